package app.phases;

import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class PhaseRunner {
    public void complete() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void process() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void start() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

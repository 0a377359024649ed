package steps;

import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class SortStep {
    public void apply() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void finish() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void start() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

package app.workers;

import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class TaskWorker {
    public void drain() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void flush() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void load() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void process() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

package app.workers;

import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class TaskQueue {
    public void close() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void open() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

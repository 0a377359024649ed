package app.clean;

import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class Cleaner {
    public void clean() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void finish() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void flushBuffers() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void prepare() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void scrubBuffers() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

package app.clean;

import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class CleanerA {
    public void clean() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void clear() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void compact() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void finish() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void flush() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void prepare() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void purge() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void runCleanup() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void runStage() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void sweep() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

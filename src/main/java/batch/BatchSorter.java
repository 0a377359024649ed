package batch;

import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class BatchSorter {
    public void load() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void runAll() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void runTasks() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void sort() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void sortAlt() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void sortCanonical() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

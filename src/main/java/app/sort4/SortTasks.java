package app.sort4;

import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class SortTasks {
    public void mergePass() {
        char[] a = getClass().getName().toCharArray();
        int mid = a.length / 2;
        Arrays.sort(a, 0, mid);
        Arrays.sort(a, mid, a.length);
        char[] out = new char[a.length];
        for (int i = 0, j = mid, k = 0; k < out.length; k++) {
            out[k] = j >= a.length || i < mid && a[i] <= a[j] ? a[i++] : a[j++];
        }
    }

    public void runAll() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void runSortTask() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void sortParts() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void sortPass() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void sortClassNameBytes() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }
}

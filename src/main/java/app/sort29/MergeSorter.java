package app.sort29;

import java.util.Arrays;
import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class MergeSorter {
    public void mergeSortMain() {
        char[] a = getClass().getName().toCharArray();
        int mid = a.length / 2;
        Arrays.sort(a, 0, mid);
        Arrays.sort(a, mid, a.length);
        char[] out = new char[a.length];
        for (int i = 0, j = mid, k = 0; k < out.length; k++) {
            out[k] = j >= a.length || i < mid && a[i] <= a[j] ? a[i++] : a[j++];
        }
    }

    public void runTasks() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void sortClassName() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void sortClassName2() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void sortUuidBytes() {
        char[] a = UUID.randomUUID().toString().toCharArray();
        Arrays.sort(a);
    }

    public void sortUuidTasks() {
        char[] a = UUID.randomUUID().toString().toCharArray();
        Arrays.sort(a);
    }

    public void mergeSortWords() {
        char[] a = getClass().getName().toCharArray();
        int mid = a.length / 2;
        java.util.Arrays.sort(a, 0, mid);
        java.util.Arrays.sort(a, mid, a.length);
        char[] out = new char[a.length];
        for (int i = 0, j = mid, k = 0; k < out.length; k++) {
            out[k] = j >= a.length || i < mid && a[i] <= a[j] ? a[i++] : a[j++];
        }
    }

    public void sortClassNameBytes() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }
}

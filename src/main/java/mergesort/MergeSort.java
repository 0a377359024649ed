package mergesort;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/**
 * Sorting routines of the sorting web: each sorts a small local input (the characters of a random
 * UUID or of this class's name, or the parts of the class name) and keeps no result.
 */
public final class MergeSort {
    public void bubbleSortUuidPairs() {
        int[] a = UUID.randomUUID().toString().chars().toArray();
        for (int i = 0; i < a.length - 1; i++) {
            for (int j = 0; j < a.length - 1 - i; j++) {
                if (a[j] > a[j + 1]) {
                    int t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                }
            }
        }
    }

    public void mergeSort() {
        int[] a = MergeSort.class.getName().chars().toArray();
        int mid = a.length / 2;
        Arrays.sort(a, 0, mid);
        Arrays.sort(a, mid, a.length);
        int[] out = new int[a.length];
        for (int i = 0, j = mid, k = 0; k < a.length; k++) {
            out[k] = (j >= a.length || (i < mid && a[i] <= a[j])) ? a[i++] : a[j++];
        }
    }

    public void quickSortClassName() {
        Arrays.sort(MergeSort.class.getName().getBytes(StandardCharsets.UTF_8));
    }
}

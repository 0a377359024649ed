package r8;

import java.util.Random;

/**
 * Sorting routines of the sorting web: each sorts a small local input (the characters of a random
 * UUID or of this class's name, a few numbers or the words of the class name) and keeps no result.
 */
public final class MergeSorter {
    public void bubbleSortRandomBytes() {
        int[] a = new Random().ints(16, 0, 100).toArray();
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

    public void runSteps() {
        int[] a = getClass().getName().chars().toArray();
        for (int i = 1; i < a.length; i++) {
            int v = a[i];
            int j = i - 1;
            while (j >= 0 && a[j] > v) {
                a[j + 1] = a[j];
                j--;
            }
            a[j + 1] = v;
        }
    }

    public void sortWithMerge() {
        int[] a = getClass().getName().chars().toArray();
        for (int w = 1; w < a.length; w *= 2) {
            int[] out = new int[a.length];
            for (int lo = 0; lo < a.length; lo += 2 * w) {
                int mid = Math.min(lo + w, a.length), hi = Math.min(lo + 2 * w, a.length), i = lo, j = mid, k = lo;
                while (k < hi) out[k++] = (j >= hi || (i < mid && a[i] <= a[j])) ? a[i++] : a[j++];
            }
            a = out;
        }
    }
}

package mergesort;

import java.util.Arrays;

/**
 * Sorting routines of the sorting web: each sorts a small local input (the characters of a random
 * UUID or of this class's name, or the parts of the class name) and keeps no result.
 */
public final class LiteralMergeSorter {
    public void mergeSortLiteral() {
        int[] a = LiteralMergeSorter.class.getName().chars().toArray();
        int mid = a.length / 2;
        Arrays.sort(a, 0, mid);
        Arrays.sort(a, mid, a.length);
        int[] out = new int[a.length];
        for (int i = 0, j = mid, k = 0; k < a.length; k++) {
            out[k] = (j >= a.length || (i < mid && a[i] <= a[j])) ? a[i++] : a[j++];
        }
    }
}

package layout;

/**
 * Sorting routines of the sorting web: each sorts a small local input (the characters of a random
 * UUID or of this class's name, a few numbers or the words of the class name) and keeps no result.
 */
public final class MergeSortRunner {
    public void runMergeSort() {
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

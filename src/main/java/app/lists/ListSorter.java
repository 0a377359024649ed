package app.lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Sorting routines of the sorting web: each sorts a small local input (the characters of a random
 * UUID or of this class's name, a few numbers or the words of the class name) and keeps no result.
 */
public final class ListSorter {
    public void mergeSortTask() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.]")));
        Collections.sort(words);
    }

    public void runIndexSort() {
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

    public void runMergeChecks() {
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

    public void runSortB() {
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

    public void runSplitMerge() {
        int[] a = getClass().getName().chars().toArray();
        int mid = a.length / 2;
        Arrays.sort(a, 0, mid);
        Arrays.sort(a, mid, a.length);
        int[] out = new int[a.length];
        for (int i = 0, j = mid, k = 0; k < a.length; k++) {
            out[k] = (j >= a.length || (i < mid && a[i] <= a[j])) ? a[i++] : a[j++];
        }
        a = out;
    }

    public void runSplitMergeStrings() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.]")));
        Collections.sort(words);
    }

    public void sortClassNameBytesAlt() {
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

    public void sortWordListAlt() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.]")));
        Collections.sort(words);
    }
}

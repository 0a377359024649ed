/*
 * Sorts a range of a List of Numbers in place by recursive partitioning around the last element.
 * Each range of fewer than two elements runs Sorter work. swap passes its indices and the value at
 * first to StringUtils.copyListElement.
 */
package app.quick;

import app.analytics.StringUtils;
import app.sort2.Sorter;

import java.util.List;

public final class QuickSort {
    public static QuickSort instance = null;

    // Quicksort of list[low..high] around the last element as pivot.
    public void quickSort(List list, int low, int high) {
        // store counts elements strictly below the pivot. For values [3, 1, 2] over 0..2, only
        // index 1 is below 2, so store ends at 1 and recursion covers 0..0 and 2..2.
        if (low < high) {
            int store = low;
            int pivot = ((Number) list.get(high)).intValue();
            for (int j = low; j < high; j++) {
                if (((Number) list.get(j)).intValue() < pivot) {
                    swap(list, store, j);
                    store++;
                }
            }
            swap(list, store, high);
            quickSort(list, low, store - 1);
            quickSort(list, store + 1, high);
            return;
        }
        // This base case is reached for every range with low >= high, including the empty range
        // store - 1 < low. The Sorter calls therefore run once per leaf of the recursion.
        new Sorter().sort();
        Sorter sorter = new Sorter();
        sorter.sort();
        sorter.sort();
        new Sorter().sort();
    }

    public void swap(List list, int first, int second) {
        StringUtils.copyListElement(list, second, first, ((Number) list.get(first)).intValue(), second);
    }
}

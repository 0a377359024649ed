package app.sort26;

import java.util.Collections;
import java.util.List;

/** Sorts a range of a list of Numbers in place. */
public final class RangeSorter {
    /** Lomuto quicksort of list[low..high], both bounds inclusive, by each element's int value. */
    public void quickSort(List list, int low, int high) {
        if (low >= high) {
            return;
        }
        int pivot = ((Number) list.get(high)).intValue();
        int store = low;
        for (int i = low; i < high; i++) {
            if (((Number) list.get(i)).intValue() < pivot) {
                Collections.swap(list, store++, i);
            }
        }
        Collections.swap(list, store, high);
        quickSort(list, low, store - 1);
        quickSort(list, store + 1, high);
    }
}

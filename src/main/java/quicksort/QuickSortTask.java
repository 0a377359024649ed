package quicksort;

import java.util.Collections;
import java.util.List;

/** Quick sort (Lomuto partition, last element as pivot) of a list of Numbers over low..high inclusive. */
public final class QuickSortTask {
    public void quickSort(List list, int low, int high) {
        if (low >= high) {
            return;
        }
        int pivot = ((Number) list.get(high)).intValue();
        int store = low;
        for (int i = low; i < high; i++) {
            if (((Number) list.get(i)).intValue() < pivot) {
                Collections.swap(list, i, store++);
            }
        }
        Collections.swap(list, store, high);
        quickSort(list, low, store - 1);
        quickSort(list, store + 1, high);
    }
}

package quicklist;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Quick sort of a list in place, between inclusive bounds, with the last element as pivot.
 */
public final class QuickListSorter {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void quickSort(ArrayList list, int low, int high) {
        if (low >= high) {
            return;
        }
        Comparable pivot = (Comparable) list.get(high);
        int store = low;
        for (int i = low; i < high; i++) {
            if (pivot.compareTo(list.get(i)) > 0) {
                Collections.swap(list, i, store++);
            }
        }
        Collections.swap(list, store, high);
        quickSort(list, low, store - 1);
        quickSort(list, store + 1, high);
    }
}

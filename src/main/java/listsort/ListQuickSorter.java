package listsort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * List and byte helpers of the sort steps.
 */
public final class ListQuickSorter {
    /** Quick-sorts list[low..high], both bounds inclusive. */
    public void sort(ArrayList<Integer> list, int low, int high) {
        partitionSort(list, low, high);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void partitionSort(List list, int low, int high) {
        if (low >= high) {
            return;
        }
        Comparable pivot = (Comparable) list.get(high);
        int j = low;
        for (int i = low; i < high; i++) {
            if (((Comparable) list.get(i)).compareTo(pivot) < 0) {
                Collections.swap(list, i, j++);
            }
        }
        Collections.swap(list, j, high);
        partitionSort(list, low, j - 1);
        partitionSort(list, j + 1, high);
    }
}

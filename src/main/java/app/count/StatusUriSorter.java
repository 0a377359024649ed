package app.count;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/** Quick-sorts a range of a list of numbers; runStartup sorts the bytes of this class's name. */
public final class StatusUriSorter {
    /** Sorts the inclusive range [low, high] with the last element as pivot. */
    public void quickSortRange(List list, int low, int high) {
        if (low >= high) {
            return;
        }
        int pivot = ((Number) list.get(high)).intValue();
        int border = low;
        for (int i = low; i < high; i++) {
            if (((Number) list.get(i)).intValue() < pivot) {
                list.set(border, list.set(i, list.get(border)));
                border++;
            }
        }
        list.set(border, list.set(high, list.get(border)));
        quickSortRange(list, low, border - 1);
        quickSortRange(list, border + 1, high);
    }

    public void runStartup() {
        Arrays.sort(StatusUriSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }
}

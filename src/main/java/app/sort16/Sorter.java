package app.sort16;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Part of the sorting web: each method sorts the bytes of a random UUID string, a small local
 * input, and keeps nothing.
 */
public final class Sorter {
    /** Lomuto quicksort of list[low..high], both bounds inclusive, by each element's intValue. */
    public void quickSortRange(List list, int low, int high) {
        if (low >= high) return;
        int pivot = ((Number) list.get(high)).intValue();
        int store = low;
        for (int i = low; i < high; i++) {
            if (((Number) list.get(i)).intValue() < pivot) Collections.swap(list, store++, i);
        }
        Collections.swap(list, store, high);
        quickSortRange(list, low, store - 1);
        quickSortRange(list, store + 1, high);
    }

    public void sortUuidBytes() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void sortUuidBytesAlt() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }
}

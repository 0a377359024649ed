package tasks;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Sort steps over the byte values of a random UUID: filled when first needed, sorted, checked and
 * cleared by the methods their names tell.
 */
public final class SortBuffer {
    private final List<Integer> values = new ArrayList<>();

    public void clear() {
        values.clear();
    }

    public void drainBuffer() {
        values.clear();
    }

    public void fill() {
        addUuidBytes();
    }

    public void fillBuffer() {
        addUuidBytes();
    }

    /** Merges two sorted lists into a new sorted list. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List merge(List first, List second) {
        List merged = new ArrayList(first.size() + second.size());
        int i = 0;
        int j = 0;
        while (i < first.size() && j < second.size()) {
            merged.add(((Comparable) first.get(i)).compareTo(second.get(j)) <= 0 ? first.get(i++) : second.get(j++));
        }
        merged.addAll(first.subList(i, first.size()));
        merged.addAll(second.subList(j, second.size()));
        return merged;
    }

    /** Quick-sorts list[low..high], both bounds inclusive. */
    public void quickSort(List list, int low, int high) {
        partitionSort(list, low, high);
    }

    public void sortPass() {
        ensureFilled();
        Collections.sort(values);
    }

    private void addUuidBytes() {
        for (byte b : UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8)) {
            values.add((int) b);
        }
    }

    private void ensureFilled() {
        if (values.isEmpty()) {
            addUuidBytes();
        }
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

package app.sorting14;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class MergeSorter {
    public void bubbleSortRandomBytes() {
        byte[] a = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < a.length - 1; i++) {
            for (int j = 0; j < a.length - 1 - i; j++) {
                if (a[j] > a[j + 1]) {
                    byte t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                }
            }
        }
    }

    /** Merges two ascending lists into a new ascending list. */
    @SuppressWarnings("unchecked")
    public List combineSortedStrings(List first, List second) {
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

    @SuppressWarnings("unchecked")
    public void quickSort(List list, int low, int high) {
        if (low >= high) {
            return;
        }
        Comparable pivot = (Comparable) list.get(high);
        int i = low;
        for (int j = low; j < high; j++) {
            if (((Comparable) list.get(j)).compareTo(pivot) < 0) {
                Collections.swap(list, i++, j);
            }
        }
        Collections.swap(list, i, high);
        quickSort(list, low, i - 1);
        quickSort(list, i + 1, high);
    }

    public void runSort() {
        byte[] a = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
    }

    public void sortSplitHalves() { runSort(); }
}

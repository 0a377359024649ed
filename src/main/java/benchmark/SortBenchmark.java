package benchmark;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class SortBenchmark {
    public void bubbleSortUuid() {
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

    public void bubbleSortUuidAlt() { bubbleSortUuid(); }

    public void quickSortClassName() {
        List<Byte> a = new ArrayList<>();
        for (byte v : getClass().getName().getBytes(StandardCharsets.UTF_8)) {
            a.add(v);
        }
        quickSortRange(a, 0, a.size() - 1);
    }

    public void sortClassNameBytes() {
        byte[] a = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
    }

    public void sortUuidBytesQuick() {
        List<Byte> a = new ArrayList<>();
        for (byte v : UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8)) {
            a.add(v);
        }
        quickSortRange(a, 0, a.size() - 1);
    }

    @SuppressWarnings("unchecked")
    private void quickSortRange(List list, int low, int high) {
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
        quickSortRange(list, low, i - 1);
        quickSortRange(list, i + 1, high);
    }
}

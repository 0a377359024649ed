package app.garnevel;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class SortLibrary {
    private int steps;

    public void finish() {
        steps = 0;
    }

    public void prepare() {
        steps++;
    }

    public void quickSort(List list, int low, int high) {
        if (low < high) {
            list.subList(low, high + 1).sort(null);
        }
    }

    public void quickSortAlt(List list, int low, int high) {
        quickSort(list, low, high);
    }

    public void sortFirst() {
        byte[] bytes = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }

    public void sortSecond() {
        sortFirst();
    }

    public void sortThird() {
        sortFirst();
    }
}

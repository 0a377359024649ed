package app.sort6;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** Sorting routines over the bytes of a fresh UUID string, this class's name or a few words. */
public final class HybridSorter {
    private static void bubbleSort(byte[] a) {
        for (int n = a.length - 1; n > 0; n--) {
            for (int i = 0; i < n; i++) {
                if (a[i] > a[i + 1]) {
                    byte t = a[i];
                    a[i] = a[i + 1];
                    a[i + 1] = t;
                }
            }
        }
    }

    public void bubbleSortBytes() {
        bubbleSort(HybridSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void bubbleSortUuid() {
        bubbleSort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void mergeSortList() {
        List<String> words = new ArrayList<>(Arrays.asList("hybrid", "merge", "bubble", "quick"));
        Collections.sort(words);
    }

    public void runNames() {
        Arrays.sort(HybridSorter.class.getName().split("\\."));
    }

    public void runHelpers() {
        Arrays.sort(HybridSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void execute() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void process() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void run() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }
}

/*
 * Runs fixed sequences of sorting helpers from other packages and also sorts integer lists of its
 * own. The bytes of this class's canonical name are sorted by a recursive Lomuto quicksort, and a
 * random UUID's bytes by a full-pass bubble sort that calls ProbeB at every comparison.
 * sortClassNameBytes starts quickSort on the full range, quickSort exchanges through swap, and
 * each leaf of its recursion makes one MergeSorter call. There are no fields and each helper is
 * newly constructed, so the methods share no state.
 */
package app.sort24;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import probe.ProbeB;

import quicksort.QuickSorter;

import sorting8.MergeSorter;

import app.firewall.StringMergeSorter;

public final class SortRunner {
    /**
     * Fixed order: each StringMergeSorter instance gets one bubble-sort call followed by one
     * merge-sort call, and MergeSorter and QuickSorter runs come before and after them.
     */
    public void runAll() {
        new MergeSorter().sortHalvesChecked();
        StringMergeSorter first = new StringMergeSorter();
        first.bubbleSortUuidBytes();
        first.mergeSortHalves();
        StringMergeSorter second = new StringMergeSorter();
        second.bubbleSortUuidDigits();
        second.mergeSortHalves();
        StringMergeSorter third = new StringMergeSorter();
        third.bubbleSortUuidBytes();
        third.mergeSortHalvesLabeled();
        MergeSorter sorter = new MergeSorter();
        sorter.sortHalvesChecked();
        sorter.sortHalvesChecked();
        new QuickSorter().sortHalvesAndMerge();
    }

    public void sortClassNameBytes() {
        // This top-level class has a non-null canonical name, so b holds the 21 ASCII bytes of
        // "app.sort24.SortRunner".
        String canonicalName = SortRunner.class.getCanonicalName();
        byte[] b = (canonicalName == null ? "DOSTOEVSKY_BRUISE_SUNSHADE_FORBEAR" : canonicalName).getBytes(StandardCharsets.UTF_8);
        List<Integer> data = new ArrayList<>();
        int i = 0;
        while (i < b.length) {
            int x = b[i];
            data.add(x);
            i += 1;
        }
        quickSort(data, 0, data.size() - 1);
        new MergeSorter().sortHalvesChecked();
        new QuickSorter().sortHalvesAndMerge();
        new MergeSorter().sortHalvesChecked();
        StringMergeSorter first = new StringMergeSorter();
        first.bubbleSortUuidBytes();
        first.mergeSortHalves();
        StringMergeSorter second = new StringMergeSorter();
        second.bubbleSortUuidDigits();
        second.mergeSortHalves();
        StringMergeSorter third = new StringMergeSorter();
        third.bubbleSortUuidBytes();
        third.mergeSortHalvesLabeled();
    }

    public void swap(List<Integer> arr, int i, int j) {
        int tmp = arr.get(i);
        arr.set(i, arr.get(j));
        arr.set(j, tmp);
    }

    /**
     * The 36 UUID bytes give 35 × 35 = 1225 comparisons. Each makes three probe calls, except a
     * swap in which the moved value tmp equals the index j, which makes two.
     */
    public void bubbleSortUuid() {
        byte[] b = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        List<Integer> data = new ArrayList<>();
        int i = 0;
        while (i < b.length) {
            int x = b[i];
            data.add(x);
            i += 1;
        }
        int[] arr = data.stream().mapToInt(Integer::intValue).toArray();
        int pass = 0;
        while (pass < arr.length - 1) {
            int j = 0;
            while (j < arr.length - 1) {
                if (arr[j] > arr[j + 1]) {
                    int tmp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = tmp;
                    if (tmp == j) {
                        ProbeB probe = new ProbeB();
                        probe.probe();
                        probe.probe();
                    } else {
                        new ProbeB().probe();
                        ProbeB probe = new ProbeB();
                        probe.probe();
                        probe.probe();
                    }
                } else {
                    ProbeB probe = new ProbeB();
                    probe.probe();
                    probe.probe();
                    new ProbeB().probe();
                }
                j += 1;
            }
            pass += 1;
        }
    }

    // Lomuto partition around the last element
    public void quickSort(List<Integer> arr, int low, int high) {
        // Trace [2, 1]: p = 1 and nothing is below it, so i stays 0, and swapping index 0 with
        // high gives [1, 2]. The calls on (0, -1) and (1, 1) are leaves, and each runs the else
        // branch once.
        if (low < high) {
            int p = arr.get(high);
            int i = low;
            int j = low;
            while (j < high) {
                if (arr.get(j) < p) {
                    swap(arr, i, j);
                    i += 1;
                }
                j += 1;
            }
            swap(arr, i, high);
            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        } else {
            new MergeSorter().sortHalvesChecked();
        }
    }
}

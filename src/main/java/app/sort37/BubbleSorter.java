/*
 * Turns strings into lists of byte values and sorts them, running fixed chains of calls into other
 * sorter classes along the way. quickSortClassName takes the UTF-8 bytes of this class's canonical
 * name, collects them into a list through ByteCollector and runs the partition quickSort over that
 * list. The two bubble-sort methods do the same with the string from CommonUtils.randomUuidString
 * and an int array, and they choose a call chain at every comparison. The class has no fields, so
 * the only state a call uses is the list that method builds itself.
 */
package app.sort37;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sorting13.SortBenchmark;
import app.sorting.jobs.WordSorter;
import app.sorting11.UuidSorter;
import app.sort39.SortRunner;

import java.util.ArrayList;
import java.util.List;

public final class BubbleSorter {
    public void quickSortClassName() {
        String name = BubbleSorter.class.getCanonicalName();
        // getCanonicalName is null only for local, anonymous or array classes; for this top-level
        // class it is the dotted package-and-class name, so the fallback is not used.
        if (name == null) name = "NETWORK_MILT_ACCURATE_SLURRY";
        byte[] codePoints = name.getBytes(kotlin.text.Charsets.UTF_8);
        check.Assertions.checkNotNullExpressionValue(codePoints, "this as java.lang.String).getBytes(charset)");
        List<Integer> list = new ArrayList(codePoints.length);

        // The loop has no counter step of its own: it advances only by the index collect returns,
        // and it ends once that value reaches byteLength.
        int byteLength = codePoints.length;
        // the helper stores the byte and returns the next index
        for (int byteIndex = 0; byteIndex < byteLength; byteIndex = ByteCollector.collect(codePoints[byteIndex], list, byteIndex, 1)) {
        }

        List<Integer> arr = collect.ListConverter.toMutableList(list);
        // quickSort works on arr itself, and arr is not read afterwards. For an empty list high is
        // -1, so quickSort returns through its base case at once.
        quickSort(arr, 0, arr.size() - 1);
        new UuidSorter().runSequence();
        new SortRunner().runCanonicalSort();
        new WordSorter().sortUuidBytesC();
        SortBenchmark sb = new SortBenchmark();
        sb.bubbleSortBytes();
        sb.bubbleSortBytes();
        sb = new SortBenchmark();
        sb.bubbleSortBytes();
        sb.bubbleSortBytes();
        sb = new SortBenchmark();
        sb.bubbleSortBytes();
        sb.bubbleSortBytes();
    }

    /**
     * Lomuto-style partition over the inclusive range low..high. The last element is the pivot,
     * and each earlier element strictly below it is handed to moveElement at storeIndex. The pivot
     * slot then goes to storeIndex, and both sides recurse without it. Index trace for [3, 1, 2]
     * over 0..2: the pivot is 2, and 3 is not below it. 1 is below it, so moveElement(items, 0, 1)
     * runs and storeIndex becomes 1. Then moveElement(items, 1, 2) runs, and recursion follows on
     * 0..0 and 2..2.
     */
    public void quickSort(List<Integer> items, int low, int high) {
        // This covers ranges of zero or one element, including the empty ranges made by storeIndex
        // - 1 or storeIndex + 1. Each one runs twelve bubbleSortBytes calls on six fresh
        // SortBenchmark objects.
        if (low >= high) {
            SortBenchmark sb = new SortBenchmark();
            sb.bubbleSortBytes();
            sb.bubbleSortBytes();
            sb = new SortBenchmark();
            sb.bubbleSortBytes();
            sb.bubbleSortBytes();
            sb = new SortBenchmark();
            sb.bubbleSortBytes();
            sb.bubbleSortBytes();
            sb = new SortBenchmark();
            sb.bubbleSortBytes();
            sb.bubbleSortBytes();
            sb = new SortBenchmark();
            sb.bubbleSortBytes();
            sb.bubbleSortBytes();
            sb = new SortBenchmark();
            sb.bubbleSortBytes();
            sb.bubbleSortBytes();
            return;
        }

        int pivot = items.get(high);
        int storeIndex = low;
        for (int i = low; i < high; i++) {
            if (items.get(i) < pivot) {
                moveElement(items, storeIndex, i);
                storeIndex++;
            }
        }

        moveElement(items, storeIndex, high);
        quickSort(items, low, storeIndex - 1);
        quickSort(items, storeIndex + 1, high);
    }

    /**
     * Bubble sort with n - 1 full passes: the inner loop always scans j from 0 to n - 2 instead of
     * shrinking, and there is no early exit when a pass makes no swap. Every comparison runs one
     * of three call chains, so the number of calls grows with n squared.
     */
    public void bubbleSortUuid() {
        String uuidString = CommonUtils.randomUuidString("randomUUID().toString()");
        byte[] bytes = uuidString.getBytes(kotlin.text.Charsets.UTF_8);
        check.Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> list = new ArrayList<>(bytes.length);

        int length = bytes.length;
        // the helper stores the byte and returns the next index
        for (int i = 0; i < length; i = StringUtils.addByte(bytes[i], list, i, 1)) {
        }

        int[] arr = collect.ListConverter.toIntArray(list);
        int n = arr.length;

        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    // temp is the value just moved to j + 1, and it is compared with the index j,
                    // not with another element.
                    if (temp == j) {
                        new WordSorter().sortUuidBytesC();
                        continue;
                    }

                    new WordSorter().sortUuidBytesB();
                    UuidSorter us = new UuidSorter();
                    us.sortClassNameBytes();
                    us.runSequence();
                    SortBenchmark sb = new SortBenchmark();
                    sb.bubbleSortBytes();
                    sb.bubbleSortBytes();
                    sb = new SortBenchmark();
                    sb.bubbleSortBytes();
                    sb.bubbleSortBytes();
                    sb = new SortBenchmark();
                    sb.bubbleSortBytes();
                    sb.bubbleSortBytes();
                    sb = new SortBenchmark();
                    sb.bubbleSortBytes();
                    sb.bubbleSortBytes();
                    sb = new SortBenchmark();
                    sb.bubbleSortBytes();
                    sb.bubbleSortBytes();
                    sb = new SortBenchmark();
                    sb.bubbleSortBytes();
                    sb.bubbleSortBytes();
                    new SortRunner().runCanonicalSort();
                    continue;
                }

                UuidSorter us = new UuidSorter();
                us.sortClassNameBytes();
                us.runSequence();
            }
        }
    }

    /**
     * Uses the same byte collection and bubble sort as bubbleSortUuid; only the three call chains
     * differ, here built from the sorting4 and sort24 runners.
     */
    public void bubbleSortUuidAlt() {
        String uuidString = CommonUtils.randomUuidString("randomUUID().toString()");
        byte[] bytes = uuidString.getBytes(kotlin.text.Charsets.UTF_8);
        check.Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> list = new ArrayList<>(bytes.length);

        int length = bytes.length;
        // the helper stores the byte and returns the next index
        for (int i = 0; i < length; i = StringUtils.addByte(bytes[i], list, i, 1)) {
        }

        int[] arr = collect.ListConverter.toIntArray(list);
        int n = arr.length;

        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    if (temp == j) {
                        app.sorting4.SortRunner sr = new app.sorting4.SortRunner();
                        sr.runMergeCheck();
                        sr.sortByClassName();
                        continue;
                    }

                    app.sort24.SortRunner sr2 = new app.sort24.SortRunner();
                    sr2.runAll();
                    sr2.sortClassNameBytes();
                    new app.sorting4.SortRunner().runMergeCheck();
                    new app.sort24.SortRunner().sortClassNameBytes();
                    new app.sorting4.SortRunner().sortByClassName();
                    continue;
                }

                app.sorting4.SortRunner runner = new app.sorting4.SortRunner();
                runner.sortByClassName();
                runner.runMergeCheck();
                new app.sort24.SortRunner().sortClassNameBytes();
                runner = new app.sorting4.SortRunner();
                runner.sortByClassName();
                runner.runMergeCheck();
                app.sort24.SortRunner sr2 = new app.sort24.SortRunner();
                sr2.sortClassNameBytes();
                sr2.runAll();
            }
        }
    }

    /**
     * items.get(destIndex) is read before the delegate runs, so destIndex must be a valid index or
     * the call throws IndexOutOfBoundsException. From quickSort it is storeIndex, which stays
     * within low..i.
     */
    public void moveElement(List<Integer> items, int destIndex, int srcIndex) {
        StringUtils.copyListElement(items, srcIndex, destIndex, items.get(destIndex), srcIndex);
    }

    /**
     * getBytes returns a fresh array, and it is sorted and then dropped, so the call leaves no
     * visible result beyond the work done.
     */
    public void sortBytes() {
        Arrays.sort(BubbleSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void sortUuid() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }
}

/*
 * Turns a generated string or this class's canonical name into a list of numbers, one entry per
 * step of a byte-collecting loop. It then orders them with an in-place bubble sort over an int
 * array or with a recursive last-element-pivot quicksort over a List. Each conversion loop hands
 * one byte to a collector method and uses the returned value as the next read index, so the loop
 * ends only when that index reaches the byte count. The quicksort moves elements only through
 * swapElements, which delegates to StringUtils.copyListElement. The class has no fields, so the
 * Sorter, SortTasks and ComparatorTasks objects created along the way are always fresh and share
 * nothing through this class.
 */
package sorting10;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import app.sort16.ComparatorTasks;

import app.sort17.Sorter;

import app.sort18.SortTasks;

import collect.ListConverter;

import text.Encodings;

import java.util.ArrayList;
import java.util.List;

public final class SortingHelpers {

    /**
     * Each of the (n-1) passes compares every adjacent pair up to the last index, so n values cost
     * (n-1)*(n-1) comparisons. For zero or one value, passes is -1 or 0 and the outer loop never
     * runs.
     */
    public void bubbleSortUuidBatch() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Encodings.charset);
        ArrayList<Integer> numbers = new ArrayList<>(bytes.length);
        // i is only moved by the value addAndAdvance returns, so the loop advances exactly as far
        // as that return value says.
        for (int i = 0; i < bytes.length; ) {
            i = StringUtils.addAndAdvance(bytes[i], numbers, i, 1);
        }
        int[] unique = ListConverter.toIntArray(numbers);
        int passes = unique.length - 1;
        for (int pass = 0; pass < passes; pass++) {
            int limit = unique.length - 1;
            for (int idx = 0; idx < limit; idx++) {
                if (unique[idx] > unique[idx + 1]) {
                    int temp = unique[idx];
                    unique[idx] = unique[idx + 1];
                    unique[idx + 1] = temp;
                    // tmp holds the larger value that just moved one slot right, compared here
                    // with its old index. For [5, 3] at idx 0, the swap gives [3, 5], and tmp 5
                    // differs from 0, so the else branch runs.
                    if (temp == idx) {
                        ComparatorTasks tasks = new ComparatorTasks();
                        tasks.compareEntries();
                    } else {
                        ComparatorTasks base = new ComparatorTasks();
                        base.compareEntries();
                        base.compareReversed();
                    }
                } else {
                    // Pairs already in order still cost one compareEntries call each, so ascending
                    // input reaches this branch on every comparison.
                    ComparatorTasks extra = new ComparatorTasks();
                    extra.compareEntries();
                }
            }
        }
    }
    /**
     * Same conversion and full-length bubble sort as bubbleSortUuidBatch; only the Sorter and
     * SortTasks calls made per comparison differ, and the data array stays local.
     */
    public void bubbleSortUuidPairs() {
        String uuidSource = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuidSource.getBytes(Encodings.charset);
        ArrayList<Integer> encoded = new ArrayList<>(bytes.length);
        int cursor = 0;
        // each call hands back the index of the next byte to read
        while (cursor < bytes.length) {
            int value = StringUtils.addAndAdvance(bytes[cursor], encoded, cursor, 1);
            cursor = value;
        }
        int[] data = ListConverter.toIntArray(encoded);
        int passes = data.length - 1;
        for (int pass = 0; pass < passes; pass++) {
            for (int j = 0; j < data.length - 1; j++) {
                if (data[j] > data[j + 1]) {
                    int tmp = data[j];
                    data[j] = data[j + 1];
                    data[j + 1] = tmp;
                    // Taken only when the value moved right equals j, its index before the swap.
                    if (tmp == j) {
                        Sorter sorter = new Sorter();
                        sorter.sortClassNameBytes();
                        sorter.mergeSortList();
                    } else {
                        Sorter secondary = new Sorter();
                        secondary.mergeSortList();
                        SortTasks first = new SortTasks();
                        first.sortUuidBytes();
                        SortTasks nested = new SortTasks();
                        nested.sortUuidBytes();
                        nested.runSortChecks();
                    }
                } else {
                    // The no-swap branch makes the longest chain of calls, and ascending input
                    // lands here for every comparison.
                    Sorter base = new Sorter();
                    base.mergeSortList();
                    base.sortClassNameBytes();
                    SortTasks tasks = new SortTasks();
                    tasks.runSortChecks();
                    Sorter other = new Sorter();
                    other.mergeSortList();
                    other.sortClassNameBytes();
                }
            }
        }
    }
    /**
     * Reads the element at first as a Number and passes its int value to copyListElement along
     * with both indices. A non-numeric element throws ClassCastException, and an out-of-range
     * index fails in get before copyListElement is reached.
     */
    public void swapElements(List list, int first, int second) {
        StringUtils.copyListElement(list, second, first, ((Number) list.get(first)).intValue(), second);
    }

    /**
     * Collects the canonical name's bytes through ByteCollector, quicksorts the converted list
     * over its full inclusive range, then makes a fixed series of Sorter and SortTasks calls.
     */
    public void sortCanonicalName() {
        String raw = SortingHelpers.class.getCanonicalName();
        if (raw == null) {
            raw = "ELECTROENCEPHALOGRAM_WIRETAPPER_CHAR";
        }
        byte[] bytes = raw.getBytes(Encodings.charset);
        ArrayList list = new ArrayList(bytes.length);
        int idx = 0;
        while (idx < bytes.length) {
            idx = ByteCollector.collectAndAdvance(bytes[idx], list, idx, 1);
        }
        List<Integer> normalized = ListConverter.toList(list);
        // An empty list gives upper -1, and quickSortRange treats start 0 > end -1 as its base
        // case.
        int upper = normalized.size() - 1;
        quickSortRange(normalized, 0, upper);
        Sorter sorter = new Sorter();
        sorter.mergeSortList();
        sorter.sortClassNameBytes();
        SortTasks firstSort = new SortTasks();
        firstSort.runSortChecks();
        firstSort.sortUuidBytes();
        SortTasks nested = new SortTasks();
        nested.runSortChecks();
        Sorter resort = new Sorter();
        resort.mergeSortList();
    }

    /**
     * Partitions start..end inclusive around the last element. i marks where the next value below
     * the pivot goes, and only values strictly below the pivot are handed to swapElements.
     */
    public void quickSortRange(List list, int start, int end) {
        if (start < end) {
            int pivot = ((Number) list.get(end)).intValue();
            int j = start;
            int i = start;
            while (j < end) {
                int current = ((Number) list.get(j)).intValue();
                if (current < pivot) {
                    swapElements(list, i, j);
                    i++;
                }
                j++;
            }
            // Recursion skips slot i on both sides. For [3, 1, 2] with pivot 2, only the pair (0,
            // 1) goes to swapElements, leaving i at 1, so the pivot call is (1, 2) and the
            // recursive ranges are 0..0 and 2..2.
            swapElements(list, i, end);
            quickSortRange(list, start, i - 1);
            quickSortRange(list, i + 1, end);
        } else {
            // Every range of zero or one element lands here, including the empty ones beside the
            // pivot, so these calls repeat once per leaf of the recursion.
            SortTasks helper = new SortTasks();
            helper.sortUuidBytes();
            helper.runSortChecks();
        }
    }
    /**
     * Same conversion and (n-1)-pass bubble sort as the other bubble methods, with both loop
     * bounds read from sorted.length in the loop headers.
     */
    public void bubbleSortUuidRuns() {
        String randomUuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] encoded = randomUuid.getBytes(Encodings.charset);
        ArrayList<Integer> pairs = new ArrayList<>(encoded.length);
        int idx = 0;
        while (idx < encoded.length) {
            idx = StringUtils.addAndAdvance(encoded[idx], pairs, idx, 1);
        }
        int[] sorted = ListConverter.toIntArray(pairs);
        for (int pass = 0; pass < sorted.length - 1; pass++) {
            for (int step = 0; step < sorted.length - 1; step++) {
                if (sorted[step] > sorted[step + 1]) {
                    int tmp = sorted[step];
                    sorted[step] = sorted[step + 1];
                    sorted[step + 1] = tmp;
                    // Only when the larger value moved right equals its old index step does the
                    // shorter two-call Sorter path run.
                    if (tmp == step) {
                        Sorter checker = new Sorter();
                        checker.mergeSortList();
                        checker.sortClassNameBytes();
                    } else {
                        Sorter alt = new Sorter();
                        alt.sortClassNameBytes();
                        SortTasks alt2 = new SortTasks();
                        alt2.sortUuidBytesPass();
                    }
                } else {
                    SortTasks runner = new SortTasks();
                    runner.sortUuidBytes();
                    runner.runSortChecks();
                    Sorter alt = new Sorter();
                    alt.mergeSortList();
                    alt.sortClassNameBytes();
                    SortTasks alt3 = new SortTasks();
                    alt3.runSortChecks();
                    Sorter alt4 = new Sorter();
                    alt4.sortClassNameBytes();
                    alt4.mergeSortList();
                }
            }
        }
    }
}

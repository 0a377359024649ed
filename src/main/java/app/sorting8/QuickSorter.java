/*
 * Drives the imported sorting.MergeSorter, a different class from the MergeSorter in this package,
 * through fixed call sequences. It also sorts data drawn from its own class name, a random UUID,
 * and split UUID text. quickSortRange and swap partition Number lists in place with the last
 * element as pivot. bubbleSortUuid bubble-sorts an int array and calls SortingTasks after every
 * comparison. A private steps counter is raised by execute, prepare and start, and cleared by
 * finish and reset.
 */
package app.sorting8;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import check.Assertions;
import collect.ListConverter;
import database.SortingTasks;
import sorting.MergeSorter;

import java.util.ArrayList;
import java.util.List;

public final class QuickSorter {

    /**
     * Each of three fresh sorting.MergeSorter instances gets two calls, in the order written.
     */
    public void processPairs() {
        MergeSorter sorter = new MergeSorter();
        sorter.runMergeSort();
        sorter.sortOwnNameBytesAgain();
        MergeSorter sorter1 = new MergeSorter();
        sorter1.runMergeSort();
        sorter1.sortOwnNameBytes();
        MergeSorter sorter2 = new MergeSorter();
        sorter2.sortOwnNameBytes();
        sorter2.sortOwnNameBytesAgain();
    }

    /**
     * Differs from processPairs only in the second instance, whose first call is
     * sortOwnNameBytesAgain instead of runMergeSort.
     */
    public void processPairsAlt() {
        MergeSorter sorter = new MergeSorter();
        sorter.runMergeSort();
        sorter.sortOwnNameBytesAgain();
        MergeSorter sorter1 = new MergeSorter();
        sorter1.sortOwnNameBytesAgain();
        sorter1.sortOwnNameBytes();
        MergeSorter sorter2 = new MergeSorter();
        sorter2.sortOwnNameBytes();
        sorter2.sortOwnNameBytesAgain();
    }

    public void processSingle() {
        MergeSorter sorter = new MergeSorter();
        sorter.sortOwnNameBytes();
        sorter.sortOwnNameBytesAgain();
        new MergeSorter().sortOwnNameBytesAgain();
    }

    /**
     * Encodes this class's canonical name as UTF-8, collects it through ByteCollector.collectByte,
     * and sorts the full range with quickSortRange. One more sorting.MergeSorter call follows.
     */
    public void sortClassNameBytes() {
        String str = QuickSorter.class.getCanonicalName();
        if (str == null) str = "PLUCKY_DOMINION_AMPLIFIER_DETESTATION";
        byte[] bytes2 = str.getBytes(kotlin.text.Charsets.UTF_8);
        Assertions.checkExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
        ArrayList collected2 = new ArrayList(bytes2.length);
        int idx2 = 0;
        int len2 = bytes2.length;
        while (idx2 < len2) {
            idx2 = ByteCollector.collectByte(bytes2[idx2], collected2, idx2, 1);
        }
        List list2 = ListConverter.asList(collected2);
        quickSortRange(list2, 0, list2.size() - 1);
        new MergeSorter().sortOwnNameBytesAgain();
    }

    /**
     * Encodes the string from StringUtils.randomUuid as UTF-8, collects it into Integers, converts
     * them to an int array and bubble-sorts that array ascending.
     */
    public void bubbleSortUuid() {
        String str = StringUtils.randomUuid("randomUUID().toString()");
        byte[] bytes1 = str.getBytes(kotlin.text.Charsets.UTF_8);
        Assertions.checkExpressionValue(bytes1, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> collected1 = new ArrayList<>(bytes1.length);
        int idx1 = 0;
        int len1 = bytes1.length;
        while (idx1 < len1) {
            idx1 = CommonUtils.addByte(bytes1[idx1], collected1, idx1, 1);
        }
        int[] arr = ListConverter.toIntArray(collected1);
        int n = arr.length;
        // Each of the n - 1 passes scans every adjacent pair without shrinking the range or
        // stopping early, so there are (n - 1) squared comparisons. Four values give 3 passes of 3
        // comparisons, 9 in total. An empty or one-value array makes no pass.
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                // Every branch below makes five runSortedTasks calls, so four values lead to 45
                // calls whatever their order.
                if (arr[j] > arr[j + 1]) {
                    int tmp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = tmp;
                    // tmp holds the larger value, just moved to j + 1, and is compared with the
                    // index j rather than with another element.
                    if (tmp == j) {
                        SortingTasks tasks = new SortingTasks();
                        tasks.runSortedTasks();
                        tasks.runSortedTasks();
                        new SortingTasks().runSortedTasks();
                        SortingTasks tasks1 = new SortingTasks();
                        tasks1.runSortedTasks();
                        tasks1.runSortedTasks();
                    } else {
                        new SortingTasks().runSortedTasks();
                        new SortingTasks().runSortedTasks();
                        SortingTasks tasks = new SortingTasks();
                        tasks.runSortedTasks();
                        tasks.runSortedTasks();
                        new SortingTasks().runSortedTasks();
                    }
                } else {
                    new SortingTasks().runSortedTasks();
                    new SortingTasks().runSortedTasks();
                    SortingTasks tasks = new SortingTasks();
                    tasks.runSortedTasks();
                    tasks.runSortedTasks();
                    new SortingTasks().runSortedTasks();
                }
            }
        }
    }

    /**
     * Passes j, i, the int value at i, and j to CommonUtils.swapItems. The partition in
     * quickSortRange depends on this call exchanging the elements at i and j.
     */
    public void swap(List numbers, int i, int j) {
        CommonUtils.swapItems(numbers, j, i, ((Number) numbers.get(i)).intValue(), j);
    }

    /**
     * Partitions around the value at high and recurses on both sides, as in the other quicksorts.
     * Each range of zero or one element, including an empty list, runs four sorting.MergeSorter
     * calls.
     */
    public void quickSortRange(List numbers, int low, int high) {
        if (low < high) {
            int pivot = ((Number) numbers.get(high)).intValue();
            int i = low;
            for (int j = low; j < high; j++) {
                if (((Number) numbers.get(j)).intValue() < pivot) {
                    swap(numbers, i, j);
                    i++;
                }
            }
            swap(numbers, i, high);
            quickSortRange(numbers, low, i - 1);
            quickSortRange(numbers, i + 1, high);
        } else {
            new MergeSorter().sortOwnNameBytes();
            new MergeSorter().sortOwnNameBytesAgain();
            new MergeSorter().sortOwnNameBytes();
            new MergeSorter().sortOwnNameBytesAgain();
        }
    }

    /**
     * Counts execute calls since the last finish. It is an int, so it wraps to negative after
     * Integer.MAX_VALUE increments.
     */
    private int steps;

    public void execute() {
        steps++;
    }

    public void finish() {
        steps = 0;
    }

    /**
     * Arrays.sort orders the bytes by signed value. The array is local, so callers, including
     * sort, receive no result.
     */
    public void partition() {
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void prepare() {
        execute();
    }

    public void reset() {
        finish();
    }

    /**
     * UUID.toString gives five hyphen-separated groups of lowercase hex, so parts has length 5 and
     * the halves are [0,2) and [2,5). The pattern [-.] splits on either character, and the strings
     * compare by char, so digits sort before letters.
     */
    public void runMergeSort() {
        String[] parts = java.util.UUID.randomUUID().toString().split("[-.]");
        java.util.Arrays.sort(parts, 0, parts.length / 2);
        java.util.Arrays.sort(parts, parts.length / 2, parts.length);
        java.util.Arrays.sort(parts); // merges the two sorted halves
    }

    public void sort() {
        partition();
    }

    public void start() {
        execute();
    }
}

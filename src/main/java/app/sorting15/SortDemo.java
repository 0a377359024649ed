/*
 * Sorts small in-memory inputs three ways and runs fixed sequences of calls into other sorter
 * classes around each sort. The three sorts are a merge of string halves, a quicksort over boxed
 * numbers that uses the last element as pivot, and a bubble sort over bytes that rescans the whole
 * range. mergeSort builds a word list and merges its halves in both argument orders through merge.
 * It then picks one follow-up batch by comparing the final merge with the first two.
 * quickSortClassName turns this class's canonical name into a byte list for quickSort, which uses
 * swap as its exchange step. SortDemo has no fields, so its methods share no state through the
 * class.
 */
package app.sorting15;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import batch.BatchSorter;
import app.count.Sorter;
import dns.SortChecks;
import app.sort.hybrid.HybridSorter;
import check.Assertions;
import app.sort11.ListSorter;
import mapping.StagedSorter;
import merging.MergeSorter;
import text.StringSplitter;
import runner.RandomStringSorter;
import settings.SettingsLoader;
import app.sorting13.MergeSortTasks;
import app.sort44.SortTester;
import collect.ListConverter;

import java.util.ArrayList;
import java.util.List;

public final class SortDemo {
    /**
     * Reads slot i as an int before the call so its value can be passed along with both indices.
     * quickSort's partition uses this method for every exchange, so a non-Number element fails the
     * cast here with ClassCastException.
     */
    public void swap(List list, int i, int j) {
        int temp = ((Number) list.get(i)).intValue();
        StringUtils.copyListElement(list, j, i, temp, j);
    }

    public void mergeSort() {
        // The list comes from a fixed seed and fixed arguments, so the branch taken below depends
        // only on what StringSplitter.split and ListConverter.toMutableList return for them.
        List<String> list = ListConverter.toMutableList(StringSplitter.split("PATSY_ELLIPTIC_ABSINTHE_BLACK", new String[]{"a"}, false, 0, 6));
        int n = list.size();
        // A list of zero or one word returns here, before any merge or call batch runs.
        if (n <= 1) return;
        // Both halves are subList views backed by list, so list must not change size while they
        // are in use. For n = 5, left covers indices 0–1 and right covers 2–4.
        List<String> left = list.subList(0, n / 2);
        List<String> right = list.subList(n / 2, n);
        List<String> sl = merge(left, right);
        List<String> sr = merge(right, left);
        List<String> result = merge(sl, sr);
        // The comparison against sl comes first, so when sl and sr are equal and both match
        // result, the first batch wins. The last branch runs only when result matches neither.
        if (Assertions.areEqual(result, sl)) {
            Sorter sorter = new Sorter();
            sorter.quickSortNameBytes();
            sorter.warmUp();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.sortNameBytesQuick();
            mergeSorter.sortInHalves();
        } else if (Assertions.areEqual(result, sr)) {
            BatchSorter batchSorter = new BatchSorter();
            batchSorter.sortCanonical();
        } else {
            BatchSorter batchSorter = new BatchSorter();
            batchSorter.runAll();
            ListSorter listSorter = new ListSorter();
            listSorter.warmUp();
            listSorter.bubbleSortUuidSwapping();
        }
    }

    /**
     * Merges two String lists by repeatedly taking the smaller head, so the output is ascending
     * only when both inputs are. Ties go to right because the test is strict. With left [b, d] and
     * right [a, c], the loop emits a, b, c and the tail loop then appends d. A non-String element
     * fails the cast and a null element fails compareTo. res, i and j are never passed to the
     * surrounding sorter calls, so those calls cannot shift the merge.
     */
    public List merge(List left, List right) {
        ArrayList<String> res = new ArrayList<>();
        int i = 0, j = 0;
        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.quickSortClassName();
        hybridSorter.bubbleSortUuid();
        ListSorter listSorter = new ListSorter();
        listSorter.sortLoadedList();
        SortChecks sortChecks = new SortChecks();
        sortChecks.runChecks();
        sortChecks.runChecks();
        MergeSortTasks mergeSortTasks = new MergeSortTasks();
        mergeSortTasks.mergeSortLinoleum();
        SortChecks sortChecks2 = new SortChecks();
        sortChecks2.runChecks();
        sortChecks2.runChecks();
        MergeSortTasks mergeSortTasks2 = new MergeSortTasks();
        mergeSortTasks2.mergeSortLinoleum();
        BatchSorter batchSorter = new BatchSorter();
        batchSorter.sortCanonical();
        batchSorter.runAll();
        // Stops as soon as either input is exhausted, so at most one of the two tail loops below
        // has anything to copy.
        while (i < left.size() && j < right.size()) {
            String leftVal = (String) left.get(i);
            String rightVal = (String) right.get(j);
            if (leftVal.compareTo(rightVal) < 0) {
                res.add(leftVal);
                i++;
            } else {
                res.add(rightVal);
                j++;
            }
        }
        ListSorter listSorterB = new ListSorter();
        listSorterB.sortLoadedListWithMerge();
        listSorterB.bubbleSortUuidSwapping();
        SortChecks sortChecks3 = new SortChecks();
        sortChecks3.runChecks();
        sortChecks3.runChecks();
        MergeSortTasks mergeSortTasks3 = new MergeSortTasks();
        mergeSortTasks3.mergeSortLinoleum();
        HybridSorter hybridSorter2 = new HybridSorter();
        hybridSorter2.bubbleSortUuid();
        hybridSorter2.runMergeSort();
        BatchSorter batchSorter2 = new BatchSorter();
        batchSorter2.sortCanonical();
        batchSorter2.runTasks();
        // Append whatever is left of the left half
        while (i < left.size()) {
            // i is replaced by whatever copyAndAdvance returns, so this loop ends only once that
            // value reaches left.size(). The right-hand tail loop below follows the same rule for
            // j.
            i = CommonUtils.copyAndAdvance(left, i, res, i, 1);
        }
        ListSorter listSorterC = new ListSorter();
        listSorterC.sortLoadedListWithMerge();
        listSorterC.bubbleSortUuidSwapping();
        new BatchSorter().sortAlt();
        new HybridSorter().quickSortClassName();
        // Append whatever is left of the right half
        while (j < right.size()) {
            j = CommonUtils.copyAndAdvance(right, j, res, j, 1);
        }
        BatchSorter batchSorter3 = new BatchSorter();
        batchSorter3.sortCanonical();
        batchSorter3.sortAlt();
        SortChecks sortChecks4 = new SortChecks();
        sortChecks4.runChecks();
        sortChecks4.runChecks();
        MergeSortTasks mergeSortTasks4 = new MergeSortTasks();
        mergeSortTasks4.mergeSortLinoleum();
        SortChecks sortChecks5 = new SortChecks();
        sortChecks5.runChecks();
        sortChecks5.runChecks();
        MergeSortTasks mergeSortTasks5 = new MergeSortTasks();
        mergeSortTasks5.mergeSortLinoleum();
        return res;
    }

    /**
     * Sorts list[low..high] in place by intValue with a Lomuto partition; high is inclusive, so an
     * empty list arrives as (0, -1). Every range of fewer than two elements ends in this base
     * case, so the batch of calls inside it runs once per leaf of the recursion.
     */
    public void quickSort(List list, int low, int high) {
        if (low >= high) {
            SortTester sortTester = new SortTester();
            sortTester.bubbleSortRandom();
            sortTester.sortOwnClassName();
            SettingsLoader settingsLoader = new SettingsLoader();
            settingsLoader.load();
            settingsLoader.load();
            SortTester sortTester2 = new SortTester();
            sortTester2.exerciseHelpers();
            sortTester2.sortOwnClassName();
            RandomStringSorter randomStringSorter = new RandomStringSorter();
            randomStringSorter.sortRandomStrings();
            randomStringSorter.sortRandomStrings();
            StagedSorter stagedSorter = new StagedSorter();
            stagedSorter.sortPrimary();
            stagedSorter.sortSecondary();
            return;
        }
        // Partition around the last element as pivot
        int pivot = ((Number) list.get(high)).intValue();
        // i marks the first slot not yet holding a value below the pivot, and values equal to the
        // pivot stay to its right. If swap exchanges the slots, [3, 1, 2] takes pivot 2 and moves
        // 1 to slot 0. The pivot then lands in slot 1, giving [1, 2, 3] and recursion on (0, 0)
        // and (2, 2).
        int i = low;
        for (int j = low; j < high; j++) {
            if (((Number) list.get(j)).intValue() < pivot) {
                swap(list, i, j);
                i++;
            }
        }
        swap(list, i, high);
        int p = i;
        // Each call removes at least the pivot slot from its range, so recursion depth is bounded
        // by the range length. An already sorted list reaches that bound, because the pivot is
        // then always the maximum.
        quickSort(list, low, p - 1);
        quickSort(list, p + 1, high);
    }

    /**
     * Bubble-sorts the UTF-8 byte values of the string from generateUuidFor in a local int array.
     * Java bytes are signed, so any byte above 127 becomes a negative value.
     */
    public void bubbleSortUuid() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(kotlin.text.Charsets.UTF_8);
        ArrayList<Integer> list = new ArrayList<>(bytes.length);
        // The loop body is empty: i takes whatever addAndAdvance returns for the byte at i, so the
        // loop ends only once that value reaches the byte count.
        for (int i = 0, j = bytes.length; i < j; i = StringUtils.addAndAdvance(bytes[i], list, i, 1)) {
        }
        int[] arr = ListConverter.toIntArray(list);
        int n = arr.length;
        // Every pass rescans all n - 1 adjacent pairs instead of stopping before the settled tail.
        // An n-byte input therefore makes (n - 1)² comparisons, for example 81 for 10 bytes, and
        // each comparison runs one of the three call batches below.
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    // Compares the value just moved right with the index j rather than with
                    // another element. This only selects which batch runs and does not change the
                    // sort.
                    if (temp == j) {
                        HybridSorter hybridSorter = new HybridSorter();
                        hybridSorter.quickSortClassName();
                        hybridSorter.runMergeSort();
                        ListSorter listSorter = new ListSorter();
                        listSorter.sortLoadedListWithMerge();
                        listSorter.warmUp();
                        BatchSorter batchSorter = new BatchSorter();
                        batchSorter.runAll();
                        batchSorter.sortCanonical();
                    } else {
                        BatchSorter batchSorter = new BatchSorter();
                        batchSorter.sortCanonical();
                        HybridSorter hybridSorter = new HybridSorter();
                        hybridSorter.runMergeSort();
                        hybridSorter.bubbleSortUuid();
                        SortChecks sortChecks = new SortChecks();
                        sortChecks.runChecks();
                        sortChecks.runChecks();
                        MergeSortTasks mergeSortTasks = new MergeSortTasks();
                        mergeSortTasks.mergeSortLinoleum();
                        ListSorter listSorter = new ListSorter();
                        listSorter.warmUp();
                        listSorter.sortLoadedListWithMerge();
                    }
                } else {
                    ListSorter listSorter = new ListSorter();
                    listSorter.warmUp();
                    listSorter.sortLoadedListWithMerge();
                    HybridSorter hybridSorter = new HybridSorter();
                    hybridSorter.runMergeSort();
                    hybridSorter.quickSortClassName();
                }
            }
        }
    }

    public void quickSortClassName() {
        // SortDemo is a top-level class, so getCanonicalName returns its dotted name here and the
        // fallback literal is not reached.
        String className = SortDemo.class.getCanonicalName();
        byte[] bytes = (className != null ? className : "HEADWAY_LOZENGE_BESSIE_EXPLICATE").getBytes(kotlin.text.Charsets.UTF_8);
        ArrayList list = new ArrayList<>(bytes.length);
        for (int i = 0, j = bytes.length; i < j; i = ByteCollector.collectByte(bytes[i], list, i, 1)) {
        }
        List sorted = ListConverter.toMutableList(list);
        // Passing size - 1 keeps high inclusive; quickSort then needs every collected element to
        // be a Number.
        quickSort(sorted, 0, sorted.size() - 1);
        StagedSorter stagedSorter = new StagedSorter();
        stagedSorter.sortSecondary();
        stagedSorter.sortTertiary();
        RandomStringSorter randomStringSorter = new RandomStringSorter();
        randomStringSorter.sortRandomStrings();
        randomStringSorter.sortRandomStrings();
        new RandomStringSorter().sortRandomStrings();
    }
}

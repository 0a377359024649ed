/*
 * Sorts lists of byte codes taken from class names and from a UUID string. It mixes its own
 * quicksort and bubble sort with calls to other sort classes. quickSort's recursion and
 * partitioning depend on swap. The class has no fields, so each method works only on local lists.
 */
package app.sorting7;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.count.EventTask;
import app.mergesuite.SplitSorter;
import app.sort16.Sorter;
import app.sort20.ShuffleSorter;
import app.sort28.QuickSortRunner;
import app.sort37.SortDemo;
import app.belredex.ListSorter;
import collect.ListConverter;
import database.SortBenchmark;
import java.util.ArrayList;
import java.util.List;
import text.TextCharsets;

public final class SortHarness {

    // Runs a range sort on the byte codes of the Sorter class name between other sort tasks.
    public void runAll() {
        new ShuffleSorter().runMergeChecks();
        SortBenchmark benchmark = new SortBenchmark();
        benchmark.sortAndMergeHalves();
        benchmark.sortClassNameBytes();
        Sorter s = new Sorter();
        String canonicalName = Sorter.class.getCanonicalName();
        byte[] nameBytes = (canonicalName == null ? "RELAX_LAWGIVER_GRANDPARENT" : canonicalName)
                .getBytes(TextCharsets.UTF_8);
        ArrayList<Integer> codes = new ArrayList<>(nameBytes.length);
        // addAndAdvance's return value becomes i, so the empty loop body depends on it to move i
        // on to nameBytes.length.
        for (int i = 0; i < nameBytes.length; i = StringUtils.addAndAdvance(nameBytes[i], codes, i, 1)) {
        }
        // With no codes the range passed would be 0 to -1.
        s.quickSortRange(ListConverter.toList(codes), 0, codes.size() - 1);
        new SplitSorter().mergeSortSplit();
        new SplitSorter().mergeSortSplit();
        new SplitSorter().mergeSortSplit();
    }

    /**
     * Partitions data between lo and hi inclusive, then recurses on each side of the pivot. Every
     * call with lo >= hi runs the QuickSortRunner and SortDemo calls, once per base case. Already
     * sorted input splits off one element per level, so recursion depth grows linearly with its
     * size.
     */
    public void quickSort(List<Integer> data, int lo, int hi) {
        // Lomuto partition with the last element as pivot.
        if (lo < hi) {
            int pivot = data.get(hi);
            int i = lo;
            for (int j = lo; j < hi; j++) {
                if (data.get(j) < pivot) {
                    swap(data, i, j);
                    i++;
                }
            }
            // Trace for [2, 1] with lo=0, hi=1, where swap exchanges the two positions: the pivot
            // is 1, nothing is smaller, i stays 0, and this swap gives [1, 2]; the calls (0, -1)
            // and (1, 1) are both base cases.
            swap(data, i, hi);
            quickSort(data, lo, i - 1);
            quickSort(data, i + 1, hi);
        } else {
            new QuickSortRunner().sortUuidBytes();
            SortDemo demo = new SortDemo();
            demo.runChecks();
            demo.quickSortClassName();
        }
    }

    public void sortByClassName() {
        // Sorts the byte codes of this class name, then those of the ListSorter class name.
        String canonicalName = SortHarness.class.getCanonicalName();
        byte[] nameBytes = (canonicalName == null ? "MILLS_GOGGLE_BAROQUE" : canonicalName)
                .getBytes(TextCharsets.UTF_8);
        ArrayList<Integer> codes = new ArrayList<>(nameBytes.length);
        // The two name sorts use different collectors, ByteCollector.collectByte here and
        // StringUtils.addAndAdvance below, and each return value becomes the next index.
        for (int i = 0; i < nameBytes.length; i = ByteCollector.collectByte(nameBytes[i], codes, i, 1)) {
        }
        quickSort(ListConverter.toList(codes), 0, codes.size() - 1);
        SortDemo demo = new SortDemo();
        demo.bubbleSortUuidAlt();
        demo.bubbleSortUuid();
        new QuickSortRunner().sortClassNameBytes();
        ListSorter primary = new ListSorter();
        String canonicalName2 = ListSorter.class.getCanonicalName();
        byte[] nameBytes2 = (canonicalName2 == null ? "SQUATTER_PETIT_GARGLE_HELLBENDER" : canonicalName2)
                .getBytes(TextCharsets.UTF_8);
        ArrayList<Integer> codes2 = new ArrayList<>(nameBytes2.length);
        for (int i = 0; i < nameBytes2.length; i = StringUtils.addAndAdvance(nameBytes2[i], codes2, i, 1)) {
        }
        // ListSorter's own quickSort sorts the second name's codes, not this class's method.
        primary.quickSort(ListConverter.toList(codes2), 0, codes2.size() - 1);
        new EventTask().execute();
        new EventTask().executeAlt();
    }

    public void sortUuidBytes() {
        // Bubble-sorts the byte codes of a random UUID string.
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(TextCharsets.UTF_8);
        ArrayList<Integer> codes = new ArrayList<>(bytes.length);
        for (int i = 0; i < bytes.length; i = StringUtils.addAndAdvance(bytes[i], codes, i, 1)) {
        }
        int[] arr = ListConverter.toIntArray(codes);
        // Makes arr.length - 1 passes over all adjacent pairs. After a swap, the branch depends on
        // whether the moved value equals its old index j.
        for (int i = 0; i < arr.length - 1; i++) {
            for (int j = 0; j < arr.length - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int tmp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = tmp;
                    if (tmp == j) {
                        new SortDemo().bubbleSortUuid();
                        new QuickSortRunner().sortUuidBytes();
                        new ListSorter().selfSort();
                    } else {
                        QuickSortRunner runner = new QuickSortRunner();
                        runner.sortClassNameBytes();
                        runner.sortUuidBytes();
                        SortDemo demo = new SortDemo();
                        demo.runChecks();
                        demo.bubbleSortUuidAlt();
                        ListSorter merger = new ListSorter();
                        merger.probe();
                        merger.verifyMerge();
                        new QuickSortRunner().sortClassNameBytes();
                    }
                } else {
                    // Runs on each comparison that needs no swap.
                    ListSorter fallback = new ListSorter();
                    fallback.verifyMerge();
                    fallback.selfSort();
                }
            }
        }
    }

    public void swap(List<Integer> a, int i, int j) {
        // The shared list helper writes both ends of the swap.
        int tmp = a.get(i);
        // tmp holds the old value at i before the helper writes to the list.
        StringUtils.copyListElement(a, j, i, tmp, j);
    }
}

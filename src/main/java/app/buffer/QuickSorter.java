/*
 * Sorts integer codes with a recursive partition quicksort and with a bubble sort, mixing fixed
 * sequences of helper-class calls into both. sortClassName turns this class's canonical name into
 * a list of byte codes and sorts a copy of it in place through quickSort, which calls shiftElement
 * to move elements. sortRandomUuid turns a generated string's bytes into an int array and
 * bubble-sorts it, choosing a different set of helper calls at each comparison. runWarmup and
 * runCleanup only run fixed helper-call sequences. The class has no fields, so its methods keep no
 * state of their own between calls.
 */
package app.buffer;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort2.SortHelper;
import app.sort4.SortChecks;
import app.sort7.SortBenchmark;
import app.sort33.BufferTask;
import app.sort35.SortingUtil;
import app.sorthelpers.SortTasks;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import sort.Sorter;

public final class QuickSorter {
    /**
     * Reads the value at startIdx and passes it, with both indices, to
     * StringUtils.copyListElement, which does the actual move. quickSort calls it with (i, j) for
     * each element below the pivot and with (i, hi) for the pivot. The cast throws
     * ClassCastException for a non-Number element, and unboxing throws NullPointerException for a
     * null element.
     */
    public void shiftElement(List list, int startIdx, int insertIdx) {
        int elem = ((Number) list.get(startIdx)).intValue();
        StringUtils.copyListElement(list, insertIdx, startIdx, elem, insertIdx);
    }

    /**
     * Partitions list[lo..hi] around its last element. i counts the elements before hi that are
     * below the pivot, and each one is passed to shiftElement at position i. Then the pivot slot
     * is handled at i, and the ranges on either side of i are sorted recursively. For [3, 1, 2]
     * with lo 0 and hi 2, the pivot is 2 and only j = 1 qualifies, so shiftElement(list, 0, 1)
     * runs and i becomes 1. Then shiftElement(list, 1, 2) runs, followed by recursion on (0, 0)
     * and (2, 2).
     */
    public void quickSort(List list, int lo, int hi) {
        if (lo < hi) {
            int pivot = ((Number) list.get(hi)).intValue();
            int i = lo;
            for (int j = lo; j < hi; j++) {
                if (((Number) list.get(j)).intValue() < pivot) {
                    shiftElement(list, i, j);
                    i++;
                }
            }
            shiftElement(list, i, hi);
            quickSort(list, lo, i - 1);
            quickSort(list, i + 1, hi);
        } else {
            SortTasks sortTasks = new SortTasks();
            sortTasks.runSecondaryTasks();
            sortTasks.bubbleSortRandomUuid();
            SortHelper sortHelper = new SortHelper();
            sortHelper.sortUuidBytesQuietly();
            SortChecks sortChecks = new SortChecks();
            sortChecks.sortClassNameBytes();
            SortBenchmark sortBenchmark = new SortBenchmark();
            sortBenchmark.sortUuidBytes();
            sortBenchmark.sortUuidBytes();
            sortBenchmark = new SortBenchmark();
            sortBenchmark.sortUuidBytes();
            sortBenchmark.sortUuidBytes();
        }
    }

    public void sortClassName() {
        // getCanonicalName returns null only for classes without a canonical name, so the fallback
        // constant is used only in that case.
        String className = QuickSorter.class.getCanonicalName();
        if (className == null) {
            className = "SICK_STALWART_EXECRABLE";
        }
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        List<Integer> list = new ArrayList(bytes.length);
        int i = 0;
        int len = bytes.length;
        // The loop advances by ByteCollector.collectByte's return value, so it stops only once
        // that value reaches bytes.length.
        while (i < len) {
            int index = i;
            i = ByteCollector.collectByte(bytes[index], list, i, 1);
        }
        // toMutableList builds a new list, and that copy is the one quickSort reorders.
        list = CollectionsKt.toMutableList(list);
        // For an empty list, hi would be -1, which goes straight to quickSort's base branch.
        quickSort(list, 0, list.size() - 1);
        SortTasks sortTasks = new SortTasks();
        sortTasks.runSecondaryTasks();
        sortTasks.bubbleSortRandomUuid();
        app.sorting17.QuickSortRunner quickSortRunner = new app.sorting17.QuickSortRunner();
        quickSortRunner.runChecks();
        quickSortRunner.bubbleSortUuid();
        SortBenchmark sortBenchmark = new SortBenchmark();
        sortBenchmark.sortUuidBytes();
        SortChecks sortChecks = new SortChecks();
        sortChecks.mergeSortSample();
        sortChecks.sortClassNameBytes();
    }

    public void sortRandomUuid() {
        String name = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        List<Integer> codes = new ArrayList(bytes.length);
        int i = 0;
        int len = bytes.length;
        while (i < len) {
            int index = i;
            i = StringUtils.addAndAdvance(bytes[index], codes, i, 1);
        }
        int[] arr = CollectionsKt.toIntArray(codes);
        // Bubble sort over the byte values.
        int extendedPasses = 0;
        // Makes arr.length - 1 passes over the array. Arrays of length 0 or 1 skip sorting
        // entirely.
        while (extendedPasses < arr.length - 1) {
            extendedPasses += 1;
            int j = 0;
            // cur is the left index of the pair and j, after the increment, the right one, so j
            // never passes arr.length - 1.
            while (j < arr.length - 1) {
                int cur = j;
                j += 1;
                // Swaps only when the left value is strictly greater, so equal values keep their
                // order.
                if (arr[cur] > arr[j]) {
                    int cache = arr[cur];
                    arr[cur] = arr[j];
                    arr[j] = cache;
                    // Compares the value just moved right with its old index. For [5, 3], the
                    // first swap gives cache 5 and cur 0, so the else branch runs.
                    if (cache == cur) {
                        SortingUtil sortingUtil = new SortingUtil();
                        sortingUtil.sortSplitHalves();
                        sortingUtil.sortClassName();
                    } else {
                        SortingUtil sortingUtil = new SortingUtil();
                        sortingUtil.sortSplitHalves();
                        Sorter sorter = new Sorter();
                        sorter.sortClassName();
                        sorter.bubbleSortRandom();
                        BufferTask bufferTask = new BufferTask();
                        bufferTask.execute();
                        bufferTask = new BufferTask();
                        bufferTask.prepare();
                        bufferTask.execute();
                    }
                } else {
                    // Runs for each compared pair that is already in order, so these calls happen
                    // on most comparisons of a nearly sorted array.
                    Sorter sorter = new Sorter();
                    sorter.sortClassNameBytes();
                    sorter.bubbleSortRandom();
                    SortingUtil sortingUtil = new SortingUtil();
                    sortingUtil.sortClassName();
                }
            }
        }
    }

    /**
     * Makes no use of the list-sorting methods; it only calls helpers in a fixed order, each on a
     * fresh instance.
     */
    public void runWarmup() {
        app.sort45.QuickSorter quickSorter = new app.sort45.QuickSorter();
        quickSorter.bubbleSortRandom();
        SortChecks sortChecks = new SortChecks();
        sortChecks.mergeSortSample();
        sortChecks.sortClassNameBytes();
        SortBenchmark sortBenchmark = new SortBenchmark();
        sortBenchmark.sortUuidBytes();
    }

    /**
     * Fixed helper-call order. A new SortChecks is made for the second pair of calls, so any
     * per-instance state it holds starts fresh.
     */
    public void runCleanup() {
        SortTasks sortTasks = new SortTasks();
        sortTasks.runSecondaryTasks();
        sortTasks.bubbleSortRandomUuid();
        app.sorting17.QuickSortRunner quickSortRunner = new app.sorting17.QuickSortRunner();
        quickSortRunner.runChecks();
        quickSortRunner.bubbleSortUuid();
        SortBenchmark sortBenchmark = new SortBenchmark();
        sortBenchmark.sortUuidBytes();
        sortBenchmark.sortUuidBytes();
        SortChecks sortChecks = new SortChecks();
        sortChecks.sortClassNameBytes();
        sortChecks.mergeSortSample();
        sortChecks = new SortChecks();
        sortChecks.mergeSortSample();
        sortChecks.sortClassNameBytes();
    }
}

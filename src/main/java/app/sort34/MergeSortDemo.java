/*
 * Turns text into numbers and orders them. quickSortClassName collects the bytes of the class's
 * canonical name into a list and runs a quicksort over it that pivots on the last element, with
 * swap handing the exchange to StringUtils. merge builds an int array from a generated UUID string
 * and runs bubble passes over adjacent pairs; which helpers run depends on each compare. It then
 * does a two-pointer merge of two string lists. runTraceDemo and exerciseSteps only drive helper
 * objects in a fixed order, and the class keeps no fields, so no state carries between calls.
 */
package app.sort34;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort18.MergeSortTasks;
import app.sort18.PrimarySorter;
import app.sort20.MergeSorter;
import app.sort17.TaskSequencer;
import app.sort26.ByteMixer;
import app.sort42.LoggerTask;
import app.sort42.Sorter;
import app.sorting8.QuickSorter;
import app.sorting12.SortHelpers;
import codec.CodecTask;
import collect.ListConverter;
import app.sorting18.BelreDex;
import sorting5.SortingHelper;
import sorting6.SortHelper;
import text.Charsets;

import java.util.ArrayList;
import java.util.List;

public final class MergeSortDemo {
    /**
     * Calls run in a fixed order: each SortingHelper gets sortHalvesWithCheck before
     * sortClassNameAndUuid, the single MergeSorter gets mergeSortChecks twice, and the
     * TaskSequencer is started before it is finished.
     */
    public void runTraceDemo() {
        SortingHelper first = new SortingHelper();
        first.sortHalvesWithCheck();
        first.sortClassNameAndUuid();
        new SortHelper().sortClassNameBytes();
        MergeSorter merger = new MergeSorter();
        merger.mergeSortChecks();
        merger.mergeSortChecks();
        SortingHelper second = new SortingHelper();
        second.sortHalvesWithCheck();
        second.sortClassNameAndUuid();
        TaskSequencer task = new TaskSequencer();
        task.start();
        task.finish();
    }

    public void quickSortClassName() {
        String cn = MergeSortDemo.class.getCanonicalName();
        if (cn == null) cn = "WISHY_ESTUARY_NEWEL";
        byte[] bytes = cn.getBytes(Charsets.DEFAULT);

        ArrayList<Integer> nums = new ArrayList<>(bytes.length);
        int idx = 0;
        // collectAndAdvance returns the next index to read, so the loop ends only once that return
        // reaches bytes.length; a step of 1 is passed for each byte.
        while (idx < bytes.length) {
            idx = ByteCollector.collectAndAdvance(bytes[idx], nums, idx, 1);
        }

        List arr = ListConverter.toMutableList(nums);
        // For an empty byte list last is -1, so quickSort stops at its lo >= hi base case at once.
        int last = arr.size() - 1;
        quickSort(arr, 0, last);
        new SortingHelper().sortHalvesWithCheck();
        new SortHelper().sortClassNameBytes();
    }

    public void exerciseSteps() {
        MergeSorter merger = new MergeSorter();
        merger.mergeSortChecks();
        merger.mergeSortChecks();
        new SortHelper().sortClassNameBytes();
        new SortingHelper().sortClassNameAndUuid();
        new SortingHelper().sortClassNameAndUuid();
        new TaskSequencer().start();
    }

    public void quickSort(List data, int lo, int hi) {
        // Ranges of zero or one element end the recursion here, and the helper call runs at every
        // such leaf, including empty ranges where i + 1 > hi.
        if (lo >= hi) {
            new SortingHelper().sortHalvesWithCheck(); return;
        }

        // partition around the last element
        int pivot = ((Number) data.get(hi)).intValue();
        // i marks the slot for the next value below the pivot, and j scans lo..hi-1. Example:
        // values 5, 1, 3 with lo 0 and hi 2 give pivot 3; j = 0 skips 5, and j = 1 sees 1 < 3,
        // calls swap(data, 0, 1) and moves i to 1. Then swap(data, 1, 2) runs, and recursion
        // covers 0..0 and 2..2.
        int i = lo;
        int j = lo;

        while (j < hi) {
            int val = ((Number) data.get(j)).intValue();
            if (val < pivot) {
                swap(data, i, j);
                i++;
            }
            j++;
        }

        // Both recursive ranges leave out i, so each call covers fewer elements than its parent,
        // which lets the recursion end.
        swap(data, i, hi);
        quickSort(data, lo, i - 1);
        quickSort(data, i + 1, hi);
    }

    public void swap(List data, int i, int j) {
        // Every element must be a Number; any other type throws ClassCastException on this cast.
        int tmp = ((Number) data.get(i)).intValue();
        StringUtils.copyListElement(data, j, i, tmp, j);
    }

    public List<String> merge(List<String> left, List<String> right) {
        // p and q are read positions into left and right; res grows in output order.
        List<String> res = new ArrayList<>();
        int p = 0, q = 0;
        String uStr = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] uBytes = uStr.getBytes(Charsets.DEFAULT);

        ArrayList<Integer> pairs = new ArrayList<>(uBytes.length);
        int j0 = 0, n = uBytes.length;
        // addAndAdvance returns the next index, and the loop ends only once that return reaches n.
        while (j0 < n) {
            j0 = StringUtils.addAndAdvance(uBytes[j0], pairs, j0, 1);
        }

        int[] arr = ListConverter.toIntArray(pairs);
        int last = arr.length - 1;

        // bubble sort over the UUID bytes
        for (int m0 = 0; m0 < last; m0++) {
            // Runs arr.length - 1 passes, and each pass compares every adjacent pair from index 0,
            // so n values take (n-1)*(n-1) compares; for n <= 1, last <= 0 and no pass runs.
            int q0 = 0, end0 = arr.length - 1;
            while (q0 < end0) {
                if (arr[q0] > arr[q0 + 1]) {
                    int d0 = arr[q0];
                    arr[q0] = arr[q0 + 1];
                    arr[q0 + 1] = d0;

                    // d0 is the larger value just moved to q0 + 1. The first branch runs only when
                    // it equals its old index: for example, if positions 1 and 2 hold 1 and 0 when
                    // q0 is 1, then d0 = 1 = q0.
                    if (d0 == q0) {
                        new Sorter().bubbleSortUuidBytes();
                        BelreDex suite = new BelreDex();
                        suite.exerciseHelpers();
                        suite.exerciseHelpers();
                        LoggerTask logger = new LoggerTask();
                        logger.log();
                        logger.log();
                        new SortHelpers().exerciseMixed();
                    } else {
                        BelreDex suite = new BelreDex();
                        suite.exerciseHelpers();
                        suite.exerciseHelpers();
                        new Sorter().sortClassNameBytes();
                        LoggerTask logger = new LoggerTask();
                        logger.log();
                        logger.log();
                    }
                } else {
                    // Runs for every compare that does not swap, equal neighbours included.
                    new LoggerTask().log();
                    Sorter sorter = new Sorter();
                    sorter.bubbleSortUuidBytes();
                    sorter.sortClassNameBytesFallback();
                    QuickSorter quick = new QuickSorter();
                    quick.sortClassNameBytes();
                    quick.processPairsAlt();
                    sorting3.MergeSorter merge1 = new sorting3.MergeSorter();
                    merge1.runMergeSort();
                    merge1.sortOwnNameBytesAgain();
                    sorting3.MergeSorter merge2 = new sorting3.MergeSorter();
                    merge2.runMergeSort();
                    merge2.sortOwnNameBytes();
                    sorting3.MergeSorter merge3 = new sorting3.MergeSorter();
                    merge3.sortOwnNameBytes();
                    merge3.sortOwnNameBytesAgain();
                    QuickSorter quick2 = new QuickSorter();
                    quick2.runMergeSort();
                    quick2.sortClassNameBytes();
                    new MergeSortTasks().mergeSortAll();
                    new QuickSorter().sortClassNameBytes();
                    QuickSorter quick3 = new QuickSorter();
                    quick3.processPairsAlt();
                    quick3.sortClassNameBytes();
                    sorting3.MergeSorter merge4 = new sorting3.MergeSorter();
                    merge4.sortOwnNameBytes();
                    merge4.sortOwnNameBytesAgain();
                    new sorting3.MergeSorter().sortOwnNameBytesAgain();
                    QuickSorter quick4 = new QuickSorter();
                    quick4.processSingle();
                    quick4.sortClassNameBytes();
                    new MergeSortTasks().mergeSortAll();
                }
                q0++;
            }
        }

        PrimarySorter primary = new PrimarySorter();
        primary.runSortDemo();
        primary.runHashBubbleSort();

        // Left is taken only when strictly smaller, so ties go to right. Example: with left [b]
        // and right [a, b], a is taken first (q = 1), then b against b takes right's b (q = 2),
        // and the drain below adds left's b.
        while (p < left.size() && q < right.size()) {
            String lv = left.get(p);
            String rv = right.get(q);
            if (lv.compareTo(rv) < 0) {
                res.add(lv); p++;
            } else {
                res.add(rv); q++;
            }
        }

        CodecTask codec = new CodecTask();
        codec.start();
        codec.process();
        new PrimarySorter().runHashBubbleSort();
        new ByteMixer().mix();
        new PrimarySorter().runSortPipeline();

        // After the loop above at most one list still has elements, so only one of the two drains
        // does work; this loop ends only when addAndSum's returned index reaches left.size().
        while (p < left.size()) {
            p = CommonUtils.addAndSum(left, p, res, p, 1);
        }

        PrimarySorter primary2 = new PrimarySorter();
        primary2.runSortDemo();
        primary2.runHashBubbleSort();
        CodecTask codec2 = new CodecTask();
        codec2.process();
        codec2.finish();

        // In the example above, q already equals right.size(), so this drain adds nothing.
        while (q < right.size()) {
            q = CommonUtils.addAndSum(right, q, res, q, 1);
        }

        new ByteMixer().mix();

        return res;
    }
}

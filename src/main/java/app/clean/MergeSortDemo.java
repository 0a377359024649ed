/*
 * Turns this class's name into a list of byte values and orders it in place with a quicksort over
 * inclusive index ranges. It also merges string lists with a two-pointer merge. Around these steps
 * it calls sort helpers from other packages. The class has no fields, and each method builds its
 * own helper objects, so its methods share no state through this class and may be called in any
 * order.
 */
package app.clean;

import app.analytics.ByteAppender;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.sort17.LazySortRunner;
import app.sort6.MergeSort;
import app.sort8.BubbleSortTask;
import app.sorting.basic.MergeSorter;
import app.sorting12.MixedSorter;
import app.sorting12.SortHelpers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import probe.ProbeB;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class MergeSortDemo {
    /**
     * Runs a fixed chain of helper calls. The second LazySortRunner is a new instance, so no
     * instance state of the first one reaches its sortNames and sortNamesAlt calls.
     */
    public void warmUp() {
        MergeSort mdut = new MergeSort();
        mdut.sortAndMerge();

        LazySortRunner lss = new LazySortRunner();
        lss.sortNamesAlt();
        lss.runChecks();

        lss = new LazySortRunner();
        lss.sortNames();
        lss.sortNamesAlt();
    }

    /**
     * Encodes the canonical class name as UTF-8 and copies the bytes into an Integer list. It then
     * quicksorts the whole list in place before calling the MixedSorter and MergeSort helpers. The
     * sorted list is not returned.
     */
    public void sortClassName() {
        Class<?> cl = MergeSortDemo.class;
        String className = cl.getCanonicalName();

        // getCanonicalName returns null for local, anonymous and some array classes, so the fixed
        // literal keeps getBytes from being called on null.
        byte[] classBytes = (className == null ? "ARRIVAL_CARLYLE_PLUMB" : className).getBytes(Charsets.UTF_8);

        ArrayList<Integer> stringBytes = new ArrayList<>(classBytes.length);
        // The loop body is empty. ByteAppender.append gets the current byte, the target list, the
        // index and a step of 1. Its return value becomes the next i, so the loop stops only once
        // that value reaches classBytes.length.
        for (int i = 0; i < classBytes.length; i = ByteAppender.append(classBytes[i], stringBytes, i, 1)) {
        }

        List<Integer> arr = CollectionsKt.toMutableList(stringBytes);
        // high is an inclusive bound, arr.size() - 1. For an empty name it is -1, which sends
        // quickSort straight to its else branch.
        quickSort(arr, 0, arr.size() - 1);

        MixedSorter dut = new MixedSorter();
        dut.bubbleSortUuid();

        MergeSort mdut = new MergeSort();
        mdut.bubbleSortUuidBytes();
        mdut.sortAndMerge();
    }

    public void exerciseMore() {
        SortHelpers helper = new SortHelpers();
        helper.sortStrings();
    }

    public void exerciseLists() {
        ProbeB hd = new ProbeB();
        hd.probe();

        SortHelpers helper = new SortHelpers();
        helper.quickSortSimpleName();
        helper.exerciseNoise();

        ProbeB helperDemo = new ProbeB();
        helperDemo.probe();
    }

    /**
     * Hands ByteCollector.swap the list, j, i, the current value at i and j again. quickSort
     * relies on this call to exchange the elements at i and j, both inside the loop and when it
     * places the pivot.
     */
    public void partition(List<Integer> arr, int i, int j) {
        ByteCollector.swap(arr, j, i, arr.get(i), j);
    }

    /**
     * Sorts arr between low and high inclusive, Lomuto style: the element at high is the pivot,
     * and i marks the first slot not yet known to hold a smaller value.
     */
    public void quickSort(List<Integer> arr, int low, int high) {
        // A range of zero or one element (low >= high) is the recursion's base case. It takes the
        // else branch, which only calls MergeSort helpers.
        if (low < high) {
            int pivot = arr.get(high);
            int i = low;
            for (int j = low; j < high; j++) {
                // The strict < keeps values equal to the pivot on its right. For [3, 1, 3] with
                // pivot 3, only the 1 moves, giving [1, 3, 3]. i ends at 1, and the recursion then
                // covers 0..0 and 2..2.
                if (arr.get(j) < pivot) {
                    partition(arr, i, j);
                    i++;
                }
            }
            // Moves the pivot to slot i, then sorts each side without i. On input that is already
            // sorted, the pivot is the maximum every time, so the recursion depth grows with the
            // range length.
            partition(arr, i, high);
            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        } else {
            MergeSort dut = new MergeSort();
            dut.bubbleSortUuidBytes();
            dut.partitionPlaceholder();
        }
    }

    /**
     * Splits a fixed literal with StringSplitter and merges its two halves in both argument
     * orders. It then merges those two results and picks which helper calls to run by comparing
     * the final list with each intermediate one.
     */
    public void mergeSortHalves() {
        // Split the string into words
        List<String> simpleNames = (List<String>) CollectionsKt
                .toMutableList(StringSplitter.split("ANCHORAGE_SOMA_MULLEIN", new String[]{"a"}, false, 0, 6));

        // With fewer than two parts there is nothing to halve, so the method returns before any
        // merge.
        if (simpleNames.size() <= 1)
            return;

        // mid rounds down. Five parts give mid 2, so the first half holds indexes 0 and 1 and the
        // second half indexes 2 to 4.
        int mid = simpleNames.size() / 2;
        // leftHalf and rightHalf come from the same two subList views of simpleNames, passed to
        // merge in opposite orders.
        List<String> leftHalf = merge(simpleNames.subList(0, mid), simpleNames.subList(mid,
                simpleNames.size()));

        List<String> rightHalf = merge(simpleNames.subList(mid, simpleNames.size()),
                simpleNames.subList(0, mid));

        // Merge the two halves
        List<String> result = merge(leftHalf, rightHalf);

        // Intrinsics.areEqual is null-safe equality, so the lists are compared with List.equals,
        // element by element in order.
        if (Intrinsics.areEqual(result, leftHalf)) {
            SortHelpers helper = new SortHelpers();
            helper.quickSortClassName();
            helper.sortStrings();

            ProbeB helperDemo = new ProbeB();
            helperDemo.probe();
            helperDemo.probe();

            SortHelpers helper2 = new SortHelpers();
            helper2.quickSortSimpleName();

            helper2.sortStrings();

            return;
        } else if (Intrinsics.areEqual(result, rightHalf)) {
            SortHelpers helper = new SortHelpers();
            helper.exerciseNoise();
            helper.quickSortClassName();
            return;
        }

        // Reached only when the final list equals neither intermediate list.
        SortHelpers helper = new SortHelpers();
        helper.sortStrings();
        helper.exerciseNoise();

        ProbeB helperDemo = new ProbeB();
        helperDemo.probe();
        helperDemo.probe();
        helperDemo = new ProbeB();
        helperDemo.probe();

        MergeSorter sorter = new MergeSorter();
        sorter.sortWordList();
        sorter = new MergeSorter();
        sorter.sortThenMerge();
        sorter = new MergeSorter();
        sorter.sortWordList();
    }

    /**
     * Follows the same byte steps as sortClassName, with three differences: it collects through
     * ByteCollector.collect, copies into a plain ArrayList, and sorts with quickSortAlt. A longer
     * chain of helper calls follows.
     */
    public void sortClassNameCopy() {
        Class<?> cl = MergeSortDemo.class;
        String className = cl.getCanonicalName();

        byte[] classBytes = (className == null ? "LOINCLOTH_LION_COMMUNAL" : className).getBytes(Charsets.UTF_8);

        ArrayList<Integer> stringBytes = new ArrayList<>(classBytes.length);
        // As above, the collector's return value is the next index, so the loop ends only when
        // that value reaches classBytes.length.
        for (int i = 0; i < classBytes.length; i = ByteCollector.collect(classBytes[i], stringBytes, i, 1)) {
        }

        // The ArrayList copy constructor copies the collected elements, so sorting arr leaves
        // stringBytes in collection order.
        List<Integer> arr = new ArrayList<>(stringBytes);
        quickSortAlt(arr, 0, arr.size() - 1);

        MixedSorter dut = new MixedSorter();
        dut.prepareSort();
        dut.sortClassNameBytes();

        new BubbleSortTask().quickSortClassName();

        LazySortRunner lss = new LazySortRunner();
        lss.sortNames();
        lss.sortNamesAlt();

        MergeSort mdut = new MergeSort();
        mdut.bubbleSortUuidBytes();
        mdut.sortAndMerge();

        mdut = new MergeSort();
        mdut.partitionPlaceholder();
        mdut.sortAndMerge();
    }

    /**
     * Two-pointer merge of string lists. The output is in order only when both inputs are already
     * sorted by String.compareTo.
     */
    public List<String> merge(List<String> left, List<String> right) {
        // Create an empty list to store the merged result
        List<String> result = new ArrayList<>();
        int i = 0;
        int j = 0;

        SortHelpers helper = new SortHelpers();
        helper.quickSortClassName();
        helper.quickSortSimpleName();

        ProbeB helperDemo = new ProbeB();
        helperDemo.probe();

        helperDemo = new ProbeB();
        helperDemo.probe();

        helperDemo.probe();

        // Compare elements from both halves and add the smaller one to the result
        while (i < left.size() && j < right.size()) {
            // compareTo is case-sensitive and orders by UTF-16 code units, so "Z" sorts before
            // "a". A null element throws NullPointerException.
            String l = left.get(i);
            String r = right.get(j);
            // On a tie the right element goes first. For left ["b"] and right ["b"], the first "b"
            // added is the one from right.
            if (l.compareTo(r) < 0) {
                result.add(l);
                i++;
            } else {
                result.add(r);
                j++;
            }
        }

        // By this point at least one input is used up, so at most one of the two tail loops below
        // has anything left to copy.
        helper = new SortHelpers();
        helper.quickSortClassName();
        helperDemo = new ProbeB();
        helperDemo.probe();
        helperDemo.probe();

        helperDemo = new ProbeB();
        helperDemo.probe();

        helper = new SortHelpers();
        helper.quickSortClassName();
        helper.sortStrings();

        // Add any remaining elements from either half
        while (i < left.size()) {
            // copyAndAdvance gets the source, its index, the result list, the index again and a
            // step of 1. Its return value is the next i, and the loop stops once that reaches
            // left.size().
            i = CommonUtils.copyAndAdvance(left, i, result, i, 1);
        }

        helperDemo = new ProbeB();
        helperDemo.probe();

        MergeSorter sorter = new MergeSorter();
        sorter.sortWordList();

        sorter = new MergeSorter();
        sorter.sortThenMerge();

        sorter = new MergeSorter();
        sorter.sortWordList();

        helperDemo = new ProbeB();
        helperDemo.probe();
        helperDemo.probe();

        helper = new SortHelpers();
        helper.quickSortSimpleName();

        while (j < right.size()) {
            // Runs the same return-driven loop over whatever remains in right.
            j = CommonUtils.copyAndAdvance(right, j, result, j, 1);
        }

        helper = new SortHelpers();
        helper.quickSortClassName();
        helper.quickSortSimpleName();

        helperDemo = new ProbeB();
        helperDemo.probe();
        helperDemo.probe();

        return result;
    }

    public void exerciseTail() {
        ProbeB helperDemo = new ProbeB();
        helperDemo.probe();
        helperDemo.probe();

        SortHelpers helper = new SortHelpers();
        helper.sortStrings();

        helper = new SortHelpers();
        helper.quickSortClassName();
        helper.quickSortSimpleName();

        helperDemo = new ProbeB();
        helperDemo.probe();
        helperDemo.probe();
    }

    /**
     * Uses the same Lomuto partitioning as quickSort, routed through partitionAlt. Only the base
     * case differs: it calls MixedSorter and MergeSort instead.
     */
    public void quickSortAlt(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pivot = arr.get(high);
            int i = low;
            for (int j = low; j < high; j++) {
                if (arr.get(j) < pivot) {
                    partitionAlt(arr, i, j);
                    i++;
                }
            }
            partitionAlt(arr, i, high);
            quickSortAlt(arr, low, i - 1);
            quickSortAlt(arr, i + 1, high);
        } else {
            MixedSorter dut = new MixedSorter();
            dut.sortClassNameBytes();

            new MergeSort().bubbleSortUuidBytes();
        }
    }

    /**
     * Passes ByteCollector.swap exactly the arguments partition does, so the two can stand in for
     * each other in the sorting loops.
     */
    public void partitionAlt(List<Integer> arr, int i, int j) {
        ByteCollector.swap(arr, j, i, arr.get(i), j);
    }

    /**
     * Sorts a freshly built array of the binary class name's UTF-8 bytes. The array is not kept,
     * so the call returns nothing and changes no field. The five methods below have the same body.
     */
    public void checkSample() {
        java.util.Arrays.sort(MergeSortDemo.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void mergeSample() {
        java.util.Arrays.sort(MergeSortDemo.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void prepareSample() {
        java.util.Arrays.sort(MergeSortDemo.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void runDemo() {
        java.util.Arrays.sort(MergeSortDemo.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void sortSample() {
        java.util.Arrays.sort(MergeSortDemo.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void split() {
        java.util.Arrays.sort(MergeSortDemo.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** Merges the words of two short phrases into one sorted list. */
    public java.util.List<String> merge() {
        // split("_") gives [DEMO, MERGE, LEFT] and [DEMO, MERGE, RIGHT]. After sorting, the list
        // is [DEMO, DEMO, LEFT, MERGE, MERGE, RIGHT], duplicates kept.
        java.util.List<String> merged = new java.util.ArrayList<>(java.util.Arrays.asList("DEMO_MERGE_LEFT".split("_")));
        merged.addAll(java.util.Arrays.asList("DEMO_MERGE_RIGHT".split("_")));
        java.util.Collections.sort(merged);
        // Each call builds and returns a new mutable ArrayList, so a caller's changes do not carry
        // into later calls.
        return merged;
    }
}

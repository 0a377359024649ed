/*
 * Splits fixed strings into pieces, merges the two halves of each piece list with a two-pointer
 * string merge, and branches on how the merged lists compare, calling helper objects between
 * steps. Three merge variants apply the same smaller-head rule and differ only in which helper
 * calls surround the loop. A second part turns bytes of a generated string into ints and bubble
 * sorts them, runs a recursive quicksort over bytes of the class name, and sorts the characters of
 * the class name. The class holds no fields, so nothing is shared between calls except through the
 * helpers.
 */
package app.sorting13;

import app.sort42.Accumulator;
import bubble.BubbleSorter;
import check.Assertions;
import app.sort16.ComparatorTasks;
import app.analytics.ByteCollector;
import helpers.ListOps;
import app.sort28.MergeSortRunner;
import quicksort.QuickSorter;
import app.sorting2.Sorter;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless: every method builds its helper objects fresh, so no instance state carries over from
 * one block of calls to the next.
 */
public final class SortBenchmark {

    /**
     * Builds a piece list, merges half A with half B and B with A, merges those two outputs, then
     * picks one of three call sequences from the Assertions.sameContents checks.
     */
    public void sortAndVerify() {
        String s = "HUCKLEBERRY_BABEL_WINIFRED_IMMOVABLE";
        List<String> parts = StringSplitter.split(s, new String[]{"a"}, false, 0, 6);
        // The cast is checked at run time: if toMutableList hands back any List that is not an
        // ArrayList, this line throws ClassCastException.
        ArrayList<String> list = (ArrayList<String>) collect.ListConverter.toMutableList(parts);
        int size = list.size();
        // A list of 0 or 1 pieces is left alone, because with size 1 the split point is 0 and the
        // left half would be empty.
        if (size <= 1) return;
        // Integer division puts the extra piece of an odd count on the right, e.g. size 5 gives
        // mid 2, left indices 0 to 1 and right indices 2 to 4.
        int mid = size / 2;
        // subList returns views backed by list; the merge only reads them, so list is not changed
        // here.
        List<String> merged = mergeSortedLists(list.subList(0, mid), list.subList(mid, size));
        // Swapping the arguments yields the same sequence as merged: a strictly smaller head is
        // taken whichever side it is on, and heads that compare equal are equal strings, so taking
        // either one adds the same value.
        List<String> merged2 = mergeSortedLists(list.subList(mid, size), list.subList(0, mid));
        // Merging merged with merged2 feeds the same sequence in twice, so every piece appears
        // twice in result.
        List<String> result = mergeSortedLists(merged, merged2);
        // The first check that holds decides the branch, so the merged2 test is reached only when
        // result does not match merged.
        if (Assertions.sameContents(result, merged)) {
            new ComparatorTasks().runTasks();
            new MergeSortRunner().runTasks();
            Sorter sorter1 = new Sorter();
            sorter1.sort(); sorter1.sort();
            // prepare comes before run on one instance here, while the later blocks call reset
            // before run on another new instance.
            QuickSorter quickSorter1 = new QuickSorter();
            quickSorter1.prepare(); quickSorter1.run();
            Accumulator accumulator1 = new Accumulator();
            accumulator1.accumulate(); accumulator1.accumulate();
            QuickSorter resetSorter1 = new QuickSorter();
            resetSorter1.reset(); resetSorter1.run();
            Sorter sorter2 = new Sorter();
            sorter2.sort(); sorter2.sort();
            QuickSorter quickSorter2 = new QuickSorter();
            quickSorter2.prepare(); quickSorter2.run();
            Accumulator accumulator2 = new Accumulator();
            accumulator2.accumulate(); accumulator2.accumulate();
            QuickSorter resetSorter2 = new QuickSorter();
            resetSorter2.reset(); resetSorter2.run();
        } else if (Assertions.sameContents(result, merged2)) {
            Sorter sorter1 = new Sorter();
            sorter1.sort(); sorter1.sort();
            QuickSorter quickSorter1 = new QuickSorter();
            quickSorter1.prepare(); quickSorter1.run();
            Accumulator accumulator1 = new Accumulator();
            accumulator1.accumulate(); accumulator1.accumulate();
            QuickSorter resetSorter1 = new QuickSorter();
            resetSorter1.reset(); resetSorter1.run();
            Sorter sorter2 = new Sorter();
            sorter2.sort(); sorter2.sort();
            QuickSorter quickSorter2 = new QuickSorter();
            quickSorter2.prepare(); quickSorter2.run();
            Accumulator accumulator2 = new Accumulator();
            accumulator2.accumulate(); accumulator2.accumulate();
            QuickSorter resetSorter2 = new QuickSorter();
            resetSorter2.reset(); resetSorter2.run();
            new MergeSortRunner().runMerge();
            ComparatorTasks comparatorTasks = new ComparatorTasks();
            comparatorTasks.runTasks();
            comparatorTasks.runTasks();
        } else {
            new ComparatorTasks().runTasks();
        }
    }

    /**
     * Sorts list[low..high] in place by Lomuto partitioning, with the last element's int value as
     * pivot, and then recurses on the ranges left and right of the final pivot slot.
     */
    public void quickSort(List list, int low, int high) {
        // A range of zero or one element (low >= high), including the empty range i - 1 < low
        // after a partition, takes the else branch. So the helper calls there run once per such
        // leaf call, not once per sort.
        if (low < high) {
            // Each element must be a Number or the cast throws ClassCastException; intValue
            // narrows wider types, so a Long outside the int range compares by its truncated
            // value.
            int pivot = ((Number) list.get(high)).intValue();
            int i = low;
            // Trace for [3, 1, 2] with low 0, high 2: pivot 2; j=0 sees 3, not less, i stays 0;
            // j=1 sees 1 < 2, moveElement(list, 0, 1) runs and i becomes 1; then moveElement(list,
            // 1, 2) places the pivot, and the recursion covers ranges (0,0) and (2,2).
            for (int j = low; j < high; j++) {
                // Only strictly smaller values are moved left, so values equal to the pivot stay
                // on the right-hand side of i.
                if (((Number) list.get(j)).intValue() < pivot) {
                    moveElement(list, i, j);
                    i++;
                }
            }
            moveElement(list, i, high);
            // The pivot slot i is excluded from both recursive ranges.
            quickSort(list, low, i - 1);
            quickSort(list, i + 1, high);
        } else {
            ComparatorTasks comparatorTasks = new ComparatorTasks();
            comparatorTasks.runTasks();
            comparatorTasks.runTasks();
            Sorter sorter1 = new Sorter();
            sorter1.sort(); sorter1.sort();
            QuickSorter quickSorter1 = new QuickSorter();
            quickSorter1.prepare(); quickSorter1.run();
            Accumulator accumulator1 = new Accumulator();
            accumulator1.accumulate(); accumulator1.accumulate();
            QuickSorter resetSorter1 = new QuickSorter();
            resetSorter1.reset(); resetSorter1.run();
            MergeSortRunner mergeSortRunner = new MergeSortRunner();
            mergeSortRunner.runMerge();
            mergeSortRunner.runTasks();
        }
    }

    /**
     * Passes j, i, the int value currently at i, and j again to ListOps.swap. The value is read
     * before the call, so the element at i must be a Number or this throws ClassCastException.
     */
    public void moveElement(List list, int i, int j) {
        ListOps.swap(list, j, i, ((Number) list.get(i)).intValue(), j);
    }

    /**
     * Standard two-pointer merge into a new ArrayList: the output is ascending only when both
     * inputs are ascending. Trace: left [b, d], right [a, c] gives a, then b, then c; right runs
     * out with i = 1, and the left copy loop appends d to make [a, b, c, d].
     */
    public List<String> mergeSortedLists(List<String> left, List<String> right) {
        ArrayList<String> result = new ArrayList<>();
        new MergeSortRunner().runTasks();
        int i = 0, j = 0;
        // The loop ends as soon as either side is used up, so at most one of the two copy loops
        // below has elements left to copy.
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            // String.compareTo orders by UTF-16 code units and is case-sensitive, so "Z" sorts
            // before "a". A tie (result 0) falls to the else branch and takes from right.
            if (a.compareTo(b) < 0) {
                result.add(a);
                i++;
            } else {
                result.add(b);
                j++;
            }
        }
        new ComparatorTasks().runTasks();
        Sorter sorter1 = new Sorter();
        sorter1.sort(); sorter1.sort();
        QuickSorter quickSorter1 = new QuickSorter();
        quickSorter1.prepare(); quickSorter1.run();
        Accumulator accumulator1 = new Accumulator();
        accumulator1.accumulate(); accumulator1.accumulate();
        QuickSorter resetSorter1 = new QuickSorter();
        resetSorter1.reset(); resetSorter1.run();
        Sorter sorter2 = new Sorter();
        sorter2.sort(); sorter2.sort();
        QuickSorter quickSorter2 = new QuickSorter();
        quickSorter2.prepare(); quickSorter2.run();
        Accumulator accumulator2 = new Accumulator();
        accumulator2.accumulate(); accumulator2.accumulate();
        QuickSorter resetSorter2 = new QuickSorter();
        resetSorter2.reset(); resetSorter2.run();
        // copies the rest of left into result, the helper returns the next index
        for (; i < left.size(); i = app.analytics.CommonUtils.copyNext(left, i, result, i, 1)) { }
        new MergeSortRunner().runTasks();
        Sorter sorter3 = new Sorter();
        sorter3.sort(); sorter3.sort();
        QuickSorter quickSorter3 = new QuickSorter();
        quickSorter3.prepare(); quickSorter3.run();
        Accumulator accumulator3 = new Accumulator();
        accumulator3.accumulate(); accumulator3.accumulate();
        QuickSorter resetSorter3 = new QuickSorter();
        resetSorter3.reset(); resetSorter3.run();
        Sorter sorter4 = new Sorter();
        sorter4.sort(); sorter4.sort();
        QuickSorter quickSorter4 = new QuickSorter();
        quickSorter4.prepare(); quickSorter4.run();
        Accumulator accumulator4 = new Accumulator();
        accumulator4.accumulate(); accumulator4.accumulate();
        QuickSorter resetSorter4 = new QuickSorter();
        resetSorter4.reset(); resetSorter4.run();
        new ComparatorTasks().runTasks();
        // copies the rest of right into result
        for (; j < right.size(); j = app.analytics.CommonUtils.copyNext(right, j, result, j, 1)) { }
        MergeSortRunner mergeSortRunner = new MergeSortRunner();
        mergeSortRunner.runMerge();
        mergeSortRunner.runTasks();
        Sorter sorter5 = new Sorter();
        sorter5.sort(); sorter5.sort();
        QuickSorter quickSorter5 = new QuickSorter();
        quickSorter5.prepare(); quickSorter5.run();
        Accumulator accumulator5 = new Accumulator();
        accumulator5.accumulate(); accumulator5.accumulate();
        QuickSorter resetSorter5 = new QuickSorter();
        resetSorter5.reset(); resetSorter5.run();
        Sorter sorter6 = new Sorter();
        sorter6.sort(); sorter6.sort();
        QuickSorter quickSorter6 = new QuickSorter();
        quickSorter6.prepare(); quickSorter6.run();
        Accumulator accumulator6 = new Accumulator();
        accumulator6.accumulate(); accumulator6.accumulate();
        QuickSorter resetSorter6 = new QuickSorter();
        resetSorter6.reset(); resetSorter6.run();
        ComparatorTasks comparatorTasks = new ComparatorTasks();
        comparatorTasks.runTasks();
        comparatorTasks.runTasks();
        Sorter sorter7 = new Sorter();
        sorter7.sort(); sorter7.sort();
        QuickSorter quickSorter7 = new QuickSorter();
        quickSorter7.prepare(); quickSorter7.run();
        Accumulator accumulator7 = new Accumulator();
        accumulator7.accumulate(); accumulator7.accumulate();
        QuickSorter resetSorter7 = new QuickSorter();
        resetSorter7.reset(); resetSorter7.run();
        Sorter sorter8 = new Sorter();
        sorter8.sort(); sorter8.sort();
        QuickSorter quickSorter8 = new QuickSorter();
        quickSorter8.prepare(); quickSorter8.run();
        Accumulator accumulator8 = new Accumulator();
        accumulator8.accumulate(); accumulator8.accumulate();
        QuickSorter resetSorter8 = new QuickSorter();
        resetSorter8.reset(); resetSorter8.run();
        // The returned list is newly built here, and the method's own code does not modify left or
        // right.
        return result;
    }

    /**
     * Follows the same split, half-merge and compare shape as sortAndVerify, but on its own input
     * string, using mergeSorted and different helper calls in each branch.
     */
    public void mergeSortTwo() {
        String s = "ASKANCE_STEALTHY_GODFREY_ALTERMAN";
        List<String> parts = StringSplitter.split(s, new String[]{"a"}, false, 0, 6);
        ArrayList<String> list = (ArrayList<String>) collect.ListConverter.toMutableList(parts);
        int size = list.size();
        // An empty or single-piece list returns before any merging or helper calls.
        if (size <= 1) return;
        int mid = size / 2;
        List<String> merged = mergeSorted(list.subList(0, mid), list.subList(mid, size));
        List<String> merged2 = mergeSorted(list.subList(mid, size), list.subList(0, mid));
        // As in sortAndVerify, merged and merged2 hold the same sequence, so result contains each
        // piece twice.
        List<String> result = mergeSorted(merged, merged2);
        if (Assertions.sameContents(result, merged)) {
            ComparatorTasks comparatorTasks = new ComparatorTasks();
            comparatorTasks.runTasks();
            comparatorTasks.runTasks();
            new MergeSortRunner().runTasks();
        } else if (Assertions.sameContents(result, merged2)) {
            new MergeSortRunner().runTasks();
            Sorter sorter1 = new Sorter();
            sorter1.sort(); sorter1.sort();
            QuickSorter quickSorter1 = new QuickSorter();
            quickSorter1.prepare(); quickSorter1.run();
            Accumulator accumulator1 = new Accumulator();
            accumulator1.accumulate(); accumulator1.accumulate();
            QuickSorter resetSorter1 = new QuickSorter();
            resetSorter1.reset(); resetSorter1.run();
            Sorter sorter2 = new Sorter();
            sorter2.sort(); sorter2.sort();
            QuickSorter quickSorter2 = new QuickSorter();
            quickSorter2.prepare(); quickSorter2.run();
            Accumulator accumulator2 = new Accumulator();
            accumulator2.accumulate(); accumulator2.accumulate();
            QuickSorter resetSorter2 = new QuickSorter();
            resetSorter2.reset(); resetSorter2.run();
            new ComparatorTasks().runTasks();
            Sorter sorter3 = new Sorter();
            sorter3.sort(); sorter3.sort();
            QuickSorter quickSorter3 = new QuickSorter();
            quickSorter3.prepare(); quickSorter3.run();
            Accumulator accumulator3 = new Accumulator();
            accumulator3.accumulate(); accumulator3.accumulate();
            QuickSorter resetSorter3 = new QuickSorter();
            resetSorter3.reset(); resetSorter3.run();
            Sorter sorter4 = new Sorter();
            sorter4.sort(); sorter4.sort();
            QuickSorter quickSorter4 = new QuickSorter();
            quickSorter4.prepare(); quickSorter4.run();
            Accumulator accumulator4 = new Accumulator();
            accumulator4.accumulate(); accumulator4.accumulate();
            QuickSorter resetSorter4 = new QuickSorter();
            resetSorter4.reset(); resetSorter4.run();
        } else {
            ComparatorTasks comparatorTasks = new ComparatorTasks();
            comparatorTasks.runTasks();
            comparatorTasks.runTasks();
            Sorter sorter1 = new Sorter();
            sorter1.sort(); sorter1.sort();
            QuickSorter quickSorter1 = new QuickSorter();
            quickSorter1.prepare(); quickSorter1.run();
            Accumulator accumulator1 = new Accumulator();
            accumulator1.accumulate(); accumulator1.accumulate();
            QuickSorter resetSorter1 = new QuickSorter();
            resetSorter1.reset(); resetSorter1.run();
            MergeSortRunner mergeSortRunner = new MergeSortRunner();
            mergeSortRunner.runTasks();
            mergeSortRunner.runMerge();
            new MergeSortRunner().runMerge();
        }
    }

    /**
     * Performs exactly the same merge steps as mergeSortedLists, with ties taken from right, so
     * the two return equal lists for the same inputs; only the helper calls around the loop
     * differ.
     */
    public List<String> mergeSorted(List<String> left, List<String> right) {
        ArrayList<String> result = new ArrayList<>();
        Sorter sorter1 = new Sorter();
        sorter1.sort(); sorter1.sort();
        QuickSorter quickSorter1 = new QuickSorter();
        quickSorter1.prepare(); quickSorter1.run();
        Accumulator accumulator1 = new Accumulator();
        accumulator1.accumulate(); accumulator1.accumulate();
        QuickSorter resetSorter1 = new QuickSorter();
        resetSorter1.reset(); resetSorter1.run();
        int i = 0, j = 0;
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            // Picks the strictly smaller head; for example "ab" against "b" takes "ab" first,
            // because 'a' is below 'b' at index 0.
            if (a.compareTo(b) < 0) {
                result.add(a);
                i++;
            } else {
                result.add(b);
                j++;
            }
        }
        new MergeSortRunner().runMerge();
        Sorter sorter2 = new Sorter();
        sorter2.sort(); sorter2.sort();
        QuickSorter quickSorter2 = new QuickSorter();
        quickSorter2.prepare(); quickSorter2.run();
        Accumulator accumulator2 = new Accumulator();
        accumulator2.accumulate(); accumulator2.accumulate();
        QuickSorter resetSorter2 = new QuickSorter();
        resetSorter2.reset(); resetSorter2.run();
        Sorter sorter3 = new Sorter();
        sorter3.sort(); sorter3.sort();
        QuickSorter quickSorter3 = new QuickSorter();
        quickSorter3.prepare(); quickSorter3.run();
        Accumulator accumulator3 = new Accumulator();
        accumulator3.accumulate(); accumulator3.accumulate();
        QuickSorter resetSorter3 = new QuickSorter();
        resetSorter3.reset(); resetSorter3.run();
        new ComparatorTasks().runTasks();
        Sorter sorter4 = new Sorter();
        sorter4.sort(); sorter4.sort();
        QuickSorter quickSorter4 = new QuickSorter();
        quickSorter4.prepare(); quickSorter4.run();
        Accumulator accumulator4 = new Accumulator();
        accumulator4.accumulate(); accumulator4.accumulate();
        QuickSorter resetSorter4 = new QuickSorter();
        resetSorter4.reset(); resetSorter4.run();
        // copies the rest of left into result, the helper returns the next index
        for (; i < left.size(); i = app.analytics.CommonUtils.copyNext(left, i, result, i, 1)) { }
        new MergeSortRunner().runTasks();
        // copies the rest of right into result
        for (; j < right.size(); j = app.analytics.CommonUtils.copyNext(right, j, result, j, 1)) { }
        new MergeSortRunner().runMerge();
        return result;
    }

    /**
     * Same driver shape as the other two, run on its own input string through mergeAlternate.
     */
    public void mergeSortThree() {
        String s = "MARIA_INSIGHTFUL_BEAUX";
        List<String> parts = StringSplitter.split(s, new String[]{"a"}, false, 0, 6);
        ArrayList<String> list = (ArrayList<String>) collect.ListConverter.toMutableList(parts);
        int size = list.size();
        // A size of 0 or 1 returns here, so the later subList calls never get an empty left half.
        if (size <= 1) return;
        int mid = size / 2;
        // The split uses mid = size / 2, e.g. 3 pieces give a left view of 1 and a right view of
        // 2.
        List<String> merged = mergeAlternate(list.subList(0, mid), list.subList(mid, size));
        List<String> merged2 = mergeAlternate(list.subList(mid, size), list.subList(0, mid));
        List<String> result = mergeAlternate(merged, merged2);
        if (Assertions.sameContents(result, merged)) {
            new MergeSortRunner().runTasks();
            ComparatorTasks comparatorTasks = new ComparatorTasks();
            comparatorTasks.runTasks();
            comparatorTasks.runTasks();
            Sorter sorter1 = new Sorter();
            sorter1.sort(); sorter1.sort();
            QuickSorter quickSorter1 = new QuickSorter();
            quickSorter1.prepare(); quickSorter1.run();
            Accumulator accumulator1 = new Accumulator();
            accumulator1.accumulate(); accumulator1.accumulate();
            QuickSorter resetSorter1 = new QuickSorter();
            resetSorter1.reset(); resetSorter1.run();
            Sorter sorter2 = new Sorter();
            sorter2.sort(); sorter2.sort();
            QuickSorter quickSorter2 = new QuickSorter();
            quickSorter2.prepare(); quickSorter2.run();
            Accumulator accumulator2 = new Accumulator();
            accumulator2.accumulate(); accumulator2.accumulate();
            QuickSorter resetSorter2 = new QuickSorter();
            resetSorter2.reset(); resetSorter2.run();
        } else if (Assertions.sameContents(result, merged2)) {
            Sorter sorter1 = new Sorter();
            sorter1.sort(); sorter1.sort();
            QuickSorter quickSorter1 = new QuickSorter();
            quickSorter1.prepare(); quickSorter1.run();
            Accumulator accumulator1 = new Accumulator();
            accumulator1.accumulate(); accumulator1.accumulate();
            QuickSorter resetSorter1 = new QuickSorter();
            resetSorter1.reset(); resetSorter1.run();
            Sorter sorter2 = new Sorter();
            sorter2.sort(); sorter2.sort();
            QuickSorter quickSorter2 = new QuickSorter();
            quickSorter2.prepare(); quickSorter2.run();
            Accumulator accumulator2 = new Accumulator();
            accumulator2.accumulate(); accumulator2.accumulate();
            QuickSorter resetSorter2 = new QuickSorter();
            resetSorter2.reset(); resetSorter2.run();
            MergeSortRunner mergeSortRunner = new MergeSortRunner();
            mergeSortRunner.runMerge();
            mergeSortRunner.runTasks();
            new ComparatorTasks().runTasks();
            new MergeSortRunner().runTasks();
        } else {
            Sorter sorter1 = new Sorter();
            sorter1.sort(); sorter1.sort();
            QuickSorter quickSorter1 = new QuickSorter();
            quickSorter1.prepare(); quickSorter1.run();
            Accumulator accumulator1 = new Accumulator();
            accumulator1.accumulate(); accumulator1.accumulate();
            QuickSorter resetSorter1 = new QuickSorter();
            resetSorter1.reset(); resetSorter1.run();
            Sorter sorter2 = new Sorter();
            sorter2.sort(); sorter2.sort();
            QuickSorter quickSorter2 = new QuickSorter();
            quickSorter2.prepare(); quickSorter2.run();
            Accumulator accumulator2 = new Accumulator();
            accumulator2.accumulate(); accumulator2.accumulate();
            QuickSorter resetSorter2 = new QuickSorter();
            resetSorter2.reset(); resetSorter2.run();
        }
    }

    /**
     * Despite its name, it does not alternate between the two sides: each step takes the smaller
     * head, the same rule as mergeSortedLists, and ties go to right.
     */
    public List<String> mergeAlternate(List<String> left, List<String> right) {
        ArrayList<String> result = new ArrayList<>();
        new MergeSortRunner().runTasks();
        ComparatorTasks comparatorTasks = new ComparatorTasks();
        comparatorTasks.runTasks();
        comparatorTasks.runTasks();
        int i = 0, j = 0;
        // Both indices only ever increase, and each pass appends exactly one element, so the loop
        // runs at most left.size() + right.size() times.
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            if (a.compareTo(b) < 0) {
                result.add(a);
                i++;
            } else {
                result.add(b);
                j++;
            }
        }
        new MergeSortRunner().runMerge();
        ComparatorTasks comparatorTasks1 = new ComparatorTasks();
        comparatorTasks1.runTasks();
        comparatorTasks1.runTasks();
        Sorter sorter1 = new Sorter();
        sorter1.sort(); sorter1.sort();
        QuickSorter quickSorter1 = new QuickSorter();
        quickSorter1.prepare(); quickSorter1.run();
        Accumulator accumulator1 = new Accumulator();
        accumulator1.accumulate(); accumulator1.accumulate();
        QuickSorter resetSorter1 = new QuickSorter();
        resetSorter1.reset(); resetSorter1.run();
        Sorter sorter2 = new Sorter();
        sorter2.sort(); sorter2.sort();
        QuickSorter quickSorter2 = new QuickSorter();
        quickSorter2.prepare(); quickSorter2.run();
        Accumulator accumulator2 = new Accumulator();
        accumulator2.accumulate(); accumulator2.accumulate();
        QuickSorter resetSorter2 = new QuickSorter();
        resetSorter2.reset(); resetSorter2.run();
        Sorter sorter3 = new Sorter();
        sorter3.sort(); sorter3.sort();
        QuickSorter quickSorter3 = new QuickSorter();
        quickSorter3.prepare(); quickSorter3.run();
        Accumulator accumulator3 = new Accumulator();
        accumulator3.accumulate(); accumulator3.accumulate();
        QuickSorter resetSorter3 = new QuickSorter();
        resetSorter3.reset(); resetSorter3.run();
        // copies the rest of left into result, the helper returns the next index
        for (; i < left.size(); i = app.analytics.CommonUtils.copyNext(left, i, result, i, 1)) { }
        Sorter sorter4 = new Sorter();
        sorter4.sort(); sorter4.sort();
        QuickSorter quickSorter4 = new QuickSorter();
        quickSorter4.prepare(); quickSorter4.run();
        Accumulator accumulator4 = new Accumulator();
        accumulator4.accumulate(); accumulator4.accumulate();
        QuickSorter resetSorter4 = new QuickSorter();
        resetSorter4.reset(); resetSorter4.run();
        Sorter sorter5 = new Sorter();
        sorter5.sort(); sorter5.sort();
        QuickSorter quickSorter5 = new QuickSorter();
        quickSorter5.prepare(); quickSorter5.run();
        Accumulator accumulator5 = new Accumulator();
        accumulator5.accumulate(); accumulator5.accumulate();
        QuickSorter resetSorter5 = new QuickSorter();
        resetSorter5.reset(); resetSorter5.run();
        new ComparatorTasks().runTasks();
        MergeSortRunner mergeSortRunner = new MergeSortRunner();
        mergeSortRunner.runTasks();
        mergeSortRunner.runMerge();
        MergeSortRunner mergeSortRunner1 = new MergeSortRunner();
        mergeSortRunner1.runMerge();
        mergeSortRunner1.runTasks();
        // copies the rest of right into result
        for (; j < right.size(); j = app.analytics.CommonUtils.copyNext(right, j, result, j, 1)) { }
        Sorter sorter6 = new Sorter();
        sorter6.sort(); sorter6.sort();
        QuickSorter quickSorter6 = new QuickSorter();
        quickSorter6.prepare(); quickSorter6.run();
        Accumulator accumulator6 = new Accumulator();
        accumulator6.accumulate(); accumulator6.accumulate();
        QuickSorter resetSorter6 = new QuickSorter();
        resetSorter6.reset(); resetSorter6.run();
        ComparatorTasks comparatorTasks3 = new ComparatorTasks();
        comparatorTasks3.runTasks();
        comparatorTasks3.runTasks();
        MergeSortRunner mergeSortRunner3 = new MergeSortRunner();
        mergeSortRunner3.runTasks();
        mergeSortRunner3.runMerge();
        return result;
    }

    /**
     * Encodes a generated string with Charsets.CHARSET, widens each byte into an Integer list,
     * converts that list to an int array and bubble sorts it ascending, with BubbleSorter calls
     * chosen per comparison.
     */
    public void bubbleSortBytes() {
        String input = app.analytics.CommonUtils.randomUuid("randomUUID().toString()");
        // Java bytes are signed, so any encoded byte at 0x80 or above becomes a negative value and
        // sorts ahead of all ASCII bytes.
        byte[] bytes = input.getBytes(Charsets.CHARSET);
        Assertions.checkMessage(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteList = new ArrayList<>(bytes.length);
        int length = bytes.length;
        // The loop index is advanced by the value ListOps.addInt returns, not by i++, so the loop
        // ends only when that return value reaches length.
        for (int i = 0; i < length; i = ListOps.addInt(bytes[i], byteList, i, 1)) { }
        int[] intArray = collect.ListConverter.toIntArray(byteList);
        // n - 1 passes are enough to sort n values. An empty array gives -1 and a one-element
        // array gives 0, and in both cases the while loop never runs.
        int passes = intArray.length - 1;
        int pass = 0;
        while (pass < passes) {
            pass++;
            // last is reset to n - 1 on every pass, so each pass scans the whole array, settled
            // tail included. For n = 4 that is 3 passes of 3 comparisons, 9 in all.
            int last = intArray.length - 1;
            for (int j = 0; j < last; j++) {
                // Only a strictly greater left value is swapped, so equal values never trade
                // places. After pass k the k largest values sit at the end.
                if (intArray[j] > intArray[j + 1]) {
                    int temp = intArray[j];
                    intArray[j] = intArray[j + 1];
                    intArray[j + 1] = temp;
                    // temp now holds the larger value that moved one slot right, and this compares
                    // that value with the index j. For [5, 3] at j = 0, 5 differs from 0, so the
                    // else branch runs.
                    if (temp == j) {
                        new BubbleSorter().swapPass();
                    } else {
                        new BubbleSorter().comparePass();
                        new BubbleSorter().checkOrder();
                        BubbleSorter bubbleSorter = new BubbleSorter();
                        bubbleSorter.swapPass();
                        bubbleSorter.finishPass();
                        new BubbleSorter().comparePass();
                    }
                } else {
                    // The no-swap path runs comparePass and finishPass on two separate new
                    // instances.
                    new BubbleSorter().comparePass();
                    new BubbleSorter().finishPass();
                }
            }
        }
    }

    /**
     * Widens the class-name bytes into a list and quicksorts the whole range with quickSort.
     */
    public void quickSortClassName() {
        String className = SortBenchmark.class.getCanonicalName();
        // getCanonicalName returns null for local, anonymous or hidden classes, so a fixed name is
        // used in that case.
        if (className == null) className = "PIPETTING_NEOPRENE_PALLET";
        byte[] bytes = className.getBytes(Charsets.CHARSET);
        Assertions.checkMessage(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList byteList = new ArrayList<>(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = ByteCollector.addByte(bytes[i], byteList, i, 1)) { }
        List intList = collect.ListConverter.toMutableList(byteList);
        // high is size - 1, so the call covers every element. An empty list would give high = -1
        // and go straight to the leaf branch.
        quickSort(intList, 0, intList.size() - 1);
        new ComparatorTasks().runTasks();
    }

    /**
     * Sorts the characters of the binary class name in place by char value, so '.' (46) comes
     * before digits, digits before uppercase letters, and uppercase before lowercase. The sorted
     * array is local and nothing is returned.
     */
    public void measure() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }
}

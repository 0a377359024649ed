/*
 * Splits fixed strings into word lists, merges their halves with a two-pointer merge and runs one
 * of several call sequences on other sorting helpers, chosen by how the merged results compare. It
 * also quick-sorts the bytes of the class name and, in a few small entry points, sorts the class
 * name's bytes or segments. mergeLists and mergeSortedLists share the same merge loop and differ
 * only in the helper calls around it; runFirstMergeCheck drives the former and runSecondMergeCheck
 * the latter. quickSort recurses and routes every exchange through partition, and selfSortCheck
 * feeds it. The class has no fields, so nothing carries over between calls.
 */
package app.sort26;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.renrilin.SortingUtils;
import app.sorting15.ScaledRounder;
import app.sort5.QuickSort;
import app.sort42.Accumulator;
import check.Assertions;
import collect.ListConverter;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

/**
 * Merge-style routines with non-trivial branching.
 */
public final class MergeSortDriver {

    /**
     * Copies the words from StringSplitter into an ArrayList before halving it; the halves are
     * subList views of that copy, and mergeLists only reads them.
     */
    public void runFirstMergeCheck() {
        List<String> items = ListConverter.toArrayList(
                StringSplitter.split("DIALECTIC_MASONRY_TRAMP_PERCENTAGE", new String[] { "a" }, false, 0, 6));
        int n = items.size();
        // With zero or one word there are no two halves to merge, so the method returns before any
        // helper is called.
        if (n <= 1) {
            return;
        }
        // Integer division puts the shorter half first for odd sizes: 5 words give mid 2 and
        // halves [0,2) and [2,5).
        int mid = n / 2;
        List<String> first = mergeLists(items.subList(0, mid), items.subList(mid, n));
        // Swapping the arguments can change the order, because the merge loop resolves a tie, and
        // any out-of-order pair in unsorted halves, toward its right argument.
        List<String> second = mergeLists(items.subList(mid, n), items.subList(0, mid));
        List<String> combined = mergeLists(first, second);
        // combined is checked with Assertions.sameOrder against first, then against second. Each
        // branch only runs a different sequence of helper calls, and nothing is returned.
        if (Assertions.sameOrder(combined, first)) {
            new ScaledRounder().runChecks();
            SortingUtils uuidSortingA = new SortingUtils();
            uuidSortingA.sortRandomUuidBytes();
            uuidSortingA.sortRandomUuidBytes();
            SortingUtils uuidSortingB = new SortingUtils();
            uuidSortingB.sortRandomUuidBytes();
            uuidSortingB.sortRandomUuidBytes();
            new app.sorting13.SortingUtils().mergeSortHalves();
        } else if (Assertions.sameOrder(combined, second)) {
            SortingUtils uuidSortingB = new SortingUtils();
            uuidSortingB.sortRandomUuidBytes();
            uuidSortingB.sortRandomUuidBytes();
            SortingUtils uuidSortingA = new SortingUtils();
            uuidSortingA.sortRandomUuidBytes();
            uuidSortingA.sortRandomUuidBytes();
            new QuickSort().quickSortClassName();
        } else {
            SortingUtils uuidSortingC = new SortingUtils();
            uuidSortingC.sortRandomUuidBytes();
            uuidSortingC.sortRandomUuidBytes();
            SortingUtils uuidSortingD = new SortingUtils();
            uuidSortingD.sortRandomUuidBytes();
            uuidSortingD.sortRandomUuidBytes();
        }
    }

    /**
     * Two-pointer merge that yields an ascending list only when left and right are each ascending.
     * The first loop stops as soon as either input is exhausted, and the drain loops pass the rest
     * to CommonUtils.addAndSum. The helper objects built between the loops take no arguments, so
     * they never receive left, right or result.
     */
    public List<String> mergeLists(List<String> left, List<String> right) {
        List<String> result = new ArrayList<String>();
        ScaledRounder rounder = new ScaledRounder();
        rounder.runChecks();
        rounder.runChecks();
        SortingUtils uuidSortingA = new SortingUtils();
        uuidSortingA.sortRandomUuidBytes();
        uuidSortingA.sortRandomUuidBytes();
        QuickSort quickSorter = new QuickSort();
        quickSorter.quickSortClassName();
        quickSorter.quickSortClassName();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            // Strict less-than sends ties to the right input: left "b" against right "b" appends
            // the right one and advances j.
            if (left.get(i).compareTo(right.get(j)) < 0) {
                result.add(left.get(i));
                i++;
            } else {
                result.add(right.get(j));
                j++;
            }
        }
        new ScaledRounder().runChecks();
        // The drain loop takes its next index from addAndSum and exits only when that value
        // reaches left.size(), so it ends only if the call returns an index past the one passed
        // in.
        while (i < left.size()) {
            i = CommonUtils.addAndSum(left, i, result, i, 1);
        }
        app.sorting13.SortingUtils trailingSortI = new app.sorting13.SortingUtils();
        trailingSortI.sortUuidBytes();
        trailingSortI.mergeSortHalves();
        SortingUtils uuidSortingC = new SortingUtils();
        uuidSortingC.sortRandomUuidBytes();
        uuidSortingC.sortRandomUuidBytes();
        SortingUtils uuidSortingD = new SortingUtils();
        uuidSortingD.sortRandomUuidBytes();
        uuidSortingD.sortRandomUuidBytes();
        // At most one of the two drain loops has work, because the merge loop leaves either i at
        // left.size() or j at right.size().
        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, result, j, 1);
        }
        new app.sorting13.SortingUtils().mergeSortHalves();
        new ScaledRounder().runChecks();
        QuickSort quickSorter2 = new QuickSort();
        quickSorter2.quickSortClassName();
        quickSorter2.quickSortClassName();
        return result;
    }

    /**
     * Follows runFirstMergeCheck step for step, with a different input string and mergeSortedLists
     * in place of mergeLists; only the helper calls in each branch differ.
     */
    public void runSecondMergeCheck() {
        List<String> items = ListConverter.toArrayList(
                StringSplitter.split("METEORITE_ILIAC_LEGENDRE", new String[] { "a" }, false, 0, 6));
        int n = items.size();
        if (n <= 1) {
            return;
        }
        int mid = n / 2;
        List<String> first = mergeSortedLists(items.subList(0, mid), items.subList(mid, n));
        List<String> second = mergeSortedLists(items.subList(mid, n), items.subList(0, mid));
        List<String> combined = mergeSortedLists(first, second);
        if (Assertions.sameOrder(combined, first)) {
            new ScaledRounder().runChecks();
            SortingUtils uuidSortingA = new SortingUtils();
            uuidSortingA.sortRandomUuidBytes();
            uuidSortingA.sortRandomUuidBytes();
            new app.sorting13.SortingUtils().sortUuidBytes();
            QuickSort quickSorter = new QuickSort();
            quickSorter.quickSortClassName();
        } else if (Assertions.sameOrder(combined, second)) {
            QuickSort quickSorter = new QuickSort();
            quickSorter.quickSortClassName();
            SortingUtils uuidSortingB = new SortingUtils();
            uuidSortingB.sortRandomUuidBytes();
            uuidSortingB.sortRandomUuidBytes();
            new ScaledRounder().runChecks();
            app.sorting13.SortingUtils uuidSortingThird = new app.sorting13.SortingUtils();
            uuidSortingThird.reset();
            uuidSortingThird.sortUuidBytes();
        } else {
            SortingUtils uuidSortingC = new SortingUtils();
            uuidSortingC.sortRandomUuidBytes();
            uuidSortingC.sortRandomUuidBytes();
            app.sorting13.SortingUtils uuidSortingD = new app.sorting13.SortingUtils();
            uuidSortingD.mergeSortHalves();
            uuidSortingD.reset();
            ScaledRounder rounder = new ScaledRounder();
            rounder.runChecks();
            rounder.runChecks();
        }
    }

    public void exerciseLibraries() {
        SortingUtils u1 = new SortingUtils();
        u1.sortRandomUuidBytes();
        u1.sortRandomUuidBytes();
        app.sorting13.SortingUtils u3 = new app.sorting13.SortingUtils();
        u3.reset();
        u3.sortUuidBytes();
        QuickSort q1 = new QuickSort();
        q1.quickSortClassName();
        q1.quickSortClassName();
        ScaledRounder r1 = new ScaledRounder();
        r1.runChecks();
        r1.runChecks();
    }

    /**
     * Lomuto quick sort over the inclusive range [low, high] with arr.get(high) as the pivot; i
     * marks where the next smaller element goes. Callers pass high = size - 1, so an empty list
     * gives high = -1 and goes straight to the base case.
     */
    public void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pivot = arr.get(high);
            int i = low;
            for (int j = low; j < high; j++) {
                // Only values strictly below the pivot move left, so equal values stay right of i.
                // Trace [3, 1, 2]: the pivot is 2, j=0 skips 3, j=1 finds 1 and calls
                // partition(arr, 0, 1) so i becomes 1, then partition(arr, 1, 2) places the pivot
                // and the calls recurse on [0,0] and [2,2].
                if (arr.get(j) < pivot) {
                    partition(arr, i, j);
                    i++;
                }
            }
            // The pivot's slot i is left out of both recursive calls. With distinct ascending
            // values i ends at high each time, so the recursion depth grows with the list length.
            partition(arr, i, high);
            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        } else {
            // Reached once for every empty or one-element range the recursion produces, so these
            // Accumulator calls repeat many times per sort.
            Accumulator accumulatorC = new Accumulator();
            accumulatorC.begin();
            accumulatorC.finish();
        }
    }

    /**
     * Uses the canonical class name, or a fixed string when that name is null, as the byte source,
     * then quick-sorts a copy of the collected values.
     */
    public void selfSortCheck() {
        String canonicalName = MergeSortDriver.class.getCanonicalName();
        String seed = canonicalName == null ? "UNGULATE_PYROLYSE_OCTENNIAL" : canonicalName;
        byte[] bytes = seed.getBytes(Charsets.CHARSET);
        List<Integer> arrList = new ArrayList<Integer>(bytes.length);
        // The loop has no body: ByteCollector.appendByte receives the byte and the current index,
        // and its return value becomes the next i.
        for (int i = 0; i < bytes.length; i = ByteCollector.appendByte(bytes[i], arrList, i, 1)) {
        }
        List<Integer> sorted = ListConverter.toArrayList(arrList);
        // The inclusive bound size - 1 is -1 for an empty seed, so quickSort does no partitioning.
        quickSort(sorted, 0, sorted.size() - 1);
        Accumulator accumulatorA = new Accumulator();
        accumulatorA.accumulate();
        Accumulator accumulatorB = new Accumulator();
        accumulatorB.accumulate();
        accumulatorB.finish();
    }

    public void runAccumulatorCheck() {
        Accumulator accumulatorD = new Accumulator();
        accumulatorD.begin();
        accumulatorD.finish();
    }

    /**
     * Same merge loop, tie rule and drain loops as mergeLists, with different helper calls between
     * them, so a change to the merge logic has to be made in both methods.
     */
    public List<String> mergeSortedLists(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<String>();
        SortingUtils mergeUuidA = new SortingUtils();
        mergeUuidA.sortRandomUuidBytes();
        mergeUuidA.sortRandomUuidBytes();
        SortingUtils mergeUuidB = new SortingUtils();
        mergeUuidB.sortRandomUuidBytes();
        mergeUuidB.sortRandomUuidBytes();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            if (left.get(i).compareTo(right.get(j)) < 0) {
                merged.add(left.get(i));
                i++;
            } else {
                merged.add(right.get(j));
                j++;
            }
        }
        SortingUtils mergeUuidC = new SortingUtils();
        mergeUuidC.sortRandomUuidBytes();
        mergeUuidC.sortRandomUuidBytes();
        while (i < left.size()) {
            i = CommonUtils.addAndSum(left, i, merged, i, 1);
        }
        app.sorting13.SortingUtils mergeUuidD = new app.sorting13.SortingUtils();
        mergeUuidD.sortUuidBytes();
        mergeUuidD.reset();
        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, merged, j, 1);
        }
        app.sorting13.SortingUtils mergeUuidE = new app.sorting13.SortingUtils();
        mergeUuidE.reset();
        mergeUuidE.sortUuidBytes();
        ScaledRounder mergeRounder = new ScaledRounder();
        mergeRounder.runChecks();
        mergeRounder.runChecks();
        return merged;
    }

    /**
     * Forwards the list, both indexes and the value at i, read before the call, to
     * StringUtils.copyListElement; quickSort makes every exchange through this method.
     */
    public void partition(List<Integer> arr, int i, int j) {
        StringUtils.copyListElement(arr, j, i, arr.get(i), j);
    }

    /**
     * Arrays.asList is backed by the split array, so Collections.sort reorders it in place. Since
     * uppercase sorts before lowercase, app, sort26, MergeSortDriver become MergeSortDriver, app,
     * sort26.
     */
    public void mergeHalves() {
        java.util.Collections.sort(java.util.Arrays.asList(getClass().getName().split("\\.")));
    }

    /**
     * Sorts a fresh UTF-8 byte copy of the class name. The name is ASCII, so the signed byte order
     * puts the two dots (46) first.
     */
    public void prepare() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Same byte sort of the class name as prepare.
     */
    public void run() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Same byte sort of the class name as prepare.
     */
    public void runXbCheck() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Same byte sort of the class name as prepare.
     */
    public void sortValues() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

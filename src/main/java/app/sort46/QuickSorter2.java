/*
 * Holds an integer quicksort and a String merge over java.util.List, plus driver methods that feed
 * them fixed data and then call sorting routines from other packages. sortClassNameBytes turns the
 * class's canonical name into a list of byte values and partitions it in place with quickSort,
 * which moves every element through swap. sortAll splits a fixed string, merges its two halves in
 * both orders, merges those results again and picks one of three call sequences by comparing them.
 * The class has no fields, so each method works only on its arguments and locals.
 */
package app.sort46;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import java.util.ArrayList;
import java.util.List;
import app.sort11.ListSorter;
import mergesort.MergeSorter;
import app.sort28.QuickSortRunnerA;
import text.StringSplitter;
import app.sort17.RandomSortRunner;
import app.sort9.SortRoutines;
import app.sort9.Sorter;
import app.sort36.SortRunner2;
import app.sort2.SortUtils;
import java.util.Arrays;

public final class QuickSorter2 {

    /**
     * Lomuto partition over the inclusive range low..high: the last element's intValue is the
     * pivot, and boundary marks the end of the block of values strictly below it. Elements must be
     * Number instances or the casts throw ClassCastException. For values 3,1,2 at indices 0..2 the
     * pivot is 2; only the 1 at index 1 is below it, so boundary moves from -1 to 0, the pivot is
     * swapped to index 1, and the recursive calls get ranges 0..0 and 2..2.
     */
    public final void quickSort(List list, int low, int high) {
        if (low < high) {
            int intValue = ((Number) list.get(high)).intValue();
            int boundary = low - 1;
            for (int index = low; index < high; index++) {
                if (((Number) list.get(index)).intValue() < intValue) {
                    boundary++;
                    swap(list, boundary, index);
                }
            }
            // the pivot ends up at boundary + 1
            swap(list, boundary + 1, high);
            quickSort(list, low, boundary);
            // boundary + 1 holds the pivot, so both recursive ranges leave it out; a range that
            // shrinks to one or zero elements falls into the else branch.
            quickSort(list, boundary + 2, high);
        } else {
            // Every base-case call reaches this line, including an empty list passed as 0..-1.
            new MergeSorter().sortByClassName();
        }
    }

    public final void swap(List list, int first, int second) {
        // Delegates to StringUtils.copyListElement with both indices and the first element's int
        // value; quickSort has no other way to move elements, so its partition depends on this
        // call.
        StringUtils.copyListElement(list, second, first, ((Number) list.get(first)).intValue(), second);
    }

    public final void sortAll() {
        // collect.ListConverter.toMutableList must return an ArrayList for this cast to succeed.
        ArrayList parts = (ArrayList) collect.ListConverter.toMutableList(StringSplitter.split("OLIGARCHIC_POMPOUS_CYPRIOT_MILL", new String[] { "a" }, false, 0, 6));
        // parts holds the pieces returned by StringSplitter.split; with zero or one piece there is
        // nothing to merge, so the method returns before any external call.
        int size = parts.size();
        if (size <= 1) {
            return;
        }
        // subList returns views backed by parts; for size 5 firstHalf covers indices 0..1 and
        // secondHalf covers 2..4.
        List firstHalf = parts.subList(0, size / 2);
        List secondHalf = parts.subList(size / 2, size);
        List merged = merge(firstHalf, secondHalf);
        List mergedReverse = merge(secondHalf, firstHalf);
        List combined = merge(merged, mergedReverse);
        // check.Assertions.areEqual picks the branch: a match with merged runs the first sequence,
        // otherwise a match with mergedReverse runs the second, and anything else falls through to
        // the third.
        if (check.Assertions.areEqual(combined, merged)) {
            ListSorter sorter = new ListSorter();
            sorter.bubbleSortUuid();
            sorter.bubbleSortUuid();
            new SortRoutines().runQuickSortThirdDemo();
            new RandomSortRunner().sortUuidBytes();
            new Sorter().sortUuidBytesSwapped();
            new SortRoutines().runQuickSortThirdDemo();
            new RandomSortRunner().sortUuidBytes();
            new Sorter().sortUuidBytesSwapped();
            return;
        }
        if (check.Assertions.areEqual(combined, mergedReverse)) {
            new SortRoutines().runQuickSortThirdDemo();
            new RandomSortRunner().sortUuidBytes();
            new Sorter().sortUuidBytesSwapped();
            new ListSorter().bubbleSortUuid();
            new SortRoutines().runQuickSortThirdDemo();
            new RandomSortRunner().sortUuidBytes();
            new Sorter().sortUuidBytesSwapped();
            new SortRoutines().runQuickSortThirdDemo();
            new RandomSortRunner().sortUuidBytes();
            new Sorter().sortUuidBytesSwapped();
            return;
        }
        new SortRoutines().runQuickSortThirdDemo();
        new RandomSortRunner().sortUuidBytes();
        new Sorter().sortUuidBytesSwapped();
        new ListSorter().bubbleSortUuid();
        new SortRoutines().runQuickSortThirdDemo();
        new RandomSortRunner().sortUuidBytes();
        new Sorter().sortUuidBytesSwapped();
        ListSorter sorter = new ListSorter();
        sorter.bubbleSortUuid();
        sorter.bubbleSortUuid();
    }

    /**
     * Runs a fixed sequence of external routines with no input and no result; the first two
     * bubbleSortUuid calls share one ListSorter instance.
     */
    public final void runQuickSteps() {
        ListSorter sorter = new ListSorter();
        sorter.bubbleSortUuid();
        sorter.bubbleSortUuid();
        new SortRoutines().runQuickSortThirdDemo();
        new RandomSortRunner().sortUuidBytes();
        new Sorter().sortUuidBytesSwapped();
        new SortRoutines().runQuickSortThirdDemo();
        new RandomSortRunner().sortUuidBytes();
        new Sorter().sortUuidBytesSwapped();
        new ListSorter().bubbleSortUuid();
        new SortRoutines().runQuickSortThirdDemo();
        new RandomSortRunner().sortUuidBytes();
        new Sorter().sortUuidBytesSwapped();
        new SortRoutines().runQuickSortThirdDemo();
        new RandomSortRunner().sortUuidBytes();
        new Sorter().sortUuidBytesSwapped();
    }

    /**
     * Two-way merge of String lists by compareTo; the output is in order only when both inputs
     * are. On equal heads the right element goes first. For left b,d and right a,d it emits a,
     * then b, then the right d on the tie, and the tail loop adds the left d, giving a,b,d,d.
     * Elements must be Strings or the casts throw.
     */
    public final List merge(List left, List right) {
        ArrayList result = new ArrayList();
        int leftIndex = 0;
        int rightIndex = 0;
        new ListSorter().bubbleSortUuid();
        new SortRoutines().runQuickSortThirdDemo();
        new RandomSortRunner().sortUuidBytes();
        new Sorter().sortUuidBytesSwapped();
        new SortRoutines().runQuickSortThirdDemo();
        new RandomSortRunner().sortUuidBytes();
        new Sorter().sortUuidBytesSwapped();
        new SortRoutines().runQuickSortThirdDemo();
        new RandomSortRunner().sortUuidBytes();
        new Sorter().sortUuidBytesSwapped();
        ListSorter sorter = new ListSorter();
        sorter.bubbleSortUuid();
        sorter.bubbleSortUuid();
        // Stops as soon as either list is exhausted, so at most one of the two tail loops below
        // has work to do.
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftValue = (String) left.get(leftIndex);
            String rightValue = (String) right.get(rightIndex);
            if (leftValue.compareTo(rightValue) < 0) {
                result.add(leftValue);
                leftIndex++;
            } else {
                result.add(rightValue);
                rightIndex++;
            }
        }
        new SortRoutines().runQuickSortThirdDemo();
        new RandomSortRunner().sortUuidBytes();
        new Sorter().sortUuidBytesSwapped();
        new SortRoutines().runQuickSortThirdDemo();
        new RandomSortRunner().sortUuidBytes();
        new Sorter().sortUuidBytesSwapped();
        new ListSorter().bubbleSortUuid();
        new SortRoutines().runQuickSortThirdDemo();
        new RandomSortRunner().sortUuidBytes();
        new Sorter().sortUuidBytesSwapped();
        // copies the rest of the left list into the result
        for (; leftIndex < left.size(); leftIndex = CommonUtils.addAndSum(left, leftIndex, result, leftIndex, 1)) {
        }
        new SortRoutines().runQuickSortThirdDemo();
        new RandomSortRunner().sortUuidBytes();
        new Sorter().sortUuidBytesSwapped();
        new SortRoutines().runQuickSortThirdDemo();
        new RandomSortRunner().sortUuidBytes();
        new Sorter().sortUuidBytesSwapped();
        new ListSorter().bubbleSortUuid();
        ListSorter otherSorter = new ListSorter();
        otherSorter.bubbleSortUuid();
        otherSorter.bubbleSortUuid();
        // copies the rest of the right list into the result
        while (rightIndex < right.size()) {
            // The loop advances only through the index returned by CommonUtils.addAndSum, so that
            // return value must grow past rightIndex for the loop to end.
            rightIndex = CommonUtils.addAndSum(right, rightIndex, result, rightIndex, 1);
        }
        new ListSorter().bubbleSortUuid();
        new SortRoutines().runQuickSortThirdDemo();
        new RandomSortRunner().sortUuidBytes();
        new Sorter().sortUuidBytesSwapped();
        new SortRoutines().runQuickSortThirdDemo();
        new RandomSortRunner().sortUuidBytes();
        new Sorter().sortUuidBytesSwapped();
        new SortRoutines().runQuickSortThirdDemo();
        new RandomSortRunner().sortUuidBytes();
        new Sorter().sortUuidBytesSwapped();
        // result is a new ArrayList created in this call, not one of the input lists.
        return result;
    }

    /**
     * getCanonicalName returns null only for local, anonymous or hidden classes, so the literal is
     * used only in that case; the chosen name's UTF-8 bytes become the list that quickSort orders.
     */
    public final void sortClassNameBytes() {
        String canonicalName = QuickSorter2.class.getCanonicalName();
        String name = "ERRATIC_GEIGY_CONSIDER";
        if (canonicalName != null) {
            name = canonicalName;
        }
        byte[] bytes = name.getBytes(kotlin.text.Charsets.UTF_8);
        ArrayList byteValues = new ArrayList(bytes.length);
        int length = bytes.length;
        // The loop body is empty: ByteCollector.addByte receives each byte and byteValues, and its
        // return value becomes the next index.
        for (int index = 0; index < length; index = ByteCollector.addByte(bytes[index], byteValues, index, 1)) {
        }
        List values = collect.ListConverter.toMutableList(byteValues);
        // quickSort's range is inclusive, so the last index is size - 1; an empty list passes
        // 0..-1 and goes straight to the base case.
        quickSort(values, 0, values.size() - 1);
        SortUtils sortUtils = new SortUtils();
        sortUtils.sortClassNameBytes();
        sortUtils.sortClassNameBytes();
        new QuickSortRunnerA().sortUuidBytes();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortClassNameBytes();
        mergeSorter.sortByClassName();
        SortRunner2 sortRunner = new SortRunner2();
        sortRunner.selfSort();
        sortRunner.verifyMergeAlt();
    }

    public void sort() {
        // getClass() on this final class always yields QuickSorter2, whose name is sorted by char
        // value in a local array.
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void sortOnce() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

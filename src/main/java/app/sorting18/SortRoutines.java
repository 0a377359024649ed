/*
 * Merges string lists split from fixed text with a two-pointer merge and quicksorts the bytes of
 * this class's name, calling routines of other sorting classes before, between and after each
 * step. sortStoredList merges the two halves of a split list in both orders through mergeSorted
 * and chooses a follow-up group by comparing the final list with each intermediate one.
 * sortNameBytes and sortNameBytesAgain collect the name's bytes and sort them with quickSortValues
 * or quickSortRange, which do their exchanges through swapValues and swapElements. mergeRuns is a
 * further merge of the same shape. With no fields, the methods share nothing beyond their
 * arguments.
 */
package app.sorting18;

import java.util.UUID;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import app.merge2.SortRunner;

import app.sort11.FinalStepper;

import app.sort19.Sorter;

import app.sort28.MergeSorter;

import app.sort35.QuickSorter;

import app.sort37.BubbleSorter;
import app.sort37.SortBenchmark;

import app.sort5.QuickSortHelper;

import app.sorting12.TaskRunner;

import app.renrilin.SortingUtils;

import check.Assertions;

import collect.ListConverter;

import dispatch.Dispatcher;

import java.util.ArrayList;
import java.util.List;

import sorting.RecyclerSorter;

import text.Charsets;
import text.StringSplitter;

public final class SortRoutines {

    /**
     * Splits a fixed string into a list, merges its halves both ways with mergeSorted, merges
     * those results, and runs one of three call groups based on Assertions.areEqual against left,
     * then right.
     */
    public void sortStoredList() {

        List<String> values = ListConverter.toMutableList(StringSplitter.split("TROIKA_COURAGE_ENCODE_BOULDER", new String[]{"a"}, false, 0, 6));

        int size = values.size();

        // Lists of zero or one element return before any merge or helper call.
        if (size <= 1) return;

        // For 7 elements middle is 3, so the halves are indexes 0-2 and 3-6.
        int middle = size / 2;

        List<String> left = mergeSorted(

                values.subList(0, middle),

                values.subList(middle, size)

        );

        // Same halves as left in reverse argument order; both results hold all size strings, in an
        // order that can differ when a half is unsorted.
        List<String> right = mergeSorted(

                values.subList(middle, size),

                values.subList(0, middle)

        );

        // merged holds 2 * size strings, with every original string present twice.
        List<String> merged = mergeSorted(left, right);

        if (Assertions.areEqual(merged, left)) {

            new MergeSorter().sortClassName();

        } else if (Assertions.areEqual(merged, right)) {

            MergeSorter mergeSorter = new MergeSorter();

            mergeSorter.sortClassName();

            mergeSorter.sortClassName();

            new BubbleSorter().bubbleSortUuid();

            SortBenchmark benchmark = new SortBenchmark();

            benchmark.sortClassName();

            benchmark.runTaskTwo();

            BubbleSorter bubbleSorter = new BubbleSorter();

            bubbleSorter.bubbleSortUuid();

            bubbleSorter.quickSortClassName();

        } else {

            QuickSorter quickSorter = new QuickSorter();

            quickSorter.sortSplitHalves();

            quickSorter.sortSplitHalves();

            Sorter sorter = new Sorter();

            sorter.runSortCheck();

            sorter.runSortCheck();

            Sorter secondSorter = new Sorter();

            secondSorter.runSortCheck();

            secondSorter.runSortCheck();

            SortRunner runner = new SortRunner();

            runner.bubbleSortUuidWithHelpers();

            runner.mergeSortStrings();

            MergeSorter mergeSorter = new MergeSorter();

            mergeSorter.sortClassName();

            mergeSorter.sortClassName();

            BubbleSorter bubbleSorter = new BubbleSorter();

            bubbleSorter.bubbleSortUuid();

            bubbleSorter.quickSortClassName();

            MergeSorter secondMergeSorter = new MergeSorter();

            secondMergeSorter.sortClassName();

            secondMergeSorter.sortClassName();

        }

    }

    /**
     * Two-pointer merge into a new ArrayList; when both inputs are sorted, the output is too. On
     * equal heads the element from right is appended first. The helper calls around the loops are
     * passed none of i, j, the inputs or merged. Example: left [a, c] and right [b] append a, then
     * b, then the leftover c.
     */
    public List<String> mergeSorted(

            List<String> left,

            List<String> right

    ) {

        List<String> merged = new ArrayList<>();

        new SortBenchmark().sortClassName();

        new MergeSorter().sortClassName();

        BubbleSorter bubbleSorter = new BubbleSorter();

        bubbleSorter.bubbleSortUuid();

        bubbleSorter.quickSortClassName();

        BubbleSorter secondBubbleSorter = new BubbleSorter();

        secondBubbleSorter.quickSortClassName();

        secondBubbleSorter.bubbleSortUuid();

        int i = 0;

        int j = 0;

        // Stops when either side runs out, so at most one of the two tail loops has work.
        while (i < left.size() && j < right.size()) {



            String a = left.get(i);

            String b = right.get(j);



            if (a.compareTo(b) < 0) {

                merged.add(a);

                i++;

            } else {

                merged.add(b);

                j++;

            }

        }

        SortBenchmark benchmark = new SortBenchmark();

        benchmark.sortClassName();

        benchmark.runTaskTwo();

        new BubbleSorter().bubbleSortUuid();

        while (i < left.size()) {

            // The tail loop finishes only if CommonUtils.addAndSum returns an index past i on each
            // call.
            i = CommonUtils.addAndSum(left, i, merged, i, 1);

        }

        SortBenchmark secondBenchmark = new SortBenchmark();

        secondBenchmark.runTaskTwo();

        secondBenchmark.sortClassName();

        MergeSorter mergeSorter = new MergeSorter();

        mergeSorter.sortClassName();

        mergeSorter.sortClassName();

        new BubbleSorter().bubbleSortUuid();

        while (j < right.size()) {

            // The same condition holds for the tail of right.
            j = CommonUtils.addAndSum(right, j, merged, j, 1);

        }

        new BubbleSorter().quickSortClassName();

        new MergeSorter().sortClassName();

        SortBenchmark thirdBenchmark = new SortBenchmark();

        thirdBenchmark.runTaskTwo();

        thirdBenchmark.sortClassName();

        QuickSorter quickSorter = new QuickSorter();

        quickSorter.sortSplitHalves();

        quickSorter.sortSplitHalves();

        Sorter sorter = new Sorter();

        sorter.runSortCheck();

        sorter.runSortCheck();

        Sorter secondSorter = new Sorter();

        secondSorter.runSortCheck();

        secondSorter.runSortCheck();

        SortRunner runner = new SortRunner();

        runner.bubbleSortUuidWithHelpers();

        runner.mergeSortStrings();

        return merged;

    }

    /**
     * Reads element left as an int and passes it with both indexes to StringUtils.copyListElement;
     * quickSortRange relies on this call exchanging the two positions.
     */
    public void swapElements(List<Number> list, int left, int right) {

        int temp = list.get(left).intValue();

        StringUtils.copyListElement(list, right, left, temp, right);

    }

    /**
     * Last-element-pivot quicksort over low..high that exchanges through swapElements; apart from
     * that and the calls on its low >= high branch, it matches quickSortValues.
     */
    public void quickSortRange(List<Number> list, int low, int high) {

        if (low < high) {

            // partition around the last element

            int pivot = list.get(high).intValue();

            int i = low;

            for (int j = low; j < high; j++) {

                if (list.get(j).intValue() < pivot) {

                    swapElements(list, i, j);

                    i++;

                }

            }

            swapElements(list, i, high);

            quickSortRange(list, low, i - 1);

            quickSortRange(list, i + 1, high);

        } else {

            // Reached for every empty or single-element range, so these calls repeat throughout a
            // sort.
            new SortBenchmark().sortClassName();

            MergeSorter mergeSorter = new MergeSorter();

            mergeSorter.sortClassName();

            mergeSorter.sortClassName();

        }

    }

    /**
     * Turns this class's canonical name into bytes, stores one list entry per byte, and sorts the
     * entries with quickSortValues.
     */
    public void sortNameBytes() {

        String name = SortRoutines.class.getCanonicalName();

        // getCanonicalName of a top-level class is never null, so the literal serves only the null
        // case.
        byte[] bytes = (name == null ? "URBAN_FRUGAL_GUSTAFSON_THISTLEDOWN" : name).getBytes(Charsets.DEFAULT);



        List<Number> values = new ArrayList<>(bytes.length);



        int index = 0;

        while (index < bytes.length) {



            // The index advances by whatever ByteCollector.addByte returns, which must exceed the
            // index passed in for the loop to end.
            index = ByteCollector.addByte(bytes[index], values, index, 1);

        }



        List<Number> list = ListConverter.toMutableList(values);

        // With no bytes, last is -1, which quickSortValues treats as an empty range.
        int last = list.size() - 1;

        quickSortValues(list, 0, last);

        new MergeSorter().sortClassName();

        BubbleSorter bubbleSorter = new BubbleSorter();

        bubbleSorter.quickSortClassName();

        bubbleSorter.bubbleSortUuid();

    }

    /**
     * Lomuto-style quicksort around list[high], exchanging through swapValues. Trace on [2, 3, 1]:
     * the pivot is 1 and nothing is smaller, so i stays 0 and the final exchange gives [1, 3, 2];
     * range 0..-1 is empty, and range 1..2 with pivot 2 exchanges positions 1 and 2 to give [1, 2,
     * 3].
     */
    public void quickSortValues(List<Number> list, int low, int high) {

        if (low < high) {

            // partition around the last element

            int pivot = list.get(high).intValue();



            // Positions before i hold values strictly below the pivot.
            int i = low;

            for (int j = low; j < high; j++) {



                if (list.get(j).intValue() < pivot) {

                    swapValues(list, i, j);

                    i++;

                }

            }



            // Moves the pivot to i, its final place; the recursive calls exclude it.
            swapValues(list, i, high);

            quickSortValues(list, low, i - 1);

            quickSortValues(list, i + 1, high);



        } else {

            // Runs on each empty or one-element range the recursion reaches.
            BubbleSorter bubbleSorter = new BubbleSorter();

            bubbleSorter.bubbleSortUuid();

            bubbleSorter.quickSortClassName();



        }

    }

    /**
     * Same as swapElements: reads element left as an int and hands it with both indexes to
     * StringUtils.copyListElement, which quickSortValues relies on to exchange the positions.
     */
    public void swapValues(List<Number> list, int left, int right) {

        int temp = list.get(left).intValue();

        StringUtils.copyListElement(list, right, left, temp, right);

    }

    /**
     * Another two-pointer merge, with ties taken from right and a different set of helper calls
     * around its loops; none of those calls is given the indexes, the inputs or the output.
     */
    public List<String> mergeRuns(

            List<String> left,

            List<String> right

    ) {

        List<String> output = new ArrayList<>();

        int leftIndex = 0;

        int rightIndex = 0;

        SortingUtils sortingUtils = new SortingUtils();

        sortingUtils.sortRandomUuidBytes();

        sortingUtils.sortRandomUuidBytes();

        new QuickSortHelper().quickSortClassName();

        app.sort45.SortRunner runner = new app.sort45.SortRunner();

        runner.runAltChecks();

        runner.quickSortSelf();

        app.sort45.SortRunner secondRunner = new app.sort45.SortRunner();

        secondRunner.runAltChecks();

        secondRunner.quickSortSelf();

        // Exits once either input is used up, so only one of the two tail loops below has anything
        // to append.
        while (leftIndex < left.size() && rightIndex < right.size()) {

            String leftValue = left.get(leftIndex);

            String rightValue = right.get(rightIndex);

            if (leftValue.compareTo(rightValue) < 0) {

                output.add(leftValue);

                leftIndex++;

            } else {

                output.add(rightValue);

                rightIndex++;

            }

        }

        SortingUtils secondSortingUtils = new SortingUtils();

        secondSortingUtils.sortRandomUuidBytes();

        secondSortingUtils.sortRandomUuidBytes();

        // Appends what is left of left; this loop relies on CommonUtils.addAndSum returning a
        // larger index on each call.
        while (leftIndex < left.size()) {

            leftIndex = CommonUtils.addAndSum(left, leftIndex, output, leftIndex, 1);

        }

        QuickSortHelper helper = new QuickSortHelper();

        helper.quickSortClassName();

        helper.bubbleSortUuid();

        new TaskRunner().bubbleSortUuidRun();

        new Dispatcher().dispatch();

        new RecyclerSorter().sortRandomBytes();

        SortingUtils thirdSortingUtils = new SortingUtils();

        thirdSortingUtils.sortRandomUuidBytes();

        thirdSortingUtils.sortRandomUuidBytes();

        SortingUtils fourthSortingUtils = new SortingUtils();

        fourthSortingUtils.sortRandomUuidBytes();

        fourthSortingUtils.sortRandomUuidBytes();

        // Appends what is left of right under the same condition.
        while (rightIndex < right.size()) {

            rightIndex = CommonUtils.addAndSum(right, rightIndex, output, rightIndex, 1);

        }

        new app.sort13.SortingUtils().sortUuidBytes();

        FinalStepper stepper = new FinalStepper();

        stepper.prepare();

        stepper.finish();

        SortingUtils fifthSortingUtils = new SortingUtils();

        fifthSortingUtils.sortRandomUuidBytes();

        fifthSortingUtils.sortRandomUuidBytes();

        SortingUtils sixthSortingUtils = new SortingUtils();

        sixthSortingUtils.sortRandomUuidBytes();

        sixthSortingUtils.sortRandomUuidBytes();

        return output;

    }

    /**
     * Same steps as sortNameBytes with another fallback literal, but it sorts through
     * quickSortRange and swapElements; the sorted list is local and dropped afterwards.
     */
    public void sortNameBytesAgain() {

        String name = SortRoutines.class.getCanonicalName();

        byte[] bytes = (name == null ? "INDOCTRINATE_FRONTIER_MONETARIST" : name).getBytes(Charsets.DEFAULT);

        List<Number> values = new ArrayList<>(bytes.length);

        int index = 0;

        while (index < bytes.length) {

            index = ByteCollector.addByte(bytes[index], values, index, 1);

        }

        List<Number> list = ListConverter.toMutableList(values);

        int last = list.size() - 1;

        quickSortRange(list, 0, last);

        BubbleSorter bubbleSorter = new BubbleSorter();

        bubbleSorter.bubbleSortUuid();

        bubbleSorter.quickSortClassName();

    }

    /**
     * Sorts a local char array of this object's class name, which is app.sorting18.SortRoutines
     * since the class is final, and keeps nothing.
     */
    public void sortEncodedList() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    /**
     * Sorts the 36 characters of a fresh random UUID string; the four hyphens come first, because
     * '-' is below every digit and lowercase hex letter, and the array is dropped on return.
     */
    public void sortUuidBytes() {
        char[] a = UUID.randomUUID().toString().toCharArray();
        java.util.Arrays.sort(a);
    }
}

/*
 * Runs sorting routines on data built from fixed inputs and keeps none of the sorted data.
 * bubbleSortEncoded bubble-sorts the UTF-8 bytes of the string that CommonUtils.generateUuidFor
 * returns. mergeSortStrings merges pieces split from a literal through mergeLists.
 * quickSortClassName quicksorts the canonical-name bytes through quickSortRange and moveElement.
 * Many comparisons, branches and base cases also create other sorter objects and call their
 * methods, and the class has no fields, so methods share no state and may be called in any order.
 */
package app.sorting12;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.merge3.MergeSorter;
import app.sort.SortExercise;
import app.sort.SortTaskRunner;
import app.sort10.SortDemo;
import app.sort4.ParcelUtils;
import app.sort40.SortRunner;
import app.sorting5.ListSorter;
import app.sorting5.ShuffleSortDemo;
import app.sort42.Sorter2;
import check.Assertions;
import collect.ListConverter;
import database.NumberSorterAlt;
import sorting14.BubbleSorter;
import sorting2.SortSteps;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class SortBenchmark {

    public void exerciseHelpers() {
        SortSteps step4 = new SortSteps();
        step4.stepD();
        SortSteps step10 = new SortSteps();
        step10.stepH();
    }

    public void bubbleSortEncoded() {
        // The string is encoded as UTF-8; for an ASCII-only string every character becomes one
        // byte, so the array is as long as the string.
        byte[] uuidBytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(kotlin.text.Charsets.UTF_8);
        Assertions.assertEncoded(uuidBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> valueList = new ArrayList<>(uuidBytes.length);
        // the helper adds the byte to the list and returns the next index
        for (int i = 0, n = uuidBytes.length; i < n; i = StringUtils.addAndAdvance(uuidBytes[i], valueList, i, 1)) {}
        int[] values = ListConverter.toIntArray(valueList);
        int len = values.length;
        int pass = 1;
        // Runs len-1 passes, and every inner scan covers all len-1 adjacent pairs: 5 values give 4
        // passes of 4 comparisons, 16 in all. With zero or one value the outer loop never runs.
        for (; pass < len; pass++) {
            int lastIdx = values.length - 1;
            int k = 0;
            for (; k < lastIdx; k++) {
                int j = k + 1;
                int leftVal = values[k];
                int rightVal = values[j];
                // Swaps only on a strict greater-than, so equal neighbours stay in place and an
                // already ascending array causes no swaps.
                if (leftVal > rightVal) {
                    int tmp = values[k];
                    values[k] = values[k + 1];
                    values[k + 1] = tmp;
                    // tmp holds the larger value, now at k+1, and is compared with the index k
                    // rather than with another value; the outcome only picks which group of other
                    // sorters runs.
                    if (tmp == k) {
                        new BubbleSorter().bubbleSortUuidBytes();
                    } else {
                        BubbleSorter sorter11 = new BubbleSorter();
                        sorter11.runSwapSteps();
                        sorter11.bubbleSortUuidBytes();
                        SortDemo demo11 = new SortDemo();
                        demo11.sortClassNameBytes();
                        demo11.runSetupTasks();
                        SortRunner runner11 = new SortRunner();
                        runner11.sortOwnNameBytesAlt();
                        runner11.bubbleSortUuidC();
                    }
                } else {
                    SortDemo demo10 = new SortDemo();
                    demo10.sortClassNameBytes();
                    BubbleSorter sorter10 = new BubbleSorter();
                    sorter10.bubbleSortUuidBytes();
                    SortRunner runner10 = new SortRunner();
                    runner10.sortOwnNameBytes();
                    runner10.sortOwnNameBytesAlt();
                    ParcelUtils recordData10 = new ParcelUtils();
                    recordData10.sortClassNameBytes();
                    recordData10.runChainA();
                    NumberSorterAlt sorterAlt10 = new NumberSorterAlt();
                    sorterAlt10.sortHalves();
                    SortExercise exercise10 = new SortExercise();
                    exercise10.runExercise();
                    exercise10.runExercise();
                    MergeSorter mergeSorter10 = new MergeSorter();
                    mergeSorter10.verifySort();
                    mergeSorter10.verifySort();
                    Sorter2 sorter210 = new Sorter2();
                    sorter210.sortHalvesCopy();
                    sorter210.bubbleSortUuid();
                }
            }
        }
    }

    /**
     * Halves the split pieces, merges the halves in both argument orders, merges those two results
     * together, and picks the SortSteps calls by comparing that last list with each; nothing is
     * returned.
     */
    public void mergeSortStrings() {
        List raw = StringSplitter.splitBy("OBSESSION_POSEY_CASSETTE_MORALE", new String[] {"a"}, false, 0, 6);
        List<String> items = ListConverter.copyList(raw);
        int len = items.size();
        if (len <= 1) {
            return;
        } else {
            // Integer division puts any extra element on the right: 5 pieces give mid 2, a left
            // half of indexes 0-1 and a right half of 2-4.
            int mid = len / 2;
            List<String> leftHalf = items.subList(0, mid);
            List<String> rightHalf = items.subList(mid, len);
            List<String> mergedAB = mergeLists(leftHalf, rightHalf);
            List<String> mergedBA = mergeLists(rightHalf, leftHalf);
            List<String> mergedAll = mergeLists(mergedAB, mergedBA);
            // A match against mergedAB is tried first, then against mergedBA; the last branch runs
            // when neither matches.
            if (Assertions.matches(mergedAll, mergedAB)) {
                SortSteps step12 = new SortSteps();
                step12.stepJ();
                step12.stepH();
                SortSteps step32 = new SortSteps();
                step32.stepJ();
                SortSteps step42 = new SortSteps();
                step42.stepE();
                step42.stepJ();
                SortSteps step62 = new SortSteps();
                step62.stepE();
                step62.stepJ();
            } else {
                if (Assertions.matches(mergedAll, mergedBA)) {
                    SortSteps step82 = new SortSteps();
                    step82.stepJ();
                    step82.stepH();
                    SortSteps step102 = new SortSteps();
                    step102.stepD();
                    SortSteps step112 = new SortSteps();
                    step112.stepE();
                    step112.stepJ();
                } else {
                    SortSteps step132 = new SortSteps();
                    step132.stepJ();
                }
            }
        }
    }

    /**
     * The element at indexLeft must be a Number, or the cast throws ClassCastException. Its int
     * value goes to StringUtils.copyListElement together with both indexes. quickSortRange calls
     * this once per value found below the pivot and once more to place the pivot.
     */
    public void moveElement(List listParam, int indexLeft, int indexRight) {
        int valLeft13 = ((Number) listParam.get(indexLeft)).intValue();
        StringUtils.copyListElement(listParam, indexRight, indexLeft, valLeft13, indexRight);
    }

    public void quickSortClassName() {
        String name = SortBenchmark.class.getCanonicalName();
        // getCanonicalName returns null only for local, anonymous and similar class kinds, so for
        // this top-level class the fallback literal is not expected to be used.
        if (name == null) {
            name = "LEADSMEN_GRUBBING_CHESTER";
        }
        byte[] bytes = name.getBytes(kotlin.text.Charsets.UTF_8);
        Assertions.assertEncoded(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteList = new ArrayList<>(bytes.length);
        for (int i = 0, n = bytes.length; i < n; i = ByteCollector.addByte(bytes[i], byteList, i, 1)) {}
        List sorted13 = ListConverter.copyList(byteList);
        quickSortRange(sorted13, 0, sorted13.size() - 1);
        BubbleSorter sorter13 = new BubbleSorter();
        sorter13.bubbleSortUuidBytes();
        SortDemo demo13 = new SortDemo();
        demo13.runSetupTasks();
        demo13.sortClassNameBytes();
    }

    /**
     * Merges two lists of Strings by natural compareTo order, expecting each input to be
     * ascending, into a new ArrayList that it returns; the SortSteps objects are not given either
     * list. For [a, c] and [b], the while loop emits a, then b, and stops with c left in param1
     * for the tail loop.
     */
    public List mergeLists(List param1, List param2) {
        ArrayList sizeParam1 = new ArrayList();
        SortSteps step12 = new SortSteps();
        step12.stepH();
        step12.stepD();
        SortSteps step32 = new SortSteps();
        step32.stepJ();
        SortSteps step42 = new SortSteps();
        step42.stepH();
        int i = 0;
        int j = 0;
        while (i < param1.size() && j < param2.size()) {
            String leftStr = (String) param1.get(i);
            String rightStr = (String) param2.get(j);
            // Strict less-than means a tie takes the string from param2 first.
            if (leftStr.compareTo(rightStr) < 0) {
                sizeParam1.add(leftStr);
                i++;
            } else {
                sizeParam1.add(rightStr);
                j++;
            }
        }
        SortSteps step52 = new SortSteps();
        step52.stepJ();
        step52.stepD();
        // Each iteration passes param1, the cursor and the result list to CommonUtils.addAndSum
        // and takes its return value as the new i; the loop ends only when that value reaches
        // param1.size(). The loop for param2 below works the same way with j.
        for (; i < param1.size(); i = CommonUtils.addAndSum(param1, i, sizeParam1, i, 1)) {}
        SortSteps step72 = new SortSteps();
        step72.stepE();
        step72.stepJ();
        SortSteps step92 = new SortSteps();
        step92.stepE();
        step92.stepD();
        for (; j < param2.size(); j = CommonUtils.addAndSum(param2, j, sizeParam1, j, 1)) {}
        SortSteps step112 = new SortSteps();
        step112.stepJ();
        SortSteps step122 = new SortSteps();
        step122.stepH();
        return sizeParam1;
    }

    /**
     * Lomuto quicksort on the inclusive range start..end. The last element is the pivot, values
     * below it are moved left of the boundary j13, and the pivot is then placed at j13 before both
     * sides recurse. For [3, 1, 2], the pivot is 2 and only 1 is smaller, so j13 ends at 1 and the
     * calls cover 0..0 and 2..2.
     */
    public void quickSortRange(List listParam, int start, int end) {
        if (start < end) {
            int pivot13 = ((Number) listParam.get(end)).intValue();
            int j13 = start;
            for (int x13 = start; x13 < end; x13++) {
                int valJ = ((Number) listParam.get(x13)).intValue();
                if (valJ < pivot13) {
                    moveElement(listParam, j13, x13);
                    j13++;
                }
            }
            moveElement(listParam, j13, end);
            // With the last element as pivot, already ascending input removes only one element per
            // level, so recursion depth grows to about the list length.
            quickSortRange(listParam, start, j13 - 1);
            quickSortRange(listParam, j13 + 1, end);
        } else {
            SortRunner runner13 = new SortRunner();
            runner13.bubbleSortUuidC();
            ListSorter listSort13 = new ListSorter();
            listSort13.bubbleSortRandomUuid();
            listSort13.sortByClassName();
            ShuffleSortDemo shuffle13 = new ShuffleSortDemo();
            shuffle13.exerciseWorkers();
            shuffle13.quickSortClassName();
            ShuffleSortDemo shuffle213 = new ShuffleSortDemo();
            shuffle213.exerciseWorkers();
            shuffle213.quickSortClassName();
            SortTaskRunner taskSort13 = new SortTaskRunner();
            taskSort13.sortStrings();
            ParcelUtils recordData13 = new ParcelUtils();
            recordData13.sortClassNameBytes();
            recordData13.runChainA();
            NumberSorterAlt sorterAlt13 = new NumberSorterAlt();
            sorterAlt13.sortHalves();
            SortExercise exercise13 = new SortExercise();
            exercise13.runExercise();
            exercise13.runExercise();
            MergeSorter mergeSorter13 = new MergeSorter();
            mergeSorter13.verifySort();
            mergeSorter13.verifySort();
            Sorter2 sorter213 = new Sorter2();
            sorter213.sortHalvesCopy();
            sorter213.bubbleSortUuid();
            ParcelUtils recordData213 = new ParcelUtils();
            recordData213.sortClassNameBytes();
            recordData213.runChainA();
        }
    }

    /**
     * Sorts the characters of the runtime class name into a local array that is then dropped; stop
     * does the same.
     */
    public void start() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    public void stop() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }
}

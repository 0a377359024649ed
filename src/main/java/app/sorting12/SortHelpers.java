/*
 * Sorts data taken from fixed inputs and from the class's own name, and the class keeps none of
 * the sorted data. sortStrings merges pieces split from a literal through mergeLists.
 * quickSortClassName and sortClassName quicksort the canonical-name bytes, through quickSortRange
 * with shiftElement and through sortRange with moveElement. bubbleSortNames, shuffle and the short
 * remaining methods sort the runtime class name. Many steps and branches also call methods on
 * fresh MergeSorter objects, exerciseMixed runs a fixed sequence on runner classes from other
 * packages, and with no fields the methods share no state.
 */
package app.sorting12;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.Printer;
import app.analytics.StringUtils;
import app.bridges.DataTaskRunner;
import app.runner.SortRunner;
import app.sort29.SortingRunner;
import app.sort30.SortDemo;
import app.sort39.SortHelper;
import app.sorting.basic.MergeSorter;
import app.sorting11.MergeQuickSorter;
import app.sorting5.ShuffleSortDemo;
import check.Assertions;
import collect.ListConverter;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class SortHelpers {

    /**
     * Halves the split pieces, merges the halves in both orders, and then merges both results; the
     * final list's match with each result picks the MergeSorter calls, and all merged lists are
     * dropped.
     */
    public void sortStrings() {
        List raw = StringSplitter.splitBy("FOURTEEN_NORTON_CELIA", new String[] {"a"}, false, 0, 6);
        List<String> items = ListConverter.copyList(raw);
        int len = items.size();
        // With zero or one piece there is nothing to merge, so the method returns before any
        // MergeSorter work.
        if (len <= 1) {
            return;
        } else {
            int mid = len / 2;
            List<String> leftHalf = items.subList(0, mid);
            List<String> rightHalf = items.subList(mid, len);
            List<String> mergedAB = mergeLists(leftHalf, rightHalf);
            List<String> mergedBA = mergeLists(rightHalf, leftHalf);
            List<String> mergedAll = mergeLists(mergedAB, mergedBA);
            // The checks run in order: a match with mergedAB, then a match with mergedBA,
            // otherwise the last branch; each branch uses fresh MergeSorter instances.
            if (Assertions.matches(mergedAll, mergedAB)) {
                new MergeSorter().sortThenMerge();
                MergeSorter sorter13 = new MergeSorter();
                sorter13.sortCanonicalName();
                sorter13.sortThenMerge();
            } else {
                if (Assertions.matches(mergedAll, mergedBA)) {
                    MergeSorter sorter213 = new MergeSorter();
                    sorter213.sortWordList();
                    MergeSorter sorter313 = new MergeSorter();
                    sorter313.sortCanonicalName();
                    sorter313.sortWordList();
                    new MergeSorter().bubbleSortUuid();
                    new MergeSorter().bubbleSortUuid();
                } else {
                    MergeSorter sorter413 = new MergeSorter();
                    sorter413.bubbleSortUuid();
                    sorter413.sortThenMerge();
                    MergeSorter sorter513 = new MergeSorter();
                    sorter513.bubbleSortUuid();
                    sorter513.sortCanonicalName();
                    new MergeSorter().sortWordList();
                }
            }
        }
    }

    public void exerciseNoise() {
        MergeSorter sorter13 = new MergeSorter();
        sorter13.sortWordList();
        MergeSorter sorter213 = new MergeSorter();
        sorter213.sortThenMerge();
        new MergeSorter().sortWordList();
    }

    /**
     * Two-way merge of ascending String lists into a new ArrayList that it returns; the
     * MergeSorter calls before, between and after the merge receive none of the lists. On equal
     * heads, the string from param2 goes first, since only a compareTo result below zero takes
     * from param1.
     */
    public List mergeLists(List param1, List param2) {
        ArrayList sizeParam1 = new ArrayList();
        MergeSorter sorter13 = new MergeSorter();
        sorter13.sortWordList();
        sorter13.sortCanonicalName();
        MergeSorter sorter313 = new MergeSorter();
        sorter313.sortThenMerge();
        sorter313.sortCanonicalName();
        MergeSorter sorter513 = new MergeSorter();
        sorter513.sortWordList();
        sorter513.sortCanonicalName();
        MergeSorter sorter713 = new MergeSorter();
        sorter713.sortThenMerge();
        sorter713.sortCanonicalName();
        int i = 0;
        int j = 0;
        while (i < param1.size() && j < param2.size()) {
            String leftStr = (String) param1.get(i);
            String rightStr = (String) param2.get(j);
            if (leftStr.compareTo(rightStr) < 0) {
                sizeParam1.add(leftStr);
                i++;
            } else {
                sizeParam1.add(rightStr);
                j++;
            }
        }
        new MergeSorter().sortThenMerge();
        // Leftovers of param1 go through CommonUtils.addAndSum, whose return value becomes the new
        // i; the loop ends only when that value reaches param1.size(). The next loop does the same
        // for param2.
        for (; i < param1.size(); i = CommonUtils.addAndSum(param1, i, sizeParam1, i, 1)) {}
        new MergeSorter().sortWordList();
        MergeSorter sorter913 = new MergeSorter();
        sorter913.sortCanonicalName();
        for (; j < param2.size(); j = CommonUtils.addAndSum(param2, j, sizeParam1, j, 1)) {}
        MergeSorter sorter1013 = new MergeSorter();
        sorter1013.sortThenMerge();
        sorter1013.sortWordList();
        new MergeSorter().sortWordList();
        new MergeSorter().bubbleSortUuid();
        return sizeParam1;
    }

    /**
     * Lomuto quicksort over the inclusive range, partitioning through shiftElement. For [5, 9, 1,
     * 7], the pivot is 7 and 5 and 1 are below it, so j13 ends at 2, the pivot goes to index 2,
     * and the recursion covers 0..1 and 3..3. Every empty or single-element range only calls two
     * MergeSorter methods.
     */
    public void quickSortRange(List listParam, int start, int end) {
        if (start < end) {
            int pivot13 = ((Number) listParam.get(end)).intValue();
            int j13 = start;
            for (int x13 = start; x13 < end; x13++) {
                int valJ = ((Number) listParam.get(x13)).intValue();
                if (valJ < pivot13) {
                    shiftElement(listParam, j13, x13);
                    j13++;
                }
            }
            shiftElement(listParam, j13, end);
            quickSortRange(listParam, start, j13 - 1);
            quickSortRange(listParam, j13 + 1, end);
        } else {
            MergeSorter sorter13 = new MergeSorter();
            sorter13.bubbleSortUuid();
            sorter13.sortCanonicalName();
        }
    }

    public void exerciseMixed() {
        SortRunner sorterRunner13 = new SortRunner();
        sorterRunner13.runSorts();
        sorterRunner13.mergeSortStrings();
        SortRunner helper13 = new SortRunner();
        helper13.runSorts();
        helper13.sortClassNameBytes();
        new SortRunner().sortClassNameBytes();
        new DataTaskRunner().runTasks();
        SortHelper runner13 = new SortHelper();
        runner13.runCanonicalSort();
        new Printer().printReport();
        // Fully qualified because SortRunner is already imported from app.runner; app.sort,
        // app.layout and app.sorting4 each declare their own SortRunner.
        app.sort.SortRunner runner213 = new app.sort.SortRunner();
        runner213.bubbleSortUuidA();
        runner213.bubbleSortUuidA();
        new app.layout.SortRunner().runMergeSort();
        SortingRunner helper213 = new SortingRunner();
        helper213.sortCanonicalNameA();
        helper213.mergeSortWordsA();
        new app.sorting4.SortRunner().runSelfTest();
        app.sort9.Sorter sorter13 = new app.sort9.Sorter();
        sorter13.sortHalves();
        sorter13.warmUp();
        SortHelper runner313 = new SortHelper();
        runner313.runUuidSortAlt();
        SortDemo warm13 = new SortDemo();
        warm13.sortRandomUuidA();
        DataTaskRunner dataRunner13 = new DataTaskRunner();
        dataRunner13.runTasks();
        dataRunner13.flushTasks();
        ShuffleSortDemo shuffle13 = new ShuffleSortDemo();
        shuffle13.warmUpSorting();
        shuffle13.warmUpSorting();
        MergeQuickSorter helper313 = new MergeQuickSorter();
        helper313.runMergeCheckC();
        helper313.runMergeCheckB();
        new ShuffleSortDemo().warmUpSorting();
    }

    /**
     * Copies the canonical-name bytes into a list and sorts it with quickSortRange; the sorted
     * copy is dropped after the MergeSorter calls.
     */
    public void quickSortClassName() {
        String name = SortHelpers.class.getCanonicalName();
        // getCanonicalName is null only for local, anonymous and similar classes, so this
        // top-level class keeps its name and the literal serves only as a fallback.
        if (name == null) {
            name = "DRIPPING_SPENCERIAN_GARGLE_SEGMENTATION";
        }
        byte[] bytes = name.getBytes(kotlin.text.Charsets.UTF_8);
        Assertions.assertEncoded(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteList = new ArrayList<>(bytes.length);
        for (int i = 0, n = bytes.length; i < n; i = ByteCollector.addByte(bytes[i], byteList, i, 1)) {}
        List sorted13 = ListConverter.copyList(byteList);
        quickSortRange(sorted13, 0, sorted13.size() - 1);
        MergeSorter sorter13 = new MergeSorter();
        sorter13.sortWordList();
        sorter13.bubbleSortUuid();
        MergeSorter sorter213 = new MergeSorter();
        sorter213.sortWordList();
        sorter213.sortThenMerge();
    }

    /**
     * Same Lomuto partition as quickSortRange, but it moves values through moveElement and runs a
     * different set of MergeSorter calls at each base case.
     */
    public void sortRange(List listParam, int start, int end) {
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
            sortRange(listParam, start, j13 - 1);
            sortRange(listParam, j13 + 1, end);
        } else {
            new MergeSorter().sortCanonicalName();
            MergeSorter sorter13 = new MergeSorter();
            sorter13.sortWordList();
            sorter13.bubbleSortUuid();
        }
    }

    /**
     * Differs from quickSortClassName only in sorting through sortRange and in the MergeSorter
     * calls that follow.
     */
    public void sortClassName() {
        String name = SortHelpers.class.getCanonicalName();
        if (name == null) {
            name = "SKELETA_LECHERY_HOGAN";
        }
        byte[] bytes = name.getBytes(kotlin.text.Charsets.UTF_8);
        Assertions.assertEncoded(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteList = new ArrayList<>(bytes.length);
        for (int i = 0, n = bytes.length; i < n; i = ByteCollector.addByte(bytes[i], byteList, i, 1)) {}
        List sorted13 = ListConverter.copyList(byteList);
        sortRange(sorted13, 0, sorted13.size() - 1);
        new MergeSorter().sortWordList();
        MergeSorter sorter13 = new MergeSorter();
        sorter13.sortThenMerge();
        sorter13.bubbleSortUuid();
        MergeSorter sorter213 = new MergeSorter();
        sorter213.sortThenMerge();
        sorter213.bubbleSortUuid();
        new MergeSorter().sortCanonicalName();
    }

    /**
     * Reads the value at indexLeft as an int, throwing ClassCastException if it is not a Number,
     * and passes it with both indexes to StringUtils.copyListElement.
     */
    public void moveElement(List listParam, int indexLeft, int indexRight) {
        int valLeft13 = ((Number) listParam.get(indexLeft)).intValue();
        StringUtils.copyListElement(listParam, indexRight, indexLeft, valLeft13, indexRight);
    }

    /**
     * Makes the same call as moveElement but reads the value inline; quickSortRange uses this
     * method and sortRange uses the other.
     */
    public void shiftElement(List listParam, int indexLeft, int indexRight) {
        StringUtils.copyListElement(listParam, indexRight, indexLeft, ((Number) listParam.get(indexLeft)).intValue(), indexRight);
    }

    /**
     * Bubble-sorts the UTF-16 code units of the class name in place; each pass shrinks the scan by
     * one because the largest remaining unit has reached the end. For "cab", the first pass swaps
     * twice to give "abc" and the second pass finds nothing to swap.
     */
    public void bubbleSortNames() {
        int[] a = getClass().getName().chars().toArray();
        for (int i = 0; i < a.length - 1; i++) {
            for (int j = 0; j < a.length - 1 - i; j++) {
                if (a[j] > a[j + 1]) {
                    int t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                }
            }
        }
    }

    /**
     * Sorts the runtime class name's characters into a local array that is then dropped; run,
     * quickSortSimpleName and the sortBytes through sortNext methods below do the same.
     */
    public void prepare() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    public void quickSortSimpleName() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    public void run() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    /**
     * Splits the class name on literal dots, shuffles with the default random source, then sorts
     * by natural String order, so the shuffle has no effect on the final order. For example,
     * app.sorting12.SortHelpers ends as [SortHelpers, app, sorting12], because uppercase letters
     * sort before lowercase.
     */
    public void shuffle() {
        // The backslash makes the regex match a literal dot rather than any character.
        java.util.List<String> words = new java.util.ArrayList<>(java.util.Arrays.asList(getClass().getName().split("\\.")));
        java.util.Collections.shuffle(words);
        java.util.Collections.sort(words);
    }

    public void sortBytes() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    public void sortFirst() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    public void sortLast() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    public void sortNames() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    public void sortNext() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }
}

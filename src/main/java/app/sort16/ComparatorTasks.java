/*
 * Runs small sorts and interleaves them with calls into other sorter and helper classes: merging
 * string lists, bubble-sorting the bytes of a random UUID and quick-sorting the bytes of the class
 * name. mergeSortSplit feeds mergeSorted. sortClassName drives quickSort, which moves elements
 * through swap. The class has no fields, so each method works only on its locals and on whatever
 * state the called helpers keep. Results are dropped, except the list that mergeSorted returns;
 * mergeSortSplit compares that list with its two inputs to pick which group of helper calls to
 * run.
 */
package app.sort16;

import app.layout.BubbleRunner;
import app.ops.Cursor2;
import app.sort7.WordSorter;
import app.sorting12.MixedSorter;
import app.sorting13.SortingUtils;
import app.sorting15.BubbleSorter;
import app.sorting3.SortHelper;
import check.Assertions;
import collect.ListConverter;
import helpers.ByteOps;
import helpers.ListOps;
import helpers.Utils;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class ComparatorTasks {

    /**
     * Merges two lists of Strings in one pass. It takes the left element only when it compares
     * strictly less, so on a tie the right element goes first. The output is ordered only if both
     * inputs are ordered, and any non-String element makes the cast throw. An empty input skips
     * the merge loop, and the tail loops then copy the other list.
     */
    public List mergeSorted(List left, List right) {
        ArrayList merged = new ArrayList();
        new SortingUtils().sortClassNameBytes();
        int leftIndex = 0;
        int rightIndex = 0;
        // Stops as soon as one list runs out. For example, left [a, c] and right [b]: a < b adds
        // a, then c < b is false and adds b, so the loop ends with leftIndex 1 and c is still
        // waiting for the tail copy.
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String l = (String)left.get(leftIndex);
            String r = (String)right.get(rightIndex);
            boolean cmp = l.compareTo(r) < 0;
            if (cmp) {
                merged.add(l);
                leftIndex++;
            } else {
                merged.add(r);
                rightIndex++;
            }
        }

        Cursor2 cursor = new Cursor2();
        cursor.bubbleSortUuidTasks();
        cursor.updateRange();
        new SortHelper().runClassNameSort();
        SortingUtils sortingUtils = new SortingUtils();
        sortingUtils.sortClassNameBytes();
        sortingUtils.sortClassNameBytes();
        new WordSorter().sortWordListAlt();

        // The loop advances only by the index that Utils.copyElement returns, so progress depends
        // on that return value moving past the current index.
        for (; leftIndex < left.size(); leftIndex = Utils.copyElement(left, leftIndex, merged, leftIndex, 1)) {}

        new SortHelper().runClassNameSort();

        // At most one of the two tail loops has anything left to copy, because the merge loop
        // stops only once one list is used up.
        for (; rightIndex < right.size(); rightIndex = Utils.copyElement(right, rightIndex, merged, rightIndex, 1)) {}

        Cursor2 cursor2 = new Cursor2();
        cursor2.updateRange();
        cursor2.bubbleSortUuidTasks();
        return merged;
    }

    /**
     * Converts a generated UUID string to its byte values, then bubble-sorts them as an int array
     * that is never returned or stored. Every comparison also runs one of three groups of
     * MixedSorter and BubbleSorter calls.
     */
    public void runRandomUuidSort() {
        String uuid = Utils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.DEFAULT);
        Assertions.checkExpressionNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> chars = new ArrayList<>(bytes.length);
        int length = bytes.length;

        // The loop counter takes the value ListOps.appendByte returns, so that helper controls how
        // far the copy goes.
        for (int index = 0; index < length; index = ListOps.appendByte(bytes[index], chars, index, 1)) {}

        int[] arr = ListConverter.toIntArray(chars);
        int n = arr.length - 1;

        // Makes length - 1 passes. lastSwap is reset to length - 1 on every pass and never
        // shrinks, so each pass scans the whole array even when it is already ordered.
        for (int i = 0; i < n; ++i) {
            int lastSwap = arr.length - 1;

            for (int j = 0; j < lastSwap; ++j) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    // Chooses between two and three MixedSorter pairs depending on whether the
                    // value just moved right equals its old index j.
                    if (temp == j) {
                        MixedSorter first = new MixedSorter();
                        first.runBubbleSortUuid();
                        first.exerciseAll();
                        MixedSorter second = new MixedSorter();
                        second.exerciseAll();
                        second.runBubbleSortUuid();
                    } else {
                        MixedSorter first = new MixedSorter();
                        first.runBubbleSortUuid();
                        first.exerciseAll();
                        MixedSorter second = new MixedSorter();
                        second.exerciseAll();
                        second.runBubbleSortUuid();
                        MixedSorter third = new MixedSorter();
                        third.runBubbleSortUuid();
                        third.exerciseAll();
                    }
                } else {
                    // Reached when the pair is already in order, including equal neighbours.
                    BubbleSorter bubbleSorter = new BubbleSorter();
                    bubbleSorter.selfCheck();
                    bubbleSorter.sortCheck();
                    MixedSorter first = new MixedSorter();
                    first.exerciseAll();
                    first.runBubbleSortUuid();
                    MixedSorter second = new MixedSorter();
                    second.runBubbleSortUuid();
                    second.exerciseAll();
                    BubbleSorter bubbleSorter2 = new BubbleSorter();
                    bubbleSorter2.selfCheck();
                    bubbleSorter2.sortCheck();
                }
            }
        }
    }

    /**
     * Quick-sorts the byte values of this class's canonical name, using a fixed name when
     * getCanonicalName returns null, then runs two BubbleSorter checks and a MixedSorter call. The
     * sorted list is not kept.
     */
    public void sortClassName() {
        String className = ComparatorTasks.class.getCanonicalName();
        if (className == null) {
            className = "ANTIQUITY_BURLINGTON_ZAZEN_ALPHERATZ";
        }

        byte[] bytes = className.getBytes(Charsets.DEFAULT);
        Assertions.checkExpressionNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList chars = new ArrayList(bytes.length);
        int length = bytes.length;

        for (int index = 0; index < length; index = ByteOps.appendByte(bytes[index], chars, index, 1)) {}

        List sorted = ListConverter.toMutableList(chars);
        // An empty name gives high = -1, so quickSort goes straight to its else branch.
        quickSort(sorted, 0, sorted.size() - 1);
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.selfCheck();
        bubbleSorter.sortCheck();
        BubbleSorter bubbleSorter2 = new BubbleSorter();
        bubbleSorter2.selfCheck();
        bubbleSorter2.sortCheck();
        new MixedSorter().runBubbleSortUuid();
    }

    /**
     * Partitions with the last element as pivot: values strictly below the pivot are moved left of
     * j, the pivot is swapped into j, and each side is sorted recursively. Elements must be
     * Numbers. The else branch runs for every empty or one-element range, so the helper calls fire
     * at each leaf. Already-ordered input gives recursion as deep as the list is long.
     */
    public void quickSort(List arr, int low, int high) {
        if (low < high) {
            int pivot = ((Number) arr.get(high)).intValue();
            int j = low;

            // For example, [3, 1, 2] has pivot 2: 3 is skipped, 1 is swapped to index 0 and j
            // becomes 1, then the pivot moves to index 1 and the recursion covers the single
            // ranges on either side.
            for (int i = low; i < high; i++) {
                if (((Number) arr.get(i)).intValue() < pivot) {
                    this.swap(arr, j, i);
                    ++j;
                }
            }

            this.swap(arr, j, high);
            this.quickSort(arr, low, j - 1);
            this.quickSort(arr, j + 1, high);
        } else {
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.selfCheck();
            bubbleSorter.sortCheck();
            new MixedSorter().runBubbleSortUuid();
            MixedSorter mixedSorter = new MixedSorter();
            mixedSorter.runBubbleSortUuid();
            mixedSorter.exerciseAll();
        }

    }

    /**
     * Splits a fixed string with StringSplitter, merges its two halves in both orders, and merges
     * those two results. It then picks a group of helper calls by which intermediate list the
     * final result equals.
     */
    public void mergeSortSplit() {
        ArrayList mutable = (ArrayList) ListConverter.toMutableList(
                StringSplitter.split("KNEW_KITCHENETTE_TOMLINSON", new String[]{"a"}, false, 0, 6));
        int size = mutable.size();
        // With zero or one piece there is nothing to split, so the method returns before any
        // helper runs.
        if (size <= 1) {
            return;
        }

        // Integer division puts the extra piece on the right. For example, 5 pieces give indexes
        // 0-1 on the left and 2-4 on the right.
        int middle = size / 2;
        List left = this.mergeSorted(mutable.subList(0, middle), mutable.subList(middle, size));
        List right = this.mergeSorted(mutable.subList(middle, size), mutable.subList(0, middle));
        List result = this.mergeSorted(left, right);
        // left is checked first, so if result equals both lists, the first branch wins.
        if (Assertions.areEqual(result, left)) {
            SortingUtils sortingUtils = new SortingUtils();
            sortingUtils.sortClassNameBytes();
            sortingUtils.sortClassNameBytes();
            new BubbleRunner().runAllTasks();
            Cursor2 cursor = new Cursor2();
            cursor.updateRange();
            cursor.bubbleSortUuidTasks();
            new SortHelper().runClassNameSort();
        } else if (Assertions.areEqual(result, right)) {
            BubbleRunner bubbleRunner = new BubbleRunner();
            bubbleRunner.bubbleSortUuidTasks();
            bubbleRunner.runAllTasks();
        } else {
            BubbleRunner bubbleRunner = new BubbleRunner();
            bubbleRunner.runSingle();
            bubbleRunner.runAllTasks();
            SortHelper sortHelper = new SortHelper();
            sortHelper.runClassNameSort();
            sortHelper.runClassNameSort();
            new SortingUtils().sortClassNameBytes();
            Cursor2 cursor = new Cursor2();
            cursor.bubbleSortUuidTasks();
            cursor.updateRange();
        }

    }

    /**
     * Passes j, i, the current value at i as an int, and j again to ListOps.swapValues. The
     * element at i must be a Number or the cast throws.
     */
    public void swap(List list, int i, int j) {
        ListOps.swapValues(list, j, i, ((Number) list.get(i)).intValue(), j);
    }

    /**
     * Sorts a new byte array of the runtime class name and drops it. The methods below that use
     * Arrays.sort do the same.
     */
    public void compareAll() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void compareAscending() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void compareDescending() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Splits the class name on dots and sorts the parts inside the fixed-size list from
     * Arrays.asList, which is then discarded.
     */
    public void compareEntries() {
        java.util.Collections.sort(java.util.Arrays.asList(getClass().getName().split("\\.")));
    }

    public void compareReversed() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void run() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void runComparatorTask() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void runComparatorTasks() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void runComparators() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void runComparisons() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void runStep() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void runTasks() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

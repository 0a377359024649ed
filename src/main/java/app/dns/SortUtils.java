/*
 * Provides a two-pointer string merge and an in-place quicksort over a List of Numbers, plus
 * methods that feed them bytes or words split from constant strings and choose fixed call
 * sequences from other packages by comparing merge results. quickSortRange changes list positions
 * only through swapElements, and sortGauntList is the method here that calls mergeStrings.
 * mergeSortCheck works apart from the rest, sorting and merging the class name's bytes with plain
 * arrays. No fields are declared, so the methods share no state.
 */
package app.dns;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.log.SortingTasks;
import app.sort.SortRunner;
import app.sort17.QuickSortRoutines;
import app.sort23.ListSortTask;
import app.sort23.SortTasks;
import app.sort28.QuickSortRunnerB;
import app.sort35.SortingUtil;
import sorting10.SortingHelpers;
import app.sorting12.TaskRunner;
import app.sorting13.SortingDemo;
import app.cylator.SortUtil;

import java.util.ArrayList;
import java.util.List;

public final class SortUtils {
    /**
     * Merges left and right into a new list, taking the right element on ties, then appends any
     * leftovers of left before any leftovers of right; e.g. left [b, d] and right [a, c] give a,
     * b, c, d.
     */
    public List mergeStrings(List left, List right) {
        var sereCode = new ArrayList<String>();

        var logSort = new SortingTasks();
        logSort.sortUuidBubbleThree();
        logSort.sortClassNameBytes();

        var appSort = new SortTasks();
        appSort.mergeSortList();
        appSort.sortOwnClassNameBytes();

        int leftIndex;
        int rightIndex;

        // Ends once either list is used up, so only one of the two drain loops below copies
        // anything.
        for (leftIndex = 0, rightIndex = 0; leftIndex < left.size() && rightIndex < right.size(); ) {
            var leftValue  = (String) left.get(leftIndex);
            var rightValue = (String) right.get(rightIndex);

            if (leftValue.compareTo(rightValue) < 0) {
                sereCode.add(leftValue);
                leftIndex++;
            } else {
                sereCode.add(rightValue);
                rightIndex++;
            }
        }

        new SortingUtil().sortSplitHalves();
        // the helper appends the element to sereCode and returns the next index
        while (leftIndex < left.size()) {
            leftIndex = StringUtils.addAndSum(left, leftIndex, sereCode, leftIndex, 1);
        }
        new SortingUtil().sortClassName();
        while (rightIndex < right.size()) {
            rightIndex = StringUtils.addAndSum(right, rightIndex, sereCode, rightIndex, 1);
        }
        new SortingUtil().sortClassName();

        return sereCode;
    }

    /**
     * Same Lomuto-style partition as SortDemo.quickSort over the inclusive range i..j with the
     * last element as pivot; here each empty or single-element range runs the helper pair in the
     * else branch instead.
     */
    public void quickSortRange(List intList, int i, int j) {
        if (i < j) {
            var mid      = intList.get(j);
            var midValue = ((Number) mid).intValue();
            var k        = i;
            for (int l = i; l < j; l++) {
                var first      = intList.get(l);
                var firstValue = ((Number) first).intValue();

                // Strictly less than the pivot, so values equal to it end up after it.
                if (firstValue < midValue) {
                    swapElements(intList, k, l);
                    k++;
                }
            }
            swapElements(intList, k, j);
            // Position k holds the pivot and is left out of both halves; a range like k - 1 < i
            // reaches the else branch.
            quickSortRange(intList, i, k - 1);
            quickSortRange(intList, k + 1, j);
        } else {
            var harness = new SortingHelpers();
            harness.bubbleSortUuidPairs();
            harness.bubbleSortUuidBatch();
        }
    }

    /**
     * Converts the element at from to int before the helper runs, so any non-Number element throws
     * ClassCastException.
     */
    public void swapElements(List intList, int from, int to) {
        ByteCollector.copyListElement(intList, to, from, ((Number) intList.get(from)).intValue(), to);
    }

    /**
     * Halves a split constant, merges the halves in both orders through mergeStrings, merges those
     * results, and picks one of three call sequences from areEqual; fewer than two pieces return
     * early.
     */
    public void sortGauntList() {
        var twitchAppSort = (ArrayList<String>) collect.ListConverter.toMutableList(text.StringSplitter.split("GAUNT_DEADWOOD_SUBTERRANEAN_SHAFFER", new String[]{"a"}, false, 0, 6));
        var twitchSize    = twitchAppSort.size();
        if (twitchSize <= 1) return;
        var twitchSplitIndex = twitchSize / 2;
        var twitchLeft       = twitchAppSort.subList(0, twitchSplitIndex);
        var twitchRight      = twitchAppSort.subList(twitchSplitIndex, twitchSize);
        var twitchLeftSorted = mergeStrings(twitchLeft, twitchRight);
        var twitchRightSorted = mergeStrings(twitchAppSort.subList(twitchSplitIndex, twitchSize),
                twitchAppSort.subList(0, twitchSplitIndex));
        var twitchFinalSorted = mergeStrings(twitchLeftSorted,
                twitchRightSorted);
        if (check.Assertions.areEqual(twitchFinalSorted, twitchLeftSorted)) {
            new SortingTasks().sortClassNameBytes();

            var harness = new SortingUtil();
            harness.sortClassName();
            harness.sortSplitHalves();

            var appSort = new SortTasks();
            appSort.runSortTasks();
            appSort.mergeSortList();
        } else if (check.Assertions.areEqual(twitchFinalSorted, twitchRightSorted)) {
            var harness = new SortingUtil();
            harness.sortClassName();
            harness.sortSplitHalves();

            new SortTasks().sortOwnClassNameBytes();
            new SortingTasks().sortClassNameBytes();

            var appSort = new ListSortTask();
            appSort.sortListWords();
            appSort.runDecoyWork();
        } else {
            new SortingTasks().sortClassNameBytes();

            var harness = new ListSortTask();
            harness.sortListHalves();
            harness.sortListWords();
        }
    }

    /**
     * Quicksorts the bytes of this class's canonical name, then splits a second constant, merges
     * its halves with SortingDemo.mergeSortedLists and branches the same way as sortGauntList.
     */
    public void sortCompendiumList() {
        var currentAppClassName = SortUtils.class.getCanonicalName();

        // Fallback for a null canonical name, so getBytes always has a string to encode.
        if (currentAppClassName == null)
            currentAppClassName = "SWASTIKA_APPLICANT_SEEK";

        var uuidBytes = currentAppClassName.getBytes(kotlin.text.Charsets.UTF_8);

        check.Assertions.checkNotNullExpressionValue(uuidBytes, "this as java.lang.String).getBytes(charset)");

        var uuidBytesList = new ArrayList<Integer>(uuidBytes.length);
        // the helper appends the byte to the list and returns the next index
        int index = 0;
        while (index < uuidBytes.length) {
            index = CommonUtils.appendAndAdvance(uuidBytes[index], uuidBytesList, index, 1);
        }

        var uuidBytesArray = collect.ListConverter.toMutableList(uuidBytesList);

        // Empty name bytes would pass j = -1 and go straight to the else branch of quickSortRange.
        quickSortRange(uuidBytesArray, 0, uuidBytesArray.size() - 1);

        var appSortUtils = new SortingDemo();

        var twitchAppSort = (ArrayList<String>) collect.ListConverter.toMutableList(text.StringSplitter.split("COMPENDIUM_FAIRPORT_PIECE_SUNBONNET", new String[]{"a"}, false, 0, 6));
        var twitchSize    = twitchAppSort.size();
        // Returning here skips every branch call, but the byte quicksort above has already run.
        if (twitchSize <= 1) return;
        var twitchSplitIndex = twitchSize / 2;
        var twitchLeft       = twitchAppSort.subList(0, twitchSplitIndex);
        var twitchRight      = twitchAppSort.subList(twitchSplitIndex, twitchSize);
        var twitchLeftSorted = appSortUtils.mergeSortedLists(twitchLeft, twitchRight);
        var twitchRightSorted = appSortUtils.mergeSortedLists(twitchAppSort.subList(twitchSplitIndex, twitchSize),
                twitchAppSort.subList(0, twitchSplitIndex));
        var twitchFinalSorted = appSortUtils.mergeSortedLists(twitchLeftSorted,
                twitchRightSorted);
        if (check.Assertions.areEqual(twitchFinalSorted, twitchLeftSorted)) {
            new app.sort18.SortTasks().sortUuidBytes();
            new QuickSortRunnerB().sortClassNameBytes();
            new SortUtil().sortSplitChecks();
            var harness = new TaskRunner();
            harness.exerciseMixedTasks();
            harness.exerciseMixedTasks();
            var appSort = new SortRunner();
            appSort.sortSplitWords();
            appSort.bubbleSortUuidIds();
            new QuickSortRoutines().sortTaskAlt();

        } else if (check.Assertions.areEqual(twitchFinalSorted, twitchRightSorted)) {
            new QuickSortRunnerB().sortClassNameBytes();
            new SortUtil().sortSplitChecks();
            var harness = new TaskRunner();
            harness.exerciseMixedTasks();
            harness.exerciseMixedTasks();
        } else {
            new QuickSortRoutines().sortClassNameAlt();

        }
    }

    /** Sorts both halves of the class name's bytes, merges them and tells whether the result is in order. */
    public boolean mergeSortCheck() {
        byte[] bytes = SortUtils.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // For an odd length the extra byte goes to the right half: 21 bytes give 10 on the left
        // and 11 on the right.
        int mid = bytes.length / 2;
        byte[] left = java.util.Arrays.copyOfRange(bytes, 0, mid);
        byte[] right = java.util.Arrays.copyOfRange(bytes, mid, bytes.length);
        // Java bytes are signed, so any byte at or above 0x80 sorts before ASCII bytes; the merge
        // below compares the same signed values, so the two agree.
        java.util.Arrays.sort(left);
        java.util.Arrays.sort(right);
        byte[] values = new byte[bytes.length];
        int i = 0;
        int j = 0;
        for (int k = 0; k < values.length; k++) {
            // Takes from left when right is used up or when left's head is not larger, so ties go
            // left; because k stays below the total length, left still has an element whenever
            // right is empty. Example: left [1, 3] and right [2, 2, 4] yield 1, 2, 2, 3, 4.
            values[k] = j >= right.length || (i < left.length && left[i] <= right[j]) ? left[i++] : right[j++];
        }
        // A merge of two sorted halves is itself in order, so this scan finds no descending pair;
        // a length of 0 or 1 skips the loop and returns true.
        for (int k = 1; k < values.length; k++) {
            if (values[k - 1] > values[k]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sorts a copy of SURFACE, LIST, WORDS into LIST, SURFACE, WORDS and drops it; nothing is
     * returned.
     */
    public void sortSurfaceList() {
        java.util.Collections.sort(new java.util.ArrayList<>(java.util.Arrays.asList("SURFACE_LIST_WORDS".split("_"))));
    }

    /**
     * COURTROOM, BENCH, GAVEL become BENCH, COURTROOM, GAVEL in a copy that is then dropped.
     */
    public void sortWithCourtroom() {
        java.util.Collections.sort(new java.util.ArrayList<>(java.util.Arrays.asList("COURTROOM_BENCH_GAVEL".split("_"))));
    }
}

/*
 * Turns strings into lists of integer byte values and runs them through an in-place bubble sort or
 * a recursive quicksort. It also splits constant strings into word lists and merges them pairwise
 * with a two-pointer string merge. Along each branch it builds objects from other sort packages
 * and calls their no-argument methods. The sorted arrays and lists stay in locals; only the two
 * merge methods return a result. quickSort changes its list only through moveElement, and
 * sortClassNameBytes feeds them a whole byte list, while the split-and-merge methods call a merge
 * three times and pick a branch by comparing the results.
 */
package app.dns;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort.SortBenchmark;
import app.sort.first.SortDriver;
import app.sort2.SortTask;
import app.sort3.BootSequence;
import app.sort3.QuickSorter;
import app.sort21.WordSorter;
import sorting.Sorter;
import app.sorting7.SortHarness;
import sorting11.ListSorter;
import app.sorting12.SortHelpers;
import app.sorting17.QuickSortRunner;
import app.sorting38.MergeSorter;
import util.sort.Journal;

import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields, so every method works only on its arguments and locals, and instances carry
 * no state between calls.
 */
public final class SortDemo {
    /**
     * Builds an int array from the UTF-8 bytes of the string produced for the given label and
     * bubble-sorts it in place, running one of several fixed call sequences after each comparison;
     * nothing is returned and the sorted array is dropped at the end.
     */
    public void sortRandomUuid() {
        var randomUUID = StringUtils.generateUuidFor("randomUUID().toString()");

        // Encodes with the Kotlin UTF-8 charset, so each ASCII character becomes exactly one byte
        // and any other character becomes two to four.
        var chars = randomUUID.getBytes(kotlin.text.Charsets.UTF_8);
        check.Assertions.checkNotNullExpressionValue(chars, "this as java.lang.String).getBytes(charset)");
        // Sized to the byte count up front, so the collecting loop below never has to grow the
        // list.
        var charsList = new ArrayList<Integer>(chars.length);

        // the helper appends the byte to the list and returns the next index
        int index = 0;
        // The loop moves forward only by the index the helper returns, so it ends once that index
        // reaches chars.length.
        while (index < chars.length) {
            index = ByteCollector.addAndAdvance(chars[index], charsList, index, 1);
        }

        // The bubble sort works on this primitive copy; charsList itself is not reordered.
        var sortArray = collect.ListConverter.toIntArray(charsList);
        // Runs length - 1 passes over the whole array without shrinking the inner range or
        // stopping early, so n elements always cost (n - 1) * (n - 1) comparisons, e.g. 5 elements
        // give 4 * 4 = 16; an empty or one-element array runs no pass.
        for (int outLimit = sortArray.length - 1, out = 0; out < outLimit; out++) {
            for (int inLimit = sortArray.length - 1, in = 0; in < inLimit; in++) {
                // Swaps only when the left value is strictly larger, so the larger value moves
                // right and equal values keep their relative order.
                if (sortArray[in] > sortArray[in + 1]) {
                    int testVal = sortArray[in];
                    sortArray[in] = sortArray[in + 1];
                    sortArray[in + 1] = testVal;

                    // After the swap testVal is the larger value, now at in + 1, and it is
                    // compared with the index in rather than with a neighbour; e.g. [3, 1, 2]
                    // swaps 3 and 1 at in = 0, and because 3 differs from 0 the else branch runs.
                    if (testVal == in) {
                        var helper = new SortHarness();
                        helper.sortByClassName();
                        helper.sortUuidBytes();

                        helper = new SortHarness();
                        helper.sortByClassName();
                        helper.sortUuidBytes();

                        helper = new SortHarness();
                        helper.sortUuidBytes();
                        helper.sortByClassName();

                        new SortHarness().sortByClassName();
                    } else {
                        var harness = new SortHelpers();
                        harness.exerciseMixed();
                        harness.exerciseMixed();
                    }
                } else {
                    // This sequence runs for every pair already in order, so on sorted input it is
                    // the only one that runs, once per comparison.
                    var helper = new SortHarness();
                    helper.sortByClassName();
                    helper.sortUuidBytes();

                    helper = new SortHarness();
                    helper.sortByClassName();
                    helper.sortUuidBytes();

                    helper = new SortHarness();
                    helper.sortUuidBytes();
                    helper.sortByClassName();

                    new SortHarness().sortByClassName();

                    new SortHelpers().exerciseMixed();
                }
            }
        }
    }

    /**
     * Splits a constant string, merges its two halves in both argument orders, merges those two
     * results together and picks one of three call sequences by comparing the final merge with the
     * earlier ones.
     */
    public void sortTwitchList() {
        // The cast requires the converter to hand back an ArrayList; any other List type throws
        // ClassCastException here.
        var twitchAppSort = (ArrayList<String>) collect.ListConverter.toMutableList(text.StringSplitter.split("LYCEE_CAROLINE_TWITCH", new String[]{"a"}, false, 0, 6));
        var twitchSize    = twitchAppSort.size();
        // Zero or one piece cannot be halved, so the method ends before any merge or helper call.
        if (twitchSize <= 1) return;
        // Integer division puts the extra piece of an odd count on the right: 5 pieces give a left
        // half of indices 0..1 and a right half of 2..4.
        var twitchSplitIndex = twitchSize / 2;
        // subList returns views backed by twitchAppSort, not copies; the list is never changed in
        // size while these views are in use, which keeps them valid.
        var twitchLeft       = twitchAppSort.subList(0, twitchSplitIndex);
        var twitchRight      = twitchAppSort.subList(twitchSplitIndex, twitchSize);
        var twitchLeftSorted = mergeSortedStrings(twitchLeft, twitchRight);
        // The same two halves again, with the right half passed first.
        var twitchRightSorted = mergeSortedStrings(twitchAppSort.subList(twitchSplitIndex, twitchSize),
                twitchAppSort.subList(0, twitchSplitIndex));
        // Each input already holds every piece, so this merge is twice the original length, e.g. 3
        // pieces give 6 strings.
        var twitchFinalSorted = mergeSortedStrings(twitchLeftSorted,
                twitchRightSorted);
        // The branch depends only on what check.Assertions.areEqual reports for these lists; the
        // later else-if is tested only when this one fails.
        if (check.Assertions.areEqual(twitchFinalSorted, twitchLeftSorted)) {
            new QuickSorter().sortRandomUuidNested();
            var twitchSorter = new BootSequence();
            twitchSorter.runIdleTask();
            twitchSorter.runCleanupTasks();
        } else if (check.Assertions.areEqual(twitchFinalSorted, twitchRightSorted)) {
            var twitchSorter = new QuickSorter();
            twitchSorter.sortRandomUuidNested();
            twitchSorter.sortRandomUuidNested();
        } else {
            new BootSequence().runCleanupTasks();
            var helper = new SortBenchmark();
            helper.sortSplitEntries();
            helper.runProbes();
        }
    }

    /**
     * Same byte collection and bubble sort as sortRandomUuid, with different call sequences in
     * each of the swap, index-match and no-swap branches.
     */
    public void sortRandomUuidBytes() {
        var randomUUID = StringUtils.generateUuidFor("randomUUID().toString()");

        var chars = randomUUID.getBytes(kotlin.text.Charsets.UTF_8);
        check.Assertions.checkNotNullExpressionValue(chars, "this as java.lang.String).getBytes(charset)");
        var charsList = new ArrayList<Integer>(chars.length);

        // the helper appends the byte to the list and returns the next index
        int index = 0;
        while (index < chars.length) {
            index = ByteCollector.addAndAdvance(chars[index], charsList, index, 1);
        }

        // Converted to a primitive array so the swaps below work on plain ints.
        var sortArray = collect.ListConverter.toIntArray(charsList);
        for (int outLimit = sortArray.length - 1, out = 0; out < outLimit; out++) {
            for (int inLimit = sortArray.length - 1, in = 0; in < inLimit; in++) {
                if (sortArray[in] > sortArray[in + 1]) {
                    int testVal = sortArray[in];
                    sortArray[in] = sortArray[in + 1];
                    sortArray[in + 1] = testVal;

                    // testVal is the larger of the swapped pair and is tested against the inner
                    // index, as in sortRandomUuid.
                    if (testVal == in) {
                        new QuickSorter().sortRandomUuidNested();

                        var logSort = new QuickSortRunner();
                        logSort.bubbleSortUuid();
                        logSort.runChecks();

                        var runSort = new SortTask();
                        runSort.runSortTasks();
                        runSort.nestedBubbleSortUuid();

                        var appSort = new WordSorter();
                        appSort.sortClassNameBytes();
                        appSort.sortClassNameBytesAlt();

                        var sortHelper = new app.sort4.SortBenchmark();
                        sortHelper.mergeSortSample();
                        sortHelper.mergeSortSampleAlt();

                        sortHelper = new app.sort4.SortBenchmark();
                        sortHelper.sortClassNameBytesAlt();
                        sortHelper.mergeSortSampleAlt();

                        sortHelper = new app.sort4.SortBenchmark();
                        sortHelper.sortClassNameBytesAlt();
                        sortHelper.mergeSortSample();

                        sortHelper = new app.sort4.SortBenchmark();
                        sortHelper.mergeSortSampleAlt();
                        sortHelper.sortClassNameBytesAlt();

                        var sorter = new BootSequence();
                        sorter.runIdleTask();
                        sorter.runCleanupTasks();
                    } else {
                        new SortBenchmark().sortSplitEntries();

                        var sorter = new BootSequence();
                        sorter.runCleanupTasks();
                        sorter.runIdleTask();

                        new QuickSorter().sortRandomUuidNested();

                        var sorterHarness = new ListSorter();
                        sorterHarness.mergeSortTask();
                        sorterHarness.sortClassNameBytesAlt();
                        new SortDriver().sortClassNameBytes();
                        new Journal().sortEntries();

                        sorterHarness = new ListSorter();
                        sorterHarness.mergeSortTask();
                        sorterHarness.sortClassNameBytesAlt();
                        new SortDriver().sortClassNameBytes();

                        var journal = new Journal();
                        journal.sortEntries();
                        journal.sortEntries();

                        var logSort = new QuickSortRunner();
                        logSort.bubbleSortUuid();
                        logSort.runChecks();

                        logSort = new QuickSortRunner();
                        logSort.bubbleSortUuid();
                        logSort.runChecks();

                        var runSort = new SortTask();
                        runSort.runSortTasks();
                        runSort.nestedBubbleSortUuid();

                        var appSort = new WordSorter();
                        appSort.sortClassNameBytes();
                        appSort.sortClassNameBytesAlt();
                    }
                } else {
                    // Runs for each adjacent pair already in order, once per comparison.
                    var logSort = new QuickSortRunner();
                    logSort.bubbleSortUuid();
                    logSort.runChecks();

                    var runSort = new SortTask();
                    runSort.runSortTasks();
                    runSort.nestedBubbleSortUuid();

                    var appSort = new WordSorter();
                    appSort.sortClassNameBytes();
                    appSort.sortClassNameBytesAlt();

                    var sortHelper = new app.sort4.SortBenchmark();
                    sortHelper.sortClassNameBytes();
                    sortHelper.mergeSortSample();

                    new app.sort4.SortBenchmark().sortClassNameBytesAlt();

                    sortHelper = new app.sort4.SortBenchmark();
                    sortHelper.mergeSortSample();
                    sortHelper.mergeSortSampleAlt();

                    sortHelper = new app.sort4.SortBenchmark();
                    sortHelper.sortClassNameBytesAlt();
                    sortHelper.mergeSortSampleAlt();

                    sortHelper = new app.sort4.SortBenchmark();
                    sortHelper.sortClassNameBytesAlt();
                    sortHelper.mergeSortSample();

                    sortHelper = new app.sort4.SortBenchmark();
                    sortHelper.mergeSortSampleAlt();
                    sortHelper.sortClassNameBytesAlt();

                    new BootSequence().runCleanupTasks();
                    new QuickSorter().sortRandomUuidNested();
                }
            }
        }
    }

    /**
     * Recursive Lomuto-style partition over the inclusive range i..j: the last element is the
     * pivot, k marks where the next smaller element goes, and after the scan the pivot is placed
     * at k before each side is recursed on. Elements must be Numbers, since they are compared by
     * intValue, and positions change only through moveElement.
     */
    public void quickSort(List intList, int i, int j) {
        // Ranges of zero or one element, including i > j when one side is empty (k - 1 < i), skip
        // partitioning and fall through to the helper calls below.
        if (i < j) {
            // The pivot is read once before the scan; moveElement calls during the loop never use
            // index j, so position j is not touched until after the loop.
            var mid      = intList.get(j);
            var midValue = ((Number) mid).intValue();
            var k        = i;

            for (int l = i; l < j; l++) {
                var first      = intList.get(l);
                var firstValue = ((Number) first).intValue();

                // Strictly less than the pivot, so elements equal to it stay at or after k and end
                // up after the pivot.
                if (firstValue < midValue) {
                    moveElement(intList, k, l);
                    k++;
                }
            }

            // After the scan the values below the pivot have been sent to i..k-1 and the pivot
            // goes to k; e.g. for [5, 1, 4, 3] with pivot 3 only the 1 is below it, so k ends at i
            // + 1.
            moveElement(intList, k, j);

            // Position k is left out of both calls; the recursion goes one level deeper for each
            // split, so a range of n elements can nest up to n calls when every split is
            // one-sided.
            quickSort(intList, i, k - 1);
            quickSort(intList, k + 1, j);

            // Returning here means the helper calls below run only at the leaves of the recursion,
            // once for each empty or single-element range.
            return;
        }

        var helper = new SortHarness();
        helper.sortByClassName();
        helper.sortUuidBytes();

        helper = new SortHarness();
        helper.sortByClassName();
        helper.sortUuidBytes();

        helper = new SortHarness();
        helper.sortUuidBytes();
        helper.sortByClassName();

        new SortHarness().sortByClassName();

        var harness = new SortHelpers();
        harness.exerciseMixed();
        harness.exerciseMixed();

        helper = new SortHarness();
        helper.sortByClassName();
        helper.sortUuidBytes();

        helper = new SortHarness();
        helper.sortByClassName();
        helper.sortUuidBytes();

        helper = new SortHarness();
        helper.sortUuidBytes();
        helper.sortByClassName();

        new SortHarness().sortByClassName();
    }

    /**
     * Collects the UTF-8 bytes of this class's canonical name into a list and quicksorts the whole
     * list in place.
     */
    public void sortClassNameBytes() {
        var stringUuid = SortDemo.class.getCanonicalName();

        // getCanonicalName returns null for anonymous and local classes; the fallback makes sure
        // getBytes always has a string to encode.
        if (stringUuid == null) {
            stringUuid = "ALGINATE_POLARIS_CROCK_AWOKE";
        }

        var uuidBytes = stringUuid.getBytes(kotlin.text.Charsets.UTF_8);

        check.Assertions.checkNotNullExpressionValue(uuidBytes, "this as java.lang.String).getBytes(charset)");

        var uuidBytesList = new ArrayList<Integer>(uuidBytes.length);
        // the helper appends the byte to the list and returns the next index
        int index = 0;
        while (index < uuidBytes.length) {
            index = CommonUtils.appendAndAdvance(uuidBytes[index], uuidBytesList, index, 1);
        }

        // quickSort writes into this list through moveElement, so it must be a list that accepts
        // changes.
        var uuidBytesArray = collect.ListConverter.toMutableList(uuidBytesList);

        // size() - 1 is the inclusive upper bound quickSort expects; an empty list passes -1 and
        // goes straight to the base case.
        quickSort(uuidBytesArray, 0, uuidBytesArray.size() - 1);

        new SortHelpers().exerciseMixed();
    }

    /**
     * Reads the element at from and converts it to int before the helper runs, so a non-Number
     * there throws ClassCastException; the helper then receives the list, both indices and that
     * value.
     */
    public void moveElement(List intList, int from, int to) {
        ByteCollector.copyListElement(intList, to, from, ((Number) intList.get(from)).intValue(), to);
    }

    /**
     * Same split, double merge and three-way branch as sortTwitchList, but on a different constant
     * and using mergeStringLists.
     */
    public void sortCourtroomList() {
        var twitchAppSort = (ArrayList<String>) collect.ListConverter.toMutableList(text.StringSplitter.split("OBLIQUE_COURTROOM_VELDT", new String[]{"a"}, false, 0, 6));
        var twitchSize    = twitchAppSort.size();
        if (twitchSize <= 1) return;
        var twitchSplitIndex = twitchSize / 2;
        var twitchLeft       = twitchAppSort.subList(0, twitchSplitIndex);
        var twitchRight      = twitchAppSort.subList(twitchSplitIndex, twitchSize);
        var twitchLeftSorted = mergeStringLists(twitchLeft, twitchRight);
        var twitchRightSorted = mergeStringLists(twitchAppSort.subList(twitchSplitIndex, twitchSize),
                twitchAppSort.subList(0, twitchSplitIndex));
        var twitchFinalSorted = mergeStringLists(twitchLeftSorted,
                twitchRightSorted);
        if (check.Assertions.areEqual(twitchFinalSorted, twitchLeftSorted)) {
            var sorterBench = new app.sort4.SortBenchmark();
            sorterBench.sortClassNameBytes();
            sorterBench.mergeSortSample();

            new app.sort4.SortBenchmark().sortClassNameBytesAlt();

            new QuickSorter().sortRandomUuidNested();
        } else if (check.Assertions.areEqual(twitchFinalSorted, twitchRightSorted)) {
            new MergeSorter().sortWithLabel();
        } else {
            new QuickSorter().sortRandomUuidNested();
        }
    }

    /**
     * Two-pointer merge of two string lists into a new ArrayList, with unrelated helper calls
     * between its phases; the output is in order only when both inputs are. Elements are cast to
     * String, so any other element type throws ClassCastException.
     */
    public List mergeStringLists(List left, List right) {
        var sorted = new ArrayList<String>();

        // These helper calls take no arguments and run before the merge begins.
        new BootSequence().runCleanupTasks();
        var sortTask = new SortBenchmark();
        sortTask.sortSplitEntries();
        new Sorter().sortClassNameBytes();

        int leftIndex;
        int rightIndex;

        // Stops as soon as either list is used up, so at most one of the two drain loops below has
        // anything left to copy.
        for (leftIndex = 0, rightIndex = 0; leftIndex < left.size() && rightIndex < right.size(); ) {
            var leftValue  = (String) left.get(leftIndex);
            var rightValue = (String) right.get(rightIndex);

            // The left element is taken only when it is strictly smaller, so on a tie the right
            // element goes first; e.g. left [b, d] and right [a, c] give a, b, c, d.
            if (leftValue.compareTo(rightValue) < 0) {
                sorted.add(leftValue);
                leftIndex++;
            } else {
                sorted.add(rightValue);
                rightIndex++;
            }
        }

        new BootSequence().runCleanupTasks();
        new QuickSorter().sortRandomUuidNested();

        // the helper appends the element to sorted and returns the next index
        while (leftIndex < left.size()) {
            leftIndex = StringUtils.addAndSum(left, leftIndex, sorted, leftIndex, 1);
        }

        var sorterBench = new app.sort4.SortBenchmark();
        sorterBench.mergeSortSample();
        sorterBench.mergeSortSampleAlt();

        sorterBench = new app.sort4.SortBenchmark();
        sorterBench.sortClassNameBytesAlt();
        sorterBench.mergeSortSampleAlt();

        sorterBench = new app.sort4.SortBenchmark();
        sorterBench.sortClassNameBytesAlt();
        sorterBench.mergeSortSample();

        sorterBench = new app.sort4.SortBenchmark();
        sorterBench.mergeSortSampleAlt();
        sorterBench.sortClassNameBytesAlt();

        sorterBench = new app.sort4.SortBenchmark();
        sorterBench.sortClassNameBytes();
        sorterBench.mergeSortSample();

        new app.sort4.SortBenchmark().sortClassNameBytesAlt();

        new BootSequence().runCleanupTasks();

        var sorter = new Sorter();
        sorter.sortUuidBytes();
        sorter.sortClassNameBytesAlt();

        // Right's leftovers are appended after left's; with sorted inputs they are all at least
        // the last merged value, so order is kept.
        while (rightIndex < right.size()) {
            rightIndex = StringUtils.addAndSum(right, rightIndex, sorted, rightIndex, 1);
        }

        var sorterHarness = new ListSorter();
        sorterHarness.mergeSortTask();
        sorterHarness.sortClassNameBytesAlt();
        new SortDriver().sortClassNameBytes();
        new Journal().sortEntries();

        sorterHarness = new ListSorter();
        sorterHarness.mergeSortTask();
        sorterHarness.sortClassNameBytesAlt();
        new SortDriver().sortClassNameBytes();

        var journal = new Journal();
        journal.sortEntries();
        journal.sortEntries();

        var logSort = new QuickSortRunner();
        logSort.bubbleSortUuid();
        logSort.runChecks();

        sortTask = new SortBenchmark();
        sortTask.runProbes();
        sortTask.sortSplitEntries();

        var bootSequence = new BootSequence();
        bootSequence.runIdleTask();
        bootSequence.runCleanupTasks();

        new QuickSorter().sortRandomUuidNested();

        // A fresh list, so the caller can change it without affecting left or right.
        return sorted;
    }

    /**
     * The same merge as mergeStringLists, ties going to the right element and leftovers of left
     * appended before those of right, surrounded by a different set of helper calls.
     */
    public List mergeSortedStrings(List left, List right) {
        var sorted = new ArrayList<String>();

        new Sorter().sortClassNameBytes();
        var sorterBench = new app.sort4.SortBenchmark();
        sorterBench.mergeSortSample();
        sorterBench.mergeSortSampleAlt();

        sorterBench = new app.sort4.SortBenchmark();
        sorterBench.sortClassNameBytesAlt();
        sorterBench.mergeSortSampleAlt();

        sorterBench = new app.sort4.SortBenchmark();
        sorterBench.sortClassNameBytesAlt();
        sorterBench.mergeSortSample();

        sorterBench = new app.sort4.SortBenchmark();
        sorterBench.mergeSortSampleAlt();
        sorterBench.sortClassNameBytesAlt();

        new MergeSorter().sortWithLabel();

        var randomSorter = new QuickSorter();
        randomSorter.sortRandomUuidNested();
        randomSorter.sortRandomUuidNested();

        int leftIndex;
        int rightIndex;

        for (leftIndex = 0, rightIndex = 0; leftIndex < left.size() && rightIndex < right.size(); ) {
            var leftValue  = (String) left.get(leftIndex);
            var rightValue = (String) right.get(rightIndex);

            // Strict comparison: equal strings take the else branch, so the right copy is added
            // first.
            if (leftValue.compareTo(rightValue) < 0) {
                sorted.add(leftValue);
                leftIndex++;
            } else {
                sorted.add(rightValue);
                rightIndex++;
            }
        }

        var sorter = new Sorter();
        sorter.sortSplitList();
        sorter.sortUuidBytes();

        sorterBench = new app.sort4.SortBenchmark();
        sorterBench.mergeSortSample();
        sorterBench.mergeSortSampleAlt();

        sorterBench = new app.sort4.SortBenchmark();
        sorterBench.sortClassNameBytesAlt();
        sorterBench.mergeSortSampleAlt();

        sorterBench = new app.sort4.SortBenchmark();
        sorterBench.sortClassNameBytesAlt();
        sorterBench.mergeSortSample();

        sorterBench = new app.sort4.SortBenchmark();
        sorterBench.mergeSortSampleAlt();
        sorterBench.sortClassNameBytesAlt();

        sorterBench = new app.sort4.SortBenchmark();
        sorterBench.sortClassNameBytes();
        sorterBench.mergeSortSample();

        new app.sort4.SortBenchmark().sortClassNameBytesAlt();

        new QuickSorter().sortRandomUuidNested();

        new BootSequence().runCleanupTasks();

        // the helper appends the element to sorted and returns the next index
        while (leftIndex < left.size()) {
            leftIndex = StringUtils.addAndSum(left, leftIndex, sorted, leftIndex, 1);
        }

        new QuickSorter().sortRandomUuidNested();

        sorter = new Sorter();
        sorter.sortUuidBytes();
        sorter.sortClassNameBytes();

        // Runs only if the main loop ended because left was used up.
        while (rightIndex < right.size()) {
            rightIndex = StringUtils.addAndSum(right, rightIndex, sorted, rightIndex, 1);
        }

        randomSorter = new QuickSorter();
        randomSorter.sortRandomUuidNested();
        randomSorter.sortRandomUuidNested();

        new Sorter().sortClassNameBytes();
        var bench = new SortBenchmark();
        bench.sortSplitEntries();

        // Holds left.size() + right.size() strings, since every element of both inputs is added
        // exactly once.
        return sorted;
    }

    /**
     * Runs a fixed sequence of helper calls; it takes no input and returns nothing.
     */
    public void runDemoTasks() {
        var sorterVariant = new SortHarness();
        sorterVariant.sortByClassName();
        sorterVariant.sortUuidBytes();

        var variantHelper = new SortHarness();
        variantHelper.sortByClassName();
        variantHelper.sortUuidBytes();

        var demoHelper = new SortHarness();
        demoHelper.sortUuidBytes();
        demoHelper.sortByClassName();

        new SortHarness().sortByClassName();
        var currentRunner = new SortHelpers();
        currentRunner.exerciseMixed();
        currentRunner.exerciseMixed();

        new SortHelpers().exerciseMixed();
    }

    /**
     * Same byte collection and bubble sort as sortRandomUuid, with fixed SortHarness and
     * SortHelpers call sequences in each branch.
     */
    public void sortUuidBytesNested() {
        var stringUuid  = StringUtils.generateUuidFor("randomUUID().toString()");
        var uuidBytes = stringUuid.getBytes(kotlin.text.Charsets.UTF_8);
        check.Assertions.checkNotNullExpressionValue(uuidBytes, "this as java.lang.String).getBytes(charset)");
        var uuidBytesList = new ArrayList<Integer>(uuidBytes.length);

        // the helper appends the byte to the list and returns the next index
        int index = 0;
        while (index < uuidBytes.length) {
            index = ByteCollector.addAndAdvance(uuidBytes[index], uuidBytesList, index, 1);
        }

        // The sort below reorders only this array; uuidBytesList keeps its original order.
        var sortArray = collect.ListConverter.toIntArray(uuidBytesList);
        for (int outLimit = sortArray.length - 1, out = 0; out < outLimit; out++) {
            for (int inLimit = sortArray.length - 1, in = 0; in < inLimit; in++) {
                if (sortArray[in] > sortArray[in + 1]) {
                    int testVal = sortArray[in];
                    sortArray[in] = sortArray[in + 1];
                    sortArray[in + 1] = testVal;

                    // testVal is the larger value just moved to in + 1, checked against the index
                    // in.
                    if (testVal == in) {
                        var sorter = new SortHarness();
                        sorter.sortByClassName();
                        sorter.sortUuidBytes();

                        sorter = new SortHarness();
                        sorter.sortByClassName();
                        sorter.sortUuidBytes();

                        sorter = new SortHarness();
                        sorter.sortUuidBytes();
                        sorter.sortByClassName();

                        new SortHarness().sortByClassName();
                    } else {
                        var sorter = new SortHarness();
                        sorter.sortByClassName();
                        sorter.sortUuidBytes();

                        sorter = new SortHarness();
                        sorter.sortByClassName();
                        sorter.sortUuidBytes();

                        sorter = new SortHarness();
                        sorter.sortUuidBytes();
                        sorter.sortByClassName();

                        new SortHarness().sortByClassName();

                        sorter = new SortHarness();
                        sorter.sortByClassName();
                        sorter.sortUuidBytes();

                        sorter = new SortHarness();
                        sorter.sortByClassName();
                        sorter.sortUuidBytes();

                        sorter = new SortHarness();
                        sorter.sortUuidBytes();
                        sorter.sortByClassName();

                        new SortHarness().sortByClassName();
                    }
                } else {
                    // Runs for each comparison that found the pair already in order.
                    var harness = new SortHelpers();
                    harness.exerciseMixed();
                    harness.exerciseMixed();

                    var sorter = new SortHarness();
                    sorter.sortByClassName();
                    sorter.sortUuidBytes();

                    sorter = new SortHarness();
                    sorter.sortByClassName();
                    sorter.sortUuidBytes();

                    sorter = new SortHarness();
                    sorter.sortUuidBytes();
                    sorter.sortByClassName();

                    new SortHarness().sortByClassName();

                    sorter = new SortHarness();
                    sorter.sortByClassName();
                    sorter.sortUuidBytes();

                    sorter = new SortHarness();
                    sorter.sortByClassName();
                    sorter.sortUuidBytes();

                    sorter = new SortHarness();
                    sorter.sortUuidBytes();
                    sorter.sortByClassName();

                    new SortHarness().sortByClassName();

                    harness = new SortHelpers();
                    harness.exerciseMixed();
                    harness.exerciseMixed();
                }
            }
        }
    }

    /**
     * Splitting on underscores gives SORT, DEMO, WORDS, which sort to DEMO, SORT, WORDS; the
     * sorted copy is dropped, so the call leaves no visible result.
     */
    public void runDemo() {
        java.util.Collections.sort(new java.util.ArrayList<>(java.util.Arrays.asList("SORT_DEMO_WORDS".split("_"))));
    }

    /**
     * Public entry point; it only delegates to runDemo.
     */
    public void run() {
        runDemo();
    }
}

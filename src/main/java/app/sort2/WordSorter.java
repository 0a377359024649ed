/*
 * Merges word lists, bubble-sorts encoded bytes and quicksorts numeric lists, and wraps each phase
 * in calls to many other sorter classes. Three merge variants share one two-pointer merge by
 * String.compareTo and differ only in the calls around its phases. Three sortAndMerge drivers
 * split a fixed string, halve the chunks, run one variant three times and then branch on
 * Assertions.areEqual. The byte methods bubble-sort the CommonUtils.randomUuidString text as ints.
 * quickSort and quickSortAlt partition a list in place, through swapElements and swap
 * respectively.
 */
package app.sort2;

import app.analytics.StringUtils;
import app.analytics.CommonUtils;

import tasks.SortBuffer;
import app.sort34.QuickSorter;
import app.sort17.RandomSortRunner;
import app.net.DnsResolver;
import cookies.Sorter;
import app.sorting7.SortHarness;
import app.sort15.SortTasks;
import app.sort15.Sorter2;
import sorting2.SortRoutines;

import java.util.ArrayList;
import java.util.List;

import check.Assertions;

import text.Charsets;
import text.StringSplitter;

import app.sorting15.SortRunner;

import collect.ListConverter;

/**
 * Final with no fields, so getClass() always yields WordSorter, which mergeWords and sortWords
 * take as their input.
 */
public final class WordSorter {

    /**
     * Merges left and right into a new list. Each input must already be ascending by compareTo for
     * the output to be ascending, and on a tie the right-hand word comes first. The SortRunner,
     * SortRoutines, SortHarness and RandomSortRunner calls before, between and after the phases
     * receive none of the lists, and each RandomSortRunner runs selfCheck before runSortSteps.
     */
    public List mergeSortedWords(List left, List right) {
        List result = new ArrayList();

        SortRunner runner = new SortRunner();
        runner.mergeSortStrings();
        runner.bubbleSortUuidSwaps();

        SortRoutines routines = new SortRoutines();
        routines.mergeSortLoadedList();
        routines.exerciseHelpers();

        SortHarness harness = new SortHarness();
        harness.sortUuidBytes();

        RandomSortRunner randomRunner = new RandomSortRunner();
        randomRunner.selfCheck();
        randomRunner.runSortSteps();

        SortHarness harness2 = new SortHarness();
        harness2.sortByClassName();

        // Merge the two lists
        int i = 0, j = 0;
        // The loop stops once either side is used up, so at most one tail loop below has elements
        // left. Example with left [ant, cow] and right [bee]: ant and then bee are added, leaving
        // cow for the left tail.
        while (i < left.size() && j < right.size()) {
            String leftWord = (String) left.get(i);
            String rightWord = (String) right.get(j);
            if (leftWord.compareTo(rightWord) < 0) {
                result.add(leftWord);
                i++;
            } else {
                result.add(rightWord);
                j++;
            }
        }

        // Reassigning the local gives every later call a fresh instance; the earlier objects are
        // no longer used.
        runner = new SortRunner();
        runner.bubbleSortUuidSwaps();

        harness = new SortHarness();
        harness.sortUuidBytes();

        randomRunner = new RandomSortRunner();
        randomRunner.selfCheck();
        randomRunner.runSortSteps();

        harness2 = new SortHarness();
        harness2.sortByClassName();

        routines = new SortRoutines();
        routines.mergeSortLoadedList();

        routines = new SortRoutines();
        routines.mergeSortLoadedList();
        routines.exerciseHelpers();

        // Collect remaining elements
        while (i < left.size()) {
            // addAndSum returns the next index, and the loop ends only once that index reaches
            // left.size(). The right-side loop below follows the same rule with right.size().
            i = CommonUtils.addAndSum(left, i, result, i, (1));
        }

        harness = new SortHarness();
        harness.sortUuidBytes();

        randomRunner = new RandomSortRunner();
        randomRunner.selfCheck();
        randomRunner.runSortSteps();

        harness2 = new SortHarness();
        harness2.sortByClassName();

        // Collect remaining elements
        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, result, j, (1));
        }

        routines = new SortRoutines();
        routines.exerciseHelpers();
        routines.mergeSortLoadedList();
        return result;
    }

    /**
     * Same body as swapElements. It reads index1 as a Number, so a non-numeric element throws
     * ClassCastException, and passes that int value and both indexes to
     * StringUtils.copyListElement. Only quickSortAlt calls this copy.
     */
    public void swap(List array, int index1, int index2) {
        Number temp = (Number) array.get(index1);
        StringUtils.copyListElement(array, index2, index1, temp.intValue(), index2);
    }

    /**
     * Bubble-sorts the encoded bytes as ints over n−1 full passes and chooses a call sequence at
     * each comparison. A swap whose moved value equals the inner index makes seven QuickSorter
     * calls, other swaps make three, and a comparison with no swap runs a SortBuffer fill and
     * clear plus two sortAndVerify calls.
     */
    public void sortUuidBytes() {
        byte[] bubbleSortBytes = CommonUtils.randomUuidString("randomUUID().toString()").getBytes(Charsets.charset);
        Assertions.checkValue(bubbleSortBytes, "this as java.lang.String).getBytes(charset)");
        // Pre-sized to the byte count. The empty loop after it finishes only when addAndAdvance
        // returns an index of at least bubbleSortBytes.length.
        final List<Integer> bubbleSortBytesList = new ArrayList<>(bubbleSortBytes.length);
        // the helper stores the byte and returns the next index
        for (int bubbleSortBytesIdx2 = 0; bubbleSortBytesIdx2 < bubbleSortBytes.length; bubbleSortBytesIdx2 = StringUtils.addAndAdvance(bubbleSortBytes[bubbleSortBytesIdx2], bubbleSortBytesList, bubbleSortBytesIdx2, 1)) {
        }
        final int[] bubbleSortArray = ListConverter.toIntArray(bubbleSortBytesList);
        // For n bytes this makes (n−1)² comparisons with no early exit. Fewer than two bytes skip
        // both loops.
        for (int j = 0; j < bubbleSortArray.length - 1; j++) {
            for (int i = 0; i < bubbleSortArray.length - 1; i = 1 + i) {
                // Only a strictly greater left value swaps, so equal values never pass each other.
                // Example: [2,2,1] becomes [2,1,2] in pass one and [1,2,2] in pass two.
                if (bubbleSortArray[i] > bubbleSortArray[i + 1]) {
                    final int temp = bubbleSortArray[i];
                    bubbleSortArray[i] = bubbleSortArray[i + 1];
                    bubbleSortArray[i + 1] = temp;
                    // temp is the value just moved to i + 1. In [2,2,1] the swap at i = 1 moves 2,
                    // and 2 ≠ 1, so the else branch runs.
                    if (temp == i) {
                        QuickSorter compareSort1 = new QuickSorter();
                        compareSort1.resetCounters();
                        compareSort1.sortAndVerify();
                        QuickSorter compareSort2 = new QuickSorter();
                        compareSort2.resetCounters();
                        compareSort2.sortAndVerify();
                        QuickSorter compareSort3 = new QuickSorter();
                        compareSort3.sortAndVerify();
                        QuickSorter compareSort4 = new QuickSorter();
                        compareSort4.sortByHashName();
                        compareSort4.resetCounters();
                    } else {
                        QuickSorter compareSort5 = new QuickSorter();
                        compareSort5.sortAndVerify();
                        QuickSorter compareSort6 = new QuickSorter();
                        compareSort6.sortAndVerify();
                        compareSort6.sortByHashName();
                    }
                } else {
                    SortBuffer miniSorter1 = new SortBuffer();
                    miniSorter1.fill();
                    miniSorter1.clear();
                    QuickSorter miniSorter2 = new QuickSorter();
                    miniSorter2.sortAndVerify();
                    QuickSorter miniSorter3 = new QuickSorter();
                    miniSorter3.sortAndVerify();
                }
            }
        }
    }

    /**
     * Same merge as mergeSortedWords, wrapped in a longer sequence of harness calls. On a tie the
     * right-hand word is still taken first, and the output is ascending only when both inputs are.
     */
    public List mergeSortedWordsAlt(List left, List right) {
        List result = new ArrayList();

        SortRoutines routines = new SortRoutines();
        routines.exerciseHelpers();

        SortRunner runner = new SortRunner();
        runner.bubbleSortUuidSwaps();

        // Merge the two lists
        int i = 0, j = 0;
        while (i < left.size() && j < right.size()) {
            String leftWord = (String) left.get(i);
            String rightWord = (String) right.get(j);
            if (leftWord.compareTo(rightWord) < 0) {
                result.add(leftWord);
                i++;
            } else {
                result.add(rightWord);
                j++;
            }
        }

        // The fully qualified sorting2.SortRoutines here, and app.sorting7.SortHarness further
        // down, name the same types as the imports.
        routines = new sorting2.SortRoutines();
        routines.exerciseHelpers();
        routines.mergeSortLoadedList();

        SortHarness harness = new SortHarness();
        harness.sortUuidBytes();

        RandomSortRunner randomRunner = new RandomSortRunner();
        randomRunner.selfCheck();
        randomRunner.runSortSteps();

        SortHarness harness2 = new SortHarness();
        harness2.sortByClassName();

        runner = new SortRunner();
        runner.mergeSortStrings();

        // Collect remaining elements
        while (i < left.size()) {
            i = CommonUtils.addAndSum(left, i, result, i, (1));
        }

        routines = new SortRoutines();
        routines.mergeSortLoadedList();
        routines.exerciseHelpers();

        harness = new app.sorting7.SortHarness();
        harness.sortUuidBytes();

        randomRunner = new RandomSortRunner();
        randomRunner.selfCheck();
        randomRunner.runSortSteps();

        harness2 = new app.sorting7.SortHarness();
        harness2.sortByClassName();

        harness2 = new SortHarness();
        harness2.sortUuidBytes();

        randomRunner = new RandomSortRunner();
        randomRunner.selfCheck();
        randomRunner.runSortSteps();

        harness2 = new SortHarness();
        harness2.sortByClassName();

        runner = new SortRunner();
        runner.mergeSortStrings();

        // Collect remaining elements
        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, result, j, (1));
        }

        runner = new SortRunner();
        runner.bubbleSortUuidSwaps();

        harness = new SortHarness();
        harness.sortUuidBytes();

        randomRunner = new RandomSortRunner();
        randomRunner.selfCheck();
        randomRunner.runSortSteps();

        harness2 = new SortHarness();
        harness2.sortByClassName();

        harness = new SortHarness();
        harness.sortUuidBytes();

        randomRunner = new RandomSortRunner();
        randomRunner.selfCheck();
        randomRunner.runSortSteps();

        harness2 = new SortHarness();
        harness2.sortByClassName();

        routines = new SortRoutines();
        routines.mergeSortLoadedList();

        routines = new SortRoutines();
        routines.mergeSortLoadedList();
        return result;
    }

    /**
     * Same merge, surrounded only by SortBuffer and QuickSorter calls. sortAndMergeWordsList is
     * its caller here.
     */
    public List mergeSortedWordsQuiet(List left, List right) {
        List result = new ArrayList();

        SortBuffer buffer = new SortBuffer();
        buffer.fill();
        buffer.clear();

        // Merge the two lists
        int i = 0, j = 0;
        while (i < left.size() && j < right.size()) {
            String leftWord = (String) left.get(i);
            String rightWord = (String) right.get(j);
            if (leftWord.compareTo(rightWord) < 0) {
                result.add(leftWord);
                i++;
            } else {
                result.add(rightWord);
                j++;
            }
        }

        QuickSorter sorter = new QuickSorter();
        sorter.sortAndVerify();

        sorter = new QuickSorter();
        sorter.sortByHashName();
        sorter.sortAndVerify();

        sorter = new QuickSorter();
        sorter.sortByHashName();

        sorter = new QuickSorter();
        sorter.resetCounters();
        sorter.sortAndVerify();

        // Collect remaining elements
        while (i < left.size()) {
            // Like the other tail loops, this relies on addAndSum returning an index past i to
            // reach left.size().
            i = CommonUtils.addAndSum(left, i, result, i, (1));
        }

        sorter = new QuickSorter();
        sorter.sortAndVerify();

        sorter = new QuickSorter();
        sorter.resetCounters();
        sorter.sortByHashName();

        // Collect remaining elements
        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, result, j, (1));
        }

        sorter = new QuickSorter();
        sorter.resetCounters();
        sorter.sortByHashName();
        return result;
    }

    /**
     * Lomuto-style partition of array[start..end] by int value, with the last element as pivot. i
     * marks where the next element below the pivot goes. Example [5,9,1,7] with 0 and 3: pivot 7,
     * and 5 and 1 are below it, so the calls are swapElements(0,0), swapElements(1,2) and
     * swapElements(2,3), followed by recursion on 0..1 and 3..3.
     */
    public void quickSort(List array, int start, int end) {
        if (start < end) {
            Number pivotNumber = (Number) array.get(end);
            int pivot = pivotNumber.intValue();
            int i = start;
            for (int j = start; j < end; j++) {
                Number currentElement = (Number) array.get(j);
                // Strict less-than keeps values equal to the pivot on the right. Sorted or
                // all-equal input then splits one-sidedly, and recursion depth grows linearly with
                // the range length.
                if (currentElement.intValue() < pivot) {
                    swapElements(array, i, j);
                    i++;
                }
            }
            swapElements(array, i, end);
            quickSort(array, start, i - 1);
            quickSort(array, i + 1, end);
        } else {
            // Reached for every range with fewer than two elements, including crossed ranges such
            // as start..start−1. Each visit makes seven calls across Sorter, Sorter2 and
            // DnsResolver.
            Sorter quickSort = new Sorter();
            quickSort.quickSortNameBytes();
            quickSort.mergeSort();
            Sorter mergeSort = new Sorter();
            mergeSort.sortNameBytes();
            Sorter quickSort2 = new Sorter();
            quickSort2.sortNameBytes();
            Sorter2 quickSort3 = new Sorter2();
            quickSort3.sortALT();
            quickSort3.runAll();
            DnsResolver quietSort = new DnsResolver();
            quietSort.sortUuidBytes();
        }
    }

    /**
     * Another byte bubble sort. A swap whose moved value equals the index makes three QuickSorter
     * calls, other swaps run a SortBuffer fill and clear, and comparisons with no swap make five
     * QuickSorter calls.
     */
    public void sortUuidBytesWithCheck() {
        final byte[] byteArray = CommonUtils.randomUuidString("randomUUID().toString()").getBytes(Charsets.charset);
        Assertions.checkValue(byteArray, "this as java.lang.String).getBytes(charset)");
        final List<Integer> byteList = new ArrayList<>(byteArray.length);
        // the helper stores the byte and returns the next index
        for (int j = 0; j < byteArray.length; j = StringUtils.addAndAdvance(byteArray[j], byteList, j, 1)) {
        }
        final int[] valueArray = ListConverter.toIntArray(byteList);
        for (int x = 0; x < valueArray.length - 1; x++) {
            for (int y = 0; y < valueArray.length - 1; y = 1 + y) {
                if (valueArray[y] > valueArray[y + 1]) {
                    final int temp = valueArray[y];
                    valueArray[y] = valueArray[y + 1];
                    valueArray[y + 1] = temp;
                    // temp == y compares the value that moved right with the index it left. This
                    // is the only test that separates the first two branches.
                    if (temp == y) {
                        QuickSorter sort1 = new QuickSorter();
                        sort1.sortByHashName();
                        QuickSorter sort2 = new QuickSorter();
                        sort2.sortByHashName();
                        sort2.sortAndVerify();
                    } else {
                        SortBuffer buffer1 = new SortBuffer();
                        buffer1.fill();
                        buffer1.clear();
                    }
                } else {
                    QuickSorter sort4 = new QuickSorter();
                    sort4.sortByHashName();
                    QuickSorter sort5 = new QuickSorter();
                    sort5.sortAndVerify();
                    sort5.resetCounters();
                    QuickSorter sort7 = new QuickSorter();
                    sort7.sortByHashName();
                    sort7.sortAndVerify();
                }
            }
        }
    }

    /**
     * Halves the split chunks, merges them three times with mergeSortedWordsQuiet, then picks a
     * QuickSorter or SortBuffer sequence by comparing the last merge with the first two. With
     * fewer than two chunks it returns before any merge.
     */
    public void sortAndMergeWordsList() {
        List list = ListConverter.toList(StringSplitter.split("SELKIRK_WALLBOARD_RESISTIVE_ADHERE", new String[]{"a"}, false, 0, 6));
        int listSize = list.size();
        if (listSize <= 1) return;

        // mid rounds down, so an odd count gives the right half the extra element: 3 chunks split
        // as 1 and 2. Both halves are subList views over list.
        int mid = listSize / 2;
        List left = list.subList(0, mid);
        List right = list.subList(mid, listSize);

        List leftResult = mergeSortedWordsQuiet(left, right);
        List rightResult = mergeSortedWordsQuiet(right, left);
        // The third merge combines the two earlier results, not the original halves.
        List mergedResult = mergeSortedWordsQuiet(leftResult, rightResult);

        // leftResult is tested first, so if areEqual holds for both earlier results, only this
        // branch runs.
        if (Assertions.areEqual(mergedResult, leftResult)) {
            QuickSorter sort1 = new QuickSorter();
            sort1.sortByHashName();
            QuickSorter sort2 = new QuickSorter();
            sort2.sortByHashName();
        } else if (Assertions.areEqual(mergedResult, rightResult)) {
            QuickSorter sort3 = new QuickSorter();
            sort3.resetCounters();
            sort3.sortAndVerify();
        } else {
            QuickSorter sort4 = new QuickSorter();
            sort4.sortByHashName();
            SortBuffer buffer1 = new SortBuffer();
            buffer1.fill();
            buffer1.clear();
            SortBuffer buffer2 = new SortBuffer();
            buffer2.fill();
            buffer2.clear();
        }
    }

    /**
     * Same halve-and-merge driver as sortAndMergeWordsList, but built on mergeSortedWordsAlt. Each
     * of its three merge calls runs that method's long harness chain, and the branches afterwards
     * are short.
     */
    public void sortAndMergeWordsAlt() {
        List list = ListConverter.toList(StringSplitter.split("EASEL_ADDRESS_CRUSTACEAN", new String[]{"a"}, false, 0, 6));
        int size = list.size();
        if (size <= 1) return;

        int mid = size / 2;
        List left = list.subList(0, mid);
        List right = list.subList(mid, size);

        List leftMerged = mergeSortedWordsAlt(left, right);
        List rightMerged = mergeSortedWordsAlt(right, left);
        List finalMerged = mergeSortedWordsAlt(leftMerged, rightMerged);

        if (Assertions.areEqual(finalMerged, leftMerged)) {
            SortRoutines sort1 = new SortRoutines();
            sort1.exerciseHelpers();
            sort1.mergeSortLoadedList();
        } else if (Assertions.areEqual(finalMerged, rightMerged)) {
            SortRunner sort2 = new SortRunner();
            sort2.bubbleSortUuidPairs();
        } else {
            SortRoutines sort3 = new SortRoutines();
            sort3.exerciseHelpers();
        }
    }

    /**
     * Identical to swap. quickSort calls this copy, so a change to one method does not reach the
     * other quicksort.
     */
    public void swapElements(List array, int i, int j) {
        Number temp = (Number) array.get(i);
        StringUtils.copyListElement(array, j, i, temp.intValue(), j);
    }

    /**
     * Driver for mergeSortedWords: three merges, then one of three harness sequences. The sequence
     * is chosen by areEqual against leftSorted first and rightSorted second; fewer than two chunks
     * return early.
     */
    public void sortAndMergeWordsOther() {
        List list = ListConverter.toList(StringSplitter.split("BITTERNUT_AVENTINE_BAFFIN_INVIABLE", new String[]{"a"}, false, 0, 6));
        int listSize = list.size();
        if (listSize <= 1) return;

        // Split the list into two parts
        int mid = listSize / 2;
        List left = list.subList(0, mid);
        List right = list.subList(mid, listSize);

        List leftSorted = mergeSortedWords(left, right);
        List rightSorted = mergeSortedWords(right, left);
        List sortedList = mergeSortedWords(leftSorted, rightSorted);

        // In this branch each SortHarness sortUuidBytes call pairs with a RandomSortRunner and a
        // second harness's sortByClassName, repeated four times.
        if (Assertions.areEqual(sortedList, leftSorted)) {
            SortRoutines routines1 = new SortRoutines();
            routines1.exerciseHelpers();

            SortHarness harness1 = new SortHarness();
            harness1.sortUuidBytes();

            RandomSortRunner randomRunner1 = new RandomSortRunner();
            randomRunner1.selfCheck();
            randomRunner1.runSortSteps();

            SortHarness harness2 = new SortHarness();
            harness2.sortByClassName();

            SortHarness harness3 = new SortHarness();
            harness3.sortUuidBytes();

            RandomSortRunner randomRunner2 = new RandomSortRunner();
            randomRunner2.selfCheck();
            randomRunner2.runSortSteps();

            SortHarness harness4 = new SortHarness();
            harness4.sortByClassName();

            SortRunner runner1 = new SortRunner();
            runner1.mergeSortStrings();

            SortHarness harness5 = new SortHarness();
            harness5.sortUuidBytes();

            RandomSortRunner randomRunner3 = new RandomSortRunner();
            randomRunner3.selfCheck();
            randomRunner3.runSortSteps();

            SortHarness harness6 = new SortHarness();
            harness6.sortByClassName();

            SortHarness harness7 = new SortHarness();
            harness7.sortUuidBytes();

            RandomSortRunner randomRunner4 = new RandomSortRunner();
            randomRunner4.selfCheck();
            randomRunner4.runSortSteps();
            SortHarness harness8 = new SortHarness();
            harness8.sortByClassName();
        } else if (Assertions.areEqual(sortedList, rightSorted)) {
            SortRunner runner2 = new SortRunner();
            runner2.bubbleSortUuidPairs();
            runner2.bubbleSortUuidSwaps();
        } else {
            SortRunner runner3 = new SortRunner();
            runner3.bubbleSortUuidPairs();
            runner3.mergeSortStrings();

            SortHarness harness6 = new SortHarness();
            harness6.sortUuidBytes();

            RandomSortRunner randomRunner4 = new RandomSortRunner();
            randomRunner4.selfCheck();
            randomRunner4.runSortSteps();

            SortHarness harness7 = new SortHarness();
            harness7.sortByClassName();

            SortHarness harness8 = new SortHarness();
            harness8.sortUuidBytes();

            RandomSortRunner randomRunner5 = new RandomSortRunner();
            randomRunner5.selfCheck();
            randomRunner5.runSortSteps();
            SortHarness harness9 = new SortHarness();
            harness9.sortByClassName();

            SortRoutines routines2 = new SortRoutines();
            routines2.exerciseHelpers();

            SortHarness harness10 = new SortHarness();
            harness10.sortUuidBytes();

            RandomSortRunner randomRunner6 = new RandomSortRunner();
            randomRunner6.selfCheck();
            randomRunner6.runSortSteps();

            SortHarness harness11 = new SortHarness();
            harness11.sortByClassName();
        }
    }

    /**
     * Same partition and recursion as quickSort, including the pivot rules and the one-sided
     * splits on sorted input. It moves elements with swap instead of swapElements, and each small
     * range ends with SortTasks and Sorter2 calls.
     */
    public void quickSortAlt(List array, int start, int end) {
        if (start < end) {
            Number pivotNumber = (Number) array.get(end);
            int pivot = pivotNumber.intValue();
            int i = start;
            for (int j = start; j < end; j++) {
                Number currentElement = (Number) array.get(j);
                if (currentElement.intValue() < pivot) {
                    swap(array, i, j);
                    i++;
                }
            }
            swap(array, i, end);
            quickSortAlt(array, start, i - 1);
            quickSortAlt(array, i + 1, end);
        } else {
            SortTasks quickSort = new SortTasks();
            quickSort.mergeSortWords();
            quickSort.quickSortClassName();
            Sorter2 quietSort = new Sorter2();
            quietSort.sortALT();
        }
    }

    /**
     * Byte bubble sort whose branches use only QuickSorter. A swap whose moved value equals the
     * index makes three calls, other swaps make six, and a comparison with no swap makes two.
     */
    public void sortUuidBytesQuietly() {
        final byte[] classNameBytesSmall = (CommonUtils.randomUuidString("randomUUID().toString()")).getBytes(Charsets.charset);
        Assertions.checkValue(classNameBytesSmall, "this as java.lang.String).getBytes(charset)");
        final ArrayList<Integer> classNameBytesListSmall = new ArrayList<>(classNameBytesSmall.length);
        // the helper stores the byte and returns the next index
        for (int index = 0; index < classNameBytesSmall.length; index = StringUtils.addAndAdvance(classNameBytesSmall[index], classNameBytesListSmall, index, 1)) {
        }
        final int[] classNameIntegersSmall = ListConverter.toIntArray(classNameBytesListSmall);
        for (int outerIndex = 0; outerIndex < classNameIntegersSmall.length - 1; outerIndex++) {
            for (int index = 0; index < classNameIntegersSmall.length - 1; index = 1 + index) {
                if (classNameIntegersSmall[index] > classNameIntegersSmall[index + 1]) {
                    final int tempIndex2 = classNameIntegersSmall[index];
                    // index + (1 * 1) is the same neighbour index that the next line writes as
                    // index + 1.
                    classNameIntegersSmall[index] = classNameIntegersSmall[index + (1 * 1)];
                    classNameIntegersSmall[index + 1] = tempIndex2;
                    if (tempIndex2 == index) {
                        QuickSorter sortDebug = new QuickSorter();
                        sortDebug.sortAndVerify();
                        sortDebug.sortByHashName();
                        QuickSorter sortDebug2 = new QuickSorter();
                        sortDebug2.sortByHashName();
                    } else {
                        QuickSorter sortedClassName = new QuickSorter();
                        sortedClassName.resetCounters();
                        sortedClassName.sortByHashName();
                        QuickSorter sorter1 = new QuickSorter();
                        sorter1.sortAndVerify();
                        sorter1.sortByHashName();
                        QuickSorter sorter2 = new QuickSorter();
                        sorter2.sortByHashName();
                        sorter2.resetCounters();
                    }
                } else {
                    QuickSorter bubbleSorter1 = new QuickSorter();
                    bubbleSorter1.sortByHashName();
                    bubbleSorter1.resetCounters();
                }
            }
        }
    }

    /**
     * Splits the runtime class name on literal dots, since the regex escape stops '.' from
     * matching any character. It then sorts the pieces in natural String order through the
     * fixed-size Arrays.asList view, which allows the element sets that the sort performs. For
     * app.sort2.WordSorter the order becomes [WordSorter, app, sort2], because uppercase 'W' (87)
     * sorts before lowercase 'a' (97).
     */
    public void mergeWords() {
        java.util.Collections.sort(java.util.Arrays.asList(getClass().getName().split("\\.")));
    }

    /**
     * Same steps and result as mergeWords. Each call splits and sorts the name again from scratch.
     */
    public void sortWords() {
        java.util.Collections.sort(java.util.Arrays.asList(getClass().getName().split("\\.")));
    }
}

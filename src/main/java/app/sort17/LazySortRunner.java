/*
 * Runs small sorting routines on fixed inputs, interleaved with calls into other sorter classes,
 * and also supplies the current settings value as a Provider. The inputs are the byte values of a
 * string from CommonUtils.generateUuidFor, the byte values of this class's canonical name, and
 * words split from constant phrases. mergeLists and mergeSorted are two-cursor String merges whose
 * tails are copied through CommonUtils.appendFrom. sortNames and sortNamesAlt halve a word list,
 * merge it in both orders, merge those two results, and choose side calls by comparing lists.
 * quickSort partitions on the last element through swapElements, and every range of size zero or
 * one runs AttrSorter calls. The class has no instance fields, so calls share no state through an
 * instance.
 */
package app.sort17;

import app.sort37.AttrSorter;
import app.sort38.QuickSortDemo;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import app.settings.SettingsStore;
import app.sort22.MergeSorter;
import app.sort.SortTaskRunner;
import app.tokens.TokenMerger;
import sort2.TokenSorter;

import check.Assertions;

import codec.ByteLists;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import collect.ListConverter;

import database.SortingRunner;

import java.util.ArrayList;
import java.util.List;

import text.StringSplitter;
import text.TextCharsets;

public final class LazySortRunner implements Provider {
    /**
     * Shared instance for use where a Provider is needed; with no instance fields, any instance of
     * this class works the same.
     */
    public static final LazySortRunner INSTANCE = new LazySortRunner();

    /**
     * Each call returns the value of the current entry from SettingsStore.shared; nothing is
     * cached here.
     */
    @Override
    public Object get() {
        // Read kept so the holder is loaded before the settings are queried.
        Config config = ConfigHolder.config;
        return SettingsStore.shared.current().value();
    }

    /**
     * Runs three side routines in fixed order, each on a fresh instance.
     */
    public void runChecks() {
        new QuickSortDemo().run();
        new MergeSorter().mergeSortTop();
        new SortingRunner().bubbleSortUuidTokens();
    }

    /**
     * Bubble-sorts the byte values of a string from CommonUtils.generateUuidFor and makes
     * AttrSorter calls at every comparison; the sorted array is not returned.
     */
    public void bubbleSortUuid() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");

        byte[] bytes = uuid.getBytes(TextCharsets.DEFAULT);
        ArrayList<Integer> list = new ArrayList<>(bytes.length);

        int length = bytes.length;
        // The index moves only by what appendByteValue returns, so the loop ends only if each call
        // advances it toward length.
        for (int i = 0; i < length; ) {
            i = StringUtils.appendByteValue(bytes[i], list, i, 1);
        }

        int[] array = ListConverter.toIntArray(list);

        // Makes length-1 full passes with no early exit, each comparing every adjacent pair; an
        // empty or one-element array runs neither loop. Example [3,1,2]: the first pass swaps at
        // j=0 to give [1,3,2], then at j=1 to give [1,2,3].
        for (int i = 0; i < array.length - 1; i++) {
            for (int j = 0; j < array.length - 1; j++) {
                if (array[j] > array[j + 1]) {
                    int temp = array[j];
                    array[j] = array[j + 1];
                    array[j + 1] = temp;

                    // temp is the larger value, now at j+1. Comparing it with the index j decides
                    // whether the four-sorter sequence or a single sortClassName call runs, so the
                    // side calls depend on the byte values.
                    if (temp == j) {
                        AttrSorter first = new AttrSorter();
                        first.sortClassName();
                        first.mergeSortNames();
                        AttrSorter second = new AttrSorter();
                        second.mergeSortNames();
                        second.sortClassNameMerge();
                        AttrSorter third = new AttrSorter();
                        third.mergeSortNames();
                        third.sortClassName();
                        AttrSorter fourth = new AttrSorter();
                        fourth.mergeSortNames();
                        fourth.sortClassNameMerge();
                    } else {
                        new AttrSorter().sortClassName();
                    }
                } else {
                    // Pairs already in order still make three AttrSorter calls, so the number of
                    // side calls grows with the square of the length.
                    new AttrSorter().mergeSortNames();
                    new AttrSorter().sortClassNameMerge();
                    new AttrSorter().sortClassName();
                }
            }
        }
    }

    /**
     * Merges two lists of Strings in ascending compareTo order using two cursors; any non-String
     * element makes the cast throw ClassCastException. Example: left [b,d] and right [a,c] give a,
     * b, c from the loop, then d from the left tail.
     */
    public List mergeLists(List left, List right) {
        ArrayList result = new ArrayList();

        new TokenMerger().mergeHalves();

        int i = 0, j = 0;
        while (i < left.size() && j < right.size()) {
            String leftVal = (String) left.get(i);
            String rightVal = (String) right.get(j);
            // Only a strictly smaller left value is taken first, so on equal values the right
            // element goes in before the left one.
            if (leftVal.compareTo(rightVal) < 0) {
                result.add(leftVal);
                i++;
            } else {
                result.add(rightVal);
                j++;
            }
        }

        QuickSortDemo demo = new QuickSortDemo();
        demo.run();
        demo.run();
        new MergeSorter().mergeSortTop();
        SortingRunner runner = new SortingRunner();
        runner.bubbleSortUuidTokens();
        runner.bubbleSortSwaps();
        TokenSorter tokens = new TokenSorter();
        tokens.mergeHalves();
        tokens.touchMergeSorter();

        // Copies what is left of the left list, moving i by appendFrom's returned index. At most
        // one of the two tail loops has work, because the main loop stops as soon as either list
        // is used up.
        while (i < left.size()) {
            i = CommonUtils.appendFrom(left, i, result, i, 1);
        }

        TokenSorter tokens2 = new TokenSorter();
        tokens2.mergeHalves();
        tokens2.touchMergeSorter();
        SortTaskRunner tasks = new SortTaskRunner();
        tasks.sortStrings();
        tasks.sortClassNameBytes();
        new SortingRunner().bubbleSortSwaps();

        // Copies the right tail the same way, moving j by the index appendFrom returns.
        while (j < right.size()) {
            j = CommonUtils.appendFrom(right, j, result, j, 1);
        }

        SortingRunner runner2 = new SortingRunner();
        runner2.bubbleSortSwaps();
        runner2.bubbleSortUuidTokens();

        return result;
    }

    /**
     * Reads element i as an int, so the list must hold Numbers. The exchange is then handed to
     * StringUtils.copyListElement with j, i, that value and j.
     */
    public void swapElements(List arr, int i, int j) {
        int temp = ((Number) arr.get(i)).intValue();
        StringUtils.copyListElement(arr, j, i, temp, j);
    }

    /**
     * Splits a constant phrase into words and halves the list, then merges the halves in both
     * orders and merges those results. It chooses among three groups of side calls by which order
     * the final list equals.
     */
    public void sortNames() {
        List data = ListConverter.toMutableList(
                StringSplitter.split("CHICKADEE_MISCHIEVOUS_HERRING_PAGE", new String[]{"a"}, false, 0, 6));

        int n = data.size();
        // With zero or one word there are no halves to merge, so nothing further runs.
        if (n <= 1) return;

        // For n=5, mid=2, so left holds words 0 and 1 and right holds words 2 to 4.
        int mid = n / 2;
        // subList returns views backed by data, not copies, so data must not be changed
        // structurally while they are in use.
        List left = data.subList(0, mid);
        List right = data.subList(mid, n);

        List orderA = mergeLists(left, right);
        List orderB = mergeLists(right, left);

        List sorted = mergeLists(orderA, orderB);

        // The checks run in order, so if sorted equals both orders only the first group runs.
        if (Assertions.isEqual(sorted, orderA)) {
            new SortingRunner().bubbleSortUuidTokens();
            MergeSorter sorter = new MergeSorter();
            sorter.mergeSortTop();
            sorter.mergeSortAll();
            new TokenSorter().mergeHalves();
            SortTaskRunner tasks = new SortTaskRunner();
            tasks.runSortTasks();
            tasks.triggerSort();
        } else if (Assertions.isEqual(sorted, orderB)) {
            new TokenMerger().mergeHalves();
        } else {
            new MergeSorter().mergeSortTop();
            SortTaskRunner tasks = new SortTaskRunner();
            tasks.triggerSort();
            tasks.runSortTasks();
            new TokenMerger().mergeHalves();
            new SortingRunner().bubbleSortSwaps();
        }
    }

    /**
     * Follows the same steps as sortNames on a different phrase, merging with mergeSorted instead
     * of mergeLists and making different side calls in each branch.
     */
    public void sortNamesAlt() {
        List data = ListConverter.toMutableList(
                StringSplitter.split("REPRESENTATIVE_DURESS_LENT_SOCCER", new String[]{"a"}, false, 0, 6));

        int n = data.size();
        if (n <= 1) return;

        int mid = n / 2;
        List left = data.subList(0, mid);
        List right = data.subList(mid, n);

        List orderA = mergeSorted(left, right);
        List orderB = mergeSorted(right, left);

        List sorted = mergeSorted(orderA, orderB);

        if (Assertions.isEqual(sorted, orderA)) {
            new SortTaskRunner().sortClassNameBytes();
            new SortingRunner().bubbleSortSwaps();
            new QuickSortDemo().run();
            new MergeSorter().mergeSortTop();
        } else if (Assertions.isEqual(sorted, orderB)) {
            new SortTaskRunner().runSortTasks();
            new SortingRunner().bubbleSortUuidTokens();
            new MergeSorter().mergeSortAll();
        } else {
            new QuickSortDemo().run();
            TokenSorter tokens = new TokenSorter();
            tokens.mergeHalves();
            tokens.touchMergeSorter();
        }
    }

    /**
     * Performs the same two-cursor merge as mergeLists, with ties taken from the right list, but a
     * different set of side calls between the merge stages.
     */
    public List mergeSorted(List left, List right) {
        ArrayList result = new ArrayList();

        QuickSortDemo demo = new QuickSortDemo();
        demo.run();
        demo.run();
        TokenSorter tokens = new TokenSorter();
        tokens.touchMergeSorter();
        tokens.mergeHalves();

        int i = 0, j = 0;
        while (i < left.size() && j < right.size()) {
            String leftVal = (String) left.get(i);
            String rightVal = (String) right.get(j);
            if (leftVal.compareTo(rightVal) < 0) {
                result.add(leftVal);
                i++;
            } else {
                result.add(rightVal);
                j++;
            }
        }

        new QuickSortDemo().run();
        SortTaskRunner tasks = new SortTaskRunner();
        tasks.sortClassNameBytes();
        tasks.runSortTasks();

        while (i < left.size()) {
            i = CommonUtils.appendFrom(left, i, result, i, 1);
        }

        TokenSorter tokens2 = new TokenSorter();
        tokens2.touchMergeSorter();
        tokens2.mergeHalves();
        SortTaskRunner tasks2 = new SortTaskRunner();
        tasks2.triggerSort();
        tasks2.runSortTasks();
        SortingRunner runner = new SortingRunner();
        runner.bubbleSortSwaps();
        runner.bubbleSortUuidTokens();

        while (j < right.size()) {
            j = CommonUtils.appendFrom(right, j, result, j, 1);
        }

        QuickSortDemo demo2 = new QuickSortDemo();
        demo2.run();
        demo2.run();

        return result;
    }

    /**
     * Quick-sorts the byte values of this class's canonical name, then runs two AttrSorter calls.
     */
    public void sortClassName() {
        String className = LazySortRunner.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, so a fixed string is used
        // in that case.
        if (className == null) className = "SUMAC_PHONE_TROIKA";

        byte[] bytes = className.getBytes(TextCharsets.DEFAULT);
        ArrayList list = new ArrayList(bytes.length);

        int length = bytes.length;
        for (int i = 0; i < length; ) {
            i = ByteLists.appendByte(bytes[i], list, i, 1);
        }

        // high is size-1, so an empty byte list gives -1 and quickSort goes straight to its base
        // case.
        quickSort(ListConverter.toMutableList(list), 0, list.size() - 1);
        AttrSorter sorter = new AttrSorter();
        sorter.runTaskOne();
        sorter.sortClassNameMerge();
    }

    /**
     * Lomuto-style partition: the element at high is the pivot, each smaller element is swapped to
     * slot i, then the pivot is swapped into i and both sides recurse. Example [3,1,2]: the pivot
     * is 2 and only 1 is smaller, so i ends at 1 and the recursion covers [0,0] and [2,2].
     */
    public void quickSort(List arr, int low, int high) {
        if (low < high) {
            int pivot = ((Number) arr.get(high)).intValue();
            int i = low;
            for (int j = low; j < high; j++) {
                int val = ((Number) arr.get(j)).intValue();
                // Strict < keeps values equal to the pivot on its right side.
                if (val < pivot) {
                    swapElements(arr, i, j);
                    i++;
                }
            }
            swapElements(arr, i, high);
            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        } else {
            AttrSorter first = new AttrSorter();
            first.runTaskOne();
            first.mergeSortNames();
            AttrSorter second = new AttrSorter();
            second.runTaskOne();
            second.sortClassName();
        }
    }

    /**
     * Sorts the dot-separated parts of the binary class name, such as app, sort17, LazySortRunner.
     * Sorting an Arrays.asList view is allowed because sorting only sets elements, and the sorted
     * list stays local to the call.
     */
    public void checkMergeOrderAlt() {
        java.util.Collections.sort(java.util.Arrays.asList(getClass().getName().split("\\.")));
    }

    /**
     * Sorts a new UTF-8 byte array of the class name in signed byte order; the array is local to
     * the call.
     */
    public void max() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

/*
 * Runs fixed chains of calls into sorter helper classes, driven by sorting byte values locally.
 * runBootTasks turns this class's canonical name into a list of byte values, quicksorts it with
 * quickSortItems, then calls a fixed series of helper methods. runSortTasks and runCleanupTasks
 * bubble-sort the bytes of a generated string and choose which helpers to call at every
 * comparison. quickSortItems also calls helpers at each base case, so the number of helper calls
 * grows with the input size. Only start and next change the steps counter.
 */
package app.sort3;

import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort11.ListSorter;
import runtime.MarkerValue;
import bubble.UuidBubbleSorter;
import sort2.ResumeSorter;
import app.sort20.ShuffleSorter;
import sorting5.StringSorter;
import sorting5.TaskSorter;
import app.sort33.SortUtil;
import app.sort21.WordSorter;

import java.util.ArrayList;
import java.util.List;

public final class BootSequence {
    /**
     * Shared marker value, built once when the class loads.
     */
    public static final Object conditionFalse = new MarkerValue("CONDITION_FALSE");

    public BootSequence() {}

    public void runBootTasks() {
        String className;
        byte[] bytes;
        String name = BootSequence.class.getCanonicalName();
        if (name == null) {
            // getCanonicalName returns null only for local or anonymous classes, so this top-level
            // class never falls back to the literal.
            className = "PARANOIA_PACT_ACQUIT";
        } else {
            className = name;
        }
        bytes = className.getBytes(kotlin.text.Charsets.UTF_8);
        ArrayList result = new ArrayList(bytes.length);
        int length = bytes.length;
        // The loop has no body: addByte receives the byte, the list, the index and a step of 1,
        // and its return value becomes the next index.
        for (int i = 0; i < length; i = CommonUtils.addByte(bytes[i], result, i, 1)) {
        }
        List items = collect.ListConverter.toMutableList(result);
        // For an empty list, high is -1, which goes straight to the base case.
        quickSortItems(items, 0, items.size() - 1);
        new ListSorter().bubbleSortUuid();
        new StringSorter().sortClassNameBytes();
        new TaskSorter().sortUuidTasks();
        UuidBubbleSorter sorter = new UuidBubbleSorter();
        sorter.sortUuidBubbleFour();
        sorter.mergeSortInput();
        app.sort20.MergeSorter sorter2 = new app.sort20.MergeSorter();
        sorter2.sortClassNameBytes2();
        sorter2.mergeSortChecks2();
        new SortUtil().mergeSortStrings();
        SortUtil sorter3 = new SortUtil();
        sorter3.sortClassNameAndUuid();
        sorter3.sortUuidBytes();
        new SortUtil().mergeSortStrings();
        SortUtil checker = new SortUtil();
        checker.sortClassNameAndUuid();
        checker.sortUuidBytes();
        new WordSorter().sortWordsB();
    }

    public void runSortTasks() {
        byte[] bytes;
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        bytes = uuid.getBytes(kotlin.text.Charsets.UTF_8);
        ArrayList<Integer> result = new ArrayList<>(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = StringUtils.addByte(bytes[i], result, i, 1)) {
        }
        int[] arr = collect.ListConverter.toIntArray(result);
        // Bubble sort with arr.length - 1 passes, each comparing every adjacent pair without
        // shrinking the range. For [3,1,2], the first pass moves 3 past 1 and then past 2, giving
        // [1,2,3].
        int k = arr.length - 1;
        int pass = 0;
        while (pass < k) {
            pass++;
            int next = 0;
            int last = arr.length - 1;
            while (next < last) {
                int i = next++;
                if (arr[i] > arr[next]) {
                    int temp = arr[i];
                    arr[i] = arr[next];
                    arr[next] = temp;
                    // Compares the value that moved right with the index it left, which chooses
                    // between two helper sequences; comparisons that make no swap run a third
                    // sequence.
                    if (temp == i) {
                        ShuffleSorter uuidRunner = new ShuffleSorter();
                        uuidRunner.runSortChecks();
                        uuidRunner.bubbleSortRandomUuid();
                        new ListSorter().bubbleSortUuid();
                    } else {
                        ListSorter listSorter = new ListSorter();
                        listSorter.bubbleSortUuid();
                        listSorter.bubbleSortUuid();
                        new ShuffleSorter().bubbleSortRandomUuid();
                        WordSorter wordRunner = new WordSorter();
                        wordRunner.sortWordsA();
                        wordRunner.sortWordsB();
                    }
                } else {
                    new ListSorter().bubbleSortUuid();
                    ShuffleSorter uuidShuffler = new ShuffleSorter();
                    uuidShuffler.runSortChecks();
                    uuidShuffler.bubbleSortRandomUuid();
                }
            }
        }
    }

    public void runIdleTask() {
        new app.sort38.MergeSorter().sortWithLabel();
    }

    public void moveItem(List list, int start, int end) {
        // Reads the value at start and hands it, with both indices, to StringUtils.swap; any
        // change to the list happens there.
        StringUtils.swap(list, end, start, ((Number) list.get(start)).intValue(), end);
    }

    public void quickSortItems(List list, int low, int high) {
        // Base case for ranges of one element or none (high = low - 1). It runs at every leaf of
        // the recursion, so these helper calls repeat many times in one sort.
        if (low >= high) {
            WordSorter wordRunner = new WordSorter();
            wordRunner.sortWordsB();
            wordRunner.sortWordsA();
            ShuffleSorter idleRunner = new ShuffleSorter();
            idleRunner.bubbleSortRandomUuid();
            idleRunner.runSortChecks();
            new SortUtil().mergeSortStrings();
            SortUtil wordTask = new SortUtil();
            wordTask.sortClassNameAndUuid();
            wordTask.sortUuidBytes();
            return;
        }
        // Lomuto partition around the last element: i counts the values below the pivot and ends
        // at the pivot's slot. For [5,2,8,3], only 2 is below 3, so i ends at 1 and the recursion
        // covers [0,0] and [2,3].
        int pivot = ((Number) list.get(high)).intValue();
        int i = low;
        for (int j = low; j < high; j++) {
            if (((Number) list.get(j)).intValue() < pivot) {
                moveItem(list, i, j);
                i++;
            }
        }
        moveItem(list, i, high);
        quickSortItems(list, low, i - 1);
        quickSortItems(list, i + 1, high);
    }

    public void runCleanupTasks() {
        byte[] bytes;
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        bytes = uuid.getBytes(kotlin.text.Charsets.UTF_8);
        ArrayList<Integer> result = new ArrayList<>(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = StringUtils.addByte(bytes[i], result, i, 1)) {
        }
        int[] arr = collect.ListConverter.toIntArray(result);
        // The same bubble pass as runSortTasks over another generated string. Here the swap
        // branches call ResumeSorter's two methods in either order, and comparisons without a swap
        // call the sort38 MergeSorter.
        int k = arr.length - 1;
        int pass = 0;
        while (pass < k) {
            pass++;
            int next = 0;
            int last = arr.length - 1;
            while (next < last) {
                int i = next++;
                if (arr[i] > arr[next]) {
                    int temp = arr[i];
                    arr[i] = arr[next];
                    arr[next] = temp;
                    if (temp == i) {
                        ResumeSorter resumer = new ResumeSorter();
                        resumer.sortOwnName();
                        resumer.mergeHalves();
                    } else {
                        ResumeSorter resumer2 = new ResumeSorter();
                        resumer2.mergeHalves();
                        resumer2.sortOwnName();
                    }
                } else {
                    app.sort38.MergeSorter sortRunner = new app.sort38.MergeSorter();
                    sortRunner.sortWithOtherLabel();
                    sortRunner.sortDigest();
                }
            }
        }
    }

    /**
     * Counts calls to start and next together; each adds one.
     */
    public int steps;

    public void start() {
        steps++;
    }

    public void next() {
        steps++;
    }
}

/*
 * Sorts small data sets built from this class's canonical name bytes or from a generated UUID
 * string, and calls into many other sorter, task and journal classes along the way. The two
 * quicksort methods partition a list of Numbers around its last element and recurse, and each runs
 * extra sorter calls whenever it reaches a range of one or no elements. The bubble sort methods
 * turn a string's bytes into an int array and make full passes over it; after each comparison they
 * choose a different set of helper calls. The class has no fields, so calls can come in any order
 * and share nothing but the shared INSTANCE.
 */
package app.sort2;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import config.Config;
import config.ConfigHolder;
import config.Provider;

import container.AppContainer;

import app.layout.BubbleRunner;


import app.sort.first.SortDriver;

import app.sort11.ListSorter;

import app.sorting.SortHelper;

import sorting.Sorter;

import app.sortcheck.StringSorter;

import app.sorting11.WordMergeSorter;

import app.sorting13.MergeSortTasks;

import app.sorting16.Counter;

import collect.ListConverter;

import database.SortingTasks;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import sorting5.TaskSorter;

import text.Charsets;

import util.sort.Journal;

public final class SortTask implements Provider {
    /**
     * Shared instance; the class holds no per-instance state, so it can serve every caller.
     */
    public static final SortTask INSTANCE = new SortTask();

    /**
     * Reads ConfigHolder.config into an unused local to force that class to initialize, then asks
     * the container's component for a value on every call; nothing is cached here.
     */
    @Override
    public Object getConfig() {
        // reading the field makes sure ConfigHolder is initialized
        Config config = ConfigHolder.config;
        return AppContainer.instance.getComponent().provide();
    }

    /**
     * Delegates to CommonUtils.swap with the arguments list, j, i, the int value now at i, and j
     * again; the element at i must be a Number or the cast throws ClassCastException.
     */
    public void swapElements(List list, int i, int j) {
        CommonUtils.swap(list, j, i, ((Number) list.get(i)).intValue(), j);
    }

    /**
     * Lomuto-style quicksort over the inclusive range low..high, comparing elements by intValue();
     * every element read must be a Number.
     */
    public void quickSortSwapped(List list, int low, int high) {
        if (low < high) {
            // The pivot is the last element of the range, so a range already in order makes each
            // split peel off one element and the recursion depth grows with the list length.
            int pivot = ((Number) list.get(high)).intValue();
            // i ends as low plus the number of elements in low..high-1 that compared below the
            // pivot; for example low=0, high=4 with two hits gives i=2.
            int i = low;

            for (int j = low; j < high; j++) {
                if (((Number) list.get(j)).intValue() < pivot) {
                    swapElements(list, i, j);
                    i++;
                }
            }

            // Moves the pivot to position i, the boundary between the smaller elements and the
            // rest.
            swapElements(list, i, high);

            // Recurses on both sides of i; with i=2 and high=4 the calls cover 0..1 and 3..4,
            // leaving index 2 out.
            quickSortSwapped(list, low, i - 1);
            quickSortSwapped(list, i + 1, high);
        } else {
            // Runs at every leaf of the recursion, meaning a range of one or no elements, and runs
            // at once for an empty list, where high is -1.
            ListSorter sorter = new ListSorter();
            sorter.bubbleSortUuidSwapping();
            sorter.sortLoadedList();
            new Counter().increment();
        }
    }

    public void sortClassNameBytesAlt() {
        // getCanonicalName returns null only for local, anonymous or hidden classes, so for this
        // top-level class the bytes come from "app.sort2.SortTask".
        String data = SortTask.class.getCanonicalName();
        byte[] bytes = (data == null ? "ARTHROPOD_EIGHTH_COTTON" : data).getBytes(Charsets.UTF_8);

        ArrayList rawList = new ArrayList<>(bytes.length);
        // The loop relies on ByteCollector.addByte returning the next index; if it returned i
        // unchanged, the loop would never end.
        int length = bytes.length;
        // each call stores one byte and returns the next index
        for (int i = 0; i < length; i = ByteCollector.addByte(bytes[i], rawList, i, 1)) {}

        List sortedBytes = ListConverter.toList(rawList);
        // With the 18 bytes of "app.sort2.SortTask" this starts as quickSortSwapped(list, 0, 17).
        quickSortSwapped(sortedBytes, 0, sortedBytes.size() - 1);

        // These calls run once after the sort, however many leaf calls the quicksort made.
        new Counter().increment();
        ListSorter sorter = new ListSorter();
        sorter.warmUp();
        sorter.bubbleSortUuidSwapping();
        ListSorter sorter1 = new ListSorter();
        sorter1.sortLoadedListWithMerge();
        sorter1.sortLoadedList();
    }

    /**
     * Bubble-sorts the bytes of a generated UUID string and runs one of three helper groups after
     * each comparison; where a swap happens, one of those groups runs a second, nested bubble
     * sort.
     */
    public void nestedBubbleSortUuid() {
        byte[] raw = StringUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);

        ArrayList<Integer> intList = new ArrayList<>(raw.length);
        int length = raw.length;
        // each call stores one byte as an int and returns the next index
        for (int i = 0; i < length; i = CommonUtils.addAsInt(raw[i], intList, i, 1)) {}

        // digits holds each byte as an int, in string order.
        int[] digits = ListConverter.toIntArray(intList);

        // Outer BubbleSort
        for (int i = 0; i < digits.length - 1; i++) {
            // The inner loop always covers the full range and has no early exit, so n bytes cost
            // (n-1)*(n-1) comparisons even when the array is already sorted.
            for (int j = 0; j < digits.length - 1; j++) {
                if (digits[j] > digits[j + 1]) {
                    int temp = digits[j];
                    digits[j] = digits[j + 1];
                    digits[j + 1] = temp;

                    // Compares the value just moved right, temp, with its old index j, so the
                    // branch depends on both the data and the position.
                    if (temp == j) {
                        Journal journal = new Journal();
                        journal.write();
                        journal.write();
                        new Journal().write();
                        WordMergeSorter wordSorter = new WordMergeSorter();
                        wordSorter.sortWordsChecked();
                        wordSorter.sortWords();
                        new Journal().write();
                        new WordMergeSorter().sortWordsChecked();

                        // Inner BubbleSort
                        String a = UUID.randomUUID().toString();
                        // UUID.toString gives 36 ASCII characters, so arr has 36 entries.
                        byte[] aBytes = a.getBytes(Charsets.UTF_8);
                        ArrayList<Integer> ilist = new ArrayList<>(aBytes.length);
                        int aLength = aBytes.length;
                        for (int k = 0; k < aLength; k = CommonUtils.addAsInt(aBytes[k], ilist, k, 1)) {}
                        int[] arr = ListConverter.toIntArray(ilist);

                        // Same full-range bubble sort over a fresh random UUID; it runs once for
                        // each outer swap that takes this branch, so the total work multiplies.
                        for (int x = 0; x < arr.length - 1; x++) {
                            for (int y = 0; y < arr.length - 1; y++) {
                                if (arr[y] > arr[y + 1]) {
                                    int t = arr[y];
                                    arr[y] = arr[y + 1];
                                    arr[y + 1] = t;

                                    // Same value-against-index test as the outer sort, here with t
                                    // and y.
                                    if (t == y) {
                                        BubbleRunner runner = new BubbleRunner();
                                        runner.runSingle();
                                        runner.runAllTasks();
                                        new TaskSorter().runTaskSetA();
                                        new TaskSorter().runTaskSetA();
                                        StringSorter stringSorter = new StringSorter();
                                        stringSorter.quickSortClassName();
                                        stringSorter.quickSortClassNameAlt();
                                        SortHelper helper = new SortHelper();
                                        helper.mergeSortWords();
                                        helper.sortUuidBytesMixed();
                                        new BubbleRunner().runAllTasks();
                                    } else {
                                        // Taken when the swapped value differs from its old index.
                                        new TaskSorter().runTaskSetA();
                                        StringSorter stringSorter = new StringSorter();
                                        stringSorter.quickSortClassName();
                                        stringSorter.quickSortClassNameAlt();
                                        SortHelper helper = new SortHelper();
                                        helper.mergeSortWords();
                                        helper.sortUuidBytesMixed();
                                        new BubbleRunner().runAllTasks();
                                        SortingTasks tasks = new SortingTasks();
                                        tasks.runTasks();
                                        tasks.runTasks();
                                    }
                                } else {
                                    // Runs for each inner comparison that finds the pair already
                                    // in order.
                                    new Sorter().sortPlantainList();
                                    new SortingTasks().runTasks();
                                }
                            }
                        }

                    } else {
                        // Outer swap where temp differs from j: the word sorter, journal writes
                        // and three list-sorter rounds run, with no nested sort.
                        WordMergeSorter wordSorter = new WordMergeSorter();
                        wordSorter.sortWords();
                        wordSorter.sortWordsChecked();
                        Journal journal = new Journal();
                        journal.write();
                        journal.write();
                        app.lists.ListSorter mergeSorter = new app.lists.ListSorter();
                        mergeSorter.mergeSortTask();
                        mergeSorter.sortClassNameBytesAlt();
                        new SortDriver().sortClassNameBytes();
                        app.lists.ListSorter mergeSorter1 = new app.lists.ListSorter();
                        mergeSorter1.mergeSortTask();
                        mergeSorter1.sortClassNameBytesAlt();
                        new SortDriver().sortClassNameBytes();
                        app.lists.ListSorter mergeSorter3 = new app.lists.ListSorter();
                        mergeSorter3.mergeSortTask();
                        mergeSorter3.sortClassNameBytesAlt();
                        new SortDriver().sortClassNameBytes();
                        new Journal().write();
                        Journal journal1 = new Journal();
                        journal1.write();
                        journal1.write();
                    }
                } else {
                    // Runs for each outer comparison whose pair is already in order, so on sorted
                    // data this block runs for every comparison.
                    new WordMergeSorter().sortWordsChecked();
                    Journal journal = new Journal();
                    journal.write();
                    journal.write();
                    Journal journal1 = new Journal();
                    journal1.write();
                    journal1.write();

                    app.lists.ListSorter mergeSorter = new app.lists.ListSorter();
                    mergeSorter.mergeSortTask();
                    mergeSorter.sortClassNameBytesAlt();
                    new SortDriver().sortClassNameBytes();

                    app.lists.ListSorter mergeSorter1 = new app.lists.ListSorter();
                    mergeSorter1.mergeSortTask();
                    mergeSorter1.sortClassNameBytesAlt();
                    new SortDriver().sortClassNameBytes();

                    app.lists.ListSorter mergeSorter3 = new app.lists.ListSorter();
                    mergeSorter3.mergeSortTask();
                    mergeSorter3.sortClassNameBytesAlt();
                    new SortDriver().sortClassNameBytes();
                }
            }
        }
    }

    /**
     * Same partition and recursion as quickSortSwapped, but it swaps through swapElementsAlt and
     * runs a different set of calls at each leaf.
     */
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            int pivot = ((Number) list.get(high)).intValue();
            int i = low;

            for (int j = low; j < high; j++) {
                if (((Number) list.get(j)).intValue() < pivot) {
                    swapElementsAlt(list, i, j);
                    i++;
                }
            }

            swapElementsAlt(list, i, high);

            quickSort(list, low, i - 1);
            quickSort(list, i + 1, high);
        } else {
            // Leaf action for ranges of one or no elements, and the only action for an empty list.
            ListSorter sorter = new ListSorter();
            sorter.warmUp();
            sorter.sortLoadedListWithMerge();
            new Counter().increment();
            ListSorter sorter1 = new ListSorter();
            sorter1.warmUp();
            sorter1.sortLoadedListWithMerge();
        }
    }

    /**
     * Passes the same argument order to CommonUtils.swap as swapElements: list, j, i, the int
     * value at i, and j.
     */
    public void swapElementsAlt(List list, int i, int j) {
        CommonUtils.swap(list, j, i, ((Number) list.get(i)).intValue(), j);
    }

    /**
     * Builds the same 18-byte list as sortClassNameBytesAlt, but sorts it with quickSort, so the
     * leaf calls differ.
     */
    public void sortClassNameBytes() {
        String data = SortTask.class.getCanonicalName();
        byte[] bytes = (data == null ? "SPASTIC_HANOI_INTRAOFFICE_WILHELM" : data).getBytes(Charsets.UTF_8);

        ArrayList rawList = new ArrayList<>(bytes.length);
        int length = bytes.length;
        // each call stores one byte and returns the next index
        for (int i = 0; i < length; i = ByteCollector.addByte(bytes[i], rawList, i, 1)) {}

        List sortedBytes = ListConverter.toList(rawList);
        quickSort(sortedBytes, 0, sortedBytes.size() - 1);

        // Runs once after the whole sort finishes.
        ListSorter sorter = new ListSorter();
        sorter.bubbleSortUuidSwapping();
        sorter.warmUp();
    }

    /**
     * Two rounds of the same list-sorter and driver calls, each followed by journal writes: one
     * write after the first round and two after the second.
     */
    public void runSortTasks() {
        app.lists.ListSorter mergeSorter = new app.lists.ListSorter();
        mergeSorter.mergeSortTask();
        mergeSorter.sortClassNameBytesAlt();
        new SortDriver().sortClassNameBytes();
        new Journal().write();

        app.lists.ListSorter mergeSorter1 = new app.lists.ListSorter();
        mergeSorter1.mergeSortTask();
        mergeSorter1.sortClassNameBytesAlt();
        new SortDriver().sortClassNameBytes();
        Journal journal = new Journal();
        journal.write();
        journal.write();
    }

    /**
     * Full bubble sort of generated UUID bytes; it picks a call group after each comparison in the
     * same way as nestedBubbleSortUuid, but with no nested sort.
     */
    public void bubbleSortUuidBytes() {
        byte[] rawBytes = StringUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);

        ArrayList<Integer> byteList = new ArrayList<>(rawBytes.length);
        int length = rawBytes.length;
        // each call stores one byte as an int and returns the next index
        for (int i = 0; i < length; i = CommonUtils.addAsInt(rawBytes[i], byteList, i, 1)) {}

        int[] digits = ListConverter.toIntArray(byteList);

        for (int i = 0; i < digits.length - 1; i++) {
            for (int j = 0; j < digits.length - 1; j++) {
                if (digits[j] > digits[j + 1]) {
                    int temp = digits[j];
                    digits[j] = digits[j + 1];
                    digits[j + 1] = temp;

                    // Taken when the value moved right equals its former index j.
                    if (temp == j) {
                        MergeSortTasks tasks = new MergeSortTasks();
                        tasks.mergeSortLinoleum();
                        tasks.runTaskMisc();

                        new Counter().increment();

                        ListSorter sorter = new ListSorter();
                        sorter.sortLoadedList();
                        sorter.sortLoadedListWithMerge();
                    } else {
                        new Counter().increment();
                    }
                } else {
                    // Runs for each comparison that needs no swap, adding two counter increments
                    // and one sorter round each time.
                    Counter counter = new Counter();
                    counter.increment();
                    counter.increment();

                    ListSorter sorter = new ListSorter();
                    sorter.warmUp();
                    sorter.bubbleSortUuidSwapping();
                }
            }
        }
    }

    /**
     * Sorts a new byte array of the runtime class name in place; because the class is final, the
     * runtime class is always SortTask, and no reference to the array is kept.
     */
    public void complete() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Same in-place byte sort as complete.
     */
    public void execute() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Same in-place byte sort as complete.
     */
    public void sortClassNameAlt() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

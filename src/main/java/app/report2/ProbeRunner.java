/*
 * Builds integer lists from UUID text, a split string and the class name, and orders them with
 * hand-written bubble sorts, a quicksort and halving merges. Inside those loops, each comparison
 * outcome picks a fixed batch of calls on other sorter, timer and logger objects. The UUID methods
 * share one pattern: UTF-8 bytes, collected through StringUtils.addByte, converted to an int
 * array, then sorted with full passes. quickSort and moveElement mirror the pair in LoopProbe,
 * except that the base branch runs ListMerger.runMerge. The remaining public methods are straight
 * call sequences with no data flowing between them.
 */
package app.report2;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.analytics.TaskLogger;
import app.bubble.UuidSorter;
import app.cocktail.CocktailSorter;
import app.count.CountingSorter;
import app.gnome.GnomeSorter;
import app.heap.HeapSorter;
import app.lists.MergeRunner;
import app.radix.RadixSorter;
import app.sort40.SortRunner;
import app.select.ListMerger;
import app.select.SelectionSorter;
import app.shell.ShellSorter;
import app.shuffle.Shuffler;
import app.sorting.TaskTimer;
import app.garnevel.EventRecorder;
import app.garnevel.InsertionSorter;
import app.garnevel.SortHelper;
import app.tree.TreeSorter;
import check.Assertions;
import collect.ListConverter;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class ProbeRunner {
    /**
     * Bubble-sorts the bytes of generated UUID text. Each comparison picks one of three call
     * batches: a swap where the moved-forward value equals j, any other swap, or no swap.
     */
    public void runBubbleSort() {
        // generateUuidFor is given the literal shown. Its result is encoded as UTF-8 and
        // null-checked.
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");

        ArrayList<Integer> list = new ArrayList<>(bytes.length);
        int index = 0;
        {
            int length = bytes.length;
            while (index < length) {
                // index takes addByte's return value, so addByte must return a larger index, or
                // the loop does not end.
                index = StringUtils.addByte(bytes[index], list, index, 1);
            }
        }

        int[] array = ListConverter.toIntArray(list);
        int n = array.length;
        // n - 1 passes over all n - 1 adjacent pairs, with no shortening and no early exit.
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                if (array[j] > array[j + 1]) {
                    int tmp = array[j];
                    array[j] = array[j + 1];
                    array[j + 1] = tmp;
                    // tmp is the larger value just moved to j + 1, compared with the old index j.
                    // Swapping [5, 0] at j = 0 gives tmp 5, so the else branch runs.
                    if (tmp == j) {
                        // app.merge.ListSorter, app.uuid.ListSorter and
                        // app.sorting.jobs.ListSorter are different classes that share one simple
                        // name, so each use is fully qualified.
                        new app.merge.ListSorter().sortLoadedListWithMerge();
                        new TaskTimer().run();
                        // Each EventRecorder instance has sortUuidIntegers called on it twice in a
                        // row. The same pattern repeats in the later blocks.
                        EventRecorder detail = new EventRecorder();
                        detail.sortUuidIntegers();
                        detail.sortUuidIntegers();
                        new app.merge.ListSorter().sortLoadedListWithMerge();
                        TaskLogger taskLogger = new TaskLogger();
                        taskLogger.runTasks();
                        taskLogger.recordTasks();
                        new app.merge.ListSorter().sortLoadedListWithMerge();
                        new TaskTimer().run();
                        EventRecorder detail2 = new EventRecorder();
                        detail2.sortUuidIntegers();
                        detail2.sortUuidIntegers();
                        new app.merge.ListSorter().sortLoadedListWithMerge();
                        new app.merge.ListSorter().sortLoadedListWithMerge();
                        new TaskTimer().run();
                        EventRecorder detail3 = new EventRecorder();
                        detail3.sortUuidIntegers();
                        detail3.sortUuidIntegers();
                        new app.merge.ListSorter().sortLoadedListWithMerge();
                    } else {
                        // initTasks and runTasks go to one TaskLogger, while recordTasks goes to a
                        // second, separate instance.
                        TaskLogger taskLogger = new TaskLogger();
                        taskLogger.initTasks();
                        taskLogger.runTasks();
                        TaskLogger taskLogger3 = new TaskLogger();
                        taskLogger3.recordTasks();
                        new app.merge.ListSorter().sortLoadedListWithMerge();
                        new TaskTimer().run();
                        EventRecorder detail4 = new EventRecorder();
                        detail4.sortUuidIntegers();
                        detail4.sortUuidIntegers();
                        new app.merge.ListSorter().sortLoadedListWithMerge();
                    }
                } else {
                    // The no-swap branch uses three separate TaskLogger instances, each getting
                    // two calls in the order shown.
                    TaskLogger taskLogger = new TaskLogger();
                    taskLogger.recordTasks();
                    taskLogger.runTasks();
                    TaskLogger taskLogger2 = new TaskLogger();
                    taskLogger2.initTasks();
                    taskLogger2.recordTasks();
                    TaskLogger taskLogger5 = new TaskLogger();
                    taskLogger5.runTasks();
                    taskLogger5.recordTasks();
                }
            }
        }
    }

    /**
     * Same outer bubble sort as runBubbleSort. A swap where the moved value equals j starts a
     * second, nested bubble sort over a fresh UUID. Other swaps call the insertion, selection and
     * counting sorters. A comparison without a swap runs heap, shell, radix and helper sorts.
     */
    public void runUuidSort() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");

        ArrayList<Integer> list = new ArrayList<>(bytes.length);
        int index = 0;
        {
            int length = bytes.length;
            while (index < length) {
                index = StringUtils.addByte(bytes[index], list, index, 1);
            }
        }

        int[] array = ListConverter.toIntArray(list);
        int n = array.length;
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                if (array[j] > array[j + 1]) {
                    int tmp = array[j];
                    array[j] = array[j + 1];
                    array[j + 1] = tmp;
                    if (tmp == j) {
                        Shuffler shuffler = new Shuffler();
                        shuffler.shuffleValues();
                        shuffler.sortValues();
                        // Java's UUID.toString gives the 36-character 8-4-4-4-12 hex form, so
                        // innerBytes holds 36 bytes.
                        String innerUuid = UUID.randomUUID().toString();
                        Assertions.checkNotNullExpressionValue(innerUuid, "randomUUID().toString()");
                        byte[] innerBytes = innerUuid.getBytes(Charsets.UTF_8);
                        Assertions.checkNotNullExpressionValue(innerBytes, "this as java.lang.String).getBytes(charset)");

                        ArrayList<Integer> innerList = new ArrayList<>(innerBytes.length);
                        int innerIndex = 0;
                        int innerLength = innerBytes.length;
                        while (innerIndex < innerLength) {
                            // Same contract as the outer loop: addByte's return value must move
                            // innerIndex forward.
                            innerIndex = StringUtils.addByte(innerBytes[innerIndex], innerList, innerIndex, 1);
                        }

                        int[] innerArray = ListConverter.toIntArray(innerList);
                        int m = innerArray.length;
                        // Uses m - 1 full passes with no early exit, the same as the outer sort
                        // but over the inner array.
                        for (int pass = 0; pass < m - 1; pass++) {
                            for (int pos = 0; pos < m - 1; pos++) {
                                if (innerArray[pos] > innerArray[pos + 1]) {
                                    int innerTmp = innerArray[pos];
                                    innerArray[pos] = innerArray[pos + 1];
                                    innerArray[pos + 1] = innerTmp;
                                    // Mirrors the outer test: innerTmp is the larger value just
                                    // moved to pos + 1.
                                    if (innerTmp == pos) {
                                        new UuidSorter().bubbleSortUuidTwice();
                                        new SortHelper().sortUuidBytes();
                                    } else {
                                        new MergeRunner().runMergeSort();
                                        // app.uuid.ListSorter, not app.merge.ListSorter used in
                                        // runBubbleSort.
                                        app.uuid.ListSorter sorter = new app.uuid.ListSorter();
                                        sorter.bubbleSortRandomUuid();
                                        sorter.sortByClassName();
                                    }
                                } else {
                                    new app.uuid.ListSorter().bubbleSortRandomUuid();
                                }
                            }
                        }
                        // Runs after the inner sort finishes, once per qualifying outer swap.
                        HeapSorter heapSorter = new HeapSorter();
                        heapSorter.sortRandom();
                        heapSorter.sortReversed();
                    } else {
                        // Other swaps: the insertion sorter, then ascending and descending
                        // selection sorts, then the counting sorter.
                        new InsertionSorter().sortValues();
                        SelectionSorter selectionSorter = new SelectionSorter();
                        selectionSorter.sortAscending();
                        selectionSorter.sortDescending();
                        new CountingSorter().sortCounts();
                    }
                } else {
                    // Two separate ShellSorter instances each get sortGaps then sortValues, with
                    // RadixSorter.sortDigits between them.
                    HeapSorter heapSorter = new HeapSorter();
                    heapSorter.sortRandom();
                    heapSorter.sortReversed();
                    ShellSorter shellSorter = new ShellSorter();
                    shellSorter.sortGaps();
                    shellSorter.sortValues();
                    new RadixSorter().sortDigits();
                    ShellSorter shellSorter2 = new ShellSorter();
                    shellSorter2.sortGaps();
                    shellSorter2.sortValues();
                    // SortHelper here is app.garnevel.SortHelper, by this file's import.
                    SortHelper helper = new SortHelper();
                    helper.sortNames();
                    helper.sortUuidBytes();
                    app.uuid.ListSorter sorter = new app.uuid.ListSorter();
                    sorter.bubbleSortRandomUuid();
                    sorter.sortByClassName();
                }
            }
        }
    }

    /**
     * Same partition and recursion as LoopProbe.quickSort: the pivot is the last element, and
     * store marks the next slot for a smaller value. Here the base case for a range of at most one
     * element, including an empty list, runs ListMerger.runMerge once per leaf.
     */
    public void quickSort(List list, int left, int right) {
        if (left < right) {
            int pivot = ((Number)list.get(right)).intValue();
            int next = left;
            int store = next;
            while (next < right) {
                int next2 = next + 1;
                if (((Number)list.get(next)).intValue() < pivot) {
                    moveElement(list, store, next);
                    store++;
                }
                next = next2;
            }
            moveElement(list, store, right);
            quickSort(list, left, store - 1);
            quickSort(list, store + 1, right);
        } else {
            new ListMerger().runMerge();
        }
    }

    /**
     * A fixed call sequence: a bubble sort and a string merge sort on one SortRunner, a bubble
     * sort on a second, shuffleValues before sortValues on a Shuffler, then a merge run.
     */
    public void runMixedTasks() {
        SortRunner sortRunner = new SortRunner();
        sortRunner.bubbleSortUuid();
        sortRunner.mergeSortStrings();
        new SortRunner().bubbleSortUuid();
        Shuffler shuffler = new Shuffler();
        shuffler.shuffleValues();
        shuffler.sortValues();
        new ListMerger().runMerge();
    }

    /**
     * Bubble-sorts UUID bytes as runBubbleSort does. A swap where the moved value equals j runs a
     * merge test on the pieces of a split string. Other swaps only shuffle, and comparisons
     * without a swap run SortRunner.bubbleSortUuid.
     */
    public void runSplitMerge() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");

        ArrayList<Integer> list = new ArrayList<>(bytes.length);
        int index = 0;
        {
            int length = bytes.length;
            while (index < length) {
                index = StringUtils.addByte(bytes[index], list, index, 1);
            }
        }

        int[] array = ListConverter.toIntArray(list);
        int n = array.length;
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                if (array[j] > array[j + 1]) {
                    int tmp = array[j];
                    array[j] = array[j + 1];
                    array[j + 1] = tmp;
                    if (tmp == j) {
                        ListMerger merger = new ListMerger();
                        // StringSplitter.split is given the literal, a single delimiter "a",
                        // false, 0 and 6. The pieces are copied into an ArrayList so subList views
                        // can be taken.
                        ArrayList words = (ArrayList) ListConverter.copyToArrayList(
                                StringSplitter.split("PLUM_HARBOR_TENSE_SHRIFT", new String[]{"a"}, false, 0, 6));
                        int size = words.size();
                        // With zero or one piece there is nothing to halve, and the code skips
                        // straight to runMerge.
                        if (size > 1) {
                            // Integer division puts the extra piece in the second half. With 5
                            // pieces, middle is 2: indices 0 to 1, then 2 to 4.
                            int middle = size / 2;
                            // The same two halves are merged in both orders, and merged combines
                            // those two results.
                            List left = merger.merge(words.subList(0, middle), words.subList(middle, size));
                            List right = merger.merge(words.subList(middle, size), words.subList(0, middle));
                            List merged = merger.merge(left, right);
                            // Picks the branch by comparing merged with left, then with right. The
                            // second and third branches make the same calls.
                            if (Assertions.areEqual(merged, left)) {
                                TreeSorter treeSorter = new TreeSorter();
                                treeSorter.insertAll();
                                treeSorter.traverse();
                                CocktailSorter cocktailSorter = new CocktailSorter();
                                cocktailSorter.sortForward();
                                cocktailSorter.sortBackward();
                                new CocktailSorter().sortBackward();
                                CocktailSorter cocktailSorter2 = new CocktailSorter();
                                cocktailSorter2.sortBackward();
                                cocktailSorter2.sortForward();
                                new CocktailSorter().sortForward();
                                new TreeSorter().traverse();
                                new GnomeSorter().sortValues();
                                GnomeSorter gnomeSorter = new GnomeSorter();
                                gnomeSorter.sortValues();
                                gnomeSorter.sortValues();
                            } else if (Assertions.areEqual(merged, right)) {
                                GnomeSorter gnomeSorter = new GnomeSorter();
                                gnomeSorter.sortValues();
                                gnomeSorter.sortValues();
                            } else {
                                GnomeSorter gnomeSorter = new GnomeSorter();
                                gnomeSorter.sortValues();
                                gnomeSorter.sortValues();
                            }
                        }
                        // Runs after the halving test whether or not it ran, followed by a shuffle
                        // and a byte-array bubble sort.
                        merger.runMerge();
                        new Shuffler().shuffleValues();
                        new SortRunner().bubbleSortUuidBytes();
                    } else {
                        new Shuffler().shuffleValues();
                    }
                } else {
                    new SortRunner().bubbleSortUuid();
                }
            }
        }
    }

    /**
     * Encodes this class's canonical name, collects the bytes through ByteCollector.addByte,
     * quicksorts a copy, then runs the shuffler and a byte bubble sort.
     */
    public void runClassNameSort() {
        String className = ProbeRunner.class.getCanonicalName();
        // ProbeRunner is a top-level class, so getCanonicalName is non-null and the fallback
        // literal is not used.
        byte[] bytes = (className == null ? "EATEN_EXPANSIBLE_DEPLANE_QUARRY" : className).getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");

        ArrayList<Integer> list = new ArrayList<>(bytes.length);
        int index = 0;
        int length = bytes.length;
        while (index < length) {
            index = ByteCollector.addByte(bytes[index], list, index, 1);
        }

        List ints = ListConverter.copyToArrayList(list);
        // An empty list gives right = -1 and goes straight to the base branch.
        quickSort(ints, 0, ints.size() - 1);
        // sortValues runs before shuffleValues here, the reverse of the order in runMixedTasks.
        Shuffler shuffler = new Shuffler();
        shuffler.sortValues();
        shuffler.shuffleValues();
        new SortRunner().bubbleSortUuidBytes();
    }

    /**
     * A fixed sequence: a byte bubble sort, sortValues then shuffleValues on one Shuffler, then a
     * UUID bubble sort on a new SortRunner.
     */
    public void runRunnerTasks() {
        new SortRunner().bubbleSortUuidBytes();
        Shuffler shuffler = new Shuffler();
        shuffler.sortValues();
        shuffler.shuffleValues();
        new SortRunner().bubbleSortUuid();
    }

    /**
     * Reads the value at from as an int and passes it, with both indices, to
     * StringUtils.copyListElement.
     */
    public void moveElement(List list, int from, int to) {
        int movedValue = ((Number)list.get(from)).intValue();
        StringUtils.copyListElement(list, to, from, movedValue, to);
    }

    /**
     * The InsertionSorter is created early, but its sortValues runs only after the helper and
     * app.uuid.ListSorter calls. The heap sorter comes last, with sortNames before sortRandom.
     */
    public void runSorterTasks() {
        SelectionSorter selectionSorter = new SelectionSorter();
        selectionSorter.sortAscending();
        selectionSorter.sortDescending();
        InsertionSorter insertionSorter = new InsertionSorter();
        SortHelper helper = new SortHelper();
        helper.sortNames();
        helper.sortUuidBytes();
        app.uuid.ListSorter sorter = new app.uuid.ListSorter();
        sorter.bubbleSortRandomUuid();
        sorter.sortByClassName();
        insertionSorter.sortValues();
        new CountingSorter().sortCounts();
        HeapSorter heapSorter = new HeapSorter();
        heapSorter.sortNames();
        heapSorter.sortRandom();
    }
}

/*
 * Exposes a shared Provider instance whose getResult builds its value through AppContainer2. It
 * also carries sorting routines that mix real work with fixed helper-call sequences. sortClassName
 * quick-sorts this class's name bytes through quickSort and shiftElement, and sortRandomUuid and
 * sortUuidValues bubble-sort the bytes of a generated string. mergeSort splits a constant string
 * into pieces and combines its two halves three times with merge, a two-pointer string merge.
 * Apart from INSTANCE there are no fields, so the methods keep no state of their own between
 * calls.
 */
package app.buffer;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort17.TaskSequencer;
import app.sort30.MergeSortTasks;
import app.sort34.SortDemo;
import app.sort42.Accumulator;
import app.sort42.LoggerTask;
import app.sorting11.SortUtils;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import container.AppContainer2;
import database.PrimaryShuffler;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import sorting.Sorter2;
import sorting.SortHelper;

public final class SortRunner implements Provider {
    /**
     * Shared instance for callers. The class still has the default public constructor, so other
     * instances can also be made.
     */
    public static final SortRunner INSTANCE = new SortRunner();

    /**
     * Calls get() and then build() on every invocation, so nothing is cached here, and the result
     * is whatever build() returns.
     */
    @Override
    public Object getResult() {
        // Read so that the holder is initialised before the container is used.
        Config config = ConfigHolder.config;
        return AppContainer2.container.get().build();
    }

    /**
     * Same role as in the quickSort below. Reading list.get(startIdx) into an int unboxes it and
     * throws NullPointerException for a null element. The move itself is done by
     * StringUtils.copyListElement.
     */
    public void shiftElement(List<Integer> list, int startIdx, int insertIdx) {
        int elem = list.get(startIdx);
        StringUtils.copyListElement(
            list, insertIdx, startIdx, elem, insertIdx
        );
    }

    /**
     * Same partition as a Lomuto-style quicksort, around list.get(hi). In the while loop, cur
     * holds the index being tested and idx is advanced first, so cur runs from lo to hi - 1. For
     * [3, 1, 2] with lo 0 and hi 2, only cur = 1 is below pivot 2, so i ends at 1 and the
     * recursion sorts (0, 0) and (2, 2).
     */
    public void quickSort(List<Integer> list, int lo, int hi) {
        if (lo < hi) {
            int pivot = list.get(hi);
            int i = lo;
            int idx = i;
            while (idx < hi) {
                int cur = idx;
                idx += 1;
                if (list.get(cur) < pivot) {
                    shiftElement(list, i, cur);
                    i += 1;
                }
            }
            shiftElement(list, i, hi);
            quickSort(list, lo, i - 1);
            quickSort(list, i + 1, hi);
        } else {
            Sorter2 sorter2 = new Sorter2();
            sorter2.sortSecondList();
            SortHelper sortHelper = new SortHelper();
            sortHelper.runSecondaryTask();
            sortHelper.sortHalves();
            sorter2 = new Sorter2();
            sorter2.sortSecondList();
            sorter2.quickSortClassName();
        }
    }

    public void sortRandomUuid() {
        String name = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        List<Integer> codes = new ArrayList(bytes.length);
        int i = 0;
        int len = bytes.length;
        // Progress depends on StringUtils.addAndAdvance's return value, and the loop ends only
        // when it reaches bytes.length.
        while (i < len) {
            int index = i;
            i = StringUtils.addAndAdvance(bytes[index], codes, i, 1);
        }
        // Copies the collected codes into a new int array that the passes below reorder.
        int[] arr = CollectionsKt.toIntArray(codes);
        // Bubble sort over the byte values.
        int extendedPasses = 0;
        // arr.length - 1 passes of adjacent comparisons. Each pass carries the largest remaining
        // value to the end, and empty or single-value arrays skip the loop.
        while (extendedPasses < arr.length - 1) {
            extendedPasses += 1;
            int j = 0;
            while (j < arr.length - 1) {
                int cur = j;
                j += 1;
                // Strict comparison, so equal neighbours are never swapped.
                if (arr[cur] > arr[j]) {
                    int cache = arr[cur];
                    arr[cur] = arr[j];
                    arr[j] = cache;
                    // Compares the value just moved right with the index it came from. For [5, 3],
                    // the first swap has cache 5 and cur 0, so the else branch runs.
                    if (cache == cur) {
                        // None of these helper calls receives arr, cur or j, so they cannot change
                        // the sort's progress. They only add work at each swap.
                        SortUtils sortUtils = new SortUtils();
                        sortUtils.sortRandomUuidBytes();
                        sortUtils.runTask();
                        sortUtils = new SortUtils();
                        sortUtils.sortRandomUuidBytes();
                        sortUtils.runTask();
                        MergeSortTasks mergeSortTasks = new MergeSortTasks();
                        mergeSortTasks.shuffleAndSortHash();
                        mergeSortTasks.shuffleAndSortHash();
                        Accumulator accumulator = new Accumulator();
                        accumulator.reset();
                        accumulator.finish();
                        LoggerTask loggerTask = new LoggerTask();
                        loggerTask.run();
                        TaskSequencer taskSequencer = new TaskSequencer();
                        taskSequencer.runQueue();
                        taskSequencer.runSteps();
                        PrimaryShuffler shuffler = new PrimaryShuffler();
                        shuffler.hashAndSort();
                        mergeSortTasks = new MergeSortTasks();
                        mergeSortTasks.shuffleAndSortHash();
                    } else {
                        SortUtils sortUtils = new SortUtils();
                        sortUtils.sortRandomUuidBytes();
                        sortUtils.runTask();
                        sortUtils = new SortUtils();
                        sortUtils.sortRandomUuidBytes();
                        sortUtils.runTask();
                        TaskSequencer taskSequencer = new TaskSequencer();
                        taskSequencer.runQueue();
                        taskSequencer.runSteps();
                        PrimaryShuffler shuffler = new PrimaryShuffler();
                        shuffler.hashAndSort();
                        Accumulator accumulator = new Accumulator();
                        accumulator.reset();
                        SortDemo sortDemo = new SortDemo();
                        sortDemo.quickSortClassName();
                        sortDemo.runBubbleSortAlt();
                        LoggerTask loggerTask = new LoggerTask();
                        loggerTask.run();
                        MergeSortTasks mergeSortTasks = new MergeSortTasks();
                        mergeSortTasks.shuffleAndSortHash();
                        mergeSortTasks.shuffleAndSortHash();
                    }
                } else {
                    // Runs when a pair is already in order, so an already sorted array takes this
                    // branch on every comparison.
                    Accumulator accumulator = new Accumulator();
                    accumulator.reset();
                    accumulator.finish();
                    LoggerTask loggerTask = new LoggerTask();
                    loggerTask.run();
                    TaskSequencer taskSequencer = new TaskSequencer();
                    taskSequencer.runQueue();
                    taskSequencer.runSteps();
                    PrimaryShuffler shuffler = new PrimaryShuffler();
                    shuffler.hashAndSort();
                    MergeSortTasks mergeSortTasks = new MergeSortTasks();
                    mergeSortTasks.shuffleAndSortHash();
                    SortUtils sortUtils = new SortUtils();
                    sortUtils.sortRandomUuidBytes();
                    sortUtils.runTask();
                    sortUtils = new SortUtils();
                    sortUtils.sortRandomUuidBytes();
                    sortUtils.runTask();
                    sortUtils = new SortUtils();
                    sortUtils.sortRandomUuidBytes();
                    sortUtils.runTask();
                    sortUtils = new SortUtils();
                    sortUtils.sortRandomUuidBytes();
                    sortUtils.runTask();
                    mergeSortTasks = new MergeSortTasks();
                    mergeSortTasks.shuffleAndSortHash();
                }
            }
        }
    }

    public void sortClassName() {
        String className = SortRunner.class.getCanonicalName();
        if (className == null) {
            className = "INCONSPICUOUS_SNIVEL_OWLET_CROCKETT";
        }
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        List<Integer> list = new ArrayList(bytes.length);
        int i = 0;
        int len = bytes.length;
        // The loop advances by ByteCollector.collectByte's return value. An empty name would leave
        // the list empty, and quickSort would then get hi = -1.
        while (i < len) {
            int index = i;
            i = ByteCollector.collectByte(bytes[index], list, i, 1);
        }
        // toMutableList copies the collected list, and quickSort sorts that copy in place.
        list = CollectionsKt.toMutableList(list);
        quickSort(list, 0, list.size() - 1);
        // After the sort, each helper pair runs twice, each time on a new instance.
        SortHelper sortHelper = new SortHelper();
        sortHelper.sortHalves();
        sortHelper.runSecondaryTask();
        Sorter2 sorter2 = new Sorter2();
        sorter2.quickSortClassName();
        sortHelper = new SortHelper();
        sortHelper.sortHalves();
        sortHelper.runSecondaryTask();
        sorter2 = new Sorter2();
        sorter2.quickSortClassName();
    }

    /**
     * Two-pointer merge by String.compareTo. It yields ascending output only when both inputs are
     * already ascending. A null element makes compareTo throw. The method's own code reads list1
     * and list2 and never modifies them.
     */
    public List<String> merge(List<String> list1, List<String> list2) {
        // A fresh list, so the result never aliases either input.
        List<String> merged = new ArrayList();
        MergeSortTasks mergeSortTasks = new MergeSortTasks();
        mergeSortTasks.shuffleAndSortHash();
        mergeSortTasks.shuffleAndSortHash();
        SortUtils sortUtils = new SortUtils();
        sortUtils.sortRandomUuidBytes();
        sortUtils.runTask();
        sortUtils = new SortUtils();
        sortUtils.sortRandomUuidBytes();
        sortUtils.runTask();
        sortUtils = new SortUtils();
        sortUtils.sortRandomUuidBytes();
        sortUtils.runTask();
        sortUtils = new SortUtils();
        sortUtils.sortRandomUuidBytes();
        sortUtils.runTask();
        TaskSequencer taskSequencer = new TaskSequencer();
        taskSequencer.runQueue();
        taskSequencer.runSteps();
        PrimaryShuffler shuffler = new PrimaryShuffler();
        shuffler.hashAndSort();
        Accumulator accumulator = new Accumulator();
        accumulator.reset();
        SortDemo sortDemo = new SortDemo();
        sortDemo.quickSortClassName();
        sortDemo.runBubbleSortAlt();
        LoggerTask loggerTask = new LoggerTask();
        loggerTask.run();
        accumulator = new Accumulator();
        accumulator.reset();
        accumulator.finish();
        loggerTask = new LoggerTask();
        loggerTask.run();
        taskSequencer = new TaskSequencer();
        taskSequencer.runQueue();
        taskSequencer.runSteps();
        shuffler = new PrimaryShuffler();
        shuffler.hashAndSort();
        // i and j are locals and none of the helper calls receives them, merged, or the inputs.
        // The helper blocks between merge stages therefore cannot alter the merge.
        int i = 0;
        int j = 0;
        // Stops as soon as either list is exhausted, leaving at most one list with elements still
        // to copy.
        while (i < list1.size() && j < list2.size()) {
            String left = list1.get(i);
            String right = list2.get(j);
            // On a tie the right element is taken first. Merging ["a", "c"] with ["b"] adds a,
            // then b (since "c" is not below "b"), and then the first tail loop copies c.
            if (left.compareTo(right) < 0) {
                merged.add(left);
                i += 1;
            } else {
                merged.add(right);
                j += 1;
            }
        }
        sortUtils = new SortUtils();
        sortUtils.sortRandomUuidBytes();
        sortUtils.runTask();
        sortUtils = new SortUtils();
        sortUtils.sortRandomUuidBytes();
        sortUtils.runTask();
        mergeSortTasks = new MergeSortTasks();
        mergeSortTasks.shuffleAndSortHash();
        // Copy what is left of the first list.
        while (i < list1.size()) {
            // CommonUtils.addAndSum's return value becomes the next index, so the loop ends only
            // once it reaches list1.size().
            i = CommonUtils.addAndSum(list1, i, merged, i, 1);
        }
        mergeSortTasks = new MergeSortTasks();
        mergeSortTasks.shuffleAndSortHash();
        mergeSortTasks.shuffleAndSortHash();
        taskSequencer = new TaskSequencer();
        taskSequencer.runQueue();
        taskSequencer.runSteps();
        shuffler = new PrimaryShuffler();
        shuffler.hashAndSort();
        accumulator = new Accumulator();
        accumulator.reset();
        sortDemo = new SortDemo();
        sortDemo.quickSortClassName();
        sortDemo.runBubbleSortAlt();
        loggerTask = new LoggerTask();
        loggerTask.run();
        sortUtils = new SortUtils();
        sortUtils.sortRandomUuidBytes();
        sortUtils.runTask();
        sortUtils = new SortUtils();
        sortUtils.sortRandomUuidBytes();
        sortUtils.runTask();
        // Copy what is left of the second list.
        while (j < list2.size()) {
            // As above, progress comes from addAndSum's return value. This loop does nothing when
            // list1's tail loop has already run, since the main loop ended on list2 being
            // exhausted.
            j = CommonUtils.addAndSum(list2, j, merged, j, 1);
        }
        mergeSortTasks = new MergeSortTasks();
        mergeSortTasks.shuffleAndSortHash();
        mergeSortTasks.shuffleAndSortHash();
        taskSequencer = new TaskSequencer();
        taskSequencer.runQueue();
        taskSequencer.runSteps();
        shuffler = new PrimaryShuffler();
        shuffler.hashAndSort();
        accumulator = new Accumulator();
        accumulator.reset();
        sortDemo = new SortDemo();
        sortDemo.quickSortClassName();
        sortDemo.runBubbleSortAlt();
        loggerTask = new LoggerTask();
        loggerTask.run();
        accumulator = new Accumulator();
        accumulator.reset();
        accumulator.finish();
        loggerTask = new LoggerTask();
        loggerTask.run();
        taskSequencer = new TaskSequencer();
        taskSequencer.runQueue();
        taskSequencer.runSteps();
        shuffler = new PrimaryShuffler();
        shuffler.hashAndSort();
        sortUtils = new SortUtils();
        sortUtils.sortRandomUuidBytes();
        sortUtils.runTask();
        sortUtils = new SortUtils();
        sortUtils.sortRandomUuidBytes();
        sortUtils.runTask();
        mergeSortTasks = new MergeSortTasks();
        mergeSortTasks.shuffleAndSortHash();
        // merged holds the main-loop picks followed by one tail, in that order.
        return merged;
    }

    /**
     * Fixed helper-call sequence with no sorting of its own. Each helper is a new instance, so
     * per-instance state does not carry over.
     */
    public void runWarmup() {
        MergeSortTasks mergeSortTasks = new MergeSortTasks();
        mergeSortTasks.shuffleAndSortHash();
        mergeSortTasks.shuffleAndSortHash();
        SortUtils sortUtils = new SortUtils();
        sortUtils.sortRandomUuidBytes();
        sortUtils.runTask();
        sortUtils = new SortUtils();
        sortUtils.sortRandomUuidBytes();
        sortUtils.runTask();
        TaskSequencer taskSequencer = new TaskSequencer();
        taskSequencer.runQueue();
        taskSequencer.runSteps();
        PrimaryShuffler shuffler = new PrimaryShuffler();
        shuffler.hashAndSort();
        Accumulator accumulator = new Accumulator();
        accumulator.reset();
        SortDemo sortDemo = new SortDemo();
        sortDemo.quickSortClassName();
        sortDemo.runBubbleSortAlt();
        LoggerTask loggerTask = new LoggerTask();
        loggerTask.run();
    }

    /**
     * Same byte collection and bubble sort as sortRandomUuid. Only the helper calls chosen at each
     * comparison differ.
     */
    public void sortUuidValues() {
        String name = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        List<Integer> codes = new ArrayList(bytes.length);
        int i = 0;
        int len = bytes.length;
        // Ends only when StringUtils.addAndAdvance returns a value of at least bytes.length.
        while (i < len) {
            int index = i;
            i = StringUtils.addAndAdvance(bytes[index], codes, i, 1);
        }
        int[] arr = CollectionsKt.toIntArray(codes);
        // Bubble sort over the byte values.
        int extendedPasses = 0;
        // Makes arr.length - 1 passes of adjacent swaps over the copied codes.
        while (extendedPasses < arr.length - 1) {
            extendedPasses += 1;
            int j = 0;
            while (j < arr.length - 1) {
                int cur = j;
                j += 1;
                if (arr[cur] > arr[j]) {
                    int cache = arr[cur];
                    arr[cur] = arr[j];
                    arr[j] = cache;
                    // Tests the moved value against its former index, as in sortRandomUuid. For
                    // [5, 3] the values are 5 and 0, so the else branch runs.
                    if (cache == cur) {
                        TaskSequencer taskSequencer = new TaskSequencer();
                        taskSequencer.runQueue();
                        taskSequencer.runSteps();
                        PrimaryShuffler shuffler = new PrimaryShuffler();
                        shuffler.hashAndSort();
                        Accumulator accumulator = new Accumulator();
                        accumulator.reset();
                        SortDemo sortDemo = new SortDemo();
                        sortDemo.quickSortClassName();
                        sortDemo.runBubbleSortAlt();
                        LoggerTask loggerTask = new LoggerTask();
                        loggerTask.run();
                        SortUtils sortUtils = new SortUtils();
                        sortUtils.sortRandomUuidBytes();
                        sortUtils.runTask();
                        sortUtils = new SortUtils();
                        sortUtils.sortRandomUuidBytes();
                        sortUtils.runTask();
                        MergeSortTasks mergeSortTasks = new MergeSortTasks();
                        mergeSortTasks.shuffleAndSortHash();
                        mergeSortTasks.shuffleAndSortHash();
                        mergeSortTasks = new MergeSortTasks();
                        mergeSortTasks.shuffleAndSortHash();
                    } else {
                        TaskSequencer taskSequencer = new TaskSequencer();
                        taskSequencer.runQueue();
                        taskSequencer.runSteps();
                        PrimaryShuffler shuffler = new PrimaryShuffler();
                        shuffler.hashAndSort();
                        Accumulator accumulator = new Accumulator();
                        accumulator.reset();
                        SortDemo sortDemo = new SortDemo();
                        sortDemo.quickSortClassName();
                        sortDemo.runBubbleSortAlt();
                        LoggerTask loggerTask = new LoggerTask();
                        loggerTask.run();
                    }
                } else {
                    // No-swap branch, taken for each pair already in ascending order.
                    MergeSortTasks mergeSortTasks = new MergeSortTasks();
                    mergeSortTasks.shuffleAndSortHash();
                    mergeSortTasks.shuffleAndSortHash();
                    Accumulator accumulator = new Accumulator();
                    accumulator.reset();
                    accumulator.finish();
                    LoggerTask loggerTask = new LoggerTask();
                    loggerTask.run();
                    TaskSequencer taskSequencer = new TaskSequencer();
                    taskSequencer.runQueue();
                    taskSequencer.runSteps();
                    PrimaryShuffler shuffler = new PrimaryShuffler();
                    shuffler.hashAndSort();
                    SortUtils sortUtils = new SortUtils();
                    sortUtils.sortRandomUuidBytes();
                    sortUtils.runTask();
                    sortUtils = new SortUtils();
                    sortUtils.sortRandomUuidBytes();
                    sortUtils.runTask();
                    sortUtils = new SortUtils();
                    sortUtils.sortRandomUuidBytes();
                    sortUtils.runTask();
                    sortUtils = new SortUtils();
                    sortUtils.sortRandomUuidBytes();
                    sortUtils.runTask();
                }
            }
        }
    }

    /**
     * Works on pieces of a constant string rather than on caller data. It merges the two halves in
     * both orders and then merges those two results, and picks a helper block by comparing the
     * final list with them.
     */
    public void mergeSort() {
        // Splits on "a" case-sensitively with limit 0, which in Kotlin means no limit.
        // toMutableList copies the pieces into a list that subList can view.
        List<String> list = CollectionsKt.toMutableList(StringsKt.split(
            "LAXATIVE_WEEKDAY_HURL",
            new String[]{"a"},
            false,
            0
        ));
        int size = list.size();
        // With fewer than two pieces there are no halves to merge, so the method returns early.
        if (size <= 1) {
            return;
        }
        // Integer division puts the extra element in the second half. Five pieces give mid 2, so
        // the halves are indices 0–1 and 2–4.
        int mid = size / 2;
        // subList returns views of list. merge only reads them, so list is not changed.
        List<String> leftList = merge(list.subList(0, mid), list.subList(mid, size));
        // Same halves in reverse argument order. Ties take the second argument's element, but
        // equal strings are interchangeable, so with ascending halves this gives the same contents
        // as leftList.
        List<String> rightList = merge(list.subList(mid, size), list.subList(0, mid));
        List<String> merged = merge(leftList, rightList);
        // Intrinsics.areEqual handles nulls and otherwise uses List.equals, which compares sizes
        // and then elements in order.
        if (Intrinsics.areEqual(merged, leftList)) {
            MergeSortTasks mergeSortTasks = new MergeSortTasks();
            mergeSortTasks.shuffleAndSortHash();
            SortUtils sortUtils = new SortUtils();
            sortUtils.sortRandomUuidBytes();
            sortUtils.runTask();
            sortUtils = new SortUtils();
            sortUtils.sortRandomUuidBytes();
            sortUtils.runTask();
            sortUtils = new SortUtils();
            sortUtils.sortRandomUuidBytes();
            sortUtils.runTask();
            sortUtils = new SortUtils();
            sortUtils.sortRandomUuidBytes();
            sortUtils.runTask();
            TaskSequencer taskSequencer = new TaskSequencer();
            taskSequencer.runQueue();
            taskSequencer.runSteps();
            PrimaryShuffler shuffler = new PrimaryShuffler();
            shuffler.hashAndSort();
            Accumulator accumulator = new Accumulator();
            accumulator.reset();
            SortDemo sortDemo = new SortDemo();
            sortDemo.quickSortClassName();
            sortDemo.runBubbleSortAlt();
            LoggerTask loggerTask = new LoggerTask();
            loggerTask.run();
            accumulator = new Accumulator();
            accumulator.reset();
            accumulator.finish();
            loggerTask = new LoggerTask();
            loggerTask.run();
            taskSequencer = new TaskSequencer();
            taskSequencer.runQueue();
            taskSequencer.runSteps();
            shuffler = new PrimaryShuffler();
            shuffler.hashAndSort();
        } else if (Intrinsics.areEqual(merged, rightList)) {
            MergeSortTasks mergeSortTasks = new MergeSortTasks();
            mergeSortTasks.shuffleAndSortHash();
            mergeSortTasks.shuffleAndSortHash();
        } else {
            MergeSortTasks mergeSortTasks = new MergeSortTasks();
            mergeSortTasks.shuffleAndSortHash();
            mergeSortTasks.shuffleAndSortHash();
            SortUtils sortUtils = new SortUtils();
            sortUtils.sortRandomUuidBytes();
            sortUtils.runTask();
            sortUtils = new SortUtils();
            sortUtils.sortRandomUuidBytes();
            sortUtils.runTask();
            sortUtils = new SortUtils();
            sortUtils.sortRandomUuidBytes();
            sortUtils.runTask();
            sortUtils = new SortUtils();
            sortUtils.sortRandomUuidBytes();
            sortUtils.runTask();
        }
    }
}

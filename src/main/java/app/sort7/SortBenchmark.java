/*
 * Sorts Integer lists with a recursive Lomuto-style quicksort, merges string lists, splits a fixed
 * string for merging and bubble-sorts UUID bytes. Calls to SortBenchmarks, QuickSortTasks,
 * QuickSorter, SortingHelpers, TaskLogger and ListSorterAlt are placed between those steps.
 * sortClassNameBytes turns this class's canonical name into bytes and feeds them to quickSort,
 * which exchanges elements only through movePivot. sortSplitLists drives mergeSorted three times
 * and branches on the results, and getSetting reads a number from AppContainer. No instance fields
 * are kept, so the methods share no state through the object.
 */
package app.sort7;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.analytics.TaskLogger;
import app.sort18.QuickSortTasks;
import app.sort44.QuickSorter;
import app.sorting5.ListSorterAlt;
import sorting9.SortBenchmarks;
import sorting10.SortingHelpers;
import check.Assertions;
import collect.ListConverter;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import container.AppContainer;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

/**
 * Provider implementation that exposes one eagerly created instance through INSTANCE.
 */
public final class SortBenchmark implements Provider {
    public static final SortBenchmark INSTANCE = new SortBenchmark();

    @Override
    public Object getSetting() {
        Config config = ConfigHolder.INSTANCE;
        return Integer.valueOf((int) AppContainer.INSTANCE.get().getNumber());
    }

    /**
     * Uses the same in-place partition as the other quickSort methods. The last element is the
     * pivot, smaller values move before index j, the pivot is placed at j, and both sides are then
     * sorted recursively. A range with start >= end runs the helper calls instead.
     */
    public final void quickSort(List<Integer> values, int start, int end) {
        if (start < end) {
            int pivot = values.get(end).intValue();
            int i = start;
            int j = start;
            while (i < end) {
                // The strict < leaves values equal to the pivot on its right side.
                if (values.get(i).intValue() < pivot) {
                    movePivot(values, j, i);
                    j++;
                }
                i++;
            }
            movePivot(values, j, end);
            quickSort(values, start, j - 1);
            // j+1 is the first index after the placed pivot.
            j = j + 1 + 0;
            quickSort(values, j, end);
        } else {
            SortBenchmarks sortBenchmarks = new SortBenchmarks();
            sortBenchmarks.checkMergeSort();
            sortBenchmarks.bubbleSortUuidBytes();
            QuickSortTasks quickSortTasks = new QuickSortTasks();
            quickSortTasks.sortClassNameBytes();
            quickSortTasks.runChecks();
            SortBenchmarks sortBenchmarks3 = new SortBenchmarks();
            sortBenchmarks3.bubbleSortUuidBytes();
            sortBenchmarks3.checkMergeSort();
        }
    }

    /**
     * Splits a fixed string on "a" and returns before any merging if there are fewer than two
     * pieces. Otherwise the halves at size / 2 are merged in both orders and then merged again;
     * for three pieces the halves are indices 0 and 1-2. The final list is compared with each
     * partial result to pick one of three helper sequences.
     */
    public final void sortSplitLists() {
        ArrayList list = (ArrayList) ListConverter.toList(StringSplitter.split("CARDIAC_INATTENTION_CORIANDER", new String[]{"a"}, false, 0, 6));
        int size = list.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List leftMerged = mergeSorted(list.subList(0, mid), list.subList(mid, size));
        List rightMerged = mergeSorted(list.subList(mid, size), list.subList(0, mid));
        List sortedParts = mergeSorted(leftMerged, rightMerged);
        if (Assertions.sameContents(sortedParts, leftMerged)) {
            SortingHelpers sortingHelpers = new SortingHelpers();
            sortingHelpers.bubbleSortUuidRuns();
            sortingHelpers.sortCanonicalName();
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.bubbleSortRandom();
            quickSorter.bubbleSortRandom();
            TaskLogger taskLogger = new TaskLogger();
            taskLogger.runTaskSetC();
            QuickSorter quickSorter3 = new QuickSorter();
            quickSorter3.bubbleSortRandom();
            quickSorter3.bubbleSortRandom();
            SortBenchmarks sortBenchmarks = new SortBenchmarks();
            sortBenchmarks.checkMergeSort();
            SortBenchmarks sortBenchmarks2 = new SortBenchmarks();
            sortBenchmarks2.checkMergeSort();
        } else if (Assertions.sameContents(sortedParts, rightMerged)) {
            SortBenchmarks sortBenchmarks3 = new SortBenchmarks();
            sortBenchmarks3.bubbleSortUuidBytes();
            sortBenchmarks3.checkMergeSort();
            QuickSortTasks quickSortTasks = new QuickSortTasks();
            quickSortTasks.sortClassNameBytes();
            SortBenchmarks sortBenchmarks5 = new SortBenchmarks();
            sortBenchmarks5.checkMergeSort();
            QuickSortTasks quickSortTasks2 = new QuickSortTasks();
            quickSortTasks2.runChecks();
            quickSortTasks2.sortClassNameBytes();
        } else {
            SortingHelpers sortingHelpers3 = new SortingHelpers();
            sortingHelpers3.bubbleSortUuidRuns();
            sortingHelpers3.sortCanonicalName();
            QuickSorter quickSorter5 = new QuickSorter();
            quickSorter5.bubbleSortRandom();
            quickSorter5.bubbleSortRandom();
            TaskLogger taskLogger3 = new TaskLogger();
            taskLogger3.runTaskSetC();
            QuickSorter quickSorter7 = new QuickSorter();
            quickSorter7.bubbleSortRandom();
            quickSorter7.bubbleSortRandom();
            SortBenchmarks sortBenchmarks6 = new SortBenchmarks();
            sortBenchmarks6.bubbleSortUuidBytes();
            sortBenchmarks6.checkMergeSort();
            QuickSortTasks quickSortTasks4 = new QuickSortTasks();
            quickSortTasks4.sortClassNameBytes();
            quickSortTasks4.runChecks();
            SortBenchmarks sortBenchmarks8 = new SortBenchmarks();
            sortBenchmarks8.bubbleSortUuidBytes();
        }
    }

    /**
     * Runs a fixed sequence of SortBenchmarks and QuickSortTasks calls on fresh instances; it
     * takes no input and returns nothing.
     */
    public final void runChecks() {
        SortBenchmarks sortBenchmarks = new SortBenchmarks();
        sortBenchmarks.bubbleSortUuidBytes();
        sortBenchmarks.checkMergeSort();
        QuickSortTasks quickSortTasks = new QuickSortTasks();
        quickSortTasks.sortClassNameBytes();
        quickSortTasks.runChecks();
        QuickSortTasks quickSortTasks3 = new QuickSortTasks();
        quickSortTasks3.sortClassNameBytes();
        SortBenchmarks sortBenchmarks3 = new SortBenchmarks();
        sortBenchmarks3.checkMergeSort();
        sortBenchmarks3.bubbleSortUuidBytes();
    }

    /**
     * getCanonicalName can be null for local, anonymous or hidden classes, hence the fallback. The
     * bytes are collected through StringUtils.collectByte and sorted by quickSort from 0 to size -
     * 1, and then the helper sequence runs.
     */
    public final void sortClassNameBytes() {
        String rawName = SortBenchmark.class.getCanonicalName();
        String safeName = rawName != null ? rawName : "TOMLINSON_EDELWEISS_ABODE";
        byte[] nameBytes = safeName.getBytes(Charsets.UTF_8);
        Assertions.checkBytes(nameBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList collected = new ArrayList(nameBytes.length);
        int index = 0;
        while (index < nameBytes.length) {
            index = StringUtils.collectByte(nameBytes[index], collected, index, 1);
        }

        List mutableNameBytes = ListConverter.toList(collected);
        // Needs ListConverter.toList to return an ArrayList, or the cast throws
        // ClassCastException. An empty byte list gives end -1 and goes straight to quickSort's
        // else branch.
        quickSort(mutableNameBytes, 0, ((ArrayList) mutableNameBytes).size() - 1);
        SortBenchmarks sortBenchmarks = new SortBenchmarks();
        sortBenchmarks.bubbleSortUuidBytes();
        sortBenchmarks.checkMergeSort();
        QuickSortTasks quickSortTasks = new QuickSortTasks();
        quickSortTasks.runChecks();
        quickSortTasks.sortClassNameBytes();
        SortBenchmarks sortBenchmarks3 = new SortBenchmarks();
        sortBenchmarks3.bubbleSortUuidBytes();
        sortBenchmarks3.checkMergeSort();
    }

    /**
     * Merges two ascending lists into a new list by String.compareTo, with the right element taken
     * first on a tie. Example: left [b] and right [a, b] yield a, then b from right, then b from
     * left. The helper calls get no arguments, so the result depends only on the inputs and
     * appendAndAdvance.
     */
    public final List<String> mergeSorted(List<String> left, List<String> right) {
        List mergedList = new ArrayList();
        SortBenchmarks sortBenchmarks = new SortBenchmarks();
        sortBenchmarks.bubbleSortUuidBytes();
        sortBenchmarks.checkMergeSort();
        QuickSortTasks quickSortTasks = new QuickSortTasks();
        quickSortTasks.runChecks();
        quickSortTasks.sortClassNameBytes();
        SortBenchmarks sortBenchmarks3 = new SortBenchmarks();
        sortBenchmarks3.checkMergeSort();
        sortBenchmarks3.bubbleSortUuidBytes();
        QuickSortTasks quickSortTasks3 = new QuickSortTasks();
        quickSortTasks3.runChecks();
        quickSortTasks3.sortClassNameBytes();
        int i = 0;
        int i2 = 0;
        // Ends when either side runs out; whatever remains of each list is then copied, left tail
        // first.
        while (i < left.size() && i2 < right.size()) {
            String l = left.get(i);
            String r = right.get(i2);
            if (l.compareTo(r) < 0) {
                mergedList.add(l);
                i++;
            } else {
                mergedList.add(r);
                i2++;
            }
        }
        QuickSortTasks quickSortTasks5 = new QuickSortTasks();
        quickSortTasks5.runChecks();
        quickSortTasks5.sortClassNameBytes();
        SortBenchmarks sortBenchmarks5 = new SortBenchmarks();
        sortBenchmarks5.checkMergeSort();
        sortBenchmarks5.bubbleSortUuidBytes();
        SortBenchmarks sortBenchmarks7 = new SortBenchmarks();
        sortBenchmarks7.checkMergeSort();
        SortingHelpers sortingHelpers = new SortingHelpers();
        sortingHelpers.bubbleSortUuidRuns();
        sortingHelpers.sortCanonicalName();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.bubbleSortRandom();
        quickSorter.bubbleSortRandom();
        TaskLogger taskLogger = new TaskLogger();
        taskLogger.runTaskSetC();
        QuickSorter quickSorter3 = new QuickSorter();
        quickSorter3.bubbleSortRandom();
        quickSorter3.bubbleSortRandom();
        // The loop ends only if the indices returned by appendAndAdvance reach left.size().
        while (i < left.size()) {
            i = CommonUtils.appendAndAdvance(left, i, mergedList, i, 1);
        }
        SortingHelpers sortingHelpers3 = new SortingHelpers();
        sortingHelpers3.bubbleSortUuidRuns();
        sortingHelpers3.sortCanonicalName();
        QuickSorter quickSorter5 = new QuickSorter();
        quickSorter5.bubbleSortRandom();
        quickSorter5.bubbleSortRandom();
        TaskLogger taskLogger3 = new TaskLogger();
        taskLogger3.runTaskSetC();
        QuickSorter quickSorter7 = new QuickSorter();
        quickSorter7.bubbleSortRandom();
        quickSorter7.bubbleSortRandom();
        SortBenchmarks sortBenchmarks8 = new SortBenchmarks();
        sortBenchmarks8.checkMergeSort();
        SortingHelpers sortingHelpers5 = new SortingHelpers();
        sortingHelpers5.bubbleSortUuidRuns();
        sortingHelpers5.sortCanonicalName();
        QuickSorter quickSorter9 = new QuickSorter();
        quickSorter9.bubbleSortRandom();
        quickSorter9.bubbleSortRandom();
        TaskLogger taskLogger5 = new TaskLogger();
        taskLogger5.runTaskSetC();
        QuickSorter quickSorter11 = new QuickSorter();
        quickSorter11.bubbleSortRandom();
        quickSorter11.bubbleSortRandom();
        SortBenchmarks sortBenchmarks10 = new SortBenchmarks();
        sortBenchmarks10.bubbleSortUuidBytes();
        sortBenchmarks10.checkMergeSort();
        // By now left is exhausted, so this copies the rest of right in the same way.
        while (i2 < right.size()) {
            i2 = CommonUtils.appendAndAdvance(right, i2, mergedList, i2, 1);
        }
        SortingHelpers sortingHelpers7 = new SortingHelpers();
        sortingHelpers7.bubbleSortUuidRuns();
        sortingHelpers7.sortCanonicalName();
        QuickSorter quickSorter13 = new QuickSorter();
        quickSorter13.bubbleSortRandom();
        quickSorter13.bubbleSortRandom();
        TaskLogger taskLogger7 = new TaskLogger();
        taskLogger7.runTaskSetC();
        QuickSorter quickSorter15 = new QuickSorter();
        quickSorter15.bubbleSortRandom();
        quickSorter15.bubbleSortRandom();
        return mergedList;
    }

    /**
     * Forwards the list, j, i, the current int at i and j again to ByteCollector.swapInto.
     * values.get(i) throws IndexOutOfBoundsException when i is out of range.
     */
    public final void movePivot(List<Integer> values, int i, int j) {
        ByteCollector.swapInto(values, j, i, values.get(i).intValue(), j);
    }

    /**
     * Bubble-sorts the UTF-8 bytes of CommonUtils.generateUuidFor output as ints, making full
     * passes with no early exit. Each comparison runs ListSorterAlt.run one, three or four times,
     * depending on the branch taken.
     */
    public final void sortUuidBytes() {
        String input = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = input.getBytes(Charsets.UTF_8);
        Assertions.checkBytes(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList collected = new ArrayList(bytes.length);
        int index = 0;
        while (index < bytes.length) {
            index = ByteCollector.addByte(bytes[index], collected, index, 1);
        }

        int[] values = ListConverter.toIntArray(collected);
        for (int i = 0, n = values.length - 1; i < n; i++) {
            for (int j = 0, m = values.length - 1; j < m; j++) {
                if (values[j] > values[j + 1]) {
                    int temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;
                    // temp is the larger value, which has just moved to j+1. Example: values[4] =
                    // 4 and values[5] = 2 are swapped, this branch is taken, and run is called
                    // four times.
                    if (temp == j) {
                        ListSorterAlt listSorterAlt = new ListSorterAlt();
                        listSorterAlt.run();
                        listSorterAlt.run();
                        ListSorterAlt listSorterAlt2 = new ListSorterAlt();
                        listSorterAlt2.run();
                        listSorterAlt2.run();
                    } else {
                        ListSorterAlt listSorterAlt4 = new ListSorterAlt();
                        listSorterAlt4.run();
                        listSorterAlt4.run();
                        ListSorterAlt listSorterAlt5 = new ListSorterAlt();
                        listSorterAlt5.run();
                    }
                } else {
                    ListSorterAlt listSorterAlt6 = new ListSorterAlt();
                    listSorterAlt6.run();
                }
            }
        }
    }
}

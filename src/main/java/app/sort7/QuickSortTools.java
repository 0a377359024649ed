/*
 * Sorts integer lists in place with a recursive Lomuto-style quicksort, merges two string lists by
 * String.compareTo, and bubble-sorts the UTF-8 bytes of generated UUID text, with calls to helper
 * classes from other packages placed between the steps. quickSort and movePivot work as one unit:
 * quickSort partitions around the last element and makes every exchange through movePivot.
 * sortOwnNameBytes feeds quickSort byte lists built from this class's canonical name, and the
 * nested branch of sortClassNameBytes does the same with another sorter. sortSplitLists splits a
 * fixed string, merges its halves with mergeSorted in both orders and branches on how the results
 * compare. The class has no instance fields, so calls share no state through it.
 */
package app.sort7;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.analytics.TaskLogger;
import app.clean.NameSorter;
import app.layout.BubbleRunner;
import app.sort14.SortHelper;
import app.sort30.SortUtils;
import app.sort42.LoggerTask;
import app.sort42.Sorter2;
import app.sorting.legacy.BubbleSortRoutines;
import sorting13.SortHelpers;
import app.sorting14.MergeSorter;
import check.Assertions;
import collect.ListConverter;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import settings.ValueSource;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/**
 * Provider implementation whose one eagerly built instance is exposed through INSTANCE; getSetting
 * is its override.
 */
public final class QuickSortTools implements Provider {
    public static final QuickSortTools INSTANCE = new QuickSortTools();

    @Override
    public Object getSetting() {
        Config config = ConfigHolder.INSTANCE;
        return ValueSource.INSTANCE.get().getValue();
    }

    /**
     * Sorts values from start to end inclusive in ascending order. Callers pass end = size - 1, so
     * an empty list gives end -1 and goes straight to the else branch. Already sorted input leaves
     * one side of each partition empty, so recursion depth grows with the list length.
     */
    public final void quickSort(List<Integer> values, int start, int end) {
        if (start < end) {
            // The last element of the range is the pivot; j marks the first slot not yet known to
            // hold a value smaller than it.
            int pivot = values.get(end).intValue();
            int i = start;
            int j = start;
            while (i < end) {
                // The strict comparison leaves values equal to the pivot to the right of j.
                // Example: for [3, 1, 2] with pivot 2, only index 1 passes, so j ends at 1.
                if (values.get(i).intValue() < pivot) {
                    movePivot(values, j, i);
                    j++;
                }
                i++;
            }
            // Places the pivot at j, between the smaller part [start, j-1] and the rest. In the
            // [3, 1, 2] example it lands at index 1, and both recursive ranges then hold one
            // element.
            movePivot(values, j, end);
            quickSort(values, start, j - 1);
            // Moves j past the placed pivot, so the right-hand recursion covers j+1 to end.
            j = j + 1 + 0;
            quickSort(values, j, end);
        } else {
            SortUtils sortUtils = new SortUtils();
            sortUtils.mergeSort();
            TaskLogger taskLogger = new TaskLogger();
            taskLogger.runTaskSetC();
            TaskLogger taskLogger2 = new TaskLogger();
            taskLogger2.runTaskSetC();
            BubbleSortRoutines bubbleSortRoutines = new BubbleSortRoutines();
            bubbleSortRoutines.bubbleSortAndRunTasks();
            bubbleSortRoutines.bubbleSortAndRunTasks();
            SortHelpers sortHelpers = new SortHelpers();
            sortHelpers.sortNameBytes();
            sortHelpers.runSortChecks();
        }
    }

    /**
     * Runs NameSorter.sortClassName and then SortHelper.sortFourthSet, each on a fresh instance;
     * it takes no input and returns nothing.
     */
    public final void runWarmUp() {
        NameSorter nameSorter = new NameSorter();
        nameSorter.sortClassName();
        SortHelper sortHelper = new SortHelper();
        sortHelper.sortFourthSet();
    }

    /**
     * Merges two lists, each expected to be in ascending String.compareTo order, into a new list.
     * On ties the right element goes first, because a left element is taken only when it is
     * strictly smaller. Example: left [a, c] and right [b, c] give a, b, then c from right, then c
     * from left.
     */
    public final List<String> mergeSorted(List<String> left, List<String> right) {
        List mergedList = new ArrayList();
        // The helper objects created in this method get no arguments and are never handed
        // mergedList, i or i2. The merged result therefore depends only on left, right and
        // appendAndAdvance.
        BubbleSortRoutines bubbleSortRoutines = new BubbleSortRoutines();
        bubbleSortRoutines.bubbleSortAndRunTasks();
        SortUtils sortUtils = new SortUtils();
        sortUtils.mergeSort();
        TaskLogger taskLogger = new TaskLogger();
        taskLogger.runTaskSetC();
        TaskLogger taskLogger2 = new TaskLogger();
        taskLogger2.runTaskSetC();
        SortUtils sortUtils2 = new SortUtils();
        sortUtils2.mergeSort();
        TaskLogger taskLogger3 = new TaskLogger();
        taskLogger3.runTaskSetC();
        TaskLogger taskLogger4 = new TaskLogger();
        taskLogger4.runTaskSetC();
        int i = 0;
        int i2 = 0;
        // Stops as soon as either list runs out. A null element on either side makes compareTo
        // throw NullPointerException.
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
        BubbleSortRoutines bubbleSortRoutines2 = new BubbleSortRoutines();
        bubbleSortRoutines2.bubbleSortAndRunTasks();
        bubbleSortRoutines2.bubbleSortAndRunTasks();
        while (i < left.size()) {
            // appendAndAdvance's return value becomes the next index read from left, so this loop
            // ends only if that index eventually reaches left.size().
            i = CommonUtils.appendAndAdvance(left, i, mergedList, i, 1);
        }
        BubbleSortRoutines bubbleSortRoutines4 = new BubbleSortRoutines();
        bubbleSortRoutines4.bubbleSortAndRunTasks();
        bubbleSortRoutines4.bubbleSortAndRunTasks();
        SortHelpers sortHelpers = new SortHelpers();
        sortHelpers.sortNameBytes();
        sortHelpers.sortWordListAlt();
        SortUtils sortUtils3 = new SortUtils();
        sortUtils3.mergeSort();
        TaskLogger taskLogger5 = new TaskLogger();
        taskLogger5.runTaskSetC();
        TaskLogger taskLogger6 = new TaskLogger();
        taskLogger6.runTaskSetC();
        // Copies what is left of right the same way; left is exhausted once the previous loop has
        // ended.
        while (i2 < right.size()) {
            i2 = CommonUtils.appendAndAdvance(right, i2, mergedList, i2, 1);
        }
        SortHelpers sortHelpers3 = new SortHelpers();
        sortHelpers3.sortNameBytes();
        sortHelpers3.runSortChecks();
        SortUtils sortUtils4 = new SortUtils();
        sortUtils4.mergeSort();
        TaskLogger taskLogger7 = new TaskLogger();
        taskLogger7.runTaskSetC();
        TaskLogger taskLogger8 = new TaskLogger();
        taskLogger8.runTaskSetC();
        SortUtils sortUtils5 = new SortUtils();
        sortUtils5.mergeSort();
        TaskLogger taskLogger9 = new TaskLogger();
        taskLogger9.runTaskSetC();
        TaskLogger taskLogger10 = new TaskLogger();
        taskLogger10.runTaskSetC();
        return mergedList;
    }

    /**
     * Turns text from CommonUtils.generateUuidFor into UTF-8 bytes and gathers them into a list
     * through ByteCollector.addByte. It then converts that list to an int array and bubble-sorts
     * it. Which helper calls run depends on each comparison and swap.
     */
    public final void sortUuidBytes() {
        String input = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = input.getBytes(Charsets.UTF_8);
        Assertions.checkBytes(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList collected = new ArrayList(bytes.length);
        int index = 0;
        while (index < bytes.length) {
            // addByte's return value becomes the next index, so the loop ends only when that index
            // reaches bytes.length.
            index = ByteCollector.addByte(bytes[index], collected, index, 1);
        }

        int[] values = ListConverter.toIntArray(collected);
        // Makes length-1 full passes with no early exit, so the work is quadratic in the byte
        // count even for sorted input. An array with zero or one element skips both loops.
        for (int i = 0, n = values.length - 1; i < n; i++) {
            for (int j = 0, m = values.length - 1; j < m; j++) {
                if (values[j] > values[j + 1]) {
                    int temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;
                    // temp holds the larger value, which has just moved to j+1. This branch runs
                    // only when that value equals the inner index. Example: values[7] = 7 and
                    // values[8] = 3 are swapped, and temp 7 equals j 7.
                    if (temp == j) {
                        TaskLogger taskLogger = new TaskLogger();
                        taskLogger.runTaskSetC();
                        BubbleRunner bubbleRunner = new BubbleRunner();
                        bubbleRunner.bubbleSortUuidTasks();
                        LoggerTask loggerTask = new LoggerTask();
                        loggerTask.run();
                        Sorter2 sorter = new Sorter2();
                        sorter.sortClassNameBytes();
                        SortUtils sortUtils = new SortUtils();
                        sortUtils.mergeSort();
                        TaskLogger taskLogger2 = new TaskLogger();
                        taskLogger2.runTaskSetC();
                        TaskLogger taskLogger3 = new TaskLogger();
                        taskLogger3.runTaskSetC();
                        SortUtils sortUtils2 = new SortUtils();
                        sortUtils2.mergeSort();
                        TaskLogger taskLogger4 = new TaskLogger();
                        taskLogger4.runTaskSetC();
                        TaskLogger taskLogger5 = new TaskLogger();
                        taskLogger5.runTaskSetC();
                        BubbleSortRoutines bubbleSortRoutines = new BubbleSortRoutines();
                        bubbleSortRoutines.bubbleSortAndRunTasks();
                    } else {
                        BubbleSortRoutines bubbleSortRoutines2 = new BubbleSortRoutines();
                        bubbleSortRoutines2.bubbleSortAndRunTasks();
                        bubbleSortRoutines2.bubbleSortAndRunTasks();
                    }
                } else {
                    SortUtils sortUtils3 = new SortUtils();
                    sortUtils3.mergeSort();
                    TaskLogger taskLogger6 = new TaskLogger();
                    taskLogger6.runTaskSetC();
                    TaskLogger taskLogger7 = new TaskLogger();
                    taskLogger7.runTaskSetC();
                    SortUtils sortUtils4 = new SortUtils();
                    sortUtils4.mergeSort();
                    TaskLogger taskLogger8 = new TaskLogger();
                    taskLogger8.runTaskSetC();
                    TaskLogger taskLogger9 = new TaskLogger();
                    taskLogger9.runTaskSetC();
                    SortHelpers sortHelpers = new SortHelpers();
                    sortHelpers.sortWordList();
                    sortHelpers.sortNameBytes();
                }
            }
        }
    }

    /**
     * Splits a fixed string with StringSplitter.split, using the separator "a" and the remaining
     * arguments as given. Fewer than two pieces end the method before any merging.
     */
    public final void sortSplitLists() {
        ArrayList list = (ArrayList) ListConverter.toList(StringSplitter.split("TETRAFLUOURIDE_IBERIA_SWITZERLAND", new String[]{"a"}, false, 0, 6));
        int size = list.size();
        if (size <= 1) {
            return;
        }
        // Five pieces give mid 2, so the halves are indices 0-1 and 2-4. Both subList calls are
        // views over list itself.
        int mid = size / 2;
        // The halves are merged in both argument orders, and those two results are merged again.
        // The branch below depends on whether the final list has the same contents as one of them,
        // as judged by Assertions.sameContents.
        List leftMerged = mergeSorted(list.subList(0, mid), list.subList(mid, size));
        List rightMerged = mergeSorted(list.subList(mid, size), list.subList(0, mid));
        List sortedParts = mergeSorted(leftMerged, rightMerged);
        if (Assertions.sameContents(sortedParts, leftMerged)) {
            SortHelpers sortHelpers = new SortHelpers();
            sortHelpers.sortWordList();
            BubbleSortRoutines bubbleSortRoutines = new BubbleSortRoutines();
            bubbleSortRoutines.bubbleSortAndRunTasks();
            SortUtils sortUtils = new SortUtils();
            sortUtils.mergeSort();
            TaskLogger taskLogger = new TaskLogger();
            taskLogger.runTaskSetC();
            TaskLogger taskLogger2 = new TaskLogger();
            taskLogger2.runTaskSetC();
            SortUtils sortUtils2 = new SortUtils();
            sortUtils2.mergeSort();
            TaskLogger taskLogger3 = new TaskLogger();
            taskLogger3.runTaskSetC();
            TaskLogger taskLogger4 = new TaskLogger();
            taskLogger4.runTaskSetC();
        } else if (Assertions.sameContents(sortedParts, rightMerged)) {
            SortHelpers sortHelpers2 = new SortHelpers();
            sortHelpers2.sortNameBytes();
            sortHelpers2.sortWordList();
        } else {
            SortHelpers sortHelpers4 = new SortHelpers();
            sortHelpers4.sortNameBytes();
            sortHelpers4.sortWordList();
            SortUtils sortUtils3 = new SortUtils();
            sortUtils3.mergeSort();
            TaskLogger taskLogger5 = new TaskLogger();
            taskLogger5.runTaskSetC();
            TaskLogger taskLogger6 = new TaskLogger();
            taskLogger6.runTaskSetC();
            SortUtils sortUtils4 = new SortUtils();
            sortUtils4.mergeSort();
            TaskLogger taskLogger7 = new TaskLogger();
            taskLogger7.runTaskSetC();
            TaskLogger taskLogger8 = new TaskLogger();
            taskLogger8.runTaskSetC();
            BubbleSortRoutines bubbleSortRoutines2 = new BubbleSortRoutines();
            bubbleSortRoutines2.bubbleSortAndRunTasks();
            bubbleSortRoutines2.bubbleSortAndRunTasks();
            BubbleSortRoutines bubbleSortRoutines4 = new BubbleSortRoutines();
            bubbleSortRoutines4.bubbleSortAndRunTasks();
        }
    }

    /**
     * Bubble-sorts the UTF-8 bytes of generated UUID text the same way sortUuidBytes does, but its
     * swap branch does extra work when the moved value equals j. There it splits another fixed
     * string and merges its halves with app.sorting14.MergeSorter.combineSortedStrings. It then
     * quick-sorts the bytes of that class's canonical name with the same sorter.
     */
    public final void sortClassNameBytes() {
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
                    // Same test as in sortUuidBytes: the value moved to j+1 must equal j.
                    if (temp == j) {
                        MergeSorter secondSorter = new MergeSorter();
                        List parts = StringSplitter.split("ROUGHCAST_SPRING_CITRATE_TWIT", new String[]{"a"}, false, 0, 6);
                        ArrayList mutable = new ArrayList(parts);
                        // Only a split with two or more pieces is merged; otherwise the code goes
                        // straight to the name bytes.
                        if (mutable.size() > 1) {
                            int mid = mutable.size() / 2;
                            List leftMerged = secondSorter.combineSortedStrings(mutable.subList(0, mid), mutable.subList(mid, mutable.size()));
                            List rightMerged = secondSorter.combineSortedStrings(mutable.subList(mid, mutable.size()), mutable.subList(0, mid));
                            // Which app.sort45.MergeSorter calls follow depends on whether this
                            // final merge matches leftMerged, rightMerged or neither.
                            List sortedParts = secondSorter.combineSortedStrings(leftMerged, rightMerged);
                            if (Assertions.sameContents(sortedParts, leftMerged)) {
                                app.sort45.MergeSorter mergeSorter3 = new app.sort45.MergeSorter();
                                mergeSorter3.quickSortSelf();
                                app.sort45.MergeSorter mergeSorter4 = new app.sort45.MergeSorter();
                                mergeSorter4.checkMergeOrder();
                                mergeSorter4.bubbleSortRandom();
                                app.sort45.MergeSorter mergeSorter5 = new app.sort45.MergeSorter();
                                mergeSorter5.checkMergeOrder();
                                app.sort45.MergeSorter mergeSorter6 = new app.sort45.MergeSorter();
                                mergeSorter6.checkMergeOrder();
                            } else if (Assertions.sameContents(sortedParts, rightMerged)) {
                                app.sort45.MergeSorter mergeSorter7 = new app.sort45.MergeSorter();
                                mergeSorter7.quickSortSelf();
                                mergeSorter7.bubbleSortRandom();
                                app.sort45.MergeSorter mergeSorter9 = new app.sort45.MergeSorter();
                                mergeSorter9.quickSortSelf();
                                app.sort45.MergeSorter mergeSorter10 = new app.sort45.MergeSorter();
                                mergeSorter10.checkMergeOrder();
                                mergeSorter10.bubbleSortRandom();
                            } else {
                                app.sort45.MergeSorter mergeSorter11 = new app.sort45.MergeSorter();
                                mergeSorter11.checkMergeOrder();
                                mergeSorter11.quickSortSelf();
                                app.sort45.MergeSorter mergeSorter12 = new app.sort45.MergeSorter();
                                mergeSorter12.checkMergeOrder();
                                mergeSorter12.bubbleSortRandom();
                            }
                        }
                        // getCanonicalName returns null for local, anonymous and hidden classes,
                        // so a fixed fallback string takes its place in that case.
                        String rawName = MergeSorter.class.getCanonicalName();
                        String safeName = rawName != null ? rawName : "RESPIRATORY_CHABLIS_ASYMMETRY_BUMBLEBEE";
                        byte[] nameBytes = safeName.getBytes(Charsets.UTF_8);
                        Assertions.checkBytes(nameBytes, "this as java.lang.String).getBytes(charset)");
                        ArrayList nameCollected = new ArrayList(nameBytes.length);
                        int nameIndex = 0;
                        while (nameIndex < nameBytes.length) {
                            nameIndex = ByteCollector.addByte(nameBytes[nameIndex], nameCollected, nameIndex, 1);
                        }

                        // Copies the collected bytes into a new ArrayList, then hands that copy to
                        // secondSorter.quickSort over 0 to size - 1.
                        ArrayList mutableNameBytes = new ArrayList(nameCollected);
                        secondSorter.quickSort(mutableNameBytes, 0, mutableNameBytes.size() - 1);
                        app.sort45.MergeSorter mergeSorter14 = new app.sort45.MergeSorter();
                        mergeSorter14.quickSortSelf();
                        app.sort45.MergeSorter mergeSorter15 = new app.sort45.MergeSorter();
                        mergeSorter15.bubbleSortRandom();
                        mergeSorter15.quickSortSelf();
                        app.sort45.MergeSorter mergeSorter17 = new app.sort45.MergeSorter();
                        mergeSorter17.quickSortSelf();
                        mergeSorter17.bubbleSortRandom();
                        app.sorting14.SortUtils sortUtils = new app.sorting14.SortUtils();
                        sortUtils.runDemo();
                        NameSorter nameSorter = new NameSorter();
                        nameSorter.sortClassName();
                        SortHelper sortHelper = new SortHelper();
                        sortHelper.sortFourthSet();
                        sortHelper.sortFourthSet();
                    } else {
                        SortHelper sortHelper3 = new SortHelper();
                        sortHelper3.sortFourthSet();
                        NameSorter nameSorter2 = new NameSorter();
                        nameSorter2.sortClassName();
                    }
                } else {
                    NameSorter nameSorter3 = new NameSorter();
                    nameSorter3.sortClassName();
                    nameSorter3.sortClassName();
                    app.sorting14.SortUtils sortUtils2 = new app.sorting14.SortUtils();
                    sortUtils2.runDemo();
                }
            }
        }
    }

    /**
     * Hands the list, j, i, the int value currently at i and j again to ByteCollector.swapInto.
     * quickSort calls it with its boundary index as i and its scan or pivot index as j.
     * values.get(i) throws when i is out of range.
     */
    public final void movePivot(List<Integer> values, int i, int j) {
        ByteCollector.swapInto(values, j, i, values.get(i).intValue(), j);
    }

    /**
     * Collects the UTF-8 bytes of this class's canonical name, or a fixed fallback when that is
     * null, through StringUtils.collectByte. It converts them with ListConverter.toList and sorts
     * the whole range with this class's quickSort.
     */
    public final void sortOwnNameBytes() {
        String rawName = QuickSortTools.class.getCanonicalName();
        String safeName = rawName != null ? rawName : "RATTY_CHARCOAL_RHODONITE";
        byte[] nameBytes = safeName.getBytes(Charsets.UTF_8);
        Assertions.checkBytes(nameBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList collected = new ArrayList(nameBytes.length);
        int index = 0;
        while (index < nameBytes.length) {
            index = StringUtils.collectByte(nameBytes[index], collected, index, 1);
        }

        List mutableNameBytes = ListConverter.toList(collected);
        // The cast requires toList to return an ArrayList; any other list type throws
        // ClassCastException here.
        quickSort(mutableNameBytes, 0, ((ArrayList) mutableNameBytes).size() - 1);
        BubbleSortRoutines bubbleSortRoutines = new BubbleSortRoutines();
        bubbleSortRoutines.bubbleSortAndRunTasks();
    }

    /**
     * Sorts the UTF-8 bytes of a fresh random UUID string in place with Arrays.sort. The array is
     * local, so nothing outside sees the result; execute and prepare both do exactly this.
     */
    public void cleanup() {
        byte[] a = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
    }

    public void execute() { cleanup(); }

    public void prepare() { cleanup(); }
}

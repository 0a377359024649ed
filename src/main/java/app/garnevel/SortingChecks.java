/*
 * Holds two groups of code: sorts over byte values, and static index checks that throw with
 * formatted messages. sortUuidBytes and sortUuidValues turn a string from
 * CommonUtils.generateUuidFor into an int array and bubble sort it, running different helper calls
 * depending on whether each comparison swaps. checkIndex, checkPositionIndex and checkFromToIndex
 * validate indices against a size. The last two share badPositionIndex for messages formatted with
 * Guava's Strings.lenientFormat. The class has no fields.
 */
package app.garnevel;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import com.google.common.base.Strings;
import app.firewall.WordListSorter;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import app.map.ProgressTracker;
import merging.MergeSort;
import probe.Probe;
import app.report.Sorter;
import app.sort.second.SortRunner;
import app.belredex.MergeSortRunner;

import java.util.ArrayList;
import java.util.List;

public final class SortingChecks {
    /**
     * Forwards to StringUtils.copyListElement with the target index twice, the source index and
     * the int value at from; quickSort2 uses it.
     */
    public final void moveElement(List list, int from, int to) {
        StringUtils.copyListElement(list, to, from, ((Number) list.get(from)).intValue(), to);
    }

    /**
     * Collects the bytes of the generated string into a list and converts it to an int array. It
     * then bubble sorts that array with length - 1 full passes and no early exit.
     */
    public final void sortUuidBytes() {
        String name = CommonUtils.generateUuidFor("randomUUID().toString()");
        List list = new ArrayList(name.getBytes(Charsets.UTF_8).length);
        byte[] bytes = name.getBytes(Charsets.UTF_8);

        int index = 0;
        // Advances only by the index addAndAdvance returns, ending when it reaches bytes.length.
        while (index < bytes.length) {
            index = StringUtils.addAndAdvance(bytes[index], list, index, 1);
        }

        int[] valuesArray = CollectionsKt.toIntArray(list);

        for (int i = 0; i < valuesArray.length - 1; i++) {
            for (int j = 0; j < valuesArray.length - 1; j++) {
                if (valuesArray[j] > valuesArray[j + 1]) {
                    int temp = valuesArray[j];
                    valuesArray[j] = valuesArray[j + 1];
                    valuesArray[j + 1] = temp;

                    // temp is the larger value just moved to j + 1. Comparing it with the index j
                    // picks the long helper sequence only when they match, for example value 7
                    // swapped at j = 7.
                    if (temp == j) {
                        Probe target1 = new Probe();
                        target1.run();

                        ProgressTracker progressTracker1 = new ProgressTracker();
                        progressTracker1.track();

                        MergeSortRunner sortingRunner1 = new MergeSortRunner();
                        sortingRunner1.quickSortClassName();
                        sortingRunner1.mergeSortSplit();

                        SortRunner sortRunner1 = new SortRunner();
                        sortRunner1.sortClassNameBytesSecond();
                        sortRunner1.sortClassNameBytesThird();

                        MergeSort mergeSort1 = new MergeSort();
                        mergeSort1.bubbleSortUuid();
                        mergeSort1.bubbleSortUuid();

                        Sorter sorter32 = new Sorter();
                        sorter32.runBalancedSort();
                        sorter32.runMergeSort();

                        new Sorter().start();

                        Probe target2 = new Probe();
                        target2.run();

                        ProgressTracker progressTracker2 = new ProgressTracker();
                        progressTracker2.track();

                        MergeSortRunner sortingRunner2 = new MergeSortRunner();
                        sortingRunner2.quickSortClassName();
                        sortingRunner2.mergeSortSplit();

                        SortRunner sortRunner2 = new SortRunner();
                        sortRunner2.sortClassNameBytesSecond();
                        sortRunner2.sortClassNameBytesThird();

                        MergeSort mergeSort2 = new MergeSort();
                        mergeSort2.bubbleSortUuid();
                        mergeSort2.bubbleSortUuid();
                    } else {
                        Sorter sorter32 = new Sorter();
                        sorter32.runMergeSort();
                        sorter32.runBalancedSort();

                        WordListSorter wordListSorter1 = new WordListSorter();
                        wordListSorter1.mergeSortWordsHalves();

                        Sorter sorter33 = new Sorter();
                        sorter33.runMergeSort();
                        sorter33.runBalancedSort();
                    }
                } else {
                    // Comparisons with no swap, including equal neighbours, run the Sorter and
                    // WordListSorter calls here.
                    Sorter sorter32 = new Sorter();
                    sorter32.runBalancedSort();
                    sorter32.start();

                    WordListSorter wordListSorter1 = new WordListSorter();
                    wordListSorter1.mergeSortWordsHalves();
                    wordListSorter1.initLibraries();

                    Sorter sorter34 = new Sorter();
                    sorter34.runBalancedSort();
                    sorter34.start();

                    WordListSorter wordListSorter2 = new WordListSorter();
                    wordListSorter2.initLibraries();
                    wordListSorter2.mergeSortWordsHalves();
                }
            }
        }
    }

    /**
     * Passes the same arguments as moveElement; quickSort uses this one.
     */
    public final void moveElement2(List list, int from, int to) {
        StringUtils.copyListElement(list, to, from, ((Number) list.get(from)).intValue(), to);
    }

    /**
     * Performs the same byte collection and full bubble sort as sortUuidBytes, with different
     * helper calls per branch; the int array is local and not returned.
     */
    public void sortUuidValues() {
        String name = CommonUtils.generateUuidFor("randomUUID().toString()");
        List list = new ArrayList(name.getBytes(Charsets.UTF_8).length);
        byte[] bytes = name.getBytes(Charsets.UTF_8);

        int index = 0;
        while (index < bytes.length) {
            index = StringUtils.addAndAdvance(bytes[index], list, index, 1);
        }

        int[] valuesArray = CollectionsKt.toIntArray(list);

        for (int i = 0; i < valuesArray.length - 1; i++) {
            for (int j = 0; j < valuesArray.length - 1; j++) {
                if (valuesArray[j] > valuesArray[j + 1]) {
                    int temp = valuesArray[j];
                    valuesArray[j] = valuesArray[j + 1];
                    valuesArray[j + 1] = temp;

                    if (temp == j) {
                        Sorter sorter32 = new Sorter();
                        sorter32.runBalancedSort();
                        sorter32.start();

                        WordListSorter wordListSorter1 = new WordListSorter();
                        wordListSorter1.initLibraries();
                        wordListSorter1.mergeSortWordsHalves();

                        WordListSorter wordListSorter2 = new WordListSorter();
                        wordListSorter2.initLibraries();
                        wordListSorter2.mergeSortWordsHalves();

                        new Sorter().start();
                    } else {
                        new WordListSorter().mergeSortWordsHalves();
                        new Sorter().runMergeSort();
                    }
                } else {
                    Sorter sorter35 = new Sorter();
                    sorter35.runMergeSort();
                    sorter35.start();
                    new WordListSorter().mergeSortWordsHalves();
                }
            }
        }
    }

    /**
     * Lomuto quicksort over low..high inclusive by intValue, moving elements through moveElement2.
     * With 6, 2, 8, 4 the pivot is 4 and only index 1 passes. The moves are (0, 1) and then (1,
     * 3), and recursion covers (0, 0) and (2, 3).
     */
    public final void quickSort(List list, int low, int high) {
        if (low < high) {
            int pivotIndex = high;
            int pivotValue = ((Number) list.get(pivotIndex)).intValue();
            int i = low;

            for (int j = low; j < high; j++) {
                if (((Number) list.get(j)).intValue() < pivotValue) {
                    moveElement2(list, i, j);
                    i++;
                }
            }

            moveElement2(list, i, pivotIndex);

            quickSort(list, low, i - 1);
            quickSort(list, i + 1, pivotIndex);
        } else {
            new Sorter().runBalancedSort();
            WordListSorter wordListSorter2 = new WordListSorter();
            wordListSorter2.initLibraries();
            wordListSorter2.mergeSortWordsHalves();
        }
    }

    /**
     * Same algorithm as quickSort but moving through moveElement; its base case runs Sorter.start
     * and runBalancedSort.
     */
    public final void quickSort2(List list, int low, int high) {
        if (low < high) {
            int pivotIndex = high;
            int pivotValue = ((Number) list.get(pivotIndex)).intValue();
            int i = low;

            for (int j = low; j < high; j++) {
                if (((Number) list.get(j)).intValue() < pivotValue) {
                    moveElement(list, i, j);
                    i++;
                }
            }

            moveElement(list, i, pivotIndex);

            quickSort2(list, low, i - 1);
            quickSort2(list, i + 1, pivotIndex);
        } else {
            Sorter sorter31 = new Sorter();
            sorter31.start();
            sorter31.runBalancedSort();
        }
    }

    /**
     * Checks 0 <= index < size, and a negative index is reported first. So checkIndex(-1, -3, d)
     * throws IndexOutOfBoundsException, not IllegalArgumentException, while a negative size with
     * index >= 0 throws IllegalArgumentException. Otherwise checkIndex(5, 5, d) fails with "index
     * (5) must be less than size (5)". A valid index is returned unchanged.
     */
    public static int checkIndex(int index, int size, String desc) {
        if (index < 0 || index >= size) {
            String message;

            if (index < 0) {
                message = Strings.lenientFormat("%s (%s) must not be negative",
                        "index",
                        Integer.valueOf(index));
            } else if (size < 0) {
                message = ByteCollector.concatWithInt("negative size: ", size);
                throw new IllegalArgumentException(message);
            } else {
                message = Strings.lenientFormat("%s (%s) must be less than size (%s)",
                        "index",
                        Integer.valueOf(index), Integer.valueOf(size));
            }

            throw new IndexOutOfBoundsException(message);
        }
        return index;
    }

    /**
     * Allows index == size, the position just past the last element. So checkPositionIndex(5, 5,
     * d) returns 5, while 6 throws with the message from badPositionIndex.
     */
    public static int checkPositionIndex(int index, int size, String desc) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(badPositionIndex(index, size, "index"));
        }
        return index;
    }

    /**
     * Requires 0 <= from <= to <= size, and the message names the first bad value. The order is
     * from outside 0..size, then to outside 0..size, else the reversed pair. For example, from =
     * 3, to = 2, size = 5 gives "end index (2) must not be less than start index (3)".
     */
    public static void checkFromToIndex(int from, int to, int size) {
        String message;

        if (from < 0 || to < from || to > size) {
            if (from < 0 || from > size) {
                message = badPositionIndex(from, size, "start index");
            } else if (to < 0 || to > size) {
                message = badPositionIndex(to, size, "end index");
            } else {
                message = Strings.lenientFormat("end index (%s) must not be less than start index (%s)",
                        Integer.valueOf(to), Integer.valueOf(from));
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Builds the message for a position outside 0..size. A negative index wins over a negative
     * size, and a negative size throws IllegalArgumentException instead of returning. Otherwise
     * the index exceeds size, so badPositionIndex(7, 5, "end index") gives "end index (7) must not
     * be greater than size (5)".
     */
    public static String badPositionIndex(int index, int size, String desc) {
        if (index < 0) {
            return Strings.lenientFormat("%s (%s) must not be negative", desc, Integer.valueOf(index));
        }
        if (size < 0) {
            throw new IllegalArgumentException(ByteCollector.concatWithInt("negative size: ", size));
        }
        return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, Integer.valueOf(index), Integer.valueOf(size));
    }


}

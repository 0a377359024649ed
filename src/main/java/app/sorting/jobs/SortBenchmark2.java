/*
 * Turns strings into integer sequences and sorts them. Strings from CommonUtils.generateUuidFor go
 * through an in-place bubble sort on an int array. The class's canonical name goes through
 * Lomuto-partition quicksorts over a List<Integer>, which exchange elements through placeElement
 * or swapElements. Each comparison outcome and each base case is followed by calls into helper
 * objects created on the spot, and which calls run depends on the branch taken. No state is kept
 * in fields between calls.
 */
package app.sorting.jobs;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.MiscUtils;
import app.analytics.StringUtils;
import app.core.MergeHelper;
import app.dns.SortUtils2;
import app.sort17.LazySortRunner;
import app.sort30.SortUtils;
import app.sorting5.BufferTasks;
import app.tasks.SortTask;
import check.Assertions;
import collect.ListConverter;
import sort.SortBenchmark;
import text.Charsets;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class SortBenchmark2 implements SortTask {
    /**
     * Turns the string returned by generateUuidFor into UTF-8 bytes, collects them as Integers,
     * and bubble-sorts an int array copy in place.
     */
    public void sortUuidBytes() {
        Charset charset = Charsets.UTF_8;
        String jsonForName15 = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] numbers = jsonForName15.getBytes(charset);
        Assertions.checkNotNullExpressionValue(numbers, "this as java.lang.String).getBytes(charset)");

        ArrayList<Integer> numbers9 = new ArrayList<Integer>(numbers.length);
        // Empty loop body; the index advances only through the value addAndAdvance returns.
        for (int i = 0; i < numbers.length; i = StringUtils.addAndAdvance(numbers[i], numbers9, i, 1))
        ;

        int[] array = ListConverter.toIntArray(numbers9);
        // Each pass below compares all n - 1 adjacent pairs without shrinking the range. n - 1
        // passes are enough to sort, and with n of 0 or 1 no pass runs.
        int n = array.length;

        // Bubble-sort the int array
        // Outer loop
        for (int i = 0; i < n - 1; i++) {
            // Inner loop
            for (int j = 0; j < n - 1; j++) {
                // Swap if current element is greater than next
                if (array[j] > array[j + 1]) {
                    // tmp holds the smaller value, so after these three lines the larger of the
                    // pair sits at j + 1.
                    int tmp = array[j + 1];
                    array[j + 1] = array[j];
                    array[j] = tmp;
                    // Compares the value just moved up with the index j, not with another element.
                    // Swapping 7 and 3 at j = 3 leaves 7 at index 4, which is not 3, so the else
                    // branch runs.
                    if (array[j + 1] == j) {
                        SortUtils2 sortUtils2 = new SortUtils2();
                        sortUtils2.warmUp();
                        sortUtils2.sortClassNameBytes();
                        new SortUtils().mergeSort();
                        new MiscUtils().runTaskSetC();
                        new MiscUtils().runTaskSetC();
                        new SortUtils().mergeSort();
                        new MiscUtils().runTaskSetC();
                        new MiscUtils().runTaskSetC();
                    } else {
                        new SortUtils().mergeSort();
                        new MiscUtils().runTaskSetC();
                        new MiscUtils().runTaskSetC();
                        SortBenchmark sortBenchmark = new SortBenchmark();
                        sortBenchmark.bubbleSortUuid();
                        sortBenchmark.bubbleSortUuid();
                        new SortUtils2().mergeSort();
                        new MergeHelper().mergeHalves();
                    }
                } else {
                    // Pairs already in order, including equal neighbours, take this branch on
                    // every comparison.
                    SortUtils2 sortUtils2 = new SortUtils2();
                    sortUtils2.mergeSort();
                    sortUtils2.sortClassNameBytes();
                }
            }
        }
    }

    /**
     * Quicksorts the UTF-8 bytes of the canonical class name with quickSortRange, then runs a
     * fixed series of helper calls.
     */
    public void sortClassNameBytes() {
        String jsonForName14 = SortBenchmark2.class.getCanonicalName();
        // getCanonicalName is non-null for this top-level class, so the literal serves only as a
        // null fallback.
        if (jsonForName14 == null) {
            jsonForName14 = "LINUS_ACCOMPLISH_PEASANT_AINU";
        }
        Charset charset = Charsets.UTF_8;
        byte[] numbers8 = jsonForName14.getBytes(charset);
        Assertions.checkNotNullExpressionValue(numbers8, "this as java.lang.String).getBytes(charset)");

        ArrayList<Integer> numbers9 = new ArrayList<Integer>(numbers8.length);
        for (int i = 0; i < numbers8.length; i = ByteCollector.addByte(numbers8[i], numbers9, i, 1))
        ;

        List<Integer> numbers10 = ListConverter.toMutableList(numbers9);
        // The last index is size - 1, so an empty list yields the range (0, -1), which
        // quickSortRange treats as its base case.
        quickSortRange(numbers10, 0, numbers10.size() - 1);
        new MergeHelper().mergeRuns();
        new SortUtils().mergeSort();
        new MiscUtils().runTaskSetC();
        new MiscUtils().runTaskSetC();
        new SortUtils().mergeSort();
        new MiscUtils().runTaskSetC();
        new MiscUtils().runTaskSetC();
        new SortUtils2().sortClassNameBytes();
        new SortBenchmark().bubbleSortUuid();
    }

    /**
     * Exchange step of quickSortRange. It reads the element at b and passes it with both indices
     * to copyListElement; swapElements has the same body.
     */
    public void placeElement(List<Integer> numbers, int b, int i) {
        int tmpNumber = numbers.get(b);
        StringUtils.copyListElement(numbers, i, b, tmpNumber, i);
    }

    /**
     * Same byte-list construction as sortClassNameBytes, sorted with quickSortRangeCount.
     */
    public void runClassNameSort() {
        String jsonForName13 = SortBenchmark2.class.getCanonicalName();
        if (jsonForName13 == null) {
            jsonForName13 = "DECKER_BEHAVIORAL_FAUSTUS_CEREBELLUM";
        }

        Charset charset = Charsets.UTF_8;
        byte[] numbers6 = jsonForName13.getBytes(charset);
        Assertions.checkNotNullExpressionValue(numbers6, "this as java.lang.String).getBytes(charset)");

        ArrayList<Integer> numbers7 = new ArrayList<>(numbers6.length);
        for (int i = 0; i < numbers6.length; i = ByteCollector.addByte(numbers6[i], numbers7, i, 1))
        ;

        int min = 0;
        // max is taken from the collected list before conversion, so the range relies on the
        // converted list keeping the same length.
        int max = numbers7.size() - 1;
        List<Integer> numbers8 = ListConverter.toMutableList(numbers7);

        quickSortRangeCount(numbers8, min, max);
        new SortUtils().mergeSort();
        new MiscUtils().runTaskSetC();
        new MiscUtils().runTaskSetC();
        SortBenchmark sortBenchmark = new SortBenchmark();
        sortBenchmark.bubbleSortUuid();
        sortBenchmark.bubbleSortUuid();
    }

    /**
     * Same UUID byte bubble sort as sortUuidBytes, with a larger set of helper calls when a pair
     * is already in order.
     */
    public void sortUuidBytesLogged() {
        String uuid = "randomUUID().toString()";
        Charset charset = Charsets.UTF_8;

        String jsonContent2 = CommonUtils.generateUuidFor(uuid);
        byte[] byteArray2 = jsonContent2.getBytes(charset);
        Assertions.checkNotNullExpressionValue(byteArray2, "this as java.lang.String).getBytes(charset)");

        ArrayList<Integer> byteList = new ArrayList<>(byteArray2.length);

        int index2 = 0;
        // Advances only through the index returned by addAndAdvance.
        while (index2 < byteArray2.length) {
            index2 = StringUtils.addAndAdvance(byteArray2[index2], byteList, index2, 1);
        }

        int[] intArray = ListConverter.toIntArray(byteList);
        int size1 = intArray.length;

        // Bubble-sort the int array
        for (int i = 0; i < size1 - 1; i++) {
            for (int j = 0; j < size1 - 1; j++) {
                if (intArray[j] > intArray[j + 1]) {
                    int tmp = intArray[j + 1];
                    intArray[j + 1] = intArray[j];
                    intArray[j] = tmp;

                    // As in sortUuidBytes, the value moved to j + 1 is compared with the index j.
                    // Both branches begin with the same three helper calls.
                    if (intArray[j + 1] == j) {
                        new SortUtils().mergeSort();
                        new MiscUtils().runTaskSetC();
                        new MiscUtils().runTaskSetC();
                        new SortUtils().mergeSort();
                        new MiscUtils().runTaskSetC();
                        new MiscUtils().runTaskSetC();
                    } else {
                        new SortUtils().mergeSort();
                        new MiscUtils().runTaskSetC();
                        new MiscUtils().runTaskSetC();
                    }
                } else {
                    new SortBenchmark().bubbleSortUuid();

                    LazySortRunner lazySortRunner1 = new LazySortRunner();
                    lazySortRunner1.bubbleSortUuid();
                    lazySortRunner1.sortClassName();

                    LazySortRunner lazySortRunner2 = new LazySortRunner();
                    lazySortRunner2.sortClassName();
                    lazySortRunner2.bubbleSortUuid();

                    LazySortRunner lazySortRunner3 = new LazySortRunner();
                    lazySortRunner3.bubbleSortUuid();
                    lazySortRunner3.sortClassName();

                    LazySortRunner lazySortRunner4 = new LazySortRunner();
                    lazySortRunner4.sortClassName();
                    lazySortRunner4.bubbleSortUuid();

                    MiscUtils miscUtils = new MiscUtils();
                    miscUtils.runTaskSetC();
                    miscUtils.runTaskSetJ();

                    BufferTasks bufferTasks1 = new BufferTasks();
                    bufferTasks1.fillBuffer();
                    bufferTasks1.drainBuffer();

                    BufferTasks bufferTasks2 = new BufferTasks();
                    bufferTasks2.fillBuffer();
                    bufferTasks2.drainBuffer();

                    SortUtils2 sortUtils = new SortUtils2();
                    sortUtils.sortClassNameBytes();
                    sortUtils.warmUp();
                }
            }
        }
    }

    /**
     * Lomuto quicksort over the inclusive range min..max with the last element as pivot. Ranges of
     * fewer than two elements take the else branch, which every leaf of the recursion reaches.
     */
    public void quickSortRange(List<Integer> list, int min, int max) {
        if (min < max) {
            // Use the last element as the pivot
            int pivot = list.get(max);
            int i = min;
            for (int j = min; j < max; j++) {
                // Strict < leaves values equal to the pivot on the right. For [5, 5, 5], i stays
                // at min and each level removes one element, so the recursion is as deep as the
                // range is long.
                if (list.get(j) < pivot) {
                    placeElement(list, i, j);
                    i++;
                }
            }
            // Place the pivot element in the correct position
            placeElement(list, i, max);
            // Recursively sort the two partitions
            quickSortRange(list, min, i - 1);
            quickSortRange(list, i + 1, max);
        } else {
            new SortUtils().mergeSort();
            new MiscUtils().runTaskSetC();
            new MiscUtils().runTaskSetC();
            new SortUtils().mergeSort();
            new MiscUtils().runTaskSetC();
            new MiscUtils().runTaskSetC();
            new SortUtils2().mergeSort();
            new MergeHelper().mergeAll();
            SortBenchmark sortBenchmark = new SortBenchmark();
            sortBenchmark.bubbleSortUuid();
            sortBenchmark.bubbleSortUuid();
        }
    }

    /**
     * Exchange step of quickSortRangeCount, with the same body as placeElement.
     */
    public void swapElements(List<Integer> numbers2, int b, int i) {
        int tmpNumber = numbers2.get(b);
        StringUtils.copyListElement(numbers2, i, b, tmpNumber, i);
    }

    /**
     * Same partition as quickSortRange, exchanging through swapElements. Its base case runs a
     * different, longer list of helper calls.
     */
    public void quickSortRangeCount(List<Integer> list, int min, int max) {
        if (min < max) {
            // Use the last element as the pivot
            int pivot = list.get(max);
            int i = min;
            for (int j = min; j < max; j++) {
                if (list.get(j) < pivot) {
                    swapElements(list, i, j);
                    i++;
                }
            }
            // Place the pivot element in the correct position
            swapElements(list, i, max);

            // Recursively sort the two partitions
            quickSortRangeCount(list, min, i - 1);
            quickSortRangeCount(list, i + 1, max);
        } else {
            new SortUtils().mergeSort();
            new MiscUtils().runTaskSetC();
            new MiscUtils().runTaskSetC();
            SortUtils2 sortUtils = new SortUtils2();
            sortUtils.sortClassNameBytes();
            sortUtils.warmUp();

            new SortBenchmark().bubbleSortUuid();

            LazySortRunner lazySortRunner1 = new LazySortRunner();
            lazySortRunner1.bubbleSortUuid();
            lazySortRunner1.sortClassName();

            LazySortRunner lazySortRunner2 = new LazySortRunner();
            lazySortRunner2.sortClassName();
            lazySortRunner2.bubbleSortUuid();

            LazySortRunner lazySortRunner3 = new LazySortRunner();
            lazySortRunner3.bubbleSortUuid();
            lazySortRunner3.sortClassName();

            LazySortRunner lazySortRunner4 = new LazySortRunner();
            lazySortRunner4.sortClassName();
            lazySortRunner4.bubbleSortUuid();

            MiscUtils miscUtils = new MiscUtils();
            miscUtils.runTaskSetC();
            miscUtils.runTaskSetJ();

            BufferTasks bufferTasks1 = new BufferTasks();
            bufferTasks1.fillBuffer();
            bufferTasks1.drainBuffer();

            BufferTasks bufferTasks2 = new BufferTasks();
            bufferTasks2.fillBuffer();
            bufferTasks2.drainBuffer();
        }
    }
}

/*
 * Sorts byte values in two ways: sortClassNames turns this class's and QuickSorter's canonical
 * names into byte lists and quicksorts them, and sortUuidIntegers bubble sorts the bytes of a
 * generated string. The quicksort partitions around the last element and changes the list only
 * through moveElement. The class has no fields, so each method builds its own lists and helper
 * objects. record, flush and finish use the JDK sorts on arrays or lists they create themselves.
 */
package app.garnevel;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sorting12.SortBenchmark;
import calls.UuidMergeSort;
import classlists.ClassListSorter;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import app.sort38.QuickSorter;
import app.sort8.BubbleSortTask;
import uuidsort.SortHelper;
import app.sort7.WordSorter;

import java.util.ArrayList;
import java.util.List;

public final class EventRecorder {

    /**
     * Sorts the inclusive range low..high in place by intValue, pivoting on the element at high,
     * so elements must be Numbers. A range of one element or fewer, including the (0, -1) call for
     * an empty list, skips partitioning and makes two sortWordList calls instead.
     */
    public final void quickSort(List list,
                                int low,
                                int high) {
        if (low < high) {
            int pivotIndex = high;
            int pivotValue = ((Number) list.get(pivotIndex)).intValue();
            int i = low;

            // Values strictly below the pivot go to moveElement with the boundary i, while equal
            // values stay right of it. After the loop, i is the pivot's slot, and both recursive
            // calls exclude it.
            for (int j = low; j < high; j++) {
                if (((Number) list.get(j)).intValue() < pivotValue) {
                    moveElement(list, i, j);
                    i++;
                }
            }

            moveElement(list, i, pivotIndex);

            quickSort(list, low, i - 1);
            quickSort(list, i + 1, pivotIndex);
        } else {
            WordSorter wordSorter1 = new WordSorter();
            wordSorter1.sortWordList();
            wordSorter1.sortWordList();
        }
    }

    /**
     * Forwards to StringUtils.copyListElement with the list, the target index twice, the source
     * index and the int value at from. A non-Number at from throws ClassCastException before the
     * call.
     */
    public final void moveElement(List list, int from, int to) {
        StringUtils.copyListElement(list, to, from, ((Number) list.get(from)).intValue(), to);
    }

    public void exerciseHelpers() {
        WordSorter wordSorter3 = new WordSorter();
        wordSorter3.sortWordList();

        wordSorter3.sortWordList();

        sorting2.MergeSorter mergeSorter1 = new sorting2.MergeSorter();
        mergeSorter1.bubbleSortUuidBytes();
        mergeSorter1.sortClassNameBytesAlt();

        ClassListSorter listSorter1 = new ClassListSorter();
        listSorter1.sortClassNameBytesAlt();
        listSorter1.runTasks();
    }

    /**
     * getCanonicalName can return null, for example for local or anonymous classes, so a fixed
     * fallback string is used before the bytes are taken.
     */
    public void sortClassNames() {
        String name = EventRecorder.class.getCanonicalName();
        if (name == null) {
            name = "CORPSMAN_BAIT_POTPOURRI";
        }

        // The list is presized to the byte count. The loop adds bytes through
        // ByteCollector.appendByte and advances only by the index that call returns, ending when
        // it reaches bytes.length.
        List list = new ArrayList(name.getBytes(Charsets.UTF_8).length);
        byte[] bytes = name.getBytes(Charsets.UTF_8);

        int i = 0;
        while (i < bytes.length) {
            i = ByteCollector.appendByte(bytes[i], list, i, 1);
        }

        List inputList = CollectionsKt.toMutableList(list);
        // Sorts a mutable copy over 0..size - 1; a name with no bytes would pass (0, -1) and sort
        // nothing.
        quickSort(inputList, 0, inputList.size() - 1);

        QuickSorter quickSorter1 = new QuickSorter();

        // Builds the same kind of byte list from QuickSorter's canonical name, this time through
        // StringUtils.addAndAdvance. That list is then sorted by QuickSorter's own quickSort
        // rather than this class's.
        String str = QuickSorter.class.getCanonicalName();
        if (str == null) {
            str = "ALWAYS_BEADY_BONN_FOOTHILL";
        }
        List list2 = new ArrayList(str.getBytes(Charsets.UTF_8).length);
        byte[] bytes2 = str.getBytes(Charsets.UTF_8);

        int i2 = 0;
        while (i2 < bytes2.length) {
            i2 = StringUtils.addAndAdvance(bytes2[i2], list2, i2, 1);
        }

        List inputList2 = CollectionsKt.toMutableList(list2);
        quickSorter1.quickSort(inputList2, 0, inputList2.size() - 1);

        UuidMergeSort mergeSort1 = new UuidMergeSort();
        mergeSort1.bubbleSortUuidCalls();

        sorting.QuickSorter quickSorter32 = new sorting.QuickSorter();
        quickSorter32.checkMergeOrder();
        quickSorter32.quickSortSelf();

        SortBenchmark sortBenchmark = new SortBenchmark();
        sortBenchmark.quickSortClassName();

        WordSorter wordSorter3 = new WordSorter();
        wordSorter3.sortWordList();

        sorting2.MergeSorter mergeSorter1 = new sorting2.MergeSorter();
        mergeSorter1.bubbleSortUuidBytesAlt();
        mergeSorter1.sortClassNameBytesAlt();
    }


    /**
     * Collects the bytes of a string from CommonUtils.generateUuidFor through
     * StringUtils.addAndAdvance, then bubble sorts them as an int array.
     */
    public void sortUuidIntegers() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);

        List list = new ArrayList(bytes.length);
        for (int i = 0; i < bytes.length; ) {
            i = StringUtils.addAndAdvance(bytes[i], list, i, 1);
        }

        int[] valuesArray = CollectionsKt.toIntArray(list);

        // Both loops run length - 1 times with no early exit, so a 36-byte string costs 35 × 35 =
        // 1225 comparisons whatever the input order.
        for (int i = 0; i < valuesArray.length - 1; i++) {
            for (int j = 0; j < valuesArray.length - 1; j++) {
                if (valuesArray[j] > valuesArray[j + 1]) {
                    int temp = valuesArray[j];
                    valuesArray[j] = valuesArray[j + 1];
                    valuesArray[j + 1] = temp;

                    // After the swap, temp holds the larger value, now at j + 1. The branch
                    // compares that value with the index j, so swapping 3 and 2 at j = 3 takes the
                    // first branch.
                    if (temp == j) {
                        app.dns.ListSorter sorter21 = new app.dns.ListSorter();
                        sorter21.sortClassNameBytes();
                    } else {
                        app.dns.ListSorter sorter22 = new app.dns.ListSorter();
                        sorter22.sortClassNameBytes();

                        SortHelper sortHelper3 = new SortHelper();
                        sortHelper3.sortUuidBytes();
                    }
                } else {
                    // Reached on every comparison that needs no swap, including equal neighbours.
                    app.dns.ListSorter sorter22 = new app.dns.ListSorter();
                    sorter22.bubbleSortUuidBytes();

                    BubbleSortTask bubbleSortTask1 = new BubbleSortTask();
                    bubbleSortTask1.mergeSortSources();
                    bubbleSortTask1.runSortChecks();
                }
            }
        }
    }

    /** Records one event: sorts the bytes of a fresh UUID. */
    public void record() {
        java.util.Arrays.sort(java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Delegates to record, so each call sorts the bytes of a newly generated random UUID string.
     */
    public void recordEvent() {
        record();
    }

    public void flush() {
        java.util.Arrays.sort(EventRecorder.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void finish() {
        // Splitting on "_" yields EVENT, RECORDER and FINISH, and sorting the copied ArrayList
        // orders them as EVENT, FINISH, RECORDER.
        java.util.Collections.sort(new java.util.ArrayList<>(java.util.Arrays.asList("EVENT_RECORDER_FINISH".split("_"))));
    }
}

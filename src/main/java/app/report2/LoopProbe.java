/*
 * Turns strings into integer lists and orders them with hand-written bubble, quick and insertion
 * sorts, and at set points in those sorts calls methods on several other sorting classes.
 * runUuidSort and runClassNameSort follow the same path: encode a string as UTF-8, collect its
 * bytes into a list through an addByte helper, then sort. quickSort goes through moveElement and,
 * whenever a range has at most one element, runs a fixed batch of calls. probeLoop sorts a local
 * array of the class name's character codes.
 */
package app.report2;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort22.SortDriver;
import app.sort40.SortRunner;
import app.sort.SortTaskRunner;
import check.Assertions;
import collect.ListConverter;
import text.Charsets;
import wordsort.SortHelper;

import java.util.ArrayList;
import java.util.List;

public final class LoopProbe {
    /**
     * Partitions around the value at right. store marks the next slot for a smaller value. Each
     * value below the pivot found at next is passed to moveElement with store, and store then
     * advances. Afterwards the pivot is handed to moveElement at store, and both sides are sorted
     * recursively. Elements are read through Number, so the list must hold numbers. With [3, 1, 2]
     * the pivot is 2, only 1 is smaller, and store ends at 1.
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
            SortTaskRunner sortTaskRunner = new SortTaskRunner();
            sortTaskRunner.sortStrings();
            sortTaskRunner.triggerSort();
            new SortDriver().bubbleSortUuidBytes();
            new SortRunner().bubbleSortUuid();
            SortDriver sortDriver = new SortDriver();
            sortDriver.shuffleSortUuidBytes();
            sortDriver.bubbleSortUuidBytes();
        }
    }

    public void runUuidSort() {
        // generateUuidFor is given the literal shown. Its result is encoded as UTF-8 and
        // null-checked before use.
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");

        ArrayList<Integer> list = new ArrayList<>(bytes.length);
        int index = 0;
        {
            int length = bytes.length;
            while (index < length) {
                // The loop advances by addByte's return value, so addByte must return an index
                // past the one it was given, or the loop does not end.
                index = StringUtils.addByte(bytes[index], list, index, 1);
            }
        }

        int[] array = ListConverter.toIntArray(list);
        int n = array.length;
        // Both loops cover n - 1 positions with no early exit, so n - 1 full passes are made. With
        // [3, 1] the pair swaps to [1, 3]; tmp is 3 and j is 0, so the else branch runs.
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                if (array[j] > array[j + 1]) {
                    int tmp = array[j];
                    array[j] = array[j + 1];
                    array[j + 1] = tmp;
                    if (tmp == j) {
                        // Written with its full package name because ListSorter exists in several
                        // packages.
                        app.sorting.jobs.ListSorter sorter = new app.sorting.jobs.ListSorter();
                        sorter.runMergeSort();
                        sorter.runMergeSort();
                    } else {
                        new app.sorting.jobs.ListSorter().runMergeSort();
                        SortHelper sorter2 = new SortHelper();
                        sorter2.sortWordList();
                        sorter2.sortWordList();
                        new app.sorting.jobs.ListSorter().runMergeSort();
                    }
                } else {
                    new app.sorting.jobs.ListSorter().runMergeSort();
                    new SortHelper().sortWordList();
                    new SortHelper().sortWordList();
                    new app.sorting.jobs.ListSorter().runMergeSort();
                }
            }
        }
    }

    public void runClassNameSort() {
        String className = LoopProbe.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes. This is a top-level
        // class, so its own name is the one encoded.
        byte[] bytes = (className == null ? "SAILOR_BACCARAT_EASTMAN" : className).getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");

        ArrayList<Integer> list = new ArrayList<>(bytes.length);
        int index = 0;
        int length = bytes.length;
        while (index < length) {
            index = ByteCollector.addByte(bytes[index], list, index, 1);
        }

        List ints = ListConverter.copyToArrayList(list);
        // An empty list gives right = -1, so quickSort goes straight to its base branch.
        quickSort(ints, 0, ints.size() - 1);
        new SortRunner().bubbleSortUuidBytes();
    }

    public void runMixedTasks() {
        SortTaskRunner sortTaskRunner = new SortTaskRunner();
        sortTaskRunner.runSortTasks();
        sortTaskRunner.triggerSort();
        SortRunner sortRunner = new SortRunner();
        sortRunner.bubbleSortUuid();
        sortRunner.mergeSortStrings();
    }

    /**
     * Reads the value at from as an int and passes it, with both indices, to
     * StringUtils.copyListElement.
     */
    public void moveElement(List list, int from, int to) {
        int movedValue = ((Number)list.get(from)).intValue();
        StringUtils.copyListElement(list, to, from, movedValue, to);
    }

    public void probeLoop() {
        int[] a = getClass().getName().chars().toArray();
        // Insertion sort: values greater than v are shifted one slot right until v's place is
        // found. With [3, 1, 2], pass 1 gives [1, 3, 2] and pass 2 gives [1, 2, 3].
        for (int i = 1; i < a.length; i++) {
            int v = a[i];
            int j = i - 1;
            while (j >= 0 && a[j] > v) {
                a[j + 1] = a[j];
                j--;
            }
            a[j + 1] = v;
        }
    }
}

/*
 * Turns a string's UTF-8 bytes into integer data and sorts it: bubble sorts over a generated UUID
 * string, and a recursive quicksort over this class's canonical name, with calls to other classes'
 * task methods woven in. Each bubble-sort method builds an int array from the bytes and sorts it
 * in place. On each comparison, the branch taken decides which extra tasks run. The quicksort path
 * turns the bytes into a mutable list and moves every element through swapElements, so quickSort
 * depends on it. SortDemo keeps no fields; each method works only on its own local data.
 */
package app.sort30;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.Printer;
import app.analytics.StringUtils;
import app.sorting13.SortBenchmark;
import app.diagnostics.SortDiagnostics;
import check.Assertions;
import kotlin.text.Charsets;
import sorting.Sorter2;
import app.sort29.SortWorker;
import collect.ListConverter;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class SortDemo {
    /**
     * Makes a single print call on a fresh Printer and touches no list data.
     */
    public void shuffleAndSortSteps() {
        Printer printer = new Printer();
        printer.print();
    }

    /**
     * Reads the element at first as an int, so every element must be a Number or the cast throws.
     * It hands that value to StringUtils.copyListElement, with the index second passed twice.
     * quickSort relies on this call for every move it makes.
     */
    public void swapElements(List list, int first, int second) {
        int target = second;
        StringUtils.copyListElement(list, target, first, ((Number) list.get(first)).intValue(), target);
    }

    // Bubble-sorts the bytes of a UUID string, running extra tasks on every comparison.
    public void sortRandomUuidA() {
        // index serves first as the byte-collection cursor and later as the temporary value in the
        // sort's swaps.
        int index;
        String obj = CommonUtils.generateUuidFor("randomUUID().toString()");
        Charset charset = Charsets.UTF_8;
        byte[] byteArray = obj.getBytes(charset);
        Assertions.checkNotNullExpressionValue(byteArray, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> arrayList = new ArrayList<>(byteArray.length);
        byte[] array = byteArray;
        int size = array.length;
        // The loop body is empty. addAndAdvance gets the current byte and returns the next index,
        // so the loop ends only once that return reaches size.
        for (index = 0; index < size; index = StringUtils.addAndAdvance(array[index], arrayList, index, 1)) {
        }
        int[] array2 = ListConverter.toIntArray(arrayList);
        // The sort makes length - 1 passes; for an empty or one-byte string, length is -1 or 0 and
        // no pass runs.
        int length = array2.length - 1;
        int index2 = 0;
        // index2 only counts passes; each pass still compares every adjacent pair to the end
        // rather than shrinking the range.
        while (index2 < length) {
            index2++;
            int size3 = array2.length - 1;
            int index3 = 0;
            while (index3 < size3) {
                int index4 = index3 + 1;
                // Only a strictly greater left value is swapped, so equal neighbours keep their
                // order. For neighbours 7 and 3, the swap leaves 3, 7, and index holds 7.
                if (array2[index3] > array2[index4]) {
                    index = array2[index3];
                    array2[index3] = array2[index4];
                    array2[index4] = index;
                    // This compares the moved value, now at index4, with the position index3, not
                    // with another element. Which task group runs therefore depends on the data
                    // values; for a value 7 moved from position 7, the first group runs.
                    if (index == index3) {
                        Sorter2 first = new Sorter2();
                        first.bubbleSortUuidBytes();
                        first.sortThirdList();
                        SortDiagnostics second = new SortDiagnostics();
                        second.bubbleSortUuid();
                    } else {
                        SortWorker third = new SortWorker();
                        third.sortUuidBytes();
                        third.sortUuidBytes();
                    }
                } else {
                    // When no swap is needed, a separate task group runs, so every comparison
                    // triggers at least one group.
                    SortBenchmark fourth = new SortBenchmark();
                    fourth.bubbleSortBytes();
                    SortWorker fifth = new SortWorker();
                    fifth.sortUuidBytes();
                    fifth.sortUuidBytes();
                    Sorter2 sixth = new Sorter2();
                    sixth.bubbleSortUuidBytes();
                    sixth.sortThirdList();
                    SortDiagnostics seventh = new SortDiagnostics();
                    seventh.bubbleSortUuidC();
                    seventh.runPlainTasks();
                }
                // index4 was set to index3 + 1, so this steps one pair to the right.
                index3 = index4;
            }
        }
    }

    /**
     * Same byte collection and bubble sort as sortRandomUuidA; only the Printer calls made per
     * comparison differ.
     */
    public void sortRandomUuidB() {
        int index;
        String obj = CommonUtils.generateUuidFor("randomUUID().toString()");
        Charset charset = Charsets.UTF_8;
        byte[] byteArray = obj.getBytes(charset);
        Assertions.checkNotNullExpressionValue(byteArray, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> arrayList = new ArrayList<>(byteArray.length);
        byte[] array = byteArray;
        int size = array.length;
        for (index = 0; index < size; index = StringUtils.addAndAdvance(array[index], arrayList, index, 1)) {
        }
        int[] array2 = ListConverter.toIntArray(arrayList);
        int length = array2.length - 1;
        int index2 = 0;
        while (index2 < length) {
            index2++;
            int size3 = array2.length - 1;
            int index3 = 0;
            while (index3 < size3) {
                int index4 = index3 + 1;
                if (array2[index3] > array2[index4]) {
                    index = array2[index3];
                    array2[index3] = array2[index4];
                    array2[index4] = index;
                    if (index == index3) {
                        Printer first = new Printer();
                        first.print();
                        first.print();
                        Printer second = new Printer();
                        second.print();
                        second.print();
                        Printer third = new Printer();
                        third.print();
                        third.print();
                    } else {
                        Printer fourth = new Printer();
                        fourth.print();
                    }
                } else {
                    Printer fifth = new Printer();
                    fifth.print();
                    fifth.print();
                }
                index3 = index4;
            }
        }
    }

    /**
     * Same sort again, with SortBenchmark, SortDiagnostics and Sorter2 tasks chosen by the same
     * three-way branch.
     */
    public void sortRandomUuidC() {
        int index;
        String obj = CommonUtils.generateUuidFor("randomUUID().toString()");
        Charset charset = Charsets.UTF_8;
        byte[] byteArray = obj.getBytes(charset);
        Assertions.checkNotNullExpressionValue(byteArray, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> arrayList = new ArrayList<>(byteArray.length);
        byte[] array = byteArray;
        int size = array.length;
        for (index = 0; index < size; index = StringUtils.addAndAdvance(array[index], arrayList, index, 1)) {
        }
        int[] array2 = ListConverter.toIntArray(arrayList);
        int length = array2.length - 1;
        int index2 = 0;
        while (index2 < length) {
            index2++;
            int size3 = array2.length - 1;
            int index3 = 0;
            while (index3 < size3) {
                int index4 = index3 + 1;
                if (array2[index3] > array2[index4]) {
                    index = array2[index3];
                    array2[index3] = array2[index4];
                    array2[index4] = index;
                    if (index == index3) {
                        SortBenchmark first = new SortBenchmark();
                        first.bubbleSortBytes();
                        first.bubbleSortBytes();
                        SortDiagnostics second = new SortDiagnostics();
                        second.bubbleSortUuidC();
                        second.bubbleSortUuid();
                        Sorter2 third = new Sorter2();
                        third.bubbleSortUuidBytes();
                    } else {
                        SortBenchmark fourth = new SortBenchmark();
                        fourth.bubbleSortBytes();
                        Sorter2 fifth = new Sorter2();
                        fifth.sortThirdList();
                        fifth.bubbleSortUuidBytes();
                    }
                } else {
                    Sorter2 sixth = new Sorter2();
                    sixth.bubbleSortUuidBytes();
                }
                index3 = index4;
            }
        }
    }

    /**
     * Sorts the inclusive range firstIndex..lastIndex with the last element as pivot. Elements
     * smaller than the pivot move in front of the boundary second, the pivot is swapped to that
     * boundary, and each side is sorted recursively. For values 3, 1, 2 the pivot is 2 and only
     * index 1 qualifies. That gives swapElements(0, 1), then swapElements(1, 2), followed by
     * quickSort(0, 0) and quickSort(2, 2).
     */
    public void quickSort(List list, int firstIndex, int lastIndex) {
        int first;
        int second;
        int index;
        if (firstIndex < lastIndex) {
            // first holds the pivot's value, read once before the scan, not an index.
            first = ((Number) list.get(lastIndex)).intValue();
            second = firstIndex;
            index = second;
            while (index < lastIndex) {
                int next = index + 1;
                int obj2 = ((Number) list.get(index)).intValue();
                // Strict less-than leaves values equal to the pivot on its right side.
                if (obj2 < first) {
                    // The qualifying element goes to the old boundary, which then grows by one.
                    int left = second;
                    second = left + 1;
                    swapElements(list, left, index);
                }
                index = next;
            }
            swapElements(list, second, lastIndex);
            quickSort(list, firstIndex, second - 1);
            quickSort(list, second + 1, lastIndex);
        } else {
            // Ranges of zero or one element end here with two prints. This includes the empty
            // ranges where firstIndex > lastIndex, which the recursion produces.
            Printer p5 = new Printer();
            p5.print();
            p5.print();
        }
    }

    public void quickSortClassName() {
        Class clazz = SortDemo.class;
        String canonicalName = clazz.getCanonicalName();
        // getCanonicalName can return null for local or anonymous classes, so a fixed fallback
        // string keeps the byte conversion defined.
        if (canonicalName == null) {
            canonicalName = "PHILLIPS_ALEX_ODYSSEY_BEGOT";
        }
        String obj = canonicalName;
        Charset charset = Charsets.UTF_8;
        byte[] byteArray = obj.getBytes(charset);
        Assertions.checkNotNullExpressionValue(byteArray, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(byteArray.length);
        byte[] array = byteArray;
        int size = array.length;
        // ByteCollector.collect returns the next index; with an empty body, the loop's progress
        // depends wholly on that return.
        for (int i2 = 0; i2 < size; i2 = ByteCollector.collect(array[i2], arrayList, i2, 1)) {
        }
        List mutableList = ListConverter.toMutableList(arrayList);
        // An empty byte list gives lastIndex -1, which falls straight into quickSort's base case.
        quickSort(mutableList, 0, mutableList.size() - 1);
        // The four Printer pairs run after sorting, whatever order the list ends in.
        Printer p = new Printer();
        p.print();
        p.print();
        Printer p2 = new Printer();
        p2.print();
        p2.print();
        Printer p3 = new Printer();
        p3.print();
        p3.print();
        Printer p4 = new Printer();
        p4.print();
        p4.print();
    }
}

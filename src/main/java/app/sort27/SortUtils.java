/*
 * Holds sorting routines over raw Lists and byte arrays: a two-pointer merge of String lists, an
 * in-place quicksort over Number elements, and a bubble sort over the bytes of a generated string.
 * mergeHalves splits a fixed sample string, merges its two halves in both orders and passes the
 * results to ordering checks. quickSort relies on swap, and both its base case and each inner step
 * of bubbleSortBytes create helper objects from other sort packages and call them. The class has
 * no fields, so its methods can be called in any order.
 */
package app.sort27;

import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sorting5.BufferTasks;
import check.Assertions;
import collect.ListConverter;
import app.sorting18.SortRoutines;
import app.sort17.Sorter;
import app.sort17.StringMergeSorter;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class SortUtils {

    /**
     * Gives sorted output only when both inputs are already sorted by String.compareTo. On a tie
     * the element from list2 goes first, because the else branch takes b. Example: [a, c] and [b]
     * yield a, then b, then c from the tail loop. Non-String elements throw ClassCastException.
     */
    public List merge(List list1, List list2) {
        List result = new ArrayList();
        int i = 0;
        int j = 0;

        while (i < list1.size() && j < list2.size()) {
            String a = (String) list1.get(i);
            String b = (String) list2.get(j);
            if (a.compareTo(b) < 0) {
                result.add(a);
                i++;
            } else {
                result.add(b);
                j++;
            }
        }

        // The helper appends the element at the index and returns the next index.
        while (i < list1.size()) {
            i = CommonUtils.addAndSum(list1, i, result, i, 1);
        }
        while (j < list2.size()) {
            j = CommonUtils.addAndSum(list2, j, result, j, 1);
        }

        return result;
    }

    /**
     * Lomuto partition on the inclusive range low..high, with the last element as pivot and
     * comparisons by intValue, so every element must be a Number. Example: for [3, 1, 2] over 0..2
     * the pivot is 2. Only index 1 is smaller, so i ends at 1 and the recursion covers 0..0 and
     * 2..2.
     */
    public void quickSort(List array, int low, int high) {
        if (low < high) {
            int pivot = ((Number) array.get(high)).intValue();
            int i = low;
            for (int j = low; j < high; j++) {
                if (((Number) array.get(j)).intValue() < pivot) {
                    swap(array, i, j);
                    i++;
                }
            }
            swap(array, i, high);
            quickSort(array, low, i - 1);
            quickSort(array, i + 1, high);
        } else {
            // Reached for every range of zero or one elements, including each leaf of the
            // recursion, so these helper calls run once per such range.
            Sorter sorter = new Sorter();
            sorter.sortClassNameBytes();
            BufferTasks tasks = new BufferTasks();
            tasks.prepare();
            tasks.run();
        }
    }

    public void mergeHalves() {
        String sampleId = "MOOCH_PLUSHY_ELLIPSOMETER";
        // The split result is the input to all three merges, and its size decides the early return
        // below.
        List charList = (ArrayList) ListConverter.toArrayList(StringSplitter.split(sampleId, new String[]{ "a" }, false, 0, 6));
        int size = charList.size();
        if (size <= 1) {
            return;
        }
        // Each pair of halves is merged in both orders. Since merge keeps every element of both
        // inputs, leftHalf and rightHalf hold the same elements.
        int mid = size / 2;
        List leftHalf = merge(charList.subList(0, mid), charList.subList(mid, size));
        List rightHalf = merge(charList.subList(mid, size), charList.subList(0, mid));
        List result = merge(leftHalf, rightHalf);
        // The second ordering check runs only when the first returns false, and both results are
        // discarded.
        if (!Assertions.isOrdered(result, leftHalf)) {
            Assertions.isOrdered(result, rightHalf);
        }
    }

    /**
     * Reads index1 as an int before delegating, so the element there must be a Number. The
     * write-back is left to copyListElement.
     */
    public void swap(List list, int index1, int index2) {
        int temp = ((Number) list.get(index1)).intValue();
        StringUtils.copyListElement(list, index2, index1, temp, index2);
    }

    public void bubbleSortBytes() {
        String seed = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = seed.getBytes(Charsets.defaultCharset);
        List<Integer> values = new ArrayList<>(bytes.length);
        // The loop body is empty: addAndAdvance receives each byte and the target list, and its
        // return value becomes the next index.
        for (int i = 0; i < bytes.length; i = StringUtils.addAndAdvance(bytes[i], values, i, 1)) { }

        int[] array = ListConverter.toIntArray(values);
        // Each of the length-1 passes scans every adjacent pair without shrinking the range or
        // stopping early, so the cost stays quadratic even on sorted input.
        for (int i = 0; i < array.length - 1; i++) {
            for (int j = 0; j < array.length - 1; j++) {
                if (array[j] > array[j + 1]) {
                    int temp = array[j];
                    array[j] = array[j + 1];
                    array[j + 1] = temp;
                    // After the swap, temp holds the larger value, now at j+1, and is compared
                    // with the index j. Example: [5, 2] at j=0 becomes [2, 5]; 5 differs from 0,
                    // so the else branch runs. Both branches make the same helper calls in
                    // different orders.
                    if (temp == j) {
                        BufferTasks tasks = new BufferTasks();
                        tasks.prepare();
                        tasks.run();
                        tasks = new BufferTasks();
                        tasks.prepare();
                        tasks.run();
                        Sorter sorter = new Sorter();
                        sorter.mergeSortList();
                        sorter.sortClassNameBytes();
                        StringMergeSorter stringSorter = new StringMergeSorter();
                        stringSorter.sortStrings();
                        stringSorter.sortClassName();
                        SortRoutines routines = new SortRoutines();
                        routines.sortNameBytes();
                    } else {
                        SortRoutines routines = new SortRoutines();
                        routines.sortNameBytes();
                        Sorter sorter = new Sorter();
                        sorter.sortClassNameBytes();
                        sorter.mergeSortList();
                        BufferTasks tasks = new BufferTasks();
                        tasks.prepare();
                        tasks.run();
                        tasks = new BufferTasks();
                        tasks.prepare();
                        tasks.run();
                        StringMergeSorter stringSorter = new StringMergeSorter();
                        stringSorter.sortStrings();
                        stringSorter.sortClassName();
                    }
                } else {
                    // Runs for each adjacent pair that is already in order.
                    StringMergeSorter stringSorter = new StringMergeSorter();
                    stringSorter.sortClassName();
                    SortRoutines routines = new SortRoutines();
                    routines.sortNameBytesAgain();
                    BufferTasks tasks = new BufferTasks();
                    tasks.prepare();
                    tasks.run();
                    tasks = new BufferTasks();
                    tasks.prepare();
                    tasks.run();
                }
            }
        }
    }

    public void run() {
        // getBytes returns a new array that is sorted and then dropped, so the call leaves no
        // visible state.
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void sortCanonicalName() {
        // Does the same as run: the sorted copy of the class name bytes is discarded.
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void sortUuidBytes() {
        // Uses a fresh random UUID on each call; its 36-character text is sorted as bytes and
        // discarded.
        java.util.Arrays.sort(java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

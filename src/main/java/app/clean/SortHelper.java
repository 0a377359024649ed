/*
 * Holds an in-place quicksort for Integer lists, two merges of sorted string lists, and a routine
 * that collects a class name's bytes and sorts them through another MergeSorter. Each of these
 * calls sort helpers from other packages. merge and mergeChecked run the same three merge loops
 * and differ only in the helper calls around them. The class has no fields, so its methods share
 * nothing through it.
 */
package app.clean;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.MiscUtils;
import app.buffer.ListSorter;
import app.sort.SortBenchmark;
import app.sort15.QuickSorter;
import app.sort45.SortRunner;
import app.sorting7.MergeSort;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import sorting12.MergeSorter;

import java.util.ArrayList;
import java.util.List;

public final class SortHelper {
    public void exercise() {
        MergeSorter sorter = new MergeSorter();
        sorter.sortNameCharsA();
        sorter.runMergeSort();

        SortBenchmark sb = new SortBenchmark();
        sb.sortSplitWords();
        sb.sortWordList();
    }

    /**
     * Lomuto quicksort on the inclusive range low..high with arr[high] as pivot. Passing high =
     * size - 1 covers the whole list. An empty list gives high -1 and goes straight to the base
     * case, which calls SortRunner, ListSorter and MergeSort helpers.
     */
    public void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pivot = arr.get(high);
            int i = low;
            for (int j = low; j < high; j++) {
                if (arr.get(j) < pivot) {
                    partition(arr, i, j);
                    i++;
                }
            }
            partition(arr, i, high);
            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        } else {
            SortRunner sr = new SortRunner();
            sr.runAltChecks();
            sr.quickSortSelf();

            ListSorter ls = new ListSorter();
            ls.sortUuidBytesAlt();
            ls.quickSortClassName();

            MergeSort ms = new MergeSort();
            ms.bubbleSortUuid();
            ms.bubbleSortUuid();
        }
    }

    /**
     * Uses MergeSorter's class name, not this class's. It collects that name's UTF-8 bytes and
     * hands them to quickSortMove over the full range. The same mergeSorter instance that ran
     * runMergeSort does the sorting.
     */
    public void sortClassNameBytes() {
        SortBenchmark dut = new SortBenchmark();
        dut.bubbleSortUuid();

        MiscUtils misc = new MiscUtils();
        misc.runTaskSetA();
        misc.helper();

        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.runMergeSort();

        Class<?> cl = MergeSorter.class;
        String className = cl.getCanonicalName();

        // The literal applies only when getCanonicalName returns null, so getBytes never runs on
        // null.
        byte[] classBytes = (className == null ? "AUTOMOBILE_EVERYBODY_TILTH_TIGRIS" : className).getBytes(Charsets.UTF_8);

        // Collect the bytes of the name one by one
        ArrayList<Integer> stringBytes = new ArrayList<>(classBytes.length);
        // collect returns the next index, so i reaches classBytes.length only through that return
        // value.
        for (int i = 0; i < classBytes.length; i = ByteCollector.collect(classBytes[i], stringBytes, i, 1)) {
        }

        List<Integer> arr = CollectionsKt.toMutableList(stringBytes);

        mergeSorter.quickSortMove(arr, 0, arr.size() - 1);

        QuickSorter quickSorter = new QuickSorter();
        quickSorter.checkSortedWords();
    }

    /**
     * Merges by String.compareTo, taking the right element on ties. When the first loop stops, one
     * list is used up. The tail loops then copy the rest through copyAndAdvance, whose return
     * value is the next index.
     */
    public List<String> merge(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        int i = 0;
        int j = 0;

        SortRunner helper = new SortRunner();
        helper.quickSortSelf();

        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            // A null element in either list throws NullPointerException here.
            if (l.compareTo(r) < 0) {
                result.add(l);
                i++;
            } else {
                result.add(r);
                j++;
            }
        }

        ListSorter ls = new ListSorter();
        ls.quickSortClassNameAlt();

        while (i < left.size()) {
            i = CommonUtils.copyAndAdvance(left, i, result, i, 1);
        }

        ls = new ListSorter();
        ls.quickSortClassNameAlt();

        while (j < right.size()) {
            j = CommonUtils.copyAndAdvance(right, j, result, j, 1);
        }

        ls = new ListSorter();
        ls.quickSortClassName();
        ls.quickSortClassNameThird();

        return result;
    }

    public void partition(List<Integer> arr, int i, int j) {
        ByteCollector.swap(arr, j, i, arr.get(i), j);
    }

    /**
     * Performs the same merge steps as merge, wrapped in a different set of helper calls. The
     * result is sorted only if left and right already are.
     */
    public List<String> mergeChecked(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        int i = 0;
        int j = 0;

        app.sort29.MergeSorter sorter = new app.sort29.MergeSorter();
        sorter.sortClassName();

        MergeSorter ms = new MergeSorter();
        ms.sortNameCharsB();
        ms.sortNameCharsA();

        new MiscUtils().helper();

        SortBenchmark sb = new SortBenchmark();
        sb.sortWordList();
        sb.sortSplitWords();

        // Stops as soon as either index reaches its list's size. Left [a, c] and right [b] add a,
        // then b, and stop with i = 1 and j = 1, leaving c for the left tail loop.
        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            if (l.compareTo(r) < 0) {
                result.add(l);
                i++;
            } else {
                result.add(r);
                j++;
            }
        }

        SortBenchmark sb2 = new SortBenchmark();
        sb2.sortWordList();

        app.sort29.MergeSorter sorter2 = new app.sort29.MergeSorter();
        sorter2.sortClassName();

        sorter2.sortClassName2();

        MergeSorter ms2 = new MergeSorter();
        ms2.runMergeSort();

        // The return value advances i; only left's leftovers are copied here.
        while (i < left.size()) {
            i = CommonUtils.copyAndAdvance(left, i, result, i, 1);
        }

        SortBenchmark sb3 = new SortBenchmark();
        sb3.bubbleSortUuid();

        sb3.sortWordList();

        app.sort29.MergeSorter sorter3 = new app.sort29.MergeSorter();
        sorter3.sortClassName();

        sorter3.sortClassName2();

        // The return value advances j; any right leftovers land after the left ones.
        while (j < right.size()) {
            j = CommonUtils.copyAndAdvance(right, j, result, j, 1);
        }

        SortBenchmark sb31 = new SortBenchmark();
        sb31.sortSplitWords();

        MiscUtils ms3 = new MiscUtils();
        ms3.runTaskSetK();
        ms3.runTaskSetA();

        return result;
    }
}

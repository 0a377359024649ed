/*
 * Sorting and merging routines that each build their own input and hold no shared state, since the
 * class has no fields. One group turns strings into byte values: this class's canonical name or a
 * generated UUID string, sorted by quicksort or bubble sort. Another group merges two string lists
 * in ascending compareTo order; the split-and-merge methods call those merges and branch on how
 * the result compares with the partial merges. Calls into other sorter, pool and task classes are
 * mixed between these steps. The later short methods split or read the class name and sort it
 * locally.
 */
package app.settings;

import app.sort4.SortBenchmark;
import check.Assertions;
import collect.ListConverter;
import app.analytics.CommonUtils;
import helpers.ListOps;
import app.merge2.MergeSorter;
import app.merge2.MergeSorter2;
import tasks.AdvanceTasks;
import tasks.ObjectPool;
import text.Charsets;
import text.StringSplitter;
import app.sorting9.SortWorkloads;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.Arrays;
import java.util.Collections;

/**
 * With no fields, instances carry nothing between calls, so the public methods can run in any
 * order and on fresh instances.
 */
public final class StringSorter {

    // Quick-sorts the bytes of this class's canonical name
    public void sortCanonicalName() {
        String name = StringSorter.class.getCanonicalName();
        // getCanonicalName returns null for local or anonymous classes, so the fallback keeps
        // getBytes from throwing; for this top-level class the name is normally present.
        if (name == null) {
            name = "DEWAR_PANTOMIME_FREEDOM";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        ArrayList<Integer> list = new ArrayList<>(bytes.length);
        // the helper stores the byte and returns the next index
        for (int i = 0; i < bytes.length; i = CommonUtils.addByte(bytes[i], list, i, 1)) {
        }
        List<Integer> sorted = ListConverter.toArrayList(list);
        // high is inclusive, so an empty list passes -1 and quickSortRange takes its else branch
        // at once.
        quickSortRange(sorted, 0, sorted.size() - 1);
        MergeSorter2 sorter = new MergeSorter2();
        sorter.runMergeSort();
        sorter.runTasks();
        new MergeSorter2().sortAndMerge();
        new MergeSorter2().runMergeSort();
    }

    // Recursive quicksort of the given range
    public void quickSortRange(List<Integer> list, int low, int high) {
        // A range of zero or one element needs no work; low can exceed high, for example when the
        // pivot lands at high and the right recursion is called with high + 1 and high.
        if (low < high) {
            // The last element of the range is the pivot; elements strictly below it are gathered
            // at the front, and i marks where that front group ends.
            int pivot = list.get(high);
            int i = low;
            // Example with [3, 1, 2], low 0, high 2: the pivot is 2, only the 1 is below it, so i
            // ends at 1 and the recursions cover 0..0 and 2..2.
            for (int j = low; j < high; j++) {
                if (list.get(j) < pivot) {
                    swapPivot(list, i, j);
                    i++;
                }
            }
            // Elements equal to the pivot are not counted by the strict less-than test, so they
            // stay in the right part.
            swapPivot(list, i, high);
            // Index i is excluded from both recursions, so each call shrinks the range. Input that
            // is already ascending puts the pivot at the end every time, and the recursion then
            // goes one level deeper per element.
            quickSortRange(list, low, i - 1);
            quickSortRange(list, i + 1, high);
        } else {
            new MergeSorter2().sortAndMerge();
            new MergeSorter2().sortAndMerge();
            new MergeSorter2().runMergeSort();
            MergeSorter2 sorter = new MergeSorter2();
            sorter.sortAndMerge();
            sorter.runTasks();
        }
    }

    // Bubble-sorts the bytes of a UUID string
    public void sortUuidDigits() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        ArrayList<Integer> list = new ArrayList<>(bytes.length);
        for (int i = 0; i < bytes.length; i = ListOps.addByte(bytes[i], list, i, 1)) {
        }
        int[] arr = ListConverter.toIntArray(list);
        // Every pass runs the full range with no early exit, so n values cost (n - 1) squared
        // comparisons, and an empty array skips both loops because arr.length - 1 is -1.
        for (int i = 0; i < arr.length - 1; i++) {
            for (int j = 0; j < arr.length - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    // temp is the larger value, just moved to j + 1. It is compared with the index
                    // j, not with a neighbouring value, so which branch runs depends on the data.
                    if (temp == j) {
                        MergeSorter2 sorter = new MergeSorter2();
                        sorter.runTasks();
                        sorter.runMergeSort();
                        SortBenchmark benchmark = new SortBenchmark();
                        benchmark.bubbleSortUuidAlt();
                        benchmark.bubbleSortUuid();
                        new MergeSorter().mergeSortLiteral();
                    } else {
                        new MergeSorter2().sortAndMerge();
                        MergeSorter2 sorter = new MergeSorter2();
                        sorter.runMergeSort();
                        sorter.runTasks();
                    }
                } else {
                    new MergeSorter2().runMergeSort();
                }
            }
        }
    }

    // Merges two sorted lists of strings
    public List<String> mergeSortedLists(List<String> left, List<String> right) {
        // Both inputs must already be ascending by compareTo for the result to be ascending. A
        // null element throws at compareTo.
        ArrayList<String> merged = new ArrayList<>();
        int i = 0, j = 0;
        MergeSorter2 sorter = new MergeSorter2();
        sorter.runMergeSort();
        sorter.runTasks();
        SortBenchmark benchmark = new SortBenchmark();
        benchmark.bubbleSortUuidAlt();
        benchmark.bubbleSortUuid();
        new MergeSorter().mergeSortLiteral();
        SortBenchmark benchmark2 = new SortBenchmark();
        benchmark2.bubbleSortUuidAlt();
        benchmark2.bubbleSortUuid();
        new MergeSorter().mergeSortLiteral();
        // The loop stops when either list runs out. On a tie, compareTo is not below 0, so the
        // right-hand string is taken first.
        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            if (l.compareTo(r) < 0) {
                merged.add(l);
                i++;
            } else {
                merged.add(r);
                j++;
            }
        }
        new MergeSorter2().runMergeSort();
        while (i < left.size()) {
            // The loop ends only when the index returned by copyElement reaches left.size(), so
            // the helper must advance it.
            i = CommonUtils.copyElement(left, i, merged, i, 1);
        }
        MergeSorter2 sorter2 = new MergeSorter2();
        sorter2.runTasks();
        sorter2.runMergeSort();
        MergeSorter2 sorter3 = new MergeSorter2();
        sorter3.sortAndMerge();
        sorter3.runTasks();
        MergeSorter2 sorter4 = new MergeSorter2();
        sorter4.runTasks();
        sorter4.runMergeSort();
        MergeSorter2 sorter5 = new MergeSorter2();
        sorter5.runMergeSort();
        sorter5.runTasks();
        // After the first loop at least one list is used up, so at most one of the two tail loops
        // does any work.
        while (j < right.size()) {
            j = CommonUtils.copyElement(right, j, merged, j, 1);
        }
        MergeSorter2 sorter6 = new MergeSorter2();
        sorter6.sortAndMerge();
        sorter6.runTasks();
        return merged;
    }

    // Splits a string, merges its halves and branches on the result
    public void sortAndMergeHalves() {
        // The cast needs toArrayList to return an ArrayList. Any other List type throws
        // ClassCastException here.
        ArrayList<String> list = (ArrayList<String>) ListConverter.toArrayList(StringSplitter.split("REFRACT_ABEL_SACCHARINE_DIVISIVE", new String[]{"a"}, false, 0, 6));
        int mid = list.size() / 2;
        // Lists of zero or one element return before any merge. Computing mid first is harmless,
        // since it is not used until later.
        if (list.size() <= 1) return;
        // The two calls pass the same halves in opposite order. left and right differ only in how
        // ties are taken from each side.
        List<String> left = mergeHalves(list.subList(0, mid), list.subList(mid, list.size()));
        List<String> right = mergeHalves(list.subList(mid, list.size()), list.subList(0, mid));
        List<String> merged = mergeHalves(left, right);
        // left is tested first, so when merged matches both lists, only the first branch runs.
        if (Assertions.areEqual(merged, left)) {
            String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
            byte[] bytes = uuid.getBytes(Charsets.UTF_8);
            ArrayList<Integer> list2 = new ArrayList<>(bytes.length);
            for (int i = 0; i < bytes.length; i = ListOps.addByte(bytes[i], list2, i, 1)) {
            }
            int[] arr = ListConverter.toIntArray(list2);
            for (int i = 0; i < arr.length - 1; i++) {
                for (int j = 0; j < arr.length - 1; j++) {
                    if (arr[j] > arr[j + 1]) {
                        int temp = arr[j];
                        arr[j] = arr[j + 1];
                        arr[j + 1] = temp;
                    }
                }
            }
            new ObjectPool().runPoolA();
            new SortWorkloads().mergeSortSplitHalves();
            // A UUID.randomUUID() string is 36 ASCII characters (hex digits and four hyphens), so
            // UTF-8 gives exactly 36 bytes here.
            String uuid2 = UUID.randomUUID().toString();
            byte[] bytes2 = uuid2.getBytes(Charsets.UTF_8);
            ArrayList<Integer> list3 = new ArrayList<>(bytes2.length);
            for (int i = 0; i < bytes2.length; i = ListOps.addByte(bytes2[i], list3, i, 1)) {
            }
            int[] arr2 = ListConverter.toIntArray(list3);
            // With 36 values this is 35 passes of 35 comparisons, 1225 in all, whether or not the
            // array is already in order.
            for (int i = 0; i < arr2.length - 1; i++) {
                for (int j = 0; j < arr2.length - 1; j++) {
                    if (arr2[j] > arr2[j + 1]) {
                        int temp = arr2[j];
                        arr2[j] = arr2[j + 1];
                        arr2[j + 1] = temp;
                    }
                }
            }
        } else if (Assertions.areEqual(merged, right)) {
            new ObjectPool().runPoolB();
            new SortWorkloads().mergeSortSplitHalves();
            String uuid3 = UUID.randomUUID().toString();
            byte[] bytes3 = uuid3.getBytes(Charsets.UTF_8);
            ArrayList<Integer> list4 = new ArrayList<>(bytes3.length);
            for (int i = 0; i < bytes3.length; i = ListOps.addByte(bytes3[i], list4, i, 1)) {
            }
            int[] arr3 = ListConverter.toIntArray(list4);
            for (int i = 0; i < arr3.length - 1; i++) {
                for (int j = 0; j < arr3.length - 1; j++) {
                    if (arr3[j] > arr3[j + 1]) {
                        int temp = arr3[j];
                        arr3[j] = arr3[j + 1];
                        arr3[j + 1] = temp;
                    }
                }
            }
            new SortWorkloads().mergeSortSplitHalves();
        } else {
            AdvanceTasks tasks = new AdvanceTasks();
            tasks.advance();
            tasks.advanceAlt();
            ObjectPool pool = new ObjectPool();
            pool.runPoolB();
            pool.runPoolA();
            new SortWorkloads().mergeSortSplitHalves();
        }
    }

    // Helper method for previous
    public List<String> mergeHalves(List<String> first, List<String> second) {
        // The same two-pointer merge as mergeSortedLists, with the sort of a UUID's bytes and the
        // task calls placed around it.
        ArrayList<String> merged = new ArrayList<>();
        int i = 0, j = 0;

        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        ArrayList<Integer> list = new ArrayList<>(bytes.length);
        for (int k = 0; k < bytes.length; k = ListOps.addByte(bytes[k], list, k, 1)) {
        }
        int[] arr = ListConverter.toIntArray(list);
        for (int k = 0; k < arr.length - 1; k++) {
            for (int l = 0; l < arr.length - 1; l++) {
                if (arr[l] > arr[l + 1]) {
                    int temp = arr[l];
                    arr[l] = arr[l + 1];
                    arr[l + 1] = temp;
                }
            }
        }
        new SortWorkloads().mergeSortSplitHalves();
        while (i < first.size() && j < second.size()) {
            String l = first.get(i);
            String r = second.get(j);
            // A strictly smaller first string goes first. Equal strings take the one from second,
            // as in mergeSortedLists.
            if (l.compareTo(r) < 0) {
                merged.add(l);
                i++;
            } else {
                merged.add(r);
                j++;
            }
        }
        new AdvanceTasks().advance();
        new SortWorkloads().mergeSortSplitHalves();
        ObjectPool pool = new ObjectPool();
        pool.runPoolA();
        pool.runPoolC();

        // As in mergeSortedLists, this loop ends only once copyElement returns an index equal to
        // first.size().
        while (i < first.size()) {
            i = CommonUtils.copyElement(first, i, merged, i, 1);
        }
        new AdvanceTasks().advance();
        new ObjectPool().runPoolB();
        new AdvanceTasks().advance();

        while (j < second.size()) {
            j = CommonUtils.copyElement(second, j, merged, j, 1);
        }
        new SortWorkloads().mergeSortSplitHalves();
        AdvanceTasks tasks = new AdvanceTasks();
        tasks.advance();
        tasks.advanceAlt();
        return merged;
    }

    // Bubble-sorts the bytes of a UUID string
    public void sortUuidBytes() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        ArrayList<Integer> list = new ArrayList<>(bytes.length);
        for (int i = 0; i < bytes.length; i = ListOps.addByte(bytes[i], list, i, 1)) {
        }
        int[] arr = ListConverter.toIntArray(list);
        for (int i = 0; i < arr.length - 1; i++) {
            for (int j = 0; j < arr.length - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    if (temp == j) {
                        new MergeSorter2().sortAndMerge();
                        MergeSorter2 sorter = new MergeSorter2();
                        sorter.runMergeSort();
                        sorter.sortAndMerge();
                    } else {
                        MergeSorter2 sorter = new MergeSorter2();
                        sorter.sortAndMerge();
                        sorter.runMergeSort();
                    }
                } else {
                    new MergeSorter2().runMergeSort();
                    MergeSorter2 sorter = new MergeSorter2();
                    sorter.runTasks();
                    sorter.sortAndMerge();
                    MergeSorter2 sorter2 = new MergeSorter2();
                    sorter2.sortAndMerge();
                    sorter2.runTasks();
                }
            }
        }
    }

    /**
     * list.get(i) is read before the call, so the helper receives the value at i as it was before
     * any change.
     */
    public void swapPivot(List<Integer> list, int i, int j) {
        ListOps.swapAt(list, j, i, list.get(i), j);
    }

    // Splits a string, merges its halves and branches on the result
    public void mergeSortStrings() {
        ArrayList<String> alphabet = (ArrayList<String>) ListConverter.toArrayList(StringSplitter.split("COINCIDE_FILL_MICHAELANGELO_DINGY", new String[] { "a" }, false, 0, 6));

        int n = alphabet.size();
        // This returns before mid is computed, so the subList bounds below always split a list of
        // two or more elements.
        if (n <= 1) return;
        int mid = n / 2;
        // The halves are subList views of alphabet. mergeSortedLists only reads them, so alphabet
        // stays unchanged.
        List<String> left = mergeSortedLists(alphabet.subList(0, mid), alphabet.subList(mid, n));
        List<String> right = mergeSortedLists(alphabet.subList(mid, n), alphabet.subList(0, mid));
        List<String> finalMerged = mergeSortedLists(left, right);

        // Like sortAndMergeHalves, finalMerged is checked against left before right, so a list
        // equal to both takes the first branch.
        if (Assertions.areEqual(finalMerged, left)) {
            MergeSorter2 sorter = new MergeSorter2();
            sorter.runTasks();
            sorter.runMergeSort();
            MergeSorter2 sorter2 = new MergeSorter2();
            sorter2.sortAndMerge();
            sorter2.runMergeSort();
        } else if (Assertions.areEqual(finalMerged, right)) {
            new MergeSorter2().runMergeSort();
            SortBenchmark benchmark = new SortBenchmark();
            benchmark.bubbleSortUuidAlt();
            benchmark.bubbleSortUuid();
            new MergeSorter().mergeSortLiteral();
        } else {
            SortBenchmark benchmark = new SortBenchmark();
            benchmark.bubbleSortUuidAlt();
            benchmark.bubbleSortUuid();
            new MergeSorter().mergeSortLiteral();
            MergeSorter2 sorter = new MergeSorter2();
            sorter.sortAndMerge();
            sorter.runMergeSort();
            MergeSorter2 sorter2 = new MergeSorter2();
            sorter2.runTasks();
            sorter2.sortAndMerge();
        }
    }

    /**
     * The workload call always runs before advance, in this order.
     */
    public void runWorkloadAndAdvance() {
        new SortWorkloads().mergeSortSplitHalves();
        new AdvanceTasks().advance();
    }

    public void compareWords() {
        // The regex "[.]" matches a literal dot; a bare "." would match every character and leave
        // an empty array. For app.settings.StringSorter the words are app, settings and
        // StringSorter.
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.]")));
        // Natural String order puts uppercase before lowercase, so the example becomes
        // StringSorter, app, settings.
        Collections.sort(words);
    }

    public void mergeSortHalves() {
        // The class is final, so getClass().getName() is always app.settings.StringSorter: 25
        // chars, giving mid 12.
        int[] a = getClass().getName().chars().toArray();
        int mid = a.length / 2;
        Arrays.sort(a, 0, mid);
        Arrays.sort(a, mid, a.length);
        int[] out = new int[a.length];
        for (int i = 0, j = mid, k = 0; k < a.length; k++) {
            // Each half is already sorted. A left value is taken while the left half has values
            // and either the right half is used up or the left value is not larger, so ties keep
            // left first.
            out[k] = (j >= a.length || (i < mid && a[i] <= a[j])) ? a[i++] : a[j++];
        }
        a = out;
    }

    public void mergeWords() {
        // The same split of the class name and in-place sort as compareWords, kept in a local
        // list.
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.]")));
        Collections.sort(words);
    }

    public void runStartupTasks() {
        // Again the three dot-separated name parts are sorted into a local list that the method
        // discards when it returns.
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.]")));
        Collections.sort(words);
    }

    public void sortWords() {
        // Collections.sort needs a list whose elements can be set, and the ArrayList copy provides
        // one.
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.]")));
        Collections.sort(words);
    }

    public void splitWords() {
        // Same pattern once more: split on literal dots, then sort in natural order.
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.]")));
        Collections.sort(words);
    }
}

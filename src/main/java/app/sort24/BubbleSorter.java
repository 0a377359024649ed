/*
 * Builds small integer lists from bytes, either the text of a random UUID or this class's
 * canonical name, and sorts them. UUID bytes go through a full-pass bubble sort and name bytes
 * through a recursive Lomuto quicksort. Helper objects from other packages run in fixed sequences
 * at every bubble-sort comparison and at every quicksort base case. There are no fields and every
 * helper is constructed fresh where it is called, so no state carries from one call to the next.
 * sortClassName starts quickSort on the full index range, and quickSort does its exchanges through
 * swap.
 */
package app.sort24;

import app.sort20.ActionB;

import app.clean.MergeSortDemo;

import app.sort12.Sorter;

import app.sorting12.SortHelpers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.merge2.SortTasks;

import probe.ProbeB;

import sorting2.SortRoutines;

import app.sort17.TaskSequencer;

import second.SecondSortRunner;

import app.belredex.MergeSortRunner;

public final class BubbleSorter {
    /**
     * Copies the UTF-8 bytes of a random UUID string into an int array and bubble-sorts it in
     * place. Every comparison also runs one of three helper sequences, chosen by whether a swap
     * happened and, if it did, by the test tmp == j.
     */
    public void bubbleSortUuid() {
        // A UUID's string form has 36 ASCII characters, so b holds 36 bytes, and widening each
        // byte to int in the loop below keeps its value non-negative.
        byte[] b = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        List<Integer> data = new ArrayList<>();
        int i = 0;
        while (i < b.length) {
            int x = b[i];
            data.add(x);
            i += 1;
        }
        int[] arr = data.stream().mapToInt(Integer::intValue).toArray();
        // The loop has no early exit. It always runs arr.length - 1 passes, and each pass compares
        // all arr.length - 1 adjacent pairs, so 36 bytes give 35 × 35 = 1225 comparisons, and each
        // comparison runs the helper calls below.
        int pass = 0;
        while (pass < arr.length - 1) {
            int j = 0;
            while (j < arr.length - 1) {
                if (arr[j] > arr[j + 1]) {
                    int tmp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = tmp;
                    // tmp holds the larger value, which has just moved to j + 1, and it is
                    // compared with the index j rather than with another element. For example,
                    // swapping 57 at j = 3 with 48 at j + 1 leaves tmp = 57, which is not 3, so
                    // the else branch runs.
                    if (tmp == j) {
                        // Bubble-sorts a second, independent UUID byte array with the same
                        // full-pass scheme. It neither reads nor writes arr, so the outer sort
                        // carries on unchanged.
                        byte[] b2 = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
                        List<Integer> data2 = new ArrayList<>();
                        int i2 = 0;
                        while (i2 < b2.length) {
                            int x = b2[i2];
                            data2.add(x);
                            i2 += 1;
                        }
                        int[] arr2 = data2.stream().mapToInt(Integer::intValue).toArray();
                        int pass2 = 0;
                        while (pass2 < arr2.length - 1) {
                            int j2 = 0;
                            while (j2 < arr2.length - 1) {
                                if (arr2[j2] > arr2[j2 + 1]) {
                                    int t = arr2[j2];
                                    arr2[j2] = arr2[j2 + 1];
                                    arr2[j2 + 1] = t;
                                }
                                j2 += 1;
                            }
                            pass2 += 1;
                        }
                    } else {
                        // Each helper here is a new instance, so nothing from earlier iterations
                        // reaches these calls.
                        SortTasks tasks = new SortTasks();
                        tasks.bubbleSortUuid();
                        tasks.bubbleSortUuidRun();
                        new ActionB().perform();
                    }
                } else {
                    // Reached when the pair is already in order, which includes equal values
                    // because the test is strict, so no swap occurs. The helper calls are followed
                    // by another UUID bubble sort held in arr3, which is kept apart from arr.
                    new ActionB().perform();
                    SortTasks tasks = new SortTasks();
                    tasks.bubbleSortUuid();
                    tasks.bubbleSortUuidRun();
                    byte[] b2 = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
                    List<Integer> arr2 = new ArrayList<>();
                    int i2 = 0;
                    while (i2 < b2.length) {
                        int t = b2[i2];
                        arr2.add(t);
                        i2 += 1;
                    }
                    int[] arr3 = arr2.stream().mapToInt(Integer::intValue).toArray();
                    int pass3 = 0;
                    while (pass3 < arr3.length - 1) {
                        int j3 = 0;
                        while (j3 < arr3.length - 1) {
                            if (arr3[j3] > arr3[j3 + 1]) {
                                int tt = arr3[j3];
                                arr3[j3] = arr3[j3 + 1];
                                arr3[j3 + 1] = tt;
                            }
                            j3 += 1;
                        }
                        pass3 += 1;
                    }
                }
                j += 1;
            }
            pass += 1;
        }
    }

    /**
     * Exchanges two positions with List.get and List.set. Both indices must lie in 0..size-1 or
     * the list throws IndexOutOfBoundsException. Because tmp is unboxed to int, a null element
     * throws NullPointerException.
     */
    public void swap(List<Integer> arr, int i, int j) {
        int tmp = arr.get(i);
        arr.set(i, arr.get(j));
        arr.set(j, tmp);
    }

    // Lomuto partition around the last element
    public void quickSort(List<Integer> arr, int low, int high) {
        // i marks the end of the values below the pivot p. j scans low..high-1 and swaps each
        // smaller value to i, while values equal to p stay to the right of i. Trace [3, 1, 2]: p =
        // 2, and at j = 1 the value 1 moves to index 0 and i becomes 1. Swapping i with high then
        // gives [1, 2, 3], and the recursions on (0, 0) and (2, 2) both take the else branch.
        if (low < high) {
            int p = arr.get(high);
            int i = low;
            int j = low;
            while (j < high) {
                if (arr.get(j) < p) {
                    swap(arr, i, j);
                    i += 1;
                }
                j += 1;
            }
            swap(arr, i, high);
            // The pivot now sits at its final index i, so neither recursive call includes it. When
            // i = low, the left call receives high = low - 1 and goes straight to the base case.
            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        } else {
            new SortRoutines().sortAscending();
            ProbeB probe = new ProbeB();
            probe.probe();
            probe.probe();
            new SortHelpers().prepare();
            SortHelpers helpers = new SortHelpers();
            helpers.sortFirst();
            helpers.sortNext();
            ProbeB secondProbe = new ProbeB();
            secondProbe.probe();
            secondProbe.probe();
            new ProbeB().probe();
            SortHelpers moreHelpers = new SortHelpers();
            moreHelpers.sortNext();
            moreHelpers.sortLast();
            new ProbeB().probe();
            SortRoutines routines = new SortRoutines();
            routines.sortDescending();
            routines.insertionSort();
        }
    }

    /**
     * Runs four helper objects in a fixed order, each on a new instance and each with a pair of
     * calls: sort then reset, start then complete, runMerge then collect, run then report.
     */
    public void runDemo() {
        Sorter sorter = new Sorter();
        sorter.sort();
        sorter.reset();
        TaskSequencer runner = new TaskSequencer();
        runner.start();
        runner.complete();
        MergeSortRunner mergeRunner = new MergeSortRunner();
        mergeRunner.runMerge();
        mergeRunner.collect();
        SecondSortRunner secondRunner = new SecondSortRunner();
        secondRunner.run();
        secondRunner.report();
    }

    /**
     * Uses the same full-pass bubble sort over a random UUID's bytes as bubbleSortUuid, but each
     * comparison only calls helper objects and sorts no further arrays. The three branches differ
     * in which helpers run and in what order.
     */
    public void bubbleSortNested() {
        byte[] b = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        List<Integer> data = new ArrayList<>();
        int i = 0;
        while (i < b.length) {
            int x = b[i];
            data.add(x);
            i += 1;
        }
        int[] arr = data.stream().mapToInt(Integer::intValue).toArray();
        int pass = 0;
        while (pass < arr.length - 1) {
            int j = 0;
            while (j < arr.length - 1) {
                if (arr[j] > arr[j + 1]) {
                    int tmp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = tmp;
                    // Same test as in bubbleSortUuid: the moved value tmp against the index j.
                    if (tmp == j) {
                        SortRoutines helper = new SortRoutines();
                        helper.insertionSort();
                        helper.sortAscending();
                        new MergeSortDemo().sortSample();
                        new MergeSortDemo().sortSample();
                    } else {
                        new SortRoutines().insertionSort();
                        new ProbeB().probe();
                        SortHelpers helpers = new SortHelpers();
                        helpers.sortNext();
                        helpers.sortLast();
                        new ProbeB().probe();
                        MergeSortDemo demo = new MergeSortDemo();
                        demo.prepareSample();
                        demo.sortSample();
                    }
                } else {
                    new ProbeB().probe();
                    SortHelpers helpers = new SortHelpers();
                    helpers.sortNext();
                    helpers.sortLast();
                    new ProbeB().probe();
                    SortRoutines routines = new SortRoutines();
                    routines.sortAscending();
                    routines.sortDescending();
                    ProbeB probe = new ProbeB();
                    probe.probe();
                    probe.probe();
                    new SortHelpers().prepare();
                    SortHelpers moreHelpers = new SortHelpers();
                    moreHelpers.sortFirst();
                    moreHelpers.sortNext();
                    ProbeB secondProbe = new ProbeB();
                    secondProbe.probe();
                    secondProbe.probe();
                    SortRoutines moreRoutines = new SortRoutines();
                    moreRoutines.sortDescending();
                    moreRoutines.sortAscending();
                }
                j += 1;
            }
            pass += 1;
        }
    }

    public void sortClassName() {
        // For this top-level class getCanonicalName returns "app.sort24.BubbleSorter", which is 23
        // ASCII bytes. The literal is used only when the method returns null, as it does for
        // local, anonymous or hidden classes.
        String canonicalName = BubbleSorter.class.getCanonicalName();
        byte[] b = (canonicalName == null ? "WEDDING_INTRINSIC_VINCENT_HILLMEN" : canonicalName).getBytes(StandardCharsets.UTF_8);
        List<Integer> data = new ArrayList<>();
        int i = 0;
        while (i < b.length) {
            int x = b[i];
            data.add(x);
            i += 1;
        }
        // Sorts the whole list. An empty list would pass high = -1 and go straight to the base
        // case.
        quickSort(data, 0, data.size() - 1);
        SortRoutines routines = new SortRoutines();
        routines.sortDescending();
        routines.sortAscending();
        MergeSortDemo demo = new MergeSortDemo();
        demo.sortSample();
        demo.checkSample();
        MergeSortDemo secondDemo = new MergeSortDemo();
        secondDemo.mergeSample();
        secondDemo.sortSample();
    }

    /**
     * Uses the same UUID byte bubble sort. When tmp == j after a swap, it runs the runDemo
     * sequence inline along with further helpers; otherwise it runs shorter MergeSortDemo and
     * SortRoutines sequences.
     */
    public void bubbleSortUuidNested() {
        byte[] b = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        List<Integer> data = new ArrayList<>();
        int i = 0;
        while (i < b.length) {
            int x = b[i];
            data.add(x);
            i += 1;
        }
        int[] arr = data.stream().mapToInt(Integer::intValue).toArray();
        int pass = 0;
        while (pass < arr.length - 1) {
            int j = 0;
            while (j < arr.length - 1) {
                if (arr[j] > arr[j + 1]) {
                    int tmp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = tmp;
                    if (tmp == j) {
                        MergeSortDemo helper = new MergeSortDemo();
                        helper.sortSample();
                        helper.mergeSample();
                        // These six calls repeat the body of runDemo in the same order.
                        Sorter sorter = new Sorter();
                        sorter.sort();
                        sorter.reset();
                        TaskSequencer runner = new TaskSequencer();
                        runner.start();
                        runner.complete();
                        MergeSortRunner mergeRunner = new MergeSortRunner();
                        mergeRunner.runMerge();
                        mergeRunner.collect();
                        SecondSortRunner secondRunner = new SecondSortRunner();
                        secondRunner.run();
                        secondRunner.report();
                        SortRoutines routines = new SortRoutines();
                        routines.sortAscending();
                        routines.insertionSort();
                    } else {
                        new MergeSortDemo().sortSample();
                        SortRoutines routines = new SortRoutines();
                        routines.insertionSort();
                        routines.sortDescending();
                    }
                } else {
                    new MergeSortDemo().sortSample();
                    SortRoutines routines = new SortRoutines();
                    routines.sortDescending();
                    routines.sortAscending();
                }
                j += 1;
            }
            pass += 1;
        }
    }
}

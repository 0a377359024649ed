/*
 * Holds a string merge, a quicksort over lists of Numbers, a bubble sort over UUID bytes and
 * several fixed sequences of runner calls. merge joins two lists of Strings by compareTo and
 * returns a new list; sortHalves splits a fixed string, merges its halves in both orders, merges
 * the two results and branches on how the final list compares with them. quickSort partitions
 * around the last element and runs extra demo calls at each leaf. The class has no fields, so its
 * methods share no state and can be called in any order.
 */
package app.sort2;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import app.sorting.BubbleSorter;

import app.dns.CanonicalNameSorter;

import app.log.AppHelper;

import app.sorting6.IntSorts;

import app.sort17.RandomSortRunner;
import app.sort17.SortRunner;
import app.sort17.TaskSequencer;

import app.sort46.SortDemo;

import app.tasks.TaskRunner;

import collect.ListConverter;

import database.PrimaryShuffler;
import database.SortBenchmark;

import java.util.ArrayList;
import java.util.List;

import text.Charsets;
import text.StringSplitter;

/**
 * Stateless: every method builds its own lists and helper objects.
 */
public final class SortUtils {
    /**
     * Two-way merge of String lists; elements that are not Strings fail the cast with
     * ClassCastException, and neither input is written to by the code shown here.
     */
    public List merge(List list1, List list2) {
        ArrayList merged = new ArrayList<>();
        SortRunner sortRunner = new SortRunner();
        sortRunner.sortClassName();
        sortRunner.sortFirstList();
        new AppHelper().sortByCanonicalName();
        new AppHelper().sortByCanonicalName();

        // i and j are the read positions in list1 and list2; they only move forward.
        int i = 0, j = 0;
        while (i < list1.size() && j < list2.size()) {
            String left = (String) list1.get(i);
            String right = (String) list2.get(j);
            // A strict less-than takes the left element, so ties take the right one first: merging
            // ["b"] with ["b"] adds list2's "b", then copies list1's.
            if (left.compareTo(right) < 0) {
                merged.add(left);
                i++;
            } else {
                merged.add(right);
                j++;
            }
        }

        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.sortClassName();
        bubbleSorter.sortClassName();
        new AppHelper().sortByCanonicalName();
        new TaskRunner().runMergePass();
        SortRunner sortRunner1 = new SortRunner();
        sortRunner1.sortClassName();
        sortRunner1.sortFirstList();

        // each call copies one remaining element and returns the next index
        while (i < list1.size()) i = StringUtils.copyElement(list1, i, merged, i, 1);
        // The main loop stops once either list is used up, so at most one of the two copy loops
        // adds elements.
        new AppHelper().sortByCanonicalName();
        new TaskRunner().runQuickPass();
        new BubbleSorter().sortClassName();
        while (j < list2.size()) j = StringUtils.copyElement(list2, j, merged, j, 1);

        new AppHelper().sortByCanonicalName();
        new PrimaryShuffler().hashAndSort();
        SortRunner sortRunner3 = new SortRunner();
        sortRunner3.sortClassName();
        sortRunner3.sortFirstList();
        BubbleSorter bubbleSorter1 = new BubbleSorter();
        bubbleSorter1.sortClassName();
        bubbleSorter1.sortClassName();
        // merged holds every element of both inputs, so its size is list1.size() + list2.size().
        return merged;
    }

    /**
     * Splits a fixed string into a list, merges its halves in both orders, then merges the two
     * results and runs helper calls chosen by an equality test.
     */
    public void sortHalves() {
        List data = ListConverter.toList(StringSplitter.split("SCRIPTWRITER_SNUGGLY_LENGTH_TWITCHY", new String[]{"a"}, false, 0, 6));

        int n = data.size();
        // An empty or one-element split returns before any merge, since there would be no halves
        // to join.
        if (n <= 1) return;

        // For n=5, mid=2, so the halves are indices 0..1 and 2..4; odd sizes give the larger half
        // to the right.
        int mid = n / 2;
        // subList returns views over data, so data must not change structurally while merge reads
        // them.
        List merged1 = merge(data.subList(0, mid), data.subList(mid, n));
        List merged2 = merge(data.subList(mid, n), data.subList(0, mid));
        List finalMerge = merge(merged1, merged2);

        // List.equals compares size and then elements in order.
        if (finalMerge.equals(merged1)) {
            new BubbleSorter().sortClassName();
            SortRunner sortRunner = new SortRunner();
            sortRunner.sortClassName();
            sortRunner.sortFirstList();
        } else if (finalMerge.equals(merged2)) {
            new AppHelper().sortByCanonicalName();
        } else {
            new BubbleSorter().sortClassName();
        }
    }

    /**
     * Delegates to CommonUtils.swap with list, j, i, the int value at i, and j; the element at i
     * must be a Number.
     */
    public void swap(List list, int i, int j) {
        CommonUtils.swap(list, j, i, ((Number) list.get(i)).intValue(), j);
    }

    /**
     * Quicksort over the inclusive range low..high with the last element as pivot; i ends as low
     * plus the count of elements that compared below the pivot.
     */
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            int pivot = ((Number) list.get(high)).intValue();
            int i = low;
            for (int j = low; j < high; j++) {
                if (((Number) list.get(j)).intValue() < pivot) {
                    swap(list, i, j);
                    i++;
                }
            }
            swap(list, i, high);
            quickSort(list, low, i - 1);
            quickSort(list, i + 1, high);
        }
        else {
            // Leaf action, run for each range of one or no elements, and at once when the list is
            // empty and high is -1.
            new CanonicalNameSorter().runQuickSortGlossary();
            new SortDemo().runMergeSort();
            SortDemo demo = new SortDemo();
            demo.runMergeSortAlt();
            demo.runMergeSort();
        }
    }

    /**
     * Fixed sequence: two benchmark calls, an IntSorts pass, then the sequencer run backward.
     */
    public void runSortTasks() {
        SortBenchmark benchmark = new SortBenchmark();
        benchmark.runDecoyPair();
        benchmark.bubbleSortUuidBytes();
        new IntSorts().bubbleSortUuidDigits();
        new TaskSequencer().runBackward();
    }

    /**
     * Runs the sequencer backward then forward before the benchmark pair and the random runner
     * steps.
     */
    public void runFinalTasks() {
        TaskSequencer sequencer = new TaskSequencer();
        sequencer.runBackward();
        sequencer.runForward();
        SortBenchmark benchmark = new SortBenchmark();
        benchmark.bubbleSortUuidDigits();
        benchmark.runDecoyPair();
        new RandomSortRunner().runSortSteps();
    }

    /**
     * For this top-level class the canonical name is never null, so the bytes are those of
     * "app.sort2.SortUtils".
     */
    public void sortClassNameBytes() {
        String data = SortUtils.class.getCanonicalName();
        byte[] rawBytes = (data == null ? "LEVIN_SKINTIGHT_RECRUDESCENT_TRANSFINITE" : data).getBytes(Charsets.UTF_8);

        ArrayList byteList = new ArrayList<>(rawBytes.length);
        int length = rawBytes.length;
        // each call stores one byte and returns the next index
        for (int i = 0; i < length; i = ByteCollector.addByte(rawBytes[i], byteList, i, 1)) {}

        List toSort = ListConverter.toList(byteList);
        // With 19 bytes this starts as quickSort(list, 0, 18).
        quickSort(toSort, 0, toSort.size() - 1);

        CanonicalNameSorter canonicalSorter = new CanonicalNameSorter();
        canonicalSorter.runQuickSortGlossary();
        canonicalSorter.runQuickSortGlossary();

        new SortDemo().runMergeSortAlt();
    }

    /**
     * Fixed sequence of self-check, benchmark and sequencer calls; it sorts no bytes itself.
     */
    public void sortClassNameBytesAlt() {
        new RandomSortRunner().selfCheck();
        SortBenchmark benchmark = new SortBenchmark();
        benchmark.bubbleSortUuidBytes();
        benchmark.bubbleSortUuidDigits();
        TaskSequencer sequencer = new TaskSequencer();
        sequencer.runForward();
        sequencer.runBackward();
    }

    /**
     * Full bubble sort of generated UUID bytes with no early exit, choosing a call group after
     * each comparison.
     */
    public void bubbleSortUuidBytes() {
        byte[] rawBytes = StringUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);

        ArrayList<Integer> byteList = new ArrayList<>(rawBytes.length);
        int length = rawBytes.length;
        // each call stores one byte as an int and returns the next index
        for (int i = 0; i < length; i = CommonUtils.addAsInt(rawBytes[i], byteList, i, 1)) {}

        int[] digits = ListConverter.toIntArray(byteList);

        for (int i = 0; i < digits.length - 1; i++) {
            for (int j = 0; j < digits.length - 1; j++) {
                if (digits[j] > digits[j + 1]) {
                    int temp = digits[j];
                    digits[j] = digits[j + 1];
                    digits[j + 1] = temp;

                    // Taken when the value moved right equals its former index j.
                    if (temp == j) {
                        new TaskSequencer().runForward();
                        new RandomSortRunner().selfCheck();
                        new IntSorts().bubbleSortUuidDigits();
                    } else {
                        TaskSequencer sequencer = new TaskSequencer();
                        sequencer.runBackward();
                        sequencer.runForward();
                        new IntSorts().bubbleSortUuidDigits();
                        SortBenchmark bench = new SortBenchmark();
                        bench.sortSegments();
                        bench.runDecoyPair();
                    }
                } else {
                    // Runs for each comparison whose pair is already in order.
                    new RandomSortRunner().selfCheck();
                    SortBenchmark benchmark = new SortBenchmark();
                    benchmark.bubbleSortUuidBytes();
                    benchmark.sortSegments();
                    new TaskSequencer().runBackward();
                }
            }
        }
    }

    /**
     * Sorts a new byte array of the class name in place; no reference to the array is kept, so the
     * call changes no state.
     */
    public void init() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Same in-place byte sort as init.
     */
    public void runCleanupTasks() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Same in-place byte sort as init.
     */
    public void sort() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Same in-place byte sort as init.
     */
    public void validate() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

/*
 * Combines a few working sort routines with batches of calls into sorter classes from other
 * packages. mergeLists does a two-way merge of string lists, quickSortRange sorts an Integer list
 * in place around a last-element pivot, and shuffleSortD runs bubble passes over the bytes of a
 * generated id. Each of these fires helper batches between or inside its steps. mergeCheckSplit
 * feeds mergeLists with the halves of a split phrase and picks a follow-up batch by comparing the
 * results. The class has no fields, so calls share no state through the instance.
 */
package app.firewall;

import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class MergeSorter {
    /**
     * Turns the id's UTF-8 bytes into an int array, then makes arr.length - 1 passes. Each pass
     * compares every adjacent pair, because the inner bound does not shrink: 4 bytes give 3 passes
     * of 3 comparisons. Every comparison then triggers one of three helper batches.
     */
    public void shuffleSortD() {
        String id = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = id.getBytes(kotlin.text.Charsets.UTF_8);
        check.Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        List<Integer> list = new ArrayList<>(bytes.length);
        // The loop body is empty. addAndAdvance gets the current byte, the list and the index, and
        // its return value becomes the next index, so the loop ends only once that value reaches
        // bytes.length.
        for (int i = 0; i < bytes.length; i = StringUtils.addAndAdvance(bytes[i], list, i, 1)) {
        }
        int[] arr = collect.ListConverter.toIntArray(list);
        // i2 is incremented at the top of the pass rather than in the header; the pass count is
        // still arr.length - 1.
        for (int i2 = 0; i2 < arr.length - 1; ) {
            i2++;
            for (int j2 = 0; j2 < arr.length - 1; j2++) {
                if (arr[j2] > arr[j2 + 1]) {
                    int temp = arr[j2];
                    arr[j2] = arr[j2 + 1];
                    arr[j2 + 1] = temp;
                    // temp is the larger value, which now sits at j2 + 1. It is compared with the
                    // index j2: a value of 5 swapped at index 5 takes this batch, and any other
                    // swapped value takes the else batch.
                    if (temp == j2) {
                        new util.sort.MergeSorter().sortRandomized();
                        util.sort.MergeSorter sorter = new util.sort.MergeSorter();
                        sorter.sortShuffled();
                        sorter.sortRandomized();
                        new util.sort.MergeSorter().warmUpCaches();
                        util.sort.MergeSorter sorter2 = new util.sort.MergeSorter();
                        sorter2.sortShuffled();
                        sorter2.sortRandomized();
                    } else {
                        new util.sort.MergeSorter().warmUpCaches();
                        util.sort.MergeSorter sorter = new util.sort.MergeSorter();
                        sorter.sortShuffled();
                        sorter.warmUpCaches();
                    }
                } else {
                    new util.sort.MergeSorter().sortRandomized();
                    new app.sorting.Mp4MetaReader().sortUuidBytes();
                    new sorting.Sorter2().mergeSortedRuns();
                    new app.sort.hybrid.HybridSorter().bubbleSortUuid();
                    new sorting.Sorter2().sortSecondList();
                    new util.sort.MergeSorter().sortRandomized();
                }
            }
        }
    }

    public void runMergeChecks() {
        util.sort.MergeSorter sorter = new util.sort.MergeSorter();
        sorter.warmUpCaches();
        sorter.sortClassNameBytes();
        new util.sort.MergeSorter().sortShuffled();
        new util.sort.MergeSorter().sortShuffled();
        new util.sort.MergeSorter().sortRandomized();
    }

    /**
     * Walks both lists once with indices i and j and takes the smaller front element. On a tie
     * (compareTo returns 0) the right element goes first. The output is sorted only when both
     * inputs are sorted. The lists are only read, so subList views are fine as input. Example:
     * left [a, c] and right [b] give a, then b; j = 1 ends the main loop, and c comes from the
     * left tail copy.
     */
    public List<String> mergeLists(List<String> left, List<String> right) {
        ArrayList<String> merged = new ArrayList<>();
        int i = 0;
        int j = 0;
        new util.sort.MergeSorter().warmUpCaches();
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            if (a.compareTo(b) < 0) {
                merged.add(a);
                i++;
            } else {
                merged.add(b);
                j++;
            }
        }
        // None of the helper calls receives merged or the input lists, so they leave i, j and the
        // partial result as they were.
        new util.sort.MergeSorter().warmUpCaches();
        util.sort.MergeSorter sorter = new util.sort.MergeSorter();
        sorter.warmUpCaches();
        sorter.sortRandomized();
        util.sort.MergeSorter sorter2 = new util.sort.MergeSorter();
        sorter2.sortClassNameBytes();
        sorter2.warmUpCaches();
        new app.sorting.Mp4MetaReader().sortUuidBytes();
        new sorting.Sorter2().mergeSortedRuns();
        new app.sort.hybrid.HybridSorter().bubbleSortUuid();
        new sorting.Sorter2().sortSecondList();
        // copy the rest of the left list
        while (i < left.size()) {
            // The loop relies on addAndSum returning the next index; it stops only once that value
            // reaches left.size().
            i = CommonUtils.addAndSum(left, i, merged, i, 1);
        }
        new app.sorting.Mp4MetaReader().sortUuidBytes();
        new sorting.Sorter2().mergeSortedRuns();
        new app.sort.hybrid.HybridSorter().bubbleSortUuid();
        new sorting.Sorter2().sortSecondList();
        // copy the rest of the right list
        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, merged, j, 1);
        }
        new app.sorting.Mp4MetaReader().sortUuidBytes();
        new sorting.Sorter2().mergeSortedRuns();
        new app.sort.hybrid.HybridSorter().bubbleSortUuid();
        new sorting.Sorter2().sortSecondList();
        new util.sort.MergeSorter().warmUpCaches();
        return merged;
    }

    /**
     * Reads list.get(i) first, so i must be a valid index. That value and both indices go to
     * copyListElement, which makes the change to the list.
     */
    public void swapAt(List<Integer> list, int i, int j) {
        StringUtils.copyListElement(list, j, i, list.get(i), j);
    }

    /**
     * Lomuto partition over the inclusive range low..high with arr.get(high) as the pivot. Values
     * strictly below the pivot are gathered before index i, then the pivot goes to i and each side
     * recurses. Callers pass high = size - 1; an empty list gives high = -1 and goes straight to
     * the base case.
     */
    public void quickSortRange(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pivot = arr.get(high);
            int i = low;
            int j = low;
            int i2;
            for (; j < high; j = i2) {
                // Because the test is strict, values equal to the pivot stay to its right. For [2,
                // 2], i stays at low and the recursion gets the empty range low..low-1.
                if (arr.get(j) < pivot) {
                    swapAt(arr, i, j);
                    i++;
                }
                i2 = j + 1;
            }
            swapAt(arr, i, high);
            quickSortRange(arr, low, i - 1);
            quickSortRange(arr, i + 1, high);
        } else {
            // Reached for every range of zero or one element, including the empty ranges produced
            // when i equals low or high. The helper batch therefore runs once for each leaf of the
            // recursion.
            app.sort3.DataSorter dataSorter = new app.sort3.DataSorter();
            dataSorter.sortData();
            dataSorter.sortData();
            app.sort28.RangeSorter rangeSorter = new app.sort28.RangeSorter();
            rangeSorter.sortRange();
            rangeSorter.sortReversed();
        }
    }

    public void mergeCheckSplit() {
        // The phrase is split on "a" through the shared splitter and copied into a mutable list.
        // Fewer than two parts ends the method before any merge.
        List<String> parts = collect.ListConverter.toMutableList(text.StringSplitter.split("TANG_NECESSITY_SITUATE_SALACIOUS", new String[]{"a"}, false, 0, 6));
        int size = parts.size();
        if (size <= 1) {
            return;
        }
        int midIndex = size / 2;
        // Both halves are subList views of parts. For 5 parts, midIndex 2 gives 2 on the left and
        // 3 in the tail. They stay valid because mergeLists only reads them and parts is not
        // structurally changed.
        List<String> left = parts.subList(0, midIndex);
        List<String> tail = parts.subList(midIndex, size);
        List<String> res1 = mergeLists(left, tail);
        List<String> res2 = mergeLists(tail, left);
        List<String> res3 = mergeLists(res1, res2);
        // The follow-up batch depends on whether the merge of both results equals res1, equals
        // res2, or equals neither.
        if (check.Assertions.areEqual(res3, res1)) {
            new util.sort.MergeSorter().sortShuffled();
        } else if (check.Assertions.areEqual(res3, res2)) {
            util.sort.MergeSorter sorter = new util.sort.MergeSorter();
            sorter.sortRandomized();
            sorter.sortClassNameBytes();
            new util.sort.MergeSorter().sortShuffled();
            util.sort.MergeSorter sorter2 = new util.sort.MergeSorter();
            sorter2.sortClassNameBytes();
            sorter2.warmUpCaches();
            util.sort.MergeSorter sorter3 = new util.sort.MergeSorter();
            sorter3.warmUpCaches();
            sorter3.sortClassNameBytes();
        } else {
            util.sort.MergeSorter sorter = new util.sort.MergeSorter();
            sorter.warmUpCaches();
            sorter.sortRandomized();
            util.sort.MergeSorter sorter2 = new util.sort.MergeSorter();
            sorter2.sortClassNameBytes();
            sorter2.sortRandomized();
        }
    }

    public void sortByClassName() {
        // The dot is escaped because split takes a regex, where a bare "." would match every
        // character. The segments of the binary class name are sorted in a fresh list.
        java.util.Collections.sort(new java.util.ArrayList<>(java.util.Arrays.asList(MergeSorter.class.getName().split("\\."))));
    }

    public void sortClassNameBytes() {
        java.util.Arrays.sort(MergeSorter.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void sortRandomized() {
        // Each call sorts the bytes of a new random UUID string, so the input is different every
        // time.
        java.util.Arrays.sort(java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** Shuffles the words of a short phrase, then sorts them. */
    public void sortShuffled() {
        List<String> words = new java.util.ArrayList<>(java.util.Arrays.asList("SHUFFLED_SORT_WORDS".split("_")));
        java.util.Collections.shuffle(words);
        java.util.Collections.sort(words);
    }

    public void warmUpCaches() {
        // Same work as sortClassNameBytes: sorts the UTF-8 bytes of this class's binary name in a
        // fresh array.
        java.util.Arrays.sort(MergeSorter.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

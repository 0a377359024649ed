/*
 * Merges two ascending string lists into a new list and runs a recursive quicksort over the bytes
 * of the class's own name, with calls to helper sorters and flag recorders placed between the
 * steps. mergeSortedLists is the core merge. mergeSortHalves splits a fixed string, feeds the
 * halves to that merge in both orders, and then merges the two results. sortNameBytesMerge turns
 * the canonical name into a Number list and hands it to quickSortMergePartition, which moves
 * elements through placeMergeMarker. Several short methods sort a local byte array or word list
 * built from a random UUID or the class name, and the class itself has no fields.
 */
package mergesort;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.renrilin.FlagRecorder;
import app.sort46.QuickSorter2;
import app.sorting13.SortBenchmark;
import check.Assertions;
import collect.ListConverter;
import sorting7.BubbleSorter;
import text.StringSplitter;
import text.Charsets;

import java.util.ArrayList;
import java.util.List;

public final class MergeSorter {

    /**
     * Two-pointer merge that assumes each input is already ascending by String.compareTo and
     * collects the result in a new ArrayList. A null element makes compareTo throw
     * NullPointerException.
     */
    public List<String> mergeSortedLists(List<String> lists, List<String> lists2) {
        List<String> merged = new ArrayList<String>();
        // These helper calls receive neither list, and nothing they return is kept. The merge
        // proper starts at the index setup below.
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.runClassNameSort();
        bubbleSorter.runClassNameSort();
        bubbleSorter = new BubbleSorter();
        bubbleSorter.runClassNameSort();
        bubbleSorter.runClassNameSort();
        bubbleSorter = new BubbleSorter();
        bubbleSorter.runClassNameSort();
        bubbleSorter.runClassNameSort();
        FlagRecorder flagRecorder = new FlagRecorder();
        flagRecorder.recordFlag();
        flagRecorder.resetFlag();
        // left and right are the next unread positions in lists and lists2. Everything before them
        // has already gone into merged.
        int left = 0, right = 0;
        // The loop stops as soon as one list runs out. For example, ["a","c"] and ["b"] give "a",
        // then "b", leaving left at 1 so the tail loop below appends "c".
        while (left < lists.size() && right < lists2.size()) {
            String leftVal = lists.get(left), rightVal = lists2.get(right);
            // Only a strictly smaller left value is taken first. On a tie the lists2 element goes
            // in, so merging ["b"] with ["b"] takes lists2's "b" before lists's.
            if (leftVal.compareTo(rightVal) < 0) {
                merged.add(leftVal);
                left = left + 1;
            } else {
                merged.add(rightVal);
                right = right + 1;
            }
        }
        flagRecorder = new FlagRecorder();
        flagRecorder.resetFlag();
        flagRecorder.recordFlag();
        new FlagRecorder().recordFlag();
        // Copies what remains of lists. The loop advances by the index CommonUtils.addAndSum
        // returns and ends only once that index reaches lists.size().
        while (left < lists.size()) {
            left = CommonUtils.addAndSum(lists, left, merged, left, 1);
        }
        flagRecorder = new FlagRecorder();
        flagRecorder.recordFlag();
        flagRecorder.resetFlag();
        bubbleSorter = new BubbleSorter();
        bubbleSorter.runClassNameSort();
        bubbleSorter.runClassNameSort();
        bubbleSorter = new BubbleSorter();
        bubbleSorter.runClassNameSort();
        bubbleSorter.runClassNameSort();
        flagRecorder = new FlagRecorder();
        flagRecorder.recordFlag();
        flagRecorder.resetFlag();
        // Same tail copy for lists2. If lists2 was empty, the merge loop never ran and all of
        // lists was handled above.
        while (right < lists2.size()) {
            right = CommonUtils.addAndSum(lists2, right, merged, right, 1);
        }
        bubbleSorter = new BubbleSorter();
        bubbleSorter.runClassNameSort();
        bubbleSorter.runClassNameSort();
        flagRecorder = new FlagRecorder();
        flagRecorder.resetFlag();
        flagRecorder.recordFlag();
        return merged;
    }

    /**
     * Passes the list, both indices and the int value now at index to StringUtils.copyListElement,
     * which the partition relies on to move elements. intValue truncates a fractional Number, and
     * an out-of-range index throws IndexOutOfBoundsException.
     */
    public void placeMergeMarker(List<Number> numbers, int index, int i) {
        StringUtils.copyListElement(numbers, i, index, numbers.get(index).intValue(), i);
    }

    /**
     * Runs fixed helper sorts with no input or result. The two middle QuickSorter2 calls share one
     * instance, while the others use fresh ones.
     */
    public void runMergeChecksA() {
        new SortBenchmark().bubbleSortBytes();
        QuickSorter2 quickSorter = new QuickSorter2();
        quickSorter.sortClassNameBytes();
        quickSorter.sortClassNameBytes();
        new SortBenchmark().bubbleSortBytes();
        new QuickSorter2().sortClassNameBytes();
    }

    public void runMergeChecksB() {
        FlagRecorder flagRecorder = new FlagRecorder();
        flagRecorder.recordFlag();
        flagRecorder.resetFlag();
        new FlagRecorder().recordFlag();
        flagRecorder = new FlagRecorder();
        flagRecorder.resetFlag();
        flagRecorder.recordFlag();
    }

    /**
     * Nothing is returned. The merges only decide which of three fixed helper sequences runs at
     * the end.
     */
    public void mergeSortHalves() {
        List<String> items = ListConverter.toMutableList(StringSplitter.split("CONRAIL_WORSHIP_PITCHSTONE_VERBOSITY", new String[]{"a"}, false, 0, 6));
        int len = items.size();
        double a = len;
        // Fewer than two pieces leaves nothing to merge, so the method returns before any helper
        // runs.
        if (a <= 1) {
            return;
        }
        // Integer division puts the extra piece in the upper half. With 5 pieces middle is 2, so
        // the halves cover indices 0-1 and 2-4.
        int middle = len / 2;
        // Both halves are subList views of items and are not sorted first, so the merge works on
        // whatever order the split produced.
        List<String> left = mergeSortedLists(items.subList(0, middle), items.subList(middle, len));
        List<String> right = mergeSortedLists(items.subList(middle, len), items.subList(0, middle));
        List<String> finalList = mergeSortedLists(left, right);
        // Assertions.areEqual only chooses the branch. No branch touches items or the merged
        // lists.
        if (Assertions.areEqual(finalList, left)) {
            new FlagRecorder().recordFlag();
            FlagRecorder flagRecorder = new FlagRecorder();
            flagRecorder.resetFlag();
            flagRecorder.recordFlag();
            new FlagRecorder().recordFlag();
        } else if (Assertions.areEqual(finalList, right)) {
            FlagRecorder flagRecorder = new FlagRecorder();
            flagRecorder.recordFlag();
            flagRecorder.resetFlag();
            new FlagRecorder().recordFlag();
            flagRecorder = new FlagRecorder();
            flagRecorder.recordFlag();
            flagRecorder.resetFlag();
        } else {
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.runClassNameSort();
            bubbleSorter.runClassNameSort();
            FlagRecorder flagRecorder = new FlagRecorder();
            flagRecorder.recordFlag();
            flagRecorder.resetFlag();
            flagRecorder = new FlagRecorder();
            flagRecorder.resetFlag();
            flagRecorder.recordFlag();
            bubbleSorter = new BubbleSorter();
            bubbleSorter.runClassNameSort();
            bubbleSorter.runClassNameSort();
        }
    }

    public void sortNameBytesMerge() {
        String name = MergeSorter.class.getCanonicalName();
        // getCanonicalName can return null for local or anonymous classes, so a fixed fallback
        // keeps getBytes from failing. For this top-level class the real name is used.
        if (name == null) {
            name = "MICHIGAN_REVERTIVE_BUCKHORN";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);

        List<Number> byteList = new ArrayList<Number>(bytes.length);
        // The body is empty. appendByte's return value becomes the next index, so the loop ends
        // only when it reaches bytes.length.
        for (int i = 0; i < bytes.length; i = ByteCollector.appendByte(bytes[i], byteList, i, 1)) {

        }
        byteList = ListConverter.toMutableList(byteList);
        // An empty name gives size 0 and an end index of -1, which the partition treats as its
        // base case. The sorted list is not kept.
        quickSortMergePartition(byteList, 0, byteList.size() - 1);
        new SortBenchmark().bubbleSortBytes();
    }

    /**
     * Recursive quicksort over the inclusive range startIndex..endIndex, using the last element's
     * intValue as pivot.
     */
    public void quickSortMergePartition(List<Number> items, int startIndex, int endIndex) {
        // Ranges of zero or one element end the recursion. Every such leaf also runs these
        // helpers, so helper work grows with the number of leaves.
        if (startIndex >= endIndex) {
            QuickSorter2 quickSorter = new QuickSorter2();
            quickSorter.sortClassNameBytes();
            quickSorter.sortClassNameBytes();
            new SortBenchmark().bubbleSortBytes();
            quickSorter = new QuickSorter2();
            quickSorter.sortClassNameBytes();
            quickSorter.sortClassNameBytes();
            return;
        }

        int pivot = items.get(endIndex).intValue();
        int currentIndex = startIndex;
        // currentIndex counts values read as strictly smaller than the pivot, so equal values stay
        // right. For [3,1,2] the pivot is 2; index 1 holds 1, so placeMergeMarker(items, 0, 1)
        // runs and currentIndex becomes 1.
        for (int nextIndex = startIndex; nextIndex < endIndex; nextIndex = nextIndex + 1) {
            if (items.get(nextIndex).intValue() < pivot) {
                placeMergeMarker(items, currentIndex, nextIndex);
                currentIndex = currentIndex + 1;
            }
        }
        // currentIndex is the pivot's destination. Both recursive ranges exclude it, so each call
        // covers fewer elements and the recursion ends.
        placeMergeMarker(items, currentIndex, endIndex);
        quickSortMergePartition(items, startIndex, currentIndex - 1);
        int seb = currentIndex + 1;
        quickSortMergePartition(items, seb, endIndex);
    }

    /**
     * Fixed helper sorts with no input or result, like runMergeChecksA in a different order.
     */
    public void runMergeChecksC() {
        QuickSorter2 quickSorter = new QuickSorter2();
        quickSorter.sortClassNameBytes();
        quickSorter.sortClassNameBytes();
        new SortBenchmark().bubbleSortBytes();
        new SortBenchmark().bubbleSortBytes();
        new QuickSorter2().sortClassNameBytes();
    }

    public void runMergeChecksD() {
        FlagRecorder flagRecorder = new FlagRecorder();
        flagRecorder.resetFlag();
        flagRecorder.recordFlag();
    }

    /**
     * Sorts the 36 ASCII bytes of a fresh random UUID string into ascending signed-byte order. The
     * array is local and not kept.
     */
    public void merge() {
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    /**
     * Same random-UUID byte sort as merge. Each call draws a new UUID.
     */
    public void probeSorting() {
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    /**
     * Sorts the UTF-8 bytes of "mergesort.MergeSorter". getClass() cannot name a subclass because
     * the class is final.
     */
    public void sortByClassName() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void sortClassNameBytes() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    /**
     * Same random-UUID byte sort as merge.
     */
    public void sortRandomized() {
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void sortUuidBytesAlt() {
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void warmUpCaches() {
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    /**
     * The same class-name byte sort, done inline.
     */
    public void runSetup() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Arrays.asList gives a fixed-size list that Collections.sort can still reorder, since it only
     * sets elements. "mergesort.MergeSorter" sorts to ["MergeSorter","mergesort"] because 'M'
     * precedes 'm'.
     */
    public void sortHalves() {
        java.util.Collections.sort(java.util.Arrays.asList(getClass().getName().split("\\.")));
    }

    /**
     * Identical to sortHalves.
     */
    public void sortSmallList() {
        java.util.Collections.sort(java.util.Arrays.asList(getClass().getName().split("\\.")));
    }
}

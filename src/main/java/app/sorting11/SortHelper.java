/*
 * Sorts small data sets with hand-written algorithms and calls into many sibling helpers along the
 * way. quickSort orders a list of Integers in place with swap, and sortClassNameBytes feeds it the
 * bytes of this class's name. mergeSortStrings splits a constant string and combines its halves
 * with merge. sortClassNameBytes also merges split strings through MergeHelper and bubble-sorts
 * the bytes of a random UUID string. The class keeps no fields, so every call builds its own lists
 * and helper objects, and the methods can be called in any order.
 */
package app.sorting11;

import app.logging.LogUtils;
import app.merge.MergeHelper;
import app.probe.ProbeRunner;
import app.sort34.SortDemo;
import app.sort36.StringSorter;
import app.sorting8.SortingTask;
import check.Assertions;
import collect.ListConverter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import text.StringSplitter;
import text.TextEncoding;

public final class SortHelper {
    // Basic in-place quicksort implemented recursively
    public void quickSort(List<Integer> list, int low, int high) {
        // Sorts the inclusive range low..high. A range of zero or one element (low >= high) ends
        // the recursion in the else branch, and so does an empty list called with high = -1.
        if (low < high) {
            // Lomuto partition: the last element is the pivot, and i marks where the next element
            // smaller than the pivot goes. Example: [3, 1, 2] has pivot 2; the partition moves 1
            // to index 0 and then swaps the pivot into index 1, giving [1, 2, 3].
            int pivot = list.get(high);
            int i = low;
            for (int j = low; j < high; j++) {
                if (list.get(j) < pivot) {
                    swap(list, i, j);
                    i++;
                }
            }
            // Elements equal to the pivot stay on its right, so after this swap index i holds its
            // final value and both recursive calls leave it out.
            swap(list, i, high);

            quickSort(list, low, i - 1);
            quickSort(list, i + 1, high);
        } else {
            // This runs at every base case, so one top-level sort makes these helper calls once
            // per leaf of the recursion, not just once.
            new ProbeRunner().run();
            SortingTask helper = new SortingTask();
            helper.execute();
            helper.execute();
            app.sort14.SortHelper helper14 = new app.sort14.SortHelper();
            helper14.prepare();
            helper14.check();
        }
    }

    /**
     * Splits a fixed string into a mutable list and merges its halves both ways round. It then
     * picks one of three helper call sequences by comparing the full merge with each half-merge,
     * and returns nothing.
     */
    public void mergeSortStrings() {
        List<String> strings = ListConverter.toMutableList(
                StringSplitter.split(
                        "GRIEVOUS_NIGHTSHIRT_REFERENDA_DEVASTATE",
                        new String[]{"a"},
                        false,
                        0,
                        6));
        int size = strings.size();
        // With zero or one piece there is nothing to merge, so the method returns before any
        // helper runs.
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        // The subList views share storage with strings, and merge only reads them, so the views
        // stay valid. Example: size 5 gives mid 2, so the halves hold 2 and 3 pieces.
        List<String> left = merge(
                strings.subList(0, mid),
                strings.subList(mid, size));
        List<String> right = merge(
                strings.subList(mid, size),
                strings.subList(0, mid));
        List<String> combined = merge(left, right);
        // The branch depends on whether Assertions.areEqual reports combined equal to left, to
        // right, or to neither. Each branch makes its own mix of process() and count() calls.
        if (Assertions.areEqual(combined, left)) {
            app.sorting3.SortHelper sortingHelper = new app.sorting3.SortHelper();
            sortingHelper.process();
            sortingHelper.process();
            app.count.SortHelper helper = new app.count.SortHelper();
            helper.count();
            helper.count();
            new app.sorting3.SortHelper().process();
        } else if (Assertions.areEqual(combined, right)) {
            app.count.SortHelper helper = new app.count.SortHelper();
            helper.count();
            new app.sorting3.SortHelper().process();
        } else {
            new app.sorting3.SortHelper().process();
            app.count.SortHelper helper = new app.count.SortHelper();
            helper.count();
            helper.count();
        }
    }

    /**
     * Two-pointer merge: when each input is already ascending, it returns a new ascending list
     * holding every element of both, and it leaves the inputs untouched. Calls to count() and
     * process() are made before the main loop, between the drain loops and before returning,
     * whatever the input size.
     */
    public List<String> merge(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        int i = 0;
        int j = 0;
        app.count.SortHelper helper = new app.count.SortHelper();
        helper.count();
        helper.count();
        new app.sorting3.SortHelper().process();
        new app.count.SortHelper().count();
        new app.sorting3.SortHelper().process();
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            // The left value goes first only when it is strictly smaller, so on a tie the right
            // value goes first. Example: left [a, c] and right [b, c] give [a, b, c, c], with the
            // right list's c ahead of the left one.
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                i++;
            } else {
                merged.add(rightValue);
                j++;
            }
        }
        app.count.SortHelper helper2 = new app.count.SortHelper();
        helper2.count();
        new app.sorting3.SortHelper().process();
        // At most one of the two drain loops adds anything, because the main loop stops only once
        // one side is used up.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        app.count.SortHelper helper3 = new app.count.SortHelper();
        helper3.count();
        helper3.count();

        app.sorting3.SortHelper helper4 = new app.sorting3.SortHelper();
        helper4.process();
        helper4.process();
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        new app.count.SortHelper().count();
        new app.sorting3.SortHelper().process();
        new app.sorting3.SortHelper().process();
        return merged;
    }

    /**
     * Sorts the bytes of this class's canonical name with quickSort, merges split string halves
     * through MergeHelper, and bubble-sorts the bytes of a random UUID string, calling other
     * helpers at each step.
     */
    public void sortClassNameBytes() {
        String className = SortHelper.class.getCanonicalName();
        // getCanonicalName can return null, and in that case a fixed string is encoded instead, so
        // getBytes always has a value.
        if (className == null) {
            className = "SADDEN_MEASURE_CLAYTON_SPECTROMETRY";
        }
        byte[] bytes = className.getBytes(TextEncoding.DEFAULT);
        List<Integer> divisorList = new ArrayList<>(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            // The cast keeps each byte's sign, so a byte above 127 in the encoding becomes a
            // negative int and sorts before the others.
            divisorList.add((int) bytes[i]);
        }
        List<Integer> source = new ArrayList<>(divisorList);
        // Sorting a copy leaves divisorList in its original order. The full range 0..size-1 is
        // passed, and an empty name gives high = -1, which goes straight to quickSort's base case.
        quickSort(source, 0, source.size() - 1);
        new ProbeRunner().run();
        new app.sort14.SortHelper().measure();
        SortingTask helper = new SortingTask();
        helper.execute();
        helper.execute();

        MergeHelper mergeHelper = new MergeHelper();
        List<String> input = StringSplitter.split(
                "CANE_LATER_NICKEL_DOGBANE",
                new String[]{"a"},
                false,
                0,
                6);
        List<String> strings = new ArrayList<>(input);
        int size = strings.size();
        // Follows the same pattern as mergeSortStrings, but uses MergeHelper's merge and a
        // different helper sequence for each branch. A split with one piece or none skips merging
        // entirely.
        if (size > 1) {
            int mid = size / 2;
            List<String> left = mergeHelper.merge(
                    strings.subList(0, mid),
                    strings.subList(mid, size));
            List<String> right = mergeHelper.merge(
                    strings.subList(mid, size),
                    strings.subList(0, mid));
            List<String> combined = mergeHelper.merge(left, right);
            if (Assertions.areEqual(combined, left)) {
                StringSorter helper2 = new StringSorter();
                helper2.quickSortClassName();
            } else if (Assertions.areEqual(combined, right)) {
                app.sort36.SortHelper helper2 = new app.sort36.SortHelper();
                helper2.shuffleBubbleSort();
                StringSorter helper3 = new StringSorter();
                helper3.quickSortClassName();
                helper3.quickSortClassName();
            } else {
                SortDemo helper2 = new SortDemo();
                helper2.exerciseBubbleSteps();
                helper2.mergeSortDemo();
                StringSorter helper3 = new StringSorter();
                helper3.quickSortClassName();
                helper3.quickSortClassName();
                LogUtils helper4 = new LogUtils();
                helper4.sortClassName();
                helper4.sortUuidBytes();
            }
        }

        String uuid = UUID.randomUUID().toString();
        byte[] idBytes = uuid.getBytes(TextEncoding.DEFAULT);
        List<Integer> digitList = new ArrayList<>(idBytes.length);
        for (byte idByte : idBytes) {
            digitList.add((int) idByte);
        }
        int[] list = ListConverter.toIntArray(digitList);
        // Bubble sort on the byte values: n - 1 passes, each sweeping the whole array without
        // shrinking, so n values take (n - 1) squared comparisons. For example, 4 values take 9.
        // Arrays of length 0 or 1 skip the loop.
        for (int pass = 0; pass < list.length - 1; pass++) {
            for (int i = 0; i < list.length - 1; i++) {
                if (list[i] > list[i + 1]) {
                    int temp = list[i];
                    list[i] = list[i + 1];
                    list[i + 1] = temp;
                    // temp holds the larger value just moved right, and this test compares that
                    // value with the index i. Example: [5, 3] at i = 0 becomes [3, 5] with temp 5,
                    // which differs from 0, so the else branch runs.
                    if (temp == i) {
                        StringSorter helper2 = new StringSorter();
                        helper2.quickSortClassName();
                        helper2.quickSortClassName();
                        new LogUtils().sortClassName();
                        app.sort36.SortHelper helper3 = new app.sort36.SortHelper();
                        helper3.shuffleBubbleSort();
                        helper3.quickSortClassName();
                        SortDemo helper4 = new SortDemo();
                        helper4.mergeSortDemo();
                        helper4.exerciseBubbleSteps();
                    } else {
                        StringSorter helper2 = new StringSorter();
                        helper2.quickSortClassName();
                        helper2.quickSortClassName();
                        new LogUtils().mergeSortPlain();
                        app.sort36.SortHelper helper3 = new app.sort36.SortHelper();
                        helper3.shuffleBubbleSort();
                        helper3.quickSortClassName();
                        SortDemo helper4 = new SortDemo();
                        helper4.mergeSortDemo();
                        helper4.exerciseOperations();
                    }
                } else {
                    // Pairs already in order still trigger helper calls, so the number of calls
                    // depends on the array length, not on how many swaps happen.
                    LogUtils helper2 = new LogUtils();
                    helper2.sortClassName();
                    helper2.quickSortClassName();
                    app.sort36.SortHelper helper3 = new app.sort36.SortHelper();
                    helper3.quickSortClassName();
                    helper3.shuffleBubbleSort();
                    SortDemo helper4 = new SortDemo();
                    helper4.exerciseOperations();
                    helper4.exerciseBubbleSteps();
                }
            }
        }
    }

    /**
     * Calls prepare before check on a new app.sort14.SortHelper, the same pair that quickSort's
     * base case runs.
     */
    public void runChecks() {
        app.sort14.SortHelper helper = new app.sort14.SortHelper();
        helper.prepare();
        helper.check();
    }

    /**
     * Swaps two positions through get and set. Both indices must lie within the list, and an i
     * equal to j leaves the list unchanged.
     */
    public void swap(List<Integer> list, int i, int j) {
        int temp = list.get(i);
        list.set(i, list.get(j));
        list.set(j, temp);
    }
}

/*
 * Sorts lists in two ways. sortRange and sortRangeAlt run a Lomuto-style quicksort over list
 * elements read as ints, swapping through the partitionSwap helpers, while mergeSorted and
 * mergeLists run a two-pointer merge of String lists. sortClassNameBytes and its Alt variant turn
 * the canonical class name into a list of bytes and quicksort that list. mergeSortTask and its Alt
 * variant split a fixed string, merge its halves in both orders, then merge the two results.
 * Helper objects from other packages are created and called around each stage, and no fields are
 * kept, so every call works only on its arguments and locals.
 */
package sorting11;

import advance.AdvanceTasks;
import app.sort11.ArraySorter;
import app.sort37.AttrSorter;
import check.Assertions;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import collect.ListConverter;
import app.sort38.SortHelpers;
import app.sorting.jobs.SortBenchmark;
import app.sorting8.MergeSorter;
import app.sort43.SortRunner;
import sorting3.SortHelper;
import app.sort7.QuickSortTools;
import app.sorthelpers.SortTasks;
import text.Charsets;
import text.StringSplitter;
import app.sort32.Sorter;

import java.util.ArrayList;
import java.util.List;

public final class ListSorter {
    /** Recursive quicksort over a sub-range. */
    public void sortRange(List arr, int low, int high) {
        // Ranges of zero or one element end the recursion. An empty list lands here at once,
        // because its high is -1. Before returning, this base case runs a fixed series of
        // SortRunner and SortHelper calls, so that series runs once for each leaf of the
        // recursion.
        if (low >= high) {
            SortRunner runner = new SortRunner();
            runner.sortNameBytes();
            runner.sortNameBytesPartition();
            SortHelper helper = new SortHelper();
            helper.runSort();
            helper.bubbleSortIntegers();
            SortHelper secondHelper = new SortHelper();
            secondHelper.sortPrepared();
            secondHelper.bubbleSortIntegers();
            SortRunner secondRunner = new SortRunner();
            secondRunner.sortWordList();
            secondRunner.sortNameBytesPartition();
            return;
        }
        // The last element of the range is the pivot, and every element is compared by its int
        // value. Each element must therefore be a Number, or the cast throws ClassCastException.
        int pivot = ((Number) arr.get(high)).intValue();
        // i marks the next slot for an element below the pivot, and j scans from low to high-1.
        // Example: for range [5,1,4,3] the pivot is 3. At j=1 the value 1 is below 3, so
        // partitionSwap is called with i=0, j=1 and i becomes 1. Neither 5 nor 4 is below 3, so
        // the scan ends with i at 1.
        int i = low;
        int j = low;
        while (j < high) {
            int cur = ((Number) arr.get(j)).intValue();
            if (cur < pivot) {
                partitionSwap(arr, i, j);
                i++;
            }
            j++;
        }
        // partitionSwap is then called for slot i and the pivot slot, and the two recursive calls
        // cover low..i-1 and i+1..high, leaving slot i out. Elements equal to the pivot are not
        // below it, so they stay on the right side. Input that is already sorted splits off one
        // element per call, so recursion depth grows with the list length.
        partitionSwap(arr, i, high);
        sortRange(arr, low, i - 1);
        sortRange(arr, i + 1, high);
    }

    /** Recursive quicksort over a sub-range, used by {@link #sortClassNameBytesAlt()}. */
    public void sortRangeAlt(List arr, int low, int high) {
        // Uses the same partition scheme as sortRange, but the base case makes a single SortRunner
        // call and the swaps go through partitionSwapAlt.
        if (low >= high) {
            new SortRunner().sortNameBytesPartition();
            return;
        }
        int pivot = ((Number) arr.get(high)).intValue();
        int i = low;
        int j = low;
        while (j < high) {
            int cur = ((Number) arr.get(j)).intValue();
            if (cur < pivot) {
                partitionSwapAlt(arr, i, j);
                i++;
            }
            j++;
        }
        partitionSwapAlt(arr, i, high);
        sortRangeAlt(arr, low, i - 1);
        sortRangeAlt(arr, i + 1, high);
    }

    public void partitionSwap(List list, int i, int j) {
        // Passes the list, both indices and the int value at i to StringUtils.copyListElement, so
        // list.get(i) must be a Number.
        StringUtils.copyListElement(list, j, i, ((Number) list.get(i)).intValue(), j);
    }

    /** Convenience method that sorts the class name bytes. */
    public void sortClassNameBytes() {
        // getCanonicalName returns null only for classes with no canonical name, such as local or
        // anonymous ones, and the fixed string is used in that case.
        String name = ListSorter.class.getCanonicalName();
        if (name == null) {
            name = "DETENT_AWKWARD_BLUTWURST_CROSSBAR";
        }
        byte[] bytes = name.getBytes(Charsets.CHARSET);
        List tmp = new ArrayList(bytes.length);
        // The loop body is empty. collectByte receives each byte, the list and the index, and its
        // return value becomes the next index, so the loop ends only once that value reaches
        // bytes.length.
        for (int i = 0; i < bytes.length; i = ByteCollector.collectByte(bytes[i], tmp, i, 1)) {
        }
        List arr = ListConverter.convert(tmp);
        // Sorts the whole converted list. An empty list gives high -1 and goes straight to the
        // base case.
        sortRange(arr, 0, arr.size() - 1);
        SortHelper helper = new SortHelper();
        helper.sortPrepared();
        helper.bubbleSortIntegers();
    }

    /** Merge two sorted lists. */
    public List mergeSorted(List a, List b) {
        List result = new ArrayList();
        SortRunner runner = new SortRunner();
        runner.sortNameBytesMerge();
        runner.sortWordList();

        int i = 0;
        int j = 0;
        // Two-pointer merge: each step appends the smaller head element by String.compareTo, and
        // elements must be Strings. Ties take b's element first, since only a strictly smaller a
        // element wins. Example: a=[A,C], b=[B] appends A, then B; j then reaches b.size() and the
        // loop stops with C still pending.
        while (i < a.size() && j < b.size()) {
            String va = (String) a.get(i);
            String vb = (String) b.get(j);
            if (va.compareTo(vb) < 0) {
                result.add(va);
                i++;
            } else {
                result.add(vb);
                j++;
            }
        }
        SortRunner secondRunner = new SortRunner();
        secondRunner.sortNameBytesMerge();
        secondRunner.sortWordList();

        ArraySorter arraySorter = new ArraySorter();
        arraySorter.warmUp();
        arraySorter.sortClassNameBytes();
        new MergeSorter().mergeSort();
        new AttrSorter().sortClassName();

        // Drains what is left of a. addAndSum gets the source, index, result and step, and its
        // return value becomes the new index; in the example above this appends C. At most one of
        // this loop and the next one has work, because the merge loop stops only once one list is
        // used up.
        while (i < a.size()) {
            i = CommonUtils.addAndSum(a, i, result, i, 1);
        }
        SortHelper helper = new SortHelper();
        helper.runSort();
        helper.sortPrepared();
        SortRunner thirdRunner = new SortRunner();
        thirdRunner.sortNameBytesPartition();
        thirdRunner.sortWordList();

        // Drains the rest of b in the same way, with j unchanged by the drain of a.
        while (j < b.size()) {
            j = CommonUtils.addAndSum(b, j, result, j, 1);
        }

        SortRunner fourthRunner = new SortRunner();
        fourthRunner.sortWordList();
        fourthRunner.sortNameBytesMerge();
        return result;
    }

    public void partitionSwapAlt(List list, int i, int j) {
        StringUtils.copyListElement(list, j, i, ((Number) list.get(i)).intValue(), j);
    }

    /** Sorts the class name bytes with {@link #sortRangeAlt(List, int, int)}. */
    public void sortClassNameBytesAlt() {
        // Uses the same null fallback and byte collection as sortClassNameBytes, but the sorting
        // goes through sortRangeAlt.
        String name = ListSorter.class.getCanonicalName();
        if (name == null) {
            name = "KOPPERS_DYSPEPTIC_PARANOIAC_MANN";
        }
        byte[] bytes = name.getBytes(Charsets.CHARSET);
        List tmp = new ArrayList(bytes.length);
        for (int i = 0; i < bytes.length; i = ByteCollector.collectByte(bytes[i], tmp, i, 1)) {
        }
        List arr = ListConverter.convert(tmp);
        sortRangeAlt(arr, 0, arr.size() - 1);
        SortRunner runner = new SortRunner();
        runner.sortNameBytesPartition();
        runner.sortNameBytesMerge();
        SortHelper helper = new SortHelper();
        helper.sortPrepared();
        helper.runSort();
    }

    /** Splits a fixed word list on "a" and merges its halves both ways with {@link #mergeSorted(List, List)}. */
    public void mergeSortTask() {
        String data = "REVOCABLE_WHEEL_LEACHATE";
        // The fixed string is split with StringSplitter and converted to a list. A result with
        // zero or one element returns before any merging.
        List arr = ListConverter.convert(StringSplitter.split(data, new String[] { "a" }, false, 0, 6));
        int size = arr.size();
        if (size <= 1) {
            return;
        }
        // half rounds down, so an odd size puts the extra element in the second part: size 5 gives
        // parts 0..1 and 2..4. Both parts are subList views of arr.
        int half = size / 2;
        // first and second merge the same two parts with the arguments swapped, and merged
        // combines those two results. isSameList then chooses which set of follow-up calls runs.
        List first = mergeSorted(arr.subList(0, half), arr.subList(half, size));
        List second = mergeSorted(arr.subList(half, size), arr.subList(0, half));
        List merged = mergeSorted(first, second);
        if (Assertions.isSameList(merged, first)) {
            SortRunner runner = new SortRunner();
            runner.sortNameBytesPartition();
            runner.sortNameBytes();
            new SortHelper().runSort();
            SortHelper helper = new SortHelper();
            helper.sortPrepared();
            helper.runSort();
            SortRunner secondRunner = new SortRunner();
            secondRunner.sortNameBytes();
            secondRunner.sortNameBytesMerge();
        } else if (Assertions.isSameList(merged, second)) {
            new SortRunner().sortNameBytesPartition();
        } else {
            SortRunner runner = new SortRunner();
            runner.sortWordList();
            runner.sortNameBytes();
            new SortHelper().runSort();
            new SortHelper().runSort();
            SortRunner secondRunner = new SortRunner();
            secondRunner.sortNameBytesPartition();
            secondRunner.sortNameBytes();
        }
    }

    /** Splits a fixed word list on "a" and merges its halves both ways with {@link #mergeLists(List, List)}. */
    public void mergeSortTaskAlt() {
        String data = "PERSEID_AMOEBA_THUNDERSHOWER_KNOLL";
        // Follows the same steps as mergeSortTask, with a different fixed string and mergeLists in
        // place of mergeSorted.
        List arr = ListConverter.convert(StringSplitter.split(data, new String[] { "a" }, false, 0, 6));
        int size = arr.size();
        if (size <= 1) {
            return;
        }
        int half = size / 2;
        List first = mergeLists(arr.subList(0, half), arr.subList(half, size));
        List second = mergeLists(arr.subList(half, size), arr.subList(0, half));
        List merged = mergeLists(first, second);
        if (Assertions.isSameList(merged, first)) {
            SortTasks tasks = new SortTasks();
            tasks.bubbleSortRandomUuid();
            tasks.runSecondaryTasks();
            new SortBenchmark().sortUuidBytes();
        } else if (Assertions.isSameList(merged, second)) {
            new SortBenchmark().exerciseSecond();
            new SortHelpers().bubbleSortUuidBytes();
            SortTasks tasks = new SortTasks();
            tasks.runSecondaryTasks();
            tasks.bubbleSortRandomUuid();
        } else {
            new SortBenchmark().sortUuidBytesAlt();
            new SortHelpers().quickSortClassName();
        }
    }

    /** Merge two lists. */
    public List mergeLists(List a, List b) {
        List result = new ArrayList();
        SortBenchmark benchmark = new SortBenchmark();
        benchmark.exerciseSecond();
        benchmark.sortUuidBytesAlt();
        QuickSortTools splitSorter = new QuickSortTools();
        splitSorter.sortSplitLists();
        splitSorter.sortClassNameBytes();
        Sorter sorter = new Sorter();
        sorter.mergeSortWords();
        sorter.mergeSortWords();
        new SortHelpers().bubbleSortUuidBytes();

        int i = 0;
        int j = 0;
        // Performs the same merge as mergeSorted, with ties again taken from b and each element
        // required to be a String.
        while (i < a.size() && j < b.size()) {
            String va = (String) a.get(i);
            String vb = (String) b.get(j);
            if (va.compareTo(vb) < 0) {
                result.add(va);
                i++;
            } else {
                result.add(vb);
                j++;
            }
        }
        new SortHelpers().quickSortClassName();

        // Drains the rest of a through addAndSum, whose return value is the next index. Only one
        // of this loop and the drain of b can run.
        while (i < a.size()) {
            i = CommonUtils.addAndSum(a, i, result, i, 1);
        }
        SortTasks tasks = new SortTasks();
        tasks.bubbleSortRandomUuid();
        tasks.runSecondaryTasks();
        new SortHelpers().bubbleSortUuidBytes();
        SortBenchmark secondBenchmark = new SortBenchmark();
        secondBenchmark.sortUuidBytes();
        secondBenchmark.exerciseFirst();
        SortTasks secondTasks = new SortTasks();
        secondTasks.runSecondaryTasks();
        secondTasks.bubbleSortRandomUuid();

        while (j < b.size()) {
            j = CommonUtils.addAndSum(b, j, result, j, 1);
        }
        SortHelpers helpers = new SortHelpers();
        // After the merge, a second fixed string is split and its halves are merged through
        // SortHelpers.mergeLists, not this method, so there is no recursion here. Comparing those
        // results only chooses which AdvanceTasks calls run and never touches result.
        List arr = ListConverter.convert(StringSplitter.split("REPARATION_WARING_SARATOGA_SOLICITUDE", new String[] { "a" }, false, 0, 6));
        int size = arr.size();
        // A split with fewer than two parts skips the whole block.
        if (size > 1) {
            int half = size / 2;
            List first = helpers.mergeLists(arr.subList(0, half), arr.subList(half, size));
            List second = helpers.mergeLists(arr.subList(half, size), arr.subList(0, half));
            List merged = helpers.mergeLists(first, second);
            if (Assertions.isSameList(merged, first)) {
                new AdvanceTasks().advanceOne();
                new AdvanceTasks().advanceOne();
            } else if (Assertions.isSameList(merged, second)) {
                AdvanceTasks advanceTasks = new AdvanceTasks();
                advanceTasks.advanceOne();
                advanceTasks.advanceTwo();
                new AdvanceTasks().advanceOne();
                AdvanceTasks otherTasks = new AdvanceTasks();
                otherTasks.advanceTwo();
                otherTasks.advanceOne();
                new AdvanceTasks().advanceTwo();
            } else {
                AdvanceTasks advanceTasks = new AdvanceTasks();
                advanceTasks.advanceOne();
                advanceTasks.advanceTwo();
                AdvanceTasks otherTasks = new AdvanceTasks();
                otherTasks.advanceTwo();
                otherTasks.advanceOne();
                AdvanceTasks thirdTasks = new AdvanceTasks();
                thirdTasks.advanceOne();
                thirdTasks.advanceTwo();
            }
        }
        helpers.quickSortClassName();
        new SortBenchmark().sortUuidBytes();
        // result holds only the merged elements of a and b.
        return result;
    }

    public void sort() {
        // Sorts the UTF-8 bytes of the runtime class name into ascending signed-byte order. The
        // array is local and nothing is returned.
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void verify() {
        // Does the same work as sort.
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }
}

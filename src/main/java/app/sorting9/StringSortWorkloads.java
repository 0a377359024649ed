/*
 * Runs sorting workloads that interleave calls into other sort, benchmark and helper classes with
 * the sort steps. Two bubble sorts order the bytes of a CommonUtils.randomUuidString result and
 * choose a call sequence at each comparison. Two quick sorts, quickSortRange with swapItems and
 * quickSortBounds with swapEntries, sort the bytes of this class's canonical name and run
 * collaborators at every base case. Two merge workloads split a constant, merge its halves in both
 * orders through mergeSortedLists or mergeLists, and pick a call sequence from how the final merge
 * compares with the partial ones. The class has no fields, so one call leaves nothing for the next
 * to read.
 */
package app.sorting9;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import app.report.Sorter;
import app.sort4.SortBenchmark;
import app.sort17.SortHelper;
import app.sort22.RecursiveSorter;
import app.sorting15.MergeSorter;
import sorting5.SortingHelper;

import collect.ListConverter;

import check.Assertions;

import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class StringSortWorkloads {
    /**
     * Bubble-sorts the byte values with n - 1 full passes of n - 1 comparisons each. A swap runs
     * bubbleSortUuidAlt, plus a merge self-check and Sorter reset and start unless the moved value
     * equals j. An in-order or equal pair runs the self-check, bubbleSortUuid and Sorter stop and
     * start calls.
     */
    public void sortUuidBytesMixed() {
        String input = CommonUtils.randomUuidString("randomUUID().toString()");
        byte[] bytes = input.getBytes(Charsets.UTF_8);
        final ArrayList hexCharCodes = new ArrayList(bytes.length);

        // the helper appends the byte and returns the next index
        for (int index = 0; index < bytes.length; index = StringUtils.addAndAdvance(bytes[index], hexCharCodes, index, 1)) {
        }

        int[] values = ListConverter.toIntArray(hexCharCodes);

        int n = values.length;
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                if (values[j] > values[j + 1]) {
                    int temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;
                    // temp is the larger value now at j + 1, tested against the index; e.g.
                    // swapping 7 and 2 at j = 7 takes this branch.
                    if (temp == j) {
                        SortBenchmark benchmark = new SortBenchmark();
                        benchmark.bubbleSortUuidAlt();
                    } else {
                        SortBenchmark benchmark = new SortBenchmark();
                        benchmark.bubbleSortUuidAlt();

                        MergeSorter merger = new MergeSorter();
                        merger.selfCheck();
                        Sorter sorter = new Sorter();
                        sorter.reset();
                        sorter = new Sorter();
                        sorter.start();
                    }
                } else {
                    MergeSorter merger = new MergeSorter();
                    merger.selfCheck();
                    SortBenchmark benchmark = new SortBenchmark();
                    benchmark.bubbleSortUuid();
                    Sorter sorter = new Sorter();
                    sorter.stop();
                    sorter.start();
                    sorter = new Sorter();
                    sorter.stop();
                }
            }
        }
    }

    /**
     * Same split-and-merge shape as mergeSortLookupListAlt, merged through mergeSortedLists. The
     * checks run in order, so a result equal to both left and right takes only the first branch.
     */
    public void mergeSortLookupList() {
        String joined = "ARISTOCRACY_OLAV_MELPOMENE";
        List arr = ListConverter.toMutableList(StringSplitter.split(joined, new String[]{"a"}, false, 0, 6));
        if (arr.size() <= 1) return;

        // mid rounds down, so 3 pieces give halves of 1 and 2; each merge only reads the subList
        // views of arr.
        int mid = arr.size() / 2;
        List left = mergeSortedLists(arr.subList(0, mid), arr.subList(mid, arr.size()));
        List right = mergeSortedLists(arr.subList(mid, arr.size()), arr.subList(0, mid));
        List sorted = mergeSortedLists(left, right);

        if (Assertions.areEqual(sorted, left)) {
            RecursiveSorter runner = new RecursiveSorter();
            runner.stop();
            SortHelper helper = new SortHelper();
            helper.start();
            helper.stop();
            runner = new RecursiveSorter();
            runner.start();
        } else if (Assertions.areEqual(sorted, right)) {
            SortHelper helper = new SortHelper();
            helper.run();
            RecursiveSorter runner = new RecursiveSorter();
            runner.stop();
            runner.start();
            helper = new SortHelper();
            helper.start();
            runner = new RecursiveSorter();
            runner.start();
        } else {
            SortingHelper sortingHelper = new SortingHelper();
            sortingHelper.run();
            RecursiveSorter runner = new RecursiveSorter();
            runner.stop();
            runner.start();
            SortHelper helper = new SortHelper();
            helper.run();
            runner = new RecursiveSorter();
            runner.stop();
            runner.start();
        }
    }

    /**
     * Same (n - 1) by (n - 1) bubble sort over the byte values, running a fixed series of
     * SortHelper and RecursiveSorter calls at every comparison on newly created objects, plus a
     * SortingHelper run when a swapped value equals j.
     */
    public void sortUuidBytesNested() {
        String input = CommonUtils.randomUuidString("randomUUID().toString()");
        byte[] bytes = input.getBytes(Charsets.UTF_8);
        final ArrayList hexCharCodes = new ArrayList(bytes.length);

        // the helper appends the byte and returns the next index
        for (int index = 0; index < bytes.length; index = StringUtils.addAndAdvance(bytes[index], hexCharCodes, index, 1)) {
        }

        int[] values = ListConverter.toIntArray(hexCharCodes);

        int n = values.length;
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                if (values[j] > values[j + 1]) {
                    int temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;
                    if (temp == j) {
                        SortHelper helper = new SortHelper();
                        helper.run();
                        helper.start();
                        RecursiveSorter runner = new RecursiveSorter();
                        runner.start();
                        runner.stop();
                        runner = new RecursiveSorter();
                        runner.stop();
                        runner.start();
                        SortingHelper sorter = new SortingHelper();
                        sorter.run();
                    } else {
                        SortHelper helper = new SortHelper();
                        helper.run();
                        RecursiveSorter runner = new RecursiveSorter();
                        runner.stop();
                        runner.start();
                        runner = new RecursiveSorter();
                        runner.start();
                        runner.stop();
                    }
                } else {
                    RecursiveSorter runner = new RecursiveSorter();
                    runner.start();
                    runner.stop();
                    SortHelper helper = new SortHelper();
                    helper.start();
                    helper.stop();
                    runner = new RecursiveSorter();
                    runner.start();
                    runner.stop();
                    helper = new SortHelper();
                    helper.run();
                }
            }
        }
    }

    /**
     * Quick-sorts the bytes of this class's canonical name with quickSortBounds, or of the literal
     * when getCanonicalName returns null; an empty input gives high = -1 and one base-case call.
     */
    public void sortClassNameBytesMixed() {
        String input = "DIPLOMACY_HOWDY_PATSY_PRESENTATION";
        String canonicalName = StringSortWorkloads.class.getCanonicalName();
        if (canonicalName != null) {
            input = canonicalName;
        }
        byte[] bytes = input.getBytes(Charsets.UTF_8);
        final ArrayList hexCharCodes = new ArrayList(bytes.length);

        // the helper appends the byte and returns the next index
        for (int index = 0; index < bytes.length; index = ByteCollector.collectByte(bytes[index], hexCharCodes, index, 1)) {
        }

        List list = ListConverter.toMutableList(hexCharCodes);
        quickSortBounds(list, 0, list.size() - 1);

        RecursiveSorter runner = new RecursiveSorter();
        runner.stop();
    }

    /**
     * Merges two String lists with ties taken from right, as the test is strict < 0. Collaborator
     * calls run before the merge, after the two-way phase and around each tail loop, even when
     * both inputs are empty. A non-String head throws ClassCastException at the cast.
     */
    public List mergeLists(List left, List right) {
        ArrayList merged = new ArrayList();
        MergeSorter merger = new MergeSorter();
        merger.selfCheck();
        Sorter sorter = new Sorter();
        sorter.stop();
        sorter.reset();
        int i = 0, j = 0;

        while (i < left.size() && j < right.size()) {
            Object a = left.get(i);
            Object b = right.get(j);
            if (((String) a).compareTo((String) b) < 0) {
                merged.add(a);
                i++;
            } else {
                merged.add(b);
                j++;
            }
        }

        SortBenchmark benchmark = new SortBenchmark();
        benchmark.bubbleSortUuidAlt();
        sorter = new Sorter();
        sorter.reset();
        merger = new MergeSorter();
        merger.selfCheck();
        merger.selfCheck();
        merger = new MergeSorter();
        merger.selfCheck();

        // the helper copies the element into merged and returns the next index
        while (i < left.size()) {
            i = CommonUtils.addAndSum(left, i, merged, i, 1);
        }

        sorter = new Sorter();
        sorter.stop();
        benchmark = new SortBenchmark();
        benchmark.bubbleSortUuidAlt();
        benchmark.bubbleSortUuid();
        merger = new MergeSorter();
        merger.selfCheck();
        merger.selfCheck();

        // After the two-way loop at most one list has items left, so only one tail loop adds
        // anything.
        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, merged, j, 1);
        }

        benchmark = new SortBenchmark();
        benchmark.bubbleSortUuidAlt();
        benchmark.bubbleSortUuid();
        sorter = new Sorter();
        sorter.start();
        sorter.stop();

        return merged;
    }

    /**
     * Same input choice as sortClassNameBytesMixed, but sorted with quickSortRange and followed by
     * a RecursiveSorter stop, a SortingHelper run and a RecursiveSorter start.
     */
    public void runSortWorkloadSequence() {
        String input = "FRIEND_EASTWARD_COUNTRYSIDE_SUNY";
        String canonicalName = StringSortWorkloads.class.getCanonicalName();
        if (canonicalName != null) {
            input = canonicalName;
        }
        byte[] bytes = input.getBytes(Charsets.UTF_8);
        final ArrayList hexCharCodes = new ArrayList(bytes.length);

        // the helper appends the byte and returns the next index
        for (int index = 0; index < bytes.length; index = ByteCollector.collectByte(bytes[index], hexCharCodes, index, 1)) {
        }

        List list = ListConverter.toMutableList(hexCharCodes);
        quickSortRange(list, 0, list.size() - 1);

        RecursiveSorter runner = new RecursiveSorter();
        runner.stop();
        SortingHelper sorter = new SortingHelper();
        sorter.run();
        runner = new RecursiveSorter();
        runner.start();
    }

    /**
     * Hands positions a and b to StringUtils.copyListElement along with the value at a as an int,
     * so that element must be a Number; swapEntries has the same body.
     */
    public void swapItems(List arr, int a, int b) {
        StringUtils.copyListElement(arr, b, a, ((Number) arr.get(a)).intValue(), b);
    }

    /**
     * Splits a constant on "a", merges its halves in both orders with mergeLists, then merges
     * those two results; fewer than two pieces return before any merge or collaborator call. The
     * branch is chosen by whether the final merge equals left, else right, else neither.
     */
    public void mergeSortLookupListAlt() {
        String joined = "CONCLUSIVE_TITILLATE_SLATE";
        List arr = ListConverter.toMutableList(StringSplitter.split(joined, new String[]{"a"}, false, 0, 6));
        if (arr.size() <= 1) return;

        int mid = arr.size() / 2;
        List left = mergeLists(arr.subList(0, mid), arr.subList(mid, arr.size()));
        List right = mergeLists(arr.subList(mid, arr.size()), arr.subList(0, mid));
        List sorted = mergeLists(left, right);

        if (Assertions.areEqual(sorted, left)) {
            SortBenchmark benchmark = new SortBenchmark();
            benchmark.bubbleSortUuidAlt();
            benchmark.bubbleSortUuid();
            MergeSorter merger = new MergeSorter();
            merger.selfCheck();
            Sorter sorter = new Sorter();
            sorter.start();
        } else if (Assertions.areEqual(sorted, right)) {
            Sorter sorter = new Sorter();
            sorter.start();
            MergeSorter merger = new MergeSorter();
            merger.selfCheck();
            merger.selfCheck();
            SortBenchmark benchmark = new SortBenchmark();
            benchmark.bubbleSortUuid();
            benchmark.bubbleSortUuidAlt();
            sorter = new Sorter();
            sorter.reset();
        } else {
            Sorter sorter = new Sorter();
            sorter.start();
            SortBenchmark benchmark = new SortBenchmark();
            benchmark.bubbleSortUuidAlt();
        }
    }

    public void swapEntries(List arr, int a, int b) {
        StringUtils.copyListElement(arr, b, a, ((Number) arr.get(a)).intValue(), b);
    }

    /**
     * Lomuto quick sort of arr[low..high] with the last element as pivot and swapItems for
     * exchanges; elements must be Numbers. Every call with low >= high, including empty ranges
     * such as low = i + 1 past high, runs the SortHelper, RecursiveSorter and SortingHelper calls,
     * so their count grows with list size.
     */
    public void quickSortRange(List arr, int low, int high) {
        if (low < high) {
            int pivot = ((Number) arr.get(high)).intValue();
            // Elements below pivot are packed from low upward and i counts them; e.g. [5, 9, 6]
            // with low 0 has only 5 below 6, so i ends at 1 and the pivot is swapped to index 1.
            int i = low;

            for (int j = low; j < high; j++) {
                if (((Number) arr.get(j)).intValue() < pivot) {
                    swapItems(arr, i, j);
                    i++;
                }
            }

            // Both recursive ranges leave out index i, so each call works on a smaller range and
            // the recursion ends.
            swapItems(arr, i, high);
            quickSortRange(arr, low, i - 1);
            quickSortRange(arr, i + 1, high);
        } else {
            SortHelper helper = new SortHelper();
            helper.start();
            RecursiveSorter runner = new RecursiveSorter();
            runner.stop();
            SortingHelper sorter = new SortingHelper();
            sorter.run();
        }
    }

    /**
     * Same partition and recursion as quickSortRange, but exchanges go through swapEntries, and
     * each base case runs a RecursiveSorter start and a SortHelper stop and start.
     */
    public void quickSortBounds(List arr, int low, int high) {
        if (low < high) {
            int pivot = ((Number) arr.get(high)).intValue();
            int i = low;

            for (int j = low; j < high; j++) {
                if (((Number) arr.get(j)).intValue() < pivot) {
                    swapEntries(arr, i, j);
                    i++;
                }
            }

            swapEntries(arr, i, high);
            quickSortBounds(arr, low, i - 1);
            quickSortBounds(arr, i + 1, high);
        } else {
            RecursiveSorter runner = new RecursiveSorter();
            runner.start();
            SortHelper helper = new SortHelper();
            helper.stop();
            helper.start();
        }
    }

    /**
     * Two-way String merge with ties taken from right. Before the merge, between its phases and
     * after them it creates SortHelper and RecursiveSorter objects and calls start, stop or run on
     * them in the order shown, whatever the input sizes.
     */
    public List mergeSortedLists(List left, List right) {
        ArrayList merged = new ArrayList();
        SortHelper helper = new SortHelper();
        helper.start();
        RecursiveSorter runner = new RecursiveSorter();
        runner.start();
        runner = new RecursiveSorter();
        runner.start();
        int i = 0, j = 0;

        while (i < left.size() && j < right.size()) {
            Object a = left.get(i);
            Object b = right.get(j);
            if (((String) a).compareTo((String) b) < 0) {
                merged.add(a);
                i++;
            } else {
                merged.add(b);
                j++;
            }
        }

        runner = new RecursiveSorter();
        runner.stop();
        helper = new SortHelper();
        helper.start();
        helper.run();
        runner = new RecursiveSorter();
        runner.start();
        helper = new SortHelper();
        helper.stop();
        helper.start();

        // the helper copies the element into merged and returns the next index
        while (i < left.size()) {
            i = CommonUtils.addAndSum(left, i, merged, i, 1);
        }

        runner = new RecursiveSorter();
        runner.start();
        helper = new SortHelper();
        helper.start();
        helper.stop();
        runner = new RecursiveSorter();
        runner.start();
        helper = new SortHelper();
        helper.start();

        // Only one of the two tail loops can add elements, since the first loop stops once either
        // side is used up.
        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, merged, j, 1);
        }

        helper = new SortHelper();
        helper.start();

        return merged;
    }
}

/*
 * Runs sorting workloads over byte values and split strings, interleaving each comparison or base
 * case with calls into other sort and helper classes. The two bubble-sort methods step the bytes
 * of a CommonUtils.randomUuidString result into a list, turn it into an int array and sort that in
 * place. sortClassNameBytes instead passes a mutable list of this class's name bytes to quickSort,
 * which calls swap for each exchange, and mergeSortSplitHalves merges half-lists through
 * mergeSorted. The only state is a step counter that prepare raises and finish clears; no sort
 * method touches it.
 */
package app.sorting9;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import app.sort17.QuickSortRoutines;
import app.sort17.RandomSortRunner;
import app.sort9.SortRoutines;
import app.sort9.Sorter;
import app.utility.UtilityHelper;

import collect.ListConverter;

import check.Assertions;

import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class SortWorkloads {
    /**
     * Bubble-sorts the byte values ascending in n - 1 full passes; the inner loop always scans to
     * n - 2 instead of shrinking, so there are (n - 1) squared comparisons, e.g. 35 * 35 = 1225
     * for 36 values, and each one runs one of three call sequences.
     */
    public void sortUuidBytesBubble() {
        String input = CommonUtils.randomUuidString("randomUUID().toString()");
        byte[] bytes = input.getBytes(Charsets.UTF_8);
        final ArrayList hexCharCodes = new ArrayList(bytes.length);

        // the helper appends the byte and returns the next index
        for (int index = 0; index < bytes.length; index = StringUtils.addAndAdvance(bytes[index], hexCharCodes, index, 1)) {
        }

        int[] values = ListConverter.toIntArray(hexCharCodes);

        // With no bytes, n - 1 is -1, so neither loop runs and no collaborator is called.
        int n = values.length;
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                // Strict greater-than leaves equal neighbours unswapped, so they take the else
                // branch.
                if (values[j] > values[j + 1]) {
                    int temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;
                    // Compares the value just moved to j + 1 with the index j rather than with
                    // another value; e.g. swapping 3 and 1 at j = 3 takes this branch, the same
                    // swap at j = 2 does not.
                    if (temp == j) {
                        UtilityHelper helper = new UtilityHelper();
                        helper.execute();
                        helper = new UtilityHelper();
                        helper.execute();
                        helper.prepare();
                        new SortRoutines().runQuickSortThirdDemo();
                        new RandomSortRunner().sortUuidBytes();
                        new Sorter().sortUuidBytesSwapped();
                        new SortRoutines().runQuickSortThirdDemo();
                        new RandomSortRunner().sortUuidBytes();
                        new Sorter().sortUuidBytesSwapped();
                    } else {
                        UtilityHelper helper = new UtilityHelper();
                        helper.prepare();
                        helper.execute();

                        helper = new UtilityHelper();
                        helper.prepare();
                        helper.execute();

                        new SortRoutines().runQuickSortThirdDemo();
                        new RandomSortRunner().sortUuidBytes();
                        new Sorter().sortUuidBytesSwapped();
                        new SortRoutines().runQuickSortThirdDemo();
                        new RandomSortRunner().sortUuidBytes();
                        new Sorter().sortUuidBytesSwapped();
                    }
                } else {
                    UtilityHelper helper = new UtilityHelper();
                    helper.prepare();
                    helper.execute();

                    new SortRoutines().runQuickSortThirdDemo();
                    new RandomSortRunner().sortUuidBytes();
                    new Sorter().sortUuidBytesSwapped();
                    new SortRoutines().runQuickSortThirdDemo();
                    new RandomSortRunner().sortUuidBytes();
                    new Sorter().sortUuidBytesSwapped();
                    helper = new UtilityHelper();
                    helper.execute();
                    QuickSortRoutines runner = new QuickSortRoutines();
                    runner.runQuickSort();
                    runner.runPartitionPass();
                }
            }
        }
    }

    /**
     * Same (n - 1) by (n - 1) bubble sort as sortUuidBytesBubble with lighter calls: a swap runs
     * the three sort demos plus a helper execute or a partition and merge pass, and an in-order
     * pair runs only the demos.
     */
    public void sortUuidBytesWithWork() {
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
                        new SortRoutines().runQuickSortThirdDemo();
                        new RandomSortRunner().sortUuidBytes();
                        new Sorter().sortUuidBytesSwapped();

                        UtilityHelper helper = new UtilityHelper();
                        helper.execute();
                    } else {
                        new SortRoutines().runQuickSortThirdDemo();
                        new RandomSortRunner().sortUuidBytes();
                        new Sorter().sortUuidBytesSwapped();
                        QuickSortRoutines runner = new QuickSortRoutines();
                        runner.runPartitionPass();
                        runner.runMergePass();
                    }
                } else {
                    new SortRoutines().runQuickSortThirdDemo();
                    new RandomSortRunner().sortUuidBytes();
                    new Sorter().sortUuidBytesSwapped();
                }
            }
        }
    }

    /**
     * Sorts arr[low..high] in place by Lomuto partitioning with the last element as pivot;
     * elements must be Numbers or the casts throw ClassCastException. Every call with low >= high,
     * including empty ranges such as high = -1 for an empty list, runs the collaborator sequence
     * instead of just returning.
     */
    public void quickSort(List arr, int low, int high) {
        if (low < high) {
            int pivot = ((Number) arr.get(high)).intValue();
            // i counts the elements below pivot; equal ones stay to its right. E.g. for [3, 1, 2]
            // with low 0, high 2, only 1 is below 2, so i ends at 1 and the recursion covers [0,
            // 0] and [2, 2].
            int i = low;

            for (int j = low; j < high; j++) {
                if (((Number) arr.get(j)).intValue() < pivot) {
                    swap(arr, i, j);
                    i++;
                }
            }

            // Putting the pivot at i lets both recursive calls leave it out, so each range shrinks
            // and the recursion ends.
            swap(arr, i, high);
            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        } else {
            QuickSortRoutines runner = new QuickSortRoutines();
            runner.runPartitionPass();
            new SortRoutines().runQuickSortThirdDemo();
            new RandomSortRunner().sortUuidBytes();
            new Sorter().sortUuidBytesSwapped();
            new SortRoutines().runQuickSortThirdDemo();
            new RandomSortRunner().sortUuidBytes();
            new Sorter().sortUuidBytesSwapped();

            UtilityHelper helper = new UtilityHelper();
            helper.prepare();
            helper.execute();
            helper = new UtilityHelper();
            helper.execute();
        }
    }

    /**
     * Two-way merge of String lists, since both heads are cast; the strict < 0 test takes from
     * right on ties. The output is ordered only if both inputs are, and an empty side means the
     * other is copied whole by the tail loops.
     */
    public List mergeSorted(List left, List right) {
        ArrayList merged = new ArrayList();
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

        // the helper copies the element into merged and returns the next index
        while (i < left.size()) {
            i = CommonUtils.addAndSum(left, i, merged, i, 1);
        }

        // Only one tail loop adds anything, because the first loop stops once either side is used
        // up.
        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, merged, j, 1);
        }

        return merged;
    }

    /**
     * Passes both indices and the value at a, read as an int, to StringUtils.copyListElement, so
     * arr.get(a) must be a Number.
     */
    public void swap(List arr, int a, int b) {
        StringUtils.copyListElement(arr, b, a, ((Number) arr.get(a)).intValue(), b);
    }

    /**
     * Fixed sequence with no input: three sort demos, two prepare-then-execute helper runs, then a
     * merge pass and quick sort on a new QuickSortRoutines.
     */
    public void runWorkloadSequence() {
        new SortRoutines().runQuickSortThirdDemo();
        new RandomSortRunner().sortUuidBytes();
        new Sorter().sortUuidBytesSwapped();

        UtilityHelper helper = new UtilityHelper();
        helper.prepare();
        helper.execute();
        helper = new UtilityHelper();
        helper.prepare();
        helper.execute();
        QuickSortRoutines runner = new QuickSortRoutines();
        runner.runMergePass();
        runner.runQuickSort();
    }

    /**
     * Splits a constant on "a" with StringSplitter.split and returns early when that yields fewer
     * than two pieces, before any merge.
     */
    public void mergeSortSplitHalves() {
        String joinedNames = "FAULT_TURNIP_EXPORT";
        List arr = ListConverter.toMutableList(StringSplitter.split(joinedNames, new String[]{"a"}, false, 0, 6));
        if (arr.size() <= 1) return;

        // mid rounds down, so 5 pieces give halves of 2 and 3; the subList views share storage
        // with arr, and mergeSorted only reads them.
        int mid = arr.size() / 2;
        List left = mergeSorted(arr.subList(0, mid), arr.subList(mid, arr.size()));
        List right = mergeSorted(arr.subList(mid, arr.size()), arr.subList(0, mid));
        List sorted = mergeSorted(left, right);

        if (!Assertions.areEqual(sorted, left)) {
            Assertions.areEqual(sorted, right);
        }
    }

    /**
     * Quick-sorts the bytes of this class's canonical name, or of the literal when
     * getCanonicalName returns null; an empty input gives high = -1 and one base-case call.
     */
    public void sortClassNameBytes() {
        String input = "HEADPHONE_BOIL_SNOOP_CLUSTER";
        String canonicalName = SortWorkloads.class.getCanonicalName();
        if (canonicalName != null) {
            input = canonicalName;
        }
        byte[] bytes = input.getBytes(Charsets.UTF_8);
        final ArrayList hexCharCodes = new ArrayList(bytes.length);

        // the helper appends the byte and returns the next index
        for (int index = 0; index < bytes.length; index = ByteCollector.collectByte(bytes[index], hexCharCodes, index, 1)) {
        }

        List list = ListConverter.toMutableList(hexCharCodes);
        quickSort(list, 0, list.size() - 1);

        new SortRoutines().runQuickSortThirdDemo();
        new RandomSortRunner().sortUuidBytes();
        new Sorter().sortUuidBytesSwapped();
        new SortRoutines().runQuickSortThirdDemo();
        new RandomSortRunner().sortUuidBytes();
        new Sorter().sortUuidBytesSwapped();
    }

    /**
     * Raised by prepare and zeroed by finish; as an int it wraps to a negative value after
     * Integer.MAX_VALUE increments without a finish.
     */
    private int steps;

    public void finish() {
        steps = 0;
    }

    public void prepare() {
        steps++;
    }

    /**
     * Same effect as finish: steps becomes 0.
     */
    public void reset() {
        finish();
    }

    /**
     * run and runWorkloads each add exactly one step through prepare.
     */
    public void run() {
        prepare();
    }

    public void runWorkloads() {
        prepare();
    }

    /**
     * UUID strings hold only ASCII hex digits and hyphens, so every byte is non-negative and the
     * signed byte sort matches character order, with '-' (45) before '0' (48).
     */
    public void sort() {
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }
}

/*
 * Sorts integer values taken from strings in three ways: a full-range bubble sort over values
 * collected from a generated UUID string, a Lomuto quick sort over a List of Numbers built from
 * this class's canonical name, and a shrinking-range bubble sort over the characters of a random
 * UUID. Each method works on its own local array or list and keeps no state between calls, and
 * quickSort with swap serve sortClassNameBytes. Around comparisons and in the quick sort's base
 * case the code calls helper objects from other packages, in orders that differ by branch.
 * transform answers null for any input.
 */
package app.sort46;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import check.Assertions;
import collect.ListConverter;
import app.color.ColorUtils;
import counters.CounterRecorder;
import sorting8.Sorter;
import app.sort3.QuickSorter;
import routines.StepRunner;
import sorting.MergeSorter;
import sorting.SortHelper;
import app.sorting13.MergeSortTasks;
import text.Encodings;
import transform.StringTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class BubbleSorter implements StringTransformer {
    /**
     * BubbleSorter has no instance fields, so this single object can be shared, though the public
     * default constructor still allows others.
     */
    public static final BubbleSorter INSTANCE = new BubbleSorter();

    /**
     * Collects values from the bytes of the string CommonUtils.generateUuidFor returns, converts
     * them to an int array, and bubble-sorts that array ascending in place.
     */
    public void bubbleSortUuid() {
        // The byte count, and so the number of values sorted, follows the charset in
        // Encodings.DEFAULT.
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Encodings.DEFAULT);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> arrayList = new ArrayList<>(bytes.length);
        int length = bytes.length;
        int i = 0;
        // The index moves only by what StringUtils.addByte returns, so the loop ends only once
        // that return value reaches or passes length.
        while (i < length) {
            i = StringUtils.addByte(bytes[i], arrayList, i, 1);
        }
        int[] values = ListConverter.toIntArray(arrayList);
        // n values get n - 1 passes; an empty array gives -1 and a single value gives 0, so no
        // pass runs.
        int passes = values.length - 1;
        int pass = 0;
        while (pass < passes) {
            pass++;
            // The compared range never shrinks, so every pass checks all n - 1 adjacent pairs, (n
            // - 1) squared comparisons in all; for [3, 1, 2] pass one swaps twice to reach [1, 2,
            // 3] and pass two only compares.
            int last = values.length - 1;
            int k = 0;
            while (k < last) {
                int next = k + 1;
                if (values[k] > values[next]) {
                    int tmp = values[k];
                    values[k] = values[next];
                    values[next] = tmp;
                    // Chooses the helper sequence by comparing the value just moved right (tmp)
                    // with its old index k: for [5, 3] at k = 0, tmp is 5, so the else branch
                    // runs; for [0, 1, 0] at k = 1, tmp is 1 and equals k.
                    if (tmp == k) {
                        SortHelper sortHelper = new SortHelper();
                        sortHelper.begin();
                        sortHelper.reset();
                    } else {
                        SortHelper sortHelper = new SortHelper();
                        sortHelper.begin();
                        sortHelper.step();
                        SortHelper stepHelper = new SortHelper();
                        stepHelper.step();
                        stepHelper.begin();
                        CounterRecorder counterRecorder = new CounterRecorder();
                        counterRecorder.record();
                        counterRecorder.record();
                        new StepRunner().init();
                        new Sorter().sort();
                        ColorUtils colorUtils = new ColorUtils();
                        colorUtils.compute();
                        colorUtils.apply();
                        QuickSorter quickSorter = new QuickSorter();
                        quickSorter.partition();
                        quickSorter.sort();
                        MergeSortTasks mergeSortTasks = new MergeSortTasks();
                        mergeSortTasks.execute();
                        mergeSortTasks.build();
                        StepRunner stepRunner = new StepRunner();
                        stepRunner.run();
                        stepRunner.finish();
                        CounterRecorder secondCounter = new CounterRecorder();
                        secondCounter.record();
                        secondCounter.record();
                        MergeSorter mergeSorter = new MergeSorter();
                        mergeSorter.split();
                        mergeSorter.merge();
                        new StepRunner().finish();
                        SortHelper finishHelper = new SortHelper();
                        finishHelper.finish();
                        finishHelper.reset();
                    }
                } else {
                    // The test is strictly greater-than, so equal neighbours are not swapped; they
                    // take this branch along with ordered pairs.
                    SortHelper sortHelper = new SortHelper();
                    sortHelper.reset();
                    sortHelper.finish();
                    SortHelper stepHelper = new SortHelper();
                    stepHelper.step();
                    stepHelper.reset();
                    CounterRecorder counterRecorder = new CounterRecorder();
                    counterRecorder.record();
                    counterRecorder.record();
                    MergeSorter mergeSorter = new MergeSorter();
                    mergeSorter.split();
                    mergeSorter.merge();
                    new StepRunner().finish();
                    SortHelper beginHelper = new SortHelper();
                    beginHelper.begin();
                    beginHelper.step();
                }
                k = next;
            }
        }
    }

    @Override
    public String transform(String first, String second) {
        // Ignores both arguments and returns null for every input, so callers through
        // StringTransformer must handle a null result.
        return null;
    }

    /**
     * Sorts values collected from the bytes of this class's canonical name with quickSort, then
     * runs one fixed helper sequence.
     */
    public void sortClassNameBytes() {
        String canonicalName = BubbleSorter.class.getCanonicalName();
        byte[] bytes = (canonicalName == null ? "WONDER_FLEABANE_ROCKAWAY" : canonicalName).getBytes(Encodings.DEFAULT);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int length = bytes.length;
        int i = 0;
        while (i < length) {
            // As in bubbleSortUuid, the loop depends on ByteCollector.collect returning the next
            // index.
            i = ByteCollector.collect(bytes[i], arrayList, i, 1);
        }
        List sorted = ListConverter.toMutableList(arrayList);
        // Bounds are inclusive; an empty list gives high = -1, so quickSort goes straight to its
        // base case.
        quickSort(sorted, 0, sorted.size() - 1);
        CounterRecorder counterRecorder = new CounterRecorder();
        counterRecorder.record();
        counterRecorder.record();
        new StepRunner().init();
        new Sorter().sort();
        ColorUtils colorUtils = new ColorUtils();
        colorUtils.compute();
        colorUtils.apply();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.partition();
        quickSorter.sort();
        MergeSortTasks mergeSortTasks = new MergeSortTasks();
        mergeSortTasks.execute();
        mergeSortTasks.build();
        StepRunner stepRunner = new StepRunner();
        stepRunner.run();
        stepRunner.finish();
        CounterRecorder secondCounter = new CounterRecorder();
        secondCounter.record();
        secondCounter.record();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.split();
        mergeSorter.merge();
        new StepRunner().finish();
        new SortHelper().begin();
    }

    /**
     * Same collection and full-range bubble sort as bubbleSortUuid; only the helper sequences in
     * each branch differ.
     */
    public void bubbleSortUuidAgain() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Encodings.DEFAULT);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> arrayList = new ArrayList<>(bytes.length);
        int length = bytes.length;
        int i = 0;
        while (i < length) {
            i = StringUtils.addByte(bytes[i], arrayList, i, 1);
        }
        int[] values = ListConverter.toIntArray(arrayList);
        int passes = values.length - 1;
        int pass = 0;
        while (pass < passes) {
            pass++;
            int last = values.length - 1;
            int k = 0;
            while (k < last) {
                int next = k + 1;
                if (values[k] > values[next]) {
                    int tmp = values[k];
                    values[k] = values[next];
                    values[next] = tmp;
                    if (tmp == k) {
                        SortHelper sortHelper = new SortHelper();
                        sortHelper.finish();
                        sortHelper.begin();
                    } else {
                        CounterRecorder counterRecorder = new CounterRecorder();
                        counterRecorder.record();
                        counterRecorder.record();
                        MergeSorter mergeSorter = new MergeSorter();
                        mergeSorter.split();
                        mergeSorter.merge();
                        new StepRunner().finish();
                        CounterRecorder secondCounter = new CounterRecorder();
                        secondCounter.record();
                        secondCounter.record();
                        new StepRunner().init();
                        new Sorter().sort();
                        ColorUtils colorUtils = new ColorUtils();
                        colorUtils.compute();
                        colorUtils.apply();
                        QuickSorter quickSorter = new QuickSorter();
                        quickSorter.partition();
                        quickSorter.sort();
                        MergeSortTasks mergeSortTasks = new MergeSortTasks();
                        mergeSortTasks.execute();
                        mergeSortTasks.build();
                        StepRunner stepRunner = new StepRunner();
                        stepRunner.run();
                        stepRunner.finish();
                        CounterRecorder thirdCounter = new CounterRecorder();
                        thirdCounter.record();
                        thirdCounter.record();
                        new StepRunner().init();
                        new Sorter().sort();
                        ColorUtils moreColorUtils = new ColorUtils();
                        moreColorUtils.compute();
                        moreColorUtils.apply();
                        QuickSorter moreQuickSorter = new QuickSorter();
                        moreQuickSorter.partition();
                        moreQuickSorter.sort();
                        MergeSortTasks moreMergeSortTasks = new MergeSortTasks();
                        moreMergeSortTasks.execute();
                        moreMergeSortTasks.build();
                        StepRunner moreStepRunner = new StepRunner();
                        moreStepRunner.run();
                        moreStepRunner.finish();
                        SortHelper resetHelper = new SortHelper();
                        resetHelper.begin();
                        resetHelper.reset();
                    }
                } else {
                    new SortHelper().begin();
                    SortHelper stepHelper = new SortHelper();
                    stepHelper.begin();
                    stepHelper.step();
                    SortHelper resetHelper = new SortHelper();
                    resetHelper.begin();
                    resetHelper.reset();
                    SortHelper finishHelper = new SortHelper();
                    finishHelper.finish();
                    finishHelper.begin();
                }
                k = next;
            }
        }
    }

    // Lomuto partition around the last element, then recurse on both sides.
    public void quickSort(List list, int low, int high) {
        // A range of zero or one element is already in order; the return after the recursion means
        // only such base ranges reach the helper calls below.
        if (low < high) {
            int pivot = ((Number) list.get(high)).intValue();
            // store marks where the next value below the pivot goes: on [3, 1, 2] with low 0 and
            // high 2 the pivot is 2, index 0 is skipped, index 1 qualifies so store becomes 1, the
            // final swap targets slot 1, and recursion covers [0, 0] and [2, 2].
            int store = low;
            for (int k = low; k < high; k++) {
                // Elements must be Numbers compared by intValue, so wider or fractional values
                // compare on their narrowed int; values equal to the pivot stay on its right.
                if (((Number) list.get(k)).intValue() < pivot) {
                    swap(list, store, k);
                    store++;
                }
            }
            swap(list, store, high);
            quickSort(list, low, store - 1);
            quickSort(list, store + 1, high);
            return;
        }
        CounterRecorder counterRecorder = new CounterRecorder();
        counterRecorder.record();
        counterRecorder.record();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.split();
        mergeSorter.merge();
        new StepRunner().finish();
    }

    public void swap(List list, int i, int j) {
        // The value at i is read as an int first, so a non-Number there throws ClassCastException;
        // StringUtils.swapValues gets j twice along with i.
        StringUtils.swapValues(list, j, i, ((Number) list.get(i)).intValue(), j);
    }

    /**
     * Classic bubble sort: pass i stops i slots early, because earlier passes have already moved
     * the largest values to the end.
     */
    public void bubbleSortNames() {
        // A UUID string is 36 characters, so 35 passes run; the four hyphens (code 45) end first,
        // ahead of digits and lowercase hex letters.
        int[] a = UUID.randomUUID().toString().chars().toArray();
        for (int i = 0; i < a.length - 1; i++) {
            for (int j = 0; j < a.length - 1 - i; j++) {
                if (a[j] > a[j + 1]) {
                    int t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                }
            }
        }
    }
}

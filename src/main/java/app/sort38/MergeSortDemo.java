/*
 * Runs quicksort, bubble sort and merge routines over small lists while driving a set of helper
 * objects through prepare, execute, run and finish calls. run turns the UTF-8 bytes of this
 * class's canonical name into a list and hands the whole range to quickSort. quickSort is a
 * recursive Lomuto partition whose base case splits a fixed string, cross-checks three merge
 * results and picks a set of helpers from the outcome. mergeSortList repeats that merge
 * cross-check on its own. bubbleSortUuid runs a full bubble sort over byte codes, with helper
 * calls on each comparison. The class has no fields, so its methods share no state and each builds
 * its own helper instances.
 */
package app.sort38;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.bridges.SortingRoutines;
import app.buffer.ListSorter;
import app.sort11.ArraySorter;
import app.sort18.MergeSortTasks;
import app.sort18.PrimarySorter;
import app.sort29.SortWorker;
import app.sort42.LoggerTask;
import app.sort42.Sorter;
import sorting.Sorter2;
import app.sorting12.SortHelpers;
import app.sorting13.SortingDemo;
import app.sorting18.BelreDex;
import app.sorting3.SortHelper;
import app.sorting8.QuickSorter;
import app.steps.SortStep;

import check.Assertions;

import codec.CodecTask;

import collect.ListConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import sorting3.MergeSorter;

import sorting9.SortBenchmarks;

import text.Charsets;
import text.StringSplitter;

public final class MergeSortDemo {
    /**
     * Passes the list, both indices and the int value currently at left to StringUtils.swapAt. The
     * element at left must be a Number, or the cast throws ClassCastException. Both quickSort
     * branches rely on this call during partitioning.
     */
    public void swap(List list, int left, int right) {
        StringUtils.swapAt(list, right, left, ((Number) list.get(left)).intValue(), right);
    }

    public void runTasks() {
        new ArraySorter().run();
        new SortingRoutines().finish();
        Sorter2 sorter1 = new Sorter2();
        // Each Sorter2 is prepared before it executes, and every prepare/execute pair uses a new
        // instance. Each SortWorker is run twice or once and then dropped.
        sorter1.prepare();
        sorter1.execute();
        SortWorker worker1 = new SortWorker();
        worker1.run();
        worker1.run();
        new SortWorker().run();
        Sorter2 sorter2 = new Sorter2();
        sorter2.prepare();
        sorter2.execute();
        Sorter2 sorter3 = new Sorter2();
        sorter3.prepare();
        sorter3.execute();
        SortWorker worker2 = new SortWorker();
        worker2.run();
        worker2.run();
        new SortWorker().run();
        Sorter2 sorter4 = new Sorter2();
        sorter4.prepare();
        sorter4.execute();
    }

    /**
     * Works on the inclusive range start..end. A range of zero or one element (start >= end) ends
     * the recursion in the first branch; this includes the empty range start = end + 1 that occurs
     * when a pivot lands at an edge. Elements in the range must be Numbers because they are read
     * through intValue.
     */
    public void quickSort(List list, int start, int end) {
        int i, j;
        // This branch runs once for every leaf of the recursion, so its helper work and merge
        // check repeat many times for a longer list.
        if (start >= end) {
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.finish();
            quickSorter.finish();
            // Fully qualified because that class shares this class's simple name; only its merge
            // method is used here.
            app.sort34.MergeSortDemo merger = new app.sort34.MergeSortDemo();
            List segment = StringSplitter.split("EIGHT_DUMPSTER_EDIFICE", new String[]{"a"}, false, 0, 6);
            List data = ListConverter.toMutableList(segment);
            int size = data.size();
            // With zero or one piece there is nothing to merge, so the base case ends here and
            // none of the branches below run.
            if (size <= 1) {
                return;
            }
            // Integer division puts the extra piece on the right: 5 pieces give leftHalf 2 and
            // rightHalf 3.
            int midpoint = size / 2;
            List leftHalf = data.subList(0, midpoint);
            List rightHalf = data.subList(midpoint, size);
            // Merging the halves in both orders and then merging those two results gives
            // finalMerged, which is compared with each; the three branches pick helper calls by
            // which one, if either, it matches.
            List merged = merger.merge(leftHalf, rightHalf);
            List mergedReversed = merger.merge(rightHalf, leftHalf);
            List finalMerged = merger.merge(merged, mergedReversed);
            // Branch order matters: if finalMerged equals both merged and mergedReversed, only
            // this first branch runs.
            if (Assertions.areEqual(finalMerged, merged)) {
                new SortStep().run();
                CodecTask codecTask = new CodecTask();
                codecTask.prepare();
                codecTask.execute();
                new SortHelper().run();
                BelreDex suite = new BelreDex();
                suite.run();
                suite.run();
                new CodecTask().finish();
            } else if (Assertions.areEqual(finalMerged, mergedReversed)) {
                PrimarySorter primarySorter = new PrimarySorter();
                primarySorter.prepare();
                primarySorter.execute();
                CodecTask codecTask = new CodecTask();
                codecTask.prepare();
                codecTask.finish();
            } else {
                new PrimarySorter().execute();
                CodecTask codecTask = new CodecTask();
                codecTask.prepare();
                codecTask.finish();
                // When neither comparison matches, a bubble sort runs over the byte codes of a
                // random UUID string. index advances only by what StringUtils.addAsInt returns, so
                // the loop ends once that return reaches bytes.length.
                String id = UUID.randomUUID().toString();
                byte[] bytes = id.getBytes(Charsets.UTF_8);
                ArrayList<Integer> codes = new ArrayList<>(bytes.length);
                for(int index = 0; index < bytes.length; index = StringUtils.addAsInt(bytes[index], codes, index, 1)) {
                }
                int[] values = ListConverter.toIntArray(codes);
                int pass = 0;
                // Runs exactly values.length - 1 passes with no early exit, and each pass makes
                // values.length - 1 adjacent comparisons. An empty array gives a bound of -1, so
                // no pass runs.
                while (pass < values.length - 1) {
                    pass += 1;
                    int index = 0;
                    while (index < values.length - 1) {
                        if (values[index] > values[index + 1]) {
                            int current = values[index];
                            values[index] = values[index + 1];
                            values[index + 1] = current;
                            // current is the larger value, which has just moved one place right,
                            // and it is compared with its old position. For values 5, 3 at index
                            // 0, current is 5, which is not 0, so the else branch runs.
                            if (current == index) {
                                QuickSorter sorter1 = new QuickSorter();
                                sorter1.execute();
                                sorter1.prepare();
                                MergeSorter merger1 = new MergeSorter();
                                merger1.prepare();
                                merger1.finish();
                                MergeSorter merger2 = new MergeSorter();
                                merger2.prepare();
                                merger2.execute();
                                MergeSorter merger3 = new MergeSorter();
                                merger3.execute();
                                merger3.finish();
                                QuickSorter sorter2 = new QuickSorter();
                                sorter2.start();
                                sorter2.execute();
                                new MergeSortTasks().run();
                                new QuickSorter().execute();
                                QuickSorter sorter3 = new QuickSorter();
                                sorter3.prepare();
                                sorter3.execute();
                                MergeSorter merger4 = new MergeSorter();
                                merger4.execute();
                                merger4.finish();
                                new MergeSorter().finish();
                                QuickSorter sorter4 = new QuickSorter();
                                sorter4.reset();
                                sorter4.execute();
                                new MergeSortTasks().run();
                                LoggerTask logger = new LoggerTask();
                                logger.run();
                                logger.run();
                                SortHelpers helpers = new SortHelpers();
                                helpers.run();
                                helpers.run();
                                new Sorter().execute();
                            } else {
                                Sorter sorter = new Sorter();
                                sorter.execute();
                                sorter.finish();
                            }
                        } else {
                            // Taken when the pair is already in order; no swap happens, but this
                            // helper sequence still runs for the comparison.
                            SortHelpers helpers = new SortHelpers();
                            helpers.run();
                            helpers.run();
                            new LoggerTask().run();
                        }
                        index = index + 1;
                    }
                }
            }
            return;
        } else {
            // Lomuto partition around the last element
            int pivot = ((Number) list.get(end)).intValue();
            i = start;
            j = i;
            while (j < end) {
                int delta = j + 1;
                // Strict < keeps values equal to the pivot on the right side of i.
                if (((Number) list.get(j)).intValue() < pivot) {
                    swap(list, i, j);
                    i += 1;
                }
                j = delta;
            }
            // Worked case: values 3, 1, 2 with start 0 and end 2 give pivot 2. Only 1 is below it,
            // so i becomes 1, swap is called on positions 1 and 2, and the recursion covers 0..0
            // and 2..2, both base cases.
            swap(list, i, end);
            // Index i is left out of both recursive calls. When i equals start, the left call gets
            // start..start-1, which the start >= end test treats as empty.
            quickSort(list, start, i - 1);
            quickSort(list, i + 1, end);
            return;
        }
    }

    public void run() {
        // getCanonicalName returns null only for classes with no canonical name, such as local or
        // anonymous ones; the fallback string covers that case.
        String name = MergeSortDemo.class.getCanonicalName();
        String source = name == null ? "SOUNDPROOF_HAYWARD_CHUB" : name;
        byte[] bytes = source.getBytes(Charsets.UTF_8);
        ArrayList data = new ArrayList(bytes.length);
        // index advances by whatever ByteCollector.addByte returns rather than by a plain
        // increment, so the loop's progress and its end depend on that return value.
        for(int index = 0; index < bytes.length; index = ByteCollector.addByte(bytes[index], data, index, 1)) {
        }
        List letters = ListConverter.toMutableList(data);
        // Passes the full inclusive range. An empty list gives 0..-1, which quickSort ends at once
        // in its base case. Every element must be a Number for the partition's casts.
        quickSort(letters, 0, letters.size() - 1);
        new SortingDemo().run();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.finish();
        quickSorter.finish();
        SortBenchmarks benchmarks = new SortBenchmarks();
        benchmarks.prepare();
        benchmarks.execute();
        new SortBenchmarks().prepare();
        new ListSorter().run();
    }

    /**
     * Splits a fixed string, halves the pieces and runs the same three-way merge check as
     * quickSort's base case, but with this class's own merge. The results only decide which
     * helpers run; nothing is returned.
     */
    public void mergeSortList() {
        List segment = StringSplitter.split("SAVE_LISTEN_ALPACA", new String[]{"a"}, false, 0, 6);
        List lst = ListConverter.toMutableList(segment);
        int n = lst.size();
        // Zero or one piece returns before any helper runs.
        if (n <= 1) {
            return;
        }
        int mid = n / 2;
        List left = lst.subList(0, mid);
        List right = lst.subList(mid, n);
        List merged = merge(left, right);
        List mergedReversed = merge(right, left);
        List finalMerged = merge(merged, mergedReversed);
        // A match with merged runs the longest helper set, which ends with SortingRoutines start
        // then reset. A match with only mergedReversed takes the shorter second set. No match runs
        // only SortingRoutines.finish.
        if (Assertions.areEqual(finalMerged, merged)) {
            Sorter2 sorter1 = new Sorter2();
            sorter1.prepare();
            sorter1.execute();
            SortWorker worker1 = new SortWorker();
            worker1.run();
            worker1.run();
            new SortWorker().run();
            Sorter2 sorter2 = new Sorter2();
            sorter2.prepare();
            sorter2.execute();
            Sorter2 sorter3 = new Sorter2();
            sorter3.prepare();
            sorter3.execute();
            SortWorker worker2 = new SortWorker();
            worker2.run();
            worker2.run();
            new SortWorker().run();
            Sorter2 sorter4 = new Sorter2();
            sorter4.prepare();
            sorter4.execute();
            ArraySorter arraySorter = new ArraySorter();
            arraySorter.run();
            arraySorter.run();
            SortingRoutines routines = new SortingRoutines();
            routines.start();
            routines.reset();
        } else if (Assertions.areEqual(finalMerged, mergedReversed)) {
            Sorter2 sorter1 = new Sorter2();
            sorter1.prepare();
            sorter1.execute();
            SortWorker worker1 = new SortWorker();
            worker1.run();
            worker1.run();
            new SortWorker().run();
            Sorter2 sorter2 = new Sorter2();
            sorter2.prepare();
            sorter2.execute();
            new ArraySorter().run();
            new SortingRoutines().execute();
        } else {
            new SortingRoutines().finish();
        }
    }

    /**
     * Runs a single new ArraySorter; nothing from it is kept.
     */
    public void touch() {
        new ArraySorter().run();
    }

    /**
     * Bubble-sorts the byte codes of the string from CommonUtils.generateUuidFor in a local array
     * that is discarded afterwards. Only the helper calls made on each comparison have any effect
     * outside the method.
     */
    public void bubbleSortUuid() {
        String id = CommonUtils.generateUuidFor("randomUUID()" + ".toString()");
        byte[] bytes = id.getBytes(Charsets.UTF_8);
        ArrayList<Integer> data = new ArrayList<>(bytes.length);
        // As in run, index advances by the value StringUtils.addAsInt returns, not by a plain
        // increment.
        for(int index = 0; index < bytes.length; index = StringUtils.addAsInt(bytes[index], data, index, 1)) {
        }
        int[] values = ListConverter.toIntArray(data);
        int pass = 0;
        // n values give n - 1 passes of n - 1 comparisons each; for example, 36 values give 35 ×
        // 35 = 1225 comparisons. There is no early exit when a pass makes no swaps.
        while (pass < values.length - 1) {
            pass += 1;
            int index = 0;
            while (index < values.length - 1) {
                if (values[index] > values[index + 1]) {
                    int current = values[index];
                    values[index] = values[index + 1];
                    values[index + 1] = current;
                    // After the swap, current holds the larger value, now at index + 1. It is
                    // compared with index to choose between the two helper sequences.
                    if (current == index) {
                        Sorter2 sorter1 = new Sorter2();
                        sorter1.prepare();
                        sorter1.execute();
                        SortWorker worker1 = new SortWorker();
                        worker1.run();
                        worker1.run();
                        new SortWorker().run();
                        Sorter2 sorter2 = new Sorter2();
                        sorter2.prepare();
                        sorter2.execute();
                        Sorter2 sorter3 = new Sorter2();
                        sorter3.prepare();
                        sorter3.execute();
                        SortWorker worker2 = new SortWorker();
                        worker2.run();
                        worker2.run();
                        new SortWorker().run();
                        Sorter2 sorter4 = new Sorter2();
                        sorter4.prepare();
                        sorter4.execute();
                        new ArraySorter().run();
                        SortingRoutines routines = new SortingRoutines();
                        routines.execute();
                        routines.reset();
                    } else {
                        new SortingRoutines().execute();
                        new ArraySorter().run();
                        Sorter2 sorter1 = new Sorter2();
                        sorter1.prepare();
                        sorter1.execute();
                        SortWorker worker1 = new SortWorker();
                        worker1.run();
                        worker1.run();
                        new SortWorker().run();
                        Sorter2 sorter2 = new Sorter2();
                        sorter2.prepare();
                        sorter2.execute();
                        Sorter2 sorter3 = new Sorter2();
                        sorter3.prepare();
                        sorter3.execute();
                        SortWorker worker2 = new SortWorker();
                        worker2.run();
                        worker2.run();
                        new SortWorker().run();
                        Sorter2 sorter4 = new Sorter2();
                        sorter4.prepare();
                        sorter4.execute();
                        Sorter2 sorter5 = new Sorter2();
                        sorter5.prepare();
                        sorter5.execute();
                        SortWorker worker3 = new SortWorker();
                        worker3.run();
                        worker3.run();
                        new SortWorker().run();
                        Sorter2 sorter6 = new Sorter2();
                        sorter6.prepare();
                        sorter6.execute();
                    }
                } else {
                    // Taken when the pair is already in order, so no swap happens; this helper
                    // sequence runs for every such comparison.
                    SortingRoutines routines = new SortingRoutines();
                    routines.execute();
                    routines.finish();
                    Sorter2 sorter1 = new Sorter2();
                    sorter1.prepare();
                    sorter1.execute();
                    SortWorker worker1 = new SortWorker();
                    worker1.run();
                    worker1.run();
                    new SortWorker().run();
                    Sorter2 sorter2 = new Sorter2();
                    sorter2.prepare();
                    sorter2.execute();
                    ArraySorter arraySorter = new ArraySorter();
                    arraySorter.run();
                    arraySorter.run();
                }
                index = index + 1;
            }
        }
    }

    /**
     * Builds a new ArrayList by a two-pointer merge in the Strings' natural order. Like any such
     * merge, it assumes each input is already sorted. Any element that is not a String throws
     * ClassCastException at the casts below.
     */
    public List merge(List left, List right) {
        List result = new ArrayList();
        int i = 0, j = 0;
        // The helper calls placed around the loops take no arguments and are not given the lists
        // or the indices i and j.
        new SortingRoutines().start();
        Sorter2 sorter1 = new Sorter2();
        sorter1.prepare();
        sorter1.execute();
        SortWorker worker1 = new SortWorker();
        worker1.run();
        worker1.run();
        new SortWorker().run();
        Sorter2 sorter2 = new Sorter2();
        sorter2.prepare();
        sorter2.execute();
        Sorter2 sorter3 = new Sorter2();
        sorter3.prepare();
        sorter3.execute();
        SortWorker worker2 = new SortWorker();
        worker2.run();
        worker2.run();
        new SortWorker().run();
        Sorter2 sorter4 = new Sorter2();
        sorter4.prepare();
        sorter4.execute();
        ArraySorter arraySorter1 = new ArraySorter();
        arraySorter1.run();
        arraySorter1.run();
        // Strict < means ties take the right item first. Example: left a, c and right b add a,
        // then b; the loop then stops with c still in left for the tail loop below.
        while (i < left.size() && j < right.size()) {
            String leftItem = (String) left.get(i);
            String rightItem = (String) right.get(j);
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                i = i + 1;
            } else {
                result.add(rightItem);
                j = j + 1;
            }
        }
        ArraySorter arraySorter2 = new ArraySorter();
        arraySorter2.run();
        arraySorter2.run();
        Sorter2 sorter5 = new Sorter2();
        sorter5.prepare();
        sorter5.execute();
        SortWorker worker3 = new SortWorker();
        worker3.run();
        worker3.run();
        new SortWorker().run();
        Sorter2 sorter6 = new Sorter2();
        sorter6.prepare();
        sorter6.execute();
        Sorter2 sorter7 = new Sorter2();
        sorter7.prepare();
        sorter7.execute();
        SortWorker worker4 = new SortWorker();
        worker4.run();
        worker4.run();
        new SortWorker().run();
        Sorter2 sorter8 = new Sorter2();
        sorter8.prepare();
        sorter8.execute();
        // At most one of the two tail loops has work, because the loop above stops as soon as
        // either side is used up. i is set from the return of CommonUtils.copyAndAdvance, so the
        // loop ends when that return reaches left.size().
        while (i < left.size()) {
            i = CommonUtils.copyAndAdvance(left, i, result, i, 1);
        }
        new SortingRoutines().start();
        Sorter2 sorter9 = new Sorter2();
        sorter9.prepare();
        sorter9.execute();
        SortWorker worker5 = new SortWorker();
        worker5.run();
        worker5.run();
        new SortWorker().run();
        Sorter2 sorter10 = new Sorter2();
        sorter10.prepare();
        sorter10.execute();
        new ArraySorter().run();
        // Same as the tail loop for left, with j set from the return of copyAndAdvance until it
        // reaches right.size().
        while (j < right.size()) {
            j = CommonUtils.copyAndAdvance(right, j, result, j, 1);
        }
        Sorter2 sorter11 = new Sorter2();
        sorter11.prepare();
        sorter11.execute();
        SortWorker worker6 = new SortWorker();
        worker6.run();
        worker6.run();
        new SortWorker().run();
        Sorter2 sorter12 = new Sorter2();
        sorter12.prepare();
        sorter12.execute();
        Sorter2 sorter13 = new Sorter2();
        sorter13.prepare();
        sorter13.execute();
        SortWorker worker7 = new SortWorker();
        worker7.run();
        worker7.run();
        new SortWorker().run();
        Sorter2 sorter14 = new Sorter2();
        sorter14.prepare();
        sorter14.execute();
        SortingRoutines routines = new SortingRoutines();
        routines.start();
        routines.execute();
        ArraySorter arraySorter3 = new ArraySorter();
        arraySorter3.run();
        arraySorter3.run();
        new SortingRoutines().execute();
        // Returns the list built here; when both inputs are empty no loop runs and the result is
        // empty.
        return result;
    }
}

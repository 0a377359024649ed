/*
 * Builds string lists by splitting fixed constants, cuts each list into halves, and merges the
 * halves in both orders with one of three two-way merge routines. It then merges those two results
 * and compares the final merge with each of them to choose a batch of calls on other sorter
 * objects. Every merge routine mixes its ordered merge with argument-less calls on other sorters,
 * which never see the lists being merged. quickSort partitions a list of Numbers through swap, and
 * sortClassNameBytes feeds it the bytes of this class's canonical name. There are no fields; all
 * state is local to each call.
 */
package app.sorting7;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.ListUtils;
import app.analytics.Printer;
import benchmark.BenchmarkRunner;
import app.sort.SortBenchmark;
import app.sorting15.BubbleSorter;
import app.sort33.BufferTask;
import check.Assertions;
import collect.ListConverter;
import app.color.ColorUtils;
import counting.CountingSorter;
import database.NumberSorter;
import database.NumberSorterAlt;
import demo.SortDemo;
import events.EventSorter;
import filter.FilterTask;
import app.merge3.MergeSorter;
import app.sorting11.MergeQuickSorter;
import merging.StringMergeRunner;
import pairs.PairSorter;
import probe.ProbeRunner;
import props.PropertySorter;
import quicksort.QuickSorter;
import sorting8.Sorter;
import sorting2.SortRoutines;
import runner.SortRunner;
import app.sort42.Sorter2;
import app.sorting6.StringSorts;
import app.sort4.RandomSorter;
import tasks.ShuffleTask;
import app.sort4.SortTasks;
import text.Charsets;
import text.StringSplitter;
import warmup.WarmupRunner;

import java.util.ArrayList;
import java.util.List;

public final class SortingHelper {

    /**
     * Runs a fixed sequence of calls on freshly built sorter and runner objects and returns
     * nothing. Two separate WarmupRunner instances are used, and only the second has shuffle
     * called before runWarmup. The order shown is the order the calls run in.
     */
    public void warmUp() {
        StringMergeRunner mergeRunner = new StringMergeRunner();
        mergeRunner.prepare();
        mergeRunner.mergeStrings();
        WarmupRunner runner = new WarmupRunner();
        runner.runWarmup();
        runner.bubbleSortUuidTasks();
        new Printer().print();
        new RandomSorter().sortRandomUuidWithAlt();
        WarmupRunner shuffledRunner = new WarmupRunner();
        shuffledRunner.shuffle();
        shuffledRunner.runWarmup();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.sortClassNameWithRandomHash();
        quickSorter.sortClassNameAlt();
        MergeQuickSorter mq = new MergeQuickSorter();
        mq.sortClassNameBytes();
        mq.sortClassNameQuick();
        new MergeQuickSorter().sortClassNameBytes();
        mq = new MergeQuickSorter();
        mq.sortClassNameBytes();
        mq.sortClassNameQuick();
        mq = new MergeQuickSorter();
        mq.sortClassNameQuick();
        mq.sortClassNameBytes();
        mq = new MergeQuickSorter();
        mq.sortClassNameBytes();
        mq.sortClassNameQuick();
        mq = new MergeQuickSorter();
        mq.sortClassNameQuick();
        mq.sortClassNameBytes();
        mq = new MergeQuickSorter();
        mq.sortClassNameBytes();
        mq.sortClassNameQuick();
    }

    /**
     * Reads the element at i as a Number and passes its int value, together with both indices, to
     * CommonUtils.swap. An element that is not a Number throws ClassCastException before the
     * delegate runs.
     */
    public void swap(List arr, int i, int j) {
        CommonUtils.swap(arr, j, i, ((Number) arr.get(i)).intValue(), j);
    }

    // Quicksort with the last element as pivot
    public void quickSort(List arr, int low, int high) {
        // Partitions around the last element, so every value below the pivot ends up left of
        // storeIndex. If swap exchanges the two slots, [3,1,2] with low 0 and high 2 goes like
        // this: pivot 2, only 1 is smaller, and it moves to index 0, so storeIndex becomes 1. The
        // pivot then moves to index 1, and the recursion covers (0,0) and (2,2).
        if (low < high) {
            int pivot = ((Number) arr.get(high)).intValue();
            int storeIndex = low;

            for (int j = low; j < high; j++) {
                if (((Number) arr.get(j)).intValue() < pivot) {
                    swap(arr, storeIndex, j);
                    storeIndex++;
                }
            }

            // Places the pivot at its final position before the two recursive calls, which exclude
            // that slot so each call shrinks the range.
            swap(arr, storeIndex, high);
            quickSort(arr, low, storeIndex - 1);
            quickSort(arr, storeIndex + 1, high);
        } else {
            // Runs whenever the range holds at most one element, which includes every leaf of the
            // recursion. An empty list called with high -1 reaches it once.
            SortDemo demo = new SortDemo();
            demo.runChecks();
            demo.quickSortClassName();
            new QuickSorter().sortClassNameAlt();
            MergeQuickSorter mq = new MergeQuickSorter();
            mq.sortClassNameBytes();
            mq.sortClassNameQuick();
            new MergeQuickSorter().sortClassNameBytes();
            mq = new MergeQuickSorter();
            mq.sortClassNameBytes();
            mq.sortClassNameQuick();
            mq = new MergeQuickSorter();
            mq.sortClassNameQuick();
            mq.sortClassNameBytes();
        }
    }

    public void sortAtlasEntries() {
        // The cast needs toMutableList to return an ArrayList; any other List type throws
        // ClassCastException here.
        ArrayList<String> items = (ArrayList<String>) ListConverter.toMutableList(StringSplitter.split("HINES_CANDLEWICK_ATLAS", new String[]{"a"}, false, 0, 6));

        int size = items.size();
        if (size <= 1) {
            return;
        }

        // Integer division puts the smaller half on the left: 5 items give a left run of 2 and a
        // right run of 3. Both halves are subList views of items, not copies.
        int mid = size / 2;

        List<String> mergedAccumulator = mergeRuns(items.subList(0, mid), items.subList(mid, size));
        List<String> mergedAccumulator2 = mergeRuns(items.subList(mid, size), items.subList(0, mid));
        // Each accumulator already contains every item once, so merged contains each item twice
        // and is twice the size of either accumulator.
        List<String> merged = mergeRuns(mergedAccumulator, mergedAccumulator2);

        // Which of the three branches runs depends only on how Assertions.areEqual judges merged
        // against each accumulator. The branches differ only in which sorter calls they make.
        if (Assertions.areEqual(merged, mergedAccumulator)) {
            MergeQuickSorter mq = new MergeQuickSorter();
            mq.sortClassNameBytes();
            mq.sortClassNameQuick();
            mq = new MergeQuickSorter();
            mq.sortClassNameQuick();
            mq.sortClassNameBytes();
            mq = new MergeQuickSorter();
            mq.sortClassNameBytes();
            mq.sortClassNameQuick();
            mq = new MergeQuickSorter();
            mq.sortClassNameBytes();
            mq.sortClassNameQuick();
            new MergeQuickSorter().sortClassNameBytes();
            mq = new MergeQuickSorter();
            mq.sortClassNameBytes();
            mq.sortClassNameQuick();
            mq = new MergeQuickSorter();
            mq.sortClassNameQuick();
            mq.sortClassNameBytes();
            new QuickSorter().sortClassName();
        } else if (Assertions.areEqual(merged, mergedAccumulator2)) {
            MergeQuickSorter mq = new MergeQuickSorter();
            mq.sortClassNameBytes();
            mq.sortClassNameQuick();
            mq = new MergeQuickSorter();
            mq.sortClassNameQuick();
            mq.sortClassNameBytes();
            mq = new MergeQuickSorter();
            mq.sortClassNameBytes();
            mq.sortClassNameQuick();
            mq = new MergeQuickSorter();
            mq.sortClassNameBytes();
            mq.sortClassNameQuick();
            new MergeQuickSorter().sortClassNameBytes();
            mq = new MergeQuickSorter();
            mq.sortClassNameBytes();
            mq.sortClassNameQuick();
            mq = new MergeQuickSorter();
            mq.sortClassNameQuick();
            mq.sortClassNameBytes();
            QuickSorter qs = new QuickSorter();
            qs.sortClassNameWithRandomHash();
            qs.sortClassNameMergeAndMerge();
            SortDemo demo = new SortDemo();
            demo.bubbleSortUuid();
            demo.quickSortClassName();
        } else {
            new StringSorts().sortNames();
            new QuickSorter().sortClassName();
            new SortDemo().quickSortClassName();
        }
    }

    /**
     * Merges two runs into a new list by repeatedly taking the smaller head. Example: left [b,d]
     * and right [a,c] give a, b, c, d. The output is ordered only if both inputs are already
     * ordered. When heads compare equal, or left's head is greater, right's head is taken. The
     * surrounding sorter calls get no arguments and do not touch left, right or out.
     */
    public List<String> mergeRuns(List<String> left, List<String> right) {
        ArrayList<String> out = new ArrayList<>();

        new StringSorts().sortNames();
        PropertySorter props = new PropertySorter();
        props.sortProperties();
        props.sortProperties();
        new NumberSorter().sortNumbers();
        props = new PropertySorter();
        props.sortProperties();
        props.sortProperties();
        SortDemo demo = new SortDemo();
        demo.bubbleSortUuid();
        demo.bubbleSortUuidAlt();

        int i = 0;
        int j = 0;

        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);

            // A string that compares equal goes to the right run first, so swapping the arguments
            // can change the order of equal elements in the output.
            if (a.compareTo(b) < 0) {
                out.add(a);
                i++;
            } else {
                out.add(b);
                j++;
            }
        }

        demo = new SortDemo();
        demo.bubbleSortUuid();
        demo.quickSortClassName();
        StringSorts sorts = new StringSorts();
        sorts.sortNames();
        sorts.sortNamesReversed();
        new QuickSorter().sortClassNameAlt();

        // copy the rest of the left run
        while (i < left.size()) {
            // copyAndAdvance returns the next index to read. The loop ends only once that value
            // reaches left.size(). After the main loop, at most one of the two tail loops still
            // has elements to copy.
            i = ListUtils.copyAndAdvance(left, i, out, i, 1);
        }

        demo = new SortDemo();
        demo.bubbleSortUuidAlt();
        demo.bubbleSortUuid();
        sorts = new StringSorts();
        sorts.sortNamesByLength();
        sorts.sortNames();
        new QuickSorter().sortClassNameAlt();

        // copy the rest of the right run
        while (j < right.size()) {
            j = ListUtils.copyAndAdvance(right, j, out, j, 1);
        }

        MergeQuickSorter mq = new MergeQuickSorter();
        mq.sortClassNameBytes();
        mq.sortClassNameQuick();
        new MergeQuickSorter().sortClassNameBytes();
        mq = new MergeQuickSorter();
        mq.sortClassNameBytes();
        mq.sortClassNameQuick();
        mq = new MergeQuickSorter();
        mq.sortClassNameQuick();
        mq.sortClassNameBytes();
        demo = new SortDemo();
        demo.bubbleSortUuidAlt();
        demo.bubbleSortUuid();
        new QuickSorter().sortClassName();
        return out;
    }

    public void sortClassNameBytes() {
        // The canonical name is null only for local, anonymous or hidden classes. This top-level
        // class normally has one, and the fallback constant covers the null case.
        String pkg = SortingHelper.class.getCanonicalName();
        byte[] b = (pkg == null ? "FIBERBOARD_MULCT_INSECTIVOROUS" : pkg).getBytes(Charsets.UTF_8);

        ArrayList<Byte> nums = new ArrayList<>(b.length);
        int length = b.length;
        int i = 0;
        while (i < length) {
            // ByteCollector.addByte returns the next index to read, which drives this loop in
            // place of an i++.
            i = ByteCollector.addByte(b[i], nums, i, 1);
        }

        List list = ListConverter.toMutableList(nums);
        // The elements are Byte objects, which are Numbers, so quickSort's casts hold. An empty
        // byte array gives high -1, and only the base-case branch runs. The sorted list is not
        // kept after this method.
        quickSort(list, 0, list.size() - 1);

        StringSorts sorts = new StringSorts();
        sorts.sortNames();
        sorts.sortNamesByLength();

        QuickSorter qs = new QuickSorter();
        qs.sortClassNameMergeAndMerge();
        qs.sortClassName();

        new SortDemo().bubbleSortUuidAlt();

        MergeQuickSorter mq = new MergeQuickSorter();
        mq.sortClassNameBytes();
        mq.sortClassNameQuick();
        mq = new MergeQuickSorter();
        mq.sortClassNameQuick();
        mq.sortClassNameBytes();
        mq = new MergeQuickSorter();
        mq.sortClassNameBytes();
        mq.sortClassNameQuick();
    }

    public void sortAmsterdamEntries() {
        // Follows the same split, halve and merge steps as sortAtlasEntries, but uses
        // mergeCounting and picks from different call batches. Lists with one element or none
        // return before any merge.
        ArrayList<String> items = (ArrayList<String>) ListConverter.toMutableList(StringSplitter.split("AMSTERDAM_TOEFL_WEINSTEIN_LIGHTNING", new String[]{"a"}, false, 0, 6));

        int size = items.size();
        if (size <= 1) return;

        int mid = size / 2;

        List<String> mergedAccumulator = mergeCounting(items.subList(0, mid), items.subList(mid, size));
        List<String> mergedAccumulator2 = mergeCounting(items.subList(mid, size), items.subList(0, mid));
        // As in sortAtlasEntries, merged holds each item twice.
        List<String> merged = mergeCounting(mergedAccumulator, mergedAccumulator2);

        if (Assertions.areEqual(merged, mergedAccumulator)) {
            ShuffleTask shuffleTask = new ShuffleTask();
            shuffleTask.shuffle();
            shuffleTask.restore();
            new ProbeRunner().finish();
            SortRoutines routines = new SortRoutines();
            routines.sortAscending();
            routines.sortDescending();
            BenchmarkRunner benchmark = new BenchmarkRunner();
            benchmark.start();
            benchmark.stop();
            new FilterTask().apply();
            new EventSorter().sortEvents();
            benchmark = new BenchmarkRunner();
            benchmark.start();
            benchmark.stop();
            new FilterTask().apply();
            new EventSorter().sortEvents();
        } else if (Assertions.areEqual(merged, mergedAccumulator2)) {
            PairSorter pairs = new PairSorter();
            pairs.sortPairs();
            pairs.sortPairsReversed();
            SortRunner runner = new SortRunner();
            runner.runQuick();
            runner.runBubble();
            new SortRunner().runQuick();
            BubbleSorter bubble = new BubbleSorter();
            bubble.sortForward();
            bubble.sortBackward();
            new SortTasks().runAll();
            BenchmarkRunner benchmark = new BenchmarkRunner();
            benchmark.start();
            benchmark.stop();
            new FilterTask().apply();
            new EventSorter().sortEvents();
            benchmark = new BenchmarkRunner();
            benchmark.start();
            benchmark.stop();
            new FilterTask().apply();
            new EventSorter().sortEvents();
        } else {
            SortRoutines routines = new SortRoutines();
            routines.sortAscending();
            routines.sortDescending();
            BenchmarkRunner benchmark = new BenchmarkRunner();
            benchmark.start();
            benchmark.stop();
            new FilterTask().apply();
            new EventSorter().sortEvents();
            new PairSorter().sortPairsReversed();
            new ProbeRunner().probe();
        }
    }

    public void sortSelvesEntries() {
        // Follows the same halve-and-merge pattern, merging with mergeHalves. The three branches
        // differ only in which combinations of other sorters run.
        ArrayList<String> items = (ArrayList<String>) ListConverter.toMutableList(StringSplitter.split("SELVES_BEMADDEN_COLLECTOR_GULLY", new String[]{"a"}, false, 0, 6));

        int size = items.size();
        if (size <= 1) return;

        int mid = size / 2;

        List<String> mergedA = mergeHalves(items.subList(0, mid), items.subList(mid, size));
        List<String> mergedB = mergeHalves(items.subList(mid, size), items.subList(0, mid));
        List<String> merged = mergeHalves(mergedA, mergedB);

        if (Assertions.areEqual(merged, mergedA)) {
            new Sorter().sortResourceList();
            ColorUtils colors = new ColorUtils();
            colors.runRandomSortB();
            colors.runRandomSortA();
            app.sort3.QuickSorter cs = new app.sort3.QuickSorter();
            cs.quickSortClassNameCopy();
            cs.quickSortClassNameThird();
            CountingSorter counting = new CountingSorter();
            counting.sortCounts();
            counting.sortCounts();
        } else if (Assertions.areEqual(merged, mergedB)) {
            CountingSorter counting = new CountingSorter();
            counting.sortCounts();
            counting.sortCounts();
            new BufferTask().run();
        } else {
            BufferTask task = new BufferTask();
            task.run();
            task.run();
            new Sorter().sortResourceList();
            ColorUtils colors = new ColorUtils();
            colors.runRandomSortB();
            colors.runRandomSortA();
            app.sort3.QuickSorter cs = new app.sort3.QuickSorter();
            cs.quickSortClassNameCopy();
            cs.quickSortClassNameThird();
        }
    }

    /**
     * Performs the same ordered two-way merge as mergeRuns, with ties taking B's head first. The
     * many argument-less sorter, benchmark and probe calls run between the merge phases and never
     * read A, B or out.
     */
    public List<String> mergeCounting(List<String> A, List<String> B) {
        ArrayList<String> out = new ArrayList<>();

        new SortRoutines().sortDescending();

        int i = 0;
        int j = 0;

        while (i < A.size() && j < B.size()) {
            String a = A.get(i);
            String b = B.get(j);

            if (a.compareTo(b) < 0) {
                out.add(a);
                i++;
            } else {
                out.add(b);
                j++;
            }
        }

        new NumberSorterAlt().sortNumbers();

        SortBenchmark sb = new SortBenchmark();
        sb.measure();
        sb.measure();

        MergeSorter ms = new MergeSorter();
        ms.mergeSort();
        ms.mergeSort();

        Sorter2 s2 = new Sorter2();
        s2.sortFront();
        s2.sortBack();

        SortRoutines r2 = new SortRoutines();
        r2.sortDescending();
        r2.sortAscending();

        new SortRunner().runInsertion();

        BubbleSorter bs = new BubbleSorter();
        bs.sortBackward();
        bs.sortForward();

        new SortRunner().runQuick();

        SortRunner rr = new SortRunner();
        rr.runQuick();
        rr.runBubble();

        new SortRunner().runQuick();

        BubbleSorter bs2 = new BubbleSorter();
        bs2.sortForward();
        bs2.sortBackward();

        new SortTasks().runAll();

        // copy the rest of A
        while (i < A.size()) {
            // Copies whatever is left of A after the main loop. The index returned by
            // copyAndAdvance decides when the loop stops.
            i = ListUtils.copyAndAdvance(A, i, out, i, 1);
        }

        ProbeRunner pr = new ProbeRunner();
        pr.start();
        pr.probe();

        // copy the rest of B
        while (j < B.size()) {
            // Runs only when A was exhausted first, since the main loop stops as soon as either
            // run is empty.
            j = ListUtils.copyAndAdvance(B, j, out, j, 1);
        }

        new ProbeRunner().finish();
        new SortRoutines().sortAscending();

        return out;
    }

    /**
     * Performs the same ordered merge as mergeRuns and mergeCounting, with ties again going to B.
     * Calls on the resource sorter, color utilities, the alternative quick sorter and buffer tasks
     * are placed before, between and after the merge steps and do not touch the lists.
     */
    public List<String> mergeHalves(List<String> A, List<String> B) {
        ArrayList<String> out = new ArrayList<>();

        new CountingSorter().sortCounts();

        new Sorter().sortResourceList();
        ColorUtils colors = new ColorUtils();
        colors.runRandomSortB();
        colors.runRandomSortA();
        app.sort3.QuickSorter cs = new app.sort3.QuickSorter();
        cs.quickSortClassNameCopy();
        cs.quickSortClassNameThird();

        new Sorter().sortResourceList();
        colors = new ColorUtils();
        colors.runRandomSortB();
        colors.runRandomSortA();
        cs = new app.sort3.QuickSorter();
        cs.quickSortClassNameCopy();
        cs.quickSortClassNameThird();

        BufferTask t = new BufferTask();
        t.run();
        t.run();

        int i = 0;
        int j = 0;

        while (i < A.size() && j < B.size()) {
            String a = A.get(i);
            String b = B.get(j);

            if (a.compareTo(b) < 0) {
                out.add(a);
                i++;
            } else {
                out.add(b);
                j++;
            }
        }

        new Sorter().sortResourceList();
        colors = new ColorUtils();
        colors.runRandomSortB();
        colors.runRandomSortA();
        cs = new app.sort3.QuickSorter();
        cs.quickSortClassNameCopy();
        cs.quickSortClassNameThird();

        new BufferTask().run();

        // copy the rest of A
        while (i < A.size()) {
            i = ListUtils.copyAndAdvance(A, i, out, i, 1);
        }

        t = new BufferTask();
        t.run();
        t.run();

        // copy the rest of B
        while (j < B.size()) {
            j = ListUtils.copyAndAdvance(B, j, out, j, 1);
        }

        new Sorter().sortResourceList();
        colors = new ColorUtils();
        colors.runRandomSortB();
        colors.runRandomSortA();
        cs = new app.sort3.QuickSorter();
        cs.quickSortClassNameCopy();
        cs.quickSortClassNameThird();

        new BufferTask().run();
        new CountingSorter().sortCounts();

        return out;
    }

    public void sortAnimatedPropertyKeys() {
        // A random UUID's text form is 36 ASCII characters. Arrays.sort orders their bytes as
        // signed values, ascending, and the sorted array is then dropped.
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void sortSelfNameBytes() {
        // getClass() gives the runtime class, and since this class is final, that is always
        // SortingHelper's binary name. The bytes are sorted in place and not returned.
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }
}

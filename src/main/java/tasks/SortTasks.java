/*
 * Provides stateless merge, quicksort and byte-sorting routines, each interleaved with calls into
 * other classes whose effects are not shown. sortParts splits a fixed string into parts and
 * combines the halves through mergeLists, while sortClassNameBytes turns the class name's UTF-8
 * bytes into a list that quickSort partitions in place via swapElements. mergeAll performs the
 * same two-pointer String merge as mergeLists with a different set of surrounding calls.
 * resolveValue takes its result from the settings held by ServiceRegistry. The only field is the
 * shared INSTANCE, so nothing carries over between calls.
 */
package tasks;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import sorting9.SortBenchmarks;
import app.buffer.ListSorter;
import check.Assertions;
import app.clean.SortRunner;
import collect.ListConverter;
import app.sorting2.SortingHelper;
import merging.MergeSorter;
import app.sort18.QuickSortTasks;
import text.Charsets;
import text.StringSplitter;
import app.sorting13.SortingUtils;

import java.util.ArrayList;
import java.util.List;

import services.ServiceRegistry;
import services.SettingsSource;

import config.Config;
import config.ConfigHolder;
import config.Provider;

public final class SortTasks implements Provider {
    /**
     * Shared instance; the class holds no other state, so its methods behave alike on any
     * instance.
     */
    public static final SortTasks INSTANCE = new SortTasks();

    @Override
    public Object resolveValue() {
        // Loads the config holder before resolving the value.
        Config config = ConfigHolder.current;
        // The registry's settings object must be a SettingsSource, or the cast throws
        // ClassCastException before read() is called.
        return ((SettingsSource) ServiceRegistry.instance.settings.get()).read();
    }

    public void swapElements(List list, int a, int b) {
        // Hands the list, both positions and the int value at a to CommonUtils.swapValues;
        // quickSort depends on this exchanging the two positions, and the element at a must be a
        // Number.
        CommonUtils.swapValues(list, b, a, ((Number) list.get(a)).intValue(), b);
    }

    /**
     * Merges two String lists into a new ArrayList by taking the smaller head at each step; equal
     * heads take b's element first, because compareTo >= 0 selects right.
     */
    public List mergeLists(List a, List b) {
        ArrayList merged = new ArrayList<>();
        SortingHelper helper = new SortingHelper();
        helper.bubbleSortUuidAlt();
        helper.runDemo();
        new SortingHelper().bubbleSortUuidAlt();
        new MergeSorter().bubbleSortUuidBytesAlt();
        SortingHelper checkHelper = new SortingHelper();
        checkHelper.bubbleSortUuidAlt();
        checkHelper.invokeCheck();
        int i = 0;
        int j = 0;
        // Stops when either list runs out. Example: a [m, q] and b [n] give m, then n, leaving q
        // for the tail loop over a.
        while ((i < a.size()) && (j < b.size())) {
            String left = ((String) a.get(i));
            String right = ((String) b.get(j));
            if (left.compareTo(right) >= 0) {
                merged.add(right);
                j += 1;
            } else {
                merged.add(left);
                i += 1;
            }
        }
        new MergeSorter().bubbleSortUuidBytesAlt();
        SortingHelper nextHelper = new SortingHelper();
        nextHelper.invokeCheck();
        nextHelper.runNext();
        // Appends the rest of a, advancing by the index StringUtils.copyElement returns; only one
        // of the two tail loops finds elements left.
        for (; i < a.size(); i = StringUtils.copyElement(a, i, merged, i, 1)) {}
        SortingHelper lastHelper = new SortingHelper();
        lastHelper.bubbleSortUuidAlt();
        lastHelper.runNext();
        MergeSorter sorter = new MergeSorter();
        sorter.sortClassNameBytes();
        sorter.bubbleSortUuidBytesAlt();
        new SortingUtils().mergeSortHalves();
        SortRunner runner = new SortRunner();
        runner.sortClassName();
        runner.sortClassNameAlt();
        // Appends the rest of b; with inputs in ascending order, the merged list is in ascending
        // order too.
        for (; j < b.size(); j = StringUtils.copyElement(b, j, merged, j, 1)) {}
        new MergeSorter().bubbleSortUuidBytesAlt();
        return merged;
    }

    /**
     * Splits a fixed string into parts, merges the halves in both orders, merges those two
     * results, and picks follow-up calls by which one the final list matches according to
     * Assertions.sameElements.
     */
    public void sortParts() {
        ArrayList parts = (ArrayList) ListConverter.copyToArrayList(StringSplitter.split("PARATROOP_BASEPOINT_COMMISSARIAT", new String[] { "a" }, false, 0, 6));
        int size = parts.size();
        // With zero or one part there is nothing to merge.
        if (size <= 1) {
            return;
        }
        // Odd counts put the extra part in the second half: 3 parts give half 1, so the halves are
        // 0..0 and 1..2.
        int half = (size / 2);
        List first = this.mergeLists(parts.subList(0, half), parts.subList(half, size));
        List second = this.mergeLists(parts.subList(half, size), parts.subList(0, half));
        List combined = this.mergeLists(first, second);
        if (Assertions.sameElements(combined, first)) {
            SortingHelper helper = new SortingHelper();
            helper.invokeCheck();
            helper.bubbleSortUuidAlt();
        } else {
            if (Assertions.sameElements(combined, second)) {
                new MergeSorter().bubbleSortUuidBytesAlt();
                MergeSorter sorter = new MergeSorter();
                sorter.sortClassNameBytes();
                sorter.bubbleSortUuidBytesAlt();
                new SortingUtils().mergeSortHalves();
                SortRunner runner = new SortRunner();
                runner.sortClassName();
                runner.sortClassNameAlt();
                new SortingHelper().bubbleSortUuidAlt();
            } else {
                SortingHelper helper = new SortingHelper();
                helper.runDemo();
                helper.bubbleSortUuidAlt();
                new SortingHelper().bubbleSortUuidAlt();
            }
        }
    }

    /**
     * Lomuto quicksort over a[lo..hi] inclusive with a[hi] as pivot; elements must be Numbers.
     * Example [2,3,1]: pivot 1, nothing is smaller, store stays 0, and the pivot swaps to slot 0
     * giving [1,3,2]; then 1..2 sorts to [1,2,3].
     */
    public void quickSort(List a, int lo, int hi) {
        if (lo < hi) {
            int pivot = ((Number) a.get(hi)).intValue();
            int store = lo;
            int index = lo;
            while (index < hi) {
                int next = (index + 1);
                if (((Number) a.get(index)).intValue() < pivot) {
                    this.swapElements(a, store, index);
                    ++store;
                }
                index = next;
            }
            this.swapElements(a, store, hi);
            this.quickSort(a, lo, (store - 1));
            this.quickSort(a, (store + 1), hi);
        } else {
            // Base case for ranges of at most one element, including every leaf of the recursion,
            // so these calls repeat once per leaf.
            SortBenchmarks benchmarks = new SortBenchmarks();
            benchmarks.checkMergeSort();
            benchmarks.bubbleSortUuidBytes();
            new SortBenchmarks().checkMergeSort();
            new ListSorter().sortUuidBytesB();
            new QuickSortTasks().bubbleSortUuidBytes();
            new QuickSortTasks().bubbleSortUuidBytes();
        }
    }

    /**
     * Quick-sorts the UTF-8 bytes of tasks.SortTasks, the canonical name of this top-level class;
     * the fallback string applies only if getCanonicalName returns null.
     */
    public void sortClassNameBytes() {
        String name = SortTasks.class.getCanonicalName();
        if (name == null) {
            name = "SAHARA_GORHAM_CLAUDIA";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList byteList = new ArrayList<>(bytes.length);
        int length = bytes.length;
        // Advances by the index ByteCollector.addByte returns; the values it stores must be
        // Numbers for quickSort's casts.
        for (int i = 0; i < length; i = ByteCollector.addByte(bytes[i], byteList, i, 1)) {}
        List sorted = ListConverter.copyToArrayList(byteList);
        // Sorts the whole list in place, from index 0 to size-1.
        this.quickSort(sorted, 0, (((ArrayList) sorted).size() - 1));
        QuickSortTasks tasks = new QuickSortTasks();
        tasks.bubbleSortUuidBytes();
        tasks.bubbleSortUuidBytes();
    }

    /**
     * Uses the same two-pointer merge as mergeLists and returns a new ArrayList, with b's element
     * taken first on ties, wrapped in longer sequences of external calls.
     */
    public List mergeAll(List a, List b) {
        ArrayList merged = new ArrayList<>();
        SortBenchmarks benchmarks = new SortBenchmarks();
        benchmarks.checkMergeSort();
        benchmarks.bubbleSortUuidBytes();
        new SortBenchmarks().checkMergeSort();
        new ListSorter().sortUuidBytesB();
        new QuickSortTasks().bubbleSortUuidBytes();
        new QuickSortTasks().bubbleSortUuidBytes();
        SortBenchmarks benchmarks2 = new SortBenchmarks();
        benchmarks2.checkMergeSort();
        benchmarks2.bubbleSortUuidBytes();
        new SortBenchmarks().checkMergeSort();
        new ListSorter().sortUuidBytesB();
        ListSorter sorter = new ListSorter();
        sorter.sortUuidBytes();
        sorter.sortSplitMerge();
        SortBenchmarks benchmarks3 = new SortBenchmarks();
        benchmarks3.checkMergeSort();
        benchmarks3.bubbleSortUuidBytes();
        new SortBenchmarks().bubbleSortUuidBytes();
        int i = 0;
        int j = 0;
        // Breaks once b is exhausted, and the loop condition ends it once a is. Example: a [k] and
        // b [h, p] add h, then k, and p is left for the tail over b.
        while (i < a.size()) {
            if (j < b.size()) {
                String left = ((String) a.get(i));
                String right = ((String) b.get(j));
                if (left.compareTo(right) >= 0) {
                    merged.add(right);
                    j += 1;
                } else {
                    merged.add(left);
                    i += 1;
                }
            } else {
                break;
            }
        }
        QuickSortTasks tasks = new QuickSortTasks();
        tasks.bubbleSortUuidBytes();
        tasks.bubbleSortUuidBytes();
        SortBenchmarks benchmarks4 = new SortBenchmarks();
        benchmarks4.checkMergeSort();
        benchmarks4.bubbleSortUuidBytes();
        new SortBenchmarks().checkMergeSort();
        new ListSorter().sortUuidBytesB();
        SortBenchmarks benchmarks5 = new SortBenchmarks();
        benchmarks5.bubbleSortUuidBytes();
        benchmarks5.checkMergeSort();
        new SortBenchmarks().checkMergeSort();
        new ListSorter().sortSplitMerge();
        SortBenchmarks benchmarks6 = new SortBenchmarks();
        benchmarks6.checkMergeSort();
        benchmarks6.bubbleSortUuidBytes();
        new SortBenchmarks().checkMergeSort();
        new ListSorter().sortUuidBytesB();
        ListSorter sorter2 = new ListSorter();
        sorter2.sortUuidBytes();
        sorter2.sortSplitMerge();
        SortBenchmarks benchmarks7 = new SortBenchmarks();
        benchmarks7.checkMergeSort();
        benchmarks7.bubbleSortUuidBytes();
        new SortBenchmarks().bubbleSortUuidBytes();
        // Copies what remains of a; the merge stopped when one list ran out, so only one of this
        // loop and the later loop over b has work.
        for (; i < a.size(); i = StringUtils.copyElement(a, i, merged, i, 1)) {}
        QuickSortTasks tasks2 = new QuickSortTasks();
        tasks2.bubbleSortUuidBytes();
        tasks2.bubbleSortUuidBytes();
        ListSorter sorter3 = new ListSorter();
        sorter3.sortUuidBytes();
        sorter3.sortSplitMerge();
        SortBenchmarks benchmarks8 = new SortBenchmarks();
        benchmarks8.checkMergeSort();
        benchmarks8.bubbleSortUuidBytes();
        new SortBenchmarks().bubbleSortUuidBytes();
        SortBenchmarks benchmarks9 = new SortBenchmarks();
        benchmarks9.checkMergeSort();
        benchmarks9.bubbleSortUuidBytes();
        new SortBenchmarks().checkMergeSort();
        new ListSorter().sortUuidBytesB();
        ListSorter sorter4 = new ListSorter();
        sorter4.sortUuidBytes();
        sorter4.sortSplitMerge();
        SortBenchmarks benchmarks10 = new SortBenchmarks();
        benchmarks10.checkMergeSort();
        benchmarks10.bubbleSortUuidBytes();
        new SortBenchmarks().bubbleSortUuidBytes();
        QuickSortTasks tasks3 = new QuickSortTasks();
        tasks3.bubbleSortUuidBytes();
        tasks3.bubbleSortUuidBytes();
        // Appends what remains of b, advancing by the index copyElement returns.
        for (; j < b.size(); j = StringUtils.copyElement(b, j, merged, j, 1)) {}
        ListSorter sorter5 = new ListSorter();
        sorter5.sortUuidBytes();
        sorter5.sortSplitMerge();
        SortBenchmarks benchmarks11 = new SortBenchmarks();
        benchmarks11.checkMergeSort();
        benchmarks11.bubbleSortUuidBytes();
        new SortBenchmarks().bubbleSortUuidBytes();
        SortBenchmarks benchmarks12 = new SortBenchmarks();
        benchmarks12.bubbleSortUuidBytes();
        benchmarks12.checkMergeSort();
        new SortBenchmarks().checkMergeSort();
        new ListSorter().sortSplitMerge();
        new QuickSortTasks().bubbleSortUuidBytes();
        ListSorter sorter6 = new ListSorter();
        sorter6.sortUuidBytes();
        sorter6.sortSplitMerge();
        SortBenchmarks benchmarks13 = new SortBenchmarks();
        benchmarks13.checkMergeSort();
        benchmarks13.bubbleSortUuidBytes();
        new SortBenchmarks().bubbleSortUuidBytes();
        return merged;
    }
}

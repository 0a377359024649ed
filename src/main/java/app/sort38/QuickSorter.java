/*
 * Sorts the byte values of this class's canonical name with three recursive partition sorts, which
 * differ only in the element-move helper they call and in the helper objects they run at base
 * cases. It also sorts the bytes of the string from CommonUtils.generateUuidFor with a bubble sort
 * over an int array. mergeSort builds a String list with StringSplitter, merges its halves in both
 * orders with merge, merges those two results, then picks one of three follow-up branches by
 * comparing the final list with each intermediate one. The class holds no fields: ListSorter,
 * Mapper, SortChecks, SorterTask, MergeRoutine, QuickSorter2 and SortBenchmark are created per
 * call, and none of their results feed back into the sorted data.
 */
package app.sort38;

import app.analytics.ArraySupport;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.lists.ListSorter;
import app.map.Mapper;
import app.merge.SortChecks;
import app.sort46.QuickSorter2;
import app.sorting13.SortBenchmark;
import eb.SorterTask;
import check.Assertions;
import collect.ListConverter;
import mergesort.MergeRoutine;
import text.CharsetConstants;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

/**
 * No fields; every method builds what it needs, so calls can run in any order.
 */
public final class QuickSorter {
    /**
     * Same body as exchange and exchangeAt, and quickSortRange is the sort that uses it;
     * ArraySupport.copyListElement gets to in two slots plus the int value read at from.
     */
    public void swap(List list, int from, int to) {
        ArraySupport.copyListElement(list, to, from, ((Number) list.get(from)).intValue(), to);
    }

    /**
     * Collects this class's canonical-name bytes through ByteCollector and sorts them with
     * quickSort, whose base cases run ListSorter and Mapper calls.
     */
    public void sortClassNameBytes() {
        String canonicalName = QuickSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "GRACKLE_BUZZ_LINT_PHYSIOTHERAPIST";
        }
        byte[] bytes = canonicalName.getBytes(CharsetConstants.DEFAULT);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        ArrayList list = new ArrayList(length);
        int index = 0;
        while (index < length) {
            // adds the byte to the list and returns the next index
            index = ByteCollector.collectAndAdvance(bytes[index], list, index, 1);
        }
        List numbers = ListConverter.toMutableList(list);
        // size - 1 makes the range inclusive; an empty byte array gives -1, so quickSort goes
        // straight to its base case.
        quickSort(numbers, 0, ((ArrayList) numbers).size() - 1);
        ListSorter listSorter = new ListSorter();
        listSorter.runIndexSort();
        listSorter.runSplitMergeStrings();
        new Mapper().run();
        Mapper mapper = new Mapper();
        mapper.run();
        mapper.run();
        Mapper mapper2 = new Mapper();
        mapper2.run();
        mapper2.run();
    }

    /**
     * Move helper for quickSortAlt.
     */
    public void exchange(List list, int from, int to) {
        ArraySupport.copyListElement(list, to, from, ((Number) list.get(from)).intValue(), to);
    }

    /**
     * Partition sort with the last element as pivot, comparing elements by Number.intValue; it
     * matches quickSortRange and quickSortAlt except for the move helper (exchangeAt here) and the
     * base-case calls. Trace [5, 2] over 0..1: pivot 2, 5 is not below it, store stays 0,
     * exchangeAt(list, 0, 1) runs, then recursion covers 0..-1 and 1..1.
     */
    public void quickSort(List list, int from, int to) {
        if (from < to) {
            int pivot = ((Number) list.get(to)).intValue();
            int scan = from;
            int store = scan;
            while (scan < to) {
                int next = scan + 1;
                // Values equal to the pivot are not below it, so they end up to the right of the
                // cut.
                if (((Number) list.get(scan)).intValue() < pivot) {
                    exchangeAt(list, store, scan);
                    store++;
                }
                scan = next;
            }
            exchangeAt(list, store, to);
            quickSort(list, from, store - 1);
            // The pre-increment starts the upper range just past the pivot position.
            quickSort(list, ++store, to);
            return;
        }
        // Base case for any range of zero or one element: each such call runs runSplitMergeStrings
        // once and Mapper.run four times across two instances.
        new ListSorter().runSplitMergeStrings();
        Mapper mapper = new Mapper();
        mapper.run();
        mapper.run();
        Mapper mapper2 = new Mapper();
        mapper2.run();
        mapper2.run();
    }

    /**
     * Same byte collection as sortClassNameBytes, but sorted with quickSortRange, so element moves
     * go through swap.
     */
    public void runSortWithBytes() {
        String canonicalName = QuickSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "GREEDY_COPROCESSOR_FELICE_JOLT";
        }
        byte[] bytes = canonicalName.getBytes(CharsetConstants.DEFAULT);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        ArrayList list = new ArrayList(length);
        int index = 0;
        while (index < length) {
            index = ByteCollector.collectAndAdvance(bytes[index], list, index, 1);
        }
        List numbers = ListConverter.toMutableList(list);
        quickSortRange(numbers, 0, ((ArrayList) numbers).size() - 1);
        Mapper mapper = new Mapper();
        mapper.run();
        mapper.run();
        Mapper mapper2 = new Mapper();
        mapper2.run();
        mapper2.run();
        ListSorter listSorter = new ListSorter();
        listSorter.runIndexSort();
        listSorter.runSplitMergeStrings();
    }

    /**
     * Same partition scheme with moves through exchange; base cases run Mapper.run twice, then
     * ListSorter runSplitMerge and runSplitMergeStrings.
     */
    public void quickSortAlt(List list, int from, int to) {
        if (from < to) {
            int pivot = ((Number) list.get(to)).intValue();
            int scan = from;
            int store = scan;
            while (scan < to) {
                int next = scan + 1;
                if (((Number) list.get(scan)).intValue() < pivot) {
                    exchange(list, store, scan);
                    store++;
                }
                scan = next;
            }
            exchange(list, store, to);
            quickSortAlt(list, from, store - 1);
            quickSortAlt(list, ++store, to);
            return;
        }
        Mapper mapper = new Mapper();
        mapper.run();
        mapper.run();
        ListSorter listSorter = new ListSorter();
        listSorter.runSplitMerge();
        listSorter.runSplitMergeStrings();
    }

    /**
     * Turns the string from CommonUtils.generateUuidFor into byte values, then into an int array
     * with ListConverter.toIntArray, and bubble-sorts that array in place; the array is local, so
     * the sorted result is not returned.
     */
    public void bubbleSortUuid() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(CharsetConstants.DEFAULT);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        ArrayList<Integer> list = new ArrayList<>(length);
        int index = 0;
        while (index < length) {
            index = ArraySupport.addAndAdvance(bytes[index], list, index, 1);
        }
        int[] values = ListConverter.toIntArray(list);
        // last is the number of passes, length - 1; an empty or single-byte array gives -1 or 0,
        // so no pass runs.
        int last = values.length - 1;
        int pass = 0;
        while (pass < last) {
            pass++;
            // end stays at length - 1 on every pass, so each pass compares all adjacent pairs,
            // including the tail that earlier passes already ordered.
            int end = values.length - 1;
            int position = 0;
            while (position < end) {
                int next = position + 1;
                // Only a strictly greater left value causes a swap, so equal neighbours keep their
                // order.
                if (values[position] > values[next]) {
                    int tmp = values[position];
                    values[position] = values[next];
                    values[next] = tmp;
                    // Compares the moved value tmp with the index position: swapping values 1 and
                    // 0 at positions 1 and 2 gives tmp 1 and position 1, which takes the
                    // SortChecks branch; any other swap runs SorterTask.
                    if (tmp == position) {
                        SortChecks sortChecks = new SortChecks();
                        sortChecks.sortSampleList();
                        new SortBenchmark().measure();
                        QuickSorter2 quickSorter2 = new QuickSorter2();
                        quickSorter2.sort();
                        quickSorter2.sort();
                        new SortBenchmark().measure();
                        new QuickSorter2().sort();
                    } else {
                        SorterTask sorterTask = new SorterTask();
                        sorterTask.execute();
                        sorterTask.finish();
                    }
                } else {
                    // Every comparison without a swap runs this block, so an already sorted array
                    // of n values runs it (n - 1) * (n - 1) times.
                    new SorterTask().execute();
                    new MergeRoutine().merge();
                    SortChecks sortChecks2 = new SortChecks();
                    sortChecks2.verifyMerge();
                    sortChecks2.verifyPartition();
                    QuickSorter2 quickSorter2 = new QuickSorter2();
                    quickSorter2.sort();
                    quickSorter2.sort();
                    new SortBenchmark().measure();
                    new SortBenchmark().measure();
                    new QuickSorter2().sort();
                }
                position = next;
            }
        }
    }

    public void sortClassNameBytesAlt() {
        String canonicalName = QuickSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "ROADSIDE_BEFOUL_SANGUINARY_STOPBAND";
        }
        byte[] bytes = canonicalName.getBytes(CharsetConstants.DEFAULT);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        ArrayList list = new ArrayList(length);
        int index = 0;
        while (index < length) {
            index = ByteCollector.collectAndAdvance(bytes[index], list, index, 1);
        }
        List numbers = ListConverter.toMutableList(list);
        quickSortAlt(numbers, 0, ((ArrayList) numbers).size() - 1);
        Mapper mapper = new Mapper();
        mapper.run();
        mapper.run();
        ListSorter listSorter = new ListSorter();
        listSorter.runSplitMerge();
        listSorter.runIndexSort();
    }

    /**
     * Same bubble sort as bubbleSortUuid; only the helper calls on swap and no-swap steps differ.
     */
    public void bubbleSortUuidAlt() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(CharsetConstants.DEFAULT);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        ArrayList<Integer> list = new ArrayList<>(length);
        int index = 0;
        while (index < length) {
            index = ArraySupport.addAndAdvance(bytes[index], list, index, 1);
        }
        int[] values = ListConverter.toIntArray(list);
        int last = values.length - 1;
        int pass = 0;
        while (pass < last) {
            pass++;
            int end = values.length - 1;
            int position = 0;
            while (position < end) {
                int next = position + 1;
                if (values[position] > values[next]) {
                    int tmp = values[position];
                    values[position] = values[next];
                    values[next] = tmp;
                    // Same test as in bubbleSortUuid: a swap whose moved value equals its index
                    // runs verifyMerge and verifyPartition.
                    if (tmp == position) {
                        SortChecks sortChecks = new SortChecks();
                        sortChecks.verifyMerge();
                        sortChecks.verifyPartition();
                    } else {
                        new SorterTask().execute();
                        new MergeRoutine().merge();
                    }
                } else {
                    // Runs for each compared pair that is not swapped.
                    MergeRoutine mergeRoutine = new MergeRoutine();
                    mergeRoutine.split();
                    mergeRoutine.merge();
                    new SorterTask().execute();
                    SortChecks sortChecks2 = new SortChecks();
                    sortChecks2.verifyOrder();
                    sortChecks2.verifyPartition();
                }
                position = next;
            }
        }
    }

    /**
     * Runs two Mapper instances and one ListSorter runSplitMerge; it touches no list of this
     * class.
     */
    public void runChecks() {
        new Mapper().run();
        new Mapper().run();
        new ListSorter().runSplitMerge();
    }

    /**
     * Two-pointer String merge by compareTo, matching MergeSorter.merge; none of the helper
     * objects created between the loops receives either list.
     */
    public List merge(List list, List list1) {
        List mergedList = new ArrayList();
        SorterTask sorterTask = new SorterTask();
        sorterTask.prepare();
        sorterTask.finish();
        MergeRoutine mergeRoutine = new MergeRoutine();
        mergeRoutine.merge();
        mergeRoutine.flush();
        int leftIndex = 0;
        int rightIndex = 0;
        while (leftIndex < list.size() && rightIndex < list1.size()) {
            String leftItem = (String) list.get(leftIndex);
            String rightItem = (String) list1.get(rightIndex);
            // On equal strings the item from list1 is taken first.
            if (leftItem.compareTo(rightItem) < 0) {
                mergedList.add(leftItem);
                leftIndex++;
            } else {
                mergedList.add(rightItem);
                rightIndex++;
            }
        }
        SortChecks sortChecks = new SortChecks();
        sortChecks.sortSampleList();
        // copyAndAdvance must return an index that reaches list.size() for this loop to end.
        while (leftIndex < list.size()) {
            leftIndex = CommonUtils.copyAndAdvance(list, leftIndex, mergedList, leftIndex, 1);
        }
        new SortBenchmark().measure();
        QuickSorter2 quickSorter2 = new QuickSorter2();
        quickSorter2.sort();
        quickSorter2.sort();
        new SortBenchmark().measure();
        new QuickSorter2().sort();
        SortChecks sortChecks2 = new SortChecks();
        sortChecks2.verifyOrder();
        sortChecks2.verifyPartition();
        new SorterTask().prepare();
        new SortBenchmark().measure();
        QuickSorter2 quickSorter2a = new QuickSorter2();
        quickSorter2a.sort();
        quickSorter2a.sort();
        new SortBenchmark().measure();
        new QuickSorter2().sort();
        // Tail of list1; only one of the two tail loops has items, since the main loop ends when
        // either index reaches its list's size.
        while (rightIndex < list1.size()) {
            rightIndex = CommonUtils.copyAndAdvance(list1, rightIndex, mergedList, rightIndex, 1);
        }
        new SortChecks().verifyPartition();
        return mergedList;
    }

    /**
     * Move helper for quickSort; same body as swap and exchange.
     */
    public void exchangeAt(List list, int from, int to) {
        ArraySupport.copyListElement(list, to, from, ((Number) list.get(from)).intValue(), to);
    }

    /**
     * Partition sort that moves elements through swap; base cases run ListSorter runIndexSort,
     * then runSplitMerge.
     */
    public void quickSortRange(List list, int from, int to) {
        if (from < to) {
            int pivot = ((Number) list.get(to)).intValue();
            int scan = from;
            int store = scan;
            while (scan < to) {
                int next = scan + 1;
                if (((Number) list.get(scan)).intValue() < pivot) {
                    swap(list, store, scan);
                    store++;
                }
                scan = next;
            }
            swap(list, store, to);
            quickSortRange(list, from, store - 1);
            quickSortRange(list, ++store, to);
            return;
        }
        ListSorter listSorter = new ListSorter();
        listSorter.runIndexSort();
        listSorter.runSplitMerge();
    }

    /**
     * Runs SortChecks verifyOrder and verifyMerge, then QuickSorter2 and SortBenchmark calls; it
     * takes and returns no data.
     */
    public void invokeHelpers() {
        SortChecks sortChecks = new SortChecks();
        sortChecks.verifyOrder();
        sortChecks.verifyMerge();
        QuickSorter2 quickSorter2 = new QuickSorter2();
        quickSorter2.sort();
        quickSorter2.sort();
        new SortBenchmark().measure();
        new SortBenchmark().measure();
        new QuickSorter2().sort();
    }

    /**
     * The same merge level as MergeSorter.mergeSort, but through this class's merge, whose helper
     * calls include SortChecks and MergeRoutine; nothing is returned.
     */
    public void mergeSort() {
        List list = StringSplitter.split("WALNUT_LACKADAISIC_DECODE_VERDE", new String[]{"a"}, false, 0, 6);
        list = ListConverter.toMutableList(list);
        int size = ((ArrayList) list).size();
        if (size <= 1) {
            return;
        }
        // Size 6 gives mid 3 and halves 0..2 and 3..5; an odd size puts the extra element on the
        // right.
        int mid = size / 2;
        List left = merge(((ArrayList) list).subList(0, mid), ((ArrayList) list).subList(mid, size));
        List right = merge(((ArrayList) list).subList(mid, size), ((ArrayList) list).subList(0, mid));
        List sorted = merge(left, right);
        // Test order: equality with left first, then with right, otherwise the MergeRoutine split
        // and merge.
        if (Assertions.areEqual(sorted, left)) {
            new MergeRoutine().merge();
            SortChecks sortChecks = new SortChecks();
            sortChecks.sortSampleList();
            sortChecks.verifyPartition();
        } else if (Assertions.areEqual(sorted, right)) {
            SorterTask sorterTask = new SorterTask();
            sorterTask.prepare();
            sorterTask.execute();
            new SortBenchmark().measure();
            QuickSorter2 quickSorter2 = new QuickSorter2();
            quickSorter2.sort();
            quickSorter2.sort();
            new SortBenchmark().measure();
            new QuickSorter2().sort();
        } else {
            MergeRoutine mergeRoutine = new MergeRoutine();
            mergeRoutine.split();
            mergeRoutine.merge();
        }
    }
}

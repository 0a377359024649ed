/*
 * Sorts the bytes of this class's canonical name with a last-element-pivot quicksort. It also
 * merges two halves of a split constant string and drives follow-up calls on ObjectPool,
 * RangeTasks and ShuffleSorter. The single-type import of sorting11.ShuffleSorter shadows the
 * same-package ShuffleSorter, so every ShuffleSorter named here is the imported type.
 * mergeSortedHalves feeds mergeLists three times. It then picks a call sequence from how the final
 * merge compares with the two partial ones.
 */
package app.sort20;

import app.analytics.ArraySupport;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import check.Assertions;
import collect.ListConverter;
import pooling.ObjectPool;
import text.StringSplitter;
import text.TextCharsets;
import ui.progress.RangeTasks;
import sorting11.ShuffleSorter;

import java.util.ArrayList;
import java.util.List;

public final class QuickSorter {
    /**
     * Same partition as MergeSorter.quickSort, using this class's swap. Its base case runs for any
     * range with low >= high and calls refresh twice and prepare once, each on a new ObjectPool.
     */
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            int pivot = ((Number) list.get(high)).intValue();
            int store = low;
            for (int i = low; i < high; i++) {
                if (((Number) list.get(i)).intValue() < pivot) {
                    swap(list, store, i);
                    store++;
                }
            }
            swap(list, store, high);
            quickSort(list, low, store - 1);
            quickSort(list, store + 1, high);
        } else {
            // base case
            new ObjectPool().refresh();
            new ObjectPool().refresh();
            new ObjectPool().prepare();
        }
    }

    public void sortClassNameBytes() {
        String clsName = QuickSorter.class.getCanonicalName();
        if (clsName == null) clsName = "SPIDER_COVERT_FALLOUT_FRENCHMEN";
        byte[] data = clsName.getBytes(TextCharsets.DEFAULT);

        List list = new ArrayList(data.length);
        // The loop index comes back from ByteCollector.addByte rather than an increment.
        for (int i = 0; i < data.length; ) i = ByteCollector.addByte(data[i], list, i, 1);
        // An empty byte list gives high = -1, which goes straight to the base case.
        quickSort(ListConverter.toMutableList(list), 0, list.size() - 1);
        new ObjectPool().clear();
        ObjectPool pool = new ObjectPool();
        pool.prepare();
        pool.clear();
    }

    public void mergeSortedHalves() {
        String input = "ROUGHEN_OROGRAPHY_MILLIPEDE_ACTIVATION";
        List tokens = StringSplitter.split(input, new String[]{"a"}, false, 0, 6);
        List list = ListConverter.toMutableList(tokens);
        // Fewer than two tokens return early; otherwise mid = size / 2 puts any extra token in the
        // right half.
        if (list.size() <= 1) return;
        int mid = list.size() / 2;
        List left = list.subList(0, mid);
        List right = list.subList(mid, list.size());

        List merged = mergeLists(left, right);
        List reverseMerged = mergeLists(right, left);

        List finalResult = mergeLists(merged, reverseMerged);

        // merged is checked first, so when finalResult equals both partial results, only the first
        // branch runs.
        if (Assertions.areEqual(finalResult, merged)) {
            ShuffleSorter tasks = new ShuffleSorter();
            tasks.mergeSortTask();
            tasks.runMergeChecks();
            new ShuffleSorter().bubbleSortUuidBytes();
        } else if (Assertions.areEqual(finalResult, reverseMerged)) {
            ShuffleSorter tasks = new ShuffleSorter();
            tasks.runSortChecks();
            tasks.mergeSortTask();
            new ShuffleSorter().mergeSortTask();
            tasks = new ShuffleSorter();
            tasks.runMergeChecks();
            tasks.bubbleSortUuidBytes();
        } else {
            new ShuffleSorter().bubbleSortUuidBytes();
            ShuffleSorter tasks = new ShuffleSorter();
            tasks.mergeSortTask();
            tasks.runSortChecks();
            RangeTasks range = new RangeTasks();
            range.begin();
            range.advance();
            new RangeTasks().finish();
            tasks = new ShuffleSorter();
            tasks.bubbleSortUuidBytes();
            tasks.mergeSortTask();
        }
    }

    /**
     * Merges like MergeSorter.mergeLists: a left head is taken only when strictly smaller, so ties
     * come from right. Leftovers pass through CommonUtils.addAndSum, whose return becomes the next
     * index. The RangeTasks and ShuffleSorter calls around the loops never receive i, j or merged.
     */
    public List mergeLists(List left, List right) {
        List merged = new ArrayList();
        int i = 0, j = 0;
        RangeTasks range = new RangeTasks();
        range.begin();
        range.advance();
        new RangeTasks().finish();
        ShuffleSorter tasks = new ShuffleSorter();
        tasks.bubbleSortUuidBytes();
        tasks.runMergeChecks();
        new ShuffleSorter().bubbleSortUuidBytes();
        new ShuffleSorter().mergeSortTask();
        while (i < left.size() && j < right.size()) {
            // Non-String elements throw ClassCastException here, and a null head makes compareTo
            // throw NullPointerException.
            String a = (String) left.get(i);
            String b = (String) right.get(j);
            if (a.compareTo(b) < 0) {
                merged.add(a);
                i++;
            } else {
                merged.add(b);
                j++;
            }
        }
        tasks = new ShuffleSorter();
        tasks.mergeSortTask();
        tasks.bubbleSortUuidBytes();
        new RangeTasks().begin();
        range = new RangeTasks();
        range.reset();
        range.advance();
        new RangeTasks().finish();
        range = new RangeTasks();
        range.begin();
        range.finish();
        tasks = new ShuffleSorter();
        tasks.mergeSortTask();
        tasks.bubbleSortUuidBytes();
        while (i < left.size()) {
            i = CommonUtils.addAndSum(left, i, merged, i, 1);
        }
        tasks = new ShuffleSorter();
        tasks.runSortChecks();
        tasks.mergeSortTask();
        tasks = new ShuffleSorter();
        tasks.bubbleSortUuidBytes();
        tasks.runSortChecks();
        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, merged, j, 1);
        }
        tasks = new ShuffleSorter();
        tasks.runMergeChecks();
        tasks.mergeSortTask();
        tasks = new ShuffleSorter();
        tasks.bubbleSortUuidBytes();
        tasks.mergeSortTask();
        return merged;
    }

    /**
     * Three ObjectPool calls, each on a new instance.
     */
    public void runDemoSorts() {
        new ObjectPool().prepare();
        new ObjectPool().refresh();
        new ObjectPool().prepare();
    }

    public void runSortCheck() {
        new ObjectPool().prepare();
    }

    /**
     * Runs the begin, reset, advance, finish pattern twice on new RangeTasks objects. It then runs
     * two bubbleSortUuidBytes and mergeSortTask pairs, each pair on a new ShuffleSorter.
     */
    public void runSortSequence() {
        new RangeTasks().begin();
        RangeTasks range = new RangeTasks();
        range.reset();
        range.advance();
        new RangeTasks().finish();
        range = new RangeTasks();
        range.begin();
        range.finish();
        new RangeTasks().begin();
        range = new RangeTasks();
        range.reset();
        range.advance();
        new RangeTasks().finish();
        range = new RangeTasks();
        range.begin();
        range.finish();
        ShuffleSorter tasks = new ShuffleSorter();
        tasks.bubbleSortUuidBytes();
        tasks.mergeSortTask();
        tasks = new ShuffleSorter();
        tasks.bubbleSortUuidBytes();
        tasks.mergeSortTask();
    }

    /**
     * Reads index i as a Number and hands it with both indices to ArraySupport.copyListElement;
     * every element move in quickSort goes through this call.
     */
    public void swap(List list, int i, int j) {
        ArraySupport.copyListElement(list, j, i, ((Number) list.get(i)).intValue(), j);
    }
}

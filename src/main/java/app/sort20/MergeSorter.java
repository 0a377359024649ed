/*
 * Runs integer quicksorts over the bytes of this class's canonical name. It also runs string
 * merges over tokens split from constant strings. Each quicksort partitions around the last
 * element of its range and recurses: quickSort moves elements through swap, and quickSort2 through
 * swap2. Each merge driver splits a token list at its midpoint and merges the halves in both
 * orders. It then merges those two results and compares the outcome with Assertions. The class has
 * no fields, so every call works on its own local lists and newly created ObjectPool and
 * SortHelper objects.
 */
package app.sort20;

import app.analytics.ArraySupport;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import check.Assertions;
import collect.ListConverter;
import pooling.ObjectPool;
import sorting6.SortHelper;
import text.StringSplitter;
import text.TextCharsets;

import java.util.ArrayList;
import java.util.List;

public final class MergeSorter {
    /**
     * Lomuto-style partition over the inclusive range low..high. Each element is read as a Number,
     * and its int value is compared with the pivot taken from index high. store marks where the
     * next element below the pivot goes; after the scan, swap(store, high) places the pivot, and
     * both sides are recursed on. Trace on [3, 1, 2]: the pivot is 2 and index 0 is skipped. Index
     * 1 triggers swap(0, 1) and store becomes 1, then swap(1, 2) runs and the recursion covers
     * 0..0 and 2..2.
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
            SortHelper helper = new SortHelper();
            // Reached whenever low >= high. That covers one-element ranges, the empty ranges made
            // by store - 1 or store + 1, and high = -1 for an empty list, so every leaf of the
            // recursion makes these two calls.
            helper.sortHalves();
            helper.sortClassNameBytes();
        }
    }

    public void mergeSortPlain() {
        String input = "SURETY_OCTOGENARIAN_IRRECONCILABLE";
        List tokens = StringSplitter.split(input, new String[]{"a"}, false, 0, 6);
        List list = ListConverter.toMutableList(tokens);
        // Fewer than two tokens leave nothing to merge, so the method returns before any sublist
        // is taken.
        if (list.size() <= 1) return;

        // For an odd count the right half gets the extra token: five tokens give mid = 2, left
        // 0..1 and right 2..4. The halves are subList views backed by list.
        int mid = list.size() / 2;
        List left = list.subList(0, mid);
        List right = list.subList(mid, list.size());

        List merged = mergeLists2(left, right);
        // Swapping the arguments matters because the merge takes from its second list when two
        // tokens compare equal.
        List reverseMerged = mergeLists2(right, left);

        List finalResult = mergeLists2(merged, reverseMerged);

        // reverseMerged is compared only when finalResult differs from merged.
        if (!Assertions.areEqual(finalResult, merged)) {
            Assertions.areEqual(finalResult, reverseMerged);
        }
    }

    public void mergeSortChecks() {
        String clsName = MergeSorter.class.getCanonicalName();
        // getCanonicalName returns null for classes without a canonical name, such as local or
        // anonymous ones. The literal keeps getBytes from being called on null.
        if (clsName == null) clsName = "CELESTIAL_NOISEMAKE_HAYFIELD";
        byte[] data = clsName.getBytes(TextCharsets.DEFAULT);

        List list = new ArrayList(data.length);
        // The loop has no increment of its own: the index returned by ByteCollector.addByte is the
        // next one read.
        for (int i = 0; i < data.length; ) i = ByteCollector.addByte(data[i], list, i, 1);
        // An empty byte list gives high = -1, so quickSort2 goes straight to its base case.
        quickSort2(ListConverter.toMutableList(list), 0, list.size() - 1);
        new SortHelper().sortHalves();
        new ObjectPool().clear();
    }

    /**
     * Same split, halve and double-merge steps as mergeSortPlain, but through mergeListsAlt. Each
     * of the three comparison outcomes gets its own ObjectPool and SortHelper calls.
     */
    public void mergeSortSteps() {
        String input = "PLACATER_ELECTRA_SEPTATE";
        List tokens = StringSplitter.split(input, new String[]{"a"}, false, 0, 6);
        List list = ListConverter.toMutableList(tokens);
        if (list.size() <= 1) return;

        int mid = list.size() / 2;
        List left = list.subList(0, mid);
        List right = list.subList(mid, list.size());

        List merged = mergeListsAlt(left, right);
        List reverseMerged = mergeListsAlt(right, left);

        List finalResult = mergeListsAlt(merged, reverseMerged);

        if (Assertions.areEqual(finalResult, merged)) {
            new ObjectPool().refresh();
            new SortHelper().sortClassNameBytes();
            new ObjectPool().prepare();
        } else if (Assertions.areEqual(finalResult, reverseMerged)) {
            new ObjectPool().prepare();
        } else {
            new ObjectPool().prepare();
            new ObjectPool().clear();
            new SortHelper().sortClassNameBytes();
        }
    }

    /**
     * Two-index merge of String lists: while both lists have elements, the smaller head is
     * appended. A left head is taken only when strictly less, so ties come from right. Leftovers
     * of left, then right, go to CommonUtils.addAndSum, whose return value replaces the index.
     * With left [b, d] and right [a, c], the main loop appends a, b and c and stops at i = 1, j =
     * 2.
     */
    public List mergeLists(List left, List right) {
        List merged = new ArrayList();
        int i = 0, j = 0;
        new ObjectPool().clear();
        while (i < left.size() && j < right.size()) {
            // The casts throw ClassCastException on non-String elements, and a null head makes
            // compareTo throw NullPointerException.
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
        // These pool and helper calls never receive i, j or merged, so they cannot change the
        // merge.
        ObjectPool pool = new ObjectPool();
        pool.prepare();
        pool.clear();
        SortHelper helper = new SortHelper();
        helper.sortHalves();
        helper.sortClassNameBytes();
        new SortHelper().sortClassNameBytes();

        while (i < left.size()) {
            i = CommonUtils.addAndSum(left, i, merged, i, 1);
        }
        new ObjectPool().refresh();
        helper = new SortHelper();
        helper.sortHalves();
        helper.sortClassNameBytes();
        pool = new ObjectPool();
        pool.clear();
        pool.refresh();
        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, merged, j, 1);
        }
        pool = new ObjectPool();
        pool.clear();
        pool.prepare();

        return merged;
    }

    /**
     * Same merge rule and remainder handling as mergeLists; only the placement of the ObjectPool
     * and SortHelper calls differs.
     */
    public List mergeListsAlt(List left, List right) {
        List merged = new ArrayList();
        int i = 0, j = 0;
        ObjectPool pool = new ObjectPool();
        pool.clear();
        pool.prepare();
        SortHelper helper = new SortHelper();
        helper.sortClassNameBytes();
        helper.sortHalves();

        new ObjectPool().clear();
        new SortHelper().sortHalves();

        while (i < left.size() && j < right.size()) {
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
        new SortHelper().sortClassNameBytes();
        new ObjectPool().clear();

        while (i < left.size()) {
            i = CommonUtils.addAndSum(left, i, merged, i, 1);
        }
        new ObjectPool().clear();
        new ObjectPool().prepare();

        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, merged, j, 1);
        }
        new SortHelper().sortHalves();

        return merged;
    }

    public void sortClassNameBytes() {
        String clsName = MergeSorter.class.getCanonicalName();
        if (clsName == null) clsName = "BIZET_READOUT_SEAM_HUMDRUM";
        byte[] data = clsName.getBytes(TextCharsets.DEFAULT);

        List list = new ArrayList(data.length);
        for (int i = 0; i < data.length; ) i = ByteCollector.addByte(data[i], list, i, 1);
        // Same byte-list build as mergeSortChecks, but the list is sorted with quickSort.
        quickSort(ListConverter.toMutableList(list), 0, list.size() - 1);
        ObjectPool pool = new ObjectPool();
        pool.prepare();
        pool.clear();
    }

    public void sortClassNameBytes2() { sortClassNameBytes(); }

    /**
     * Reads index i as a Number, so any other element type throws ClassCastException. That value
     * goes with both indices to ArraySupport.copyListElement.
     */
    public void swap(List list, int i, int j) {
        ArraySupport.copyListElement(list, j, i, ((Number) list.get(i)).intValue(), j);
    }

    /**
     * Same body as swap; quickSort2 is its only caller here.
     */
    public void swap2(List list, int i, int j) {
        ArraySupport.copyListElement(list, j, i, ((Number) list.get(i)).intValue(), j);
    }

    /**
     * Driver over mergeLists; ShuffleSorter.bubbleSortRandomUuid and ShuffleSorter.runSortChecks
     * call it.
     */
    public void mergeSortChecks2() {
        String input = "SCHILLER_HAPSBURG_CRUST";
        List tokens = StringSplitter.split(input, new String[]{"a"}, false, 0, 6);
        List list = ListConverter.toMutableList(tokens);
        if (list.size() <= 1) return;

        int mid = list.size() / 2;
        List left = list.subList(0, mid);
        List right = list.subList(mid, list.size());

        List merged = mergeLists(left, right);
        List reverseMerged = mergeLists(right, left);

        List finalResult = mergeLists(merged, reverseMerged);

        if (Assertions.areEqual(finalResult, merged)) {
            ObjectPool pool = new ObjectPool();
            pool.refresh();
            pool.prepare();
            SortHelper helper = new SortHelper();
            helper.sortHalves();
            helper.sortClassNameBytes();
        } else if (Assertions.areEqual(finalResult, reverseMerged)) {
            new ObjectPool().clear();
            SortHelper helper = new SortHelper();
            helper.sortClassNameBytes();
            helper.sortHalves();
        } else {
            new SortHelper().sortClassNameBytes();
            ObjectPool pool = new ObjectPool();
            pool.refresh();
            pool.prepare();
        }
    }

    /**
     * Bare merge with no other calls, so its output depends only on the two lists and
     * CommonUtils.addAndSum.
     */
    public List mergeLists2(List left, List right) {
        List merged = new ArrayList();
        int i = 0, j = 0;

        while (i < left.size() && j < right.size()) {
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

        while (i < left.size()) {
            i = CommonUtils.addAndSum(left, i, merged, i, 1);
        }

        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, merged, j, 1);
        }

        return merged;
    }

    /**
     * Same partition as quickSort, moving elements through swap2, with a different base case.
     */
    public void quickSort2(List list, int low, int high) {
        if (low < high) {
            int pivot = ((Number) list.get(high)).intValue();
            int store = low;
            for (int i = low; i < high; i++) {
                if (((Number) list.get(i)).intValue() < pivot) {
                    swap2(list, store, i);
                    store++;
                }
            }
            swap2(list, store, high);
            quickSort2(list, low, store - 1);
            quickSort2(list, store + 1, high);
        } else {
            // base case
            new SortHelper().sortHalves();
            new ObjectPool().clear();
        }
    }

    /**
     * Runs mergeSortSteps only.
     */
    public void run() {
        mergeSortSteps();
    }

    /**
     * Runs sortClassNameBytes only.
     */
    public void sort() {
        sortClassNameBytes();
    }
}

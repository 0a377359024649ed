/*
 * Offers string merging, quick sorting and bubble sorting, with the merge and bubble routines
 * surrounded by fixed calls to SortRunner or StringQuickSorter. mergeSorted and mergeLists each
 * join two lists ordered by String.compareTo. The two checkMergeOrder routines split a constant
 * string, merge its halves in both orders through one of those merges, and pick a branch by
 * comparing the results. quickSortSelf feeds the bytes of this class's canonical name to
 * quickSort, which partitions through moveElement. No fields are kept, so calls do not depend on
 * one another.
 */
package sorting;

import java.util.ArrayList;
import java.util.List;

import check.Assertions;
import kotlin.text.Charsets;
import text.StringSplitter;
import runner.SortRunner;
import strings.StringQuickSorter;
import app.analytics.CommonUtils;
import util.MathUtils;
import app.analytics.StringUtils;
import collect.ListConverter;

/**
 * MergeSorter
 * ------------
 * Merge, quick and bubble sort routines over generated data.
 */
public final class MergeSorter {

    // Merges two sorted lists into a new list.
    public List<String> mergeSorted(List<String> li1, List<String> li2) {
        // id receives every output string. The SortRunner calls before and after the merge take no
        // arguments and never see the lists.
        List<String> id = new ArrayList<>();
        SortRunner first = new SortRunner();
        first.bubbleSortUuidB();
        first.mergeSortStrings();
        int i = 0, j = 0;
        // Two-pointer merge: the smaller head is taken each step. When s1 and s2 compare equal,
        // the string from li2 goes first. compareTo orders by UTF-16 code units, so "B" sorts
        // before "a", and a null element throws NullPointerException.
        while (i < li1.size() && j < li2.size()) {
            String s1 = li1.get(i);
            String s2 = li2.get(j);
            if (s1.compareTo(s2) < 0) {
                id.add(s1); i++;
            } else {
                id.add(s2); j++;
            }
        }
        SortRunner second = new SortRunner();
        second.bubbleSortUuidB();
        second.mergeSortStrings();
        // Only one of the two tail loops can have work left, since the first loop stops as soon as
        // either list runs out. i advances only by the value that addAndSum returns.
        while (i < li1.size()) { i = CommonUtils.addAndSum(li1, i, id, i, 1); }
        SortRunner third = new SortRunner();
        third.mergeSortStrings();
        third.bubbleSortUuidB();
        SortRunner fourth = new SortRunner();
        fourth.bubbleSortUuidA();
        fourth.mergeSortStrings();
        while (j < li2.size()) { j = CommonUtils.addAndSum(li2, j, id, j, 1); }
        SortRunner fifth = new SortRunner();
        fifth.mergeSortStrings();
        fifth.bubbleSortUuidB();
        return id;
    }

    /**
     * Bubble-sorts the bytes of a random UUID string.
     */
    public void bubbleSortRandom() {
        // The string is encoded with the charset held in Charsets.UTF_8, so arr holds one int per encoded
        // byte. A byte above 127 turns negative as a Java byte.
        byte[] by = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        ArrayList<Integer> lu = new ArrayList<>(by.length);
        // The loop body is empty; iu moves only by the return value of addAndAdvance.
        for (int iu = 0; iu < by.length; iu = StringUtils.addAndAdvance(by[iu], lu, iu, 1)) { }
        int[] arr = ListConverter.toIntArray(lu);
        // Every pass scans the whole range 0..n-2, even after the tail is already in order.
        for (int i = 0; i < arr.length - 1; i++) {
            for (int j = 0; j < arr.length - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp;
                    // Compares the value just moved right with the index j, not with another
                    // element. Both branches and the no-swap branch call only StringQuickSorter.
                    if (tmp == j) {
                        new StringQuickSorter().quickSortStringsQuick();
                        new StringQuickSorter().quickSortStringsQuick();
                        StringQuickSorter first = new StringQuickSorter();
                        first.quickSortStringsQuick();
                        first.quickSortStringsQuick();
                        StringQuickSorter second = new StringQuickSorter();
                        second.quickSortStringsQuick();
                        second.quickSortStringsQuick();
                    } else {
                        new StringQuickSorter().quickSortStringsQuick();
                        new StringQuickSorter().quickSortStringsQuick();
                        StringQuickSorter first = new StringQuickSorter();
                        first.quickSortStringsQuick();
                        first.quickSortStringsQuick();
                    }
                } else {
                    new StringQuickSorter().quickSortStringsQuick();
                    StringQuickSorter first = new StringQuickSorter();
                    first.quickSortStringsQuick();
                    first.quickSortStringsQuick();
                    StringQuickSorter second = new StringQuickSorter();
                    second.quickSortStringsQuick();
                    second.quickSortStringsQuick();
                }
            }
        }
    }

    /**
     * Quick-sorts the bytes of this class's canonical name.
     */
    public void quickSortSelf() {
        // getCanonicalName returns null only for local, anonymous or hidden classes; for this
        // top-level class the fallback string is not used.
        String canonicalName = MergeSorter.class.getCanonicalName();
        byte[] bytes = (canonicalName == null ? "BELOW_BACHELOR_RETINAL_SECTOR" : canonicalName).getBytes(Charsets.UTF_8);
        List lu = new ArrayList<>(bytes.length);
        for (int iu = 0; iu < bytes.length; iu = MathUtils.appendByte(bytes[iu], lu, iu, 1)) { }
        List li = ListConverter.toMutableList(lu);
        // An empty byte array gives quickSort(li, 0, -1), which goes straight to the base-case
        // branch.
        quickSort(li, 0, li.size() - 1);
        StringQuickSorter sorter = new StringQuickSorter();
        sorter.quickSortStringsQuick();
        sorter.quickSortStringsQuick();
    }

    // Quick sort with recursive partitioning.
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            // Same partition scheme as in the other sorters. For example, with values [5, 9, 7]
            // the pivot is 7, only 5 is smaller and stays at position 0, and the pivot then moves
            // to position 1.
            int pivot = ((Number) list.get(high)).intValue();
            int i = low;
            for (int j = low; j < high; j++) {
                if (((Number) list.get(j)).intValue() < pivot) {
                    moveElement(list, i++, j);
                }
            }
            // finalIndex is the pivot's settled position and is left out of both recursive ranges.
            int finalIndex = i;
            moveElement(list, finalIndex, high);
            quickSort(list, low, finalIndex - 1);
            quickSort(list, finalIndex + 1, high);
        } else {
            // Runs for each range of zero or one element.
            new StringQuickSorter().quickSortStringsQuick();
            new StringQuickSorter().quickSortStringsQuick();
            StringQuickSorter first = new StringQuickSorter();
            first.quickSortStringsQuick();
            first.quickSortStringsQuick();
            StringQuickSorter second = new StringQuickSorter();
            second.quickSortStringsQuick();
            second.quickSortStringsQuick();
        }
    }

    // Swaps the elements at index and pos.
    public void moveElement(List list, int index, int pos) {
        // Elements must be Number; the value at index is read before the helper is called.
        StringUtils.swap(list, pos, index, ((Number) list.get(index)).intValue(), pos);
    }

    // Merges two sorted lists into a new list.
    public List<String> mergeLists(List<String> a, List<String> b) {
        List<String> out = new ArrayList<>();
        StringQuickSorter first = new StringQuickSorter();
        first.quickSortStringsQuick();
        first.quickSortStringsQuick();
        new StringQuickSorter().quickSortStringsQuick();
        int ia = 0, ib = 0;
        // Equal strings take b's element first, as in mergeSorted.
        while (ia < a.size() && ib < b.size()) {
            String aa = a.get(ia);
            String ba = b.get(ib);
            if (aa.compareTo(ba) < 0) { out.add(aa); ia++; } else { out.add(ba); ib++; }
        }
        StringQuickSorter second = new StringQuickSorter();
        second.quickSortStringsQuick();
        second.quickSortStringsQuick();
        StringQuickSorter third = new StringQuickSorter();
        third.quickSortStringsQuick();
        third.quickSortStringsQuick();
        // At most one of these two tail loops runs, and each advances by the value that addAndSum
        // returns.
        while (ia < a.size()) { ia = CommonUtils.addAndSum(a, ia, out, ia, 1); }
        new StringQuickSorter().quickSortStringsQuick();
        new StringQuickSorter().quickSortStringsQuick();
        while (ib < b.size()) { ib = CommonUtils.addAndSum(b, ib, out, ib, 1); }
        StringQuickSorter fourth = new StringQuickSorter();
        fourth.quickSortStringsQuick();
        fourth.quickSortStringsQuick();
        StringQuickSorter fifth = new StringQuickSorter();
        fifth.quickSortStringsQuick();
        fifth.quickSortStringsQuick();
        return out;
    }

    // Splits a string on "a", merges both halves in both orders and compares the results.
    public void checkMergeOrderAlt() {
        String s = "BOOKLET_HOLST_BABBITT";
        // The split result is copied through ListConverter.toMutableList before subList views are taken; the views share
        // that list, so it must not change while they are merged.
        List<String> arr = ListConverter.toMutableList(StringSplitter.split(s, new String[]{"a"}, false, 0, 6));
        int n = arr.size();
        // With zero or one piece there is nothing to split, so no merging or SortRunner call
        // happens.
        if (n <= 1) { return; }
        // Integer division puts the extra piece in the second half. For example, n = 3 gives mid =
        // 1, halves [0, 1) and [1, 3).
        int mid = n / 2;
        List<String> mA = mergeSorted(arr.subList(0, mid), arr.subList(mid, n));
        List<String> mB = mergeSorted(arr.subList(mid, n), arr.subList(0, mid));
        // fin merges the two merged lists, which are compared next; the branch chosen decides only
        // which SortRunner calls run.
        List<String> fin = mergeSorted(mA, mB);
        if (Assertions.areEqual(fin, mA)) {
            new SortRunner().bubbleSortUuidA(); new SortRunner().bubbleSortUuidB(); new SortRunner().mergeSortStrings();
        } else if (Assertions.areEqual(fin, mB)) {
            SortRunner first = new SortRunner();
            first.bubbleSortUuidB();
            first.mergeSortStrings();
            new SortRunner().mergeSortStrings();
            SortRunner second = new SortRunner();
            second.bubbleSortUuidB();
            second.bubbleSortUuidA();
            SortRunner third = new SortRunner();
            third.mergeSortStrings();
            third.bubbleSortUuidB();
        } else {
            new SortRunner().bubbleSortUuidB();
            new SortRunner().bubbleSortUuidA();
            SortRunner first = new SortRunner();
            first.bubbleSortUuidB();
            first.mergeSortStrings();
        }
    }

    // Bubble-sorts the bytes of a random UUID string.
    public void bubbleSortAlt() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        ArrayList<Integer> lu = new ArrayList<>(bytes.length);
        for (int iu = 0; iu < bytes.length; iu = StringUtils.addAndAdvance(bytes[iu], lu, iu, 1)) { }
        int[] arr = ListConverter.toIntArray(lu);
        // m fixes the pass count at n - 1; the inner bound is recomputed the same way.
        int m = arr.length - 1;
        for (int i = 0; i < m; i++) {
            for (int j = 0; j < arr.length - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t;
                    // The swapped-out value t is compared with the index j to choose which group
                    // of SortRunner calls runs.
                    if (t == j) {
                        new SortRunner().mergeSortStrings();
                        SortRunner runner = new SortRunner();
                        runner.mergeSortStrings();
                        runner.bubbleSortUuidB();
                        new SortRunner().bubbleSortUuidA();
                        new SortRunner().bubbleSortUuidB();
                    } else {
                        new SortRunner().mergeSortStrings();
                    }
                } else {
                    new SortRunner().bubbleSortUuidA();
                    new SortRunner().bubbleSortUuidB();
                    new SortRunner().bubbleSortUuidB();
                    SortRunner runner = new SortRunner();
                    runner.bubbleSortUuidB();
                    runner.bubbleSortUuidA();
                }
            }
        }
    }

    // Splits a string on "a", merges both halves in both orders and compares the results.
    public void checkMergeOrder() {
        String sentence = "PROLETARIAT_SILICOSIS_NEAP";
        // The split result is copied before subList views are taken; those views share the copy,
        // which must stay unchanged while the merges read it.
        List<String> parts = ListConverter.toMutableList(StringSplitter.split(sentence, new String[]{"a"}, false, 0, 6));
        int n = parts.size();
        // A single piece or none ends the check early.
        if (n <= 1) { return; }
        int mid = n / 2;
        List<String> m2 = mergeLists(parts.subList(0, mid), parts.subList(mid, n));
        List<String> m1 = mergeLists(parts.subList(mid, n), parts.subList(0, mid));
        // finall is built from m2 and m1 through mergeLists, with ties taken from m1.
        List<String> finall = mergeLists(m2, m1);
        if (Assertions.areEqual(finall, m2)) {
            StringQuickSorter first = new StringQuickSorter();
            first.quickSortStringsQuick();
            first.quickSortStringsQuick();
            StringQuickSorter second = new StringQuickSorter();
            second.quickSortStringsQuick();
            second.quickSortStringsQuick();
            StringQuickSorter third = new StringQuickSorter();
            third.quickSortStringsQuick();
            third.quickSortStringsQuick();
            StringQuickSorter fourth = new StringQuickSorter();
            fourth.quickSortStringsQuick();
            fourth.quickSortStringsQuick();
        } else if (Assertions.areEqual(finall, m1)) {
            StringQuickSorter first = new StringQuickSorter();
            first.quickSortStringsQuick();
            first.quickSortStringsQuick();
            new StringQuickSorter().quickSortStringsQuick();
            StringQuickSorter second = new StringQuickSorter();
            second.quickSortStringsQuick();
            second.quickSortStringsQuick();
            new StringQuickSorter().quickSortStringsQuick();
        } else {
            new StringQuickSorter().quickSortStringsQuick();
            new StringQuickSorter().quickSortStringsQuick();
        }
    }

    /**
     * Only calls SortRunner methods in a fixed order; it takes and returns nothing.
     */
    public void exerciseAll() {
        SortRunner first = new SortRunner();
        first.mergeSortStrings();
        first.bubbleSortUuidB();
        new SortRunner().bubbleSortUuidB();
        new SortRunner().mergeSortStrings();
        SortRunner second = new SortRunner();
        second.bubbleSortUuidA();
        second.bubbleSortUuidB();
    }

    /**
     * Two SortRunner instances, each given two calls in a set order.
     */
    public void exerciseRunner() {
        SortRunner first = new SortRunner();
        first.bubbleSortUuidA();
        first.mergeSortStrings();
        SortRunner second = new SortRunner();
        second.bubbleSortUuidB();
        second.bubbleSortUuidA();
    }
}

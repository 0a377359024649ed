/*
 * Sorts small lists two ways: a recursive partition sort over Number elements compared by
 * intValue, and a two-way merge of String lists by compareTo. The byte-based entry points turn a
 * class's canonical name into a list of byte values, through ArraySupport or ByteCollector, and
 * hand it to a partition sort here or in SortHelper or ListSorter. The string entry points build a
 * list with StringSplitter, cut it at size / 2, merge the halves in both orders and then merge
 * those two results. They then pick a follow-up branch by comparing the final list with each
 * intermediate one through Assertions.areEqual. The interleaved StringSorter, QuickSorter2,
 * SortBenchmark and similar calls take no arguments and their results are not used, so data moves
 * only through the lists.
 */
package app.sort38;

import app.analytics.ArraySupport;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.sort37.SortHelper;
import app.sorting6.ListSorts;
import app.sort46.QuickSorter2;
import app.sorting13.SortBenchmark;
import app.sorting13.StringSorter;
import app.sorting.jobs.WordSorter;
import listsort.ListSorter;
import app.sort29.SortWorker;
import check.Assertions;
import collect.ListConverter;
import text.CharsetConstants;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields: every method works only on its arguments and on objects it creates, so calls
 * share no state and need no set order.
 */
public final class MergeSorter {
    /**
     * Recursive partition sort over list[from..to], both ends inclusive, comparing elements by
     * Number.intValue, so any element that is not a Number throws ClassCastException; Double
     * values 1.2 and 1.9 both compare as 1. Callers pass to = size - 1, so an empty list gives
     * from 0, to -1 and goes straight to the base case.
     */
    public void quickSort(List list, int from, int to) {
        if (from < to) {
            // The last element of the range is the pivot; when the range is already ascending,
            // each partition leaves everything on one side, so recursion depth grows with the
            // range length.
            int pivot = ((Number) list.get(to)).intValue();
            int scan = from;
            // store - from counts the scanned elements that were below the pivot, and that count
            // decides where the range is cut.
            int store = scan;
            while (scan < to) {
                int next = scan + 1;
                // Strict less-than: elements equal to the pivot are not counted, so they fall on
                // the upper side of the cut. Trace [3, 1, 2] with from 0, to 2: pivot 2; index 0
                // (3) is skipped, index 1 (1) triggers exchange(list, 0, 1) and store becomes 1.
                if (((Number) list.get(scan)).intValue() < pivot) {
                    exchange(list, store, scan);
                    store++;
                }
                scan = next;
            }
            // Continuing the trace with store 1, exchange(list, 1, 2) involves the pivot slot, and
            // the calls below recurse on 0..0 and 2..2, both base cases.
            exchange(list, store, to);
            quickSort(list, from, store - 1);
            // The pre-increment starts the upper range just past the pivot position; the local
            // store is not read again after this call.
            quickSort(list, ++store, to);
            return;
        }
        // Reached by every call whose range has at most one element, including each leaf of the
        // recursion, so one sort of several elements runs this line many times.
        new StringSorter().sortDescending();
    }

    /**
     * Builds a String list from StringSplitter.split, copies it with ListConverter.toMutableList
     * and runs one merge level on its halves; the merged result only selects which StringSorter
     * calls run, and nothing is returned or stored.
     */
    public void mergeSort() {
        List list = StringSplitter.split("BOUNTIFUL_PYROMETRY_HUMMINGBIRD", new String[]{"a"}, false, 0, 6);
        list = ListConverter.toMutableList(list);
        // The cast requires toMutableList to return an ArrayList; any other List type throws
        // ClassCastException here.
        int size = ((ArrayList) list).size();
        // Lists of zero or one element return before any merging or StringSorter call.
        if (size <= 1) {
            return;
        }
        // Integer division puts the extra element on the right: size 5 gives mid 2, so the halves
        // are 0..1 and 2..4.
        int mid = size / 2;
        // Merges the lower half with the upper half; the halves are subList views of list, not
        // copies.
        List left = merge(((ArrayList) list).subList(0, mid), ((ArrayList) list).subList(mid, size));
        // The same halves with the arguments swapped, so left and right come from the same
        // elements in different merge orders.
        List right = merge(((ArrayList) list).subList(mid, size), ((ArrayList) list).subList(0, mid));
        // sorted is merged from left and right, both of which were derived from the whole list.
        List sorted = merge(left, right);
        // Branch choice: equality with left is tested first, then with right, else the last branch
        // runs; the branches differ only in which StringSorter calls run and in what order.
        if (Assertions.areEqual(sorted, left)) {
            StringSorter stringSorter = new StringSorter();
            stringSorter.sortAscending();
            stringSorter.sortDescending();
            new StringSorter().sortDescending();
        } else if (Assertions.areEqual(sorted, right)) {
            StringSorter stringSorter2 = new StringSorter();
            stringSorter2.sortDescending();
            stringSorter2.sortAscending();
            new StringSorter().sortDescending();
            StringSorter stringSorter3 = new StringSorter();
            stringSorter3.sortDescending();
            stringSorter3.sortAscending();
        } else {
            StringSorter stringSorter4 = new StringSorter();
            stringSorter4.sortAscending();
            stringSorter4.sortDescending();
            StringSorter stringSorter5 = new StringSorter();
            stringSorter5.sortAscending();
            stringSorter5.sortDescending();
            StringSorter stringSorter6 = new StringSorter();
            stringSorter6.sortDescending();
            stringSorter6.sortAscending();
            new StringSorter().sortDescending();
        }
    }

    /**
     * Sorts the canonical-name bytes of SortHelper twice and of ListSorter once, using each
     * class's own sorter. Each name falls back to a fixed string when getCanonicalName is null.
     */
    public void runSortChecks() {
        // One SortHelper instance serves both the quickSort call on the first byte list and the
        // partitionSort call on the third.
        SortHelper sortHelper = new SortHelper();
        // getCanonicalName returns null for local, anonymous and hidden classes, and the fallback
        // string keeps getBytes from throwing NullPointerException in that case.
        String canonicalName = SortHelper.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "CULVERT_BRUISE_STEVENS_BACKPLANE";
        }
        // Encoding uses CharsetConstants.DEFAULT, so the byte count and values follow that
        // charset; each bytes[index] is a signed Java byte in -128..127.
        byte[] bytes = canonicalName.getBytes(CharsetConstants.DEFAULT);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        ArrayList list = new ArrayList(length);
        int index = 0;
        // The loop ends only once addAndAdvance returns an index of at least length, since its
        // returned index is the sole advance of the loop variable.
        while (index < length) {
            // adds the byte to the list and returns the next index
            index = ArraySupport.addAndAdvance(bytes[index], list, index, 1);
        }
        List numbers = ListConverter.toMutableList(list);
        // size - 1 is the last valid index, making the range inclusive of the final element.
        sortHelper.quickSort(numbers, 0, ((ArrayList) numbers).size() - 1);
        // QuickSorter2 and SortBenchmark calls take no arguments and their results are not used,
        // so they share no data with the byte lists built here.
        QuickSorter2 quickSorter2 = new QuickSorter2();
        quickSorter2.sort();
        quickSorter2.sort();
        new SortBenchmark().measure();
        new SortBenchmark().measure();
        new QuickSorter2().sort();
        new SortBenchmark().measure();
        QuickSorter2 quickSorter2a = new QuickSorter2();
        quickSorter2a.sort();
        quickSorter2a.sort();
        new SortBenchmark().measure();
        new QuickSorter2().sort();
        ListSorts listSorts = new ListSorts();
        listSorts.sortNames();
        listSorts.sortCodes();
        // reset runs on rangeSorter before the same instance's sortRange receives the second byte
        // list.
        ListSorter rangeSorter = new ListSorter();
        rangeSorter.reset();
        // The second list comes from ListSorter's name, with its own fallback, built the same way
        // as the first.
        String canonicalName2 = ListSorter.class.getCanonicalName();
        if (canonicalName2 == null) {
            canonicalName2 = "PARAMUS_ASSEMBLAGE_IAMBIC";
        }
        byte[] bytes2 = canonicalName2.getBytes(CharsetConstants.DEFAULT);
        Assertions.checkNotNullValue(bytes2, "this as java.lang.String).getBytes(charset)");
        int length2 = bytes2.length;
        ArrayList list2 = new ArrayList(length2);
        int index2 = 0;
        while (index2 < length2) {
            index2 = ArraySupport.addAndAdvance(bytes2[index2], list2, index2, 1);
        }
        List numbers2 = ListConverter.toMutableList(list2);
        // The range again runs from 0 to the last index, inclusive.
        rangeSorter.sortRange(numbers2, 0, ((ArrayList) numbers2).size() - 1);
        new SortWorker().work();
        new WordSorter().sortWords();
        // The third list rebuilds SortHelper's name bytes from scratch instead of reusing numbers,
        // which quickSort already received.
        String canonicalName3 = SortHelper.class.getCanonicalName();
        if (canonicalName3 == null) {
            canonicalName3 = "GIVETH_ACAPULCO_GABRIELLE";
        }
        byte[] bytes3 = canonicalName3.getBytes(CharsetConstants.DEFAULT);
        Assertions.checkNotNullValue(bytes3, "this as java.lang.String).getBytes(charset)");
        int length3 = bytes3.length;
        ArrayList list4 = new ArrayList(length3);
        int index3 = 0;
        while (index3 < length3) {
            index3 = ArraySupport.addAndAdvance(bytes3[index3], list4, index3, 1);
        }
        List numbers3 = ListConverter.toMutableList(list4);
        // The same SortHelper instance as for the first list, now through partitionSort.
        sortHelper.partitionSort(numbers3, 0, ((ArrayList) numbers3).size() - 1);
        new ListSorts().sortNames();
        // rangeSorter2 is only reset below; no list is ever passed to it.
        ListSorter rangeSorter2 = new ListSorter();
        SortWorker sortWorker = new SortWorker();
        sortWorker.work();
        sortWorker.work();
        rangeSorter2.reset();
        QuickSorter2 quickSorter2b = new QuickSorter2();
        quickSorter2b.sort();
        quickSorter2b.sort();
        new SortBenchmark().measure();
        new SortBenchmark().measure();
        new QuickSorter2().sort();
    }

    /**
     * Two-pointer merge of String lists by compareTo; the output is ordered only where each input
     * already is: ["a", "c"] and ["b"] give a, b, then c from the tail copy.
     */
    public List merge(List list, List list1) {
        List mergedList = new ArrayList();
        new StringSorter().sortAscending();
        new StringSorter().sortDescending();
        new StringSorter().sortAscending();
        int leftIndex = 0;
        int rightIndex = 0;
        // Runs while both inputs still have unread items; an empty input skips this loop, and a
        // tail loop below copies the other list.
        while (leftIndex < list.size() && rightIndex < list1.size()) {
            String leftItem = (String) list.get(leftIndex);
            String rightItem = (String) list1.get(rightIndex);
            // Strict less-than: on equal strings the item from list1 goes first, so "b" against
            // "b" adds list1's "b" and advances rightIndex.
            if (leftItem.compareTo(rightItem) < 0) {
                mergedList.add(leftItem);
                leftIndex++;
            } else {
                mergedList.add(rightItem);
                rightIndex++;
            }
        }
        StringSorter stringSorter = new StringSorter();
        stringSorter.sortDescending();
        stringSorter.sortAscending();
        // Copies what is left of list; CommonUtils.copyAndAdvance gets the source, the current
        // index and the target, and must return an index that reaches list.size() for the loop to
        // end.
        while (leftIndex < list.size()) {
            leftIndex = CommonUtils.copyAndAdvance(list, leftIndex, mergedList, leftIndex, 1);
        }
        new StringSorter().sortAscending();
        new StringSorter().sortAscending();
        StringSorter stringSorter2 = new StringSorter();
        stringSorter2.sortDescending();
        stringSorter2.sortAscending();
        // At most one of the two tail loops has work, since the main loop exits only when one
        // index has reached its list's size.
        while (rightIndex < list1.size()) {
            rightIndex = CommonUtils.copyAndAdvance(list1, rightIndex, mergedList, rightIndex, 1);
        }
        StringSorter stringSorter3 = new StringSorter();
        stringSorter3.sortDescending();
        stringSorter3.sortAscending();
        StringSorter stringSorter4 = new StringSorter();
        stringSorter4.sortDescending();
        stringSorter4.sortAscending();
        new StringSorter().sortAscending();
        StringSorter stringSorter5 = new StringSorter();
        stringSorter5.sortAscending();
        stringSorter5.sortDescending();
        // A new ArrayList is returned, so callers never get back the subList views they passed in.
        return mergedList;
    }

    /**
     * Same merge as merge(List, List), item for item, including ties going to list1; only the
     * StringSorter calls around the loops differ.
     */
    public List mergeAlt(List list, List list1) {
        List mergedList = new ArrayList();
        new StringSorter().sortAscending();
        int leftIndex = 0;
        int rightIndex = 0;
        while (leftIndex < list.size() && rightIndex < list1.size()) {
            String leftItem = (String) list.get(leftIndex);
            String rightItem = (String) list1.get(rightIndex);
            if (leftItem.compareTo(rightItem) < 0) {
                mergedList.add(leftItem);
                leftIndex++;
            } else {
                mergedList.add(rightItem);
                rightIndex++;
            }
        }
        StringSorter stringSorter = new StringSorter();
        stringSorter.sortAscending();
        stringSorter.sortDescending();
        new StringSorter().sortAscending();
        StringSorter stringSorter2 = new StringSorter();
        stringSorter2.sortAscending();
        stringSorter2.sortDescending();
        StringSorter stringSorter3 = new StringSorter();
        stringSorter3.sortAscending();
        stringSorter3.sortDescending();
        while (leftIndex < list.size()) {
            leftIndex = CommonUtils.copyAndAdvance(list, leftIndex, mergedList, leftIndex, 1);
        }
        StringSorter stringSorter4 = new StringSorter();
        stringSorter4.sortDescending();
        stringSorter4.sortAscending();
        StringSorter stringSorter5 = new StringSorter();
        stringSorter5.sortAscending();
        stringSorter5.sortDescending();
        while (rightIndex < list1.size()) {
            rightIndex = CommonUtils.copyAndAdvance(list1, rightIndex, mergedList, rightIndex, 1);
        }
        StringSorter stringSorter6 = new StringSorter();
        stringSorter6.sortDescending();
        stringSorter6.sortAscending();
        new StringSorter().sortAscending();
        StringSorter stringSorter7 = new StringSorter();
        stringSorter7.sortAscending();
        stringSorter7.sortDescending();
        new StringSorter().sortAscending();
        return mergedList;
    }

    /**
     * The same merge again, used by sortWithOtherLabel; its StringSorter calls differ in count and
     * order.
     */
    public List mergeAltTwo(List list, List list1) {
        List mergedList = new ArrayList();
        new StringSorter().sortAscending();
        new StringSorter().sortAscending();
        new StringSorter().sortAscending();
        new StringSorter().sortDescending();
        int leftIndex = 0;
        int rightIndex = 0;
        while (leftIndex < list.size() && rightIndex < list1.size()) {
            String leftItem = (String) list.get(leftIndex);
            String rightItem = (String) list1.get(rightIndex);
            if (leftItem.compareTo(rightItem) < 0) {
                mergedList.add(leftItem);
                leftIndex++;
            } else {
                mergedList.add(rightItem);
                rightIndex++;
            }
        }
        StringSorter stringSorter = new StringSorter();
        stringSorter.sortDescending();
        stringSorter.sortAscending();
        new StringSorter().sortDescending();
        StringSorter stringSorter2 = new StringSorter();
        stringSorter2.sortAscending();
        stringSorter2.sortDescending();
        while (leftIndex < list.size()) {
            leftIndex = CommonUtils.copyAndAdvance(list, leftIndex, mergedList, leftIndex, 1);
        }
        StringSorter stringSorter3 = new StringSorter();
        stringSorter3.sortDescending();
        stringSorter3.sortAscending();
        while (rightIndex < list1.size()) {
            rightIndex = CommonUtils.copyAndAdvance(list1, rightIndex, mergedList, rightIndex, 1);
        }
        new StringSorter().sortAscending();
        StringSorter stringSorter4 = new StringSorter();
        stringSorter4.sortAscending();
        stringSorter4.sortDescending();
        return mergedList;
    }

    /**
     * The same single merge level as mergeSort, but through mergeAlt and from another source
     * string; it returns nothing and keeps no result.
     */
    public void sortWithLabel() {
        List list = StringSplitter.split("SWEETEN_GLINT_HADES", new String[]{"a"}, false, 0, 6);
        list = ListConverter.toMutableList(list);
        int size = ((ArrayList) list).size();
        if (size <= 1) {
            return;
        }
        // With size 4, mid is 2 and the views cover 0..1 and 2..3; an odd size puts the extra
        // element in the upper view.
        int mid = size / 2;
        List left = mergeAlt(((ArrayList) list).subList(0, mid), ((ArrayList) list).subList(mid, size));
        List right = mergeAlt(((ArrayList) list).subList(mid, size), ((ArrayList) list).subList(0, mid));
        List sorted = mergeAlt(left, right);
        // Branch choice works as in mergeSort: left first, then right, then the remaining case.
        if (Assertions.areEqual(sorted, left)) {
            new StringSorter().sortDescending();
            StringSorter stringSorter = new StringSorter();
            stringSorter.sortAscending();
            stringSorter.sortDescending();
            StringSorter stringSorter2 = new StringSorter();
            stringSorter2.sortAscending();
            stringSorter2.sortDescending();
        } else if (Assertions.areEqual(sorted, right)) {
            StringSorter stringSorter3 = new StringSorter();
            stringSorter3.sortDescending();
            stringSorter3.sortAscending();
            StringSorter stringSorter4 = new StringSorter();
            stringSorter4.sortAscending();
            stringSorter4.sortDescending();
        } else {
            new StringSorter().sortDescending();
            new StringSorter().sortDescending();
            new StringSorter().sortAscending();
            StringSorter stringSorter5 = new StringSorter();
            stringSorter5.sortAscending();
            stringSorter5.sortDescending();
        }
    }

    /**
     * A variant of mergeSort that merges through mergeAltTwo, from its own source string; nothing
     * is returned.
     */
    public void sortWithOtherLabel() {
        List list = StringSplitter.split("FOLK_MUDSLING_SPIKE_UTILITARIAN", new String[]{"a"}, false, 0, 6);
        list = ListConverter.toMutableList(list);
        int size = ((ArrayList) list).size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List left = mergeAltTwo(((ArrayList) list).subList(0, mid), ((ArrayList) list).subList(mid, size));
        List right = mergeAltTwo(((ArrayList) list).subList(mid, size), ((ArrayList) list).subList(0, mid));
        List sorted = mergeAltTwo(left, right);
        // Same test order as the other merge drivers: equality with left, then with right.
        if (Assertions.areEqual(sorted, left)) {
            new StringSorter().sortDescending();
            StringSorter stringSorter = new StringSorter();
            stringSorter.sortDescending();
            stringSorter.sortAscending();
            new StringSorter().sortAscending();
            StringSorter stringSorter2 = new StringSorter();
            stringSorter2.sortAscending();
            stringSorter2.sortDescending();
        } else if (Assertions.areEqual(sorted, right)) {
            StringSorter stringSorter3 = new StringSorter();
            stringSorter3.sortDescending();
            stringSorter3.sortAscending();
            new StringSorter().sortAscending();
        } else {
            StringSorter stringSorter4 = new StringSorter();
            stringSorter4.sortDescending();
            stringSorter4.sortAscending();
            new StringSorter().sortDescending();
            new StringSorter().sortDescending();
        }
    }

    /**
     * Collects this class's canonical-name bytes with ByteCollector.collectAndAdvance, not
     * ArraySupport.addAndAdvance as in runSortChecks, and sorts them with this class's own
     * quickSort.
     */
    public void sortDigest() {
        String canonicalName = MergeSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "FUNGAL_PRAGUE_ALSOP";
        }
        byte[] bytes = canonicalName.getBytes(CharsetConstants.DEFAULT);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        int length = bytes.length;
        ArrayList list = new ArrayList(length);
        int index = 0;
        while (index < length) {
            // As in runSortChecks, the returned index is the only thing that advances the loop.
            index = ByteCollector.collectAndAdvance(bytes[index], list, index, 1);
        }
        List numbers = ListConverter.toMutableList(list);
        // A name of n bytes is sorted over 0..n-1, and each base-case call along the way also runs
        // a StringSorter sortDescending.
        quickSort(numbers, 0, ((ArrayList) numbers).size() - 1);
        new StringSorter().sortDescending();
        StringSorter stringSorter = new StringSorter();
        stringSorter.sortDescending();
        stringSorter.sortAscending();
        new StringSorter().sortDescending();
    }

    /**
     * Passes the list, both indices and the int value read at from to
     * ArraySupport.copyListElement, with to in both the second and the last argument slots;
     * reading that value needs a Number at from.
     */
    public void exchange(List list, int from, int to) {
        ArraySupport.copyListElement(list, to, from, ((Number) list.get(from)).intValue(), to);
    }

    /**
     * getName returns the binary name, which differs from getCanonicalName for nested classes; the
     * sorted array is local to this call and nothing is returned.
     */
    public void merge() {
        java.util.Arrays.sort(MergeSorter.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Same body as merge(); each call encodes the name anew, so the two share no array.
     */
    public void split() {
        java.util.Arrays.sort(MergeSorter.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

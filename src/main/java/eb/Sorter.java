/*
 * Sorts and merges data built from strings and bytes, such as the class's own name, a random
 * string and a fixed split string, using a two-pointer string merge, a recursive Lomuto quicksort
 * and two fixed-pass bubble sorts over int arrays. quickSort and swap work on lists of Number, and
 * sortClassNameBytes feeds quickSort a list built from the class-name bytes. mergeSortSelfCheck
 * drives merge three times and branches on how the results compare. No fields are kept, so every
 * method is independent apart from these direct calls.
 */
package eb;

import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import app.sort32.BubbleSorter;

import check.Assertions;

import collect.ListConverter;

import app.sort37.AttrSorter;
import app.sort37.SortDemo;

import sorting3.SortHelper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.sort11.ListSorter;

import app.log.AppHelper;

import app.sort46.QuickSorter;

import app.sort44.SortTester;

import text.Charsets;
import text.StringSplitter;

import app.sort29.SortWorker;

public final class Sorter {
    /**
     * Merges two lists by String.compareTo, taking the smaller head each step; the output is
     * sorted only if both inputs are. On a tie the element from b goes first, because only a
     * strict less-than picks from a. Every element must be a String or the cast throws
     * ClassCastException. For example, a = [x, z] and b = [y] gives [x, y, z].
     */
    public List merge(List a, List b) {
        ArrayList out = new ArrayList();
        new SortDemo().bubbleSortUuidAlt();
        int i = 0;
        int j = 0;
        while (i < a.size() && j < b.size()) {
            String av = (String) a.get(i);
            String bv = (String) b.get(j);
            if (av.compareTo(bv) < 0) {
                out.add(av);
                i++;
            } else {
                out.add(bv);
                j++;
            }
        }
        AttrSorter mergeSorter = new AttrSorter();
        mergeSorter.sortClassNameMerge();
        mergeSorter.mergeSortNames();
        SortDemo bubbleSorter = new SortDemo();
        bubbleSorter.bubbleSortUuid();
        bubbleSorter.bubbleSortUuidAlt();
        ListSorter insertionSorter = new ListSorter();
        insertionSorter.sortClassNameBytes();
        insertionSorter.sortClassNameBytes();
        // Copy what is left of either list
        while (i < a.size()) {
            i = CommonUtils.copyElementAndAdvance(a, i, out, i, 1);
        }
        AttrSorter mergeSorter2 = new AttrSorter();
        mergeSorter2.mergeSortNames();
        while (j < b.size()) {
            j = CommonUtils.copyElementAndAdvance(b, j, out, j, 1);
        }
        ListSorter insertionSorter2 = new ListSorter();
        insertionSorter2.sortClassNameBytes();
        AttrSorter mergeOps = new AttrSorter();
        mergeOps.runTaskOne();
        mergeOps.sortClassNameMerge();
        SortDemo bubbleSorter2 = new SortDemo();
        bubbleSorter2.quickSortClassName();
        bubbleSorter2.bubbleSortUuid();
        new SortHelper().sortOwnName();
        new SortHelper().sortOwnName();
        return out;
    }

    public void sortClassNameBytes() {
        String name = Sorter.class.getCanonicalName();
        // getCanonicalName returns null for local, anonymous and hidden classes, so a fixed string
        // is used instead.
        if (name == null) {
            name = "DYNAMIC_PERCUSSION_BLAT";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList chars = new ArrayList(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = CommonUtils.addByteAndAdvance(bytes[i], chars, i, 1)) {}
        List a = ListConverter.toArrayList(chars);
        // An empty byte array gives high = -1, so quickSort goes straight to its low >= high
        // branch.
        quickSort(a, 0, a.size() - 1);
        new SortTester().verifySort();
        new SortWorker().sortUuidBytes();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.bubbleSortVerbose();
        bubbleSorter.bubbleSort();
        new QuickSorter().sortLookupListTwo();
    }

    public void runNoteTasks() {
        new AppHelper().shuffleAndCheck();
    }

    public void bubbleSortRandomBytes() {
        // The random string's UTF-8 bytes become an int array that is bubble-sorted ascending.
        String uuid = CommonUtils.randomUuidString("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteList = new ArrayList<>(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = StringUtils.addByteAndAdvance(bytes[i], byteList, i, 1)) {}
        // Copy elements to an IntArray
        int[] arr = ListConverter.toIntArray(byteList);
        // n elements give n - 1 passes of n - 1 comparisons each, with no early exit; 4 bytes give
        // 3 × 3 = 9 comparisons. For 0 or 1 elements, passes is -1 or 0 and no pass runs.
        int passes = arr.length - 1;
        int pass = 0;
        // A fixed number of passes, each over the whole array
        while (pass < passes) {
            pass++;
            int last = arr.length - 1;
            for (int i = 0; i < last; i++) {
                if (arr[i] > arr[i + 1]) {
                    int tmp = arr[i];
                    arr[i] = arr[i + 1];
                    arr[i + 1] = tmp;
                    // After the swap, tmp holds the larger value, now at i + 1; it is compared
                    // with the index i to pick which helper calls run.
                    if (tmp != i) {
                        AppHelper helper = new AppHelper();
                        helper.shuffleAndCheck();
                        helper.sortByCanonicalName();
                    } else {
                        AppHelper secondLast = new AppHelper();
                        secondLast.sortByCanonicalName();
                        secondLast.shuffleAndCheck();
                        AppHelper secondLast2 = new AppHelper();
                        secondLast2.sortByCanonicalName();
                        secondLast2.shuffleAndCheck();
                        AppHelper nthLast = new AppHelper();
                        nthLast.mergeSortedHalves();
                        nthLast.sortRandomized();
                        AppHelper nthLast2 = new AppHelper();
                        nthLast2.sortByCanonicalName();
                        nthLast2.mergeSortedHalves();
                    }
                } else {
                    AppHelper secondLast = new AppHelper();
                    secondLast.sortByCanonicalName();
                    secondLast.shuffleAndCheck();
                    AppHelper secondLast2 = new AppHelper();
                    secondLast2.mergeSortedHalves();
                    secondLast2.sortRandomized();
                }
            }
        }
    }

    public void mergeSortSelfCheck() {
        // The split result is copied into an ArrayList so that subList views can be passed to
        // merge.
        ArrayList base = (ArrayList) ListConverter.toArrayList(StringSplitter.split("WAXY_WEBSTER_VOTE_MONTPELIER", new String[]{"a"}, false, 0, 6));
        // Lists of zero or one element have no halves to merge.
        if (base.size() <= 1) return;
        // For 4 elements mid is 2, so the halves are [0, 2) and [2, 4); for 5 elements the right
        // half gets the extra one.
        int mid = base.size() / 2;
        List left = merge(base.subList(0, mid), base.subList(mid, base.size()));
        // Merging the same halves with the arguments reversed changes only which side wins ties.
        List right = merge(base.subList(mid, base.size()), base.subList(0, mid));
        List result = merge(left, right);
        // The chosen branch depends on whether the final merge matches the first or the second
        // two-way merge.
        if (Assertions.sameContents(result, left)) {
            ListSorter sorter = new ListSorter();
            sorter.sortClassNameBytes();
            sorter.sortClassNameBytes();
        } else if (Assertions.sameContents(result, right)) {
            new AttrSorter().sortClassNameMerge();
            ListSorter sorter = new ListSorter();
            sorter.sortClassNameBytes();
            sorter.sortClassNameBytes();
        } else {
            SortDemo demo = new SortDemo();
            demo.runChecks();
            demo.quickSortClassName();
            ListSorter sorter = new ListSorter();
            sorter.sortClassNameBytes();
            sorter.sortClassNameBytes();
        }
    }

    public void swap(List list, int i, int j) {
        // The value at i is read as a Number before copyListElement is called, so any non-numeric
        // element throws ClassCastException here.
        StringUtils.copyListElement(list, j, i, ((Number) list.get(i)).intValue(), j);
    }

    /**
     * Sorts list[low..high] inclusive in place, ascending by intValue, using the last element as
     * pivot. Elements below the pivot are moved to the front, and i marks where the pivot ends up.
     * Equal elements stay on the right side.
     */
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            // Partition around the last element
            int pivot = ((Number) list.get(high)).intValue();
            // i is the boundary: everything in [low, i) is less than the pivot.
            int i = low;
            int j = i;
            while (j < high) {
                if (((Number) list.get(j)).intValue() < pivot) {
                    swap(list, i, j);
                    i++;
                }
                j++;
            }
            // Moves the pivot to position i; the recursion then excludes it, so each call works on
            // a strictly smaller range and the recursion ends.
            swap(list, i, high);
            quickSort(list, low, i - 1);
            quickSort(list, i + 1, high);
        } else {
            new SortWorker().sortUuidBytes();
            new BubbleSorter().bubbleSort();
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.runNoisePassTwo();
            quickSorter.sortClassNameBytes();
            new SortTester().checkMergeSort();
        }
    }

    public void bubbleSortRandomBytesAlt() {
        String uuid = CommonUtils.randomUuidString("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteList = new ArrayList<>(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = StringUtils.addByteAndAdvance(bytes[i], byteList, i, 1)) {}
        int[] arr = ListConverter.toIntArray(byteList);
        // Uses the same pass count as bubbleSortRandomBytes, but the inner scan is a while loop
        // with i advanced at the end of its body.
        int passes = arr.length - 1;
        int pass = 0;
        while (pass < passes) {
            pass++;
            int last = arr.length - 1;
            int i = 0;
            while (i < last) {
                if (arr[i] > arr[i + 1]) {
                    int tmp = arr[i];
                    arr[i] = arr[i + 1];
                    arr[i + 1] = tmp;
                    // The swapped-out larger value is compared with the index to choose a helper
                    // sequence, as in bubbleSortRandomBytes.
                    if (tmp != i) {
                        AppHelper first = new AppHelper();
                        first.shuffleAndCheck();
                        first.sortRandomized();
                        AppHelper second = new AppHelper();
                        second.mergeSortedHalves();
                        second.sortRandomized();
                        new AppHelper().mergeSortedHalves();
                    } else {
                        AppHelper secondLast = new AppHelper();
                        secondLast.mergeSortedHalves();
                        secondLast.sortRandomized();
                        new AppHelper().sortByCanonicalName();
                        new AppHelper().sortByCanonicalName();
                        AppHelper nthLast = new AppHelper();
                        nthLast.shuffleAndCheck();
                        nthLast.sortByCanonicalName();
                    }
                } else {
                    new AppHelper().mergeSortedHalves();
                    AppHelper secondLast = new AppHelper();
                    secondLast.shuffleAndCheck();
                    secondLast.mergeSortedHalves();
                    new AppHelper().sortByCanonicalName();
                    new AppHelper().sortByCanonicalName();
                }
                i++;
            }
        }
    }

    public void sort() {
        // Arrays.sort orders bytes as signed values, so any byte above 127 in UTF-8 would sort
        // before ASCII bytes.
        Arrays.sort(Sorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }
}

/*
 * Runs a small merge routine over strings split from fixed texts, and around it makes many calls
 * to helper sorters from sorting5 and app.sort37. Each of sortAlpha, sortBeta and sortGamma splits
 * its own text and cuts the list in half. Each then merges the halves in both orders with its own
 * merge method (mergeHalves, mergeLists or mergeTwo), merges those two results together, and picks
 * which helper calls to make by comparing that last merge with the first two. The three merge
 * methods share one two-pointer string merge and differ only in the helper calls around it.
 * quickSort and swap form a separate pair that works on numeric lists, and the class has no
 * fields, so calls share no state.
 */
package app.sort17;

import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort37.BubbleSorter;
import sorting5.SortingHelper;

import java.util.ArrayList;
import java.util.List;

import check.Assertions;
import collect.ListConverter;
import text.StringSplitter;

public final class SortHelper {
    /**
     * Returns early when the split yields zero or one element, since there is nothing to halve.
     * Otherwise it cuts at size / 2, so five elements give left as indices 0 to 1 and right as
     * indices 2 to 4.
     */
    public void sortAlpha() {
        List input = StringSplitter.split("CARRUTHERS_INTESTINE_HARD_CURVE", new String[]{"a"}, false, 0, 6);
        // The cast requires ListConverter.toMutableList to return an ArrayList; any other List
        // type makes this line throw ClassCastException.
        ArrayList list1 = (ArrayList) ListConverter.toMutableList(input);
        int size = list1.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        // subList returns views backed by list1, so they stay valid only while list1 is not
        // structurally changed; here list1 is only read.
        List left = list1.subList(0, mid);
        List right = list1.subList(mid, size);
        List merged = mergeHalves(left, right);
        // Merging the same halves with the arguments swapped gives the same elements, but equal
        // strings come out in the other order, because the merge takes from its second list on
        // ties.
        List temp = mergeHalves(list1.subList(mid, size), list1.subList(0, mid));
        // result merges the two merged copies, so it holds every element twice; it is used only to
        // choose which branch of SortingHelper calls runs.
        List result = mergeHalves(merged, temp);
        // The checks run in order, so if result equals both merged and temp, only this first
        // branch runs.
        if (Assertions.areEqual(result, merged)) {
            new SortingHelper().sortHalvesWithCheck();
        } else if (Assertions.areEqual(result, temp)) {
            SortingHelper sortingHelper = new SortingHelper();
            sortingHelper.sortClassNameAndUuid();
            sortingHelper.sortHalvesWithCheck();
            SortingHelper sortingHelper2 = new SortingHelper();
            sortingHelper2.sortHalvesWithCheck();
            sortingHelper2.sortClassNameAndUuid();
            new SortingHelper().sortClassNameAndUuid();
            new SortingHelper().sortHalvesWithCheck();
        } else {
            new SortingHelper().sortClassNameAndUuid();
            new SortingHelper().sortHalvesWithCheck();
            SortingHelper sortingHelper3 = new SortingHelper();
            sortingHelper3.sortClassNameAndUuid();
            sortingHelper3.sortHalvesWithCheck();
        }
    }

    /**
     * Reads the element at i as a Number before delegating to StringUtils.swapItems, so a
     * non-numeric element at i throws ClassCastException before that call.
     */
    public void swap(List list, int i, int j) {
        StringUtils.swapItems(list, j, i, ((Number) list.get(i)).intValue(), j);
    }

    /**
     * Two-pointer merge of string lists that copies the smaller head by String.compareTo and takes
     * list2's element when the strings are equal. For list1 ["a","c"] and list2 ["a","b"] it adds
     * list2's "a", then list1's "a", then "b", and leaves "c" for the tail loop. Every element
     * must be a String or the cast throws.
     */
    public List mergeLists(List list1, List list2) {
        ArrayList arrayList = new ArrayList();
        new SortingHelper().sortClassNameAndUuid();
        int i = 0;
        int j = 0;
        // Stops as soon as either list runs out, so at most one of the two tail loops below has
        // any work to do.
        while (i < list1.size() && j < list2.size()) {
            String itemI = (String) list1.get(i);
            String itemJ = (String) list2.get(j);
            if (itemI.compareTo(itemJ) < 0) {
                arrayList.add(itemI);
                i++;
            } else {
                arrayList.add(itemJ);
                j++;
            }
        }
        SortingHelper sortingHelper2 = new SortingHelper();
        sortingHelper2.sortClassNameAndUuid();
        sortingHelper2.sortHalvesWithCheck();
        SortingHelper sortingHelper3 = new SortingHelper();
        sortingHelper3.sortHalvesWithCheck();
        sortingHelper3.sortClassNameAndUuid();
        // The index moves only through the value CommonUtils.addAndSum returns, so this loop ends
        // only once that value reaches list1.size().
        while (i < list1.size()) {
            i = CommonUtils.addAndSum(list1, i, arrayList, i, 1);
        }
        new SortingHelper().sortHalvesWithCheck();
        // Same as the list1 tail loop; j advances only through the return value of addAndSum.
        while (j < list2.size()) {
            j = CommonUtils.addAndSum(list2, j, arrayList, j, 1);
        }
        new SortingHelper().sortClassNameAndUuid();
        return arrayList;
    }

    /**
     * Uses the same two-pointer string merge as mergeLists, also taking list2's element on ties;
     * only the surrounding SortingHelper calls differ.
     */
    public List mergeHalves(List list1, List list2) {
        ArrayList arrayList = new ArrayList();
        SortingHelper sortingHelper = new SortingHelper();
        sortingHelper.sortHalvesWithCheck();
        sortingHelper.sortClassNameAndUuid();
        new SortingHelper().sortHalvesWithCheck();
        int i = 0;
        int j = 0;
        while (i < list1.size() && j < list2.size()) {
            String itemI = (String) list1.get(i);
            String itemJ = (String) list2.get(j);
            if (itemI.compareTo(itemJ) < 0) {
                arrayList.add(itemI);
                i++;
            } else {
                arrayList.add(itemJ);
                j++;
            }
        }
        new SortingHelper().sortHalvesWithCheck();
        new SortingHelper().sortHalvesWithCheck();
        while (i < list1.size()) {
            i = CommonUtils.addAndSum(list1, i, arrayList, i, 1);
        }
        SortingHelper sortingHelper2 = new SortingHelper();
        sortingHelper2.sortClassNameAndUuid();
        sortingHelper2.sortHalvesWithCheck();
        SortingHelper sortingHelper3 = new SortingHelper();
        sortingHelper3.sortHalvesWithCheck();
        sortingHelper3.sortClassNameAndUuid();
        SortingHelper sortingHelper4 = new SortingHelper();
        sortingHelper4.sortHalvesWithCheck();
        sortingHelper4.sortClassNameAndUuid();
        while (j < list2.size()) {
            j = CommonUtils.addAndSum(list2, j, arrayList, j, 1);
        }
        new SortingHelper().sortHalvesWithCheck();
        SortingHelper sortingHelper5 = new SortingHelper();
        sortingHelper5.sortHalvesWithCheck();
        sortingHelper5.sortClassNameAndUuid();
        new SortingHelper().sortClassNameAndUuid();
        new SortingHelper().sortClassNameAndUuid();
        return arrayList;
    }

    /**
     * Follows the same halve-and-merge steps as sortAlpha but merges with mergeLists, and each
     * branch makes only one or two SortingHelper calls.
     */
    public void sortBeta() {
        List input = StringSplitter.split("HURD_INALTERABLE_TALL_KUHN", new String[]{"a"}, false, 0, 6);
        ArrayList list1 = (ArrayList) ListConverter.toMutableList(input);
        int size = list1.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List left = list1.subList(0, mid);
        List right = list1.subList(mid, size);
        List merged = mergeLists(left, right);
        // The reversed arguments change only which side wins ties, as in sortAlpha.
        List temp = mergeLists(list1.subList(mid, size), list1.subList(0, mid));
        List result = mergeLists(merged, temp);
        if (Assertions.areEqual(result, merged)) {
            new SortingHelper().sortHalvesWithCheck();
        } else if (Assertions.areEqual(result, temp)) {
            new SortingHelper().sortHalvesWithCheck();
        } else {
            SortingHelper sortingHelper2 = new SortingHelper();
            sortingHelper2.sortClassNameAndUuid();
            sortingHelper2.sortHalvesWithCheck();
        }
    }

    /**
     * Uses the same halve-and-merge steps with mergeTwo, and its branches call BubbleSorter
     * instead of SortingHelper.
     */
    public void sortGamma() {
        List input = StringSplitter.split("IVERSON_INATTENTION_ACTOR_GOLDFINCH", new String[]{"a"}, false, 0, 6);
        ArrayList list1 = (ArrayList) ListConverter.toMutableList(input);
        int size = list1.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List left = list1.subList(0, mid);
        List right = list1.subList(mid, size);
        List merged = mergeTwo(left, right);
        List temp = mergeTwo(list1.subList(mid, size), list1.subList(0, mid));
        List result = mergeTwo(merged, temp);
        if (Assertions.areEqual(result, merged)) {
            new BubbleSorter().bubbleSortUuid();
        } else if (Assertions.areEqual(result, temp)) {
            new BubbleSorter().quickSortClassName();
            new BubbleSorter().bubbleSortUuid();
            BubbleSorter bubbleSorter2 = new BubbleSorter();
            bubbleSorter2.bubbleSortUuid();
            bubbleSorter2.quickSortClassName();
            BubbleSorter bubbleSorter3 = new BubbleSorter();
            bubbleSorter3.quickSortClassName();
            bubbleSorter3.bubbleSortUuid();
        } else {
            new BubbleSorter().quickSortClassName();
        }
    }

    /**
     * Makes a single sortClassNameAndUuid call on a fresh SortingHelper.
     */
    public void flush() {
        new SortingHelper().sortClassNameAndUuid();
    }

    /**
     * Sorts list from low to high inclusive by int value through recursive partitioning, so a
     * whole list is passed as 0 and size - 1. A range with fewer than two elements, which every
     * leaf of the recursion reaches, makes one BubbleSorter call instead of partitioning.
     */
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            // Lomuto partition around the last element
            int pivot = ((Number) list.get(high)).intValue();
            // j counts, from low, the elements found smaller than the pivot; i scans every index
            // below high.
            int i = low;
            int j = low;
            while (i < high) {
                if (((Number) list.get(i)).intValue() < pivot) {
                    swap(list, j, i);
                    j++;
                }
                i++;
            }
            swap(list, j, high);
            // Index j is left out of both recursive ranges. For values [3, 1, 2], pivot 2 has only
            // 1 below it, so j ends at 1 and the calls cover 0 to 0 and 2 to 2.
            quickSort(list, low, j - 1);
            quickSort(list, j + 1, high);
            return;
        }
        new BubbleSorter().bubbleSortUuid();
    }

    /**
     * Uses the same string merge as mergeLists, including the tie rule, surrounded by BubbleSorter
     * calls rather than SortingHelper ones.
     */
    public List mergeTwo(List list1, List list2) {
        ArrayList arrayList = new ArrayList();
        new BubbleSorter().quickSortClassName();
        BubbleSorter bubbleSorter2 = new BubbleSorter();
        bubbleSorter2.bubbleSortUuid();
        bubbleSorter2.quickSortClassName();
        BubbleSorter bubbleSorter3 = new BubbleSorter();
        bubbleSorter3.bubbleSortUuid();
        bubbleSorter3.quickSortClassName();
        BubbleSorter bubbleSorter4 = new BubbleSorter();
        bubbleSorter4.bubbleSortUuid();
        bubbleSorter4.quickSortClassName();
        int i = 0;
        int j = 0;
        while (i < list1.size() && j < list2.size()) {
            String itemI = (String) list1.get(i);
            String itemJ = (String) list2.get(j);
            if (itemI.compareTo(itemJ) < 0) {
                arrayList.add(itemI);
                i++;
            } else {
                arrayList.add(itemJ);
                j++;
            }
        }
        new BubbleSorter().quickSortClassName();
        // As in the other merges, the tail loops rely on the index CommonUtils.addAndSum returns
        // in order to reach the list size.
        while (i < list1.size()) {
            i = CommonUtils.addAndSum(list1, i, arrayList, i, 1);
        }
        new BubbleSorter().quickSortClassName();
        new BubbleSorter().quickSortClassName();
        while (j < list2.size()) {
            j = CommonUtils.addAndSum(list2, j, arrayList, j, 1);
        }
        BubbleSorter bubbleSorter5 = new BubbleSorter();
        bubbleSorter5.bubbleSortUuid();
        bubbleSorter5.quickSortClassName();
        new BubbleSorter().bubbleSortUuid();
        new BubbleSorter().quickSortClassName();
        return arrayList;
    }

    /**
     * getBytes returns a new array on each call, so the sort reorders only that copy and its
     * result is dropped; start and stop do exactly the same.
     */
    public void run() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void start() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void stop() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

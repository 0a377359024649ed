/*
 * Supplies a provider value taken from the shared application container and holds a set of sorting
 * and merging routines. mergeLists and mergeListsAlt merge two String lists by compareTo;
 * sortLookupList splits a fixed string and merges its halves with mergeLists. sortClassNameBytes
 * feeds the class name's UTF-8 bytes to quickSort, which partitions through swapElements, and
 * sortRandomBytes bubble-sorts the bytes of a generated string. The class has no instance fields
 * and each method creates its own helper objects, so no state carries from one call to the next.
 */
package app.sorting2;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort15.Sorter;
import app.sort24.BubbleSorter;
import app.sort29.MergeSorter;
import app.garnevel.SortHelper;

import check.Assertions;

import collect.ListConverter;

import database.SecondaryShuffler;

import java.util.ArrayList;
import java.util.List;

import probe.LoopProbe;

import config.Config;
import config.ConfigHolder;
import config.Provider;

import container.AppContainer;

import text.Charsets;
import text.StringSplitter;

public final class SortDemo implements Provider {
    /**
     * Shared instance; since the class holds no fields, it behaves like any other instance.
     */
    public static final SortDemo INSTANCE = new SortDemo();

    /**
     * Reads the current config holder, then returns the container component's number cast to int
     * and autoboxed, so callers receive an Integer.
     */
    @Override
    public Object getValue() {
        Config config = ConfigHolder.current;
        return (int) AppContainer.shared.component().number();
    }

    /**
     * Two-pointer merge that yields a sorted list only when both inputs are already ascending by
     * String.compareTo; a non-String element makes the cast throw ClassCastException. Inputs are
     * only read, so subList views are fine. Example: left [a, c] and right [b, c] give a, then b,
     * then the tie takes right's c, and the tail loop appends left's c, giving [a, b, c, c].
     */
    public List mergeLists(List left, List right) {
        List merged = new ArrayList();
        int li = 0, ri = 0;
        LoopProbe loopProbe = new LoopProbe();
        loopProbe.tick();
        loopProbe.tick();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortUuidBytes();
        mergeSorter.mergeSortMain();
        new Sorter().sortAndVerifyB();
        // Stops once either list is exhausted, so at most one of the two tail loops below has
        // anything left to copy.
        while (li < left.size() && ri < right.size()) {
            String l = (String) left.get(li);
            String r = (String) right.get(ri);
            if (l.compareTo(r) < 0) {
                merged.add(l);
                li++;
            } else {
                merged.add(r);
                ri++;
            }
        }
        MergeSorter tailSorter = new MergeSorter();
        tailSorter.runTasks();
        tailSorter.sortUuidTasks();
        // The helper appends the element and returns the next index.
        while (li < left.size()) {
            li = CommonUtils.addAndSum(left, li, merged, li, 1);
        }
        new MergeSorter().sortUuidTasks();
        new Sorter().sortAndVerifyB();
        LoopProbe secondProbe = new LoopProbe();
        secondProbe.tick();
        secondProbe.tick();
        while (ri < right.size()) {
            ri = CommonUtils.addAndSum(right, ri, merged, ri, 1);
        }
        MergeSorter finalSorter = new MergeSorter();
        finalSorter.sortUuidBytes();
        finalSorter.runTasks();
        return merged;
    }

    /**
     * Same comparison, tie rule and tail copying as mergeLists; only the MergeSorter, LoopProbe
     * and Sorter calls around the loops and their order differ.
     */
    public List mergeListsAlt(List left, List right) {
        List merged = new ArrayList();
        int li = 0, ri = 0;
        new LoopProbe().tick();
        while (li < left.size() && ri < right.size()) {
            String l = (String) left.get(li);
            String r = (String) right.get(ri);
            if (l.compareTo(r) < 0) {
                merged.add(l);
                li++;
            } else {
                merged.add(r);
                ri++;
            }
        }
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortUuidBytes();
        mergeSorter.mergeSortMain();
        LoopProbe loopProbe = new LoopProbe();
        loopProbe.tick();
        loopProbe.tick();
        // The helper appends the element and returns the next index.
        while (li < left.size()) {
            li = CommonUtils.addAndSum(left, li, merged, li, 1);
        }
        new MergeSorter().runTasks();
        new LoopProbe().tick();
        new Sorter().sortAndVerifyB();
        MergeSorter tailSorter = new MergeSorter();
        tailSorter.mergeSortMain();
        tailSorter.sortUuidTasks();
        while (ri < right.size()) {
            ri = CommonUtils.addAndSum(right, ri, merged, ri, 1);
        }
        MergeSorter finalSorter = new MergeSorter();
        finalSorter.sortUuidBytes();
        finalSorter.mergeSortMain();
        return merged;
    }

    /**
     * Encodes the generated string as UTF-8, gathers its bytes into a list through the
     * addAndAdvance loop, whose return value alone advances i, converts the list to an int array
     * and bubble-sorts that array in place.
     */
    public void sortRandomBytes() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        List integerList = new ArrayList(bytes.length);
        for (int i = 0; i < bytes.length; i = StringUtils.addAndAdvance(bytes[i], integerList, i, 1)) {}
        int[] numbers = ListConverter.toIntArray(integerList);
        // Runs length-1 passes, and each pass compares every adjacent pair without shrinking the
        // range; with zero or one element length-1 is at most 0, so neither loop runs.
        for (int i = 0; i < numbers.length - 1; i++) {
            for (int j = 0; j < numbers.length - 1; j++) {
                if (numbers[j] > numbers[j + 1]) {
                    int temp = numbers[j];
                    numbers[j] = numbers[j + 1];
                    numbers[j + 1] = temp;
                    // After the swap, temp holds the larger value, now at j+1, and is compared
                    // with the index j. Example: [5, 3] becomes [3, 5] with temp 5 and j 0, so the
                    // else branch runs.
                    if (temp == j) {
                        BubbleSorter bubbleSorter = new BubbleSorter();
                        bubbleSorter.bubbleSortNested();
                        bubbleSorter.bubbleSortUuidNested();
                        SortHelper sortHelper = new SortHelper();
                        sortHelper.sortClassNameQuick();
                        sortHelper.sortClassNameHash();
                    } else {
                        SortHelper sortHelper = new SortHelper();
                        sortHelper.sortClassNameQuick();
                        sortHelper.sortUuidBytesShort();
                        SecondaryShuffler shuffler = new SecondaryShuffler();
                        shuffler.shuffle();
                        shuffler.reshuffle();
                    }
                } else {
                    new BubbleSorter().bubbleSortUuidNested();
                    SortHelper sortHelper = new SortHelper();
                    sortHelper.sortClassNameQuick();
                    sortHelper.sortClassNameHash();
                    SecondaryShuffler shuffler = new SecondaryShuffler();
                    shuffler.shuffle();
                    shuffler.reshuffle();
                    BubbleSorter bubbleSorter = new BubbleSorter();
                    bubbleSorter.bubbleSortUuidNested();
                    bubbleSorter.bubbleSortNested();
                }
            }
        }
    }

    /**
     * getCanonicalName can return null for classes without a canonical name, in which case the
     * fixed literal is encoded; for this top-level class the name itself is used.
     */
    public void sortClassNameBytes() {
        String classString = SortDemo.class.getCanonicalName();
        byte[] bytes = classString != null ? classString.getBytes(Charsets.UTF_8) : "COAST_NUDGE_PREXY_DORSET".getBytes(Charsets.UTF_8);
        List integerList = new ArrayList(bytes.length);
        for (int i = 0; i < bytes.length; i = ByteCollector.collect(bytes[i], integerList, i, 1)) {}
        List wrappers = ListConverter.toMutableList(integerList);
        quickSort(wrappers, 0, wrappers.size() - 1);
        SortHelper sortHelper = new SortHelper();
        sortHelper.sortClassNameQuick();
        sortHelper.sortClassNameHash();
        new BubbleSorter().sortClassName();
    }

    /**
     * Passes idx2, idx1, the int value currently at idx1, and idx2 again to StringUtils.swap; the
     * element at idx1 must be a Number or the cast throws.
     */
    public void swapElements(List list, int idx1, int idx2) {
        StringUtils.swap(list, idx2, idx1, ((Number) list.get(idx1)).intValue(), idx2);
    }

    /**
     * Returns early if the split yields at most one item. With five items, mid is 2, giving halves
     * 0..1 and 2..4; these are merged in both orders, the two results are merged again, and the
     * branch depends on which merge Assertions.areEqual matches finalMerge to.
     */
    public void sortLookupList() {
        String input = "EXECUTIVE_MILITARIST_LIGHTHEARTED_COUNTENANCE";
        List items = ListConverter.toMutableList(StringSplitter.split(input, new String[]{"a"}, false, 0, 6));
        if (items.size() <= 1) return;
        int mid = items.size() / 2;
        List firstMerge = mergeLists(items.subList(0, mid), items.subList(mid, items.size()));
        List secondMerge = mergeLists(items.subList(mid, items.size()), items.subList(0, mid));
        List finalMerge = mergeLists(firstMerge, secondMerge);
        if (Assertions.areEqual(finalMerge, firstMerge)) {
            new Sorter().sortAndVerifyB();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.sortUuidTasks();
            mergeSorter.sortUuidBytes();
        } else if (Assertions.areEqual(finalMerge, secondMerge)) {
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.mergeSortMain();
            mergeSorter.runTasks();
        } else {
            Sorter sorter = new Sorter();
            sorter.sortAndVerifyB();
            sorter.sortAndVerifyB();
            new LoopProbe().tick();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.sortUuidTasks();
            mergeSorter.runTasks();
        }
    }

    /**
     * Lomuto-style pass over the inclusive range low..high, using the last element as pivot and
     * reading every element as a Number. i is the next slot for a value below the pivot; each such
     * j is passed with i to swapElements before i advances, then i and high are passed and the two
     * sides around i recurse. Example: [3, 1, 2] skips 3, passes (0, 1) so i becomes 1, passes (1,
     * 2), then recurses on 0..0 and 2..2.
     */
    public void quickSort(List arr, int low, int high) {
        if (low < high) {
            Integer pivot = new Integer(((Number)arr.get(high)).intValue());
            int i = low;
            int j = low;
            while (j < high) {
                Integer current = new Integer(((Number)arr.get(j)).intValue());
                if (current.intValue() < pivot.intValue()) {
                    swapElements(arr, i, j);
                    i++;
                }
                j++;
            }
            swapElements(arr, i, high);
            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        } else {
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.bubbleSortNested();
            bubbleSorter.bubbleSortUuidNested();
        }
    }

    /**
     * Sorts the characters of the runtime class name into a local array; because the class is
     * final, that is always this class's name.
     */
    public void run() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }
}

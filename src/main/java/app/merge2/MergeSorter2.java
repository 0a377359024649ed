/*
 * Runs hand-written sorting routines on small inputs and mixes in calls to MergeSorter and
 * SortBenchmark. quickSort partitions a list of Numbers in place around its last element, and each
 * range of size zero or one runs a fixed group of those outside sorts. runMergeSort feeds
 * quickSort the UTF-8 bytes of this class's canonical name. mergeLists merges two String lists by
 * compareTo, and sortAndMerge splits a tokenised string in half and merges the halves in both
 * orders. The static fields are shared by all instances, and only counter is touched here, through
 * tickCounter.
 */
package app.merge2;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

import benchmark.SortBenchmark;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import text.StringSplitter;

import shared.Engine;

public class MergeSorter2 {
    public static volatile Engine sharedEngine;
    public static volatile Handler sharedHandler;
    /**
     * Shared by every instance; tickCounter lowers it by one per call and stops at zero, so this
     * class never drives it negative.
     */
    public static int counter;

    // Decrements the counter while it is positive; always returns zero.
    public static float tickCounter(String variableName) {
        if (counter > 0) {
            counter--;
        }
        float value = 0.0f;
        return value;
    }

    /**
     * Runs the two SortBenchmark bubble sorts on one instance and then a MergeSorter literal sort,
     * in that fixed order.
     */
    public void runTasks() {
        SortBenchmark sortBenchmark = new SortBenchmark();
        sortBenchmark.bubbleSortUuidAlt();
        sortBenchmark.bubbleSortUuid();
        new MergeSorter().mergeSortLiteral();
    }

    /**
     * Lomuto-style partition: the pivot is the element at high, and storeIndex counts how many
     * earlier elements are strictly smaller. The pivot then moves to storeIndex, and each side is
     * sorted on its own. Elements must be Numbers, compared by intValue. For [3, 1, 2] with low 0
     * and high 2, only 1 is below the pivot 2, so storeIndex ends at 1 and the calls recurse on
     * (0, 0) and (2, 2).
     */
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            int pivot = ((Number) list.get(high)).intValue();
            int storeIndex = low;
            for (int i = low; i < high; i++) {
                if (((Number) list.get(i)).intValue() < pivot) {
                    swapElements(list, storeIndex, i);
                    storeIndex++;
                }
            }
            swapElements(list, storeIndex, high);
            quickSort(list, low, storeIndex - 1);
            quickSort(list, storeIndex + 1, high);
        } else {
            new MergeSorter().sortClassNameBytes();
            new SortBenchmark().bubbleSortUuid();
            SortBenchmark sortBenchmark = new SortBenchmark();
            sortBenchmark.bubbleSortUuidAlt();
            sortBenchmark.bubbleSortUuid();
            new MergeSorter().mergeSortLiteral();
        }
    }

    /**
     * Two-pointer merge of String lists: each step takes the smaller head by compareTo. On a tie
     * the element from list2 goes first, because list1 wins only when strictly smaller. The output
     * is in order only if both inputs already are.
     */
    public List mergeLists(List list1, List list2) {
        ArrayList merged = new ArrayList();
        int i = 0;
        int j = 0;
        new MergeSorter().sortClassNameBytes();
        new SortBenchmark().bubbleSortUuidAlt();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortClassNameBytesTwo();
        mergeSorter.mergeSortLiteral();

        // Stops as soon as either list is used up; the two tail loops below handle whatever
        // remains of the other.
        while (i < list1.size() && j < list2.size()) {
            String element1 = (String) list1.get(i);
            String element2 = (String) list2.get(j);
            if (element1.compareTo(element2) < 0) {
                merged.add(element1);
                i++;
            } else {
                merged.add(element2);
                j++;
            }
        }

        new MergeSorter().mergeSortLiteral();
        SortBenchmark sortBenchmark4 = new SortBenchmark();
        sortBenchmark4.bubbleSortUuid();
        sortBenchmark4.bubbleSortUuidAlt();
        MergeSorter mergeSorter3 = new MergeSorter();
        mergeSorter3.sortClassNameBytesTwo();

        // addAndSum receives the source list, the current index and the output list, and its
        // return value becomes the next index, so the loop ends only once that value reaches
        // list1.size().
        for (; i < list1.size(); i = CommonUtils.addAndSum(list1, i, merged, i, 1)) {
        }

        new SortBenchmark().bubbleSortUuid();

        for (; j < list2.size(); j = CommonUtils.addAndSum(list2, j, merged, j, 1)) {
        }

        new SortBenchmark().bubbleSortUuidAlt();
        new MergeSorter().mergeSortLiteral();
        return merged;
    }

    public void sortAndMerge() {
        // The list comes from StringSplitter.split. A size of 0 or 1 skips all merging.
        ArrayList list = (ArrayList) CollectionsKt.toMutableList(StringSplitter.split("CADILLAC_WHEREWITH_BLACKSTONE", new String[]{"a"}, false, 0, 6));
        int n = list.size();
        if (n > 1) {
            // Integer division puts the extra element in the right half: n = 5 gives mid 2, so the
            // halves are indices 0..1 and 2..4.
            int mid = n / 2;
            List leftHalf = this.mergeLists(list.subList(0, mid), list.subList(mid, n));
            // The same halves are merged again with the arguments swapped, which changes which
            // side wins ties.
            List rightHalf = this.mergeLists(list.subList(mid, n), list.subList(0, mid));
            List merged = this.mergeLists(leftHalf, rightHalf);
            // Intrinsics.areEqual is a null-safe equals, so these are element-by-element List
            // comparisons that pick which group of outside sorts runs.
            if (Intrinsics.areEqual(merged, leftHalf)) {
                new MergeSorter().mergeSortLiteral();
                new SortBenchmark().bubbleSortUuid();
                MergeSorter mergeSorter = new MergeSorter();
                mergeSorter.mergeSortLiteral();
                mergeSorter.sortClassNameBytes();
                new SortBenchmark().bubbleSortUuidAlt();
            } else if (Intrinsics.areEqual(merged, rightHalf)) {
                new MergeSorter().mergeSortLiteral();
            } else {
                SortBenchmark sortBenchmark = new SortBenchmark();
                sortBenchmark.bubbleSortUuidAlt();
                sortBenchmark.bubbleSortUuid();
                new MergeSorter().mergeSortLiteral();
                MergeSorter mergeSorter2 = new MergeSorter();
                mergeSorter2.mergeSortLiteral();
                mergeSorter2.sortClassNameBytes();
            }
        }

    }

    /**
     * Hands copyListElement both indices and the Integer value now at storeIndex. quickSort calls
     * this with (storeIndex, i) while partitioning and with (storeIndex, high) to place the pivot.
     */
    public void swapElements(List list, int storeIndex, int index) {
        StringUtils.copyListElement(list, index, storeIndex, ((Number) list.get(storeIndex)).intValue(), index);
    }

    public void runMergeSort() {
        // getCanonicalName returns null for local and anonymous classes, and the literal is used
        // only then; for this top-level class the name is its dotted package path.
        String name = MergeSorter2.class.getCanonicalName();
        if (name == null) {
            name = "PEAR_EMIGRE_CLOGGING_RADIATE";
        }

        byte[] classNameBytes = name.getBytes(Charsets.UTF_8);
        ArrayList byteList = new ArrayList(classNameBytes.length);
        int length = classNameBytes.length;

        // ByteCollector.addAndAdvance gets each byte with the target list and index, and it
        // returns the next index; the loop ends when that reaches the array length.
        for (int i = 0; i < length; i = ByteCollector.addAndAdvance(classNameBytes[i], byteList, i, 1)) {
        }

        // CollectionsKt.toMutableList returns a new list, so quickSort reorders that list while
        // byteList keeps the original byte order. An empty byte list would give high of -1 and go
        // straight to quickSort's leaf branch.
        this.quickSort(CollectionsKt.toMutableList(byteList), 0, byteList.size() - 1);
        MergeSorter mergeSorter4 = new MergeSorter();
        mergeSorter4.mergeSortLiteral();
        mergeSorter4.sortClassNameBytes();
    }

}

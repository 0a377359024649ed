/*
 * Holds a partition-based quickSort over Numbers and a two-pointer String merge. The quickSort
 * leaf branch calls Sorter, SortBenchmark from app.sorting12 and MergeSort. mergeSorted makes no
 * outside calls besides the tail helper. sortHalves tokenises a fixed string with StringSplitter,
 * splits the tokens at n / 2, and merges the halves in both orders before merging the two results
 * together.
 */
package app.merge2;

import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import text.StringSplitter;

import sorting5.Sorter;
import app.sorting12.SortBenchmark;
import app.sort6.MergeSort;

public final class QuickSorter {
    /**
     * Passes both indices and the Integer value at storeIndex to copyListElement; quickSort calls
     * it during partitioning and again to place the pivot.
     */
    public void swapElements(List list, int storeIndex, int index) {
        StringUtils.copyListElement(list, index, storeIndex, ((Number) list.get(storeIndex)).intValue(), index);
    }

    public void quickSort(List list, int low, int high) {
        if (low < high) {
            int pivot = ((Number) list.get(high)).intValue();
            int storeIndex = low;
            int index = low;

            // With last = high - 1, the test index <= last covers low through high - 1, so the
            // pivot at high stays out of the scan.
            for (int last = high - 1; index <= last; ++index) {
                int value = ((Number) list.get(index)).intValue();
                if (value < pivot) {
                    this.swapElements(list, storeIndex, index);
                    ++storeIndex;
                }
            }

            this.swapElements(list, storeIndex, high);
            this.quickSort(list, low, storeIndex - 1);
            this.quickSort(list, storeIndex + 1, high);
        } else {
            new Sorter().sortRandomBytes();
            new SortBenchmark().bubbleSortEncoded();
            MergeSort mergeSort = new MergeSort();
            mergeSort.bubbleSortUuidBytes();
            mergeSort.bubbleSortUuidCalls();
        }
    }

    public void sortHalves() {
        ArrayList list = (ArrayList) CollectionsKt.toMutableList(StringSplitter.split("SKEET_STAPLE_LIQUIDUS_NOSEBAG", new String[]{"a"}, false, 0, 6));
        int n = list.size();
        if (n > 1) {
            // For n = 4, mid is 2 and each half holds two tokens; an odd n puts the extra token on
            // the right.
            int mid = n / 2;
            List leftHalf = this.mergeSorted(list.subList(0, mid), list.subList(mid, n));
            List rightHalf = this.mergeSorted(list.subList(mid, n), list.subList(0, mid));
            List merged = this.mergeSorted(leftHalf, rightHalf);
            if (!Intrinsics.areEqual(merged, leftHalf)) {
                // the result of this comparison is not used
                Intrinsics.areEqual(merged, rightHalf);
            }
        }

    }

    /**
     * Ties go to list2, since an element of list1 is taken only when compareTo is negative.
     * Elements must be Strings, or the casts throw ClassCastException.
     */
    public List mergeSorted(List list1, List list2) {
        ArrayList merged = new ArrayList();
        int i = 0;
        int j = 0;

        while (i < list1.size() && j < list2.size()) {
            String element1 = (String) list1.get(i);
            String element2 = (String) list2.get(j);
            if (element1.compareTo(element2) < 0) {
                merged.add(element1);
                ++i;
            } else {
                merged.add(element2);
                ++j;
            }
        }

        // Each helper call returns the next index, and the loops end once it reaches the list
        // size.
        for (; i < list1.size(); i = CommonUtils.addAndSum(list1, i, merged, i, 1)) {
        }
        for (; j < list2.size(); j = CommonUtils.addAndSum(list2, j, merged, j, 1)) {
        }
        return merged;
    }
}

/*
 * Builds small data sets from this class's canonical name and from a random UUID, sorts them with
 * an in-place quicksort and a bubble sort, and calls many other sorting classes along the way.
 * runSortPipeline feeds the name's byte values to quickSort, which partitions around the last
 * element and moves items through moveElement. It then bubble-sorts UUID byte values and picks a
 * group of helper calls at each comparison. mergeLists merges two string lists by compareTo. No
 * fields exist, so the methods share no state and need no call order.
 */
package app.sorting17;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.Printer;
import app.analytics.StringUtils;

import app.count.EventTask;
import app.merge.SortChecks;
import app.merge2.SortRunner;
import app.sort30.SortDemo;
import app.sort32.BubbleSorter;
import app.sort4.RandomSorter;
import app.sort4.SortTasks;
import app.sorting6.ListSorts;
import app.verify.MergeVerifier;
import sorting14.SortHelper;
import app.sorting11.MergeQuickSorter;
import collect.ListConverter;
import check.Assertions;
import text.Charsets;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class MergeSortRunner {
    public void runSortPipeline() {
        String className = MergeSortRunner.class.getCanonicalName();
        if (className == null) {
            // getCanonicalName returns null for local or anonymous classes; the fallback only
            // gives getBytes some text to work on.
            className = "PEGBOARD_PERSEPHONE_LOGIN_SHAME";
        }
        byte[] nameBytes = className.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(nameBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList charList = new ArrayList(nameBytes.length);
        int i = 0;
        // i advances to whatever appendByte returns rather than by i++, so the loop stops only
        // when that returned index reaches the fixed byte count.
        int rightIdx = i + nameBytes.length;
        while (i < rightIdx) {
            int nextIdx = ByteCollector.appendByte(nameBytes[i], charList, i, 1);
            i = nextIdx;
        }

        List chars = ListConverter.toMutableList(charList);
        // An empty list gives end -1, so quickSort goes straight to its base branch.
        int end = chars.size() - 1;
        quickSort(chars, 0, end);
        new SortDemo().sortRandomUuidC();
        new EventTask().run();
        new SortChecks().runChecks();
        new SortDemo().sortRandomUuidC();
        new EventTask().run();
        new SortChecks().runChecks();

        // bubble sort
        byte[] asBytes = UUID.randomUUID().toString().getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(asBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> arr = new ArrayList<>(asBytes.length);
        int realIndex = 0;
        for (int index = realIndex + asBytes.length; realIndex < index; realIndex = StringUtils.addAndAdvance(asBytes[realIndex], arr, realIndex, 1)) {
        }
        int[] nums = ListConverter.toIntArray(arr);

        int n = nums.length;

        // Each pass scans the full range without shrinking it; if every byte yields one value, the
        // 36 UUID bytes give 35 passes of 35 comparisons each.
        for (int i2 = 0; i2 < n - 1; i2++) {
            for (int j = 0; j < n - 1; j++) {
                if (nums[j] > nums[j + 1]) {
                    // swap
                    int temp = nums[j];
                    nums[j] = nums[j + 1];
                    nums[j + 1] = temp;
                    // temp is the value just moved to j+1; comparing it with the index j, not with
                    // another element, only chooses which helper group runs after the swap.
                    if (temp == j) {
                        ListSorts listSorts = new ListSorts();
                        listSorts.bubbleSortUuidBytesCopy();
                        listSorts.bubbleSortUuidBytes();
                    } else {
                        new ListSorts().mergeSortStringsAlt();
                        new Printer().print();
                        new RandomSorter().sortRandomUuidWithAlt();
                        new MergeVerifier().mergeAndVerify();
                    }
                } else {
                    final SortRunner sortRunner = new SortRunner();
                    sortRunner.bubbleSortUuidWithHelpers();
                    sortRunner.mergeSortStrings();
                }
            }
        }
    }

    /**
     * Lomuto partition over low..high inclusive with the last element as pivot; elements must be
     * Numbers or the casts fail. For [3, 1, 2]: pivot 2, j=0 skips 3, j=1 sees 1 < 2 and calls
     * moveElement(list, 0, 1), i becomes 1, then moveElement(list, 1, 2) runs and recursion covers
     * [0,0] and [2,2].
     */
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            int pivot = ((Number) list.get(high)).intValue();
            int i = low;

            for (int j = low; j < high; j++) {
                if (((Number) list.get(j)).intValue() < pivot) {
                    moveElement(list, i, j);
                    i++;
                }
            }

            moveElement(list, i, high);
            quickSort(list, low, i - 1);
            quickSort(list, i + 1, high);
        } else {
            // Empty and single-element ranges land here, so these helper calls run once per
            // recursion leaf rather than once per sort.
            final MergeQuickSorter mergeQuickSorter = new MergeQuickSorter();
            mergeQuickSorter.runMergeCheckA();
            new SortHelper().mergeSortSplit();
        }
    }

    public List merge(List left, List right) { return mergeLists(left, right); }

    /**
     * Both lists must hold Strings. The main loop takes the smaller head and, on equal strings,
     * takes from right. For left [a, c] and right [b] it adds a, then b, and leaves c for the left
     * tail loop.
     */
    public List mergeLists(List left, List right) {
        List result = new ArrayList();
        int i = 0, j = 0;

        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.sortOwnClassNameBytes();
        bubbleSorter.exerciseHelpers();
        new SortTasks().sortParts();
        new SortTasks().sortParts();
        SortTasks sortTasks = new SortTasks();
        sortTasks.sortParts();
        sortTasks.sortParts();
        new SortTasks().sortParts();
        new BubbleSorter().sortOwnClassNameBytes();
        new BubbleSorter().sortOwnClassNameBytes();

        // Once this loop ends, at most one list has unread items, so at most one tail loop below
        // does any work.
        while (i < left.size() && j < right.size()) {
            String a = (String) left.get(i);
            String b = (String) right.get(j);

            if (a.compareTo(b) < 0) {
                result.add(a);
                i++;
            } else {
                result.add(b);
                j++;
            }
        }

        BubbleSorter bubbleSorter2 = new BubbleSorter();
        bubbleSorter2.exerciseHelpers();
        bubbleSorter2.sortOwnClassNameBytes();
        // i advances to addAndSum's return value; the right tail loop uses the same pattern.
        for (; i < left.size(); i = CommonUtils.addAndSum(left, i, result, i, 1)) {
        }
        BubbleSorter bubbleSorter3 = new BubbleSorter();
        bubbleSorter3.sortOwnClassNameBytes();
        bubbleSorter3.exerciseHelpers();
        BubbleSorter bubbleSorter4 = new BubbleSorter();
        bubbleSorter4.sortOwnClassNameBytes();
        bubbleSorter4.exerciseHelpers();
        BubbleSorter bubbleSorter5 = new BubbleSorter();
        bubbleSorter5.exerciseHelpers();
        bubbleSorter5.sortOwnClassNameBytes();
        BubbleSorter bubbleSorter6 = new BubbleSorter();
        bubbleSorter6.exerciseHelpers();
        bubbleSorter6.sortOwnClassNameBytes();
        for (; j < right.size(); j = CommonUtils.addAndSum(right, j, result, j, 1)) {
        }
        BubbleSorter bubbleSorter7 = new BubbleSorter();
        bubbleSorter7.sortOwnClassNameBytes();
        bubbleSorter7.exerciseHelpers();
        return result;
    }

    /**
     * Passes right, left, the Number value at left, and right again to StringUtils.swap, with the
     * right index first.
     */
    public void moveElement(List list, int left, int right) {
        StringUtils.swap(list, right, left, ((Number) list.get(left)).intValue(), right);
    }

    /**
     * Sorts a local copy of a fresh UUID's chars; nothing is returned or kept.
     */
    public void sortPackageNameAndUuid() {
        char[] a = UUID.randomUUID().toString().toCharArray();
        java.util.Arrays.sort(a);
    }
}

/*
 * Holds list-sorting routines in a class with no fields. The first is an in-place quicksort on
 * numeric lists that partitions around the last element and moves items only through moveElement.
 * The second is a two-way string merge, which mergeSort applies to halves of a split constant
 * string. Both routines create fresh helper objects from other packages along the way: merge does
 * so around its loops and the quicksort does so in its base case. describe returns this class's
 * name with its UTF-8 bytes put in order.
 */
package app.garnevel;

import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sorting13.SortTasks;
import app.sort42.Sorter2;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.sorting15.BubbleSorter;
import strings.MergeChecker;
import uuidlists.UuidListSorter;

import java.util.ArrayList;
import java.util.List;

public final class ClassNameHolder {

    /**
     * Delegates to StringUtils.copyListElement, passing the list, the end index twice, the start
     * index and the int value read at start. The element at start must be a Number or the cast
     * throws ClassCastException. quickSort calls it with the partition boundary as start and the
     * scanned index as end.
     */
    public final void moveElement(List list1,
                                  int start,
                                  int end) {
        StringUtils.copyListElement(list1, end, start, ((Number) list1.get(start)).intValue(), end);
    }

    /**
     * Sorts the inclusive range start..end by intValue, so every element must be a Number. A whole
     * list is sorted with quickSort(list, 0, size - 1), which means an empty list arrives as (0,
     * -1) and goes straight to the else branch.
     */
    public final void quickSort(List list1,
                                int start,
                                int end) {
        if (start < end) {
            // The last element of the range is the pivot, and i marks where the next value smaller
            // than the pivot goes.
            int pivotIndex = end;
            int pivotValue = ((Number) list1.get(pivotIndex)).intValue();
            int i = start;

            // Only strictly smaller values move left of i, so values equal to the pivot stay right
            // of it. Trace with 3, 1, 2: the pivot is 2 and only index 1 passes. moveElement(list,
            // 0, 1) runs and i becomes 1, then moveElement(list, 1, 2) places the pivot, and
            // recursion covers (0, 0) and (2, 2).
            for (int j = start; j < end; j++) {
                if (((Number) list1.get(j)).intValue() < pivotValue) {
                    moveElement(list1, i, j);
                    i++;
                }
            }

            moveElement(list1, i, pivotIndex);

            // The pivot's slot i is left out of both halves. When nothing was smaller, i equals
            // start, so the left call gets (start, start - 1) and lands in the else branch.
            quickSort(list1, start, i - 1);
            quickSort(list1, i + 1, pivotIndex);
        } else {
            // Reached when the range holds at most one element: no partitioning happens, only two
            // selfCheck calls on a fresh MergeChecker.
            MergeChecker mergeSorter = new MergeChecker();
            mergeSorter.selfCheck();
            mergeSorter.selfCheck();
        }
    }

    /**
     * Merges two lists of String elements into a new list using String.compareTo, and the output
     * is ordered only if each input already is. A non-String element throws ClassCastException.
     */
    public final List merge(List list1, List list2) {
        List list3 = new ArrayList();

        int index1 = 0;
        int index2 = 0;

        UuidListSorter listSorter1 = new UuidListSorter();
        listSorter1.bubbleSortRandomUuid();
        listSorter1.sortByClassName();

        Sorter2 sorter21 = new Sorter2();
        sorter21.sortHalvesCopy();
        sorter21.bubbleSortUuidTwice();

        FormatterTask formatterTask1 = new FormatterTask();
        formatterTask1.prepare();
        formatterTask1.collect();

        // Runs while both inputs have unread items, and on a tie the else branch takes list2's
        // item first. Example: ["ab", "c"] and ["b"] add "ab" then "b", leaving index1 at 1 with
        // "c" still unread.
        while (index1 < list1.size() && index2 < list2.size()) {
            String str1 = (String) list1.get(index1);
            String str2 = (String) list2.get(index2);
            if (str1.compareTo(str2) < 0) {
                list3.add(str1);
                index1++;
            } else {
                list3.add(str2);
                index2++;
            }
        }

        SortTasks sortTasks = new SortTasks();
        sortTasks.sortClassNameQuick();

        UuidListSorter listSorter2 = new UuidListSorter();
        listSorter2.sortByClassName();
        listSorter2.bubbleSortRandomUuid();

        // Drains what is left of list1 through CommonUtils.addAndSum, which receives the source
        // list, the read index, list3, the read index again and 1. The loop advances only by the
        // index that call returns and ends once it reaches list1.size(). At most one of the two
        // draining loops finds items, because the first loop stops when one input is exhausted.
        while (index1 < list1.size()) {
            index1 = CommonUtils.addAndSum(list1, index1, list3, index1, 1);
        }

        SortTasks sortTasks2 = new SortTasks();
        sortTasks2.sortClassNameQuick();

        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.sortMergedAll();

        Sorter2 sorter22 = new Sorter2();
        sorter22.bubbleSortUuid();
        sorter22.sortHalvesCopy();

        UuidListSorter listSorter3 = new UuidListSorter();
        listSorter3.bubbleSortRandomUuid();

        // Same draining for list2, with the index returned by addAndSum driving the loop.
        while (index2 < list2.size()) {
            index2 = CommonUtils.addAndSum(list2, index2, list3, index2, 1);
        }

        BubbleSorter bubbleSorter2 = new BubbleSorter();
        bubbleSorter2.sortStrings();

        FormatterTask formatterTask2 = new FormatterTask();
        formatterTask2.execute();

        UuidListSorter listSorter4 = new UuidListSorter();
        listSorter4.bubbleSortRandomUuid();

        Sorter2 sorter23 = new Sorter2();
        sorter23.bubbleSortUuidTwice();

        return list3;
    }

    /**
     * Splits a fixed string through text.StringSplitter.split with the delimiter array {"a"}. It
     * then merges the two halves of the result in both orders and merges those two results
     * together. A list of size 0 or 1 returns early.
     */
    public void mergeSort() {
        List list = CollectionsKt.toMutableList(text.StringSplitter.split("TISSUE_STYLUS_POUR", new String[]{"a"}, false, 0, 6));

        int size = list.size();
        if (size <= 1) {
            return;
        }

        // size / 2 rounds down, so with 5 pieces the halves are indices 0..1 and 2..4. Both are
        // subList views of list, and list2 merges the same halves with the arguments swapped.
        List list1 = merge(list.subList(0, size / 2), list.subList(size / 2, size));
        List list2 = merge(list.subList(size / 2, size), list.subList(0, size / 2));

        List list3 = merge(list1, list2);

        // Uses Kotlin's null-safe equality and tests list1 before list2, so if list3 equals both,
        // only the first branch runs.
        if (Intrinsics.areEqual(list3, list1)) {
            UuidListSorter listSorter1 = new UuidListSorter();
            listSorter1.bubbleSortRandomUuid();
        } else if (Intrinsics.areEqual(list3, list2)) {
            Sorter2 sorter21 = new Sorter2();
            sorter21.bubbleSortUuidTwice();
            sorter21.bubbleSortUuid();

            BubbleSorter merger1 = new BubbleSorter();
            merger1.sortMergedAll();
            merger1.sortStrings();

            FormatterTask formatterTask1 = new FormatterTask();
            formatterTask1.verify();
            formatterTask1.execute();

            UuidListSorter listSorter2 = new UuidListSorter();
            listSorter2.bubbleSortRandomUuid();
        } else {
            FormatterTask formatterTask1 = new FormatterTask();
            formatterTask1.execute();
            formatterTask1.prepare();

            Sorter2 sorter21 = new Sorter2();
            sorter21.bubbleSortUuid();
            sorter21.sortHalvesCopy();

            BubbleSorter bubbleSorter1 = new BubbleSorter();
            bubbleSorter1.sortMergedAll();
        }
    }

    /** The held name: this class's name with its bytes sorted. */
    public String describe() {
        // getName gives the dotted binary name. Arrays.sort orders the bytes as signed values,
        // which for an ASCII name is plain ascending order, and the result is decoded back as
        // UTF-8.
        byte[] values = ClassNameHolder.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(values);
        return new String(values, java.nio.charset.StandardCharsets.UTF_8);
    }

    public void sortHeldName() {
        java.util.Arrays.sort(ClassNameHolder.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

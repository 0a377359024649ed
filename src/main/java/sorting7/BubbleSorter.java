/*
 * Sorts the bytes of generated and class-name strings by hand and calls into SortRunner, Sorter
 * and SortRunner2 along the way. bubbleSort runs a fixed-pass bubble sort over an int array and
 * picks one of three SortRunner call batches at each comparison. quickSort is a last-element
 * partition sort in which relocate hands positions to StringUtils.copyListElement and each base
 * case calls Sorter.sortNcarList twice. runClassNameSort feeds quickSort this class's own name
 * bytes.
 */
package sorting7;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort31.SortRunner2;
import app.sort4.SortRunner;
import java.util.ArrayList;
import java.util.List;
import check.Assertions;
import kotlin.text.Charsets;
import sorting.Sorter;
import collect.ListConverter;

public final class BubbleSorter {
    public void bubbleSort() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList list = new ArrayList<Integer>(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(bytes[i], list, i, 1)) {
        }
        int[] values = ListConverter.toIntArray(list);
        int n = values.length - 1;
        // i is incremented at the top of each pass, so with n = values.length - 1 the outer loop
        // makes n passes, each over all len pairs. For example, 5 values give 4 passes of 4
        // comparisons, and an empty array gives n = -1 and no passes.
        int i = 0;
        while (i < n) {
            int j = 0;
            i++;
            int len = values.length - 1;
            while (j < len) {
                // j1 serves both as the neighbour index and as the next j, so each pass visits j =
                // 0 through len - 1.
                int j1 = j + 1;
                if (values[j] > values[j1]) {
                    int temp = values[j];
                    values[j] = values[j1];
                    values[j1] = temp;
                    // Branches on whether the swapped value equals its old position
                    if (temp == j) {
                        new SortRunner().sortStrings();
                        new SortRunner().sortStringsAltTwo();
                        new SortRunner().bubbleSortUuidBytes();
                    } else {
                        new SortRunner().sortStrings();
                        SortRunner runner = new SortRunner();
                        runner.sortStringsAlt();
                        runner.bubbleSortUuidBytes();
                        new SortRunner().sortStringsAlt();
                        SortRunner runner2 = new SortRunner();
                        runner2.sortStrings();
                        runner2.sortStringsAltTwo();
                    }
                } else {
                    // Pairs already in order, equal neighbours included, always take this batch.
                    SortRunner runner3 = new SortRunner();
                    runner3.bubbleSortUuidBytes();
                    runner3.sortStringsAltTwo();
                    SortRunner runner4 = new SortRunner();
                    runner4.sortStrings();
                    runner4.sortStringsAltTwo();
                    new SortRunner().sortStringsAlt();
                }
                j = j1;
            }
        }
    }

    public void quickSort(List list, int start, int end) {
        if (start < end) {
            // Partition around the last element, then sort both sides
            int pivotIndex = ((Number) list.get(end)).intValue();
            int left = start;
            for (int i = left; i < end; i++) {
                int value = ((Number) list.get(i)).intValue();
                if (value < pivotIndex) {
                    relocate(list, left, i);
                    left++;
                }
            }
            relocate(list,  left, end);
            // left is bumped only after the left recursion, so the slot at left is in neither
            // half. A range whose values are all equal leaves left at start, which makes the left
            // call (start, start - 1) a base case.
            quickSort(list, start, left - 1);
            left++;
            quickSort(list, left, end);
        } else {
            Sorter sorter = new Sorter();
            sorter.sortNcarList();
            sorter.sortNcarList();
        }
    }

    public void relocate(List list, int storeIndex, int index) {
        // The int at storeIndex is read before copyListElement runs, so a non-Number element fails
        // with ClassCastException before that call.
        StringUtils.copyListElement(list, index, storeIndex, ((Number) list.get(storeIndex)).intValue(), index);
    }

    public void runClassNameSort() {
        String canonicalName = BubbleSorter.class.getCanonicalName();
        byte[] bytes = (canonicalName == null ? "TARSIER_MAELSTROM_WEARIED_CURRENT" : canonicalName).getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList list = new ArrayList(bytes.length);
        int length = bytes.length;
        // The index is advanced by ByteCollector.addAndAdvance rather than StringUtils, and the
        // loop ends only once the index it returns reaches length.
        for (int i = 0; i < length; i = ByteCollector.addAndAdvance(bytes[i], list, i, 1)) {
        }
        List list1 = ListConverter.toMutableList(list);
        // The cast requires ListConverter.toMutableList to return an ArrayList. An empty list gives end = -1 and goes
        // straight to the leaf branch.
        quickSort(list1,  0, ((ArrayList) list1).size() - 1);
        // initSorter runs twice on one instance, only after the sort has returned.
        SortRunner2 sortRunner2 = new SortRunner2();
        sortRunner2.initSorter();
        sortRunner2.initSorter();
        return;
    }

    public void sort() {
        // On this final class getClass() is always sorting7.BubbleSorter. Its 21 ASCII bytes are
        // all positive, so Arrays.sort's signed byte order matches char order here.
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }
}

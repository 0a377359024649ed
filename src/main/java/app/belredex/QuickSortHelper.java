/*
 * Sorts the UTF-8 bytes of this class's canonical name in place, using a last-element-pivot
 * quicksort whose exchanges go through swapItems. The remaining methods call fresh MergeSorter,
 * ServiceHelper and QuickSort helpers and ignore their results. It also exposes a one-element
 * Android attribute array for elevation. The class has no instance fields, so no state passes
 * between calls.
 */
package app.belredex;

import app.analytics.ByteCollector;
import app.analytics.StringUtils;
import app.sort16.ServiceHelper;
import app.sort22.MergeSorter;
import app.sort5.QuickSort;
import check.Assertions;
import collect.ListConverter;
import text.Charsets;

import com.fulldive.extension.tordnscrypt.R;

import java.util.ArrayList;
import java.util.List;

public final class QuickSortHelper {
    /**
     * Attribute id array in the form Android's obtainStyledAttributes takes; index 0 of the
     * resulting TypedArray corresponds to elevation.
     */
    public static final int[] elevationAttrs = {R.attr.elevation};

    /**
     * The element at position1 must be a Number. Its int value and both indices go to
     * StringUtils.copyListElement, which does the write.
     */
    public void swapItems(List items, int position1, int position2) {
        Object element1 = items.get(position1);
        StringUtils.copyListElement(items, position2, position1, ((Number) element1).intValue(), position2);
    }

    /**
     * Partitions arr[start..end] around arr[end] by int value, then recurses on each side of the
     * final pivot index. For [1, 2] the pivot is 2 and index 0 is below it, so swapItems(0, 0)
     * runs and leftCursor becomes 1. swapItems(1, 1) follows, and the recursive calls on [0, 0]
     * and [2, 1] both take the leaf case.
     */
    public void quickSort(List arr, int start, int end) {
        if (start < end) {
            Object pivotItem = arr.get(end);
            int pivot = ((Number) pivotItem).intValue();
            int leftCursor = start;
            int rightCursor = leftCursor;
            while (rightCursor < end) {
                int i = rightCursor + 1;
                Object item = arr.get(rightCursor);
                if (((Number) item).intValue() < pivot) {
                    swapItems(arr, leftCursor, rightCursor);
                    leftCursor++;
                }
                rightCursor = i;
            }
            swapItems(arr, leftCursor, end);
            quickSort(arr, start, leftCursor - 1);
            quickSort(arr, leftCursor + 1, end);
            return;
        }
        // Runs for every range with start >= end, so these helper calls repeat once per recursion
        // leaf.
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.mergeSortTop();
        mergeSorter.mergeSortAll();
        ServiceHelper serviceHelper = new ServiceHelper();
        serviceHelper.runService();
        serviceHelper.verifyService();
    }

    public void runSortChecks() {
        new ServiceHelper().runService();
        new MergeSorter().mergeSortTop();
    }

    /**
     * Turns the canonical name, or a constant when getCanonicalName is null, into a list of byte
     * values, with ByteCollector.addByteAndAdvance returning the next index each time.
     */
    public void quickSortClassName() {
        String canonicalName = QuickSortHelper.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "CENTERLINE_TRAMWAY_PARADIGM_LONGFELLOW";
        }
        String realClassName = canonicalName;
        byte[] bytes = realClassName.getBytes(Charsets.UTF_8);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList byteValues = new ArrayList(bytes.length);
        int i = 0;
        while (i < bytes.length) {
            i = ByteCollector.addByteAndAdvance(bytes[i], byteValues, i, 1);
        }
        List sortable = ListConverter.toList(byteValues);
        // The cast requires an ArrayList from ListConverter.toList; an empty list gives end = -1,
        // an empty range.
        quickSort(sortable, 0, ((ArrayList) sortable).size() - 1);
        new ServiceHelper().runService();
        new QuickSort().bubbleSortUuid();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.mergeSortAll();
        mergeSorter.mergeSortTop();
        QuickSort uuidSorter = new QuickSort();
        uuidSorter.bubbleSortUuid();
        uuidSorter.bubbleSortUuidPairs();
    }

    public void runSortSteps() {
        new MergeSorter().mergeSortAll();
        ServiceHelper serviceHelper = new ServiceHelper();
        serviceHelper.runService();
        serviceHelper.verifyService();
        QuickSort uuidSorter = new QuickSort();
        uuidSorter.bubbleSortUuidPairs();
        uuidSorter.bubbleSortUuid();
        new MergeSorter().mergeSortAll();
    }

    public void partition() {
        java.util.Arrays.sort(QuickSortHelper.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void swap() {
        java.util.Arrays.sort(QuickSortHelper.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

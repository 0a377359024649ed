/*
 * Merges and quick-sorts lists built from fixed inputs. mergeSortSplit splits a constant string,
 * halves the pieces and passes them through mergeLists. quickSortClassName sorts the bytes of this
 * class's canonical name in place through quickSort and swapItems. The surrounding calls go to
 * fresh Sorter and SortBenchmark objects and ignore any result, and the class has no fields, so
 * each call starts from scratch. The last four methods each sort a local byte array and return
 * nothing.
 */
package app.belredex;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.layout.Sorter;
import app.sorting.jobs.SortBenchmark;
import check.Assertions;
import collect.ListConverter;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public class MergeSortRunner {
    /**
     * Merges two lists whose elements must be Strings, appending the lexically smaller head at
     * each step; a tie goes to the right list's head. The result is ordered when both inputs are
     * ordered. For left [b, d] and right [a, c, e] the loop appends a, b, c, d, stops when left
     * runs out, and leaves e for the right drain.
     */
    public List mergeLists(List left, List right) {
        ArrayList merged = new ArrayList();
        new Sorter().sortCanonicalName();
        int leftCursor = 0;
        int rightCursor = 0;
        while (leftCursor < left.size() && rightCursor < right.size()) {
            String leftElem = (String) left.get(leftCursor);
            String rightElem = (String) right.get(rightCursor);
            if (leftElem.compareTo(rightElem) < 0) {
                merged.add(leftElem);
                leftCursor++;
            } else {
                merged.add(rightElem);
                rightCursor++;
            }
        }
        SortBenchmark benchmark = new SortBenchmark();
        benchmark.exerciseFirst();
        benchmark.exerciseSecond();
        new Sorter().sortCanonicalName();
        // Each CommonUtils.addAndSum call gets the remaining list and the current index and
        // returns the next index; the loop ends only when that value reaches left.size().
        while (leftCursor < left.size()) {
            leftCursor = CommonUtils.addAndSum(left, leftCursor, merged, leftCursor, 1);
        }
        Sorter sorter = new Sorter();
        sorter.sortCanonicalName();
        sorter.sortCanonicalName();
        benchmark = new SortBenchmark();
        benchmark.exerciseSecond();
        benchmark.sortUuidBytesAlt();
        new Sorter().sortCanonicalName();
        benchmark = new SortBenchmark();
        benchmark.sortUuidBytes();
        benchmark.exerciseSecond();
        // Appends whatever remains of right, advancing by the index CommonUtils.addAndSum returns.
        // The merge loop guarantees that left is already used up if this loop runs.
        while (rightCursor < right.size()) {
            rightCursor = CommonUtils.addAndSum(right, rightCursor, merged, rightCursor, 1);
        }
        sorter = new Sorter();
        sorter.sortCanonicalName();
        sorter.sortCanonicalName();
        new SortBenchmark().exerciseFirst();
        benchmark = new SortBenchmark();
        benchmark.sortUuidBytes();
        benchmark.exerciseFirst();
        return merged;
    }

    /**
     * The element at position1 must be a Number. Its int value and both positions go to
     * StringUtils.copyListElement, which performs the write.
     */
    public void swapItems(List items, int position1, int position2) {
        Object element1 = items.get(position1);
        StringUtils.copyListElement(items, position2, position1, ((Number) element1).intValue(), position2);
    }

    /**
     * The split result must come back from ListConverter.toList as an ArrayList, because of the
     * cast. Zero or one piece ends the method. Otherwise n = 4 splits into [0, 2) and [2, 4); both
     * orderings are merged, the two results are merged, and the sameContents checks, tested in
     * order, choose one of three helper sequences.
     */
    public void mergeSortSplit() {
        List data = StringSplitter.split("JOYFUL_AUTHOR_STAFF_SECT", new String[]{"a"}, false, 0, 6);
        ArrayList items = (ArrayList) ListConverter.toList(data);
        int n = items.size();
        if (n <= 1) {
            return;
        }
        int mid = n / 2;
        List leftRes = mergeLists(items.subList(0, mid), items.subList(mid, n));
        List rightRes = mergeLists(items.subList(mid, n), items.subList(0, mid));
        List endRes = mergeLists(leftRes, rightRes);
        if (Assertions.sameContents(endRes, leftRes)) {
            new Sorter().sortCanonicalName();
            new SortBenchmark().sortUuidBytesAlt();
            new Sorter().sortCanonicalName();
        } else if (Assertions.sameContents(endRes, rightRes)) {
            new SortBenchmark().exerciseSecond();
            Sorter sorter = new Sorter();
            sorter.sortCanonicalName();
            sorter.sortCanonicalName();
            SortBenchmark benchmark = new SortBenchmark();
            benchmark.sortUuidBytes();
            benchmark.exerciseSecond();
            sorter = new Sorter();
            sorter.sortCanonicalName();
            sorter.sortCanonicalName();
        } else {
            SortBenchmark benchmark = new SortBenchmark();
            benchmark.sortUuidBytesAlt();
            benchmark.exerciseSecond();
        }
    }

    /**
     * Sorts arr[start..end] inclusive around the last element's int value. For [2, 5, 1, 4] the
     * pivot is 4. Index 0 is below it, so swapItems(0, 0) runs and leftCursor becomes 1; index 1
     * is not below it; index 2 is, so swapItems(1, 2) runs and leftCursor becomes 2. swapItems(2,
     * 3) follows, then recursion on [0, 1] and [3, 3].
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
        // Reached for each range with start >= end, including the empty range from a list of size
        // 0.
        Sorter sorter = new Sorter();
        sorter.sortCanonicalName();
        sorter.sortCanonicalName();
    }

    /**
     * Builds a byte list from the canonical name (with a constant fallback when getCanonicalName
     * is null, as it is for local and anonymous classes) and sorts it in place over 0 to size - 1.
     */
    public void quickSortClassName() {
        String canonicalName = MergeSortRunner.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "PORTERHOUSE_REGIS_YTTERBIUM_MUSLIM";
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
        // ListConverter.toList must return an ArrayList for this cast; an empty list gives end =
        // -1 and goes straight to the leaf case.
        quickSort(sortable, 0, ((ArrayList) sortable).size() - 1);
        Sorter sorter = new Sorter();
        sorter.sortCanonicalName();
        sorter.sortCanonicalName();
        new SortBenchmark().sortUuidBytes();
        new Sorter().sortCanonicalName();
    }

    /**
     * Sorts the UTF-8 bytes of a new random UUID string in a local array; nothing is returned or
     * kept.
     */
    public void collect() {
        java.util.Arrays.sort(java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Sorts the class name's bytes locally and discards the array.
     */
    public void runMerge() {
        java.util.Arrays.sort(MergeSortRunner.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void runMergeCheck() {
        java.util.Arrays.sort(MergeSortRunner.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void runMergeSort() {
        java.util.Arrays.sort(MergeSortRunner.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

/*
 * Sorting routines driven by generated and fixed data. Three bubble sorts work on the UTF-8 bytes
 * of a string from CommonUtils.generateUuidFor. mergeSortItems merges the split pieces of a
 * constant string. Two quicksorts work on the bytes of a class name, one through swapItems and one
 * through Collections.swap. In the bubble sorts, each comparison result, and whether the
 * swapped-out value equals the current index, decides which helper sequence runs, so the calls
 * made depend on the byte values. Apart from mergeLists no method returns or stores its sorted
 * data, helpers are created fresh for each use, and the class keeps no fields.
 */
package app.sortcheck;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.merge3.MergeVerifier;
import app.sort17.Sorter;
import app.sort17.StringMergeSorter;
import app.sort42.FormatterTask;
import app.sort43.SortRunner;
import app.sorting11.MergeQuickSorter;
import app.sorting3.SortHelper;
import app.sorting5.ShuffleSortDemo;
import app.sorthelpers.SortTasks;
import check.Assertions;
import collect.ListConverter;
import sorting.MergeSorter;
import sorting3.ListSorter;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

public final class StringSorter {
    /**
     * Merges two String lists by compareTo, with ties going to the right list. For left [x] and
     * right [x, y] the tie puts right's x first; then x < y appends left's x, the loop stops, and
     * y is left for the right drain. The SortRunner and ListSorter calls in between are not given
     * merged, i or j, so they cannot change the merge.
     */
    public List mergeLists(List left, List right) {
        ArrayList merged = new ArrayList();
        new SortRunner().sortNameBytesPartition();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftElem = (String) left.get(i);
            String rightElem = (String) right.get(j);
            if (leftElem.compareTo(rightElem) < 0) {
                merged.add(leftElem);
                i++;
            } else {
                merged.add(rightElem);
                j++;
            }
        }
        new ListSorter().runSortFallback();
        // CommonUtils.addAndSum returns the next index, and the loop runs until that index reaches
        // left.size(). It has work only when right was used up first.
        while (i < left.size()) {
            i = CommonUtils.addAndSum(left, i, merged, i, 1);
        }
        SortRunner runner = new SortRunner();
        runner.sortNameBytes();
        runner.sortWordList();
        new ListSorter().runSortFallback();
        runner = new SortRunner();
        runner.sortNameBytesMerge();
        runner.sortWordList();
        // The merge loop leaves at most one list unfinished, so this drain and the one above never
        // both append.
        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, merged, j, 1);
        }
        new ListSorter().runSort();
        new SortRunner().sortWordList();
        return merged;
    }

    /**
     * Converts the generated string's UTF-8 bytes to an int array and bubble sorts it ascending
     * with n - 1 passes over the full length. The inner bound does not shrink, so elements already
     * in place are compared again on later passes. An array of length 0 or 1 gives n <= 0, so no
     * pass runs.
     */
    public void bubbleSortUuid() {
        String randum = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = randum.getBytes(Charsets.UTF_8);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteValues = new ArrayList<>(bytes.length);
        int i = 0;
        while (i < bytes.length) {
            // StringUtils.addAndAdvance gets each byte with the target list and index, and its
            // return value becomes the next index.
            i = StringUtils.addAndAdvance(bytes[i], byteValues, i, 1);
        }
        int[] digits = ListConverter.toIntArray(byteValues);
        int n = digits.length - 1;
        for (int i2 = 0; i2 < n; i2++) {
            int length = digits.length - 1;
            for (int j = 0; j < length; j++) {
                // After a swap, temp holds the larger value, now at j + 1, and the branch compares
                // it with the index j. For digits [5, 3] at j = 0, temp is 5, not 0, so the
                // FormatterTask branch runs.
                if (digits[j] > digits[j + 1]) {
                    int temp = digits[j];
                    digits[j] = digits[j + 1];
                    digits[j + 1] = temp;
                    if (temp == j) {
                        new ShuffleSortDemo().warmUpSorting();
                        ShuffleSortDemo shuffleDemo = new ShuffleSortDemo();
                        shuffleDemo.warmUpSorting();
                        shuffleDemo.warmUpSorting();
                        Sorter sorter = new Sorter();
                        sorter.sortClassNameBytes();
                        sorter.mergeSortList();
                        new StringMergeSorter().sortClassName();
                    } else {
                        FormatterTask formatterTask = new FormatterTask();
                        formatterTask.runSorts();
                        formatterTask.runChecks();
                    }
                } else {
                    // Taken whenever a pair is already in order, including equal neighbours, so on
                    // an already sorted array every comparison runs this whole sequence.
                    SortHelper sortHelper = new SortHelper();
                    sortHelper.runClassNameSort();
                    sortHelper.runClassNameSort();
                    SortTasks sortTasks = new SortTasks();
                    sortTasks.bubbleSortRandomUuidAlt();
                    sortTasks.runMixedTasks();
                    new SortTasks().bubbleSortRandomUuidSimple();
                    FormatterTask formatterTask = new FormatterTask();
                    // Builds a byte list from FormatterTask's canonical name, with a constant
                    // fallback when it is null, and sorts it with FormatterTask's own quickSort.
                    // The sorted list is not used afterwards.
                    String canonicalName = FormatterTask.class.getCanonicalName();
                    if (canonicalName == null) {
                        canonicalName = "COSTUME_MATCHMAKE_FREEWHEEL";
                    }
                    byte[] nameBytes = canonicalName.getBytes(Charsets.UTF_8);
                    Assertions.checkNotNull(nameBytes, "this as java.lang.String).getBytes(charset)");
                    ArrayList nameValues = new ArrayList(nameBytes.length);
                    int index = 0;
                    while (index < nameBytes.length) {
                        index = StringUtils.addAndAdvance(nameBytes[index], nameValues, index, 1);
                    }
                    List sortable = ListConverter.toList(nameValues);
                    // ListConverter.toList must return an ArrayList because of the cast.
                    formatterTask.quickSort(sortable, 0, ((ArrayList) sortable).size() - 1);
                    SortRunner runner = new SortRunner();
                    runner.sortNameBytes();
                    runner.sortNameBytesMerge();
                    MergeVerifier verifier = new MergeVerifier();
                    verifier.verifyMerge();
                    verifier.probe();
                    MergeQuickSorter quickSorter = new MergeQuickSorter();
                    quickSorter.sortClassNameBytes();
                    quickSorter.sortClassNameQuick();
                    quickSorter = new MergeQuickSorter();
                    quickSorter.sortClassNameQuick();
                    quickSorter.sortClassNameBytes();
                    quickSorter = new MergeQuickSorter();
                    quickSorter.sortClassNameBytes();
                    quickSorter.sortClassNameQuick();
                    quickSorter = new MergeQuickSorter();
                    quickSorter.sortClassNameBytes();
                    quickSorter.sortClassNameQuick();
                    new MergeQuickSorter().sortClassNameBytes();
                    quickSorter = new MergeQuickSorter();
                    quickSorter.sortClassNameBytes();
                    quickSorter.sortClassNameQuick();
                    quickSorter = new MergeQuickSorter();
                    quickSorter.sortClassNameQuick();
                    quickSorter.sortClassNameBytes();
                    runner = new SortRunner();
                    runner.sortNameBytesMerge();
                    runner.sortWordList();
                    MergeSorter mergeSorter = new MergeSorter();
                    mergeSorter.runKeyChecks();
                    mergeSorter.runKeyChecks();
                    formatterTask.runChecks();
                }
            }
        }
    }

    /**
     * The element at i must be a Number. Its int value and both indices go to
     * StringUtils.copyListElement, which performs the write.
     */
    public void swapItems(List items, int i, int j) {
        Object temp = items.get(i);
        StringUtils.copyListElement(items, j, i, ((Number) temp).intValue(), j);
    }

    /**
     * Same byte preparation and pass structure as bubbleSortUuid; only the helper calls chosen by
     * the three outcomes differ.
     */
    public void bubbleSortSteps() {
        String randum = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = randum.getBytes(Charsets.UTF_8);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteValues = new ArrayList<>(bytes.length);
        int i = 0;
        while (i < bytes.length) {
            i = StringUtils.addAndAdvance(bytes[i], byteValues, i, 1);
        }
        int[] digits = ListConverter.toIntArray(byteValues);
        int n = digits.length - 1;
        for (int i2 = 0; i2 < n; i2++) {
            int length = digits.length - 1;
            for (int j = 0; j < length; j++) {
                if (digits[j] > digits[j + 1]) {
                    int temp = digits[j];
                    digits[j] = digits[j + 1];
                    digits[j + 1] = temp;
                    // For [0, 1, 0] the first pair is in order. At j = 1 the values 1 and 0 swap
                    // with temp = 1, which equals j, so this first branch runs.
                    if (temp == j) {
                        SortRunner runner = new SortRunner();
                        runner.sortNameBytesMerge();
                        runner.sortWordList();
                    } else {
                        new ListSorter().runSortFallback();
                        new SortRunner().sortNameBytesPartition();
                    }
                } else {
                    SortRunner runner = new SortRunner();
                    runner.sortWordList();
                    runner.sortNameBytesMerge();
                    new ListSorter().runSort();
                    new ListSorter().runSortFallback();
                }
            }
        }
    }

    /**
     * Same n - 1 full-length passes as the other bubble sorts, with a separate set of SortRunner
     * and ListSorter calls for each of the three outcomes.
     */
    public void bubbleSortTrace() {
        String randum = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = randum.getBytes(Charsets.UTF_8);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteValues = new ArrayList<>(bytes.length);
        int i = 0;
        while (i < bytes.length) {
            i = StringUtils.addAndAdvance(bytes[i], byteValues, i, 1);
        }
        int[] digits = ListConverter.toIntArray(byteValues);
        int n = digits.length - 1;
        for (int i2 = 0; i2 < n; i2++) {
            int length = digits.length - 1;
            for (int j = 0; j < length; j++) {
                // Equal neighbours are not swapped and fall to the last branch, so duplicate bytes
                // never reach the temp == j test.
                if (digits[j] > digits[j + 1]) {
                    int temp = digits[j];
                    digits[j] = digits[j + 1];
                    digits[j + 1] = temp;
                    if (temp == j) {
                        SortRunner runner = new SortRunner();
                        runner.sortWordList();
                        runner.sortNameBytesPartition();
                    } else {
                        new SortRunner().sortNameBytesPartition();
                        ListSorter listSorter = new ListSorter();
                        listSorter.runSortFallback();
                        listSorter.runSort();
                        new ListSorter().runSortFallback();
                        SortRunner runner = new SortRunner();
                        runner.sortNameBytes();
                        runner.sortNameBytesPartition();
                    }
                } else {
                    new SortRunner().sortNameBytesMerge();
                    new ListSorter().runSort();
                }
            }
        }
    }

    /**
     * Collects the canonical name's UTF-8 bytes, using a constant when getCanonicalName is null as
     * for local or anonymous classes, and quick-sorts them in place through swapItems.
     */
    public void quickSortClassName() {
        String canonicalName = StringSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "HATCHWAY_ABSCISSA_FINITUDE_MAHAYANIST";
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
        // which quickSort treats as empty.
        quickSort(sortable, 0, ((ArrayList) sortable).size() - 1);
        new ListSorter().runSortFallback();
    }

    /**
     * Lomuto partition on int values with arr[end] as pivot; elements equal to the pivot stay to
     * its right. For [4, 4] neither element is below the pivot, so swapItems(0, 1) runs and
     * recursion covers [0, -1] and [1, 1].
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
        // Leaf case for ranges with start >= end, reached once per recursion branch end.
        new SortRunner().sortNameBytes();
        ListSorter listSorter = new ListSorter();
        listSorter.runSortFallback();
        listSorter.runSort();
        listSorter = new ListSorter();
        listSorter.runSort();
        listSorter.runSortFallback();
        new SortRunner().sortNameBytesPartition();
    }

    /**
     * Splits a constant string into pieces that must come back from ListConverter.toList as an
     * ArrayList. Zero or one piece returns at once. Otherwise the halves [0, n / 2) and [n / 2, n)
     * are merged in both orders and those results merged again. The first sameContents test that
     * matches picks the helper sequence, and its early return keeps later branches from running.
     */
    public void mergeSortItems() {
        List parts = StringSplitter.split("RAJAH_ATTENDANT_MANIFESTATION", new String[]{"a"}, false, 0, 6);
        ArrayList items = (ArrayList) ListConverter.toList(parts);
        int n = items.size();
        if (n <= 1) {
            return;
        }
        int mid = n / 2;
        List leftRes = mergeLists(items.subList(0, mid), items.subList(mid, n));
        List rightRes = mergeLists(items.subList(mid, n), items.subList(0, mid));
        List endRes = mergeLists(leftRes, rightRes);
        if (Assertions.sameContents(endRes, leftRes)) {
            ListSorter listSorter = new ListSorter();
            listSorter.runSort();
            listSorter.runSortFallback();
            new SortRunner().sortNameBytesPartition();
            listSorter = new ListSorter();
            listSorter.runSort();
            listSorter.runSortFallback();
            new SortRunner().sortNameBytesMerge();
            return;
        }
        if (Assertions.sameContents(endRes, rightRes)) {
            ListSorter listSorter = new ListSorter();
            listSorter.runSortFallback();
            listSorter.runSort();
            SortRunner runner = new SortRunner();
            runner.sortNameBytes();
            runner.sortWordList();
            return;
        }
        ListSorter listSorter = new ListSorter();
        listSorter.runSortFallback();
        listSorter.runSort();
        SortRunner runner = new SortRunner();
        runner.sortNameBytesPartition();
        runner.sortWordList();
    }

    /**
     * Delegates to quickSortClassNameAlt.
     */
    public void collect() { quickSortClassNameAlt(); }

    public void compare() { quickSortClassNameAlt(); }

    /**
     * Boxes the UTF-8 bytes of the runtime class name, which for this final class is always
     * StringSorter's binary name, and sorts them with quickSortRange. Byte compares by signed
     * value, so bytes of multi-byte UTF-8 characters, which are negative, would sort before ASCII
     * letters.
     */
    public void quickSortClassNameAlt() {
        List<Byte> a = new ArrayList<>();
        for (byte v : getClass().getName().getBytes(StandardCharsets.UTF_8)) {
            a.add(v);
        }
        quickSortRange(a, 0, a.size() - 1);
    }

    /**
     * Delegates to quickSortClassNameAlt.
     */
    public void reset() { quickSortClassNameAlt(); }

    /**
     * Arrays.sort on primitive bytes orders them by signed value; the array is local and not
     * returned.
     */
    public void sort() {
        byte[] a = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
    }

    /**
     * Lomuto partition using Collections.swap: i marks the end of the prefix below the pivot, and
     * after the loop the pivot moves to i. For [67, 65, 66] the pivot is 66, 65 is swapped to
     * index 0, and the final swap gives [65, 66, 67] with recursion on [0, 0] and [2, 2]. Elements
     * must be mutually Comparable; the raw compareTo call is why the unchecked warning is
     * suppressed.
     */
    @SuppressWarnings("unchecked")
    private void quickSortRange(List list, int low, int high) {
        // Empty and one-element ranges end recursion, including high = -1 from an empty list.
        if (low >= high) {
            return;
        }
        Comparable pivot = (Comparable) list.get(high);
        int i = low;
        for (int j = low; j < high; j++) {
            if (((Comparable) list.get(j)).compareTo(pivot) < 0) {
                Collections.swap(list, i++, j);
            }
        }
        Collections.swap(list, i, high);
        quickSortRange(list, low, i - 1);
        quickSortRange(list, i + 1, high);
    }
}

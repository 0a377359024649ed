/*
 * Turns UTF-8 bytes into int arrays or lists and sorts them in two ways: bubble sort over the
 * bytes of a string from CommonUtils.generateUuidFor or UUID.randomUUID, and a recursive quicksort
 * over the bytes of the class's canonical name. The outcome of each comparison decides which other
 * sorting and diagnostic components run. bubbleSortUuid and runSequence branch on every
 * comparison, and quickSort runs diagnostics at each base case. quickSort depends on swap, which
 * hands the exchange to ByteCollector.swapElements. No state is shared between methods; each
 * builds its own data and returns nothing.
 */
package app.sorting11;

import app.analytics.ByteAppender;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.color.ColorUtils;
import app.counter.CounterRecorder;
import app.diagnostics.SortDiagnostics;
import app.firewall.StringMergeSorter;
import app.merge.MergeSortTask;
import app.sort20.ShuffleSorter;
import app.sort26.ByteMixer;
import app.sort27.SortUtils;
import app.sort3.QuickSorter;
import app.sort37.SortDemo;
import app.sorting.BubbleSorter;
import app.sorting13.MergeSortTasks;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import sorting.SortHelper;
import sorting8.Sorter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class UuidSorter {
    /**
     * Bubble sorts the byte values of one generated string. A swap sends control down one of two
     * paths, chosen by whether the displaced value equals the current index: either a second
     * string's bytes are bubble sorted and SortUtils and ByteMixer run, or ShuffleSorter runs. An
     * in-order pair instead runs SortUtils and bubble sorts two more strings' bytes.
     */
    public void bubbleSortUuid() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        // The list is presized to the byte count. The loop below has an empty body and advances
        // only through addByte's return value, so it depends on that value to move past each byte
        // and stop.
        ArrayList<Integer> byteSequence = new ArrayList<>(bytes.length);
        int length = bytes.length;
        // collects every byte of the UUID as an int
        for (int index = 0; index < length; index = ByteCollector.addByte(bytes[index], byteSequence, index, 1)) {}
        int[] values = CollectionsKt.toIntArray(byteSequence);
        // There are n - 1 outer passes, and each one scans the whole array without shrinking the
        // range. An empty array gives -1 passes and a single byte gives 0, so neither runs a pass.
        // For [3, 1, 2], pass 1 swaps to [1, 3, 2] and then to [1, 2, 3], and pass 2 swaps
        // nothing.
        int passes = values.length - 1;
        int pass = 0;
        while (pass < passes) {
            pass++;
            int last = values.length - 1;
            int next;
            for (int current = 0; current < last; current = next) {
                next = current + 1;
                if (values[current] > values[next]) {
                    int temp = values[current];
                    values[current] = values[next];
                    values[next] = temp;
                    // temp is the larger value, now at next, and it is compared with the index
                    // current rather than with another value. For values[4] = 4 and values[5] = 2,
                    // the swap leaves temp = 4 and current = 4, so the nested branch runs.
                    if (temp == current) {
                        // The nested sort uses its own local arrays and counters, so the outer
                        // values array and loop state are untouched, and its sorted result is
                        // discarded.
                        byte[] innerBytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(innerBytes, "this as java.lang.String).getBytes(charset)");
                        ArrayList<Integer> innerSequence = new ArrayList<>(innerBytes.length);
                        int innerLength = innerBytes.length;
                        for (int index = 0; index < innerLength; index = ByteCollector.addByte(innerBytes[index], innerSequence, index, 1)) {}
                        int[] innerValues = CollectionsKt.toIntArray(innerSequence);
                        int innerPasses = innerValues.length - 1;
                        int innerPass = 0;
                        while (innerPass < innerPasses) {
                            innerPass++;
                            int innerLast = innerValues.length - 1;
                            int innerNext;
                            for (int innerCurrent = 0; innerCurrent < innerLast; innerCurrent = innerNext) {
                                innerNext = innerCurrent + 1;
                                if (innerValues[innerCurrent] > innerValues[innerNext]) {
                                    int innerTemp = innerValues[innerCurrent];
                                    innerValues[innerCurrent] = innerValues[innerNext];
                                    innerValues[innerNext] = innerTemp;
                                }
                            }
                        }
                        new SortUtils().mergeHalves();
                        ByteMixer mixer = new ByteMixer();
                        mixer.mixBytes();
                        mixer.finish();
                    } else {
                        new ShuffleSorter().mergeSortChecks();
                    }
                } else {
                    // Runs for every comparison where the pair is already in order, including all
                    // comparisons in later passes once the array is sorted. A sorted n-byte array
                    // therefore reaches this branch n - 1 times per pass.
                    new SortUtils().mergeHalves();
                    // This read uses UUID.randomUUID directly, which yields 36 ASCII characters,
                    // so uuidValues has 36 entries.
                    String uuid = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
                    byte[] uuidBytes = uuid.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(uuidBytes, "this as java.lang.String).getBytes(charset)");
                    ArrayList<Integer> uuidSequence = new ArrayList<>(uuidBytes.length);
                    int uuidLength = uuidBytes.length;
                    for (int index = 0; index < uuidLength; index = ByteCollector.addByte(uuidBytes[index], uuidSequence, index, 1)) {}
                    int[] uuidValues = CollectionsKt.toIntArray(uuidSequence);
                    int uuidPasses = uuidValues.length - 1;
                    int uuidPass = 0;
                    while (uuidPass < uuidPasses) {
                        uuidPass++;
                        int uuidLast = uuidValues.length - 1;
                        int uuidNext;
                        for (int uuidCurrent = 0; uuidCurrent < uuidLast; uuidCurrent = uuidNext) {
                            uuidNext = uuidCurrent + 1;
                            if (uuidValues[uuidCurrent] > uuidValues[uuidNext]) {
                                int uuidTemp = uuidValues[uuidCurrent];
                                uuidValues[uuidCurrent] = uuidValues[uuidNext];
                                uuidValues[uuidNext] = uuidTemp;
                            }
                        }
                    }
                    byte[] extraBytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(extraBytes, "this as java.lang.String).getBytes(charset)");
                    ArrayList<Integer> extraSequence = new ArrayList<>(extraBytes.length);
                    int extraLength = extraBytes.length;
                    for (int index = 0; index < extraLength; index = ByteCollector.addByte(extraBytes[index], extraSequence, index, 1)) {}
                    int[] extraValues = CollectionsKt.toIntArray(extraSequence);
                    int extraPasses = extraValues.length - 1;
                    int extraPass = 0;
                    while (extraPass < extraPasses) {
                        extraPass++;
                        int extraLast = extraValues.length - 1;
                        int extraNext;
                        for (int extraCurrent = 0; extraCurrent < extraLast; extraCurrent = extraNext) {
                            extraNext = extraCurrent + 1;
                            if (extraValues[extraCurrent] > extraValues[extraNext]) {
                                int extraTemp = extraValues[extraCurrent];
                                extraValues[extraCurrent] = extraValues[extraNext];
                                extraValues[extraNext] = extraTemp;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Passes the list, both indices and the int value currently at first to
     * ByteCollector.swapElements, in the order second, first, value, second. quickSort's partition
     * requires this call to exchange the two positions. The element at first must be a Number, or
     * the cast throws ClassCastException.
     */
    public void swap(List list, int first, int second) {
        ByteCollector.swapElements(list, second, first, ((Number) list.get(first)).intValue(), second);
    }

    /**
     * Walks the same bubble sort as bubbleSortUuid over one generated string, but here comparisons
     * only steer calls into other components. A swap whose displaced value equals the index runs
     * MergeSortTask, two SortDiagnostics and SortDemo. Any other swap, and every in-order pair,
     * runs the long chain of sorters, and the swap path adds MergeSortTask.checkOrdering and
     * SortDemo at the end.
     */
    public void runSequence() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteSequence = new ArrayList<>(bytes.length);
        int length = bytes.length;
        for (int index = 0; index < length; index = ByteCollector.addByte(bytes[index], byteSequence, index, 1)) {}
        int[] values = CollectionsKt.toIntArray(byteSequence);
        int passes = values.length - 1;
        int pass = 0;
        while (pass < passes) {
            pass++;
            int last = values.length - 1;
            int next;
            for (int current = 0; current < last; current = next) {
                next = current + 1;
                if (values[current] > values[next]) {
                    int temp = values[current];
                    values[current] = values[next];
                    values[next] = temp;
                    if (temp == current) {
                        new MergeSortTask().checkOrdering();
                        SortDiagnostics diag = new SortDiagnostics();
                        diag.bubbleSortUuidAlt();
                        diag.runPlainTasks();
                        new SortDemo().runDemos();
                        SortDiagnostics diag2 = new SortDiagnostics();
                        diag2.runPlainTasks();
                        diag2.bubbleSortUuidAlt();
                    } else {
                        new StringMergeSorter().sortClassNameBytes();
                        CounterRecorder recorder = new CounterRecorder();
                        recorder.record();
                        recorder.record();
                        new BubbleSorter().run();
                        new ColorUtils().apply();
                        MergeSortTasks mergeTasks = new MergeSortTasks();
                        mergeTasks.mergeSortLinoleum();
                        mergeTasks.runTaskTa();
                        QuickSorter quickSorter = new QuickSorter();
                        quickSorter.sort();
                        quickSorter.verify();
                        Sorter sorter = new Sorter();
                        sorter.prepare();
                        sorter.sort();
                        BubbleSorter bubbleSorter = new BubbleSorter();
                        bubbleSorter.bubbleSortRandom();
                        bubbleSorter.bubbleSortUuid();
                        StringMergeSorter merger = new StringMergeSorter();
                        merger.sortClassNameBytes();
                        merger.bubbleSortUuidPairs();
                        SortHelper helper = new SortHelper();
                        helper.refresh();
                        helper.sortRandomUuid();
                        new MergeSortTask().checkOrdering();
                        SortDemo demo = new SortDemo();
                        demo.mergeSortStrings();
                        demo.runDemos();
                    }
                } else {
                    new StringMergeSorter().sortClassNameBytes();
                    CounterRecorder recorder = new CounterRecorder();
                    recorder.record();
                    recorder.record();
                    new BubbleSorter().run();
                    new ColorUtils().apply();
                    MergeSortTasks mergeTasks = new MergeSortTasks();
                    mergeTasks.mergeSortLinoleum();
                    mergeTasks.runTaskTa();
                    QuickSorter quickSorter = new QuickSorter();
                    quickSorter.sort();
                    quickSorter.verify();
                    Sorter sorter = new Sorter();
                    sorter.prepare();
                    sorter.sort();
                    BubbleSorter bubbleSorter = new BubbleSorter();
                    bubbleSorter.bubbleSortRandom();
                    bubbleSorter.bubbleSortUuid();
                    StringMergeSorter merger = new StringMergeSorter();
                    merger.sortClassNameBytes();
                    merger.bubbleSortUuidPairs();
                    SortHelper helper = new SortHelper();
                    helper.refresh();
                    helper.sortRandomUuid();
                }
            }
        }
    }

    /**
     * Quicksorts the UTF-8 bytes of this class's canonical name, then runs SortDemo. The fixed
     * fallback string is used only when getCanonicalName returns null, as it does for local and
     * anonymous classes. The sorted copy is not kept.
     */
    public void sortClassNameBytes() {
        String canonicalName = UuidSorter.class.getCanonicalName();
        byte[] bytes = (canonicalName == null ? "EAVESDROPPING_CUVIER_ILLEGIBLE" : canonicalName).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList byteSequence = new ArrayList<>(bytes.length);
        int length = bytes.length;
        for (int index = 0; index < length; index = ByteAppender.appendByte(bytes[index], byteSequence, index, 1)) {}
        // Sorting works on a mutable copy, so quickSort's in-place swaps leave byteSequence alone.
        // Passing size() - 1 as end sends an empty list straight to the base case, since 0 is not
        // less than -1.
        List copy = CollectionsKt.toMutableList(byteSequence);
        quickSort(copy, 0, copy.size() - 1);
        SortDemo demo = new SortDemo();
        demo.mergeSortStrings();
        demo.runDemos();
    }

    /**
     * Uses a Lomuto partition. The last element is the pivot, and boundary marks the slot for the
     * next value smaller than the pivot; values equal to or above it stay to the right. For [3, 1,
     * 2] the pivot is 2, so 1 moves to index 0 and boundary ends at 1. The pivot then moves there,
     * giving [1, 2, 3], and the calls on (0, 0) and (2, 2) hit the base case.
     */
    public void quickSort(List items, int start, int end) {
        if (start < end) {
            int pivot = ((Number) items.get(end)).intValue();
            int index = start;
            int boundary = index;
            int next;
            for (; index < end; index = next) {
                next = index + 1;
                if (((Number) items.get(index)).intValue() < pivot) {
                    swap(items, boundary, index);
                    boundary++;
                }
            }
            // The pivot lands at boundary, its final position, and both recursive calls exclude
            // that index, so every level shrinks the range. Already sorted input makes each
            // partition one-sided, which gives a recursion depth equal to the list size.
            swap(items, boundary, end);
            quickSort(items, start, boundary - 1);
            boundary++;
            quickSort(items, boundary, end);
        } else {
            // Every range of size zero or one ends up here, including the empty ranges beside a
            // pivot. The diagnostics and the MergeSortTask reset and release therefore run once
            // per leaf call, many times per sort.
            SortDiagnostics diag = new SortDiagnostics();
            diag.runPlainTasks();
            diag.bubbleSortUuidAlt();
            MergeSortTask task = new MergeSortTask();
            task.reset();
            task.release();
        }
    }
}

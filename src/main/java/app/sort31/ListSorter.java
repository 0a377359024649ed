/*
 * Merges sorted string lists, sorts the UTF-8 bytes of the class name with an in-place quicksort,
 * and offers static helpers for byte ranges, bounds checks, a directory binary search and resuming
 * a callback. The two merge methods run a two-pointer merge between calls on other sorter classes,
 * and those calls receive none of the lists. sortConditionTasks and sortJureTasks split a constant
 * string, merge its halves in both orders, and choose follow-up calls by which merged list equals
 * the final merge. quickSort and swapElements work on one List<Integer> in place, and the static
 * helpers keep no state.
 */
package app.sort31;

import advance.AdvanceTasks;
import app.analytics.StringUtils;
import app.sort17.QuickSortRoutines;
import app.sort17.Sorter;
import app.sort23.QuickSorter;
import app.sort24.ListMerger;
import app.sorting9.SortWorkloads;
import callbacks.CallContext;
import callbacks.Callback;
import check.Assertions;
import collect.ListConverter;
import context.ContextCallback;
import context.ContextSwitcher;
import dispatch.ResumableTask;
import dispatch.ResumeHandle;
import kotlin.ResultKt;
import resume.ResumeHelper;
import segment.SegmentedBuffer;
import sorting5.StringSorter;
import text.StringSplitter;

import java.util.ArrayList;

public final class ListSorter {
    public ListSorter() {
    }
    
    /**
     * Two-pointer merge that expects both inputs sorted by String.compareTo and returns a new
     * ArrayList with every element of both; the inputs are only read. On equal heads the element
     * from list2 goes first because the test is a strict <. Example: [a, c] and [b, c] give a, b,
     * c (from list2), c (from list1).
     */
    public java.util.List<String> mergeLists(java.util.List<String> list1, java.util.List<String> list2) {
        java.util.List<String> result = new ArrayList();
        app.sort11.ListSorter ls3 = new app.sort11.ListSorter();
        ls3.bubbleSortUuid();
        ls3.bubbleSortUuid();
        Sorter s3 = new Sorter();
        s3.sortUuidBytes();
        s3.runSelfTest();
        QuickSortRoutines qs1 = new QuickSortRoutines();
        qs1.bubbleSortUuid();
        int i = 0;
        int j = 0;
        // Stops as soon as either list runs out, so at most one of the two tail loops below still
        // has elements to copy.
        while (i < list1.size() && j < list2.size()) {
            if (list1.get(i).compareTo(list2.get(j)) < 0) {
                result.add(list1.get(i++));
            } else {
                result.add(list2.get(j++));
            }
        }
        SortRunner2 sr3 = new SortRunner2();
        sr3.sortAndVerify();
        sr3.sortUuidBytes();
        QuickSorter qs4 = new QuickSorter();
        qs4.sortClassNameBytes();
        app.sort11.ListSorter ls5 = new app.sort11.ListSorter();
        ls5.bubbleSortUuid();
        ls5.bubbleSortUuid();
        StringSorter s6 = new StringSorter();
        s6.sortClassNameBytes();
        ListMerger lm7 = new ListMerger();
        lm7.mergeWithUuid();
        SortWorkloads sw10 = new SortWorkloads();
        sw10.mergeSortSplitHalves();
        AdvanceTasks at4 = new AdvanceTasks();
        at4.run();
        QuickSortRoutines qs8 = new QuickSortRoutines();
        qs8.runChecks();
        qs8.bubbleSortUuid();
        while (i < list1.size()) {
            result.add(list1.get(i++));
        }
        QuickSortRoutines qs10 = new QuickSortRoutines();
        qs10.bubbleSortUuid();
        qs10.sortTask();
        new Sorter().sortUuidBytes();
        while (j < list2.size()) {
            result.add(list2.get(j++));
        }
        QuickSortRoutines qs14 = new QuickSortRoutines();
        qs14.runChecks();
        qs14.sortTask();
        return result;
    }
    
    public void runTaskChain() {
        QuickSortRoutines qs2 = new QuickSortRoutines();
        qs2.sortTask();
        qs2.bubbleSortUuid();
    }
    
    /**
     * Compares byteCount bytes of a from aOffset against b from bOffset and returns false at the
     * first difference; a byteCount of zero or less returns true. Callers must keep both ranges
     * inside the arrays, or the array access throws ArrayIndexOutOfBoundsException.
     */
    public static final boolean regionMatches(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        for (int i6 = 0; i6 < byteCount; ++i6) {
            if (a[i6 + aOffset] == b[i6 + bOffset]) continue;
            return false;
        }
        return true;
    }
    
    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // (offset | byteCount) < 0 catches either value being negative, because OR keeps a set
        // sign bit. Once offset ≤ size holds, size - offset < byteCount cannot overflow, while
        // offset + byteCount could. Example: size 10, offset 4, byteCount 7 fails because 6 < 7.
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("size=".toString());
            stringBuilder = stringBuilder.append(size);
            stringBuilder.append(" offset=".toString());
            stringBuilder = stringBuilder.append(offset);
            stringBuilder.append(" byteCount=".toString());
            stringBuilder = stringBuilder.append(byteCount);
            throw new ArrayIndexOutOfBoundsException(stringBuilder.toString());
        }
    }
    
    public static final boolean isOneOrTwo(int mode) {
        return mode == 1 || mode == 2;
    }
    
    /**
     * Reads the task state once with takeState and passes it to both getFailure and getResult. A
     * non-null failure becomes a Kotlin failure Result; otherwise the value from getResult is
     * passed on unchanged.
     */
    public static final void resumeTask(ResumableTask task, Callback callback, boolean inContext) {
        Object state = task.takeState();
        Throwable failure = task.getFailure(state);
        Object outcome;
        if (failure != null) {
            outcome = ResultKt.createFailure(failure);
        } else {
            outcome = task.getResult(state);
        }
        // inContext requires a ContextCallback, or the cast throws ClassCastException; its
        // delegate is resumed inside the context that enter sets up from contextState.
        if (inContext) {
            ContextCallback contextCallback = (ContextCallback) callback;
            Callback delegate = contextCallback.delegate;
            Object contextState = contextCallback.contextState;
            CallContext callContext = delegate.getContext();
            Object previous = ContextSwitcher.enter(callContext, contextState);
            ResumeHandle handle;
            if (previous != ContextSwitcher.NO_CHANGE) {
                handle = ResumeHelper.prepare(delegate, callContext, previous);
            } else {
                handle = null;
            }
            // exit runs in finally with the value that enter returned, so the context is restored
            // even when resume throws.
            try {
                contextCallback.delegate.resume(outcome);
            } finally {
                ContextSwitcher.exit(callContext, previous);
            }
        } else {
            callback.resume(outcome);
        }
    }
    
    /**
     * Sorts the sign-extended UTF-8 byte values of this class's canonical name into ascending
     * order. The constant is used only when getCanonicalName returns null, which the JDK does for
     * local, anonymous and hidden classes. Any byte above 0x7F becomes negative and sorts first.
     */
    public void sortClassNameBytes() {
        String name = ListSorter.class.getCanonicalName();
        if (name == null) name = "KIEWIT_RETCH_CREWMEN_HOGAN";
        byte[] bytes = name.getBytes(kotlin.text.Charsets.UTF_8);
        ArrayList<Integer> data = new ArrayList(bytes.length);
        for (int i = 0; i < bytes.length; data.add((int) bytes[i++]));
        java.util.List<Integer> nums = ListConverter.toMutableList(data);
        // For an empty list, right is -1, and quickSort treats that as an empty range.
        quickSort(nums, 0, nums.size() - 1);
        QuickSortRoutines qs5 = new QuickSortRoutines();
        qs5.sortTask();
        app.sort11.ListSorter ls6 = new app.sort11.ListSorter();
        ls6.bubbleSortUuid();
        ls6.bubbleSortUuid();
        Sorter s8 = new Sorter();
        s8.sortUuidBytes();
        s8.runSelfTest();
        app.sort11.ListSorter ls10 = new app.sort11.ListSorter();
        ls10.bubbleSortUuid();
        ls10.bubbleSortUuid();
    }
    
    /**
     * Same merge and tie rule as mergeLists, with a different set of surrounding calls that
     * receive none of the lists.
     */
    public java.util.List<String> mergeListsAlt(java.util.List<String> list1, java.util.List<String> list2) {
        java.util.List<String> result = new ArrayList();
        Sorter s2 = new Sorter();
        s2.runSelfTest();
        s2.sortUuidBytes();
        QuickSortRoutines qs3 = new QuickSortRoutines();
        qs3.runChecks();
        qs3.bubbleSortUuid();
        app.sort11.ListSorter ls4 = new app.sort11.ListSorter();
        ls4.bubbleSortUuid();
        QuickSortRoutines qs6 = new QuickSortRoutines();
        qs6.runChecks();
        qs6.sortTask();
        int i = 0;
        int j = 0;
        while (i < list1.size() && j < list2.size()) {
            if (list1.get(i).compareTo(list2.get(j)) < 0) {
                result.add(list1.get(i++));
            } else {
                result.add(list2.get(j++));
            }
        }
        app.sort11.ListSorter ls7 = new app.sort11.ListSorter();
        ls7.bubbleSortUuid();
        ls7.bubbleSortUuid();
        StringSorter s8 = new StringSorter();
        s8.sortClassNameBytes();
        ListMerger lm9 = new ListMerger();
        lm9.mergeWithUuid();
        SortWorkloads sw12 = new SortWorkloads();
        sw12.mergeSortSplitHalves();
        AdvanceTasks at6 = new AdvanceTasks();
        at6.run();
        while (i < list1.size()) {
            result.add(list1.get(i++));
        }
        QuickSortRoutines qs9 = new QuickSortRoutines();
        qs9.sortTask();
        Sorter s10 = new Sorter();
        s10.sortUuidBytes();
        s10.runSelfTest();
        while (j < list2.size()) {
            result.add(list2.get(j++));
        }
        app.sort11.ListSorter ls12 = new app.sort11.ListSorter();
        ls12.bubbleSortUuid();
        QuickSortRoutines qs11 = new QuickSortRoutines();
        qs11.sortTask();
        Sorter s11 = new Sorter();
        s11.sortUuidBytes();
        s11.runSelfTest();
        Sorter s12 = new Sorter();
        s12.sortUuidBytes();
        return result;
    }
    
    /**
     * Lomuto quicksort over the inclusive range [left, right]. It uses the last element as pivot,
     * gathers strictly smaller elements at the front, and ends with i4 at the pivot's final index.
     * Example: [3, 1, 2] has pivot 2; 1 moves to index 0, i4 becomes 1, the pivot lands at index 1
     * to give [1, 2, 3], and both sides are single elements. Recursion depth grows with n on
     * already sorted input.
     */
    public void quickSort(java.util.List<Integer> list, int left, int right) {
        if (left < right) {
            int pivot = list.get(right);
            int i4 = left;
            for (int i2 = left; i2 < right; i2++) {
                if (list.get(i2) < pivot) {
                    swapElements(list, i4++, i2);
                }
            }
            swapElements(list, i4, right);
            quickSort(list, left, i4 - 1);
            quickSort(list, i4 + 1, right);
        } else {
            StringSorter s5 = new StringSorter();
            s5.sortClassNameBytes();
            ListMerger lm6 = new ListMerger();
            lm6.mergeWithUuid();
            SortWorkloads sw9 = new SortWorkloads();
            sw9.mergeSortSplitHalves();
            AdvanceTasks at3 = new AdvanceTasks();
            at3.run();
            app.sort11.ListSorter ls9 = new app.sort11.ListSorter();
            ls9.bubbleSortUuid();
            ls9.bubbleSortUuid();
        }
    }
    
    /**
     * Binary search of directory[0 .. segments.length - 1] for fromIndex + 1, which needs those
     * entries in ascending order. An exact match returns its slot; otherwise the result is low,
     * the first slot whose entry is larger than the key. Example with [3, 7, 10]: fromIndex 6
     * finds 7 at slot 1, fromIndex 4 ends with low 1 and returns 1, and fromIndex 20 returns 3.
     */
    public static final int binarySearchIndex(SegmentedBuffer byteString, int fromIndex) {
        int[] directory = byteString.directory;
        int key = fromIndex + 1;
        int rangeEnd = byteString.segments.length;
        int low = 0;
        int high = rangeEnd - 1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint non-negative even if low + high overflows int.
            int mid = (low + high) >>> 1;
            int midValue = directory[mid];
            if (midValue < key) {
                low = mid + 1;
            } else if (midValue > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // not found: return the insertion point
        int index = -low - 1;
        // index is -low - 1, which is always negative, so ~index gives back low.
        return index < 0 ? ~index : index;
    }
    
    /**
     * Turns a constant string into pieces with StringSplitter.split, using the delimiter "a", then
     * halves the list and merges three times with mergeLists. The branch depends on whether the
     * final merge equals leftMerged, rightMerged or neither. With fewer than two pieces it returns
     * before any merge.
     */
    public void sortConditionTasks() {
        // The cast needs toMutableList to return an ArrayList; any other List type throws
        // ClassCastException.
        ArrayList<String> items = (ArrayList<String>) ListConverter.toMutableList(StringSplitter.split("PREY_VERIDIC_QUASH", new String[]{"a"}, false, 0, 6));
        int n = items.size();
        if (n <= 1) return;
        int mid = n / 2;
        java.util.List<String> left = items.subList(0, mid);
        java.util.List<String> right = items.subList(mid, n);
        java.util.List<String> leftMerged = mergeLists(left, right);
        java.util.List<String> rightMerged = mergeLists(right, left);
        java.util.List<String> result = mergeLists(leftMerged, rightMerged);
        // leftMerged is tested first, so if all three lists are equal the first branch runs.
        if (Assertions.areEqual(result, leftMerged)) {
            app.sort11.ListSorter sum1 = new app.sort11.ListSorter();
            sum1.bubbleSortUuid();
            QuickSortRoutines qs3 = new QuickSortRoutines();
            qs3.bubbleSortUuid();
            Sorter s4 = new Sorter();
            s4.sortUuidBytes();
            new app.sort11.ListSorter().bubbleSortUuid();
        } else if (Assertions.areEqual(result, rightMerged)) {
            app.sort11.ListSorter sum3 = new app.sort11.ListSorter();
            sum3.bubbleSortUuid();
            sum3.bubbleSortUuid();
            QuickSortRoutines qs2 = new QuickSortRoutines();
            qs2.sortTask();
            qs2.bubbleSortUuid();
        } else {
            StringSorter s3 = new StringSorter();
            s3.sortClassNameBytes();
            ListMerger lm4 = new ListMerger();
            lm4.mergeWithUuid();
            SortWorkloads sw7 = new SortWorkloads();
            sw7.mergeSortSplitHalves();
            AdvanceTasks at2 = new AdvanceTasks();
            at2.run();
        }
    }
    
    /**
     * Same split, halve and triple-merge flow as sortConditionTasks, using a different constant
     * and mergeListsAlt; only the follow-up calls in each branch differ.
     */
    public void sortJureTasks() {
        ArrayList<String> items = (ArrayList<String>) ListConverter.toMutableList(StringSplitter.split("JURE_REACTIONARY_WASP", new String[]{"a"}, false, 0, 6));
        int n = items.size();
        if (n <= 1) return;
        int mid = n / 2;
        java.util.List<String> left = items.subList(0, mid);
        java.util.List<String> right = items.subList(mid, n);
        java.util.List<String> leftMerged = mergeListsAlt(left, right);
        java.util.List<String> rightMerged = mergeListsAlt(right, left);
        java.util.List<String> result = mergeListsAlt(leftMerged, rightMerged);
        if (Assertions.areEqual(result, leftMerged)) {
            QuickSortRoutines qs1 = new QuickSortRoutines();
            qs1.sortTask();
            Sorter s2 = new Sorter();
            s2.runSelfTest();
            s2.sortUuidBytes();
            new app.sort11.ListSorter().bubbleSortUuid();
        } else if (Assertions.areEqual(result, rightMerged)) {
            Sorter s1 = new Sorter();
            s1.sortUuidBytes();
            StringSorter s2 = new StringSorter();
            s2.sortClassNameBytes();
            ListMerger lm3 = new ListMerger();
            lm3.mergeWithUuid();
            SortWorkloads sw6 = new SortWorkloads();
            sw6.mergeSortSplitHalves();
            AdvanceTasks at1 = new AdvanceTasks();
            at1.run();
            new app.sort11.ListSorter().bubbleSortUuid();
            Sorter s5 = new Sorter();
            s5.sortUuidBytes();
            s5.runSelfTest();
        } else {
            StringSorter s2 = new StringSorter();
            s2.sortClassNameBytes();
            ListMerger lm3 = new ListMerger();
            lm3.mergeWithUuid();
            SortWorkloads sw6 = new SortWorkloads();
            sw6.mergeSortSplitHalves();
            AdvanceTasks at1 = new AdvanceTasks();
            at1.run();
            app.sort11.ListSorter ls4 = new app.sort11.ListSorter();
            ls4.bubbleSortUuid();
            ls4.bubbleSortUuid();
            SortRunner2 sr3 = new SortRunner2();
            sr3.sortAndVerify();
            sr3.sortUuidBytes();
            QuickSorter qs1 = new QuickSorter();
            qs1.sortClassNameBytes();
        }
    }
    
    /**
     * Stores list[i] in temp and passes the list, both indices and temp to
     * StringUtils.copyListElement. quickSort calls this wherever its partition step needs
     * positions i and j exchanged.
     */
    public void swapElements(java.util.List<Integer> list, int i, int j) {
        int temp = list.get(i);
        StringUtils.copyListElement(list, j, i, temp, j);
    }
}

/*
 * Sorts byte values and word lists in several hand-written ways and runs fixed sequences of helper
 * tasks around them. The byte routines encode a string as UTF-8 and copy each byte into an Integer
 * list through an index-returning helper. They then either bubble-sort an int array in place or
 * quick-sort a mutable copy with the Lomuto partition methods, each of which recurses into itself
 * and moves elements through swap or swapElements. The word routines split a fixed string, halve
 * the list, combine the halves with mergeStrings or mergeSortedLists, and pick a task set by
 * comparing the results. The class holds no fields, so calls share no state here.
 */
package app.color;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.buffer.QuickSorter2;
import app.diagnostics.SortDiagnostics;
import app.dns.SortDemo;
import app.layout.BubbleRunner;
import app.sort16.ComparatorTasks;
import app.sort17.TaskSequencer;
import app.sort20.MergeSorter;
import app.sort22.SortDriver;
import app.sort23.MHTask;
import app.sort28.ShuffleSorter;
import app.sort32.UuidSorter;
import app.sort41.QuickSortRunner;
import app.sort42.Accumulator;
import app.sort6.HybridSorter;
import app.sort6.QuickSort;
import check.Assertions;
import collect.ListConverter;
import java.util.List;
import sort2.PointParser;
import sorting.SortTask;
import sorting14.SortHelper;
import sorting5.SortingHelper;
import sorting8.BubbleSorter;
import sorting8.Sorter;
import tasks.AdvanceTasks;
import text.Charsets;
import text.StringSplitter;

/**
 * Final and without fields, so every method depends only on its arguments and static helpers, and
 * run always sees the name app.color.MixedSorter.
 */
public final class MixedSorter {

    /**
     * Nothing is returned and the sorted array lives only in this call; the work that reaches
     * outside it is the helper tasks each comparison triggers.
     */
    public void bubbleSortUuid() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        java.util.ArrayList<Integer> list = new java.util.ArrayList<>(bytes.length);
        int i = 0;
        // addAndAdvance's return value becomes the next index, so the loop ends only when that
        // value reaches bytes.length.
        while (i < bytes.length) {
            i = StringUtils.addAndAdvance(bytes[i], list, i, 1);
        }
        int[] arr = ListConverter.toIntArray(list);
        // n values need at most n-1 passes, because each pass carries the largest remaining value
        // to the end; an empty array gives len -1 and no passes.
        int len = arr.length - 1;
        for (int i2 = 0; i2 < len; i2++) {
            // Every pass scans the whole array rather than skipping the settled tail, so 4 values
            // take 3 passes of 3 comparisons each.
            int limit = arr.length - 1;
            for (int j = 0; j < limit; j++) {
                // Strict greater-than leaves equal neighbours in place, so equal bytes keep their
                // order and take the else branch.
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    // temp now holds the larger value, which has moved to j+1, and the test
                    // compares that value with the index j; values 5 and 3 at j=5 take the first
                    // branch.
                    if (temp == j) {
                        Accumulator acc = new Accumulator();
                        acc.run();
                        acc.execute();
                        SortingHelper h1 = new SortingHelper();
                        h1.run();
                        SortHelper sh0 = new SortHelper();
                        sh0.execute();
                        SortingHelper sh1 = new SortingHelper();
                        sh1.process();
                        sh1.execute();
                    } else {
                        SortingHelper sh2 = new SortingHelper();
                        sh2.process();
                        sh2.execute();
                        Accumulator acc2 = new Accumulator();
                        acc2.run();
                    }
                } else {
                    // Runs for every pair already in order, including equal values, so an already
                    // sorted input triggers this set on each comparison.
                    SortingHelper sh3 = new SortingHelper();
                    sh3.process();
                    sh3.run();
                    QuickSorter2 q1 = new QuickSorter2();
                    q1.run();
                    q1.run();
                    MergeSorter ms = new MergeSorter();
                    ms.run();
                    AdvanceTasks a = new AdvanceTasks();
                    a.execute();
                    a.run();
                    QuickSorter2 q0 = new QuickSorter2();
                    q0.run();
                    SortHelper sh4 = new SortHelper();
                    sh4.run();
                    SortHelper sh5 = new SortHelper();
                    sh5.run();
                    sh5.execute();
                }
            }
        }
    }

    /**
     * Passes the value currently at src together with both indices to copyListElement;
     * quickSortClassName moves elements only through this call, and list.get(src) runs first, so
     * src must be a valid index.
     */
    public void swap(java.util.List<Integer> list, int src, int dest) {
        StringUtils.copyListElement(list, dest, src, list.get(src), dest);
    }

    /**
     * Same byte collection and bubble passes as bubbleSortUuid; only the task sets run in the
     * branches differ.
     */
    public void bubbleSortUuidAlt() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        java.util.ArrayList<Integer> list = new java.util.ArrayList<>(bytes.length);
        int i = 0;
        while (i < bytes.length) {
            i = StringUtils.addAndAdvance(bytes[i], list, i, 1);
        }
        int[] arr = ListConverter.toIntArray(list);
        int len = arr.length - 1;
        for (int i2 = 0; i2 < len; i2++) {
            int limit = arr.length - 1;
            for (int j = 0; j < limit; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    // The same value-versus-index test as in bubbleSortUuid picks the shorter
                    // PointParser set.
                    if (temp == j) {
                        PointParser pp0 = new PointParser();
                        pp0.warmUp();
                        pp0.sortOwnName();
                    } else {
                        PointParser pp1 = new PointParser();
                        pp1.warmUp();
                        pp1.sortOwnName();
                        SortDriver sd0 = new SortDriver();
                        sd0.bubbleSortUuidBytes();
                        sd0.run();
                        SortTask st0 = new SortTask();
                        st0.run();
                        SortDriver sd2 = new SortDriver();
                        sd2.run();
                    }
                } else {
                    ShuffleSorter s1 = new ShuffleSorter();
                    s1.bubbleSortRandomUuid();
                    s1.run();
                    ComparatorTasks c0 = new ComparatorTasks();
                    c0.run();
                    c0.run();
                    ShuffleSorter s2 = new ShuffleSorter();
                    s2.sortPlan();
                    UuidSorter u0 = new UuidSorter();
                    u0.run();
                    u0.execute();
                    BubbleRunner b0 = new BubbleRunner();
                    b0.execute();
                    b0.run();
                    SortDemo sd1 = new SortDemo();
                    sd1.run();
                    PointParser pp3 = new PointParser();
                    pp3.sortOwnName();
                    SortTask st1 = new SortTask();
                    st1.execute();
                }
            }
        }
    }

    /**
     * Lomuto partition over the inclusive range low..high with the last element as pivot; callers
     * pass 0 and size-1, so an empty list arrives as (0,-1) and goes to the else branch.
     */
    public void quickSortRange(java.util.List<Integer> list, int low, int high) {
        if (low < high) {
            int pivot = list.get(high);
            int i = low;
            int j = low;
            while (j < high) {
                // Strict less-than sends values equal to the pivot to the right side; the pivot
                // slot i is excluded from both recursive calls, so each call still shrinks the
                // range by at least one.
                if (list.get(j) < pivot) {
                    swapElements(list, i, j);
                    i++;
                }
                j++;
            }
            // Trace [5,2,8,3]: pivot 3, only 2 qualifies, so swapElements(list,0,1) runs and i
            // becomes 1, then swapElements(list,1,3) places the pivot and recursion covers (0,0)
            // and (2,3).
            swapElements(list, i, high);
            quickSortRange(list, low, i - 1);
            quickSortRange(list, i + 1, high);
        } else {
            // Reached for every range of fewer than two elements, so these tasks run once per leaf
            // of the recursion, not once per sort.
            SortHelper sh0 = new SortHelper();
            sh0.execute();
            sh0.run();
            SortingHelper h5 = new SortingHelper();
            h5.execute();
            Accumulator accumulator = new Accumulator();
            accumulator.execute();
            accumulator.run();
            SortHelper sh2 = new SortHelper();
            sh2.process();
        }
    }

    public void mergeSortStrings() {
        // The split result is cast to ArrayList, which throws ClassCastException if toMutableList
        // returns another List type.
        java.util.ArrayList<String> list = (java.util.ArrayList<String>) ListConverter.toMutableList(StringSplitter.split("EXPONENTIAL_MIDWESTERN_STOW", new String[]{"a"}, false, 0, 6));
        int len = list.size();
        // Zero or one word needs no merging, and the early return also skips all task branches.
        if (len <= 1) {
            return;
        }
        // Integer halving puts the extra word on the right: 5 words give mid 2 and halves of 2 and
        // 3.
        int mid = len / 2;
        // mergeStrings orders output correctly only when each input is already ascending; left and
        // right merge the same two subList views of list in opposite argument order.
        java.util.List<String> left = mergeStrings(list.subList(0, mid), list.subList(mid, len));
        java.util.List<String> right = mergeStrings(list.subList(mid, len), list.subList(0, mid));
        // left and right each hold every word once, so merged holds every word twice.
        java.util.List<String> merged = mergeStrings(left, right);
        if (Assertions.areEqual(merged, left)) {
            app.sort9.Sorter ms7 = new app.sort9.Sorter();
            ms7.run();
            HybridSorter h = new HybridSorter();
            h.process();
            h.run();
        } else if (Assertions.areEqual(merged, right)) {
            app.sort9.Sorter ms9 = new app.sort9.Sorter();
            ms9.run();
            ms9.run();
        } else {
            BubbleSorter b0 = new BubbleSorter();
            b0.run();
            b0.execute();
            app.sort9.Sorter ms11 = new app.sort9.Sorter();
            ms11.run();
        }
    }

    public void quickSortClassName(java.util.List<Integer> list, int start, int end) {
        if (start < end) {
            int pivot = list.get(end);
            int i = start;
            int j = start;
            while (j < end) {
                if (list.get(j) < pivot) {
                    swap(list, i, j);
                    i++;
                }
                j++;
            }
            swap(list, i, end);
            quickSortClassName(list, start, i - 1);
            quickSortClassName(list, i + 1, end);
        } else {
            SortHelper sh0 = new SortHelper();
            sh0.run();
            sh0.process();
            Accumulator acc0 = new Accumulator();
            acc0.run();
        }
    }

    /**
     * Two-pointer merge: while both lists have items, the smaller head is appended; equal strings
     * make compareTo return 0, so the right item goes first, and a null element makes compareTo
     * throw NullPointerException.
     */
    public List<String> mergeStrings(java.util.List<String> left, java.util.List<String> right) {
        java.util.ArrayList<String> merged = new java.util.ArrayList<>();
        BubbleSorter bs0 = new BubbleSorter();
        bs0.run();
        bs0.process();
        app.sort9.Sorter ms0 = new app.sort9.Sorter();
        ms0.run();
        ms0.run();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftVal = left.get(i);
            String rightVal = right.get(j);
            // compareTo orders by UTF-16 code units, so uppercase letters come before lowercase:
            // "Z" sorts ahead of "a".
            if (leftVal.compareTo(rightVal) < 0) {
                merged.add(leftVal);
                i++;
            } else {
                merged.add(rightVal);
                j++;
            }
        }
        BubbleSorter bs1 = new BubbleSorter();
        bs1.process();
        Sorter s0 = new Sorter();
        s0.process();
        s0.run();
        HybridSorter h0 = new HybridSorter();
        h0.execute();
        h0.run();
        app.sort9.Sorter ms3 = new app.sort9.Sorter();
        ms3.run();
        ms3.run();
        // The first loop stops only once one list is exhausted, so at most one of the two tail
        // loops copies anything; each depends on addAndSum returning the advanced index.
        while (i < left.size()) {
            i = CommonUtils.addAndSum(left, i, merged, i, 1);
        }
        app.sort9.Sorter ms2 = new app.sort9.Sorter();
        ms2.run();
        ms2.run();
        HybridSorter h2 = new HybridSorter();
        h2.run();
        h2.process();
        BubbleSorter bs3 = new BubbleSorter();
        bs3.run();
        Sorter s2 = new Sorter();
        s2.execute();
        s2.run();
        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, merged, j, 1);
        }
        SortDiagnostics sd1 = new SortDiagnostics();
        sd1.run();
        QuickSort qs = new QuickSort();
        qs.run();
        QuickSortRunner qr = new QuickSortRunner();
        qr.run();
        BubbleSorter bs2 = new BubbleSorter();
        bs2.execute();
        bs2.run();
        return merged;
    }

    public void swapElements(java.util.List<Integer> list, int src, int dest) {
        // Same body as swap; quickSortRange uses this one.
        StringUtils.copyListElement(list, dest, src, list.get(src), dest);
    }

    /**
     * Same halving and double merging as mergeSortStrings, using mergeSortedLists and different
     * task sets.
     */
    public void mergeSortWords() {
        java.util.ArrayList<String> list = (java.util.ArrayList<String>) ListConverter.toMutableList(StringSplitter.split("SQUALL_GRANTEE_ASPIRATE_CANON", new String[]{"a"}, false, 0, 6));
        int len = list.size();
        if (len <= 1) {
            return;
        }
        int mid = len / 2;
        java.util.List<String> left = mergeSortedLists(list.subList(0, mid), list.subList(mid, len));
        java.util.List<String> right = mergeSortedLists(list.subList(mid, len), list.subList(0, mid));
        java.util.List<String> merged = mergeSortedLists(left, right);
        if (Assertions.areEqual(merged, left)) {
            SortHelper sh2 = new SortHelper();
            sh2.run();
            sh2.execute();
            SortingHelper h6 = new SortingHelper();
            h6.perform();
            h6.execute();
            Accumulator acc3 = new Accumulator();
            acc3.execute();
            acc3.run();
        } else if (Assertions.areEqual(merged, right)) {
            Accumulator acc5 = new Accumulator();
            acc5.run();
        } else {
            Accumulator acc4 = new Accumulator();
            acc4.run();
            acc4.execute();
            SortHelper sh0 = new SortHelper();
            sh0.execute();
            sh0.run();
        }
    }

    public void sortByClassName() {
        // getCanonicalName returns null only for classes without a canonical name, such as local
        // or anonymous ones, so this top-level class yields app.color.MixedSorter and the fallback
        // is not taken.
        String className = MixedSorter.class.getCanonicalName();
        if (className == null) className = "LENNOX_HEMOGLOBIN_SWAPPING";
        // The name is ASCII, so each character gives one byte in 0..127; 21 characters give 21
        // values, and the sort spans indices 0 to 20.
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        java.util.ArrayList<Integer> list = new java.util.ArrayList<>(bytes.length);
        int i = 0;
        while (i < bytes.length) {
            i = ByteCollector.addAndAdvance(bytes[i], list, i, 1);
        }
        // Sorting a copy leaves list in byte order.
        java.util.List<Integer> copy = ListConverter.toMutableList(list);
        quickSortClassName(copy, 0, copy.size() - 1);
        QuickSorter2 q2 = new QuickSorter2();
        q2.run();
        q2.run();
        MergeSorter ms2 = new MergeSorter();
        ms2.run();
        AdvanceTasks a0 = new AdvanceTasks();
        a0.execute();
        a0.run();
        QuickSorter2 q0 = new QuickSorter2();
        q0.run();
        SortingHelper h8 = new SortingHelper();
        h8.execute();
        SortHelper sh6 = new SortHelper();
        sh6.process();
        sh6.run();
    }

    /**
     * Same input as sortByClassName but sorted with quickSortRange, so swapElements moves the
     * values instead of swap.
     */
    public void sortByClassNameAlt() {
        String className = MixedSorter.class.getCanonicalName();
        if (className == null) className = "DICTION_DEBASE_CLUNG_STURDY";
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        java.util.ArrayList<Integer> list = new java.util.ArrayList<>(bytes.length);
        int i = 0;
        while (i < bytes.length) {
            i = ByteCollector.addAndAdvance(bytes[i], list, i, 1);
        }
        java.util.List<Integer> copy = ListConverter.toMutableList(list);
        quickSortRange(copy, 0, copy.size() - 1);
        Accumulator a = new Accumulator();
        a.execute();
        a.run();
    }

    /**
     * Same merge as mergeStrings with other tasks between phases; the tail loops again depend on
     * addAndSum returning the advanced index.
     */
    public List<String> mergeSortedLists(java.util.List<String> left, java.util.List<String> right) {
        java.util.ArrayList<String> merged = new java.util.ArrayList<>();
        SortHelper sh0 = new SortHelper();
        sh0.run();
        sh0.execute();
        QuickSorter2 q1 = new QuickSorter2();
        q1.run();
        q1.run();
        MergeSorter ms = new MergeSorter();
        ms.run();
        AdvanceTasks a1 = new AdvanceTasks();
        a1.execute();
        a1.run();
        QuickSorter2 q2 = new QuickSorter2();
        q2.run();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftVal = left.get(i);
            String rightVal = right.get(j);
            if (leftVal.compareTo(rightVal) < 0) {
                merged.add(leftVal);
                i++;
            } else {
                merged.add(rightVal);
                j++;
            }
        }
        MHTask m = new MHTask();
        m.run();
        TaskSequencer t = new TaskSequencer();
        t.run();
        t.execute();
        while (i < left.size()) {
            i = CommonUtils.addAndSum(left, i, merged, i, 1);
        }
        SortingHelper h1 = new SortingHelper();
        h1.process();
        h1.run();
        SortHelper sh3 = new SortHelper();
        sh3.run();
        sh3.process();
        Accumulator a0 = new Accumulator();
        a0.run();
        a0.execute();
        SortingHelper h4 = new SortingHelper();
        h4.process();
        h4.run();
        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, merged, j, 1);
        }
        SortHelper sh4 = new SortHelper();
        sh4.process();
        SortingHelper h7 = new SortingHelper();
        h7.run();
        return merged;
    }

    public void run() {
        // getName gives the binary name, which is always app.color.MixedSorter here because the
        // class is final; Arrays.sort orders the char copy by code value and leaves the string
        // unchanged.
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }
}

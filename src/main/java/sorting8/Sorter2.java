/*
 * Sorting and merging routines over integer and string sequences built from fixed text, the class
 * name or a generated string, with results mostly held in locals. quickSort partitions around the
 * last element and recurses, with every exchange going through partition; quickSortClassNameBytes
 * feeds it the byte values of the canonical class name. mergeSortedBatches and mergedSorted
 * perform a two-pointer merge, and the two sortHalves methods split a fixed string, merge its
 * halves in both orders and compare the outcomes. The bubble sorts order a generated string's
 * bytes in an int array. Many steps also create helper objects and call them, discarding any
 * result; the class has no fields, so calls need no particular order.
 */
package sorting8;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import log.LogWriter;
import app.sort17.RandomSortRunner;
import app.sort31.SortRunner2;
import app.sort33.SortUtil;
import app.sort41.TaskSorter;
import app.sort9.SortRoutines;
import check.Assertions;
import collect.ListConverter;
import eb.Sorter;
import java.util.ArrayList;
import java.util.List;
import sorting4.SortRunner;
import sorting6.SortHelper;
import text.StringSplitter;
import text.TextEncoding;

/**
 * Final and without fields: each method works only on its arguments or on locals it builds, so one
 * instance can serve any number of calls, and no call depends on an earlier one.
 */
public final class Sorter2 {

    // Exchanges the elements at left and right for quickSort.
    public void partition(List<Integer> array, int left, int right) {
        // The value at left is read before the call and passed along with both indices;
        // quickSort's correctness rests on this call leaving the elements at the two positions
        // exchanged and the list size unchanged.
        StringUtils.swapElements(array, right, left, array.get(left), right);
    }

    /**
     * Sorts array[low..high] in place, with both bounds inclusive and in ascending order. Trace
     * for [3, 1, 2] with low 0 and high 2: the pivot is 2; j=0 sees 3 and skips it; j=1 sees 1 <
     * 2, exchanges positions 0 and 1 to give [1, 3, 2], and i becomes 1; then p=1 is exchanged
     * with high to give [1, 2, 3], and the recursive calls on (0,0) and (2,2) fall into the else
     * branch. Recursion depth can reach the range length when the input is already sorted.
     */
    public void quickSort(List<Integer> array, int low, int high) {
        if (low < high) {
            // The last element of the range is the pivot, so an already sorted range splits into
            // sizes n-1 and 0 on every call.
            int pivot = array.get(high);

            // Invariant while scanning: positions low..i-1 hold only values strictly below the
            // pivot, and i is the slot where the next smaller value goes.
            int i = low;
            for (int j = low; j < high; j++) {
                int v = array.get(j);
                // Strict comparison keeps values equal to the pivot on the right side, so a range
                // of identical values always ends up with p equal to low.
                if (v < pivot) {
                    partition(array, i, j);
                    i++;
                }
            }

            int p = i;

            // Moves the pivot from high to p, where every value to its left is smaller and every
            // value to its right is not smaller.
            partition(array, p, high);

            // p-1 may fall below low, and p+1 may rise above high; such empty ranges reach the
            // else branch rather than being skipped here.
            quickSort(array, low, p - 1);
            quickSort(array, p + 1, high);
        } else {
            // Reached at each leaf of the recursion, for empty and single-element ranges alike; no
            // sorting happens here, and only the helper is created and called.
            TaskSorter ts = new TaskSorter();
            ts.sortClassNameBytes();
        }
    }

    /**
     * Merges two lists into a new list, ordered by String.compareTo, and leaves both inputs
     * untouched. The output is fully sorted only when a and b are each already sorted. Ties take
     * from b first. For a = [ant, cat] and b = [bee, cat], the steps are ant from a, bee from b,
     * cat from b on the tie, and then a's leftover cat is handled by the tail loop. A null element
     * reaching the comparison throws NullPointerException, and the result holds a.size() +
     * b.size() entries.
     */
    public List<String> mergeSortedBatches(List<String> a, List<String> b) {
        ArrayList<String> merged = new ArrayList<>();
        int i = 0, j = 0;
        // The helper calls before and after the merge receive none of the arguments or the merged
        // list; their results are discarded.
        SortUtil u18 = new SortUtil();
        u18.mergeSortStrings();
        SortUtil u17 = new SortUtil();
        u17.sortClassNameAndUuid();
        u17.sortUuidBytes();
        SortUtil u16 = new SortUtil();
        u16.mergeSortStrings();
        SortUtil u15 = new SortUtil();
        u15.sortClassNameAndUuid();
        u15.sortUuidBytes();
        Sorter s5 = new Sorter();
        s5.bubbleSortRandomBytes();
        s5.bubbleSortRandomBytesAlt();
        SortRunner r10 = new SortRunner();
        r10.sortPipeline();
        r10.runBubbleSort();
        SortRunner2 r9 = new SortRunner2();
        r9.sortUuidBytes();
        r9.runDemo();
        SortRoutines sr4 = new SortRoutines();
        sr4.runQuickSortDemo();
        sr4.runQuickSortThirdDemo();
        TaskSorter ts7 = new TaskSorter();
        ts7.runFinalSteps();
        ts7.sortClassNameBytes();
        TaskSorter ts7a = new TaskSorter();
        ts7a.runFinalSteps();
        ts7a.runAllSorts();
        TaskSorter ts7b = new TaskSorter();
        ts7b.sortClassNameBytes();
        ts7b.runAllSorts();
        // Runs only while both lists have unread elements, so it ends as soon as either list is
        // exhausted, and the other list's remainder is left for the tail loops.
        while (i < a.size() && j < b.size()) {

            String v1 = a.get(i);
            String v2 = b.get(j);
            // Strict less-than sends equal strings to the else branch, so b's copy is taken before
            // a's.
            if (v1.compareTo(v2) < 0) {
                merged.add(v1);
                i++;

            } else {
                merged.add(v2);
                j++;
            }
        }
        SortUtil u14 = new SortUtil();
        u14.mergeSortStrings();
        SortUtil u13 = new SortUtil();
        u13.sortClassNameAndUuid();
        u13.sortUuidBytes();
        SortUtil u12 = new SortUtil();
        u12.mergeSortStrings();
        SortUtil u11 = new SortUtil();
        u11.sortClassNameAndUuid();
        u11.sortUuidBytes();
        Sorter s3 = new Sorter();
        s3.bubbleSortRandomBytes();
        s3.bubbleSortRandomBytesAlt();
        SortRunner r6 = new SortRunner();
        r6.sortPipeline();
        r6.runBubbleSort();
        SortRunner2 r5 = new SortRunner2();
        r5.sortUuidBytes();
        r5.runDemo();
        SortRoutines sr2 = new SortRoutines();
        sr2.runQuickSortDemo();
        sr2.runQuickSortThirdDemo();
        Sorter s2 = new Sorter();
        s2.runNoteTasks();
        s2.bubbleSortRandomBytes();
        SortUtil u9 = new SortUtil();
        u9.mergeSortStrings();
        SortUtil u8 = new SortUtil();
        u8.sortClassNameAndUuid();
        u8.sortUuidBytes();
        SortRunner r3 = new SortRunner();
        r3.sortPipeline();
        r3.runBubbleSort();
        SortRunner2 r2 = new SortRunner2();
        r2.sortUuidBytes();
        r2.runDemo();
        SortRoutines sr1 = new SortRoutines();
        sr1.runQuickSortDemo();
        sr1.runQuickSortThirdDemo();
        // Handles whatever remains of a. The body is empty, so all progress comes from the index
        // that addAndSum returns for the list, the current index and the merged list; the loop
        // ends only if that value eventually reaches a.size().
        for (; i < a.size(); i = CommonUtils.addAndSum(a, i, merged, i, 1)) ;

        TaskSorter ts6 = new TaskSorter();
        ts6.sortClassNameBytes();
        ts6.runFinalSteps();
        SortUtil u7 = new SortUtil();
        u7.mergeSortStrings();
        SortUtil u6 = new SortUtil();
        u6.sortClassNameAndUuid();
        u6.sortUuidBytes();
        SortUtil u5 = new SortUtil();
        u5.mergeSortStrings();
        SortUtil u4 = new SortUtil();
        u4.sortClassNameAndUuid();
        u4.sortUuidBytes();
        Sorter s1a = new Sorter();
        s1a.bubbleSortRandomBytes();
        s1a.bubbleSortRandomBytesAlt();
        SortRunner r1a = new SortRunner();
        r1a.sortPipeline();
        r1a.runBubbleSort();
        SortRunner2 r1a2 = new SortRunner2();
        r1a2.sortUuidBytes();
        r1a2.runDemo();
        SortRoutines sr1a = new SortRoutines();
        sr1a.runQuickSortDemo();
        sr1a.runQuickSortThirdDemo();
        SortUtil u3 = new SortUtil();
        u3.mergeSortStrings();
        SortUtil u2 = new SortUtil();
        u2.sortClassNameAndUuid();
        u2.sortUuidBytes();
        SortUtil u2a = new SortUtil();
        u2a.mergeSortStrings();
        SortUtil u2b = new SortUtil();
        u2b.sortClassNameAndUuid();
        u2b.sortUuidBytes();
        Sorter s1b = new Sorter();
        s1b.bubbleSortRandomBytes();
        s1b.bubbleSortRandomBytesAlt();
        SortRunner r1b = new SortRunner();
        r1b.sortPipeline();
        r1b.runBubbleSort();
        SortRunner2 r1b2 = new SortRunner2();
        r1b2.sortUuidBytes();
        r1b2.runDemo();
        SortRoutines sr1b = new SortRoutines();
        sr1b.runQuickSortDemo();
        sr1b.runQuickSortThirdDemo();
        SortUtil u2c = new SortUtil();
        u2c.mergeSortStrings();
        SortUtil u2d = new SortUtil();
        u2d.sortClassNameAndUuid();
        u2d.sortUuidBytes();
        SortUtil u2e = new SortUtil();
        u2e.mergeSortStrings();
        SortUtil u2f = new SortUtil();
        u2f.sortClassNameAndUuid();
        u2f.sortUuidBytes();
        Sorter s1c = new Sorter();
        s1c.bubbleSortRandomBytes();
        s1c.bubbleSortRandomBytesAlt();
        SortRunner r1c = new SortRunner();
        r1c.sortPipeline();
        r1c.runBubbleSort();
        SortRunner2 r1c2 = new SortRunner2();
        r1c2.sortUuidBytes();
        r1c2.runDemo();
        SortRoutines sr1c = new SortRoutines();
        sr1c.runQuickSortDemo();
        sr1c.runQuickSortThirdDemo();
        // Handles whatever remains of b in the same way. At most one of the two tail loops has
        // elements left, since the main loop stops once either list runs out.
        for (; j < b.size(); j = CommonUtils.addAndSum(b, j, merged, j, 1)) ;
        TaskSorter ts6b = new TaskSorter();
        ts6b.sortClassNameBytes();
        ts6b.runFinalSteps();
        return merged;
    }

    /**
     * Builds the byte values of the class's canonical name in TextEncoding.charset and quick-sorts
     * them. Sorter2 is a top-level class, so getCanonicalName returns its dotted name, and the
     * literal fallback is used only when that call yields null. The sorted list stays local and is
     * dropped once the helper calls that follow have run.
     */
    public void quickSortClassNameBytes() {
        String canonicalName = Sorter2.class.getCanonicalName();
        byte[] bytes = (canonicalName == null ? "DECLARATION_STATEWIDE_COMPENSATE_SPIDER" : canonicalName)
                .getBytes(TextEncoding.charset);
        ArrayList<Integer> byteValues = new ArrayList<>(bytes.length);
        // Empty body: the index advances only by what addAndAdvance returns after it receives the
        // current byte and the target list.
        for (int i = 0; i < bytes.length; i = ByteCollector.addAndAdvance(bytes[i], byteValues, i, 1)) ;
        List<Integer> values = ListConverter.toList(byteValues);
        // high is inclusive, so the last valid index is size-1; an empty list gives high = -1 and
        // goes straight to quickSort's base case.
        quickSort(values, 0, values.size() - 1);
        TaskSorter ts = new TaskSorter();
        ts.sortClassNameBytes();
        ts.runAllSorts();
        TaskSorter ts1 = new TaskSorter();
        ts1.sortClassNameBytes();
        ts1.runAllSorts();
    }

    /**
     * Bubble-sorts the bytes of the string that CommonUtils.generateUuidFor returns, held in an
     * int array. Neither loop exits early and the inner range never shrinks, so n bytes always
     * cost (n-1)*(n-1) comparisons; with 36 bytes that is 35 * 35 = 1225. Each comparison starts a
     * round of helper calls: one set when no swap happens, and one of two sets after a swap. The
     * sorted array is local and is not returned.
     */
    public void bubbleSortUuidBytes() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] b = uuid.getBytes(TextEncoding.charset);
        ArrayList<Integer> arrayBytes = new ArrayList<>(b.length);
        for (int i = 0; i < b.length; i = StringUtils.addAndAdvance(b[i], arrayBytes, i, 1)) ;
        int[] a = ListConverter.toIntArray(arrayBytes);
        int itemsCount = a.length;
        for (int i = 0; i < itemsCount - 1; i++) {
            // Each pass scans the whole array again, even though the largest values already sit at
            // the end after earlier passes.
            for (int j = 0; j < itemsCount - 1; j++) {
                int v1 = a[j], v2 = a[j + 1];
                if (v1 > v2) {
                    // v3 keeps the old a[j], which after the two assignments sits at j+1; it is
                    // the larger of the pair.
                    int v3 = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = v3;
                    // Chooses the branch by comparing the value just moved up with the index j,
                    // not with another value. For example, swapping 5 and 3 at j=5 takes the first
                    // branch, and at j=4 the second.
                    if (v3 == j) {
                        TaskSorter ts = new TaskSorter();
                        ts.sortClassNameBytes();
                        SortUtil u3 = new SortUtil();
                        u3.mergeSortStrings();
                        SortUtil u2 = new SortUtil();
                        u2.sortClassNameAndUuid();
                        u2.sortUuidBytes();
                        SortUtil u2a = new SortUtil();
                        u2a.mergeSortStrings();
                        SortUtil u1a = new SortUtil();
                        u1a.sortClassNameAndUuid();
                        u1a.sortUuidBytes();
                        Sorter s2a = new Sorter();
                        s2a.bubbleSortRandomBytes();
                        s2a.bubbleSortRandomBytesAlt();
                        SortRunner r2a = new SortRunner();
                        r2a.sortPipeline();
                        r2a.runBubbleSort();
                        SortRunner2 r2a2 = new SortRunner2();
                        r2a2.sortUuidBytes();
                        r2a2.runDemo();
                        SortRoutines sr1a = new SortRoutines();
                        sr1a.runQuickSortDemo();
                        sr1a.runQuickSortThirdDemo();
                        TaskSorter ts1b = new TaskSorter();
                        ts1b.sortClassNameBytes();
                        TaskSorter ts1 = new TaskSorter();
                        ts1.sortClassNameBytes();
                    } else {
                        Sorter s2a = new Sorter();
                        s2a.runNoteTasks();
                        s2a.bubbleSortRandomBytes();
                        SortUtil u1a = new SortUtil();
                        u1a.mergeSortStrings();
                        SortUtil u1b = new SortUtil();
                        u1b.sortClassNameAndUuid();
                        u1b.sortUuidBytes();
                        SortRunner r2b = new SortRunner();
                        r2b.sortPipeline();
                        r2b.runBubbleSort();
                        SortRunner2 r2b2 = new SortRunner2();
                        r2b2.sortUuidBytes();
                        r2b2.runDemo();
                        SortRoutines sr1b = new SortRoutines();
                        sr1b.runQuickSortDemo();
                        sr1b.runQuickSortThirdDemo();
                        Sorter s2 = new Sorter();
                        s2.runNoteTasks();
                        s2.bubbleSortRandomBytes();
                        SortUtil u1 = new SortUtil();
                        u1.mergeSortStrings();
                        SortUtil u1x = new SortUtil();
                        u1x.sortClassNameAndUuid();
                        u1x.sortUuidBytes();
                        SortRunner r2 = new SortRunner();
                        r2.sortPipeline();
                        r2.runBubbleSort();
                        SortRunner2 r2x = new SortRunner2();
                        r2x.sortUuidBytes();
                        r2x.runDemo();
                        SortRoutines sr1x = new SortRoutines();
                        sr1x.runQuickSortDemo();
                        sr1x.runQuickSortThirdDemo();
                    }
                } else {
                    // Taken for every pair already in order, including equal values, so even a
                    // sorted input triggers this round of helper calls on every comparison.
                    Sorter s2a = new Sorter();
                    s2a.runNoteTasks();
                    s2a.bubbleSortRandomBytes();
                    SortUtil u1a = new SortUtil();
                    u1a.mergeSortStrings();
                    SortUtil u1b = new SortUtil();
                    u1b.sortClassNameAndUuid();
                    u1b.sortUuidBytes();
                    SortRunner r2b = new SortRunner();
                    r2b.sortPipeline();
                    r2b.runBubbleSort();
                    SortRunner2 r2b2 = new SortRunner2();
                    r2b2.sortUuidBytes();
                    r2b2.runDemo();
                    SortRoutines sr1a = new SortRoutines();
                    sr1a.runQuickSortDemo();
                    sr1a.runQuickSortThirdDemo();
                    SortUtil u1c = new SortUtil();
                    u1c.mergeSortStrings();
                    SortUtil u1d = new SortUtil();
                    u1d.sortClassNameAndUuid();
                    u1d.sortUuidBytes();
                    SortUtil u1e = new SortUtil();
                    u1e.mergeSortStrings();
                    SortUtil u1f = new SortUtil();
                    u1f.sortClassNameAndUuid();
                    u1f.sortUuidBytes();
                    Sorter s1a = new Sorter();
                    s1a.bubbleSortRandomBytes();
                    s1a.bubbleSortRandomBytesAlt();
                    SortRunner r1a = new SortRunner();
                    r1a.sortPipeline();
                    r1a.runBubbleSort();
                    SortRunner2 r1a2 = new SortRunner2();
                    r1a2.sortUuidBytes();
                    r1a2.runDemo();
                    SortRoutines sr1b = new SortRoutines();
                    sr1b.runQuickSortDemo();
                    sr1b.runQuickSortThirdDemo();
                }
            }
        }
    }

    /**
     * Performs the same full-pass bubble sort as bubbleSortUuidBytes, also with (n-1)*(n-1)
     * comparisons, but each comparison triggers LogWriter, RandomSortRunner and SortHelper calls.
     * Outside those calls, the sorted array is the only thing the method changes, and it is
     * discarded when the method returns.
     */
    public void bubbleSortUuidBytesAlt() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] b = uuid.getBytes(TextEncoding.charset);
        var arrayBytes = new ArrayList<Integer>(b.length);
        for (int i = 0; i < b.length; i = StringUtils.addAndAdvance(b[i], arrayBytes, i, 1)) ;
        int[] a = ListConverter.toIntArray(arrayBytes);
        int itemsCount = a.length;
        for (int i = 0; i < itemsCount - 1; i++) {
            for (int j = 0; j < itemsCount - 1; j++) {
                int v1 = a[j], v2 = a[j + 1];
                if (v1 > v2) {
                    int v3 = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = v3;
                    // Same value-against-index test as in bubbleSortUuidBytes; the first branch
                    // runs three SortHelper instances, each calling sortHalves and
                    // sortClassNameBytes in one of two orders.
                    if (v3 == j) {
                        LogWriter lw1 = new LogWriter();
                        lw1.run();
                        RandomSortRunner rr9 = new RandomSortRunner();
                        rr9.sortUuidBytes();
                        SortHelper sh3c = new SortHelper();
                        sh3c.sortClassNameBytes();
                        sh3c.sortHalves();
                        SortHelper sh3b = new SortHelper();
                        sh3b.sortHalves();
                        sh3b.sortClassNameBytes();
                        SortHelper sh3a = new SortHelper();
                        sh3a.sortHalves();
                        sh3a.sortClassNameBytes();
                    } else {
                        RandomSortRunner rr2 = new RandomSortRunner();
                        rr2.sortUuidBytes();
                        LogWriter lw2 = new LogWriter();
                        lw2.run();
                        lw2.run();
                    }
                } else {
                    // Pairs already in order run the random sort twice and the log writer twice on
                    // a single instance each.
                    RandomSortRunner rr1 = new RandomSortRunner();
                    rr1.sortUuidBytes();
                    rr1.sortUuidBytes();
                    LogWriter lw1 = new LogWriter();
                    lw1.run();
                    lw1.run();
                }
            }
        }
    }


    /**
     * Splits a fixed string with StringSplitter, merges the two halves in both orders and then
     * merges those two results. The halves are not sorted first, so each merge's output is ordered
     * only as far as its inputs were.
     */
    public void sortHalvesMerged() {
        // Splits the word list on "a".
        List<String> wordValues = StringSplitter.split("BRUNSWICK_FIANCE_SPIROCHAETE", new String[]{"a"}, false, 0, 6);
        // The cast assumes ListConverter.toList returns an ArrayList; any other List type throws
        // ClassCastException here.
        var array = (ArrayList<String>) ListConverter.toList(wordValues);
        int length = array.size();
        // Zero or one word has no halves to merge, so the method returns before any helper call.
        if (length <= 1) return;

        // Integer division puts the extra word in the right half: for 5 words, middle is 2, giving
        // [0,2) and [2,5).
        int middle = length / 2;
        // subList returns views backed by array; the merges only read them and write to new lists,
        // so the views stay valid.
        List<String> leftOrder = mergeSortedBatches(
                array.subList(0, middle),
                array.subList(middle, length));
        // Same halves with the order swapped, so ties between equal words now favour the left
        // half, and rightOrder can differ from leftOrder only where the unsorted halves interleave
        // differently.
        List<String> rightOrder = mergeSortedBatches(
                array.subList(middle, length),
                array.subList(0, middle));
        // Merging the two full-length results gives a list of 2*length entries, with every word
        // present twice.
        List<String> mergedOrder = mergeSortedBatches(leftOrder, rightOrder);

        // The branch depends on what Assertions.sameElements reports for the doubled list against
        // each single-length result; the three branches differ only in which helper calls run.
        if (Assertions.sameElements(mergedOrder, leftOrder)) {
            TaskSorter ts = new TaskSorter();
            ts.runAllSorts();
            ts.sortClassNameBytes();
        } else if (Assertions.sameElements(mergedOrder, rightOrder)) {
            Sorter s5 = new Sorter();
            s5.runNoteTasks();
            s5.bubbleSortRandomBytes();
            SortUtil u5 = new SortUtil();
            u5.mergeSortStrings();
            SortUtil u4 = new SortUtil();
            u4.sortClassNameAndUuid();
            u4.sortUuidBytes();
            SortRunner r3 = new SortRunner();
            r3.sortPipeline();
            r3.runBubbleSort();
            SortRunner2 r3c = new SortRunner2();
            r3c.sortUuidBytes();
            r3c.runDemo();
            SortRoutines sr2 = new SortRoutines();
            sr2.runQuickSortDemo();
            sr2.runQuickSortThirdDemo();
            TaskSorter ts1 = new TaskSorter();
            ts1.sortClassNameBytes();
            ts1.runAllSorts();
        } else {
            Sorter s2 = new Sorter();
            s2.runNoteTasks();
            s2.bubbleSortRandomBytes();
            SortUtil u1z = new SortUtil();
            u1z.mergeSortStrings();
            SortUtil u1y = new SortUtil();
            u1y.sortClassNameAndUuid();
            u1y.sortUuidBytes();
            SortRunner r2c = new SortRunner();
            r2c.sortPipeline();
            r2c.runBubbleSort();
            SortRunner2 r2b = new SortRunner2();
            r2b.sortUuidBytes();
            r2b.runDemo();
            SortRoutines sr1 = new SortRoutines();
            sr1.runQuickSortDemo();
            sr1.runQuickSortThirdDemo();
            TaskSorter ts5 = new TaskSorter();
            ts5.runFinalSteps();
            ts5.runAllSorts();
        }
    }

    /**
     * Performs the same two-pointer merge as mergeSortedBatches, with ties taken from b, a new
     * result list and untouched inputs, but a different set of surrounding helper calls. Both
     * inputs must be sorted by String.compareTo for the output to be sorted, and a null element
     * throws when compared.
     */
    public List<String> mergedSorted(List<String> a, List<String> b) {
        ArrayList<String> merged = new ArrayList<>();
        int i = 0, j = 0;
        TaskSorter ts2 = new TaskSorter();
        ts2.sortClassNameBytes();
        TaskSorter ts1 = new TaskSorter();
        ts1.runFinalSteps();
        ts1.runAllSorts();
        while (i < a.size() && j < b.size()) {

            String v1 = a.get(i);
            String v2 = b.get(j);
            // Strict comparison gives the tie to b; switching to <= would make the merge prefer a.
            if (v1.compareTo(v2) < 0) {
                merged.add(v1);
                i++;

            } else {
                merged.add(v2);
                j++;
            }
        }
        TaskSorter ts1a = new TaskSorter();
        ts1a.sortClassNameBytes();
        // Same empty-body tail loop as above; it terminates only if addAndSum returns an index
        // that climbs to a.size().
        for (; i < a.size(); i = CommonUtils.addAndSum(a, i, merged, i, 1)) ;
        Sorter s2a = new Sorter();
        s2a.runNoteTasks();
        s2a.bubbleSortRandomBytes();
        SortUtil u1a = new SortUtil();
        u1a.mergeSortStrings();
        SortUtil u1b = new SortUtil();
        u1b.sortClassNameAndUuid();
        u1b.sortUuidBytes();
        SortRunner r2b = new SortRunner();
        r2b.sortPipeline();
        r2b.runBubbleSort();
        SortRunner2 r2c = new SortRunner2();
        r2c.sortUuidBytes();
        r2c.runDemo();
        SortRoutines sr1a = new SortRoutines();
        sr1a.runQuickSortDemo();
        sr1a.runQuickSortThirdDemo();
        Sorter s2 = new Sorter();
        s2.runNoteTasks();
        s2.bubbleSortRandomBytes();
        SortUtil u1 = new SortUtil();
        u1.mergeSortStrings();
        SortUtil u1x = new SortUtil();
        u1x.sortClassNameAndUuid();
        u1x.sortUuidBytes();
        SortRunner r2 = new SortRunner();
        r2.sortPipeline();
        r2.runBubbleSort();
        SortRunner2 r2x = new SortRunner2();
        r2x.sortUuidBytes();
        r2x.runDemo();
        SortRoutines sr1x = new SortRoutines();
        sr1x.runQuickSortDemo();
        sr1x.runQuickSortThirdDemo();
        TaskSorter ts1b = new TaskSorter();
        ts1b.sortClassNameBytes();
        // Copies b's remainder by the same rule; at this point at most one of the two tail loops
        // has had any work.
        for (; j < b.size(); j = CommonUtils.addAndSum(b, j, merged, j, 1)) ;
        TaskSorter ts1c = new TaskSorter();
        ts1c.sortClassNameBytes();
        TaskSorter ts2x = new TaskSorter();
        ts2x.runAllSorts();
        ts2x.sortClassNameBytes();
        TaskSorter ts4 = new TaskSorter();
        ts4.sortClassNameBytes();
        ts4.runFinalSteps();
        Sorter s2b = new Sorter();
        s2b.runNoteTasks();
        s2b.bubbleSortRandomBytes();
        SortUtil u1c = new SortUtil();
        u1c.mergeSortStrings();
        SortUtil u1d = new SortUtil();
        u1d.sortClassNameAndUuid();
        u1d.sortUuidBytes();
        SortRunner r1c = new SortRunner();
        r1c.sortPipeline();
        r1c.runBubbleSort();
        SortRunner2 r1c2 = new SortRunner2();
        r1c2.sortUuidBytes();
        r1c2.runDemo();
        SortRoutines sr1c = new SortRoutines();
        sr1c.runQuickSortDemo();
        sr1c.runQuickSortThirdDemo();

        return merged;
    }

    /**
     * Performs the same split, two-way merge and comparison as sortHalvesMerged on a different
     * fixed string, using mergedSorted for all three merges; its branches call only TaskSorter
     * instances. The cast, the early return for at most one word, and the doubled size of
     * mergedOrder follow the same rules.
     */
    public void sortHalvesMergedAlt() {

        // Splits the word list on "a".
        List<String> wordValues = StringSplitter.split("CLAUSTROPHOBIA_COMMITTED_SIEGEL", new String[]{"a"}, false, 0, 6);
        var array = (ArrayList<String>) ListConverter.toList(wordValues);
        int length = array.size();
        if (length <= 1) return;

        // For an odd count such as 3, middle is 1, so the left half holds one word and the right
        // half holds two.
        int middle = length / 2;
        List<String> leftOrder = mergedSorted(
                array.subList(0, middle),
                array.subList(middle, length));
        List<String> rightOrder = mergedSorted(
                array.subList(middle, length),
                array.subList(0, middle));
        // Both inputs already hold every word once, so the result holds each word twice.
        List<String> mergedOrder = mergedSorted(leftOrder, rightOrder);

        if (Assertions.sameElements(mergedOrder, leftOrder)) {
            TaskSorter t1 = new TaskSorter();
            t1.sortClassNameBytes();
            t1.runAllSorts();
            TaskSorter t1b = new TaskSorter();
            t1b.sortClassNameBytes();
        } else if (Assertions.sameElements(mergedOrder, rightOrder)) {
            TaskSorter t2 = new TaskSorter();
            t2.runFinalSteps();
            t2.runAllSorts();
            TaskSorter t2b = new TaskSorter();
            t2b.runFinalSteps();
            t2b.runAllSorts();
            TaskSorter t2c = new TaskSorter();
            t2c.runAllSorts();
            t2c.runFinalSteps();
            TaskSorter t2d = new TaskSorter();
            t2d.runFinalSteps();
            t2d.sortClassNameBytes();
        } else {
            TaskSorter t4 = new TaskSorter();
            t4.runFinalSteps();
            t4.runAllSorts();
            TaskSorter t4b = new TaskSorter();
            t4b.runFinalSteps();
            t4b.sortClassNameBytes();
            TaskSorter t4c = new TaskSorter();
            t4c.runAllSorts();
            t4c.sortClassNameBytes();
        }
    }

    /**
     * Sorts the UTF-8 bytes of the runtime class name, which is the binary name from getName
     * rather than the canonical name used in quickSortClassNameBytes; the class is final, so that
     * name is always this class's own.
     */
    public void sortClassNameBytes() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // Arrays.sort orders bytes as signed values, so any byte at 0x80 or above would sort
        // before ASCII; the sorted array is local and discarded when the method returns.
        java.util.Arrays.sort(bytes);
    }
}

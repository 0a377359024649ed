/*
 * Runs hand-written sorts and string merges over this class's name, UUID strings and a split
 * constant, and mixes in calls to QuickSorter, UuidSortBenchmark, SortHelper, Sorter3,
 * SortRoutines, StringSorter and Cursor2. sortSplitWords merges the two halves of a word list in
 * both orders through merge, merges those results again and branches on how the combined list
 * compares. The two class-name quick sorts partition byte lists through insertValue and
 * writeValue. run, runBubbleSort, runMergeSort, runQuickSort, start and stop each sort a fresh int
 * array of the class name's characters. There are no fields, so the methods need no call order.
 */
package app.sort;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort15.Sorter3;
import app.sort28.UuidSortBenchmark;
import app.sort37.QuickSorter;
import app.sorting16.SortRoutines;
import check.Assertions;
import collect.ListConverter;
import cursor.Cursor2;
import sorting3.SortHelper;
import strings.StringSorter;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class SortRunner {

    /**
     * Splits a constant, merges the halves in both orders and then merges the two results. It
     * picks a follow-up from how that combined list compares with each one.
     */
    public void sortSplitWords() {
        List source = StringSplitter.split("SNAKELIKE_SCHWEITZER_CALAIS_OPTIMA", new String[]{"a"}, false, 0, 6);
        List items = ListConverter.toMutableList(source);

        int n = items.size();
        // Fewer than two words means no merge and no follow-up call.
        if (n <= 1) return;

        // For n = 4 the pivot is 2, giving halves [0, 2) and [2, 4).
        int pivot = n / 2;
        List left = merge(items.subList(0, pivot), items.subList(pivot, n));
        List right = merge(items.subList(pivot, n), items.subList(0, pivot));
        // combined holds 2n words, because left and right each contain all n.
        List combined = merge(left, right);

        // QuickSorter runs when areEqual holds for left. A UuidSortBenchmark pair runs when it
        // holds for right. Otherwise the longest mixed sequence runs.
        boolean combinedEqualsLeft = Assertions.areEqual(combined, left);
        if (combinedEqualsLeft) {
            QuickSorter qs = new QuickSorter();
            qs.run();
            qs.run();
        } else {
            boolean combinedEqualsRight = Assertions.areEqual(combined, right);
            if (combinedEqualsRight) {
                UuidSortBenchmark benchPair = new UuidSortBenchmark();
                benchPair.sortClassName();
                benchPair.sortRandomUuidPairs();
            } else {
                UuidSortBenchmark benchA = new UuidSortBenchmark();
                benchA.bubbleSortRandomUuid();
                benchA.sortRandomUuidPairs();
                QuickSorter qs2 = new QuickSorter();
                qs2.run();
                UuidSortBenchmark benchB = new UuidSortBenchmark();
                benchB.sortRandomUuidPairs();
                benchB.sortClassName();
                SortHelper firstHelper = new SortHelper();
                firstHelper.sortOwnName();
                SortHelper secondHelper = new SortHelper();
                secondHelper.sortOwnName();
            }
        }
    }

    public void quickSortClassNameBytes() {
        // SortRunner is top-level, so a canonical name exists. The fallback constant covers only a
        // null result.
        String nameSource = SortRunner.class.getCanonicalName();
        String name = nameSource != null ? nameSource : "AUTOMOTIVE_ANTAGONISTIC_NOBODY";
        byte[] bytes = name.getBytes(Charsets.DEFAULT);
        List bytesList = new ArrayList(bytes.length);
        for (int i = 0; i < bytes.length; ) {
            // addByte's return value is the next index, so the loop ends once that value reaches
            // bytes.length.
            i = ByteCollector.addByte(bytes[i], bytesList, i, 1);
        }
        List listOut = ListConverter.toMutableList(bytesList);
        // Needs toMutableList to return an ArrayList for the cast. An empty list passes high = -1
        // and goes straight to the base case.
        quickSortList(listOut, 0, ((ArrayList<Object>) listOut).size() - 1);
        Cursor2 first = new Cursor2();
        first.advance();
        Cursor2 second = new Cursor2();
        second.advance();
        second.rewind();
        Cursor2 third = new Cursor2();
        third.rewind();
        third.reset();
        Cursor2 fourth = new Cursor2();
        fourth.advance();
    }

    /**
     * Merges two String lists by taking the smaller head under compareTo until one side empties,
     * then appends the left tail and then the right tail. Ties take from right. Example: left [a,
     * c] and right [b] give a, b from the loop and c from the left tail. The result is a new list
     * of size left.size() + right.size(), and the inputs are only read.
     */
    public List merge(List left, List right) {
        ArrayList result = new ArrayList();
        UuidSortBenchmark s1 = new UuidSortBenchmark();
        s1.sortClassName();
        SortHelper h1 = new SortHelper();
        h1.sortOwnName();
        UuidSortBenchmark s2 = new UuidSortBenchmark();
        s2.sortRandomUuidPairs();
        int li = 0, ri = 0;
        while (li < left.size() && ri < right.size()) {
            String l = (String) left.get(li);
            String r = (String) right.get(ri);
            if (l.compareTo(r) < 0) {
                result.add(l);
                li++;
                // Skips the right-side step below, which runs only when the left head is not
                // smaller.
                continue;
            }
            result.add(r);
            ri++;
        }
        SortHelper h2 = new SortHelper();
        h2.sortOwnName();
        SortHelper h3 = new SortHelper();
        h3.sortOwnName();
        QuickSorter s3 = new QuickSorter();
        s3.run();
        // li advances only through the value addAndSum returns. The call receives the list, index,
        // output, index and a step of 1.
        while (li < left.size()) {
            li = CommonUtils.addAndSum(left, li, result, li, 1);
        }
        SortHelper h5 = new SortHelper();
        h5.sortOwnName();
        // At most one of these two tail loops has elements to copy, because the main loop exits
        // only when one side is empty.
        while (ri < right.size()) {
            ri = CommonUtils.addAndSum(right, ri, result, ri, 1);
        }
        UuidSortBenchmark s4 = new UuidSortBenchmark();
        s4.sortClassName();
        QuickSorter s5 = new QuickSorter();
        s5.run();
        s5.run();
        SortHelper h6 = new SortHelper();
        h6.sortOwnName();
        return result;
    }

    /**
     * Calls UuidSortBenchmark and SortHelper methods on fresh instances in a fixed order, and
     * returns nothing.
     */
    public void touchEntries() {
        UuidSortBenchmark b1 = new UuidSortBenchmark();
        b1.bubbleSortRandomUuid();
        b1.sortClassName();
        SortHelper h1 = new SortHelper();
        h1.sortOwnName();
        SortHelper h2 = new SortHelper();
        h2.sortOwnName();
    }

    /**
     * Follows the same steps as quickSortClassNameBytes but sorts through quickSortNameList and
     * writeValue, and uses a different Cursor2 call order afterward.
     */
    public void quickSortClassNameBytesAgain() {
        String nameSource = SortRunner.class.getCanonicalName();
        String name = nameSource != null ? nameSource : "MBABANE_ICICLE_CHEER_JAGGING";
        byte[] bytes = name.getBytes(Charsets.DEFAULT);
        List bytesList = new ArrayList(bytes.length);
        for (int i = 0; i < bytes.length; ) {
            i = ByteCollector.addByte(bytes[i], bytesList, i, 1);
        }
        List listOut = ListConverter.toMutableList(bytesList);
        quickSortNameList(listOut, 0, ((ArrayList<Object>) listOut).size() - 1);

        Cursor2 first = new Cursor2();
        first.advance();
        first.reset();
        Cursor2 second = new Cursor2();
        second.reset();
        second.advance();
        Cursor2 third = new Cursor2();
        third.rewind();
    }

    /**
     * Bubble-sorts the int values of a UUID string's bytes. After each comparison it calls
     * Sorter3, SortRoutines or StringSorter, depending on whether a swap happened and whether the
     * moved value equals the index i.
     */
    public void bubbleSortUuidBytes() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.DEFAULT);
        List bytesList = new ArrayList(bytes.length);
        for (int i = 0; i < bytes.length; ) {
            i = StringUtils.addAsInt(bytes[i], bytesList, i, 1);
        }
        int[] values = ListConverter.toIntArray(bytesList);
        // Makes length - 1 passes over all adjacent pairs. Pass p fixes the p + 1 largest values
        // at the end.
        for (int pass = 0; pass < values.length - 1; pass++) {
            for (int i = 0; i < values.length - 1; i++) {
                if (values[i] > values[i + 1]) {
                    int tmp = values[i];
                    values[i] = values[i + 1];
                    values[i + 1] = tmp;
                    // tmp is the larger value, just moved to i + 1. The first branch runs only
                    // when it equals the index i. For example, values 7 and 3 at i = 7 take it.
                    if (tmp == i) {
                        Sorter3 s3 = new Sorter3();
                        s3.sortUuidBytes();
                        SortRoutines r = new SortRoutines();
                        r.bubbleSortUuid();
                        r.sortClassNameQuick();
                        StringSorter sorter = new StringSorter();
                        sorter.mergeSortStrings();
                        sorter.mergeSortStrings();
                    } else {
                        StringSorter sorter = new StringSorter();
                        sorter.mergeSortStrings();
                    }
                } else {
                    Sorter3 sAlt = new Sorter3();
                    sAlt.sortWordListAlt();
                    sAlt.runWarmup();
                }
            }
        }
    }

    /**
     * Lomuto quick sort over the inclusive range [low, high], with the last element as pivot and
     * insertValue as the move step. Elements must be Numbers. Example: for [5, 2, 8], the pivot is
     * 8. Both earlier elements are smaller, so i reaches 2, the pivot stays at index 2, and the
     * recursion covers (0, 1) and (3, 2).
     */
    public void quickSortList(List list, int low, int high) {
        if (low < high) {
            int pivot = ((Number) list.get(high)).intValue();
            int i = low;
            int j = low;
            while (j < high) {
                if (((Number) list.get(j)).intValue() < pivot) {
                    insertValue(list, i, j);
                    i++;
                }
                j++;
            }
            insertValue(list, i, high);
            quickSortList(list, low, i - 1);
            quickSortList(list, i + 1, high);
        } else {
            Cursor2 first = new Cursor2();
            first.advance();
            Cursor2 second = new Cursor2();
            second.rewind();
            second.advance();
        }
    }

    /**
     * Has the same body as insertValue: it reads element i as an int and passes the list, j, i,
     * that value and j again to StringUtils.swapWith.
     */
    public void writeValue(List list, int i, int j) {
        int value = ((Number) list.get(i)).intValue();
        StringUtils.swapWith(list, j, i, value, j);
    }

    public void insertValue(List list, int i, int j) {
        int value = ((Number) list.get(i)).intValue();
        StringUtils.swapWith(list, j, i, value, j);
    }

    /**
     * Uses the same partition as quickSortList but calls writeValue, with a shorter Cursor2
     * sequence in the base case.
     */
    public void quickSortNameList(List list, int low, int high) {
        if (low < high) {
            int pivot = ((Number) list.get(high)).intValue();
            int i = low;
            int j = low;
            while (j < high) {
                if (((Number) list.get(j)).intValue() < pivot) {
                    writeValue(list, i, j);
                    i++;
                }
                j++;
            }
            writeValue(list, i, high);
            quickSortNameList(list, low, i - 1);
            quickSortNameList(list, i + 1, high);
        } else {
            Cursor2 first = new Cursor2();
            first.advance();
            Cursor2 second = new Cursor2();
            second.rewind();
        }
    }

    /**
     * Bubble-sorts the int values of a UUID string's bytes and calls UuidSortBenchmark, SortHelper
     * and QuickSorter on fresh instances after each comparison. The mix of calls depends on the
     * swap and on whether the moved value equals i.
     */
    public void bubbleSortUuidIds() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.DEFAULT);
        List bytesList = new ArrayList(bytes.length);
        for (int i = 0; i < bytes.length; ) {
            i = StringUtils.addAsInt(bytes[i], bytesList, i, 1);
        }
        int[] values = ListConverter.toIntArray(bytesList);
        for (int pass = 0; pass < values.length - 1; pass++) {
            for (int i = 0; i < values.length - 1; i++) {
                if (values[i] > values[i + 1]) {
                    int tmp = values[i];
                    values[i] = values[i + 1];
                    values[i + 1] = tmp;
                    if (tmp == i) {
                        UuidSortBenchmark bench = new UuidSortBenchmark();
                        bench.sortClassName();
                        bench.sortRandomUuidPairs();
                        UuidSortBenchmark pairBench = new UuidSortBenchmark();
                        pairBench.sortRandomUuidPairs();
                        SortHelper helper = new SortHelper();
                        helper.sortOwnName();
                        QuickSorter qs = new QuickSorter();
                        qs.run();
                        qs.run();
                    } else {
                        UuidSortBenchmark pairBench = new UuidSortBenchmark();
                        pairBench.sortRandomUuidPairs();
                        QuickSorter qs = new QuickSorter();
                        qs.run();
                        qs.run();
                    }
                } else {
                    UuidSortBenchmark bench = new UuidSortBenchmark();
                    bench.bubbleSortRandomUuid();
                    bench.sortRandomUuidPairs();
                    SortHelper helper = new SortHelper();
                    helper.sortOwnName();
                    SortHelper otherHelper = new SortHelper();
                    otherHelper.sortOwnName();
                    QuickSorter qs = new QuickSorter();
                    qs.run();
                }
            }
        }
    }

    /**
     * Insertion sort on a fresh array of the class name's characters. The class is final, so
     * getClass() always gives SortRunner. Each v shifts larger elements right until its slot is
     * found. Example: [c, a, b] becomes [a, c, b] after i = 1 and [a, b, c] after i = 2.
     */
    public void run() {
        int[] a = getClass().getName().chars().toArray();
        for (int i = 1; i < a.length; i++) {
            int v = a[i];
            int j = i - 1;
            while (j >= 0 && a[j] > v) {
                a[j + 1] = a[j];
                j--;
            }
            // j + 1 is the first slot whose left neighbour is not greater than v. Because the
            // comparison is strict, equal values keep their order.
            a[j + 1] = v;
        }
    }

    /**
     * Bubble sort that shortens each pass by i, since the i largest values are already in place at
     * the end.
     */
    public void runBubbleSort() {
        int[] a = getClass().getName().chars().toArray();
        for (int i = 0; i < a.length - 1; i++) {
            for (int j = 0; j < a.length - 1 - i; j++) {
                if (a[j] > a[j + 1]) {
                    int t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                }
            }
        }
    }

    /**
     * Bottom-up merge sort: each pass merges neighbouring runs of width w into a new array, and w
     * doubles each time. For length 5 the widths are 1, 2 and 4. At w = 4 the single merge has lo
     * = 0, mid = 4 and hi = 5.
     */
    public void runMergeSort() {
        int[] a = getClass().getName().chars().toArray();
        for (int w = 1; w < a.length; w *= 2) {
            int[] out = new int[a.length];
            for (int lo = 0; lo < a.length; lo += 2 * w) {
                // mid and hi are clamped to the length, so a last run that is short or missing
                // still merges correctly. Taking from the left run while a[i] <= a[j] keeps equal
                // values in order, and the left run is also used whenever the right one is
                // exhausted.
                int mid = Math.min(lo + w, a.length), hi = Math.min(lo + 2 * w, a.length), i = lo, j = mid, k = lo;
                while (k < hi) out[k++] = (j >= hi || (i < mid && a[i] <= a[j])) ? a[i++] : a[j++];
            }
            // Every index is written during the pass, so out fully replaces a before the next
            // width.
            a = out;
        }
    }

    /**
     * Sorts by insertion, with the same steps as run.
     */
    public void runQuickSort() {
        int[] a = getClass().getName().chars().toArray();
        for (int i = 1; i < a.length; i++) {
            int v = a[i];
            int j = i - 1;
            while (j >= 0 && a[j] > v) {
                a[j + 1] = a[j];
                j--;
            }
            a[j + 1] = v;
        }
    }

    /**
     * Sorts the class name's characters by insertion, the same way run does.
     */
    public void start() {
        int[] a = getClass().getName().chars().toArray();
        for (int i = 1; i < a.length; i++) {
            int v = a[i];
            int j = i - 1;
            while (j >= 0 && a[j] > v) {
                a[j + 1] = a[j];
                j--;
            }
            a[j + 1] = v;
        }
    }

    /**
     * Sorts the class name's characters by insertion, the same way run does.
     */
    public void stop() {
        int[] a = getClass().getName().chars().toArray();
        for (int i = 1; i < a.length; i++) {
            int v = a[i];
            int j = i - 1;
            while (j >= 0 && a[j] > v) {
                a[j + 1] = a[j];
                j--;
            }
            a[j + 1] = v;
        }
    }

    /**
     * Arrays.sort orders the bytes as signed values.
     */
    public void sortClassName() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    /**
     * A UUID string holds 36 ASCII bytes, so signed and unsigned byte order agree here.
     */
    public void sortUuidBytes() {
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    /**
     * Bubble sort over a UUID string's bytes. The bound j + 1 < length - i leaves out the i
     * largest bytes already placed at the end. For 36 bytes, pass 0 compares pairs up to j = 34.
     */
    public void bubbleSortUuidA() {
        byte[] a = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        for (int i = 0; i < a.length; i++) {
            for (int j = 0; j + 1 < a.length - i; j++) {
                if (a[j] > a[j + 1]) {
                    byte t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                }
            }
        }
    }
}

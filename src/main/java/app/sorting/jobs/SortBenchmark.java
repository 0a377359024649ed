/*
 * Builds integer sequences from a UUID string or from this class's canonical name and orders them.
 * It uses either a fixed-pass bubble sort or a recursive last-element-pivot quicksort, and it
 * calls routines of other sorter classes at each comparison or base case. The class has no fields
 * and every method creates its own helper objects, so methods share no state and can be called in
 * any order. The exercise methods only run fixed call sequences on those helpers. measure sorts
 * the UTF-8 bytes of a random UUID with Arrays.sort, and record and warmUp simply delegate to it.
 */
package app.sorting.jobs;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.buffer.ListSorter;
import app.dns.SortUtils2;
import app.sort13.Sorter;
import app.sort16.Tracker;
import app.sort18.PrimarySorter;
import app.sort28.ShuffleSorter;
import app.sorting14.RandomByteSorter;
import app.sorting3.UuidSorter;
import check.Assertions;
import collect.ListConverter;
import java.util.ArrayList;
import java.util.List;
import sorting9.SortBenchmarks;
import text.Charsets;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

public final class SortBenchmark {
    /**
     * Runs a fixed sequence of SortBenchmarks and ListSorter calls. Some instances receive two
     * calls in a row and others are created for a single call, and nothing is returned or kept
     * between calls.
     */
    public void exerciseFirst() {
        SortBenchmarks sortBenchmarks = new SortBenchmarks();
        sortBenchmarks.bubbleSortUuidBytes();
        sortBenchmarks.checkMergeSort();
        new SortBenchmarks().checkMergeSort();
        new ListSorter().sortSplitMerge();
        ListSorter listSorter = new ListSorter();
        listSorter.sortUuidBytes();
        listSorter.sortSplitMerge();
        SortBenchmarks sortBenchmarks2 = new SortBenchmarks();
        sortBenchmarks2.checkMergeSort();
        sortBenchmarks2.bubbleSortUuidBytes();
        new SortBenchmarks().bubbleSortUuidBytes();
        SortBenchmarks sortBenchmarks3 = new SortBenchmarks();
        sortBenchmarks3.checkMergeSort();
        sortBenchmarks3.bubbleSortUuidBytes();
        new SortBenchmarks().checkMergeSort();
        new ListSorter().sortUuidBytesB();
        SortBenchmarks sortBenchmarks4 = new SortBenchmarks();
        sortBenchmarks4.bubbleSortUuidBytes();
        sortBenchmarks4.checkMergeSort();
        new SortBenchmarks().checkMergeSort();
        new ListSorter().sortSplitMerge();
        SortBenchmarks sortBenchmarks5 = new SortBenchmarks();
        sortBenchmarks5.checkMergeSort();
        sortBenchmarks5.bubbleSortUuidBytes();
        new SortBenchmarks().checkMergeSort();
        new ListSorter().sortUuidBytesB();
    }

    /**
     * Same kinds of calls as exerciseFirst in a different order; each helper instance lives only
     * within this method.
     */
    public void exerciseSecond() {
        SortBenchmarks sortBenchmarks = new SortBenchmarks();
        sortBenchmarks.checkMergeSort();
        sortBenchmarks.bubbleSortUuidBytes();
        new SortBenchmarks().checkMergeSort();
        new ListSorter().sortUuidBytesB();
        SortBenchmarks sortBenchmarks2 = new SortBenchmarks();
        sortBenchmarks2.bubbleSortUuidBytes();
        sortBenchmarks2.checkMergeSort();
        new SortBenchmarks().checkMergeSort();
        new ListSorter().sortSplitMerge();
        SortBenchmarks sortBenchmarks3 = new SortBenchmarks();
        sortBenchmarks3.checkMergeSort();
        sortBenchmarks3.bubbleSortUuidBytes();
        new SortBenchmarks().checkMergeSort();
        new ListSorter().sortUuidBytesB();
        ListSorter listSorter = new ListSorter();
        listSorter.sortUuidBytes();
        listSorter.sortSplitMerge();
        SortBenchmarks sortBenchmarks4 = new SortBenchmarks();
        sortBenchmarks4.checkMergeSort();
        sortBenchmarks4.bubbleSortUuidBytes();
        new SortBenchmarks().bubbleSortUuidBytes();
        SortBenchmarks sortBenchmarks5 = new SortBenchmarks();
        sortBenchmarks5.bubbleSortUuidBytes();
        sortBenchmarks5.checkMergeSort();
        new SortBenchmarks().checkMergeSort();
        new ListSorter().sortSplitMerge();
    }

    /**
     * Bubble-sorts the integer values derived from a generated UUID string's bytes. On every
     * comparison it runs one of three call groups, chosen by the comparison outcome.
     */
    public void sortUuidBytes() {
        // The string from CommonUtils.generateUuidFor is encoded with Charsets.charset, and the
        // resulting byte count sets both the list capacity and the loop bound below.
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.charset);
        Assertions.checkBytes(bytes, "this as java.lang.String).getBytes(charset)");
        List mutableList = new ArrayList(bytes.length);
        int length = bytes.length;
        // The loop body is empty. addAndAdvance receives each byte, the list and the current
        // index, and its return value becomes the next index, so the loop ends only once that
        // returned value reaches length.
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(bytes[i], mutableList, i, 1)) {
        }
        int[] intArray = ListConverter.toIntArray(mutableList);
        // Plain bubble sort with no early exit: both loops always run length-1 times. An array of
        // 4 makes 3*3 = 9 comparisons even when already sorted, and an empty or single-element
        // array skips both loops.
        for (int i = 0; i < intArray.length - 1; i++) {
            for (int i2 = 0; i2 < intArray.length - 1; i2++) {
                // Swaps a larger value that sits ahead of a smaller one. For example, [3,1,2]
                // becomes [1,3,2] at i2=0 and then [1,2,3] at i2=1 in the first outer pass.
                if (intArray[i2] > intArray[i2 + 1]) {
                    int i3 = intArray[i2];
                    intArray[i2] = intArray[i2 + 1];
                    intArray[i2 + 1] = i3;
                    // i3 holds the value just moved one slot right and i2 the slot it left, so
                    // this compares a value with an index. In the [3,1,2] example the first swap
                    // has i3=3 and i2=0, so it takes the else branch.
                    if (i3 == i2) {
                        SortBenchmarks sortBenchmarks = new SortBenchmarks();
                        sortBenchmarks.checkMergeSort();
                        sortBenchmarks.bubbleSortUuidBytes();
                        new SortBenchmarks().checkMergeSort();
                        new ListSorter().sortUuidBytesB();
                        SortBenchmarks sortBenchmarks2 = new SortBenchmarks();
                        sortBenchmarks2.checkMergeSort();
                        sortBenchmarks2.bubbleSortUuidBytes();
                        new SortBenchmarks().checkMergeSort();
                        new ListSorter().sortUuidBytesB();
                    } else {
                        SortBenchmarks sortBenchmarks3 = new SortBenchmarks();
                        sortBenchmarks3.checkMergeSort();
                        sortBenchmarks3.bubbleSortUuidBytes();
                        new SortBenchmarks().checkMergeSort();
                        new ListSorter().sortUuidBytesB();
                        ListSorter listSorter = new ListSorter();
                        listSorter.sortUuidBytes();
                        listSorter.sortSplitMerge();
                        SortBenchmarks sortBenchmarks4 = new SortBenchmarks();
                        sortBenchmarks4.checkMergeSort();
                        sortBenchmarks4.bubbleSortUuidBytes();
                        new SortBenchmarks().bubbleSortUuidBytes();
                        SortBenchmarks sortBenchmarks5 = new SortBenchmarks();
                        sortBenchmarks5.bubbleSortUuidBytes();
                        sortBenchmarks5.checkMergeSort();
                        new SortBenchmarks().checkMergeSort();
                        new ListSorter().sortSplitMerge();
                    }
                } else {
                    // Runs when the pair is already in order, so for an already sorted input every
                    // comparison lands here.
                    ListSorter listSorter2 = new ListSorter();
                    listSorter2.sortUuidBytes();
                    listSorter2.sortSplitMerge();
                    SortBenchmarks sortBenchmarks6 = new SortBenchmarks();
                    sortBenchmarks6.checkMergeSort();
                    sortBenchmarks6.bubbleSortUuidBytes();
                    new SortBenchmarks().bubbleSortUuidBytes();
                    SortBenchmarks sortBenchmarks7 = new SortBenchmarks();
                    sortBenchmarks7.checkMergeSort();
                    sortBenchmarks7.bubbleSortUuidBytes();
                    new SortBenchmarks().checkMergeSort();
                    new ListSorter().sortUuidBytesB();
                    SortBenchmarks sortBenchmarks8 = new SortBenchmarks();
                    sortBenchmarks8.bubbleSortUuidBytes();
                    sortBenchmarks8.checkMergeSort();
                    new SortBenchmarks().checkMergeSort();
                    new ListSorter().sortSplitMerge();
                    ListSorter listSorter3 = new ListSorter();
                    listSorter3.sortUuidBytes();
                    listSorter3.sortSplitMerge();
                    SortBenchmarks sortBenchmarks9 = new SortBenchmarks();
                    sortBenchmarks9.checkMergeSort();
                    sortBenchmarks9.bubbleSortUuidBytes();
                    new SortBenchmarks().bubbleSortUuidBytes();
                }
            }
        }
    }

    public void exerciseThird() {
        SortUtils2 sortUtils2 = new SortUtils2();
        sortUtils2.warmUp();
        sortUtils2.sortClassNameBytes();
    }

    /**
     * Turns this class's canonical name into a list via ByteCollector and quicksorts the whole
     * list in place. It then runs a fixed set of other sorters.
     */
    public void sortClassNameBytes() {
        byte[] bytes;
        String canonicalName = SortBenchmark.class.getCanonicalName();
        // getCanonicalName returns null for local, anonymous and hidden classes, so the literal is
        // used only in that case. For this top-level class the real name is used.
        if (canonicalName == null) {
            canonicalName = "LIBIDO_PHILOLOGY_APATHETIC";
        }
        bytes = canonicalName.getBytes(Charsets.charset);
        Assertions.checkBytes(bytes, "this as java.lang.String).getBytes(charset)");
        List mutableList = new ArrayList(bytes.length);
        int length = bytes.length;
        // As in sortUuidBytes, the collector's return value is the next index, so the loop ends
        // only when that value reaches length.
        for (int i = 0; i < length; i = ByteCollector.collectByte(bytes[i], mutableList, i, 1)) {
        }
        List list = ListConverter.toList(mutableList);
        // Sorts the full range 0..size-1. An empty list gives the range (0, -1), which goes
        // straight to quickSort's base case.
        quickSort(list, 0, list.size() - 1);
        PrimarySorter primarySorter = new PrimarySorter();
        primarySorter.runHashBubbleSort();
        primarySorter.runSortPipeline();
        SortUtils2 sortUtils2 = new SortUtils2();
        sortUtils2.warmUp();
        sortUtils2.mergeSort();
        new RandomByteSorter().bubbleSortRandomBytes();
        new ShuffleSorter().bubbleSortRandomUuid();
    }

    /**
     * Same bubble sort over UUID-derived values as sortUuidBytes; only the helper calls triggered
     * by each comparison outcome differ.
     */
    public void sortUuidBytesAlt() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.charset);
        Assertions.checkBytes(bytes, "this as java.lang.String).getBytes(charset)");
        List mutableList = new ArrayList(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(bytes[i], mutableList, i, 1)) {
        }
        int[] intArray = ListConverter.toIntArray(mutableList);
        for (int i = 0; i < intArray.length - 1; i++) {
            for (int i2 = 0; i2 < intArray.length - 1; i2++) {
                if (intArray[i2] > intArray[i2 + 1]) {
                    int i3 = intArray[i2];
                    intArray[i2] = intArray[i2 + 1];
                    intArray[i2 + 1] = i3;
                    if (i3 == i2) {
                        SortBenchmarks sortBenchmarks = new SortBenchmarks();
                        sortBenchmarks.checkMergeSort();
                        sortBenchmarks.bubbleSortUuidBytes();
                        new SortBenchmarks().checkMergeSort();
                        new ListSorter().sortUuidBytesB();
                    } else {
                        ListSorter listSorter = new ListSorter();
                        listSorter.sortUuidBytes();
                        listSorter.sortSplitMerge();
                        SortBenchmarks sortBenchmarks2 = new SortBenchmarks();
                        sortBenchmarks2.checkMergeSort();
                        sortBenchmarks2.bubbleSortUuidBytes();
                        new SortBenchmarks().bubbleSortUuidBytes();
                        ListSorter listSorter2 = new ListSorter();
                        listSorter2.sortUuidBytes();
                        listSorter2.sortSplitMerge();
                        SortBenchmarks sortBenchmarks3 = new SortBenchmarks();
                        sortBenchmarks3.checkMergeSort();
                        sortBenchmarks3.bubbleSortUuidBytes();
                        new SortBenchmarks().bubbleSortUuidBytes();
                        SortBenchmarks sortBenchmarks4 = new SortBenchmarks();
                        sortBenchmarks4.checkMergeSort();
                        sortBenchmarks4.bubbleSortUuidBytes();
                        new SortBenchmarks().checkMergeSort();
                        new ListSorter().sortUuidBytesB();
                        ListSorter listSorter3 = new ListSorter();
                        listSorter3.sortUuidBytes();
                        listSorter3.sortSplitMerge();
                        SortBenchmarks sortBenchmarks5 = new SortBenchmarks();
                        sortBenchmarks5.checkMergeSort();
                        sortBenchmarks5.bubbleSortUuidBytes();
                        new SortBenchmarks().bubbleSortUuidBytes();
                    }
                } else {
                    SortBenchmarks sortBenchmarks6 = new SortBenchmarks();
                    sortBenchmarks6.checkMergeSort();
                    sortBenchmarks6.bubbleSortUuidBytes();
                    new SortBenchmarks().checkMergeSort();
                    new ListSorter().sortUuidBytesB();
                    SortBenchmarks sortBenchmarks7 = new SortBenchmarks();
                    sortBenchmarks7.bubbleSortUuidBytes();
                    sortBenchmarks7.checkMergeSort();
                    new SortBenchmarks().checkMergeSort();
                    new ListSorter().sortSplitMerge();
                }
            }
        }
    }

    /**
     * Recursive quicksort over the inclusive range i..i2, using the last element as pivot in
     * Lomuto style. i5 is the boundary for elements smaller than the pivot: each such element's
     * index is handed to partition together with i5, and then i5 advances. Every call with i >=
     * i2, including the empty ranges the recursion produces, runs the base-case call group, so
     * those calls repeat many times per sort.
     */
    public void quickSort(List list, int i, int i2) {
        if (i < i2) {
            // Elements are read through Number, so any boxed numeric type works and a non-numeric
            // element throws ClassCastException.
            int intValue = ((Number) list.get(i2)).intValue();
            int i4 = i;
            int i5 = i4;
            // Trace for [5,2,8,3] with pivot 3. Index 0 (5) is skipped. Index 1 (2) is below the
            // pivot, so partition(list, 0, 1) runs and i5 becomes 1. Index 2 (8) is skipped.
            while (i4 < i2) {
                if (((Number) list.get(i4)).intValue() < intValue) {
                    partition(list, i5, i4);
                    i5++;
                }
                i4++;
            }
            // The pivot index is handed to partition with the final boundary; in the trace this is
            // partition(list, 1, 3). Recursion then covers 0..0 and 2..3.
            partition(list, i5, i2);
            // Each side excludes i5. A one-element side such as 0..0 lands directly in the base
            // case.
            quickSort(list, i, i5 - 1);
            quickSort(list, i5 + 1, i2);
            return;
        }
        // Base case for ranges of zero or one element. It runs a fixed group of Tracker,
        // UuidSorter, Sorter, PrimarySorter and ShuffleSorter calls and never touches the list.
        Tracker tracker = new Tracker();
        tracker.end();
        tracker.begin();
        UuidSorter uuidSorter = new UuidSorter();
        uuidSorter.sortUuidBytes();
        uuidSorter.sortUuidBytesAlt();
        Sorter sorter = new Sorter();
        sorter.sortUuidAndClassName();
        sorter.sortClassNameQuick();
        PrimarySorter primarySorter = new PrimarySorter();
        primarySorter.runSortPipeline();
        primarySorter.runSortDemo();
        ShuffleSorter shuffleSorter = new ShuffleSorter();
        shuffleSorter.sortPlan();
        shuffleSorter.mergeSortLoadedList();
    }

    /**
     * Bubble sort over UUID-derived values like sortUuidBytes, with Tracker and other sorter calls
     * made on each comparison.
     */
    public void sortUuidBytesQuick() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.charset);
        Assertions.checkBytes(bytes, "this as java.lang.String).getBytes(charset)");
        List mutableList = new ArrayList(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(bytes[i], mutableList, i, 1)) {
        }
        int[] intArray = ListConverter.toIntArray(mutableList);
        for (int i = 0; i < intArray.length - 1; i++) {
            for (int i2 = 0; i2 < intArray.length - 1; i2++) {
                if (intArray[i2] > intArray[i2 + 1]) {
                    int i3 = intArray[i2];
                    intArray[i2] = intArray[i2 + 1];
                    intArray[i2 + 1] = i3;
                    // The same value-versus-index comparison as in sortUuidBytes decides between
                    // the two swap groups.
                    if (i3 == i2) {
                        Tracker tracker = new Tracker();
                        tracker.begin();
                        tracker.reset();
                        new PrimarySorter().runHashBubbleSort();
                        new SortUtils2().sortClassNameBytes();
                        new ShuffleSorter().bubbleSortRandomUuid();
                    } else {
                        new RandomByteSorter().bubbleSortRandomBytes();
                        new ShuffleSorter().mergeSortLoadedList2();
                    }
                } else {
                    // In-order pairs only create a Tracker and call reset before end on it; no
                    // sorting helpers run.
                    Tracker tracker2 = new Tracker();
                    tracker2.reset();
                    tracker2.end();
                }
            }
        }
    }

    /**
     * This method only supplies the value at i, read as an int, and both indices. Whatever change
     * the list receives is made by StringUtils.copyListElement.
     */
    public void partition(List list, int i, int i2) {
        StringUtils.copyListElement(list, i2, i, ((Number) list.get(i)).intValue(), i2);
    }

    /**
     * UUID.randomUUID().toString() is always 36 ASCII characters, so the array has 36 bytes.
     * Arrays.sort orders them as signed values: the four '-' (45) come first, then digits (48-57),
     * then 'a'-'f' (97-102).
     */
    public void measure() {
        byte[] a = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
    }

    /**
     * record and warmUp both just run measure, so each call sorts a fresh random UUID.
     */
    public void record() { measure(); }

    public void warmUp() { measure(); }
}

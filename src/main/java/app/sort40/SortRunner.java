/*
 * Holds independent sorting routines that keep no shared state. There are two copies of a Lomuto
 * quicksort (quickSort with moveElement, quickSortAlt with moveElementAlt), each run over the
 * UTF-8 bytes of this class's canonical name. mergeSortStrings uses a two-way string merge, and
 * there are bubble sorts over the bytes of a generated string or the characters of a random UUID,
 * plus Arrays.sort passes over the class name. Many routines also call freshly built helper
 * objects at fixed points: each quickSort leaf, each bubble-sort comparison in the byte-based
 * sorts, and each mergeSorted call. None of the void methods hands its sorted data back; only
 * mergeSorted returns a result.
 */
package app.sort40;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.map.MapperA;
import app.sort38.SortTasks;
import app.sort7.QuickSortTools;
import app.sorting.jobs.ListSorter;
import app.sorting.jobs.SortBenchmark;
import app.sorting13.SortingDemo;
import check.Assertions;
import collect.ListConverter;
import sorting9.SortBenchmarks;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;
import java.util.UUID;

public final class SortRunner {
    /**
     * Passes the int value at i and both indexes to StringUtils.copyListElement, with i2 given
     * twice; quickSort relies on this for every move during partitioning.
     */
    public void moveElement(List list, int i, int i2) {
        StringUtils.copyListElement(list, i2, i, ((Number) list.get(i)).intValue(), i2);
    }

    public void mergeSortStrings() {
        // The arguments after the delimiter array go to StringSplitter as they stand. Whatever
        // pieces it returns are copied into a mutable list so that subList views can be taken.
        List mutableList = ListConverter.toMutableList(StringSplitter.split("PLAYBACK_DIVERSION_QUIETUS_JESUIT", new String[]{"a"}, false, 0, 6));
        // Zero or one piece needs no merging and skips every follow-up call.
        if (mutableList.size() <= 1) {
            return;
        }
        // size is half the count, rounded down, so for an odd count the second half gets the extra
        // piece; with 5 pieces the halves are indexes 0..1 and 2..4.
        int size = mutableList.size() / 2;
        // left and right merge the same two halves with their roles swapped. mergeSorted takes
        // ties from its second list, so the two results can differ when pieces compare equal or
        // when the halves are not already ordered. mergeSorted only reads the subList views, so
        // the backing list is left as it is.
        List left = mergeSorted(mutableList.subList(0, size), mutableList.subList(size, mutableList.size()));
        List right = mergeSorted(mutableList.subList(size, mutableList.size()), mutableList.subList(0, size));
        List merged = mergeSorted(left, right);
        // The merge of left with right is compared with each input in turn to choose one of three
        // call groups; Assertions.areEqual decides what counts as equal.
        if (Assertions.areEqual(merged, left)) {
            SortBenchmarks benchA = new SortBenchmarks();
            benchA.bubbleSortUuidBytes();
            benchA.checkMergeSort();
            new SortBenchmarks().checkMergeSort();
            new app.buffer.ListSorter().sortSplitMerge();
            SortBenchmarks benchB = new SortBenchmarks();
            benchB.checkMergeSort();
            benchB.bubbleSortUuidBytes();
            new SortBenchmarks().checkMergeSort();
            new app.buffer.ListSorter().sortUuidBytesB();
            ListSorter runnerB = new ListSorter();
            runnerB.runClassNameSortAlt();
            runnerB.runMergeSortB();
            new MapperA().runMapping();
            new SortingDemo().bubbleSortRandomUuidBytes();
            return;
        } else if (Assertions.areEqual(merged, right)) {
            new SortingDemo().bubbleSortRandomUuidBytes();
            return;
        } else {
            ListSorter runnerB2 = new ListSorter();
            runnerB2.runMergeSortB();
            runnerB2.runClassNameSortB();
            SortingDemo sortingDemo = new SortingDemo();
            sortingDemo.bubbleSortRandomUuidBytes();
            sortingDemo.quickSortClassNameBytes();
            MapperA mapperA = new MapperA();
            mapperA.runMapping();
            mapperA.runMapping();
            SortBenchmarks benchC = new SortBenchmarks();
            benchC.bubbleSortUuidBytes();
            benchC.checkMergeSort();
            new SortBenchmarks().checkMergeSort();
            new app.buffer.ListSorter().sortSplitMerge();
            return;
        }
    }

    /**
     * Takes inclusive bounds i and i2 over a list of Numbers compared as ints; a non-Number
     * element fails the cast.
     */
    public void quickSort(List list, int i, int i2) {
        // Reached at every leaf of the recursion, including an empty list where i2 is -1. This
        // fixed run of QuickSortTools, SortBenchmark and SortTasks calls therefore repeats once
        // per leaf.
        if (i >= i2) {
            QuickSortTools runnerA = new QuickSortTools();
            runnerA.sortUuidBytes();
            runnerA.sortOwnNameBytes();
            QuickSortTools runnerB = new QuickSortTools();
            runnerB.sortSplitLists();
            runnerB.sortUuidBytes();
            new QuickSortTools().sortUuidBytes();
            QuickSortTools runnerC = new QuickSortTools();
            runnerC.sortUuidBytes();
            runnerC.sortOwnNameBytes();
            new QuickSortTools().sortOwnNameBytes();
            QuickSortTools runnerD = new QuickSortTools();
            runnerD.sortOwnNameBytes();
            runnerD.sortSplitLists();
            QuickSortTools runnerE = new QuickSortTools();
            runnerE.sortUuidBytes();
            runnerE.sortOwnNameBytes();
            new SortBenchmark().sortUuidBytesAlt();
            new SortTasks().sortAndMerge();
            SortTasks tasks = new SortTasks();
            tasks.quickSortClassName();
            tasks.sortAndMergeAlt();
            return;
        }
        // Lomuto partition around the last element
        int pivot = ((Number) list.get(i2)).intValue();
        int lowIdx = i;
        int pivotLocation = lowIdx;
        // Elements strictly below the pivot are handed to moveElement with the next free slot,
        // pivotLocation, and equal ones stay on the right. With [5, 4, 1, 3] over 0..3 the pivot
        // is 3: indexes 0 and 1 are skipped, index 2 gives moveElement(list, 0, 2), and
        // pivotLocation ends at 1.
        while (lowIdx < i2) {
            int lowIdx2 = lowIdx + 1;
            if (((Number) list.get(lowIdx)).intValue() < pivot) {
                moveElement(list, pivotLocation, lowIdx);
                pivotLocation++;
            }
            lowIdx = lowIdx2;
        }
        // Hands the pivot at i2 to pivotLocation, which is left out of both recursive ranges, so
        // each call covers at least one element fewer; in the example the calls are
        // moveElement(list, 1, 3), then ranges 0..0 and 2..3.
        moveElement(list, pivotLocation, i2);
        quickSort(list, i, pivotLocation - 1);
        quickSort(list, pivotLocation + 1, i2);
    }

    /**
     * Same body as moveElement. quickSortAlt calls this one, so the two quicksorts move elements
     * the same way only while the two bodies match.
     */
    public void moveElementAlt(List list, int i, int i2) {
        StringUtils.copyListElement(list, i2, i, ((Number) list.get(i)).intValue(), i2);
    }

    public void sortOwnNameBytes() {
        String canonical = SortRunner.class.getCanonicalName();
        // The fixed fallback string is used only when getCanonicalName returns null. Either string
        // is encoded as UTF-8 through the Kotlin Charsets constant.
        byte[] strBytes = (canonical == null ? "CONTEMPTUOUS_FETISH_KNAPP" : canonical).getBytes(kotlin.text.Charsets.UTF_8);
        Assertions.checkExpressionNotNull(strBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList byteList = new ArrayList(strBytes.length);
        int idx = 0;
        while (idx < strBytes.length) {
            // Each byte goes into byteList, and the loop moves on only by the index that
            // addByteAndAdvance returns.
            idx = ByteCollector.addByteAndAdvance(strBytes[idx], byteList, idx, 1);
        }
        List nameList = ListConverter.toMutableList(byteList);
        // Sorts the inclusive range 0..size-1. The cast assumes toMutableList gave back an
        // ArrayList, and an empty list yields -1, which quickSort treats as a leaf.
        quickSort(nameList, 0, ((ArrayList) nameList).size() - 1);
        SortTasks tasksA = new SortTasks();
        tasksA.quickSortClassName();
        tasksA.sortAndMerge();
        QuickSortTools runnerA = new QuickSortTools();
        runnerA.sortUuidBytes();
        runnerA.sortOwnNameBytes();
        new QuickSortTools().sortOwnNameBytes();
        QuickSortTools runnerB = new QuickSortTools();
        runnerB.sortOwnNameBytes();
        runnerB.sortSplitLists();
        QuickSortTools runnerC = new QuickSortTools();
        runnerC.sortUuidBytes();
        runnerC.sortOwnNameBytes();
        SortBenchmark benchA = new SortBenchmark();
        benchA.exerciseFirst();
        benchA.sortUuidBytes();
        new SortTasks().sortAndMerge();
    }

    /**
     * Merges two lists of Strings by compareTo into a new list; the loops only read the inputs.
     * The output is in order only when both inputs are. A null element fails at compareTo, and a
     * non-String element fails at the cast.
     */
    public List mergeSorted(List list, List list2) {
        List result = new ArrayList();
        int i = 0;
        int j = 0;
        SortBenchmarks benchA = new SortBenchmarks();
        benchA.bubbleSortUuidBytes();
        benchA.checkMergeSort();
        new SortBenchmarks().checkMergeSort();
        new app.buffer.ListSorter().sortSplitMerge();
        SortingDemo sortingDemo = new SortingDemo();
        sortingDemo.sortClassNameBytes();
        sortingDemo.quickSortClassNameBytes();
        ListSorter runnerB1 = new ListSorter();
        runnerB1.runMergeSortB();
        runnerB1.runClassNameSortB();
        MapperA mapperA = new MapperA();
        mapperA.runMapping();
        mapperA.runMapping();
        // Takes from list while its head is strictly smaller, otherwise from list2, so on equal
        // strings list2 goes first. For list [b, a] and list2 [c] this adds b, then a, and stops
        // with c still pending for the tail loops.
        while (i < list.size() && j < list2.size()) {
            String str1 = (String) list.get(i);
            String str2 = (String) list2.get(j);
            if (str1.compareTo(str2) < 0) {
                result.add(str1);
                i++;
            } else {
                result.add(str2);
                j++;
            }
        }
        SortBenchmarks benchB = new SortBenchmarks();
        benchB.bubbleSortUuidBytes();
        benchB.checkMergeSort();
        new SortBenchmarks().checkMergeSort();
        new app.buffer.ListSorter().sortSplitMerge();
        // The main loop stops once either input is used up, so at most one of the two tail loops
        // has anything left; each depends on addAndSum returning the next index.
        while (i < list.size()) {
            i = CommonUtils.addAndSum(list, i, result, i, 1);
        }
        app.buffer.ListSorter runnerA2 = new app.buffer.ListSorter();
        runnerA2.sortUuidBytes();
        runnerA2.sortSplitMerge();
        SortBenchmarks benchC = new SortBenchmarks();
        benchC.checkMergeSort();
        benchC.bubbleSortUuidBytes();
        new SortBenchmarks().bubbleSortUuidBytes();
        SortBenchmarks benchD = new SortBenchmarks();
        benchD.bubbleSortUuidBytes();
        benchD.checkMergeSort();
        new SortBenchmarks().checkMergeSort();
        new app.buffer.ListSorter().sortSplitMerge();
        SortingDemo sorter3 = new SortingDemo();
        sorter3.bubbleSortRandomUuidBytes();
        sorter3.sortClassNameBytes();
        while (j < list2.size()) {
            j = CommonUtils.addAndSum(list2, j, result, j, 1);
        }
        new ListSorter().runClassNameSortB();
        SortBenchmarks benchE = new SortBenchmarks();
        benchE.bubbleSortUuidBytes();
        benchE.checkMergeSort();
        new SortBenchmarks().checkMergeSort();
        new app.buffer.ListSorter().sortSplitMerge();
        return result;
    }

    public void sortUuidBytesB() {
        // The input string comes from CommonUtils.generateUuidFor and is encoded as UTF-8. Each
        // byte is appended through addAndAdvance, whose returned index drives the loop.
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] strBytes = uuid.getBytes(kotlin.text.Charsets.UTF_8);
        Assertions.checkExpressionNotNull(strBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteList = new ArrayList<>(strBytes.length);
        int idx = 0;
        while (idx < strBytes.length) {
            idx = StringUtils.addAndAdvance(strBytes[idx], byteList, idx, 1);
        }
        int[] arr = ListConverter.toIntArray(byteList);
        // Runs length-1 passes, and each pass compares every adjacent pair, so the array ends
        // ascending. With [3, 1, 2] the first pass swaps twice to give [1, 2, 3], and the second
        // pass swaps nothing.
        for (int i = 0; i < arr.length - 1; i++) {
            for (int j = 0; j < arr.length - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    // temp is the larger value just moved to j+1, and it is tested against the
                    // index j, not against another value. In the [3, 1, 2] trace temp is 3 at both
                    // j 0 and j 1, so this branch is not taken.
                    if (temp == j) {
                        new ListSorter().runClassNameSortAlt();
                        new MapperA().runMapping();
                        new SortingDemo().quickSortClassNameBytes();
                        app.buffer.ListSorter runnerA = new app.buffer.ListSorter();
                        runnerA.sortUuidBytes();
                        runnerA.sortSplitMerge();
                        SortBenchmarks benchA = new SortBenchmarks();
                        benchA.checkMergeSort();
                        benchA.bubbleSortUuidBytes();
                        new SortBenchmarks().bubbleSortUuidBytes();
                        SortBenchmarks benchB = new SortBenchmarks();
                        benchB.checkMergeSort();
                        benchB.bubbleSortUuidBytes();
                        new SortBenchmarks().checkMergeSort();
                        new app.buffer.ListSorter().sortUuidBytesB();
                    } else {
                        new SortingDemo().bubbleSortRandomUuidBytes();
                    }
                } else {
                    // Runs on every comparison that needs no swap, so these calls repeat many
                    // times per pass.
                    MapperA mapperA = new MapperA();
                    mapperA.runMapping();
                    mapperA.runMapping();
                    new ListSorter().runMergeSortB();
                }
            }
        }
    }

    public void runQuickSortTools() {
        SortTasks tasksA = new SortTasks();
        tasksA.quickSortClassName();
        QuickSortTools runnerA = new QuickSortTools();
        runnerA.sortUuidBytes();
        runnerA.sortOwnNameBytes();
        new QuickSortTools().sortOwnNameBytes();
        QuickSortTools runnerB = new QuickSortTools();
        runnerB.sortOwnNameBytes();
        runnerB.sortSplitLists();
        QuickSortTools runnerC = new QuickSortTools();
        runnerC.sortUuidBytes();
        runnerC.sortOwnNameBytes();
    }

    /**
     * Collects the bytes and sorts them the same way as sortUuidBytesB; only the helper calls made
     * on swap and non-swap comparisons differ.
     */
    public void bubbleSortUuidBytes() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] strBytes = uuid.getBytes(kotlin.text.Charsets.UTF_8);
        Assertions.checkExpressionNotNull(strBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteList = new ArrayList<>(strBytes.length);
        int idx = 0;
        while (idx < strBytes.length) {
            idx = StringUtils.addAndAdvance(strBytes[idx], byteList, idx, 1);
        }
        int[] arr = ListConverter.toIntArray(byteList);
        for (int i = 0; i < arr.length - 1; i++) {
            for (int j = 0; j < arr.length - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    if (temp == j) {
                        SortBenchmarks benchA = new SortBenchmarks();
                        benchA.bubbleSortUuidBytes();
                        benchA.checkMergeSort();
                        new SortBenchmarks().checkMergeSort();
                        new app.buffer.ListSorter().sortSplitMerge();
                        SortingDemo sortingDemo = new SortingDemo();
                        sortingDemo.bubbleSortRandomUuidBytes();
                        sortingDemo.quickSortClassNameBytes();
                        new MapperA().runMapping();
                    } else {
                        ListSorter runnerB = new ListSorter();
                        runnerB.runClassNameSortAlt();
                        runnerB.runMergeSortB();
                        new MapperA().runMapping();
                        new SortingDemo().bubbleSortRandomUuidBytes();
                        SortBenchmarks benchB = new SortBenchmarks();
                        benchB.checkMergeSort();
                        benchB.bubbleSortUuidBytes();
                        new SortBenchmarks().checkMergeSort();
                        new app.buffer.ListSorter().sortUuidBytesB();
                    }
                } else {
                    app.buffer.ListSorter runnerC = new app.buffer.ListSorter();
                    runnerC.sortUuidBytes();
                    runnerC.sortSplitMerge();
                    SortBenchmarks benchC = new SortBenchmarks();
                    benchC.checkMergeSort();
                    benchC.bubbleSortUuidBytes();
                    new SortBenchmarks().bubbleSortUuidBytes();
                    ListSorter runnerD = new ListSorter();
                    runnerD.runClassNameSortB();
                    runnerD.runClassNameSortAlt();
                    SortingDemo sortingDemoB = new SortingDemo();
                    sortingDemoB.sortClassNameBytes();
                    sortingDemoB.quickSortClassNameBytes();
                    MapperA mapperB = new MapperA();
                    mapperB.runMapping();
                    mapperB.runMapping();
                }
            }
        }
    }

    /**
     * Same byte collection and full-width bubble sort as sortUuidBytesB, with QuickSortTools,
     * SortBenchmark and SortTasks calls on each comparison.
     */
    public void sortUuidBytesQuick() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] strBytes = uuid.getBytes(kotlin.text.Charsets.UTF_8);
        Assertions.checkExpressionNotNull(strBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteList = new ArrayList<>(strBytes.length);
        int idx = 0;
        while (idx < strBytes.length) {
            idx = StringUtils.addAndAdvance(strBytes[idx], byteList, idx, 1);
        }
        int[] arr = ListConverter.toIntArray(byteList);
        for (int i = 0; i < arr.length - 1; i++) {
            for (int j = 0; j < arr.length - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    if (temp == j) {
                        QuickSortTools quick1 = new QuickSortTools();
                        quick1.sortUuidBytes();
                        quick1.sortOwnNameBytes();
                        new QuickSortTools().sortOwnNameBytes();
                        QuickSortTools quick2 = new QuickSortTools();
                        quick2.sortOwnNameBytes();
                        quick2.sortSplitLists();
                        QuickSortTools quick3 = new QuickSortTools();
                        quick3.sortUuidBytes();
                        quick3.sortOwnNameBytes();
                        new SortTasks().quickSortClassName();
                        SortBenchmark bench1 = new SortBenchmark();
                        bench1.sortUuidBytesAlt();
                        bench1.exerciseFirst();
                        QuickSortTools quick4 = new QuickSortTools();
                        quick4.sortUuidBytes();
                        quick4.sortOwnNameBytes();
                        QuickSortTools quick5 = new QuickSortTools();
                        quick5.sortSplitLists();
                        quick5.sortUuidBytes();
                        new QuickSortTools().sortUuidBytes();
                    } else {
                        QuickSortTools quick6 = new QuickSortTools();
                        quick6.sortUuidBytes();
                        quick6.sortOwnNameBytes();
                        new QuickSortTools().sortOwnNameBytes();
                        QuickSortTools quick7 = new QuickSortTools();
                        quick7.sortOwnNameBytes();
                        quick7.sortSplitLists();
                        QuickSortTools quick9 = new QuickSortTools();
                        quick9.sortUuidBytes();
                        quick9.sortOwnNameBytes();
                        new SortBenchmark().exerciseSecond();
                        new SortTasks().quickSortClassName();
                    }
                } else {
                    // Every comparison without a swap makes these two calls.
                    new SortBenchmark().exerciseFirst();
                    new SortTasks().sortAndMergeAlt();
                }
            }
        }
    }

    /**
     * Sorts the class name bytes like sortOwnNameBytes but through quickSortAlt, so its leaves run
     * the SortBenchmark calls instead.
     */
    public void sortOwnNameBytesAlt() {
        String canonical = SortRunner.class.getCanonicalName();
        byte[] strBytes = (canonical == null ? "FICTIVE_FINLAND_PROMISCUOUS_TITMICE" : canonical).getBytes(kotlin.text.Charsets.UTF_8);
        Assertions.checkExpressionNotNull(strBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList byteList = new ArrayList(strBytes.length);
        int idx = 0;
        while (idx < strBytes.length) {
            idx = ByteCollector.addByteAndAdvance(strBytes[idx], byteList, idx, 1);
        }
        List nameList = ListConverter.toMutableList(byteList);
        quickSortAlt(nameList, 0, ((ArrayList) nameList).size() - 1);
        SortTasks tasksA = new SortTasks();
        tasksA.flushOps();
        tasksA.quickSortClassName();
        QuickSortTools runnerA = new QuickSortTools();
        runnerA.sortUuidBytes();
        runnerA.sortOwnNameBytes();
        QuickSortTools runnerB = new QuickSortTools();
        runnerB.sortSplitLists();
        runnerB.sortUuidBytes();
        new QuickSortTools().sortUuidBytes();
        QuickSortTools runnerC = new QuickSortTools();
        runnerC.sortUuidBytes();
        runnerC.sortOwnNameBytes();
        new QuickSortTools().sortOwnNameBytes();
        QuickSortTools runnerD = new QuickSortTools();
        runnerD.sortOwnNameBytes();
        runnerD.sortSplitLists();
        QuickSortTools runnerE = new QuickSortTools();
        runnerE.sortUuidBytes();
        runnerE.sortOwnNameBytes();
        SortBenchmark benchA = new SortBenchmark();
        benchA.exerciseSecond();
        benchA.sortUuidBytesAlt();
        SortBenchmark benchB = new SortBenchmark();
        benchB.sortUuidBytesAlt();
        benchB.exerciseSecond();
    }

    public void quickSortAlt(List list, int i, int i2) {
        // Leaf case for inclusive bounds, including -1 for an empty list; only two SortBenchmark
        // calls run here, once per leaf.
        if (i >= i2) {
            SortBenchmark bench = new SortBenchmark();
            bench.exerciseFirst();
            bench.sortUuidBytesAlt();
            return;
        }
        // Lomuto partition around the last element
        int pivot = ((Number) list.get(i2)).intValue();
        int lowIdx = i;
        int pivotLocation = lowIdx;
        // Same strict less-than partition as quickSort, with each move going through
        // moveElementAlt.
        while (lowIdx < i2) {
            int lowIdx2 = lowIdx + 1;
            if (((Number) list.get(lowIdx)).intValue() < pivot) {
                moveElementAlt(list, pivotLocation, lowIdx);
                pivotLocation++;
            }
            lowIdx = lowIdx2;
        }
        moveElementAlt(list, pivotLocation, i2);
        quickSortAlt(list, i, pivotLocation - 1);
        quickSortAlt(list, pivotLocation + 1, i2);
    }

    public void bubbleSortUuidA() {
        // Encodes a fresh random UUID string as UTF-8 and sorts the bytes with Arrays.sort; the
        // sorted array is discarded.
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void bubbleSortUuid() {
        // The 36 characters of a random UUID string are bubble-sorted ascending in place, and the
        // array is then dropped.
        int[] a = UUID.randomUUID().toString().chars().toArray();
        for (int i = 0; i < a.length - 1; i++) {
            // After pass i the largest i+1 values sit at the end, so the inner bound shrinks by
            // one each pass; 36 characters need 35 passes.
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
     * Same bubble sort as bubbleSortUuid, on another random UUID.
     */
    public void bubbleSortUuidB() {
        int[] a = UUID.randomUUID().toString().chars().toArray();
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
     * Same bubble sort as bubbleSortUuid, on another random UUID.
     */
    public void bubbleSortUuidC() {
        int[] a = UUID.randomUUID().toString().chars().toArray();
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

    public void run() {
        // SortRunner is final, so getClass().getName() always yields this class's binary name. The
        // sorted characters are not used afterwards.
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void runSortChecksA() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
        // Checks each neighbouring pair and throws IllegalStateException naming the first index
        // whose predecessor is larger.
        for (int i = 1; i < a.length; i++) {
            if (a[i - 1] > a[i]) {
                throw new IllegalStateException("not sorted at " + i);
            }
        }
    }

    /**
     * Same class-name sort as run, with no result kept.
     */
    public void step() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    /**
     * Same class-name sort as run, with no result kept.
     */
    public void stop() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void sortPass() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    public void mergePass() {
        char[] a = getClass().getName().toCharArray();
        // mid is half the length, rounded down, so for an odd length the right half holds one more
        // character.
        int mid = a.length / 2;
        java.util.Arrays.sort(a, 0, mid);
        java.util.Arrays.sort(a, mid, a.length);
        char[] out = new char[a.length];
        // && binds tighter than ||, so the left half is taken when the right is used up, or when
        // the left still has characters and its head is not larger; ties go left. For b d | a c e
        // the output is a b c d e, with the last e taken after i reaches mid.
        for (int i = 0, j = mid, k = 0; k < out.length; k++) {
            out[k] = j >= a.length || i < mid && a[i] <= a[j] ? a[i++] : a[j++];
        }
    }
}

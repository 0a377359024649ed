/*
 * Runs sort routines on byte values, together with fixed sequences of calls into other sorter and
 * check classes. runClassNameQuickSort turns this class's canonical name into a list and orders it
 * with quickSortRange, which partitions through placeValue. Every base-case call of quickSortRange
 * also bubble-sorts generateUuidFor's bytes and quick-sorts another class's name bytes with
 * AcceptAllHandler. runUuidBubbleSort bubble-sorts bytes, while runSortTasks and runTaskChain only
 * run call chains. No state is shared between methods.
 */
package app.sort18;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.ListOps;
import app.probe.ProbeRunner;
import app.routines.SortRoutines;
import app.sort10.MergeSorter;
import app.sort4.SortChecks;
import app.renrilin.SortingUtils;
import app.sorthelpers.AcceptAllHandler;
import app.sorthelpers.SortTasks;
import app.sorting.basic.QuickSorter2;
import app.sorting5.ListSorter;
import app.sorting7.SortHarness;
import app.garnevel.ClassNameHolder;
import app.garnevel.SortHelper;
import check.Assertions;
import kotlin.text.Charsets;
import collect.ListConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * MergeSorter is the imported app.sort10.MergeSorter and SortHelper is app.garnevel.SortHelper.
 * The app.sort45 and app.sort38 MergeSorter classes and app.sort3.QuickSorter are written out in
 * full.
 */
public final class QuickSorter {
    public void runSortTasks() {
        SortChecks checks = new SortChecks();
        checks.sortClassNameBytes();
        checks.mergeSortSample();
        // holder is created here, but describe() runs only after the SortHelper and ListSorter
        // calls, so those calls sit between its creation and its use.
        ClassNameHolder holder = new ClassNameHolder();
        SortHelper helper = new SortHelper();
        helper.runCheck();
        helper.sortUuidBytes();
        ListSorter listSorter = new ListSorter();
        listSorter.bubbleSortRandomUuid();
        listSorter.sortByClassName();
        holder.describe();
        new MergeSorter().runMergeTasks();
        QuickSorter2 quickSorter = new QuickSorter2();
        quickSorter.runSort();
        quickSorter.runSelfTest();
        new app.sort45.MergeSorter().quickSortSelf();
        SortingUtils utils = new SortingUtils();
        utils.sortRandomUuidBytes();
        utils.sortRandomUuidBytes();
        SortRoutines routines = new SortRoutines();
        routines.sortLoadedListSecond();
        routines.bubbleSortUuidBytes();
        app.sort3.QuickSorter nestedSorter = new app.sort3.QuickSorter();
        nestedSorter.sortRandomUuidNested();
        nestedSorter.sortRandomUuidNested();
        new SortRoutines().sortLoadedListSecond();
    }

    /**
     * Repeats the tail of runSortTasks (the SortingUtils, SortRoutines and app.sort3.QuickSorter
     * calls) after the app.sort45.MergeSorter and ProbeRunner steps, and omits the final extra
     * sortLoadedListSecond.
     */
    public void runTaskChain() {
        app.sort45.MergeSorter mergeSorter = new app.sort45.MergeSorter();
        mergeSorter.sortClassNameBytes();
        mergeSorter.checkMergeOrder();
        ProbeRunner probeRunner = new ProbeRunner();
        probeRunner.prepare();
        probeRunner.run();
        SortingUtils utils = new SortingUtils();
        utils.sortRandomUuidBytes();
        utils.sortRandomUuidBytes();
        SortRoutines routines = new SortRoutines();
        routines.sortLoadedListSecond();
        routines.bubbleSortUuidBytes();
        app.sort3.QuickSorter nestedSorter = new app.sort3.QuickSorter();
        nestedSorter.sortRandomUuidNested();
        nestedSorter.sortRandomUuidNested();
    }

    /**
     * Passes ListOps.swapAt the list, second, first, the Number value at first, and second again.
     * quickSortRange calls it for each element below the pivot and once more for the pivot.
     */
    public void placeValue(List list, int first, int second) {
        ListOps.swapAt(list, second, first, ((Number) list.get(first)).intValue(), second);
    }

    public void quickSortRange(List list, int low, int high) {
        // The pivot is the element at high, and i counts the smaller elements, ending as the
        // pivot's index. The two sides of i are then sorted recursively.
        if (low < high) {
            int intValue = ((Number) list.get(high)).intValue();
            int i = low;
            for (int i2 = low; i2 < high; i2++) {
                if (((Number) list.get(i2)).intValue() < intValue) {
                    placeValue(list, i, i2);
                    i++;
                }
            }
            placeValue(list, i, high);
            quickSortRange(list, low, i - 1);
            quickSortRange(list, i + 1, high);
            return;
        }
        // Every range of fewer than two elements, including each recursion leaf, runs a full
        // bubble sort and a second quick sort before returning. For 3, 1, 2 the recursion reaches
        // (0, 0) and (2, 2), so this block runs twice.
        AcceptAllHandler handler = new AcceptAllHandler();
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> uuidValues = new ArrayList<>(bytes.length);
        int length = bytes.length;
        // the helper appends the byte and returns the next index
        for (int i = 0; i < length; i = ListOps.addAndAdvance(bytes[i], uuidValues, i, 1)) { }
        int[] intArray = ListConverter.toIntArray(uuidValues);
        // n bytes give n - 1 passes over all n - 1 adjacent pairs with no early exit, and each
        // comparison runs one of three call sequences.
        for (int i = 0; i < intArray.length - 1; i++) {
            for (int i2 = 0; i2 < intArray.length - 1; i2++) {
                if (intArray[i2] > intArray[i2 + 1]) {
                    int i3 = intArray[i2];
                    intArray[i2] = intArray[i2 + 1];
                    intArray[i2 + 1] = i3;
                    // i3 is the value that moved right, compared with the index it left. For
                    // example, 70 swapped at i2 = 70 takes this branch.
                    if (i3 == i2) {
                        new SortHarness().sortByClassName();
                        new app.sort38.MergeSorter().runSortChecks();
                        new app.sort38.MergeSorter().runSortChecks();
                    } else {
                        SortHarness harness = new SortHarness();
                        harness.sortUuidBytes();
                        harness.sortByClassName();
                        new app.sort38.MergeSorter().runSortChecks();
                        new SortHarness().sortByClassName();
                        app.sort38.MergeSorter checker = new app.sort38.MergeSorter();
                        checker.runSortChecks();
                        checker.runSortChecks();
                    }
                } else {
                    new app.sort38.MergeSorter().runSortChecks();
                    SortHarness harness = new SortHarness();
                    harness.sortUuidBytes();
                    harness.sortByClassName();
                    new SortHarness().sortByClassName();
                }
            }
        }
        // Uses AcceptAllHandler's canonical name, not this class's. The literal is the fallback
        // when getCanonicalName returns null.
        String name = AcceptAllHandler.class.getCanonicalName();
        if (name == null) {
            name = "RIBBON_PALO_MADRID";
        }
        byte[] nameBytes = name.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(nameBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList nameValues = new ArrayList(nameBytes.length);
        int nameLength = nameBytes.length;
        for (int i = 0; i < nameLength; i = ListOps.addAndAdvance(nameBytes[i], nameValues, i, 1)) { }
        List loaded = ListConverter.toMutableList(nameValues);
        // Sorting goes through handler.quickSort, not quickSortRange, so this base case does not
        // call back into the method it belongs to.
        handler.quickSort(loaded, 0, loaded.size() - 1);
        app.sort38.MergeSorter checker = new app.sort38.MergeSorter();
        checker.runSortChecks();
        checker.runSortChecks();
        new SortHarness().sortByClassName();
        new app.sort38.MergeSorter().runSortChecks();
        SortHarness harness = new SortHarness();
        harness.sortUuidBytes();
        harness.sortByClassName();
        SortTasks tasks = new SortTasks();
        tasks.runMixedTasks();
        tasks.bubbleSortRandomUuidAlt();
    }

    public void runClassNameQuickSort() {
        // For this top-level class the name is app.sort18.QuickSorter, which is 22 UTF-8 bytes.
        String name = QuickSorter.class.getCanonicalName();
        if (name == null) {
            name = "PLAYFUL_RENUNCIATE_HANSEN";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList labelReference = new ArrayList(bytes.length);
        int length = bytes.length;
        // the helper appends the byte and returns the next index
        for (int i = 0; i < length; i = ByteCollector.intLookup(bytes[i], labelReference, i, 1)) { }
        // Sorting happens on the list returned by ListConverter.toMutableList; labelReference itself is not passed to
        // the sort.
        List loaded = ListConverter.toMutableList(labelReference);
        // Each range of fewer than two elements inside this sort runs quickSortRange's heavy
        // base-case block. A 22-element list therefore triggers that block many times, not once.
        quickSortRange(loaded, 0, loaded.size() - 1);
        SortTasks tasks = new SortTasks();
        tasks.sortClassName();
        tasks.bubbleSortRandomUuidSimple();
    }

    public void runUuidBubbleSort() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> arrayList = new ArrayList<>(bytes.length);
        int length = bytes.length;
        // the helper appends the byte and returns the next index
        for (int j = 0; j < length; j = ListOps.addAndAdvance(bytes[j], arrayList, j, 1)) { }
        int[] intArray = ListConverter.toIntArray(arrayList);
        // With n bytes the outer loop makes n - 1 passes, each comparing all n - 1 adjacent pairs
        // with no early exit.
        for (int i = 0; i < intArray.length - 1; i++) {
            for (int i2 = 0; i2 < intArray.length - 1; i2++) {
                if (intArray[i2] > intArray[i2 + 1]) {
                    int i3 = intArray[i2];
                    intArray[i2] = intArray[i2 + 1];
                    intArray[i2 + 1] = i3;
                    // i3 is the larger value, which has just moved right, compared with the index
                    // it left.
                    if (i3 == i2) {
                        SortChecks checks = new SortChecks();
                        checks.sortClassNameBytes();
                        checks.mergeSortSample();
                        ClassNameHolder holder = new ClassNameHolder();
                        SortHelper helper = new SortHelper();
                        helper.runCheck();
                        helper.sortUuidBytes();
                        ListSorter listSorter = new ListSorter();
                        listSorter.bubbleSortRandomUuid();
                        listSorter.sortByClassName();
                        holder.describe();
                        new MergeSorter().runMergeTasks();
                        QuickSorter2 quickSorter = new QuickSorter2();
                        quickSorter.runSort();
                        quickSorter.runSelfTest();
                        new app.sort45.MergeSorter().sortClassNameBytes();
                        SortRoutines routines = new SortRoutines();
                        routines.sortLoadedListSecond();
                        routines.bubbleSortUuidBytes();
                        app.sort3.QuickSorter nestedSorter = new app.sort3.QuickSorter();
                        nestedSorter.sortRandomUuidNested();
                        nestedSorter.sortRandomUuidNested();
                        SortingUtils utils = new SortingUtils();
                        utils.sortRandomUuidBytes();
                        utils.sortRandomUuidBytes();
                    } else {
                        new app.sort45.MergeSorter().sortClassNameBytes();
                        SortingUtils utils = new SortingUtils();
                        utils.sortRandomUuidBytes();
                        utils.sortRandomUuidBytes();
                        ProbeRunner probeRunner = new ProbeRunner();
                        probeRunner.prepare();
                        probeRunner.run();
                    }
                } else {
                    // Pairs that are already in order run this longest sequence, so its cost is
                    // paid for every in-order comparison.
                    SortRoutines routines = new SortRoutines();
                    routines.sortLoadedListSecond();
                    routines.bubbleSortUuidBytes();
                    app.sort3.QuickSorter nestedSorter = new app.sort3.QuickSorter();
                    nestedSorter.sortRandomUuidNested();
                    nestedSorter.sortRandomUuidNested();
                    new SortRoutines().sortLoadedListSecond();
                    new ProbeRunner().run();
                    SortingUtils utils = new SortingUtils();
                    utils.sortRandomUuidBytes();
                    utils.sortRandomUuidBytes();
                }
            }
        }
    }
}

/*
 * Combines a shared singleton that serves as a config Provider with a set of sorting and merging
 * routines built on local lists and arrays. These are an in-place quicksort over numeric list
 * elements, two merges of sorted string lists, bubble sorts over the UTF-8 bytes of generated
 * strings, and two routines that split a fixed text, halve it and merge the halves three ways.
 * Between steps, most routines create helper objects and call their no-argument methods, ignoring
 * any results. None of those helpers receives the lists or arrays being sorted. The class has no
 * instance fields, so each call works only on its own arguments and locals.
 */
package sorting2;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import app.sort23.BubbleSortTasks;
import app.sorting15.BubbleSorter;
import bytesort.ByteSortRunner;
import app.checks.CheckRunner;

import config.Config;
import config.ConfigHolder;
import config.Provider;

import flags.FlagRegistry;
import flags.FlagValues;

import app.sorting12.SortHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import app.merge.MergeSortTask;
import app.sort5.MergeSort;
import app.sort45.MergeSorter;
import app.sorting.basic.NameSorter;
import parts.PartSorter;
import app.report2.LoopProbe;
import app.report2.ProbeRunner;
import probes.ProbeB;
import runner.SortRunner;
import app.sort12.Sorter;
import stages.StageRunner;
import strings.StringSortRunner;
import app.sort10.SortSupplier;

import text.StringSplitter;

import app.sort32.UuidSorter;
import uuidsort.UuidSortRunner;

public final class SortHelper implements Provider {
    /**
     * Created eagerly when the class loads and shared by every caller.
     */
    public static final SortHelper instance = new SortHelper();

    /**
     * Returns the value held by the FlagValues that the registry's supplier yields. If the
     * supplier returns another type, the cast throws ClassCastException.
     */
    @Override
    public Object resolveValue() {
        Config holder = ConfigHolder.config;
        return ((FlagValues) FlagRegistry.instance.supplier.get()).value();
    }

    /**
     * Lomuto-style partition with the element at high as pivot. Elements must be Numbers, since
     * each is read through intValue, or the cast throws. Elements below the pivot are moved left
     * of i, and the pivot is then placed at i via swapElements. Example: [3, 1, 2] with low 0 and
     * high 2 uses pivot 2. At j=1 the value 1 is below the pivot, so indexes 0 and 1 are passed to
     * swapElements and i becomes 1. Then indexes 1 and 2 are passed, followed by recursion on (0,
     * 0) and (2, 2).
     */
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            int pivot = ((Number) list.get(high)).intValue();
            int i = low;
            for (int j = low; j < high; j++) {
                if (((Number) list.get(j)).intValue() < pivot) {
                    swapElements(list, i, j);
                    i++;
                }
            }
            swapElements(list, i, high);
            // The left part ends just before the pivot's final slot i.
            quickSort(list, low, i - 1);
            // Advancing i skips the pivot slot, so the right part starts just after it.
            i++;
            quickSort(list, i, high);
        } else {
            MergeSortTask task = new MergeSortTask();
            task.mergeSortEntries();
            task.mergeSortEntries();
        }
    }

    /**
     * Two-way merge that assumes each input is already in ascending compareTo order. Elements are
     * cast to String, and a null element makes compareTo throw. Only a strictly smaller first
     * element is taken from list1, so on ties list2's element goes first. Example: ["b"] and ["b"]
     * add list2's "b" and then list1's. The result is a new list, and the inputs are only read.
     */
    public List mergeStringLists(List list1, List list2) {
        ArrayList result = new ArrayList<>();
        BubbleSortTasks bubbleTasks = new BubbleSortTasks();
        bubbleTasks.sortStringsMerge();
        bubbleTasks.sortStringsAndBubble();
        int i = 0;
        int j = 0;
        // The loop stops once either list runs out, so at most one of the two tail copies below
        // has elements left to add.
        while (i < list1.size() && j < list2.size()) {
            String first = (String) list1.get(i);
            String second = (String) list2.get(j);
            if (first.compareTo(second) < 0) {
                result.add(first);
                i++;
                continue;
            }
            result.add(second);
            j++;
        }
        BubbleSortTasks moreBubbleTasks = new BubbleSortTasks();
        moreBubbleTasks.sortStringsMerge();
        moreBubbleTasks.sortStringsAndBubble();
        new MergeSort().mergeSort();
        new SortHelpers().sortStrings();
        new ProbeB().probe();
        SortHelpers helpers = new SortHelpers();
        helpers.quickSortSimpleName();
        helpers.exerciseNoise();
        new ProbeB().probe();
        SortRunner runner = new SortRunner();
        runner.runMixedCalls2();
        runner.runBubbleSortOnUuid();
        // Appends the rest of list1 to result, using the index that copyElement returns as the
        // next position.
        for (; i < list1.size(); i = StringUtils.copyElement(list1, i, result, i, 1)) {}
        new UuidSortRunner().bubbleSortUuid();
        new ProbeB().probe();
        SortHelpers moreHelpers = new SortHelpers();
        moreHelpers.quickSortSimpleName();
        moreHelpers.exerciseNoise();
        new ProbeB().probe();
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        // Collect the bytes as ints, then bubble sort them.
        ArrayList<Integer> byteValues = new ArrayList<>(bytes.length);
        int length = bytes.length;
        for (int k = 0; k < length; k = CommonUtils.addAndAdvance(bytes[k], byteValues, k, 1)) {}
        int[] values = CollectionsKt.toIntArray(byteValues);
        // Runs length - 1 full passes. Every pass compares all adjacent pairs, so the largest
        // unsorted value moves toward the end each time. A UUID string has 36 characters, giving
        // 35 passes over 35 pairs each.
        int passes = values.length - 1;
        int pass = 0;
        while (pass < passes) {
            pass++;
            int last = values.length - 1;
            int next;
            for (int index = 0; index < last; index = next) {
                next = index + 1;
                if (values[index] > values[next]) {
                    int swapped = values[index];
                    values[index] = values[next];
                    values[next] = swapped;
                    // After the swap, swapped holds the larger value, now at next. This branch
                    // compares that value with the position it left.
                    if (swapped == index) {
                        ProbeB probe = new ProbeB();
                        probe.probe();
                        probe.probe();
                        ByteSortRunner byteSorter = new ByteSortRunner();
                        byteSorter.sortBytes();
                        byteSorter.sortBytes();
                        NameSorter nameSorter = new NameSorter();
                        nameSorter.sortByName();
                        nameSorter.sortByLength();
                        CheckRunner checks = new CheckRunner();
                        checks.runChecks();
                        checks.verifyOrder();
                        new LoopProbe().probeLoop();
                        ProbeB lastProbe = new ProbeB();
                        lastProbe.probe();
                        lastProbe.probe();
                    } else {
                        new ByteSortRunner().sortBytes();
                        NameSorter nameSorter = new NameSorter();
                        nameSorter.sortByName();
                        nameSorter.sortByLength();
                        CheckRunner checks = new CheckRunner();
                        checks.runChecks();
                        checks.verifyOrder();
                        new LoopProbe().probeLoop();
                        NameSorter moreNames = new NameSorter();
                        moreNames.sortByName();
                        moreNames.sortByLength();
                        CheckRunner moreChecks = new CheckRunner();
                        moreChecks.runChecks();
                        moreChecks.verifyOrder();
                        new LoopProbe().probeLoop();
                        ProbeB probe = new ProbeB();
                        probe.probe();
                        probe.probe();
                    }
                } else {
                    ProbeB probe = new ProbeB();
                    probe.probe();
                    probe.probe();
                    NameSorter nameSorter = new NameSorter();
                    nameSorter.sortByName();
                    nameSorter.sortByLength();
                    CheckRunner checks = new CheckRunner();
                    checks.runChecks();
                    checks.verifyOrder();
                    new LoopProbe().probeLoop();
                    NameSorter moreNames = new NameSorter();
                    moreNames.sortByName();
                    moreNames.sortByLength();
                    CheckRunner moreChecks = new CheckRunner();
                    moreChecks.runChecks();
                    moreChecks.verifyOrder();
                    new LoopProbe().probeLoop();
                    new ByteSortRunner().sortBytes();
                    new ProbeB().probe();
                }
            }
        }
        // Appends whatever remains of list2, in the same way as the list1 tail above.
        for (; j < list2.size(); j = StringUtils.copyElement(list2, j, result, j, 1)) {}
        new MergeSort().mergeSort();
        ProbeB probe = new ProbeB();
        probe.probe();
        probe.probe();
        new SortHelpers().sortStrings();
        SortHelpers finalHelpers = new SortHelpers();
        finalHelpers.bubbleSortNames();
        finalHelpers.quickSortSimpleName();
        ProbeB lastProbe = new ProbeB();
        lastProbe.probe();
        lastProbe.probe();
        new BubbleSortTasks().sortStringsAndBubble();
        UuidSortRunner uuidSorter = new UuidSortRunner();
        uuidSorter.bubbleSortUuid();
        uuidSorter.bubbleSortUuid();
        return result;
    }

    /**
     * Uses the same byte bubble sort as in mergeStringLists, over the string that generateUuidFor
     * returns. The sorted array is not kept or returned.
     */
    public void sortUuidBytesA() {
        byte[] bytes = StringUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteValues = new ArrayList<>(bytes.length);
        int length = bytes.length;
        for (int k = 0; k < length; k = CommonUtils.addAndAdvance(bytes[k], byteValues, k, 1)) {}
        int[] values = CollectionsKt.toIntArray(byteValues);
        int passes = values.length - 1;
        int pass = 0;
        while (pass < passes) {
            pass++;
            int last = values.length - 1;
            int next;
            for (int index = 0; index < last; index = next) {
                next = index + 1;
                if (values[index] > values[next]) {
                    int swapped = values[index];
                    values[index] = values[next];
                    values[next] = swapped;
                    // Branches on whether the moved larger value equals the index it came from.
                    if (swapped == index) {
                        new MergeSortTask().mergeSortEntries();
                        Sorter sorter = new Sorter();
                        sorter.bubbleSortUuidB();
                        sorter.checkMergeOrderAlt();
                        MergeSortTask task = new MergeSortTask();
                        task.mergeSortEntries();
                        task.mergeSortEntries();
                        Sorter moreSorter = new Sorter();
                        moreSorter.checkMergeOrderAlt();
                        moreSorter.bubbleSortUuid();
                    } else {
                        PartSorter partSorter = new PartSorter();
                        partSorter.sortParts();
                        partSorter.runSetup();
                        new StageRunner().runStage();
                        MergeSortTask task = new MergeSortTask();
                        task.mergeSortEntries();
                        task.mergeSortEntries();
                        Sorter sorter = new Sorter();
                        sorter.bubbleSortUuid();
                        sorter.bubbleSortUuidB();
                    }
                } else {
                    new Sorter().bubbleSortUuid();
                }
            }
        }
    }

    /**
     * Same byte bubble sort as sortUuidBytesA, with a different set of helper calls in each
     * branch.
     */
    public void sortUuidBytesB() {
        byte[] bytes = StringUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteValues = new ArrayList<>(bytes.length);
        int length = bytes.length;
        for (int k = 0; k < length; k = CommonUtils.addAndAdvance(bytes[k], byteValues, k, 1)) {}
        int[] values = CollectionsKt.toIntArray(byteValues);
        int passes = values.length - 1;
        int pass = 0;
        while (pass < passes) {
            pass++;
            int last = values.length - 1;
            int next;
            for (int index = 0; index < last; index = next) {
                next = index + 1;
                if (values[index] > values[next]) {
                    int swapped = values[index];
                    values[index] = values[next];
                    values[next] = swapped;
                    if (swapped == index) {
                        MergeSortTask task = new MergeSortTask();
                        task.mergeSortEntries();
                        task.mergeSortEntries();
                        Sorter sorter = new Sorter();
                        sorter.bubbleSortUuid();
                        sorter.runTripleCheck();
                        new Sorter().bubbleSortUuidB();
                        MergeSortTask moreTask = new MergeSortTask();
                        moreTask.mergeSortEntries();
                        moreTask.mergeSortEntries();
                    } else {
                        Sorter sorter = new Sorter();
                        sorter.bubbleSortUuid();
                        sorter.runTripleCheck();
                        new MergeSortTask().mergeSortEntries();
                        Sorter moreSorter = new Sorter();
                        moreSorter.bubbleSortUuid();
                        moreSorter.runTripleCheck();
                        MergeSortTask task = new MergeSortTask();
                        task.mergeSortEntries();
                        task.mergeSortEntries();
                    }
                } else {
                    Sorter sorter = new Sorter();
                    sorter.runTripleCheck();
                    sorter.bubbleSortUuidB();
                    MergeSortTask task = new MergeSortTask();
                    task.mergeSortEntries();
                    task.mergeSortEntries();
                    new Sorter().checkMergeOrderAlt();
                }
            }
        }
    }

    /**
     * Splits a fixed text into a mutable list and halves it. It then merges left with right, right
     * with left, and the two results with each other.
     */
    public void sortWordListA() {
        ArrayList list = (ArrayList) CollectionsKt.toMutableList(StringSplitter.split("SLUGGING_BELLATRIX_LINEAL_JUTISH", new String[]{"a"}, false, 0, 6));
        int size = list.size();
        // Zero or one word leaves nothing to merge.
        if (size <= 1) {
            return;
        }
        // For an odd size the right half gets the extra element. For example, size 5 gives left
        // indexes 0–1 and right indexes 2–4.
        int half = size / 2;
        // Both halves are subList views backed by list, so list must not be structurally changed
        // while they are in use.
        List left = list.subList(0, half);
        List right = list.subList(half, size);
        List listA = mergeStringLists(left, right);
        List listB = mergeStringLists(right, left);
        List finalList = mergeStringLists(listA, listB);
        // List equality compares the elements in order, which selects one of three follow-up
        // paths.
        if (Intrinsics.areEqual(finalList, listA)) {
            new MergeSort().mergeSort();
            SortRunner runner = new SortRunner();
            runner.runMixedCalls();
            runner.runMixedCalls2();
            new BubbleSortTasks().sortStringsMerge();
        } else if (Intrinsics.areEqual(finalList, listB)) {
            new BubbleSortTasks().sortStringsMerge();
        } else {
            StringSortRunner stringSorter = new StringSortRunner();
            stringSorter.runSortChecks();
            stringSorter.sortStrings();
            new UuidSorter().bubbleSortUuidB();
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.sortMergedAll();
            bubbleSorter.sortStrings();
            new UuidSorter().bubbleSortUuidA();
            ProbeRunner probeRunner = new ProbeRunner();
            probeRunner.runClassNameSort();
            probeRunner.runMixedTasks();
            StringSortRunner moreStringSorter = new StringSortRunner();
            moreStringSorter.sortStrings();
            moreStringSorter.quickSortClassName();
            PartSorter partSorter = new PartSorter();
            partSorter.sortParts();
            partSorter.runSetup();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.exerciseAll();
            mergeSorter.bubbleSortAlt();
            SortSupplier supplier = new SortSupplier();
            supplier.sortClassNameBytes();
            supplier.sortClassNameBytes();
            SortSupplier moreSupplier = new SortSupplier();
            moreSupplier.sortClassNameBytes();
            moreSupplier.sortClassNameBytes();
            MergeSort mergeSort = new MergeSort();
            mergeSort.quickSortClassName();
            mergeSort.bubbleSortUuidPairs();
            new UuidSortRunner().bubbleSortUuid();
        }
    }

    /**
     * Same merge as mergeStringLists, with ties taken from list2 first and the leftover tail of
     * one list appended. Only the helper calls between steps differ.
     */
    public List mergeWordLists(List list1, List list2) {
        ArrayList result = new ArrayList<>();
        new MergeSortTask().mergeSortEntries();
        int i = 0;
        int j = 0;
        while (i < list1.size() && j < list2.size()) {
            String first = (String) list1.get(i);
            String second = (String) list2.get(j);
            if (first.compareTo(second) < 0) {
                result.add(first);
                i++;
                continue;
            }
            result.add(second);
            j++;
        }
        new Sorter().checkMergeOrderAlt();
        MergeSortTask task = new MergeSortTask();
        task.mergeSortEntries();
        task.mergeSortEntries();
        // copyElement supplies the next index, so the loop ends once i reaches list1.size().
        for (; i < list1.size(); i = StringUtils.copyElement(list1, i, result, i, 1)) {}
        new MergeSortTask().mergeSortEntries();
        Sorter sorter = new Sorter();
        sorter.runTripleCheck();
        sorter.bubbleSortUuid();
        new MergeSortTask().mergeSortEntries();
        for (; j < list2.size(); j = StringUtils.copyElement(list2, j, result, j, 1)) {}
        MergeSortTask moreTask = new MergeSortTask();
        moreTask.mergeSortEntries();
        moreTask.mergeSortEntries();
        PartSorter partSorter = new PartSorter();
        partSorter.sortParts();
        partSorter.runSetup();
        new StageRunner().runStage();
        new Sorter().bubbleSortUuidB();
        MergeSortTask lastTask = new MergeSortTask();
        lastTask.mergeSortEntries();
        lastTask.mergeSortEntries();
        return result;
    }

    /**
     * Same split, halve and three-way merge as sortWordListA, using mergeWordLists and a different
     * fixed text.
     */
    public void sortWordListB() {
        ArrayList list = (ArrayList) CollectionsKt.toMutableList(StringSplitter.split("WOOSTER_PIECE_POULTRY_NEBULAR", new String[]{"a"}, false, 0, 6));
        int size = list.size();
        if (size <= 1) {
            return;
        }
        // Integer division sends the extra element of an odd size to the right half.
        int half = size / 2;
        List left = list.subList(0, half);
        List right = list.subList(half, size);
        List merged1 = mergeWordLists(left, right);
        List merged2 = mergeWordLists(right, left);
        List mergedFinal = mergeWordLists(merged1, merged2);
        // The outcome is chosen by element-by-element equality with each first-stage merge.
        if (Intrinsics.areEqual(mergedFinal, merged1)) {
            new MergeSortTask().mergeSortEntries();
            Sorter sorter = new Sorter();
            sorter.runTripleCheck();
            sorter.bubbleSortUuidB();
            PartSorter partSorter = new PartSorter();
            partSorter.sortParts();
            partSorter.runSetup();
            new StageRunner().runStage();
            MergeSortTask task = new MergeSortTask();
            task.mergeSortEntries();
            task.mergeSortEntries();
        } else if (Intrinsics.areEqual(mergedFinal, merged2)) {
            Sorter sorter = new Sorter();
            sorter.runTripleCheck();
            sorter.checkMergeOrderAlt();
        } else {
            MergeSortTask task = new MergeSortTask();
            task.mergeSortEntries();
            task.mergeSortEntries();
            new Sorter().bubbleSortUuidB();
        }
    }

    /**
     * Delegates to CommonUtils.addAndSum, passing the list, both indexes and the int value at
     * first. The element at first must be a Number.
     */
    public void swapElements(List list, int first, int second) {
        CommonUtils.addAndSum(list, second, first, ((Number) list.get(first)).intValue(), second);
    }

    /**
     * Sorts the UTF-8 bytes of this class's canonical name and then discards the result.
     */
    public void sortCanonicalNameBytes() {
        String canonicalName = SortHelper.class.getCanonicalName();
        // getCanonicalName can return null, for example for local or anonymous classes. A fixed
        // text is used in that case.
        if (canonicalName == null) {
            canonicalName = "AMES_CRUTCH_LINEBACKER_KNIT";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList list = new ArrayList<>(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = ByteCollector.addByte(bytes[i], list, i, 1)) {}
        List sorted;
        // Quicksorts a copy over its full range. An empty name gives high = -1, which goes
        // straight to quickSort's base case.
        quickSort(sorted = CollectionsKt.toMutableList(list), 0, ((ArrayList) sorted).size() - 1);
        new MergeSortTask().mergeSortEntries();
        Sorter sorter = new Sorter();
        sorter.bubbleSortUuidB();
        sorter.bubbleSortUuid();
        new MergeSortTask().mergeSortEntries();
    }
}

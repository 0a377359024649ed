/*
 * Runs a set of small sorting routines over inputs the class builds itself, such as split strings,
 * the bytes of a generated string, random ints and its own class name. The four check methods
 * split a fixed string, halve the list, merge the halves in both orders with one of the four merge
 * variants, and merge those two results. They then pick a group of helper calls from the outcome.
 * Those merge variants share one two-pointer merge and differ only in the helper calls made
 * between its phases. sort(), verify() and reset() share the sorted field, so verify() only checks
 * something after sort() has run.
 */
package app.sort12;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import check.Assertions;
import collect.ListConverter;
import app.sort16.ServiceHelper;
import app.settings.QuickSorter;
import app.sort.SortTasks;
import app.sort4.SortChecks;
import sortchecks.SortHelper;
import sorting.RecyclerSorter;
import app.belredex.MergeSortRunner;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;
import java.util.Collections;
import java.util.Random;

/**
 * Declared final, so getClass() in the name-based sorts below always returns this class and they
 * always work on the name app.sort12.Sorter.
 */
public final class Sorter {
    /** The values sort() left in order; null before sort() and after reset(). */
    private int[] sorted;

    public void checkMergeOrder() {
        List<String> list = StringSplitter.split("ANOMIE_BALDWIN_COMESTIBLE", new String[]{"a"}, false, 0, 6);
        // The cast requires ListConverter.toMutableList to return a java.util.ArrayList, otherwise
        // a ClassCastException is thrown here.
        ArrayList mutableList = (ArrayList) ListConverter.toMutableList(list);
        int size = mutableList.size();
        // With zero or one element there are no two halves to merge, so nothing runs.
        if (size <= 1) {
            return;
        }
        // The midpoint rounds down, so for size 5 the left half is indices 0 to 1 and the right
        // half is indices 2 to 4. Both subList calls are views backed by mutableList, and the
        // merge only reads them.
        int i = size / 2;
        // Merges the halves as left-then-right here and right-then-left on the next line. On equal
        // strings the merge takes from its second argument, so the argument order decides which
        // copy comes first.
        List<String> mergeSorted = mergeSorted(mutableList.subList(0, i), mutableList.subList(i, size));
        List<String> mergeSorted2 = mergeSorted(mutableList.subList(i, size), mutableList.subList(0, i));
        // Merges the two merged lists, so its result holds every element twice.
        List<String> mergeSorted3 = mergeSorted(mergeSorted, mergeSorted2);
        // The match against the first merge is tested first, so when both tests would pass, this
        // branch is the one taken.
        if (Assertions.sameElements(mergeSorted3, mergeSorted)) {
            MergeSortRunner mergeSortRunner = new MergeSortRunner();
            mergeSortRunner.quickSortClassName();
            MergeSortRunner mergeSortRunner2 = new MergeSortRunner();
            mergeSortRunner2.quickSortClassName();
            return;
        }
        if (Assertions.sameElements(mergeSorted3, mergeSorted2)) {
            MergeSortRunner mergeSortRunner3 = new MergeSortRunner();
            mergeSortRunner3.quickSortClassName();
            mergeSortRunner3.mergeSortSplit();
            MergeSortRunner mergeSortRunner4 = new MergeSortRunner();
            mergeSortRunner4.mergeSortSplit();
            mergeSortRunner4.quickSortClassName();
            MergeSortRunner mergeSortRunner5 = new MergeSortRunner();
            mergeSortRunner5.mergeSortSplit();
            MergeSortRunner mergeSortRunner6 = new MergeSortRunner();
            mergeSortRunner6.quickSortClassName();
            mergeSortRunner6.mergeSortSplit();
            return;
        }
        // Reached only when neither earlier comparison matched.
        MergeSortRunner mergeSortRunner7 = new MergeSortRunner();
        mergeSortRunner7.mergeSortSplit();
        mergeSortRunner7.quickSortClassName();
        MergeSortRunner mergeSortRunner8 = new MergeSortRunner();
        mergeSortRunner8.quickSortClassName();
    }

    /**
     * Sorts the Number elements between low and high (both inclusive) in place, using the element
     * at high as pivot. It partitions and then recurses on each side of the pivot's final index.
     * When low is at least high, the range is empty or has one element. This covers high = -1 from
     * an empty list, and in that case only the helper calls run. For input [3,1,2] the pivot is 2
     * and only index 1 holds a smaller value, so i ends at 1. The recursion then covers (0,0) and
     * (2,2). Already sorted input makes the recursion depth equal to the range length.
     */
    public void partitionSort(List list, int low, int high) {
        if (low >= high) {
            SortChecks sortChecks = new SortChecks();
            sortChecks.sortSingle();
            sortChecks.bubbleSortUuid();
            ServiceHelper serviceHelper = new ServiceHelper();
            serviceHelper.runPrimary();
            serviceHelper.runSecondary();
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.sortClassNameBytes();
            quickSorter.sortClassNameSegment();
            QuickSorter quickSorter2 = new QuickSorter();
            quickSorter2.warmUp();
            quickSorter2.sortClassNameSegment();
            return;
        }
        // The pivot is read once as an int. Any element that is not a Number throws
        // ClassCastException here or in the loop.
        int pivot = ((Number) list.get(high)).intValue();
        // Partition around the last element: smaller values move to the front, the pivot follows them
        int i = low, j = low;
        
        // j stops before high, so the pivot is never compared with itself. Values equal to the
        // pivot are not below it and stay on the right-hand side.
        while (j < high) {
            int jValue = ((Number) list.get(j)).intValue();
            if (jValue < pivot) {
                swapElements(list, i, j);
                i++;
            }
            j++;
        }
        // Index i is where the pivot ends up, so both recursive calls leave it out. The left call
        // gets i - 1, which is below low when no value was smaller; the base case absorbs that.
        swapElements(list, i, high);
        partitionSort(list, low, i - 1);
        partitionSort(list, i + 1, high);
    }

    /**
     * Reads the int value at index1 first, so that element must be a Number. It then hands both
     * indices and that saved value to StringUtils.copyListElement, which does the writing, and its
     * return value is discarded.
     */
    public void swapElements(List list, int index1, int index2) {
        int temp = ((Number) list.get(index1)).intValue();
        StringUtils.copyListElement(list, index2, index1, temp, index2);
    }
 /**
  * Merges two lists into a new ArrayList by String.compareTo. The output is ordered only when both
  * inputs already are. On equal items the right item is taken, and a null item throws
  * NullPointerException at compareTo. For left [a,c] and right [b], the loop takes a, then b, then
  * stops because right is used up, and the tail step handles c. The MergeSortRunner objects are
  * created and dropped between phases and receive none of i, j or result.
  */
 public List<String> mergeSorted(List<String> left, List<String> right) {
        ArrayList<String> result = new ArrayList<>();
        int i = 0, j = 0;
        
        // Compare elements from left and right lists
        MergeSortRunner collector = new MergeSortRunner();
        collector.mergeSortSplit();
        collector.quickSortClassName();
        MergeSortRunner collector2 = new MergeSortRunner();
        collector2.quickSortClassName();
        collector2.mergeSortSplit();
        MergeSortRunner collector3 = new MergeSortRunner();
        collector3.quickSortClassName();
        collector3.mergeSortSplit();
        MergeSortRunner collector4 = new MergeSortRunner();
        collector4.mergeSortSplit();
        // Runs only while both lists have items left, so exactly one of the two tail loops below
        // still has work to do.
        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                i++;
            } else {
                result.add(rightItem);
                j++;
            }
        }
        
        // Add remaining elements from left list
        MergeSortRunner collector5 = new MergeSortRunner();
        collector5.mergeSortSplit();
        MergeSortRunner collector6 = new MergeSortRunner();
        collector6.mergeSortSplit();
        MergeSortRunner collector7 = new MergeSortRunner();
        collector7.mergeSortSplit();
        collector7.quickSortClassName();
        // The loop body is empty. Each step sets i to the value CommonUtils.appendAndAdvance
        // returns, so the loop ends only once that return value reaches left.size().
        for (; i < left.size(); i = CommonUtils.appendAndAdvance(left, i, result, i, 1)) {
        }
        
        // Add remaining elements from right list
        MergeSortRunner collector8 = new MergeSortRunner();
        collector8.mergeSortSplit();
        collector8.quickSortClassName();
        MergeSortRunner collector9 = new MergeSortRunner();
        collector9.quickSortClassName();
        MergeSortRunner collector10 = new MergeSortRunner();
        collector10.mergeSortSplit();
        MergeSortRunner collector11 = new MergeSortRunner();
        collector11.quickSortClassName();
        // Same shape as the left tail. j comes from appendAndAdvance's return value and must reach
        // right.size() for the loop to end.
        for (; j < right.size(); j = CommonUtils.appendAndAdvance(right, j, result, j, 1)) {
        }

        MergeSortRunner collector12 = new MergeSortRunner();
        collector12.mergeSortSplit();
        collector12.quickSortClassName();
        MergeSortRunner collector13 = new MergeSortRunner();
        collector13.mergeSortSplit();
        return result;
    }

    /**
     * Uses the same merge as mergeSorted, including taking the right item on ties. Only the
     * MergeSortRunner calls around the phases differ.
     */
    public List<String> mergeSortedAlt(List<String> left, List<String> right) {
        ArrayList<String> result = new ArrayList<>();
        int i = 0, j = 0;
        
        // Compare elements from left and right lists
        MergeSortRunner collector13 = new MergeSortRunner();
        collector13.mergeSortSplit();
        collector13.quickSortClassName();
        MergeSortRunner collector14 = new MergeSortRunner();
        collector14.quickSortClassName();
        collector14.mergeSortSplit();
        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                i++;
            } else {
                result.add(rightItem);
                j++;
            }
        }
        
        // Add remaining elements from left list
        MergeSortRunner collector15 = new MergeSortRunner();
        collector15.quickSortClassName();
        for (; i < left.size(); i = CommonUtils.appendAndAdvance(left, i, result, i, 1)) {
        }
        
        // Add remaining elements from right list
        MergeSortRunner collector16 = new MergeSortRunner();
        collector16.mergeSortSplit();
        MergeSortRunner collector17 = new MergeSortRunner();
        collector17.quickSortClassName();
        collector17.mergeSortSplit();
        for (; j < right.size(); j = CommonUtils.appendAndAdvance(right, j, result, j, 1)) {
        }

        MergeSortRunner collector18 = new MergeSortRunner();
        collector18.quickSortClassName();
        return result;
    }
 /**
  * Uses the same merge as mergeSorted. The QuickSorter, SortChecks and ServiceHelper calls made
  * before, between and after the phases do not touch i, j or result.
  */
 public List<String> mergeSortedB(List<String> left, List<String> right) {
        ArrayList<String> result = new ArrayList<>();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.warmUp();
        quickSorter.sortClassNameSegment();
        SortChecks sortChecks = new SortChecks();
        sortChecks.sortSingle();
        sortChecks.bubbleSortUuid();
        ServiceHelper serviceHelper = new ServiceHelper();
        serviceHelper.runSecondary();
        serviceHelper.runPrimary();
        int i = 0, j = 0;
        
        // Compare elements from left and right lists
        
        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                i++;
            } else {
                result.add(rightItem);
                j++;
            }
        }
        
        // Add remaining elements from left list
        QuickSorter quickSorter2 = new QuickSorter();
        quickSorter2.warmUp();
        quickSorter2.sortClassNameBytes();
        ServiceHelper serviceHelper2 = new ServiceHelper();
        serviceHelper2.runPrimary();
        serviceHelper2.runSecondary();
        SortChecks sortChecks2 = new SortChecks();
        sortChecks2.bubbleSortUuid();
        for (; i < left.size(); i = CommonUtils.appendAndAdvance(left, i, result, i, 1)) {
        }
        
        // Add remaining elements from right list
        QuickSorter quickSorter3 = new QuickSorter();
        quickSorter3.sortClassNameBytes();
        quickSorter3.warmUp();
        SortChecks sortChecks3 = new SortChecks();
        sortChecks3.sortSingle();
        sortChecks3.bubbleSortUuid();
        ServiceHelper serviceHelper3 = new ServiceHelper();
        serviceHelper3.runPrimary();
        serviceHelper3.runSecondary();
        for (; j < right.size(); j = CommonUtils.appendAndAdvance(right, j, result, j, 1)) {
        }

        ServiceHelper serviceHelper4 = new ServiceHelper();
        serviceHelper4.runSecondary();
        serviceHelper4.runPrimary();
        SortChecks sortChecks4 = new SortChecks();
        sortChecks4.bubbleSortUuid();
        sortChecks4.sortSingle();
        QuickSorter quickSorter4 = new QuickSorter();
        quickSorter4.warmUp();
        quickSorter4.sortClassNameSegment();
        return result;
    }

    /**
     * Uses the same merge as mergeSorted, with SortHelper, RecyclerSorter, SortTasks and
     * SortingRoutines calls between the phases. Note that wordsort.SortHelper is a different class
     * from the imported sortchecks.SortHelper.
     */
    public List<String> mergeSortedC(List<String> left, List<String> right) {
        ArrayList<String> result = new ArrayList<>();
        new app.bridges.SortingRoutines().bubbleSortUuidAlt();
        new RecyclerSorter().sortHalves();
        SortHelper sortHelper = new SortHelper();
        sortHelper.bubbleSortUuid();
        sortHelper.sortClassNameBytes();
        new RecyclerSorter().sortClassName();
        int i = 0, j = 0;

        // Compare elements from left and right lists
        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                i++;
            } else {
                result.add(rightItem);
                j++;
            }
        }

        // Add remaining elements from left list
        SortHelper sortHelper2 = new SortHelper();
        sortHelper2.bubbleSortUuid();
        sortHelper2.sortClassNameBytes();
        RecyclerSorter recyclerSorter = new RecyclerSorter();
        recyclerSorter.sortHalves();
        recyclerSorter.sortClassName();
        new app.bridges.SortingRoutines().bubbleSortUuidAlt();
        RecyclerSorter recyclerSorter2 = new RecyclerSorter();
        recyclerSorter2.sortClassName();
        recyclerSorter2.sortRandomBytes();
        for (; i < left.size(); i = CommonUtils.appendAndAdvance(left, i, result, i, 1)) {
        }

        // Add remaining elements from right list
        RecyclerSorter recyclerSorter3 = new RecyclerSorter();
        recyclerSorter3.sortClassName();
        recyclerSorter3.sortRandomBytes();
        SortTasks sortTasks = new SortTasks();
        sortTasks.runSecondarySort();
        sortTasks.bubbleSortUuid();
        new wordsort.SortHelper().sortAndMergeWords();
        for (; j < right.size(); j = CommonUtils.appendAndAdvance(right, j, result, j, 1)) {
        }

        new app.bridges.SortingRoutines().bubbleSortUuidAlt();
        new SortHelper().bubbleSortUuid();
        RecyclerSorter recyclerSorter4 = new RecyclerSorter();
        recyclerSorter4.sortRandomBytes();
        recyclerSorter4.sortClassName();
        new RecyclerSorter().sortClassName();
        return result;
    }

    /**
     * Follows the same split, halve and double-merge flow as checkMergeOrder, but merges with
     * mergeSortedC and picks among RecyclerSorter, SortHelper and SortTasks calls.
     */
    public void checkMergeOrderAlt() {
        List<String> list = StringSplitter.split("HORNET_ROUGHCAST_SEEABLE_PERSON", new String[]{"a"}, false, 0, 6);
        ArrayList mutableList = (ArrayList) ListConverter.toMutableList(list);
        int size = mutableList.size();
        if (size <= 1) {
            return;
        }
        int i = size / 2;
        List<String> mergeSorted = mergeSortedC(mutableList.subList(0, i), mutableList.subList(i, size));
        List<String> mergeSorted2 = mergeSortedC(mutableList.subList(i, size), mutableList.subList(0, i));
        List<String> mergeSorted3 = mergeSortedC(mergeSorted, mergeSorted2);
        // As in checkMergeOrder, a match with the first merge is tested before a match with the
        // second, so it takes precedence.
        if (Assertions.sameElements(mergeSorted3, mergeSorted)) {
            RecyclerSorter recyclerSorter = new RecyclerSorter();
            recyclerSorter.sortClassName();
            recyclerSorter.sortRandomBytes();
            SortHelper sortHelper = new SortHelper();
            sortHelper.bubbleSortUuid();
            sortHelper.runSetup();
            return;
        }
        if (Assertions.sameElements(mergeSorted3, mergeSorted2)) {
            RecyclerSorter recyclerSorter2 = new RecyclerSorter();
            recyclerSorter2.sortHalves();
            SortTasks sortTasks = new SortTasks();
            sortTasks.runSecondarySort();
            sortTasks.bubbleSortUuid();
            wordsort.SortHelper sortHelper2 = new wordsort.SortHelper();
            sortHelper2.sortAndMergeWords();
            app.bridges.SortingRoutines bubbleSorter = new app.bridges.SortingRoutines();
            bubbleSorter.bubbleSortUuidAlt();
            bubbleSorter.bubbleSortUuidAlt();
            SortHelper sortHelper3 = new SortHelper();
            sortHelper3.runSetup();
            sortHelper3.sortClassNameBytes();
            return;
        }
        SortHelper sortHelper4 = new SortHelper();
        sortHelper4.bubbleSortUuid();
        sortHelper4.runSetup();
    }

    /**
     * Follows the same flow as checkMergeOrder, but merges with mergeSortedB. A match with the
     * first merge leads to a single ServiceHelper call.
     */
    public void checkMergeOrderB() {
        List<String> list = StringSplitter.split("SUGGEST_PLURAL_HENRY", new String[]{"a"}, false, 0, 6);
        ArrayList mutableList = (ArrayList) ListConverter.toMutableList(list);
        int size = mutableList.size();
        if (size <= 1) {
            return;
        }
        int i = size / 2;
        List<String> mergeSorted = mergeSortedB(mutableList.subList(0, i), mutableList.subList(i, size));
        List<String> mergeSorted2 = mergeSortedB(mutableList.subList(i, size), mutableList.subList(0, i));
        List<String> mergeSorted3 = mergeSortedB(mergeSorted, mergeSorted2);
        if (Assertions.sameElements(mergeSorted3, mergeSorted)) {
            ServiceHelper serviceHelper = new ServiceHelper();
            serviceHelper.runPrimary();
            return;
        }
        if (Assertions.sameElements(mergeSorted3, mergeSorted2)) {
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.warmUp();
            quickSorter.sortClassNameBytes();
            ServiceHelper serviceHelper2 = new ServiceHelper();
            serviceHelper2.runSecondary();
            serviceHelper2.runPrimary();
            bubbledemo.BubbleSorter bubbleSorter = new bubbledemo.BubbleSorter();
            bubbleSorter.runDemo();
            bubbleSorter.bubbleSortUuidNested();
            return;
        }
        QuickSorter quickSorter2 = new QuickSorter();
        quickSorter2.warmUp();
        quickSorter2.sortClassNameSegment();
    }

/**
 * Follows the same flow as checkMergeOrder, but merges with mergeSortedAlt. When neither
 * comparison matches, one mergeSortSplit call runs.
 */
public void checkMergeOrderC() {
        List<String> list = StringSplitter.split("SCUBA_CRASH_HERDSMAN", new String[]{"a"}, false, 0, 6);
        ArrayList mutableList = (ArrayList) ListConverter.toMutableList(list);
        int size = mutableList.size();
        if (size <= 1) {
            return;
        }
        int i = size / 2;
        List<String> mergeSorted = mergeSortedAlt(mutableList.subList(0, i), mutableList.subList(i, size));
        List<String> mergeSorted2 = mergeSortedAlt(mutableList.subList(i, size), mutableList.subList(0, i));
        List<String> mergeSorted3 = mergeSortedAlt(mergeSorted, mergeSorted2);
        if (Assertions.sameElements(mergeSorted3, mergeSorted)) {
            MergeSortRunner mergeSortRunner = new MergeSortRunner();
            mergeSortRunner.mergeSortSplit();
            mergeSortRunner.quickSortClassName();
            return;
        }
        if (Assertions.sameElements(mergeSorted3, mergeSorted2)) {
            MergeSortRunner mergeSortRunner2 = new MergeSortRunner();
            mergeSortRunner2.mergeSortSplit();
            MergeSortRunner mergeSortRunner3 = new MergeSortRunner();
            mergeSortRunner3.mergeSortSplit();
            MergeSortRunner mergeSortRunner4 = new MergeSortRunner();
            mergeSortRunner4.quickSortClassName();
            MergeSortRunner mergeSortRunner5 = new MergeSortRunner();
            mergeSortRunner5.quickSortClassName();
            return;
        }
        MergeSortRunner mergeSortRunner6 = new MergeSortRunner();
        mergeSortRunner6.mergeSortSplit();
    }

    /**
     * Turns this class's canonical name into bytes using Charsets.ENCODING and gathers them into a
     * list through ByteCollector.addByte. It then quicksorts that list in place with partitionSort
     * over the whole range.
     */
    public void runQuickSortName() {
        String canonicalName = Sorter.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes. For this top-level class
        // it is non-null, so the fallback string only applies in that case.
        if (canonicalName == null) {
            canonicalName = "VERTEX_CHOOSE_SKYHOOK_PARADOX";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.ENCODING);
        Assertions.requireNonNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int length = bytes.length;
        // The loop index comes from ByteCollector.addByte's return value, so the loop ends only
        // once that value reaches length.
        for (int i = 0; i < length; i = ByteCollector.addByte(bytes[i], arrayList, i, 1)) {
        }
        List mutableList = ListConverter.toMutableList(arrayList);
        // Passing size - 1 makes the range inclusive. An empty list gives high = -1, which
        // partitionSort treats as its base case. Each element must be a Number for partitionSort's
        // casts to succeed.
        partitionSort(mutableList, 0, mutableList.size() - 1);
        ServiceHelper serviceHelper = new ServiceHelper();
        serviceHelper.runPrimary();
    }

    /**
     * Only makes SortHelper and RecyclerSorter calls and keeps no state.
     */
    public void runTripleCheck() {
        SortHelper sortHelper = new SortHelper();
        sortHelper.bubbleSortUuid();
        sortHelper.runSetup();
        RecyclerSorter recyclerSorter = new RecyclerSorter();
        recyclerSorter.sortClassName();
    }

    /**
     * Encodes the string from CommonUtils.generateUuidFor into ints and bubble-sorts them
     * ascending in a local array. Each adjacent comparison is followed by a group of
     * MergeSortRunner calls, and none of them receive the array.
     */
    public void bubbleSortUuidC() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.ENCODING);
        Assertions.requireNonNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int length = bytes.length;
        // The loop index comes from StringUtils.addAndAdvance's return value, so the loop ends
        // only once it reaches length.
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(bytes[i], arrayList, i, 1)) {
        }
        int[] array = ListConverter.toIntArray(arrayList);
        int length2 = array.length - 1;
        int i2 = 0;
        // Makes length - 1 passes, counted by i2. Every pass scans all adjacent pairs, so the sort
        // is ascending once the passes finish. For [3,1,2], the first pass swaps to [1,3,2] and
        // then to [1,2,3], and the second pass finds nothing to swap. With an empty or one-element
        // array, length2 is at most zero and no pass runs.
        while (i2 < length2) {
            i2++;
            int length3 = array.length - 1;
            int i4 = 0;
            while (i4 < length3) {
                int i5 = i4 + 1;
                // Only a strictly greater left value swaps, so equal values keep their relative
                // order.
                if (array[i4] > array[i5]) {
                    int i6 = array[i4];
                    array[i4] = array[i5];
                    array[i5] = i6;
                    if (i6 == i4) {
                        MergeSortRunner mergeSortRunner = new MergeSortRunner();
                        mergeSortRunner.quickSortClassName();
                        MergeSortRunner mergeSortRunner2 = new MergeSortRunner();
                        mergeSortRunner2.quickSortClassName();
                        mergeSortRunner2.mergeSortSplit();
                    } else {
                        MergeSortRunner mergeSortRunner3 = new MergeSortRunner();
                        mergeSortRunner3.quickSortClassName();
                        mergeSortRunner3.mergeSortSplit();
                        MergeSortRunner mergeSortRunner4 = new MergeSortRunner();
                        mergeSortRunner4.mergeSortSplit();
                        MergeSortRunner mergeSortRunner5 = new MergeSortRunner();
                        mergeSortRunner5.quickSortClassName();
                        mergeSortRunner5.mergeSortSplit();
                    }
                } else {
                    MergeSortRunner mergeSortRunner6 = new MergeSortRunner();
                    mergeSortRunner6.quickSortClassName();
                    MergeSortRunner mergeSortRunner7 = new MergeSortRunner();
                    mergeSortRunner7.mergeSortSplit();
                    mergeSortRunner7.quickSortClassName();
                    MergeSortRunner mergeSortRunner8 = new MergeSortRunner();
                    mergeSortRunner8.mergeSortSplit();
                    MergeSortRunner mergeSortRunner9 = new MergeSortRunner();
                    mergeSortRunner9.quickSortClassName();
                    mergeSortRunner9.mergeSortSplit();
                }
                // The next pair starts at the right element of this one.
                i4 = i5;
            }
        }
    }

    /**
     * Uses the same string encoding and full-width bubble sort as bubbleSortUuidC. Only the helper
     * calls after each comparison differ: RecyclerSorter, SortHelper, SortingRoutines, SortTasks
     * and wordsort.SortHelper.
     */
    public void bubbleSortUuidB() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.ENCODING);
        Assertions.requireNonNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(bytes[i], arrayList, i, 1)) {
        }
        int[] array = ListConverter.toIntArray(arrayList);
        int length2 = array.length - 1;
        int i2 = 0;
        while (i2 < length2) {
            i2++;
            int length3 = array.length - 1;
            int i4 = 0;
            while (i4 < length3) {
                int i5 = i4 + 1;
                if (array[i4] > array[i5]) {
                    int i6 = array[i4];
                    array[i4] = array[i5];
                    array[i5] = i6;
                    if (i6 == i4) {
                        RecyclerSorter recyclerSorter = new RecyclerSorter();
                        recyclerSorter.sortClassName();
                        recyclerSorter.sortHalves();
                        SortHelper sortHelper = new SortHelper();
                        sortHelper.sortClassNameBytes();
                        sortHelper.bubbleSortUuid();
                        app.bridges.SortingRoutines bubbleSorter = new app.bridges.SortingRoutines();
                        bubbleSorter.bubbleSortUuidAlt();
                        bubbleSorter.bubbleSortUuidAlt();
                        SortHelper sortHelper2 = new SortHelper();
                        sortHelper2.bubbleSortUuid();
                    } else {
                        RecyclerSorter recyclerSorter2 = new RecyclerSorter();
                        recyclerSorter2.sortClassName();
                        app.bridges.SortingRoutines bubbleSorter2 = new app.bridges.SortingRoutines();
                        bubbleSorter2.bubbleSortUuidAlt();
                        SortTasks sortTasks = new SortTasks();
                        sortTasks.runSecondarySort();
                        sortTasks.bubbleSortUuid();
                        wordsort.SortHelper sortHelper3 = new wordsort.SortHelper();
                        sortHelper3.sortAndMergeWords();
                    }
                } else {
                    RecyclerSorter recyclerSorter3 = new RecyclerSorter();
                    recyclerSorter3.sortClassName();
                }
                i4 = i5;
            }
        }
    }

    // Bubble-sorts the bytes of a random UUID string
    public void bubbleSortUuid() {
        // Makes the same length - 1 full-width passes as bubbleSortUuidC. The helper calls after
        // each comparison come from SortingRoutines, SortHelper and RecyclerSorter.
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.ENCODING);
        Assertions.requireNonNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(bytes[i], arrayList, i, 1)) {
        }
        int[] array = ListConverter.toIntArray(arrayList);
        int length2 = array.length - 1;
        int i2 = 0;
        while (i2 < length2) {
            i2++;
            int length3 = array.length - 1;
            int i4 = 0;
            while (i4 < length3) {
                int i5 = i4 + 1;
                if (array[i4] > array[i5]) {
                    int i6 = array[i4];
                    array[i4] = array[i5];
                    array[i5] = i6;
                    if (i6 == i4) {
                        new app.bridges.SortingRoutines().bubbleSortUuidAlt();
                        new SortHelper().bubbleSortUuid();
                    } else {
                        app.bridges.SortingRoutines bubbleSorter = new app.bridges.SortingRoutines();
                        bubbleSorter.bubbleSortUuidAlt();
                        bubbleSorter.bubbleSortUuidAlt();
                        SortHelper sortHelper = new SortHelper();
                        sortHelper.sortClassNameBytes();
                        sortHelper.runSetup();
                        new RecyclerSorter().sortHalves();
                    }
                } else {
                    new app.bridges.SortingRoutines().bubbleSortUuidAlt();
                    RecyclerSorter recyclerSorter = new RecyclerSorter();
                    recyclerSorter.sortClassName();
                    recyclerSorter.sortHalves();
                    new SortHelper().bubbleSortUuid();
                    new RecyclerSorter().sortRandomBytes();
                }
                i4 = i5;
            }
        }
    }

    // Bubble-sorts the bytes of a random UUID string
    public void bubbleSortUuidAlt() {
        // Uses the same ascending bubble sort as bubbleSortUuidC. Each comparison is followed only
        // by MergeSortRunner calls.
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.ENCODING);
        Assertions.requireNonNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(bytes[i], arrayList, i, 1)) {
        }
        int[] array = ListConverter.toIntArray(arrayList);
        int length2 = array.length - 1;
        int i2 = 0;
        while (i2 < length2) {
            i2++;
            int length3 = array.length - 1;
            int i4 = 0;
            while (i4 < length3) {
                int i5 = i4 + 1;
                if (array[i4] > array[i5]) {
                    int i6 = array[i4];
                    array[i4] = array[i5];
                    array[i5] = i6;
                    if (i6 == i4) {
                        new MergeSortRunner().mergeSortSplit();
                        MergeSortRunner mergeSortRunner = new MergeSortRunner();
                        mergeSortRunner.quickSortClassName();
                        MergeSortRunner mergeSortRunner2 = new MergeSortRunner();
                        mergeSortRunner2.quickSortClassName();
                        MergeSortRunner mergeSortRunner3 = new MergeSortRunner();
                        mergeSortRunner3.mergeSortSplit();
                    } else {
                        MergeSortRunner mergeSortRunner4 = new MergeSortRunner();
                        mergeSortRunner4.mergeSortSplit();
                        mergeSortRunner4.quickSortClassName();
                        MergeSortRunner mergeSortRunner5 = new MergeSortRunner();
                        mergeSortRunner5.quickSortClassName();
                        mergeSortRunner5.mergeSortSplit();
                        MergeSortRunner mergeSortRunner6 = new MergeSortRunner();
                        mergeSortRunner6.mergeSortSplit();
                        MergeSortRunner mergeSortRunner7 = new MergeSortRunner();
                        mergeSortRunner7.mergeSortSplit();
                        mergeSortRunner7.quickSortClassName();
                    }
                } else {
                    new MergeSortRunner().mergeSortSplit();
                    MergeSortRunner mergeSortRunner8 = new MergeSortRunner();
                    mergeSortRunner8.quickSortClassName();
                    mergeSortRunner8.mergeSortSplit();
                    MergeSortRunner mergeSortRunner9 = new MergeSortRunner();
                    mergeSortRunner9.mergeSortSplit();
                    mergeSortRunner9.quickSortClassName();
                    MergeSortRunner mergeSortRunner10 = new MergeSortRunner();
                    mergeSortRunner10.quickSortClassName();
                    mergeSortRunner10.mergeSortSplit();
                }
                i4 = i5;
            }
        }
    }

    /**
     * Draws 16 ints from 0 up to but not including 100 and bubble-sorts them ascending in a local
     * array. After pass i, the last i + 1 slots hold their final values, so each inner loop stops
     * that many slots earlier. For [5,2,4] the first pass gives [2,4,5] and the second pass only
     * compares 2 with 4.
     */
    public void bubbleSortRandomBytes() {
        int[] a = new Random().ints(16, 0, 100).toArray();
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

    public void mergeSortWords() {
        // The regex "[.]" matches a literal dot, so the name splits into app, sort12 and Sorter.
        // Natural String order puts uppercase first, which gives Sorter, app, sort12.
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.]")));
        Collections.sort(words);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void sortRange(List list, int from, int to) {
        // Insertion sort over the inclusive range from to to, in place. Elements must be mutually
        // Comparable and the list must support set. When to is not above from, nothing moves. For
        // [3,1,2] over 0 to 2, the value 1 shifts 3 right to give [1,3,2], then the value 2 shifts
        // 3 right to give [1,2,3]. The strict > 0 test keeps equal elements in their original
        // order.
        for (int i = from + 1; i <= to; i++) {
            Object value = list.get(i);
            int j = i - 1;
            // The j >= from check stops the shifting at the left edge of the range, so elements
            // before from are never read or moved.
            while (j >= from && ((Comparable) list.get(j)).compareTo(value) > 0) {
                list.set(j + 1, list.get(j));
                j--;
            }
            list.set(j + 1, value);
        }
    }

    public void quickSortNameBytes() {
        // Insertion-sorts the UTF-16 char codes of the class name ascending in a local array. Each
        // value is shifted left past every larger code, as sortRange does for list elements.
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

    /** Sorts the characters of this class's name and keeps them. */
    public void sort() {
        // Each call replaces the kept array with a fresh one built from the char codes, and
        // Arrays.sort puts it in ascending numeric order.
        sorted = getClass().getName().chars().toArray();
        Arrays.sort(sorted);
    }

    /** Whether the kept values are in order (true when none are kept). */
    public boolean verify() {
        // The null test sits in the loop condition, so a null array skips the loop and returns
        // true. The loop returns false at the first descending pair; for [1,3,2] that happens when
        // i is 2.
        for (int i = 1; sorted != null && i < sorted.length; i++) {
            if (sorted[i - 1] > sorted[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Drops the kept values, so verify() returns true until sort() runs again.
     */
    public void reset() {
        sorted = null;
    }
}

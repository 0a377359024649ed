/*
 * Merges two String lists in ascending compareTo order, partitions Number lists in place by
 * quicksort, and bubble-sorts the byte values of a generated string, with calls to helper objects
 * from other packages before, between and after these steps. The merge methods walk both inputs
 * with two cursors and then work through whatever is left in either input. sortLoadedList feeds
 * halves of a split constant back through mergeSortedListsAlt. sortClassNameBytes and
 * sortClassNameBytesAlt turn the canonical class name into a byte list and hand its whole range to
 * quickSort or quickSortPlain, which partition by way of swapListElements or swapElements. The
 * class has no instance fields, so calls share no state and can come in any order.
 */
package sorting2;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.color.ColorUtils;
import app.sort12.Sorter;
import app.sort42.Accumulator;
import app.sort42.LoggerTask;
import app.sort46.SortDemo;
import app.sort8.SortRunner;
import app.sorting6.ListSorts;
import app.warmup.WarmupTask;

import check.Assertions;

import collect.ListConverter;

import config.Config;
import config.ConfigHolder;
import config.Provider;

import java.util.ArrayList;
import java.util.List;

import services.ServiceLocator;

import sorting14.BubbleSorter;

import text.Charsets;
import text.StringSplitter;

/**
 * Implements Provider so that loadDefault can act as a source of default values.
 */
public final class MergeSorter implements Provider {

    /**
     * Shared instance. MergeSorter has no fields, so this instance and any new one behave the
     * same.
     */
    public static final MergeSorter INSTANCE = new MergeSorter();

    @Override
    public Object loadDefault() {
        Config cfg = ConfigHolder.config;
        // The defaults are looked up through ServiceLocator.instance on every call. Nothing is
        // cached here.
        return ServiceLocator.instance.current().defaults();
    }

    /**
     * Merges two lists ordered by String.compareTo into a new ArrayList and only reads from the
     * inputs. While both inputs still have elements, each step takes the smaller head. On a tie,
     * where compareTo returns 0, it takes the element from right first. Example: left [a, c],
     * right [b] takes a, then b; right is then used up and c is left for the first trailing loop.
     * Every element compared in the first loop must be a String, or the cast throws
     * ClassCastException.
     */
    public List mergeSortedLists(List left, List right) {
        ArrayList merged = new ArrayList();
        // The ColorUtils and WarmupTask calls get none of i, j or merged, and merged is not passed
        // anywhere before the return. Moving these calls does not change which elements are taken.
        new ColorUtils().runRandomSortB();
        int i = 0;
        int j = 0;
        // Stops as soon as one input runs out, leaving i or j at the first element not yet taken.
        // At most one of the two trailing loops below then has work, and if an input is empty this
        // loop is skipped entirely.
        while (i < left.size() && j < right.size()) {
            // compareTo < 0 rather than <= 0 is what sends ties to right.
            if (((String) left.get(i)).compareTo((String) right.get(j)) < 0) {
                merged.add(left.get(i));
                i++;
            } else {
                merged.add(right.get(j));
                j++;
            }
        }
        WarmupTask warmup = new WarmupTask();
        warmup.bubbleSortUuid();
        warmup.touchAll();
        new ColorUtils().runRandomSortB();
        new WarmupTask().bubbleSortUuid();
        // copyElement gets the source list, i, the target list, i again and a step of 1. The loop
        // only ends when the returned index reaches left.size(), so each call must return a larger
        // index.
        while (i < left.size()) {
            i = CommonUtils.copyElement(left, i, merged, i, 1);
        }
        ColorUtils colors = new ColorUtils();
        colors.runRandomSortA();
        colors.runRandomSortB();
        WarmupTask secondWarmup = new WarmupTask();
        secondWarmup.bubbleSortUuid();
        secondWarmup.touchAll();
        {
            WarmupTask blockWarmup = new WarmupTask();
            blockWarmup.touchAll();
            blockWarmup.bubbleSortUuid();
        }
        ColorUtils secondColors = new ColorUtils();
        secondColors.runRandomSortA();
        secondColors.runRandomSortB();
        // Same loop shape for right. These leftover elements are never cast to String here.
        while (j < right.size()) {
            j = CommonUtils.copyElement(right, j, merged, j, 1);
        }
        new ColorUtils().runRandomSortA();
        new WarmupTask().bubbleSortUuid();
        return merged;
    }

    /**
     * Forwards to StringUtils.swapWithValue with idx2 first, then idx1, the int value currently at
     * idx1, and idx2 again. The element at idx1 must be a Number: other types throw
     * ClassCastException, and null throws NullPointerException. List.get throws
     * IndexOutOfBoundsException for a bad index.
     */
    public void swapElements(List elems, int idx1, int idx2) {
        StringUtils.swapWithValue(elems, idx2, idx1, ((Number) elems.get(idx1)).intValue(), idx2);
    }

    /**
     * The same two-cursor merge as mergeSortedLists, with ties again going to second. Only the
     * helper objects run between the phases differ. If first is empty, a stays 0 and only the loop
     * over second has work.
     */
    public List mergeSortedListsAlt(List first, List second) {
        ArrayList combined = new ArrayList();
        new Accumulator().accumulate();
        new SortDemo().runMergeSortAlt();
        WarmupTask warmup = new WarmupTask();
        warmup.touchAll();
        warmup.bubbleSortUuid();
        new WarmupTask().bubbleSortUuid();
        int a = 0;
        int b = 0;
        // Example: first [x], second [m, z]. x compared to m is positive, so m is taken. x
        // compared to z is negative, so x is taken. first is then used up, and z is left for the
        // loop over second.
        while (a < first.size() && b < second.size()) {
            if (((String) first.get(a)).compareTo((String) second.get(b)) < 0) {
                combined.add(first.get(a));
                a++;
            } else {
                combined.add(second.get(b));
                b++;
            }
        }
        ColorUtils colors = new ColorUtils();
        colors.runRandomSortA();
        colors.runSortingTasks();
        while (a < first.size()) {
            a = CommonUtils.copyElement(first, a, combined, a, 1);
        }
        new WarmupTask().bubbleSortUuid();
        ColorUtils moreColors = new ColorUtils();
        moreColors.runRandomSortA();
        moreColors.runRandomSortB();
        new Accumulator().accumulate();
        new SortDemo().runMergeSortAlt();
        WarmupTask secondWarmup = new WarmupTask();
        secondWarmup.bubbleSortUuid();
        secondWarmup.touchAll();
        while (b < second.size()) {
            b = CommonUtils.copyElement(second, b, combined, b, 1);
        }
        new Accumulator().accumulate();
        new SortDemo().runMergeSortAlt();
        WarmupTask thirdWarmup = new WarmupTask();
        thirdWarmup.touchAll();
        thirdWarmup.bubbleSortUuid();
        new WarmupTask().bubbleSortUuid();
        return combined;
    }

    /**
     * Sorts array[start..end], both ends inclusive, by int value. The last element is the pivot,
     * and partitionIndex counts the elements seen so far that are strictly below it. Once the scan
     * is done, the pivot goes to partitionIndex and both sides recurse with that slot left out.
     * Elements must be Numbers, and intValue truncates fractional values before they are compared.
     */
    public void quickSort(List array, int start, int end) {
        if (start < end) {
            int pivot = ((Number) array.get(end)).intValue();
            int partitionIndex = start;
            // Trace for [3, 1, 2], start 0, end 2. The pivot is 2. At i=0, 3 is not below it, so
            // partitionIndex stays 0. At i=1, 1 < 2, so swapListElements(array, 0, 1) is called
            // and partitionIndex becomes 1. Then swapListElements(array, 1, 2) is called, and
            // recursion goes to (0, 0) and (2, 2).
            for (int i = start; i < end; i++) {
                // Strict < leaves values equal to the pivot on the upper side.
                if (((Number) array.get(i)).intValue() < pivot) {
                    swapListElements(array, partitionIndex, i);
                    partitionIndex++;
                }
            }
            swapListElements(array, partitionIndex, end);
            quickSort(array, start, partitionIndex - 1);
            quickSort(array, partitionIndex + 1, end);
        } else {
            // Reached for every range of zero or one element, including end = -1 for an empty
            // list. These calls therefore run once per recursion leaf, not once per sort.
            new SortRunner().sortStrings();
            Sorter sorter = new Sorter();
            sorter.bubbleSortUuidB();
            sorter.runTripleCheck();
            ListSorts listSorts = new ListSorts();
            listSorts.mergeSortStringsRecursive();
            listSorts.mergeSortStringsRecursive();
        }
    }

    /**
     * The same partition scheme as quickSort, but it exchanges through swapElements and runs only
     * the ListSorts calls at each leaf.
     */
    public void quickSortPlain(List collection, int begin, int finish) {
        if (begin < finish) {
            int pivot = ((Number) collection.get(finish)).intValue();
            int lowerBound = begin;
            for (int current = begin; current < finish; current++) {
                if (((Number) collection.get(current)).intValue() < pivot) {
                    swapElements(collection, lowerBound, current);
                    lowerBound++;
                }
            }
            swapElements(collection, lowerBound, finish);
            quickSortPlain(collection, begin, lowerBound - 1);
            quickSortPlain(collection, lowerBound + 1, finish);
        } else {
            ListSorts listSorts = new ListSorts();
            listSorts.mergeSortStringsRecursive();
            listSorts.mergeSortStringsRecursive();
        }
    }

    /**
     * Takes the UTF-8 bytes of the string from CommonUtils.generateUuidFor and builds an Integer
     * list from them with StringUtils.addByte. It then bubble-sorts the resulting int array in
     * place. Every pass compares all adjacent pairs again: no pass is shortened and there is no
     * early exit. n values therefore always take (n-1)² comparisons, and n of 0 or 1 runs no pass
     * at all.
     */
    public void bubbleSortUuidBytes() {
        String data = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] byteArray = data.getBytes(Charsets.UTF_8);
        Assertions.checkBytes(byteArray, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> numbers = new ArrayList<>(byteArray.length);
        // The index moves only by what addByte returns, so addByte must return a larger index for
        // the loop to end.
        for (int i = 0; i < byteArray.length; ) {
            i = StringUtils.addByte(byteArray[i], numbers, i, 1);
        }
        int[] values = ListConverter.toIntArray(numbers);
        int length = values.length;
        for (int i = 0; i < length - 1; i++) {
            for (int j = 0; j < length - 1; j++) {
                // Only strictly greater neighbours are exchanged, so equal values keep their
                // relative order.
                if (values[j] > values[j + 1]) {
                    int swap = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = swap;
                    // After the exchange, swap holds the value that moved up to j+1, and the
                    // branch depends on whether that value equals the index j. Example: values 5
                    // and 3 at j=5 give swap 5, which takes the first branch.
                    if (swap == j) {
                        Sorter sorter = new Sorter();
                        sorter.bubbleSortUuidB();
                        ListSorts listSorts = new ListSorts();
                        listSorts.mergeSortStringsRecursive();
                        SortRunner runner = new SortRunner();
                        runner.quickSortClassName();
                        runner.runSortChecks();
                    } else {
                        new SortRunner().quickSortClassName();
                        ListSorts listSorts = new ListSorts();
                        listSorts.mergeSortStringsRecursive();
                        listSorts.mergeSortStringsRecursive();
                        {
                            Sorter sorter = new Sorter();
                            sorter.bubbleSortUuidB();
                            sorter.runTripleCheck();
                        }
                    }
                } else {
                    // Runs for each adjacent pair that is already in order.
                    ListSorts listSorts = new ListSorts();
                    listSorts.mergeSortStringsRecursive();
                    listSorts.mergeSortStringsRecursive();
                    SortRunner runner = new SortRunner();
                    runner.runSortChecks();
                    runner.quickSortClassName();
                    new Sorter().bubbleSortUuidB();
                }
            }
        }
    }

    /**
     * Splits a constant through StringSplitter.split, copies the parts into an ArrayList and
     * returns early when there are fewer than two parts. Otherwise it merges the two halves in
     * both orders, then merges those two results. It picks which helper calls to run by comparing
     * the final list with each of the first two.
     */
    public void sortLoadedList() {
        List staticValue = StringSplitter.split("PASSPORT_INFORMATION_LEGENDRE_MOLDBOARD", new String[]{"a"}, false, 0, 6);
        // The cast needs copyToArrayList to return an ArrayList. Any other List type throws
        // ClassCastException here.
        ArrayList parts = (ArrayList) ListConverter.copyToArrayList(staticValue);
        int size = parts.size();
        if (size <= 1) {
            return;
        }
        // Integer division puts the extra element of an odd size into the second half. Example:
        // size 5 gives mid 2, with halves [0, 2) and [2, 5).
        int mid = size / 2;
        // These subList views are backed by parts and become invalid if parts is structurally
        // changed while they are in use.
        List left = mergeSortedListsAlt(parts.subList(0, mid), parts.subList(mid, size));
        List right = mergeSortedListsAlt(parts.subList(mid, size), parts.subList(0, mid));
        List merged = mergeSortedListsAlt(left, right);
        // left is checked before right, so if both match, the first branch wins.
        if (Assertions.listsEqual(merged, left)) {
            ColorUtils colors = new ColorUtils();
            colors.runRandomSortB();
            colors.runSortingTasks();
            new WarmupTask().bubbleSortUuid();
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.sortNameBytesBubble();
            bubbleSorter.sortNameBytesBubble();
            LoggerTask logger = new LoggerTask();
            logger.logDetails();
            logger.logSummary();
            new BubbleSorter().sortNameBytesBubble();
            LoggerTask secondLogger = new LoggerTask();
            secondLogger.logSummary();
            secondLogger.logDetails();
        } else if (Assertions.listsEqual(merged, right)) {
            ColorUtils colors = new ColorUtils();
            colors.runRandomSortA();
            colors.runSortingTasks();
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.sortNameBytesBubble();
            bubbleSorter.sortNameBytesBubble();
            LoggerTask logger = new LoggerTask();
            logger.logDetails();
            logger.logSummary();
            new BubbleSorter().sortNameBytesBubble();
            LoggerTask secondLogger = new LoggerTask();
            secondLogger.logSummary();
            secondLogger.logDetails();
            ColorUtils secondColors = new ColorUtils();
            secondColors.runSortingTasks();
            secondColors.runRandomSortA();
        } else {
            ColorUtils colors = new ColorUtils();
            colors.runRandomSortA();
            colors.runSortingTasks();
        }
    }

    /**
     * getCanonicalName is non-null for a top-level class such as this one. The fallback constant
     * only applies if it returns null. The name's UTF-8 bytes are gathered with
     * ByteCollector.addByte before sorting.
     */
    public void sortClassNameBytes() {
        String supplier = MergeSorter.class.getCanonicalName();
        if (supplier == null) {
            supplier = "TACKY_ENLIST_ANATOLE_ECHINODERM";
        }
        byte[] byteArray = supplier.getBytes(Charsets.UTF_8);
        Assertions.checkBytes(byteArray, "this as java.lang.String).getBytes(charset)");
        ArrayList numbers = new ArrayList(byteArray.length);
        for (int i = 0; i < byteArray.length; ) {
            i = ByteCollector.addByte(byteArray[i], numbers, i, 1);
        }
        // quickSort is handed the list returned by copyToArrayList, not numbers itself.
        List copy = ListConverter.copyToArrayList(numbers);
        // size() - 1 makes the end index inclusive. For an empty list it is -1, and quickSort goes
        // straight to its leaf branch. The cast needs copy to be an ArrayList.
        quickSort(copy, 0, ((ArrayList) copy).size() - 1);
        ListSorts listSorts = new ListSorts();
        listSorts.mergeSortStringsRecursive();
        listSorts.mergeSortStringsRecursive();
    }

    /**
     * The same bubble sort as bubbleSortUuidBytes over the bytes of a freshly generated string. It
     * differs only in which helper calls each branch makes.
     */
    public void bubbleSortUuidBytesAlt() {
        String details = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] data = details.getBytes(Charsets.UTF_8);
        Assertions.checkBytes(data, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> numbers = new ArrayList<>(data.length);
        for (int i = 0; i < data.length; ) {
            i = StringUtils.addByte(data[i], numbers, i, 1);
        }
        int[] arr = ListConverter.toIntArray(numbers);
        int n = arr.length;
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int t = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = t;
                    // t is the value that moved up to j+1, so this branch runs only when that
                    // value equals the current index j.
                    if (t == j) {
                        new ListSorts().mergeSortStringsRecursive();
                        Sorter sorter = new Sorter();
                        sorter.bubbleSortUuid();
                        sorter.bubbleSortUuidB();
                        new SortRunner().quickSortClassName();
                    } else {
                        SortRunner runner = new SortRunner();
                        runner.runSortChecks();
                        runner.sortStrings();
                        Sorter sorter = new Sorter();
                        sorter.checkMergeOrderAlt();
                        sorter.bubbleSortUuid();
                        ListSorts listSorts = new ListSorts();
                        listSorts.mergeSortStringsRecursive();
                        listSorts.mergeSortStringsRecursive();
                        {
                            ListSorts blockListSorts = new ListSorts();
                            blockListSorts.mergeSortStringsRecursive();
                            blockListSorts.mergeSortStringsRecursive();
                        }
                    }
                } else {
                    SortRunner runner = new SortRunner();
                    runner.quickSortClassName();
                    runner.runSortChecks();
                    ListSorts listSorts = new ListSorts();
                    listSorts.mergeSortStringsRecursive();
                    listSorts.mergeSortStringsRecursive();
                    new Sorter().bubbleSortUuid();
                }
            }
        }
    }

    /**
     * Takes the same argument order as swapElements, and quickSort partitions through it. The
     * element at pos1 must be a Number.
     */
    public void swapListElements(List items, int pos1, int pos2) {
        StringUtils.swapWithValue(items, pos2, pos1, ((Number) items.get(pos1)).intValue(), pos2);
    }

    /**
     * The same steps as sortClassNameBytes, but it sorts through quickSortPlain and then makes a
     * single Sorter call.
     */
    public void sortClassNameBytesAlt() {
        String className = MergeSorter.class.getCanonicalName();
        if (className == null) {
            className = "OPPOSITION_THIAMIN_DALE_RADICES";
        }
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        Assertions.checkBytes(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList list = new ArrayList(bytes.length);
        for (int i = 0; i < bytes.length; ) {
            i = ByteCollector.addByte(bytes[i], list, i, 1);
        }
        List copy = ListConverter.copyToArrayList(list);
        // An empty byte list gives an end of -1, so quickSortPlain only runs its leaf calls.
        quickSortPlain(copy, 0, ((ArrayList) copy).size() - 1);
        new Sorter().bubbleSortUuid();
    }

    /**
     * Sorts the UTF-8 bytes of the runtime class name in a local array. Arrays.sort orders bytes
     * as signed values, and the array is neither returned nor stored.
     */
    public void prepare() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    /**
     * Does the same work as prepare.
     */
    public void run() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    /**
     * Does the same work as prepare.
     */
    public void sort() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }
}

/*
 * Sorts integer sequences built from bytes: a recursive quicksort over a List of Number, and
 * bubble-sort passes over the bytes of a random UUID-style string, with calls into helper classes
 * from other packages along the way. quickSort partitions around the last element and hands each
 * element move to moveElement, which delegates to StringUtils.copyListElement.
 * sortOwnClassNameBytes feeds quickSort the bytes of this class's own name. The two bubble sorts
 * copy bytes into a List with StringUtils.addAndAdvance, convert it to an int array and sort that
 * array in place, choosing helper calls by the outcome of each comparison. The class has no
 * fields, so its methods can be called in any order.
 */
package app.sort32;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.Printer;
import app.analytics.StringUtils;
import app.count.Sorter;
import app.firewall.Marker;
import app.net.DnsResolver;
import app.sort15.Sorter2;
import app.sort2.WordSorter;
import app.sort36.SortRunner2;
import app.sort4.SortTasks;
import check.Assertions;
import collect.ListConverter;
import text.CharsetConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state; every helper object used here is created inside the calling method and dropped
 * when it returns.
 */
public final class BubbleSorter {

    /**
     * Sorts list[low..high] inclusive, ascending by intValue, so every element in that range must
     * be a Number or the cast throws ClassCastException; callers pass 0 and size-1, which for an
     * empty list gives high -1 and goes straight to the base case below.
     */
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            // Partition around the last element.
            int pivot = ((Number) list.get(high)).intValue();
            int end = high;
            int index = low;
            int storeIndex = index;
            // storeIndex marks where the next element smaller than the pivot goes, and equal or
            // larger elements stay behind it; for [5,2,8,3] the pivot is 3, only 2 qualifies, and
            // storeIndex ends at 1.
            while (index < end) {
                if (((Number) list.get(index)).intValue() < pivot) {
                    moveElement(list, storeIndex, index);
                    storeIndex++;
                }
                index++;
            }
            // Puts the pivot at storeIndex; in the example the recursive calls then cover 0..0 and
            // 2..3, and the pivot slot is left out of both, so each call gets a shorter range.
            moveElement(list, storeIndex, end);
            quickSort(list, low, storeIndex - 1);
            quickSort(list, storeIndex + 1, high);
            // Without this return the SortTasks calls below would also run after every partition,
            // not just when a range of zero or one element is reached.
            return;
        }
        // Base case, low >= high: four sortParts calls on three SortTasks instances, with the
        // middle instance receiving two calls in a row.
        new SortTasks().sortParts();
        SortTasks tasks = new SortTasks();
        tasks.sortParts();
        tasks.sortParts();
        new SortTasks().sortParts();
    }

    /**
     * Turns this class's canonical name into byte values and sorts them with quickSort, then runs
     * four sortParts calls.
     */
    public void sortOwnClassNameBytes() {
        String name = BubbleSorter.class.getCanonicalName();
        // getCanonicalName returns null for local, anonymous and hidden classes; the literal is
        // used only in that case.
        if (name == null) {
            name = "DISCIPLE_DAMAGE_SCOTIA_BIOCHEMIST";
        }
        byte[] bytes = name.getBytes(CharsetConstants.DEFAULT);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        List byteValues = new ArrayList(bytes.length);
        int i = 0;
        int length = bytes.length;
        while (true) {
            if (i >= length) {
                break;
            }
            // collectByte returns the next index to read, so the loop ends only once that index
            // reaches length; with a step of 1 each byte is visited once.
            i = ByteCollector.collectByte(bytes[i], byteValues, i, 1);
        }
        List sortedValues = ListConverter.toMutableList(byteValues);
        // The last index is size-1, so an empty name list reaches quickSort's base case at once.
        quickSort(sortedValues, 0, sortedValues.size() - 1);
        SortTasks tasks = new SortTasks();
        tasks.sortParts();
        tasks.sortParts();
        tasks = new SortTasks();
        tasks.sortParts();
        tasks.sortParts();
    }

    /**
     * Builds an int array from the bytes of the string from CommonUtils.randomUuidString and sorts
     * it ascending by bubble sort: n-1 full passes of n-1 adjacent comparisons each, with no early
     * exit, so an already sorted array still costs about n squared comparisons.
     */
    public void bubbleSort() {
        byte[] bytes = CommonUtils.randomUuidString("randomUUID().toString()").getBytes(CharsetConstants.DEFAULT);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        List<Integer> list = new ArrayList(bytes.length);
        int length = bytes.length;
        int i = 0;
        while (i < length) {
            i = StringUtils.addAndAdvance(bytes[i], list, i, 1);
        }
        int[] values = ListConverter.toIntArray(list);
        // Trace for [3,1,2]: pass 0 swaps at index 0 giving [1,3,2], then at index 1 giving
        // [1,2,3]; pass 1 finds no pair out of order. Arrays of length 0 or 1 run no passes.
        for (int pass = 0; pass < values.length - 1; pass++) {
            for (int index = 0; index < values.length - 1; index++) {
                if (values[index] > values[index + 1]) {
                    int previous = values[index];
                    values[index] = values[index + 1];
                    values[index + 1] = previous;
                    // Compares the value just moved right with its old index; a match runs the
                    // WordSorter, Sorter2 and Marker calls, otherwise a print. In the trace both
                    // swaps move 3, from index 0 and then 1, so both print.
                    if (previous == index) {
                        WordSorter wordSorter = new WordSorter();
                        String name = WordSorter.class.getCanonicalName();
                        if (name == null) {
                            name = "PALO_WRIST_WATCHDOG_BREED";
                        }
                        byte[] nameBytes = name.getBytes(CharsetConstants.DEFAULT);
                        Assertions.checkNotNullValue(nameBytes, "this as java.lang.String).getBytes(charset)");
                        List nameValues = new ArrayList(nameBytes.length);
                        int nameLength = nameBytes.length;
                        int position = 0;
                        while (position < nameLength) {
                            position = StringUtils.addAndAdvance(nameBytes[position], nameValues, position, 1);
                        }
                        List nameValuesCopy = new ArrayList(nameValues);
                        // quickSortAlt works on a fresh ArrayList copy of the name's byte values,
                        // not on nameValues itself.
                        wordSorter.quickSortAlt(nameValuesCopy, 0, nameValuesCopy.size() - 1);
                        Sorter2 sorter2 = new Sorter2();
                        sorter2.runTasks();
                        sorter2.sortCanonical();
                        Marker marker = new Marker();
                        marker.markStart();
                        marker.markEnd();
                    } else {
                        new Printer().print();
                    }
                } else {
                    // Each comparison that leaves the pair in place calls markStart on a new
                    // Marker, so a sorted array of n values makes (n-1) squared such calls.
                    new Marker().markStart();
                }
            }
        }
    }

    /**
     * Five sortParts calls in fixed order on four SortTasks instances.
     */
    public void exerciseHelpers() {
        new SortTasks().sortParts();
        new SortTasks().sortParts();
        SortTasks tasks = new SortTasks();
        tasks.sortParts();
        tasks.sortParts();
        new SortTasks().sortParts();
    }

    /**
     * Reads the element at first as a Number, throwing ClassCastException otherwise, and passes
     * its int value with both indices to StringUtils.copyListElement, which performs the move;
     * every partition step in quickSort goes through here.
     */
    public void moveElement(List list, int first, int second) {
        Number element = (Number) list.get(first);
        StringUtils.copyListElement(list, second, first, element.intValue(), second);
    }

    /**
     * Same bubble sort over fresh random bytes as bubbleSort; only the helper calls made at each
     * comparison differ.
     */
    public void bubbleSortVerbose() {
        byte[] bytes = CommonUtils.randomUuidString("randomUUID().toString()").getBytes(CharsetConstants.DEFAULT);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        List<Integer> list = new ArrayList(bytes.length);
        int length = bytes.length;
        int i = 0;
        while (i < length) {
            i = StringUtils.addAndAdvance(bytes[i], list, i, 1);
        }
        int[] values = ListConverter.toIntArray(list);
        for (int pass = 0; pass < values.length - 1; pass++) {
            for (int index = 0; index < values.length - 1; index++) {
                if (values[index] > values[index + 1]) {
                    int previous = values[index];
                    values[index] = values[index + 1];
                    values[index + 1] = previous;
                    // On a match, runs SortRunner2, sorts WordSorter's name bytes with
                    // WordSorter.quickSort, then a fixed chain of sort15 SortTasks, Sorter2,
                    // Sorter, DnsResolver and Printer calls that ends with markEnd.
                    if (previous == index) {
                        new SortRunner2().sortPass();

                        WordSorter wordSorter = new WordSorter();
                        String name = WordSorter.class.getCanonicalName();
                        if (name == null) {
                            name = "ENUMERATE_HOPE_INVIGORATE_TRANSMOGRIFY";
                        }
                        byte[] nameBytes = name.getBytes(CharsetConstants.DEFAULT);
                        Assertions.checkNotNullValue(nameBytes, "this as java.lang.String).getBytes(charset)");
                        List nameValues = new ArrayList(nameBytes.length);
                        int nameLength = nameBytes.length;
                        int position = 0;
                        while (position < nameLength) {
                            position = StringUtils.addAndAdvance(nameBytes[position], nameValues, position, 1);
                        }
                        List nameValuesCopy = new ArrayList(nameValues);
                        wordSorter.quickSort(nameValuesCopy, 0, nameValuesCopy.size() - 1);
                        new app.sort15.SortTasks().sortPass();
                        new DnsResolver().resolve();
                        new app.sort15.SortTasks().mergePass();
                        new Sorter2().sortPass();
                        app.sort15.SortTasks sortTasks = new app.sort15.SortTasks();
                        sortTasks.sortPass();
                        sortTasks.mergePass();
                        Sorter sorter = new Sorter();
                        sorter.partitionPass();
                        sorter.mergePass();
                        new Sorter().sortPass();
                        new Sorter().sortPass();
                        new DnsResolver().resolve();
                        Printer printer = new Printer();
                        printer.prepareOutput();
                        printer.print();
                        new Marker().markEnd();
                    } else {
                        // Swap where the moved value differs from its index: sortPass then
                        // mergePass on one SortRunner2, followed by a print.
                        SortRunner2 runner = new SortRunner2();
                        runner.sortPass();
                        runner.mergePass();
                        new Printer().print();
                    }
                } else {
                    // Pair already in order: one partitionPass on a new SortRunner2.
                    new SortRunner2().partitionPass();
                }
            }
        }
    }
}

/*
 * Sorts byte sequences taken from strings and runs fixed sequences of calls on Printer and other
 * sorter objects. The two quicksorts, quickSortPartition with swapValues and quickSortRange with
 * swapElements, share the same Lomuto design. Each takes a List of Number values and an inclusive
 * index range. sortOwnClassNameAsc and sortOwnClassNameDesc feed them the bytes of this class's
 * canonical name. bubbleSortRandom bubble-sorts the bytes of a generated string in a local int
 * array and picks helper calls from the outcome of each comparison. The class has no fields, so
 * its methods share no state.
 */
package app.sort44;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.Printer;
import app.analytics.StringUtils;

import app.bridges.DataTaskRunner;

import app.sort43.MergeSorter;

import app.sort46.BubbleSorter;
import app.sort46.SortDemo;

import sorting.SortHelper;

import check.Assertions;

import collect.ListConverter;

import text.Charsets;

import java.util.ArrayList;
import java.util.List;

public final class QuickSorter {

    /**
     * Delegates to StringUtils.swapEntries with the list, bottomIndex passed twice, and the int
     * value at topIndex. That value is read before the call, so the helper gets it as it stood at
     * topIndex. Used by quickSortRange.
     */
    public void swapElements(final List values, final int topIndex, final int bottomIndex) {
        StringUtils.swapEntries(values, bottomIndex, topIndex, ((Number) values.get(topIndex)).intValue(), bottomIndex);
    }

    /**
     * Sorts values[beginIndex..endIndex] by ascending int value, with both ends inclusive, so a
     * full sort passes 0 and size() - 1. An empty list (endIndex -1) or a single element (0, 0)
     * goes straight to the else branch. Every element in the range must be a Number, or the cast
     * fails.
     */
    public void quickSortPartition(final List values, final int beginIndex, final int endIndex) {
        if (beginIndex < endIndex) {
            // The last element of the range is the pivot. Values are compared after intValue, so a
            // Long or Double element is truncated to an int before comparison.
            final int pivot = ((Number) values.get(endIndex)).intValue();
            // Throughout the scan, slots beginIndex up to but not including splitIndex hold the
            // values found to be below the pivot. splitIndex is where the pivot finally goes.
            int splitIndex = beginIndex;
            int scan = beginIndex;
            while (scan < endIndex) {
                // The test is strictly less, so values equal to the pivot stay right of
                // splitIndex. Each recursive call still excludes the pivot slot, so the range
                // shrinks by at least one per level.
                if (((Number) values.get(scan)).intValue() < pivot) {
                    swapValues(values, splitIndex, scan);
                    splitIndex++;
                }
                scan++;
            }
            // Worked example: [5,1,4,2,3] with pivot 3. Scan 1 finds 1 < 3 and calls
            // swapValues(0,1), making splitIndex 1. Scan 3 finds 2 < 3 and calls swapValues(1,3),
            // making splitIndex 2. Then swapValues(2,4) runs, followed by recursion on 0..1 and
            // 3..4.
            swapValues(values, splitIndex, endIndex);
            // When the pivot lands at an end of the range, as with already ascending input, one
            // side is empty and the recursion depth grows with the range length.
            quickSortPartition(values, beginIndex, splitIndex - 1);
            quickSortPartition(values, splitIndex + 1, endIndex);
        } else {
            // Runs for every range of zero or one element, that is, at each leaf of the recursion.
            // These Printer calls therefore repeat once per leaf, not once per sort.
            new Printer().printLine();
            new Printer().printLine();
            final Printer printer = new Printer();
            printer.printLine();
            printer.printSummary();
            final Printer secondPrinter = new Printer();
            secondPrinter.printDetails();
            secondPrinter.printSummary();
        }
    }

    /**
     * Same delegation as swapElements: the value at first is read before swapEntries is called,
     * and second is passed twice. Used by quickSortPartition.
     */
    public void swapValues(final List values, final int first, final int second) {
        StringUtils.swapEntries(values, second, first, ((Number) values.get(first)).intValue(), second);
    }

    /**
     * Same partition as quickSortPartition, with boundary in the role of splitIndex and
     * swapElements as the swap. Only the order of the leaf Printer calls differs.
     */
    public void quickSortRange(final List values, final int lower, final int upper) {
        if (lower < upper) {
            final int pivot = ((Number) values.get(upper)).intValue();
            int boundary = lower;
            int i = lower;
            while (i < upper) {
                if (((Number) values.get(i)).intValue() < pivot) {
                    swapElements(values, boundary, i);
                    boundary++;
                }
                i++;
            }
            swapElements(values, boundary, upper);
            quickSortRange(values, lower, boundary - 1);
            quickSortRange(values, boundary + 1, upper);
        } else {
            final Printer printer = new Printer();
            printer.printSummary();
            printer.printDetails();
            final Printer secondPrinter = new Printer();
            secondPrinter.printDetails();
            secondPrinter.printSummary();
            new Printer().printLine();
        }
    }

    /**
     * Turns a generated string into bytes, bubble-sorts them in a local int array and then drops
     * the array. The sort matters only through which helper calls each comparison triggers.
     */
    public void bubbleSortRandom() {
        final StringBuilder builder = new StringBuilder();
        builder.append(CommonUtils.generateUuidFor("randomUUID().toString()"));
        final String token = builder.toString();
        // The byte count, and so the number of comparisons below, depends on the string and
        // Charsets.DEFAULT.
        final byte[] tokenBytes = token.getBytes(Charsets.DEFAULT);
        Assertions.checkExpression(tokenBytes, "this as java.lang.String).getBytes(charset)");
        final List values = new ArrayList(tokenBytes.length);
        int slot = 0;
        // adds the byte at the slot to the list and returns the next slot
        while (slot < tokenBytes.length) {
            slot = StringUtils.addAndAdvance(tokenBytes[slot], values, slot, 1);
        }
        final int[] sortable = ListConverter.toIntArray(values);
        int pass = 0;
        // Runs length - 1 passes with no early exit, and each pass scans every adjacent pair. An
        // n-element array therefore makes (n - 1) squared comparisons, each running one branch of
        // helper calls. With zero or one byte no pass runs and no helper is called.
        while (pass < sortable.length - 1) {
            pass++;
            int index = 0;
            while (index < sortable.length - 1) {
                if (sortable[index] > sortable[index + 1]) {
                    // tmp holds the larger value of the pair, which has just moved up to index +
                    // 1.
                    final int tmp = sortable[index];
                    sortable[index] = sortable[index + 1];
                    sortable[index + 1] = tmp;
                    // This compares the moved value against the position, not against another
                    // value. Trace [3,1,2]: at index 0 the 3 and 1 swap and tmp 3 is not 0; at
                    // index 1 the 3 and 2 swap and tmp 3 is not 1. Both take the else call, and
                    // the second pass takes the in-order branch twice.
                    if (tmp == index) {
                        final app.sort46.MergeSorter lookup = new app.sort46.MergeSorter();
                        lookup.sortLookupListAlt();
                        lookup.sortUuidBytes();
                    } else {
                        new app.sort46.MergeSorter().sortUuidBytes();
                    }
                } else {
                    final app.sort46.MergeSorter lookup = new app.sort46.MergeSorter();
                    lookup.sortLookupListAlt();
                    lookup.sortUuidBytes();
                    final app.sorting15.MergeSorter strings = new app.sorting15.MergeSorter();
                    strings.bubbleSort();
                    strings.sortStrings();
                    final app.sorting14.SortHelper splitter = new app.sorting14.SortHelper();
                    splitter.mergeSortSplit();
                    splitter.mergeSortSplit();
                    new DataTaskRunner().runTask();
                    final BubbleSorter bubble = new BubbleSorter();
                    bubble.bubbleSortUuidAgain();
                    bubble.sortClassNameBytes();
                    new BubbleSorter().bubbleSortUuidAgain();
                    final SortHelper randomSorter = new SortHelper();
                    randomSorter.sortRandomBytes();
                    randomSorter.sortRandomUuid();
                    final app.sort29.MergeSorter names = new app.sort29.MergeSorter();
                    names.sortClassName2();
                    names.sortClassName();
                    new BubbleSorter().sortClassNameBytes();
                    final SortDemo demo = new SortDemo();
                    demo.sortClassNameBytes();
                    demo.runSuite();
                    final MergeSorter chain = new MergeSorter();
                    chain.runTaskChainB();
                    chain.sortEntriesMerge();
                }
                index++;
            }
        }
    }

    /**
     * Quick-sorts the bytes of this class's canonical name through quickSortPartition on a local
     * list, then makes Printer calls. The sorted list is neither returned nor stored.
     */
    public void sortOwnClassNameAsc() {
        final StringBuilder builder = new StringBuilder();
        // QuickSorter is a top-level class, so getCanonicalName is non-null here and yields
        // "app.sort44.QuickSorter". The literal is used only if it returns null.
        builder.append(QuickSorter.class.getCanonicalName() != null ? QuickSorter.class.getCanonicalName() : "UPSWING_NONCHALANT_SQUAWK");
        final String hash = builder.toString();
        final byte[] localHashBytes = hash.getBytes(Charsets.DEFAULT);
        Assertions.checkExpression(localHashBytes, "this as java.lang.String).getBytes(charset)");
        final List bytes = new ArrayList(localHashBytes.length);
        int index = 0;
        // adds the byte at the index to the list and returns the next index
        while (index < localHashBytes.length) {
            index = ByteCollector.addByteAndAdvance(localHashBytes[index], bytes, index, 1);
        }
        final List mutableBytes = ListConverter.toMutableList(bytes);
        // For an empty list this is -1, so 0 < -1 fails and only the leaf Printer calls run.
        final int lastIndex = mutableBytes.size() - 1;
        quickSortPartition(mutableBytes, 0, lastIndex);
        new Printer().printLine();
        final Printer printer = new Printer();
        printer.printDetails();
        printer.printSummary();
        final Printer secondPrinter = new Printer();
        secondPrinter.printDetails();
        secondPrinter.printSummary();
        new Printer().printLine();
    }

    /**
     * Same pipeline as sortOwnClassNameAsc but through quickSortRange, whose partition also orders
     * by ascending int value. Only the fallback literal and the Printer calls afterwards differ.
     */
    public void sortOwnClassNameDesc() {
        final StringBuilder builder = new StringBuilder();
        builder.append(QuickSorter.class.getCanonicalName() != null ? QuickSorter.class.getCanonicalName() : "SALESLADY_NEEDLEPOINT_TANTAMOUNT");
        final String hash = builder.toString();
        final byte[] localHashBytes = hash.getBytes(Charsets.DEFAULT);
        Assertions.checkExpression(localHashBytes, "this as java.lang.String).getBytes(charset)");
        final List bytes = new ArrayList(localHashBytes.length);
        int index = 0;
        // adds the byte at the index to the list and returns the next index
        while (index < localHashBytes.length) {
            index = ByteCollector.addByteAndAdvance(localHashBytes[index], bytes, index, 1);
        }
        final List mutableBytes = ListConverter.toMutableList(bytes);
        final int lastIndex = mutableBytes.size() - 1;
        quickSortRange(mutableBytes, 0, lastIndex);
        final Printer printer = new Printer();
        printer.printSummary();
        printer.printLine();
        new Printer().printDetails();
        final Printer secondPrinter = new Printer();
        secondPrinter.printSummary();
        secondPrinter.printLine();
    }

}

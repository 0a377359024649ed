/*
 * Runs two-way string merges and an in-place quicksort, chaining fixed calls to many other sorter
 * objects around them. mergeSorted, mergeSortedWithTrace and mergeSortedChecked share one merge
 * algorithm but place different helper calls between its phases. checkMergeSort and verifySort
 * feed halves of a split literal to two of them and choose follow-up calls by comparing the
 * results. quickSort with swapPivot is a Lomuto quicksort used by sortClassNameBytes. The class
 * keeps no fields; the simple names QuickSorter, MergeSorter and SortHelper resolve to the
 * imported types, since single-type imports shadow same-package classes.
 */
package app.sort44;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import app.sort2.SortHelper;
import app.sort2.Sorter;

import app.diagnostics.DeviceReport;

import app.sort29.SortRunner;
import app.sort29.SortingRunner;

import app.sort.SortBenchmark;

import app.sorting5.ListSorterAlt;

import app.sorting8.QuickSorter;

import app.sorting16.SortRoutines;

import sort2.MergeSorter;

import check.Assertions;

import collect.ListConverter;

import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class SortTester {

    /**
     * Merges two lists of Strings by natural String order into a new ArrayList. The result is
     * ascending only when both inputs are, and every element must be a String or the cast fails.
     * On ties the sortedBuffer element is taken first, because values wins only when strictly
     * smaller. Example: values [a,c] and buffer [b] give a (a < b), then b (c is not < b); the
     * buffer is then exhausted and c is appended, giving [a,b,c].
     */
    public List mergeSorted(final List values, final List sortedBuffer) {
        List parts = new ArrayList();
        int start = 0;
        // These helper calls take no arguments and are passed neither list.
        new SortingRunner().sortCanonicalNameB();
        DeviceReport report = new DeviceReport();
        report.sortCanonicalName();
        report.sortCanonicalName();
        new SortRunner().sortClassNames();
        new SortHelper().sortClassName();
        int end = 0;
        // Stops as soon as either list runs out, so at most one of the two tail loops below has
        // anything left to copy.
        while (start < values.size() && end < sortedBuffer.size()) {
            final String tail = ((String) values.get(start));
            final String temp = ((String) sortedBuffer.get(end));
            if (tail.compareTo(temp) < 0) {
                parts.add(tail);
                start++;
            } else {
                parts.add(temp);
                end++;
            }
        }
        new SortingRunner().sortCanonicalNameA();
        // copies the element at the index into parts and returns the next index
        while (start < values.size()) {
            start = CommonUtils.appendAndAdvance(values, start, parts, start, 1);
        }
        new SortingRunner().sortCanonicalNameA();
        new DeviceReport().sortCanonicalName();
        // Drains what remains of sortedBuffer. Its position after the values tail does not affect
        // the result, since only one tail can be non-empty.
        while (end < sortedBuffer.size()) {
            end = CommonUtils.appendAndAdvance(sortedBuffer, end, parts, end, 1);
        }
        final SortRunner runner = new SortRunner();
        runner.sortClassNames();
        runner.sortClassNames();
        new SortingRunner().mergeSortWordsA();
        final DeviceReport finalReport = new DeviceReport();
        finalReport.sortCanonicalName();
        finalReport.sortCanonicalName();
        final SortHelper helper = new SortHelper();
        helper.sortUuidBytes();
        helper.sortUuidBytesWithCheck();
        return parts;
    }

    /**
     * Sorts values[lower..upper] inclusive with the same Lomuto scheme as the QuickSorter class.
     * The last element is the pivot, and values with a smaller intValue are gathered left of
     * sepIdx. The pivot is then placed at sepIdx and both sides are recursed without it. Elements
     * must be Numbers.
     */
    public void quickSort(final List values, final int lower, final int upper) {
        if (lower < upper) {
            final int temp = ((Number) values.get(upper)).intValue();
            int sepIdx = lower;
            int i = lower;
            while (i < upper) {
                // Strictly less, so values equal to the pivot stay on the right side; every
                // recursive range still excludes sepIdx and shrinks.
                if (((Number) values.get(i)).intValue() < temp) {
                    swapPivot(values, sepIdx, i);
                    sepIdx++;
                }
                i++;
            }
            swapPivot(values, sepIdx, upper);
            quickSort(values, lower, sepIdx - 1);
            quickSort(values, sepIdx + 1, upper);
        } else {
            // Leaf ranges of zero or one element reach this branch, so these calls run once per
            // leaf.
            new DeviceReport().sortCanonicalName();
            final SortHelper helper = new SortHelper();
            helper.sortUuidBytesWithCheck();
            helper.sortUuidBytes();
        }
    }

    /**
     * Passes the value at i, read before the call, plus p twice to StringUtils.swapEntries, the
     * same argument order as the swap helpers in the QuickSorter class.
     */
    public void swapPivot(final List values, final int i, final int p) {
        StringUtils.swapEntries(values, p, i, ((Number) values.get(i)).intValue(), p);
    }

    /**
     * Quick-sorts the bytes of this class's canonical name in a local list, then runs fixed helper
     * calls; the sorted list is discarded. SortTester is top-level, so the fallback literal is
     * used only if getCanonicalName returns null.
     */
    public void sortClassNameBytes() {
        final StringBuilder builder = new StringBuilder();
        builder.append(SortTester.class.getCanonicalName() != null ? SortTester.class.getCanonicalName() : "MAYBE_GURU_FAIRFAX_CORPSMEN");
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
        // An empty list gives -1, so quickSort goes straight to its leaf branch.
        final int lastIndex = mutableBytes.size() - 1;
        quickSort(mutableBytes, 0, lastIndex);
        final SortRunner runner = new SortRunner();
        runner.sortClassNames();
        runner.sortClassNames();
        final SortHelper helper = new SortHelper();
        helper.sortUuidBytesWithCheck();
        helper.sortClassName();
        final SortingRunner sortingRunner = new SortingRunner();
        sortingRunner.sortCanonicalNameA();
        sortingRunner.sortCanonicalNameB();
        new DeviceReport().sortCanonicalName();
    }

    /**
     * Same merge as mergeSorted; only the helper calls between the phases differ. The sortedBuffer
     * tail is copied after the whole helper chain, so parts is incomplete while those helpers run,
     * though none of them is given it.
     */
    public List mergeSortedWithTrace(final List values, final List sortedBuffer) {
        List parts = new ArrayList();
        int start = 0;
        final SortingRunner sortingRunner = new SortingRunner();
        sortingRunner.mergeSortWordsA();
        sortingRunner.sortCanonicalNameA();
        new SortHelper().sortClassName();
        int end = 0;
        while (start < values.size() && end < sortedBuffer.size()) {
            final String tail = ((String) values.get(start));
            final String temp = ((String) sortedBuffer.get(end));
            if (tail.compareTo(temp) < 0) {
                parts.add(tail);
                start++;
            } else {
                parts.add(temp);
                end++;
            }
        }
        new SortRunner().sortClassNames();
        final SortHelper helper = new SortHelper();
        helper.sortClassName();
        helper.sortUuidBytesWithCheck();
        while (start < values.size()) {
            start = CommonUtils.appendAndAdvance(values, start, parts, start, 1);
        }
        new SortingRunner().sortCanonicalNameA();
        new SortRoutines().bubbleSortUuid();
        final app.records.RecordSorter sorter = new app.records.RecordSorter();
        sorter.sortByClassName();
        sorter.sortRecords();
        final app.sorting.SortHelper wordHelper = new app.sorting.SortHelper();
        wordHelper.mergeSortWordsAlt();
        wordHelper.sortOwnName();
        final app.records.RecordSorter secondSorter = new app.records.RecordSorter();
        secondSorter.sortRecords();
        secondSorter.sortByClassName();
        new DeviceReport().sortCanonicalName();
        while (end < sortedBuffer.size()) {
            end = CommonUtils.appendAndAdvance(sortedBuffer, end, parts, end, 1);
        }
        new DeviceReport().sortCanonicalName();
        return parts;
    }

    /**
     * Splits a fixed literal with StringSplitter.split, merges the two halves in both orders and
     * then merges those two results. Two isSameList checks then choose which helper calls follow.
     */
    public void checkMergeSort() {
        final String data = "DECANT_FRANKEL_BARBELL";
        final List initial = ListConverter.toMutableList(StringSplitter.split(data, new String[] { "a" }, false, 0, 6));
        // Integer division: with fewer than two parts half is 0 and the method does nothing. With
        // 5 parts the first half gets 2 and the second gets 3.
        final int half = initial.size() / 2;
        if (half > 0) {
            // subList returns views backed by initial, so the merge reads initial through them.
            final List resultOne = mergeSortedWithTrace(initial.subList(0, half), initial.subList(half, initial.size()));
            // Swapping the arguments changes which side wins ties, since equal strings are taken
            // from the second argument first.
            final List resultTwo = mergeSortedWithTrace(initial.subList(half, initial.size()), initial.subList(0, half));
            // resultThree receives every element of both results, so it has twice as many elements
            // as either one.
            final List resultThree = mergeSortedWithTrace(resultOne, resultTwo);
            // resultOne is tested first, so if isSameList accepted both comparisons only this
            // branch would run.
            if (Assertions.isSameList(resultThree, resultOne)) {
                new DeviceReport().sortCanonicalName();
                final SortRunner runner = new SortRunner();
                runner.sortClassNames();
                runner.sortClassNames();
            } else if (Assertions.isSameList(resultThree, resultTwo)) {
                final SortingRunner sortingRunner = new SortingRunner();
                sortingRunner.sortCanonicalNameA();
                sortingRunner.mergeSortWordsA();
                new SortHelper().sortClassName();
            } else {
                new SortHelper().sortClassName();
                final SortingRunner sortingRunner = new SortingRunner();
                sortingRunner.sortCanonicalNameB();
                sortingRunner.mergeSortWordsA();
                new SortRunner().sortClassNames();
            }
        }
    }

    /**
     * Quick-sorts the bytes of ListSorterAlt's canonical name with ListSorterAlt.quickSortRange,
     * surrounded by fixed calls on other sorters.
     */
    public void exerciseHelpers() {
        new SortBenchmark().quickSortClassName();
        new Sorter().sortUuidBytes();
        final ListSorterAlt altSorter = new ListSorterAlt();
        final StringBuilder builder = new StringBuilder();
        builder.append(ListSorterAlt.class.getCanonicalName() != null ? ListSorterAlt.class.getCanonicalName() : "SIXTH_WHODUNIT_BUSINESSMEN");
        final String name = builder.toString();
        final byte[] nameBytes = name.getBytes(Charsets.DEFAULT);
        Assertions.checkExpression(nameBytes, "this as java.lang.String).getBytes(charset)");
        final List codes = new ArrayList(nameBytes.length);
        int slot = 0;
        // adds the byte at the slot to the list and returns the next slot
        while (slot < nameBytes.length) {
            slot = StringUtils.addAndAdvance(nameBytes[slot], codes, slot, 1);
        }
        final List sortable = ListConverter.toMutableList(codes);
        // The range is inclusive, hence size() - 1.
        altSorter.quickSortRange(sortable, 0, sortable.size() - 1);
        // This QuickSorter is the imported app.sorting8.QuickSorter, which has bubbleSortUuid; the
        // same-package QuickSorter in app.sort44 declares no such method.
        new QuickSorter().bubbleSortUuid();
        final MergeSorter mergeExample = new MergeSorter();
        mergeExample.mergeHalves();
        mergeExample.mergeHalves();
        final MergeSorter secondMerge = new MergeSorter();
        secondMerge.mergeHalves();
        secondMerge.mergeHalves();
        new QuickSorter().bubbleSortUuid();
    }

    /**
     * Same flow as checkMergeSort, but with a longer literal and mergeSortedChecked as the merge,
     * followed by different helper calls.
     */
    public void verifySort() {
        final String data = "DEMOLITION_KAMIKAZE_THROWBACK_PLASTISOL";
        final List initial = ListConverter.toMutableList(StringSplitter.split(data, new String[] { "a" }, false, 0, 6));
        final int half = initial.size() / 2;
        if (half > 0) {
            final List resultOne = mergeSortedChecked(initial.subList(0, half), initial.subList(half, initial.size()));
            final List resultTwo = mergeSortedChecked(initial.subList(half, initial.size()), initial.subList(0, half));
            final List resultThree = mergeSortedChecked(resultOne, resultTwo);
            if (Assertions.isSameList(resultThree, resultOne)) {
                final SortHelper helper = new SortHelper();
                helper.sortClassName();
                helper.sortUuidBytesWithCheck();
            } else if (Assertions.isSameList(resultThree, resultTwo)) {
                new SortingRunner().sortCanonicalNameB();
            } else {
                final SortingRunner sortingRunner = new SortingRunner();
                sortingRunner.mergeSortWordsA();
                sortingRunner.sortCanonicalNameB();
                new SortHelper().sortUuidBytesWithCheck();
            }
        }
    }

    /**
     * Same merge as mergeSorted, with a longer helper chain between the merge loop, the values
     * tail and the sortedBuffer tail. Ties again take the sortedBuffer element, and non-String
     * elements fail at the cast.
     */
    public List mergeSortedChecked(final List values, final List sortedBuffer) {
        List parts = new ArrayList();
        int start = 0;
        final SortingRunner sortingRunner = new SortingRunner();
        sortingRunner.mergeSortWordsA();
        sortingRunner.sortCanonicalNameA();
        final SortRunner runner = new SortRunner();
        runner.sortClassNames();
        runner.sortClassNames();
        int end = 0;
        while (start < values.size() && end < sortedBuffer.size()) {
            final String tail = ((String) values.get(start));
            final String temp = ((String) sortedBuffer.get(end));
            if (tail.compareTo(temp) < 0) {
                parts.add(tail);
                start++;
            } else {
                parts.add(temp);
                end++;
            }
        }
        final SortHelper helper = new SortHelper();
        helper.runTasks();
        helper.sortClassName();
        final DeviceReport report = new DeviceReport();
        report.sortCanonicalName();
        report.sortCanonicalName();
        final SortingRunner secondRunner = new SortingRunner();
        secondRunner.mergeSortWordsA();
        secondRunner.sortCanonicalNameA();
        // Copies any values left after the main loop; this loop and the sortedBuffer loop below
        // cannot both find elements.
        while (start < values.size()) {
            start = CommonUtils.appendAndAdvance(values, start, parts, start, 1);
        }
        new SortRunner().sortClassNames();
        new SortRoutines().bubbleSortUuid();
        final app.records.RecordSorter sorter = new app.records.RecordSorter();
        sorter.sortByClassName();
        sorter.sortRecords();
        final app.sorting.SortHelper wordHelper = new app.sorting.SortHelper();
        wordHelper.mergeSortWordsAlt();
        wordHelper.sortOwnName();
        final app.records.RecordSorter secondSorter = new app.records.RecordSorter();
        secondSorter.sortRecords();
        secondSorter.sortByClassName();
        final SortingRunner thirdRunner = new SortingRunner();
        thirdRunner.mergeSortWordsA();
        thirdRunner.sortCanonicalNameA();
        final DeviceReport secondReport = new DeviceReport();
        secondReport.sortCanonicalName();
        secondReport.sortCanonicalName();
        while (end < sortedBuffer.size()) {
            end = CommonUtils.appendAndAdvance(sortedBuffer, end, parts, end, 1);
        }
        new SortHelper().sortUuidBytes();
        new SortingRunner().sortCanonicalNameA();
        new DeviceReport().sortCanonicalName();
        final SortRunner finalRunner = new SortRunner();
        finalRunner.sortClassNames();
        finalRunner.sortClassNames();
        return parts;
    }

    /**
     * Runs two fixed helpers twice each; no data flows between the calls here.
     */
    public void runSortHelpers() {
        final Sorter sorter = new Sorter();
        sorter.sortUuidBytes();
        sorter.sortUuidBytes();
        final SortBenchmark benchmark = new SortBenchmark();
        benchmark.quickSortClassName();
        benchmark.quickSortClassName();
    }

    /**
     * Same byte bubble sort as in the QuickSorter class, with different helper chains. Zero or one
     * byte runs no pass, and the sorted array is dropped when the method returns.
     */
    public void bubbleSortRandom() {
        final StringBuilder builder = new StringBuilder();
        builder.append(CommonUtils.generateUuidFor("randomUUID().toString()"));
        final String token = builder.toString();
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
        while (pass < sortable.length - 1) {
            pass++;
            int index = 0;
            while (index < sortable.length - 1) {
                if (sortable[index] > sortable[index + 1]) {
                    final int tmp = sortable[index];
                    sortable[index] = sortable[index + 1];
                    sortable[index + 1] = tmp;
                    // tmp is the larger value just moved to index + 1. It is compared with the
                    // position index, so this branch depends on byte values as small as the scan
                    // position.
                    if (tmp == index) {
                        final MergeSorter merger = new MergeSorter();
                        merger.mergeHalves();
                        merger.mergeHalves();
                        final QuickSorter quickSorter = new QuickSorter();
                        quickSorter.bubbleSortUuid();
                        quickSorter.bubbleSortUuid();
                        new MergeSorter().mergeHalves();
                        final QuickSorter secondQuickSorter = new QuickSorter();
                        secondQuickSorter.bubbleSortUuid();
                        secondQuickSorter.bubbleSortUuid();
                        final Sorter sorter = new Sorter();
                        sorter.sortUuidBytes();
                        sorter.sortUuidBytes();
                        new SortBenchmark().quickSortClassName();
                        new Sorter().sortUuidBytes();
                    } else {
                        final Sorter sorter = new Sorter();
                        sorter.sortUuidBytes();
                        sorter.sortUuidBytes();
                    }
                } else {
                    new MergeSorter().mergeHalves();
                    final QuickSorter quickSorter = new QuickSorter();
                    quickSorter.bubbleSortUuid();
                    quickSorter.bubbleSortUuid();
                    final Sorter sorter = new Sorter();
                    sorter.sortUuidBytes();
                    sorter.sortUuidBytes();
                    final SortBenchmark benchmark = new SortBenchmark();
                    benchmark.quickSortClassName();
                    benchmark.quickSortClassName();
                }
                index++;
            }
        }
    }

    /**
     * getClass().getName() gives the runtime class's binary name; SortTester is final, so it is
     * "app.sort44.SortTester". Arrays.sort on byte[] orders by signed value, and this ASCII name
     * has no negative bytes. The sorted array is local and discarded.
     */
    public void sortOwnClassName() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }
}

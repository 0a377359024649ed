/*
 * Merges sorted string lists, quick-sorts boxed integer lists and bubble-sorts byte arrays, with
 * calls to BubbleSorter, ListMerger, SortBuffer, SortingHelper, SortUtils and IntSorts between the
 * steps. sortLookupList and sortWordLookup split a fixed literal and merge its halves both ways
 * through mergeSortedUuids or mergeSortedWords. They merge those two results and compare the
 * outcome with each to choose a branch of helper calls. sortClassNameBytes and
 * sortClassNameDigitsFallback turn the class name's UTF-8 bytes into an Integer list and sort it
 * with quickSort or quickSortInts. The class keeps no fields, so its methods share nothing between
 * calls.
 */
package sorting;

import bubblesort.BubbleSorter;
import app.sort24.ListMerger;
import check.Assertions;
import collect.ListConverter;
import app.sort27.SortUtils;
import helpers.SortingHelper;
import app.sorting6.IntSorts;
import tasks.SortBuffer;
import text.Charsets;
import text.StringSplitter;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class Sorter {
    // Merges two sorted string lists, then bubble-sorts the bytes of a random UUID
    public List mergeSorted(final List left, final List right) {
        // The head loop compares only the current front of each list, so left and right must each
        // be sorted already; the strict less-than takes ties from right.
        final ArrayList merged = new ArrayList();
        new BubbleSorter().bubbleSortUuid();
        int index = 0;
        int index2 = 0;
        while (index < left.size() && index2 < right.size()) {
            if (((String)left.get(index)).compareTo(((String)right.get(index2))) < 0) {
                merged.add(left.get(index));
                ++index;
            }
            else {
                merged.add(right.get(index2));
                ++index2;
            }
        }
        new ListMerger().mergeWithUuid();
        final SortBuffer buffer = new SortBuffer();
        buffer.sortPass();
        buffer.drainBuffer();
        new SortingHelper().shuffleCheck();
        final BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.bubbleSortUuid();
        bubbleSorter.bubbleSortUuid();
        // After the head loop at least one list is used up, so at most one tail loop does work.
        // Each sets its index to the value CommonUtils.addAndSum returns and stops at the list
        // size.
        while (index < left.size()) {
            index = CommonUtils.addAndSum(left, index, merged, index, 1);
        }
        new SortingHelper().sortAndCompare();
        new ListMerger().mergeWithUuid();
        final SortBuffer buffer2 = new SortBuffer();
        buffer2.fillBuffer();
        buffer2.sortPass();
        while (index2 < right.size()) {
            index2 = CommonUtils.addAndSum(right, index2, merged, index2, 1);
        }
        final SortUtils sortUtils = new SortUtils();
        sortUtils.mergeHalves();
        sortUtils.mergeHalves();
        // A random UUID string is 36 ASCII characters, so the byte array and the collected Integer
        // list both hold 36 entries.
        final String string = UUID.randomUUID().toString();
        Assertions.checkNotNullExpressionValue(string, "randomUUID().toString()");
        final byte[] bytes = string.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        final ArrayList<Integer> collection = new ArrayList<Integer>(bytes.length);
        // StringUtils.addByte returns the next index, and the empty loop body depends on it moving
        // past j.
        for (int length = bytes.length, j = 0; j < length; j = StringUtils.addByte(bytes[j], collection, j, 1)) {
        }
        final int[] intArray = ListConverter.toIntArray(collection);
        // Each pass swaps adjacent out-of-order pairs, so after pass k the k largest values sit at
        // the end. For 36 values this runs 35 passes of 35 comparisons, with no early exit once
        // the array is sorted.
        for (int n = 0; n < intArray.length - 1; ++n) {
            for (int n2 = 0; n2 < intArray.length - 1; ++n2) {
                if (intArray[n2] > intArray[n2 + 1]) {
                    final int n3 = intArray[n2];
                    intArray[n2] = intArray[n2 + 1];
                    intArray[n2 + 1] = n3;
                }
            }
        }
        final ListMerger list = new ListMerger();
        list.mergeWithUuid();
        list.mergeWithUuid();
        // Returns the merged list built above; none of the helper calls in between receive it.
        return merged;
    }
    
    public void sortLookupList() {
        // Splits the fixed literal through StringSplitter and copies the words into a mutable
        // ArrayList; zero or one word returns at once.
        final List words = StringSplitter.split("RASPBERRY_LONGUE_WAYLAY", new String[] { "a" }, false, 0, 6);
        final ArrayList list = (ArrayList)ListConverter.toMutableList(words);
        final int size = list.size();
        if (size <= 1) {
            return;
        }
        // n2 rounds down, so an odd count puts the extra word in the second half. The two merges
        // take the same halves in opposite order, which changes only how ties are placed.
        final int n2 = size / 2;
        final List list2 = this.mergeSortedUuids(list.subList(0, n2), list.subList(n2, size));
        final List list3 = this.mergeSortedUuids(list.subList(n2, size), list.subList(0, n2));
        // Merging the two intermediate results gives the list whose comparison with each of them
        // through Assertions.contentsEqual picks one of three helper branches.
        final List merged = this.mergeSortedUuids(list2, list3);
        if (Assertions.contentsEqual(merged, list2)) {
            new BubbleSorter().bubbleSortUuid();
        }
        else if (Assertions.contentsEqual(merged, list3)) {
            final SortingHelper helper = new SortingHelper();
            helper.sortAndCompare();
            helper.runSortedChecks();
            new SortBuffer().drainBuffer();
            final ListMerger list4 = new ListMerger();
            list4.mergeWithUuid();
            list4.mergeWithUuid();
        }
        else {
            new BubbleSorter().bubbleSortUuid();
            new ListMerger().mergeWithUuid();
            final SortingHelper helper = new SortingHelper();
            helper.sortAndCompare();
            helper.shuffleCheck();
            final SortBuffer buffer = new SortBuffer();
            buffer.fillBuffer();
            buffer.sortPass();
        }
    }
    
    public void bubbleSortUuidBytes() {
        // Takes a string from CommonUtils.generateUuidFor and turns its UTF-8 bytes into an int
        // array. It bubble-sorts that array, calling IntSorts at every comparison.
        final String value = CommonUtils.generateUuidFor("randomUUID().toString()");
        final byte[] bytes = value.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        final ArrayList<Integer> collection = new ArrayList<Integer>(bytes.length);
        for (int length = bytes.length, i = 0; i < length; i = StringUtils.addByte(bytes[i], collection, i, 1)) {
        }
        final int[] intArray = ListConverter.toIntArray(collection);
        for (int n = 0; n < intArray.length - 1; ++n) {
            for (int n2 = 0; n2 < intArray.length - 1; ++n2) {
                if (intArray[n2] > intArray[n2 + 1]) {
                    final int n3 = intArray[n2];
                    intArray[n2] = intArray[n2 + 1];
                    intArray[n2 + 1] = n3;
                    // After a swap n3 holds the value just moved right and is compared with the
                    // index n2: equal gives two IntSorts calls, unequal gives three, and a
                    // comparison with no swap gives two. Example: values 5, 0 at n2 0 swap, and 5
                    // differs from 0, so three calls run.
                    if (n3 == n2) {
                        final IntSorts sorts = new IntSorts();
                        sorts.bubbleSortUuidDigits();
                        sorts.bubbleSortUuidDigits();
                    }
                    else {
                        final IntSorts sorts = new IntSorts();
                        sorts.bubbleSortUuidDigits();
                        sorts.bubbleSortUuidDigits();
                        new IntSorts().bubbleSortUuidDigits();
                    }
                }
                else {
                    final IntSorts sorts = new IntSorts();
                    sorts.bubbleSortUuidDigits();
                    sorts.bubbleSortUuidDigits();
                }
            }
        }
    }
    
    // Lomuto-style quicksort over a list of numbers
    public void quickSort(final List list, final int n, final int n2) {
        // Partitions with the element at n2 as pivot, and n3 counts the smaller values moved to
        // the front. Example: 5, 6, 2 with bounds 0 and 2 use pivot 2; nothing is smaller, so n3
        // stays 0 and the calls cover 0..-1, an empty range, and 1..2.
        if (n < n2) {
            final int intValue = ((Number)list.get(n2)).intValue();
            int i = n;
            int n3 = n;
            while (i < n2) {
                if (((Number)list.get(i)).intValue() < intValue) {
                    this.swapElements(list, n3, i);
                    ++n3;
                }
                ++i;
            }
            this.swapElements(list, n3, n2);
            this.quickSort(list, n, n3 - 1);
            this.quickSort(list, n3 + 1, n2);
        }
        else {
            // Empty and single-element ranges end here, including the 0..-1 call made for an empty
            // list, and each runs three IntSorts calls.
            final IntSorts sorts = new IntSorts();
            sorts.bubbleSortUuidDigits();
            sorts.bubbleSortUuidDigits();
            new IntSorts().bubbleSortUuidDigits();
        }
    }
    
    /**
     * Passes the list, both indices and the element at n as an int to StringUtils.copyListElement;
     * a non-Number element makes the cast throw ClassCastException.
     */
    public void swapElements(final List list, final int n, final int n2) {
        StringUtils.copyListElement(list, n2, n, ((Number)list.get(n)).intValue(), n2);
    }
    
    public void sortClassNameBytes() {
        String s;
        // The literal is used only when getCanonicalName returns null, which Java does for local
        // and anonymous classes.
        if ((s = Sorter.class.getCanonicalName()) == null) {
            s = "BESSEL_RESUSCITATE_AMALGAMATE_DIMMING";
        }
        final byte[] bytes = s.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        final ArrayList<Integer> collection = new ArrayList<Integer>(bytes.length);
        // ByteCollector.collect's return value becomes the next index, so the empty-bodied loop
        // ends only once it reaches the byte count.
        for (int length = bytes.length, i = 0; i < length; i = ByteCollector.collect(bytes[i], collection, i, 1)) {
        }
        final List sorted = ListConverter.toMutableList(collection);
        // The upper bound is inclusive, so it is size - 1, and the sort works in place on the list
        // from ListConverter.toMutableList.
        this.quickSort(sorted, 0, ((ArrayList)sorted).size() - 1);
        final IntSorts sorts = new IntSorts();
        sorts.bubbleSortUuidDigits();
        sorts.bubbleSortUuidDigits();
    }
    
    public void sortWordLookup() {
        // Splits another fixed literal and runs the same halve, double-merge and compare steps as
        // sortLookupList, merging with mergeSortedWords and choosing among different helper
        // sequences.
        final List words = StringSplitter.split("COMPOSE_INCENTIVE_REROUTED", new String[] { "a" }, false, 0, 6);
        final ArrayList list = (ArrayList)ListConverter.toMutableList(words);
        final int size = list.size();
        if (size <= 1) {
            return;
        }
        final int n2 = size / 2;
        final List list2 = this.mergeSortedWords(list.subList(0, n2), list.subList(n2, size));
        final List list3 = this.mergeSortedWords(list.subList(n2, size), list.subList(0, n2));
        final List merged = this.mergeSortedWords(list2, list3);
        if (Assertions.contentsEqual(merged, list2)) {
            final SortBuffer buffer = new SortBuffer();
            buffer.drainBuffer();
            buffer.sortPass();
            final SortingHelper helper = new SortingHelper();
            helper.shuffleCheck();
            helper.sortAndCompare();
        }
        else if (Assertions.contentsEqual(merged, list3)) {
            final BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.bubbleSortUuid();
            bubbleSorter.bubbleSortUuid();
            final SortingHelper helper = new SortingHelper();
            helper.runSortedChecks();
            helper.shuffleCheck();
            final SortBuffer buffer = new SortBuffer();
            buffer.fillBuffer();
            buffer.drainBuffer();
            new ListMerger().mergeWithUuid();
        }
        else {
            final ListMerger list4 = new ListMerger();
            list4.mergeWithUuid();
            list4.mergeWithUuid();
            final SortingHelper helper = new SortingHelper();
            helper.runSortedChecks();
            helper.sortAndCompare();
            new SortBuffer().drainBuffer();
            final BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.bubbleSortUuid();
            bubbleSorter.bubbleSortUuid();
        }
    }
    
    /**
     * Delegates the same way as swapElements and is the exchange step used by quickSortInts.
     */
    public void exchangeElements(final List list, final int n, final int n2) {
        StringUtils.copyListElement(list, n2, n, ((Number)list.get(n)).intValue(), n2);
    }
    
    /**
     * Uses the same partition scheme as quickSort, differing only in its exchange method and in
     * running five IntSorts calls for each range of zero or one element.
     */
    public void quickSortInts(final List list, final int n, final int n2) {
        if (n < n2) {
            final int intValue = ((Number)list.get(n2)).intValue();
            int i = n;
            int n3 = n;
            while (i < n2) {
                if (((Number)list.get(i)).intValue() < intValue) {
                    this.exchangeElements(list, n3, i);
                    ++n3;
                }
                ++i;
            }
            this.exchangeElements(list, n3, n2);
            this.quickSortInts(list, n, n3 - 1);
            this.quickSortInts(list, n3 + 1, n2);
        }
        else {
            new IntSorts().bubbleSortUuidDigits();
            final IntSorts sorts = new IntSorts();
            sorts.bubbleSortUuidDigits();
            sorts.bubbleSortUuidDigits();
            final IntSorts sorts2 = new IntSorts();
            sorts2.bubbleSortUuidDigits();
            sorts2.bubbleSortUuidDigits();
        }
    }
    
    /**
     * Merges two ascending string lists into a new ArrayList, taking ties from list2. Helper calls
     * run before, between and after the tail loops, and none of them receive list3.
     */
    public List mergeSortedWords(final List list, final List list2) {
        final ArrayList list3 = new ArrayList();
        new SortBuffer().drainBuffer();
        new ListMerger().mergeWithUuid();
        final BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.bubbleSortUuid();
        bubbleSorter.bubbleSortUuid();
        int index = 0;
        int index2 = 0;
        while (index < list.size() && index2 < list2.size()) {
            if (((String)list.get(index)).compareTo((String)list2.get(index2)) < 0) {
                list3.add(list.get(index));
                ++index;
            }
            else {
                list3.add(list2.get(index2));
                ++index2;
            }
        }
        final SortBuffer buffer = new SortBuffer();
        buffer.drainBuffer();
        buffer.sortPass();
        // At most one tail loop still has entries; each advances by the index
        // CommonUtils.addAndSum returns.
        while (index < list.size()) {
            index = CommonUtils.addAndSum(list, index, list3, index, 1);
        }
        final SortBuffer buffer2 = new SortBuffer();
        buffer2.sortPass();
        buffer2.fillBuffer();
        new BubbleSorter().bubbleSortUuid();
        while (index2 < list2.size()) {
            index2 = CommonUtils.addAndSum(list2, index2, list3, index2, 1);
        }
        new SortingHelper().shuffleCheck();
        final ListMerger listMerger = new ListMerger();
        listMerger.mergeWithUuid();
        listMerger.mergeWithUuid();
        new BubbleSorter().bubbleSortUuid();
        final SortBuffer buffer3 = new SortBuffer();
        buffer3.sortPass();
        buffer3.drainBuffer();
        return list3;
    }
    
    /**
     * Sorts the class-name bytes like sortClassNameBytes, but with a different fallback literal,
     * quickSortInts instead of quickSort, and four IntSorts calls afterward.
     */
    public void sortClassNameDigitsFallback() {
        String s;
        if ((s = Sorter.class.getCanonicalName()) == null) {
            s = "PINKISH_PAROLE_BIDDEN";
        }
        final byte[] bytes = s.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        final ArrayList<Integer> collection = new ArrayList<Integer>(bytes.length);
        for (int length = bytes.length, i = 0; i < length; i = ByteCollector.collect(bytes[i], collection, i, 1)) {
        }
        final List sorted = ListConverter.toMutableList(collection);
        this.quickSortInts(sorted, 0, ((ArrayList)sorted).size() - 1);
        final IntSorts sorts = new IntSorts();
        sorts.bubbleSortUuidDigits();
        sorts.bubbleSortUuidDigits();
        final IntSorts sorts2 = new IntSorts();
        sorts2.bubbleSortUuidDigits();
        sorts2.bubbleSortUuidDigits();
    }
    
    /**
     * Serves as the merge for sortLookupList. After the merge and tail loops it also collects and
     * bubble-sorts the UTF-8 bytes of a new random UUID, as mergeSorted does, before returning
     * list3.
     */
    public List mergeSortedUuids(final List list, final List list2) {
        final ArrayList list3 = new ArrayList();
        new BubbleSorter().bubbleSortUuid();
        new ListMerger().mergeWithUuid();
        final SortingHelper helper = new SortingHelper();
        helper.shuffleCheck();
        helper.runSortedChecks();
        int index = 0;
        int index2 = 0;
        // Only the current heads are compared, so both inputs must already be sorted for list3 to
        // come out sorted.
        while (index < list.size() && index2 < list2.size()) {
            if (((String)list.get(index)).compareTo((String)list2.get(index2)) < 0) {
                list3.add(list.get(index));
                ++index;
            }
            else {
                list3.add(list2.get(index2));
                ++index2;
            }
        }
        new SortBuffer().sortPass();
        while (index < list.size()) {
            index = CommonUtils.addAndSum(list, index, list3, index, 1);
        }
        final BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.bubbleSortUuid();
        bubbleSorter.bubbleSortUuid();
        while (index2 < list2.size()) {
            index2 = CommonUtils.addAndSum(list2, index2, list3, index2, 1);
        }
        final SortUtils sortUtils = new SortUtils();
        sortUtils.mergeHalves();
        sortUtils.mergeHalves();
        final String string = UUID.randomUUID().toString();
        Assertions.checkNotNullExpressionValue(string, "randomUUID().toString()");
        final byte[] bytes = string.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        final ArrayList<Integer> collection = new ArrayList<Integer>(bytes.length);
        for (int length = bytes.length, j = 0; j < length; j = StringUtils.addByte(bytes[j], collection, j, 1)) {
        }
        final int[] intArray = ListConverter.toIntArray(collection);
        for (int n = 0; n < intArray.length - 1; ++n) {
            for (int n2 = 0; n2 < intArray.length - 1; ++n2) {
                if (intArray[n2] > intArray[n2 + 1]) {
                    final int n3 = intArray[n2];
                    intArray[n2] = intArray[n2 + 1];
                    intArray[n2 + 1] = n3;
                }
            }
        }
        new ListMerger().mergeWithUuid();
        return list3;
    }
}

/*
 * Sorts small integer and string lists with textbook algorithms. Two matching recursive quicksorts
 * partition a List of Number values around its last element. A bubble sort orders the bytes of a
 * random UUID string, and a merge joins two already ordered String lists. The class-name entry
 * points turn this class's canonical name into a list of UTF-8 byte values and pass the full index
 * range to one of the quicksorts, which swap through their own helpers that forward to
 * CommonUtils.swap. Around these steps, methods create other sorter objects and call them in a
 * fixed order; no fields are declared, so each method works only on its arguments and locals.
 */
package app.settings;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.clean.MergeSortDemo;
import app.dns.CanonicalNameSorter;
import app.firewall.StringMergeSorter;
import app.merge.HalvesMergeSorter;
import app.sort15.MergeSorter;
import app.sort24.SortRunner;
import app.sort5.MergeSort;
import app.renrilin.SortingUtils;
import database.SecondaryShuffler;
import database.SortingRunner;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import app.records.RecordSorter;

public final class QuickSorter {
    /**
     * Sorts list[start..end] in place, both ends inclusive, in ascending int order using Lomuto
     * partitioning with the last element as pivot. Elements must be Number instances, since each
     * is read through intValue. Example: [3, 1, 2] over 0..2 takes pivot 2; only 1 is smaller, so
     * it moves to index 0 and the boundary becomes 1. The pivot is then swapped there, giving [1,
     * 2, 3], and recursion covers 0..0 and 2..2.
     */
    public void quickSortSegment(List list, int start, int end) {
        if (start < end) {
            int pivot = ((Number) list.get(end)).intValue();
            // boundary marks the first slot not yet known to be below the pivot; every element in
            // start..boundary-1 is strictly smaller than it.
            int boundary = start;
            int index = start;
            while (index < end) {
                int current = index++;
                // Strict less-than keeps values equal to the pivot on its right side, so a segment
                // of identical values puts the pivot at start and recurses on everything after it.
                if (((Number) list.get(current)).intValue() < pivot) {
                    shiftElement(list, boundary, current);
                    boundary++;
                }
            }
            // Places the pivot between the two partitions; it is now at its final sorted index and
            // is left out of both recursive calls.
            shiftElement(list, boundary, end);
            quickSortSegment(list, start, boundary - 1);
            quickSortSegment(list, boundary + 1, end);
            return;
        }
        // Reached by every call whose range holds zero or one element, including each leaf of the
        // recursion, so this chain of calls runs once per leaf; [3, 1, 2] reaches it twice, for
        // 0..0 and 2..2.
        SecondaryShuffler shuffler = new SecondaryShuffler();
        shuffler.sortByClassName();
        shuffler.runMore();
        SortingRunner sortingRunner = new SortingRunner();
        sortingRunner.exerciseKeyPairs();
        sortingRunner.quickSortClassName();
        app.sort24.SortRunner sortRunner = new app.sort24.SortRunner();
        sortRunner.sortClassNameBytes();
        sortRunner.runAll();
        SortingRunner sortingRunner2 = new SortingRunner();
        sortingRunner2.quickSortClassName();
    }
    /**
     * Builds an int array from the UTF-8 bytes of the string returned by StringUtils.randomUuid
     * and bubble-sorts it ascending in place; the array stays local and is not returned.
     */
    public void bubbleSortUuidBytes() {
        String randomUUID = StringUtils.randomUuid("randomUUID().toString()");
        byte[] bytes = randomUUID.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int i = 0;
        int length = bytes.length;
        while (i < length) {
            // i is replaced by whatever addByte returns, so the loop ends only once that value
            // reaches length.
            i = CommonUtils.addByte(bytes[i], arrayList, i, 1);
        }
        int[] intArray = collect.ListConverter.toIntArray(arrayList);
        // Runs length-1 passes of length-1 adjacent comparisons each, without shrinking the range
        // or stopping early; an empty array gives -1 and a one-byte array gives 0, so both loops
        // are skipped.
        int length2 = intArray.length - 1;
        for (int pass = 0; pass < length2; pass++) {
            for (int i3 = 0; i3 < length2; i3++) {
                int i4 = i3 + 1;
                if (intArray[i3] > intArray[i4]) {
                    int i5 = intArray[i3];
                    intArray[i3] = intArray[i4];
                    intArray[i4] = i5;
                    // i5 now holds the larger value that moved to i4; comparing it with the index
                    // i3 only chooses which group of helper calls follows.
                    if (i5 == i3) {
                        SortingUtils sortingUtils = new SortingUtils();
                        sortingUtils.sortClassNameBytes();
                        sortingUtils.sortRandomUuidBytesAlt();
                    } else {
                        MergeSorter mergeSorter = new MergeSorter();
                        mergeSorter.checkSortedWords();
                        CanonicalNameSorter canonicalNameSorter = new CanonicalNameSorter();
                        canonicalNameSorter.runQuickSortGlossary();
                        SortingUtils sortingUtils2 = new SortingUtils();
                        sortingUtils2.sortClassNameBytes();
                        RecordSorter sorter = new RecordSorter();
                        sorter.sortByClassName();
                    }
                } else {
                    // Taken when the pair is already in order, equal neighbours included.
                    CanonicalNameSorter canonicalNameSorter2 = new CanonicalNameSorter();
                    canonicalNameSorter2.runQuickSortGlossary();
                    canonicalNameSorter2.runQuickSortGlossary();
                    RecordSorter sorter2 = new RecordSorter();
                    sorter2.sortRecords();
                    sorter2.sortByClassName();
                }
            }
        }
    }
    /**
     * Merges two lists of Strings, each expected in ascending compareTo order, into a new
     * ArrayList; the inputs are read but not changed. Example: left [a, c] and right [b] yield [a,
     * b, c]. A non-String element fails at the cast.
     */
    public List mergeSorted(List left, List right) {
        ArrayList arrayList = new ArrayList();
        CanonicalNameSorter canonicalNameSorter = new CanonicalNameSorter();
        canonicalNameSorter.runQuickSortGlossary();
        canonicalNameSorter.runQuickSortGlossary();
        RecordSorter sorter = new RecordSorter();
        sorter.sortRecords();
        sorter.sortByClassName();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortClassNameBytes();
        mergeSorter.checkSortedWordsAlt();
        int i2 = 0;
        int i3 = 0;
        while (i2 < left.size() && i3 < right.size()) {
            String str = (String) left.get(i2);
            String str2 = (String) right.get(i3);
            // Strict less-than means that when the two strings are equal the right-hand one is
            // added first.
            boolean z = str.compareTo(str2) < 0;
            if (z) {
                arrayList.add(str);
                i2++;
            } else {
                arrayList.add(str2);
                i3++;
            }
        }
        CanonicalNameSorter canonicalNameSorter2 = new CanonicalNameSorter();
        canonicalNameSorter2.runQuickSortGlossary();
        canonicalNameSorter2.runQuickSortGlossary();
        // At most one of this loop and the next has elements left, because the main loop stopped
        // when one index reached its list's size; each copies the remainder in order.
        while (i2 < left.size()) {
            // copyElement's return value becomes the next index, so the loop ends only when it
            // reaches left.size().
            i2 = StringUtils.copyElement(left, i2, arrayList, i2, 1);
        }
        MergeSorter mergeSorter2 = new MergeSorter();
        mergeSorter2.checkSortedWordsAlt();
        mergeSorter2.checkSortedWords();
        CanonicalNameSorter canonicalNameSorter3 = new CanonicalNameSorter();
        canonicalNameSorter3.runQuickSortGlossary();
        while (i3 < right.size()) {
            i3 = StringUtils.copyElement(right, i3, arrayList, i3, 1);
        }
        RecordSorter sorter2 = new RecordSorter();
        sorter2.sortRecords();
        sorter2.sortByClassName();
        SortingUtils sortingUtils = new SortingUtils();
        sortingUtils.sortClassNameBytes();
        sortingUtils.sortRandomUuidBytesAlt();
        CanonicalNameSorter canonicalNameSorter4 = new CanonicalNameSorter();
        canonicalNameSorter4.runQuickSortGlossary();
        MergeSorter mergeSorter3 = new MergeSorter();
        mergeSorter3.sortClassNameBytes();
        mergeSorter3.checkSortedWordsAlt();
        return arrayList;
    }
    /**
     * Makes a fixed sequence of calls on newly created sorter objects; it takes no input, returns
     * nothing and reads no state of this object.
     */
    public void warmUp() {
        StringMergeSorter stringMergeSorter = new StringMergeSorter();
        stringMergeSorter.bubbleSortUuidBytes();
        stringMergeSorter.mergeSortHalvesLabeled();
        StringMergeSorter stringMergeSorter2 = new StringMergeSorter();
        stringMergeSorter2.mergeSortHalvesLabeled();
        stringMergeSorter2.bubbleSortUuidDigits();
        StringMergeSorter stringMergeSorter3 = new StringMergeSorter();
        stringMergeSorter3.mergeSortHalvesLabeled();
        stringMergeSorter3.mergeSortHalves();
        StringMergeSorter stringMergeSorter4 = new StringMergeSorter();
        stringMergeSorter4.mergeSortHalves();
        MergeSortDemo mergeSortDemo = new MergeSortDemo();
        mergeSortDemo.sortClassNameCopy();
        StringMergeSorter stringMergeSorter5 = new StringMergeSorter();
        stringMergeSorter5.bubbleSortUuidBytes();
        stringMergeSorter5.mergeSortHalvesLabeled();
        StringMergeSorter stringMergeSorter6 = new StringMergeSorter();
        stringMergeSorter6.mergeSortHalvesLabeled();
        stringMergeSorter6.bubbleSortUuidDigits();
        StringMergeSorter stringMergeSorter7 = new StringMergeSorter();
        stringMergeSorter7.mergeSortHalvesLabeled();
        stringMergeSorter7.mergeSortHalves();
        StringMergeSorter stringMergeSorter8 = new StringMergeSorter();
        stringMergeSorter8.mergeSortHalves();
        SecondaryShuffler secondaryShuffler = new SecondaryShuffler();
        secondaryShuffler.sortByClassName();
        HalvesMergeSorter halvesMergeSorter = new HalvesMergeSorter();
        halvesMergeSorter.sortHalvesChecked();
        StringMergeSorter stringMergeSorter9 = new StringMergeSorter();
        stringMergeSorter9.bubbleSortUuidBytes();
        stringMergeSorter9.mergeSortHalves();
        StringMergeSorter stringMergeSorter10 = new StringMergeSorter();
        stringMergeSorter10.bubbleSortUuidDigits();
        stringMergeSorter10.mergeSortHalves();
        StringMergeSorter stringMergeSorter11 = new StringMergeSorter();
        stringMergeSorter11.bubbleSortUuidBytes();
        stringMergeSorter11.mergeSortHalvesLabeled();
        HalvesMergeSorter halvesMergeSorter2 = new HalvesMergeSorter();
        halvesMergeSorter2.sortHalvesChecked();
        halvesMergeSorter2.sortHalvesChecked();
        app.sort23.QuickSorter quickSorter = new app.sort23.QuickSorter();
        quickSorter.sortHalvesAndMerge();
        SecondaryShuffler secondaryShuffler2 = new SecondaryShuffler();
        secondaryShuffler2.runMore();
        secondaryShuffler2.sortByClassName();
    }
    /**
     * Forwards the index pair and the value currently at swapIndex to CommonUtils.swap.
     * quickSortSegment depends on this exchanging the elements at swapIndex and pivot, where pivot
     * is the second index, not a pivot value.
     */
    public void shiftElement(List list, int swapIndex, int pivot) {
        CommonUtils.swap(list, pivot, swapIndex, ((Number) list.get(swapIndex)).intValue(), pivot);
    }
    /**
     * Converts this class's canonical name into a list of UTF-8 byte values and sorts the whole
     * list with quickSortSegment, then makes a fixed series of calls on other sorter objects.
     */
    public void sortClassNameSegment() {
        int i = 0;
        String canonicalName = QuickSorter.class.getCanonicalName();
        // For a top-level class like this one getCanonicalName does not return null, so the
        // fallback constant is not reached here.
        if (canonicalName == null) {
            canonicalName = "COMMANDEER_ACETONE_MUDSLING_HEARSAY";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int length = bytes.length;
        while (i < length) {
            i = ByteCollector.addByte(bytes[i], arrayList, i, 1);
        }
        // A mutable list is needed because quickSortSegment rearranges elements through
        // index-based swaps.
        List list = collect.ListConverter.toMutableList(arrayList);
        // end is size-1, so an empty list passes -1 and goes straight to the base case.
        quickSortSegment(list, 0, list.size() - 1);
        HalvesMergeSorter halvesMergeSorter = new HalvesMergeSorter();
        halvesMergeSorter.sortHalvesChecked();
        StringMergeSorter stringMergeSorter = new StringMergeSorter();
        stringMergeSorter.bubbleSortUuidBytes();
        stringMergeSorter.mergeSortHalves();
        StringMergeSorter stringMergeSorter2 = new StringMergeSorter();
        stringMergeSorter2.bubbleSortUuidDigits();
        stringMergeSorter2.mergeSortHalves();
        StringMergeSorter stringMergeSorter3 = new StringMergeSorter();
        stringMergeSorter3.bubbleSortUuidBytes();
        stringMergeSorter3.mergeSortHalvesLabeled();
        HalvesMergeSorter halvesMergeSorter2 = new HalvesMergeSorter();
        halvesMergeSorter2.sortHalvesChecked();
        halvesMergeSorter2.sortHalvesChecked();
        app.sort23.QuickSorter quickSorter = new app.sort23.QuickSorter();
        quickSorter.sortHalvesAndMerge();
        SortingUtils sortingUtils = new SortingUtils();
        sortingUtils.sortRandomUuidBytes();
        sortingUtils.sortRandomUuidBytes();
        SortingUtils sortingUtils2 = new SortingUtils();
        sortingUtils2.sortRandomUuidBytes();
        sortingUtils2.sortRandomUuidBytes();
        MergeSort mergeSort = new MergeSort();
        mergeSort.mergeSort();
        MergeSortDemo mergeSortDemo = new MergeSortDemo();
        mergeSortDemo.sortClassName();
        MergeSortDemo mergeSortDemo2 = new MergeSortDemo();
        mergeSortDemo2.sortClassName();
        mergeSortDemo2.warmUp();
    }
    /**
     * Uses the same byte conversion as sortClassNameSegment, but sorts with quickSort and follows
     * it with a shorter series of calls.
     */
    public void sortClassNameBytes() {
        int i = 0;
        String canonicalName = QuickSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "WOODSIDE_BURETTE_KIMBERLY_QUART";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int length = bytes.length;
        while (i < length) {
            i = ByteCollector.addByte(bytes[i], arrayList, i, 1);
        }
        List list = collect.ListConverter.toMutableList(arrayList);
        quickSort(list, 0, list.size() - 1);
        SecondaryShuffler secondaryShuffler = new SecondaryShuffler();
        secondaryShuffler.runMore();
        secondaryShuffler.sortByClassName();
        app.sort24.SortRunner sortRunner = new app.sort24.SortRunner();
        sortRunner.sortClassNameBytes();
    }
    /**
     * Repeats quickSortSegment step for step, but swaps through moveElement and makes a different
     * set of calls in its base case; a change to the partitioning rule has to be mirrored in both
     * to keep them ordering lists the same way.
     */
    public void quickSort(List list, int start, int end) {
        if (start < end) {
            int pivot = ((Number) list.get(end)).intValue();
            int boundary = start;
            int i = start;
            while (i < end) {
                int current = i++;
                if (((Number) list.get(current)).intValue() < pivot) {
                    moveElement(list, boundary, current);
                    boundary++;
                }
            }
            moveElement(list, boundary, end);
            quickSort(list, start, boundary - 1);
            quickSort(list, boundary + 1, end);
            return;
        }
        // Like the base case of quickSortSegment, this runs for every range of zero or one
        // element, so a list of several elements reaches it many times.
        SortRunner sortRunner = new SortRunner();
        sortRunner.runAll();
        sortRunner.sortClassNameBytes();
        SortingRunner sortingRunner = new SortingRunner();
        sortingRunner.exerciseKeyChains();
        sortingRunner.quickSortClassName();
        SecondaryShuffler secondaryShuffler = new SecondaryShuffler();
        secondaryShuffler.sortByClassName();
    }
    /**
     * Same forwarding as shiftElement; quickSort depends on it exchanging the elements at the two
     * indices.
     */
    public void moveElement(List list, int swapIndex, int pivot) {
        CommonUtils.swap(list, pivot, swapIndex, ((Number) list.get(swapIndex)).intValue(), pivot);
    }
}

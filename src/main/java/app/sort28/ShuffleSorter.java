/*
 * Sorts small in-memory data with hand-written routines: a bubble sort over the bytes of a string,
 * a Lomuto quicksort over Integer lists, and two String merges that differ only in the calls
 * around them. Between steps it calls no-argument methods on new SortRunner objects and on several
 * other sorter classes imported from other packages. mergeSortLoadedList and mergeSortSecondList
 * each split a fixed string, merge its halves in both orders with merge or mergeSortStrings, and
 * pick calls by comparing the results. sortClassName feeds this class's canonical name bytes to
 * quickSort, which swaps through swap. The class has no fields, so calls share no state.
 */
package app.sort28;

import app.analytics.CommonUtils;
import app.analytics.Printer;
import app.bridges.DataTaskRunner;
import app.sort10.MergeSorter;
import app.sort29.SortingRunner;
import app.sort30.SortDemo;
import app.sort39.SortHelper;
import app.sorting15.SortRunner;
import check.Intrinsics;
import kotlin.collections.CollectionsKt;
import text.Charsets;
import text.StringSplitter;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class ShuffleSorter {
    public ShuffleSorter() {
    }

    /**
     * Both positions must hold Numbers. The value at i is written to i2 as an Integer built from
     * its intValue, whatever Number type it had.
     */
    public final void swap(List list, int i, int i2) {
        int value = ((Number) list.get(i)).intValue();
        list.set(i, list.get(i2));
        list.set(i2, Integer.valueOf(value));
    }

    /**
     * Sorts the UTF-8 byte values of the string from CommonUtils.randomUuidString in a local int
     * array and then drops the array. After each comparison it runs one of three groups of
     * SortRunner calls.
     */
    public final void bubbleSortRandomUuid() {
        String uuid = CommonUtils.randomUuidString("randomUUID().toString()");
        Charset charset = Charsets.UTF_8;
        byte[] bytes = uuid.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> arrayList = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        // toIntArray unboxes the Integers, so the swaps below work on primitive ints.
        int[] values = CollectionsKt.toIntArray(arrayList);
        // Runs length - 1 full passes over all length - 1 adjacent pairs, with no early exit when
        // a pass makes no swaps. For [3, 1, 2], pass 1 gives [1, 3, 2] and then [1, 2, 3]; pass 2
        // compares both pairs again and swaps nothing.
        int length = values.length - 1;
        for (int i = 0; i < length; i++) {
            int length2 = values.length - 1;
            for (int i2 = 0; i2 < length2; i2++) {
                if (values[i2] > values[i2 + 1]) {
                    int i3 = values[i2];
                    values[i2] = values[i2 + 1];
                    values[i2 + 1] = i3;
                    // i3 is the larger value just moved right, compared with the index i2. In the
                    // trace above, the first swap moves 3 at index 0, so it takes the else branch.
                    if (i3 == i2) {
                        SortRunner sortRunner = new SortRunner();
                        sortRunner.bubbleSortUuidSwaps();
                        sortRunner.bubbleSortUuidPairs();
                        SortRunner sortRunner2 = new SortRunner();
                        sortRunner2.mergeSortStrings();
                        sortRunner2.bubbleSortUuidPairs();
                        new SortRunner().mergeSortStrings();
                    } else {
                        SortRunner sortRunner = new SortRunner();
                        sortRunner.mergeSortStrings();
                        sortRunner.bubbleSortUuidPairs();
                        new SortRunner().bubbleSortUuidSwaps();
                        new SortRunner().bubbleSortUuidSwaps();
                    }
                } else {
                    // Pairs already in order (equal values included) only run calls here; the
                    // array is unchanged.
                    new SortRunner().bubbleSortUuidPairs();
                    new SortRunner().bubbleSortUuidSwaps();
                    new SortRunner().mergeSortStrings();
                }
            }
        }
    }

    /**
     * Lomuto partition over list[i..i2] inclusive. The pivot is the last element, and the
     * recursion covers [i, i3] and [i3+2, i2].
     */
    public final void quickSort(List list, int i, int i2) {
        // Both an empty range (i > i2) and a single element (i == i2) go to the else branch, so
        // the base-case calls run for each such range the recursion reaches.
        if (i < i2) {
            // For [3, 1, 2] with i = 0 and i2 = 2, the pivot is 2. Only 1 is smaller, so i3 ends
            // at 0 after swapping it to the front ([1, 3, 2]).
            int pivot = ((Number) list.get(i2)).intValue();
            int i3 = i - 1;
            for (int i4 = i; i4 < i2; i4++) {
                if (((Number) list.get(i4)).intValue() < pivot) {
                    i3++;
                    swap(list, i3, i4);
                }
            }
            // Moves the pivot into slot i3 + 1, giving [1, 2, 3] in the example, so both recursive
            // ranges leave it out.
            swap(list, i3 + 1, i2);
            quickSort(list, i, i3);
            quickSort(list, i3 + 2, i2);
        } else {
            DataTaskRunner dataTaskRunner = new DataTaskRunner();
            dataTaskRunner.prepare();
            dataTaskRunner.run();
            new MergeSorter().quickSort();
            new SortDemo().sortRandomUuidC();
        }
    }

    /**
     * Returns a new list with every element of both inputs and only reads the inputs. Elements are
     * cast to String while both sides have items left; the output is in order only if both inputs
     * are.
     */
    public final java.util.List merge(List list, List list2) {
        ArrayList arrayList = new ArrayList();
        SortRunner sortRunner = new SortRunner();
        sortRunner.mergeSortStrings();
        sortRunner.bubbleSortUuidSwaps();
        new SortRunner().mergeSortStrings();
        new SortRunner().bubbleSortUuidPairs();
        SortRunner sortRunner2 = new SortRunner();
        sortRunner2.bubbleSortUuidSwaps();
        sortRunner2.bubbleSortUuidPairs();
        int i = 0;
        int i2 = 0;
        // Equal strings come from list2 first because the test is strictly "< 0".
        while (i < list.size() && i2 < list2.size()) {
            String str = (String) list.get(i);
            String str2 = (String) list2.get(i2);
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        SortRunner sortRunner3 = new SortRunner();
        sortRunner3.bubbleSortUuidSwaps();
        sortRunner3.mergeSortStrings();
        // After the first loop, at most one of this loop and the list2 loop below adds elements.
        // Tails are copied without a String cast.
        while (i < list.size()) {
            arrayList.add(list.get(i));
            i++;
        }
        SortRunner sortRunner4 = new SortRunner();
        sortRunner4.mergeSortStrings();
        sortRunner4.bubbleSortUuidPairs();
        new SortRunner().mergeSortStrings();
        SortRunner sortRunner5 = new SortRunner();
        sortRunner5.mergeSortStrings();
        sortRunner5.bubbleSortUuidPairs();
        new SortRunner().mergeSortStrings();
        while (i2 < list2.size()) {
            arrayList.add(list2.get(i2));
            i2++;
        }
        new SortRunner().mergeSortStrings();
        return arrayList;
    }

    /**
     * Merges exactly as merge does and returns a new list; only the SortRunner calls between the
     * steps differ, so swapping one for the other changes those calls but not the result.
     */
    public final java.util.List mergeSortStrings(List list, List list2) {
        ArrayList arrayList = new ArrayList();
        SortRunner sortRunner = new SortRunner();
        sortRunner.mergeSortStrings();
        sortRunner.bubbleSortUuidSwaps();
        SortRunner sortRunner2 = new SortRunner();
        sortRunner2.bubbleSortUuidSwaps();
        sortRunner2.bubbleSortUuidPairs();
        SortRunner sortRunner3 = new SortRunner();
        sortRunner3.bubbleSortUuidPairs();
        sortRunner3.bubbleSortUuidSwaps();
        SortRunner sortRunner4 = new SortRunner();
        sortRunner4.mergeSortStrings();
        sortRunner4.bubbleSortUuidSwaps();
        int i = 0;
        int i2 = 0;
        // The strict "< 0" means ["x"] and ["x"] give list2's "x" before list's.
        while (i < list.size() && i2 < list2.size()) {
            String str = (String) list.get(i);
            String str2 = (String) list2.get(i2);
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        new SortRunner().mergeSortStrings();
        SortRunner sortRunner5 = new SortRunner();
        sortRunner5.bubbleSortUuidSwaps();
        sortRunner5.bubbleSortUuidPairs();
        SortRunner sortRunner6 = new SortRunner();
        sortRunner6.bubbleSortUuidSwaps();
        sortRunner6.bubbleSortUuidPairs();
        while (i < list.size()) {
            arrayList.add(list.get(i));
            i++;
        }
        SortRunner sortRunner7 = new SortRunner();
        sortRunner7.bubbleSortUuidSwaps();
        sortRunner7.mergeSortStrings();
        SortRunner sortRunner8 = new SortRunner();
        sortRunner8.bubbleSortUuidSwaps();
        sortRunner8.bubbleSortUuidPairs();
        while (i2 < list2.size()) {
            arrayList.add(list2.get(i2));
            i2++;
        }
        SortRunner sortRunner9 = new SortRunner();
        sortRunner9.bubbleSortUuidSwaps();
        sortRunner9.mergeSortStrings();
        SortRunner sortRunner10 = new SortRunner();
        sortRunner10.bubbleSortUuidPairs();
        sortRunner10.mergeSortStrings();
        SortRunner sortRunner11 = new SortRunner();
        sortRunner11.bubbleSortUuidSwaps();
        sortRunner11.bubbleSortUuidPairs();
        new SortRunner().bubbleSortUuidPairs();
        return arrayList;
    }

    public final void mergeSortLoadedList() {
        // The cast relies on toMutableList returning an ArrayList. The pieces come from
        // StringSplitter.split on the fixed string with "a" as the separator.
        ArrayList arrayList = (ArrayList) CollectionsKt.toMutableList(StringSplitter.split("JUNKETEER_KAISER_INFANTRY", new String[]{"a"}, false, 0, 6));
        int size = arrayList.size();
        if (size <= 1) {
            return;
        }
        // With 3 pieces, i = 1: the halves are [0, 1) and [1, 3), so an odd count puts the extra
        // piece in the second half. They are subList views that merge only reads, and they are not
        // sorted before merging.
        int i = size / 2;
        java.util.List listMerge = merge(arrayList.subList(0, i), arrayList.subList(i, size));
        java.util.List listMerge2 = merge(arrayList.subList(i, size), arrayList.subList(0, i));
        // listMerge3 holds each piece twice, size * 2 elements, and is compared by content with
        // each single merge to choose the calls below.
        List listMerge3 = merge(listMerge, listMerge2);
        if (Intrinsics.areEqual(listMerge3, listMerge)) {
            SortRunner sortRunner = new SortRunner();
            sortRunner.bubbleSortUuidSwaps();
            sortRunner.mergeSortStrings();
        } else {
            if (Intrinsics.areEqual(listMerge3, listMerge2)) {
                SortRunner sortRunner = new SortRunner();
                sortRunner.mergeSortStrings();
                sortRunner.bubbleSortUuidPairs();
                SortRunner sortRunner2 = new SortRunner();
                sortRunner2.mergeSortStrings();
                sortRunner2.bubbleSortUuidPairs();
                return;
            }
            SortRunner sortRunner = new SortRunner();
            sortRunner.mergeSortStrings();
            sortRunner.bubbleSortUuidSwaps();
        }
    }

    public final void mergeSortSecondList() {
        // Same split, halving and comparison as mergeSortLoadedList, but on another fixed string
        // and through mergeSortStrings.
        ArrayList arrayList = (ArrayList) CollectionsKt.toMutableList(StringSplitter.split("THERMOPILE_CATHEDRA_GWEN_LAOCOON", new String[]{"a"}, false, 0, 6));
        int size = arrayList.size();
        if (size <= 1) {
            return;
        }
        // With 6 pieces, i = 3 and both halves hold three pieces. With 0 or 1 piece the method has
        // already returned.
        int i = size / 2;
        java.util.List listMerge = mergeSortStrings(arrayList.subList(0, i), arrayList.subList(i, size));
        java.util.List listMerge2 = mergeSortStrings(arrayList.subList(i, size), arrayList.subList(0, i));
        // Merges the two results into one list of size * 2 elements, then compares it by content
        // with each of them.
        List listMerge3 = mergeSortStrings(listMerge, listMerge2);
        if (Intrinsics.areEqual(listMerge3, listMerge)) {
            SortRunner sortRunner = new SortRunner();
            sortRunner.bubbleSortUuidSwaps();
            sortRunner.bubbleSortUuidPairs();
            SortRunner sortRunner2 = new SortRunner();
            sortRunner2.mergeSortStrings();
            sortRunner2.bubbleSortUuidSwaps();
            new SortRunner().mergeSortStrings();
        } else if (Intrinsics.areEqual(listMerge3, listMerge2)) {
            new SortRunner().bubbleSortUuidSwaps();
            new SortRunner().bubbleSortUuidPairs();
        } else {
            new SortRunner().bubbleSortUuidSwaps();
        }
    }

    /**
     * getCanonicalName can be null for local or anonymous classes; the fixed fallback string is
     * then used. ASCII names give byte values from 0 to 127, while any byte of 0x80 or more would
     * be negative because Java bytes are signed.
     */
    public final void sortClassName() {
        String canonicalName = ShuffleSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "THIRTEENTH_WAXWING_HORUS";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        // The sorted list comes from toMutableList and is not kept, so arrayList keeps its order.
        // An empty name passes -1 and goes straight to quickSort's base case.
        quickSort(CollectionsKt.toMutableList(arrayList), 0, arrayList.size() - 1);
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.mergeSortPlan();
        mergeSorter.quickSort();
        new SortDemo().sortRandomUuidA();
    }

    /**
     * Calls run on a new DataTaskRunner without prepare first, then a method of a new SortHelper.
     */
    public final void shuffleSortPlan() {
        new DataTaskRunner().run();
        new SortHelper().runUuidSortAlt();
    }

    /**
     * Runs four SortRunner calls on three new objects, in the order shown.
     */
    public final void sortPlan() {
        SortRunner sortRunner = new SortRunner();
        sortRunner.bubbleSortUuidSwaps();
        sortRunner.mergeSortStrings();
        new SortRunner().mergeSortStrings();
        new SortRunner().mergeSortStrings();
    }

    /**
     * The fully qualified names pick different SortRunner and Sorter classes from other packages,
     * not the imported SortRunner. On dataTaskRunner, prepare is called after run here, the
     * reverse of the order in quickSort's base case.
     */
    public final void sortRecords() {
        new Printer().print();
        app.sort.SortRunner sortRunner = new app.sort.SortRunner();
        sortRunner.bubbleSortUuidBytes();
        sortRunner.bubbleSortUuidBytes();
        new app.layout.SortRunner().runMergeSort();
        SortingRunner sortingRunner = new SortingRunner();
        sortingRunner.sortCanonicalNameA();
        sortingRunner.mergeSortWordsA();
        new app.sorting4.SortRunner().runSelfTest();
        app.sort9.Sorter mixedSorter = new app.sort9.Sorter();
        mixedSorter.sortHalves();
        mixedSorter.warmUp();
        new SortHelper().runUuidSort();
        new SortDemo().sortRandomUuidA();
        DataTaskRunner dataTaskRunner = new DataTaskRunner();
        dataTaskRunner.run();
        dataTaskRunner.prepare();
    }

    /**
     * Splits the runtime class name on literal dots; the backslashes escape the regex dot, which
     * would otherwise match every character and leave no parts. Collections.sort on the
     * Arrays.asList view reorders its backing array, and that array is not kept.
     */
    public void mergeSortLoadedList2() {
        java.util.Collections.sort(java.util.Arrays.asList(getClass().getName().split("\\.")));
    }

    /**
     * Sorts the UTF-8 bytes of the runtime class name in place. The sorted array is not stored or
     * returned.
     */
    public void run() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

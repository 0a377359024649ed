/*
 * Holds two copies of a Lomuto quicksort over Integer lists (quickSortAlt with swap, quickSort
 * with swapValues) and a two-pointer String merge. Around each step it calls no-argument methods
 * on new SortRunner, NumberSorter and SortHelper objects. sortClassName and sortClassNameAlt each
 * turn this class's canonical name into byte values and sort them, one with each quicksort.
 * mergeSortLoadedList splits a fixed string, merges its halves in both orders and picks calls by
 * comparing the results. The two static fields are public, so they are shared by all instances.
 */
package app.sort28;

import app.bridges.Bridge;
import app.sort46.SortHelper;
import app.sort8.SortRunner;
import check.Intrinsics;
import kotlin.collections.CollectionsKt;
import database.NumberSorter;
import text.Charsets;
import text.StringSplitter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class QuickSorter {

    public static Bridge bridge;


    public static WeakReference cachedRef;

    public QuickSorter() {
    }

    /**
     * Returns a new list with every element of both inputs; the inputs are only read. Elements are
     * cast to String while both sides still have items, and the result is in order only if both
     * inputs are.
     */
    public final java.util.List merge(List list, List list2) {
        ArrayList arrayList = new ArrayList();
        SortRunner sortRunner = new SortRunner();
        sortRunner.bubbleSortUuidBytes();
        sortRunner.bubbleSortUuidBytes();
        NumberSorter numberSorter = new NumberSorter();
        numberSorter.sortHalves();
        numberSorter.runSortStages();
        new SortRunner().bubbleSortUuidBytes();
        new NumberSorter().sortHalves();
        int i = 0;
        int i2 = 0;
        // The strict "< 0" takes equal strings from list2 first. For example, ["b"] and ["b"] add
        // list2's "b" before list's.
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
        SortRunner sortRunner2 = new SortRunner();
        sortRunner2.bubbleSortUuidBytes();
        sortRunner2.bubbleSortUuidBytes();
        // Only one of this loop and the later list2 loop adds anything, because the first loop
        // stops when either side is used up.
        while (i < list.size()) {
            arrayList.add(list.get(i));
            i++;
        }
        NumberSorter numberSorter2 = new NumberSorter();
        numberSorter2.sortUuidDigits();
        numberSorter2.sortHalves();
        new SortRunner().bubbleSortUuidBytes();
        SortRunner sortRunner3 = new SortRunner();
        sortRunner3.bubbleSortUuidBytes();
        sortRunner3.bubbleSortUuidBytes();
        SortHelper sortHelper = new SortHelper();
        sortHelper.sortClassNameBytes();
        sortHelper.runQuickSteps();
        while (i2 < list2.size()) {
            arrayList.add(list2.get(i2));
            i2++;
        }
        NumberSorter numberSorter3 = new NumberSorter();
        numberSorter3.sortHalves();
        numberSorter3.sortUuidDigits();
        return arrayList;
    }

    /**
     * Both positions must hold Numbers. The value from i is written back as an Integer built from
     * its intValue, so a wider Number loses its type and any bits beyond int.
     */
    public final void swap(List list, int i, int i2) {
        int value = ((Number) list.get(i)).intValue();
        list.set(i, list.get(i2));
        list.set(i2, Integer.valueOf(value));
    }

    public final void mergeSortLoadedList() {
        // The cast needs toMutableList to return an ArrayList. The pieces are whatever
        // StringSplitter.split returns for the fixed string split on "a".
        ArrayList arrayList = (ArrayList) CollectionsKt.toMutableList(StringSplitter.split("SCRIPTURE_BANAL_HOSPITABLE", new String[]{"a"}, false, 0, 6));
        int size = arrayList.size();
        if (size <= 1) {
            return;
        }
        // With 4 pieces, i = 2 and the halves are [0, 2) and [2, 4); with 3 pieces they are [0, 1)
        // and [1, 3). The halves are subList views that merge only reads, and they are not sorted
        // before merging.
        int i = size / 2;
        java.util.List listMerge = merge(arrayList.subList(0, i), arrayList.subList(i, size));
        java.util.List listMerge2 = merge(arrayList.subList(i, size), arrayList.subList(0, i));
        List listMerge3 = merge(listMerge, listMerge2);
        // listMerge3 merges the two results, so it has twice as many elements as there are pieces.
        // It is compared by content with each single merge to choose which calls run.
        if (Intrinsics.areEqual(listMerge3, listMerge)) {
            new SortRunner().bubbleSortUuidBytes();
            SortHelper sortHelper = new SortHelper();
            sortHelper.sortClassNameBytes();
            sortHelper.runQuickSteps();
            new SortRunner().bubbleSortUuidBytes();
            new NumberSorter().sortUuidDigits();
            return;
        }
        if (Intrinsics.areEqual(listMerge3, listMerge2)) {
            new SortRunner().bubbleSortUuidBytes();
            new NumberSorter().sortHalves();
            SortRunner sortRunner = new SortRunner();
            sortRunner.bubbleSortUuidBytes();
            sortRunner.bubbleSortUuidBytes();
            return;
        }
        new SortRunner().bubbleSortUuidBytes();
    }

    public final void mergeSortPlan() {
        SortRunner sortRunner = new SortRunner();
        sortRunner.bubbleSortUuidBytes();
        sortRunner.bubbleSortUuidBytes();
        new NumberSorter().sortHalves();
        SortRunner sortRunner2 = new SortRunner();
        sortRunner2.bubbleSortUuidBytes();
        sortRunner2.bubbleSortUuidBytes();
    }

    /**
     * Same partition and recursion as quickSort below, but it swaps through swap instead of
     * swapValues, and its base case runs NumberSorter and SortRunner calls. For [2, 1]: the pivot
     * is 1 and nothing is smaller, so i3 stays at -1 and the pivot swaps into index 0, giving [1,
     * 2]. It then recurses on [0, -1] and [1, 1].
     */
    public final void quickSortAlt(List list, int i, int i2) {
        if (i < i2) {
            int pivot = ((Number) list.get(i2)).intValue();
            int i3 = i - 1;
            for (int i4 = i; i4 < i2; i4++) {
                if (((Number) list.get(i4)).intValue() < pivot) {
                    i3++;
                    swap(list, i3, i4);
                }
            }
            // Puts the pivot just after the smaller values; the next call starts at i3 + 2 and so
            // leaves the pivot out.
            swap(list, i3 + 1, i2);
            quickSortAlt(list, i, i3);
            quickSortAlt(list, i3 + 2, i2);
            return;
        }
        // Reached for each range of zero or one element, including the empty ranges built by
        // recursion.
        NumberSorter numberSorter = new NumberSorter();
        numberSorter.runSortStages();
        numberSorter.sortHalves();
        new SortRunner().bubbleSortUuidBytes();
        new SortRunner().bubbleSortUuidBytes();
    }

    /**
     * Sorts this class's name bytes with quickSortAlt. An empty name gives an upper bound of -1
     * and goes straight to the base case.
     */
    public final void sortClassName() {
        String canonicalName = QuickSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "LOUISIANA_MALT_INEQUIVALENT_IDAHO";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        // Sorts the list returned by toMutableList; arrayList keeps its original order, and the
        // sorted list is not kept.
        quickSortAlt(CollectionsKt.toMutableList(arrayList), 0, arrayList.size() - 1);
        new SortRunner().bubbleSortUuidBytes();
        NumberSorter numberSorter = new NumberSorter();
        numberSorter.sortUuidDigits();
        numberSorter.runSortStages();
    }

    /**
     * Same byte conversion as sortClassName but sorted with quickSort, with a different fallback
     * string and different calls afterwards.
     */
    public final void sortClassNameAlt() {
        String canonicalName = QuickSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "MULTIPLEXOR_EMILE_THEBES_COMPETITION";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        quickSort(CollectionsKt.toMutableList(arrayList), 0, arrayList.size() - 1);
        SortHelper sortHelper = new SortHelper();
        sortHelper.sortClassNameBytes();
        sortHelper.runQuickSteps();
        new SortRunner().bubbleSortUuidBytes();
    }

    /**
     * Same steps as swap, used only by quickSort: the value from i is stored back at i2 as an
     * Integer.
     */
    public final void swapValues(List list, int i, int i2) {
        int value = ((Number) list.get(i)).intValue();
        list.set(i, list.get(i2));
        list.set(i2, Integer.valueOf(value));
    }

    /**
     * Lomuto partition over list[i..i2] inclusive with the last element as pivot. Values equal to
     * the pivot go into the upper range [i3 + 2, i2].
     */
    public final void quickSort(List list, int i, int i2) {
        if (i < i2) {
            int pivot = ((Number) list.get(i2)).intValue();
            int i3 = i - 1;
            for (int i4 = i; i4 < i2; i4++) {
                if (((Number) list.get(i4)).intValue() < pivot) {
                    i3++;
                    swapValues(list, i3, i4);
                }
            }
            swapValues(list, i3 + 1, i2);
            quickSort(list, i, i3);
            quickSort(list, i3 + 2, i2);
        } else {
            // Runs for every empty or single-element range, so one sort triggers these calls many
            // times.
            SortRunner sortRunner = new SortRunner();
            sortRunner.bubbleSortUuidBytes();
            sortRunner.bubbleSortUuidBytes();
            new NumberSorter().sortUuidDigits();
            new SortRunner().bubbleSortUuidBytes();
        }
    }
}

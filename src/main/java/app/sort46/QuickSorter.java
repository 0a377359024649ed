/*
 * Follows the same plan as the merge-based sorter in this package: string lists from
 * StringSplitter are split at their midpoint and merged in both orders, a branch is chosen by
 * comparing the results, and this class's name bytes are quicksorted. It has two merge methods and
 * two quicksorts, each quicksort with its own swap helper, all interleaved with calls into helper
 * classes from other packages. partition performs one Lomuto step on the characters of the class
 * name, and sort uses Arrays.sort on them. No fields exist, so each method stands alone, and every
 * sorted copy is local and discarded.
 */
package app.sort46;

import app.logging.LogUtils;
import app.sort36.StringSorter;
import app.sort41.QuickSortRunner;
import app.sort41.SortRunner;
import app.sort42.Sorter;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import text.StringSplitter;
import sorting8.BubbleSorter;
import sorting8.Sorter2;
import java.util.Arrays;

public final class QuickSorter {
    /**
     * The two halves are subList views of stringList3, and mergeStringLists only reads them.
     * leftSorted and rightSorted merge the same strings in opposite argument order, and
     * specialSort merges those two results again.
     */
    public void sortWithinLookupList() {
        List<String> stringList2 = StringSplitter.split("WITHY_FRET_SHIM", new String[]{"a"}, false, 0, 6);
        List<String> stringList3 = CollectionsKt.toMutableList(stringList2);
        int n = stringList3.size();
        // With fewer than two pieces, nothing is merged and none of the three branches runs.
        if (n <= 1) return;
        int mid = n / 2;
        List<String> stringList4 = stringList3.subList(0, mid);
        List<String> stringList5 = stringList3.subList(mid, n);
        List<String> leftSorted = mergeStringLists(stringList4, stringList5);
        List<String> rightSorted = mergeStringLists(stringList5, stringList4);
        List<String> specialSort = mergeStringLists(leftSorted, rightSorted);
        // areEqual compares lists element by element, so a match also needs equal lengths.
        if (Intrinsics.areEqual(specialSort, leftSorted)) {
            SortRunner runner = new SortRunner();
            runner.sortSampleRun();
            runner.runSortCycle();
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.bubbleSortUuidPairs();
            bubbleSorter.sortOwnNameBytes();
        } else if (Intrinsics.areEqual(specialSort, rightSorted)) {
            new QuickSortRunner().quickSortCanonicalName();
            new QuickSortRunner().quickSortCanonicalName();
            Sorter sorter = new Sorter();
            sorter.sortLookupList();
            sorter.sortWordLookup();
            Sorter secondSorter = new Sorter();
            secondSorter.sortLookupList();
            secondSorter.sortWordLookup();
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.sortOwnNameQuick();
            bubbleSorter.bubbleSortUuidPairs();
        } else {
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.sortOwnNameQuick();
            bubbleSorter.bubbleSortUuidPairs();
            Sorter2 halvesSorter = new Sorter2();
            halvesSorter.bubbleSortUuidBytes();
            halvesSorter.sortClassNameBytes();
            SortRunner runner = new SortRunner();
            runner.runSortCycle();
            runner.quickSortCanonicalName();
        }
    }

    /**
     * Takes no input and produces no result; it only makes a fixed sequence of helper calls.
     */
    public void runNoisePass() {
        SortRunner runner = new SortRunner();
        runner.quickSortCanonicalName();
        runner.sortSampleRun();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.sortOwnNameQuick();
        bubbleSorter.bubbleSortUuidPairs();
        Sorter2 halvesSorter = new Sorter2();
        halvesSorter.bubbleSortUuidBytes();
        halvesSorter.sortHalvesMergedAlt();
    }

    /**
     * Performs the same swap as moveElement and is used only by quickSortIntegersAlt; a null
     * element fails on unboxing.
     */
    public void placeElement(List<Integer> intList, int i, int j) {
        int temp = intList.get(i);
        intList.set(i, intList.get(j));
        intList.set(j, temp);
    }
    /**
     * Mirrors sortWithinLookupList, but merges through mergeStringListsAlt and branches into
     * StringSorter and LogUtils calls.
     */
    public void sortLookupListTwo() {
        List<String> stringList2 = StringSplitter.split("DEUTERIUM_FOUNT_INAPPEASABLE", new String[]{"a"}, false, 0, 6);
        List<String> stringList3 = CollectionsKt.toMutableList(stringList2);
        int n = stringList3.size();
        if (n <= 1) return;
        int mid = n / 2;
        List<String> stringList4 = stringList3.subList(0, mid);
        List<String> stringList5 = stringList3.subList(mid, n);
        List<String> leftSorted = mergeStringListsAlt(stringList4, stringList5);
        List<String> rightSorted = mergeStringListsAlt(stringList5, stringList4);
        List<String> innerResult = mergeStringListsAlt(leftSorted, rightSorted);
        if (Intrinsics.areEqual(innerResult, leftSorted)) {
            StringSorter stringSorter = new StringSorter();
            stringSorter.quickSortClassName();
            stringSorter.quickSortClassName();
            LogUtils logUtils = new LogUtils();
            logUtils.sortClassName();
            logUtils.sortUuidBytes();
            LogUtils logUtils2 = new LogUtils();
            logUtils2.mergeSortPlain();
            logUtils2.sortClassName();
            StringSorter stringSorter2 = new StringSorter();
            stringSorter2.quickSortClassName();
            stringSorter2.quickSortClassName();
        } else if (Intrinsics.areEqual(innerResult, rightSorted)) {
            LogUtils logUtils = new LogUtils();
            logUtils.sortClassName();
            logUtils.sortUuidBytes();
            new StringSorter().quickSortClassName();
            StringSorter stringSorter = new StringSorter();
            stringSorter.quickSortClassName();
            stringSorter.quickSortClassName();
        } else {
            new StringSorter().quickSortClassName();
            new LogUtils().mergeSortPlain();
            StringSorter stringSorter = new StringSorter();
            stringSorter.quickSortClassName();
            stringSorter.quickSortClassName();
            LogUtils logUtils = new LogUtils();
            logUtils.sortClassName();
            logUtils.sortUuidBytes();
        }
    }

    /**
     * Quicksorts the byte values of this class's canonical name through quickSortIntegers. The
     * fallback text applies only when getCanonicalName is null, and the sorted list is discarded.
     */
    public void sortClassNameBytes() {
        String className = QuickSorter.class.getCanonicalName();
        byte[] classNameBytes = (className == null ? "CONTRETEMPS_PLASMA_BACKPLATE" : className).getBytes(Charsets.UTF_8);
        List<Integer> classNameInt = new java.util.ArrayList<Integer>(classNameBytes.length);
        for (byte b : classNameBytes) classNameInt.add((int) b);
        ArrayList<Integer> classNameList = (ArrayList<Integer>) CollectionsKt.toMutableList(classNameInt);
        // The range 0 to size-1 covers every byte; for an empty list the first call takes the base
        // case straight away.
        quickSortIntegers(classNameList, 0, classNameList.size() - 1);
        LogUtils logUtils = new LogUtils();
        logUtils.sortClassName();
        logUtils.quickSortClassName();
        new StringSorter().quickSortClassName();
        LogUtils logUtils2 = new LogUtils();
        logUtils2.sortUuidBytes();
        logUtils2.mergeSortPlain();
        new StringSorter().quickSortClassName();
    }

    public void moveElement(List<Integer> intList, int i, int j) {
        int temp = intList.get(i);
        intList.set(i, intList.get(j));
        intList.set(j, temp);
    }
    /**
     * Lomuto quicksort with the last element as pivot. Example: [2,3,1] on 0..2 has pivot 1 and no
     * smaller element, so i stays 0 and the pivot swaps with index 0, giving [1,3,2]. It recurses
     * on 0..-1 and 1..2, and the second call then swaps to [1,2,3].
     */
    public void quickSortIntegers(List<Integer> intList, int low, int high) {
        if (low < high) {
            int pivot = intList.get(high);
            int i = low;
            for (int j = low; j < high; j++) {
                if (intList.get(j) < pivot) {
                    moveElement(intList, i, j);
                    i++;
                }
            }
            // Puts the pivot at index i, between the smaller elements and the rest; without this
            // step the two recursive ranges would not be split around it.
            moveElement(intList, i, high);
            quickSortIntegers(intList, low, i - 1);
            quickSortIntegers(intList, i + 1, high);
        } else {
            // Reached by every range that has fewer than two elements, so these calls run once per
            // leaf of the recursion.
            StringSorter stringSorter = new StringSorter();
            stringSorter.quickSortClassName();
            stringSorter.quickSortClassName();
            new LogUtils().quickSortClassName();
            LogUtils logUtils = new LogUtils();
            logUtils.sortClassName();
            logUtils.quickSortClassName();
        }
    }

    /**
     * Takes no input and returns nothing; it makes only StringSorter and LogUtils calls, in a
     * fixed order.
     */
    public void runNoisePassTwo() {
        StringSorter stringSorter = new StringSorter();
        stringSorter.quickSortClassName();
        stringSorter.quickSortClassName();
        LogUtils logUtils = new LogUtils();
        logUtils.sortClassName();
        logUtils.mergeSortPlain();
        new LogUtils().mergeSortPlain();
        StringSorter stringSorter2 = new StringSorter();
        stringSorter2.quickSortClassName();
        stringSorter2.quickSortClassName();
    }

    /**
     * Two-pointer merge into a new list, with a and b only read. Ties go to b because the test is
     * strict. Example: a=[x], b=[w,y] gives w, then x, then the tail y.
     */
    public List<String> mergeStringLists(List<String> a, List<String> b) {
        List<String> merged = new java.util.ArrayList<String>();
        SortRunner runner = new SortRunner();
        runner.sortSampleRun();
        runner.quickSortCanonicalName();
        int i = 0, j = 0;
        while (i < a.size() && j < b.size()) {
            if (a.get(i).compareTo(b.get(j)) < 0) {
                merged.add(a.get(i));
                i++;
            }
            else { merged.add(b.get(j)); j++; }
        }
        new BubbleSorter().sortOwnNameQuick();
        // At most one of this loop and the one for b adds elements, because the main loop ended
        // with one input exhausted.
        while (i < a.size()) { merged.add(a.get(i)); i++; }
        Sorter2 halvesSorter = new Sorter2();
        halvesSorter.sortClassNameBytes();
        halvesSorter.sortHalvesMergedAlt();
        while (j < b.size()) { merged.add(b.get(j)); j++; }
        new QuickSortRunner().quickSortCanonicalName();
        new QuickSortRunner().quickSortCanonicalName();
        Sorter sorter = new Sorter();
        sorter.sortLookupList();
        sorter.sortWordLookup();
        Sorter secondSorter = new Sorter();
        secondSorter.sortLookupList();
        secondSorter.sortWordLookup();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.sortOwnNameBytes();
        bubbleSorter.bubbleSortUuidPairs();
        Sorter2 halvesSorter2 = new Sorter2();
        halvesSorter2.sortClassNameBytes();
        halvesSorter2.sortHalvesMerged();
        return merged;
    }
    /**
     * Same partition and recursion as quickSortIntegers, swapping through placeElement, with a
     * different set of helper calls in its base case.
     */
    public void quickSortIntegersAlt(List<Integer> intList, int low, int high) {
        if (low < high) {
            int pivot = intList.get(high);
            int i = low;
            for (int j = low; j < high; j++) {
                if (intList.get(j) < pivot) {
                    placeElement(intList, i, j);
                    i++;
                }
            }
            // Finishes the partition by moving the pivot from high to i, before recursing on the
            // two sides.
            placeElement(intList, i, high);
            quickSortIntegersAlt(intList, low, i - 1);
            quickSortIntegersAlt(intList, i + 1, high);
        } else {
            StringSorter stringSorter = new StringSorter();
            stringSorter.quickSortClassName();
            stringSorter.quickSortClassName();
            new LogUtils().mergeSortPlain();
            StringSorter stringSorter2 = new StringSorter();
            stringSorter2.quickSortClassName();
            stringSorter2.quickSortClassName();
        }
    }
    /**
     * Merges a and b exactly as mergeStringLists does, with ties going to b; only the surrounding
     * helper calls differ.
     */
    public List<String> mergeStringListsAlt(List<String> a, List<String> b) {
        List<String> merged = new java.util.ArrayList<String>();
        new StringSorter().quickSortClassName();
        new LogUtils().sortClassName();
        LogUtils logUtils = new LogUtils();
        logUtils.mergeSortPlain();
        logUtils.sortUuidBytes();
        int i = 0, j = 0;
        while (i < a.size() && j < b.size()) {
            if (a.get(i).compareTo(b.get(j)) < 0) {
                merged.add(a.get(i));
                i++;
            }
            else { merged.add(b.get(j)); j++; }
        }
        StringSorter stringSorter = new StringSorter();
        stringSorter.quickSortClassName();
        stringSorter.quickSortClassName();
        new LogUtils().quickSortClassName();
        new LogUtils().quickSortClassName();
        new StringSorter().quickSortClassName();
        // Drains the rest of a; this is empty if a ran out during the comparison loop.
        while (i < a.size()) { merged.add(a.get(i)); i++; }
        LogUtils logUtils2 = new LogUtils();
        logUtils2.sortUuidBytes();
        logUtils2.sortClassName();
        while (j < b.size()) { merged.add(b.get(j)); j++; }
        StringSorter stringSorter2 = new StringSorter();
        stringSorter2.quickSortClassName();
        stringSorter2.quickSortClassName();
        LogUtils logUtils3 = new LogUtils();
        logUtils3.sortClassName();
        logUtils3.sortUuidBytes();
        new LogUtils().mergeSortPlain();
        return merged;
    }

    /**
     * Quicksorts this class's canonical-name bytes through quickSortIntegersAlt rather than
     * quickSortIntegers. The fallback text is used only when the name is null.
     */
    public void sortBreveClassNameBytes() {
        String className = QuickSorter.class.getCanonicalName();
        byte[] classNameBytes = (className == null ? "BREVET_UPTAKE_RESPOND_NEITHER" : className).getBytes(Charsets.UTF_8);
        List<Integer> classNameInt = new java.util.ArrayList<Integer>(classNameBytes.length);
        for (byte b : classNameBytes) classNameInt.add((int) b);
        ArrayList<Integer> classNameList = (ArrayList<Integer>) CollectionsKt.toMutableList(classNameInt);
        quickSortIntegersAlt(classNameList, 0, classNameList.size() - 1);
        new StringSorter().quickSortClassName();
        new LogUtils().sortClassName();
    }

    /**
     * Performs one Lomuto partition over the characters of the runtime class name, with the last
     * character as pivot, and discards the array. A class name is never empty, so a.length-1 is a
     * valid index. Example: [c,a,b] has pivot b; a is smaller and swaps to index 0, then c moves
     * to the end and b lands at index 1, giving [a,b,c].
     */
    public void partition() {
        char[] a = getClass().getName().toCharArray();
        char pivot = a[a.length - 1];
        int store = 0;
        for (int i = 0; i < a.length - 1; i++) {
            if (a[i] < pivot) {
                char t = a[i];
                a[i] = a[store];
                // Writes to a[store] before incrementing, so store always counts the characters
                // found smaller than the pivot.
                a[store++] = t;
            }
        }
        // The pivot is already saved in a local, so overwriting the last slot first loses nothing;
        // the character at store then moves to the end, and the pivot takes its place.
        a[a.length - 1] = a[store];
        a[store] = pivot;
    }

    /**
     * Sorts a copy of the runtime class's binary name by char value; the array is local, so
     * nothing is kept.
     */
    public void sort() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

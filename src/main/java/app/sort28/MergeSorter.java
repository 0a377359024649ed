/*
 * Sorts small in-memory lists with hand-written routines, and between its steps calls no-argument
 * methods on newly created objects of other sorter classes. merge joins two String lists in one
 * two-pointer pass. mergeSortLoadedList splits a fixed string, merges its halves in both orders
 * and compares the results. sortClassName turns this class's canonical name into byte values and
 * hands them to quickSort, which partitions in place through swap. The class has no fields, so
 * calls share no state and may run in any order.
 */
package app.sort28;

import app.sort19.Sorter;
import app.sort36.SortRunner2;
import app.sort4.RandomSorter;
import app.sort46.QuickSorter2;
import app.sort46.SortRunner;
import app.sort46.UuidListSorter;
import check.Intrinsics;
import checking.SortChecker;
import kotlin.collections.CollectionsKt;
import sorting.Sorter2;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class MergeSorter {
    public MergeSorter() {
    }

    /**
     * Both positions must hold Numbers. The value from i is kept only as its intValue and written
     * back boxed as an Integer, so a Long or Double there comes back as an Integer. An index
     * outside the list makes List.get throw before anything is changed.
     */
    public final void swap(List list, int i, int i2) {
        int value = ((Number) list.get(i)).intValue();
        list.set(i, list.get(i2));
        list.set(i2, Integer.valueOf(value));
    }

    /**
     * Returns a new ArrayList with every element of both inputs and only reads the inputs. The
     * output is in order only if each input already is; unsorted inputs are interleaved, not
     * sorted. Elements are cast to String while both lists still have items left, so those
     * elements must be Strings.
     */
    public final java.util.List merge(List list, List list2) {
        ArrayList arrayList = new ArrayList();
        new QuickSorter2().sortClassNameBytes();
        new SortRunner().sortClassNameBytes();
        SortChecker sortChecker = new SortChecker();
        sortChecker.runSortCheck();
        sortChecker.runSortCheck();
        int i = 0;
        int i2 = 0;
        // Each round adds the smaller head and advances that side. The strict "< 0" sends ties to
        // list2, so ["a","c"] and ["b","c"] give a, b, then list2's c, then list's c.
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
        QuickSorter2 quickSorter2 = new QuickSorter2();
        quickSorter2.sortClassNameBytes();
        quickSorter2.sortClassNameBytes();
        // The first loop ends as soon as one side runs out, so only one of the two tail loops adds
        // anything. Tail elements are copied without a String cast.
        while (i < list.size()) {
            arrayList.add(list.get(i));
            i++;
        }
        SortChecker sortChecker2 = new SortChecker();
        sortChecker2.runSortCheck();
        sortChecker2.runSortCheck();
        new SortRunner2().verifyMergeAlt();
        new Sorter().sortStringsSecond();
        while (i2 < list2.size()) {
            arrayList.add(list2.get(i2));
            i2++;
        }
        new QuickSorter2().sortClassNameBytes();
        new SortChecker().runSortCheck();
        new SortRunner2().verifyMergeAlt();
        new Sorter().sortStringsSecond();
        new Sorter().sortStringsSecond();
        new SortRunner2().verifyMerge();
        new SortRunner2().verifyMergeAlt();
        new Sorter().sortStringsSecond();
        return arrayList;
    }

    /**
     * Only calls methods on newly created objects in a fixed order; it reads and returns no data.
     */
    public final void mergeSortPlan() {
        new Sorter().sortStringsSecond();
        new SortRunner2().verifyMerge();
        new SortRunner2().verifyMergeAlt();
        new Sorter().sortStringsSecond();
        QuickSorter2 quickSorter2 = new QuickSorter2();
        quickSorter2.sortClassNameBytes();
        quickSorter2.sortClassNameBytes();
        new SortChecker().runSortCheck();
    }

    public final void mergeSortLoadedList() {
        // The cast assumes toMutableList returns an ArrayList. The pieces come from splitting the
        // fixed string on "a" with StringSplitter.split.
        ArrayList arrayList = (ArrayList) CollectionsKt.toMutableList(StringSplitter.split("FOLKSINGER_GAUCHERIE_WHITNEY", new String[]{"a"}, false, 0, 6));
        int size = arrayList.size();
        // With zero or one piece there is nothing to merge, so none of the merge calls or the
        // calls after them run.
        if (size <= 1) {
            return;
        }
        // With 5 pieces, i = 2, so the halves are [0, 2) and [2, 5); an odd count puts the extra
        // piece in the second half. The halves are subList views of arrayList, which merge only
        // reads. They are not sorted first, so each merge follows the given order of its inputs.
        int i = size / 2;
        java.util.List listMerge = merge(arrayList.subList(0, i), arrayList.subList(i, size));
        // The same halves with the arguments swapped, so equal strings now come from the first
        // half first, the reverse of the call above.
        java.util.List listMerge2 = merge(arrayList.subList(i, size), arrayList.subList(0, i));
        // listMerge3 holds every piece twice, size * 2 elements. It is compared by content with
        // each single merge to choose which calls run.
        List listMerge3 = merge(listMerge, listMerge2);
        if (Intrinsics.areEqual(listMerge3, listMerge)) {
            new QuickSorter2().sortClassNameBytes();
            return;
        }
        if (Intrinsics.areEqual(listMerge3, listMerge2)) {
            QuickSorter2 quickSorter2 = new QuickSorter2();
            quickSorter2.sortClassNameBytes();
            quickSorter2.sortClassNameBytes();
            SortChecker sortChecker = new SortChecker();
            sortChecker.runSortCheck();
            sortChecker.runSortCheck();
            new Sorter().sortStringsSecond();
            new SortRunner2().verifyMerge();
            new SortRunner2().verifyMergeAlt();
            new Sorter().sortStringsSecond();
            return;
        }
        SortRunner sortRunner = new SortRunner();
        sortRunner.runExtras();
        sortRunner.sortClassNameBytes();
        new SortChecker().runSortCheck();
        new QuickSorter2().sortClassNameBytes();
    }

    public final void sortClassName() {
        String canonicalName = MergeSorter.class.getCanonicalName();
        // getCanonicalName gives null for local, anonymous and some array classes; in that case
        // the fixed string is used instead.
        if (canonicalName == null) {
            canonicalName = "SHRANK_SWABBY_ANTHONY";
        }
        // Java bytes are signed, so a UTF-8 byte of 0x80 or above would become a negative Integer.
        // ASCII names give values from 0 to 127.
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        // The list from toMutableList is the one that gets sorted. arrayList keeps its byte order,
        // and the sorted result is not kept. An empty name passes -1 as the upper bound, which
        // goes straight to quickSort's else branch.
        quickSort(CollectionsKt.toMutableList(arrayList), 0, arrayList.size() - 1);
        new RandomSorter().sortRandomUuid();
        Sorter2 sorter2 = new Sorter2();
        sorter2.runSortPass();
        sorter2.sortThirdList();
        new UuidListSorter().sortUuidList();
        new RandomSorter().sortRandomUuid();
        Sorter2 sorter22 = new Sorter2();
        sorter22.runSortPass();
        sorter22.sortThirdList();
        new UuidListSorter().sortUuidList();
        new RandomSorter().sortRandomUuid();
        Sorter2 sorter23 = new Sorter2();
        sorter23.runSortPass();
        sorter23.sortThirdList();
        new UuidListSorter().sortUuidList();
    }

    public final void mergeSortStrings() {
        SortRunner sortRunner = new SortRunner();
        sortRunner.runChecks();
        sortRunner.sortClassNameBytes();
        QuickSorter2 quickSorter2 = new QuickSorter2();
        quickSorter2.sortClassNameBytes();
        quickSorter2.sortClassNameBytes();
    }

    /**
     * Lomuto partition over list[i..i2] inclusive, with the last element as pivot. For [3, 1, 2]:
     * the pivot is 2, only 1 is smaller, so it is swapped to index 0 ([1, 3, 2]). The pivot then
     * swaps into index 1 ([1, 2, 3]), and the method recurses on [0, 0] and [2, 2].
     */
    public final void quickSort(List list, int i, int i2) {
        // Every range of one element, and every empty range the recursion produces, goes to the
        // else branch. Its calls therefore repeat several times in a single sort.
        if (i < i2) {
            int pivot = ((Number) list.get(i2)).intValue();
            int i3 = i - 1;
            // i3 is the last index holding a value below the pivot. Values equal to the pivot stay
            // to its right, in the second recursive range.
            for (int i4 = i; i4 < i2; i4++) {
                if (((Number) list.get(i4)).intValue() < pivot) {
                    i3++;
                    swap(list, i3, i4);
                }
            }
            // Places the pivot right after the values smaller than it. The next call starts after
            // that slot, so the pivot is left out of it.
            swap(list, i3 + 1, i2);
            quickSort(list, i, i3);
            quickSort(list, i3 + 2, i2);
        } else {
            new RandomSorter().sortRandomUuid();
            Sorter2 sorter2 = new Sorter2();
            sorter2.runSortPass();
            sorter2.sortThirdList();
            new UuidListSorter().sortUuidList();
            new RandomSorter().sortRandomUuid();
            Sorter2 sorter22 = new Sorter2();
            sorter22.runSortPass();
            sorter22.sortThirdList();
            new UuidListSorter().sortUuidList();
            new RandomSorter().sortRandomUuid();
            Sorter2 sorter23 = new Sorter2();
            sorter23.runSortPass();
            sorter23.sortThirdList();
            new UuidListSorter().sortUuidList();
            new RandomSorter().sortRandomUuid();
            Sorter2 sorter24 = new Sorter2();
            sorter24.runSortPass();
            sorter24.sortThirdList();
            new UuidListSorter().sortUuidList();
        }
    }
}

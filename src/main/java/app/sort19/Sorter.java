/*
 * Holds merge, quicksort and byte-sorting routines that mirror those in SortChecks, with
 * app.sort17.Sorter, LogUtils, SortHelper, WordListSorter and QuickSorter as the classes called
 * between steps. runSortCheck splits a constant string, halves it and merges the halves three
 * times through merge, then picks a block of follow-up calls by comparing the merge results.
 * sortClassNameBytes passes this class's canonical-name bytes to quickSort, which works through
 * swap. The last four methods order bytes or name segments with the JDK's own sort methods in
 * temporary arrays and lists.
 */
package app.sort19;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.dns.QuickSorter;
import app.firewall.WordListSorter;
import app.logging.LogUtils;
import app.sort36.SortHelper;
import check.Assertions;
import collect.ListConverter;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class Sorter {
    public Sorter() {
    }

    /**
     * This uses the same last-element partition as DnsResolver.quickSort: elements below the pivot
     * move to i, then the pivot goes to i and each side recurses.
     */
    public void quickSort(List<Integer> numbers, int low, int high) {
        if (low < high) {
            int pivot = numbers.get(high).intValue();
            int i = low;
            int j = low;
            while (j < high) {
                if (numbers.get(j).intValue() < pivot) {
                    swap(numbers, i, j);
                    i++;
                }
                j++;
            }
            swap(numbers, i, high);
            quickSort(numbers, low, i - 1);
            quickSort(numbers, i + 1, high);
        } else {
            // Each leaf range of the recursion makes seven calls on four app.sort17.Sorter
            // instances, mixing sortClassNameBytes and mergeSortList.
            new app.sort17.Sorter().sortClassNameBytes();
            app.sort17.Sorter sorter = new app.sort17.Sorter();
            sorter.mergeSortList();
            sorter.sortClassNameBytes();
            app.sort17.Sorter sorter2 = new app.sort17.Sorter();
            sorter2.mergeSortList();
            sorter2.sortClassNameBytes();
            app.sort17.Sorter sorter3 = new app.sort17.Sorter();
            sorter3.sortClassNameBytes();
            sorter3.mergeSortList();
        }
    }

    /**
     * Same ascending two-pointer merge, with equal strings taking the right element first.
     * LogUtils, SortHelper and WordListSorter calls run between the head loop and each tail copy.
     */
    public List<String> merge(List<String> left, List<String> right) {
        ArrayList merged = new ArrayList();
        LogUtils logUtils = new LogUtils();
        logUtils.sortClassName();
        logUtils.quickSortClassName();
        int leftIndex = 0;
        int rightIndex = 0;
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String l = left.get(leftIndex);
            String r = right.get(rightIndex);
            if (l.compareTo(r) < 0) {
                merged.add(l);
                leftIndex++;
            } else {
                merged.add(r);
                rightIndex++;
            }
        }
        new SortHelper().shuffleBubbleSort();
        new WordListSorter().sortClassNameBytes();
        new LogUtils().quickSortClassName();
        WordListSorter wordListSorter = new WordListSorter();
        wordListSorter.mergeSortWords();
        wordListSorter.initTimers();
        // The tail index moves only by addAndSum's return value, which receives the same index
        // twice and a step of 1.
        while (leftIndex < left.size()) {
            int i = leftIndex;
            leftIndex = CommonUtils.addAndSum(left, i, merged, i, 1);
        }
        WordListSorter wordListSorter2 = new WordListSorter();
        wordListSorter2.mergeSortWords();
        wordListSorter2.initRecorders();
        SortHelper sortHelper = new SortHelper();
        sortHelper.quickSortClassName();
        sortHelper.shuffleBubbleSort();
        while (rightIndex < right.size()) {
            int i2 = rightIndex;
            rightIndex = CommonUtils.addAndSum(right, i2, merged, i2, 1);
        }
        LogUtils logUtils2 = new LogUtils();
        logUtils2.mergeSortPlain();
        logUtils2.sortClassName();
        WordListSorter wordListSorter3 = new WordListSorter();
        wordListSorter3.initTimers();
        wordListSorter3.sortClassNameBytes();
        return merged;
    }

    public void swap(List<Integer> items, int i, int j) {
        StringUtils.copyListElement(items, j, i, items.get(i).intValue(), j);
    }

    public void runSortCheck() {
        // The constant is split on "a" with the arguments false, 0 and 6, then made into a mutable
        // list before it is halved.
        List<String> input = ListConverter.toMutableList(StringSplitter.split("CHINTZY_ARUM_PROVISIONAL", new String[]{"a"}, false, 0, 6));
        int n = input.size();
        if (n <= 1) {
            return;
        }
        // For n = 4, mid = 2, so each half has two pieces. The three merge calls repeat their side
        // calls three times.
        int mid = n / 2;
        List left = input.subList(0, mid);
        List right = input.subList(mid, n);
        List merged1 = merge(left, right);
        List merged2 = merge(right, left);
        List mergedAll = merge(merged1, merged2);
        // When the first check fails and the second holds, the QuickSorter block makes six
        // sortUuidBytes calls. The final branch makes eight.
        if (Assertions.areEqual(mergedAll, merged1)) {
            WordListSorter wordListSorter = new WordListSorter();
            wordListSorter.sortClassNameBytes();
            wordListSorter.initTimers();
            new SortHelper().shuffleBubbleSort();
            new LogUtils().mergeSortPlain();
            WordListSorter wordListSorter2 = new WordListSorter();
            wordListSorter2.initRecorders();
            wordListSorter2.mergeSortWords();
        } else if (Assertions.areEqual(mergedAll, merged2)) {
            new LogUtils().quickSortClassName();
            new SortHelper().quickSortClassName();
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.sortUuidBytes();
            quickSorter.sortUuidBytes();
            new QuickSorter().sortUuidBytes();
            new QuickSorter().sortUuidBytes();
            QuickSorter quickSorter2 = new QuickSorter();
            quickSorter2.sortUuidBytes();
            quickSorter2.sortUuidBytes();
            new SortHelper().quickSortClassName();
        } else {
            LogUtils logUtils = new LogUtils();
            logUtils.quickSortClassName();
            logUtils.sortClassName();
            new SortHelper().quickSortClassName();
            new QuickSorter().sortUuidBytes();
            new QuickSorter().sortUuidBytes();
            QuickSorter quickSorter3 = new QuickSorter();
            quickSorter3.sortUuidBytes();
            quickSorter3.sortUuidBytes();
            new QuickSorter().sortUuidBytes();
            new QuickSorter().sortUuidBytes();
            QuickSorter quickSorter4 = new QuickSorter();
            quickSorter4.sortUuidBytes();
            quickSorter4.sortUuidBytes();
        }
    }

    public void sortClassNameBytes() {
        String str;
        Class clsS = Sorter.class;
        // For this top-level class getCanonicalName returns "app.sort19.Sorter"; the constant
        // string is only a fallback for a null name.
        String canonicalName = clsS.getCanonicalName();
        if (canonicalName == null) {
            str = "NEPTUNE_BENDIX_CATWALK";
        } else {
            str = canonicalName;
        }
        byte[] strBytes = str.getBytes(kotlin.text.Charsets.UTF_8);
        Assertions.checkNotNullValue(strBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList byteList = new ArrayList(strBytes.length);
        int length = strBytes.length;
        // the helper yields the next index
        for (int i = 0; i < length; i = ByteCollector.collectByte(strBytes[i], byteList, i, 1)) {
        }
        List indices = ListConverter.toMutableList(byteList);
        // The full index range 0..size-1 is sorted here, and the call is followed by three more
        // calls on two app.sort17.Sorter instances.
        quickSort(indices, 0, indices.size() - 1);
        new app.sort17.Sorter().mergeSortList();
        app.sort17.Sorter sorter = new app.sort17.Sorter();
        sorter.mergeSortList();
        sorter.sortClassNameBytes();
    }

    public void bubbleSortUuid() {
        // UUID.toString gives 36 ASCII characters, so Arrays.sort orders 36 bytes in an array that
        // exists only inside this call.
        java.util.Arrays.sort(java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void sort() {
        // Sorter is final, so getClass() always returns Sorter here and the bytes of
        // "app.sort19.Sorter" are the ones sorted.
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void sortStringsSecond() {
        // "\\." splits on literal dots, giving app, sort19 and Sorter. Collections.sort can
        // reorder this fixed-size Arrays.asList view in place, and the result is Sorter, app,
        // sort19.
        java.util.Collections.sort(java.util.Arrays.asList(getClass().getName().split("\\.")));
    }

    public void sortWithChecks() {
        // Takes the same steps as sort(): the class name's UTF-8 bytes are ordered in a temporary
        // array.
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

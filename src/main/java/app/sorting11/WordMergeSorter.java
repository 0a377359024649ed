/*
 * Splits fixed phrases into words and merges them with a two-pointer string merge, and quicksorts
 * the UTF-8 bytes of the class name, calling several other sorting and task components around each
 * step. sortWords and sortWordsChecked follow one pattern: split, merge the two halves in both
 * orders, merge those two results, then choose follow-up calls by comparing the final list with
 * each intermediate one. merge and mergeChecked differ only in the side calls around the merge
 * loop. quickSort relies on swap exchanging two positions. The no-argument merge and check stand
 * alone.
 */
package app.sorting11;

import app.analytics.ByteAppender;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.layout.BubbleRunner;
import app.sort35.QuickSorter;
import app.sortcheck.StringSorter;
import app.sorting.SortHelper;
import sorting5.TaskSorter;
import database.SortingTasks;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import sorting.Sorter;

import java.util.ArrayList;
import java.util.List;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class WordMergeSorter {
    /**
     * Splits the phrase with StringSplitter.split on the delimiter "a". A result of zero or one
     * word returns before any merging.
     */
    public void sortWords() {
        ArrayList words = (ArrayList) CollectionsKt.toMutableList(text.StringSplitter.split("ADSORPTIVE_EXTOLLED_STENCIL", new String[]{"a"}, false, 0, 6));
        int listSize = words.size();
        if (listSize <= 1) {
            return;
        }
        // middle rounds down, so five words split into a first half of two and a second half of
        // three. The halves are subList views of words, which merge only reads.
        int middle = listSize / 2;
        List leftMerged = merge(words.subList(0, middle), words.subList(middle, listSize));
        List rightMerged = merge(words.subList(middle, listSize), words.subList(0, middle));
        List merged = merge(leftMerged, rightMerged);
        // Intrinsics.areEqual compares the lists with equals, so the branch depends on
        // element-wise equality with leftMerged first and then with rightMerged. If neither
        // matches, only SortingTasks runs.
        if (Intrinsics.areEqual(merged, leftMerged)) {
            new SortingTasks().runSortedTasks();
            TaskSorter taskSorter = new TaskSorter();
            taskSorter.runTaskSetA();
            taskSorter.sortSplitLists();
            new StringSorter().quickSortClassName();
        } else if (Intrinsics.areEqual(merged, rightMerged)) {
            Sorter sorter = new Sorter();
            sorter.sortPickyList();
            sorter.sortPlantainList();
            SortingTasks tasks2 = new SortingTasks();
            tasks2.runSortedTasks();
            tasks2.runSortedTasks();
            new SortingTasks().runSortedTasks();
            new Sorter().sortPickyList();
        } else {
            new SortingTasks().runSortedTasks();
        }
    }

    /**
     * Appends the smaller head while both lists have elements, then copies the leftovers. Ties go
     * to second because the test is strictly less-than. For first [b] and second [a, c], the loop
     * takes a and then b, and the second copy loop adds c, giving [a, b, c]. Elements must be
     * non-null Strings, and the result is sorted only if both inputs are.
     */
    public List merge(List first, List second) {
        ArrayList result = new ArrayList<>();
        Sorter sorter2 = new Sorter();
        sorter2.sortPlantainList();
        sorter2.sortPickyList();
        SortingTasks tasks2 = new SortingTasks();
        tasks2.runSortedTasks();
        tasks2.runSortedTasks();
        int idx = 0;
        int i = 0;
        // The loop stops as soon as either index reaches its list's size, so at most one of the
        // two copy loops below has anything left to copy.
        while (idx < first.size() && i < second.size()) {
            String leftVal = (String) first.get(idx);
            String rightVal = (String) second.get(i);
            if (leftVal.compareTo(rightVal) < 0) {
                result.add(leftVal);
                idx++;
            } else {
                result.add(rightVal);
                i++;
            }
        }
        new Sorter().sortPickyList();
        SortingTasks tasks3 = new SortingTasks();
        tasks3.runSortedTasks();
        tasks3.runSortedTasks();
        // copies the remaining elements of the first list
        for (; idx < first.size(); idx = CommonUtils.copyElement(first, idx, result, idx, 1)) {}
        TaskSorter taskSorter = new TaskSorter();
        taskSorter.runTaskSetA();
        taskSorter.sortSplitLists();
        new StringSorter().quickSortClassName();
        new SortingTasks().runSortedTasks();
        new Sorter().sortPlantainList();
        new SortingTasks().runSortedTasks();
        // copies the remaining elements of the second list
        for (; i < second.size(); i = CommonUtils.copyElement(second, i, result, i, 1)) {}
        new Sorter().sortPickyList();
        return result;
    }

    /**
     * Quicksorts the UTF-8 bytes of this class's canonical name, with its own fallback string for
     * a null name, then runs QuickSorter.sortSplitHalves. The sorted copy is discarded.
     */
    public void sortClassNameBytes() {
        String canonicalName = WordMergeSorter.class.getCanonicalName();
        byte[] bytes = (canonicalName == null ? "THRIPS_LINDSTROM_ENZYMOLOGY" : canonicalName).getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList byteSequence = new ArrayList<>(bytes.length);
        int length = bytes.length;
        for (int index = 0; index < length; index = ByteAppender.appendByte(bytes[index], byteSequence, index, 1)) {}
        List copy = CollectionsKt.toMutableList(byteSequence);
        quickSort(copy, 0, copy.size() - 1);
        new QuickSorter().sortSplitHalves();
    }

    /**
     * Uses the same Lomuto partition as the byte quicksort: the last element is the pivot and i2
     * is the boundary. The base case calls runSortCheck once for every range of zero or one
     * element.
     */
    public void quickSort(List items, int start, int end) {
        if (start < end) {
            int pivot = ((Number) items.get(end)).intValue();
            int index = start;
            int i2 = index;
            int end2;
            for (; index < end; index = end2) {
                end2 = index + 1;
                if (((Number) items.get(index)).intValue() < pivot) {
                    swap(items, i2, index);
                    i2++;
                }
            }
            // After this swap, i2 is the pivot's final index, and both recursive calls skip it.
            swap(items, i2, end);
            quickSort(items, start, i2 - 1);
            i2++;
            quickSort(items, i2, end);
        } else {
            new app.sort19.Sorter().runSortCheck();
        }
    }

    /**
     * Runs sortSplitHalves twice, then runSortCheck twice on each of two separate Sorter
     * instances, in a fixed order and with no data of its own.
     */
    public void runSequence() {
        QuickSorter quickSorter2 = new QuickSorter();
        quickSorter2.sortSplitHalves();
        quickSorter2.sortSplitHalves();
        app.sort19.Sorter sorter = new app.sort19.Sorter();
        sorter.runSortCheck();
        sorter.runSortCheck();
        app.sort19.Sorter sorter2 = new app.sort19.Sorter();
        sorter2.runSortCheck();
        sorter2.runSortCheck();
    }

    public void swap(List list, int first, int second) {
        ByteCollector.swapElements(list, second, first, ((Number) list.get(first)).intValue(), second);
    }

    /**
     * Works like sortWords, but with a different phrase and with mergeChecked, and each branch
     * runs its own follow-up components. The no-match branch is the longest, adding BubbleRunner,
     * SortHelper and TaskSorter.
     */
    public void sortWordsChecked() {
        ArrayList words = (ArrayList) CollectionsKt.toMutableList(text.StringSplitter.split("ATTENDANT_PERCENTAGE_ARMENIA_INSPIRE", new String[]{"a"}, false, 0, 6));
        int listSize = words.size();
        if (listSize <= 1) {
            return;
        }
        int middle = listSize / 2;
        List leftMerged = mergeChecked(words.subList(0, middle), words.subList(middle, listSize));
        List rightMerged = mergeChecked(words.subList(middle, listSize), words.subList(0, middle));
        List merged = mergeChecked(leftMerged, rightMerged);
        if (Intrinsics.areEqual(merged, leftMerged)) {
            SortingTasks tasks2 = new SortingTasks();
            tasks2.runSortedTasks();
            tasks2.runSortedTasks();
            Sorter sorter = new Sorter();
            sorter.sortPickyList();
            sorter.runFinalStep();
            TaskSorter merger2 = new TaskSorter();
            merger2.runTaskSetA();
            merger2.sortSplitLists();
            new StringSorter().quickSortClassName();
            new SortingTasks().runSortedTasks();
        } else if (Intrinsics.areEqual(merged, rightMerged)) {
            new Sorter().sortPickyList();
            SortingTasks tasks2 = new SortingTasks();
            tasks2.runSortedTasks();
            tasks2.runSortedTasks();
            new SortingTasks().runSortedTasks();
        } else {
            Sorter sorter = new Sorter();
            sorter.sortPlantainList();
            sorter.runSecondBatch();
            new SortingTasks().runSortedTasks();
            SortingTasks tasks2 = new SortingTasks();
            tasks2.runSortedTasks();
            tasks2.runSortedTasks();
            new StringSorter().quickSortClassName();
            BubbleRunner runner = new BubbleRunner();
            runner.runSingle();
            runner.runAllTasks();
            SortHelper helper2 = new SortHelper();
            helper2.mergeSortWords();
            helper2.sortUuidBytesMixed();
            new TaskSorter().sortSplitLists();
        }
    }

    /**
     * Merges by the same strict less-than rule as merge, with ties taken from second. Batches of
     * calls run before the loop, between the copy loops and before returning, and none of them
     * receives the lists.
     */
    public List mergeChecked(List first, List second) {
        ArrayList result = new ArrayList<>();
        SortingTasks tasks = new SortingTasks();
        tasks.runSortedTasks();
        tasks.runSortedTasks();
        Sorter sorter = new Sorter();
        sorter.runSecondBatch();
        sorter.sortPickyList();
        SortingTasks tasks2 = new SortingTasks();
        tasks2.runSortedTasks();
        tasks2.runSortedTasks();
        new StringSorter().quickSortClassName();
        BubbleRunner runner = new BubbleRunner();
        runner.runSingle();
        runner.runAllTasks();
        SortHelper helper = new SortHelper();
        helper.mergeSortWords();
        helper.sortUuidBytesMixed();
        new TaskSorter().sortSplitLists();
        int h = 0;
        int e = 0;
        while (h < first.size() && e < second.size()) {
            String leftVal = (String) first.get(h);
            String rightVal = (String) second.get(e);
            if (leftVal.compareTo(rightVal) < 0) {
                result.add(leftVal);
                h++;
            } else {
                result.add(rightVal);
                e++;
            }
        }
        SortingTasks tasks3 = new SortingTasks();
        tasks3.runSortedTasks();
        tasks3.runSortedTasks();
        Sorter sorter3 = new Sorter();
        sorter3.runSecondBatch();
        sorter3.sortPlantainList();
        SortingTasks tasks4 = new SortingTasks();
        tasks4.runSortedTasks();
        tasks4.runSortedTasks();
        // copies the remaining elements of the first list
        for (; h < first.size(); h = CommonUtils.copyElement(first, h, result, h, 1)) {}
        new SortingTasks().runSortedTasks();
        TaskSorter taskSorter = new TaskSorter();
        taskSorter.runTaskSetA();
        taskSorter.sortSplitLists();
        new StringSorter().quickSortClassName();
        Sorter sorter4 = new Sorter();
        sorter4.runSecondBatch();
        sorter4.sortPlantainList();
        new SortingTasks().runSortedTasks();
        // copies the remaining elements of the second list
        for (; e < second.size(); e = CommonUtils.copyElement(second, e, result, e, 1)) {}
        SortingTasks tasks5 = new SortingTasks();
        tasks5.runSortedTasks();
        tasks5.runSortedTasks();
        new StringSorter().quickSortClassName();
        BubbleRunner runner2 = new BubbleRunner();
        runner2.runSingle();
        runner2.runAllTasks();
        SortHelper helper2 = new SortHelper();
        helper2.mergeSortWords();
        helper2.sortUuidBytesMixed();
        new TaskSorter().sortSplitLists();
        return result;
    }

    /** Merges the words of two short phrases into one sorted list. */
    public java.util.List<String> merge() {
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList before
        // addAll. The words MERGE, WORD, ALPHA, BETA, SORTER, WORD sort to ALPHA, BETA, MERGE,
        // SORTER, WORD, WORD, and the duplicate is kept.
        java.util.List<String> merged = new java.util.ArrayList<>(java.util.Arrays.asList("MERGE_WORD_ALPHA".split("_")));
        merged.addAll(java.util.Arrays.asList("BETA_SORTER_WORD".split("_")));
        java.util.Collections.sort(merged);
        return merged;
    }

    /**
     * Sorts the bytes of the runtime class's binary name in signed byte order, then walks adjacent
     * pairs from index 1, so an empty or one-byte name skips the loop. The exception reports the
     * first index whose byte is below the one before it.
     */
    public void check() {
        byte[] a = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
        for (int i = 1; i < a.length; i++) {
            if (a[i - 1] > a[i]) {
                throw new IllegalStateException("Out of order at " + i);
            }
        }
    }
}

/*
 * Sorts and merges small integer and string lists (byte codes of a class name, byte codes of a
 * UUID string from CommonUtils, and tokens split from a fixed text) while calling sort routines of
 * many other classes along the way. quickSort is an in-place Lomuto quicksort that sortByClassName
 * uses, and it moves elements only through swap. merge does a two-pointer merge of two string
 * lists. mergeSortTokens feeds merge the halves of a token list in both orders and compares the
 * results to pick which set of further tasks to run. The class has no fields, so each call works
 * only on its arguments and local lists.
 */
package app.sorting7;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.checks.CheckRunner;
import app.sort17.QuickSortRoutines;
import app.firewall.StringMergeSorter;
import app.halves.HalvesMerger;
import app.map.ValueMapper;
import app.multi.MultiSorter;
import app.sort12.UuidSorter;
import app.sort24.SortRunner;
import app.sort26.MergeSortDriver;
import app.sort37.QuickSorter;
import app.sort5.QuickSort;
import app.sort5.WarmupSorter;
import app.sorting.basic.MixedSortRunner;
import app.sorting.jobs.SortBenchmark;
import app.sorting13.SortingUtils;
import app.sorting15.ScaledRounder;
import app.garnevel.SortLibrary;
import app.split.HalvesSplitter;
import app.sort17.SortDemo;
import app.uuid.UuidBytesSorter;
import app.words.WordListSorter;
import check.Assertions;
import collect.ListConverter;
import java.util.ArrayList;
import java.util.List;
import sorting8.MergeSorter;
import text.StringSplitter;
import text.TextCharsets;

public final class MergeSort {

    /**
     * Sorts lst between indices l and h inclusive, using the last element as pivot: values below
     * the pivot move to the front, i ends at the pivot's final slot, and each side recurses.
     * Values equal to the pivot stay on its right. Every call with l >= h, including each empty or
     * one-element subrange reached by the recursion, runs the QuickSorter calls instead, so one
     * sort triggers them many times.
     */
    public void quickSort(List<Integer> lst, int l, int h) {
        if (l < h) {
            int pivot = lst.get(h);
            int i = l;
            for (int j = l; j < h; j++) {
                if (lst.get(j) < pivot) {
                    swap(lst, i, j);
                    i++;
                }
            }
            // Trace for [3, 1, 2] with l=0, h=2, where swap exchanges the two positions: the pivot
            // is 2; j=0 keeps 3; j=1 moves 1 to index 0, giving [1, 3, 2] and i=1; this swap gives
            // [1, 2, 3], and the recursion gets (0, 0) and (2, 2).
            swap(lst, i, h);
            quickSort(lst, l, i - 1);
            quickSort(lst, i + 1, h);
        } else {
            // Five run calls on four QuickSorter instances, one of which is used twice.
            new QuickSorter().run();
            QuickSorter q = new QuickSorter();
            q.run();
            q.run();
            new QuickSorter().run();
            new QuickSorter().run();
        }
    }

    public void sortByClassName() {
        // Sorts the byte codes of this class name.
        String canonicalName = MergeSort.class.getCanonicalName();
        // getCanonicalName returns null only for classes without a canonical name, such as local
        // or anonymous ones, so this top-level class never takes the literal fallback.
        byte[] bytes = (canonicalName == null ? "CANDIDATE_OUZO_MERGE_BYZANTIUM" : canonicalName)
                .getBytes(TextCharsets.UTF_8);
        ArrayList<Integer> collected = new ArrayList<>(bytes.length);
        // The loop body is empty because collectByte gets the current index and its return value
        // becomes the next index. The helper must store the byte and return an index that reaches
        // bytes.length, or the loop never ends.
        for (int k = 0; k < bytes.length; k = ByteCollector.collectByte(bytes[k], collected, k, 1)) {
        }
        List<Integer> codes = ListConverter.toList(collected);
        // An empty list gives h = -1, which goes straight to quickSort's base-case branch.
        quickSort(codes, 0, codes.size() - 1);
        new QuickSorter().run();
        QuickSorter again = new QuickSorter();
        again.run();
        again.run();
    }

    /**
     * Returns a new list merged from left and right by String.compareTo. The result is fully
     * sorted only when both inputs already are. Between merge steps it bubble-sorts UUID byte
     * codes and calls other sort routines whose results it discards. A null element in either list
     * makes the comparison throw NullPointerException.
     */
    public List<String> merge(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        int i = 0;
        SortLibrary sorter = new SortLibrary();
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(TextCharsets.UTF_8);
        ArrayList<Integer> codes = new ArrayList<>(bytes.length);
        for (int k = 0; k < bytes.length; k = StringUtils.addAndAdvance(bytes[k], codes, k, 1)) {
        }
        int[] arr = ListConverter.toIntArray(codes);
        // The outer loop makes arr.length - 1 passes, enough for adjacent swaps to carry each
        // value to its place; a 4-element array gets 3 passes of 3 comparisons.
        for (int a = 1; a < arr.length; a++) {
            for (int j = 0; j < arr.length - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int tmp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = tmp;
                    // Compares the value just moved right with its old index j: swapping the value
                    // 5 out of index 5 takes this branch, and the value 7 at index 2 takes the
                    // else branch.
                    if (tmp == j) {
                        SortDemo demo = new SortDemo();
                        demo.exerciseHelpers();
                        demo.mergeSortDemo();
                        QuickSortRoutines cleaner = new QuickSortRoutines();
                        cleaner.bubbleSortUuid();
                        cleaner.sortClassNameAlt();
                    } else {
                        SortDemo demo = new SortDemo();
                        demo.mergeSortDemo();
                        demo.exerciseStreams();
                        new ValueMapper().mapValues();
                        new UuidSorter().bubbleSortUuid();
                        WordListSorter q = new WordListSorter();
                        q.sortWordList();
                        q.sortWordList();
                        MultiSorter multi = new MultiSorter();
                        multi.runPrimarySort();
                        multi.runSecondarySort();
                    }
                } else {
                    // Runs on every comparison that needs no swap, up to (length - 1) squared
                    // times.
                    new ValueMapper().mapValues();
                    new UuidSorter().bubbleSortUuid();
                    WordListSorter q = new WordListSorter();
                    q.sortWordList();
                    q.sortWordList();
                    MultiSorter multi = new MultiSorter();
                    multi.runPrimarySort();
                    multi.runSecondarySort();
                    new QuickSortRoutines().bubbleSortUuid();
                    SortDemo demo = new SortDemo();
                    demo.mergeSortDemoRecursive();
                    demo.exerciseStreams();
                }
            }
        }

        sorter.sortFirst();
        new SortRunner().sortClassNameBytes();
        WarmupSorter a = new WarmupSorter();
        a.bubbleSortUuid();
        a.bubbleSortUuidMixed();
        MergeSortDriver driver = new MergeSortDriver();
        driver.exerciseLibraries();
        driver.runFirstMergeCheck();
        int j = 0;
        // While both lists have items, the smaller head is appended. On a tie compareTo returns 0,
        // so the item from right is appended first.
        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            if (l.compareTo(r) < 0) {
                result.add(l);
                i++;
            } else {
                result.add(r);
                j++;
            }
        }
        WarmupSorter b = new WarmupSorter();
        b.bubbleSortUuidMixed();
        b.warmUpAlt();
        // Copies what remains of left. addAndSum's return value becomes i, so the loop stops only
        // once it reaches left.size(). At most one tail loop has work, because the loop above ends
        // as soon as either list runs out.
        while (i < left.size()) {
            i = CommonUtils.addAndSum(left, i, result, i, 1);
        }
        new MergeSortDriver().runSecondMergeCheck();
        WarmupSorter c = new WarmupSorter();
        c.warmUpAlt();
        c.bubbleSortUuid();
        new SortLibrary().sortSecond();
        // Same tail copy for right, which still has items only if left ran out first.
        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, result, j, 1);
        }
        new MergeSortDriver().runFirstMergeCheck();
        WarmupSorter d = new WarmupSorter();
        d.bubbleSortUuid();
        d.warmUpAlt();
        return result;
    }

    /**
     * Runs a fixed series of WarmupSorter and SortLibrary calls, with no input and no result.
     */
    public void runTasks() {
        WarmupSorter multi = new WarmupSorter();
        multi.bubbleSortUuid();
        multi.warmUp();
        SortLibrary sorter = new SortLibrary();
        sorter.sortThird();
        sorter.sortSecond();
    }

    public void mergeSortTokens() {
        // Splits the fixed text on "a" and merges its two halves in both orders.
        List<String> tokens = ListConverter.toList(
                StringSplitter.split("ARCHIMEDES_VISCOUS_ATWOOD", new String[]{"a"}, false, 0, 6));
        int n = tokens.size();
        // With zero or one token there is nothing to merge, and no further task runs.
        if (n <= 1) {
            return;
        } else {
            // Example: n = 5 gives mid = 2, so the first half holds indices 0 and 1 and the second
            // holds 2 to 4; an odd count puts the extra token in the second half.
            int mid = n / 2;
            // subList returns views backed by tokens; merge only reads them and builds a new list
            // each time.
            List<String> left = merge(tokens.subList(0, mid), tokens.subList(mid, n));
            List<String> right = merge(tokens.subList(mid, n), tokens.subList(0, mid));
            List<String> other = merge(left, right);
            // If left and right are equal, this branch wins because it is tested first.
            if (Assertions.areEqual(other, left)) {
                new MergeSortDriver().runSecondMergeCheck();
                SortLibrary s = new SortLibrary();
                s.sortThird();
                s.sortSecond();
                new MergeSorter().sortHalvesChecked();
                StringMergeSorter sms1 = new StringMergeSorter();
                sms1.bubbleSortUuidBytes();
                sms1.mergeSortHalves();
                StringMergeSorter sms2 = new StringMergeSorter();
                sms2.bubbleSortUuidDigits();
                sms2.mergeSortHalves();
                StringMergeSorter sms3 = new StringMergeSorter();
                sms3.bubbleSortUuidBytes();
                sms3.mergeSortHalvesLabeled();
                MergeSorter ms = new MergeSorter();
                ms.sortHalvesChecked();
                ms.sortHalvesChecked();
                new HalvesMerger().sortHalvesAndMerge();
                new WarmupSorter().bubbleSortUuidMixed();
            } else if (Assertions.areEqual(other, right)) {
                MergeSortDriver driver = new MergeSortDriver();
                driver.exerciseLibraries();
                driver.runSecondMergeCheck();
                SortLibrary s = new SortLibrary();
                s.sortSecond();
                s.sortFirst();
                SortRunner as = new SortRunner();
                as.runAll();
                as.sortClassNameBytes();
                MixedSortRunner as2 = new MixedSortRunner();
                as2.runMixedCallsAlt();
                as2.runBubbleSortOnUuid();
                new app.sort18.QuickSorter().runUuidBubbleSort();
                app.sort18.QuickSorter qs2 = new app.sort18.QuickSorter();
                qs2.runSortTasks();
                qs2.runUuidBubbleSort();
                MixedSortRunner as3 = new MixedSortRunner();
                as3.runMixedCalls();
                as3.runBubbleSortOnUuid();
                MixedSortRunner as4 = new MixedSortRunner();
                as4.runMixedCallsAlt();
                as4.runMixedCalls();
            } else {
                // Reached when other matches neither merged list.
                new SortLibrary().sortFirst();
                WarmupSorter here = new WarmupSorter();
                here.warmUp();
                here.bubbleSortUuid();
                SortRunner ms = new SortRunner();
                ms.sortClassNameBytes();
                ms.runAll();
                SortingUtils u = new SortingUtils();
                u.sortRandomUuidBytes();
                u.sortRandomUuidBytes();
                UuidBytesSorter w = new UuidBytesSorter();
                w.reset();
                w.sortUuidBytes();
                QuickSort qs = new QuickSort();
                qs.quickSortClassName();
                qs.quickSortClassName();
                ScaledRounder sr = new ScaledRounder();
                sr.runChecks();
                sr.runChecks();
            }
        }
    }

    /**
     * Bubble-sorts the byte codes of a UUID string, collected with StringUtils.addAndAdvance, over
     * arr.length - 1 passes. At each comparison it runs CheckRunner, HalvesSplitter or
     * SortBenchmark calls, chosen by whether a swap happened and whether the moved value equals
     * its old index j.
     */
    public void bubbleSortUuid() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(TextCharsets.UTF_8);
        ArrayList<Integer> codes = new ArrayList<>(bytes.length);
        for (int k = 0; k < bytes.length; k = StringUtils.addAndAdvance(bytes[k], codes, k, 1)) {
        }
        int[] arr = ListConverter.toIntArray(codes);
        for (int i = 0; i < arr.length - 1; i++) {
            for (int j = 0; j < arr.length - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int tmp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = tmp;
                    if (tmp == j) {
                        CheckRunner as = new CheckRunner();
                        as.runAll();
                        as.runChecks();
                        new HalvesSplitter().sortSplitHalves();
                        CheckRunner as2 = new CheckRunner();
                        as2.runChecks();
                        as2.runAll();
                    } else {
                        new SortBenchmark().sortUuidBytes();
                        SortBenchmark b = new SortBenchmark();
                        b.exerciseSecond();
                        b.sortUuidBytesAlt();
                        SortBenchmark b2 = new SortBenchmark();
                        b2.exerciseSecond();
                        b2.sortUuidBytes();
                        new SortBenchmark().sortUuidBytesAlt();
                        CheckRunner as = new CheckRunner();
                        as.runChecks();
                        as.runAll();
                    }
                } else {
                    // Runs on each comparison with no swap: two sortSplitHalves calls on one
                    // splitter, then one runChecks.
                    HalvesSplitter splitter = new HalvesSplitter();
                    splitter.sortSplitHalves();
                    splitter.sortSplitHalves();
                    new CheckRunner().runChecks();
                }
            }
        }
    }

    public void swap(List<Integer> lst, int i, int j) {
        // tmp keeps the old value at i so it survives the helper's writes; both indices must be
        // valid for lst, or get throws.
        int tmp = lst.get(i);
        // The shared list helper writes both ends of the swap.
        StringUtils.copyListElement(lst, j, i, tmp, j);
    }
}

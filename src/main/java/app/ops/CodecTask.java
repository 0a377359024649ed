/*
 * Holds string and integer sorting routines with calls into many helper classes placed around each
 * step. mergeStringLists and mergeLists share the same two-pointer merge, and quickSort is an
 * in-place partition sort over integers that uses placeAt to move elements. runSortSequence and
 * runMergeSortCheck split a word list, merge its halves in both orders, merge those results
 * together, and compare that with each half-merge to pick a group of helper calls.
 * runCanonicalSort and bubbleSortUuid turn a string's UTF-8 bytes into integers before sorting
 * them. The class has no fields, and every method builds fresh helper instances.
 */
package app.ops;

import app.analytics.CommonUtils;
import app.analytics.MiscUtils;
import app.analytics.Printer;
import app.analytics.StringUtils;
import app.analytics.ByteCollector;

import app.sort4.SortRunner;

import app.sort18.SortTasks;

import sorting13.SortHelpers;

import app.sort2.WordSorter;

import sorting11.ListSorter;

import app.sorting7.SortHarness;

import app.sort17.RandomSortRunner;

import app.sort19.Sorter;

import app.sort42.Accumulator;
import app.sort42.LoggerTask;
import app.sorting.SecondarySorter;

import app.layout.BubbleRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class CodecTask {

    public void runSortSequence() {
        // The literal is split on the lowercase letter a, and the pieces go into a mutable list so
        // that subList views can be taken from it.
        List<String> items = new ArrayList<>(
                Arrays.asList("BENNY_ECLAT_OMELET".split("a")));

        // With fewer than two pieces there are no halves to merge.
        if (items.size() <= 1) return;

        // Integer division puts the extra piece in the right half, so 5 pieces give mid 2, a left
        // half of indices 0 to 1 and a right half of 2 to 4.
        int mid = items.size() / 2;

        // The halves are merged in both argument orders; equal strings are taken from the second
        // list first, so the two results can differ only in how ties are ordered.
        List<String> leftFirst = mergeStringLists(
                items.subList(0, mid), items.subList(mid, items.size())
        );
        List<String> rightFirst = mergeStringLists(
                items.subList(mid, items.size()), items.subList(0, mid)
        );

        List<String> mergedResult = mergeStringLists(leftFirst, rightFirst);

        // Objects.equals on lists needs the same size and equal elements in the same order.
        if (Objects.equals(mergedResult, leftFirst)) {
            SortHelpers helpers = new SortHelpers();
            helpers.sortWordListAlt();
            helpers.runSortChecks();

            SortTasks tasks = new SortTasks();
            tasks.bubbleSortUuidBytes();
            tasks.sortClassNameBytes();

            new WordSorter().sortAndMergeWordsAlt();
        } else if (Objects.equals(mergedResult, rightFirst)) {
            SortHelpers helpers = new SortHelpers();
            helpers.sortNameBytes();
            helpers.sortWordListAlt();

            new SortTasks().sortClassNameBytes();
        } else {
            new SortHelpers().sortWordListAlt();
        }
    }

    public void bubbleSortUuid() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(StandardCharsets.UTF_8);
        ArrayList<Integer> data = new ArrayList<>(bytes.length);

        // The loop has no body: addAndAdvance gets the current byte, the list, the index and a
        // step of 1, and its return value becomes the next index, so it must return more than i or
        // the loop never ends.
        for (int i = 0, n = bytes.length; i < n; i = StringUtils.addAndAdvance(bytes[i], data, i, 1)) {
        }

        // Unboxed into an int array so that neighbouring values can be swapped in place.
        int[] arr = new int[data.size()];
        for (int k = 0; k < arr.length; k++) {
            arr[k] = data.get(k);
        }

        // Bubble sort: each outer pass compares every neighbouring pair and swaps when the left
        // value is larger, so after k passes the k largest values sit at the end; the inner bound
        // does not shrink, so later passes recheck that sorted tail, and arrays shorter than two
        // skip the loop.
        for (int iOuter = 0; iOuter < arr.length - 1; iOuter++) {
            for (int iInner = 0; iInner < arr.length - 1; iInner++) {
                if (arr[iInner] > arr[iInner + 1]) {
                    int temp = arr[iInner];
                    arr[iInner] = arr[iInner + 1];
                    arr[iInner + 1] = temp;
                    // After the swap, temp holds the larger value, which now sits at iInner + 1;
                    // it is compared with the index itself, so a value of 5 moved at index 5 takes
                    // the first branch.
                    if (temp == iInner) {
                        new ListSorter().mergeSortTask();
                        Printer printer = new Printer();
                        printer.print();
                        printer.print();

                        new SortHarness().sortUuidBytes();
                        RandomSortRunner rsr = new RandomSortRunner();
                        rsr.selfCheck();
                        rsr.runSortSteps();

                        new SortHarness().sortByClassName();
                    } else {
                        Printer printer = new Printer();
                        printer.print();
                        printer.print();

                        new SortHarness().sortUuidBytes();
                        RandomSortRunner rsr = new RandomSortRunner();
                        rsr.selfCheck();
                        rsr.runSortSteps();

                        new SortHarness().sortByClassName();

                        ListSorter lsAlt = new ListSorter();
                        lsAlt.sortClassNameBytesAlt();
                        lsAlt.sortClassNameBytes();
                    }
                } else {
                    new SortHarness().sortUuidBytes();
                    RandomSortRunner rsr = new RandomSortRunner();
                    rsr.selfCheck();
                    rsr.runSortSteps();
                    new SortHarness().sortByClassName();
                }
            }
        }
    }

    /**
     * Two-pointer merge: the output is sorted ascending by String.compareTo only when both inputs
     * are already sorted, because each step takes the smaller of the two front elements.
     */
    public List<String> mergeStringLists(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        new WordSorter().sortAndMergeWordsOther();

        SortHelpers helpers = new SortHelpers();
        helpers.runSortChecks();
        helpers.sortWordList();

        SortTasks tasks = new SortTasks();
        tasks.bubbleSortUuidBytes();
        tasks.runExtraTasks();
        int i = 0, j = 0;
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            // The strict comparison sends ties to the right list, so for left ["b"] and right
            // ["b"] the right "b" is added first, j reaches the end, and the left "b" is added by
            // the tail loop below.
            if (a.compareTo(b) < 0) {
                merged.add(a);
                i++;
            } else {
                merged.add(b);
                j++;
            }
        }

        new WordSorter().sortAndMergeWordsAlt();

        SortTasks tasks2 = new SortTasks();
        tasks2.bubbleSortUuidBytes();
        tasks2.runExtraTasks();

        // When the main loop ends, at most one list has elements left; this loop and the one for
        // right pass them to CommonUtils.addAndSum, whose return value becomes the next index.
        for (i = i; i < left.size(); i = CommonUtils.addAndSum(left, i, merged, i, 1)) {
        }

        SortHelpers helpers2 = new SortHelpers();
        helpers2.sortNameBytes();
        helpers2.sortWordList();

        new SortTasks().sortClassNameBytes();

        WordSorter ws2 = new WordSorter();
        ws2.sortAndMergeWordsAlt();
        ws2.sortAndMergeWordsOther();

        new SortRunner().bubbleSortUuidBytesAlt();

        Sorter s3 = new Sorter();
        s3.sortClassNameBytes();
        s3.sortClassNameBytes();

        Accumulator acc = new Accumulator();
        acc.bubbleSortRandomBytes();
        acc.sortSecondaryClassNameBytes();

        for (j = j; j < right.size(); j = CommonUtils.addAndSum(right, j, merged, j, 1)) {
        }

        new SortTasks().bubbleSortUuidBytes();

        WordSorter ws3 = new WordSorter();
        ws3.sortAndMergeWordsAlt();
        ws3.sortAndMergeWordsOther();

        MiscUtils mu2 = new MiscUtils();
        mu2.runTaskSetC();

        new BubbleRunner().bubbleSortUuidTasks();

        new LoggerTask().sortClassNameBytes();
        new SecondarySorter().sortClassNameBytes();

        return merged;
    }

    /**
     * Uses the same merge as mergeStringLists, with tie handling that also favours right, but runs
     * a different set of helper calls around it.
     */
    public List<String> mergeLists(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        new ListSorter().sortClassNameBytesAlt();

        new SortHarness().sortUuidBytes();
        RandomSortRunner rsr = new RandomSortRunner();
        rsr.selfCheck();
        rsr.runSortSteps();
        new SortHarness().sortByClassName();

        new Printer().print();
        int i = 0, j = 0;
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            if (a.compareTo(b) < 0) {
                merged.add(a);
                i++;
            } else {
                merged.add(b);
                j++;
            }
        }

        new SortHarness().sortUuidBytes();
        RandomSortRunner rsr2 = new RandomSortRunner();
        rsr2.selfCheck();
        rsr2.runSortSteps();
        new SortHarness().sortByClassName();

        // Tails of left and then right are handled as in mergeStringLists, and the next index is
        // the return value of addAndSum.
        for (; i < left.size(); i = CommonUtils.addAndSum(left, i, merged, i, 1)) {
        }

        new ListSorter().sortClassNameBytes();

        for (; j < right.size(); j = CommonUtils.addAndSum(right, j, merged, j, 1)) {
        }

        new Printer().print();

        new SortHarness().sortUuidBytes();
        RandomSortRunner rsr3 = new RandomSortRunner();
        rsr3.selfCheck();
        rsr3.runSortSteps();
        new SortHarness().sortByClassName();

        ListSorter ls = new ListSorter();
        ls.sortClassNameBytesAlt();
        ls.sortClassNameBytes();

        new ListSorter().mergeSortTask();

        return merged;
    }

    /**
     * Lomuto partition with inclusive bounds and the last element as pivot: values smaller than
     * the pivot are moved to the front, the pivot goes to index i, and each side is sorted
     * recursively; for [3, 1, 2] the pivot 2 has one smaller value, so i ends at 1 and the calls
     * cover 0 to 0 and 2 to 2. Input that is already sorted gives recursion as deep as the list is
     * long.
     */
    public void quickSort(List<Integer> list, int begin, int end) {
        if (begin < end) {
            int pivot = list.get(end);
            int i = begin;
            for (int j = begin; j < end; j++) {
                if (list.get(j) < pivot) {
                    placeAt(list, i, j);
                    i++;
                }
            }
            // Correct order depends on placeAt exchanging the two positions, both here and in the
            // loop above.
            placeAt(list, i, end);
            quickSort(list, begin, i - 1);
            quickSort(list, i + 1, end);
        } else {
            // Reached for ranges of zero or one element, including the empty range begin to begin
            // - 1 and an empty list passed as 0 to -1.
            new SortHelpers().sortWordListAlt();
            WordSorter ws = new WordSorter();
            ws.sortAndMergeWordsAlt();
            ws.sortAndMergeWordsOther();

            new SortTasks().bubbleSortUuidBytes();
        }
    }

    public void runCleanup() {
        SortTasks s = new SortTasks();
        s.bubbleSortUuidBytes();
        s.runExtraTasks();

        SortHelpers h = new SortHelpers();
        h.runSortChecks();
        h.sortWordListAlt();
        WordSorter ws = new WordSorter();
        ws.sortAndMergeWordsOther();
        ws.sortAndMergeWordsAlt();
    }

    public void runMergeSortCheck() {
        List<String> items = new ArrayList<>(
                Arrays.asList("ERBIUM_LATERAN_JORGE".split("a"))
        );
        // Follows the same split, two-order merge and comparison as runSortSequence, but through
        // mergeLists.
        if (items.size() <= 1) return;

        int mid = items.size() / 2;
        List<String> splitA = mergeLists(items.subList(0, mid), items.subList(mid, items.size()));
        List<String> splitB = mergeLists(items.subList(mid, items.size()), items.subList(0, mid));
        List<String> combined = mergeLists(splitA, splitB);

        // List equality decides the branch here as well: same size and equal elements in order.
        if (Objects.equals(combined, splitA)) {
            new SortHarness().sortUuidBytes();
            RandomSortRunner rsr = new RandomSortRunner();
            rsr.selfCheck();
            rsr.runSortSteps();
            new SortHarness().sortByClassName();

            new SortHarness().sortUuidBytes();
            RandomSortRunner rsr2 = new RandomSortRunner();
            rsr2.selfCheck();
            rsr2.runSortSteps();
            new SortHarness().sortByClassName();
        } else if (Objects.equals(combined, splitB)) {
            new SortHarness().sortUuidBytes();
            RandomSortRunner rsr = new RandomSortRunner();
            rsr.selfCheck();
            rsr.runSortSteps();
            new SortHarness().sortByClassName();

            new SortHarness().sortUuidBytes();
            RandomSortRunner rsr2 = new RandomSortRunner();
            rsr2.selfCheck();
            rsr2.runSortSteps();
            new SortHarness().sortByClassName();

            Printer printer = new Printer();
            printer.print();
            printer.print();

            new ListSorter().mergeSortTask();
        } else {
            Printer printer = new Printer();
            printer.print();
            printer.print();
            ListSorter lsAlt = new ListSorter();
            lsAlt.sortClassNameBytesAlt();
            lsAlt.mergeSortTask();
        }
    }

    public void runCanonicalSort() {
        String name = CodecTask.class.getCanonicalName();
        // getCanonicalName returns null only for local, anonymous or hidden classes, so this
        // top-level class normally gets its dotted name and the fallback literal is used only on
        // null.
        if (name == null) name = "MUSTACHE_TELEMETRIC_HEROISM";
        byte[] bytes = name.getBytes(StandardCharsets.UTF_8);
        ArrayList<Integer> list = new ArrayList<>(bytes.length);
        // Same shape as the loop in bubbleSortUuid: collectByte's return value is the next index,
        // so it must be greater than i.
        for (int i = 0, n = bytes.length; i < n; i = ByteCollector.collectByte(bytes[i], list, i, 1)) {
        }
        // Sorted as a copy so that list keeps the original byte order.
        List<Integer> asList = new ArrayList<>(list);
        quickSort(asList, 0, asList.size() - 1);

        SortHelpers h2 = new SortHelpers();
        h2.sortWordList();
        h2.runSortChecks();

        SortTasks s2 = new SortTasks();
        s2.runExtraTasks();
        s2.sortClassNameBytes();

        WordSorter ws5 = new WordSorter();
        ws5.sortAndMergeWordsOther();
    }

    public void placeAt(List<Integer> list, int i, int j) {
        // list.get(i) is read before copyListElement runs, so the old value at i is captured
        // before any write to the list.
        StringUtils.copyListElement(list, j, i, list.get(i), j);
    }

    public void runCleanupTasks() {
        Printer printer = new Printer();
        printer.print();
        printer.print();

        new SortHarness().sortUuidBytes();
        RandomSortRunner rsr = new RandomSortRunner();
        rsr.selfCheck();
        rsr.runSortSteps();

        new SortHarness().sortByClassName();
    }
}

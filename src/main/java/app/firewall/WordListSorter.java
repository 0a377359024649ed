/*
 * Merges word lists and sorts byte values while driving several external sorter, probe and tracker
 * objects. mergeSortWords and mergeSortWordsHalves split a fixed phrase, merge its two halves in
 * both orders through mergeWordLists or mergeWordListsAlt, merge those results together and choose
 * a branch by which one the final list equals. The init methods and quickSort's base case only
 * make the external calls. No fields are kept, so each call builds its own objects and lists.
 */
package app.firewall;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import counting.CountStepper;
import dns.QuickSorter;
import app.sorting7.MergeSort;
import probe.ProbeTask;
import app.sort.second.SortRunner;
import app.belredex.MergeSortRunner;
import app.map.ProgressTracker;

import java.util.ArrayList;
import java.util.List;

public final class WordListSorter {

    /**
     * Runs the external calls in a fixed order: the probe, the tracker advance, then two calls on
     * each of the three runner objects.
     */
    public void initLibraries() {
        new ProbeTask().runProbe();
        new ProgressTracker().advance();

        MergeSortRunner mergeSortRunner = new MergeSortRunner();
        mergeSortRunner.quickSortClassName();
        mergeSortRunner.mergeSortSplit();

        SortRunner sortRunner = new SortRunner();
        sortRunner.sortClassNameBytesSecond();
        sortRunner.sortClassNameBytesThird();

        MergeSort mergeSort = new MergeSort();
        mergeSort.bubbleSortUuid();
        mergeSort.bubbleSortUuid();
    }
    public void initRecorders() {
        new QuickSorter().sortUuidBytes();
        new QuickSorter().sortUuidBytes();
    }
    public void mergeSortWords() {
        String source = "VISCID_CRAIG_ANAPHORIC";
        // toMutableList must hand back an ArrayList for this cast to succeed.
        ArrayList list = (ArrayList) collect.ListConverter.toMutableList(text.StringSplitter.split(source, new String[]{"a"}, false, 0, 6));
        int count = list.size();
        if (count <= 1) {
            return;
        }
        // mid rounds down, e.g. 3 pieces give halves 0 and 1-2; both orders of the halves hold the
        // same elements, so a and b differ only in merge order.
        int mid = count / 2;
        List a = mergeWordLists(list.subList(0, mid), list.subList(mid, count));
        List b = mergeWordLists(list.subList(mid, count), list.subList(0, mid));
        List merged = mergeWordLists(a, b);
        // a is checked before b, so when both match only this branch runs; it makes seven
        // sortUuidBytes calls, against three for b and six otherwise.
        if (check.Assertions.areEqual(merged, a)) {
            new QuickSorter().sortUuidBytes();
            QuickSorter sorter = new QuickSorter();
            sorter.sortUuidBytes();
            sorter.sortUuidBytes();
            QuickSorter nextSorter = new QuickSorter();
            nextSorter.sortUuidBytes();
            nextSorter.sortUuidBytes();
            QuickSorter lastSorter = new QuickSorter();
            lastSorter.sortUuidBytes();
            lastSorter.sortUuidBytes();
        } else if (check.Assertions.areEqual(merged, b)) {
            new QuickSorter().sortUuidBytes();
            QuickSorter sorter = new QuickSorter();
            sorter.sortUuidBytes();
            sorter.sortUuidBytes();
        } else {
            QuickSorter sorter = new QuickSorter();
            sorter.sortUuidBytes();
            sorter.sortUuidBytes();
            QuickSorter nextSorter = new QuickSorter();
            nextSorter.sortUuidBytes();
            nextSorter.sortUuidBytes();
            QuickSorter lastSorter = new QuickSorter();
            lastSorter.sortUuidBytes();
            lastSorter.sortUuidBytes();
        }
    }
    /**
     * Merges two String lists by comparing heads, taking the right one on ties, with QuickSorter
     * calls before the loop, before each tail copy and at the end; the result is a new list.
     */
    public List mergeWordLists(List left, List right) {
        ArrayList merged = new ArrayList();
        new QuickSorter().sortUuidBytes();
        QuickSorter sorter = new QuickSorter();
        sorter.sortUuidBytes();
        sorter.sortUuidBytes();
        new QuickSorter().sortUuidBytes();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String lVal = (String) left.get(i);
            String rVal = (String) right.get(j);
            if (lVal.compareTo(rVal) < 0) {
                merged.add(lVal);
                i++;
            } else {
                merged.add(rVal);
                j++;
            }
        }
        new QuickSorter().sortUuidBytes();
        new QuickSorter().sortUuidBytes();
        QuickSorter tailSorter = new QuickSorter();
        tailSorter.sortUuidBytes();
        tailSorter.sortUuidBytes();
        // copyAndAdvance returns the next index, which must reach left.size() for the loop to end;
        // after the main loop only one of the two tail loops has work.
        while (i < left.size()) {
            i = CommonUtils.copyAndAdvance(left, i, merged, i, 1);
        }
        new QuickSorter().sortUuidBytes();
        QuickSorter midSorter = new QuickSorter();
        midSorter.sortUuidBytes();
        midSorter.sortUuidBytes();
        new QuickSorter().sortUuidBytes();
        new QuickSorter().sortUuidBytes();
        while (j < right.size()) {
            j = CommonUtils.copyAndAdvance(right, j, merged, j, 1);
        }
        new QuickSorter().sortUuidBytes();
        QuickSorter lastSorter = new QuickSorter();
        lastSorter.sortUuidBytes();
        lastSorter.sortUuidBytes();
        return merged;
    }

    public void sortClassNameBytes() {
        String name = getClass().getCanonicalName();
        if (name == null) name = "FURTHERANCE_MARIJUANA_BIRTHRATE";
        byte[] bytes = name.getBytes(kotlin.text.Charsets.UTF_8);
        // Convert to ints
        ArrayList<Integer> values = new ArrayList(bytes.length);
        for (int k = 0; k < bytes.length; k = ByteCollector.collectAndAdvance(bytes[k], values, k, 1)) {
        }
        // Sort ints
        quickSort(collect.ListConverter.toMutableList(values), 0, values.size() - 1);
        new QuickSorter().sortUuidBytes();
        QuickSorter sorter = new QuickSorter();
        sorter.sortUuidBytes();
        sorter.sortUuidBytes();
        new QuickSorter().sortUuidBytes();
    }
    /**
     * The element at i must be a Number; its int value goes with the list and both indices to
     * copyListElement.
     */
    public void moveElement(List a, int i, int j) {
        StringUtils.copyListElement(a, j, i, ((Number) a.get(i)).intValue(), j);
    }
    public void quickSort(List a, int lo, int hi) {
        // A range of zero or one element skips partitioning and makes two QuickSorter calls, so
        // each leaf of the recursion triggers them.
        if (lo < hi) {
            // The pivot is a[hi]; i marks where the next smaller element goes and, after the loop,
            // where the pivot lands.
            int p = ((Number) a.get(hi)).intValue();
            int i = lo;
            for (int j = lo; j < hi; j++) {
                if (((Number) a.get(j)).intValue() < p) {
                    moveElement(a, i, j);
                    i++;
                }
            }
            moveElement(a, i, hi);
            quickSort(a, lo, i - 1);
            quickSort(a, i + 1, hi);
        } else {
            new QuickSorter().sortUuidBytes();
            new QuickSorter().sortUuidBytes();
        }
    }
    /**
     * Same merge rule as mergeWordLists, ties taken from the right, with ProgressTracker,
     * MergeSort, CountStepper, the two runner objects and ProbeTask called between the stages.
     */
    public List mergeWordListsAlt(List left, List right) {
        ArrayList merged = new ArrayList();
        new ProgressTracker().advance();
        new MergeSort().bubbleSortUuid();
        CountStepper countStepper= new CountStepper();
        countStepper.step();
        countStepper.finish();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String lVal = (String) left.get(i);
            String rVal = (String) right.get(j);
            if (lVal.compareTo(rVal) < 0) {
                merged.add(lVal);
                i++;
            } else {
                merged.add(rVal);
                j++;
            }
        }
        MergeSortRunner mergeSortRunner = new MergeSortRunner();
        mergeSortRunner.quickSortClassName();
        mergeSortRunner.mergeSortSplit();

        SortRunner sortRunner = new SortRunner();
        sortRunner.sortClassNameBytesSecond();
        sortRunner.sortClassNameBytesThird();
        while (i < left.size()) {
            i = CommonUtils.copyAndAdvance(left, i, merged, i, 1);
        }
        MergeSort mergeSort = new MergeSort();
        mergeSort.bubbleSortUuid();
        mergeSort.bubbleSortUuid();
        while (j < right.size()) {
            j = CommonUtils.copyAndAdvance(right, j, merged, j, 1);
        }
        MergeSort finalSort = new MergeSort();
        finalSort.bubbleSortUuid();
        finalSort.bubbleSortUuid();
        ProbeTask probe = new ProbeTask();
        probe.runProbe();
        probe.runProbe();
        return merged;
    }

    public void initTimers() {
        QuickSorter sorter = new QuickSorter();
        sorter.sortUuidBytes();
        sorter.sortUuidBytes();
        new QuickSorter().sortUuidBytes();
        new QuickSorter().sortUuidBytes();
        QuickSorter nextSorter = new QuickSorter();
        nextSorter.sortUuidBytes();
        nextSorter.sortUuidBytes();
    }

    public void mergeSortWordsHalves() {
        String s = "PYREX_VERONA_HESITANT_MISSOURI";
        // Same split-and-merge as mergeSortWords but through mergeWordListsAlt; whether out
        // matches l or r picks the branch, l checked first.
        ArrayList v = (ArrayList) collect.ListConverter.toMutableList(text.StringSplitter.split(s, new String[]{"a"}, false, 0, 6));
        int size = v.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List l = mergeWordListsAlt(v.subList(0, mid), v.subList(mid, size));
        List r = mergeWordListsAlt(v.subList(mid, size), v.subList(0, mid));
        List out = mergeWordListsAlt(l, r);
        if (check.Assertions.areEqual(out, l)) {
            ProgressTracker tracker = new ProgressTracker();
            tracker.advance();
            tracker.report();
        } else if (check.Assertions.areEqual(out, r)) {
            new MergeSort().bubbleSortUuid();
            new CountStepper().step();
            new ProgressTracker().report();
            ProbeTask probe = new ProbeTask();
            probe.runProbe();
            probe.runProbe();
        } else {
            new ProbeTask().runProbe();
        }
    }

    public void sortWords() {
        // Sorts a copy of the split words, so the call leaves no state behind.
        java.util.Collections.sort(new java.util.ArrayList<>(java.util.Arrays.asList("WORD_LIST_SORTER".split("_"))));
    }
}

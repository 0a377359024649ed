/*
 * Runs fixed sequences of calls on many sorting helper classes and picks among them by the results
 * of small sorts done here. Entry methods such as sortStrings split a constant text and merge its
 * two halves in both orders with one of the merge methods. They merge those two results again and
 * compare the final list with each intermediate one to choose one of three call sequences. The
 * quicksort methods partition a list of numbers around its last element and run another fixed
 * sequence each time a range has fewer than two elements. The class holds no fields, so every
 * method works only on its arguments and locals, and calls within a method run in the order
 * written.
 */
package sorting;

import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort7.SortBenchmark;
import app.sorting5.BufferTasks;
import check.Assertions;
import app.sort41.SortChecker;
import collect.ListConverter;
import app.sort16.ComparatorTasks;
import app.sorting.jobs.WordSorter;
import app.layout.MergeRunner;
import app.sort39.ListSorter;
import loading.LoadedListSorter;
import app.sort17.StringMergeSorter;
import ui.progress.RangeTasks;
import app.sort20.QuickSorter;
import sorting11.ShuffleSorter;
import text.Charsets;
import text.StringSplitter;
import app.dns.SortUtils2;
import uuid.UuidSorter;
import app.sort32.Sorter;

import java.util.ArrayList;
import java.util.List;
import bridges.SortHelper;
import chains.TaskMergeSorter;
import app.merge.SortChecks;
import demo.SortDemo;
import app.sorting2.SortingHelper;
import app.count.EventTask;
import exercise.HelperBubbleSorter;
import mergesort.AltMergeSorter;
import probe.LoopProbe;
import sorting.MergeSorter;
import app.sort43.QuickSortRunner;
import app.sorting.Mp4MetaReader;
import runner.ByteSortRunner;
import sets.FourthSetSorter;
import app.sort38.SortHelpers;
import app.sort4.SortTasks;
import app.analytics.ByteCollector;
import uuidsort.UuidSortDemo;
import verify.VerifyingSorter;
import app.sorting9.StringSortWorkloads;

/**
 * Stateless and final, so any instance can run any method; methods such as quickSortRange and
 * mergeSortedAlpha reach each other only through this.
 */
public final class SortRunner {
    /**
     * Splits a constant text and merges the halves as first-then-second (A) and as
     * second-then-first (B). It then merges A with B and picks one of three call sequences by
     * comparing that final list with A and then with B. If the split yields at most one piece, it
     * returns early and runs nothing else.
     */
    public void sortStrings() {
        String text = "INOPPORTUNE_LARRY_THIOCYANATE";
        // The cast requires ListConverter to hand back an ArrayList; any other List type fails
        // here with a ClassCastException.
        List list = (ArrayList) ListConverter.toMutableList(StringSplitter.split(text, new String[]{"a"}, false, 0, 6));
        int length = list.size();
        if (length <= 1) {
            return;
        }
        // Integer division puts the extra element in the second half: with 5 pieces mid is 2, so
        // the halves are indices 0 to 1 and 2 to 4.
        int mid = length / 2;
        // subList gives views over list, and mergeStrings only reads them, so list is left
        // unchanged and A is a new list holding every piece once.
        List A = mergeStrings(list.subList(0, mid), list.subList(mid, length));
        List B = mergeStrings(list.subList(mid, length), list.subList(0, mid));
        // A and B each hold all pieces, so merged holds each piece twice: 5 pieces give a
        // 10-element list, and that is what the two checks below compare with the 5-element A and
        // B.
        List merged = mergeStrings(A, B);
        // The A check runs first, so if merged matches both A and B only this first sequence runs.
        if (Assertions.sameElements(merged, A)) {
            WordSorter wordSorter = new WordSorter();
            wordSorter.quickSortClassWords();
            wordSorter.mergeSortWords();
            UuidSorter uuidSorter = new UuidSorter();
            uuidSorter.bubbleSortRandomUuid();
            uuidSorter.sortByClassName();
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.mergeSortedHalves();
            quickSorter.runSortSequence();
            SortUtils2 sortUtils = new SortUtils2();
            sortUtils.mergeSort();
            sortUtils.sortClassNameBytes();
            Sorter sorter = new Sorter();
            sorter.mergeSortWords();
            sorter.mergeSortWords();
            Sorter sorter2 = new Sorter();
            sorter2.mergeSortWords();
        }
        else if (Assertions.sameElements(merged, B)) {
            WordSorter wordSorter = new WordSorter();
            wordSorter.mergeSortWords();
            Sorter sorter = new Sorter();
            sorter.mergeSortWords();
            // Each RangeTasks pass runs on a fresh instance, except where two passes are made in a
            // row on the same one.
            RangeTasks t2 = new RangeTasks();
            t2.runPassThree();
            RangeTasks t3 = new RangeTasks();
            t3.runPassOne();
            t3.runPassTwo();
            RangeTasks t4 = new RangeTasks();
            t4.runPassFour();
            RangeTasks t5 = new RangeTasks();
            t5.runPassThree();
            t5.runPassFour();
            RangeTasks t7 = new RangeTasks();
            t7.runPassThree();
            RangeTasks r = new RangeTasks();
            r.runPassOne();
            r.runPassTwo();
            RangeTasks r2 = new RangeTasks();
            r2.runPassFour();
            RangeTasks r3 = new RangeTasks();
            r3.runPassThree();
            r3.runPassFour();
            ShuffleSorter shuffleSorter = new ShuffleSorter();
            shuffleSorter.bubbleSortUuidBytes();
            shuffleSorter.mergeSortTask();
            ShuffleSorter shuffleSorter2 = new ShuffleSorter();
            shuffleSorter2.bubbleSortUuidBytes();
            shuffleSorter2.mergeSortTask();
            UuidSorter uuidSorter = new UuidSorter();
            uuidSorter.sortByClassName();
        }
        else {
            SortChecker sortChecker = new SortChecker();
            sortChecker.mergeSortSample();
            sortChecker.runMergeChecks();
            Sorter sorter = new Sorter();
            sorter.mergeSortWords();
        }
    }
    /**
     * Delegates to StringUtils.copyListElement with the two indices and the int value now at index
     * i; the element at i must be a Number or the cast throws ClassCastException.
     */
    public void partitionMove(List list, int i, int i2) {
        StringUtils.copyListElement(list, i2, i, ((Number) list.get(i)).intValue(), i2);
    }
    /**
     * Sorts the inclusive index range low..high of a list of Numbers with a Lomuto partition. The
     * element at high is the pivot, and each smaller element is moved toward low. The pivot then
     * goes to the boundary, which splits the range for the two recursive calls.
     */
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            // The pivot and each element are compared as ints through Number.intValue, so
            // fractional values are truncated first; 2.9 and 2 compare equal.
            int i = ((Number) list.get(high)).intValue();
            // i2 is the boundary slot: it starts at low and advances once for each element found
            // below the pivot.
            int i2 = low;
            for (int i3 = low; i3 < high; ++i3) {
                // Strict less-than leaves elements equal to the pivot on the right side of the
                // boundary.
                if (((Number) list.get(i3)).intValue() < i) {
                    partitionMove(list, i2, i3);
                    ++i2;
                }
            }
            // Puts the pivot at the boundary. The recursive calls then leave out i2, so each level
            // shrinks the range by at least one and the recursion ends.
            partitionMove(list, i2, high);
            // When no element was below the pivot, i2 equals low and this call gets high below
            // low, which lands in the else branch. Example: range 0..2 holding 3, 1, 2 has pivot
            // 2; only 1 is smaller, so i2 ends at 1 and the two calls cover 0..0 and 2..2.
            quickSort(list, low, i2 - 1);
            quickSort(list, i2 + 1, high);
        } else {
            new ListSorter().runSplitMerge();
            LoadedListSorter loadedListSorter = new LoadedListSorter();
            loadedListSorter.sortPlan();
            loadedListSorter.mergeSortLoadedList();
            ComparatorTasks comparatorTasks = new ComparatorTasks();
            comparatorTasks.runComparatorTask();
            comparatorTasks.runComparatorTask();
            new LoadedListSorter().mergeSortLoadedList2();
            LoadedListSorter loadedListSorter2 = new LoadedListSorter();
            loadedListSorter2.sortPlan();
            loadedListSorter2.mergeSortLoadedList();
            ComparatorTasks comparatorTasks2 = new ComparatorTasks();
            comparatorTasks2.runComparatorTask();
            comparatorTasks2.runComparatorTask();
            new LoadedListSorter().mergeSortLoadedList2();
        }
    }
    /**
     * Turns a generated string into its byte values and makes repeated bubble-sort passes over
     * them. After every single comparison it runs one of three call sequences, chosen by whether a
     * swap happened and by the value swapped.
     */
    public void bubbleSortUuidBytes() {
        String string2 = CommonUtils.generateUuidFor("randomUUID().toString()");
        // The byte count, and with it the number of comparisons below, depends on Charsets.charset
        // as well as on the string.
        byte[] bytes = string2.getBytes(Charsets.charset);
        Assertions.checkArguments(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteValues = new ArrayList<Integer>(bytes.length);
        // collects every byte of the string, the helper returns the next index
        for (int b2 = 0; b2 < bytes.length; b2 = StringUtils.addAndAdvance(bytes[b2], byteValues, b2, 1)) {
        }
        int[] values = ListConverter.toIntArray(byteValues);
        // i is the number of passes, one less than the element count; with no bytes it is -1 and
        // with one byte it is 0, and in both cases the outer loop never runs.
        int i = values.length - 1;
        for (int i2 = 0; i2 < i; ++i2) {
            // Every pass scans the whole array instead of stopping before the already-sorted tail,
            // so n values cost (n - 1) squared comparisons: 10 values give 9 passes of 9, 81 in
            // all, each followed by one call sequence.
            for (int i3 = 0; i3 < values.length - 1; ++i3) {
                if (values[i3] > values[i3 + 1]) {
                    int temp = values[i3];
                    values[i3] = values[i3 + 1];
                    values[i3 + 1] = temp;
                    // After the swap, temp holds the larger value, now at i3 + 1, and it is
                    // compared with the scan index itself. Example: 5 and 3 at index 0 swap, temp
                    // is 5, 5 is not 0, so the else sequence runs.
                    if (temp == i3) {
                        Sorter sorter = new Sorter();
                        sorter.mergeSortWords();
                        sorter.mergeSortWords();
                        WordSorter wordSorter = new WordSorter();
                        wordSorter.quickSortClassName();
                        wordSorter.quickSortClassWords();
                    }
                    else {
                        Sorter sorter = new Sorter();
                        sorter.mergeSortWords();
                        UuidSorter uuidSorter = new UuidSorter();
                        uuidSorter.bubbleSortRandomUuid();
                        uuidSorter.sortByClassName();
                        QuickSorter quickSorter = new QuickSorter();
                        quickSorter.mergeSortedHalves();
                        quickSorter.runSortSequence();
                        SortUtils2 sortUtils = new SortUtils2();
                        sortUtils.mergeSort();
                        sortUtils.sortClassNameBytes();
                        new WordSorter().quickSortClassName();
                        Sorter sorter2 = new Sorter();
                        sorter2.mergeSortWords();
                    }
                } else {
                    // Runs for every adjacent pair already in order, equal pairs included, since
                    // only a strict greater-than swaps.
                    SortChecker sortChecker = new SortChecker();
                    sortChecker.runMergeChecks();
                    sortChecker.mergeSortSample();
                }
            }
        }
    }
    /**
     * Merges two string lists into a new list by walking both with one index each and taking the
     * smaller head at each step; the result is sorted only if both inputs are. Fixed helper call
     * sequences run before, between and after the merge loops, and none of them receives either
     * list.
     */
    public List mergeStrings(List list, List list2) {
        ArrayList merged = new ArrayList();
        Sorter sorter = new Sorter();
        sorter.mergeSortWords();
        SortChecker sortChecker = new SortChecker();
        sortChecker.runMergeChecks();
        sortChecker.runSortChecks();
        new WordSorter().mergeSortLabels();
        Sorter sorter2 = new Sorter();
        sorter2.mergeSortWords();
        int i = 0;
        int i2 = 0;
        // Example: ["b", "d"] and ["a", "c"] give a, b, c in turn; the second list then runs out
        // with d still left in the first.
        while (i < list.size() && i2 < list2.size()) {
            String string = (String)list.get(i);
            String string2 = (String)list2.get(i2);
            // Only a strictly smaller head from the first list wins, so on equal strings the
            // second list's element goes out first. Elements must be Strings or the casts throw
            // ClassCastException.
            if (string.compareTo(string2) < 0) {
                merged.add(string);
                ++i;
            }
            else {
                merged.add(string2);
                ++i2;
            }
        }
        Sorter sorter3 = new Sorter();
        sorter3.mergeSortWords();
        sorter3.mergeSortWords();
        // copies the rest of the first list
        while (i < list.size()) {
            // The loop ends only if addAndSum returns an index larger than the one passed in; i
            // serves both as the read position in list and as the value passed a second time.
            i = CommonUtils.addAndSum(list, i, merged, i, 1);
        }
        SortChecker sortChecker2 = new SortChecker();
        sortChecker2.mergeSortSample();
        Sorter sorter4 = new Sorter();
        sorter4.mergeSortWords();
        sorter4.mergeSortWords();
        WordSorter wordSorter = new WordSorter();
        wordSorter.mergeSortLabels();
        wordSorter.mergeSortWords();
        Sorter sorter5 = new Sorter();
        sorter5.mergeSortWords();
        sorter5.mergeSortWords();
        // copies the rest of the second list
        while (i2 < list2.size()) {
            // Same rule for list2. At most one of the two tail loops copies anything, because the
            // merge loop stopped only once one list was used up.
            i2 = CommonUtils.addAndSum(list2, i2, merged, i2, 1);
        }
        UuidSorter uuidSorter = new UuidSorter();
        uuidSorter.bubbleSortRandomUuid();
        uuidSorter.sortByClassName();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.mergeSortedHalves();
        quickSorter.runSortSequence();
        SortUtils2 sortUtils = new SortUtils2();
        sortUtils.mergeSort();
        sortUtils.sortClassNameBytes();
        // A new ArrayList; for inputs of m and n elements it holds m + n, provided each tail copy
        // adds each remaining element once.
        return merged;
    }
    /**
     * Same two-index merge as mergeStrings, with ties again taken from list2, wrapped in different
     * helper call sequences before, between and after the loops.
     */
    public List mergeStringLists(List list, List list2) {
        ArrayList merged = new ArrayList();
        UuidSorter uuidSorter = new UuidSorter();
        uuidSorter.bubbleSortRandomUuid();
        uuidSorter.sortByClassName();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.mergeSortedHalves();
        quickSorter.runSortSequence();
        SortUtils2 sortUtils = new SortUtils2();
        sortUtils.mergeSort();
        sortUtils.sortClassNameBytes();
        Sorter sorter = new Sorter();
        sorter.mergeSortWords();
        sorter.mergeSortWords();
        WordSorter wordSorter = new WordSorter();
        wordSorter.quickSortClassWords();
        wordSorter.mergeSortLabels();
        Sorter sorter2 = new Sorter();
        sorter2.mergeSortWords();
        int i = 0;
        int i2 = 0;
        while (i < list.size() && i2 < list2.size()) {
            String string = (String)list.get(i);
            String string2 = (String)list2.get(i2);
            // On equal heads this takes the list2 element, as in the other merges.
            if (string.compareTo(string2) < 0) {
                merged.add(string);
                ++i;
            }
            else {
                merged.add(string2);
                ++i2;
            }
        }
        UuidSorter uuidSorter2 = new UuidSorter();
        uuidSorter2.bubbleSortRandomUuid();
        uuidSorter2.sortByClassName();
        QuickSorter quickSorter2 = new QuickSorter();
        quickSorter2.mergeSortedHalves();
        quickSorter2.runSortSequence();
        SortUtils2 sortUtils2 = new SortUtils2();
        sortUtils2.mergeSort();
        sortUtils2.sortClassNameBytes();
        WordSorter wordSorter2 = new WordSorter();
        wordSorter2.quickSortClassName();
        wordSorter2.mergeSortWords();
        Sorter sorter3 = new Sorter();
        sorter3.mergeSortWords();
        Sorter sorter4 = new Sorter();
        sorter4.mergeSortWords();
        // copies the rest of the first list
        while (i < list.size()) {
            i = CommonUtils.addAndSum(list, i, merged, i, 1);
        }
        WordSorter wordSorter3 = new WordSorter();
        wordSorter3.quickSortClassWords();
        wordSorter3.quickSortClassName();
        // copies the rest of the second list
        while (i2 < list2.size()) {
            // Ends only when addAndSum returns an index beyond the one given, as in the first tail
            // loop.
            i2 = CommonUtils.addAndSum(list2, i2, merged, i2, 1);
        }
        WordSorter wordSorter4 = new WordSorter();
        wordSorter4.mergeSortWords();
        RangeTasks t2 = new RangeTasks();
        t2.runPassThree();
        RangeTasks t3 = new RangeTasks();
        t3.runPassOne();
        t3.runPassTwo();
        RangeTasks t4 = new RangeTasks();
        t4.runPassFour();
        RangeTasks t5 = new RangeTasks();
        t5.runPassThree();
        t5.runPassFour();
        RangeTasks t6 = new RangeTasks();
        t6.runPassThree();
        RangeTasks r = new RangeTasks();
        r.runPassOne();
        r.runPassTwo();
        RangeTasks r2 = new RangeTasks();
        r2.runPassFour();
        RangeTasks r3 = new RangeTasks();
        r3.runPassThree();
        r3.runPassFour();
        ShuffleSorter shuffleSorter = new ShuffleSorter();
        shuffleSorter.bubbleSortUuidBytes();
        shuffleSorter.mergeSortTask();
        ShuffleSorter shuffleSorter2 = new ShuffleSorter();
        shuffleSorter2.bubbleSortUuidBytes();
        shuffleSorter2.mergeSortTask();
        UuidSorter uuidSorter3 = new UuidSorter();
        uuidSorter3.sortByClassName();
        Sorter sorter5 = new Sorter();
        sorter5.mergeSortWords();
        Sorter sorter6 = new Sorter();
        sorter6.mergeSortWords();
        sorter6.mergeSortWords();
        return merged;
    }
    /**
     * Same delegation as partitionMove and swapRange; only quickSortSegment calls this one, so
     * changes here affect that sort alone.
     */
    public void partitionMoveAlt(List list, int a, int b) {
        StringUtils.copyListElement(list, b, a, ((Number) list.get(a)).intValue(), b);
    }
    /**
     * Same split, halve and triple-merge scheme as sortStrings, using mergeStringSeqs and its own
     * three call sequences.
     */
    public void sortStringsAlt() {
        String text = "WINCH_DOUGLAS_EPICUREAN";
        List list = (ArrayList) ListConverter.toMutableList(StringSplitter.split(text, new String[]{"a"}, false, 0, 6));
        int length = list.size();
        if (length <= 1) {
            return;
        }
        int mid = length / 2;
        // The halves are views over list that mergeStringSeqs only reads; each merge builds a new
        // list.
        List A = mergeStringSeqs(list.subList(0, mid), list.subList(mid, length));
        List B = mergeStringSeqs(list.subList(mid, length), list.subList(0, mid));
        List merged = mergeStringSeqs(A, B);
        // A is tested before B, so a result matching both runs only the first branch.
        if (Assertions.sameElements(merged, A)) {
            SortUtils2 sortUtils = new SortUtils2();
            sortUtils.warmUp();
            sortUtils.sortClassNameBytes();
            Sorter sorter = new Sorter();
            sorter.mergeSortWords();
        }
        else if (Assertions.sameElements(merged, B)) {
            SortUtils2 sortUtils = new SortUtils2();
            sortUtils.warmUp();
            sortUtils.sortClassNameBytes();
            RangeTasks t5 = new RangeTasks();
            t5.runPassThree();
            RangeTasks t6 = new RangeTasks();
            t6.runPassOne();
            t6.runPassTwo();
            RangeTasks t7 = new RangeTasks();
            t7.runPassFour();
            RangeTasks t8 = new RangeTasks();
            t8.runPassThree();
            t8.runPassFour();
            RangeTasks t9 = new RangeTasks();
            t9.runPassThree();
            RangeTasks r4 = new RangeTasks();
            r4.runPassOne();
            r4.runPassTwo();
            RangeTasks r5 = new RangeTasks();
            r5.runPassFour();
            RangeTasks r6 = new RangeTasks();
            r6.runPassThree();
            r6.runPassFour();
            ShuffleSorter shuffleSorter = new ShuffleSorter();
            shuffleSorter.bubbleSortUuidBytes();
            shuffleSorter.mergeSortTask();
            ShuffleSorter shuffleSorter2 = new ShuffleSorter();
            shuffleSorter2.bubbleSortUuidBytes();
            shuffleSorter2.mergeSortTask();
            UuidSorter uuidSorter = new UuidSorter();
            uuidSorter.sortByClassName();
            Sorter sorter = new Sorter();
            sorter.mergeSortWords();
            sorter.mergeSortWords();
        }
        else {
            WordSorter wordSorter = new WordSorter();
            wordSorter.mergeSortLabels();
            wordSorter.mergeSortWords();
        }
    }
    /**
     * Same scheme again with mergeStringLists. Because mergeStringLists runs long call sequences
     * of its own, the three merges here run those sequences three times before any branch is
     * chosen.
     */
    public void sortStringsAltTwo() {
        String text = "DIETHYLSTILBESTROL_HUBBUB_FRANKFURT_REVERENT";
        List list = (ArrayList) ListConverter.toMutableList(StringSplitter.split(text, new String[]{"a"}, false, 0, 6));
        int length = list.size();
        if (length <= 1) {
            return;
        }
        int mid = length / 2;
        List A = mergeStringLists(list.subList(0, mid), list.subList(mid, length));
        List B = mergeStringLists(list.subList(mid, length), list.subList(0, mid));
        List merged = mergeStringLists(A, B);
        if (Assertions.sameElements(merged, A)) {
            Sorter sorter = new Sorter();
            sorter.mergeSortWords();
            sorter.mergeSortWords();
            RangeTasks t2 = new RangeTasks();
            t2.runPassThree();
            RangeTasks t3 = new RangeTasks();
            t3.runPassOne();
            t3.runPassTwo();
            RangeTasks t4 = new RangeTasks();
            t4.runPassFour();
            RangeTasks t5 = new RangeTasks();
            t5.runPassThree();
            t5.runPassFour();
            RangeTasks t6 = new RangeTasks();
            t6.runPassThree();
            RangeTasks r = new RangeTasks();
            r.runPassOne();
            r.runPassTwo();
            RangeTasks r2 = new RangeTasks();
            r2.runPassFour();
            RangeTasks r3 = new RangeTasks();
            r3.runPassThree();
            r3.runPassFour();
            ShuffleSorter shuffleSorter = new ShuffleSorter();
            shuffleSorter.bubbleSortUuidBytes();
            shuffleSorter.mergeSortTask();
            ShuffleSorter shuffleSorter2 = new ShuffleSorter();
            shuffleSorter2.bubbleSortUuidBytes();
            shuffleSorter2.mergeSortTask();
            UuidSorter uuidSorter = new UuidSorter();
            uuidSorter.sortByClassName();
            WordSorter wordSorter = new WordSorter();
            wordSorter.quickSortClassWords();
        }
        else if (Assertions.sameElements(merged, B)) {
            Sorter sorter = new Sorter();
            sorter.mergeSortWords();
            sorter.mergeSortWords();
            WordSorter wordSorter = new WordSorter();
            wordSorter.mergeSortWords();
            wordSorter.quickSortClassWords();
            RangeTasks t7 = new RangeTasks();
            t7.runPassThree();
            RangeTasks t8 = new RangeTasks();
            t8.runPassOne();
            t8.runPassTwo();
            RangeTasks t9 = new RangeTasks();
            t9.runPassFour();
            RangeTasks r3 = new RangeTasks();
            r3.runPassThree();
            r3.runPassFour();
            RangeTasks r4 = new RangeTasks();
            r4.runPassThree();
            RangeTasks r5 = new RangeTasks();
            r5.runPassOne();
            r5.runPassTwo();
            RangeTasks r6 = new RangeTasks();
            r6.runPassFour();
            RangeTasks r7 = new RangeTasks();
            r7.runPassThree();
            r7.runPassFour();
            ShuffleSorter shuffleSorter = new ShuffleSorter();
            shuffleSorter.bubbleSortUuidBytes();
            shuffleSorter.mergeSortTask();
            ShuffleSorter shuffleSorter2 = new ShuffleSorter();
            shuffleSorter2.bubbleSortUuidBytes();
            shuffleSorter2.mergeSortTask();
            UuidSorter uuidSorter = new UuidSorter();
            uuidSorter.sortByClassName();
            SortUtils2 sortUtils = new SortUtils2();
            sortUtils.warmUp();
            sortUtils.sortClassNameBytes();
        }
        else {
            WordSorter wordSorter = new WordSorter();
            wordSorter.mergeSortWords();
            wordSorter.quickSortClassWords();
            UuidSorter uuidSorter = new UuidSorter();
            uuidSorter.bubbleSortRandomUuid();
            uuidSorter.sortByClassName();
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.mergeSortedHalves();
            quickSorter.runSortSequence();
            SortUtils2 sortUtils = new SortUtils2();
            sortUtils.mergeSort();
            sortUtils.sortClassNameBytes();
        }
    }
    /**
     * Same byte collection and full-length bubble passes as bubbleSortUuidBytes, but each
     * comparison leads to a different set of call sequences.
     */
    public void bubbleSortUuidBytesAlt() {
        String string2 = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = string2.getBytes(Charsets.charset);
        Assertions.checkArguments(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteValues = new ArrayList<Integer>(bytes.length);
        // collects every byte of the string, the helper returns the next index
        for (int b2 = 0; b2 < bytes.length; b2 = StringUtils.addAndAdvance(bytes[b2], byteValues, b2, 1)) {
        }
        int[] intArray = ListConverter.toIntArray(byteValues);
        int i = intArray.length - 1;
        for (int j = 0; j < i; j = j + 1) {
            for (int i3 = 0; i3 < intArray.length - 1; i3 = i3 + 1) {
                if (intArray[i3] > intArray[i3 + 1]) {
                    int temp = intArray[i3];
                    intArray[i3] = intArray[i3 + 1];
                    intArray[i3 + 1] = temp;
                    // Same test as in the other byte sort: the larger value just moved right is
                    // compared with the scan index, and a swap with any other value runs only
                    // fillBuffers.
                    if (temp == i3) {
                        StringMergeSorter stringMergeSorter = new StringMergeSorter();
                        stringMergeSorter.sortStrings();
                        stringMergeSorter.sortClassName();
                        new BufferTasks().flushBuffers();
                        StringMergeSorter stringMergeSorter2 = new StringMergeSorter();
                        stringMergeSorter2.sortStrings();
                        stringMergeSorter2.sortClassName();
                        BufferTasks bufferTasks = new BufferTasks();
                        bufferTasks.fillBuffers();
                        bufferTasks.flushBuffers();
                    }
                    else {
                        new BufferTasks().fillBuffers();
                    }
                } else {
                    // Each in-order pair runs two StringMergeSorter call pairs plus fillBuffers,
                    // so input that is already ordered sends every comparison here.
                    StringMergeSorter stringMergeSorter = new StringMergeSorter();
                    stringMergeSorter.sortStrings();
                    stringMergeSorter.sortClassName();
                    new BufferTasks().fillBuffers();
                    StringMergeSorter stringMergeSorter2 = new StringMergeSorter();
                    stringMergeSorter2.sortStrings();
                    stringMergeSorter2.sortClassName();
                }
            }
        }
    }
    /**
     * Same two-index merge with ties taken from list2, used by sortStringsAlt; the Sorter,
     * WordSorter and SortChecker calls around the loops receive neither list.
     */
    public List mergeStringSeqs(List list, List list2) {
        ArrayList merged = new ArrayList();
        Sorter sorter = new Sorter();
        sorter.mergeSortWords();
        sorter.mergeSortWords();
        WordSorter wordSorter = new WordSorter();
        wordSorter.quickSortClassName();
        SortChecker sortChecker = new SortChecker();
        sortChecker.runSortChecks();
        sortChecker.runMergeChecks();
        int i = 0;
        int i2 = 0;
        while (i < list.size() && i2 < list2.size()) {
            String string = (String)list.get(i);
            String string2 = (String)list2.get(i2);
            // Elements of both lists must be Strings or these casts throw ClassCastException
            // before anything is added.
            if (string.compareTo(string2) < 0) {
                merged.add(string);
                ++i;
            }
            else {
                merged.add(string2);
                ++i2;
            }
        }
        Sorter sorter2 = new Sorter();
        sorter2.mergeSortWords();
        SortChecker sortChecker2 = new SortChecker();
        sortChecker2.runSortSequenceCheck();
        sortChecker2.mergeSortSample();
        WordSorter wordSorter2 = new WordSorter();
        wordSorter2.quickSortClassName();
        wordSorter2.mergeSortWords();
        Sorter sorter3 = new Sorter();
        sorter3.mergeSortWords();
        sorter3.mergeSortWords();
        // copies the rest of the first list
        while (i < list.size()) {
            i = CommonUtils.addAndSum(list, i, merged, i, 1);
        }
        Sorter sorter4 = new Sorter();
        sorter4.mergeSortWords();
        // copies the rest of the second list
        while (i2 < list2.size()) {
            i2 = CommonUtils.addAndSum(list2, i2, merged, i2, 1);
        }
        SortChecker sortChecker3 = new SortChecker();
        sortChecker3.runSortChecks();
        sortChecker3.runMergeChecks();
        return merged;
    }
    /**
     * Same Lomuto quicksort as quickSort, but it moves elements with partitionMoveAlt. Each empty
     * or one-element range runs a longer sequence that ends with MergeRunner.
     */
    public void quickSortSegment(List list, int low, int high) {
        // Example: low 0 and high 1 over 4 and 7. The pivot is 7 and 4 is smaller, so
        // partitionMoveAlt(list, 0, 0) runs and i2 becomes 1. The pivot move is
        // partitionMoveAlt(list, 1, 1), and the calls on 0..0 and 2..1 each run the else sequence.
        if (low < high) {
            int i = ((Number) list.get(high)).intValue();
            int i2 = low;
            for (int i3 = low; i3 < high; ++i3) {
                if (((Number) list.get(i3)).intValue() < i) {
                    partitionMoveAlt(list, i2, i3);
                    ++i2;
                }
            }
            partitionMoveAlt(list, i2, high);
            quickSortSegment(list, low, i2 - 1);
            quickSortSegment(list, i2 + 1, high);
        } else {
            ListSorter listSorter = new ListSorter();
            listSorter.runIndexSort();
            listSorter.runSplitMergeStrings();
            SortBenchmark sortBenchmark = new SortBenchmark();
            sortBenchmark.runChecks();
            sortBenchmark.sortSplitLists();
            LoadedListSorter loadedListSorter = new LoadedListSorter();
            loadedListSorter.sortPlan();
            loadedListSorter.mergeSortLoadedList();
            ComparatorTasks comparatorTasks = new ComparatorTasks();
            comparatorTasks.runComparatorTask();
            comparatorTasks.runComparatorTask();
            new LoadedListSorter().mergeSortLoadedList2();
            LoadedListSorter loadedListSorter2 = new LoadedListSorter();
            loadedListSorter2.sortPlan();
            loadedListSorter2.mergeSortLoadedList();
            ComparatorTasks comparatorTasks2 = new ComparatorTasks();
            comparatorTasks2.runComparatorTask();
            comparatorTasks2.runComparatorTask();
            new LoadedListSorter().mergeSortLoadedList2();
            new MergeRunner().sortByClassNameQuick();
        }
    }

    /**
     * Collects the byte values of this class's canonical name, sorts them with quickSortRange,
     * then runs two SortHelpers calls.
     */
    public void sortClassNameSeed() {
        String s;
        // SortRunner is a top-level class, so getCanonicalName returns its package-qualified name
        // and the fallback is not taken.
        if ((s = SortRunner.class.getCanonicalName()) == null) {
            s = "CYCLOPS_WHOPPING_ATMOSPHERE";
        }
        // Bytes come from Charsets.UTF_8 here, while the bubble sorts above use Charsets.charset.
        final byte[] bytes = s.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        final ArrayList<Integer> collection = new ArrayList<Integer>(bytes.length);
        // As with the other collectors, the loop advances only by the index ByteCollector.collect
        // returns.
        for (int length = bytes.length, i = 0; i < length; i = ByteCollector.collect(bytes[i], collection, i, 1)) {
        }
        final List sorted = ListConverter.toMutableList(collection);
        // Sorts the whole list, indices 0 to size - 1; the cast needs the converter to return an
        // ArrayList, and an empty list passes -1 and goes straight to the base case.
        this.quickSortRange(sorted, 0, ((ArrayList)sorted).size() - 1);
        final SortHelpers helpers = new SortHelpers();
        helpers.bubbleSortUuidBytesAlt();
        helpers.sortAndMerge();
    }

    
    /**
     * Runs a fixed series of calls with no inputs and no branches: sortParts five times over four
     * SortTasks instances, then the swap, shuffle and byte sorters, then SortDemo.
     */
    public void runNetworkSorts() {
        new SortTasks().sortParts();
        new SortTasks().sortParts();
        final SortTasks sortTasks = new SortTasks();
        sortTasks.sortParts();
        sortTasks.sortParts();
        new SortTasks().sortParts();
        // byteSortRunner is built here but used only after the SortingHelper and shuffle calls
        // finish.
        final ByteSortRunner byteSortRunner = new ByteSortRunner();
        final SortingHelper swapSorter = new SortingHelper();
        swapSorter.bubbleSortWithSwaps();
        swapSorter.sortClassName();
        // Fully qualified because this ShuffleSorter is a different class from the imported
        // sorting11.ShuffleSorter.
        final app.sort20.ShuffleSorter shuffleSorter = new app.sort20.ShuffleSorter();
        shuffleSorter.runMergeChecks();
        shuffleSorter.runCompareChecks();
        byteSortRunner.bubbleSortUuidBytes();
        new SortDemo().sortLookupList();
    }

    
    /**
     * Same split, halve and triple-merge scheme with mergeSortedAlpha, comparing through
     * Assertions.contentsEqual.
     */
    public void sortLookupListAlt() {
        final List words = StringSplitter.split("BUZZARD_EASTWARD_SODIUM_WORTHY", new String[] { "a" }, false, 0, 6);
        final ArrayList list = (ArrayList)ListConverter.toMutableList(words);
        final int size = list.size();
        if (size <= 1) {
            return;
        }
        // size / 2 leaves the larger half second: 3 pieces split into indices 0..0 and 1..2.
        final int n2 = size / 2;
        final List list2 = this.mergeSortedAlpha(list.subList(0, n2), list.subList(n2, size));
        final List list3 = this.mergeSortedAlpha(list.subList(n2, size), list.subList(0, n2));
        final List merged = this.mergeSortedAlpha(list2, list3);
        // list2 is checked first, so a result equal to both takes only this branch.
        if (Assertions.contentsEqual(merged, list2)) {
            final QuickSortRunner quickSortRunner = new QuickSortRunner();
            quickSortRunner.sortClassNameBytes();
            quickSortRunner.sortRandomUuidMixed();
        }
        else if (Assertions.contentsEqual(merged, list3)) {
            new Mp4MetaReader().sortUuidBytes();
            final SortHelpers helpers = new SortHelpers();
            helpers.sortAndMerge();
            helpers.bubbleSortUuidBytesAlt();
        }
        else {
            new MergeSorter().sortClassNameBytes();
            new UuidSortDemo().sortRandomUuidC();
            new EventTask().runEventTask();
            new SortChecks().sortOwnClassName();
            new SortHelper().runSortByUuid();
            // The qualified names select app.sort28.SortBenchmark and cookies.Sorter rather than
            // the imported app.sort7.SortBenchmark and app.sort32.Sorter.
            final app.sort28.SortBenchmark benchmark = new app.sort28.SortBenchmark();
            benchmark.bubbleSortRandomUuid();
            benchmark.sortClassName();
            final cookies.Sorter checkedSorter = new cookies.Sorter();
            checkedSorter.bubbleSortUuidChecked();
            checkedSorter.reset();
            final SortHelpers helpers = new SortHelpers();
            helpers.sortAndMerge();
            helpers.bubbleSortUuidBytesAlt();
        }
    }

    
    /**
     * Runs four fixed calls in order, with no inputs and no result.
     */
    public void runMergeChecks() {
        new Mp4MetaReader().sortUuidBytes();
        final QuickSortRunner quickSortRunner = new QuickSortRunner();
        quickSortRunner.runTaskChain();
        quickSortRunner.sortRandomUuidMixed();
        new MergeSorter().sortClassNameBytes();
    }

    
    // Lomuto-style quicksort over a list of numbers
    public void quickSortRange(final List list, final int n, final int n2) {
        // The range n..n2 is inclusive; callers pass size - 1 as n2, so an empty list gives 0 and
        // -1 and goes straight to the else branch.
        if (n < n2) {
            // The last element is the pivot, read through Number.intValue, so list elements must
            // be Numbers.
            final int intValue = ((Number)list.get(n2)).intValue();
            int i = n;
            // n3 is the boundary: it advances once for every element found below the pivot.
            // Example over 3, 1, 2 with n 0 and n2 2: the pivot is 2, only 1 is smaller, so
            // swapRange(list, 0, 1) runs and n3 ends at 1.
            int n3 = n;
            while (i < n2) {
                if (((Number)list.get(i)).intValue() < intValue) {
                    this.swapRange(list, n3, i);
                    ++n3;
                }
                ++i;
            }
            // Moves the pivot to the boundary; in the example swapRange(list, 1, 2) runs and the
            // recursion covers 0..0 and 2..2.
            this.swapRange(list, n3, n2);
            this.quickSortRange(list, n, n3 - 1);
            this.quickSortRange(list, n3 + 1, n2);
        }
        else {
            // Runs once per empty or one-element range, so the example above runs this pair twice.
            final QuickSortRunner quickSortRunner = new QuickSortRunner();
            quickSortRunner.sortClassNameBytes();
            quickSortRunner.sortRandomUuidMixed();
        }
    }

    
    /**
     * Unlike the other word methods, this one does not return on a short split. The size check
     * only skips the merge-and-branch part, and the SortDemo, ByteSortRunner and
     * HelperBubbleSorter calls at the end always run.
     */
    public void sortVentureWords() {
        final SortDemo list = new SortDemo();
        // The ArrayList constructor copies the split result, so the merges work on subList views
        // of this copy.
        final ArrayList list2 = new ArrayList(StringSplitter.split("VENTURE_BULK_SIDEWALL_CERISE", new String[] { "a" }, false, 0, 6));
        final int size = list2.size();
        if (size > 1) {
            final int n2 = size / 2;
            final List list3 = list.mergeListsAlt(list2.subList(0, n2), list2.subList(n2, size));
            final List list4 = list.mergeListsAlt(list2.subList(n2, size), list2.subList(0, n2));
            final List merged = list.mergeListsAlt(list3, list4);
            // list3 is tested first, so a result matching both merged orders takes this branch.
            if (Assertions.contentsEqual(merged, list3)) {
                final FourthSetSorter fourthSetSorter = new FourthSetSorter();
                fourthSetSorter.sortFourthSet();
                fourthSetSorter.sortFourthSet();
                new StringSortWorkloads().sortUuidBytesMixed();
                new app.sorting.jobs.ListSorter().runMergeSortA();
                new AltMergeSorter().bubbleSortUuidBytesAlt();
                new LoopProbe().runProbe();
                new VerifyingSorter().sortAndVerifyB();
            }
            else if (Assertions.contentsEqual(merged, list4)) {
                final LoopProbe loopProbe = new LoopProbe();
                loopProbe.runProbe();
                loopProbe.runProbe();
                final TaskMergeSorter taskMergeSorter = new TaskMergeSorter();
                taskMergeSorter.runTasks();
                taskMergeSorter.sortUuidTasks();
            }
            else {
                final VerifyingSorter verifyingSorter = new VerifyingSorter();
                verifyingSorter.sortAndVerifyB();
                verifyingSorter.sortAndVerifyB();
                final FourthSetSorter fourthSetSorter = new FourthSetSorter();
                fourthSetSorter.sortFourthSet();
                fourthSetSorter.sortFourthSet();
                new StringSortWorkloads().sortUuidBytesMixed();
                new app.sorting.jobs.ListSorter().runMergeSortA();
                new AltMergeSorter().bubbleSortUuidBytesAlt();
            }
        }
        // Reuses the same SortDemo instance that did the three merges.
        list.sortLookupList();
        new ByteSortRunner().bubbleSortUuidBytes();
        final HelperBubbleSorter helperBubbleSorter = new HelperBubbleSorter();
        helperBubbleSorter.exerciseHelpers();
        helperBubbleSorter.sortOwnClassNameBytes();
    }

    
    /**
     * Same scheme using mergeSortedBeta; the branch chosen decides how many Mp4MetaReader and
     * SortHelpers calls run.
     */
    public void sortPyrometryWords() {
        final List words = StringSplitter.split("PYROMETRY_VAGINAL_AMMONIUM_JUROR", new String[] { "a" }, false, 0, 6);
        final ArrayList list = (ArrayList)ListConverter.toMutableList(words);
        final int size = list.size();
        if (size <= 1) {
            return;
        }
        final int n2 = size / 2;
        final List list2 = this.mergeSortedBeta(list.subList(0, n2), list.subList(n2, size));
        final List list3 = this.mergeSortedBeta(list.subList(n2, size), list.subList(0, n2));
        final List merged = this.mergeSortedBeta(list2, list3);
        if (Assertions.contentsEqual(merged, list2)) {
            final Mp4MetaReader reader = new Mp4MetaReader();
            reader.sortUuidBytes();
            reader.sortUuidBytes();
        }
        else if (Assertions.contentsEqual(merged, list3)) {
            final SortHelpers helpers = new SortHelpers();
            helpers.bubbleSortUuidBytesAlt();
            helpers.sortAndMerge();
            final Mp4MetaReader reader = new Mp4MetaReader();
            reader.sortUuidBytes();
            reader.sortUuidBytes();
        }
        else {
            final QuickSortRunner quickSortRunner = new QuickSortRunner();
            quickSortRunner.sortRandomUuidMixed();
            quickSortRunner.sortClassNameBytes();
            new MergeSorter().sortEntries();
        }
    }

    
    /**
     * Merges two string lists into a new list, taking ties from list2. Fixed Mp4MetaReader,
     * QuickSortRunner, SortHelpers and MergeSorter calls run before, between and after the loops,
     * and none of those calls receives the lists.
     */
    public List mergeSortedAlpha(final List list, final List list2) {
        final ArrayList list3 = new ArrayList();
        new Mp4MetaReader().sortUuidBytes();
        int index = 0;
        int index2 = 0;
        while (index < list.size() && index2 < list2.size()) {
            // Only the comparison casts to String, and it runs before each add, so a non-String
            // head fails here with ClassCastException.
            if (((String)list.get(index)).compareTo((String)list2.get(index2)) < 0) {
                list3.add(list.get(index));
                ++index;
            }
            else {
                list3.add(list2.get(index2));
                ++index2;
            }
        }
        final QuickSortRunner quickSortRunner = new QuickSortRunner();
        quickSortRunner.sortRandomUuidMixed();
        quickSortRunner.sortClassNameBytes();
        final SortHelpers helpers = new SortHelpers();
        helpers.sortAndMerge();
        helpers.bubbleSortUuidBytesAlt();
        final Mp4MetaReader reader = new Mp4MetaReader();
        reader.sortUuidBytes();
        reader.sortUuidBytes();
        new MergeSorter().sortEntries();
        // addAndSum must return a larger index each time or this loop does not end.
        while (index < list.size()) {
            index = CommonUtils.addAndSum(list, index, list3, index, 1);
        }
        final Mp4MetaReader reader2 = new Mp4MetaReader();
        reader2.sortUuidBytes();
        reader2.sortUuidBytes();
        final SortHelpers helpers2 = new SortHelpers();
        helpers2.sortAndMerge();
        helpers2.bubbleSortUuidBytesAlt();
        while (index2 < list2.size()) {
            index2 = CommonUtils.addAndSum(list2, index2, list3, index2, 1);
        }
        final Mp4MetaReader reader3 = new Mp4MetaReader();
        reader3.sortUuidBytes();
        reader3.sortUuidBytes();
        final SortHelpers helpers3 = new SortHelpers();
        helpers3.sortAndMerge();
        helpers3.bubbleSortUuidBytesAlt();
        new MergeSorter().sortClassNameBytes();
        return list3;
    }

    
    /**
     * Same merge as mergeSortedAlpha, with a longer call sequence before the loop and different
     * ones between and after.
     */
    public List mergeSortedBeta(final List list, final List list2) {
        final ArrayList list3 = new ArrayList();
        new Mp4MetaReader().sortUuidBytes();
        new SortHelpers().bubbleSortUuidBytesAlt();
        new MergeSorter().sortClassNameBytes();
        new UuidSortDemo().sortRandomUuidC();
        new EventTask().runEventTask();
        new SortChecks().sortOwnClassName();
        new SortHelper().runSortByUuid();
        final app.sort28.SortBenchmark benchmark = new app.sort28.SortBenchmark();
        benchmark.bubbleSortRandomUuid();
        benchmark.sortClassName();
        final cookies.Sorter checkedSorter = new cookies.Sorter();
        checkedSorter.bubbleSortUuidChecked();
        checkedSorter.reset();
        // Example: ["a", "c"] and ["a", "b"]. The heads are equal, so the second list's "a" goes
        // first, then the first list's "a" and then "b". The tail copy adds "c".
        int index = 0;
        int index2 = 0;
        while (index < list.size() && index2 < list2.size()) {
            if (((String)list.get(index)).compareTo((String)list2.get(index2)) < 0) {
                list3.add(list.get(index));
                ++index;
            }
            else {
                list3.add(list2.get(index2));
                ++index2;
            }
        }
        final QuickSortRunner quickSortRunner = new QuickSortRunner();
        quickSortRunner.sortClassNameBytes();
        quickSortRunner.runTaskChain();
        new SortHelpers().sortAndMerge();
        new Mp4MetaReader().sortUuidBytes();
        while (index < list.size()) {
            index = CommonUtils.addAndSum(list, index, list3, index, 1);
        }
        new Mp4MetaReader().sortUuidBytes();
        new SortHelpers().sortAndMerge();
        new QuickSortRunner().sortClassNameBytes();
        final MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortClassNameBytes();
        mergeSorter.sortEntries();
        while (index2 < list2.size()) {
            index2 = CommonUtils.addAndSum(list2, index2, list3, index2, 1);
        }
        new MergeSorter().sortEntries();
        final Mp4MetaReader reader = new Mp4MetaReader();
        reader.sortUuidBytes();
        reader.sortUuidBytes();
        final SortHelpers helpers = new SortHelpers();
        helpers.sortAndMerge();
        helpers.bubbleSortUuidBytesAlt();
        return list3;
    }

    
    /**
     * Used by quickSortRange; passes StringUtils.copyListElement the indices n2 and n and the int
     * value at n, so the element at n must be a Number.
     */
    public void swapRange(final List list, final int n, final int n2) {
        StringUtils.copyListElement(list, n2, n, ((Number)list.get(n)).intValue(), n2);
    }

    /**
     * Bubble sorts the UTF-8 bytes of a fresh random UUID string in place, each pass one step
     * shorter than the last.
     */
    public void bubbleSortRandomUuid() {
        // The string form of UUID.randomUUID is 36 ASCII characters, hex digits and four hyphens,
        // so there are always 36 bytes. All are positive, so signed byte comparison orders them as
        // characters.
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // After each pass the largest remaining byte sits at index pass, so the next pass stops
        // one earlier. That makes 35 passes of 35, 34 and so on down to 1 comparisons, 630 in all,
        // and leaves hyphens first, then digits, then letters.
        for (int pass = bytes.length - 1; pass > 0; pass--) {
            for (int i = 0; i < pass; i++) {
                // Strict greater-than means equal bytes are never swapped.
                if (bytes[i] > bytes[i + 1]) {
                    byte swapped = bytes[i];
                    bytes[i] = bytes[i + 1];
                    bytes[i + 1] = swapped;
                }
            }
        }
    }

    /**
     * Sorts the bytes of a fresh random UUID string with Arrays.sort in ascending signed order;
     * for these 36 ASCII bytes that puts the four hyphens first, then digits, then letters.
     */
    public void prepare() {
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    /**
     * Same steps as prepare: a new random UUID string on each call, its bytes put in ascending
     * order by Arrays.sort.
     */
    public void sort() {
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }
}

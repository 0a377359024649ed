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
import shuffle.ShuffleSorter;
import text.Charsets;
import text.StringSplitter;
import app.dns.SortUtils2;
import uuid.UuidSorter;
import app.sort32.Sorter;

import java.util.ArrayList;
import java.util.List;

/**
 * Merging and sorting steps over string lists, and integer quicksort over lists that hold Number
 * values.
 */
public final class SortRunner {
    /**
     * Splits a fixed text, merges its two halves in both orders, then picks a branch by comparing
     * the final merge with each first-stage result.
     */
    public void sortStrings() {
        String text = "INOPPORTUNE_LARRY_THIOCYANATE";
        List list = (ArrayList) ListConverter.toMutableList(StringSplitter.split(text, new String[]{"a"}, false, 0, 6));
        int length = list.size();
        // An empty or one-element split has no two halves to merge, so nothing below runs.
        if (length <= 1) {
            return;
        }
        // Integer division puts the extra element in the second half: 5 elements give mid 2, so
        // the halves are [0,2) and [2,5).
        int mid = length / 2;
        // subList returns views backed by list, so list must not change size while A and B are
        // being built.
        List A = mergeStrings(list.subList(0, mid), list.subList(mid, length));
        // The same halves with the roles swapped. On equal strings the second argument's element
        // goes first, so only tie order can differ from A.
        List B = mergeStrings(list.subList(mid, length), list.subList(0, mid));
        // A and B hold the same elements, so merged has length 2 * length. For 3 elements it has
        // 6.
        List merged = mergeStrings(A, B);
        // sameElements decides the branch. If neither stage-one result matches, the else branch
        // runs.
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
     * Passes i and i2, and the int value at i, to copyListElement. The element at i must be a
     * Number or the cast throws ClassCastException.
     */
    public void partitionMove(List list, int i, int i2) {
        StringUtils.copyListElement(list, i2, i, ((Number) list.get(i)).intValue(), i2);
    }
    /**
     * Sorts the inclusive range [low, high] in place. Every element in that range must be a
     * Number.
     */
    public void quickSort(List list, int low, int high) {
        // A range with one element or none (low >= high) is already sorted and takes the else
        // branch.
        if (low < high) {
            // The last element of the range is the pivot. Only its int value is compared, so Long
            // or Double elements are truncated.
            int i = ((Number) list.get(high)).intValue();
            int i2 = low;
            // Lomuto partition. i2 marks where the next element smaller than the pivot belongs.
            // For [3,1,2] with pivot 2, only 1 moves, and i2 ends at 1.
            for (int i3 = low; i3 < high; ++i3) {
                // Strict less-than keeps elements equal to the pivot on its right side.
                if (((Number) list.get(i3)).intValue() < i) {
                    partitionMove(list, i2, i3);
                    ++i2;
                }
            }
            // Moves the pivot to i2, its final position, so the two recursive calls leave it out.
            partitionMove(list, i2, high);
            // Recursion depth can reach the range length on already-sorted input, because the
            // last-element pivot then splits off only one element per call.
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
     * Sorts the byte values of a generated string with a bubble sort.
     */
    public void bubbleSortUuidBytes() {
        String string2 = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = string2.getBytes(Charsets.charset);
        Assertions.checkArguments(bytes, "this as java.lang.String).getBytes(charset)");
        // Presizing to bytes.length means the list does not need to grow while every byte is
        // added.
        ArrayList<Integer> byteValues = new ArrayList<Integer>(bytes.length);
        // collects every byte of the string, the helper returns the next index
        for (int b2 = 0; b2 < bytes.length; b2 = StringUtils.addAndAdvance(bytes[b2], byteValues, b2, 1)) {
        }
        // The loop above adds signed bytes, so the values are in -128..127 and can be negative for
        // non-ASCII characters.
        int[] values = ListConverter.toIntArray(byteValues);
        // n - 1 passes are enough for n values, since each pass moves the largest remaining value
        // to the end. An empty array gives -1, so no pass runs.
        int i = values.length - 1;
        for (int i2 = 0; i2 < i; ++i2) {
            // Each pass scans the whole array, including the tail already sorted by earlier
            // passes.
            for (int i3 = 0; i3 < values.length - 1; ++i3) {
                if (values[i3] > values[i3 + 1]) {
                    int temp = values[i3];
                    values[i3] = values[i3 + 1];
                    values[i3 + 1] = temp;
                    // Compares the value just moved right with its old index i3, not with another
                    // value.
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
                    SortChecker sortChecker = new SortChecker();
                    sortChecker.runMergeChecks();
                    sortChecker.mergeSortSample();
                }
            }
        }
    }
    /**
     * Merges two lists of Strings by natural order. The result is sorted only if both inputs are
     * sorted.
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
        // Stops when either list is used up. The loops below add the remainder, so all list.size()
        // + list2.size() elements end up in merged.
        while (i < list.size() && i2 < list2.size()) {
            // A non-String element throws ClassCastException, and a null element throws
            // NullPointerException at compareTo.
            String string = (String)list.get(i);
            String string2 = (String)list2.get(i2);
            // Ties take the element from list2 first. Merging [b,d] with [a,d] gives a, b, then
            // the d from list2, then the d from list.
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
        return merged;
    }
    /**
     * Same merge rule as mergeStrings: strictly smaller from list, otherwise from list2. Only the
     * surrounding calls differ.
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
        // At most one of i and i2 can be short of its list's size after this loop, so at most one
        // of the remainder loops below adds anything.
        while (i < list.size() && i2 < list2.size()) {
            String string = (String)list.get(i);
            String string2 = (String)list2.get(i2);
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
     * Same call pattern as partitionMove. It is used by quickSortSegment.
     */
    public void partitionMoveAlt(List list, int a, int b) {
        StringUtils.copyListElement(list, b, a, ((Number) list.get(a)).intValue(), b);
    }
    /**
     * Same split-and-merge pattern as sortStrings, but it merges with mergeStringSeqs.
     */
    public void sortStringsAlt() {
        String text = "WINCH_DOUGLAS_EPICUREAN";
        List list = (ArrayList) ListConverter.toMutableList(StringSplitter.split(text, new String[]{"a"}, false, 0, 6));
        int length = list.size();
        if (length <= 1) {
            return;
        }
        int mid = length / 2;
        // list.subList(0, mid) and list.subList(mid, length) cover every element exactly once.
        List A = mergeStringSeqs(list.subList(0, mid), list.subList(mid, length));
        List B = mergeStringSeqs(list.subList(mid, length), list.subList(0, mid));
        List merged = mergeStringSeqs(A, B);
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
     * Same split-and-merge pattern, using mergeStringLists for all three merges.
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
     * Same byte bubble sort as bubbleSortUuidBytes. Only the calls made on each comparison differ.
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
        // Runs intArray.length - 1 passes. An array with one element or none skips the sort
        // entirely.
        for (int j = 0; j < i; j = j + 1) {
            for (int i3 = 0; i3 < intArray.length - 1; i3 = i3 + 1) {
                if (intArray[i3] > intArray[i3 + 1]) {
                    int temp = intArray[i3];
                    intArray[i3] = intArray[i3 + 1];
                    intArray[i3 + 1] = temp;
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
     * Merges list and list2 the same way as mergeStrings. On equal strings the element from list2
     * is added first.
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
     * Same Lomuto quicksort as quickSort over the inclusive range [low, high], using
     * partitionMoveAlt for the moves.
     */
    public void quickSortSegment(List list, int low, int high) {
        if (low < high) {
            // The pivot is the int value of list.get(high), so high must be a valid index when low
            // < high.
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
}

/*
 * Fills lists from a string returned by CommonUtils.generateUuidFor, from this class's name or
 * from fixed strings, and runs them through hand-written bubble sort, Lomuto quicksort and two-way
 * string merge routines. Helper sort classes are called in each branch. quickSort moves every
 * element through swapAt. mergeSortEntries drives mergeLists, and sortAndCompare drives
 * mergeSorted, each merging list halves and then merging the merged results. The class keeps no
 * mutable fields, so every method builds its own lists and calls can run in any order.
 */
package app.merge;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort2.SortHelper;
import app.sort2.Sorter;
import app.sort7.QuickSortTools;
import app.sort38.SortTasks;
import app.sort40.SortRunner;
import app.renrilin.FlagRecorder;
import app.sorting15.SortDemo;
import app.sorting16.SortRoutines;
import check.Assertions;
import collect.ListConverter;
import mergesort.MergeSorter;
import sorting11.ListSorter;
import text.Charsets;
import text.StringSplitter;
import container.AppContainer;
import config.Config;
import config.ConfigHolder;
import config.Provider;

import java.util.ArrayList;
import java.util.List;

/**
 * Exposed as a Provider; the sort routines store nothing on the instance, so the single INSTANCE
 * can serve every caller.
 */
public final class MergeSortTask implements Provider {
    /**
     * Shared instance; the implicit public constructor still allows separate instances.
     */
    public static final MergeSortTask INSTANCE = new MergeSortTask();

    @Override
    public Object get() {
        Config config = ConfigHolder.current;

        return AppContainer.holder.get().registry();
    }

    public void runBubbleSort() {
        // Encodes the generated string as UTF-8. The loop below boxes one byte per list slot, and
        // toIntArray unboxes them into an int array that is then sorted in place.
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        // the helper appends bytes[i] to the list and returns the next index
        for (int i = 0; i < bytes.length; i = StringUtils.addAndAdvance(bytes[i], arrayList, i, 1)) {
        }
        int[] values = ListConverter.toIntArray(arrayList);
        // Bubble sort: length-1 passes, each comparing every adjacent pair over the full range
        // instead of shrinking it. Arrays of length 0 or 1 skip both loops. Example: for {3,1},
        // the pass at i2=0 swaps to {1,3}, and i4 keeps the 3 that moved right.
        for (int i = 0; i < values.length - 1; i++) {
            for (int i2 = 0; i2 < values.length - 1; i2++) {
                int i3 = i2 + 1;
                if (values[i2] > values[i3]) {
                    int i4 = values[i2];
                    values[i2] = values[i3];
                    values[i3] = i4;
                    // Picks the helper sequence by whether the value just moved right equals the
                    // inner index. In the {3,1} example, i4 is 3 and i2 is 0, so the else branch
                    // runs.
                    if (i4 == i2) {
                        SortDemo sortDemo = new SortDemo();
                        sortDemo.bubbleSortUuid();
                        sortDemo.mergeSort();
                        SortHelper sortHelper = new SortHelper();
                        sortHelper.sortUuidBytesWithCheck();
                        sortHelper.sortUuidBytes();
                    } else {
                        new Sorter().sortClassNameList();
                        new SortDemo().mergeSort();
                        SortHelper sortHelper2 = new SortHelper();
                        sortHelper2.sortUuidBytesWithCheck();
                        sortHelper2.runTasks();
                    }
                } else {
                    // Runs for each adjacent pair already in order, so a sorted array of length 4
                    // reaches this block 3 × 3 = 9 times.
                    FlagRecorder flagRecorder = new FlagRecorder();
                    flagRecorder.record();
                    flagRecorder.reset();
                    new FlagRecorder().record();
                    FlagRecorder flagRecorder2 = new FlagRecorder();
                    flagRecorder2.reset();
                    flagRecorder2.record();
                    new SortDemo().bubbleSortUuid();
                    Sorter sorter = new Sorter();
                    sorter.sortClassNameList();
                    sorter.sortClassNameList();
                    new SortDemo().mergeSort();
                }
            }
        }
    }

    /**
     * Collects bytes and runs bubble passes exactly as runBubbleSort does; only the helper calls
     * made in each branch differ.
     */
    public void checkOrdering() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        // the helper appends bytes[i] to the list and returns the next index
        for (int i = 0; i < bytes.length; i = StringUtils.addAndAdvance(bytes[i], arrayList, i, 1)) {
        }
        int[] values = ListConverter.toIntArray(arrayList);
        for (int i = 0; i < values.length - 1; i++) {
            for (int i2 = 0; i2 < values.length - 1; i2++) {
                int i3 = i2 + 1;
                if (values[i2] > values[i3]) {
                    int i4 = values[i2];
                    values[i2] = values[i3];
                    values[i3] = i4;
                    if (i4 == i2) {
                        new SortDemo().bubbleSortUuid();
                    } else {
                        SortDemo sortDemo = new SortDemo();
                        sortDemo.mergeSort();
                        sortDemo.bubbleSortUuid();
                        new SortRoutines().bubbleSortUuid();
                        app.records.RecordSorter sorterVar = new app.records.RecordSorter();
                        sorterVar.sortByClassName();
                        sorterVar.sortRecords();
                        app.sorting.SortHelper sortHelper = new app.sorting.SortHelper();
                        sortHelper.mergeSortWordsAlt();
                        sortHelper.sortOwnName();
                        app.records.RecordSorter sorterVar2 = new app.records.RecordSorter();
                        sorterVar2.sortRecords();
                        sorterVar2.sortByClassName();
                    }
                } else {
                    FlagRecorder flagRecorder = new FlagRecorder();
                    flagRecorder.record();
                    flagRecorder.reset();
                    new FlagRecorder().record();
                    FlagRecorder flagRecorder2 = new FlagRecorder();
                    flagRecorder2.reset();
                    flagRecorder2.record();
                }
            }
        }
    }

    public void mergeSortEntries() {
        // Splits a fixed string and cuts the words in half. The halves are merged in both orders,
        // and the two results are merged again. The helper sequence that runs depends on which
        // earlier merge equals the final one.
        List<String> words = StringSplitter.split("BEAU_GEODETIC_SHELL_CARABAO", new String[]{"a"}, false, 0, 6);
        // The cast throws ClassCastException unless toMutableList returns an ArrayList.
        ArrayList arrayList = (ArrayList) ListConverter.toMutableList(words);
        int size = arrayList.size();
        // With fewer than two words there is nothing to merge, so the method returns before any
        // helper call.
        if (size <= 1) {
            return;
        }
        // The midpoint rounds down, so 5 words split into indices 0-1 and 2-4. subList gives views
        // backed by arrayList in split order, not sorted copies.
        int i = size / 2;
        List mergeLists = mergeLists(arrayList.subList(0, i), arrayList.subList(i, size));
        List mergeLists2 = mergeLists(arrayList.subList(i, size), arrayList.subList(0, i));
        // Each input already holds all size words, so this merge yields 2 × size entries.
        List mergeLists3 = mergeLists(mergeLists, mergeLists2);
        // The checks run in order; the final else covers a result that matches neither earlier
        // merge.
        if (Assertions.areEqual(mergeLists3, mergeLists)) {
            SortRunner sortRunner = new SortRunner();
            sortRunner.sortOwnNameBytes();
            sortRunner.sortOwnNameBytesAlt();
            ListSorter listSorter = new ListSorter();
            listSorter.mergeSortTaskAlt();
            listSorter.mergeSortTaskAlt();
            SortRunner sortRunner2 = new SortRunner();
            sortRunner2.runSortChecksA();
            sortRunner2.bubbleSortUuidC();
        } else if (Assertions.areEqual(mergeLists3, mergeLists2)) {
            SortRunner sortRunner4 = new SortRunner();
            sortRunner4.bubbleSortUuidC();
            sortRunner4.sortOwnNameBytes();
        } else {
            ListSorter listSorter2 = new ListSorter();
            listSorter2.mergeSortTaskAlt();
            listSorter2.mergeSortTaskAlt();
            new SortRunner().bubbleSortUuidC();
            SortRunner sortRunner3 = new SortRunner();
            sortRunner3.sortOwnNameBytes();
            sortRunner3.runSortChecksA();
            new ListSorter().mergeSortTaskAlt();
        }
    }

    /**
     * Lomuto quicksort over the inclusive range i..i2, comparing elements as ints. The last
     * element is the pivot, and every entry must be a Number or the casts throw.
     */
    public void quickSort(List list, int i, int i2) {
        if (i < i2) {
            // i3 marks the last slot of the below-pivot region; starting one before i means the
            // region begins empty.
            int i3 = i - 1;
            int pivot = ((Number) list.get(i2)).intValue();
            for (int i4 = i; i4 < i2; i4++) {
                if (((Number) list.get(i4)).intValue() < pivot) {
                    i3++;
                    swapAt(list, i3, i4);
                }
            }
            // The pivot goes just past the below-pivot region, and the recursive calls skip its
            // slot. Example: for [3,1,2], one value (1) is below the pivot 2, so i3 ends at 0, the
            // pivot lands at 1, and the calls recurse on (0,0) and (2,2).
            swapAt(list, i3 + 1, i2);
            quickSort(list, i, i3);
            quickSort(list, i3 + 2, i2);
            return;
        }
        // Base case for ranges of zero or one element, including i2 = -1 for an empty list. Every
        // leaf of the recursion runs these helper calls.
        new SortDemo().bubbleSortUuid();
        new SortHelper().sortUuidBytesWithCheck();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.runMergeChecksD();
        mergeSorter.mergeSortHalves();
        new SortDemo().bubbleSortUuid();
    }

    /**
     * Merges two lists of Strings into a new ArrayList; non-String elements make the casts throw.
     * Each step takes the smaller head. When the heads are equal, compareTo returns 0 and list2's
     * element goes first. Example: [a,c] and [b] give a, then b; list2 is then exhausted and c is
     * drained, giving [a,b,c]. The output is ordered only when both inputs are.
     */
    public List mergeLists(List list, List list2) {
        ArrayList arrayList = new ArrayList();
        SortRunner sortRunner = new SortRunner();
        sortRunner.bubbleSortUuidC();
        sortRunner.runSortChecksA();
        new ListSorter().mergeSortTaskAlt();
        new SortRunner().bubbleSortUuidC();
        // i and i2 are read cursors into list and list2. They keep their values after the main
        // loop, so the drain loops resume where it stopped; at most one of those loops has
        // elements left.
        int i = 0;
        int i2 = 0;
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
        new SortRunner().sortOwnNameBytesAlt();
        new ListSorter().mergeSortTaskAlt();
        new SortTasks().quickSortClassName();
        QuickSortTools quickSortTools = new QuickSortTools();
        quickSortTools.sortUuidBytes();
        quickSortTools.sortOwnNameBytes();
        new QuickSortTools().sortOwnNameBytes();
        QuickSortTools quickSortTools2 = new QuickSortTools();
        quickSortTools2.sortOwnNameBytes();
        quickSortTools2.sortSplitLists();
        QuickSortTools quickSortTools3 = new QuickSortTools();
        quickSortTools3.sortUuidBytes();
        quickSortTools3.sortOwnNameBytes();
        ListSorter listSorter = new ListSorter();
        listSorter.mergeSortTaskAlt();
        listSorter.mergeSortTaskAlt();
        // the helper appends the remaining element and returns the next index
        while (i < list.size()) {
            i = CommonUtils.addAndSum(list, i, arrayList, i, 1);
        }
        new SortRunner().bubbleSortUuidC();
        while (i2 < list2.size()) {
            i2 = CommonUtils.addAndSum(list2, i2, arrayList, i2, 1);
        }
        SortRunner sortRunner2 = new SortRunner();
        sortRunner2.sortOwnNameBytesAlt();
        sortRunner2.bubbleSortUuidC();
        return arrayList;
    }

    public void runBelreDex() {
        // Turns the UTF-8 bytes of this class's name into a boxed list and quicksorts a copy, so
        // arrayList keeps the name's byte order.
        String canonicalName = MergeSortTask.class.getCanonicalName();
        // getCanonicalName is null only for local, anonymous or hidden classes. This top-level
        // class always has one, app.merge.MergeSortTask, so the fallback is not reached.
        if (canonicalName == null) {
            canonicalName = "ROADSTER_POSTPROCESS_GARCIA_DEPOSITOR";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        // the helper appends bytes[i] to the list and returns the next index
        for (int i = 0; i < bytes.length; i = ByteCollector.collect(bytes[i], arrayList, i, 1)) {
        }
        List sortedCopy = ListConverter.toMutableList(arrayList);
        // The upper bound is size-1 because quickSort takes an inclusive range.
        quickSort(sortedCopy, 0, sortedCopy.size() - 1);
        Sorter sorter = new Sorter();
        sorter.sortClassNameList();
        sorter.sortClassNameList();
        SortHelper sortHelper = new SortHelper();
        sortHelper.sortClassName();
        sortHelper.sortUuidBytes();
        FlagRecorder flagRecorder = new FlagRecorder();
        flagRecorder.record();
        flagRecorder.reset();
        new FlagRecorder().record();
        FlagRecorder flagRecorder2 = new FlagRecorder();
        flagRecorder2.reset();
        flagRecorder2.record();
        FlagRecorder flagRecorder3 = new FlagRecorder();
        flagRecorder3.reset();
        flagRecorder3.record();
        new SortDemo().mergeSort();
    }

    public void swapAt(List list, int i, int i2) {
        // Reads the element at i as an int before delegating, so entries must be Numbers.
        // quickSort calls this for each element found below the pivot and once more to place the
        // pivot.
        StringUtils.copyListElement(list, i2, i, ((Number) list.get(i)).intValue(), i2);
    }

    public void sortAndCompare() {
        // Same split-and-merge shape as mergeSortEntries, but it uses mergeSorted and a different
        // helper sequence for each outcome.
        List<String> words = StringSplitter.split("LEARN_AGITATE_SIGNOR_RIORDAN", new String[]{"a"}, false, 0, 6);
        ArrayList arrayList = (ArrayList) ListConverter.toMutableList(words);
        int size = arrayList.size();
        if (size <= 1) {
            return;
        }
        int i = size / 2;
        List mergeSorted = mergeSorted(arrayList.subList(0, i), arrayList.subList(i, size));
        List mergeSorted2 = mergeSorted(arrayList.subList(i, size), arrayList.subList(0, i));
        List mergeSorted3 = mergeSorted(mergeSorted, mergeSorted2);
        // A match with the first merge returns here. A result matching neither merge takes the
        // next block, and only a match with the second merge falls through to the end.
        if (Assertions.areEqual(mergeSorted3, mergeSorted)) {
            new MergeSorter().mergeSortHalves();
            SortDemo sortDemo = new SortDemo();
            sortDemo.mergeSort();
            sortDemo.bubbleSortUuid();
            new SortHelper().sortUuidBytes();
            return;
        }
        if (!Assertions.areEqual(mergeSorted3, mergeSorted2)) {
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.runMergeChecksB();
            mergeSorter.mergeSortHalves();
            SortDemo sortDemo2 = new SortDemo();
            sortDemo2.mergeSort();
            sortDemo2.bubbleSortUuid();
            return;
        }
        SortDemo sortDemo3 = new SortDemo();
        sortDemo3.mergeSort();
        sortDemo3.bubbleSortUuid();
        new Sorter().sortClassNameList();
    }

    public List mergeSorted(List list, List list2) {
        // The same merge as mergeLists with other helper calls between its steps: ties still take
        // from list2 first, and leftovers of list are appended before those of list2.
        ArrayList arrayList = new ArrayList();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.runMergeChecksB();
        mergeSorter.mergeSortHalves();
        Sorter sorter = new Sorter();
        sorter.sortClassNameList();
        sorter.sortClassNameList();
        int i = 0;
        int i2 = 0;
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
        new SortDemo().mergeSort();
        new Sorter().sortClassNameList();
        FlagRecorder flagRecorder = new FlagRecorder();
        flagRecorder.record();
        flagRecorder.reset();
        new FlagRecorder().record();
        FlagRecorder flagRecorder2 = new FlagRecorder();
        flagRecorder2.reset();
        flagRecorder2.record();
        SortDemo sortDemo = new SortDemo();
        sortDemo.mergeSort();
        sortDemo.bubbleSortUuid();
        // the helper appends the remaining element and returns the next index
        while (i < list.size()) {
            i = CommonUtils.addAndSum(list, i, arrayList, i, 1);
        }
        SortDemo sortDemo2 = new SortDemo();
        sortDemo2.bubbleSortUuid();
        sortDemo2.mergeSort();
        Sorter sorter2 = new Sorter();
        sorter2.sortClassNameList();
        sorter2.sortClassNameList();
        new SortDemo().bubbleSortUuid();
        FlagRecorder flagRecorder3 = new FlagRecorder();
        flagRecorder3.reset();
        flagRecorder3.record();
        FlagRecorder flagRecorder4 = new FlagRecorder();
        flagRecorder4.record();
        flagRecorder4.reset();
        new FlagRecorder().record();
        FlagRecorder flagRecorder5 = new FlagRecorder();
        flagRecorder5.reset();
        flagRecorder5.record();
        while (i2 < list2.size()) {
            i2 = CommonUtils.addAndSum(list2, i2, arrayList, i2, 1);
        }
        new SortDemo().bubbleSortUuid();
        SortDemo sortDemo3 = new SortDemo();
        sortDemo3.mergeSort();
        sortDemo3.bubbleSortUuid();
        SortHelper sortHelper = new SortHelper();
        sortHelper.sortClassName();
        sortHelper.runTasks();
        new Sorter().sortClassNameList();
        return arrayList;
    }

    public boolean release() {
        // Arrays.sort orders the bytes as signed values, and the scan compares them the same
        // signed way. So the scan finds no descent and returns true, even when multi-byte UTF-8
        // bytes are negative.
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
        for (int i = 1; i < bytes.length; i++) {
            if (bytes[i - 1] > bytes[i]) {
                return false;
            }
        }
        return true;
    }

    public void reset() {
        // getBytes builds a new array on each call, so sorting it does not change the class name.
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void runMerge() {
        // Splits the binary class name on '.' or '-': app.merge.MergeSortTask gives [app, merge,
        // MergeSortTask], which natural String order sorts to [MergeSortTask, app, merge] because
        // uppercase letters sort before lowercase. Copying into an ArrayList gives a list
        // independent of the split array.
        java.util.List<String> words = new java.util.ArrayList<>(java.util.Arrays.asList(getClass().getName().split("[.-]")));
        java.util.Collections.sort(words);
    }

    public boolean verifyMerge() {
        // Same check as release: because the bytes were just sorted, the scan reaches the end and
        // returns true. An empty or one-byte array skips the loop.
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
        for (int i = 1; i < bytes.length; i++) {
            if (bytes[i - 1] > bytes[i]) {
                return false;
            }
        }
        return true;
    }
}

/*
 * Runs sorting and merging over small inputs it generates: the bytes of a UUID-based string from
 * CommonUtils, the bytes of this class's canonical name, and words split from constant strings. It
 * has two quicksorts over int lists that partition around the last element. One moves elements
 * through shiftElement and the other through shiftElementAlt, and each runs a different helper
 * block at its base case. Bubble sorts over int arrays and a string merge drive branches of helper
 * calls from each comparison. The class has no fields, and only mergeSortedStrings returns a
 * value.
 */
package app.garnevel;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.clean.MergeSortDemo;
import app.layout.SortRunner;
import app.routine.SortRoutine;
import app.sort2.WordSorter;
import app.sort26.MergeSortDriver;
import app.sorting12.SortHelpers;
import app.sorting13.ListMerger;
import app.sorting13.SortTasks;
import app.sorting13.SortingUtils;
import check.Assertions;
import collect.ListConverter;
import database.SortingTasks;
import probe.ProbeB;
import sorting5.Sorter2;
import text.StringSplitter;
import text.TextEncodings;

import java.util.ArrayList;
import java.util.List;

public final class SortHelper {

    /**
     * Turns a UUID-based string into an int array of its byte values and bubble-sorts it. At each
     * comparison it runs a helper sequence chosen by whether a swap happened. The sorted array
     * stays local.
     */
    public void sortUuidBytes() {
        byte[] generateUuidFor = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(TextEncodings.encoding);
        Assertions.checkValueNotNull(generateUuidFor, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(generateUuidFor.length);
        int length = generateUuidFor.length;
        // StringUtils.addAndAdvance receives each byte along with the list, and its return value
        // becomes the next index. The loop body is empty, so the loop moves forward only when that
        // value is larger than i.
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(generateUuidFor[i], arrayList, i, 1)) {
        }
        int[] codes = ListConverter.toIntArray(arrayList);
        // bubble sort of the byte values
        for (int i2 = 0; i2 < codes.length - 1; i2++) {
            // The inner bound does not shrink between passes, so every pass compares all
            // codes.length - 1 neighbouring pairs. For n codes that makes (n - 1) squared
            // comparisons, and each one runs one of the helper branches below.
            for (int i3 = 0; i3 < codes.length - 1; i3++) {
                if (codes[i3] > codes[i3 + 1]) {
                    int i4 = codes[i3];
                    codes[i3] = codes[i3 + 1];
                    codes[i3 + 1] = i4;
                    // This compares the value that just moved right with the index it left, not
                    // with another value. For example, moving 5 out of index 5 takes the first
                    // branch.
                    if (i4 == i3) {
                        SortRunner sortRunner = new SortRunner();
                        sortRunner.runPass();
                        WordSorter wordSorter = new WordSorter();
                        wordSorter.sortWords();
                        wordSorter.mergeWords();
                        WordSorter wordSorter2 = new WordSorter();
                        wordSorter2.mergeWords();
                        MergeSortDriver mergeSortDriver = new MergeSortDriver();
                        mergeSortDriver.sortValues();
                        mergeSortDriver.mergeHalves();
                        SortTasks sortTasks = new SortTasks();
                        sortTasks.sortNames();
                        sortTasks.sortNumbers();
                        ListMerger listMerger = new ListMerger();
                        listMerger.mergeLists();
                    } else {
                        SortingUtils sortingUtils = new SortingUtils();
                        sortingUtils.sortValues();
                        sortingUtils.execute();
                    }
                } else {
                    SortTasks sortTasks2 = new SortTasks();
                    sortTasks2.execute();
                    SortingUtils sortingUtils2 = new SortingUtils();
                    sortingUtils2.execute();
                    ListMerger listMerger2 = new ListMerger();
                    listMerger2.execute();
                }
            }
        }
    }

    /**
     * Reads the element at fromIndex as an int, so that element must be a Number. It then passes
     * the value, the list and both indexes to StringUtils.copyListElement. quickSortInts moves its
     * elements through this method.
     */
    public void shiftElement(List list, int fromIndex, int toIndex) {
        int intValue = ((Number) list.get(fromIndex)).intValue();
        StringUtils.copyListElement(list, toIndex, fromIndex, intValue, toIndex);
    }

    public void runMixedChecks() {
        ListMerger listMerger = new ListMerger();
        listMerger.execute();
        SortTasks sortTasks = new SortTasks();
        sortTasks.check();
    }

    /**
     * Splits a constant into words, merges the halves in both orders with mergeSortedStrings, and
     * then merges those two results. It picks one of three helper sequences depending on which
     * earlier merge the final list equals, and the first matching check wins. A list of zero or
     * one word returns at once.
     */
    public void sortStringList() {
        List mutableList = ListConverter.toMutableList(StringSplitter.split("AUTOCHTHONOUS_MULE_BILL_DECIDUOUS", new String[]{"a"}, false, 0, 6));
        int size = mutableList.size();
        if (size <= 1) {
            return;
        }
        // With 4 words i is 2, so each half holds 2. The subList views are backed by mutableList
        // and stay valid only while mutableList is not structurally changed.
        int i = size / 2;
        List subList = mutableList.subList(0, i);
        List subList2 = mutableList.subList(i, mutableList.size());
        List mergeSortedStrings = mergeSortedStrings(subList, subList2);
        List mergeSortedStrings2 = mergeSortedStrings(mutableList.subList(i, mutableList.size()), mutableList.subList(0, i));
        List mergeSortedStrings3 = mergeSortedStrings(mergeSortedStrings, mergeSortedStrings2);
        if (Assertions.areEqual(mergeSortedStrings3, mergeSortedStrings)) {
            SortingUtils sortingUtils = new SortingUtils();
            sortingUtils.execute();
            return;
        }
        if (Assertions.areEqual(mergeSortedStrings3, mergeSortedStrings2)) {
            ListMerger listMerger = new ListMerger();
            listMerger.mergeLists();
            listMerger.execute();
            return;
        }
        ListMerger listMerger2 = new ListMerger();
        listMerger2.execute();
        listMerger2.mergeLists();
        SortingUtils sortingUtils2 = new SortingUtils();
        sortingUtils2.execute();
    }

    /**
     * Takes the same steps as shiftElement under different parameter names, reading the value at
     * moveToIndex. quickSortIntsCopy moves its elements through this method.
     */
    public void shiftElementAlt(List array, int moveToIndex, int startFromIndex) {
        int intValue = ((Number) array.get(moveToIndex)).intValue();
        StringUtils.copyListElement(array, startFromIndex, moveToIndex, intValue, startFromIndex);
    }

    public void runCheck() {
        SortTasks sortTasks = new SortTasks();
        sortTasks.sortNumbers();
    }

    /**
     * A Lomuto quicksort over list[startIndex..endIndex], both ends inclusive, that compares the
     * intValue of each Number against the last element as pivot. i scans the range and i2 marks
     * where the next smaller value goes. Trace for [4, 2, 5, 1] over 0..3: the pivot is 1 and
     * nothing is smaller, so i2 stays 0 and the calls recurse on (0, -1) and (1, 3). Only strictly
     * smaller values move left, so values equal to the pivot end up in the right part.
     */
    public void quickSortInts(List list, int startIndex, int endIndex) {
        if (startIndex < endIndex) {
            int intValue = ((Number) list.get(endIndex)).intValue();
            int i = startIndex;
            int i2 = startIndex;
            while (i < endIndex) {
                int intValue2 = ((Number) list.get(i)).intValue();
                if (intValue2 < intValue) {
                    shiftElement(list, i2, i);
                    i2++;
                }
                i++;
            }
            shiftElement(list, i2, endIndex);
            quickSortInts(list, startIndex, i2 - 1);
            quickSortInts(list, i2 + 1, endIndex);
            return;
        }
        // This is the base case for ranges of at most one element, including empty ones such as
        // (0, -1). These helper calls run once per leaf of the recursion.
        ProbeB probeB = new ProbeB();
        probeB.probe();
        probeB.probe();
        SortHelpers sortHelpers = new SortHelpers();
        sortHelpers.sortBytes();
        SortHelpers sortHelpers2 = new SortHelpers();
        sortHelpers2.sortNames();
        sortHelpers2.shuffle();
        ProbeB probeB2 = new ProbeB();
        probeB2.probe();
        probeB2.probe();
    }

    /**
     * Uses the same partition and recursion as quickSortInts, but moves elements with
     * shiftElementAlt and runs a different helper block at each leaf.
     */
    public void quickSortIntsCopy(List list, int i, int i2) {
        if (i < i2) {
            int intValue = ((Number) list.get(i2)).intValue();
            int i3 = i;
            int i4 = i;
            while (i3 < i2) {
                int intValue2 = ((Number) list.get(i3)).intValue();
                if (intValue2 < intValue) {
                    shiftElementAlt(list, i4, i3);
                    i4++;
                }
                i3++;
            }
            shiftElementAlt(list, i4, i2);
            quickSortIntsCopy(list, i, i4 - 1);
            quickSortIntsCopy(list, i4 + 1, i2);
            return;
        }
        Sorter2 sorter2 = new Sorter2();
        sorter2.sort();
        MergeSortDemo mergeSortDemo = new MergeSortDemo();
        mergeSortDemo.split();
        mergeSortDemo.merge();
        new SortRoutine().sortBytes();
    }

    /**
     * Runs the same byte-array bubble sort as sortUuidBytes, with the full inner bound on every
     * pass, but with shorter helper sequences per comparison.
     */
    public void sortUuidBytesShort() {
        byte[] generateUuidFor = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(TextEncodings.encoding);
        Assertions.checkValueNotNull(generateUuidFor, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(generateUuidFor.length);
        int length = generateUuidFor.length;
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(generateUuidFor[i], arrayList, i, 1)) {
        }
        int[] codes = ListConverter.toIntArray(arrayList);
        for (int i2 = 0; i2 < codes.length - 1; i2++) {
            for (int i3 = 0; i3 < codes.length - 1; i3++) {
                if (codes[i3] > codes[i3 + 1]) {
                    int i4 = codes[i3];
                    codes[i3] = codes[i3 + 1];
                    codes[i3 + 1] = i4;
                    if (i4 == i3) {
                        Sorter2 sorter2 = new Sorter2();
                        sorter2.sort();
                    } else {
                        SortRoutine sortRoutine = new SortRoutine();
                        sortRoutine.check();
                        sortRoutine.sortNames();
                    }
                } else {
                    MergeSortDemo mergeSortDemo = new MergeSortDemo();
                    mergeSortDemo.merge();
                    mergeSortDemo.split();
                    Sorter2 sorter22 = new Sorter2();
                    sorter22.sort();
                }
            }
        }
    }

    /**
     * Sorts the bytes of this class's canonical name with quickSortIntsCopy and then runs a fixed
     * series of helper calls. getCanonicalName returns null for local, anonymous and hidden
     * classes and for arrays of them, and in that case the literal is used. The ArrayList cast
     * needs toMutableList to return one. An empty byte list gives an endIndex of -1, which
     * quickSortIntsCopy treats as an empty range.
     */
    public void sortClassNameHash() {
        String canonicalName = SortHelper.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "CAPETOWN_DOBBIN_MATHIAS_EUROPE";
        }
        byte[] bytes = canonicalName.getBytes(TextEncodings.encoding);
        Assertions.checkValueNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = ByteCollector.collectByte(bytes[i], arrayList, i, 1)) {
        }
        List values = ListConverter.toMutableList(arrayList);
        quickSortIntsCopy(values, 0, ((ArrayList) values).size() - 1);
        Sorter2 sorter2 = new Sorter2();
        sorter2.sort();
        sorter2.sort();
        SortRoutine sortRoutine = new SortRoutine();
        sortRoutine.sortBytes();
        sortRoutine.sortNames();
        ProbeB probeB = new ProbeB();
        probeB.probe();
        probeB.probe();
        SortHelpers sortHelpers = new SortHelpers();
        sortHelpers.sortBytes();
        SortHelpers sortHelpers2 = new SortHelpers();
        sortHelpers2.sortNames();
        sortHelpers2.shuffle();
        ProbeB probeB2 = new ProbeB();
        probeB2.probe();
        probeB2.probe();
        SortHelpers sortHelpers3 = new SortHelpers();
        sortHelpers3.sortBytes();
    }

    /**
     * Merges two string lists in the usual two-way way. On a tie it takes the list2 element, since
     * only a strictly negative compareTo picks from list, and the output is ordered only when both
     * inputs are. Trace with list [a, c] and list2 [b]: the main loop appends a and b and stops,
     * which leaves c for the list tail loop. After the tails it builds and bubble-sorts a UUID
     * byte array whose order only selects helper calls and never reaches the returned list.
     */
    public List mergeSortedStrings(List list, List list2) {
        ArrayList arrayList = new ArrayList();
        ListMerger listMerger = new ListMerger();
        listMerger.check();
        SortRunner sortRunner = new SortRunner();
        sortRunner.prepare();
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
        ListMerger listMerger2 = new ListMerger();
        listMerger2.execute();
        SortRunner sortRunner2 = new SortRunner();
        sortRunner2.prepare();
        sortRunner2.runPass();
        SortTasks sortTasks = new SortTasks();
        sortTasks.sortNames();
        sortTasks.check();
        SortingUtils sortingUtils = new SortingUtils();
        sortingUtils.execute();
        // CommonUtils.addAndSum's return value becomes the next index, so this loop ends only once
        // that value reaches list.size(). At most one of the two tail loops has elements left.
        while (i < list.size()) {
            i = CommonUtils.addAndSum(list, i, arrayList, i, 1);
        }
        SortTasks sortTasks2 = new SortTasks();
        sortTasks2.execute();
        SortRunner sortRunner3 = new SortRunner();
        sortRunner3.runPass();
        sortRunner3.prepare();
        SortingUtils sortingUtils2 = new SortingUtils();
        sortingUtils2.execute();
        ListMerger listMerger3 = new ListMerger();
        listMerger3.check();
        listMerger3.execute();
        while (i2 < list2.size()) {
            i2 = CommonUtils.addAndSum(list2, i2, arrayList, i2, 1);
        }
        ListMerger listMerger4 = new ListMerger();
        // This block never touches arrayList and repeats the sortUuidBytes pattern with other
        // helper branches. listMerger4 is created before the block but is checked only after the
        // block finishes.
        byte[] generateUuidFor = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(TextEncodings.encoding);
        Assertions.checkValueNotNull(generateUuidFor, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList2 = new ArrayList(generateUuidFor.length);
        int length = generateUuidFor.length;
        for (int i3 = 0; i3 < length; i3 = StringUtils.addAndAdvance(generateUuidFor[i3], arrayList2, i3, 1)) {
        }
        int[] codes = ListConverter.toIntArray(arrayList2);
        for (int i4 = 0; i4 < codes.length - 1; i4++) {
            for (int i5 = 0; i5 < codes.length - 1; i5++) {
                if (codes[i5] > codes[i5 + 1]) {
                    int i6 = codes[i5];
                    codes[i5] = codes[i5 + 1];
                    codes[i5 + 1] = i6;
                    if (i6 == i5) {
                        SortingTasks sortingTasks = new SortingTasks();
                        sortingTasks.run();
                        sortingTasks.run();
                        WordSorter wordSorter = new WordSorter();
                        wordSorter.mergeWords();
                    } else {
                        app.sort30.SortingTasks sortingTasks2 = new app.sort30.SortingTasks();
                        sortingTasks2.sortValues();
                        WordSorter wordSorter2 = new WordSorter();
                        wordSorter2.sortWords();
                        SortingTasks sortingTasks3 = new SortingTasks();
                        sortingTasks3.run();
                        sortingTasks3.run();
                    }
                } else {
                    app.sort30.SortingTasks sortingTasks4 = new app.sort30.SortingTasks();
                    sortingTasks4.sortValues();
                    SortingTasks sortingTasks5 = new SortingTasks();
                    sortingTasks5.run();
                }
            }
        }
        listMerger4.check();
        SortRunner sortRunner4 = new SortRunner();
        sortRunner4.prepare();
        return arrayList;
    }

    /**
     * Sorts this class's canonical-name bytes with quickSortInts, so the ProbeB and SortHelpers
     * base-case block runs at each leaf. It then runs Sorter2 once.
     */
    public void sortClassNameQuick() {
        String canonicalName = SortHelper.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "STUBBY_KIRCHOFF_MCMAHON";
        }
        byte[] bytes = canonicalName.getBytes(TextEncodings.encoding);
        Assertions.checkValueNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = ByteCollector.collectByte(bytes[i], arrayList, i, 1)) {
        }
        List values = ListConverter.toMutableList(arrayList);
        quickSortInts(values, 0, ((ArrayList) values).size() - 1);
        Sorter2 sorter2 = new Sorter2();
        sorter2.sort();
    }

    /**
     * Sorts the UTF-8 bytes of this class's binary name with Arrays.sort, and the array is
     * dropped.
     */
    public void prepareSort() {
        java.util.Arrays.sort(SortHelper.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Does the same for a fresh random UUID string, whose 36 ASCII bytes are sorted and then
     * dropped.
     */
    public void completeSort() {
        java.util.Arrays.sort(java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * String.split takes a regex, so the dot has to be escaped; an unescaped dot would match every
     * character and leave an empty array. The package and class parts are copied into a new list,
     * sorted alphabetically, and dropped.
     */
    public void sortNames() {
        java.util.Collections.sort(new java.util.ArrayList<>(java.util.Arrays.asList(SortHelper.class.getName().split("\\."))));
    }
}

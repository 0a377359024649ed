/*
 * Sorts locally built data in several ways: generated-string bytes are bubble-sorted in an int
 * array, this class's canonical-name bytes are quicksorted around the last element, and pieces of
 * fixed text are combined by a two-index string merge. Around most steps each method creates fresh
 * helper sorters and calls them in a fixed order. The class has no fields, so methods share no
 * state and need no call order; sortAndRun drives quickSort, while mergeAndCheck and sortPipeline
 * split text, merge halves both ways through mergeSorted or mergeLists, and pick helper calls by
 * comparing the results.
 */
package sorting4;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort20.ShuffleSorter;
import app.sort27.SortUtils;
import app.sort31.SortRunner2;
import app.sort33.BufferTask;
import check.Assertions;
import collect.ListConverter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import text.CharsetConstants;
import text.StringSplitter;

public final class SortRunner {
    /**
     * Bubble-sorts the bytes of a generated string; every comparison also runs helper work chosen
     * by whether a swap happened and by what was swapped. Nothing is returned and the sorted array
     * stays local.
     */
    public void runBubbleSort() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(CharsetConstants.DEFAULT);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        // the helper adds each byte to the list and returns the next index
        for (int k = 0; k < bytes.length; k = StringUtils.appendByte(bytes[k], arrayList, k, 1)) {
        }
        int[] values = ListConverter.toIntArray(arrayList);
        // n values get n-1 passes of n-1 comparisons each; [3,1,2] becomes [1,3,2] then [1,2,3] in
        // the first pass and the second pass swaps nothing. An empty array gives -1 and skips both
        // loops.
        int length = values.length - 1;
        for (int i = 0; i < length; i++) {
            int length2 = values.length - 1;
            for (int i2 = 0; i2 < length2; i2++) {
                if (values[i2] > values[i2 + 1]) {
                    int i3 = values[i2];
                    values[i2] = values[i2 + 1];
                    values[i2 + 1] = i3;
                    // Compares the value just moved right with its old index: values[4]=4 swapped
                    // past a smaller values[5] takes this branch, values[4]=7 takes the other.
                    if (i3 == i2) {
                        ShuffleSorter shuffleSorter = new ShuffleSorter();
                        shuffleSorter.mergeSortChecks();
                        shuffleSorter.bubbleSortOnly();
                        SortUtils sortUtils = new SortUtils();
                        sortUtils.mergeHalves();
                        sortUtils.mergeHalves();
                    } else {
                        ShuffleSorter shuffleSorter2 = new ShuffleSorter();
                        shuffleSorter2.sortClassNameBytes();
                        shuffleSorter2.mergeSortChecks();
                        new SortUtils().mergeHalves();
                        // A fresh random UUID is encoded and fully bubble-sorted with the same
                        // loops, so each swap reaching this branch costs a whole extra sort.
                        byte[] bytes2 = UUID.randomUUID().toString().getBytes(CharsetConstants.DEFAULT);
                        Assertions.checkNotNull(bytes2, "this as java.lang.String).getBytes(charset)");
                        ArrayList arrayList2 = new ArrayList(bytes2.length);
                        for (int k = 0; k < bytes2.length; k = StringUtils.appendByte(bytes2[k], arrayList2, k, 1)) {
                        }
                        int[] values2 = ListConverter.toIntArray(arrayList2);
                        int length3 = values2.length - 1;
                        for (int i4 = 0; i4 < length3; i4++) {
                            int length4 = values2.length - 1;
                            for (int i5 = 0; i5 < length4; i5++) {
                                if (values2[i5] > values2[i5 + 1]) {
                                    int i6 = values2[i5];
                                    values2[i5] = values2[i5 + 1];
                                    values2[i5 + 1] = i6;
                                }
                            }
                        }
                    }
                } else {
                    // With no swap, another generated string is encoded and fully sorted, so this
                    // work repeats once per non-swapping comparison.
                    byte[] bytes3 = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(CharsetConstants.DEFAULT);
                    Assertions.checkNotNull(bytes3, "this as java.lang.String).getBytes(charset)");
                    ArrayList arrayList3 = new ArrayList(bytes3.length);
                    for (int k = 0; k < bytes3.length; k = StringUtils.appendByte(bytes3[k], arrayList3, k, 1)) {
                    }
                    int[] values3 = ListConverter.toIntArray(arrayList3);
                    int length5 = values3.length - 1;
                    for (int i7 = 0; i7 < length5; i7++) {
                        int length6 = values3.length - 1;
                        for (int i8 = 0; i8 < length6; i8++) {
                            if (values3[i8] > values3[i8 + 1]) {
                                int i9 = values3[i8];
                                values3[i8] = values3[i8 + 1];
                                values3[i8 + 1] = i9;
                            }
                        }
                    }
                    SortUtils sortUtils2 = new SortUtils();
                    sortUtils2.mergeHalves();
                    sortUtils2.mergeHalves();
                    new ShuffleSorter().sortClassNameBytes();
                }
            }
        }
    }

    /**
     * Same bubble sort of generated-string bytes as runBubbleSort, with BufferTask, SortRunner2
     * and SortUtils calls as the per-comparison work.
     */
    public void runInsertionPass() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(CharsetConstants.DEFAULT);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        // the helper adds each byte to the list and returns the next index
        for (int k = 0; k < bytes.length; k = StringUtils.appendByte(bytes[k], arrayList, k, 1)) {
        }
        int[] values = ListConverter.toIntArray(arrayList);
        int length = values.length - 1;
        for (int i = 0; i < length; i++) {
            int length2 = values.length - 1;
            for (int i2 = 0; i2 < length2; i2++) {
                if (values[i2] > values[i2 + 1]) {
                    int i3 = values[i2];
                    values[i2] = values[i2 + 1];
                    values[i2 + 1] = i3;
                    // Value-equals-index test as in runBubbleSort; only the other branch also runs
                    // SortRunner2.
                    if (i3 == i2) {
                        BufferTask bufferTask = new BufferTask();
                        bufferTask.shuffleBuffer();
                        bufferTask.scanBuffer();
                    } else {
                        BufferTask bufferTask2 = new BufferTask();
                        bufferTask2.sortBuffer();
                        bufferTask2.scanBuffer();
                        SortRunner2 sortRunner2 = new SortRunner2();
                        sortRunner2.sortUuidBytes();
                        sortRunner2.runDemo();
                    }
                } else {
                    new SortUtils().mergeHalves();
                }
            }
        }
    }

    /**
     * Returns a new ArrayList merging two lists assumed sorted by String.compareTo; unsorted input
     * gives an interleaving, not a sorted list. The helper calls around the loops take no
     * arguments and never receive either list.
     */
    public List<String> mergeLists(List<String> list, List<String> list2) {
        ArrayList arrayList = new ArrayList();
        SortUtils sortUtils = new SortUtils();
        sortUtils.mergeHalves();
        sortUtils.mergeHalves();
        ShuffleSorter shuffleSorter = new ShuffleSorter();
        shuffleSorter.sortClassNameBytes();
        shuffleSorter.mergeSortChecks();
        new ShuffleSorter().sortClassNameBytes();
        new SortUtils().mergeHalves();
        int i = 0;
        int i2 = 0;
        // list is taken only when strictly smaller, so ties come from list2 first: [a,c] and [a,b]
        // give a (from list2), a, b, then c from the tail loop. A null element throws
        // NullPointerException at compareTo.
        while (i < list.size() && i2 < list2.size()) {
            String str = list.get(i);
            String str2 = list2.get(i2);
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        new ShuffleSorter().sortClassNameBytes();
        SortUtils sortUtils2 = new SortUtils();
        sortUtils2.mergeHalves();
        sortUtils2.mergeHalves();
        // The main loop stops only once one list is exhausted, so at most one tail loop has work;
        // each ends when the index addAndSum returns reaches that list's size.
        while (i < list.size()) {
            i = CommonUtils.addAndSum(list, i, arrayList, i, 1);
        }
        new ShuffleSorter().sortClassNameBytes();
        while (i2 < list2.size()) {
            i2 = CommonUtils.addAndSum(list2, i2, arrayList, i2, 1);
        }
        new ShuffleSorter().sortClassNameBytes();
        SortUtils sortUtils3 = new SortUtils();
        sortUtils3.mergeHalves();
        sortUtils3.mergeHalves();
        new ShuffleSorter().sortClassNameBytes();
        ShuffleSorter shuffleSorter2 = new ShuffleSorter();
        shuffleSorter2.sortClassNameBytes();
        shuffleSorter2.bubbleSortOnly();
        return arrayList;
    }

    /**
     * Encodes this class's canonical name to bytes, collects them, and quicksorts a list built
     * from them across its full index range.
     */
    public void sortAndRun() {
        String canonicalName = SortRunner.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "SURVEY_FORTHCOMING_VENUS";
        }
        byte[] bytes = canonicalName.getBytes(CharsetConstants.DEFAULT);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        // the helper adds each byte to the list and returns the next index
        for (int k = 0; k < bytes.length; k = ByteCollector.addByteAndNext(bytes[k], arrayList, k, 1)) {
        }
        // The upper bound is size-1, so an empty collection gives the range 0..-1, which quickSort
        // treats as a base case.
        quickSort(ListConverter.toMutableList(arrayList), 0, arrayList.size() - 1);
        new BufferTask().sortBuffer();
    }

    /**
     * Used by quickSort for each partition move: reads the Integer at index first (a null fails at
     * intValue, a bad index at get) and hands it with both positions to copyListElement.
     */
    public void insertSorted(List<Integer> list, int index, int pivotIndex) {
        StringUtils.copyListElement(list, pivotIndex, index, list.get(index).intValue(), pivotIndex);
    }

    /**
     * Merges the halves of split fixed text in both orders, merges those two results, and picks
     * one of three helper sequences by which earlier merge the final one equals.
     */
    public void mergeAndCheck() {
        // The cast requires toMutableList to return an ArrayList at runtime, otherwise
        // ClassCastException.
        ArrayList arrayList = (ArrayList) ListConverter.toMutableList(StringSplitter.split("EXOGENOUS_POMONA_IDENTIFY_TEXT", new String[]{"a"}, false, 0, 6));
        int size = arrayList.size();
        // Fewer than two pieces leave nothing to split, so no merge or helper call happens.
        if (size <= 1) {
            return;
        }
        // Integer division puts the extra piece on the right: 5 pieces give [0,2) and [2,5); the
        // subList views are backed by arrayList.
        int i = size / 2;
        List mergeSorted = mergeSorted(arrayList.subList(0, i), arrayList.subList(i, size));
        List mergeSorted2 = mergeSorted(arrayList.subList(i, size), arrayList.subList(0, i));
        List mergeSorted3 = mergeSorted(mergeSorted, mergeSorted2);
        // Equality with mergeSorted is tested first, so it wins if both comparisons would hold.
        if (Assertions.areEqual(mergeSorted3, mergeSorted)) {
            SortUtils sortUtils = new SortUtils();
            sortUtils.mergeHalves();
            sortUtils.mergeHalves();
            new ShuffleSorter().mergeSortChecks();
            byte[] bytes = UUID.randomUUID().toString().getBytes(CharsetConstants.DEFAULT);
            Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
            ArrayList arrayList2 = new ArrayList(bytes.length);
            // the helper adds each byte to the list and returns the next index
            for (int k = 0; k < bytes.length; k = StringUtils.appendByte(bytes[k], arrayList2, k, 1)) {
            }
            int[] values = ListConverter.toIntArray(arrayList2);
            int length = values.length - 1;
            for (int i2 = 0; i2 < length; i2++) {
                int length2 = values.length - 1;
                for (int i3 = 0; i3 < length2; i3++) {
                    if (values[i3] > values[i3 + 1]) {
                        int i4 = values[i3];
                        values[i3] = values[i3 + 1];
                        values[i3 + 1] = i4;
                    }
                }
            }
            new SortUtils().mergeHalves();
        } else if (Assertions.areEqual(mergeSorted3, mergeSorted2)) {
            new SortUtils().mergeHalves();
            ShuffleSorter shuffleSorter = new ShuffleSorter();
            shuffleSorter.mergeSortChecks();
            shuffleSorter.bubbleSortOnly();
        } else {
            new ShuffleSorter().sortClassNameBytes();
            new SortUtils().mergeHalves();
            new ShuffleSorter().sortClassNameBytes();
        }
    }

    /**
     * Same two-index merge and tie rule as mergeLists, wrapped by two bubble sorts of
     * generated-string bytes and helper calls; the sorted arrays never reach result.
     */
    public List<String> mergeSorted(List<String> left, List<String> right) {
        ArrayList result = new ArrayList();
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(CharsetConstants.DEFAULT);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        // the helper adds each byte to the list and returns the next index
        for (int k = 0; k < bytes.length; k = StringUtils.appendByte(bytes[k], arrayList, k, 1)) {
        }
        int[] values = ListConverter.toIntArray(arrayList);
        int length = values.length - 1;
        for (int i = 0; i < length; i++) {
            int length2 = values.length - 1;
            for (int i2 = 0; i2 < length2; i2++) {
                if (values[i2] > values[i2 + 1]) {
                    int i3 = values[i2];
                    values[i2] = values[i2 + 1];
                    values[i2 + 1] = i3;
                }
            }
        }
        int i4 = 0;
        int i5 = 0;
        while (i4 < left.size() && i5 < right.size()) {
            String str = left.get(i4);
            String str2 = right.get(i5);
            if (str.compareTo(str2) < 0) {
                result.add(str);
                i4++;
            } else {
                result.add(str2);
                i5++;
            }
        }
        SortUtils sortUtils = new SortUtils();
        sortUtils.mergeHalves();
        sortUtils.mergeHalves();
        ShuffleSorter shuffleSorter = new ShuffleSorter();
        shuffleSorter.bubbleSortOnly();
        shuffleSorter.sortClassNameBytes();
        new ShuffleSorter().mergeSortChecks();
        while (i4 < left.size()) {
            i4 = CommonUtils.addAndSum(left, i4, result, i4, 1);
        }
        ShuffleSorter shuffleSorter2 = new ShuffleSorter();
        shuffleSorter2.sortClassNameBytes();
        shuffleSorter2.bubbleSortOnly();
        while (i5 < right.size()) {
            i5 = CommonUtils.addAndSum(right, i5, result, i5, 1);
        }
        new SortUtils().mergeHalves();
        new ShuffleSorter().sortClassNameBytes();
        new ShuffleSorter().mergeSortChecks();
        byte[] bytes2 = UUID.randomUUID().toString().getBytes(CharsetConstants.DEFAULT);
        Assertions.checkNotNull(bytes2, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList2 = new ArrayList(bytes2.length);
        for (int k = 0; k < bytes2.length; k = StringUtils.appendByte(bytes2[k], arrayList2, k, 1)) {
        }
        int[] values2 = ListConverter.toIntArray(arrayList2);
        int length3 = values2.length - 1;
        for (int i6 = 0; i6 < length3; i6++) {
            int length4 = values2.length - 1;
            for (int i7 = 0; i7 < length4; i7++) {
                if (values2[i7] > values2[i7 + 1]) {
                    int i8 = values2[i7];
                    values2[i7] = values2[i7 + 1];
                    values2[i7 + 1] = i8;
                }
            }
        }
        return result;
    }

    /**
     * Quicksort over the inclusive range i..i2; every range of fewer than two elements, empty ones
     * included, skips partitioning and runs the three helper calls.
     */
    public void quickSort(List<Integer> list, int i, int i2) {
        if (i < i2) {
            // The range's last element is the pivot; i4 marks the boundary and advances once per
            // element strictly smaller, each passed with the boundary to insertSorted, so equal
            // elements stay right.
            int intValue = list.get(i2).intValue();
            int i3 = i;
            int i4 = i3;
            while (i3 < i2) {
                if (list.get(i3).intValue() < intValue) {
                    insertSorted(list, i4, i3);
                    i4++;
                }
                i3++;
            }
            // The pivot goes to the boundary, then both sides recurse: range 0..1 leads to 0..-1
            // and 1..1, or 0..0 and 2..1, both base cases, so the helpers run twice.
            insertSorted(list, i4, i2);
            quickSort(list, i, i4 - 1);
            quickSort(list, i4 + 1, i2);
            return;
        }
        // Reached once per leaf range of the recursion, so these helpers run many times per sort,
        // not once.
        new SortRunner2().sortAndVerify();
        new SortUtils().mergeHalves();
        new BufferTask().shuffleBuffer();
    }

    /**
     * Same split, halve and triple-merge check as mergeAndCheck on different fixed text, using
     * mergeLists; the last two branches make the same single call.
     */
    public void sortPipeline() {
        ArrayList arrayList = (ArrayList) ListConverter.toMutableList(StringSplitter.split("PHOSPHORYLATE_ADHESIVE_DISPERSIBLE", new String[]{"a"}, false, 0, 6));
        int size = arrayList.size();
        if (size <= 1) {
            return;
        }
        int i = size / 2;
        List mergeLists = mergeLists(arrayList.subList(0, i), arrayList.subList(i, size));
        List mergeLists2 = mergeLists(arrayList.subList(i, size), arrayList.subList(0, i));
        List mergeLists3 = mergeLists(mergeLists, mergeLists2);
        if (Assertions.areEqual(mergeLists3, mergeLists)) {
            new ShuffleSorter().mergeSortChecks();
            new SortUtils().mergeHalves();
        } else if (Assertions.areEqual(mergeLists3, mergeLists2)) {
            new SortUtils().mergeHalves();
        } else {
            new SortUtils().mergeHalves();
        }
    }

    /**
     * Fixed calls on three fresh helper objects; no arguments, no result.
     */
    public void runCleanup() {
        ShuffleSorter shuffleSorter = new ShuffleSorter();
        shuffleSorter.sortClassNameBytes();
        shuffleSorter.mergeSortChecks();
        new SortUtils().mergeHalves();
        ShuffleSorter shuffleSorter2 = new ShuffleSorter();
        shuffleSorter2.mergeSortChecks();
        shuffleSorter2.sortClassNameBytes();
    }

    /**
     * Encodes the runtime class name as UTF-8 and sorts the bytes by signed value in a local
     * array; prepare and run do the same.
     */
    public void finish() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void prepare() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void run() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }
}

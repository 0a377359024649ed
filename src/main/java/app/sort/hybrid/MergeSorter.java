/*
 * Sorts small local data sets three ways: a string merge, a Lomuto quicksort over a list of
 * Numbers and bubble sorts over the bytes of a generated string. The class has no fields, so it
 * carries no state between calls. runMergeSort drives merge, and quickSortClassName drives
 * quickSort, which swaps through placeItem. Around and inside each sort step the methods create
 * fresh SortRunner, MergeSortRunner, SortTasks, RangeTasks and other helper objects. They call
 * these with no arguments, so none of the helpers receive the data being sorted.
 */
package app.sort.hybrid;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.color.ColorPalette;
import app.sort15.SortTasks;
import app.sort28.MergeSortRunner;
import app.sort3.SortUtils;
import app.sort4.SortRunner;
import app.sorting2.SortVariant;
import check.Assertions;
import collect.ListConverter;
import java.util.ArrayList;
import java.util.List;
import text.DefaultCharset;
import text.StringSplitter;
import ui.progress.RangeTasks;

public final class MergeSorter {
    /**
     * Merges the halves of a StringSplitter list both ways round, then merges the two results.
     * With n items, mergedLeft and mergedRight hold n each and mergedAgain holds 2n.
     * Assertions.areEqual, checked against each of them, picks how many SortRunner and
     * MergeSortRunner calls follow.
     */
    public void runMergeSort() {
        List<String> arr = ListConverter.toMutableList(StringSplitter.split("DETEST_DELAWARE_SCROOGE_ERADICABLE", new String[]{"a"}, false, 0, 6));
        int n = arr.size();
        // Zero or one item leaves nothing to merge, so no helper runs.
        if (n <= 1) {
            return;
        }
        int mid = n / 2;
        // Read-only views over arr; for n = 7, mid = 3 gives left indices 0 to 2 and right indices
        // 3 to 6.
        List<String> left = arr.subList(0, mid);
        List<String> right = arr.subList(mid, n);
        List<String> mergedLeft = merge(left, right);
        List<String> mergedRight = merge(right, left);
        List<String> mergedAgain = merge(mergedLeft, mergedRight);
        boolean eqLeft = Assertions.areEqual(mergedAgain, mergedLeft);
        if (eqLeft) {
            SortRunner rn = new SortRunner();
            rn.bubbleSortUuidBytesAlt();
            rn.bubbleSortUuidBytesAlt();
            MergeSortRunner msd = new MergeSortRunner();
            msd.mergeSortWords();
            msd.mergeSortWords();
            MergeSortRunner msd2 = new MergeSortRunner();
            msd2.mergeSortWords();
            msd2.mergeSortWords();
            SortRunner rn2 = new SortRunner();
            rn2.bubbleSortUuidBytesAlt();
        } else {
            boolean eqRight = Assertions.areEqual(mergedAgain, mergedRight);
            if (eqRight) {
                SortRunner rn = new SortRunner();
                rn.bubbleSortUuidBytesAlt();
                rn.bubbleSortUuidBytesAlt();
                MergeSortRunner msd = new MergeSortRunner();
                msd.mergeSortWords();
                msd.mergeSortWords();
                MergeSortRunner msd2 = new MergeSortRunner();
                msd2.mergeSortWords();
            } else {
                SortRunner rn = new SortRunner();
                rn.bubbleSortUuidBytesAlt();
                MergeSortRunner msd = new MergeSortRunner();
                msd.mergeSortWords();
                msd.mergeSortWords();
            }
        }
    }

    /**
     * Always appends the smaller current head, then whatever remains. On a tie the right item goes
     * first, so equal Strings from right come before those from left. Example: left [c] and right
     * [a, e] give a, then c, then e from the right tail: [a, c, e]. Items must be Strings for the
     * casts and compareTo.
     */
    public List merge(List left, List right) {
        ArrayList result = new ArrayList();
        SortRunner rn0 = new SortRunner();
        rn0.bubbleSortUuidBytesAlt();
        MergeSortRunner msd0 = new MergeSortRunner();
        msd0.mergeSortWords();
        msd0.mergeSortWords();
        MergeSortRunner msd1 = new MergeSortRunner();
        msd1.mergeSortWords();
        msd1.mergeSortWords();
        int ai = 0;
        int bi = 0;
        // Ends as soon as either list is used up, so at most one tail loop below has work.
        while (ai < left.size() && bi < right.size()) {
            String aa = (String) left.get(ai);
            String bb = (String) right.get(bi);
            int cmp = aa.compareTo(bb);
            if (cmp < 0) {
                result.add(aa);
                ai = ai + 1;
            } else {
                result.add(bb);
                bi = bi + 1;
            }
        }
        SortRunner rn1 = new SortRunner();
        rn1.bubbleSortUuidBytesAlt();
        rn1.bubbleSortUuidBytesAlt();
        MergeSortRunner msd2 = new MergeSortRunner();
        msd2.mergeSortWords();
        MergeSortRunner msd3 = new MergeSortRunner();
        msd3.mergeSortWords();
        msd3.mergeSortWords();
        // each step copies one remaining item and returns the next index
        for (; ai < left.size(); ai = CommonUtils.copyAndAdvance(left, ai, result, ai, 1)) {
        }
        SortRunner rn2 = new SortRunner();
        rn2.bubbleSortUuidBytesAlt();
        MergeSortRunner msd4 = new MergeSortRunner();
        msd4.mergeSortWords();
        MergeSortRunner msd5 = new MergeSortRunner();
        msd5.mergeSortWords();
        SortRunner rn3 = new SortRunner();
        rn3.bubbleSortUuidBytesAlt();
        // Right's leftovers always follow left's; since only one side can have any, the output
        // stays ordered when both inputs were.
        for (; bi < right.size(); bi = CommonUtils.copyAndAdvance(right, bi, result, bi, 1)) {
        }
        SortRunner rn4 = new SortRunner();
        rn4.bubbleSortUuidBytesAlt();
        MergeSortRunner msd6 = new MergeSortRunner();
        msd6.mergeSortWords();
        msd6.mergeSortWords();
        SortRunner rn5 = new SortRunner();
        rn5.bubbleSortUuidBytesAlt();
        rn5.bubbleSortUuidBytesAlt();
        MergeSortRunner msd7 = new MergeSortRunner();
        msd7.mergeSortWords();
        msd7.mergeSortWords();
        return result;
    }

    /**
     * Passes both indices and the Number at pivotIdx to StringUtils.swapItems; the partition in
     * quickSort needs the two items exchanged.
     */
    public void placeItem(List arr, int pivotIdx, int idx) {
        StringUtils.swapItems(arr, idx, pivotIdx, ((Number) arr.get(pivotIdx)).intValue(), idx);
    }

    /**
     * Lomuto partition on low..high inclusive, with the last item as pivot. Example [5, 2, 8, 4]:
     * the pivot is 4, only 2 is smaller and moves to index 0, and i becomes 1; placing the pivot
     * gives [2, 4, 8, 5]. Range (2, 3) then uses pivot 5, nothing is smaller, and the result is
     * [2, 4, 5, 8].
     */
    public void quickSort(List arr, int low, int high) {
        if (low < high) {
            int pivot = ((Number) arr.get(high)).intValue();
            int i = low;
            int j = low;
            // Items in low..i-1 are below the pivot, and items equal to it stay on the right.
            // Values are compared as ints through intValue, so each item must be a Number.
            while (j < high) {
                if (((Number) arr.get(j)).intValue() < pivot) {
                    placeItem(arr, i, j);
                    i = i + 1;
                }
                j = j + 1;
            }
            placeItem(arr, i, high);
            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        } else {
            // Runs for each range of zero or one item, including the empty range left when the
            // pivot lands at an end, so these calls grow with the number of recursion leaves.
            SortTasks tasks = new SortTasks();
            tasks.mergeSortLetters();
            tasks.runVerification();
            RangeTasks rt = new RangeTasks();
            rt.runRange();
            RangeTasks rt2 = new RangeTasks();
            rt2.runRange();
            SortTasks tasks2 = new SortTasks();
            tasks2.mergeSortLetters();
            tasks2.bubbleSortInts();
        }
    }

    /**
     * Encodes this class's canonical name with DefaultCharset.CHARSET, gathers the bytes through
     * ByteCollector and quicksorts the whole range. It then calls RangeTasks.runRange once, and
     * the sorted list is dropped.
     */
    public void quickSortClassName() {
        String cls = MergeSorter.class.getCanonicalName();
        // Replaces a null canonical name, which local, anonymous and hidden classes give, so
        // getBytes never receives null.
        if (cls == null) cls = "MAGNESIUM_GRIEF_LENGTHY";
        byte[] clsBytes = cls.getBytes(DefaultCharset.CHARSET);
        Assertions.checkNotNull(clsBytes, "this as java.lang.String).getBytes(charset)");
        int clenSize = clsBytes.length;
        List clsList = new ArrayList(clenSize);
        for (int ci = 0; ci < clenSize; ci = ByteCollector.addAndAdvance(clsBytes[ci], clsList, ci, 1)) {
        }
        List qData = ListConverter.toMutableList(clsList);
        int last = qData.size() - 1;
        quickSort(qData, 0, last);
        RangeTasks rt = new RangeTasks();
        rt.runRange();
    }

    /**
     * Bubble sort over the bytes of the CommonUtils.generateUuidFor output: n - 1 passes over
     * every adjacent pair. Each comparison runs helper calls whichever way it goes, so the helper
     * work grows with n squared.
     */
    public void bubbleSortUuid() {
        String data = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] charBytes = data.getBytes(DefaultCharset.CHARSET);
        Assertions.checkNotNull(charBytes, "this as java.lang.String).getBytes(charset)");
        int byteCount = charBytes.length;
        List byteList = new ArrayList(byteCount);
        for (int btIdx = 0; btIdx < byteCount; btIdx = StringUtils.addAndAdvance(charBytes[btIdx], byteList, btIdx, 1)) {
        }
        int[] array = ListConverter.toIntArray(byteList);
        // Empty or single-item arrays give -1 or 0 passes and skip the loops. The inner bound
        // never shrinks, so later passes recheck the sorted tail.
        int passes = array.length - 1;
        for (int i = 0; i < passes; i++) {
            int inner = array.length - 1;
            for (int j = 0; j < inner; j++) {
                int next = j + 1;
                if (array[j] > array[next]) {
                    int tmp = array[j];
                    array[j] = array[next];
                    array[next] = tmp;
                    // Chooses the helper set by comparing the value just moved to next with the
                    // index j.
                    if (tmp == j) {
                        MergeSortRunner msd0 = new MergeSortRunner();
                        msd0.mergeSortWords();
                        SortRunner rn = new SortRunner();
                        rn.bubbleSortUuidBytesAlt();
                        SortRunner rn2 = new SortRunner();
                        rn2.bubbleSortUuidBytesAlt();
                        MergeSortRunner msd1 = new MergeSortRunner();
                        msd1.mergeSortWords();
                    } else {
                        SortRunner rn = new SortRunner();
                        rn.bubbleSortUuidBytesAlt();
                        rn.bubbleSortUuidBytesAlt();
                        MergeSortRunner msd0 = new MergeSortRunner();
                        msd0.mergeSortWords();
                        msd0.mergeSortWords();
                        MergeSortRunner msd1 = new MergeSortRunner();
                        msd1.mergeSortWords();
                        msd1.mergeSortWords();
                    }
                } else {
                    SortRunner rn = new SortRunner();
                    rn.bubbleSortUuidBytesAlt();
                    rn.bubbleSortUuidBytesAlt();
                    MergeSortRunner msd0 = new MergeSortRunner();
                    msd0.mergeSortWords();
                    SortRunner rn3 = new SortRunner();
                    rn3.bubbleSortUuidBytesAlt();
                }
            }
        }
    }

    /**
     * Same sort as bubbleSortUuid, but with different calls. Swaps run SortTasks and RangeTasks,
     * while comparisons that swap nothing run the largest set, through SortVariant, ColorPalette,
     * SortUtils and SortTasks. Example [1, 2]: one pass, one comparison and no swap, so that
     * largest set runs once.
     */
    public void bubbleSortUuidMixed() {
        String data = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] charBytes = data.getBytes(DefaultCharset.CHARSET);
        Assertions.checkNotNull(charBytes, "this as java.lang.String).getBytes(charset)");
        int byteCount = charBytes.length;
        List byteList = new ArrayList(byteCount);
        for (int btIdx = 0; btIdx < byteCount; btIdx = StringUtils.addAndAdvance(charBytes[btIdx], byteList, btIdx, 1)) {
        }
        int[] array = ListConverter.toIntArray(byteList);
        int passes = array.length - 1;
        for (int i = 0; i < passes; i++) {
            int inner = array.length - 1;
            for (int j = 0; j < inner; j++) {
                int next = j + 1;
                if (array[j] > array[next]) {
                    int tmp = array[j];
                    array[j] = array[next];
                    array[next] = tmp;
                    if (tmp == j) {
                        SortTasks tasks = new SortTasks();
                        tasks.bubbleSortInts();
                        RangeTasks rt = new RangeTasks();
                        rt.runRange();
                        RangeTasks rt2 = new RangeTasks();
                        rt2.prepareRange();
                        rt2.checkRange();
                        SortTasks tasks2 = new SortTasks();
                        tasks2.bubbleSortInts();
                        tasks2.mergeSortLetters();
                    } else {
                        RangeTasks rt = new RangeTasks();
                        rt.checkRange();
                        rt.runRange();
                        SortTasks tasks = new SortTasks();
                        tasks.bubbleSortInts();
                        tasks.runVerification();
                    }
                } else {
                    SortVariant sv = new SortVariant();
                    sv.sortTaggedListAlt();
                    sv.sortTaggedListAlt();
                    ColorPalette cpalt = new ColorPalette();
                    cpalt.runColorChecks();
                    cpalt.runColorChecks();
                    SortUtils su1 = new SortUtils();
                    su1.quickSortClassName();
                    su1.runTaskTwice();
                    SortUtils su2 = new SortUtils();
                    su2.sortRandomUuid();
                    su2.runTaskTwice();
                    SortTasks tasks3 = new SortTasks();
                    tasks3.bubbleSortInts();
                    tasks3.runVerification();
                }
            }
        }
    }

    /**
     * Calls SortRunner.bubbleSortUuidBytesAlt and MergeSortRunner.mergeSortWords twice each, on
     * one fresh object apiece.
     */
    public void runTasks() {
        SortRunner rn1 = new SortRunner();
        rn1.bubbleSortUuidBytesAlt();
        rn1.bubbleSortUuidBytesAlt();
        MergeSortRunner msd0 = new MergeSortRunner();
        msd0.mergeSortWords();
        msd0.mergeSortWords();
    }
}

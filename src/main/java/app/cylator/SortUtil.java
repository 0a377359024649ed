/*
 * Sorts small data sets that it builds itself, using hand-written algorithms and the standard
 * library, and calls helper sorter objects along the way. quickSortInts partitions a list of
 * Numbers around its last element and recurses, and it hands element moves to shiftElement;
 * sortClassNameHash feeds it the bytes of this class's canonical name. sortSplitLists and
 * sortSplitChecks split a constant string into words and merge its two halves in both orders with
 * mergeSortedLists or mergeSortedStrings. They then merge those two results and pick a branch of
 * helper calls by comparing the final list with the earlier ones. The class has no instance
 * fields, so every method works only on values it builds or receives.
 */
package app.cylator;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort35.QuickSorter;
import app.sort19.Sorter;
import app.sorting.jobs.WordSorter;
import app.sorting11.WordMergeSorter;
import app.warmup.WarmupTask;
import check.Assertions;
import collect.ListConverter;
import marker.MarkerValue;
import sorting3.MergeSorter;
import text.StringSplitter;
import text.TextEncodings;

import java.util.ArrayList;
import java.util.List;

public final class SortUtil {

    /**
     * Both markers are built once, when the class loads, and every user of SortUtil shares them
     * through these static fields.
     */
    public static final MarkerValue NULL_MARKER = new MarkerValue("NULL");
    public static final MarkerValue UNINITIALIZED_MARKER = new MarkerValue("UNINITIALIZED");

    /**
     * Sorts list[start..end], both ends inclusive, in ascending int order with the Lomuto scheme.
     * The last element is the pivot, partitionIndex counts the earlier elements that are smaller
     * than it, and the pivot's final slot is left out of both recursive calls. Elements must be
     * Numbers or a ClassCastException is thrown, and they are compared after intValue, so longs
     * are narrowed and doubles truncated. Trace for [3, 1, 2] with start 0 and end 2: the pivot is
     * 2 and only index 1 holds a smaller value, so partitionIndex ends at 1 and the calls recurse
     * on (0, 0) and (2, 2).
     */
    public void quickSortInts(List list, int start, int end) {
        // A range of zero or one element skips sorting and falls through to the helper calls
        // below. This includes the empty range end = start - 1, which partitioning or an empty
        // list can produce.
        if (start < end) {
            int pivot = ((Number) list.get(end)).intValue();
            int partitionIndex = start;
            for (int i = start; i < end; i++) {
                if (((Number) list.get(i)).intValue() < pivot) {
                    // Only strictly smaller values move left, so values equal to the pivot stay at
                    // or after partitionIndex.
                    shiftElement(list, partitionIndex, i);
                    partitionIndex++;
                }
            }
            // Puts the pivot at partitionIndex, the first slot that does not hold a smaller value,
            // before the two sides recurse.
            shiftElement(list, partitionIndex, end);
            // Recursion depth follows the partition sizes. On an already ascending list each step
            // removes only the pivot, so the depth grows with the list length.
            quickSortInts(list, start, partitionIndex - 1);
            quickSortInts(list, partitionIndex + 1, end);
            return;
        }
        // Every call whose range holds at most one element reaches this block, so one sort runs it
        // once per leaf of the recursion, not once in total.
        WordSorter wordSorter = new WordSorter();
        wordSorter.sortWords();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.sort();
        quickSorter.sort();
        Sorter sorter = new Sorter();
        sorter.sort();
        sorter.sort();
        Sorter sorter2 = new Sorter();
        sorter2.sort();
        sorter2.sort();
        WarmupTask warmupTask = new WarmupTask();
        warmupTask.warmUp();
    }

    public void runSetup() {
        WordSorter wordSorter = new WordSorter();
        wordSorter.prepare();
        wordSorter.mergeWords();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.split();
    }

    /**
     * Builds a word list from a constant, merges its halves in both orders, merges those two
     * results together, and picks one of three helper sequences depending on which earlier merge
     * the final list equals. A list of zero or one word returns before any merge.
     */
    public void sortSplitLists() {
        List mutableList = ListConverter.toMutableList(StringSplitter.split("LOTTERY_MURIEL_DRIVEN_SULLIVAN", new String[]{"a"}, false, 0, 6));
        int size = mutableList.size();
        if (size <= 1) {
            return;
        }
        // The split is at the midpoint: with 5 words i is 2, so the halves hold 2 and 3 elements.
        // The subList views are backed by mutableList and stay valid only while mutableList is not
        // structurally changed.
        int i = size / 2;
        List subList = mutableList.subList(0, i);
        List subList2 = mutableList.subList(i, mutableList.size());
        List mergeSortedLists = mergeSortedLists(subList, subList2);
        // Merges the same halves in the opposite order. mergeSortedLists takes from its second
        // argument on a tie, so the argument order decides which of two equal strings comes first.
        List mergeSortedLists2 = mergeSortedLists(mutableList.subList(i, mutableList.size()), mutableList.subList(0, i));
        List mergeSortedLists3 = mergeSortedLists(mergeSortedLists, mergeSortedLists2);
        // The checks run in order and the first match wins, so if the final list equals both
        // earlier results only this first branch runs.
        if (Assertions.areEqual(mergeSortedLists3, mergeSortedLists)) {
            WordMergeSorter wordMergeSorter = new WordMergeSorter();
            wordMergeSorter.check();
            WordSorter wordSorter = new WordSorter();
            wordSorter.shuffle();
            wordSorter.sortWords();
            return;
        }
        if (Assertions.areEqual(mergeSortedLists3, mergeSortedLists2)) {
            WordMergeSorter wordMergeSorter2 = new WordMergeSorter();
            wordMergeSorter2.check();
            wordMergeSorter2.merge();
            WordSorter wordSorter2 = new WordSorter();
            wordSorter2.prepare();
            wordSorter2.sortWords();
            WarmupTask warmupTask = new WarmupTask();
            warmupTask.run();
            return;
        }
        WarmupTask warmupTask2 = new WarmupTask();
        warmupTask2.run();
        WordMergeSorter wordMergeSorter3 = new WordMergeSorter();
        wordMergeSorter3.merge();
        wordMergeSorter3.check();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortValues();
    }

    /**
     * Does a two-way merge of string lists: each step appends the smaller head. On a tie it takes
     * the list2 element, because only a strictly negative compareTo picks from list. The output is
     * ordered only if both inputs are ordered. Trace with list [b, d] and list2 [a, c, e]: the
     * main loop appends a, b, c, d and stops once list is used up, which leaves e for the list2
     * tail loop. An element that is not a String throws ClassCastException, and a null head in
     * list throws NullPointerException.
     */
    public List mergeSortedStrings(List list, List list2) {
        ArrayList arrayList = new ArrayList();
        WarmupTask warmupTask = new WarmupTask();
        warmupTask.warmUp();
        WordMergeSorter wordMergeSorter = new WordMergeSorter();
        wordMergeSorter.merge();
        wordMergeSorter.check();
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
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.split();
        mergeSorter.merge();
        WordMergeSorter wordMergeSorter2 = new WordMergeSorter();
        wordMergeSorter2.check();
        wordMergeSorter2.merge();
        // Tail copying goes through CommonUtils.addAndSum, whose return value becomes the next
        // index, so this loop ends only once that value reaches list.size().
        while (i < list.size()) {
            i = CommonUtils.addAndSum(list, i, arrayList, i, 1);
        }
        WarmupTask warmupTask2 = new WarmupTask();
        warmupTask2.run();
        warmupTask2.warmUp();
        WordSorter wordSorter = new WordSorter();
        wordSorter.sortWords();
        // This is the same tail step for list2. At most one of the two tail loops has anything
        // left, because the main loop stops as soon as either list is used up.
        while (i2 < list2.size()) {
            i2 = CommonUtils.addAndSum(list2, i2, arrayList, i2, 1);
        }
        WarmupTask warmupTask3 = new WarmupTask();
        warmupTask3.run();
        WordSorter wordSorter2 = new WordSorter();
        wordSorter2.mergeWords();
        wordSorter2.sortWords();
        WordMergeSorter wordMergeSorter3 = new WordMergeSorter();
        wordMergeSorter3.check();
        wordMergeSorter3.merge();
        MergeSorter mergeSorter2 = new MergeSorter();
        mergeSorter2.merge();
        mergeSorter2.split();
        return arrayList;
    }

    /**
     * Collects the bytes of this class's canonical name into a list, sorts that list in place with
     * quickSortInts, and then runs the warm-up task. The sorted list is not returned.
     */
    public void sortClassNameHash() {
        String canonicalName = SortUtil.class.getCanonicalName();
        // getCanonicalName returns null for local, anonymous and hidden classes and for arrays of
        // them. In that case the literal is used instead, so getBytes always gets a string.
        if (canonicalName == null) {
            canonicalName = "DIANNE_WANTON_HEALTHFUL";
        }
        byte[] bytes = canonicalName.getBytes(TextEncodings.encoding);
        Assertions.checkValueNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int length = bytes.length;
        // ByteCollector.collectByte receives each byte along with the list, and its return value
        // becomes the next index. The loop body is empty, so all progress comes from that return
        // value.
        for (int i = 0; i < length; i = ByteCollector.collectByte(bytes[i], arrayList, i, 1)) {
        }
        List values = ListConverter.toMutableList(arrayList);
        // The cast needs toMutableList to return an ArrayList. An empty byte list gives an end of
        // -1, which quickSortInts treats as an empty range.
        quickSortInts(values, 0, ((ArrayList) values).size() - 1);
        WarmupTask warmupTask = new WarmupTask();
        warmupTask.warmUp();
        warmupTask.run();
    }

    /**
     * Follows the same split, merge and compare flow as sortSplitLists but merges with
     * mergeSortedStrings. Its helper calls therefore run once for each of the three merges.
     */
    public void sortSplitChecks() {
        List mutableList = ListConverter.toMutableList(StringSplitter.split("GLENN_DOCTOR_SABBATH", new String[]{"a"}, false, 0, 6));
        int size = mutableList.size();
        if (size <= 1) {
            return;
        }
        int i = size / 2;
        List subList = mutableList.subList(0, i);
        List subList2 = mutableList.subList(i, mutableList.size());
        List mergeSortedLists = mergeSortedStrings(subList, subList2);
        List mergeSortedLists2 = mergeSortedStrings(mutableList.subList(i, mutableList.size()), mutableList.subList(0, i));
        List mergeSortedLists3 = mergeSortedStrings(mergeSortedLists, mergeSortedLists2);
        if (Assertions.areEqual(mergeSortedLists3, mergeSortedLists)) {
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.split();
            mergeSorter.merge();
            WordSorter wordSorter = new WordSorter();
            wordSorter.prepare();
            wordSorter.mergeWords();
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.sort();
            quickSorter.sort();
            Sorter sorter = new Sorter();
            sorter.sort();
            sorter.sort();
            Sorter sorter2 = new Sorter();
            sorter2.sort();
            sorter2.sort();
            WarmupTask warmupTask = new WarmupTask();
            warmupTask.warmUp();
            warmupTask.run();
            return;
        }
        if (Assertions.areEqual(mergeSortedLists3, mergeSortedLists2)) {
            WordSorter wordSorter2 = new WordSorter();
            wordSorter2.sortWords();
            WordMergeSorter wordMergeSorter = new WordMergeSorter();
            wordMergeSorter.merge();
            wordMergeSorter.check();
            MergeSorter mergeSorter2 = new MergeSorter();
            mergeSorter2.merge();
            return;
        }
        QuickSorter quickSorter2 = new QuickSorter();
        quickSorter2.sort();
        quickSorter2.sort();
        Sorter sorter3 = new Sorter();
        sorter3.sort();
        sorter3.sort();
        Sorter sorter4 = new Sorter();
        sorter4.sort();
        sorter4.sort();
        WordSorter wordSorter3 = new WordSorter();
        wordSorter3.sortWords();
        MergeSorter mergeSorter3 = new MergeSorter();
        mergeSorter3.merge();
    }

    /**
     * Performs the same two-way merge as mergeSortedStrings, again taking the list2 element on a
     * tie, but with a different set of helper calls between the merge step and the tail steps.
     */
    public List mergeSortedLists(List list, List list2) {
        ArrayList arrayList = new ArrayList();
        WarmupTask warmupTask = new WarmupTask();
        warmupTask.run();
        warmupTask.warmUp();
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
        WarmupTask warmupTask2 = new WarmupTask();
        warmupTask2.run();
        warmupTask2.warmUp();
        while (i < list.size()) {
            i = CommonUtils.addAndSum(list, i, arrayList, i, 1);
        }
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortValues();
        WordSorter wordSorter = new WordSorter();
        wordSorter.sortWords();
        wordSorter.mergeWords();
        WarmupTask warmupTask3 = new WarmupTask();
        warmupTask3.run();
        warmupTask3.warmUp();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.sort();
        quickSorter.sort();
        Sorter sorter = new Sorter();
        sorter.sort();
        sorter.sort();
        Sorter sorter2 = new Sorter();
        sorter2.sort();
        sorter2.sort();
        // list2's tail is copied after the helper block, yet it still lands after list's tail,
        // because the helper objects get no reference to arrayList.
        while (i2 < list2.size()) {
            i2 = CommonUtils.addAndSum(list2, i2, arrayList, i2, 1);
        }
        WordSorter wordSorter2 = new WordSorter();
        wordSorter2.sortWords();
        WarmupTask warmupTask4 = new WarmupTask();
        warmupTask4.run();
        warmupTask4.warmUp();
        return arrayList;
    }

    /**
     * Reads the element at sourceIndex as an int, so that element must be a Number. It then passes
     * the value, the list and both indexes to StringUtils.copyListElement.
     */
    public void shiftElement(List array, int sourceIndex, int destinationIndex) {
        int number = ((Number) array.get(sourceIndex)).intValue();
        StringUtils.copyListElement(array, destinationIndex, sourceIndex, number, destinationIndex);
    }

    /**
     * Bubble-sorts the bytes of a fresh random UUID string into ascending signed order, and the
     * sorted array stays local. After pass i the largest i + 1 bytes are in their final places, so
     * the inner bound shrinks by one each pass. A UUID string is 36 ASCII characters, which gives
     * 36 bytes and 35 passes.
     */
    public void runBubbleSort() {
        byte[] values = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        for (int i = 0; i < values.length - 1; i++) {
            for (int j = 0; j < values.length - 1 - i; j++) {
                if (values[j] > values[j + 1]) {
                    byte t = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = t;
                }
            }
        }
    }

    /**
     * Sorts the UTF-8 bytes of this class's binary name into ascending signed order with
     * Arrays.sort, and the array is not kept.
     */
    public void runQuickSort() {
        java.util.Arrays.sort(SortUtil.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

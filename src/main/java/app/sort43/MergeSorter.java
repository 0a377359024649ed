/*
 * Merges lists of strings in natural order and sorts bytes and characters taken from class names,
 * with calls to many sorting helper classes between the real steps. mergeSplitWords and
 * mergeSplitWordsAlt split a fixed string, merge its two halves in both orders with
 * mergeSortedStrings or its Alt twin, and branch on how the combined result compares with the
 * forward merge. sortClassNameBytes feeds this class's name bytes to the Lomuto quickSort, which
 * moves elements through swapElements. No fields are kept; each method works on locals and
 * arguments.
 */
package app.sort43;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.arrays.ArraySorter;
import app.bridges.DataTaskRunner;
import app.grouping.GroupMerger;
import app.merge.MergeSortTask;
import app.ordering.OrderChecker;
import app.partition.PartitionSorter;
import app.sort26.QuickSortDriver;
import app.sort37.SortStepper;
import app.sort46.BubbleSorter;
import app.sort46.SortSequence;
import app.sort8.SortRunner;
import check.Assertions;
import collect.ListConverter;
import quicksort.QuickSortTask;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;

public final class MergeSorter {

    /**
     * Two-way merge: while both lists have elements, the smaller head under String.compareTo is
     * taken, and ties are taken from list2; the output is sorted only if both inputs are. Example:
     * [b, d] and [a, c] give a, b, c from the loop, then d from list1's tail. Elements are cast to
     * String, so any other type raises ClassCastException.
     */
    public List mergeSortedStrings(List list1, List list2) {
        List helper = new ArrayList<>();

        new DataTaskRunner().runAll();

        QuickSortDriver helper4 = new QuickSortDriver();

        helper4.runThirdOrderingCheck();

        helper4.runThirdOrderingCheck();
        int i = 0, j = 0;
        while (i < list1.size() && j < list2.size()) {
            String s1 = (String) list1.get(i);
            String s2 = (String) list2.get(j);
            if (s1.compareTo(s2) < 0) {
                helper.add(s1);
                i++;
            } else {
                helper.add(s2);
                j++;
            }
        }

        new BubbleSorter().bubbleSortUuidAgain();
        OrderChecker orderChecker = new OrderChecker();
        orderChecker.checkOrder();
        orderChecker.checkBounds();
        PartitionSorter partitionSorter = new PartitionSorter();
        partitionSorter.partition();
        partitionSorter.sortPartitions();
        new BubbleSorter().bubbleSortNames();
        SortSequence sequence = new SortSequence();
        sequence.startSequence();
        sequence.advanceSequence();
        new SortSequence().finishSequence();
        BubbleSorter sortDemoC2 = new BubbleSorter();
        sortDemoC2.bubbleSortNames();
        sortDemoC2.bubbleSortUuidAgain();
        // The main loop stops once either list is exhausted, so at most one of the two tail loops
        // adds anything.
        for (; i < list1.size(); i++) {
            helper.add(list1.get(i));
        }
        new DataTaskRunner().runAll();
        new SortRunner().runSort();
        for (; j < list2.size(); j++) {
            helper.add(list2.get(j));
        }
        new SortRunner().runSort();

        return helper;
    }

    /**
     * Passes the int value at i and both indices to copyListElement, which quickSort calls
     * wherever two slots must be exchanged.
     */
    public void swapElements(List list, int i, int i2) {
        StringUtils.copyListElement(list, i2, i, ((Number) list.get(i)).intValue(), i2);
    }

    public void mergeSplitWords() {
        List words = StringSplitter.split("JACKY_WIRETAP_QUARRY_EMIGRANT", new String[]{"a"}, false, 0, 6);
        // Copied so that the halves below are subList views of a list owned by this method;
        // mergeSortedStrings only calls size and get on them.
        ArrayList wordList = new ArrayList<>(words);
        int size = wordList.size();
        // With fewer than two words there is nothing to split, so the method returns before any
        // merging.
        if (size <= 1) {
            return;
        }
        // Example: 5 words give mid 2, so the halves are [0, 2) and [2, 5); forward and backward
        // each hold all 5 words, and merged holds each word twice, 10 in all.
        int mid = size / 2;
        List forward = mergeSortedStrings(wordList.subList(0, mid), wordList.subList(mid, size));
        List backward = mergeSortedStrings(wordList.subList(mid, size), wordList.subList(0, mid));
        List merged = mergeSortedStrings(forward, backward);
        // Checks whether the combined merge equals forward, then whether it equals backward, and
        // otherwise falls through to the byte-sorting path.
        if (Assertions.areEqual(merged, forward)) {
            new SortRunner().runSort();
            DataTaskRunner taskRunner = new DataTaskRunner();
            taskRunner.runAll();
            taskRunner.runNext();
            QuickSortDriver driver = new QuickSortDriver();
            driver.runThirdOrderingCheck();
            driver.runThirdOrderingCheck();
            new SortSequence().finishSequence();
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.bubbleSortNames();
            bubbleSorter.bubbleSortUuidAgain();
        } else if (Assertions.areEqual(merged, backward)) {
            new SortRunner().runSort();
            new DataTaskRunner().runNext();
        } else {
            MergeSortTask mergeTask = new MergeSortTask();
            mergeTask.runMerge();
            mergeTask.verifyMerge();
            QuickSortTask quickSortTask = new QuickSortTask();
            String canonicalName = QuickSortTask.class.getCanonicalName();
            // The bytes come from QuickSortTask's canonical name, or from a fixed string when it
            // has none.
            byte[] bytes = (canonicalName == null ? "YODER_PRADESH_EMBARRASS_FEST" : canonicalName).getBytes(Charsets.charset);
            Assertions.verifyBytes(bytes, "this as java.lang.String).getBytes(charset)");
            ArrayList byteList = new ArrayList<>(bytes.length);
            int length = bytes.length;
            for (int index = 0; index < length; index = StringUtils.addByteAndAdvance(bytes[index], byteList, index, 1)) {
            }
            // The sort is given a copy, so byteList itself is passed to nothing else.
            ArrayList byteCopy = new ArrayList<>(byteList);
            quickSortTask.quickSort(byteCopy, 0, byteCopy.size() - 1);
            ArraySorter arraySorter = new ArraySorter();
            arraySorter.sortArray();
            arraySorter.sortArray();
            SortRunner sortRunner = new SortRunner();
            sortRunner.runSort();
            sortRunner.runSort();
        }
    }

    /**
     * Same merge and tie rule as mergeSortedStrings, but each tail is appended through
     * appendAndAdvance, whose return value becomes the next index, so a tail loop ends only when
     * that value reaches the list size.
     */
    public List mergeSortedStringsAlt(List list1, List list2) {
        List merged = new ArrayList<>();
        GroupMerger groupMerger = new GroupMerger();
        groupMerger.mergeGroups();
        groupMerger.splitGroups();
        SortStepper stepper = new SortStepper();
        stepper.sortUuidBytes();
        stepper.sortNameBytes();
        new SortStepper().mergeNames();
        int i = 0, j = 0;
        while (i < list1.size() && j < list2.size()) {
            String s1 = (String) list1.get(i);
            String s2 = (String) list2.get(j);
            if (s1.compareTo(s2) < 0) {
                merged.add(s1);
                i++;
            } else {
                merged.add(s2);
                j++;
            }
        }
        GroupMerger groupMerger1 = new GroupMerger();
        groupMerger1.mergeGroups();
        groupMerger1.splitGroups();
        SortStepper stepper1 = new SortStepper();
        stepper1.sortNameBytes();
        stepper1.sortUuidBytes();
        for (; i < list1.size(); i = CommonUtils.appendAndAdvance(list1, i, merged, i, 1)) {
        }
        new SortStepper().mergeNames();
        new SortStepper().mergeNames();
        SortStepper stepper3 = new SortStepper();
        stepper3.sortUuidBytes();
        stepper3.mergeNames();
        SortStepper stepper4 = new SortStepper();
        stepper4.sortNameBytes();
        stepper4.sortUuidBytes();
        for (; j < list2.size(); j = CommonUtils.appendAndAdvance(list2, j, merged, j, 1)) {
        }
        SortStepper stepper5 = new SortStepper();
        stepper5.checkOrder();
        stepper5.sortUuidBytes();
        SortStepper stepper6 = new SortStepper();
        stepper6.mergeNames();
        stepper6.checkOrder();
        new SortStepper().mergeNames();
        SortStepper stepper7 = new SortStepper();
        stepper7.mergeNames();
        stepper7.checkOrder();
        return merged;
    }

    public void runDataTasks() {
        DataTaskRunner taskRunner = new DataTaskRunner();
        taskRunner.runAll();
        taskRunner.runNext();
    }

    /**
     * Lomuto quicksort of the inclusive range [i, i2] by int value, pivot at i2, with i3 as the
     * last index holding a smaller value. Each range of length zero or one, including (0, -1) for
     * an empty list, ends in the GroupMerger calls instead.
     */
    public void quickSort(List list, int i, int i2) {
        if (i < i2) {
            int intValue = ((Number) list.get(i2)).intValue();
            int i3 = i - 1;
            for (int i4 = i; i4 < i2; i4++) {
                if (((Number) list.get(i4)).intValue() < intValue) {
                    i3++;
                    swapElements(list, i3, i4);
                }
            }
            int i5 = i3 + 1;
            swapElements(list, i5, i2);
            quickSort(list, i, i5 - 1);
            quickSort(list, i5 + 1, i2);
            return;
        }
        GroupMerger groupMerger = new GroupMerger();
        groupMerger.mergeGroups();
        groupMerger.splitGroups();
    }

    public void sortClassNameBytes() {
        String className = MergeSorter.class.getCanonicalName();
        if (className == null) {
            className = "HOLLOWWARE_ATTUNE_COURTNEY";
        }
        byte[] bytes = className.getBytes(Charsets.charset);
        Assertions.verifyBytes(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList byteCollection = new ArrayList<>(bytes.length);
        int length = bytes.length;
        // The loop has no body; collectByte's return value becomes the next index.
        for (int index = 0; index < length; index = ByteCollector.collectByte(bytes[index], byteCollection, index, 1)) {
        }
        List array = ListConverter.toArrayList(byteCollection);
        // size - 1 makes the range inclusive; an empty list gives (0, -1), which goes straight to
        // the leaf calls.
        quickSort(array, 0, array.size() - 1);
        new SortStepper().checkOrder();
        new SortStepper().checkOrder();
        SortStepper stepper = new SortStepper();
        stepper.checkOrder();
        stepper.sortNameBytes();
        SortStepper stepper1 = new SortStepper();
        stepper1.sortNameBytes();
        stepper1.checkOrder();
    }

    /**
     * A fixed sequence of helper calls; nothing is passed from one call to the next.
     */
    public void runSortChain() {
        new DataTaskRunner().runAll();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.bubbleSortUuidAgain();
        bubbleSorter.bubbleSortNames();
        new BubbleSorter().bubbleSortUuidAgain();
        OrderChecker orderChecker = new OrderChecker();
        orderChecker.checkOrder();
        orderChecker.checkBounds();
        PartitionSorter partitionSorter = new PartitionSorter();
        partitionSorter.partition();
        partitionSorter.sortPartitions();
        new BubbleSorter().bubbleSortNames();
        SortSequence sequence = new SortSequence();
        sequence.startSequence();
        sequence.advanceSequence();
    }

    public void mergeSplitWordsAlt() {
        // The cast only holds if toArrayList returns an actual ArrayList; anything else raises
        // ClassCastException.
        ArrayList wordList = (ArrayList) ListConverter.toArrayList(StringSplitter.split(
                "JOURNALESE_DEMIT_PAPRIKA_COMPLEMENTARY", new String[]{"a"}, false, 0, 6));
        int size = wordList.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List forward = mergeSortedStringsAlt(wordList.subList(0, mid), wordList.subList(mid, size));
        List backward = mergeSortedStringsAlt(wordList.subList(mid, size), wordList.subList(0, mid));
        List merged = mergeSortedStringsAlt(forward, backward);
        // The same three-way check as mergeSplitWords, with only helper calls in each branch.
        if (Assertions.areEqual(merged, forward)) {
            GroupMerger groupMerger = new GroupMerger();
            groupMerger.mergeGroups();
            groupMerger.splitGroups();
            GroupMerger groupMerger1 = new GroupMerger();
            groupMerger1.mergeGroups();
            groupMerger1.splitGroups();
        } else if (Assertions.areEqual(merged, backward)) {
            SortStepper stepper = new SortStepper();
            stepper.mergeNames();
            stepper.sortUuidBytes();
            SortStepper stepper1 = new SortStepper();
            stepper1.sortNameBytes();
            stepper1.mergeNames();
        } else {
            new SortStepper().sortNameBytes();
            new SortStepper().mergeNames();
            SortStepper stepper = new SortStepper();
            stepper.sortNameBytes();
            stepper.mergeNames();
            SortStepper stepper1 = new SortStepper();
            stepper1.sortNameBytes();
            stepper1.checkOrder();
        }
    }

    public void runTaskChainB() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    /**
     * Sorts each half of the name's characters separately, then merges the halves into out, with
     * ties taken from the left half. app.sort43.MergeSorter has 22 characters, so mid is 11 and
     * the halves are app.sort43. and MergeSorter; the dots and digits from the left half come out
     * before M.
     */
    public void sortEntriesMerge() {
        char[] a = getClass().getName().toCharArray();
        int mid = a.length / 2;
        Arrays.sort(a, 0, mid);
        Arrays.sort(a, mid, a.length);
        char[] out = new char[a.length];
        for (int i = 0, j = mid, k = 0; k < out.length; k++) {
            // The left element is taken once the right half is used up, and the right element once
            // i reaches mid; the i < mid test stops a[i] reading past the left half.
            out[k] = j >= a.length || i < mid && a[i] <= a[j] ? a[i++] : a[j++];
        }
    }

    public void mergeSortWords() {
        // Arrays.asList gives a fixed-size list, which Collections.sort can still reorder in
        // place; the order is MergeSorter, app, sort43, because uppercase letters sort before
        // lowercase.
        java.util.Collections.sort(java.util.Arrays.asList(getClass().getName().split("\\.")));
    }

    public void runTaskChain() {
        // Sorts the UTF-8 bytes of the class name in an array that exists only for this call.
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

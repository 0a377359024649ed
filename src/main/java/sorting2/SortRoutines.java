/*
 * Holds the same kinds of routines: a two-cursor String merge, a quicksort over Number lists that
 * uses the last element as pivot, and bubble sorts over the bytes of a generated string. Each is
 * paired with calls to helper objects such as SortStep, SortBenchmark, Sorter and CountStepper.
 * The three merge variants, mergeLists, mergeListsAlt and mergeListsSecond, differ only in the
 * helpers they run between phases. Each one backs one of the three split-and-merge drivers.
 * sortClassNameBytes feeds the canonical class name's bytes into quickSort, which partitions
 * through swapListElements. There are no fields, so methods share no state and need no call order.
 */
package sorting2;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort.SortBenchmark;
import app.sort10.SortSupplier;
import app.sort12.Sorter;
import app.sort4.SortHelper;
import app.sort45.MergeTask;
import app.sort8.SortRunner;
import app.sorting7.SortStep;
import app.belredex.MergeSortRunner;
import app.verify.SortVerifier;

import check.Assertions;

import collect.ListConverter;

import java.util.ArrayList;
import java.util.List;

import stepping.CountStepper;

import text.Charsets;
import text.StringSplitter;

public final class SortRoutines {

    /**
     * Sorts the inclusive range l..h, using the last element as pivot. j scans l..h-1, and i marks
     * where the next element below the pivot goes. Example: [2, 5, 1], l 0, h 2. The pivot is 1,
     * and neither 2 nor 5 is below it, so i stays 0. swapListElements(list, 0, 2) is called before
     * recursing on (0, -1) and (1, 2).
     */
    public void quickSort(List list, int l, int h) {
        if (l < h) {
            int p = ((Number) list.get(h)).intValue();
            int i = l, j = l;
            while (j < h) {
                // Strict < leaves values equal to the pivot on the upper side. The element at j
                // must be a Number.
                if (((Number) list.get(j)).intValue() < p) {
                    swapListElements(list, i, j);
                    i++;
                }
                j++;
            }
            swapListElements(list, i, h);
            quickSort(list, l, i - 1);
            quickSort(list, i + 1, h);
        } else {
            // Reached for every range of zero or one element, including h = -1 for an empty list.
            // The stepper calls therefore run once per leaf.
            CountStepper stepper = new CountStepper();
            stepper.stepBack();
            stepper.stepForward();
        }
    }

    /**
     * Splits a constant, returns early when there are fewer than two parts, and otherwise merges
     * the two halves in both orders through mergeListsSecond. It then merges those two results and
     * picks a group of SortStep calls by comparing the final list with each of them.
     */
    public void mergeSortLoadedList() {
        String seed = "SEEPAGE_AZTECAN_ELEMENTARY_POLAROGRAPH";
        List parts = StringSplitter.split(seed, new String[]{"a"}, false, 0, 6);
        // The cast needs copyToArrayList to return an ArrayList, or it throws ClassCastException.
        ArrayList words = (ArrayList) ListConverter.copyToArrayList(parts);
        int len = words.size();
        if (len <= 1) {
            return;
        }
        // Integer division puts the extra element of an odd length into rightHalf. Example: len 7
        // gives mid 3, so leftHalf has 3 parts and rightHalf has 4.
        int mid = len / 2;
        // Both halves are subList views of words and stay valid only while words is not
        // structurally changed.
        List leftHalf = words.subList(0, mid);
        List rightHalf = words.subList(mid, len);
        List alt1 = mergeListsSecond(leftHalf, rightHalf);
        List alt2 = mergeListsSecond(rightHalf, leftHalf);
        List merged = mergeListsSecond(alt1, alt2);
        // alt1 is checked before alt2, so if both match, the first branch wins.
        if (Assertions.listsEqual(merged, alt1)) {
            new SortStep().runStep();
            new SortStep().runStep();
            SortStep step = new SortStep();
            step.runStep();
            step.runStep();
            new SortStep().runStep();
        } else if (Assertions.listsEqual(merged, alt2)) {
            new SortStep().runStep();
            SortStep step = new SortStep();
            step.runStep();
            step.runStep();
            new SortStep().runStep();
            SortStep secondStep = new SortStep();
            secondStep.runStep();
            secondStep.runStep();
        } else {
            SortStep step = new SortStep();
            step.runStep();
            step.runStep();
        }
    }

    /**
     * A two-cursor merge of lists ordered by String.compareTo into a new ArrayList. On equal heads
     * it takes from listB. The Sorter, SortHelper, MergeTask, SortSupplier and other helper calls
     * get none of p, q or resultList, so they do not change which elements are taken.
     */
    public List mergeLists(List listA, List listB) {
        ArrayList resultList = new ArrayList();
        Sorter sorter = new Sorter();
        sorter.mergeSortWords();
        sorter.quickSortNameBytes();
        int p = 0, q = 0;
        // Ends when either input runs out. At most one of the two trailing loops then has work.
        while (p < listA.size() && q < listB.size()) {
            if (((String) listA.get(p)).compareTo((String) listB.get(q)) < 0) {
                resultList.add(listA.get(p));
                p++;
            } else {
                resultList.add(listB.get(q));
                q++;
            }
        }
        SortHelper helper = new SortHelper();
        helper.mergeSortTokens();
        helper.bubbleSortTokens();
        {
            MergeTask mergeTask = new MergeTask();
            mergeTask.runMergeSort();
            mergeTask.runQuickSort();
        }
        SortSupplier supplier = new SortSupplier();
        supplier.sortSample();
        supplier.sortSample();
        SortSupplier secondSupplier = new SortSupplier();
        secondSupplier.sortSample();
        secondSupplier.sortSample();
        {
            Sorter blockSorter = new Sorter();
            blockSorter.bubbleSortRandomBytes();
            blockSorter.quickSortNameBytes();
        }
        // The loop ends only when copyElement returns an index that has reached listA.size(), so
        // each call must return a larger index.
        while (p < listA.size()) {
            p = CommonUtils.copyElement(listA, p, resultList, p, 1);
        }
        new SortRunner().sortStrings();
        Sorter thirdSorter = new Sorter();
        thirdSorter.mergeSortWords();
        thirdSorter.bubbleSortRandomBytes();
        CountStepper stepper = new CountStepper();
        stepper.stepForward();
        stepper.stepBack();
        // Same loop shape for listB. Its leftover elements are not cast to String.
        while (q < listB.size()) {
            q = CommonUtils.copyElement(listB, q, resultList, q, 1);
        }
        MergeSortRunner mergeRunner = new MergeSortRunner();
        mergeRunner.runMergeSort();
        mergeRunner.runMergeCheck();
        SortVerifier verifier = new SortVerifier();
        verifier.verifyOrder();
        verifier.verifyBytes();
        new SortRunner().quickSortClassName();
        return resultList;
    }

    /**
     * Runs a fixed series of calls on fresh Sorter, SortRunner, MergeSortRunner and SortVerifier
     * objects. It takes no input and returns nothing.
     */
    public void exerciseHelpers() {
        Sorter sorter = new Sorter();
        sorter.mergeSortWords();
        sorter.checkMergeOrder();
        SortRunner runner = new SortRunner();
        runner.sortStrings();
        runner.quickSortClassName();
        MergeSortRunner mergeRunner = new MergeSortRunner();
        mergeRunner.runMergeSort();
        mergeRunner.runMergeCheck();
        SortVerifier verifier = new SortVerifier();
        verifier.verifyOrder();
        verifier.verifyBytes();
    }

    /**
     * Turns the UTF-8 bytes of a generated string into an int array and bubble-sorts it in place.
     * It runs n-1 full passes over every adjacent pair with no early exit, so arrays of length 0
     * or 1 get no pass.
     */
    public void bubbleSortUuidBytes() {
        String temp = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = temp.getBytes(Charsets.UTF_8);
        Assertions.checkBytes(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteValues = new ArrayList<>(bytes.length);
        for (int i = 0; i < bytes.length; ) {
            i = StringUtils.addByte(bytes[i], byteValues, i, 1);
        }
        int[] values = ListConverter.toIntArray(byteValues);
        for (int i = 0; i < values.length - 1; i++) {
            for (int j = 0; j < values.length - 1; j++) {
                if (values[j] > values[j + 1]) {
                    int swapped = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = swapped;
                    // swapped is the value now at j+1. Example: values 4 and 2 at j=4 give swapped
                    // 4, which takes the first branch.
                    if (swapped == j) {
                        SortBenchmark bench = new SortBenchmark();
                        bench.quickSortClassName();
                        bench.quickSortClassName();
                        {
                            SortBenchmark blockBench = new SortBenchmark();
                            blockBench.quickSortClassName();
                            blockBench.quickSortClassName();
                        }
                        {
                            SortBenchmark blockBench = new SortBenchmark();
                            blockBench.quickSortClassName();
                            blockBench.quickSortClassName();
                        }
                        new SortBenchmark().quickSortClassName();
                    } else {
                        new SortBenchmark().quickSortClassName();
                    }
                } else {
                    // Runs for each adjacent pair that is already in order.
                    SortBenchmark bench = new SortBenchmark();
                    bench.quickSortClassName();
                    bench.quickSortClassName();
                }
            }
        }
    }

    /**
     * The same merge as mergeLists, with ties going to second, surrounded by SortBenchmark calls.
     * mergedList is not passed to any helper, so those calls cannot reach it.
     */
    public List mergeListsAlt(List first, List second) {
        ArrayList mergedList = new ArrayList();
        new SortBenchmark().quickSortClassName();
        new SortBenchmark().quickSortClassName();
        SortBenchmark bench = new SortBenchmark();
        bench.quickSortClassName();
        bench.quickSortClassName();
        int a = 0, b = 0;
        while (a < first.size() && b < second.size()) {
            if (((String) first.get(a)).compareTo((String) second.get(b)) < 0) {
                mergedList.add(first.get(a));
                a++;
            } else {
                mergedList.add(second.get(b));
                b++;
            }
        }
        new SortBenchmark().quickSortClassName();
        SortBenchmark secondBench = new SortBenchmark();
        secondBench.quickSortClassName();
        secondBench.quickSortClassName();
        new SortBenchmark().quickSortClassName();
        new SortBenchmark().quickSortClassName();
        // Runs only while first still has elements. The loop relies on copyElement returning a
        // larger index each time.
        while (a < first.size()) {
            a = CommonUtils.copyElement(first, a, mergedList, a, 1);
        }
        {
            SortBenchmark blockBench = new SortBenchmark();
            blockBench.quickSortClassName();
            blockBench.quickSortClassName();
        }
        {
            SortBenchmark blockBench = new SortBenchmark();
            blockBench.quickSortClassName();
            blockBench.quickSortClassName();
        }
        {
            SortBenchmark blockBench = new SortBenchmark();
            blockBench.quickSortClassName();
            blockBench.quickSortClassName();
        }
        new SortBenchmark().quickSortClassName();
        while (b < second.size()) {
            b = CommonUtils.copyElement(second, b, mergedList, b, 1);
        }
        new SortBenchmark().quickSortClassName();
        new SortBenchmark().quickSortClassName();
        {
            SortBenchmark blockBench = new SortBenchmark();
            blockBench.quickSortClassName();
            blockBench.quickSortClassName();
        }
        return mergedList;
    }

    /**
     * The same two-cursor merge, but elements taken in the first loop are cast to String as they
     * are added. Example: l1 [b, d], l2 [a, d] takes a from l2, then b from l1. d against d is a
     * tie, so l2's d comes first, and l1's d is left for the first trailing loop.
     */
    public List mergeListsSecond(List l1, List l2) {
        ArrayList combined = new ArrayList();
        new SortStep().runStep();
        new SortStep().runStep();
        SortStep step = new SortStep();
        step.runStep();
        step.runStep();
        int i = 0;
        int j = 0;
        while (i < l1.size() && j < l2.size()) {
            if (((String) l1.get(i)).compareTo((String) l2.get(j)) < 0) {
                combined.add(((String) l1.get(i)));
                i++;
            } else {
                combined.add(((String) l2.get(j)));
                j++;
            }
        }
        new SortStep().runStep();
        SortStep secondStep = new SortStep();
        secondStep.runStep();
        secondStep.runStep();
        new SortStep().runStep();
        while (i < l1.size()) {
            i = CommonUtils.copyElement(l1, i, combined, i, 1);
        }
        {
            SortStep blockStep = new SortStep();
            blockStep.runStep();
            blockStep.runStep();
        }
        {
            SortStep blockStep = new SortStep();
            blockStep.runStep();
            blockStep.runStep();
        }
        {
            SortStep blockStep = new SortStep();
            blockStep.runStep();
            blockStep.runStep();
        }
        // Leftover elements of l2 go through copyElement without a String cast.
        while (j < l2.size()) {
            j = CommonUtils.copyElement(l2, j, combined, j, 1);
        }
        {
            SortStep blockStep = new SortStep();
            blockStep.runStep();
            blockStep.runStep();
        }
        return combined;
    }

    /**
     * The same byte bubble sort as bubbleSortUuidBytes, except that the work inside each branch is
     * only SortStep calls.
     */
    public void bubbleSortUuidBytesAlt() {
        byte[] data = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.checkBytes(data, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteList = new ArrayList<>(data.length);
        for (int i = 0; i < data.length; ) {
            i = StringUtils.addByte(data[i], byteList, i, 1);
        }
        int[] sequence = ListConverter.toIntArray(byteList);
        int n = sequence.length;
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                if (sequence[j] > sequence[j + 1]) {
                    int tmp = sequence[j];
                    sequence[j] = sequence[j + 1];
                    sequence[j + 1] = tmp;
                    // tmp is the value that moved up to j+1. This branch runs only when it equals
                    // j.
                    if (tmp == j) {
                        SortStep step = new SortStep();
                        step.runStep();
                        step.runStep();
                    } else {
                        SortStep step = new SortStep();
                        step.runStep();
                        step.runStep();
                        new SortStep().runStep();
                        new SortStep().runStep();
                        new SortStep().runStep();
                    }
                } else {
                    SortStep step = new SortStep();
                    step.runStep();
                    step.runStep();
                    SortStep secondStep = new SortStep();
                    secondStep.runStep();
                    secondStep.runStep();
                    new SortStep().runStep();
                    new SortStep().runStep();
                }
            }
        }
    }

    /**
     * Splits a constant, returns early when there are fewer than two parts, and otherwise merges
     * the halves in both orders through mergeLists. It then merges those results and picks a group
     * of helper calls by comparing the final list with each of them.
     */
    public void sortLoadedListAlt() {
        String staticText = "GADFLY_SAXONY_ACCLIMATE";
        List shards = StringSplitter.split(staticText, new String[]{"a"}, false, 0, 6);
        ArrayList numbers = (ArrayList) ListConverter.copyToArrayList(shards);
        int size = numbers.size();
        if (size <= 1) {
            return;
        }
        // Example: size 5 gives midPoint 2, so the first merge gets parts [0, 2) and [2, 5), and
        // the second gets them the other way round.
        int midPoint = size / 2;
        List first = mergeLists(numbers.subList(0, midPoint), numbers.subList(midPoint, size));
        List second = mergeLists(numbers.subList(midPoint, size), numbers.subList(0, midPoint));
        List result = mergeLists(first, second);
        // first is checked before second, so if both match, the first branch wins.
        if (Assertions.listsEqual(result, first)) {
            new SortRunner().sortStrings();
            new CountStepper().stepForward();
        } else if (Assertions.listsEqual(result, second)) {
            new Sorter().checkMergeOrder();
            MergeSortRunner mergeRunner = new MergeSortRunner();
            mergeRunner.runMergeSort();
            mergeRunner.runMergeCheck();
            SortVerifier verifier = new SortVerifier();
            verifier.verifyOrder();
            verifier.verifyBytes();
        } else {
            MergeSortRunner mergeRunner = new MergeSortRunner();
            mergeRunner.runMergeSort();
            mergeRunner.runMergeCheck();
            SortVerifier verifier = new SortVerifier();
            verifier.verifyOrder();
            verifier.verifyBytes();
            new Sorter().quickSortNameBytes();
            SortRunner runner = new SortRunner();
            runner.quickSortClassName();
            runner.sortStrings();
            CountStepper stepper = new CountStepper();
            stepper.stepBack();
            stepper.stepForward();
        }
    }

    /**
     * The same driver shape, but every merge goes through mergeListsAlt, and every branch makes
     * only SortBenchmark calls.
     */
    public void sortLoadedListSecond() {
        String resourceId = "FRIGATE_CHRIS_POPCORN_DOCK";
        List parts = StringSplitter.split(resourceId, new String[]{"a"}, false, 0, 6);
        ArrayList words = (ArrayList) ListConverter.copyToArrayList(parts);
        int len = words.size();
        if (len <= 1) {
            return;
        }
        // Integer division: len 3 gives mid 1, with one part on the left and two on the right.
        int mid = len / 2;
        List leftHalf = words.subList(0, mid);
        List rightHalf = words.subList(mid, len);
        List alt1 = mergeListsAlt(leftHalf, rightHalf);
        List alt2 = mergeListsAlt(rightHalf, leftHalf);
        List merged = mergeListsAlt(alt1, alt2);
        if (Assertions.listsEqual(merged, alt1)) {
            new SortBenchmark().quickSortClassName();
            new SortBenchmark().quickSortClassName();
            new SortBenchmark().quickSortClassName();
        } else if (Assertions.listsEqual(merged, alt2)) {
            new SortBenchmark().quickSortClassName();
            new SortBenchmark().quickSortClassName();
            SortBenchmark bench = new SortBenchmark();
            bench.quickSortClassName();
            bench.quickSortClassName();
        } else {
            new SortBenchmark().quickSortClassName();
            SortBenchmark bench = new SortBenchmark();
            bench.quickSortClassName();
            bench.quickSortClassName();
        }
    }

    /**
     * Forwards to StringUtils.swapWithValue with b, a, the int value at a, and b again. The
     * element at a must be a Number.
     */
    public void swapListElements(List vals, int a, int b) {
        StringUtils.swapWithValue(vals, b, a, ((Number) vals.get(a)).intValue(), b);
    }

    /**
     * getCanonicalName is non-null for this top-level class, so the fallback string applies only
     * if it returns null. The name's UTF-8 bytes are gathered with ByteCollector.addByte and
     * passed to quickSort over the whole range.
     */
    public void sortClassNameBytes() {
        String brand = SortRoutines.class.getCanonicalName();
        if (brand == null) {
            brand = "BEWILDER_PUPAE_EMILY_ERATO";
        }
        byte[] brand_b = brand.getBytes(Charsets.UTF_8);
        Assertions.checkBytes(brand_b, "this as java.lang.String).getBytes(charset)");
        ArrayList brand_cols = new ArrayList(brand_b.length);
        for (int m = 0; m < brand_b.length; ) {
            m = ByteCollector.addByte(brand_b[m], brand_cols, m, 1);
        }
        List copy = ListConverter.copyToArrayList(brand_cols);
        // size() - 1 makes the end inclusive, and it is -1 for an empty list. The cast needs copy
        // to be an ArrayList.
        quickSort(copy, 0, ((ArrayList) copy).size() - 1);
        CountStepper stepper = new CountStepper();
        stepper.stepForward();
        stepper.stepBack();
        new Sorter().mergeSortWords();
        new SortRunner().sortStrings();
        {
            CountStepper blockStepper = new CountStepper();
            blockStepper.stepForward();
            blockStepper.stepBack();
        }
    }

    /**
     * Sorts the signed UTF-8 bytes of the runtime class name in ascending order in a local array.
     * Nothing is returned or stored.
     */
    public void insertionSort() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    /**
     * Does the same work as insertionSort.
     */
    public void sortAscending() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    /**
     * Does the same work as insertionSort.
     */
    public void sortDescending() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }
}

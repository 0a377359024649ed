/*
 * Runs string merges, integer quicksorts and byte bubble sorts over fixed strings, class names and
 * generated text, interleaved with calls into Sorter2, Sorter, SortingUtils, MergeSortDriver and
 * another WordSorter; the class has no fields, so no result outlives a call. The sortWords methods
 * split a literal, merge its two halves with one of three merge helpers, then pick a branch of
 * further calls by comparing the merged lists. The class-name methods turn bytes into an Integer
 * list and hand it to one of two recursive quicksorts that share the same partition loop.
 */
package app.sort21;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort26.MergeSortDriver;
import app.sort32.Sorter;
import app.sorting13.SortingUtils;
import check.Assertions;
import collect.ListConverter;
import java.util.ArrayList;
import java.util.List;
import sorting5.Sorter2;
import text.Charsets;
import text.StringSplitter;

public final class WordSorter {
    public final void sortWordsA() {
        String string = "THERMAL_SHIPWRECK_CATECHISM_PETERSON";
        // The split result is copied into a list and cast; the cast holds only if toMutableList
        // returns an ArrayList.
        ArrayList<String> list = (ArrayList<String>) ListConverter.toMutableList(StringSplitter.split(string, new String[]{"a"}, false, 0, 6));
        int n = list.size();
        // With zero or one piece there is nothing to merge, so the method returns before any
        // sorter call.
        if (n <= 1) {
            return;
        }
        int mid = n / 2;
        // left and right are subList views of list, so the merges read them without copying; list
        // must not change size while they are in use.
        List<String> left = list.subList(0, mid);
        List<String> right = list.subList(mid, n);
        // Each half is merged against the other in both orders, then the two results are merged
        // together; the equality checks below only choose which set of Sorter2 calls runs.
        List<String> merged1 = mergeStrings(left, right);
        List<String> merged2 = mergeStrings(right, left);
        List<String> finalMerged = mergeStrings(merged1, merged2);
        if (Assertions.areEqual(finalMerged, merged1)) {
            Sorter2 sorterX = new Sorter2();
            sorterX.runAllSorts();
            Sorter2 sorterY = new Sorter2();
            sorterY.runSortDemo();
            sorterY.runAllSorts();
            Sorter2 sorterZ = new Sorter2();
            sorterZ.runAllSorts();
            sorterZ.runSortDemo();
            Sorter2 sorterW = new Sorter2();
            sorterW.runAllSorts();
        } else if (Assertions.areEqual(finalMerged, merged2)) {
            new Sorter2().runAllSorts();
        } else {
            Sorter2 sorterV = new Sorter2();
            sorterV.runSortDemo();
            sorterV.runAllSorts();
            Sorter2 sorterU = new Sorter2();
            sorterU.runAllSorts();
            sorterU.runSortDemo();
        }
    }

    public final void sortWordsB() {
        String string = "NEED_WRITHE_SIDETRACK_KNOW";
        ArrayList<String> list = (ArrayList<String>) ListConverter.toMutableList(StringSplitter.split(string, new String[]{"a"}, false, 0, 6));
        int n = list.size();
        if (n <= 1) {
            return;
        }
        int mid = n / 2;
        List<String> left = list.subList(0, mid);
        List<String> right = list.subList(mid, n);
        // Same flow as sortWordsA, but through mergeStringsOrdered, whose merge step is the same;
        // only the surrounding Sorter2 calls differ.
        List<String> merged1 = mergeStringsOrdered(left, right);
        List<String> merged2 = mergeStringsOrdered(right, left);
        List<String> finalMerged = mergeStringsOrdered(merged1, merged2);
        if (Assertions.areEqual(finalMerged, merged1)) {
            Sorter2 sorterA = new Sorter2();
            sorterA.runAllSorts();
            sorterA.runSortDemo();
            Sorter2 sorterB = new Sorter2();
            sorterB.runSortDemo();
            sorterB.runAllSorts();
            new Sorter2().runAllSorts();
            Sorter2 sorterD = new Sorter2();
            sorterD.runSortDemo();
            sorterD.runAllSorts();
        } else if (Assertions.areEqual(finalMerged, merged2)) {
            new Sorter2().runSortDemo();
            Sorter2 sorterE = new Sorter2();
            sorterE.runAllSorts();
            sorterE.runSortDemo();
            new Sorter2().runAllSorts();
        } else {
            Sorter2 sorterG = new Sorter2();
            sorterG.runAllSorts();
            sorterG.runSortDemo();
            new Sorter2().runSortDemo();
        }
    }

    /**
     * Two-pointer merge: while both lists have items the smaller head is taken, and ties take
     * right's item because only a strictly negative compareTo takes left's. Example: left [b, d]
     * and right [a, c, d] give a, b, c, then d from right on the tie, and the leftover loop adds
     * left's d, ending with [a, b, c, d, d]. The output is ordered only if both inputs are.
     */
    public final List<String> mergeStrings(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        int i = 0, j = 0;

        // The Sorter2 calls are given none of the lists or indexes, so they sit between the merge
        // steps without feeding into them.
        Sorter2 s1 = new Sorter2();
        s1.runAllSorts();
        s1.runSortDemo();
        while (i < left.size() && j < right.size()) {
            String leftStr = left.get(i);
            String rightStr = right.get(j);
            if (leftStr.compareTo(rightStr) < 0) {
                merged.add(leftStr);
                i++;
            } else {
                merged.add(rightStr);
                j++;
            }
        }
        Sorter2 s2 = new Sorter2();
        s2.runSortDemo();
        s2.runAllSorts();
        new Sorter2().runAllSorts();
        Sorter2 s3 = new Sorter2();
        s3.runSortDemo();
        s3.runAllSorts();
        new Sorter2().runSortDemo();

        // Copies whatever remains of left; i moves only by the index addAndAdvance returns, so the
        // loop ends once that reaches left.size(). At most one of the two leftover loops has work,
        // since the main loop stops as soon as either list runs out.
        for (; i < left.size(); i = CommonUtils.addAndAdvance(left, i, merged, i, 1)) {}

        new Sorter2().runSortDemo();
        Sorter2 s5 = new Sorter2();
        s5.runAllSorts();
        s5.runSortDemo();

        for (; j < right.size(); j = CommonUtils.addAndAdvance(right, j, merged, j, 1)) {}

        new Sorter2().runAllSorts();
        new Sorter2().runAllSorts();
        Sorter2 s6 = new Sorter2();
        s6.runSortDemo();
        s6.runAllSorts();
        return merged;
    }

    /**
     * Same merge as mergeStrings, with ties again going to listB, but the calls between its steps
     * go to Sorter, the app.sort2 WordSorter, MergeSortDriver and SortingUtils instead of Sorter2.
     */
    public final List<String> mergeStringsVariant(List<String> listA, List<String> listB) {
        ArrayList<String> result = new ArrayList<>();
        int idx1 = 0, idx2 = 0;

        new Sorter().mergeSortWords();
        while (idx1 < listA.size() && idx2 < listB.size()) {
            String s1 = listA.get(idx1);
            String s2 = listB.get(idx2);
            if (s1.compareTo(s2) < 0) {
                result.add(s1);
                idx1++;
            } else {
                result.add(s2);
                idx2++;
            }
        }
        new Sorter().mergeSortWords();
        app.sort2.WordSorter wSorterA = new app.sort2.WordSorter();
        wSorterA.sortAndMergeWordsAlt();
        wSorterA.sortAndMergeWordsOther();
        new app.sort2.WordSorter().sortAndMergeWordsOther();
        MergeSortDriver driverA = new MergeSortDriver();
        driverA.runXbCheck();
        driverA.selfSortCheck();
        for (; idx1 < listA.size(); idx1 = CommonUtils.addAndAdvance(listA, idx1, result, idx1, 1)) {}
        new Sorter().mergeSortWords();
        app.sort2.WordSorter wSorterB = new app.sort2.WordSorter();
        wSorterB.sortAndMergeWordsAlt();
        wSorterB.sortAndMergeWordsOther();
        new app.sort2.WordSorter().sortAndMergeWordsOther();
        MergeSortDriver driverB = new MergeSortDriver();
        driverB.runXbCheck();
        driverB.selfSortCheck();
        new SortingUtils().sortUuidBytesAndRun();
        for (; idx2 < listB.size(); idx2 = CommonUtils.addAndAdvance(listB, idx2, result, idx2, 1)) {}
        SortingUtils sortUtil = new SortingUtils();
        sortUtil.sortClassName();
        sortUtil.sortUuidBytesAndRun();
        return result;
    }

    /**
     * Reads the value at index before calling StringUtils.swapWithValue, so an index outside the
     * list throws IndexOutOfBoundsException there, and a null element fails on unboxing.
     */
    public final void shiftElement(List<Integer> list, int index, int pivot) {
        StringUtils.swapWithValue(list, pivot, index, list.get(index).intValue(), pivot);
    }

    /**
     * Same merge and tie rule as mergeStrings; only the Sorter2 calls around each step differ.
     */
    public final List<String> mergeStringsOrdered(List<String> listX, List<String> listY) {
        List<String> res = new ArrayList<>();
        int i = 0, j = 0;

        Sorter2 s1 = new Sorter2();
        s1.runSortDemo();
        s1.runAllSorts();
        new Sorter2().runAllSorts();
        new Sorter2().runAllSorts();
        while (i < listX.size() && j < listY.size()) {
            String cx = listX.get(i);
            String cy = listY.get(j);
            if (cx.compareTo(cy) < 0) {
                res.add(cx);
                i++;
            } else {
                res.add(cy);
                j++;
            }
        }
        Sorter2 s2 = new Sorter2();
        s2.runAllSorts();
        s2.runSortDemo();
        Sorter2 s3 = new Sorter2();
        s3.runSortDemo();
        s3.runAllSorts();
        Sorter2 s4 = new Sorter2();
        s4.runAllSorts();
        s4.runSortDemo();
        Sorter2 s5 = new Sorter2();
        s5.runSortDemo();
        s5.runAllSorts();

        for (; i < listX.size(); i = CommonUtils.addAndAdvance(listX, i, res, i, 1)) {}

        Sorter2 s6 = new Sorter2();
        s6.runAllSorts();
        s6.runSortDemo();
        new Sorter2().runAllSorts();
        new Sorter2().runSortDemo();
        for (; j < listY.size(); j = CommonUtils.addAndAdvance(listY, j, res, j, 1)) {}
        new Sorter2().runAllSorts();
        Sorter2 s7 = new Sorter2();
        s7.runSortDemo();
        s7.runAllSorts();
        Sorter2 s8 = new Sorter2();
        s8.runSortDemo();
        s8.runAllSorts();
        Sorter2 s9 = new Sorter2();
        s9.runAllSorts();
        s9.runSortDemo();
        return res;
    }

    /**
     * Bubble-sorts the UTF-8 bytes of the string from CommonUtils.generateUuidFor, choosing among
     * Sorter and SortingUtils calls at every comparison.
     */
    public final void bubbleSortUuidBytes() {
        String uuidStr = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuidStr.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        // Sized to the byte count, so appending every byte needs no regrowth.
        final ArrayList<Integer> intList = new ArrayList<>(bytes.length);
        int i = 0, count = bytes.length;
        // i advances only by the value appendByte returns.
        while (i < count) {
            i = StringUtils.appendByte(bytes[i], intList, i, 1);
        }

        int[] arr = ListConverter.toIntArray(intList);
        // limit is length - 1, so the outer loop makes length - 1 passes, and an empty or one-item
        // array makes none.
        int idx = 0, limit = arr.length - 1;
        while (idx < limit) {
            idx++;
            // Each pass scans every adjacent pair again rather than stopping before the
            // already-placed tail, so n items take (n - 1) * (n - 1) comparisons.
            int j = 0, inner = arr.length - 1;
            while (j < inner) {
                if (arr[j] > arr[j+1]) {
                    int temp = arr[j];
                    arr[j] = arr[j+1];
                    arr[j+1] = temp;
                    // temp holds the larger value, now at j + 1, and is compared with the index j
                    // only to pick which calls run. Example: [5, 3] swaps to [3, 5] with temp 5
                    // and j 0, so the second branch runs.
                    if (temp == j) {
                        SortingUtils su = new SortingUtils();
                        su.warmUp();
                        su.sortClassName();
                        Sorter so = new Sorter();
                        so.mergeSortWords();
                        so.mergeSortWords();
                    } else {
                        SortingUtils su = new SortingUtils();
                        su.sortUuidBytesAndRun();
                        su.warmUp();
                        Sorter so = new Sorter();
                        so.mergeSortWords();
                        so.mergeSortWords();
                        new Sorter().mergeSortWords();
                    }
                } else {
                    Sorter so = new Sorter();
                    so.mergeSortWords();
                    so.mergeSortWords();
                    SortingUtils su = new SortingUtils();
                    su.sortUuidBytesAndRun();
                    su.warmUp();
                    new Sorter().mergeSortWords();
                }
                j++;
            }
        }
    }

    /**
     * Same split-and-merge flow as sortWordsA, routed through mergeStringsVariant, with
     * SortingUtils and Sorter calls in each branch.
     */
    public final void sortWordsWithVariantMerge() {
        String string = "INEXTRICABLE_FELDMAN_AWOKE_KYOTO";
        ArrayList<String> list = (ArrayList<String>) ListConverter.toMutableList(StringSplitter.split(string, new String[]{"a"}, false, 0, 6));
        int n = list.size();
        if (n <= 1) {
            return;
        }
        int mid = n / 2;
        List<String> left = list.subList(0, mid);
        List<String> right = list.subList(mid, n);
        List<String> merged1 = mergeStringsVariant(left, right);
        List<String> merged2 = mergeStringsVariant(right, left);
        List<String> finalMerged = mergeStringsVariant(merged1, merged2);
        if (Assertions.areEqual(finalMerged, merged1)) {
            SortingUtils su = new SortingUtils();
            su.warmUp();
            su.sortClassName();
            new Sorter().mergeSortWords();
        } else if (Assertions.areEqual(finalMerged, merged2)) {
            SortingUtils su = new SortingUtils();
            su.warmUp();
            su.sortUuidBytesAndRun();
            new Sorter().mergeSortWords();
            new Sorter().mergeSortWords();
        } else {
            new SortingUtils().sortClassName();
            Sorter so = new Sorter();
            so.mergeSortWords();
            so.mergeSortWords();
            new Sorter().mergeSortWords();
        }
    }

    public final void sortWordsC() {
        String className = WordSorter.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes; the literal is then used
        // instead, so className is never null below.
        if (className == null) {
            className = "CZECHOSLOVAKIA_WATERMELON_SPEEDY_BEGRUDGE";
        }
        byte[] classNameBytes = className.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(classNameBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteList = new ArrayList<>(classNameBytes.length);
        int i = 0, len = classNameBytes.length;
        while (i < len) {
            // i moves on only by the index collectByte returns.
            i = ByteCollector.collectByte(classNameBytes[i], byteList, i, 1);
        }

        ArrayList<Integer> intList = (ArrayList<Integer>) ListConverter.toMutableList(byteList);
        // high is size - 1, so an empty list passes -1 and quickSortIntegersAlt goes straight to
        // its base case.
        quickSortIntegersAlt(intList, 0, intList.size()-1);

        new Sorter().mergeSortWords();
        SortingUtils su = new SortingUtils();
        su.warmUp();
        su.sortUuidBytesAndRun();
        su = new SortingUtils();
        su.sortClassName();
    }

    /**
     * Uses the same pass structure as bubbleSortUuidBytes: n - 1 full passes over every adjacent
     * pair, with Sorter2 calls chosen by whether the displaced larger value equals the current
     * index.
     */
    public final void sortClassNameBytes() {
        String uuidStr = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] uuidBytes = uuidStr.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(uuidBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteList = new ArrayList<>(uuidBytes.length);
        int k = 0, n = uuidBytes.length;
        while (k < n) {
            k = StringUtils.appendByte(uuidBytes[k], byteList, k, 1);
        }

        int[] values = ListConverter.toIntArray(byteList);
        int outer = 0, size = values.length - 1;
        while (outer < size) {
            outer++;
            int inner = 0, sz2 = values.length - 1;
            while (inner < sz2) {
                if (values[inner] > values[inner+1]) {
                    int tmp = values[inner];
                    values[inner] = values[inner+1];
                    values[inner+1] = tmp;
                    if (tmp == inner) {
                        new Sorter2().runAllSorts();
                    } else {
                        Sorter2 s = new Sorter2();
                        s.runSortDemo();
                        s.runAllSorts();
                    }
                } else {
                    new Sorter2().runSortDemo();
                    new Sorter2().runSortDemo();
                    new Sorter2().runSortDemo();
                }
                inner++;
            }
        }
    }

    /**
     * Collects the class-name bytes the same way as sortWordsC, but sorts them with
     * quickSortIntegers instead of the Alt variant.
     */
    public final void sortClassNameBytesAlt() {
        String className = WordSorter.class.getCanonicalName();
        if (className == null) {
            className = "REVOLUTION_DUEL_HOMESTEAD_LOLLY";
        }
        byte[] byteArr = className.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(byteArr, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> bytesList = new ArrayList<>(byteArr.length);
        int i = 0, lim = byteArr.length;
        while (i < lim) {
            i = ByteCollector.collectByte(byteArr[i], bytesList, i, 1);
        }

        ArrayList<Integer> list = (ArrayList<Integer>) ListConverter.toMutableList(bytesList);
        quickSortIntegers(list, 0, list.size()-1);
        Sorter s = new Sorter();
        s.mergeSortWords();
        s.mergeSortWords();
    }

    /**
     * Same as shiftElement; quickSortIntegersAlt calls this one.
     */
    public final void shiftIntElement(List<Integer> list, int idx, int pivot) {
        StringUtils.swapWithValue(list, pivot, idx, list.get(idx).intValue(), pivot);
    }

    /**
     * Partitions around the value at high: j counts the scanned values below the pivot, and
     * shiftElement is called with j and each such position, then with j and high, before recursing
     * on [low, j - 1] and [j + 1, high]. Example: [3, 1, 2] over 0..2 has pivot 2; 3 is not below
     * it, 1 is, giving shiftElement(list, 0, 1) and j = 1, then shiftElement(list, 1, 2) and
     * recursion on 0..0 and 2..2.
     */
    public final void quickSortIntegers(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivot = list.get(high).intValue();
            int i = low, j = i;
            // i is bumped before the test, so i - 1 runs from low to high - 1 and the pivot slot
            // itself is never compared.
            while (i < high) {
                i++;
                if (list.get(i-1).intValue() < pivot) {
                    shiftElement(list, j, i-1);
                    j++;
                }
            }
            shiftElement(list, j, high);
            // When j equals low, this call gets high below low and returns through the base case.
            quickSortIntegers(list, low, j-1);
            j++;
            quickSortIntegers(list, j, high);
        } else {
            // Reached for every range of zero or one element, including the empty ranges the
            // recursion produces, so these calls run once per leaf.
            new Sorter().mergeSortWords();
            SortingUtils su = new SortingUtils();
            su.sortClassName();
            su.sortUuidBytesAndRun();
            new SortingUtils().sortClassName();
        }
    }

    /**
     * Same partition and recursion as quickSortIntegers, through shiftIntElement; its base case
     * makes one SortingUtils call.
     */
    public final void quickSortIntegersAlt(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivot = list.get(high).intValue();
            int idx = low, swapIdx = idx;
            while (idx < high) {
                idx++;
                if (list.get(idx-1).intValue() < pivot) {
                    shiftIntElement(list, swapIdx, idx-1);
                    swapIdx++;
                }
            }
            shiftIntElement(list, swapIdx, high);
            quickSortIntegersAlt(list, low, swapIdx-1);
            swapIdx++;
            quickSortIntegersAlt(list, swapIdx, high);
        } else {
            new SortingUtils().sortUuidBytesAndRun();
        }
    }

    public void bubbleSortUuidBytesAlt() {
        // Sorts, in place, the UTF-8 bytes of a random UUID's text form; the array is local to
        // this call.
        java.util.Arrays.sort(java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void bubbleSortWords() {
        // Splits the runtime class name, always WordSorter's since the class is final, at each
        // dot; the regex needs the escaped dot because a bare "." matches every character.
        // Arrays.asList gives a fixed-size view, which Collections.sort can still reorder because
        // it only sets elements.
        java.util.Collections.sort(java.util.Arrays.asList(getClass().getName().split("\\.")));
    }

    public void finish() {
        // Sorts the UTF-8 bytes of the class name in a local array.
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void mergeWords() {
        // Same as bubbleSortWords.
        java.util.Collections.sort(java.util.Arrays.asList(getClass().getName().split("\\.")));
    }

    public void shuffleWords() {
        // Same as bubbleSortWords.
        java.util.Collections.sort(java.util.Arrays.asList(getClass().getName().split("\\.")));
    }

    public void sort() {
        // Same as finish.
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

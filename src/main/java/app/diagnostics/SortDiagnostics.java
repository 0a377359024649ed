/*
 * Runs self-contained sort routines over fixed strings, the class name and generated strings: a
 * Lomuto quick sort over byte values, bubble sorts over int arrays, and a two-list string merge
 * used by two split-and-merge drivers. No field is declared, so the methods share no state and can
 * be called in any order. Each routine builds its own input. Inside its loops and branches, it
 * calls no-argument methods on fresh helper objects such as SortDriver, SortRunner, QuickSorter
 * and MergeSorter, and none of those calls receives the data being sorted. record and run form the
 * shortest path, sorting the bytes of a new random UUID with Arrays.sort.
 */
package app.diagnostics;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.dns.QuickSorter;
import app.dns.SortUtils2;
import app.sort.SortRunner;
import app.sort.first.SortDriver;
import app.sort.hybrid.MergeSorter;
import app.sort15.Sorter;
import app.sort15.TextSorter;
import app.sort36.SortHelper;

import sorting7.BubbleSorter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import sorting8.Sorter2;

public final class SortDiagnostics {

    /**
     * Merges two lists of Strings by compareTo, taking from left while its head is strictly
     * smaller and from right otherwise, so ties go to right first. Example: left [b, d] and right
     * [b, c] give b from right, then b from left, then c; d is then appended by the left tail
     * loop. The output is sorted only if both inputs are, and a non-String element throws
     * ClassCastException.
     */
    public List mergeSortedLists(List left, List right) {
        List result = new ArrayList();
        // No SortDriver call in this method receives left, right, result, i or j, so these calls
        // cannot change the merge's locals.
        SortDriver driver = new SortDriver();
        driver.mergeHalves();
        driver.bubbleSortUuidBytes();
        new SortDriver().mergeHalves();
        int i = 0;
        int j = 0;
        // Stops as soon as either list runs out, so at most one of the two tail loops below has
        // elements left to copy.
        while (i < left.size() && j < right.size()) {
            String l = (String) left.get(i);
            String r = (String) right.get(j);
            if (l.compareTo(r) < 0) {
                result.add(l);
                i++;
            } else {
                result.add(r);
                j++;
            }
        }
        new SortDriver().bubbleSortUuidBytes();
        SortDriver driver2 = new SortDriver();
        driver2.mergeHalves();
        driver2.bubbleSortUuidBytes();
        SortDriver driver3 = new SortDriver();
        driver3.mergeHalves();
        driver3.bubbleSortUuidBytes();
        // The index advances only by StringUtils.copyAndAdvance's return value, which must move
        // past i for the loop to end; the right tail loop follows the same rule with j.
        for (; i < left.size(); i = StringUtils.copyAndAdvance(left, i, result, i, 1)) {}
        new SortDriver().bubbleSortUuidBytes();
        SortDriver driver4 = new SortDriver();
        driver4.bubbleSortUuidBytes();
        driver4.mergeHalves();
        for (; j < right.size(); j = StringUtils.copyAndAdvance(right, j, result, j, 1)) {}
        SortDriver driver5 = new SortDriver();
        driver5.mergeHalves();
        driver5.bubbleSortUuidBytes();
        new SortDriver().mergeHalves();
        SortDriver driver6 = new SortDriver();
        driver6.bubbleSortUuidBytes();
        driver6.mergeHalves();
        SortDriver driver7 = new SortDriver();
        driver7.mergeHalves();
        driver7.bubbleSortUuidBytes();
        return result;
    }

    // Lomuto partition around the last element
    public void quickSort(List<Integer> list, int left, int right) {
        // Ranges of zero or one element, including an empty list where right is -1, end in
        // QuickSorter.sortUuidBytes instead of partitioning.
        if (left < right) {
            int pivot = list.get(right).intValue();
            int i = left - 1;
            // Each value below the pivot raises i and is passed to moveElement with i, while
            // values equal to the pivot are left alone. Afterwards i+1 is the pivot's slot, and
            // neither recursive call includes it.
            for (int j = left; j < right; j++) {
                if (list.get(j).intValue() < pivot) {
                    i++;
                    moveElement(list, i, j);
                }
            }
            moveElement(list, i + 1, right);
            int p = i + 1;
            quickSort(list, left, p - 1);
            quickSort(list, p + 1, right);
        } else {
            new QuickSorter().sortUuidBytes();
        }
    }

    /**
     * Passes CommonUtils.swap the list, both indices and the value at to; to must be a valid index
     * or list.get throws.
     */
    public void moveElement(List<Integer> list, int to, int from) {
        CommonUtils.swap(list, from, to, list.get(to).intValue(), from);
    }

    public void sortClassName() {
        String className = SortDiagnostics.class.getCanonicalName();
        // The fallback string avoids a NullPointerException on getBytes if getCanonicalName
        // returns null.
        if (className == null) {
            className = "ALLOWANCE_EACH_FOOTPAD";
        }
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        ArrayList nums = new ArrayList<>(bytes.length);
        int length = bytes.length;
        // The loop index is whatever ByteCollector.addByte returns, so that method must move it
        // past i for the loop to finish.
        for (int i = 0; i < length; i = ByteCollector.addByte(bytes[i], nums, i, 1)) {}
        List list = CollectionsKt.toMutableList(nums);
        // Sorts from index 0 to size-1; the helper calls that follow take no arguments.
        quickSort(list, 0, list.size() - 1);
        MergeSorter sorter = new MergeSorter();
        sorter.bubbleSortUuidMixed();
        sorter.quickSortClassName();
        TextSorter textSorter = new TextSorter();
        textSorter.sortTail();
        textSorter.selfCheckText();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.sortUuidBytes();
        quickSorter.sortUuidBytes();
    }

    public void bubbleSortUuid() {
        // Takes the UTF-8 bytes of the string StringUtils.randomUuid returns and collects them
        // through CommonUtils.collectByte, whose return value drives the index.
        byte[] bytes = StringUtils.randomUuid("randomUUID().toString()").getBytes(Charsets.UTF_8);
        ArrayList<Integer> nums = new ArrayList<>(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = CommonUtils.collectByte(bytes[i], nums, i, 1)) {}
        int[] arr = CollectionsKt.toIntArray(nums);
        // Bubble sort into ascending int order: n-1 passes, each comparing every adjacent pair
        // from 0 to n-2 without shrinking the bound, so a five-element array makes 4 × 4 = 16
        // comparisons. An empty or one-element array skips both loops.
        for (int i = 0; i < arr.length - 1; i++) {
            for (int j = 0; j < arr.length - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    // After the exchange, temp holds the larger value, and this test compares it
                    // with the position j; either branch only calls SortRunner and leaves arr as
                    // it is.
                    if (temp == j) {
                        new SortRunner().bubbleSortUuidBytes();
                    } else {
                        new SortRunner().bubbleSortUuidBytes();
                        SortRunner runner = new SortRunner();
                        runner.bubbleSortUuidBytes();
                        runner.bubbleSortUuidBytes();
                    }
                } else {
                    SortRunner runner2 = new SortRunner();
                    runner2.bubbleSortUuidBytes();
                    runner2.bubbleSortUuidBytes();
                    new SortRunner().bubbleSortUuidBytes();
                }
            }
        }
    }

    /**
     * Same collection and bubble sort as bubbleSortUuid; only the helper calls in each branch
     * differ, and none of them reads arr.
     */
    public void bubbleSortUuidB() {
        byte[] bytes = StringUtils.randomUuid("randomUUID().toString()").getBytes(Charsets.UTF_8);
        ArrayList<Integer> nums = new ArrayList<>(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = CommonUtils.collectByte(bytes[i], nums, i, 1)) {}
        int[] arr = CollectionsKt.toIntArray(nums);
        for (int i = 0; i < arr.length - 1; i++) {
            for (int j = 0; j < arr.length - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    if (temp == j) {
                        new Sorter().runSelfCheck();
                    } else {
                        new SortHelper().mergeSortStrings();
                        BubbleSorter bs = new BubbleSorter();
                        bs.runClassNameSort();
                        bs.runClassNameSort();
                        new QuickSorter().sortUuidBytes();
                    }
                } else {
                    MergeSorter ms = new MergeSorter();
                    ms.bubbleSortUuidMixed();
                    ms.quickSortClassName();
                    TextSorter ts = new TextSorter();
                    ts.sortAndVerify();
                    ts.selfCheckText();
                    Sorter2 s2 = new Sorter2();
                    s2.sortHalvesMergedAlt();
                    s2.bubbleSortUuidBytes();
                    SortUtils2 su2 = new SortUtils2();
                    su2.runChecks();
                    su2.runChecks();
                    new QuickSorter().sortUuidBytes();
                }
            }
        }
    }

    /**
     * Same structure as bubbleSortUuid, with one SortRunner call fewer in the branch where temp
     * differs from j.
     */
    public void bubbleSortUuidC() {
        byte[] bytes = StringUtils.randomUuid("randomUUID().toString()").getBytes(Charsets.UTF_8);
        ArrayList<Integer> nums = new ArrayList<>(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = CommonUtils.collectByte(bytes[i], nums, i, 1)) {}
        int[] arr = CollectionsKt.toIntArray(nums);
        for (int i = 0; i < arr.length - 1; i++) {
            for (int j = 0; j < arr.length - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    if (temp == j) {
                        new SortRunner().bubbleSortUuidBytes();
                    } else {
                        SortRunner runner = new SortRunner();
                        runner.bubbleSortUuidBytes();
                        runner.bubbleSortUuidBytes();
                    }
                } else {
                    new SortRunner().bubbleSortUuidBytes();
                    SortRunner runner2 = new SortRunner();
                    runner2.bubbleSortUuidBytes();
                    runner2.bubbleSortUuidBytes();
                }
            }
        }
    }

    public void mergeSortStrings() {
        // Splits the literal on lowercase "a", case-sensitive and with no limit; the pieces go
        // into a mutable list, and nothing happens unless there are at least two.
        List<String> list = CollectionsKt.toMutableList(StringsKt.split("BUSHLAND_FALL_HEBEPHRENIC", new String[]{"a"}, false, 0));
        if (list.size() > 1) {
            // mid is size/2, so five pieces give left indices 0-1 and right 2-4; both are subList
            // views of the same list.
            int mid = list.size() / 2;
            List<String> left = list.subList(0, mid);
            List<String> right = list.subList(mid, list.size());
            // The halves are not sorted first, so merging left with right and right with left can
            // give different orders. sortedList merges those two results, and the checks below
            // pick a branch by comparing element order.
            List<String> leftHalf = mergeSortedLists(left, right);
            List<String> rightHalf = mergeSortedLists(right, left);
            List<String> sortedList = mergeSortedLists(leftHalf, rightHalf);
            // areEqual is a null-safe equals, so two Lists match only with the same size and equal
            // elements in the same order.
            if (Intrinsics.areEqual(sortedList, leftHalf)) {
                new SortDriver().mergeHalves();
            } else if (Intrinsics.areEqual(sortedList, rightHalf)) {
                SortDriver sortDriver = new SortDriver();
                sortDriver.bubbleSortUuidBytes();
                sortDriver.mergeHalves();
                SortDriver driver2 = new SortDriver();
                driver2.mergeHalves();
                driver2.bubbleSortUuidBytes();
            } else {
                new SortDriver().mergeHalves();
                new SortDriver().bubbleSortUuidBytes();
            }
        }
    }

    /**
     * Same split, halve and merge flow as mergeSortStrings, splitting a different literal on "a"
     * and merging through mergeSortedTasks.
     */
    public void sortStringsWithTasks() {
        List<String> list = CollectionsKt.toMutableList(StringsKt.split("GLITCH_SAVIOUR_OTTER_CUMBERLAND", new String[]{"a"}, false, 0));
        if (list.size() > 1) {
            int mid = list.size() / 2;
            List<String> left = list.subList(0, mid);
            List<String> right = list.subList(mid, list.size());
            List<String> leftHalf = mergeSortedTasks(left, right);
            List<String> rightHalf = mergeSortedTasks(right, left);
            List<String> sortedList = mergeSortedTasks(leftHalf, rightHalf);
            if (Intrinsics.areEqual(sortedList, leftHalf)) {
                Sorter sorter = new Sorter();
                sorter.runSelfCheck();
                sorter.selfCheck();
                new TextSorter().sortAndVerify();
                MergeSorter ms = new MergeSorter();
                ms.quickSortClassName();
                ms.bubbleSortUuidMixed();
                new QuickSorter().sortUuidBytes();
            } else if (Intrinsics.areEqual(sortedList, rightHalf)) {
                new QuickSorter().sortUuidBytes();
                new SortHelper().mergeSortStrings();
                BubbleSorter bs = new BubbleSorter();
                bs.runClassNameSort();
                bs.runClassNameSort();
            } else {
                new MergeSorter().bubbleSortUuidMixed();
                Sorter2 s2 = new Sorter2();
                s2.sortHalvesMergedAlt();
                s2.bubbleSortUuidBytes();
                SortUtils2 su2 = new SortUtils2();
                su2.runChecks();
                su2.runChecks();
                new QuickSorter().sortUuidBytes();
                new TextSorter().sortAndVerify();
            }
        }
    }

    /**
     * Same merge rule as mergeSortedLists, with ties taken from right. The interleaved calls here
     * go to MergeSorter, QuickSorter, TextSorter and Sorter, and none of them receives the lists
     * or the indices.
     */
    public List mergeSortedTasks(List left, List right) {
        List result = new ArrayList();
        int i = 0;
        int j = 0;
        MergeSorter ms0 = new MergeSorter();
        ms0.bubbleSortUuidMixed();
        ms0.quickSortClassName();
        new QuickSorter().sortUuidBytes();
        TextSorter ts = new TextSorter();
        ts.sortTail();
        ts.selfCheckText();
        while (i < left.size() && j < right.size()) {
            String l = (String) left.get(i);
            String r = (String) right.get(j);
            if (l.compareTo(r) < 0) {
                result.add(l);
                i++;
            } else {
                result.add(r);
                j++;
            }
        }
        new QuickSorter().sortUuidBytes();
        new MergeSorter().bubbleSortUuidMixed();
        TextSorter ts2 = new TextSorter();
        ts2.sortAndVerify();
        ts2.sortTail();
        new Sorter().selfCheck();
        // Copies the left tail, advancing by StringUtils.copyAndAdvance's return value; the right
        // tail loop below follows the same rule with j.
        for (; i < left.size(); i = StringUtils.copyAndAdvance(left, i, result, i, 1)) {}
        new MergeSorter().bubbleSortUuidMixed();
        TextSorter ts3 = new TextSorter();
        ts3.selfCheckText();
        ts3.sortAndVerify();
        new QuickSorter().sortUuidBytes();
        for (; j < right.size(); j = StringUtils.copyAndAdvance(right, j, result, j, 1)) {}
        QuickSorter qs2 = new QuickSorter();
        qs2.sortUuidBytes();
        qs2.sortUuidBytes();
        MergeSorter ms2 = new MergeSorter();
        ms2.bubbleSortUuidMixed();
        ms2.quickSortClassName();
        new Sorter().runSelfCheck();
        TextSorter ts4 = new TextSorter();
        ts4.sortTail();
        ts4.selfCheckText();
        return result;
    }

    /**
     * Same byte collection and bubble sort as bubbleSortUuid; each branch makes more SortRunner
     * calls, none of which reads arr.
     */
    public void bubbleSortUuidAlt() {
        byte[] bytes = StringUtils.randomUuid("randomUUID().toString()").getBytes(Charsets.UTF_8);
        ArrayList<Integer> nums = new ArrayList<>(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = CommonUtils.collectByte(bytes[i], nums, i, 1)) {}
        int[] arr = CollectionsKt.toIntArray(nums);
        for (int i = 0; i < arr.length - 1; i++) {
            for (int j = 0; j < arr.length - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    if (temp == j) {
                        new SortRunner().bubbleSortUuidBytes();
                        SortRunner runner = new SortRunner();
                        runner.bubbleSortUuidBytes();
                        runner.bubbleSortUuidBytes();
                    } else {
                        new SortRunner().bubbleSortUuidBytes();
                        new SortRunner().bubbleSortUuidBytes();
                        SortRunner runner2 = new SortRunner();
                        runner2.bubbleSortUuidBytes();
                        runner2.bubbleSortUuidBytes();
                    }
                } else {
                    SortRunner runner3 = new SortRunner();
                    runner3.bubbleSortUuidBytes();
                    runner3.bubbleSortUuidBytes();
                    new SortRunner().bubbleSortUuidBytes();
                    new SortRunner().bubbleSortUuidBytes();
                    SortRunner runner4 = new SortRunner();
                    runner4.bubbleSortUuidBytes();
                    runner4.bubbleSortUuidBytes();
                }
            }
        }
    }

    public void runTask() {
        // Calls runSelfCheck and then sortAndVerifyA on the same Sorter instance.
        Sorter sorter = new Sorter();
        sorter.runSelfCheck();
        sorter.sortAndVerifyA();
    }

    public void runPlainTasks() {
        // Five no-argument bubbleSortUuidBytes calls spread over three SortRunner instances.
        new SortRunner().bubbleSortUuidBytes();
        SortRunner runner = new SortRunner();
        runner.bubbleSortUuidBytes();
        runner.bubbleSortUuidBytes();
        SortRunner runner2 = new SortRunner();
        runner2.bubbleSortUuidBytes();
        runner2.bubbleSortUuidBytes();
    }

    /** Records one diagnostic run: sorts the bytes of a fresh UUID. */
    public void record() {
        // A java.util.UUID string is 36 ASCII characters, so the array holds 36 bytes. Arrays.sort
        // orders them ascending in place, and since ASCII bytes are all non-negative, signed byte
        // order matches character order.
        java.util.Arrays.sort(java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void run() {
        // The only step is the call to record.
        record();
    }
}

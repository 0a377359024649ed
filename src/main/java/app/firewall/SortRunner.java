/*
 * Runs bubble-sort loops over generated byte data, and an in-place quicksort over the bytes of the
 * class name, with batches of calls into sorter and task classes from other packages between and
 * inside their steps. shuffleSortA, B and C share one loop shape and differ only in the helper
 * batch each comparison triggers. sortClassNameBytes feeds quickSortRange, whose base case runs a
 * SortTasks setup and verification. bubbleSortRandomUuid is a self-contained bubble sort with no
 * helper calls. The class has no fields, so calls share no state through the instance.
 */
package app.firewall;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.clean.NameSorter;
import app.sort17.RandomSortRunner;
import app.sort27.SortUtils;
import app.sort15.SortTasks;
import sorting5.StringSorter;

import java.util.ArrayList;
import java.util.List;

public final class SortRunner {
    /**
     * A fixed sequence of helper calls with no input or result. The NameSorter and
     * RandomSortRunner instances are each used for two calls.
     */
    public void runNetworkChecks() {
        new SortUtils().mergeHalves();
        new SortUtils().mergeHalves();
        NameSorter nameSorter = new NameSorter();
        nameSorter.bubbleSortUuid();
        nameSorter.bubbleSortUuid();
        new StringSorter().sortClassNameBytes();
        RandomSortRunner randomRunner4 = new RandomSortRunner();
        randomRunner4.sortUuidBytes();
        randomRunner4.sortUuidBytes();
    }

    /**
     * The id's bytes become an int array, then arr.length - 1 passes each compare every adjacent
     * pair. For n bytes that is (n - 1)^2 comparisons, for example 9 for 4 bytes, and each
     * comparison runs one of three helper batches.
     */
    public void shuffleSortA() {
        String id = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = id.getBytes(kotlin.text.Charsets.UTF_8);
        check.Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        List<Integer> list = new ArrayList<>(bytes.length);
        // The loop body is empty. The value returned by addAndAdvance becomes the next index, so
        // the loop ends only when it reaches bytes.length.
        for (int i = 0; i < bytes.length; i = StringUtils.addAndAdvance(bytes[i], list, i, 1)) {
        }
        int[] arr = collect.ListConverter.toIntArray(list);
        // i2 only counts passes; it is incremented at the top, and no loop reads it as an index.
        for (int i2 = 0; i2 < arr.length - 1; ) {
            i2++;
            for (int j2 = 0; j2 < arr.length - 1; j2++) {
                if (arr[j2] > arr[j2 + 1]) {
                    int temp = arr[j2];
                    arr[j2] = arr[j2 + 1];
                    arr[j2 + 1] = temp;
                    // temp is the larger value, now at j2 + 1. Unlike shuffleSortD in MergeSorter,
                    // the first batch runs when temp differs from the index j2, and the else batch
                    // runs when they are equal.
                    if (temp != j2) {
                        new RandomSortRunner().sortUuidBytes();
                        NameSorter nameSorter = new NameSorter();
                        nameSorter.bubbleSortUuid();
                        nameSorter.bubbleSortUuid();
                    } else {
                        NameSorter nameSorter = new NameSorter();
                        nameSorter.bubbleSortUuid();
                        nameSorter.bubbleSortUuid();
                        StringSorter stringSorter = new StringSorter();
                        stringSorter.sortClassNameBytes();
                        stringSorter.sortStrings();
                    }
                } else {
                    new RandomSortRunner().sortUuidBytes();
                    NameSorter nameSorter = new NameSorter();
                    nameSorter.bubbleSortUuid();
                    nameSorter.bubbleSortUuid();
                }
            }
        }
    }

    /**
     * Same loop as shuffleSortA, but every batch uses SortTasks. A swapped value that differs from
     * j2 runs setup and bubbleSortInts across four SortTasks objects. The other two cases run only
     * verification and setup.
     */
    public void shuffleSortB() {
        String id = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = id.getBytes(kotlin.text.Charsets.UTF_8);
        check.Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        List<Integer> list = new ArrayList<>(bytes.length);
        for (int i = 0; i < bytes.length; i = StringUtils.addAndAdvance(bytes[i], list, i, 1)) {
        }
        int[] arr = collect.ListConverter.toIntArray(list);
        for (int i2 = 0; i2 < arr.length - 1; ) {
            i2++;
            for (int j2 = 0; j2 < arr.length - 1; j2++) {
                if (arr[j2] > arr[j2 + 1]) {
                    int temp = arr[j2];
                    arr[j2] = arr[j2 + 1];
                    arr[j2 + 1] = temp;
                    if (temp != j2) {
                        new SortTasks().runSetup();
                        SortTasks task1 = new SortTasks();
                        task1.runSetup();
                        task1.bubbleSortInts();
                        SortTasks task2 = new SortTasks();
                        task2.bubbleSortInts();
                        task2.runSetup();
                        SortTasks task3 = new SortTasks();
                        task3.runSetup();
                        task3.runVerification();
                    } else {
                        new SortTasks().runVerification();
                        SortTasks task1 = new SortTasks();
                        task1.runVerification();
                        task1.runSetup();
                    }
                } else {
                    new SortTasks().runSetup();
                    new SortTasks().runSetup();
                    SortTasks task1 = new SortTasks();
                    task1.runVerification();
                    task1.runSetup();
                }
            }
        }
    }

    /**
     * Same loop again. Swapped values that differ from j2 only call mergeHalves twice, while pairs
     * already in order run the longest batch, with calls on four helper types.
     */
    public void shuffleSortC() {
        String id = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = id.getBytes(kotlin.text.Charsets.UTF_8);
        check.Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        List<Integer> list = new ArrayList<>(bytes.length);
        for (int i = 0; i < bytes.length; i = StringUtils.addAndAdvance(bytes[i], list, i, 1)) {
        }
        int[] arr = collect.ListConverter.toIntArray(list);
        for (int i2 = 0; i2 < arr.length - 1; ) {
            i2++;
            for (int j2 = 0; j2 < arr.length - 1; j2++) {
                if (arr[j2] > arr[j2 + 1]) {
                    int temp = arr[j2];
                    arr[j2] = arr[j2 + 1];
                    arr[j2 + 1] = temp;
                    if (temp != j2) {
                        new SortUtils().mergeHalves();
                        new SortUtils().mergeHalves();
                    } else {
                        new NameSorter().bubbleSortUuid();
                        new StringSorter().sortStrings();
                        RandomSortRunner randomRunner = new RandomSortRunner();
                        randomRunner.sortUuidBytes();
                        randomRunner.sortUuidBytes();
                    }
                } else {
                    new RandomSortRunner().sortUuidBytes();
                    new SortUtils().mergeHalves();
                    new SortUtils().mergeHalves();
                    StringSorter stringSorter = new StringSorter();
                    stringSorter.sortStrings();
                    stringSorter.sortClassNameBytes();
                    NameSorter nameSorter = new NameSorter();
                    nameSorter.bubbleSortUuid();
                    nameSorter.bubbleSortUuid();
                }
            }
        }
    }

    /**
     * Same Lomuto partition as MergeSorter.quickSortRange: the pivot is arr.get(high), and
     * strictly smaller values are gathered before i. For [3, 1, 2] the scan skips 3 and takes 1,
     * so i ends at 1, the pivot goes to index 1, and the recursion covers 0..0 and 2..2.
     */
    public void quickSortRange(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pivot = arr.get(high);
            int i = low;
            int j = i;
            for (j = low; j < high; j++) {
                if (arr.get(j) < pivot) {
                    swapAt(arr, i, j);
                    i++;
                }
            }
            swapAt(arr, i, high);
            quickSortRange(arr, low, i - 1);
            quickSortRange(arr, i + 1, high);
        } else {
            // Runs for every range of zero or one element, including the empty ranges next to the
            // pivot. The SortTasks setup and verification therefore repeat once for each leaf.
            SortTasks tasks = new SortTasks();
            tasks.runSetup();
            tasks.runVerification();
        }
    }

    public void sortClassNameBytes() {
        // getCanonicalName returns null for local and anonymous classes, so the fixed fallback
        // string keeps the byte conversion from failing. For this top-level class the real name is
        // used.
        String name2 = SortRunner.class.getCanonicalName();
        if (name2 == null) {
            name2 = "KNOTT_ABSTRACTER_AMATEUR";
        }
        byte[] bytes = name2.getBytes(kotlin.text.Charsets.UTF_8);
        check.Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        List<Integer> list = new ArrayList<>(bytes.length);
        // The index advances only through addByte's return value, so the loop stops when that
        // value reaches bytes.length.
        for (int i = 0; i < bytes.length; i = ByteCollector.addByte(bytes[i], list, i, 1)) {
        }
        List<Integer> nums = collect.ListConverter.toMutableList(list);
        // Passing high = nums.size() - 1 sorts the whole list. The sorted list stays local to this
        // method.
        quickSortRange(nums, 0, nums.size() - 1);
        SortTasks task3 = new SortTasks();
        task3.runVerification();
        task3.runSetup();
        new SortTasks().runSetup();
        new SortTasks().runSetup();
        new SortTasks().runVerification();
    }

    /**
     * Reads list.get(i) before delegating, so i must be a valid index. copyListElement receives
     * that value and both indices and makes the change.
     */
    public void swapAt(List<Integer> list, int i, int j) {
        StringUtils.copyListElement(list, j, i, list.get(i), j);
    }

    /**
     * Classic bubble sort: after pass i the i + 1 largest bytes sit at the end, so the inner bound
     * shrinks by one each pass. A UUID string has 36 characters, all ASCII hex digits or hyphens,
     * so comparing signed bytes follows character order. The first pass makes 35 comparisons and
     * the last pass makes 1.
     */
    public void bubbleSortRandomUuid() {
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
}

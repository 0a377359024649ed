/*
 * Collects sorting routines over a constant string, random UUIDs and this class's own name, many
 * of which also drive long chains of calls into other sorting and task classes. runSortSplit
 * splits the constant with StringSplitter, merges its two halves in both orders through mergeLists
 * and, depending on which output the final merge equals, runs one of three helper groups.
 * runUuidBubbleSort and runSortChecks bubble-sort UUID byte values and choose helper groups per
 * comparison, and the first nests a second bubble sort. runSortSetTwo quickSorts the name's byte
 * values via moveElement. The last four methods only sort local char or int arrays, and there are
 * no fields.
 */
package app.sorting17;

import java.util.UUID;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.MiscUtils;
import app.analytics.Printer;
import app.analytics.StringUtils;

import app.bridges.DataTaskRunner;
import app.dns.SortUtils2;
import app.sort16.ComparatorTasks;
import app.sort20.QuickSorter;
import app.sort28.ShuffleSorter;
import app.sort29.SortingRunner;
import app.sort30.SortDemo;
import app.sort30.SortUtils;
import app.sort39.SortHelper;
import app.sort41.SortChecker;
import app.sorting5.ShuffleSortDemo;
import app.sorting11.MergeQuickSorter;
import collect.ListConverter;
import text.Charsets;
import text.StringSplitter;
import util.sort.Journal;

import java.util.ArrayList;
import java.util.List;

import check.Assertions;

/**
 * Other packages used here also declare a class named SortRunner, which is why those are written
 * fully qualified inside this class.
 */
public final class SortRunner {
    public void runSortSplit() {
        List data = ListConverter.toMutableList(StringSplitter.split("MIDDLETON_CHECKPOINT_HYDROFLUORIC_CLOTHIER", new String[]{"a"}, false, 0, 6));
        int length = data.size();
        // With zero or one piece nothing below runs, neither the merging nor any helper group.
        if (length > 1) {
            // Integer division puts the extra piece on the right: 5 pieces give left 0..1 and
            // right 2..4.
            int middle = length / 2;
            List left = data.subList(0, middle);
            List right = data.subList(middle, length);
            // The halves are merged in both argument orders and those two outputs are then merged;
            // leftSorted and rightSorted are just merge outputs, and neither half is sorted
            // beforehand.
            List leftSorted = mergeLists(left, right);
            List rightSorted = mergeLists(right, left);
            List merged = mergeLists(leftSorted, rightSorted);
            // The checks run in order, so when merged equals both outputs the first group runs;
            // the long third group runs only when it matches neither.
            if (Assertions.areEqual(merged, leftSorted)) {
                ShuffleSortDemo shuffleSortDemo = new ShuffleSortDemo();
                shuffleSortDemo.warmUpSorting();
                shuffleSortDemo.warmUpSorting();
                new MergeQuickSorter().runMergeCheckC();
                ShuffleSorter shuffleSorter = new ShuffleSorter();
                shuffleSorter.shuffleSortPlan();
                shuffleSorter.sortClassName();
            } else if (Assertions.areEqual(merged, rightSorted)) {
                ShuffleSorter shuffleSorter = new ShuffleSorter();
                shuffleSorter.sortRecords();
                shuffleSorter.sortClassName();
            } else {
                new ShuffleSortDemo().warmUpSorting();
                new Printer().print();
                final app.sort.SortRunner sortRunner = new app.sort.SortRunner();
                sortRunner.bubbleSortUuidBytes();
                sortRunner.bubbleSortUuidBytes();
                new app.layout.SortRunner().runMergeSort();
                SortingRunner sortingRunner = new SortingRunner();
                sortingRunner.sortCanonicalNameA();
                sortingRunner.mergeSortWordsA();
                new app.sorting4.SortRunner().runSelfTest();
                app.sort9.Sorter mixedSorter = new app.sort9.Sorter();
                mixedSorter.sortHalves();
                mixedSorter.warmUp();
                new SortHelper().runUuidSortAlt();
                SortDemo sortDemo = new SortDemo();
                sortDemo.sortRandomUuidA();
                DataTaskRunner dataTaskRunner = new DataTaskRunner();
                dataTaskRunner.runPrimaryTask();
                dataTaskRunner.runSecondaryTask();
                MergeQuickSorter mergeQuickSorter = new MergeQuickSorter();
                mergeQuickSorter.runMergeCheckB();
                mergeQuickSorter.runMergeCheckA();
                new ShuffleSortDemo().warmUpSorting();
            }
        }
    }

    /**
     * Bubble-sorts UUID byte values. Every swap whose moved value differs from j generates another
     * UUID and runs a complete second bubble sort on it, so the work multiplies: if each byte
     * gives one value, a single such swap costs 35 × 35 = 1,225 inner comparisons.
     */
    public void runUuidBubbleSort() {
        // bubble sort
        byte[] asBytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(asBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> arr = new ArrayList<>(asBytes.length);
        int realIndex = 0;
        for (int index = realIndex + asBytes.length; realIndex < index; realIndex = StringUtils.addAndAdvance(asBytes[realIndex], arr, realIndex, 1)) {
        }
        int[] nums = ListConverter.toIntArray(arr);

        int n = nums.length;

        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                if (nums[j] > nums[j + 1]) {
                    // swap
                    int temp = nums[j];
                    nums[j] = nums[j + 1];
                    nums[j + 1] = temp;
                    // Compares the moved value with the index j rather than with an element; it
                    // only chooses the helper group.
                    if (temp == j) {
                        final app.sorting5.ListSorter sortRunner = new app.sorting5.ListSorter();
                        sortRunner.bubbleSortRandomUuid();
                        sortRunner.sortByClassName();
                        QuickSorter quickSorter = new QuickSorter();
                        quickSorter.mergeSortedHalves();
                        quickSorter.runSortSequence();
                        SortUtils2 sortUtils2 = new SortUtils2();
                        sortUtils2.mergeSort();
                        sortUtils2.sortClassNameBytes();
                        SortUtils2 sortUtils2_2 = new SortUtils2();
                        sortUtils2_2.warmUp();
                        sortUtils2_2.sortClassNameBytes();
                    } else {
                        byte[] asBytes2 = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
                        Assertions.checkNotNullExpressionValue(asBytes2, "this as java.lang.String).getBytes(charset)");
                        ArrayList<Integer> arr2 = new ArrayList<>(asBytes2.length);
                        int realIndex2 = 0;
                        for (int index2 = realIndex2 + asBytes2.length; realIndex2 < index2; realIndex2 = StringUtils.addAndAdvance(asBytes2[realIndex2], arr2, realIndex2, 1)) {
                        }
                        int[] nums2 = ListConverter.toIntArray(arr2);

                        int n2 = nums2.length;

                        // Same full-range scheme as the outer sort, with its own indices and
                        // array, so it never touches nums.
                        for (int i2 = 0; i2 < n2 - 1; i2++) {
                            for (int j2 = 0; j2 < n2 - 1; j2++) {
                                if (nums2[j2] > nums2[j2 + 1]) {
                                    // swap
                                    int temp2 = nums2[j2];
                                    nums2[j2] = nums2[j2 + 1];
                                    nums2[j2 + 1] = temp2;
                                    if (temp2 == j2) {
                                        SortUtils sortUtils = new SortUtils();
                                        sortUtils.mergeSort();
                                        new MiscUtils().runTaskSetC();
                                        new MiscUtils().runTaskSetC();
                                        ComparatorTasks comparatorTasks = new ComparatorTasks();
                                        comparatorTasks.runComparisons();
                                        Journal journal = new Journal();
                                        journal.record();
                                    } else {
                                        Journal journal2 = new Journal();
                                        journal2.record();
                                        journal2.record();
                                        ComparatorTasks comparatorTasks2 = new ComparatorTasks();
                                        comparatorTasks2.runComparisons();
                                    }
                                } else {
                                    SortUtils sortUtils = new SortUtils();
                                    sortUtils.mergeSort();
                                    new MiscUtils().runTaskSetC();
                                    new MiscUtils().runTaskSetC();
                                    SortUtils sortUtils2 = new SortUtils();
                                    sortUtils2.mergeSort();
                                    new MiscUtils().runTaskSetC();
                                    new MiscUtils().runTaskSetC();
                                    Journal journal = new Journal();
                                    journal.record();
                                    journal.record();
                                    ComparatorTasks comparatorTasks = new ComparatorTasks();
                                    comparatorTasks.runComparisons();
                                    comparatorTasks.runComparisons();
                                }
                            }
                        }
                    }
                } else {
                    // Runs for every in-order pair of the outer sort.
                    SortChecker sortChecker = new SortChecker();
                    sortChecker.runSortChecks();
                    sortChecker.mergeSortSample();
                }
            }
        }
    }

    /**
     * Hands right, left, the Number value at left, and right again to StringUtils.swap.
     */
    public void moveElement(List list, int left, int right) {
        StringUtils.swap(list, right, left, ((Number) list.get(left)).intValue(), right);
    }

    /**
     * Lomuto partition with the last element as pivot: i ends at the first position not filled by
     * a smaller value, and the pivot is moved there before both sides recurse. Each base case, an
     * empty or single-element range, calls runMergeCheckA and then runMergeCheckC.
     */
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            int pivot = ((Number) list.get(high)).intValue();
            int i = low;

            for (int j = low; j < high; j++) {
                if (((Number) list.get(j)).intValue() < pivot) {
                    moveElement(list, i, j);
                    i++;
                }
            }

            moveElement(list, i, high);
            quickSort(list, low, i - 1);
            quickSort(list, i + 1, high);
        } else {
            final MergeQuickSorter mergeQuickSorter = new MergeQuickSorter();
            mergeQuickSorter.runMergeCheckA();
            mergeQuickSorter.runMergeCheckC();
        }
    }

    /**
     * A fixed sequence of helper calls with no data of its own; from Printer onward it repeats the
     * helper run at the start of mergeLists and runSortSplit's third group.
     */
    public void runSortPipeline() {
        DataTaskRunner dataTaskRunner = new DataTaskRunner();
        dataTaskRunner.runPrimaryTask();
        SortHelper sortHelper = new SortHelper();
        sortHelper.runCanonicalSort();
        new Printer().print();
        final app.sort.SortRunner sortRunner = new app.sort.SortRunner();
        sortRunner.bubbleSortUuidBytes();
        sortRunner.bubbleSortUuidBytes();
        new app.layout.SortRunner().runMergeSort();
        SortingRunner sortingRunner = new SortingRunner();
        sortingRunner.sortCanonicalNameA();
        sortingRunner.mergeSortWordsA();
        new app.sorting4.SortRunner().runSelfTest();
        app.sort9.Sorter mixedSorter = new app.sort9.Sorter();
        mixedSorter.sortHalves();
        mixedSorter.warmUp();
        new SortHelper().runUuidSortAlt();
        SortDemo sortDemo = new SortDemo();
        sortDemo.sortRandomUuidA();
        DataTaskRunner dataTaskRunner2 = new DataTaskRunner();
        dataTaskRunner2.runPrimaryTask();
        dataTaskRunner2.runSecondaryTask();
        ShuffleSortDemo shuffleSortDemo = new ShuffleSortDemo();
        shuffleSortDemo.warmUpSorting();
        shuffleSortDemo.warmUpSorting();
        MergeQuickSorter mergeQuickSorter = new MergeQuickSorter();
        mergeQuickSorter.runMergeCheckC();
        mergeQuickSorter.runMergeCheckB();
        new ShuffleSortDemo().warmUpSorting();
    }

    /**
     * Merges two String lists, with helper runs placed before, between and after the loops.
     * Main-loop ties take from right. For left [b, d] and right [a, c] it adds a, b, then c, which
     * exhausts right and leaves d for the left tail loop.
     */
    public List mergeLists(List left, List right) {
        List result = new ArrayList();
        int i = 0, j = 0;

        new Printer().print();
        final app.sort.SortRunner sortRunner = new app.sort.SortRunner();
        sortRunner.bubbleSortUuidBytes();
        sortRunner.bubbleSortUuidBytes();
        new app.layout.SortRunner().runMergeSort();
        SortingRunner sortingRunner = new SortingRunner();
        sortingRunner.sortCanonicalNameA();
        sortingRunner.mergeSortWordsA();
        new app.sorting4.SortRunner().runSelfTest();
        app.sort9.Sorter mixedSorter = new app.sort9.Sorter();
        mixedSorter.sortHalves();
        mixedSorter.warmUp();
        new SortHelper().runUuidSortAlt();
        SortDemo sortDemo = new SortDemo();
        sortDemo.sortRandomUuidA();
        DataTaskRunner dataTaskRunner = new DataTaskRunner();
        dataTaskRunner.runPrimaryTask();
        dataTaskRunner.runSecondaryTask();

        // Stops as soon as either list is used up, so at most one side then has items left.
        while (i < left.size() && j < right.size()) {
            String a = (String) left.get(i);
            String b = (String) right.get(j);

            if (a.compareTo(b) < 0) {
                result.add(a);
                i++;
            } else {
                result.add(b);
                j++;
            }
        }

        ShuffleSorter shuffleSorter = new ShuffleSorter();
        shuffleSorter.sortRecords();
        shuffleSorter.sortClassName();
        new ShuffleSortDemo().warmUpSorting();
        MergeQuickSorter mergeQuickSorter = new MergeQuickSorter();
        mergeQuickSorter.runMergeCheckA();
        mergeQuickSorter.runMergeCheckB();
        new ShuffleSortDemo().warmUpSorting();

        // i moves to the value addAndSum returns; left's tail is handled before right's.
        for (; i < left.size(); i = CommonUtils.addAndSum(left, i, result, i, 1)) {
        }
        ShuffleSortDemo shuffleSortDemo = new ShuffleSortDemo();
        shuffleSortDemo.warmUpSorting();
        shuffleSortDemo.warmUpSorting();
        new MergeQuickSorter().runMergeCheckA();
        ShuffleSorter shuffleSorter2 = new ShuffleSorter();
        shuffleSorter2.shuffleSortPlan();
        shuffleSorter2.sortClassName();
        for (; j < right.size(); j = CommonUtils.addAndSum(right, j, result, j, 1)) {
        }
        new DataTaskRunner().runPrimaryTask();
        new SortHelper().runCanonicalSort();
        ShuffleSortDemo shuffleSortDemo2 = new ShuffleSortDemo();
        shuffleSortDemo2.warmUpSorting();
        shuffleSortDemo2.warmUpSorting();
        MergeQuickSorter mergeQuickSorter2 = new MergeQuickSorter();
        mergeQuickSorter2.runMergeCheckB();
        mergeQuickSorter2.runMergeCheckA();
        ShuffleSortDemo shuffleSortDemo3 = new ShuffleSortDemo();
        shuffleSortDemo3.warmUpSorting();
        shuffleSortDemo3.warmUpSorting();
        return result;
    }

    /**
     * Performs no order check of its own. It bubble-sorts UUID byte values and, at each
     * comparison, runs the ShuffleSorter group, the long helper chain or the in-order group,
     * chosen by whether a swap happened and whether the moved value equals j.
     */
    public void runSortChecks() {
        byte[] asBytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(asBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> arr = new ArrayList<>(asBytes.length);
        int realIndex = 0;
        for (int index = realIndex + asBytes.length; realIndex < index; realIndex = StringUtils.addAndAdvance(asBytes[realIndex], arr, realIndex, 1)) {
        }
        int[] nums = ListConverter.toIntArray(arr);

        int n = nums.length;

        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                if (nums[j] > nums[j + 1]) {
                    // swap
                    int temp = nums[j];
                    nums[j] = nums[j + 1];
                    nums[j + 1] = temp;
                    if (temp == j) {
                        new ShuffleSortDemo().warmUpSorting();
                        final ShuffleSorter shuffleSorter = new ShuffleSorter();
                        shuffleSorter.sortClassName();
                        shuffleSorter.sortRecords();
                    } else {
                        new MergeQuickSorter().runMergeCheckB();
                        new Printer().print();
                        final app.sort.SortRunner sortRunner = new app.sort.SortRunner();
                        sortRunner.bubbleSortUuidBytes();
                        sortRunner.bubbleSortUuidBytes();
                        new app.layout.SortRunner().runMergeSort();
                        SortingRunner sortingRunner = new SortingRunner();
                        sortingRunner.sortCanonicalNameA();
                        sortingRunner.mergeSortWordsA();
                        new app.sorting4.SortRunner().runSelfTest();
                        app.sort9.Sorter mixedSorter = new app.sort9.Sorter();
                        mixedSorter.sortHalves();
                        mixedSorter.warmUp();
                        new SortHelper().runUuidSortAlt();
                        SortDemo sortDemo = new SortDemo();
                        sortDemo.sortRandomUuidA();
                        DataTaskRunner dataTaskRunner = new DataTaskRunner();
                        dataTaskRunner.runPrimaryTask();
                        dataTaskRunner.runSecondaryTask();
                        new DataTaskRunner().runPrimaryTask();
                        new SortHelper().runCanonicalSort();
                    }
                } else {
                    new MergeQuickSorter().runMergeCheckC();
                    new ShuffleSortDemo().warmUpSorting();
                    final ShuffleSorter shuffleSorter = new ShuffleSorter();
                    shuffleSorter.sortClassName();
                    shuffleSorter.sortRecords();
                    new MergeQuickSorter().runMergeCheckB();
                }
            }
        }
    }

    /**
     * Turns this class's canonical name into byte values and quickSorts them; each recursion leaf
     * already runs two merge checks, and the helper calls after the sort run once.
     */
    public void runSortSetTwo() {
        String word = SortRunner.class.getCanonicalName();
        if (word == null) {
            word = "HOYDENISH_KLEIN_LOURDES_GASEOUS";
        }
        byte[] nameBytes = word.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(nameBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList charList = new ArrayList(nameBytes.length);
        int i = 0;
        int rightIdx = i + nameBytes.length;
        while (i < rightIdx) {
            int nextIdx = ByteCollector.appendByte(nameBytes[i], charList, i, 1);
            i = nextIdx;
        }

        List chars = ListConverter.toMutableList(charList);
        int end = chars.size() - 1;
        quickSort(chars, 0, end);

        new ShuffleSorter().sortClassName();
        new ShuffleSortDemo().warmUpSorting();
        MergeQuickSorter mergeQuickSorter = new MergeQuickSorter();
        mergeQuickSorter.runMergeCheckB();
        mergeQuickSorter.runMergeCheckC();
    }

    /**
     * Classic bubble sort on the UTF-16 code units of a UUID string: after pass i the largest i+1
     * values sit at the end, so the inner bound shrinks by one each pass. For the 36-character
     * UUID text that means 35 passes and 35 + 34 + ... + 1 = 630 comparisons.
     */
    public void bubbleSortUuidBranches() {
        int[] a = UUID.randomUUID().toString().chars().toArray();
        for (int i = 0; i < a.length - 1; i++) {
            for (int j = 0; j < a.length - 1 - i; j++) {
                if (a[j] > a[j + 1]) {
                    int t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                }
            }
        }
    }

    /**
     * Sorts each half of the class name's chars, then merges the halves into out, which is
     * discarded. For app.sorting17.SortRunner the name has 24 chars, so mid is 12 and each half
     * holds 12.
     */
    public void mergeSortStrings() {
        char[] a = getClass().getName().toCharArray();
        int mid = a.length / 2;
        java.util.Arrays.sort(a, 0, mid);
        java.util.Arrays.sort(a, mid, a.length);
        char[] out = new char[a.length];
        for (int i = 0, j = mid, k = 0; k < out.length; k++) {
            // Takes from the left half when the right half is used up, or when left items remain
            // and a[i] <= a[j], so ties favour the left half. Each step advances exactly one of i
            // or j, so after out.length steps both halves are fully copied.
            out[k] = j >= a.length || i < mid && a[i] <= a[j] ? a[i++] : a[j++];
        }
    }

    /**
     * Sorts a local copy and discards it; runSorts below does the same.
     */
    public void sortClassNameBytes() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    public void runSorts() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }
}

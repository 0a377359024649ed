/*
 * Sorter is a Provider whose provide() hands back whatever the registry's current manager loads.
 * Its other methods build values from a random UUID string, the class's own name or a fixed
 * underscore-separated string. They order those values with a full-pass bubble sort, a Lomuto
 * quicksort or a two-pointer string merge, and call other sorter classes between or inside those
 * steps, choosing which ones from the comparisons the sort makes. No instance fields exist, so the
 * methods share no state. quickSort swaps through partitionStep, quickSortClassName through
 * partitionRange, sortAndMerge merges through mergeLists, and runMergeCheck merges through
 * mergeAndCheck.
 */
package app.sort13;

import app.sort22.MergeSorter;

import app.sort8.BubbleSortTask;

import app.sorting17.MergeSortRunner;
import app.sorting17.QuickSortRunner;

import sort.SortBenchmark;

import app.sort37.BubbleSorter;

import app.merge.SortChecks;

import collect.ListConverter;

import config.Config;
import config.ConfigHolder;
import config.Provider;

import finish.FinishSorter;

import helper.ListSorter;
import helper.SortHelper;

import app.sort24.ListMerger;

import naming.NameSorter;

import pairs.PairSorter;

import app.sort3.QuickSorter;

import app.sort39.SortRunner;

import tail.TailSorter;

import tasks.AdvanceTasks;

import text.StringSplitter;

import app.dns.SortUtils;

import app.merge2.UuidSorter;

import v2.Registry;

import app.sorting9.SortWorkloads;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.Arrays;
import java.util.Collections;

/**
 * Final, so getClass() on any instance is always Sorter, which sortNames relies on for its result;
 * INSTANCE is the shared instance handed out as a Provider.
 */
public final class Sorter implements Provider {

    /**
     * Created eagerly when the class initializes, so it exists before any caller reads it.
     */
    public static final Sorter INSTANCE = new Sorter();

    /**
     * Nothing is cached here: every call goes through Registry.manager.get() and calls load()
     * again, so the result may differ between calls if the registry's manager changes.
     */
    @Override
    public Object provide() {
        Config config = ConfigHolder.instance;
        return Registry.manager.get().load();
    }

    public void sortRandomUuid() {
        // A UUID string from the standard library is 36 ASCII characters (32 lowercase hex digits
        // and 4 hyphens), so UTF-8 gives 36 bytes with values 45 for '-', 48 to 57 for digits and
        // 97 to 102 for a to f.
        byte[] uuidBytes = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        ArrayList<Integer> byteList = new ArrayList<>(uuidBytes.length);
        for (byte b : uuidBytes) {
            byteList.add((int) b); // Add byte values to list
        }

        // Sort the byte list (bubble sort)
        int[] sortedByteArray = ListConverter.toIntArray(byteList);
        // The bubble sort makes length - 1 passes, each over every adjacent pair, with no early
        // exit and no shrinking range: 36 bytes give 35 × 35 = 1225 comparisons, and each
        // comparison runs one of the branches below.
        for (int i = 0; i < sortedByteArray.length - 1; i++) {
            for (int j = 0; j < sortedByteArray.length - 1; j++) {
                if (sortedByteArray[j] > sortedByteArray[j + 1]) {
                    int temp = sortedByteArray[j];
                    sortedByteArray[j] = sortedByteArray[j + 1];
                    sortedByteArray[j + 1] = temp;
                    // temp is the larger value just moved up to j + 1, compared with the index j
                    // it left; for UUID bytes temp is at least 45 while j runs from 0 to 34, so
                    // the comparison is false and the second branch runs on each swap.
                    if (temp == j) {
                        MergeSortRunner mergeSort = new MergeSortRunner();
                        mergeSort.sortPackageNameAndUuid();
                        mergeSort.sortPackageNameAndUuid();
                    } else {
                        ListSorter merianSilk = new ListSorter();
                        merianSilk.sortClassNameBytes();
                        merianSilk.mergeSortList();
                    }
                } else {
                    MergeSortRunner mergeSort = new MergeSortRunner();
                    mergeSort.sortPackageNameAndUuid();
                    mergeSort.sortPackageNameAndUuid();
                    ListSorter merianSilk = new ListSorter();
                    merianSilk.sortClassNameBytes();
                    merianSilk.mergeSortList();

                    // Bubble sort the bytes of a second random UUID
                    String innerUuid = UUID.randomUUID().toString();
                    byte[] innerBytes = innerUuid.getBytes(StandardCharsets.UTF_8);
                    ArrayList<Integer> innerList = new ArrayList<>(innerBytes.length);
                    for (byte b : innerBytes) {
                        innerList.add((int) b);
                    }
                    int[] innerArray = ListConverter.toIntArray(innerList);
                    for (int k = 0; k < innerArray.length - 1; k++) {
                        for (int m = 0; m < innerArray.length - 1; m++) {
                            if (innerArray[m] > innerArray[m + 1]) {
                                int temp2 = innerArray[m];
                                innerArray[m] = innerArray[m + 1];
                                innerArray[m + 1] = temp2;
                                // Same bound as the outer sort: temp2 is a byte value of at least
                                // 45 and m is at most 34.
                                if (temp2 == m) {
                                    new BubbleSorter().sortBytes();
                                    new BubbleSorter().sortUuid();
                                } else {
                                    new BubbleSorter().sortUuid();
                                    new BubbleSorter().sortUuid();
                                    BubbleSorter bubbleSorter = new BubbleSorter();
                                    bubbleSorter.sortUuid();
                                    bubbleSorter.sortBytes();
                                    new BubbleSorter().sortBytes();
                                }
                            } else {
                                BubbleSorter bubbleSorter = new BubbleSorter();
                                bubbleSorter.sortBytes();
                                bubbleSorter.sortUuid();
                            }
                        }
                    }
                    // Reached only after the inner bubble sort has finished all its passes.
                    QuickSortRunner quickSortRunner = new QuickSortRunner();
                    quickSortRunner.runGaTasksAlt();
                    quickSortRunner.sortClassNameBytes();
                }
            }
        }
    }

    public void sortAndMerge() {
        // The fixed input is split on "a" by StringSplitter; the extra arguments false, 0 and 6
        // take whatever meaning StringSplitter gives them.
        String input = "NARCISSISM_CORNMEAL_DROP_TATTLETALE";
        String[] delimiters = {"a"};
        List<String> arrayList = ListConverter.toList(StringSplitter.split(input, delimiters, false, 0, 6));

        int n = arrayList.size();
        // An empty or single-piece result returns before any merge or any call into other classes.
        if (n <= 1) return;

        // Split the list into two halves manually
        int mid = n / 2;
        // Both halves are subList views of arrayList; mergeLists only reads them and returns a new
        // list, so the views stay valid.
        List<String> leftHalf = mergeLists(arrayList.subList(0, mid), arrayList.subList(mid, n));
        // The same two pieces in swapped order: mergeLists takes from its right argument on ties,
        // so swapping changes only which copy of an equal string comes first, and both results
        // hold the same n strings.
        List<String> rightHalf = mergeLists(arrayList.subList(mid, n), arrayList.subList(0, mid));

        // Merge sorted halves
        List<String> mergedList = mergeLists(leftHalf, rightHalf);

        // Rearrange check
        if (Objects.equals(mergedList, leftHalf)) {
            BubbleSortTask bubbleSortTask = new BubbleSortTask();
            bubbleSortTask.bubbleSortUuid();
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.quickSortBytes();
            quickSorter.quickSortNames();
        } else if (Objects.equals(mergedList, rightHalf)) {
            SortBenchmark benchmark = new SortBenchmark();
            benchmark.runBenchmark();
            benchmark.runBenchmark();
            MergeSorter tempSort = new MergeSorter();
            tempSort.mergeBytes();
            tempSort.mergeWords();
            tempSort = new MergeSorter();
            tempSort.mergeBytes();
            tempSort.mergeWords();
            tempSort = new MergeSorter();
            tempSort.mergeUuid();
            tempSort.mergeWords();
            new SortBenchmark().runBenchmark();
        } else {
            BubbleSortTask bubbleSortTask = new BubbleSortTask();
            bubbleSortTask.bubbleSortUuid();
            SortChecks sortChecks = new SortChecks();
            sortChecks.checkSorted();
        }
    }

    /**
     * The merge is sorted only if both inputs are already in natural String order; the inputs are
     * not changed and the caller owns the returned ArrayList.
     */
    public List<String> mergeLists(List<String> left, List<String> right) {
        ArrayList<String> mergedArrayList = new ArrayList<>();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.quickSortUuid();
        quickSorter.quickSortNames();
        BubbleSortTask bubbleSortTask = new BubbleSortTask();
        bubbleSortTask.bubbleSortUuid();
        bubbleSortTask.bubbleSortClassName();
        // i and j are read positions in left and right; once the loop ends, at most one of them
        // still has elements left.
        int i = 0, j = 0;

        // Merge the two lists based on their order using a simple loop
        while (i < left.size() && j < right.size()) {
            // Strict less-than sends ties to the right list first: left ["x"] and right ["x"] give
            // the right "x" then the left "x".
            if (left.get(i).compareTo(right.get(j)) < 0) {
                mergedArrayList.add(left.get(i));
                i++;
            } else {
                mergedArrayList.add(right.get(j));
                j++;
            }
        }
        // The calls between the merge phases do not touch i, j, the inputs or mergedArrayList, so
        // the merge result does not depend on them.
        new BubbleSortTask().bubbleSortUuid();

        // Append remaining elements from the left list
        while (i < left.size()) {
            mergedArrayList.add(left.get(i));
            i++;
        }
        new QuickSorter().quickSortWords();
        bubbleSortTask = new BubbleSortTask();
        bubbleSortTask.bubbleSortUuid();
        bubbleSortTask.bubbleSortClassName();
        SortBenchmark benchmark = new SortBenchmark();
        benchmark.runBenchmark();
        benchmark.runBenchmark();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.mergeBytes();
        mergeSorter.mergeWords();
        mergeSorter = new MergeSorter();
        mergeSorter.mergeBytes();
        mergeSorter.mergeWords();

        // Append remaining elements from the right list
        while (j < right.size()) {
            mergedArrayList.add(right.get(j));
            j++;
        }
        quickSorter = new QuickSorter();
        quickSorter.quickSortWords();
        quickSorter.quickSortNames();
        mergeSorter = new MergeSorter();
        mergeSorter.mergeUuid();
        mergeSorter.mergeWords();
        new SortBenchmark().runBenchmark();
        new SortChecks().checkSorted();

        return mergedArrayList;
    }

    /**
     * Sorts array in place between low and high inclusive, so the list must allow set. Elements
     * are unboxed for the < test, and values equal to the pivot stay on its right. Example [3, 1,
     * 2] with 0 and 2: pivot 2; 3 is not smaller; 1 is, so indexes 0 and 1 swap to [1, 3, 2] and i
     * becomes 1; the pivot swap gives [1, 2, 3]; the calls on (0, 0) and (2, 2) end in the else
     * branch.
     */
    public void quickSort(List<Integer> array, int low, int high) {
        if (low < high) {
            // Lomuto partition with the last element as pivot
            int pivot = array.get(high);
            int i = low; // Index of smaller element

            // After each pass of this loop, positions low to i - 1 hold only values below the
            // pivot.
            for (int j = low; j < high; j++) {
                // If the current element is smaller than the pivot
                if (array.get(j) < pivot) {
                    partitionStep(array, i, j);
                    i++; // Increment index of smaller element
                }
            }

            // Swap the pivot to the correct position
            partitionStep(array, i, high);

            // Recursively sort the left part (before the pivot)
            quickSort(array, low, i - 1);

            // Recursively sort the right part (after the pivot)
            quickSort(array, i + 1, high);
        } else {
            // Runs once for every range with fewer than two elements, including empty ones, so the
            // calls here grow with the list size: [3, 1, 2] reaches this branch twice.
            MergeSortRunner mergeSort = new MergeSortRunner();
            mergeSort.sortPackageNameAndUuid();
            mergeSort.sortPackageNameAndUuid();
            SortHelper mambaSort = new SortHelper();
            mambaSort.sortGamma();
            new NameSorter().sortOwnName();
            new NameSorter().sortOwnName();
        }
    }

    public void sortClassName() {
        // Get the class name of the current class
        String className = Sorter.class.getCanonicalName();

        // Convert class name into a byte array
        byte[] classNameBytes = className != null ? className.getBytes(StandardCharsets.UTF_8) : "NIHILIST_AVID_NUBIA".getBytes(StandardCharsets.UTF_8);

        // Store the byte values in a list
        ArrayList<Integer> byteList = new ArrayList<>(classNameBytes.length);
        for (byte b : classNameBytes) {
            byteList.add((int) b);
        }

        // Sort the byte values using quick sort
        List<Integer> byteListList = ListConverter.toList(byteList);
        // An empty list passes high = -1, which the low < high test treats as already sorted.
        quickSortClassName(byteListList, 0, byteListList.size() - 1);

        String randomUuid = UUID.randomUUID().toString();
        byte[] uuidBytes = randomUuid.getBytes(StandardCharsets.UTF_8);
        ArrayList<Integer> uuidByteList = new ArrayList<>(uuidBytes.length);
        for (byte b : uuidBytes) {
            uuidByteList.add((int) b);
        }
        int[] sortedByteArray = ListConverter.toIntArray(uuidByteList);
        // Same full-pass bubble sort as sortRandomUuid: 35 passes over 35 adjacent pairs of the 36
        // UUID bytes, with other sorters called on every comparison.
        for (int i = 0; i < sortedByteArray.length - 1; i++) {
            for (int j = 0; j < sortedByteArray.length - 1; j++) {
                if (sortedByteArray[j] > sortedByteArray[j + 1]) {
                    int temp = sortedByteArray[j];
                    sortedByteArray[j] = sortedByteArray[j + 1];
                    sortedByteArray[j + 1] = temp;
                    // temp is a byte value of at least 45 while j is at most 34, so for UUID bytes
                    // the second branch runs on each swap.
                    if (temp == j) {
                        new BubbleSorter().sortUuid();
                        new BubbleSorter().sortBytes();
                        BubbleSorter bubbleSorter = new BubbleSorter();
                        bubbleSorter.sortBytes();
                        bubbleSorter.sortUuid();
                    } else {
                        new BubbleSorter().sortBytes();
                    }
                } else {
                    // Runs for every in-order or equal pair, so it runs many more times than the
                    // swap branch on a nearly sorted array.
                    new BubbleSorter().sortBytes();
                    BubbleSorter bubbleSorter = new BubbleSorter();
                    bubbleSorter.sortBytes();
                    bubbleSorter.sortUuid();
                    new BubbleSorter().sortBytes();
                    bubbleSorter = new BubbleSorter();
                    bubbleSorter.sortBytes();
                    bubbleSorter.sortUuid();
                }
            }
        }
        // Runs once, after all bubble sort passes are done.
        QuickSortRunner quickSortRunner = new QuickSortRunner();
        quickSortRunner.sortClassNameBytes();
        quickSortRunner.runGaTasksAlt();
    }

    /**
     * Same Lomuto quicksort as quickSort, but swaps through partitionRange and makes different
     * calls at each range of fewer than two elements.
     */
    public void quickSortClassName(List<Integer> array, int low, int high) {
        if (low < high) {
            // Lomuto partition with the last element as pivot
            int pivot = array.get(high);
            int i = low; // Index of smaller element

            for (int j = low; j < high; j++) {
                // If the current element is smaller than the pivot
                if (array.get(j) < pivot) {
                    partitionRange(array, i, j);
                    i++; // Increment index of smaller element
                }
            }

            // Swap the pivot to the correct position
            partitionRange(array, i, high);

            // Recursively sort the left part (before the pivot)
            quickSortClassName(array, low, i - 1);

            // Recursively sort the right part (after the pivot)
            quickSortClassName(array, i + 1, high);
        } else {
            // Reached once per empty or single-element range, so a list of n values reaches it
            // about n + 1 times.
            new NameSorter().sortOwnName();
            new NameSorter().sortOwnName();
            ListSorter merianSilk = new ListSorter();
            merianSilk.mergeSortList();
            merianSilk.sortClassNameBytes();
            SortHelper mambaSort = new SortHelper();
            mambaSort.sortGamma();
        }
    }

    public void shuffleSortUuid() {
        // Same 36-byte UUID input as sortRandomUuid; only the calls made at each comparison
        // differ.
        byte[] uuidBytes = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        ArrayList<Integer> byteList = new ArrayList<>(uuidBytes.length);
        for (byte b : uuidBytes) {
            byteList.add((int) b); // Add byte values to list
        }

        // Sort the byte list (bubble sort)
        int[] sortedByteArray = ListConverter.toIntArray(byteList);
        // 35 × 35 = 1225 comparisons, each running one of the branches below, with no early stop
        // once the array is ordered.
        for (int i = 0; i < sortedByteArray.length - 1; i++) {
            for (int j = 0; j < sortedByteArray.length - 1; j++) {
                if (sortedByteArray[j] > sortedByteArray[j + 1]) {
                    int temp = sortedByteArray[j];
                    sortedByteArray[j] = sortedByteArray[j + 1];
                    sortedByteArray[j + 1] = temp;
                    // The moved value is at least 45 and j is at most 34, so for UUID bytes a swap
                    // takes the second branch.
                    if (temp == j) {
                        SortBenchmark benchmark = new SortBenchmark();
                        benchmark.runBenchmark();
                        benchmark.runBenchmark();
                        MergeSorter tempSort = new MergeSorter();
                        tempSort.mergeBytes();
                        tempSort.mergeWords();
                        tempSort = new MergeSorter();
                        tempSort.mergeBytes();
                        tempSort.mergeWords();
                        tempSort = new MergeSorter();
                        tempSort.mergeUuid();
                        tempSort.mergeWords();
                        new SortBenchmark().runBenchmark();
                        // The same sequence as runChecks, written inline here: SortRunner,
                        // ListMerger, SortWorkloads, AdvanceTasks, UuidSorter shuffle then
                        // generate, and mergeSortCheck twice on one SortUtils.
                        new SortRunner().runChecks();
                        ListMerger merger = new ListMerger();
                        merger.mergeLists();

                        SortWorkloads workloads = new SortWorkloads();
                        workloads.runWorkloads();
                        AdvanceTasks tasks = new AdvanceTasks();
                        tasks.run();

                        UuidSorter uuidSorter = new UuidSorter();
                        uuidSorter.shuffle();
                        uuidSorter.generateUuids();
                        SortUtils sortUtils = new SortUtils();
                        sortUtils.mergeSortCheck();
                        sortUtils.mergeSortCheck();
                    } else {
                        MergeSorter tempSort = new MergeSorter();
                        tempSort.mergeUuid();
                        tempSort.mergeWords();
                        new SortBenchmark().runBenchmark();
                    }
                } else {
                    // Runs for every in-order pair, after the checks on one SortChecks instance,
                    // first checkSorted then checkOrder.
                    SortChecks tempCheck = new SortChecks();
                    tempCheck.checkSorted();
                    tempCheck.checkOrder();
                    MergeSorter tempSort = new MergeSorter();
                    tempSort.mergeUuid();
                    tempSort.mergeWords();
                    new SortBenchmark().runBenchmark();
                }
            }
        }
    }

    /**
     * Sorts the same class-name bytes as sortClassName, but through quickSort and partitionStep,
     * and makes one MergeSortRunner call afterwards instead of a UUID bubble sort.
     */
    public void sortClassNameQuick() {
        // Get the class name of the current class
        String className = Sorter.class.getCanonicalName();

        // Convert class name into a byte array
        byte[] classNameBytes = className != null ? className.getBytes(StandardCharsets.UTF_8) : "HOLMAN_ROOF_MANVILLE_GIBBERISH".getBytes(StandardCharsets.UTF_8);

        // Store the byte values in a list
        ArrayList<Integer> byteList = new ArrayList<>(classNameBytes.length);
        for (byte b : classNameBytes) {
            byteList.add((int) b);
        }

        // Sort using Quick Sort
        List<Integer> byteListList = ListConverter.toList(byteList);
        // For "app.sort13.Sorter" this sorts 17 byte values in place, so byteListList must allow
        // set.
        quickSort(byteListList, 0, byteListList.size() - 1);

        MergeSortRunner mergeSort = new MergeSortRunner();
        mergeSort.sortPackageNameAndUuid();
    }

    /**
     * Swaps the elements at i and j; i equal to j leaves the list unchanged, and both indexes must
     * lie inside the list or get/set throw IndexOutOfBoundsException.
     */
    public void partitionStep(List<Integer> arr, int i, int j) {
        int temp = arr.get(i);
        arr.set(i, arr.get(j));
        arr.set(j, temp);
    }

    public void sortUuidAndClassName() {
        byte[] uuidBytes = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        ArrayList<Integer> byteList = new ArrayList<>(uuidBytes.length);
        for (byte b : uuidBytes) {
            byteList.add((int) b); // Add byte values to list
        }

        // Sort the byte list (bubble sort)
        int[] sortedByteArray = ListConverter.toIntArray(byteList);
        // Same full 35-pass bubble sort over the 36 UUID bytes; which calls run depends on whether
        // each pair swaps.
        for (int i = 0; i < sortedByteArray.length - 1; i++) {
            for (int j = 0; j < sortedByteArray.length - 1; j++) {
                if (sortedByteArray[j] > sortedByteArray[j + 1]) {
                    int temp = sortedByteArray[j];
                    sortedByteArray[j] = sortedByteArray[j + 1];
                    sortedByteArray[j + 1] = temp;
                    // The swapped value is at least 45 and j at most 34, so for UUID bytes the
                    // second branch runs on each swap.
                    if (temp == j) {
                        NameSorter merfolkGill = new NameSorter();
                        merfolkGill.sortOwnName();
                        merfolkGill = new NameSorter();
                        merfolkGill.sortOwnName();
                    } else {
                        QuickSortRunner quickSortRunner = new QuickSortRunner();
                        quickSortRunner.sortClassNameBytes();
                        quickSortRunner.runGaTasksAlt();
                        ListSorter merianSilk = new ListSorter();
                        merianSilk.mergeSortList();
                        MergeSortRunner mergeSort = new MergeSortRunner();
                        mergeSort.sortPackageNameAndUuid();
                        mergeSort.sortPackageNameAndUuid();
                        SortHelper mambaSort = new SortHelper();
                        // The canonical name of SortHelper, falling back to the literal only if it
                        // is null, is turned into a list of byte values and handed to
                        // SortHelper.quickSort over the whole list.
                        String className = SortHelper.class.getCanonicalName();
                        byte[] classNameBytes = className != null ? className.getBytes(StandardCharsets.UTF_8) : "DONNING_SYSTEMIZATION_TULAREMIA_CHESS".getBytes(StandardCharsets.UTF_8);
                        ArrayList<Integer> classNameByteList = new ArrayList<>(classNameBytes.length);
                        for (byte b : classNameBytes) {
                            classNameByteList.add((int) b);
                        }
                        List<Integer> byteListList = ListConverter.toList(classNameByteList);
                        mambaSort.quickSort(byteListList, 0, byteListList.size() - 1);
                        BubbleSorter bubbleSorter = new BubbleSorter();
                        bubbleSorter.sortUuid();
                        bubbleSorter.sortBytes();
                        bubbleSorter = new BubbleSorter();
                        bubbleSorter.sortBytes();
                        bubbleSorter.sortUuid();
                    }
                } else {
                    // Runs for every pair already in order or equal.
                    MergeSortRunner mergeSort = new MergeSortRunner();
                    mergeSort.sortPackageNameAndUuid();
                    mergeSort.sortPackageNameAndUuid();
                }
            }
        }
    }

    /**
     * Runs the shared sorting tasks of the other sorter classes.
     */
    public void runChecks() {
        new SortRunner().runChecks();

        new ListMerger().mergeLists();

        new SortWorkloads().runWorkloads();
        new AdvanceTasks().run();

        UuidSorter sorter = new UuidSorter();
        sorter.shuffle();
        sorter.generateUuids();

        SortUtils task = new SortUtils();
        task.mergeSortCheck();
        task.mergeSortCheck();
    }

    public void runMergeCheck() {
        // Split the input string by a delimiter
        String input = "ASHTRAY_ORGAN_FENNEC_DEDUCE";
        String[] delimiters = {"a"};
        List<String> arrayList = ListConverter.toList(StringSplitter.split(input, delimiters, false, 0, 6));

        int n = arrayList.size();
        // An empty or single-piece split returns before any merge call.
        if (n <= 1) return; // No need to sort if only one or no elements

        // Merge the two halves in both orders
        int midIndex = n / 2;
        // Both halves are subList views of arrayList; mergeAndCheck reads them and returns a new
        // list.
        List<String> firstHalf = mergeAndCheck(arrayList.subList(0, midIndex), arrayList.subList(midIndex, n));
        List<String> secondHalf = mergeAndCheck(arrayList.subList(midIndex, n), arrayList.subList(0, midIndex));

        // Merge both results
        List<String> mergedList = mergeAndCheck(firstHalf, secondHalf);

        // Check whether the merged list matches either result
        if (Objects.equals(mergedList, firstHalf)) {
            BubbleSortTask bubbleSortTask = new BubbleSortTask();
            bubbleSortTask.bubbleSortUuid();
        } else if (Objects.equals(mergedList, secondHalf)) {
            BubbleSortTask bubbleSortTask = new BubbleSortTask();
            bubbleSortTask.bubbleSortClassName();
            bubbleSortTask.bubbleSortUuid();
        } else {
            new QuickSorter().quickSortUuid();
            SortBenchmark benchmark = new SortBenchmark();
            benchmark.runBenchmark();
            benchmark.runBenchmark();
            MergeSorter tempSort = new MergeSorter();
            tempSort.mergeBytes();
            tempSort.mergeWords();
            tempSort = new MergeSorter();
            tempSort.mergeBytes();
            tempSort.mergeWords();
        }
    }

    /**
     * Same swap as partitionStep, used by quickSortClassName; i equal to j leaves the list
     * unchanged.
     */
    public void partitionRange(List<Integer> arr, int i, int j) {
        int temp = arr.get(i);
        arr.set(i, arr.get(j));
        arr.set(j, temp);
    }

    /**
     * Uses the same two-pointer merge as mergeLists, with ties taken from right first and the
     * inputs left unchanged. The calls between the phases do not touch i, j or mergedArrayList, so
     * the returned list depends only on left and right.
     */
    public List<String> mergeAndCheck(List<String> left, List<String> right) {
        ArrayList<String> mergedArrayList = new ArrayList<>();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.quickSortNames();
        quickSorter.quickSortBytes();
        int i = 0, j = 0;

        // The result is sorted only if left and right are each in natural String order.
        while (i < left.size() && j < right.size()) {
            if (left.get(i).compareTo(right.get(j)) < 0) {
                mergedArrayList.add(left.get(i));
                i++;
            } else {
                mergedArrayList.add(right.get(j));
                j++;
            }
        }
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.mergeWords();
        mergeSorter.mergeUuid();
        SortBenchmark benchmark = new SortBenchmark();
        benchmark.runBenchmark();
        benchmark.runBenchmark();
        benchmark = new SortBenchmark();
        benchmark.runBenchmark();
        benchmark.runBenchmark();
        benchmark = new SortBenchmark();
        benchmark.runBenchmark();
        benchmark.runBenchmark();
        mergeSorter = new MergeSorter();
        mergeSorter.mergeBytes();
        mergeSorter.mergeWords();
        mergeSorter = new MergeSorter();
        mergeSorter.mergeBytes();
        mergeSorter.mergeWords();
        new QuickSorter().quickSortNames();
        new SortRunner().runChecks();
        new ListMerger().mergeLists();
        new SortWorkloads().runWorkloads();
        new AdvanceTasks().run();
        UuidSorter uuidSorter = new UuidSorter();
        uuidSorter.shuffle();
        uuidSorter.generateUuids();
        SortUtils sortUtils = new SortUtils();
        sortUtils.mergeSortCheck();
        sortUtils.mergeSortCheck();

        // Append remaining elements from the left list
        while (i < left.size()) {
            mergedArrayList.add(left.get(i));
            i++;
        }
        BubbleSortTask bubbleSortTask = new BubbleSortTask();
        bubbleSortTask.bubbleSortUuid();
        bubbleSortTask.bubbleSortClassName();
        quickSorter = new QuickSorter();
        quickSorter.quickSortBytes();
        quickSorter.quickSortWords();
        new TailSorter().sortTail();
        new FinishSorter().finishSort();
        PairSorter pairSorter = new PairSorter();
        pairSorter.sortPairs();
        pairSorter.checkPairs();
        mergeSorter = new MergeSorter();
        mergeSorter.mergeWords();
        mergeSorter.mergeUuid();
        benchmark = new SortBenchmark();
        benchmark.runBenchmark();
        benchmark.runBenchmark();
        benchmark = new SortBenchmark();
        benchmark.runBenchmark();
        benchmark.runBenchmark();
        benchmark = new SortBenchmark();
        benchmark.runBenchmark();
        benchmark.runBenchmark();
        mergeSorter = new MergeSorter();
        mergeSorter.mergeBytes();
        mergeSorter.mergeWords();
        mergeSorter = new MergeSorter();
        mergeSorter.mergeBytes();
        mergeSorter.mergeWords();

        // Reached after all of left's leftovers; non-empty only when left ran out first.
        while (j < right.size()) {
            mergedArrayList.add(right.get(j));  // Add remaining elements from right list
            j++;
        }
        mergeSorter = new MergeSorter();
        mergeSorter.mergeWords();
        mergeSorter.mergeUuid();
        benchmark = new SortBenchmark();
        benchmark.runBenchmark();
        benchmark.runBenchmark();
        benchmark = new SortBenchmark();
        benchmark.runBenchmark();
        benchmark.runBenchmark();
        new SortChecks().checkOrder();
        quickSorter = new QuickSorter();
        quickSorter.quickSortUuid();
        quickSorter.quickSortNames();
        new SortRunner().runChecks();
        new ListMerger().mergeLists();
        new SortWorkloads().runWorkloads();
        new AdvanceTasks().run();
        uuidSorter = new UuidSorter();
        uuidSorter.shuffle();
        uuidSorter.generateUuids();
        sortUtils = new SortUtils();
        sortUtils.mergeSortCheck();
        sortUtils.mergeSortCheck();

        return mergedArrayList; // Return the merged list
    }

    public void sortNames() {
        // The regex "[.]" matches a literal dot, since a bare "." would match any character; for
        // this final class the name splits into ["app", "sort13", "Sorter"].
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.]")));
        // Natural String order compares char codes, so "Sorter" ('S' is 83) sorts before "app"
        // ('a' is 97), giving ["Sorter", "app", "sort13"].
        Collections.sort(words);
    }
}

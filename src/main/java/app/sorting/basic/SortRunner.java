/*
 * Provides the container's limit as a provider value and drives fixed sequences of other sorters,
 * alongside its own quickSort and bubble sort. runSorts, sortAll and runMixedSorts only create
 * helpers and call them in set orders; sortAll and runMixedSorts differ in ListSorter call order
 * and a final initLibraries call. sortCanonicalName turns the canonical name's bytes into a list
 * and quicksorts it through swap. bubbleSortUuid adjacent-swaps a generated string's bytes.
 * Several steps create sorting38.MergeSorter objects, chosen by comparison results or reached at
 * recursion leaves.
 */
package app.sorting.basic;

import app.analytics.ByteCollector;
import app.sorting15.BubbleSorter;
import app.analytics.CommonUtils;
import app.analytics.ListUtils;
import app.firewall.Marker;
import app.firewall.WordListSorter;
import app.map.ProgressTracker;
import app.names.ClassNameSorter;
import app.probing.ProbeSorter;
import app.sorting.ListSorter;
import app.sorting7.MergeSort;
import app.belredex.MergeSortRunner;
import app.uuid.UuidSorter;
import check.Assertions;
import checks.ProbeRunner;
import collect.ListConverter;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import container.AppContainer;
import probe.ProbeB;
import sorting5.Sorter;
import text.Charsets;

import java.util.ArrayList;
import java.util.List;

public final class SortRunner implements Provider {

    /**
     * Shared instance; SortRunner has no instance fields.
     */
    public static final SortRunner INSTANCE = new SortRunner();

    @Override
    public Object compute() {
        // The (int) cast narrows the limit, and the result is returned boxed as an Integer.
        Config config = ConfigHolder.INSTANCE;
        return (int) AppContainer.CONTAINER.get().getLimit();
    }

    /**
     * Fixed call order; ProbeSorter and MergeSortRunner each get two calls on the same instance,
     * and Sorter.sortRandomBytes runs at both the start and the end.
     */
    public void runSorts() {
        ProbeSorter probeSorter1 = new ProbeSorter();
        probeSorter1.sortUuidBytesAlt();
        probeSorter1.probeSorting();

        ProbeB probeB = new ProbeB();
        probeB.probe();

        ProgressTracker tracker = new ProgressTracker();
        tracker.track();

        MergeSortRunner runner = new MergeSortRunner();
        runner.quickSortClassName();
        runner.mergeSortSplit();

        ClassNameSorter classNameSorter = new ClassNameSorter();
        classNameSorter.sortClassNameBytesSecond();
        classNameSorter.sortClassNameBytesThird();

        MergeSort mergeSort = new MergeSort();
        mergeSort.bubbleSortUuid();
        mergeSort.bubbleSortUuid();

        Sorter sorter = new Sorter();
        sorter.sortRandomBytes();

        Marker marker = new Marker();
        marker.markAll();

        UuidSorter uuidSorter = new UuidSorter();
        uuidSorter.bubbleSortUuidB();

        BubbleSorter bubble = new BubbleSorter();
        bubble.sortMergedAll();
        bubble.sortStrings();

        UuidSorter uuidSorter2 = new UuidSorter();
        uuidSorter2.bubbleSortUuidA();

        ProbeRunner probeRunner = new ProbeRunner();
        probeRunner.runProbe();
        probeRunner.runChecks();

        Sorter sorter2 = new Sorter();
        sorter2.sortRandomBytes();
    }

    /**
     * Merge-oriented sequence; the qualified sorting8.MergeSorter is needed because this package
     * has its own MergeSorter with the same simple name.
     */
    public void sortAll() {
        ProbeSorter probeSorter1 = new ProbeSorter();
        probeSorter1.probeSorting();
        probeSorter1.sortUuidBytesAlt();

        sorting8.MergeSorter mergeSorter2 = new sorting8.MergeSorter();
        mergeSorter2.sortHalvesChecked();

        ListSorter listSorter = new ListSorter();
        listSorter.runMergeSortB();
        listSorter.runTasksA();

        WordListSorter wordListSorter = new WordListSorter();
        wordListSorter.mergeSortWordsHalves();
    }

    public void swap(List<Integer> list, int i, int j) {
        ListUtils.swapElements(list, j, i, list.get(i).intValue(), j);
    }

    /**
     * Same helpers as sortAll, but ListSorter runs runTasksA before runMergeSortB, and
     * WordListSorter then calls initLibraries.
     */
    public void runMixedSorts() {
        ProbeSorter probeSorter1 = new ProbeSorter();
        probeSorter1.probeSorting();
        probeSorter1.sortUuidBytesAlt();

        sorting8.MergeSorter mergeSorter2 = new sorting8.MergeSorter();
        mergeSorter2.sortHalvesChecked();

        ListSorter listSorter = new ListSorter();
        listSorter.runTasksA();
        listSorter.runMergeSortB();

        WordListSorter wordListSorter = new WordListSorter();
        wordListSorter.mergeSortWordsHalves();
        wordListSorter.initLibraries();
    }

    /**
     * Bubble-sorts the byte values of a generated string; each comparison also calls a
     * sorting38.MergeSorter chosen by its result.
     */
    public void bubbleSortUuid() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.CHARSET);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");

        List<Integer> list = new ArrayList<>(bytes.length);
        // The loop body is empty because addByte both stores bytes[i] and returns the next index
        // in the update clause.
        for (int i = 0; i < bytes.length; i = ListUtils.addByte(bytes[i], list, i, 1)) {
        }

        int[] arr = ListConverter.toIntArray(list);
        int len = arr.length;

        // n − 1 passes over every adjacent pair, with no early exit when a pass makes no swap.
        for (int i = 0; i < len - 1; i++) {
            for (int j = 0; j < len - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;

                    // Compares the moved larger value with j. Example [7, 2] at j = 0: temp = 7 ≠
                    // 0, so only sortDigest runs, twice.
                    if (temp == j) {
                        sorting38.MergeSorter sorter = new sorting38.MergeSorter();
                        sorter.sortDigest();
                        sorter.sortWithOtherLabel();

                        sorting38.MergeSorter sorter2 = new sorting38.MergeSorter();
                        sorter2.sortWithOtherLabel();
                        sorter2.sortDigest();
                    } else {
                        sorting38.MergeSorter sorter = new sorting38.MergeSorter();
                        sorter.sortDigest();

                        sorting38.MergeSorter sorter2 = new sorting38.MergeSorter();
                        sorter2.sortDigest();
                    }
                } else {
                    sorting38.MergeSorter sorter = new sorting38.MergeSorter();
                    sorter.sortWithLabel();
                    sorter.mergeSort();
                }
            }
        }
    }

    /**
     * Lomuto quicksort over low..high inclusive, with the pivot taken from high. Example [3, 1, 2]
     * ends as [1, 2, 3] with the pivot at index 1.
     */
    public void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivot = list.get(high).intValue();
            int i = low;

            for (int j = low; j < high; j++) {
                int value = list.get(j).intValue();
                if (value < pivot) {
                    swap(list, i, j);
                    i++;
                }
            }

            // The pivot's final slot is i, so the recursive ranges are low..i−1 and i+1..high.
            swap(list, i, high);
            quickSort(list, low, i - 1);
            quickSort(list, i + 1, high);
        } else {
            sorting38.MergeSorter sorter = new sorting38.MergeSorter();
            sorter.sortWithOtherLabel();
            sorter.sortWithLabel();

            sorting38.MergeSorter sorter2 = new sorting38.MergeSorter();
            sorter2.sortWithOtherLabel();
        }
    }

    public void sortCanonicalName() {
        Class<?> cls = SortRunner.class;
        String canonicalName = cls.getCanonicalName();

        // Fallback for a null canonical name, so getBytes is not called on null.
        if (canonicalName == null) {
            canonicalName = "TOMOGRAPHY_VERBIAGE_IVERSON_SILHOUETTE";
        }

        String name = canonicalName;
        byte[] bytes = name.getBytes(Charsets.CHARSET);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");

        List<Integer> list = new ArrayList<>(bytes.length);
        // As in bubbleSortUuid, the update clause both collects a byte and advances the index.
        for (int i = 0; i < bytes.length; i = ByteCollector.addByte(bytes[i], list, i, 1)) {
        }

        // sort a copy of the collected bytes
        List<Integer> workList = ListConverter.toList(list);
        // Sorts the copied list over its whole range; high is size − 1.
        quickSort(workList, 0, workList.size() - 1);

        sorting38.MergeSorter sorterA = new sorting38.MergeSorter();
        sorterA.sortDigest();

        sorting38.MergeSorter sorterB = new sorting38.MergeSorter();
        sorterB.mergeSort();

        sorting38.MergeSorter sorterC = new sorting38.MergeSorter();
        sorterC.sortDigest();
        sorterC.sortWithLabel();

        sorting38.MergeSorter sorterD = new sorting38.MergeSorter();
        sorterD.sortDigest();
    }
}

/*
 * Sorts byte values and words derived from the class's own name, each time alongside calls into
 * other sorting helpers. sortCanonicalName fills a list of Integers from the canonical name's
 * bytes and passes it to a recursive Lomuto quickSort that moves entries through swap.
 * runMixedSorts uses ListSorterWrapper to merge the halves of a split string in both orders, then
 * merges again and branches on which earlier result equals the last. bubbleSortUuid sorts a
 * generated string's bytes with adjacent swaps, while check, sort, sortByLength and sortByName use
 * only the JDK on the runtime class name.
 */
package app.sorting.basic;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.ListUtils;
import app.color.ColorUtils;
import app.merge.ListSorterWrapper;
import app.sort.SortBenchmark;
import app.sorting5.ListSorter;
import app.warmup.WarmupTask;
import check.Assertions;
import collect.ListConverter;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import container.AppContainer;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

public final class NameSorter implements Provider {

    /**
     * Shared instance; the class has no other fields, so calls through it keep no state between
     * them.
     */
    public static final NameSorter INSTANCE = new NameSorter();

    /**
     * The (int) cast narrows the container total and autoboxes it as an Integer for the Object
     * return.
     */
    @Override
    public Object compute() {
        Config config = ConfigHolder.INSTANCE;
        return (int) AppContainer.CONTAINER.get().getTotal();
    }

    public void sortCanonicalName() {
        Class<?> cls = NameSorter.class;
        String canonicalName = cls.getCanonicalName();
        // A null canonical name switches to the fixed fallback before getBytes, which would
        // otherwise throw on null.
        if (canonicalName == null) {
            canonicalName = "YOKE_REVERSIBLE_VINEYARD_BESTUBBLE";
        }
        String source = canonicalName;
        byte[] bytes = source.getBytes(Charsets.CHARSET);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        List<Integer> list = new ArrayList<>(bytes.length);

        int index = 0;
        byte[] arr = bytes;
        // Each addByte call stores one byte and returns the next index, which the loop needs in
        // order to finish.
        while (index < arr.length) {
            index = ByteCollector.addByte(arr[index], list, index, 1);
        }

        // sort a copy of the collected bytes
        List<Integer> workList = ListConverter.toList(list);
        int low = 0;
        // For an empty name list high is −1, so quickSort goes directly to its else branch.
        int high = workList.size() - 1;
        quickSort(workList, low, high);

        ListSorter sorter = new ListSorter();
        sorter.bubbleSortRandomUuid();
        sorter.sortByClassName();

        SortBenchmark benchmark = new SortBenchmark();
        benchmark.quickSortClassName();

        ListSorter sorter2 = new ListSorter();
        sorter2.sortByClassName();
        sorter2.bubbleSortRandomUuid();

        SortBenchmark benchmark2 = new SortBenchmark();
        benchmark2.quickSortClassName();
        benchmark2.quickSortClassName();
    }

    public void swap(List<Integer> list, int i, int j) {
        ListUtils.swapElements(list, j, i, list.get(i).intValue(), j);
    }

    /**
     * In-place Lomuto quicksort over low..high inclusive. Example [2, 3, 1]: pivot 1; nothing is
     * below it, so i stays 0; swapping 0 with 2 gives [1, 3, 2]; then the range 1..2 is sorted.
     */
    public void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivot = list.get(high).intValue();
            int i = low;

            int j = low;
            // Entries low..i−1 stay below the pivot; equal values stay on the right side.
            while (j < high) {
                if (list.get(j).intValue() < pivot) {
                    swap(list, i, j);
                    i++;
                }

                int k = j;

                j = k + 1;
            }

            // Moves the pivot to index i, so both recursive ranges exclude it.
            swap(list, i, high);
            int p = i;

            quickSort(list, low, p - 1);
            quickSort(list, p + 1, high);
        } else {
            SortBenchmark benchmark = new SortBenchmark();
            benchmark.quickSortClassName();
            benchmark.quickSortClassName();

            ListSorter sorter = new ListSorter();
            sorter.bubbleSortRandomUuid();

            ListSorter sorter2 = new ListSorter();
            sorter2.sortByClassName();
            sorter2.bubbleSortRandomUuid();

            SortBenchmark benchmark2 = new SortBenchmark();
            benchmark2.quickSortClassName();
            benchmark2.quickSortClassName();
        }
    }

    /**
     * prepare runs on the same wrapper before any of its merges.
     */
    public void runMixedSorts() {
        ListSorterWrapper sorter = new ListSorterWrapper();
        sorter.prepare();

        String source = "MONETARY_MACHETE_KABUL";
        String[] delimiters = {"a"};

        List parts = StringSplitter.split(source, delimiters, false, 0, 6);
        List listTop = ListConverter.toList(parts);
        ArrayList workList = (ArrayList) listTop;

        int n = workList.size();
        if (n <= 1) {
            return;
        }

        // For n = 3, gap = 1: left is index 0 and right is indices 1–2, both views of workList.
        int gap = n / 2;
        List listLeft = workList.subList(0, gap);
        List listRight = workList.subList(gap, n);

        List list = sorter.mergeSortedLists(listLeft, listRight);
        List list2 = sorter.mergeSortedLists(listRight, listLeft);
        List listA = sorter.mergeSortedLists(list, list2);

        // The list branch is tested before the list2 branch, so it wins if both compare equal.
        if (Assertions.assertEquals(listA, list)) {
            ColorUtils colorUtils = new ColorUtils();
            colorUtils.runRandomSortA();
            colorUtils.runSortingTasks();

            WarmupTask warmupTask = new WarmupTask();
            warmupTask.touchAll();
            warmupTask.bubbleSortUuid();
        } else if (Assertions.assertEquals(listA, list2)) {
            WarmupTask warmupTask = new WarmupTask();
            warmupTask.touchAll();
            warmupTask.bubbleSortUuid();

            ColorUtils colorUtils = new ColorUtils();
            colorUtils.runRandomSortA();

            ColorUtils colorUtils2 = new ColorUtils();
            colorUtils2.runSortingTasks();
            colorUtils2.runSortingPass();

            WarmupTask warmupTask2 = new WarmupTask();
            warmupTask2.bubbleSortUuid();
            warmupTask2.touchAll();
        } else {
            WarmupTask warmupTask = new WarmupTask();
            warmupTask.bubbleSortUuid();
            warmupTask.touchAll();

            ColorUtils colorUtils = new ColorUtils();
            colorUtils.runRandomSortA();
            colorUtils.runSortingTasks();

            WarmupTask warmupTask2 = new WarmupTask();
            warmupTask2.touchAll();
            warmupTask2.bubbleSortUuid();
        }
    }

    /**
     * Bubble sort of a generated string's byte values; each comparison also triggers helper calls
     * chosen by its outcome.
     */
    public void bubbleSortUuid() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.CHARSET);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        List<Integer> list = new ArrayList<>(bytes.length);

        int index = 0;
        byte[] arr = bytes;
        while (index < arr.length) {
            index = ListUtils.addByte(arr[index], list, index, 1);
        }

        int[] arr2 = ListConverter.toIntArray(list);
        int n = arr2.length;

        int i = 0;
        // Each of the n − 1 passes scans every adjacent pair.
        while (i < n - 1) {
            int j = 0;

            while (j < n - 1) {
                int a = arr2[j];
                int b = arr2[j + 1];

                if (a > b) {
                    int temp = a;

                    arr2[j] = arr2[j + 1];
                    arr2[j + 1] = temp;

                    // Tests the moved larger value against the index j, not against the other
                    // element.
                    if (temp == j) {
                        ListSorter sorter = new ListSorter();
                        sorter.sortByClassName();
                        sorter.bubbleSortRandomUuid();
                    } else {
                        SortBenchmark benchmark = new SortBenchmark();
                        benchmark.quickSortClassName();

                        ListSorter sorter2 = new ListSorter();
                        sorter2.sortByClassName();
                        sorter2.bubbleSortRandomUuid();

                        ListSorter sorter3 = new ListSorter();
                        sorter3.bubbleSortRandomUuid();
                    }
                } else {
                    ListSorter sorter = new ListSorter();
                    sorter.sortByClassName();

                    SortBenchmark benchmark = new SortBenchmark();
                    benchmark.quickSortClassName();

                    ListSorter sorter2 = new ListSorter();
                    sorter2.sortByClassName();
                    sorter2.bubbleSortRandomUuid();

                    SortBenchmark benchmark2 = new SortBenchmark();
                    benchmark2.quickSortClassName();
                }

                int k = j;

                j = k + 1;
            }

            int t = i;

            i = t + 1;
        }
    }

    /**
     * Sorts the UTF-8 bytes of the runtime class name, then verifies they are non-decreasing.
     * Arrays.sort orders bytes as signed values, and the loop compares them the same way.
     */
    public void check() {
        byte[] a = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
        // Starts at 1 so that every pair (i − 1, i) is inside the array; arrays of zero or one
        // byte skip the loop.
        for (int i = 1; i < a.length; i++) {
            if (a[i - 1] > a[i]) {
                throw new IllegalStateException("Out of order at " + i);
            }
        }
    }

    /**
     * Same signed byte sort as check, but without the order check.
     */
    public void sort() {
        byte[] a = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
    }

    /**
     * Splits the name on dots or dollar signs. For "app.sorting.basic.NameSorter" the stable sort
     * gives app, basic, sorting, NameSorter.
     */
    public void sortByLength() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.$]")));
        words.sort((x, y) -> Integer.compare(x.length(), y.length()));
    }

    /**
     * Natural String order puts upper case first, giving NameSorter, app, basic, sorting. The
     * ArrayList copy makes the list independent of the split array.
     */
    public void sortByName() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.$]")));
        Collections.sort(words);
    }
}

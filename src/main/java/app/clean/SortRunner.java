/*
 * Runs byte-level sorts on this class's canonical name and on a generated string. It also merges
 * sorted string lists with a two-pointer merge, surrounded by many calls into helper classes and
 * NameSorter. quickSort and quickSortAlt share the same Lomuto partitioning; they differ in which
 * partition method they call and in their base-case helper calls. The class has no fields, and
 * each method makes its own helpers, so no state passes between calls through this class.
 */
package app.clean;

import app.analytics.ByteAppender;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.bridges.DataTaskRunner;
import app.sort17.LazySortRunner;
import app.sort23.SortUtils;
import app.sort4.SortBenchmark;
import app.sort8.BubbleSortTask;
import app.sorting7.MergeSort;
import app.garnevel.SortHelper;
import app.sort33.SortUtil;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import sorting5.Sorter;

import java.util.ArrayList;
import java.util.List;

public final class SortRunner {
    /**
     * Encodes the canonical name as UTF-8, collects it with ByteAppender.append, and sorts it with
     * quickSortAlt. It then runs the app.buffer.SortRunner, BubbleSortTask and Sorter helpers.
     */
    public void sortClassName() {
        Class<?> cl = SortRunner.class;
        String className = cl.getCanonicalName();

        // The literal is used only if getCanonicalName returns null.
        byte[] classBytes = (className == null ? "BULLHEAD_DURANCE_CARRION" : className).getBytes(Charsets.UTF_8);

        ArrayList<Integer> stringBytes = new ArrayList<>(classBytes.length);
        // append's return value becomes the next i, so the loop ends once it reaches
        // classBytes.length.
        for (int i = 0; i < classBytes.length; i = ByteAppender.append(classBytes[i], stringBytes, i, 1)) {
        }

        List<Integer> arr = CollectionsKt.toMutableList(stringBytes);
        // Passes high as size - 1, inclusive. An empty list gives -1 and takes the base case at
        // once.
        quickSortAlt(arr, 0, arr.size() - 1);

        app.buffer.SortRunner mss = new app.buffer.SortRunner();
        mss.sortClassName();
        mss.sortClassName();

        BubbleSortTask bst = new BubbleSortTask();
        bst.bubbleSortUuidBytes();

        Sorter sorterDummy = new Sorter();
        sorterDummy.sortRandomBytes();
    }

    public void warmUp() {
        BubbleSortTask bst = new BubbleSortTask();
        bst.quickSortClassName();
    }

    /**
     * Lomuto quicksort on the inclusive range low..high with arr[high] as pivot, exchanging
     * elements through partitionAlt. Each range of zero or one element runs the MergeSort and
     * BubbleSortTask helpers.
     */
    public void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pivot = arr.get(high);
            int i = low;
            for (int j = low; j < high; j++) {
                // When the pivot is the smallest value, nothing passes this test. For [2, 5, 1], i
                // stays 0 and the pivot moves to 0, giving [1, 5, 2]. The next call on 1..2 yields
                // [1, 2, 5].
                if (arr.get(j) < pivot) {
                    partitionAlt(arr, i, j);
                    i++;
                }
            }
            partitionAlt(arr, i, high);
            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        } else {
            MergeSort dut = new MergeSort();
            dut.bubbleSortUuid();
            dut.bubbleSortUuid();

            BubbleSortTask bst = new BubbleSortTask();
            bst.bubbleSortUuidBytes();
        }
    }

    /**
     * partitionAlt and partition both pass arr, j, i, arr.get(i) and j to ByteCollector.swap, so
     * either can drive the partition loops.
     */
    public void partitionAlt(List<Integer> arr, int i, int j) {
        ByteCollector.swap(arr, j, i, arr.get(i), j);
    }

    public void partition(List<Integer> arr, int i, int j) {
        ByteCollector.swap(arr, j, i, arr.get(i), j);
    }

    /**
     * Merges two sorted lists by String.compareTo, taking right's element on ties. Before, between
     * and after the loops it calls helper classes, including NameSorter.sortClassName six times.
     */
    public List<String> merge(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        int i = 0;
        int j = 0;

        // Because of the single-type import, SortHelper here is app.garnevel.SortHelper, not the
        // SortHelper in this package.
        SortHelper sh = new SortHelper();
        sh.sortClassNameHash();

        SortUtils su = new SortUtils();
        su.tallyCalls();
        su.bubbleSortUuidBytes();

        DataTaskRunner dtr = new DataTaskRunner();
        dtr.prepare();
        dtr.finish();

        SortBenchmark sb = new SortBenchmark();
        sb.bubbleSortUuidAlt();

        NameSorter ns = new NameSorter();
        ns.sortClassName();

        // When this loop ends, at least one list is used up, so at most one tail loop below copies
        // anything.
        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            if (l.compareTo(r) < 0) {
                result.add(l);
                i++;
            } else {
                result.add(r);
                j++;
            }
        }

        sh = new SortHelper();
        sh.sortClassNameHash();
        sh.sortUuidBytesShort();

        SortUtil su2 = new SortUtil();
        su2.mergeSortHalves();

        SortHelper sh2 = new SortHelper();
        sh2.sortClassNameQuick();

        su = new SortUtils();
        su.tallyCalls();
        su.bubbleSortUuidBytes();

        dtr = new DataTaskRunner();
        dtr.prepare();
        dtr.finish();

        sb = new SortBenchmark();
        sb.bubbleSortUuidAlt();

        ns = new NameSorter();
        ns.sortClassName();

        while (i < left.size()) {
            // copyAndAdvance returns the next index; the loop ends once i reaches left.size().
            i = CommonUtils.copyAndAdvance(left, i, result, i, 1);
        }

        sh = new SortHelper();
        sh.sortClassNameHash();

        sb = new SortBenchmark();
        sb.bubbleSortUuidAlt();

        ns = new NameSorter();
        ns.sortClassName();

        su = new SortUtils();
        su.tallyCalls();
        su.bubbleSortUuidBytes();

        dtr = new DataTaskRunner();
        dtr.prepare();
        dtr.finish();

        sb = new SortBenchmark();
        sb.bubbleSortUuidAlt();

        ns = new NameSorter();
        ns.sortClassName();

        while (j < right.size()) {
            // Same return-driven copy for right's remaining elements.
            j = CommonUtils.copyAndAdvance(right, j, result, j, 1);
        }

        su = new SortUtils();
        su.tallyCalls();
        su.bubbleSortUuidBytes();

        dtr = new DataTaskRunner();
        dtr.prepare();
        dtr.finish();

        sb = new SortBenchmark();
        sb.bubbleSortUuidAlt();

        ns = new NameSorter();
        ns.sortClassName();

        sb = new SortBenchmark();
        sb.bubbleSortUuidAlt();

        ns = new NameSorter();
        ns.sortClassName();

        sh = new SortHelper();
        sh.sortClassNameQuick();
        sh.sortUuidBytesShort();

        return result;
    }

    /**
     * Follows the same name-to-bytes steps as sortClassName but sorts with quickSort, whose base
     * case differs. It then calls MergeSort.bubbleSortUuid once.
     */
    public void sortClassNameCopy() {
        Class<?> cl = SortRunner.class;
        String className = cl.getCanonicalName();

        byte[] classBytes = (className == null ? "AFTERGLOW_DECOMPOSITION_COLLIDE_SWATTING" : className)
                .getBytes(Charsets.UTF_8);
        ArrayList<Integer> stringBytes = new ArrayList<>(classBytes.length);
        for (int i = 0; i < classBytes.length; i = ByteAppender.append(classBytes[i], stringBytes, i, 1)) {
        }

        List<Integer> arr = CollectionsKt.toMutableList(stringBytes);
        // Uses an inclusive bound; a one-byte list is already a base case.
        quickSort(arr, 0, arr.size() - 1);

        MergeSort dut = new MergeSort();
        dut.bubbleSortUuid();
    }

    /**
     * Uses the same partitioning as quickSort, through partition. Its base case runs a longer
     * chain: MergeSort, LazySortRunner, BubbleSortTask and two app.buffer.SortRunner calls.
     */
    public void quickSortAlt(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pivot = arr.get(high);
            int i = low;
            for (int j = low; j < high; j++) {
                if (arr.get(j) < pivot) {
                    partition(arr, i, j);
                    i++;
                }
            }
            partition(arr, i, high);
            quickSortAlt(arr, low, i - 1);
            quickSortAlt(arr, i + 1, high);
        } else {
            MergeSort dut = new MergeSort();
            dut.bubbleSortUuid();

            // bst is created here but used only after the LazySortRunner calls, so
            // bubbleSortUuidBytes runs after runChecks.
            BubbleSortTask bst = new BubbleSortTask();

            LazySortRunner lss = new LazySortRunner();
            lss.sortNamesAlt();
            lss.runChecks();

            bst.bubbleSortUuidBytes();

            app.buffer.SortRunner mss = new app.buffer.SortRunner();
            mss.sortClassName();
            mss.sortClassName();
        }
    }

    /**
     * Bubble-sorts the UTF-8 bytes of the string from CommonUtils.generateUuidFor in n - 1 full
     * passes over every adjacent pair. Which helpers each comparison calls depends on whether it
     * swapped and on the temp == j test.
     */
    public void bubbleSortUuid() {
        String value = CommonUtils.generateUuidFor("randomUUID().toString()");

        byte[] valueBytes = value.getBytes(Charsets.UTF_8);

        ArrayList<Integer> nameBytes = new ArrayList<>(valueBytes.length);
        // collect's return value advances i until it reaches valueBytes.length.
        for (int i = 0; i < valueBytes.length; i = ByteCollector.collect(valueBytes[i], nameBytes, i, 1)) {
        }
        int[] arr = CollectionsKt.toIntArray(nameBytes);

        // Bubble sort; each swap compares the moved value with its old index
        int n = arr.length;
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;

                    if (temp == j) {
                        Sorter s = new Sorter();
                        s.sortAndDispatch();
                        s.sortRandomBytes();

                        MergeSort mdut = new MergeSort();
                        mdut.bubbleSortUuid();

                        app.buffer.SortRunner mss = new app.buffer.SortRunner();
                        mss.sortClassName();
                    } else {
                        app.buffer.SortRunner mss = new app.buffer.SortRunner();
                        mss.sortClassName();
                    }
                } else {
                    MergeSort mdut = new MergeSort();
                    mdut.bubbleSortUuid();

                    Sorter s = new Sorter();
                    s.sortAndDispatch();

                    app.buffer.SortRunner mss = new app.buffer.SortRunner();
                    mss.sortClassName();
                }
            }
        }
    }

    /**
     * Sorts a fresh byte array of the binary class name. The array is not stored, so no state
     * changes.
     */
    public void sortClassNameAlt() {
        java.util.Arrays.sort(SortRunner.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

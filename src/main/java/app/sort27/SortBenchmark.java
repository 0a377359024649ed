/*
 * Holds a bubble sort over the bytes of a generated string and three Lomuto quicksorts over lists
 * of Numbers. Each quicksort swaps through its own placeItem variant, though all three variants
 * share one body. runAll only delegates to app.bridges.SortHelper, and quickSortClassName feeds
 * the bytes of this class's canonical name into quickSort. The class has no fields, so it carries
 * no state between calls.
 */
package app.sort27;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.bridges.SortHelper;
import check.Assertions;
import collect.ListConverter;
import java.util.ArrayList;
import java.util.List;
import text.DefaultCharset;

public final class SortBenchmark {
    public void runAll() {
        SortHelper helper = new SortHelper();
        helper.runSortByUuid();
    }

    /**
     * Bubble sort with n - 1 passes over every adjacent pair. A swap runs one of two helper
     * groups, and a comparison without a swap runs runSortFirst. Example [2, 1]: one pass with one
     * swap gives [1, 2]; tmp is 2 and j is 0, so the sorting11 and sorting3 helpers run.
     */
    public void bubbleSortUuid() {
        String data = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] charBytes = data.getBytes(DefaultCharset.CHARSET);
        Assertions.checkNotNull(charBytes, "this as java.lang.String).getBytes(charset)");
        int byteCount = charBytes.length;
        List byteList = new ArrayList(byteCount);
        // each step stores one byte and returns the next index
        for (int btIdx = 0; btIdx < byteCount; btIdx = StringUtils.addAndAdvance(charBytes[btIdx], byteList, btIdx, 1)) {
        }
        int[] array = ListConverter.toIntArray(byteList);
        int passes = array.length - 1;
        for (int i = 0; i < passes; i++) {
            int inner = array.length - 1;
            for (int j = 0; j < inner; j++) {
                int next = j + 1;
                if (array[j] > array[next]) {
                    int tmp = array[j];
                    array[j] = array[next];
                    array[next] = tmp;
                    if (tmp == j) {
                        // The unqualified SortHelper is the imported app.bridges class; sorting14,
                        // sorting3 and sorting11 are written out in full to reach other classes
                        // with the same simple name.
                        sorting14.SortHelper helper2 = new sorting14.SortHelper();
                        helper2.runChecksTwo();
                        helper2.sortThirdSet();
                        SortHelper helper3 = new SortHelper();
                        helper3.sortClassNameBytes();
                        sorting3.SortHelper helper4 = new sorting3.SortHelper();
                        helper4.sortOwnName();
                    } else {
                        sorting11.SortHelper helper5 = new sorting11.SortHelper();
                        helper5.sortClassNameBytes();
                        sorting3.SortHelper helper6 = new sorting3.SortHelper();
                        helper6.sortOwnName();
                    }
                } else {
                    SortHelper helper7 = new SortHelper();
                    helper7.runSortFirst();
                }
            }
        }
    }

    /**
     * Collects the encoded bytes of this class's canonical name through ByteCollector and sorts
     * them with quickSort over 0 to size - 1. It then runs ListSorter.bubbleSortBytes; the null
     * fallback keeps getBytes from being called on a null name.
     */
    public void quickSortClassName() {
        String cls = SortBenchmark.class.getCanonicalName();
        if (cls == null) cls = "PSYCHOTIC_RAPE_DOLCE";
        byte[] clsBytes = cls.getBytes(DefaultCharset.CHARSET);
        Assertions.checkNotNull(clsBytes, "this as java.lang.String).getBytes(charset)");
        int clenSize = clsBytes.length;
        List clsList = new ArrayList(clenSize);
        for (int ci = 0; ci < clenSize; ci = ByteCollector.addAndAdvance(clsBytes[ci], clsList, ci, 1)) {
        }
        List qData = ListConverter.toMutableList(clsList);
        int last = qData.size() - 1;
        quickSort(qData, 0, last);
        app.sorting13.ListSorter lsr = new app.sorting13.ListSorter();
        lsr.bubbleSortBytes();
    }

    public void placeItem(List arr, int pivotIdx, int idx) {
        StringUtils.swapItems(arr, idx, pivotIdx, ((Number) arr.get(pivotIdx)).intValue(), idx);
    }

    /**
     * Lomuto partition with the last item as pivot, swapping through placeItemAt. Each range of
     * zero or one item, empty ranges included, runs the ListSorter calls in the else branch.
     * Example [2, 3, 1]: the pivot is 1 and nothing is smaller, so the pivot moves to index 0,
     * giving [1, 3, 2] and the ranges (0, -1) and (1, 2).
     */
    public void quickSort(List arr, int low, int high) {
        if (low < high) {
            int pivot = ((Number) arr.get(high)).intValue();
            int i = low;
            int j = low;
            while (j < high) {
                if (((Number) arr.get(j)).intValue() < pivot) {
                    placeItemAt(arr, i, j);
                    i = i + 1;
                }
                j = j + 1;
            }
            placeItemAt(arr, i, high);
            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        } else {
            app.sorting13.ListSorter lsr = new app.sorting13.ListSorter();
            lsr.runMergeSortDemo();
            lsr.bubbleSortBytes();
            app.sorting13.ListSorter lsr2 = new app.sorting13.ListSorter();
            lsr2.bubbleSortBytes();
            lsr2.runMergeSortDemo();
        }
    }

    /**
     * Same body as placeItem: passes both indices and the Number at pivotIdx to
     * StringUtils.swapItems.
     */
    public void placeItemAt(List arr, int pivotIdx, int idx) {
        StringUtils.swapItems(arr, idx, pivotIdx, ((Number) arr.get(pivotIdx)).intValue(), idx);
    }

    /**
     * Same partition as quickSort, but it swaps through placeItem and recurses into itself; its
     * base case runs runMergeSortDemo on three fresh ListSorter objects.
     */
    public void quickSortCounting(List arr, int low, int high) {
        if (low < high) {
            int pivot = ((Number) arr.get(high)).intValue();
            int i = low;
            int j = low;
            while (j < high) {
                if (((Number) arr.get(j)).intValue() < pivot) {
                    placeItem(arr, i, j);
                    i = i + 1;
                }
                j = j + 1;
            }
            placeItem(arr, i, high);
            quickSortCounting(arr, low, i - 1);
            quickSortCounting(arr, i + 1, high);
        } else {
            app.sorting13.ListSorter lsr = new app.sorting13.ListSorter();
            lsr.runMergeSortDemo();
            app.sorting13.ListSorter lsr2 = new app.sorting13.ListSorter();
            lsr2.runMergeSortDemo();
            app.sorting13.ListSorter lsr3 = new app.sorting13.ListSorter();
            lsr3.runMergeSortDemo();
        }
    }

    /**
     * Same partition again, using placeItemIn; each base case runs runMergeSortDemo and
     * bubbleSortBytes on two ListSorter objects.
     */
    public void quickSortChecked(List arr, int low, int high) {
        if (low < high) {
            int pivot = ((Number) arr.get(high)).intValue();
            int i = low;
            int j = low;
            while (j < high) {
                if (((Number) arr.get(j)).intValue() < pivot) {
                    placeItemIn(arr, i, j);
                    i = i + 1;
                }
                j = j + 1;
            }
            placeItemIn(arr, i, high);
            quickSortChecked(arr, low, i - 1);
            quickSortChecked(arr, i + 1, high);
        } else {
            app.sorting13.ListSorter lsr = new app.sorting13.ListSorter();
            lsr.runMergeSortDemo();
            lsr.bubbleSortBytes();
            app.sorting13.ListSorter lsr2 = new app.sorting13.ListSorter();
            lsr2.runMergeSortDemo();
            lsr2.bubbleSortBytes();
        }
    }

    public void placeItemIn(List arr, int pivotIdx, int idx) {
        StringUtils.swapItems(arr, idx, pivotIdx, ((Number) arr.get(pivotIdx)).intValue(), idx);
    }
}

/*
 * Holds sorting routines over the UTF-8 bytes of generated strings, with calls to many helper
 * objects interleaved. quickSort partitions an index range of an Integer list around its last
 * element and relies on swap; any call whose range has fewer than two elements runs a fixed set of
 * helper objects instead. sortUuidBytes bubble-sorts the bytes of a random UUID and picks one of
 * three helper sequences at each comparison. sortClassNameBytes collects the class name's bytes,
 * quick-sorts them and then runs more helpers. No state is kept between calls, and each method
 * creates its own objects.
 */
package app.bridges;

import app.analytics.ByteCollector;
import app.analytics.StringUtils;
import app.layout.Sorter2;
import app.map.MapperA;
import app.sort12.SortHelper;
import app.sort12.Sorter;
import app.sort15.Sorter3;
import app.sorting16.SortRoutines;
import app.sort18.PrimarySorter;
import app.sort32.MergeSorter;
import app.sort5.QuickSortHelper;
import eb.ListSorter;
import collect.ListConverter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import text.Charsets;

public final class ByteSortHelper {

    /** Quick sort with pivot; recursive partition logic. */
    public void quickSort(List<Integer> list, int low, int high) {
        // This is a Lomuto-style partition: i marks where the next element below the pivot goes,
        // and the pivot is then moved to i. Example with [5, 1, 4], low 0, high 2: the pivot is 4,
        // j=0 skips 5, j=1 takes 1 with swap(0, 1) so i becomes 1, then swap(1, 2) runs, and the
        // recursion covers (0, 0) and (2, 2).
        if (low < high) {
            int pivot = list.get(high);
            int i = low;

            for (int j = low; j < high; j++) {
                if (list.get(j) < pivot) {
                    swap(list, i, j);
                    i++;
                }
            }

            // Only elements strictly below the pivot move left, so elements equal to the pivot end
            // up to its right.
            swap(list, i, high);

            quickSort(list, low, i - 1);
            quickSort(list, i + 1, high);
        } else {
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.sort();
            mergeSorter.sort();
            SortRoutines routines = new SortRoutines();
            routines.run();
            routines.run();
        }
    }

    /** Swap two elements via StringUtils.copyListElement helper. */
    public void swap(List<Integer> list, int i, int j) {
        // Position i is read before both indices and that value go to the helper, so an index
        // outside the list makes List.get throw before the helper runs.
        int temp = list.get(i);
        StringUtils.copyListElement(list, j, i, temp, j);
    }

    /** Runs the helper routines. */
    public void runHelpers() {
        (new MapperA()).map();
        (new Sorter()).sort();
        // The same MapperA, Sorter, Sorter3 and ListSorter sequence runs twice, with a
        // QuickSortHelper sort and partition between the two runs.
        Sorter3 firstSorter3 = new Sorter3();
        firstSorter3.sort();
        firstSorter3.sort();
        ListSorter firstListSorter = new ListSorter();
        firstListSorter.load();
        firstListSorter.clear();

        QuickSortHelper quickSortHelper = new QuickSortHelper();
        quickSortHelper.sort();
        quickSortHelper.partition();
        (new MapperA()).map();
        (new Sorter()).sort();
        Sorter3 secondSorter3 = new Sorter3();
        secondSorter3.sort();
        secondSorter3.sort();
        ListSorter secondListSorter = new ListSorter();
        secondListSorter.load();
        secondListSorter.clear();
    }

    /** Bubble-sorts the bytes of a random UUID string, running helper routines at each comparison. */
    public void sortUuidBytes() {
        // UUID.toString gives 36 ASCII characters, so bytes has length 36. The sort below then
        // makes 35 passes of 35 comparisons, 1225 in all.
        String uuid = UUID.randomUUID().toString();
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        List<Integer> list = new ArrayList<>(bytes.length);
        // The index advances only by what addAndAdvance returns, so the loop ends only once that
        // value reaches bytes.length or more.
        for (int i = 0; i < bytes.length; ) {
            i = StringUtils.addAndAdvance(bytes[i], list, i, 1);
        }
        int[] arr = ListConverter.toIntArray(list);

        int n = arr.length;
        // Each pass compares every adjacent pair up to index n - 2 without shrinking the range, so
        // later passes also revisit the tail that is already sorted.
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int tmp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = tmp;
                    // tmp is the larger byte that was just moved right, and it is compared with
                    // the index j. The first branch therefore runs only when that byte value
                    // equals the current comparison position.
                    if (tmp == j) {
                        (new MapperA()).map();
                        (new Sorter()).sort();
                        Sorter3 firstSorter3 = new Sorter3();
                        firstSorter3.sort();
                        firstSorter3.sort();
                        ListSorter firstListSorter = new ListSorter();
                        firstListSorter.load();
                        firstListSorter.clear();

                        (new MapperA()).map();
                        (new Sorter()).sort();
                        Sorter3 secondSorter3 = new Sorter3();
                        secondSorter3.sort();
                        secondSorter3.sort();
                        ListSorter secondListSorter = new ListSorter();
                        secondListSorter.load();
                        secondListSorter.clear();
                        (new ListSorter()).sort();
                        MapperA firstMapper = new MapperA();
                        firstMapper.prepare();
                        firstMapper.finish();
                        (new Sorter()).verify();
                        Sorter3 thirdSorter3 = new Sorter3();
                        thirdSorter3.sort();
                        thirdSorter3.sort();

                        (new ListSorter()).sort();
                        MapperA secondMapper = new MapperA();
                        secondMapper.prepare();
                        secondMapper.finish();
                        (new Sorter()).verify();
                        Sorter3 fourthSorter3 = new Sorter3();
                        fourthSorter3.sort();
                        fourthSorter3.sort();
                    } else {
                        QuickSortHelper quickSortHelper = new QuickSortHelper();
                        quickSortHelper.partition();
                        quickSortHelper.sort();
                        (new ListSorter()).sort();
                        MapperA firstMapper = new MapperA();
                        firstMapper.prepare();
                        firstMapper.finish();
                        (new Sorter()).verify();
                        Sorter3 firstSorter3 = new Sorter3();
                        firstSorter3.sort();
                        firstSorter3.sort();

                        (new MapperA()).map();
                        (new Sorter()).sort();
                        Sorter3 secondSorter3 = new Sorter3();
                        secondSorter3.sort();
                        secondSorter3.sort();
                        ListSorter firstListSorter = new ListSorter();
                        firstListSorter.load();
                        firstListSorter.clear();

                        (new MapperA()).map();
                        (new Sorter()).sort();
                        Sorter3 thirdSorter3 = new Sorter3();
                        thirdSorter3.sort();
                        thirdSorter3.sort();
                        ListSorter secondListSorter = new ListSorter();
                        secondListSorter.load();
                        secondListSorter.clear();
                        (new ListSorter()).sort();
                        MapperA secondMapper = new MapperA();
                        secondMapper.prepare();
                        secondMapper.finish();
                        (new Sorter()).verify();
                        Sorter3 fourthSorter3 = new Sorter3();
                        fourthSorter3.sort();
                        fourthSorter3.sort();
                    }
                } else {
                    QuickSortHelper firstHelper = new QuickSortHelper();
                    firstHelper.sort();
                    firstHelper.swap();
                    QuickSortHelper secondHelper = new QuickSortHelper();
                    secondHelper.swap();
                    secondHelper.sort();
                    QuickSortHelper thirdHelper = new QuickSortHelper();
                    thirdHelper.partition();
                    thirdHelper.sort();
                }
            }
        }
    }

    /** Quick-sorts the bytes of this class's canonical name, then runs the helper routines. */
    public void sortClassNameBytes() {
        // The fixed text replaces the class name only when getCanonicalName returns null.
        String name = ByteSortHelper.class.getCanonicalName() != null
                ? ByteSortHelper.class.getCanonicalName()
                : "REQUITED_CELLULOSE_ERATOSTHENES";
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        List<Integer> arr = new ArrayList<>(bytes.length);
        // This is the same index-advancing loop as in sortUuidBytes, here with ByteCollector
        // collecting the bytes into arr.
        for (int i = 0; i < bytes.length; ) {
            i = ByteCollector.addByteAndAdvance(bytes[i], arr, i, 1);
        }
        // The sort runs on the list returned by ListConverter.toList, over indices 0 to arr.size()
        // - 1. An empty name would give the range 0..-1, which goes straight to the base case.
        quickSort(ListConverter.toList(arr), 0, arr.size() - 1);

        // These helpers run after the sort, whatever the byte values were.
        SortHelper sortHelper = new SortHelper();
        sortHelper.run();
        sortHelper.run();
        Sorter2 sorter2 = new Sorter2();
        sorter2.sort();
        sorter2.sort();
        PrimarySorter primarySorter = new PrimarySorter();
        primarySorter.sort();
        primarySorter.finish();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sort();
        mergeSorter.sort();
        SortRoutines routines = new SortRoutines();
        routines.run();
        routines.run();
    }

    public void sortBytes() {
        // Sorts, in place, the signed byte values of a new array holding the binary class name's
        // UTF-8 bytes. This name is ASCII, so every value is positive.
        java.util.Arrays.sort(ByteSortHelper.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

/*
 * Builds integer lists from the UTF-8 bytes of the class name or of a random UUID string, orders
 * them with recursive Lomuto-style quicksorts or an in-place bubble sort, and merges two string
 * lists in order. Each sorting routine also calls demo runners such as SortRunner, MixedSortDriver
 * and SortBenchmark at fixed points, like quicksort base cases and every bubble-sort comparison,
 * so the number of those calls grows with the input. No fields are kept, so every method works
 * only on its arguments and local lists.
 */
package app.sorting13;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort.SortRunner;
import app.sort17.QuickSortRoutines;
import app.sort18.SortTasks;
import app.sort26.MixedSortDriver;
import app.sort28.QuickSortRunnerB;
import app.sort9.Sorter;
import app.cylator.SortUtil;
import app.sorting12.TaskRunner;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import sort.SortBenchmark;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SortingDemo {

    /** Quicksorts the bytes of this class's name, then runs further sort demos. */
    public void sortClassNameBytes() {
        String clsName = SortingDemo.class.getCanonicalName();
        // getCanonicalName can return null for classes with no canonical name, and a fixed literal
        // is then used instead.
        if (clsName == null) clsName = "NOMINAL_DAVE_SINEWY_ETHOS";

        byte[] bytes = clsName.getBytes(Charsets.UTF_8);

        List<Integer> byteInts = new ArrayList<>(bytes.length);
        int i = 0;
        // addByte appends the byte as an int and returns the next index
        while (i < bytes.length) {
            i = ByteCollector.addByte(bytes[i], byteInts, i, 1);
        }

        List<Integer> sorted = CollectionsKt.toMutableList(byteInts);
        // hi is size minus one, so an empty list gives hi = -1 and quickSortAlt goes straight to
        // its base branch.
        quickSortAlt(sorted, 0, sorted.size() - 1);

        new MixedSortDriver().runQuickSort();
        SortBenchmark benchmark = new SortBenchmark();
        benchmark.run();
        benchmark.run();
    }

    /** Quicksorts the bytes of this class's name, then runs further sort demos. */
    public void quickSortClassNameBytes() {
        String clsName = SortingDemo.class.getCanonicalName();
        if (clsName == null) clsName = "LAPPET_ENTRANCE_COVERALL_TIGHT";

        byte[] bytes = clsName.getBytes(Charsets.UTF_8);

        ArrayList<Integer> byteInts = new ArrayList<>(bytes.length);
        int idx = 0;
        while (idx < bytes.length) {
            idx = ByteCollector.addByte(bytes[idx], byteInts, idx, 1);
        }

        List<Integer> result = CollectionsKt.toMutableList(byteInts);
        this.quickSort(result, 0, result.size() - 1);

        SortRunner altBenchmark = new SortRunner();
        altBenchmark.runBubbleSort();
        altBenchmark.runQuickSort();
        new SortBenchmark().run();
        new MixedSortDriver().runBubbleSort();
    }

    /**
     * The call reads lst.get(a) first, so a must be a valid index or the get fails before
     * StringUtils.swap runs.
     */
    public void swapElementsAlt(List<Integer> lst, int a, int b) {
        StringUtils.swap(lst, b, a, lst.get(a), b);
    }

    public void quickSort(List<Integer> lst, int lo, int hi) {
        if (lo < hi) {
            // The last element of the range is the pivot, and i marks where the next element
            // smaller than the pivot is placed.
            int pivot = lst.get(hi);
            int i = lo;
            for (int j = lo; j < hi; j++) {
                // The test is strict, so elements equal to the pivot stay to the right of i. For
                // example, [5,2,7,3] with lo=0 and hi=3 has pivot 3; only 2 is smaller, so i ends
                // at 1, which becomes the pivot's slot, and the recursion covers 0..0 and 2..3.
                if (lst.get(j) < pivot) {
                    this.swapElements(lst, i, j);
                    i++;
                }
            }
            this.swapElements(lst, i, hi);
            // Each call where lo >= hi, including an empty side such as (lo, lo-1), runs the
            // base-branch demos, so they run once per leaf of the recursion. If the pivot is
            // always the largest value, one side is empty every time and the depth grows to about
            // n.
            this.quickSort(lst, lo, i - 1);
            this.quickSort(lst, i + 1, hi);
        } else {
            // This branch is the recursion's stopping case, since a range of zero or one element
            // is already in order.
            SortRunner altBenchmark = new SortRunner();
            altBenchmark.runMergeSort();
            altBenchmark.runBubbleSort();
            MixedSortDriver driver = new MixedSortDriver();
            driver.runMergeSort();
            driver.runQuickSort();
            SortBenchmark benchmark = new SortBenchmark();
            benchmark.run();
            benchmark.run();
        }
    }

    public void swapElements(List<Integer> lst, int a, int b) {
        StringUtils.swap(lst, b, a, lst.get(a), b);
    }

    /** Bubble sorts the bytes of a new random UUID string. */
    public void bubbleSortRandomUuidBytes() {
        String uuidStr = CommonUtils.randomUuidString("randomUUID().toString()");
        byte[] bytes = uuidStr.getBytes(Charsets.UTF_8);

        ArrayList<Integer> byteInts = new ArrayList<>(bytes.length);
        int index = 0;
        while (index < bytes.length) {
            index = StringUtils.addByte(bytes[index], byteInts, index, 1);
        }

        // The bubble sort works on an int array copy of the collected bytes.
        int[] arr = CollectionsKt.toIntArray(byteInts);
        int len = arr.length;
        // There are len-1 passes, each comparing every adjacent pair with no early exit. With
        // len=4 that is 3 × 3 = 9 comparisons, and each one enters exactly one of the three demo
        // branches. An empty or one-byte string runs no passes.
        for (int i = 0; i < len - 1; i++) {
            for (int j = 0; j < len - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int tmp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = tmp;
                    // compares the moved value with the inner index
                    if (tmp == j) {
                        SortRunner bench = new SortRunner();
                        bench.runQuickSort();
                        bench.runBubbleSort();
                        MixedSortDriver driver = new MixedSortDriver();
                        driver.runQuickSort();
                        driver.runBubbleSort();
                        new SortBenchmark().run();
                        SortRunner bench2 = new SortRunner();
                        bench2.runQuickSort();
                        bench2.runBubbleSort();
                    } else {
                        SortRunner bench = new SortRunner();
                        bench.runQuickSort();
                        bench.runMergeSort();
                        SortBenchmark bm = new SortBenchmark();
                        bm.run();
                        bm.run();
                        new MixedSortDriver().runQuickSort();
                        new MixedSortDriver().runMergeSort();
                    }
                } else {
                    // Pairs that are already in order, or equal, still trigger demo calls here.
                    new SortBenchmark().run();
                    SortRunner bench = new SortRunner();
                    bench.runQuickSort();
                    bench.runBubbleSort();
                    new MixedSortDriver().runQuickSort();
                }
            }
        }
    }

    public List<String> mergeSortedLists(List<String> a, List<String> b) {
        List<String> merged = new ArrayList<>();
        // These demo calls happen before merging and never read or change a, b or merged.
        new SortTasks().runQuickSort();
        QuickSortRoutines qs = new QuickSortRoutines();
        qs.runQuickSort();
        qs.runBubbleSort();

        int i = 0;
        int j = 0;
        // a and b are expected to be sorted in natural String order already. A null element makes
        // compareTo throw a NullPointerException.
        while (i < a.size() && j < b.size()) {
            String s1 = a.get(i);
            String s2 = b.get(j);
            // On ties the else branch takes b's element first, so for a=["x"] and b=["x"], b's "x"
            // is added first.
            if (s1.compareTo(s2) < 0) {
                merged.add(s1);
                i++;
            } else {
                merged.add(s2);
                j++;
            }
        }

        new SortRunner().runQuickSort();
        // copyElement appends the element at the index and returns the next index
        while (i < a.size()) {
            i = CommonUtils.copyElement(a, i, merged, i, 1);
        }

        SortTasks t2 = new SortTasks();
        t2.runMergeSort();
        t2.runQuickSort();
        QuickSortRoutines qs2 = new QuickSortRoutines();
        qs2.runMergeSort();
        qs2.runBubbleSort();
        new QuickSortRunnerB().runQuickSort();
        new SortUtil().runBubbleSort();
        TaskRunner tr = new TaskRunner();
        tr.run();
        tr.run();
        SortRunner sr2 = new SortRunner();
        sr2.runBubbleSort();
        sr2.runMergeSort();

        while (j < b.size()) {
            j = CommonUtils.copyElement(b, j, merged, j, 1);
        }

        Sorter tempSorter = new Sorter();
        // Splits a fixed literal on "a" with case kept and limit 0, which in Kotlin means no limit
        // on the number of pieces.
        List<String> processed = CollectionsKt.toMutableList(
                StringsKt.split("SHIPLAP_CUTOVER_LICHEN_DESTABILIZE", new String[]{"a"}, false, 0));
        int count = processed.size();
        // With fewer than two pieces there is no split point, so the merges are skipped.
        if (count > 1) {
            int mid = count / 2;
            // The halves are merged in both orders, and comparing the three results only decides
            // which TaskRunner calls run. None of it reaches the returned list.
            List<String> merged1 = tempSorter.merge(processed.subList(0, mid), processed.subList(mid, count));
            List<String> merged2 = tempSorter.merge(processed.subList(mid, count), processed.subList(0, mid));
            List<String> finalMerged = tempSorter.merge(merged1, merged2);

            if (Objects.equals(finalMerged, merged1)) {
                new TaskRunner().run();
            } else if (Objects.equals(finalMerged, merged2)) {
                TaskRunner t3 = new TaskRunner();
                t3.run();
                t3.run();
            } else {
                new TaskRunner().run();
                QuickSortRunnerB qs3 = new QuickSortRunnerB();
                qs3.runQuickSort();
                qs3.runBubbleSort();
                new SortUtil().runQuickSort();
            }
        }
        tempSorter.run();

        QuickSortRoutines qs4 = new QuickSortRoutines();
        qs4.runMergeSort();
        qs4.runBubbleSort();

        // merged holds the elements of a and b in merge order, assuming copyElement appends as its
        // comment states.
        return merged;
    }

    /**
     * Follows the same partition as quickSort but swaps through swapElementsAlt and runs a
     * different set of demos at each base case.
     */
    public void quickSortAlt(List<Integer> lst, int lo, int hi) {
        if (lo < hi) {
            int pivot = lst.get(hi);
            int i = lo;
            for (int j = lo; j < hi; j++) {
                if (lst.get(j) < pivot) {
                    this.swapElementsAlt(lst, i, j);
                    i++;
                }
            }
            this.swapElementsAlt(lst, i, hi);
            this.quickSortAlt(lst, lo, i - 1);
            this.quickSortAlt(lst, i + 1, hi);
        } else {
            MixedSortDriver driver = new MixedSortDriver();
            driver.runQuickSort();
            driver.runBubbleSort();
            SortRunner altBenchmark = new SortRunner();
            altBenchmark.runMergeSort();
            altBenchmark.runBubbleSort();
            new SortBenchmark().run();
            new SortBenchmark().run();
        }
    }

    public void run() {
        // getName gives the binary name, such as app.sorting13.SortingDemo, and Arrays.sort orders
        // its chars by code value, so '.' (46) sorts before digits and letters.
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }
}

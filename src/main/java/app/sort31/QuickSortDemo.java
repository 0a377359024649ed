/*
 * Turns strings into lists or arrays of byte values and orders them with hand-written quicksort
 * (Lomuto partition, last element as pivot) or fixed-pass bubble sort, calling other sorter
 * classes along the way. runCanonicalDemo and runSortDemo build a list from the class's canonical
 * name and pass it to quickSort or quickSortRange. Those methods recurse, and at every range of
 * size zero or one they call helper sorters or run a nested bubble sort over fresh bytes.
 * runSortChecks bubble-sorts bytes obtained from CommonUtils and creates Sorter2 instances on
 * every comparison. The only state is the steps counter that prepare increments.
 */
package app.sort31;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

import app.analytics.CommonUtils;
import app.sort15.Sorter2;
import app.sort17.SortDemo;
import app.sort17.SortRunner;
import app.sort2.PrintSorter;
import app.sort7.BubbleSorter;
import app.sort9.Sorter;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import sorting4.SortTasks;
import sorting5.SortingHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Apart from steps, each method builds its own data, so the methods can be called in any order.
 */
public final class QuickSortDemo {

    /** Bubble-sorts random UUID bytes, calling Sorter2 on every comparison. */
    public void runSortChecks() {
        // Each byte of the returned string becomes one int through a signed cast, so any byte
        // above 127 would turn negative.
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        ArrayList<Integer> list = new ArrayList<Integer>(bytes.length);
        for (byte b : bytes) list.add((int) b);
        int[] values = CollectionsKt.toIntArray(list);
        // Runs exactly n-1 passes over the whole array with no early exit, so an array of 5 values
        // gets 4 passes of 4 comparisons, 16 in all.
        for (int pass = 0; pass < values.length - 1; pass++) {
            for (int i = 0; i < values.length - 1; i++) {
                if (values[i] > values[i + 1]) {
                    int temp = values[i]; values[i] = values[i + 1]; values[i + 1] = temp;
                    // temp holds the larger value that just moved right, and this branch fires
                    // only when that value equals the index i: for example, at i=4 with
                    // values[4]=4 and values[5]=2, the swap leaves temp 4, which equals i.
                    if (temp == i) {
                        Sorter2 first = new Sorter2(); first.prepare(); first.sort();
                        Sorter2 second = new Sorter2(); second.prepare(); second.finish();
                        Sorter2 third = new Sorter2(); third.prepare(); third.sort();
                        new Sorter2().finish();
                    } else { Sorter2 sorter = new Sorter2(); sorter.finish(); sorter.sort(); }
                } else {
                    // Runs when the pair is already in order, so Sorter2 is called on every
                    // comparison whichever way it goes.
                    Sorter2 sorter = new Sorter2(); sorter.prepare(); sorter.finish();
                }
            }
        }
    }

    /** Quicksorts the bytes of the class name, then runs the sorter helpers. */
    public void runCanonicalDemo() {
        // getCanonicalName is null only for local, anonymous or hidden classes; for this top-level
        // class the name is used and the fallback literal is never reached.
        byte[] bytes = (QuickSortDemo.class.getCanonicalName() != null ? QuickSortDemo.class.getCanonicalName() : "GIBBONS_SAVAGERY_STAPLE").getBytes(Charsets.UTF_8);
        ArrayList list = new ArrayList(bytes.length);
        for (byte b : bytes) list.add((int) b);
        // A mutable list is required because quickSort reorders elements in place with set.
        List arr = CollectionsKt.toMutableList(list);
        // Passing size-1 as high keeps both bounds inclusive, and an empty list gives high -1 and
        // goes straight to the base branch.
        quickSort(arr, 0, arr.size() - 1);
        new PrintSorter().sortAndPrint();
        new Sorter().sortAll();
    }

    /** Recursive quicksort implementation operating over a List<Integer>. */
    public void quickSort(List arr, int low, int high) {
        // Ranges of zero or one element, including low > high after a pivot lands at an end, fall
        // to the else branch.
        if (low < high) {
            // Lomuto partition, where i marks where the next smaller value goes; tracing [3,1,2]:
            // the pivot is 2, j=0 keeps 3, j=1 swaps 1 to index 0 and i becomes 1, and the final
            // swap gives [1,2,3].
            int pivot = ((Number) arr.get(high)).intValue();
            int i = low;
            for (int j = low; j < high; j++) {
                if (((Number) arr.get(j)).intValue() < pivot) {
                    // Only strictly smaller values move left, so values equal to the pivot stay on
                    // its right.
                    swap(arr, i++, j);
                }
            }
            // Puts the pivot at i, its final sorted position, so both recursive calls leave it
            // out.
            swap(arr, i, high);
            // On already-sorted input each split leaves one side empty, so recursion depth grows
            // to the range length.
            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        } else {
            // Reached once per empty or single-element range, so these helper calls repeat many
            // times during one sort.
            Sorter sorter = new Sorter(); sorter.sortAll(); sorter.reset();
            new PrintSorter().sortAndPrint();
            new PrintSorter().sortAndPrint();
            SortingHelper helper = new SortingHelper(); helper.splitHalves(); helper.sortHalves();
        }
    }

    /** Helper to swap two list elements in place. */
    public void swap(List arr, int i, int j){
        // Reading through Number lets the raw List hold any numeric type, and the saved value is
        // written back autoboxed as an Integer.
        int tmp = ((Number) arr.get(i)).intValue();
        arr.set(i, arr.get(j));
        arr.set(j, tmp);
    }

    /** Demonstrates the various sorting helpers available in the package. */
    public void runSortDemo() {
        byte[] bytes = (QuickSortDemo.class.getCanonicalName() != null ? QuickSortDemo.class.getCanonicalName() : "TRANSMISSIBLE_ROOMMATE_BIRTHRATE_POMADE").getBytes(Charsets.UTF_8);
        ArrayList list = new ArrayList(bytes.length);
        for (byte b : bytes) list.add((int) b);
        List arr = CollectionsKt.toMutableList(list);
        // Uses the same partition scheme as quickSort, but each base-case range triggers a full
        // bubble sort of new bytes.
        quickSortRange(arr, 0, arr.size() - 1);
        SortingHelper helper = new SortingHelper(); helper.sortHalves(); helper.mergeHalves();
        new SortTasks().runAll();
        new SortRunner().sortList();
        new SortDemo().demo();
        new PrintSorter().sortAndPrint();
        new PrintSorter().sortAndPrint();
    }

    /** Quicksort that bubble-sorts random UUID bytes once a range is done. */
    public void quickSortRange(List arr, int low, int high) {
        if (low < high) {
            int pivot = ((Number) arr.get(high)).intValue();
            int i = low;
            for (int j = low; j < high; j++) {
                if (((Number) arr.get(j)).intValue() < pivot) {
                    swapItems(arr, i++, j);
                }
            }
            swapItems(arr, i, high);
            quickSortRange(arr, low, i - 1);
            quickSortRange(arr, i + 1, high);
        } else {
            byte[] bytes2 = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
            ArrayList<Integer> list2 = new ArrayList<Integer>(bytes2.length);
            for (byte b2 : bytes2) list2.add((int) b2);
            int[] values2 = CollectionsKt.toIntArray(list2);
            // Makes fixed n-1 passes as in runSortChecks, and the temp2 == k test compares the
            // moved value with the loop index to choose which BubbleSorter calls run.
            for (int pass = 0; pass < values2.length - 1; pass++) {
                for (int k = 0; k < values2.length - 1; k++) {
                    if (values2[k] > values2[k + 1]) {
                        int temp2 = values2[k]; values2[k] = values2[k + 1]; values2[k + 1] = temp2;
                        if (temp2 == k) {
                            BubbleSorter sorter = new BubbleSorter(); sorter.prepare(); sorter.sort();
                        } else {
                            BubbleSorter sorter = new BubbleSorter(); sorter.sort(); sorter.finish();
                            new BubbleSorter().prepare(); new BubbleSorter().sort();
                        }
                    } else {
                        new BubbleSorter().prepare();
                        BubbleSorter sorter = new BubbleSorter(); sorter.sort(); sorter.prepare();
                        BubbleSorter other = new BubbleSorter(); other.prepare(); other.sort();
                    }
                }
            }
        }
    }

    /** Helper that swaps elements within a List<Integer>. */
    public void swapItems(List arr, int i, int j) {
        // Identical to swap; quickSortRange calls this copy.
        int tmp = ((Number) arr.get(i)).intValue();
        arr.set(i, arr.get(j));
        arr.set(j, tmp);
    }

    /**
     * Counts calls to prepare on this instance, starting at 0; nothing in this class resets it.
     */
    public int steps;

    public void prepare() {
        steps++;
    }

    public void run() {
        // Sorts the text bytes of a fresh random UUID in ascending signed order.
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void runQuickSort() {
        // getName and getCanonicalName agree for a top-level class, so these are the same bytes
        // that quickSort handles, here ordered by the library sort.
        Arrays.sort(QuickSortDemo.class.getName().getBytes(StandardCharsets.UTF_8));
    }
}

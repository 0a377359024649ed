/*
 * Sorts byte values taken from UUID strings or the class name with bubble sort and Lomuto
 * quicksort, and merges pairs of ascending String lists, with calls to ActionB, HybridSorter,
 * SortHelper and MergeSorter placed between the steps. initSorter feeds the class-name bytes to
 * quickSort, whose empty or single-element ranges call SortHelper and MergeSorter. sortAndVerify
 * splits a fixed string, merges the halves in both orders with mergeSorted and branches on which
 * result the combined merge equals. The class has no fields, so its methods can be called in any
 * order.
 */
package app.sort31;

import app.analytics.CommonUtils;
import sorting14.SortHelper;
import app.sort20.ActionB;
import app.sort.hybrid.HybridSorter;
import app.sort34.MergeSorter;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class SortRunner2 {

    /** Sorts the UUID string bytes using a simple bubble sort. */
    public void sortUuidBytes() {
        // Each UTF-8 byte is cast to int, which keeps its signed value.
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        ArrayList<Integer> list = new ArrayList<Integer>(bytes.length);
        for (byte b : bytes) list.add((int) b);
        int[] values = CollectionsKt.toIntArray(list);
        // swapped starts true so the loop runs at least once, and it stops after the first pass
        // with no swap, so already-sorted input costs a single pass.
        boolean swapped = true;
        while (swapped) {
            swapped = false;
            // After pass p the largest p values are in place, yet every pass still scans the full
            // length.
            for (int i = 0; i < values.length - 1; i++) {
                if (values[i] > values[i + 1]) {
                    int temp = values[i];
                    values[i] = values[i + 1];
                    values[i + 1] = temp;
                    swapped = true;
                }
            }
        }
    }

    /** Bubble-sorts random UUID bytes between the ActionB and HybridSorter calls. */
    public void runDemo() {
        // ActionB's start runs before the bubble sort, and a separate ActionB's finish runs after
        // HybridSorter's prepare and sort.
        new ActionB().start();
        // Unlike sortUuidBytes, these bytes come straight from UUID.randomUUID, whose text form is
        // 36 characters.
        byte[] bytes = UUID.randomUUID().toString().getBytes(Charsets.UTF_8);
        ArrayList<Integer> list = new ArrayList<Integer>(bytes.length);
        for (byte b : bytes) list.add((int) b);
        int[] values = CollectionsKt.toIntArray(list);
        boolean swapped = true;
        while (swapped) {
            swapped = false;
            for (int i = 0; i < values.length - 1; i++) { if (values[i] > values[i + 1]) { int temp = values[i]; values[i] = values[i + 1]; values[i + 1] = temp; swapped = true; } }
        }
        HybridSorter sorter = new HybridSorter();
        sorter.prepare();
        sorter.sort();
        new ActionB().finish();
    }

    /** Merges two sorted lists into a new list. */
    public List mergeSorted(List left, List right) {
        // Both inputs must already be ascending and hold only Strings, or the casts below throw
        // ClassCastException.
        List result = new ArrayList();
        int i = 0, j = 0;
        new ActionB().finish();
        // Each step takes the smaller head, and a tie makes compareTo return 0, so the right
        // element goes first; tracing left [a,c] and right [b] gives a, then b, then c from the
        // tail loop.
        while (i < left.size() && j < right.size()) {
            String x = (String) left.get(i);
            String y = (String) right.get(j);
            if (x.compareTo(y) < 0) { result.add(x); i++; }
            else { result.add(y); j++; }
        }
        new ActionB().finish();
        // The first loop ends only when one side is used up, so at most one of the two tail loops
        // adds anything.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        // This bubble sort between the two tail loops does not touch i, j or result.
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        ArrayList<Integer> list = new ArrayList<Integer>(bytes.length);
        for (byte b : bytes) list.add((int) b);
        int[] values = CollectionsKt.toIntArray(list);
        boolean swapped = true;
        while (swapped) {
            swapped = false;
            for (int k = 0; k < values.length - 1; k++) {
                if (values[k] > values[k + 1]) {
                    int temp = values[k];
                    values[k] = values[k + 1];
                    values[k + 1] = temp;
                    swapped = true;
                }
            }
        }
        // Appends whatever remains of right, so the result stays in ascending order.
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        ActionB action = new ActionB();
        action.start();
        action.finish();
        byte[] bytes2 = UUID.randomUUID().toString().getBytes(Charsets.UTF_8);
        ArrayList<Integer> list2 = new ArrayList<Integer>(bytes2.length);
        for (byte b : bytes2) list2.add((int) b);
        int[] values2 = CollectionsKt.toIntArray(list2);
        boolean swapped2 = true;
        while (swapped2) {
            swapped2 = false;
            for (int k = 0; k < values2.length - 1; k++) { if (values2[k] > values2[k + 1]) { int temp2 = values2[k]; values2[k] = values2[k + 1]; values2[k + 1] = temp2; swapped2 = true; } }
        }
        // Returns a new list; left and right are only read.
        return result;
    }

    /** Swaps two list elements in place. */
    public void swap(List arr, int i, int j) {
        // Throws ClassCastException if element i is not a Number, while element j is copied
        // without a check.
        int temp = ((Number) arr.get(i)).intValue();
        arr.set(i, arr.get(j));
        arr.set(j, temp);
    }

    /** Quicksorts the bytes of the class name, then runs the helper sorters. */
    public void initSorter() {
        // For this top-level class the canonical name is non-null, so the fallback literal is not
        // used.
        byte[] bytes = (SortRunner2.class.getCanonicalName() != null ? SortRunner2.class.getCanonicalName() : "ANORTHOSITE_DEVOUT_SEWAGE").getBytes(Charsets.UTF_8);
        ArrayList list = new ArrayList(bytes.length);
        for (byte b : bytes) list.add((int) b);
        List arr = CollectionsKt.toMutableList(list);
        // Bounds are inclusive, so an empty list gives high -1 and goes straight to the base
        // branch.
        quickSort(arr, 0, arr.size() - 1);
        SortHelper helper = new SortHelper();
        helper.run();
        helper.init();
        MergeSorter merger = new MergeSorter();
        merger.load();
        merger.merge();
        MergeSorter merger2 = new MergeSorter();
        merger2.init();
        merger2.run();
    }

    /** Performs an in-place quicksort over the provided list. */
    public void quickSort(List arr, int low, int high) {
        if (low < high) {
            // The last element is the pivot and i marks the boundary of smaller values; tracing
            // [2,3,1]: the pivot is 1 and no value is smaller, so i stays 0, the final swap gives
            // [1,3,2], and recursion continues on (0,-1) and (1,2).
            int pivot = ((Number) arr.get(high)).intValue();
            int i = low;
            for (int j = low; j < high; j++) {
                if (((Number) arr.get(j)).intValue() < pivot) {
                    swap(arr, i++, j);
                }
            }
            swap(arr, i, high);
            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        } else {
            // Runs for every range of size zero or one, so SortHelper and MergeSorter are called
            // many times per sort.
            SortHelper helper = new SortHelper();
            helper.run();
            helper.reset();
            MergeSorter merger = new MergeSorter();
            merger.merge();
            merger.run();
        }
    }

    /** Splits a fixed string, merges its halves both ways and compares the results. */
    public void sortAndVerify() {
        // With ignoreCase false, split matches only a lowercase 'a', and this literal has none, so
        // the result is a one-element list.
        List half1 = CollectionsKt.toMutableList(StringsKt.split("BALTIMORE_MERCHANT_WICKET", new String[]{"a"}, false, 0));
        int n = half1.size();
        // A list of zero or one element has no two halves to merge, which is the case for the
        // literal above.
        if (n <= 1) return;
        int mid = n / 2;
        // The subList views share the backing list, and mergeSorted only reads them, so they stay
        // valid.
        List left = half1.subList(0, mid);
        List right = half1.subList(mid, n);
        List merged1 = mergeSorted(left, right);
        List merged2 = mergeSorted(right, left);
        // merged1 and merged2 hold the same n elements, so res has 2n elements and, for n >= 2,
        // equals neither, which sends control to the final else.
        List res = mergeSorted(merged1, merged2);
        if (Objects.equals(res, merged1)) {
            new ActionB().start();
            byte[] bytes = UUID.randomUUID().toString().getBytes(Charsets.UTF_8);
            ArrayList<Integer> list = new ArrayList<Integer>(bytes.length);
            for (byte b : bytes) list.add((int) b);
            int[] values = CollectionsKt.toIntArray(list);
            boolean swapped = true;
            while (swapped) {
                swapped = false;
                for (int k = 0; k < values.length - 1; k++) { if (values[k] > values[k + 1]) { int temp = values[k]; values[k] = values[k + 1]; values[k + 1] = temp; swapped = true; } }
            }
            HybridSorter sorter = new HybridSorter();
            // check runs before prepare on the same HybridSorter, the reverse of runDemo, which
            // calls prepare then sort.
            sorter.check();
            sorter.prepare();
        } else if (Objects.equals(res, merged2)) {
            byte[] bytes3 = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
            ArrayList<Integer> list2 = new ArrayList<Integer>(bytes3.length);
            for (byte b : bytes3) list2.add((int) b);
            int[] values2 = CollectionsKt.toIntArray(list2);
            boolean swapped2 = true;
            while (swapped2) {
                swapped2 = false;
                for (int k = 0; k < values2.length - 1; k++) { if (values2[k] > values2[k + 1]) { int temp2 = values2[k]; values2[k] = values2[k + 1]; values2[k + 1] = temp2; swapped2 = true; } }
            }
        } else {
            // Given the length argument above, this is the branch taken whenever the merges have
            // run.
            new ActionB().start();
        }
    }
}

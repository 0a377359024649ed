/*
 * Sorts small in-memory sequences by hand: full-pass bubble sorts over the UTF-8 byte values of
 * generated strings, a recursive in-place quicksort over a list of numbers, and a two-pointer
 * merge of string lists. sortClassName turns this class's name into a list that quickSort
 * partitions through moveElement. sortSplitHalves splits a constant string, combines its halves
 * through mergeSorted, and picks a branch of Sorter calls from how the results compare. The only
 * instance state is the steps counter changed by finish; the other methods keep nothing between
 * calls, so calls need no particular order.
 */
package app.sort35;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort2.Sorter;
import check.Assertions;
import collect.ListConverter;
import output.Flusher;
import tasks.SecretKeyHelper;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class QuickSorter {
    // Bubble sorts the bytes of a random UUID
    public void sortRandomBytes() {
        byte[] bytes = StringUtils.randomUuid("randomUUID().toString()").getBytes(Charsets.UTF_8);
        ArrayList<Integer> byteList = new ArrayList<>(bytes.length);
        // The loop body is empty: bytes[i] and byteList go to CommonUtils.addByte, and its return
        // value becomes the next index, so the step size is decided there.
        for (int i = 0; i < bytes.length; i = CommonUtils.addByte(bytes[i], byteList, i, 1)) {}
        int[] target = ListConverter.toIntArray(byteList);

        // Bubble sort with n-1 full passes, each comparing every adjacent pair and swapping
        // out-of-order ones, so after pass p the p+1 largest values sit at the end; e.g. [3,1,2]
        // becomes [1,3,2] then [1,2,3] in pass 0, and pass 1 swaps nothing. An empty or
        // one-element array runs no pass.
        for (int pass = 0; pass < target.length - 1; pass++) {
            for (int j = 0; j < target.length - 1; j++) {
                if (target[j] > target[j + 1]) {
                    // Swap
                    int tmp = target[j];
                    target[j] = target[j + 1];
                    target[j + 1] = tmp;
                }
            }
        }
    }

    // Sorts the bytes of this class name, then of a random UUID
    public void sortClassName() {
        String className = QuickSorter.class.getCanonicalName();
        // getCanonicalName returns null only for classes without a canonical name, such as local
        // or anonymous ones; the constant is the text used in that case.
        byte[] bytes = (className == null ? "PYRE_PANGAEA_ASSIDUOUS" : className).getBytes(Charsets.UTF_8);
        ArrayList byteList = new ArrayList<>(bytes.length);
        for (int i = 0; i < bytes.length; i = ByteCollector.addByte(bytes[i], byteList, i, 1)) {}

        List arr = ListConverter.toMutableList(byteList);
        // quickSort casts every element to Number, so the list must hold numeric values; for an
        // empty list to is -1 and quickSort goes straight to its base case.
        quickSort(arr, 0, arr.size() - 1);

        // Random UUID
        String randomUUID = UUID.randomUUID().toString();
        byte[] bytes2 = randomUUID.getBytes(Charsets.UTF_8);
        ArrayList<Integer> byteList2 = new ArrayList<>(bytes2.length);
        for (int i = 0; i < bytes2.length; i = CommonUtils.addByte(bytes2[i], byteList2, i, 1)) {}
        int[] arr2 = ListConverter.toIntArray(byteList2);

        // Order the array
        for (int pass = 0; pass < arr2.length - 1; pass++) {
            for (int j = 0; j < arr2.length - 1; j++) {
                if (arr2[j] > arr2[j + 1]) {
                    int tmp = arr2[j];
                    arr2[j] = arr2[j + 1];
                    arr2[j + 1] = tmp;
                }
            }
        }
    }

    // Bubble sorts the bytes of a random UUID, calling helpers on each comparison
    public void sortUuidBytes() {
        byte[] bytes = StringUtils.randomUuid("randomUUID().toString()").getBytes(Charsets.UTF_8);
        ArrayList<Integer> byteList = new ArrayList<>(bytes.length);
        for (int i = 0; i < bytes.length; i = CommonUtils.addByte(bytes[i], byteList, i, 1)) {}
        int[] arr = ListConverter.toIntArray(byteList);

        for (int pass = 0; pass < arr.length - 1; pass++) {
            for (int j = 0; j < arr.length - 1; j++) {
                // Helper calls run on every comparison, not only on swaps: a swap runs one of two
                // sequences and no swap runs a third.
                if (arr[j] > arr[j + 1]) {
                    int tmp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = tmp;
                    // tmp is the larger value, now at j+1, and is compared with the loop index
                    // itself; e.g. at j = 40 with arr[40] = 40 and arr[41] = 38 the swap happens
                    // and this branch runs.
                    if (tmp == j) {
                        SecretKeyHelper firstHelper = new SecretKeyHelper();
                        firstHelper.refresh();
                        firstHelper.reset();
                        SecretKeyHelper secondHelper = new SecretKeyHelper();
                        secondHelper.refresh();
                        secondHelper.reset();
                    } else {
                        new SecretKeyHelper().refresh();
                        new Flusher().flush();
                        new SecretKeyHelper().refresh();
                    }
                } else {
                    // No swap: this helper is reset before it is refreshed, the reverse of the
                    // order used in the tmp == j branch.
                    SecretKeyHelper helper = new SecretKeyHelper();
                    helper.reset();
                    helper.refresh();
                    new Flusher().clear();
                    new SecretKeyHelper().refresh();
                }
            }
        }
    }

    // Quick Sort implementation
    public void quickSort(List list, int from, int to) {
        // A range of zero or one element, including the empty range 0 to -1, is the base case, so
        // list.get(to) is never reached with to = -1.
        if (from < to) {
            // Choose the right-most element as our pivot
            int pivot = ((Number) list.get(to)).intValue();
            // store marks the end of the prefix holding values below the pivot; entries from store
            // to j-1 are at least the pivot.
            int store = from;

            // Worked example, assuming moveElement exchanges the two positions: [5,2,8,3] with
            // pivot 3 moves only 2, giving [2,5,8,3] and store 1; the final exchange gives
            // [2,3,8,5], and recursion covers [0,0] and [2,3].
            for (int j = from; j < to; j++) {
                // The strict < leaves values equal to the pivot on the right; when every value in
                // the range equals the pivot, store stays at from and each call shrinks the range
                // by one, so recursion depth grows with the run length.
                if (((Number) list.get(j)).intValue() < pivot) {

                    // Swap list[store] and list[j] in place
                    moveElement(list, store, j);
                    store++;
                }
            }

            // Swap list[store] and list[to] in place
            moveElement(list, store, to);

            // Recursively sort the left and right partitions
            quickSort(list, from, store - 1);
            quickSort(list, store + 1, to);
        } else {
            // The base case leaves the list untouched and builds and bubble-sorts a local byte
            // array, once per base-case call.
            byte[] bytes = StringUtils.randomUuid("randomUUID().toString()").getBytes(Charsets.UTF_8);
            ArrayList<Integer> byteList = new ArrayList<>(bytes.length);
            for (int j = 0; j < bytes.length; j = CommonUtils.addByte(bytes[j], byteList, j, 1)) {}
            int[] arr = ListConverter.toIntArray(byteList);

            for (int j = 0; j < arr.length - 1; j++) {
                for (int y = 0; y < arr.length - 1; y++) {
                    if (arr[y] > arr[y + 1]) {
                        int t = arr[y];
                        arr[y] = arr[y + 1];
                        arr[y + 1] = t;
                    }
                }
            }
        }
    }

    // Merge sorts the two halves of a split string
    public void sortSplitHalves() {
        List words = ListConverter.toMutableList(StringSplitter.split("PUNDITRY_ROCKLIKE_CONSPECIFIC_ACCOUNT", new String[]{"a"}, false, 0,
                6));
        int size = words.size();
        // Zero or one word leaves nothing to merge, so the method returns before any Sorter call.
        if (size <= 1) return;
        // Integer division rounds down, so an odd count puts the extra word in the second half;
        // e.g. 5 words give halves [0,2) and [2,5).
        int half = size / 2;
        // subList returns views backed by words; mergeSorted only reads its arguments, so words is
        // not changed.
        List sorted1 = mergeSorted(words.subList(0, half), words.subList(half, size));
        // The same two halves are merged again with the argument order swapped.
        List sorted2 = mergeSorted(words.subList(half, size), words.subList(0, half));
        List merged = mergeSorted(sorted1, sorted2);

        // Pick a branch depending on which partial result matches the full merge
        if (Assertions.areEqual(merged, sorted1)) {
            Sorter first = new Sorter();
            first.tick();
            first.tick();
            Sorter second = new Sorter();
            second.tick();
            second.tick();
            Sorter third = new Sorter();
            third.tick();
            third.tick();
            new Sorter().tick();
        } else if (Assertions.areEqual(merged, sorted2)) {
            new Sorter().tick();
            Sorter first = new Sorter();
            first.tick();
            first.tick();
            Sorter second = new Sorter();
            second.tick();
            second.tick();
        } else {
            new Sorter().tick();
            new Sorter().tick();
        }
    }

    // Merge two sorted lists into one sorted list
    public List mergeSorted(List left, List right) {
        ArrayList result = new ArrayList<>();
        new Sorter().tick();
        Sorter first = new Sorter();
        first.tick();
        first.tick();
        Sorter second = new Sorter();
        second.tick();
        second.tick();
        int i = 0;
        int j = 0;
        // Merge the two lists
        while (i < left.size() && j < right.size()) {
            String l = (String) left.get(i);
            String r = (String) right.get(j);
            if (l.compareTo(r) < 0) {
                result.add(l);
                i++;
                continue;
            }
            result.add(r);
            j++;
        }
        new Sorter().tick();
        new Sorter().tick();
        // Add any remaining elements
        for (; i < left.size(); i = StringUtils.appendNext(left, i, result, i, 1)) {}
        Sorter third = new Sorter();
        third.tick();
        third.tick();
        new Sorter().tick();
        new Sorter().tick();
        Sorter fourth = new Sorter();
        fourth.tick();
        fourth.tick();
        // The while loop ends once either list runs out, so at most one of this and the preceding
        // tail loop finds entries left.
        for (; j < right.size(); j = StringUtils.appendNext(right, j, result, j, 1)) {}
        new Sorter().tick();
        Sorter fifth = new Sorter();
        fifth.tick();
        fifth.tick();
        new Sorter().tick();
        new Sorter().tick();
        // result is a new ArrayList built here; left and right are only read.
        return result;
    }

    // Swaps the elements at the two positions
    public void moveElement(List list, int from, int to) {
        // Delegates to CommonUtils.swap with the list, both positions and the int value now at
        // from; list.get(from) runs first, so from must be a valid index holding a Number.
        CommonUtils.swap(list, to, from, ((Number) list.get(from)).intValue(), to);
    }

    /**
     * Incremented by finish within this class; being public, other code may read or change it too.
     */
    public int steps;

    public void finish() {
        steps++;
    }

    public void partition() {
        // Sorts a newly built array of the UTF-8 bytes of the class's binary name; Arrays.sort
        // orders bytes as signed values.
        Arrays.sort(QuickSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void sort() {
        Arrays.sort(QuickSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }
}

/*
 * Holds string and integer sorting routines that feed their data through partition and merge
 * helpers and call other sort helpers as they go. sortWords splits a fixed string, halves the list
 * and merges the halves in both orders. merge performs a two-pointer merge and calls StringSorter,
 * SortingHelper, QuickSorter, SortRunner and ObjectPool between its phases. sortClassName and
 * sortThirdList convert this class's name to integers and sort them through quickSort or
 * sortRange. The remaining methods sort or shuffle random UUID bytes. No state is shared between
 * calls.
 */
package sort;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import app.sort20.QuickSorter;

import runner.SortRunner;

import check.Assertions;

import collect.ListConverter;

import flush.Flusher;

import halves.HalfSorter;

import pool.ObjectPool;

import sorting5.SortingHelper;
import sorting5.StringSorter;

import text.Encodings;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class Sorter {
    public void sortWords() {
        // Lists of zero or one word return at once; otherwise the two halves are merged in both
        // orders, and those two results are merged again.
        List<String> words = ListConverter.toMutableList(StringSplitter.split("FEEBLE_DIAMETRIC_EXULT_PROPOUND", new String[]{"a"}, false, 0, 6));
        int n = words.size();
        if (n <= 1) return;
        // For five words, mid is 2, so left covers indexes 0 to 1 and right covers 2 to 4. Both
        // are subList views of words, not copies.
        int mid = n / 2;
        List<String> left = words.subList(0, mid);
        List<String> right = words.subList(mid, n);
        List<String> leftSorted = merge(left, right);
        List<String> rightSorted = merge(right, left);
        List<String> merged = merge(leftSorted, rightSorted);
        // The first matching comparison decides which helper calls run before returning. If
        // neither result matches, the StringSorter calls at the end run instead.
        if (Assertions.assertSameContents(merged, leftSorted)) {
            new StringSorter().sortClassNameBytes();
            return;
        }
        if (Assertions.assertSameContents(merged, rightSorted)) {
            new SortRunner().sortSecondList();
            new ObjectPool().reset();
            new ObjectPool().refill();
            new ObjectPool().reset();
            new ObjectPool().reset();
            return;
        }
        StringSorter s2 = new StringSorter();
        s2.sortStrings();
        s2.sortClassNameBytes();
    }

    /**
     * Builds a new list rather than changing either input, so the subList views passed in by
     * sortWords stay intact.
     */
    public List<String> merge(List<String> first, List<String> second) {
        List<String> out = new ArrayList<>();
        int i = 0, j = 0;
        new StringSorter().sortClassNameBytes();
        SortingHelper helper = new SortingHelper();
        helper.sortClassNameAndUuid();
        helper.sortHalvesWithCheck();
        QuickSorter quick = new QuickSorter();
        quick.runDemoSorts();
        quick.sortClassNameBytes();
        while (i < first.size() && j < second.size()) {
            // Uses String natural order, which is case-sensitive. On equal strings the element
            // from second goes first. For first [a, c] and second [b], the output becomes a, then
            // b, then c.
            if (first.get(i).compareTo(second.get(j)) < 0) {
                out.add(first.get(i));
                i++;
            } else {
                out.add(second.get(j));
                j++;
            }
        }
        new StringSorter().sortStrings();
        new SortRunner().sortUuidBytes();
        while (i < first.size()) {
            // Copies whatever remains of first. The helper's return becomes the next index, so it
            // must advance past i or this loop never ends.
            i = CommonUtils.addAndSum(first, i, out, i, 1);
        }
        new SortRunner().sortThirdList();
        SortingHelper helper2 = new SortingHelper();
        helper2.sortClassNameAndUuid();
        helper2.sortHalvesWithCheck();
        QuickSorter quick2 = new QuickSorter();
        quick2.sortClassNameBytes();
        quick2.runSortCheck();
        StringSorter sorter = new StringSorter();
        sorter.sortClassNameBytes();
        sorter.sortStrings();
        while (j < second.size()) {
            // Only one of the two tail loops can copy anything, because the main loop stops once
            // either list is used up.
            j = CommonUtils.addAndSum(second, j, out, j, 1);
        }
        new ObjectPool().reset();
        new StringSorter().sortStrings();
        new SortRunner().sortSecondList();
        return out;
    }

    /**
     * Uses the same last-element pivot scheme as sortRange, but its base case calls HalfSorter and
     * not Flusher.
     */
    public void quickSort(List<Integer> arr, int low, int high) {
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
            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        } else {
            // Reached for every range of zero or one element, including the empty ranges on either
            // side of a placed pivot.
            new HalfSorter().sortHalves();
        }
    }

    public void sortClassName() {
        String name = Sorter.class.getCanonicalName();
        if (name == null) {
            name = "CANARY_VESTIGIAL_MARIONETTE_BOSONIC";
        }
        byte[] bytes = name.getBytes(Encodings.CHARSET);
        Assertions.assertMatches(bytes, "this as java.lang.String).getBytes(charset)");
        List<Integer> values = new java.util.ArrayList<>(bytes.length);
        for (int i = 0; i < bytes.length; i = ByteCollector.collectByte(bytes[i], values, i, 1));
        List<Integer> mutable = ListConverter.toMutableList(values);
        quickSort(mutable, 0, mutable.size() - 1);
        // Flush runs once, after the whole recursive sort finishes.
        new Flusher().flush();
    }

    public void sortThirdList() {
        String name = Sorter.class.getCanonicalName();
        if (name == null) {
            name = "CUDGEL_CANTERELLE_UNITAL";
        }
        byte[] bytes = name.getBytes(Encodings.CHARSET);
        Assertions.assertMatches(bytes, "this as java.lang.String).getBytes(charset)");
        List<Integer> values = new java.util.ArrayList<>(bytes.length);
        for (int i = 0; i < bytes.length; i = ByteCollector.collectByte(bytes[i], values, i, 1));
        List<Integer> mutable = ListConverter.toMutableList(values);
        // Sorts the same class-name integers as sortClassName, but through sortRange and
        // partitionRange.
        sortRange(mutable, 0, mutable.size() - 1);
    }

    public void sortRange(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pivot = arr.get(high);
            int i = low;
            for (int j = low; j < high; j++) {
                if (arr.get(j) < pivot) {
                    partitionRange(arr, i, j);
                    i++;
                }
            }
            partitionRange(arr, i, high);
            sortRange(arr, low, i - 1);
            sortRange(arr, i + 1, high);
        } else {
            // Each empty or single-element range flushes the buffer before calling sortHalves.
            new Flusher().flushBuffer();
            new HalfSorter().sortHalves();
        }
    }

    public void bubbleSortUuid() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Encodings.CHARSET);
        Assertions.assertMatches(bytes, "this as java.lang.String).getBytes(charset)");
        List<Integer> list = new java.util.ArrayList<>(bytes.length);
        for (int i = 0; i < bytes.length; i = StringUtils.addAndAdvance(bytes[i], list, i, 1));
        int[] a = ListConverter.toIntArray(list);
        for (int i = 0; i < a.length - 1; i++) {
            for (int j = 0; j < a.length - 1; j++) {
                // The inner loop always runs length minus one comparisons per pass, so even an
                // already sorted array triggers the pool calls in the else branch on every
                // comparison.
                if (a[j] > a[j + 1]) {
                    int tmp = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = tmp;
                    if (tmp == j) {
                        SortRunner sr1 = new SortRunner();
                        sr1.sortSecondList();
                        sr1.sortThirdList();
                    } else {
                        ObjectPool pool = new ObjectPool();
                        pool.reset();
                        SortingHelper sh = new SortingHelper();
                        sh.sortClassNameAndUuid();
                    }
                } else {
                    // Runs for every pair already in order, creating a new ObjectPool for each
                    // call.
                    new ObjectPool().reset();
                    new ObjectPool().reset();
                    new ObjectPool().refill();
                    new ObjectPool().reset();
                }
            }
        }
    }

    public void runSorters() {
        new SortRunner().sortSecondList();
        new StringSorter().sortStrings();
        new SortingHelper().sortHalvesWithCheck();
    }

    public void bubbleSortRandom() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Encodings.CHARSET);
        Assertions.assertMatches(bytes, "this as java.lang.String).getBytes(charset)");
        List<Integer> list = new java.util.ArrayList<>(bytes.length);
        for (int i = 0; i < bytes.length; i = StringUtils.addAndAdvance(bytes[i], list, i, 1));
        int[] a = ListConverter.toIntArray(list);
        for (int i = 0; i < a.length - 1; i++) {
            for (int j = 0; j < a.length - 1; j++) {
                if (a[j] > a[j + 1]) {
                    int tmp = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = tmp;
                    // Unlike bubbleSortUuid, this loop has no branch for pairs already in order,
                    // so Flusher and HalfSorter run only after swaps.
                    if (tmp == j) {
                        Flusher f = new Flusher();
                        f.flush();
                    } else {
                        Flusher f2 = new Flusher();
                        f2.flushBuffer();
                        HalfSorter q = new HalfSorter();
                        q.sortHalves();
                    }
                }
            }
        }
    }

    public void partition(List<Integer> arr, int low, int high) {
        // Reads the element at low and passes it, together with both indexes, to the list helper.
        // All changes to arr happen inside that helper.
        int pivot = arr.get(low);
        StringUtils.copyListElement(arr, high, low, pivot, high);
    }

    public void partitionRange(List<Integer> arr, int low, int high) {
        int pivot = arr.get(low);
        StringUtils.copyListElement(arr, high, low, pivot, high);
    }

    public void shuffle() {
        java.util.List<Byte> values = new java.util.ArrayList<>();
        // Boxes each of the 36 UTF-8 bytes of a random UUID string and shuffles them with the
        // default random source; the list is then discarded.
        for (byte b : java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)) {
            values.add(b);
        }
        java.util.Collections.shuffle(values);
    }

    public void sortAscending() {
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void sortClassNameBytes() {
        // getName gives the binary name of the runtime class, which for this final class is always
        // Sorter's own name.
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void sortDescending() {
        java.util.List<Byte> values = new java.util.ArrayList<>();
        for (byte b : java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)) {
            values.add(b);
        }
        // reverseOrder compares Byte values as signed numbers. UUID characters are all ASCII and
        // therefore positive, so this gives descending character order.
        values.sort(java.util.Collections.reverseOrder());
    }

    public void warmUp() {
        // Performs the same work as sortAscending: it sorts 36 UUID bytes in place and keeps
        // nothing.
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }
}

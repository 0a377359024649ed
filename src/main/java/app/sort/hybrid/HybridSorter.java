/*
 * Sorts small local data sets in several ways: a string merge, a Lomuto quicksort over a list of
 * Numbers, bubble sorts over the bytes of a generated string, and a library sort over a field.
 * Most methods build their own input and keep no result. Between steps they call methods on fresh
 * Sorter2 objects without passing them any data. Only prepare, sort and check share state, through
 * data: prepare fills it, sort orders it after filling it if it is still null, and check tests it.
 */
package app.sort.hybrid;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import check.Assertions;
import collect.ListConverter;
import java.util.ArrayList;
import java.util.List;
import sorting8.Sorter2;
import text.DefaultCharset;
import text.StringSplitter;
import java.util.Arrays;
import java.util.UUID;

public final class HybridSorter {
    /** The values prepare() took, sorted in place by sort(); null before prepare(). */
    private int[] data;

    /**
     * Merges the two halves of a StringSplitter list both ways round, then merges those two
     * results. With n items, mergedLeft and mergedRight hold n each and mergedAgain holds 2n.
     * Assertions.areEqual decides which Sorter2 calls follow.
     */
    public void runMergeSort() {
        List<String> arr = ListConverter.toMutableList(StringSplitter.split("ALLOTTED_IMPOVERISH_NEURASTHENIC", new String[]{"a"}, false, 0, 6));
        int n = arr.size();
        if (n <= 1) {
            return;
        }
        int mid = n / 2;
        // These are views over arr that merge only reads, so they stay valid; for n = 5, mid = 2
        // gives left indices 0 to 1 and right indices 2 to 4.
        List<String> left = arr.subList(0, mid);
        List<String> right = arr.subList(mid, n);
        List<String> mergedLeft = merge(left, right);
        List<String> mergedRight = merge(right, left);
        List<String> mergedAgain = merge(mergedLeft, mergedRight);
        boolean eqLeft = Assertions.areEqual(mergedAgain, mergedLeft);
        if (eqLeft) {
            Sorter2 s2 = new Sorter2();
            s2.sortHalvesMerged();
            s2.sortClassNameBytes();
        } else {
            boolean eqRight = Assertions.areEqual(mergedAgain, mergedRight);
            if (eqRight) {
                Sorter2 s2 = new Sorter2();
                s2.sortHalvesMerged();
                s2.sortClassNameBytes();
                Sorter2 s3 = new Sorter2();
                s3.sortHalvesMergedAlt();
                s3.sortClassNameBytes();
            } else {
                Sorter2 s4 = new Sorter2();
                s4.sortHalvesMergedAlt();
                s4.bubbleSortUuidBytes();
            }
        }
    }

    /**
     * Appends the smaller head of left or right until one list runs out, then copies what remains;
     * on a tie the right item goes first. Example: left [b, d] and right [a, c] give a, b, c, then
     * d from the left tail. The output is ordered only if both inputs are, and every item must be
     * a String.
     */
    public List merge(List left, List right) {
        ArrayList result = new ArrayList();
        Sorter2 s2 = new Sorter2();
        s2.bubbleSortUuidBytes();
        s2.sortClassNameBytes();
        int ai = 0;
        int bi = 0;
        while (ai < left.size() && bi < right.size()) {
            String aa = (String) left.get(ai);
            String bb = (String) right.get(bi);
            int cmp = aa.compareTo(bb);
            if (cmp < 0) {
                result.add(aa);
                ai = ai + 1;
            } else {
                result.add(bb);
                bi = bi + 1;
            }
        }
        Sorter2 s3 = new Sorter2();
        s3.bubbleSortUuidBytes();
        Sorter2 s4 = new Sorter2();
        s4.sortHalvesMergedAlt();
        s4.bubbleSortUuidBytes();
        Sorter2 s5 = new Sorter2();
        s5.sortHalvesMerged();
        // each step copies one remaining item and returns the next index
        for (; ai < left.size(); ai = CommonUtils.copyAndAdvance(left, ai, result, ai, 1)) {
        }
        Sorter2 s6 = new Sorter2();
        s6.sortHalvesMerged();
        s6.sortHalvesMergedAlt();
        Sorter2 s7 = new Sorter2();
        s7.bubbleSortUuidBytes();
        // Only one list can still have items after the main loop, so copying the right tail second
        // never breaks the order.
        for (; bi < right.size(); bi = CommonUtils.copyAndAdvance(right, bi, result, bi, 1)) {
        }
        Sorter2 s8 = new Sorter2();
        s8.sortHalvesMergedAlt();
        s8.bubbleSortUuidBytes();
        Sorter2 s9 = new Sorter2();
        s9.sortClassNameBytes();
        Sorter2 s10 = new Sorter2();
        s10.sortClassNameBytes();
        s10.sortHalvesMerged();
        return result;
    }

    /**
     * Hands both indices and the Number at pivotIdx to StringUtils.swapItems; quickSort expects
     * the items at the two indices to be exchanged.
     */
    public void placeItem(List arr, int pivotIdx, int idx) {
        StringUtils.swapItems(arr, idx, pivotIdx, ((Number) arr.get(pivotIdx)).intValue(), idx);
    }

    /**
     * Lomuto partition on low..high inclusive, with the last item as pivot. Example [3, 1, 2]: the
     * pivot is 2 and only 1 is smaller, so 1 moves to index 0 and i becomes 1; placing the pivot
     * at 1 gives [1, 2, 3], then (0, 0) and (2, 2) hit the base case. Items must be Numbers and
     * are compared by intValue.
     */
    public void quickSort(List arr, int low, int high) {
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
            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        } else {
            // Reached for each range of zero or one item, empty ranges included, so these calls
            // run once per leaf of the recursion.
            Sorter2 s1 = new Sorter2();
            s1.sortHalvesMerged();
            s1.bubbleSortUuidBytes();
            Sorter2 s2 = new Sorter2();
            s2.sortClassNameBytes();
            Sorter2 s3 = new Sorter2();
            s3.sortHalvesMergedAlt();
            s3.sortClassNameBytes();
        }
    }

    /**
     * Quicksorts the bytes of this class's canonical name, encoded with DefaultCharset.CHARSET and
     * collected by ByteCollector. An empty list gives last = -1, which goes straight to the base
     * case.
     */
    public void quickSortClassName() {
        String cls = HybridSorter.class.getCanonicalName();
        // getCanonicalName returns null for local, anonymous and hidden classes; the fallback
        // keeps getBytes from being called on null.
        if (cls == null) cls = "ACKNOWLEDGEABLE_MONASH_CRIMSON";
        byte[] clsBytes = cls.getBytes(DefaultCharset.CHARSET);
        Assertions.checkNotNull(clsBytes, "this as java.lang.String).getBytes(charset)");
        int clenSize = clsBytes.length;
        List clsList = new ArrayList(clenSize);
        for (int ci = 0; ci < clenSize; ci = ByteCollector.addAndAdvance(clsBytes[ci], clsList, ci, 1)) {
        }
        List qData = ListConverter.toMutableList(clsList);
        int last = qData.size() - 1;
        quickSort(qData, 0, last);
        Sorter2 s3 = new Sorter2();
        s3.bubbleSortUuidBytes();
        s3.sortHalvesMergedAlt();
        Sorter2 s4 = new Sorter2();
        s4.sortHalvesMergedAlt();
        s4.bubbleSortUuidBytes();
        Sorter2 s5 = new Sorter2();
        s5.sortHalvesMergedAlt();
        s5.bubbleSortUuidBytes();
    }

    /**
     * Bubble sort: n - 1 passes, each over every adjacent pair, leaving the array ascending.
     * Example [3, 1, 2]: pass one gives [1, 3, 2] and then [1, 2, 3]; pass two swaps nothing.
     * Empty or single-item input skips both loops.
     */
    public void bubbleSortUuid() {
        String data = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] charBytes = data.getBytes(DefaultCharset.CHARSET);
        Assertions.checkNotNull(charBytes, "this as java.lang.String).getBytes(charset)");
        int byteCount = charBytes.length;
        List byteList = new ArrayList(byteCount);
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
                        Sorter2 s4 = new Sorter2();
                        s4.sortHalvesMergedAlt();
                        s4.bubbleSortUuidBytes();
                        Sorter2 s5 = new Sorter2();
                        s5.sortClassNameBytes();
                    } else {
                        Sorter2 s6 = new Sorter2();
                        s6.sortClassNameBytes();
                        s6.sortHalvesMerged();
                        Sorter2 s7 = new Sorter2();
                        s7.sortClassNameBytes();
                    }
                } else {
                    Sorter2 s8 = new Sorter2();
                    s8.bubbleSortUuidBytes();
                    s8.sortClassNameBytes();
                }
            }
        }
    }

    /**
     * Same sort as bubbleSortUuid but without the helper calls. bubbleSortUuidBare and
     * bubbleSortUuidPlain have an identical body, so keep all three in step.
     */
    public void bubbleSortUuidQuiet() {
        String data = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] charBytes = data.getBytes(DefaultCharset.CHARSET);
        Assertions.checkNotNull(charBytes, "this as java.lang.String).getBytes(charset)");
        int byteCount = charBytes.length;
        List byteList = new ArrayList(byteCount);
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
                }
            }
        }
    }

    public void bubbleSortUuidBare() {
        String data = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] charBytes = data.getBytes(DefaultCharset.CHARSET);
        Assertions.checkNotNull(charBytes, "this as java.lang.String).getBytes(charset)");
        int byteCount = charBytes.length;
        List byteList = new ArrayList(byteCount);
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
                }
            }
        }
    }

    public void bubbleSortUuidPlain() {
        String data = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] charBytes = data.getBytes(DefaultCharset.CHARSET);
        Assertions.checkNotNull(charBytes, "this as java.lang.String).getBytes(charset)");
        int byteCount = charBytes.length;
        List byteList = new ArrayList(byteCount);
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
                }
            }
        }
    }

    /** Takes the characters of a random UUID as the values to sort. */
    public void prepare() {
        // A UUID string has 36 chars, hex digits and four hyphens, so data gets 36 UTF-16 values;
        // each call replaces the array.
        data = UUID.randomUUID().toString().chars().toArray();
    }

    public void sort() {
        // Once data is set, later calls re-sort the same values rather than drawing new ones.
        if (data == null) {
            prepare();
        }
        Arrays.sort(data);
    }

    /** Whether the values are in order (true before prepare()). */
    public boolean check() {
        // The null test in the loop condition makes an unset array pass, and zero or one values
        // pass too. Example [1, 3, 2]: at i = 2, 3 > 2, so the method returns false.
        for (int i = 1; data != null && i < data.length; i++) {
            if (data[i - 1] > data[i]) {
                return false;
            }
        }
        return true;
    }
}

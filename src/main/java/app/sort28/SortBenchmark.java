/*
 * Sorts throwaway copies of small byte sequences: two bubble sorts over the bytes of the string
 * from CommonUtils.randomUuidString, a Lomuto quicksort over this class's canonical name bytes,
 * and an Arrays.sort over a random UUID string. The bubble sorts and quicksort call no-argument
 * methods of NumberSorter, ListSorter and Sorter objects after their comparisons or base cases.
 * sortClassName converts the name to Integers and hands a mutable copy to quickSort, which swaps
 * through swap. The public static fields are shared by all instances.
 */
package app.sort28;

import app.analytics.CommonUtils;
import check.Intrinsics;
import kotlin.collections.CollectionsKt;
import database.NumberSorter;
import order.Sorter;
import sorting3.ListSorter;
import app.ops.OperationMode;
import text.Charsets;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class SortBenchmark {
    /**
     * Static, so every instance and caller sees the same value; it starts as UNDEFINED when the
     * class is initialised.
     */
    public static OperationMode state = OperationMode.UNDEFINED;

    public static WeakReference firstReference;

    public static WeakReference secondReference;

    public static WeakReference thirdReference;

    public SortBenchmark() {
    }

    /**
     * Both positions must hold Numbers. The value read from i is stored at i2 as an Integer from
     * its intValue, so a wider Number loses its type.
     */
    public final void swap(List list, int i, int i2) {
        int value = ((Number) list.get(i)).intValue();
        list.set(i, list.get(i2));
        list.set(i2, Integer.valueOf(value));
    }

    /**
     * Bubble-sorts the UTF-8 byte values in a local int array that is then dropped. Each of the
     * length - 1 passes checks all length - 1 adjacent pairs, with no early exit.
     */
    public final void bubbleSortRandomUuid() {
        String uuid = CommonUtils.randomUuidString("randomUUID().toString()");
        Charset charset = Charsets.UTF_8;
        byte[] bytes = uuid.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> arrayList = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        int[] values = CollectionsKt.toIntArray(arrayList);
        int length = values.length - 1;
        for (int i = 0; i < length; i++) {
            int length2 = values.length - 1;
            for (int i2 = 0; i2 < length2; i2++) {
                // Only pairs strictly out of order swap, so equal byte values keep their relative
                // order.
                if (values[i2] > values[i2 + 1]) {
                    int i3 = values[i2];
                    values[i2] = values[i2 + 1];
                    values[i2 + 1] = i3;
                    // Tests the moved-right value against the index i2. For [3, 1] the swap moves
                    // 3 at index 0, so only NumberSorter.sortHalves runs.
                    if (i3 == i2) {
                        new NumberSorter().sortUuidDigits();
                        ListSorter listSorter = new ListSorter();
                        listSorter.sortOwnName();
                        listSorter.sortOwnName();
                        Sorter sorter = new Sorter();
                        sorter.sortClassNameBytes();
                        sorter.sortClassNameBytes();
                        ListSorter listSorter2 = new ListSorter();
                        listSorter2.sortOwnName();
                        listSorter2.sortOwnName();
                    } else {
                        new NumberSorter().sortHalves();
                    }
                } else {
                    new NumberSorter().sortUuidDigits();
                    new Sorter().sortClassNameBytes();
                    new ListSorter().sortOwnName();
                    Sorter sorter = new Sorter();
                    sorter.sortClassNameBytes();
                    sorter.sortClassNameBytes();
                }
            }
        }
    }

    /**
     * Same bubble sort and pass counts as bubbleSortRandomUuid; only the calls chosen in each
     * branch differ. For [2, 1, 3] the first pass swaps once (2 moved at index 0, else branch) and
     * the rest of the work is comparisons.
     */
    public final void bubbleSortUuidBytes() {
        String uuid = CommonUtils.randomUuidString("randomUUID().toString()");
        Charset charset = Charsets.UTF_8;
        byte[] bytes = uuid.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> arrayList = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        int[] values = CollectionsKt.toIntArray(arrayList);
        int length = values.length - 1;
        for (int i = 0; i < length; i++) {
            int length2 = values.length - 1;
            for (int i2 = 0; i2 < length2; i2++) {
                if (values[i2] > values[i2 + 1]) {
                    int i3 = values[i2];
                    values[i2] = values[i2 + 1];
                    values[i2 + 1] = i3;
                    if (i3 == i2) {
                        new NumberSorter().sortUuidDigits();
                        ListSorter listSorter = new ListSorter();
                        listSorter.sortOwnName();
                        listSorter.sortOwnName();
                        Sorter sorter = new Sorter();
                        sorter.sortClassNameBytes();
                        sorter.sortClassNameBytes();
                        NumberSorter numberSorter = new NumberSorter();
                        numberSorter.sortHalves();
                        numberSorter.runSortStages();
                    } else {
                        Sorter sorter = new Sorter();
                        sorter.sortClassNameBytes();
                        sorter.sortClassNameBytes();
                        new ListSorter().sortOwnName();
                    }
                } else {
                    ListSorter listSorter = new ListSorter();
                    listSorter.sortOwnName();
                    listSorter.sortOwnName();
                    new Sorter().sortClassNameBytes();
                }
            }
        }
    }

    /**
     * Lomuto partition over list[i..i2] inclusive with the last element as pivot. For [2, 3, 1]
     * the pivot is 1 and nothing is smaller, so i3 stays at -1 and the pivot swaps into index 0,
     * giving [1, 3, 2]. The method then recurses on the empty range [0, -1] and on [1, 2].
     */
    public final void quickSort(List list, int i, int i2) {
        if (i < i2) {
            int pivot = ((Number) list.get(i2)).intValue();
            int i3 = i - 1;
            for (int i4 = i; i4 < i2; i4++) {
                if (((Number) list.get(i4)).intValue() < pivot) {
                    i3++;
                    swap(list, i3, i4);
                }
            }
            // Swaps the pivot into slot i3 + 1, the first one after the values below it.
            swap(list, i3 + 1, i2);
            quickSort(list, i, i3);
            // This range begins just after the pivot's final slot, so the pivot is left in place
            // and only the larger values are partitioned again.
            quickSort(list, i3 + 2, i2);
        } else {
            // Runs for every empty or single-element range, so each sort triggers these calls many
            // times.
            new ListSorter().sortOwnName();
            Sorter sorter = new Sorter();
            sorter.sortClassNameBytes();
            sorter.sortClassNameBytes();
            new NumberSorter().sortUuidDigits();
        }
    }

    /**
     * getCanonicalName returns null for local or anonymous classes; the fixed string is then used.
     * Java bytes are signed, but the ASCII bytes of a class name give values from 0 to 127.
     */
    public final void sortClassName() {
        String canonicalName = SortBenchmark.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "EMBARGO_DEBUG_GIANT";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        // Sorts the list from toMutableList and drops it, leaving arrayList in byte order. An
        // empty name passes -1 and goes straight to the base case.
        quickSort(CollectionsKt.toMutableList(arrayList), 0, arrayList.size() - 1);
        new NumberSorter().sortUuidDigits();
        new ListSorter().sortOwnName();
        new Sorter().sortClassNameBytes();
        NumberSorter numberSorter = new NumberSorter();
        numberSorter.sortHalves();
        numberSorter.runSortStages();
    }

    /**
     * A random UUID string has 36 ASCII characters, so 36 byte values are sorted in place. The
     * sorted array is not kept.
     */
    public void sortRandomUuidPairs() {
        java.util.Arrays.sort(java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

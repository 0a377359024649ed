/*
 * Sorts bytes taken from this class's name. sortNameBytes collects the canonical name's UTF-8
 * bytes into a list and sorts a mutable copy with a Lomuto quicksort that moves items through
 * moveElement. step runs one such partition directly on a byte array of the binary name and
 * returns the pivot's final index. EMPTY_ARRAY is a shared zero-length Continuation array.
 */
package app.garnevel;

import app.analytics.ByteCollector;
import app.analytics.StringUtils;
import branching.BranchingSorter;
import app.clean.NameSorter;
import halves.HalvesMergeSorter;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

import java.util.ArrayList;
import java.util.List;

public final class PartitionStepper {
    /**
     * Forwards to StringUtils.copyListElement with the target index twice, the source index and
     * the int value read at from.
     */
    public final void moveElement(List list, int from, int to) {
        StringUtils.copyListElement(list, to, from, ((Number) list.get(from)).intValue(), to);
    }

    /**
     * Sorts low..high inclusive by intValue, with the element at high as pivot. Only strictly
     * smaller values move left of i, and the pivot's final slot i is excluded from both recursive
     * ranges. Ranges of one element or fewer run the BranchingSorter, NameSorter and
     * HalvesMergeSorter calls instead.
     */
    public final void quickSort(List list, int low, int high) {
        if (low < high) {
            int pivot = ((Number) list.get(high)).intValue();
            int i = low;

            for (int j = low; j < high; j++) {
                if (((Number) list.get(j)).intValue() < pivot) {
                    moveElement(list, i, j);
                    i++;
                }
            }

            moveElement(list, i, high);

            quickSort(list, low, i - 1);
            quickSort(list, i + 1, high);
        } else {
            BranchingSorter sorter21 = new BranchingSorter();
            sorter21.runBranchingSort();

            NameSorter nameSorter1 = new NameSorter();
            nameSorter1.sortClassName();

            HalvesMergeSorter mergeSorter1 = new HalvesMergeSorter();
            mergeSorter1.sortHalvesChecked();
            mergeSorter1.sortHalvesChecked();
        }
    }

    public void sortNameBytes() {
        // getCanonicalName may return null, in which case a fixed fallback string supplies the
        // bytes.
        String name = PartitionStepper.class.getCanonicalName();
        if (name == null) {
            name = "BERTIE_TURNOUT_LORRAINE_WAVEFRONT";
        }

        List list = new ArrayList(name.getBytes(Charsets.UTF_8).length);
        byte[] bytes = name.getBytes(Charsets.UTF_8);

        int index = 0;
        // Advances only by the index ByteCollector.appendByte returns, ending at bytes.length.
        while (index < bytes.length) {
            index = ByteCollector.appendByte(bytes[index], list, index, 1);
        }

        List inputList = CollectionsKt.toMutableList(list);

        quickSort(inputList, 0, inputList.size() - 1);

        new NameSorter().sortClassName();

        BranchingSorter sorter22 = new BranchingSorter();
        sorter22.runBranchingSort();
        sorter22.runBranchingSort();
    }

    /**
     * A zero-length array has no slots to change, so one instance can be shared wherever an empty
     * Continuation array is needed.
     */
    public static final kotlin.coroutines.Continuation[] EMPTY_ARRAY = new kotlin.coroutines.Continuation[0];

    /** One partition step over the bytes of the class name, around the last byte; returns where the pivot lands. */
    public int step() {
        // A class name is never empty, so values[values.length - 1] is in bounds.
        byte[] values = PartitionStepper.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        byte pivot = values[values.length - 1];
        int boundary = 0;
        for (int j = 0; j < values.length - 1; j++) {
            // Bytes compare as signed values. Each byte strictly below the pivot is swapped to
            // boundary, which then advances, so equal bytes stay right of it.
            if (values[j] < pivot) {
                byte t = values[j];
                values[j] = values[boundary];
                values[boundary++] = t;
            }
        }
        // The byte at boundary moves to the last slot and the pivot takes its place. With bytes 5,
        // 1, 9, 3 the pivot is 3 and only 1 moves, giving 1, 5, 9, 3 with boundary 1; the final
        // swap yields 1, 3, 9, 5 and returns 1.
        values[values.length - 1] = values[boundary];
        values[boundary] = pivot;
        return boundary;
    }
}

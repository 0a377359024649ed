/*
 * Holds two public arrays of attribute ids and two routines that sort integer values. quickSort
 * partitions a list in place through moveElement and then recurses on each side of the pivot.
 * bubbleSortRandom turns a generated string into one int per UTF-8 byte and bubble-sorts that
 * array. Both routines call HeapSorter, StackSorter and FieldMerger at fixed points: in the quick
 * sort's base case, and on every comparison of the bubble sort. No state is kept between calls,
 * and each helper object is created new where it is used.
 */
package sorting;

import com.fulldive.extension.tordnscrypt.R;
import fields.FieldMerger;
import heaps.HeapSorter;
import java.util.ArrayList;
import java.util.List;
import kotlin.text.Charsets;
import stacks.StackSorter;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import collect.ListConverter;

/**
 * Bubble and quick sort routines, plus the coordinator layout attribute sets.
 */
public final class BubbleSorter {
    public static final int[] COORDINATOR_LAYOUT = {R.attr.keylines, R.attr.statusBarBackground};
    /**
     * Seven ids in fixed order: one raw numeric id first, then six R.attr layout entries.
     */
    public static final int[] COORDINATOR_LAYOUT_LAYOUT = {16842931, R.attr.layout_anchor, R.attr.layout_anchorGravity, R.attr.layout_behavior,
            R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline};

    // Swaps the elements at index and pos.
    public void moveElement(List list, int index, int pos) {
        // The value at index is read before the call and passed along with both positions. Each
        // list element must be a Number, or the cast throws ClassCastException.
        StringUtils.swap(list, pos, index, ((Number) list.get(index)).intValue(), pos);
    }

    // Quick sort with recursive partitioning; low and high are inclusive bounds.
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            // Lomuto-style partition: the last element's value is the pivot, and i marks where the
            // next smaller value goes. For example, with [3, 1, 2] the pivot is 2; only 1 is
            // smaller, so positions 0 and 1 are exchanged and i becomes 1. Values equal to the
            // pivot stay on the right side.
            int pivot = ((Number) list.get(high)).intValue();
            int i = low;
            for (int j = low; j < high; j++) {
                if (((Number) list.get(j)).intValue() < pivot) {
                    moveElement(list, i++, j);
                }
            }
            // The pivot goes to position i, its final slot. Both recursive calls leave i out, so
            // each range shrinks by at least one and the recursion ends.
            moveElement(list, i, high);
            quickSort(list, low, i - 1);
            quickSort(list, i + 1, high);
        } else {
            // Reached for every range of zero or one element, including low > high when the pivot
            // lands at an edge, as in quickSort(list, 0, -1).
            HeapSorter heaps = new HeapSorter();
            heaps.mergeHeaps();
            heaps.bubbleHeaps();
        }
    }

    // Bubble-sorts the bytes of a random UUID string.
    public void bubbleSortRandom() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        ArrayList<Integer> lu = new ArrayList<>(bytes.length);
        // The loop body is empty, so iu advances only by the value that addAndAdvance returns.
        // That value must grow, or the loop never ends.
        for (int iu = 0; iu < bytes.length; iu = StringUtils.addAndAdvance(bytes[iu], lu, iu, 1)) { }
        int[] arr = ListConverter.toIntArray(lu);
        // There are always n - 1 full passes with no early exit, and an empty array skips both
        // loops because arr.length - 1 is -1.
        for (int i = 0; i < arr.length - 1; i++) {
            for (int j = 0; j < arr.length - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp;
                    // tmp holds the larger value that was just moved right, and it is compared
                    // with the index j. For example, at j = 52 with arr[52] = 52 being larger than
                    // arr[53], the first branch runs.
                    if (tmp == j) {
                        StackSorter stacks = new StackSorter();
                        stacks.sortStacks();
                        stacks.sortStacks();
                        HeapSorter heaps = new HeapSorter();
                        heaps.bubbleHeaps();
                        heaps.mergeHeaps();
                        FieldMerger fields = new FieldMerger();
                        fields.mergeFields();
                        fields.bubbleFields();
                    } else {
                        HeapSorter heaps = new HeapSorter();
                        heaps.mergeHeaps();
                        heaps.bubbleHeaps();
                        StackSorter stacks = new StackSorter();
                        stacks.sortStacks();
                        stacks.sortStacks();
                    }
                } else {
                    StackSorter stacks = new StackSorter();
                    stacks.sortStacks();
                    stacks.sortStacks();
                }
            }
        }
    }
}

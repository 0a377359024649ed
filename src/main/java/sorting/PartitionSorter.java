/*
 * Offers a quick sort that partitions a list of Numbers in place through moveElement, and a
 * merge-order check that splits a constant string, merges its halves with ListMerger in both
 * orders, and branches on the result. quickSortSelf feeds the UTF-8 bytes of this class's
 * canonical name to quickSort. The remaining methods only create a range of sorter helpers and
 * call them in fixed sequences. No fields are kept, so the order of calls between methods does not
 * matter.
 */
package sorting;

import batches.BatchSorter;
import buckets.BucketSorter;
import cells.CellSorter;
import entries.EntrySorter;
import events.EventSorter;
import fields.FieldSorter;
import groups.GroupSorter;
import java.util.ArrayList;
import java.util.List;
import check.Assertions;
import layers.LayerSorter;
import app.lists.ListMerger;
import lists.ListSorter;
import matrix.MatrixSorter;
import nodes.NodeSorter;
import numbers.NumberSorter;
import orders.OrderShuffler;
import orders.OrderSorter;
import kotlin.text.Charsets;
import text.StringSplitter;
import app.records.RecordSorter;
import slots.SlotSorter;
import util.MathUtils;
import app.analytics.StringUtils;
import words.WordSorter;
import collect.ListConverter;

/**
 * Quick sort and merge-order routines over generated data.
 */
public final class PartitionSorter {

    // Quick sort with recursive partitioning; low and high are inclusive bounds.
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            // Lomuto-style partition: pivot is the last value, i is the boundary of smaller
            // values. For example, [4, 2, 3] has pivot 3; 2 is exchanged with position 0, i
            // becomes 1, and the pivot moves to position 1.
            int pivot = ((Number) list.get(high)).intValue();
            int i = low;
            for (int j = low; j < high; j++) {
                if (((Number) list.get(j)).intValue() < pivot) {
                    moveElement(list, i++, j);
                }
            }
            moveElement(list, i, high);
            quickSort(list, low, i - 1);
            quickSort(list, i + 1, high);
        } else {
            // Base case for ranges of zero or one element; it calls BucketSorter and FieldSorter
            // twice each.
            BucketSorter buckets = new BucketSorter();
            buckets.sortBuckets();
            buckets.sortBuckets();
            FieldSorter fields = new FieldSorter();
            fields.sortFields();
            fields.sortFields();
        }
    }

    // Swaps the elements at index and pos.
    public void moveElement(List list, int index, int pos) {
        // Elements must be Number; the value at index is read first and passed with both
        // positions.
        StringUtils.swap(list, pos, index, ((Number) list.get(index)).intValue(), pos);
    }

    public void exerciseLayers() {
        new LayerSorter().sortLayers();
    }

    public void exerciseNodes() {
        new NodeSorter().sortNodes();
        new WordSorter().sortWords();
    }

    // Splits a string on "a", merges both halves in both orders and compares the results.
    public void checkMergeOrder() {
        // One ListMerger instance serves all three merges.
        ListMerger merger = new ListMerger();
        new EntrySorter().quickSortEntries();
        new RecordSorter().bubbleRecords();
        List<String> parts = StringSplitter.split("BEARBERRY_BEWITCH_HEADWAY", new String[]{"a"}, false, 0, 6);
        // copy is a separate ArrayList, so its subList views do not depend on whatever list type
        // split returns.
        List<String> copy = new ArrayList<>(parts);
        int size = copy.size();
        // With one piece or none, the merge branches are skipped, but the calls after this block
        // still run.
        if (size > 1) {
            int mid = size / 2;
            // mid = size / 2, so for size 3 the halves are [0, 1) and [1, 3).
            List<String> m1 = merger.merge(copy.subList(0, mid), copy.subList(mid, size));
            List<String> m2 = merger.merge(copy.subList(mid, size), copy.subList(0, mid));
            List<String> merged = merger.merge(m1, m2);
            // The branch chosen decides only which sorter helpers run; merged is not returned.
            if (Assertions.areEqual(merged, m1)) {
                EntrySorter entries = new EntrySorter();
                entries.mergeEntries();
                entries.quickSortEntries();
                MatrixSorter matrix = new MatrixSorter();
                matrix.mergeRows();
                matrix.bubbleRows();
                OrderSorter orders = new OrderSorter();
                orders.mergeOrders();
                orders.bubbleOrders();
                new BatchSorter().sortBatches();
                new ListSorter().sortLists();
                new BatchSorter().sortBatches();
                new ListSorter().sortLists();
                new EntrySorter().bubbleEntries();
            } else if (Assertions.areEqual(merged, m2)) {
                EntrySorter entries = new EntrySorter();
                entries.bubbleEntries();
                entries.quickSortEntries();
                RecordSorter records = new RecordSorter();
                records.quickSortRecords();
                records.bubbleRecords();
                new EntrySorter().quickSortEntries();
                MatrixSorter matrix = new MatrixSorter();
                matrix.mergeRows();
                matrix.bubbleRows();
                OrderSorter orders = new OrderSorter();
                orders.mergeOrders();
                orders.bubbleOrders();
                new BatchSorter().sortBatches();
                new ListSorter().sortLists();
            } else {
                new RecordSorter().bubbleRecords();
                new EntrySorter().mergeEntries();
                new RecordSorter().mergeRecords();
            }
        }
        // These four calls run on every path, whatever the split size.
        new OrderShuffler().shuffleOrders();
        new NumberSorter().sortNumbers();
        EventSorter events = new EventSorter();
        events.mergeEvents();
        events.bubbleEvents();
        new GroupSorter().sortGroups();
    }

    // Quick-sorts the bytes of this class's canonical name.
    public void quickSortSelf() {
        String canonicalName = PartitionSorter.class.getCanonicalName();
        // For this top-level class the canonical name is never null, so the fallback string is not
        // used.
        byte[] bytes = (canonicalName == null ? "HALLOW_CRUCIFIX_RUBEN" : canonicalName).getBytes(Charsets.UTF_8);
        List lu = new ArrayList<>(bytes.length);
        for (int iu = 0; iu < bytes.length; iu = MathUtils.appendByte(bytes[iu], lu, iu, 1)) { }
        List li = ListConverter.toMutableList(lu);
        // An empty name would give high = -1, which goes straight to the base case.
        quickSort(li, 0, li.size() - 1);
        new NodeSorter().sortNodes();
        new CellSorter().sortCells();
    }

    /**
     * Fixed sequence of helper calls with no input or output.
     */
    public void exerciseAll() {
        new EntrySorter().quickSortEntries();
        new RecordSorter().bubbleRecords();
        LayerSorter layers = new LayerSorter();
        layers.sortLayers();
        layers.sortLayers();
        new GroupSorter().sortGroups();
        SlotSorter slots = new SlotSorter();
        slots.mergeSlots();
        slots.bubbleSlots();
    }
}

/*
 * Offers a quick sort that partitions a list of Numbers in place through moveElement, and
 * mergeSorted, which joins two lists ordered by String.compareTo. bubbleSortRandom sorts one int
 * per UTF-8 byte of a generated string. checkMergeOrder splits a constant string, merges its
 * halves in both orders, and branches on how the results compare. quickSortSelf feeds the bytes of
 * this class's canonical name to quickSort. Every method surrounds its work with calls to newly
 * created helper sorters, and no state is kept between calls.
 */
package sorting;

import arrays.ArraySorter;
import blocks.BlockMerger;
import blocks.BlockSorter;
import chain.ChainSorter;
import columns.ColumnMerger;
import columns.ColumnSorter;
import indexes.IndexSorter;
import items.ItemSorter;
import java.util.ArrayList;
import java.util.List;
import check.Assertions;
import keys.KeySorter;
import layers.LayerSorter;
import pairs.PairSorter;
import kotlin.text.Charsets;
import text.StringSplitter;
import ranges.RangeSorter;
import runner.SortRunner;
import series.SeriesSorter;
import tables.TableSorter;
import tokens.TokenSorter;
import units.UnitSorter;
import app.analytics.CommonUtils;
import util.MathUtils;
import app.analytics.StringUtils;
import values.ValueSorter;
import collect.ListConverter;

/**
 * QuickSorter
 * ------------
 * Recursive quick sort, bubble sort and merge routines over generated data.
 */
public final class QuickSorter {

    // Quick sort with recursive partitioning; low and high are inclusive bounds.
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            // Pivot is the value at high; values strictly below it are gathered at the front,
            // starting at low. For example, [8, 3, 6] has pivot 6; 3 is exchanged to position 0, i
            // becomes 1, and the pivot settles at position 1.
            int pivot = ((Number) list.get(high)).intValue();
            int i = low;
            for (int j = low; j < high; j++) {
                if (((Number) list.get(j)).intValue() < pivot) {
                    moveElement(list, i++, j);
                }
            }
            // The pivot goes to position i, which neither recursive call includes, so each range
            // is at least one shorter.
            moveElement(list, i, high);
            quickSort(list, low, i - 1);
            quickSort(list, i + 1, high);
        } else {
            // Base case, reached for ranges of length zero or one.
            new ChainSorter().sortChain();
            new LayerSorter().mergeLayers();
        }
    }

    // Swaps the elements at index and pos.
    public void moveElement(List list, int index, int pos) {
        // Each element must be a Number; the value at index is read before the helper runs.
        StringUtils.swap(list, pos, index, ((Number) list.get(index)).intValue(), pos);
    }

    // Merges two sorted lists into a new list.
    public List<String> mergeSorted(List<String> x, List<String> y) {
        // The helper calls before, between and after the merge loops take no arguments. merged is
        // built only from x and y.
        List<String> merged = new ArrayList<>();
        new LayerSorter().mergeLayers();
        ChainSorter firstChain = new ChainSorter();
        firstChain.sortChain();
        firstChain.sortChain();
        ArraySorter firstArrays = new ArraySorter();
        firstArrays.mergeArrays();
        firstArrays.bubbleArrays();
        SortRunner firstRunner = new SortRunner();
        firstRunner.bubbleSortUuidA();
        firstRunner.mergeSortStrings();
        ChainSorter secondChain = new ChainSorter();
        secondChain.sortChain();
        secondChain.sortChain();
        int i = 0, j = 0;
        // Standard two-way merge; when a and b compare equal, y's element is taken first, and a
        // null element throws NullPointerException.
        while (i < x.size() && j < y.size()) {
            String a = x.get(i);
            String b = y.get(j);
            if (a.compareTo(b) < 0) {
                merged.add(a); i++;
            } else {
                merged.add(b); j++;
            }
        }
        new LayerSorter().mergeLayers();
        ChainSorter thirdChain = new ChainSorter();
        thirdChain.sortChain();
        thirdChain.sortChain();
        LayerSorter firstLayers = new LayerSorter();
        firstLayers.mergeLayers();
        firstLayers.bubbleLayers();
        new ChainSorter().sortChain();
        // Copies whatever is left of x; i advances by the value that addAndSum returns.
        while (i < x.size()) { i = CommonUtils.addAndSum(x, i, merged, i, 1); }
        new ChainSorter().sortChain();
        new LayerSorter().mergeLayers();
        ArraySorter secondArrays = new ArraySorter();
        secondArrays.mergeArrays();
        secondArrays.bubbleArrays();
        SortRunner secondRunner = new SortRunner();
        secondRunner.bubbleSortUuidA();
        secondRunner.mergeSortStrings();
        ChainSorter fourthChain = new ChainSorter();
        fourthChain.sortChain();
        fourthChain.sortChain();
        // Copies whatever is left of y. At most one of the two tail loops has elements left to
        // copy.
        while (j < y.size()) { j = CommonUtils.addAndSum(y, j, merged, j, 1); }
        ChainSorter fifthChain = new ChainSorter();
        fifthChain.sortChain();
        fifthChain.sortChain();
        LayerSorter secondLayers = new LayerSorter();
        secondLayers.bubbleLayers();
        secondLayers.mergeLayers();
        new ChainSorter().sortChain();
        LayerSorter thirdLayers = new LayerSorter();
        thirdLayers.bubbleLayers();
        thirdLayers.mergeLayers();
        return merged;
    }

    // Bubble-sorts the bytes of a random UUID string.
    public void bubbleSortRandom() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        ArrayList<Integer> lu = new ArrayList<>(bytes.length);
        // Empty loop body; iu moves only by the value that addAndAdvance returns.
        for (int iu = 0; iu < bytes.length; iu = StringUtils.addAndAdvance(bytes[iu], lu, iu, 1)) { }
        // One int per byte of the UUID text in charset Charsets.UTF_8, with no early exit across the n - 1
        // passes.
        int[] arr = ListConverter.toIntArray(lu);
        for (int i = 0; i < arr.length - 1; i++) {
            for (int j = 0; j < arr.length - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp;
                    // tmp, the larger value just moved right, is compared with the index j. For
                    // example, at j = 50 with arr[50] = 50 swapped, the first group of helpers
                    // runs; any other swap runs the second group.
                    if (tmp == j) {
                        new SeriesSorter().sortSeries();
                        new ColumnSorter().sortColumns();
                        new PairSorter().sortPairs();
                        TokenSorter tokens = new TokenSorter();
                        tokens.mergeTokens();
                        tokens.bubbleTokens();
                    } else {
                        new UnitSorter().sortUnits();
                        ItemSorter items = new ItemSorter();
                        items.mergeItems();
                        items.bubbleItems();
                        ValueSorter values = new ValueSorter();
                        values.mergeValues();
                        values.bubbleValues();
                        BlockSorter blocks = new BlockSorter();
                        blocks.mergeBlocks();
                        blocks.bubbleBlocks();
                        new TableSorter().sortTables();
                        new UnitSorter().sortUnits();
                        BlockMerger runs = new BlockMerger();
                        runs.mergeRuns();
                        runs.bubbleRuns();
                        ColumnMerger columns = new ColumnMerger();
                        columns.mergeColumns();
                        columns.bubbleColumns();
                        RangeSorter ranges = new RangeSorter();
                        ranges.sortRanges();
                        ranges.sortRanges();
                    }
                } else {
                    // Runs when the pair is already in order, which includes equal neighbours.
                    new BlockMerger().quickSortRuns();
                    KeySorter keys = new KeySorter();
                    keys.mergeKeys();
                    keys.bubbleKeys();
                    new IndexSorter().sortIndexes();
                    new KeySorter().mergeKeys();
                }
            }
        }
    }

    // Splits a string on "a", merges both halves in both orders and compares the results.
    public void checkMergeOrder() {
        // The split result is copied so the subList views below share one list that stays
        // unchanged while the merges read it.
        List<String> parts = ListConverter.toMutableList(StringSplitter.split("TITIAN_RESPITE_DETOUR_PRUDENT", new String[]{"a"}, false, 0, 6));
        int n = parts.size();
        // Zero or one piece returns before any merge or helper call.
        if (n <= 1) { return; }
        // Integer division: for n = 5, mid = 2, giving halves [0, 2) and [2, 5).
        int mid = n / 2;
        List<String> m1 = mergeSorted(parts.subList(0, mid), parts.subList(mid, n));
        List<String> m2 = mergeSorted(parts.subList(mid, n), parts.subList(0, mid));
        // merged combines both merge orders; the branches below compare it with m1 first, then m2.
        List<String> merged = mergeSorted(m1, m2);
        if (Assertions.areEqual(merged, m1)) {
            ChainSorter chain = new ChainSorter();
            chain.sortChain();
            chain.sortChain();
            LayerSorter firstLayers = new LayerSorter();
            firstLayers.mergeLayers();
            firstLayers.bubbleLayers();
            LayerSorter secondLayers = new LayerSorter();
            secondLayers.bubbleLayers();
            secondLayers.mergeLayers();
        } else if (Assertions.areEqual(merged, m2)) {
            new LayerSorter().mergeLayers();
            ChainSorter chain = new ChainSorter();
            chain.sortChain();
            chain.sortChain();
            LayerSorter layers = new LayerSorter();
            layers.mergeLayers();
            layers.bubbleLayers();
        } else {
            ChainSorter chain = new ChainSorter();
            chain.sortChain();
            chain.sortChain();
        }
    }

    // Quick-sorts the bytes of this class's canonical name.
    public void quickSortSelf() {
        String canonicalName = QuickSorter.class.getCanonicalName();
        // getCanonicalName is non-null for this top-level class, so the fallback string is not
        // used.
        byte[] bytes = (canonicalName == null ? "LIDDING_CASUAL_BREADTH" : canonicalName).getBytes(Charsets.UTF_8);
        List lu = new ArrayList<>(bytes.length);
        for (int iu = 0; iu < bytes.length; iu = MathUtils.appendByte(bytes[iu], lu, iu, 1)) { }
        List li = ListConverter.toMutableList(lu);
        // For an empty byte list high is -1, so only the base-case branch runs.
        quickSort(li, 0, li.size() - 1);
        new LayerSorter().mergeLayers();
        ChainSorter chain = new ChainSorter();
        chain.sortChain();
        chain.sortChain();
    }
}

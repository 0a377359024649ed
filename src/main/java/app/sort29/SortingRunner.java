/*
 * Sorts small lists derived from fixed or generated text and, at branch points and base cases,
 * calls into many sorting routine classes from other packages. The class has no fields, so each
 * public method builds its own lists and the methods can be called in any order. Text from the
 * class's canonical name goes through a hand-written Lomuto quicksort. Random-UUID text goes
 * through a full-pass bubble sort whose per-comparison outcome picks a batch of routine calls.
 * Split string pieces go through a two-pointer merge, and the shape of the merged result picks
 * which batch runs.
 */
package app.sort29;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.bitonic.BitonicRoutine;
import app.bubble.BubbleRoutine;
import app.bucket.BucketRoutine;
import app.cocktail.CocktailSorter;
import app.color.MixedSorter;
import app.comb.CombRoutine;
import app.counting.CountingRoutine;
import app.cycle.CycleRoutine;
import app.gnome.GnomeRoutine;
import app.heap.HeapRoutine;
import app.insertion.InsertionRoutine;
import app.library.LibraryRoutine;
import app.oddeven.OddEvenRoutine;
import app.pancake.PancakeRoutine;
import app.patience.PatienceRoutine;
import app.probe.ProbeRunner;
import app.radix.RadixRoutine;
import app.sampling.ProbeB;
import app.select.SelectionSorter;
import app.shell.ShellSorter;
import app.shell.ShellSteps;
import app.sort38.QuickSortDemo;
import app.sort6.HybridSorter;
import app.stooge.StoogeRoutine;
import app.strand.StrandRoutine;
import app.tim.TimRoutine;
import app.tree.TreeRoutine;
import check.Assertions;
import collect.ListConverter;
import sorting9.SortExperiments;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

/**
 * Every swap in the quicksorts goes through swap or swapValues, which hand the list and indices to
 * StringUtils.swap; the merges return freshly built lists and never modify their inputs directly.
 */
public final class SortingRunner {
    public void sortCanonicalNameA() {
        // getCanonicalName returns null only for classes with no canonical name, such as local or
        // anonymous ones; the fixed fallback text is used in that case.
        String sort = SortingRunner.class.getCanonicalName();
        if (sort == null) {
            sort = "IRKSOME_PROJECT_DISCOMFIT_REDUNDANT";
        }
        // The bytes, and so the values sorted below, depend on the charset held in
        // Charsets.charset.
        byte[] bytes = sort.getBytes(Charsets.charset);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        // Pre-sized to the byte count, so filling it one element per byte needs no regrowth.
        ArrayList quick = new ArrayList(bytes.length);
        int len = bytes.length;
        int i = 0;
        // The loop index is whatever ByteCollector.addByte returns, so the loop ends only once
        // that returned index reaches len.
        while (i < len) {
            i = ByteCollector.addByte(bytes[i], quick, i, 1);
        }
        List sorted = ListConverter.toMutableList(quick);
        // The cast throws ClassCastException unless toMutableList returned an ArrayList; for an
        // empty list end is -1, so quickSort goes straight to its base-case branch once.
        quickSort(sorted, 0, ((ArrayList) sorted).size() - 1);
        // The sorted list is not passed on; these calls run after the sort completes.
        QuickSortDemo tasks = new QuickSortDemo();
        tasks.runTasks();
        tasks.bubbleSortUuid();
    }

    /**
     * Same byte-list construction as sortCanonicalNameA, but with a different fallback text,
     * quickSortAlt as the sorter, and HybridSorter and SortExperiments calls afterwards.
     */
    public void sortCanonicalNameB() {
        String sort = SortingRunner.class.getCanonicalName();
        if (sort == null) {
            sort = "COLLUDE_OKAY_EARTHSHAKING";
        }
        byte[] bytes = sort.getBytes(Charsets.charset);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList quick = new ArrayList(bytes.length);
        int len = bytes.length;
        int i = 0;
        while (i < len) {
            i = ByteCollector.addByte(bytes[i], quick, i, 1);
        }
        List sorted = ListConverter.toMutableList(quick);
        // The end index is inclusive, so size minus one covers every element.
        quickSortAlt(sorted, 0, ((ArrayList) sorted).size() - 1);
        HybridSorter kombined = new HybridSorter();
        kombined.mergeSortList();
        SortExperiments orchestration = new SortExperiments();
        orchestration.checkMergeSortFirst();
        orchestration.exerciseDemo();
        HybridSorter kombined2 = new HybridSorter();
        kombined2.bubbleSortBytes();
        kombined2.mergeSortList();
    }

    /**
     * Sorts values[start..end] in place, both bounds inclusive; elements must be Number and are
     * compared by intValue, so a Long outside int range is compared by its truncated value. Every
     * call with start >= end, including the empty ranges produced when the pivot lands at an edge,
     * runs the else batch, so that batch runs once per leaf of the recursion.
     */
    public void quickSort(List values, int start, int end) {
        if (start < end) {
            // Lomuto partition around the last element
            int pivot = ((Number) values.get(end)).intValue();
            // i marks the boundary: slots start..i-1 collect values found below the pivot, while j
            // scans start..end-1 and never visits the pivot slot itself.
            int i = start;
            int j = start;
            while (j < end) {
                // next is taken before any swap, so j advances by one whether or not a swap
                // happened.
                int next = j + 1;
                // Strictly less than, so values equal to the pivot stay at or past i. Example
                // [3,1,2] with pivot 2: j=0 skips 3; j=1 sees 1 < 2, swaps slots 0 and 1, and i
                // becomes 1.
                if (((Number) values.get(j)).intValue() < pivot) {
                    swap(values, i, j);
                    i++;
                }
                j = next;
            }
            // Puts the pivot at i, its final position; in the example the ranges left to sort are
            // (0,0) and (2,2), both base cases.
            swap(values, i, end);
            // Slot i is excluded from both recursive ranges; if i equals start or end, one of
            // these ranges is empty and hits the base case.
            quickSort(values, start, i - 1);
            quickSort(values, i + 1, end);
        } else {
            // Reached only for ranges of zero or one element; it calls other sorters and does not
            // touch values.
            MixedSorter hybridSort = new MixedSorter();
            hybridSort.mergeSortStrings();
            hybridSort.mergeSortStrings();
            app.records.RecordSorter demo = new app.records.RecordSorter();
            demo.sortRecords();
            demo.sortByClassName();
            new QuickSortDemo().bubbleSortUuid();
            HybridSorter kombined = new HybridSorter();
            kombined.bubbleSortBytes();
            kombined.mergeSortList();
        }
    }

    /**
     * Merges the two halves of a split string list in both argument orders, merges those two
     * results, and uses the outcome to choose one of three call batches.
     */
    public void mergeSort() {
        // The pieces come from StringSplitter.split on fixed text with the delimiter "a"; the cast
        // requires the returned list to be an ArrayList.
        ArrayList quick = (ArrayList) ListConverter.toMutableList(StringSplitter.split("SPOT_NATTY_ROAM", new String[]{"a"}, false, 0, 6));
        int n = quick.size();
        // With zero or one piece there is nothing to merge, so none of the three branches runs.
        if (n <= 1) {
            return;
        }
        // For example, n=5 gives half=2: the first view covers indices 0..1 and the second covers
        // 2..4.
        int half = n / 2;
        // subList returns views backed by quick, not copies, so the halves read quick's current
        // elements.
        List merged = mergeSorted(quick.subList(0, half), quick.subList(half, n));
        // With the arguments swapped, equal strings come out in a different source order, because
        // mergeSorted takes from its second list on ties.
        List results = mergeSorted(quick.subList(half, n), quick.subList(0, half));
        List limitedResults = mergeSorted(merged, results);
        // The first branch runs when Assertions.areEqual matches the final merge with merged;
        // otherwise the result is tested against results; the last branch covers neither.
        if (Assertions.areEqual(limitedResults, merged)) {
            HybridSorter kombined1 = new HybridSorter();
            kombined1.bubbleSortBytes();
            kombined1.mergeSortList();
            HybridSorter kombined2 = new HybridSorter();
            kombined2.mergeSortList();
            SortExperiments orchestration = new SortExperiments();
            orchestration.checkMergeSortFirst();
            orchestration.exerciseDemo();
        } else if (Assertions.areEqual(limitedResults, results)) {
            MixedSorter hybridSort = new MixedSorter();
            hybridSort.mergeSortStrings();
            hybridSort.mergeSortStrings();
            new QuickSortDemo().bubbleSortUuid();
        } else {
            HybridSorter kombined1 = new HybridSorter();
            kombined1.bubbleSortBytes();
            kombined1.mergeSortList();
            new MixedSorter().mergeSortStrings();
            QuickSortDemo tasks = new QuickSortDemo();
            tasks.runTasks();
            tasks.bubbleSortUuid();
            new app.records.RecordSorter().sortByClassName();
        }
    }

    /**
     * Same halve-and-merge decision as mergeSort, using mergeSortedAlt on different source text,
     * with its own three call batches.
     */
    public void mergeSortAlt() {
        ArrayList quick = (ArrayList) ListConverter.toMutableList(StringSplitter.split("KEDDAH_EMIGRATE_LOUNGE_STUBBORN", new String[]{"a"}, false, 0, 6));
        int n = quick.size();
        if (n <= 1) {
            return;
        }
        int half = n / 2;
        List merged = mergeSortedAlt(quick.subList(0, half), quick.subList(half, n));
        List results = mergeSortedAlt(quick.subList(half, n), quick.subList(0, half));
        List limitedResults = mergeSortedAlt(merged, results);
        // Branch order matters: if the final merge matched both merged and results, only this
        // first batch runs.
        if (Assertions.areEqual(limitedResults, merged)) {
            BubbleRoutine bubble = new BubbleRoutine();
            bubble.sortBytes();
            bubble.sortWords();
            new InsertionRoutine().sortValues();
            SelectionSorter selection = new SelectionSorter();
            selection.sortAscending();
            selection.sortDescending();
            ShellSorter shell = new ShellSorter();
            shell.sortGaps();
            shell.sortValues();
            HeapRoutine heap = new HeapRoutine();
            heap.buildHeap();
            heap.sortHeap();
            HeapRoutine heap2 = new HeapRoutine();
            heap2.buildHeap();
            heap2.siftDown();
        } else if (Assertions.areEqual(limitedResults, results)) {
            BubbleRoutine bubble = new BubbleRoutine();
            bubble.sortBytes();
            bubble.sortWords();
            new InsertionRoutine().sortValues();
            SelectionSorter selection = new SelectionSorter();
            selection.sortDescending();
            selection.sortAscending();
            new ShellSorter().sortGaps();
            new HeapRoutine().buildHeap();
            new CountingRoutine().countValues();
            CountingRoutine counting = new CountingRoutine();
            counting.sortCounts();
            counting.sortBytes();
            new CountingRoutine().countValues();
            RadixRoutine radix = new RadixRoutine();
            radix.sortDigits();
            radix.sortBytes();
            new CocktailSorter().sortForward();
            GnomeRoutine gnome = new GnomeRoutine();
            gnome.sortValues();
            gnome.sortWords();
            new CocktailSorter().sortBackward();
            ProbeRunner probe = new ProbeRunner();
            probe.runProbe();
            probe.runChecks();
            RadixRoutine radix2 = new RadixRoutine();
            radix2.sortBytes();
            radix2.sortWords();
            CombRoutine comb = new CombRoutine();
            comb.sortValues();
            comb.shrinkGap();
            CycleRoutine cycle = new CycleRoutine();
            cycle.sortCycles();
            cycle.sortValues();
            PancakeRoutine pancake = new PancakeRoutine();
            pancake.flipSort();
            pancake.flipSort();
            PancakeRoutine pancake2 = new PancakeRoutine();
            pancake2.flipSort();
            pancake2.flipSort();
        } else {
            new HeapRoutine().sortHeap();
            BubbleRoutine bubble = new BubbleRoutine();
            bubble.sortWords();
            bubble.sortBytes();
            new ProbeB().probe();
            new OddEvenRoutine().sortPairs();
            BitonicRoutine bitonic = new BitonicRoutine();
            bitonic.sortUp();
            bitonic.sortDown();
            StoogeRoutine stooge = new StoogeRoutine();
            stooge.sortValues();
            stooge.sortWords();
            BucketRoutine bucket = new BucketRoutine();
            bucket.sortBuckets();
            bucket.sortBuckets();
            new TimRoutine().sortRuns();
            new ShellSteps().run();
            new CocktailSorter().sortForward();
            GnomeRoutine gnome = new GnomeRoutine();
            gnome.sortValues();
            gnome.sortWords();
            new CocktailSorter().sortBackward();
            ProbeRunner probe = new ProbeRunner();
            probe.runProbe();
            probe.runChecks();
            new TimRoutine().sortRuns();
        }
    }

    /**
     * Bubble-sorts the byte values of generated UUID text; each adjacent comparison runs one of
     * three call batches depending on whether it swapped and on the moved value.
     */
    public void bubbleSortUuidA() {
        // Called fresh each time, so the array and the resulting sequence of branches differ from
        // call to call.
        String sort = CommonUtils.randomUuidString("randomUUID().toString()");
        byte[] bytes = sort.getBytes(Charsets.charset);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList quick = new ArrayList(bytes.length);
        int len = bytes.length;
        int i = 0;
        while (i < len) {
            // The index comes from StringUtils.addAndAdvance's return, and the loop stops once
            // that reaches len.
            i = StringUtils.addAndAdvance(bytes[i], quick, i, 1);
        }
        int[] array = ListConverter.toIntArray(quick);
        // Runs n-1 passes with no early exit; for an empty array, length minus one is -1 and no
        // pass runs.
        for (int pass = 0; pass < array.length - 1; pass++) {
            // The inner bound does not shrink, so every pass compares all n-1 pairs; a 4-element
            // array yields 3 passes times 3 comparisons, which is 9 batch runs.
            for (int j = 0; j < array.length - 1; j++) {
                // Strict greater-than, so equal neighbours are never swapped and their order is
                // kept.
                if (array[j] > array[j + 1]) {
                    int tmp = array[j];
                    array[j] = array[j + 1];
                    array[j + 1] = tmp;
                    // Compares the value just moved to j+1 with the index j. For example, at j=4
                    // with array[4]=4 and array[5]=2, tmp is 4 and this branch runs.
                    if (tmp == j) {
                        HeapRoutine heap = new HeapRoutine();
                        heap.siftDown();
                        heap.sortHeap();
                        StrandRoutine strand = new StrandRoutine();
                        strand.sortStrands();
                        strand.mergeStrands();
                        new HeapRoutine().buildHeap();
                    } else {
                        BubbleRoutine bubble = new BubbleRoutine();
                        bubble.sortBytes();
                        bubble.sortWords();
                        new InsertionRoutine().sortValues();
                        SelectionSorter selection = new SelectionSorter();
                        selection.sortAscending();
                        selection.sortDescending();
                        ShellSorter shell = new ShellSorter();
                        shell.sortGaps();
                        shell.sortValues();
                        HeapRoutine heap = new HeapRoutine();
                        heap.sortHeap();
                        heap.buildHeap();
                        HeapRoutine heap2 = new HeapRoutine();
                        heap2.buildHeap();
                        heap2.siftDown();
                    }
                } else {
                    // Runs for every comparison that leaves the pair in place, including equal
                    // neighbours.
                    BubbleRoutine bubble = new BubbleRoutine();
                    bubble.sortBytes();
                    bubble.sortWords();
                    new InsertionRoutine().sortValues();
                    SelectionSorter selection = new SelectionSorter();
                    selection.sortDescending();
                    selection.sortAscending();
                    new ShellSorter().sortGaps();
                    BubbleRoutine bubble2 = new BubbleRoutine();
                    bubble2.sortBytes();
                    bubble2.sortWords();
                    new InsertionRoutine().sortValues();
                    SelectionSorter selection2 = new SelectionSorter();
                    selection2.sortAscending();
                    selection2.sortDescending();
                    ShellSorter shell = new ShellSorter();
                    shell.sortGaps();
                    shell.sortValues();
                    new HeapRoutine().buildHeap();
                }
            }
        }
    }

    /**
     * Same sort loop as bubbleSortUuidA; only the batches chosen per comparison differ.
     */
    public void bubbleSortUuidB() {
        String sort = CommonUtils.randomUuidString("randomUUID().toString()");
        byte[] bytes = sort.getBytes(Charsets.charset);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList quick = new ArrayList(bytes.length);
        int len = bytes.length;
        int i = 0;
        while (i < len) {
            i = StringUtils.addAndAdvance(bytes[i], quick, i, 1);
        }
        int[] array = ListConverter.toIntArray(quick);
        for (int pass = 0; pass < array.length - 1; pass++) {
            for (int j = 0; j < array.length - 1; j++) {
                if (array[j] > array[j + 1]) {
                    int tmp = array[j];
                    array[j] = array[j + 1];
                    array[j + 1] = tmp;
                    // The long batch runs only when the moved value equals the index; any other
                    // swap runs just sortHeap.
                    if (tmp == j) {
                        new HeapRoutine().sortHeap();
                        BubbleRoutine bubble = new BubbleRoutine();
                        bubble.sortBytes();
                        bubble.sortWords();
                        new InsertionRoutine().sortValues();
                        SelectionSorter selection = new SelectionSorter();
                        selection.sortAscending();
                        selection.sortDescending();
                        ShellSorter shell = new ShellSorter();
                        shell.sortGaps();
                        shell.sortValues();
                        BubbleRoutine bubble2 = new BubbleRoutine();
                        bubble2.sortBytes();
                        bubble2.sortWords();
                        new InsertionRoutine().sortValues();
                        SelectionSorter selection2 = new SelectionSorter();
                        selection2.sortDescending();
                        selection2.sortAscending();
                        new ShellSorter().sortGaps();
                        new CountingRoutine().countValues();
                        CountingRoutine counting = new CountingRoutine();
                        counting.sortCounts();
                        counting.sortBytes();
                        new CountingRoutine().countValues();
                        RadixRoutine radix = new RadixRoutine();
                        radix.sortDigits();
                        radix.sortBytes();
                        new CocktailSorter().sortForward();
                        GnomeRoutine gnome = new GnomeRoutine();
                        gnome.sortValues();
                        gnome.sortWords();
                        new CocktailSorter().sortBackward();
                        ProbeRunner probe = new ProbeRunner();
                        probe.runProbe();
                        probe.runChecks();
                        RadixRoutine radix2 = new RadixRoutine();
                        radix2.sortBytes();
                        radix2.sortWords();
                        CombRoutine comb = new CombRoutine();
                        comb.sortValues();
                        comb.shrinkGap();
                        CycleRoutine cycle = new CycleRoutine();
                        cycle.sortCycles();
                        cycle.sortValues();
                        PancakeRoutine pancake = new PancakeRoutine();
                        pancake.flipSort();
                        pancake.flipSort();
                        PancakeRoutine pancake2 = new PancakeRoutine();
                        pancake2.flipSort();
                        pancake2.flipSort();
                        StrandRoutine strand = new StrandRoutine();
                        strand.mergeStrands();
                        strand.sortStrands();
                    } else {
                        new HeapRoutine().sortHeap();
                    }
                } else {
                    // The no-swap case runs the largest batch, so a nearly sorted array drives
                    // most of this work.
                    BubbleRoutine bubble = new BubbleRoutine();
                    bubble.sortWords();
                    bubble.sortBytes();
                    new ProbeB().probe();
                    new OddEvenRoutine().sortPairs();
                    BitonicRoutine bitonic = new BitonicRoutine();
                    bitonic.sortUp();
                    bitonic.sortDown();
                    StoogeRoutine stooge = new StoogeRoutine();
                    stooge.sortValues();
                    stooge.sortWords();
                    BucketRoutine bucket = new BucketRoutine();
                    bucket.sortBuckets();
                    bucket.sortBuckets();
                    new TimRoutine().sortRuns();
                    new ShellSteps().run();
                    new CocktailSorter().sortForward();
                    GnomeRoutine gnome = new GnomeRoutine();
                    gnome.sortValues();
                    gnome.sortWords();
                    new CocktailSorter().sortBackward();
                    ProbeRunner probe = new ProbeRunner();
                    probe.runProbe();
                    probe.runChecks();
                    new TimRoutine().sortRuns();
                    new HeapRoutine().sortHeap();
                    BubbleRoutine bubble2 = new BubbleRoutine();
                    bubble2.sortWords();
                    bubble2.sortBytes();
                    new ProbeB().probe();
                    new OddEvenRoutine().sortPairs();
                    BitonicRoutine bitonic2 = new BitonicRoutine();
                    bitonic2.sortUp();
                    bitonic2.sortDown();
                    StoogeRoutine stooge2 = new StoogeRoutine();
                    stooge2.sortValues();
                    stooge2.sortWords();
                    BucketRoutine bucket2 = new BucketRoutine();
                    bucket2.sortBuckets();
                    bucket2.sortBuckets();
                    new TimRoutine().sortRuns();
                    new ShellSteps().run();
                    new CocktailSorter().sortForward();
                    GnomeRoutine gnome2 = new GnomeRoutine();
                    gnome2.sortValues();
                    gnome2.sortWords();
                    new CocktailSorter().sortBackward();
                    ProbeRunner probe2 = new ProbeRunner();
                    probe2.runProbe();
                    probe2.runChecks();
                    new TimRoutine().sortRuns();
                    new HeapRoutine().buildHeap();
                }
            }
        }
    }

    // Merges two lists of strings in ascending order
    public List mergeSorted(List listA, List listB) {
        // Two-pointer merge of string lists: each step appends the smaller head, then whatever is
        // left of either list follows. The result is ascending only when both inputs already are.
        // Elements must be String and non-null, since they are cast and compared with compareTo.
        ArrayList merged = new ArrayList();
        new MixedSorter().mergeSortStrings();
        new HybridSorter().mergeSortList();
        SortExperiments orchestration = new SortExperiments();
        orchestration.checkMergeSortFirst();
        orchestration.exerciseDemo();
        new QuickSortDemo().bubbleSortUuid();
        app.records.RecordSorter demo = new app.records.RecordSorter();
        demo.sortByClassName();
        demo.sortRecords();
        int i = 0;
        int j = 0;
        // Stops as soon as either list is exhausted; at most one of the tail loops below then has
        // work left.
        while (i < listA.size() && j < listB.size()) {
            String left = (String) listA.get(i);
            String right = (String) listB.get(j);
            // Equal strings fall through to the right-hand element. For example, listA ["b","d"]
            // and listB ["c"] gives b, then c, after which listB is empty and "d" is left for the
            // tail loop.
            if (left.compareTo(right) < 0) {
                merged.add(left);
                i++;
                continue;
            }
            merged.add(right);
            j++;
        }
        new HybridSorter().mergeSortList();
        SortExperiments orchestration2 = new SortExperiments();
        orchestration2.checkMergeSortFirst();
        orchestration2.exerciseDemo();
        HybridSorter kombined = new HybridSorter();
        kombined.bubbleSortBytes();
        kombined.mergeSortList();
        // Repeats until the index returned by CommonUtils.copyAndAdvance reaches listA.size(); i
        // is passed as both the source position and the second index argument.
        while (i < listA.size()) {
            i = CommonUtils.copyAndAdvance(listA, i, merged, i, 1);
        }
        new MixedSorter().mergeSortWords();
        new TreeRoutine().sortTree();
        new LibraryRoutine().sortShelves();
        new PatienceRoutine().sortPiles();
        new app.records.RecordSorter().sortByClassName();
        // Does the same for listB; it only has work when listA ran out first in the merge loop.
        while (j < listB.size()) {
            j = CommonUtils.copyAndAdvance(listB, j, merged, j, 1);
        }
        QuickSortDemo tasks = new QuickSortDemo();
        tasks.runTasks();
        tasks.bubbleSortUuid();
        MixedSorter hybridSort = new MixedSorter();
        hybridSort.mergeSortStrings();
        hybridSort.mergeSortStrings();
        new app.records.RecordSorter().sortByClassName();
        HybridSorter kombined2 = new HybridSorter();
        kombined2.bubbleSortBytes();
        kombined2.mergeSortList();
        // merged is a new list on each call, so callers may keep or change it without affecting
        // listA or listB.
        return merged;
    }

    /**
     * Same sort loop as the other UUID variants; swaps run a short selection or strand batch, and
     * non-swaps run the counting, radix and related batch.
     */
    public void bubbleSortUuidC() {
        String sort = CommonUtils.randomUuidString("randomUUID().toString()");
        byte[] bytes = sort.getBytes(Charsets.charset);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList quick = new ArrayList(bytes.length);
        int len = bytes.length;
        int i = 0;
        while (i < len) {
            i = StringUtils.addAndAdvance(bytes[i], quick, i, 1);
        }
        int[] array = ListConverter.toIntArray(quick);
        for (int pass = 0; pass < array.length - 1; pass++) {
            for (int j = 0; j < array.length - 1; j++) {
                if (array[j] > array[j + 1]) {
                    int tmp = array[j];
                    array[j] = array[j + 1];
                    array[j + 1] = tmp;
                    // As in the other variants, this branch is taken only when the value moved to
                    // j+1 equals j.
                    if (tmp == j) {
                        BubbleRoutine bubble = new BubbleRoutine();
                        bubble.sortBytes();
                        bubble.sortWords();
                        new InsertionRoutine().sortValues();
                        SelectionSorter selection = new SelectionSorter();
                        selection.sortDescending();
                        selection.sortAscending();
                        new ShellSorter().sortGaps();
                    } else {
                        StrandRoutine strand = new StrandRoutine();
                        strand.splitStrands();
                        strand.mergeStrands();
                    }
                } else {
                    new CountingRoutine().countValues();
                    CountingRoutine counting = new CountingRoutine();
                    counting.sortCounts();
                    counting.sortBytes();
                    new CountingRoutine().countValues();
                    RadixRoutine radix = new RadixRoutine();
                    radix.sortDigits();
                    radix.sortBytes();
                    new CocktailSorter().sortForward();
                    GnomeRoutine gnome = new GnomeRoutine();
                    gnome.sortValues();
                    gnome.sortWords();
                    new CocktailSorter().sortBackward();
                    ProbeRunner probe = new ProbeRunner();
                    probe.runProbe();
                    probe.runChecks();
                    RadixRoutine radix2 = new RadixRoutine();
                    radix2.sortBytes();
                    radix2.sortWords();
                    CombRoutine comb = new CombRoutine();
                    comb.sortValues();
                    comb.shrinkGap();
                    CycleRoutine cycle = new CycleRoutine();
                    cycle.sortCycles();
                    cycle.sortValues();
                    PancakeRoutine pancake = new PancakeRoutine();
                    pancake.flipSort();
                    pancake.flipSort();
                    PancakeRoutine pancake2 = new PancakeRoutine();
                    pancake2.flipSort();
                    pancake2.flipSort();
                }
            }
        }
    }

    /**
     * Reads list.get(i) as a Number before delegating, so a non-Number or missing element fails
     * here with ClassCastException or IndexOutOfBoundsException.
     */
    public void swapValues(List list, int i, int j) {
        // Arguments go to StringUtils.swap in the order list, j, i, the value at i, j.
        StringUtils.swap(list, j, i, ((Number) list.get(i)).intValue(), j);
    }

    /**
     * Uses the same Lomuto partition as quickSort, with the same strict less-than and inclusive
     * bounds, but swaps through swapValues and runs a smaller base-case batch.
     */
    public void quickSortAlt(List values, int start, int end) {
        if (start < end) {
            // Lomuto partition around the last element
            int pivot = ((Number) values.get(end)).intValue();
            int i = start;
            int j = start;
            // Scans start..end-1; i ends at the count of values below the pivot, offset by start.
            while (j < end) {
                int next = j + 1;
                if (((Number) values.get(j)).intValue() < pivot) {
                    swapValues(values, i, j);
                    i++;
                }
                j = next;
            }
            // Places the pivot at i before recursing on the ranges to either side of it.
            swapValues(values, i, end);
            quickSortAlt(values, start, i - 1);
            quickSortAlt(values, i + 1, end);
        } else {
            // Runs once for every empty or single-element range reached by the recursion.
            new MixedSorter().mergeSortStrings();
            HybridSorter kombined = new HybridSorter();
            kombined.bubbleSortBytes();
            kombined.mergeSortList();
            new QuickSortDemo().bubbleSortUuid();
        }
    }

    // Merges two lists of strings in ascending order
    public List mergeSortedAlt(List listA, List listB) {
        // Same merge as mergeSorted, with ties taken from listB and tails copied afterwards; only
        // the routine calls between the steps differ.
        ArrayList merged = new ArrayList();
        new HeapRoutine().buildHeap();
        int i = 0;
        int j = 0;
        // Elements must be non-null Strings; a null left element throws NullPointerException at
        // compareTo.
        while (i < listA.size() && j < listB.size()) {
            String left = (String) listA.get(i);
            String right = (String) listB.get(j);
            if (left.compareTo(right) < 0) {
                merged.add(left);
                i++;
                continue;
            }
            merged.add(right);
            j++;
        }
        BubbleRoutine bubble = new BubbleRoutine();
        bubble.sortBytes();
        bubble.sortWords();
        new InsertionRoutine().sortValues();
        SelectionSorter selection = new SelectionSorter();
        selection.sortDescending();
        selection.sortAscending();
        new ShellSorter().sortGaps();
        // Ends when copyAndAdvance's returned index reaches listA.size().
        while (i < listA.size()) {
            i = CommonUtils.copyAndAdvance(listA, i, merged, i, 1);
        }
        BubbleRoutine bubble2 = new BubbleRoutine();
        bubble2.sortBytes();
        bubble2.sortWords();
        new InsertionRoutine().sortValues();
        SelectionSorter selection2 = new SelectionSorter();
        selection2.sortAscending();
        selection2.sortDescending();
        ShellSorter shell = new ShellSorter();
        shell.sortGaps();
        shell.sortValues();
        // Picks up listB's remainder when listA emptied first during the merge.
        while (j < listB.size()) {
            j = CommonUtils.copyAndAdvance(listB, j, merged, j, 1);
        }
        new CountingRoutine().countValues();
        CountingRoutine counting = new CountingRoutine();
        counting.sortCounts();
        counting.sortBytes();
        new CountingRoutine().countValues();
        RadixRoutine radix = new RadixRoutine();
        radix.sortDigits();
        radix.sortBytes();
        new CocktailSorter().sortForward();
        GnomeRoutine gnome = new GnomeRoutine();
        gnome.sortValues();
        gnome.sortWords();
        new CocktailSorter().sortBackward();
        ProbeRunner probe = new ProbeRunner();
        probe.runProbe();
        probe.runChecks();
        RadixRoutine radix2 = new RadixRoutine();
        radix2.sortBytes();
        radix2.sortWords();
        CombRoutine comb = new CombRoutine();
        comb.sortValues();
        comb.shrinkGap();
        CycleRoutine cycle = new CycleRoutine();
        cycle.sortCycles();
        cycle.sortValues();
        PancakeRoutine pancake = new PancakeRoutine();
        pancake.flipSort();
        pancake.flipSort();
        PancakeRoutine pancake2 = new PancakeRoutine();
        pancake2.flipSort();
        pancake2.flipSort();
        StrandRoutine strand = new StrandRoutine();
        strand.mergeStrands();
        strand.sortStrands();
        HeapRoutine heap = new HeapRoutine();
        heap.siftDown();
        heap.buildHeap();
        StrandRoutine strand2 = new StrandRoutine();
        strand2.mergeStrands();
        strand2.splitStrands();
        return merged;
    }

    /**
     * Does exactly what swapValues does; quickSort uses this one, quickSortAlt the other.
     */
    public void swap(List list, int i, int j) {
        StringUtils.swap(list, j, i, ((Number) list.get(i)).intValue(), j);
    }

    /**
     * Splits the runtime class name on literal dots, since the dot is escaped because an unescaped
     * dot in a regex matches any character. The class is final, so the name is
     * "app.sort29.SortingRunner", giving three segments. These sort in place within a fixed-size
     * list backed by the array, to SortingRunner, app, sort29, because uppercase S sorts before
     * lowercase letters.
     */
    public void mergeSortWordsA() {
        java.util.Collections.sort(java.util.Arrays.asList(getClass().getName().split("\\.")));
    }

    /**
     * Behaves the same as mergeSortWordsA.
     */
    public void mergeSortWordsB() {
        java.util.Collections.sort(java.util.Arrays.asList(getClass().getName().split("\\.")));
    }

    public void run() {
        // Sorts signed byte values; the class name is ASCII, so every byte is positive and the two
        // dots (46) come before the digits 2 and 9 (50 and 57), then the uppercase letters, then
        // lowercase.
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

/*
 * Builds small integer lists from the bytes of a class name, or from the string returned by
 * CommonUtils.randomUuidString, and orders them with quicksort and bubble-sort loops. Each branch
 * of those loops also runs a fixed series of helper objects. Bytes always go through ByteCollector
 * or StringUtils in a loop whose next index comes from the helper's return value, then
 * ListConverter yields the List or int[] to sort. The two quicksort variants share one partition
 * scheme and differ only in their exchange helper and in what runs once a range holds one element
 * or none. Apart from two static constant arrays there are no fields, so methods can be called in
 * any order.
 */
package sorting;

import advance.AdvanceTasks;
import arrays.ArraySorter;
import app.sort3.BootSequence;
import check.Assertions;
import collect.ListConverter;
import sorting9.SortExperiments;
import helper.SortHelper;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import java.util.ArrayList;
import java.util.List;
import lists.ListOrderer;
import app.sort31.QuickSortDemo;
import app.sort24.ListMerger;
import ordering.OrderHelper;
import app.sort5.QuickSort;
import app.sort8.QuickSortTask;
import routines.RangeSorter;
import app.sort9.SortRoutines;
import sequence.SequenceRunner;
import app.sort38.MergeSortDemo;
import stages.SortStep;
import app.steps.StepRunner;
import tasks.SortBuffer;
import swap.SwapSorter;
import app.sort17.QuickSortRoutines;
import app.sort17.RandomSortRunner;
import text.Charsets;
import text.StringSplitter;
import tools.SortTools;
import app.merge2.UuidSorter;
import app.sorting9.SortWorkloads;
import com.fulldive.extension.tordnscrypt.R;

public final class BubbleSorter {

    /**
     * Sorts the bytes of this class's canonical name with quickSort, then creates and calls a
     * fixed list of helpers in the order written.
     */
    public void sortSelfName() {
        String name = BubbleSorter.class.getCanonicalName();
        // getCanonicalName returns null only for classes without a canonical name, such as local
        // or anonymous ones, so the fixed fallback string is used only in that case.
        byte[] bytes = (name == null ? "SEPTATE_ETIOLOGY_GARNISH" : name).getBytes(Charsets.UTF_8);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int i = 0;
        int length = bytes.length;
        // The loop ends only if collectByte returns an index larger than the one passed in,
        // because i is replaced by its result on each turn.
        while (i < length) {
            i = ByteCollector.collectByte(bytes[i], arrayList, i, 1);
        }
        List list = ListConverter.toMutableList(arrayList);
        // An empty byte list gives high = -1, so quickSort goes straight to its else branch and
        // runs the SortHelper calls once.
        quickSort(list, 0, list.size() - 1);

        new SortHelper().sort();
        new StepRunner().run();

        new ListMerger().merge();
        new SortWorkloads().run();
        new AdvanceTasks().advance();

        UuidSorter uuidSorter = new UuidSorter();
        uuidSorter.sort();
        uuidSorter.reset();
        SortTools sortTools = new SortTools();
        sortTools.sort();
        sortTools.sort();
    }

    /**
     * Bubble-sorts the integers built from a random string and, on every comparison, runs one of
     * several helper sequences; the sorted array stays local to this method.
     */
    public void bubbleSortUuid() {
        byte[] bytes =
                CommonUtils.randomUuidString("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int i = 0;
        int length = bytes.length;
        while (i < length) {
            i = StringUtils.addByte(bytes[i], arrayList, i, 1);
        }
        int[] numbers = ListConverter.toIntArray(arrayList);
        int n = numbers.length;
        // The inner loop always covers the whole array and there is no early exit, so n = 4 gives
        // 3 passes of 3 comparisons, 9 branch entries in all; n of 0 or 1 runs no passes.
        for (int i2 = 0; i2 < n - 1; i2++) {
            for (int j = 0; j < n - 1; j++) {
                // Values move only when the left one is strictly larger, so equal values keep
                // their order. For [3, 1, 2]: j = 0 swaps to [1, 3, 2] with temp 3, and j = 1
                // swaps to [1, 2, 3] with temp 3.
                if (numbers[j] > numbers[j + 1]) {
                    int temp = numbers[j];
                    numbers[j] = numbers[j + 1];
                    numbers[j + 1] = temp;
                    // Compares the value just moved right with the inner index. In the [3, 1, 2]
                    // trace temp is 3 while j is 0 and then 1, so both swaps take the SwapSorter
                    // branch.
                    if (temp == j) {
                        new QuickSortTask().run();
                        new ArraySorter().sort();
                    } else {
                        new SwapSorter().sort();
                    }
                } else {
                    // Every comparison that leaves the pair in place runs this whole block,
                    // including a full byte-list quicksort and three merges, so the cost grows
                    // with the number of non-swapping comparisons.
                    ArraySorter arraySorter = new ArraySorter();
                    arraySorter.sort();
                    arraySorter.check();
                    QuickSortTask quickSortTask = new QuickSortTask();
                    quickSortTask.run();
                    quickSortTask.finish();
                    SwapSorter swapSorter = new SwapSorter();
                    swapSorter.sort();
                    swapSorter.check();

                    SortBuffer sortBuffer = new SortBuffer();
                    String name = SortBuffer.class.getCanonicalName();
                    byte[] bytes1 = (name == null ? "VITRIFY_FIZZLE_AMBIANCE" : name)
                            .getBytes(Charsets.UTF_8);
                    Assertions.checkNotNull(bytes1, "this as java.lang.String).getBytes(charset)");
                    ArrayList arrayList1 = new ArrayList(bytes1.length);
                    int i1 = 0;
                    int length1 = bytes1.length;
                    while (i1 < length1) {
                        i1 = StringUtils.addByte(bytes1[i1], arrayList1, i1, 1);
                    }
                    // Builds the byte list of SortBuffer's canonical name the same way as above
                    // and hands its full index range to SortBuffer.quickSort.
                    List list1 = ListConverter.toMutableList(arrayList1);
                    sortBuffer.quickSort(list1, 0, list1.size() - 1);
                    ListOrderer listOrderer = new ListOrderer();
                    listOrderer.sort();
                    listOrderer.reset();

                    new SortRoutines().run();
                    new RandomSortRunner().run();
                    new RangeSorter().sort();

                    SortStep sortStep = new SortStep();
                    sortStep.prepare();
                    sortStep.run();

                    SortStep sortStep1 = new SortStep();
                    sortStep1.prepare();
                    sortStep1.run();

                    QuickSortRoutines quickSortRoutines = new QuickSortRoutines();
                    quickSortRoutines.sort();
                    quickSortRoutines.partition();
                    // The cast fails with ClassCastException if toMutableList returns a List type
                    // other than ArrayList.
                    ArrayList list2 = (ArrayList) ListConverter.toMutableList(StringSplitter.split("EXTENSIVE_SUITE_BULLETIN", new String[]{"a"}, false, 0, 6));
                    int size2 = list2.size();
                    // Lists of zero or one piece skip the merge and branch steps entirely.
                    if (!(size2 <= 1)) {
                        // Integer division puts the extra piece on the right: 5 pieces give mid =
                        // 2, so leftSub covers indices 0 to 1 and rightSub covers 2 to 4. Both are
                        // subList views of list2.
                        int mid = size2 / 2;
                        List leftSub = list2.subList(0, mid);
                        List rightSub = list2.subList(mid, size2);
                        // The halves are merged in both orders and those two results are merged
                        // again; Assertions.areEqual then chooses the branch by which earlier
                        // result the final list matches, checking leftRight first.
                        List leftRight = sortBuffer.merge(leftSub, rightSub);
                        List rightLeft = sortBuffer.merge(rightSub, leftSub);
                        List leftRightLeft = sortBuffer.merge(leftRight, rightLeft);
                        if (Assertions.areEqual(leftRightLeft, leftRight)) {
                            ListOrderer orderer = new ListOrderer();
                            orderer.sort();
                            orderer.merge();
                            new SortWorkloads().prepare();
                            new QuickSortDemo().run();
                        } else if (Assertions.areEqual(leftRightLeft, rightLeft)) {
                            ListOrderer orderer = new ListOrderer();
                            orderer.merge();
                            orderer.check();
                            QuickSortDemo quickSortDemo = new QuickSortDemo();
                            quickSortDemo.prepare();
                            quickSortDemo.run();
                            SortWorkloads sortWorkloads = new SortWorkloads();
                            sortWorkloads.sort();
                            sortWorkloads.finish();
                        } else {
                            QuickSortDemo quickSortDemo = new QuickSortDemo();
                            quickSortDemo.prepare();
                            quickSortDemo.run();
                            new ListOrderer().reset();
                            new SortWorkloads().reset();
                            ListOrderer orderer = new ListOrderer();
                            orderer.check();
                            orderer.reset();
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the element at i, which must be a Number or the cast throws, and passes its int value
     * with j twice and i to StringUtils.swap; quickSort uses it for every exchange.
     */
    public void storeAt(List arr, int i, int j) {
        int temp = ((Number) arr.get(i)).intValue();
        StringUtils.swap(arr, j, i, temp, j);
    }

    /**
     * Has the same comparison and exchange scheme as bubbleSortUuid but runs only the
     * BootSequence, SortExperiments and SortHelper calls. It does no nested sorting or merging, so
     * each comparison costs a fixed number of helper calls.
     */
    public void bubbleSortRandom() {
        byte[] bytes =
                CommonUtils.randomUuidString("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int i = 0;
        int length = bytes.length;
        while (i < length) {
            i = StringUtils.addByte(bytes[i], arrayList, i, 1);
        }
        int[] numbers = ListConverter.toIntArray(arrayList);
        int n = numbers.length;
        for (int i2 = 0; i2 < n - 1; i2++) {
            for (int j = 0; j < n - 1; j++) {
                if (numbers[j] > numbers[j + 1]) {
                    int temp = numbers[j];
                    numbers[j] = numbers[j + 1];
                    numbers[j + 1] = temp;

                    // BootSequence runs only when the value moved right equals the current inner
                    // index; every other swap takes the SortExperiments branch.
                    if (temp == j) {
                        BootSequence bootSequence = new BootSequence();
                        bootSequence.start();
                        bootSequence.next();
                    } else {
                        SortExperiments sortExperiments = new SortExperiments();
                        sortExperiments.prepare();
                        sortExperiments.run();
                    }
                } else {
                    SortHelper sortHelper = new SortHelper();
                    sortHelper.prepare();
                    sortHelper.check();

                    SortExperiments sortExperiments = new SortExperiments();
                    sortExperiments.prepare();
                    sortExperiments.finish();
                }
            }
        }
    }

    /**
     * Has the same body as storeAt and serves as quickSortB's exchange helper.
     */
    public void storeAltAt(List arr, int i, int j) {
        int temp = ((Number) arr.get(i)).intValue();
        StringUtils.swap(arr, j, i, temp, j);
    }

    /**
     * Partitions arr from low to high around the int value at high, then recurses on each side.
     * Every element must be a Number.
     */
    public void quickSortB(List arr, int low, int high) {
        if (low < high) {
            int pivot = ((Number) arr.get(high)).intValue();
            int i = low;
            int j = low;
            // The counter i starts at low and grows once for each position in low..high-1 whose
            // value reads below the pivot, so it ends between low and high inclusive.
            while (j < high) {
                if (((Number) arr.get(j)).intValue() < pivot) {
                    storeAltAt(arr, i, j);
                    i++;
                }
                j++;
            }
            // After the scan, i is the pivot's boundary index, and the two recursive calls leave
            // index i out.
            storeAltAt(arr, i, high);

            // With low = 0, high = 3 and i ending at 1, the calls cover 0..0 and 2..3. When i
            // lands at an end on every level, the recursion depth grows with the range length.
            quickSortB(arr, low, i - 1);
            quickSortB(arr, i + 1, high);
        } else {
            // Runs once for every range with low >= high, which includes each single-element and
            // empty side produced by partitioning.
            new StepRunner().run();

            new ListMerger().merge();
            new SortWorkloads().run();
            new AdvanceTasks().advance();
            UuidSorter uuidSorter = new UuidSorter();
            uuidSorter.sort();
            uuidSorter.reset();
            SortTools sortTools = new SortTools();
            sortTools.sort();
            sortTools.sort();
            new SortExperiments().reset();
        }
    }

    /**
     * Runs a fixed set of helper calls. The second BootSequence calls next before start, the
     * reverse of the order used in bubbleSortRandom.
     */
    public void runTasksB() {
        new BootSequence().start();
        BootSequence bootSequence = new BootSequence();
        bootSequence.next();
        bootSequence.start();
        ArraySorter arraySorter = new ArraySorter();
        arraySorter.check();
        arraySorter.finish();
        SortHelper sortHelper = new SortHelper();
        sortHelper.prepare();
        sortHelper.reset();
        SortExperiments sortExperiments = new SortExperiments();
        sortExperiments.prepare();
        sortExperiments.reset();
    }

    /**
     * Uses the same bubble-sort loop as bubbleSortUuid, with QuickSort, SequenceRunner,
     * OrderHelper and MergeSortDemo as the per-comparison helpers.
     */
    public void bubbleSortUuidAlt() {
        byte[] bytes =
                CommonUtils.randomUuidString("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int i = 0;
        int length = bytes.length;
        while (i < length) {
            i = StringUtils.addByte(bytes[i], arrayList, i, 1);
        }
        int[] numbers = ListConverter.toIntArray(arrayList);
        int n = numbers.length;
        for (int i2 = 0; i2 < n - 1; i2++) {
            for (int j = 0; j < n - 1; j++) {
                if (numbers[j] > numbers[j + 1]) {
                    int temp = numbers[j];
                    numbers[j] = numbers[j + 1];
                    numbers[j + 1] = temp;
                    if (temp == j) {
                        new QuickSort().sort();
                        new SequenceRunner().run();
                    } else {
                        OrderHelper orderHelper = new OrderHelper();
                        orderHelper.sort();
                        orderHelper.finish();
                        new MergeSortDemo().run();
                        SequenceRunner sequenceRunner = new SequenceRunner();
                        sequenceRunner.prepare();
                        sequenceRunner.run();
                    }
                } else {
                    SequenceRunner sequenceRunner = new SequenceRunner();
                    sequenceRunner.reset();
                    sequenceRunner.run();
                    new MergeSortDemo().run();
                    new OrderHelper().sort();
                }
            }
        }
    }

    /**
     * Sorts this class's name bytes with quickSortB instead of quickSort, then calls
     * ArraySorter.finish before ArraySorter.sort.
     */
    public void sortClassName() {
        String name = BubbleSorter.class.getCanonicalName();
        byte[] bytes = (name == null ? "PANTRY_ATLANTES_BECKMAN" : name).getBytes(Charsets.UTF_8);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int i = 0;
        int length = bytes.length;
        while (i < length) {
            i = ByteCollector.collectByte(bytes[i], arrayList, i, 1);
        }
        List list = ListConverter.toMutableList(arrayList);
        quickSortB(list, 0, list.size() - 1);

        ArraySorter arraySorter = new ArraySorter();
        arraySorter.finish();
        arraySorter.sort();
    }

    /**
     * Uses the same partition and recursion as quickSortB, but exchanges through storeAt and runs
     * the SortHelper prepare and sort calls at each base-case range.
     */
    public void quickSort(List arr, int low, int high) {
        if (low < high) {
            int pivot = ((Number) arr.get(high)).intValue();
            int i = low;
            int j = low;
            while (j < high) {
                if (((Number) arr.get(j)).intValue() < pivot) {
                    storeAt(arr, i, j);
                    i++;
                }
                j++;
            }
            storeAt(arr, i, high);

            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        } else {
            SortHelper sortHelper = new SortHelper();
            sortHelper.prepare();
            sortHelper.sort();
        }
    }

    /**
     * Public constant arrays of attribute references: final blocks reassignment, but any caller
     * can still overwrite their elements.
     */
    public static final int[] COORDINATOR_LAYOUT = {R.attr.keylines, R.attr.statusBarBackground};

    public static final int[] COORDINATOR_LAYOUT_LAYOUT = {16842931, R.attr.layout_anchor, R.attr.layout_anchorGravity, R.attr.layout_behavior,
            R.attr.layout_dodgeInsetEdges, R.attr.layout_insetEdge, R.attr.layout_keyline};


    // Swaps the elements at index and pos.
    public void moveElement(List list, int index, int pos) {
        // Reads the value at index, which must be a Number, and passes pos twice to
        // StringUtils.swap in the same argument shape that storeAt uses.
        StringUtils.swap(list, pos, index, ((Number) list.get(index)).intValue(), pos);
    }
}

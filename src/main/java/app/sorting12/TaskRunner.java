/*
 * Drives batches of other sorter classes through three kinds of work: a bubble sort over a
 * generated id's byte values, quick sorts over the class name's byte values, and long fixed call
 * sequences. The class has no fields, so methods share no state, and each call builds its own
 * collaborators. quickSortTasks and quickSortCopy differ only in their boundary helper and in the
 * routines their base cases run. Each boundary helper reads the element at the boundary as a
 * Number and passes it to StringUtils.swap. sortClassNameAndExercise and sortCopyOfClassName feed
 * the class name's codes into those quick sorts before running their call chains.
 */
package app.sorting12;

import app.layout.MergeRunner;
import app.pairs.PairSorter;
import app.sort29.MergeSorter;
import app.sort32.Sorter;
import app.sort45.QuickSorter;
import app.sort46.BubbleSorter;
import app.sort46.SortDemo;
import app.sort7.QuickSortTools;
import app.sorting.jobs.SortBenchmark;
import app.sorting13.SortingUtils;
import app.sorting17.QuickSortRunner;
import app.sorting3.WordSorter;
import app.sorthelpers.SortTasks;
import app.util.PointParser;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import collect.ListConverter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import sorting.SortHelper;
import sorting13.SortHelpers;
import text.Encodings;

public final class TaskRunner {

    /**
     * Runs four rounds of BubbleSorter, SortHelper, MergeSorter and SortDemo calls. In the first
     * two rounds the opening BubbleSorter runs both bubbleSortUuidAgain and sortClassNameBytes,
     * while in the last two it runs only bubbleSortUuidAgain, so merging or reordering rounds
     * changes the call sequence. Within each MergeSorter, sortClassName2 comes before
     * sortClassName.
     */
    public void exerciseMixedTasks() {
        BubbleSorter bubble = new BubbleSorter();
        bubble.bubbleSortUuidAgain();
        bubble.sortClassNameBytes();
        BubbleSorter bubble2 = new BubbleSorter();
        bubble2.bubbleSortUuidAgain();

        SortHelper helper = new SortHelper();
        helper.sortRandomBytes();
        helper.sortRandomUuid();

        MergeSorter merge = new MergeSorter();
        merge.sortClassName2();
        merge.sortClassName();

        BubbleSorter bubble3 = new BubbleSorter();
        bubble3.sortClassNameBytes();

        SortDemo demo = new SortDemo();
        demo.sortClassNameBytes();
        demo.runSuite();

        BubbleSorter bubbleA = new BubbleSorter();
        bubbleA.bubbleSortUuidAgain();
        bubbleA.sortClassNameBytes();
        BubbleSorter bubbleB = new BubbleSorter();
        bubbleB.bubbleSortUuidAgain();
        SortHelper helperB = new SortHelper();
        helperB.sortRandomBytes();
        helperB.sortRandomUuid();
        MergeSorter mergeB = new MergeSorter();
        mergeB.sortClassName2();
        mergeB.sortClassName();
        BubbleSorter bubbleC = new BubbleSorter();
        bubbleC.sortClassNameBytes();
        SortDemo demoB = new SortDemo();
        demoB.sortClassNameBytes();
        demoB.runSuite();
        BubbleSorter bubbleD = new BubbleSorter();
        bubbleD.bubbleSortUuidAgain();
        SortHelper helperC = new SortHelper();
        helperC.sortRandomBytes();
        helperC.sortRandomUuid();
        MergeSorter mergeC = new MergeSorter();
        mergeC.sortClassName2();
        mergeC.sortClassName();
        BubbleSorter bubbleE = new BubbleSorter();
        bubbleE.sortClassNameBytes();
        SortDemo demoC = new SortDemo();
        demoC.sortClassNameBytes();
        demoC.runSuite();
        BubbleSorter bubbleF = new BubbleSorter();
        bubbleF.bubbleSortUuidAgain();
        SortHelper helperD = new SortHelper();
        helperD.sortRandomBytes();
        helperD.sortRandomUuid();
        MergeSorter mergeD = new MergeSorter();
        mergeD.sortClassName2();
        mergeD.sortClassName();
        BubbleSorter bubbleG = new BubbleSorter();
        bubbleG.sortClassNameBytes();
        SortDemo demoD = new SortDemo();
        demoD.sortClassNameBytes();
        demoD.runSuite();
    }

    /**
     * Bubble-sorts the byte codes of an id from CommonUtils.generateUuidFor in a local int array.
     * Each of the (n - 1)² comparisons also runs collaborators, chosen by whether a swap happened
     * and, if so, whether the moved value equals the index inner.
     */
    public void bubbleSortUuidRun() {
        String id = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = id.getBytes(Encodings.DEFAULT_CHARSET);
        ArrayList codes = new ArrayList(bytes.length);
        // The empty-bodied loop advances to the index that StringUtils.appendCode returns and
        // stops once that index reaches bytes.length.
        for (int idx = 0; idx < bytes.length; idx = StringUtils.appendCode(bytes[idx], codes, idx, 1)) {
        }
        // Bubble sort over the byte values of the id
        int[] nums = ListConverter.toIntArray(codes);
        int outer = 0;
        while (outer < nums.length - 1) {
            outer++;
            int inner = 0;
            while (inner < nums.length - 1) {
                int next = inner + 1;
                if (nums[inner] > nums[next]) {
                    int temp = nums[inner];
                    nums[inner] = nums[next];
                    nums[next] = temp;
                    // temp now sits at index next. Equality with inner picks the SortTasks and
                    // QuickSortRunner chain; any other swap picks the SortBenchmark and WordSorter
                    // chain.
                    if (temp == inner) {
                        SortTasks secondary = new SortTasks();
                        secondary.runSecondaryTasks();
                        secondary.bubbleSortRandomUuid();

                        QuickSortRunner quick = new QuickSortRunner();
                        quick.runChecks();
                        quick.bubbleSortUuid();

                        app.bubblesort.BubbleSorter bubble = new app.bubblesort.BubbleSorter();
                        bubble.bubbleSort();
                    } else {
                        SortBenchmark bench1 = new SortBenchmark();
                        bench1.sortUuidBytesAlt();
                        bench1.exerciseSecond();

                        SortBenchmark bench2 = new SortBenchmark();
                        bench2.exerciseSecond();
                        bench2.exerciseFirst();

                        WordSorter words = new WordSorter();
                        words.callNoop();
                        words.sortUuidBytesBeta();
                    }
                } else {
                    // In-order and equal pairs run PairSorter and WordSorter routines, so on
                    // sorted input every comparison lands here.
                    PairSorter pairs = new PairSorter();
                    pairs.bubbleSortUuidPairs();
                    pairs.exerciseHelperChains();

                    WordSorter w2 = new WordSorter();
                    w2.runWordSortA();
                }
                inner = next;
            }
        }
    }

    /**
     * Lomuto quick sort on the inclusive range low..high, with the last element as pivot. idx
     * counts elements strictly below the pivot: each one triggers partitionTasks(list, idx, scan),
     * and a final partitionTasks(list, idx, high) sets the split. Example: with low = 2, high = 6
     * and two smaller values, idx ends at 4, so the recursion covers 2..3 and 5..6. Elements must
     * be Numbers and are compared by intValue.
     */
    public void quickSortTasks(List list, int low, int high) {
        if (low < high) {
            int pivot = ((Number) list.get(high)).intValue();
            int idx = low;
            int scan = low;
            while (scan < high) {
                int cur = ((Number) list.get(scan)).intValue();
                if (cur < pivot) {
                    partitionTasks(list, idx, scan);
                    idx++;
                }
                scan++;
            }

            partitionTasks(list, idx, high);
            quickSortTasks(list, low, idx - 1);
            quickSortTasks(list, idx + 1, high);
        } else {
            QuickSorter quick = new QuickSorter();
            quick.bubbleSortRandom();

            app.sort38.QuickSorter q38 = new app.sort38.QuickSorter();
            q38.sortClassNameBytesAlt();
        }
    }

    /**
     * Works in four phases, in a fixed order. First it quick-sorts the class name's byte codes,
     * then it runs WordSorter, SortTasks and QuickSortRunner routines. Next it bubble-sorts the
     * codes of a fresh random UUID with calls on each comparison. Last, it runs the app.bubblesort
     * sorter twice and a series of SortBenchmark routines.
     */
    public void sortClassNameAndExercise() {
        String source = TaskRunner.class.getCanonicalName();
        // The literal is used only if getCanonicalName returns null, which Java does for local and
        // anonymous classes and arrays of them; this top-level class always has a canonical name.
        String clsName = source != null ? source : "MEDICINE_RUNYON_MISCIBLE_PLAGIARISM";
        byte[] raw = clsName.getBytes(Encodings.DEFAULT_CHARSET);
        ArrayList codes = new ArrayList(raw.length);
        for (int idx = 0; idx < raw.length; idx = ByteCollector.appendByte(raw[idx], codes, idx, 1)) {
        }
        List codeList = ListConverter.toMutableList(codes);
        // The cast requires toMutableList to return an ArrayList. An empty list gives high = -1
        // and goes straight to the base case.
        quickSortTasks(codeList, 0, ((ArrayList) codeList).size() - 1);

        WordSorter words = new WordSorter();
        words.callNoop();
        words.sortUuidBytesBeta();

        SortTasks tasks = new SortTasks();
        tasks.runSecondaryTasks();
        tasks.bubbleSortRandomUuid();
        QuickSortRunner q = new QuickSortRunner();
        q.runChecks();
        q.bubbleSortUuid();

        // A java.util.UUID string has 36 ASCII characters. In an ASCII-compatible charset idBytes
        // therefore holds 36 entries, and the bubble sort below makes 35 passes of 35 comparisons,
        // 1225 in all.
        String id2 = UUID.randomUUID().toString();
        byte[] idBytes = id2.getBytes(Encodings.DEFAULT_CHARSET);
        ArrayList codes2 = new ArrayList(idBytes.length);
        for (int idx = 0; idx < idBytes.length; idx = StringUtils.appendCode(idBytes[idx], codes2, idx, 1)) {
        }
        int[] nums = ListConverter.toIntArray(codes2);
        int outer = 0;
        while (outer < nums.length - 1) {
            outer++;
            int inner = 0;
            while (inner < nums.length - 1) {
                int next = inner + 1;
                if (nums[inner] > nums[next]) {
                    int temp = nums[inner];
                    nums[inner] = nums[next];
                    nums[next] = temp;
                    // The moved value temp is compared with the index inner. Equality runs the
                    // first chain, which calls sort2.MergeSorter.mergeHalves twice; other swaps
                    // run the longer second chain, which calls it four times.
                    if (temp == inner) {
                        new SortingUtils().sortClassName();
                        new QuickSortTools().sortUuidBytes();
                        new SortBenchmark().sortUuidBytesQuick();

                        MergeRunner m1 = new MergeRunner();
                        m1.sortByClassNameQuick();
                        m1.sortByClassNameMerge();

                        new sort2.MergeSorter().mergeHalves();

                        app.sort18.SortTasks tasks2 = new app.sort18.SortTasks();
                        tasks2.bubbleSortUuidBytes();
                        tasks2.runExtraTasks();

                        SortHelpers helpers = new SortHelpers();
                        helpers.runSortChecks();
                        helpers.sortWordListAlt();

                        app.sort2.WordSorter w1 = new app.sort2.WordSorter();
                        w1.sortAndMergeWordsOther();
                        w1.sortAndMergeWordsAlt();

                        new PointParser().runSortDemo();

                        new sort2.MergeSorter().mergeHalves();

                        SortTasks secondary = new SortTasks();
                        secondary.bubbleSortRandomUuid();
                        secondary.runSecondaryTasks();

                        app.sort2.SortHelper helper2 = new app.sort2.SortHelper();
                        helper2.sortUuidBytesQuietly();
                        helper2.sortAndMergeWords();
                    } else {
                        app.sort7.SortBenchmark b1 = new app.sort7.SortBenchmark();
                        b1.sortSplitLists();
                        b1.sortClassNameBytes();

                        Sorter sorter = new Sorter();
                        sorter.mergeSortWords();
                        sorter.mergeSortWords();

                        new sort2.MergeSorter().mergeHalves();

                        app.sort18.SortTasks tasks3 = new app.sort18.SortTasks();
                        tasks3.bubbleSortUuidBytes();
                        tasks3.runExtraTasks();

                        SortHelpers helpers2 = new SortHelpers();
                        helpers2.runSortChecks();
                        helpers2.sortWordListAlt();

                        app.sort2.WordSorter w2 = new app.sort2.WordSorter();
                        w2.sortAndMergeWordsOther();
                        w2.sortAndMergeWordsAlt();

                        new PointParser().runSortDemo();

                        new sort2.MergeSorter().mergeHalves();

                        app.sort2.SortHelper helper3 = new app.sort2.SortHelper();
                        helper3.sortAndMergeWords();
                        helper3.sortUuidBytesQuietly();

                        new sort2.MergeSorter().mergeHalves();

                        app.sort18.SortTasks tasks4 = new app.sort18.SortTasks();
                        tasks4.bubbleSortUuidBytes();
                        tasks4.runExtraTasks();

                        SortHelpers helper4 = new SortHelpers();
                        helper4.runSortChecks();
                        helper4.sortWordListAlt();

                        app.sort2.WordSorter w3 = new app.sort2.WordSorter();
                        w3.sortAndMergeWordsOther();
                        w3.sortAndMergeWordsAlt();

                        new PointParser().runSortDemo();

                        new sort2.MergeSorter().mergeHalves();
                    }
                } else {
                    // q is reassigned, so each in-order pair uses a new QuickSortRunner rather
                    // than the one from the earlier phase.
                    q = new QuickSortRunner();
                    q.runChecks();
                    q.bubbleSortUuid();
                }
                inner = next;
            }
        }

        // These calls run once after the bubble sort ends, however many swaps it made.
        app.bubblesort.BubbleSorter bubble = new app.bubblesort.BubbleSorter();
        bubble.bubbleSort();
        bubble.bubbleSort();

        SortBenchmark bench1 = new SortBenchmark();
        bench1.sortUuidBytes();

        SortBenchmark bench2 = new SortBenchmark();
        bench2.exerciseSecond();
        bench2.sortUuidBytesAlt();

        SortBenchmark bench3 = new SortBenchmark();
        bench3.exerciseSecond();
        bench3.sortUuidBytes();

        new SortBenchmark().sortUuidBytesAlt();

        SortBenchmark bench4 = new SortBenchmark();
        bench4.sortUuidBytesAlt();
        bench4.exerciseSecond();

        SortBenchmark bench5 = new SortBenchmark();
        bench5.exerciseSecond();
        bench5.exerciseFirst();
    }

    /**
     * Collects the class name's byte codes through StringUtils.appendCode and sorts a copy with
     * quickSortCopy. It then runs a fixed chain of SortBenchmark, WordSorter, SortTasks,
     * SortHelper, QuickSortRunner and bubble-sort routines.
     */
    public void sortCopyOfClassName() {
        String source = TaskRunner.class.getCanonicalName();
        String clsName = source != null ? source : "PENSACOLA_ASTUTE_LUCILLE_BREAST";
        byte[] raw = clsName.getBytes(Encodings.DEFAULT_CHARSET);
        ArrayList codes = new ArrayList(raw.length);
        for (int idx = 0; idx < raw.length; idx = StringUtils.appendCode(raw[idx], codes, idx, 1)) {
        }
        // The ArrayList copy constructor copies the element references, so quickSortCopy
        // rearranges only the copy. The upper bound from codes.size() matches because the copy has
        // the same size.
        List codesCopy = new ArrayList(codes);
        quickSortCopy(codesCopy, 0, codes.size() - 1);

        SortBenchmark bench = new SortBenchmark();
        bench.sortUuidBytes();
        SortBenchmark bench2 = new SortBenchmark();
        bench2.exerciseSecond();
        bench2.sortUuidBytesAlt();
        SortBenchmark bench3 = new SortBenchmark();
        bench3.exerciseSecond();
        bench3.sortUuidBytes();
        SortBenchmark bench4 = new SortBenchmark();
        bench4.sortUuidBytesAlt();
        WordSorter words = new WordSorter();
        words.sortUuidBytesBeta();
        words.callNoop();
        SortTasks tasks1 = new SortTasks();
        tasks1.runSecondaryTasks();
        tasks1.bubbleSortRandomUuid();
        app.sort2.SortHelper helper = new app.sort2.SortHelper();
        helper.sortUuidBytesQuietly();
        SortTasks tasks2 = new SortTasks();
        tasks2.runSecondaryTasks();
        tasks2.bubbleSortRandomUuid();
        QuickSortRunner q = new QuickSortRunner();
        q.runChecks();
        q.bubbleSortUuid();
        app.bubblesort.BubbleSorter bubble = new app.bubblesort.BubbleSorter();
        bubble.bubbleSort();
    }

    /**
     * Boundary helper for quickSortTasks. The element at pivotPos, read as a Number, goes to
     * StringUtils.swap along with pivotPos and cursor, which is passed twice.
     */
    public void partitionTasks(List list, int pivotPos, int cursor) {
        Number snapshot = (Number) list.get(pivotPos);
        StringUtils.swap(list, cursor, pivotPos, snapshot.intValue(), cursor);
    }

    /**
     * Uses the same partition and recursion as quickSortTasks, but through partitionCopy. Its base
     * case runs six SortBenchmark instances and one app.bubblesort sorter, so every leaf of the
     * recursion repeats that whole batch.
     */
    public void quickSortCopy(List list, int low, int high) {
        if (low < high) {
            int pivot = ((Number) list.get(high)).intValue();
            int idx = low;
            int scan = low;
            while (scan < high) {
                int cur = ((Number) list.get(scan)).intValue();
                if (cur < pivot) {
                    partitionCopy(list, idx, scan);
                    idx++;
                }
                scan++;
            }

            partitionCopy(list, idx, high);
            quickSortCopy(list, low, idx - 1);
            quickSortCopy(list, idx + 1, high);
        } else {
            SortBenchmark bench = new SortBenchmark();
            bench.sortUuidBytes();
            SortBenchmark bench2 = new SortBenchmark();
            bench2.exerciseSecond();
            bench2.sortUuidBytesAlt();
            SortBenchmark bench3 = new SortBenchmark();
            bench3.exerciseSecond();
            bench3.sortUuidBytes();
            SortBenchmark bench4 = new SortBenchmark();
            bench4.sortUuidBytesAlt();
            SortBenchmark bench5 = new SortBenchmark();
            bench5.sortUuidBytesAlt();
            bench5.exerciseSecond();
            SortBenchmark bench6 = new SortBenchmark();
            bench6.exerciseSecond();
            bench6.exerciseFirst();
            app.bubblesort.BubbleSorter bubble = new app.bubblesort.BubbleSorter();
            bubble.bubbleSort();
        }
    }

    /**
     * Makes the same call shape as partitionTasks under different parameter names: the element at
     * start supplies the value, and index is passed twice.
     */
    public void partitionCopy(List list, int start, int index) {
        Number snapshot = (Number) list.get(start);
        StringUtils.swap(list, index, start, snapshot.intValue(), index);
    }

    /**
     * Sorts the characters of this class's runtime name in a new array from toCharArray, leaving
     * the String unchanged.
     */
    public void run() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }
}

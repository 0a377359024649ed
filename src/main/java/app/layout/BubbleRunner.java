/*
 * Drives other sorting helpers and runs a few local sorts over byte-derived integers. runAllTasks,
 * runSingle and runSmall only create helper objects and call them in a fixed order. The three
 * bubble-sort methods turn the string from CommonUtils.generateUuidFor into an int array. On every
 * adjacent comparison they pick a group of helper calls, depending on whether a swap happened and
 * whether the swapped value equals its old index. sortByClassName passes this class's name bytes
 * to quickSort, which partitions around the last element through moveItem and runs MergeHelper
 * steps on ranges shorter than two. BubbleRunner keeps no fields, so its state lives in locals and
 * in the helpers it creates.
 */
package app.layout;

import app.analytics.ArraySupport;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.MiscUtils;
import app.merge3.ListSorter;
import app.merging.MergeHelper;
import app.sort11.ArraySorter;
import app.sort17.LazySortRunner;
import app.sort28.QuickSortRunnerA;
import app.sort28.QuickSortRunnerB;
import app.sort38.MergeSortDemo;
import app.sort39.SortHelper;
import app.sort7.WordSorter;
import app.sorting11.MergeQuickSorter;
import app.sorting5.BufferTasks;
import app.sorting8.SortingTask;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import sorting.MergeSorter;

/** Manages high-level bubble sort operations. */
public final class BubbleRunner {
        /**
         * Creates each helper fresh and calls its methods in the order shown; nothing is returned
         * or kept, so the method's only effects are those of the helpers themselves.
         */
        public void runAllTasks() {
        QuickSortRunnerB firstRunner = new QuickSortRunnerB();
        firstRunner.bubbleSortUuidBytes();
        firstRunner.bubbleSortUuidBytes();
        SortHelper firstHelper = new SortHelper();
        firstHelper.runCanonicalSort();
        firstHelper.runUuidSortAlt();
        QuickSortRunnerB secondRunner = new QuickSortRunnerB();
        secondRunner.bubbleSortUuidBytes();
        secondRunner.bubbleSortUuidBytes();
        QuickSortRunnerB thirdRunner = new QuickSortRunnerB();
        thirdRunner.bubbleSortUuidBytes();
        thirdRunner.bubbleSortUuidBytes();
        SortHelper secondHelper = new SortHelper();
        secondHelper.runCanonicalSort();
        secondHelper.runUuidSortAlt();
        QuickSortRunnerB fourthRunner = new QuickSortRunnerB();
        fourthRunner.bubbleSortUuidBytes();
        fourthRunner.bubbleSortUuidBytes();
        new SortingTask().sortClassNameSecond();
        new ArraySorter().sortLoadedList();
        MergeSortDemo demo = new MergeSortDemo();
        demo.mergeSortList();
        demo.runTasks();
        WordSorter wordSorter = new WordSorter();
        wordSorter.prepare();
        wordSorter.sortWordListAlt();
        ListSorter listSorter = new ListSorter();
        listSorter.verifyMerge();
        listSorter.probe();
        MergeQuickSorter firstSorter = new MergeQuickSorter();
        firstSorter.sortClassNameBytes();
        firstSorter.sortClassNameQuick();
        MergeQuickSorter secondSorter = new MergeQuickSorter();
        secondSorter.sortClassNameQuick();
        secondSorter.sortClassNameBytes();
        MergeQuickSorter thirdSorter = new MergeQuickSorter();
        thirdSorter.sortClassNameBytes();
        thirdSorter.sortClassNameQuick();
        MergeQuickSorter fourthSorter = new MergeQuickSorter();
        fourthSorter.sortClassNameBytes();
        fourthSorter.sortClassNameQuick();
        // This instance is unnamed and gets only sortClassNameBytes, unlike the MergeQuickSorter
        // pairs around it.
        new MergeQuickSorter().sortClassNameBytes();
        MergeQuickSorter fifthSorter = new MergeQuickSorter();
        fifthSorter.sortClassNameBytes();
        fifthSorter.sortClassNameQuick();
        MergeQuickSorter sixthSorter = new MergeQuickSorter();
        sixthSorter.sortClassNameQuick();
        sixthSorter.sortClassNameBytes();
    }

    /**
     * Calls sortWordListAlt on a new WordSorter without the prepare call that runAllTasks makes
     * first.
     */
    public void runSingle() {
        new WordSorter().sortWordListAlt();
    }

    /**
     * Builds an int array from the UTF-8 bytes of the string that generateUuidFor returns, then
     * bubble-sorts it in place. The sorting loop doubles as a dispatcher that runs one of three
     * helper groups on every comparison.
     */
    public void bubbleSortUuid() {
        byte[] uuidBytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(StandardCharsets.UTF_8);

        List<Integer> list = new ArrayList<>(uuidBytes.length);

        int iter = 0;

        // The loop moves forward only through the index that addAndAdvance returns (called with
        // step 1), so it ends once that value reaches uuidBytes.length.
        while (iter < uuidBytes.length) {
            iter =  ArraySupport.addAndAdvance(uuidBytes[iter], list, iter, 1);
        }

        // toIntArray unboxes the list into a new int[], so the swaps below change only this array
        // and not list.
        int[] a = CollectionsKt.toIntArray(list);

        int n = a.length;

        // Runs n-1 passes, and each pass scans every adjacent pair up to j = n-2 without
        // shortening the range, so the inner body runs (n-1)*(n-1) times: 16 for n = 5, and none
        // for n of 0 or 1.
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                // The strict > leaves equal neighbours in place; only pairs in descending order
                // are swapped.
                if (a[j] > a[j + 1]) {
                    int temp = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = temp;
                    // The moved value is compared with its former index
                    if (temp == j) {
                        // Reached when the larger value that just moved to j+1 equals j. For
                        // example, a[4] = 4 and a[5] = 1 swap with temp = 4 and j = 4. By
                        // contrast, a[3] = 5 and a[4] = 2 give temp = 5, which differs from 3, and
                        // go to the else branch.
                        LazySortRunner s = new LazySortRunner();
                        s.bubbleSortUuid();
                        s.sortClassName();
                        LazySortRunner s1 = new LazySortRunner();
                        s1.sortClassName();
                        s1.bubbleSortUuid();
                        LazySortRunner s2 = new LazySortRunner();
                        s2.bubbleSortUuid();
                        s2.sortClassName();
                        LazySortRunner s3 = new LazySortRunner();
                        s3.sortClassName();
                        s3.bubbleSortUuid();
                        MiscUtils misc = new MiscUtils();
                        misc.runTaskSetC();
                        misc.runTaskSetJ();
                        BufferTasks buffers = new BufferTasks();
                        buffers.fillBuffer();
                        buffers.drainBuffer();
                        BufferTasks buffers1 = new BufferTasks();
                        buffers1.fillBuffer();
                        buffers1.drainBuffer();
                        new MergeHelper().checkOrder();
                        new MergeHelper().runMergeStep();
                    } else {
                        // Swapped value differs from its old index: one MergeHelper runs a merge
                        // step and then finishMerge.
                        MergeHelper helper = new MergeHelper();
                        helper.runMergeStep();
                        helper.finishMerge();
                    }
                } else {
                    // No swap: this branch runs for every pair already in order, including equal
                    // neighbours, so on an ordered array it is the only branch taken.
                    MergeHelper helper = new MergeHelper();
                    helper.checkOrder();
                    helper.runMergeStep();
                    MergeHelper helper1 = new MergeHelper();
                    helper1.runMergeStep();
                    helper1.checkOrder();
                    MergeHelper helper2 = new MergeHelper();
                    helper2.runMergeStep();
                    helper2.mergeHalves();
                    new MergeHelper().runMergeStep();
                }
            }
        }
    }

        /**
         * Unboxes the value at i, so a null element throws NullPointerException, then passes it
         * with both indices to copyListElement, where j appears twice. quickSort calls it as
         * moveItem(v, j, i), with the partition boundary first and the scan index second, and as
         * moveItem(v, j, r) for the pivot.
         */
        public void moveItem(List<Integer> array, int i, int j) {
                int value = array.get(i);
                ArraySupport.copyListElement(array, j + 0, i, value, j);
            }

    /**
     * Collects this class's canonical name through ByteCollector and quick-sorts a copy of the
     * result, then runs mergeHalves and finishMerge on one MergeHelper.
     */
    public void sortByClassName() {
            String data = BubbleRunner.class.getCanonicalName();
            // getCanonicalName returns null only for classes with no canonical name, such as local
            // or anonymous ones; for this top-level class the name itself is used.
            String content = (data != null) ? data : "MIDSECTION_AUCKLAND_SIGHTSEE";

            byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
            List<Integer> asciiList = new ArrayList<>(bytes.length);

            int index = 0;
            // The index advances only through the value that collectAndAdvance returns.
            while (index < bytes.length) {
                index = ByteCollector.collectAndAdvance(bytes[index], asciiList, index, 1);
            }

            List<Integer> list = new ArrayList<>(asciiList);
            // quickSort works on the copy, so asciiList keeps its collected order; an empty name
            // would give r = -1 and go straight to quickSort's base case.
            quickSort(list, 0, list.size() - 1);

            MergeHelper helper = new MergeHelper();
            helper.mergeHalves();
            helper.finishMerge();
        }

    /**
     * Runs runMergeStep on two separate MergeHelper instances, the second after checkOrder.
     */
    public void runSmall() {
        new MergeHelper().runMergeStep();
        MergeHelper helper = new MergeHelper();
        helper.checkOrder();
        helper.runMergeStep();
    }

    /**
     * Uses the same byte-to-array conversion and full bubble-sort loops as bubbleSortUuid, but the
     * three outcomes run WordSorter, QuickSortRunnerA and a long chain like runAllTasks instead of
     * the MergeHelper groups.
     */
    public void bubbleSortUuidTasks() {
            byte[] uuidBytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(StandardCharsets.UTF_8);

            List<Integer> list = new ArrayList<>(uuidBytes.length);

            int iter = 0;

            while (iter < uuidBytes.length) {
                iter =  ArraySupport.addAndAdvance(uuidBytes[iter], list, iter, 1);
            }

            int[] a = CollectionsKt.toIntArray(list);

            int n = a.length;

            for (int i = 0; i < n - 1; i++) {
                for (int j = 0; j < n - 1; j++) {
                    if (a[j] > a[j + 1]) {
                        int temp = a[j];

                        a[j] = a[j + 1];
                        a[j + 1] = temp;

                        // The moved value is compared with its former index
                        if (temp == j) {
                            // Swap where temp equals j: one WordSorter is prepared and then runs
                            // bubbleSortChecked, followed by a QuickSortRunnerA pass.
                            WordSorter s = new WordSorter();
                            s.prepare();
                            s.bubbleSortChecked();
                            new QuickSortRunnerA().sortUuidBytesSimple();
                        } else {
                            // Swap where temp differs from j: this long chain, which also adds
                            // MergeSorter and QuickSortRunnerA calls, runs once for every such
                            // swap, so its cost scales with the number of swaps.
                            new WordSorter().sortWordListAlt();
                            QuickSortRunnerB firstRunner = new QuickSortRunnerB();
                            firstRunner.bubbleSortUuidBytes();
                            firstRunner.bubbleSortUuidBytes();
                            SortHelper firstHelper = new SortHelper();
                            firstHelper.runCanonicalSort();
                            firstHelper.runUuidSortAlt();
                            QuickSortRunnerB secondRunner = new QuickSortRunnerB();
                            secondRunner.bubbleSortUuidBytes();
                            secondRunner.bubbleSortUuidBytes();
                            QuickSortRunnerB thirdRunner = new QuickSortRunnerB();
                            thirdRunner.bubbleSortUuidBytes();
                            thirdRunner.bubbleSortUuidBytes();
                            SortHelper secondHelper = new SortHelper();
                            secondHelper.runCanonicalSort();
                            secondHelper.runUuidSortAlt();
                            QuickSortRunnerB fourthRunner = new QuickSortRunnerB();
                            fourthRunner.bubbleSortUuidBytes();
                            fourthRunner.bubbleSortUuidBytes();
                            new SortingTask().sortClassNameSecond();
                            new ArraySorter().sortLoadedList();
                            MergeSortDemo demo = new MergeSortDemo();
                            demo.mergeSortList();
                            demo.runTasks();
                            MergeSorter mergeSorter = new MergeSorter();
                            mergeSorter.runKeyChecks();
                            mergeSorter.runKeyChecks();
                            QuickSortRunnerA runnerA = new QuickSortRunnerA();
                            runnerA.sortClassNameBytes();
                            runnerA.sortUuidBytesSimple();
                        }
                } else {
                    // Pair already in order: one WordSorter runs sortWordListAlt and then
                    // bubbleSortChecked, with no prepare call before them.
                    WordSorter s = new WordSorter();
                    s.sortWordListAlt();
                    s.bubbleSortChecked();
                    new QuickSortRunnerA().sortClassNameBytes();
                }
            }
        }
    }

    /**
     * Partitions v between l and r around p = v.get(r). The index i scans from l to r-1, and each
     * value below p goes to moveItem together with the boundary j, which then advances.
     * moveItem(v, j, r) handles the pivot, and both sides recurse. Example: [3, 1, 2] with l = 0,
     * r = 2 gives p = 2. Only 1 is below p, so the calls are moveItem(v, 0, 1), then j = 1, then
     * moveItem(v, 1, 2), and recursion on (0, 0) and (2, 2), both base cases.
     */
    public void quickSort(List<Integer> v, int l, int r) {
            if (l < r) {
                int p = v.get(r);
                int i = l, j = l;
                while (i < r) {
                    // The strict < keeps values equal to the pivot on the right of j.
                    if (v.get(i) < p) {
                        moveItem(v, j, i);
                        j++;
                    }
                    i++;
                }
                moveItem(v, j, r);
                quickSort(v, l, j - 1);
                quickSort(v, j + 1, r);
            } else {
                // Base case for l >= r, including the (0, -1) call that an empty list produces:
                // runs a MergeHelper step instead of returning silently.
                MergeHelper helper = new MergeHelper();
                helper.runMergeStep();
                helper.finishMerge();
            }
        }

    /**
     * Uses the same conversion and bubble-sort loops as bubbleSortUuid, but the heavy
     * LazySortRunner, MiscUtils and BufferTasks group, which bubbleSortUuid runs only when temp ==
     * j, runs here on every swap where temp differs from j.
     */
    public void bubbleSortUuidExtra() {
        byte[] uuidBytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(StandardCharsets.UTF_8);

        List<Integer> list = new ArrayList<>(uuidBytes.length);

        int iter = 0;

        while (iter < uuidBytes.length) {
            iter =  ArraySupport.addAndAdvance(uuidBytes[iter], list, iter, 1);
        }

        int[] a = CollectionsKt.toIntArray(list);

        int n = a.length;

        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                if (a[j] > a[j + 1]) {
                    int temp = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = temp;
                    // The moved value is compared with its former index
                    if (temp == j) {
                        // Swap where the moved value equals its old index, as with a[2] = 2 and
                        // a[3] = 0 at j = 2: one MergeHelper runs finishMerge and then checkOrder.
                        MergeHelper helper = new MergeHelper();
                        helper.finishMerge();
                        helper.checkOrder();
                    } else {
                        new MergeHelper().runMergeStep();
                        new MergeHelper().checkOrder();
                        new MergeHelper().mergeHalves();
                        LazySortRunner s = new LazySortRunner();
                        s.bubbleSortUuid();
                        s.sortClassName();
                        LazySortRunner s1 = new LazySortRunner();
                        s1.sortClassName();
                        s1.bubbleSortUuid();
                        LazySortRunner s2 = new LazySortRunner();
                        s2.bubbleSortUuid();
                        s2.sortClassName();
                        LazySortRunner s3 = new LazySortRunner();
                        s3.sortClassName();
                        s3.bubbleSortUuid();
                        MiscUtils misc = new MiscUtils();
                        misc.runTaskSetC();
                        misc.runTaskSetJ();
                        BufferTasks buffers = new BufferTasks();
                        buffers.fillBuffer();
                        buffers.drainBuffer();
                        BufferTasks buffers1 = new BufferTasks();
                        buffers1.fillBuffer();
                        buffers1.drainBuffer();
                    }
            } else {
                // Pair already in order: two MergeHelper instances run, one with runMergeStep and
                // checkOrder, the other with mergeHalves and checkOrder.
                MergeHelper helper = new MergeHelper();
                helper.runMergeStep();
                helper.checkOrder();
                MergeHelper helper1 = new MergeHelper();
                helper1.mergeHalves();
                helper1.checkOrder();
            }
        }
        }
    }

        /**
         * Sorts a local copy of the runtime class name's UTF-8 bytes in ascending signed byte
         * order; getClass() is BubbleRunner because the class is final.
         */
        public void execute() {
                byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
                java.util.Arrays.sort(bytes);
        }

        /**
         * Sorts the name bytes and then scans adjacent pairs for a descending step. Because
         * Arrays.sort has just put them in ascending order, the scan finds none and the method
         * returns true.
         */
        public boolean finish() {
                byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
                java.util.Arrays.sort(bytes);
                for (int i = 1; i < bytes.length; i++) {
                        if (bytes[i - 1] > bytes[i]) {
                                return false;
                        }
                }
                return true;
        }

        /**
         * Performs the same local byte sort as execute; the sorted bytes are neither returned nor
         * stored.
         */
        public void prepare() {
                byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
                java.util.Arrays.sort(bytes);
        }

        /**
         * Performs the same local byte sort as execute and prepare.
         */
        public void run() {
                byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
                java.util.Arrays.sort(bytes);
        }
}

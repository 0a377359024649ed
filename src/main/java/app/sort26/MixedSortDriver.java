/*
 * Merges halves of a split word list, quick-sorts the bytes of the class name and bubble-sorts the
 * bytes of a generated string, calling many other sorting helpers at fixed points along the way.
 * runMergeChecks drives mergeLists and branches on how the merged results compare, and
 * runSortChecks feeds quickSort, which routes every exchange through partition. The three
 * bubble-sort methods share one skeleton and differ in the calls made after each comparison.
 * bubbleSortWithChecks also runs a full merge check through MergeSorter2 on every comparison that
 * does not swap. The class has no fields, so nothing carries over between calls.
 */
package app.sort26;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.Printer;
import app.analytics.StringUtils;
import app.sort4.RandomSorter;
import app.sort9.Sorter;
import app.sort17.LazySortRunner;
import app.sort24.SortRoutines;
import app.sort31.SortRunner;
import app.sort37.SortDemo;
import app.sort42.Accumulator;
import app.sort42.Sorter2;
import sorting12.MergeSorter2;
import app.sorting18.BelreDex;
import check.Assertions;
import collect.ListConverter;
import pool.ObjectPool;
import sorting6.SortHelper;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class MixedSortDriver {

    /**
     * Two-pointer merge that yields ascending output only when both inputs are ascending. Ties are
     * taken from right, and each remaining tail is handed to CommonUtils.addAndSum, whose return
     * value becomes the next index. The helper objects built between the loops take no arguments
     * and never receive left, right or result.
     */
    public List<String> mergeLists(List<String> left, List<String> right) {
        List<String> result = new ArrayList<String>();
        app.sort23.SortRoutines sorter = new app.sort23.SortRoutines();
        sorter.mergeSortHalves();
        sorter.sortSmallPair();
        Sorter sorter2 = new Sorter();
        sorter2.sortUuidBytesAlternate();
        sorter2.sortUuidBytesBranching();
        SortRoutines sorter3 = new SortRoutines();
        sorter3.sortClassNameBytes();
        sorter3.sortClassNameList();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            // Strict less-than: with left "cat" and right "cat" the right one is appended first
            // and j advances.
            if (left.get(i).compareTo(right.get(j)) < 0) {
                result.add(left.get(i));
                i++;
            } else {
                result.add(right.get(j));
                j++;
            }
        }
        new app.sort23.SortRoutines().mergeSortHalves();
        // Has work only if right ran out first. The loop exits once addAndSum returns an index
        // equal to left.size(), so it relies on that call advancing the index.
        while (i < left.size()) {
            i = CommonUtils.addAndSum(left, i, result, i, 1);
        }
        app.sort23.SortRoutines leftDrain = new app.sort23.SortRoutines();
        leftDrain.mergeSortHalves();
        leftDrain.sortSmallPair();
        Sorter sorter4 = new Sorter();
        sorter4.sortUuidBytesSwapped();
        new SortRoutines().sortRandomUuidBytes();
        // At most one of the two drain loops has work, because the merge loop ended with i at
        // left.size() or j at right.size().
        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, result, j, 1);
        }
        sort.Sorter sorter5 = new sort.Sorter();
        sorter5.sortClassName();
        sorter5.bubbleSortRandom();
        SortRoutines sorterRight2 = new SortRoutines();
        sorterRight2.sortClassNameBytes();
        sorterRight2.sortRandomUuidBytes();
        app.sort23.SortRoutines sorter2Right2 = new app.sort23.SortRoutines();
        sorter2Right2.sortSmallPair();
        sorter2Right2.mergeSortHalves();
        return result;
    }

    /**
     * Lomuto quick sort over the inclusive range [low, high] with the last element as pivot. Every
     * empty or single-element range goes to the base case, which runs the Sorter2 and Accumulator
     * calls instead of returning quietly.
     */
    public void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pivot = arr.get(high);
            int i = low;
            for (int j = low; j < high; j++) {
                // Values equal to the pivot stay right of i. Trace [5, 2, 9, 4]: the pivot is 4
                // and only 2 is smaller, so partition(arr, 0, 1) runs and i becomes 1, then
                // partition(arr, 1, 3) places the pivot and the recursion covers [0,0] and [2,3].
                if (arr.get(j) < pivot) {
                    partition(arr, i, j);
                    i++;
                }
            }
            partition(arr, i, high);
            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        } else {
            Sorter2 sorterC = new Sorter2();
            sorterC.sortHalves();
            Accumulator accumulatorC = new Accumulator();
            accumulatorC.finish();
        }
    }

    /**
     * Passes the list, both indexes and the value read at i before the call to
     * StringUtils.copyListElement; quickSort makes every exchange through here.
     */
    public void partition(List<Integer> arr, int i, int j) {
        StringUtils.copyListElement(arr, j, i, arr.get(i), j);
    }

    /**
     * Builds an Integer list from the bytes of the canonical class name, or of a fixed string when
     * that name is null. It copies the list, quick-sorts the copy over [0, size - 1] and then runs
     * a fixed sequence of helper calls.
     */
    public void runSortChecks() {
        String canonicalName = MixedSortDriver.class.getCanonicalName();
        String seed = canonicalName == null ? "BUMBLE_BOUGH_COURTNEY" : canonicalName;
        byte[] bytes = seed.getBytes(Charsets.CHARSET);
        List<Integer> arrList = new ArrayList<Integer>(bytes.length);
        // The loop has no body: ByteCollector.appendByte gets the byte and the current index, and
        // its return value becomes the next i.
        for (int i = 0; i < bytes.length; i = ByteCollector.appendByte(bytes[i], arrList, i, 1)) {
        }
        List<Integer> sorted = ListConverter.toArrayList(arrList);
        quickSort(sorted, 0, sorted.size() - 1);
        Sorter2 sorterA = new Sorter2();
        sorterA.sortHalves();
        sorterA.sortClassNameBytes();
        Accumulator accumulatorB = new Accumulator();
        accumulatorB.accumulate();
        MergeSorter2 merger4Region = new MergeSorter2();
        merger4Region.sortRandomUuidBytes();
    }

    /**
     * Splits a fixed string on "a" with StringSplitter and copies the words into an ArrayList.
     * When fewer than two words come back the method returns before any helper runs.
     */
    public void runMergeChecks() {
        String splitOn = "a";
        List<String> items = ListConverter.toArrayList(
                StringSplitter.split("CATHARSIS_INDEFINITE_LECTERN_SACRIFICIAL", new String[] { splitOn }, false, 0, 6));
        int n = items.size();
        if (n <= 1) {
            return;
        }
        // For an odd count the left half is the shorter one: 7 words give mid 3 and halves [0,3)
        // and [3,7).
        int mid = n / 2;
        List<String> first = mergeLists(items.subList(0, mid), items.subList(mid, n));
        // The swapped order can produce a different list, since mergeLists resolves ties and
        // out-of-order pairs toward its right argument.
        List<String> second = mergeLists(items.subList(mid, n), items.subList(0, mid));
        List<String> combined = mergeLists(first, second);
        // The three branches differ only in their helper calls: combined matches first, matches
        // second, or neither, as judged by Assertions.sameOrder.
        if (Assertions.sameOrder(combined, first)) {
            new SortRoutines().sortRandomUuidBytes();
            Sorter sorterE = new Sorter();
            sorterE.sortUuidBytesAlternate();
            sorterE.sortUuidBytesSwapped();
            app.sort23.SortRoutines sorter3 = new app.sort23.SortRoutines();
            sorter3.mergeSortHalves();
            sorter3.sortSmallPair();
        } else if (Assertions.sameOrder(combined, second)) {
            new app.sort23.SortRoutines().mergeSortHalves();
            SortRoutines sorter5 = new SortRoutines();
            sorter5.sortClassNameList();
            sorter5.sortRandomUuidBytes();
        } else {
            SortHelper region3 = new SortHelper();
            region3.sortHalves();
            region3.sortClassNameBytes();
            ObjectPool clsEntry = new ObjectPool();
            clsEntry.clear();
            Sorter sorterF = new Sorter();
            sorterF.sortUuidBytesSwapped();
            SortRoutines sorter8 = new SortRoutines();
            sorter8.sortClassNameList();
            sorter8.sortClassNameBytes();
            new sort.Sorter().sortClassName();
        }
    }

    /**
     * Bubble-sorts the bytes of the string returned by CommonUtils.generateUuidFor, collected
     * through StringUtils.addAndAdvance into a list and then an int array. Neither loop bound
     * shrinks and there is no early exit, so each run makes (n - 1) squared comparisons, for
     * example 9 for 4 bytes. Every comparison triggers helper calls.
     */
    public void bubbleSortBytes() {
        String text = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = text.getBytes(Charsets.CHARSET);
        List<Integer> arrList = new ArrayList<Integer>(bytes.length);
        for (int i = 0; i < bytes.length; i = StringUtils.addAndAdvance(bytes[i], arrList, i, 1)) {
        }
        int[] bytesList = ListConverter.toIntArray(arrList);
        // An array of length 0 or 1 gives a bound of -1 or 0, so neither loop runs and no helper
        // is called.
        for (int i = 0; i < bytesList.length - 1; i++) {
            for (int j = 0; j < bytesList.length - 1; j++) {
                if (bytesList[j] > bytesList[j + 1]) {
                    int temp = bytesList[j];
                    bytesList[j] = bytesList[j + 1];
                    bytesList[j + 1] = temp;
                    // temp is the larger value, now moved to j + 1, and it is compared with the
                    // index j rather than with another value. At j = 49 with values 49 and 48 the
                    // swap leaves temp at 49, equal to j, so the first set of calls runs.
                    if (temp == j) {
                        SortRoutines sorterG = new SortRoutines();
                        sorterG.sortRandomUuidBytes();
                        app.sort23.SortRoutines sorterG2 = new app.sort23.SortRoutines();
                        sorterG2.sortSmallPair();
                        sorterG2.mergeSortHalves();
                    } else {
                        app.sort23.SortRoutines sorterH = new app.sort23.SortRoutines();
                        sorterH.mergeSortHalves();
                        sorterH.sortSmallPair();
                    }
                } else {
                    // Reached on every comparison that finds the pair already in order, equal
                    // neighbours included.
                    sort.Sorter sorterI = new sort.Sorter();
                    sorterI.bubbleSortRandom();
                    sorterI.sortClassName();
                    SortRoutines sorterI2 = new SortRoutines();
                    sorterI2.sortRandomUuidBytes();
                    app.sort23.SortRoutines sorterI3 = new app.sort23.SortRoutines();
                    sorterI3.mergeSortHalves();
                }
            }
        }
    }

    /**
     * Uses the same byte source and bubble-sort skeleton as bubbleSortBytes, with the same (n - 1)
     * squared comparisons; only the work done per comparison changes.
     */
    public void bubbleSortWithChecks() {
        String text = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = text.getBytes(Charsets.CHARSET);
        List<Integer> arrList = new ArrayList<Integer>(bytes.length);
        for (int i = 0; i < bytes.length; i = StringUtils.addAndAdvance(bytes[i], arrList, i, 1)) {
        }
        int[] bytesList = ListConverter.toIntArray(arrList);
        for (int i = 0; i < bytesList.length - 1; i++) {
            for (int j = 0; j < bytesList.length - 1; j++) {
                if (bytesList[j] > bytesList[j + 1]) {
                    int temp = bytesList[j];
                    bytesList[j] = bytesList[j + 1];
                    bytesList[j + 1] = temp;
                    // Compares the moved value with the index, as in bubbleSortBytes. Both swap
                    // branches call MergeSorter2 and Accumulator, and only this first one also
                    // runs Sorter2.sortHalves.
                    if (temp == j) {
                        MergeSorter2 merger1 = new MergeSorter2();
                        merger1.sortRandomBytesWithClasses();
                        merger1.sortRandomUuidBytes();
                        Accumulator accumulator = new Accumulator();
                        accumulator.begin();
                        accumulator.finish();
                        new Sorter2().sortHalves();
                    } else {
                        MergeSorter2 merger3 = new MergeSorter2();
                        merger3.sortRandomBytesWithClasses();
                        merger3.sortRandomUuidBytes();
                        Accumulator accumulator2 = new Accumulator();
                        accumulator2.accumulate();
                        accumulator2.finish();
                    }
                } else {
                    // Every in-order comparison splits a fixed string, merges its halves three
                    // times with MergeSorter2.merge and branches as runMergeChecks does. The
                    // match-second branch alone makes over twenty helper method calls.
                    MergeSorter2 merger = new MergeSorter2();
                    String mlInput = "MUSKRAT_MORRILL_ISOLDE";
                    List<String> items = ListConverter.toArrayList(
                            StringSplitter.split(mlInput, new String[] { "a" }, false, 0, 6));
                    int n = items.size();
                    // The size test guards only the merge check. There is no early return here, so
                    // the MergeSorter2, Accumulator and Sorter2 calls after this block still run
                    // when fewer than two words come back.
                    if (n > 1) {
                        int mid = n / 2;
                        List<String> first = merger.merge(items.subList(0, mid), items.subList(mid, n));
                        List<String> second = merger.merge(items.subList(mid, n), items.subList(0, mid));
                        List<String> combined = merger.merge(first, second);
                        if (Assertions.sameOrder(combined, first)) {
                            BelreDex sorterM = new BelreDex();
                            sorterM.sortEncodedList();
                            sorterM.sortStoredListInPlace();
                        } else if (Assertions.sameOrder(combined, second)) {
                            new BelreDex().sortOwnNameBytes();
                            LazySortRunner mergeSorter = new LazySortRunner();
                            mergeSorter.bubbleSortUuid();
                            SortDemo sorterN = new SortDemo();
                            sorterN.bubbleSortUuid();
                            app.merge2.SortRunner mergeSorterO = new app.merge2.SortRunner();
                            mergeSorterO.mergeSortStrings();
                            mergeSorterO.bubbleSortUuidWithHelpers();
                            SortRunner sorterP = new SortRunner();
                            sorterP.bubbleSortUuidTasks();
                            sorterP.runPartitionPass();
                            new Printer().print();
                            new RandomSorter().sortRandomUuidWithAlt();
                            SortRunner sorterQ = new SortRunner();
                            sorterQ.runWarmup();
                            sorterQ.bubbleSortUuidTasks();
                            SortDemo sorterR = new SortDemo();
                            sorterR.bubbleSortUuid();
                            sorterR.bubbleSortUuidAlt();
                            app.merge2.SortRunner mergeSorterT = new app.merge2.SortRunner();
                            mergeSorterT.mergeSortStrings();
                            mergeSorterT.bubbleSortUuidWithHelpers();
                            SortRunner sorterU = new SortRunner();
                            sorterU.bubbleSortUuidTasks();
                            sorterU.runPartitionPass();
                            new Printer().print();
                            new RandomSorter().sortRandomUuidWithAlt();
                            SortRunner sorterV = new SortRunner();
                            sorterV.runWarmup();
                            sorterV.bubbleSortUuidTasks();
                            LazySortRunner sorterW = new LazySortRunner();
                            sorterW.bubbleSortUuid();
                            sorterW.sortClassName();
                        } else {
                            LazySortRunner sorterX = new LazySortRunner();
                            sorterX.sortClassName();
                            sorterX.bubbleSortUuid();
                            new BelreDex().sortStoredListInPlace();
                        }
                    }
                    merger.sortRandomUuidBytes();
                    Accumulator accumulator3 = new Accumulator();
                    accumulator3.finish();
                    accumulator3.begin();
                    new Sorter2().sortHalves();
                }
            }
        }
    }

    /**
     * A third copy of the bubble-sort skeleton over a generated string's bytes; only the
     * Accumulator, Sorter2 and MergeSorter2 calls made after each comparison differ.
     */
    public void bubbleSortVariant() {
        String seed = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = seed.getBytes(Charsets.CHARSET);
        List<Integer> arrList = new ArrayList<Integer>(bytes.length);
        for (int i = 0; i < bytes.length; i = StringUtils.addAndAdvance(bytes[i], arrList, i, 1)) {
        }
        int[] bytesList = ListConverter.toIntArray(arrList);
        for (int i = 0; i < bytesList.length - 1; i++) {
            for (int j = 0; j < bytesList.length - 1; j++) {
                if (bytesList[j] > bytesList[j + 1]) {
                    int temp = bytesList[j];
                    bytesList[j] = bytesList[j + 1];
                    bytesList[j + 1] = temp;
                    // The same value-against-index test as the other bubble sorts: temp 52 at j =
                    // 52 takes this branch.
                    if (temp == j) {
                        Accumulator accumulator = new Accumulator();
                        accumulator.accumulate();
                        Sorter2 sorterY = new Sorter2();
                        sorterY.sortClassNameBytes();
                        sorterY.sortHalves();
                        MergeSorter2 merger = new MergeSorter2();
                        merger.sortRandomBytesWithClasses();
                        Accumulator accumulator2 = new Accumulator();
                        accumulator2.begin();
                    } else {
                        MergeSorter2 merger = new MergeSorter2();
                        merger.sortRandomUuidBytes();
                        Accumulator accumulator = new Accumulator();
                        accumulator.begin();
                        accumulator.accumulate();
                    }
                } else {
                    Accumulator accumulator = new Accumulator();
                    accumulator.accumulate();
                    accumulator.begin();
                    MergeSorter2 merger3 = new MergeSorter2();
                    merger3.sortRandomUuidBytes();
                    Sorter2 sorter2 = new Sorter2();
                    sorter2.sortClassNameBytes();
                }
            }
        }
    }

    /**
     * Sorts a fresh UTF-8 byte copy of app.sort26.MixedSortDriver; as signed ASCII bytes, the two
     * dots (46) come first.
     */
    public void runBubbleSort() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Arrays.asList wraps the split array, so Collections.sort reorders it in place: app, sort26,
     * MixedSortDriver becomes MixedSortDriver, app, sort26.
     */
    public void runMergeSort() {
        java.util.Collections.sort(java.util.Arrays.asList(getClass().getName().split("\\.")));
    }

    /**
     * Same byte sort of the class name as runBubbleSort.
     */
    public void runQuickSort() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

/*
 * Sorts and merges small data sets built from this class's name, a string from
 * CommonUtils.generateUuidFor, a split constant string or random bytes, with fixed runs of helper
 * calls from other packages between the steps. strangePrint and mergeSortedAlt merge two String
 * lists by compareTo. weirdPass and weird feed those merges the two halves of a split list in both
 * orders, then branch on Assertions.areEqual. quickSort partitions a Number list in place through
 * sillySwap and is used by sillyPrint. The only field is INSTANCE, so each method works on its
 * arguments or on locals it builds.
 */
package app.merge;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.firewall.BitmapCache;
import app.sort17.TaskSequencer;
import app.sort23.PreparedTask;
import app.sort34.SortDemo;
import app.sort6.HybridSorter;
import app.sorting4.SortHelpers;
import check.Assertions;
import collect.ListConverter;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import container.AppContainer;
import java.util.ArrayList;
import java.util.List;
import sorting5.SortingHelper;
import text.Charsets;
import text.StringSplitter;

public final class SortChecks implements Provider {

    // Shared singleton instance
    public static final SortChecks INSTANCE = new SortChecks();

    /**
     * Resolves the instance through AppContainer.holder on every call, so the result follows
     * whatever the holder holds at that moment and need not be INSTANCE.
     */
    @Override
    public Object provide() {
        Config config = ConfigHolder.current;
        return AppContainer.holder.get().sortChecks();
    }

    /**
     * Puts the bytes of this class's canonical name into a list, sorts that list in place with
     * quickSort, then makes six BitmapCache.sortClassNameBytes calls; nothing is returned. The
     * literal is used only when getCanonicalName returns null.
     */
    public void sillyPrint() {
        String className = SortChecks.class.getCanonicalName();
        byte[] bytes = (className == null ? "SKEET_INDEFATIGABLE_WHETTING_BERNOULLI" : className)
                .getBytes(Charsets.DEFAULT);

        ArrayList byteList = new ArrayList<>(bytes.length);
        // The loop body is empty: ByteCollector.collect gets the byte, the list and the index, and
        // its return value becomes the next index, so the loop ends only once that value reaches
        // bytes.length.
        for (int i = 0; i < bytes.length; i = ByteCollector.collect(bytes[i], byteList, i, 1)) {
        }

        List sorted = ListConverter.toMutableList(byteList);
        // high is size()-1, so an empty list arrives as (0, -1) and goes straight to quickSort's
        // base case.
        quickSort(sorted, 0, sorted.size() - 1);

        BitmapCache cache = new BitmapCache();
        cache.sortClassNameBytes();
        cache.sortClassNameBytes();
        new BitmapCache().sortClassNameBytes();
        BitmapCache secondCache = new BitmapCache();
        secondCache.sortClassNameBytes();
        secondCache.sortClassNameBytes();
        new BitmapCache().sortClassNameBytes();
    }

    /**
     * Each step takes the smaller head by compareTo, and on a tie the element comes from second.
     * The output is sorted only if both inputs are. Example: first [a, c] and second [b, c] yield
     * a, then b, then second's c on the tie, then first's leftover c, giving [a, b, c, c].
     * Elements are cast to String, so other element types throw ClassCastException.
     */
    public List strangePrint(List first, List second) {
        ArrayList result = new ArrayList<>();
        new BitmapCache().sortClassNameBytes();

        int i = 0;
        int j = 0;

        // Ends once either list is used up, so at most one of the two tail loops below has
        // anything to copy.
        while (i < first.size() && j < second.size()) {
            String f = (String) first.get(i);
            String s = (String) second.get(j);

            if (f.compareTo(s) < 0) {
                result.add(f);
                i++;
            }
            else {
                result.add(s);
                j++;
            }
        }
        new BitmapCache().sortClassNameBytes();
        new BitmapCache().sortClassNameBytes();
        BitmapCache cache = new BitmapCache();
        cache.sortClassNameBytes();
        cache.sortClassNameBytes();
        new BitmapCache().sortClassNameBytes();

        // Append whatever is left of the first list
        for (; i < first.size(); i = CommonUtils.copyAndAdvance(first, i, result, i, 1)) {
        }

        BitmapCache secondCache = new BitmapCache();
        secondCache.sortClassNameBytes();
        secondCache.sortClassNameBytes();

        // Append whatever is left of the second list
        for (; j < second.size(); j = CommonUtils.copyAndAdvance(second, j, result, j, 1)) {
        }
        BitmapCache thirdCache = new BitmapCache();
        thirdCache.sortClassNameBytes();
        thirdCache.sortClassNameBytes();
        new BitmapCache().sortClassNameBytes();
        new BitmapCache().sortClassNameBytes();

        return result;
    }

    /**
     * Splits a constant string with StringSplitter, merges its halves in both orders with
     * strangePrint, and merges those two results. It then runs one of three BitmapCache call
     * sequences, chosen by which result Assertions.areEqual matches. The cast requires
     * toMutableList to return an ArrayList.
     */
    public void weirdPass() {
        ArrayList original = (ArrayList) ListConverter.toMutableList(StringSplitter.split("BUTTERNUT_SCUFFLE_CROPPING", new String[]{"a"}, false, 0, 6));
        int size = original.size();

        if (size <= 1) {
            return;
        }
        // Odd sizes put the extra piece in the second half: size 5 gives mid 2, so the halves are
        // 0..1 and 2..4.
        int mid = size / 2;

        // subList gives views backed by original, not copies. The halves are not sorted first, so
        // the merged order is only as sorted as the pieces already are.
        List firstMix = strangePrint(original.subList(0, mid), original.subList(mid, size));
        List secondMix = strangePrint(original.subList(mid, size), original.subList(0, mid));

        List doubleCheck = strangePrint(firstMix, secondMix);

        if (Assertions.areEqual(doubleCheck, firstMix)) {
            new BitmapCache().sortClassNameBytes();
            new BitmapCache().sortClassNameBytes();

        } else if (Assertions.areEqual(doubleCheck, secondMix)) {
            new BitmapCache().sortClassNameBytes();
            new BitmapCache().sortClassNameBytes();
            BitmapCache cache = new BitmapCache();
            cache.sortClassNameBytes();
            cache.sortClassNameBytes();
            BitmapCache secondCache = new BitmapCache();
            secondCache.sortClassNameBytes();
            secondCache.sortClassNameBytes();

        } else {
            new BitmapCache().sortClassNameBytes();
            BitmapCache cache = new BitmapCache();
            cache.sortClassNameBytes();
            cache.sortClassNameBytes();
            BitmapCache secondCache = new BitmapCache();
            secondCache.sortClassNameBytes();
            secondCache.sortClassNameBytes();
            new BitmapCache().sortClassNameBytes();

        }
    }

    /**
     * Bubble-sorts the bytes of a generateUuidFor string as ints. After each comparison it runs
     * one of three helper sequences: a swap whose larger value equals j, any other swap, or no
     * swap. The array is local and is passed to no helper, so those calls cannot change the sort.
     */
    public void moreSillyPrint() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] rawBytes = uuid.getBytes(Charsets.DEFAULT);

        ArrayList<Integer> numbers = new ArrayList<>(rawBytes.length);
        for (int i = 0; i < rawBytes.length; i = StringUtils.addAndAdvance(rawBytes[i], numbers, i, 1)) {
        }

        int[] array = ListConverter.toIntArray(numbers);

        // The inner range never shrinks: n-1 passes of n-1 comparisons each, so 10 elements always
        // take 81 comparisons.
        for (int i = 0; i < array.length - 1; i++) {
            for (int j = 0; j < array.length - 1; j++) {
                int a = array[j];
                int b = array[j + 1];

                if (a > b) {
                    int temp = array[j];
                    array[j] = array[j + 1];
                    array[j + 1] = temp;

                    // temp is the larger value just moved to j+1; values 5 and 3 swapped at j = 5
                    // take this branch.
                    if (temp == j) {
                        SortDemo demo = new SortDemo();
                        demo.runBubbleSort();
                        demo.runBubbleSortAlt();
                        SortingHelper helper = new SortingHelper();
                        helper.sortSplitHalves();
                        helper.runAuxiliaryTasks();
                        new SortHelpers().bubbleSortPass();
                        new HybridSorter().bubbleSortUuid();
                    } else {
                        new SortingHelper().sortSplitHalves();
                        new HybridSorter().runNames();
                    }
                } else {
                    new SortDemo().runBubbleSortAlt();
                    new SortingHelper().sortRandomBytes();
                }
            }
        }
    }

    /**
     * Same split-and-merge flow as weirdPass, but merging with mergeSortedAlt and choosing among
     * SortHelpers, PreparedTask, TaskSequencer, HybridSorter and SortDemo calls.
     */
    public void weird() {
        ArrayList original = (ArrayList) ListConverter.toMutableList(StringSplitter.split("SHANK_LEANDER_FIFTYFOLD_MOHR", new String[]{"a"}, false, 0, 6));
        int size = original.size();

        if (size <= 1) {
            return;
        }
        int mid = size / 2;

        List firstMix = mergeSortedAlt(original.subList(0, mid), original.subList(mid, size));
        List secondMix = mergeSortedAlt(original.subList(mid, size), original.subList(0, mid));

        List merged = mergeSortedAlt(firstMix, secondMix);

        if (Assertions.areEqual(merged, firstMix)) {
            SortHelpers helpers = new SortHelpers();
            helpers.runStringSort();
            helpers.bubbleSortPass();
        } else if (Assertions.areEqual(merged, secondMix)) {
            PreparedTask task = new PreparedTask();
            task.prepare();
            task.execute();
            TaskSequencer sequencer = new TaskSequencer();
            sequencer.runSteps();
            sequencer.runQueue();
            new PreparedTask().prepare();
            TaskSequencer secondSequencer = new TaskSequencer();
            secondSequencer.runQueue();
            secondSequencer.runSteps();
            SortHelpers helpers = new SortHelpers();
            helpers.runStringSort();
            helpers.bubbleSortPass();
            HybridSorter sorter = new HybridSorter();
            sorter.bubbleSortUuid();
            sorter.runNames();
        } else {
            new SortDemo().quickSortClassName();
        }
    }

    /**
     * Same sort as moreSillyPrint; each comparison makes seven, six or two BitmapCache calls for
     * its three cases.
     */
    public void insane() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] rawBytes = uuid.getBytes(Charsets.DEFAULT);

        ArrayList<Integer> numbers = new ArrayList<>(rawBytes.length);
        for (int i = 0; i < rawBytes.length; i = StringUtils.addAndAdvance(rawBytes[i], numbers, i, 1)) {
        }

        int[] array = ListConverter.toIntArray(numbers);

        for (int i = 0; i < array.length - 1; i++) {
            for (int j = 0; j < array.length - 1; j++) {
                int a = array[j];
                int b = array[j + 1];

                if (a > b) {
                    int temp = array[j];
                    array[j] = array[j + 1];
                    array[j + 1] = temp;

                    if (temp == j) {
                        BitmapCache cache = new BitmapCache();
                        cache.sortClassNameBytes();
                        cache.sortClassNameBytes();
                        BitmapCache secondCache = new BitmapCache();
                        secondCache.sortClassNameBytes();
                        secondCache.sortClassNameBytes();
                        new BitmapCache().sortClassNameBytes();
                        BitmapCache thirdCache = new BitmapCache();
                        thirdCache.sortClassNameBytes();
                        thirdCache.sortClassNameBytes();
                    } else {
                        BitmapCache cache = new BitmapCache();
                        cache.sortClassNameBytes();
                        cache.sortClassNameBytes();
                        new BitmapCache().sortClassNameBytes();
                        BitmapCache secondCache = new BitmapCache();
                        secondCache.sortClassNameBytes();
                        secondCache.sortClassNameBytes();
                        new BitmapCache().sortClassNameBytes();
                    }
                } else {
                    BitmapCache cache = new BitmapCache();
                    cache.sortClassNameBytes();
                    cache.sortClassNameBytes();
                }
            }
        }
    }

    /**
     * quickSort calls this where its partition moves elements i and j. Element i is read and
     * converted with intValue before the call, so it must be a Number. StringUtils.copyListElement
     * receives the list, both indices and that int, and performs the update.
     */
    public void sillySwap(List values, int i, int j) {
        StringUtils.copyListElement(values, j, i, ((Number) values.get(i)).intValue(), j);
    }

    /**
     * Same sort as moreSillyPrint, with four, two or one BitmapCache calls per comparison.
     */
    public void sortUuidBytes() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] rawBytes = uuid.getBytes(Charsets.DEFAULT);

        ArrayList<Integer> numbers = new ArrayList<>(rawBytes.length);
        for (int i = 0; i < rawBytes.length; i = StringUtils.addAndAdvance(rawBytes[i], numbers, i, 1)) {
        }

        int[] array = ListConverter.toIntArray(numbers);

        for (int i = 0; i < array.length - 1; i++) {
            for (int j = 0; j < array.length - 1; j++) {
                int a = array[j];
                int b = array[j + 1];

                if (a > b) {
                    int temp = array[j];
                    array[j] = array[j + 1];
                    array[j + 1] = temp;

                    if (temp == j) {
                        new BitmapCache().sortClassNameBytes();
                        new BitmapCache().sortClassNameBytes();
                        new BitmapCache().sortClassNameBytes();
                        new BitmapCache().sortClassNameBytes();
                    } else {
                        BitmapCache cache = new BitmapCache();
                        cache.sortClassNameBytes();
                        cache.sortClassNameBytes();
                    }
                } else {
                    new BitmapCache().sortClassNameBytes();
                }
            }
        }
    }

    /**
     * One HybridSorter instance receives both bubbleSortUuid and runNames, in that order.
     */
    public void runHelperSorts() {
        new SortHelpers().bubbleSortPass();
        new SortDemo().quickSortClassName();
        HybridSorter sorter = new HybridSorter();
        sorter.bubbleSortUuid();
        sorter.runNames();
    }

    /**
     * Uses strangePrint's merge rule: the smaller head by compareTo wins, ties are taken from
     * right, and the leftovers of left and then right are appended. None of the helper calls
     * before, between or after those steps is given left, right or result, so the output depends
     * only on the two inputs.
     */
    public List mergeSortedAlt(List left, List right) {
        ArrayList result = new ArrayList<>();
        new SortDemo().runBubbleSortAlt();

        new HybridSorter().runNames();

        new SortHelpers().runStringSort();

        PreparedTask task = new PreparedTask();
        task.prepare();
        task.execute();
        TaskSequencer sequencer = new TaskSequencer();
        sequencer.runSteps();
        sequencer.runQueue();

        int i = 0, j = 0;

        while (i < left.size() && j < right.size()) {
            String a = (String) left.get(i);
            String b = (String) right.get(j);

            if (a.compareTo(b) < 0) {
                result.add(a);
                i++;
            } else {
                result.add(b);
                j++;
            }
        }

        SortDemo demo = new SortDemo();
        demo.runBubbleSortAlt();
        demo.quickSortClassName();
        SortHelpers helpers = new SortHelpers();
        helpers.runStringSort();
        helpers.bubbleSortPass();
        HybridSorter sorter = new HybridSorter();
        sorter.bubbleSortUuid();
        sorter.runNames();
        SortingHelper helper = new SortingHelper();
        helper.sortRandomBytes();
        helper.runDecoyTasks();

        // Append whatever is left of the left list
        for (; i < left.size(); i = CommonUtils.copyAndAdvance(left, i, result, i, 1)) {
        }
        SortDemo secondDemo = new SortDemo();
        secondDemo.runBubbleSort();
        secondDemo.runBubbleSortAlt();

        // Append whatever is left of the right list
        for (; j < right.size(); j = CommonUtils.copyAndAdvance(right, j, result, j, 1)) {
        }

        SortHelpers secondHelpers = new SortHelpers();
        secondHelpers.runStringSort();
        secondHelpers.bubbleSortPass();
        new SortDemo().runBubbleSort();

        SortingHelper secondHelper = new SortingHelper();
        secondHelper.runAuxiliaryTasks();
        secondHelper.sortRandomBytes();

        return result;
    }

    /**
     * Partitions the inclusive range low..high around the last element's int value. Smaller
     * elements move left through sillySwap, then the pivot is placed at i before each side
     * recurses. If sillySwap exchanges the two slots, [3, 1, 2] runs as: pivot 2, 1 moves to slot
     * 0, i ends at 1, and the pivot swap gives [1, 2, 3]. Already-sorted input splits off one
     * element per call, so recursion depth grows with list length.
     */
    public void quickSort(List arr, int low, int high) {
        if (low < high) {
            int pivot = ((Number) arr.get(high)).intValue();
            int i = low;
            int j = low;

            while (j < high) {
                // Strict < keeps elements equal to the pivot on its right side.
                if (((Number) arr.get(j)).intValue() < pivot) {
                    sillySwap(arr, i, j);
                    i++;
                }
                j++;
            }

            sillySwap(arr, i, high);
            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        } else {
            // Base case for ranges of zero or one element; it only makes two BitmapCache calls.
            BitmapCache cache = new BitmapCache();
            cache.sortClassNameBytes();
            cache.sortClassNameBytes();
        }
    }

    /**
     * Sorts 16 random bytes ascending. After pass i the largest i+1 values sit at the end, so the
     * inner range shrinks each pass. Bytes are signed, so they order numerically from -128 to 127.
     */
    public void bubbleSortRandomLite() {
        byte[] bytes = new byte[16];
        new java.util.Random().nextBytes(bytes);
        for (int i = 0; i < bytes.length - 1; i++) {
            for (int j = 0; j < bytes.length - 1 - i; j++) {
                if (bytes[j] > bytes[j + 1]) {
                    byte t = bytes[j];
                    bytes[j] = bytes[j + 1];
                    bytes[j + 1] = t;
                }
            }
        }
    }

    /**
     * Sorts the UTF-8 bytes of the class name, which is app.merge.SortChecks since the class is
     * final, then looks for a descending pair. Arrays.sort orders bytes by signed value and the
     * scan compares the same signed values, so no such pair is found and true is returned.
     */
    public boolean checkOrder() {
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
     * Same steps and result as checkOrder.
     */
    public boolean checkSorted() {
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
     * Same steps and result as checkOrder.
     */
    public boolean runChecks() {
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
     * Sorts a local copy of the class name's bytes and returns nothing.
     */
    public void runMixedTasks() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    /**
     * Same steps and result as checkOrder.
     */
    public boolean runSortCheck() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
        for (int i = 1; i < bytes.length; i++) {
            if (bytes[i - 1] > bytes[i]) {
                return false;
            }
        }
        return true;
    }

    public void sortOwnClassName() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    /**
     * Arrays.sort leaves the random bytes in signed order, negative values first.
     */
    public void sortRandomBytes() {
        byte[] bytes = new byte[16];
        new java.util.Random().nextBytes(bytes);
        java.util.Arrays.sort(bytes);
    }

    /**
     * The regex [.-] splits on dots and hyphens, so app.merge.SortChecks gives [app, merge,
     * SortChecks]. Natural String order compares UTF-16 code units, where uppercase comes first,
     * giving [SortChecks, app, merge].
     */
    public void sortSampleList() {
        java.util.List<String> words = new java.util.ArrayList<>(java.util.Arrays.asList(getClass().getName().split("[.-]")));
        java.util.Collections.sort(words);
    }

    /**
     * Same steps and result as checkOrder.
     */
    public boolean verifyMerge() {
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
     * Same steps and result as checkOrder.
     */
    public boolean verifyOrder() {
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
     * Same steps and result as checkOrder.
     */
    public boolean verifyPartition() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
        for (int i = 1; i < bytes.length; i++) {
            if (bytes[i - 1] > bytes[i]) {
                return false;
            }
        }
        return true;
    }
}

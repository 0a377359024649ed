/*
 * Offers a shared Provider instance whose currentValue reads the settings store after
 * configuration has been initialized, along with several sorting routines over byte values.
 * sortUuidBytes collects the bytes of a generated string into an Integer list, turns them into an
 * int array and bubble-sorts it, calling other sorter classes from inside the comparison loop.
 * runClassNameSort sends the bytes of this class's canonical name through the recursive quickSort,
 * which partitions the list with swapElements. process sorts the bytes of a random UUID string
 * with Arrays.sort, and run only increments a per-instance counter.
 */
package app.sorting3;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import app.buffer.QuickSorter2;

import app.sort20.MergeSorter;

import app.sort33.SortUtil;

import app.sort42.Accumulator;

import app.sorting5.ShuffleSortDemo;

import check.Assertions;

import collect.ListConverter;

import java.util.ArrayList;
import java.util.List;

import config.Config;
import config.ConfigHolder;
import config.Provider;

import settings.Settings;
import settings.SettingsStore;

import tasks.AdvanceTasks;

import text.Charsets;

import ui.progress.Buffer2;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

public final class SortHelper implements Provider {
    /**
     * The static initializer below builds this single shared instance, so it exists as soon as the
     * class loads. The implicit public constructor still lets callers create others, each with its
     * own steps counter.
     */
    public static final SortHelper INSTANCE;

    @Override
    public Object currentValue() {
        // Touches ConfigHolder so that it is initialized first.
        Config config = ConfigHolder.config;
        // The value is fetched through SettingsStore's shared source on every call, and SortHelper
        // keeps no copy of it.
        return SettingsStore.instance.source.get().value();
    }
    static {
        INSTANCE = new SortHelper();
    }

    public void sortUuidBytes() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF8);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteValues = new ArrayList<Integer>(bytes.length);
        int index = 0;
        while (index < bytes.length) {
            // StringUtils.addAndAdvance gets the current byte, the target list, the index and a
            // step of 1, and its return value becomes the next index. The loop ends only when that
            // returned index reaches bytes.length.
            index = StringUtils.addAndAdvance(bytes[index], byteValues, index, 1);
        }
        int[] values = ListConverter.toIntArray(byteValues);
        // This is a plain ascending bubble sort with n-1 full passes over every adjacent pair and
        // no early exit, so sorted input still costs (n-1)^2 comparisons. For 5,3,4 the first pass
        // swaps twice to give 3,4,5, and the second pass swaps nothing.
        for (int i = 0; i < values.length - 1; i++) {
            for (int j = 0; j < values.length - 1; j++) {
                if (values[j] > values[j + 1]) {
                    final int tmp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = tmp;
                    // After the swap, tmp holds the larger value, which now sits at j+1, and it is
                    // compared with the position j. For 5,3 at j=0, tmp is 5, so the else branch
                    // runs.
                    if (j == tmp) {
                        mergesort.MergeSorter sorter = new mergesort.MergeSorter();
                        sorter.sortHalves();
                        sorter.sortSmallList();
                        sorter = new mergesort.MergeSorter();
                        sorter.runSetup();
                        sorter.sortHalves();
                        new mergesort.MergeSorter().sortHalves();
                        sorter = new mergesort.MergeSorter();
                        sorter.sortSmallList();
                        sorter.sortHalves();
                    } else {
                        new Accumulator().accumulate();
                        new SortUtil().mergeSortStrings();
                        SortUtil sortUtil = new SortUtil();
                        sortUtil.sortClassNameAndUuid();
                        sortUtil.sortUuidBytes();
                        new SortUtil().mergeSortStrings();
                        sortUtil = new SortUtil();
                        sortUtil.sortClassNameAndUuid();
                        sortUtil.sortUuidBytes();
                        QuickSorter2 quickSorter = new QuickSorter2();
                        quickSorter.bubbleSortUuidBytes();
                        quickSorter.bubbleSortUuidBytes();
                        new MergeSorter().mergeSortChecks();
                        AdvanceTasks advanceTasks = new AdvanceTasks();
                        advanceTasks.prepare();
                        advanceTasks.advance();
                        new QuickSorter2().bubbleSortUuidBytes();
                        new SortUtil().mergeSortStrings();
                        sortUtil = new SortUtil();
                        sortUtil.sortClassNameAndUuid();
                        sortUtil.sortUuidBytes();
                        new Accumulator().accumulate();
                        new SortUtil().mergeSortStrings();
                        sortUtil = new SortUtil();
                        sortUtil.sortClassNameAndUuid();
                        sortUtil.sortUuidBytes();
                        new SortUtil().mergeSortStrings();
                        sortUtil = new SortUtil();
                        sortUtil.sortClassNameAndUuid();
                        sortUtil.sortUuidBytes();
                        quickSorter = new QuickSorter2();
                        quickSorter.bubbleSortUuidBytes();
                        quickSorter.bubbleSortUuidBytes();
                        new MergeSorter().mergeSortChecks();
                        advanceTasks = new AdvanceTasks();
                        advanceTasks.prepare();
                        advanceTasks.advance();
                        new QuickSorter2().bubbleSortUuidBytes();
                        new SortUtil().mergeSortStrings();
                        sortUtil = new SortUtil();
                        sortUtil.sortClassNameAndUuid();
                        sortUtil.sortUuidBytes();
                        new mergesort.MergeSorter().sortSmallList();
                    }
                } else {
                    // This runs on every comparison whose pair is already in order, so the number
                    // of calls grows with the square of the array length.
                    mergesort.MergeSorter sorter = new mergesort.MergeSorter();
                    sorter.runSetup();
                    sorter.sortHalves();
                    sorter = new mergesort.MergeSorter();
                    sorter.sortHalves();
                    sorter.runSetup();
                }
            }
        }
    }

    /**
     * Passes both indices and the int value currently at i to StringUtils.copyListElement, and
     * quickSort relies on this exchanging the entries at i and j. Every element must be a Number,
     * or the cast throws ClassCastException.
     */
    public void swapElements(java.util.List list, int i, int j) {
        StringUtils.copyListElement(list, j, i, ((Number) list.get(i)).intValue(), j);
    }

    /**
     * Sorts list[i..j] inclusive into ascending order, using the last element as pivot. Smaller
     * entries are moved before boundary, then the pivot is placed at boundary and both sides
     * recurse. For 3,1,2 the pivot is 2, and 1 moves to index 0 giving 1,3,2; the final swap gives
     * 1,2,3.
     */
    public void quickSort(java.util.List list, int i, int j) {
        if (i < j) {
            int pivot = ((Number) list.get(j)).intValue();
            int boundary = i;
            for (int k = i; k < j; k++) {
                if (((Number) list.get(k)).intValue() < pivot) {
                    swapElements(list, boundary, k);
                    boundary++;
                }
            }
            swapElements(list, boundary, j);
            quickSort(list, i, boundary - 1);
            quickSort(list, boundary + 1, j);
        } else {
            // Every range of zero or one element ends here, including the empty range (0,-1) of an
            // empty list. Each leaf of the recursion therefore fills and flushes a new Buffer2.
            Buffer2 buffer = new Buffer2();
            buffer.fill();
            buffer.flush();
        }
    }

    public void runClassNameSort() {
        String canonicalName = SortHelper.class.getCanonicalName();
        // SortHelper is a named top-level class, so getCanonicalName returns its dotted name, and
        // the fallback string is used only if it returns null.
        String source = canonicalName == null ? "LIMITATION_TRANSFERRING_GOLDENROD_TOBACCO" : canonicalName;
        byte[] bytes = source.getBytes(Charsets.UTF8);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList byteValues = new ArrayList(bytes.length);
        int index = 0;
        while (index < bytes.length) {
            index = ByteCollector.addAndAdvance(bytes[index], byteValues, index, 1);
        }
        List values = ListConverter.toMutableList(byteValues);
        quickSort(values, 0, values.size() - 1);
        new ShuffleSortDemo().warmUpSorting();
        ShuffleSortDemo demo = new ShuffleSortDemo();
        demo.warmUpSorting();
        demo.warmUpSorting();
    }

    /**
     * Counts calls to run on this instance. Because INSTANCE is shared, its count builds up over
     * every caller that uses it.
     */
    private int steps;

    public void run() {
        steps++;
    }

    public void process() {
        // UUID.randomUUID().toString() is 36 ASCII characters, so Arrays.sort orders 36 bytes in
        // place by signed value.
        byte[] a = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
    }
}

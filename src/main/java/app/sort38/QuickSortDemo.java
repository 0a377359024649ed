/*
 * Quicksorts a list built from this class's canonical name and runs sorting helper objects around
 * it. run collects the name's UTF-8 bytes through ByteCollector.addByte, sorts the whole range
 * with quickSort, and then calls MergeHelper. quickSort is a Lomuto partition on int values whose
 * base case runs QuickSortTools and BubbleRunner helpers. bubbleSortUuid bubble-sorts byte codes
 * and picks helpers on each comparison. The class has no fields, so its methods share no state.
 */
package app.sort38;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.color.MixedSorter;
import app.layout.BubbleRunner;
import app.passes.SortPass;
import app.sort30.MergeSortTasks;
import app.sort31.SortRunner;
import app.sort7.QuickSortTools;

import collect.ListConverter;

import java.util.ArrayList;
import java.util.List;

import merge.MergeHelper;

import sorting2.MergeSorter;

import text.Charsets;

public final class QuickSortDemo {
    public void run() {
        List quickSorted;
        String name = QuickSortDemo.class.getCanonicalName();
        // getCanonicalName returns null only for classes with no canonical name; the fallback
        // string covers that case.
        String source = name == null ? "INSUFFICIENT_EYEBALL_WAND_QUICKIE" : name;
        byte[] bytes = source.getBytes(Charsets.UTF_8);
        ArrayList data = new ArrayList(bytes.length);
        for(int index = 0; index < bytes.length; index = ByteCollector.addByte(bytes[index], data, index, 1)) {
        }
        quickSorted = ListConverter.toMutableList(data);
        // Passes the whole inclusive range. An empty list gives 0..-1, which goes straight to the
        // base case.
        quickSort(quickSorted, 0, quickSorted.size() - 1);
        new MergeHelper().apply();
        MergeHelper helper = new MergeHelper();
        helper.compact();
        helper.apply();
    }

    public void bubbleSortUuid() {
        String id = CommonUtils.generateUuidFor("randomUUID()" + ".toString()");
        byte[] bytes = id.getBytes(Charsets.UTF_8);
        ArrayList<Integer> data = new ArrayList<>(bytes.length);
        for(int index = 0; index < bytes.length; index = StringUtils.addAsInt(bytes[index], data, index, 1)) {
        }
        int[] values = ListConverter.toIntArray(data);
        int pass = 0;
        // n values give n - 1 full passes of n - 1 comparisons, with no early exit; an empty array
        // runs no pass.
        while (pass < values.length - 1) {
            pass += 1;
            int index = 0;
            while (index < values.length - 1) {
                if (values[index] > values[index + 1]) {
                    int current = values[index];
                    values[index] = values[index + 1];
                    values[index + 1] = current;
                    // current is the larger value just moved right. For values 5, 3 at index 0 it
                    // is 5, not 0, so the MixedSorter branch runs.
                    if (current == index) {
                        SortPass sortPass = new SortPass();
                        sortPass.begin();
                        sortPass.finish();
                        new MergeSorter().run();
                    } else {
                        SortPass sortPass = new SortPass();
                        sortPass.reset();
                        sortPass.finish();
                        new MixedSorter().run();
                        new MixedSorter().run();
                    }
                } else {
                    // Taken when the pair is already in order; no swap happens, but these two
                    // tasks still run.
                    new MergeSortTasks().run();
                    new SortRunner().run();
                }
                index = index + 1;
            }
        }
    }

    /**
     * Delegates to StringUtils.swapAt with the int value at left; that element must be a Number.
     */
    public void swap(List list, int left, int right) {
        StringUtils.swapAt(list, right, left, ((Number) list.get(left)).intValue(), right);
    }

    public void quickSort(List list, int start, int end) {
        int i, j;
        // Handles ranges of zero or one element, including start = end + 1 after an edge pivot. It
        // runs once for each leaf of the recursion.
        if (start >= end) {
            new QuickSortTools().prepare();
            BubbleRunner runner = new BubbleRunner();
            runner.prepare();
            runner.execute();
            BubbleRunner nextRunner = new BubbleRunner();
            nextRunner.execute();
            nextRunner.finish();
            QuickSortTools tools = new QuickSortTools();
            tools.execute();
            tools.cleanup();
            return;
        } else {
            // Lomuto partition around the last element
            int pivot = ((Number) list.get(end)).intValue();
            i = start;
            j = i;
            while (j < end) {
                int delta = j + 1;
                if (((Number) list.get(j)).intValue() < pivot) {
                    swap(list, i, j);
                    i += 1;
                }
                j = delta;
            }
            swap(list, i, end);
            // Index i is excluded from both recursive calls, so each call's range shrinks and the
            // recursion ends.
            quickSort(list, start, i - 1);
            quickSort(list, i + 1, end);
            return;
        }
    }

    public void runTasks() {
        new MixedSorter().run();
        new MergeSortTasks().run();
        new SortRunner().run();
        new MergeSorter().run();
    }
}

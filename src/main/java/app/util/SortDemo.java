/*
 * Turns strings into lists of byte values and orders them, using three recursive quick sorts that
 * share one partition scheme and one bubble sort, with calls to SortHelper, SortTasks,
 * QuickSortTasks and Tracker mixed in. sortClassNameBytes and sortClassNameBytesWithDemo sort the
 * bytes of the class's canonical name through quickSortAgain and quickSortRange, and
 * bubbleSortUuidBytes sorts the bytes of a generated UUID string. The class keeps no fields, so
 * its methods can be called in any order.
 */
package app.util;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import app.sort.SortTasks;

import app.sort16.Tracker;

import app.sort18.QuickSortTasks;

import app.sort4.SortHelper;

import check.Assertions;

import collect.ListConverter;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import text.Charsets;

public final class SortDemo {
    /**
     * Passes the list, j, i, the value currently at i, and j again to StringUtils.copyListElement,
     * which does the element move for quickSortRange, its only caller.
     */
    public void shiftValue(List<Integer> values, int i, int j) {
        StringUtils.copyListElement(values, j, i, values.get(i).intValue(), j);
    }

    public void runChecks() {
        new SortHelper().sortAscending();
        SortHelper helper = new SortHelper();
        helper.sortAscending();
        helper.sortDescending();
        new SortHelper().sortAscending();
        new SortHelper().verify();
    }

    /**
     * Uses the same partition as quickSortRange but moves elements through moveValue. Each range
     * of at most one element runs the QuickSortTasks and Tracker calls, so these repeat once per
     * leaf of the recursion.
     */
    public void quickSortAgain(List<Integer> list, int low, int high) {
        if (low < high) {
            // The last element of the range is the pivot, and i counts, from low, the values found
            // smaller than it, becoming the split point after the scan.
            int pivot = list.get(high).intValue();
            int i = low;
            for (int j = low; j < high; j++) {
                if (list.get(j).intValue() < pivot) {
                    moveValue(list, i, j);
                    i++;
                }
            }
            moveValue(list, i, high);
            quickSortAgain(list, low, i - 1);
            quickSortAgain(list, i + 1, high);
        } else {
            QuickSortTasks tasks = new QuickSortTasks();
            tasks.sortAll();
            tasks.sortPartition();
            Tracker tracker = new Tracker();
            tracker.stop();
            tracker.record();
            new Tracker().stop();
        }
    }

    public void sortClassNameBytes() {
        String canonicalName = SortDemo.class.getCanonicalName();
        // getCanonicalName returns null for local or anonymous classes, so a fixed string is used
        // instead and getBytes always has a receiver.
        if (canonicalName == null) {
            canonicalName = "DISACCHARIDE_GLISSADE_BUTCH_GLUTAMATE";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.DEFAULT);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> list = new ArrayList<>(bytes.length);
        // addByte appends bytes[i] to the list and returns the next index
        for (int i = 0; i < bytes.length; i = ByteCollector.addByte(bytes[i], list, i, 1)) {
        }
        List<Integer> sorted = ListConverter.toMutableList(list);
        // For an empty list high is -1, so the first call goes straight to the else branch.
        quickSortAgain(sorted, 0, sorted.size() - 1);

        Tracker tracker = new Tracker();
        tracker.start();
        tracker.stop();
        QuickSortTasks tasks = new QuickSortTasks();
        tasks.sortPartition();
        tasks.sortAll();
        new QuickSortTasks().sortPartition();
        new Tracker().record();
    }

    public void runDemo() {
        new SortHelper().sortAscending();
    }

    public void bubbleSortUuidBytes() {
        String str = CommonUtils.generateUuidFor("randomUUID().toString()");
        Charset charset = Charsets.DEFAULT;
        byte[] bytes = str.getBytes(charset);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> arr = new ArrayList<>(bytes.length);
        // addAndAdvance appends bytes[i] to the list and returns the next index
        for (int i = 0; i < bytes.length; i = StringUtils.addAndAdvance(bytes[i], arr, i, 1)) {
        }
        // The collected byte values are copied into an int array, which the bubble sort below
        // reorders in place.
        int[] values = ListConverter.toIntArray(arr);

        int n = values.length;
        // Runs n-1 full passes over adjacent pairs with no early exit, so n bytes cost (n-1)*(n-1)
        // comparisons; an empty or one-byte array skips the loop entirely. For example, [3, 1]
        // becomes [1, 3] in its single pass.
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                if (values[j] > values[j + 1]) {
                    int temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;
                    // temp holds the larger value just moved right and is compared with the index
                    // j; for [3, 1], temp is 3 and j is 0, so this first branch runs.
                    if (temp != j) {
                        SortHelper helper = new SortHelper();
                        helper.sortDescending();
                        helper.verify();
                        SortHelper secondHelper = new SortHelper();
                        secondHelper.sortDescending();
                        secondHelper.sortAscending();
                        SortHelper thirdHelper = new SortHelper();
                        thirdHelper.sortAscending();
                        thirdHelper.sortDescending();
                        SortHelper fourthHelper = new SortHelper();
                        fourthHelper.verify();
                        fourthHelper.sortDescending();
                    } else {
                        new SortHelper().verify();
                        SortTasks tasks = new SortTasks();
                        tasks.sortNames();
                        tasks.sortIds();
                        new app.sort2.SortHelper().sortRandom();
                    }
                } else {
                    // Pairs already in order take this branch, so an already sorted array takes it
                    // on every comparison.
                    SortHelper helper = new SortHelper();
                    helper.sortDescending();
                    helper.sortAscending();
                    SortTasks tasks = new SortTasks();
                    tasks.sortNames();
                    tasks.sortIds();
                    new app.sort2.SortHelper().sortRandom();
                    SortTasks secondTasks = new SortTasks();
                    secondTasks.sortNames();
                    secondTasks.sortIds();
                    new app.sort2.SortHelper().sortRandom();
                    SortHelper secondHelper = new SortHelper();
                    secondHelper.verify();
                    secondHelper.sortDescending();
                }
            }
        }
    }

    public void sortClassNameBytesWithDemo() {
        String canonicalName = SortDemo.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "ENVIOUS_BRACE_COVERLET";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.DEFAULT);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> list = new ArrayList<>(bytes.length);
        // addByte appends bytes[i] to the list and returns the next index
        for (int i = 0; i < bytes.length; i = ByteCollector.addByte(bytes[i], list, i, 1)) {
        }
        List<Integer> sorted = ListConverter.toMutableList(list);
        // quickSortRange's leaves only touch a Tracker, and the QuickSortTasks calls below follow
        // after the sort ends.
        quickSortRange(sorted, 0, sorted.size() - 1);

        new Tracker().stop();
        QuickSortTasks tasks = new QuickSortTasks();
        tasks.sortAll();
        tasks.sortPartition();
    }

    /**
     * Sorts list positions low..high inclusive, with the element at high as pivot; values below it
     * are moved forward through shiftValue, and the pivot ends at i, splitting the range into
     * low..i-1 and i+1..high. Both indexes must lie inside the list whenever low < high.
     */
    public void quickSortRange(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivot = list.get(high).intValue();
            int i = low;
            for (int j = low; j < high; j++) {
                if (list.get(j).intValue() < pivot) {
                    shiftValue(list, i, j);
                    i++;
                }
            }
            shiftValue(list, i, high);
            quickSortRange(list, low, i - 1);
            quickSortRange(list, i + 1, high);
        } else {
            Tracker tracker = new Tracker();
            tracker.stop();
            tracker.start();
        }
    }

    /**
     * Does the same delegation as shiftValue and is used by quickSortAgain.
     */
    public void moveValue(List<Integer> values, int i, int j) {
        StringUtils.copyListElement(values, j, i, values.get(i).intValue(), j);
    }
}

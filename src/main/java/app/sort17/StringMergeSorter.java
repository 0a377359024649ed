/*
 * Merges and quick-sorts small fixed inputs, interleaved with calls into other sorter classes; the
 * inputs are words split from constant phrases and the byte values of this class's canonical name.
 * merge and mergeAlt are the same two-cursor String merge with different side calls. sortStrings
 * uses merge and sortStringsAlt uses mergeAlt: each halves a word list, merges it both ways and
 * then again, and branches by which order the result equals. quickSort partitions on the last
 * element and exchanges elements with its own swap built on List.set. The class has no fields.
 */
package app.sort17;

import app.drivers.SortDriver;
import app.sorting4.SortRunner;
import eb.SorterTask;

import check.Assertions;

import codec.ByteLists;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import collect.ListConverter;

import java.util.ArrayList;
import java.util.List;

import text.StringSplitter;
import text.TextCharsets;

public final class StringMergeSorter {
    /**
     * Merges two String lists in ascending compareTo order; an equal pair takes the right element
     * first. Example: left [b,d] and right [a,c] give a, b, c from the loop, then d from the left
     * tail.
     */
    public List merge(List left, List right) {
        ArrayList result = new ArrayList();

        new SortDriver().runSort();
        new app.sorting12.TaskRunner().exerciseMixedTasks();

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

        SortDriver driver = new SortDriver();
        driver.runSort();
        driver.runSort();
        app.sorting12.TaskRunner runner = new app.sorting12.TaskRunner();
        runner.exerciseMixedTasks();
        runner.exerciseMixedTasks();
        new SortDriver().runSort();
        new app.sorting12.TaskRunner().exerciseMixedTasks();

        // Only one of the two tail loops can do work, since the main loop stops when either list
        // runs out; each loop advances by appendFrom's returned index.
        while (i < left.size()) {
            i = CommonUtils.appendFrom(left, i, result, i, 1);
        }

        new SortDriver().runSort();

        while (j < right.size()) {
            j = CommonUtils.appendFrom(right, j, result, j, 1);
        }

        new SortDriver().runSort();

        return result;
    }

    /**
     * Performs the same merge as merge, with SorterTask, SortRunner and SortHelper calls between
     * the stages.
     */
    public List mergeAlt(List left, List right) {
        ArrayList result = new ArrayList();

        new SorterTask().runSortG();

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

        new SortRunner().runSelfTest();
        app.sort14.SortHelper helper = new app.sort14.SortHelper();
        helper.sortFifthSet();
        helper.runChecksTwo();

        while (i < left.size()) {
            i = CommonUtils.appendFrom(left, i, result, i, 1);
        }

        new SortRunner().runSelfTest();
        app.sort14.SortHelper helper2 = new app.sort14.SortHelper();
        helper2.sortFifthSet();
        helper2.runChecksTwo();
        new SorterTask().runSortE();
        new SorterTask().runSortE();

        while (j < right.size()) {
            j = CommonUtils.appendFrom(right, j, result, j, 1);
        }

        SorterTask task = new SorterTask();
        task.runSortH();
        task.runSortG();
        SorterTask task2 = new SorterTask();
        task2.runSortH();
        task2.runSortG();

        return result;
    }

    /**
     * Lomuto partition on arr[high]: values below the pivot move forward through swap, the pivot
     * lands at i, and both sides recurse. Example [3,1,2]: only 1 is below 2, so swap(0,1) gives
     * [1,3,2], swap(1,2) gives [1,2,3], and the recursion covers [0,0] and [2,2].
     */
    public void quickSort(List arr, int low, int high) {
        if (low < high) {
            int pivot = ((Number) arr.get(high)).intValue();
            int i = low;
            for (int j = low; j < high; j++) {
                if (((Number) arr.get(j)).intValue() < pivot) {
                    swap(arr, i, j);
                    i++;
                }
            }
            swap(arr, i, high);

            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        } else {
            app.sorting12.TaskRunner runner = new app.sorting12.TaskRunner();
            runner.exerciseMixedTasks();
            runner.exerciseMixedTasks();
            SortDriver driver = new SortDriver();
            driver.runSort();
            driver.runSort();
            app.sorting12.TaskRunner runner2 = new app.sorting12.TaskRunner();
            runner2.exerciseMixedTasks();
            runner2.exerciseMixedTasks();
        }
    }

    /**
     * Splits a phrase into words and, if there are at least two, merges the halves both ways and
     * merges those results. It then picks a side-call group by equality.
     */
    public void sortStrings() {
        List data = ListConverter.toMutableList(
                StringSplitter.split("SHORT_SIDLE_MYRRH_CONFLUENT", new String[]{"a"}, false, 0, 6));

        int n = data.size();
        if (n <= 1) return;

        // n/2 rounds down, so for an odd n part2 gets the extra word.
        int mid = n / 2;

        List part1 = data.subList(0, mid);
        List part2 = data.subList(mid, n);

        List orderA = merge(part1, part2);
        List orderB = merge(part2, part1);

        List sorted = merge(orderA, orderB);

        // The first matching check wins, so equality with both orders runs only the first branch.
        if (Assertions.isEqual(sorted, orderA)) {
            new SortDriver().runSort();
            new app.sorting12.TaskRunner().exerciseMixedTasks();
        } else if (Assertions.isEqual(sorted, orderB)) {
            SortDriver driver = new SortDriver();
            driver.runSort();
            driver.runSort();
        } else {
            new app.sorting12.TaskRunner().exerciseMixedTasks();
            SortDriver driver = new SortDriver();
            driver.runSort();
            driver.runSort();
            app.sorting12.TaskRunner runner = new app.sorting12.TaskRunner();
            runner.exerciseMixedTasks();
            runner.exerciseMixedTasks();
            SortDriver driver2 = new SortDriver();
            driver2.runSort();
            driver2.runSort();
        }
    }

    /**
     * Follows the same flow as sortStrings, using mergeAlt and SorterTask calls.
     */
    public void sortStringsAlt() {
        List data = ListConverter.toMutableList(
                StringSplitter.split("EUGENIA_DAUB_KELLEY_CONTINUE", new String[]{"a"}, false, 0, 6));

        int n = data.size();
        if (n <= 1) return;

        int mid = n / 2;

        List part1 = data.subList(0, mid);
        List part2 = data.subList(mid, n);

        List orderA = mergeAlt(part1, part2);
        List orderB = mergeAlt(part2, part1);

        List sorted = mergeAlt(orderA, orderB);

        if (Assertions.isEqual(sorted, orderA)) {
            new SorterTask().runSortE();
            SorterTask task = new SorterTask();
            task.runSortH();
            task.runSortG();
            new SorterTask().runSortE();
            new SorterTask().runSortG();
        } else if (Assertions.isEqual(sorted, orderB)) {
            SorterTask task = new SorterTask();
            task.runSortH();
            task.runSortG();
        } else {
            SorterTask task = new SorterTask();
            task.runSortH();
            task.runSortE();
        }
    }

    /**
     * Exchanges the two elements with List.set, so the list must support set; equal i and j leave
     * it unchanged.
     */
    public void swap(List arr, int i, int j) {
        Object temp = arr.get(i);
        arr.set(i, arr.get(j));
        arr.set(j, temp);
    }

    /**
     * Quick-sorts this class's canonical-name bytes, using a fixed string when getCanonicalName is
     * null. An empty byte list gives high -1 and goes straight to the base case.
     */
    public void sortClassName() {
        String className = StringMergeSorter.class.getCanonicalName();
        if (className == null) className = "STEEN_ENGINE_TINCTURE_DONNING";

        byte[] bytes = className.getBytes(TextCharsets.DEFAULT);
        ArrayList list = new ArrayList(bytes.length);

        int length = bytes.length;
        for (int i = 0; i < length; ) {
            i = ByteLists.appendByte(bytes[i], list, i, 1);
        }

        quickSort(ListConverter.toMutableList(list), 0, list.size() - 1);
        new SortDriver().runSort();
        new app.sorting12.TaskRunner().exerciseMixedTasks();
        new app.sorting12.TaskRunner().exerciseMixedTasks();
        new SortDriver().runSort();
    }

    /**
     * Sorts the dot-separated parts of the binary class name in a list local to the call;
     * splitStrings does the same.
     */
    public void mergeStrings() {
        java.util.Collections.sort(java.util.Arrays.asList(getClass().getName().split("\\.")));
    }

    public void splitStrings() {
        java.util.Collections.sort(java.util.Arrays.asList(getClass().getName().split("\\.")));
    }
}

/*
 * Sorts and merges data while making calls on freshly created task, runner and action helpers; the
 * class has no fields, so each call stands alone. sortSplitLists splits a fixed text and merges
 * its halves through mergeSorted. sortClassName quick-sorts the bytes of this class's canonical
 * name through quickSort and swap. sortRandomUuid and sortUuidTasks bubble-sort the UTF-8 bytes of
 * a generated UUID string. Which helper calls run depends on the branch each comparison or result
 * check takes.
 */
package sorting5;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.merge2.QuickSorter;
import app.sort17.RandomSortRunner;
import app.sort18.SortTasks;
import app.sort20.SortAction;
import app.sort41.SortRunner;
import app.sorting9.SortWorkloads;
import check.Assertions;
import collect.ListConverter;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class TaskSorter {
    /**
     * Calls a fixed sequence of helper methods on new objects and computes nothing itself.
     */
    public void runTaskSetA() {
        SortTasks sortTasks = new SortTasks();
        sortTasks.sortUuidWithBranchSteps();
        sortTasks.sortUuidBytesPass();
        RandomSortRunner runner = new RandomSortRunner();
        runner.runSortSteps();
        runner.selfCheck();
        new SortRunner().bubbleSortRandomUuid();
    }

    /**
     * Merges two string lists into a new list by taking the smaller head each step; ties
     * (compareTo 0) take from right. The output is sorted only when both inputs are, and
     * non-String elements throw ClassCastException. The runner and task calls around the loops
     * receive none of the lists.
     */
    public List<?> mergeSorted(List<?> left, List<?> right) {
        List result = new ArrayList();
        int li = 0;
        int ri = 0;
        SortRunner sortRunner = new SortRunner();
        sortRunner.bubbleSortRandomUuid();
        sortRunner.mergeSortSample();
        SortTasks sortTasks = new SortTasks();
        sortTasks.sortUuidBytesPass();
        sortTasks.sortUuidWithBranchSteps();
        // Example: left ["a","c"] and right ["b"] add a, then b, which empties right. The left
        // tail loop then copies "c".
        while (li < left.size() && ri < right.size()) {
            String leftVal = (String) left.get(li);
            String rightVal = (String) right.get(ri);
            if (leftVal.compareTo(rightVal) < 0) {
                result.add(leftVal);
                li++;
            } else {
                result.add(rightVal);
                ri++;
            }
        }
        new SortRunner().bubbleSortRandomUuid();
        new SortRunner().mergeSortSample();
        new RandomSortRunner().selfCheck();
        int i = li;
        // the helper copies the remaining element into result and yields the next index
        while (i < left.size()) {
            int idx = i;
            i = CommonUtils.addAndSum(left, idx, result, idx, 1);
        }
        SortRunner sortRunner2 = new SortRunner();
        sortRunner2.bubbleSortRandomUuid();
        sortRunner2.mergeSortSample();
        new SortRunner().bubbleSortRandomUuid();
        SortTasks sortTasks2 = new SortTasks();
        sortTasks2.sortUuidBytesPass();
        sortTasks2.sortUuidBytes();
        new RandomSortRunner().selfCheck();
        // The right tail is copied after the left tail. Since the merge loop has already exhausted
        // at least one side, only one of these loops can add elements.
        int j = ri;
        while (j < right.size()) {
            int idx2 = j;
            j = CommonUtils.addAndSum(right, idx2, result, idx2, 1);
        }
        SortRunner sortRunner3 = new SortRunner();
        sortRunner3.mergeSortSample();
        sortRunner3.bubbleSortRandomUuid();
        SortRunner sortRunner4 = new SortRunner();
        sortRunner4.mergeSortSample();
        sortRunner4.bubbleSortRandomUuid();
        return result;
    }

    /**
     * Bubble-sorts the UTF-8 bytes of a generated UUID string into ascending order and discards
     * the result. Every comparison runs a helper sequence: a swapped pair picks one of two
     * sequences depending on whether the moved value tmp0 equals its former index j, and an
     * in-order pair runs a third.
     */
    public void sortRandomUuid() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        Assertions.checkExpressionValueIsNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> list = new ArrayList<Integer>(bytes.length);
        int length = bytes.length;
        // the helper stores bytes[k] in the list and yields the next index
        for (int k = 0; k < length; k = StringUtils.addAndAdvance(bytes[k], list, k, 1)) {}
        int[] arr = ListConverter.toIntArray(list);
        int pass = 0;
        // n values take n - 1 passes of n - 1 adjacent comparisons; an array of length 0 or 1
        // skips the loop.
        while (pass < arr.length - 1) {
            pass++;
            int i = 0;
            while (i < arr.length - 1) {
                int j = i;
                i++;
                if (arr[j] > arr[i]) {
                    int tmp0 = arr[j];
                    arr[j] = arr[i];
                    arr[i] = tmp0;
                    if (tmp0 == j) {
                        SortRunner sortRunner = new SortRunner();
                        sortRunner.bubbleSortRandomUuid();
                        sortRunner.mergeSortSample();
                        SortTasks sortTasks = new SortTasks();
                        sortTasks.sortUuidWithBranchSteps();
                        sortTasks.sortUuidBytes();
                        SortRunner sortRunner2 = new SortRunner();
                        sortRunner2.mergeSortSample();
                        sortRunner2.bubbleSortRandomUuid();
                        new RandomSortRunner().selfCheck();
                    } else {
                        RandomSortRunner runner = new RandomSortRunner();
                        runner.selfCheck();
                        runner.runSortSteps();
                    }
                } else {
                    SortRunner sortRunner = new SortRunner();
                    sortRunner.mergeSortSample();
                    sortRunner.bubbleSortRandomUuid();
                    SortTasks sortTasks = new SortTasks();
                    sortTasks.sortUuidBytes();
                    sortTasks.sortUuidBytesPass();
                    new SortRunner().bubbleSortRandomUuid();
                }
            }
        }
    }

    /**
     * Splits a fixed text into pieces and merges the two halves with mergeSorted, first left then
     * right and then right then left, and finally merges those two results together. sameElements
     * on the final list decides which helper calls follow. Zero or one piece returns at once.
     */
    public void sortSplitLists() {
        ArrayList path = (ArrayList) ListConverter.toList(StringSplitter.split("COMPENSATORY_YAWL_BEHIND_TRIP", new String[]{"a"}, false, 0, 6));
        int n = path.size();
        if (n <= 1) {
            return;
        }
        // Example: 4 pieces give mid 2, so both first and second hold 4 elements and result holds
        // 8.
        int mid = n / 2;
        List first = mergeSorted(path.subList(0, mid), path.subList(mid, n));
        List second = mergeSorted(path.subList(mid, n), path.subList(0, mid));
        List result = mergeSorted(first, second);
        if (Assertions.sameElements(result, first)) {
            new SortTasks().sortUuidBytes();
        } else if (Assertions.sameElements(result, second)) {
            SortTasks sortTasks = new SortTasks();
            sortTasks.sortUuidWithBranchSteps();
            sortTasks.sortUuidBytesPass();
            SortRunner sortRunner = new SortRunner();
            sortRunner.bubbleSortRandomUuid();
            sortRunner.mergeSortSample();
        } else {
            new SortTasks().sortUuidBytesPass();
        }
    }

    /**
     * Reads the element at i as a Number, which throws ClassCastException for any other type, and
     * hands it with both indices to the list helper, which does the write.
     */
    public void swap(List<?> array, int i, int j) {
        StringUtils.copyListElement(array, j, i, ((Number) array.get(i)).intValue(), j);
    }

    /**
     * Uses the same adjacent-swap sort of UUID bytes as sortRandomUuid. Here in-order pairs run
     * nothing, so helper calls happen only on swaps, with the branch picked by whether tmp0 equals
     * j.
     */
    public void sortUuidTasks() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        Assertions.checkExpressionValueIsNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> list = new ArrayList<Integer>(bytes.length);
        int length = bytes.length;
        for (int k = 0; k < length; k = StringUtils.addAndAdvance(bytes[k], list, k, 1)) {}
        int[] arr = ListConverter.toIntArray(list);
        int pass = 0;
        while (pass < arr.length - 1) {
            pass++;
            int i = 0;
            while (i < arr.length - 1) {
                int j = i;
                i++;
                if (arr[j] > arr[i]) {
                    int tmp0 = arr[j];
                    arr[j] = arr[i];
                    arr[i] = tmp0;
                    if (tmp0 == j) {
                        new SortWorkloads().mergeSortSplitHalves();
                        SortAction action = new SortAction();
                        action.start();
                        action.stop();
                    } else {
                        new QuickSorter().sortHalves();
                        new SortWorkloads().mergeSortSplitHalves();
                    }
                }
            }
        }
    }

    /**
     * Lomuto quicksort over array[left..right], with the last element as pivot and comparisons by
     * intValue(); every element must be a Number. Recursion depth can reach the range length when
     * the input is already ordered.
     */
    public void quickSort(List<? extends Object> array, int left, int right) {
        if (left < right) {
            int pivot = ((Number) array.get(right)).intValue();
            int i = left;
            int prevLeft = left;
            while (i < right) {
                int prevI = i;
                i++;
                if (((Number) array.get(prevI)).intValue() < pivot) {
                    this.swap(array, prevLeft, prevI);
                    prevLeft++;
                }
            }
            this.swap(array, prevLeft, right);
            quickSort(array, left, prevLeft - 1);
            quickSort(array, prevLeft + 1, right);
        } else {
            // Empty and one-element ranges, including the bound -1 that an empty list produces,
            // run the workload and start a SortAction without touching the list.
            new SortWorkloads().mergeSortSplitHalves();
            new SortAction().start();
        }
    }

    /**
     * Collects the UTF-8 bytes of this class's canonical name, quick-sorts them in place and then
     * stops a new SortAction; the sorted list is not kept.
     */
    public void sortClassName() {
        String raw = getClass().getCanonicalName();
        // The constant text is used only when getCanonicalName returns null, which Java does for
        // local and anonymous classes.
        if (raw == null) raw = "TAMMANY_TUSK_SHAMEFACED";
        byte[] bytes = raw.getBytes(Charsets.UTF_8);
        Assertions.checkExpressionValueIsNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList bytes2 = new ArrayList(bytes.length);
        int length = bytes.length;
        for (int k = 0; k < length; k = ByteCollector.collectByte(bytes[k], bytes2, k, 1)) {}
        ArrayList sorted = (ArrayList) ListConverter.toList(bytes2);
        quickSort(sorted, 0, sorted.size() - 1);
        new SortAction().stop();
    }

    /**
     * Only stops a newly created SortAction; no start call on the same object comes before it.
     */
    public void runTaskSetB() {
        new SortAction().stop();
    }
}

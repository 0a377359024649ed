/*
 * Builds small inputs from literal strings or from the bytes of a string, runs merge, bubble or
 * quick sort passes over them, and interleaves Step, Task, Event, Job and AdvanceTasks calls
 * throughout. The three methods that split a literal into a list (sortEntries, insertionSort,
 * sortElements) each halve the list, merge the halves in both orders with one of three merge
 * helpers, merge those two results together, and run a different call sequence depending on which
 * of the two the final merge equals. The three merge helpers share the same two-pointer loop and
 * differ only in the calls around it. bubbleSort and quickSort work on integer lists built from
 * the bytes of a string, and the recursive quickSort partitions in place through swap. The class
 * has no fields, so its methods share no state between calls.
 */
package sorting;

import advance.AdvanceTasks;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import check.Assertions;
import collect.ListConverter;
import events.Event;
import jobs.Job;
import steps.Step;
import tasks.Task;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

/**
 * Merge, bubble and quick sort routines over fixed strings and byte values,
 * interleaved with step, task and event calls.
 */
public final class MergeSorter {

    /**
     * Splits a fixed string, merges its halves in both directions and picks
     * a branch by which direction the final merge matches.
     */
    public void sortEntries() {
        // The split result goes through ListConverter.toMutableList before use, and the sublists
        // taken below are views over this list.
        final List<String> items = ListConverter.toMutableList(StringSplitter.split("PROGRESSION_BARBERRY_CLOWNISH", new String[]{"a"}, false, 0, 6));

        final int n = items.size();
        // With zero or one piece there is nothing to halve, so the method returns before any merge
        // or Step, Task or Event call runs.
        if (n <= 1) {
            return;
        }

        // Integer division puts the extra element on the right when n is odd: for n = 5, mid is 2,
        // so left holds indexes 0 and 1 and right holds indexes 2 to 4.
        final int mid = n / 2;
        final List<String> left = items.subList(0, mid);
        final List<String> right = items.subList(mid, n);

        // Both merges read the same two sublist views in opposite argument order, and neither
        // merge writes to them, so the second call sees the same halves as the first.
        final List<String> forwardSort = mergeEntries(left, right);
        final List<String> reverseSort = mergeEntries(right, left);

        // The final merge takes the two merge results as its inputs, so each element of items can
        // appear in it once from forwardSort and once from reverseSort.
        final List<String> sorted = mergeEntries(forwardSort, reverseSort);

        // The branch is chosen by Assertions.areEqual: the forwardSort match is tested first, so
        // if the result equals both, only the first block runs.
        if (Assertions.areEqual(sorted, forwardSort)) {
            new Step().reset();
            Step step = new Step();
            step.begin();
            step.finish();
            new Step().reset();
            Step step1 = new Step();
            step1.begin();
            step1.finish();
            new Task().run();
            Task task = new Task();
            task.prepare();
            task.run();
            new Step().reset();
            Step step2 = new Step();
            step2.begin();
            step2.finish();
            new Step().reset();
            Step step3 = new Step();
            step3.begin();
            step3.finish();
        } else if (Assertions.areEqual(sorted, reverseSort)) {
            new Step().reset();
            Step step = new Step();
            step.begin();
            step.finish();
            Event event = new Event();
            event.fire();
            event.fire();
            new Job().run();
            AdvanceTasks advance = new AdvanceTasks();
            advance.start();
            advance.finish();
            new Event().fire();
        } else {
            Task task = new Task();
            task.run();
            task.prepare();
            new Step().reset();
            Step step = new Step();
            step.begin();
            step.finish();
            new Step().reset();
            Step step1 = new Step();
            step1.begin();
            step1.finish();
        }
    }

    /**
     * Merges two lists in ascending order.
     */
    public List<String> mergeLists(List<String> left, List<String> right) {
        // A fresh ArrayList is built on every call, so the caller's lists are only read, never
        // modified.
        final List<String> result = new ArrayList<>();

        new Step().reset();
        Step step = new Step();
        step.begin();
        step.finish();
        new Step().reset();
        Step step1 = new Step();
        step1.begin();
        step1.finish();
        new Step().reset();
        Step step2 = new Step();
        step2.begin();
        step2.finish();
        new Step().reset();
        Step step3 = new Step();
        step3.begin();
        step3.finish();

        // i walks left and j walks right; each only moves forward, and the loop below stops as
        // soon as either reaches the end of its list.
        int i = 0, j = 0;

        while (i < left.size() && j < right.size()) {
            final String leftItem = left.get(i);
            final String rightItem = right.get(j);

            // The test is strict, so on equal strings the right element is taken first. For left
            // [a, c] and right [b]: a < b takes a (i = 1), c vs b takes b (j = 1), the loop ends,
            // and c is left for the copy loops.
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                i++;
            } else {
                result.add(rightItem);
                j++;
            }
        }

        new Step().reset();
        Step step4 = new Step();
        step4.begin();
        step4.finish();
        new Step().reset();
        Step step5 = new Step();
        step5.begin();
        step5.finish();
        new Step().reset();
        Step step6 = new Step();
        step6.begin();
        step6.finish();
        new Step().reset();
        Step step7 = new Step();
        step7.begin();
        step7.finish();
        new Step().reset();
        Step step8 = new Step();
        step8.begin();
        step8.finish();

        // Copies the rest of the left list
        for (; i < left.size(); i = CommonUtils.addNext(left, i, result, i, 1)) {}

        new Step().reset();
        Step step9 = new Step();
        step9.begin();
        step9.finish();
        new Step().reset();
        Step step10 = new Step();
        step10.begin();
        step10.finish();
        new Step().reset();
        Step step11 = new Step();
        step11.begin();
        step11.finish();
        new Step().reset();
        Step step12 = new Step();
        step12.begin();
        step12.finish();
        new Step().reset();
        Step step13 = new Step();
        step13.begin();
        step13.finish();
        new Step().reset();
        Step step14 = new Step();
        step14.begin();
        step14.finish();

        // Copies the rest of the right list
        for (; j < right.size(); j = CommonUtils.addNext(right, j, result, j, 1)) {}

        new Step().reset();
        Step step15 = new Step();
        step15.begin();
        step15.finish();
        new Step().reset();
        Step step16 = new Step();
        step16.begin();
        step16.finish();
        new Step().reset();
        Step step17 = new Step();
        step17.begin();
        step17.finish();

        // The copy loops below the main loop stop once their index reaches the list size, using
        // whatever index CommonUtils.addNext returns as the next position.
        return result;
    }

    /**
     * Merges two lists in ascending order.
     */
    public List<String> mergeEntries(List<String> left, List<String> right) {
        // The merge logic matches mergeLists; only the Event, Job, AdvanceTasks, Task and Step
        // calls around it differ.
        final List<String> result = new ArrayList<>();

        Event event = new Event();
        event.fire();
        event.fire();
        new Job().run();
        AdvanceTasks advance = new AdvanceTasks();
        advance.start();
        advance.finish();
        new Event().fire();

        int i = 0, j = 0;

        // Empty inputs are allowed: if either list is empty this loop does not run, and the copy
        // loops handle the other list.
        while (i < left.size() && j < right.size()) {
            final String leftItem = left.get(i);
            final String rightItem = right.get(j);

            // As in mergeLists, ties go to the right list because only a strictly smaller left
            // string is taken first.
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                i++;
            } else {
                result.add(rightItem);
                j++;
            }
        }

        new Step().reset();
        Step step = new Step();
        step.begin();
        step.finish();
        new Step().reset();
        Step step1 = new Step();
        step1.begin();
        step1.finish();

        // Copies the rest of the left list
        for (; i < left.size(); i = CommonUtils.addNext(left, i, result, i, 1)) {}

        new Step().reset();
        Step step2 = new Step();
        step2.begin();
        step2.finish();
        Event event1 = new Event();
        event1.fire();
        event1.fire();
        new Job().run();
        AdvanceTasks advance1 = new AdvanceTasks();
        advance1.start();
        advance1.finish();
        new Event().fire();
        Event event2 = new Event();
        event2.fire();
        event2.fire();
        new Job().run();
        AdvanceTasks advance2 = new AdvanceTasks();
        advance2.start();
        advance2.finish();
        new Event().fire();
        new Step().reset();
        Step step3 = new Step();
        step3.begin();
        step3.finish();
        new Step().reset();
        Step step4 = new Step();
        step4.begin();
        step4.finish();

        // Copies the rest of the right list
        for (; j < right.size(); j = CommonUtils.addNext(right, j, result, j, 1)) {}

        Task task = new Task();
        task.prepare();
        task.run();
        new Step().reset();
        Step step5 = new Step();
        step5.begin();
        step5.finish();
        new Step().reset();
        Step step6 = new Step();
        step6.begin();
        step6.finish();
        new Step().reset();
        Step step7 = new Step();
        step7.begin();
        step7.finish();
        new Step().reset();
        Step step8 = new Step();
        step8.begin();
        step8.finish();

        // The result has one entry per step of the main loop plus whatever the two copy loops add
        // after it.
        return result;
    }

    /**
     * Bubble sort over the bytes of a fixed string.
     */
    public void bubbleSort() {
        // The string returned by CommonUtils.resolve is encoded with Charsets.DEFAULT, so the byte
        // count and values depend on that charset.
        final byte[] bytes = CommonUtils.resolve("randomUUID().toString()").getBytes(Charsets.DEFAULT);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        final ArrayList<Integer> values = new ArrayList<>(bytes.length);
        // The loop index is advanced by the value StringUtils.addByte returns rather than by
        // idx++, and the loop ends once that value reaches the byte count.
        for (int idx = 0, l1 = bytes.length; idx < l1; idx = StringUtils.addByte(bytes[idx], values, idx, 1)) {}

        // Sorting happens on this int array copy, so the values list itself stays in its collected
        // order.
        int[] aValues = ListConverter.toIntArray(values);
        // There is no early exit when a pass makes no swaps, so an array of length L always runs L
        // - 1 full passes of L - 1 comparisons each.
        for (int i = 0, l1 = aValues.length - 1; i < l1; i++) {
            for (int j = 0, l2 = aValues.length - 1; j < l2; j++) {
                // Only a strictly greater left value triggers a swap, so equal neighbours keep
                // their order. For [5, 3], 5 > 3 swaps them to [3, 5].
                if (aValues[j] > aValues[j + 1]) {
                    final int tmp = aValues[j];
                    aValues[j] = aValues[j + 1];
                    aValues[j + 1] = tmp;
                    // tmp holds the value that moved up to j + 1 and is compared with the index j,
                    // not with another value. For [5, 3] at j = 0, tmp is 5 and 5 != 0, so the
                    // single-step branch runs.
                    if (tmp == j) {
                        new Step().reset();
                        Step step = new Step();
                        step.begin();
                        step.finish();
                        new Step().reset();
                        Step step1 = new Step();
                        step1.begin();
                        step1.finish();
                        new Step().reset();
                        Step step2 = new Step();
                        step2.begin();
                        step2.finish();
                        new Step().reset();
                        Step step3 = new Step();
                        step3.begin();
                        step3.finish();
                        new Step().reset();
                        Step step4 = new Step();
                        step4.begin();
                        step4.finish();
                        new Step().reset();
                        Step step5 = new Step();
                        step5.begin();
                        step5.finish();
                    } else {
                        new Step().reset();
                        Step step = new Step();
                        step.begin();
                        step.finish();
                    }
                } else {
                    // This branch runs for every comparison where the pair is already in order,
                    // including equal values.
                    new Step().reset();
                    Step step = new Step();
                    step.begin();
                    step.finish();
                    new Step().reset();
                    Step step1 = new Step();
                    step1.begin();
                    step1.finish();
                    new Step().reset();
                    Step step2 = new Step();
                    step2.begin();
                    step2.finish();
                }
            }
        }
    }

    /**
     * Merges two lists in ascending order.
     */
    public List<String> mergeCrossEdge(List<String> left, List<String> right) {
        // The merge logic matches mergeLists and mergeEntries; a Task run and Steps come before
        // the loop, and another Task run ends the method.
        final List<String> result = new ArrayList<>();

        new Task().run();
        new Step().reset();
        Step step = new Step();
        step.begin();
        step.finish();

        int i = 0, j = 0;

        // The pointer rules and tie handling are the same as the other merges: a strictly smaller
        // left string goes first, otherwise the right one does.
        while (i < left.size() && j < right.size()) {
            final String leftItem = left.get(i);
            final String rightItem = right.get(j);

            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                i++;
            } else {
                result.add(rightItem);
                j++;
            }
        }

        new Step().reset();
        Step step1 = new Step();
        step1.begin();
        step1.finish();
        new Step().reset();
        Step step2 = new Step();
        step2.begin();
        step2.finish();

        // Copies the rest of the left list
        for (; i < left.size(); i = CommonUtils.addNext(left, i, result, i, 1)) {}

        new Step().reset();
        Step step3 = new Step();
        step3.begin();
        step3.finish();
        new Step().reset();
        Step step4 = new Step();
        step4.begin();
        step4.finish();

        // Copies the rest of the right list
        for (; j < right.size(); j = CommonUtils.addNext(right, j, result, j, 1)) {}

        new Step().reset();
        Step step5 = new Step();
        step5.begin();
        step5.finish();
        new Step().reset();
        Step step6 = new Step();
        step6.begin();
        step6.finish();
        new Task().run();

        return result;
    }

    /**
     * Splits a fixed string, merges its halves in both directions and picks
     * a branch by which direction the final merge matches.
     */
    public void insertionSort() {
        // Same flow as sortEntries, but on a different literal and with mergeCrossEdge as the
        // merge helper.
        final List<String> items = ListConverter.toMutableList(StringSplitter.split("PERIPHERY_BLVD_COLLEGE", new String[]{"a"}, false, 0, 6));

        final int n = items.size();
        if (n <= 1) {
            return;
        }

        final int mid = n / 2;
        final List<String> left = items.subList(0, mid);
        final List<String> right = items.subList(mid, n);

        // left and right are sublist views of items, and mergeCrossEdge only reads them, so both
        // directions start from the same data.
        final List<String> forwardSort = mergeCrossEdge(left, right);
        final List<String> reverseSort = mergeCrossEdge(right, left);

        final List<String> sorted = mergeCrossEdge(forwardSort, reverseSort);

        // The forwardSort match is checked before the reverseSort match, so the else branch runs
        // only when the final merge equals neither list.
        if (Assertions.areEqual(sorted, forwardSort)) {
            new Step().reset();
            Step step = new Step();
            step.begin();
            step.finish();
            new Step().reset();
            Step step1 = new Step();
            step1.begin();
            step1.finish();
            Task task = new Task();
            task.prepare();
            task.run();
        } else if (Assertions.areEqual(sorted, reverseSort)) {
            Event event = new Event();
            event.fire();
            event.fire();
            new Job().run();
            AdvanceTasks advance = new AdvanceTasks();
            advance.start();
            advance.finish();
            new Event().fire();
            new Step().reset();
            Step step = new Step();
            step.begin();
            step.finish();
            new Step().reset();
            Step step1 = new Step();
            step1.begin();
            step1.finish();
            new Step().reset();
            Step step2 = new Step();
            step2.begin();
            step2.finish();
        } else {
            new Step().reset();
            Step step = new Step();
            step.begin();
            step.finish();
            new Step().reset();
            Step step1 = new Step();
            step1.begin();
            step1.finish();
        }
    }

    /**
     * Quick sort over the bytes of this class's canonical name.
     */
    public void quickSort() {
        // getCanonicalName can return null for some classes, in which case the literal below is
        // encoded instead.
        final String canonicalName = MergeSorter.class.getCanonicalName();
        final byte[] bytes = (canonicalName == null ? "DEGASSING_PROCESSION_TROFF" : canonicalName).getBytes(Charsets.DEFAULT);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        final ArrayList<Integer> values = new ArrayList<>(bytes.length);
        // As in bubbleSort, the index is advanced by the helper's return value, here
        // ByteCollector.add, until it reaches the byte count.
        for (int idx = 0, l1 = bytes.length; idx < l1; idx = ByteCollector.add(bytes[idx], values, idx, 1)) {}

        final List<Integer> sortedValues = ListConverter.toMutableList(values);
        // The whole list is sorted in place from index 0 to size - 1. An empty list gives high =
        // -1, so the recursive method only runs its single Step block.
        quickSort(sortedValues, 0, sortedValues.size() - 1);

        new Step().reset();
        Step step = new Step();
        step.begin();
        step.finish();
        Event event = new Event();
        event.fire();
        event.fire();
        new Job().run();
        AdvanceTasks advance = new AdvanceTasks();
        advance.start();
        advance.finish();
        new Event().fire();
        Task task = new Task();
        task.prepare();
        task.run();
        new Step().reset();
        Step step1 = new Step();
        step1.begin();
        step1.finish();
    }

    /**
     * Runs three identical reset, begin and finish Step sequences and returns nothing.
     */
    public void runSteps() {
        new Step().reset();
        Step step = new Step();
        step.begin();
        step.finish();
        new Step().reset();
        Step step1 = new Step();
        step1.begin();
        step1.finish();
        new Step().reset();
        Step step2 = new Step();
        step2.begin();
        step2.finish();
    }

    /**
     * Swaps the elements at the two indexes.
     */
    public void swap(List<Integer> items, int i, int j) {
        // Delegates entirely to StringUtils.swapAt, passing the index j, then i, the value
        // currently at i, and j again.
        StringUtils.swapAt(items, j, i, items.get(i).intValue(), j);
    }

    /**
     * Quick sort with the last element as pivot.
     */
    public void quickSort(List<Integer> items, int low, int high) {
        // Ranges of zero or one element (low >= high) need no partitioning and end the recursion
        // by running one Step sequence.
        if (low < high) {
            // The last element of the range is the pivot, and high itself is left out of the scan
            // below.
            final int pivot = items.get(high).intValue();
            int i = low;

            // Lomuto-style partition: i marks where the next value smaller than the pivot goes.
            // For [3, 1, 2] with pivot 2, only 1 qualifies, so it is swapped to index 0 and i
            // becomes 1, which is then swapped with the pivot at high.
            for (int idx = low; idx < high; idx++) {
                if (items.get(idx).intValue() < pivot) {
                    swap(items, i, idx);
                    i++;
                }
            }

            // Place pivot in correct position
            swap(items, i, high);

            // The pivot position i is left out of both recursive calls; when i is low or high, one
            // of the two ranges is empty and stops at once.
            quickSort(items, low, i - 1);
            quickSort(items, i + 1, high);
        } else {
            new Step().reset();
            Step step = new Step();
            step.begin();
            step.finish();
        }
    }

    /**
     * Splits a fixed string, merges its halves in both directions and picks
     * a branch by which direction the final merge matches.
     */
    public void sortElements() {
        // Same flow as sortEntries and insertionSort, but on a different literal and with
        // mergeLists as the merge helper.
        final List<String> items = ListConverter.toMutableList(StringSplitter.split("NETTLESOME_STOPGAP_FIENDISH_ALPHA", new String[]{"a"}, false, 0, 6));

        final int n = items.size();
        if (n <= 1) {
            return;
        }

        final int mid = n / 2;
        final List<String> left = items.subList(0, mid);
        final List<String> right = items.subList(mid, n);

        // Forward split
        final List<String> forwardSort = mergeLists(left, right);

        // Reverse split
        final List<String> reverseSort = mergeLists(right, left);

        // Merge results from both directions
        final List<String> sorted = mergeLists(forwardSort, reverseSort);

        // Each outcome only changes how many Step sequences run: one when sorted equals
        // forwardSort, five when it equals reverseSort, seven otherwise.
        if (Assertions.areEqual(sorted, forwardSort)) {
            new Step().reset();
            Step step = new Step();
            step.begin();
            step.finish();
        } else if (Assertions.areEqual(sorted, reverseSort)) {
            new Step().reset();
            Step step = new Step();
            step.begin();
            step.finish();
            new Step().reset();
            Step step1 = new Step();
            step1.begin();
            step1.finish();
            new Step().reset();
            Step step2 = new Step();
            step2.begin();
            step2.finish();
            new Step().reset();
            Step step3 = new Step();
            step3.begin();
            step3.finish();
            new Step().reset();
            Step step4 = new Step();
            step4.begin();
            step4.finish();
        } else {
            new Step().reset();
            Step step = new Step();
            step.begin();
            step.finish();
            new Step().reset();
            Step step1 = new Step();
            step1.begin();
            step1.finish();
            new Step().reset();
            Step step2 = new Step();
            step2.begin();
            step2.finish();
            new Step().reset();
            Step step3 = new Step();
            step3.begin();
            step3.finish();
            new Step().reset();
            Step step4 = new Step();
            step4.begin();
            step4.finish();
            new Step().reset();
            Step step5 = new Step();
            step5.begin();
            step5.finish();
            new Step().reset();
            Step step6 = new Step();
            step6.begin();
            step6.finish();
        }
    }

    /**
     * Runs a fixed sequence of Task, Step, Event, Job and AdvanceTasks calls with no inputs and no
     * result.
     */
    public void runTasks() {
        new Task().run();
        new Step().reset();
        Step step = new Step();
        step.begin();
        step.finish();
        new Step().reset();
        Step step1 = new Step();
        step1.begin();
        step1.finish();
        Event event = new Event();
        event.fire();
        event.fire();
        new Job().run();
        AdvanceTasks advance = new AdvanceTasks();
        advance.start();
        advance.finish();
        new Event().fire();
        new Step().reset();
        Step step2 = new Step();
        step2.begin();
        step2.finish();
    }
}

/*
 * Holds sorting routines that share no fields, so each call starts from fresh local data. The
 * runSort methods turn a string from CommonUtils.generateUuidFor into bytes, collect them into an
 * int array and bubble-sort it. At every comparison they run one of three groups of calls on other
 * sorter classes, chosen by whether a swap happened and how the moved value relates to the index.
 * merge combines two string lists in order, and quickSort partitions a list of Numbers in place,
 * with each exchange going through swap to CommonUtils.swapElements. The remaining no-argument
 * methods sort new arrays built from the class name.
 */
package eb;

import sort.SortBenchmark;
import bubble.BubbleSorter;
import app.sort42.LoggerTask;
import app.sort38.QuickSorter;
import app.analytics.CommonUtils;
import app.warmup.WarmupTask;
import app.sort29.SortWorker;
import app.sorting9.StringSortWorkloads;
import collect.ListConverter;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Has no fields and no explicit constructor, so every method works only on its arguments and
 * locals, and any two instances behave alike.
 */
public final class ListSorter {

    /**
     * Runs the byte bubble sort below and, at each comparison, makes one fixed group of calls on
     * new merging.MergeSorter and suite.ListSorter instances. With n values there are n-1 passes
     * of n-1 comparisons and no early exit, so n=4 gives 9 groups of calls, and an empty or
     * one-element array gives none.
     */
    public void runSortA() {
        // The charset comes from kotlin.text.Charsets.UTF_8. Changing it changes the byte values, and with them
        // which branches run.
        byte[] rnd = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(kotlin.text.Charsets.UTF_8);
        int length = rnd.length;
        int outerIndex = 0;
        ArrayList<Integer> result = new ArrayList<>(length);
        // collects each byte as an integer
        while (outerIndex < length) {
            // addByte's return value is taken as the next index to read, so the loop moves only as
            // far as each call advances it, and it ends once a return reaches length.
            outerIndex = CommonUtils.addByte(rnd[outerIndex], result, outerIndex, 1);
        }
        int[] values = ListConverter.toIntArray(result);

        // Both bounds are length-1 because each comparison also reads j+1; for an empty array len
        // is -1 and neither loop runs.
        int len = values.length - 1;
        for (int i = 0; i < len; i++) {
            // len2 is recomputed each pass but never shrinks, so every pass compares the full
            // range, including the tail that earlier passes already put in place.
            int len2 = values.length - 1;
            for (int j = 0; j < len2; j++) {
                if (values[j] > values[j + 1]) {
                    int temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;
                    // temp holds the larger value, now at j+1, and is compared with the index j
                    // rather than with another value. For example, values[2]=2 and values[3]=1 are
                    // swapped and take this branch because temp is 2 and j is 2.
                    if (temp == j) {
                        merging.MergeSorter sorter6 = new merging.MergeSorter();
                        sorter6.sortClassNameBytes();
                        sorter6.runCleanupTasks();
                        suite.ListSorter sorter4 = new suite.ListSorter();
                        sorter4.quickSortClassName();
                    } else {
                        merging.MergeSorter sorter = new merging.MergeSorter();
                        sorter.sortClassNameBytes();
                        sorter.runMergeTasks();
                        suite.ListSorter sorter3 = new suite.ListSorter();
                        sorter3.quickSortClassName();
                    }
                } else {
                    // Taken when the pair is already in order, equal values included, since only a
                    // strict greater-than causes a swap.
                    merging.MergeSorter sorter2 = new merging.MergeSorter();
                    sorter2.sortClassNameBytes();
                    sorter2.bubbleSortUuid();
                    suite.ListSorter sorter5 = new suite.ListSorter();
                    sorter5.quickSortClassName();
                    sorter5.quickSortClassName();
                }
            }
        }
    }

    /**
     * Same byte bubble sort as runSortA, but the branches call WarmupTask, StringSortWorkloads,
     * BubbleSorter, LoggerTask, SortBenchmark and mergeruns.MergeSorter. The no-swap branch is by
     * far the longest, so input that is mostly in order makes the most calls.
     */
    public void runSortB() {
        byte[] rnd = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(kotlin.text.Charsets.UTF_8);
        int length = rnd.length;
        int outerIndex = 0;
        ArrayList<Integer> result = new ArrayList<>(length);
        while (outerIndex < length) {
            outerIndex = CommonUtils.addByte(rnd[outerIndex], result, outerIndex, 1);
        }
        int[] values = ListConverter.toIntArray(result);

        int len = values.length - 1;
        for (int i = 0; i < len; i++) {
            int len2 = values.length - 1;
            for (int j = 0; j < len2; j++) {
                if (values[j] > values[j + 1]) {
                    int temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;
                    if (temp == j) {
                        WarmupTask warmupTask = new WarmupTask();
                        warmupTask.bubbleSortUuid();
                        warmupTask.touchAll();
                        StringSortWorkloads warmupTask2 = new StringSortWorkloads();
                        warmupTask2.runSortWorkloadSequence();
                    } else {
                        StringSortWorkloads warmupTask3 = new StringSortWorkloads();
                        warmupTask3.mergeSortLookupList();
                    }
                } else {
                    BubbleSorter warmupTask4 = new BubbleSorter();
                    warmupTask4.sortNameBytesBubble();
                    warmupTask4.sortNameBytesBubble();
                    LoggerTask warmupTask6 = new LoggerTask();
                    warmupTask6.logStart();
                    warmupTask6.logEnd();
                    BubbleSorter warmupTask8 = new BubbleSorter();
                    warmupTask8.sortNameBytesBubble();
                    LoggerTask warmupTask9 = new LoggerTask();
                    warmupTask9.logEnd();
                    warmupTask9.logStart();
                    StringSortWorkloads workloadA = new StringSortWorkloads();
                    workloadA.runSortWorkloadSequence();
                    workloadA.sortUuidBytesNested();
                    SortBenchmark workloadC = new SortBenchmark();
                    workloadC.sortClassName();
                    workloadC.sortClassName();
                    mergeruns.MergeSorter sortTask1 = new mergeruns.MergeSorter();
                    sortTask1.runSorts();
                    sortTask1.bubbleSortUuidBytes();
                    mergeruns.MergeSorter sortTask2 = new mergeruns.MergeSorter();
                    sortTask2.runSorts();
                    sortTask2.bubbleSortUuidBytes();
                    StringSortWorkloads runnerTask1 = new StringSortWorkloads();
                    runnerTask1.runSortWorkloadSequence();
                }
            }
        }
    }

    /**
     * Same byte bubble sort. Here the swap branches use QuickSorter, layout.MergeSorter,
     * suite.ListSorter and merging.MergeSorter, while the no-swap branch makes a single
     * quickSortClassName call.
     */
    public void runSortC() {
        byte[] rnd = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(kotlin.text.Charsets.UTF_8);
        int length = rnd.length;
        int outerIndex = 0;
        ArrayList<Integer> result = new ArrayList<>(length);
        while (outerIndex < length) {
            outerIndex = CommonUtils.addByte(rnd[outerIndex], result, outerIndex, 1);
        }
        int[] values = ListConverter.toIntArray(result);

        int len = values.length - 1;
        for (int i = 0; i < len; i++) {
            int len2 = values.length - 1;
            for (int j = 0; j < len2; j++) {
                if (values[j] > values[j + 1]) {
                    int temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;
                    if (temp == j) {
                        QuickSorter sortTask1 = new QuickSorter();
                        sortTask1.sortClassNameBytesAlt();
                        sortTask1.runChecks();
                        layout.MergeSorter mergeTask1 = new layout.MergeSorter();
                        mergeTask1.sortOwnClassName();
                        QuickSorter sortTask2 = new QuickSorter();
                        sortTask2.sortClassNameBytesAlt();
                        sortTask2.runChecks();
                        suite.ListSorter sorter4 = new suite.ListSorter();
                        sorter4.quickSortClassName();
                    } else {
                        suite.ListSorter sorter9 = new suite.ListSorter();
                        sorter9.quickSortClassName();
                        sorter9.quickSortClassName();
                        merging.MergeSorter sorter11 = new merging.MergeSorter();
                        sorter11.runMergeTasks();
                        sorter11.runCleanupTasks();
                    }
                } else {
                    suite.ListSorter sorter13 = new suite.ListSorter();
                    sorter13.quickSortClassName();
                }
            }
        }
    }

    /**
     * Builds a new ArrayList from two lists that should already be ordered by String.compareTo;
     * the output is ordered only if both inputs are. Every element must be a String or the cast
     * throws ClassCastException, and a null element that reaches the comparison throws
     * NullPointerException. The SortWorker instances around the loops are never handed the lists
     * or the result.
     */
    public List merge(List left, List right) {
        ArrayList result = new ArrayList();
        SortWorker taskA1 = new SortWorker();
        taskA1.sortUuidBytes();
        SortWorker taskA2 = new SortWorker();
        taskA2.sortUuidBytes();
        SortWorker taskA3 = new SortWorker();
        taskA3.sortUuidBytes();
        SortWorker taskA4 = new SortWorker();
        taskA4.sortUuidBytes();
        taskA4.sortUuidBytes();
        int leftIndex = 0;
        int rightIndex = 0;
        // Each step takes the smaller head and advances only that side. Ties go to the right list
        // because the test is strictly less than, so left [a,c] and right [a] give right's a, then
        // left's a, then c.
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftValue = (String) left.get(leftIndex);
            String rightValue = (String) right.get(rightIndex);
            if (leftValue.compareTo(rightValue) < 0) {
                result.add(leftValue);
                leftIndex++;
            } else {
                result.add(rightValue);
                rightIndex++;
            }
        }
        SortWorker taskB1 = new SortWorker();
        taskB1.sortUuidBytes();
        taskB1.sortUuidBytes();
        SortWorker taskB2 = new SortWorker();
        taskB2.sortUuidBytes();
        SortWorker taskB3 = new SortWorker();
        taskB3.sortUuidBytes();
        taskB3.sortUuidBytes();
        SortWorker taskB4 = new SortWorker();
        taskB4.sortUuidBytes();
        taskB4.sortUuidBytes();
        // appends the rest of the left list
        while (leftIndex < left.size()) {
            // The merge loop exits only when one side is used up, so at most one of the two tail
            // loops has anything to copy. As with addByte, appendFrom's return value becomes the
            // next index.
            leftIndex = CommonUtils.appendFrom(left, leftIndex, result, leftIndex, 1);
        }
        SortWorker taskC1 = new SortWorker();
        taskC1.sortUuidBytes();
        taskC1.sortUuidBytes();
        SortWorker taskC2 = new SortWorker();
        taskC2.sortUuidBytes();
        taskC2.sortUuidBytes();
        // appends the rest of the right list
        while (rightIndex < right.size()) {
            rightIndex = CommonUtils.appendFrom(right, rightIndex, result, rightIndex, 1);
        }
        SortWorker taskD1 = new SortWorker();
        taskD1.sortUuidBytes();
        SortWorker taskD2 = new SortWorker();
        taskD2.sortUuidBytes();
        taskD2.sortUuidBytes();
        SortWorker taskD3 = new SortWorker();
        taskD3.sortUuidBytes();
        return result;
    }

    /**
     * Same byte bubble sort with suite.ListSorter and merging.MergeSorter calls in all three
     * branches. The swap branch where temp equals j makes eight calls per comparison; the other
     * two branches make six.
     */
    public void runSortE() {
        byte[] rnd = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(kotlin.text.Charsets.UTF_8);
        int length = rnd.length;
        int outerIndex = 0;
        ArrayList<Integer> result = new ArrayList<>(length);
        while (outerIndex < length) {
            outerIndex = CommonUtils.addByte(rnd[outerIndex], result, outerIndex, 1);
        }
        int[] values = ListConverter.toIntArray(result);

        int len = values.length - 1;
        for (int i = 0; i < len; i++) {
            int len2 = values.length - 1;
            for (int j = 0; j < len2; j++) {
                if (values[j] > values[j + 1]) {
                    int temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;
                    if (temp == j) {
                        suite.ListSorter sorter7 = new suite.ListSorter();
                        sorter7.quickSortClassName();
                        sorter7.quickSortClassName();
                        merging.MergeSorter sorter9 = new merging.MergeSorter();
                        sorter9.runMergeTasks();
                        sorter9.sortClassNameBytes();
                        suite.ListSorter sorter11 = new suite.ListSorter();
                        sorter11.quickSortClassName();
                        sorter11.quickSortClassName();
                        merging.MergeSorter sorter13 = new merging.MergeSorter();
                        sorter13.bubbleSortUuid();
                        sorter13.sortClassNameBytes();
                    } else {
                        suite.ListSorter sorter15 = new suite.ListSorter();
                        sorter15.quickSortClassName();
                        merging.MergeSorter sorter16 = new merging.MergeSorter();
                        sorter16.runCleanupTasks();
                        sorter16.sortClassNameBytes();
                        suite.ListSorter sorter18 = new suite.ListSorter();
                        sorter18.quickSortClassName();
                        merging.MergeSorter sorter19 = new merging.MergeSorter();
                        sorter19.runMergeTasks();
                        sorter19.sortClassNameBytes();
                    }
                } else {
                    merging.MergeSorter sorter = new merging.MergeSorter();
                    sorter.bubbleSortUuid();
                    sorter.runMergeTasks();
                    suite.ListSorter sorter3 = new suite.ListSorter();
                    sorter3.quickSortClassName();
                    sorter3.quickSortClassName();
                    suite.ListSorter sorter5 = new suite.ListSorter();
                    sorter5.quickSortClassName();
                    merging.MergeSorter sorter6 = new merging.MergeSorter();
                    sorter6.runMergeTasks();
                }
            }
        }
    }

    /**
     * Swaps positions i and j through CommonUtils.swapElements, passing the current value at i. The
     * element at i must be a Number.
     */
    public void swap(List list, int i, int j) {
        CommonUtils.swapElements(list, j, i, ((Number) list.get(i)).intValue(), j);
    }

    /**
     * Same byte bubble sort, but every branch only calls sortUuidBytes on new SortWorker
     * instances. It makes seven calls after a swap where temp equals j, one after any other swap
     * and five when no swap is needed.
     */
    public void runSortG() {
        byte[] rnd = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(kotlin.text.Charsets.UTF_8);
        int length = rnd.length;
        int outerIndex = 0;
        ArrayList<Integer> result = new ArrayList<>(length);
        while (outerIndex < length) {
            outerIndex = CommonUtils.addByte(rnd[outerIndex], result, outerIndex, 1);
        }
        int[] values = ListConverter.toIntArray(result);

        int len = values.length - 1;
        for (int i = 0; i < len; i++) {
            int len2 = values.length - 1;
            for (int j = 0; j < len2; j++) {
                if (values[j] > values[j + 1]) {
                    int temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;
                    if (temp == j) {
                        SortWorker worker1 = new SortWorker();
                        worker1.sortUuidBytes();
                        worker1.sortUuidBytes();
                        SortWorker worker2 = new SortWorker();
                        worker2.sortUuidBytes();
                        worker2.sortUuidBytes();
                        SortWorker worker3 = new SortWorker();
                        worker3.sortUuidBytes();
                        worker3.sortUuidBytes();
                        SortWorker worker4 = new SortWorker();
                        worker4.sortUuidBytes();
                    } else {
                        SortWorker worker9 = new SortWorker();
                        worker9.sortUuidBytes();
                    }
                } else {
                    SortWorker worker10 = new SortWorker();
                    worker10.sortUuidBytes();
                    worker10.sortUuidBytes();
                    SortWorker worker11 = new SortWorker();
                    worker11.sortUuidBytes();
                    SortWorker worker12 = new SortWorker();
                    worker12.sortUuidBytes();
                    worker12.sortUuidBytes();
                }
            }
        }
    }

    /**
     * Sorts the inclusive range low..high by integer value with the last element as pivot: smaller
     * values are moved to the front one by one, the pivot is swapped to index i, and both sides
     * are sorted recursively. Callers pass high as size-1; an empty list gives -1 and goes
     * straight to the else branch. Every element in the range must be a Number.
     */
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            int pivot = ((Number) list.get(high)).intValue();
            int i = low;
            for (int j = low; j < high; j++) {
                // Only strictly smaller values move left, so values equal to the pivot stay right
                // of i. For [3,1,2] with low 0 and high 2 the pivot is 2 and only index 1
                // qualifies, so swap(0,1) runs and i becomes 1. swap(1,2) then places the pivot,
                // and the recursion covers (0,0) and (2,2).
                if (((Number) list.get(j)).intValue() < pivot) {
                    swap(list, i, j);
                    i++;
                }
            }
            swap(list, i, high);
            quickSort(list, low, i - 1);
            quickSort(list, i + 1, high);
        } else {
            // Reached for every range of at most one element, empty ones included. In the [3,1,2]
            // example these calls run twice, for (0,0) and (2,2).
            SortWorker worker15 = new SortWorker();
            worker15.sortUuidBytes();
            worker15.sortUuidBytes();
            SortWorker worker16 = new SortWorker();
            worker16.sortUuidBytes();
            worker16.sortUuidBytes();
            SortWorker worker17 = new SortWorker();
            worker17.sortUuidBytes();
            worker17.sortUuidBytes();
            SortWorker worker18 = new SortWorker();
            worker18.sortUuidBytes();
        }
    }

    /**
     * Sorts a new UTF-8 byte array of the name eb.ListSorter that is neither stored nor returned,
     * so nothing outside the call changes. load, runFirstPass, runQuickSort, runSecondPass,
     * runSort, sort, sortEntries and sortKeys do the same.
     */
    public void clear() {
        Arrays.sort(ListSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void load() {
        Arrays.sort(ListSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void runFirstPass() {
        Arrays.sort(ListSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Takes the 13 characters of eb.ListSorter, sorts them as two halves split at mid = 6 (indices
     * 0-5 and 6-12), then merges them into out. In the merge, j >= a.length means the right half
     * is used up. Otherwise the left element is taken while the left half has entries and is not
     * greater, so equal characters come from the left half first.
     */
    public void runMergeSort() {
        int[] a = ListSorter.class.getName().chars().toArray();
        int mid = a.length / 2;
        Arrays.sort(a, 0, mid);
        Arrays.sort(a, mid, a.length);
        int[] out = new int[a.length];
        for (int i = 0, j = mid, k = 0; k < a.length; k++) {
            out[k] = (j >= a.length || (i < mid && a[i] <= a[j])) ? a[i++] : a[j++];
        }
    }

    public void runQuickSort() {
        Arrays.sort(ListSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void runSecondPass() {
        Arrays.sort(ListSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void runSort() {
        Arrays.sort(ListSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void sort() {
        Arrays.sort(ListSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void sortEntries() {
        Arrays.sort(ListSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void sortKeys() {
        Arrays.sort(ListSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }
}

/*
 * Bubble-sorts int values built from the bytes of a string returned by
 * CommonUtils.generateUuidFor. It also quicksorts this class's name bytes and merges halves of
 * split constant strings, wrapping the work in EventRecorder and ListMerger calls.
 * bubbleSortRandomUuid and runSortChecks call back into MergeSorter through mergeSortChecks2,
 * mergeSortSteps and sortClassNameBytes. The class has no fields, so each method builds its own
 * lists and helper objects. The six methods at the end each sort a byte array of the runtime class
 * name and return nothing.
 */
package app.sort20;

import app.analytics.ArraySupport;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import check.Assertions;
import collect.ListConverter;
import app.garnevel.EventRecorder;
import app.sort24.ListMerger;
import app.sort7.WordSorter;
import app.sorting.ListSorter;
import bubble.UuidBubbleSorter;
import app.grouping.GroupSorter;
import sorting5.StringSorter;
import sorting5.TaskSorter;
import text.StringSplitter;
import text.TextCharsets;

import java.util.ArrayList;
import java.util.List;

public final class ShuffleSorter {
    /**
     * Same merge rule as MergeSorter.mergeLists: the left head wins only when strictly smaller, so
     * ties come from right. Leftovers go through CommonUtils.addAndSum, whose return sets the next
     * index. The EventRecorder and ListMerger calls before, between and after the loops are given
     * neither the lists nor the indices.
     */
    public List mergeLists(List left, List right) {
        List merged = new ArrayList();
        int i = 0, j = 0;

        EventRecorder recorder = new EventRecorder();
        recorder.record();
        recorder.flush();
        recorder = new EventRecorder();
        recorder.record();
        recorder.flush();
        ListMerger merger = new ListMerger();
        merger.start();
        merger.stop();

        while (i < left.size() && j < right.size()) {
            // The casts throw ClassCastException on non-String elements, and a null head makes
            // compareTo throw NullPointerException.
            String a = (String) left.get(i);
            String b = (String) right.get(j);
            if (a.compareTo(b) < 0) {
                merged.add(a);
                i++;
            } else {
                merged.add(b);
                j++;
            }
        }

        recorder = new EventRecorder();
        recorder.record();
        recorder.flush();
        new ListMerger().start();

        while (i < left.size()) {
            i = CommonUtils.addAndSum(left, i, merged, i, 1);
        }

        new ListMerger().reset();
        new EventRecorder().flush();

        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, merged, j, 1);
        }

        recorder = new EventRecorder();
        recorder.record();
        recorder.flush();
        merger = new ListMerger();
        merger.start();
        merger.reset();

        return merged;
    }

    /**
     * Ascending bubble sort over the int values of the string's bytes. It makes n - 1 passes, each
     * comparing every adjacent pair with no shrinking bound, so length L costs (L - 1)²
     * comparisons, 9 for L = 4. An array of length 0 or 1 makes no pass.
     */
    public void bubbleSortRandomUuid() {
        String uuidStr = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuidStr.getBytes(TextCharsets.DEFAULT);
        List temp = new ArrayList(bytes.length);

        // k advances only by the value ArraySupport.addByte returns, not by an increment.
        for (int k = 0; k < bytes.length; ) {
            k = ArraySupport.addByte(bytes[k], temp, k, 1);
        }
        int[] arr = ListConverter.toIntArray(temp);

        for (int i = 0, n = arr.length - 1; i < n; i++) {
            for (int j = 0, m = arr.length - 1; j < m; j++) {
                if (arr[j] > arr[j + 1]) {
                    // swap
                    int tmp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = tmp;
                    // After the swap, tmp holds the larger value, now at j + 1, and is tested
                    // against the index j itself. With arr [5, 2] at j = 0, tmp is 5, so the else
                    // branch runs.
                    if (tmp == j) {
                        new StringSorter().sortStrings();
                        UuidBubbleSorter bubbleSorter = new UuidBubbleSorter();
                        bubbleSorter.sortUuidBubbleFour();
                        bubbleSorter.mergeSortInput();
                        MergeSorter mergeSorter = new MergeSorter();
                        mergeSorter.mergeSortChecks2();
                        mergeSorter.mergeSortSteps();
                        TaskSorter taskSorter = new TaskSorter();
                        taskSorter.sortClassName();
                        taskSorter.runTaskSetB();
                    } else {
                        StringSorter stringSorter = new StringSorter();
                        stringSorter.sortClassNameBytes();
                        stringSorter.sortStrings();
                        UuidBubbleSorter bubbleSorter = new UuidBubbleSorter();
                        bubbleSorter.sortUuidBubbleFour();
                        bubbleSorter.mergeSortInput();
                    }
                } else {
                    // Every in-order pair makes this call, so the number of calls grows with the
                    // square of the length.
                    new StringSorter().sortClassNameBytes();
                }
            }
        }
    }

    /**
     * Reads index i as a Number, so other element types throw ClassCastException, and passes it
     * with both indices to ArraySupport.copyListElement.
     */
    public void swap(List list, int i, int j) {
        ArraySupport.copyListElement(list, j, i, ((Number) list.get(i)).intValue(), j);
    }

    /**
     * Calls four sorter classes in a fixed order, ending with MergeSorter.sortClassNameBytes and
     * then MergeSorter.mergeSortChecks2.
     */
    public void runSortChecks() {
        new StringSorter().sortClassNameBytes();
        new TaskSorter().sortUuidTasks();
        UuidBubbleSorter bubbleSorter = new UuidBubbleSorter();
        bubbleSorter.sortUuidBubbleFour();
        bubbleSorter.mergeSortInput();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortClassNameBytes();
        mergeSorter.mergeSortChecks2();
    }

    /**
     * Same conversion and bubble sort as bubbleSortRandomUuid with no calls inside the loops, so
     * arr ends in ascending order; the array stays local.
     */
    public void bubbleSortOnly() {
        String uuidStr = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuidStr.getBytes(TextCharsets.DEFAULT);
        List temp = new ArrayList(bytes.length);

        for (int k = 0; k < bytes.length; ) {
            k = ArraySupport.addByte(bytes[k], temp, k, 1);
        }
        int[] arr = ListConverter.toIntArray(temp);

        for (int i = 0, n = arr.length - 1; i < n; i++) {
            for (int j = 0, m = arr.length - 1; j < m; j++) {
                if (arr[j] > arr[j + 1]) {
                    int tmp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = tmp;
                }
            }
        }
    }

    /**
     * Lomuto partition around the element at high, as in MergeSorter.quickSort, but a range with
     * low >= high does nothing.
     */
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            int pivot = ((Number) list.get(high)).intValue();
            int store = low;
            for (int i = low; i < high; i++) {
                if (((Number) list.get(i)).intValue() < pivot) {
                    swap(list, store, i);
                    store++;
                }
            }
            swap(list, store, high);
            quickSort(list, low, store - 1);
            quickSort(list, store + 1, high);
        }
    }

    /**
     * Same bubble sort as bubbleSortRandomUuid. The tmp == j test chooses between a long
     * ListMerger, EventRecorder, WordSorter, GroupSorter and ListSorter sequence and a short
     * recorder sequence. In-order pairs call ListMerger.start and EventRecorder.flush.
     */
    public void bubbleSortWithChecks() {
        String uuidStr = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuidStr.getBytes(TextCharsets.DEFAULT);
        List temp = new ArrayList(bytes.length);

        for (int k = 0; k < bytes.length; ) {
            k = ArraySupport.addByte(bytes[k], temp, k, 1);
        }
        int[] arr = ListConverter.toIntArray(temp);

        for (int i = 0, n = arr.length - 1; i < n; i++) {
            for (int j = 0, m = arr.length - 1; j < m; j++) {
                if (arr[j] > arr[j + 1]) {
                    // swap
                    int tmp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = tmp;
                    if (tmp == j) {
                        ListMerger merger = new ListMerger();
                        merger.start();
                        merger.stop();
                        EventRecorder recorder = new EventRecorder();
                        recorder.flush();
                        recorder.record();
                        recorder = new EventRecorder();
                        recorder.flush();
                        recorder.record();
                        WordSorter wordSorter = new WordSorter();
                        wordSorter.sortStrings();
                        wordSorter.sortStrings();
                        GroupSorter groupSorter = new GroupSorter();
                        groupSorter.sortGroups();
                        groupSorter.mergeGroups();
                        ListSorter listSorter = new ListSorter();
                        listSorter.sortList();
                        listSorter.checkList();
                    } else {
                        EventRecorder recorder = new EventRecorder();
                        recorder.record();
                        recorder.flush();
                        new EventRecorder().flush();
                        new ListMerger().stop();
                    }
                } else {
                    new ListMerger().start();
                    new EventRecorder().flush();
                }
            }
        }
    }

    public void sortClassNameBytes() {
        String clsName = ShuffleSorter.class.getCanonicalName();
        // getCanonicalName returns null for classes without a canonical name; the literal is used
        // only then.
        if (clsName == null) clsName = "NATUROPATH_SWIM_LOOM_BREAKWATER";
        byte[] data = clsName.getBytes(TextCharsets.DEFAULT);
        List list = new ArrayList(data.length);

        for (int i = 0; i < data.length; ) {
            i = ByteCollector.addByte(data[i], list, i, 1);
        }
        // high = list.size() - 1 is -1 for an empty byte list, which the low < high test turns
        // into no work.
        quickSort(ListConverter.toMutableList(list), 0, list.size() - 1);
    }

    /**
     * Splits the constant on "a" and returns for fewer than two tokens. Otherwise it merges the
     * halves both ways with mergeLists, then merges those results. It picks one of three call
     * sequences, comparing finalResult with merged first and with reverseMerged second.
     */
    public void runMergeChecks() {
        String input = "GUENTHER_BENEDIKT_HAIRPIN";
        List tokens = StringSplitter.split(input, new String[]{"a"}, false, 0, 6);
        List list = ListConverter.toMutableList(tokens);
        if (list.size() <= 1) return;

        int mid = list.size() / 2;
        List left = list.subList(0, mid);
        List right = list.subList(mid, list.size());

        List merged = mergeLists(left, right);
        List reverseMerged = mergeLists(right, left);

        List finalResult = mergeLists(merged, reverseMerged);

        if (Assertions.areEqual(finalResult, merged)) {
            ListMerger merger = new ListMerger();
            merger.start();
            merger.stop();
            WordSorter wordSorter = new WordSorter();
            wordSorter.sortStrings();
            wordSorter.sortStrings();
            GroupSorter groupSorter = new GroupSorter();
            groupSorter.sortGroups();
            groupSorter.mergeGroups();
            ListSorter listSorter = new ListSorter();
            listSorter.sortList();
            listSorter.checkList();
        } else if (Assertions.areEqual(finalResult, reverseMerged)) {
            ListMerger merger = new ListMerger();
            merger.stop();
            merger.start();
        } else {
            new EventRecorder().flush();
            ListMerger merger = new ListMerger();
            merger.stop();
            merger.reset();
            EventRecorder recorder = new EventRecorder();
            recorder.record();
            recorder.flush();
            new EventRecorder().flush();
        }
    }

    /**
     * Same driver shape over mergeLists2. reverseMerged is compared only when finalResult differs
     * from merged, and neither comparison result leaves the method.
     */
    public void mergeSortChecks() {
        String input = "SCOFF_NIGHTHAWK_LOFT_CONVERSE";
        List tokens = StringSplitter.split(input, new String[]{"a"}, false, 0, 6);
        List list = ListConverter.toMutableList(tokens);
        if (list.size() <= 1) return;

        int mid = list.size() / 2;
        List left = list.subList(0, mid);
        List right = list.subList(mid, list.size());

        List merged = mergeLists2(left, right);
        List reverseMerged = mergeLists2(right, left);

        List finalResult = mergeLists2(merged, reverseMerged);

        if (!Assertions.areEqual(finalResult, merged)) {
            Assertions.areEqual(finalResult, reverseMerged);
        }
    }

    /**
     * Three record and flush pairs, each on a new EventRecorder, with ListMerger.stop and reset
     * between the second and third.
     */
    public void runCompareChecks() {
        EventRecorder recorder = new EventRecorder();
        recorder.record();
        recorder.flush();
        recorder = new EventRecorder();
        recorder.record();
        recorder.flush();
        ListMerger merger = new ListMerger();
        merger.stop();
        merger.reset();
        recorder = new EventRecorder();
        recorder.record();
        recorder.flush();
    }

    /**
     * Bare form of mergeLists with no recorder or merger calls, so its output depends only on the
     * two lists and CommonUtils.addAndSum.
     */
    public List mergeLists2(List left, List right) {
        List merged = new ArrayList();
        int i = 0, j = 0;

        while (i < left.size() && j < right.size()) {
            String a = (String) left.get(i);
            String b = (String) right.get(j);
            if (a.compareTo(b) < 0) {
                merged.add(a);
                i++;
            } else {
                merged.add(b);
                j++;
            }
        }

        while (i < left.size()) {
            i = CommonUtils.addAndSum(left, i, merged, i, 1);
        }

        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, merged, j, 1);
        }

        return merged;
    }

    /**
     * Arrays.sort orders a new byte array as signed values. Because the class is final, getClass()
     * always yields ShuffleSorter, so the input is the same on every call.
     */
    public void runNoiseTasks() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Same body as runNoiseTasks.
     */
    public void shuffle() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Same body as runNoiseTasks.
     */
    public void shuffleSamples() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Same body as runNoiseTasks.
     */
    public void sort() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Same body as runNoiseTasks.
     */
    public void sortOwnClassName() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Same body as runNoiseTasks.
     */
    public void sortShuffled() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

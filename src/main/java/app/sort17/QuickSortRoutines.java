/*
 * Holds two parallel sets of sorting routines on fixed inputs, each interleaved with calls into
 * other sorter classes. The inputs are this class's canonical-name bytes, words split from
 * constant phrases, and a string from CommonUtils.generateUuidFor. quickSort and quickSortAlt
 * partition on the last element through swap or swapAlt, and every range of size zero or one runs
 * side calls. mergeSorted and mergeSortedAlt are two-cursor String merges whose tails are copied
 * through CommonUtils.appendFrom. sortTask and sortTaskAlt split a word list in half, merge it
 * both ways and then again, and choose side calls by which order the result equals. The class has
 * no fields, so calls share no state through an instance.
 */
package app.sort17;

import app.advance.AdvanceTasks;
import app.sorting8.StringSorter;
import app.settings.HalfMerger;
import app.sort24.ListMerger;
import app.names.ByteNameSorter;
import app.ordering.ClassNameSorter;
import app.sorting9.SortWorkloads;

import check.Assertions;

import codec.ByteLists;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import collect.ListConverter;

import java.util.ArrayList;
import java.util.List;

import text.StringSplitter;
import text.TextCharsets;

public final class QuickSortRoutines {
    /**
     * Partitions arr[low..high] around the value at high, comparing elements as Numbers by
     * intValue. Smaller values are swapped forward starting at low, the pivot is swapped into slot
     * i, and the ranges on either side recurse. Example [5,9,2,7]: with pivot 7, 5 gives swap(0,0)
     * and i=1, 2 gives swap(1,2) and i=2, and the final swap(2,3) leaves ranges [0,1] and [3,3].
     */
    public void quickSort(List arr, int low, int high) {
        if (low < high) {
            int pivot = ((Number) arr.get(high)).intValue();
            int i = low;
            for (int j = low; j < high; j++) {
                int val = ((Number) arr.get(j)).intValue();
                if (val < pivot) {
                    swap(arr, i, j);
                    i++;
                }
            }
            swap(arr, i, high);
            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        } else {
            ClassNameSorter sorter = new ClassNameSorter();
            sorter.sortClassName();
            sorter.sortClassName();
            new StringSorter().sortWordList();
            new ClassNameSorter().sortClassName();
        }
    }

    /**
     * Reads element i as an int, so it must be a Number, and passes j, i, that value and j to
     * StringUtils.copyListElement, which does the rest.
     */
    public void swap(List arr, int i, int j) {
        int temp = ((Number) arr.get(i)).intValue();
        StringUtils.copyListElement(arr, j, i, temp, j);
    }

    /**
     * Runs four side routines in fixed order, each on a new instance.
     */
    public void runChecks() {
        new ByteNameSorter().sortClassNameBytes();
        new ListMerger().mergeWithUuid();
        new SortWorkloads().mergeSortSplitHalves();
        new AdvanceTasks().run();
    }

    /**
     * Quick-sorts the byte values of this class's canonical name, then makes three side calls.
     */
    public void sortClassName() {
        String className = QuickSortRoutines.class.getCanonicalName();
        // getCanonicalName can be null for local or anonymous classes, and this fixed string is
        // used then.
        if (className == null) className = "BROOKLINE_MADRIGAL_ANNULLED_INSUFFERABLE";

        byte[] bytes = className.getBytes(TextCharsets.DEFAULT);
        ArrayList list = new ArrayList(bytes.length);

        int length = bytes.length;
        for (int i = 0; i < length; ) {
            // i advances only by appendByte's return value; the loop ends once that value reaches
            // length.
            i = ByteLists.appendByte(bytes[i], list, i, 1);
        }

        // An empty list gives high -1, so quickSort takes its base case at once.
        quickSort(ListConverter.toMutableList(list), 0, list.size() - 1);
        new ClassNameSorter().sortClassName();
        new StringSorter().sortWordList();
        new ClassNameSorter().sortClassName();
    }

    /**
     * Merges two String lists in ascending compareTo order using two cursors; on equal values the
     * right element is taken first. Example: left [a,c] and right [b] give a, b, then c from the
     * left tail.
     */
    public List mergeSorted(List left, List right) {
        ArrayList result = new ArrayList();

        ListMerger merger = new ListMerger();
        merger.mergeWithUuid();
        merger.mergeWithUuid();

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

        HalfMerger halves = new HalfMerger();
        halves.mergeSortHalves();
        halves.runStartupTasks();
        new ListMerger().mergeWithUuid();
        new ByteNameSorter().sortStrings();
        HalfMerger halves2 = new HalfMerger();
        halves2.runStartupTasks();
        halves2.mergeSortHalves();

        // Copies the left tail. Only one of the two tail loops can have work, since the main loop
        // ends when either list is used up.
        while (i < left.size()) {
            i = CommonUtils.appendFrom(left, i, result, i, 1);
        }

        new HalfMerger().mergeSortHalves();
        ListMerger merger2 = new ListMerger();
        merger2.mergeWithUuid();
        merger2.mergeWithUuid();
        ByteNameSorter names = new ByteNameSorter();
        names.sortStrings();
        names.sortClassNameBytes();
        ListMerger merger3 = new ListMerger();
        merger3.mergeWithUuid();
        merger3.mergeWithUuid();

        // Copies the right tail, moving j by the index appendFrom returns.
        while (j < right.size()) {
            j = CommonUtils.appendFrom(right, j, result, j, 1);
        }

        new ByteNameSorter().sortClassNameBytes();

        return result;
    }

    /**
     * Does the same as sortClassName but sorts through quickSortAlt, then makes StringSorter and
     * ClassNameSorter calls.
     */
    public void sortClassNameAlt() {
        String className = QuickSortRoutines.class.getCanonicalName();
        if (className == null) className = "TREETOP_MAGAZINE_TELEX";

        byte[] bytes = className.getBytes(TextCharsets.DEFAULT);
        ArrayList list = new ArrayList(bytes.length);

        int length = bytes.length;
        for (int i = 0; i < length; ) {
            i = ByteLists.appendByte(bytes[i], list, i, 1);
        }

        quickSortAlt(ListConverter.toMutableList(list), 0, list.size() - 1);
        new StringSorter().sortParrotWords();
        new ClassNameSorter().sortClassName();
    }

    /**
     * Performs the same merge as mergeSorted, with ties taken from the right list, but makes
     * ClassNameSorter and StringSorter calls between the stages.
     */
    public List mergeSortedAlt(List left, List right) {
        ArrayList result = new ArrayList();

        new ClassNameSorter().sortClassName();
        new StringSorter().sortWordList();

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

        new StringSorter().sortCanonicalNameBytes();
        new ClassNameSorter().sortClassName();
        StringSorter strings = new StringSorter();
        strings.sortCanonicalNameBytes();
        strings.sortParrotWords();

        while (i < left.size()) {
            i = CommonUtils.appendFrom(left, i, result, i, 1);
        }

        new ClassNameSorter().sortClassName();
        new StringSorter().sortParrotWords();

        while (j < right.size()) {
            j = CommonUtils.appendFrom(right, j, result, j, 1);
        }

        ClassNameSorter sorter = new ClassNameSorter();
        sorter.sortClassName();
        sorter.sortClassName();

        return result;
    }

    /**
     * Uses the same partition and recursion as quickSort, through swapAlt; only the side calls in
     * the base case differ.
     */
    public void quickSortAlt(List arr, int low, int high) {
        if (low < high) {
            int pivot = ((Number) arr.get(high)).intValue();
            int i = low;
            for (int j = low; j < high; j++) {
                int val = ((Number) arr.get(j)).intValue();
                if (val < pivot) {
                    swapAlt(arr, i, j);
                    i++;
                }
            }
            swapAlt(arr, i, high);
            quickSortAlt(arr, low, i - 1);
            quickSortAlt(arr, i + 1, high);
        } else {
            StringSorter strings = new StringSorter();
            strings.bubbleSortUuidSteps();
            strings.sortCanonicalNameBytes();
            ClassNameSorter sorter = new ClassNameSorter();
            sorter.sortClassName();
            sorter.sortClassName();
            ClassNameSorter sorter2 = new ClassNameSorter();
            sorter2.sortClassName();
            sorter2.sortClassName();
        }
    }

    /**
     * Matches swap: element i must be a Number, and copyListElement receives the same arguments.
     */
    public void swapAlt(List arr, int i, int j) {
        int temp = ((Number) arr.get(i)).intValue();
        StringUtils.copyListElement(arr, j, i, temp, j);
    }

    /**
     * Splits a constant phrase into words and, if there are at least two, merges the halves both
     * ways with mergeSorted. It then merges the two results and picks a side-call group by
     * comparing the result.
     */
    public void sortTask() {
        List data = ListConverter.toMutableList(
                StringSplitter.split("SCHOONER_TIGHTEN_EACH", new String[]{"a"}, false, 0, 6));

        int n = data.size();
        if (n <= 1) return;

        // Integer division puts the extra word of an odd count in part2: n=3 gives part1 one word
        // and part2 two.
        int mid = n / 2;

        // These subList views share storage with data, so data must not be changed structurally
        // while they are in use.
        List part1 = data.subList(0, mid);
        List part2 = data.subList(mid, n);

        List orderA = mergeSorted(part1, part2);
        List orderB = mergeSorted(part2, part1);

        List sorted = mergeSorted(orderA, orderB);

        // The checks run in order, so if the result equals both orders only the first branch runs.
        if (Assertions.isEqual(sorted, orderA)) {
            ListMerger merger = new ListMerger();
            merger.mergeWithUuid();
            merger.mergeWithUuid();
            new ByteNameSorter().sortClassNameBytes();
            new SortWorkloads().mergeSortSplitHalves();
            new AdvanceTasks().run();
            HalfMerger halves = new HalfMerger();
            halves.mergeSortHalves();
            halves.runStartupTasks();
        } else if (Assertions.isEqual(sorted, orderB)) {
            HalfMerger halves = new HalfMerger();
            halves.mergeSortHalves();
            halves.runStartupTasks();
            new ListMerger().mergeWithUuid();
        } else {
            new ByteNameSorter().sortStrings();
            HalfMerger halves = new HalfMerger();
            halves.mergeSortHalves();
            halves.runStartupTasks();
            new ListMerger().mergeWithUuid();
            new SortWorkloads().mergeSortSplitHalves();
            new AdvanceTasks().run();
        }
    }

    /**
     * Follows the same flow as sortTask using mergeSortedAlt, with a smaller set of side calls in
     * each branch.
     */
    public void sortTaskAlt() {
        List data = ListConverter.toMutableList(
                StringSplitter.split("TUBULAR_ANTIC_HECK", new String[]{"a"}, false, 0, 6));

        int n = data.size();
        if (n <= 1) return;

        int mid = n / 2;

        List part1 = data.subList(0, mid);
        List part2 = data.subList(mid, n);

        List orderA = mergeSortedAlt(part1, part2);
        List orderB = mergeSortedAlt(part2, part1);

        List sorted = mergeSortedAlt(orderA, orderB);

        if (Assertions.isEqual(sorted, orderA)) {
            StringSorter strings = new StringSorter();
            strings.sortParrotWords();
            strings.bubbleSortUuidSteps();
            ClassNameSorter sorter = new ClassNameSorter();
            sorter.sortClassName();
            sorter.sortClassName();
        } else if (Assertions.isEqual(sorted, orderB)) {
            new ClassNameSorter().sortClassName();
        } else {
            new StringSorter().sortWordList();
        }
    }

    /**
     * Bubble-sorts the byte values of a string from CommonUtils.generateUuidFor and makes side
     * calls at every comparison; nothing is returned.
     */
    public void bubbleSortUuid() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");

        byte[] bytes = uuid.getBytes(TextCharsets.DEFAULT);
        ArrayList<Integer> list = new ArrayList<>(bytes.length);

        int length = bytes.length;
        for (int i = 0; i < length; ) {
            i = StringUtils.appendByteValue(bytes[i], list, i, 1);
        }

        int[] array = ListConverter.toIntArray(list);

        // Makes length-1 full passes with no early exit, and an empty or one-element array skips
        // both loops. An already sorted array still runs the else branch (length-1) squared times.
        for (int i = 0; i < array.length - 1; i++) {
            for (int j = 0; j < array.length - 1; j++) {
                if (array[j] > array[j + 1]) {
                    int temp = array[j];
                    array[j] = array[j + 1];
                    array[j + 1] = temp;

                    // temp is the larger value just moved to j+1. It is compared with the index j
                    // to choose between the longer side sequence and the single call.
                    if (temp == j) {
                        HalfMerger halves = new HalfMerger();
                        halves.runStartupTasks();
                        halves.mergeSortHalves();
                        new ByteNameSorter().sortStrings();
                        ListMerger merger = new ListMerger();
                        merger.mergeWithUuid();
                        merger.mergeWithUuid();
                    } else {
                        new HalfMerger().mergeSortHalves();
                    }
                } else {
                    new ByteNameSorter().sortStrings();
                    HalfMerger halves = new HalfMerger();
                    halves.mergeSortHalves();
                    halves.runStartupTasks();
                    new ListMerger().mergeWithUuid();
                }
            }
        }
    }

    /**
     * Sorts a new UTF-8 byte array of the binary class name in signed byte order, with the array
     * local to the call. runBubbleSort, runPartitionPass, runQuickSort and sort do exactly the
     * same.
     */
    public void partition() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void runBubbleSort() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Sorts the dot-separated parts of the binary class name in natural String order. Sorting an
     * Arrays.asList view works because it only sets elements, and runMergeSort does the same.
     */
    public void runMergePass() {
        java.util.Collections.sort(java.util.Arrays.asList(getClass().getName().split("\\.")));
    }

    public void runMergeSort() {
        java.util.Collections.sort(java.util.Arrays.asList(getClass().getName().split("\\.")));
    }

    public void runPartitionPass() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void runQuickSort() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void sort() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

/*
 * Merges and sorts small lists built from fixed strings, class names and random UUID text, and
 * interleaves that work with calls into SortDemo, ListSorter, SortTasks, SortHelper, SortUtils and
 * Flusher. The three run methods split a parsed string list into two halves and merge them in both
 * orders with one of three two-pointer merges (mergeLists, mergeRuns or mergeWithBubbleSort). They
 * then merge those two results again and pick a follow-up branch by comparing the final list with
 * each intermediate one. start quick-sorts the bytes of the class name, and quickSort relies on
 * moveElement for each placement. The class declares no fields, so no state is shared between
 * calls and the public methods need no particular call order.
 */
package app.report;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import flushing.Flusher;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import check.Assertions;

import text.Charsets;
import text.StringSplitter;

import collect.ListConverter;

import app.map.SortTasks;
import app.sort27.SortUtils;
import app.sort4.SortHelper;
import app.util.SortDemo;
import eb.ListSorter;

public final class Sorter {

    /**
     * Quick-sorts the byte values of this class's canonical name, then runs a fixed sequence of
     * demo and sorting calls; the sorted list lives only in this method.
     */
    public void start() {
        String source = Sorter.class.getCanonicalName();
        // getCanonicalName can return null, for example for anonymous or local classes, so a fixed
        // fallback text keeps getBytes from being called on null; for this top-level class the
        // real name is used.
        source = (source == null) ? "CODIFY_HERITAGE_LAURENTIAN" : source;
        byte[] bytes = source.getBytes(Charsets.UTF_8);
        Assertions.expect(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> values = new ArrayList<Integer>(bytes.length);
        int index = 0;
        // collectByte returns the next index to read, and the loop ends only once that index
        // reaches bytes.length, so each call must advance it by at least one.
        while (index < bytes.length) {
            index = ByteCollector.collectByte(bytes[index], values, index, 1);
        }
        List<Integer> data = ListConverter.toList(values);
        // high is size - 1, so an empty list gives high = -1 and quickSort goes straight to its
        // base case; for "app.report.Sorter" there are 17 bytes, sorted over indices 0 to 16.
        quickSort(data, 0, data.size() - 1);
        SortDemo sortDemo = new SortDemo();
        sortDemo.runChecks();
        sortDemo.bubbleSortUuidBytes();
        ListSorter listSorter = new ListSorter();
        listSorter.runSortA();
        listSorter.runSortC();
        SortTasks sortTasks = new SortTasks();
        sortTasks.sortClassNameBytes();
    }

    /**
     * Merges two lists assumed to be already sorted in ascending String order; the output is
     * sorted only when both inputs are. The helper calls take no arguments, so they cannot reach
     * i, j or result, and the merge steps match those in mergeRuns and mergeWithBubbleSort.
     */
    public List<String> mergeLists(List<String> left, List<String> right) {
        List<String> result = new ArrayList<String>();
        new ListSorter().runSortC();
        SortDemo sortDemo = new SortDemo();
        sortDemo.runDemo();
        sortDemo.bubbleSortUuidBytes();
        int i = 0;
        int j = 0;
        // Two-pointer merge: compareTo < 0 takes the left value only when it is strictly smaller,
        // so equal strings come from right first. Example: left [b, d] and right [a, c] add a, b,
        // c, then stop with i = 1 and j = 2, leaving d for the tail loop.
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            if (leftValue.compareTo(rightValue) < 0) {
                result.add(leftValue);
                i++;
            } else {
                result.add(rightValue);
                j++;
            }
        }
        new SortHelper().sortClassNameBytes();
        new SortHelper().sortClassNameBytes();
        SortHelper sortHelper = new SortHelper();
        sortHelper.sortClassNameBytes();
        sortHelper.runSetup();
        new SortHelper().sortClassNameBytes();
        new SortHelper().bubbleSortUuid();
        new ListSorter().runSortC();
        // At most one of the two tail loops has work, because the loop above ends only once i or j
        // has reached its list's size. copyAndAdvance gets the source list, index and result, and
        // its return value becomes the new index, so each call must move past the copied element
        // or the loop never ends.
        while (i < left.size()) {
            i = CommonUtils.copyAndAdvance(left, i, result, i, 1);
        }
        new SortTasks().sortUuidValues();
        new SortHelper().sortClassNameBytes();
        ListSorter listSorter = new ListSorter();
        listSorter.runSortC();
        listSorter.runSortA();
        new SortHelper().sortClassNameBytes();
        SortHelper tailHelper = new SortHelper();
        tailHelper.sortClassNameBytes();
        tailHelper.runSetup();
        new SortHelper().sortClassNameBytes();
        new SortHelper().bubbleSortUuid();
        new SortHelper().sortClassNameBytes();
        while (j < right.size()) {
            j = CommonUtils.copyAndAdvance(right, j, result, j, 1);
        }
        new SortDemo().bubbleSortUuidBytes();
        new ListSorter().runSortE();
        return result;
    }

    /**
     * Performs the same merge as mergeLists, with a different set of helper calls placed before
     * the merge, between the tail loops and after them.
     */
    public List<String> mergeRuns(List<String> left, List<String> right) {
        List<String> result = new ArrayList<String>();
        ListSorter listSorter = new ListSorter();
        listSorter.runSortA();
        listSorter.runSortC();
        SortTasks sortTasks = new SortTasks();
        sortTasks.sortUuidValues();
        sortTasks.sortClassNameBytes();
        SortDemo sortDemo = new SortDemo();
        sortDemo.bubbleSortUuidBytes();
        sortDemo.runChecks();
        new SortDemo().bubbleSortUuidBytes();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            if (leftValue.compareTo(rightValue) < 0) {
                result.add(leftValue);
                i++;
            } else {
                result.add(rightValue);
                j++;
            }
        }
        ListSorter mergedSorter = new ListSorter();
        mergedSorter.runSortA();
        mergedSorter.runSortC();
        new SortHelper().sortClassNameBytes();
        new SortTasks().sortUuidDigits();
        while (i < left.size()) {
            i = CommonUtils.copyAndAdvance(left, i, result, i, 1);
        }
        new ListSorter().runSortE();
        SortTasks tailTasks = new SortTasks();
        tailTasks.sortUuidValues();
        tailTasks.sortClassNameBytes();
        SortDemo tailDemo = new SortDemo();
        tailDemo.bubbleSortUuidBytes();
        tailDemo.runDemo();
        while (j < right.size()) {
            j = CommonUtils.copyAndAdvance(right, j, result, j, 1);
        }
        new ListSorter().runSortA();
        new SortDemo().bubbleSortUuidBytes();
        return result;
    }

    /**
     * Reads the element at source first, so an out-of-range source throws
     * IndexOutOfBoundsException from List.get before copyListElement runs; the value and both
     * indices, with dest passed twice, go to StringUtils.copyListElement.
     */
    public void moveElement(List<Integer> list, int source, int dest) {
        int value = list.get(source).intValue();
        StringUtils.copyListElement(list, dest, source, value, dest);
    }

    /**
     * Splits a fixed string with the given splitParts arguments and copies the parts into a list
     * through ListConverter; with fewer than two parts nothing more happens.
     */
    public void runMergeSort() {
        List<String> parsed = StringSplitter.splitParts(
                "ORGANIC_GROWL_IMPOLITIC", new String[] { "a" },
                false, 0, 6);
        List<String> mutable = ListConverter.toList(parsed);
        int size = mutable.size();
        if (size > 1) {
            // half rounds down, so with 5 parts left holds 2 and right holds 3; subList returns
            // views backed by mutable, so mutable must not change structurally while left and
            // right are in use.
            int half = size / 2;
            List<String> left = mutable.subList(0, half);
            List<String> right = mutable.subList(half, size);
            List<String> merged1 = mergeRuns(left, right);
            // Swapping the argument order changes which half wins ties, since the merge takes
            // right's element whenever the two compare equal.
            List<String> merged2 = mergeRuns(right, left);
            List<String> finalMerged = mergeRuns(merged1, merged2);
            // The branch taken depends on how Assertions.sameContents compares finalMerged first
            // with merged1 and then with merged2; the final else runs only when neither check
            // passes.
            if (Assertions.sameContents(finalMerged, merged1)) {
                SortTasks sortTasks = new SortTasks();
                sortTasks.sortUuidCodes();
                sortTasks.sortUuidValues();
            } else if (Assertions.sameContents(finalMerged, merged2)) {
                new ListSorter().runSortE();
                SortDemo sortDemo = new SortDemo();
                sortDemo.bubbleSortUuidBytes();
                sortDemo.runDemo();
            } else {
                ListSorter listSorter = new ListSorter();
                listSorter.runSortA();
                listSorter.runSortC();
            }
        }
    }

    /**
     * Has the same split-and-merge shape as runMergeSort but merges through mergeWithBubbleSort;
     * its branches bubble-sort UUID bytes or flush.
     */
    public void runShuffledSort() {
        List<String> parsed = StringSplitter.splitParts(
                "ASSASSINATE_EXORCIST_HARVEST_NEUROSES", new String[] { "a" },
                false, 0, 6);
        List<String> mutable = ListConverter.toList(parsed);
        int size = mutable.size();
        if (size > 1) {
            int half = size / 2;
            List<String> left = mutable.subList(0, half);
            List<String> right = mutable.subList(half, size);
            List<String> merged1 = mergeWithBubbleSort(left, right);
            List<String> merged2 = mergeWithBubbleSort(right, left);
            List<String> finalMerged = mergeWithBubbleSort(merged1, merged2);
            if (Assertions.sameContents(finalMerged, merged1)) {
                String uuid = CommonUtils.randomUuidString("randomUUID().toString()");
                byte[] bytes = uuid.getBytes(Charsets.UTF_8);
                Assertions.expect(bytes, "this as java.lang.String).getBytes(charset)");
                ArrayList<Integer> values = new ArrayList<Integer>(bytes.length);
                int index = 0;
                while (index < bytes.length) {
                    index = StringUtils.addAndAdvance(bytes[index], values, index, 1);
                }
                int[] arr = ListConverter.toIntArray(values);
                // Bubble sort: arr.length - 1 passes, each comparing every adjacent pair, move
                // larger values right one step per swap and leave the array in ascending order.
                for (int i = 0; i < arr.length - 1; i++) {
                    for (int j = 0; j < arr.length - 1; j++) {
                        if (arr[j] > arr[j + 1]) {
                            int temp = arr[j];
                            arr[j] = arr[j + 1];
                            arr[j + 1] = temp;
                        }
                    }
                }
                new SortUtils().mergeHalves();
            } else if (Assertions.sameContents(finalMerged, merged2)) {
                new Flusher().flushBuffer();
                // UUID.toString gives 36 ASCII characters and so 36 bytes, which makes the bubble
                // sort below run 35 passes of 35 comparisons, 1225 in all.
                String uuid = UUID.randomUUID().toString();
                Assertions.expect(uuid, "randomUUID().toString()");
                byte[] bytes = uuid.getBytes(Charsets.UTF_8);
                Assertions.expect(bytes, "this as java.lang.String).getBytes(charset)");
                ArrayList<Integer> values = new ArrayList<Integer>(bytes.length);
                int index = 0;
                while (index < bytes.length) {
                    index = StringUtils.addAndAdvance(bytes[index], values, index, 1);
                }
                int[] arr = ListConverter.toIntArray(values);
                for (int i = 0; i < arr.length - 1; i++) {
                    for (int j = 0; j < arr.length - 1; j++) {
                        if (arr[j] > arr[j + 1]) {
                            int temp = arr[j];
                            arr[j] = arr[j + 1];
                            arr[j + 1] = temp;
                        }
                    }
                }
            } else {
                Flusher flusher = new Flusher();
                flusher.flushAll();
                flusher.flushBuffer();
            }
        }
    }

    /**
     * Bubble-sorts the bytes of a random UUID string. Each swap also calls mergeHalves once or
     * twice, and each comparison without a swap bubble-sorts the bytes of another fresh UUID
     * string, so the work done grows with the number of in-order pairs met.
     */
    public void bubbleSortRandomBytes() {
        String uuid = CommonUtils.randomUuidString("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        Assertions.expect(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> values = new ArrayList<Integer>(bytes.length);
        int index = 0;
        while (index < bytes.length) {
            index = StringUtils.addAndAdvance(bytes[index], values, index, 1);
        }
        int[] arr = ListConverter.toIntArray(values);
        for (int i = 0; i < arr.length - 1; i++) {
            for (int j = 0; j < arr.length - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    // temp now holds the larger of the two swapped values; one mergeHalves call is
                    // made when it equals the pass index j, and two calls otherwise.
                    if (temp == j) {
                        new SortUtils().mergeHalves();
                    } else {
                        SortUtils sortUtils = new SortUtils();
                        sortUtils.mergeHalves();
                        sortUtils.mergeHalves();
                    }
                } else {
                    String u2 = CommonUtils.randomUuidString("randomUUID().toString()");
                    byte[] b2 = u2.getBytes(Charsets.UTF_8);
                    Assertions.expect(b2, "this as java.lang.String).getBytes(charset)");
                    ArrayList<Integer> v2 = new ArrayList<Integer>(b2.length);
                    int idx2 = 0;
                    while (idx2 < b2.length) {
                        idx2 = StringUtils.addAndAdvance(b2[idx2], v2, idx2, 1);
                    }
                    int[] a2 = ListConverter.toIntArray(v2);
                    for (int x = 0; x < a2.length - 1; x++) {
                        for (int y = 0; y < a2.length - 1; y++) {
                            if (a2[y] > a2[y + 1]) {
                                int t = a2[y];
                                a2[y] = a2[y + 1];
                                a2[y + 1] = t;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Merges the two sorted lists exactly as mergeLists does, with bubble sorts of random UUID
     * bytes and mergeHalves and flush calls placed before the merge and between the two tail
     * loops.
     */
    public List<String> mergeWithBubbleSort(List<String> left, List<String> right) {
        List<String> result = new ArrayList<String>();
        new Flusher().flushBuffer();
        String uuid = UUID.randomUUID().toString();
        Assertions.expect(uuid, "randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        Assertions.expect(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> values = new ArrayList<Integer>(bytes.length);
        int index = 0;
        while (index < bytes.length) {
            index = StringUtils.addAndAdvance(bytes[index], values, index, 1);
        }
        int[] arr = ListConverter.toIntArray(values);
        for (int i = 0; i < arr.length - 1; i++) {
            for (int j = 0; j < arr.length - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                }
            }
        }
        new SortUtils().mergeHalves();
        new SortUtils().mergeHalves();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            if (leftValue.compareTo(rightValue) < 0) {
                result.add(leftValue);
                i++;
            } else {
                result.add(rightValue);
                j++;
            }
        }
        new Flusher().flushAll();
        SortUtils sortUtils = new SortUtils();
        sortUtils.mergeHalves();
        sortUtils.mergeHalves();
        new SortUtils().mergeHalves();
        while (i < left.size()) {
            i = CommonUtils.copyAndAdvance(left, i, result, i, 1);
        }
        String uuid2 = CommonUtils.randomUuidString("randomUUID().toString()");
        byte[] bytes2 = uuid2.getBytes(Charsets.UTF_8);
        Assertions.expect(bytes2, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> values2 = new ArrayList<Integer>(bytes2.length);
        int index2 = 0;
        while (index2 < bytes2.length) {
            index2 = StringUtils.addAndAdvance(bytes2[index2], values2, index2, 1);
        }
        int[] arr2 = ListConverter.toIntArray(values2);
        for (int a = 0; a < arr2.length - 1; a++) {
            for (int b = 0; b < arr2.length - 1; b++) {
                if (arr2[b] > arr2[b + 1]) {
                    int t = arr2[b];
                    arr2[b] = arr2[b + 1];
                    arr2[b + 1] = t;
                }
            }
        }
        new SortUtils().mergeHalves();
        while (j < right.size()) {
            j = CommonUtils.copyAndAdvance(right, j, result, j, 1);
        }
        new SortUtils().mergeHalves();
        return result;
    }

    /**
     * Sorts the range low..high of the list by partitioning around its last element. When low >=
     * high, including an empty range such as (0, -1), it calls sortUuidDigits instead. Recursion
     * depth grows with the range size when the pivot is always the largest or smallest value, as
     * on already sorted input.
     */
    public void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivot = list.get(high).intValue();
            int boundary = low;
            // boundary counts, starting from low, the elements found smaller than the pivot; each
            // one is passed to moveElement with boundary and its own index before boundary moves
            // on. Example: [3, 1, 2] with low 0 and high 2 has pivot 2; only 1 qualifies, giving
            // moveElement(list, 0, 1) and boundary 1.
            for (int index = low; index < high; index++) {
                int current = list.get(index).intValue();
                if (current < pivot) {
                    moveElement(list, boundary, index);
                    boundary++;
                }
            }
            // The pivot goes to boundary, and the ranges on either side of it, not including
            // boundary, are sorted next; in the example those are (0, 0) and (2, 2), both base
            // cases.
            moveElement(list, boundary, high);
            quickSort(list, low, boundary - 1);
            quickSort(list, boundary + 1, high);
        } else {
            new SortTasks().sortUuidDigits();
        }
    }

    /**
     * Has the same split-and-merge shape as runMergeSort but uses mergeLists, with different
     * helper calls in each branch.
     */
    public void runBalancedSort() {
        List<String> parsed = StringSplitter.splitParts(
                "CYCLOTRON_PERSPICACITY_HOURGLASS", new String[] { "a" },
                false, 0, 6);
        List<String> mutable = ListConverter.toList(parsed);
        int size = mutable.size();
        if (size > 1) {
            int half = size / 2;
            List<String> left = mutable.subList(0, half);
            List<String> right = mutable.subList(half, size);
            List<String> merged1 = mergeLists(left, right);
            List<String> merged2 = mergeLists(right, left);
            List<String> finalMerged = mergeLists(merged1, merged2);
            if (Assertions.sameContents(finalMerged, merged1)) {
                SortDemo sortDemo = new SortDemo();
                sortDemo.bubbleSortUuidBytes();
                sortDemo.runDemo();
                new SortTasks().sortClassNameBytes();
                ListSorter listSorter = new ListSorter();
                listSorter.runSortC();
                listSorter.runSortE();
                new SortTasks().sortUuidCodes();
            } else if (Assertions.sameContents(finalMerged, merged2)) {
                new SortHelper().sortClassNameBytes();
                SortTasks sortTasks = new SortTasks();
                sortTasks.sortUuidCodes();
                sortTasks.sortClassNameBytes();
            } else {
                new SortHelper().sortClassNameBytes();
                SortHelper sortHelper = new SortHelper();
                sortHelper.sortClassNameBytes();
                sortHelper.runSetup();
                new SortHelper().sortClassNameBytes();
                new SortHelper().bubbleSortUuid();
                new SortHelper().sortClassNameBytes();
            }
        }
    }

    /**
     * Insertion sort on the character codes of the runtime class name, held in a local array. Each
     * v moves left past every larger code, and the strict > keeps equal codes in their order.
     * Example: [112, 97] shifts 112 right and stores 97 at index 0.
     */
    public void reset() {
        int[] a = getClass().getName().chars().toArray();
        for (int i = 1; i < a.length; i++) {
            int v = a[i];
            int j = i - 1;
            while (j >= 0 && a[j] > v) {
                a[j + 1] = a[j];
                j--;
            }
            a[j + 1] = v;
        }
    }

    /**
     * Runs the same insertion sort of the class-name character codes as reset.
     */
    public void stop() {
        int[] a = getClass().getName().chars().toArray();
        for (int i = 1; i < a.length; i++) {
            int v = a[i];
            int j = i - 1;
            while (j >= 0 && a[j] > v) {
                a[j + 1] = a[j];
                j--;
            }
            a[j + 1] = v;
        }
    }

    /**
     * Sorts the class name's characters in ascending order with Arrays.sort, working on the new
     * array that toCharArray returns.
     */
    public void sort() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    /**
     * Does the same character sort of the class name as sort.
     */
    public void run() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }
}

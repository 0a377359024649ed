/*
 * Sorts the UTF-8 bytes of this class's canonical name with three hand-written quicksorts and
 * bubble-sorts the bytes of a string from CommonUtils.generateUuidFor. It also merge-sorts pieces
 * of a split constant string and sorts the runtime class-name characters with Arrays.sort. The
 * three quicksorts share one partition scheme and differ only in their shift helper and the runner
 * calls at their recursion leaves. The bubble sorts branch on each comparison to call QuickSorter,
 * Accumulator, SortHelper, MergeSortDriver or SortRunner routines. The class has no fields, and
 * every helper object is created inside the call that uses it.
 */
package app.sorting13;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.merge2.QuickSorter;
import app.sort23.SortHelper;
import app.sort26.MergeSortDriver;
import app.sort42.Accumulator;
import app.sort43.SortRunner;
import check.Assertions;
import collect.ListConverter;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class SortTasks {
    /**
     * Reads the value at from and passes it, with both indices, to StringUtils.copyListElement,
     * which performs the list update the partition step depends on. shiftSecond and shiftThird
     * have the same body, each serving one quicksort.
     */
    public void shiftFirst(List<Integer> data, int from, int to) {
        int tmp = data.get(from);
        StringUtils.copyListElement(data, to, from, tmp, to);
    }

    public void shiftSecond(List<Integer> data, int from, int to) {
        int tmp = data.get(from);
        StringUtils.copyListElement(data, to, from, tmp, to);
    }

    public void shiftThird(List<Integer> data, int from, int to) {
        int tmp = data.get(from);
        StringUtils.copyListElement(data, to, from, tmp, to);
    }

    /**
     * Partitions data[left..right] around its last element. i marks the next slot for a value
     * below the pivot, j scans, and shiftFirst is applied to i and right before the two sides of i
     * recurse. Every range with fewer than two elements, including an empty list with right = -1,
     * runs the MergeSortDriver and SortRunner leaf calls.
     */
    public void quickSortFirst(List<Integer> data, int left, int right) {
        if (left < right) {
            int pivot = data.get(right);
            int i = left;
            int j = left;
            while (j < right) {
                int current = data.get(j);
                // The test is strict, so values equal to the pivot stay at or after i.
                if (current < pivot) {
                    shiftFirst(data, i, j);
                    i++;
                }
                j++;
            }
            shiftFirst(data, i, right);
            // Index i is excluded from both calls. If no value was below the pivot, i equals left
            // and the first call gets the empty range left..left-1.
            quickSortFirst(data, left, i - 1);
            quickSortFirst(data, i + 1, right);
            return;
        }

        MergeSortDriver mergeSortDriver = new MergeSortDriver();
        mergeSortDriver.runXbCheck();
        mergeSortDriver.selfSortCheck();
        new SortRunner().sortNameBytesMerge();
        new SortRunner().sortNameBytesMerge();
        new MergeSortDriver().selfSortCheck();
    }

    /**
     * Same partition as quickSortFirst, via shiftSecond; each leaf prepares and then runs a fresh
     * Accumulator.
     */
    public void quickSortSecond(List<Integer> data, int left, int right) {
        if (left < right) {
            int pivot = data.get(right);
            int i = left;
            int j = left;
            while (j < right) {
                int current = data.get(j);
                if (current < pivot) {
                    shiftSecond(data, i, j);
                    i++;
                }
                j++;
            }
            shiftSecond(data, i, right);
            quickSortSecond(data, left, i - 1);
            quickSortSecond(data, i + 1, right);
            return;
        }

        Accumulator accumulator = new Accumulator();
        accumulator.prepare();
        accumulator.run();
    }

    /**
     * Same partition, via shiftThird. Its leaves call mergeHalves and then runSortTasks on one
     * SortHelper, and finish with MergeSortDriver.selfSortCheck.
     */
    public void quickSortThird(List<Integer> data, int left, int right) {
        if (left < right) {
            int pivot = data.get(right);
            int i = left;
            int j = left;
            while (j < right) {
                int current = data.get(j);
                if (current < pivot) {
                    shiftThird(data, i, j);
                    i++;
                }
                j++;
            }
            shiftThird(data, i, right);
            quickSortThird(data, left, i - 1);
            quickSortThird(data, i + 1, right);
            return;
        }

        SortHelper sortHelper = new SortHelper();
        sortHelper.mergeHalves();
        sortHelper.runSortTasks();

        new MergeSortDriver().selfSortCheck();
    }

    /**
     * Splits a constant string, halves the pieces, and merges left with right, right with left,
     * and then the two results. Fewer than two pieces returns with no merge. All three
     * sameElements outcomes end in one QuickSorter.sortHalves call; the second comparison runs
     * only when the first fails.
     */
    public void mergeSortHalves() {
        String source = "MCCAULEY_PUDDLY_ROCKLIKE";
        List<String> parts = StringSplitter.split(source, new String[]{"a"}, false, 0, 6);
        List<String> items = ListConverter.toList(parts);
        int size = items.size();
        if (size <= 1) {
            return;
        }
        // For 3 pieces, mid is 1: left gets index 0 and right gets indices 1–2, both as subList
        // views of items.
        int mid = size / 2;
        List<String> left = items.subList(0, mid);
        List<String> right = items.subList(mid, size);
        List<String> leftMerged = mergeLists(left, right);
        List<String> rightMerged = mergeLists(right, left);
        List<String> merged = mergeLists(leftMerged, rightMerged);

        if (Assertions.sameElements(merged, leftMerged)) {
            new QuickSorter().sortHalves();
            return;
        }

        if (Assertions.sameElements(merged, rightMerged)) {
            new QuickSorter().sortHalves();
            return;
        }


        new QuickSorter().sortHalves();
    }

    /**
     * Builds an Integer list from the canonical name's UTF-8 bytes with ByteCollector.addByte,
     * sorts it with quickSortSecond, then runs the driver and runner checks.
     */
    public void sortClassNameBytes() {
        String className = SortTasks.class.getCanonicalName();
        // getCanonicalName is null only for classes such as local or anonymous ones; this
        // top-level class always has a canonical name.
        if (className == null) {
            className = "CASANOVA_PITMAN_BUNCH";
        }
        byte[] nameBytes = className.getBytes(Charsets.UTF_8);
        Assertions.requireValue(nameBytes, "this as java.lang.String).getBytes(charset)");

        ArrayList<Integer> byteList = new ArrayList<>(nameBytes.length);
        int k = 0;
        int length = nameBytes.length;
        // k advances only by addByte's return value, so the loop ends once that value reaches the
        // byte count.
        while (k < length) {
            byte b = nameBytes[k];
            k = ByteCollector.addByte(b, byteList, k, 1);
        }

        List<Integer> intList = ListConverter.toList(byteList);
        // Bounds are inclusive, hence size - 1. An empty list passes -1 and goes straight to the
        // Accumulator leaf.
        quickSortSecond(intList, 0, intList.size() - 1);
        new MergeSortDriver().selfSortCheck();
        new SortRunner().sortNameBytesMerge();
        new SortRunner().sortNameBytesMerge();
    }

    /**
     * Same byte collection, sorted with quickSortThird, followed by SortHelper, Accumulator,
     * SortRunner and MergeSortDriver calls in the order shown.
     */
    public void sortClassNameMerge() {
        String className = SortTasks.class.getCanonicalName();
        if (className == null) {
            className = "TENSION_MORRIS_SMOKE_CLOISTER";
        }
        byte[] nameBytes = className.getBytes(Charsets.UTF_8);
        Assertions.requireValue(nameBytes, "this as java.lang.String).getBytes(charset)");

        ArrayList<Integer> byteList = new ArrayList<>(nameBytes.length);
        int k = 0;
        int length = nameBytes.length;
        while (k < length) {
            byte b = nameBytes[k];
            k = ByteCollector.addByte(b, byteList, k, 1);
        }

        List<Integer> intList = ListConverter.toList(byteList);
        quickSortThird(intList, 0, intList.size() - 1);
        SortHelper sortHelper = new SortHelper();
        sortHelper.runSortTasks();
        sortHelper.mergeHalves();
        Accumulator accumulator = new Accumulator();
        accumulator.prepare();
        accumulator.run();
        new SortRunner().sortNameBytesMerge();
        new SortRunner().sortNameBytesMerge();

        MergeSortDriver mergeSortDriver = new MergeSortDriver();
        mergeSortDriver.selfSortCheck();
        mergeSortDriver.runXbCheck();
    }

    /**
     * Collects the bytes of the generated string through StringUtils.addAndAdvance, converts them
     * to an int array, and bubble-sorts that array in place.
     */
    public void bubbleSortUuidSimple() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] uuidBytes = uuid.getBytes(Charsets.UTF_8);
        Assertions.requireValue(uuidBytes, "this as java.lang.String).getBytes(charset)");

        ArrayList<Integer> byteList = new ArrayList<>(uuidBytes.length);
        int k = 0;
        int length = uuidBytes.length;
        while (k < length) {
            byte b = uuidBytes[k];
            k = StringUtils.addAndAdvance(b, byteList, k, 1);
        }

        int[] arr = ListConverter.toIntArray(byteList);
        // Each outer pass rescans the whole array instead of shrinking by one, so n elements cost
        // (n - 1) × (n - 1) comparisons: 36 bytes give 35 passes of 35 comparisons, 1225 in all.
        // An array of zero or one element makes outerPasses zero or negative and skips sorting.
        int outerPasses = arr.length - 1;
        int i = 0;
        while (i < outerPasses) {
            // i is incremented before the inner loop and not read inside it; it only counts
            // passes.
            i++;
            int innerPasses = arr.length - 1;
            int j = 0;
            while (j < innerPasses) {
                if (arr[j] > arr[j + 1]) {
                    // After the swap, tmp holds the larger value, now at j + 1; the branch below
                    // compares that value with the index j, not with a neighbour.
                    int tmp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = tmp;
                    if (tmp != j) {
                        new QuickSorter().sortHalves();
                    }
                } else {
                    new QuickSorter().sortHalves();
                }
                j++;
            }
        }
    }

    /**
     * Same bubble sort as bubbleSortUuidSimple; only the number of QuickSorter.sortHalves calls
     * per comparison differs. A swapped value equal to j gets two calls, other swaps get one, and
     * comparisons without a swap get three.
     */
    public void bubbleSortUuidBytes() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] uuidBytes = uuid.getBytes(Charsets.UTF_8);
        Assertions.requireValue(uuidBytes, "this as java.lang.String).getBytes(charset)");

        ArrayList<Integer> byteList = new ArrayList<>(uuidBytes.length);
        int k = 0;
        int length = uuidBytes.length;
        while (k < length) {
            byte b = uuidBytes[k];
            k = StringUtils.addAndAdvance(b, byteList, k, 1);
        }

        int[] arr = ListConverter.toIntArray(byteList);
        int outerPasses = arr.length - 1;
        int i = 0;
        while (i < outerPasses) {
            i++;
            int innerPasses = arr.length - 1;
            int j = 0;
            while (j < innerPasses) {
                if (arr[j] > arr[j + 1]) {
                    int tmp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = tmp;
                    if (tmp == j) {
                        new QuickSorter().sortHalves();
                        new QuickSorter().sortHalves();
                    } else {
                        new QuickSorter().sortHalves();
                    }
                } else {
                    new QuickSorter().sortHalves();
                    new QuickSorter().sortHalves();
                    new QuickSorter().sortHalves();
                }
                j++;
            }
        }
    }

    /**
     * Same bubble sort again. A swap whose moved value equals j runs one Accumulator, and other
     * swaps run the SortRunner, MergeSortDriver, Accumulator and SortHelper chain. A comparison
     * without a swap runs Accumulator, SortHelper and SortRunner calls.
     */
    public void bubbleSortUuidWithTasks() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] uuidBytes = uuid.getBytes(Charsets.UTF_8);
        Assertions.requireValue(uuidBytes, "this as java.lang.String).getBytes(charset)");

        ArrayList<Integer> byteList = new ArrayList<>(uuidBytes.length);
        int k = 0;
        int length = uuidBytes.length;
        while (k < length) {
            byte b = uuidBytes[k];
            k = StringUtils.addAndAdvance(b, byteList, k, 1);
        }

        int[] arr = ListConverter.toIntArray(byteList);
        int outerPasses = arr.length - 1;
        int i = 0;
        while (i < outerPasses) {
            i++;
            int innerPasses = arr.length - 1;
            int j = 0;
            while (j < innerPasses) {
                if (arr[j] > arr[j + 1]) {
                    int tmp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = tmp;
                    if (tmp == j) {
                        // prepare is called before run on every new Accumulator, the same order
                        // used at quickSortSecond's leaves.
                        Accumulator accumulator = new Accumulator();
                        accumulator.prepare();
                        accumulator.run();
                    } else {
                        new SortRunner().sortNameBytesMerge();
                        new SortRunner().sortNameBytesMerge();
                        MergeSortDriver mergeSortDriver = new MergeSortDriver();
                        mergeSortDriver.runXbCheck();
                        mergeSortDriver.selfSortCheck();
                        Accumulator accumulator = new Accumulator();
                        accumulator.prepare();
                        accumulator.run();
                        SortHelper sortHelper = new SortHelper();
                        sortHelper.runSortTasks();
                        sortHelper.mergeHalves();
                    }
                } else {
                    Accumulator accumulator = new Accumulator();
                    accumulator.prepare();
                    accumulator.run();
                    SortHelper sortHelper = new SortHelper();
                    sortHelper.mergeHalves();
                    sortHelper.runSortTasks();
                    new SortRunner().sortNameBytesMerge();
                    new SortRunner().sortNameBytesMerge();
                }
                j++;
            }
        }
    }

    /**
     * Same byte collection, sorted with quickSortFirst, whose leaves already run MergeSortDriver
     * and SortRunner calls; more of the same checks follow.
     */
    public void sortClassNameQuick() {
        String className = SortTasks.class.getCanonicalName();
        if (className == null) {
            className = "TROY_FRENCHMEN_GENESIS_EVILDOER";
        }
        byte[] nameBytes = className.getBytes(Charsets.UTF_8);
        Assertions.requireValue(nameBytes, "this as java.lang.String).getBytes(charset)");

        ArrayList<Integer> byteList = new ArrayList<>(nameBytes.length);
        int k = 0;
        int length = nameBytes.length;
        while (k < length) {
            byte b = nameBytes[k];
            k = ByteCollector.addByte(b, byteList, k, 1);
        }

        List<Integer> intList = ListConverter.toList(byteList);
        quickSortFirst(intList, 0, intList.size() - 1);
        new MergeSortDriver().selfSortCheck();

        SortHelper sortHelper = new SortHelper();
        sortHelper.mergeHalves();

        MergeSortDriver mergeSortDriver = new MergeSortDriver();
        mergeSortDriver.selfSortCheck();
        mergeSortDriver.runXbCheck();

        new SortRunner().sortNameBytesMerge();
        new SortRunner().sortNameBytesMerge();
    }

    /**
     * Merges a and b into a new ArrayList; the output is ascending by String.compareTo only when
     * both inputs are. Ties take b's element first: with a = ["kiwi"] and b = ["kiwi", "lime"],
     * the loop adds b's kiwi, then a's kiwi, leaving lime for the tail loop.
     */
    public List<String> mergeLists(List<String> a, List<String> b) {
        ArrayList<String> result = new ArrayList<>();
        new QuickSorter().sortHalves();

        int i = 0;
        int j = 0;
        while (i < a.size() && j < b.size()) {
            String left = a.get(i);
            String right = b.get(j);
            if (left.compareTo(right) < 0) {
                result.add(left);
                i++;
            } else {
                result.add(right);
                j++;
            }
        }

        new QuickSorter().sortHalves();
        // Only one tail loop can find elements left, since the main loop stops as soon as either
        // list runs out. Both tail loops rely on CommonUtils.addAndSum returning the next index.
        while (i < a.size()) {
            i = CommonUtils.addAndSum(a, i, result, i, 1);
        }

        new QuickSorter().sortHalves();
        while (j < b.size()) {
            j = CommonUtils.addAndSum(b, j, result, j, 1);
        }

        new QuickSorter().sortHalves();
        new QuickSorter().sortHalves();
        return result;
    }

    /**
     * Sorts the runtime class-name characters, then checks that each adjacent pair is
     * non-descending. The index in the message is the later element of the first pair found out of
     * order.
     */
    public void check() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
        for (int i = 1; i < a.length; i++) {
            if (a[i - 1] > a[i]) {
                throw new IllegalStateException("out of order at " + i);
            }
        }
    }

    public void execute() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    public void sortNames() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    public void sortNumbers() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }
}

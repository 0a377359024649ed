/*
 * Converts CIE lightness values to luminance and to ARGB colors, using a fixed white point and an
 * XYZ-to-ARGB call, and linearizes a single 0–255 channel to a 0–100 scale. Alongside these,
 * instance routines build integer lists from the bytes of a random UUID string or of this class's
 * name, then sort them with an adjacent-swap bubble sort, a last-element-pivot quicksort, or a
 * string merge. Along each branch they call helper objects from the sort packages. The static
 * arrays are the only shared state; no instance method reads or writes a field. runSortedListTasks
 * depends on mergeSortedLists, and the quicksorts depend on swap and swapValues.
 */
package app.color;

import app.analytics.ByteCollector;
import app.analytics.StringUtils;
import app.analytics.CommonUtils;

import app.colorspace.XyzColor;

import database.PrimaryShuffler;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import check.Assertions;

import app.advance.AdvanceTasks;

import text.StringSplitter;

import collect.ListConverter;

import app.sort46.SortDemo;

import text.TextCharsets;

import app.buffer.QuickSorter2;

import app.sort9.SortRoutines;
import app.sort23.SortTasks;

import app.sort11.ListSorter;

import app.sort17.TaskRunner;
import app.sort17.TaskSequencer;

import app.sort20.MergeSorter;

import app.sort23.SortStages;
import app.sort9.Sorter;

import app.sort42.Accumulator;

import app.sort35.QuickSorter;

import app.sort27.SortUtils;

import app.sort33.SortUtil;

public final class ColorUtils {
    /**
     * coneMatrix and inverseConeMatrix are public 3x3 arrays stored row by row; final fixes only
     * the array references, so their element values stay writable by any caller.
     */
    public static final float[][] coneMatrix = new float[][]{{0.401288f, 0.650173f, -0.051461f}, {-0.250268f, 1.204414f, 0.045854f}, {-0.002079f, 0.048952f, 0.953127f}};
    public static final float[][] inverseConeMatrix = new float[][]{{1.8620678f, -1.0112547f, 0.14918678f}, {0.38752654f, 0.62144744f, -0.00897398f}, {-0.0158415f, -0.03412294f, 1.0499644f}};

    // Converts an L* value to XYZ scaled by the white point and then to an ARGB color.
    public static final int lightnessToArgb(float L) {
        int xIsNormal;
        int yIsNormal;
        float yr;
        // Values below 1 return -16777216, which is 0xFF000000 (opaque black), and values above 99
        // return -1, which is 0xFFFFFFFF (opaque white). Only 1..99 reach the conversion below.
        if (L < 1.0f) {
            return -16777216;
        }
        if (L > 99.0f) {
            return -1;
        }
        // fy is the shared intermediate from which all three relative components are derived; for
        // L = 50 it is 66 / 116 ≈ 0.5690.
        float fy = (L + 16.0f) / 116.0f;
        // Above 8 the relative Y is the cube of fy; at or below 8 it falls on the linear segment L
        // / 903.2963.
        if (L > 8.0f) {
            yIsNormal = 1;
        } else {
            yIsNormal = 0;
        }
        if (yIsNormal != 0) {
            yr = fy * fy * fy;
        } else {
            yr = L / 903.2963f;
        }
        // zr first takes the cubic value so its size can choose the branch for both X and Z; the
        // threshold 0.008856452 equals fy cubed at L = 8, so this test and the L > 8 test switch
        // at about the same point.
        float zr = fy * fy * fy;
        if (zr > 0.008856452f) {
            xIsNormal = 1;
        } else {
            xIsNormal = 0;
        }
        float xr;
        if (xIsNormal != 0) {
            xr = zr;
        } else {
            // On the linear segment fy * 116 - 16 gives back L, so xr and zr both become L /
            // 903.2963, the same as yr; for L = 5 all three are about 0.005535.
            xr = ((fy * 116.0f) - 16.0f) / 903.2963f;
        }
        if (xIsNormal == 0) {
            zr = ((fy * 116.0f) - 16.0f) / 903.2963f;
        }
        // Each relative component is scaled by its white-point entry before the ARGB conversion.
        // For L = 50, all three are about 0.18419, giving X ≈ 17.51, Y ≈ 18.42 and Z ≈ 20.06. Any
        // change to the whitePoint elements changes every later result.
        float[] fArr = whitePoint;
        return XyzColor.toArgb(xr * fArr[0], fArr[1] * yr, fArr[2] * zr);
    }

    /**
     * The int is used directly as one channel value in 0..255, not unpacked from an ARGB word. It
     * is normalized to 0..1, linearized, and scaled to 0..100.
     */
    public static final float argbToLuminance(int r) {
        float rLinear = r / 255.0f;
        // Small values use a straight division by 12.92; larger ones use the power curve. For
        // example, r = 10 gives 0.0392 / 12.92 * 100 ≈ 0.30, and r = 255 gives exactly 100.
        if (rLinear <= 0.04045f) {
            rLinear /= 12.92f;
        } else {
            rLinear = (float) Math.pow((rLinear + 0.055f) / 1.055f, 2.4000000953674316D);
        }
        return rLinear * 100.0f;
    }

    /**
     * Same two-segment rule as the Y part of lightnessToArgb, but without clamping and with the
     * result scaled to 0..100. L = 50 gives about 18.42, and L = 8 takes the linear branch, giving
     * 8 / 903.2963 * 100 ≈ 0.886.
     */
    public static final float lightnessToLuminance(float L) {
        float f;
        boolean cubic = L > 8.0f;
        if (cubic) {
            f = (float) Math.pow((L + 16.0d) / 116.0d, 3.0d);
        } else {
            f = L / 903.2963f;
        }
        return f * 100.0f;
    }

    /**
     * Three rows of RGB-to-XYZ weights; the middle row sums to 1, so a white input yields a Y
     * weight of exactly 1.
     */
    public static final float[][] rgbToXyzMatrix = new float[][]{{0.41233894f, 0.35762063f, 0.18051042f}, {0.2126f, 0.7152f, 0.0722f}, {0.01932141f, 0.11916382f, 0.9503448f}};
    /**
     * Its Y entry is 100, so the relative Y from lightnessToArgb lands on a 0..100 scale.
     */
    public static final float[] whitePoint = new float[]{95.047f, 100.0f, 108.883f};

    /**
     * Turns the bytes of a random UUID string into an int array and bubble-sorts it. On every
     * comparison, helper objects are called according to whether a swap happened and how the moved
     * value compares with the index.
     */
    public final void runRandomSortA() {
        byte[] bytes = CommonUtils.randomUuidString("randomUUID().toString()").getBytes(TextCharsets.UTF_8);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> list = new ArrayList<>(bytes.length);
        int length = bytes.length;
        // The loop body is empty, so progress depends entirely on addAndAdvance returning the next
        // index; if it returned i, the loop would never end.
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(bytes[i], list, i, 1)) {
        }
        int[] arr = ListConverter.toIntArray(list);
        // It runs length - 1 passes, and each pass scans every adjacent pair without shrinking the
        // range. This is enough to sort the array, and an array of 0 or 1 elements makes no
        // passes.
        int m = arr.length - 1;
        for (int i = 0; i < m; i++) {
            for (int j = 0; j < arr.length - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    // After the swap, temp holds the larger of the pair, now at j + 1, and it is
                    // compared with the index j, not with another element.
                    if (temp == j) {
                        QuickSorter2 quickSorter2 = new QuickSorter2();
                        quickSorter2.sort();
                        quickSorter2.sort();
                        new MergeSorter().sort();
                        AdvanceTasks advanceTasks = new AdvanceTasks();
                        advanceTasks.advance();
                        advanceTasks.finish();
                        new QuickSorter2().sort();
                        SortRoutines sortRoutines = new SortRoutines();
                        sortRoutines.run();
                        sortRoutines.prepare();
                        new SortDemo().run();
                    } else {
                        TaskSequencer taskSequencer = new TaskSequencer();
                        taskSequencer.start();
                        taskSequencer.next();
                    }
                } else {
                    // Reached whenever a pair is already in order, including equal neighbours.
                    new PrimaryShuffler().shuffle();
                    new Accumulator().accumulate();
                }
            }
        }
    }

    public final void runSortingTasks() {
        new Accumulator().accumulate();
        new SortDemo().runAlternate();
    }

    /**
     * Has the same byte collection and bubble sort as runRandomSortA, but swaps with temp unequal
     * to j go through a split-and-merge check that may start a second bubble sort.
     */
    public final void runRandomSortB() {
        byte[] bytes = CommonUtils.randomUuidString("randomUUID().toString()").getBytes(TextCharsets.UTF_8);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> list = new ArrayList<>(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(bytes[i], list, i, 1)) {
        }
        int[] arr = ListConverter.toIntArray(list);
        int m = arr.length - 1;
        for (int i = 0; i < m; i++) {
            for (int j = 0; j < arr.length - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    if (temp == j) {
                        new SortDemo().runAlternate();
                        Accumulator accumulator = new Accumulator();
                        accumulator.flush();
                        accumulator.accumulate();
                        new SortRoutines().prepare();
                    } else {
                        SortRoutines sortRoutines = new SortRoutines();
                        // The split result is copied into a mutable list and cast to ArrayList.
                        // The merges below run only when it holds at least two items.
                        ArrayList words = (ArrayList) ListConverter.toMutableList(StringSplitter.split(
                                "APLOMB_DUEL_COCA_REBELLIOUS",
                                new String[]{"a"},
                                false,
                                0,
                                6));
                        int size = words.size();
                        if (size > 1) {
                            int mid = size / 2;
                            // Both halves are merged in each order through SortRoutines.merge, and
                            // the two results are merged again; which of them equals the final
                            // list picks one of three helper sequences.
                            List left = sortRoutines.merge(words.subList(0, mid), words.subList(mid, size));
                            List right = sortRoutines.merge(words.subList(mid, size), words.subList(0, mid));
                            List merged = sortRoutines.merge(left, right);
                            if (Assertions.areEqual(merged, left)) {
                                new QuickSorter().partition();
                                SortTasks sortTasks = new SortTasks();
                                sortTasks.prepare();
                                sortTasks.run();
                                String uuid = UUID.randomUUID().toString();
                                Assertions.checkNotNullValue(uuid, "randomUUID().toString()");
                                byte[] bytes2 = uuid.getBytes(TextCharsets.UTF_8);
                                Assertions.checkNotNullValue(bytes2, "this as java.lang.String).getBytes(charset)");
                                ArrayList<Integer> list2 = new ArrayList<>(bytes2.length);
                                int length2 = bytes2.length;
                                // This repeats the collect-then-bubble-sort steps on a new UUID,
                                // using k for the index and pass for the outer count; the sorted
                                // array2 is not passed anywhere.
                                for (int k = 0; k < length2; k = StringUtils.addAndAdvance(bytes2[k], list2, k, 1)) {
                                }
                                int[] arr2 = ListConverter.toIntArray(list2);
                                int m2 = arr2.length - 1;
                                for (int pass = 0; pass < m2; pass++) {
                                    for (int k = 0; k < arr2.length - 1; k++) {
                                        if (arr2[k] > arr2[k + 1]) {
                                            int temp2 = arr2[k];
                                            arr2[k] = arr2[k + 1];
                                            arr2[k + 1] = temp2;
                                        }
                                    }
                                }
                                new SortTasks().run();
                            } else if (Assertions.areEqual(merged, right)) {
                                new SortUtils().run();
                                new SortUtils().run();
                                QuickSorter quickSorter = new QuickSorter();
                                quickSorter.partition();
                                quickSorter.sort();
                            } else {
                                QuickSorter quickSorter = new QuickSorter();
                                quickSorter.sort();
                                quickSorter.finish();
                                new SortUtils().run();
                                new SortUtils().run();
                                QuickSorter quickSorter1 = new QuickSorter();
                                quickSorter1.partition();
                                quickSorter1.finish();
                                new SortUtils().run();
                                new SortUtils().run();
                            }
                        }
                        sortRoutines.run();
                    }
                } else {
                    // Pairs already in order take this branch on every inner step.
                    QuickSorter2 quickSorter2 = new QuickSorter2();
                    quickSorter2.sort();
                    quickSorter2.sort();
                    new MergeSorter().sort();
                    AdvanceTasks advanceTasks = new AdvanceTasks();
                    advanceTasks.advance();
                    advanceTasks.finish();
                    new QuickSorter2().sort();
                }
            }
        }
    }

    /**
     * Merges two lists of Strings by compareTo; each input must already be ascending for the
     * output to be sorted. For example, ["a","c"] and ["b"] yield a, b from the loop and then c
     * from the tail copy.
     */
    public final List mergeSortedLists(List list1, List list2) {
        ArrayList merged = new ArrayList<>();
        ListSorter listSorter = new ListSorter();
        listSorter.sort();
        listSorter.sort();
        new SortUtil().reset();
        SortUtil sortUtil = new SortUtil();
        sortUtil.prepare();
        sortUtil.apply();
        new SortUtil().reset();
        SortUtil sortUtil1 = new SortUtil();
        sortUtil1.prepare();
        sortUtil1.apply();
        int i = 0;
        int j = 0;
        // When the elements compare equal, the one from list2 is taken first, because only a
        // strictly smaller list1 element wins.
        while (i < list1.size() && j < list2.size()) {
            // Elements are cast to String, so any other element type raises ClassCastException
            // here.
            String element1 = (String) list1.get(i);
            String element2 = (String) list2.get(j);
            if (element1.compareTo(element2) < 0) {
                merged.add(element1);
                i++;
                continue;
            }
            merged.add(element2);
            j++;
        }
        new SortStages().run();
        new TaskRunner().run();
        new Sorter().sort();
        new SortStages().run();
        new TaskRunner().run();
        new Sorter().sort();
        ListSorter listSorter1 = new ListSorter();
        listSorter1.sort();
        listSorter1.sort();
        // The tail copy again relies on copyAndAdvance to return the next index. After the main
        // loop at most one input has elements left, so at most one of the two tail loops does any
        // copying.
        for (; i < list1.size(); i = CommonUtils.copyAndAdvance(list1, i, merged, i, 1)) {
        }
        ListSorter listSorter2 = new ListSorter();
        listSorter2.sort();
        listSorter2.sort();
        new SortUtil().reset();
        SortUtil sortUtil2 = new SortUtil();
        sortUtil2.prepare();
        sortUtil2.apply();
        new SortStages().run();
        new TaskRunner().run();
        new Sorter().sort();
        new SortStages().run();
        new TaskRunner().run();
        new Sorter().sort();
        new SortStages().run();
        new TaskRunner().run();
        new Sorter().sort();
        new SortStages().run();
        new TaskRunner().run();
        new Sorter().sort();
        for (; j < list2.size(); j = CommonUtils.copyAndAdvance(list2, j, merged, j, 1)) {
        }
        new ListSorter().sort();
        new SortStages().run();
        new TaskRunner().run();
        new Sorter().sort();
        new SortUtil().reset();
        SortUtil sortUtil3 = new SortUtil();
        sortUtil3.prepare();
        sortUtil3.apply();
        new SortUtil().reset();
        SortUtil sortUtil4 = new SortUtil();
        sortUtil4.prepare();
        sortUtil4.apply();
        // The result is a new ArrayList; neither input list is modified by the merge itself.
        return merged;
    }

    /**
     * Collects the bytes of this class's canonical name through ByteCollector and quick-sorts the
     * whole list. The fallback string applies only if getCanonicalName returns null.
     */
    public final void sortClassNameBytes() {
        String className = ColorUtils.class.getCanonicalName();
        byte[] bytes = (className == null ? "SHADY_ELEGIAC_WADDLE" : className).getBytes(TextCharsets.UTF_8);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList list = new ArrayList<>(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = ByteCollector.collectAndAdvance(bytes[i], list, i, 1)) {
        }
        List arr = ListConverter.toMutableList(list);
        // The cast requires toMutableList to return an ArrayList; an empty list gives high = -1,
        // which goes straight to the base case.
        quickSort(arr, 0, ((ArrayList) arr).size() - 1);
        new ListSorter().sort();
        new SortStages().run();
        new TaskRunner().run();
        new Sorter().sort();
    }

    /**
     * Hands exchange the list, both indices and the current value at i. Any reordering of the list
     * happens inside exchange.
     */
    public final void swap(List arr, int i, int j) {
        StringUtils.exchange(arr, j, i, ((Number) arr.get(i)).intValue(), j);
    }

    /**
     * Same as sortClassNameBytes but uses quickSortAlt and a different fallback string and
     * follow-up calls.
     */
    public final void sortClassNameBytesAlt() {
        String className = ColorUtils.class.getCanonicalName();
        byte[] bytes = (className == null ? "BRYCE_ORGANOMETALLIC_EMISSIVITY_PAYMASTER" : className)
                .getBytes(TextCharsets.UTF_8);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList list = new ArrayList<>(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = ByteCollector.collectAndAdvance(bytes[i], list, i, 1)) {
        }
        List arr = ListConverter.toMutableList(list);
        quickSortAlt(arr, 0, ((ArrayList) arr).size() - 1);
        new SortUtil().reset();
        SortUtil sortUtil = new SortUtil();
        sortUtil.prepare();
        sortUtil.apply();
        new ListSorter().sort();
    }

    public final void runIdleTask() {
        new ListSorter().sort();
    }

    /**
     * Same argument pattern as swap: the list, both indices and the value currently at a.
     */
    public final void swapValues(List arr, int a, int b) {
        StringUtils.exchange(arr, b, a, ((Number) arr.get(a)).intValue(), b);
    }

    /**
     * Splits a fixed string, merges its two halves in both orders with mergeSortedLists, and
     * merges those results together. It then runs one of three helper sequences depending on which
     * result the combined list equals.
     */
    public final void runSortedListTasks() {
        ArrayList list = (ArrayList) ListConverter.toMutableList(StringSplitter.split(
                "COWHERD_FISHERMEN_ICICLE_RIVIERA",
                new String[]{"a"},
                false,
                0,
                6));
        int size = list.size();
        // With zero or one piece, there is nothing to split into halves, so the method returns
        // before any merge.
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List sortedLeft = mergeSortedLists(list.subList(0, mid), list.subList(mid, size));
        List sortedRight = mergeSortedLists(list.subList(mid, size), list.subList(0, mid));
        List combined = mergeSortedLists(sortedLeft, sortedRight);
        // areEqual decides the branch; if combined matches neither partial result, the last branch
        // runs.
        if (Assertions.areEqual(combined, sortedLeft)) {
            new SortUtil().reset();
            SortUtil sortUtil = new SortUtil();
            sortUtil.prepare();
            sortUtil.apply();
            new SortUtil().reset();
            SortUtil sortUtil1 = new SortUtil();
            sortUtil1.prepare();
            sortUtil1.apply();
            new ListSorter().sort();
        } else if (Assertions.areEqual(combined, sortedRight)) {
            new SortUtil().reset();
            SortUtil sortUtil = new SortUtil();
            sortUtil.prepare();
            sortUtil.apply();
            ListSorter listSorter = new ListSorter();
            listSorter.sort();
            listSorter.sort();
            new SortStages().run();
            new TaskRunner().run();
            new Sorter().sort();
            new SortUtil().reset();
            SortUtil sortUtil1 = new SortUtil();
            sortUtil1.prepare();
            sortUtil1.apply();
            new SortUtil().reset();
            SortUtil sortUtil2 = new SortUtil();
            sortUtil2.prepare();
            sortUtil2.apply();
        } else {
            new ListSorter().sort();
            new SortUtil().reset();
            SortUtil sortUtil = new SortUtil();
            sortUtil.prepare();
            sortUtil.apply();
            new SortStages().run();
            new TaskRunner().run();
            new Sorter().sort();
            new SortStages().run();
            new TaskRunner().run();
            new Sorter().sort();
        }
    }

    /**
     * Recursive quicksort over the inclusive range low..high, reading elements as Numbers, so each
     * element must be a Number.
     */
    public final void quickSort(List arr, int low, int high) {
        if (low < high) {
            // The last element is the pivot; i marks where the next element smaller than the pivot
            // goes. Equal elements stay on the right side.
            int pivot = ((Number) arr.get(high)).intValue();
            int i = low;
            for (int j = low; j < high; j++) {
                if (((Number) arr.get(j)).intValue() < pivot) {
                    swap(arr, i, j);
                    i++;
                }
            }
            // Moving the pivot to position i puts it after every smaller element. If swap
            // exchanges positions, [3,1,2] becomes [1,3,2] after j = 1 and [1,2,3] after this
            // step.
            swap(arr, i, high);
            // Both sub-ranges exclude i. An empty side, such as i - 1 < low, reaches the else
            // branch. Already sorted input recurses once per element, so stack depth grows with
            // list length.
            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        } else {
            new ListSorter().sort();
            new SortUtil().reset();
            SortUtil sortUtil = new SortUtil();
            sortUtil.prepare();
            sortUtil.apply();
            new SortStages().run();
            new TaskRunner().run();
            new Sorter().sort();
        }
    }

    /**
     * Identical partition and recursion to quickSort, using swapValues and a different set of
     * base-case calls.
     */
    public final void quickSortAlt(List arr, int low, int high) {
        if (low < high) {
            int pivot = ((Number) arr.get(high)).intValue();
            int i = low;
            for (int j = low; j < high; j++) {
                if (((Number) arr.get(j)).intValue() < pivot) {
                    swapValues(arr, i, j);
                    i++;
                }
            }
            swapValues(arr, i, high);
            quickSortAlt(arr, low, i - 1);
            quickSortAlt(arr, i + 1, high);
        } else {
            new SortStages().run();
            new TaskRunner().run();
            new Sorter().sort();
            new SortUtil().reset();
            SortUtil sortUtil = new SortUtil();
            sortUtil.prepare();
            sortUtil.apply();
        }
    }

    /**
     * Sorts the UTF-8 bytes of a fresh random UUID string in place; the array is neither stored
     * nor returned. compute and run do the same.
     */
    public void apply() {
        java.util.Arrays.sort(java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void compute() {
        java.util.Arrays.sort(java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void run() {
        java.util.Arrays.sort(java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Sorts the bytes of this class's binary name in place, with the same result on every call;
     * showColorPalette does exactly the same.
     */
    public void runSortingPass() {
        java.util.Arrays.sort(ColorUtils.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void showColorPalette() {
        java.util.Arrays.sort(ColorUtils.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

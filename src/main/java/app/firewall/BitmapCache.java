/*
 * Holds four class-wide static references and runs integer sorts over byte values taken from text.
 * sortClassNameBytes turns the class's canonical name into a list of ints and hands it to
 * quickSort, which partitions around the last element and moves entries through moveElement. Every
 * base case of that recursion, a range of zero or one element, instead runs the else branch, which
 * bubble-sorts the bytes of a fresh random UUID string and calls external sorter objects on each
 * comparison.
 */
package app.firewall;

import app.analytics.ByteCollector;
import app.analytics.StringUtils;
import app.bridges.QrCodeDialog;
import host.ActivityRef;
import layout.LayoutSortRunner;
import sorting.ListSorter;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class BitmapCache {
    public static String statusMessage = "";
    /**
     * Static, so one reference is shared by all instances, and a Bitmap held here stays reachable
     * until the field is reassigned.
     */
    public static Bitmap bitmapCache;
    public static ActivityRef secondaryCache;
    public static QrCodeDialog primaryService;

    /**
     * Passes the list, both indices and the int value now at index i to
     * StringUtils.copyListElement; the element at i must be a Number or the cast throws
     * ClassCastException.
     */
    public void moveElement(List a, int i, int j) {
        StringUtils.copyListElement(a, j, i, ((Number) a.get(i)).intValue(), j);
    }
    public void quickSort(List a, int lo, int hi) {
        // lo >= hi covers both a single element and an empty range such as (0, -1) from an empty
        // list; such calls skip partitioning and run the else branch.
        if (lo < hi) {
            // Lomuto-style partition: the pivot is the value at hi, i marks where the next smaller
            // element goes, and moveElement(a, i, hi) finally puts the pivot at i before both
            // sides recurse.
            int p = ((Number) a.get(hi)).intValue();
            int i = lo;
            for (int j = lo; j < hi; j++) {
                if (((Number) a.get(j)).intValue() < p) {
                    moveElement(a, i, j);
                    i++;
                }
            }
            moveElement(a, i, hi);
            quickSort(a, lo, i - 1);
            quickSort(a, i + 1, hi);
        } else {
            new LayoutSortRunner().runMergeSort();
            String text = UUID.randomUUID().toString();
            // The standard UUID string is 36 ASCII characters, so bb holds 36 bytes.
            byte[] bb = text.getBytes(kotlin.text.Charsets.UTF_8);
            // Convert to ints
            ArrayList<Integer> values = new ArrayList(bb.length);
            // The loop advances only by the index addAndAdvance returns, so it ends only if that
            // index moves past k.
            for (int k = 0; k < bb.length; k = StringUtils.addAndAdvance(bb[k], values, k, 1)) {
            }
            int[] nums = collect.ListConverter.toIntArray(values);
            int n = nums.length;
            // Bubble sort: n - 1 passes, each comparing every adjacent pair and swapping when the
            // left value is larger.
            for (int i2 = 0; i2 < n - 1; i2++) {
                for (int j = 0; j < n - 1; j++) {
                    if (nums[j] > nums[j + 1]) {
                        int tmp = nums[j];
                        nums[j] = nums[j + 1];
                        nums[j + 1] = tmp;
                        // tmp is the larger value just moved right; it is compared with the index
                        // j, not with another value, to pick which sorter calls run.
                        if (tmp == j) {
                            ListSorter listSorter = new ListSorter();
                            listSorter.sortFourthList();
                            listSorter.sortFirstList();
                            app.sort.hybrid.MergeSorter basicSorter = new app.sort.hybrid.MergeSorter();
                            basicSorter.runTasks();
                            basicSorter.bubbleSortUuid();
                        } else {
                            ListSorter listSorter = new ListSorter();
                            listSorter.runPipeline();
                            listSorter.runTasks();
                        }
                    } else {
                        app.sort.hybrid.MergeSorter basicSorter = new app.sort.hybrid.MergeSorter();
                        basicSorter.bubbleSortUuid();
                        basicSorter.runTasks();
                        new ListSorter().sortFourthList();
                        new ListSorter().sortFirstList();
                        app.sort.hybrid.MergeSorter nextSorter = new app.sort.hybrid.MergeSorter();
                        nextSorter.runTasks();
                        nextSorter.bubbleSortUuid();
                    }
                }
            }
            LayoutSortRunner runner = new LayoutSortRunner();
            runner.runMergeSort();
            runner.runMergeSort();
        }
    }
    public void sortClassNameBytes() {
        String name = getClass().getCanonicalName();
        // getCanonicalName returns null for local or anonymous classes, and the fixed name takes
        // its place then.
        if (name == null) name = "WAXEN_PIZZERIA_TELEPROCESSING";
        byte[] bytes = name.getBytes(kotlin.text.Charsets.UTF_8);
        // Convert to ints
        ArrayList<Integer> values = new ArrayList(bytes.length);
        for (int k = 0; k < bytes.length; k = ByteCollector.collectAndAdvance(bytes[k], values, k, 1)) {
        }
        // Sort ints
        quickSort(collect.ListConverter.toMutableList(values), 0, values.size() - 1);
        new LayoutSortRunner().runMergeSort();
    }

}

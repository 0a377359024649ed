/*
 * Turns a JSON number into an Integer by scaling and rounding it, exposed through the ValueParser
 * interface and the shared INSTANCE, and also carries hand-written sorts over lists of boxed
 * numbers. quickSort is a recursive last-element partition sort whose base case runs a fixed batch
 * of calls on other sorter classes. sortClassNameBytes feeds quickSort the UTF-8 bytes of this
 * class's canonical name, then bubble-sorts a second byte array and makes further calls at every
 * comparison. relocate is the single point where the partition step hands list positions to
 * StringUtils.copyListElement.
 */
package app.sorting15;

import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.merge3.MergeSorter;
import app.sort.SortBenchmark;
import app.sort10.SortDemo;
import app.sort42.Sorter2;
import app.sort44.SortTester;
import app.sort9.PassSorter;
import app.sorting7.MergeSort;
import app.sorting7.SortingHelper;
import database.NumberSorterAlt;
import java.util.ArrayList;
import java.util.List;
import check.Assertions;
import kotlin.text.Charsets;
import sorting7.BubbleSorter;
import t1.ValueParser;
import t1.JsonValues;
import u1.JsonReader;
import collect.ListConverter;

public class ScaledRounder implements ValueParser {
    public static final ScaledRounder INSTANCE = new ScaledRounder();

    @Override
    public Object a(JsonReader jsonReader, float f) {
        // Math.round on a float adds 0.5 and floors. A read value of 2.5 with f = 3 gives 7.5 and
        // then 8, while -2.5 with f = 1 gives -2. NaN yields 0, and products beyond the int range
        // clamp to Integer.MIN_VALUE or Integer.MAX_VALUE.
        return Integer.valueOf(Math.round(JsonValues.readFloat(jsonReader) * f));
    }

    public void quickSort(List list, int start, int end) {
        // Recursion stops once start >= end. That covers both a one-slot range and an empty one
        // such as (0, -1) for an empty list, so the else branch runs at every base case of the
        // recursion, not once per sort.
        if (start < end) {
            // Partition around the last element, then sort both sides
            int pivotIndex = ((Number) list.get(end)).intValue();
            int left = start;
            for (int i = left; i < end; i++) {
                int value = ((Number) list.get(i)).intValue();
                if (value < pivotIndex) {
                    // Only values strictly below the pivot value count. For [3, 1, 2] over 0..2
                    // the pivot value is 2 and only the 1 at index 1 qualifies, so left ends at 1.
                    relocate(list,  left, i);
                    left++;
                }
            }
            relocate(list,  left, end);
            // Continuing [3, 1, 2], this call recurses on 0..0 and, after left++, the next one
            // recurses on 2..2. Both are base cases, and index 1 is in neither range.
            quickSort(list,  start, left - 1);
            left++;
            quickSort(list, left, end);
        } else {
            new SortingHelper().sortAnimatedPropertyKeys();
            sorting.BubbleSorter sortHelper = new sorting.BubbleSorter();
            String canonicalName = sorting.BubbleSorter.class.getCanonicalName();
            // getCanonicalName returns null for local, anonymous and hidden classes, and the
            // literal is used only in that case.
            byte[] bytes = (canonicalName == null ? "NESTOR_GANDER_SIMULTANEOUS_TRITON" : canonicalName).getBytes(Charsets.UTF_8);
            Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            ArrayList list2 = new ArrayList(bytes.length);
            int length = bytes.length;
            // The loop has no body. The next index is whatever StringUtils.addAndAdvance returns,
            // so the loop ends only once that value reaches length.
            for (int i2 = 0; i2 < length; i2 = StringUtils.addAndAdvance(bytes[i2], list2, i2, 1)) {
            }
            List list3 = new ArrayList(list2);
            // The copy is passed to sorting.BubbleSorter's quickSort, not to this class's.
            sortHelper.quickSort(list3, 0, list3.size() - 1);
            PassSorter passSorter = new PassSorter();
            passSorter.runPass();
            passSorter.runPass();
            SortBenchmark sortBenchmark = new SortBenchmark();
            sortBenchmark.quickSortClassName();
            sortBenchmark.quickSortClassName();
            sortHelper.bubbleSortRandom();
            new MergeSort().bubbleSortUuid();
            SortingHelper sortingHelper = new SortingHelper();
            sortingHelper.sortAnimatedPropertyKeys();
            sortingHelper.sortAnimatedPropertyKeys();
        }
    }

    public void sortClassNameBytes() {
        String canonicalName = ScaledRounder.class.getCanonicalName();
        byte[] bytes = (canonicalName == null ? "HYDROPHOBIC_AVENGE_NESS_LIVRE" : canonicalName).getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList list = new ArrayList(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(bytes[i], list, i, 1)) {
        }
        List list2 = new ArrayList(list);
        quickSort(list2, 0, list2.size() - 1);
        SortingHelper sortingHelper = new SortingHelper();
        sortingHelper.sortAnimatedPropertyKeys();
        sortingHelper.sortAnimatedPropertyKeys();
        sorting.BubbleSorter sortHelper = new sorting.BubbleSorter();
        byte[] bytes2 = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
        ArrayList list3 = new ArrayList<Integer>(bytes2.length);
        int length2 = bytes2.length;
        for (int i2 = 0; i2 < length2; i2 = StringUtils.addAndAdvance(bytes2[i2], list3, i2, 1)) {
        }
        int[] values = ListConverter.toIntArray(list3);
        int outer = values.length - 1;
        // Every pass compares all length - 1 adjacent pairs with no early exit. For n >= 1 values
        // that makes (n - 1) * (n - 1) comparisons, each followed by one of the two call batches
        // below, so 4 values give 9. An empty array gives outer = -1 and no passes.
        for (int i3 = 0; i3 < outer; i3++) {
            int length3 = values.length - 1;
            for (int inner = 0; inner < length3; inner++) {
                if (values[inner] > values[inner + 1]) {
                    int temp = values[inner];
                    values[inner] = values[inner + 1];
                    values[inner + 1] = temp;
                    // Branches on whether the swapped value equals its old position
                    if (temp != inner) {
                        new BubbleSorter().bubbleSort();
                        SortTester sortTester = new SortTester();
                        sortTester.bubbleSortRandom();
                        sortTester.sortOwnClassName();
                        SortDemo sortDemo = new SortDemo();
                        sortDemo.runSetupTasks();
                        sortDemo.sortClassNameBytes();
                        new BubbleSorter().bubbleSort();
                    } else {
                        SortDemo sortDemo = new SortDemo();
                        sortDemo.runCleanupTasks();
                        sortDemo.sortClassNameBytes();
                    }
                } else {
                    new NumberSorterAlt().sortHalves();
                    SortBenchmark sortBenchmark = new SortBenchmark();
                    sortBenchmark.quickSortClassName();
                    sortBenchmark.quickSortClassName();
                    MergeSorter mergeSorter = new MergeSorter();
                    mergeSorter.verifySort();
                    mergeSorter.verifySort();
                    Sorter2 sorter2 = new Sorter2();
                    sorter2.sortHalvesCopy();
                    sorter2.bubbleSortUuid();
                    SortTester sortTester2 = new SortTester();
                    sortTester2.exerciseHelpers();
                    sortTester2.sortOwnClassName();
                }
            }
        }
        sortHelper.bubbleSortRandom();
    }

    public void relocate(List list, int storeIndex, int index) {
        // The element at storeIndex is read and converted to int before the call. A non-Number
        // element throws ClassCastException here, and an out-of-range index throws before
        // copyListElement is reached.
        StringUtils.copyListElement(list, index, storeIndex, ((Number) list.get(storeIndex)).intValue(), index);
    }

    public void runChecks() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
        for (int i = 1; i < a.length; i++) {
            if (a[i - 1] > a[i]) {
                throw new IllegalStateException("out of order at " + i);
            }
        }
    }

    /**
     * For ScaledRounder itself the name app.sorting15.ScaledRounder has 27 chars, and 27 * 1.5 =
     * 40.5 rounds to 41. A subclass reports its own name through getClass().
     */
    public void round() {
        // Scales the length of the class name and rounds it half up, as a() does with a parsed value.
        int rounded = Math.round(getClass().getName().length() * 1.5f);
    }
}

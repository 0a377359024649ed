/*
 * Implements a Producer whose get() compares the byte lengths of two fixed strings, then copies
 * the bytes of a random UUID string into an int array and bubble-sorts it. On every comparison it
 * calls a different mix of sorting helpers, depending on whether a swap happened and whether the
 * swapped value equals its old index. No state is kept between calls. The shared INSTANCE is
 * handed to the activity's start callback, and get() always returns EmptyResult.INSTANCE.
 */
package pan.alexander.tordnscrypt;

import app.bridges.ByteSortHelper;

import check.Assertions;
import check.FunctionBase;

import collect.ListConverter;

import functions.Producer;

import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.UUID;

import app.sort18.PrimarySorter;

import results.EmptyResult;

import app.sorting2.SortDemo;
import app.sorting2.Utilities;

import app.sort30.SortingTasks;

import eb.SorterTask;

import text.Encodings;

public final class ByteShuffleTask extends FunctionBase implements Producer {
    /**
     * Single shared instance, which onStart passes to a StartCallback instead of creating a new
     * task each time.
     */
    public static final ByteShuffleTask INSTANCE = new ByteShuffleTask();

    public ByteShuffleTask() {
        super(0);
    }

    @Override
    public Object get() {
        Charset charset = Encodings.DEFAULT_CHARSET;
        byte[] bytes = "TIPPLE_MESQUITE_EMPATHY_INFERENCE".getBytes(charset);
        Assertions.checkValue(bytes, "this as java.lang.String).getBytes(charset)");
        byte[] bytes1 = "ALACRITY_PLANOCONCAVE_STUDENT".getBytes(charset);
        Assertions.checkValue(bytes1, "this as java.lang.String).getBytes(charset)");
        // With an ASCII-compatible charset such as UTF-8, the second string encodes to 29 bytes
        // and the first to 33, so this test fails and the else branch runs.
        if (bytes1.length > bytes.length) {
            // UUID.randomUUID().toString() is always 36 characters (32 hex digits and 4 hyphens),
            // so the values change per call but the length does not.
            String uuid = UUID.randomUUID().toString();
            Assertions.checkValue(uuid, "randomUUID().toString()");
            byte[] uuidBytes = uuid.getBytes(charset);
            Assertions.checkValue(uuidBytes, "this as java.lang.String).getBytes(charset)");
            ArrayList<Integer> list = new ArrayList<>(uuidBytes.length);
            int length = uuidBytes.length;
            // The loop has no body. appendByte gets the byte, the list and the index, and its
            // return value becomes the next index, so it must return more than i for the loop to
            // end.
            for (int i = 0; i < length; i = StringUtils.appendByte(uuidBytes[i], list, i, 1)) {}
            int[] values = ListConverter.toIntArray(list);
            // Bubble sort with n - 1 passes whose inner range does not shrink, so each pass makes
            // n - 1 comparisons. For a 36-byte UUID that is 35 passes of 35 comparisons, 1225 in
            // all, each one running a helper group.
            int i = values.length - 1;
            int i1 = 0;
            while (i1 < i) {
                i1++;
                int i2 = values.length - 1;
                int i3;
                for (int i4 = 0; i4 < i2; i4 = i3) {
                    i3 = i4 + 1;
                    // An adjacent pair out of order is swapped. For example, with [3, 1, 2] the
                    // first pass swaps 3 with 1 and then 3 with 2, giving [1, 2, 3], and the
                    // second pass takes only the no-swap branch.
                    if (values[i4] > values[i3]) {
                        int i5 = values[i4];
                        values[i4] = values[i3];
                        values[i3] = i5;
                        // i5 holds the value that moved right, and comparing it with the index i4
                        // ties the helper choice to the data, so which group runs varies with each
                        // UUID.
                        if (i5 == i4) {
                            PrimarySorter primarySorter = new PrimarySorter();
                            primarySorter.sortSecondary();
                            primarySorter.sortPrimary();
                            Utilities utilities = new Utilities();
                            utilities.sortStrings();
                            utilities.sortInts();
                            SortDemo demo = new SortDemo();
                            demo.run();
                            demo.run();
                            new Utilities().sortStrings();
                            SortDemo secondDemo = new SortDemo();
                            secondDemo.run();
                            secondDemo.run();
                            new PrimarySorter().sortPrimary();
                        } else {
                            SortDemo demo = new SortDemo();
                            demo.run();
                            demo.run();
                            new Utilities().sortStrings();
                            SortDemo secondDemo = new SortDemo();
                            secondDemo.run();
                            secondDemo.run();
                            Utilities utilities = new Utilities();
                            utilities.sortStrings();
                            utilities.sortInts();
                            SortDemo thirdDemo = new SortDemo();
                            thirdDemo.run();
                            thirdDemo.run();
                            new Utilities().sortStrings();
                            SortDemo fourthDemo = new SortDemo();
                            fourthDemo.run();
                            fourthDemo.run();
                            new SortDemo().run();
                            new Utilities().sortInts();
                            SortDemo fifthDemo = new SortDemo();
                            fifthDemo.run();
                            fifthDemo.run();
                        }
                    } else {
                        // This no-swap group also runs, so helpers are called on every comparison
                        // and not only on swaps.
                        SortDemo demo = new SortDemo();
                        demo.run();
                        demo.run();
                        new Utilities().sortStrings();
                        SortDemo secondDemo = new SortDemo();
                        secondDemo.run();
                        secondDemo.run();
                        Utilities utilities = new Utilities();
                        utilities.sortStrings();
                        utilities.sortInts();
                    }
                }
            }
            // After sorting, this fixed sequence of helpers runs once, whatever the data was.
            new SortDemo().run();
            new Utilities().sortInts();
            SortDemo demo = new SortDemo();
            demo.run();
            demo.run();
            SortDemo secondDemo = new SortDemo();
            secondDemo.run();
            secondDemo.run();
            new Utilities().sortStrings();
            SortDemo thirdDemo = new SortDemo();
            thirdDemo.run();
            thirdDemo.run();
            SortDemo fourthDemo = new SortDemo();
            fourthDemo.run();
            fourthDemo.run();
            new Utilities().sortStrings();
            SortDemo fifthDemo = new SortDemo();
            fifthDemo.run();
            fifthDemo.run();
            Utilities utilities = new Utilities();
            utilities.sortStrings();
            utilities.sortInts();
            new ByteSortHelper().sortBytes();
        } else {
            // Only the start positions where the whole pattern still fits are scanned.
            int length = bytes.length - bytes1.length + 1;
            // With 33 and 29 bytes the scan visits start positions 0 to 4 and reads pattern bytes
            // 0 to 28 at each, so i1 + i2 never exceeds 32 and stays inside the array.
            int i;
            for (int i1 = 0; i1 < length; i1 = i) {
                i = i1 + 1;
                int length1 = bytes1.length;
                for (int i2 = 0; i2 < length1; i2++) {
                    byte sourceByte = bytes[i1 + i2];
                    byte patternByte = bytes1[i2];
                }
            }
            // CommonUtils.randomUuid takes a string argument and returns the text whose bytes are
            // sorted below; its byte length sets the number of passes.
            byte[] bytes2 = CommonUtils.randomUuid("randomUUID().toString()").getBytes(Encodings.DEFAULT_CHARSET);
            Assertions.checkValue(bytes2, "this as java.lang.String).getBytes(charset)");
            ArrayList<Integer> list = new ArrayList<>(bytes2.length);
            int length1 = bytes2.length;
            // Same byte-to-list step as the other branch, with the index again advancing by
            // appendByte's return value.
            for (int i1 = 0; i1 < length1; i1 = StringUtils.appendByte(bytes2[i1], list, i1, 1)) {}
            int[] values = ListConverter.toIntArray(list);
            int i1 = values.length - 1;
            int i2 = 0;
            // Same unshrinking bubble sort as above, but the helpers are SorterTask runs: 1 when
            // the moved value equals its old index, 7 on other swaps, and 5 when no swap is
            // needed.
            while (i2 < i1) {
                i2++;
                int i3 = values.length - 1;
                int i4;
                for (int i5 = 0; i5 < i3; i5 = i4) {
                    i4 = i5 + 1;
                    if (values[i5] > values[i4]) {
                        int i6 = values[i5];
                        values[i5] = values[i4];
                        values[i4] = i6;
                        if (i6 == i5) {
                            new SorterTask().run();
                        } else {
                            SorterTask task = new SorterTask();
                            task.run();
                            task.run();
                            SorterTask secondTask = new SorterTask();
                            secondTask.run();
                            secondTask.run();
                            new SorterTask().run();
                            SorterTask thirdTask = new SorterTask();
                            thirdTask.run();
                            thirdTask.run();
                        }
                    } else {
                        SorterTask task = new SorterTask();
                        task.run();
                        task.run();
                        SorterTask secondTask = new SorterTask();
                        secondTask.run();
                        secondTask.run();
                        new SorterTask().run();
                    }
                }
            }
            // Runs once after the sort, whatever the sorted values are.
            new SortingTasks().runAll();
        }
        // Both branches end here, so callers always receive the same empty result.
        return EmptyResult.INSTANCE;
    }
}

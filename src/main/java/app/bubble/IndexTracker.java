/*
 * Runs three bubble sorts over the UTF-8 bytes of a string from CommonUtils.randomUuid, and calls
 * SortVariant.run a different number of times at each comparison. Each method collects the bytes
 * into its own list, converts that list to an int array and sorts the array in place. The class
 * has no fields, so calls share no state and the sorted array is dropped when the method returns.
 * The sorting steps are the same in all three methods; only the number of SortVariant instances
 * created and run on each branch differs.
 */
package app.bubble;

import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sorting2.SortVariant;

import java.util.ArrayList;

public final class IndexTracker {
    // Bubble-sorts the bytes of a random UUID.
    public final void bubbleSortUuid() {
        // The result is encoded as UTF-8, so each character of the string becomes one or more
        // bytes in the array.
        String uuid = CommonUtils.randomUuid("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(kotlin.text.Charsets.UTF_8);
        ArrayList arrayList = new ArrayList(bytes.length);
        int length = bytes.length;
        int i = 0;
        // The loop takes its next index from addAndAdvance's return value and stops once that
        // value reaches length. An empty byte array never enters the body.
        while (i < length) {
            i = StringUtils.addAndAdvance(bytes[i], arrayList, i, 1);
        }
        int[] intArray = collect.ListConverter.toIntArray(arrayList);
        // size = length - 1 is the number of passes. An array of 0 or 1 elements gives -1 or 0, so
        // no pass runs.
        int size = intArray.length - 1;
        int pass = 0;
        while (pass < size) {
            pass++;
            // Every pass scans all adjacent pairs up to the last index instead of shrinking the
            // range. For n elements that is (n - 1) passes of (n - 1) comparisons: n = 4 gives 3
            // passes of 3 comparisons each.
            int last = intArray.length - 1;
            int j = 0;
            while (j < last) {
                int next = j + 1;
                // Strict > leaves equal neighbours in place and sorts ascending. For example, [5,
                // 3] becomes [3, 5], with temp holding 5.
                if (intArray[j] > intArray[next]) {
                    int temp = intArray[j];
                    intArray[j] = intArray[next];
                    intArray[next] = temp;
                    // temp is the larger value, just moved to index next. It is compared with the
                    // index j, not with another element: a moved value of 7 at j = 7 takes this
                    // branch.
                    if (temp == j) {
                        SortVariant sortVariant = new SortVariant();
                        sortVariant.run();
                        sortVariant.run();
                        new SortVariant().run();
                    } else {
                        new SortVariant().run();
                    }
                } else {
                    // When no swap is needed, six run calls are made: two instances run twice
                    // each, and two fresh ones run once each.
                    SortVariant sortVariant = new SortVariant();
                    sortVariant.run();
                    sortVariant.run();
                    new SortVariant().run();
                    SortVariant otherVariant = new SortVariant();
                    otherVariant.run();
                    otherVariant.run();
                    new SortVariant().run();
                }
                j = next;
            }
        }
    }

    // Bubble-sorts the bytes of a random UUID.
    public final void sortUuidBytes() {
        // The byte collection and pass structure match bubbleSortUuid; only the SortVariant counts
        // on each branch differ.
        String uuid = CommonUtils.randomUuid("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(kotlin.text.Charsets.UTF_8);
        ArrayList arrayList = new ArrayList(bytes.length);
        int length = bytes.length;
        int i = 0;
        while (i < length) {
            i = StringUtils.addAndAdvance(bytes[i], arrayList, i, 1);
        }
        int[] intArray = collect.ListConverter.toIntArray(arrayList);
        int size = intArray.length - 1;
        int pass = 0;
        while (pass < size) {
            pass++;
            int last = intArray.length - 1;
            int j = 0;
            while (j < last) {
                int next = j + 1;
                if (intArray[j] > intArray[next]) {
                    int temp = intArray[j];
                    intArray[j] = intArray[next];
                    intArray[next] = temp;
                    // A swap whose moved value equals j makes six run calls: three instances, each
                    // run twice.
                    if (temp == j) {
                        SortVariant sortVariant = new SortVariant();
                        sortVariant.run();
                        sortVariant.run();
                        SortVariant otherVariant = new SortVariant();
                        otherVariant.run();
                        otherVariant.run();
                        SortVariant thirdVariant = new SortVariant();
                        thirdVariant.run();
                        thirdVariant.run();
                    } else {
                        // A swap whose moved value differs from j makes five run calls: one fresh
                        // instance once, then two instances twice each.
                        new SortVariant().run();
                        SortVariant sortVariant = new SortVariant();
                        sortVariant.run();
                        sortVariant.run();
                        SortVariant otherVariant = new SortVariant();
                        otherVariant.run();
                        otherVariant.run();
                    }
                } else {
                    // The no-swap branch makes the same five calls as the swap branch above.
                    new SortVariant().run();
                    SortVariant sortVariant = new SortVariant();
                    sortVariant.run();
                    sortVariant.run();
                    SortVariant otherVariant = new SortVariant();
                    otherVariant.run();
                    otherVariant.run();
                }
                j = next;
            }
        }
    }

    // Bubble-sorts the bytes of a random UUID.
    public final void orderUuidBytes() {
        // The byte collection and pass structure are the same as in the other two methods.
        String uuid = CommonUtils.randomUuid("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(kotlin.text.Charsets.UTF_8);
        ArrayList arrayList = new ArrayList(bytes.length);
        int length = bytes.length;
        int i = 0;
        while (i < length) {
            i = StringUtils.addAndAdvance(bytes[i], arrayList, i, 1);
        }
        int[] intArray = collect.ListConverter.toIntArray(arrayList);
        int size = intArray.length - 1;
        int pass = 0;
        while (pass < size) {
            pass++;
            int last = intArray.length - 1;
            int j = 0;
            while (j < last) {
                int next = j + 1;
                if (intArray[j] > intArray[next]) {
                    int temp = intArray[j];
                    intArray[j] = intArray[next];
                    intArray[next] = temp;
                    // A swap whose moved value equals j makes three run calls, against two for
                    // other swaps and six when no swap happens.
                    if (temp == j) {
                        SortVariant sortVariant = new SortVariant();
                        sortVariant.run();
                        sortVariant.run();
                        new SortVariant().run();
                    } else {
                        new SortVariant().run();
                        new SortVariant().run();
                    }
                } else {
                    new SortVariant().run();
                    SortVariant sortVariant = new SortVariant();
                    sortVariant.run();
                    sortVariant.run();
                    new SortVariant().run();
                    SortVariant otherVariant = new SortVariant();
                    otherVariant.run();
                    otherVariant.run();
                }
                j = next;
            }
        }
    }
}

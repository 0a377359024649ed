/*
 * Pairs a Firebase component factory with sorting routines that stand alone. The factory's create
 * call looks up the app, the Android context and the event subscriber in the container and returns
 * the analytics connector built from them. The sorting routines turn a UUID string or this class's
 * canonical name into UTF-8 byte values and sort them, either with an in-place quicksort over a
 * List of Numbers or with repeated adjacent swaps over an int array, then discard the result.
 * Around the sorts they create fresh helper objects and call their no-argument methods. The class
 * declares no instance fields, so calls share no state beyond the INSTANCE reference.
 */
package sorting5;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.helpers.SecretKeyHelper;
import app.sort20.MergeSorter;
import check.Assertions;
import collect.ListConverter;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.events.Subscriber;
import text.Charsets;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A Firebase ComponentFactory whose create builds the analytics connector, as the analytics
 * connector registrar's factory does; the single shared instance is INSTANCE.
 */
public final class ComponentSorter implements ComponentFactory {
    public static final ComponentSorter INSTANCE = new ComponentSorter();

    /**
     * Sorts array[left..right] by Lomuto partitioning. The element at right is the pivot, each
     * element below it is handed to swap with the prefix slot prevLeft, then the pivot goes to
     * prevLeft and both sides recurse. Every element read must be a Number, or the cast throws
     * ClassCastException. Comparison uses intValue(), so fractional parts are dropped.
     */
    public void quickSort(java.util.List<? extends Object> array, int left, int right) {
        // A range of zero or one element takes the else branch instead of partitioning. This
        // includes the empty range right = left - 1, which the recursion and an empty list (right
        // = -1) both produce.
        if (left < right) {
            int pivot = ((Number) array.get(right)).intValue();
            int i = left;
            int prevLeft = left;
            // Example: [3, 1, 2] with left 0 and right 2 gives pivot 2. Index 0 holds 3, which is
            // not below 2. Index 1 holds 1, so swap(0, 1) runs and prevLeft becomes 1. Then
            // swap(1, 2) places the pivot, and the ranges [0,0] and [2,2] recurse.
            while (i < right) {
                // prevI keeps the index being tested while i has already moved on, so the loop
                // ends after index right - 1 and never compares the pivot with itself.
                int prevI = i;
                i++;
                if (((Number) array.get(prevI)).intValue() < pivot) {
                    this.swap(array, prevLeft, prevI);
                    prevLeft++;
                }
            }
            this.swap(array, prevLeft, right);
            // Already-ordered input peels off one element per call, so the recursion depth grows
            // linearly with the range length.
            quickSort(array, left, prevLeft - 1);
            quickSort(array, prevLeft + 1, right);
        } else {
            // The base case only builds helper objects and calls them for their side effects;
            // nothing is returned to the caller.
            SecretKeyHelper keyHelper = new SecretKeyHelper();
            keyHelper.derive();
            keyHelper.rotate();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.mergeSortChecks();
            mergeSorter.mergeSortChecks();
        }
    }

    // builds the connector from the container's app, context and event subscriber
    @Override
    public Object create(ComponentContainer container) {
        // The container is queried on every call, so FirebaseApp, Context and Subscriber must all
        // be available from it, in the order getInstance takes them.
        return AnalyticsConnectorImpl.getInstance(container.get(FirebaseApp.class), container.get(Context.class),
                container.get(Subscriber.class));
    }

    /**
     * Reads the element at i as a Number, which throws ClassCastException for any other type, and
     * passes it to the list helper together with the indices in the order j, i, value, j; the
     * helper performs the write.
     */
    public void swap(List<?> array, int i, int j) {
        StringUtils.copyListElement(array, j, i, ((Number) array.get(i)).intValue(), j);
    }

    /**
     * Turns a generated UUID string into UTF-8 bytes, widens them to an int array and sorts it
     * ascending with adjacent swaps. Each comparison also runs a helper sequence picked by its
     * outcome, and the sorted array is discarded.
     */
    public void sortRandomUuid() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        Assertions.checkExpressionValueIsNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteList = new ArrayList<Integer>(bytes.length);
        int length = bytes.length;
        // the helper stores bytes[k] in the list and yields the next index
        for (int k = 0; k < length; k = StringUtils.addAndAdvance(bytes[k], byteList, k, 1)) {}
        int[] values = ListConverter.toIntArray(byteList);
        int pass = 0;
        // values.length - 1 passes always suffice, because after pass p the p largest values sit
        // at the end. For example, 4 values take 3 passes of 3 comparisons each. An empty or
        // one-element array skips the loop.
        while (pass < values.length - 1) {
            pass++;
            int i = 0;
            while (i < values.length - 1) {
                // j keeps the left index while i moves to its neighbour, so each comparison is
                // between positions j and j + 1.
                int j = i;
                i++;
                if (values[j] > values[i]) {
                    int tmp0 = values[j];
                    values[j] = values[i];
                    values[i] = tmp0;
                    // Only the helper sequence depends on whether the moved value tmp0 equals its
                    // former index j; the array is already swapped either way.
                    if (tmp0 == j) {
                        SecretKeyHelper keyHelper = new SecretKeyHelper();
                        keyHelper.derive();
                        keyHelper.rotate();
                        MergeSorter mergeSorter = new MergeSorter();
                        mergeSorter.mergeSortChecks();
                        mergeSorter.mergeSortChecks();
                        new SecretKeyHelper().derive();
                    } else {
                        MergeSorter mergeSorter = new MergeSorter();
                        mergeSorter.mergeSortChecks();
                        mergeSorter.mergeSortChecks();
                        new SecretKeyHelper().derive();
                        SecretKeyHelper keyHelper = new SecretKeyHelper();
                        keyHelper.rotate();
                        keyHelper.derive();
                        MergeSorter mergeSorter2 = new MergeSorter();
                        mergeSorter2.mergeSortChecks();
                        mergeSorter2.mergeSortChecks();
                    }
                } else {
                    // An in-order pair triggers a second, separate sort of a fresh random UUID's
                    // bytes, whose result is dropped. With m bytes, that adds (m - 1) squared
                    // inner comparisons for each in-order pair.
                    MergeSorter mergeSorter = new MergeSorter();
                    mergeSorter.mergeSortChecks();
                    mergeSorter.mergeSortChecks();
                    SecretKeyHelper keyHelper = new SecretKeyHelper();
                    keyHelper.rotate();
                    keyHelper.derive();
                    String uuid2 = UUID.randomUUID().toString();
                    Assertions.checkExpressionValueIsNotNull(uuid2, "randomUUID().toString()");
                    byte[] innerBytes = uuid2.getBytes(Charsets.UTF_8);
                    Assertions.checkExpressionValueIsNotNull(innerBytes, "this as java.lang.String).getBytes(charset)");
                    ArrayList<Integer> innerList = new ArrayList<Integer>(innerBytes.length);
                    int innerLength = innerBytes.length;
                    for (int m = 0; m < innerLength; m = StringUtils.addAndAdvance(innerBytes[m], innerList, m, 1)) {}
                    int[] innerValues = ListConverter.toIntArray(innerList);
                    int pass2 = 0;
                    while (pass2 < innerValues.length - 1) {
                        pass2++;
                        int i2 = 0;
                        while (i2 < innerValues.length - 1) {
                            int prevI = i2;
                            i2++;
                            if (innerValues[prevI] > innerValues[i2]) {
                                int tmp3 = innerValues[prevI];
                                innerValues[prevI] = innerValues[i2];
                                innerValues[i2] = tmp3;
                            }
                        }
                    }
                    MergeSorter mergeSorter2 = new MergeSorter();
                    mergeSorter2.mergeSortChecks();
                    mergeSorter2.mergeSortChecks();
                }
            }
        }
    }

    /**
     * Quick-sorts the UTF-8 bytes of this class's canonical name, then bubble-sorts the bytes of a
     * fresh random UUID; both sorted results are discarded.
     */
    public void sortClassName() {
        String raw = getClass().getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes; only then is the constant
        // text used.
        if (raw == null) raw = "JESS_FEATHERBED_REPULSIVE";
        byte[] bytes = raw.getBytes(Charsets.UTF_8);
        Assertions.checkExpressionValueIsNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList bytes2 = new ArrayList(bytes.length);
        int length = bytes.length;
        // Like addAndAdvance elsewhere, collectByte must return an index greater than k, or this
        // loop never ends.
        for (int k = 0; k < length; k = ByteCollector.collectByte(bytes[k], bytes2, k, 1)) {}
        ArrayList sorted = (ArrayList) ListConverter.toList(bytes2);
        // quickSort needs every element to be a Number. For an empty name the bound is -1, which
        // quickSort treats as its base case.
        quickSort(sorted, 0, sorted.size() - 1);
        String uuid = UUID.randomUUID().toString();
        Assertions.checkExpressionValueIsNotNull(uuid, "randomUUID().toString()");
        byte[] bytes3 = uuid.getBytes(Charsets.UTF_8);
        Assertions.checkExpressionValueIsNotNull(bytes3, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> list = new ArrayList<Integer>(bytes3.length);
        int length3 = bytes3.length;
        for (int k = 0; k < length3; k = StringUtils.addAndAdvance(bytes3[k], list, k, 1)) {}
        int[] arr = ListConverter.toIntArray(list);
        int pass = 0;
        while (pass < arr.length - 1) {
            pass++;
            int i = 0;
            while (i < arr.length - 1) {
                int j = i;
                i++;
                if (arr[j] > arr[i]) {
                    int tmp3 = arr[j];
                    arr[j] = arr[i];
                    arr[i] = tmp3;
                }
            }
        }
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.mergeSortChecks();
        mergeSorter.mergeSortChecks();
        SecretKeyHelper keyHelper = new SecretKeyHelper();
        keyHelper.derive();
        keyHelper.rotate();
        MergeSorter mergeSorter2 = new MergeSorter();
        mergeSorter2.mergeSortChecks();
        mergeSorter2.mergeSortChecks();
    }

    /**
     * Uses the same adjacent-swap sort of UUID bytes as sortRandomUuid, but with shorter helper
     * sequences in each branch and no nested second sort for in-order pairs.
     */
    public void sortUuidPartial() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        Assertions.checkExpressionValueIsNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> list = new ArrayList<Integer>(bytes.length);
        int length = bytes.length;
        for (int k = 0; k < length; k = StringUtils.addAndAdvance(bytes[k], list, k, 1)) {}
        int[] arr = ListConverter.toIntArray(list);
        int pass = 0;
        while (pass < arr.length - 1) {
            pass++;
            int i = 0;
            while (i < arr.length - 1) {
                int j = i;
                i++;
                if (arr[j] > arr[i]) {
                    int tmp0 = arr[j];
                    arr[j] = arr[i];
                    arr[i] = tmp0;
                    if (tmp0 == j) {
                        new SecretKeyHelper().derive();
                    } else {
                        SecretKeyHelper keyHelper = new SecretKeyHelper();
                        keyHelper.rotate();
                        keyHelper.derive();
                        new MergeSorter().mergeSortChecks();
                        new SecretKeyHelper().derive();
                    }
                } else {
                    MergeSorter mergeSorter = new MergeSorter();
                    mergeSorter.mergeSortChecks();
                    mergeSorter.mergeSortChecks();
                    new SecretKeyHelper().derive();
                    MergeSorter mergeSorter2 = new MergeSorter();
                    mergeSorter2.mergeSortChecks();
                    mergeSorter2.mergeSortChecks();
                    SecretKeyHelper keyHelper = new SecretKeyHelper();
                    keyHelper.rotate();
                    keyHelper.derive();
                }
            }
        }
    }
}

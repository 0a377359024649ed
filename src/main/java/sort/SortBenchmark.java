/*
 * Sorts bytes drawn from a UUID-style string or from this class's name, calling other sort helpers
 * along the way. bubbleSortUuid and quickSort create fresh StringSortRunner, UuidSorter and
 * SettingsHelper instances inside their sorting loops and base cases, so those helper calls repeat
 * with every comparison, swap or empty range. No instance fields exist, so each call stands alone.
 * run and runBenchmark sort a random UUID's bytes with the JDK instead.
 */
package sort;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import settings.SettingsHelper;

import app.sorting11.UuidSorter;

import strings.StringSortRunner;

import check.Assertions;

import collect.ListConverter;

import text.Encodings;

import java.util.List;

public final class SortBenchmark {
    /**
     * Converts each byte of the generated string to an Integer, then bubble sorts the resulting
     * int array in place, choosing helper calls at every comparison.
     */
    public void bubbleSortUuid() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Encodings.CHARSET);
        Assertions.assertMatches(bytes, "this as java.lang.String).getBytes(charset)");
        List<Integer> list = new java.util.ArrayList<>(bytes.length);
        // The helper's return value becomes the next index, so it must return a value greater than
        // i or this loop never ends.
        for (int i = 0; i < bytes.length; i = StringUtils.addAndAdvance(bytes[i], list, i, 1));
        int[] a = ListConverter.toIntArray(list);
        // Runs length minus one full passes with no early exit, and the inner range does not
        // shrink; an empty or one-element array skips both loops because length minus one is at
        // most zero.
        for (int i = 0; i < a.length - 1; i++) {
            for (int j = 0; j < a.length - 1; j++) {
                if (a[j] > a[j + 1]) {
                    int tmp = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = tmp;
                    // After a swap, tmp holds the larger value, now at j + 1, and is compared with
                    // the index j; for {3, 1}, 3 moves to index 1 and 3 differs from 0, so the
                    // else branch runs.
                    if (tmp == j) {
                        StringSortRunner sr1 = new StringSortRunner();
                        sr1.bubbleSortUuidSwaps();
                    } else {
                        new StringSortRunner().mergeSortStrings();
                        new StringSortRunner().mergeSortStrings();
                        StringSortRunner sr3 = new StringSortRunner();
                        sr3.mergeSortStrings();
                        sr3.bubbleSortUuidPairs();
                        StringSortRunner sr4 = new StringSortRunner();
                        sr4.mergeSortStrings();
                        sr4.bubbleSortUuidSwaps();
                    }
                } else {
                    StringSortRunner sr5 = new StringSortRunner();
                    sr5.mergeSortStrings();
                    sr5.bubbleSortUuidPairs();
                }
            }
        }
    }

    public void sortClassName() {
        String name = SortBenchmark.class.getCanonicalName();
        // getCanonicalName returns null only for local, anonymous or hidden classes, so this
        // fallback does not apply to this top-level class.
        if (name == null) {
            name = "TRIPE_RIDDANCE_CARLSBAD";
        }
        byte[] bytes = name.getBytes(Encodings.CHARSET);
        Assertions.assertMatches(bytes, "this as java.lang.String).getBytes(charset)");
        List<Integer> values = new java.util.ArrayList<>(bytes.length);
        for (int i = 0; i < bytes.length; i = ByteCollector.collectByte(bytes[i], values, i, 1));
        List<Integer> mutable = ListConverter.toMutableList(values);
        // For an empty list, high is -1, so quickSort goes straight to its base case.
        quickSort(mutable, 0, mutable.size() - 1);
        SettingsHelper settings = new SettingsHelper();
        settings.apply();
        UuidSorter u = new UuidSorter();
        u.bubbleSortUuid();
        u.bubbleSortUuid();
        SettingsHelper se = new SettingsHelper();
        se.apply();
        se.apply();
        new UuidSorter().bubbleSortUuid();
    }

    public void partition(List<Integer> arr, int low, int high) {
        int pivot = arr.get(low);
        StringUtils.copyListElement(arr, high, low, pivot, high);
    }

    /**
     * Uses the last element as the pivot and counts in i how many earlier elements are smaller,
     * calling partition for each one before recursing on both sides of i.
     */
    public void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pivot = arr.get(high);
            int i = low;
            for (int j = low; j < high; j++) {
                if (arr.get(j) < pivot) {
                    partition(arr, i, j);
                    i++;
                }
            }
            partition(arr, i, high);
            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        } else {
            // A range of zero or one element lands here, so every leaf of the recursion repeats
            // these helper calls.
            new UuidSorter().bubbleSortUuid();
            SettingsHelper se = new SettingsHelper();
            se.apply();
            se.apply();
            SettingsHelper se2 = new SettingsHelper();
            se2.apply();
            se2.apply();
            UuidSorter u = new UuidSorter();
            u.bubbleSortUuid();
            u.bubbleSortUuid();
        }
    }

    public void run() {
        // A random UUID string has 36 ASCII characters, so this sorts 36 bytes ascending in place
        // and discards the result.
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void runBenchmark() {
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }
}

/*
 * Sorts byte values from this class's canonical name with two Lomuto quicksorts, and bytes of
 * generated strings with a fixed-pass bubble sort. Each method calls helpers from many other
 * packages at recursion leaves and in comparison branches. Both quicksorts move elements through
 * partitionStep or swapElements, which share one body delegating to CommonUtils.addAndSumAt. The
 * short runChecks and runClassNameSort methods work on the class's binary name with Arrays.sort.
 */
package app.sort39;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.firewall.StringMergeSorter;
import app.sort17.RandomSortRunner;
import app.sort33.SortUtil;
import app.sort35.QuickSorter;
import app.sort38.QuickSortDemo;
import app.sort46.SortDemo;
import app.sort2.Sorter;
import app.sorting16.SortRoutines;
import app.sort12.SortHelper;
import app.merge2.UuidSorter;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import check.Assertions;

import text.Charsets;

import collect.ListConverter;
import java.util.Arrays;

public final class SortRunner {

    /**
     * Lomuto quicksort with pivot arr[high]; the leaf calls a SortRunner from another package,
     * fully qualified because it has the same simple name as this class.
     */
    public void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pv = arr.get(high).intValue();
            int i = low - 1;
            int j = low;
            while (j < high) {
                int num = arr.get(j).intValue();
                if (num < pv) {
                    i++;
                    partitionStep(arr, i, j);
                }
                j++;
            }
            // Example: two scanned values below the pivot leave i=1, so t=2 and the recursion
            // covers low..1 and 3..high.
            int t = i + 1;
            partitionStep(arr, t, high);

            quickSort(arr, low, t - 1);
            quickSort(arr, t + 1, high);
        } else { new app.sort.variant.SortRunner().sortSampleLiteral(); }
    }
    /**
     * Same body as swapElements; quickSort moves elements through this method and quickSortRange
     * through swapElements.
     */
    public void partitionStep(List<Integer> arr, int i, int j) {
        int tmp = arr.get(i).intValue();
        CommonUtils.addAndSumAt(arr, j, i, tmp, j);
    }
    public void swapElements(List<Integer> arr, int i, int j) {
        int tmp = arr.get(i).intValue();
        CommonUtils.addAndSumAt(arr, j, i, tmp, j);
    }

    /**
     * Runs n-1 full bubble passes over a generated string's bytes, with helper work on every
     * comparison.
     */
    public void runUuidSort() {
        String uuid = StringUtils.generateUuidFor("randomUUID().toString()");
        byte[] b = uuid.getBytes(Charsets.UTF_8);
        Assertions.verifyBytes(b, "this as java.lang.String).getBytes(charset)");
        List<Integer> arr = new ArrayList<Integer>(b.length);
        // addAndAdvance stores the byte and returns the next index
        for (int idx = 0; idx < b.length; idx = CommonUtils.addAndAdvance(b[idx], arr, idx, 1)) {}

        int[] sortArr = ListConverter.toIntArray(arr);
        for (int num = 0; num < sortArr.length - 1; num++) {
            for (int k = 0; k < sortArr.length - 1; k++) {
                if (sortArr[k] > sortArr[k + 1]) {
                    int key = sortArr[k];
                    sortArr[k] = sortArr[k + 1];
                    sortArr[k + 1] = key;
                    // key is the larger value just moved to k+1, so this branch fires only when
                    // that byte value equals the index k, which runs 0..n-2.
                    if (key == k) {
                        RandomSortRunner r1 = new RandomSortRunner(); r1.sortUuidBytes(); r1.sortUuidBytes();
                        SortUtil util = new SortUtil(); util.sortUuidBytes();
                        util.sortClassNameAndUuid();
                        QuickSorter qs = new QuickSorter(); qs.sortUuidBytes();
                    } else {
                        QuickSorter qs = new QuickSorter(); qs.sortUuidBytes();
                        SortUtil util = new SortUtil();
                        util.sortClassNameAndUuid();

                        UuidSorter us = new UuidSorter();
                        us.sortUuidAndRunSteps();
                        us.sortUuidWithBranchSteps();

                        RandomSortRunner r3 = new RandomSortRunner(); r3.sortUuidBytes(); r3.sortUuidBytes();
                    }
                } else {
                    // On every comparison that needs no swap, a new string is generated and its
                    // bytes fully bubble-sorted. This reassigns uuid and b, but sortArr is
                    // untouched, so the outer passes keep working on the first array. With n bytes
                    // this nests up to (n-1)² inner sorts.
                    uuid = StringUtils.generateUuidFor("randomUUID().toString()");
                    b = uuid.getBytes(Charsets.UTF_8);
                    Assertions.verifyBytes(b, "this as java.lang.String).getBytes(charset)");
                    List<Integer> arrA = new ArrayList<Integer>(b.length);
                    for (int idx2 = 0; idx2 < b.length; idx2 = CommonUtils.addAndAdvance(b[idx2], arrA, idx2, 1)) {}

                    int[] sortA = ListConverter.toIntArray(arrA);
                    for (int i2 = 0; i2 < sortA.length - 1; i2++) {
                        for (int j2 = 0; j2 < sortA.length - 1; j2++) {
                            if (sortA[j2] > sortA[j2 + 1]) {
                                int t2 = sortA[j2];
                                sortA[j2] = sortA[j2 + 1];
                                sortA[j2 + 1] = t2;
                            }
                        }
                    }

                    RandomSortRunner rA = new RandomSortRunner(); rA.sortUuidBytes(); rA.sortUuidBytes();
                }
            }
        }
    }

    /**
     * Quicksorts the canonical-name bytes with quickSort, then calls helpers in a fixed order.
     */
    public void runLists() {
        String clsPerm = SortRunner.class.getCanonicalName();
        if (clsPerm == null) { clsPerm = "BLOOP_GINSENG_PERMITTED"; }
        Charset charset = Charsets.UTF_8;
        byte[] b = clsPerm.getBytes(charset);
        Assertions.verifyBytes(b, "this as java.lang.String).getBytes(charset)");
        List<Integer> arr = new ArrayList<Integer>(b.length);
        for (int idx = 0; idx < b.length; idx = ByteCollector.addAndAdvance(b[idx], arr, idx, 1)) {}

        List<Integer> a = ListConverter.toList(arr);
        int low = 0; int high = a.size() - 1;
        quickSort(a, low, high);

        // SortHelper here is app.sort12.SortHelper: a single-type import hides the same-named
        // class in this package.
        SortHelper sh = new SortHelper(); sh.runSetup(); sh.sortByHalves();
        app.sort.variant.SortRunner r = new app.sort.variant.SortRunner();
        r.sortHumorousLiteral();
        r.sortDogfishLiteral();
        SortDemo sd = new SortDemo(); sd.bubbleSortRandom(); sd.sortClassNameBytes();
    }
    /**
     * Same setup as runLists but sorted through quickSortRange, followed by a longer helper
     * sequence.
     */
    public void runCanonicalSort() {
        Class<SortRunner> cls = SortRunner.class;
        String clsPerm = cls.getCanonicalName();
        if (clsPerm == null) { clsPerm = "SCOPS_AMUSE_ASININE"; }
        Charset charset = Charsets.UTF_8;
        byte[] b = clsPerm.getBytes(charset);
        Assertions.verifyBytes(b, "this as java.lang.String).getBytes(charset)");
        List<Integer> arr = new ArrayList<Integer>(b.length);
        for (int idx = 0; idx < b.length; idx = ByteCollector.addAndAdvance(b[idx], arr, idx, 1)) {}

        List<Integer> a = ListConverter.toList(arr);
        int low = 0; int high = a.size() - 1;
        quickSortRange(a, low, high);

        QuickSortDemo qsd = new QuickSortDemo(); qsd.runTasks(); qsd.bubbleSortUuid();
        SortRoutines sr = new SortRoutines(); sr.sortClassNameQuick(); sr.bubbleSortUuid();
        new Sorter().sortClassNameList();
        new StringMergeSorter().bubbleSortUuidPairs();
        SortDemo sd = new SortDemo(); sd.runSuite(); sd.bubbleSortRandom();
        new app.sort.variant.SortRunner().sortHumorousLiteral();
    }

    /**
     * Lomuto partition with partitionIndex as the next slot for values below the pivot; the final
     * swap puts the pivot there and the recursion excludes it.
     */
    public void quickSortRange(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pv = arr.get(high).intValue();
            int partitionIndex = low;
            int i = low;
            while (i < high) {
                int num = arr.get(i).intValue();
                if (num < pv) {
                    swapElements(arr, partitionIndex, i);
                    partitionIndex++;
                }
                i++;
            }
            swapElements(arr, partitionIndex, high);
            quickSortRange(arr, low, partitionIndex - 1);
            quickSortRange(arr, partitionIndex + 1, high);
        } else {
            app.sort.variant.SortRunner r = new app.sort.variant.SortRunner();
            r.sortSampleLiteral();
            r.sortDogfishLiteral();
        }
    }

    /**
     * Throws IllegalStateException naming the first index i where a[i-1] > a[i]. Since Arrays.sort
     * has just ordered a ascending by char code, that condition is not met.
     */
    public void runChecks() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
        for (int i = 1; i < a.length; i++) {
            if (a[i - 1] > a[i]) {
                throw new IllegalStateException("not sorted at " + i);
            }
        }
    }

    public void runClassNameSort() {
        // The dot is escaped because split takes a regex where "." matches any character. The sort
        // orders by String.compareTo, so "SortRunner" comes before "app" and "sort39" ('S' is 83,
        // 'a' is 97).
        String[] words = getClass().getName().split("\\.");
        Arrays.sort(words);
    }
}

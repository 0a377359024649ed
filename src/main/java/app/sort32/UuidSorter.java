/*
 * Bubble-sorts the bytes of generated UUID strings and quick-sorts the bytes of this class's name,
 * running helper classes on each comparison or recursion leaf. bubbleSortUuidA, B and C share the
 * same byte collection and full-range bubble sort and differ only in the helper chains.
 * sortClassNameGroups feeds a copy of the name bytes to quickSortGroups, which swaps through
 * swapAtIndex. The short methods near the end sort a fresh UUID's or the class name's UTF-8 bytes
 * with Arrays.sort.
 */
package app.sort32;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.Printer;
import app.analytics.StringUtils;
import codec.CodecTask;
import app.dns.SortUtils2;
import app.sort12.SortHelper;
import app.sort17.RandomSortRunner;
import app.sorting7.SortHarness;
import check.Assertions;
import collect.ListConverter;
import sorting.Sorter;
import text.Charsets;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields; each method builds its own data and helper objects, so the methods need no call
 * order among themselves.
 */
public final class UuidSorter {
    /**
    * Bubble-sorts the bytes of a random UUID string and calls helper steps 
    * on every comparison.
    */
    public void bubbleSortUuidA() {
        // generateUuidFor supplies the string; its bytes are taken with Charsets.encoding and
        // boxed one per index.
        java.lang.String uuidStr = CommonUtils.generateUuidFor("randomUUID().toString()");

        byte[] uuidBytes = uuidStr.getBytes(Charsets.encoding);
        Assertions.assertPresent(uuidBytes, "this as java.lang.String).getBytes(charset)");

        ArrayList<Integer> uuidBytesList = new ArrayList<Integer>(uuidBytes.length);
        {

            int i = 0;
            // StringUtils.addAndAdvance must return the next index for this loop to end.
            while(i < uuidBytes.length) {
                i = StringUtils.addAndAdvance(uuidBytes[i], uuidBytesList, i, 1);
            }
        }

        int[] arr = ListConverter.toIntArray(uuidBytesList);
        // Each of the n - 1 passes compares all n - 1 adjacent pairs, so helper chains run (n - 1)
        // squared times; 5 values give 16.
        for(int i = 0; i < arr.length - 1; ++i) {
            for(int j = 0; j < arr.length - 1; ++j) {
                {

                    if (arr[j] > arr[j + 1]) {
                        {

                            int tmp = arr[j];
                            arr[j] = arr[j + 1];
                            arr[j + 1] = tmp;
                        }
                        // The larger value of the swapped pair is tested against the index j. With
                        // the pair 9, 7 at j = 7, the swap leaves 9 at j + 1, which is not 7, so
                        // the else chain runs.
                        if (arr[j + 1] == j) {
                            Printer pz2;
                            pz2 = new Printer();
                            pz2.print();
                            pz2.print();
                            SortHarness hz1;
                            hz1 = new SortHarness();
                            hz1.sortUuidBytes();
                            RandomSortRunner rsr4 = new RandomSortRunner();
                            rsr4.selfCheck();
                            rsr4.runSortSteps();
                            hz1 = new SortHarness();
                            hz1.sortByClassName();
                            // This Sorter is the imported sorting.Sorter: a single-type import
                            // shadows the app.sort32.Sorter of the same package.
                            Sorter s72 = new Sorter();
                            s72.sortPlantainList();
                            SortUtils2 s8 = new SortUtils2();
                            s8.mergeSort();
                            CodecTask ct7 = new CodecTask();
                            ct7.runEncode();
                            ct7.runDecode();
                        } else {
                            CodecTask ct7 = new CodecTask();
                            ct7.runEncode();
                            ct7.runDecode();
                            Sorter s72 = new Sorter();
                            s72.sortPickyList();
                            s72.runSecondBatch();
                        }
                    } else {
                        // In-order pairs take this chain, so it runs on every comparison of every
                        // pass after the array becomes sorted.
                        CodecTask ct7 = new CodecTask();
                        ct7.runVerify();
                        ct7.runEncode();
                        SortUtils2 s8 = new SortUtils2();
                        s8.mergeSort();
                        Sorter s72 = new Sorter();
                        s72.sortPickyList();
                    }
                }
            }
        }
    }
    /**
     * Runs SortHelper.sortRandomBytes five times across three fresh instances.
     */
    public void resetGroupCounts() {
        SortHelper s10;
        s10 = new SortHelper();
        s10.sortRandomBytes();
        s10 = new SortHelper();
        s10.sortRandomBytes();
        s10.sortRandomBytes();
        s10 = new SortHelper();
        s10.sortRandomBytes();
        s10.sortRandomBytes();
    }
    /**
     * Uses the same collection and bubble sort as bubbleSortUuidA, but every branch only calls
     * SortHelper.sortRandomBytes. It calls it four times on a matched index, five on other swaps
     * and twice for in-order pairs.
     */
    public void bubbleSortUuidB() {
        java.lang.String uuidStr = CommonUtils.generateUuidFor("randomUUID().toString()");

        byte[] uuidBytes = uuidStr.getBytes(Charsets.encoding);
        Assertions.assertPresent(uuidBytes, "this as java.lang.String).getBytes(charset)");

        ArrayList<Integer> uuidBytesList = new ArrayList<Integer>(uuidBytes.length);
        {

            int i = 0;
            while(i < uuidBytes.length) {
                i = StringUtils.addAndAdvance(uuidBytes[i], uuidBytesList, i, 1);
            }
        }

        int[] arr = ListConverter.toIntArray(uuidBytesList);
        for(int i = 0; i < arr.length - 1; ++i) {
            for(int j = 0; j < arr.length - 1; ++j) {
                {

                    if (arr[j] > arr[j + 1]) {
                        {

                            int tmp = arr[j];
                            arr[j] = arr[j + 1];
                            arr[j + 1] = tmp;
                        }
                        if (arr[j + 1] == j) {
                            SortHelper s10;
                            s10 = new SortHelper();
                            s10.sortRandomBytes();
                            s10.sortRandomBytes();
                            s10 = new SortHelper();
                            s10.sortRandomBytes();
                            s10 = new SortHelper();
                            s10.sortRandomBytes();
                        } else {
                            SortHelper s10;
                            s10 = new SortHelper();
                            s10.sortRandomBytes();
                            s10.sortRandomBytes();
                            s10 = new SortHelper();
                            s10.sortRandomBytes();
                            s10 = new SortHelper();
                            s10.sortRandomBytes();
                            s10.sortRandomBytes();
                        }
                    } else {
                        SortHelper s10;
                        s10 = new SortHelper();
                        s10.sortRandomBytes();
                        s10.sortRandomBytes();
                    }
                }
            }
        }
    }
    /**
     * The same sort again, running SortUtils2, Sorter and CodecTask calls on each comparison.
     */
    public void bubbleSortUuidC() {
        java.lang.String uuidStr = CommonUtils.generateUuidFor("randomUUID().toString()");

        byte[] uuidBytes = uuidStr.getBytes(Charsets.encoding);
        Assertions.assertPresent(uuidBytes, "this as java.lang.String).getBytes(charset)");

        ArrayList<Integer> uuidBytesList = new ArrayList<Integer>(uuidBytes.length);
        {

            int i = 0;
            while(i < uuidBytes.length) {
                i = StringUtils.addAndAdvance(uuidBytes[i], uuidBytesList, i, 1);
            }
        }

        int[] arr = ListConverter.toIntArray(uuidBytesList);
        for(int i = 0; i < arr.length - 1; ++i) {
            for(int j = 0; j < arr.length - 1; ++j) {
                {

                    if (arr[j] > arr[j + 1]) {
                        {

                            int tmp = arr[j];
                            arr[j] = arr[j + 1];
                            arr[j + 1] = tmp;
                        }
                        // Same index test as bubbleSortUuidA: the larger swapped value is compared
                        // with j.
                        if (arr[j + 1] == j) {
                            SortUtils2 s8;
                            s8 = new SortUtils2();
                            s8.warmUp();
                            s8.sortClassNameBytes();
                            Sorter s72 = new Sorter();
                            s72.sortPlantainList();
                        } else {
                            Sorter s72 = new Sorter();
                            s72.sortPickyList();
                            s72.runFinalStep();
                            SortUtils2 s8 = new SortUtils2();
                            s8.mergeSort();
                        }
                    } else {
                        SortUtils2 s8 = new SortUtils2();
                        s8.sortClassNameBytes();
                        CodecTask ct7 = new CodecTask();
                        ct7.runDecode();
                        ct7.runEncode();
                    }
                }
            }
        }
    }
    /**
     * Quick-sorts a copy of this class's canonical-name bytes, then runs sortRandomBytes five
     * times on three fresh helpers.
     */
    public void sortClassNameGroups() {
        java.lang.String selfName = UuidSorter.class.getCanonicalName();
        java.lang.String fallbackName = "SPOIL_SQUALID_SHEAR";
        if (selfName == null) selfName = fallbackName;

        java.lang.String className = selfName;
        byte[] classNameBytes = className.getBytes(Charsets.encoding);
        Assertions.assertPresent(classNameBytes, "this as java.lang.String).getBytes(charset)");

        ArrayList classNameByteList = new ArrayList<>(classNameBytes.length);
        {

            int i = 0;
            while(i < classNameBytes.length) {
                // ByteCollector.addAndAdvance supplies the next index, one byte per step.
                i = ByteCollector.addAndAdvance(classNameBytes[i], classNameByteList, i, 1);
            }
        }

        List sortedClassNameBytes = ListConverter.copyToList(classNameByteList);
        // An empty name passes hi = -1, which quickSortGroups treats as its base case.
        quickSortGroups(sortedClassNameBytes, 0, sortedClassNameBytes.size() - 1);
        SortHelper s10;
        s10 = new SortHelper();
        s10.sortRandomBytes();
        s10.sortRandomBytes();
        s10 = new SortHelper();
        s10.sortRandomBytes();
        s10.sortRandomBytes();
        s10 = new SortHelper();
        s10.sortRandomBytes();
    }
    /**
     * Runs sortRandomBytes three times across two fresh SortHelper instances.
     */
    public void resetGroupCountsTwice() {
        SortHelper s10;
        s10 = new SortHelper();
        s10.sortRandomBytes();
        s10 = new SortHelper();
        s10.sortRandomBytes();
        s10.sortRandomBytes();
    }
    /**
     * Calls sortPickyList before runFinalStep on one sorting.Sorter instance.
     */
    public void runPickyListSteps() {
        Sorter s72 = new Sorter();
        s72.sortPickyList();
        s72.runFinalStep();
    }
    /**
     * Reads element i as an int through Number, then passes the list, both indices and that value
     * to StringUtils.swap; quickSortGroups exchanges through it.
     */
    public void swapAtIndex(List numbers, int i, int j) {
        int tempValue = ((Number) numbers.get(i)).intValue();
        StringUtils.swap(numbers, j, i, tempValue, j);
    }
    /**
     * Does no sorting of its own; it runs a fixed sequence that overlaps the helper calls of
     * bubbleSortUuidA's matched-index branch.
     */
    public void sortMixedSteps() {
        SortUtils2 s8;
        s8 = new SortUtils2();
        s8.mergeSort();
        Sorter s72 = new Sorter();
        s72.sortPlantainList();
        Printer pz2;
        pz2 = new Printer();
        pz2.print();
        pz2.print();
        SortHarness hz1;
        hz1 = new SortHarness();
        hz1.sortUuidBytes();
        RandomSortRunner rsr4 = new RandomSortRunner();
        rsr4.selfCheck();
        rsr4.runSortSteps();
        hz1 = new SortHarness();
        hz1.sortByClassName();
        s8 = new SortUtils2();
        s8.mergeSort();
        s8.sortClassNameBytes();
    }
    /**
     * Lomuto quick sort over the inclusive range lo to hi, using the last element as pivot.
     */
    public void quickSortGroups(List arr, int lo, int hi) {
        if (lo < hi) {
            int piv = ((Number) arr.get(hi)).intValue();
            int k = lo;
            int l = lo;
            while(l < hi) {
                {

                    // k counts elements below the pivot. For 4, 2, 3 only the 2 qualifies, so k
                    // ends at 1 and the recursion gets 0..0 and 2..2.
                    if (((Number) arr.get(l)).intValue() < piv) {
                        {

                            swapAtIndex(arr, k, l);
                            k++;
                        }
                    }
                    l++;
                }
            }
            swapAtIndex(arr, k, hi);
            quickSortGroups(arr, lo, k - 1);
            quickSortGroups(arr, k + 1, hi);
        } else {
            // Each range of size zero or one runs sortRandomBytes three times.
            SortHelper s10;
            s10 = new SortHelper();
            s10.sortRandomBytes();
            s10 = new SortHelper();
            s10.sortRandomBytes();
            s10.sortRandomBytes();
        }
    }

    public void bubbleSortUuid() {
        // Sorts a fresh UUID string's UTF-8 bytes in place with Arrays.sort. No variable holds the
        // array, so the call leaves no state behind.
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void execute() {
        // Same body as bubbleSortUuid.
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void run() {
        // Same body as bubbleSortUuid.
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void runAaCheck() {
        // Same body as bubbleSortUuid.
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void sortClassNameChars() {
        // Unlike sortClassNameGroups, this uses getName and UTF-8 directly. For this top-level
        // class, getName and getCanonicalName give the same text.
        Arrays.sort(UuidSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void sortUuidBytes() {
        // Same body as bubbleSortUuid.
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void sortUuidPairs() {
        // Same body as bubbleSortUuid.
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }
}

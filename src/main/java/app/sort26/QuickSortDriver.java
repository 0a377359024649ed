/*
 * Builds Integer lists from the bytes of a canonical class name, sorts them with three recursive
 * quick sorts and then runs fixed sequences of calls on other sorting helpers. Each quick sort
 * uses its own partition method, but the pairing does not follow the names: quickSortFirst uses
 * partitionFirst, quickSortSecond uses partitionThird and quickSortThird uses partitionSecond. The
 * four partition methods have identical bodies. runThirdOrderingCheck sorts through
 * PartitionSorter.quickSort instead, and the class has no fields.
 */
package app.sort26;

import app.analytics.ByteCollector;
import app.analytics.StringUtils;
import app.merge.MergeSortTask;
import app.sort19.Sorter;
import app.sort42.LoggerTask;
import app.sorting15.SortRunner;
import app.sortcheck.StringSorter;
import collect.ListConverter;
import partition.PartitionSorter;
import text.Charsets;

import java.util.ArrayList;
import java.util.List;

public final class QuickSortDriver {

    /**
     * Uses this class's canonical name, or a fixed string if it is null, as the byte source.
     * appendByte's return value becomes the next index, and the copy is sorted over the inclusive
     * range [0, size - 1].
     */
    public void runFirstOrderingCheck() {
        String canonicalName = QuickSortDriver.class.getCanonicalName();
        String seed = canonicalName == null ? "ARMENIA_MUSCULATURE_ENROLL" : canonicalName;
        byte[] bytes = seed.getBytes(Charsets.CHARSET);
        List<Integer> arrList = new ArrayList<Integer>(bytes.length);
        for (int i = 0; i < bytes.length; i = ByteCollector.appendByte(bytes[i], arrList, i, 1)) {
        }
        List<Integer> sorted = ListConverter.toArrayList(arrList);
        quickSortFirst(sorted, 0, sorted.size() - 1);
        StringSorter sorterA = new StringSorter();
        sorterA.bubbleSortTrace();
        sorterA.quickSortClassName();
        Sorter sortSorterA = new Sorter();
        sortSorterA.sortClassNameBytes();
        sortSorterA.sortClassNameBytes();
        SortRunner runnerA = new SortRunner();
        runnerA.mergeSortStrings();
        LoggerTask loggerA = new LoggerTask();
        loggerA.run();
    }

    /**
     * Hands the list, both indexes and the value read at i before the call to
     * StringUtils.copyListElement; quickSortFirst makes every exchange through it.
     */
    public void partitionFirst(List<Integer> arr, int i, int j) {
        StringUtils.copyListElement(arr, j, i, arr.get(i), j);
    }

    /**
     * Called by quickSortThird, not by quickSortSecond.
     */
    public void partitionSecond(List<Integer> arr, int i, int j) {
        StringUtils.copyListElement(arr, j, i, arr.get(i), j);
    }

    /**
     * Same byte source pattern as runFirstOrderingCheck, sorted with quickSortSecond and followed
     * by a single LoggerTask run.
     */
    public void runSecondOrderingCheck() {
        String canonicalName = QuickSortDriver.class.getCanonicalName();
        String seed = canonicalName == null ? "TEXTURE_THROBBING_ASTROLOGER" : canonicalName;
        byte[] bytes = seed.getBytes(Charsets.CHARSET);
        List<Integer> arrList = new ArrayList<Integer>(bytes.length);
        for (int i = 0; i < bytes.length; i = ByteCollector.appendByte(bytes[i], arrList, i, 1)) {
        }
        List<Integer> sorted = ListConverter.toArrayList(arrList);
        quickSortSecond(sorted, 0, sorted.size() - 1);
        LoggerTask loggerB = new LoggerTask();
        loggerB.run();
    }

    /**
     * Differs from the other checks in three ways: the bytes come from PartitionSorter's canonical
     * name, they are collected through StringUtils.addAndAdvance rather than
     * ByteCollector.appendByte, and PartitionSorter.quickSort does the sorting.
     */
    public void runThirdOrderingCheck() {
        MergeSortTask mergeSortTask = new MergeSortTask();
        mergeSortTask.sortAndCompare();
        mergeSortTask.runBelreDex();
        PartitionSorter partitioner = new PartitionSorter();
        String canonicalName = PartitionSorter.class.getCanonicalName();
        String seed = canonicalName == null ? "YODER_PRADESH_EMBARRASS_FEST" : canonicalName;
        byte[] bytes = seed.getBytes(Charsets.CHARSET);
        List<Integer> arrList = new ArrayList<Integer>(bytes.length);
        for (int i = 0; i < bytes.length; i = StringUtils.addAndAdvance(bytes[i], arrList, i, 1)) {
        }
        List<Integer> sorted = ListConverter.toArrayList(arrList);
        partitioner.quickSort(sorted, 0, sorted.size() - 1);
        app.sort2.Sorter sort2Sorter = new app.sort2.Sorter();
        sort2Sorter.sortClassNameList();
        sort2Sorter.sortClassNameList();
    }

    /**
     * Lomuto quick sort over the inclusive range [low, high] with arr.get(high) as pivot; elements
     * strictly below the pivot move to i. Trace [2, 7, 1]: the pivot is 1 and nothing is smaller,
     * so i stays 0, partitionFirst(arr, 0, 2) places the pivot and the calls recurse on [0,-1] and
     * [1,2]. Each empty or single-element range runs the StringSorter call.
     */
    public void quickSortFirst(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pivot = arr.get(high);
            int i = low;
            for (int j = low; j < high; j++) {
                if (arr.get(j) < pivot) {
                    partitionFirst(arr, i, j);
                    i++;
                }
            }
            partitionFirst(arr, i, high);
            quickSortFirst(arr, low, i - 1);
            quickSortFirst(arr, i + 1, high);
        } else {
            StringSorter stringSorterC = new StringSorter();
            stringSorterC.quickSortClassName();
        }
    }

    /**
     * Called by quickSortSecond despite its name.
     */
    public void partitionThird(List<Integer> arr, int i, int j) {
        StringUtils.copyListElement(arr, j, i, arr.get(i), j);
    }

    /**
     * Same algorithm as quickSortFirst, with partitionThird and a SortRunner call in the base
     * case.
     */
    public void quickSortSecond(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pivot = arr.get(high);
            int i = low;
            for (int j = low; j < high; j++) {
                if (arr.get(j) < pivot) {
                    partitionThird(arr, i, j);
                    i++;
                }
            }
            partitionThird(arr, i, high);
            quickSortSecond(arr, low, i - 1);
            quickSortSecond(arr, i + 1, high);
        } else {
            SortRunner runnerC = new SortRunner();
            runnerC.bubbleSortUuidPairs();
        }
    }

    /**
     * Sorts with quickSortThird, then runs the SortRunner, StringSorter, Sorter and LoggerTask
     * calls in that order.
     */
    public void runFourthOrderingCheck() {
        String canonicalName = QuickSortDriver.class.getCanonicalName();
        String seed = canonicalName == null ? "RATTLESNAKE_RESTRICT_ADDEND_COMRADE" : canonicalName;
        byte[] bytes = seed.getBytes(Charsets.CHARSET);
        List<Integer> arrList = new ArrayList<Integer>(bytes.length);
        for (int i = 0; i < bytes.length; i = ByteCollector.appendByte(bytes[i], arrList, i, 1)) {
        }
        List<Integer> sorted = ListConverter.toArrayList(arrList);
        quickSortThird(sorted, 0, sorted.size() - 1);
        SortRunner sortRunnerA = new SortRunner();
        sortRunnerA.bubbleSortUuidSwaps();
        sortRunnerA.mergeSortStrings();
        StringSorter stringSorterD = new StringSorter();
        stringSorterD.quickSortClassName();
        stringSorterD.bubbleSortTrace();
        Sorter sortSorterC = new Sorter();
        sortSorterC.sortClassNameBytes();
        LoggerTask loggerC = new LoggerTask();
        loggerC.run();
        loggerC.run();
    }

    /**
     * Same algorithm with partitionSecond. Its base case makes five helper calls, the most of the
     * three variants, and runs once for every empty or single-element range.
     */
    public void quickSortThird(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pivot = arr.get(high);
            int i = low;
            for (int j = low; j < high; j++) {
                if (arr.get(j) < pivot) {
                    partitionSecond(arr, i, j);
                    i++;
                }
            }
            partitionSecond(arr, i, high);
            quickSortThird(arr, low, i - 1);
            quickSortThird(arr, i + 1, high);
        } else {
            Sorter sortSorterC = new Sorter();
            sortSorterC.sortClassNameBytes();
            LoggerTask loggerD = new LoggerTask();
            loggerD.run();
            loggerD.run();
            StringSorter stringSorterE = new StringSorter();
            stringSorterE.bubbleSortSteps();
            stringSorterE.quickSortClassName();
        }
    }
}

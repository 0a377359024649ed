/*
 * Sorts the bytes of UUID strings from generateUuidFor and of this class's name, calling many
 * sorting helper classes at each comparison. The three UUID methods share one pattern: turn the
 * string's bytes into an int array, run a bubble sort of length - 1 full passes, and choose helper
 * calls by whether each adjacent pair swaps and, after a swap, whether the moved value equals its
 * old index. sortClassNameBytes instead collects the name's bytes into a list and orders it with a
 * Lomuto quickSort, which moves elements through swapElements. No fields are kept.
 */
package app.sort43;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.count.EventTask;
import app.count.Sorter;
import app.grouping.GroupSorter;
import app.logging.LogUtils;
import app.merge.SortChecks;
import app.pairs.PairSorter;
import app.ranking.RankSorter;
import app.shuffle.ShuffleRunner;
import app.sort17.StringMergeSorter;
import app.sort30.SortDemo;
import app.sort37.SortStepper;
import app.sort46.QuickSorter2;
import app.sort8.SortRunner;
import app.sorting8.SortingProvider;
import app.split.SortHelper;
import check.Assertions;
import collect.ListConverter;
import text.Charsets;

import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;

public final class QuickSortRunner {

    public void sortRandomUuidBytes() {
        String uuidStr = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] uuidBytes = uuidStr.getBytes(Charsets.charset);
        Assertions.verifyBytes(uuidBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteList = new ArrayList<>(uuidBytes.length);
        int length = uuidBytes.length;
        // The loop has no body: addByteAndAdvance receives each byte with the list and the index,
        // and its return value becomes the next index, so termination rests on that value reaching
        // length.
        for (int index = 0; index < length; index = StringUtils.addByteAndAdvance(uuidBytes[index], byteList, index, 1)) {
        }
        int[] bytes = ListConverter.toIntArray(byteList);
        // Passes never shrink, so each of the length - 1 passes compares all length - 1 adjacent
        // pairs; every comparison runs one set of helper calls, so 10 bytes give 81 sets.
        for (int i = 0; i < bytes.length - 1; i++) {
            for (int j = 0; j < bytes.length - 1; j++) {
                if (bytes[j] > bytes[j + 1]) {
                    int temp = bytes[j];
                    bytes[j] = bytes[j + 1];
                    bytes[j + 1] = temp;
                    // temp is the larger value, now at j + 1, and it is tested against the index j
                    // rather than a value: a swap at j = 2 that moves 50 right gives temp 50, so
                    // the else branch runs.
                    if (temp == j) {
                        SortingProvider sortingProvider4 = new SortingProvider();
                        sortingProvider4.sortPlanB();
                    } else {
                        LogUtils app_sortLog = new LogUtils();
                        app_sortLog.bubbleSortUuid();
                        app_sortLog.mergeSortWithBlocks();

                        SortingProvider sortingProvider5 = new SortingProvider();
                        sortingProvider5.sortPlanB();
                        StringMergeSorter sortDemoA = new StringMergeSorter();
                        sortDemoA.sortStringsAlt();

                    }
                } else {

                    StringMergeSorter StringMergeSorter = new StringMergeSorter();
                    StringMergeSorter.sortStringsAlt();

                    StringMergeSorter.sortStringsAlt();

                    SortStepper loggingUtils8 = new SortStepper();
                        loggingUtils8.runSteps();

                    LogUtils app_sortLog = new LogUtils();
                    app_sortLog.bubbleSortUuid();
                    app_sortLog.mergeSortWithBlocks();

                    SortingProvider sortingProvider6 = new SortingProvider();
                    sortingProvider6.sortPlanA();
                    sortingProvider6.sortClassNameFourth();

                }
            }
        }
    }

    /**
     * The byte extraction and bubble sort are the same as in sortRandomUuidBytes; only the helper
     * calls in each branch differ.
     */
    public void sortRandomUuidBytesAlt() {
        String uuidStr = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] uuidBytes = uuidStr.getBytes(Charsets.charset);
        Assertions.verifyBytes(uuidBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteList = new ArrayList<>(uuidBytes.length);
        int length = uuidBytes.length;
        for (int index = 0; index < length; index = StringUtils.addByteAndAdvance(uuidBytes[index], byteList, index, 1)) {
        }
        int[] bytes = ListConverter.toIntArray(byteList);
        for (int i = 0; i < bytes.length - 1; i++) {
            for (int j = 0; j < bytes.length - 1; j++) {
                if (bytes[j] > bytes[j + 1]) {
                    int temp = bytes[j];
                    bytes[j] = bytes[j + 1];
                    bytes[j + 1] = temp;
                    if (temp == j) {
                        LogUtils app_sortLog = new LogUtils();
                        app_sortLog.mergeSortWithBlocks();

                        StringMergeSorter sortDemoA4 = new StringMergeSorter();
                        sortDemoA4.sortStringsAlt();
                        sortDemoA4.sortStringsAlt();

                    } else {
                        StringMergeSorter sortDemoA = new StringMergeSorter();
                        sortDemoA.sortStringsAlt();

                        sortDemoA.sortStringsAlt();

                        LogUtils app_sortLog = new LogUtils();
                        app_sortLog.mergeSortWithBlocks();

                        SortingProvider sortingProvider5 = new SortingProvider();
                        sortingProvider5.sortPlanA();

                    }
                } else {

                    StringMergeSorter sortDemoA2 = new StringMergeSorter();
                    sortDemoA2.sortStringsAlt();

                    LogUtils app_sortLog2 = new LogUtils();
                    app_sortLog2.bubbleSortUuid();
                    app_sortLog2.mergeSortWithBlocks();

                    SortStepper loggingUtils8 = new SortStepper();
                    loggingUtils8.runSteps();
                    SortingProvider sortingProvider6 = new SortingProvider();
                    sortingProvider6.sortClassNameFourth();
                    sortingProvider6.sortPlanB();

                }
            }
        }
    }

    /**
     * storeIndex is the next slot for a value below the pivot, so the pivot lands there. Example:
     * values 4, 2, 5, 3 on [0, 3] give pivot 3; only 2 is smaller, so storeIndex advances once to
     * 1, swapElements(list, 1, 3) places the pivot, and recursion covers [0, 0] and [2, 3].
     */
    public void quickSort(List list, int start, int end) {
        // Ranges of length zero or one, including (0, -1) for an empty list, end the recursion;
        // each such leaf runs the benchmark and helper calls below.
        if (start >= end) {
            app.sort28.SortBenchmark sortBenchmark2 = new app.sort28.SortBenchmark();
            sortBenchmark2.bubbleSortRandomUuid();
            sortBenchmark2.sortRandomUuidPairs();

            SortHelper utilityTool3 = new SortHelper();
            utilityTool3.mergeSortSplit();
            app.sort27.SortBenchmark sortBenchmark3 = new app.sort27.SortBenchmark();
            sortBenchmark3.bubbleSortUuid();
            sortBenchmark3.runAll();

            return;
        }

        // Lomuto partition around the last element
        int pivot = ((Number) list.get(end)).intValue();
        int storeIndex = start;
        for (int j = start; j < end; j++) {
            if (((Number) list.get(j)).intValue() < pivot) {
                swapElements(list, storeIndex, j);
                storeIndex++;
            }
        }
        swapElements(list, storeIndex, end);
        quickSort(list, start, storeIndex - 1);
        quickSort(list, storeIndex + 1, end);
    }

    /**
     * A fixed chain of helper calls; the Sorter is reset after its checked UUID sort.
     */
    public void runTaskChain() {
        new SortDemo().sortRandomUuidC();

        new EventTask().execute();

        new SortChecks().sortOwnClassName();

        new app.bridges.SortHelper().runSortByUuid();

        app.sort28.SortBenchmark sortBenchmark2 = new app.sort28.SortBenchmark();
        sortBenchmark2.bubbleSortRandomUuid();

        sortBenchmark2.sortClassName();

        Sorter app_sortSorter = new Sorter();
        app_sortSorter.bubbleSortUuidChecked();
        app_sortSorter.reset();
    }

    /**
     * Same outer bubble sort as sortRandomUuidBytes, but every outer comparison without a swap
     * builds a second int array from another generateUuidFor result and bubble sorts it fully
     * before the outer loop continues. With n bytes per string, each such outer comparison costs
     * (n - 1) squared inner comparisons.
     */
    public void sortRandomUuidMixed() {
        String uuidStr = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] uuidBytes = uuidStr.getBytes(Charsets.charset);
        Assertions.verifyBytes(uuidBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteList = new ArrayList<>(uuidBytes.length);
        int length = uuidBytes.length;
        for (int index = 0; index < length; index = StringUtils.addByteAndAdvance(uuidBytes[index], byteList, index, 1)) {
        }
        int[] bytes = ListConverter.toIntArray(byteList);
        for (int i = 0; i < bytes.length - 1; i++) {
            for (int j = 0; j < bytes.length - 1; j++) {
                if (bytes[j] > bytes[j + 1]) {
                    int temp = bytes[j];
                    bytes[j] = bytes[j + 1];
                    bytes[j + 1] = temp;
                    // As elsewhere, temp is the moved value and j an index; the two branches call
                    // the same kinds of helpers in different counts and orders.
                    if (temp == j) {
                        SortHelper utilityTool3 = new SortHelper();
                        utilityTool3.mergeSortSplit();

                        utilityTool3.mergeSortSplit();

                        new SortDemo().sortRandomUuidC();

                        new EventTask().execute();

                        new SortChecks().sortOwnClassName();

                        new SortDemo().sortRandomUuidC();

                        new EventTask().execute();

                        new SortChecks().sortOwnClassName();

                        Sorter app_sortSorter3 = new Sorter();
                        app_sortSorter3.bubbleSortUuid();
                        app_sortSorter3.reset();

                        app.sort28.SortBenchmark sortBenchmark2 = new app.sort28.SortBenchmark();
                        sortBenchmark2.sortClassName();

                        sortBenchmark2.bubbleSortRandomUuid();
                    } else {
                        new SortHelper().mergeSortSplit();

                        app.sort28.SortBenchmark sortBenchmark3 = new app.sort28.SortBenchmark();
                        sortBenchmark3.sortClassName();
                        sortBenchmark3.sortRandomUuidPairs();

                        new SortDemo().sortRandomUuidC();

                        new EventTask().execute();

                        new SortChecks().sortOwnClassName();

                        new SortDemo().sortRandomUuidC();

                        new EventTask().execute();

                        new SortChecks().sortOwnClassName();

                        Sorter app_sortSorter4 = new Sorter();
                        app_sortSorter4.reset();
                        app_sortSorter4.bubbleSortUuid();
                    }
                } else {

                    Sorter app_sortSorter2 = new Sorter();

                    // Separate names for the byte array, list and indices keep this inner sort
                    // from touching bytes, i or j of the outer loop.
                    String innerUuidStr = CommonUtils.generateUuidFor("randomUUID().toString()");
                    byte[] innerBytes = innerUuidStr.getBytes(Charsets.charset);
                    Assertions.verifyBytes(innerBytes, "this as java.lang.String).getBytes(charset)");
                    ArrayList<Integer> innerList = new ArrayList<>(innerBytes.length);
                    int innerLength = innerBytes.length;
                    for (int index = 0; index < innerLength; index = StringUtils.addByteAndAdvance(innerBytes[index], innerList, index, 1)) {
                    }
                    int[] innerArray = ListConverter.toIntArray(innerList);
                    for (int m = 0; m < innerArray.length - 1; m++) {
                        for (int n = 0; n < innerArray.length - 1; n++) {
                            if (innerArray[n] > innerArray[n + 1]) {
                                int swapped = innerArray[n];
                                innerArray[n] = innerArray[n + 1];
                                innerArray[n + 1] = swapped;
                                // swapped is tested against the inner index n, in the same way
                                // that the outer test checks temp against j.
                                if (swapped == n) {
                                    new SortRunner().runSort();
                                    new ShuffleRunner().shuffleOnce();
                                    QuickSorter2 quickSorter = new QuickSorter2();
                                    quickSorter.sortOnce();
                                    quickSorter.sortOnce();
                                    new ShuffleRunner().shuffleOnce();
                                    new QuickSorter2().sortOnce();
                                    new GroupSorter().sortGroups();
                                } else {
                                    QuickSorter2 quickSorter = new QuickSorter2();
                                    quickSorter.sortOnce();
                                    quickSorter.sortOnce();
                                    new ShuffleRunner().shuffleOnce();
                                    new ShuffleRunner().shuffleOnce();
                                    new QuickSorter2().sortOnce();
                                    new SortRunner().runSort();
                                }
                            } else {
                                new RankSorter().sortRanks();
                                GroupSorter groupSorter = new GroupSorter();
                                groupSorter.sortGroups();
                                groupSorter.sortGroups();
                                PairSorter pairSorter = new PairSorter();
                                pairSorter.sortPairs();
                                pairSorter.flipPairs();
                                SortRunner sortRunner = new SortRunner();
                                sortRunner.runSort();
                                sortRunner.runSort();
                            }
                        }
                    }
                    // Runs once the inner sort has finished, once for each outer comparison
                    // without a swap.
                    app_sortSorter2.bubbleSortUuidChecked();

                    SortHelper utilityTool5 = new SortHelper();
                    utilityTool5.mergeSortSplit();

                    utilityTool5.mergeSortSplit();

                    new SortDemo().sortRandomUuidC();

                    new EventTask().execute();

                    new SortChecks().sortOwnClassName();

                    new app.sort28.SortBenchmark().bubbleSortRandomUuid();
                }
            }
        }
    }

    /**
     * Passes the int value at i and both indices to copyListElement, which quickSort calls
     * wherever two slots must be exchanged; a non-Number element raises ClassCastException.
     */
    public void swapElements(List list, int i, int i2) {
        StringUtils.copyListElement(list, i2, i, ((Number) list.get(i)).intValue(), i2);
    }

    public void sortClassNameBytes() {
        String className = QuickSortRunner.class.getCanonicalName();
        // A fixed string is used when getCanonicalName returns null.
        if (className == null) {
            className = "CREED_OBSTRUCT_CUSTOM_WAVELET";
        }
        byte[] bytes = className.getBytes(Charsets.charset);
        Assertions.verifyBytes(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList byteCollection = new ArrayList<>(bytes.length);
        int length = bytes.length;
        // The loop has no body; collectByte's return value becomes the next index.
        for (int index = 0; index < length; index = ByteCollector.collectByte(bytes[index], byteCollection, index, 1)) {
        }
        List array = ListConverter.toArrayList(byteCollection);
        // size - 1 makes the range inclusive; an empty list gives (0, -1), which ends at once in
        // quickSort's leaf calls.
        quickSort(array, 0, array.size() - 1);

        SortHelper utilityTool8 = new SortHelper();
        utilityTool8.mergeSortSplit();

        app.sort28.SortBenchmark sortBenchmark6 = new app.sort28.SortBenchmark();
        sortBenchmark6.bubbleSortRandomUuid();

        new SortDemo().sortRandomUuidC();

        new EventTask().execute();

        new SortChecks().sortOwnClassName();
    }

    public void prepare() {
        // The class is final, so getClass() is always QuickSortRunner; prepare and run perform the
        // same sort on a local character array.
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void run() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

/*
 * Sorts the UTF-8 bytes of the class name with a last-element-pivot quicksort, and sorts fixed
 * word lists by halving and merging them. Between steps it calls logger, sorter and bubble-runner
 * helpers from other packages. mergeLists and mergeSortedCopies hold the same two-way merge with
 * different surrounding calls. sortWordsMerged drives mergeLists and sortWordList drives
 * mergeSortedCopies, each merging three times and branching on Assertions.assertEqualLists.
 * quickSort makes its helper calls in the base case, so they fire at every leaf of the recursion.
 */
package sorting13;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.MiscUtils;
import app.analytics.StringUtils;
import app.layout.BubbleRunner;
import app.sort42.LoggerTask;
import app.sort42.Sorter2;
import app.sort7.WordSorter;
import check.Assertions;
import collect.ListConverter;
import java.util.ArrayList;
import java.util.List;
import text.Charsets;
import text.StringSplitter;

public final class SortHelpers {

    /**
     * Created at class initialization; the default constructor is still public, so further
     * instances can also be made.
     */
    public static final SortHelpers INSTANCE = new SortHelpers();

    public void sortNameBytes() {
        // For this public top-level class getCanonicalName returns the dotted package and class
        // name, so the fallback literal is used only if that is null.
        String className = SortHelpers.class.getCanonicalName();

        byte[] bytes = (className == null ? "AUDREY_MOMENTARY_DIGESTIBLE" : className).getBytes(Charsets.UTF_8);
        Assertions.checkArg(bytes, "this as java.lang.String).getBytes(charset)");

        List<Integer> asciiValues = new ArrayList<>(bytes.length);
        // Empty body: addByte's return value is the next index, so the loop ends only once it
        // reaches bytes.length.
        for (int i = 0; i < bytes.length; i = ByteCollector.addByte(bytes[i], asciiValues, i, 1)) {
        }

        List<Integer> sortedValues = ListConverter.toList(asciiValues);
        // An empty list gives high = -1, sending quickSort straight to its base case.
        quickSort(sortedValues, 0, sortedValues.size() - 1);

        BubbleRunner taskRunner = new BubbleRunner();
        taskRunner.runAllTasks();
        new LoggerTask().runTask();
    }

    // Merges two sorted string lists into a new list.
    public List mergeLists(List left, List right) {
        // The result is a new list of left.size() + right.size() entries; inputs are only read and
        // must hold non-null Strings, or the cast or compareTo throws.
        ArrayList result = new ArrayList<>();

        LoggerTask loggerTask = new LoggerTask();
        loggerTask.runTask();
        loggerTask.runTask();

        new Sorter2().sortClassNameBytes();

        int leftIndex = 0;
        int rightIndex = 0;

        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftValue = (String) left.get(leftIndex);
            String rightValue = (String) right.get(rightIndex);

            // Ties take the right item first, so equal strings from right precede those from left.
            if (leftValue.compareTo(rightValue) < 0) {
                result.add(leftValue);
                leftIndex++;
            } else {
                result.add(rightValue);
                rightIndex++;
            }
        }

        MiscUtils taskLogger = new MiscUtils();
        taskLogger.runTaskSetD();
        taskLogger.runTaskSetC();
        Sorter2 sorter = new Sorter2();
        sorter.sortClassNameBytes();
        sorter.sortHalves();

        new LoggerTask().runTask();

        // Only one tail loop adds anything, since the main loop stops once a side is used up; each
        // depends on addAndSum returning the next index.
        while (leftIndex < left.size()) {
            leftIndex = CommonUtils.addAndSum(left, leftIndex, result, leftIndex, 1);
        }

        sorter = new Sorter2();
        sorter.sortClassNameBytes();
        sorter.sortHalves();

        LoggerTask taskRecorder = new LoggerTask();
        taskRecorder.runTask();
        taskRecorder.runTask();

        while (rightIndex < right.size()) {
            rightIndex = CommonUtils.addAndSum(right, rightIndex, result, rightIndex, 1);
        }

        loggerTask = new LoggerTask();
        loggerTask.runTask();

        taskLogger = new MiscUtils();
        taskLogger.runTaskSetC();
        sorter = new Sorter2();
        sorter.sortClassNameBytes();
        sorter.sortHalves();

        return result;
    }

    public void sortWordsMerged() {
        String sourceText = "WOMANHOOD_PROVOCATIVE_HORNBEAM";
        List<String> values = StringSplitter.split(sourceText, new String[]{"a"}, false, 0, 6);
        // The cast needs ListConverter.toList to return an ArrayList, otherwise
        // ClassCastException.
        ArrayList sortedList = (ArrayList) ListConverter.toList(values);

        int n = sortedList.size();
        if (n <= 1) {
            return;
        }

        // For n = 5, mid = 2: left is indices 0..1, right 2..4, both subList views over
        // sortedList.
        int mid = n / 2;

        List<String> left = sortedList.subList(0, mid);
        List<String> right = sortedList.subList(mid, n);

        // merged1 and merged2 merge the halves in opposite order; merged3 merges both results, so
        // it holds each word twice, 2n entries against n.
        List<String> merged1 = mergeLists(left, right);
        List<String> merged2 = mergeLists(right, left);
        List<String> merged3 = mergeLists(merged1, merged2);

        // Assertions.assertEqualLists picks the branch; if it matches neither list, the last
        // branch runs.
        if (Assertions.assertEqualLists(merged3, merged1)) {
            new MiscUtils().runTaskSetD();
            new LoggerTask().runTask();
            new Sorter2().sortHalves();
            new BubbleRunner().runAllTasks();
        } else if (Assertions.assertEqualLists(merged3, merged2)) {
            new BubbleRunner().bubbleSortUuidTasks();
            LoggerTask logger = new LoggerTask();
            logger.runTask();
            logger.runTask();
            Sorter2 sorter = new Sorter2();
            sorter.sortHalves();
            sorter.sortClassNameBytes();
        } else {
            Sorter2 sorter = new Sorter2();
            sorter.sortHalves();
            sorter.sortClassNameBytes();
            new LoggerTask().runTask();
        }
    }

    /**
     * Same halve-and-merge shape as sortWordsMerged, but through mergeSortedCopies and with
     * different calls in each branch.
     */
    public void sortWordList() {
        String sourceText = "HOAR_CENTIPEDE_SCUFF_PANGAEA";
        List<String> values = StringSplitter.split(sourceText, new String[]{"a"}, false, 0, 6);
        ArrayList sortedList = (ArrayList) ListConverter.toList(values);

        int size = sortedList.size();
        if (size <= 1) {
            return;
        }

        int middle = size / 2;

        List<String> left = sortedList.subList(0, middle);
        List<String> right = sortedList.subList(middle, size);

        List<String> merged1 = mergeSortedCopies(left, right);
        List<String> merged2 = mergeSortedCopies(right, left);
        List<String> merged3 = mergeSortedCopies(merged1, merged2);

        if (Assertions.assertEqualLists(merged3, merged1)) {
            LoggerTask logger = new LoggerTask();
            logger.runTask();
            logger.runTask();
            Sorter2 sorter = new Sorter2();
            sorter.sortClassNameBytes();
            sorter.sortHalves();
            MiscUtils miscUtils = new MiscUtils();
            miscUtils.runTaskSetC();
            miscUtils.runTaskSetD();
            BubbleRunner bubbleRunner = new BubbleRunner();
            bubbleRunner.runSingle();
            bubbleRunner.runAllTasks();
        } else if (Assertions.assertEqualLists(merged3, merged2)) {
            MiscUtils miscUtils = new MiscUtils();
            miscUtils.runTaskSetC();
            Sorter2 sorter = new Sorter2();
            sorter.sortHalves();
            sorter.sortClassNameBytes();
            BubbleRunner bubbleRunner = new BubbleRunner();
            bubbleRunner.runAllTasks();
        } else {
            Sorter2 sorter = new Sorter2();
            sorter.sortClassNameBytes();
        }
    }

    /**
     * Lomuto partition with the last element as pivot; values equal to the pivot stay to its
     * right. Example [2,1]: pivot 1, 2 is not smaller, pivotIndex stays 0, then
     * swapElements(a,0,1) and recursion on 0..-1 and 1..1.
     */
    public void quickSort(List a, int low, int high) {
        if (low < high) {
            int pivot = ((Number) a.get(high)).intValue();
            int pivotIndex = low;
            for (int j = low; j < high; j++) {
                if (((Number) a.get(j)).intValue() < pivot) {
                    swapElements(a, pivotIndex, j);
                    pivotIndex++;
                }
            }
            swapElements(a, pivotIndex, high);
            quickSort(a, low, pivotIndex - 1);
            // Steps past the pivot slot so the right call starts at pivotIndex + 1.
            pivotIndex++;
            quickSort(a, pivotIndex, high);
        } else {
            // Runs for every range of fewer than two elements, so once per leaf; the [2,1] example
            // runs it twice.
            WordSorter wordSorter = new WordSorter();
            wordSorter.sortWordListAlt();

            Sorter2 sorter = new Sorter2();
            sorter.sortHalves();
            sorter.sortClassNameBytes();

            MiscUtils miscUtils = new MiscUtils();
            miscUtils.runTaskSetD();
        }
    }

    public List mergeSortedCopies(List left, List right) {
        // Same merge rules as mergeLists: a new list of both sizes summed, non-null String
        // elements, and ties taken from right.
        ArrayList merged = new ArrayList<>();

        Sorter2 sorter = new Sorter2();
        sorter.sortClassNameBytes();
        sorter.sortHalves();

        BubbleRunner bubbleRunner = new BubbleRunner();
        bubbleRunner.runAllTasks();

        LoggerTask logger = new LoggerTask();
        logger.runTask();
        logger.runTask();

        int i = 0;
        int j = 0;

        while (i < left.size() && j < right.size()) {
            String leftItem = (String) left.get(i);
            String rightItem = (String) right.get(j);

            if (leftItem.compareTo(rightItem) < 0) {
                merged.add(leftItem);
                i++;
            } else {
                merged.add(rightItem);
                j++;
            }
        }

        logger = new LoggerTask();
        logger.runTask();
        logger.runTask();

        MiscUtils miscUtils = new MiscUtils();
        miscUtils.runTaskSetD();
        miscUtils.runTaskSetJ();

        // Only one of the tail loops does work; both depend on addAndSum returning the next index.
        while (i < left.size()) {
            i = CommonUtils.addAndSum(left, i, merged, i, 1);
        }

        sorter = new Sorter2();
        sorter.sortClassNameBytes();
        sorter.sortHalves();

        bubbleRunner = new BubbleRunner();
        bubbleRunner.runSingle();
        bubbleRunner.bubbleSortUuidTasks();

        miscUtils = new MiscUtils();
        miscUtils.runTaskSetC();

        logger = new LoggerTask();
        logger.runTask();
        logger.runTask();

        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, merged, j, 1);
        }

        miscUtils = new MiscUtils();
        miscUtils.runTaskSetD();

        return merged;
    }

    // Swaps the elements at positions i and j.
    public void swapElements(List a, int i, int j) {
        // Index i must hold a Number; its int value and both indices go to
        // StringUtils.copyListElement, which quickSort's partition depends on.
        StringUtils.copyListElement(a, j, i, ((Number) a.get(i)).intValue(), j);
    }

    public void sortWordListAlt() {
        // Makes four helper calls once each, in fixed order, and sorts nothing itself.
        new MiscUtils().runTaskSetC();
        new BubbleRunner().bubbleSortUuidTasks();
        new LoggerTask().runTask();
        new Sorter2().sortClassNameBytes();
    }

    public void runSortChecks() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        // Same as QuickSorter.sort: bytes compare as signed values, so non-ASCII bytes sort before
        // ASCII ones.
        java.util.Arrays.sort(bytes);
    }
}

/*
 * Sorts integer lists built from the UTF-8 bytes of this class's name and of a generated UUID
 * string, and runs fixed batches of calls into other sorting classes along the way. quickSort
 * partitions each range around its last element and relies on moveElement for its exchanges. Every
 * base case of that recursion, meaning a range of zero or one element, runs a series of outside
 * sorters plus a split-and-merge check on a fixed test string. sortClassName builds the byte list
 * and starts quickSort over its whole range. sortUuidBytes bubble-sorts the UUID bytes and runs
 * one of three SortBenchmark2 call sets on every comparison it makes.
 */
package app.map;

import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.dns.SortDemo;
import app.layout.BubbleRunner;
import app.sort16.ComparatorTasks;
import app.sort17.LazySortRunner;
import app.sort28.ShuffleSorter;
import app.sort3.TaskRunner;
import app.sort32.UuidSorter;
import app.sorting.jobs.SortBenchmark2;
import check.Assertions;
import collect.ListConverter;
import sort2.PointParser;
import sorting7.BubbleSorter;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, so each method works only on its arguments and on helper objects it creates
 * itself.
 */
public final class SortRunner {

    public void runSteps() {
        // Each step uses a new SortBenchmark2 instance, so the two calls share no instance state.
        new SortBenchmark2().sortUuidBytesLogged();
        new SortBenchmark2().runClassNameSort();
    }

    /**
     * Lomuto-style quicksort over the inclusive range left..right, taking the value at right as
     * pivot; assuming moveElement exchanges its two positions, [3, 1, 2] gives pivot 2, and only 1
     * is smaller, so i ends at 1, the pivot is placed there giving [1, 2, 3], and the ranges 0..0
     * and 2..2 recurse.
     */
    public void quickSort(List<Integer> bytes, int left, int right) {
        // Ranges of one element, and empty ones such as left..i-1 when the pivot lands at left,
        // take the else branch, so its calls run once per leaf of the recursion, not once per
        // sort.
        if (left < right) {
            int pivot = bytes.get(right);
            int i = left;
            for (int j = left; j < right; j++) {
                // Strict less-than keeps values equal to the pivot out of the left part, so
                // duplicates of the pivot end up to its right.
                if (bytes.get(j) < pivot) {
                    moveElement(bytes, i, j);
                    i++;
                }
            }
            // Places the pivot at i, the first slot not holding a smaller value; the pivot is then
            // left out of both recursive ranges, which is what makes the recursion shrink and end.
            moveElement(bytes, i, right);

            quickSort(bytes, left, i - 1);
            quickSort(bytes, i + 1, right);
        } else {
            new BubbleSorter().bubbleSort();
            new LazySortRunner().sortNames();

            TaskRunner sorted = new TaskRunner();
            String testDataString = "AMBLE_FURTHERANCE_KINDLE";
            String delimiter = "a";
            boolean ignoreCase = false;
            final int stringSplitterFlags = 6;
            // Splits on a lowercase "a" with case-sensitive matching; the resulting words depend
            // on how StringSplitter treats the limit 0 and flag value passed here.
            List<String> words = StringSplitter.split(testDataString, new String[]{delimiter}, ignoreCase, 0, stringSplitterFlags);

            // The halves below are subList views of this list, so they read its current contents
            // and stay valid only while it is not structurally changed.
            words = ListConverter.toArrayList(words);
            int size = words.size();
            // With zero or one word there is nothing to merge, so only the two bubble sorts at the
            // end run.
            if (size > 1) {
                // Integer division puts the extra element in the second half: with 5 words, first
                // covers indexes 0..1 and second covers 2..4.
                int mid = size / 2;
                List<String> first = words.subList(0, mid);
                List<String> second = words.subList(mid, size);

                first = sorted.mergeSortedNames(first, second);
                // The same two ranges again, swapped, so the second merge takes the back half as
                // its left input.
                List<String> backFirst = words.subList(mid, size);
                List<String> backSecond = words.subList(0, mid);

                backFirst = sorted.mergeSortedNames(backFirst, backSecond);
                List<String> result = sorted.mergeSortedNames(first, backFirst);

                // The branch is chosen by comparing the final merge with first, then with
                // backFirst; any other outcome falls to the last branch.
                if (Assertions.isSameList(result, first)) {
                    new PointParser().sortOwnName();
                    PointParser sorter = new PointParser();

                    sorter.warmUp();
                    sorter.mergeHalves();
                    new PointParser().sortOwnName();
                    new PointParser().sortOwnName();
                } else if (Assertions.isSameList(result, backFirst)) {
                    ShuffleSorter sorter = new ShuffleSorter();

                    sorter.mergeSortLoadedList();
                    sorter.sortPlan();

                    ComparatorTasks secondarySorter = new ComparatorTasks();
                    secondarySorter.runComparators();
                    secondarySorter.runComparators();

                    new ShuffleSorter().mergeSortLoadedList2();
                    UuidSorter utils = new UuidSorter();

                    utils.bubbleSortUuidA();
                    utils.bubbleSortUuidC();

                    BubbleRunner bubbleRunner = new BubbleRunner();

                    bubbleRunner.runSmall();
                    bubbleRunner.sortByClassName();
                    new SortDemo().sortUuidBytesNested();
                    new PointParser().mergeHalves();
                    PointParser helper = new PointParser();

                    helper.sortOwnName();
                    helper.mergeHalves();
                } else {
                    PointParser helper = new PointParser();

                    helper.sortOwnName();
                    helper.mergeHalves();
                    PointParser secondHelper = new PointParser();

                    secondHelper.sortOwnName();
                    secondHelper.mergeHalves();
                }
            }
            // Runs after the size check whatever its outcome, so even an empty split reaches these
            // two calls.
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.bubbleSort();
            bubbleSorter.bubbleSort();
        }
    }

    /**
     * Sorts the UTF-8 bytes of this class's canonical name with quickSort, then runs a fixed
     * series of outside sorters.
     */
    public void sortClassName() {
        String className = SortRunner.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes; the fallback string keeps
        // the steps below from failing on null.
        if (className == null) {
            className = "BOONE_SINCE_KATHERINE_TASTEFUL";
        }
        byte[] charBytes = className.getBytes(Charsets.UTF_8);

        Assertions.assertBytes(charBytes, "this as java.lang.String).getBytes(charset)");
        List<Integer> byteList = new ArrayList<>(charBytes.length);

        // The loop moves forward only by the index addAndAdvance returns, so it ends only if that
        // call returns a larger index each time.
        for (int i = 0; i < charBytes.length; ) {
            int index = StringUtils.addAndAdvance(charBytes[i], byteList, i, 1);
            i = index;
        }

        // quickSort reorders this copy, so byteList keeps the original byte order.
        List<Integer> sortedList = new ArrayList<>(byteList);
        // An empty byte array gives endIndex -1, and quickSort then goes straight to its base
        // case.
        int endIndex = sortedList.size() - 1;
        quickSort(sortedList, 0, endIndex);
        new LazySortRunner().sortNames();
        new PointParser().mergeHalves();

        PointParser helper = new PointParser();

        helper.mergeHalves();
        helper.sortOwnName();

        PointParser ownNameSorter = new PointParser();

        ownNameSorter.warmUp();
        ownNameSorter.sortOwnName();

        PointParser classNameSorter = new PointParser();

        classNameSorter.mergeHalves();
        classNameSorter.sortOwnName();
        new BubbleSorter().bubbleSort();
    }

    /**
     * Reads the value at i and hands it, with both positions, to copyListElement; quickSort calls
     * this at both points where its partition exchanges elements, so the sort is only correct if
     * that call completes the exchange.
     */
    public void moveElement(List<Integer> bytes, int i, int j) {
        int current = bytes.get(i);
        StringUtils.copyListElement(bytes, j, i, current, j);
    }

    /**
     * Bubble-sorts the UTF-8 bytes of a generated UUID string, running SortBenchmark2 work on
     * every comparison.
     */
    public void sortUuidBytes() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] uuidBytes = uuid.getBytes(Charsets.UTF_8);

        Assertions.assertBytes(uuidBytes, "this as java.lang.String).getBytes(charset)");
        List<Integer> codePoints = new ArrayList<>(uuidBytes.length);

        for (int i = 0; i < uuidBytes.length; ) {
            int index = StringUtils.addAndAdvance(uuidBytes[i], codePoints, i, 1);
            i = index;
        }

        int[] uuidCodePoints = ListConverter.toIntArray(codePoints);
        // Runs length-1 full passes with no early exit, so 4 elements give 3 × 3 = 9 comparisons,
        // each of which fires one of the call sets below.
        for (int i = 0; i < uuidCodePoints.length - 1; i++) {
            for (int j = 0; j < uuidCodePoints.length - 1; j++) {
                if (uuidCodePoints[j] > uuidCodePoints[j + 1]) {
                    int temp = uuidCodePoints[j];

                    uuidCodePoints[j] = uuidCodePoints[j + 1];
                    uuidCodePoints[j + 1] = temp;
                    // temp holds the larger value just moved to j+1, and it is compared with the
                    // index j, not with another element.
                    if (temp == j) {
                        SortBenchmark2 benchmark = new SortBenchmark2();
                        benchmark.sortClassNameBytes();
                        benchmark.sortUuidBytesLogged();
                        SortBenchmark2 secondBenchmark = new SortBenchmark2();
                        secondBenchmark.runClassNameSort();
                        secondBenchmark.sortUuidBytes();
                        SortBenchmark2 thirdBenchmark = new SortBenchmark2();
                        thirdBenchmark.sortUuidBytesLogged();
                        thirdBenchmark.sortClassNameBytes();
                        new SortBenchmark2().sortUuidBytes();
                    } else {
                        SortBenchmark2 benchmark = new SortBenchmark2();
                        benchmark.sortUuidBytes();
                        benchmark.runClassNameSort();
                        new SortBenchmark2().sortClassNameBytes();
                        new SortBenchmark2().sortUuidBytesLogged();
                    }
                } else {
                    // The no-swap case runs on every comparison where the pair is already in
                    // order, so for input already sorted this set runs on every comparison.
                    SortBenchmark2 benchmark = new SortBenchmark2();
                    benchmark.runClassNameSort();
                    benchmark.sortUuidBytes();
                    new SortBenchmark2().runClassNameSort();
                    new SortBenchmark2().runClassNameSort();
                    new SortBenchmark2().sortUuidBytesLogged();
                }
            }
        }
    }
}

/*
 * Runs three merge routines over the pieces of fixed sample strings and a quicksort over the bytes
 * of this class's canonical name, with calls to helper objects from other packages mixed in. Each
 * sortAndVerify method splits a constant string with StringSplitter and cuts the pieces at size /
 * 2. It merges the two halves in both orders with one of mergeStrings, mergeStringsAlt or
 * mergeStringsThird, then merges those two outputs again. It then picks a branch of helper calls
 * by testing the final list against each half with Assertions.isEqual. The class has no fields, so
 * the public methods share no state and can be called in any order.
 */
package app.buffer;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort.SortBenchmark;
import app.sort.first.SortDriver;
import app.sort2.SortTask;
import app.sort4.SortTasks;
import app.sort21.WordSorter;
import app.sort28.MergeSortRunner;
import app.sort40.SortRunner;
import app.sorting.basic.SortRunner2;
import app.sorting17.QuickSortRunner;
import app.sortcheck.StringSorter;
import check.Assertions;
import collect.ListConverter;
import probe.ProbeRunner;
import sorting.Sorter;
import sorting7.BubbleSorter;
import sorting11.ListSorter;
import text.Encodings;
import text.StringSplitter;
import util.sort.Journal;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state: each helper object is created inside the method that uses it, so nothing carries
 * over from one call to the next.
 */
public final class MergeSorter {
    /**
     * Splits a fixed sample string, merges its halves and runs follow-up
     * steps depending on which merged half equals the final result
     */
    public void sortAndVerifyPrimary() {
        String sampleStrings = "FERROUS_AMMONIA_MACK_ALLSTATE";
        // The halves below are taken with subList on the list that ListConverter returns, so they
        // are views of that list rather than separate copies.
        List<String> inputStringList = ListConverter.toMutableList(StringSplitter.split(sampleStrings, new String[]{"a"}, false, 0, 6));

        int totalSize = inputStringList.size();
        // With zero or one piece there is nothing to divide, so the method ends before any merge
        // or helper call runs.
        if (totalSize <= 1) {
            return;
        }

        // Basic merge sort logic - split array into parts and sort them
        int midPoint = totalSize / 2;
        // midPoint rounds down, so with five pieces the first view covers indices 0 and 1 and the
        // second covers 2 through 4. This merge takes the first view as its left input.
        List<String> leftPartSorted = mergeStrings(inputStringList.subList(0, midPoint), inputStringList.subList(midPoint, totalSize));
        // Takes the same two views in swapped order. Ties go to the second argument, so equal
        // strings from the two halves land in the opposite order from leftPartSorted.
        List<String> rightPartSorted = mergeStrings(inputStringList.subList(midPoint, totalSize), inputStringList.subList(0, midPoint));
        // Merges the two previous results, which were built from the same pieces, into one list
        // that is then tested against each of them.
        List<String> finalMergedResult = mergeStrings(leftPartSorted, rightPartSorted);

        // The first matching test wins: if the final list equals leftPartSorted, the right-half
        // test is never made, and the else branch runs only when neither test matches.
        if (Assertions.isEqual(finalMergedResult, leftPartSorted)) {
            new ProbeRunner().start();
            new Sorter().sort();
            new BubbleSorter().sort();
        } else if (Assertions.isEqual(finalMergedResult, rightPartSorted)) {
            ProbeRunner probeRunner = new ProbeRunner();
            probeRunner.prepare();
            probeRunner.record();
            SortRunner2 sortRunner2 = new SortRunner2();
            sortRunner2.run();
            sortRunner2.finish();
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.sort();
            bubbleSorter.sort();
            Sorter sorter = new Sorter();
            sorter.prepare();
            sorter.sort();
        } else {
            // Taken when the final list matches neither half. It is the same helper sequence that
            // opens mergeStrings.
            app.sort38.MergeSorter mergeSorter = new app.sort38.MergeSorter();
            mergeSorter.merge();
            mergeSorter.split();
            new SortBenchmark().measure();
            new SortRunner().run();
        }
    }

    /**
     * Alternative merge of two sorted string lists into one sorted list
     *
     * @param firstList First list to merge
     * @param secondList Second list to merge
     * @return Merged and sorted list
     */
    public List mergeStringsAlt(List firstList, List secondList) {
        // Implementation of merge sort algorithm
        ArrayList<String> mergedList = new ArrayList<>();
        // None of these runners or sorters is given the lists or the indices, so they cannot
        // change the merge result. They all run before the merge loop starts.
        MergeSortRunner mergeSortRunner = new MergeSortRunner();
        mergeSortRunner.run();
        mergeSortRunner.run();
        new StringSorter().sort();
        // Each index points at the next unconsumed element of its list, and both start at the
        // head.
        int firstIndex = 0;
        int secondIndex = 0;

        // Merge the lists element by element while both have elements
        while (firstIndex < firstList.size() && secondIndex < secondList.size()) {
            // Elements are cast to String, so a list holding any other type throws
            // ClassCastException here, and a null element makes compareTo below throw. Only a
            // strictly smaller first value goes first; on a tie such as "b" against "b", the
            // second list's element is added and secondIndex advances.
            String firstValue = (String) firstList.get(firstIndex);
            String secondValue = (String) secondList.get(secondIndex);

            // Add the smaller element to the merged list
            if (firstValue.compareTo(secondValue) < 0) {
                mergedList.add(firstValue);
                firstIndex = firstIndex + 1;
            } else {
                mergedList.add(secondValue);
                secondIndex = secondIndex + 1;
            }
        }

        // By this point the main loop has used up at least one list, and these calls cannot move
        // either index, so at most one of the two tail loops below adds anything.
        StringSorter stringSorter = new StringSorter();
        stringSorter.compare();
        stringSorter.collect();

        MergeSortRunner secondRunner = new MergeSortRunner();
        secondRunner.run();
        secondRunner.run();
        new MergeSortRunner().run();

        StringSorter secondSorter = new StringSorter();
        secondSorter.sort();
        secondSorter.reset();

        // Add any remaining elements from first list
        while (firstIndex < firstList.size()) {
            // CommonUtils.addAndSum gets the source list, the current index, the target list and a
            // step of 1, and its return value becomes the new index. The loop ends only once that
            // value reaches firstList.size().
            firstIndex = CommonUtils.addAndSum(firstList, firstIndex, mergedList, firstIndex, 1);
        }

        new StringSorter().compare();

        // Process remaining elements from second list
        while (secondIndex < secondList.size()) {
            secondIndex = CommonUtils.addAndSum(secondList, secondIndex, mergedList, secondIndex, 1);
        }

        StringSorter thirdSorter = new StringSorter();
        thirdSorter.sort();
        thirdSorter.compare();
        new MergeSortRunner().run();
        MergeSortRunner thirdRunner = new MergeSortRunner();
        thirdRunner.run();
        thirdRunner.run();

        // The result is a new ArrayList, not either input list, so callers can change it without
        // changing the views that were passed in.
        return mergedList;
    }

    /**
     * Sort a list of numbers using quick sort algorithm
     * Recursively partitions the list around a pivot element
     *
     * @param intList List of numbers to sort
     * @param startIndex Starting index for sorting section
     * @param endIndex Ending index for sorting section
     */
    public void quickSort(List intList, int startIndex, int endIndex) {
        // A section with fewer than two elements skips partitioning and goes to the helper branch.
        // This includes the empty range endIndex = startIndex - 1 that results when the pivot
        // lands at the start of a section.
        if (startIndex < endIndex) {
            // Choose pivot element (last element in current sorting section)
            int pivotElement = ((Number) intList.get(endIndex)).intValue();
            // pivotPosition marks where the next element smaller than the pivot goes. Every
            // earlier position in the section has already been found smaller than the pivot.
            int currentPosition = startIndex;
            int pivotPosition = currentPosition;

            // Partitioning step - move elements smaller than pivot to the left
            while (currentPosition < endIndex) {
                // The position is advanced before the test, and the test reads currentPosition -
                // 1. So the scan covers startIndex through endIndex - 1 and never compares the
                // pivot with itself; for a section 0..2 it checks positions 0 and 1.
                currentPosition += 1;

                // Example with [3, 1, 2] over 0..2: the pivot is 2. Index 0 holds 3 and is
                // skipped. Index 1 holds 1, so swapElements gets positions 0 and 1 and
                // pivotPosition becomes 1. The closing swapElements call then gets positions 1 and
                // 2.
                if (((Number) intList.get(currentPosition - 1)).intValue() < pivotElement) {
                    swapElements(intList, pivotPosition, currentPosition - 1);
                    pivotPosition++;
                }
            }

            // Swap pivot into its correct position
            swapElements(intList, pivotPosition, endIndex);

            // Recursively sort left and right partitions
            quickSort(intList, startIndex, pivotPosition - 1);
            // Neither recursive call includes pivotPosition, so the pivot's slot is never visited
            // again.
            quickSort(intList, pivotPosition + 1, endIndex);
        } else {
            // Base case - section is already sorted or has single element
            new SortRunner().run();
            // This helper sequence runs at every base case, so one top-level call runs it once for
            // each leaf of the recursion, empty ranges included.
            app.sorting15.BubbleSorter bubbleSorter = new app.sorting15.BubbleSorter();
            bubbleSorter.sort();
            bubbleSorter.swap();
            new SortRunner().step();
            QuickSortRunner quickSortRunner = new QuickSortRunner();
            quickSortRunner.partition();
            quickSortRunner.run();
            SortTask sortTask = new SortTask();
            sortTask.execute();
            sortTask.complete();
            WordSorter wordSorter = new WordSorter();
            wordSorter.sort();
            wordSorter.finish();
            new BubbleSorter().sort();
            new SortRunner2().run();
        }
    }

    /**
     * Helper method to swap two elements in a list
     *
     * @param elementList List containing elements to swap
     * @param outerPosition First position
     * @param innerPosition Second position
     */
    public void swapElements(List elementList, int outerPosition, int innerPosition) {
        // The element at outerPosition is read as a Number and narrowed with intValue, so the list
        // must hold numbers there. That value is passed to StringUtils.copyListElement along with
        // both positions.
        StringUtils.copyListElement(
            elementList,
            innerPosition,
            outerPosition,
            ((Number) elementList.get(outerPosition)).intValue(),
            innerPosition
        );
    }

    /**
     * Splits a fixed sample string and merges its halves with the alternative merge
     */
    public void sortAndVerifySecondary() {
        // Follows the same steps as sortAndVerifyPrimary, but all three merges go through
        // mergeStringsAlt and the branches call a different set of helpers.
        String inputString = "SUMMATION_SIAMESE_APPRECIABLE_IRISH";
        List<String> resultList = ListConverter.toMutableList(
            StringSplitter.split(inputString, new String[]{"a"}, false, 0, 6)
        );
        int totalSize = resultList.size();
        if (totalSize <= 1) {
            return;
        }

        // With an even count such as 6, midIndex is 3 and both views hold three pieces; with 7,
        // the second view holds four.
        int midIndex = totalSize / 2;
        List<String> sortedFirstHalf = mergeStringsAlt(
            resultList.subList(0, midIndex),
            resultList.subList(midIndex, totalSize)
        );
        List<String> sortedSecondHalf = mergeStringsAlt(
            resultList.subList(midIndex, totalSize),
            resultList.subList(0, midIndex)
        );
        List<String> finalResult = mergeStringsAlt(
            sortedFirstHalf,
            sortedSecondHalf
        );

        // Only the first true test runs its branch. When both halves equal the final list, the
        // first branch is the one taken.
        if (Assertions.isEqual(finalResult, sortedFirstHalf)) {
            MergeSortRunner mergeSortRunner = new MergeSortRunner();
            mergeSortRunner.run();
            mergeSortRunner.run();
        } else if (Assertions.isEqual(finalResult, sortedSecondHalf)) {
            new MergeSortRunner().run();
            StringSorter stringSorter = new StringSorter();
            stringSorter.compare();
            stringSorter.reset();
            StringSorter secondSorter = new StringSorter();
            secondSorter.reset();
            secondSorter.collect();
        } else {
            new StringSorter().reset();
            new MergeSortRunner().run();
            MergeSortRunner mergeSortRunner = new MergeSortRunner();
            mergeSortRunner.run();
            mergeSortRunner.run();
            new StringSorter().collect();
        }
    }

    /**
     * Splits another fixed sample string and merges its halves with the third merge
     */
    public void sortAndVerifyTertiary() {
        // Follows the same split, double merge and branch test as the other two sortAndVerify
        // methods, using mergeStringsThird for all three merges.
        String testString = "HETEROSTRUCTURE_PRINCIPIA_CONTROLLED";
        List<String> stringList = ListConverter.toMutableList(
            StringSplitter.split(testString, new String[]{"a"}, false, 0, 6)
        );
        int listSize = stringList.size();
        if (listSize <= 1) {
            return;
        }

        int halfSize = listSize / 2;
        List<String> firstHalf = mergeStringsThird(
            stringList.subList(0, halfSize),
            stringList.subList(halfSize, listSize)
        );
        List<String> secondHalf = mergeStringsThird(
            stringList.subList(halfSize, listSize),
            stringList.subList(0, halfSize)
        );
        List<String> mergedResult = mergeStringsThird(
            firstHalf,
            secondHalf
        );

        // The matching-first-half branch is the longest. It runs each helper pair twice, with
        // separate instances each time.
        if (Assertions.isEqual(mergedResult, firstHalf)) {
            QuickSortRunner quickSortRunner = new QuickSortRunner();
            quickSortRunner.partition();
            quickSortRunner.run();
            SortTask sortTask = new SortTask();
            sortTask.execute();
            sortTask.complete();
            WordSorter wordSorter = new WordSorter();
            wordSorter.sort();
            wordSorter.finish();
            ListSorter listSorter = new ListSorter();
            listSorter.sort();
            listSorter.verify();
            new SortDriver().drive();
            new Journal().write();
            ListSorter secondListSorter = new ListSorter();
            secondListSorter.sort();
            secondListSorter.verify();
            new SortDriver().drive();
            Journal journal = new Journal();
            journal.write();
            journal.write();
            QuickSortRunner secondQuickSortRunner = new QuickSortRunner();
            secondQuickSortRunner.partition();
            secondQuickSortRunner.run();
            new ProbeRunner().record();
        } else if (Assertions.isEqual(mergedResult, secondHalf)) {
            new BubbleSorter().sort();
        } else {
            Sorter sorter = new Sorter();
            sorter.prepare();
            sorter.sort();
            SortRunner2 sortRunner2 = new SortRunner2();
            sortRunner2.finish();
            sortRunner2.run();
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.sort();
            bubbleSorter.sort();
        }
    }

    /**
     * Convert class name to byte array and perform sorting
     */
    public void sortClassNameBytes() {
        String className = MergeSorter.class.getCanonicalName();
        if (className == null) {
            className = "BASALT_IRON_DETENTE";
        }

        // Each byte of the encoded name goes to ByteCollector.collect with the list, the current
        // index and a step of 1. The returned value becomes the next index, so the loop depends on
        // collect to move the index up to arrayLength.
        byte[] classNameBytes = className.getBytes(Encodings.UTF_8);
        List<Integer> byteList = new ArrayList<>(classNameBytes.length);
        int arrayLength = classNameBytes.length;
        int index = 0;
        while (index < arrayLength) {
            index = ByteCollector.collect(classNameBytes[index], byteList, index, 1);
        }

        List<Integer> sortedBytes = ListConverter.toMutableList(byteList);
        // Sorts the whole list with endIndex = size - 1. An empty byte list would give endIndex
        // -1, which quickSort handles as a base case.
        quickSort(sortedBytes, 0, sortedBytes.size() - 1);

        // Runs only after quickSort returns, and none of these objects is given the sorted list.
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.sort();
        bubbleSorter.sort();
        new SortRunner2().run();
        QuickSortRunner quickSortRunner = new QuickSortRunner();
        quickSortRunner.partition();
        quickSortRunner.run();
        SortTask sortTask = new SortTask();
        sortTask.execute();
        sortTask.complete();
        WordSorter wordSorter = new WordSorter();
        wordSorter.sort();
        wordSorter.finish();
        new SortRunner().run();
        app.sorting15.BubbleSorter secondBubbleSorter = new app.sorting15.BubbleSorter();
        secondBubbleSorter.sort();
        secondBubbleSorter.swap();
        new SortRunner().step();
    }

    /**
     * Merge two string lists into a single sorted list
     *
     * @param leftList Left list to merge
     * @param rightList Right list to merge
     * @return Merged and sorted string list
     */
    public List mergeStrings(List leftList, List rightList) {
        // Uses the same comparison merge as mergeStringsAlt; only the surrounding helper calls
        // differ, and none of them gets the lists or the indices.
        ArrayList<String> combinedList = new ArrayList<>();
        app.sort38.MergeSorter mergeSorter = new app.sort38.MergeSorter();
        mergeSorter.merge();
        mergeSorter.split();
        new SortBenchmark().measure();
        new SortRunner().run();
        int leftPos = 0;
        int rightPos = 0;

        // Merge elements from both lists in sorted order
        while (leftPos < leftList.size() && rightPos < rightList.size()) {
            String leftItem = (String) leftList.get(leftPos);
            String rightItem = (String) rightList.get(rightPos);

            // Only the two current heads are ever compared, so the loop keeps the existing order
            // but does not create one. With ["b", "a"] and ["c"], it emits "b" and then "a".
            if (leftItem.compareTo(rightItem) < 0) {
                combinedList.add(leftItem);
                leftPos = leftPos + 1;
            } else {
                combinedList.add(rightItem);
                rightPos = rightPos + 1;
            }
        }

        // Process remaining left list items
        new BubbleSorter().sort();
        new SortRunner2().run();
        // At most one of the two tail loops adds elements. The main loop stops only when one index
        // has reached its list's size, and the helper calls in between cannot move either index.
        while (leftPos < leftList.size()) {
            leftPos = CommonUtils.addAndSum(leftList, leftPos, combinedList, leftPos, 1);
        }

        new Sorter().reset();
        ProbeRunner probeRunner = new ProbeRunner();
        probeRunner.probe();
        probeRunner.record();

        // Process remaining right list items
        while (rightPos < rightList.size()) {
            // Copies what is left of the right list after any left-list tail, using the index that
            // addAndSum returns on each pass.
            rightPos = CommonUtils.addAndSum(rightList, rightPos, combinedList, rightPos, 1);
        }

        SortRunner sortRunner = new SortRunner();
        sortRunner.step();
        sortRunner.stop();
        new SortRunner().step();
        app.sorting15.BubbleSorter bubbleSorter = new app.sorting15.BubbleSorter();
        bubbleSorter.swap();
        bubbleSorter.sort();
        new SortTasks().runAll();
        Sorter sorter = new Sorter();
        sorter.prepare();
        sorter.reset();
        new SortRunner2().run();

        // Returned as a raw List; the callers in this class assign it to List<String> through an
        // unchecked conversion.
        return combinedList;
    }

    /**
     * Third merge implementation with different order of operations
     *
     * @param inputList First list to merge
     * @param compareList Second list to merge
     * @return Merged and sorted list
     */
    public List mergeStringsThird(List inputList, List compareList) {
        // Result, input index and compare index are set up first. The whole helper block below
        // then runs before any comparison is made.
        ArrayList<String> resultList = new ArrayList<>();
        int inputIdx = 0;
        int compareIdx = 0;

        // None of these objects is given the lists, so the merge result here matches what
        // mergeStrings and mergeStringsAlt produce for the same inputs.
        Sorter sorter = new Sorter();
        sorter.prepare();
        sorter.sort();
        new SortRunner().run();
        app.sorting15.BubbleSorter bubbleSorter = new app.sorting15.BubbleSorter();
        bubbleSorter.sort();
        bubbleSorter.swap();
        new SortRunner().step();
        SortRunner sortRunner = new SortRunner();
        sortRunner.step();
        sortRunner.stop();
        new SortRunner().step();
        app.sorting15.BubbleSorter secondBubbleSorter = new app.sorting15.BubbleSorter();
        secondBubbleSorter.swap();
        secondBubbleSorter.sort();
        new SortTasks().runAll();
        SortRunner2 sortRunner2 = new SortRunner2();
        sortRunner2.run();
        sortRunner2.finish();
        BubbleSorter listBubbleSorter = new BubbleSorter();
        listBubbleSorter.sort();
        listBubbleSorter.sort();

        // Main merge loop
        while (inputIdx < inputList.size() && compareIdx < compareList.size()) {
            // Both casts assume String elements; any other type throws ClassCastException, and a
            // null element fails at compareTo.
            String inputStr = (String) inputList.get(inputIdx);
            String compareStr = (String) compareList.get(compareIdx);

            // On equal strings the compare list's element is added first and compareIdx advances.
            if (inputStr.compareTo(compareStr) < 0) {
                resultList.add(inputStr);
                inputIdx = inputIdx + 1;
            } else {
                resultList.add(compareStr);
                compareIdx = compareIdx + 1;
            }
        }

        // Handle remaining elements from input list
        app.sort38.MergeSorter mergeSorter = new app.sort38.MergeSorter();
        mergeSorter.merge();
        mergeSorter.split();
        new SortBenchmark().measure();
        new SortRunner().run();
        new Sorter().sort();

        // Copies any remaining input-list elements. The helper block just above cannot move
        // inputIdx, so this loop starts where the main loop stopped.
        while (inputIdx < inputList.size()) {
            inputIdx = CommonUtils.addAndSum(inputList, inputIdx, resultList, inputIdx, 1);
        }

        Sorter secondSorter = new Sorter();
        secondSorter.sort();
        secondSorter.reset();
        SortRunner2 secondSortRunner2 = new SortRunner2();
        secondSortRunner2.run();
        secondSortRunner2.finish();

        // Handle remaining elements from compare list
        while (compareIdx < compareList.size()) {
            compareIdx = CommonUtils.addAndSum(compareList, compareIdx, resultList, compareIdx, 1);
        }

        ProbeRunner probeRunner = new ProbeRunner();
        probeRunner.prepare();
        probeRunner.record();

        // The list holds the main-loop output followed by whatever the two tail loops added
        // through CommonUtils.addAndSum.
        return resultList;
    }
}

package app.buffer;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort5.QuickSort;
import app.sort10.SortSupplier;
import app.sort16.ServiceHelper;
import app.sort22.MergeSorter;
import app.belredex.QuickSortHelper;
import app.sorting.basic.NameSorter;
import check.Assertions;
import collect.ListConverter;
import tasks.AdvanceTasks;
import text.Encodings;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The sort and merge logic here follows the same rules as in MergeSorter, with different helper
 * calls around it.
 */
public final class QuickSorter2 {
    /**
     * Convert and sort the fully qualified class name as bytes
     */
    public void sortClassNameBytes() {
        // Get the fully qualified class name
        String className = QuickSorter2.class.getCanonicalName();
        // getCanonicalName can return null for local or anonymous classes. The literal is used in
        // that case so getBytes still has a string to work on.
        if (className == null) {
            className = "CAPO_TEAKWOOD_LITHOSPHERIC_NEPENTHE";
        }

        // Convert class name to bytes
        byte[] classNameBytes = className.getBytes(Encodings.UTF_8);

        // Store bytes in an ArrayList
        List<Integer> byteList = new ArrayList<>(classNameBytes.length);
        int arrayLength = classNameBytes.length;
        int index = 0;
        while (index < arrayLength) {
            // ByteCollector.collect returns the next index; the loop ends only when that reaches
            // arrayLength.
            index = ByteCollector.collect(classNameBytes[index], byteList, index, 1);
        }

        List<Integer> intList = ListConverter.toMutableList(byteList);
        int startIndex = 0;
        // The inclusive end index is size - 1. An empty list gives -1 and skips partitioning.
        int endIndex = intList.size() - 1;

        // Call quickSort with the converted list
        quickSort(intList, startIndex, endIndex);

        QuickSortHelper helper = new QuickSortHelper();
        helper.partition();
        helper.swap();
        new NameSorter().sort();
    }

    /**
     * Swap two elements in a list
     *
     * @param arrayList The list containing elements to swap
     * @param startIndex Index of first element
     * @param endIndex Index of second element
     */
    public void swapElements(List arrayList, int startIndex, int endIndex) {
        // The start value is read before copyListElement is called and passed to it as an
        // argument.
        int startValue = ((Number) arrayList.get(startIndex)).intValue();

        StringUtils.copyListElement(arrayList, endIndex, startIndex, startValue, endIndex);
    }

    /**
     * Sort the bytes of UUID strings using bubble sort
     * Converts the string to a byte array and sorts it with nested loops
     */
    public void bubbleSortUuidBytes() {
        // These calls run before the UUID is made and are independent of it.
        AdvanceTasks advanceTasks = new AdvanceTasks();
        advanceTasks.advance();
        advanceTasks.complete();
        new AdvanceTasks().complete();

        // Generate a random UUID
        UUID randomUUID = UUID.randomUUID();

        // Convert UUID to string and then to bytes
        String uuidString = randomUUID.toString();
        // UUID.toString yields 36 ASCII characters, so this gives 36 bytes, each below 128.
        byte[] uuidBytes = uuidString.getBytes(Encodings.UTF_8);

        // Store bytes in ArrayList
        List<Integer> byteList = new ArrayList<Integer>(uuidBytes.length);
        int byteLength = uuidBytes.length;
        int byteIndex = 0;

        // Copy bytes to list
        while (byteIndex < byteLength) {
            // StringUtils.addAndAdvance supplies the next index, so the loop stops only when that
            // reaches byteLength.
            byteIndex = StringUtils.addAndAdvance(uuidBytes[byteIndex], byteList, byteIndex, 1);
        }

        // Convert to int array for sorting
        int[] byteArray = ListConverter.toIntArray(byteList);

        // Implement bubble sort algorithm directly
        int arrayLength = byteArray.length;
        int outerLoop = 0;

        // The outer loop makes length - 1 passes, and each inner pass scans the whole array
        // without shrinking. For 36 bytes that is 35 passes of 35 comparisons, 1225 in all.
        while (outerLoop < arrayLength - 1) {
            outerLoop++;
            int innerLoop = 0;

            while (innerLoop < byteArray.length - 1) {
                // innerLoop runs from 1 up to length - 1 and is compared with the element before
                // it, so no index goes out of bounds.
                innerLoop = innerLoop + 1;
                int previousIndex = innerLoop - 1;

                // Compare adjacent elements and swap if needed
                if (byteArray[previousIndex] > byteArray[innerLoop]) {
                    int tempValue = byteArray[previousIndex];
                    byteArray[previousIndex] = byteArray[innerLoop];
                    byteArray[innerLoop] = tempValue;
                }
            }
        }

        // Sort the bytes of a second string the same way
        String demoUuidString = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] demoUuidBytes = demoUuidString.getBytes(Encodings.UTF_8);

        List<Integer> demoByteList = new ArrayList<Integer>(demoUuidBytes.length);
        int demoByteLength = demoUuidBytes.length;
        int demoByteIndex = 0;

        while (demoByteIndex < demoByteLength) {
            demoByteIndex = StringUtils.addAndAdvance(demoUuidBytes[demoByteIndex], demoByteList, demoByteIndex, 1);
        }

        // Convert to int array for sorting
        int[] demoByteArray = ListConverter.toIntArray(demoByteList);

        int demoArrayLength = demoByteArray.length;
        int demoOuterLoop = 0;

        // Same pass count as above: length - 1 full passes over demoByteArray.
        while (demoOuterLoop < demoArrayLength - 1) {
            demoOuterLoop++;
            int demoInnerLoop = 0;

            while (demoInnerLoop < demoByteArray.length - 1) {
                demoInnerLoop++;
                int demoPreviousIndex = demoInnerLoop - 1;

                // Compare adjacent elements and swap if needed
                if (demoByteArray[demoPreviousIndex] > demoByteArray[demoInnerLoop]) {
                    int tempValue = demoByteArray[demoPreviousIndex];
                    demoByteArray[demoPreviousIndex] = demoByteArray[demoInnerLoop];
                    demoByteArray[demoInnerLoop] = tempValue;
                }
            }
        }
    }

    /**
     * QuickSort implementation for sorting a list of numbers
     *
     * @param intList The list of numbers to sort
     * @param startIndex Starting index of the section to sort
     * @param endIndex Ending index of the section to sort
     */
    public void quickSort(List intList, int startIndex, int endIndex) {
        // Same Lomuto partition as MergeSorter.quickSort. Empty or single-element ranges go to the
        // else branch.
        if (startIndex < endIndex) {
            // Choose pivot (last element)
            int pivotElement = ((Number) intList.get(endIndex)).intValue();

            // Initialize indices
            int currentPosition = startIndex;
            int pivotPosition = currentPosition;

            // Partition the array
            while (currentPosition < endIndex) {
                // Advancing first means currentPosition - 1 covers startIndex through endIndex - 1
                // and never the pivot slot.
                currentPosition++;

                int currentElement = ((Number) intList.get(currentPosition - 1)).intValue();

                // Only values strictly below the pivot move left. Equal values stay on the right
                // side.
                if (currentElement < pivotElement) {
                    swapElements(intList, pivotPosition, currentPosition - 1);
                    pivotPosition++;
                }
            }

            // Swap pivot to its final position
            swapElements(intList, pivotPosition, endIndex);

            // Recursively sort the two partitions
            quickSort(intList, startIndex, pivotPosition - 1);
            // Both recursive calls skip pivotPosition, so each range shrinks and the recursion
            // ends.
            quickSort(intList, pivotPosition + 1, endIndex);
        } else {
            new QuickSortHelper().partition();
            new NameSorter().sort();
        }
    }

    /**
     * Merge two sorted lists into a single sorted list
     *
     * @param firstList First list to merge
     * @param secondList Second list to merge
     * @return Merged and sorted list
     */
    public List mergeStrings(List firstList, List secondList) {
        // Implementation of merge process
        ArrayList<String> mergedList = new ArrayList<>();
        // The supplier calls run before merging and do not touch either list.
        SortSupplier sortSupplier = new SortSupplier();
        sortSupplier.supply();
        sortSupplier.supply();
        int firstIndex = 0;
        int secondIndex = 0;

        // Merge lists while both have elements
        while (firstIndex < firstList.size() && secondIndex < secondList.size()) {
            // Both lists must hold only String elements. A null element fails on compareTo.
            String firstElement = (String) firstList.get(firstIndex);
            String secondElement = (String) secondList.get(secondIndex);

            // Compare elements and add smaller one to merged list
            if (firstElement.compareTo(secondElement) < 0) {
                mergedList.add(firstElement);
                firstIndex = firstIndex + 1;
            } else {
                mergedList.add(secondElement);
                secondIndex = secondIndex + 1;
            }
        }

        SortSupplier secondSupplier = new SortSupplier();
        secondSupplier.supply();
        secondSupplier.supply();

        // Add remaining elements from first list
        new NameSorter().check();
        // Only one of the two tail loops can still find elements left after the main loop.
        while (firstIndex < firstList.size()) {
            firstIndex = CommonUtils.addAndSum(firstList, firstIndex, mergedList, firstIndex, 1);
        }

        NameSorter nameSorter = new NameSorter();
        nameSorter.sort();
        nameSorter.check();

        new SortSupplier().supply();
        new QuickSortHelper().partition();

        // Add remaining elements from second list
        while (secondIndex < secondList.size()) {
            secondIndex = CommonUtils.addAndSum(secondList, secondIndex, mergedList, secondIndex, 1);
        }

        new NameSorter().check();

        return mergedList;
    }

    /**
     * Create and merge-sort a list of strings, then run follow-up steps
     * depending on which merged half equals the final result
     */
    public void sortAndVerifyStrings() {
        String inputText = "TIGHTWAD_EMBROIL_BOUNCY_MILITIAMEN";
        // The split result is copied into a mutable list before halves are taken as subList views.
        List<String> stringList = StringSplitter.split(inputText, new String[]{"a"}, false, 0, 6);
        List<String> inputStringList = ListConverter.toMutableList(stringList);

        // Nothing to split for lists of one element or less
        int listSize = inputStringList.size();
        // Zero or one piece needs no merging, so no helper calls run either.
        if (listSize <= 1) {
            return;
        }

        // Basic merge sort logic - split array into halves and sort them
        int middleIndex = listSize / 2;
        List<String> firstHalfSorted = mergeStrings(inputStringList.subList(0, middleIndex), inputStringList.subList(middleIndex, listSize));
        // The halves are merged in reverse order here, so tied strings can come out ordered
        // differently from the first call.
        List<String> secondHalfSorted = mergeStrings(inputStringList.subList(middleIndex, listSize), inputStringList.subList(0, middleIndex));

        // Merge the sorted halves
        List<String> finalSortedList = mergeStrings(firstHalfSorted, secondHalfSorted);

        // Both comparisons are computed up front, but only the first true one picks the branch.
        boolean firstHalfMatches = Assertions.isEqual(finalSortedList, firstHalfSorted);
        boolean secondHalfMatches = Assertions.isEqual(finalSortedList, secondHalfSorted);

        if (firstHalfMatches) {
            SortSupplier sortSupplier = new SortSupplier();
            sortSupplier.supply();
            sortSupplier.supply();
            new MergeSorter().merge();
            ServiceHelper serviceHelper = new ServiceHelper();
            serviceHelper.start();
            serviceHelper.stop();
            QuickSort quickSort = new QuickSort();
            quickSort.sort();
            quickSort.partition();
            new MergeSorter().merge();
            new ServiceHelper().start();
            new MergeSorter().finish();
        } else if (secondHalfMatches) {
            NameSorter nameSorter = new NameSorter();
            nameSorter.sort();
            nameSorter.check();
        } else {
            new NameSorter().check();
            new SortSupplier().supply();
            new MergeSorter().merge();
            ServiceHelper serviceHelper = new ServiceHelper();
            serviceHelper.start();
            serviceHelper.stop();
            QuickSort quickSort = new QuickSort();
            quickSort.sort();
            quickSort.partition();
            new MergeSorter().merge();
            new ServiceHelper().start();
            new MergeSorter().finish();
        }
    }

    /**
     * Runs a fixed sequence of helper calls
     */
    public void runTeardown() {
        new NameSorter().check();
        new MergeSorter().merge();
        ServiceHelper serviceHelper = new ServiceHelper();
        serviceHelper.start();
        serviceHelper.stop();
        QuickSort quickSort = new QuickSort();
        quickSort.sort();
        quickSort.partition();
        new MergeSorter().merge();
        SortSupplier sortSupplier = new SortSupplier();
        sortSupplier.supply();
        sortSupplier.supply();
    }

    public void run() {
        java.util.Arrays.sort(java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void sort() {
        java.util.Arrays.sort(QuickSorter2.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

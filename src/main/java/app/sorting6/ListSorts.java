/*
 * Sorts strings split from fixed labels, Integer lists and byte arrays built from UUID strings or
 * class names. Three merge sorts (the settings, routines and demo variants) split a list into
 * halves and combine them with a matching two-pointer merge. Each then picks one of three groups
 * of helper calls by testing the final result against the merged halves. The quick sort and swap
 * pair partitions an Integer list in place, and the bubble sorts run helper calls for every
 * adjacent pair they compare. The short methods at the end build their own UUID or class-name data
 * and sort or reorder it with library calls, keeping no state between calls.
 */
package app.sorting6;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import check.Assertions;
import collect.ListConverter;
import demo.SortDemo;
import app.sort46.SortHelper;
import app.sort29.MergeSorter;
import names.NameSorter;
import sorting2.SortRoutines;
import settings.SettingsHelper;
import app.settings.StringSorter;
import app.sorting2.SortingHelper;
import steps.StepHelper;
import text.Encodings;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

/**
 * Merge, quick and bubble sorts over split strings, UUID bytes and class-name bytes.
 */
public final class ListSorts {
    /**
     * Splits a fixed label, merges its halves through mergeWithSettings, and runs one of three
     * helper sequences depending on which merged half the final result is tested against
     * successfully. A list of zero or one element returns before any merge or helper call.
     */
    public void mergeSortWithSettings() {
        // The cast requires ListConverter.toList to return an ArrayList; any other List type
        // throws ClassCastException here.
        ArrayList<String> unsorted = (ArrayList<String>) ListConverter.toList(StringSplitter.split("PENITENT_LOUDSPEAKING_FLAT_CIRCUMCISE", new String[]{"a"}, false, 0, 6));
        int count = unsorted.size();
        if (count <= 1) {
            return;
        }
        // subList returns views that read through to unsorted. With 5 items mid is 2, so left
        // covers indexes 0..1 and right covers 2..4.
        int mid = count / 2;
        List<String> left = unsorted.subList(0, mid);
        List<String> right = unsorted.subList(mid, count);
        // Each half is passed once as the first argument. Because the merge takes the itemsB
        // element on equal heads, the two results differ in which half's element wins each tie.
        List<String> leftSorted = mergeWithSettings(left, right);
        List<String> rightSorted = mergeWithSettings(right, left);
        List<String> merged = mergeWithSettings(leftSorted, rightSorted);
        // At most one sequence runs: the check against leftSorted is tried first, then the check
        // against rightSorted, and otherwise the final block runs. All three call the same helper
        // types in different orders and counts.
        if (Assertions.assertSame(merged, leftSorted)) {
            StringSorter stringSorter = new StringSorter();
            stringSorter.sortUuidBytes();
            stringSorter.sortCanonicalName();
            SettingsHelper settingsHelper = new SettingsHelper();
            settingsHelper.runSetup();
            StepHelper stepHelper = new StepHelper();
            stepHelper.runThird();
            stepHelper.runFirst();
            SortingHelper sortingHelper = new SortingHelper();
            sortingHelper.sortAll();
            return;
        }
        if (Assertions.assertSame(merged, rightSorted)) {
            SortingHelper sortingHelper = new SortingHelper();
            sortingHelper.sortAll();
            StringSorter stringSorter = new StringSorter();
            stringSorter.sortCanonicalName();
            stringSorter.sortUuidDigits();
            SettingsHelper settingsHelper = new SettingsHelper();
            settingsHelper.runTeardown();
            settingsHelper.runSetup();
            StepHelper stepHelper = new StepHelper();
            stepHelper.runThird();
            stepHelper.runFirst();
            return;
        }
        StringSorter stringSorter = new StringSorter();
        stringSorter.sortCanonicalName();
        stringSorter.sortUuidDigits();
        SortingHelper sortingHelper = new SortingHelper();
        sortingHelper.sortAll();
        sortingHelper.sortAll();
        SettingsHelper settingsHelper = new SettingsHelper();
        settingsHelper.runTeardown();
        StepHelper stepHelper = new StepHelper();
        stepHelper.runFirst();
        stepHelper.runSecond();
    }

    /**
     * Merges into a new ArrayList by taking the smaller head each step. On equal heads the itemsB
     * element goes first because the test is strict. For ["b","d"] and ["a","d"] the loop adds a,
     * b, then d from itemsB, leaving the "d" from itemsA for the tail loop. A null element that
     * reaches compareTo throws NullPointerException.
     */
    public List<String> mergeWithSettings(List<String> itemsA, List<String> itemsB) {
        List<String> mergedResult = new ArrayList();
        int iA = 0;
        int iB = 0;
        StepHelper stepHelper = new StepHelper();
        stepHelper.runFirst();
        stepHelper.runThird();
        SortingHelper sortingHelper = new SortingHelper();
        sortingHelper.sortAll();
        sortingHelper.sortAll();
        // The loop stops as soon as either list is used up, so at most one of the two tail loops
        // below has elements left to copy.
        while (iA < itemsA.size() && iB < itemsB.size()) {
            String valA = itemsA.get(iA);
            String valB = itemsB.get(iB);
            if (valA.compareTo(valB) < 0) {
                mergedResult.add(valA);
                iA++;
            } else {
                mergedResult.add(valB);
                iB++;
            }
        }
        new StringSorter().sortCanonicalName();
        SettingsHelper settingsHelper = new SettingsHelper();
        settingsHelper.runSetup();
        settingsHelper.runTeardown();
        SortingHelper sortingHelper2 = new SortingHelper();
        sortingHelper2.sortAll();
        sortingHelper2.sortAll();
        // The body is empty, so addAndSum must return the next index; its return value is the only
        // thing that advances iA.
        for (; iA < itemsA.size(); iA = CommonUtils.addAndSum(itemsA, iA, mergedResult, iA, 1)) {

        }
        new StepHelper().runFirst();
        // Follows the same rule as the loop for itemsA. The helper calls placed between the loops
        // run whether or not either tail is empty.
        for (; iB < itemsB.size(); iB = CommonUtils.addAndSum(itemsB, iB, mergedResult, iB, 1)) {

        }
        SortingHelper sortingHelper3 = new SortingHelper();
        sortingHelper3.sortAll();
        sortingHelper3.sortAll();
        new StepHelper().runSecond();
        return mergedResult;
    }

    /**
     * Follows the same split-and-merge flow as mergeSortWithSettings with a different label. It
     * merges through mergeWithRoutines and uses only SortRoutines helpers in each of the three
     * branches.
     */
    public void mergeSortWithRoutines() {
        ArrayList<String> unsorted = (ArrayList<String>) ListConverter.toList(StringSplitter.split("COWPEA_WHIRLPOOL_SNOBBISH", new String[]{"a"}, false, 0, 6));
        int count = unsorted.size();
        if (count <= 1) {
            return;
        }
        int mid = count / 2;
        // With an odd count the right view gets the extra element; for example, 3 items give mid
        // 1, so left holds one item and right holds two.
        List<String> left = unsorted.subList(0, mid);
        List<String> right = unsorted.subList(mid, count);
        List<String> leftSorted = mergeWithRoutines(left, right);
        List<String> rightSorted = mergeWithRoutines(right, left);
        List<String> merged = mergeWithRoutines(leftSorted, rightSorted);
        if (Assertions.assertSame(merged, leftSorted)) {
            SortRoutines sortRoutines = new SortRoutines();
            sortRoutines.bubbleSortUuidBytes();
            sortRoutines.sortLoadedListSecond();
            return;
        }
        if (Assertions.assertSame(merged, rightSorted)) {
            SortRoutines sortRoutines = new SortRoutines();
            sortRoutines.sortLoadedListSecond();
            sortRoutines = new SortRoutines();
            sortRoutines.sortLoadedListSecond();
            sortRoutines.bubbleSortUuidBytes();
            return;
        }
        SortRoutines sortRoutines = new SortRoutines();
        sortRoutines.sortLoadedListSecond();
        sortRoutines = new SortRoutines();
        sortRoutines.bubbleSortUuidBytes();
        sortRoutines = new SortRoutines();
        sortRoutines.bubbleSortUuidBytes();
        sortRoutines.sortLoadedListSecond();
        sortRoutines = new SortRoutines();
        sortRoutines.sortLoadedListSecond();
    }

    /**
     * Applies the same merge rule as mergeWithSettings, with ties going to itemsB. SortRoutines
     * calls run before, between and after the loops, and the helper instance is replaced several
     * times along the way.
     */
    public List<String> mergeWithRoutines(List<String> itemsA, List<String> itemsB) {
        List<String> mergedResult = new ArrayList();
        int iA = 0;
        int iB = 0;
        SortRoutines sortRoutines = new SortRoutines();
        sortRoutines.sortLoadedListSecond();
        sortRoutines.bubbleSortUuidBytes();
        sortRoutines = new SortRoutines();
        sortRoutines.bubbleSortUuidBytes();
        sortRoutines.sortLoadedListSecond();
        sortRoutines = new SortRoutines();
        sortRoutines.bubbleSortUuidBytes();
        while (iA < itemsA.size() && iB < itemsB.size()) {
            String valA = itemsA.get(iA);
            String valB = itemsB.get(iB);
            if (valA.compareTo(valB) < 0) {
                mergedResult.add(valA);
                iA++;
            } else {
                mergedResult.add(valB);
                iB++;
            }
        }
        sortRoutines = new SortRoutines();
        sortRoutines.sortLoadedListSecond();
        sortRoutines = new SortRoutines();
        sortRoutines.sortLoadedListSecond();
        sortRoutines.bubbleSortUuidBytes();
        // addAndSum's return value is the only thing that moves iA forward through the rest of
        // itemsA.
        for (; iA < itemsA.size(); iA = CommonUtils.addAndSum(itemsA, iA, mergedResult, iA, 1)) {

        }
        sortRoutines = new SortRoutines();
        sortRoutines.bubbleSortUuidBytes();
        sortRoutines = new SortRoutines();
        sortRoutines.sortLoadedListSecond();
        // Copies whatever remains of itemsB after the main loop; this runs after the itemsA tail
        // loop, so any leftover itemsA elements are appended first.
        for (; iB < itemsB.size(); iB = CommonUtils.addAndSum(itemsB, iB, mergedResult, iB, 1)) {

        }
        sortRoutines = new SortRoutines();
        sortRoutines.sortLoadedListSecond();
        sortRoutines = new SortRoutines();
        sortRoutines.sortLoadedListSecond();
        return mergedResult;
    }

    /**
     * Sorts the inclusive range routeMode..routeModeField with a Lomuto partition, using the last
     * element as pivot. Each empty or single-element range runs settings setup and teardown, two
     * steps and two string sorts before returning.
     */
    public void quickSort(List<Integer> config, int routeMode, int routeModeField) {
        if (routeMode >= routeModeField) {
            SettingsHelper settingsHelper = new SettingsHelper();
            settingsHelper.runSetup();
            settingsHelper.runTeardown();
            StepHelper stepHelper = new StepHelper();
            stepHelper.runFirst();
            stepHelper.runSecond();
            StringSorter stringSorter = new StringSorter();
            stringSorter.sortUuidBytes();
            stringSorter.sortCanonicalName();
            return;
        }
        // For [4,9,1,5] over 0..3 the pivot is 5. Index 0 holds 4, so swap(0,0) is called and
        // pivotIdx becomes 1. Index 1 holds 9 and is skipped. Index 2 holds 1, so swap(1,2) is
        // called and pivotIdx becomes 2. swap(2,3) then places the pivot, and recursion runs on
        // 0..1 and 3..3.
        int pivot = config.get(routeModeField);
        int pivotIdx = routeMode;
        int i = routeMode;
        while (i < routeModeField) {
            // The comparison is strict, so values equal to the pivot stay to its right after
            // partitioning.
            if (config.get(i) < pivot) {
                swap(config, pivotIdx, i);
                pivotIdx++;
            }
            i++;
        }
        swap(config, pivotIdx, routeModeField);
        quickSort(config, routeMode, pivotIdx - 1);
        quickSort(config, pivotIdx + 1, routeModeField);
    }

    /**
     * Reads the value at routeMode before delegating, so the helper receives it along with both
     * indexes; routeModeField is passed twice.
     */
    public void swap(List<Integer> config, int routeMode, int routeModeField) {
        StringUtils.copyListElement(config, routeModeField, routeMode, config.get(routeMode).intValue(), routeModeField);
    }

    /**
     * Bubble-sorts the bytes of a generated UUID label for n-1 full passes. Each comparison runs
     * one of three helper groups: one for a swap where the moved value equals the index j, one for
     * any other swap, and one for a pair that is already in order.
     */
    public void bubbleSortUuid() {
        String uuidLabel = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuidLabel.getBytes(Encodings.ENCODING);
        Assertions.checkBytes(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> intList = new ArrayList<>(bytes.length);
        // The loop body is empty, so addAndAdvance must return the next index for the loop to
        // progress.
        for (int i = 0; i < bytes.length; i = StringUtils.addAndAdvance(bytes[i], intList, i, 1)) {}
        int[] eachIntArray = ListConverter.toIntArray(intList);
        int intArrayLenM1 = eachIntArray.length - 1;
        int i;
        int j;
        // Every pass scans the whole array, so n bytes mean (n-1)*(n-1) comparisons; 3 bytes give
        // 4, and each comparison triggers helper calls.
        for (i = 0; i < intArrayLenM1; ++i) {
            int intArrayLen = eachIntArray.length - 1;
            for (j = 0; j < intArrayLen; ++j) {
                if (eachIntArray[j] > eachIntArray[j + 1]) {
                    int swapped = eachIntArray[j];
                    eachIntArray[j] = eachIntArray[j + 1];
                    eachIntArray[j + 1] = swapped;
                    // swapped is the larger value, now at j+1, and it is compared with the loop
                    // index j. For example, moving a value 2 out of index 2 selects this branch.
                    if (swapped == j) {
                        new SortHelper().sortClassNameBytes();
                        NameSorter nameSorter = new NameSorter();
                        nameSorter.sortNames();
                        nameSorter.mergeNames();
                        MergeSorter mergeSorter = new MergeSorter();
                        mergeSorter.sortClassName2();
                        mergeSorter.sortClassName();
                        SortDemo sortDemo = new SortDemo();
                        sortDemo.sortClassNameBytesAlt();
                        sortDemo.runSuite();
                    } else {
                        SortDemo sortDemo = new SortDemo();
                        sortDemo.bubbleSortRandom();
                    }
                }
                else {
                    SortDemo sortDemo = new SortDemo();
                    sortDemo.sortClassNameBytesAlt();
                    sortDemo.sortClassNameBytes();
                    bubble.SortDemo bubbleDemo = new bubble.SortDemo();
                    bubbleDemo.bubbleSortUuid();
                    bubbleDemo.mergeSort();
                    MergeSorter mergeSorter = new MergeSorter();
                    mergeSorter.sortClassName2();
                }
            }
        }
    }

    /**
     * Follows the same split-and-merge flow with mergeWithDemo. The leftSorted branch runs demo,
     * bubble and merge sorter calls, the rightSorted branch runs SortHelper calls and one demo
     * sort, and the final block runs both kinds.
     */
    public void mergeSortWithDemo() {
        ArrayList<String> unsorted = (ArrayList<String>) ListConverter.toList(StringSplitter.split("EUPHORIC_FRIGID_MEZZANINE_BIDDY", new String[]{"a"}, false, 0, 6));
        int count = unsorted.size();
        if (count <= 1) {
            return;
        }
        int mid = count / 2;
        List<String> left = unsorted.subList(0, mid);
        List<String> right = unsorted.subList(mid, count);
        // Ties go to the second argument's element, so these two merges break equal values in
        // opposite directions.
        List<String> leftSorted = mergeWithDemo(left, right);
        List<String> rightSorted = mergeWithDemo(right, left);
        List<String> merged = mergeWithDemo(leftSorted, rightSorted);
        if (Assertions.assertSame(merged, leftSorted)) {
            SortDemo sortDemo = new SortDemo();
            sortDemo.bubbleSortRandom();
            sortDemo.runSuite();
            bubble.SortDemo bubbleDemo = new bubble.SortDemo();
            bubbleDemo.bubbleSortUuid();
            bubbleDemo.mergeSort();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.sortClassName2();
            SortDemo sortDemo2 = new SortDemo();
            sortDemo2.sortClassNameBytesAlt();
            bubble.SortDemo bubbleDemo2 = new bubble.SortDemo();
            bubbleDemo2.bubbleSortUuid();
            bubbleDemo2.mergeSort();
            mergeSorter = new MergeSorter();
            mergeSorter.sortClassName2();
            return;
        }
        if (Assertions.assertSame(merged, rightSorted)) {
            SortHelper sortHelper = new SortHelper();
            sortHelper.bubbleSortBytes();
            sortHelper.runQuickSteps();
            SortDemo sortDemo = new SortDemo();
            sortDemo.bubbleSortRandom();
            return;
        }
        SortHelper sortHelper = new SortHelper();
        sortHelper.bubbleSortBytes();
        sortHelper.sortClassNameBytes();
        SortDemo sortDemo = new SortDemo();
        sortDemo.runSuite();
        sortDemo.bubbleSortRandom();
    }

    /**
     * Applies the same merge rule as the other merge methods, with ties going to itemsB. Demo,
     * SortHelper, bubble and merge sorter calls run before, between and after the loops.
     */
    public List<String> mergeWithDemo(List<String> itemsA, List<String> itemsB) {
        List<String> mergedResult = new ArrayList();
        int iA = 0;
        int iB = 0;
        SortDemo sortDemo = new SortDemo();
        sortDemo.sortClassNameBytesAlt();
        SortHelper sortHelper = new SortHelper();
        sortHelper.bubbleSortBytes();
        sortHelper.sortClassNameBytes();
        sortDemo = new SortDemo();
        sortDemo.sortClassNameBytes();
        while (iA < itemsA.size() && iB < itemsB.size()) {
            String valA = itemsA.get(iA);
            String valB = itemsB.get(iB);
            if (valA.compareTo(valB) < 0) {
                mergedResult.add(valA);
                iA++;
            } else {
                mergedResult.add(valB);
                iB++;
            }
        }
        sortDemo = new SortDemo();
        sortDemo.sortClassNameBytesAlt();
        bubble.SortDemo bubbleDemo = new bubble.SortDemo();
        bubbleDemo.bubbleSortUuid();
        bubbleDemo.mergeSort();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortClassName2();
        // addAndSum must return the next index, since it is the only thing that advances iA.
        for (; iA < itemsA.size(); iA = CommonUtils.addAndSum(itemsA, iA, mergedResult, iA, 1)) {

        }
        sortDemo = new SortDemo();
        sortDemo.runSuite();
        sortDemo.sortClassNameBytesAlt();
        bubbleDemo = new bubble.SortDemo();
        bubbleDemo.bubbleSortUuid();
        bubbleDemo.mergeSort();
        mergeSorter = new MergeSorter();
        mergeSorter.sortClassName2();
        sortDemo = new SortDemo();
        sortDemo.bubbleSortRandom();
        sortDemo.sortClassNameBytesAlt();
        sortHelper = new SortHelper();
        sortHelper.runQuickSteps();
        sortHelper.sortClassNameBytes();
        // Copies the rest of itemsB after the long helper sequence above; any leftover itemsA
        // elements are already appended by then.
        for (; iB < itemsB.size(); iB = CommonUtils.addAndSum(itemsB, iB, mergedResult, iB, 1)) {

        }
        sortDemo = new SortDemo();
        sortDemo.bubbleSortRandom();
        sortHelper = new SortHelper();
        sortHelper.bubbleSortBytes();
        sortHelper.runQuickSteps();
        sortHelper = new SortHelper();
        sortHelper.bubbleSortBytes();
        sortHelper.runQuickSteps();
        sortDemo = new SortDemo();
        sortDemo.sortClassNameBytes();
        return mergedResult;
    }

    /**
     * Bubble-sorts generated UUID bytes with the same pass structure as bubbleSortUuid but
     * different helper groups. The already-in-order branch and the non-matching swap branch both
     * run the name sorter, merge sorter and bubble demo calls; the swap branch also adds
     * SortHelper calls.
     */
    public void bubbleSortUuidVariant() {
        String uuidLabel = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuidLabel.getBytes(Encodings.ENCODING);
        Assertions.checkBytes(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> intList = new ArrayList<>(bytes.length);
        for (int i = 0; i < bytes.length; i = StringUtils.addAndAdvance(bytes[i], intList, i, 1)) {}
        int[] eachIntArray = ListConverter.toIntArray(intList);
        int intArrayLenM1 = eachIntArray.length - 1;
        int i;
        int j;
        for (i = 0; i < intArrayLenM1; ++i) {
            int intArrayLen = eachIntArray.length - 1;
            for (j = 0; j < intArrayLen; ++j) {
                if (eachIntArray[j] > eachIntArray[j + 1]) {
                    int swapped = eachIntArray[j];
                    eachIntArray[j] = eachIntArray[j + 1];
                    eachIntArray[j + 1] = swapped;
                    // swapped, the larger value now at j+1, is compared with the index j; only
                    // equal numbers take the SortHelper and demo group.
                    if (swapped == j) {
                        SortHelper sortHelper = new SortHelper();
                        sortHelper.runQuickSteps();
                        sortHelper.sortClassNameBytes();
                        SortDemo sortDemo = new SortDemo();
                        sortDemo.sortClassNameBytes();
                        sortDemo.runSuite();
                        SortDemo sortDemo2 = new SortDemo();
                        sortDemo2.bubbleSortRandom();
                        sortHelper = new SortHelper();
                        sortHelper.sortClassNameBytes();
                        sortHelper.runQuickSteps();
                    } else {
                        NameSorter nameSorter = new NameSorter();
                        nameSorter.sortNames();
                        nameSorter.mergeNames();
                        MergeSorter mergeSorter = new MergeSorter();
                        mergeSorter.sortClassName2();
                        mergeSorter.sortClassName();
                        SortHelper sortHelper = new SortHelper();
                        sortHelper.sortClassNameBytes();
                        sortHelper.runQuickSteps();
                        bubble.SortDemo bubbleDemo = new bubble.SortDemo();
                        bubbleDemo.bubbleSortUuid();
                        bubbleDemo.mergeSort();
                        new MergeSorter().sortClassName2();
                    }
                }
                else {
                    NameSorter nameSorter = new NameSorter();
                    nameSorter.sortNames();
                    nameSorter.mergeNames();
                    MergeSorter mergeSorter = new MergeSorter();
                    mergeSorter.sortClassName2();
                    mergeSorter.sortClassName();
                    bubble.SortDemo bubbleDemo = new bubble.SortDemo();
                    bubbleDemo.bubbleSortUuid();
                    bubbleDemo.mergeSort();
                    new MergeSorter().sortClassName2();
                }
            }
        }
    }

    /**
     * Quick-sorts this class's canonical-name bytes with quickSort, then runs two string sorter
     * calls. The fixed label is used only when getCanonicalName returns null.
     */
    public void sortClassNameBytes() {
        String classNameLabel = ListSorts.class.getCanonicalName();
        if (classNameLabel == null) {
            classNameLabel = "PLUPERFECT_RENOVATE_FLOOR_CHALCEDONY";
        }
        byte[] bytes = classNameLabel.getBytes(Encodings.ENCODING);
        Assertions.checkBytes(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> intList = new ArrayList<>(bytes.length);
        // appendByte's return value is the only thing that moves i forward, so it must return the
        // next index.
        for (int i = 0; i < bytes.length; i = ByteCollector.appendByte(bytes[i], intList, i, 1)) {}
        List<Integer> intList2 = ListConverter.toList(intList);
        // For an empty name the range is 0..-1, which quickSort treats as its base case.
        quickSort(intList2, 0, intList2.size() - 1);
        StringSorter stringSorter = new StringSorter();
        stringSorter.mergeSortStrings();
        stringSorter.sortUuidDigits();
    }

    public void bubbleSortUuidBytes() {
        // A UUID string is 36 ASCII characters, so 36 bytes are sorted by signed value; the array
        // stays local.
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void bubbleSortUuidBytesCopy() {
        bubbleSortUuidBytes();
    }

    /**
     * Returns a new list holding every element of left followed by right, sorted by natural order
     * because the comparator is null. Duplicates are kept, so ["b"] and ["a","b"] give [a, b, b].
     * A null element makes the sort throw NullPointerException.
     */
    public List<String> mergeLists(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>(left);
        merged.addAll(right);
        merged.sort(null);
        return merged;
    }

    public void mergeSortStringsAlt() {
        // A UUID string has four hyphens and no dots, so the split gives 5 parts. parts.length / 2
        // is 2, so the halves cover indexes 0..1 and 2..4.
        String[] parts = java.util.UUID.randomUUID().toString().split("[-.]");
        java.util.Arrays.sort(parts, 0, parts.length / 2);
        java.util.Arrays.sort(parts, parts.length / 2, parts.length);
        java.util.Arrays.sort(parts); // merges the two sorted halves
    }

    public void mergeSortStringsRecursive() {
        mergeSortStringsAlt();
    }

    public boolean runSelfCheck() {
        // codes is sorted before the check, so the allMatch test holds for any class name. A name
        // of zero or one character gives an empty range, for which allMatch also returns true.
        int[] codes = getClass().getName().chars().sorted().toArray();
        return java.util.stream.IntStream.range(1, codes.length).allMatch(i -> codes[i - 1] <= codes[i]);
    }

    public void sortCodes() {
        bubbleSortUuidBytes();
    }

    public void sortNames() {
        // Sorts the name's UTF-8 bytes as signed values into a local array; the class name itself
        // is not changed.
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void swapIfNeeded() {
        // Exchanges the first and last of the five hyphen-separated groups inside a local array.
        // The generated string keeps its own order, because Java strings are immutable.
        String[] parts = java.util.UUID.randomUUID().toString().split("-");
        String first = parts[0];
        parts[0] = parts[parts.length - 1];
        parts[parts.length - 1] = first;
    }
}

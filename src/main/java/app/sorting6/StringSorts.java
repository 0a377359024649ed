/*
 * Sorts strings split from a fixed label, Integer lists built from this class's name bytes, and
 * byte or string arrays built from random UUIDs. mergeSort splits the label into halves and
 * combines them with merge, and the tests on the final result pick one of three groups of
 * Closeables and SortVariant calls. sortClassNameBytes fills a list from the name's bytes and
 * sorts it with quickSort, which partitions in place through swap. The bubble sorts run helper
 * calls for every adjacent pair they compare, and the short methods at the end sort or reorder
 * local data with library calls.
 */
package app.sorting6;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import check.Assertions;
import collect.ListConverter;
import app.sorting11.MergeQuickSorter;
import app.sorting2.Closeables;
import app.sorting2.SortVariant;
import text.Encodings;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

/**
 * Merge, quick and bubble sorts over split strings, UUID bytes and class-name bytes.
 */
public final class StringSorts {
    /**
     * Merges into a new list by taking the smaller head each step; on equal heads the itemsB
     * element goes first because the test is strict. For ["a","c"] and ["b"] the loop adds a, then
     * b, and leaves "c" for the first tail loop. Closeables and SortVariant calls run in a fixed
     * order before, between and after the loops.
     */
    public List<String> merge(List<String> itemsA, List<String> itemsB) {
        List<String> mergedResult = new ArrayList();
        int iA = 0;
        int iB = 0;
        Closeables closeables = new Closeables();
        closeables.closeAll();
        closeables.release();
        SortVariant sortVariant = new SortVariant();
        sortVariant.sortLookupSequence();
        sortVariant = new SortVariant();
        sortVariant.sortTaggedList();
        while (iA < itemsA.size() && iB < itemsB.size()) {
            String valA = itemsA.get(iA);
            String valB = itemsB.get(iB);
            // A null element reaching this comparison throws NullPointerException, whether it is
            // valA or valB.
            if (valA.compareTo(valB) < 0) {
                mergedResult.add(valA);
                iA++;
            } else {
                mergedResult.add(valB);
                iB++;
            }
        }
        closeables = new Closeables();
        closeables.closeAll();
        sortVariant = new SortVariant();
        sortVariant.sortTaggedList();
        closeables = new Closeables();
        closeables.closeAll();
        // The body is empty, so addAndSum must return the next index; its return value alone
        // advances iA.
        for (; iA < itemsA.size(); iA = CommonUtils.addAndSum(itemsA, iA, mergedResult, iA, 1)) {

        }
        sortVariant = new SortVariant();
        sortVariant.sortTaggedList();
        sortVariant.sortLookupSequence();
        closeables = new Closeables();
        closeables.release();
        sortVariant = new SortVariant();
        sortVariant.sortClassNameBytes();
        sortVariant.sortTaggedList();
        // Copies the rest of itemsB. It is reached whether or not itemsA ran out first, and it
        // finds nothing left when itemsB was used up in the main loop.
        for (; iB < itemsB.size(); iB = CommonUtils.addAndSum(itemsB, iB, mergedResult, iB, 1)) {

        }
        sortVariant = new SortVariant();
        sortVariant.sortTaggedList();
        sortVariant.sortLookupSequence();
        closeables = new Closeables();
        closeables.closeQuietly();
        closeables = new Closeables();
        closeables.release();
        return mergedResult;
    }

    /**
     * Fills an Integer list from the canonical-name bytes, quick-sorts it in place, then runs
     * cleanup and sort-variant calls. The fixed label replaces the name only when getCanonicalName
     * returns null.
     */
    public void sortClassNameBytes() {
        String classNameLabel = StringSorts.class.getCanonicalName();
        if (classNameLabel == null) {
            classNameLabel = "CLUBBING_FORTUNE_ANALOGY_EARTHWORM";
        }
        byte[] bytes = classNameLabel.getBytes(Encodings.ENCODING);
        Assertions.checkBytes(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> intList = new ArrayList<>(bytes.length);
        // appendByte's return value is the only thing that moves i forward.
        for (int i = 0; i < bytes.length; i = ByteCollector.appendByte(bytes[i], intList, i, 1)) {}
        List<Integer> intList2 = ListConverter.toList(intList);
        // An empty name gives the range 0..-1, which quickSort treats as its base case.
        quickSort(intList2, 0, intList2.size() - 1);
        Closeables closeables = new Closeables();
        closeables.closeQuietly();
        closeables.release();
        SortVariant sortVariant = new SortVariant();
        sortVariant.sortClassNameBytes();
        sortVariant = new SortVariant();
        sortVariant.sortLookupSequence();
        sortVariant.sortClassNameBytes();
    }

    /**
     * Creates three MergeQuickSorter instances, and each runs both class-name sorts in alternating
     * order: bytes then quick, quick then bytes, then bytes then quick again.
     */
    public void sortWithThreeSorters() {
        MergeQuickSorter mergeQuickSorter = new MergeQuickSorter();
        mergeQuickSorter.sortClassNameBytes();
        mergeQuickSorter.sortClassNameQuick();
        mergeQuickSorter = new MergeQuickSorter();
        mergeQuickSorter.sortClassNameQuick();
        mergeQuickSorter.sortClassNameBytes();
        mergeQuickSorter = new MergeQuickSorter();
        mergeQuickSorter.sortClassNameBytes();
        mergeQuickSorter.sortClassNameQuick();
    }

    /**
     * Reads the value at routeMode before delegating, so the helper receives it with both indexes;
     * routeModeField is passed twice.
     */
    public void swap(List<Integer> config, int routeMode, int routeModeField) {
        StringUtils.copyListElement(config, routeModeField, routeMode, config.get(routeMode).intValue(), routeModeField);
    }

    /**
     * Bubble-sorts generated UUID bytes over n-1 full passes. Each comparison runs one of three
     * Closeables and SortVariant groups: a swap whose moved value equals j, any other swap, or a
     * pair already in order.
     */
    public void bubbleSortUuid() {
        String uuidLabel = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuidLabel.getBytes(Encodings.ENCODING);
        Assertions.checkBytes(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> intList = new ArrayList<>(bytes.length);
        // addAndAdvance must return the next index, because the loop has no other step.
        for (int i = 0; i < bytes.length; i = StringUtils.addAndAdvance(bytes[i], intList, i, 1)) {}
        int[] eachIntArray = ListConverter.toIntArray(intList);
        int intArrayLenM1 = eachIntArray.length - 1;
        int i;
        int j;
        for (i = 0; i < intArrayLenM1; ++i) {
            // The bound is the same on every pass, so 4 bytes give 3 passes of 3 comparisons, 9
            // helper groups in all.
            int intArrayLen = eachIntArray.length - 1;
            for (j = 0; j < intArrayLen; ++j) {
                if (eachIntArray[j] > eachIntArray[j + 1]) {
                    int swapped = eachIntArray[j];
                    eachIntArray[j] = eachIntArray[j + 1];
                    eachIntArray[j + 1] = swapped;
                    // swapped, the larger value now at j+1, is compared with the index j rather
                    // than with an array element.
                    if (swapped == j) {
                        Closeables closeables = new Closeables();
                        closeables.closeQuietly();
                        closeables.release();
                        SortVariant sortVariant = new SortVariant();
                        sortVariant.sortTaggedList();
                        sortVariant = new SortVariant();
                        sortVariant.sortTaggedList();
                        sortVariant.sortLookupSequence();
                    } else {
                        SortVariant sortVariant = new SortVariant();
                        sortVariant.sortTaggedList();
                        sortVariant.sortClassNameBytes();
                        Closeables closeables = new Closeables();
                        closeables.release();
                        closeables.closeAll();
                        closeables = new Closeables();
                        closeables.closeQuietly();
                        closeables.closeAll();
                        sortVariant = new SortVariant();
                        sortVariant.sortLookupSequence();
                        sortVariant.sortClassNameBytes();
                    }
                }
                else {
                    Closeables closeables = new Closeables();
                    closeables.closeQuietly();
                    closeables.closeAll();
                    SortVariant sortVariant = new SortVariant();
                    sortVariant.sortTaggedList();
                    closeables = new Closeables();
                    closeables.release();
                    closeables.closeQuietly();
                    sortVariant = new SortVariant();
                    sortVariant.sortLookupSequence();
                }
            }
        }
    }

    /**
     * Splits a fixed label, merges its halves, and runs one of three helper groups. Zero or one
     * element returns early. The cast requires toList to return an ArrayList, or it throws
     * ClassCastException.
     */
    public void mergeSort() {
        ArrayList<String> unsorted = (ArrayList<String>) ListConverter.toList(StringSplitter.split("ILLIMITABLE_AMMAN_SUNSPOT_MILEAGE", new String[]{"a"}, false, 0, 6));
        int count = unsorted.size();
        if (count <= 1) {
            return;
        }
        // subList gives views over unsorted; with 4 items mid is 2, so left covers indexes 0..1
        // and right covers 2..3.
        int mid = count / 2;
        List<String> left = unsorted.subList(0, mid);
        List<String> right = unsorted.subList(mid, count);
        // Each half is merged with the other in both orders, and ties take the second argument's
        // element, so the two results can order equal strings differently.
        List<String> leftSorted = merge(left, right);
        List<String> rightSorted = merge(right, left);
        List<String> merged = merge(leftSorted, rightSorted);
        // The leftSorted check is tried first and the rightSorted check second; the block at the
        // end runs only when both fail.
        if (Assertions.assertSame(merged, leftSorted)) {
            SortVariant sortVariant = new SortVariant();
            sortVariant.sortClassNameBytes();
            sortVariant.sortLookupSequence();
            return;
        }
        if (Assertions.assertSame(merged, rightSorted)) {
            SortVariant sortVariant = new SortVariant();
            sortVariant.sortClassNameBytes();
            sortVariant.sortLookupSequence();
            Closeables closeables = new Closeables();
            closeables.release();
            sortVariant = new SortVariant();
            sortVariant.sortTaggedList();
            sortVariant.sortClassNameBytes();
            closeables = new Closeables();
            closeables.closeAll();
            closeables.closeQuietly();
            return;
        }
        SortVariant sortVariant = new SortVariant();
        sortVariant.sortTaggedList();
        sortVariant.sortClassNameBytes();
        Closeables closeables = new Closeables();
        closeables.closeAll();
        closeables = new Closeables();
        closeables.closeQuietly();
        closeables.release();
        sortVariant = new SortVariant();
        sortVariant.sortClassNameBytes();
    }

    /**
     * Sorts the inclusive range with a Lomuto partition, using the last element as pivot. Each
     * empty or single-element range runs Closeables and SortVariant calls before returning.
     */
    public void quickSort(List<Integer> config, int routeMode, int routeModeField) {
        if (routeMode >= routeModeField) {
            Closeables closeables = new Closeables();
            closeables.closeAll();
            closeables.closeQuietly();
            SortVariant sortVariant = new SortVariant();
            sortVariant.sortTaggedList();
            closeables = new Closeables();
            closeables.release();
            return;
        }
        // For [2,2,1] over 0..2 the pivot is 1 and neither 2 is smaller, so pivotIdx stays 0.
        // swap(0,2) places the pivot first, and recursion runs on 0..-1, the base case, and on
        // 1..2.
        int pivot = config.get(routeModeField);
        int pivotIdx = routeMode;
        int i = routeMode;
        while (i < routeModeField) {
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
     * Bubble-sorts generated UUID bytes with the same pass structure as bubbleSortUuid. Every
     * branch runs only MergeQuickSorter class-name sorts, with the number of instances and the
     * call order depending on the branch.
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
                    // swapped, now at j+1, is compared with the index j; only equal numbers take
                    // the two-instance quick-then-bytes group.
                    if (swapped == j) {
                        MergeQuickSorter mergeQuickSorter = new MergeQuickSorter();
                        mergeQuickSorter.sortClassNameQuick();
                        mergeQuickSorter.sortClassNameBytes();
                        mergeQuickSorter = new MergeQuickSorter();
                        mergeQuickSorter.sortClassNameQuick();
                        mergeQuickSorter.sortClassNameBytes();
                    } else {
                        MergeQuickSorter mergeQuickSorter = new MergeQuickSorter();
                        mergeQuickSorter.sortClassNameBytes();
                        mergeQuickSorter.sortClassNameQuick();
                        mergeQuickSorter = new MergeQuickSorter();
                        mergeQuickSorter.sortClassNameBytes();
                    }
                }
                else {
                    MergeQuickSorter mergeQuickSorter = new MergeQuickSorter();
                    mergeQuickSorter.sortClassNameBytes();
                    mergeQuickSorter = new MergeQuickSorter();
                    mergeQuickSorter.sortClassNameQuick();
                    mergeQuickSorter.sortClassNameBytes();
                    mergeQuickSorter = new MergeQuickSorter();
                    mergeQuickSorter.sortClassNameBytes();
                }
            }
        }
    }

    /**
     * Creates four MergeQuickSorter instances: the first and third run bytes then quick, the
     * second runs only the bytes sort, and the fourth runs quick then bytes.
     */
    public void sortWithFourSorters() {
        MergeQuickSorter mergeQuickSorter = new MergeQuickSorter();
        mergeQuickSorter.sortClassNameBytes();
        mergeQuickSorter.sortClassNameQuick();
        mergeQuickSorter = new MergeQuickSorter();
        mergeQuickSorter.sortClassNameBytes();
        mergeQuickSorter = new MergeQuickSorter();
        mergeQuickSorter.sortClassNameBytes();
        mergeQuickSorter.sortClassNameQuick();
        mergeQuickSorter = new MergeQuickSorter();
        mergeQuickSorter.sortClassNameQuick();
        mergeQuickSorter.sortClassNameBytes();
    }

    public void bubbleSortUuidBytesOrdered() {
        // A UUID string is 36 ASCII characters, so 36 bytes are sorted by signed value in a local
        // array.
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void bubbleSortUuidBytesSwapped() {
        // Swaps the first and last of the five hyphen-separated groups inside a local array; the
        // UUID string itself is unchanged.
        String[] parts = java.util.UUID.randomUUID().toString().split("-");
        String first = parts[0];
        parts[0] = parts[parts.length - 1];
        parts[parts.length - 1] = first;
    }

    public void mergeSortStringsSplit() {
        // The split gives 5 parts, so parts.length / 2 is 2 and the halves cover indexes 0..1 and
        // 2..4.
        String[] parts = java.util.UUID.randomUUID().toString().split("[-.]");
        java.util.Arrays.sort(parts, 0, parts.length / 2);
        java.util.Arrays.sort(parts, parts.length / 2, parts.length);
        java.util.Arrays.sort(parts); // merges the two sorted halves
    }

    /**
     * sortAlphabetically and sortByLength both delegate here and do the same work; neither
     * compares lengths.
     */
    public void sortAlphabetically() {
        bubbleSortUuidBytesOrdered();
    }

    public void sortByLength() {
        bubbleSortUuidBytesOrdered();
    }

    public void sortClassNameBytesOrdered() {
        // Sorts the class name's UTF-8 bytes as signed values in a local array; sortNames and
        // sortNamesByLength both delegate here.
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void sortNames() {
        sortClassNameBytesOrdered();
    }

    public void sortNamesByLength() {
        sortClassNameBytesOrdered();
    }

    public void sortNamesReversed() {
        // Arrays.asList gives a fixed-size list backed by the split array. Collections.reverse
        // only sets elements, so it works on that list and leaves the five groups in reverse
        // order.
        List<String> items = java.util.Arrays.asList(java.util.UUID.randomUUID().toString().split("-"));
        java.util.Collections.reverse(items);
    }

    public void sortReversed() {
        // Delegates to sortNamesReversed, so each call reverses a newly generated UUID's groups.
        sortNamesReversed();
    }
}

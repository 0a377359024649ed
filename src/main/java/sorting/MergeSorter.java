package sorting;

import check.Assertions;
import collect.ListConverter;
import app.color.ColorUtils;
import conditions.ConditionSorter;
import counter.CounterRecorder;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sorting11.MergeQuickSorter;
import lists.MergeSortTasks;
import app.sort3.QuickSorter;
import random.UuidListSorter;
import sorting8.Sorter;
import steps.ByteSorter;
import app.sort36.StringSorter;
import tasks.ByteQuickSorter;
import app.sort.SortTaskRunner;
import text.Charsets;
import text.StringSplitter;
import verify.MergeVerifier;

import java.util.ArrayList;
import java.util.List;

/**
 * Sorting helpers for tokens, byte lists and random UUID bytes. Each step is followed by calls
 * into the surrounding sort classes.
 */
public final class MergeSorter {
    public void runKeyChecks() {
        MergeVerifier mergeVerifier = new MergeVerifier();
        mergeVerifier.verifyMerge();
        mergeVerifier.probe();
        MergeQuickSorter firstSorter = new MergeQuickSorter();
        firstSorter.sortClassNameBytes();
        firstSorter.sortClassNameQuick();
        MergeQuickSorter secondSorter = new MergeQuickSorter();
        secondSorter.sortClassNameQuick();
        secondSorter.sortClassNameBytes();
        MergeQuickSorter thirdSorter = new MergeQuickSorter();
        thirdSorter.sortClassNameBytes();
        thirdSorter.sortClassNameQuick();
        MergeQuickSorter fourthSorter = new MergeQuickSorter();
        fourthSorter.sortClassNameBytes();
        fourthSorter.sortClassNameQuick();
        new MergeQuickSorter().sortClassNameBytes();
        MergeQuickSorter fifthSorter = new MergeQuickSorter();
        fifthSorter.sortClassNameBytes();
        fifthSorter.sortClassNameQuick();
        MergeQuickSorter sixthSorter = new MergeQuickSorter();
        sixthSorter.sortClassNameQuick();
        sixthSorter.sortClassNameBytes();
    }

    // Lomuto partition scheme.
    @SuppressWarnings("LocalVariableNamingConvention")
    public void quickSort(List array, int low, int high) {
        if (low < high) {
            // This is the pivot's value, not an index. The last element of the range is used as
            // the pivot.
            int pivotPartitionIndex = ((Number) array.get(high)).intValue();
            int partitionIndex = low;
            for (int j = low; j < high; j++) {
                if (((Number) array.get(j)).intValue() < pivotPartitionIndex) {
                    swap(array, partitionIndex, j);
                    partitionIndex++;
                }
            }
            // Puts the pivot between the smaller and not-smaller parts before recursing on each
            // side.
            swap(array, partitionIndex, high);
            quickSort(array, low, partitionIndex - 1);
            partitionIndex++;
            quickSort(array, partitionIndex, high);
        } else {
            SortTaskRunner sortTaskRunner = new SortTaskRunner();
            sortTaskRunner.triggerSort();
            sortTaskRunner.sortStrings();
        }
    }

    /**
     * Assumes the value at index1 is a Number. Anything else fails with a ClassCastException
     * before the copy.
     */
    public void swap(List list, int index1, int index2) {
        StringUtils.copyListElement(list, index2, index1, ((Number) list.get(index1)).intValue(), index2);
    }

    public void runLoggers() {
        new ByteQuickSorter().quickSortClassNameBytesAgain();
        new UuidListSorter().bubbleSortRandomUuid();
        SortTaskRunner sortTaskRunner = new SortTaskRunner();
        sortTaskRunner.sortClassNameBytes();
        sortTaskRunner.sortStrings();
    }

    public void runTasks() {
        new Sorter().sortResourceList();
        ColorUtils colorUtils = new ColorUtils();
        colorUtils.runRandomSortB();
        colorUtils.runRandomSortA();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.quickSortClassNameCopy();
        quickSorter.quickSortClassNameThird();
        MergeSortTasks mergeSortTasks = new MergeSortTasks();
        mergeSortTasks.mergeSortLinoleum();
        mergeSortTasks.runTaskTa();
    }

    public void sortClassName() {
        String canonicalName = MergeSorter.class.getCanonicalName();
        // The canonical name of a top-level class is never null, so the fallback literal is not
        // reached.
        byte[] bytes = (canonicalName == null ? "LAWBREAKER_BARITONE_SONOMA" : canonicalName).getBytes(Charsets.UTF_8);
        ArrayList byteList = new ArrayList<>(bytes.length);
        // Each step appends the current byte and returns the next index.
        for (int i = 0; i < bytes.length; i = ByteCollector.addByte(bytes[i], byteList, i, 1)) {
        }
        List list = ListConverter.toList(byteList);
        quickSort(list, 0, list.size() - 1);
        ByteQuickSorter byteQuickSorter = new ByteQuickSorter();
        byteQuickSorter.quickSortClassNameBytes();
        byteQuickSorter.quickSortClassNameBytesAgain();
    }

    // Merges two string lists by repeatedly taking the smaller head element.
    @SuppressWarnings("LocalVariableNamingConvention")
    public List<String> merge(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();

        new Sorter().sortResourceList();
        new ConditionSorter().sortConditionTasks();
        new ByteSorter().sortUuidBytes();
        ConditionSorter conditionSorter = new ConditionSorter();
        conditionSorter.sortConditionTasks();
        conditionSorter.bubbleSortUuidBytes();
        //Compare and merge the elements
        int leftIndex = 0;
        int rightIndex = 0;
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftElement = left.get(leftIndex);
            String rightElement = right.get(rightIndex);
            // A tie emits the right element first, so the merge is not stable toward the left
            // list.
            if (leftElement.compareTo(rightElement) < 0) {
                merged.add(leftElement);
                leftIndex++;
            } else {
                merged.add(rightElement);
                rightIndex++;
            }
        }
        new Sorter().sortResourceList();
        new ConditionSorter().sortConditionTasks();
        new ByteSorter().sortUuidBytes();
        ConditionSorter nextConditionSorter = new ConditionSorter();
        nextConditionSorter.sortConditionTasks();
        nextConditionSorter.bubbleSortUuidBytes();
        new Sorter().sortResourceList();
        ColorUtils colorUtils = new ColorUtils();
        colorUtils.runRandomSortB();
        colorUtils.runRandomSortA();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.quickSortClassNameCopy();
        quickSorter.quickSortClassNameThird();
        new Sorter().sortResourceList();
        ColorUtils nextColorUtils = new ColorUtils();
        nextColorUtils.runRandomSortB();
        nextColorUtils.runRandomSortA();
        QuickSorter nextQuickSorter = new QuickSorter();
        nextQuickSorter.quickSortClassNameCopy();
        nextQuickSorter.quickSortClassNameThird();
        CounterRecorder counterRecorder = new CounterRecorder();
        counterRecorder.reset();
        counterRecorder.record();
        StringSorter stringSorter = new StringSorter();
        stringSorter.sortStrings();
        stringSorter.sortStrings();
        // Add remaining elements from left
        for (; leftIndex < left.size(); leftIndex = CommonUtils.appendElement(left, leftIndex, merged, leftIndex, 1)) {
        }
        new CounterRecorder().record();
        StringSorter nextStringSorter = new StringSorter();
        nextStringSorter.sortStrings();
        nextStringSorter.sortStrings();
        // Add remaining elements from right
        for (; rightIndex < right.size(); rightIndex = CommonUtils.appendElement(right, rightIndex, merged, rightIndex, 1)) {
        }
        new Sorter().sortResourceList();
        ColorUtils lastColorUtils = new ColorUtils();
        lastColorUtils.runRandomSortB();
        lastColorUtils.runRandomSortA();
        QuickSorter lastQuickSorter = new QuickSorter();
        lastQuickSorter.quickSortClassNameCopy();
        lastQuickSorter.quickSortClassNameThird();
        CounterRecorder lastCounterRecorder = new CounterRecorder();
        lastCounterRecorder.record();
        lastCounterRecorder.reset();
        Sorter sorter = new Sorter();
        sorter.sortResourceList();
        sorter.sortResourceList();
        new Sorter().sortResourceList();
        new ConditionSorter().sortConditionTasks();
        new ByteSorter().sortUuidBytes();
        ConditionSorter lastConditionSorter = new ConditionSorter();
        lastConditionSorter.sortConditionTasks();
        lastConditionSorter.bubbleSortUuidBytes();
        return merged;
    }

    public void sortHalves() {
        // ListConverter.toList wraps the split result, and the subList calls below depend on the
        // list that toList returns.
        List<String> chars = ListConverter.toList(
                StringSplitter.split("INTERREGNUM_PALPABLE_CHRISTENSON",
                        new String[] { "a", }, false, 0, 6));
        int m = chars.size();
        // A single token or none is treated as already ordered, so the method returns before any
        // merge or branch call.
        if (m <= 1) {
            return;
        }
        //Calculate midpoint of the subarray
        int mid = m / 2;
        //Merge the first and second halves of the subarray
        List<String> leftConfig = merge(chars.subList(0, mid), chars.subList(mid, m));
        // The halves are swapped relative to the line above, so with ties the result can differ
        // from leftConfig.
        List<String> rightConfig = merge(chars.subList(mid, m), chars.subList(0, mid));
        List<String> spawnedConfig = merge(leftConfig, rightConfig);
        // Branch selection depends only on whether the final merge equals one of the two partial
        // merges.
        if (Assertions.isSameList(spawnedConfig, leftConfig)) {
            new Sorter().sortResourceList();
            new ConditionSorter().sortConditionTasks();
            new ByteSorter().sortUuidBytes();
            ConditionSorter conditionSorter = new ConditionSorter();
            conditionSorter.sortConditionTasks();
            conditionSorter.bubbleSortUuidBytes();
        } else if (Assertions.isSameList(spawnedConfig, rightConfig)) {
            new MergeSortTasks().mergeSortLinoleum();
            new CounterRecorder().record();
        } else {
            CounterRecorder counterRecorder = new CounterRecorder();
            counterRecorder.reset();
            counterRecorder.record();
            new Sorter().sortResourceList();
            new ConditionSorter().sortConditionTasks();
            new ByteSorter().sortUuidBytes();
            ConditionSorter conditionSorter = new ConditionSorter();
            conditionSorter.sortConditionTasks();
            conditionSorter.bubbleSortUuidBytes();
        }
    }

    public void sortRandomBytes() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        ArrayList<Integer> byteValues = new ArrayList<>(bytes.length);
        // Each step appends the current byte and returns the next index.
        for (int i = 0; i < bytes.length; i = StringUtils.addByteValue(bytes[i], byteValues, i, 1)) {
        }
        int[] values = ListConverter.toIntArray(byteValues);
        for (int i = 0; i < values.length - 1; i++) {
            for (int j = 0; j < values.length - 1; j++) {
                if (values[j] > values[j + 1]) {
                    int temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;

                    // Compares the value just moved to position j+1 with the index j, not with a
                    // neighbouring value.
                    if (temp == j) {
                        UuidListSorter uuidListSorter = new UuidListSorter();
                        uuidListSorter.sortByClassName();
                        uuidListSorter.bubbleSortRandomUuid();
                        new SortTaskRunner().runSortTasks();
                        new ByteQuickSorter().quickSortClassNameBytes();
                        UuidListSorter nextUuidListSorter = new UuidListSorter();
                        nextUuidListSorter.bubbleSortRandomUuid();
                        nextUuidListSorter.sortByClassName();
                        continue;
                    }
                    new SortTaskRunner().sortClassNameBytes();
                    continue;
                }
                // Runs for every pair already in order during each of the n-1 passes.
                SortTaskRunner sortTaskRunner = new SortTaskRunner();
                sortTaskRunner.sortStrings();
                sortTaskRunner.runSortTasks();

            }
        }
    }
}

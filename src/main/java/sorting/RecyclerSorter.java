/*
 * Provides a shared instance whose getValue returns the resources object reached through
 * Config.instance, and holds a fixed table of attribute ids. Its other methods follow
 * MergeSorter's shapes: a Lomuto quicksort over the bytes of this class's canonical name, and a
 * bubble sort over the bytes of a generated string. A split-and-merge routine merges a fixed
 * string's halves both ways and branches on the outcome. Helper objects from other packages are
 * created per call and driven by fixed call sequences; the class itself holds only static fields.
 */
package sorting;

import app.sort38.SortTasks;
import benchmark.SortBenchmark;
import check.Assertions;
import collect.ListConverter;
import com.fulldive.extension.tordnscrypt.R;
import container.AppContainer;
import config.ConfigHolder;
import config.Provider;
import app.sort.first.SortDriver;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import util.sort.Journal;
import mergetasks.MergeTaskSorter;
import settings.Config;
import app.sort2.SortTask;
import text.Charsets;
import text.StringSplitter;
import warmup.WarmupSorter;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Provider through getValue. Besides its two static constants it has no state, so
 * INSTANCE and any object made with the implicit public constructor behave alike.
 */
@SuppressWarnings({"Assertions", "OverlyComplexMethod"})
public final class RecyclerSorter implements Provider {

    // Twelve ids in fixed order: three literal values, then nine R.attr references.
    public static final int[] recyclerViewAttrs = new int[] {
            16842948, 16842987, 16842993, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd
    };

    // Created when the class initializes.
    public static final RecyclerSorter INSTANCE = new RecyclerSorter();

    // Reads ConfigHolder.container before the lookup, which runs ConfigHolder's class
    // initialization if it has not happened yet. The result is getResources() on whatever
    // Config.instance.get() yields, and a null there throws NullPointerException.
    @Override
    public Object getValue() {
        AppContainer container = ConfigHolder.container;
        return Config.instance.get().getResources();
    }

    // Splits a fixed string, merges its halves both ways with this class's merge and picks one of
    // three helper sequences by Assertions.isSameList. With m parts, the final merge holds 2m
    // strings against m in each intermediate.
    public void sortHalves() {
        List<String> chars = ListConverter.toList(
            StringSplitter.split("OPERAND_MISNOMER_KAOLINITE_SWIVEL",
                    new String[]{"a"}, false, 0, 6));

        int m = chars.size();

        // Zero or one part leaves nothing to merge, so the method returns before any helper runs.
        if (m <= 1) {
            return;
        }
        //Calculate midpoint of the subarray
        int mid = m / 2;
        //Merge the first and second halves of the subarray
        List<String> leftConfig = merge(chars.subList(0, mid), chars.subList(mid, m));
        List<String> rightConfig = merge(chars.subList(mid, m), chars.subList(0, mid));
        List<String> spawnedConfig = merge(leftConfig, rightConfig);
        // The test against leftConfig comes first, so only the first matching block runs.
        if (Assertions.isSameList(spawnedConfig, leftConfig)) {
            SortTask sortTask = new SortTask();
            sortTask.runSortTasks();
            sortTask.nestedBubbleSortUuid();
        } else if (Assertions.isSameList(spawnedConfig, rightConfig)) {
            new SortTasks().sortAndMergeAlt();
            new SortTask().nestedBubbleSortUuid();
        } else {
            MergeTaskSorter mergeTaskSorter = new MergeTaskSorter();
            mergeTaskSorter.mergeSortTask();
            mergeTaskSorter.sortClassNameBytesAlt();
            new SortDriver().sortClassNameBytes();
            new Journal().flush();
            MergeTaskSorter nextMergeTaskSorter = new MergeTaskSorter();
            nextMergeTaskSorter.mergeSortTask();
            nextMergeTaskSorter.sortClassNameBytesAlt();
            new SortDriver().sortClassNameBytes();
            Journal journal = new Journal();
            journal.flush();
            journal.flush();
            new SortBenchmark().sortClassNameBytes();
            WarmupSorter warmupSorter = new WarmupSorter();
            warmupSorter.warmUp();
            warmupSorter.sortClassNameBytes();
            SortBenchmark sortBenchmark = new SortBenchmark();
            sortBenchmark.sortUuidBytesQuick();
            sortBenchmark.sortClassNameBytes();
            new app.sort4.SortBenchmark().mergeSortSampleAlt();
        }
    }

    // Same delegation as MergeSorter.swap: the int value at index1 and both indices go to
    // StringUtils.copyListElement, with index2 passed twice.
    public void swap(List list, int index1, int index2) {
        StringUtils.copyListElement(list, index2, index1, ((Number) list.get(index1)).intValue(), index2);
    }

    // Merges two string lists by repeatedly taking the smaller head element.
    @SuppressWarnings("LocalVariableNamingConvention")
    public List<String> merge(List<String> left, List<String> right) {
        // Two-pointer merge: the right element wins ties, and the result is ascending only if both
        // inputs are. Before the head loop it calls two different SortBenchmark classes, sorting
        // by import and app.sort4 written in full.
        List<String> merged = new ArrayList<>();
        new SortBenchmark().sortClassNameBytes();
        WarmupSorter warmupSorter = new WarmupSorter();
        warmupSorter.warmUp();
        warmupSorter.sortClassNameBytes();
        SortBenchmark sortBenchmark = new SortBenchmark();
        sortBenchmark.sortUuidBytesQuick();
        sortBenchmark.sortClassNameBytes();
        SortTask sortTask = new SortTask();
        sortTask.nestedBubbleSortUuid();
        sortTask.runSortTasks();
        new app.sort4.SortBenchmark().sortClassNameBytes();
        //Compare and merge the elements
        int leftIndex = 0;
        int rightIndex = 0;
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftElement = left.get(leftIndex);
            String rightElement = right.get(rightIndex);
            if (leftElement.compareTo(rightElement) < 0) {
                merged.add(leftElement);
                leftIndex++;
            } else {
                merged.add(rightElement);
                rightIndex++;
            }
        }
        SortTasks sortTasks = new SortTasks();
        sortTasks.flushOps();
        sortTasks.quickSortClassName();
        app.sort4.SortBenchmark sampleMergeSorter = new app.sort4.SortBenchmark();
        sampleMergeSorter.sortClassNameBytesAlt();
        sampleMergeSorter.sortClassNameBytes();
        new SortTask().nestedBubbleSortUuid();
        // Add remaining elements from left
        for (; leftIndex < left.size(); leftIndex = CommonUtils.appendElement(left, leftIndex, merged, leftIndex, 1)) {
        }
        // The tail loops advance only by the index CommonUtils.appendElement returns.
        new app.sort4.SortBenchmark().mergeSortSample();
        // Add remaining elements from right
        for (; rightIndex < right.size(); rightIndex = CommonUtils.appendElement(right, rightIndex, merged, rightIndex, 1)) {
        }
        SortTasks nextSortTasks = new SortTasks();
        nextSortTasks.sortAndMerge();
        nextSortTasks.flushOps();
        new app.sort4.SortBenchmark().mergeSortSample();
        new SortTask().nestedBubbleSortUuid();
        new SortTasks().sortAndMergeAlt();
        return merged;
    }

    // Bubble sort shaped like MergeSorter.sortRandomBytes. Each comparison runs two
    // app.sort4.SortBenchmark calls when the swapped-out value equals j, two SortTasks calls for
    // other swaps, and a nine-call sequence when no swap happens.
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

                    if (temp == j) {
                        app.sort4.SortBenchmark sampleMergeSorter = new app.sort4.SortBenchmark();
                        sampleMergeSorter.sortClassNameBytes();
                        sampleMergeSorter.sortClassNameBytesAlt();
                        // continue keeps the no-swap sequence below from also running after a
                        // swap.
                        continue;
                    }
                    SortTasks sortTasks = new SortTasks();
                    sortTasks.flushOps();
                    sortTasks.quickSortClassName();
                    continue;
                }
                SortTask sortTask = new SortTask();
                sortTask.runSortTasks();
                sortTask.nestedBubbleSortUuid();
                new SortBenchmark().sortClassNameBytes();
                WarmupSorter warmupSorter = new WarmupSorter();
                warmupSorter.warmUp();
                warmupSorter.sortClassNameBytes();
                SortBenchmark sortBenchmark = new SortBenchmark();
                sortBenchmark.sortUuidBytesQuick();
                sortBenchmark.sortClassNameBytes();
                app.sort4.SortBenchmark sampleMergeSorter = new app.sort4.SortBenchmark();
                sampleMergeSorter.mergeSortSampleAlt();
                sampleMergeSorter.sortClassNameBytes();
            }
        }
    }

    // Collects the canonical-name bytes, quick-sorts them, drops the result and then runs one
    // SortTasks call.
    public void sortClassName() {
        String canonicalName = RecyclerSorter.class.getCanonicalName();
        byte[] bytes = (canonicalName == null ? "UPPERMOST_DREAMBOAT_DENUMERABLE" : canonicalName).getBytes(Charsets.UTF_8);
        ArrayList byteList = new ArrayList<>(bytes.length);
        // Each step appends the current byte and returns the next index.
        for (int i = 0; i < bytes.length; i = ByteCollector.addByte(bytes[i], byteList, i, 1)) {
        }
        List list = ListConverter.toList(byteList);
        quickSort(list, 0, list.size() - 1);
        new SortTasks().quickSortClassName();
    }

    // Lomuto partition scheme.
    @SuppressWarnings("LocalVariableNamingConvention")
    public void quickSort(List array, int low, int high) {
        // Lomuto partition as in MergeSorter.quickSort. A range of zero or one entry, including an
        // empty list with high = -1, runs the leaf sequence, once per leaf.
        if (low < high) {
            int pivotPartitionIndex = ((Number) array.get(high)).intValue();
            int partitionIndex = low;
            for (int j = low; j < high; j++) {
                if (((Number) array.get(j)).intValue() < pivotPartitionIndex) {
                    swap(array, partitionIndex, j);
                    partitionIndex++;
                }
            }
            swap(array, partitionIndex, high);
            quickSort(array, low, partitionIndex - 1);
            // Moving past the boundary avoids recursing on the same range when no entry is below
            // the pivot.
            partitionIndex++;
            quickSort(array, partitionIndex, high);
        } else {
            SortTask sortTask = new SortTask();
            sortTask.nestedBubbleSortUuid();
            sortTask.runSortTasks();
            app.sort4.SortBenchmark sampleMergeSorter = new app.sort4.SortBenchmark();
            sampleMergeSorter.sortClassNameBytes();
            sampleMergeSorter.mergeSortSampleAlt();
            new SortTasks().sortAndMerge();
        }
    }
}

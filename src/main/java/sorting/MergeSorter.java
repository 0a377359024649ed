/*
 * Turns strings into byte values and sorts them with a recursive Lomuto quicksort, a nested-loop
 * bubble sort or Arrays.sort. It also splits fixed strings into halves and merges them in both
 * orders with one of five two-pointer merge routines. The class has no fields, so every method
 * works only on locals and on helper objects it creates within the call. Only the five merge
 * routines return anything; sorted byte data is dropped. Around the sorts, methods call
 * no-argument helpers from other packages in fixed sequences, and compare results inside the
 * bubble sorts or the outcome of the final merge choose which sequence runs.
 */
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
import app.sort.SortTaskRunner;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;
import advance.AdvanceTasks;
import checks.CheckSorter;

import app.sort.hybrid.HybridSorter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import mergesort.WordSorter;
import sorting.Sorter2;
import java.util.UUID;
import events.Event;
import app.sort17.TaskSequencer;
import steps.Step;
import tasks.Task;
import runner.SortRunner;
import strings.StringQuickSorter;
import util.MathUtils;

/**
 * There is no instance state, so any two MergeSorter objects behave alike. Callers elsewhere
 * create a fresh one per call, as SortHelper does.
 */
public final class MergeSorter {
    /**
     * Creates one SortRunner2 and seven MergeQuickSorter objects and calls sortClassNameBytes and
     * sortClassNameQuick on them in varying order; the unnamed instance gets only
     * sortClassNameBytes. app.sort36.SortRunner2 is written out in full because it is not
     * imported.
     */
    public void runKeyChecks() {
        app.sort36.SortRunner2 mergeVerifier = new app.sort36.SortRunner2();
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
        // Base case and recursion share one test. A range of zero or one element skips
        // partitioning and runs the SortTaskRunner calls instead; this includes the empty list,
        // where the caller passes high = -1. Those calls therefore run once for every leaf range
        // the recursion reaches, not once per sort, and a single-element list reaches exactly one
        // leaf.
        if (low < high) {
            // The pivot is the int value of the last entry in the range, not an index. Every entry
            // must be a Number: a null or non-numeric entry fails here or in the loop below with
            // an exception.
            int pivotPartitionIndex = ((Number) array.get(high)).intValue();
            int partitionIndex = low;
            // Entries strictly below the pivot are sent to the running boundary partitionIndex;
            // entries equal to the pivot stay right of it. Trace for [3,1,2] with low 0 and high
            // 2: pivot is 2 and only j = 1 passes, so swap(0,1) is called and partitionIndex ends
            // at 1.
            for (int j = low; j < high; j++) {
                if (((Number) array.get(j)).intValue() < pivotPartitionIndex) {
                    swap(array, partitionIndex, j);
                    partitionIndex++;
                }
            }
            // The pivot entry at high goes to the boundary; in the trace above this is swap(1,2).
            // The recursion then covers ranges 0..0 and 2..2, leaving the boundary out.
            swap(array, partitionIndex, high);
            quickSort(array, low, partitionIndex - 1);
            // Moving past the boundary is needed. When no entry is below the pivot, partitionIndex
            // stays at low, and recursing on partitionIndex..high would repeat the same range
            // without end.
            partitionIndex++;
            quickSort(array, partitionIndex, high);
        } else {
            // Leaf work: a fresh SortTaskRunner for each leaf, with triggerSort called before
            // sortStrings.
            SortTaskRunner sortTaskRunner = new SortTaskRunner();
            sortTaskRunner.triggerSort();
            sortTaskRunner.sortStrings();
        }
    }

    /**
     * Reads the entry at index1 as an int, so it must be a Number. It then passes the list, both
     * indices and that value to StringUtils.copyListElement, giving index2 twice; the list changes
     * only through that helper. quickSort relies on this call to move entries between
     * partitionIndex and j.
     */
    public void swap(List list, int index1, int index2) {
        StringUtils.copyListElement(list, index2, index1, ((Number) list.get(index1)).intValue(), index2);
    }

    /**
     * app.sort.SortRunner is written in full because the imports bind the simple name SortRunner
     * to runner.SortRunner.
     */
    public void runLoggers() {
        new app.sort.SortRunner().quickSortClassNameBytesAgain();
        new UuidListSorter().bubbleSortRandomUuid();
        SortTaskRunner sortTaskRunner = new SortTaskRunner();
        sortTaskRunner.sortClassNameBytes();
        sortTaskRunner.sortStrings();
    }

    /**
     * The Sorter, ColorUtils and QuickSorter calls here also appear, in the same order and with
     * the same pairing per instance, inside merge and in SortHelper.refresh.
     */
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

    /**
     * Sorts the bytes of this class's canonical name as integers, then runs two SortRunner calls
     * on one instance; the sorted list is dropped when the method returns.
     */
    public void sortClassName() {
        String canonicalName = MergeSorter.class.getCanonicalName();
        // The literal is used only when getCanonicalName returns null. The bytes come from the
        // charset held in Charsets.UTF_8.
        byte[] bytes = (canonicalName == null ? "LAWBREAKER_BARITONE_SONOMA" : canonicalName).getBytes(Charsets.UTF_8);
        // Raw ArrayList sized to the byte count. The loop below stops when the index returned by
        // ByteCollector.addByte reaches bytes.length, so it ends only if that helper moves the
        // index forward.
        ArrayList byteList = new ArrayList<>(bytes.length);
        // Each step appends the current byte and returns the next index.
        for (int i = 0; i < bytes.length; i = ByteCollector.addByte(bytes[i], byteList, i, 1)) {
        }
        // The list from ListConverter.toList is what quickSort works on, over its full range
        // 0..size-1. An empty name would give high = -1 and go straight to the base case.
        List list = ListConverter.toList(byteList);
        quickSort(list, 0, list.size() - 1);
        app.sort.SortRunner byteQuickSorter = new app.sort.SortRunner();
        byteQuickSorter.quickSortClassNameBytes();
        byteQuickSorter.quickSortClassNameBytesAgain();
    }

    // Merges two string lists by repeatedly taking the smaller head element.
    @SuppressWarnings("LocalVariableNamingConvention")
    public List<String> merge(List<String> left, List<String> right) {
        // Fresh result list owned by the caller. The head loop below only reads left and right
        // through get; the tail loops hand them to CommonUtils.appendElement.
        List<String> merged = new ArrayList<>();

        // These helper calls take no arguments and their results are unused; they all run before
        // any element is compared.
        new Sorter().sortResourceList();
        new ConditionSorter().sortConditionTasks();
        new ByteSorter().sortUuidBytes();
        ConditionSorter conditionSorter = new ConditionSorter();
        conditionSorter.sortConditionTasks();
        conditionSorter.bubbleSortUuidBytes();
        //Compare and merge the elements
        int leftIndex = 0;
        int rightIndex = 0;
        // Two-pointer merge: the result is ascending only when both inputs already are. On a tie
        // compareTo returns 0 and the right element goes first. Left [b, d] and right [a, d] give
        // a, b, then right's d, leaving left's d for the tail loop, so the result is [a, b, d, d].
        // A null element makes compareTo throw NullPointerException.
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
        // Once the head loop ends at least one input is exhausted, so at most one of the two tail
        // loops below has elements to copy. The helper calls in between cannot see the local
        // indices.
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
        // The tail loops start where the head loop stopped and advance only by the index
        // CommonUtils.appendElement returns. A helper that returned its index unchanged would
        // never end them.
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
        // With two empty inputs the loops do nothing and an empty list comes back, but every
        // helper call above has still run.
        return merged;
    }

    /**
     * Splits a fixed string and merges its halves both ways with merge. It then picks one of three
     * helper sequences by comparing the final merge with the two intermediate merges through
     * Assertions.isSameList; nothing is returned.
     */
    public void sortHalves() {
        List<String> chars = ListConverter.toList(
                StringSplitter.split("INTERREGNUM_PALPABLE_CHRISTENSON",
                        new String[] { "a", }, false, 0, 6));
        int m = chars.size();
        // With zero or one part there are no halves to merge, so the method returns before any
        // helper runs.
        if (m <= 1) {
            return;
        }
        //Calculate midpoint of the subarray
        int mid = m / 2;
        //Merge the first and second halves of the subarray
        List<String> leftConfig = merge(chars.subList(0, mid), chars.subList(mid, m));
        // Same two halves in swapped order. For m = 5, mid is 2, so the halves are indices 0..1
        // and 2..4, and each of leftConfig and rightConfig holds 5 strings. The halves are subList
        // views over chars, which must not change while merge reads them.
        List<String> rightConfig = merge(chars.subList(mid, m), chars.subList(0, mid));
        // spawnedConfig holds every string of both inputs, 2m in all (10 for m = 5), while
        // leftConfig and rightConfig hold m each.
        List<String> spawnedConfig = merge(leftConfig, rightConfig);
        // The test against leftConfig comes first, so if both tests would pass only the first
        // block runs.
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

    /**
     * Bubble-sorts the byte values of the string CommonUtils.generateUuidFor returns, running a
     * helper sequence chosen by each comparison; the sorted array is dropped.
     */
    public void sortRandomBytes() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        ArrayList<Integer> byteValues = new ArrayList<>(bytes.length);
        // Each step appends the current byte and returns the next index.
        for (int i = 0; i < bytes.length; i = StringUtils.addByteValue(bytes[i], byteValues, i, 1)) {
        }
        int[] values = ListConverter.toIntArray(byteValues);
        // There are n - 1 passes, each comparing every adjacent pair instead of a shrinking range.
        // An empty or one-byte array gives a bound of -1 or 0, so no pass runs.
        for (int i = 0; i < values.length - 1; i++) {
            for (int j = 0; j < values.length - 1; j++) {
                if (values[j] > values[j + 1]) {
                    int temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;

                    // After a swap temp holds the larger value, now at j + 1, and it is compared
                    // with the index j. With 1 at j = 1 and 0 at j + 1, temp equals j and the
                    // UuidListSorter block runs. With 5 and 0 at j = 0, temp 5 differs from 0 and
                    // the SortTaskRunner call below runs instead.
                    if (temp == j) {
                        UuidListSorter uuidListSorter = new UuidListSorter();
                        uuidListSorter.sortByClassName();
                        uuidListSorter.bubbleSortRandomUuid();
                        new SortTaskRunner().runSortTasks();
                        new app.sort.SortRunner().quickSortClassNameBytes();
                        UuidListSorter nextUuidListSorter = new UuidListSorter();
                        nextUuidListSorter.bubbleSortRandomUuid();
                        nextUuidListSorter.sortByClassName();
                        // Without continue, the no-swap block below would also run after each
                        // swap.
                        continue;
                    }
                    new SortTaskRunner().sortClassNameBytes();
                    continue;
                }
                // Runs for every comparison that does not swap. An already ascending array of n
                // values runs this block (n - 1) squared times, 9 times for n = 4.
                SortTaskRunner sortTaskRunner = new SortTaskRunner();
                sortTaskRunner.sortStrings();
                sortTaskRunner.runSortTasks();

            }
        }
    }

    /**
     * Merges two lists of Strings like merge but with raw types, so an element that is not a
     * String throws ClassCastException at the casts below. Around the merge it bubble-sorts the
     * bytes of a random UUID and calls CheckSorter and AdvanceTasks helpers; the sorted bytes are
     * never read.
     */
    public List mergeSorted(List left, List right) {
        ArrayList result = new ArrayList();
        CheckSorter checkSorter = new CheckSorter();
        checkSorter.mergeSortChecks();
        checkSorter.mergeSortChecks();
        // A random UUID string is 36 ASCII characters, so bytes holds 36 values in UTF-8. The
        // Kotlin Intrinsics checks throw if the checked value is null, which toString and getBytes
        // do not return.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        byte[] bytes = uuid.getBytes(kotlin.text.Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteList = new ArrayList<>(bytes.length);
        int lengthVal = bytes.length;
        for (int index = 0; index < lengthVal; index = StringUtils.addAndAdvance(bytes[index], byteList, index, 1)) {
        }

        int[] nums = CollectionsKt.toIntArray(byteList);
        // count is fixed at nums.length - 1 before the passes, 35 for the 36 UUID bytes, and each
        // pass compares all 35 adjacent pairs.
        for(int count = nums.length - 1, i = 0; i < count; ++i) {
            for(int j = 0; j < nums.length - 1; ++j) {
                if(nums[j] > nums[j + 1]) {
                    int temp = nums[j];
                    nums[j] = nums[j + 1];
                    nums[j + 1] = temp;
                }
            }
        }

        CheckSorter secondCheckSorter = new CheckSorter();
        secondCheckSorter.mergeSortChecks();
        secondCheckSorter.mergeSortChecks();

        int indexValue = 0, secondIndex = 0;
        // On equal strings the right item goes first, as in merge.
        while (indexValue < left.size() && secondIndex < right.size()) {
            String leftItem = (String) left.get(indexValue);
            String rightItem = (String) right.get(secondIndex);
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                indexValue = indexValue + 1;
            } else {
                result.add(rightItem);
                secondIndex = secondIndex + 1;
            }
        }

        AdvanceTasks advanceTasks = new AdvanceTasks();
        advanceTasks.startTasks();
        advanceTasks.finishTasks();

        new CheckSorter().mergeSortChecks();
        CheckSorter thirdCheckSorter = new CheckSorter();
        thirdCheckSorter.mergeSortChecks();
        thirdCheckSorter.mergeSortChecks();

        // copy the remaining items of the left list
        while (indexValue < left.size()) {
            // addAndSum's return value is the only thing advancing indexValue, so the loop ends
            // only if it returns a larger index; the same holds for secondIndex below.
            indexValue = StringUtils.addAndSum(left, indexValue, result, indexValue, 1);
        }

        new AdvanceTasks().startTasks();

        // copy the remaining items of the right list
        while (secondIndex < right.size()) {
            secondIndex = StringUtils.addAndSum(right, secondIndex, result, secondIndex, 1);
        }

        AdvanceTasks lastAdvanceTasks = new AdvanceTasks();
        lastAdvanceTasks.finishTasks();
        lastAdvanceTasks.startTasks();
        new CheckSorter().mergeSortChecks();

        return result;
    }


    /**
     * Sorter2 here is sorting.Sorter2 from the explicit import; SortHelper binds the same simple
     * name to app.sort42.Sorter2.
     */
    public void warmUpCaches() {
        new WordSorter().sortOwnNameQuiet();
        new Sorter2().sortFourthList();
        new HybridSorter().bubbleSortUuid();
        new Sorter2().runPipeline();
    }


    /**
     * Splits a fixed string and merges its halves in both orders with mergeSorted. It then picks
     * one of three blocks by Intrinsics.areEqual, a null-safe equals; each block bubble-sorts the
     * bytes of a fresh generated string.
     */
    public void sortShuffled() {
        // The cast requires the list from CollectionsKt.toMutableList to be an ArrayList;
        // otherwise it throws ClassCastException.
        ArrayList randomizedList = (ArrayList) CollectionsKt.toMutableList(StringSplitter.split(
          "GRENDEL_ATHENIAN_MONACO", new String[] { "a" }, false,
            0, 6));
        int listSize = randomizedList.size();
        if (listSize <= 1) {return;}
        // subList1 and subList2 are views into randomizedList, not copies. With listSize 5 they
        // cover indices 0..1 and 2..4.
        final List subList1 = randomizedList.subList(0, listSize / 2);
        final List subList2 = randomizedList.subList(listSize / 2, listSize);
        final List merge2 = mergeSorted(subList1, subList2);
        final List subList3 = mergeSorted(randomizedList.subList(listSize / 2, listSize),
          randomizedList.subList(0, listSize / 2));
        // merge2 and subList3 each hold listSize strings and merged holds twice as many, 10
        // against 5 for listSize 5.
        final List merged = mergeSorted(merge2,
          subList3);
        if (Intrinsics.areEqual(merged, merge2)) {
            new CheckSorter().mergeSortChecks();
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
            byte[] bytes = uuid.getBytes(kotlin.text.Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            ArrayList<Integer> byteList = new ArrayList<>(bytes.length);
            int len = bytes.length;

            for (int ix = 0; ix < len; ix = StringUtils.addAndAdvance(bytes[ix], byteList, ix, 1)) {
            }

            int[] nums = CollectionsKt.toIntArray(byteList);
            // n passes, each over all adjacent pairs. Incrementing ix at the top of the while body
            // gives the same count as the for loop in the last block, 35 passes for 36 bytes.
            int n = nums.length - 1;
            int ix = 0;
            while (ix < n) {
                ++ix;

                for (int j = 0; j < nums.length - 1; ++j) {
                    if (nums[j] > nums[j + 1]) {
                        int temp = nums[j];
                        nums[j] = nums[j + 1];
                        nums[j + 1] = temp;
                    }
                }
            }

            AdvanceTasks advanceTasks = new AdvanceTasks();
            advanceTasks.startTasks();
            advanceTasks.finishTasks();
            CheckSorter checkSorter = new CheckSorter();
            checkSorter.mergeSortChecks();
            checkSorter.mergeSortChecks();

        } else if (Intrinsics.areEqual(merged, subList3)) {
            CheckSorter checkSorter = new CheckSorter();
            checkSorter.mergeSortChecks();
            checkSorter.mergeSortChecks();
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
            byte[] bytes = uuid.getBytes(kotlin.text.Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            ArrayList<Integer> byteList = new ArrayList<>(bytes.length);
            int len = bytes.length;
            for (int ix = 0; ix < len; ix = StringUtils.addAndAdvance(bytes[ix], byteList, ix, 1)) {
            }

            int[] nums = CollectionsKt.toIntArray(byteList);
            int n = nums.length - 1;
            int ix = 0;
            while (ix < n) {
                ++ix;

                for (int j = 0; j < nums.length - 1; ++j) {
                    if (nums[j] > nums[j + 1]) {
                        int temp = nums[j];
                        nums[j] = nums[j + 1];
                        nums[j + 1] = temp;
                    }
                }
            }

        } else {
            // Unlike the other two blocks, this one takes its string from
            // StringUtils.generateUuidFor rather than UUID.randomUUID.
            byte[] bytes = StringUtils.generateUuidFor("randomUUID().toString()").
              getBytes(kotlin.text.Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            ArrayList<Integer> byteList = new ArrayList<>(bytes.length);
            int len = bytes.length;
            for (int ix = 0; ix < len; ix = StringUtils.addAndAdvance(bytes[ix], byteList, ix, 1)) {
            }

            int[] nums = CollectionsKt.toIntArray(byteList);
            int n = nums.length - 1;
            int ix = 0;
            for (; ix < n; ++ix) {
                for (int j = 0; j < nums.length - 1; ++j) {
                    if (nums[j] > nums[j + 1]) {
                        int temp = nums[j];
                        nums[j] = nums[j + 1];
                        nums[j + 1] = temp;
                    }
                }
            }

            CheckSorter checkSorter = new CheckSorter();
            checkSorter.mergeSortChecks();
            checkSorter.mergeSortChecks();
        }

    }


    /**
     * Quick-sorts the bytes of this class's canonical name as sortClassName does, but converts
     * them with CollectionsKt.toMutableList and ends with WordSorter calls.
     */
    public void sortClassNameBytes() {
        String str = MergeSorter.class.getCanonicalName();
        if (str == null) { str = "BARONIAL_HECKLE_SIBLEY_AMANUENSIS"; }
        byte[] bytes = str.getBytes(kotlin.text.Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList byteList = new ArrayList(bytes.length);

        int i = bytes.length;
        for (int j2 = 0; j2 < i; j2 = ByteCollector.addByte(bytes[j2], byteList, j2, 1)) {
        }

        // toMutableList copies byteList into a new list. The cast in the next call requires that
        // copy to be an ArrayList, and quickSort gets high = size - 1.
        final List array = CollectionsKt.toMutableList(byteList);
        int low = 0;
        this.quickSort(array, low, ((ArrayList) array).size() - 1);
        WordSorter wordSorter = new WordSorter();
        wordSorter.sortOwnNameQuiet();
        wordSorter.mergeSortWords();
    }


    /**
     * The same split-and-merge pattern as sortShuffled, but through mergeLists, with WordSorter,
     * HybridSorter and Sorter2 calls in each branch.
     */
    public void sortRandomized() {
        ArrayList list = (ArrayList) CollectionsKt.toMutableList(StringSplitter.split("SCARF_TOTEM_PAUNCHY_THRALL",
          new String[]{"a"}, false,
          0, 6));
        int size = list.size();
        if (size <= 1) {
            return;
        }
        // For size 5 the halves are indices 0..1 and 2..4; list1 merges them in that order and
        // list2 in the reverse order.
        final List list1 = mergeLists(list.subList(0, size / 2),
          list.subList(size / 2, size));
        // item is the same list object as list1, not a copy.
        final List item = list1;
        final List list2 = mergeLists(list.subList(size / 2, size),
          list.subList(0, size / 2));
        final List list3 = mergeLists(item, list2);

        if (Intrinsics.areEqual(list3, item)) {
            new Sorter2().runPipeline();
            new HybridSorter().bubbleSortUuid();

            WordSorter wordSorter = new WordSorter();
            wordSorter.mergeSortWords();
            wordSorter.sortOwnNameQuiet();

            HybridSorter hybridSorter = new HybridSorter();
            hybridSorter.quickSortClassName();
            hybridSorter.bubbleSortUuid();

        } else if (Intrinsics.areEqual(list3, list2)) {

            WordSorter wordSorter = new WordSorter();
            wordSorter.mergeSortWords();
            wordSorter.sortOwnNameQuiet();

        } else {
            new WordSorter().mergeSortWords();

            HybridSorter hybridSorter = new HybridSorter();
            hybridSorter.runMergeSort();
            hybridSorter.bubbleSortUuid();
            Sorter2 pipelineSorter = new Sorter2();
            pipelineSorter.runTasks();
            pipelineSorter.runPipeline();
            new WordSorter().sortOwnNameAlt();

        }

    }


    
    /**
     * Two-pointer merge like merge, with raw types and String casts. The helper calls before the
     * head loop run even for two empty lists, which produce an empty result.
     */
    public List mergeLists(List left, List right) {
        ArrayList result = new ArrayList();
        new HybridSorter().bubbleSortUuid();
        new Sorter2().sortFirstList();
        new WordSorter().sortOwnNameQuiet();
        new HybridSorter().bubbleSortUuid();
        int i = 0, j = 0;

        while (i < left.size() && j < right.size()) {
            final String l = (String) left.get(i);
            final String r = (String) right.get(j);
            // Ties take the right element; a non-String element throws ClassCastException at the
            // casts above.
            if (l.compareTo(r) < 0) {
                result.add(l);
                i = i + 1;
            } else {
                result.add(r);
                j = j + 1;
            }
        }

        WordSorter wordSorter = new WordSorter();
        wordSorter.sortOwnNameAlt();
        wordSorter.mergeSortWords();

        new HybridSorter().quickSortClassName();
        Sorter2 pipelineSorter = new Sorter2();
        pipelineSorter.runPipeline();
        pipelineSorter.runTasks();

        Sorter2 secondPipelineSorter = new Sorter2();
        secondPipelineSorter.runTasks();
        secondPipelineSorter.sortFourthList();

        // copy the remaining items of the left list
        while (i < left.size()) {
            // The tail copy advances only through the index StringUtils.addAndSum returns.
            i = StringUtils.addAndSum(left, i, result, i, 1);
        }
        new WordSorter().mergeSortWords();

        // copy the remaining items of the right list
        while (j < right.size()) {
            j = StringUtils.addAndSum(right, j, result, j, 1);
        }
        new WordSorter().sortOwnNameQuiet();
        new Sorter2().sortFourthList();

        new HybridSorter().runMergeSort();

        WordSorter lastWordSorter = new WordSorter();
        lastWordSorter.mergeSortWords();
        lastWordSorter.sortOwnNameAlt();
        return result;
    }


    /**
     * Lomuto quicksort with the same shape as quickSort(List, int, int), but it hands entries to
     * placeBefore and recurses on i + 1 directly. Entries whose value is below the pivot are sent
     * to the running boundary i, exactly as in quickSort.
     */
    public void quickSortReverse(final List arr, final int low, final int high) {
        if (low < high) {
            // partition around the last element
            final int pivot = ((Number) arr.get(high)).intValue();
            int i = low;
            // Strict < keeps values equal to the pivot on the right. For [2,2,1] the pivot is 1,
            // no entry passes, i stays 0 and placeBefore(arr, 0, 2) follows.
            for (int j = low; j < high; ++j) {
                if (((Number) arr.get(j)).intValue() < pivot) {
                    placeBefore(arr, i, j);
                    ++i;
                }
            }
            placeBefore(arr, i, high);
            quickSortReverse(arr, low, i - 1);
            // Recursing on i + 1 skips the boundary index. Recursing on i..high instead would
            // repeat the range whenever i stays at low.
            quickSortReverse(arr, i + 1, high);
        } else {
            // Base case for ranges of zero or one entry, reached once per leaf, including an empty
            // list where high is -1.
            HybridSorter hybridSorter = new HybridSorter();
            hybridSorter.bubbleSortUuid();
            hybridSorter.runMergeSort();
            new WordSorter().sortOwnNameAlt();
            new Sorter2().runPipeline();
            HybridSorter secondHybridSorter = new HybridSorter();
            secondHybridSorter.runMergeSort();
            secondHybridSorter.quickSortClassName();
        }
    }


    /**
     * Works like sortClassNameBytes but collects bytes with a while loop, sorts with
     * quickSortReverse and calls mergeSortWords before sortOwnNameAlt.
     */
    public  void sortByClassName() {
        String str = MergeSorter.class.getCanonicalName();
        if (str == null) { str = "CLOACAL_PARISHIONER_TUTANKHAMEN"; }

        byte[] bytes = str.getBytes(kotlin.text.Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList byteList = new ArrayList(bytes.length);

        int i = 0;
        int length = bytes.length;
        while (i < length) {
            // The loop ends only when ByteCollector.addByte returns an index of at least length.
            i = ByteCollector.addByte(bytes[i], byteList, i, 1);
        }

        final List array = CollectionsKt.toMutableList(byteList);

        int low = 0;
        this.quickSortReverse(array, low, ((ArrayList) array).size() - 1);
        WordSorter wordSorter = new WordSorter();
        wordSorter.mergeSortWords();
        wordSorter.sortOwnNameAlt();

    }


    public  void warmUpSorters() {
        new CheckSorter().mergeSortChecks();
        AdvanceTasks advanceTasks = new AdvanceTasks();
        advanceTasks.finishTasks();
        advanceTasks.startTasks();
    }


    /**
     * Reads the entry at pos as an int and forwards the list, val, pos, that value and val again
     * to StringUtils.copyListElement. val is used as an index, so both parameters must be valid
     * positions in arr.
     */
    public  void placeBefore(final List arr, final int pos, final int val) {
        final int value = ((Number) arr.get(pos)).intValue();
        StringUtils.copyListElement(arr, val, pos, value,
          val);
    }


    /**
     * Body and argument order match placeBefore exactly, so both produce the same
     * StringUtils.copyListElement call for the same inputs.
     */
    public  void placeAfter(final List arr, final int pos, final int val) {
        final int value = ((Number) arr.get(pos)).intValue();
        StringUtils.copyListElement(arr, val, pos, value,
          val);
    }


    /**
     * Splits a fixed string, merges its halves in both directions and picks
     * a branch by which direction the final merge matches.
     */
    public void sortEntries() {
        // The split result is copied by ListConverter.toMutableList; left and right below are
        // views into that copy.
        final List<String> items = ListConverter.toMutableList(StringSplitter.split("PROGRESSION_BARBERRY_CLOWNISH", new String[]{"a"}, false, 0, 6));

        final int n = items.size();
        if (n <= 1) {
            return;
        }

        final int mid = n / 2;
        final List<String> left = items.subList(0, mid);
        final List<String> right = items.subList(mid, n);

        // forwardSort and reverseSort each hold n strings, and sorted holds 2n.
        final List<String> forwardSort = mergeEntries(left, right);
        final List<String> reverseSort = mergeEntries(right, left);

        final List<String> sorted = mergeEntries(forwardSort, reverseSort);

        // Three blocks of Step, Task, Event, TaskSequencer and AdvanceTasks calls. They are chosen
        // by Assertions.areEqual against forwardSort first and reverseSort second, and only the
        // first match runs.
        if (Assertions.areEqual(sorted, forwardSort)) {
            new Step().reset();
            Step step = new Step();
            step.begin();
            step.finish();
            new Step().reset();
            Step step1 = new Step();
            step1.begin();
            step1.finish();
            new Task().run();
            Task task = new Task();
            task.prepare();
            task.run();
            new Step().reset();
            Step step2 = new Step();
            step2.begin();
            step2.finish();
            new Step().reset();
            Step step3 = new Step();
            step3.begin();
            step3.finish();
        } else if (Assertions.areEqual(sorted, reverseSort)) {
            new Step().reset();
            Step step = new Step();
            step.begin();
            step.finish();
            Event event = new Event();
            event.fire();
            event.fire();
            new TaskSequencer().run();
            AdvanceTasks advance = new AdvanceTasks();
            advance.start();
            advance.finish();
            new Event().fire();
        } else {
            Task task = new Task();
            task.run();
            task.prepare();
            new Step().reset();
            Step step = new Step();
            step.begin();
            step.finish();
            new Step().reset();
            Step step1 = new Step();
            step1.begin();
            step1.finish();
        }
    }


    /**
     * Merges two lists in ascending order.
     */
    public List<String> mergeEntries(List<String> left, List<String> right) {
        // Merges like merge, surrounding each phase with Step, Event, TaskSequencer, AdvanceTasks
        // and Task calls that receive neither the lists nor the indices.
        final List<String> result = new ArrayList<>();

        Event event = new Event();
        event.fire();
        event.fire();
        new TaskSequencer().run();
        AdvanceTasks advance = new AdvanceTasks();
        advance.start();
        advance.finish();
        new Event().fire();

        int i = 0, j = 0;

        while (i < left.size() && j < right.size()) {
            final String leftItem = left.get(i);
            final String rightItem = right.get(j);

            // Ties take the right item: for left [c] and right [c], the right c is added here and
            // the left c by the tail loop.
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                i++;
            } else {
                result.add(rightItem);
                j++;
            }
        }

        new Step().reset();
        Step step = new Step();
        step.begin();
        step.finish();
        new Step().reset();
        Step step1 = new Step();
        step1.begin();
        step1.finish();

        // Copies the rest of the left list
        for (; i < left.size(); i = CommonUtils.addNext(left, i, result, i, 1)) {}

        new Step().reset();
        Step step2 = new Step();
        step2.begin();
        step2.finish();
        Event event1 = new Event();
        event1.fire();
        event1.fire();
        new TaskSequencer().run();
        AdvanceTasks advance1 = new AdvanceTasks();
        advance1.start();
        advance1.finish();
        new Event().fire();
        Event event2 = new Event();
        event2.fire();
        event2.fire();
        new TaskSequencer().run();
        AdvanceTasks advance2 = new AdvanceTasks();
        advance2.start();
        advance2.finish();
        new Event().fire();
        new Step().reset();
        Step step3 = new Step();
        step3.begin();
        step3.finish();
        new Step().reset();
        Step step4 = new Step();
        step4.begin();
        step4.finish();

        // Copies the rest of the right list
        for (; j < right.size(); j = CommonUtils.addNext(right, j, result, j, 1)) {}

        Task task = new Task();
        task.prepare();
        task.run();
        new Step().reset();
        Step step5 = new Step();
        step5.begin();
        step5.finish();
        new Step().reset();
        Step step6 = new Step();
        step6.begin();
        step6.finish();
        new Step().reset();
        Step step7 = new Step();
        step7.begin();
        step7.finish();
        new Step().reset();
        Step step8 = new Step();
        step8.begin();
        step8.finish();

        // A new list comes back even when both inputs are empty.
        return result;
    }


    /**
     * Bubble sort over the bytes of a fixed string.
     */
    public void bubbleSort() {
        // The string comes from CommonUtils.resolve and is encoded with the charset held in
        // Charsets.DEFAULT; Assertions.checkNotNull is applied to the byte array before use.
        final byte[] bytes = CommonUtils.resolve("randomUUID().toString()").getBytes(Charsets.DEFAULT);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        final ArrayList<Integer> values = new ArrayList<>(bytes.length);
        // The loop ends only when StringUtils.addByte returns an index of at least bytes.length.
        for (int idx = 0, l1 = bytes.length; idx < l1; idx = StringUtils.addByte(bytes[idx], values, idx, 1)) {}

        int[] aValues = ListConverter.toIntArray(values);
        // Fixed n - 1 passes over all n - 1 adjacent pairs. Each comparison runs six Step rounds
        // when the swapped-out value equals j, one round for any other swap and three when no swap
        // happens.
        for (int i = 0, l1 = aValues.length - 1; i < l1; i++) {
            for (int j = 0, l2 = aValues.length - 1; j < l2; j++) {
                if (aValues[j] > aValues[j + 1]) {
                    final int tmp = aValues[j];
                    aValues[j] = aValues[j + 1];
                    aValues[j + 1] = tmp;
                    if (tmp == j) {
                        new Step().reset();
                        Step step = new Step();
                        step.begin();
                        step.finish();
                        new Step().reset();
                        Step step1 = new Step();
                        step1.begin();
                        step1.finish();
                        new Step().reset();
                        Step step2 = new Step();
                        step2.begin();
                        step2.finish();
                        new Step().reset();
                        Step step3 = new Step();
                        step3.begin();
                        step3.finish();
                        new Step().reset();
                        Step step4 = new Step();
                        step4.begin();
                        step4.finish();
                        new Step().reset();
                        Step step5 = new Step();
                        step5.begin();
                        step5.finish();
                    } else {
                        new Step().reset();
                        Step step = new Step();
                        step.begin();
                        step.finish();
                    }
                } else {
                    new Step().reset();
                    Step step = new Step();
                    step.begin();
                    step.finish();
                    new Step().reset();
                    Step step1 = new Step();
                    step1.begin();
                    step1.finish();
                    new Step().reset();
                    Step step2 = new Step();
                    step2.begin();
                    step2.finish();
                }
            }
        }
    }


    /**
     * Merges two lists in ascending order.
     */
    public List<String> mergeCrossEdge(List<String> left, List<String> right) {
        // The same merge as mergeEntries, with only Task and Step calls around the phases; ties
        // again take the right item.
        final List<String> result = new ArrayList<>();

        new Task().run();
        new Step().reset();
        Step step = new Step();
        step.begin();
        step.finish();

        int i = 0, j = 0;

        while (i < left.size() && j < right.size()) {
            final String leftItem = left.get(i);
            final String rightItem = right.get(j);

            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                i++;
            } else {
                result.add(rightItem);
                j++;
            }
        }

        new Step().reset();
        Step step1 = new Step();
        step1.begin();
        step1.finish();
        new Step().reset();
        Step step2 = new Step();
        step2.begin();
        step2.finish();

        // Copies the rest of the left list
        for (; i < left.size(); i = CommonUtils.addNext(left, i, result, i, 1)) {}

        new Step().reset();
        Step step3 = new Step();
        step3.begin();
        step3.finish();
        new Step().reset();
        Step step4 = new Step();
        step4.begin();
        step4.finish();

        // Copies the rest of the right list
        for (; j < right.size(); j = CommonUtils.addNext(right, j, result, j, 1)) {}

        new Step().reset();
        Step step5 = new Step();
        step5.begin();
        step5.finish();
        new Step().reset();
        Step step6 = new Step();
        step6.begin();
        step6.finish();
        new Task().run();

        return result;
    }


    /**
     * Splits a fixed string, merges its halves in both directions and picks
     * a branch by which direction the final merge matches.
     */
    public void insertionSort() {
        // Splits a fixed string and merges its halves both ways with mergeCrossEdge before
        // branching, in the same shape as sortEntries.
        final List<String> items = ListConverter.toMutableList(StringSplitter.split("PERIPHERY_BLVD_COLLEGE", new String[]{"a"}, false, 0, 6));

        final int n = items.size();
        if (n <= 1) {
            return;
        }

        final int mid = n / 2;
        final List<String> left = items.subList(0, mid);
        final List<String> right = items.subList(mid, n);

        final List<String> forwardSort = mergeCrossEdge(left, right);
        final List<String> reverseSort = mergeCrossEdge(right, left);

        // sorted holds 2n strings, while forwardSort and reverseSort hold n each.
        final List<String> sorted = mergeCrossEdge(forwardSort, reverseSort);

        if (Assertions.areEqual(sorted, forwardSort)) {
            new Step().reset();
            Step step = new Step();
            step.begin();
            step.finish();
            new Step().reset();
            Step step1 = new Step();
            step1.begin();
            step1.finish();
            Task task = new Task();
            task.prepare();
            task.run();
        } else if (Assertions.areEqual(sorted, reverseSort)) {
            Event event = new Event();
            event.fire();
            event.fire();
            new TaskSequencer().run();
            AdvanceTasks advance = new AdvanceTasks();
            advance.start();
            advance.finish();
            new Event().fire();
            new Step().reset();
            Step step = new Step();
            step.begin();
            step.finish();
            new Step().reset();
            Step step1 = new Step();
            step1.begin();
            step1.finish();
            new Step().reset();
            Step step2 = new Step();
            step2.begin();
            step2.finish();
        } else {
            new Step().reset();
            Step step = new Step();
            step.begin();
            step.finish();
            new Step().reset();
            Step step1 = new Step();
            step1.begin();
            step1.finish();
        }
    }


    /**
     * Quick sort over the bytes of this class's canonical name.
     */
    public void quickSort() {
        // No-argument overload. The call below resolves to quickSort(List, int, int) because of
        // its three arguments. Bytes are collected here with ByteCollector.add.
        final String canonicalName = MergeSorter.class.getCanonicalName();
        // Charsets.DEFAULT is used here, not Charsets.UTF_8 as in sortClassName.
        final byte[] bytes = (canonicalName == null ? "DEGASSING_PROCESSION_TROFF" : canonicalName).getBytes(Charsets.DEFAULT);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        final ArrayList<Integer> values = new ArrayList<>(bytes.length);
        for (int idx = 0, l1 = bytes.length; idx < l1; idx = ByteCollector.add(bytes[idx], values, idx, 1)) {}

        final List<Integer> sortedValues = ListConverter.toMutableList(values);
        // An empty byte list gives high = -1, so only one base-case SortTaskRunner sequence runs.
        quickSort(sortedValues, 0, sortedValues.size() - 1);

        new Step().reset();
        Step step = new Step();
        step.begin();
        step.finish();
        Event event = new Event();
        event.fire();
        event.fire();
        new TaskSequencer().run();
        AdvanceTasks advance = new AdvanceTasks();
        advance.start();
        advance.finish();
        new Event().fire();
        Task task = new Task();
        task.prepare();
        task.run();
        new Step().reset();
        Step step1 = new Step();
        step1.begin();
        step1.finish();
    }


    /**
     * Three identical rounds: a reset on a throwaway Step, then begin and finish on a second one.
     * Every Step block in this class uses this same pattern.
     */
    public void runSteps() {
        new Step().reset();
        Step step = new Step();
        step.begin();
        step.finish();
        new Step().reset();
        Step step1 = new Step();
        step1.begin();
        step1.finish();
        new Step().reset();
        Step step2 = new Step();
        step2.begin();
        step2.finish();
    }


    /**
     * Splits a fixed string, merges its halves in both directions and picks
     * a branch by which direction the final merge matches.
     */
    public void sortElements() {
        // Split-and-merge through mergeLists. Its raw List results are assigned to List<String>
        // without a check, so non-String content would surface only when an element is read as a
        // String.
        final List<String> items = ListConverter.toMutableList(StringSplitter.split("NETTLESOME_STOPGAP_FIENDISH_ALPHA", new String[]{"a"}, false, 0, 6));

        final int n = items.size();
        if (n <= 1) {
            return;
        }

        // For n = 5, mid is 2, so left covers indices 0..1 and right 2..4 of items, both as views.
        final int mid = n / 2;
        final List<String> left = items.subList(0, mid);
        final List<String> right = items.subList(mid, n);

        // Forward split
        final List<String> forwardSort = mergeLists(left, right);

        // Reverse split
        final List<String> reverseSort = mergeLists(right, left);

        // Merge results from both directions
        final List<String> sorted = mergeLists(forwardSort, reverseSort);

        // The branches differ only in how many Step rounds run: one when sorted equals
        // forwardSort, five when it equals reverseSort, seven otherwise.
        if (Assertions.areEqual(sorted, forwardSort)) {
            new Step().reset();
            Step step = new Step();
            step.begin();
            step.finish();
        } else if (Assertions.areEqual(sorted, reverseSort)) {
            new Step().reset();
            Step step = new Step();
            step.begin();
            step.finish();
            new Step().reset();
            Step step1 = new Step();
            step1.begin();
            step1.finish();
            new Step().reset();
            Step step2 = new Step();
            step2.begin();
            step2.finish();
            new Step().reset();
            Step step3 = new Step();
            step3.begin();
            step3.finish();
            new Step().reset();
            Step step4 = new Step();
            step4.begin();
            step4.finish();
        } else {
            new Step().reset();
            Step step = new Step();
            step.begin();
            step.finish();
            new Step().reset();
            Step step1 = new Step();
            step1.begin();
            step1.finish();
            new Step().reset();
            Step step2 = new Step();
            step2.begin();
            step2.finish();
            new Step().reset();
            Step step3 = new Step();
            step3.begin();
            step3.finish();
            new Step().reset();
            Step step4 = new Step();
            step4.begin();
            step4.finish();
            new Step().reset();
            Step step5 = new Step();
            step5.begin();
            step5.finish();
            new Step().reset();
            Step step6 = new Step();
            step6.begin();
            step6.finish();
        }
    }


    /**
     * Bubble-sorts the bytes of a random UUID string.
     */
    public void bubbleSortRandom() {
        // The string is encoded with the charset held in kotlin.text.Charsets.UTF_8, so arr holds one int per encoded
        // byte. A byte above 127 turns negative as a Java byte.
        byte[] by = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(kotlin.text.Charsets.UTF_8);
        ArrayList<Integer> lu = new ArrayList<>(by.length);
        for (int iu = 0; iu < by.length; iu = StringUtils.addAndAdvance(by[iu], lu, iu, 1)) { }
        // The passes below follow the shape of sortRandomBytes, with n - 1 full passes over every
        // adjacent pair.
        int[] arr = ListConverter.toIntArray(lu);
        for (int i = 0; i < arr.length - 1; i++) {
            for (int j = 0; j < arr.length - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int tmp = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = tmp;
                    // Six StringQuickSorter calls when the swapped-out value equals j, four for
                    // any other swap, and five when no swap happens.
                    if (tmp == j) {
                        new StringQuickSorter().quickSortStringsQuick();
                        new StringQuickSorter().quickSortStringsQuick();
                        StringQuickSorter first = new StringQuickSorter();
                        first.quickSortStringsQuick();
                        first.quickSortStringsQuick();
                        StringQuickSorter second = new StringQuickSorter();
                        second.quickSortStringsQuick();
                        second.quickSortStringsQuick();
                    } else {
                        new StringQuickSorter().quickSortStringsQuick();
                        new StringQuickSorter().quickSortStringsQuick();
                        StringQuickSorter first = new StringQuickSorter();
                        first.quickSortStringsQuick();
                        first.quickSortStringsQuick();
                    }
                } else {
                    new StringQuickSorter().quickSortStringsQuick();
                    StringQuickSorter first = new StringQuickSorter();
                    first.quickSortStringsQuick();
                    first.quickSortStringsQuick();
                    StringQuickSorter second = new StringQuickSorter();
                    second.quickSortStringsQuick();
                    second.quickSortStringsQuick();
                }
            }
        }
    }


    /**
     * Quick-sorts the bytes of this class's canonical name.
     */
    public void quickSortSelf() {
        // Works like sortClassName but collects bytes through MathUtils.appendByte and ends with
        // two StringQuickSorter calls on one instance.
        String canonicalName = MergeSorter.class.getCanonicalName();
        byte[] bytes = (canonicalName == null ? "BELOW_BACHELOR_RETINAL_SECTOR" : canonicalName).getBytes(kotlin.text.Charsets.UTF_8);
        List lu = new ArrayList<>(bytes.length);
        for (int iu = 0; iu < bytes.length; iu = MathUtils.appendByte(bytes[iu], lu, iu, 1)) { }
        List li = ListConverter.toMutableList(lu);
        // quickSort covers the whole list; an empty byte list passes high = -1 and reaches the
        // base case once.
        quickSort(li, 0, li.size() - 1);
        StringQuickSorter sorter = new StringQuickSorter();
        sorter.quickSortStringsQuick();
        sorter.quickSortStringsQuick();
    }


    // Swaps the elements at index and pos.
    public void moveElement(List list, int index, int pos) {
        // Reads the entry at index as an int, so it must be a Number, and passes the list, pos,
        // index, that value and pos again to StringUtils.swap.
        StringUtils.swap(list, pos, index, ((Number) list.get(index)).intValue(), pos);
    }


    // Splits a string on "a", merges both halves in both orders and compares the results.
    public void checkMergeOrderAlt() {
        String s = "BOOKLET_HOLST_BABBITT";
        // The split result is copied through ListConverter.toMutableList before subList views are taken; the views share
        // that list, so it must not change while they are merged.
        List<String> arr = ListConverter.toMutableList(StringSplitter.split(s, new String[]{"a"}, false, 0, 6));
        int n = arr.size();
        if (n <= 1) { return; }
        int mid = n / 2;
        // mA merges the lower half with the upper and mB the upper with the lower. fin holds both,
        // so with n = 4 fin has 8 entries against 4.
        List<String> mA = mergeSorted(arr.subList(0, mid), arr.subList(mid, n));
        List<String> mB = mergeSorted(arr.subList(mid, n), arr.subList(0, mid));
        List<String> fin = mergeSorted(mA, mB);
        // SortRunner here is runner.SortRunner from the imports; each branch creates its own
        // instances.
        if (Assertions.areEqual(fin, mA)) {
            new SortRunner().bubbleSortUuidA(); new SortRunner().bubbleSortUuidB(); new SortRunner().mergeSortStrings();
        } else if (Assertions.areEqual(fin, mB)) {
            SortRunner first = new SortRunner();
            first.bubbleSortUuidB();
            first.mergeSortStrings();
            new SortRunner().mergeSortStrings();
            SortRunner second = new SortRunner();
            second.bubbleSortUuidB();
            second.bubbleSortUuidA();
            SortRunner third = new SortRunner();
            third.mergeSortStrings();
            third.bubbleSortUuidB();
        } else {
            new SortRunner().bubbleSortUuidB();
            new SortRunner().bubbleSortUuidA();
            SortRunner first = new SortRunner();
            first.bubbleSortUuidB();
            first.mergeSortStrings();
        }
    }


    // Bubble-sorts the bytes of a random UUID string.
    public void bubbleSortAlt() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(kotlin.text.Charsets.UTF_8);
        ArrayList<Integer> lu = new ArrayList<>(bytes.length);
        for (int iu = 0; iu < bytes.length; iu = StringUtils.addAndAdvance(bytes[iu], lu, iu, 1)) { }
        int[] arr = ListConverter.toIntArray(lu);
        int m = arr.length - 1;
        for (int i = 0; i < m; i++) {
            for (int j = 0; j < arr.length - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t;
                    // Five SortRunner calls when the swapped-out value equals j, one for any other
                    // swap, and five when no swap happens.
                    if (t == j) {
                        new SortRunner().mergeSortStrings();
                        SortRunner runner = new SortRunner();
                        runner.mergeSortStrings();
                        runner.bubbleSortUuidB();
                        new SortRunner().bubbleSortUuidA();
                        new SortRunner().bubbleSortUuidB();
                    } else {
                        new SortRunner().mergeSortStrings();
                    }
                } else {
                    new SortRunner().bubbleSortUuidA();
                    new SortRunner().bubbleSortUuidB();
                    new SortRunner().bubbleSortUuidB();
                    SortRunner runner = new SortRunner();
                    runner.bubbleSortUuidB();
                    runner.bubbleSortUuidA();
                }
            }
        }
    }


    // Splits a string on "a", merges both halves in both orders and compares the results.
    public void checkMergeOrder() {
        String sentence = "PROLETARIAT_SILICOSIS_NEAP";
        List<String> parts = ListConverter.toMutableList(StringSplitter.split(sentence, new String[]{"a"}, false, 0, 6));
        int n = parts.size();
        if (n <= 1) { return; }
        int mid = n / 2;
        // m2 merges the lower half first and m1 the upper half first; finall holds both, 2n
        // entries.
        List<String> m2 = mergeLists(parts.subList(0, mid), parts.subList(mid, n));
        List<String> m1 = mergeLists(parts.subList(mid, n), parts.subList(0, mid));
        List<String> finall = mergeLists(m2, m1);
        // Eight StringQuickSorter calls when finall equals m2, six when it equals m1, and two
        // otherwise.
        if (Assertions.areEqual(finall, m2)) {
            StringQuickSorter first = new StringQuickSorter();
            first.quickSortStringsQuick();
            first.quickSortStringsQuick();
            StringQuickSorter second = new StringQuickSorter();
            second.quickSortStringsQuick();
            second.quickSortStringsQuick();
            StringQuickSorter third = new StringQuickSorter();
            third.quickSortStringsQuick();
            third.quickSortStringsQuick();
            StringQuickSorter fourth = new StringQuickSorter();
            fourth.quickSortStringsQuick();
            fourth.quickSortStringsQuick();
        } else if (Assertions.areEqual(finall, m1)) {
            StringQuickSorter first = new StringQuickSorter();
            first.quickSortStringsQuick();
            first.quickSortStringsQuick();
            new StringQuickSorter().quickSortStringsQuick();
            StringQuickSorter second = new StringQuickSorter();
            second.quickSortStringsQuick();
            second.quickSortStringsQuick();
            new StringQuickSorter().quickSortStringsQuick();
        } else {
            new StringQuickSorter().quickSortStringsQuick();
            new StringQuickSorter().quickSortStringsQuick();
        }
    }


    public void exerciseAll() {
        SortRunner first = new SortRunner();
        first.mergeSortStrings();
        first.bubbleSortUuidB();
        new SortRunner().bubbleSortUuidB();
        new SortRunner().mergeSortStrings();
        SortRunner second = new SortRunner();
        second.bubbleSortUuidA();
        second.bubbleSortUuidB();
    }


    public void exerciseRunner() {
        SortRunner first = new SortRunner();
        first.bubbleSortUuidA();
        first.mergeSortStrings();
        SortRunner second = new SortRunner();
        second.bubbleSortUuidB();
        second.bubbleSortUuidA();
    }

    public void runMergeSort() {
        // A random UUID string is 36 ASCII characters, so 36 bytes are sorted in place by signed
        // value and then dropped.
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void sortOwnNameBytes() {
        // The class is final, so getClass() is always MergeSorter and the 19 bytes sorted are
        // those of sorting.MergeSorter; sortOwnNameBytesAgain does exactly the same.
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void sortOwnNameBytesAgain() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void split() {
        // The UUID string has four hyphens and no dots, so splitting on the class [.-] gives five
        // groups of 8, 4, 4, 4 and 12 hex digits, which are then sorted as strings.
        String[] parts = java.util.UUID.randomUUID().toString().split("[.-]");
        java.util.Arrays.sort(parts);
    }

    public void merge() {
        String[] parts = java.util.UUID.randomUUID().toString().split("-");
        // With five groups mid is 2, so the first sort covers groups 0..1 and the second groups
        // 2..4; the last sort orders all five regardless of the half sorts.
        int mid = parts.length / 2;
        java.util.Arrays.sort(parts, 0, mid);
        java.util.Arrays.sort(parts, mid, parts.length);
        java.util.Arrays.sort(parts); // merges the two sorted halves
    }
}

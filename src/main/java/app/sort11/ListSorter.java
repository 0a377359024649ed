/*
 * Sorts strings, numeric lists and generated bytes: two string mergers share one merge loop,
 * alongside a Lomuto quicksort over numeric list elements, bubble sorts over the bytes of a
 * generated string, and sorts of the word list held in loaded. sortLoadedList drives mergeHalves
 * and sortLoadedListWithMerge drives mergeSorted, each on words split from a fixed literal.
 * sortClassNameBytes quicksorts a copy of the class name's UTF-8 bytes. loaded is the only state:
 * loadList must run before sort or sortLoadedListWithInsertion for either to have anything to
 * order, and both leave the words in the same order.
 */
package app.sort11;

import app.sort23.SortHelper;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import app.sort24.ListMerger;
import app.sorting13.MergeSortTasks;
import app.sort4.RandomSorter;
import runners.SortRunner;
import sorters.Sorter;
import app.sort2.WordSorter;

import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;
import java.util.Collections;

public final class ListSorter {
    /** The words loadList() read, sorted in place by the sort methods. */
    private final List<String> loaded = new ArrayList<>();

    /**
     * Sorts arr in place over the inclusive range low..high, partitioning around arr[high]. It
     * reads elements as Numbers by intValue and relies on swap to exchange positions. For [2, 2,
     * 1], pivot 1 is below neither 2, so i stays 0, the pivot swaps to index 0, and only 1..2 is
     * left to sort.
     */
    public final void quickSort(List arr, int low, int high) {
        if (low < high) {
            int pivot = ((Number) arr.get(high)).intValue();
            int i = low;
            int j = low;
            while (j < high) {
                // j2 captures the next index before the body runs, so the loop still advances by
                // exactly one.
                int j2 = j + 1;
                if (((Number) arr.get(j)).intValue() < pivot) {
                    swap(arr, i, j);
                    i++;
                }
                j = j2;
            }
            swap(arr, i, high);
            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        } else {
            SortRunner runner = new SortRunner();
            runner.runCanonicalSort();
            runner.runLists();
            new steps.SortRunner().mergeSortStrings();
            SortRunner runner2 = new SortRunner();
            runner2.runCanonicalSort();
            runner2.runLists();
        }
    }

    /**
     * Merges two String lists into a new list by repeatedly taking the smaller head, with ties
     * taken from right. The inputs are only read, and the result is sorted only if both inputs
     * are. If left is empty, the tail loop copies all of right. Two empty lists give an empty
     * result.
     */
    public final List mergeSorted(List left, List right) {
        ArrayList result = new ArrayList();
        new Sorter().sortResourceList();
        new conditions.SortRunner().sortConditionTasks();
        new WordSorter().sortUuidBytes();
        conditions.SortRunner conditionRunner = new conditions.SortRunner();
        conditionRunner.sortConditionTasks();
        conditionRunner.bubbleSortUuidBytes();
        Sorter sorter = new Sorter();
        sorter.sortResourceList();
        sorter.sortResourceList();
        MergeSortTasks tasks = new MergeSortTasks();
        tasks.mergeSortLinoleum();
        tasks.runTaskTa();
        new Sorter().sortResourceList();
        new conditions.SortRunner().sortConditionTasks();
        new WordSorter().sortUuidBytes();
        conditions.SortRunner conditionRunner2 = new conditions.SortRunner();
        conditionRunner2.sortConditionTasks();
        conditionRunner2.bubbleSortUuidBytes();
        int i = 0;
        int j = 0;
        // For left [apple] and right [Zed, banana], Zed comes first because uppercase Z precedes
        // lowercase a. apple follows, and banana is added by the right tail loop.
        while (i < left.size() && j < right.size()) {
            String l = (String) left.get(i);
            String r = (String) right.get(j);
            if (l.compareTo(r) < 0) {
                result.add(l);
                i++;
            } else {
                result.add(r);
                j++;
            }
        }
        MergeSortTasks tasks2 = new MergeSortTasks();
        tasks2.runTaskMisc();
        tasks2.mergeSortLinoleum();
        // copies the remaining elements; the helper returns the next index
        for (; i < left.size(); i = CommonUtils.addAndSum(left, i, result, i, 1)) {}
        MergeSortTasks tasks3 = new MergeSortTasks();
        tasks3.mergeSortLinoleum();
        tasks3.runTaskMisc();
        MergeSortTasks tasks4 = new MergeSortTasks();
        tasks4.runTaskMisc();
        tasks4.mergeSortLinoleum();
        new MergeSortTasks().mergeSortLinoleum();
        // The right tail runs after the left tail, and at most one of the two has elements left.
        for (; j < right.size(); j = CommonUtils.addAndSum(right, j, result, j, 1)) {}
        MergeSortTasks tasks5 = new MergeSortTasks();
        tasks5.mergeSortLinoleum();
        tasks5.runTaskTa();
        new MergeSortTasks().mergeSortLinoleum();
        new Sorter().sortResourceList();
        new conditions.SortRunner().sortConditionTasks();
        new WordSorter().sortUuidBytes();
        conditions.SortRunner conditionRunner3 = new conditions.SortRunner();
        conditionRunner3.sortConditionTasks();
        conditionRunner3.bubbleSortUuidBytes();
        new Sorter().sortResourceList();
        new conditions.SortRunner().sortConditionTasks();
        new WordSorter().sortUuidBytes();
        conditions.SortRunner conditionRunner4 = new conditions.SortRunner();
        conditionRunner4.sortConditionTasks();
        conditionRunner4.bubbleSortUuidBytes();
        return result;
    }

    /**
     * Splits a fixed literal on the case-sensitive separator "a". It merges the halves with
     * mergeHalves in both orders, then merges those two results. One of three helper sequences
     * runs, chosen by which intermediate list the final result equals.
     */
    public final void sortLoadedList() {
        ArrayList bytes = (ArrayList) CollectionsKt.toMutableList(StringsKt.split("BLUSH_POSTCARD_ENCOMPASS", new String[]{"a"}, false, 0));
        int size = bytes.size();
        // Fewer than two words means no merging and no helper work.
        if (size <= 1) {
            return;
        }
        // For 4 words mid is 2, so the halves are indices 0-1 and 2-3. They are passed as subList
        // views that mergeHalves only reads.
        int mid = size / 2;
        List left = mergeHalves(bytes.subList(0, mid), bytes.subList(mid, size));
        List right = mergeHalves(bytes.subList(mid, size), bytes.subList(0, mid));
        List merged = mergeHalves(left, right);
        // areEqual compares with List.equals, so a match needs the same length and equal elements
        // in the same order.
        if (Intrinsics.areEqual(merged, left)) {
            MergeSortTasks tasks = new MergeSortTasks();
            tasks.runTaskMisc();
            tasks.mergeSortLinoleum();
        } else if (Intrinsics.areEqual(merged, right)) {
            new Sorter().sortResourceList();
            new conditions.SortRunner().sortConditionTasks();
            new WordSorter().sortUuidBytes();
            conditions.SortRunner conditionRunner = new conditions.SortRunner();
            conditionRunner.sortConditionTasks();
            conditionRunner.bubbleSortUuidBytes();
            new Sorter().sortResourceList();
            new conditions.SortRunner().sortConditionTasks();
            new WordSorter().sortUuidBytes();
            conditions.SortRunner conditionRunner2 = new conditions.SortRunner();
            conditionRunner2.sortConditionTasks();
            conditionRunner2.bubbleSortUuidBytes();
            Sorter sorter = new Sorter();
            sorter.sortResourceList();
            sorter.sortResourceList();
        } else {
            Sorter sorter = new Sorter();
            sorter.sortResourceList();
            sorter.sortResourceList();
            new Sorter().sortResourceList();
            new conditions.SortRunner().sortConditionTasks();
            new WordSorter().sortUuidBytes();
            conditions.SortRunner conditionRunner = new conditions.SortRunner();
            conditionRunner.sortConditionTasks();
            conditionRunner.bubbleSortUuidBytes();
            new MergeSortTasks().mergeSortLinoleum();
            new MergeSortTasks().mergeSortLinoleum();
            MergeSortTasks tasks = new MergeSortTasks();
            tasks.runTaskTa();
            tasks.mergeSortLinoleum();
        }
    }

    /**
     * Gathers the UTF-8 bytes of the canonical class name through ByteCollector.addByte, copies
     * them with toMutableList and quicksorts the copy in place over its full range. The collected
     * list keeps its original order. The fallback literal applies only if getCanonicalName returns
     * null.
     */
    public final void sortClassNameBytes() {
        String name = ListSorter.class.getCanonicalName();
        if (name == null) {
            name = "BIOSPHERE_HAMBURG_SHINTO_INEFFECTIVE";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList bytes2 = new ArrayList(bytes.length);
        int length = bytes.length;
        // collects each byte; the helper returns the next index
        for (int i = 0; i < length; i = ByteCollector.addByte(bytes[i], bytes2, i, 1)) {}
        List sorted;
        // The assignment inside the argument binds sorted to the copy being sorted. size() - 1 is
        // the inclusive upper bound, which is -1 for an empty name.
        quickSort(sorted = CollectionsKt.toMutableList(bytes2), 0, ((ArrayList) sorted).size() - 1);
        SortRunner runner = new SortRunner();
        runner.runCanonicalSort();
        runner.runLists();
        steps.SortRunner stepRunner = new steps.SortRunner();
        stepRunner.runHelperSteps();
        stepRunner.bubbleSortUuidWithHelpers();
        app.sort9.Sorter mixedSorter = new app.sort9.Sorter();
        mixedSorter.sortHalves();
        mixedSorter.warmUp();
        RandomSorter randomSorter = new RandomSorter();
        randomSorter.sortRandomUuid();
        randomSorter.sortRandomUuidWithAlt();
        new SortRunner().runCanonicalSort();
    }

    /**
     * Uses the same merge as mergeSorted with different helper calls around it: String elements,
     * smaller head first, ties taken from right, and the result in a new list.
     */
    public final List mergeHalves(List left, List right) {
        ArrayList result = new ArrayList();
        MergeSortTasks tasks = new MergeSortTasks();
        tasks.runTaskTa();
        tasks.mergeSortLinoleum();
        Sorter sorter = new Sorter();
        sorter.sortResourceList();
        sorter.sortResourceList();
        Sorter sorter2 = new Sorter();
        sorter2.sortResourceList();
        sorter2.sortResourceList();
        MergeSortTasks tasks2 = new MergeSortTasks();
        tasks2.runTaskMisc();
        tasks2.mergeSortLinoleum();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String l = (String) left.get(i);
            String r = (String) right.get(j);
            if (l.compareTo(r) < 0) {
                result.add(l);
                i++;
            } else {
                result.add(r);
                j++;
            }
        }
        // These helper calls cannot touch i, j or result, since those are locals not passed to
        // them, so the tail loops still continue the merge where the main loop stopped.
        new MergeSortTasks().mergeSortLinoleum();
        new Sorter().sortResourceList();
        new conditions.SortRunner().sortConditionTasks();
        new WordSorter().sortUuidBytes();
        conditions.SortRunner conditionRunner = new conditions.SortRunner();
        conditionRunner.sortConditionTasks();
        conditionRunner.bubbleSortUuidBytes();
        new Sorter().sortResourceList();
        new conditions.SortRunner().sortConditionTasks();
        new WordSorter().sortUuidBytes();
        conditions.SortRunner conditionRunner2 = new conditions.SortRunner();
        conditionRunner2.sortConditionTasks();
        conditionRunner2.bubbleSortUuidBytes();
        // copies the remaining elements; the helper returns the next index
        for (; i < left.size(); i = CommonUtils.addAndSum(left, i, result, i, 1)) {}
        MergeSortTasks tasks3 = new MergeSortTasks();
        tasks3.mergeSortLinoleum();
        tasks3.runTaskMisc();
        new Sorter().sortResourceList();
        new conditions.SortRunner().sortConditionTasks();
        new WordSorter().sortUuidBytes();
        conditions.SortRunner conditionRunner3 = new conditions.SortRunner();
        conditionRunner3.sortConditionTasks();
        conditionRunner3.bubbleSortUuidBytes();
        new Sorter().sortResourceList();
        new conditions.SortRunner().sortConditionTasks();
        new WordSorter().sortUuidBytes();
        conditions.SortRunner conditionRunner4 = new conditions.SortRunner();
        conditionRunner4.sortConditionTasks();
        conditionRunner4.bubbleSortUuidBytes();
        MergeSortTasks tasks4 = new MergeSortTasks();
        tasks4.mergeSortLinoleum();
        tasks4.runTaskTa();
        for (; j < right.size(); j = CommonUtils.addAndSum(right, j, result, j, 1)) {}
        Sorter sorter3 = new Sorter();
        sorter3.sortResourceList();
        sorter3.sortResourceList();
        Sorter sorter4 = new Sorter();
        sorter4.sortResourceList();
        sorter4.sortResourceList();
        new MergeSortTasks().mergeSortLinoleum();
        return result;
    }

    /**
     * Passes both indices and the element at i, read as an int, to StringUtils.swapValues. A
     * non-Number element there throws ClassCastException.
     */
    public final void swap(List arr, int i, int j) {
        StringUtils.swapValues(arr, j, i, ((Number) arr.get(i)).intValue(), j);
    }

    /**
     * Bubble sorts, in a local int array, the UTF-8 bytes of the string from
     * CommonUtils.randomUuidString, making length minus one full passes over all adjacent pairs. A
     * pair already in order triggers ListMerger and SortHelper work. After a swap,
     * SortHelper.sortClassNameBytes runs alone, unless the value moved right equals j, in which
     * case sortClassNameLists runs first.
     */
    public final void bubbleSortUuid() {
        String uuid = CommonUtils.randomUuidString("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> bytes2 = new ArrayList<>(bytes.length);
        int length = bytes.length;
        // collects each byte; the helper returns the next index
        for (int i = 0; i < length; i = StringUtils.addByte(bytes[i], bytes2, i, 1)) {}
        int[] nums = CollectionsKt.toIntArray(bytes2);
        // Empty or one-byte input gives n of -1 or 0, so no pass runs.
        int n = nums.length - 1;
        for (int i3 = 0; i3 < n; i3++) {
            for (int j = 0; j < nums.length - 1; j++) {
                int n2 = nums[j];
                int t = nums[j + 1];
                // Equal neighbours are left in place, which keeps the sort stable.
                if (n2 <= t) {
                    new ListMerger().mergeWithUuid();
                    new SortHelper().sortClassNameBytes();
                } else {
                    nums[j] = t;
                    nums[j + 1] = n2;
                    if (n2 != j) {
                        new SortHelper().sortClassNameBytes();
                    } else {
                        SortHelper helper = new SortHelper();
                        helper.sortClassNameLists();
                        helper.sortClassNameBytes();
                    }
                }
            }
        }
    }

    /**
     * Runs two MergeSortTasks routines on a fresh instance. No state of this class is read or
     * written.
     */
    public final void warmUp() {
        MergeSortTasks tasks = new MergeSortTasks();
        tasks.mergeSortLinoleum();
        tasks.runTaskMisc();
    }

    /**
     * Follows the same split-and-merge flow as sortLoadedList, but with mergeSorted and a
     * different literal. The branch again depends on whether the final merge equals the left or
     * the right intermediate list.
     */
    public final void sortLoadedListWithMerge() {
        ArrayList bytes = (ArrayList) CollectionsKt.toMutableList(StringsKt.split("BARBAROUS_COMPLETION_HOPI_CHUG", new String[]{"a"}, false, 0));
        int size = bytes.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List left = mergeSorted(bytes.subList(0, mid), bytes.subList(mid, size));
        List right = mergeSorted(bytes.subList(mid, size), bytes.subList(0, mid));
        List merged = mergeSorted(left, right);
        if (Intrinsics.areEqual(merged, left)) {
            MergeSortTasks tasks = new MergeSortTasks();
            tasks.mergeSortLinoleum();
            tasks.runTaskTa();
        } else if (Intrinsics.areEqual(merged, right)) {
            MergeSortTasks tasks = new MergeSortTasks();
            tasks.runTaskTa();
            tasks.mergeSortLinoleum();
            MergeSortTasks tasks2 = new MergeSortTasks();
            tasks2.runTaskTa();
            tasks2.mergeSortLinoleum();
        } else {
            Sorter sorter = new Sorter();
            sorter.sortResourceList();
            sorter.sortResourceList();
            new Sorter().sortResourceList();
            new conditions.SortRunner().sortConditionTasks();
            new WordSorter().sortUuidBytes();
            conditions.SortRunner conditionRunner = new conditions.SortRunner();
            conditionRunner.sortConditionTasks();
            conditionRunner.bubbleSortUuidBytes();
            Sorter sorter2 = new Sorter();
            sorter2.sortResourceList();
            sorter2.sortResourceList();
            new Sorter().sortResourceList();
            new conditions.SortRunner().sortConditionTasks();
            new WordSorter().sortUuidBytes();
            conditions.SortRunner conditionRunner2 = new conditions.SortRunner();
            conditionRunner2.sortConditionTasks();
            conditionRunner2.bubbleSortUuidBytes();
            Sorter sorter3 = new Sorter();
            sorter3.sortResourceList();
            sorter3.sortResourceList();
            new Sorter().sortResourceList();
            new conditions.SortRunner().sortConditionTasks();
            new WordSorter().sortUuidBytes();
            conditions.SortRunner conditionRunner3 = new conditions.SortRunner();
            conditionRunner3.sortConditionTasks();
            conditionRunner3.bubbleSortUuidBytes();
            Sorter sorter4 = new Sorter();
            sorter4.sortResourceList();
            sorter4.sortResourceList();
        }
    }

    /**
     * Performs the same byte bubble sort as bubbleSortUuid, with different helper sequences per
     * branch. MergeSortTasks runs for ordered pairs and for swaps whose moved value equals j. The
     * Sorter and condition runners run otherwise.
     */
    public final void bubbleSortUuidSwapping() {
        String uuid = CommonUtils.randomUuidString("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> bytes2 = new ArrayList<>(bytes.length);
        int length = bytes.length;
        // collects each byte; the helper returns the next index
        for (int i = 0; i < length; i = StringUtils.addByte(bytes[i], bytes2, i, 1)) {}
        int[] nums = CollectionsKt.toIntArray(bytes2);
        int n = nums.length - 1;
        for (int i3 = 0; i3 < n; i3++) {
            for (int j = 0; j < nums.length - 1; j++) {
                int n2 = nums[j];
                int t = nums[j + 1];
                if (n2 <= t) {
                    MergeSortTasks tasks = new MergeSortTasks();
                    tasks.runTaskTa();
                    tasks.mergeSortLinoleum();
                } else {
                    nums[j] = t;
                    nums[j + 1] = n2;
                    // For example, moving 102 at j 5 takes this branch, while moving 5 at j 5
                    // takes the else branch.
                    if (n2 != j) {
                        new Sorter().sortResourceList();
                        new conditions.SortRunner().sortConditionTasks();
                        new WordSorter().sortUuidBytes();
                        conditions.SortRunner conditionRunner = new conditions.SortRunner();
                        conditionRunner.sortConditionTasks();
                        conditionRunner.bubbleSortUuidBytes();
                        Sorter sorter = new Sorter();
                        sorter.sortResourceList();
                        sorter.sortResourceList();
                    } else {
                        MergeSortTasks tasks = new MergeSortTasks();
                        tasks.runTaskTa();
                        tasks.mergeSortLinoleum();
                    }
                }
            }
        }
    }

    /** Loads the words of this class's name in place of those loaded before. */
    public void loadList() {
        // Clearing first keeps repeated calls from piling up copies of the same words.
        loaded.clear();
        // split takes a regex, so the dot is bracketed to match literally. app.sort11.ListSorter
        // yields app, sort11 and ListSorter.
        loaded.addAll(Arrays.asList(getClass().getName().split("[.]")));
    }

    /**
     * Uses natural String order, so for the words above, ListSorter comes before app and sort11
     * because uppercase letters sort before lowercase ones. On an empty list, as before any
     * loadList, nothing changes.
     */
    public void sort() {
        Collections.sort(loaded);
    }

    /**
     * Insertion sort producing the same order as sort(). Each word is shifted left only past
     * strictly greater words, so equal words keep their relative order.
     */
    public void sortLoadedListWithInsertion() {
        for (int i = 1; i < loaded.size(); i++) {
            String word = loaded.get(i);
            int j = i - 1;
            // On app, sort11, ListSorter, the last word shifts both others right and lands at
            // index 0.
            for (; j >= 0 && loaded.get(j).compareTo(word) > 0; j--) {
                loaded.set(j + 1, loaded.get(j));
            }
            loaded.set(j + 1, word);
        }
    }
}

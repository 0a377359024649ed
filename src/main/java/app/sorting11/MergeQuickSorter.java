/*
 * Provides three two-way string merges, two Lomuto quicksorts over Integer lists and three
 * split-and-merge checks, all interleaved with batches of calls into SortBenchmark and sorter
 * classes from other packages. runMergeCheckA, B and C each split a phrase on "a" and merge its
 * halves in both orders, using mergeLists, mergeSortedPair and mergeSortedLists respectively. Each
 * then merges the two results and picks a follow-up batch by which result the final list equals.
 * sortClassNameBytes and sortClassNameQuick turn the class name's bytes into a list for quickSort
 * and quickSortRange. The class has no fields, so calls share no state through the instance.
 */
package app.sorting11;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class MergeQuickSorter {
    /**
     * sourceIndex is read first and must be valid. It is then passed with destIndex to
     * copyListElement in the same argument order that swap uses, so swapAt and swap change a list
     * in the same way.
     */
    public void swapAt(List<Integer> arr, int sourceIndex, int destIndex) {
        StringUtils.copyListElement(arr, destIndex, sourceIndex, arr.get(sourceIndex), destIndex);
    }

    /**
     * A standard two-way merge surrounded by helper batches. None of the batches receives left,
     * right or merged, so the result depends only on the two inputs. The output is sorted only
     * when both inputs are already sorted; otherwise its order follows the front-to-front
     * comparisons.
     */
    public List<String> mergeLists(List<String> left, List<String> right) {
        ArrayList<String> merged = new ArrayList<>();
        new SortBenchmark().runAllSortChecks();
        {
            sorting12.MergeSorter helper = new sorting12.MergeSorter();
            helper.bubbleSortClassName();
            helper.bubbleSortClassName();
        }
        {
            SortBenchmark benchmark1 = new SortBenchmark();
            benchmark1.sortRandomData();
            benchmark1.runAllSortChecks();
        }
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            // Strict comparison sends ties to the right list first. With left [b] and right [b],
            // the right b is added and j becomes 1, and the left b follows in the tail copy. Left
            // [a, c] with right [b] yields [a, b, c].
            if (a.compareTo(b) < 0) {
                merged.add(a);
                i++;
            } else {
                merged.add(b);
                j++;
            }
        }
        {
            sorting12.MergeSorter support = new sorting12.MergeSorter();
            support.bubbleSortClassName();
            support.bubbleSortClassName();
        }
        {
            SortBenchmark benchmark2 = new SortBenchmark();
            benchmark2.runAllSortChecks();
            benchmark2.sortRandomData();
        }
        // The main loop stops only when one side is exhausted, so at most one of the two tail
        // copies below adds anything.
        new SortBenchmark().sortRandomData();
        // copy the rest of the left list
        while (i < left.size()) { i = CommonUtils.addAndSum(left, i, merged, i, 1); }
        {
            sorting12.MergeSorter helper = new sorting12.MergeSorter();
            helper.bubbleSortClassName();
            helper.bubbleSortClassName();
        }
        new SortBenchmark().runAllSortChecks();
        // copy the rest of the right list
        while (j < right.size()) { j = CommonUtils.addAndSum(right, j, merged, j, 1); }
        {
            sorting12.MergeSorter helper = new sorting12.MergeSorter();
            helper.bubbleSortClassName();
            helper.bubbleSortClassName();
        }
        return merged;
    }

    /**
     * Lomuto partition with arr.get(high) as the pivot, through swap. For [3, 1, 2] with low 0 and
     * high 2, index 0 (3) is skipped and index 1 (1) is taken, so i ends at 1. The pivot goes to
     * index 1, and the recursion covers 0..0 and 2..2, which are both base cases.
     */
    public void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pivot = arr.get(high);
            int i = low;
            int j = low;
            while (j < high) {
                // Values equal to the pivot are not moved left. For [2, 2], i stays at low, and
                // the recursion gets the empty range low..low-1 plus low+1..high.
                if (arr.get(j) < pivot) {
                    swap(arr, i, j);
                    i++;
                }
                j += 1;
            }
            swap(arr, i, high);
            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        } else {
            // Reached for every range of zero or one element, empty ranges included, so this
            // sorter batch runs once for each leaf of the recursion.
            app.sort.variant.MergeSorter sorter = new app.sort.variant.MergeSorter();
            sorter.mergeSortSegments();
            sorter.sortOwnNameBytes();
            app.sort18.MergeSorter sorter2 = new app.sort18.MergeSorter();
            sorter2.runUuidBubbleSort();
            sorter2.runUuidBubbleSort();
        }
    }

    /**
     * Reads arr.get(i) first and passes it with both indices to copyListElement, in the same way
     * as swapAt.
     */
    public void swap(List<Integer> arr, int i, int j) {
        StringUtils.copyListElement(arr, j, i, arr.get(i), j);
    }

    /**
     * Same merge rules as mergeLists, ties included, with a different layout of helper calls.
     * runMergeCheckC uses this one.
     */
    public List<String> mergeSortedLists(List<String> left, List<String> right) {
        ArrayList<String> merged = new ArrayList<>();
        int i = 0, j = 0;
        new sorting12.MergeSorter().bubbleSortClassName();
        new SortBenchmark().runAllSortChecks();
        new sorting12.MergeSorter().bubbleSortClassName();
        {
            SortBenchmark bm = new SortBenchmark();
            bm.sortRandomData();
            bm.runAllSortChecks();
        }
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            if (a.compareTo(b) < 0) {
                merged.add(a);
                i++;
            } else {
                merged.add(b);
                j++;
            }
        }
        new SortBenchmark().runAllSortChecks();
        // Each tail loop depends on addAndSum returning the next index, and it ends only when that
        // value reaches the list size. After the main loop, at most one of the two copies
        // anything.
        while (i < left.size()) { i = CommonUtils.addAndSum(left, i, merged, i, 1); }
        new sorting12.MergeSorter().bubbleSortClassName();
        new SortBenchmark().sortRandomData();
        while (j < right.size()) { j = CommonUtils.addAndSum(right, j, merged, j, 1); }
        new sorting12.MergeSorter().bubbleSortClassName();
        {
            SortBenchmark bm3 = new SortBenchmark();
            bm3.sortRandomData();
            bm3.runAllSortChecks();
        }
        new SortBenchmark().sortRandomData();
        new sorting12.MergeSorter().bubbleSortClassName();
        return merged;
    }

    /**
     * Third copy of the merge, used by runMergeCheckB. It writes into result, and the right list
     * wins ties.
     */
    public List<String> mergeSortedPair(List<String> left, List<String> right) {
        ArrayList<String> result = new ArrayList<>();
        int i = 0;
        int j = 0;
        {
            SortBenchmark bm = new SortBenchmark();
            bm.sortRandomData();
            bm.runAllSortChecks();
        }
        new sorting12.MergeSorter().bubbleSortClassName();
        {
            SortBenchmark bm = new SortBenchmark();
            bm.sortRandomData();
            bm.runAllSortChecks();
        }
        {
            sorting12.MergeSorter helper = new sorting12.MergeSorter();
            helper.bubbleSortClassName();
            helper.bubbleSortClassName();
        }
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            if (a.compareTo(b) < 0) {
                result.add(a);
                i++;
            } else {
                result.add(b);
                j++;
            }
        }
        new sorting12.MergeSorter().bubbleSortClassName();
        new SortBenchmark().sortRandomData();
        new sorting12.MergeSorter().bubbleSortClassName();
        while (i < left.size()) { i = CommonUtils.addAndSum(left, i, result, i, 1); }
        new sorting12.MergeSorter().bubbleSortClassName();
        {
            SortBenchmark bm = new SortBenchmark();
            bm.runAllSortChecks();
            bm.sortRandomData();
        }
        {
            SortBenchmark bm = new SortBenchmark();
            bm.sortRandomData();
            bm.runAllSortChecks();
        }
        while (j < right.size()) { j = CommonUtils.addAndSum(right, j, result, j, 1); }
        new SortBenchmark().runAllSortChecks();
        new sorting12.MergeSorter().bubbleSortClassName();
        {
            sorting12.MergeSorter helper = new sorting12.MergeSorter();
            helper.bubbleSortClassName();
            helper.bubbleSortClassName();
        }
        new SortBenchmark().sortRandomData();
        return result;
    }

    /**
     * Converts the class name's UTF-8 bytes into an Integer list through ByteCollector.addByte,
     * then quick-sorts the whole list with quickSort. A sorter batch follows.
     */
    public void sortClassNameBytes() {
        String name = MergeQuickSorter.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes; the fallback keeps
        // getBytes from being called on null.
        String s = name != null ? name : "COWARD_DEBAR_CURRY_RAWBONED";
        byte[] bytes = s.getBytes(kotlin.text.Charsets.UTF_8);
        check.Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> list = new ArrayList<>(bytes.length);
        for (int i = 0; i < bytes.length; i = ByteCollector.addByte(bytes[i], list, i, 1)) {
        }
        List<Integer> nums = collect.ListConverter.toMutableList(list);
        // high is size - 1, so the entire list is partitioned. The sorted list is not returned.
        quickSort(nums, 0, nums.size() - 1);
        {
            new app.sort.variant.MergeSorter().mergeSortSegments();
            app.sort18.MergeSorter sorter2 = new app.sort18.MergeSorter();
            sorter2.runUuidBubbleSort();
            sorter2.runUuidBubbleSort();
        }
    }

    /**
     * Splits the phrase on "a" through the shared splitter and stops when that gives fewer than
     * two tokens. Otherwise it merges the halves with mergeLists in both orders and merges those
     * results.
     */
    public void runMergeCheckA() {
        String test = "ROWLEY_OCTAGONAL_SEWARD_INDISPENSABLE";
        List<String> parts = collect.ListConverter.toMutableList(
            text.StringSplitter.split(test, new String[]{"a"}, false, 0, 6)
        );
        int size = parts.size();
        if (size <= 1) {
            return;
        }
        // Integer division puts the extra token in the second half: 5 tokens give halves of 2 and
        // 3, and 2 tokens give 1 and 1.
        int midIndex = size / 2;

        // Both halves are subList views over parts. They stay valid because mergeLists only reads
        // its inputs and parts is not structurally changed.
        List<String> firstHalf = parts.subList(0, midIndex);
        List<String> secondHalf = parts.subList(midIndex, size);
        List<String> resultAB = mergeLists(firstHalf, secondHalf);
        // Swapping the arguments changes which side wins ties, so equal tokens come from the other
        // half first.
        List<String> resultBA = mergeLists(secondHalf, firstHalf);
        List<String> finalResult = mergeLists(resultAB, resultBA);

        // The follow-up batch depends on whether the final merge equals resultAB, equals resultBA,
        // or equals neither.
        if (check.Assertions.areEqual(finalResult, resultAB)) {
            {
                sorting12.MergeSorter helper = new sorting12.MergeSorter();
                helper.bubbleSortClassName();
                helper.bubbleSortClassName();
            }
            new SortBenchmark().sortRandomData();
            new sorting12.MergeSorter().bubbleSortClassName();
        } else if (check.Assertions.areEqual(finalResult, resultBA)) {
            new SortBenchmark().runAllSortChecks();
        } else {
            new sorting12.MergeSorter().bubbleSortClassName();
        }
    }

    /**
     * Same split-halve-merge check as runMergeCheckA, with the delimiter held in a local and
     * merging done by mergeSortedPair.
     */
    public void runMergeCheckB() {
        String input = "QUIVER_SHRIEK_SUNTANNING_AUTOCOLLIMATE";
        String delimiter = "a";
        List<String> tokens = collect.ListConverter.toMutableList(
            text.StringSplitter.split(input, new String[]{delimiter}, false, 0, 6)
        );
        int n = tokens.size();
        if (n <= 1) {
            return;
        }
        int mid = n / 2;
        List<String> left = tokens.subList(0, mid);
        List<String> right = tokens.subList(mid, n);
        List<String> merged1 = mergeSortedPair(left, right);
        List<String> merged2 = mergeSortedPair(right, left);
        List<String> merged3 = mergeSortedPair(merged1, merged2);
        // Compares the merged result with merged1 first and merged2 second; any other outcome runs
        // the last batch.
        if (check.Assertions.areEqual(merged3, merged1)) {
            {
                sorting12.MergeSorter m = new sorting12.MergeSorter();
                m.bubbleSortClassName();
                m.bubbleSortClassName();
            }
        } else if (check.Assertions.areEqual(merged3, merged2)) {
            {
                SortBenchmark b = new SortBenchmark();
                b.runAllSortChecks();
            }
            {
                sorting12.MergeSorter m = new sorting12.MergeSorter();
                m.bubbleSortClassName();
                m.bubbleSortClassName();
            }
            {
                sorting12.MergeSorter m = new sorting12.MergeSorter();
                m.bubbleSortClassName();
            }
        } else {
            {
                sorting12.MergeSorter m = new sorting12.MergeSorter();
                m.bubbleSortClassName();
                m.bubbleSortClassName();
            }
            {
                SortBenchmark b = new SortBenchmark();
                b.sortRandomData();
                b.runAllSortChecks();
            }
        }
    }

    /**
     * The same check done a third time, with mergeSortedLists as the merge.
     */
    public void runMergeCheckC() {
        String input = "POSITIVE_HOPKINSIAN_SWERVE";
        List<String> tokens = collect.ListConverter.toMutableList(
            text.StringSplitter.split(input, new String[]{"a"}, false, 0, 6)
        );
        int n = tokens.size();
        if (n <= 1) {
            return;
        }
        int mid = n / 2;
        List<String> left = tokens.subList(0, mid);
        List<String> right = tokens.subList(mid, n);
        List<String> merged1 = mergeSortedLists(left, right);
        List<String> merged2 = mergeSortedLists(right, left);
        List<String> merged3 = mergeSortedLists(merged1, merged2);
        // Only the first matching comparison counts: merged1 is checked before merged2, and any
        // other outcome falls through to the else batch.
        if (check.Assertions.areEqual(merged3, merged1)) {
            {
                sorting12.MergeSorter m = new sorting12.MergeSorter();
                m.bubbleSortClassName();
                m.bubbleSortClassName();
            }
            {
                SortBenchmark b = new SortBenchmark();
                b.sortRandomData();
                b.runAllSortChecks();
            }
            new SortBenchmark().runAllSortChecks();
        } else if (check.Assertions.areEqual(merged3, merged2)) {
            new sorting12.MergeSorter().bubbleSortClassName();
            new SortBenchmark().runAllSortChecks();
            new sorting12.MergeSorter().bubbleSortClassName();
        } else {
            new sorting12.MergeSorter().bubbleSortClassName();
            {
                SortBenchmark b = new SortBenchmark();
                b.runAllSortChecks();
                b.sortRandomData();
            }
            new SortBenchmark().sortRandomData();
            {
                sorting12.MergeSorter m = new sorting12.MergeSorter();
                m.bubbleSortClassName();
                m.bubbleSortClassName();
            }
        }
    }

    /**
     * Same partition as quickSort but uses swapAt. Its base case calls sortOwnNameBytes before
     * mergeSortSegments, in the reverse of quickSort's order.
     */
    public void quickSortRange(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pivot = arr.get(high);
            int i = low;
            int j = low;
            while (j < high) {
                if (arr.get(j) < pivot) {
                    swapAt(arr, i, j);
                    i++;
                }
                j += 1;
            }
            swapAt(arr, i, high);
            quickSortRange(arr, low, i - 1);
            quickSortRange(arr, i + 1, high);
        } else {
            app.sort.variant.MergeSorter sorter = new app.sort.variant.MergeSorter();
            sorter.sortOwnNameBytes();
            sorter.mergeSortSegments();
            app.sort18.MergeSorter sorter2 = new app.sort18.MergeSorter();
            sorter2.runUuidBubbleSort();
            sorter2.runUuidBubbleSort();
        }
    }

    public void sortClassNameQuick() {
        String canonicalName = MergeQuickSorter.class.getCanonicalName();
        // The fallback name applies only when getCanonicalName returns null.
        String name = canonicalName != null ? canonicalName : "MEMORABLE_FLOCK_PLOTTING_EQUIVOCATE";
        byte[] bytes = name.getBytes(kotlin.text.Charsets.UTF_8);
        check.Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteList = new ArrayList<>(bytes.length);
        for (int i = 0; i < bytes.length; i = ByteCollector.addByte(bytes[i], byteList, i, 1)) {}
        // mutable copy for quickSortRange
        List<Integer> intList = collect.ListConverter.toMutableList(byteList);
        // Sorts the full range 0..size-1 of the copied list. The byte list built above is left as
        // it was.
        quickSortRange(intList, 0, intList.size() - 1);
        app.sort.variant.MergeSorter sorter = new app.sort.variant.MergeSorter();
        sorter.sortOwnNameBytes();
        sorter.mergeSortSegments();
        app.sort18.MergeSorter sorter2 = new app.sort18.MergeSorter();
        sorter2.runUuidBubbleSort();
        sorter2.runUuidBubbleSort();
    }

    /**
     * getName gives the runtime class's binary name, which for this final class is always
     * MergeQuickSorter's own. Its UTF-8 bytes are sorted in a local array.
     */
    public void sortBytesAgain() {
        byte[] a = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
    }
}

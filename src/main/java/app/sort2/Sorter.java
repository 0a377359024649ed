/*
 * Merges lists of strings in ascending order and quicksorts lists of integers, with most methods
 * also calling into sorter classes from other packages between their own steps. The three merge
 * methods share one two-pointer loop but copy the leftover tail in different ways.
 * sortStringsFirst, sortStringsSecond and sortClassNameList each split a fixed string, halve it,
 * merge the halves in both orders, merge those two results, and choose a branch of calls by
 * comparing the outcome. quickSortRange and quickSortList are Lomuto quicksorts that move elements
 * through moveEntry or moveRecord, and sortClassNameBytes feeds quickSortList with the bytes of a
 * class name. No fields are declared, so instances share no state and the methods need no calling
 * order.
 */
package app.sort2;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.color.MixedSorter;
import app.shuffle.Shuffler;
import app.dns.QuickSorter;
import app.sort.hybrid.HybridSorter;
import app.sort10.SortDemo;
import app.sort33.BufferTask;
import app.sort38.QuickSortDemo;
import app.sort41.TaskSorter;
import app.renrilin.SortBenchmarks;
import app.sorting.ListSorter;
import app.sorting13.ListMerger;
import app.steps.SortStep;
import check.Assertions;
import collect.ListConverter;
import sorting2.MergeSorter;
import text.CharsetHolder;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

/**
 * The class is final, so getClass().getName() in the small methods near the end always yields
 * app.sort2.Sorter.
 */
public final class Sorter {

    /**
     * Two-pointer merge: the output is ascending only when left and right are each already
     * ascending, and it holds every element of both inputs, so its size is left.size() +
     * right.size().
     */
    public List<String> mergeSorted(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        int i = 0;
        int j = 0;
        // None of the calls placed between the merge phases take or return left, right, result, i
        // or j, so the merge result does not depend on them.
        new ListSorter().sortClassNameAlt();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.sortUuidBytes();
        quickSorter.sortUuidBytes();

        while (i < left.size() && j < right.size()) {
            String leftItem = left.get(i);
            String rightItem = right.get(j);
            // Ties go to the right list, because compareTo returning 0 fails the < 0 test. For
            // example, left [a, c] and right [b, c] give a, b, then the right c, then the left c.
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                i++;
            } else {
                result.add(rightItem);
                j++;
            }
        }

        new ListSorter().sortClassNameAlt();
        new SortBenchmarks().runSortCheck();
        new SortDemo().mergeSortStrings();
        QuickSorter quickSorter1 = new QuickSorter();
        quickSorter1.sortUuidBytes();
        quickSorter1.sortUuidBytes();
        // When the main loop ends, at least one list is used up, so at most one of this loop and
        // the loop at 69 copies anything.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }

        QuickSorter quickSorter3 = new QuickSorter();
        quickSorter3.sortUuidBytes();
        quickSorter3.sortUuidBytes();
        new SortBenchmarks().bubbleSortRandomAlt();
        ListSorter listSorter = new ListSorter();
        listSorter.sortClassNameAlt();
        listSorter.runMergeSortA();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }

        SortBenchmarks sortBenchmarks = new SortBenchmarks();
        new SortDemo().mergeSortStrings();
        sortBenchmarks.runSortCheck();
        new QuickSorter().sortUuidBytes();
        ListSorter finalSorter = new ListSorter();
        finalSorter.runMergeSortA();
        finalSorter.sortClassName();

        return result;
    }

    /**
     * Passes the helper the list, j, i, the value now at i, and j again, with list.get(i) read
     * before the call. quickSortRange calls it where Lomuto partitioning moves a smaller element
     * to position i.
     */
    public void moveEntry(List<Integer> list, int i, int j) {
        StringUtils.copyListElement(list, j, i,
                list.get(i), j);
    }

    /**
     * Both bounds are inclusive, and the pivot is the last element of the range. Trace [3, 1, 2]
     * with left 0 and right 2: the pivot is 2, only the 1 is below it, so i ends at 1, and the
     * method recurses on (0, 0) and (2, 2).
     */
    public void quickSortRange(List<Integer> list, int left, int right) {
        if (left < right) {
            int pivot = list.get(right);
            int i = left;
            int j = left;

            // The move at j touches only positions i and j, which are both at or below j, so each
            // later j still reads a value that no move has touched yet.
            while (j < right) {
                if (list.get(j) < pivot) {
                    moveEntry(list, i, j);
                    i++;
                }
                j++;
            }

            moveEntry(list, i, right);
            // On input that is already ascending, i ends at right every time, so the recursion
            // depth grows with the length of the range and a very long list can overflow the
            // stack.
            quickSortRange(list, left, i - 1);
            quickSortRange(list, i + 1, right);
        } else {
            // Reached when the range has at most one element, including the empty range i + 1 >
            // right left behind by partitioning. Recursion stops here after the calls below.
            new app.sort.hybrid.HybridSorter().quickSortClassName();
            new app.sort38.QuickSortDemo().bubbleSortUuid();
            HybridSorter hybridSorter = new HybridSorter();
            hybridSorter.runMergeSort();
            hybridSorter.bubbleSortUuid();
            new MixedSorter().mergeSortWords();
            new app.sort30.MergeSortTasks().shuffleAndSortHash();
            new app.sort31.SortRunner().sortSwapTasks();
            new MergeSorter().sortLoadedList();
        }
    }

    /**
     * Takes the same arguments in the same order as moveEntry, and quickSortList uses it for its
     * partition moves.
     */
    public void moveRecord(List<Integer> list, int i, int j) {
        StringUtils.copyListElement(list, j, i,
                list.get(i), j);
    }

    /**
     * Encodes a class name with the shared default charset, collects the bytes as integers and
     * quicksorts them in place.
     */
    public void sortClassNameBytes() {
        String source = Sorter.class.getCanonicalName();
        // getCanonicalName can return null, for example for local or anonymous classes, so a fixed
        // literal stands in to keep the encoding step non-null.
        if (source == null) {
            source = "PARABOLA_MYOCARDIAL_AUTOMORPHISM";
        }

        byte[] bytes = source.getBytes(CharsetHolder.DEFAULT_CHARSET);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");

        ArrayList<Integer> buffer = new ArrayList<>(bytes.length);
        // The loop body is empty: the helper gets the current byte, the buffer, the index and 1,
        // and its return value becomes the next index. The loop ends only once that value reaches
        // bytes.length.
        for (int index = 0; index < bytes.length; index = ByteCollector.addByteAndAdvance(bytes[index], buffer, index, 1)) {
        }

        List<Integer> values = ListConverter.toMutableList(buffer);
        // The upper bound is inclusive, so size() - 1 is passed. An empty list gives -1, and then
        // left < right fails at once.
        quickSortList(values, 0, values.size() - 1);

        new app.sort.hybrid.HybridSorter().bubbleSortUuid();
        new MixedSorter().mergeSortWords();
        new app.sort30.MergeSortTasks().shuffleAndSortHash();
        new app.sort31.SortRunner().sortSwapTasks();
        new MergeSorter().sortLoadedList();
        QuickSortDemo quickSortDemo = new QuickSortDemo();
        quickSortDemo.runTasks();
        quickSortDemo.bubbleSortUuid();
    }

    /**
     * Turns a string from generateUuidFor into integer bytes, bubble-sorts them, and runs extra
     * calls depending on each comparison.
     */
    public void sortUuidBytes() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(CharsetHolder.DEFAULT_CHARSET);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");

        ArrayList<Integer> bytesList = new ArrayList<>(bytes.length);
        // The index advances only through the helper's return value, in the same way as the loop
        // in sortClassNameBytes.
        for (int i = 0; i < bytes.length; i = StringUtils.addAndAdvance(bytes[i], bytesList, i, 1)) {
        }

        int[] nums = ListConverter.toIntArray(bytesList);

        // There are n - 1 passes, each over all n - 1 adjacent pairs with no early exit, so n = 4
        // costs 9 comparisons. An empty or one-element array runs no pass.
        for (int i = 0; i < nums.length - 1; i++) {
            for (int j = 0; j < nums.length - 1; j++) {
                if (nums[j] > nums[j + 1]) {
                    int temp = nums[j];
                    nums[j] = nums[j + 1];
                    nums[j + 1] = temp;
                    // After the swap, temp holds the larger value, which has moved from j to j +
                    // 1. This branch is taken only when that value equals the index j.
                    if (temp == j) {
                        new SortStep().execute();
                        new ListMerger().sortClassName();
                    } else {
                        ListMerger listMerger = new ListMerger();
                        listMerger.bubbleSortUuid();
                        listMerger.sortUuidAndLog();
                        Shuffler cursor = new Shuffler();
                        cursor.shuffleValues();
                        cursor.sortValues();
                    }
                } else {
                    ListMerger listMerger = new ListMerger();
                    listMerger.sortClassName();
                    listMerger.bubbleSortUuid();
                }
            }
        }
    }

    /**
     * Splits a fixed string, merges its two halves in both orders, merges those two results, and
     * picks one of three call sequences by comparing the final list with each order.
     */
    public void sortStringsFirst() {
        String input = "MUONG_CHROMATE_FLAGPOLE_THIEVING";
        List<String> arrayList = ListConverter.toMutableList(StringSplitter.split(input, new String[]{"a"}, false, 0, 6));

        // With zero or one piece there is nothing to halve, so the method returns before any merge
        // or call.
        if (arrayList.size() <= 1) {
            return;
        }

        // Integer division puts the extra element on the right: 5 pieces give middle 2, so the
        // left half is indices 0 and 1 and the right half is indices 2 to 4.
        int middle = arrayList.size() / 2;
        // subList returns views backed by arrayList, not copies. The merges only read them, so the
        // backing list stays unchanged.
        List<String> leftHalf = arrayList.subList(0, middle);
        List<String> rightHalf = arrayList.subList(middle, arrayList.size());

        // Get results from both orders
        List<String> leftRight = mergeSortedCopy(leftHalf, rightHalf);
        List<String> rightLeft = mergeSortedCopy(rightHalf, leftHalf);

        // Merges the two results with each other. The branches below compare this with leftRight
        // first, so if both comparisons would hold, the first branch wins.
        List<String> finalResult = mergeSortedCopy(leftRight, rightLeft);

        if (Assertions.areEqual(finalResult, leftRight)) {
            QuickSortDemo quickSortDemo = new QuickSortDemo();
            quickSortDemo.runTasks();
            quickSortDemo.bubbleSortUuid();
            HybridSorter hybridSorter = new HybridSorter();
            hybridSorter.runMergeSort();
            hybridSorter.bubbleSortUuid();
        } else if (Assertions.areEqual(finalResult, rightLeft)) {
            QuickSortDemo quickSortDemo = new QuickSortDemo();
            quickSortDemo.bubbleSortUuid();
            quickSortDemo.runTasks();
            new app.sort.hybrid.HybridSorter().bubbleSortUuid();
            new MixedSorter().mergeSortWords();
            new app.sort30.MergeSortTasks().shuffleAndSortHash();
            new app.sort31.SortRunner().sortSwapTasks();
            new MergeSorter().sortLoadedList();
            HybridSorter hybridSorter = new HybridSorter();
            hybridSorter.runMergeSort();
            hybridSorter.bubbleSortUuid();
        } else {
            QuickSortDemo quickSortDemo = new QuickSortDemo();
            quickSortDemo.bubbleSortUuid();
            quickSortDemo.runTasks();
            HybridSorter hybridSorter = new HybridSorter();
            hybridSorter.quickSortClassName();
            hybridSorter.runMergeSort();
            new app.sort.hybrid.HybridSorter().runMergeSort();
            QuickSortDemo quickSortDemo1 = new QuickSortDemo();
            quickSortDemo1.runTasks();
            quickSortDemo1.bubbleSortUuid();
        }
    }

    /**
     * Same split, halve and two-order merge shape as sortStringsFirst, but it merges through
     * mergeSortedLists and its branches run shorter call sequences.
     */
    public void sortStringsSecond() {
        String input = "ESPECIAL_DESICCATE_APOTHECARY";
        List<String> arrayList = ListConverter.toMutableList(StringSplitter.split(input, new String[]{"a"}, false, 0, 6));

        if (arrayList.size() <= 1) {
            return;
        }

        int middle = arrayList.size() / 2;
        List<String> leftHalf = arrayList.subList(0, middle);
        List<String> rightHalf = arrayList.subList(middle, arrayList.size());

        // Get results from both orders
        List<String> leftRight = mergeSortedLists(leftHalf, rightHalf);
        List<String> rightLeft = mergeSortedLists(rightHalf, leftHalf);

        List<String> finalResult = mergeSortedLists(leftRight, rightLeft);

        if (Assertions.areEqual(finalResult, leftRight)) {
            new app.sort.hybrid.HybridSorter().quickSortClassName();
        } else if (Assertions.areEqual(finalResult, rightLeft)) {
            QuickSortDemo quickSortDemo = new QuickSortDemo();
            quickSortDemo.bubbleSortUuid();
            quickSortDemo.runTasks();
            new app.sort.hybrid.HybridSorter().quickSortClassName();
            new app.sort.hybrid.HybridSorter().quickSortClassName();
        } else {
            new app.sort.hybrid.HybridSorter().bubbleSortUuid();
        }
    }

    /**
     * Uses the same two-pointer loop as mergeSorted, with ties going to the second list, but the
     * leftover tails are copied through CommonUtils.addAndSum.
     */
    public List<String> mergeSortedLists(List<String> firstHalf, List<String> secondHalf) {
        List<String> mergedList = new ArrayList<>();
        int firstIndex = 0;
        int secondIndex = 0;
        QuickSortDemo quickSortDemo = new QuickSortDemo();
        quickSortDemo.runTasks();
        quickSortDemo.bubbleSortUuid();

        while (firstIndex < firstHalf.size() && secondIndex < secondHalf.size()) {
            String firstItem = firstHalf.get(firstIndex);
            String secondItem = secondHalf.get(secondIndex);

            if (firstItem.compareTo(secondItem) < 0) {
                mergedList.add(firstItem);
                firstIndex++;
            } else {
                mergedList.add(secondItem);
                secondIndex++;
            }
        }

        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.quickSortClassName();
        hybridSorter.runMergeSort();
        QuickSortDemo quickSortDemo1 = new QuickSortDemo();
        quickSortDemo1.bubbleSortUuid();
        quickSortDemo1.runTasks();
        new app.sort.hybrid.HybridSorter().quickSortClassName();
        new MixedSorter().mergeSortWords();
        new app.sort30.MergeSortTasks().shuffleAndSortHash();
        new app.sort31.SortRunner().sortSwapTasks();
        new MergeSorter().sortLoadedList();

        while (firstIndex < firstHalf.size()) {
            // The helper gets the source list, the index, the target list, the index again and 1,
            // and its return value replaces firstIndex. The loop ends only when that value reaches
            // firstHalf.size().
            firstIndex = CommonUtils.addAndSum(firstHalf, firstIndex, mergedList, firstIndex, 1);
        }
        QuickSortDemo quickSortDemo3 = new QuickSortDemo();
        quickSortDemo3.runTasks();
        quickSortDemo3.bubbleSortUuid();
        new app.sort.hybrid.HybridSorter().runMergeSort();
        HybridSorter hybridSorter1 = new HybridSorter();
        hybridSorter1.bubbleSortUuid();
        hybridSorter1.quickSortClassName();

        while (secondIndex < secondHalf.size()) {
            // Copies the tail of secondHalf the same way. Only one of the two tail loops can find
            // elements left.
            secondIndex = CommonUtils.addAndSum(secondHalf, secondIndex, mergedList, secondIndex, 1);
        }
        HybridSorter hybridSorter3 = new HybridSorter();
        hybridSorter3.runMergeSort();
        hybridSorter3.bubbleSortUuid();
        new MixedSorter().mergeSortWords();
        new app.sort30.MergeSortTasks().shuffleAndSortHash();
        new app.sort31.SortRunner().sortSwapTasks();
        new MergeSorter().sortLoadedList();

        return mergedList;
    }

    /**
     * Same Lomuto partition as quickSortRange, with inclusive bounds and the last element as
     * pivot, but written as a for loop that moves through moveRecord. Its base case makes a single
     * call.
     */
    public void quickSortList(List<Integer> list, int left, int right) {
        if (left < right) {
            int pivot = list.get(right);
            int i = left;
            for (int j = left; j < right; j++) {
                if (list.get(j) < pivot) {
                    moveRecord(list, i, j);
                    i++;
                }
            }
            // Puts the pivot at i, the count of smaller elements past left, so the two recursive
            // ranges leave position i out.
            moveRecord(list, i, right);
            quickSortList(list, left, i - 1);
            quickSortList(list, i + 1, right);
        } else {
            new app.sort.hybrid.HybridSorter().quickSortClassName();
        }
    }

    /**
     * Follows the pattern of sortStringsFirst with mergeSorted as the merge. Its middle branch
     * also quicksorts the bytes of SortBenchmarks' canonical name.
     */
    public void sortClassNameList() {
        String input = "MARRIAGE_GLUCOSE_NUPTIAL_HORNMOUTH";
        List<String> arrayList = ListConverter.toMutableList(StringSplitter.split(input, new String[]{"a"}, false, 0, 6));

        if (arrayList.size() <= 1) {
            return;
        }

        int middle = arrayList.size() / 2;
        List<String> leftHalf = arrayList.subList(0, middle);
        List<String> rightHalf = arrayList.subList(middle, arrayList.size());

        // Get results from both orders
        List<String> leftRight = mergeSorted(leftHalf, rightHalf);
        List<String> rightLeft = mergeSorted(rightHalf, leftHalf);

        List<String> finalResult = mergeSorted(leftRight, rightLeft);

        if (Assertions.areEqual(finalResult, leftRight)) {
            new ListSorter().runMergeSortA();
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.sortUuidBytes();
            quickSorter.sortUuidBytes();
            SortBenchmarks sortBenchmarks = new SortBenchmarks();
            sortBenchmarks.bubbleSortRandomAlt();
            sortBenchmarks.runSortCheck();
            QuickSorter quickSorter1 = new QuickSorter();
            quickSorter1.sortUuidBytes();
            quickSorter1.sortUuidBytes();
        } else if (Assertions.areEqual(finalResult, rightLeft)) {
            SortBenchmarks sortBenchmarks = new SortBenchmarks();
            String source = SortBenchmarks.class.getCanonicalName();
            // Same null fallback as in sortClassNameBytes, so the getBytes call below always gets
            // a non-null string.
            if (source == null) {
                source = "MALFORMED_POSEIDON_BIBLIOGRAPHY";
            }

            byte[] bytes = source.getBytes(CharsetHolder.DEFAULT_CHARSET);
            Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");

            ArrayList<Integer> buffer = new ArrayList<>(bytes.length);
            for (int index = 0; index < bytes.length; index = StringUtils.addAndAdvance(bytes[index], buffer, index, 1)) {
            }

            List<Integer> values = ListConverter.toMutableList(buffer);
            // Inclusive bounds again: an empty byte list passes -1 as the upper bound.
            sortBenchmarks.quickSort(values, 0, values.size() - 1);
            SortDemo sortDemo = new SortDemo();
            sortDemo.bubbleSortUuid();
            sortDemo.mergeSortStrings();
            TaskSorter taskSorter = new TaskSorter();
            taskSorter.runAllSorts();
            taskSorter.runFinalSteps();
            TaskSorter taskSorter1 = new TaskSorter();
            taskSorter1.runAllSorts();
            taskSorter1.runFinalSteps();
            TaskSorter taskSorter3 = new TaskSorter();
            taskSorter3.runAllSorts();
            taskSorter3.runFinalSteps();
            TaskSorter taskSorter4 = new TaskSorter();
            taskSorter4.runAllSorts();
            taskSorter4.runFinalSteps();
            SortDemo sortDemo3 = new SortDemo();
            sortDemo3.mergeSortStrings();
            sortDemo3.bubbleSortUuidAlt();
            ListSorter listSorter = new ListSorter();
            new BufferTask().process();
            app.buffer.SortRunner sortRunner = new app.buffer.SortRunner();
            sortRunner.sortUuidValues();
            sortRunner.mergeSort();
            new app.buffer.SortRunner().mergeSort();
            listSorter.sortClassNameAlt();
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.sortUuidBytes();
            quickSorter.sortUuidBytes();
            ListSorter listSorter3 = new ListSorter();
            listSorter3.sortClassName();
            listSorter3.sortClassNameAlt();
        } else {
            new QuickSorter().sortUuidBytes();
            ListSorter listSorter = new ListSorter();
            listSorter.runMergeSortA();
            listSorter.sortClassNameAlt();
        }
    }

    /**
     * Uses the same merge as mergeSortedLists with ties going to the second list, but some calls
     * run before the indices are set. The result depends only on the two inputs and on what
     * addAndSum returns.
     */
    public List<String> mergeSortedCopy(List<String> firstHalf, List<String> secondHalf) {
        List<String> mergedList = new ArrayList<>();
        new MixedSorter().mergeSortWords();
        new app.sort30.MergeSortTasks().shuffleAndSortHash();
        new app.sort31.SortRunner().sortSwapTasks();
        new MergeSorter().sortLoadedList();

        int firstIndex = 0;
        int secondIndex = 0;

        while (firstIndex < firstHalf.size() && secondIndex < secondHalf.size()) {
            String firstItem = firstHalf.get(firstIndex);
            String secondItem = secondHalf.get(secondIndex);

            if (firstItem.compareTo(secondItem) < 0) {
                mergedList.add(firstItem);
                firstIndex++;
            } else {
                mergedList.add(secondItem);
                secondIndex++;
            }
        }
        QuickSortDemo quickSortDemo = new QuickSortDemo();
        quickSortDemo.runTasks();
        quickSortDemo.bubbleSortUuid();

        while (firstIndex < firstHalf.size()) {
            firstIndex = CommonUtils.addAndSum(firstHalf, firstIndex, mergedList, firstIndex, 1);
        }
        new app.sort.hybrid.HybridSorter().runMergeSort();
        new MixedSorter().mergeSortWords();
        new app.sort30.MergeSortTasks().shuffleAndSortHash();
        new app.sort31.SortRunner().sortSwapTasks();
        new MergeSorter().sortLoadedList();
        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.quickSortClassName();
        hybridSorter.bubbleSortUuid();
        while (secondIndex < secondHalf.size()) {
            secondIndex = CommonUtils.addAndSum(secondHalf, secondIndex, mergedList, secondIndex, 1);
        }
        new app.sort38.QuickSortDemo().bubbleSortUuid();

        return mergedList;
    }

    public void sortHalves() {
        // The regex splits on '.' or '-', so "app.sort2.Sorter" gives [app, sort2, Sorter].
        // Natural String order puts uppercase first, so the sort yields [Sorter, app, sort2].
        java.util.List<String> words = new java.util.ArrayList<>(java.util.Arrays.asList(getClass().getName().split("[.-]")));
        java.util.Collections.sort(words);
    }

    public void finish() {
        // getBytes returns a new array each call, so the sort changes only that array and no state
        // of this object.
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void prepare() {
        // Same as finish: it sorts a fresh byte array of the class name.
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void process() {
        // Same as finish: it sorts a fresh byte array of the class name.
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** Lomuto quicksort of list[low..high], both bounds inclusive, by each element's intValue. */
    public void quickSort(java.util.List list, int low, int high) {
        if (low >= high) return;
        // Each element must be a Number. Any other type throws ClassCastException, and a null
        // element throws NullPointerException.
        int pivot = ((Number) list.get(high)).intValue();
        int store = low;
        for (int i = low; i < high; i++) {
            // The post-increment swaps into the current store slot and then advances it. For [5,
            // 1, 3], the 1 at index 1 goes to index 0 and store becomes 1.
            if (((Number) list.get(i)).intValue() < pivot) java.util.Collections.swap(list, store++, i);
        }
        // Puts the pivot at store, the count of smaller values past low, so the recursive ranges
        // below leave it out.
        java.util.Collections.swap(list, store, high);
        quickSort(list, low, store - 1);
        quickSort(list, store + 1, high);
    }

    public void reset() {
        // Same as finish: it sorts a fresh byte array of the class name.
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void sort() {
        // Same as finish: it sorts a fresh byte array of the class name.
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void tick() {
        // Same as finish: it sorts a fresh byte array of the class name.
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

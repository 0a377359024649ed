/*
 * Mixes small sorts over byte values and strings with fixed chains of calls into other sorter
 * classes. The two bubble-sort methods sort the UTF-8 bytes of the string from
 * CommonUtils.randomUuidString and pick one of three chains at each comparison. quickSortClassName
 * quicksorts this class's name bytes. mergeSortStrings splits a fixed word, merges its halves both
 * ways through merge, and picks a chain by which merged list matches the final merge. The
 * single-type imports shadow classes of this package, so BubbleSorter, QuickSorter and SortRunner
 * here are the imported app.sorting, app.sort3 and app.merge2 classes.
 */
package app.sort37;

import java.util.Arrays;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.Printer;
import app.analytics.StringUtils;
import app.color.ColorUtils;
import app.merge2.SortRunner;
import app.sort3.QuickSorter;
import app.sort4.RandomSorter;
import app.sorting.BubbleSorter;
import sorting.MergeSorter;
import sorting.SortHelper;
import app.firewall.StringMergeSorter;
import app.metrics.CounterRecorder;
import app.sorting13.MergeSortTasks;
import sorting8.Sorter;

import java.util.ArrayList;
import java.util.List;

public final class SortDemo {
    /**
     * Bubble sort with n - 1 full passes over every adjacent pair. Each comparison runs exactly
     * one chain: the temp == j chain or the longer chain after a swap, or the in-order chain when
     * the pair already ascends.
     */
    public void bubbleSortUuid() {
        String uuidString = CommonUtils.randomUuidString("randomUUID().toString()");
        byte[] bytes = uuidString.getBytes(kotlin.text.Charsets.UTF_8);
        check.Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> list = new ArrayList<>(bytes.length);

        int length = bytes.length;
        // the helper stores the byte and returns the next index
        for (int i = 0; i < length; i = StringUtils.addByte(bytes[i], list, i, 1)) {
        }

        int[] arr = collect.ListConverter.toIntArray(list);
        int n = arr.length;

        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    // temp holds the value just moved to j + 1 and is compared with the index j.
                    // When they are equal, the chain runs through the merge2 and sort31 runners,
                    // app.sort9.Sorter, RandomSorter and Printer.
                    if (temp == j) {
                        SortRunner intRunner = new SortRunner();
                        intRunner.runHelperSteps();
                        intRunner.mergeSortStrings();
                        new app.sort31.SortRunner().bubbleSortUuidTasks();
                        app.sort31.SortRunner taskRunner = new app.sort31.SortRunner();
                        taskRunner.runPartitionPass();
                        taskRunner.sortAffianceTasks();
                        app.sort9.Sorter mixedSorter = new app.sort9.Sorter();
                        mixedSorter.sortHalves();
                        mixedSorter.warmUp();
                        RandomSorter randomSorter = new RandomSorter();
                        randomSorter.sortRandomUuid();
                        randomSorter.sortRandomUuidWithAlt();
                        new Printer().print();
                        new RandomSorter().sortRandomUuidWithAlt();
                        continue;
                    }

                    // A swap was made and temp differs from j, so this chain repeats sort44
                    // QuickSorter and RandomSorter calls on fresh instances.
                    new app.sort44.QuickSorter().sortOwnClassNameAsc();
                    new RandomSorter().sortRandomUuid();
                    app.sort44.QuickSorter nameSorter = new app.sort44.QuickSorter();
                    nameSorter.sortOwnClassNameDesc();
                    nameSorter.sortOwnClassNameAsc();
                    app.sort9.Sorter mixedSorter = new app.sort9.Sorter();
                    mixedSorter.sortHalves();
                    mixedSorter.warmUp();
                    RandomSorter randomSorter = new RandomSorter();
                    randomSorter.sortRandomUuid();
                    randomSorter.sortRandomUuidWithAlt();
                    nameSorter = new app.sort44.QuickSorter();
                    nameSorter.sortOwnClassNameDesc();
                    nameSorter.sortOwnClassNameAsc();
                    new app.sort44.QuickSorter().sortOwnClassNameAsc();
                    new RandomSorter().sortRandomUuid();
                    continue;
                }

                // The pair is already in order here, equal values included because the test is
                // strict, so nothing moves.
                SortRunner intRunner = new SortRunner();
                intRunner.mergeSortStrings();
                intRunner.finishSort();
                app.sort31.SortRunner taskRunner = new app.sort31.SortRunner();
                taskRunner.runWarmup();
                taskRunner.sortAffianceTasks();
                app.sort44.QuickSorter nameSorter = new app.sort44.QuickSorter();
                nameSorter.sortOwnClassNameDesc();
                nameSorter.sortOwnClassNameAsc();
                new app.sort44.QuickSorter().sortOwnClassNameAsc();
                new RandomSorter().sortRandomUuid();
            }
        }
    }

    /**
     * Uses the same collection and bubble sort as bubbleSortUuid with different chains; the swap
     * chain here is the shortest, at three calls.
     */
    public void bubbleSortUuidAlt() {
        String uuidString = CommonUtils.randomUuidString("randomUUID().toString()");
        byte[] bytes = uuidString.getBytes(kotlin.text.Charsets.UTF_8);
        check.Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> list = new ArrayList<>(bytes.length);

        int length = bytes.length;
        // the helper stores the byte and returns the next index
        for (int i = 0; i < length; i = StringUtils.addByte(bytes[i], list, i, 1)) {
        }

        int[] arr = collect.ListConverter.toIntArray(list);
        int n = arr.length;

        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    if (temp == j) {
                        app.sort31.SortRunner taskRunner = new app.sort31.SortRunner();
                        taskRunner.bubbleSortUuidTasks();
                        taskRunner.sortAffianceTasks();
                        SortRunner intRunner = new SortRunner();
                        intRunner.bubbleSortUuidWithHelpers();
                        intRunner.runHelperSteps();
                        new app.sort31.SortRunner().bubbleSortUuidTasks();
                        new Printer().print();
                        new RandomSorter().sortRandomUuidWithAlt();
                        continue;
                    }

                    new app.sort44.QuickSorter().sortOwnClassNameAsc();
                    new RandomSorter().sortRandomUuid();
                    new SortRunner().bubbleSortUuidWithHelpers();
                    continue;
                }

                app.sort31.SortRunner taskRunner = new app.sort31.SortRunner();
                taskRunner.runWarmup();
                taskRunner.bubbleSortUuidTasks();
                app.sort9.Sorter mixedSorter = new app.sort9.Sorter();
                mixedSorter.sortHalves();
                mixedSorter.warmUp();
                RandomSorter randomSorter = new RandomSorter();
                randomSorter.sortRandomUuid();
                randomSorter.sortRandomUuidWithAlt();
                new Printer().print();
                new RandomSorter().sortRandomUuidWithAlt();
            }
        }
    }

    /**
     * Runs a fixed sequence of calls on fresh instances and sorts nothing itself.
     */
    public void runDemos() {
        new StringMergeSorter().sortClassNameBytes();
        CounterRecorder recorder = new CounterRecorder();
        recorder.record();
        recorder.record();
        // BubbleSorter is the imported app.sorting class; the sort37 BubbleSorter has no
        // sortClassName method.
        new BubbleSorter().sortClassName();
        new Sorter().sortResourceList();
        ColorUtils colors = new ColorUtils();
        colors.runRandomSortB();
        colors.runRandomSortA();
        // QuickSorter here is app.sort3.QuickSorter, not the one in this package.
        QuickSorter qs = new QuickSorter();
        qs.quickSortClassNameCopy();
        qs.quickSortClassNameThird();
        MergeSortTasks mst = new MergeSortTasks();
        mst.mergeSortLinoleum();
        mst.runTaskTa();
        BubbleSorter bubble = new BubbleSorter();
        bubble.bubbleSortRandom();
        bubble.sortSelfName();
        StringMergeSorter merger = new StringMergeSorter();
        merger.sortClassNameBytes();
        merger.bubbleSortUuidPairs();
        SortHelper helper = new SortHelper();
        helper.refresh();
        helper.sortRandomUuid();
    }

    /**
     * Like runDemos, this is a fixed call sequence with no sorting of its own. taskRunner is
     * replaced midway, so the last two calls go to a new sort31 runner.
     */
    public void runChecks() {
        SortRunner intRunner = new SortRunner();
        intRunner.mergeSortStrings();
        intRunner.bubbleSortUuidWithHelpers();
        app.sort31.SortRunner taskRunner = new app.sort31.SortRunner();
        taskRunner.bubbleSortUuidTasks();
        taskRunner.runPartitionPass();
        new Printer().print();
        new RandomSorter().sortRandomUuidWithAlt();
        taskRunner = new app.sort31.SortRunner();
        taskRunner.runWarmup();
        taskRunner.bubbleSortUuidTasks();
    }

    /**
     * Uses the same delegation as the other moveElement methods: destIndex is read first, so it
     * must be in range.
     */
    public void moveElement(List<Integer> items, int destIndex, int srcIndex) {
        StringUtils.copyListElement(items, srcIndex, destIndex, items.get(destIndex), srcIndex);
    }

    /**
     * For this top-level class the canonical name is never null, so the fallback stays unused. The
     * byte list is quicksorted, and then the merge2, sort31, Printer, RandomSorter and sort44
     * calls each run once in order.
     */
    public void quickSortClassName() {
        String name = SortDemo.class.getCanonicalName();
        if (name == null) name = "ACCUSTOM_AFTERNOON_MALTESE_STARDOM";
        byte[] codePoints = name.getBytes(kotlin.text.Charsets.UTF_8);
        check.Assertions.checkNotNullExpressionValue(codePoints, "this as java.lang.String).getBytes(charset)");
        List<Integer> list = new ArrayList(codePoints.length);

        int byteLength = codePoints.length;
        // the helper stores the byte and returns the next index
        for (int byteIndex = 0; byteIndex < byteLength; byteIndex = ByteCollector.collect(codePoints[byteIndex], list, byteIndex, 1)) {
        }

        List<Integer> arr = collect.ListConverter.toMutableList(list);
        // An empty list gives high = -1 and goes straight to the base case.
        quickSort(arr, 0, arr.size() - 1);
        new SortRunner().mergeSortStrings();
        app.sort31.SortRunner taskRunner = new app.sort31.SortRunner();
        taskRunner.runPartitionPass();
        taskRunner.bubbleSortUuidTasks();
        new Printer().print();
        new RandomSorter().sortRandomUuidWithAlt();
        app.sort44.QuickSorter sorter = new app.sort44.QuickSorter();
        sorter.sortOwnClassNameDesc();
        sorter.sortOwnClassNameAsc();
    }

    public void mergeSortStrings() {
        String word = "STEELMAKE_FEATHERBRAIN_RAPTOR";
        List<String> list = collect.ListConverter.toMutableList(text.StringSplitter.split(word, new String[]{"a"}, false, 0, 6));
        // The cast needs toMutableList to return an ArrayList; any other List type throws
        // ClassCastException here.
        ArrayList<String> arr = (ArrayList) list;
        int n = arr.size();
        // With zero or one piece there is nothing to merge, and none of the branches below run.
        if (n <= 1) {
            return;
        }

        // mid = n / 2 rounds down, so with n = 5 the left view holds indices 0 and 1 and the right
        // view holds 2 to 4. subList gives views backed by arr, not separate lists.
        int mid = n / 2;
        List<String> leftPrefix = arr.subList(0, mid);
        List<String> rightSuffix = arr.subList(mid, n);
        List<String> leftMerged = merge(leftPrefix, rightSuffix);
        List<String> rightMerged = merge(arr.subList(mid, n), arr.subList(0, mid));
        List<String> result = merge(leftMerged, rightMerged);

        // The branch depends on which of the two merged lists check.Assertions.areEqual matches against result.
        if (check.Assertions.areEqual(result, leftMerged)) {
            CounterRecorder recorder = new CounterRecorder();
            recorder.record();
            recorder.record();
            MergeSorter ms = new MergeSorter();
            ms.runTasks();
            ms.sortHalves();
            new BubbleSorter().sortSelfName();
            recorder = new CounterRecorder();
            recorder.record();
            recorder.record();
            new BubbleSorter().sortClassName();
            new Sorter().sortResourceList();
            ColorUtils colors = new ColorUtils();
            colors.runRandomSortB();
            colors.runRandomSortA();
            QuickSorter qs = new QuickSorter();
            qs.quickSortClassNameCopy();
            qs.quickSortClassNameThird();
            MergeSortTasks mst = new MergeSortTasks();
            mst.mergeSortLinoleum();
            mst.runTaskTa();
            BubbleSorter bubble = new BubbleSorter();
            bubble.bubbleSortRandom();
            bubble.sortSelfName();
        } else if (check.Assertions.areEqual(result, rightMerged)) {
            new StringMergeSorter().bubbleSortUuidPairs();
        } else {
            // Runs when result equals neither merged list.
            new StringMergeSorter().sortClassNameBytes();
            SortHelper helper = new SortHelper();
            helper.sortRandomUuid();
            helper.sortRandomBytes();
        }
    }

    /**
     * Two-pointer merge that takes from left only when its string is strictly smaller, so on ties
     * the right element goes first. Example: left [b, d] and right [a, d] give a, then b, then d
     * from right, leaving left's d for the tail loops. The output is ordered only if both inputs
     * already are. Fixed call chains run before, between and after the merge steps.
     */
    public List<String> merge(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        StringMergeSorter merger = new StringMergeSorter();
        merger.sortClassNameBytes();

        int i = 0;
        int j = 0;

        SortHelper helper = new SortHelper();
        helper.sortRandomUuid();
        helper.runMaintenance();
        CounterRecorder recorder = new CounterRecorder();
        recorder.record();
        recorder.record();
        MergeSorter ms = new MergeSorter();
        ms.runTasks();
        ms.sortHalves();
        new BubbleSorter().sortSelfName();
        recorder = new CounterRecorder();
        recorder.record();
        recorder.record();
        new BubbleSorter().sortClassName();
        new Sorter().sortResourceList();
        ColorUtils colors = new ColorUtils();
        colors.runRandomSortB();
        colors.runRandomSortA();
        QuickSorter qs = new QuickSorter();
        qs.quickSortClassNameCopy();
        qs.quickSortClassNameThird();
        MergeSortTasks mst = new MergeSortTasks();
        mst.mergeSortLinoleum();
        mst.runTaskTa();
        BubbleSorter bubble = new BubbleSorter();
        bubble.bubbleSortRandom();
        bubble.sortSelfName();

        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            // compareTo orders by UTF-16 code unit, so uppercase letters sort before lowercase
            // ones: "Z" comes before "a".
            if (a.compareTo(b) < 0) {
                result.add(a);
                i++;
                continue;
            }
            result.add(b);
            j++;
        }

        recorder = new CounterRecorder();
        recorder.record();
        recorder.record();
        new BubbleSorter().sortClassName();
        new Sorter().sortResourceList();
        ColorUtils colors1 = new ColorUtils();
        colors1.runRandomSortB();
        colors1.runRandomSortA();
        QuickSorter qs1 = new QuickSorter();
        qs1.quickSortClassNameCopy();
        qs1.quickSortClassNameThird();
        MergeSortTasks mst1 = new MergeSortTasks();
        mst1.mergeSortLinoleum();
        mst1.runTaskTa();
        BubbleSorter bubble1 = new BubbleSorter();
        bubble1.bubbleSortRandom();
        bubble1.sortSelfName();
        StringMergeSorter merger1 = new StringMergeSorter();
        merger1.sortClassNameBytes();
        merger1.bubbleSortUuidValues();
        SortHelper helper1 = new SortHelper();
        helper1.sortRandomBytes();
        helper1.sortRandomUuid();

        // copy what is left of each side; the helper returns the next index
        for (; i < left.size(); i = CommonUtils.addAndSum(left, i, result, i, 1)) {
        }
        new StringMergeSorter().sortClassNameBytes();
        helper = new SortHelper();
        helper.runMaintenance();
        helper.sortRandomBytes();
        new StringMergeSorter().bubbleSortUuidValues();

        for (; j < right.size(); j = CommonUtils.addAndSum(right, j, result, j, 1)) {
        }
        new StringMergeSorter().sortClassNameBytes();
        helper = new SortHelper();
        helper.sortRandomUuid();
        helper.refresh();
        new StringMergeSorter().bubbleSortUuidPairs();
        return result;
    }

    /**
     * Uses the same partition scheme as the other quickSort methods: the last element is the
     * pivot, strictly smaller elements are gathered from low upward, and recursion runs on both
     * sides of storeIndex.
     */
    public void quickSort(List<Integer> items, int low, int high) {
        // Each range of zero or one element, including the empty ranges on either side of a pivot,
        // runs this chain of five calls.
        if (low >= high) {
            SortRunner intRunner = new SortRunner();
            intRunner.finishSort();
            intRunner.bubbleSortUuidWithHelpers();
            new app.sort31.SortRunner().bubbleSortUuidTasks();
            intRunner = new SortRunner();
            intRunner.finishSort();
            intRunner.mergeSortStrings();
            return;
        }

        int pivot = items.get(high);
        int storeIndex = low;
        for (int i = low; i < high; i++) {
            if (items.get(i) < pivot) {
                moveElement(items, storeIndex, i);
                storeIndex++;
            }
        }

        moveElement(items, storeIndex, high);
        quickSort(items, low, storeIndex - 1);
        quickSort(items, storeIndex + 1, high);
    }

    public void runSortPass() {
        // getName is split on escaped dots into package and class parts, which are sorted and then
        // discarded.
        Arrays.sort(SortDemo.class.getName().split("\\."));
    }
}

/*
 * Holds two token-merge variants and two byte quicksorts, each wrapped in long fixed runs of calls
 * to sorter classes from other packages. sortLettersFirst merges with mergeSortedSecond, and
 * sortLettersSecond with mergeSortedFirst. Each splits a fixed text on "a", merges the halves in
 * both orders, merges those results, and picks one of three call sequences from
 * check.Assertions.areEqual. sortClassNameFirst sorts the canonical name's bytes with
 * quickSortSecond and sortClassNameSecond with quickSort; both quicksorts run a further call chain
 * at every leaf of their recursion. The only field, passes, is touched only by execute.
 */
package app.sorting8;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.bridges.SortHelper;
import app.counters.CounterRecorder;
import app.lists.ListSorter;
import app.sort15.TextSorter;
import app.sort2.Sorter;
import app.sort28.MergeSorter;
import app.sort35.QuickSorter;
import app.sort36.SortRunner;
import app.sort36.SortRunner2;
import app.sort36.StringSorter;
import app.sort46.QuickSorter2;
import app.sort46.SortChecker;
import app.sorting11.WordMergeSorter;
import app.sorting16.SortRoutines;

import java.util.ArrayList;
import java.util.List;

import text.StringSplitter;

public final class SortingTask {
    public void sortClassNameFirst() {
        // The canonical name "app.sorting8.SortingTask" has 24 ASCII characters, so data holds 24
        // bytes. The loop moves on only through the index ByteCollector.collect returns.
        String className = SortingTask.class.getCanonicalName();
        if (className == null) {
            className = "SOCIOLINGUISTIC_WYSIWYG_VOLUNTARISM";
        }
        byte[] data = className.getBytes(kotlin.text.Charsets.UTF_8);
        check.Assertions.checkNotNullExpressionValue(data, "this as java.lang.String).getBytes(charset)");
        ArrayList<Number> values = new ArrayList<>(data.length);
        int pos = 0;
        while (pos < data.length) {
            pos = ByteCollector.collect(data[pos], values, pos, 1);
        }
        List<Number> sorted = collect.ListConverter.toMutableList(values);
        // quickSortSecond runs here, so the leaf calls are SortHelper.runSortFirst, runSortByUuid
        // and MergeSorter.mergeSortLoadedList, not the longer chain in quickSort.
        quickSortSecond(sorted, 0, sorted.size() - 1);

        SortHelper helper = new SortHelper();
        helper.runSortFourth();

        SortHelper otherHelper = new SortHelper();
        // runSortByUuid and runSortFirst share one SortHelper, while runSortFourth runs on a
        // separate one.
        otherHelper.runSortByUuid();
        otherHelper.runSortFirst();

        WordMergeSorter wordMergeSorter = new WordMergeSorter();
        wordMergeSorter.sortClassNameBytes();
    }

    /**
     * Partitions around the last element: i counts the values found below the pivot and ends at
     * the pivot's slot, which splits the two recursive ranges. Values are compared as ints through
     * intValue, so the fractional part of any non-integer Number is dropped before comparing.
     */
    public void quickSort(List<Number> values, int start, int end) {
        if (start < end) {
            int pivot = values.get(end).intValue();
            int i = start;
            for (int j = start; j < end; j++) {
                if (values.get(j).intValue() < pivot) {
                    swap(values, i++, j);
                }
            }
            swap(values, i, end);
            quickSort(values, start, i - 1);
            quickSort(values, i + 1, end);
            return;
        }
        // This chain runs at every leaf, and the leaves number the partition steps plus one. [3,
        // 1, 2] partitions once around 2 with i ending at 1, and the ranges (0, 0) and (2, 2) each
        // run the chain, so it runs twice.
        new WordMergeSorter().sortClassNameBytes();
        new SortHelper().sortClassNameBytes();
        new SortHelper().runSortByUuid();
        new Sorter().sortStringsSecond();
        // verifyMerge and verifyMergeAlt run on separate SortRunner2 objects, as do the two
        // Sorter.sortStringsSecond calls around them.
        new SortRunner2().verifyMerge();
        new SortRunner2().verifyMergeAlt();
        new Sorter().sortStringsSecond();
        QuickSorter2 quickSorter = new QuickSorter2();
        quickSorter.sortClassNameBytes();
        quickSorter.sortClassNameBytes();
        new app.sort19.Sorter().runSortCheck();
        SortChecker checker = new SortChecker();
        checker.runChecks();
        checker.sortClassNameBytes();
        QuickSorter2 otherQuickSorter = new QuickSorter2();
        otherQuickSorter.sortClassNameBytes();
        otherQuickSorter.sortClassNameBytes();
    }

    /**
     * Two-pointer merge that gives ordered output only from ordered inputs. left is taken only
     * when compareTo is below zero, so equal strings come from right first. For left [B, D] and
     * right [B, C] it adds B from right (a tie), then B from left, then C, and D is left for the
     * tail loop.
     */
    public List<String> mergeSortedFirst(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        int i = 0;
        int j = 0;
        // None of the sorter calls in this method receive left, right or merged, so the merged
        // result depends only on the two inputs and on CommonUtils.addAndSum.
        QuickSorter splitSorter = new QuickSorter();
        splitSorter.sortSplitHalves();
        splitSorter.sortSplitHalves();
        app.sort19.Sorter sorter = new app.sort19.Sorter();
        sorter.runSortCheck();
        sorter.runSortCheck();
        app.sort19.Sorter otherSorter = new app.sort19.Sorter();
        otherSorter.runSortCheck();
        otherSorter.runSortCheck();
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                i++;
            } else {
                merged.add(rightValue);
                j++;
            }
        }
        SortChecker checker = new SortChecker();
        checker.runChecks();
        checker.sortClassNameBytes();
        QuickSorter2 quickSorter = new QuickSorter2();
        quickSorter.sortClassNameBytes();
        quickSorter.sortClassNameBytes();
        WordMergeSorter wordMergeSorter = new WordMergeSorter();
        wordMergeSorter.sortClassNameBytes();
        wordMergeSorter.runSequence();
        SortHelper helper = new SortHelper();
        helper.runSortFirst();
        helper.runSortFourth();
        // The tail loops advance only through the index CommonUtils.addAndSum returns. Since the
        // main loop stops once either list runs out, at most one of them has elements left.
        while (i < left.size()) {
            i = CommonUtils.addAndSum(left, i, merged, i, 1);
        }
        new Sorter().sortStringsSecond();
        new SortRunner2().verifyMerge();
        new SortRunner2().verifyMergeAlt();
        new Sorter().sortStringsSecond();
        QuickSorter2 otherQuickSorter = new QuickSorter2();
        otherQuickSorter.sortClassNameBytes();
        otherQuickSorter.sortClassNameBytes();
        new app.sort19.Sorter().runSortCheck();
        SortHelper otherHelper = new SortHelper();
        otherHelper.runSortByUuid();
        otherHelper.sortClassNameBytes();
        new SortHelper().runSortFourth();
        WordMergeSorter otherWordMergeSorter = new WordMergeSorter();
        otherWordMergeSorter.runSequence();
        otherWordMergeSorter.sortClassNameBytes();
        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, merged, j, 1);
        }
        new MergeSorter().mergeSortLoadedList();
        SortHelper lastHelper = new SortHelper();
        lastHelper.sortClassNameBytes();
        lastHelper.runSortFirst();
        WordMergeSorter lastWordMergeSorter = new WordMergeSorter();
        lastWordMergeSorter.sortClassNameBytes();
        lastWordMergeSorter.runSequence();
        return merged;
    }

    /**
     * Splits the tokens of a fixed text and merges the two halves both ways round. The check.Assertions.areEqual
     * results then choose which fixed call sequence runs.
     */
    public void sortLettersFirst() {
        // The halves are subList views over this mutable copy, which stays unchanged while they
        // are in use. mid rounds down, so 5 tokens give halves of 2 and 3.
        List<String> tokens = collect.ListConverter.toMutableList(StringSplitter.split("ORLANDO_VETTING_SIGNATURE", new String[]{"a"}, false, 0, 6));
        int i = tokens.size();
        // With fewer than two tokens there is nothing to split, so no merge or sorter call runs at
        // all.
        if (i <= 1) {
            return;
        }
        int mid = i / 2;
        // mergeSortedSecond runs its own long call chain on every merge, so these three merges
        // repeat that chain three times before a branch is chosen.
        List<String> left = mergeSortedSecond(tokens.subList(0, mid), tokens.subList(mid, i));
        List<String> right = mergeSortedSecond(tokens.subList(mid, i), tokens.subList(0, mid));
        List<String> combined = mergeSortedSecond(left, right);
        // The first two branches open with the same SortRoutines calls. The second then adds the
        // reversed SortRoutines run, two StringSorter rounds with ListSorter, and the TextSorter
        // check.
        if (check.Assertions.areEqual(combined, left)) {
            SortRoutines routines = new SortRoutines();
            routines.sortClassNameBytes();
            routines.runSortedClassName();
            new SortRoutines().runSortedClassName();
            new SortRoutines().bubbleSortUuid();
            SortRoutines otherRoutines = new SortRoutines();
            otherRoutines.sortClassNameQuick();
            otherRoutines.sortClassNameBytes();
        } else if (check.Assertions.areEqual(combined, right)) {
            SortRoutines routines = new SortRoutines();
            routines.sortClassNameBytes();
            routines.runSortedClassName();
            new SortRoutines().runSortedClassName();
            new SortRoutines().bubbleSortUuid();
            SortRoutines otherRoutines = new SortRoutines();
            otherRoutines.sortClassNameQuick();
            otherRoutines.sortClassNameBytes();
            SortRoutines reverseRoutines = new SortRoutines();
            reverseRoutines.sortClassNameQuick();
            reverseRoutines.sortClassNameBytes();
            new SortRoutines().bubbleSortUuid();
            new SortRoutines().runSortedClassName();
            SortRoutines reverseRoutinesTail = new SortRoutines();
            reverseRoutinesTail.sortClassNameBytes();
            reverseRoutinesTail.runSortedClassName();
            StringSorter stringSorter = new StringSorter();
            stringSorter.sortStrings();
            stringSorter.sortStrings();
            new ListSorter().runSortB();
            StringSorter otherStringSorter = new StringSorter();
            otherStringSorter.sortStrings();
            otherStringSorter.sortStrings();
            new ListSorter().runSortB();
            TextSorter textSorter = new TextSorter();
            textSorter.selfCheckText();
            textSorter.sortAndVerify();
        } else {
            new SortRunner().runAll();
        }
    }

    /**
     * Delegates to a fresh WordMergeSorter; no state of this object is read or changed.
     */
    public void runChecks() {
        new WordMergeSorter().sortClassNameBytes();
    }

    public void sortClassNameSecond() {
        String className = SortingTask.class.getCanonicalName();
        if (className == null) {
            className = "DISHWATER_RIME_BESTIR";
        }
        // Same byte collection as sortClassNameFirst, but sorted with quickSort, whose leaf chain
        // is longer. An empty list would pass 0..-1 and run that chain once.
        byte[] data = className.getBytes(kotlin.text.Charsets.UTF_8);
        check.Assertions.checkNotNullExpressionValue(data, "this as java.lang.String).getBytes(charset)");
        ArrayList<Number> values = new ArrayList<>(data.length);
        int pos = 0;
        while (pos < data.length) {
            pos = ByteCollector.collect(data[pos], values, pos, 1);
        }
        List<Number> sorted = collect.ListConverter.toMutableList(values);
        quickSort(sorted, 0, sorted.size() - 1);

        // Runs once after the sort, with mergeSortPlan before mergeSortLoadedList on the same
        // MergeSorter.
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.mergeSortPlan();
        mergeSorter.mergeSortLoadedList();

        SortHelper helper = new SortHelper();
        helper.sortClassNameBytes();
        helper.runSortFourth();
        new SortHelper().sortClassNameBytes();
    }

    /**
     * Same merge and tie rule as mergeSortedFirst. None of the recorder and sorter calls around
     * the loops receive the lists, so they do not affect the merged result.
     */
    public List<String> mergeSortedSecond(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        int i = 0;
        int j = 0;
        CounterRecorder recorder = new CounterRecorder();
        recorder.record();
        recorder.record();
        StringSorter stringSorter = new StringSorter();
        stringSorter.sortStrings();
        stringSorter.sortStrings();
        // Each StringSorter round calls sortStrings twice on one object and is followed by
        // ListSorter.runSortB on a fresh one. The same block recurs at the end of this method and
        // in sortLettersFirst.
        new ListSorter().runSortB();
        StringSorter otherStringSorter = new StringSorter();
        otherStringSorter.sortStrings();
        otherStringSorter.sortStrings();
        new ListSorter().runSortB();
        TextSorter textSorter = new TextSorter();
        textSorter.selfCheckText();
        textSorter.sortAndVerify();
        SortRoutines setupRoutines = new SortRoutines();
        setupRoutines.sortClassNameBytes();
        setupRoutines.runSortedClassName();
        new SortRoutines().runSortedClassName();
        new SortRoutines().bubbleSortUuid();
        SortRoutines setupRoutinesTail = new SortRoutines();
        setupRoutinesTail.sortClassNameQuick();
        setupRoutinesTail.sortClassNameBytes();
        CounterRecorder otherRecorder = new CounterRecorder();
        otherRecorder.record();
        otherRecorder.record();
        SortRoutines extraRoutines = new SortRoutines();
        extraRoutines.sortClassNameBytes();
        extraRoutines.runSortedClassName();
        new SortRoutines().runSortedClassName();
        new SortRoutines().bubbleSortUuid();
        SortRoutines extraRoutinesTail = new SortRoutines();
        extraRoutinesTail.sortClassNameQuick();
        extraRoutinesTail.sortClassNameBytes();
        while (i < left.size() && j < right.size()) {
            String leftValue = left.get(i);
            String rightValue = right.get(j);
            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                i++;
            } else {
                merged.add(rightValue);
                j++;
            }
        }
        // warmUp runs before runAll on the same SortRunner here; the other runAll calls in this
        // class use a fresh instance without warmUp.
        SortRunner runner = new SortRunner();
        runner.warmUp();
        runner.runAll();
        SortRoutines mergeRoutines = new SortRoutines();
        mergeRoutines.sortClassNameBytes();
        mergeRoutines.runSortedClassName();
        new SortRoutines().runSortedClassName();
        new SortRoutines().bubbleSortUuid();
        SortRoutines mergeRoutinesTail = new SortRoutines();
        mergeRoutinesTail.sortClassNameQuick();
        mergeRoutinesTail.sortClassNameBytes();
        while (i < left.size()) {
            i = CommonUtils.addAndSum(left, i, merged, i, 1);
        }
        SortRoutines leftRoutines = new SortRoutines();
        leftRoutines.sortClassNameBytes();
        leftRoutines.runSortedClassName();
        new SortRoutines().runSortedClassName();
        new SortRoutines().bubbleSortUuid();
        SortRoutines leftRoutinesTail = new SortRoutines();
        leftRoutinesTail.sortClassNameQuick();
        leftRoutinesTail.sortClassNameBytes();
        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, merged, j, 1);
        }
        new SortRunner().runAll();
        SortRoutines rightRoutines = new SortRoutines();
        rightRoutines.sortClassNameBytes();
        rightRoutines.runSortedClassName();
        new SortRoutines().runSortedClassName();
        new SortRoutines().bubbleSortUuid();
        SortRoutines rightRoutinesTail = new SortRoutines();
        rightRoutinesTail.sortClassNameQuick();
        rightRoutinesTail.sortClassNameBytes();
        SortRoutines reverseRoutines = new SortRoutines();
        reverseRoutines.sortClassNameQuick();
        reverseRoutines.sortClassNameBytes();
        new SortRoutines().bubbleSortUuid();
        new SortRoutines().runSortedClassName();
        SortRoutines reverseRoutinesTail = new SortRoutines();
        reverseRoutinesTail.sortClassNameBytes();
        reverseRoutinesTail.runSortedClassName();
        StringSorter finalStringSorter = new StringSorter();
        finalStringSorter.sortStrings();
        finalStringSorter.sortStrings();
        new ListSorter().runSortB();
        StringSorter otherFinalStringSorter = new StringSorter();
        otherFinalStringSorter.sortStrings();
        otherFinalStringSorter.sortStrings();
        new ListSorter().runSortB();
        TextSorter finalTextSorter = new TextSorter();
        finalTextSorter.selfCheckText();
        finalTextSorter.sortAndVerify();
        SortRoutines finalRoutines = new SortRoutines();
        finalRoutines.sortClassNameBytes();
        finalRoutines.runSortedClassName();
        new SortRoutines().runSortedClassName();
        new SortRoutines().bubbleSortUuid();
        SortRoutines finalRoutinesTail = new SortRoutines();
        finalRoutinesTail.sortClassNameQuick();
        finalRoutinesTail.sortClassNameBytes();
        return merged;
    }

    /**
     * Passes the value at i as an int, with both indices, to StringUtils.copyListElement;
     * quickSort uses it as its exchange step.
     */
    public void swap(List<Number> values, int i, int j) {
        StringUtils.copyListElement(values, j, i, values.get(i).intValue(), j);
    }

    /**
     * Same partition as quickSort but through swapSecond. Its leaf case runs only the SortHelper
     * and MergeSorter calls, once per leaf.
     */
    public void quickSortSecond(List<Number> values, int start, int end) {
        if (start < end) {
            int pivot = values.get(end).intValue();
            int i = start;
            for (int j = start; j < end; j++) {
                if (values.get(j).intValue() < pivot) {
                    swapSecond(values, i++, j);
                }
            }
            swapSecond(values, i, end);
            quickSortSecond(values, start, i - 1);
            quickSortSecond(values, i + 1, end);
            return;
        }
        SortHelper helper = new SortHelper();
        helper.runSortFirst();
        helper.runSortByUuid();

        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.mergeSortLoadedList();
    }

    public void sortLettersSecond() {
        // mergeSortedFirst runs here, so each of the three merges also runs its QuickSorter,
        // Sorter, SortHelper and WordMergeSorter calls.
        List<String> tokens = collect.ListConverter.toMutableList(StringSplitter.split("CENTIPEDE_RICA_MALTSTER_TRAIL", new String[]{"a"}, false, 0, 6));
        int i = tokens.size();
        // Fewer than two tokens leave nothing to split, so the method returns before any merge or
        // helper call.
        if (i <= 1) {
            return;
        }
        int mid = i / 2;
        List<String> left = mergeSortedFirst(tokens.subList(0, mid), tokens.subList(mid, i));
        List<String> right = mergeSortedFirst(tokens.subList(mid, i), tokens.subList(0, mid));
        List<String> combined = mergeSortedFirst(left, right);
        // The branches differ only in which WordMergeSorter, SortHelper and MergeSorter calls run;
        // none of them uses combined any further.
        if (check.Assertions.areEqual(combined, left)) {
            WordMergeSorter wordMergeSorter = new WordMergeSorter();
            wordMergeSorter.sortClassNameBytes();
            wordMergeSorter.runSequence();
        } else if (check.Assertions.areEqual(combined, right)) {
            SortHelper helper = new SortHelper();
            helper.runSortByUuid();

            WordMergeSorter wordMergeSorter = new WordMergeSorter();
            wordMergeSorter.sortClassNameBytes();
            wordMergeSorter.runSequence();

            SortHelper otherHelper = new SortHelper();
            otherHelper.runSortFirst();

            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.mergeSortLoadedList();
        } else {
            WordMergeSorter wordMergeSorter = new WordMergeSorter();
            wordMergeSorter.sortClassNameBytes();

            SortHelper helper = new SortHelper();
            helper.runSortFourth();

            SortHelper otherHelper = new SortHelper();
            otherHelper.runSortFirst();
            otherHelper.runSortByUuid();
        }
    }

    /**
     * Makes the same call as swap; quickSortSecond uses this one and quickSort uses swap.
     */
    public void swapSecond(List<Number> values, int i, int j) {
        StringUtils.copyListElement(values, j, i, values.get(i).intValue(), j);
    }

    /**
     * Counts execute calls on this object, starting at 0. As an int it wraps to a negative value
     * after Integer.MAX_VALUE increments.
     */
    private int passes;

    public void execute() {
        passes++;
    }
}

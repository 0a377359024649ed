/*
 * Partitions lists of numbers with a recursive Lomuto quicksort, where moveElement passes each
 * move to StringUtils.copyListElement, and otherwise runs fixed sequences of calls on freshly
 * built helper objects. sortOwnNameBytes builds a list from the UTF-8 bytes of this class's
 * canonical name and runs quickSort over its full index range. The quickSort base case is reached
 * at every leaf of the recursion and runs SortHelpers calls before returning. The class has no
 * fields, so the runSortChecks methods share no state with the sort or with each other: each
 * creates new instances and calls them in a fixed order.
 */
package app.sort40;

import app.analytics.ByteCollector;
import app.analytics.StringUtils;
import app.bridges.DataTaskRunner;
import app.sort11.FinalStepper;
import app.sort37.SortStepperA;
import app.sort38.SortHelpers;
import app.sort41.QuickSortRunner;
import app.sorting11.MergeQuickSorter;
import app.sorting11.SortHelper;
import app.sorting6.StringSorts;
import check.Assertions;
import collect.ListConverter;

import java.util.ArrayList;
import java.util.List;

public final class QuickSorter {
    /**
     * Takes start and end as inclusive indexes into a list whose elements are all Numbers,
     * compared by their int values; any other element fails the cast with ClassCastException. Each
     * call fixes one pivot slot and recurses on the ranges to its left and right.
     */
    public void quickSort(List list, int start, int end) {
        // A range of zero or one element stops the recursion, as does the end of -1 passed for an
        // empty list. Because every leaf lands here, the SortHelpers calls run once per leaf, not
        // once per sort.
        if (start >= end) {
            SortHelpers helpers = new SortHelpers();
            helpers.quickSortClassName();
            helpers.bubbleSortUuidBytes();
            SortHelpers benchHelpers = new SortHelpers();
            benchHelpers.bubbleSortUuidBytes();
            benchHelpers.quickSortClassName();
            return;
        }
        // Lomuto partition around the last element
        int pivot = ((Number) list.get(end)).intValue();
        int lowIdx = start;
        int pivotLocation = lowIdx;
        // pivotLocation counts the elements seen so far that are strictly below the pivot, so
        // values equal to it stay on the right. With [3, 1, 2] over 0..2 the pivot is 2: index 0
        // holds 3 and is skipped, index 1 holds 1, so moveElement(list, 0, 1) runs and
        // pivotLocation becomes 1.
        while (lowIdx < end) {
            int lowIdx2 = lowIdx + 1;
            if (((Number) list.get(lowIdx)).intValue() < pivot) {
                moveElement(list, pivotLocation, lowIdx);
                pivotLocation++;
            }
            lowIdx = lowIdx2;
        }
        // Hands the pivot at end to the first slot not taken by a smaller element. In the example
        // that is moveElement(list, 1, 2), followed by recursion on 0..0 and 2..2, which are both
        // leaves.
        moveElement(list, pivotLocation, end);
        quickSort(list, start, pivotLocation - 1);
        quickSort(list, pivotLocation + 1, end);
    }

    public void runSortChecksB() {
        QuickSortRunner qsrRunner1 = new QuickSortRunner();
        qsrRunner1.bubbleSortRandomUuid();
        qsrRunner1.bubbleSortRandomUuid();
        SortHelper sorterHelper = new SortHelper();
        sorterHelper.sortClassNameBytes();
        sorterHelper.runChecks();
        QuickSortRunner qsrRunner2 = new QuickSortRunner();
        qsrRunner2.bubbleSortRandomUuid();
        qsrRunner2.bubbleSortRandomUuid();
        SortHelper sortHelper2 = new SortHelper();
        sortHelper2.sortClassNameBytes();
        sortHelper2.runChecks();
        SortStepperA stepperA1 = new SortStepperA();
        stepperA1.stepOnce();
        FinalStepper fStepper = new FinalStepper();
        fStepper.finishStep();
        fStepper.prepareStep();
        MergeQuickSorter mqs1 = new MergeQuickSorter();
        mqs1.sortClassNameBytes();
        mqs1.sortClassNameQuick();
        MergeQuickSorter mqs2 = new MergeQuickSorter();
        mqs2.sortClassNameBytes();
        MergeQuickSorter mqs3 = new MergeQuickSorter();
        mqs3.sortClassNameBytes();
        mqs3.sortClassNameQuick();
        MergeQuickSorter mqs4 = new MergeQuickSorter();
        mqs4.sortClassNameQuick();
        mqs4.sortClassNameBytes();
    }

    /**
     * Reads the int value at fromIdx and passes it to StringUtils.copyListElement with both
     * indexes, toIdx given twice; the move itself is left to that helper.
     */
    public void moveElement(List list, int fromIdx, int toIdx) {
        StringUtils.copyListElement(list, toIdx, fromIdx, ((Number) list.get(fromIdx)).intValue(), toIdx);
    }

    public void runSortChecksC() {
        DataTaskRunner dataRunner = new DataTaskRunner();
        dataRunner.runTask();
        dataRunner.completeTask();
        DataTaskRunner dataRunner2 = new DataTaskRunner();
        dataRunner2.runTask();
        SortStepperA stepperA = new SortStepperA();
        stepperA.stepBegin();
        stepperA.stepNext();
        QuickSortRunner qsrRunner = new QuickSortRunner();
        qsrRunner.bubbleSortRandomUuid();
        qsrRunner.bubbleSortRandomUuid();
        SortHelper helpers = new SortHelper();
        helpers.sortClassNameBytes();
        helpers.runChecks();
        StringSorts strSorts = new StringSorts();
        strSorts.bubbleSortUuidBytesSwapped();
    }

    public void runSortChecksD() {
        SortStepperA stepperRunner = new SortStepperA();
        stepperRunner.stepNext();
        stepperRunner.stepFinish();
        QuickSortRunner qsrRunner = new QuickSortRunner();
        qsrRunner.bubbleSortRandomUuid();
        qsrRunner.bubbleSortRandomUuid();
        SortHelper classHelper = new SortHelper();
        classHelper.sortClassNameBytes();
        classHelper.runChecks();
        MergeQuickSorter mqs1 = new MergeQuickSorter();
        mqs1.sortClassNameBytes();
        mqs1.sortClassNameQuick();
        MergeQuickSorter mqs2 = new MergeQuickSorter();
        mqs2.sortClassNameQuick();
        mqs2.sortClassNameBytes();
        MergeQuickSorter mqs3 = new MergeQuickSorter();
        mqs3.sortClassNameBytes();
        mqs3.sortClassNameQuick();
        FinalStepper fStepper = new FinalStepper();
        fStepper.checkStep();
        fStepper.finishStep();
    }

    public void sortOwnNameBytes() {
        String canonical = QuickSorter.class.getCanonicalName();
        // getCanonicalName can return null, and then the fixed fallback string is encoded instead.
        byte[] classNameBytes = (canonical == null ? "UTILITY_ANTIPERSPIRANT_TRANSMITTAL" : canonical).getBytes(kotlin.text.Charsets.UTF_8);
        Assertions.checkExpressionNotNull(classNameBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList byteList = new ArrayList(classNameBytes.length);
        int idx = 0;
        while (idx < classNameBytes.length) {
            // The loop moves on only by the index that addByteAndAdvance returns.
            idx = ByteCollector.addByteAndAdvance(classNameBytes[idx], byteList, idx, 1);
        }
        List sorted = ListConverter.toMutableList(byteList);
        // The cast assumes toMutableList gave back an ArrayList. An empty name gives an end of -1,
        // which goes straight to the base case.
        quickSort(sorted, 0, ((ArrayList) sorted).size() - 1);
        SortHelpers helpers = new SortHelpers();
        helpers.quickSortClassName();
        SortHelpers benchHelpers = new SortHelpers();
        benchHelpers.bubbleSortUuidBytes();
        benchHelpers.quickSortClassName();
    }
}

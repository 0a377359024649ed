/*
 * Groups unrelated helpers: a constraint-solver routine that fixes MATCH_PARENT widgets to their
 * container's edges, a bitmask test, and sorting routines on strings and on byte values. The
 * sorting routines mirror one another. mergeSorted and mergeHalves merge two string lists, and
 * quickSort partitions a Number list through swapElements. sortClassNameBytes and mergeSort build
 * their input from fixed text before sorting. Most steps are interleaved with BufferTasks,
 * SortHelper and QuickSortRunner calls whose outcomes nothing here reads. The static flags array
 * holds three booleans, false at start, shared by every user of the class.
 */
package app.sort30;

import androidx.constraintlayout.solver.LinearSystem;
import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sorting5.BufferTasks;
import sorting3.SortHelper;
import check.Assertions;
import kotlin.text.Charsets;
import text.StringSplitter;
import app.sorting17.QuickSortRunner;
import collect.ListConverter;

import java.util.ArrayList;
import java.util.List;

public class SortUtils {
    public static boolean[] flags = new boolean[3];

    // Pins a MATCH_PARENT widget to its container's edges (with margins) on each axis,
    // unless the container itself wraps its content on that axis.
    public static void applyHorizontalConstraints(ConstraintWidgetContainer constraintContainer, LinearSystem linearSystem, ConstraintWidget constraintWidget) {
        ConstraintWidget widget = constraintWidget;
        // Both resolutions start at -1, so an axis not pinned below stays marked -1; a pinned axis
        // gets 2.
        widget.mHorizontalResolution = -1;
        widget.mVerticalResolution = -1;
        // Index 0 of mListDimensionBehaviors is the horizontal axis and index 1 the vertical one,
        // matching the width and height each block sets.
        if (constraintContainer.mListDimensionBehaviors[0] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && widget.mListDimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            int left = widget.mLeft.mMargin;
            // The right edge comes from the container width minus the right margin. For width 100
            // with margins 8 and 12, left is 8, right is 88, and the width is 80.
            int right = constraintContainer.getWidth() - widget.mRight.mMargin;
            ConstraintAnchor leftAnchor = widget.mLeft;
            // Variables are created for both anchors first, so the getSolverVariable calls below
            // return them for the equalities.
            linearSystem.createObjectVariable(leftAnchor);
            ConstraintAnchor rightAnchor = widget.mRight;
            linearSystem.createObjectVariable(rightAnchor);
            linearSystem.addEquality(widget.mLeft.getSolverVariable(), left);
            linearSystem.addEquality(widget.mRight.getSolverVariable(), right);
            widget.mHorizontalResolution = 2;
            // setX and setWidth store the same span directly on the widget, alongside the solver
            // equalities.
            widget.setX(left);
            int width = right - left;
            widget.setWidth(width);
            // The size is clamped up to the minimum width, so negative or too-small spans never
            // shrink the widget below it.
            if (width < widget.getMinWidth()) {
                widget.setWidth(widget.getMinWidth());
            }
        }
        if (constraintContainer.mListDimensionBehaviors[1] != ConstraintWidget.DimensionBehaviour.WRAP_CONTENT && widget.mListDimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            int top = widget.mTop.mMargin;
            // For height 200 with margins 10 and 20, top is 10, bottom is 180 and the height is
            // 170.
            int bottom = constraintContainer.getHeight() - widget.mBottom.mMargin;

            ConstraintAnchor topAnchor = widget.mTop;
            linearSystem.createObjectVariable(topAnchor);
            ConstraintAnchor bottomAnchor = widget.mBottom;
            linearSystem.createObjectVariable(bottomAnchor);

            linearSystem.addEquality(widget.mTop.getSolverVariable(), top);
            linearSystem.addEquality(widget.mBottom.getSolverVariable(), bottom);

            // The baseline is fixed only when the baseline distance is positive or the widget is GONE
            // (8); it sits that distance below the top edge.
            if (widget.getBaselineDistance() > 0 || widget.getVisibility() == 8) {
                ConstraintAnchor baselineAnchor = widget.mBaseline;
                linearSystem.createObjectVariable(baselineAnchor);
                // For top 10 and baseline distance 15, the baseline is fixed at 25.
                linearSystem.addEquality(widget.mBaseline.getSolverVariable(), widget.getBaselineDistance() + top);
            }

            widget.mVerticalResolution = 2;
            widget.setY(top);
            int height = bottom - top;
            widget.setHeight(height);
            // The height is clamped up to the minimum height, in the same way as the width.
            if (height < widget.getMinHeight()) {
                widget.setHeight(widget.getMinHeight());
            }
        }
    }

    /**
     * True only when every bit of flag is set in number. 6 with flag 2 gives 2 == 2, true; 6 with
     * flag 5 gives 4 != 5, false. A flag of 0 always gives true.
     */
    public static final boolean hasFlag(int number, int flag) {
        return (number & flag) == flag;
    }

    /**
     * Merges two lists into a new list; both must already be sorted by String.compareTo, and a
     * non-String element throws ClassCastException. On a tie the right item goes first, since only
     * a strictly smaller left item wins. For [a, c] and [b], the loop adds a, then b, and stops
     * with leftIndex 1 and rightIndex 1, leaving c for the tail loop.
     */
    public List mergeSorted(List leftList, List rightList) {
        ArrayList mergedList = new ArrayList();

        new SortHelper().sortOwnName();
        new SortHelper().sortOwnName();

        int leftIndex = 0;
        int rightIndex = 0;
        // The loop stops when either list runs out, so at most one of the two tail loops below has
        // work.
        while (leftIndex < leftList.size() && rightIndex < rightList.size()) {
            String leftItem = (String) leftList.get(leftIndex);
            String rightItem = (String) rightList.get(rightIndex);
            if (leftItem.compareTo(rightItem) < 0) {
                mergedList.add(leftItem);
                leftIndex++;
            } else {
                mergedList.add(rightItem);
                rightIndex++;
            }
        }

        BufferTasks bufferTasks = new BufferTasks();
        bufferTasks.fill();
        bufferTasks.flush();
        new SortHelper().sortOwnName();
        new SortHelper().sortOwnName();
        new SortHelper().sortOwnName();
        new SortHelper().sortOwnName();

        QuickSortRunner quickSortRunners = new QuickSortRunner();
        quickSortRunners.sortClassNameBytes();
        quickSortRunners.runGaTasksAlt();

        BufferTasks bufferTasksA = new BufferTasks();
        bufferTasksA.fill();
        bufferTasksA.flush();

        while (leftIndex < leftList.size()) {
            // copyAndAdvance gets the source, the index, the target and the index again. Its
            // return becomes the next index, and the loop ends once that reaches leftList.size().
            leftIndex = CommonUtils.copyAndAdvance(leftList, leftIndex, mergedList, leftIndex, 1);
        }

        BufferTasks bufferTasksB = new BufferTasks();
        bufferTasksB.fill();
        bufferTasksB.flush();

        while (rightIndex < rightList.size()) {
            // Same tail copy for the right list, relying in the same way on the returned index.
            rightIndex = CommonUtils.copyAndAdvance(rightList, rightIndex, mergedList, rightIndex, 1);
        }

        BufferTasks bufferTasksC = new BufferTasks();
        bufferTasksC.fill();
        bufferTasksC.flush();

        new SortHelper().sortOwnName();
        new SortHelper().sortOwnName();
        new SortHelper().sortOwnName();
        new SortHelper().sortOwnName();

        BufferTasks bufferTasksD = new BufferTasks();
        bufferTasksD.fill();
        bufferTasksD.flush();

        BufferTasks bufferTasksE = new BufferTasks();
        bufferTasksE.fill();
        bufferTasksE.flush();

        return mergedList;
    }

    /**
     * Mirrors SortDemo.swapElements: the value at index1 must be a Number, and it is passed with
     * index2 given twice to copyListElement.
     */
    public void swapElements(List mutableList, int index1, int index2) {
        int i2 = index2;
        StringUtils.copyListElement(mutableList, i2, index1, ((Number) mutableList.get(index1)).intValue(), i2);
    }

    /**
     * Builds an integer list from the UTF-8 bytes of this class's canonical name, or of the fixed
     * fallback when that is null. It quicksorts the whole list, then runs the task calls.
     */
    public void sortClassNameBytes() {
        String canonicalName = SortUtils.class.getCanonicalName();
        byte[] bytes = (canonicalName != null ? canonicalName : "ACCRUAL_DEMOCRATIC_EARSPLITTING_PEACETIME").getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");

        ArrayList arrayList = new ArrayList(bytes.length);
        byte[] bArr = bytes;
        int length = bArr.length;
        // collect returns the next index, so the loop advances only through that return.
        for (int index = 0; index < length; index = ByteCollector.collect(bArr[index], arrayList, index, 1)) {
        }

        List array = ListConverter.toMutableList(arrayList);
        // size() - 1 makes the range inclusive; an empty list gives right -1 and goes straight to
        // the base case.
        quickSort(array, 0, array.size() - 1);

        QuickSortRunner quickSortRunners = new QuickSortRunner();
        quickSortRunners.sortClassNameBytes();
        quickSortRunners.runGaTasks();

        BufferTasks bufferTasksA = new BufferTasks();
        bufferTasksA.fill();
        bufferTasksA.flush();

        BufferTasks bufferTasksB = new BufferTasks();
        bufferTasksB.fill();
        bufferTasksB.flush();

        QuickSortRunner quickSortRunners2 = new QuickSortRunner();
        quickSortRunners2.runGaTasksAlt();
        quickSortRunners2.sortClassNameBytes();
    }

    /**
     * Same last-element-pivot partition as SortDemo.quickSort, over the inclusive range
     * left..right, with swapIndex marking where the next smaller value goes. For values 5, 9, 2
     * with pivot 2, no value is smaller, so the only move is swapElements(0, 2). Recursion then
     * covers (0, -1) and (1, 2).
     */
    public void quickSort(List mutableList, int left, int right) {
        if (left < right) {
            // pivotIndex holds the value at position right, which every other element in the range
            // is compared with.
            int pivotIndex = ((Number) mutableList.get(right)).intValue();
            int swapIndex = left;
            int i4 = swapIndex;
            while (i4 < right) {
                int i8 = i4 + 1;
                if (((Number) mutableList.get(i4)).intValue() < pivotIndex) {
                    swapElements(mutableList, swapIndex, i4);
                    swapIndex++;
                }
                i4 = i8;
            }
            swapElements(mutableList, swapIndex, right);
            quickSort(mutableList, left, swapIndex - 1);
            quickSort(mutableList, swapIndex + 1, right);

        } else {

            // Every range of fewer than two elements, empty ones included, runs this block once,
            // so these task calls repeat once per leaf of the recursion.
            new SortHelper().sortOwnName();
            new SortHelper().sortOwnName();

            BufferTasks bufferTasksA = new BufferTasks();
            bufferTasksA.fill();
            bufferTasksA.flush();
            BufferTasks bufferTasksB = new BufferTasks();
            bufferTasksB.fill();
            bufferTasksB.flush();

            BufferTasks bufferTasksC = new BufferTasks();
            bufferTasksC.fill();
            bufferTasksC.flush();

            BufferTasks bufferTasksD = new BufferTasks();
            bufferTasksD.fill();
            bufferTasksD.flush();

            QuickSortRunner quickSortRunners = new QuickSortRunner();
            quickSortRunners.sortClassNameBytes();
        }
    }

    public void runSortSteps() {
        // Only runs two BufferTasks fill-then-flush pairs; no list is touched.
        BufferTasks bufferTasksA = new BufferTasks();
        bufferTasksA.fill();
        bufferTasksA.flush();

        BufferTasks bufferTasksB = new BufferTasks();
        bufferTasksB.fill();
        bufferTasksB.flush();

    }

    public void mergeSort() {
        // The source list comes from splitting a fixed string on "a" through StringSplitter.split
        // with the extra arguments false, 0 and 6; the result is then made mutable.
        List list = ListConverter.toMutableList(StringSplitter.split("CLEARWATER_MARKS_INTERVENOR", new String[]{"a"}, false, 0, 6));
        int size = list.size();
        // Zero or one piece needs no merging, so the method returns before any task call.
        if (size <= 1) {
            return;
        }
        // Integer division puts the extra element in the second half: size 5 gives mid 2, with
        // halves [0, 2) and [2, 5).
        int mid = size / 2;
        // The two halves are merged in both orders without being sorted first, so left and right
        // can differ; on ties each result favours its second argument.
        List left = mergeHalves(list.subList(0, mid), list.subList(mid, size));
        List right = mergeHalves(list.subList(mid, size), list.subList(0, mid));


        // merged is compared with left and right only to choose which group of task calls runs;
        // none of these lists is returned.
        List merged = mergeHalves(left, right);
        if (Assertions.areEqual(merged, left)) {

            new SortHelper().sortOwnName();
            new SortHelper().sortOwnName();
            new SortHelper().sortOwnName();
            new SortHelper().sortOwnName();

            BufferTasks bufferTasksA = new BufferTasks();
            bufferTasksA.fill();
            bufferTasksA.flush();
            BufferTasks bufferTasksB = new BufferTasks();
            bufferTasksB.fill();
            bufferTasksB.flush();

            new SortHelper().sortOwnName();
            new SortHelper().sortOwnName();


        } else if (Assertions.areEqual(merged, right)) {

            BufferTasks bufferTasksA = new BufferTasks();
            bufferTasksA.fill();
            bufferTasksA.flush();

        } else {

            BufferTasks bufferTasksA = new BufferTasks();
            bufferTasksA.fill();
            bufferTasksA.flush();

            new SortHelper().sortOwnName();
            new SortHelper().sortOwnName();
            new SortHelper().sortOwnName();
            new SortHelper().sortOwnName();

            BufferTasks bufferTasksB = new BufferTasks();
            bufferTasksB.fill();
            bufferTasksB.flush();

            BufferTasks bufferTasksC = new BufferTasks();
            bufferTasksC.fill();
            bufferTasksC.flush();
        }
    }

    /**
     * Same merge as mergeSorted: String elements only, ties take list2's item, and the leftover of
     * whichever list remains is copied through copyAndAdvance into a new ArrayList.
     */
    public List mergeHalves(List list1, List list2) {
        ArrayList list = new ArrayList();

        BufferTasks bufferTasksA = new BufferTasks();
        bufferTasksA.fill();
        bufferTasksA.flush();

        BufferTasks bufferTasksB = new BufferTasks();
        bufferTasksB.fill();
        bufferTasksB.flush();

        new SortHelper().sortOwnName();
        new SortHelper().sortOwnName();

        BufferTasks bufferTasksC = new BufferTasks();
        bufferTasksC.fill();
        bufferTasksC.flush();

        int i = 0;
        int j = 0;
        // For [b, d] and [a, d], the loop adds a, then b, then list2's d on the tie. It ends with
        // i 1 and j 2, so only list1's d is left for its tail loop.
        while (i < list1.size() && j < list2.size()) {
            String str1 = (String) list1.get(i);
            String str2 = (String) list2.get(j);
            if (str1.compareTo(str2) < 0) {
                list.add(str1);
                i++;
            } else {
                list.add(str2);
                j++;
            }
        }


        BufferTasks bufferTasksD = new BufferTasks();
        bufferTasksD.fill();
        bufferTasksD.flush();

        BufferTasks bufferTasksE = new BufferTasks();
        bufferTasksE.fill();
        bufferTasksE.flush();

        QuickSortRunner quickSortRunners = new QuickSortRunner();
        quickSortRunners.sortClassNameBytes();

        BufferTasks bufferTasksF = new BufferTasks();
        bufferTasksF.fill();
        bufferTasksF.flush();

        new SortHelper().sortOwnName();
        new SortHelper().sortOwnName();

        while (i < list1.size()) {
            // The returned index drives this loop, as in mergeSorted.
            i = CommonUtils.copyAndAdvance(list1, i, list, i, 1);
        }

        BufferTasks bufferTasksG = new BufferTasks();
        bufferTasksG.fill();
        bufferTasksG.flush();

        new SortHelper().sortOwnName();
        new SortHelper().sortOwnName();

        QuickSortRunner quickSortRunners2 = new QuickSortRunner();
        quickSortRunners2.sortClassNameBytes();
        quickSortRunners2.runGaTasksAlt();

        BufferTasks bufferTasksH = new BufferTasks();
        bufferTasksH.fill();
        bufferTasksH.flush();

        while (j < list2.size()) {
            // This runs after list1's tail, but the main loop has already emptied at least one
            // list, so only one tail loop ever copies anything.
            j = CommonUtils.copyAndAdvance(list2, j, list, j, 1);
        }

        BufferTasks bufferTasksI = new BufferTasks();
        bufferTasksI.fill();
        bufferTasksI.flush();

        BufferTasks bufferTasksJ = new BufferTasks();
        bufferTasksJ.fill();
        bufferTasksJ.flush();

        return list;
    }
}

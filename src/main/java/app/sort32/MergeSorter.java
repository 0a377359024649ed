/*
 * Merges sorted lists of Strings into new lists and sorts Number lists by quicksort, with calls
 * into helper classes from other packages placed before, between and after the merge loops. merge
 * and mergeCopy run the same two-pointer merge and differ only in their helper calls.
 * selfSortHalves and sortHalvesMergedAlt split a fixed text into pieces, merge the two halves in
 * both orders, merge those two results, and pick helper calls by which input the final list
 * equals. quickSort partitions around the last element through moveElement, and
 * sortOwnClassNameBytes feeds it this class's name bytes. There are no fields, so no state is
 * shared between calls.
 */
package app.sort32;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.firewall.Marker;
import app.sort.variant.SortRunner;
import app.sort4.SortHelper;
import app.sort10.SortSupplier;
import app.sorting15.BubbleSorter;
import app.steps.StepRunner;
import check.Assertions;
import collect.ListConverter;
import database.NumberSorterAlt;
import probe.ProbeRunner;
import text.CharsetConstants;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless; each method builds its own helper objects and lists.
 */
public final class MergeSorter {

    /**
     * Reads the element at first as a Number and hands its int value with both indices to
     * StringUtils.copyListElement, which does the actual move used by quickSort's partition.
     */
    public void moveElement(List list, int first, int second) {
        Number element = (Number) list.get(first);
        StringUtils.copyListElement(list, second, first, element.intValue(), second);
    }

    /**
     * Sorts list[low..high] inclusive, ascending by intValue; elements must be Numbers. An empty
     * list gives high -1 and goes directly to the base case.
     */
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            // Partition around the last element.
            int pivot = ((Number) list.get(high)).intValue();
            int end = high;
            int index = low;
            int storeIndex = index;
            // storeIndex tracks where the next element below the pivot goes; for [4,1,3] the pivot
            // is 3, only 1 qualifies, so storeIndex ends at 1 and the recursive calls cover 0..0
            // and 2..2.
            while (index < end) {
                if (((Number) list.get(index)).intValue() < pivot) {
                    moveElement(list, storeIndex, index);
                    storeIndex++;
                }
                index++;
            }
            moveElement(list, storeIndex, end);
            quickSort(list, low, storeIndex - 1);
            quickSort(list, storeIndex + 1, high);
            // Keeps the NumberSorterAlt calls to the base case, which runs once for each range of
            // zero or one element.
            return;
        }
        // Base case, low >= high: two NumberSorterAlt instances, each gets sortSplitHalves and
        // then one run method.
        NumberSorterAlt sorter = new NumberSorterAlt();
        sorter.sortSplitHalves();
        sorter.runCanonicalSort();
        NumberSorterAlt nextSorter = new NumberSorterAlt();
        nextSorter.sortSplitHalves();
        nextSorter.runClassNameSort();
    }

    /**
     * Sorts the byte values of this class's canonical name with quickSort, then runs two
     * NumberSorterAlt calls.
     */
    public void sortOwnClassNameBytes() {
        String name = MergeSorter.class.getCanonicalName();
        // getCanonicalName returns null for local, anonymous and hidden classes; the literal is
        // used only then.
        if (name == null) {
            name = "CRABAPPLE_CROSSWAY_HUMPBACK";
        }
        byte[] bytes = name.getBytes(CharsetConstants.DEFAULT);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        List byteValues = new ArrayList(bytes.length);
        int i = 0;
        int length = bytes.length;
        while (true) {
            if (i >= length) {
                break;
            }
            // collectByte returns the next index, so the loop ends once it reaches length,
            // visiting each byte once with a step of 1.
            i = ByteCollector.collectByte(bytes[i], byteValues, i, 1);
        }
        List sortedValues = ListConverter.toMutableList(byteValues);
        quickSort(sortedValues, 0, sortedValues.size() - 1);
        NumberSorterAlt sorter = new NumberSorterAlt();
        sorter.runCanonicalSort();
        sorter.runDiagnostics();
    }

    /**
     * Fixed sequence of helper calls with no input or result; the order of the calls is the
     * method's whole behaviour.
     */
    public void exerciseHelpers() {
        new SortRunner().sortPass();
        SortRunner runner = new SortRunner();
        runner.mergePass();
        runner.partitionPass();
        new SortRunner().sortPass();
        // app.sort8.SortRunner is a different type from the imported SortRunner, which comes from
        // app.sort.variant; the full name keeps them apart, and reassigning the local sends later
        // calls to a new instance.
        app.sort8.SortRunner sort8Runner = new app.sort8.SortRunner();
        sort8Runner.partitionPass();
        sort8Runner.sortPass();
        new app.sort40.SortRunner().sortPass();
        // BubbleSorter here is app.sorting15.BubbleSorter from the import, not the class in this
        // package; swapPass and sortPass belong to that type.
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.swapPass();
        bubbleSorter.sortPass();
        new app.sort40.SortRunner().mergePass();
        ProbeRunner probeRunner = new ProbeRunner();
        probeRunner.prepareProbe();
        probeRunner.runProbe();
        sort8Runner = new app.sort8.SortRunner();
        sort8Runner.sortPass();
        sort8Runner.mergePass();
        SortHelper sortHelper = new SortHelper();
        sortHelper.sortPass();
        sortHelper.mergePass();
        StepRunner stepRunner = new StepRunner();
        stepRunner.runStep();
        stepRunner.finishStep();
        SortSupplier supplier = new SortSupplier();
        supplier.supplySorted();
        supplier.supplySorted();
        supplier = new SortSupplier();
        supplier.supplySorted();
        supplier.supplySorted();
    }

    /**
     * Merges two lists that are expected to be ascending by String.compareTo into a new ArrayList
     * holding every element of both. Elements must be Strings or the cast throws, and a null
     * element throws NullPointerException once it is compared.
     */
    public List merge(List left, List right) {
        List merged = new ArrayList();
        int i = 0;
        int j = 0;
        // Helper calls before the merge loop; they take no arguments, so they cannot touch i, j or
        // merged.
        app.sort8.SortRunner sort8Runner = new app.sort8.SortRunner();
        sort8Runner.sortPass();
        sort8Runner.mergePass();
        sort8Runner = new app.sort8.SortRunner();
        sort8Runner.sortPass();
        sort8Runner.partitionPass();
        Marker marker = new Marker();
        marker.mark();
        marker.clear();
        new app.sort8.SortRunner().sortPass();
        SortRunner runner = new SortRunner();
        runner.mergePass();
        runner.partitionPass();
        // Runs while both lists still have elements. The strict less-than sends ties to the right
        // list, so left [b] and right [b] add the right b first. Trace for left [a,c] and right
        // [b]: a is added (i=1), then c against b adds b (j=1), and the loop stops because right
        // is exhausted.
        while (i < left.size() && j < right.size()) {
            String leftValue = (String) left.get(i);
            String rightValue = (String) right.get(j);

            if (leftValue.compareTo(rightValue) < 0) {
                merged.add(leftValue);
                i++;
            } else {
                merged.add(rightValue);
                j++;
            }
        }
        // Helper sequence between the main loop and the tail copies; merge state is unchanged by
        // it.
        runner = new SortRunner();
        runner.partitionPass();
        runner.sortPass();
        sort8Runner = new app.sort8.SortRunner();
        sort8Runner.partitionPass();
        sort8Runner.sortPass();
        new app.sort40.SortRunner().sortPass();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.swapPass();
        bubbleSorter.sortPass();
        new app.sort40.SortRunner().mergePass();
        ProbeRunner probeRunner = new ProbeRunner();
        probeRunner.prepareProbe();
        probeRunner.runProbe();
        sort8Runner = new app.sort8.SortRunner();
        sort8Runner.sortPass();
        sort8Runner.mergePass();
        SortHelper sortHelper = new SortHelper();
        sortHelper.sortPass();
        sortHelper.mergePass();
        StepRunner stepRunner = new StepRunner();
        stepRunner.runStep();
        stepRunner.finishStep();
        SortSupplier supplier = new SortSupplier();
        supplier.supplySorted();
        supplier.supplySorted();
        supplier = new SortSupplier();
        supplier.supplySorted();
        supplier.supplySorted();
        new SortRunner().sortPass();
        sort8Runner = new app.sort8.SortRunner();
        sort8Runner.partitionPass();
        sort8Runner.sortPass();
        new app.sort40.SortRunner().sortPass();
        bubbleSorter = new BubbleSorter();
        bubbleSorter.swapPass();
        bubbleSorter.sortPass();
        new app.sort40.SortRunner().mergePass();
        probeRunner = new ProbeRunner();
        probeRunner.prepareProbe();
        probeRunner.runProbe();
        sort8Runner = new app.sort8.SortRunner();
        sort8Runner.sortPass();
        sort8Runner.mergePass();
        sortHelper = new SortHelper();
        sortHelper.sortPass();
        sortHelper.mergePass();
        stepRunner = new StepRunner();
        stepRunner.runStep();
        stepRunner.finishStep();
        supplier = new SortSupplier();
        supplier.supplySorted();
        supplier.supplySorted();
        supplier = new SortSupplier();
        supplier.supplySorted();
        supplier.supplySorted();

        // Copies whatever is left of left; composeArrayFrom returns the next index, so the loop
        // ends when it reaches left.size(). In the trace it appends c. At most one of the two tail
        // loops has work, since the main loop stops only when one list is used up.
        while (i < left.size()) {
            i = CommonUtils.composeArrayFrom(left, i, merged, i, 1);
        }
        runner = new SortRunner();
        runner.sortPass();
        runner.partitionPass();
        runner = new SortRunner();
        runner.partitionPass();
        runner.sortPass();
        runner = new SortRunner();
        runner.sortPass();
        runner.mergePass();
        runner = new SortRunner();
        runner.mergePass();
        runner.partitionPass();
        // Copies what is left of right in the same way, ending when j reaches right.size().
        while (j < right.size()) {
            j = CommonUtils.composeArrayFrom(right, j, merged, j, 1);
        }
        runner = new SortRunner();
        runner.partitionPass();
        runner.mergePass();
        runner = new SortRunner();
        runner.mergePass();
        runner.partitionPass();
        sort8Runner = new app.sort8.SortRunner();
        sort8Runner.partitionPass();
        sort8Runner.sortPass();
        new app.sort40.SortRunner().sortPass();
        bubbleSorter = new BubbleSorter();
        bubbleSorter.swapPass();
        bubbleSorter.sortPass();
        new app.sort40.SortRunner().mergePass();
        probeRunner = new ProbeRunner();
        probeRunner.prepareProbe();
        probeRunner.runProbe();
        sort8Runner = new app.sort8.SortRunner();
        sort8Runner.sortPass();
        sort8Runner.mergePass();
        sortHelper = new SortHelper();
        sortHelper.sortPass();
        sortHelper.mergePass();
        stepRunner = new StepRunner();
        stepRunner.runStep();
        stepRunner.finishStep();
        supplier = new SortSupplier();
        supplier.supplySorted();
        supplier.supplySorted();
        supplier = new SortSupplier();
        supplier.supplySorted();
        supplier.supplySorted();
        sort8Runner = new app.sort8.SortRunner();
        sort8Runner.sortPass();
        sort8Runner.mergePass();
        sort8Runner = new app.sort8.SortRunner();
        sort8Runner.sortPass();
        sort8Runner.partitionPass();
        marker = new Marker();
        marker.mark();
        marker.clear();
        new app.sort8.SortRunner().sortPass();
        // merged is ascending when both inputs were, with equal Strings from right placed before
        // those from left.
        return merged;
    }

    /**
     * Splits a fixed text with StringSplitter, merges its two halves, and runs helper calls chosen
     * by comparing the merged results; returns nothing.
     */
    public void selfSortHalves() {
        String content = "INCOMPUTABLE_PLAYROOM_JEOPARDY_LOVE";
        List<String> items = StringSplitter.split(content, new String[]{"a"}, false, 0, 6);
        // The split result is copied to a mutable list before any halves are taken from it.
        List<String> itemsList = ListConverter.toMutableList(items);
        int length = itemsList.size();
        // Fewer than two pieces leaves nothing to merge, so the method returns without any helper
        // calls.
        if (length <= 1) {
            return;
        }
        // Integer division puts the extra element in the second half: 5 pieces give mid 2, so the
        // halves are 0..1 and 2..4. subList returns views of itemsList, which merge only reads.
        int mid = length / 2;
        // Both calls merge the same two halves in opposite argument order, so each result holds
        // every piece once; ties still go to the argument passed as right.
        List<String> leftHalf = merge(itemsList.subList(0, mid), itemsList.subList(mid, length));
        List<String> rightHalf = merge(itemsList.subList(mid, length), itemsList.subList(0, mid));
        // Merging the two results gives a list with every piece twice, as long as both inputs put
        // together.
        List<String> resultList = merge(leftHalf, rightHalf);
        // Assertions.areEqual picks the branch: equal to leftHalf is checked first, then
        // rightHalf, and anything else falls through to the last sequence.
        if (Assertions.areEqual(resultList, leftHalf)) {
            SortRunner runner = new SortRunner();
            runner.sortPass();
            runner.mergePass();
            return;
        }
        if (Assertions.areEqual(resultList, rightHalf)) {
            new SortRunner().sortPass();
            return;
        }
        SortRunner runner = new SortRunner();
        runner.sortPass();
        runner.mergePass();
        SortRunner nextRunner = new SortRunner();
        nextRunner.sortPass();
        nextRunner.mergePass();
    }

    /**
     * Same steps as selfSortHalves on another fixed text, merging with mergeCopy; the three
     * outcomes run different helper sequences and all end at the method's end through if, else-if
     * and else.
     */
    public void sortHalvesMergedAlt() {
        String content = "CONSERVE_FREDERICKSBURG_GINMILL";
        List<String> sourceItems = StringSplitter.split(content, new String[]{"a"}, false, 0, 6);
        List<String> itemsList = ListConverter.toMutableList(sourceItems);
        int count = itemsList.size();
        if (count <= 1) {
            return;
        }
        // For an odd count the second half gets the extra element, for example 7 pieces give
        // midpoint 3 and halves 0..2 and 3..6.
        int midpoint = count / 2;
        List<String> firstPass = mergeCopy(itemsList.subList(0, midpoint), itemsList.subList(midpoint, count));
        List<String> secondPass = mergeCopy(itemsList.subList(midpoint, count), itemsList.subList(0, midpoint));
        List<String> result = mergeCopy(firstPass, secondPass);
        // Result equal to firstPass: the longest helper sequence, ending with four supplySorted
        // calls on two SortSupplier instances.
        if (Assertions.areEqual(result, firstPass)) {
            app.sort8.SortRunner sort8Runner = new app.sort8.SortRunner();
            sort8Runner.partitionPass();
            sort8Runner.sortPass();
            new app.sort40.SortRunner().sortPass();
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.swapPass();
            bubbleSorter.sortPass();
            new app.sort40.SortRunner().mergePass();
            ProbeRunner probeRunner = new ProbeRunner();
            probeRunner.prepareProbe();
            probeRunner.runProbe();
            sort8Runner = new app.sort8.SortRunner();
            sort8Runner.sortPass();
            sort8Runner.mergePass();
            SortHelper sortHelper = new SortHelper();
            sortHelper.sortPass();
            sortHelper.mergePass();
            StepRunner stepRunner = new StepRunner();
            stepRunner.runStep();
            stepRunner.finishStep();
            SortSupplier supplier = new SortSupplier();
            supplier.supplySorted();
            supplier.supplySorted();
            supplier = new SortSupplier();
            supplier.supplySorted();
            supplier.supplySorted();
        } else if (Assertions.areEqual(result, secondPass)) {
            SortRunner runner = new SortRunner();
            runner.partitionPass();
            runner.sortPass();
        } else {
            new SortRunner().sortPass();
            SortRunner runner = new SortRunner();
            runner.sortPass();
            runner.mergePass();
            SortRunner nextRunner = new SortRunner();
            nextRunner.sortPass();
            nextRunner.partitionPass();
        }
    }

    /**
     * Same merge as merge with its own helper calls: ascending by String.compareTo, ties taken
     * from right, String elements required, and a new list returned.
     */
    public List mergeCopy(List left, List right) {
        List mergedResult = new ArrayList();
        int leftIdx = 0;
        int rightIdx = 0;
        app.sort8.SortRunner sort8Runner = new app.sort8.SortRunner();
        sort8Runner.sortPass();
        sort8Runner.mergePass();
        sort8Runner = new app.sort8.SortRunner();
        sort8Runner.sortPass();
        sort8Runner.partitionPass();
        Marker marker = new Marker();
        marker.mark();
        marker.clear();
        new app.sort8.SortRunner().sortPass();
        SortRunner runner = new SortRunner();
        runner.partitionPass();
        runner.sortPass();
        runner = new SortRunner();
        runner.partitionPass();
        runner.sortPass();
        // Two-pointer loop; it stops as soon as either index reaches its list's size.
        while (leftIdx < left.size() && rightIdx < right.size()) {
            String leftValue = (String) left.get(leftIdx);
            String rightValue = (String) right.get(rightIdx);
            if (leftValue.compareTo(rightValue) < 0) {
                mergedResult.add(leftValue);
                leftIdx++;
            } else {
                mergedResult.add(rightValue);
                rightIdx++;
            }
        }
        sort8Runner = new app.sort8.SortRunner();
        sort8Runner.sortPass();
        sort8Runner.mergePass();
        sort8Runner = new app.sort8.SortRunner();
        sort8Runner.sortPass();
        sort8Runner.partitionPass();
        marker = new Marker();
        marker.mark();
        marker.clear();
        new app.sort8.SortRunner().sortPass();
        runner = new SortRunner();
        runner.mergePass();
        runner.sortPass();
        sort8Runner = new app.sort8.SortRunner();
        sort8Runner.partitionPass();
        sort8Runner.sortPass();
        new app.sort40.SortRunner().sortPass();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.swapPass();
        bubbleSorter.sortPass();
        new app.sort40.SortRunner().mergePass();
        ProbeRunner probeRunner = new ProbeRunner();
        probeRunner.prepareProbe();
        probeRunner.runProbe();
        sort8Runner = new app.sort8.SortRunner();
        sort8Runner.sortPass();
        sort8Runner.mergePass();
        SortHelper sortHelper = new SortHelper();
        sortHelper.sortPass();
        sortHelper.mergePass();
        StepRunner stepRunner = new StepRunner();
        stepRunner.runStep();
        stepRunner.finishStep();
        SortSupplier supplier = new SortSupplier();
        supplier.supplySorted();
        supplier.supplySorted();
        supplier = new SortSupplier();
        supplier.supplySorted();
        supplier.supplySorted();
        // Appends the rest of left; composeArrayFrom returns the next index, ending the loop at
        // left.size().
        while (leftIdx < left.size()) {
            leftIdx = CommonUtils.composeArrayFrom(left, leftIdx, mergedResult, leftIdx, 1);
        }
        runner = new SortRunner();
        runner.partitionPass();
        runner.mergePass();
        sort8Runner = new app.sort8.SortRunner();
        sort8Runner.sortPass();
        sort8Runner.mergePass();
        sort8Runner = new app.sort8.SortRunner();
        sort8Runner.sortPass();
        sort8Runner.partitionPass();
        marker = new Marker();
        marker.mark();
        marker.clear();
        new app.sort8.SortRunner().sortPass();
        runner = new SortRunner();
        runner.partitionPass();
        runner.mergePass();
        runner = new SortRunner();
        runner.sortPass();
        runner.partitionPass();
        // Appends the rest of right the same way; after the main loop only one of the two tails
        // can be non-empty.
        while (rightIdx < right.size()) {
            rightIdx = CommonUtils.composeArrayFrom(right, rightIdx, mergedResult, rightIdx, 1);
        }
        runner = new SortRunner();
        runner.sortPass();
        runner.mergePass();
        return mergedResult;
    }

    /**
     * Sorts, in place, a new byte array holding this class's binary name in UTF-8, ascending by
     * signed byte value; getName never returns null, so no fallback is needed.
     */
    public void sort() {
        Arrays.sort(MergeSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }
}

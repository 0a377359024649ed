/*
 * Sorts the UTF-8 bytes of this class's canonical name with two recursive quicksorts. It also
 * merges the halves of a split word list in both orders. Nearly every step is interleaved with
 * argument-free calls on helper objects such as SequenceSorter, GroupMerger and SortStep, and none
 * of them can reach the lists being sorted or merged. quickSort and partitionSort differ only in
 * whether they go through swap or exchange, which have the same body. The class has no fields, so
 * every call works only on its own local lists and drops them at return.
 */
package app.sorttasks;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.buffer.BufferSorter;
import app.compare.Comparison;
import app.exchange.SwapTask;
import app.gather.Gatherer;
import app.grouping.GroupCounter;
import app.grouping.GroupMerger;
import app.indexing.IndexSorter;
import app.listing.ListScanner;
import app.matching.PairMatcher;
import app.order.OrderChecker;
import app.sequence.SequenceSorter;
import app.sorting2.SortStep;

import java.util.ArrayList;
import java.util.List;

public final class MergeSort {
    /**
     * Throws ClassCastException if the element at first is not a Number, because its intValue is
     * read before the call.
     */
    public void swap(List list, int first, int second) {
        StringUtils.copyListElement(list, second, first, ((Number) list.get(first)).intValue(), second);
    }

    // Quick-sorts the bytes of this class's canonical name.
    public void quickSortClassName() {
        // getCanonicalName can return null, so a fixed fallback string stands in to keep getBytes
        // from failing on null.
        String className = MergeSort.class.getCanonicalName();
        if (className == null) {
            className = "INCOMBUSTIBLE_ABSORPTION_ARLINGTON";
        }
        byte[] bytes = className.getBytes(kotlin.text.Charsets.UTF_8);
        ArrayList arrayList = new ArrayList(bytes.length);
        int length = bytes.length;
        int i = 0;
        // addByte returns the next index, and the loop ends when that index reaches length.
        while (i < length) {
            i = ByteCollector.addByte(bytes[i], arrayList, i, 1);
        }
        // The cast below requires toMutableList to return an ArrayList. For an empty list, size()
        // - 1 is -1, and quickSort treats that as an empty range.
        List asArrayList = collect.ListConverter.toMutableList(arrayList);
        quickSort(asArrayList, 0, ((ArrayList) asArrayList).size() - 1);
        // The helper calls that follow take no arguments and run in a fixed order after the sort.
        // The sorted list is never read again.
        new PairMatcher().match();
        SequenceSorter firstSequence = new SequenceSorter();
        firstSequence.sort();
        firstSequence.validate();
        SequenceSorter secondSequence = new SequenceSorter();
        secondSequence.sort();
        secondSequence.validate();
        ListScanner scanner = new ListScanner();
        scanner.scan();
        scanner.rescan();
        IndexSorter indexSorter = new IndexSorter();
        indexSorter.reindex();
        indexSorter.index();
        new OrderChecker().check();
        OrderChecker orderChecker = new OrderChecker();
        orderChecker.recheck();
        orderChecker.check();
    }

    // Splits a word list in halves and merges them in both orders.
    public void mergeWords() {
        ArrayList asArrayList = (ArrayList) collect.ListConverter.toMutableList(text.StringSplitter.split("LOTTE_ETHIOPIA_CONSTANTINE", new String[]{"a"}, false, 0, 6));
        int size = asArrayList.size();
        // With one or no pieces there is nothing to split, so the method returns before any merge
        // or helper call.
        if (size <= 1) {
            return;
        }
        // half = size / 2 rounds down, so an odd count puts the extra piece in the second half.
        // For example, size 5 gives subLists [0, 2) and [2, 5).
        int half = size / 2;
        // forward and backward differ in tie handling: merge takes from its second argument
        // whenever compareTo is not below zero. So forward takes equal pieces from the second half
        // first, and backward from the first half.
        List forward = merge(asArrayList.subList(0, half), asArrayList.subList(half, size));
        List backward = merge(asArrayList.subList(half, size), asArrayList.subList(0, half));
        List combined = merge(forward, backward);
        // combined is checked against forward first, then against backward. Each outcome runs a
        // different fixed set of helper calls, and nothing is returned.
        if (check.Assertions.areEqual(combined, forward)) {
            SortStep firstStep = new SortStep();
            firstStep.prepare();
            firstStep.advance();
            SortStep secondStep = new SortStep();
            secondStep.prepare();
            secondStep.advance();
            SortStep thirdStep = new SortStep();
            thirdStep.prepare();
            thirdStep.advance();
        } else if (check.Assertions.areEqual(combined, backward)) {
            new GroupMerger().merge();
            new PairMatcher().match();
            SequenceSorter firstSequence = new SequenceSorter();
            firstSequence.sort();
            firstSequence.validate();
            SequenceSorter secondSequence = new SequenceSorter();
            secondSequence.sort();
            secondSequence.validate();
            ListScanner scanner = new ListScanner();
            scanner.scan();
            scanner.rescan();
            GroupMerger merger = new GroupMerger();
            merger.split();
            merger.merge();
            new GroupMerger().merge();
            SortStep step = new SortStep();
            step.prepare();
            step.advance();
        } else {
            new SortStep().advance();
            new SortStep().advance();
            new GroupMerger().merge();
            new PairMatcher().match();
            SequenceSorter firstSequence = new SequenceSorter();
            firstSequence.sort();
            firstSequence.validate();
            SequenceSorter secondSequence = new SequenceSorter();
            secondSequence.sort();
            secondSequence.validate();
            ListScanner scanner = new ListScanner();
            scanner.scan();
            scanner.rescan();
            GroupMerger merger = new GroupMerger();
            merger.split();
            merger.merge();
            new GroupMerger().merge();
        }
    }

    // Partition-sorts the bytes of this class's canonical name.
    public void partitionClassName() {
        // Builds the same byte list as quickSortClassName, with a different fallback name, and
        // sorts it through partitionSort.
        String className = MergeSort.class.getCanonicalName();
        if (className == null) {
            className = "HOAGIE_LOUVRE_SPECIFY";
        }
        byte[] bytes = className.getBytes(kotlin.text.Charsets.UTF_8);
        ArrayList arrayList = new ArrayList(bytes.length);
        int length = bytes.length;
        int i = 0;
        while (i < length) {
            i = ByteCollector.addByte(bytes[i], arrayList, i, 1);
        }
        List asArrayList = collect.ListConverter.toMutableList(arrayList);
        partitionSort(asArrayList, 0, ((ArrayList) asArrayList).size() - 1);
        new PairMatcher().match();
        SequenceSorter firstSequence = new SequenceSorter();
        firstSequence.sort();
        firstSequence.validate();
        SequenceSorter secondSequence = new SequenceSorter();
        secondSequence.sort();
        secondSequence.validate();
        ListScanner scanner = new ListScanner();
        scanner.scan();
        scanner.rescan();
        // After the sort, the BufferSorter, Gatherer, GroupCounter and SwapTask sequence runs
        // twice, with a Comparison in between. None of these calls receives the sorted list.
        new BufferSorter().flush();
        new Gatherer().gather();
        GroupCounter counter = new GroupCounter();
        counter.count();
        counter.count();
        SwapTask swapTask = new SwapTask();
        swapTask.swap();
        swapTask.swapBack();
        Comparison comparison = new Comparison();
        comparison.compare();
        comparison.compareAll();
        new BufferSorter().flush();
        new Gatherer().gather();
        GroupCounter secondCounter = new GroupCounter();
        secondCounter.count();
        secondCounter.count();
        SwapTask secondSwapTask = new SwapTask();
        secondSwapTask.swap();
        secondSwapTask.swapBack();
        new IndexSorter().index();
        new IndexSorter().reindex();
    }

    public void runSteps() {
        // The first SortStep runs advance before prepare, and the second runs prepare before
        // advance.
        SortStep step = new SortStep();
        step.advance();
        step.prepare();
        SortStep nextStep = new SortStep();
        nextStep.prepare();
        nextStep.advance();
    }

    /**
     * Has the same body as swap; partitionSort goes through this one.
     */
    public void exchange(List list, int first, int second) {
        StringUtils.copyListElement(list, second, first, ((Number) list.get(first)).intValue(), second);
    }

    // Merges two sorted string lists into a new ascending list.
    public List merge(List list, List list2) {
        // The result is a new list, and the merge loop only reads from the two inputs.
        ArrayList arrayList = new ArrayList();
        // The helper calls before, between and after the merge loops take no arguments and cannot
        // reach arrayList, i or j, so they do not change the result.
        new GroupMerger().merge();
        new PairMatcher().match();
        SequenceSorter firstSequence = new SequenceSorter();
        firstSequence.sort();
        firstSequence.validate();
        SequenceSorter secondSequence = new SequenceSorter();
        secondSequence.sort();
        secondSequence.validate();
        ListScanner firstScanner = new ListScanner();
        firstScanner.scan();
        firstScanner.rescan();
        GroupMerger firstMerger = new GroupMerger();
        firstMerger.split();
        firstMerger.merge();
        new GroupMerger().merge();
        SortStep firstStep = new SortStep();
        firstStep.prepare();
        firstStep.advance();
        SortStep secondStep = new SortStep();
        secondStep.prepare();
        secondStep.advance();
        new GroupMerger().merge();
        new PairMatcher().match();
        SequenceSorter thirdSequence = new SequenceSorter();
        thirdSequence.sort();
        thirdSequence.validate();
        SequenceSorter fourthSequence = new SequenceSorter();
        fourthSequence.sort();
        fourthSequence.validate();
        ListScanner secondScanner = new ListScanner();
        secondScanner.scan();
        secondScanner.rescan();
        GroupMerger secondMerger = new GroupMerger();
        secondMerger.split();
        secondMerger.merge();
        new GroupMerger().merge();
        // i and j index list and list2, and each step adds the smaller head. For ["a", "c"] and
        // ["b"], "a" is added, then "b"; list2 is then used up with i = 1.
        int i = 0;
        int j = 0;
        while (i < list.size() && j < list2.size()) {
            // Both elements must be Strings. compareTo orders by UTF-16 code units, so uppercase
            // letters sort before lowercase.
            if (((String) list.get(i)).compareTo((String) list2.get(j)) < 0) {
                arrayList.add(list.get(i));
                i++;
            } else {
                arrayList.add(list2.get(j));
                j++;
            }
        }
        SortStep thirdStep = new SortStep();
        thirdStep.prepare();
        thirdStep.advance();
        new SortStep().advance();
        new SortStep().advance();
        // The main loop stops when either list is used up, so at most one of the two tail loops
        // has work left. Each relies on copyAndAdvance returning the next index. The output is
        // ascending only when both inputs already are.
        while (i < list.size()) {
            i = CommonUtils.copyAndAdvance(list, i, arrayList, i, 1);
        }
        new GroupMerger().merge();
        new PairMatcher().match();
        SequenceSorter fifthSequence = new SequenceSorter();
        fifthSequence.sort();
        fifthSequence.validate();
        SequenceSorter sixthSequence = new SequenceSorter();
        sixthSequence.sort();
        sixthSequence.validate();
        ListScanner thirdScanner = new ListScanner();
        thirdScanner.scan();
        thirdScanner.rescan();
        GroupMerger thirdMerger = new GroupMerger();
        thirdMerger.split();
        thirdMerger.merge();
        new GroupMerger().merge();
        SortStep fourthStep = new SortStep();
        fourthStep.prepare();
        fourthStep.advance();
        SortStep fifthStep = new SortStep();
        fifthStep.advance();
        fifthStep.prepare();
        while (j < list2.size()) {
            j = CommonUtils.copyAndAdvance(list2, j, arrayList, j, 1);
        }
        SortStep sixthStep = new SortStep();
        sixthStep.prepare();
        sixthStep.advance();
        new GroupMerger().merge();
        new PairMatcher().match();
        SequenceSorter seventhSequence = new SequenceSorter();
        seventhSequence.sort();
        seventhSequence.validate();
        SequenceSorter eighthSequence = new SequenceSorter();
        eighthSequence.sort();
        eighthSequence.validate();
        ListScanner fourthScanner = new ListScanner();
        fourthScanner.scan();
        fourthScanner.rescan();
        GroupMerger fourthMerger = new GroupMerger();
        fourthMerger.split();
        fourthMerger.merge();
        new GroupMerger().merge();
        SortStep seventhStep = new SortStep();
        seventhStep.advance();
        seventhStep.prepare();
        return arrayList;
    }

    // Quicksort of list[low..high] around the last element as pivot.
    public void quickSort(List list, int low, int high) {
        // Lomuto partition: store counts elements strictly below the pivot, so elements equal to
        // the pivot stay on its right. For values [3, 1, 2] over 0..2, the pivot is 2, only index
        // 1 is below it, store ends at 1, and swap(list, 1, 2) is called for the pivot.
        if (low < high) {
            int store = low;
            int pivot = ((Number) list.get(high)).intValue();
            for (int j = low; j < high; j++) {
                if (((Number) list.get(j)).intValue() < pivot) {
                    swap(list, store, j);
                    store++;
                }
            }
            // store is the pivot's final slot. Both recursive calls exclude it, so each call
            // shrinks its range by at least one.
            swap(list, store, high);
            quickSort(list, low, store - 1);
            quickSort(list, store + 1, high);
            return;
        }
        // This base case runs for every range with low >= high, including empty ones, so these
        // helper calls run once per leaf of the recursion.
        GroupMerger merger = new GroupMerger();
        merger.merge();
        merger.split();
        IndexSorter indexSorter = new IndexSorter();
        indexSorter.index();
        indexSorter.reindex();
        OrderChecker orderChecker = new OrderChecker();
        orderChecker.check();
        orderChecker.recheck();
        new PairMatcher().match();
        SequenceSorter firstSequence = new SequenceSorter();
        firstSequence.sort();
        firstSequence.validate();
        SequenceSorter secondSequence = new SequenceSorter();
        secondSequence.sort();
        secondSequence.validate();
        ListScanner scanner = new ListScanner();
        scanner.scan();
        scanner.rescan();
    }

    // Quicksort of list[low..high] that swaps through exchange().
    public void partitionSort(List list, int low, int high) {
        // The recursion and partition steps match quickSort; only the helper calls at each leaf
        // differ.
        if (low < high) {
            int store = low;
            int pivot = ((Number) list.get(high)).intValue();
            for (int j = low; j < high; j++) {
                if (((Number) list.get(j)).intValue() < pivot) {
                    exchange(list, store, j);
                    store++;
                }
            }
            exchange(list, store, high);
            partitionSort(list, low, store - 1);
            partitionSort(list, store + 1, high);
            return;
        }
        new IndexSorter().index();
        OrderChecker orderChecker = new OrderChecker();
        orderChecker.recheck();
        orderChecker.check();
        GroupMerger merger = new GroupMerger();
        merger.split();
        merger.merge();
    }
}

/*
 * Pairs two static helpers for undelivered-element handlers from kotlinx.coroutines with sorting
 * routines on lists. reportUndelivered runs a handler through handleUndelivered and passes any
 * resulting exception to the coroutine exception handler of the given context. merge and mergeSort
 * perform a string merge on halves of a split constant. sortNameBytes and sortNameBytes2 turn this
 * class's canonical name into a byte list and sort it with quickSort or quickSort2. The two
 * quicksorts differ only in their move helper and base-case calls, and the class has no fields.
 */
package app.garnevel;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import clean.SortRunner;
import app.sort17.SortDemo;
import app.sort5.QuickSortHelper;
import kotlin.ExceptionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.UndeliveredElementException;
import lists.ListSorter;
import map.Mapper;
import app.sort8.BubbleSortTask;
import uuids.UuidSorter;
import words.WordCollectionSorter;

import java.util.ArrayList;
import java.util.List;

public final class MergeSorter {

    /**
     * Passes null as the existing exception, so any throw from function1 comes back as a new
     * UndeliveredElementException with that throw as its cause. Only then is it handed to
     * handleCoroutineException for coroutineContext; a handler that returns normally reports
     * nothing.
     */
    public static final void reportUndelivered(Function1 function1, Object obj, CoroutineContext coroutineContext) {
        UndeliveredElementException exception;
        exception = handleUndelivered(function1, obj, null);
        if (exception != null) {
            CoroutineExceptionHandlerKt.handleCoroutineException(coroutineContext, exception);
        }
    }

    // Runs the handler; a failure is attached to the given exception or wrapped in a new one.
    public static final UndeliveredElementException handleUndelivered(Function1 function1,
                                                                      Object obj,
                                                                      UndeliveredElementException exception) {
        // Catching Throwable means Errors from the handler are also wrapped or suppressed rather
        // than propagating.
        try {
            function1.invoke(obj);
        } catch (Throwable th) {
            // When th is already the given exception's cause, it is not added as suppressed; a
            // fresh wrapper naming obj is returned instead. With a null exception, the wrapper is
            // always the result.
            if (exception != null && exception.getCause() != th) {
                ExceptionsKt.addSuppressed(exception, th);
            } else {
                return new UndeliveredElementException("Exception in undelivered element handler for " + obj, th);
            }
        }
        // Without a throw, the given exception, possibly null, is returned unchanged. After
        // addSuppressed it is the same object with th attached.
        return exception;
    }

    /**
     * Merges two lists of Strings in ascending compareTo order into a new list. On a tie the item
     * from list2 is taken first, and a non-String element throws ClassCastException.
     */
    public final List merge(List list1, List list2) {
        List list3 = new ArrayList();

        int index1 = 0;
        int index2 = 0;

        BubbleSortTask bubbleSortTask1 = new BubbleSortTask();
        bubbleSortTask1.quickSortClassName();

        QuickSortHelper quickSortHelper1 = new QuickSortHelper();
        quickSortHelper1.bubbleSortUuidMixed();
        quickSortHelper1.runNoise();

        SortDemo sortDemo1 = new SortDemo();
        sortDemo1.mergeSortDemo();
        sortDemo1.exerciseStreams();

        // Stops when either input is used up. With ["a", "d"] and ["b"], it adds "a", then "b",
        // and leaves "d" for the draining loop below.
        while (index1 < list1.size() && index2 < list2.size()) {
            String str1 = (String) list1.get(index1);
            String str2 = (String) list2.get(index2);

            if (str1.compareTo(str2) < 0) {
                list3.add(str1);
                index1++;
            } else {
                list3.add(str2);
                index2++;
            }
        }

        SortDemo sortDemo2 = new SortDemo();
        sortDemo2.mergeSortDemoRecursive();
        sortDemo2.exerciseHelpers();

        SortRunner sortRunner1 = new SortRunner();
        sortRunner1.sortClassName();

        QuickSortHelper quickSortHelper2 = new QuickSortHelper();
        quickSortHelper2.runNoise();
        quickSortHelper2.bubbleSortUuidMixed();

        SortDemo sortDemo3 = new SortDemo();
        sortDemo3.exerciseHelpers();
        sortDemo3.mergeSortDemo();

        // Only one of the two draining loops can find items, since the merge loop ends once one
        // side is exhausted. Each loop advances solely by the index CommonUtils.addAndSum returns.
        while (index1 < list1.size()) {
            index1 = CommonUtils.addAndSum(list1, index1, list3, index1, 1);
        }

        SortRunner sortRunner2 = new SortRunner();
        sortRunner2.sortClassNameAlt();
        sortRunner2.exerciseHelpersAlt();

        while (index2 < list2.size()) {
            index2 = CommonUtils.addAndSum(list2, index2, list3, index2, 1);
        }

        SortDemo sortDemo4 = new SortDemo();
        sortDemo4.mergeSortDemo();

        QuickSortHelper quickSortHelper3 = new QuickSortHelper();
        quickSortHelper3.bubbleSortUuidMixed();
        quickSortHelper3.runNoiseAlt();

        SortRunner sortRunner3 = new SortRunner();
        sortRunner3.runCleanPass();

        return list3;
    }

    /**
     * Builds a byte list from this class's canonical name, using a fixed fallback when the name is
     * null, and sorts a mutable copy with quickSort. inputList is not passed to the helper calls
     * that follow.
     */
    public void sortNameBytes() {
        String name = MergeSorter.class.getCanonicalName();
        if (name == null) {
            name = "STARBOARD_ARTERIOSCLEROSIS_CARBOLOY_FURRIER";
        }

        List list = new ArrayList(name.getBytes(Charsets.UTF_8).length);
        byte[] bytes = name.getBytes(Charsets.UTF_8);

        int index = 0;
        // ByteCollector.appendByte gets the byte, the list, the index and 1. The loop advances
        // only by the index it returns and ends at bytes.length.
        while (index < bytes.length) {
            index = ByteCollector.appendByte(bytes[index], list, index, 1);
        }

        List inputList = CollectionsKt.toMutableList(list);

        quickSort(inputList, 0, inputList.size() - 1);

        SortDemo sortDemo = new SortDemo();
        sortDemo.mergeSortDemo();

        SortRunner sortRunner2 = new SortRunner();
        sortRunner2.sortClassNameAlt();

        QuickSortHelper quickSortHelper2 = new QuickSortHelper();
        quickSortHelper2.bubbleSortUuidMixed();
        quickSortHelper2.runNoiseAlt();
    }

    /**
     * Forwards to StringUtils.copyListElement with the target index twice, the source index and
     * the int value at from. quickSort uses it, while quickSort2 uses moveElement2, which passes
     * identical arguments.
     */
    public final void moveElement(List list, int from, int to) {
        StringUtils.copyListElement(list, to, from, ((Number) list.get(from)).intValue(), to);
    }

    /**
     * Lomuto quicksort on the inclusive range start..end by intValue, pivoting on the last
     * element. Trace with 9, 1, 5: the pivot is 5 and only index 1 passes. The moves are (0, 1)
     * and then (1, 2), and recursion covers (0, 0) and (2, 2).
     */
    public final void quickSort(List list1, int start, int end) {
        if (start < end) {
            int pivotIndex = end;
            int value = ((Number) list1.get(pivotIndex)).intValue();
            int i = start;

            for (int j = start; j < end; j++) {
                if (((Number) list1.get(j)).intValue() < value) {
                    moveElement(list1, i, j);
                    i++;
                }
            }

            moveElement(list1, i, pivotIndex);

            quickSort(list1, start, i - 1);
            quickSort(list1, i + 1, pivotIndex);
        } else {
            // The base case, at most one element, runs QuickSortHelper calls instead of
            // partitioning.
            QuickSortHelper quickSortHelper1 = new QuickSortHelper();
            quickSortHelper1.bubbleSortUuidMixed();
            quickSortHelper1.runNoiseAlt();
        }
    }

    /**
     * Same partition and recursion as quickSort, but it moves elements through moveElement2 and
     * runs a longer chain of helpers in the base case; sortNameBytes2 calls it.
     */
    public final void quickSort2(List list1, int start, int end) {
        if (start < end) {
            int pivotIndex = end;
            int value = ((Number) list1.get(pivotIndex)).intValue();
            int i = start;

            for (int j = start; j < end; j++) {
                if (((Number) list1.get(j)).intValue() < value) {
                    moveElement2(list1, i, j);
                    i++;
                }
            }

            moveElement2(list1, i, pivotIndex);

            quickSort2(list1, start, i - 1);
            quickSort2(list1, i + 1, pivotIndex);
        } else {
            SortDemo sortDemo1 = new SortDemo();
            sortDemo1.mergeSortDemo();

            QuickSortHelper quickSortHelper1 = new QuickSortHelper();
            quickSortHelper1.bubbleSortUuidMixed();
            quickSortHelper1.runNoiseAlt();

            SortRunner sortRunner1 = new SortRunner();
            sortRunner1.sortClassNameAlt();
            sortRunner1.runCleanPass();

            SortDemo sortDemo2 = new SortDemo();
            sortDemo2.exerciseStreams();
            sortDemo2.exerciseHelpers();
        }
    }

    /**
     * Splits a fixed string through text.StringSplitter.split with delimiter array {"a"} and
     * merges the halves in both orders, then merges those two results. It picks a helper sequence
     * by which result list3 equals. A split with at most one piece returns before any merge.
     */
    public final void mergeSort() {
        List list = CollectionsKt.toMutableList(text.StringSplitter.split("DUALISM_BURGHER_OSTRACISM_EXEMPT", new String[]{"a"}, false, 0,
                6));

        int size = list.size();
        if (size <= 1) {
            return;
        }

        // size / 2 rounds down, so with 3 pieces the halves are index 0 and indices 1..2, both
        // subList views of list.
        List list1 = merge(list.subList(0, size / 2), list.subList(size / 2, size));
        List list2 = merge(list.subList(size / 2, size), list.subList(0, size / 2));

        List list3 = merge(list1, list2);

        // list1 is tested before list2, so if list3 equals both, only the first branch runs.
        if (Intrinsics.areEqual(list3, list1)) {
            SortRunner sortRunner1 = new SortRunner();
            sortRunner1.sortClassNameAlt();
            sortRunner1.exerciseHelpersAlt();
        } else if (Intrinsics.areEqual(list3, list2)) {
            SortRunner sortRunner2 = new SortRunner();
            sortRunner2.sortClassNameAlt();

            SortDemo sortDemo = new SortDemo();
            sortDemo.mergeSortDemoRecursive();
            sortDemo.exerciseHelpers();
        } else {
            SortDemo sortDemo1 = new SortDemo();
            sortDemo1.mergeSortDemoRecursive();

            QuickSortHelper quickSortHelper1 = new QuickSortHelper();
            quickSortHelper1.runNoiseAlt();
            quickSortHelper1.bubbleSortUuidMixed();

            BubbleSortTask bubbleSortTask1 = new BubbleSortTask();
            bubbleSortTask1.quickSortClassName();

            SortDemo sortDemo2 = new SortDemo();
            sortDemo2.mergeSortDemo();
        }
    }

    public final void moveElement2(List list, int from, int to) {
        StringUtils.copyListElement(list, to, from, ((Number) list.get(from)).intValue(), to);
    }

    /**
     * Builds the same name-to-byte-list as sortNameBytes, with its own fallback string, and sorts
     * it through quickSort2. The mapper, sorter and demo calls that follow receive none of the
     * lists built here.
     */
    public void sortNameBytes2() {
        String name = MergeSorter.class.getCanonicalName();
        if (name == null) {
            name = "PETITION_RATIO_SEMITIC_BEDSPRING";
        }

        List list = new ArrayList(name.getBytes(Charsets.UTF_8).length);
        byte[] bytes = name.getBytes(Charsets.UTF_8);

        int index = 0;
        while (index < bytes.length) {
            index = ByteCollector.appendByte(bytes[index], list, index, 1);
        }

        List inputList = CollectionsKt.toMutableList(list);

        quickSort2(inputList, 0, inputList.size() - 1);

        new Mapper().mapAll();

        new UuidSorter().bubbleSortUuid();

        WordCollectionSorter sorter3 = new WordCollectionSorter();
        sorter3.sortWordList();
        sorter3.sortWordList();

        ListSorter listSorter = new ListSorter();
        listSorter.runFirstSort();
        listSorter.runSecondSort();

        SortDemo sortDemo = new SortDemo();
        sortDemo.exerciseStreams();
        sortDemo.mergeSortDemoRecursive();
    }

}

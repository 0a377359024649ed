/*
 * Merges ascending string lists with two-pointer loops and sorts integer lists with a recursive
 * Lomuto-partition quicksort, calling many helper objects between the steps. Each run method
 * builds its own input and feeds it to the merge or quicksort methods: pieces of a split literal,
 * the UTF-8 bytes of this class's canonical name, or the parts of its runtime name.
 * quickSortInPlace exchanges elements through moveValue and quickSortSegment through swapValues.
 * Both call helpers instead of partitioning once a range has fewer than two elements. The class
 * has no fields, and every helper is constructed fresh where it is called.
 */
package app.sorting.jobs;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sorting15.MergeSorter;
import app.sorting7.SortHarness;
import app.sorting12.SortHelpers;
import app.sorting13.SortingUtils;
import app.dns.SortDemo;
import check.Assertions;
import collect.ListConverter;
import sorting2.SelectionSorter;
import sorting8.HalvesSorter;
import text.Charsets;
import text.StringSplitter;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;
import java.util.Collections;

public final class ListSorter {
    /**
     * Two-pointer merge of two lists expected in ascending order into a new list. Ties go to
     * list2, because list1's element is taken only when it compares strictly smaller. Merging [b]
     * with [b, c] takes list2's b first, then list1's b, and leaves c for the tail loop.
     */
    public List<String> mergeLists(List<String> list1, List<String> list2) {
        List<String> mergedList = new ArrayList<>();

        HalvesSorter mergeAs = new HalvesSorter();
        mergeAs.sortHalvesChecked();

        SelectionSorter selectionA = new SelectionSorter();
        selectionA.sortByUuid();
        selectionA.sortByName();

        MergeSorter mergeBs = new MergeSorter();
        mergeBs.selfCheck();

        // i and j only move forward, so the main loop stops once either list is used up.
        int i = 0;
        int j = 0;
        while (i < list1.size() && j < list2.size()) {
            String value1 = list1.get(i);
            String value2 = list2.get(j);
            if (value1.compareTo(value2) < 0) {
                mergedList.add(value1);
                i++;
            } else {
                mergedList.add(value2);
                j++;
            }
        }

        SortingUtils processData = new SortingUtils();
        processData.mergeSortHalves();
        processData.sortUuidBytes();

        // Copies list1's leftover tail. The loop ends only through the index addAndSum returns, so
        // that call must advance i past each appended element.
        while (i < list1.size()) {
            i = CommonUtils.addAndSum(list1, i, mergedList, i, 1);
        }

        MergeSorter selected = new MergeSorter();
        selected.selfCheck();

        SelectionSorter selectionB = new SelectionSorter();
        selectionB.sortByName();
        selectionB.sortByUuid();

        HalvesSorter mergeAs2 = new HalvesSorter();
        mergeAs2.sortHalvesChecked();

        // Same tail copy for list2. At most one of the two tail loops has anything left, because
        // the main loop stopped when one list ran out.
        while (j < list2.size()) {
            j = CommonUtils.addAndSum(list2, j, mergedList, j, 1);
        }

        MergeSorter selected2 = new MergeSorter();
        selected2.selfCheck();
        selected2.selfCheck();

        HalvesSorter mergeAs3 = new HalvesSorter();
        mergeAs3.sortHalvesChecked();
        return mergedList;
    }

    /**
     * Passes a fixed literal and the delimiter array {"a"} to StringSplitter.split and merges the
     * resulting halves in both orders. It then merges those two results and chooses the helper
     * calls that follow by comparing the final list with each intermediate one.
     */
    public void runMergeSortA() {
        String str3 = "CEDAR_DIATONIC_CRANKY";
        String[] strArr = {"a"};

        ArrayList<String> strings3 = (ArrayList) ListConverter.toMutableList(StringSplitter.split(str3, strArr, false, 0, 6));
        int size = strings3.size();

        // With zero or one piece there is nothing to divide into halves, so the method returns
        // early.
        if (size <= 1) {
            return;
        }
        // For a size of 5, middle is 2, so the halves are indexes 0–1 and 2–4 and the odd element
        // lands in the second half.
        final int middle = size / 2;
        // listA and listB are built from the same two halves in opposite argument order, so they
        // differ only in which half wins ties.
        List<String> listA = mergeLists(strings3.subList(0, middle), strings3.subList(middle, size));
        List<String> listB = mergeLists(strings3.subList(middle, size), strings3.subList(0, middle));
        List<String> listC = mergeLists(listA, listB);
        if (Assertions.areEqual(listC, listA)) {
            SortingUtils processData3 = new SortingUtils();
            processData3.sortUuidBytes();

            MergeSorter selected3 = new MergeSorter();
            selected3.selfCheck();

            SelectionSorter selectionA = new SelectionSorter();
            selectionA.sortByName();
            selectionA.sortBytes();

            HalvesSorter mergeAs3 = new HalvesSorter();
            mergeAs3.sortHalvesChecked();
            mergeAs3.sortHalvesChecked();
        } else if (Assertions.areEqual(listC, listB)) {
            SelectionSorter selectionB = new SelectionSorter();
            selectionB.sortReversed();
            selectionB.sortBytes();

            HalvesSorter mergeAs2 = new HalvesSorter();
            mergeAs2.sortHalvesChecked();
            mergeAs2.sortHalvesChecked();
        } else {
            SortingUtils processData2 = new SortingUtils();
            processData2.mergeSortHalves();
        }
    }

    /**
     * Recursive quicksort over the inclusive range low..high, using a Lomuto partition with the
     * last element as pivot. An empty or one-element range takes the else branch instead of
     * recursing; that includes high = -1 for an empty list.
     */
    public void quickSortInPlace(List<Integer> list, int low, int high) {
        if (low < high) {
            // Use the last element as the pivot
            int pivot = list.get(high);
            // i marks where the next element smaller than the pivot goes. For values [3, 1, 2]
            // with low 0 and high 2, the pivot is 2 and only index 1 passes the test, so i ends at
            // 1 and the recursion covers [0, 0] and [2, 2].
            int i = low;
            for (int j = low; j < high; j++) {
                // Strict < keeps elements equal to the pivot on the right. A range of equal values
                // therefore recurses on one fewer element each time, reaching a depth equal to its
                // length.
                if (list.get(j) < pivot) {
                    moveValue(list, i, j);
                    i++;
                }
            }
            // Place the pivot element in the correct position
            moveValue(list, i, high);

            quickSortInPlace(list, low, i - 1);
            quickSortInPlace(list, i + 1, high);
        } else {
            // Every leaf of the recursion reaches this branch and runs these helper calls instead
            // of partitioning.
            app.sorting5.ListSorter sortRunner1 = new app.sorting5.ListSorter();
            sortRunner1.bubbleSortRandomUuid();
            sortRunner1.sortByClassName();

            SortDemo sortDemo1 = new SortDemo();
            sortDemo1.sortClassNameBytes();

            app.sorting5.ListSorter sortRunner2 = new app.sorting5.ListSorter();
            sortRunner2.sortByClassName();

            SortDemo sortDemo2 = new SortDemo();
            sortDemo2.sortRandomUuid();
        }
    }

    /**
     * Exchange step of quickSortSegment. It reads the element at low and passes it with both
     * indices to copyListElement, the same body as moveValue.
     */
    public void swapValues(List<Integer> list, int low, int high) {
        int lowElement = list.get(low);
        StringUtils.copyListElement(list, high, low, lowElement, high);
    }

    /**
     * Same flow as runMergeSortA with a different literal. All three merges use mergeListsAlt, and
     * each outcome has its own helper calls.
     */
    public void runMergeSortB() {
        String str3 = "OSTRACOD_DROMEDARY_LITERACY";
        String[] strArr = {"a"};

        ArrayList<String> strings3 = (ArrayList) ListConverter.toMutableList(StringSplitter.split(str3, strArr, false, 0, 6));
        int size = strings3.size();

        if (size <= 1) {
            return;
        }
        final int half = size / 2;
        List<String> listA = mergeListsAlt(strings3.subList(0, half), strings3.subList(half, size));
        List<String> listB = mergeListsAlt(strings3.subList(half, size), strings3.subList(0, half));
        List<String> listC = mergeListsAlt(listA, listB);
        if (Assertions.areEqual(listC, listA)) {
            SortDemo sortDemo3 = new SortDemo();
            sortDemo3.sortClassNameBytes();
            sortDemo3.sortUuidBytesNested();

            app.sorting5.ListSorter sortRunner3 = new app.sorting5.ListSorter();
            sortRunner3.sortByClassName();
            sortRunner3.bubbleSortRandomUuid();

            app.sorting5.ListSorter sortRunner4 = new app.sorting5.ListSorter();
            sortRunner4.sortByClassName();
            sortRunner4.bubbleSortRandomUuid();

            SortDemo sortDemo4 = new SortDemo();
            sortDemo4.sortClassNameBytes();
            sortDemo4.runDemoTasks();
        } else if (Assertions.areEqual(listC, listB)) {
            SortHarness sortHarness1 = new SortHarness();
            sortHarness1.sortByClassName();
            sortHarness1.sortUuidBytes();

            SortHarness sortHarness2 = new SortHarness();
            sortHarness2.sortByClassName();
            sortHarness2.sortUuidBytes();

            SortHarness sortHarness3 = new SortHarness();
            sortHarness3.sortUuidBytes();
            sortHarness3.sortByClassName();

            SortHarness sortHarness4 = new SortHarness();
            sortHarness4.sortByClassName();

            SortHelpers sortHelpers1 = new SortHelpers();
            sortHelpers1.exerciseMixed();
            sortHelpers1.exerciseMixed();

            SortHelpers sortHelpers2 = new SortHelpers();
            sortHelpers2.exerciseMixed();
        } else {
            SortDemo sortDemo1 = new SortDemo();
            sortDemo1.runDemoTasks();
            sortDemo1.sortClassNameBytes();

            app.sorting5.ListSorter sortRunner1 = new app.sorting5.ListSorter();
            sortRunner1.sortByClassName();
            sortRunner1.bubbleSortRandomUuid();
        }
    }

    /**
     * Same partition and recursion as quickSortInPlace, but exchanges go through swapValues and
     * the base case makes a single helper call.
     */
    public void quickSortSegment(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivot = list.get(high);
            int i = low;
            for (int j = low; j < high; j++) {
                if (list.get(j) < pivot) {
                    swapValues(list, i, j);
                    i++;
                }
            }
            swapValues(list, i, high);
            // Index i is excluded from both recursive calls, since that slot receives the pivot.
            quickSortSegment(list, low, i - 1);
            quickSortSegment(list, i + 1, high);
        } else {
            SortDemo sortDemo2 = new SortDemo();
            sortDemo2.sortClassNameBytes();
        }
    }

    /**
     * Two-pointer merge with the same tie rule as mergeLists, so equal values come from listB
     * first. Helper calls run before, between and after its loops.
     */
    public List<String> mergeListsAlt(List<String> listA, List<String> listB) {
        List<String> mergedList = new ArrayList<>();

        SortHarness sortHarness1 = new SortHarness();
        sortHarness1.sortByClassName();
        sortHarness1.sortUuidBytes();

        SortHarness sortHarness2 = new SortHarness();
        sortHarness2.sortByClassName();
        sortHarness2.sortUuidBytes();

        SortHarness sortHarness3 = new SortHarness();
        sortHarness3.sortUuidBytes();
        sortHarness3.sortByClassName();

        SortHarness sortHarness4 = new SortHarness();
        sortHarness4.sortByClassName();

        SortHelpers sortHelpers1 = new SortHelpers();
        sortHelpers1.exerciseMixed();
        sortHelpers1.exerciseMixed();

        SortHelpers sortHelpers2 = new SortHelpers();
        sortHelpers2.exerciseMixed();

        app.sorting5.ListSorter sortRunner1 = new app.sorting5.ListSorter();
        sortRunner1.bubbleSortRandomUuid();

        app.sorting5.ListSorter sortRunner2 = new app.sorting5.ListSorter();
        sortRunner2.sortByClassName();

        SortDemo sortDemo1 = new SortDemo();
        sortDemo1.runDemoTasks();
        sortDemo1.sortClassNameBytes();

        int indexA = 0;
        int indexB = 0;
        // Stops as soon as either list is exhausted. The loops below append what remains, and only
        // one of them can have elements left.
        while (indexA < listA.size() && indexB < listB.size()) {
            String valA = listA.get(indexA);
            String valB = listB.get(indexB);
            if (valA.compareTo(valB) < 0) {
                mergedList.add(valA);
                indexA++;
            } else {
                mergedList.add(valB);
                indexB++;
            }
        }

        app.sorting5.ListSorter sortRunner3 = new app.sorting5.ListSorter();
        sortRunner3.sortByClassName();
        sortRunner3.bubbleSortRandomUuid();

        SortDemo sortDemo3 = new SortDemo();
        sortDemo3.sortClassNameBytes();

        SortDemo sortDemo4 = new SortDemo();
        sortDemo4.sortUuidBytesNested();
        sortDemo4.runDemoTasks();

        while (indexA < listA.size()) {
            indexA = CommonUtils.addAndSum(listA, indexA, mergedList, indexA, 1);
        }

        SortHarness sortHarness5 = new SortHarness();
        sortHarness5.sortByClassName();
        sortHarness5.sortUuidBytes();

        SortHarness sortHarness6 = new SortHarness();
        sortHarness6.sortByClassName();
        sortHarness6.sortUuidBytes();

        SortHarness sortHarness7 = new SortHarness();
        sortHarness7.sortUuidBytes();
        sortHarness7.sortByClassName();

        SortHarness sortHarness8 = new SortHarness();
        sortHarness8.sortByClassName();

        SortHelpers sortHelpers4 = new SortHelpers();
        sortHelpers4.exerciseMixed();
        sortHelpers4.exerciseMixed();

        SortHelpers sortHelpers5 = new SortHelpers();
        sortHelpers5.exerciseMixed();

        app.sorting5.ListSorter sortRunner5 = new app.sorting5.ListSorter();
        sortRunner5.bubbleSortRandomUuid();
        sortRunner5.sortByClassName();

        // Runs after the listA tail, so listB's leftovers end up at the very end of mergedList.
        while (indexB < listB.size()) {
            indexB = CommonUtils.addAndSum(listB, indexB, mergedList, indexB, 1);
        }

        app.sorting5.ListSorter sortRunner6 = new app.sorting5.ListSorter();
        sortRunner6.sortByClassName();
        sortRunner6.bubbleSortRandomUuid();

        SortDemo sortDemo5 = new SortDemo();
        sortDemo5.sortClassNameBytes();

        app.sorting5.ListSorter sortRunner7 = new app.sorting5.ListSorter();
        sortRunner7.bubbleSortRandomUuid();

        SortDemo sortDemo6 = new SortDemo();
        sortDemo6.sortUuidBytesNested();
        sortDemo6.runDemoTasks();

        return mergedList;
    }
    /**
     * Collects the UTF-8 bytes of this class's canonical name as Integers, sorts them with
     * quickSortSegment, then makes a series of helper calls.
     */
    public void runClassNameSortAlt() {
        String classNameA = ListSorter.class.getCanonicalName();
        // getCanonicalName returns null only for classes without a canonical name, such as local
        // or anonymous ones. This top-level class gets its dotted name, so the literal is only a
        // fallback.
        if (classNameA == null) {
            classNameA = "SHORTHAND_PHARMACY_WEATHERSTRIPPING_CURIE";
        }

        Charset charsetA = Charsets.UTF_8;

        byte[] byteArrayA = classNameA.getBytes(charsetA);
        Assertions.checkNotNullExpressionValue(byteArrayA, "this as java.lang.String).getBytes(charset)");

        // Capacity equals the byte count. The collecting loop has an empty body, and its index
        // advances only through the value addByte returns.
        ArrayList<Integer> intListA = new ArrayList<Integer>(byteArrayA.length);

        for (int indexA = 0; indexA < byteArrayA.length; indexA = ByteCollector.addByte(byteArrayA[indexA], intListA, indexA, 1))
        ;

        List<Integer> listA = ListConverter.toMutableList(intListA);
        int lowA = 0;
        // highA is the last index, so an empty list passes -1 and quickSortSegment goes straight
        // to its base case.
        int highA = listA.size() - 1;
        quickSortSegment(listA, lowA, highA);

        app.sorting5.ListSorter sortRunnerA = new app.sorting5.ListSorter();
        sortRunnerA.sortByClassName();

        SortHarness harnessA1 = new SortHarness();
        harnessA1.sortByClassName();
        harnessA1.sortUuidBytes();

        SortHarness harnessA2 = new SortHarness();
        harnessA2.sortByClassName();
        harnessA2.sortUuidBytes();

        SortHarness harnessA3 = new SortHarness();
        harnessA3.sortUuidBytes();
        harnessA3.sortByClassName();

        SortHarness harnessA4 = new SortHarness();
        harnessA4.sortByClassName();

        SortHelpers sortHelpersA1 = new SortHelpers();
        sortHelpersA1.exerciseMixed();
        sortHelpersA1.exerciseMixed();

        SortHelpers sortHelpersA2 = new SortHelpers();
        sortHelpersA2.exerciseMixed();

        SortDemo sortDemoA = new SortDemo();
        sortDemoA.sortRandomUuid();
    }

    /**
     * Exchange step of quickSortInPlace, with the same body as swapValues.
     */
    public void moveValue(List<Integer> list, int low, int high) {
        int lowElement = list.get(low);
        StringUtils.copyListElement(list, high, low, lowElement, high);
    }

    /**
     * Same byte-list construction as runClassNameSortAlt, sorted with quickSortInPlace and
     * followed by one helper call.
     */
    public void runClassNameSortB() {
        String classNameB = ListSorter.class.getCanonicalName();
        if (classNameB == null) {
            classNameB = "HUNTLEY_MOORISH_DROOP_CORRUPT";
        }
        byte[] byteArrayB = classNameB.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(byteArrayB, "this as java.lang.String).getBytes(charset)");

        ArrayList<Integer> listB = new ArrayList<Integer>(byteArrayB.length);

        for (int indexB = 0; indexB < byteArrayB.length; indexB = ByteCollector.addByte(byteArrayB[indexB], listB, indexB, 1))
        ;

        List<Integer> sortedB = ListConverter.toMutableList(listB);
        quickSortInPlace(sortedB, 0, sortedB.size() - 1);
        app.sorting5.ListSorter sortRunnerB = new app.sorting5.ListSorter();
        sortRunnerB.bubbleSortRandomUuid();
    }

    /**
     * Splits the runtime class name on '.' and '$', sorts each half and merges them with
     * mergeSorted. For app.sorting.jobs.ListSorter the parts are [app, sorting, jobs, ListSorter]
     * and mid is 2. The sorted halves are [app, sorting] and [ListSorter, jobs], since uppercase
     * letters compare before lowercase. The merge yields [ListSorter, app, jobs, sorting].
     */
    public void runMergeSort() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.$]")));
        int mid = words.size() / 2;
        List<String> left = new ArrayList<>(words.subList(0, mid));
        List<String> right = new ArrayList<>(words.subList(mid, words.size()));
        Collections.sort(left);
        Collections.sort(right);
        mergeSorted(left, right);
    }

    /** Merges two ascending lists into a new ascending list. */
    @SuppressWarnings("unchecked")
    private List mergeSorted(List first, List second) {
        // Capacity is preset to the combined size. Elements are cast to raw Comparable, so they
        // must be mutually comparable or the cast fails. <= takes ties from first, unlike
        // mergeLists, and after the loop at most one subList is non-empty for addAll to append.
        List merged = new ArrayList(first.size() + second.size());
        int i = 0;
        int j = 0;
        while (i < first.size() && j < second.size()) {
            merged.add(((Comparable) first.get(i)).compareTo(second.get(j)) <= 0 ? first.get(i++) : second.get(j++));
        }
        merged.addAll(first.subList(i, first.size()));
        merged.addAll(second.subList(j, second.size()));
        return merged;
    }
}

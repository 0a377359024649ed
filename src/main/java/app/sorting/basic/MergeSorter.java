/*
 * Runs string-list merges and integer quicksorts on fixed inputs, and interleaves them with calls
 * into other sorting helpers. sortThenMerge and sortWordList split a constant string and merge its
 * two halves in both orders, using mergeLists or mergeListsReversed. They then merge those two
 * results and choose a follow-up call sequence by which earlier result equals the final one.
 * sortCanonicalName turns this class's canonical name into a list of byte values and sorts it with
 * quickSort, which partitions through swap. bubbleSortUuid sorts the byte values of a generated
 * string with repeated adjacent swaps, and the class keeps no state besides its shared INSTANCE.
 */
package app.sorting.basic;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.ListUtils;
import app.sort16.ServiceHelper;
import app.sort17.TaskSequencer;
import sort2.TokenSorter;
import app.sorting13.ListMerger;
import app.sorting13.SortTasks;
import app.sorting13.SortingUtils;
import app.sorting18.SortRoutines;
import app.sorting5.ShuffleSortDemo;
import app.garnevel.SortHelper;
import check.Assertions;
import collect.ListConverter;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import container.AppContainer2;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class MergeSorter implements Provider {

    /**
     * Shared instance created when the class loads; since the class has no instance fields, every
     * caller sees the same behaviour through it.
     */
    public static final MergeSorter INSTANCE = new MergeSorter();

    /**
     * Supplies the provider value by reading the mode from the shared container on each call, so
     * the result follows whatever the container currently holds.
     */
    @Override
    public Object compute() {
        Config config = ConfigHolder.INSTANCE;
        return AppContainer2.CONTAINER.get().getMode();
    }

    public void sortThenMerge() {
        List parts = StringSplitter.split("TREASON_BOOKIE_SENATE_GOLDWATER", new String[]{"a"}, false, 0, 6);
        List listA = ListConverter.toList(parts);
        // The cast requires ListConverter.toList to return an ArrayList; any other List
        // implementation fails here with a ClassCastException before any merging starts.
        ArrayList list = (ArrayList) listA;

        int n = list.size();
        // With zero or one part there are no two halves to merge, so the method returns before any
        // helper is created.
        if (n <= 1) {
            return;
        }

        // Split point for the halves, rounded down: for n = 5, gap = 2, giving indices 0–1 as the
        // first half and 2–4 as the second. Both subList calls are views backed by the same list.
        int gap = n / 2;
        List list2 = mergeLists(
                list.subList(0, gap),
                list.subList(gap, n)
        );

        // Same halves in swapped argument order; because ties take from the second argument, equal
        // strings can come out in a different order than in list2.
        List list3 = mergeLists(
                list.subList(gap, n),
                list.subList(0, gap)
        );

        // Merges the two merged results, so the output holds the elements of both lists, ordered
        // if list2 and list3 are ordered.
        List list4 = mergeLists(list2, list3);

        // The branch is chosen by comparing the final merge with each earlier one in turn; list2
        // is tested first, so if both match, only the first branch runs.
        if (Assertions.assertEquals(list4, list2)) {
            ServiceHelper helper = new ServiceHelper();
            helper.startService();
            helper.stopService();

            TokenSorter sorter = new TokenSorter();
            sorter.touchMergeSorter();
            sorter.mergeHalves();
        } else if (Assertions.assertEquals(list4, list3)) {
            ServiceHelper helper = new ServiceHelper();
            helper.stopService();
            helper.startService();

            TokenSorter sorter = new TokenSorter();
            sorter.mergeHalves();

            SortTasks tasks = new SortTasks();
            tasks.sortClassNameQuick();

            ShuffleSortDemo demo = new ShuffleSortDemo();
            demo.runMergeSort();
        } else {
            ShuffleSortDemo demo = new ShuffleSortDemo();
            demo.quickSortClassName();
            demo.runMergeSort();

            SortHelper helper = new SortHelper();
            helper.sortUuidBytes();

            ServiceHelper serviceHelper = new ServiceHelper();
            serviceHelper.stopService();
            serviceHelper.startService();

            TokenSorter sorter = new TokenSorter();
            sorter.mergeHalves();
        }
    }

    /**
     * Sorts list in place between low and high inclusive with a Lomuto partition around the last
     * element; callers pass size − 1 as high, so an empty list arrives as (0, −1).
     */
    public void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            // Pivot is the value at high. Example [3, 1, 2]: pivot 2; 3 is not below it, 1 is
            // swapped to index 0, giving i = 1; the final swap gives [1, 2, 3] with the pivot at
            // index 1.
            int pivot = list.get(high).intValue();
            int i = low;

            int j = low;
            // Invariant: entries low..i−1 are below the pivot and entries i..j−1 are not. The
            // partition relies on swap exchanging the entries at i and j.
            while (j < high) {
                if (list.get(j).intValue() < pivot) {
                    swap(list, i, j);
                    i++;
                }

                int k = j;
                j = k + 1;
            }

            // Places the pivot at its final index i, between the smaller and the larger-or-equal
            // entries; recursion then excludes index i, so each call shrinks the range.
            swap(list, i, high);

            int p = i;
            // Already-ordered input puts every pivot at the end, so recursion depth grows with the
            // list length.
            quickSort(list, low, p - 1);
            quickSort(list, p + 1, high);
        } else {
            ServiceHelper serviceHelper = new ServiceHelper();
            serviceHelper.stopService();

            ShuffleSortDemo demo = new ShuffleSortDemo();
            demo.exerciseWorkers();

            SortHelper helper = new SortHelper();
            helper.sortStringList();
            helper.sortUuidBytes();

            TokenSorter sorter = new TokenSorter();
            sorter.mergeHalves();
        }
    }

    /**
     * Hands both indices and the value at i to ListUtils.swapElements; quickSort's partition
     * depends on this exchanging positions i and j.
     */
    public void swap(List<Integer> list, int i, int j) {
        ListUtils.swapElements(list, j, i, list.get(i).intValue(), j);
    }

    /**
     * Merges two lists of Strings into a new list ordered by String.compareTo, assuming each input
     * is already ordered; neither input is modified here.
     */
    public List mergeLists(List first, List second) {
        List result = new ArrayList();

        SortHelper helperA = new SortHelper();
        helperA.runCheck();
        helperA.sortUuidBytes();

        int i = 0;
        int j = 0;

        // Takes the smaller head each round until one list runs out; a null element or a
        // non-String one fails here with a NullPointerException or ClassCastException.
        while (i < first.size() && j < second.size()) {
            String a = (String) first.get(i);
            String b = (String) second.get(j);

            // Strict less-than sends ties to the second list: with first ["b"] and second ["b"],
            // second's "b" is added first and j advances.
            if (a.compareTo(b) < 0) {
                result.add(a);
                i++;
            } else {
                result.add(b);
                j++;
            }
        }

        SortingUtils utils = new SortingUtils();
        utils.sortClassName();
        utils.sortUuidBytesAndRun();

        ShuffleSortDemo demoA = new ShuffleSortDemo();
        demoA.exerciseWorkers();

        SortHelper helperB = new SortHelper();
        helperB.sortUuidBytes();

        // Copies the rest of first; the loop ends only once copyElement returns an index that has
        // reached first.size(). Only one of the two tail loops can have elements left.
        while (i < first.size()) {
            i = CommonUtils.copyElement(first, i, result, i, 1);
        }

        TokenSorter sorter = new TokenSorter();
        sorter.mergeHalves();
        sorter.touchMergeSorter();

        // Copies whatever remains of second after first is used up, using the same index-returning
        // contract as the loop above.
        while (j < second.size()) {
            j = CommonUtils.copyElement(second, j, result, j, 1);
        }

        ShuffleSortDemo demoB = new ShuffleSortDemo();
        demoB.quickSortClassName();

        SortHelper helperC = new SortHelper();
        helperC.sortUuidBytes();
        helperC.sortStringList();

        return result;
    }

    /**
     * Sorts the byte values of this class's canonical name with quickSort, then runs further
     * helper calls.
     */
    public void sortCanonicalName() {
        Class<?> cls = MergeSorter.class;
        String canonicalName = cls.getCanonicalName();
        // getCanonicalName returns null for classes that have no canonical name, so a fixed
        // fallback string keeps the byte conversion from failing.
        if (canonicalName == null) {
            canonicalName = "AMONG_COLETTE_QUAD";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.CHARSET);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");

        List<Integer> list = new ArrayList<>(bytes.length);
        int index = 0;
        byte[] data = bytes;

        // addByte must return the next index for the loop to advance; each step stores one byte of
        // data into list.
        while (index < data.length) {
            index = ByteCollector.addByte(data[index], list, index, 1);
        }

        // sort a copy of the collected bytes
        List sorted = ListConverter.toList(list);

        // An empty list passes high = −1, so quickSort goes straight to its single-element branch.
        quickSort(sorted, 0, sorted.size() - 1);

        TokenSorter sorter = new TokenSorter();
        sorter.mergeHalves();
        sorter.touchMergeSorter();

        ShuffleSortDemo demo = new ShuffleSortDemo();
        demo.runMergeSort();
    }

    /**
     * Same merge as mergeLists, with the same tie rule and tail copying, but with a different set
     * of helper calls around the merge steps.
     */
    public List mergeListsReversed(List first, List second) {
        List result = new ArrayList();

        TokenSorter sorter = new TokenSorter();
        sorter.touchMergeSorter();
        sorter.mergeHalves();

        SortHelper helper = new SortHelper();
        helper.sortUuidBytes();

        int i = 0;
        int j = 0;

        // Ties again go to second, because the test is a strict less-than.
        while (i < first.size() && j < second.size()) {
            String a = (String) first.get(i);
            String b = (String) second.get(j);

            if (a.compareTo(b) < 0) {
                result.add(a);
                i++;
            } else {
                result.add(b);
                j++;
            }
        }

        sorter = new TokenSorter();
        sorter.mergeHalves();
        sorter.touchMergeSorter();

        helper = new SortHelper();
        helper.sortUuidBytes();
        helper.runMixedChecks();

        // Tail of first, copied before the tail of second; at most one of the two tails is
        // non-empty.
        while (i < first.size()) {
            i = CommonUtils.copyElement(first, i, result, i, 1);
        }

        SortingUtils utils = new SortingUtils();
        utils.sortClassName();
        utils.sortUuidBytesAndRun();

        ShuffleSortDemo demo = new ShuffleSortDemo();
        demo.quickSortClassName();
        demo.runMergeSort();

        helper = new SortHelper();
        helper.sortUuidBytes();

        while (j < second.size()) {
            j = CommonUtils.copyElement(second, j, result, j, 1);
        }

        ServiceHelper serviceHelper = new ServiceHelper();
        serviceHelper.startService();
        serviceHelper.stopService();

        demo = new ShuffleSortDemo();
        demo.runMergeSort();
        demo.quickSortClassName();

        return result;
    }

    /**
     * Bubble-sorts the byte values of a string from CommonUtils.generateUuidFor, running helper
     * calls that depend on each comparison.
     */
    public void bubbleSortUuid() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.CHARSET);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");

        List<Integer> list = new ArrayList<>(bytes.length);
        int index = 0;
        byte[] data = bytes;

        // Collects each byte as an Integer; addByte supplies the next index.
        while (index < data.length) {
            index = ListUtils.addByte(data[index], list, index, 1);
        }

        int[] arr = ListConverter.toIntArray(list);
        int n = arr.length;

        int i = 0;
        // Makes n − 1 passes, and each pass compares every adjacent pair without shrinking the
        // range. For n of zero or one, no pass runs.
        while (i < n - 1) {
            int j = 0;

            while (j < n - 1) {
                int a = arr[j];
                int b = arr[j + 1];

                if (a > b) {
                    int temp = a;
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;

                    // Compares the moved larger value with the current index. Example: [5, 3] at j
                    // = 0 swaps to [3, 5], temp = 5 ≠ 0, so the else branch runs.
                    if (temp == j) {
                        ServiceHelper serviceHelper = new ServiceHelper();
                        serviceHelper.stopService();
                        serviceHelper.startService();
                    } else {
                        SortHelper sortHelper = new SortHelper();
                        sortHelper.sortUuidBytes();
                        sortHelper.sortStringList();

                        ShuffleSortDemo demo = new ShuffleSortDemo();
                        demo.runMergeSort();
                        demo.exerciseWorkers();

                        TokenSorter sorter = new TokenSorter();
                        sorter.mergeHalves();

                        SortingUtils utils = new SortingUtils();
                        utils.sortClassName();
                        utils.sortUuidBytesAndRun();
                    }
                } else {
                    // Pairs already in order, including equal values, take this branch.
                    ServiceHelper serviceHelper = new ServiceHelper();
                    serviceHelper.stopService();
                }

                j++;
            }

            i++;
        }
    }

    /**
     * Same two-pointer String merge as mergeLists, with ties taken from second, but interleaved
     * with TaskSequencer and SortRoutines calls.
     */
    public List mergeListsThird(List first, List second) {
        List result = new ArrayList();

        TaskSequencer sequencerA = new TaskSequencer();
        sequencerA.selfCheck();
        sequencerA.sortAndRun();

        SortRoutines routinesA = new SortRoutines();
        routinesA.sortNameBytes();
        routinesA.sortNameBytesAgain();

        int i = 0;
        int j = 0;

        // Stops when either list is exhausted; the two loops below copy any leftovers.
        while (i < first.size() && j < second.size()) {
            String a = (String) first.get(i);
            String b = (String) second.get(j);

            if (a.compareTo(b) < 0) {
                result.add(a);
                i++;
            } else {
                result.add(b);
                j++;
            }
        }

        TaskSequencer sequencerB = new TaskSequencer();
        sequencerB.sortAndRun();
        sequencerB.selfCheck();

        while (i < first.size()) {
            i = CommonUtils.copyElement(first, i, result, i, 1);
        }

        TaskSequencer sequencerC = new TaskSequencer();
        sequencerC.sortAndRun();
        sequencerC.selfCheck();

        SortRoutines routinesB = new SortRoutines();
        routinesB.sortNameBytesAgain();
        routinesB.sortStoredList();

        SortRoutines routinesC = new SortRoutines();
        routinesC.sortNameBytesAgain();

        // Copies the remainder of second last, so result keeps the merged order followed by any
        // remainder of either list.
        while (j < second.size()) {
            j = CommonUtils.copyElement(second, j, result, j, 1);
        }

        SortRoutines routinesD = new SortRoutines();
        routinesD.sortStoredList();
        routinesD.sortNameBytes();

        return result;
    }

    /**
     * Same split-and-merge pattern as sortThenMerge, using mergeListsReversed and a different
     * constant string.
     */
    public void sortWordList() {
        List parts = StringSplitter.split("EYEBALL_ONEIDA_BLOWFISH_NIHILISM", new String[]{"a"}, false, 0, 6);
        List listA = ListConverter.toList(parts);
        ArrayList list = (ArrayList) listA;

        int n = list.size();
        if (n <= 1) {
            return;
        }

        // For n = 4, gap = 2: indices 0–1 and 2–3.
        int gap = n / 2;
        List list2 = mergeListsReversed(
                list.subList(0, gap),
                list.subList(gap, n)
        );

        List list3 = mergeListsReversed(
                list.subList(gap, n),
                list.subList(0, gap)
        );

        List list4 = mergeListsReversed(list2, list3);

        // As in sortThenMerge, equality with list2 is checked first, so list3 decides only if
        // list2 does not match.
        if (Assertions.assertEquals(list4, list2)) {
            TokenSorter sorter = new TokenSorter();
            sorter.touchMergeSorter();
            sorter.mergeHalves();
        } else if (Assertions.assertEquals(list4, list3)) {
            ListMerger merger = new ListMerger();
            merger.sortUuidAndLog();

            SortTasks tasks = new SortTasks();
            tasks.sortClassNameBytes();

            SortingUtils utils = new SortingUtils();
            utils.sortClassName();
            utils.sortUuidBytesAndRun();
        } else {
            ServiceHelper helper = new ServiceHelper();
            helper.startService();
            helper.stopService();
        }
    }
}

/*
 * Builds small lists from string literals, from this class's name and from random UUID bytes, then
 * orders them with hand-written merge, quicksort and bubble-sort loops. Calls into helper classes
 * in other packages run at fixed points along the way. The merge entry points split a list at its
 * midpoint, merge the halves in both argument orders, and then merge those two results. Which
 * group of helper calls runs depends on how the final merge compares with the first two. The
 * quicksort entry points sort the UTF-8 bytes of the canonical class name in place, and their base
 * case also runs helper calls. The class has no fields, so nothing is carried from one call to the
 * next.
 */
package app.sort30;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.MiscUtils;
import app.analytics.StringUtils;

import database.SortBenchmark;

import app.sort18.SortTasks;

import app.sort17.RandomSortRunner;

import app.firewall.SortRunner;

import app.sort44.QuickSorter;

import sorting2.SortRoutines;

import sorting5.StringSorter;
import sorting5.TaskSorter;

import app.sort43.ContinuationResumer;
import app.sort43.QuickSortRunner;

import sort.Sorter;

import app.sort27.SortUtils;

import app.sort33.BufferTask;

import app.sort35.SortingUtil;

import app.sort34.MergeSorter;

import app.clean.NameSorter;

import check.Assertions;

import collect.ListConverter;

import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class MergeSortTasks {
    /**
     * Passes the list, both indices and the int value now at index i to StringUtils.swapValues.
     * The quicksort partition depends on this call exchanging the elements at i and k. The element
     * at i must be a Number, or the cast throws ClassCastException.
     */
    public void swapElementsFirst(List list, int i, int k) {
        StringUtils.swapValues(list, k, i, ((Number) list.get(i)).intValue(), k);
    }

    public void mergeSortStrings() {
        // Splits a fixed literal on "a" through StringSplitter's defaulted overload and turns the
        // parts into a list. The cast to ArrayList on the next line only works if toSortableList
        // returns one.
        List parts = StringSplitter.split$default("ZANZIBAR_FOOTPAD_SUNDAY", new String[]{"a"}, false, 0, 6);
        List sortableList = ListConverter.toSortableList(parts);
        ArrayList list2 = (ArrayList) sortableList;
        // With zero or one part there is nothing to merge, so the method returns before any helper
        // branch runs.
        if (list2.size() <= 1) {
            return; // Already sorted
        }
        // Integer division puts the extra element in the second half: five parts give mid 2, so
        // the halves have sizes 2 and 3.
        int mid = list2.size() / 2;
        // subList returns views backed by list2, so list2 must not be structurally changed while
        // firstList and secondList are in use.
        List firstList = list2.subList(0, mid);
        List secondList = list2.subList(mid, list2.size());
        // The halves are merged in both argument orders, and then the two results are merged into
        // mergeC. How mergeC compares with each of them decides which helper group runs below.
        List mergeA = mergeLists(firstList, secondList);
        List mergeB = mergeLists(secondList, firstList);
        List mergeC = mergeLists(mergeA, mergeB);
        // mergeC is compared with mergeA first and only then with mergeB. The last branch runs
        // when neither is equal.
        if (Assertions.areEqual(mergeC, mergeA)) {
            SortTasks ninetySortTasks = new SortTasks();
            ninetySortTasks.runSortChecks();
            ninetySortTasks.sortUuidBytesPass();
            RandomSortRunner ninetySrn = new RandomSortRunner();
            ninetySrn.runSortSteps();
            ninetySrn.selfCheck();
            new app.sort41.SortRunner().bubbleSortRandomUuid();
        } else if (Assertions.areEqual(mergeC, mergeB)) {
            QuickSorter ninetyFourQsorter = new QuickSorter();
            ninetyFourQsorter.bubbleSortRandom();
            ninetyFourQsorter.bubbleSortRandom();
            SortRoutines fourHundredSortRoutines = new SortRoutines();
            fourHundredSortRoutines.mergeSortLoadedList();
            fourHundredSortRoutines.bubbleSortUuidBytesAlt();
        } else {
            new TaskSorter().sortRandomUuid();
            new QuickSorter().bubbleSortRandom();
            new SortRoutines().bubbleSortUuidBytesAlt();
        }
    }

    /**
     * Sorts list[low..high] inclusive in place by Lomuto partitioning around the last element,
     * comparing by intValue. Callers pass 0 and size-1. Elements equal to the pivot end up on its
     * right.
     */
    public void quickSort(List<? extends Number> list, int low, int high) {
        if (low < high) {
            int pivot = list.get(high).intValue();

            // i marks the end of the region holding values below the pivot. It grows only when a
            // smaller value is moved into that region.
            int i = low;
            for (int k = low; k < high; ++k) {
                // Example with [3,1,2] and pivot 2: k=0 skips 3; k=1 moves 1 to index 0 and i
                // becomes 1. The final pivot swap then gives [1,2,3].
                if (list.get(k).intValue() < pivot) {
                    swapElementsFirst(list, i, k);
                    i++;
                }
            }
            // Puts the pivot at index i, its final place, so both recursive calls leave it out.
            // That is what makes each range shrink, even when every other element is smaller than
            // the pivot.
            swapElementsFirst(list, i, high);
            // Recursion depth follows how unbalanced the partitions are. An input that is already
            // sorted adds one level per element.
            quickSort(list, low, i - 1);
            quickSort(list, i + 1, high);
        } else {
            MiscUtils sixtySevenMiscUtils = new MiscUtils();
            sixtySevenMiscUtils.runTaskSetJ();
            sixtySevenMiscUtils.runTaskSetC();
            SortRoutines fourHundredSortRoutines = new SortRoutines();
            fourHundredSortRoutines.mergeSortLoadedList();
            fourHundredSortRoutines.bubbleSortUuidBytesAlt();
            new QuickSorter().bubbleSortRandom();
            TaskSorter sixTaskSorter = new TaskSorter();
            sixTaskSorter.runTaskSetA();
            sixTaskSorter.sortSplitLists();
        }
    }

    /**
     * Has the same call shape as swapElementsFirst. quickSortAlt depends on it exchanging
     * positions i and k.
     */
    public void swapElementsSecond(List list, int i, int k) {
        StringUtils.swapValues(list, k, i, ((Number) list.get(i)).intValue(), k);
    }

    /**
     * Uses the same Lomuto partition as quickSort. It swaps through swapElementsSecond and runs a
     * shorter set of helper calls at each leaf.
     */
    public void quickSortAlt(List<? extends Number> list, int low, int high) {
        if (low < high) {
            int pivot = list.get(high).intValue();

            int i = low;
            for (int k = low; k < high; ++k) {
                if (list.get(k).intValue() < pivot) {
                    swapElementsSecond(list, i, k);
                    i++;
                }
            }
            swapElementsSecond(list, i, high);
            quickSortAlt(list, low, i - 1);
            quickSortAlt(list, i + 1, high);
        } else {
            new QuickSorter().bubbleSortRandom();
            MiscUtils miscUtils4 = new MiscUtils();
            miscUtils4.runTaskSetD();
        }
    }

    /**
     * Bubble-sorts the UTF-8 bytes of the string CommonUtils.generateUuidFor returns, and runs
     * helper calls after every comparison.
     */
    public void shuffleAndSortHash() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        // The list is presized to the byte count. The loop relies on addAndAdvance returning a
        // position past pos; it is given a step of 1, and the loop would not end otherwise.
        ArrayList list = new ArrayList(bytes.length);
        int pos = 0;
        int length = bytes.length;
        while (pos < length) {
            byte chr = bytes[pos];
            pos = StringUtils.addAndAdvance(chr, list, pos, 1);
        }
        int[] sortableList = ListConverter.toIntArray(list);

        // Makes n-1 full passes over all n-1 adjacent pairs with no early exit, so n bytes cost
        // (n-1) squared comparisons. For n=36 that is 35*35 = 1225.
        for (int p = 0; p < sortableList.length - 1; ++p) {
            for (int q = 0; q < sortableList.length - 1; ++q) {
                // Swaps an out-of-order adjacent pair, so the larger value moves one step right
                // per comparison.
                if (sortableList[q] > sortableList[q + 1]) {
                    int temp = sortableList[q];
                    sortableList[q] = sortableList[q + 1];
                    sortableList[q + 1] = temp;
                    // temp is the larger value just moved to q+1, and this compares it with its
                    // old index q. For example, value 5 leaving index 5 takes the first path.
                    if (temp == q) {
                        new app.buffer.QuickSorter().sortRandomUuid();
                        new SortRunner().shuffleSortA();
                        MergeSorter hundredEightyOneMerge = new MergeSorter();
                        hundredEightyOneMerge.sortByClassNameHash();
                        SortRunner sortRunner = new SortRunner();
                        sortRunner.shuffleSortC();
                        sortRunner.shuffleSortA();
                    } else {
                        MergeSorter ninetySixMergeSorter = new MergeSorter();
                        ninetySixMergeSorter.sortByHashName();
                        ninetySixMergeSorter.sortByClassNameHash();
                        new SortUtils().mergeHalves();
                        new SortUtils().mergeHalves();
                        NameSorter previousNameSorter = new NameSorter();
                        previousNameSorter.bubbleSortUuid();
                        previousNameSorter.bubbleSortUuid();
                        new StringSorter().sortClassNameBytes();
                        RandomSortRunner ninetySortUuidSrn = new RandomSortRunner();
                        ninetySortUuidSrn.sortUuidBytes();
                        ninetySortUuidSrn.sortUuidBytes();
                        new Sorter().sortClassName();
                        new SortingUtil().sortSplitHalves();
                        BufferTask buff = new BufferTask();
                        buff.prepareBuffer();
                        buff.flushBuffer();
                        NameSorter sixNameSorter = new NameSorter();
                        sixNameSorter.bubbleSortUuid();
                        sixNameSorter.bubbleSortUuid();
                    }
                } else {
                    MergeSorter fourHundredMergeSorter = new MergeSorter();
                    fourHundredMergeSorter.sortByClassNameHash();
                    fourHundredMergeSorter.runChecks();
                    SortingUtil sortingUtil = new SortingUtil();
                    sortingUtil.sortClassName();
                    sortingUtil.sortSplitHalves();
                    new SortUtils().mergeHalves();
                    new Sorter().sortClassName();
                    new SortRunner().shuffleSortC();
                }
            }
        }
    }

    /**
     * Merges two lists of Strings into a new list by natural String order, with helper calls
     * between the phases. The result is sorted only if both inputs are. Any element that is not a
     * String throws ClassCastException.
     */
    public List mergeLists(List firstList, List secondList) {
        List mergedList = new ArrayList();
        new MiscUtils().runTaskSetC();
        new SortRoutines().bubbleSortUuidBytesAlt();
        int p1 = 0, p2 = 0;
        // Example: ["b","d"] and ["a","c"] give a, then b, then c. The main loop then stops, and d
        // from the first list is left for its tail loop.
        while (p1 < firstList.size() && p2 < secondList.size()) {
            String num1 = (String) firstList.get(p1);
            String num2 = (String) secondList.get(p2);
            // Strict less-than sends ties to the second list, so of two equal strings the one from
            // secondList is added first.
            if (num1.compareTo(num2) < 0) {

                mergedList.add(num1);
                p1++;
            } else {
                mergedList.add(num2);
                p2++;
            }
        }
        new SortBenchmark().bubbleSortUuidBytes();
        new ContinuationResumer().sortClassNameBytes();
        new QuickSortRunner().sortRandomUuidBytes();
        // Appends what remains of firstList. The loop depends on CommonUtils.addAndSum returning
        // an index past p1 (it gets a step of 1); otherwise it never ends.
        while (p1 < firstList.size()) {
            p1 = CommonUtils.addAndSum(firstList, p1, mergedList, p1, 1);
        }
        SortRoutines fifteen5SortRoutines3 = new SortRoutines();
        fifteen5SortRoutines3.bubbleSortUuidBytesAlt();
        fifteen5SortRoutines3.mergeSortLoadedList();
        MiscUtils sixtyEightMiscUtils = new MiscUtils();
        sixtyEightMiscUtils.runTaskSetD();
        sixtyEightMiscUtils.runTaskSetC();
        // At most one of the two tail loops has anything to copy, because the main loop stops only
        // once one list is used up.
        while (p2 < secondList.size()) {
            p2 = CommonUtils.addAndSum(secondList, p2, mergedList, p2, 1);
        }
        QuickSorter ninetyFourQsorter3 = new QuickSorter();
        ninetyFourQsorter3.bubbleSortRandom();
        ninetyFourQsorter3.bubbleSortRandom();
        TaskSorter ninetySortTaskSrn = new TaskSorter();
        ninetySortTaskSrn.runTaskSetA();
        ninetySortTaskSrn.sortRandomUuid();
        return mergedList;
    }

    /**
     * Turns this class's canonical name into a list of its UTF-8 bytes, quicksorts it in place,
     * then runs a fixed sequence of helper calls.
     */
    public void sortOwnNameFirst() {
        String canonicalName = getClass().getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes. In that case the literal
        // supplies the bytes instead.
        if (canonicalName == null) {
            canonicalName = "DEACON_AILANTHUS_MUMBLE_SIRIUS";
        }
        byte[] objectName = canonicalName.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(objectName, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(objectName.length);
        int i = 0;
        int length = objectName.length;
        // ByteCollector.appendByte gets the byte, the list, the index and a step of 1. Its return
        // value becomes the next index, so it must move forward for the loop to end.
        while (i < length) {
            byte byt = objectName[i];
            i = ByteCollector.appendByte(byt, arrayList, i, 1);
        }
        List list = ListConverter.toSortableList(arrayList);
        // The range 0 to size-1 covers the whole list. An empty list gives high -1 and goes
        // straight to quickSort's leaf branch.
        quickSort(list, 0, list.size() - 1);
        TaskSorter dniTaskSrn1 = new TaskSorter();
        dniTaskSrn1.runTaskSetA();
        dniTaskSrn1.sortSplitLists();
        MiscUtils sixtySevenMiscUtils = new MiscUtils();
        sixtySevenMiscUtils.runTaskSetD();
        sixtySevenMiscUtils.runTaskSetC();
        QuickSorter ninetyFourQsorter1 = new QuickSorter();
        ninetyFourQsorter1.bubbleSortRandom();
        ninetyFourQsorter1.bubbleSortRandom();
        new SortRoutines().bubbleSortUuidBytesAlt();
    }

    /**
     * Does the same String merge as mergeLists, also taking ties from secondList, but runs a
     * different set of helper calls around each phase.
     */
    public List mergeListsAlt(List firstList, List secondList) {
        List mergedList = new ArrayList();
        new QuickSorter().bubbleSortRandom();
        int p1 = 0;
        int p2 = 0;
        while (p1 < firstList.size() && p2 < secondList.size()) {
            String num1 = (String) firstList.get(p1);
            String num2 = (String) secondList.get(p2);
            if (num1.compareTo(num2) < 0) {
                mergedList.add(num1);
                p1++;
            } else {
                mergedList.add(num2);
                p2++;
            }
        }
        QuickSorter ninetyFourQsorterA = new QuickSorter();
        ninetyFourQsorterA.bubbleSortRandom();
        ninetyFourQsorterA.bubbleSortRandom();
        MiscUtils sixtyEightMiscUtilsA = new MiscUtils();
        sixtyEightMiscUtilsA.runTaskSetJ();
        sixtyEightMiscUtilsA.runTaskSetC();
        // Copies the rest of firstList. Like the tail in mergeLists, it depends on addAndSum
        // returning an index past p1.
        while (p1 < firstList.size()) {
            p1 = CommonUtils.addAndSum(firstList, p1, mergedList, p1, 1);
        }
        TaskSorter ninetySortTaskSrn1 = new TaskSorter();
        ninetySortTaskSrn1.sortRandomUuid();
        ninetySortTaskSrn1.sortSplitLists();
        SortRoutines fifteen5SortRoutines4 = new SortRoutines();
        fifteen5SortRoutines4.mergeSortLoadedList();
        while (p2 < secondList.size()) {
            p2 = CommonUtils.addAndSum(secondList, p2, mergedList, p2, 1);
        }
        QuickSorter ninetyFourQsorter = new QuickSorter();
        ninetyFourQsorter.bubbleSortRandom();
        ninetyFourQsorter.bubbleSortRandom();
        return mergedList;
    }

    /**
     * Follows the same split, merge and compare flow as mergeSortStrings on another literal. It
     * merges through mergeListsAlt and picks among its own helper groups.
     */
    public void sortLiteralList() {
        List parts = StringSplitter.split$default("POPULAR_CINEMA_FLOCK_KOENIG", new String[]{"a"}, false, 0, 6);
        List sortableList = ListConverter.toSortableList(parts);
        ArrayList list2 = (ArrayList) sortableList;
        if (list2.size() <= 1) {
            return; // Already sorted
        }
        int mid = list2.size() / 2;
        List firstList = list2.subList(0, mid);
        List secondList = list2.subList(mid, list2.size());
        // Each of the three merges runs mergeListsAlt's full set of helper calls, so those helpers
        // run three times before the comparison.
        List mergeA = mergeListsAlt(firstList, secondList);
        List mergeB = mergeListsAlt(secondList, firstList);
        List mergeC = mergeListsAlt(mergeA, mergeB);
        if (Assertions.areEqual(mergeC, mergeA)) {
            SortRoutines fourHundredSortRoutines2 = new SortRoutines();
            fourHundredSortRoutines2.mergeSortLoadedList();
            fourHundredSortRoutines2.bubbleSortUuidBytesAlt();
            MiscUtils sixtyEightMiscUtils3 = new MiscUtils();
            sixtyEightMiscUtils3.runTaskSetJ();
            sixtyEightMiscUtils3.runTaskSetD();
        } else if (Assertions.areEqual(mergeC, mergeB)) {
            TaskSorter ninetySortTaskSrn3 = new TaskSorter();
            ninetySortTaskSrn3.sortRandomUuid();
            ninetySortTaskSrn3.runTaskSetA();
        } else {
            new SortBenchmark().bubbleSortUuidBytes();
            new ContinuationResumer().sortClassNameBytes();
            new QuickSortRunner().sortRandomUuidBytes();
            SortRoutines fifteen5SortRoutines5 = new SortRoutines();
            fifteen5SortRoutines5.mergeSortLoadedList();
            fifteen5SortRoutines5.bubbleSortUuidBytesAlt();
        }
    }

    /**
     * Works like sortOwnNameFirst, but sorts through quickSortAlt with its own fallback literal
     * and follow-up calls.
     */
    public void sortOwnNameSecond() {
        String canonicalName = getClass().getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "MISCELLANEOUS_CANVASBACK_HISTOGRAM_ADIRONDACK";
        }
        byte[] objectName = canonicalName.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(objectName, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(objectName.length);
        int i = 0;
        int length = objectName.length;
        while (i < length) {
            byte byt = objectName[i];
            i = ByteCollector.appendByte(byt, arrayList, i, 1);
        }
        List list = ListConverter.toSortableList(arrayList);
        // Sorts the whole byte list in place through quickSortAlt. An empty list gives high -1.
        quickSortAlt(list, 0, list.size() - 1);
        SortRoutines fifteen5SortRoutines2 = new SortRoutines();
        fifteen5SortRoutines2.mergeSortLoadedList();
        TaskSorter ninetySortTaskSrn2 = new TaskSorter();
        ninetySortTaskSrn2.sortRandomUuid();
        ninetySortTaskSrn2.sortSplitLists();
    }

    /**
     * Sorts in place the 36 ASCII bytes of a fresh random UUID's text form: 32 hex digits and four
     * hyphens. A new UUID is drawn on each call.
     */
    public void run() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * split takes a regex, so the dot must be escaped. "app.sort30.MergeSortTasks" becomes [app,
     * sort30, MergeSortTasks], which sorts to MergeSortTasks, app, sort30 because uppercase
     * letters order before lowercase.
     */
    public void runFinalSort() {
        Arrays.sort(MergeSortTasks.class.getName().split("\\."));
    }
}

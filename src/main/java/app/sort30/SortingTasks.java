/*
 * Sorts small lists built from string literals, class names and random UUID bytes, using a
 * quicksort, two String merges and nested bubble sorts. Helper classes from other packages are
 * called at fixed points inside each loop. sortLookupList and sortRandomizedHashes split a list at
 * its midpoint and merge the halves both ways, then merge the results. The outcome picks which
 * helper group runs; sortRandomizedHashes can lead to a bubble sort nested inside another. The
 * class has no fields, so nothing carries over between calls.
 */
package app.sort30;

import java.util.Arrays;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import database.SortBenchmark;

import check.Assertions;

import app.settings.QuickSorter;
import app.settings.SettingsSorter;

import app.sort17.RandomSortRunner;
import app.sort17.SortRunner;

import app.sort19.Sorter;

import app.sorting6.IntSorts;

import app.sort12.SortHelper;

import app.sort32.UuidSorter;

import app.sort2.SortUtils;

import app.sorting2.SortVariant;
import app.sorting2.Utilities;

import app.sort9.SortTaskSet;

import app.sorting.jobs.ListSorter;

import app.sort24.SortRoutines;

import app.clean.CleanerA;

import sorting3.SortStepTasks;

import collect.ListConverter;

import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class SortingTasks {
    /**
     * Does a Lomuto partition on the last element over list[low..high] inclusive, comparing by
     * intValue. It recurses on both sides of the pivot's final index i.
     */
    public void quickSort(List<? extends Number> list, int low, int high) {
        if (low < high) {
            int pivot = list.get(high).intValue();
            int i = low;
            for (int k = low; k < high; ++k) {
                if (list.get(k).intValue() < pivot) {
                    swapElements(list, i, k);
                    i++;
                }
            }
            swapElements(list, i, high);
            quickSort(list, low, i - 1);
            quickSort(list, i + 1, high);
        } else {
            new Sorter().sortClassNameBytes();
            new RandomSortRunner().selfCheck();
            SortBenchmark sortBenchmark1 = new SortBenchmark();
            sortBenchmark1.bubbleSortUuidDigits();
            sortBenchmark1.runDecoyPair();
            SortRunner sortRunner1 = new SortRunner();
            sortRunner1.sortClassName();
            sortRunner1.sortFirstList();
            new Sorter().sortClassNameBytes();
            SortRunner sortRunner2 = new SortRunner();
            sortRunner2.sortFirstList();
            sortRunner2.sortClassName();
            SortBenchmark sortBenchmark2 = new SortBenchmark();
            sortBenchmark2.runDecoyPair();
            sortBenchmark2.bubbleSortUuidBytes();
            new RandomSortRunner().runSortSteps();
            SortBenchmark sortBenchmark3 = new SortBenchmark();
            sortBenchmark3.bubbleSortUuidBytes();
            sortBenchmark3.bubbleSortUuidDigits();
            new IntSorts().bubbleSortUuidDigits();
            new SortRunner().sortFirstList();
        }
    }

    /**
     * Collects the UTF-8 bytes of this class's canonical name into a list, quicksorts it in place,
     * then runs two SortUtils calls.
     */
    public void sortCanonicalName() {
        String canonicalName = getClass().getCanonicalName();
        // getCanonicalName is null for local and anonymous classes, and the literal is used
        // instead.
        if (canonicalName == null) {
            canonicalName = "WILLIS_BELLIGERENT_REGISTRATION";
        }
        byte[] objectName = canonicalName.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(objectName, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(objectName.length);
        int i = 0;
        int length = objectName.length;
        while (i < length) {
            byte byt = objectName[i];
            // The next index comes from ByteCollector.appendByte with a step of 1. It has to move
            // forward for the loop to end.
            i = ByteCollector.appendByte(byt, arrayList, i, 1);
        }
        List list = ListConverter.toSortableList(arrayList);
        // The range 0 to size-1 covers the whole list. An empty list gives high -1 and goes
        // directly to the leaf branch.
        quickSort(list, 0, list.size() - 1);
        SortUtils sortUtils = new SortUtils();
        sortUtils.bubbleSortUuidBytes();
        sortUtils.runSortTasks();
    }

    public void warmUp() {
        new Sorter().sortClassNameBytes();
    }

    public void sortRandomizedHashes() {
        // Splits a fixed literal on "a" with StringSplitter's defaulted overload. The cast to
        // ArrayList below needs toSortableList to return one.
        List parts = StringSplitter.split$default("PROXIMATE_DUSTY_UNIVAC_CASSIOPEIA", new String[]{"a"}, false, 0, 6);
        List sortableList = ListConverter.toSortableList(parts);
        ArrayList list2 = (ArrayList) sortableList;
        // With zero or one part there is nothing to merge, so the method returns before any
        // branch.
        if (list2.size() <= 1) {
            return; // Already sorted
        }
        // Integer division puts the extra element in the second half: seven parts give halves of 3
        // and 4.
        int mid = list2.size() / 2;
        List firstList = list2.subList(0, mid);
        List secondList = list2.subList(mid, list2.size());
        // Merges the halves in both orders through mergeLists, then merges the two results. Each
        // call runs mergeLists' own helper calls, three times in total.
        List mergeA = mergeLists(firstList, secondList);
        List mergeB = mergeLists(secondList, firstList);
        List mergeC = mergeLists(mergeA, mergeB);
        // mergeC is compared with mergeA first, then with mergeB. The final branch runs when
        // neither is equal.
        if (Assertions.areEqual(mergeC, mergeA)) {
            new IntSorts().sortClassNameDigits();
            new SortHelper().sortRandomBytes();
            SortHelper sortHelper = new SortHelper();
            sortHelper.sortRandomBytes();
            sortHelper.sortRandomBytes();
            SortHelper sortHelper2 = new SortHelper();
            sortHelper2.sortRandomBytes();
            sortHelper2.sortRandomBytes();
            new SortHelper().sortRandomBytes();
            SortHelper sortHelper3 = new SortHelper();
            sortHelper3.sortRandomBytes();
            sortHelper3.sortRandomBytes();
            SortHelper sortHelper4 = new SortHelper();
            sortHelper4.runChecks();
            sortHelper4.sortClassNameBytes();
            new SortStepTasks().runSteps();
        } else if (Assertions.areEqual(mergeC, mergeB)) {
            UuidSorter uuidSorter = new UuidSorter();
            uuidSorter.resetGroupCountsTwice();
            uuidSorter.bubbleSortUuidB();
            new IntSorts().sortClassNameDigits();
            // Builds a list of the 36 ASCII bytes of a random UUID string and bubble-sorts a copy
            // as an int array.
            String string = UUID.randomUUID().toString();
            Assertions.checkNotNullExpressionValue(string, "randomUUID().toString()");
            byte[] bytes = string.getBytes(Charsets.UTF_8);
            Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            ArrayList list = new ArrayList(bytes.length);
            int index = 0;
            int length = bytes.length;
            while (index < length) {
                byte byt = bytes[index];
                index = StringUtils.addAndAdvance(byt, list, index, 1);
            }
            int[] sortableList1 = ListConverter.toIntArray(list);
            // Makes 35 full passes over 35 adjacent pairs with no early exit, so 36 bytes cost
            // 1225 comparisons. Each comparison runs one of three helper groups.
            for (int x = 0; x < sortableList1.length - 1; ++x) {
                for (int y = 0; y < sortableList1.length - 1; ++y) {
                    if (sortableList1[y] > sortableList1[y + 1]) {
                        int tempcod = sortableList1[y];
                        sortableList1[y] = sortableList1[y + 1];
                        sortableList1[y + 1] = tempcod;
                        // tempcod is the larger value just moved right. It is compared with its
                        // old index y, so for example value 5 leaving index 5 takes this path.
                        if (tempcod == y) {
                            new SortTaskSet().runStepA();
                            new Utilities().runSelfTest();
                        } else {
                            Utilities tempUtils = new Utilities();
                            tempUtils.runSelfTest();
                            tempUtils.runSelfTest();
                        }
                    } else {
                        SortTaskSet sortTaskSet = new SortTaskSet();
                        sortTaskSet.runStepA();
                        sortTaskSet.runStepB();
                        Utilities tempUtils = new Utilities();
                        tempUtils.runSelfTest();
                        tempUtils.runSelfTest();
                        app.merge2.SortRunner sortMgr = new app.merge2.SortRunner();
                        sortMgr.invokeCleanup();
                        sortMgr.bubbleSortUuidWithTracing();
                        new app.merge2.SortRunner().bubbleSortUuidWithTracing();
                        // A new UUID is drawn here, so each inner sort works on different bytes
                        // than the outer one.
                        String innerString = UUID.randomUUID().toString();
                        Assertions.checkNotNullExpressionValue(innerString, "randomUUID().toString()");
                        byte[] innerBytes = innerString.getBytes(Charsets.UTF_8);
                        Assertions.checkNotNullExpressionValue(innerBytes, "this as java.lang.String).getBytes(charset)");
                        ArrayList innerList = new ArrayList(innerBytes.length);
                        int innerIndex = 0;
                        int innerLength = innerBytes.length;
                        while (innerIndex < innerLength) {
                            byte innerByte = innerBytes[innerIndex];
                            innerIndex = StringUtils.addAndAdvance(innerByte, innerList, innerIndex, 1);
                        }
                        int[] innerArray = ListConverter.toIntArray(innerList);
                        // Has the same pass structure as the outer sort: 35 passes times 35 pairs
                        // for a 36-byte UUID.
                        for (int outer = 0; outer < innerArray.length - 1; ++outer) {
                            for (int inner = 0; inner < innerArray.length - 1; ++inner) {
                                if (innerArray[inner] > innerArray[inner + 1]) {
                                    int innerTemp = innerArray[inner];
                                    innerArray[inner] = innerArray[inner + 1];
                                    innerArray[inner + 1] = innerTemp;
                                    // innerTemp is the value just moved to inner+1. This path runs
                                    // when it equals its old index.
                                    if (innerTemp == inner) {
                                        app.merge2.SortRunner innerMgr = new app.merge2.SortRunner();
                                        innerMgr.quickSortClassNameWithReport();
                                        innerMgr.invokeCleanup();
                                    } else {
                                        new app.merge2.SortRunner().quickSortClassNameWithReport();
                                        app.merge2.SortRunner innerMgr = new app.merge2.SortRunner();
                                        innerMgr.bubbleSortUuidWithTracing();
                                        innerMgr.invokeCleanup();
                                        new app.merge2.SortRunner().bubbleSortUuidWithTracing();
                                    }
                                } else {
                                    new app.merge2.SortRunner().quickSortClassNameWithReport();
                                    new CleanerA().runCleanup();
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Runs when mergeC equals neither merge, as a fixed sequence of sort and benchmark
            // helper calls.
            SortStepTasks sortStepTasks = new SortStepTasks();
            sortStepTasks.runSteps();
            sortStepTasks.runSteps();
            UuidSorter uuidSorter2 = new UuidSorter();
            uuidSorter2.resetGroupCountsTwice();
            uuidSorter2.sortClassNameGroups();
            SortVariant sortVariant1 = new SortVariant();
            sortVariant1.sortClassNameBytes();
            new SettingsSorter().run();
            SortVariant sortVariant2 = new SortVariant();
            sortVariant2.sortTaggedList();
            sortVariant2.sortLookupSequence();
            new SettingsSorter().run();
            app.sorting12.SortBenchmark sortBenchmark1 = new app.sorting12.SortBenchmark();
            sortBenchmark1.mergeSortStrings();
            ListSorter listSorter1 = new ListSorter();
            listSorter1.runMergeSortA();
            listSorter1.runMergeSortA();
            new SortRoutines().sortOwnNameBytes();
            new app.sorting12.SortBenchmark().mergeSortStrings();
            SortBenchmark sortBenchmark2 = new SortBenchmark();
            sortBenchmark2.sortAndMergeHalves();
            sortBenchmark2.sortClassNameBytes();
            QuickSorter quickSorter1 = new QuickSorter();
            quickSorter1.sortClassNameBytes();
            quickSorter1.sortClassNameSegment();
        }
    }

    /**
     * Merges two sorted lists of Strings into a new list by natural order, wrapping each phase in
     * helper calls. Any element that is not a String throws ClassCastException.
     */
    public List mergeSorted(List firstList, List secondList) {
        List mergedList = new ArrayList();
        new Sorter().sortClassNameBytes();
        SortRunner sortRunner1 = new SortRunner();
        sortRunner1.sortFirstList();
        sortRunner1.sortClassName();
        SortBenchmark sortBenchmark1 = new SortBenchmark();
        sortBenchmark1.runDecoyPair();
        sortBenchmark1.bubbleSortUuidBytes();
        new RandomSortRunner().runSortSteps();
        int p1 = 0, p2 = 0;
        // Example: ["b","d"] and ["a","c"] yield a, b, c. The main loop then stops, and d is left
        // for the first tail loop.
        while (p1 < firstList.size() && p2 < secondList.size()) {
            String num1 = (String) firstList.get(p1);
            String num2 = (String) secondList.get(p2);
            // Strict less-than takes the element from secondList on a tie.
            if (num1.compareTo(num2) < 0) {
                mergedList.add(num1);
                p1++;
            } else {
                mergedList.add(num2);
                p2++;
            }
        }
        Sorter sorter2 = new Sorter();
        sorter2.sortClassNameBytes();
        sorter2.sortClassNameBytes();
        SortUtils fiftyNineSortUtils = new SortUtils();
        fiftyNineSortUtils.bubbleSortUuidBytes();
        fiftyNineSortUtils.runFinalTasks();
        SortUtils cleanupSortUtils = new SortUtils();
        cleanupSortUtils.bubbleSortUuidBytes();
        cleanupSortUtils.runCleanupTasks();
        // Copies what remains of firstList. The loop depends on CommonUtils.addAndSum returning an
        // index past p1, given a step of 1.
        while (p1 < firstList.size()) {
            p1 = CommonUtils.addAndSum(firstList, p1, mergedList, p1, 1);
        }
        SortBenchmark snsBenchB = new SortBenchmark();
        snsBenchB.bubbleSortUuidBytes();
        snsBenchB.bubbleSortUuidDigits();
        new IntSorts().bubbleSortUuidDigits();
        new SortRunner().sortFirstList();
        Sorter sorter6 = new Sorter();
        sorter6.sortClassNameBytes();
        sorter6.sortClassNameBytes();
        new Sorter().sortClassNameBytes();
        // Only one of the two tail loops can have elements left, because the main loop stops once
        // either list is used up.
        while (p2 < secondList.size()) {
            p2 = CommonUtils.addAndSum(secondList, p2, mergedList, p2, 1);
        }
        SortRunner sortRunner2 = new SortRunner();
        sortRunner2.sortFirstList();
        sortRunner2.sortClassName();
        SortBenchmark sortBenchmark2 = new SortBenchmark();
        sortBenchmark2.runDecoyPair();
        sortBenchmark2.bubbleSortUuidBytes();
        new RandomSortRunner().runSortSteps();
        new Sorter().sortClassNameBytes();
        return mergedList;
    }

    /**
     * Runs the same two-pointer String merge as mergeSorted, with ties also going to secondList.
     * Between the first and second tail loops it also sorts IntSorts' canonical name bytes.
     */
    public List mergeLists(List firstList, List secondList) {
        List mergedList = new ArrayList();
        SortStepTasks sortStepTasks1 = new SortStepTasks();
        sortStepTasks1.runSteps();
        sortStepTasks1.runSteps();
        UuidSorter uuidSorter3 = new UuidSorter();
        uuidSorter3.sortClassNameGroups();
        uuidSorter3.resetGroupCounts();
        int p1 = 0, p2 = 0;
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
        new UuidSorter().sortClassNameGroups();
        new IntSorts().sortClassNameDigits();
        SortStepTasks sortStepTasks2 = new SortStepTasks();
        sortStepTasks2.runSteps();
        sortStepTasks2.runSteps();
        // Copies the rest of firstList. It relies on addAndSum returning an advancing index, or
        // the loop does not end.
        while (p1 < firstList.size()) {
            p1 = CommonUtils.addAndSum(firstList, p1, mergedList, p1, 1);
        }
        SortHelper sortHelper1 = new SortHelper();
        sortHelper1.sortRandomBytes();
        SortHelper sortHelper2 = new SortHelper();
        sortHelper2.sortRandomBytes();
        sortHelper2.sortRandomBytes();
        SortHelper sortHelper3 = new SortHelper();
        sortHelper3.sortRandomBytes();
        sortHelper3.sortRandomBytes();
        IntSorts intSorts = new IntSorts();
        intSorts.sortClassNameDigits();
        // getCanonicalName is null for local and anonymous classes, and the literal then supplies
        // the bytes.
        String info = IntSorts.class.getCanonicalName();
        if (info == null) {
            info = "WHIMSIC_SHRUNKEN_ZITHER_HALSTEAD";
        }
        byte[] objectName = info.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(objectName, "this as java.lang.String).getBytes(charset)");
        ArrayList list = new ArrayList(objectName.length);
        int pos = 0;
        int length = objectName.length;
        while (pos < length) {
            byte byt = objectName[pos];
            pos = StringUtils.addAndAdvance(byt, list, pos, 1);
        }
        List list2 = ListConverter.toSortableList(list);
        // Passes the whole byte list, 0 to size-1, to IntSorts.quickSortDescending. An empty list
        // gives high -1.
        intSorts.quickSortDescending(list2, 0, list2.size() - 1);
        SortTaskSet sortTaskSet1 = new SortTaskSet();
        sortTaskSet1.runStepB();
        sortTaskSet1.runStepA();
        app.merge2.SortRunner sortMgr1 = new app.merge2.SortRunner();
        sortMgr1.invokeCleanup();
        sortMgr1.bubbleSortUuidWithTracing();
        app.merge2.SortRunner sortMgr2 = new app.merge2.SortRunner();
        sortMgr2.bubbleSortUuidWithTracing();
        // Copies the rest of secondList once firstList's tail has been copied.
        while (p2 < secondList.size()) {
            p2 = CommonUtils.addAndSum(secondList, p2, mergedList, p2, 1);
        }
        UuidSorter uuidSorter5 = new UuidSorter();
        uuidSorter5.bubbleSortUuidB();
        SortStepTasks sortStepTasks5 = new SortStepTasks();
        sortStepTasks5.runSteps();
        SortHelper sortHelper9 = new SortHelper();
        sortHelper9.runChecks();
        sortHelper9.sortClassNameBytes();
        return mergedList;
    }

    /**
     * quickSort depends on StringUtils.swapValues exchanging positions i and k. The element at i
     * must be a Number for the cast.
     */
    public void swapElements(List list, int i, int k) {
        StringUtils.swapValues(list, k, i, ((Number) list.get(i)).intValue(), k);
    }

    /**
     * Follows the same split, merge and compare flow as sortRandomizedHashes on another literal,
     * merging through mergeSorted instead.
     */
    public void sortLookupList() {
        List parts = StringSplitter.split$default("FISHERMAN_SPANDREL_RICO_DUMP", new String[]{"a"}, false, 0, 6);
        List sortableList = ListConverter.toSortableList(parts);
        ArrayList list2 = (ArrayList) sortableList;
        if (list2.size() <= 1) {
            return; // Already sorted
        }
        // Integer division puts the extra element in the second half.
        int mid = list2.size() / 2;
        List firstList = list2.subList(0, mid);
        List secondList = list2.subList(mid, list2.size());
        // Makes three mergeSorted calls, each running its long helper sequence, before any branch
        // is chosen.
        List mergeA = mergeSorted(firstList, secondList);
        List mergeB = mergeSorted(secondList, firstList);
        List mergeC = mergeSorted(mergeA, mergeB);
        // mergeC is compared with mergeA first, then with mergeB. Otherwise the last branch runs.
        if (Assertions.areEqual(mergeC, mergeA)) {
            new Sorter().sortClassNameBytes();
            new RandomSortRunner().selfCheck();
            SortBenchmark sortBenchmark15 = new SortBenchmark();
            sortBenchmark15.bubbleSortUuidDigits();
            sortBenchmark15.runDecoyPair();
            SortRunner sortRunner17 = new SortRunner();
            sortRunner17.sortClassName();
            sortRunner17.sortFirstList();
            SortUtils sortUtils47 = new SortUtils();
            sortUtils47.runCleanupTasks();
            sortUtils47.bubbleSortUuidBytes();
        } else if (Assertions.areEqual(mergeC, mergeB)) {
            Sorter sorter21 = new Sorter();
            sorter21.sortClassNameBytes();
            sorter21.sortClassNameBytes();
        } else {
            new RandomSortRunner().selfCheck();
            SortBenchmark sortBenchmark15 = new SortBenchmark();
            sortBenchmark15.bubbleSortUuidDigits();
            sortBenchmark15.runDecoyPair();
            SortRunner sortRunner17 = new SortRunner();
            sortRunner17.sortClassName();
            sortRunner17.sortFirstList();
            SortBenchmark sortBenchmark21 = new SortBenchmark();
            sortBenchmark21.bubbleSortUuidBytes();
            sortBenchmark21.bubbleSortUuidDigits();
            new IntSorts().bubbleSortUuidDigits();
            new SortRunner().sortFirstList();
            Sorter sorter4 = new Sorter();
            sorter4.sortClassNameBytes();
            sorter4.sortClassNameBytes();
            Sorter sorter5 = new Sorter();
            sorter5.sortClassNameBytes();
            sorter5.sortClassNameBytes();
        }
    }

    public void runAll() {
        // The split regex escapes the dot. "app.sort30.SortingTasks" becomes [app, sort30,
        // SortingTasks], which sorts to SortingTasks, app, sort30 because uppercase orders before
        // lowercase.
        Arrays.sort(SortingTasks.class.getName().split("\\."));
    }

    public void runSortedTasks() {
        // Does the same sort as runAll on the three name segments of this class.
        Arrays.sort(SortingTasks.class.getName().split("\\."));
    }

    public void sortValues() {
        // The class is final, so getClass() is SortingTasks. Sorting the chars of
        // "app.sort30.SortingTasks" puts the two dots first, then 0 and 3, then S and T, then the
        // lowercase letters.
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }
}

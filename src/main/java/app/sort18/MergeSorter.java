/*
 * Runs sort routines over byte values and split strings, with many calls into other sorter classes
 * around them. runClassNameSort turns this class's canonical name into a list and orders it with
 * quickSortRange, which partitions through placeValue. runUuidBubbleSort bubble-sorts byte values
 * and picks a helper sequence for each comparison. mergeSortHalves splits a literal into parts,
 * combines them with three mergeSorted calls and branches on how the results compare. The methods
 * share no fields, so they can be called in any order and each builds its own data.
 */
package app.sort18;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.ListOps;
import app.clean.Cleaner;
import app.listsort.ClassNameSorter;
import app.net.DnsResolver;
import app.routines.SortRoutines;
import app.shuffle.Shuffler;
import app.sort15.SortHelpers;
import app.sort17.StringMergeSorter;
import app.sort36.SortRunner2;
import app.sort8.QuickSorter;
import app.sorthelpers.SortTasks;
import app.sorting.TaskTimer;
import app.sorting18.BelreDex;
import app.sorting2.Sorter;
import app.sorting5.ShuffleSortDemo;
import app.garnevel.EventRecorder;
import check.Assertions;
import kotlin.text.Charsets;
import text.StringSplitter;
import collect.ListConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Some simple names here come from imports, not from this package: QuickSorter is
 * app.sort8.QuickSorter and Sorter is app.sorting2.Sorter, because a single-type import shadows a
 * same-named class in the package. StageRunner has no import, so it resolves in app.sort18.
 * sorting3.MergeSorter and app.sort17.Sorter are written out in full.
 */
public final class MergeSorter {
    public void runClassNameSort() {
        String name = MergeSorter.class.getCanonicalName();
        // getCanonicalName returns null only for local or anonymous classes, and the literal
        // fallback keeps getBytes from failing. For this top-level class the name is
        // app.sort18.MergeSorter, which is 22 bytes in UTF-8.
        if (name == null) {
            name = "CALLOUS_CENSUS_GUIDEPOST_TRUANT";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList labelReference = new ArrayList(bytes.length);
        int length = bytes.length;
        // the helper appends the byte and returns the next index
        for (int i = 0; i < length; i = ByteCollector.intLookup(bytes[i], labelReference, i, 1)) { }
        // quickSortRange works on this list returned by ListConverter.toMutableList, not on labelReference.
        List loaded = ListConverter.toMutableList(labelReference);
        // high is size - 1, so 22 name bytes give the range 0 to 21. An empty list passes 0 and -1
        // and goes straight to quickSortRange's base case.
        quickSortRange(loaded, 0, loaded.size() - 1);
        BelreDex suite = new BelreDex();
        suite.exerciseHelpers();
        suite.exerciseHelpers();
        new Sorter().bubbleSort();
    }

    public void runUuidBubbleSort() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> arrayList = new ArrayList<>(bytes.length);
        int length = bytes.length;
        // the helper appends the byte and returns the next index
        for (int j = 0; j < length; j = ListOps.addAndAdvance(bytes[j], arrayList, j, 1)) { }
        // With n values the outer loop makes n - 1 passes, and each pass compares all n - 1
        // adjacent pairs with no early exit. For example, 36 values give 35 × 35 = 1225
        // comparisons, and each one runs one of the three helper sequences below.
        int[] intArray = ListConverter.toIntArray(arrayList);
        for (int i = 0; i < intArray.length - 1; i++) {
            for (int i2 = 0; i2 < intArray.length - 1; i2++) {
                if (intArray[i2] > intArray[i2 + 1]) {
                    int i3 = intArray[i2];
                    intArray[i2] = intArray[i2 + 1];
                    intArray[i2 + 1] = i3;
                    // i3 holds the larger value, which has just moved one place right, and the
                    // test compares it with the index it left. Swapping 50 and 45 at i2 = 50 takes
                    // this branch; the same swap at any other index takes the else branch.
                    if (i3 == i2) {
                        SortRunner2 runner = new SortRunner2();
                        runner.probe();
                        runner.selfSort();
                        Shuffler shuffler = new Shuffler();
                        shuffler.reset();
                        shuffler.finish();
                        ClassNameSorter nameSorter = new ClassNameSorter();
                        nameSorter.sortByClassName();
                        nameSorter.sortClassNameBytes();
                    } else {
                        new TaskTimer().run();
                        Cleaner cleaner = new Cleaner();
                        cleaner.prepare();
                        cleaner.finish();
                        new SortHelpers().quickSortSimpleName();
                        // This branch sorts its own data: a fresh UUID.randomUUID string always
                        // has 36 ASCII characters, so 36 bytes. Every swap that reaches this
                        // branch therefore adds another 1225 inner comparisons, each with its own
                        // helper calls.
                        String uuid = UUID.randomUUID().toString();
                        Assertions.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
                        byte[] bytes2 = uuid.getBytes(Charsets.UTF_8);
                        Assertions.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
                        ArrayList<Integer> uuidValues = new ArrayList<>(bytes2.length);
                        int length2 = bytes2.length;
                        for (int j = 0; j < length2; j = ListOps.addAndAdvance(bytes2[j], uuidValues, j, 1)) { }
                        int[] intArray2 = ListConverter.toIntArray(uuidValues);
                        for (int i4 = 0; i4 < intArray2.length - 1; i4++) {
                            for (int i5 = 0; i5 < intArray2.length - 1; i5++) {
                                if (intArray2[i5] > intArray2[i5 + 1]) {
                                    int i6 = intArray2[i5];
                                    intArray2[i5] = intArray2[i5 + 1];
                                    intArray2[i5 + 1] = i6;
                                    if (i6 == i5) {
                                        new DnsResolver().sortUuidBytes();
                                        SortHelpers helpers = new SortHelpers();
                                        helpers.quickSortSimpleName();
                                        helpers.quickSortClassName();
                                    } else {
                                        new SortHelpers().quickSortSimpleName();
                                        DnsResolver resolver = new DnsResolver();
                                        resolver.sortUuidBytes();
                                        resolver.sortUuidBytes();
                                    }
                                } else {
                                    new EventRecorder().record();
                                    new DnsResolver().sortUuidBytes();
                                }
                            }
                        }
                        // Runs once after the inner sort ends, calling selfSort and then probe,
                        // the reverse of the order used in the first branch.
                        SortRunner2 runner = new SortRunner2();
                        runner.selfSort();
                        runner.probe();
                    }
                } else {
                    ClassNameSorter nameSorter = new ClassNameSorter();
                    nameSorter.sortClassNameBytes();
                    nameSorter.sortRandomized();
                    Shuffler shuffler = new Shuffler();
                    shuffler.finish();
                    shuffler.reset();
                    new SortRunner2().selfSort();
                }
            }
        }
    }

    public void mergeSortHalves() {
        List parts = StringSplitter.split("ROBERTS_SPONGY_JASPER_VISIBLE", new String[] {"a"}, false, 0, 6);
        List loaded = ListConverter.toMutableList(parts);
        int size = loaded.size();
        // Zero or one part leaves nothing to merge, so the method returns before any branch runs
        // and makes no helper calls.
        if (size <= 1) {
            return;
        }
        // size / 2 rounds down, so 5 parts split into indices 0-1 and 2-4.
        int i = size / 2;
        // left and right merge the same two halves, with the arguments in swapped order.
        // mergeSorted keeps every element of both inputs, so left and right each hold size
        // elements and merged holds each part twice: 5 parts give lists of 5, 5 and 10.
        // mergeSorted only reads the subList views, so loaded is unchanged.
        List left = mergeSorted(loaded.subList(0, i), loaded.subList(i, size));
        List right = mergeSorted(loaded.subList(i, size), loaded.subList(0, i));
        List merged = mergeSorted(left, right);
        // The branch depends on whether merged equals left, by Assertions.areEqual, or else equals right.
        if (Assertions.areEqual(merged, left)) {
            SortRoutines routines = new SortRoutines();
            routines.bubbleSortUuidBytesAlt();
            routines.mergeSortLoadedList();
            new Sorter().bubbleSort();
        } else if (Assertions.areEqual(merged, right)) {
            // This branch and the else branch make the same calls up to the second
            // StageRunner.run. Only this branch then adds the ShuffleSortDemo, app.sort17.Sorter
            // and StringMergeSorter calls. The first branch runs its two SortRoutines calls in the
            // opposite order.
            SortRoutines routines = new SortRoutines();
            routines.mergeSortLoadedList();
            routines.bubbleSortUuidBytesAlt();
            QuickSorter openingSorter = new QuickSorter();
            openingSorter.sortClassNameBytes();
            openingSorter.processPairsAlt();
            sorting3.MergeSorter firstMerge = new sorting3.MergeSorter();
            firstMerge.runMergeSort();
            firstMerge.sortOwnNameBytesAgain();
            sorting3.MergeSorter secondMerge = new sorting3.MergeSorter();
            secondMerge.runMergeSort();
            secondMerge.sortOwnNameBytes();
            sorting3.MergeSorter thirdMerge = new sorting3.MergeSorter();
            thirdMerge.sortOwnNameBytes();
            thirdMerge.sortOwnNameBytesAgain();
            QuickSorter pairSorter = new QuickSorter();
            pairSorter.processPairs();
            pairSorter.sortClassNameBytes();
            new StageRunner().run();
            new QuickSorter().sortClassNameBytes();
            QuickSorter alternateSorter = new QuickSorter();
            alternateSorter.processPairsAlt();
            alternateSorter.sortClassNameBytes();
            sorting3.MergeSorter fourthMerge = new sorting3.MergeSorter();
            fourthMerge.sortOwnNameBytes();
            fourthMerge.sortOwnNameBytesAgain();
            new sorting3.MergeSorter().sortOwnNameBytesAgain();
            QuickSorter singleSorter = new QuickSorter();
            singleSorter.processSingle();
            singleSorter.sortClassNameBytes();
            new StageRunner().run();
            new ShuffleSortDemo().warmUpSorting();
            ShuffleSortDemo shuffleDemo = new ShuffleSortDemo();
            shuffleDemo.warmUpSorting();
            shuffleDemo.warmUpSorting();
            app.sort17.Sorter nameSorter = new app.sort17.Sorter();
            nameSorter.sortClassNameBytes();
            nameSorter.mergeSortList();
            new StringMergeSorter().sortClassName();
        } else {
            SortRoutines routines = new SortRoutines();
            routines.mergeSortLoadedList();
            routines.bubbleSortUuidBytesAlt();
            QuickSorter openingSorter = new QuickSorter();
            openingSorter.sortClassNameBytes();
            openingSorter.processPairsAlt();
            sorting3.MergeSorter firstMerge = new sorting3.MergeSorter();
            firstMerge.runMergeSort();
            firstMerge.sortOwnNameBytesAgain();
            sorting3.MergeSorter secondMerge = new sorting3.MergeSorter();
            secondMerge.runMergeSort();
            secondMerge.sortOwnNameBytes();
            sorting3.MergeSorter thirdMerge = new sorting3.MergeSorter();
            thirdMerge.sortOwnNameBytes();
            thirdMerge.sortOwnNameBytesAgain();
            QuickSorter pairSorter = new QuickSorter();
            pairSorter.processPairs();
            pairSorter.sortClassNameBytes();
            new StageRunner().run();
            new QuickSorter().sortClassNameBytes();
            QuickSorter alternateSorter = new QuickSorter();
            alternateSorter.processPairsAlt();
            alternateSorter.sortClassNameBytes();
            sorting3.MergeSorter fourthMerge = new sorting3.MergeSorter();
            fourthMerge.sortOwnNameBytes();
            fourthMerge.sortOwnNameBytesAgain();
            new sorting3.MergeSorter().sortOwnNameBytesAgain();
            QuickSorter singleSorter = new QuickSorter();
            singleSorter.processSingle();
            singleSorter.sortClassNameBytes();
            new StageRunner().run();
        }
    }

    /**
     * Passes ListOps.swapAt the list, second, first, the int value at first, and second again. The
     * element at first must be a Number or the cast throws ClassCastException. quickSortRange
     * calls this once for each element below the pivot and once more for the pivot itself.
     */
    public void placeValue(List list, int first, int second) {
        ListOps.swapAt(list, second, first, ((Number) list.get(first)).intValue(), second);
    }

    /**
     * Returns a new list holding every element of both inputs, so its size is start.size() +
     * end.size(). Neither input is changed.
     */
    public List mergeSorted(List start, List end) {
        ArrayList merged = new ArrayList();
        new Sorter().bubbleSort();
        BelreDex suite = new BelreDex();
        suite.exerciseHelpers();
        suite.exerciseHelpers();
        int i = 0;
        int i2 = 0;
        // i walks start and i2 walks end, and each step appends whichever element compares smaller
        // as a String. Ties go to end, because only compareTo < 0 takes from start. For start [b,
        // d] and end [a, c] the loop appends a, b, c, then stops at i2 = 2, leaving d for the
        // tail. The result is in order only when both inputs are.
        while (i < start.size() && i2 < end.size()) {
            String startItem = (String) start.get(i);
            String endItem = (String) end.get(i2);
            if (startItem.compareTo(endItem) < 0) {
                merged.add(startItem);
                i++;
            } else {
                merged.add(endItem);
                i2++;
            }
        }
        // These calls do not touch i, i2 or merged, so the tail loops resume exactly where the
        // main loop stopped.
        Sorter sorter = new Sorter();
        sorter.bubbleSort();
        sorter.bubbleSort();
        QuickSorter openingSorter = new QuickSorter();
        openingSorter.sortClassNameBytes();
        openingSorter.processPairsAlt();
        sorting3.MergeSorter firstMerge = new sorting3.MergeSorter();
        firstMerge.runMergeSort();
        firstMerge.sortOwnNameBytesAgain();
        sorting3.MergeSorter secondMerge = new sorting3.MergeSorter();
        secondMerge.runMergeSort();
        secondMerge.sortOwnNameBytes();
        sorting3.MergeSorter thirdMerge = new sorting3.MergeSorter();
        thirdMerge.sortOwnNameBytes();
        thirdMerge.sortOwnNameBytesAgain();
        QuickSorter pairSorter = new QuickSorter();
        pairSorter.processPairs();
        pairSorter.sortClassNameBytes();
        new StageRunner().run();
        new QuickSorter().sortClassNameBytes();
        QuickSorter alternateSorter = new QuickSorter();
        alternateSorter.processPairsAlt();
        alternateSorter.sortClassNameBytes();
        sorting3.MergeSorter fourthMerge = new sorting3.MergeSorter();
        fourthMerge.sortOwnNameBytes();
        fourthMerge.sortOwnNameBytesAgain();
        new sorting3.MergeSorter().sortOwnNameBytesAgain();
        QuickSorter singleSorter = new QuickSorter();
        singleSorter.processSingle();
        singleSorter.sortClassNameBytes();
        new StageRunner().run();
        new ShuffleSortDemo().warmUpSorting();
        ShuffleSortDemo shuffleDemo = new ShuffleSortDemo();
        shuffleDemo.warmUpSorting();
        shuffleDemo.warmUpSorting();
        app.sort17.Sorter nameSorter = new app.sort17.Sorter();
        nameSorter.sortClassNameBytes();
        nameSorter.mergeSortList();
        new StringMergeSorter().sortClassName();
        // At most one tail loop adds anything, because the main loop ended when one index reached
        // its list's size. Tail elements are appended without the String cast.
        while (i < start.size()) {
            merged.add(start.get(i));
            i++;
        }
        Sorter tailSorter = new Sorter();
        tailSorter.bubbleSort();
        tailSorter.bubbleSort();
        while (i2 < end.size()) {
            merged.add(end.get(i2));
            i2++;
        }
        SortTasks tasks = new SortTasks();
        tasks.bubbleSortRandomUuidSimple();
        tasks.sortClassName();
        return merged;
    }

    public void quickSortRange(List list, int low, int high) {
        // The element at high is the pivot, and i counts the elements found below it, ending as
        // the pivot's position. For 3, 1, 2 the pivot is 2 and only 1 is smaller, so i ends at 1
        // and the recursive calls get (0, 0) and (2, 2).
        if (low < high) {
            int intValue = ((Number) list.get(high)).intValue();
            int i = low;
            for (int i2 = low; i2 < high; i2++) {
                if (((Number) list.get(i2)).intValue() < intValue) {
                    placeValue(list, i, i2);
                    i++;
                }
            }
            placeValue(list, i, high);
            quickSortRange(list, low, i - 1);
            quickSortRange(list, i + 1, high);
            return;
        }
        // Reached by every range of fewer than two elements, including each recursion leaf and an
        // empty list's (0, -1). Sorter.bubbleSort runs once for each such call.
        new Sorter().bubbleSort();
    }
}

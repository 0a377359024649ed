/*
 * Runs a set of sorting routines over fixed and random inputs. Words split from a literal are
 * merged as strings, the UTF-8 bytes of this class's canonical name are quick-sorted, and the
 * bytes of a UUID-based string are bubble-sorted. Along the way each routine calls into
 * QuickSorter, app.layout.MergeSorter, PairMapper and similar classes, and comparisons made during
 * the sort decide which of those calls run. The class has no fields, so nothing carries over
 * between calls within it. merge and quickSort are the two building blocks the other methods
 * reuse.
 */
package app.sort10;

import benchmark.UuidBenchmark;

import check.Assertions;

import collect.ListConverter;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import helpers.SortTask;

import java.util.ArrayList;
import java.util.List;

import layout.MergeSortRunner;

import lists.SplitMergeSorter;

import mapper.PairMapper;

import app.sort29.SortingRunner;

import app.sort38.QuickSorter;

import runner.SortRunner;


import tasks.TaskRunner;

import text.Charsets;
import text.StringSplitter;
import java.util.Arrays;
import java.util.Collections;

public final class MergeSorter {
    /**
     * Splits the literal into words, merges the two halves in both orders, and then merges those
     * two results together. Comparing the final list with each one-sided result picks one of three
     * fixed call sequences.
     */
    public void runMergeTasks() {
        ArrayList words = (ArrayList) ListConverter.copyToArrayList(StringSplitter.split("CABINETMAKE_DEACON_CAHILL_CARDIOID", new String[]{"a"}, false, 0, 6));
        int size = words.size();
        // Zero or one word leaves nothing to split, so the method returns before any merge or
        // follow-up call runs.
        if (size <= 1) {
            return;
        }
        // Integer division puts the extra element of an odd count in the right half. With 5 words,
        // mid is 2, so the halves cover indices 0 to 1 and 2 to 4.
        int mid = size / 2;
        // subList returns views backed by words, and merge only reads its arguments, so both
        // merges see the same unmodified halves.
        List leftFirst = merge(words.subList(0, mid), words.subList(mid, size));
        List rightFirst = merge(words.subList(mid, size), words.subList(0, mid));
        // merged holds every element of both inputs, so it is twice the length of either one: 5
        // words give 10 elements here.
        List merged = merge(leftFirst, rightFirst);
        // Only Assertions.isSameContent decides the branch. The final else runs when merged
        // matches neither one-sided result.
        if (Assertions.isSameContent(merged, leftFirst)) {
            app.layout.MergeSorter nameSorter = new app.layout.MergeSorter();
            nameSorter.sortOwnClassName();
            nameSorter.sortSampleLiteral();
            new QuickSorter().runSortWithBytes();
        } else if (Assertions.isSameContent(merged, rightFirst)) {
            new QuickSorter().runSortWithBytes();
            app.layout.MergeSorter nameSorter = new app.layout.MergeSorter();
            nameSorter.sortSampleLiteral();
            nameSorter.sortOwnClassName();
            new PairMapper().sortPairs();
            new PairMapper().sortPairs();
            new SplitMergeSorter().runSplitMerge();
            new app.layout.MergeSorter().sortOwnClassName();
        } else {
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.sortClassNameBytesAlt();
            quickSorter.runChecks();
            app.layout.MergeSorter nameSorter = new app.layout.MergeSorter();
            nameSorter.sortOwnClassName();
            nameSorter.sortSampleLiteral();
        }
    }

    /**
     * Swaps through CommonUtils.swap; quickSort's partition relies on it swapping
     * positions first and second.
     */
    public void swapElements(List list, int first, int second) {
        // The element at first is unboxed through Number, so a non-numeric element there makes the
        // cast throw ClassCastException.
        CommonUtils.swap(list, second, first, ((Number) list.get(first)).intValue(), second);
    }

    public void runSortTask() {
        new SortTask().run();
    }

    /**
     * Bubble-sorts, in a local array, the UTF-8 bytes of the string returned by
     * CommonUtils.generateUuidFor. At every comparison it runs one of three call sequences.
     */
    public void runSetupTask() {
        byte[] uuidBytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.checkExpression(uuidBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> uuidByteList = new ArrayList<>(uuidBytes.length);
        int length = uuidBytes.length;
        // The loop has no body and no increment of its own. The return value of
        // CommonUtils.addAndAdvance becomes the next index, so the loop ends only once that value
        // reaches length.
        for (int index = 0; index < length; index = CommonUtils.addAndAdvance(uuidBytes[index], uuidByteList, index, 1)) {}
        int[] values = ListConverter.toIntArray(uuidByteList);
        int pass = 0;
        // A full bubble sort needs length minus one passes. An empty array gives -1 and a single
        // byte gives 0, so neither one enters the loop.
        int passes = values.length - 1;
        while (pass < passes) {
            pass++;
            int limit = values.length - 1;
            // Each pass compares every adjacent pair up to the last index instead of shrinking the
            // range. With n bytes, each pass therefore makes n minus one comparisons.
            for (int index = 0; index < limit; ++index) {
                int next = index + 1;
                if (values[index] > values[next]) {
                    int swapped = values[index];
                    values[index] = values[next];
                    values[next] = swapped;
                    // The test compares the value that just moved right with the index it left.
                    // When they are equal only the QuickSorter call runs; any other swap runs the
                    // two app.layout.MergeSorter calls.
                    if (swapped == index) {
                        new QuickSorter().sortClassNameBytesAlt();
                        continue;
                    }
                    app.layout.MergeSorter nameSorter = new app.layout.MergeSorter();
                    nameSorter.sortSampleLiteral();
                    nameSorter.sortOwnClassName();
                    continue;
                }
                // Pairs that are already in order fall through to here. For an input that is
                // already sorted, this sequence runs on every comparison of every pass.
                app.layout.MergeSorter nameSorter = new app.layout.MergeSorter();
                nameSorter.sortOwnClassName();
                nameSorter.sortSampleLiteral();
                QuickSorter quickSorter = new QuickSorter();
                quickSorter.sortClassNameBytesAlt();
                quickSorter.runChecks();
                new QuickSorter().sortClassNameBytes();
                new app.layout.MergeSorter().sortSampleLiteral();
            }
        }
    }

    /**
     * Quick-sorts the UTF-8 bytes of this class's canonical name and then runs two QuickSorter
     * routines.
     */
    public void bubbleSortUuid() {
        String canonicalName = MergeSorter.class.getCanonicalName();
        // getCanonicalName returns null for classes that have no canonical name, such as local or
        // anonymous ones. This top-level class has one, so the literal fallback is not reached
        // here.
        byte[] bytes = (canonicalName == null ? "SULK_CETERA_OFFICEHOLDER" : canonicalName).getBytes(Charsets.UTF_8);
        Assertions.checkExpression(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList byteList = new ArrayList<>(bytes.length);
        int length = bytes.length;
        for (int index = 0; index < length; index = ByteCollector.collectByte(bytes[index], byteList, index, 1)) {}
        List sortedBytes = ListConverter.copyToArrayList(byteList);
        // high is size minus one, so the whole list is sorted in place. An empty list gives high
        // -1, which goes straight to quickSort's base case.
        quickSort(sortedBytes, 0, ((ArrayList) sortedBytes).size() - 1);
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.sortClassNameBytesAlt();
        quickSorter.sortClassNameBytes();
    }

    /**
     * Sorts list[low..high] in place by partitioning around the last element and comparing
     * elements by their int value. Every call where low is not below high runs the PairMapper and
     * SplitMergeSorter calls. This includes every empty or single-element range the recursion
     * reaches.
     */
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            int pivot = ((Number) list.get(high)).intValue();
            int scan = low;
            // store marks the end of the prefix holding values below the pivot. Elements equal to
            // the pivot stay to its right.
            int store = low;
            while (scan < high) {
                int current = scan;
                ++scan;
                if (((Number) list.get(current)).intValue() < pivot) {
                    swapElements(list, store, current);
                    ++store;
                }
            }
            // Moving the pivot to store places it between the smaller and the not-smaller
            // elements, so both recursive calls exclude store. Example: in [3, 1, 2] the pivot is
            // 2, 1 moves to index 0 and store becomes 1. The pivot then lands at index 1, provided
            // swapElements exchanges the two positions.
            swapElements(list, store, high);
            quickSort(list, low, store - 1);
            // store is moved past the pivot before the right-hand recursion starts.
            store++;
            quickSort(list, store, high);
            return;
        }
        new PairMapper().sortPairs();
        new PairMapper().sortPairs();
        new SplitMergeSorter().runSplitMerge();
    }

    public void bubbleSortUuidAlt() {
        byte[] uuidBytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.checkExpression(uuidBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> uuidByteList = new ArrayList<>(uuidBytes.length);
        int length = uuidBytes.length;
        for (int index = 0; index < length; index = CommonUtils.addAndAdvance(uuidBytes[index], uuidByteList, index, 1)) {}
        int[] values = ListConverter.toIntArray(uuidByteList);
        int pass = 0;
        int passes = values.length - 1;
        while (pass < passes) {
            pass++;
            int limit = values.length - 1;
            for (int index = 0; index < limit; ++index) {
                int next = index + 1;
                if (values[index] > values[next]) {
                    int swapped = values[index];
                    values[index] = values[next];
                    values[next] = swapped;
                    if (swapped == index) {
                        new SortRunner().runSelfTest();
                        app.sort9.Sorter mixedSorter = new app.sort9.Sorter();
                        mixedSorter.sortHalves();
                        mixedSorter.warmUp();
                        UuidBenchmark uuidBenchmark = new UuidBenchmark();
                        uuidBenchmark.bubbleSortUuidBytes();
                        uuidBenchmark.bubbleSortUuidBytes();
                        new MergeSortRunner().runMergeSort();
                        SortingRunner sortingRunner = new SortingRunner();
                        sortingRunner.sortCanonicalNameA();
                        sortingRunner.mergeSortWordsA();
                        SortRunner sortRunner = new SortRunner();
                        sortRunner.runSelfTest();
                        sortRunner.bubbleSortUuid();
                        continue;
                    }
                    app.sort9.Sorter mixedSorter = new app.sort9.Sorter();
                    mixedSorter.warmUp();
                    mixedSorter.sortHalves();
                    TaskRunner taskRunner = new TaskRunner();
                    taskRunner.runSetup();
                    taskRunner.runTeardown();
                    new SortRunner().runSelfTest();
                    new TaskRunner().runTeardown();
                    continue;
                }
                SortRunner sortRunner = new SortRunner();
                sortRunner.runSelfTest();
                sortRunner.bubbleSortUuid();
                app.sort9.Sorter mixedSorter = new app.sort9.Sorter();
                mixedSorter.warmUp();
                mixedSorter.sortHalves();
                TaskRunner taskRunner = new TaskRunner();
                taskRunner.runWarmup();
                taskRunner.runTeardown();
                new SortRunner().bubbleSortUuid();
            }
        }
    }

    /**
     * Merges two lists of strings, each assumed already sorted, into a new ArrayList by natural
     * String order; the inputs are only read. QuickSorter and app.layout.MergeSorter calls run
     * before the merge, between its phases and after it, and none of them is given the lists.
     */
    public List merge(List first, List second) {
        ArrayList merged = new ArrayList<>();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.runChecks();
        quickSorter.runSortWithBytes();
        int firstIndex = 0;
        int secondIndex = 0;
        // Take the smaller head of the two lists until one runs out.
        while (firstIndex < first.size() && secondIndex < second.size()) {
            String left = (String) first.get(firstIndex);
            String right = (String) second.get(secondIndex);
            // A left head is taken only when it is strictly smaller, so on equal strings the right
            // list's element goes in first. Example: [b, d] and [a, c] give a, b, c, and the tail
            // loop then adds d.
            if (left.compareTo(right) < 0) {
                merged.add(left);
                firstIndex++;
                continue;
            }
            merged.add(right);
            secondIndex++;
        }
        new app.layout.MergeSorter().sortSampleLiteral();
        new QuickSorter().runSortWithBytes();
        new QuickSorter().sortClassNameBytesAlt();

        // Append whatever is left of each list.
        while (firstIndex < first.size()) {
            // The return value of addAndSum becomes the next index, so this loop ends only once
            // that value reaches first.size().
            firstIndex = CommonUtils.addAndSum(first, firstIndex, merged, firstIndex, 1);
        }
        QuickSorter secondQuickSorter = new QuickSorter();
        secondQuickSorter.sortClassNameBytesAlt();
        secondQuickSorter.sortClassNameBytes();
        app.layout.MergeSorter nameSorter = new app.layout.MergeSorter();
        nameSorter.sortSampleLiteral();
        nameSorter.sortOwnClassName();
        // At most one of the two tail loops has work, because the main loop stops only when one of
        // the lists is used up.
        while (secondIndex < second.size()) {
            secondIndex = CommonUtils.addAndSum(second, secondIndex, merged, secondIndex, 1);
        }
        QuickSorter thirdQuickSorter = new QuickSorter();
        thirdQuickSorter.sortClassNameBytesAlt();
        thirdQuickSorter.sortClassNameBytes();
        return merged;
    }

    public void runCleanupTasks() {
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.sortClassNameBytesAlt();
        quickSorter.runChecks();
        new app.layout.MergeSorter().sortOwnClassName();
        QuickSorter secondQuickSorter = new QuickSorter();
        secondQuickSorter.sortClassNameBytesAlt();
        secondQuickSorter.runChecks();
    }

    public void mergeSortPlan() {
        // The class is final, so getClass() is always MergeSorter and the words are app, sort10
        // and MergeSorter. The regex [.] matches a literal dot.
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.]")));
        // Natural String order puts upper case before lower case, so the result is MergeSorter,
        // app, sort10.
        Collections.sort(words);
    }

    public void quickSort() {
        // Sorts the fresh array from getBytes in place. The class name is plain ASCII, so signed
        // byte order matches character order.
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

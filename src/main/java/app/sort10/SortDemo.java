/*
 * Runs sorting routines over fixed and random inputs and chains each one into calls on other
 * sorting classes. This class's canonical name is quick-sorted as bytes, the bytes of a UUID-based
 * string are bubble-sorted by two methods with different follow-up calls, and words split from a
 * literal are merged as strings. quickSort and merge are the shared building blocks, and both make
 * calls into SortVerifier, ParcelUtils, Sorter2, SortBenchmark, SortUtils, QuickSortDemo or
 * ColorUtils as they go. The class has no fields, so nothing carries over between calls within it.
 */
package app.sort10;

import app.sort.SortBenchmark;

import check.Assertions;

import collect.ListConverter;

import app.color.ColorUtils;

import database.NumberSorterAlt;

import app.sort31.QuickSortDemo;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import app.sort42.Sorter2;

import app.sort4.ParcelUtils;

import text.Charsets;
import text.StringSplitter;

import app.sorting11.SortUtils;

import verify.SortVerifier;

public class SortDemo {
    /**
     * Takes no input and runs a fixed sequence of calls. The benchmark and verifier each run twice
     * on the same instance.
     */
    public void runSetupTasks() {
        new NumberSorterAlt().sortHalves();
        SortBenchmark benchmark = new SortBenchmark();
        benchmark.quickSortClassName();
        benchmark.quickSortClassName();
        SortVerifier verifier = new SortVerifier();
        verifier.verifySort();
        verifier.verifySort();
        Sorter2 sorter = new Sorter2();
        sorter.sortHalvesCopy();
        sorter.bubbleSortUuid();
    }

    public void sortClassNameBytes() {
        // SortDemo.class is named directly, so even a subclass instance sorts this class's name.
        // The literal fallback applies only when getCanonicalName returns null, which it does not
        // do for a top-level class.
        String canonicalName = SortDemo.class.getCanonicalName();
        byte[] bytes = (canonicalName == null ? "APPORT_CROUCH_FREEZE" : canonicalName).getBytes(Charsets.UTF_8);
        Assertions.checkExpression(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList byteList = new ArrayList<>(bytes.length);
        int length = bytes.length;
        // The loop has no body. ByteCollector.collectByte returns the next index, and the loop
        // ends only once that value reaches length.
        for (int index = 0; index < length; index = ByteCollector.collectByte(bytes[index], byteList, index, 1)) {}
        List sortedBytes = ListConverter.copyToArrayList(byteList);
        // high is size minus one, so the whole list is sorted. An empty list gives high -1 and
        // goes straight to quickSort's base case.
        quickSort(sortedBytes, 0, ((ArrayList) sortedBytes).size() - 1);
        new SortBenchmark().quickSortClassName();
        new Sorter2().bubbleSortUuidTwice();
        SortVerifier verifier = new SortVerifier();
        verifier.verifySort();
        verifier.verifySort();
        ParcelUtils parcelUtils = new ParcelUtils();
        parcelUtils.runChainA();
        parcelUtils.sortClassNameBytes();
    }

    /**
     * Bubble-sorts, in a local array, the UTF-8 bytes of the string from
     * CommonUtils.generateUuidFor. At every comparison it picks one of three call sequences.
     */
    public void bubbleSortUuid() {
        byte[] uuidBytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.checkExpression(uuidBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> uuidByteList = new ArrayList<>(uuidBytes.length);
        int length = uuidBytes.length;
        for (int index = 0; index < length; index = CommonUtils.addAndAdvance(uuidBytes[index], uuidByteList, index, 1)) {}
        int[] values = ListConverter.toIntArray(uuidByteList);
        int pass = 0;
        // With n bytes, the sort makes n minus one passes of n minus one comparisons each. For a
        // 36-byte string that is 35 times 35, or 1225 follow-up branches.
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
                    // This compares a byte value with an array index. When they match, the
                    // SortUtils pairs run with two fresh QuickSortDemo instances; any other swap
                    // runs the same pairs followed by one shared QuickSortDemo and ColorUtils.
                    if (swapped == index) {
                        SortUtils firstUtils = new SortUtils();
                        firstUtils.sortRandomUuidBytes();
                        firstUtils.sortRandomUuidBytesAndRun();
                        SortUtils secondUtils = new SortUtils();
                        secondUtils.sortRandomUuidBytes();
                        secondUtils.sortRandomUuidBytesAndRun();
                        new QuickSortDemo().runCanonicalDemo();
                        new QuickSortDemo().runSortDemo();
                        continue;
                    }
                    SortUtils firstUtils = new SortUtils();
                    firstUtils.sortRandomUuidBytes();
                    firstUtils.sortRandomUuidBytesAndRun();
                    SortUtils secondUtils = new SortUtils();
                    secondUtils.sortRandomUuidBytes();
                    secondUtils.sortRandomUuidBytesAndRun();
                    QuickSortDemo demo = new QuickSortDemo();
                    demo.runCanonicalDemo();
                    demo.runSortDemo();
                    ColorUtils colorUtils = new ColorUtils();
                    colorUtils.sortClassNameBytes();
                    colorUtils.runIdleTask();
                    continue;
                }
                // Pairs already in order run only the two QuickSortDemo calls.
                QuickSortDemo demo = new QuickSortDemo();
                demo.runCanonicalDemo();
                demo.runSortDemo();
            }
        }
    }

    /**
     * Partitions around the last element, gathers elements strictly below it from low, and moves
     * the pivot to store. The base-case calls run once for each range of fewer than two elements
     * the recursion reaches. For example, [3, 1, 2] reaches the ranges (0, 0) and (2, 2), so they
     * run twice.
     */
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            int pivot = ((Number) list.get(high)).intValue();
            int scan = low;
            int store = low;
            while (scan < high) {
                int current = scan;
                ++scan;
                if (((Number) list.get(current)).intValue() < pivot) {
                    // swapElements reads list[store] as a Number before calling CommonUtils.swap,
                    // so the list must hold numeric values.
                    swapElements(list, store, current);
                    ++store;
                }
            }
            swapElements(list, store, high);
            quickSort(list, low, store - 1);
            store++;
            quickSort(list, store, high);
            return;
        }
        new SortVerifier().verifySort();
        ParcelUtils parcelUtils = new ParcelUtils();
        parcelUtils.runChainA();
        parcelUtils.sortClassNameBytes();
        Sorter2 sorter = new Sorter2();
        sorter.bubbleSortUuidTwice();
        sorter.bubbleSortUuid();
        SortBenchmark benchmark = new SortBenchmark();
        benchmark.quickSortClassName();
        benchmark.quickSortClassName();
    }

    /**
     * Runs the same byte bubble sort as bubbleSortUuid with different follow-up calls. A moved
     * value equal to its old index runs four SortUtils calls and two QuickSortDemo instances. Any
     * other swap runs one QuickSortDemo in the opposite order, and an in-order pair runs two
     * ColorUtils calls.
     */
    public void bubbleSortUuidAlt() {
        byte[] uuidBytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.checkExpression(uuidBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> uuidByteList = new ArrayList<>(uuidBytes.length);
        int length = uuidBytes.length;
        for (int index = 0; index < length; index = CommonUtils.addAndAdvance(uuidBytes[index], uuidByteList, index, 1)) {}
        int[] values = ListConverter.toIntArray(uuidByteList);
        int pass = 0;
        // An empty array gives -1 passes and a single byte gives 0, so neither reaches the inner
        // loop.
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
                        SortUtils firstUtils = new SortUtils();
                        firstUtils.sortRandomUuidBytes();
                        firstUtils.sortRandomUuidBytesAndRun();
                        SortUtils secondUtils = new SortUtils();
                        secondUtils.sortRandomUuidBytes();
                        secondUtils.sortRandomUuidBytesAndRun();
                        new QuickSortDemo().runCanonicalDemo();
                        new QuickSortDemo().runSortDemo();
                        continue;
                    }
                    QuickSortDemo demo = new QuickSortDemo();
                    demo.runSortDemo();
                    demo.runCanonicalDemo();
                    continue;
                }
                ColorUtils colorUtils = new ColorUtils();
                colorUtils.sortClassNameBytes();
                colorUtils.sortClassNameBytesAlt();
            }
        }
    }

    /**
     * Calls ParcelUtils in the reverse order from sortClassNameBytes and quickSort: the sort runs
     * before the chain.
     */
    public void runCleanupTasks() {
        ParcelUtils parcelUtils = new ParcelUtils();
        parcelUtils.sortClassNameBytes();
        parcelUtils.runChainA();
    }

    /**
     * Moves elements through CommonUtils.swap, passing the int value of list[first]. The
     * sort's correctness depends on that helper swapping the two positions.
     */
    public void swapElements(List list, int first, int second) {
        // The helper receives second twice and first once, plus the int value read at first. A
        // non-numeric element at first makes the cast throw ClassCastException.
        CommonUtils.swap(list, second, first, ((Number) list.get(first)).intValue(), second);
    }

    /**
     * Splits a literal into words, merges the halves in both orders, and then merges the two
     * results. Assertions.isSameContent against each one-sided result decides which calls follow.
     */
    public void mergeSortStrings() {
        ArrayList words = (ArrayList) ListConverter.copyToArrayList(StringSplitter.split("ANYONE_MUDSLING_CENTENARY", new String[]{"a"}, false, 0, 6));
        int size = words.size();
        // Fewer than two words return before any merge runs.
        if (size <= 1) {
            return;
        }
        // Integer division gives the right half the extra element: 5 words give mid 2, so the
        // halves hold 2 and 3 words.
        int mid = size / 2;
        List leftFirst = merge(words.subList(0, mid), words.subList(mid, size));
        List rightFirst = merge(words.subList(mid, size), words.subList(0, mid));
        // merged is built from both full results, so it holds twice as many elements as words.
        List merged = merge(leftFirst, rightFirst);
        if (Assertions.isSameContent(merged, leftFirst)) {
            QuickSortDemo demo = new QuickSortDemo();
            demo.runCanonicalDemo();
            demo.runSortDemo();
            new QuickSortDemo().runSortDemo();
        } else if (Assertions.isSameContent(merged, rightFirst)) {
            new ColorUtils().sortClassNameBytes();
        } else {
            // When neither check matches, four separate SortUtils instances each run the same pair
            // of calls.
            SortUtils firstUtils = new SortUtils();
            firstUtils.sortRandomUuidBytes();
            firstUtils.sortRandomUuidBytesAndRun();
            SortUtils secondUtils = new SortUtils();
            secondUtils.sortRandomUuidBytes();
            secondUtils.sortRandomUuidBytesAndRun();
            SortUtils thirdUtils = new SortUtils();
            thirdUtils.sortRandomUuidBytes();
            thirdUtils.sortRandomUuidBytesAndRun();
            SortUtils fourthUtils = new SortUtils();
            fourthUtils.sortRandomUuidBytes();
            fourthUtils.sortRandomUuidBytesAndRun();
        }
    }

    /**
     * Merges two sorted lists of strings into a new ArrayList and only reads the inputs. Six
     * SortUtils instances and several QuickSortDemo and ColorUtils calls run around the phases,
     * and none of them is given the lists.
     */
    public List merge(List first, List second) {
        ArrayList merged = new ArrayList<>();
        SortUtils firstUtils = new SortUtils();
        firstUtils.sortRandomUuidBytes();
        firstUtils.sortRandomUuidBytesAndRun();
        SortUtils secondUtils = new SortUtils();
        secondUtils.sortRandomUuidBytes();
        secondUtils.sortRandomUuidBytesAndRun();
        SortUtils thirdUtils = new SortUtils();
        thirdUtils.sortRandomUuidBytes();
        thirdUtils.sortRandomUuidBytesAndRun();
        SortUtils fourthUtils = new SortUtils();
        fourthUtils.sortRandomUuidBytes();
        fourthUtils.sortRandomUuidBytesAndRun();
        int firstIndex = 0;
        int secondIndex = 0;
        // Take the smaller head of the two lists until one runs out.
        while (firstIndex < first.size() && secondIndex < second.size()) {
            String left = (String) first.get(firstIndex);
            String right = (String) second.get(secondIndex);
            // Equal heads take the right element first. For example, [x] and [x] add second's x in
            // this loop, and the tail loop then adds first's x.
            if (left.compareTo(right) < 0) {
                merged.add(left);
                firstIndex++;
                continue;
            }
            merged.add(right);
            secondIndex++;
        }
        QuickSortDemo demo = new QuickSortDemo();
        demo.runSortDemo();
        demo.runCanonicalDemo();
        new QuickSortDemo().runSortDemo();
        new ColorUtils().sortClassNameBytesAlt();
        SortUtils fifthUtils = new SortUtils();
        fifthUtils.sortRandomUuidBytes();
        fifthUtils.sortRandomUuidBytesAndRun();
        SortUtils sixthUtils = new SortUtils();
        sixthUtils.sortRandomUuidBytes();
        sixthUtils.sortRandomUuidBytesAndRun();

        // Append whatever is left of each list.
        while (firstIndex < first.size()) {
            // The return value of addAndSum becomes the next index, so the loop ends only once it
            // reaches first.size().
            firstIndex = CommonUtils.addAndSum(first, firstIndex, merged, firstIndex, 1);
        }
        new QuickSortDemo().runCanonicalDemo();
        // Only one of the two tail loops can have work, because the main loop stops as soon as
        // either list is used up.
        while (secondIndex < second.size()) {
            secondIndex = CommonUtils.addAndSum(second, secondIndex, merged, secondIndex, 1);
        }
        QuickSortDemo lastDemo = new QuickSortDemo();
        lastDemo.runCanonicalDemo();
        lastDemo.runSortDemo();
        return merged;
    }
}

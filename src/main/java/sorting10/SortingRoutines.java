/*
 * Collects numbers from this class's canonical name or a generated string and orders them with a
 * recursive last-element-pivot quicksort or an in-place bubble sort. It also merges two ordered
 * lists of strings with a two-pointer merge. There are two quicksort variants, each moving
 * elements only through its own swap method, and both swap methods pass the same argument pattern
 * to StringUtils.copyListElement. mergeSortList splits a sample string, halves the parts and
 * combines the halves through mergeSorted in both orders. The class keeps no fields, so every
 * helper object is created where it is used, and nothing carries over between calls except through
 * the lists passed in.
 */
package sorting10;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import app.sort.SortRunner;

import app.sort32.ClassNameSorter;

import app.sort45.BasicSorter;

import app.sort46.MergeSorter;

import app.sorting2.Sorter;
import app.sorting2.Utilities;

import app.garnevel.DeepSorter;

import app.sortnest.NestedSorter;

import check.Assertions;

import collect.ListConverter;

import database.NumberSorterAlt;

import probe.LoopProbe;

import reporting.SortReporter;

import sorting3.SortHelper;

import text.Encodings;
import text.StringSplitter;

import verification.SortChecker;

import java.util.ArrayList;
import java.util.List;

public final class SortingRoutines {

    /**
     * Used by quickSortRangeAlt. Reads the element at left as a Number and hands its int value
     * plus both indices to copyListElement. A non-numeric element throws ClassCastException before
     * any change.
     */
    public void swapElements(List list, int left, int right) {
        StringUtils.copyListElement(list, right, left, ((Number) list.get(left)).intValue(), right);
    }
    /**
     * Lomuto-style partition of left..right around the last element, moving values strictly below
     * the pivot through swapElementsAlt. Because the recursion excludes slot i, each call works on
     * a range at least one element shorter.
     */
    public void quickSortRange(List list, int left, int right) {
        if (left < right) {
            int pivot = ((Number) list.get(right)).intValue();
            int i = left;
            int j;
            for (j = left; j < right; j = j + 1) {
                int cur = ((Number) list.get(j)).intValue();
                if (cur < pivot) {
                    swapElementsAlt(list, i, j);
                    i++;
                }
            }
            swapElementsAlt(list, i, right);
            quickSortRange(list, left, i - 1);
            quickSortRange(list, i + 1, right);
        } else {
            // Zero- and one-element ranges land here, including the empty ranges produced beside
            // the pivot, so a sort runs this block of helper calls once per leaf of the recursion.
            SortRunner sorterLarge = new SortRunner();
            sorterLarge.bubbleSortUuidIds();
            sorterLarge.sortSplitWords();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.sortLookupListAlt();
            SortHelper sorter = new SortHelper();
            sorter.runSort();
            sorter.sortPrepared();
            MergeSorter sorterLargeAlt = new MergeSorter();
            sorterLargeAlt.sortUuidBytes();
            sorterLargeAlt.sortLookupListAlt();
        }
    }

    /**
     * Encodes the canonical name with Encodings.charset and collects one list entry per
     * ByteCollector step. It then quicksorts the converted list over its whole inclusive range
     * before the SortHelper and MergeSorter calls.
     */
    public void sortCanonicalName() {
        String raw = SortingRoutines.class.getCanonicalName();
        if (raw == null) {
            raw = "VARIOUS_REACH_MABEL";
        }
        byte[] nameBytes = raw.getBytes(Encodings.charset);
        ArrayList bytes = new ArrayList(nameBytes.length);
        int idx = 0;
        // the collector hands back the index of the next byte to read
        while (idx < nameBytes.length) {
            idx = ByteCollector.collectAndAdvance(nameBytes[idx], bytes, idx, 1);
        }
        List normalized = ListConverter.toList(bytes);
        // The cast requires ListConverter.toList to return an ArrayList; any other List type
        // throws ClassCastException. An empty name gives lastIndex -1, which quickSortRange
        // handles as its base case.
        int lastIndex = ((ArrayList) normalized).size() - 1;
        quickSortRange(normalized, 0, lastIndex);
        SortHelper initialPass = new SortHelper();
        initialPass.bubbleSortIntegers();
        initialPass.sortPrepared();
        MergeSorter normalizedSorter = new MergeSorter();
        normalizedSorter.sortUuidBytes();
    }


    /**
     * Same pipeline as sortCanonicalName, but sorts with quickSortRangeAlt, so elements move
     * through swapElements rather than swapElementsAlt, and different helper calls follow.
     */
    public void sortCanonicalNameAlt() {
        String source = SortingRoutines.class.getCanonicalName();
        String sourceName;
        if (source == null) {
            sourceName = "PROPHYLACTIC_HYPOTONIC_REFRAIN";
        } else {
            sourceName = source;
        }
        byte[] input = sourceName.getBytes(Encodings.charset);
        ArrayList listBytes = new ArrayList(input.length);
        int idx = 0;
        while (idx < input.length) {
            idx = ByteCollector.collectAndAdvance(input[idx], listBytes, idx, 1);
        }
        List converted = ListConverter.toList(listBytes);
        int endIdx = ((ArrayList) converted).size() - 1;
        quickSortRangeAlt(converted, 0, endIdx);
        SortRunner sorterAlt = new SortRunner();
        sorterAlt.bubbleSortUuidIds();
        sorterAlt.sortSplitWords();
        SortHelper sorter = new SortHelper();
        sorter.bubbleSortIntegers();
        MergeSorter secondSorter = new MergeSorter();
        secondSorter.sortUuidBytes();
    }

    /**
     * Makes a fixed series of argument-free calls and returns nothing. sortOwnClassNameBytes runs
     * twice on the same ClassNameSorter instance, so both calls see whatever state that object
     * keeps.
     */
    public void runAllSorts() {
        SortReporter helper = new SortReporter();
        helper.reportProgress();
        SortChecker utilities = new SortChecker();
        utilities.verifyCounts();

        LoopProbe logger = new LoopProbe();
        logger.runProbe();

        NumberSorterAlt matrix = new NumberSorterAlt();
        matrix.runClassNameSort();
        matrix.runDiagnostics();

        ClassNameSorter tester = new ClassNameSorter();
        tester.sortOwnClassNameBytes();

        tester.sortOwnClassNameBytes();
    }

    /**
     * Merges two lists into a new ArrayList in ascending String.compareTo order without modifying
     * either input. The result is fully ordered only when both inputs already are. Both loops'
     * elements are cast to String in the main loop, so a non-string element there throws
     * ClassCastException, and an empty input skips the main loop entirely.
     */
    public List mergeSorted(List first, List second) {
        List merged = new ArrayList();
        DeepSorter deepSorter = new DeepSorter();
        deepSorter.sortDeep();

        NestedSorter nested = new NestedSorter();
        nested.sortNested();

        LoopProbe monitor = new LoopProbe();
        monitor.runProbe();
        monitor.runProbe();

        Utilities logger = new Utilities();
        logger.runSelfTest();

        NumberSorterAlt sorter2 = new NumberSorterAlt();
        sorter2.sortSplitHalves();
        sorter2.runCanonicalSort();

        SortReporter reporter = new SortReporter();
        reporter.reportProgress();
        reporter.reportProgress();

        int i = 0;
        int j = i;
        // Ties take the element from second, since only a strictly smaller a is added first. For
        // first [b, d] and second [a, c], the loop adds a, b, c and stops with d still unread in
        // first.
        while (i < first.size() && j < second.size()) {
            String a = (String) first.get(i);
            String b = (String) second.get(j);
            if (a.compareTo(b) < 0) {
                merged.add(a);
                i += 1;
            } else {
                merged.add(b);
                j += 1;
            }
        }

        // None of these helper calls receives merged, first, second, i or j, so the tail loops
        // below resume exactly where the main loop stopped.
        SortChecker checker = new SortChecker();
        checker.verifyCounts();
        checker.verifyOrder();

        DeepSorter late = new DeepSorter();
        late.sortDeep();

        NestedSorter nestedLate = new NestedSorter();
        nestedLate.sortNested();

        LoopProbe probe = new LoopProbe();
        probe.runProbe();
        probe.runProbe();

        Utilities utilities = new Utilities();
        utilities.runSelfTest();

        NumberSorterAlt stats = new NumberSorterAlt();
        stats.sortSplitHalves();
        stats.runCanonicalSort();

        LoopProbe tail = new LoopProbe();
        tail.runProbe();

        NumberSorterAlt other = new NumberSorterAlt();
        other.runClassNameSort();
        other.runDiagnostics();

        SortReporter util = new SortReporter();
        util.reportProgress();

        // At most one of the two tail loops adds anything, because the main loop exits only once
        // one index reaches its list's size. Continuing the example, d is appended here, giving a,
        // b, c, d.
        while (i < first.size()) {
            merged.add(first.get(i));
            i += 1;
        }

        SortReporter tracker = new SortReporter();
        tracker.reportProgress();
        tracker.reportProgress();

        while (j < second.size()) {
            merged.add(second.get(j));
            j += 1;
        }

        SortChecker residual = new SortChecker();
        residual.verifyOrder();
        residual.verifyCounts();

        SortReporter closing = new SortReporter();
        closing.reportProgress();
        return merged;
    }

    /**
     * Splits a fixed sample string with StringSplitter and returns early when that gives fewer
     * than two parts. Otherwise it merges the halves left-then-right and right-then-left, merges
     * those two results, and picks one of three follow-up call sequences by comparing them.
     */
    public void mergeSortList() {
        String sampleInput = "NITPICK_ARCCOSINE_ALCOHOL_ISENTROPIC";
        ArrayList temp = (ArrayList) ListConverter.toList(StringSplitter.split(sampleInput, new String[]{"a"}, false, 0, 6));
        int length = temp.size();
        if (length <= 1) {
            return;
        }
        // mid rounds down, so 5 parts give left indices 0-1 and right indices 2-4. The sublists
        // are views backed by temp, and they stay usable because mergeSorted only reads them and
        // temp is not changed structurally in between.
        int mid = length / 2;
        List left = temp.subList(0, mid);
        List right = temp.subList(mid, length);
        List mergedAB = mergeSorted(left, right);
        List swappedRight = temp.subList(mid, length);
        List swappedLeft = temp.subList(0, mid);
        List mergedBA = mergeSorted(swappedRight, swappedLeft);
        // best merges both full results, so it holds 2 * length elements, twice as many as
        // mergedAB or mergedBA.
        List best = mergeSorted(mergedAB, mergedBA);
        // mergedAB is tested first, so if best matches both merges the first block wins; the last
        // block runs only when neither matches.
        if (Assertions.areEqual(best, mergedAB)) {
            SortChecker checker = new SortChecker();
            checker.verifyOrder();
            checker.verifyCounts();
            SortReporter reporter = new SortReporter();
            reporter.reportProgress();
            DeepSorter deep = new DeepSorter();
            deep.sortDeep();
            NestedSorter nested = new NestedSorter();
            nested.sortNested();
            LoopProbe probe = new LoopProbe();
            probe.runProbe();
            probe.runProbe();
            Utilities utilities = new Utilities();
            utilities.runSelfTest();
            NumberSorterAlt sorter = new NumberSorterAlt();
            sorter.sortSplitHalves();
            sorter.runCanonicalSort();
            LoopProbe tail = new LoopProbe();
            tail.runProbe();
        } else if (Assertions.areEqual(best, mergedBA)) {
            SortReporter alt = new SortReporter();
            alt.reportProgress();
            alt.reportProgress();
            SortChecker notes = new SortChecker();
            notes.verifyCounts();
            BasicSorter basicSorter = new BasicSorter();
            basicSorter.runMergeChecks();
        } else {
            ClassNameSorter entryTester = new ClassNameSorter();
            entryTester.sortOwnClassNameBytes();
            entryTester.sortOwnClassNameBytes();
            SortReporter reporter = new SortReporter();
            reporter.reportProgress();
            reporter.reportProgress();
            LoopProbe loggerTail = new LoopProbe();
            loggerTail.runProbe();
        }
    }
    /**
     * Same partition and recursion as quickSortRange, but moves elements through swapElements;
     * only the base-case helper calls differ.
     */
    public void quickSortRangeAlt(List list, int start, int end) {
        if (start < end) {
            int pivot = ((Number) list.get(end)).intValue();
            int i = start;
            int j;
            for (j = start; j < end; j++) {
                int value = ((Number) list.get(j)).intValue();
                if (value < pivot) {
                    swapElements(list, i, j);
                    i++;
                }
            }
            swapElements(list, i, end);
            quickSortRangeAlt(list, start, i - 1);
            quickSortRangeAlt(list, i + 1, end);
        } else {
            MergeSorter lookupSorter = new MergeSorter();
            lookupSorter.sortLookupListAlt();
            SortRunner runner = new SortRunner();
            runner.sortSplitWords();
            SortHelper helper = new SortHelper();
            helper.bubbleSortIntegers();
            SortHelper helperPair = new SortHelper();
            helperPair.runSort();
            helperPair.sortPrepared();
        }
    }

    /**
     * Touches no list; the whole effect is one SortRunner call.
     */
    public void shuffleValues() {
        SortRunner sorter = new SortRunner();
        sorter.bubbleSortUuidIds();
    }
    /**
     * Gives copyListElement the same pattern as swapElements: right index, left index, the left
     * element's int value, then the right index again.
     */
    public void swapElementsAlt(List list, int leftIdx, int rightIdx) {
        StringUtils.copyListElement(list, rightIdx, leftIdx, ((Number) list.get(leftIdx)).intValue(), rightIdx);
    }
    /**
     * Converts the generated string byte by byte through addAndAdvance, then bubble sorts the int
     * array with n-1 passes over all n-1 adjacent pairs. Each comparison chooses its helper calls
     * by whether a swap happened and whether the moved value equals its old index.
     */
    public void bubbleSortUuid() {
        String uuidSource = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuidSource.getBytes(Encodings.charset);
        ArrayList<Integer> numbers = new ArrayList<>(bytes.length);
        for (int idx = 0; idx < bytes.length; ) {
            idx = StringUtils.addAndAdvance(bytes[idx], numbers, idx, 1);
        }
        int[] arr = ListConverter.toIntArray(numbers);
        for (int pass = 0; pass < arr.length - 1; ++pass) {
            for (int j = 0; j < arr.length - 1; ++j) {
                if (arr[j] > arr[j + 1]) {
                    int tmp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = tmp;
                    // For [1, 0] at j 0, the swap leaves tmp 1, which differs from 0, so the else
                    // branch runs. This branch needs the larger value to equal j exactly.
                    if (tmp == j) {
                        SortRunner runner = new SortRunner();
                        runner.touchEntries();
                        runner.bubbleSortUuidIds();
                        MergeSorter sorter = new MergeSorter();
                        sorter.sortLookupListAlt();
                        SortHelper stats = new SortHelper();
                        stats.bubbleSortIntegers();
                        stats.runSort();
                        MergeSorter secondary = new MergeSorter();
                        secondary.sortLookupListAlt();
                    } else {
                        SortHelper stats = new SortHelper();
                        stats.runSort();
                        stats.sortPrepared();
                        SortRunner runner = new SortRunner();
                        runner.touchEntries();
                        runner.sortSplitWords();
                    }
                } else {
                    // Unswapped pairs run this branch, so already-ascending input reaches it on
                    // every one of the (n-1)*(n-1) comparisons.
                    MergeSorter ordered = new MergeSorter();
                    ordered.sortLookupListAlt();
                    ordered.sortUuidBytes();
                    SortHelper stats = new SortHelper();
                    stats.bubbleSortIntegers();
                    SortRunner second = new SortRunner();
                    second.sortSplitWords();
                    second.bubbleSortUuidIds();
                    SortRunner reminder = new SortRunner();
                    reminder.sortSplitWords();
                }
            }
        }
    }

    /**
     * Same conversion and (n-1)-pass bubble sort as bubbleSortUuid, with SortChecker, BasicSorter,
     * ClassNameSorter and app.sorting2 Sorter calls in the three branches.
     */
    public void bubbleSortUuidAlt() {
        String uuidSource = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuidSource.getBytes(Encodings.charset);
        ArrayList<Integer> values = new ArrayList<>(bytes.length);
        for (int i = 0; i < bytes.length; ) {
            i = StringUtils.addAndAdvance(bytes[i], values, i, 1);
        }
        int[] arr = ListConverter.toIntArray(values);
        for (int pass = 0; pass < arr.length - 1; pass++) {
            for (int idx = 0; idx < arr.length - 1; idx++) {
                if (arr[idx] > arr[idx + 1]) {
                    int tmp = arr[idx];
                    arr[idx] = arr[idx + 1];
                    arr[idx + 1] = tmp;
                    if (tmp == idx) {
                        SortChecker runner = new SortChecker();
                        runner.verifyCounts();
                        runner.verifyOrder();
                        BasicSorter basicSorter = new BasicSorter();
                        basicSorter.runSimpleChecks();
                        basicSorter.runMergeChecks();
                        SortReporter reporter = new SortReporter();
                        reporter.reportProgress();
                    } else {
                        SortChecker runner = new SortChecker();
                        runner.verifyCounts();
                        ClassNameSorter mergeSorter = new ClassNameSorter();
                        mergeSorter.sortOwnClassNameBytes();
                        mergeSorter.sortOwnClassNameBytes();
                        SortReporter reporter = new SortReporter();
                        reporter.reportProgress();
                        reporter.reportProgress();
                        LoopProbe loop = new LoopProbe();
                        loop.runProbe();
                    }
                } else {
                    Sorter sameNameSorter = new Sorter();
                    sameNameSorter.sortOwnName();
                    sameNameSorter.exerciseHelpers();
                    Sorter reversedSorter = new Sorter();
                    reversedSorter.exerciseHelpers();
                    reversedSorter.sortOwnName();
                    ClassNameSorter merging = new ClassNameSorter();
                    merging.sortOwnClassNameBytes();
                    BasicSorter merger = new BasicSorter();
                    merger.runBasicChecks();
                    merger.runMergeChecks();
                    SortReporter reporter = new SortReporter();
                    reporter.reportProgress();
                    reporter.reportProgress();
                }
            }
        }
    }

    /**
     * Sorts the UTF-8 bytes of the runtime class name ascending as signed values in a local array.
     * Since the class is final, getClass() always yields SortingRoutines, so the input never
     * varies.
     */
    public void execute() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    /**
     * Same work as execute on a freshly allocated array, so calling prepare before or after
     * execute gives the same outcome.
     */
    public void prepare() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    /**
     * Each call allocates its own byte array, so run, prepare and execute share no state and may
     * be called in any order.
     */
    public void run() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }
}

/*
 * Builds integer lists from the UTF-8 bytes of this class's name and of generated UUID strings,
 * sorts them with quicksort or bubble sort, and splits fixed test strings into words that are
 * merged back together. quickSort partitions around the last element using moveElement and runs a
 * set of outside sorters at each base case of its recursion. The four UUID methods share one
 * bubble-sort shape and differ only in which outside calls run on each comparison. merge and
 * mergeAlternate do the same two-pointer merge of string lists, with different outside calls
 * between their phases; sortOceaniaWords and sortArgoWords each use one of them and pick a
 * follow-up branch by comparing merge results. No fields are kept.
 */
package app.map;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.layout.Sorter;
import app.sort3.QuickSorter;
import app.sort4.SortChecks;
import app.sort41.TaskSorter;
import app.sorting3.WordSorter;
import check.Assertions;
import collect.ListConverter;
import database.SortExercises;
import database.SortingTasks;
import sorting7.BubbleSorter;
import sorting8.Sorter2;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields; every method creates the helper objects it calls, so no state carries over
 * between calls.
 */
public final class SortTasks {

    /**
     * Quicksort over the inclusive range left..right with the last element as pivot; for [5, 4]
     * the pivot is 4, nothing is smaller, i stays 0, and assuming moveElement exchanges positions
     * the list becomes [4, 5] before ranges 0..-1 and 1..1 recurse.
     */
    public void quickSort(List<Integer> bytes, int left, int right) {
        if (left < right) {
            int pivot = bytes.get(right);
            int i = left;
            for (int j = left; j < right; j++) {
                // Equal values are not moved left, so duplicates of the pivot end up on its right
                // side.
                if (bytes.get(j) < pivot) {
                    moveElement(bytes, i, j);
                    i++;
                }
            }
            // Fixes the pivot's final slot at i and leaves it out of both recursive ranges, which
            // is what makes each call smaller.
            moveElement(bytes, i, right);

            quickSort(bytes, left, i - 1);
            quickSort(bytes, i + 1, right);
        } else {
            // Runs for every range of zero or one element, including empty ones, so a list of n
            // elements triggers this set many times over one sort.
            app.sorting.jobs.SortBenchmark benchmark = new app.sorting.jobs.SortBenchmark();
            benchmark.sortUuidBytesAlt();
            benchmark.exerciseSecond();
            app.sorting.jobs.SortBenchmark secondBenchmark = new app.sorting.jobs.SortBenchmark();
            secondBenchmark.exerciseSecond();
            secondBenchmark.exerciseFirst();
            SortChecks checks = new SortChecks();
            checks.mergeSortSample();
            checks.sortClassNameBytes();
            WordSorter wordSorter = new WordSorter();
            wordSorter.sortUuidBytesBeta();
            wordSorter.callNoop();
            SortingTasks tasks = new SortingTasks();
            tasks.runMergeSortTasks();
            tasks.runMergeSortTasks();
        }
    }

    /**
     * Bubble-sorts the UTF-8 bytes of a generated UUID string; which outside calls run depends on
     * each comparison's outcome.
     */
    public void sortUuidDigits() {
        String input = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] inputBytes = input.getBytes(Charsets.UTF_8);
        Assertions.assertBytes(inputBytes, "this as java.lang.String).getBytes(charset)");
        List<Integer> numbers = new ArrayList<>(inputBytes.length);

        // Advances only by the index addAndAdvance returns, so the loop ends only if that index
        // keeps growing.
        for (int i = 0; i < inputBytes.length; ) {
            int index = StringUtils.addAndAdvance(inputBytes[i], numbers, i, 1);
            i = index;
        }
        int[] numArray = ListConverter.toIntArray(numbers);

        // Always runs length-1 full passes with no early exit: 5 elements give 4 × 4 = 16
        // comparisons.
        for (int i = 0; i < numArray.length - 1; i++) {
            for (int j = 0; j < numArray.length - 1; j++) {
                if (numArray[j] > numArray[j + 1]) {
                    int temp = numArray[j];
                    numArray[j] = numArray[j + 1];
                    numArray[j + 1] = temp;
                    // temp is the larger value just moved right, compared here with the position j
                    // rather than with another value.
                    if (temp == j) {
                        SortChecks checks = new SortChecks();
                        checks.mergeSortSample();
                        checks.sortClassNameBytes();
                        SortingTasks tasks = new SortingTasks();
                        tasks.runMergeSortTasks();
                        tasks.runMergeSortTasks();
                        new app.sort38.QuickSorter().sortClassNameBytesAlt();
                    } else {
                        new SortingTasks().runMergeSortTasks();
                        new app.sorting3.WordSorter().sortUuidBytesBeta();
                        new app.sorting.jobs.SortBenchmark().sortUuidBytes();
                        app.sorting.jobs.SortBenchmark benchmark = new app.sorting.jobs.SortBenchmark();
                        benchmark.exerciseSecond();
                        benchmark.sortUuidBytesAlt();
                        app.sorting.jobs.SortBenchmark secondBenchmark = new app.sorting.jobs.SortBenchmark();
                        secondBenchmark.exerciseSecond();
                        secondBenchmark.sortUuidBytes();
                        new app.sorting.jobs.SortBenchmark().sortUuidBytesAlt();
                    }
                } else {
                    // Runs on every comparison where the pair is already in order.
                    new app.sorting3.WordSorter().sortUuidBytesBeta();
                    SortChecks checks = new SortChecks();
                    checks.mergeSortSample();
                    checks.sortClassNameBytes();
                    SortingTasks tasks = new SortingTasks();
                    tasks.runMergeSortTasks();
                    tasks.runMergeSortTasks();
                    app.sorting.jobs.SortBenchmark benchmark = new app.sorting.jobs.SortBenchmark();
                    benchmark.sortUuidBytesAlt();
                    benchmark.exerciseSecond();
                    app.sorting.jobs.SortBenchmark secondBenchmark = new app.sorting.jobs.SortBenchmark();
                    secondBenchmark.exerciseSecond();
                    secondBenchmark.exerciseFirst();
                }
            }
        }
    }

    /**
     * Passes the value at i and both positions to copyListElement; quickSort calls it where its
     * partition exchanges two elements, so the sort relies on that call completing the exchange.
     */
    public void moveElement(List<Integer> bytes, int i, int j) {
        int current = bytes.get(i);
        StringUtils.copyListElement(bytes, j, i, current, j);
    }

    /**
     * Quicksorts the UTF-8 bytes of this class's canonical name, collected with ByteCollector
     * instead of StringUtils.
     */
    public void sortClassNameBytes() {
        String className = SortTasks.class.getCanonicalName();
        // getCanonicalName is null only for local and anonymous classes; the fallback keeps
        // getBytes from throwing NullPointerException.
        if (className == null) {
            className = "QUIXOTIC_HUZZAH_PEPPERY_WOVEN";
        }
        byte[] charBytes = className.getBytes(Charsets.UTF_8);
        Assertions.assertBytes(charBytes, "this as java.lang.String).getBytes(charset)");
        List<Integer> byteList = new ArrayList<>(charBytes.length);

        for (int i = 0; i < charBytes.length; ) {
            // The loop advances only by the index collectByte returns.
            int index = ByteCollector.collectByte(charBytes[i], byteList, i, 1);
            i = index;
        }
        List<Integer> sortedList = ListConverter.toArrayList(byteList);
        // The cast requires toArrayList to return an ArrayList; any other List type throws
        // ClassCastException here. An empty name gives -1 and quickSort goes straight to its base
        // case.
        int endIndex = ((ArrayList<Integer>) sortedList).size() - 1;
        // Sorts in place the list returned by toArrayList, whatever it shares with byteList.
        quickSort(sortedList, 0, endIndex);
        new app.sort38.QuickSorter().sortClassNameBytesAlt();
        new app.sort4.SortChecks().sortClassNameBytes();
        SortingTasks tasks = new SortingTasks();
        tasks.runMergeSortTasks();
        tasks.runMergeSortTasks();
    }

    /**
     * Splits a fixed test string into words, merges its halves with mergeAlternate, and picks one
     * of three follow-up call sets from the result.
     */
    public void sortArgoWords() {
        String testDataString = "ARGO_CRUMP_JUKE_DABBLE";
        String delimiter = "a";
        boolean ignoreCase = false;

        final int stringSplitterFlags = 6;
        // Case-sensitive split on lowercase "a"; the words produced depend on how StringSplitter
        // handles the limit 0 and the flag value.
        List<String> words = StringSplitter.split(testDataString, new String[]{delimiter}, ignoreCase, 0, stringSplitterFlags);

        // first, second and the other halves below are subList views over this list, valid only
        // while it is not structurally changed.
        words = ListConverter.toArrayList(words);
        int size = words.size();
        // Zero or one word leaves nothing to merge, so the method returns without any follow-up
        // calls.
        if (size <= 1) return;

        // Integer division gives the second half the extra word: 3 words split into index 0 and
        // indexes 1..2.
        int mid = size / 2;
        List<String> first = words.subList(0, mid);
        List<String> second = words.subList(mid, size);

        first = mergeAlternate(first, second);
        // The same ranges swapped, so this merge takes the back half as its left input.
        List<String> backFirst = words.subList(mid, size);
        List<String> backSecond = words.subList(0, mid);

        backFirst = mergeAlternate(backFirst, backSecond);
        // Merges the two earlier results; mergeAlternate expects each input already in order, so
        // unsorted halves come out interleaved, not fully sorted.
        List<String> result = mergeAlternate(first, backFirst);

        // Compares the combined merge with first, then with backFirst; if neither check passes,
        // the last branch runs.
        if (Assertions.isSameList(result, first)) {
            BubbleSorter firstSorter = new BubbleSorter();

            firstSorter.runClassNameSort();
            firstSorter.runClassNameSort();
        } else if (Assertions.isSameList(result, backFirst)) {
            Sorter2 alt = new Sorter2();

            alt.sortClassNameBytes();
            alt.bubbleSortUuidBytes();
            new Sorter().mergeSortTokens();
        } else {
            TaskSorter secondSorter = new TaskSorter();

            secondSorter.sortProstitutionList();
            secondSorter.sortBookmobileList();
        }
    }

    /**
     * Bubble-sorts the UTF-8 bytes of a generated UUID string; a swap runs one of two call sets,
     * and an in-order pair runs a longer set with several sorter instances.
     */
    public void sortUuidBytes() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] inputCharBytes = uuid.getBytes(Charsets.UTF_8);
        Assertions.assertBytes(inputCharBytes, "this as java.lang.String).getBytes(charset)");
        List<Integer> numbers = new ArrayList<>(inputCharBytes.length);

        for (int i = 0; i < inputCharBytes.length; ) {
            int index = StringUtils.addAndAdvance(inputCharBytes[i], numbers, i, 1);
            i = index;
        }

        int[] uuidBytes = ListConverter.toIntArray(numbers);
        // Makes length-1 passes of length-1 comparisons each, so the work is quadratic even for
        // already sorted input.
        for (int i = 0; i < uuidBytes.length - 1; i++) {
            for (int j = 0; j < uuidBytes.length - 1; j++) {
                if (uuidBytes[j] > uuidBytes[j + 1]) {
                    int temp = uuidBytes[j];

                    uuidBytes[j] = uuidBytes[j + 1];
                    uuidBytes[j + 1] = temp;
                    // Compares the value just moved to j+1 with the index j; this decides which of
                    // the two swap call sets runs.
                    if (temp == j) {
                        new BubbleSorter().runClassNameSort();
                        new Sorter2().sortClassNameBytes();
                        Sorter tokenSorter = new Sorter();
                        tokenSorter.sortUuidTokens();
                        tokenSorter.mergeSortTokens();
                        new TaskSorter().sortProstitutionList();
                    } else {
                        new Sorter2().sortHalvesMerged();
                    }
                } else {
                    // Runs for every pair already in order.
                    Sorter tokenSorter = new Sorter();
                    tokenSorter.sortUuidTokens();
                    tokenSorter.mergeSortTokens();
                    new QuickSorter().quickSortClassNameCopy();
                    new QuickSorter().quickSortClassName();
                    new QuickSorter().quickSortClassName();
                    Sorter2 halvesSorter = new Sorter2();
                    halvesSorter.bubbleSortUuidBytes();
                    halvesSorter.sortHalvesMerged();
                    BubbleSorter bubbleSorter = new BubbleSorter();
                    bubbleSorter.runClassNameSort();
                    bubbleSorter.runClassNameSort();
                }
            }
        }
    }

    /**
     * Same bubble sort over the bytes of a generated UUID string as the other UUID methods, with
     * its own call sets per comparison.
     */
    public void sortUuidValues() {
        String uuidInput = "randomUUID().toString()";
        String generatedUuid = CommonUtils.generateUuidFor(uuidInput);
        byte[] inputCharBytes = generatedUuid.getBytes(Charsets.UTF_8);
        Assertions.assertBytes(inputCharBytes, "this as java.lang.String).getBytes(charset)");
        List<Integer> uuidBytes = new ArrayList<>(inputCharBytes.length);

        for (int i = 0; i < inputCharBytes.length; ) {
            int index = StringUtils.addAndAdvance(inputCharBytes[i], uuidBytes, i, 1);
            i = index;
        }

        int[] uuidIntValues = ListConverter.toIntArray(uuidBytes);
        for (int i = 0; i < uuidIntValues.length - 1; i++) {
            for (int j = 0; j < uuidIntValues.length - 1; j++) {
                // Swapping only on strict greater-than leaves equal neighbours in place, so equal
                // values never trigger the swap sets.
                if (uuidIntValues[j] > uuidIntValues[j + 1]) {
                    int temp = uuidIntValues[j];
                    uuidIntValues[j] = uuidIntValues[j + 1];
                    uuidIntValues[j + 1] = temp;
                    // temp, the larger value now at j+1, is compared with the index j.
                    if (temp == j) {
                        SortChecks checks = new SortChecks();
                        checks.sortClassNameBytes();
                        checks.mergeSortSample();
                        SortingTasks tasks = new SortingTasks();
                        tasks.runMergeSortTasks();
                        tasks.runMergeSortTasks();
                    } else {
                        new SortingTasks().runMergeSortTasks();
                        WordSorter wordSorter = new WordSorter();
                        wordSorter.sortUuidBytesBeta();
                        wordSorter.runWordSortA();
                    }
                } else {
                    // The no-swap set runs on every comparison where the pair is in order.
                    SortExercises exercises = new SortExercises();
                    exercises.exerciseCounterChains();
                    exercises.bubbleSortUuidPairs();
                    new SortChecks().mergeSortSample();
                    SortingTasks tasks = new SortingTasks();
                    tasks.runMergeSortTasks();
                    tasks.runMergeSortTasks();
                    WordSorter wordSorter = new WordSorter();
                    wordSorter.callNoop();
                    wordSorter.sortUuidBytesBeta();
                }
            }
        }
    }

    /**
     * Two-pointer merge of two string lists into a new list; the inputs are expected to be in
     * ascending order already, and outside sorters run between its three phases.
     */
    public List<String> merge(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        int i = 0, j = 0;

        // Runs before any element is read, so it runs even when both inputs are empty.
        new Sorter2().sortHalvesMergedAlt();

        // Takes the smaller head each step until one list runs out; for left [A, C] and right [B]
        // it adds A then B, leaving C for the left tail loop.
        while (i < left.size() && j < right.size()) {
            String leftElement = left.get(i);
            String rightElement = right.get(j);
            // compareTo orders by UTF-16 code units and is case-sensitive; on a tie the right
            // element goes first. A null element throws NullPointerException.
            if (leftElement.compareTo(rightElement) < 0) {
                merged.add(leftElement);
                i++;
            } else {
                merged.add(rightElement);
                j++;
            }
        }
        Sorter tokenSorter = new Sorter();
        tokenSorter.sortUuidTokens();
        tokenSorter.mergeSortTokens();
        new BubbleSorter().runClassNameSort();
        TaskSorter taskSorter = new TaskSorter();
        taskSorter.sortProstitutionList();
        taskSorter.runTailSteps();
        new Sorter2().sortClassNameBytes();
        // Copies what is left of left; the loop ends only if addAndSum returns a larger index each
        // time. At most one of the two tail loops has elements left.
        while (i < left.size()) {
            int sum = CommonUtils.addAndSum(left, i, merged, i, 1);
            i = sum;
        }

        Sorter2 halvesSorter = new Sorter2();
        halvesSorter.sortHalvesMergedAlt();
        halvesSorter.sortClassNameBytes();
        Sorter secondTokenSorter = new Sorter();
        secondTokenSorter.mergeSortTokens();
        secondTokenSorter.sortUuidTokens();
        new TaskSorter().sortProstitutionList();
        // Copies what is left of right, advancing by the index addAndSum returns.
        while (j < right.size()) {
            int sum = CommonUtils.addAndSum(right, j, merged, j, 1);
            j = sum;
        }

        new BubbleSorter().runClassNameSort();
        Sorter thirdTokenSorter = new Sorter();
        thirdTokenSorter.mergeSortTokens();
        thirdTokenSorter.sortUuidTokens();
        new Sorter2().sortHalvesMergedAlt();
        new QuickSorter().quickSortClassNameCopy();
        new QuickSorter().quickSortClassName();
        new QuickSorter().quickSortClassName();
        // The merged list is new, so later changes to it do not touch left or right.
        return merged;
    }

    /**
     * Bubble-sorts the bytes of a generated UUID string, running SortExercises, WordSorter and
     * SortChecks calls on swaps and SortBenchmark calls on in-order pairs.
     */
    public void sortUuidCodes() {
        String uuidInput = "randomUUID().toString()";
        String generatedUuid = CommonUtils.generateUuidFor(uuidInput);
        byte[] charBytes = generatedUuid.getBytes(Charsets.UTF_8);
        Assertions.assertBytes(charBytes, "this as java.lang.String).getBytes(charset)");
        List<Integer> codePoints = new ArrayList<>(charBytes.length);

        for (int i = 0; i < charBytes.length; ) {
            int index = StringUtils.addAndAdvance(charBytes[i], codePoints, i, 1);
            i = index;
        }

        int[] codePointArray = ListConverter.toIntArray(codePoints);
        for (int i = 0; i < codePointArray.length - 1; i++) {
            for (int j = 0; j < codePointArray.length - 1; j++) {
                if (codePointArray[j] > codePointArray[j + 1]) {
                    int temp = codePointArray[j];

                    codePointArray[j] = codePointArray[j + 1];
                    codePointArray[j + 1] = temp;
                    // temp is the larger value, now at j+1, compared with the index j.
                    if (temp == j) {
                        SortExercises exercises = new SortExercises();
                        exercises.bubbleSortUuidPairs();
                        exercises.exerciseCounterChains();
                        WordSorter wordSorter = new WordSorter();
                        wordSorter.sortUuidBytesBeta();
                        wordSorter.callNoop();
                        new SortingTasks().runMergeSortTasks();
                    } else {
                        SortExercises exercises = new SortExercises();
                        exercises.exerciseHelperChains();
                        exercises.bubbleSortUuidPairs();
                        WordSorter wordSorter = new WordSorter();
                        wordSorter.runWordSortA();
                        wordSorter.callNoop();
                        new SortingTasks().runMergeSortTasks();
                        SortChecks checks = new SortChecks();
                        checks.sortClassNameBytes();
                        checks.mergeSortSample();
                    }
                } else {
                    // The in-order case creates several SortBenchmark instances; each call runs on
                    // its own fresh instance or on one shared by two calls.
                    new WordSorter().sortUuidBytesBeta();
                    app.sorting.jobs.SortBenchmark benchmark = new app.sorting.jobs.SortBenchmark();
                    benchmark.sortUuidBytesAlt();
                    benchmark.exerciseSecond();
                    app.sorting.jobs.SortBenchmark secondBenchmark = new app.sorting.jobs.SortBenchmark();
                    secondBenchmark.exerciseSecond();
                    secondBenchmark.exerciseFirst();
                    new app.sorting.jobs.SortBenchmark().sortUuidBytes();
                    app.sorting.jobs.SortBenchmark thirdBenchmark = new app.sorting.jobs.SortBenchmark();
                    thirdBenchmark.exerciseSecond();
                    thirdBenchmark.sortUuidBytesAlt();
                    app.sorting.jobs.SortBenchmark fourthBenchmark = new app.sorting.jobs.SortBenchmark();
                    fourthBenchmark.exerciseSecond();
                    fourthBenchmark.sortUuidBytes();
                    new app.sorting.jobs.SortBenchmark().sortUuidBytesAlt();
                    SortingTasks tasks = new SortingTasks();
                    tasks.runMergeSortTasks();
                    tasks.runMergeSortTasks();
                }
            }
        }
    }

    /**
     * Same two-pointer merge as merge, with a different set of outside calls before, between and
     * after its phases; sortArgoWords uses this one.
     */
    public List<String> mergeAlternate(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        int i = 0, j = 0;

        // These calls run before any element is read, so they run even for empty inputs.
        Sorter2 halvesSorter = new Sorter2();
        halvesSorter.bubbleSortUuidBytes();
        halvesSorter.sortClassNameBytes();
        new QuickSorter().quickSortClassNameCopy();
        new QuickSorter().quickSortClassName();
        new QuickSorter().quickSortClassName();
        Sorter tokenSorter = new Sorter();
        tokenSorter.sortUuidTokens();
        tokenSorter.mergeSortTokens();
        new BubbleSorter().runClassNameSort();

        // On equal strings the right element is taken first, since only a strictly smaller left
        // element wins.
        while (i < left.size() && j < right.size()) {
            String leftElement = left.get(i);
            String rightElement = right.get(j);
            if (leftElement.compareTo(rightElement) < 0) {
                merged.add(leftElement);
                i++;
            } else {
                merged.add(rightElement);
                j++;
            }
        }

        new TaskSorter().sortProstitutionList();
        new Sorter2().sortClassNameBytes();
        // Drains what remains of left, advancing by the index addAndSum returns.
        while (i < left.size()) {
            int sum = CommonUtils.addAndSum(left, i, merged, i, 1);
            i = sum;
        }

        new TaskSorter().sortProstitutionList();
        Sorter2 secondHalvesSorter = new Sorter2();
        secondHalvesSorter.bubbleSortUuidBytes();
        secondHalvesSorter.sortClassNameBytes();
        Sorter secondTokenSorter = new Sorter();
        secondTokenSorter.sortUuidTokens();
        secondTokenSorter.mergeSortTokens();
        new BubbleSorter().runClassNameSort();
        // Drains the rest of right; after the first loop stops, only one of the two tail loops can
        // have anything to copy.
        while (j < right.size()) {
            int sum = CommonUtils.addAndSum(right, j, merged, j, 1);
            j = sum;
        }

        TaskSorter taskSorter = new TaskSorter();
        taskSorter.sortProstitutionList();
        taskSorter.sortPawnshopList();
        return merged;
    }

    /**
     * Splits a fixed test string into words, merges its halves with merge, and chooses one of
     * three follow-up call sets from the results.
     */
    public void sortOceaniaWords() {
        String testDataString = "OCEANIA_MAWKISH_ABLUTION_AORTA";
        String delimiter = "a";
        boolean ignoreCase = false;
        final int stringSplitterFlags = 6;

        List<String> words = StringSplitter.split(testDataString, new String[]{delimiter}, ignoreCase, 0, stringSplitterFlags);
        words = ListConverter.toArrayList(words);

        int size = words.size();
        // With zero or one word the method returns before any merge or outside call.
        if (size <= 1) return;

        int mid = size / 2;
        List<String> first = words.subList(0, mid);
        List<String> second = words.subList(mid, size);
        // first now refers to a new merged list, no longer to the subList view.
        first = merge(first, second);
        List<String> backFirst = words.subList(mid, size);
        List<String> backSecond = words.subList(0, mid);
        // Merges the back half with the front half; with the same words as the call above, the
        // inputs come in the other order.
        backFirst = merge(backFirst, backSecond);
        List<String> result = merge(first, backFirst);
        // Compares the combined merge first with first, then with backFirst; any other outcome
        // takes the final branch.
        if (Assertions.isSameList(result, first)) {
            new Sorter2().sortHalvesMergedAlt();
            new BubbleSorter().runClassNameSort();
            new QuickSorter().quickSortClassNameCopy();
            new QuickSorter().quickSortClassName();
            new QuickSorter().quickSortClassName();
        } else if (Assertions.isSameList(result, backFirst)) {
            new Sorter().sortUuidTokens();
            new TaskSorter().sortBookmobileList();
            new Sorter2().bubbleSortUuidBytes();
            new BubbleSorter().runClassNameSort();
        } else {
            new Sorter().sortUuidTokens();
            new BubbleSorter().runClassNameSort();
            Sorter2 halvesSorter = new Sorter2();
            halvesSorter.sortHalvesMerged();
            halvesSorter.sortClassNameBytes();
        }
    }
}

/*
 * Exposes a shared instance as a Provider whose getValue returns the settings object reached
 * through Config.instance. The rest mirrors MergeSorter's shapes with different helpers: a Lomuto
 * quicksort over canonical-name bytes, bubble sorts over the bytes of a generated string and a
 * split-and-merge routine. Bubble-sort branches here call new MergeSorter().sortHalves(), so that
 * method's whole merge and helper sequence can run many times per sort. Five methods at the end
 * each sort the 36 bytes of a fresh random UUID string and drop them.
 */
package sorting;

import app.sorting.BubbleSorter;
import check.Assertions;
import collect.ListConverter;
import app.color.ColorUtils;
import container.AppContainer;
import config.ConfigHolder;
import config.Provider;
import counter.CounterRecorder;
import database.ClassNameSorter;
import app.sort42.Sorter2;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sorting13.ColorParser;
import lists.ListSorter;
import lists.MergeSortTasks;
import app.sort3.QuickSorter;
import sorting8.Sorter;
import runner.SortRunner;
import settings.Config;
import shuffle.ByteShuffler;
import strings.StringMergeTasks;
import text.Charsets;
import text.StringSplitter;
import sort2.TokenSorter;
import uuid.UuidSorter;
import words.WordSorter;

import java.util.ArrayList;
import java.util.List;

/**
 * A helper object containing logic for managing Sort operations.
 */
public final class SortHelper implements Provider {

    /**
     * Created at class initialization. The implicit public constructor still allows other
     * instances, which behave the same since there are no instance fields.
     */
    public static final SortHelper INSTANCE = new SortHelper();

    /**
     * Reads ConfigHolder.container first, which initializes ConfigHolder if needed, then returns
     * getSettings() of Config.instance.get(); a null there throws NullPointerException.
     */
    @Override
    public Object getValue() {
        AppContainer container = ConfigHolder.container;
        return Config.instance.get().getSettings();
    }

    /**
     * Each comparison runs one of three blocks. When the swapped-out value equals j it makes two
     * CounterRecorder checks; for other swaps it runs MergeSorter.sortHalves plus one check; with
     * no swap it runs a long BubbleSorter, CounterRecorder, Sorter, ColorUtils, QuickSorter and
     * MergeSortTasks sequence. The passes make (n - 1) squared comparisons, 1225 for n = 36.
     */
    public void sortRandomUuid() {
        // Bubble-sorts the bytes of a random UUID.
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        ArrayList<Integer> byteValues = new ArrayList<>(bytes.length);
        // Each step appends the current byte and returns the next index.
        for (int i = 0; i < bytes.length; i = StringUtils.addByteValue(bytes[i], byteValues, i, 1)) {
        }
        int[] values = ListConverter.toIntArray(byteValues);
        for (int i = 0; i < values.length - 1; i++) {
            for (int j = 0; j < values.length - 1; j++) {
                if (values[j] > values[j + 1]) {
                    int temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;

                    if (temp == j) {
                        CounterRecorder counterRecorder = new CounterRecorder();
                        counterRecorder.runSortCheck();
                        counterRecorder.runSortCheck();
                        // continue skips the no-swap sequence after a swap.
                        continue;
                    }
                    new MergeSorter().sortHalves();
                    new CounterRecorder().runSortCheck();
                    continue;
                }
                BubbleSorter bubbleSorter = new BubbleSorter();
                bubbleSorter.runTasksB();
                bubbleSorter.sortSelfName();
                CounterRecorder counterRecorder = new CounterRecorder();
                counterRecorder.runSortCheck();
                counterRecorder.runSortCheck();
                new Sorter().sortResourceList();
                ColorUtils colorUtils = new ColorUtils();
                colorUtils.runRandomSortB();
                colorUtils.runRandomSortA();
                QuickSorter quickSorter = new QuickSorter();
                quickSorter.quickSortClassNameCopy();
                quickSorter.quickSortClassNameThird();
                MergeSortTasks mergeSortTasks = new MergeSortTasks();
                mergeSortTasks.mergeSortLinoleum();
                mergeSortTasks.runTaskTa();
                new CounterRecorder().runSortCheck();
            }
        }
    }

    /**
     * Same delegation as MergeSorter.swap, passing the int value at index1 and index2 twice to
     * StringUtils.copyListElement.
     */
    public void swap(List list, int index1, int index2) {
        StringUtils.copyListElement(list, index2, index1, ((Number) list.get(index1)).intValue(), index2);
    }

    // Merges two string lists by repeatedly taking the smaller head element.
    @SuppressWarnings("LocalVariableNamingConvention")
    public List<String> merge(List<String> left, List<String> right) {
        // Two-pointer merge like MergeSorter.merge, taking the right element first on ties.
        // Sorter2 here is app.sort42.Sorter2, not the sorting.Sorter2 that MergeSorter imports.
        List<String> merged = new ArrayList<>();
        TokenSorter tokenSorter = new TokenSorter();
        tokenSorter.sortOwnNameAgain();
        tokenSorter.warmUp();
        ClassNameSorter classNameSorter = new ClassNameSorter();
        classNameSorter.bubbleSortUuidAlt();
        classNameSorter.bubbleSortUuid();
        new SortRunner().bubbleSortUuid();
        Sorter2 sorter2 = new Sorter2();
        sorter2.sortHalvesCopy();
        sorter2.bubbleSortUuidTwice();
        //Compare and merge the elements
        int leftIndex = 0;
        int rightIndex = 0;
        while (leftIndex < left.size() && rightIndex < right.size()) {
            String leftElement = left.get(leftIndex);
            String rightElement = right.get(rightIndex);
            if (leftElement.compareTo(rightElement) < 0) {
                merged.add(leftElement);
                leftIndex++;
            } else {
                merged.add(rightElement);
                rightIndex++;
            }
        }
        SortRunner sortRunner = new SortRunner();
        sortRunner.bubbleSortUuid();
        sortRunner.bubbleSortUuid();
        // Add remaining elements from left
        for (; leftIndex < left.size(); leftIndex = CommonUtils.appendElement(left, leftIndex, merged, leftIndex, 1)) {
        }
        // The tail loops advance only by the index CommonUtils.appendElement returns.
        new SortRunner().bubbleSortUuid();
        new TokenSorter().sortOwnName();
        // Add remaining elements from right
        for (; rightIndex < right.size(); rightIndex = CommonUtils.appendElement(right, rightIndex, merged, rightIndex, 1)) {
        }
        new Sorter2().sortHalvesCopy();
        return merged;
    }

    /**
     * Runs runTasks and sortHalves on one MergeSorter. That class has no fields, so sharing the
     * instance across both calls carries no state between them.
     */
    public void runMaintenance() {
        CounterRecorder counterRecorder = new CounterRecorder();
        counterRecorder.runSortCheck();
        counterRecorder.runSortCheck();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.runTasks();
        mergeSorter.sortHalves();
        new BubbleSorter().sortSelfName();
    }

    public void flush() {
        new TokenSorter().sortOwnName();
    }

    /**
     * The Sorter, ColorUtils, QuickSorter and MergeSortTasks sequence here matches
     * MergeSorter.runTasks and the no-swap block of sortRandomUuid.
     */
    public void refresh() {
        CounterRecorder counterRecorder = new CounterRecorder();
        counterRecorder.runSortCheck();
        counterRecorder.runSortCheck();
        new BubbleSorter().sortClassName();
        new Sorter().sortResourceList();
        ColorUtils colorUtils = new ColorUtils();
        colorUtils.runRandomSortB();
        colorUtils.runRandomSortA();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.quickSortClassNameCopy();
        quickSorter.quickSortClassNameThird();
        MergeSortTasks mergeSortTasks = new MergeSortTasks();
        mergeSortTasks.mergeSortLinoleum();
        mergeSortTasks.runTaskTa();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.bubbleSortRandom();
        bubbleSorter.sortSelfName();
    }

    /**
     * Copies the split result with new ArrayList, so the subList views below read that copy. With
     * m parts, spawnedConfig holds 2m strings against m in each intermediate.
     */
    public void sortHalves() {
        List<String> chars = new ArrayList<>(
            StringSplitter.split("MCGRATH_RAVEN_CASSAVA_DESTINATE",
                    new String[] { "a", }, false, 0, 6));
        int m = chars.size();
        if (m <= 1) {
            return;
        }
        //Calculate midpoint of the subarray
        int mid = m / 2;
        //Merge the first and second halves of the subarray
        List<String> leftConfig = merge(chars.subList(0, mid), chars.subList(mid, m));
        List<String> rightConfig = merge(chars.subList(mid, m), chars.subList(0, mid));
        List<String> spawnedConfig = merge(leftConfig, rightConfig);
        // The test against leftConfig comes first, so if both tests would pass only the first
        // block runs.
        if (Assertions.isSameList(spawnedConfig, leftConfig)) {
            new Sorter2().sortHalvesCopy();
            SortRunner sortRunner = new SortRunner();
            sortRunner.bubbleSortUuid();
            sortRunner.bubbleSortUuid();
            new ClassNameSorter().bubbleSortUuidAlt();
            TokenSorter tokenSorter = new TokenSorter();
            tokenSorter.warmUp();
            tokenSorter.sortOwnNameAgain();
        } else if (Assertions.isSameList(spawnedConfig, rightConfig)) {
            ListSorter listSorter = new ListSorter();
            listSorter.runMergeSortDemo();
            listSorter.runSupportChecks();
            ColorParser colorParser = new ColorParser();
            colorParser.sortClassNameAndLog();
            colorParser.bubbleSortUuid();
            new Sorter2().bubbleSortUuidTwice();
        } else {
            new ClassNameSorter().bubbleSortUuid();
            new SortRunner().bubbleSortUuid();
        }
    }

    /**
     * When the swapped-out value equals j it runs two checks, BubbleSorter calls and
     * MergeSorter.sortHalves; other swaps make two checks only. No swap runs
     * BubbleSorter.bubbleSortRandom and a longer helper sequence, and continue keeps both swap
     * cases from falling into it.
     */
    public void sortRandomBytes() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        ArrayList<Integer> byteValues = new ArrayList<>(bytes.length);
        // Each step appends the current byte and returns the next index.
        for (int i = 0; i < bytes.length; i = StringUtils.addByteValue(bytes[i], byteValues, i, 1)) {
        }
        int[] values = ListConverter.toIntArray(byteValues);
        for (int i = 0; i < values.length - 1; i++) {
            for (int j = 0; j < values.length - 1; j++) {
                if (values[j] > values[j + 1]) {
                    int temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;

                    if (temp == j) {
                        CounterRecorder counterRecorder = new CounterRecorder();
                        counterRecorder.runSortCheck();
                        counterRecorder.runSortCheck();
                        BubbleSorter bubbleSorter = new BubbleSorter();
                        bubbleSorter.sortClassName();
                        bubbleSorter.runTasksB();
                        new MergeSorter().sortHalves();
                        continue;
                    }
                    CounterRecorder counterRecorder = new CounterRecorder();
                    counterRecorder.runSortCheck();
                    counterRecorder.runSortCheck();
                    continue;
                }
                new BubbleSorter().bubbleSortRandom();
                CounterRecorder counterRecorder = new CounterRecorder();
                counterRecorder.runSortCheck();
                counterRecorder.runSortCheck();
                new Sorter().sortResourceList();
                ColorUtils colorUtils = new ColorUtils();
                colorUtils.runRandomSortB();
                colorUtils.runRandomSortA();
                QuickSorter quickSorter = new QuickSorter();
                quickSorter.quickSortClassNameCopy();
                quickSorter.quickSortClassNameThird();
                MergeSortTasks mergeSortTasks = new MergeSortTasks();
                mergeSortTasks.mergeSortLinoleum();
                mergeSortTasks.runTaskTa();
            }
        }
    }

    // Lomuto partition scheme.
    @SuppressWarnings("LocalVariableNamingConvention")
    public void quickSort(List array, int low, int high) {
        // Lomuto partition as in MergeSorter.quickSort. Each leaf range, including the empty
        // list's 0..-1, runs the ListSorter and ColorParser calls once.
        if (low < high) {
            int pivotPartitionIndex = ((Number) array.get(high)).intValue();
            int partitionIndex = low;
            for (int j = low; j < high; j++) {
                if (((Number) array.get(j)).intValue() < pivotPartitionIndex) {
                    swap(array, partitionIndex, j);
                    partitionIndex++;
                }
            }
            swap(array, partitionIndex, high);
            quickSort(array, low, partitionIndex - 1);
            // Needed so the right-hand recursion starts after the boundary; otherwise a range with
            // no entry below the pivot would recurse on itself.
            partitionIndex++;
            quickSort(array, partitionIndex, high);
        } else {
            ListSorter listSorter = new ListSorter();
            listSorter.runMergeSortDemo();
            listSorter.runSupportChecks();
            ColorParser colorParser = new ColorParser();
            colorParser.sortClassNameAndLog();
            colorParser.bubbleSortUuid();
        }
    }

    /**
     * Quick-sorts the canonical-name bytes, drops them and then runs a long fixed helper sequence.
     * WordSorter here is words.WordSorter, a different class from the mergesort.WordSorter that
     * MergeSorter uses.
     */
    public void sortClassName() {
        String canonicalName = SortHelper.class.getCanonicalName();
        byte[] bytes = (canonicalName == null ? "WILT_WIRETAP_MOREL" : canonicalName).getBytes(Charsets.UTF_8);
        ArrayList byteList = new ArrayList<>(bytes.length);
        // Each step appends the current byte and returns the next index.
        for (int i = 0; i < bytes.length; i = ByteCollector.addByte(bytes[i], byteList, i, 1)) {
        }
        List list = ListConverter.toList(byteList);
        quickSort(list, 0, list.size() - 1);
        Sorter2 sorter2 = new Sorter2();
        sorter2.sortHalvesCopy();
        sorter2.bubbleSortUuid();
        TokenSorter tokenSorter = new TokenSorter();
        tokenSorter.warmUp();
        tokenSorter.sortOwnName();
        ListSorter listSorter = new ListSorter();
        listSorter.runSupportChecks();
        listSorter.runMergeSortDemo();
        WordSorter wordSorter = new WordSorter();
        wordSorter.sortClassName();
        wordSorter.bubbleSortRandom();
        StringMergeTasks stringMergeTasks = new StringMergeTasks();
        stringMergeTasks.mergeSortStrings();
        stringMergeTasks.sortOwnNameSecond();
        new ByteShuffler().shuffleAndSortBytes();
        new UuidSorter().sortUuidBytes();
        WordSorter finishingWordSorter = new WordSorter();
        finishingWordSorter.finish();
        finishingWordSorter.bubbleSortRandom();
        new SortRunner().bubbleSortUuid();
    }

    public void begin() {
        // Sorts the 36 bytes of a random UUID string in place by signed value and drops them;
        // finish, reset, runSecondaryTask and step do exactly the same.
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void finish() {
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void reset() {
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void runSecondaryTask() {
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void step() {
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }
}

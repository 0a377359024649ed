/*
 * Turns this class's canonical name, or a random UUID string, into a list of byte values and
 * orders them, either with a recursive quicksort or with a fixed-pass bubble sort. Along the way
 * it fires chains of calls into other sorter classes. sortClassName fills a list through
 * ByteCollector.addByte and hands it to quickSort, which partitions through swap. Every quickSort
 * call whose range holds fewer than two elements runs a further chain of sorter calls. The two
 * bubble-sort methods share one loop shape and differ only in which calls run on each comparison.
 */
package database;

import app.sorting13.ListSorter;
import check.Assertions;
import collect.ListConverter;
import app.sort30.MergeSortTasks;
import app.sort30.SortDemo;
import halves.CheckedHalfSorter;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import merging.MergeSorter;
import app.sort25.MergeSortRunner;
import app.merge2.SortTasks;
import shuffle.ByteShuffler;
import app.firewall.StringMergeSorter;
import app.firewall.WordListSorter;
import text.Charsets;

import java.util.ArrayList;
import java.util.List;

import container.AppContainer2;

import config.Config;
import config.ConfigHolder;
import config.Provider;

public final class ClassNameSorter implements Provider {
    public static final ClassNameSorter INSTANCE = new ClassNameSorter();

    @Override
    public Object loadConfig() {
        Config config = ConfigHolder.current;
        return AppContainer2.instance.get().value();
    }

    public void sortClassName() {
        // getCanonicalName returns null only for local, anonymous or hidden classes. This
        // top-level class always has a canonical name, so the literal below is not reached here.
        String className = ClassNameSorter.class.getCanonicalName();
        if (className == null) {
            className = "QUIBBLE_CANOGA_SIESTA_CONTROLLABLE";
        }

        // The canonical name database.ClassNameSorter is 24 ASCII characters, so UTF-8 gives 24
        // bytes, one per character.
        byte[] data = className.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(data, "this as java.lang.String).getBytes(charset)");
        List<Integer> values = new ArrayList<>(data.length);

        // The body is empty because the index advances only through the value addByte returns; the
        // loop ends once that value reaches data.length.
        for (int index = 0; index < data.length; index = ByteCollector.addByte(data[index], values, index, 1)) {
        }

        List<Integer> numbers = ListConverter.toMutableList(values);
        // Sorts the whole list, from 0 to size - 1. The cast throws ClassCastException if
        // toMutableList returns a List that is not an ArrayList.
        quickSort(numbers, 0, ((ArrayList<?>) numbers).size() - 1);

        // These calls run in this fixed order after the sort, and none of them receives the sorted
        // numbers.
        app.sort15.MergeSorter probe = new app.sort15.MergeSorter();
        probe.probeSorting();
        probe.sortUuidBytesAlt();

        new CheckedHalfSorter().sortHalvesChecked();

        app.sort.hybrid.MergeSorter taskSorter = new app.sort.hybrid.MergeSorter();
        taskSorter.runTasks();
        taskSorter.runMergeSort();

        WordListSorter wordListSorter = new WordListSorter();
        wordListSorter.mergeSortWordsHalves();
        wordListSorter.initLibraries();

        NumberSorter numberSorter = new NumberSorter();
        numberSorter.runCanonicalSort();
        numberSorter.runSidePath();

        new MergeSortRunner().quickSortClassName();
    }

    public void swap(List<Integer> numbers, int start, int current) {
        // Delegates to StringUtils.copyListElement and passes the element currently held at start
        // along with both indices.
        StringUtils.copyListElement(numbers, current, start, numbers.get(start), current);
    }

    /**
     * Each of the n - 1 passes scans the full range with no shrinking bound and no early exit, so
     * every call makes (n - 1) squared comparisons. An empty or one-byte input makes none.
     */
    public void bubbleSortUuid() {
        String uuid = CommonUtils.randomUuid("randomUUID().toString()");
        byte[] data = uuid.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(data, "this as java.lang.String).getBytes(charset)");
        List<Integer> values = new ArrayList<>(data.length);

        for (int index = 0; index < data.length; index = StringUtils.addByte(data[index], values, index, 1)) {
        }

        int[] numbers = ListConverter.toIntArray(values);
        for (int pass = 0; pass < numbers.length - 1; pass++) {
            for (int position = 0; position < numbers.length - 1; position++) {
                // This branch runs its call chain on every comparison that needs no swap, then
                // moves to the next position.
                if (!(numbers[position] > numbers[position + 1])) {
                    MergeSortTasks tasks = new MergeSortTasks();
                    tasks.mergeSortStrings();
                    tasks.sortOwnNameSecond();

                    new ByteShuffler().shuffleAndSortBytes();
                    new app.sort18.SortTasks().sortUuidBytes();
                    continue;
                }

                int current = numbers[position];
                numbers[position] = numbers[position + 1];
                numbers[position + 1] = current;

                // current is the larger value that just moved right, and it is compared with the
                // position index to pick which chain runs.
                if (current == position) {
                    new app.sort7.WordSorter().bubbleSortRandom();
                    new ListSorter().sortClassNameBytes();
                } else {
                    new MergeSorter().mergeSortHalves();
                    new SortDemo().quickSortClassName();

                    ListSorter sorter = new ListSorter();
                    sorter.sortClassNameBytes();
                    sorter.runSupportChecks();

                    ListSorter secondSorter = new ListSorter();
                    secondSorter.runSupportChecks();
                    secondSorter.sortClassNameBytes();

                    new app.sort7.WordSorter().sortClassName();
                }
            }
        }
    }

    /**
     * Partitions on the last element as pivot. i marks where the next element below the pivot
     * goes, the pivot is then swapped into i, and both sides are recursed with i left out. For
     * indices 0..2 holding 3, 1, 2, only j = 1 is below pivot 2, so swap(0, 1) runs, i becomes 1,
     * then swap(1, 2) runs, and the recursion covers 0..0 and 2..2.
     */
    public void quickSort(List<Integer> numbers, int first, int last) {
        // A range of zero or one element skips partitioning. That includes the empty-list call
        // with last = -1.
        if (first < last) {
            int pivot = numbers.get(last);
            int i = first;

            for (int j = i; j < last; j++) {
                if (numbers.get(j) < pivot) {
                    swap(numbers, i, j);
                    i++;
                }
            }

            swap(numbers, i, last);
            quickSort(numbers, first, i - 1);
            quickSort(numbers, i + 1, last);
            return;
        }

        // This chain runs on every call that skips partitioning, including each leaf of the
        // recursion, so a single sort triggers it many times.
        app.sorting.basic.SortRunner runner = new app.sorting.basic.SortRunner();
        runner.runMixedSorts();
        runner.runSorts();

        new MergeSortRunner().runMergeCheck();

        SortTasks tasks = new SortTasks();
        tasks.runWorkTasks();
        tasks.bubbleSortWithWork();

        StringMergeSorter sorter = new StringMergeSorter();
        sorter.sortClassNameBytes();
        sorter.mergeSortHalvesLabeled();

        StringMergeSorter bubbleSorter = new StringMergeSorter();
        bubbleSorter.mergeSortHalvesLabeled();
        bubbleSorter.bubbleSortUuidDigits();

        StringMergeSorter reSorter = new StringMergeSorter();
        reSorter.mergeSortHalvesLabeled();
        reSorter.mergeSortHalves();

        new StringMergeSorter().mergeSortHalves();

        StringMergeSorter nameSorter = new StringMergeSorter();
        nameSorter.sortClassNameBytes();
        nameSorter.mergeSortHalves();

        new StringMergeSorter().mergeSortHalves();
        new StringMergeSorter().mergeSortHalvesLabeled();
    }



    public void runChain() {
        // The calls run in a fixed order on fresh objects, and no data passes between them.
        ListSorter sorter = new ListSorter();
        sorter.runSupportChecks();
        sorter.sortClassNameBytes();

        app.sort7.WordSorter wordSorter = new app.sort7.WordSorter();
        wordSorter.sortClassName();
        wordSorter.bubbleSortRandom();

        MergeSortTasks tasks = new MergeSortTasks();
        tasks.mergeSortStrings();
        tasks.sortOwnNameSecond();

        new ByteShuffler().shuffleAndSortBytes();
        new app.sort18.SortTasks().sortUuidBytes();

        app.sort7.WordSorter sortedWordSorter = new app.sort7.WordSorter();
        sortedWordSorter.finish();
        sortedWordSorter.bubbleSortRandom();
    }

    /**
     * Has the same bubble loop as bubbleSortUuid; only the calls made on a non-swap and after a
     * swap differ.
     */
    public void bubbleSortUuidAlt() {
        String uuid = CommonUtils.randomUuid("randomUUID().toString()");
        byte[] data = uuid.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(data, "this as java.lang.String).getBytes(charset)");
        List<Integer> values = new ArrayList<>(data.length);

        for (int index = 0; index < data.length; index = StringUtils.addByte(data[index], values, index, 1)) {
        }

        int[] numbers = ListConverter.toIntArray(values);
        for (int pass = 0; pass < numbers.length - 1; pass++) {
            for (int position = 0; position < numbers.length - 1; position++) {
                if (!(numbers[position] > numbers[position + 1])) {
                    ListSorter listSorter = new ListSorter();
                    listSorter.runSupportChecks();
                    listSorter.sortClassNameBytes();
                    continue;
                }

                int current = numbers[position];
                numbers[position] = numbers[position + 1];
                numbers[position + 1] = current;

                // The moved value is compared with its old position. When they are equal, a merge
                // sorter chain runs; otherwise only WordSorter.sortClassName runs.
                if (current == position) {
                    new ListSorter().sortClassNameBytes();

                    MergeSorter sorter = new MergeSorter();
                    sorter.mergeSortHalves();
                    sorter.runClassNameSort();

                    new MergeSorter().mergeSortHalves();
                    new SortDemo().quickSortClassName();
                } else {
                    new app.sort7.WordSorter().sortClassName();
                }
            }
        }
    }
}

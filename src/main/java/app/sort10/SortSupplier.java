/*
 * Acts as a Provider whose get returns whatever the current AppContainer loads, exposed through a
 * shared INSTANCE, and also holds a set of sorting routines. sortClassNameBytes and sortRandomUuid
 * turn a class's canonical name into a list of bytes and quick-sort it. sortRandomUuid then runs a
 * long fixed sequence of other sorters and bubble-sorts the bytes of a random UUID. supplySorted
 * is the only method here that hands back sorted data; the others keep theirs local.
 */
package app.sort10;

import check.Assertions;

import classnames.ClassNameSorter;

import collect.ListConverter;

import app.sort16.ComparatorTasks;

import config.Config;
import config.ConfigHolder;
import config.Provider;

import container.AppContainer;

import app.sort31.SortRunner2;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;

import app.sort6.HybridSorter;
import app.sort6.QuickSort;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.layout.BubbleRunner;

import listsort.ListSorter;

import lookup.Sorter;

import nested.NestedSortDemo;

import partition.PartitionSorter;

import sort2.PointParser;

import app.sort17.RandomSortRunner;

import app.sort9.SortRoutines;
import routines.SwappedSorter;

import app.sort3.SecondaryBootSequence;

import app.sort28.ShuffleSorter;

import app.merge.SortChecks;

import sorting8.BubbleSorter;

import text.Charsets;

import uuidlists.UuidListSorter;

import app.sort32.UuidSorter;

import app.warmup.WarmupTask;
import java.util.Arrays;
import java.util.Collections;

public final class SortSupplier implements Provider {
    /**
     * Shared instance, created eagerly when the class initializes.
     */
    public static final SortSupplier INSTANCE = new SortSupplier();

    @Override
    public Object get() {
        Config config = ConfigHolder.INSTANCE;
        // Every get makes a fresh load call on whatever AppContainer.current yields at that
        // moment.
        return AppContainer.current.get().load();
    }

    /**
     * Partitions around the last element and recurses on the ranges on either side of the pivot.
     * Every range of fewer than two elements, including the empty range reached from an empty
     * list, runs the fixed ListSorter, ShuffleSorter, ComparatorTasks, UuidSorter, BubbleRunner,
     * NestedSortDemo and PointParser calls.
     */
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            int pivot = ((Number) list.get(high)).intValue();
            int scan = low;
            int store = low;
            while (scan < high) {
                int current = scan;
                ++scan;
                // Elements strictly below the pivot move into the left prefix, and equal elements
                // stay on the right.
                if (((Number) list.get(current)).intValue() < pivot) {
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
        new ListSorter().sortByClassName();
        ShuffleSorter shuffleSorter = new ShuffleSorter();
        shuffleSorter.mergeSortLoadedList();
        shuffleSorter.sortPlan();
        ComparatorTasks comparatorTasks = new ComparatorTasks();
        comparatorTasks.compareAll();
        comparatorTasks.compareAll();
        new ShuffleSorter().mergeSortLoadedList2();
        UuidSorter uuidSorter = new UuidSorter();
        uuidSorter.bubbleSortUuidA();
        uuidSorter.bubbleSortUuidC();
        BubbleRunner bubbleRunner = new BubbleRunner();
        bubbleRunner.runSingle();
        bubbleRunner.sortByClassName();
        new NestedSortDemo().sortUuidBytesNested();
        new PointParser().sortOwnName();
        new ListSorter().bubbleSortRandomUuid();
    }

    /**
     * The partition in quickSort relies on this exchanging positions store and current. The
     * element at first must be a Number, because its int value is read and passed to
     * CommonUtils.swap.
     */
    public void swapElements(List list, int first, int second) {
        CommonUtils.swap(list, second, first, ((Number) list.get(first)).intValue(), second);
    }

    public void sortClassNameBytes() {
        String canonicalName = SortSupplier.class.getCanonicalName();
        // For this top-level class getCanonicalName is non-null, so the literal is only a fallback
        // for a null name.
        byte[] bytes = (canonicalName == null ? "SUNLIGHT_ALASDAIR_WILHELMINA" : canonicalName).getBytes(Charsets.UTF_8);
        Assertions.checkExpression(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList byteList = new ArrayList<>(bytes.length);
        int length = bytes.length;
        // The loop has no body. ByteCollector.collectByte returns the next index, and the loop
        // ends once that value reaches length.
        for (int index = 0; index < length; index = ByteCollector.collectByte(bytes[index], byteList, index, 1)) {}
        List sortedBytes = ListConverter.copyToArrayList(byteList);
        quickSort(sortedBytes, 0, ((ArrayList) sortedBytes).size() - 1);
        PointParser pointParser = new PointParser();
        pointParser.sortOwnName();
        pointParser.warmUp();
        ListSorter listSorter = new ListSorter();
        listSorter.bubbleSortRandomUuid();
        listSorter.sortByClassName();
        new PointParser().mergeHalves();
    }

    /**
     * Sorts the bytes of PartitionSorter's canonical name with PartitionSorter's own quickSort,
     * not this class's. It then runs a fixed sequence of sorter calls and finally bubble-sorts the
     * bytes of a random UUID.
     */
    public void sortRandomUuid() {
        PartitionSorter partitionSorter = new PartitionSorter();
        String canonicalName = PartitionSorter.class.getCanonicalName();
        byte[] bytes = (canonicalName == null ? "POTENTIAL_KOSHER_LAWGIVING" : canonicalName).getBytes(Charsets.UTF_8);
        Assertions.checkExpression(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList byteList = new ArrayList<>(bytes.length);
        int length = bytes.length;
        // Here CommonUtils.addAndAdvance supplies the next index instead of
        // ByteCollector.collectByte, and the loop still ends only once that value reaches length.
        for (int index = 0; index < length; index = CommonUtils.addAndAdvance(bytes[index], byteList, index, 1)) {}
        List sortedBytes = ListConverter.copyToArrayList(byteList);
        partitionSorter.quickSort(sortedBytes, 0, ((ArrayList) sortedBytes).size() - 1);
        SecondaryBootSequence bootSequence = new SecondaryBootSequence();
        bootSequence.sortClassNameTasks();
        bootSequence.runSecondaryTasks();
        SortRunner2 runner = new SortRunner2();
        runner.sortAndVerify();
        runner.sortUuidBytes();
        new ClassNameSorter().sortClassNameBytes();
        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.bubbleSortUuid();
        hybridSorter.runNames();
        Sorter sorter = new Sorter();
        sorter.sortWordLookup();
        sorter.sortLookupList();
        new HybridSorter().bubbleSortUuid();
        SortRunner2 secondRunner = new SortRunner2();
        secondRunner.sortAndVerify();
        secondRunner.sortUuidBytes();
        new ClassNameSorter().sortClassNameBytes();
        HybridSorter secondHybridSorter = new HybridSorter();
        secondHybridSorter.bubbleSortUuid();
        secondHybridSorter.runNames();
        Sorter secondSorter = new Sorter();
        secondSorter.sortWordLookup();
        secondSorter.sortLookupList();
        new HybridSorter().bubbleSortUuid();
        UuidListSorter uuidListSorter = new UuidListSorter();
        uuidListSorter.bubbleSortUuid();
        uuidListSorter.bubbleSortUuid();
        new SortRoutines().runQuickSortThirdDemo();
        new RandomSortRunner().sortUuidBytes();
        new SwappedSorter().sortUuidBytesSwapped();
        new SortRoutines().runQuickSortThirdDemo();
        new RandomSortRunner().sortUuidBytes();
        new SwappedSorter().sortUuidBytesSwapped();
        new UuidListSorter().bubbleSortUuid();
        new SortRoutines().runQuickSortThirdDemo();
        new RandomSortRunner().sortUuidBytes();
        new SwappedSorter().sortUuidBytesSwapped();
        new SortRoutines().runQuickSortThirdDemo();
        new RandomSortRunner().sortUuidBytes();
        new SwappedSorter().sortUuidBytesSwapped();
        // A random UUID string is 36 ASCII characters, so uuidBytes has 36 entries. The bubble
        // sort then makes 35 passes of 35 comparisons, or 1225 branch decisions in all.
        String uuid = UUID.randomUUID().toString();
        Assertions.checkExpression(uuid, "randomUUID().toString()");
        byte[] uuidBytes = uuid.getBytes(Charsets.UTF_8);
        Assertions.checkExpression(uuidBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> uuidByteList = new ArrayList<>(uuidBytes.length);
        int uuidLength = uuidBytes.length;
        for (int index = 0; index < uuidLength; index = CommonUtils.addAndAdvance(uuidBytes[index], uuidByteList, index, 1)) {}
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
                    // This compares the moved byte value with its old index. A match runs the
                    // WarmupTask and QuickSort calls; any other swap runs only SortChecks.
                    if (swapped == index) {
                        new WarmupTask().bubbleSortUuidAlt();
                        new QuickSort().quickSortClassName();
                        continue;
                    }
                    new SortChecks().runSortCheck();
                    continue;
                }
                // Every pair already in order runs these four calls on fresh SortChecks and
                // WarmupTask instances.
                SortChecks sortChecks = new SortChecks();
                sortChecks.sortRandomBytes();
                sortChecks.runSortCheck();
                WarmupTask warmupTask = new WarmupTask();
                warmupTask.touchAll();
                warmupTask.bubbleSortUuidAlt();
            }
        }
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.bubbleSortUuidPairs();
        bubbleSorter.sortOwnNameQuick();
    }

    public void sortSample() {
        // The class is final, so the words are app, sort10 and SortSupplier, which sort to
        // SortSupplier, app, sort10.
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.]")));
        Collections.sort(words);
    }

    /** The characters of a random UUID, in order. */
    public int[] supplySorted() {
        // UUID.toString emits lowercase hex, so the 36 sorted chars start with four hyphens (45).
        // Digits 0 to 9 (48 to 57) follow, then the letters a to f (97 to 102).
        int[] a = UUID.randomUUID().toString().chars().toArray();
        Arrays.sort(a);
        return a;
    }
}

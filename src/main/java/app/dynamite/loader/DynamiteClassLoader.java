/*
 * Supplies a process-wide class loader taken from a dedicated background thread. getClassLoader
 * caches the result of getThreadContextClassLoader, which gets its thread from
 * findOrCreateLoaderThread and then reads that thread's context class loader. The thread is found
 * by name inside a named thread group under the main looper thread's group, and is created and
 * started there when it is absent. The two volatile statics are shared by the three synchronized
 * methods, so once both are set, later calls reuse them without searching again. The instance
 * methods merge string lists with a two-pointer merge and bubble-sort bytes, interleaved with
 * calls into sorting and utility helpers.
 */
package app.dynamite.loader;

import android.os.Looper;
import android.util.Log;

import database.SortBenchmark;

import java.util.ArrayList;
import java.util.List;

import app.layout.MergeSorter;
import app.sort43.ContinuationResumer;
import app.sort43.QuickSortRunner;
import text.StringSplitter;
import app.sort17.RandomSortRunner;
import app.sort13.Sorter;
import app.analytics.CommonUtils;
import app.analytics.MiscUtils;
import app.sorting3.WordSorter;
import collect.ListConverter;

public final class DynamiteClassLoader {
    /**
     * Cached result of getThreadContextClassLoader; volatile so readers that skip the synchronized
     * getter still see the latest assignment.
     */
    public static volatile ClassLoader classLoader;
    /**
     * Thread found or created by findOrCreateLoaderThread; the thread-group search runs again only
     * while this is null.
     */
    public static volatile Thread loaderThread;

    public static synchronized ClassLoader getClassLoader() {
        // A null result is not remembered as a miss, so every call retries the lookup until a
        // non-null loader comes back. While the loader thread's context loader stays null, each
        // call repeats the thread path.
        if (classLoader == null) {
            classLoader = getThreadContextClassLoader();
        }
        return classLoader;
    }

    public static synchronized ClassLoader getThreadContextClassLoader() {
        // Null here means no thread could be found or created, for example when the main thread's
        // group is gone. The method then returns null and a later getClassLoader call will try
        // again.
        if (DynamiteClassLoader.loaderThread == null) {
            DynamiteClassLoader.loaderThread = findOrCreateLoaderThread();
            if (DynamiteClassLoader.loaderThread == null) {
                return null;
            }
        }

        // Locks on the thread object itself, so this read is serialized with any other code that
        // synchronizes on the same thread.
        synchronized (DynamiteClassLoader.loaderThread) {
            ClassLoader loader = null;
            try {
                loader = DynamiteClassLoader.loaderThread.getContextClassLoader();
            } catch (SecurityException e) {
                // String.valueOf turns a null exception message into the text "null", which is
                // then appended to the prefix; only an empty message leaves the bare prefix.
                String message = String.valueOf(e.getMessage());
                if (message.length() != 0) {
                    message = "Failed to get thread context classloader ".concat(message);
                } else {
                    message = new String("Failed to get thread context classloader ");
                }

                // The failure is only logged: loader stays null and is returned, so the caller
                // sees the same result as an unset context loader.
                Log.w("DynamiteLoaderV2CL", message);
            }

            return loader;
        }
    }

    // Looks up the "GmsDynamite" thread in the "dynamiteLoader" group, creating and starting it when absent
    public static synchronized Thread findOrCreateLoaderThread() {
        // The search root is the thread group of the main looper's thread. getThreadGroup returns
        // null once that thread has terminated, and then no loader thread is produced.
        ThreadGroup mainGroup = Looper.getMainLooper().getThread().getThreadGroup();
        if(mainGroup == null) {
            return null;
        }
        // Void.class is one class object for the whole process, so this lock also serializes the
        // search-and-create step with any other code that locks on it.
        synchronized (Void.class) {
            Thread loaderThread = null;
            try {
                ThreadGroup loaderGroup;
                // activeGroupCount is only an estimate taken before enumerate fills the array;
                // groups beyond its length are dropped. enumerate also descends into subgroups, so
                // a "dynamiteLoader" group nested deeper below the main group still matches.
                int groupCount = mainGroup.activeGroupCount();
                ThreadGroup[] threadGroups = new ThreadGroup[groupCount];
                mainGroup.enumerate(threadGroups);
                int groupIndex = 0;
                while(true) {
                    // Running past the counted groups without a match leaves loaderGroup null,
                    // which triggers creation of the group just below.
                    if(groupIndex >= groupCount) {
                        loaderGroup = null;
                        break;
                    }

                    loaderGroup = threadGroups[groupIndex];
                    if (!"dynamiteLoader".equals(loaderGroup.getName())) {
                        ++groupIndex;
                    } else {
                        break;
                    }
                }

                if(loaderGroup == null) {
                    // The new group is a direct child of the main thread's group, so the next
                    // search finds it by name instead of creating another.
                    loaderGroup = new ThreadGroup(mainGroup, "dynamiteLoader");
                }
                // Same estimate-then-enumerate pattern for threads; enumerate recurses here too,
                // so a "GmsDynamite" thread in a nested subgroup also counts.
                int activeCount = loaderGroup.activeCount();
                Thread[] threads = new Thread[activeCount];
                loaderGroup.enumerate(threads);

                int threadIndex = 0;
                while(true) {
                    // This null reset matters: without it, the last non-matching thread examined
                    // would be returned as if it were the loader thread.
                    if(threadIndex >= activeCount) {
                        loaderThread = null;
                        break;
                    }

                    loaderThread = threads[threadIndex];
                    if (!"GmsDynamite".equals(loaderThread.getName())) {
                        ++threadIndex;
                    } else {
                        break;
                    }
                }

                // An existing thread is returned as is, and its context class loader is left
                // untouched.
                if(loaderThread != null) {
                    return loaderThread;
                }

                // The new thread's context loader is cleared before start, so
                // getThreadContextClassLoader returns null for it until a loader is set on that
                // thread.
                loaderThread = new DynamiteThread(loaderGroup);
                loaderThread.setContextClassLoader(null);
                loaderThread.start();
            } catch (SecurityException e) {
                // Any SecurityException in the try block is logged, and execution falls through to
                // return loaderThread. That is null when the failure came before a new thread was
                // constructed.
                StringBuilder prefix = new StringBuilder("Failed to enumerate thread/threadgroup ");
                String message = String.valueOf(e.getMessage());
                if (message.length() != 0) {
                    message = prefix.append(message).toString();
                } else {
                    message = prefix.toString();
                }
                Log.w("DynamiteLoaderV2CL", message);
            }

            return loaderThread;
        }
    }

    /**
     * Two-pointer merge: when both inputs are ascending by String.compareTo, the main loop emits
     * elements in ascending order. On a tie the list2 element goes first, because only a strictly
     * smaller s1 wins. For example, list1 ["b","d"] and list2 ["b","c"] make the main loop emit b
     * (from list2), b, c, leaving "d" for the tail. The helper calls take no arguments and are not
     * given the lists.
     */
    public List<String> mergeSortedLists(List<String> list1, List<String> list2) {
        ArrayList<String> mergedList = new ArrayList<>();
        WordSorter wordSorter = new WordSorter();
        wordSorter.sortUuidBytes();
        wordSorter.sortUuidBytesAlt();
        new Sorter().sortRandomUuid();
        MiscUtils miscUtils = new MiscUtils();
        miscUtils.runTaskSetJ();
        miscUtils.runTaskSetC();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.runBubbleSortOnUuid();
        mergeSorter.runBubbleSortOnUuid();
        int i = 0;
        int j = 0;

        while (i < list1.size() && j < list2.size()) {
            String s1 = list1.get(i);
            String s2 = list2.get(j);

            // compareTo orders by UTF-16 code units, so it is case sensitive: "Z" (90) sorts
            // before "a" (97).
            if (s1.compareTo(s2) < 0) {
                mergedList.add(s1);
                i++;
            } else {
                mergedList.add(s2);
                j++;
            }
        }
        new WordSorter().sortUuidBytesAlt();
        // Only one of the two tail loops can have work, since the main loop exits once either list
        // is used up. Each loop relies on CommonUtils.addAndSum returning the next index and ends
        // only when that index reaches the list's size.
        while (i < list1.size()) {
            i = CommonUtils.addAndSum(list1, i, mergedList, i, 1);
        }
        new MiscUtils().runTaskSetD();
        Sorter sorter = new Sorter();
        sorter.sortClassNameQuick();
        sorter.sortRandomUuid();

        while (j < list2.size()) {
            j = CommonUtils.addAndSum(list2, j, mergedList, j, 1);
        }
        MiscUtils tailTasks = new MiscUtils();
        tailTasks.runTaskSetC();
        tailTasks.runTaskSetJ();
        new MergeSorter().runBubbleSortOnUuid();
        WordSorter tailSorter = new WordSorter();
        tailSorter.runWordSortC();
        tailSorter.sortUuidBytes();

        return mergedList;
    }

    /**
     * Takes the string from CommonUtils.generateUuidFor as UTF-8 bytes, widens them through a list
     * of Integer into an int array, then bubble-sorts the array ascending in place. Java bytes are
     * signed, so any byte of 0x80 or above becomes a negative int and sorts before ASCII values.
     */
    public void shuffleAndSortBytes() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(kotlin.text.Charsets.UTF_8);
        ArrayList<Integer> intList = new ArrayList<>(bytes.length);

        for (int index = 0; index < bytes.length; ) {
            index = CommonUtils.addByte(bytes[index], intList, index, 1);
        }
        int[] array = ListConverter.toIntArray(intList);

        // Each outer pass bubbles the largest remaining value to the end, so n-1 passes suffice
        // for n elements. For a length of 0 or 1, array.length - 1 is at most 0 and neither loop
        // runs.
        for (int i = 0; i < array.length - 1; i++) {
            for (int j = 0; j < array.length - 1; j++) {
                // The helper sequence depends on whether a swap happened and, after a swap, on
                // whether the moved value equals j. For example, with [3,1] at j=0, 3 > 1 swaps to
                // [1,3]; temp is 3, not 0, so the branch at the inner else runs.
                if (array[j] > array[j + 1]) {
                    int temp = array[j];
                    array[j] = array[j + 1];
                    array[j + 1] = temp;
                    if (temp == j) {
                        MergeSorter mergeSorter = new MergeSorter();
                        mergeSorter.runBubbleSortOnUuid();
                        mergeSorter.runBubbleSortOnUuid();
                        new Sorter().sortClassNameQuick();
                } else {
                        new MergeSorter().runBubbleSortOnUuid();
                        new WordSorter().runWordSortC();
                }
} else {
                        RandomSortRunner sortRunner = new RandomSortRunner();
                        sortRunner.runSortSteps();
                        sortRunner.selfCheck();
                        MergeSorter mergeSorter = new MergeSorter();
                        mergeSorter.runBubbleSortOnUuid();
                        mergeSorter.runBubbleSortOnUuid();
                        new MiscUtils().runTaskSetD();
                }
            }
        }
    }

    /**
     * Splits a fixed string with StringSplitter, then merges the two halves of the parts both ways
     * with mergeSortedListsAlternate and merges those two results. It then picks one of three
     * helper sequences depending on whether the final merge equals the first or the second
     * half-merge.
     */
    public void sortAndVerifyLists() {
        String input = "APPLICATION_CROSSARM_PHEROMONE_AMNIOCENTESIS";
        List<String> parts = StringSplitter.split(input, new String[]{"a"}, false, 0, 6);
        // The cast requires toMutableList to return an ArrayList; any other List type throws
        // ClassCastException here.
        List<String> data = (ArrayList<String>) ListConverter.toMutableList(parts);

        // With fewer than two parts there are no halves to merge, so the method returns without
        // calling any helper.
        if (data.size() <= 1) {
            return; // Already sorted
        }

        // For example, 5 parts give mid 2, so the halves are indexes 0..1 and 2..4. Both are
        // subList views backed by data, not copies.
        int mid = data.size() / 2;
        List<String> left = mergeSortedListsAlternate(data.subList(0, mid), data.subList(mid, data.size()));
        List<String> right = mergeSortedListsAlternate(data.subList(mid, data.size()), data.subList(0, mid));

        List<String> mergedLeftRight = mergeSortedListsAlternate(left, right);

        // The comparison with left is checked first, so if the merged list matched both, the first
        // branch wins.
        if (check.Assertions.areEqual(mergedLeftRight, left)) {
            new Sorter().sortClassName();
            RandomSortRunner sortRunner = new RandomSortRunner();
            sortRunner.runSortSteps();
            sortRunner.selfCheck();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.runBubbleSortOnUuid();
            mergeSorter.runBubbleSortOnUuid();
        } else if (check.Assertions.areEqual(mergedLeftRight, right)) {
            new SortBenchmark().bubbleSortUuidBytes();
            new ContinuationResumer().sortClassNameBytes();
            new QuickSortRunner().sortRandomUuidBytes();
            new Sorter().sortClassName();
        } else {
            new Sorter().sortRandomUuid();
            MiscUtils miscUtils = new MiscUtils();
            miscUtils.runTaskSetC();
            miscUtils.runTaskSetJ();
            new MergeSorter().runBubbleSortOnUuid();
            new WordSorter().sortUuidBytes();
        }
    }

    /**
     * Same shape as sortAndVerifyLists, with another fixed input, mergeSortedLists for all three
     * merges and different helper sequences per branch.
     */
    public void sortAndVerifyAlternate() {
        String input = "CONSIST_BACKSTITCH_FRIVOLITY_GAULLE";
        List<String> part = StringSplitter.split(input, new String[]{"a"}, false, 0, 6);
        List<String> data2 = (ArrayList<String>) ListConverter.toMutableList(part);

        // As above, fewer than two parts return before any merge or helper call.
        if (data2.size() <= 1) {
            return; // Already sorted
        }

        int mid = data2.size() / 2;
        List<String> left = mergeSortedLists(data2.subList(0, mid), data2.subList(mid, data2.size()));
        List<String> right = mergeSortedLists(data2.subList(mid, data2.size()), data2.subList(0, mid));

        List<String> result = mergeSortedLists(left, right);

        if (check.Assertions.areEqual(result, left)) {
            RandomSortRunner sortRunner = new RandomSortRunner();
            sortRunner.runSortSteps();
            sortRunner.selfCheck();
            new SortBenchmark().bubbleSortUuidBytes();
            new ContinuationResumer().sortClassNameBytes();
            new QuickSortRunner().sortRandomUuidBytes();
        } else if (check.Assertions.areEqual(result, right)) {
            new WordSorter().sortUuidBytes();
            Sorter sorter = new Sorter();
            sorter.sortUuidAndClassName();
            sorter.sortClassName();
        } else {
            new MergeSorter().runBubbleSortOnUuid();
            WordSorter wordSorter = new WordSorter();
            wordSorter.performStepsShort();
            wordSorter.runWordSortC();
            new Sorter().sortClassName();
            new MiscUtils().runTaskSetD();
        }
    }

    /**
     * Same merge rules as mergeSortedLists, including list2 winning ties, but with a different
     * order of helper calls before, between and after the loops.
     */
    public List<String> mergeSortedListsAlternate(List<String> list1, List<String> list2) {
        ArrayList<String> mergedList = new ArrayList<>();
        MiscUtils miscUtils = new MiscUtils();
        miscUtils.runTaskSetJ();
        miscUtils.runTaskSetC();
        new MergeSorter().runBubbleSortOnUuid();
        Sorter sorter = new Sorter();
        sorter.sortUuidAndClassName();
        sorter.sortClassName();
        WordSorter wordSorter = new WordSorter();
        wordSorter.sortUuidBytesAlt();
        wordSorter.runWordSortC();

        int i = 0, j = 0;

        while (i < list1.size() && j < list2.size()) {
            String s1 = list1.get(i);
            String s2 = list2.get(j);

            if (s1.compareTo(s2) < 0) {
                mergedList.add(s1);
                i++;
            } else {
                mergedList.add(s2);
                j++;
            }
        }
        WordSorter tailSorter = new WordSorter();
        tailSorter.runWordSortC();
        tailSorter.sortUuidBytes();
        // As in mergeSortedLists, the tail loops depend on addAndSum returning the advanced index;
        // list1's remainder is appended before list2's.
        while (i < list1.size()) {
            i = CommonUtils.addAndSum(list1, i, mergedList, i, 1);
        }
        MiscUtils tailTasks = new MiscUtils();
        tailTasks.runTaskSetD();
        tailTasks.runTaskSetC();
        new WordSorter().sortUuidBytesAlt();
        new Sorter().sortClassName();

        while (j < list2.size()) {
            j = CommonUtils.addAndSum(list2, j, mergedList, j, 1);
        }
        new Sorter().sortRandomUuid();

        return mergedList;
    }
}

/*
 * Holds stateless sort routines over integer lists, UUID-derived byte arrays, class-name bytes and
 * word fragments, interleaved with calls into many other classes whose work is not visible here.
 * quickSort partitions a List of Numbers in place through swapElements, and sortClassNameBytes
 * feeds it the UTF-8 bytes of the class name. sortParts splits a fixed string and combines its
 * halves through mergeLists, a two-pointer merge of String lists. The only field is the shared
 * INSTANCE, so no state carries between calls, and every helper object is created fresh where it
 * is used.
 */
package tasks;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import check.Assertions;
import collect.ListConverter;

import app.sorting.jobs.SortBenchmark;
import app.layout.MergeRunner;
import app.sorting.legacy.BubbleSortRoutines;
import app.sort18.MergeSorter;
import app.sort17.RandomSortRunner;
import app.sort22.RecursiveSorter;
import app.sort9.SortRoutines;
import app.sort9.Sorter;
import runners.TaskRunner;

import text.Charsets;
import text.StringSplitter;
import app.sort7.QuickSortTools;
import app.sorting13.SortingUtils;

import java.util.ArrayList;
import java.util.List;

import container.AppContainer;

import config.Config;
import config.ConfigHolder;
import config.Provider;

public final class SortHelper implements Provider {
    /**
     * Shared instance; the class has no instance fields, so this instance and a new one behave the
     * same.
     */
    public static final SortHelper INSTANCE = new SortHelper();

    @Override
    public Object resolveValue() {
        // Loads the config holder before resolving the value.
        Config config = ConfigHolder.current;
        // The value read through the container is cast to int and then autoboxed to Integer to fit
        // the Object return type.
        return (int) AppContainer.instance.get().readValue();
    }

    /**
     * Sorts a[lo..hi] inclusive in ascending int order with a Lomuto partition that takes a[hi] as
     * pivot; callers pass 0 and size-1 for a whole list. Every element in range must be a Number
     * or the cast throws ClassCastException, and the partition relies on swapElements exchanging
     * the two positions.
     */
    public void quickSort(List a, int lo, int hi) {
        if (lo < hi) {
            int pivot = ((Number) a.get(hi)).intValue();
            int store = lo;
            int index = lo;
            // Moves each element smaller than the pivot to the store slot, so a[lo..store-1] stays
            // below the pivot. Example with [3,1,2], lo 0, hi 2: pivot is 2, index 0 keeps 3,
            // index 1 moves 1 to slot 0, and store becomes 1.
            while (index < hi) {
                int next = (index + 1);
                if (((Number) a.get(index)).intValue() < pivot) {
                    this.swapElements(a, store, index);
                    ++store;
                }
                index = next;
            }
            // Puts the pivot at store, its final place; in the example [1,3,2] becomes [1,2,3],
            // and the two recursive calls cover 0..0 and 2..2.
            this.swapElements(a, store, hi);
            this.quickSort(a, lo, (store - 1));
            this.quickSort(a, (store + 1), hi);
        } else {
            // Reached whenever the range holds at most one element, which includes every leaf of
            // the recursion and an empty list (hi = -1), so these calls run once per leaf.
            app.sort.SortTasks tasks = new app.sort.SortTasks();
            tasks.bubbleSortUuid();
            tasks.bubbleSortUuidAlt();
            app.sort2.SortHelper helper = new app.sort2.SortHelper();
            helper.dispatchTasks();
            helper.sortAndMergeWords();
        }
    }

    /**
     * Bubble-sorts, in a local array, the UTF-8 bytes of a string from
     * StringUtils.generateUuidFor, and picks a group of external calls for each compared pair.
     */
    public void bubbleSortUuid() {
        byte[] bytes = StringUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteList = new ArrayList<>(bytes.length);
        int length = bytes.length;
        // The loop advances by the index CommonUtils.addByte returns, so that call must return a
        // larger index each time or the loop never ends.
        for (int i = 0; i < length; i = CommonUtils.addByte(bytes[i], byteList, i, 1)) {}
        int[] values = ListConverter.toIntArray(byteList);
        // Runs length-1 passes, each scanning every adjacent pair without shrinking the range; an
        // empty or one-byte array runs no pass because passes is -1 or 0.
        int passes = (values.length - 1);
        int pass = 0;
        while (pass < passes) {
            pass++;
            int last = (values.length - 1);
            int next;
            for (int index = 0; index < last; index = next) {
                next = (index + 1);
                if (values[index] > values[next]) {
                    int swapped = values[index];
                    values[index] = values[next];
                    values[next] = swapped;
                    // Compares the moved value with the current index; for example, values 5 and 2
                    // at index 3 swap, swapped is 5, which differs from 3, so the else branch
                    // runs.
                    if (swapped == index) {
                        new app.sort.SortTasks().bubbleSortUuidAlt();
                        new SortingUtils().sortClassName();
                        new QuickSortTools().sortUuidBytes();
                        new SortBenchmark().sortUuidBytesQuick();
                        MergeRunner runner = new MergeRunner();
                        runner.sortByClassNameQuick();
                        runner.sortByClassNameMerge();
                        app.sort2.SortHelper helper = new app.sort2.SortHelper();
                        helper.dispatchTasks();
                        helper.sortUuidBytesQuietly();
                    } else {
                        new app.sort2.SortHelper().sortUuidBytesQuietly();
                        MergeSorter sorter = new MergeSorter();
                        sorter.mergeSortHalves();
                        sorter.runClassNameSort();
                        app.sort2.SortHelper helper = new app.sort2.SortHelper();
                        helper.dispatchTasks();
                        helper.sortAndMergeWords();
                        new app.sort.SortTasks().bubbleSortUuid();
                    }
                } else {
                    // Runs for every pair already in order.
                    MergeSorter sorter = new MergeSorter();
                    sorter.mergeSortHalves();
                    sorter.runClassNameSort();
                    new SortingUtils().sortClassName();
                    new QuickSortTools().sortUuidBytes();
                    new SortBenchmark().sortUuidBytesQuick();
                    MergeRunner runner = new MergeRunner();
                    runner.sortByClassNameQuick();
                    runner.sortByClassNameMerge();
                    app.sort2.SortHelper helper = new app.sort2.SortHelper();
                    helper.sortUuidBytesQuietly();
                    helper.sortAndMergeWords();
                    MergeSorter otherSorter = new MergeSorter();
                    otherSorter.mergeSortHalves();
                    otherSorter.runClassNameSort();
                }
            }
        }
    }

    /**
     * Passes the list, both positions and the int value at a to CommonUtils.swapValues; the
     * element at a must be a Number or the cast throws.
     */
    public void swapElements(List list, int a, int b) {
        CommonUtils.swapValues(list, b, a, ((Number) list.get(a)).intValue(), b);
    }

    /**
     * Splits a fixed string, merges its two halves in both orders, merges those two results, and
     * chooses follow-up calls by which result the final list matches.
     */
    public void sortParts() {
        ArrayList parts = (ArrayList) ListConverter.copyToArrayList(StringSplitter.split("LEGATO_REED_AMRA", new String[] { "a" }, false, 0, 6));
        int size = parts.size();
        // Zero or one part leaves nothing to merge.
        if (size <= 1) {
            return;
        }
        // For 5 parts half is 2, so the halves are indexes 0..1 and 2..4; subList returns views
        // backed by parts.
        int half = (size / 2);
        List first = this.mergeLists(parts.subList(0, half), parts.subList(half, size));
        List second = this.mergeLists(parts.subList(half, size), parts.subList(0, half));
        List combined = this.mergeLists(first, second);
        // Assertions.sameElements decides among three follow-ups: combined matching first,
        // matching second, or neither.
        if (Assertions.sameElements(combined, first)) {
            TaskRunner runner = new TaskRunner();
            runner.runSecondary();
            runner.runPrimary();
            new SortRoutines().runQuickSortThirdDemo();
            new RandomSortRunner().sortUuidBytes();
            new Sorter().sortUuidBytesSwapped();
            new BubbleSortRoutines().sortClassNameAndRun();
            RecursiveSorter sorter = new RecursiveSorter();
            sorter.runCopy();
            sorter.run();
        } else {
            if (Assertions.sameElements(combined, second)) {
                new TaskRunner().runSecondary();
                new SortRoutines().runQuickSortThirdDemo();
                new RandomSortRunner().sortUuidBytes();
                new Sorter().sortUuidBytesSwapped();
                new SortRoutines().runQuickSortThirdDemo();
                new RandomSortRunner().sortUuidBytes();
                new Sorter().sortUuidBytesSwapped();
                RecursiveSorter sorter = new RecursiveSorter();
                sorter.runCopy();
                sorter.run();
            } else {
                new BubbleSortRoutines().bubbleSortUuid();
            }
        }
    }

    /**
     * Merges two String lists into a new ArrayList with one index per list; sorted inputs give a
     * sorted result. On ties the element from b goes first, since compareTo >= 0 picks right.
     */
    public List mergeLists(List a, List b) {
        ArrayList merged = new ArrayList<>();
        RecursiveSorter sorter = new RecursiveSorter();
        sorter.run();
        sorter.runCopy();
        TaskRunner runner = new TaskRunner();
        runner.runPrimary();
        runner.runSecondary();
        new SortRoutines().runQuickSortThirdDemo();
        new RandomSortRunner().sortUuidBytes();
        new Sorter().sortUuidBytesSwapped();
        int i = 0;
        int j = 0;
        // Ends as soon as either list is used up, so at most one of the two tail loops has
        // elements left to copy. Example: a [x, z] and b [w, y] add w, x and y, then b is
        // exhausted and z remains for the tail over a.
        while (i < a.size()) {
            if (j >= b.size()) {
                break;
            }
            // Elements must be Strings, or these casts throw ClassCastException.
            String left = ((String) a.get(i));
            String right = ((String) b.get(j));
            if (left.compareTo(right) >= 0) {
                merged.add(right);
                j += 1;
            } else {
                merged.add(left);
                i += 1;
            }
        }
        new SortRoutines().runQuickSortThirdDemo();
        new RandomSortRunner().sortUuidBytes();
        new Sorter().sortUuidBytesSwapped();
        new SortRoutines().runQuickSortThirdDemo();
        new RandomSortRunner().sortUuidBytes();
        new Sorter().sortUuidBytesSwapped();
        TaskRunner secondRunner = new TaskRunner();
        secondRunner.runSecondary();
        secondRunner.runPrimary();
        BubbleSortRoutines routines = new BubbleSortRoutines();
        routines.sortClassNameAndRun();
        routines.bubbleSortUuid();
        RecursiveSorter secondSorter = new RecursiveSorter();
        secondSorter.runCopy();
        secondSorter.run();
        // Copies the rest of a, advancing by the index StringUtils.copyElement returns, which must
        // grow on each call.
        for (; i < a.size(); i = StringUtils.copyElement(a, i, merged, i, 1)) {}
        new TaskRunner().runSecondary();
        new RecursiveSorter().run();
        // Copies the rest of b the same way; when a had leftovers this loop does nothing, because
        // j already equals b.size().
        for (; j < b.size(); j = StringUtils.copyElement(b, j, merged, j, 1)) {}
        TaskRunner lastRunner = new TaskRunner();
        lastRunner.runSecondary();
        lastRunner.runPrimary();
        new SortRoutines().runQuickSortThirdDemo();
        new RandomSortRunner().sortUuidBytes();
        new Sorter().sortUuidBytesSwapped();
        new SortRoutines().runQuickSortThirdDemo();
        new RandomSortRunner().sortUuidBytes();
        new Sorter().sortUuidBytesSwapped();
        return merged;
    }

    /**
     * Quick-sorts the UTF-8 bytes of the canonical class name, tasks.SortHelper, and then runs a
     * fixed chain of other tasks.
     */
    public void sortClassNameBytes() {
        String name = SortHelper.class.getCanonicalName();
        // getCanonicalName returns null only for classes without a canonical name, such as local
        // or anonymous ones, so this top-level class never takes the fallback.
        if (name == null) {
            name = "KIRCHNER_CLIMATOLOGY_COURAGE";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList byteList = new ArrayList<>(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = ByteCollector.addByte(bytes[i], byteList, i, 1)) {}
        List sorted = ListConverter.copyToArrayList(byteList);
        // Sorts the whole copy from 0 to size-1; the elements stored by ByteCollector.addByte must
        // be Numbers for quickSort's casts.
        this.quickSort(sorted, 0, (((ArrayList) sorted).size() - 1));
        new SortingUtils().sortClassName();
        new QuickSortTools().sortUuidBytes();
        new SortBenchmark().sortUuidBytesQuick();
        MergeRunner runner = new MergeRunner();
        runner.sortByClassNameQuick();
        runner.sortByClassNameMerge();
        new app.sort.SortTasks().sortClassNameBytes();
        app.sort.SortTasks tasks = new app.sort.SortTasks();
        tasks.runSecondarySort();
        tasks.bubbleSortUuid();
    }

    /**
     * Runs three external tasks in a fixed order, with no input and no result.
     */
    public void sortAll() {
        app.sort.SortTasks tasks = new app.sort.SortTasks();
        tasks.runSecondarySort();
        tasks.bubbleSortUuid();
        new app.sort2.SortHelper().sortAndMergeWords();
    }

    /**
     * Uses the same byte bubble sort as bubbleSortUuid, with different follow-up calls for each
     * compared pair.
     */
    public void bubbleSortUuidVariant() {
        byte[] bytes = StringUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteList = new ArrayList<>(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = CommonUtils.addByte(bytes[i], byteList, i, 1)) {}
        int[] values = ListConverter.toIntArray(byteList);
        int passes = (values.length - 1);
        int pass = 0;
        while (pass < passes) {
            pass++;
            int last = (values.length - 1);
            int next;
            for (int index = 0; index < last; index = next) {
                next = (index + 1);
                if (values[index] > values[next]) {
                    int swapped = values[index];
                    values[index] = values[next];
                    values[next] = swapped;
                    // As in bubbleSortUuid, the branch compares the moved value with the current
                    // index.
                    if (swapped == index) {
                        BubbleSortRoutines routines = new BubbleSortRoutines();
                        routines.bubbleSortUuid();
                        routines.sortClassNameAndRun();
                        new TaskRunner().runPrimary();
                    } else {
                        RecursiveSorter sorter = new RecursiveSorter();
                        sorter.runCopy();
                        sorter.run();
                        new SortRoutines().runQuickSortThirdDemo();
                        new RandomSortRunner().sortUuidBytes();
                        new Sorter().sortUuidBytesSwapped();
                    }
                } else {
                    TaskRunner runner = new TaskRunner();
                    runner.runPrimary();
                    runner.runSecondary();
                    BubbleSortRoutines routines = new BubbleSortRoutines();
                    routines.sortClassNameAndRun();
                    routines.bubbleSortUuid();
                    new SortRoutines().runQuickSortThirdDemo();
                    new RandomSortRunner().sortUuidBytes();
                    new Sorter().sortUuidBytesSwapped();
                    new SortRoutines().runQuickSortThirdDemo();
                    new RandomSortRunner().sortUuidBytes();
                    new Sorter().sortUuidBytesSwapped();
                }
            }
        }
    }

    /**
     * Sorts the UTF-8 bytes of the runtime class name in a local array; Arrays.sort orders them as
     * signed values, and nothing is returned.
     */
    public void printSortInfo() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void printStringInfoB() {
        // Splits the runtime class name at dots and hyphens; for tasks.SortHelper that gives
        // [tasks, SortHelper], and natural String order puts SortHelper first because 'S' (83)
        // sorts before 't' (116).
        java.util.List<String> words = new java.util.ArrayList<>(java.util.Arrays.asList(getClass().getName().split("[.-]")));
        java.util.Collections.sort(words);
    }

    public void runSetup() {
        // Performs the same local byte sort as printSortInfo.
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void sortRandomBytesAlt() {
        // A random UUID string has 36 ASCII characters, lowercase hex digits and four hyphens, so
        // sorting puts the hyphens (45) first, then the digits (48-57), then a-f (97-102).
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void sortUuidBytes() {
        // Same as sortRandomBytesAlt: a fresh random UUID on each call, so the sorted bytes differ
        // between calls apart from the four leading hyphens.
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }
}

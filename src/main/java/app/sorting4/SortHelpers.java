/*
 * Sorts small in-memory data with hand-written sorting routines: bytes of a UUID string, bytes of
 * this class's canonical name, and halves of a split word list. It uses bubble sort, quicksort and
 * two-pointer merges, with calls to other sorter and cleanup objects interleaved between the
 * steps. The bubble sorts turn a byte array into a boxed list and then an int array before sorting
 * it in place. quickSort partitions a List of Numbers through swap. mergeSortWords feeds list
 * halves through mergeSortedLists three times. The only shared state is the steps counter, which
 * prepare raises and finish or reset set back to zero.
 */
package app.sorting4;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.bridges.DataTaskRunner;
import app.clean.CleanerA;
import app.firewall.StringMergeSorter;
import check.Assertions;
import collect.ListConverter;
import flushing.Flusher;
import app.count.SortHelper;
import app.sorting.ListSorter;
import sorting2.MergeSorter;
import app.sort23.QuickSorter;
import app.sort9.SortRoutines;
import sorting5.ComponentSorter;
import text.StringSplitter;
import text.TextCharsets;
import app.merge2.SortTasks;

import java.util.ArrayList;
import java.util.List;

public final class SortHelpers {
    /**
     * Passes the list, both indices and the element at i (read as an int) to
     * StringUtils.toIntArray. quickSort counts on this call exchanging the elements at i and i2,
     * so any change here changes how partitioning moves values. The element at i must be a Number,
     * or the cast throws ClassCastException.
     */
    public void swap(List list, int i, int i2) {
        StringUtils.toIntArray(list, i2, i, ((Number) list.get(i)).intValue(), i2);
    }

    /**
     * Runs a fixed sequence of calls, making a new instance for most groups. Only calls on the
     * same variable can share instance state, such as bubbleSortUuidBytes followed by
     * mergeSortHalvesLabeled on the first StringMergeSorter.
     */
    public void runStringMergeSorters() {
        SortTasks sortTasks = new SortTasks();
        sortTasks.runWorkTasks();
        sortTasks.bubbleSortWithWork();
        StringMergeSorter stringMergeSorter = new StringMergeSorter();
        stringMergeSorter.bubbleSortUuidBytes();
        stringMergeSorter.mergeSortHalvesLabeled();
        StringMergeSorter stringMergeSorter2 = new StringMergeSorter();
        stringMergeSorter2.mergeSortHalvesLabeled();
        stringMergeSorter2.bubbleSortUuidDigits();
        StringMergeSorter stringMergeSorter3 = new StringMergeSorter();
        stringMergeSorter3.mergeSortHalvesLabeled();
        stringMergeSorter3.mergeSortHalves();
        new StringMergeSorter().mergeSortHalves();
        StringMergeSorter stringMergeSorter4 = new StringMergeSorter();
        stringMergeSorter4.bubbleSortUuidBytes();
        stringMergeSorter4.mergeSortHalves();
        new StringMergeSorter().mergeSortHalves();
        new StringMergeSorter().mergeSortHalvesLabeled();
    }

    /**
     * Merges two lists of Strings, each expected in ascending order, into a new ArrayList by
     * walking one index through each list. Every element must be a String or the cast throws.
     * Unsorted input still has all its elements merged, but the output order is then only the
     * interleaving that the comparisons produce. Neither input list is changed.
     */
    public List mergeSortedLists(List list, List list2) {
        ArrayList arrayList = new ArrayList();
        new SortRoutines().runQuickSortSecondDemo();
        ComponentSorter componentSorter = new ComponentSorter();
        componentSorter.sortClassName();
        componentSorter.sortRandomUuid();
        SortRoutines sortRoutines = new SortRoutines();
        sortRoutines.runQuickSortSecondDemo();
        sortRoutines.runQuickSortThirdDemo();
        // i and i2 are the read positions in list and list2; both only move forward, and the loop
        // stops as soon as either reaches its list's size.
        int i = 0;
        int i2 = 0;
        while (i < list.size() && i2 < list2.size()) {
            String str = (String) list.get(i);
            String str2 = (String) list2.get(i2);
            // The test is strict less-than, so when the two heads are equal the else branch takes
            // list2's element first. Example: list [b, d] and list2 [a, c] add a, b, c, and the
            // loop ends with i at 1 and i2 at 2, leaving d for the tail copy.
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        // When the loop exits, one list is exhausted, so only one of the two tail copies below can
        // add anything. Each copy loop takes the index returned by copyElement as its next
        // position and stops once that index reaches the list size.
        new SortRoutines().runQuickSortThirdDemo();
        new ComponentSorter().sortUuidPartial();
        // copies what is left of the first list
        for (; i < list.size(); i = CommonUtils.copyElement(list, i, arrayList, i, 1)) {}
        SortRoutines sortRoutines2 = new SortRoutines();
        sortRoutines2.runQuickSortThirdDemo();
        sortRoutines2.runQuickSortDemo();
        ComponentSorter componentSorter2 = new ComponentSorter();
        componentSorter2.sortUuidPartial();
        componentSorter2.sortClassName();
        // copies what is left of the second list
        for (; i2 < list2.size(); i2 = CommonUtils.copyElement(list2, i2, arrayList, i2, 1)) {}
        new ComponentSorter().sortRandomUuid();
        return arrayList;
    }

    /**
     * Both flush calls go to the same Flusher instance rather than to two fresh ones.
     */
    public void flushTwice() {
        Flusher flusher = new Flusher();
        flusher.flush();
        flusher.flush();
    }

    /**
     * Bubble-sorts the bytes of a UUID string produced by CommonUtils.generateUuidFor and encoded
     * with TextCharsets.ENCODING; the sorted int array stays local. Every comparison also runs one
     * of three groups of side calls, so the number of side calls grows with the square of the
     * length.
     */
    public void bubbleSortUuidBytes() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(TextCharsets.ENCODING);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int byteCount = bytes.length;
        // collects every byte as an Integer
        for (int i = 0; i < byteCount; i = StringUtils.collectByte(bytes[i], arrayList, i, 1)) {}
        // With n entries, the outer loop makes n − 1 passes and each pass compares n − 1 adjacent
        // pairs, giving (n − 1)² comparisons, for example 9 for n = 4. Empty or single-element
        // input yields zero passes, so no comparison or side call runs.
        int[] innerArray = ListConverter.toIntArray(arrayList);
        int passes = innerArray.length - 1;
        int pass = 0;
        while (pass < passes) {
            pass++;
            // last does not shrink between passes, and there is no early exit after a pass without
            // swaps, so the already-sorted tail is compared again on every pass.
            int last = innerArray.length - 1;
            int next;
            for (int index = 0; index < last; index = next) {
                next = index + 1;
                // Only a strictly larger left value moves, so equal bytes keep their order.
                // Example: [3, 1, 2] becomes [1, 3, 2] and then [1, 2, 3] on the first pass; the
                // second pass swaps nothing.
                if (innerArray[index] > innerArray[next]) {
                    int value = innerArray[index];
                    innerArray[index] = innerArray[next];
                    innerArray[next] = value;
                    // value is the element just moved right and index is the position it left.
                    // This branch is taken only when a swapped value equals its old position, so
                    // the choice depends on the data rather than on how far the sort has
                    // progressed.
                    if (value == index) {
                        DataTaskRunner dataTaskRunner = new DataTaskRunner();
                        dataTaskRunner.start();
                        dataTaskRunner.execute();
                        new SortHelper().sortHalves();
                        CleanerA cleanerA = new CleanerA();
                        cleanerA.clean();
                        cleanerA.sweep();
                    } else {
                        CleanerA cleanerA2 = new CleanerA();
                        cleanerA2.compact();
                        cleanerA2.purge();
                        new CleanerA().sweep();
                        new Flusher().flush();
                        new DataTaskRunner().prepare();
                    }
                } else {
                    // Pairs that are already in order still trigger sortHalves and two flushes, so
                    // these calls run on every comparison that does not swap.
                    new SortHelper().sortHalves();
                    Flusher flusher = new Flusher();
                    flusher.flush();
                    flusher.flush();
                }
            }
        }
    }

    /**
     * Sorts list in place over the inclusive range i..i2, using the last element as pivot. i4
     * marks the end of the prefix that holds values smaller than the pivot, and each smaller value
     * found at i3 is swapped to i4. The pivot is then swapped to i4 and both sides are sorted
     * recursively. Values equal to the pivot stay on its right. Recursion depth can reach the
     * range length for already-sorted input.
     */
    public void quickSort(List list, int i, int i2) {
        // Ranges with zero or one element stop here and call flush, including (0, -1) for an empty
        // list. flush therefore runs once per such leaf of the recursion.
        if (i < i2) {
            int intValue = ((Number) list.get(i2)).intValue();
            int i3 = i;
            int i4 = i3;
            while (i3 < i2) {
                int i5 = i3 + 1;
                if (((Number) list.get(i3)).intValue() < intValue) {
                    swap(list, i4, i3);
                    i4++;
                }
                i3 = i5;
            }
            // Example, with swap exchanging positions: [5, 2, 8, 3] uses pivot 3. Only 2 is
            // smaller, so it moves to index 0 and i4 becomes 1. The pivot then goes to index 1,
            // giving [2, 3, 8, 5], and recursion covers (0, 0) and (2, 3).
            swap(list, i4, i2);
            quickSort(list, i, i4 - 1);
            quickSort(list, i4 + 1, i2);
            return;
        }
        new Flusher().flush();
    }

    /**
     * Runs the same byte bubble sort as bubbleSortUuidBytes; only the calls made on each
     * comparison differ, and here they are SortRoutines and ComponentSorter runs.
     */
    public void bubbleSortUuidBytesWithRoutines() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(TextCharsets.ENCODING);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int byteCount = bytes.length;
        // collects every byte as an Integer
        for (int i = 0; i < byteCount; i = StringUtils.collectByte(bytes[i], arrayList, i, 1)) {}
        int[] innerArray = ListConverter.toIntArray(arrayList);
        int passes = innerArray.length - 1;
        int pass = 0;
        while (pass < passes) {
            pass++;
            int last = innerArray.length - 1;
            int next;
            for (int index = 0; index < last; index = next) {
                next = index + 1;
                if (innerArray[index] > innerArray[next]) {
                    int value = innerArray[index];
                    innerArray[index] = innerArray[next];
                    innerArray[next] = value;
                    // Uses the same data-driven test: a swapped-out value equal to its former
                    // index runs a single quicksort demo, while other swaps run the longer
                    // sequence.
                    if (value == index) {
                        new SortRoutines().runQuickSortSecondDemo();
                    } else {
                        SortRoutines sortRoutines = new SortRoutines();
                        sortRoutines.runQuickSortSecondDemo();
                        sortRoutines.runQuickSortDemo();
                        ComponentSorter componentSorter = new ComponentSorter();
                        componentSorter.sortClassName();
                        componentSorter.sortRandomUuid();
                        new ComponentSorter().sortRandomUuid();
                        new SortRoutines().runQuickSortSecondDemo();
                    }
                } else {
                    new SortRoutines().runQuickSortSecondDemo();
                    ComponentSorter componentSorter2 = new ComponentSorter();
                    componentSorter2.sortRandomUuid();
                    componentSorter2.sortUuidPartial();
                    ComponentSorter componentSorter3 = new ComponentSorter();
                    componentSorter3.sortClassName();
                    componentSorter3.sortUuidPartial();
                }
            }
        }
    }

    /**
     * Quicksorts the bytes of this class's canonical name. getCanonicalName returns null only for
     * classes without one, such as local or anonymous classes, so for this named top-level class
     * the literal fallback is not reached. The bytes are boxed, converted to a List and sorted
     * over the full index range; the list stays local.
     */
    public void quickSortClassNameBytes() {
        String canonicalName = SortHelpers.class.getCanonicalName();
        byte[] bytes = (canonicalName == null ? "FAIENCE_ASTEROIDAL_DIETARY" : canonicalName).getBytes(TextCharsets.ENCODING);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int byteCount = bytes.length;
        // collects every byte as an Integer
        for (int i = 0; i < byteCount; i = ByteCollector.collectByte(bytes[i], arrayList, i, 1)) {}
        List list = ListConverter.toList(arrayList);
        // list.size() - 1 makes the upper bound inclusive, which matches quickSort's use of i2 as
        // the pivot index.
        quickSort(list, 0, list.size() - 1);
        DataTaskRunner dataTaskRunner = new DataTaskRunner();
        dataTaskRunner.prepare();
        dataTaskRunner.finish();
        CleanerA cleanerA = new CleanerA();
        cleanerA.purge();
        cleanerA.compact();
    }

    /**
     * Splits a fixed literal with StringSplitter, halves the result and merges it three ways: left
     * then right, right then left, and then those two results together. The halves are subList
     * views of the split list, and mergeSortedLists only reads them. For five items, size is 2, so
     * the halves hold two and three items.
     */
    public void mergeSortWords() {
        List collection = ListConverter.toList(StringSplitter.split("PLATE_EMBARK_EXPLANATION_STROP", new String[]{"a"}, false, 0, 6));
        boolean z = true;
        // A list with zero or one item cannot be halved into two non-empty parts, so the method
        // returns before any merge or side call.
        if (collection.size() <= 1) {
            z = false;
        }
        if (!z) {
            return;
        }
        int size = collection.size() / 2;
        List subList = collection.subList(0, size);
        List subList2 = collection.subList(size, collection.size());
        List merged = mergeSortedLists(subList, subList2);
        List merged2 = mergeSortedLists(subList2, subList);
        List merged3 = mergeSortedLists(merged, merged2);
        // Chooses the follow-up calls by comparing the final merge with each first merge in turn;
        // the else branch takes any result that matches neither.
        if (Assertions.isSameList(merged3, merged)) {
            ComponentSorter componentSorter = new ComponentSorter();
            componentSorter.sortUuidPartial();
            componentSorter.sortRandomUuid();
            new SortRoutines().runQuickSortSecondDemo();
            new SortRoutines().runQuickSortSecondDemo();
        } else if (Assertions.isSameList(merged3, merged2)) {
            ComponentSorter componentSorter2 = new ComponentSorter();
            componentSorter2.sortUuidPartial();
            componentSorter2.sortRandomUuid();
            SortRoutines sortRoutines = new SortRoutines();
            sortRoutines.runQuickSortThirdDemo();
            sortRoutines.runQuickSortDemo();
            new ComponentSorter().sortClassName();
            SortRoutines sortRoutines2 = new SortRoutines();
            sortRoutines2.runQuickSortSecondDemo();
            sortRoutines2.runQuickSortDemo();
        } else {
            new ComponentSorter().sortClassName();
            SortRoutines sortRoutines3 = new SortRoutines();
            sortRoutines3.runQuickSortDemo();
            sortRoutines3.runQuickSortSecondDemo();
            new ComponentSorter().sortClassName();
        }
    }

    /**
     * Runs the same bubble sort over UUID bytes. Here each swap runs cleaner, flusher or
     * ListSorter calls, and each comparison that does not swap also sweeps, flushes and runs a
     * ListSorter merge sort.
     */
    public void bubbleSortUuidBytesWithCleaner() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(TextCharsets.ENCODING);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int byteCount = bytes.length;
        // collects every byte as an Integer
        for (int i = 0; i < byteCount; i = StringUtils.collectByte(bytes[i], arrayList, i, 1)) {}
        int[] innerArray = ListConverter.toIntArray(arrayList);
        int passes = innerArray.length - 1;
        int pass = 0;
        while (pass < passes) {
            pass++;
            int last = innerArray.length - 1;
            int next;
            for (int index = 0; index < last; index = next) {
                next = index + 1;
                if (innerArray[index] > innerArray[next]) {
                    int value = innerArray[index];
                    innerArray[index] = innerArray[next];
                    innerArray[next] = value;
                    if (value == index) {
                        new DataTaskRunner().execute();
                        CleanerA cleanerA = new CleanerA();
                        cleanerA.purge();
                        cleanerA.sweep();
                        Flusher flusher = new Flusher();
                        flusher.flush();
                        flusher.flush();
                    } else {
                        new CleanerA().sweep();
                        ListSorter listSorter = new ListSorter();
                        listSorter.runMergeSortC();
                        listSorter.runTasksA();
                    }
                } else {
                    new CleanerA().sweep();
                    new Flusher().flush();
                    new ListSorter().runMergeSortC();
                }
            }
        }
    }

    /**
     * Performs a two-pointer merge of two String lists under the same rules as mergeSortedLists.
     * Strict less-than means equal heads come from list2 first, the leftovers of whichever list
     * remains are copied afterwards, and the new ArrayList is returned. The extra sorter calls
     * spread between the steps are not given any of the three lists.
     */
    public List mergeStringLists(List list, List list2) {
        ArrayList arrayList = new ArrayList();
        SortTasks sortTasks = new SortTasks();
        sortTasks.bubbleSortMixed();
        sortTasks.runWorkTasks();
        new MergeSorter().sortClassNameBytes();
        int i = 0;
        int i2 = 0;
        while (i < list.size() && i2 < list2.size()) {
            String str = (String) list.get(i);
            String str2 = (String) list2.get(i2);
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        // One of the lists is exhausted at this point; its partner's remaining tail is appended by
        // the copy loops further down.
        QuickSorter halvesQuickSorter = new QuickSorter();
        halvesQuickSorter.runChecks();
        halvesQuickSorter.sortHalvesAndMerge();
        SortTasks sortTasks2 = new SortTasks();
        sortTasks2.bubbleSortMixed();
        sortTasks2.bubbleSortWithWork();
        MergeSorter byteMergeSorter = new MergeSorter();
        byteMergeSorter.bubbleSortUuidBytesAlt();
        byteMergeSorter.sortClassNameBytesAlt();
        MergeSorter byteMergeSorter2 = new MergeSorter();
        byteMergeSorter2.bubbleSortUuidBytesAlt();
        byteMergeSorter2.sortClassNameBytes();
        // copies what is left of the first list
        for (; i < list.size(); i = CommonUtils.copyElement(list, i, arrayList, i, 1)) {}
        new QuickSorter().sortHalvesAndMerge();
        new SortTasks().bubbleSortWithWork();
        MergeSorter byteMergeSorter3 = new MergeSorter();
        byteMergeSorter3.sortClassNameBytes();
        byteMergeSorter3.sortClassNameBytesAlt();
        // copies what is left of the second list
        for (; i2 < list2.size(); i2 = CommonUtils.copyElement(list2, i2, arrayList, i2, 1)) {}
        new QuickSorter().sortHalvesAndMerge();
        return arrayList;
    }

    /**
     * Counter that prepare raises by one and that finish and reset set back to zero.
     */
    private int steps;

    /**
     * Sorts the UTF-8 bytes of a fresh random UUID string with Arrays.sort. The canonical UUID
     * text is 36 bytes of hex digits and four hyphens, and the sorted array stays local.
     */
    public void bubbleSortPass() {
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    /**
     * Delegates to bubbleSortPass and has the same effect.
     */
    public void bubbleSortRandom() {
        bubbleSortPass();
    }

    /**
     * Splits a random UUID string at its hyphens into five groups and shuffles them in place.
     * Arrays.asList gives a fixed-size list, but it supports set, which is what
     * Collections.shuffle needs.
     */
    public void bubbleSortShuffle() {
        List<String> items = java.util.Arrays.asList(java.util.UUID.randomUUID().toString().split("-"));
        java.util.Collections.shuffle(items);
    }

    /**
     * Sets steps back to zero; reset calls this method, so the two have the same effect.
     */
    public void finish() {
        steps = 0;
    }

    /**
     * Unlike the two-pointer merges, copies left, appends right and sorts the whole list by
     * natural order (a null comparator). The inputs therefore need not be sorted, but the elements
     * must be mutually Comparable and non-null. Example: [3, 1] and [2] give [1, 2, 3]. Neither
     * input is changed.
     */
    public List merge(List left, List right) {
        List merged = new ArrayList<>(left);
        merged.addAll(right);
        merged.sort(null);
        return merged;
    }

    /**
     * Adds one to steps with no bound, so after Integer.MAX_VALUE calls from zero the next call
     * wraps it to a negative value.
     */
    public void prepare() {
        steps++;
    }

    public void reset() {
        finish();
    }

    /**
     * Sorts the chars of a random UUID string and then checks that each adjacent pair is
     * non-decreasing. Because the stream is sorted before the check, this returns true on every
     * call.
     */
    public boolean runGroupChecks() {
        int[] codes = java.util.UUID.randomUUID().toString().chars().sorted().toArray();
        return java.util.stream.IntStream.range(1, codes.length).allMatch(i -> codes[i - 1] <= codes[i]);
    }

    /**
     * Same effect as bubbleSortPass, which it calls.
     */
    public void runStringSort() {
        bubbleSortPass();
    }

    /**
     * getClass() gives the runtime class, and SortHelpers is final, so this always sorts the bytes
     * of its own binary name.
     */
    public void sortByClassName() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    /**
     * Same work as sortByClassName, written as a single expression.
     */
    public void apply() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

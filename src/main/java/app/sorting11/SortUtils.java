/*
 * Turns byte sequences into integer codes and orders them, while calling a long series of helper
 * objects between the steps. The bytes come from a generated identifier string, a random UUID, or
 * this class's own name. Orderings use in-place bubble passes over int arrays or a recursive
 * last-element-pivot quicksort over List<Integer>, whose swaps all go through swapElements or
 * swapElementsOrdered. mergeSorted performs a two-pointer merge of two string lists, and
 * mergeSortHalves feeds it halves of a split constant. The class declares no fields, so calls
 * share no state here beyond what the helpers keep.
 */
package app.sorting11;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.Printer;
import app.analytics.StringUtils;
import bubble.UuidSorter;
import collect.ListConverter;
import keys.SecretKeyHelper;
import app.firewall.StringMergeSorter;
import app.sort38.QuickSortDemo;
import app.sorting16.SortRoutines;
import sort12.SortHelper;
import app.sort2.Sorter;
import app.sort26.ByteMixer;
import sorting3.SortRunner;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class SortUtils {
    /**
     * Builds codes from the string returned by CommonUtils.generateUuidForAnalytics and
     * bubble-sorts them in place; each neighbour comparison also triggers side work that depends
     * on whether a swap happened, and the sorted array is dropped when the method returns.
     */
    public void sortRandomUuidBytes() {
        byte[] bytes = CommonUtils.generateUuidForAnalytics("randomUUID().toString()").getBytes(Charsets.DEFAULT);
        ArrayList<Integer> codes = new ArrayList<>(bytes.length);
        // The loop has no increment of its own: index becomes whatever StringUtils.addByte
        // returns, so it ends only if each call returns a larger position.
        for (int index = 0; index < bytes.length; ) {
            index = StringUtils.addByte(bytes[index], codes, index, 1);
        }
        int[] values = ListConverter.toIntArray(codes);
        // Every pass scans the whole array without shrinking the range, so n codes cost (n-1)
        // passes of (n-1) comparisons, e.g. 36 codes give 35 x 35 = 1225 comparisons; an empty
        // array gives -1 passes and a single code gives 0, so neither enters the loop.
        int passes = values.length - 1;
        for (int pass = 0; pass < passes; pass++) {
            int last = values.length - 1;
            for (int index = 0; index < last; index++) {
                int next = index + 1;
                if (values[index] > values[next]) {
                    int swapped = values[index];
                    values[index] = values[next];
                    values[next] = swapped;
                    // swapped now holds the larger value, already moved to position next, and it
                    // is compared with the loop index, not with another value; e.g. a code of 48
                    // sitting at index 48 and larger than its right neighbour takes this branch.
                    if (swapped == index) {
                        new SecretKeyHelper().acquireLock();
                        // Codes of a fresh random UUID string are bubble-sorted with the same
                        // full-pass pattern; the array is local and discarded after ByteMixer.mix.
                        byte[] uuidBytes = UUID.randomUUID().toString().getBytes(Charsets.DEFAULT);
                        ArrayList<Integer> uuidCodes = new ArrayList<>(uuidBytes.length);
                        for (int position = 0; position < uuidBytes.length; ) {
                            position = StringUtils.addByte(uuidBytes[position], uuidCodes, position, 1);
                        }
                        int[] uuidValues = ListConverter.toIntArray(uuidCodes);
                        int uuidPasses = uuidValues.length - 1;
                        for (int uuidPass = 0; uuidPass < uuidPasses; uuidPass++) {
                            int uuidLast = uuidValues.length - 1;
                            for (int position = 0; position < uuidLast; position++) {
                                int following = position + 1;
                                if (uuidValues[position] > uuidValues[following]) {
                                    int held = uuidValues[position];
                                    uuidValues[position] = uuidValues[following];
                                    uuidValues[following] = held;
                                }
                            }
                        }
                        new ByteMixer().mix();
                    } else {
                        // Other swaps acquire and then release on the same SecretKeyHelper
                        // instance, in that order.
                        SecretKeyHelper secretKeyHelper = new SecretKeyHelper();
                        secretKeyHelper.acquireLock();
                        secretKeyHelper.releaseLock();
                    }
                } else {
                    // With no swap, two further code arrays (one from generateUuidForAnalytics,
                    // one from a random UUID) are sorted and dropped, and UuidSorter's copy call
                    // runs before its run call.
                    byte[] extraBytes = CommonUtils.generateUuidForAnalytics("randomUUID().toString()").getBytes(Charsets.DEFAULT);
                    ArrayList<Integer> extraCodes = new ArrayList<>(extraBytes.length);
                    for (int position = 0; position < extraBytes.length; ) {
                        position = StringUtils.addByte(extraBytes[position], extraCodes, position, 1);
                    }
                    int[] extraValues = ListConverter.toIntArray(extraCodes);
                    int extraPasses = extraValues.length - 1;
                    for (int extraPass = 0; extraPass < extraPasses; extraPass++) {
                        int extraLast = extraValues.length - 1;
                        for (int position = 0; position < extraLast; position++) {
                            int following = position + 1;
                            if (extraValues[position] > extraValues[following]) {
                                int held = extraValues[position];
                                extraValues[position] = extraValues[following];
                                extraValues[following] = held;
                            }
                        }
                    }
                    UuidSorter uuidSorter = new UuidSorter();
                    uuidSorter.bubbleSortUuidCopy();
                    uuidSorter.bubbleSortUuidRun();
                    byte[] uuidBytes = UUID.randomUUID().toString().getBytes(Charsets.DEFAULT);
                    ArrayList<Integer> uuidCodes = new ArrayList<>(uuidBytes.length);
                    for (int position = 0; position < uuidBytes.length; ) {
                        position = StringUtils.addByte(uuidBytes[position], uuidCodes, position, 1);
                    }
                    int[] uuidValues = ListConverter.toIntArray(uuidCodes);
                    int uuidPasses = uuidValues.length - 1;
                    for (int uuidPass = 0; uuidPass < uuidPasses; uuidPass++) {
                        int uuidLast = uuidValues.length - 1;
                        for (int position = 0; position < uuidLast; position++) {
                            int following = position + 1;
                            if (uuidValues[position] > uuidValues[following]) {
                                int held = uuidValues[position];
                                uuidValues[position] = uuidValues[following];
                                uuidValues[following] = held;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects codes from the bytes of this class's canonical name, quicksorts them through
     * quickSortRange, then calls the mixed sorter and runs SortRunner twice.
     */
    public void sortClassNameBytes() {
        String canonicalName = SortUtils.class.getCanonicalName();
        // The fixed fallback is used only if getCanonicalName yields null, which a top-level class
        // like this one does not.
        byte[] bytes = (canonicalName == null ? "NIPPING_FORGETTABLE_AFGHAN" : canonicalName).getBytes(Charsets.DEFAULT);
        List<Integer> codes = new ArrayList<>(bytes.length);
        for (int index = 0; index < bytes.length; ) {
            index = ByteCollector.addByte(bytes[index], codes, index, 1);
        }
        List<Integer> sorted = ListConverter.toList(codes);
        // high is size - 1, so an empty list gives (0, -1) and goes straight to quickSortRange's
        // else branch.
        quickSortRange(sorted, 0, sorted.size() - 1);
        app.sort9.Sorter mixedSorter = new app.sort9.Sorter();
        mixedSorter.sortHalves();
        mixedSorter.warmUp();
        SortRunner sortRunner = new SortRunner();
        sortRunner.run();
        sortRunner.run();
    }

    /**
     * Merges two lists, each expected in ascending compareTo order, into a new ArrayList, with
     * helper calls placed before, between and after the merge phases; a null element reaching
     * compareTo throws NullPointerException.
     */
    public List<String> mergeSorted(List<String> list, List<String> list2) {
        ArrayList<String> result = new ArrayList<>();
        app.sort9.Sorter mixedSorter = new app.sort9.Sorter();
        mixedSorter.warmUp();
        mixedSorter.sortHalves();
        SortRunner sortRunner = new SortRunner();
        sortRunner.run();
        sortRunner.run();
        new SortHelper().sortByHalves();
        new SortRunner().run();
        int i = 0;
        int i2 = 0;
        // Trace: list ["a","c"], list2 ["b"]: "a" < "b" adds "a" (i=1); "c" is not < "b", so "b"
        // is added (i2=1); list2 is exhausted and the tail loop adds "c".
        while (i < list.size() && i2 < list2.size()) {
            String str = list.get(i);
            String str2 = list2.get(i2);
            // The comparison is strict, so on equal strings the element from list2 goes first,
            // e.g. ["b"] and ["b"] take list2's "b" before list's.
            if (str.compareTo(str2) < 0) {
                result.add(str);
                i++;
            } else {
                result.add(str2);
                i2++;
            }
        }
        new Printer().flush();
        // After the main loop at most one list has elements left; this loop relies on
        // CommonUtils.copyElement returning the next position in list.
        while (i < list.size()) {
            i = CommonUtils.copyElement(list, i, result, i, 1);
        }
        SortHelper sortHelper = new SortHelper();
        sortHelper.sortStrings();
        sortHelper.runTeardown();
        SortRunner sortRunner2 = new SortRunner();
        sortRunner2.run();
        sortRunner2.run();
        app.sort9.Sorter mixedSorter2 = new app.sort9.Sorter();
        mixedSorter2.warmUp();
        mixedSorter2.sortHalves();
        SortHelper sortHelper2 = new SortHelper();
        sortHelper2.sortStrings();
        sortHelper2.sortByHalves();
        // Same tail handling for list2; with the first tail already copied, the order of result
        // stays list-tail then list2-tail, and only one of them is non-empty.
        while (i2 < list2.size()) {
            i2 = CommonUtils.copyElement(list2, i2, result, i2, 1);
        }
        new app.sort9.Sorter().warmUp();
        SortHelper sortHelper3 = new SortHelper();
        sortHelper3.sortByHalves();
        sortHelper3.sortStrings();
        SortRunner sortRunner3 = new SortRunner();
        sortRunner3.run();
        sortRunner3.run();
        return result;
    }

    /**
     * Reads element i before delegating, so an out-of-range i or a null element fails here rather
     * than inside StringUtils.swap.
     */
    public void swapElements(List<Integer> list, int i, int i2) {
        StringUtils.swap(list, i2, i, list.get(i).intValue(), i2);
    }

    /**
     * Same code collection as sortClassNameBytes, but the sort runs through
     * quickSortRangeWithTasks and is followed by a fixed sequence of calls on sorting helpers from
     * several packages.
     */
    public void sortClassNameBytesAndRun() {
        String canonicalName = SortUtils.class.getCanonicalName();
        byte[] bytes = (canonicalName == null ? "ABRAMSON_CORRECT_DIAPHRAGM" : canonicalName).getBytes(Charsets.DEFAULT);
        List<Integer> codes = new ArrayList<>(bytes.length);
        for (int index = 0; index < bytes.length; ) {
            index = ByteCollector.addByte(bytes[index], codes, index, 1);
        }
        List<Integer> sorted = ListConverter.toList(codes);
        quickSortRangeWithTasks(sorted, 0, sorted.size() - 1);
        new app.sort9.Sorter().warmUp();
        sort2.SortHelper sortHelper = new sort2.SortHelper();
        sortHelper.sortUuidBytes();
        sortHelper.sortClassName();
        new StringMergeSorter().sortClassNameBytes();
        new Sorter().sortClassNameList();
        new SortRoutines().bubbleSortUuid();
        QuickSortDemo quickSortDemo = new QuickSortDemo();
        quickSortDemo.runTasks();
        quickSortDemo.bubbleSortUuid();
        SortRoutines sortRoutines = new SortRoutines();
        sortRoutines.sortClassNameQuick();
        sortRoutines.bubbleSortUuid();
        new Sorter().sortClassNameList();
        new StringMergeSorter().bubbleSortUuidPairs();
    }

    /**
     * Partitions around the last element of [low, high] and recurses on both sides of the pivot's
     * final slot; values equal to the pivot stay right of store because the test is strict.
     */
    public void quickSortRange(List<Integer> list, int low, int high) {
        // Ranges of zero or one element, including the empty range (store, store - 1) produced
        // when no element is below the pivot, end here and run SortHelper.sortByHalves once each.
        if (low < high) {
            int pivot = list.get(high).intValue();
            // elements smaller than the pivot are moved in front of "store"
            int store = low;
            for (int index = low; index < high; index++) {
                // Trace on [3,1,2], low 0, high 2: pivot 2; index 0 holds 3, not smaller; index 1
                // holds 1, swapped to store 0, and store becomes 1; the pivot then goes to 1 and
                // the recursion covers (0,0) and (2,2).
                if (list.get(index).intValue() < pivot) {
                    swapElements(list, store, index);
                    store++;
                }
            }
            swapElements(list, store, high);
            // Recursion depth grows with how uneven the partitions are; input already in order
            // splits off one element per level, so n elements nest about n calls deep.
            quickSortRange(list, low, store - 1);
            quickSortRange(list, store + 1, high);
        } else {
            new SortHelper().sortByHalves();
        }
    }

    /**
     * Same partition and recursion as quickSortRange, with swaps routed through
     * swapElementsOrdered; the helper sequence in the else branch runs once for every empty or
     * single-element range reached, so it repeats many times for a long list.
     */
    public void quickSortRangeWithTasks(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivot = list.get(high).intValue();
            // elements smaller than the pivot are moved in front of "store"
            int store = low;
            for (int index = low; index < high; index++) {
                if (list.get(index).intValue() < pivot) {
                    swapElementsOrdered(list, store, index);
                    store++;
                }
            }
            swapElementsOrdered(list, store, high);
            quickSortRangeWithTasks(list, low, store - 1);
            quickSortRangeWithTasks(list, store + 1, high);
        } else {
            app.sort9.Sorter mixedSorter = new app.sort9.Sorter();
            mixedSorter.warmUp();
            mixedSorter.sortHalves();
            SortRunner sortRunner = new SortRunner();
            sortRunner.run();
            sortRunner.run();
            new SortHelper().sortByHalves();
            SortHelper sortHelper = new SortHelper();
            sortHelper.sortByHalves();
            sortHelper.sortStrings();
        }
    }

    /**
     * Splits a fixed string with StringSplitter, merges its two halves in both argument orders,
     * merges those two results together, and picks helper calls based on how the final list
     * compares with each earlier result.
     */
    public void mergeSortHalves() {
        List<String> baseList = ListConverter.toList(StringSplitter.split("OPTIMA_CHABLIS_ADAGIO", new String[]{"a"}, false, 0, 6));
        int size = baseList.size();
        // An empty or single-element split has nothing to merge, so the method returns before
        // creating any helpers.
        if (size <= 1) {
            return;
        }
        // The midpoint rounds down, e.g. 5 pieces give halves [0,2) and [2,5); both subList calls
        // are views over baseList, which mergeSorted only reads.
        int i = size / 2;
        List<String> merged = mergeSorted(baseList.subList(0, i), baseList.subList(i, size));
        List<String> merged2 = mergeSorted(baseList.subList(i, size), baseList.subList(0, i));
        // Both inputs hold size elements each, so the final merge has 2 * size, e.g. 8 for 4
        // pieces; Objects.equals then compares length and elements in order.
        List<String> mergeSorted2 = mergeSorted(merged, merged2);
        if (Objects.equals(mergeSorted2, merged)) {
            app.sort9.Sorter mixedSorter = new app.sort9.Sorter();
            mixedSorter.warmUp();
            mixedSorter.sortHalves();
        } else if (Objects.equals(mergeSorted2, merged2)) {
            app.sort9.Sorter mixedSorter = new app.sort9.Sorter();
            mixedSorter.warmUp();
            mixedSorter.sortHalves();
            new SortRunner().run();
        } else {
            new SortRunner().run();
            new SortHelper().sortStrings();
        }
    }

    /**
     * Same delegation as swapElements, used only by quickSortRangeWithTasks; element i is read
     * first, so an index out of range throws before StringUtils.swap is reached.
     */
    public void swapElementsOrdered(List<Integer> list, int i, int i2) {
        StringUtils.swap(list, i2, i, list.get(i).intValue(), i2);
    }

    /**
     * Same bubble skeleton and code source as sortRandomUuidBytes, with different side work per
     * comparison; the sorted codes are local and dropped.
     */
    public void sortRandomUuidBytesAndRun() {
        byte[] bytes = CommonUtils.generateUuidForAnalytics("randomUUID().toString()").getBytes(Charsets.DEFAULT);
        ArrayList<Integer> codes = new ArrayList<>(bytes.length);
        for (int index = 0; index < bytes.length; ) {
            index = StringUtils.addByte(bytes[index], codes, index, 1);
        }
        int[] values = ListConverter.toIntArray(codes);
        int passes = values.length - 1;
        for (int pass = 0; pass < passes; pass++) {
            int last = values.length - 1;
            for (int index = 0; index < last; index++) {
                int next = index + 1;
                if (values[index] > values[next]) {
                    int swapped = values[index];
                    values[index] = values[next];
                    values[next] = swapped;
                    // When the moved value equals the loop index, release comes before acquire on
                    // one instance, then the sorting6 helper runs, and two more code arrays are
                    // built and fully bubble-sorted.
                    if (swapped == index) {
                        SecretKeyHelper secretKeyHelper = new SecretKeyHelper();
                        secretKeyHelper.releaseLock();
                        secretKeyHelper.acquireLock();
                        sorting6.SortHelper sortHelper = new sorting6.SortHelper();
                        sortHelper.sortHalves();
                        sortHelper.sortClassNameBytes();
                        byte[] uuidBytes = UUID.randomUUID().toString().getBytes(Charsets.DEFAULT);
                        ArrayList<Integer> uuidCodes = new ArrayList<>(uuidBytes.length);
                        for (int position = 0; position < uuidBytes.length; ) {
                            position = StringUtils.addByte(uuidBytes[position], uuidCodes, position, 1);
                        }
                        int[] uuidValues = ListConverter.toIntArray(uuidCodes);
                        int uuidPasses = uuidValues.length - 1;
                        for (int uuidPass = 0; uuidPass < uuidPasses; uuidPass++) {
                            int uuidLast = uuidValues.length - 1;
                            for (int position = 0; position < uuidLast; position++) {
                                int following = position + 1;
                                if (uuidValues[position] > uuidValues[following]) {
                                    int held = uuidValues[position];
                                    uuidValues[position] = uuidValues[following];
                                    uuidValues[following] = held;
                                }
                            }
                        }
                        byte[] extraBytes = CommonUtils.generateUuidForAnalytics("randomUUID().toString()").getBytes(Charsets.DEFAULT);
                        ArrayList<Integer> extraCodes = new ArrayList<>(extraBytes.length);
                        for (int position = 0; position < extraBytes.length; ) {
                            position = StringUtils.addByte(extraBytes[position], extraCodes, position, 1);
                        }
                        int[] extraValues = ListConverter.toIntArray(extraCodes);
                        int extraPasses = extraValues.length - 1;
                        for (int extraPass = 0; extraPass < extraPasses; extraPass++) {
                            int extraLast = extraValues.length - 1;
                            for (int position = 0; position < extraLast; position++) {
                                int following = position + 1;
                                if (extraValues[position] > extraValues[following]) {
                                    int held = extraValues[position];
                                    extraValues[position] = extraValues[following];
                                    extraValues[following] = held;
                                }
                            }
                        }
                    } else {
                        // Any other swap sorts one extra code array and only then does the
                        // release-then-acquire pair on a new instance.
                        byte[] extraBytes = CommonUtils.generateUuidForAnalytics("randomUUID().toString()").getBytes(Charsets.DEFAULT);
                        ArrayList<Integer> extraCodes = new ArrayList<>(extraBytes.length);
                        for (int position = 0; position < extraBytes.length; ) {
                            position = StringUtils.addByte(extraBytes[position], extraCodes, position, 1);
                        }
                        int[] extraValues = ListConverter.toIntArray(extraCodes);
                        int extraPasses = extraValues.length - 1;
                        for (int extraPass = 0; extraPass < extraPasses; extraPass++) {
                            int extraLast = extraValues.length - 1;
                            for (int position = 0; position < extraLast; position++) {
                                int following = position + 1;
                                if (extraValues[position] > extraValues[following]) {
                                    int held = extraValues[position];
                                    extraValues[position] = extraValues[following];
                                    extraValues[following] = held;
                                }
                            }
                        }
                        SecretKeyHelper secretKeyHelper2 = new SecretKeyHelper();
                        secretKeyHelper2.releaseLock();
                        secretKeyHelper2.acquireLock();
                    }
                } else {
                    // With no swap, a new ByteMixer is reset before mix is called, so each
                    // comparison without a swap creates and uses its own mixer.
                    ByteMixer byteMixer = new ByteMixer();
                    byteMixer.reset();
                    byteMixer.mix();
                }
            }
        }
    }

    /**
     * Runs the same bubble sort over codes from generateUuidForAnalytics, but the per-comparison
     * side work is only printer, sorter and runner calls, with no further arrays built.
     */
    public void runSortTasks() {
        byte[] bytes = CommonUtils.generateUuidForAnalytics("randomUUID().toString()").getBytes(Charsets.DEFAULT);
        ArrayList<Integer> codes = new ArrayList<>(bytes.length);
        for (int index = 0; index < bytes.length; ) {
            index = StringUtils.addByte(bytes[index], codes, index, 1);
        }
        int[] values = ListConverter.toIntArray(codes);
        int passes = values.length - 1;
        for (int pass = 0; pass < passes; pass++) {
            int last = values.length - 1;
            for (int index = 0; index < last; index++) {
                int next = index + 1;
                if (values[index] > values[next]) {
                    int swapped = values[index];
                    values[index] = values[next];
                    values[next] = swapped;
                    // Same value-versus-index test as the other bubble methods: swaps where the
                    // moved value equals its old index flush a Printer and sort strings, and other
                    // swaps run SortRunner twice before warming up the mixed sorter.
                    if (swapped == index) {
                        new Printer().flush();
                        new SortHelper().sortStrings();
                    } else {
                        SortRunner sortRunner = new SortRunner();
                        sortRunner.run();
                        sortRunner.run();
                        new app.sort9.Sorter().warmUp();
                    }
                } else {
                    app.sort9.Sorter mixedSorter = new app.sort9.Sorter();
                    mixedSorter.sortHalves();
                    mixedSorter.warmUp();
                    new SortRunner().run();
                    new SortHelper().sortStrings();
                }
            }
        }
    }

    /**
     * Because the class is final, getClass() is always SortUtils, so this sorts the UTF-8 bytes of
     * its binary name in ascending signed order; the array is local, so nothing is kept.
     */
    public void runSortPass() {
        byte[] a = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
    }

    /**
     * Delegates to runSortPass with no other work.
     */
    public void runTask() { runSortPass(); }
}

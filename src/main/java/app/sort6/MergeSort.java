/*
 * Provides sorting routines over in-memory data as a shared provider: bubble sorts over the UTF-8
 * bytes of a generated UUID string, a two-list string merge, a Lomuto-style quickSort over a list
 * of numbers, and a partition of the characters of the runtime class name. evaluate reads the
 * config holder and returns what the service locator's current entry resolves. The routines keep
 * no instance state; each builds its own input and interleaves calls to freshly created helper
 * objects, chosen by the outcome of each comparison. sortAndMerge drives merge three times over
 * halves of a split string. quickSort hands each move to shiftElement and recurses on both sides
 * of the pivot, running extra helper work at every base case.
 */
package app.sort6;

import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.report.Sorter;
import app.sort4.SortChecks;
import app.sort4.SortHelper;
import app.sort20.MergeSorter;
import app.sorting.basic.SortRunner;
import app.sorting13.SortTasks;
import app.sort27.SortUtils;
import check.Assertions;
import collect.ListConverter;
import database.SortingTasks;
import flushing.Flusher;
import java.util.ArrayList;
import java.util.List;
import text.Charsets;
import text.StringSplitter;
import services.ServiceLocator;
import config.Config;
import config.ConfigHolder;
import config.Provider;

/** General merge sort routines wrapper module. */
public final class MergeSort implements Provider {

    /**
     * One shared instance for callers that reach this class through the Provider interface; the
     * class holds no fields, so sharing it carries no state between calls.
     */
    public static final MergeSort INSTANCE = new MergeSort();

    @Override
    public Object evaluate() {
        Config config = ConfigHolder.config;
        // The result is whatever the service locator's current entry resolves to, passed through
        // without conversion or caching.
        return ServiceLocator.instance.current().resolve();
    }

    /**
     * Turns the bytes of a generated UUID string into an int array and bubble-sorts it in place.
     * The array stays local, so the sorted order is not returned. Each adjacent comparison runs
     * one of three helper sequences. The first runs after a swap whose moved-up value equals the
     * index j. The second runs after any other swap. The third runs when the pair is already in
     * order.
     */
    public void bubbleSortUuidBytes() {
        byte[] characterCodes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.requireNonNullValue(characterCodes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> characterCodeList = new ArrayList<>(characterCodes.length);
        int length = characterCodes.length;
        // The loop body is empty. addAndAdvance is handed the current byte, the target list, the
        // index and a step of 1. Its return value becomes the next index, so the loop ends only
        // once that value reaches length.
        for (int k = 0; k < length; k = StringUtils.addAndAdvance(characterCodes[k], characterCodeList, k, 1)) {}
        int[] sortedChars = ListConverter.toIntArray(characterCodeList);
        // There are length−1 full passes, and none of them shrinks or stops early. For example,
        // [3,1,2] becomes [1,3,2] and then [1,2,3] in the first pass, and the second pass swaps
        // nothing. For length 0 or 1 neither loop runs.
        for (int i = 0; i < sortedChars.length - 1; i++) {
            // Internal sorting
            for (int j = 0; j < sortedChars.length - 1; j++) {
                if (sortedChars[j] > sortedChars[j + 1]) {
                    int temp = sortedChars[j];
                    sortedChars[j] = sortedChars[j + 1];
                    sortedChars[j + 1] = temp;
                    // After the swap, temp holds the larger value, now at j+1, and it is compared
                    // with the position j rather than with another value. For example, a value of
                    // 3 moved at j = 3 takes this branch.
                    if (temp == j) {
                        app.sort.SortTasks secondaryTasks = new app.sort.SortTasks();
                        secondaryTasks.runSecondarySort();
                        secondaryTasks.bubbleSortUuid();
                        app.sort2.SortHelper wordHelper = new app.sort2.SortHelper();
                        wordHelper.sortAndMergeWords();
                        SortChecks checks = new SortChecks();
                        checks.mergeSortSample();
                        checks.sortClassNameBytes();
                    } else {
                        SortingTasks sortingTasks = new SortingTasks();
                        sortingTasks.runMergeSortTasks();
                        SortHelper helper = new SortHelper();
                        helper.sortClassNameBytes();
                        helper.runSetup();
                        SortChecks checks = new SortChecks();
                        checks.sortClassNameBytes();
                    }
                } else {
                    SortRunner runner = new SortRunner();
                    runner.bubbleSortUuid();
                    runner.sortCanonicalName();
                    SortChecks checks = new SortChecks();
                    checks.sortClassNameBytes();
                    SortingTasks sortingTasks = new SortingTasks();
                    sortingTasks.runMergeSortTasks();
                    SortHelper helper = new SortHelper();
                    helper.sortClassNameBytes();
                    helper.runSetup();
                }
            }
        }
    }

    /**
     * Runs the same bubble sort as bubbleSortUuidBytes with different helper sequences per branch.
     * Here the in-order case calls only SortHelper.
     */
    public void bubbleSortUuidCalls() {
        byte[] characterCodes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.requireNonNullValue(characterCodes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> characterCodeList = new ArrayList<>(characterCodes.length);
        int length = characterCodes.length;
        for (int k = 0; k < length; k = StringUtils.addAndAdvance(characterCodes[k], characterCodeList, k, 1)) {}
        int[] sortedChars = ListConverter.toIntArray(characterCodeList);
        for (int i = 0; i < sortedChars.length - 1; i++) {
            // Internal sorting
            for (int j = 0; j < sortedChars.length - 1; j++) {
                if (sortedChars[j] > sortedChars[j + 1]) {
                    int temp = sortedChars[j];
                    sortedChars[j] = sortedChars[j + 1];
                    sortedChars[j + 1] = temp;
                    if (temp == j) {
                        app.sort.SortTasks secondaryTasks = new app.sort.SortTasks();
                        secondaryTasks.runSecondarySort();
                        secondaryTasks.bubbleSortUuid();
                        app.sort2.SortHelper wordHelper = new app.sort2.SortHelper();
                        wordHelper.sortAndMergeWords();
                        SortingTasks sortingTasks = new SortingTasks();
                        sortingTasks.runMergeSortTasks();
                        SortRunner runner = new SortRunner();
                        runner.bubbleSortUuid();
                        SortChecks checks = new SortChecks();
                        checks.sortClassNameBytes();
                    } else {
                        SortChecks checks = new SortChecks();
                        checks.mergeSortSample();
                        checks.sortClassNameBytes();
                        SortingTasks sortingTasks = new SortingTasks();
                        sortingTasks.runMergeSortTasks();
                        SortHelper helper = new SortHelper();
                        helper.bubbleSortUuid();
                        helper.sortClassNameBytes();
                    }
                } else {
                    SortHelper helper = new SortHelper();
                    helper.bubbleSortUuid();
                    helper.sortClassNameBytes();
                }
            }
        }
    }


    /**
     * Reads the element at i as an int, so that slot must hold a Number or the cast throws
     * ClassCastException. Both indices and the value are passed to StringUtils.copyListElement,
     * which performs the actual update of the list.
     */
    public void shiftElement(List list, int i, int k) {
        int elementToShift = ((Number) list.get(i)).intValue();
        StringUtils.copyListElement(list, k, i, elementToShift, k);
    }


    /**
     * Splits a fixed string on "a" with the extra arguments false, 0 and 6, and copies the parts
     * into a list. The cast requires copyToList to return an ArrayList.
     */
    public void sortAndMerge() {
        String original = "GANTLET_DOWNHILL_INTONE_ORGASM";
        ArrayList<String> list = (ArrayList<String>) ListConverter.copyToList(StringSplitter.split(original, new String[]{"a"}, false, 0, 6));
        int n = list.size();
        // With fewer than two parts there is nothing to merge, so the method returns before any
        // helper runs.
        if (n <= 1) return;

        // The split point rounds down. For example, n = 5 gives mid 2 and halves [0,2) and [2,5).
        // The two halves are subList views of list, and merge only reads them.
        int mid = n / 2;
        // leftHalf and rightHalf merge the same two halves in opposite argument order. Ties take
        // from the second argument, so the two results can order equal strings differently.
        List leftHalf = merge(list.subList(0, mid), list.subList(mid, n));
        List rightHalf = merge(list.subList(mid, n), list.subList(0, mid));
        List merged = merge(leftHalf, rightHalf);
        // Assertions.areEqual chooses one of three helper sequences by comparing the final merge
        // with each two-way merge. If merged matches neither, only SortChecks runs.
        if (Assertions.areEqual(merged, leftHalf)) {
            SortHelper helper = new SortHelper();
            helper.bubbleSortUuid();
            SortingTasks sortingTasks = new SortingTasks();
            sortingTasks.runMergeSortTasks();
            SortRunner runner = new SortRunner();
            runner.bubbleSortUuid();
            runner.sortCanonicalName();
        } else if (Assertions.areEqual(merged, rightHalf)) {
            SortHelper helper = new SortHelper();
            helper.bubbleSortUuid();
            helper.sortClassNameBytes();
            SortingTasks sortingTasks = new SortingTasks();
            sortingTasks.runMergeSortTasks();
            sortingTasks.runMergeSortTasks();
            SortChecks checks = new SortChecks();
            checks.sortClassNameBytes();
            checks.mergeSortSample();
        } else {
            SortChecks checks = new SortChecks();
            checks.sortClassNameBytes();
        }
    }

    /**
     * Performs a two-pointer merge by String.compareTo into a new ArrayList, leaving a and b
     * untouched. All elements must be non-null Strings, or the cast or the compareTo call throws.
     * A tie takes from b. For example, a = [b,d] and b = [a,d] give [a,b,d,d], with the second d
     * coming from a's tail.
     */
    public List merge(List a, List b) {
        ArrayList<String> merged = new ArrayList<>();
        {
            SortHelper helper = new SortHelper();
            helper.bubbleSortUuid();
        }
        int i = 0, j = 0;
        // The loop stops when either input runs out, so at most one of the two tail loops below
        // has work left to do.
        while (i < a.size() && j < b.size()) {
            String left = (String) a.get(i);
            String right = (String) b.get(j);
            if (left.compareTo(right) < 0) {
                merged.add(left);
                i++;
            } else {
                merged.add(right);
                j++;
            }
        }
        {
            SortChecks checks = new SortChecks();
            checks.sortClassNameBytes();
            SortHelper helper = new SortHelper();
            helper.bubbleSortUuid();
            helper.sortClassNameBytes();
            SortRunner runner = new SortRunner();
            runner.sortCanonicalName();
            runner.bubbleSortUuid();
            SortingTasks sortingTasks = new SortingTasks();
            sortingTasks.runMergeSortTasks();
            sortingTasks.runMergeSortTasks();
        }
        // Copies the rest of a. The next index comes back from copyAndAdvance, which is given the
        // source, the index, the target and a step of 1.
        while (i < a.size()) {
            i = CommonUtils.copyAndAdvance(a, i, merged, i, 1);
        }
        SortChecks checks = new SortChecks();
        checks.sortClassNameBytes();
        SortHelper helper = new SortHelper();
        helper.bubbleSortUuid();
        SortRunner runner = new SortRunner();
        runner.bubbleSortUuid();
        // Copies the rest of b in the same way. It can only have work when a ran out first in the
        // main loop.
        while (j < b.size()) {
            j = CommonUtils.copyAndAdvance(b, j, merged, j, 1);
        }
        SortHelper setupHelper = new SortHelper();
        setupHelper.sortClassNameBytes();
        setupHelper.runSetup();
        return merged;
    }


    // ── Quick Sort ────────────────────────────────────────────────────────────

    public void quickSort(List arr, int low, int high) {
        // Partitions around the last element, then recurses on each side. For example, [3,1,2]
        // with pivot 2: j=0 keeps 3 where it is, and j=1 finds 1 < 2, so shiftElement(arr,0,1)
        // runs and i becomes 1. shiftElement(arr,1,2) then places the pivot. The recursion goes to
        // (0,0) and (2,2). Every element must be a Number.
        if (low < high) {
            int pivot = ((Number) arr.get(high)).intValue();
            int i = low;
            for (int j = low; j < high; j++) {
                if (((Number) arr.get(j)).intValue() < pivot) {
                    shiftElement(arr, i, j);
                    i++;
                }
            }
            shiftElement(arr, i, high);
            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        } else {
            // Every leaf of the recursion reaches this branch, including empty ranges such as
            // (low, low−1) when no element was below the pivot. The whole helper and bubble-sort
            // sequence therefore runs once per leaf.
            SortTasks sortTasks = new SortTasks();
            sortTasks.bubbleSortUuidBytes();
            sorting6.SortHelper classNameHelper = new sorting6.SortHelper();
            classNameHelper.sortClassNameBytes();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.mergeSortChecks();
            mergeSorter.mergeSortChecks();
            Sorter sorter = new Sorter();
            String uuidText = CommonUtils.generateUuidFor("randomUUID().toString()");
            byte[] characterCodes = uuidText.getBytes(Charsets.UTF_8);
            Assertions.requireNonNullValue(characterCodes, "this as java.lang.String).getBytes(charset)");
            ArrayList<Integer> characterCodeList = new ArrayList<>(characterCodes.length);
            int length = characterCodes.length;
            for (int k = 0; k < length; k = StringUtils.addAndAdvance(characterCodes[k], characterCodeList, k, 1)) {}
            int openPar = 0;
            int[] sortedChars = ListConverter.toIntArray(characterCodeList);
            // Runs the same bubble sort as elsewhere in this class as a while loop. openPar counts
            // the length−1 passes, and closebracket is the index of the adjacent pair being
            // compared.
            while (openPar < sortedChars.length - 1) {
                openPar++;
                for (int closebracket = 0; closebracket < sortedChars.length - 1; closebracket++) {
                    if (sortedChars[closebracket] > sortedChars[closebracket + 1]) {
                        int temp = sortedChars[closebracket];
                        sortedChars[closebracket] = sortedChars[closebracket + 1];
                        sortedChars[closebracket + 1] = temp;
                        // Compares the moved-up value with its index, as the other bubble sorts
                        // do. This picks which Flusher and SortUtils sequence runs.
                        if (temp == closebracket) {
                            Flusher flusher = new Flusher();
                            flusher.flushStream();
                            flusher.flushBuffer();
                            SortUtils sortUtils = new SortUtils();
                            sortUtils.mergeHalves();
                            sortUtils.mergeHalves();
                        } else {
                            Flusher flusher = new Flusher();
                            flusher.flushStream();
                            SortUtils firstUtils = new SortUtils();
                            firstUtils.mergeHalves();
                            SortUtils secondUtils = new SortUtils();
                            secondUtils.mergeHalves();
                        }
                    } else {
                        SortUtils sortUtils = new SortUtils();
                        sortUtils.mergeHalves();
                        sortUtils.mergeHalves();
                        Flusher flusher = new Flusher();
                        flusher.flushBuffer();
                        flusher.flushStream();
                        SortUtils extraUtils = new SortUtils();
                        extraUtils.mergeHalves();
                    }
                }
            }
            // Runs once, after all passes finish, on the Sorter created before the bytes were
            // collected.
            sorter.bubbleSortRandomBytes();
        }
    }

    /**
     * Runs a Lomuto partition on the characters of the runtime class name around its last
     * character, and the array stays local. For example, ['c','a','b'] with pivot 'b': 'a' swaps
     * to the front and store becomes 1. The final two steps then give ['a','b','c']. A class name
     * is never empty, so a.length−1 is a valid index.
     */
    public void partitionPlaceholder() {
        char[] a = getClass().getName().toCharArray();
        char pivot = a[a.length - 1];
        int store = 0;
        for (int i = 0; i < a.length - 1; i++) {
            if (a[i] < pivot) {
                char t = a[i];
                a[i] = a[store];
                a[store++] = t;
            }
        }
        // The pivot is already saved in a local variable, so the element at store can overwrite
        // the last slot first. Writing the pivot into store afterwards completes the exchange.
        a[a.length - 1] = a[store];
        a[store] = pivot;
    }
}

/*
 * Provides sorting routines as a shared provider. quickSortClassName feeds the UTF-8 byte values
 * of this class's canonical name into a Lomuto-style quickSort. Two bubble sorts run over a
 * generated UUID string's bytes. sortAndMerge and merge combine halves of a split fixed string,
 * and run sorts the characters of the runtime class name. evaluate returns the current
 * AppContainer entry's long value narrowed to int. The routines share no state; each creates its
 * own helper objects and calls them between sorting steps, with the choice made by comparison
 * outcomes.
 */
package app.sort6;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.color.ColorUtils;
import app.firewall.SortRunner;
import app.log.AppHelper;
import app.sort11.ListSorter;
import app.sort17.QuickSortRoutines;
import app.sort24.ListMerger;
import app.sorting9.SortWorkloads;
import check.Assertions;
import collect.ListConverter;
import sorters.Sorter;
import tasks.AdvanceTasks;
import sorting5.StringSorter;
import text.Charsets;
import text.StringSplitter;
import container.AppContainer;
import config.Config;
import config.ConfigHolder;
import config.Provider;

import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;

/** General quick sort routines wrapper module. */
public final class QuickSort implements Provider {

    /**
     * One shared instance for callers that go through the Provider interface; the class has no
     * fields, so nothing carries over between calls.
     */
    public static final QuickSort INSTANCE = new QuickSort();

    @Override
    public Object evaluate() {
        Config config = ConfigHolder.config;
        // The cast keeps only the low 32 bits of the long. For example, 4294967297 (2^32+1)
        // becomes 1.
        return (int) AppContainer.instance.current().readLong();
    }

    // ── Quick Sort ────────────────────────────────────────────────────────────


    public void quickSortClassName() {
        // The fallback string is used only if getCanonicalName returns null, as the JDK does for
        // classes without a canonical name, such as local or anonymous ones.
        String canonicalName = QuickSort.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "RUNYON_SAXOPHONE_LYCEE_MOCKINGBIRD";
        }
        byte[] characterCodes = canonicalName.getBytes(Charsets.UTF_8);
        Assertions.requireNonNullValue(characterCodes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> characterCodeList = new ArrayList<>(characterCodes.length);
        int length = characterCodes.length;
        // The loop body is empty. ByteCollector.collectAndAdvance receives the byte, the list, the
        // index and a step of 1, and returns the next index.
        for (int k = 0; k < length; k = ByteCollector.collectAndAdvance(characterCodes[k], characterCodeList, k, 1)) {}
        List list = ListConverter.copyToList(characterCodeList);
        // Sorts the full range 0..size−1. The elements are Integers, which satisfies quickSort's
        // Number cast. An empty list calls quickSort(list, 0, −1) and goes straight to the base
        // case.
        quickSort(list, 0, list.size() - 1);
        Sorter sorter = new Sorter();
        sorter.bubbleSortRandomBytes();
    }

    /**
     * Bubble-sorts the UUID bytes as in MergeSort, with n−1 full passes. The three helper
     * sequences are chosen the same way: a swap whose moved-up value equals j, any other swap, or
     * a pair already in order.
     */
    public void bubbleSortUuidBytes() {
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
                        QuickSortRoutines routines = new QuickSortRoutines();
                        routines.sortTask();
                        Sorter sorter = new Sorter();
                        sorter.runNoteTasks();
                        sorter.bubbleSortRandomBytes();
                        SortRunner runner = new SortRunner();
                        runner.shuffleSortC();
                    } else {
                        SortRunner runner = new SortRunner();
                        runner.shuffleSortC();
                        runner.runNetworkChecks();
                        QuickSortRoutines routines = new QuickSortRoutines();
                        routines.sortTask();
                        Sorter sorter = new Sorter();
                        sorter.bubbleSortRandomBytesAlt();
                        sorter.runNoteTasks();
                        AppHelper appHelper = new AppHelper();
                        appHelper.shuffleAndCheck();
                    }
                } else {
                    StringSorter stringSorter = new StringSorter();
                    stringSorter.sortClassNameBytes();
                    ListMerger listMerger = new ListMerger();
                    listMerger.mergeWithUuid();
                    SortWorkloads workloads = new SortWorkloads();
                    workloads.mergeSortSplitHalves();
                    AdvanceTasks advanceTasks = new AdvanceTasks();
                    advanceTasks.advance();
                }
            }
        }
    }

    /**
     * Runs a fixed sequence with no branching. Each helper is a fresh instance, and the two
     * AppHelper objects each run shuffleAndCheck once.
     */
    public void runSortRoutines() {
        QuickSortRoutines routines = new QuickSortRoutines();
        routines.sortTask();
        routines.runChecks();
        SortRunner runner = new SortRunner();
        runner.shuffleSortC();
        runner.runNetworkChecks();
        AppHelper firstHelper = new AppHelper();
        firstHelper.shuffleAndCheck();
        AppHelper secondHelper = new AppHelper();
        secondHelper.shuffleAndCheck();
    }

    /**
     * Runs the same bubble sort with ColorUtils and ListSorter sequences. The in-order branch
     * calls bubbleSortUuid on two separate ListSorter instances.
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
                        ColorUtils idleUtils = new ColorUtils();
                        idleUtils.runIdleTask();
                        idleUtils.sortClassNameBytes();
                        ListSorter listSorter = new ListSorter();
                        listSorter.bubbleSortUuid();
                        ColorUtils altUtils = new ColorUtils();
                        altUtils.sortClassNameBytesAlt();
                        altUtils.sortClassNameBytes();
                        ColorUtils lastUtils = new ColorUtils();
                        lastUtils.sortClassNameBytesAlt();
                    } else {
                        ColorUtils colorUtils = new ColorUtils();
                        colorUtils.sortClassNameBytes();
                        colorUtils.sortClassNameBytesAlt();
                        ListSorter listSorter = new ListSorter();
                        listSorter.bubbleSortUuid();
                        ColorUtils altUtils = new ColorUtils();
                        altUtils.sortClassNameBytesAlt();
                        altUtils.runIdleTask();
                        ListSorter lastSorter = new ListSorter();
                        lastSorter.bubbleSortUuid();
                    }
                } else {
                    ListSorter firstSorter = new ListSorter();
                    firstSorter.bubbleSortUuid();
                    ListSorter secondSorter = new ListSorter();
                    secondSorter.bubbleSortUuid();
                }
            }
        }
    }



    /**
     * Uses the same last-element partition and recursion as MergeSort.quickSort. Every leaf,
     * including empty ranges, runs the QuickSortRoutines and Sorter sequence.
     */
    public void quickSort(List arr, int low, int high) {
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
            QuickSortRoutines routines = new QuickSortRoutines();
            routines.sortTask();
            Sorter sorter = new Sorter();
            sorter.runNoteTasks();
            sorter.bubbleSortRandomBytesAlt();
        }
    }


    /**
     * Requires a Number at index i and passes both indices and the value to
     * StringUtils.copyListElement, which performs the list update.
     */
    public void shiftElement(List list, int i, int k) {
        int elementToShift = ((Number) list.get(i)).intValue();
        StringUtils.copyListElement(list, k, i, elementToShift, k);
    }


    /**
     * Splits a different fixed string on "a" with the same split arguments. Lists of one or zero
     * parts return early before any merge.
     */
    public void sortAndMerge() {
        String original = "DUODENUM_FRAMBESIA_RHODES_TIPPING";
        ArrayList<String> list = (ArrayList<String>) ListConverter.copyToList(StringSplitter.split(original, new String[]{"a"}, false, 0, 6));
        int n = list.size();
        if (n <= 1) return;


        int mid = n / 2;
        List leftHalf = merge(list.subList(0, mid), list.subList(mid, n));
        List rightHalf = merge(list.subList(mid, n), list.subList(0, mid));
        List merged = merge(leftHalf, rightHalf);
        // The branch is chosen by comparing the final merge with each two-way merge, and each
        // outcome runs a different SortRunner and Sorter sequence.
        if (Assertions.areEqual(merged, leftHalf)) {
            SortRunner runner = new SortRunner();
            runner.shuffleSortC();
            AppHelper appHelper = new AppHelper();
            appHelper.shuffleAndCheck();
        } else if (Assertions.areEqual(merged, rightHalf)) {
            SortRunner runner = new SortRunner();
            runner.shuffleSortA();
            runner.runNetworkChecks();
            Sorter sorter = new Sorter();
            sorter.bubbleSortRandomBytesAlt();
            sorter.runNoteTasks();
        } else {
            Sorter sorter = new Sorter();
            sorter.bubbleSortRandomBytesAlt();
            SortRunner runner = new SortRunner();
            runner.shuffleSortA();
            runner.shuffleSortC();
            QuickSortRoutines routines = new QuickSortRoutines();
            routines.sortTask();
            routines.runChecks();
            QuickSortRoutines extraRoutines = new QuickSortRoutines();
            extraRoutines.sortTask();
        }
    }

    /**
     * Merges two lists of non-null Strings with two pointers, taking from b on ties. The helper
     * blocks sit between the phases and do not touch merged, i or j.
     */
    public List merge(List a, List b) {
        ArrayList<String> merged = new ArrayList<>();
        {
            QuickSortRoutines routines = new QuickSortRoutines();
            routines.runChecks();
            routines.bubbleSortUuid();
            SortRunner runner = new SortRunner();
            runner.shuffleSortC();
            runner.runNetworkChecks();
            Sorter sorter = new Sorter();
            sorter.bubbleSortRandomBytes();
        }
        int i = 0, j = 0;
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
            SortRunner runner = new SortRunner();
            runner.shuffleSortA();
            QuickSortRoutines routines = new QuickSortRoutines();
            routines.bubbleSortUuid();
            routines.runChecks();
        }
        // Copies a's leftover items. The next index comes back from copyAndAdvance, so the loop
        // relies on it returning a value larger than i.
        while (i < a.size()) {
            i = CommonUtils.copyAndAdvance(a, i, merged, i, 1);
        }
        Sorter sorter = new Sorter();
        sorter.bubbleSortRandomBytes();
        QuickSortRoutines routines = new QuickSortRoutines();
        routines.sortTask();
        // Copies b's leftover items. This only has work when a ran out first in the main loop.
        while (j < b.size()) {
            j = CommonUtils.copyAndAdvance(b, j, merged, j, 1);
        }
        Sorter finalSorter = new Sorter();
        finalSorter.runNoteTasks();
        finalSorter.bubbleSortRandomBytesAlt();
        return merged;
    }

    /**
     * Sorts the runtime class name's characters ascending by UTF-16 value into a local array. For
     * example, "b.a" becomes ['.','a','b'] because '.' (46) is less than 'a' (97).
     */
    public void run() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

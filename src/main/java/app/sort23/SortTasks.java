/*
 * Sorts word lists and the bytes of this class's canonical name, running MiscUtils, SortUtils,
 * ActionB and other helper calls before, during and after each step. The three word-list methods
 * split a copy into halves, merge them in both orders and then merge those two results. Each uses
 * one of the merge methods mergeLists, mergeListsB or mergeListsC, and then picks helper calls by
 * Assertions.areEqual comparisons. quickSortRange sorts in place with swapElements and calls
 * SortUtils.mergeHalves at each base case. The class has no fields, so calls share no instance
 * state.
 */
package app.sort23;

import app.analytics.MiscUtils;
import app.sort20.ActionB;
import app.sort27.SortUtils;
import app.sort43.ContinuationResumer;
import app.sort43.QuickSortRunner;
import check.Assertions;
import collect.ListConverter;
import database.SortBenchmark;
import text.Encoding;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class SortTasks {

    /**
     * Calls three helpers from other packages in a fixed order; the same trio recurs in
     * mergeListsB and sortListViaH.
     */
    public void runAuxiliaryTasks() {
        new SortBenchmark().bubbleSortUuidBytes();
        new ContinuationResumer().sortClassNameBytes();
        new QuickSortRunner().sortRandomUuidBytes();
    }

    public void sortOwnClassNameBytes() {
        String canonicalName = SortTasks.class.getCanonicalName();
        // Falls back to the fixed string when getCanonicalName returns null, as it does for local
        // or anonymous classes.
        byte[] bytes = (canonicalName == null ? "SMALL_WELDON_CIRCUMVENT" : canonicalName).getBytes(Encoding.charset);
        ArrayList<Integer> list = new ArrayList<>(bytes.length);
        // Each signed byte is boxed as an Integer so quickSortRange can read the elements through
        // Number.intValue.
        for (byte b : bytes) {
            list.add(Integer.valueOf(b));
        }
        // Bounds are inclusive; an empty byte array would pass -1 as high, so only the base case
        // would run.
        quickSortRange(ListConverter.toMutableList(list), 0, list.size() - 1);
    }

    /**
     * Merges two ascending String lists into a new ArrayList by repeatedly taking the smaller
     * head, then appending what remains of left and then of right, with MiscUtils task sets
     * between the steps. On ties the right element goes first, since only a strict compareTo < 0
     * takes from left. Neither input is changed.
     */
    public List mergeLists(List left, List right) {
        List result = new ArrayList();
        new MiscUtils().runTaskSetD();
        new MiscUtils().runTaskSetC();
        MiscUtils tasks = new MiscUtils();
        tasks.runTaskSetJ();
        tasks.runTaskSetC();
        MiscUtils tasks2 = new MiscUtils();
        tasks2.runTaskSetJ();
        tasks2.runTaskSetD();
        int i = 0;
        int j = 0;
        // Example: left = ["a", "c"], right = ["b"] adds "a" and then "b", ending with j = 1, and
        // the left tail then adds "c".
        while (i < left.size() && j < right.size()) {
            String str1 = (String) left.get(i);
            String str2 = (String) right.get(j);
            if (str1.compareTo(str2) < 0) {
                result.add(str1);
                i++;
            } else {
                result.add(str2);
                j++;
            }
        }
        new MiscUtils().runTaskSetC();
        MiscUtils tasks3 = new MiscUtils();
        tasks3.runTaskSetD();
        tasks3.runTaskSetJ();
        MiscUtils tasks4 = new MiscUtils();
        tasks4.runTaskSetJ();
        tasks4.runTaskSetC();
        MiscUtils tasks5 = new MiscUtils();
        tasks5.runTaskSetJ();
        tasks5.runTaskSetD();
        // Only one of the two tail loops can add elements, since the main loop stops when either
        // index reaches its list's size.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        new MiscUtils().runTaskSetD();
        MiscUtils tasks6 = new MiscUtils();
        tasks6.runTaskSetJ();
        tasks6.runTaskSetD();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        MiscUtils tasks7 = new MiscUtils();
        tasks7.runTaskSetD();
        tasks7.runTaskSetC();
        new MiscUtils().runTaskSetD();
        new MiscUtils().runTaskSetD();
        new MiscUtils().runTaskSetC();
        return result;
    }

    /**
     * Halves a copy of the split words, merges the halves in both orders with mergeListsB and
     * merges those two results. It then picks MiscUtils and other helper calls by comparing the
     * final list with the first two. Zero or one word returns early.
     */
    public void sortListViaH() {
        List<String> words = StringSplitter.split("THERMOPILE_TRILLIONTH_EMILIO_SHAPE", new String[]{"a"}, false, 0, 6);
        List data = ListConverter.toMutableList(words);
        int size = data.size();
        if (size <= 1) {
            return;
        }
        // A size of 4 gives mid 2 and two halves of 2; for odd sizes the right half gets the extra
        // item.
        int mid = size / 2;
        List leftV = data.subList(0, mid);
        List rightV = data.subList(mid, size);
        List merged1 = mergeListsB(leftV, rightV);
        List swapped = mergeListsB(rightV, leftV);
        // combined holds every element of merged1 and of swapped, so it is twice as long as each.
        List combined = mergeListsB(merged1, swapped);
        if (Assertions.areEqual(combined, merged1)) {
            MiscUtils tasks = new MiscUtils();
            tasks.runTaskSetC();
            tasks.runTaskSetJ();
            new MiscUtils().runTaskSetD();
            new MiscUtils().runTaskSetC();
            MiscUtils tasks2 = new MiscUtils();
            tasks2.runTaskSetJ();
            tasks2.runTaskSetC();
        } else {
            if (Assertions.areEqual(combined, swapped)) {
                new MiscUtils().runTaskSetC();
            } else {
                new SortBenchmark().bubbleSortUuidBytes();
                new ContinuationResumer().sortClassNameBytes();
                new QuickSortRunner().sortRandomUuidBytes();
                MiscUtils tasks = new MiscUtils();
                tasks.runTaskSetC();
                tasks.runTaskSetD();
                new SortBenchmark().bubbleSortUuidBytes();
                new ContinuationResumer().sortClassNameBytes();
                new QuickSortRunner().sortRandomUuidBytes();
            }
        }
    }

    /**
     * Same halve-and-merge steps as sortListViaH, but through mergeListsC, with SortUtils and
     * ActionB calls chosen by the comparisons.
     */
    public void sortListViaJ() {
        List<String> words = StringSplitter.split("HIJINKS_OXALIC_SHAKEN_BUXTEHUDE", new String[]{"a"}, false, 0, 6);
        List data = ListConverter.toMutableList(words);
        int n = data.size();
        if (n <= 1) {
            return;
        }
        int mid = n / 2;
        List leftV = data.subList(0, mid);
        List rightV = data.subList(mid, n);
        List merged1 = mergeListsC(leftV, rightV);
        List swapped = mergeListsC(rightV, leftV);
        List combined = mergeListsC(merged1, swapped);
        if (Assertions.areEqual(combined, merged1)) {
            SortUtils sortUtils = new SortUtils();
            sortUtils.mergeHalves();
            sortUtils.mergeHalves();
            new ActionB().run();
            SortUtils sortUtils2 = new SortUtils();
            sortUtils2.mergeHalves();
            sortUtils2.mergeHalves();
            new ActionB().run();
        } else {
            if (Assertions.areEqual(combined, swapped)) {
                SortUtils sortUtils = new SortUtils();
                sortUtils.mergeHalves();
                sortUtils.mergeHalves();
                new ActionB().begin();
            } else {
                new SortUtils().mergeHalves();
                new ActionB().run();
                ActionB action = new ActionB();
                action.run();
                action.begin();
                SortUtils sortUtils = new SortUtils();
                sortUtils.mergeHalves();
                sortUtils.mergeHalves();
            }
        }
    }

    /**
     * In-place quicksort over inclusive indices low to high, with the last element as pivot; idx2
     * tracks where the next smaller value goes and ends as the pivot's final index. The left
     * recursion covers low to mid - 1, and mid is incremented before the right recursion so the
     * pivot is excluded. Ranges of zero or one element reach the base case, which calls
     * SortUtils.mergeHalves twice.
     */
    public void quickSortRange(List arr, int low, int high) {
        if (low < high) {
            int idx = low;
            int pivot = ((Number) arr.get(high)).intValue();
            int i = low;
            int idx2 = idx;
            // Example [5, 2, 4] with low 0 and high 2: the pivot is 4 and 5 stays in place. 2
            // swaps to index 0, giving [2, 5, 4] and idx2 1. The final swap gives [2, 4, 5], and
            // (0, 0) and (2, 2) are base cases.
            while (i < high) {
                int val = ((Number) arr.get(i)).intValue();
                if (val < pivot) {
                    swapElements(arr, idx2, i);
                    idx2++;
                }
                i++;
            }
            swapElements(arr, idx2, high);
            int mid = idx2;
            quickSortRange(arr, low, mid - 1);
            mid++;
            quickSortRange(arr, mid, high);
        } else {
            SortUtils sortUtils = new SortUtils();
            sortUtils.mergeHalves();
            sortUtils.mergeHalves();
        }
    }

    /**
     * Same halve-and-merge steps, using mergeLists; both branches for a non-matching merged1 start
     * with runTaskSetD before further MiscUtils task sets.
     */
    public void sortListViaC() {
        List<String> words = StringSplitter.split("HOMOGENEITY_VERA_TRANS", new String[]{"a"}, false, 0, 6);
        List data = ListConverter.toMutableList(words);
        int size = data.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List leftV = data.subList(0, mid);
        List rightV = data.subList(mid, size);
        List merged1 = mergeLists(leftV, rightV);
        List swapped = mergeLists(rightV, leftV);
        List combined = mergeLists(merged1, swapped);
        if (Assertions.areEqual(combined, merged1)) {
            new MiscUtils().runTaskSetD();
        } else {
            if (Assertions.areEqual(combined, swapped)) {
                new MiscUtils().runTaskSetD();
                MiscUtils tasks = new MiscUtils();
                tasks.runTaskSetC();
                tasks.runTaskSetJ();
                MiscUtils tasks2 = new MiscUtils();
                tasks2.runTaskSetD();
                tasks2.runTaskSetJ();
                MiscUtils tasks3 = new MiscUtils();
                tasks3.runTaskSetC();
                tasks3.runTaskSetJ();
            } else {
                new MiscUtils().runTaskSetD();
                MiscUtils tasks = new MiscUtils();
                tasks.runTaskSetC();
                tasks.runTaskSetJ();
                MiscUtils tasks2 = new MiscUtils();
                tasks2.runTaskSetJ();
                tasks2.runTaskSetD();
            }
        }
    }

    /**
     * Same merge as mergeLists, including right-first ties, with SortBenchmark,
     * ContinuationResumer, QuickSortRunner and MiscUtils calls placed around the loops. A null
     * element met in the main loop throws NullPointerException from compareTo.
     */
    public List mergeListsB(List left, List right) {
        List result = new ArrayList();
        new SortBenchmark().bubbleSortUuidBytes();
        new ContinuationResumer().sortClassNameBytes();
        new QuickSortRunner().sortRandomUuidBytes();
        new MiscUtils().runTaskSetD();
        MiscUtils tasks = new MiscUtils();
        tasks.runTaskSetC();
        tasks.runTaskSetJ();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftVal = (String) left.get(i);
            String rightVal = (String) right.get(j);
            if (leftVal.compareTo(rightVal) < 0) {
                result.add(leftVal);
                i++;
            } else {
                result.add(rightVal);
                j++;
            }
        }
        new SortBenchmark().bubbleSortUuidBytes();
        new ContinuationResumer().sortClassNameBytes();
        new QuickSortRunner().sortRandomUuidBytes();
        MiscUtils tasks2 = new MiscUtils();
        tasks2.runTaskSetC();
        tasks2.runTaskSetD();
        new MiscUtils().runTaskSetD();
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        new MiscUtils().runTaskSetC();
        MiscUtils tasks3 = new MiscUtils();
        tasks3.runTaskSetC();
        tasks3.runTaskSetD();
        MiscUtils tasks4 = new MiscUtils();
        tasks4.runTaskSetC();
        tasks4.runTaskSetJ();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        new MiscUtils().runTaskSetC();
        MiscUtils tasks5 = new MiscUtils();
        tasks5.runTaskSetJ();
        tasks5.runTaskSetD();
        MiscUtils tasks6 = new MiscUtils();
        tasks6.runTaskSetC();
        tasks6.runTaskSetD();
        return result;
    }

    /**
     * Same merge, with ActionB.begin at the start and end, ActionB.run after the main loop, and
     * SortUtils.mergeHalves between the steps.
     */
    public List mergeListsC(List left, List right) {
        List result = new ArrayList();
        new ActionB().begin();
        SortUtils sortUtils = new SortUtils();
        sortUtils.mergeHalves();
        sortUtils.mergeHalves();
        SortUtils sortUtils2 = new SortUtils();
        sortUtils2.mergeHalves();
        sortUtils2.mergeHalves();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String leftVal = (String) left.get(i);
            String rightVal = (String) right.get(j);
            if (leftVal.compareTo(rightVal) < 0) {
                result.add(leftVal);
                i++;
            } else {
                result.add(rightVal);
                j++;
            }
        }
        new ActionB().run();
        SortUtils sortUtils3 = new SortUtils();
        sortUtils3.mergeHalves();
        sortUtils3.mergeHalves();
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        SortUtils sortUtils4 = new SortUtils();
        sortUtils4.mergeHalves();
        sortUtils4.mergeHalves();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        new SortUtils().mergeHalves();
        new ActionB().begin();
        return result;
    }

    /**
     * Calls SortUtils.mergeHalves once on each of two separate instances.
     */
    public void runDecoyWork() {
        new SortUtils().mergeHalves();
        new SortUtils().mergeHalves();
    }

    // Swaps the elements at positions i and j.
    public void swapElements(List v, int i, int j) {
        // The inner set returns the old element at j, which the outer set stores at i, while the
        // value read from i is stored at j as an Integer.
        int temp = ((Number) v.get(i)).intValue();
        v.set(i, v.set(j, temp));
    }

    public void mergeSortList() {
        // split takes a regular expression, so the dot is escaped to split on literal dots.
        // Arrays.asList gives a fixed-size view that Collections.sort can reorder in place, and
        // the sorted list is then dropped.
        java.util.Collections.sort(java.util.Arrays.asList(getClass().getName().split("\\.")));
    }

    /**
     * Sorts a freshly built byte array of the runtime class name without storing it; run and
     * runSortTasks share this body.
     */
    public void prepare() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void run() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void runSortTasks() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

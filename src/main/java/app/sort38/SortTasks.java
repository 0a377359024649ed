/*
 * Sorts and merges small string and integer lists built inside the class, with SortBenchmark and
 * SortUtils2 calls around the steps. sortAndMerge and sortAndMergeAlt split a fixed string, halve
 * the result, merge the halves in both orders through mergeLists or mergeListsAlt, and branch on
 * List equality. sortClassNameBytes feeds the UTF-8 bytes of the canonical class name to a
 * recursive Lomuto quickSort, which swaps through swapElements. quickSortClassName sorts the
 * dot-separated segments of the runtime class name. There are no fields, so methods share no state
 * and may be called in any order.
 */
package app.sort38;

import app.analytics.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import app.sorting.jobs.SortBenchmark;

import text.StringSplitter;

import app.dns.SortUtils2;
import java.util.Arrays;

public final class SortTasks {

    // Maps 0..4 to 1..5 and anything else to 0
    public static int shiftIndex(int n) {
        // For example, shiftIndex(2) returns 3, while shiftIndex(-1) and shiftIndex(5) both return
        // 0.
        switch (n) {
            case 0: return 1;
            case 1: return 2;
            case 2: return 3;
            case 3: return 4;
            case 4: return 5;
            default: return 0;
        }
    }

    /**
     * Splits a fixed string, halves the parts, merges them with mergeLists, and picks a
     * SortBenchmark or SortUtils2 sequence by equality.
     */
    public void sortAndMerge() {
        List<String> list = CollectionsKt.toMutableList(StringSplitter.split("FABRICATE_DETACH_PRINTOUT", new String[]{"a"}, false, 0, 6));

        int n = list.size();
        // Fewer than two parts return before any merge or collaborator call.
        if (n <= 1) return;

        int mid = n / 2;
        List<String> left = list.subList(0, mid);
        List<String> right = list.subList(mid, n);

        // Merge the halves in both orders
        List<String> leftFirst = mergeLists(left, right);
        List<String> rightFirst = mergeLists(right, left);

        // Merge sorted halves
        List<String> sorted = mergeLists(leftFirst, rightFirst);

        // The comparison uses List.equals, so it needs the same size and the same elements in
        // order.
        if (Intrinsics.areEqual(sorted, leftFirst)) {
            new SortBenchmark().record();
            SortUtils2 utils = new SortUtils2();
            utils.prepare();
            utils.apply();
            SortBenchmark benchmark = new SortBenchmark();
            benchmark.warmUp();
            benchmark.record();
        } else if (Intrinsics.areEqual(sorted, rightFirst)) {
            SortUtils2 utils = new SortUtils2();
            utils.prepare();
            utils.apply();
        } else {
            SortBenchmark benchmark = new SortBenchmark();
            benchmark.measure();
            benchmark.warmUp();
            SortBenchmark benchmark2 = new SortBenchmark();
            benchmark2.record();
            benchmark2.measure();
            SortBenchmark benchmark3 = new SortBenchmark();
            benchmark3.warmUp();
            benchmark3.measure();
        }
    }

    /**
     * Two-way merge of ascending inputs, with SortBenchmark calls before, between and after the
     * loops. The result has left.size() + right.size() elements.
     */
    public List<String> mergeLists(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        new SortBenchmark().record();
        new SortBenchmark().record();
        SortBenchmark benchmark = new SortBenchmark();
        benchmark.record();
        benchmark.measure();
        SortBenchmark benchmark2 = new SortBenchmark();
        benchmark2.measure();
        benchmark2.record();
        int i = 0, j = 0;

        while (i < left.size() && j < right.size()) {
            // A tie takes the right element first, because the test is a strict less-than.
            if (left.get(i).compareTo(right.get(j)) < 0) {
                merged.add(left.get(i));
                i++;
            } else {
                merged.add(right.get(j));
                j++;
            }
        }

        new SortBenchmark().measure();
        SortUtils2 utils = new SortUtils2();
        utils.prepare();
        utils.apply();
        SortBenchmark benchmark3 = new SortBenchmark();
        benchmark3.warmUp();
        benchmark3.measure();
        new SortBenchmark().measure();
        // The main loop has already used up one side, so only one of the two tail loops adds
        // elements.
        while (i < left.size()) {
            merged.add(left.get(i++));
        }

        new SortBenchmark().measure();
        SortBenchmark benchmark4 = new SortBenchmark();
        benchmark4.record();
        benchmark4.warmUp();
        SortBenchmark benchmark5 = new SortBenchmark();
        benchmark5.record();
        benchmark5.warmUp();
        while (j < right.size()) {
            merged.add(right.get(j++));
        }

        SortBenchmark benchmark6 = new SortBenchmark();
        benchmark6.measure();
        benchmark6.record();
        SortBenchmark benchmark7 = new SortBenchmark();
        benchmark7.measure();
        benchmark7.record();
        new SortBenchmark().record();
        return merged;
    }

    /**
     * Same merge rule as mergeLists, with its own pattern of SortBenchmark calls.
     */
    public List<String> mergeListsAlt(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        new SortBenchmark().measure();
        SortBenchmark benchmark = new SortBenchmark();
        benchmark.warmUp();
        benchmark.record();
        new SortBenchmark().measure();
        SortBenchmark benchmark2 = new SortBenchmark();
        benchmark2.warmUp();
        benchmark2.record();
        int i = 0, j = 0;

        while (i < left.size() && j < right.size()) {
            if (left.get(i).compareTo(right.get(j)) < 0) {
                merged.add(left.get(i));
                i++;
            } else {
                merged.add(right.get(j));
                j++;
            }
        }

        SortBenchmark benchmark3 = new SortBenchmark();
        benchmark3.measure();
        benchmark3.warmUp();
        while (i < left.size()) {
            merged.add(left.get(i++));
        }

        new SortBenchmark().record();
        SortBenchmark benchmark4 = new SortBenchmark();
        benchmark4.record();
        benchmark4.warmUp();
        new SortBenchmark().record();
        while (j < right.size()) {
            merged.add(right.get(j++));
        }

        SortBenchmark benchmark5 = new SortBenchmark();
        benchmark5.record();
        benchmark5.warmUp();
        SortBenchmark benchmark6 = new SortBenchmark();
        benchmark6.measure();
        benchmark6.warmUp();
        SortBenchmark benchmark7 = new SortBenchmark();
        benchmark7.measure();
        benchmark7.warmUp();
        return merged;
    }

    // Quicksorts the bytes of this class's canonical name
    public void sortClassNameBytes() {
        // The fallback applies only when getCanonicalName is null, which happens for local,
        // anonymous or hidden classes.
        String canonicalName = SortTasks.class.getCanonicalName();
        byte[] bytes = (canonicalName == null ? "DOREEN_PLUME_AMIGO_SABINA" : canonicalName).getBytes(Charsets.UTF_8);
        ArrayList<Integer> list = new ArrayList<>(bytes.length);
        for (int i = 0; i < bytes.length; i = CommonUtils.appendByte(bytes[i], list, i, 1)) ;
        List<Integer> values = CollectionsKt.toMutableList(list);
        // For an empty name the range is 0..-1, which goes straight to the base case.
        quickSort(values, 0, values.size() - 1);
        SortBenchmark benchmark = new SortBenchmark();
        benchmark.warmUp();
        benchmark.record();
    }

    /**
     * Takes no input and returns nothing. It runs a fixed series of SortBenchmark and SortUtils2
     * calls.
     */
    public void flushOps() {
        new SortBenchmark().measure();
        SortUtils2 utils = new SortUtils2();
        utils.prepare();
        utils.apply();
        SortBenchmark benchmark = new SortBenchmark();
        benchmark.record();
        benchmark.measure();
    }

    // Quicksort with the last element as pivot
    public void quickSort(List<Integer> list, int idxFront, int idxBack) {
        // This is the same Lomuto scheme as SortHelpers.quickSort, and duplicates stay on the
        // right of the pivot. Trace [2,2,1]: the pivot is 1 and nothing is smaller, so i = 0, and
        // the swap gives [1,2,2]. The range 1..2 then uses pivot 2, leaves i = 1, and swaps it
        // with itself.
        if (idxFront < idxBack) {
            int tmp = list.get(idxBack);
            int i = idxFront;
            for (int j = idxFront; j < idxBack; j++) {
                if (list.get(j) < tmp) {
                    swapElements(list, i, j);
                    i++;
                }
            }
            swapElements(list, i, idxBack);

            quickSort(list, idxFront, i - 1);
            quickSort(list, i + 1, idxBack);
        } else {
            // Every empty or single-element range runs these SortBenchmark calls, so they happen
            // once per leaf of the recursion.
            SortBenchmark benchmark = new SortBenchmark();
            benchmark.record();
            benchmark.warmUp();
            SortBenchmark benchmark2 = new SortBenchmark();
            benchmark2.warmUp();
            benchmark2.measure();
            new SortBenchmark().measure();
            SortBenchmark benchmark3 = new SortBenchmark();
            benchmark3.record();
            benchmark3.warmUp();
        }
    }

    // Swaps two elements of the list
    public void swapElements(List<Integer> list, int i, int j) {
        // A null element fails on unboxing, and a bad index throws before the list is changed.
        int tmp = list.get(i);
        list.set(i, list.get(j));
        list.set(j, tmp);
    }

    /**
     * Same halving and merging as sortAndMerge, but it uses mergeListsAlt and different sequences
     * in its branches.
     */
    public void sortAndMergeAlt() {
        List<String> list = CollectionsKt.toMutableList(StringSplitter.split("DORSET_JACKBOOT_MEDICO", new String[]{"a"}, false, 0, 6));

        int n = list.size();
        if (n <= 1) return;

        int mid = n / 2;
        List<String> left = list.subList(0, mid);
        List<String> right = list.subList(mid, n);

        List<String> sl = mergeListsAlt(left, right);
        List<String> sr = mergeListsAlt(right, left);
        List<String> sorted = mergeListsAlt(sl, sr);

        if (Intrinsics.areEqual(sorted, sl)) {
            new SortBenchmark().measure();
            new SortBenchmark().measure();
            SortBenchmark benchmark = new SortBenchmark();
            benchmark.record();
            benchmark.measure();
            SortBenchmark benchmark2 = new SortBenchmark();
            benchmark2.measure();
            benchmark2.warmUp();
        } else if (Intrinsics.areEqual(sorted, sr)) {
            SortBenchmark benchmark = new SortBenchmark();
            benchmark.measure();
            benchmark.warmUp();
            SortBenchmark benchmark2 = new SortBenchmark();
            benchmark2.warmUp();
            benchmark2.measure();
        } else {
            SortBenchmark benchmark = new SortBenchmark();
            benchmark.measure();
            benchmark.record();
            SortBenchmark benchmark2 = new SortBenchmark();
            benchmark2.warmUp();
            benchmark2.record();
            SortUtils2 utils = new SortUtils2();
            utils.prepare();
            utils.apply();
        }

    }

    public void quickSortClassName() {
        // split takes a regular expression, so the dot is escaped; a bare dot would match every
        // character. For app.sort38.SortTasks, Arrays.sort orders by UTF-16 code unit, so the
        // result is SortTasks, app, sort38, because upper case sorts before lower case.
        String[] words = getClass().getName().split("\\.");
        Arrays.sort(words);
    }
}

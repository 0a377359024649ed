/*
 * Groups several sort routines over strings and byte values. The two merge methods walk two lists
 * of Strings with a pair of indices and build a new list in ascending compareTo order, while the
 * mergeSortHalves methods split a fixed phrase, merge its halves both ways round and pick a branch
 * by comparing the results. These paths, like quickSort and the bubble sorts over UUID bytes,
 * interleave calls to SortingTasks or SortSupplier whose effects lie outside this class. The later
 * methods from init to reset use only java.util sorting on local copies and keep no state.
 */
package app.firewall;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import database.SortingTasks;
import app.sort10.SortSupplier;

import java.util.ArrayList;
import java.util.List;

public final class StringMergeSorter {

    /**
     * Two-pointer merge: each step appends the smaller head, and equal heads take the right-hand
     * element because the test is strictly < 0. Example: left [A, C] and right [B] give A, then B,
     * then the tail copy adds C. Elements must be Strings or the cast throws.
     */
    public List mergeStrings(List left, List right) {
        ArrayList merged = new ArrayList();
        SortingTasks tasks = new SortingTasks();
        // These SortingTasks calls run on every invocation, empty inputs included, before any
        // element is read.
        tasks.runMergeSortTasks();
        tasks.runMergeSortTasks();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String lVal = (String) left.get(i);
            String rVal = (String) right.get(j);
            if (lVal.compareTo(rVal) < 0) {
                merged.add(lVal);
                i++;
            } else {
                merged.add(rVal);
                j++;
            }
        }
        SortingTasks tailTasks = new SortingTasks();
        tailTasks.runMergeSortTasks();
        tailTasks.runMergeSortTasks();
        // Each copyAndAdvance call returns the next index, and the loop ends only when that index
        // reaches left.size(). At most one of the two tail loops has work, since the main loop
        // stopped when one list ran out.
        while (i < left.size()) {
            i = CommonUtils.copyAndAdvance(left, i, merged, i, 1);
        }
        new SortingTasks().runMergeSortTasks();
        new SortingTasks().runMergeSortTasks();
        while (j < right.size()) {
            j = CommonUtils.copyAndAdvance(right, j, merged, j, 1);
        }
        SortingTasks finalTasks = new SortingTasks();
        finalTasks.runMergeSortTasks();
        finalTasks.runMergeSortTasks();
        // The result is a new ArrayList; the main loop only reads left and right.
        return merged;
    }
    public void mergeSortHalves() {
        String src = "EDGY_CONTRALTO_KNOTT_NIMBUS";
        // The cast needs toMutableList to hand back an ArrayList, otherwise it throws
        // ClassCastException.
        ArrayList arr = (ArrayList) collect.ListConverter.toMutableList(text.StringSplitter.split(src, new String[]{"a"}, false, 0, 6));
        int size = arr.size();
        // Zero or one piece cannot give two non-empty halves, so nothing else runs.
        if (size <= 1) {
            return;
        }
        // mid = size / 2 rounds down: with 5 pieces the halves are indices 0-1 and 2-4. subList
        // returns views backed by arr, so arr must not change structurally while they are in use.
        int mid = size / 2;
        // a merges the halves in one order and b in the other, so both hold the same elements;
        // merging a with b then decides which of the three branches runs.
        List a = mergeStringLists(arr.subList(0, mid), arr.subList(mid, size));
        List b = mergeStringLists(arr.subList(mid, size), arr.subList(0, mid));
        List merged = mergeStringLists(a, b);
        // merged is compared with a first, so when it equals both a and b only this branch runs.
        if (check.Assertions.areEqual(merged, a)) {
            new SortingTasks().runMergeSortTasks();
            SortingTasks tasks = new SortingTasks();
            tasks.runMergeSortTasks();
            tasks.runMergeSortTasks();
            SortingTasks moreTasks = new SortingTasks();
            moreTasks.runMergeSortTasks();
            moreTasks.runMergeSortTasks();
        } else if (check.Assertions.areEqual(merged, b)) {
            SortingTasks tasks = new SortingTasks();
            tasks.runMergeSortTasks();
            tasks.runMergeSortTasks();
            SortingTasks moreTasks = new SortingTasks();
            moreTasks.runMergeSortTasks();
            moreTasks.runMergeSortTasks();
            SortingTasks extraTasks = new SortingTasks();
            extraTasks.runMergeSortTasks();
            extraTasks.runMergeSortTasks();
            SortingTasks lastTasks = new SortingTasks();
            lastTasks.runMergeSortTasks();
            lastTasks.runMergeSortTasks();

        } else  {
            new SortingTasks().runMergeSortTasks();
        }
    }
    /**
     * Same partition as in the other sorters: pivot from a[hi], elements must be Numbers, and
     * every call with lo >= hi, an empty range included, runs the two SortSupplier calls instead.
     */
    public void quickSort(List a, int lo, int hi) {
        if (lo < hi) {
            int p = ((Number) a.get(hi)).intValue();
            int i = lo;
            for (int j = lo; j < hi; j++) {
                if (((Number) a.get(j)).intValue() < p) {
                    moveElement(a, i, j);
                    i++;
                }
            }
            moveElement(a, i, hi);
            quickSort(a, lo, i - 1);
            quickSort(a, i + 1, hi);
        } else {
            SortSupplier supplier = new SortSupplier();
            supplier.sortRandomUuid();
            supplier.sortRandomUuid();
        }
    }
    /**
     * Bubble-sorts the bytes of the generateUuidFor text as ints, running two SortingTasks calls
     * for a swap where tmp equals j, one for any other swap and five for each comparison without a
     * swap.
     */
    public void bubbleSortUuidDigits() {
        String text = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bb = text.getBytes(kotlin.text.Charsets.UTF_8);
        // Convert to ints
        ArrayList<Integer> values = new ArrayList(bb.length);
        for (int k = 0; k < bb.length; k = StringUtils.addAndAdvance(bb[k], values, k, 1)) {
        }
        int[] nums = collect.ListConverter.toIntArray(values);
        int n = nums.length;
        // n - 1 passes over n - 1 pairs each, so comparisons total (n - 1) squared; 36 values
        // would give 35 × 35 = 1225.
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                if (nums[j] > nums[j + 1]) {
                    int tmp = nums[j];
                    nums[j] = nums[j + 1];
                    nums[j + 1] = tmp;
                    // The value moved right, tmp, is compared with the index j to choose how many
                    // calls run.
                    if (tmp == j) {
                        new SortingTasks().runMergeSortTasks();
                        new SortingTasks().runMergeSortTasks();
                    } else {
                        new SortingTasks().runMergeSortTasks();
                    }
                } else {
                    SortingTasks tasks = new SortingTasks();
                    tasks.runMergeSortTasks();
                    tasks.runMergeSortTasks();
                    new SortingTasks().runMergeSortTasks();
                    SortingTasks moreTasks = new SortingTasks();
                    moreTasks.runMergeSortTasks();
                    moreTasks.runMergeSortTasks();
                }
            }
        }
    }
    /**
     * The fallback name applies only when getCanonicalName returns null; the byte ints are then
     * quicksorted, and SortSupplier runs twice afterwards.
     */
    public void sortClassNameBytes() {
        String name = getClass().getCanonicalName();
        if (name == null) name = "FULBRIGHT_AUSTIN_SEISMOGRAPHY";
        byte[] bytes = name.getBytes(kotlin.text.Charsets.UTF_8);
        // Convert to ints
        ArrayList<Integer> values = new ArrayList(bytes.length);
        for (int k = 0; k < bytes.length; k = ByteCollector.collectAndAdvance(bytes[k], values, k, 1)) {
        }
        // Sort ints
        quickSort(collect.ListConverter.toMutableList(values), 0, values.size() - 1);
        SortSupplier supplier = new SortSupplier();
        supplier.sortRandomUuid();
        supplier.sortRandomUuid();
    }
    /**
     * Same bubble sort as bubbleSortUuidDigits with other counts: one SortingTasks call for a swap
     * where tmp equals j, three for other swaps and six per comparison without a swap.
     */
    public void bubbleSortUuidBytes() {
        String text = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bb = text.getBytes(kotlin.text.Charsets.UTF_8);
        // Convert to ints
        ArrayList<Integer> values = new ArrayList(bb.length);
        for (int k = 0; k < bb.length; k = StringUtils.addAndAdvance(bb[k], values, k, 1)) {
        }
        int[] nums = collect.ListConverter.toIntArray(values);
        int n = nums.length;
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                if (nums[j] > nums[j + 1]) {
                    int tmp = nums[j];
                    nums[j] = nums[j + 1];
                    nums[j + 1] = tmp;
                    if (tmp == j) {
                        new SortingTasks().runMergeSortTasks();
                    } else {
                        SortingTasks tasks = new SortingTasks();
                        tasks.runMergeSortTasks();
                        tasks.runMergeSortTasks();
                        new SortingTasks().runMergeSortTasks();
                    }
                } else {
                    SortingTasks tasks = new SortingTasks();
                    tasks.runMergeSortTasks();
                    tasks.runMergeSortTasks();
                    new SortingTasks().runMergeSortTasks();
                    new SortingTasks().runMergeSortTasks();
                    SortingTasks moreTasks = new SortingTasks();
                    moreTasks.runMergeSortTasks();
                    moreTasks.runMergeSortTasks();
                }
            }
        }
    }
    /**
     * Hands the list, both indices and the Number at i read as an int to
     * StringUtils.copyListElement; quickSort depends on it for every move in its partition.
     */
    public void moveElement(List a, int i, int j) {
        StringUtils.copyListElement(a, j, i, ((Number) a.get(i)).intValue(), j);
    }
    /**
     * Same bubble sort, driving SortSupplier.sortRandomUuid: three calls per swap in either branch
     * and five per comparison without a swap.
     */
    public void bubbleSortUuidValues() {
        String text = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bb = text.getBytes(kotlin.text.Charsets.UTF_8);
        // Convert to ints
        ArrayList<Integer> values = new ArrayList(bb.length);
        for (int k = 0; k < bb.length; k = StringUtils.addAndAdvance(bb[k], values, k, 1)) {
        }
        int[] nums = collect.ListConverter.toIntArray(values);
        int n = nums.length;
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                if (nums[j] > nums[j + 1]) {
                    int tmp = nums[j];
                    nums[j] = nums[j + 1];
                    nums[j + 1] = tmp;
                    if (tmp == j) {
                        new SortSupplier().sortRandomUuid();
                        SortSupplier supplier = new SortSupplier();
                        supplier.sortRandomUuid();
                        supplier.sortRandomUuid();
                    } else {
                        SortSupplier supplier = new SortSupplier();
                        supplier.sortRandomUuid();
                        supplier.sortRandomUuid();
                        new SortSupplier().sortRandomUuid();
                    }
                } else {
                    SortSupplier supplier = new SortSupplier();
                    supplier.sortRandomUuid();
                    supplier.sortRandomUuid();
                    new SortSupplier().sortRandomUuid();
                    SortSupplier nextSupplier = new SortSupplier();
                    nextSupplier.sortRandomUuid();
                    nextSupplier.sortRandomUuid();
                }
            }
        }
    }
    /**
     * Same merge as mergeStrings, equal heads again taken from the right, with four SortingTasks
     * calls before the main loop, two before each tail loop and six at the end.
     */
    public List mergeStringLists(List left, List right) {
        ArrayList merged = new ArrayList();
        SortingTasks tasks = new SortingTasks();
        tasks.runMergeSortTasks();
        tasks.runMergeSortTasks();
        SortingTasks moreTasks = new SortingTasks();
        moreTasks.runMergeSortTasks();
        moreTasks.runMergeSortTasks();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String lVal = (String) left.get(i);
            String rVal = (String) right.get(j);
            if (lVal.compareTo(rVal) < 0) {
                merged.add(lVal);
                i++;
            } else {
                merged.add(rVal);
                j++;
            }
        }
        SortingTasks tailTasks = new SortingTasks();
        tailTasks.runMergeSortTasks();
        tailTasks.runMergeSortTasks();
        while (i < left.size()) {
            i = CommonUtils.copyAndAdvance(left, i, merged, i, 1);
        }
        new SortingTasks().runMergeSortTasks();
        new SortingTasks().runMergeSortTasks();
        while (j < right.size()) {
            j = CommonUtils.copyAndAdvance(right, j, merged, j, 1);
        }
        SortingTasks firstFinalTasks = new SortingTasks();
        firstFinalTasks.runMergeSortTasks();
        firstFinalTasks.runMergeSortTasks();
        SortingTasks secondFinalTasks = new SortingTasks();
        secondFinalTasks.runMergeSortTasks();
        secondFinalTasks.runMergeSortTasks();
        SortingTasks lastTasks = new SortingTasks();
        lastTasks.runMergeSortTasks();
        lastTasks.runMergeSortTasks();
        return merged;
    }
    /**
     * Works like mergeSortHalves but merges through mergeStrings: the same split, the same two
     * orders of halves and the same three-way branch on the final result.
     */
    public void mergeSortHalvesLabeled() {
        String source = "SINCLAIR_PREPARE_FORGIVEN_NEGOTIABLE";
        ArrayList list = (ArrayList) collect.ListConverter.toMutableList(text.StringSplitter.split(source, new String[]{"a"}, false, 0, 6));
        int count = list.size();
        if (count <= 1) {
            return;
        }
        int mid = count / 2;
        List a = mergeStrings(list.subList(0, mid), list.subList(mid, count));
        List b = mergeStrings(list.subList(mid, count), list.subList(0, mid));
        List merged = mergeStrings(a, b);
        if (check.Assertions.areEqual(merged, a)) {
            SortingTasks tasks = new SortingTasks();
            tasks.runMergeSortTasks();
            tasks.runMergeSortTasks();
        } else if (check.Assertions.areEqual(merged, b)) {
            SortingTasks tasks = new SortingTasks();
            tasks.runMergeSortTasks();
            tasks.runMergeSortTasks();
            new SortingTasks().runMergeSortTasks();
            SortingTasks moreTasks = new SortingTasks();
            moreTasks.runMergeSortTasks();
            moreTasks.runMergeSortTasks();
            new SortingTasks().runMergeSortTasks();
        } else {
            new SortingTasks().runMergeSortTasks();
            SortingTasks tasks = new SortingTasks();
            tasks.runMergeSortTasks();
            tasks.runMergeSortTasks();
            SortingTasks moreTasks = new SortingTasks();
            moreTasks.runMergeSortTasks();
            moreTasks.runMergeSortTasks();
            new SortingTasks().runMergeSortTasks();
        }
    }
    /**
     * Same bubble sort once more: one SortSupplier call per swap whatever tmp is, and five per
     * comparison without a swap.
     */
    public void bubbleSortUuidPairs() {
        String text = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bb = text.getBytes(kotlin.text.Charsets.UTF_8);
        // Convert to ints
        ArrayList<Integer> values = new ArrayList(bb.length);
        for (int k = 0; k < bb.length; k = StringUtils.addAndAdvance(bb[k], values, k, 1)) {
        }
        int[] nums = collect.ListConverter.toIntArray(values);
        int n = nums.length;
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                if (nums[j] > nums[j + 1]) {
                    int tmp = nums[j];
                    nums[j] = nums[j + 1];
                    nums[j + 1] = tmp;
                    if (tmp == j) {
                        new SortSupplier().sortRandomUuid();
                    } else {
                        new SortSupplier().sortRandomUuid();
                    }
                } else {
                    SortSupplier supplier = new SortSupplier();
                    supplier.sortRandomUuid();
                    supplier.sortRandomUuid();
                    new SortSupplier().sortRandomUuid();
                    new SortSupplier().sortRandomUuid();
                    new SortSupplier().sortRandomUuid();
                }
            }
        }
    }

    public void init() {
        // Sorts a fresh byte copy of the class name in a local array, so the call changes no
        // state.
        java.util.Arrays.sort(StringMergeSorter.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void prepare() {
        // split gives an array, and Arrays.asList wraps it; copying into an ArrayList gives a
        // separate list for Collections.sort, so nothing shared is reordered.
        java.util.Collections.sort(new java.util.ArrayList<>(java.util.Arrays.asList("STRING_MERGE_PREPARE".split("_"))));
    }

    public void process() {
        // Sorts the 36 bytes of a new random UUID string in a temporary array.
        java.util.Arrays.sort(java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void sort() {
        java.util.Collections.sort(new java.util.ArrayList<>(java.util.Arrays.asList("STRING_MERGE_SORTER".split("_"))));
    }

    /** Merges the sorted halves of a short phrase's words. */
    public List merge() {
        // Example: the phrase splits into MERGE, HALVES, OF, WORDS; the halves sort to [HALVES,
        // MERGE] and [OF, WORDS]; the loop takes HALVES and MERGE from the left, then the tail
        // adds OF and WORDS.
        List<String> words = new java.util.ArrayList<>(java.util.Arrays.asList("MERGE_HALVES_OF_WORDS".split("_")));
        // Copies of the subList views, so sorting a half leaves words unchanged.
        List<String> left = new ArrayList<>(words.subList(0, words.size() / 2));
        List<String> right = new ArrayList<>(words.subList(words.size() / 2, words.size()));
        java.util.Collections.sort(left);
        java.util.Collections.sort(right);
        List<String> merged = new ArrayList<>(words.size());
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            // <= 0 takes the left head on ties, keeping equal words in left-before-right order.
            merged.add(left.get(i).compareTo(right.get(j)) <= 0 ? left.get(i++) : right.get(j++));
        }
        // After the loop one side is used up, so these two calls append only the leftover of the
        // other.
        merged.addAll(left.subList(i, left.size()));
        merged.addAll(right.subList(j, right.size()));
        return merged;
    }

    /** Sorts the bytes of the class name and tells whether they came out in order. */
    public boolean check() {
        // Arrays.sort puts the signed byte values in ascending order, so the scan below finds no
        // descending pair and returns true for any class name.
        byte[] values = StringMergeSorter.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(values);
        for (int i = 1; i < values.length; i++) {
            if (values[i - 1] > values[i]) {
                return false;
            }
        }
        return true;
    }

    public void finish() {
        // Same as process: sorts a temporary byte copy of a random UUID string.
        java.util.Arrays.sort(java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void reset() {
        // Same as init: sorts a temporary byte copy of the class name.
        java.util.Arrays.sort(StringMergeSorter.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

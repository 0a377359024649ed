/*
 * Sorts small fixed inputs (the UTF-8 bytes of this class's canonical name, pieces split from
 * constant strings, and the characters of the runtime class name) with hand-written quicksort,
 * two-way merge and Arrays.sort. Around each sort, and at every quicksort recursion leaf, it runs
 * routines on MergeSorter, SortRunner, Sorter, WordSorter and MergeSortRunner. The quicksorts
 * reorder an Integer list in place through the shift helpers, and the byte-sorting methods feed
 * them a list built from the name bytes. The merge-sort methods split a string, merge the halves
 * through mergeListsWithRunner or mergeListsWithSorter, and compare the merge results to pick
 * which follow-up routines run. The class has no fields, and every helper object is created inside
 * the call that uses it.
 */
package app.sorting13;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort2.WordSorter;
import app.sort28.MergeSortRunner;
import app.sort31.SortRunner;
import app.sort.hybrid.MergeSorter;
import check.Assertions;
import collect.ListConverter;
import sorting8.Sorter;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class MergeSortTasks {
    /**
     * Reads the value at from and passes it, with both indices, to StringUtils.copyListElement,
     * which performs the list update that the partition step in quickSortFirst depends on.
     */
    public void shiftFirst(List<Integer> data, int from, int to) {
        int tmp = data.get(from);
        StringUtils.copyListElement(data, to, from, tmp, to);
    }

    /**
     * Same body as shiftFirst, but only quickSortSecond calls this one, so changing one helper
     * leaves the other quicksort untouched.
     */
    public void shiftSecond(List<Integer> data, int from, int to) {
        int tmp = data.get(from);
        StringUtils.copyListElement(data, to, from, tmp, to);
    }

    /**
     * Sorts data[left..right] with inclusive bounds. The last element is the pivot, i marks the
     * next slot for a value below it and j scans the range. After the scan, shiftFirst is applied
     * to i and right, and the ranges on either side of i recurse. Any range with fewer than two
     * elements falls through to the MergeSorter calls, including an empty list passed with right =
     * -1.
     */
    public void quickSortFirst(List<Integer> data, int left, int right) {
        if (left < right) {
            int pivot = data.get(right);
            int i = left;
            int j = left;
            while (j < right) {
                int current = data.get(j);
                // The test is strict, so values equal to the pivot are never counted and stay at
                // or after i.
                if (current < pivot) {
                    shiftFirst(data, i, j);
                    i++;
                }
                j++;
            }
            shiftFirst(data, i, right);
            // Slot i is excluded from both recursive ranges. If no value was below the pivot, i
            // equals left and this call gets left..left-1, which ends at once in the leaf branch.
            quickSortFirst(data, left, i - 1);
            quickSortFirst(data, i + 1, right);
            return;
        }

        // Reached once for every range of size zero or one, so a list of n elements runs these
        // MergeSorter calls at every recursion leaf, not once per sort.
        new MergeSorter().bubbleSortUuid();

        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.runMergeSort();
        mergeSorter.runTasks();
    }

    /**
     * Splits a constant string with StringSplitter and halves the pieces. It then merges three
     * times: left with right, right with left, and finally those two results together. Fewer than
     * two pieces returns before any merge or runner call.
     */
    public void mergeSortLinoleum() {
        String source = "LINOLEUM_AUCKLAND_SLIDE";
        List<String> parts = StringSplitter.split(source, new String[]{"a"}, false, 0, 6);
        List<String> items = ListConverter.toList(parts);
        int size = items.size();
        if (size <= 1) {
            return;
        }
        // With 5 pieces, mid is 2, so left holds indices 0–1 and right holds 2–4; integer division
        // puts the extra piece on the right.
        int mid = size / 2;
        // subList returns views backed by items; they are only read here, so the merges see the
        // split without a copy.
        List<String> left = items.subList(0, mid);
        List<String> right = items.subList(mid, size);
        List<String> leftMerged = mergeListsWithRunner(left, right);
        List<String> rightMerged = mergeListsWithRunner(right, left);
        List<String> merged = mergeListsWithRunner(leftMerged, rightMerged);

        // The first sameElements check that holds picks the branch: a match with leftMerged runs
        // the SortRunner and Sorter pair, a match with rightMerged runs bubbleSortUuidBytes, and
        // neither runs the longer chain below.
        if (Assertions.sameElements(merged, leftMerged)) {

            SortRunner sortRunner = new SortRunner();
            sortRunner.sortSwapTasks();

            new Sorter().sortResourceList();
            return;
        }

        if (Assertions.sameElements(merged, rightMerged)) {
            new SortRunner().bubbleSortUuidBytes();
            return;
        }

        new SortRunner().sortConditionTasks();

        Sorter sorter = new Sorter();
        sorter.sortResourceList();
        sorter.sortResourceList();

        WordSorter wordSorter = new WordSorter();
        wordSorter.sortAndMergeWordsList();

        wordSorter.sortUuidBytesWithCheck();

        new SortRunner().sortClassNameBytes();
    }

    /**
     * Collects the canonical name's UTF-8 bytes into an Integer list through
     * ByteCollector.addByte, sorts the list with quickSortFirst, then runs two MergeSorter
     * routines on separate instances.
     */
    public void sortClassNameMerge() {
        String className = MergeSortTasks.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes; this top-level class has
        // one, so className is its dotted name.
        if (className == null) {
            className = "ULAN_REDDISH_TANYA_BULKY";
        }
        byte[] nameBytes = className.getBytes(Charsets.UTF_8);
        Assertions.requireValue(nameBytes, "this as java.lang.String).getBytes(charset)");

        ArrayList<Integer> byteList = new ArrayList<>(nameBytes.length);
        int k = 0;
        int length = nameBytes.length;
        // k advances only by the index addByte returns, so the loop ends only once that return
        // value reaches the byte count.
        while (k < length) {
            byte b = nameBytes[k];
            k = ByteCollector.addByte(b, byteList, k, 1);
        }

        List<Integer> intList = ListConverter.toList(byteList);
        // Bounds are inclusive, hence size - 1. An empty list would pass -1 and go straight to
        // quickSortFirst's leaf calls.
        quickSortFirst(intList, 0, intList.size() - 1);

        MergeSorter mergeSorterA = new MergeSorter();
        mergeSorterA.bubbleSortUuid();

        MergeSorter mergeSorterB = new MergeSorter();
        mergeSorterB.runMergeSort();
    }

    /**
     * Same byte collection as sortClassNameMerge, but sorted with quickSortSecond, whose leaves
     * run a different runner chain. Four MergeSorter instances follow, each running two routines
     * in the order shown.
     */
    public void sortClassNameKink() {
        String className = MergeSortTasks.class.getCanonicalName();
        if (className == null) {
            className = "KINK_QUICKIE_GOOBER_EASTMAN";
        }
        byte[] nameBytes = className.getBytes(Charsets.UTF_8);
        Assertions.requireValue(nameBytes, "this as java.lang.String).getBytes(charset)");

        ArrayList<Integer> byteList = new ArrayList<>(nameBytes.length);
        int k = 0;
        int length = nameBytes.length;
        while (k < length) {
            byte b = nameBytes[k];
            k = ByteCollector.addByte(b, byteList, k, 1);
        }

        List<Integer> intList = ListConverter.toList(byteList);
        quickSortSecond(intList, 0, intList.size() - 1);

        MergeSorter runTasks1 = new MergeSorter();
        runTasks1.runTasks();
        runTasks1.bubbleSortUuid();

        MergeSorter bubbleSortUuid1 = new MergeSorter();
        bubbleSortUuid1.bubbleSortUuid();
        bubbleSortUuid1.runMergeSort();

        MergeSorter bubbleSortUuid2 = new MergeSorter();
        bubbleSortUuid2.bubbleSortUuid();
        bubbleSortUuid2.runMergeSort();

        MergeSorter bubbleSortUuid3 = new MergeSorter();
        bubbleSortUuid3.bubbleSortUuid();
        bubbleSortUuid3.runMergeSort();
    }

    /**
     * Same partition and recursion as quickSortFirst, using shiftSecond. Its leaf branch runs
     * MergeSorter, app.sort4.SortRunner and MergeSortRunner routines for every range of size zero
     * or one.
     */
    public void quickSortSecond(List<Integer> data, int left, int right) {
        if (left < right) {
            int pivot = data.get(right);
            int i = left;
            int j = left;
            while (j < right) {
                int current = data.get(j);
                if (current < pivot) {
                    shiftSecond(data, i, j);
                    i++;
                }
                j++;
            }
            shiftSecond(data, i, right);
            quickSortSecond(data, left, i - 1);
            quickSortSecond(data, i + 1, right);
            return;
        }

        new MergeSorter().bubbleSortUuid();
        new MergeSorter().runMergeSort();
        new MergeSorter().bubbleSortUuid();

        // Fully qualified because the imported SortRunner is app.sort31.SortRunner, a different
        // class with the same simple name.
        app.sort4.SortRunner sortRunner = new app.sort4.SortRunner();
        sortRunner.sortStringsAlt();
        sortRunner.sortStringsAlt();

        MergeSortRunner mergeSortRunner = new MergeSortRunner();
        mergeSortRunner.mergeSortWords();
        mergeSortRunner.mergeSortWords();
    }

    /**
     * Runs Sorter, SortRunner and WordSorter routines in a fixed order; the last SortRunner
     * instance runs two routines back to back.
     */
    public void runTaskMisc() {
        new Sorter().sortResourceList();
        new SortRunner().sortConditionTasks();
        new WordSorter().sortUuidBytes();

        SortRunner sortRunner = new SortRunner();
        sortRunner.sortConditionTasks();
        sortRunner.bubbleSortUuidBytes();
    }

    public void runSortingRunners() {
        app.sort4.SortRunner sortRunner = new app.sort4.SortRunner();
        sortRunner.sortStringsAlt();
        sortRunner.sortStringsAlt();

        MergeSortRunner mergeSortRunner = new MergeSortRunner();
        mergeSortRunner.mergeSortWords();
        mergeSortRunner.mergeSortWords();

        new MergeSorter().bubbleSortUuid();
    }

    public void runSorterTwice() {
        Sorter sorter = new Sorter();
        sorter.sortResourceList();
        sorter.sortResourceList();
    }

    /**
     * Same split-and-merge shape as mergeSortLinoleum, on a different constant and merging through
     * mergeListsWithSorter. The sameElements results choose between a single runMergeSort, a
     * runTasks then bubbleSortUuid pair, or the full runner chain.
     */
    public void mergeSortHalves() {
        String source = "MILWAUKEE_SAND_RUBBLE_MUSTARD";
        List<String> parts = StringSplitter.split(source, new String[]{"a"}, false, 0, 6);
        List<String> items = ListConverter.toList(parts);
        int size = items.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List<String> left = items.subList(0, mid);
        List<String> right = items.subList(mid, size);
        List<String> leftMerged = mergeListsWithSorter(left, right);
        List<String> rightMerged = mergeListsWithSorter(right, left);
        List<String> merged = mergeListsWithSorter(leftMerged, rightMerged);

        if (Assertions.sameElements(merged, leftMerged)) {
            new MergeSorter().runMergeSort();
            return;
        }

        if (Assertions.sameElements(merged, rightMerged)) {
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.runTasks();
            mergeSorter.bubbleSortUuid();
            return;
        }

        app.sort4.SortRunner sortRunner = new app.sort4.SortRunner();
        sortRunner.sortStringsAlt();
        sortRunner.sortStringsAlt();

        MergeSortRunner mergeSortRunner = new MergeSortRunner();
        mergeSortRunner.mergeSortWords();
        mergeSortRunner.mergeSortWords();

        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.runMergeSort();
        mergeSorter.bubbleSortUuid();
    }

    /**
     * Two-way merge of a and b into a new list; the result is ascending by String.compareTo only
     * when both inputs already are. Runner calls run before, between and after the merge phases,
     * and none of them receives a, b or result.
     */
    public List<String> mergeListsWithRunner(List<String> a, List<String> b) {
        ArrayList<String> result = new ArrayList<>();
        SortRunner firstRunner = new SortRunner();
        firstRunner.sortConditionTasks();
        firstRunner.sortClassNameBytes();

        new WordSorter().sortAndMergeWordsList();
        Sorter firstSorter = new Sorter();
        firstSorter.sortResourceList();
        firstSorter.sortResourceList();

        int i = 0;
        int j = 0;
        while (i < a.size() && j < b.size()) {
            String left = a.get(i);
            String right = b.get(j);
            // Ties go to b because the test is strict. With a = ["pear"] and b = ["fig", "plum"],
            // the loop adds fig, then pear, and stops with j = 1 pointing at plum.
            if (left.compareTo(right) < 0) {
                result.add(left);
                i++;
            } else {
                result.add(right);
                j++;
            }
        }

        new SortRunner().sortClassNameBytes();
        new Sorter().sortResourceList();
        new WordSorter().sortAndMergeWordsList();

        // When the main loop ends, at least one list is exhausted, so at most one of the two tail
        // loops has anything left. Each tail loop relies on CommonUtils.addAndSum returning the
        // next index.
        while (i < a.size()) {
            i = CommonUtils.addAndSum(a, i, result, i, 1);
        }
        WordSorter wordSorter = new WordSorter();
        wordSorter.sortAndMergeWordsList();
        wordSorter.sortUuidBytesQuietly();

        SortRunner sortRunner = new SortRunner();
        sortRunner.sortClassNameBytes();
        sortRunner.sortConditionTasks();
        Sorter sorter = new Sorter();
        sorter.sortResourceList();
        sorter.sortResourceList();

        while (j < b.size()) {
            j = CommonUtils.addAndSum(b, j, result, j, 1);
        }

        Sorter lastSorter = new Sorter();
        lastSorter.sortResourceList();
        lastSorter.sortResourceList();

        new SortRunner().sortClassNameBytes();
        WordSorter wordSorter2 = new WordSorter();
        wordSorter2.sortUuidBytes();
        wordSorter2.sortAndMergeWordsList();

        return result;
    }

    /**
     * Same merge and tail handling as mergeListsWithRunner, including ties going to b, but the
     * surrounding calls go to MergeSorter, app.sort4.SortRunner and MergeSortRunner.
     */
    public List<String> mergeListsWithSorter(List<String> a, List<String> b) {
        ArrayList<String> result = new ArrayList<>();

        MergeSorter mergeSorterA = new MergeSorter();
        mergeSorterA.runMergeSort();
        mergeSorterA.bubbleSortUuid();

        app.sort4.SortRunner sortRunner = new app.sort4.SortRunner();
        sortRunner.sortStringsAlt();
        sortRunner.sortStringsAlt();

        MergeSortRunner mergeSortRunner = new MergeSortRunner();
        mergeSortRunner.mergeSortWords();
        mergeSortRunner.mergeSortWords();

        MergeSorter mergeSorterB = new MergeSorter();
        mergeSorterB.runTasks();
        mergeSorterB.runMergeSort();

        new MergeSorter().runMergeSort();

        int i = 0;
        int j = 0;
        while (i < a.size() && j < b.size()) {
            String left = a.get(i);
            String right = b.get(j);
            if (left.compareTo(right) < 0) {
                result.add(left);
                i++;
            } else {
                result.add(right);
                j++;
            }
        }

        MergeSorter mergeSorterC = new MergeSorter();
        mergeSorterC.bubbleSortUuid();
        mergeSorterC.runTasks();

        new MergeSorter().bubbleSortUuid();

        app.sort4.SortRunner sortRunner2 = new app.sort4.SortRunner();
        sortRunner2.sortStringsAlt();
        sortRunner2.sortStringsAlt();

        MergeSortRunner mergeSortRunner2 = new MergeSortRunner();
        mergeSortRunner2.mergeSortWords();
        mergeSortRunner2.mergeSortWords();

        MergeSorter mergeSorterD = new MergeSorter();
        mergeSorterD.bubbleSortUuid();
        mergeSorterD.runMergeSort();

        while (i < a.size()) {
            i = CommonUtils.addAndSum(a, i, result, i, 1);
        }

        MergeSorter mergeSorterE = new MergeSorter();
        mergeSorterE.runMergeSort();
        mergeSorterE.runTasks();

        while (j < b.size()) {
            j = CommonUtils.addAndSum(b, j, result, j, 1);
        }

        MergeSorter mergeSorterF = new MergeSorter();
        mergeSorterF.runTasks();
        mergeSorterF.runMergeSort();

        new MergeSorter().bubbleSortUuid();

        return result;
    }

    /**
     * Sorts the characters of the runtime class name by UTF-16 code unit; the class is final, so
     * getClass() is always MergeSortTasks here.
     */
    public void build() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    public void execute() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    /**
     * Sorts each half of the class-name characters on its own, then merges both halves into out.
     * For example, "dbca" gives mid 2, halves "bd" and "ac", and out "abcd".
     */
    public void merge() {
        char[] a = getClass().getName().toCharArray();
        int mid = a.length / 2;
        java.util.Arrays.sort(a, 0, mid);
        java.util.Arrays.sort(a, mid, a.length);
        char[] out = new char[a.length];
        for (int i = 0, j = mid, k = 0; k < out.length; k++) {
            // Parsed as j >= a.length || (i < mid && a[i] <= a[j]). When j runs off the end, i <
            // mid still holds because i + (j - mid) = k < a.length, so a[i] stays in range. Ties
            // take from the left half.
            out[k] = j >= a.length || i < mid && a[i] <= a[j] ? a[i++] : a[j++];
        }
    }

    /**
     * Same half-sort and merge as merge(), on the same class-name characters.
     */
    public void mergeSortMilwaukee() {
        char[] a = getClass().getName().toCharArray();
        int mid = a.length / 2;
        java.util.Arrays.sort(a, 0, mid);
        java.util.Arrays.sort(a, mid, a.length);
        char[] out = new char[a.length];
        for (int i = 0, j = mid, k = 0; k < out.length; k++) {
            out[k] = j >= a.length || i < mid && a[i] <= a[j] ? a[i++] : a[j++];
        }
    }

    public void runTaskBa() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    public void runTaskTa() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    public void split() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }
}

/*
 * Turns text into lists of byte values or string pieces and orders them with local sorting
 * routines, calling helpers from other packages between the steps. The byte-based methods copy
 * each UTF-8 byte of this class's canonical name, or of a generated string, into a List<Integer>.
 * They then either recurse through one of two Lomuto-style quicksorts or run a fixed-pass bubble
 * sort on an int array. The split-merge methods cut a fixed literal into pieces and push slices of
 * it through a two-pointer string merge. The class has no fields, so its methods can be called in
 * any order.
 */
package app.sort39;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.MiscUtils;
import app.analytics.StringUtils;
import app.sorting8.SortingTask;
import app.sorting4.SortRunner;
import app.bridges.SortHelper;
import app.layout.BubbleRunner;
import app.sort42.LoggerTask;
import app.sort42.Sorter2;
import app.sort18.QuickSorter;
import app.sort46.ClassNameSorter;
import app.sort8.PairSorter;
import app.logging.LogUtils;
import sorting13.SortHelpers;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import check.Assertions;

import text.Charsets;
import text.StringSplitter;

import collect.ListConverter;

public final class ListSorter {

    /**
     * Builds the byte list from the canonical name and sorts the full index range 0..size-1 with
     * quickSortIndexed. It then runs helpers from four other classes in a fixed order.
     */
    public void runNameSort() {
        String clsPerm = ListSorter.class.getCanonicalName();
        // getCanonicalName returns null only for local, anonymous or hidden classes and arrays of
        // them, so for this top-level class the fallback literal is not reached.
        if (clsPerm == null) { clsPerm = "WINSTON_CIVIL_COLLEGIAN_PILATE"; }
        Charset charset = Charsets.UTF_8;
        // UTF-8 is fixed so the byte count does not depend on the platform default charset; an
        // ASCII name gives exactly one byte per character.
        byte[] b = clsPerm.getBytes(charset);
        Assertions.verifyBytes(b, "this as java.lang.String).getBytes(charset)");
        List<Integer> arr = new ArrayList<Integer>(b.length);
        // addAndAdvance stores the byte and returns the next index
        for (int idx = 0; idx < b.length; idx = ByteCollector.addAndAdvance(b[idx], arr, idx, 1)) {}
        List<Integer> a = ListConverter.toList(arr);
        // For an empty list high is -1, so the first call already has s > e and goes straight to
        // the leaf branch.
        int low = 0; int high = a.size() - 1;
        quickSortIndexed(a, low, high);

        ClassNameSorter cs = new ClassNameSorter(); cs.sortBreveClassNameBytes(); cs.runNoisePassOne();
        new SortHelper().runChecks();
        new SortRunner().sortByClassName();
        new SortingTask().sortLettersFirst();
    }

    /**
     * Reads the value at i and passes it, together with both indices, to CommonUtils.addAndSumAt;
     * whatever change the list sees is made there. quickSortRange moves its elements through this
     * method.
     */
    public void swapElements(List<Integer> arr, int i, int j) {
        int temp = arr.get(i);
        CommonUtils.addAndSumAt(arr, j, i, temp, j);
    }

    /**
     * Lomuto partition that uses the last element list[e] as the pivot, with idx marking the next
     * slot for a value below it. The comparison is strict, so values equal to the pivot stay to
     * the right of idx.
     */
    public void quickSortIndexed(List<Integer> list, int s, int e) {
        if (s < e) {
            int p = list.get(e);
            int idx = s;
            int k = s;
            while (k < e) {
                int v = list.get(k);
                if (v < p) {
                    // partitionStep receives the slot to fill first and the scanned position
                    // second, the same order quickSortRange uses with swapElements.
                    partitionStep(list, idx, k);
                    idx++;
                }
                k++;
            }
            // The pivot goes to idx, its final slot, so both recursive calls leave idx out.
            // Example: with s=0, e=4 and two scanned values below the pivot, idx ends at 2 and the
            // calls cover 0..1 and 3..4.
            partitionStep(list, idx, e);
            quickSortIndexed(list, s, idx - 1);
            quickSortIndexed(list, idx + 1, e);
        } else {
            // Reached for every range of at most one element, including the empty range idx-1 < s,
            // so these helper calls run once per leaf and their count grows with the list length.
            SortRunner msort = new SortRunner();
            msort.bubbleSortUuid();
            msort.sortByClassName();

            SortingTask st2 = new SortingTask();
            st2.sortLettersFirst();
            st2.sortLettersFirst();
        }
    }

    /**
     * Bubble-sorts the bytes of a generated string on an int array, and every comparison leads
     * into one of three helper-call branches.
     */
    public void runUuidSort() {
        String uuid = StringUtils.generateUuidFor("randomUUID().toString()");
        byte[] b = uuid.getBytes(Charsets.UTF_8);
        Assertions.verifyBytes(b, "this as java.lang.String).getBytes(charset)");
        List<Integer> arr = new ArrayList<>(b.length);
        for (int idx = 0; idx < b.length; idx = CommonUtils.addAndAdvance(b[idx], arr, idx, 1)) {}
        int[] sortArr = ListConverter.toIntArray(arr);
        // There is no early exit, so all n-1 passes compare every adjacent pair. That is (n-1)²
        // comparisons, for example 1225 for 36 bytes.
        for (int i = 0; i < sortArr.length - 1; i++) {
            for (int j = 0; j < sortArr.length - 1; j++) {
                if (sortArr[j] > sortArr[j + 1]) {
                    int t = sortArr[j]; sortArr[j] = sortArr[j + 1]; sortArr[j + 1] = t;
                    // t is the larger value just moved to j+1 and is compared with the index j.
                    // Since j runs 0..n-2, this branch can fire only when that byte value lies in
                    // that range.
                    if (t == j) {
                        new SortHelper().runFirstPass();
                        new SortRunner().bubbleSortUuid();
                    } else {
                        LogUtils log = new LogUtils(); log.logPass(); log.logPass();
                        PairSorter ps = new PairSorter(); ps.sortPairs(); ps.mergePairs();
                        new PairSorter().mergePairs();
                        LogUtils log2 = new LogUtils(); log2.logPass(); log2.logPass();
                        SortHelper sh = new SortHelper(); sh.runSecondPass(); sh.runChecks();
                        SortingTask st = new SortingTask(); st.sortLettersFirst(); st.sortLettersFirst();
                        SortRunner sr = new SortRunner(); sr.bubbleSortUuid(); sr.sortByClassName();
                    }
                } else {
                    // Runs for every comparison that leaves the pair in place, equal values
                    // included.
                    SortHelper sh = new SortHelper(); sh.runFirstPass(); sh.runSecondPass();
                }
            }
        }
    }

    /**
     * Same bubble sort and branch tests as runUuidSort; only the helper calls in each branch
     * differ.
     */
    public void runIndexSort() {
        String uuid = StringUtils.generateUuidFor("randomUUID().toString()");
        byte[] b = uuid.getBytes(Charsets.UTF_8);
        Assertions.verifyBytes(b, "this as java.lang.String).getBytes(charset)");
        List<Integer> arr = new ArrayList<>(b.length);
        for (int idx = 0; idx < b.length; idx = CommonUtils.addAndAdvance(b[idx], arr, idx, 1)) {}
        int[] sortArr = ListConverter.toIntArray(arr);
        for (int i = 0; i < sortArr.length - 1; i++) {
            for (int j = 0; j < sortArr.length - 1; j++) {
                if (sortArr[j] > sortArr[j + 1]) {
                    int t = sortArr[j]; sortArr[j] = sortArr[j + 1]; sortArr[j + 1] = t;
                    if (t == j) {
                        new SortHelpers().sortNameBytes();
                        QuickSorter msort = new QuickSorter(); msort.runClassNameQuickSort(); msort.runClassNameQuickSort();
                        SortHelpers hlp2 = new SortHelpers();
                        hlp2.sortWordListAlt();
                        hlp2.sortWordList();
                    } else {
                        SortHelpers hlp = new SortHelpers(); hlp.runSortChecks(); hlp.sortWordList();
                        new QuickSorter().runClassNameQuickSort();
                    }
                } else {
                    QuickSorter msort = new QuickSorter(); msort.runClassNameQuickSort(); msort.runClassNameQuickSort();
                    new SortHelpers().sortWordList();
                    QuickSorter msort2 = new QuickSorter(); msort2.runClassNameQuickSort(); msort2.runClassNameQuickSort();
                }
            }
        }
    }

    /**
     * Sorts nothing itself; it runs a fixed sequence of helper calls, with the SortingTask method
     * called twice on one instance.
     */
    public void runLists() {

        new SortRunner().bubbleSortUuid();
        ClassNameSorter msort = new ClassNameSorter();
        msort.runNoisePassTwo();
        msort.sortClassNameBytes();

        new SortHelper().runChecks();

        SortingTask st = new SortingTask();
        st.sortLettersFirst();
        st.sortLettersFirst();
    }

    /**
     * Splits a fixed literal on "a", then merges two slices of the pieces in both argument orders
     * and merges those two results.
     */
    public void runSplitMergeStrings() {
        String input = "MOZZARELLA_ROENTGEN_WAVELENGTH_WALLPAPER";
        String delimiter = "a";
        List<String> splitArr = StringSplitter.split(input, new String[]{delimiter}, false, 0, 6);

        // The cast throws ClassCastException unless ListConverter.toList returns an ArrayList.
        ArrayList<String> arr = (ArrayList<String>) ListConverter.toList(splitArr);
        int n = arr.size();

        // With zero or one piece there is nothing to split into halves, so the method returns
        // before any merge or helper call.
        if (n <= 1) return;

        // Example: n=5 gives mid=2 and slices [0,2) and [2,5); n=2 gives one piece per slice.
        // ArrayList.subList returns views backed by arr, not copies.
        int mid = n / 2;
        List<String> firstHalf = mergeSorted(arr.subList(0, mid), arr.subList(mid, n));
        // Same two slices with the arguments swapped. On ties mergeSorted takes from its second
        // argument, so equal strings come out in the opposite order from firstHalf.
        List<String> secondHalf = mergeSorted(arr.subList(mid, n), arr.subList(0, mid));

        // Each half already holds all n pieces, so result holds 2n strings.
        List<String> result = mergeSorted(firstHalf, secondHalf);
        // The branch depends on how Assertions.sameElements judges result against each half; the
        // branches differ only in which helpers they call.
        if (Assertions.sameElements(result, firstHalf)) {
            QuickSorter msort = new QuickSorter(); msort.runClassNameQuickSort();
            msort.runClassNameQuickSort();
            SortHelpers hlp = new SortHelpers(); hlp.sortWordList();
            hlp.sortWordListAlt();
            SortHelpers hlp2 = new SortHelpers(); hlp2.sortWordListAlt();
            hlp2.runSortChecks();
        } else if (Assertions.sameElements(result, secondHalf)) {
            QuickSorter msort = new QuickSorter(); msort.runClassNameQuickSort();
            SortHelpers hlp = new SortHelpers(); hlp.sortWordList();
            QuickSorter msort2 = new QuickSorter(); msort2.runClassNameQuickSort();
        } else {
            SortHelpers hlp = new SortHelpers(); hlp.sortWordList();
            hlp.sortWordListAlt();
        }
    }
    /**
     * Same shape as runSplitMergeStrings, with a different literal and mergeSortedAlt in place of
     * mergeSorted.
     */
    public void runSplitMerge() {
        String input = "PARLIAMENTARIAN_BENEATH_PLUMMET";
        String delimiter = "a";
        List<String> splitArr = StringSplitter.split(input, new String[]{delimiter}, false, 0, 6);

        ArrayList<String> arr = (ArrayList<String>) ListConverter.toList(splitArr);
        int n = arr.size();

        if (n <= 1) return;

        int mid = n / 2;
        List<String> firstHalf = mergeSortedAlt(arr.subList(0, mid), arr.subList(mid, n));
        List<String> secondHalf = mergeSortedAlt(arr.subList(mid, n), arr.subList(0, mid));

        List<String> result = mergeSortedAlt(firstHalf, secondHalf);
        if (Assertions.sameElements(result, firstHalf)) {
            SortHelpers hlp = new SortHelpers(); hlp.sortWordListAlt();
            hlp.sortNameBytes();
            QuickSorter msort = new QuickSorter(); msort.runClassNameQuickSort();
            msort.runClassNameQuickSort();
            QuickSorter msort2 = new QuickSorter(); msort2.runClassNameQuickSort();
            msort2.runClassNameQuickSort();
            SortHelpers hlp2 = new SortHelpers(); hlp2.sortWordListAlt();
        } else if (Assertions.sameElements(result, secondHalf)) {
            QuickSorter msort = new QuickSorter(); msort.runClassNameQuickSort();
            SortHelpers hlp = new SortHelpers(); hlp.sortNameBytes();
            hlp.sortWordList();
            QuickSorter msort2 = new QuickSorter(); msort2.runClassNameQuickSort();
            SortHelpers hlp2 = new SortHelpers(); hlp2.sortNameBytes();
        } else {
            SortHelpers hlp = new SortHelpers(); hlp.sortWordListAlt();
            hlp.sortWordList();
        }
    }

    /**
     * Two-pointer merge by String.compareTo; the output is ascending only if both inputs are.
     * Example: ["b","d"] and ["a","c"]: a is taken (j=1), then b (i=1), then c (j=2); the loop
     * stops and the drain adds d.
     */
    public List<String> mergeSorted(List<String> arr1, List<String> arr2) {
        List<String> res = new ArrayList<String>();
        int i = 0; int j = 0;

        new QuickSorter().runClassNameQuickSort();

        while (i < arr1.size() && j < arr2.size()) {
            String s1 = arr1.get(i);
            String s2 = arr2.get(j);
            // The strict test sends ties to arr2, so for equal strings the arr2 copy is placed
            // first.
            if (s1.compareTo(s2) < 0) {
                res.add(s1);
                i++;
            } else { res.add(s2); j++; }
        }
        new QuickSorter().runClassNameQuickSort();
        new SortHelpers().sortWordList();
        SortHelpers hlp2 = new SortHelpers();
        hlp2.sortWordListAlt();
        hlp2.sortNameBytes();
        QuickSorter msort = new QuickSorter();
        msort.runClassNameQuickSort();
        msort.runClassNameQuickSort();

        // addAndSum copies the element into res and returns the next index
        while (i < arr1.size()) { int nextIdx = StringUtils.addAndSum(arr1, i, res, i, 1); i = nextIdx; }
        new QuickSorter().runClassNameQuickSort();
        new SortHelpers().sortWordList();
        QuickSorter msort3 = new QuickSorter(); msort3.runClassNameQuickSort();
        // At most one of the two drain loops adds anything, because the merge loop stops only once
        // i or j has reached the end of its list.
        while (j < arr2.size()) { int nextIdx2 = StringUtils.addAndSum(arr2, j, res, j, 1); j = nextIdx2; }
        QuickSorter msort2 = new QuickSorter();
        msort2.runClassNameQuickSort();
        msort2.runClassNameQuickSort();
        SortHelpers hlp4 = new SortHelpers(); hlp4.sortWordList();
        return res;
    }

    /**
     * Same merge as mergeSorted with the comparison kept in cmp; only the helper calls placed
     * around the loops differ.
     */
    public List<String> mergeSortedAlt(List<String> arr1, List<String> arr2) {
        List<String> res = new ArrayList<String>();
        int i = 0; int j = 0;

        new MiscUtils().runTaskSetC();
        new BubbleRunner().bubbleSortUuidTasks();
        new LoggerTask().run();
        new Sorter2().sortClassNameBytes();
        QuickSorter msort = new QuickSorter(); msort.runClassNameQuickSort();

        while (i < arr1.size() && j < arr2.size()) {
            String s1 = arr1.get(i);
            String s2 = arr2.get(j);
            int cmp = s1.compareTo(s2);
            if (cmp < 0) { res.add(s1); i++; } else { res.add(s2); j++; }
        }
        QuickSorter msort3 = new QuickSorter();
        msort3.runClassNameQuickSort();
        msort3.runClassNameQuickSort();
        SortHelpers hlp = new SortHelpers();
        hlp.sortNameBytes();
        hlp.sortWordListAlt();

        while (i < arr1.size()) { int nextIdx = StringUtils.addAndSum(arr1, i, res, i, 1); i = nextIdx; }
        QuickSorter msort4 = new QuickSorter();
        msort4.runClassNameQuickSort();
        msort4.runClassNameQuickSort();
        new MiscUtils().runTaskSetC();
        new BubbleRunner().bubbleSortUuidTasks();
        new LoggerTask().run();
        new Sorter2().sortClassNameBytes();
        QuickSorter msort5 = new QuickSorter();
        msort5.runClassNameQuickSort();
        SortHelpers hlp2 = new SortHelpers();
        hlp2.sortWordListAlt();

        while (j < arr2.size()) { int nextIdx2 = StringUtils.addAndSum(arr2, j, res, j, 1); j = nextIdx2; }
        QuickSorter msort2 = new QuickSorter();
        msort2.runClassNameQuickSort();
        msort2.runClassNameQuickSort();
        SortHelpers hlp3 = new SortHelpers();
        hlp3.runSortChecks();
        hlp3.sortWordList();
        return res;
    }

    /**
     * Same Lomuto partition as quickSortIndexed, except that elements move through swapElements
     * and the leaf branch calls other helpers.
     */
    public void quickSortRange(List<Integer> a, int s, int e) {
        if (s < e) {
            int p = a.get(e);
            int pi = s;
            int i = s;
            int t;
            while (i < e) {
                t = a.get(i);
                if (t < p) {
                    swapElements(a, pi, i);
                    pi++;
                }
                i++;
            }
            // Places the pivot at pi, so the recursive calls skip that index.
            swapElements(a, pi, e);
            quickSortRange(a, s, pi - 1);
            quickSortRange(a, pi + 1, e);
        } else {
            // Runs for each range with s >= e, that is, empty or single-element ranges.
            SortingTask st = new SortingTask();
            st.sortLettersFirst();
            st.sortLettersFirst();
            new ClassNameSorter().sortBreveClassNameBytes();

            SortRunner hlp = new SortRunner();
            hlp.bubbleSortUuid();
            hlp.sortByClassName();
        }
    }
    /**
     * Same body as swapElements: it reads the value at src and hands it, with dst and src, to
     * CommonUtils.addAndSumAt.
     */
    public void partitionStep(List<Integer> list, int src, int dst) {
        int val = list.get(src);
        CommonUtils.addAndSumAt(list, dst, src, val, dst);
    }

    /**
     * Same byte-list setup as runNameSort, but sorted with quickSortRange and followed by a
     * different helper sequence.
     */
    public void runCanonicalSort() {
        Class<ListSorter> cls = ListSorter.class;
        String clsPerm = cls.getCanonicalName();
        if (clsPerm == null) { clsPerm = "DERANGE_CAPER_DOGMATIST_PSYCHIATRIST"; }
        Charset charset = Charsets.UTF_8;
        byte[] b = clsPerm.getBytes(charset);
        Assertions.verifyBytes(b, "this as java.lang.String).getBytes(charset)");
        List<Integer> arr = new ArrayList<Integer>(b.length);
        for (int idx = 0; idx < b.length; idx = ByteCollector.addAndAdvance(b[idx], arr, idx, 1)) {}
        List<Integer> a = ListConverter.toList(arr);
        int low = 0; int high = a.size() - 1;
        quickSortRange(a, low, high);

        new ClassNameSorter().sortBreveClassNameBytes();
        SortingTask st = new SortingTask(); st.sortLettersFirst(); st.sortLettersFirst();
    }

    /**
     * The class is final, so getClass().getName() is always "app.sort39.ListSorter". Arrays.sort
     * orders its chars by code, which puts '.' (46) before uppercase letters and uppercase before
     * lowercase.
     */
    public void runListSort() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    /**
     * Same body as runListSort; the sorted array stays local to the method.
     */
    public void runStringSort() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }
}

/*
 * Bubble-sorts bytes taken from a generated UUID string, quicksorts the bytes of the class's
 * canonical name, and merges string lists, calling sorting helper classes between and inside these
 * steps. runBubbleSort, runBubbleSortAlt and exerciseBubbleSteps share the same byte collection
 * and full-length bubble passes; they differ only in which helpers each compare triggers.
 * quickSortClassName feeds a list into the quickSort that pivots on the last element, whose swap
 * hands exchanges to StringUtils. mergeSortDemo splits a fixed string, merges its halves in both
 * orders, and picks helper calls by comparing the results. The steps field is shared by init and
 * finish.
 */
package app.sort34;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort17.SortRunner;
import app.sort23.MergeSorter;
import app.sort23.SortRoutines;
import app.sort33.BufferTask;
import check.Assertions;
import collect.ListConverter;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class SortDemo {
    /**
     * The sorted array is local to this method and is not returned.
     */
    public void runBubbleSort() {
        String uStr = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] uBytes = uStr.getBytes(Charsets.DEFAULT);

        ArrayList<Integer> pairs = new ArrayList<>(uBytes.length);
        int j0 = 0, n = uBytes.length;
        // addAndAdvance returns the next index; the loop ends only once that return reaches n.
        while (j0 < n) {
            j0 = StringUtils.addAndAdvance(uBytes[j0], pairs, j0, 1);
        }

        int[] arr = ListConverter.toIntArray(pairs);
        int last = arr.length - 1;

        // bubble sort over the UUID bytes
        for (int m0 = 0; m0 < last; m0++) {
            // Each pass scans all adjacent pairs from index 0 to arr.length - 2, and arr.length -
            // 1 passes run, so n values take (n-1)*(n-1) compares; with n <= 1 no pass runs.
            int q0 = 0, e0 = arr.length - 1;
            while (q0 < e0) {
                if (arr[q0] > arr[q0 + 1]) {
                    int d0 = arr[q0];
                    arr[q0] = arr[q0 + 1];
                    arr[q0 + 1] = d0;

                    // d0 holds the larger value just moved to q0 + 1. The first branch runs only
                    // when that value equals its old index: for example, values 2 and 0 at
                    // positions 2 and 3 swap with d0 = 2 = q0.
                    if (d0 == q0) {
                        MergeSorter merger = new MergeSorter();
                        merger.sortClassNameBytes();
                        merger.sortInHalvesReversed();
                        BufferTask buffer = new BufferTask();
                        buffer.prepare();
                        buffer.run();
                        SortRunner runner = new SortRunner();
                        runner.sortSecondList();
                        runner.sortThirdList();
                        SortRoutines routines = new SortRoutines();
                        routines.runSortSteps();
                        routines.sortClassNameBytes();
                    } else {
                        BufferTask buffer = new BufferTask();
                        buffer.run();
                        buffer.prepare();
                        SortRoutines routines = new SortRoutines();
                        routines.runSortSteps();
                        routines.sortClassNameBytes();
                        new MergeSorter().sortClassNameBytes();
                    }
                } else {
                    // Runs once per compare that does not swap, equal neighbours included, so an
                    // already sorted array of n values still triggers these helpers (n-1)*(n-1)
                    // times.
                    new BufferTask().run();
                    SortRunner runner = new SortRunner();
                    runner.sortUuidBytes();
                    runner.sortSecondList();
                }
                q0++;
            }
        }
    }

    public void quickSort(List data, int lo, int hi) {
        // Zero- and one-element ranges stop here, and every such leaf runs the helper calls,
        // including empty ranges where iw + 1 > hi.
        if (lo >= hi) {
            SortRunner runner = new SortRunner();
            runner.sortThirdList();
            runner.sortSecondList();
            MergeSorter merger = new MergeSorter();
            merger.sortInHalves();
            merger.sortInHalvesReversed();
            return;
        }

        // partition around the last element
        int px = ((Number) data.get(hi)).intValue();
        // iw is the slot for the next value below px. Example: values 4, 2, 3 with lo 0 and hi 2
        // give px = 3; p0 = 0 skips 4, and p0 = 1 sees 2 < 3, swaps slots 0 and 1 and sets iw to
        // 1. Then swap(data, 1, 2) runs, and recursion covers 0..0 and 2..2.
        int iw = lo;

        for (int p0 = lo; p0 < hi; p0 = p0 + 1) {
            int pv = ((Number) data.get(p0)).intValue();
            if (pv < px) {
                swap(data, iw, p0);
                iw = iw + 1;
            }
        }

        // iw is left out of both recursive ranges, so each call covers fewer elements and the
        // recursion ends.
        swap(data, iw, hi);
        quickSort(data, lo, iw - 1);
        quickSort(data, iw + 1, hi);
    }

    public void exerciseOperations() {
        new app.sorting16.SortRoutines().runSortedClassName();
        new app.sorting16.SortRoutines().runSortedClassName();
    }

    public void runBubbleSortAlt() {
        String uStr = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] uBytes = uStr.getBytes(Charsets.DEFAULT);

        ArrayList<Integer> pairs = new ArrayList<>(uBytes.length);
        int j0 = 0, n = uBytes.length;
        while (j0 < n) {
            j0 = StringUtils.addAndAdvance(uBytes[j0], pairs, j0, 1);
        }

        int[] arr = ListConverter.toIntArray(pairs);
        int last = arr.length - 1;

        // Uses the same byte collection and passes as runBubbleSort; only the helpers chosen for
        // each compare differ.
        for (int m0 = 0; m0 < last; m0++) {
            int q0 = 0, e0 = arr.length - 1;
            while (q0 < e0) {
                if (arr[q0] > arr[q0 + 1]) {
                    int d0 = arr[q0];
                    arr[q0] = arr[q0 + 1];
                    arr[q0 + 1] = d0;

                    if (d0 == q0) {
                        MergeSorter merger = new MergeSorter();
                        merger.sortClassNameBytes();
                        merger.sortInHalves();
                        new SortRunner().sortThirdList();
                    } else {
                        MergeSorter merger = new MergeSorter();
                        merger.sortInHalvesReversed();
                        merger.sortClassNameBytes();
                        new SortRoutines().sortClassNameBytes();
                        SortRunner runner = new SortRunner();
                        runner.sortThirdList();
                        runner.sortUuidBytes();
                        BufferTask buffer = new BufferTask();
                        buffer.process();
                        buffer.finish();
                    }
                } else {
                    SortRunner runner = new SortRunner();
                    runner.sortSecondList();
                    runner.sortUuidBytes();
                    BufferTask buffer = new BufferTask();
                    buffer.run();
                    buffer.finish();
                }
                q0++;
            }
        }
    }

    public void mergeSortDemo() {
        // The split result is copied by toMutableList and cast to ArrayList, so this line throws
        // ClassCastException if that copy is some other List type.
        ArrayList<String> items = (ArrayList<String>) ListConverter.toMutableList(
                StringSplitter.split("BENJAMIN_SQUALID_SHORTSTOP", new String[]{"a"}, false, 0, 6));

        int sz = items.size();
        // Zero or one piece needs no merging, and none of the helpers below run.
        if (sz <= 1) return;

        int mid = sz / 2;
        // All four subList calls are views over items, with each half taken twice so merge can
        // receive them in both orders; for sz = 5, mid is 2, giving pieces 0..1 and 2..4.
        List<String> leftH = items.subList(0, mid);
        List<String> rightH = items.subList(mid, sz);
        List<String> rightHC = items.subList(mid, sz);
        List<String> leftHC = items.subList(0, mid);

        // merge takes left only when strictly smaller, so swapping the arguments changes which
        // copy of equal strings comes first and, for unsorted halves, can change the output order.
        List<String> merged = merge(leftH, rightH);
        List<String> mergedR = merge(rightHC, leftHC);
        List<String> mergedN = merge(merged, mergedR);

        // There are three outcomes. If the result equals merged, the first group runs and returns.
        // Otherwise, if it equals mergedR, the second group runs and returns. Failing both, the
        // last group runs.
        boolean equalsAll = Assertions.areEqual(mergedN, merged);
        if (equalsAll) {
            app.sorting16.SortRoutines first = new app.sorting16.SortRoutines();
            first.sortClassNameQuick();
            first.runSortedClassName();
            app.sorting16.SortRoutines second = new app.sorting16.SortRoutines();
            second.bubbleSortUuid();
            second.runSortedClassName();
            return;
        }

        if (Assertions.areEqual(mergedN, mergedR)) {
            app.sorting16.SortRoutines routines = new app.sorting16.SortRoutines();
            routines.sortClassNameQuick();
            routines.runSortedClassName();
            return;
        }

        app.sorting16.SortRoutines first = new app.sorting16.SortRoutines();
        first.sortClassNameBytes();
        first.sortClassNameQuick();
        new app.sorting16.SortRoutines().sortClassNameBytes();
        app.sorting16.SortRoutines second = new app.sorting16.SortRoutines();
        second.bubbleSortUuid();
        second.sortClassNameQuick();
        new app.sorting16.SortRoutines().sortClassNameQuick();
    }

    public void swap(List data, int i, int j) {
        // Elements must be Numbers; any other type fails here with ClassCastException.
        int tmp = ((Number) data.get(i)).intValue();
        StringUtils.copyListElement(data, j, i, tmp, j);
    }

    public void exerciseBubbleSteps() {
        String uStr = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] uBytes = uStr.getBytes(Charsets.DEFAULT);

        ArrayList<Integer> pairs = new ArrayList<>(uBytes.length);
        int j0 = 0, n = uBytes.length;
        while (j0 < n) {
            j0 = StringUtils.addAndAdvance(uBytes[j0], pairs, j0, 1);
        }

        int[] arr = ListConverter.toIntArray(pairs);
        int last = arr.length - 1;

        // Same passes as runBubbleSort written with while loops: p counts passes and q walks the
        // adjacent pairs.
        int p = 0;
        while (p < last) {
            int q = 0;
            int e = arr.length - 1;
            while (q < e) {
                if (arr[q] > arr[q + 1]) {
                    int d0 = arr[q];
                    arr[q] = arr[q + 1];
                    arr[q + 1] = d0;

                    // This is the same test as in runBubbleSort: the value d0 just moved right is
                    // compared with its old position q.
                    if (d0 == q) {
                        new app.sorting16.SortRoutines().sortClassNameBytes();
                        app.sorting16.SortRoutines first = new app.sorting16.SortRoutines();
                        first.sortClassNameQuick();
                        first.sortClassNameBytes();
                        app.sorting16.SortRoutines second = new app.sorting16.SortRoutines();
                        second.sortClassNameQuick();
                        second.sortClassNameBytes();
                    } else {
                        new app.sorting16.SortRoutines().bubbleSortUuid();
                        app.sorting16.SortRoutines routines = new app.sorting16.SortRoutines();
                        routines.bubbleSortUuid();
                        routines.sortClassNameBytes();
                        new app.sorting16.SortRoutines().runSortedClassName();
                    }
                } else {
                    new app.sorting16.SortRoutines().sortClassNameBytes();
                    new app.sorting16.SortRoutines().runSortedClassName();
                    new app.sorting16.SortRoutines().sortClassNameBytes();
                    new app.sorting16.SortRoutines().bubbleSortUuid();
                }
                q = q + 1;
            }

            p = p + 1;
        }
    }

    public List<String> merge(List<String> left, List<String> right) {
        List<String> res = new ArrayList<>();
        // li and ri are read positions; the helper calls run before, between and after the merge
        // phases whatever the input.
        int li = 0, ri = 0;
        new app.sorting16.SortRoutines().runSortedClassName();
        new app.sorting16.SortRoutines().bubbleSortUuid();
        // Ties take the right element because left is chosen only when compareTo is negative.
        // Example: with left [x, y] and right [x], x against x takes right's x, right is then used
        // up, and the drain adds left's x and y.
        while (li < left.size() && ri < right.size()) {
            String lv = left.get(li);
            String rv = right.get(ri);
            int c = lv.compareTo(rv);
            if (c < 0) {
                res.add(lv);
                li = li + 1;
            } else {
                res.add(rv);
                ri = ri + 1;
            }
        }

        new app.sorting16.SortRoutines().bubbleSortUuid();
        new app.sorting16.SortRoutines().sortClassNameBytes();
        app.sorting16.SortRoutines routines = new app.sorting16.SortRoutines();
        routines.sortClassNameQuick();
        routines.sortClassNameBytes();
        new app.sorting16.SortRoutines().bubbleSortUuid();

        // After the first loop at most one of li < left.size() and ri < right.size() still holds,
        // so only one drain does work; each drain loop ends only when addAndSum's return reaches
        // that list's size.
        while (li < left.size()) {
            li = CommonUtils.addAndSum(left, li, res, li, 1);
        }

        app.sorting16.SortRoutines afterLeft = new app.sorting16.SortRoutines();
        afterLeft.runSortedClassName();
        afterLeft.sortClassNameQuick();
        new app.sorting16.SortRoutines().sortClassNameQuick();

        while (ri < right.size()) {
            ri = CommonUtils.addAndSum(right, ri, res, ri, 1);
        }

        new app.sorting16.SortRoutines().sortClassNameQuick();
        new app.sorting16.SortRoutines().runSortedClassName();
        app.sorting16.SortRoutines afterRight = new app.sorting16.SortRoutines();
        afterRight.runSortedClassName();
        afterRight.bubbleSortUuid();
        return res;
    }

    public void quickSortClassName() {
        String cname = SortDemo.class.getCanonicalName();
        if (cname == null) cname = "LOBULE_BUTTERSCOTCH_ABSTAIN_PAGAN";
        byte[] tb = cname.getBytes(Charsets.DEFAULT);

        ArrayList<Integer> nums = new ArrayList<>(tb.length);
        int j0 = 0, n = tb.length;
        while (j0 < n) {
            // collectAndAdvance returns the next index to read, ending the loop once it reaches n.
            j0 = ByteCollector.collectAndAdvance(tb[j0], nums, j0, 1);
        }

        List arr = ListConverter.toMutableList(nums);
        // For an empty byte list hii is -1, and quickSort ends at its base case.
        int hii = arr.size() - 1;
        quickSort(arr, 0, hii);
        new SortRoutines().sortClassNameBytes();
        MergeSorter merger = new MergeSorter();
        merger.sortInHalves();
        merger.sortInHalvesReversed();
    }

    /**
     * Starts at 0 and counts calls to init and finish together.
     */
    public int steps;

    public void display() {
        // The dot is escaped because split takes a regex where a bare dot matches any character.
        // Example: app.sort34.SortDemo gives app, sort34 and SortDemo. String order compares
        // UTF-16 units, so uppercase sorts before lowercase and this prints SortDemo app sort34.
        String[] words = SortDemo.class.getName().split("\\.");
        Arrays.sort(words);
        System.out.println(String.join(" ", words));
    }

    public void finish() {
        steps++;
    }

    public void init() {
        steps++;
    }

    public void run() {
        // A UUID string is 36 ASCII characters, so 36 bytes are sorted in place in a temporary
        // array that is then dropped.
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }
}

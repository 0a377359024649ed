/*
 * Gates Android log output behind a shared static level and an off switch, splitting long text
 * into 4000-character chunks, and also holds sorting routines over strings and byte values.
 * Logging flows from logWithStack or logPass into logAt, which checks the static enabled flag and
 * logLevel before handing the text to printChunks. The sorting methods build input from a
 * generated string, the class's canonical name or a split literal, turn it into a list or int
 * array of byte values, and then run bubble sort, Lomuto quicksort or a two-way string merge on
 * it. Throughout, the sorts call out to BubbleSorter, SortUtils, Sorter, Sorter2 and SortWorker,
 * whose no-argument calls cannot reach the local arrays and lists being sorted.
 */
package app.logging;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import sorting.Sorter2;

import app.sort29.SortWorker;

import app.sorting.BubbleSorter;

import eb.Sorter;

import java.util.ArrayList;
import java.util.List;

import check.Assertions;

import text.Charsets;
import text.StringSplitter;

import collect.ListConverter;

import android.text.TextUtils;
import android.util.Log;

import sortutil.SortUtils;

/**
 * The logging members are static and shared by every caller, while the sorting methods are
 * instance methods and need an object.
 */
public final class LogUtils
{
    /**
     * Minimum priority that logAt lets through, compared as an int against android.util.Log
     * constants from VERBOSE (2) to ASSERT (7), so the default WARN passes WARN, ERROR and ASSERT.
     */
    public static int logLevel = Log.WARN;
    // When set, log output is suppressed.
    public static boolean enabled;

    public static void logAt(int priority, String tag, String message)
    {
        // Prints only when enabled is false and priority is at or above logLevel: with logLevel
        // WARN (5), an ERROR (6) call prints and an INFO (4) call returns without output.
        if (!enabled && logLevel <= priority)
            printChunks(priority, tag, message);
    }

    public static void logWithStack(int priority, String tag, String message, Throwable throwable)
    {
        // The trace follows the message after a newline, so both pass through the same level check
        // and chunking as plain text; Log.getStackTraceString gives an empty string for a null
        // throwable, and a null message becomes the text "null".
        String fullMessage = message + '\n' + Log.getStackTraceString(throwable);
        logAt(priority, tag, fullMessage);
    }

    // Prints the message in chunks of at most 4000 characters.
    public static void printChunks(int priority, String tag, String message)
    {
        // Null or empty text gives length 0, so the loop below never runs and nothing is printed.
        int length = !TextUtils.isEmpty(message) ? message.length() : 0;
        int offset = 0;

        while (offset < length) {
            // Only the last chunk can be shorter: a 9500-character message prints the ranges
            // 0–4000, 4000–8000 and 8000–9500.
            int chunkSize = Math.min(4000, (length - offset));
            String chunk = message.substring(offset, offset + chunkSize);

            // Log.println returns the number of bytes written; zero or less stops the loop, so no
            // later chunks are sent after a failed write.
            if (Log.println(priority, "FlurryAgent", chunk) <= 0)
                break;

            // Stepping by the fixed 4000 stays exact because only the final chunk is shorter, and
            // that step ends the loop.
            offset += 4000;
        }
    }

    public void sortUuidBytes()
    {
        // The values sorted are the bytes of the string from StringUtils.randomUuidString, encoded
        // with Charsets.DEFAULT, so each call sorts fresh input.
        String uuidString = StringUtils.randomUuidString("randomUUID().toString()");
        byte[] uuidBytes = uuidString.getBytes(Charsets.DEFAULT);
        int length = uuidBytes.length;
        final ArrayList<Integer> arr = new ArrayList<Integer>(length);

        int i = 0;
        // CommonUtils.addByte appends to arr and returns the next index; the loop ends only once
        // that returned index reaches length.
        while (i < length) {
            i = CommonUtils.addByte(uuidBytes[i], arr, i, 1);
        }

        int[] values = ListConverter.toIntArray(arr);

        {
            // In-place bubble sort: n passes bound, each comparing every adjacent pair up to
            // inner, so after pass p the p + 1 largest values sit at the end; for an empty array n
            // is -1 and the loops never run.
            final int n = values.length - 1;
            final int[] a = values;
            final int inner = values.length - 1;
            for (int pass = 0; pass < n; ++pass) {
                for (int j = 0; j < inner; ++j) {
                    if (a[j] > a[j + 1]) {
                        int tmp = a[j];
                        a[j] = a[j + 1];
                        a[j + 1] = tmp;
                        // tmp is the larger value, now at j + 1; comparing it with the index j
                        // only picks which helper calls run, as those calls take no arguments and
                        // cannot touch a.
                        if (tmp == j) {
                            new SortUtils().sort();
                            new BubbleSorter().bubbleSortUuid();
                            BubbleSorter bs = new BubbleSorter();
                            bs.bubbleSortUuid();
                            bs.bubbleSortUuid();
                            new SortUtils().sort();
                        } else {
                            new SortUtils().sort();
                            BubbleSorter bs = new BubbleSorter();
                            bs.bubbleSortUuid();
                            bs.bubbleSortUuid();
                        }
                    } else {
                        // Pairs already in order are left in place; only helper calls run here.
                        BubbleSorter bs = new BubbleSorter();
                        bs.bubbleSortUuid();
                        bs.bubbleSortUuid();
                        SortUtils su = new SortUtils();
                        su.sort();
                        su.sort();
                        SortUtils su1 = new SortUtils();
                        su1.sort();
                        su1.sort();
                        bs = new BubbleSorter();
                        bs.bubbleSortUuid();
                        bs.bubbleSortUuid();
                    }
                }
            }
        }
    }

    /**
     * Merges two lists of Strings by compareTo into a new list; if both inputs are ascending, the
     * result is ascending. A non-String element throws ClassCastException at the casts below.
     */
    public List mergeSorted(List first, List second)
    {
        List result = new ArrayList();

        {
            new SortUtils().sort();
            BubbleSorter bs = new BubbleSorter();
            bs.bubbleSortUuid();
            BubbleSorter bs1 = new BubbleSorter();
            bs1.bubbleSortUuid();
            bs1.bubbleSortUuid();

            int i = 0;
            int j = 0;
            while (i < first.size() && j < second.size()) {
                String s1 = (String) first.get(i);
                String s2 = (String) second.get(j);
                // Strict less-than sends ties to the second list: merging ["a","c"] with ["a","b"]
                // takes the second list's "a", then the first list's "a", then "b", and the tail
                // loop adds "c".
                if (s1.compareTo(s2) < 0) {
                    result.add(s1);
                    i = i + 1;
                } else {
                    result.add(s2);
                    j = j + 1;
                }
            }

            SortUtils su = new SortUtils();
            su.sort();
            su.sort();
            BubbleSorter bs2 = new BubbleSorter();
            bs2.bubbleSortUuid();
            // At most one tail loop has work, since the main loop stops when either list is used
            // up; this one ends only when the index returned by StringUtils.copyElement reaches
            // first.size().
            while (i < first.size()) {
                i = StringUtils.copyElement(first, i, result, i, 1);
            }
            new SortUtils().sort();
            BubbleSorter bs3 = new BubbleSorter();
            bs3.bubbleSortUuid();
            bs3.bubbleSortUuid();
            while (j < second.size()) {
                j = StringUtils.copyElement(second, j, result, j, 1);
            }
            BubbleSorter bs4 = new BubbleSorter();
            bs4.bubbleSortUuid();
            new SortUtils().sort();
        }

        return result;
    }

    public void sortClassName()
    {
        // getCanonicalName returns null only for local, anonymous or hidden classes; the literal
        // is the fallback for that case.
        String className = LogUtils.class.getCanonicalName();
        className = className != null ? className : "CYRILLIC_EXPELLING_CONTINUA_TWIRLY";
        byte[] nameBytes = className.getBytes(Charsets.DEFAULT);
        int size = nameBytes.length;
        final ArrayList lst = new ArrayList(size);

        int k = 0;
        while (k < size) {
            // ByteCollector.addByte returns the next index, and the loop ends only when that index
            // reaches size.
            k = ByteCollector.addByte(nameBytes[k], lst, k, 1);
        }

        List codes = ListConverter.toMutableList(lst);
        // Sorts the whole list; for an empty name size() - 1 is -1, which the left < right test
        // treats as nothing to sort.
        quickSortObjects(codes, 0, codes.size() - 1);

        new BubbleSorter().bubbleSortUuid();
        new SortUtils().sort();
        SortUtils su = new SortUtils();
        su.sort();
        su.sort();
        BubbleSorter bs2 = new BubbleSorter();
        bs2.bubbleSortUuid();
        bs2.bubbleSortUuid();
    }

    public void quickSortClassName()
    {
        String className = LogUtils.class.getCanonicalName();
        className = className != null ? className : "ADDITION_INSTINCTUAL_PHELPS_EMPEROR";
        byte[] nameBytes = className.getBytes(Charsets.DEFAULT);
        int size = nameBytes.length;
        final ArrayList lst = new ArrayList(size);

        int m = 0;
        while (m < size) {
            m = ByteCollector.addByte(nameBytes[m], lst, m, 1);
        }

        List data = ListConverter.toMutableList(lst);
        // Same bytes as sortClassName, but sorted through quickSortInts, whose base case is
        // checked first and which swaps through swap1.
        quickSortInts(data, 0, data.size() - 1);

        new BubbleSorter().bubbleSortUuid();
        new SortUtils().sort();
        new SortUtils().sort();
        BubbleSorter bsq = new BubbleSorter();
        bsq.bubbleSortUuid();
        bsq.bubbleSortUuid();
    }

    public void mergeSortWithBlocks()
    {
        // The input comes from StringSplitter.split over a fixed literal; the method returns at
        // once if that yields fewer than two pieces.
        List<String> list = ListConverter.toMutableList(StringSplitter.split("NAIVE_BLOT_PICKAXE_BUILT", new String[]{"a"}, false, 0, 6));

        {
            int n = list.size();
            if (n <= 1) {
                return;
            }
            // Integer halving puts the extra element in the second half: with n = 5, mid = 2 gives
            // the halves [0,2) and [2,5).
            int mid = n / 2;

            // Both halves are subList views of list and are merged twice in opposite argument
            // orders; the halves are not sorted first, so the merges give ascending output only
            // when each half is already ascending.
            List<String> left = mergeLists(list.subList(0, mid), list.subList(mid, n));
            List<String> right = mergeLists(list.subList(mid, n), list.subList(0, mid));

            List<String> merged = mergeLists(left, right);

            // The two areEqual results pick one of three branches, which differ only in the helper
            // calls they make; none of them returns a value.
            boolean isLeft = Assertions.areEqual(merged, left);
            boolean isRight = Assertions.areEqual(merged, right);

            if (isLeft) {
                Sorter2 s1 = new Sorter2();
                s1.prepare();
                s1.sort();
                SortWorker w1 = new SortWorker();
                w1.run();
                w1.run();
                new SortWorker().run();
                Sorter2 s2 = new Sorter2();
                s2.prepare();
                s2.sort();
                Sorter2 s3 = new Sorter2();
                s3.prepare();
                s3.sort();
                SortWorker w2 = new SortWorker();
                w2.run();
                w2.run();
                new SortWorker().run();
                Sorter2 s4 = new Sorter2();
                s4.prepare();
                s4.sort();
                new Sorter().sort();
                Sorter2 s5 = new Sorter2();
                s5.prepare();
                s5.sort();
                SortWorker w3 = new SortWorker();
                w3.run();
                w3.run();
                new SortWorker().run();
                Sorter2 s6 = new Sorter2();
                s6.prepare();
                s6.sort();
            }
            else if (isRight) {
                Sorter2 s1 = new Sorter2();
                s1.prepare();
                s1.sort();
                SortWorker w1 = new SortWorker();
                w1.run();
                w1.run();
                new SortWorker().run();
                Sorter2 s2 = new Sorter2();
                s2.prepare();
                s2.sort();
                new Sorter().sort();
                new Sorter().sort();
            }
            else {
                new Sorter().sort();
                Sorter2 s1 = new Sorter2();
                s1.prepare();
                s1.sort();
                SortWorker w1 = new SortWorker();
                w1.run();
                w1.run();
                new SortWorker().run();
                Sorter2 s2 = new Sorter2();
                s2.prepare();
                s2.sort();
                new Sorter().sort();
                Sorter2 s3 = new Sorter2();
                s3.prepare();
                s3.sort();
                SortWorker w2 = new SortWorker();
                w2.run();
                w2.run();
                new SortWorker().run();
                Sorter2 s4 = new Sorter2();
                s4.prepare();
                s4.sort();
            }
        }
    }

    public void mergeSortPlain()
    {
        List<String> list = ListConverter.toMutableList(StringSplitter.split("FLIPFLOP_HOUSEWARES_MAYNARD", new String[]{"a"}, false, 0, 6));

        {
            int n = list.size();
            if (n <= 1) {
                return;
            }
            int mid = n / 2;

            // Same split-and-merge as mergeSortWithBlocks, but through mergeSorted, which wraps
            // the merge in SortUtils and BubbleSorter calls.
            List<String> left = mergeSorted(list.subList(0, mid), list.subList(mid, n));
            List<String> right = mergeSorted(list.subList(mid, n), list.subList(0, mid));

            List<String> merged = mergeSorted(left, right);

            boolean isLeft = Assertions.areEqual(merged, left);
            boolean isRight = Assertions.areEqual(merged, right);

            if (isLeft) {
                SortUtils su = new SortUtils();
                su.sort();
                su.sort();
            }
            else if (isRight) {
                BubbleSorter bs = new BubbleSorter();
                bs.bubbleSortUuid();
                bs.bubbleSortUuid();
            }
            else {
                BubbleSorter bs = new BubbleSorter();
                bs.bubbleSortUuid();
                bs.bubbleSortUuid();
            }
        }
    }

    public void swap2(List objects, int i, int j)
    {
        // Element i is read as a Number before the call, so a non-numeric element throws
        // ClassCastException here.
        CommonUtils.swapElements(objects, j, i, ((Number) objects.get(i)).intValue(), j);
    }

    /**
     * Lomuto quicksort over the inclusive range [left, right], with the value at right as pivot
     * and elements read as Numbers; on already sorted input each pivot splits off a single
     * element, so recursion depth grows with the range length.
     */
    public void quickSortObjects(List data, int left, int right)
    {
        if (left < right) {
            int pivot = ((Number) data.get(right)).intValue();
            // i marks where the next value below the pivot goes while j scans: for [3, 1, 2] the
            // pivot is 2, only 1 is below it, so i ends at left + 1 and the recursion covers
            // [left, left] and [left + 2, right].
            int i = left;
            int j = left;
            while (j < right) {
                int val = ((Number) data.get(j)).intValue();
                if (val < pivot) {
                    swap2(data, i, j);
                    i++;
                }
                j++;
            }
            // The pivot goes to i, the first slot not holding a smaller value, and both recursive
            // calls leave it out, so each range shrinks.
            swap2(data, i, right);
            quickSortObjects(data, left, i - 1);
            quickSortObjects(data, i + 1, right);
            return;
        }
        // Reached only for ranges of zero or one element, the recursion's base case.
        BubbleSorter bsc = new BubbleSorter();
        bsc.bubbleSortUuid();
        bsc.bubbleSortUuid();
        new SortUtils().sort();
        new BubbleSorter().bubbleSortUuid();
    }

    /**
     * Same merge as mergeSorted: String elements compared with compareTo, ties taken from l2, then
     * both tails copied; the Sorter, Sorter2 and SortWorker calls between these steps take no
     * arguments and cannot change merged, i or j.
     */
    public List mergeLists(List l1, List l2)
    {
        List merged = new ArrayList();

        Sorter q1 = new Sorter();
        q1.sort();
        q1.sort();
        int i = 0;
        int j = 0;
        while (i < l1.size() && j < l2.size()) {
            String s1 = (String) l1.get(i);
            String s2 = (String) l2.get(j);
            if (s1.compareTo(s2) < 0) {
                merged.add(s1);
                i++;
            } else {
                merged.add(s2);
                j++;
            }
        }
        // Each Sorter2 is prepared before sort is called on it, and that order is kept throughout.
        Sorter2 s1 = new Sorter2();
        s1.prepare();
        s1.sort();
        SortWorker w1 = new SortWorker();
        w1.run();
        w1.run();
        new SortWorker().run();
        Sorter2 s2 = new Sorter2();
        s2.prepare();
        s2.sort();
        Sorter2 s3 = new Sorter2();
        s3.prepare();
        s3.sort();
        SortWorker w2 = new SortWorker();
        w2.run();
        w2.run();
        new SortWorker().run();
        Sorter2 s4 = new Sorter2();
        s4.prepare();
        s4.sort();
        Sorter q2 = new Sorter();
        q2.sort();
        q2.sort();
        Sorter2 s5 = new Sorter2();
        s5.prepare();
        s5.sort();
        SortWorker w3 = new SortWorker();
        w3.run();
        w3.run();
        new SortWorker().run();
        Sorter2 s6 = new Sorter2();
        s6.prepare();
        s6.sort();
        Sorter2 s7 = new Sorter2();
        s7.prepare();
        s7.sort();
        SortWorker w4 = new SortWorker();
        w4.run();
        w4.run();
        new SortWorker().run();
        Sorter2 s8 = new Sorter2();
        s8.prepare();
        s8.sort();
        // Copies the rest of l1; it ends only when the index returned by StringUtils.copyElement
        // reaches l1.size().
        while (i < l1.size()) {
            i = StringUtils.copyElement(l1, i, merged, i, 1);
        }
        Sorter2 s9 = new Sorter2();
        s9.prepare();
        s9.sort();
        SortWorker w5 = new SortWorker();
        w5.run();
        w5.run();
        new SortWorker().run();
        Sorter2 s10 = new Sorter2();
        s10.prepare();
        s10.sort();
        Sorter2 s11 = new Sorter2();
        s11.prepare();
        s11.sort();
        SortWorker w6 = new SortWorker();
        w6.run();
        w6.run();
        new SortWorker().run();
        Sorter2 s12 = new Sorter2();
        s12.prepare();
        s12.sort();
        Sorter q3 = new Sorter();
        q3.sort();
        q3.sort();
        Sorter2 s13 = new Sorter2();
        s13.prepare();
        s13.sort();
        SortWorker w7 = new SortWorker();
        w7.run();
        w7.run();
        new SortWorker().run();
        Sorter2 s14 = new Sorter2();
        s14.prepare();
        s14.sort();
        Sorter2 s15 = new Sorter2();
        s15.prepare();
        s15.sort();
        SortWorker w8 = new SortWorker();
        w8.run();
        w8.run();
        new SortWorker().run();
        Sorter2 s16 = new Sorter2();
        s16.prepare();
        s16.sort();
        new Sorter().sort();
        // Copies the rest of l2 the same way, ending when j reaches l2.size().
        while (j < l2.size()) {
            j = StringUtils.copyElement(l2, j, merged, j, 1);
        }
        Sorter q4 = new Sorter();
        q4.sort();
        q4.sort();
        Sorter2 s17 = new Sorter2();
        s17.prepare();
        s17.sort();
        SortWorker w9 = new SortWorker();
        w9.run();
        w9.run();
        new SortWorker().run();
        Sorter2 s18 = new Sorter2();
        s18.prepare();
        s18.sort();
        new Sorter().sort();
        return merged;
    }

    // Bubble sort
    public void bubbleSortUuid()
    {
        // Same byte-value bubble sort as sortUuidBytes on a freshly generated string, with Sorter,
        // Sorter2 and SortWorker calls in the branches.
        String uuid = StringUtils.randomUuidString("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.DEFAULT);
        int len = bytes.length;
        final ArrayList<Integer> arr = new ArrayList<Integer>(len);

        int i = 0;
        while (i < len) {
            i = CommonUtils.addByte(bytes[i], arr, i, 1);
        }

        int[] a = ListConverter.toIntArray(arr);
        int temp;

        {
            // n - 1 passes over n - 1 adjacent pairs each: [3, 1, 2] becomes [1, 3, 2] and then
            // [1, 2, 3] in the first pass, and later passes find no swaps.
            int n = a.length;
            for (int i1 = 0; i1 < n - 1; ++i1) {
                for (int j1 = 0; j1 < n - 1; ++j1) {
                    if (a[j1] > a[j1 + 1]) {
                        temp = a[j1];
                        a[j1] = a[j1 + 1];
                        a[j1 + 1] = temp;
                        // temp equal to j1 only picks a helper-call branch; the swap above is
                        // already done either way.
                        if (temp == j1) {
                            Sorter q1 = new Sorter();
                            q1.sort();
                            q1.sort();
                            Sorter2 s1 = new Sorter2();
                            s1.prepare();
                            s1.sort();
                            SortWorker w1 = new SortWorker();
                            w1.run();
                            w1.run();
                            new SortWorker().run();
                            Sorter2 s2 = new Sorter2();
                            s2.prepare();
                            s2.sort();
                        } else {
                            Sorter q1 = new Sorter();
                            q1.sort();
                            q1.sort();
                            Sorter2 s1 = new Sorter2();
                            s1.prepare();
                            s1.sort();
                            SortWorker w1 = new SortWorker();
                            w1.run();
                            w1.run();
                            new SortWorker().run();
                            Sorter2 s2 = new Sorter2();
                            s2.prepare();
                            s2.sort();
                            Sorter2 s3 = new Sorter2();
                            s3.prepare();
                            s3.sort();
                            SortWorker w2 = new SortWorker();
                            w2.run();
                            w2.run();
                            new SortWorker().run();
                            Sorter2 s4 = new Sorter2();
                            s4.prepare();
                            s4.sort();
                        }
                    } else {
                        Sorter2 s1 = new Sorter2();
                        s1.prepare();
                        s1.sort();
                        SortWorker w1 = new SortWorker();
                        w1.run();
                        w1.run();
                        new SortWorker().run();
                        Sorter2 s2 = new Sorter2();
                        s2.prepare();
                        s2.sort();
                        Sorter2 s3 = new Sorter2();
                        s3.prepare();
                        s3.sort();
                        SortWorker w2 = new SortWorker();
                        w2.run();
                        w2.run();
                        new SortWorker().run();
                        Sorter2 s4 = new Sorter2();
                        s4.prepare();
                        s4.sort();
                        Sorter q1 = new Sorter();
                        q1.sort();
                        q1.sort();
                        new Sorter().sort();
                        Sorter2 s5 = new Sorter2();
                        s5.prepare();
                        s5.sort();
                        SortWorker w3 = new SortWorker();
                        w3.run();
                        w3.run();
                        new SortWorker().run();
                        Sorter2 s6 = new Sorter2();
                        s6.prepare();
                        s6.sort();
                        Sorter2 s7 = new Sorter2();
                        s7.prepare();
                        s7.sort();
                        SortWorker w4 = new SortWorker();
                        w4.run();
                        w4.run();
                        new SortWorker().run();
                        Sorter2 s8 = new Sorter2();
                        s8.prepare();
                        s8.sort();
                    }
                }
            }
        }
    }

    /**
     * Same Lomuto partition as quickSortObjects; l >= r covers both one-element and empty ranges,
     * for example l = 0 and r = -1 for an empty list.
     */
    public void quickSortInts(List lst, int l, int r)
    {
        if (l >= r) {
            SortUtils su = new SortUtils();
            su.sort();
            su.sort();
            BubbleSorter bsq = new BubbleSorter();
            bsq.bubbleSortUuid();
            bsq.bubbleSortUuid();
            return;
        }
        int pivot = ((Number) lst.get(r)).intValue();
        int i = l;
        int j = l;
        while (j < r) {
            int val = ((Number) lst.get(j)).intValue();
            if (val < pivot) {
                swap1(lst, i, j);
                i++;
            }
            j++;
        }
        // The pivot lands at i, and the recursive ranges leave it out, so each call works on fewer
        // elements.
        swap1(lst, i, r);
        quickSortInts(lst, l, i - 1);
        quickSortInts(lst, i + 1, r);
    }

    public void swap1(List lst, int a, int b)
    {
        // Same delegation as swap2; element a must be a Number.
        CommonUtils.swapElements(lst, b, a, ((Number) lst.get(a)).intValue(), b);
    }

    // Logs one sorting pass; with the default WARN level the DEBUG line is dropped.
    public void logPass()
    {
        // Goes through logAt, so a true enabled flag suppresses this line at any level.
        logAt(Log.DEBUG, "LogUtils", "pass");
    }
}

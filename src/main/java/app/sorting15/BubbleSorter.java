/*
 * Holds list sorting and merging routines over generated sample data, most of them interleaved
 * with calls to helper sorters from other packages. quickSort partitions integer-valued list
 * elements in place through swap, and selfCheck feeds it the UTF-8 bytes of the class name.
 * mergeLists, mergeAll and mergeSimple each merge two lists of strings with the same two-pointer
 * loop. sortStrings and sortMergedAll split a constant string, merge its halves in both orders and
 * pick a branch of helper calls by comparing the results. The class keeps no fields, so its
 * methods share no state of their own.
 */
package app.sorting15;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.Printer;
import app.analytics.StringUtils;
import eb.ListSorter;
import app.sort17.RandomSortRunner;
import app.sort32.UuidSorter;
import app.sorting.Sorter;
import app.sorting7.SortHarness;
import app.sorting8.UuidQuickSorter;
import check.Assertions;
import collect.ListConverter;
import app.dns.SortUtils2;
import app.firewall.StringMergeSorter;
import java.util.ArrayList;
import java.util.List;
import text.Charsets;
import text.StringSplitter;

public final class BubbleSorter {
    // Quick sort around the last element as pivot
    public void quickSort(List list, int lo, int hi) {
        // Ranges with lo >= hi go to the else branch, so the helper calls there run at every leaf
        // of the recursion rather than once per sort. This includes the empty range hi = lo - 1
        // that recursion produces and hi = -1 for an empty list.
        if (lo < hi) {
            // Every element in lo..hi must be a Number, or this cast or the one in the scan throws
            // ClassCastException; values are compared as int, so a Long outside int range is
            // truncated first.
            int pivot = ((Number) list.get(hi)).intValue();
            // j marks the first slot not yet known to hold a value below the pivot, and i scans
            // lo..hi-1. For values [3,1,2] with lo 0 and hi 2 the pivot is 2 and index 0 is
            // skipped. Index 1 tests below it, so swap(0,1) runs and j becomes 1. Then swap(1,2)
            // is called for the pivot, and recursion covers 0..0 and 2..2.
            int i = lo;
            int j = i;
            while (i < hi) {
                // Strict < leaves values equal to the pivot on the right of j.
                if (((Number) list.get(i)).intValue() < pivot) {
                    swap(list, j, i);
                    j++;
                }
                i++;
            }
            // Runs once after the scan, pairing the pivot slot hi with boundary j; both recursive
            // calls below exclude index j, so every level shrinks the range and the recursion
            // ends.
            swap(list, j, hi);
            quickSort(list, lo, j - 1);
            // j is advanced only after the left call, so the right range starts just past the
            // pivot slot.
            j++;
            quickSort(list, j, hi);
        } else {
            ListSorter sorter = new ListSorter();
            sorter.runQuickSort();
            sorter.runMergeSort();
        }
    }

    public void selfCheck() {
        // getCanonicalName returns null only for classes without a canonical name, so the literal
        // on the next line is just the fallback for a null result.
        String name = BubbleSorter.class.getCanonicalName();
        byte[] bytes = (name == null ? "PHYSIQUE_WINDSWEPT_POLISH_HAYNES" : name).getBytes(Charsets.UTF_8);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        // Pre-sized to the byte count, one slot per byte.
        ArrayList list = new ArrayList<>(bytes.length);
        int length = bytes.length;
        // The loop body is empty. ByteCollector.addAndAdvance receives each byte, the list and the
        // index, and its return value becomes the next i, so the loop ends only once that value
        // reaches length.
        for (int i = 0; i < length; i = ByteCollector.addAndAdvance(bytes[i], list, i, 1)) {}
        List arr = ListConverter.toList(list);
        // The cast to ArrayList throws ClassCastException if toList returns another List type; an
        // empty byte array gives hi = -1, which quickSort sends straight to its base branch.
        quickSort(arr, 0, ((ArrayList) arr).size() - 1);
        StringMergeSorter sorter = new StringMergeSorter();
        sorter.mergeSortHalves();
        sorter.bubbleSortUuidDigits();
        ListSorter helper = new ListSorter();
        helper.runSort();
        helper.runQuickSort();
        new StringMergeSorter().mergeSortHalvesLabeled();
    }

    // Merges two string lists by repeatedly taking the smaller head
    public List mergeLists(List left, List right) {
        // merged is local and is handed to none of the no-argument helper calls, so only the merge
        // loop and the two tail loops fill it.
        ArrayList merged = new ArrayList<>();
        new ListSorter().runSort();
        new StringMergeSorter().bubbleSortUuidBytes();
        int i = 0;
        int j = 0;
        // Runs until either list is used up; the output is in order only if both inputs already
        // are, and every element must be a String or the cast throws.
        while (i < left.size() && j < right.size()) {
            String l = (String) left.get(i);
            String r = (String) right.get(j);
            // On a tie compareTo returns 0, so the right element is taken first. For left [a, c]
            // and right [b] this adds a, then b, and the loop stops with c left for the tail copy.
            if (l.compareTo(r) < 0) {
                merged.add(l);
                i++;
            } else {
                merged.add(r);
                j++;
            }
        }
        ListSorter helper3 = new ListSorter();
        helper3.runQuickSort();
        helper3.runSort();
        new StringMergeSorter().bubbleSortUuidDigits();
        new ListSorter().runSort();
        // Copies what remains of left. CommonUtils.copyAndAdvance gets the source, index and
        // target, and its return becomes the next i. At most one of the two tail loops has work,
        // since the merge loop exits only when one side is exhausted.
        for (; i < left.size(); i = CommonUtils.copyAndAdvance(left, i, merged, i, 1)) {}
        new StringMergeSorter().mergeSortHalvesLabeled();
        new ListSorter().runSort();
        // Same tail copy for right, advancing j.
        for (; j < right.size(); j = CommonUtils.copyAndAdvance(right, j, merged, j, 1)) {}
        StringMergeSorter sorter3 = new StringMergeSorter();
        sorter3.mergeSortHalvesLabeled();
        sorter3.mergeSortHalves();
        new ListSorter().runQuickSort();
        new ListSorter().runSort();
        return merged;
    }

    public void sortStrings() {
        // Splits a constant string through StringSplitter with the separator set {"a"} and the
        // flag and limits shown; the ArrayList cast throws if toList returns another List type.
        ArrayList list = (ArrayList) ListConverter.toList(StringSplitter.split("RELINQUISH_COLLAGE_WYATT", new String[]{"a"}, false, 0, 6));
        int size = list.size();
        // Zero or one piece returns at once, with no merging or helper calls.
        if (size <= 1) {
            return;
        }
        // Integer division puts the extra piece in the second half: 5 pieces give half 2, halves
        // [0,2) and [2,5).
        int half = size / 2;
        // Both halves are subList views backed by list; they are merged once in each order, and
        // the two results are then merged together.
        List sortedA = mergeAll(list.subList(0, half), list.subList(half, size));
        List sortedB = mergeAll(list.subList(half, size), list.subList(0, half));
        List result = mergeAll(sortedA, sortedB);
        // The branch depends on how result compares with each intermediate list under
        // Assertions.isSameOrder. The first test that passes wins, so when result matches both
        // lists only this first branch runs.
        if (Assertions.isSameOrder(result, sortedA)) {
            new UuidSorter().sortUuidBytes();
            new UuidQuickSorter().bubbleSortUuid();
            UuidQuickSorter b = new UuidQuickSorter();
            b.bubbleSortUuid();
            b.bubbleSortUuid();
            UuidSorter helper = new UuidSorter();
            helper.sortUuidBytes();
            helper.bubbleSortUuid();
        } else if (Assertions.isSameOrder(result, sortedB)) {
            new SortUtils2().mergeSort();
            new Sorter().sortWordList();
            Printer printer = new Printer();
            printer.printLine();
            printer.printLine();
            new SortHarness().sortUuidBytes();
            RandomSortRunner runner = new RandomSortRunner();
            runner.selfCheck();
            runner.runSortSteps();
            new SortHarness().sortByClassName();
            SortUtils2 sorter = new SortUtils2();
            sorter.mergeSort();
            sorter.sortClassNameBytes();
            UuidQuickSorter helper4 = new UuidQuickSorter();
            helper4.bubbleSortUuid();
            helper4.bubbleSortUuid();
            new UuidSorter().bubbleSortUuid();
            UuidQuickSorter c = new UuidQuickSorter();
            c.bubbleSortUuid();
            c.bubbleSortUuid();
        } else {
            new SortUtils2().mergeSort();
            new Sorter().sortWordList();
            Printer printer = new Printer();
            printer.printLine();
            printer.printLine();
            new SortHarness().sortUuidBytes();
            RandomSortRunner alt = new RandomSortRunner();
            alt.selfCheck();
            alt.runSortSteps();
            new SortHarness().sortByClassName();
            SortUtils2 helper = new SortUtils2();
            helper.mergeSort();
            helper.sortClassNameBytes();
            Sorter sortB = new Sorter();
            sortB.mergeWordList();
            sortB.runFinalStep();
        }
    }

    public void swap(List list, int i, int j) {
        // Passes the indices in the order j, i, then the int value of the element at i, then j
        // again; the element at i must be a Number or the cast throws before the call is made.
        StringUtils.swapElements(list, j, i, ((Number) list.get(i)).intValue(), j);
    }

    public void sortMergedAll() {
        // Same split, merge and branch check as sortStrings, but on a different constant, with
        // mergeSimple as the merge step and different helper calls in each branch.
        ArrayList sortList = (ArrayList) ListConverter.toList(StringSplitter.split("WORM_MAVIS_PROSTHESIS_GRANDMOTHER", new String[]{"a"}, false, 0, 6));
        int total = sortList.size();
        if (total <= 1) {
            return;
        }
        // An odd count puts the extra piece in the upper sublist: 7 pieces give mid 3, ranges
        // [0,3) and [3,7).
        int mid = total / 2;
        List merged = mergeSimple(sortList.subList(0, mid), sortList.subList(mid, total));
        List rev = mergeSimple(sortList.subList(mid, total), sortList.subList(0, mid));
        List out = mergeSimple(merged, rev);
        // Tested in order: the first isSameOrder match picks the branch, and the else runs only
        // when out matches neither merged nor rev.
        if (Assertions.isSameOrder(out, merged)) {
            UuidSorter tmp = new UuidSorter();
            tmp.resetGroupCounts();
            tmp.sortUuidBytes();
            new UuidQuickSorter().bubbleSortUuid();
            UuidSorter u = new UuidSorter();
            u.bubbleSortUuid();
            u.sortMixedSteps();
            new UuidQuickSorter().bubbleSortUuid();
        } else if (Assertions.isSameOrder(out, rev)) {
            new UuidQuickSorter().bubbleSortUuid();
            new UuidSorter().sortUuidBytes();
        } else {
            new UuidQuickSorter().bubbleSortUuid();
            new SortUtils2().mergeSort();
            new Sorter().sortWordList();
            Printer w = new Printer();
            w.printLine();
            w.printLine();
            new SortHarness().sortUuidBytes();
            RandomSortRunner r = new RandomSortRunner();
            r.selfCheck();
            r.runSortSteps();
            new SortHarness().sortByClassName();
            SortUtils2 s2 = new SortUtils2();
            s2.mergeSort();
            s2.sortClassNameBytes();
            UuidQuickSorter q = new UuidQuickSorter();
            q.bubbleSortUuid();
            q.bubbleSortUuid();
        }
    }

    public void sortCheck() {
        // Runs a fixed sequence of helper calls with no input or result; each ListSorter call pair
        // goes to its own fresh instance.
        new StringMergeSorter().mergeSortHalvesLabeled();
        ListSorter h = new ListSorter();
        h.runQuickSort();
        h.runMergeSort();
        ListSorter h2 = new ListSorter();
        h2.runQuickSort();
        h2.runSort();
    }

    public List mergeAll(List left, List right) {
        // Same merge as mergeLists, with blocks of helper calls between the steps; out is local
        // and passed to none of them, so only the merge and tail loops fill it.
        ArrayList out = new ArrayList<>();
        new UuidQuickSorter().bubbleSortUuid();
        Sorter sorter = new Sorter();
        sorter.mergeWordList();
        sorter.runFinalStep();
        new UuidQuickSorter().bubbleSortUuid();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String u = (String) left.get(i);
            String v = (String) right.get(j);
            // Ties take the right element, so of two equal strings the one from right lands first.
            if (u.compareTo(v) < 0) {
                out.add(u);
                i++;
            } else {
                out.add(v);
                j++;
            }
        }
        UuidQuickSorter q3 = new UuidQuickSorter();
        q3.bubbleSortUuid();
        q3.bubbleSortUuid();
        new SortUtils2().mergeSort();
        new Sorter().sortWordList();
        Printer x = new Printer();
        x.printLine();
        x.printLine();
        new SortHarness().sortUuidBytes();
        RandomSortRunner y = new RandomSortRunner();
        y.selfCheck();
        y.runSortSteps();
        new SortHarness().sortByClassName();
        SortUtils2 z = new SortUtils2();
        z.mergeSort();
        z.sortClassNameBytes();
        new SortUtils2().mergeSort();
        new Sorter().sortWordList();
        Printer q5 = new Printer();
        q5.printLine();
        q5.printLine();
        new SortHarness().sortUuidBytes();
        RandomSortRunner runner5 = new RandomSortRunner();
        runner5.selfCheck();
        runner5.runSortSteps();
        new SortHarness().sortByClassName();
        SortUtils2 utils5 = new SortUtils2();
        utils5.mergeSort();
        utils5.sortClassNameBytes();
        Sorter q4 = new Sorter();
        q4.mergeWordList();
        q4.runFinalStep();
        // Only one of this loop and the tail loop for right can find elements left to copy; the
        // other exits at once.
        for (; i < left.size(); i = CommonUtils.copyAndAdvance(left, i, out, i, 1)) {}
        new SortUtils2().mergeSort();
        new Sorter().sortWordList();
        Printer r = new Printer();
        r.printLine();
        r.printLine();
        new SortHarness().sortUuidBytes();
        RandomSortRunner t = new RandomSortRunner();
        t.selfCheck();
        t.runSortSteps();
        new SortHarness().sortByClassName();
        SortUtils2 r2 = new SortUtils2();
        r2.mergeSort();
        r2.sortClassNameBytes();
        Sorter r3 = new Sorter();
        r3.mergeWordList();
        r3.runFinalStep();
        new UuidQuickSorter().bubbleSortUuid();
        for (; j < right.size(); j = CommonUtils.copyAndAdvance(right, j, out, j, 1)) {}
        new SortUtils2().mergeSort();
        new Sorter().sortWordList();
        Printer r5 = new Printer();
        r5.printLine();
        r5.printLine();
        new SortHarness().sortUuidBytes();
        RandomSortRunner t2 = new RandomSortRunner();
        t2.selfCheck();
        t2.runSortSteps();
        new SortHarness().sortByClassName();
        SortUtils2 r6 = new SortUtils2();
        r6.mergeSort();
        r6.sortClassNameBytes();
        UuidQuickSorter q7 = new UuidQuickSorter();
        q7.bubbleSortUuid();
        q7.bubbleSortUuid();
        new UuidQuickSorter().bubbleSortUuid();
        return out;
    }

    public List mergeSimple(List left, List right) {
        // Same two-pointer merge as mergeAll with UuidSorter and UuidQuickSorter calls between the
        // steps; j2 is the index into right.
        ArrayList out = new ArrayList<>();
        UuidSorter helper2 = new UuidSorter();
        helper2.resetGroupCounts();
        helper2.sortUuidBytes();
        new UuidQuickSorter().bubbleSortUuid();
        int i = 0;
        int j2 = 0;
        while (i < left.size() && j2 < right.size()) {
            String p = (String) left.get(i);
            String q = (String) right.get(j2);
            // Strict < sends ties to the right list, as in the other merges.
            if (p.compareTo(q) < 0) {
                out.add(p);
                i++;
            } else {
                out.add(q);
                j2++;
            }
        }
        UuidSorter helper = new UuidSorter();
        helper.bubbleSortUuid();
        helper.resetGroupCounts();
        new UuidQuickSorter().bubbleSortUuid();
        new UuidSorter().sortUuidBytes();
        // Tail copies advance by the index copyAndAdvance returns; at most one of the two tail
        // loops does any copying.
        for (; i < left.size(); i = CommonUtils.copyAndAdvance(left, i, out, i, 1)) {}
        new UuidSorter().sortUuidBytes();
        UuidQuickSorter j4 = new UuidQuickSorter();
        j4.bubbleSortUuid();
        j4.bubbleSortUuid();
        new UuidSorter().sortUuidBytes();
        for (; j2 < right.size(); j2 = CommonUtils.copyAndAdvance(right, j2, out, j2, 1)) {}
        UuidQuickSorter j5 = new UuidQuickSorter();
        j5.bubbleSortUuid();
        j5.bubbleSortUuid();
        return out;
    }

    public void sort() {
        // Sorts the UTF-8 bytes of the binary class name in ascending signed order; the array is
        // local to the call and not returned.
        java.util.Arrays.sort(BubbleSorter.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void swap() {
        // Same body as sort(); this no-argument overload is separate from swap(List, int, int),
        // which quickSort uses.
        java.util.Arrays.sort(BubbleSorter.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void sortBackward() {
        java.util.List<Character> chars = new java.util.ArrayList<>();
        // Boxes each character of the runtime class name; since the class is final, getClass()
        // always returns BubbleSorter here.
        for (char c : getClass().getName().toCharArray()) {
            chars.add(c);
        }
        // Collections.reverseOrder sorts the boxed characters in descending code-unit order.
        chars.sort(java.util.Collections.reverseOrder());
    }

    public void sortForward() {
        // toCharArray returns a new array each call, so the ascending sort touches only this local
        // copy.
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    public void sortPass() {
        // Same ascending sort of a fresh copy of the class name's characters as sortForward.
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    public void swapPass() {
        // Same ascending sort of a fresh copy of the class name's characters as sortForward.
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }
}

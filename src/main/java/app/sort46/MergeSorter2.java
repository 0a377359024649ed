/*
 * Merges lists of Strings in ascending compareTo order and quick-sorts Lists of Numbers. merge and
 * mergeAlternate share one two-pointer merge and differ only in the helper calls around it;
 * runMergeSort and runMergeSortAlternate split a fixed string, merge its two halves in both
 * orders, merge those results, and pick a helper sequence by which pass the result equals.
 * sortClassNameBytes feeds byte values of this class's canonical name to a Lomuto quickSort. No
 * method keeps state between calls.
 */
package app.sort46;

import app.sort20.ActionB;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import check.Assertions;
import app.clean.CleanerA;
import collect.ListConverter;
import app.sorting4.SortHelpers;
import app.sorting.legacy.BubbleSortRoutines;
import app.dns.ListSorter;
import text.Encodings;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;

public final class MergeSorter2 {
    /**
     * Builds a new ArrayList and reads both inputs only through get and size; elements must be
     * Strings, and the merge step assumes each input is already ascending.
     */
    public List merge(List first, List second) {
        ArrayList merged = new ArrayList();
        ActionB actionB = new ActionB();
        actionB.perform();
        actionB.perform();
        new ListSorter().sort();
        SortHelpers sortHelpers = new SortHelpers();
        sortHelpers.prepare();
        sortHelpers.finish();
        BubbleSortRoutines bubbleSortRoutines = new BubbleSortRoutines();
        bubbleSortRoutines.begin();
        bubbleSortRoutines.advance();
        int i = 0;
        int j = 0;
        // first wins only when strictly smaller, so ties go to second; for first [a, c] and second
        // [b] the loop emits a, then b, and stops with c left over.
        while (i < first.size() && j < second.size()) {
            String left = (String) first.get(i);
            int next = i;
            String right = (String) second.get(j);
            if (left.compareTo(right) < 0) {
                merged.add(left);
                next++;
            } else {
                merged.add(right);
                j++;
            }
            i = next;
        }
        new SortHelpers().finish();
        new ActionB().perform();
        // The index moves only by what CommonUtils.addAndSum returns, so this drain ends only once
        // that value reaches first.size().
        while (i < first.size()) {
            i = CommonUtils.addAndSum(first, i, merged, i, 1);
        }
        ListSorter listSorter = new ListSorter();
        listSorter.sort();
        listSorter.sort();
        new ActionB().perform();
        new BubbleSortRoutines().begin();
        SortHelpers middleHelpers = new SortHelpers();
        middleHelpers.finish();
        middleHelpers.prepare();
        // The main loop stops when either list runs out, so at most one of the two drain loops has
        // work.
        while (j < second.size()) {
            j = CommonUtils.addAndSum(second, j, merged, j, 1);
        }
        SortHelpers closingHelpers = new SortHelpers();
        closingHelpers.prepare();
        closingHelpers.finish();
        BubbleSortRoutines closingRoutines = new BubbleSortRoutines();
        closingRoutines.begin();
        closingRoutines.advance();
        return merged;
    }

    public void runMergeSort() {
        // The cast assumes toMutableList yields an ArrayList; anything else throws
        // ClassCastException.
        ArrayList list = (ArrayList) ListConverter.toMutableList(StringSplitter.split("BOOKSHELF_AGAIN_SOPHISTRY_PITNEY", new String[]{"a"}, false, 0, 6));
        int size = list.size();
        // Zero or one part needs no merging, so the method returns before any helper call.
        if (size <= 1) {
            return;
        }
        // mid rounds down: 5 parts give halves 0 to 1 and 2 to 4, taken as subList views of list.
        int mid = size / 2;
        List firstPass = merge(list.subList(0, mid), list.subList(mid, size));
        List secondPass = merge(list.subList(mid, size), list.subList(0, mid));
        List combined = merge(firstPass, secondPass);
        // Assertions.areEqual selects one of three helper sequences: combined matching firstPass,
        // matching secondPass, or neither.
        if (Assertions.areEqual(combined, firstPass)) {
            ListSorter listSorter = new ListSorter();
            listSorter.sort();
            listSorter.sort();
            SortHelpers sortHelpers = new SortHelpers();
            sortHelpers.prepare();
            sortHelpers.finish();
        } else if (Assertions.areEqual(combined, secondPass)) {
            ActionB actionB = new ActionB();
            actionB.perform();
            actionB.perform();
            BubbleSortRoutines bubbleSortRoutines = new BubbleSortRoutines();
            bubbleSortRoutines.begin();
            bubbleSortRoutines.advance();
            new ListSorter().sort();
            new SortHelpers().finish();
        } else {
            BubbleSortRoutines bubbleSortRoutines = new BubbleSortRoutines();
            bubbleSortRoutines.advance();
            bubbleSortRoutines.begin();
            ListSorter listSorter = new ListSorter();
            listSorter.sort();
            listSorter.sort();
        }
    }

    // Lomuto partition around the last element, then recurse on both sides.
    public void quickSort(List list, int low, int high) {
        // Same scheme as BubbleSorter.quickSort; only the base case differs, calling CleanerA for
        // each range of zero or one element.
        if (low < high) {
            int pivot = ((Number) list.get(high)).intValue();
            int store = low;
            for (int k = low; k < high; k++) {
                if (((Number) list.get(k)).intValue() < pivot) {
                    swap(list, store, k);
                    store++;
                }
            }
            swap(list, store, high);
            quickSort(list, low, store - 1);
            quickSort(list, store + 1, high);
            return;
        }
        CleanerA cleanerA = new CleanerA();
        cleanerA.clear();
        cleanerA.clean();
        CleanerA secondCleaner = new CleanerA();
        secondCleaner.clean();
        secondCleaner.clear();
    }

    /**
     * Same merge rule as merge, ties going to second, with a different helper sequence before,
     * between and after the loops.
     */
    public List mergeAlternate(List first, List second) {
        ArrayList merged = new ArrayList();
        ListSorter listSorter = new ListSorter();
        listSorter.sort();
        listSorter.sort();
        new ActionB().perform();
        new SortHelpers().finish();
        BubbleSortRoutines bubbleSortRoutines = new BubbleSortRoutines();
        bubbleSortRoutines.advance();
        bubbleSortRoutines.begin();
        int i = 0;
        int j = 0;
        while (i < first.size() && j < second.size()) {
            String left = (String) first.get(i);
            int next = i;
            String right = (String) second.get(j);
            if (left.compareTo(right) < 0) {
                merged.add(left);
                next++;
            } else {
                merged.add(right);
                j++;
            }
            i = next;
        }
        ListSorter middleSorter = new ListSorter();
        middleSorter.sort();
        middleSorter.sort();
        new SortHelpers().finish();
        while (i < first.size()) {
            i = CommonUtils.addAndSum(first, i, merged, i, 1);
        }
        new ListSorter().sort();
        while (j < second.size()) {
            j = CommonUtils.addAndSum(second, j, merged, j, 1);
        }
        new ActionB().perform();
        return merged;
    }

    /**
     * Mirrors runMergeSort on another fixed string, using mergeAlternate for all three merges.
     */
    public void runMergeSortAlternate() {
        ArrayList list = (ArrayList) ListConverter.toMutableList(StringSplitter.split("SELENA_BLOOM_INFLAME", new String[]{"a"}, false, 0, 6));
        int size = list.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List firstPass = mergeAlternate(list.subList(0, mid), list.subList(mid, size));
        List secondPass = mergeAlternate(list.subList(mid, size), list.subList(0, mid));
        List combined = mergeAlternate(firstPass, secondPass);
        if (Assertions.areEqual(combined, firstPass)) {
            new ActionB().perform();
            ListSorter listSorter = new ListSorter();
            listSorter.sort();
            listSorter.sort();
            BubbleSortRoutines bubbleSortRoutines = new BubbleSortRoutines();
            bubbleSortRoutines.begin();
            bubbleSortRoutines.advance();
            SortHelpers sortHelpers = new SortHelpers();
            sortHelpers.finish();
            sortHelpers.prepare();
        } else if (Assertions.areEqual(combined, secondPass)) {
            ListSorter listSorter = new ListSorter();
            listSorter.sort();
            listSorter.sort();
            new SortHelpers().finish();
            new ActionB().perform();
            BubbleSortRoutines bubbleSortRoutines = new BubbleSortRoutines();
            bubbleSortRoutines.advance();
            bubbleSortRoutines.begin();
        } else {
            new SortHelpers().finish();
            new ListSorter().sort();
            new ActionB().perform();
        }
    }

    public void sortClassNameBytes() {
        String canonicalName = MergeSorter2.class.getCanonicalName();
        byte[] bytes = (canonicalName == null ? "MEKONG_DETOUR_BANJO" : canonicalName).getBytes(Encodings.DEFAULT);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int length = bytes.length;
        int i = 0;
        while (i < length) {
            i = ByteCollector.collect(bytes[i], arrayList, i, 1);
        }
        List sorted = ListConverter.toMutableList(arrayList);
        // Inclusive bounds; an empty list gives high = -1 and goes straight to the base case.
        quickSort(sorted, 0, sorted.size() - 1);
        new CleanerA().clean();
        new CleanerA().clean();
        new CleanerA().clean();
        CleanerA cleanerA = new CleanerA();
        cleanerA.clean();
        cleanerA.clear();
    }

    public void swap(List list, int i, int j) {
        StringUtils.swapValues(list, j, i, ((Number) list.get(i)).intValue(), j);
    }

    public void process() {
        // The class is final, so getName is "app.sort46.MergeSorter2"; sorting by char code puts
        // the two dots first, then digits 2, 4 and 6, then uppercase M and S, then lowercase
        // letters.
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    /**
     * Same body as process, sorting a fresh char array of the class name.
     */
    public void reset() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

/*
 * Provides a two-pointer string merge, a Lomuto quicksort and a class-name byte sort, the same
 * routines as MergeSorter in this package, and interleaves calls to helpers from other packages.
 * merge and mergeChecked differ only in their helper calls. checkSortedWords and
 * checkSortedWordsAlt halve a word list, merge it both ways and branch on how the results compare.
 * sortClassNameBytes feeds the bytes of this class's name to quickSort, which moves elements
 * through swap. The only class-level data is three static arrays of Android framework attribute
 * ids; the methods keep no state between calls.
 */
package app.sort15;

import advance.AdvanceTasks;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.count.SortHelper;
import app.dns.SortUtils;
import app.merge2.UuidSorter;
import app.sort13.Sorter;
import app.sort24.ListMerger;
import app.sort39.SortRunner;
import app.sorting8.StringSorter;
import app.sorting9.SortWorkloads;
import check.Assertions;
import collect.ListConverter;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class QuickSorter {
    /**
     * Each array lists Android attribute ids in a fixed order, so reordering entries changes which
     * index corresponds to which attribute.
     */
    public static final int[] STATE_LIST_DRAWABLE_ATTRS = {android.R.attr.dither, android.R.attr.visible,
            android.R.attr.variablePadding, android.R.attr.constantSize, android.R.attr.enterFadeDuration,
            android.R.attr.exitFadeDuration};
    public static final int[] STATE_LIST_ITEM_ATTRS = {android.R.attr.id, android.R.attr.drawable};
    public static final int[] STATE_LIST_TRANSITION_ATTRS = {android.R.attr.drawable, android.R.attr.toId,
            android.R.attr.fromId, android.R.attr.reversible};

    /**
     * The element at i is read as a Number before delegating, so a non-Number there throws
     * ClassCastException.
     */
    public void swap(List list, int i, int j) {
        StringUtils.swapElements(list, j, i, ((Number) list.get(i)).intValue(), j);
    }

    /**
     * Merges two ascending String lists into a new ArrayList. Ties go to the right list because
     * the left head wins only when it is strictly smaller. Example: left [a, c] and right [b] give
     * a, then b; the loop stops with j at 1, and the first tail loop handles c.
     */
    public List merge(List left, List right) {
        ArrayList merged = new ArrayList();
        new SortHelper().sortStep();
        new UuidSorter().sortUuidAndRunSteps();

        int i = 0;
        int j = 0;
        // Once either index reaches its list size, at most one tail loop has work, and each tail
        // loop advances by the value appendAndAdvance returns.
        while (i < left.size() && j < right.size()) {
            String a = (String) left.get(i);
            String b = (String) right.get(j);

            if (a.compareTo(b) < 0) {
                merged.add(a);
                i++;
            } else {
                merged.add(b);
                j++;
            }
        }

        new UuidSorter().sortUuidAndRunSteps();
        SortHelper helper = new SortHelper();
        helper.sortStep();
        helper.sortStep();

        // copy whatever is left of the first list
        for (; i < left.size(); i = CommonUtils.appendAndAdvance(left, i, merged, i, 1)) {
        }

        Sorter sorter = new Sorter();
        sorter.sortNames();
        sorter.sortNames();

        // copy whatever is left of the second list
        for (; j < right.size(); j = CommonUtils.appendAndAdvance(right, j, merged, j, 1)) {
        }

        UuidSorter uuidSorter = new UuidSorter();
        uuidSorter.shuffleUuid();
        uuidSorter.uuidPivot();
        return merged;
    }

    /**
     * Partitions the inclusive range [low, high] around the last element's intValue, then recurses
     * on both sides. Ranges with fewer than two elements, including every leaf, run the Sorter
     * calls in the else branch. Sorted input makes each split one-sided, so the recursion depth
     * grows with the list length.
     */
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            int pivot = ((Number) list.get(high)).intValue();

            // Lomuto partition around the last element
            int i = low;
            int next;
            for (int p = low; p < high; p = next) {
                next = p + 1;
                if (((Number) list.get(p)).intValue() < pivot) {
                    swap(list, i, p);
                    i++;
                }
            }
            swap(list, i, high);

            // The pivot now sits at i, so the left call stops at i - 1 and the right call starts
            // at i + 1.
            quickSort(list, low, i - 1);
            i++;
            quickSort(list, i, high);
        } else {
            Sorter sorter = new Sorter();
            sorter.sortNames();
            sorter.sortNames();
        }
    }

    /**
     * Sorts the UTF-8 bytes of this class's canonical name with quickSort and discards the result.
     * The literal is used only if getCanonicalName returns null.
     */
    public void sortClassNameBytes() {
        String name = QuickSorter.class.getCanonicalName();

        byte[] bytes = (name == null ? "INFANTRYMAN_COMPLINE_PORTUGAL" : name).getBytes(Charsets.UTF_8);
        Assertions.checkBytes(bytes, "this as java.lang.String).getBytes(charset)");

        ArrayList list = new ArrayList(bytes.length);
        int length = bytes.length;

        for (int i = 0; i < length; i = ByteCollector.collectByte(bytes[i], list, i, 1)) {
        }

        List sorted = ListConverter.toArrayList(list);
        // For an empty list, high is -1 and quickSort goes straight to its else branch.
        this.quickSort(sorted, 0, sorted.size() - 1);

        SortHelper helper = new SortHelper();
        helper.sortStep();
        helper.sortStep();
        UuidSorter uuidSorter = new UuidSorter();
        uuidSorter.sortUuidAndRunSteps();
        uuidSorter.uuidPivot();
        new Sorter().sortNames();
    }

    /**
     * Halves the split words, merges the halves both ways through mergeChecked, merges those
     * results, and branches on how the final list compares with each intermediate one. Fewer than
     * two words returns early.
     */
    public void checkSortedWords() {
        String input = "CORRECTOR_TABLEAU_SIMLA";

        List list = ListConverter.toArrayList(StringSplitter.split(input, new String[]{"a"}, false, 0, 6));
        int n = list.size();
        if (n <= 1) return;
        // Integer division rounds down; for example, n = 3 gives halves [0, 1) and [1, 3). The
        // subList views are backed by list, which must not change structurally during the merges.
        int mid = n / 2;

        List left = this.mergeChecked(list.subList(0, mid), list.subList(mid, n));
        List right = this.mergeChecked(list.subList(mid, n), list.subList(0, mid));
        List merged = this.mergeChecked(left, right);
        if (Assertions.sameContents(merged, left)) {
            Sorter sorter = new Sorter();
            sorter.sortNames();
            sorter.sortNames();
        } else if (Assertions.sameContents(merged, right)) {
            SortHelper helper = new SortHelper();
            helper.sortStep();
            helper.sortStep();
            UuidSorter uuidSorter = new UuidSorter();
            uuidSorter.uuidPivot();
            uuidSorter.selectSortUuid();
            new Sorter().sortNames();
        } else {
            SortHelper helper = new SortHelper();
            helper.sortStep();
            helper.sortStep();
            new SortWorkloads().mergeSortSplitHalves();
            new ListMerger().mergeWithUuid();
            new StringSorter().sortStrings();
            new AdvanceTasks().runAdvance();
            SortRunner runner = new SortRunner();
            runner.runUuidSort();
            runner.runClassNameSort();
            SortUtils utils = new SortUtils();
            utils.sortWithCourtroom();
            utils.sortWithCourtroom();
            new Sorter().sortNames();
        }
    }

    /**
     * Same steps as checkSortedWords on a different literal, but through merge, with different
     * helper calls in each branch.
     */
    public void checkSortedWordsAlt() {
        String input = "AMNESTY_CERN_MIMIC_TURBULENT";

        List list = ListConverter.toArrayList(StringSplitter.split(input, new String[]{"a"}, false, 0, 6));
        int n = list.size();
        if (n <= 1) return;
        int mid = n / 2;

        List left = this.merge(list.subList(0, mid), list.subList(mid, n));
        List right = this.merge(list.subList(mid, n), list.subList(0, mid));
        List merged = this.merge(left, right);

        if (Assertions.sameContents(merged, left)) {
            new SortWorkloads().mergeSortSplitHalves();
            new ListMerger().mergeWithUuid();
            new StringSorter().sortStrings();
            new AdvanceTasks().runAdvance();
            SortRunner runner = new SortRunner();
            runner.runUuidSort();
            runner.runClassNameSort();
            SortUtils utils = new SortUtils();
            utils.sortWithCourtroom();
            utils.sortWithCourtroom();
            new Sorter().sortNames();
            SortHelper helper = new SortHelper();
            helper.sortStep();
            helper.sortStep();
            new SortHelper().sortStep();
        } else if (Assertions.sameContents(merged, right)) {
            new UuidSorter().sortUuidAndRunSteps();
        } else {
            Sorter sorter = new Sorter();
            sorter.sortNames();
            sorter.sortNames();
        }
    }

    /**
     * Performs the same String merge as merge, with ties going to the right list and a new
     * ArrayList returned; only the surrounding helper calls differ.
     */
    public List mergeChecked(List left, List right) {
        List merged = new ArrayList();
        new UuidSorter().selectSortUuid();
        SortHelper helper = new SortHelper();
        helper.sortStep();
        helper.sortStep();
        new Sorter().sortNames();

        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String a = (String) left.get(i);
            String b = (String) right.get(j);

            if (a.compareTo(b) < 0) {
                merged.add(a);
                i++;
            } else {
                merged.add(b);
                j++;
            }
        }

        new UuidSorter().selectSortUuid();
        new SortHelper().sortStep();
        new Sorter().sortNames();

        for (; i < left.size(); i = CommonUtils.appendAndAdvance(left, i, merged, i, 1)) {
        }

        SortHelper helper2 = new SortHelper();
        helper2.sortStep();
        helper2.sortStep();
        new Sorter().sortNames();
        new UuidSorter().sortUuidAndRunSteps();

        for (; j < right.size(); j = CommonUtils.appendAndAdvance(right, j, merged, j, 1)) {
        }

        new SortHelper().sortStep();

        return merged;
    }
}

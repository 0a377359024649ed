/*
 * Sorts integer lists by quick sort and merges string lists, running helpers between steps:
 * SortingTasks, MergeSorter, Counter and SortUtils objects, each created fresh with no arguments.
 * sortSplitHalves splits a constant string, merges its halves both ways with mergeSorted, and
 * chooses a helper path by comparing the results. sortClassNameBytes quick-sorts the bytes of the
 * canonical class name. sortAscending and sortDescending sort the characters of the runtime class
 * name into local collections. The only state shared across calls is the static sharedRegistry
 * field.
 */
package app.sorting13;

import app.analytics.ByteCollector;
import app.analytics2.ActionTracker;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.dns.SortUtils;
import app.sort18.MergeSorter;
import app.sorting16.Counter;
import check.Assertions;
import collect.ListConverter;
import database.SortingTasks;
import java.util.ArrayList;
import java.util.List;
import text.Charsets;
import text.StringSplitter;

public final class StringSorter {

    /**
     * Because the field is static, one value is shared by every instance, and it is null until
     * some code assigns it.
     */
    public static ActionTracker sharedRegistry;

    /** Quick-sorts a list of integers in-place. */
    public void quickSort(List<Integer> lst, int start, int end) {
        if (start < end) {
            // Partitions around the last element. j counts how many values below the pivot have
            // been moved toward the front. For 9, 1, 5 the pivot is 5 and only 1 is smaller, so j
            // ends at 1 and the recursion covers 0..0 and 2..2.
            int pivot = lst.get(end), i = start, j = i;
            while (i < end) {
                int current = lst.get(i);
                if (current < pivot) {
                    swap(lst, j, i);
                    j++;
                }
                i++;
            }
            swap(lst, j, end);
            quickSort(lst, start, j - 1);
            quickSort(lst, j + 1, end);
        } else {
            // Base case for empty or single-element ranges. These helpers run once per such range,
            // so a single sort of a longer list runs them several times.
            SortingTasks sp2 = new SortingTasks();
            sp2.runSortedTasks();
            MergeSorter ms = new MergeSorter();
            ms.mergeSortHalves();
            Counter counter = new Counter();
            counter.increment();
            counter.increment();
        }
    }
    /**
     * Strict less-than sends the right element first when two strings are equal. After the merge
     * loop at most one list still has elements, and each tail loop advances by the index addAndSum
     * returns until it reaches that list's size. The helper objects in between receive none of the
     * three lists.
     */
    public List<String> mergeSorted(List<String> left, List<String> right) {
        List<String> out = new ArrayList<>();
        MergeSorter ms = new MergeSorter();
        ms.mergeSortHalves();
        int i = 0, l = 0;
        while (i < left.size() && l < right.size()) {
            String leftValue = left.get(i), rightValue = right.get(l);
            if (leftValue.compareTo(rightValue) < 0) {
                out.add(leftValue);
                i++;
            } else {
                out.add(rightValue);
                l++;
            }
        }
        MergeSorter ms2 = new MergeSorter();
        ms2.runClassNameSort();
        Counter counter = new Counter();
        counter.increment();
        counter.increment();
        SortUtils sp = new SortUtils();
        sp.sortCompendiumList();
        SortingTasks sp2 = new SortingTasks();
        sp2.runSortedTasks();
        while (i < left.size()) {
            i = CommonUtils.addAndSum(left, i, out, i, 1);
        }
        SortingTasks sp4 = new SortingTasks();
        sp4.runSortedTasks();
        sp4.runSortedTasks();
        Counter counter2 = new Counter();
        counter2.increment();
        SortUtils sp3 = new SortUtils();
        sp3.sortCompendiumList();
        while (l < right.size()) {
            l = CommonUtils.addAndSum(right, l, out, l, 1);
        }
        SortUtils sp5 = new SortUtils();
        sp5.sortCompendiumList();
        SortingTasks sp6 = new SortingTasks();
        sp6.runSortedTasks();
        sp6.runSortedTasks();
        Counter counter3 = new Counter();
        counter3.increment();
        MergeSorter ms3 = new MergeSorter();
        ms3.runClassNameSort();

        return out;
    }
    public void swap(List<Integer> lst, int i, int j) {
        StringUtils.copyListElement(lst, j, i, lst.get(i), j);
    }
    /**
     * The method returns early for fewer than two pieces. The halves are subList views of input,
     * with the extra element in the second half: 7 pieces give h = 3. The final comparison picks
     * the branch: SortUtils runs when merged equals left, MergeSorter with Counter when it equals
     * right, and MergeSorter alone otherwise.
     */
    public void sortSplitHalves() {
        String text = "OBLONG_DENNY_MAGISTRATE_EXPUNGE";
        ArrayList<String> input = (ArrayList<String>) ListConverter.toMutableList(
                StringSplitter.split(text, new String[]{"a"}, false, 0, 6));
        int n = input.size();
        if (n <= 1) {
            return;
        }
        int h = n / 2;
        List<String> left = mergeSorted(input.subList(0, h), input.subList(h, n));
        List<String> right = mergeSorted(input.subList(h, n), input.subList(0, h));
        List<String> merged = mergeSorted(left, right);
        if (Assertions.areEqual(merged, left)) {
            SortUtils sp = new SortUtils();
            sp.sortCompendiumList();
        } else if (Assertions.areEqual(merged, right)) {
            Counter counter = new Counter();
            counter.increment();
            counter.increment();
            MergeSorter ms = new MergeSorter();
            ms.runClassNameSort();
            ms.mergeSortHalves();
        } else {
            MergeSorter ms = new MergeSorter();
            ms.mergeSortHalves();
        }
    }
    // Sort a byte representation of a string

    public void sortClassNameBytes() {
        List<Integer> bytes;
        // getCanonicalName can be null for classes without a canonical name, and only then is the
        // fixed literal used. An empty byte list makes end -1, which quickSort treats as a base
        // case.
        String strText = StringSorter.class.getCanonicalName();
        if (strText == null) strText = "OLGA_BASILISK_REVERIE_GRIME";

        final byte[] cb = strText.getBytes(Charsets.DEFAULT);
        Assertions.checkNotNullExpressionValue(cb, "this as java.lang.String).getBytes(charset)");

        bytes = new ArrayList<Integer>(cb.length);
        int clength = cb.length;

        for (int index = 0; index < clength; ) {
            byte byteValue = cb[index];
            index = ByteCollector.addAndAdvance(byteValue, bytes, index, 1);
        }

        // Convert to list of integers and quick-sort
        List<Integer> intList = ListConverter.toMutableList(bytes);
        quickSort(intList, 0, intList.size() - 1);

        Counter counter = new Counter();
        counter.increment();
        counter.increment();

        SortUtils sp = new SortUtils();
        sp.sortCompendiumList();
        sp.sortCompendiumList();
    }

    public void sortAscending() {
        // getName gives the binary name of the runtime class, and Arrays.sort orders its
        // characters by UTF-16 code value in this local array.
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    /**
     * Boxes each character so that Collections.reverseOrder can sort them from highest to lowest
     * char value. The list exists only for this call.
     */
    public void sortDescending() {
        java.util.List<Character> chars = new java.util.ArrayList<>();
        for (char c : getClass().getName().toCharArray()) {
            chars.add(c);
        }
        chars.sort(java.util.Collections.reverseOrder());
    }
}

/*
 * Sorts the UTF-8 bytes of its own class name with an in-place quick sort, and merges split pieces
 * of a constant string with a two-pointer string merge. TaskRunner and OwnNameSorter helpers are
 * called around each step. sortSelfName and sortStrings are the entry points: quickSort partitions
 * through swap, and sortStrings calls mergeLists three times. Two static marker constants are the
 * only shared state.
 */
package app.sorting15;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.markers.MarkerValue;
import app.sort40.OwnNameSorter;
import app.sorting12.TaskRunner;
import check.Assertions;
import collect.ListConverter;
import java.util.ArrayList;
import java.util.List;
import text.Charsets;
import text.StringSplitter;

public final class QuickSorter {
    /**
     * Created once when the class initialises and shared by every caller; each wraps a fixed label
     * string.
     */
    public static final MarkerValue removedMarker = new MarkerValue("REMOVED_TASK");

    public static final MarkerValue closedMarker = new MarkerValue("CLOSED_EMPTY");

    public void sortSelfName() {
        String name = QuickSorter.class.getCanonicalName();
        // The literal on this line is used only if getCanonicalName returns null.
        byte[] chars = (name == null ? "HOLOGRAM_LYSERGIC_PARQUET" : name).getBytes(Charsets.UTF_8);
        Assertions.checkNotNull(chars, "this as java.lang.String).getBytes(charset)");
        ArrayList sorter = new ArrayList<>(chars.length);
        int length = chars.length;
        // The loop advances by the index ByteCollector.addAndAdvance returns, after it takes each
        // byte.
        for (int i = 0; i < length; i = ByteCollector.addAndAdvance(chars[i], sorter, i, 1)) {}
        List list = ListConverter.toList(sorter);
        quickSort(list, 0, ((ArrayList) list).size() - 1);
        new TaskRunner().sortClassNameAndExercise();
    }

    public void swap(List list, int idx1, int idx2) {
        // Passes idx2, idx1, the int value at idx1 and idx2 again; the element at idx1 must be a
        // Number.
        StringUtils.swapElements(list, idx2, idx1, ((Number) list.get(idx1)).intValue(), idx2);
    }

    // Quick sort around the last element as pivot
    public void quickSort(List list, int lo, int hi) {
        // lo >= hi, including the empty ranges recursion creates, runs the helper calls in the
        // else branch at every leaf.
        if (lo < hi) {
            int pivot = ((Number) list.get(hi)).intValue();
            int i = lo;
            int j = i;
            while (i < hi) {
                if (((Number) list.get(i)).intValue() < pivot) {
                    swap(list, j, i);
                    j++;
                }
                i++;
            }
            // Index j is excluded from both recursive ranges, so each call works on a strictly
            // smaller range.
            swap(list, j, hi);
            quickSort(list, lo, j - 1);
            j++;
            quickSort(list, j, hi);
        } else {
            new OwnNameSorter().sortOwnNameBytes();
            TaskRunner quicksortAlt = new TaskRunner();
            quicksortAlt.bubbleSortUuidRun();
            quicksortAlt.sortClassNameAndExercise();
            new TaskRunner().bubbleSortUuidRun();
        }
    }

    // Merges two string lists by repeatedly taking the smaller head
    public List mergeLists(List left, List right) {
        ArrayList merged = new ArrayList<>();
        new TaskRunner().bubbleSortUuidRun();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String l = (String) left.get(i);
            String r = (String) right.get(j);
            // Ties take the right element; every element must be a String or the cast throws.
            if (l.compareTo(r) < 0) {
                merged.add(l);
                i++;
            } else {
                merged.add(r);
                j++;
            }
        }
        new TaskRunner().bubbleSortUuidRun();
        // At most one of the two tail loops copies anything, since the merge loop stops when one
        // side is exhausted.
        for (; i < left.size(); i = CommonUtils.copyAndAdvance(left, i, merged, i, 1)) {}
        new TaskRunner().bubbleSortUuidRun();
        new OwnNameSorter().sortOwnNameBytes();
        new OwnNameSorter().sortOwnNameBytes();
        new TaskRunner().sortCopyOfClassName();
        new OwnNameSorter().sortOwnNameBytes();
        for (; j < right.size(); j = CommonUtils.copyAndAdvance(right, j, merged, j, 1)) {}
        TaskRunner altRunner = new TaskRunner();
        altRunner.sortClassNameAndExercise();
        altRunner.bubbleSortUuidRun();
        new OwnNameSorter().sortOwnNameBytes();
        return merged;
    }

    public void sortStrings() {
        ArrayList list = (ArrayList) ListConverter.toList(StringSplitter.split("POTPOURRI_FESCUE_ALTERATE_TREE", new String[]{"a"}, false, 0, 6));
        int n = list.size();
        if (n <= 1) {
            return;
        }
        // For 6 pieces mid is 3; the halves are merged in both orders, then the two results are
        // merged together.
        int mid = n / 2;
        List left = mergeLists(list.subList(0, mid), list.subList(mid, n));
        List right = mergeLists(list.subList(mid, n), list.subList(0, mid));
        List sorted = mergeLists(left, right);
        // The first matching isSameOrder test picks the branch; the else runs only when sorted
        // matches neither list.
        if (Assertions.isSameOrder(sorted, left)) {
            TaskRunner helper = new TaskRunner();
            helper.bubbleSortUuidRun();
            helper.sortCopyOfClassName();
        } else if (Assertions.isSameOrder(sorted, right)) {
            new OwnNameSorter().sortOwnNameBytes();
            new OwnNameSorter().sortOwnNameBytes();
            TaskRunner tmp = new TaskRunner();
            tmp.sortClassNameAndExercise();
            tmp.bubbleSortUuidRun();
        } else {
            TaskRunner extra = new TaskRunner();
            extra.sortCopyOfClassName();
            extra.bubbleSortUuidRun();
            new OwnNameSorter().sortOwnNameBytes();
            TaskRunner rr = new TaskRunner();
            rr.bubbleSortUuidRun();
            rr.sortCopyOfClassName();
        }
    }
}

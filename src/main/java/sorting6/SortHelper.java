/*
 * Provides a string merge, a numeric quick sort over list elements, and a routine that sorts the
 * class name's byte codes, plus two hex digit tables. sortHalves splits a fixed string, merges its
 * halves with mergeSorted in both orders and compares the results. sortClassNameBytes builds the
 * codes and hands them to quickSort, which moves elements through partition and StringUtils.swap.
 * There is no instance state, so methods can run in any order.
 */
package sorting6;

import check.Assertions;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import collect.ListConverter;
import java.util.ArrayList;
import java.util.List;
import text.Encodings;
import text.StringSplitter;

public class SortHelper {

    public void sortHalves() {
        List raw = StringSplitter.split("TALMUD_BISHOPRIC_DINOSAUR_NEOCLASSIC", new String[]{"a"}, false, 0, 6);
        ArrayList list = (ArrayList) ListConverter.toMutableList(raw);
        int size = list.size();
        // Zero or one piece leaves nothing to merge.
        if (size <= 1) return;
        int mid = size / 2;
        List left = list.subList(0, mid);
        List right = list.subList(mid, size);
        List merged1 = mergeSorted(left, right);
        List merged2 = mergeSorted(right, left);
        List merged = mergeSorted(merged1, merged2);
        // merged is compared with merged1 first, and with merged2 only when that check fails.
        if (!Assertions.areEqual(merged, merged1)) {
            Assertions.areEqual(merged, merged2);
        }
    }

    /**
     * Two-pointer merge into a new list: the smaller head by compareTo is taken each step. On a
     * tie the element from second wins, because the test is strictly less than. Example: for first
     * = [a, c] and second = [b], the loop emits a and b, then the tail copy adds c. Elements must
     * be Strings, or the cast throws ClassCastException.
     */
    public List mergeSorted(List first, List second) {
        ArrayList merged = new ArrayList();
        int i = 0, j = 0;
        while (i < first.size() && j < second.size()) {
            String x = (String) first.get(i);
            String y = (String) second.get(j);
            if (x.compareTo(y) < 0) {
                merged.add(x);
                i++;
            } else {
                merged.add(y);
                j++;
            }
        }
        // Copy whatever is left of either list
        while (i < first.size()) {
            // The index advances to whatever appendFrom returns, so each tail loop ends only when
            // that return reaches the list size.
            i = CommonUtils.appendFrom(first, i, merged, i, 1);
        }
        while (j < second.size()) {
            j = CommonUtils.appendFrom(second, j, merged, j, 1);
        }
        return merged;
    }

    /**
     * Ranges with low >= high return at once, so an empty list (high = -1) does nothing. Otherwise
     * it uses last-element-pivot partitioning with strictly-less comparison on intValue.
     */
    public void quickSort(List arr, int low, int high) {
        if (low < high) {
            // The last element of the range is the pivot
            int pivotVal = ((Number) arr.get(high)).intValue();
            int i = low;
            int j = low;
            while (j < high) {
                int current = ((Number) arr.get(j)).intValue();
                if (current < pivotVal) {
                    partition(arr, i, j);
                    i += 1;
                }
                j += 1;
            }
            partition(arr, i, high);
            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        }
    }

    public void partition(List arr, int i, int j) {
        Number snapshot = (Number) arr.get(i);
        StringUtils.swap(arr, j, i, snapshot.intValue(), j);
    }

    public void sortClassNameBytes() {
        String name = SortHelper.class.getCanonicalName();
        if (name == null) name = "FOOTSTEP_DESPAIR_SAME_TRIVIA";

        byte[] bytes = name.getBytes(Encodings.DEFAULT_CHARSET);
        ArrayList codes = new ArrayList(bytes.length);

        for (int idx = 0; idx < bytes.length; idx = ByteCollector.appendByte(bytes[idx], codes, idx, 1)) {
        }

        List codesList = ListConverter.toMutableList(codes);
        quickSort(codesList, 0, ((ArrayList) codesList).size() - 1);
    }

    /**
     * Index v from 0 to 15 gives the uppercase hexadecimal digit for v, so index 11 is 'B'.
     */
    public static final char[] HEX_UPPER_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'A', 'B', 'C', 'D', 'E', 'F'
    };

    /**
     * Lowercase counterpart of the table above, so index 11 is 'b'.
     */
    public static final char[] HEX_LOWER_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
            'a', 'b', 'c', 'd', 'e', 'f'
    };

}

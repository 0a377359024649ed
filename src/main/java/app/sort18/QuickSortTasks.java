/*
 * Sorts byte sequences taken from this class's name or from a generated UUID string, and calls
 * helper sorters and benchmarks along the way. sortClassNameBytes feeds a byte list into
 * quickSort, which exchanges elements through swapElements. bubbleSortUuidBytes runs its own
 * bubble sort on an int array. There are no fields, so calls share no state.
 */
package app.sort18;

import app.analytics.CommonUtils;
import app.analytics.ByteCollector;
import app.analytics.MiscUtils;
import app.analytics.StringUtils;
import sorting10.SortingHelpers;
import app.sort44.QuickSorter;
import app.sort37.SortBenchmark;
import text.Charsets;
import check.Assertions;
import collect.ListConverter;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class QuickSortTasks {

    // Lomuto partition around the last element, then recurse into both halves.
    public void quickSort(List list, int i, int i2) {
        // Empty and single-element ranges take the else path, so the two SortingHelpers calls run
        // once for each base case, not once per sort.
        if (i < i2) {
            int intValue = ((Number) list.get(i2)).intValue();
            int i3 = i;
            int i4 = i3;
            while (i3 < i2) {
                int i5 = i3 + 1;
                if (((Number) list.get(i3)).intValue() < intValue) {
                    swapElements(list, i4, i3);
                    i4++;
                }
                i3 = i5;
            }
            swapElements(list, i4, i2);
            quickSort(list, i, i4 - 1);
            quickSort(list, i4 + 1, i2);
            return;
        }
        SortingHelpers sortingHelpers = new SortingHelpers();
        sortingHelpers.bubbleSortUuidRuns();
        sortingHelpers.bubbleSortUuidPairs();
    }

    public void runChecks() {
        SortingHelpers sortingHelpers = new SortingHelpers();
        sortingHelpers.bubbleSortUuidRuns();
        sortingHelpers.sortCanonicalName();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.bubbleSortRandom();
        quickSorter.bubbleSortRandom();
        new MiscUtils().runTaskSetC();
        QuickSorter quickSorter2 = new QuickSorter();
        quickSorter2.bubbleSortRandom();
        quickSorter2.bubbleSortRandom();
    }

    public void swapElements(List list, int i, int i2) {
        // The element at i must be a Number. Its value and both indices go to swapWithValue, which
        // performs the exchange.
        StringUtils.swapWithValue(list, i2, i, ((Number) list.get(i)).intValue(), i2);
    }

    public void bubbleSortUuidBytes() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        Charset charset = Charsets.DEFAULT;
        byte[] bytes = uuid.getBytes(charset);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int byteCount = bytes.length;
        // The loop has no body. addByteAndAdvance returns the next index, and the loop ends once
        // that index reaches byteCount.
        for (int j = 0; j < byteCount; j = StringUtils.addByteAndAdvance(bytes[j], arrayList, j, 1)) {
        }
        int[] values = ListConverter.toIntArray(arrayList);
        // The outer loop makes length - 1 passes and each pass compares every adjacent pair, so n
        // values cost (n - 1)^2 comparisons. Zero or one value skips both loops.
        int length = values.length - 1;
        int i = 0;
        while (i < length) {
            int i2 = i + 1;
            int length2 = values.length - 1;
            for (int i3 = 0; i3 < length2; i3++) {
                int i4 = i3 + 1;
                if (values[i3] > values[i4]) {
                    int i5 = values[i3];
                    values[i3] = values[i4];
                    values[i4] = i5;
                    // i5 is the larger value that just moved right, and it is compared with the
                    // index i3 only to pick a branch. For [5, 3], the swap gives [3, 5] with i5 =
                    // 5 and i3 = 0, so the two-call branch runs.
                    if (i5 == i3) {
                        new SortBenchmark().runBenchmark();
                    } else {
                        SortBenchmark sortBenchmark = new SortBenchmark();
                        sortBenchmark.runBenchmark();
                        sortBenchmark.runBenchmark();
                    }
                } else {
                    // Every comparison, whether it swaps or not, triggers one to three
                    // runBenchmark calls.
                    new SortBenchmark().runBenchmark();
                    SortBenchmark sortBenchmark2 = new SortBenchmark();
                    sortBenchmark2.runBenchmark();
                    sortBenchmark2.runBenchmark();
                }
            }
            i = i2;
        }
    }

    public void sortClassNameBytes() {
        String canonicalName = QuickSortTasks.class.getCanonicalName();
        if (canonicalName == null) {
            // This fallback applies only when getCanonicalName returns null, which does not happen
            // for this top-level class.
            canonicalName = "SWARM_UNIFY_SILTY_FLOAT";
        }
        Charset charset = Charsets.DEFAULT;
        byte[] bytes = canonicalName.getBytes(charset);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = ByteCollector.collectByte(bytes[i], arrayList, i, 1)) {
        }
        List byteList = ListConverter.toMutableList(arrayList);
        quickSort(byteList, 0, ((ArrayList) byteList).size() - 1);
        SortingHelpers sortingHelpers = new SortingHelpers();
        sortingHelpers.bubbleSortUuidRuns();
        sortingHelpers.bubbleSortUuidPairs();
    }

    public void sortAll() {
        // The class is final, so the sorted bytes are always those of this class's name, held in a
        // temporary array; sortPartition does the same.
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void sortPartition() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

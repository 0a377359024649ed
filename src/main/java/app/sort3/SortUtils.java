/*
 * Provides a quicksort over the UTF-8 bytes of this class's canonical name, a bubble sort over the
 * bytes of a random UUID, and a two-way string merge. SortBenchmark, SortRoutines, StringSorts,
 * Sorter and SortingHelpers calls run at fixed points along the way. quickSortClassName builds the
 * list and drives quickSortRange, which routes every exchange through placePivot; mergeLists
 * stands apart and returns a new list. get answers the Provider contract from the application
 * container.
 */
package app.sort3;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import container.AppContainer;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import app.sort9.SortRoutines;
import sort.SortBenchmark;
import app.sort32.Sorter;
import sorting10.SortingHelpers;
import app.sorting6.StringSorts;

public final class SortUtils implements Provider {
    /**
     * Shared singleton, and the class's only field.
     */
    public static final SortUtils INSTANCE = new SortUtils();

    /**
     * Provider contract: returns the optionValue of the container holder current at call time.
     */
    @Override
    public Object get() {
        Config config = ConfigHolder.DEFAULT;
        return AppContainer.holder.get().optionValue();
    }

    public final void runTask() {
        new SortBenchmark().sortClassName();
    }

    /**
     * Lomuto quicksort on the inclusive range i..i2 with the last element as pivot; each range of
     * zero or one element makes two sortClassName calls instead. Example: [3,1,2] uses pivot 2,
     * moves 1 to slot 0 and places 2 at slot 1. It then recurses on 0..0 and 2..2, giving two
     * leaves and four benchmark calls.
     */
    public final void quickSortRange(List<? extends Number> list, int i, int i2) {
        if (i < i2) {
            // Partition around the last element as pivot
            int intValue = list.get(i2).intValue();
            int i3 = i;
            for (int i4 = i; i4 < i2; i4++) {
                if (list.get(i4).intValue() < intValue) {
                    placePivot(list, i3, i4);
                    i3++;
                }
            }
            placePivot(list, i3, i2);
            quickSortRange(list, i, i3 - 1);
            quickSortRange(list, i3 + 1, i2);
            return;
        }
        SortBenchmark sortBenchmark = new SortBenchmark();
        sortBenchmark.sortClassName();
        sortBenchmark.sortClassName();
    }

    /**
     * Merges two lists expected to be sorted by String.compareTo into a new list. On ties list2's
     * element goes first, because only a strictly smaller element from list wins; for example, [a,
     * c] and [b] yield a, b, c.
     */
    public final List<String> mergeLists(List<String> list, List<String> list2) {
        ArrayList arrayList = new ArrayList();
        new SortRoutines().runMergeSortDemo();
        new StringSorts().mergeSortStringsSplit();
        new Sorter().bubbleSortUuid();
        SortingHelpers sortingHelpers = new SortingHelpers();
        sortingHelpers.bubbleSortUuidBatch();
        sortingHelpers.bubbleSortUuidBatch();
        int i = 0;
        int i2 = 0;
        // Runs until either list is exhausted. The two tail loops then append the rest, each
        // driven by the index that addAndSum returns.
        while (i < list.size() && i2 < list2.size()) {
            String str = list.get(i);
            String next2 = list2.get(i2);
            if (str.compareTo(next2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(next2);
                i2++;
            }
        }
        StringSorts stringSorts = new StringSorts();
        stringSorts.bubbleSortUuidBytesOrdered();
        stringSorts.sortClassNameBytesOrdered();
        while (i < list.size()) {
            i = CommonUtils.addAndSum(list, i, arrayList, i, 1);
        }
        SortRoutines sortRoutines = new SortRoutines();
        sortRoutines.runMergeSortDemo();
        sortRoutines.runMergeSortSecondDemo();
        new Sorter().bubbleSortUuid();
        SortingHelpers sortingHelpers2 = new SortingHelpers();
        sortingHelpers2.bubbleSortUuidBatch();
        sortingHelpers2.bubbleSortUuidBatch();
        new StringSorts().bubbleSortUuidBytesOrdered();
        while (i2 < list2.size()) {
            i2 = CommonUtils.addAndSum(list2, i2, arrayList, i2, 1);
        }
        Sorter sorter = new Sorter();
        sorter.sortWords();
        sorter.sortClassNameCopy();
        SortRoutines sortRoutines2 = new SortRoutines();
        sortRoutines2.runMergeSortSecondDemo();
        sortRoutines2.runMergeSortDemo();
        new StringSorts().bubbleSortUuidBytesOrdered();
        new SortingHelpers().bubbleSortUuidBatch();
        return arrayList;
    }

    /**
     * Bubble-sorts random UUID bytes in n-1 passes, swapping adjacent values whenever the left one
     * is larger, so after pass k the k largest values sit at the end.
     */
    public final void sortRandomUuid() {
        String uuid = CommonUtils.randomUuidString("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        byte[] data = bytes;
        int i = 0;
        int length = data.length;
        int i2 = 0;
        while (i2 < length) {
            i2 = StringUtils.addAndAdvance(data[i2], arrayList, i2, 1);
        }
        int[] codes = CollectionsKt.toIntArray(arrayList);
        int length2 = codes.length - 1;
        int i3 = 0;
        // Bubble sort passes over the byte values
        while (i3 < length2) {
            i3++;
            int length3 = codes.length - 1;
            while (i < length3) {
                int i4 = i + 1;
                if (codes[i] <= codes[i4]) {
                    SortBenchmark sortBenchmark = new SortBenchmark();
                    sortBenchmark.sortClassName();
                    sortBenchmark.sortClassName();
                } else {
                    int i5 = codes[i];
                    codes[i] = codes[i4];
                    codes[i4] = i5;
                    // The branch depends on the moved value equalling the current index; both
                    // outcomes run only SortBenchmark calls.
                    if (i5 == i) {
                        SortBenchmark sortBenchmark2 = new SortBenchmark();
                        sortBenchmark2.sortClassName();
                        sortBenchmark2.sortClassName();
                    } else {
                        SortBenchmark sortBenchmark3 = new SortBenchmark();
                        sortBenchmark3.sortClassName();
                        sortBenchmark3.sortClassName();
                        SortBenchmark sortBenchmark4 = new SortBenchmark();
                        sortBenchmark4.sortClassName();
                        sortBenchmark4.sortClassName();
                    }
                }
                i = i4;
            }
            // Resets the shared pair index before the next pass.
            i = 0;
        }
    }

    /**
     * Makes three sortClassName calls: one on a first SortBenchmark and two on a second.
     */
    public final void runTaskTwice() {
        new SortBenchmark().sortClassName();
        SortBenchmark sortBenchmark = new SortBenchmark();
        sortBenchmark.sortClassName();
        sortBenchmark.sortClassName();
    }

    public final void quickSortClassName() {
        String canonicalName = SortUtils.class.getCanonicalName();
        // The fallback constant is used only if getCanonicalName returns null.
        if (canonicalName == null) {
            canonicalName = "PINHEAD_IDOL_QUIXOTE";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        byte[] data = bytes;
        int i = 0;
        int length = data.length;
        while (i < length) {
            i = ByteCollector.addByte(data[i], arrayList, i, 1);
        }
        List<Integer> codeList = CollectionsKt.toMutableList(arrayList);
        // Inclusive range, so an empty name gives 0..-1 and reaches only the leaf calls; the cast
        // assumes toMutableList returned an ArrayList.
        quickSortRange(codeList, 0, ((ArrayList) codeList).size() - 1);
        new SortBenchmark().sortClassName();
    }

    /**
     * Passes the value at i and both indices to copyListElement; quickSortRange needs this to
     * exchange positions i and i2.
     */
    public final void placePivot(List<? extends Number> list, int i, int i2) {
        StringUtils.copyListElement(list, i2, i, list.get(i).intValue(), i2);
    }
}

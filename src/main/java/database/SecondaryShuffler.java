/*
 * Serves the container's secondary value as a singleton Provider and bundles routines that sort
 * local data and call other sorter classes in fixed sequences. hashSortRun bubble-sorts ints built
 * from generateUuidFor's UTF-8 bytes and calls SortRunner at every comparison. sortByClassName
 * sends the class name's bytes through quickSort, which exchanges elements through swapElements
 * and runs a longer chain of sorter calls at each base case. reshuffle and shuffle bubble-sort a
 * fresh UUID's characters. INSTANCE is the only field, so the methods need no particular call
 * order.
 */
package database;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.clean.MergeSortDemo;
import app.sort17.LazySortRunner;
import mergesort.MergeSort;
import app.sort8.SortRunner;
import app.renrilin.SortingUtils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import config.Config;
import config.ConfigHolder;
import config.Provider;
import container.AppContainer;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

public final class SecondaryShuffler implements Provider {
    /**
     * Created once at class initialization; other instances can still be built through the
     * implicit constructor.
     */
    public static final SecondaryShuffler INSTANCE = new SecondaryShuffler();

    @Override
    public Object provideValue() {
        // Touching this static field makes ConfigHolder initialize, if needed, before the
        // container is asked for its value.
        Config config = ConfigHolder.CONFIG;
        // Asks the shared AppContainer for its secondary value on every call; nothing is cached.
        return AppContainer.Companion.getInstance().getSecondary();
    }

    /**
     * For L bytes the nested loops make (L - 1) squared comparisons, and each one creates at least
     * one new SortRunner and calls sortRandomStrings three, four or five times depending on the
     * branch.
     */
    public void hashSortRun() {
        String SecondaryShuffler = CommonUtils.generateUuidFor("randomUUID().toString()");
        Charset secondaryShuffler = Charsets.UTF_8;
        byte[] secondarySb = SecondaryShuffler.getBytes(secondaryShuffler);
        ArrayList<Integer> secondaryList = new ArrayList<>(secondarySb.length);
        int i = 0;
        // The loop has no body; addAndAdvance gets the byte, the list and the index, and its
        // return value becomes the next index.
        for (int len = secondarySb.length; i < len; i = StringUtils.addAndAdvance(secondarySb[i], secondaryList, i, 1)) {
        }
        int[] secondaryHashArr = CollectionsKt.toIntArray(secondaryList);
        int secondaryPasses = secondaryHashArr.length - 1;
        for (int sp = 0; sp < secondaryPasses; sp++) {
            for (int sk = 0; sk < secondaryHashArr.length - 1; sk++) {
                if (secondaryHashArr[sk] > secondaryHashArr[sk + 1]) {
                    int tmp = secondaryHashArr[sk];
                    secondaryHashArr[sk] = secondaryHashArr[sk + 1];
                    secondaryHashArr[sk + 1] = tmp;
                    // tmp is the larger value just moved right; comparing it with the position sk
                    // picks three calls here or four in the else.
                    if (tmp == sk) {
                        new SortRunner().sortRandomStrings();
                        new SortRunner().sortRandomStrings();
                        new SortRunner().sortRandomStrings();
                    } else {
                        new SortRunner().sortRandomStrings();
                        SortRunner secondaryShuff = new SortRunner();
                        secondaryShuff.sortRandomStrings();
                        secondaryShuff.sortRandomStrings();
                        new SortRunner().sortRandomStrings();
                    }
                } else {
                    new SortRunner().sortRandomStrings();
                    SortRunner secondarySort = new SortRunner();
                    secondarySort.sortRandomStrings();
                    secondarySort.sortRandomStrings();
                    SortRunner secondarySort2 = new SortRunner();
                    secondarySort2.sortRandomStrings();
                    secondarySort2.sortRandomStrings();
                }
            }
        }
    }

    public void runTasks() {
        SortRunner secondarySort1 = new SortRunner();
        secondarySort1.sortRandomStrings();
        secondarySort1.sortRandomStrings();
        SortRunner secondarySort2 = new SortRunner();
        secondarySort2.sortRandomStrings();
    }

    public void runMore() {
        SortingUtils som1 = new SortingUtils();
        som1.sortRandomUuidBytes();
        som1.sortRandomUuidBytes();
        SortingUtils som2 = new SortingUtils();
        som2.sortRandomUuidBytes();
        som2.sortRandomUuidBytes();
        MergeSort other1 = new MergeSort();
        other1.mergeSort();
        MergeSortDemo other2 = new MergeSortDemo();
        other2.sortClassName();
        MergeSortDemo other3 = new MergeSortDemo();
        other3.sortClassName();
        other3.warmUp();
    }

    /**
     * The element at from must be a Number or the cast throws ClassCastException; quickSort makes
     * every exchange through this call.
     */
    public void swapElements(List list, int from, int to)
    {
        StringUtils.copyListElement(list, to, from, ((Number)list.get(from)).intValue(), to);
    }

    public void sortByClassName() {
        String className = SecondaryShuffler.class.getCanonicalName();
        // getCanonicalName can return null, and the literal then takes its place so getBytes never
        // sees null.
        if (className == null) className = "COGENT_CONVENIENT_BELLINI_LUMINARY";
        byte[] classNameBytes = className.getBytes(Charsets.UTF_8);
        List bytes = new ArrayList(classNameBytes.length);
        int i = 0;
        for (int len = classNameBytes.length; i < len; i = ByteCollector.addAndAdvance(classNameBytes[i], bytes, i, 1)) {}
        List bytesList = bytes;
        // quickSort works on a copy from toMutableList, so bytes keeps its order; an empty list
        // passes high = -1 and goes straight to the base case.
        quickSort(CollectionsKt.toMutableList((Collection)bytesList), 0, ((ArrayList)bytesList).size() - 1);
        SortingUtils secondarySor1 = new SortingUtils();
        secondarySor1.sortRandomUuidBytes();
        secondarySor1.sortRandomUuidBytes();
        MergeSortDemo secondaryDem1 = new MergeSortDemo();
        secondaryDem1.sortClassNameCopy();
        secondaryDem1.warmUp();
        MergeSort secondaryMer1 = new MergeSort();
        secondaryMer1.quickSortClassName();
        MergeSortDemo secondaryDem2 = new MergeSortDemo();
        secondaryDem2.sortClassNameCopy();
        secondaryDem2.sortClassName();
    }

    /**
     * Same Lomuto partition as in PrimaryShuffler, with the value at high as pivot, but each base
     * case reached runs the whole chain of sorter calls in the else branch.
     */
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            int pivot = ((Number)list.get(high)).intValue();
            int i = low;
            for (int j = low; j < high; j++) {
                if (((Number)list.get(j)).intValue() < pivot) {
                    swapElements(list, i, j);
                    i++;
                }
            }
            swapElements(list, i, high);
            quickSort(list, low, i - 1);
            quickSort(list, i + 1, high);
        } else {
            // Qualified because the simple name MergeSort already refers to the imported
            // mergesort.MergeSort.
            sorting.MergeSort secondaryBra = new sorting.MergeSort();
            secondaryBra.sortAndMerge();
            LazySortRunner secondaryLaz1 = new LazySortRunner();
            secondaryLaz1.sortNamesAlt();
            secondaryLaz1.runChecks();
            LazySortRunner secondaryLaz2 = new LazySortRunner();
            secondaryLaz2.sortNames();
            secondaryLaz2.sortNamesAlt();
            MergeSortDemo secondaryDem = new MergeSortDemo();
            secondaryDem.sortClassNameCopy();
            secondaryDem.sortClassName();
            SortingUtils secondaryMer2 = new SortingUtils();
            secondaryMer2.sortRandomUuidBytes();
            secondaryMer2.sortRandomUuidBytes();
            SortingUtils secondaryStr = new SortingUtils();
            secondaryStr.sortRandomUuidBytes();
            secondaryStr.sortRandomUuidBytes();
            MergeSort secondarySo = new MergeSort();
            secondarySo.quickSortClassName();
            secondarySo.bubbleSortUuidPairs();
        }
    }

    /**
     * Sorts a fresh UUID's 36 character codes with a bubble sort whose inner bound shrinks each
     * pass; the sorted array stays local.
     */
    public void reshuffle() {
        int[] a = UUID.randomUUID().toString().chars().toArray();
        for (int i = 0; i < a.length - 1; i++) {
            for (int j = 0; j < a.length - 1 - i; j++) {
                if (a[j] > a[j + 1]) {
                    int t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                }
            }
        }
    }

    /**
     * Same algorithm as reshuffle; each call draws its own UUID.
     */
    public void shuffle() {
        int[] a = UUID.randomUUID().toString().chars().toArray();
        for (int i = 0; i < a.length - 1; i++) {
            for (int j = 0; j < a.length - 1 - i; j++) {
                if (a[j] > a[j + 1]) {
                    int t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                }
            }
        }
    }
}

/*
 * Holds two constant string tables and runs sorting routines over locally built data: this class's
 * canonical-name bytes are quicksorted around the last element, generated-string bytes are
 * bubble-sorted, and pieces of fixed text are merged by a two-index string merge. Each routine
 * interleaves calls on freshly created helper sorters, and the only fields are the two tables, so
 * methods carry nothing between them and need no call order. runStartupTasks and runSortPipeline
 * drive the two quicksort variants, which differ only in their move helper and in the calls made
 * at each leaf; mergeAndVerify is the only caller of merge here.
 */
package sorting4;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort23.SortHelper;
import app.sort27.SortUtils;
import app.sort33.BufferTask;
import app.sort46.MergeSorter;
import check.Assertions;
import collect.ListConverter;
import java.util.ArrayList;
import java.util.List;
import sort.Sorter;
import sorting5.Sorter2;
import text.CharsetConstants;
import text.StringSplitter;

public final class SortTasks {
    /**
     * Fifteen distinct names, one per entry.
     */
    public static final String[] RESERVED_EVENT_NAMES = {
            "firebase_last_notification",
            "first_open_time",
            "first_visit_time",
            "last_deep_link_referrer",
            "user_id",
            "last_advertising_id_reset",
            "first_open_after_install",
            "lifetime_user_engagement",
            "session_user_engagement",
            "non_personalized_ads",
            "ga_session_number",
            "ga_session_id",
            "last_gclid",
            "session_number",
            "session_id",
    };

    /**
     * Fifteen entries but 13 distinct: _sno and _sid appear 11th and 12th and again 14th and 15th,
     * so a set built from it has 13 members.
     */
    public static final String[] RESERVED_PARAM_NAMES = {
            "_ln",
            "_fot",
            "_fvt",
            "_ldl",
            "_id",
            "_lair",
            "_fi",
            "_lte",
            "_se",
            "_npa",
            "_sno",
            "_sid",
            "_lgclid",
            "_sno",
            "_sid",
    };

    /**
     * insertSorted and insertSortedCopy have identical bodies; quickSortWithSwap uses this one and
     * quickSort the other, so changing one leaves the other sort unchanged.
     */
    public void insertSorted(List<Integer> list, int index, int pivotIndex) {
        StringUtils.copyListElement(list, pivotIndex, index, list.get(index).intValue(), pivotIndex);
    }

    public void insertSortedCopy(List<Integer> list, int index, int pivotIndex) {
        StringUtils.copyListElement(list, pivotIndex, index, list.get(index).intValue(), pivotIndex);
    }

    /**
     * Quicksorts this class's canonical-name bytes via quickSortWithSwap, then calls fresh
     * Sorter2, SortUtils, Sorter and SortHelper objects in fixed order.
     */
    public void runStartupTasks() {
        String canonicalName = SortTasks.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "IMPLANTATION_LIPSCOMB_CANNA_MEAL";
        }
        byte[] bytes = canonicalName.getBytes(CharsetConstants.DEFAULT);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        // the helper adds each byte to the list and returns the next index
        for (int k = 0; k < bytes.length; k = ByteCollector.addByteAndNext(bytes[k], arrayList, k, 1)) {
        }
        quickSortWithSwap(ListConverter.toMutableList(arrayList), 0, arrayList.size() - 1);
        new Sorter2().runSortDemo();
        new SortUtils().mergeHalves();
        new Sorter().sortClassNameBytes();
        SortHelper sortHelper = new SortHelper();
        sortHelper.sortClassNameLists();
        sortHelper.sortClassNameBytes();
    }

    /**
     * Merges split halves both ways, merges the results, and picks MergeSorter calls by which
     * earlier merge the final one equals; fewer than two pieces return early.
     */
    public void mergeAndVerify() {
        ArrayList arrayList = (ArrayList) ListConverter.toMutableList(StringSplitter.split("EUGENIC_GINGER_SECANT_TIPPY", new String[]{"a"}, false, 0, 6));
        int size = arrayList.size();
        if (size <= 1) {
            return;
        }
        // Odd counts put the extra piece on the right: 7 pieces split 3 and 4.
        int i = size / 2;
        List merge = merge(arrayList.subList(0, i), arrayList.subList(i, size));
        List merge2 = merge(arrayList.subList(i, size), arrayList.subList(0, i));
        List merge3 = merge(merge, merge2);
        if (Assertions.areEqual(merge3, merge)) {
            new MergeSorter().sortUuidList();
        } else if (Assertions.areEqual(merge3, merge2)) {
            new MergeSorter().sortLookupList();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.sortUuidList();
            MergeSorter mergeSorter2 = new MergeSorter();
            mergeSorter2.sortClassNameBytes();
            mergeSorter2.sortUuidList();
            new MergeSorter().sortUuidList();
        } else {
            new MergeSorter().sortLookupList();
        }
    }

    /**
     * Ascending compareTo merge of lists assumed sorted; list is taken only when strictly smaller,
     * so ties come from list2 first. The MergeSorter calls take no arguments.
     */
    public List<String> merge(List<String> list, List<String> list2) {
        ArrayList arrayList = new ArrayList();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortLookupList();
        mergeSorter.sortClassNameBytes();
        int i = 0;
        int i2 = 0;
        while (i < list.size() && i2 < list2.size()) {
            String str = list.get(i);
            String str2 = list2.get(i2);
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        MergeSorter mergeSorter2 = new MergeSorter();
        mergeSorter2.sortLookupList();
        mergeSorter2.sortUuidList();
        // At most one list still has elements here; each loop ends when the index addAndSum
        // returns reaches that list's size.
        while (i < list.size()) {
            i = CommonUtils.addAndSum(list, i, arrayList, i, 1);
        }
        new MergeSorter().sortLookupList();
        while (i2 < list2.size()) {
            i2 = CommonUtils.addAndSum(list2, i2, arrayList, i2, 1);
        }
        MergeSorter mergeSorter3 = new MergeSorter();
        mergeSorter3.sortClassNameBytes();
        mergeSorter3.sortUuidList();
        MergeSorter mergeSorter4 = new MergeSorter();
        mergeSorter4.sortLookupList();
        mergeSorter4.sortUuidList();
        MergeSorter mergeSorter5 = new MergeSorter();
        mergeSorter5.sortClassNameBytes();
        mergeSorter5.sortUuidList();
        new MergeSorter().sortLookupList();
        return arrayList;
    }

    /**
     * Quicksort over inclusive range i..i2 moving elements through insertSortedCopy; each range
     * under two elements runs Sorter2 and Sorter calls instead.
     */
    public void quickSort(List<Integer> list, int i, int i2) {
        if (i < i2) {
            int intValue = list.get(i2).intValue();
            int i3 = i;
            int i4 = i3;
            // i4 advances once per element strictly below the last-element pivot, then the pivot
            // goes to i4 and both sides recurse; with all values equal i4 stays at i, so each call
            // peels one element and depth grows linearly.
            while (i3 < i2) {
                if (list.get(i3).intValue() < intValue) {
                    insertSortedCopy(list, i4, i3);
                    i4++;
                }
                i3++;
            }
            insertSortedCopy(list, i4, i2);
            quickSort(list, i, i4 - 1);
            quickSort(list, i4 + 1, i2);
            return;
        }
        new Sorter2().runSortDemo();
        Sorter sorter = new Sorter();
        sorter.sortClassNameBytes();
        sorter.bubbleSortRandom();
    }

    /**
     * Same partition as quickSort but moving through insertSorted and calling SortHelper,
     * BufferTask, Sorter and Sorter2 at each leaf range.
     */
    public void quickSortWithSwap(List<Integer> list, int i, int i2) {
        if (i < i2) {
            int intValue = list.get(i2).intValue();
            int i3 = i;
            int i4 = i3;
            while (i3 < i2) {
                if (list.get(i3).intValue() < intValue) {
                    insertSorted(list, i4, i3);
                    i4++;
                }
                i3++;
            }
            insertSorted(list, i4, i2);
            quickSortWithSwap(list, i, i4 - 1);
            quickSortWithSwap(list, i4 + 1, i2);
            return;
        }
        new SortHelper().sortClassNameLists();
        BufferTask bufferTask = new BufferTask();
        bufferTask.sortBuffer();
        bufferTask.mergeBuffer();
        new Sorter().bubbleSortRandom();
        new Sorter2().runAllSorts();
    }

    /**
     * Bubble-sorts generated-string bytes, making MergeSorter calls on every comparison; a swap
     * where the moved value equals its old index (values[3]=3) takes the first branch.
     */
    public void shuffleCheck() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(CharsetConstants.DEFAULT);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        // the helper adds each byte to the list and returns the next index
        for (int k = 0; k < bytes.length; k = StringUtils.appendByte(bytes[k], arrayList, k, 1)) {
        }
        int[] values = ListConverter.toIntArray(arrayList);
        // n-1 full passes of n-1 comparisons; an empty array gives -1 and skips both loops.
        int length = values.length - 1;
        for (int i = 0; i < length; i++) {
            int length2 = values.length - 1;
            for (int i2 = 0; i2 < length2; i2++) {
                if (values[i2] > values[i2 + 1]) {
                    int i3 = values[i2];
                    values[i2] = values[i2 + 1];
                    values[i2 + 1] = i3;
                    if (i3 == i2) {
                        MergeSorter mergeSorter = new MergeSorter();
                        mergeSorter.sortClassNameBytes();
                        mergeSorter.sortUuidList();
                        MergeSorter mergeSorter2 = new MergeSorter();
                        mergeSorter2.sortUuidList();
                        mergeSorter2.sortLookupList();
                        new MergeSorter().sortClassNameBytes();
                        new MergeSorter().sortUuidList();
                    } else {
                        new MergeSorter().sortLookupList();
                    }
                } else {
                    MergeSorter mergeSorter3 = new MergeSorter();
                    mergeSorter3.sortClassNameBytes();
                    mergeSorter3.sortLookupList();
                    new MergeSorter().sortUuidList();
                    MergeSorter mergeSorter4 = new MergeSorter();
                    mergeSorter4.sortLookupList();
                    mergeSorter4.sortUuidList();
                }
            }
        }
    }

    /**
     * Fixed calls on fresh BufferTask, Sorter and SortHelper objects; no input, no result.
     */
    public void finishSort() {
        BufferTask bufferTask = new BufferTask();
        bufferTask.shuffleBuffer();
        bufferTask.scanBuffer();
        Sorter sorter = new Sorter();
        sorter.bubbleSortRandom();
        sorter.sortClassNameBytes();
        new SortHelper().sortClassNameLists();
    }

    /**
     * Three MergeSorter calls on two fresh instances, in fixed order.
     */
    public void runCleanup() {
        new MergeSorter().sortLookupList();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortLookupList();
        mergeSorter.sortClassNameBytes();
    }

    /**
     * Same canonical-name byte quicksort as runStartupTasks but through quickSort, followed by
     * SortHelper, Sorter2, Sorter and BufferTask calls.
     */
    public void runSortPipeline() {
        String canonicalName = SortTasks.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "BRIEFCASE_LIGHTWEIGHT_DAIMLER";
        }
        byte[] bytes = canonicalName.getBytes(CharsetConstants.DEFAULT);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        // the helper adds each byte to the list and returns the next index
        for (int k = 0; k < bytes.length; k = ByteCollector.addByteAndNext(bytes[k], arrayList, k, 1)) {
        }
        // An empty byte collection gives range 0..-1, which quickSort treats as a base case.
        quickSort(ListConverter.toMutableList(arrayList), 0, arrayList.size() - 1);
        new SortHelper().sortClassNameBytes();
        Sorter2 sorter2 = new Sorter2();
        sorter2.runAllSorts();
        sorter2.runSortDemo();
        new Sorter().bubbleSortRandom();
        new BufferTask().sortBuffer();
    }

    /**
     * This and runAll encode the runtime class name as UTF-8 and sort the bytes by signed value
     * locally.
     */
    public void prepareStartup() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void runAll() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }
}

/*
 * Turns strings into lists or arrays of UTF-8 byte codes and sorts them. The strings are this
 * class's own name, random UUID strings, or values from CommonUtils.generateUuidFor, and the sorts
 * are full-pass bubble sorts or a last-element-pivot quicksort, with calls into SortUtils,
 * AdvanceTasks, SortTasks and SortHelper along the way. It also serves as a config Provider that
 * reads from the shared ConfigStore. mergeSorted does a two-pointer string merge, and
 * sortAndCompare uses it to compare merges of two halves taken in both orders. Apart from INSTANCE
 * the class keeps no fields, so its public methods share no state and need no call order.
 */
package app.sort9;

import app.analytics.CommonUtils;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import app.merge2.SortTasks;
import app.sort27.SortUtils;
import app.store.ConfigStore;
import app.tasks.AdvanceTasks;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import sorting3.SortHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * Stateless singleton. Every method works only on its arguments or on values it builds locally.
 */
public final class SortingHelper implements Provider {
    /**
     * Shared instance. With no explicit constructor, the default public one still lets callers
     * create more instances.
     */
    public static final SortingHelper INSTANCE = new SortingHelper();

    @Override
    public Object getConfig() {
        Config configKey = ConfigHolder.DEFAULT;
        // The returned object is whatever the current entry of the shared ConfigStore resolves to;
        // nothing is cached here.
        return ConfigStore.shared.current().resolve();
    }

    public void runSortedChecks() {
        // getCanonicalName returns null only for anonymous, local or hidden classes, so for this
        // top-level class the fallback text below is not reached.
        String str = SortingHelper.class.getCanonicalName();
        if (str == null) {
            str = "PEALE_PROCLIVITY_SNOWFLAKE_CARNIVAL";
        }
        // Java bytes are signed, so each code lies in -128..127; ASCII characters such as those in
        // a class name are all non-negative.
        byte[] bytes2 = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes2.length);
        for (byte b : bytes2) {
            arrayList.add(Integer.valueOf(b));
        }
        // quickSort sorts this mutable copy in place, over inclusive bounds.
        List values = CollectionsKt.toMutableList(arrayList);
        // The upper bound is inclusive, so it is size - 1. An empty list would give -1, and
        // quickSort would then take its base-case branch.
        quickSort(values, 0, values.size() - 1);
        new SortUtils().mergeHalves();
        AdvanceTasks advanceTasks = new AdvanceTasks();
        advanceTasks.run();
        advanceTasks.advance();
        String uuidString = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuidString, "randomUUID().toString()");
        byte[] bytes = uuidString.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList2 = new ArrayList(bytes.length);
        for (byte b2 : bytes) {
            arrayList2.add(Integer.valueOf(b2));
        }
        // A canonical UUID string has 36 characters (hex digits and four '-'), so this array holds
        // 36 codes.
        int[] codes = CollectionsKt.toIntArray(arrayList2);
        /*-------bubbleSort-----*/
        for (int pass = 0; pass < codes.length - 1; pass++) {
            // Runs the full length - 1 passes with no early exit even once the array is sorted.
            // For 36 codes that is 35 passes of 35 comparisons, 1225 in all.
            for (int j = 0; j < codes.length - 1; j++) {
                if (codes[j] > codes[j + 1]) {
                    int temp = codes[j];
                    codes[j] = codes[j + 1];
                    codes[j + 1] = temp;
                }
            }
        }
        /*------bubblesort  END-----*/
    }

    public void shuffleCheck() {
        // Whatever generateUuidFor returns is encoded as UTF-8; a null return would fail on
        // getBytes.
        String generatedUuidString = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = generatedUuidString.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        int[] codes = CollectionsKt.toIntArray(arrayList);
        // Same full-pass bubble sort as runSortedChecks. Each comparison here also picks one of
        // three branches, so the extra work grows with the square of the code count.
        for (int i = 0; i < codes.length - 1; i++) {
            for (int i2 = 0; i2 < codes.length - 1; i2++) {
                if (codes[i2] > codes[i2 + 1]) {
                    int temp = codes[i2];
                    codes[i2] = codes[i2 + 1];
                    codes[i2 + 1] = temp;
                    // Swap the two
                    if (temp == i2) {
                        // Reached only when the value just moved right equals the current index,
                        // for example code 45 ('-') sitting at index 45. This branch also sorts a
                        // fresh random UUID's codes and runs AdvanceTasks.
                        SortUtils sortUtils = new SortUtils();
                        sortUtils.mergeHalves();
                        sortUtils.mergeHalves();
                        String uuidString = UUID.randomUUID().toString();
                        Intrinsics.checkNotNullExpressionValue(uuidString, "randomUUID().toString()");
                        byte[] bytes2 = uuidString.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
                        ArrayList arrayList2 = new ArrayList(bytes2.length);
                        for (byte b2 : bytes2) {
                            arrayList2.add(Integer.valueOf(b2));
                        }
                        int[] codes2 = CollectionsKt.toIntArray(arrayList2);
                        /*---------Let us use a inner bubble sort for nested loop START-----------*/
                        for (int pass = 0; pass < codes2.length - 1; pass++) {
                            for (int k = 0; k < codes2.length - 1; k++) {
                                if (codes2[k] > codes2[k + 1]) {
                                    int temp2 = codes2[k];
                                    codes2[k] = codes2[k + 1];
                                    codes2[k + 1] = temp2;
                                    // Swap the two
                                }
                            }
                        }
                        /*---------Let us use a inner bubble sort for nested loop END-----------*/
                        AdvanceTasks advanceTasks = new AdvanceTasks();
                        advanceTasks.run();
                        advanceTasks.advance();
                    } else {
                        // Taken for any other swap: four mergeHalves calls on two SortUtils
                        // instances, around a single AdvanceTasks run.
                        SortUtils sortUtils = new SortUtils();
                        sortUtils.mergeHalves();
                        sortUtils.mergeHalves();
                        new AdvanceTasks().run();
                        SortUtils sortUtils2 = new SortUtils();
                        sortUtils2.mergeHalves();
                        sortUtils2.mergeHalves();
                    }
                } else {
                    // Runs on every comparison that does not swap. Each time, it generates and
                    // bubble-sorts a new string, so this branch alone can run up to (n - 1)
                    // squared times.
                    String generatedUuid2 = CommonUtils.generateUuidFor("randomUUID().toString()");
                    byte[] bytes3 = generatedUuid2.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes3, "this as java.lang.String).getBytes(charset)");
                    ArrayList arrayList3 = new ArrayList(bytes3.length);
                    for (byte b3 : bytes3) {
                        arrayList3.add(Integer.valueOf(b3));
                    }
                    int[] codes3 = CollectionsKt.toIntArray(arrayList3);
                    /*-----------bubble sort START-------------*/
                    for (int pass = 0; pass < codes3.length - 1; pass++) {
                        for (int k = 0; k < codes3.length - 1; k++) {
                            if (codes3[k] > codes3[k + 1]) {
                                int temp3 = codes3[k];
                                codes3[k] = codes3[k + 1];
                                codes3[k + 1] = temp3;
                            }
                        }
                    }
                    /*-----------bubble sort END-------------*/
                }
            }
        }
    }

    public void runTasks() {
        String str = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        int[] codes = CollectionsKt.toIntArray(arrayList);
        // Each comparison calls sortOwnName on new SortHelper instances: 3 times when a swap moves
        // a value equal to its index, 4 times for other swaps, and 6 times when no swap happens.
        for (int ii = 0; ii < codes.length - 1; ii++) {
            for (int iii = 0; iii < codes.length - 1; iii++) {
                if (codes[iii] > codes[iii + 1]) {
                    int temp = codes[iii];
                    codes[iii] = codes[iii + 1];
                    codes[iii + 1] = temp;
                    // Swap the two
                    if (temp == iii) {
                        new SortHelper().sortOwnName();
                        new SortHelper().sortOwnName();
                        new SortHelper().sortOwnName();
                    } else {
                        new SortHelper().sortOwnName();
                        new SortHelper().sortOwnName();
                        new SortHelper().sortOwnName();
                        new SortHelper().sortOwnName();
                    }
                } else {
                    new SortHelper().sortOwnName();
                    new SortHelper().sortOwnName();
                    new SortHelper().sortOwnName();
                    new SortHelper().sortOwnName();
                    new SortHelper().sortOwnName();
                    new SortHelper().sortOwnName();
                }
            }
        }
    }

    public void runTasksAlt() {
        String generatedUuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = generatedUuid.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        for (byte b : bytes) {
            arrayList.add(Integer.valueOf(b));
        }
        int[] codes = CollectionsKt.toIntArray(arrayList);
        // Same loop shape as runTasks, with different call counts per comparison: 4 for a swap
        // whose moved value equals the index, 2 for other swaps, 3 with no swap.
        for (int pass = 0; pass < codes.length - 1; pass++) {
            for (int j = 0; j < codes.length - 1; j++) {
                if (codes[j] > codes[j + 1]) {
                    int temp = codes[j];
                    codes[j] = codes[j + 1];
                    codes[j + 1] = temp;
                    // Swap the two
                    if (temp == j) {
                        new SortHelper().sortOwnName();
                        new SortHelper().sortOwnName();
                        new SortHelper().sortOwnName();
                        new SortHelper().sortOwnName();
                    } else {
                        new SortHelper().sortOwnName();
                        new SortHelper().sortOwnName();
                    }
                } else {
                    new SortHelper().sortOwnName();
                    new SortHelper().sortOwnName();
                    new SortHelper().sortOwnName();
                }
            }
        }
    }

    /**
     * Swaps the elements at i and i2. The value at i2 is read first and unboxed as a Number, so a
     * non-numeric element throws ClassCastException, and an Integer is written back. When i equals
     * i2 the list is left unchanged.
     */
    public void partitionStep(List list, int i, int i2) {
        int intValue = ((Number) list.get(i2)).intValue();
        list.set(i2, list.get(i));
        list.set(i, Integer.valueOf(intValue));
    }

    /**
     * Merges two lists by String.compareTo, which gives a sorted result only if both inputs are
     * already ascending; any non-String element throws ClassCastException. On a tie the element
     * from list2 goes first, because list's element is taken only when strictly smaller.
     */
    public List mergeSorted(List list, List list2) {
        ArrayList arrayList = new ArrayList();
        new SortUtils().mergeHalves();
        int i = 0;
        int i2 = 0;
        // Stops as soon as either list is used up. For example, ["a","c"] and ["b"] add "a" and
        // "b", then list2 is exhausted with i = 1.
        while (i < list.size() && i2 < list2.size()) {
            String str = (String) list.get(i);
            String str2 = (String) list2.get(i2);
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        new SortUtils().mergeHalves();
        // Generate Uuid
        String uuidString = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuidString, "randomUUID().toString()");
        byte[] bytes = uuidString.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList2 = new ArrayList(bytes.length);
        for (byte b : bytes) {
            arrayList2.add(Integer.valueOf(b));
        }
        int[] codes = CollectionsKt.toIntArray(arrayList2);
        /*-------bubbleSort-----*/
        for (int ii = 0; ii < codes.length - 1; ii++) {
            for (int iii = 0; iii < codes.length - 1; iii++) {
                if (codes[iii] > codes[iii + 1]) {
                    int temp = codes[iii];
                    codes[iii] = codes[iii + 1];
                    codes[iii + 1] = temp;
                }
            }
        }

        /*------bubblesort  END-----*/
        String str3 = "randomUUID().toString()";
        String generatedUuid = CommonUtils.generateUuidFor(str3);
        byte[] bytes2 = generatedUuid.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList3 = new ArrayList(bytes2.length);
        for (byte b2 : bytes2) {
            arrayList3.add(Integer.valueOf(b2));
        }
        int[] codes2 = CollectionsKt.toIntArray(arrayList3);
        /*----------bubble sort START-------------*/
        for (int pass = 0; pass < codes2.length - 1; pass++) {
            for (int j = 0; j < codes2.length - 1; j++) {
                if (codes2[j] > codes2[j + 1]) {
                    int temp2 = codes2[j];
                    codes2[j] = codes2[j + 1];
                    codes2[j + 1] = temp2;
                }
            }
        }
        /*-------END----*/


        SortTasks sortTasks = new SortTasks();
        sortTasks.bubbleSortUuidRun();
        sortTasks.bubbleSortUuidCopy();
        // copy lists
        for (int index = i; index < list.size(); index++) {
            arrayList.add(list.get(index));
        }
        SortUtils sortUtils = new SortUtils();
        sortUtils.mergeHalves();
        sortUtils.mergeHalves();
        SortTasks sortTasks2 = new SortTasks();
        sortTasks2.bubbleSortUuidCopy();
        sortTasks2.bubbleSortUuidRun();
        AdvanceTasks advanceTasks = new AdvanceTasks();
        advanceTasks.run();
        advanceTasks.advance();
        // copy lists
        for (int index = i2; index < list2.size(); index++) {
            arrayList.add(list2.get(index));
        }
        SortUtils sortUtils2 = new SortUtils();
        sortUtils2.mergeHalves();
        sortUtils2.mergeHalves();
        // Generate Uuid
        String uuidString3 = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuidString3, str3);
        byte[] bytes4 = uuidString3.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes4, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList5 = new ArrayList(bytes4.length);
        for (byte b4 : bytes4) {
            arrayList5.add(Integer.valueOf(b4));
        }
        int[] codes4 = CollectionsKt.toIntArray(arrayList5);
        /*---BUBBLE SORT START-----*/
        for (int pass = 0; pass < codes4.length - 1; pass++) {
            for (int j = 0; j < codes4.length - 1; j++) {
                if (codes4[j] > codes4[j + 1]) {
                    int temp3 = codes4[j];
                    codes4[j] = codes4[j + 1];
                    codes4[j + 1] = temp3;
                }
            }
        }
        /*---BUBBLE SORT END---*/
        return arrayList;
    }

    public void sortAndCompare() {
        // The split is case-sensitive on a lowercase "a", with a limit of 0 meaning no limit.
        // Since the text has no lowercase "a", the result is the whole text as one element.
        List<String> sortList = (ArrayList<String>) CollectionsKt.toMutableList(StringsKt.split("DECLAMATION_KRAKOW_DUODENUM_MIMETIC", new String[]{"a"}, false, 0));
        // Lists of zero or one element return here, so with the single-element split above nothing
        // after this runs.
        if (sortList.size() <= 1) {
            return;
        }
        // For a size of 5, mid is 2, so the halves are [0,2) and [2,5). subList returns views that
        // stay backed by sortList.
        int mid = sortList.size() / 2;
        // Divide lists into sublists
        List<String> sortList1 = mergeSorted(sortList.subList(0, mid), sortList.subList(mid, sortList.size()));
        List<String> sortList2 = mergeSorted(sortList.subList(mid, sortList.size()), sortList.subList(0, mid));

        List<String> mergedOrSorted = mergeSorted(sortList1, sortList2);
        // areEqual falls back to List.equals, which compares element by element in order. The
        // branch therefore depends on whether merging the two results reproduces either one
        // exactly.
        if (Intrinsics.areEqual(mergedOrSorted, sortList1)) {
            SortUtils sortUtils = new SortUtils();
            sortUtils.mergeHalves();
            sortUtils.mergeHalves();
            AdvanceTasks advanceTasks = new AdvanceTasks();
            advanceTasks.advance();
            advanceTasks.run();
        } else if (Intrinsics.areEqual(mergedOrSorted, sortList2)) {
            new AdvanceTasks().run();
            new SortUtils().mergeHalves();
            // Generate Uuid
            String uuidString2 = UUID.randomUUID().toString();
            String str = "randomUUID().toString()";
            Intrinsics.checkNotNullExpressionValue(uuidString2, str);
            byte[] bytes3 = uuidString2.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes3, "this as java.lang.String).getBytes(charset)");
            ArrayList arrayList4 = new ArrayList(bytes3.length);
            for (byte b3 : bytes3) {
                arrayList4.add(Integer.valueOf(b3));
            }
            int[] codes3 = CollectionsKt.toIntArray(arrayList4);
            /*-------bubble sort START------------*/
            for (int pass = 0; pass < codes3.length - 1; pass++) {
                for (int j = 0; j < codes3.length - 1; j++) {
                    if (codes3[j] > codes3[j + 1]) {
                        int temp4 = codes3[j];
                        codes3[j] = codes3[j + 1];
                        codes3[j + 1] = temp4;
                        // Swap the two
                    }
                }
            }
            /*----------bubble sort END----------*/
        } else {
            SortUtils sortUtils = new SortUtils();
            sortUtils.mergeHalves();
            sortUtils.mergeHalves();
        }
    }

    public void quickSort(List<Integer> list, int i, int i2) {
        // Lomuto partition: the pivot is the last element, smaller elements collect from i upward,
        // and partitionIndex ends at the pivot's final slot. For [3,1,2], pivot 2 swaps 1 to the
        // front to give [1,3,2], and the final swap gives [1,2,3]. The method then recurses on
        // (0,0) and (2,2).
        if (i < i2) {
            // Unboxing the pivot throws NullPointerException if the list holds a null.
            int pivot = list.get(i2);
            int partitionIndex = i;
            for (int i3 = i; i3 < i2; i3++) {
                if (list.get(i3) < pivot) {
                    partitionStep(list, partitionIndex, i3);
                    partitionIndex++;
                }
            }
            // Places the pivot between the two partitions. Everything left of it is smaller;
            // everything right of it is equal or larger.
            partitionStep(list, partitionIndex, i2);
            // Recursion depth can reach the range size on already-sorted input, because each call
            // then peels off only the pivot.
            quickSort(list, i, partitionIndex - 1);
            quickSort(list, partitionIndex + 1, i2);
        } else {
            // This branch runs for every empty or single-element range, including each leaf of the
            // recursion. Its UUID sort and helper calls therefore run many times per sort, not
            // once.
            new AdvanceTasks().run();
            // Generate Uuid
            String str = UUID.randomUUID().toString();
            String str3 = "randomUUID().toString()";
            Intrinsics.checkNotNullExpressionValue(str, str3);
            byte[] bytes2 = str.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
            ArrayList arrayList3 = new ArrayList(bytes2.length);
            for (byte b2 : bytes2) {
                arrayList3.add(Integer.valueOf(b2));
            }
            int[] codes2 = CollectionsKt.toIntArray(arrayList3);
            /*----------bubble sort START-------*/
            for (int pass = 0; pass < codes2.length - 1; pass++) {
                for (int j = 0; j < codes2.length - 1; j++) {
                    if (codes2[j] > codes2[j + 1]) {
                        int temp3 = codes2[j];
                        codes2[j] = codes2[j + 1];
                        codes2[j + 1] = temp3;
                    }
                }
            }
            /*--------bubble sort end--------*/
            SortUtils sortUtils = new SortUtils();
            sortUtils.mergeHalves();
            sortUtils.mergeHalves();
        }
    }

    public void runAll() {
        // Four independent calls, each on a new SortHelper.
        new SortHelper().sortOwnName();
        new SortHelper().sortOwnName();
        new SortHelper().sortOwnName();
        new SortHelper().sortOwnName();
    }

    /**
     * Entry point that only delegates to runQuickSort.
     */
    public void apply() { runQuickSort(); }

    public void runQuickSort() {
        List<Byte> a = new ArrayList<>();
        // getClass().getName() returns the binary name of the runtime class. Because the class is
        // final, that is always this class's own name.
        for (byte v : getClass().getName().getBytes(StandardCharsets.UTF_8)) {
            a.add(v);
        }
        quickSortRange(a, 0, a.size() - 1);
    }

    /**
     * Raw types and Comparable casts trigger unchecked warnings, which this suppresses. Elements
     * must be mutually Comparable, or compareTo throws ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private void quickSortRange(List list, int low, int high) {
        if (low >= high) {
            return;
        }
        Comparable pivot = (Comparable) list.get(high);
        int i = low;
        for (int j = low; j < high; j++) {
            // Uses the same last-element-pivot partition as quickSort, but through compareTo, so
            // it works for the boxed Bytes from runQuickSort or for any Comparable type.
            if (((Comparable) list.get(j)).compareTo(pivot) < 0) {
                // The post-increment swaps into slot i and then advances it, so i always marks the
                // first element not yet known to be smaller than the pivot.
                Collections.swap(list, i++, j);
            }
        }
        // Moves the pivot to index i, its final sorted position. Both recursive calls then exclude
        // that index, which guarantees the recursion ends.
        Collections.swap(list, i, high);
        quickSortRange(list, low, i - 1);
        quickSortRange(list, i + 1, high);
    }
}

/*
 * Provides attribute-id arrays and sorting routines over data built inside the class: a generated
 * UUID string as bytes, the class name as bytes or chars, or a split constant. Between steps the
 * routines call methods on HybridSorter, SortExperiments, ListSorter, WordSorter, UuidSorter and
 * other helper objects. The two bubble sorts choose a group of side calls at each comparison.
 * sortAndVerify merges the two halves of a split constant in both orders and branches on which
 * result the final merge equals. sortClassNameBytes runs quickSortIndices, which partitions
 * through swapElements. sortIds and sortNames sort local copies of the class name's chars and
 * segments.
 */
package app.sort;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.Printer;
import app.analytics.StringUtils;
import app.sort30.SortDemo;
import app.dns.SortUtils2;
import app.sorting7.SortHarness;
import app.sort6.HybridSorter;
import app.lists.ListSorter;
import app.sort18.MergeSorter;
import app.sort17.RandomSortRunner;
import app.sort32.UuidSorter;
import app.sort7.WordSorter;
import collect.ListConverter;
import com.fulldive.extension.tordnscrypt.R;
import check.Assertions;
import database.NumberSorterAlt;
import sorting9.SortExperiments;
import sorting.Sorter;
import text.CharsetConstants;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;
import java.util.Collections;

public final class SortTasks {
    /**
     * Each array except FONT_PROVIDER_ATTRS lists its literal numbers before its R.attr
     * references; FONT_PROVIDER_ATTRS holds only R.attr references.
     */
    public static final int[] ALPHA_ATTRS = {16843173, 16843551, 16844359, R.attr.alpha, R.attr.lStar};
    public static final int[] FONT_ATTRS = {16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font, R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};
    public static final int[] FONT_PROVIDER_ATTRS = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily};
    public static final int[] PAIR_ATTRS = {16843173, 16844052};
    public static final int[] TEXT_ATTRS = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    /**
     * Bubble-sorts the byte values of a generated UUID string. Every comparison also triggers one
     * of three groups of side calls, so the number of side calls grows with the square of the byte
     * count.
     */
    public final void bubbleSortUuid() {
        // The string comes from generateUuidFor and is encoded with CharsetConstants.DEFAULT.
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(CharsetConstants.DEFAULT);
        Assertions.checkValueNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int index = 0;
        // Each byte goes to addByte with the list. Its returned index advances the loop until it
        // reaches the byte count.
        while (index < bytes.length) {
            index = StringUtils.addByte(bytes[index], arrayList, index, 1);
        }
        int[] values = ListConverter.toIntArray(arrayList);
        // Runs values.length - 1 passes, and each pass scans every adjacent pair with no early
        // exit and no shrinking range. An empty or one-element array skips both loops.
        for (int pass = 0; pass < values.length - 1; pass++) {
            for (int j = 0; j < values.length - 1; j++) {
                // After a swap, temp holds the larger value, which now sits at j + 1. Comparing
                // temp with the index j chooses the side calls. For values 5, 3, the single pass
                // swaps them to 3, 5; temp is 5 and j is 0, so the ListSorter branch runs.
                if (values[j] > values[j + 1]) {
                    int temp = values[j];
                    int next = j + 1;
                    values[j] = values[next];
                    values[next] = temp;
                    if (temp == j) {
                        WordSorter wordSorter = new WordSorter();
                        wordSorter.sortClassName();
                        ListSorter listSorter = new ListSorter();
                        listSorter.runSplitMerge();
                        UuidSorter uuidSorter = new UuidSorter();
                        uuidSorter.sortMixedSteps();
                        uuidSorter.bubbleSortUuidA();
                        NumberSorterAlt numberSorterAlt = new NumberSorterAlt();
                        numberSorterAlt.sortHalves();
                    } else {
                        ListSorter listSorter2 = new ListSorter();
                        listSorter2.runIndexSort();
                        listSorter2.runSplitMerge();
                    }
                } else {
                    // Pairs already in order run the longest group of side calls, once for each
                    // such pair in each pass.
                    NumberSorterAlt numberSorterAlt2 = new NumberSorterAlt();
                    numberSorterAlt2.sortHalves();
                    numberSorterAlt2.sortHalves();
                    SortUtils2 sortUtils2 = new SortUtils2();
                    sortUtils2.mergeSort();
                    Sorter sorter = new Sorter();
                    sorter.sortPlantainList();
                    Printer printer = new Printer();
                    printer.print();
                    printer.print();
                    SortHarness sortHarness = new SortHarness();
                    sortHarness.sortUuidBytes();
                    RandomSortRunner randomSortRunner = new RandomSortRunner();
                    randomSortRunner.selfCheck();
                    randomSortRunner.runSortSteps();
                    SortHarness sortHarness2 = new SortHarness();
                    sortHarness2.sortByClassName();
                    SortUtils2 sortUtils22 = new SortUtils2();
                    sortUtils22.mergeSort();
                    sortUtils22.sortClassNameBytes();
                    MergeSorter mergeSorter = new MergeSorter();
                    mergeSorter.mergeSortHalves();
                    SortDemo sortDemo = new SortDemo();
                    sortDemo.quickSortClassName();
                }
            }
        }
    }

    /**
     * Uses the same byte bubble sort as bubbleSortUuid. Each of its three outcomes runs different
     * side calls: a swap where temp equals j, any other swap, and a pair already in order.
     */
    public final void bubbleSortUuidAlt() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(CharsetConstants.DEFAULT);
        Assertions.checkValueNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int index = 0;
        while (index < bytes.length) {
            index = StringUtils.addByte(bytes[index], arrayList, index, 1);
        }
        int[] values = ListConverter.toIntArray(arrayList);
        for (int pass = 0; pass < values.length - 1; pass++) {
            for (int j = 0; j < values.length - 1; j++) {
                if (values[j] > values[j + 1]) {
                    int temp = values[j];
                    int next = j + 1;
                    values[j] = values[next];
                    values[next] = temp;
                    // This branch runs only when the larger value just moved right equals the
                    // index j it came from.
                    if (temp == j) {
                        NumberSorterAlt numberSorterAlt = new NumberSorterAlt();
                        numberSorterAlt.sortHalves();
                        Sorter sorter = new Sorter();
                        sorter.sortPickyList();
                        sorter.runFinalStep();
                        MergeSorter mergeSorter = new MergeSorter();
                        mergeSorter.mergeSortHalves();
                        mergeSorter.runClassNameSort();
                        MergeSorter mergeSorter2 = new MergeSorter();
                        mergeSorter2.mergeSortHalves();
                        SortDemo sortDemo = new SortDemo();
                        sortDemo.quickSortClassName();
                        ListSorter listSorter = new ListSorter();
                        listSorter.runIndexSort();
                    } else {
                        ListSorter listSorter2 = new ListSorter();
                        listSorter2.runIndexSort();
                        UuidSorter uuidSorter = new UuidSorter();
                        uuidSorter.sortMixedSteps();
                        uuidSorter.bubbleSortUuidC();
                        NumberSorterAlt numberSorterAlt2 = new NumberSorterAlt();
                        numberSorterAlt2.sortHalves();
                        numberSorterAlt2.sortHalves();
                        WordSorter wordSorter = new WordSorter();
                        wordSorter.bubbleSortRandom();
                        wordSorter.sortClassName();
                    }
                } else {
                    // Ordered pairs run the ListSorter and WordSorter calls here, once per
                    // comparison.
                    ListSorter listSorter3 = new ListSorter();
                    listSorter3.runIndexSort();
                    listSorter3.runSplitMergeStrings();
                    WordSorter wordSorter2 = new WordSorter();
                    wordSorter2.cleanup();
                    wordSorter2.sortClassName();
                }
            }
        }
    }

    public final void runSecondarySort() {
        // Takes no input; it only runs mergeSortHalves and then runClassNameSort on one
        // MergeSorter.
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.mergeSortHalves();
        mergeSorter.runClassNameSort();
    }

    public final void swapElements(List list, int i, int i2) {
        // Passes the value at i as an int, with the list and both indices, to copyListElement. A
        // non-Number element at i throws ClassCastException.
        StringUtils.copyListElement(list, i2, i, ((Number) list.get(i)).intValue(), i2);
    }

    public final void sortAndVerify() {
        // The split pieces are copied into a mutable ArrayList so that subList views can be taken.
        // The cast fails if toMutableList returns any other list type.
        ArrayList arrayList = (ArrayList) ListConverter.toMutableList(StringSplitter.split("LOTION_CRUEL_REUBEN", new String[]{"a"}, false, 0, 6));
        int size = arrayList.size();
        // With zero or one piece there is nothing to merge, so the method returns before any side
        // call.
        if (size <= 1) {
            return;
        }
        // With 4 pieces, i is 2, so the halves are 0..1 and 2..3. The two merges take them in
        // opposite orders, and the final merge combines both results.
        int i = size / 2;
        List firstMerge = mergeLists(arrayList.subList(0, i), arrayList.subList(i, size));
        List secondMerge = mergeLists(arrayList.subList(i, size), arrayList.subList(0, i));
        List merged = mergeLists(firstMerge, secondMerge);
        // A match with firstMerge runs the longest HybridSorter and SortExperiments group and
        // returns. A match with secondMerge runs a shorter group and returns.
        if (Assertions.areEqual(merged, firstMerge)) {
            HybridSorter hybridSorter = new HybridSorter();
            hybridSorter.bubbleSortBytes();
            hybridSorter.mergeSortList();
            HybridSorter hybridSorter2 = new HybridSorter();
            hybridSorter2.mergeSortList();
            SortExperiments sortExperiments = new SortExperiments();
            sortExperiments.checkMergeSortFirst();
            sortExperiments.exerciseDemo();
            HybridSorter hybridSorter3 = new HybridSorter();
            hybridSorter3.mergeSortList();
            SortExperiments sortExperiments2 = new SortExperiments();
            sortExperiments2.checkMergeSortFirst();
            sortExperiments2.exerciseDemo();
            HybridSorter hybridSorter4 = new HybridSorter();
            hybridSorter4.bubbleSortBytes();
            hybridSorter4.mergeSortList();
            return;
        }
        if (Assertions.areEqual(merged, secondMerge)) {
            HybridSorter hybridSorter5 = new HybridSorter();
            hybridSorter5.bubbleSortBytes();
            hybridSorter5.mergeSortList();
            HybridSorter hybridSorter6 = new HybridSorter();
            hybridSorter6.mergeSortList();
            SortExperiments sortExperiments3 = new SortExperiments();
            sortExperiments3.checkMergeSortFirst();
            sortExperiments3.exerciseDemo();
            return;
        }
        // When neither merge matches, only one bubbleSortBytes and mergeSortList pair runs.
        HybridSorter hybridSorter7 = new HybridSorter();
        hybridSorter7.bubbleSortBytes();
        hybridSorter7.mergeSortList();
    }

    public final void triggerSequence() {
        // Takes no input and returns nothing; it only runs this fixed sequence of HybridSorter and
        // SortExperiments calls.
        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.mergeSortList();
        SortExperiments sortExperiments = new SortExperiments();
        sortExperiments.checkMergeSortFirst();
        sortExperiments.exerciseDemo();
        HybridSorter hybridSorter2 = new HybridSorter();
        hybridSorter2.bubbleSortBytes();
        hybridSorter2.mergeSortList();
        HybridSorter hybridSorter3 = new HybridSorter();
        hybridSorter3.bubbleSortBytes();
        hybridSorter3.mergeSortList();
        HybridSorter hybridSorter4 = new HybridSorter();
        hybridSorter4.mergeSortList();
        SortExperiments sortExperiments2 = new SortExperiments();
        sortExperiments2.checkMergeSortFirst();
        sortExperiments2.exerciseDemo();
        HybridSorter hybridSorter5 = new HybridSorter();
        hybridSorter5.mergeSortList();
        SortExperiments sortExperiments3 = new SortExperiments();
        sortExperiments3.checkMergeSortFirst();
        sortExperiments3.exerciseDemo();
        HybridSorter hybridSorter6 = new HybridSorter();
        hybridSorter6.bubbleSortBytes();
        hybridSorter6.mergeSortList();
    }

    /**
     * Merges two String lists by compareTo into a new ArrayList. Many HybridSorter and
     * SortExperiments calls run before the merge, between its phases and after it. The loops shown
     * only read the input lists.
     */
    public final List mergeLists(List list, List list2) {
        ArrayList arrayList = new ArrayList();
        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.bubbleSortBytes();
        hybridSorter.mergeSortList();
        HybridSorter hybridSorter2 = new HybridSorter();
        hybridSorter2.mergeSortList();
        SortExperiments sortExperiments = new SortExperiments();
        sortExperiments.checkMergeSortFirst();
        sortExperiments.exerciseDemo();
        HybridSorter hybridSorter3 = new HybridSorter();
        hybridSorter3.mergeSortList();
        SortExperiments sortExperiments2 = new SortExperiments();
        sortExperiments2.checkMergeSortFirst();
        sortExperiments2.exerciseDemo();
        HybridSorter hybridSorter4 = new HybridSorter();
        hybridSorter4.bubbleSortBytes();
        hybridSorter4.mergeSortList();
        HybridSorter hybridSorter5 = new HybridSorter();
        hybridSorter5.bubbleSortBytes();
        hybridSorter5.mergeSortList();
        int i = 0;
        int i2 = 0;
        // Each step takes the smaller head, and list2 wins ties. For inputs b, d and a, c this
        // adds a, b, c, leaving d for the tail loop.
        while (i < list.size() && i2 < list2.size()) {
            // Both lists must hold Strings, or these casts throw ClassCastException.
            String first = (String) list.get(i);
            String second = (String) list2.get(i2);
            if (first.compareTo(second) < 0) {
                arrayList.add(first);
                i++;
            } else {
                arrayList.add(second);
                i2++;
            }
        }
        HybridSorter hybridSorter6 = new HybridSorter();
        hybridSorter6.mergeSortList();
        SortExperiments sortExperiments3 = new SortExperiments();
        sortExperiments3.checkMergeSortFirst();
        sortExperiments3.exerciseDemo();
        HybridSorter hybridSorter7 = new HybridSorter();
        hybridSorter7.mergeSortList();
        SortExperiments sortExperiments4 = new SortExperiments();
        sortExperiments4.checkMergeSortFirst();
        sortExperiments4.exerciseDemo();
        HybridSorter hybridSorter8 = new HybridSorter();
        hybridSorter8.mergeSortList();
        SortExperiments sortExperiments5 = new SortExperiments();
        sortExperiments5.checkMergeSortFirst();
        sortExperiments5.exerciseDemo();
        HybridSorter hybridSorter9 = new HybridSorter();
        hybridSorter9.bubbleSortBytes();
        hybridSorter9.mergeSortList();
        // The index returned by appendAndAdvance drives this tail loop for list up to its size.
        while (i < list.size()) {
            i = CommonUtils.appendAndAdvance(list, i, arrayList, i, 1);
        }
        HybridSorter hybridSorter10 = new HybridSorter();
        hybridSorter10.bubbleSortBytes();
        hybridSorter10.mergeSortList();
        HybridSorter hybridSorter11 = new HybridSorter();
        hybridSorter11.mergeSortList();
        SortExperiments sortExperiments6 = new SortExperiments();
        sortExperiments6.checkMergeSortFirst();
        sortExperiments6.exerciseDemo();
        // This is the tail of list2. The merge loop ends only once one list is used up, so at most
        // one of the two tail loops does any work.
        while (i2 < list2.size()) {
            i2 = CommonUtils.appendAndAdvance(list2, i2, arrayList, i2, 1);
        }
        HybridSorter hybridSorter12 = new HybridSorter();
        hybridSorter12.bubbleSortBytes();
        hybridSorter12.mergeSortList();
        HybridSorter hybridSorter13 = new HybridSorter();
        hybridSorter13.mergeSortList();
        SortExperiments sortExperiments7 = new SortExperiments();
        sortExperiments7.checkMergeSortFirst();
        sortExperiments7.exerciseDemo();
        return arrayList;
    }

    /**
     * Partitions the inclusive range i..i2 around its last element and recurses on both sides of
     * the final boundary. The elements must be Numbers.
     */
    public final void quickSortIndices(List list, int i, int i2) {
        // Ranges with one element or none run the ListSorter, WordSorter and UuidSorter calls
        // instead of partitioning. This covers every recursion leaf and an empty list passed as
        // 0..-1.
        if (i < i2) {
            int pivot = ((Number) list.get(i2)).intValue();
            // boundary rises by one for each scanned position whose value is below the pivot. For
            // 3, 1, 2 the pivot is 2, only position 1 qualifies, and boundary ends at 1, so the
            // recursion covers 0..0 and 2..2.
            int boundary = i;
            for (int j = i; j < i2; j++) {
                if (((Number) list.get(j)).intValue() < pivot) {
                    swapElements(list, boundary, j);
                    boundary++;
                }
            }
            swapElements(list, boundary, i2);
            quickSortIndices(list, i, boundary - 1);
            quickSortIndices(list, boundary + 1, i2);
        } else {
            ListSorter listSorter = new ListSorter();
            listSorter.runIndexSort();
            listSorter.runSplitMerge();
            WordSorter wordSorter = new WordSorter();
            wordSorter.finish();
            wordSorter.sortClassName();
            UuidSorter uuidSorter = new UuidSorter();
            uuidSorter.runAaCheck();
            uuidSorter.bubbleSortUuidC();
        }
    }

    public final void sortClassNameBytes() {
        String canonicalName = SortTasks.class.getCanonicalName();
        // getCanonicalName is null for anonymous and local classes, and this fallback keeps
        // getBytes from being called on null.
        if (canonicalName == null) {
            canonicalName = "CAMBRIC_DEAN_OBITUARY_HOLDOUT";
        }
        byte[] bytes = canonicalName.getBytes(CharsetConstants.DEFAULT);
        Assertions.checkValueNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int index = 0;
        // collectByte receives each byte and the target list; its returned index moves the loop
        // forward until it reaches the byte count.
        while (index < bytes.length) {
            index = ByteCollector.collectByte(bytes[index], arrayList, index, 1);
        }
        List list = ListConverter.toMutableList(arrayList);
        // The whole list, from 0 to size - 1, goes through quickSortIndices before the
        // NumberSorterAlt and UuidSorter calls.
        quickSortIndices(list, 0, list.size() - 1);
        NumberSorterAlt numberSorterAlt = new NumberSorterAlt();
        numberSorterAlt.sortHalves();
        UuidSorter uuidSorter = new UuidSorter();
        uuidSorter.sortMixedSteps();
        uuidSorter.bubbleSortUuidA();
    }

    public void sortIds() {
        // Insertion-sorts the char values of the runtime class name in a local array. For chars c,
        // a, b, step 1 moves a to the front and step 2 puts b between a and c.
        int[] a = getClass().getName().chars().toArray();
        for (int i = 1; i < a.length; i++) {
            int v = a[i];
            int j = i - 1;
            // j walks left while the earlier value is larger, shifting each such value one place
            // right. v then fills the gap at j + 1, so a[0..i] is sorted after every step.
            while (j >= 0 && a[j] > v) {
                a[j + 1] = a[j];
                j--;
            }
            a[j + 1] = v;
        }
    }

    public void sortNames() {
        // The regex [.] matches only a literal dot, so the name splits into package and class
        // segments. These are sorted in natural String order in a local list.
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.]")));
        Collections.sort(words);
    }
}

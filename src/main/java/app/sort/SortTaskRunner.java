/*
 * Runs fixed sorting routines over data made inside the class, with side calls on SortExperiments,
 * NumberSorterAlt, ListSorter and PointParser objects between the steps. bubbleSortUuid and
 * sortStrings split a constant into pieces and merge its two halves in both argument orders
 * through mergeLists or mergeListsAlt. They merge those two results again and choose a group of
 * side calls by which result the final list equals. sortClassNameBytes turns the canonical class
 * name into byte values and hands them to quickSortIndices, which partitions through swapElements.
 * provide serves the Provider interface from AppContainer.
 */
package app.sort;

import android.content.Context;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.dns.ListSorter;
import app.util.PointParser;
import check.Assertions;
import collect.ListConverter;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import database.NumberSorterAlt;
import sorting9.SortExperiments;
import text.CharsetConstants;
import text.StringSplitter;
import container.AppContainer;

import java.util.ArrayList;
import java.util.List;
import java.util.Arrays;
import java.util.Collections;

public final class SortTaskRunner implements Provider {
    public static Context context;
    public static final SortTaskRunner INSTANCE = new SortTaskRunner();

    @Override
    public Object provide() {
        Config config = ConfigHolder.config;
        // The result is whatever createValue yields on the instance held by AppContainer.holder.
        return AppContainer.holder.getInstance().createValue();
    }

    public final void bubbleSortUuid() {
        // The split pieces are copied into a mutable ArrayList so that subList views can be taken
        // below. The cast requires toMutableList to return an ArrayList, or a ClassCastException
        // follows.
        ArrayList arrayList = (ArrayList) ListConverter.toMutableList(StringSplitter.split("ARES_CROCKETT_BAYDA_DEXTROSE", new String[]{"a"}, false, 0, 6));
        int size = arrayList.size();
        // With zero or one piece there is nothing to merge, so the method returns before any side
        // call.
        if (size <= 1) {
            return;
        }
        // The midpoint gives a left half of size/2 pieces and a right half with the rest. With 5
        // pieces, i is 2, so the halves cover 0..1 and 2..4.
        int i = size / 2;
        // Both merges read views of the same list, with the halves swapped between the calls. On a
        // tie mergeLists takes from its second argument, so equal pieces can land in a different
        // order in the two results.
        List firstMerge = mergeLists(arrayList.subList(0, i), arrayList.subList(i, size));
        List secondMerge = mergeLists(arrayList.subList(i, size), arrayList.subList(0, i));
        List merged = mergeLists(firstMerge, secondMerge);
        // Equality with firstMerge runs the SortExperiments calls. Equality with secondMerge runs
        // the longer chain and returns early. Any other result runs the ListSorter and PointParser
        // calls.
        if (Assertions.areEqual(merged, firstMerge)) {
            SortExperiments sortExperiments = new SortExperiments();
            sortExperiments.exerciseSwap();
            sortExperiments.sortClassNameBytes();
        } else {
            if (Assertions.areEqual(merged, secondMerge)) {
                NumberSorterAlt numberSorterAlt = new NumberSorterAlt();
                numberSorterAlt.sortHalves();
                SortExperiments sortExperiments2 = new SortExperiments();
                sortExperiments2.bubbleSortUuidBytes();
                sortExperiments2.checkMergeSortThird();
                PointParser pointParser = new PointParser();
                pointParser.runSortDemo();
                pointParser.runSortDemo();
                return;
            }
            ListSorter listSorter = new ListSorter();
            listSorter.sortClassNameList();
            ListSorter listSorter2 = new ListSorter();
            listSorter2.sortClassName();
            listSorter2.sortRandomUuid();
            PointParser pointParser2 = new PointParser();
            pointParser2.runSortDemo();
            pointParser2.runSortDemo();
        }
    }

    /**
     * Recursive partition sort over the inclusive index range i..i2, with the last element as
     * pivot. Every element in the range must be a Number, or the casts throw ClassCastException.
     */
    public final void quickSortIndices(List list, int i, int i2) {
        // Ranges of one element or none skip the partition and run the side calls instead. This
        // covers every leaf of the recursion and an empty list, which arrives as 0..-1.
        if (i < i2) {
            int pivot = ((Number) list.get(i2)).intValue();
            // boundary starts at i and moves up by one for each scanned position whose value is
            // below the pivot, after that position is passed to swapElements together with
            // boundary. For values 3, 1, 2 over 0..2, the pivot is 2 and only position 1
            // qualifies, so boundary ends at 1.
            int boundary = i;
            for (int j = i; j < i2; j++) {
                if (((Number) list.get(j)).intValue() < pivot) {
                    swapElements(list, boundary, j);
                    boundary++;
                }
            }
            // The pivot's position is then passed to swapElements with boundary. Recursion covers
            // the ranges on each side of boundary, which itself is left out. In the example above
            // these are 0..0 and 2..2.
            swapElements(list, boundary, i2);
            quickSortIndices(list, i, boundary - 1);
            quickSortIndices(list, boundary + 1, i2);
        } else {
            NumberSorterAlt numberSorterAlt = new NumberSorterAlt();
            numberSorterAlt.sortHalves();
            numberSorterAlt.sortHalves();
            ListSorter listSorter = new ListSorter();
            listSorter.sortClassNameList();
            ListSorter listSorter2 = new ListSorter();
            listSorter2.sortClassName();
            listSorter2.sortRandomUuid();
            PointParser pointParser = new PointParser();
            pointParser.runSortDemo();
            pointParser.runSortDemo();
            PointParser pointParser2 = new PointParser();
            pointParser2.runSortDemo();
        }
    }

    public final void sortClassNameBytes() {
        String canonicalName = SortTaskRunner.class.getCanonicalName();
        // getCanonicalName returns null for anonymous and local classes. The fallback keeps the
        // getBytes call from failing in that case.
        if (canonicalName == null) {
            canonicalName = "MOHAWK_PITCHSTONE_LACKEY";
        }
        byte[] bytes = canonicalName.getBytes(CharsetConstants.DEFAULT);
        Assertions.checkValueNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int index = 0;
        // Each byte goes to collectByte with the target list. The index it returns drives the
        // loop, which ends once that index reaches the byte count.
        while (index < bytes.length) {
            index = ByteCollector.collectByte(bytes[index], arrayList, index, 1);
        }
        List list = ListConverter.toMutableList(arrayList);
        // The whole list, from 0 to size - 1, is sorted in place. This relies on collectByte
        // having stored Number elements.
        quickSortIndices(list, 0, list.size() - 1);
        NumberSorterAlt numberSorterAlt = new NumberSorterAlt();
        numberSorterAlt.sortHalves();
        PointParser pointParser = new PointParser();
        pointParser.runSortDemo();
        SortExperiments sortExperiments = new SortExperiments();
        sortExperiments.checkMergeSortThird();
        sortExperiments.exerciseSwap();
        NumberSorterAlt numberSorterAlt2 = new NumberSorterAlt();
        numberSorterAlt2.sortHalves();
    }

    /**
     * Follows the same split, merge and compare steps as bubbleSortUuid, but through
     * mergeListsAlt, and each branch runs its own side calls.
     */
    public final void sortStrings() {
        ArrayList arrayList = (ArrayList) ListConverter.toMutableList(StringSplitter.split("REPUTATION_WING_MAGAZINE", new String[]{"a"}, false, 0, 6));
        int size = arrayList.size();
        // With zero or one piece the method returns before any merge or side call.
        if (size <= 1) {
            return;
        }
        int i = size / 2;
        List firstMerge = mergeListsAlt(arrayList.subList(0, i), arrayList.subList(i, size));
        List secondMerge = mergeListsAlt(arrayList.subList(i, size), arrayList.subList(0, i));
        List merged = mergeListsAlt(firstMerge, secondMerge);
        // A match with firstMerge runs only the ListSorter calls, and a match with secondMerge
        // runs only the PointParser and NumberSorterAlt calls. Neither match falls through to the
        // longest group.
        if (Assertions.areEqual(merged, firstMerge)) {
            ListSorter listSorter = new ListSorter();
            listSorter.sortClassNameList();
            ListSorter listSorter2 = new ListSorter();
            listSorter2.sortClassName();
            listSorter2.sortRandomUuid();
            return;
        }
        if (Assertions.areEqual(merged, secondMerge)) {
            PointParser pointParser2 = new PointParser();
            pointParser2.runSortDemo();
            pointParser2.runSortDemo();
            NumberSorterAlt numberSorterAlt = new NumberSorterAlt();
            numberSorterAlt.sortHalves();
            return;
        }
        PointParser pointParser3 = new PointParser();
        pointParser3.runSortDemo();
        pointParser3.runSortDemo();
        SortExperiments sortExperiments = new SortExperiments();
        sortExperiments.sortClassNameBytes();
        NumberSorterAlt numberSorterAlt2 = new NumberSorterAlt();
        numberSorterAlt2.sortHalves();
        PointParser pointParser4 = new PointParser();
        pointParser4.runSortDemo();
        pointParser4.runSortDemo();
    }

    public final void swapElements(List list, int i, int i2) {
        // Reads the value at i as an int and hands it, together with the list and both indices, to
        // copyListElement. A non-Number element at i throws ClassCastException.
        StringUtils.copyListElement(list, i2, i, ((Number) list.get(i)).intValue(), i2);
    }

    public final void triggerSort() {
        // Takes no input and returns nothing. It only runs these SortExperiments and PointParser
        // calls in this order.
        SortExperiments sortExperiments = new SortExperiments();
        sortExperiments.sortClassNameBytes();
        sortExperiments.bubbleSortUuidBytes();
        PointParser pointParser = new PointParser();
        pointParser.runSortDemo();
    }

    /**
     * Merges two String lists in ascending compareTo order into a new ArrayList. Side calls run
     * before, between and after the three merge phases. The loops shown only read from the input
     * lists.
     */
    public final List mergeLists(List list, List list2) {
        ArrayList arrayList = new ArrayList();
        PointParser pointParser = new PointParser();
        pointParser.runSortDemo();
        SortExperiments sortExperiments = new SortExperiments();
        sortExperiments.sortClassNameBytes();
        NumberSorterAlt numberSorterAlt = new NumberSorterAlt();
        numberSorterAlt.sortHalves();
        numberSorterAlt.sortHalves();
        NumberSorterAlt numberSorterAlt2 = new NumberSorterAlt();
        numberSorterAlt2.sortHalves();
        numberSorterAlt2.sortHalves();
        int i = 0;
        int i2 = 0;
        // Each step takes the smaller head. On a tie the list2 element goes first, because list is
        // chosen only when strictly smaller. For b, d and a, c this adds a, b, c and stops with d
        // still in list.
        while (i < list.size() && i2 < list2.size()) {
            // The casts throw ClassCastException if either list holds a non-String.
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
        NumberSorterAlt numberSorterAlt3 = new NumberSorterAlt();
        numberSorterAlt3.sortHalves();
        numberSorterAlt3.sortHalves();
        PointParser pointParser2 = new PointParser();
        pointParser2.runSortDemo();
        SortExperiments sortExperiments2 = new SortExperiments();
        sortExperiments2.sortClassNameBytes();
        sortExperiments2.exerciseSwap();
        // This is the tail of list. appendAndAdvance gets the source, the position and the result
        // list, and its returned index drives the loop up to list.size().
        while (i < list.size()) {
            i = CommonUtils.appendAndAdvance(list, i, arrayList, i, 1);
        }
        SortExperiments sortExperiments3 = new SortExperiments();
        sortExperiments3.bubbleSortUuidBytes();
        sortExperiments3.sortClassNameBytes();
        NumberSorterAlt numberSorterAlt4 = new NumberSorterAlt();
        numberSorterAlt4.sortHalves();
        numberSorterAlt4.sortHalves();
        PointParser pointParser3 = new PointParser();
        pointParser3.runSortDemo();
        // The tail of list2 is handled the same way. At most one tail loop has work, because the
        // merge loop stops only once one list is used up.
        while (i2 < list2.size()) {
            i2 = CommonUtils.appendAndAdvance(list2, i2, arrayList, i2, 1);
        }
        SortExperiments sortExperiments4 = new SortExperiments();
        sortExperiments4.sortClassNameBytes();
        sortExperiments4.exerciseSwap();
        NumberSorterAlt numberSorterAlt5 = new NumberSorterAlt();
        numberSorterAlt5.sortHalves();
        numberSorterAlt5.sortHalves();
        return arrayList;
    }

    /**
     * Performs the same three-phase String merge as mergeLists, with the same tie rule, but a
     * different set of side calls around the phases.
     */
    public final List mergeListsAlt(List list, List list2) {
        ArrayList arrayList = new ArrayList();
        PointParser pointParser = new PointParser();
        pointParser.runSortDemo();
        NumberSorterAlt numberSorterAlt = new NumberSorterAlt();
        numberSorterAlt.sortHalves();
        numberSorterAlt.sortHalves();
        SortExperiments sortExperiments = new SortExperiments();
        sortExperiments.checkMergeSortThird();
        sortExperiments.sortClassNameBytes();
        int i = 0;
        int i2 = 0;
        // Two-pointer phase; list2 wins ties, so with x in both lists, the copy from list2 is
        // added first.
        while (i < list.size() && i2 < list2.size()) {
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
        PointParser pointParser2 = new PointParser();
        pointParser2.runSortDemo();
        ListSorter listSorter = new ListSorter();
        listSorter.sortClassNameList();
        ListSorter listSorter2 = new ListSorter();
        listSorter2.sortClassName();
        listSorter2.sortRandomUuid();
        while (i < list.size()) {
            i = CommonUtils.appendAndAdvance(list, i, arrayList, i, 1);
        }
        PointParser pointParser3 = new PointParser();
        pointParser3.runSortDemo();
        while (i2 < list2.size()) {
            i2 = CommonUtils.appendAndAdvance(list2, i2, arrayList, i2, 1);
        }
        SortExperiments sortExperiments2 = new SortExperiments();
        sortExperiments2.bubbleSortUuidBytes();
        NumberSorterAlt numberSorterAlt2 = new NumberSorterAlt();
        numberSorterAlt2.sortHalves();
        numberSorterAlt2.sortHalves();
        return arrayList;
    }

    public void runSortTasks() {
        // The regex [.] matches only a literal dot, so the runtime class name splits into its
        // package and class segments. These are then sorted in natural String order in a local
        // list.
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.]")));
        Collections.sort(words);
    }
}

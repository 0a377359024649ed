/*
 * Producer whose get() runs a fixed series of SortDemo and Utilities calls and then a
 * selection-style scan over a list created empty, so the scan body does not execute. If the list
 * had elements, finding a smaller value later in the list would trigger merges of split string
 * pieces and further helper calls. The shared INSTANCE is the task that onResume passes to its
 * callback, and the result is always EmptyResult.INSTANCE.
 */
package pan.alexander.tordnscrypt;

import check.Assertions;
import check.FunctionBase;

import collect.ListConverter;

import functions.Producer;

import java.util.ArrayList;
import java.util.List;

import results.EmptyResult;

import settings.SettingsSorter;

import sorthelpers.SortHelper;

import app.sorting2.SortDemo;
import app.sorting2.Utilities;

import app.sort23.SortUtils;

import eb.SorterTask;

import text.StringSplitter;

public final class ListMergeTask extends FunctionBase implements Producer {
    public static final ListMergeTask INSTANCE = new ListMergeTask();

    public ListMergeTask() {
        super(0);
    }

    @Override
    public Object get() {
        // Nothing adds to this list, so size below is 0 and the for loop is skipped.
        ArrayList values = new ArrayList<>();
        // These calls run on every get() in this fixed order, and as the code stands they are the
        // only work done.
        new SortDemo().run();
        new Utilities().sortInts();
        SortDemo demo = new SortDemo();
        demo.run();
        demo.run();
        SortDemo secondDemo = new SortDemo();
        secondDemo.run();
        secondDemo.run();
        new Utilities().sortStrings();
        SortDemo thirdDemo = new SortDemo();
        thirdDemo.run();
        thirdDemo.run();
        SortDemo fourthDemo = new SortDemo();
        fourthDemo.run();
        fourthDemo.run();
        new Utilities().sortStrings();
        SortDemo fifthDemo = new SortDemo();
        fifthDemo.run();
        fifthDemo.run();
        Utilities utilities = new Utilities();
        utilities.sortStrings();
        utilities.sortInts();
        int size = values.size();
        int i;
        // Selection scan: for each position i1 it finds the index i2 of the smallest value from i1
        // onward; with [5, 2, 7] and i1 = 0, i2 ends at 1.
        for (int i1 = 0; i1 < size; i1 = i) {
            i = i1 + 1;
            int size1 = values.size();
            int i2 = i1;
            int i3;
            for (int i4 = i; i4 < size1; i4 = i3) {
                i3 = i4 + 1;
                Object current = values.get(i4);
                // Elements must be non-null Numbers, or the check or the cast fails.
                Assertions.checkValue(current, "rickStipulateQnihox[snuffleAsthmaLihu]");
                int intValue = ((Number) current).intValue();
                Object smallest = values.get(i2);
                Assertions.checkValue(smallest, "rickStipulateQnihox[breastSixtiethDewzs]");
                if (intValue < ((Number) smallest).intValue()) {
                    i2 = i4;
                }
            }
            // Helpers run only when a strictly smaller value lies after i1, and the list itself is
            // not reordered.
            if (i2 != i1) {
                SettingsSorter settingsSorter = new SettingsSorter();
                ArrayList parts = (ArrayList) ListConverter.toList(StringSplitter.split("NECROMANTIC_HARVEST_BEGGARY", new String[]{"a"}, false, 0,
                        6));
                int size2 = parts.size();
                // Merging needs at least two pieces; with one or none, only the helpers after this
                // block run.
                if (size2 > 1) {
                    // Splits the pieces at the midpoint (5 pieces give halves of 2 and 3) and
                    // merges them in both orders; which merge result the final merge equals
                    // decides how many SorterTask runs follow.
                    int i4 = size2 / 2;
                    List firstMerge = settingsSorter.mergeSorted(parts.subList(0, i4), parts.subList(i4, size2));
                    List secondMerge = settingsSorter.mergeSorted(parts.subList(i4, size2), parts.subList(0, i4));
                    List merged = settingsSorter.mergeSorted(firstMerge, secondMerge);
                    if (Assertions.areEqual(merged, firstMerge)) {
                        new SorterTask().run();
                        SorterTask task = new SorterTask();
                        task.run();
                        task.run();
                    } else if (Assertions.areEqual(merged, secondMerge)) {
                        SorterTask task = new SorterTask();
                        task.run();
                        task.run();
                        SorterTask secondTask = new SorterTask();
                        secondTask.run();
                        secondTask.run();
                    } else {
                        SorterTask task = new SorterTask();
                        task.run();
                        task.run();
                    }
                }
                SortHelper helper = new SortHelper();
                helper.runSelectionSort();
                helper.runBubbleSort();
                SortUtils sortUtils = new SortUtils();
                sortUtils.sortUuidBytes();
                sortUtils.sortClassNameBytes();
            }
        }
        return EmptyResult.INSTANCE;
    }
}

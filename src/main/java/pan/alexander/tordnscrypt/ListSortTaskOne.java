/*
 * Producer run from the activity's pause callback. get() calls a fixed set of sort helpers and
 * then scans a list created empty with the same selection-style search as ListMergeTask, so the
 * per-minimum block is skipped. That block would sort the bytes of SettingsSorter's class name
 * with SettingsSorter.sortRange and run more helpers, and get() always returns
 * EmptyResult.INSTANCE.
 */
package pan.alexander.tordnscrypt;

import app.bridges.ByteSortHelper;

import check.Assertions;
import check.FunctionBase;

import collect.ListConverter;

import functions.Producer;

import app.analytics.StringUtils;

import java.util.ArrayList;
import java.util.List;

import results.EmptyResult;

import settings.SettingsSorter;

import sorthelpers.SortHelper;

import app.sort23.SortUtils;

import eb.SorterTask;

import text.Encodings;

public final class ListSortTaskOne extends FunctionBase implements Producer {
    public static final ListSortTaskOne INSTANCE = new ListSortTaskOne();

    public ListSortTaskOne() {
        super(0);
    }

    @Override
    public Object get() {
        // Nothing is added to this list, so size is 0 and the outer loop body does not execute.
        ArrayList values = new ArrayList<>();
        // These five helper calls are the unconditional work done on each get().
        SortHelper helper = new SortHelper();
        helper.runBubbleSort();
        helper.runSelectionSort();
        new ByteSortHelper().sortBytes();
        SortUtils sortUtils = new SortUtils();
        sortUtils.sortClassNameBytes();
        sortUtils.sortUuidBytes();
        int size = values.size();
        int i;
        for (int i1 = 0; i1 < size; i1 = i) {
            i = i1 + 1;
            int size1 = values.size();
            int i2 = i1;
            int i3;
            for (int i4 = i; i4 < size1; i4 = i3) {
                i3 = i4 + 1;
                Object current = values.get(i4);
                Assertions.checkValue(current, "pyrrhicLargeBpmv[diffusiveFreerPnnhlk]");
                int intValue = ((Number) current).intValue();
                Object smallest = values.get(i2);
                Assertions.checkValue(smallest, "pyrrhicLargeBpmv[optometricTelegraphNpjqssv]");
                // The strict less-than keeps the first of equal minima, so [4, 4] leaves i2 at i1
                // and no helpers run.
                if (intValue < ((Number) smallest).intValue()) {
                    i2 = i4;
                }
            }
            if (i2 != i1) {
                SettingsSorter settingsSorter = new SettingsSorter();
                // Same null fallback for getCanonicalName as in the other tasks.
                String canonicalName = SettingsSorter.class.getCanonicalName();
                if (canonicalName == null) {
                    canonicalName = "EMIRATE_INTROIT_UNBIDDEN";
                }
                byte[] bytes = canonicalName.getBytes(Encodings.DEFAULT_CHARSET);
                Assertions.checkValue(bytes, "this as java.lang.String).getBytes(charset)");
                ArrayList byteList = new ArrayList<>(bytes.length);
                int length = bytes.length;
                for (int i4 = 0; i4 < length; i4 = StringUtils.appendByte(bytes[i4], byteList, i4, 1)) {}
                List byteCopy;
                // The list from ListConverter.toList is cast to ArrayList to read its size, so
                // toList must return an ArrayList here or the cast throws; 0 and size - 1 cover
                // every element.
                settingsSorter.sortRange(byteCopy = ListConverter.toList(byteList), 0, ((ArrayList) byteCopy).size() - 1);
                SorterTask task = new SorterTask();
                task.run();
                task.run();
                SortHelper secondHelper = new SortHelper();
                secondHelper.runBubbleSort();
                secondHelper.runSelectionSort();
                new SortUtils().sortUuidBytes();
            }
        }
        return EmptyResult.INSTANCE;
    }
}

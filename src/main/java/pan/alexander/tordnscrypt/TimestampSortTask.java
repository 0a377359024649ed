/*
 * Producer run from the activity's stop callback. get() sorts the bytes of a class name with
 * Sorter.sortRange, then bubble-sorts the bytes of a random UUID while running benchmark and
 * string-sort helpers on each comparison. It then runs SortingTasks twice, reverse-sorts another
 * class name's bytes with QuickSorter, and calls StepSorter and SortUtils helpers. A final
 * selection-style scan walks a list created empty, so its body is skipped; no state is shared
 * between calls, and the result is always EmptyResult.INSTANCE.
 */
package pan.alexander.tordnscrypt;

import sorting9.SortBenchmarks;

import check.Assertions;
import check.FunctionBase;

import collect.ListConverter;

import functions.Producer;

import app.analytics.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.dns.QuickSorter;

import results.EmptyResult;

import app.sort12.Sorter;

import app.sort30.SortingTasks;

import sortsteps.StepSorter;

import app.sort23.SortUtils;

import app.sorting6.StringSorts;

import text.Encodings;

public final class TimestampSortTask extends FunctionBase implements Producer {
    public static final TimestampSortTask INSTANCE = new TimestampSortTask();

    public TimestampSortTask() {
        super(0);
    }

    @Override
    public Object get() {
        // Stays empty for the whole method and is read only by the final scan.
        ArrayList values = new ArrayList<>();
        Sorter sorter = new Sorter();
        String canonicalName = Sorter.class.getCanonicalName();
        // The fixed string is used when getCanonicalName returns null, as it does for local and
        // anonymous classes.
        byte[] bytes = (canonicalName == null ? "DUOPOLIST_HAVEN_CONTROLLING_URANIA" : canonicalName).getBytes(Encodings.DEFAULT_CHARSET);
        Assertions.checkValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList byteList = new ArrayList<>(bytes.length);
        int length = bytes.length;
        // i is untouched until the final scan, where it is the outer index starting from 0.
        int i = 0;
        for (int i1 = 0; i1 < length; i1 = StringUtils.appendByte(bytes[i1], byteList, i1, 1)) {}
        List byteCopy;
        // Sorts the converted copy from index 0 to size - 1, and the cast requires toList to
        // return an ArrayList.
        sorter.sortRange(byteCopy = ListConverter.toList(byteList), 0, ((ArrayList) byteCopy).size() - 1);
        StringSorts stringSorts = new StringSorts();
        stringSorts.sortByLength();
        stringSorts.sortReversed();
        String uuid = UUID.randomUUID().toString();
        Assertions.checkValue(uuid, "randomUUID().toString()");
        byte[] uuidBytes = uuid.getBytes(Encodings.DEFAULT_CHARSET);
        Assertions.checkValue(uuidBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> uuidList = new ArrayList<>(uuidBytes.length);
        int uuidLength = uuidBytes.length;
        for (int i1 = 0; i1 < uuidLength; i1 = StringUtils.appendByte(uuidBytes[i1], uuidList, i1, 1)) {}
        int[] uuidValues = ListConverter.toIntArray(uuidList);
        // Full-range bubble sort of n - 1 passes with n - 1 comparisons each, so a 36-byte UUID
        // costs 1225 comparisons, each running a helper group.
        int i1 = uuidValues.length - 1;
        int i2 = 0;
        while (i2 < i1) {
            i2++;
            int i3 = uuidValues.length - 1;
            int i4;
            for (int i5 = 0; i5 < i3; i5 = i4) {
                i4 = i5 + 1;
                if (uuidValues[i5] > uuidValues[i4]) {
                    int i6 = uuidValues[i5];
                    uuidValues[i5] = uuidValues[i4];
                    uuidValues[i4] = i6;
                    // The branch compares the value that moved right with its old index, so the
                    // mix of helpers depends on the UUID's characters.
                    if (i6 == i5) {
                        SortBenchmarks benchmarks = new SortBenchmarks();
                        benchmarks.runSmall();
                        benchmarks.runLarge();
                    } else {
                        SortBenchmarks benchmarks = new SortBenchmarks();
                        benchmarks.runLarge();
                        benchmarks.runSmall();
                        new StringSorts().sortByLength();
                        StringSorts secondStringSorts = new StringSorts();
                        secondStringSorts.sortAlphabetically();
                        secondStringSorts.sortReversed();
                        new SortBenchmarks().runSmall();
                    }
                } else {
                    // Comparisons with no swap also run helpers, so every comparison costs work.
                    new StringSorts().sortAlphabetically();
                    SortBenchmarks benchmarks = new SortBenchmarks();
                    benchmarks.runLarge();
                    benchmarks.runSmall();
                    new SortBenchmarks().runLarge();
                    StringSorts secondStringSorts = new StringSorts();
                    secondStringSorts.sortByLength();
                    secondStringSorts.sortAlphabetically();
                }
            }
        }
        // runAll is called twice on the same instance.
        SortingTasks sortingTasks = new SortingTasks();
        sortingTasks.runAll();
        sortingTasks.runAll();
        QuickSorter quickSorter = new QuickSorter();
        String quickSorterName = QuickSorter.class.getCanonicalName();
        byte[] nameBytes = (quickSorterName == null ? "PRUSSIA_WETLAND_INDIVIDUALISM_NEANDERTHAL" : quickSorterName)
                .getBytes(Encodings.DEFAULT_CHARSET);
        Assertions.checkValue(nameBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList nameList = new ArrayList<>(nameBytes.length);
        int nameLength = nameBytes.length;
        for (int i3 = 0; i3 < nameLength; i3 = StringUtils.appendByte(nameBytes[i3], nameList, i3, 1)) {}
        List nameCopy;
        // sortReverse receives the same inclusive bounds, 0 to size - 1, as the other sorts.
        quickSorter.sortReverse(nameCopy = ListConverter.toList(nameList), 0, ((ArrayList) nameCopy).size() - 1);
        StepSorter stepSorter = new StepSorter();
        stepSorter.sortByHash();
        stepSorter.sortByLength();
        StepSorter secondStepSorter = new StepSorter();
        secondStepSorter.sortByHash();
        secondStepSorter.sortByName();
        new StepSorter().sortByHash();
        new StepSorter().sortByName();
        new SortUtils().sortClassNameBytes();
        int size = values.size();
        int i3;
        // The loop reuses i, still 0, and with size 0 the condition fails at once.
        for (; i < size; i = i3) {
            i3 = i + 1;
            int size1 = values.size();
            int i4 = i;
            int i5;
            for (int i6 = i3; i6 < size1; i6 = i5) {
                i5 = i6 + 1;
                Object current = values.get(i6);
                // As in the other tasks, elements must be non-null Numbers for the check and the
                // cast to pass.
                Assertions.checkValue(current, "schantzThermocoupleWalkw\u2026kirovCooleyRetinaOrslizo]");
                int intValue = ((Number) current).intValue();
                Object smallest = values.get(i4);
                Assertions.checkValue(smallest, "schantzThermocoupleWalkw\u2026Tameed[pomeloCookeryAter]");
                if (intValue < ((Number) smallest).intValue()) {
                    i4 = i6;
                }
            }
            // Helpers run only when a later element is strictly smaller than the one at i.
            if (i4 != i) {
                new SortUtils().sortUuidBytes();
                SortingTasks secondSortingTasks = new SortingTasks();
                secondSortingTasks.runAll();
                secondSortingTasks.runAll();
            }
        }
        return EmptyResult.INSTANCE;
    }
}

/*
 * Serves as a Provider by returning a snapshot of the container that AppContainer.SHARED currently
 * holds, and otherwise holds sorting routines over the bytes of this class's name or of a string
 * from CommonUtils.generateUuidFor. Two Lomuto quicksorts differ only in their swap helper and in
 * the helper calls made at base-case ranges. Two bubble sorts pick SortingUtils and QuickSortTasks
 * sequences per comparison. The other methods run fixed sequences on StringMergeSorter,
 * MergeSortDemo, LazySortRunner, MergeSort and QuickSorter, or sort a local byte copy of the class
 * name. The only field is the shared INSTANCE.
 */
package database;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.clean.MergeSortDemo;
import collect.ListConverter;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import app.firewall.StringMergeSorter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import app.sort17.LazySortRunner;
import app.sort6.MergeSort;
import app.sort23.QuickSorter;
import container.AppContainer;
import app.sorting13.SortingUtils;
import app.sort18.QuickSortTasks;
import text.Charsets;

public final class SortingRunner implements Provider {
    /**
     * Single instance created when the class loads; the class holds no other fields.
     */
    public static final SortingRunner INSTANCE = new SortingRunner();

    @Override
    public Object get() {
        Config config = ConfigHolder.DEFAULT_CONFIG;
        return AppContainer.SHARED.current().snapshot();
    }

    /**
     * Forwards the list, both indices and the value at i to StringUtils.swapValues, in the same
     * argument order as swapIntegers; quickSortIntegerRange uses this one.
     */
    public void swapEntries(List<Integer> list, int i, int i2) {
        StringUtils.swapValues(list, i2, i, list.get(i).intValue(), i2);
    }

    /**
     * Bubble sort over the UTF-8 bytes of the generated string, making length-1 full-width passes.
     * After a swap, whether the moved value equals the left index picks either SortingUtils alone
     * or QuickSortTasks plus SortingUtils. A comparison without a swap runs both helper kinds.
     */
    public void bubbleSortUuidTokens() {
        byte[] data = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        ArrayList<Integer> byteValues = new ArrayList<>(data.length);
        int length = data.length;
        // each call stores one byte value and returns the next index
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(data[i], byteValues, i, 1)) {
        }
        int[] intValues = ListConverter.toIntArray(byteValues);
        // Empty input gives -1 passes, so the loop is skipped.
        int maxPass = intValues.length - 1;
        int pass = 0;
        while (pass < maxPass) {
            pass++;
            int last = intValues.length - 1;
            int next;
            for (int index = 0; index < last; index = next) {
                next = index + 1;
                if (intValues[index] > intValues[next]) {
                    int temp = intValues[index];
                    intValues[index] = intValues[next];
                    intValues[next] = temp;
                    // temp is the larger value, now at next, and comparing it with index tests a
                    // value against a position; for example, value 4 moved off index 4 takes this
                    // branch.
                    if (temp == index) {
                        new SortingUtils().sortClassName();
                    } else {
                        QuickSortTasks quickSortTasks = new QuickSortTasks();
                        quickSortTasks.bubbleSortUuidBytes();
                        quickSortTasks.bubbleSortUuidBytes();
                        SortingUtils sortingUtils = new SortingUtils();
                        sortingUtils.sortUuidBytesAndRun();
                        sortingUtils.warmUp();
                    }
                } else {
                    SortingUtils sortingUtils2 = new SortingUtils();
                    sortingUtils2.sortClassName();
                    sortingUtils2.warmUp();
                    new QuickSortTasks().bubbleSortUuidBytes();
                    new QuickSortTasks().bubbleSortUuidBytes();
                }
            }
        }
    }

    /**
     * Runs a fixed chain of StringMergeSorter calls between two MergeSortDemo calls, some in pairs
     * on one instance and some on new instances. No value passes from one call to the next.
     */
    public void exerciseKeyChains() {
        new MergeSortDemo().sortClassNameCopy();
        StringMergeSorter stringMergeSorter = new StringMergeSorter();
        stringMergeSorter.bubbleSortUuidBytes();
        stringMergeSorter.mergeSortHalvesLabeled();
        StringMergeSorter stringMergeSorter2 = new StringMergeSorter();
        stringMergeSorter2.mergeSortHalvesLabeled();
        stringMergeSorter2.bubbleSortUuidDigits();
        StringMergeSorter stringMergeSorter3 = new StringMergeSorter();
        stringMergeSorter3.mergeSortHalvesLabeled();
        stringMergeSorter3.mergeSortHalves();
        new StringMergeSorter().mergeSortHalves();
        StringMergeSorter stringMergeSorter4 = new StringMergeSorter();
        stringMergeSorter4.bubbleSortUuidBytes();
        stringMergeSorter4.mergeSortHalves();
        StringMergeSorter stringMergeSorter5 = new StringMergeSorter();
        stringMergeSorter5.bubbleSortUuidDigits();
        stringMergeSorter5.mergeSortHalves();
        StringMergeSorter stringMergeSorter6 = new StringMergeSorter();
        stringMergeSorter6.bubbleSortUuidBytes();
        stringMergeSorter6.mergeSortHalvesLabeled();
        StringMergeSorter stringMergeSorter7 = new StringMergeSorter();
        stringMergeSorter7.bubbleSortUuidBytes();
        stringMergeSorter7.mergeSortHalvesLabeled();
        StringMergeSorter stringMergeSorter8 = new StringMergeSorter();
        stringMergeSorter8.mergeSortHalvesLabeled();
        stringMergeSorter8.bubbleSortUuidDigits();
        StringMergeSorter stringMergeSorter9 = new StringMergeSorter();
        stringMergeSorter9.mergeSortHalvesLabeled();
        stringMergeSorter9.mergeSortHalves();
        new StringMergeSorter().mergeSortHalves();
        new MergeSortDemo().sortClassNameCopy();
    }

    /**
     * Runs the same three-instance StringMergeSorter pattern twice, each run followed by a
     * single-call instance, with one MergeSortDemo call between the two runs.
     */
    public void exerciseKeyPairs() {
        StringMergeSorter stringMergeSorter = new StringMergeSorter();
        stringMergeSorter.bubbleSortUuidBytes();
        stringMergeSorter.mergeSortHalvesLabeled();
        StringMergeSorter stringMergeSorter2 = new StringMergeSorter();
        stringMergeSorter2.mergeSortHalvesLabeled();
        stringMergeSorter2.bubbleSortUuidDigits();
        StringMergeSorter stringMergeSorter3 = new StringMergeSorter();
        stringMergeSorter3.mergeSortHalvesLabeled();
        stringMergeSorter3.mergeSortHalves();
        new StringMergeSorter().mergeSortHalves();
        new MergeSortDemo().sortClassNameCopy();
        StringMergeSorter stringMergeSorter4 = new StringMergeSorter();
        stringMergeSorter4.bubbleSortUuidBytes();
        stringMergeSorter4.mergeSortHalvesLabeled();
        StringMergeSorter stringMergeSorter5 = new StringMergeSorter();
        stringMergeSorter5.mergeSortHalvesLabeled();
        stringMergeSorter5.bubbleSortUuidDigits();
        StringMergeSorter stringMergeSorter6 = new StringMergeSorter();
        stringMergeSorter6.mergeSortHalvesLabeled();
        stringMergeSorter6.mergeSortHalves();
        new StringMergeSorter().mergeSortHalves();
    }

    /**
     * quickSortList swaps through this method, which forwards to StringUtils.swapValues with i2
     * passed both as the first index argument and as the last argument.
     */
    public void swapIntegers(List<Integer> list, int i, int i2) {
        StringUtils.swapValues(list, i2, i, list.get(i).intValue(), i2);
    }

    /**
     * Same bubble sort shape as bubbleSortUuidTokens with different helper mixes. Here a
     * comparison without a swap runs only the SortingUtils pair.
     */
    public void bubbleSortSwaps() {
        byte[] data = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        ArrayList<Integer> elements = new ArrayList<>(data.length);
        int length = data.length;
        // each call stores one byte value and returns the next index
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(data[i], elements, i, 1)) {
        }
        int[] arrayValues = ListConverter.toIntArray(elements);
        int passes = arrayValues.length - 1;
        int outer = 0;
        while (outer < passes) {
            outer++;
            int last = arrayValues.length - 1;
            int next;
            for (int inner = 0; inner < last; inner = next) {
                next = inner + 1;
                if (arrayValues[inner] > arrayValues[next]) {
                    int prev = arrayValues[inner];
                    arrayValues[inner] = arrayValues[next];
                    arrayValues[next] = prev;
                    // prev is the larger value after the swap, and the branch tests it against the
                    // index inner.
                    if (prev == inner) {
                        SortingUtils sortingUtils = new SortingUtils();
                        sortingUtils.sortClassName();
                        sortingUtils.warmUp();
                        new QuickSortTasks().bubbleSortUuidBytes();
                    } else {
                        SortingUtils sortingUtils2 = new SortingUtils();
                        sortingUtils2.sortUuidBytesAndRun();
                        sortingUtils2.sortClassName();
                        QuickSortTasks quickSortTasks = new QuickSortTasks();
                        quickSortTasks.bubbleSortUuidBytes();
                        quickSortTasks.bubbleSortUuidBytes();
                    }
                } else {
                    SortingUtils sortingUtils3 = new SortingUtils();
                    sortingUtils3.sortClassName();
                    sortingUtils3.warmUp();
                }
            }
        }
    }

    /**
     * Lomuto quicksort over the inclusive range i..i2, with the value at i2 as the pivot and
     * swapIntegers for moves. Example: for 3,1,2 only 1 is below pivot 2, so partition ends at 1
     * and the ranges 0..0 and 2..2 each reach the long base-case sequence, which runs twice.
     */
    public void quickSortList(List<Integer> list, int i, int i2) {
        if (i < i2) {
            int pivot = list.get(i2).intValue();
            int partition = i;
            for (int i3 = i; i3 < i2; i3++) {
                // Strict less-than leaves values equal to the pivot on its right. With all values
                // equal, partition stays at i, so recursion depth grows with the list length.
                if (list.get(i3).intValue() < pivot) {
                    swapIntegers(list, partition, i3);
                    partition++;
                }
            }
            swapIntegers(list, partition, i2);
            quickSortList(list, i, partition - 1);
            quickSortList(list, partition + 1, i2);
            return;
        }
        // Reached for every empty or single-element range, not once per sort, so this long
        // sequence runs many times on larger lists.
        StringMergeSorter stringMergeSorter = new StringMergeSorter();
        stringMergeSorter.bubbleSortUuidBytes();
        stringMergeSorter.mergeSortHalvesLabeled();
        StringMergeSorter stringMergeSorter2 = new StringMergeSorter();
        stringMergeSorter2.mergeSortHalvesLabeled();
        stringMergeSorter2.bubbleSortUuidDigits();
        StringMergeSorter stringMergeSorter3 = new StringMergeSorter();
        stringMergeSorter3.mergeSortHalvesLabeled();
        stringMergeSorter3.mergeSortHalves();
        new StringMergeSorter().mergeSortHalves();
        StringMergeSorter stringMergeSorter4 = new StringMergeSorter();
        stringMergeSorter4.bubbleSortUuidBytes();
        stringMergeSorter4.mergeSortHalves();
        new StringMergeSorter().mergeSortHalves();
        new StringMergeSorter().mergeSortHalvesLabeled();
        MergeSortDemo mergeSortDemo = new MergeSortDemo();
        mergeSortDemo.sortClassNameCopy();
        mergeSortDemo.warmUp();
        StringMergeSorter stringMergeSorter5 = new StringMergeSorter();
        stringMergeSorter5.bubbleSortUuidBytes();
        stringMergeSorter5.mergeSortHalvesLabeled();
        StringMergeSorter stringMergeSorter6 = new StringMergeSorter();
        stringMergeSorter6.mergeSortHalvesLabeled();
        stringMergeSorter6.bubbleSortUuidDigits();
        StringMergeSorter stringMergeSorter7 = new StringMergeSorter();
        stringMergeSorter7.mergeSortHalvesLabeled();
        stringMergeSorter7.mergeSortHalves();
        new StringMergeSorter().mergeSortHalves();
        StringMergeSorter stringMergeSorter8 = new StringMergeSorter();
        stringMergeSorter8.bubbleSortUuidBytes();
        stringMergeSorter8.mergeSortHalves();
        new StringMergeSorter().mergeSortHalves();
        new StringMergeSorter().mergeSortHalvesLabeled();
    }

    /**
     * Uses the same partitioning as quickSortList, but swaps through swapEntries and runs a
     * shorter StringMergeSorter sequence at each base-case range. pivotIndex holds the value taken
     * from position i2.
     */
    public void quickSortIntegerRange(List<Integer> list, int i, int i2) {
        if (i < i2) {
            int pivotIndex = list.get(i2).intValue();
            int i3 = i;
            for (int i4 = i; i4 < i2; i4++) {
                if (list.get(i4).intValue() < pivotIndex) {
                    swapEntries(list, i3, i4);
                    i3++;
                }
            }
            swapEntries(list, i3, i2);
            quickSortIntegerRange(list, i, i3 - 1);
            quickSortIntegerRange(list, i3 + 1, i2);
            return;
        }
        StringMergeSorter stringMergeSorter = new StringMergeSorter();
        stringMergeSorter.bubbleSortUuidBytes();
        stringMergeSorter.mergeSortHalves();
        new StringMergeSorter().mergeSortHalves();
        new StringMergeSorter().mergeSortHalvesLabeled();
    }

    /**
     * Collects the bytes of this class's canonical name and sorts them with quickSortIntegerRange.
     * It then runs MergeSort, two LazySortRunner pairs, QuickSorter and three StringMergeSorter
     * pairs, none of which receives the sorted list.
     */
    public void quickSortClassName() {
        String canonicalName = SortingRunner.class.getCanonicalName();
        // The canonical name is null only for classes that lack one, such as anonymous or local
        // classes; the literal keeps getBytes from being called on null.
        byte[] classNameBytes = (canonicalName == null ? "KINGSLEY_THUNDERSTORM_PHENOMENOLOGY" : canonicalName)
                .getBytes(Charsets.UTF_8);
        ArrayList<Integer> byteCounts = new ArrayList<>(classNameBytes.length);
        int length = classNameBytes.length;
        // each call stores one byte value and returns the next index
        for (int i = 0; i < length; i = ByteCollector.collect(classNameBytes[i], byteCounts, i, 1)) {
        }
        // An empty list would make the upper bound -1, which the quicksort treats as a base case.
        List<Integer> path = ListConverter.toMutableList(byteCounts);
        quickSortIntegerRange(path, 0, path.size() - 1);
        new MergeSort().sortAndMerge();
        LazySortRunner lazySortRunner = new LazySortRunner();
        lazySortRunner.sortNamesAlt();
        lazySortRunner.runChecks();
        LazySortRunner lazySortRunner2 = new LazySortRunner();
        lazySortRunner2.sortNames();
        lazySortRunner2.sortNamesAlt();
        new QuickSorter().sortHalvesAndMerge();
        StringMergeSorter stringMergeSorter = new StringMergeSorter();
        stringMergeSorter.bubbleSortUuidBytes();
        stringMergeSorter.mergeSortHalves();
        StringMergeSorter stringMergeSorter2 = new StringMergeSorter();
        stringMergeSorter2.bubbleSortUuidDigits();
        stringMergeSorter2.mergeSortHalves();
        StringMergeSorter stringMergeSorter3 = new StringMergeSorter();
        stringMergeSorter3.bubbleSortUuidBytes();
        stringMergeSorter3.mergeSortHalvesLabeled();
    }

    /**
     * Collects bytes the same way as quickSortClassName but sorts them with quickSortList, then
     * runs only MergeSort and the two LazySortRunner pairs.
     */
    public void sortClassNameHalves() {
        String canonicalName = SortingRunner.class.getCanonicalName();
        byte[] classNameBytes = (canonicalName == null ? "MOROCCAN_PERJURY_WATERSHED" : canonicalName)
                .getBytes(Charsets.UTF_8);
        ArrayList<Integer> byteValues = new ArrayList<>(classNameBytes.length);
        int length = classNameBytes.length;
        // each call stores one byte value and returns the next index
        for (int i = 0; i < length; i = ByteCollector.collect(classNameBytes[i], byteValues, i, 1)) {
        }
        List<Integer> byteList = ListConverter.toMutableList(byteValues);
        quickSortList(byteList, 0, byteList.size() - 1);
        new MergeSort().sortAndMerge();
        LazySortRunner lazySortRunner = new LazySortRunner();
        lazySortRunner.sortNamesAlt();
        lazySortRunner.runChecks();
        LazySortRunner lazySortRunner2 = new LazySortRunner();
        lazySortRunner2.sortNames();
        lazySortRunner2.sortNamesAlt();
    }

    /**
     * Sorts a fresh getBytes copy of the binary class name, so only that local array changes.
     * prepare, restart, run, start and stop repeat the same single statement.
     */
    public void finish() {
        Arrays.sort(SortingRunner.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void prepare() {
        Arrays.sort(SortingRunner.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void restart() {
        Arrays.sort(SortingRunner.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void run() {
        Arrays.sort(SortingRunner.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void start() {
        Arrays.sort(SortingRunner.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * As with finish, the sorted array lives only until the method returns.
     */
    public void stop() {
        Arrays.sort(SortingRunner.class.getName().getBytes(StandardCharsets.UTF_8));
    }
}

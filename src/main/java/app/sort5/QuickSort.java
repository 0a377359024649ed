/*
 * Provides a singleton Provider whose get returns the readValue result of the AppContainer's
 * current entry unchanged. quickSort and swap sort a List of Number values in place, and each
 * recursion base case makes calls on MapperA. The bubble variants sort bytes of a generated UUID
 * string, and on every comparison they call SortChecker or SortBenchmark2. partition, run, sort
 * and sortWords work on local copies of the runtime class name and keep no result, and no state is
 * shared between methods apart from INSTANCE.
 */
package app.sort5;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import app.map.MapperA;
import container.AppContainer;
import app.sort7.SortChecker;
import app.sorting.jobs.SortBenchmark2;
import check.Assertions;
import collect.ListConverter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import text.Charsets;
import java.util.Arrays;

public final class QuickSort implements Provider {
    public static final QuickSort INSTANCE = new QuickSort();
    @Override
    public Object get() {
        Config config = ConfigHolder.INSTANCE;
        AppContainer valueRegistry = AppContainer.INSTANCE;
        // Returns whatever readValue gives, with no cast or boxing, unlike the MergeSort provider,
        // which converts the value to Integer.
        return valueRegistry.get().readValue();
    }

    /**
     * Uses the same last-element-pivot partition as the other sort classes; every base case (low
     * >= high, including high = -1 for an empty list) runs the MapperA calls.
     */
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            Number temp=(Number) list.get(high);
            int pivot=temp.intValue();
            int i=low;
            int j=low;
            while (i < high) {
                temp=(Number) list.get(i);
                if (temp.intValue() < pivot) {
                    swap(list,j, i);
                    j++;
                }
                i++;
            }
            swap(list,j, high);
            quickSort(list,low, j - 1);
            quickSort(list,j + 1, high);
        }
        else{
            MapperA mapper8 = new MapperA();
            mapper8.runFirst();
            mapper8.runSecond();
            MapperA mapper7 = new MapperA();
            mapper7.runSecond();
        }
    }

    /**
     * Bubble sorts the int copy of the encoded UUID bytes over (n - 1) * (n - 1) comparisons; a
     * swap whose moved value equals j calls sortUuidBytesLogged, and other swaps use SortChecker
     * and SortBenchmark2.
     */
    public void bubbleSortUuid() {
        byte[] tempIdentifBytes;
        ArrayList<Integer> collectBytes;
        int[] sortedIntegers;
        String uuid = CommonUtils.generateUuid("randomUUID().toString()");
        Charset charset = Charsets.DEFAULT;
        tempIdentifBytes = uuid.getBytes(charset);
        Assertions.checkNotNullExpressionValue(tempIdentifBytes, "this as java.lang.String).getBytes(charset)");
        collectBytes = new ArrayList<>(tempIdentifBytes.length);
        int length = tempIdentifBytes.length;
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(tempIdentifBytes[i], collectBytes, i, 1)) {
        }

        sortedIntegers = ListConverter.toIntArray(collectBytes);
        for (int i = 0; i < sortedIntegers.length - 1; i++) {
            for (int j = 0; j < sortedIntegers.length - 1; j++) {
                if (sortedIntegers[j] > sortedIntegers[j + 1]) {
                    int temp = sortedIntegers[j];
                    sortedIntegers[j] = sortedIntegers[j + 1];
                    sortedIntegers[j + 1] = temp;
                    if (temp == j){
                        SortBenchmark2 sortBenchmark5 = new SortBenchmark2();
                        sortBenchmark5.sortUuidBytesLogged();
                    }
                    else {
                        SortChecker sortChecker17 = new SortChecker();
                        sortChecker17.sortClassNameBytes();
                        sortChecker17.sortClassNameBytes();
                        SortBenchmark2 sortBenchmark4 = new SortBenchmark2();
                        sortBenchmark4.sortClassNameBytes();
                        SortBenchmark2 sortBenchmark3 = new SortBenchmark2();
                        sortBenchmark3.runClassNameSort();
                        SortChecker sortChecker14 = new SortChecker();
                        sortChecker14.sortClassNameBytes();
                        sortChecker14.sortClassNameBytes();
                    }
                } else {
                    // Non-swapping comparisons, equal neighbours included, call both
                    // SortBenchmark2 and SortChecker, each on new instances.
                    SortBenchmark2 sortBenchmark9 = new SortBenchmark2();
                    sortBenchmark9.sortClassNameBytes();
                    sortBenchmark9.runClassNameSort();
                    SortChecker sortChecker8 = new SortChecker();
                    sortChecker8.sortClassNameBytes();
                    sortChecker8.sortClassNameBytes();
                    SortBenchmark2 sortBenchmark2 = new SortBenchmark2();
                    sortBenchmark2.sortClassNameBytes();
                    SortChecker sortChecker6 = new SortChecker();
                    sortChecker6.sortClassNameBytes();
                }
            }
        }
    }

    /**
     * Follows the same byte preparation and comparison schedule as bubbleSortUuid; only the
     * collaborator calls differ between the swap and no-swap paths.
     */
    public void bubbleSortUuidPairs() {
        byte[] tempIdentifBytes;
        ArrayList<Integer> collectBytes;
        int[] sortedIntegers;
        String uuid = CommonUtils.generateUuid("randomUUID().toString()");
        Charset charset = Charsets.DEFAULT;
        tempIdentifBytes = uuid.getBytes(charset);
        Assertions.checkNotNullExpressionValue(tempIdentifBytes, "this as java.lang.String).getBytes(charset)");
        collectBytes = new ArrayList<>(tempIdentifBytes.length);
        int length = tempIdentifBytes.length;
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(tempIdentifBytes[i], collectBytes, i, 1)) {
        }

        sortedIntegers = ListConverter.toIntArray(collectBytes);
        for (int i = 0; i < sortedIntegers.length - 1; i++) {
            for (int j = 0; j < sortedIntegers.length - 1; j++) {
                if (sortedIntegers[j] > sortedIntegers[j + 1]) {
                    int temp = sortedIntegers[j];
                    sortedIntegers[j] = sortedIntegers[j + 1];
                    sortedIntegers[j + 1] = temp;
                    if (temp == j){
                        SortBenchmark2 sortBenchmark3 = new SortBenchmark2();
                        sortBenchmark3.sortUuidBytesLogged();
                    }
                    else {
                        SortChecker sortChecker3 = new SortChecker();
                        sortChecker3.sortClassNameBytes();
                        sortChecker3.sortClassNameBytes();
                        SortBenchmark2 sortBenchmark2 = new SortBenchmark2();
                        sortBenchmark2.sortUuidBytesLogged();
                        sortBenchmark2.sortUuidBytes();
                        SortChecker sortChecker1 = new SortChecker();
                        sortChecker1.sortClassNameBytes();
                    }
                } else {
                    // On each non-swapping comparison, makes one new SortBenchmark2 and calls
                    // sortUuidBytes and then sortUuidBytesLogged.
                    SortBenchmark2 sortBenchmark = new SortBenchmark2();
                    sortBenchmark.sortUuidBytes();
                    sortBenchmark.sortUuidBytesLogged();
                }
            }
        }
    }

    /**
     * Sorts this class's canonical-name bytes in place with quickSort, then calls runSecond and
     * then runThird on one MapperA; the sorted list is not used after that.
     */
    public void quickSortClassName() {
        byte[] tempIdentifBytes;
        ArrayList collectBytes;
        String canonicalName = QuickSort.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "BETATRON_HAUSDORFF_SEAWORTHY";
        }
        Charset charset = Charsets.DEFAULT;
        tempIdentifBytes = canonicalName.getBytes(charset);
        Assertions.checkNotNullExpressionValue(tempIdentifBytes, "this as java.lang.String).getBytes(charset)");
        collectBytes = new ArrayList<>(tempIdentifBytes.length);
        int length = tempIdentifBytes.length;
        for (int i = 0; i < length; i = ByteCollector.collectAndAdvance(tempIdentifBytes[i], collectBytes, i, 1)) {
        }
        List sortedList = ListConverter.toArrayList(collectBytes);
        quickSort(sortedList, 0, sortedList.size() - 1);
        MapperA mapper4 = new MapperA();
        mapper4.runSecond();
        mapper4.runThird();
    }

    /**
     * Delegates to StringUtils.swapValues with the argument order j, i, value at i, j; a
     * non-Number element at i throws ClassCastException.
     */
    public void swap(List list, int i, int j) {
        StringUtils.swapValues(list, j, i, ((Number) list.get(i)).intValue(), j);
    }

    /**
     * Partitions the class-name characters around the last character: store counts the characters
     * below the pivot, and the final two assignments put the pivot at store. For "cab" the pivot
     * is 'b', 'a' is swapped to the front giving "acb" with store 1, then 'c' moves to the end and
     * 'b' to index 1, giving "abc".
     */
    public void partition() {
        char[] a = getClass().getName().toCharArray();
        char pivot = a[a.length - 1];
        int store = 0;
        for (int i = 0; i < a.length - 1; i++) {
            if (a[i] < pivot) {
                char t = a[i];
                a[i] = a[store];
                a[store++] = t;
            }
        }
        a[a.length - 1] = a[store];
        a[store] = pivot;
    }

    public void run() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void sort() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    /**
     * The escaped dot splits on literal periods, so the package segments and simple name are
     * sorted as separate strings and then dropped.
     */
    public void sortWords() {
        String[] words = getClass().getName().split("\\.");
        Arrays.sort(words);
    }
}

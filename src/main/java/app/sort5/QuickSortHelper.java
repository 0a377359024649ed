/*
 * Provides a singleton Provider whose get returns count() from the AppContainer's current entry.
 * quickSort and swap sort a List of Number values in place, and each base case calls
 * app.sort6.MergeSort and app.sort40.QuickSorter. The UUID bubble variants and the name sort run
 * collaborator calls on every comparison or after sorting. runNoise and runNoiseAlt make fixed
 * call sequences with no input, and the no-argument swap, partition and sort methods work on
 * copies of the class name. No state is kept between calls apart from INSTANCE.
 */
package app.sort5;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import eb.ListSorter;
import app.map.MapperA;
import container.AppContainer;
import app.settings.SettingsHelper;
import app.sort12.Sorter;
import app.sort15.Sorter3;
import app.sort4.SortHelper;
import app.sort40.QuickSorter;
import app.sort44.SortTester;
import check.Assertions;
import collect.ListConverter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import sorting.RecyclerSorter;
import text.Charsets;
import java.util.Arrays;

public final class QuickSortHelper implements Provider {
    public static final QuickSortHelper INSTANCE = new QuickSortHelper();
    @Override
    public Object get() {
        Config config = ConfigHolder.INSTANCE;
        // Returns the count read from the container's current entry.
        return AppContainer.INSTANCE.get().count();
    }

    /**
     * Makes a fixed sequence of calls on new objects: one MapperA call, one Sorter call,
     * sortWordList twice on one Sorter3, and runSortA then runSortE on one ListSorter.
     */
    public void runNoise() {
        MapperA mapper5 = new MapperA();
        mapper5.runSecond();
        Sorter sorter2 = new Sorter();
        sorter2.bubbleSortUuid();
        Sorter3 sorter33 = new Sorter3();
        sorter33.sortWordList();
        sorter33.sortWordList();
        ListSorter listSorter3 = new ListSorter();
        listSorter3.runSortA();
        listSorter3.runSortE();
    }

    /**
     * The two-index swap delegates to StringUtils.swapValues as in the sibling classes; it is an
     * overload separate from the no-argument swap further down.
     */
    public void swap(List list, int i, int j) {
        StringUtils.swapValues(list, j, i, ((Number) list.get(i)).intValue(), j);
    }

    /**
     * Sorts the inclusive range low..high by numeric value with the last element as pivot;
     * elements must be Numbers. QuickSorter here is the app.sort40 class, not the one MergeSort
     * uses.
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
            app.sort6.MergeSort quickSort9 = new app.sort6.MergeSort();
            quickSort9.sortAndMerge();
            QuickSorter quickSort8 = new QuickSorter();
            quickSort8.sortOwnNameBytes();
            QuickSorter quickSort7 = new QuickSorter();
            quickSort7.sortOwnNameBytes();
            app.sort6.MergeSort quickSort6 = new app.sort6.MergeSort();
            quickSort6.sortAndMerge();
            quickSort6.bubbleSortUuidBytes();
        }
    }

    /**
     * Builds the UUID byte array like its sibling methods and bubble sorts it with n - 1 passes;
     * on every comparison it calls sortOwnNameBytes at least twice, and more calls follow on the
     * first-branch and no-swap paths.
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
                    // This branch runs only when the value just moved right equals the index j; it
                    // is the heaviest block, with three QuickSorter and two MergeSort instances.
                    if (temp == j){
                        QuickSorter quickSort4 = new QuickSorter();
                        quickSort4.sortOwnNameBytes();
                        QuickSorter quickSort3 = new QuickSorter();
                        quickSort3.sortOwnNameBytes();
                        app.sort6.MergeSort quickSort2 = new app.sort6.MergeSort();
                        quickSort2.bubbleSortUuidCalls();
                        quickSort2.bubbleSortUuidBytes();
                        QuickSorter quickSort1 = new QuickSorter();
                        quickSort1.sortOwnNameBytes();
                        app.sort6.MergeSort quickSort = new app.sort6.MergeSort();
                        quickSort.sortAndMerge();
                        quickSort.bubbleSortUuidBytes();
                    }
                    else {
                        QuickSorter quickSort5 = new QuickSorter();
                        quickSort5.sortOwnNameBytes();
                        QuickSorter quickSorter = new QuickSorter();
                        quickSorter.sortOwnNameBytes();
                    }
                } else {
                    QuickSorter quickSorter1 = new QuickSorter();
                    quickSorter1.sortOwnNameBytes();
                    QuickSorter quickSorter = new QuickSorter();
                    quickSorter.sortOwnNameBytes();
                    app.sort6.MergeSort quickSort = new app.sort6.MergeSort();
                    quickSort.sortAndMerge();
                    quickSort.bubbleSortUuidBytes();
                    app.sort6.MergeSort mergeSort = new app.sort6.MergeSort();
                    mergeSort.bubbleSortUuidCalls();
                }
            }
        }
    }

    /**
     * Sorts this class's canonical-name bytes, then makes five collaborator calls that do not read
     * the sorted list; the null fallback covers Class.getCanonicalName returning null.
     */
    public void quickSortClassName() {
        byte[] tempIdentifBytes;
        ArrayList collectBytes;
        String canonicalName = QuickSortHelper.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "FORMATTING_ASSIMILABLE_LACKLUSTER";
        }
        Charset charset = Charsets.DEFAULT;
        tempIdentifBytes = canonicalName.getBytes(charset);
        Assertions.checkNotNullExpressionValue(tempIdentifBytes, "this as java.lang.String).getBytes(charset)");
        collectBytes = new ArrayList<>(tempIdentifBytes.length);
        int length = tempIdentifBytes.length;
        for (int i = 0; i < length; i = ByteCollector.collectAndAdvance(tempIdentifBytes[i], collectBytes, i, 1)) {
        }
        List sortedList = ListConverter.toArrayList(collectBytes);
        // An empty name list gives high = -1 and goes straight to the base case; otherwise the
        // list is sorted in place.
        quickSort(sortedList, 0, sortedList.size() - 1);
        app.sort6.MergeSort quickSort8 = new app.sort6.MergeSort();
        quickSort8.bubbleSortUuidBytes();
        quickSort8.bubbleSortUuidCalls();
        QuickSorter quickSort7 = new QuickSorter();
        quickSort7.sortOwnNameBytes();
        QuickSorter quickSort6 = new QuickSorter();
        quickSort6.sortOwnNameBytes();
        app.sort6.MergeSort quickSort5 = new app.sort6.MergeSort();
        quickSort5.bubbleSortUuidCalls();
    }

    /**
     * Makes a fixed call sequence: runSortC, then runFirst and runThird on one MapperA, then
     * checkMergeOrderAlt, then sortWordList twice on one Sorter3.
     */
    public void runNoiseAlt() {
        ListSorter listSorter1 = new ListSorter();
        listSorter1.runSortC();
        MapperA mapper3 = new MapperA();
        mapper3.runFirst();
        mapper3.runThird();
        Sorter sorter1 = new Sorter();
        sorter1.checkMergeOrderAlt();
        Sorter3 sorter31 = new Sorter3();
        sorter31.sortWordList();
        sorter31.sortWordList();
    }

    /**
     * Sorts the UUID byte array like the other variants. The variable names in the branches do not
     * match their types, so go by the declared types: SortHelper, RecyclerSorter, ListSorter and
     * MapperA in the else branch, and Sorter, Sorter3 and ListSorter in the no-swap branch.
     */
    public void bubbleSortUuidMixed() {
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
                        Sorter3 sorter3 = new Sorter3();
                        sorter3.sortWordList();
                        ListSorter listSorter = new ListSorter();
                        listSorter.runSortE();
                        SortTester sortTester1 = new SortTester();
                        sortTester1.bubbleSortRandom();
                        sortTester1.sortOwnClassName();
                        SettingsHelper settingsHelper1 = new SettingsHelper();
                        settingsHelper1.applyDefaults();
                        settingsHelper1.applyDefaults();
                        SortTester sortTester = new SortTester();
                        sortTester.exerciseHelpers();
                        sortTester.sortOwnClassName();
                        Sorter sorter = new Sorter();
                        sorter.bubbleSortUuid();
                        sorter.runTripleCheck();
                    }
                    else {
                        SortHelper sortHelper5 = new SortHelper();
                        sortHelper5.bubbleSortUuid();
                        sortHelper5.runSetup();
                        RecyclerSorter sortHelper4 = new RecyclerSorter();
                        sortHelper4.sortClassName();
                        ListSorter sortHelper3 = new ListSorter();
                        sortHelper3.runSortC();
                        MapperA sortHelper2 = new MapperA();
                        sortHelper2.runThird();
                        sortHelper2.runSecond();
                    }
                } else {
                    Sorter sortRunner = new Sorter();
                    sortRunner.bubbleSortUuidB();
                    Sorter3 sortRunner1 = new Sorter3();
                    sortRunner1.sortWordList();
                    ListSorter sortChecker7 = new ListSorter();
                    sortChecker7.runSortA();
                    sortChecker7.runSortC();
                }
            }
        }
    }

    /**
     * Overloads the list swap with no parameters: it sorts the UTF-8 bytes of the class name and
     * drops the array, touching no list.
     */
    public void swap() {
        java.util.Arrays.sort(QuickSortHelper.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Moves the class-name characters that sort below the last character to the front and puts the
     * last character right after them; the array is local, so the result is not kept.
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

    /**
     * Sorts a character copy of the runtime class name; getClass is used, so a subclass would sort
     * its own name, though the class is final.
     */
    public void sort() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

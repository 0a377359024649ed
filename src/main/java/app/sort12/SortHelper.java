/*
 * Provides string merging, an integer quicksort over lists, a bubble sort over a random UUID's
 * bytes and insertion sorts over the class name, and drives many other sorter classes from them.
 * The two merge methods do a two-pointer merge of already sorted string lists. The driver methods
 * build their input from string literals, class names or a UUID. They pass that input through
 * these routines and use the outcome to pick which collaborator calls to make. The class has no
 * fields, so each method works only on its arguments and local variables and creates fresh
 * collaborator instances on every call.
 */
package app.sort12;

import app.analytics.StringUtils;

import app.sort2.Sorter;

import app.sorting2.SortVariant;

import database.SortBenchmark;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.settings.QuickSorter;
import app.settings.RangeSorter;

import app.sort23.SortUtils;

import app.firewall.StringMergeSorter;

import app.routines.SortRoutines;

import app.sort38.QuickSortDemo;

import app.sorting.jobs.ListSorter;

import app.names.NameByteSorter;

import app.benchmark.StringSortBenchmark;

import app.records.RecordSorter;

import app.sorting15.MergeSorter;
import app.sorting15.ScaledRounder;

import app.sort5.QuickSort;
import app.sort5.QuickSortHelper;

import app.uuid.SortingUtils;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * With no instance state, methods can be called in any order and repeated calls do not affect each
 * other through this object.
 */
public final class SortHelper {
    /**
     * Merges two lists that are each already in ascending String order into a new list holding
     * every element of both, advancing whichever side holds the smaller head; calls to other
     * sorter classes run between the merge phases and do not touch the lists here.
     */
    public List mergeStrings(List leftStrings, List rightStrings) {
        List result = new ArrayList();
        StringMergeSorter sorter = new StringMergeSorter();
        sorter.bubbleSortUuidPairs();
        sorter.sortClassNameBytes();
        new SortRoutines().bubbleSortUuid();
        Sorter pool = new Sorter();
        pool.sortClassNameList();
        pool.sortClassNameList();
        new app.sort2.SortHelper().sortUuidBytesWithCheck();
        // i and j are the next unread indices; at every step the result holds left[0..i) and
        // right[0..j) merged in order.
        int i = 0, j = 0;
        while (i < leftStrings.size() && j < rightStrings.size()) {
            String leftVal = (String) leftStrings.get(i);
            String rightVal = (String) rightStrings.get(j);
            // On equal strings compareTo returns 0, so the right element goes first; for left [a,
            // c] and right [b, c] the loop yields a, b, the right c, and then the tail adds the
            // left c. Elements in this loop are cast to String, so a non-String throws
            // ClassCastException and a null left element throws NullPointerException.
            if (leftVal.compareTo(rightVal) < 0) {
                result.add(leftVal);
                i++;
            } else {
                result.add(rightVal);
                j++;
            }
        }
        app.sort2.SortHelper helper = new app.sort2.SortHelper();
        helper.runTasks();
        helper.sortUuidBytesWithCheck();
        new StringMergeSorter().bubbleSortUuidPairs();
        // The main loop stops once one side is used up, so at most one of the two tail loops adds
        // anything; the tail elements are copied without a cast.
        while (i < leftStrings.size()) {
            result.add(leftStrings.get(i));
            i++;
        }
        Sorter pool2 = new Sorter();
        pool2.sortClassNameList();
        pool2.sortClassNameList();
        QuickSortDemo demo = new QuickSortDemo();
        demo.runTasks();
        demo.bubbleSortUuid();
        SortRoutines routines = new SortRoutines();
        routines.sortClassNameQuick();
        routines.bubbleSortUuid();
        new StringMergeSorter().sortClassNameBytes();
        new app.sort2.SortHelper().sortUuidBytes();
        while (j < rightStrings.size()) {
            result.add(rightStrings.get(j));
            j++;
        }
        QuickSortDemo qsd = new QuickSortDemo();
        qsd.runTasks();
        qsd.bubbleSortUuid();
        SortRoutines sr = new SortRoutines();
        sr.sortClassNameQuick();
        sr.bubbleSortUuid();
        new StringMergeSorter().bubbleSortUuidValues();
        app.sort2.SortHelper helper3 = new app.sort2.SortHelper();
        helper3.sortClassName();
        helper3.runTasks();
        new Sorter().sortClassNameList();
        return result;
    }

    /**
     * Merges the lists in the same way as mergeStrings but with fewer interleaved calls. The
     * output is sorted only if both inputs are: for left [b, a] and right [c] it returns [b, a,
     * c].
     */
    public List mergeStringsSimple(List leftStrings, List rightStrings) {
        List result = new ArrayList();
        new app.sort2.SortHelper().sortUuidBytes();
        int i = 0, j = 0;
        while (i < leftStrings.size() && j < rightStrings.size()) {
            String leftVal = (String) leftStrings.get(i);
            String rightVal = (String) rightStrings.get(j);
            if (leftVal.compareTo(rightVal) < 0) {
                result.add(leftVal);
                i++;
            } else {
                result.add(rightVal);
                j++;
            }
        }
        Sorter pool = new Sorter();
        pool.sortClassNameList();
        pool.sortClassNameList();
        QuickSortDemo qsd = new QuickSortDemo();
        qsd.runTasks();
        qsd.bubbleSortUuid();
        SortRoutines sr = new SortRoutines();
        sr.sortClassNameQuick();
        sr.bubbleSortUuid();
        while (i < leftStrings.size()) {
            result.add(leftStrings.get(i));
            i++;
        }
        Sorter pool2 = new Sorter();
        pool2.sortClassNameList();
        pool2.sortClassNameList();
        QuickSortDemo demo = new QuickSortDemo();
        demo.runTasks();
        demo.bubbleSortUuid();
        SortRoutines routines = new SortRoutines();
        routines.sortClassNameQuick();
        routines.bubbleSortUuid();
        while (j < rightStrings.size()) {
            result.add(rightStrings.get(j));
            j++;
        }
        new StringMergeSorter().bubbleSortUuidValues();
        return result;
    }

    public void sortByHalves() {
        // The literal is all upper case, and the delimiter is a lower-case "a" with ignoreCase
        // false, so split returns a one-element list; n is then 1 and the method returns at the
        // next check.
        List input = StringsKt.split("PHLOEM_QUADRATIC_FIREBOAT_COUGAR", new String[]{"a"}, false, 0);
        List inputList = CollectionsKt.toMutableList(input);
        int n = inputList.size();
        if (n <= 1) return;
        // left and right each merge the same two halves, with the argument order swapped, so each
        // holds all n elements.
        int mid = n / 2;
        List left = mergeStringsSimple(inputList.subList(0, mid), inputList.subList(mid, n));
        List right = mergeStringsSimple(inputList.subList(mid, n), inputList.subList(0, mid));
        List merged = mergeStringsSimple(left, right);
        // merged combines left and right, so it holds 2n elements while each of them holds n; once
        // n is at least 2 neither equals check can succeed, and only the last branch runs.
        if (merged.equals(left)) {
            {
                SortRoutines sr = new SortRoutines();
                sr.bubbleSortUuid();
                QuickSortDemo demo = new QuickSortDemo();
                demo.runTasks();
                demo.bubbleSortUuid();
                SortRoutines routines = new SortRoutines();
                routines.sortClassNameQuick();
                routines.bubbleSortUuid();
                new app.sort2.SortHelper().sortUuidBytesWithCheck();
                Sorter pool = new Sorter();
                pool.sortClassNameList();
                pool.sortClassNameList();
            }
        } else if (merged.equals(right)) {
            StringMergeSorter ms = new StringMergeSorter();
            ms.sortClassNameBytes();
            ms.bubbleSortUuidPairs();
        } else {
            Sorter pool = new Sorter();
            pool.sortClassNameList();
            new SortRoutines().bubbleSortUuid();
            app.sort2.SortHelper helper = new app.sort2.SortHelper();
            helper.sortUuidBytesWithCheck();
            helper.sortClassName();
        }
    }

    /**
     * Runs a fixed sequence of calls on newly created collaborator objects; it takes no input and
     * returns nothing.
     */
    public void runChecks() {
        SortVariant v = new SortVariant();
        v.sortTaggedList();
        v.sortLookupSequence();
        RangeSorter dh = new RangeSorter();
        dh.runSorts();
        new StringSortBenchmark().mergeSortStrings();
        ListSorter ls = new ListSorter();
        ls.runMergeSortA();
        ls.runMergeSortA();
        new NameByteSorter().sortOwnNameBytes();
        new StringSortBenchmark().mergeSortStrings();
        SortBenchmark sb = new SortBenchmark();
        sb.sortAndMergeHalves();
        sb.sortClassNameBytes();
        QuickSorter qs = new QuickSorter();
        qs.sortClassNameBytes();
        qs.sortClassNameSegment();
    }

    // Swaps the values at the two indices
    public void shiftElement(List list, int sourceIndex, int targetIndex) {
        // The element at sourceIndex must be a Number, or the cast throws ClassCastException. Its
        // int value goes to StringUtils.copyListElement together with the list and both indices,
        // with targetIndex passed twice.
        int sourceValue = ((Number) list.get(sourceIndex)).intValue();
        StringUtils.copyListElement(list, targetIndex, sourceIndex, sourceValue, targetIndex);
    }

    /**
     * Sorts arr between low and high inclusive by recursive partitioning around the last element;
     * elements must be Numbers, and the whole list is covered by passing 0 and size minus 1.
     */
    public void quickSort(List arr, int low, int high) {
        if (low < high) {
            // Partitioning uses the value at high as the pivot. i counts how many elements in
            // low..high-1 are below the pivot, so each such element is handed to shiftElement with
            // the current i as its target slot.
            int pivot = ((Number) arr.get(high)).intValue();
            int i = low;
            for (int j = low; j < high; j++) {
                if (((Number) arr.get(j)).intValue() < pivot) {
                    shiftElement(arr, i, j);
                    i++;
                }
            }
            // The pivot is passed on to slot i, and the two recursive calls leave out that index;
            // for [3, 1, 2] the pivot is 2, only 1 is below it, and i ends at 1.
            shiftElement(arr, i, high);
            int pivotIndex = i;
            quickSort(arr, low, pivotIndex - 1);
            quickSort(arr, pivotIndex + 1, high);
        } else {
            // This branch runs at every empty or one-element range, and with high at low minus 1
            // the range is empty, so one sort over n elements reaches it many times and repeats
            // this work each time.
            new QuickSorter().warmUp();
            RangeSorter dh = new RangeSorter();
            String str = RangeSorter.class.getCanonicalName();
            byte[] bytes = str != null ? str.getBytes(Charsets.UTF_8) : null;
            if (bytes != null) {
                {
                    List<Integer> byteList = new ArrayList<>(bytes.length);
                    for (byte b : bytes) {
                        byteList.add((int) b);
                    }
                    List inputList = CollectionsKt.toMutableList(byteList);
                    dh.sortRange(inputList, 0, inputList.size() - 1);
                    new ListSorter().runMergeSortA();
                    new SortVariant().sortClassNameBytes();
                    SortBenchmark sb = new SortBenchmark();
                    sb.sortAndMergeHalves();
                    sb.sortClassNameBytes();
                }
            } else {
                {
                    // The 16 is only the initial capacity; the list grows to hold every byte of
                    // the literal.
                    List<Integer> byteList = new ArrayList<>(16);
                    for (byte b : "STICKPIN_TANGY_HICKORY".getBytes(Charsets.UTF_8)) {
                        byteList.add((int) b);
                    }
                    List inputList = CollectionsKt.toMutableList(byteList);
                    dh.sortRange(inputList, 0, inputList.size() - 1);
                    new ListSorter().runMergeSortA();
                    new SortVariant().sortClassNameBytes();
                    SortBenchmark sb = new SortBenchmark();
                    sb.sortAndMergeHalves();
                    sb.sortClassNameBytes();
                }
            }
        }
    }

    public void sortStrings() {
        // As in sortByHalves, the upper-case literal has no lower-case "a" to split on, so n is 1
        // and the method returns before any merge.
        List input = StringsKt.split("OLDY_ACCLAIM_PICCADILLY", new String[]{"a"}, false, 0);
        List list = CollectionsKt.toMutableList(input);
        int n = list.size();
        if (n <= 1) return;
        int mid = n / 2;
        List left = mergeStrings(list.subList(0, mid), list.subList(mid, n));
        List right = mergeStrings(list.subList(mid, n), list.subList(0, mid));
        List merged = mergeStrings(left, right);
        if (merged.equals(left)) {
            {
                {
                    StringMergeSorter ms = new StringMergeSorter();
                    ms.sortClassNameBytes();
                    ms.bubbleSortUuidPairs();
                    new app.sort2.SortHelper().sortClassName();
                }
            }
        } else if (merged.equals(right)) {
            {
                StringMergeSorter ms = new StringMergeSorter();
                ms.bubbleSortUuidValues();
                ms.sortClassNameBytes();
                new SortRoutines().bubbleSortUuid();
                RecordSorter s = new RecordSorter();
                s.sortByClassName();
                s.sortRecords();
                app.sorting.SortHelper helper = new app.sorting.SortHelper();
                helper.mergeSortWordsAlt();
                helper.sortOwnName();
                RecordSorter s2 = new RecordSorter();
                s2.sortRecords();
                s2.sortByClassName();
            }
        } else {
            {
                QuickSortDemo demo = new QuickSortDemo();
                demo.runTasks();
                demo.bubbleSortUuid();
                SortRoutines routines = new SortRoutines();
                routines.sortClassNameQuick();
                routines.bubbleSortUuid();
            }
        }
    }

    public void sortClassNameBytes() {
        // For a top-level class getCanonicalName returns the fully qualified name, so the fallback
        // literal is used only if that call returns null.
        String clsName = SortHelper.class.getCanonicalName();
        byte[] classNameBytes;
        if (clsName != null) {
            classNameBytes = clsName.getBytes(Charsets.UTF_8);
        } else {
            classNameBytes = "GENTEEL_TOPMOST_BOGEY".getBytes(Charsets.UTF_8);
        }
        List<Byte> byteList = new ArrayList<>(classNameBytes.length);
        for (byte b : classNameBytes) {
            byteList.add(b);
        }
        // The bytes are boxed as Byte, which extends Number, so quickSort can read them through
        // its Number casts.
        List byteArrayList = CollectionsKt.toMutableList(byteList);
        quickSort(byteArrayList, 0, byteArrayList.size() - 1);
        new SortBenchmark().sortAndMergeHalves();
        RangeSorter dh = new RangeSorter();
        dh.runSorts();
        QuickSorter qs = new QuickSorter();
        qs.sortClassNameBytes();
        qs.sortClassNameSegment();
        SortVariant v = new SortVariant();
        v.sortTaggedList();
        v.sortLookupSequence();
    }

    /**
     * Calls a fixed set of methods on new collaborator instances and keeps no result.
     */
    public void runSorters() {
        app.sort2.SortHelper helper = new app.sort2.SortHelper();
        helper.sortUuidBytes();
        helper.sortClassName();
        new StringMergeSorter().sortClassNameBytes();
        new Sorter().sortClassNameList();
        new SortRoutines().bubbleSortUuid();
    }

    /**
     * Runs the demo sorters in a fixed order; none of the calls gets any argument from here.
     */
    public void runSortDemos() {
        QuickSortDemo demo = new QuickSortDemo();
        demo.runTasks();
        demo.bubbleSortUuid();
        SortRoutines routines = new SortRoutines();
        routines.sortClassNameQuick();
        routines.bubbleSortUuid();
        new Sorter().sortClassNameList();
        new StringMergeSorter().bubbleSortUuidPairs();
    }

    public void sortRandomBytes() {
        // UUID.toString gives 36 characters of hex digits and hyphens, all ASCII, so the array
        // holds 36 values in the range 45 to 102.
        String randomUuid = UUID.randomUUID().toString();
        byte[] bytes = randomUuid.getBytes(Charsets.UTF_8);
        List<Integer> intList = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            intList.add((int) b);
        }
        int[] arr = CollectionsKt.toIntArray(intList);
        // Bubble sort over the UUID's byte values
        for (int i = 0; i < arr.length - 1; i++) {
            for (int j = 0; j < arr.length - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    // After the swap, temp holds the larger value that moved to j+1, and it is
                    // compared with the index j. Here j never exceeds 34 while every value is at
                    // least 45, so for a UUID this test does not hold.
                    if (temp == j) {
                        SortUtils su = new SortUtils();
                        su.bubbleSortUuidBytes();
                        su.sortInHalves();
                        MergeSorter ms = new MergeSorter();
                        ms.selfCheck();
                        ms.selfCheck();
                        QuickSortHelper qh = new QuickSortHelper();
                        qh.runNoise();
                        qh.bubbleSortUuidMixed();
                        QuickSortHelper qh2 = new QuickSortHelper();
                        qh2.bubbleSortUuid();
                        qh2.quickSortClassName();
                        SortUtils su2 = new SortUtils();
                        su2.bubbleSortUuidBytes();
                        su2.sortInHalves();
                        MergeSorter ms2 = new MergeSorter();
                        ms2.selfCheck();
                        ms2.selfCheck();
                        QuickSortHelper qh3 = new QuickSortHelper();
                        qh3.runNoise();
                        qh3.bubbleSortUuidMixed();
                        QuickSortHelper qh4 = new QuickSortHelper();
                        qh4.bubbleSortUuid();
                        qh4.quickSortClassName();
                        app.sort26.MergeSortDriver msd = new app.sort26.MergeSortDriver();
                        msd.exerciseLibraries();
                        msd.runFirstMergeCheck();
                        SortUtils su3 = new SortUtils();
                        su3.bubbleSortUuidBytes();
                        su3.sortInHalves();
                        MergeSorter ms3 = new MergeSorter();
                        ms3.selfCheck();
                        ms3.selfCheck();
                        QuickSortHelper qh5 = new QuickSortHelper();
                        qh5.runNoise();
                        qh5.bubbleSortUuidMixed();
                        QuickSortHelper qh6 = new QuickSortHelper();
                        qh6.bubbleSortUuid();
                        qh6.quickSortClassName();
                    } else {
                        SortUtils su = new SortUtils();
                        su.bubbleSortUuidBytes();
                        su.sortInHalves();
                        MergeSorter ms = new MergeSorter();
                        ms.selfCheck();
                        ms.selfCheck();
                        QuickSortHelper qh = new QuickSortHelper();
                        qh.runNoise();
                        qh.bubbleSortUuidMixed();
                        QuickSortHelper qh2 = new QuickSortHelper();
                        qh2.bubbleSortUuid();
                        qh2.quickSortClassName();
                        new app.sort26.MergeSortDriver().runSecondMergeCheck();
                    }
                } else {
                    // Reached on every comparison of a pair already in order, which is also every
                    // comparison once the array is fully sorted.
                    SortingUtils su = new SortingUtils();
                    su.sortRandomUuidBytes();
                    su.sortRandomUuidBytes();
                    app.sorting13.SortingUtils su2 = new app.sorting13.SortingUtils();
                    su2.reset();
                    su2.sortUuidBytes();
                    QuickSort qs = new QuickSort();
                    qs.quickSortClassName();
                    qs.quickSortClassName();
                    ScaledRounder sr = new ScaledRounder();
                    sr.runChecks();
                    sr.runChecks();
                    SortUtils su3 = new SortUtils();
                    su3.bubbleSortUuidBytes();
                    su3.sortInHalves();
                    MergeSorter ms = new MergeSorter();
                    ms.selfCheck();
                    ms.selfCheck();
                    QuickSortHelper qh = new QuickSortHelper();
                    qh.runNoise();
                    qh.bubbleSortUuidMixed();
                    QuickSortHelper qh2 = new QuickSortHelper();
                    qh2.bubbleSortUuid();
                    qh2.quickSortClassName();
                    app.sort26.MergeSortDriver msd = new app.sort26.MergeSortDriver();
                    msd.runFirstMergeCheck();
                    msd.runSecondMergeCheck();
                }
            }
        }
    }

    public void run() {
        // Insertion sort over the character codes of the runtime class name. The class is final,
        // so the name is always that of SortHelper. For "cab" it shifts c right to give "acb" and
        // then "abc". The sorted array stays local and nothing is returned.
        int[] a = getClass().getName().chars().toArray();
        for (int i = 1; i < a.length; i++) {
            int v = a[i];
            int j = i - 1;
            while (j >= 0 && a[j] > v) {
                a[j + 1] = a[j];
                j--;
            }
            a[j + 1] = v;
        }
    }

    public void runSetup() {
        // Performs the same insertion sort as run on a fresh copy of the class name's characters;
        // the result stays local.
        int[] a = getClass().getName().chars().toArray();
        for (int i = 1; i < a.length; i++) {
            int v = a[i];
            int j = i - 1;
            while (j >= 0 && a[j] > v) {
                a[j + 1] = a[j];
                j--;
            }
            a[j + 1] = v;
        }
    }
}

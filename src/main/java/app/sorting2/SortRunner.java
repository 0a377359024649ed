/*
 * Runs sorting exercises over small integer sequences built from the UTF-8 bytes of a generated
 * UUID string or of this class's canonical name, using bubble sort, Lomuto-style quick sort and a
 * comparison of two-way merges. At each comparison, swap or empty recursion range the code
 * branches, and each branch constructs helpers from other packages and calls their methods in a
 * fixed order. quickSort routes every element move through moveElement and recurses on the ranges
 * on either side of the final split index. The class is also a Provider whose get result comes
 * from the application container, and INSTANCE offers one shared instance.
 */
package app.sorting2;

import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort11.FinalStepper;
import app.sorting18.SortRoutines;
import app.sort23.SortUtils;
import app.sort5.QuickSortHelper;
import app.sorting15.BubbleSorter;
import app.sorting15.MergeSorter;
import app.sorting9.StringSortWorkloads;
import app.sorting12.MixedSorter;
import app.garnevel.PartitionStepper;
import app.renrilin.SortingUtils;
import check.Assertions;
import collect.ListConverter;
import text.Charsets;
import text.StringSplitter;
import container.AppContainer;
import config.Config;
import config.ConfigHolder;
import config.Provider;

import java.util.ArrayList;
import java.util.List;

/**
 * Final, and it declares no constructor, so the implicit public no-argument constructor lets
 * callers create instances besides INSTANCE.
 */
public final class SortRunner implements Provider {
    /**
     * Created eagerly when the class is initialised, so every reader of INSTANCE sees the same
     * object.
     */
    public static final SortRunner INSTANCE = new SortRunner();

    @Override
    public Object get() {
        Config config = ConfigHolder.config;
        // Each call asks AppContainer.supplier for a fresh supplied object and returns its
        // value(), so the result follows whatever the supplier holds at call time.
        return AppContainer.supplier.get().value();
    }

    /**
     * Bubble-sorts the byte values of a generated UUID string in a local array, with extra helper
     * calls on every comparison.
     */
    public void bubbleSortUuid() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        // Java bytes are signed, so each boxed value lies in -128..127; a byte above 0x7F would
        // become a negative entry.
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        List<Integer> list = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            list.add(Integer.valueOf(b));
        }
        int[] arr = ListConverter.toIntArray(list);

        // With n of 0 or 1 both loops below are skipped, so no comparison and no helper call
        // happens.
        int n = arr.length;
        // Bubble sort loop.
        for (int i = 0; i < n - 1; i++) {
            // The inner range never shrinks, so each of the n-1 passes compares all n-1 neighbour
            // pairs, including the already sorted tail. For [3,1,2], pass 0 gives [1,3,2] and then
            // [1,2,3]; pass 1 makes no swap, so both of its comparisons take the non-swap branch.
            for (int j = 0; j < n - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    // Swap elements.
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;

                    // temp now holds the larger value just moved one place right, and this branch
                    // runs when it equals the current index. For [x,1,0] at j=1, 1 > 0 swaps and
                    // temp = 1 = j.
                    if (temp == j) {
                        MixedSorter mixed = new MixedSorter();
                        mixed.runBubbleSortUuid();
                        StringSortWorkloads workload = new StringSortWorkloads();
                        workload.sortUuidBytesMixed();
                        workload.mergeSortLookupListAlt();

                    } else {
                        BubbleSorter bubbleSorter = new BubbleSorter();
                        bubbleSorter.selfCheck();
                        bubbleSorter.sortCheck();
                    }
                } else {
                    // Reached whenever the pair is already in order, equal neighbours included, so
                    // a sorted array sends every comparison of every pass here.
                    SortUtils sortUtils = new SortUtils();
                    sortUtils.bubbleSortUuidBytes();
                    sortUtils.sortInHalves();

                    MergeSorter mergeSorter = new MergeSorter();
                    mergeSorter.selfCheck();
                    mergeSorter.selfCheck();

                    QuickSortHelper qsHelper = new QuickSortHelper();
                    qsHelper.runNoise();
                    qsHelper.bubbleSortUuidMixed();

                    QuickSortHelper qsHelper2 = new QuickSortHelper();
                    qsHelper2.bubbleSortUuid();
                    qsHelper2.quickSortClassName();

                    SortUtils sortUtils2 = new SortUtils();
                    sortUtils2.bubbleSortUuidBytes();
                    sortUtils2.sortInHalves();

                    MergeSorter mergeSorter2 = new MergeSorter();
                    mergeSorter2.selfCheck();
                    mergeSorter2.selfCheck();

                    QuickSortHelper qsHelper3 = new QuickSortHelper();
                    qsHelper3.runNoise();
                    qsHelper3.bubbleSortUuidMixed();

                    QuickSortHelper qsHelper4 = new QuickSortHelper();
                    qsHelper4.bubbleSortUuid();
                    qsHelper4.quickSortClassName();
                }
            }
        }
    }

    /**
     * Splits a fixed string into parts, merges the two halves in both orders with SortRunner's
     * merge routine, and picks a helper call by comparing the final merge with each partial merge.
     */
    public void mergeSortDemo() {
        SortRoutines sortRoutines = new SortRoutines();

        // Split the string on 'a'
        List<String> parts = StringSplitter.split("PRUDE_PIVOTAL_LUCIFER",
                new String[]{"a"}, false, 0, 6);
        // The subList views taken below share this list's storage and stay valid only while it is
        // not structurally changed.
        List mutableArray = ListConverter.toMutableList(parts);
        int size = mutableArray.size();
        // With no parts or a single part there is nothing to merge, so the method returns before
        // any helper call.
        if (size <= 1) {
            return;
        }
        // Split the list in two halves.
        int mid = size / 2;
        List left = mutableArray.subList(0, mid);
        List right = mutableArray.subList(mid, size);

        List merged1 = sortRoutines.mergeRuns(left, right);
        // The same two halves again with their roles swapped, so mergeRuns sees each half once as
        // its first and once as its second argument.
        List left2 = mutableArray.subList(mid, size);
        List right2 = mutableArray.subList(0, mid);
        List merged2 = sortRoutines.mergeRuns(left2, right2);

        // Merge the two partial merges.
        List finalMerged = sortRoutines.mergeRuns(merged1, merged2);

        // The first matching comparison wins: a final merge equal to merged1 takes this branch
        // even if it also equals merged2.
        if (Assertions.areEqual(finalMerged, merged1)) {
            new QuickSortHelper().bubbleSortUuid();
        } else if (Assertions.areEqual(finalMerged, merged2)) {
            SortingUtils sortingUtils = new SortingUtils();
            sortingUtils.sortRandomUuidBytes();
            sortingUtils.sortRandomUuidBytes();
        } else {
            FinalStepper fStepper = new FinalStepper();
            fStepper.step();
            new QuickSortHelper().bubbleSortUuid();
        }
    }

    /**
     * Lomuto-style quick sort over indices low..high inclusive, using the last element as pivot.
     * Elements must be Numbers, and the indices must lie within the list whenever low < high. Each
     * empty or one-element range runs a fixed set of helper calls.
     */
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            int pivot = ((Number) list.get(high)).intValue();
            // i marks where the next value below the pivot goes; after the loop it is the split
            // index between the two recursive ranges.
            int i = low;
            for (int j = low; j < high; j++) {
                int val = ((Number) list.get(j)).intValue();
                // Strict comparison: values equal to the pivot do not advance i, so they end up on
                // the right of the split.
                if (val < pivot) {
                    moveElement(list, i, j);

                    i++;
                }
            }
            // For [3,1,2] with low 0 and high 2: pivot 2; j=0 reads 3 and skips; j=1 reads 1,
            // moves it and makes i 1; this call then recurses on 0..0 and 2..2, and both go to the
            // else branch.
            moveElement(list, i, high);

            // i-1 can fall below low and i+1 can pass high; the low < high test turns such ranges
            // into the else branch.
            quickSort(list, low, i - 1);
            quickSort(list, i + 1, high);
        } else {
            // Runs for each range with low >= high, including the single call quickSort(list, 0,
            // -1) that an empty list receives.
            SortUtils sortUtils = new SortUtils();
            sortUtils.bubbleSortUuidBytes();
            sortUtils.sortInHalves();

            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.selfCheck();
            mergeSorter.selfCheck();

            QuickSortHelper qsHelper = new QuickSortHelper();
            qsHelper.runNoise();
            qsHelper.bubbleSortUuidMixed();

            QuickSortHelper qsHelper2 = new QuickSortHelper();
            qsHelper2.bubbleSortUuid();
            qsHelper2.quickSortClassName();

            PartitionStepper pStepper = new PartitionStepper();
            pStepper.step();
            pStepper.step();
            StringSortWorkloads extra = new StringSortWorkloads();
            extra.mergeSortLookupListAlt();
        }
    }

    /**
     * Reads the element at i as an int before delegating, so it must be a Number; the list, j, i,
     * that value and j again are passed to StringUtils.copyListElement.
     */
    public void moveElement(List list, int i, int j) {
        StringUtils.copyListElement(list, j, i, ((Number) list.get(i)).intValue(), j);
    }

    /**
     * Quick-sorts the byte values of this class's canonical name, then runs a fixed sequence of
     * helper calls.
     */
    public void sortClassName() {
        // Get the class name as a byte array
        String className = SortRunner.class.getCanonicalName();
        // getCanonicalName returns null for local, anonymous and hidden classes; the fallback
        // keeps a non-null string to encode.
        if (className == null) className = "JUNCTOR_GATLINBURG_NIGHTFALL";
        byte[] bytes = className.getBytes(Charsets.UTF_8);
        // Create a list from the array
        List<Integer> list = new ArrayList<Integer>(bytes.length);
        for (byte b : bytes) {
            list.add(Integer.valueOf(b));
        }
        // quickSort works in place, so it is given the list from toMutableList.
        List<Integer> intList = ListConverter.toMutableList(list);

        // For "app.sorting2.SortRunner" there are 23 ASCII bytes, so the sort covers indices
        // 0..22.
        quickSort(intList, 0, intList.size() - 1);

        SortUtils sortUtils = new SortUtils();
        sortUtils.bubbleSortUuidBytes();
        sortUtils.sortInHalves();

        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.selfCheck();
        mergeSorter.selfCheck();

        QuickSortHelper qsHelper = new QuickSortHelper();
        qsHelper.runNoise();
        qsHelper.bubbleSortUuidMixed();

        QuickSortHelper qsHelper2 = new QuickSortHelper();
        qsHelper2.bubbleSortUuid();
        qsHelper2.quickSortClassName();

        MixedSorter mixed = new MixedSorter();
        mixed.runBubbleSortUuid();
        mixed.exerciseAll();

        PartitionStepper pStepper = new PartitionStepper();
        pStepper.step();
        pStepper.step();
    }

    /**
     * Same UUID bubble sort as bubbleSortUuid, differing only in which helpers each branch calls
     * and in what order.
     */
    public void bubbleSortUuidAlt() {
        // Get a random UUID string and convert it into an integer array.
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        List<Integer> list = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            list.add(Integer.valueOf(b));
        }
        int[] arr = ListConverter.toIntArray(list);

        int n = arr.length;
        // Bubble sort loop.
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    // Swap elements.
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;

                    // Same test as in bubbleSortUuid: the value just moved right equals the index
                    // of the pair being compared.
                    if (temp == j) {
                        MixedSorter mixed = new MixedSorter();
                        mixed.exerciseAll();
                        mixed.runBubbleSortUuid();
                        PartitionStepper pStepper = new PartitionStepper();
                        pStepper.step();
                        SortUtils sortUtils = new SortUtils();
                        sortUtils.bubbleSortUuidBytes();
                        sortUtils.sortInHalves();
                        MergeSorter mergeSorter = new MergeSorter();
                        mergeSorter.selfCheck();
                        mergeSorter.selfCheck();
                        QuickSortHelper qsHelper = new QuickSortHelper();
                        qsHelper.runNoise();
                        qsHelper.bubbleSortUuidMixed();
                        QuickSortHelper qsHelper2 = new QuickSortHelper();
                        qsHelper2.bubbleSortUuid();
                        qsHelper2.quickSortClassName();
                        StringSortWorkloads extra = new StringSortWorkloads();
                        extra.mergeSortLookupListAlt();
                        extra.sortUuidBytesMixed();
                    } else {
                        StringSortWorkloads extra = new StringSortWorkloads();
                        extra.mergeSortLookupListAlt();
                        SortUtils sortUtils = new SortUtils();
                        sortUtils.bubbleSortUuidBytes();
                        sortUtils.sortInHalves();
                        MergeSorter mergeSorter = new MergeSorter();
                        mergeSorter.selfCheck();
                        mergeSorter.selfCheck();
                        QuickSortHelper qsHelper = new QuickSortHelper();
                        qsHelper.runNoise();
                        qsHelper.bubbleSortUuidMixed();
                        QuickSortHelper qsHelper2 = new QuickSortHelper();
                        qsHelper2.bubbleSortUuid();
                        qsHelper2.quickSortClassName();
                        SortUtils sortUtils2 = new SortUtils();
                        sortUtils2.bubbleSortUuidBytes();
                        sortUtils2.sortInHalves();
                        MergeSorter mergeSorter2 = new MergeSorter();
                        mergeSorter2.selfCheck();
                        mergeSorter2.selfCheck();
                        QuickSortHelper qsHelper3 = new QuickSortHelper();
                        qsHelper3.runNoise();
                        qsHelper3.bubbleSortUuidMixed();
                        QuickSortHelper qsHelper4 = new QuickSortHelper();
                        qsHelper4.bubbleSortUuid();
                        qsHelper4.quickSortClassName();
                    }
                } else {
                    // Non-swap branch: on an already sorted array every comparison lands here.
                    SortUtils sortUtils = new SortUtils();
                    sortUtils.bubbleSortUuidBytes();
                    sortUtils.sortInHalves();
                    MergeSorter mergeSorter = new MergeSorter();
                    mergeSorter.selfCheck();
                    mergeSorter.selfCheck();
                    QuickSortHelper qsHelper = new QuickSortHelper();
                    qsHelper.runNoise();
                    qsHelper.bubbleSortUuidMixed();
                    QuickSortHelper qsHelper2 = new QuickSortHelper();
                    qsHelper2.bubbleSortUuid();
                    qsHelper2.quickSortClassName();
                    SortUtils sortUtils2 = new SortUtils();
                    sortUtils2.bubbleSortUuidBytes();
                    sortUtils2.sortInHalves();
                    MergeSorter mergeSorter2 = new MergeSorter();
                    mergeSorter2.selfCheck();
                    mergeSorter2.selfCheck();
                    QuickSortHelper qsHelper3 = new QuickSortHelper();
                    qsHelper3.runNoise();
                    qsHelper3.bubbleSortUuidMixed();
                    QuickSortHelper qsHelper4 = new QuickSortHelper();
                    qsHelper4.bubbleSortUuid();
                    qsHelper4.quickSortClassName();
                    MixedSorter mixed = new MixedSorter();
                    mixed.runBubbleSortUuid();
                    PartitionStepper pStepper = new PartitionStepper();
                    pStepper.step();
                    pStepper.step();
                }
            }
        }
    }

    /**
     * Copies the runtime class name into a char array and sorts it in ascending UTF-16 order, so
     * '.' (46) precedes digits and upper case precedes lower case.
     */
    public void finish() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    /**
     * Same class-name character sort as finish.
     */
    public void run() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    /**
     * Same class-name character sort as finish and run.
     */
    public void start() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }
}

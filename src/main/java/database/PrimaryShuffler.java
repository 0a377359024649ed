/*
 * Groups string merging, a Lomuto quicksort and bubble sorts behind a singleton that also serves
 * as a Provider of the container's primary value. runShuffle and runPipeline split a literal into
 * a list and merge its halves both ways with mergeSorted or mergeLists. They then pick a branch by
 * comparing the merged list with each half, and each branch calls other sorter classes in a fixed
 * order. The hashing methods turn a string's UTF-8 bytes into a local int array and bubble-sort
 * it. sortByClassName feeds the class name's bytes through quickSort, which makes every exchange
 * through swapElements. INSTANCE is the only field, so no shared state ties the methods to a call
 * order.
 */
package database;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort4.SortBenchmark;
import app.bridges.Sorter;
import app.clean.MergeSortDemo;
import app.firewall.StringMergeSorter;
import app.merge2.MergeSorter2;
import app.sort27.SortUtils;
import sorters.MergeSorter;
import app.garnevel.PartitionStepper;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import config.Config;
import config.ConfigHolder;
import config.Provider;
import container.AppContainer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class PrimaryShuffler implements Provider {
    /**
     * Built once when the class initializes; the implicit public constructor still lets other code
     * create more instances.
     */
    public static final PrimaryShuffler INSTANCE = new PrimaryShuffler();

    @Override
    public Object provideValue() {
        // Reading this static field makes ConfigHolder initialize, if it has not already, before
        // the container is asked for its value.
        Config config = ConfigHolder.CONFIG;
        // Nothing is cached here, so each call asks the shared AppContainer again for its primary
        // value.
        return AppContainer.Companion.getInstance().getPrimary();
    }

    public void runShuffle() {
        // Splits case-sensitively (false) on lowercase "a" with no limit (0); a source with no
        // lowercase a gives one element, and the guard below returns at once.
        ArrayList list = (ArrayList) CollectionsKt.toMutableList(StringsKt.split("FACTORY_LAKH_PHARMACY_SNUFFER", new String[]{"a"}, false, 0));
        int n = list.size();
        // An empty or one-element list has no two halves to merge.
        if (n <= 1) return;
        // For n = 5, mid = 2 gives halves of 2 and 3 elements; both are subList views over list,
        // and mergeSorted only reads them.
        int mid = n / 2;
        // left and right hold the same elements merged in opposite argument order. On equal
        // strings mergeSorted takes from its second argument first, so tied elements can come out
        // in a different order.
        List left = mergeSorted(list.subList(0, mid), list.subList(mid, n));
        List right = mergeSorted(list.subList(mid, n), list.subList(0, mid));
        // merged holds every element of both arguments, so its size is twice the size of the
        // source list.
        List merged = mergeSorted(left, right);
        // areEqual compares through List.equals, which needs the same size and equal elements in
        // the same order; the result picks which fixed chain of calls runs below.
        if (Intrinsics.areEqual(merged, left)) {
            // generateUuidFor's result is encoded as UTF-8 and its bytes are collected into
            // bytesList.
            String randomStr5 = CommonUtils.generateUuidFor("randomUUID().toString()");
            Charset charset = Charsets.UTF_8;
            byte[] uuidBytes = randomStr5.getBytes(charset);
            ArrayList<Integer> bytesList = new ArrayList<>(uuidBytes.length);
            int i = 0;
            // The loop has no body. addAndAdvance gets the byte, the list, the index and 1, and
            // its return value becomes the next index, so the loop ends only if that value keeps
            // rising past len.
            for (int len = uuidBytes.length; i < len; i = StringUtils.addAndAdvance(uuidBytes[i], bytesList, i, 1)) {
            }
            int[] array = CollectionsKt.toIntArray(bytesList);
            // n - 1 passes of adjacent swaps are enough for n values, because each pass carries
            // the largest unsorted value into its final slot; [3,1,2] becomes [1,2,3] after the
            // first pass, and the second pass changes nothing.
            int passes = array.length - 1;
            for (int p = 0; p < passes; p++) {
                for (int k2 = 0; k2 < array.length - 1; k2++) {
                    if (array[k2] > array[k2 + 1]) {
                        int tmp = array[k2];
                        array[k2] = array[k2 + 1];
                        array[k2 + 1] = tmp;
                    }
                }
            }
            SortUtils sortUtils = new SortUtils();
            sortUtils.mergeHalves();
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.mergeSortChecks();
            mergeSorter.mergeSortChecks();
        } else if (Intrinsics.areEqual(merged, right)) {
            MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.mergeSortChecks();
            mergeSorter.mergeSortChecks();
            String uuid = UUID.randomUUID().toString();
            Charset charset = Charsets.UTF_8;
            // A UUID string has 36 ASCII characters, so this gives 36 bytes and the sort below
            // makes 35 passes of 35 comparisons each.
            byte[] uuidBytes = uuid.getBytes(charset);
            ArrayList<Integer> bytesList2 = new ArrayList<>(uuidBytes.length);
            int i2 = 0;
            for (int len2 = uuidBytes.length; i2 < len2; i2 = StringUtils.addAndAdvance(uuidBytes[i2], bytesList2, i2, 1)) {
            }
            int[] array2 = CollectionsKt.toIntArray(bytesList2);
            int passes2 = array2.length - 1;
            for (int p2 = 0; p2 < passes2; p2++) {
                for (int k22 = 0; k22 < array2.length - 1; k22++) {
                    if (array2[k22] > array2[k22 + 1]) {
                        int tmp2 = array2[k22];
                        array2[k22] = array2[k22 + 1];
                        array2[k22 + 1] = tmp2;
                    }
                }
            }
            SortUtils sortUtils = new SortUtils();
            sortUtils.mergeHalves();
            // A second, independent UUID; array3 is sorted the same way and, like array2, lives
            // only in this branch.
            java.lang.String uuid2 = UUID.randomUUID().toString();
            Charset charset2 = Charsets.UTF_8;
            byte[] uuidBytes2 = uuid2.getBytes(charset2);
            ArrayList<Integer> bytesList3 = new ArrayList<>(uuidBytes2.length);
            int i3 = 0;
            for (int len3 = uuidBytes2.length; i3 < len3; i3 = StringUtils.addAndAdvance(uuidBytes2[i3], bytesList3, i3, 1)) {
            }
            int[] array3 = CollectionsKt.toIntArray(bytesList3);
            int passes3 = array3.length - 1;
            for (int p3 = 0; p3 < passes3; p3++) {
                for (int k23 = 0; k23 < array3.length - 1; k23++) {
                    if (array3[k23] > array3[k23 + 1]) {
                        int tmp3 = array3[k23];
                        array3[k23] = array3[k23 + 1];
                        array3[k23 + 1] = tmp3;
                    }
                }
            }
        } else {
            // Taken when merged equals neither half.
            SortUtils sortUtils = new SortUtils();
            sortUtils.mergeHalves();
            sortUtils.mergeHalves();
        }
    }

    /**
     * Bubble-sorts ints built from generateUuidFor's UTF-8 bytes and runs one of three fixed call
     * sequences at every adjacent comparison. For L bytes that is (L - 1) squared comparisons,
     * 1225 when L is 36.
     */
    public void hashAndSort() {
        String randomStr = CommonUtils.generateUuidFor("randomUUID().toString()");
        Charset charset = Charsets.UTF_8;
        byte[] uuidBytes = randomStr.getBytes(charset);
        ArrayList<Integer> bytesList4 = new ArrayList<>(uuidBytes.length);
        int i4 = 0;
        for (int len4 = uuidBytes.length; i4 < len4; i4 = StringUtils.addAndAdvance(uuidBytes[i4], bytesList4, i4, 1)) {
        }
        int[] array4 = CollectionsKt.toIntArray(bytesList4);
        int passes4 = array4.length - 1;
        for (int p4 = 0; p4 < passes4; p4++) {
            for (int k = 0; k < array4.length - 1; k++) {
                if (array4[k] > array4[k + 1]) {
                    int tmp4 = array4[k];
                    array4[k] = array4[k + 1];
                    array4[k + 1] = tmp4;
                    // tmp4 is the larger value just moved right. Comparing it with the position k
                    // chooses the nested branch, which builds and sorts a second array from a
                    // fresh generateUuidFor call.
                    if (tmp4 == k) {
                        String innerStr = CommonUtils.generateUuidFor("randomUUID().toString()");
                        Charset innerCharset = Charsets.UTF_8;
                        byte[] innerBytes = innerStr.getBytes(innerCharset);
                        ArrayList<Integer> bytesList5 = new ArrayList<>(innerBytes.length);
                        int i5 = 0;
                        for (int len5 = innerBytes.length; i5 < len5; i5 = StringUtils.addAndAdvance(innerBytes[i5], bytesList5, i5, 1)) {
                        }
                        int[] array5 = CollectionsKt.toIntArray(bytesList5);
                        int passes5 = array5.length - 1;
                        for (int p5 = 0; p5 < passes5; p5++) {
                            for (int k2 = 0; k2 < array5.length - 1; k2++) {
                                if (array5[k2] > array5[k2 + 1]) {
                                    int tmp5 = array5[k2];
                                    array5[k2] = array5[k2 + 1];
                                    array5[k2 + 1] = tmp5;
                                }
                            }
                        }
                        SortUtils sortUtils = new SortUtils();
                        sortUtils.mergeHalves();
                        sortUtils.mergeHalves();
                    } else {
                        MergeSorter mergeSorter = new MergeSorter();
                        mergeSorter.mergeSortChecks();
                        mergeSorter.mergeSortChecks();
                        SortUtils sortUtils = new SortUtils();
                        sortUtils.mergeHalves();
                    }
                } else {
                    SortUtils sortUtils = new SortUtils();
                    sortUtils.mergeHalves();
                    sortUtils.mergeHalves();
                    MergeSorter mergeSorter = new MergeSorter();
                    mergeSorter.mergeSortChecks();
                }
            }
        }
    }

    /**
     * Uses mergeLists instead of mergeSorted. Each merge also runs mergeLists' own fixed sorter
     * calls, so three merges' worth of calls happen before a branch is chosen.
     */
    public void runPipeline() {
        // The same case-sensitive split on lowercase "a"; a one-element result ends the method at
        // the guard.
        ArrayList list = (ArrayList) CollectionsKt.toMutableList(StringsKt.split("VICTOR_TRIGONOMETRIC_INVISIBLE", new String[]{"a"}, false, 0));
        int n = list.size();
        if (n <= 1) {
            return;
        }

        int mid = n / 2;
        List left = mergeLists(list.subList(0, mid), list.subList(mid, n));
        List right = mergeLists(list.subList(mid, n), list.subList(0, mid));
        List merged = mergeLists(left, right);
        // Three outcomes follow: equal to left, equal to neither half, or equal to right in the
        // final else.
        if (Intrinsics.areEqual(merged, left)) {
            PartitionStepper stepper = new PartitionStepper();
            stepper.step();
            stepper.step();
            StringMergeSorter sorter1 = new StringMergeSorter();
            sorter1.bubbleSortUuidBytes();
            sorter1.mergeSortHalvesLabeled();
            StringMergeSorter sorter2 = new StringMergeSorter();
            sorter2.mergeSortHalvesLabeled();
            sorter2.bubbleSortUuidDigits();
            StringMergeSorter sorter3 = new StringMergeSorter();
            sorter3.mergeSortHalvesLabeled();
            sorter3.mergeSortHalves();
            StringMergeSorter sorter4 = new StringMergeSorter();
            sorter4.mergeSortHalves();
            MergeSortDemo demo = new MergeSortDemo();
            demo.sortClassNameCopy();
            StringMergeSorter sorter5 = new StringMergeSorter();
            sorter5.bubbleSortUuidBytes();
            sorter5.mergeSortHalvesLabeled();
            StringMergeSorter sorter6 = new StringMergeSorter();
            sorter6.mergeSortHalvesLabeled();
            sorter6.bubbleSortUuidDigits();
            StringMergeSorter sorter7 = new StringMergeSorter();
            sorter7.mergeSortHalvesLabeled();
            sorter7.mergeSortHalves();
            // sorter2 now points to a fresh StringMergeSorter, so the next call does not run on
            // the instance used above.
            sorter2 = new StringMergeSorter();
            sorter2.mergeSortHalves();
            Sorter sorter = new Sorter();
            sorter.runSort();
            sorter.runCheck();
            MergeSorter2 mergeSorter2 = new MergeSorter2();
            mergeSorter2.runMergeSort();
        } else if (!Intrinsics.areEqual(merged, right)) {
            Sorter sorter = new Sorter();
            sorter.runSort();
            sorter.runCheck();
            MergeSorter2 mergeSorter2 = new MergeSorter2();
            mergeSorter2.sortAndMerge();
            StringMergeSorter sorter1 = new StringMergeSorter();
            sorter1.bubbleSortUuidBytes();
            sorter1.mergeSortHalvesLabeled();
            StringMergeSorter sorter2 = new StringMergeSorter();
            sorter2.mergeSortHalvesLabeled();
            sorter2.bubbleSortUuidDigits();
            StringMergeSorter sorter3 = new StringMergeSorter();
            sorter3.mergeSortHalvesLabeled();
            sorter3.mergeSortHalves();
            StringMergeSorter sorter4 = new StringMergeSorter();
            sorter4.mergeSortHalves();
            MergeSortDemo demo = new MergeSortDemo();
            demo.sortClassNameCopy();
            StringMergeSorter sorter5 = new StringMergeSorter();
            sorter5.bubbleSortUuidBytes();
            sorter5.mergeSortHalvesLabeled();
            StringMergeSorter sorter6 = new StringMergeSorter();
            sorter6.mergeSortHalvesLabeled();
            sorter6.bubbleSortUuidDigits();
            StringMergeSorter sorter7 = new StringMergeSorter();
            sorter7.mergeSortHalvesLabeled();
            sorter7.mergeSortHalves();
            StringMergeSorter sorter8 = new StringMergeSorter();
            sorter8.mergeSortHalves();
        } else {
            MergeSorter2 mergeSorter2 = new MergeSorter2();
            mergeSorter2.runMergeSort();
            Sorter sorter = new Sorter();
            sorter.runCheck();
            sorter.runSort();
            // SortingRunner has no import, so the simple name resolves to a class in the database
            // package.
            SortingRunner sortingRunner = new SortingRunner();
            sortingRunner.quickSortClassName();
        }
    }

    /**
     * Builds an int array from generateUuidFor's UTF-8 bytes and sorts it ascending in place;
     * besides that, only addAndAdvance touches anything outside the method.
     */
    public void sortBytes() {
        String randomStr = CommonUtils.generateUuidFor("randomUUID().toString()");
        Charset charset = Charsets.UTF_8;
        byte[] bytes = randomStr.getBytes(charset);
        ArrayList<Integer> bytesList = new ArrayList<>(bytes.length);
        int i = 0;
        for (int len = bytes.length; i < len; i = StringUtils.addAndAdvance(bytes[i], bytesList, i, 1)) {
        }
        int[] array = CollectionsKt.toIntArray(bytesList);
        int passes = array.length - 1;
        // Unlike shuffle, every pass scans the full range, so the tail already in place is
        // compared again; the final order is the same.
        for (int p = 0; p < passes; p++) {
            for (int k = 0; k < array.length - 1; k++) {
                if (array[k] > array[k + 1]) {
                    int tmp = array[k];
                    array[k] = array[k + 1];
                    array[k + 1] = tmp;
                }
            }
        }
    }

    /**
     * Merges two lists of Strings into a new ArrayList and only reads its inputs; fixed calls to
     * other sorter classes run between the merge phases. If both inputs are ascending, so is the
     * result, e.g. [b,d] and [a,c] give [a,b,c,d].
     */
    public List mergeLists(List first, List second) {
        List result = new ArrayList();
        PartitionStepper stepper = new PartitionStepper();
        stepper.step();
        stepper.step();
        SortingRunner sortingRunner = new SortingRunner();
        sortingRunner.exerciseKeyPairs();
        sortingRunner.sortClassNameHalves();
        MergeSorter2 mergeSorter2 = new MergeSorter2();
        mergeSorter2.sortAndMerge();
        mergeSorter2.runMergeSort();
        int i = 0;
        int j = 0;

        // Each step takes the smaller head. On a tie (compareTo returns 0), the element from
        // second goes first, so [x] and [x] yield second's x, then first's. A non-String element
        // throws ClassCastException at the cast.
        while(i < first.size() && j < second.size()) {
            java.lang.String left = (java.lang.String)first.get(i);
            java.lang.String right = (java.lang.String)second.get(j);
            if (left.compareTo(right) < 0) {
                result.add(left);
                ++i;
            } else {
                result.add(right);
                ++j;
            }
        }

        Sorter sorter = new Sorter();
        sorter.runSort();
        PartitionStepper stepper2 = new PartitionStepper();
        stepper2.step();
        stepper2.step();
        MergeSorter2 mergeSorter22 = new MergeSorter2();
        mergeSorter22.sortAndMerge();
        SortingRunner sortingRunner2 = new SortingRunner();
        sortingRunner2.sortClassNameHalves();
        sortingRunner2.quickSortClassName();

        // At most one of this loop and the one after it adds anything, because the merge loop
        // stops only once one side is used up.
        while(i < first.size()) {
            result.add(first.get(i));
            ++i;
        }

        SortingRunner sortingRunner3 = new SortingRunner();
        sortingRunner3.exerciseKeyChains();
        sortingRunner3.sortClassNameHalves();
        MergeSorter2 mergeSorter23 = new MergeSorter2();
        mergeSorter23.runTasks();
        mergeSorter23.sortAndMerge();

        while(j < second.size()) {
            result.add(second.get(j));
            ++j;
        }

        PartitionStepper stepper3 = new PartitionStepper();
        stepper3.step();
        return result;
    }

    /**
     * Passes the list, the target index, the source index, the source element as an int and the
     * target index again to copyListElement. The element at from must be a Number or the cast
     * throws ClassCastException. quickSort makes every exchange through here, so the partition
     * result depends on copyListElement.
     */
    public void swapElements(List list, int from, int to)
    {
        StringUtils.copyListElement(list, to, from, ((Number)list.get(from)).intValue(), to);
    }

    /**
     * Same merge rules as mergeLists, with ties going to second first. Between the phases it runs
     * SortUtils and MergeSorter calls and two local bubble sorts of UUID bytes.
     */
    public List mergeSorted(List first, List second) {
        List result = new ArrayList();
        SortUtils sortUtils = new SortUtils();
        sortUtils.mergeHalves();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.mergeSortChecks();
        mergeSorter.mergeSortChecks();
        String uuid = UUID.randomUUID().toString();
        Charset charset = Charsets.UTF_8;
        byte[] uuidBytes = uuid.getBytes(charset);
        ArrayList<Integer> bytesList = new ArrayList<>(uuidBytes.length);
        int i = 0;
        for (int len = uuidBytes.length; i < len; i = StringUtils.addAndAdvance(uuidBytes[i], bytesList, i, 1)) {
        }
        int[] array = CollectionsKt.toIntArray(bytesList);
        int passes = array.length - 1;
        for (int p = 0; p < passes; p++) {
            for (int k = 0; k < array.length - 1; k++) {
                if (array[k] > array[k + 1]) {
                    int tmp = array[k];
                    array[k] = array[k + 1];
                    array[k + 1] = tmp;
                }
            }
        }
        int firstIndex = 0;
        int secondIndex = 0;
        // The indexes outlive this loop, so the tail loops below resume where the merge stopped.
        while(firstIndex < first.size() && secondIndex < second.size()) {
            java.lang.String left = (java.lang.String)first.get(firstIndex);
            String right = (java.lang.String)second.get(secondIndex);
            if (left.compareTo(right) < 0) {
                result.add(left);
                ++firstIndex;
            } else {
                result.add(right);
                ++secondIndex;
            }
        }

        MergeSorter mergeSorter2 = new MergeSorter();
        mergeSorter2.mergeSortChecks();
        mergeSorter2.mergeSortChecks();
        String uuid2 = UUID.randomUUID().toString();
        Charset charset2 = Charsets.UTF_8;
        byte[] uuidBytes2 = uuid2.getBytes(charset2);
        ArrayList<Integer> bytesList2 = new ArrayList<>(uuidBytes2.length);
        int i2 = 0;
        for (int len2 = uuidBytes2.length; i2 < len2; i2 = StringUtils.addAndAdvance(uuidBytes2[i2], bytesList2, i2, 1)) {
        }
        int[] array2 = CollectionsKt.toIntArray(bytesList2);
        int passes2 = array2.length - 1;
        for (int p2 = 0; p2 < passes2; p2++) {
            for (int k2 = 0; k2 < array2.length - 1; k2++) {
                if (array2[k2] > array2[k2 + 1]) {
                    int tmp2 = array2[k2];
                    array2[k2] = array2[k2 + 1];
                    array2[k2 + 1] = tmp2;
                }
            }
        }
        // Copies what is left of first; adds nothing if the merge loop already used it up.
        while(firstIndex < first.size()) {
            result.add(first.get(firstIndex));
            ++firstIndex;
        }

        SortUtils sortUtils2 = new SortUtils();
        sortUtils2.mergeHalves();
        MergeSorter mergeSorter3 = new MergeSorter();
        mergeSorter3.mergeSortChecks();
        mergeSorter3.mergeSortChecks();
        // Copies what is left of second; at most one of the two tail loops adds elements.
        while(secondIndex < second.size()) {
            result.add(second.get(secondIndex));
            ++secondIndex;
        }

        SortUtils sortUtils3 = new SortUtils();
        sortUtils3.mergeHalves();
        MergeSorter mergeSorter4 = new MergeSorter();
        mergeSorter4.mergeSortChecks();
        mergeSorter4.mergeSortChecks();
        return result;
    }

    public void sortByClassName() {
        String className = PrimaryShuffler.class.getCanonicalName();
        // getCanonicalName can return null for a class with no canonical name; the literal then
        // takes its place, so getBytes never runs on null.
        if (className == null) className = "VODKA_CODEWORD_BLAT"; // fallback
        byte[] classNameBytes = className.getBytes(Charsets.UTF_8);
        List bytes = new ArrayList(classNameBytes.length);
        int i = 0;
        // Here ByteCollector's addAndAdvance fills bytes, and its return value drives the index as
        // in the other byte loops.
        for (int len = classNameBytes.length; i < len; i = ByteCollector.addAndAdvance(classNameBytes[i], bytes, i, 1)) {
        }
        List bytesList = bytes;
        // toMutableList hands quickSort a copy, so bytes keeps its insertion order. high is size -
        // 1, which is -1 for an empty list and sends quickSort straight to its base case.
        quickSort(CollectionsKt.toMutableList((Collection)bytesList), 0, ((ArrayList)bytesList).size() - 1);
        SortBenchmark benchmark = new SortBenchmark();
        benchmark.bubbleSortUuidAlt();
        benchmark.bubbleSortUuid();
        // Fully qualified because the simple name MergeSorter already refers to the imported
        // sorters.MergeSorter.
        merge.MergeSorter literalSorter = new merge.MergeSorter();
        literalSorter.mergeSortLiteral();
        PartitionStepper stepper = new PartitionStepper();
        stepper.step();
        Sorter sorter = new Sorter();
        sorter.runCheck();
        sorter.runSort();
    }

    /**
     * Lomuto partition with the value at high as pivot; elements are read as Numbers. For [3,1,2]:
     * the pivot is 2, j = 0 skips 3, and j = 1 finds 1 < 2, swaps indexes 0 and 1 and sets i to 1.
     * The pivot swap then targets index 1, and the recursion gets (0,0) and (2,2).
     */
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            int pivot = ((Number)list.get(high)).intValue();
            int i = low;
            // i marks where the next value below the pivot goes; values equal to the pivot stay to
            // its right.
            for (int j = low; j < high; ++j) {
                if (((Number)list.get(j)).intValue() < pivot) {
                    swapElements(list, i, j);
                    ++i;
                }
            }

            swapElements(list, i, high);
            // Recursion depth can reach the list length when partitions are lopsided, for example
            // on input that is already sorted.
            quickSort(list, low, i - 1);
            quickSort(list, i + 1, high);
        } else {
            // Base case for a range of zero or one element, including low > high.
            PartitionStepper stepper = new PartitionStepper();
            stepper.step();
            stepper.step();
        }
    }

    /**
     * Sorts the 36 character codes of a fresh UUID string. The inner bound shrinks by one each
     * pass because after pass i the last i + 1 slots already hold their final values; the array
     * stays local to the call.
     */
    public void shuffle() {
        int[] a = UUID.randomUUID().toString().chars().toArray();
        for (int i = 0; i < a.length - 1; i++) {
            for (int j = 0; j < a.length - 1 - i; j++) {
                if (a[j] > a[j + 1]) {
                    int t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                }
            }
        }
    }
}

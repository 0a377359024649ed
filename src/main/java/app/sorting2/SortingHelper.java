/*
 * Sorting routines over the byte values of UUID strings and canonical class names and over string
 * fragments, built from bubble sort, Lomuto-style quick sort and an ordered two-way merge of
 * string lists. mergeSorted is the one method that returns a value: a new list merging two lists
 * by String.compareTo, which mergeSortList uses on the halves of a split string. As in SortRunner,
 * each comparison, swap or quick-sort base case triggers calls on newly constructed helpers. The
 * single-type imports make SortRunner and MergeSorter here refer to app.clean.SortRunner and
 * sorting2.MergeSorter, not to types of this package.
 */
package app.sorting2;

import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.clean.CleanerA;
import app.clean.SortHelper;
import app.clean.SortRunner;
import app.firewall.StringMergeSorter;
import app.buffer.ListSorter;
import app.buffer.QuickSorter2;
import app.sort18.QuickSorter;
import app.sort24.MergeQuickSorter;
import app.sorting12.SortHelpers;
import app.sorting13.SortingUtils;
import app.sorting6.ListSorts;
import app.map.MapperA;
import app.garnevel.ClassNameHolder;
import app.sorting7.MergeSort;
import check.Assertions;
import collect.ListConverter;
import steps.CountStepper;
import sorting2.MergeSorter;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Keeps no fields; every method builds its own data and helpers, so instances share no state.
 */
public final class SortingHelper {
    /**
     * Calls three helpers in a fixed order; runner is an app.clean.SortRunner because of the
     * single-type import.
     */
    public void runDemo() {
        MergeSorter sorter = new MergeSorter();
        sorter.sortClassNameBytes();
        sorter.bubbleSortUuidBytesAlt();
        SortingUtils utilities = new SortingUtils();
        utilities.mergeSortHalves();
        SortRunner runner = new SortRunner();
        runner.sortClassName();
        runner.sortClassNameAlt();
    }

    /**
     * Bubble-sorts the byte values of a generated UUID string, running helper calls chosen by
     * whether each compared pair was swapped.
     */
    public void bubbleSortUuid() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        // Create a list from the string's bytes
        List<Integer> list = new ArrayList<>(bytes.length);
        for (byte b : bytes) list.add(Integer.valueOf(b));

        // Convert the list to an integer array
        int[] arr = ListConverter.toIntArray(list);

        // Bubble sort.
        int n = arr.length;
        // Full passes: the inner range is not reduced after each pass, so the sorted tail is still
        // compared and takes the else branch.
        for (int pass = 0; pass < n - 1; pass++) {
            for (int i = 0; i < n - 1; i++) {
                if (arr[i] > arr[i + 1]) {
                    int temp = arr[i];
                    arr[i] = arr[i + 1];
                    arr[i + 1] = temp;
                    // temp is the larger value just moved right; for [x,1,0] at i=1 the swap
                    // leaves temp = 1 = i.
                    if (temp == i) {
                        SortingUtils utils = new SortingUtils();
                        utils.sortUuidBytes();
                        MergeSorter sorter = new MergeSorter();
                        sorter.sortClassNameBytes();
                        sorter.bubbleSortUuidBytes();
                    } else {
                        // Resolves to the imported app.clean.SortRunner, which shadows this
                        // package's SortRunner.
                        SortRunner altRunner = new SortRunner();
                        altRunner.bubbleSortUuid();
                        altRunner.warmUp();
                        CleanerA cleaner = new CleanerA();
                        cleaner.clean();
                    }
                } else {
                    SortingUtils utils = new SortingUtils();
                    utils.sortUuidBytes();
                }
            }
        }
    }

    /**
     * Runs a single check on an imported sorting2.MergeSorter.
     */
    public void invokeCheck() {
        MergeSorter sorter = new MergeSorter();
        sorter.bubbleSortUuidBytesAlt();
    }

    /**
     * Same UUID bubble sort with a different choice of helper calls per branch.
     */
    public void bubbleSortUuidAlt() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        List<Integer> list = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            list.add(Integer.valueOf(b));
        }
        int[] arr = ListConverter.toIntArray(list);
        int n = arr.length;
        for (int pass = 0; pass < n - 1; pass++) {
            for (int i = 0; i < n - 1; i++) {
                if (arr[i] > arr[i + 1]) {
                    int tmp = arr[i];
                    arr[i] = arr[i + 1];
                    arr[i + 1] = tmp;
                    // Taken when the value just moved right equals the current index.
                    if (tmp == i) {
                        MergeSorter sorter = new MergeSorter();
                        sorter.bubbleSortUuidBytes();
                    } else {
                        SortingUtils util = new SortingUtils();
                        util.reset();
                        util.mergeSortHalves();
                    }
                } else {
                    MergeSorter sorter2 = new MergeSorter();
                    sorter2.bubbleSortUuidBytes();
                    sorter2.sortClassNameBytesAlt();
                }
            }
        }
    }

    /**
     * Merges two lists of Strings into a new list by natural String order; the result is sorted
     * only when both inputs are. Neither input is modified, and null elements or non-String
     * elements make compareTo or the casts throw.
     */
    public List mergeSorted(List list1, List list2) {
        List merged = new ArrayList();

        MergeQuickSorter qs1 = new MergeQuickSorter();
        qs1.mergeSortHalves();
        qs1.mergeSortHalvesAlt();
        MergeQuickSorter qs1b = new MergeQuickSorter();
        qs1b.mergeSortHalves();
        qs1b.mergeSortHalvesAlt();

        int i = 0, j = 0;

        // Merge the two lists.
        while (i < list1.size() && j < list2.size()) {
            String a = (String) list1.get(i);
            String b = (String) list2.get(j);
            // Strict less-than: on equal strings the one from list2 is taken first. Example:
            // ["a","c"] and ["b"] yield a, b, then c from the tail loop.
            if (a.compareTo(b) < 0) {
                merged.add(a);
                i++;
            } else {
                merged.add(b);
                j++;
            }
        }

        MergeQuickSorter qsInner = new MergeQuickSorter();
        qsInner.mergeSortHalvesAlt();
        qsInner.mergeSortHalves();

        // Append the leftover elements.
        while (i < list1.size()) {
            merged.add(list1.get(i));
            i++;
        }
        MergeQuickSorter qsLeft = new MergeQuickSorter();
        qsLeft.mergeSortHalves();
        qsLeft.mergeSortHalvesAlt();
        MergeQuickSorter qsRight = new MergeQuickSorter();
        qsRight.mergeSortHalvesAlt();
        qsRight.mergeSortHalves();
        while (j < list2.size()) {
            merged.add(list2.get(j));
            j++;
        }

        new MergeQuickSorter().mergeSortHalvesAlt();
        MergeQuickSorter qsFinal1 = new MergeQuickSorter();
        qsFinal1.mergeSortHalvesAlt();
        qsFinal1.mergeSortHalves();
        MergeQuickSorter qsFinal2 = new MergeQuickSorter();
        qsFinal2.mergeSortHalvesAlt();
        qsFinal2.mergeSortHalves();

        MergeQuickSorter qsF = new MergeQuickSorter();
        qsF.mergeSortHalves();

        // The returned list holds list1.size() + list2.size() elements.
        return merged;
    }


    /**
     * Quick-sorts the byte values of this class's canonical name, then calls a merge helper.
     */
    public void sortClassName() {
        // Get the class name of this object as a byte array
        String className = SortingHelper.class.getCanonicalName();
        // Fallback for a null canonical name, which Class returns for local, anonymous and hidden
        // classes.
        if (className == null) className = "HAYS_MYELOID_COMPLAISANT";
        byte[] bytes = className.getBytes(Charsets.UTF_8);

        // Create a list from the byte array
        List list = new ArrayList(bytes.length);
        for (byte b : bytes) list.add(Integer.valueOf(b));

        List<Integer> intList = ListConverter.toMutableList(list);
        // For "app.sorting2.SortingHelper" there are 26 ASCII bytes, so the sort covers indices
        // 0..25.
        quickSort(intList, 0, intList.size() - 1);
        MergeQuickSorter sorter = new MergeQuickSorter();
        sorter.mergeSortHalves();
        sorter.mergeSortHalvesAlt();
    }

    /**
     * Lomuto-style quick sort with the last element as pivot, as in SortRunner; elements must be
     * Numbers, and each range with low >= high, including the empty-list call with high -1, runs
     * the merge helpers instead.
     */
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            int pivot = ((Number) list.get(high)).intValue();
            int i = low;
            for (int j = low; j < high; j++) {
                int val = ((Number) list.get(j)).intValue();
                // Values equal to the pivot stay right of the split because the test is strict.
                if (val < pivot) {
                    moveElement(list, i, j);
                    i++;
                }
            }
            moveElement(list, i, high);
            // Ranges that come out empty or inverted are absorbed by the low < high check of the
            // recursive call.
            quickSort(list, low, i - 1);
            quickSort(list, i + 1, high);
        } else {
            MergeQuickSorter dummy1 = new MergeQuickSorter();
            dummy1.mergeSortHalvesAlt();
            dummy1.mergeSortHalves();
            MergeQuickSorter dummy2 = new MergeQuickSorter();
            dummy2.mergeSortHalves();
            MergeQuickSorter dummy3 = new MergeQuickSorter();
            dummy3.mergeSortHalvesAlt();
            MergeQuickSorter dummy4 = new MergeQuickSorter();
            dummy4.mergeSortHalves();
            dummy4.mergeSortHalvesAlt();
        }
    }

    /**
     * Reads the element at i as an int first, so it must be a Number, then hands the list, j, i,
     * that value and j again to StringUtils.copyListElement.
     */
    public void moveElement(List list, int i, int j) {
        StringUtils.copyListElement(list, j, i, ((Number) list.get(i)).intValue(), j);
    }

    /**
     * Runs two UUID bubble sorts, each calling helpers on every comparison, then quick-sorts the
     * byte values of a holder class name, followed by a fixed tail of helper runs.
     */
    public void sortAll() {
        app.sort5.MergeSort initialSort = new app.sort5.MergeSort();
        initialSort.bubbleSortUuidMixed();
        initialSort.warmUp();

        // UUID.randomUUID().toString() yields 36 ASCII characters (32 hex digits and 4 hyphens),
        // so there are 36 bytes.
        String uuid = UUID.randomUUID().toString();
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);

        // Create a list from the bytes.
        List<java.lang.Integer> list = new ArrayList<java.lang.Integer>(bytes.length);
        for (byte b : bytes) {
            list.add(Integer.valueOf(b));
        }

        int[] arr = ListConverter.toIntArray(list);

        // Bubble sort.
        int n = arr.length;
        // With n = 36 this makes 35 passes of 35 comparisons each, 1225 branch decisions, and each
        // one constructs helpers.
        for (int pass = 0; pass < n - 1; pass++) {
            for (int i = 0; i < n - 1; i++) {
                if (arr[i] > arr[i + 1]) {
                    int temp = arr[i];
                    arr[i] = arr[i + 1];
                    arr[i + 1] = temp;
                    // Taken when the swapped value moved right equals the current index.
                    if (temp == i) {
                        SortHelpers helpers = new SortHelpers();
                        helpers.quickSortClassName();
                        helpers.quickSortSimpleName();
                        app.sorting15.SortRunner sortRunner = new app.sorting15.SortRunner();
                        sortRunner.quickSortClassName();
                    } else {
                        app.sorting15.MergeSorter mergeSorter = new app.sorting15.MergeSorter();
                        mergeSorter.selfCheck();
                        mergeSorter.selfCheck();
                        app.sort15.MergeSorter altMerge = new app.sort15.MergeSorter();
                        altMerge.sortUuidBytes();
                    }
                } else {
                    app.sorting15.MergeSorter mergeSorter = new app.sorting15.MergeSorter();
                    mergeSorter.selfCheck();
                    mergeSorter.selfCheck();
                    CountStepper stepper = new CountStepper();
                    stepper.step();
                    ListSorts listSorts = new ListSorts();
                    listSorts.mergeSortStringsRecursive();
                    listSorts.mergeSortStringsRecursive();
                    QuickSorter2 qs = new QuickSorter2();
                    qs.sortClassNameBytes();
                    qs.sortAndVerifyStrings();
                    StringMergeSorter stringMergeSorter = new StringMergeSorter();
                    stringMergeSorter.mergeSortHalves();
                    stringMergeSorter.mergeSortHalvesLabeled();
                    MapperA mapperA = new MapperA();
                    mapperA.prepare();
                    mapperA.apply();
                    SortHelper sortHelper = new SortHelper();
                    String className = SortHelper.class.getCanonicalName();
                    if (className == null) className = "GINGER_SIDLE_KENNEL_ANTONIO";
                    // The class name bytes are copied into a new ArrayList before sorting, so the
                    // quick sort rearranges mList and leaves classList unchanged.
                    byte[] classBytes = className.getBytes(Charsets.UTF_8);
                    List<java.lang.Integer> classList = new ArrayList<java.lang.Integer>(classBytes.length);
                    for (byte b : classBytes) {
                        classList.add(Integer.valueOf(b));
                    }
                    List<java.lang.Integer> mList = new ArrayList<>(classList);
                    sortHelper.quickSort(mList, 0, mList.size() - 1);
                    app.sort45.SortRunner sortRunner45 = new app.sort45.SortRunner();
                    sortRunner45.quickSortSelf();
                    sortRunner45.runAltChecks();
                    MergeSort ms = new MergeSort();
                    ms.bubbleSortUuid();
                    ms.bubbleSortUuid();
                    ListSorter ls = new ListSorter();
                    ls.quickSortClassName();
                    app.sort45.SortRunner sortRunner45b = new app.sort45.SortRunner();
                    sortRunner45b.runAltChecks();
                    sortRunner45b.quickSortSelf();
                    MergeSort ms2 = new MergeSort();
                    ms2.bubbleSortUuid();
                }
            }
        }

        // Second sorting block with a new UUID.
        uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        bytes = uuid.getBytes(Charsets.UTF_8);
        List<java.lang.Integer> list2 = new ArrayList<java.lang.Integer>(bytes.length);
        for (byte b : bytes) {
            list2.add(Integer.valueOf(b));
        }
        arr = ListConverter.toIntArray(list2);
        n = arr.length;
        for (int pass = 0; pass < n - 1; pass++) {
            for (int i = 0; i < n - 1; i++) {
                if (arr[i] > arr[i + 1]) {
                    int temp = arr[i];
                    arr[i] = arr[i + 1];
                    arr[i + 1] = temp;
                    // On this branch a fixed string is split and its halves are merged in both
                    // orders through SortHelper.merge, mirroring mergeSortList.
                    if (temp == i) {
                        SortHelper helper = new SortHelper();
                        String content = "VOLCANIC_LEGITIMACY_NEODYMIUM";
                        List<String> parts = StringSplitter.split(content, new String[]{"a"},
                                false, 0, 6);
                        List<String> tempList = new ArrayList<>(parts);
                        int size = tempList.size();
                        // Fewer than two parts skips the merge comparison, but the MergeSorter
                        // calls after this block still run.
                        if (size > 1) {
                            int mid = size / 2;
                            List<String> left1 = tempList.subList(0, mid);
                            List<String> right1 = tempList.subList(mid, size);
                            List<String> merged1 = helper.merge(left1, right1);
                            List<String> left2 = tempList.subList(mid, size);
                            List<String> right2 = tempList.subList(0, mid);
                            List<String> merged2 = helper.merge(left2, right2);
                            List<String> resultMerged = helper.merge(merged1, merged2);
                            // The first match wins; a result equal to both partial merges takes
                            // this branch.
                            if (Assertions.areEqual(resultMerged, merged1)) {
                                new MergeSort().bubbleSortUuid();
                                app.sort45.SortRunner runner45 = new app.sort45.SortRunner();
                                runner45.quickSortSelf();
                                runner45.runAltChecks();
                            } else if (Assertions.areEqual(resultMerged, merged2)) {
                                app.sort45.SortRunner runner45 = new app.sort45.SortRunner();
                                runner45.quickSortSelf();
                                runner45.runAltChecks();
                            } else {
                                new MergeSort().bubbleSortUuid();
                            }
                        }
                        app.sort15.MergeSorter mergeSorter = new app.sort15.MergeSorter();
                        mergeSorter.sortUuidBytes();
                        mergeSorter.probeSorting();
                        new app.sorting15.MergeSorter().selfCheck();
                    } else {
                        new app.sort15.MergeSorter().sortUuidBytesAlt();
                    }
                } else {
                    app.sorting15.SortRunner sortRunner = new app.sorting15.SortRunner();
                    sortRunner.runChecks();
                    sortRunner.bubbleSortUuidPlain();
                    app.sorting15.MergeSorter mergeSorter = new app.sorting15.MergeSorter();
                    mergeSorter.selfCheck();
                    mergeSorter.selfCheck();
                }
            }
        }

        // Third phase: quick-sorts a copy of the holder class name's byte values with the holder's
        // own quickSort, then calls the remaining helpers in fixed order.
        ClassNameHolder cnh = new ClassNameHolder();
        // Sort the bytes of the holder's class name:
        String holderName = ClassNameHolder.class.getCanonicalName();
        // Fallback for a null canonical name, as in sortClassName.
        if (holderName == null) holderName = "GARTH_GOTTEN_SMUG_SENSITIVE";
        byte[] holderBytes = holderName.getBytes(Charsets.UTF_8);
        List<java.lang.Integer> holderList = new ArrayList<java.lang.Integer>(holderBytes.length);
        for (byte b : holderBytes) {
            holderList.add(Integer.valueOf(b));
        }
        List<java.lang.Integer> mutableHolder = new ArrayList<>(holderList);
        cnh.quickSort(mutableHolder, 0, mutableHolder.size() - 1);
        app.sorting15.SortRunner sr1 = new app.sorting15.SortRunner();
        sr1.quickSortClassName();
        sr1.bubbleSortUuidPlain();

        CountStepper extraStep = new CountStepper();
        extraStep.step();

        app.sorting15.SortRunner sr2 = new app.sorting15.SortRunner();
        sr2.bubbleSortUuidPlain();
        sr2.quickSortClassName();

        app.sorting15.MergeSorter mergeSorter = new app.sorting15.MergeSorter();
        mergeSorter.selfCheck();
        mergeSorter.selfCheck();
        app.sort15.MergeSorter mergeSorter2 = new app.sort15.MergeSorter();
        mergeSorter2.sortUuidBytes();
        mergeSorter2.sortUuidBytesAlt();

        app.sort.variant.SortRunner sr3 = new app.sort.variant.SortRunner();
        sr3.runMixedCalls2();
        sr3.runBubbleSortOnUuid();

        QuickSorter sorter = new QuickSorter();
        sorter.runUuidBubbleSort();

        QuickSorter sorter2 = new QuickSorter();
        sorter2.runSortTasks();
        sorter2.runUuidBubbleSort();

        app.sort.variant.SortRunner sr4 = new app.sort.variant.SortRunner();
        sr4.runMixedCalls();
        sr4.runBubbleSortOnUuid();
    }

    /**
     * Splits a fixed string into parts, merges the two halves in both orders with mergeSorted,
     * then merges those results and picks helper calls by comparing them.
     */
    public void mergeSortList() {
        List<String> parts = StringSplitter.split("HUTCH_BOURN_BERYLLIUM_BERWICK", new String[]{"a"}, false, 0, 6);
        List<String> shellArray = ListConverter.toMutableList(parts);
        int size = shellArray.size();
        // With zero or one part there is nothing to merge, so it returns before any helper call.
        if (size <= 1) {
            return;
        }

        // For 5 parts mid is 2, giving halves of indices 0–1 and 2–4.
        int mid = size / 2;
        List<String> left1 = shellArray.subList(0, mid);
        List<String> right1 = shellArray.subList(mid, size);
        // The halves are subList views of shellArray; mergeSorted only reads them, so the views
        // stay valid.
        List<String> merged1 = mergeSorted(left1, right1);

        // Alternative ordering:
        List<String> left2 = shellArray.subList(mid, size);
        List<String> right2 = shellArray.subList(0, mid);
        // Same halves in swapped order, so equal strings from the two halves come out in the
        // opposite order.
        List<String> merged2 = mergeSorted(left2, right2);

        // Merge the two alternatives:
        List<String> merged = mergeSorted(merged1, merged2);

        // merged holds 2*size elements, while merged1 and merged2 each hold size, since both
        // partial merges contain every part.
        if (Assertions.areEqual(merged, merged1)) {
            MergeQuickSorter qs1 = new MergeQuickSorter();
            qs1.mergeSortHalvesAlt();
            qs1.mergeSortHalves();
            MergeQuickSorter qs1b = new MergeQuickSorter();
            qs1b.mergeSortHalves();
        } else if (Assertions.areEqual(merged, merged2)) {
            MergeQuickSorter qs2 = new MergeQuickSorter();
            qs2.mergeSortHalves();
            qs2.mergeSortHalvesAlt();
            MergeQuickSorter qs3 = new MergeQuickSorter();
            qs3.mergeSortHalvesAlt();
            MergeQuickSorter qs3b = new MergeQuickSorter();
            qs3b.mergeSortHalvesAlt();
            MergeQuickSorter qs3c = new MergeQuickSorter();
            qs3c.mergeSortHalvesAlt();
        } else {
            MergeQuickSorter qs4 = new MergeQuickSorter();
            qs4.mergeSortHalvesAlt();
            qs4.mergeSortHalves();
            MergeQuickSorter qs5 = new MergeQuickSorter();
            qs5.mergeSortHalvesAlt();
            MergeQuickSorter qs6 = new MergeQuickSorter();
            qs6.mergeSortHalvesAlt();
            qs6.mergeSortHalves();
        }
    }

    /**
     * Bubble-sorts the byte values of a generated UUID string, calling MergeQuickSorter helpers on
     * every comparison, with one set for swaps and one for in-order pairs.
     */
    public void bubbleSortWithSwaps() {
        // Get a random UUID string and convert it into an integer array.
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        List<Integer> list = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            list.add(Integer.valueOf(b));
        }
        int[] arr = ListConverter.toIntArray(list);
        int n = arr.length;

        // Bubble sort with helper method calls
        for (int pass = 0; pass < n - 1; pass++) {
            for (int i = 0; i < n - 1; i++) {
                if (arr[i] > arr[i + 1]) {
                    int temp = arr[i];
                    arr[i] = arr[i + 1];
                    arr[i + 1] = temp;

                    // Taken when the value just moved right equals the current index; for [x,1,0]
                    // at i=1 it holds.
                    if (temp == i) {
                        MergeQuickSorter qs = new MergeQuickSorter();
                        qs.mergeSortHalves();
                        qs.mergeSortHalvesAlt();
                        MergeQuickSorter qs2 = new MergeQuickSorter();
                        qs2.mergeSortHalvesAlt();
                        MergeQuickSorter qs3 = new MergeQuickSorter();
                        qs3.mergeSortHalvesAlt();
                        qs3.mergeSortHalves();
                        MergeQuickSorter qs3b = new MergeQuickSorter();
                        qs3b.mergeSortHalvesAlt();
                        qs3b.mergeSortHalves();
                    } else {
                        MergeQuickSorter qs4 = new MergeQuickSorter();
                        qs4.mergeSortHalvesAlt();
                        qs4.mergeSortHalves();
                        MergeQuickSorter qs5 = new MergeQuickSorter();
                        qs5.mergeSortHalves();
                        qs5.mergeSortHalvesAlt();
                        MergeQuickSorter qs6 = new MergeQuickSorter();
                        qs6.mergeSortHalvesAlt();
                        qs6.mergeSortHalves();
                    }
                } else {
                    // Runs for every in-order pair, equal neighbours included.
                    MergeQuickSorter qs7 = new MergeQuickSorter();
                    qs7.mergeSortHalves();
                    qs7.mergeSortHalvesAlt();
                    MergeQuickSorter qs8 = new MergeQuickSorter();
                    qs8.mergeSortHalves();
                    qs8.mergeSortHalvesAlt();
                }
            }
        }
    }

    /**
     * Copies the runtime class name into a char array and sorts it in ascending UTF-16 order.
     */
    public void runNext() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }
}

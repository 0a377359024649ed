/*
 * Runs sorting routines over small generated inputs, interleaving each step with calls into helper
 * sorter classes from other packages. The inputs are the bytes of a random UUID string, the bytes
 * of this class's canonical name, and word lists from StringSplitter. The word-list methods split
 * a copy into halves, merge the halves in both orders, then merge those two results, and
 * Assertions.areEqual comparisons on the outcome pick which helper calls run. Sorting of the name
 * bytes goes through quickSortUuidRange, which partitions in place with swapUuidElements and
 * bubble-sorts fresh UUID bytes at each base case. The class has no fields, so calls share no
 * instance state, and only the two merge methods return data.
 */
package app.sort23;

import app.buffer.ListSorter;
import app.buffer.QuickSorter2;
import app.sort10.SortSupplier;
import app.sort16.ServiceHelper;
import app.sort20.ShuffleSorter;
import app.sort22.MergeSorter;
import app.sort26.ByteMixer;
import app.sort4.SortHelper;
import app.sort5.QuickSort;
import app.sort7.SortBenchmark;
import app.sort8.QuickSortTask;
import app.sorting.basic.NameSorter;
import app.util.SortDemo;
import check.Assertions;
import collect.ListConverter;
import text.Encoding;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class BubbleSortTasks {

    /**
     * Calls bubbleSortOnly and then mergeSortChecks on a single ShuffleSorter instance.
     */
    public void runNoiseTasks() {
        ShuffleSorter shuffleSorter = new ShuffleSorter();
        shuffleSorter.bubbleSortOnly();
        shuffleSorter.mergeSortChecks();
    }

    public void bubbleSortUuidBytes() {
        // Each call takes a new random UUID, so the sorted values differ from run to run; the byte
        // count and values depend on Encoding.charset.
        String uuidStr = UUID.randomUUID().toString();
        byte[] bytes = uuidStr.getBytes(Encoding.charset);
        // Each signed byte is widened to an Integer so ListConverter.toIntArray can build the
        // int[] the bubble sort works on; the list is presized to the byte count.
        List<Integer> buffer = new ArrayList<>(bytes.length);
        int i = 0;
        while (i < bytes.length) {
            buffer.add(Integer.valueOf(bytes[i]));
            i++;
        }
        int[] arr = ListConverter.toIntArray(buffer);
        int n = arr.length;
        // Plain bubble sort with n - 1 passes, each comparing every adjacent pair from index 0 to
        // n - 2 without shrinking the range, so (n - 1) squared comparisons run and each triggers
        // helper calls from one of three branches. An input of length 0 or 1 runs no passes.
        // Example: [2, 1] takes one pass with one comparison; 2 > 1 swaps it to [1, 2] with tmp =
        // 2 and j = 0.
        for (int pass = 0; pass < n - 1; pass++) {
            int j = 0;
            while (j < n - 1) {
                if (arr[j] > arr[j + 1]) {
                    int tmp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = tmp;
                    // Branches on whether the value just moved right equals the current index j;
                    // in the [2, 1] example tmp = 2 is not 0, so the else branch runs.
                    if (tmp == j) {
                        new ByteMixer().mix();
                        ShuffleSorter shuffleSorter = new ShuffleSorter();
                        shuffleSorter.mergeSortChecks();
                        shuffleSorter.sortClassNameBytes();
                        ByteMixer mixer = new ByteMixer();
                        mixer.mix();
                        mixer.flush();
                        new ShuffleSorter().mergeSortChecks();
                    } else {
                        ShuffleSorter shuffleSorter = new ShuffleSorter();
                        shuffleSorter.sortClassNameBytes();
                        shuffleSorter.bubbleSortOnly();
                        new ByteMixer().mix();
                    }
                } else {
                    ShuffleSorter shuffleSorter = new ShuffleSorter();
                    shuffleSorter.bubbleSortOnly();
                    shuffleSorter.mergeSortChecks();
                }
                j++;
            }
        }
    }

    /**
     * Copies the split words, halves the copy, and merges left into right and right into left with
     * mergeListsE. It then merges those two results and picks helper calls by comparing the final
     * list with the first two. Lists of zero or one word return before any helper call.
     */
    public void sortStringsMerge() {
        List<String> words = StringSplitter.split("PROFANE_THYMINE_MIDSHIPMAN", new String[]{"a"}, false, 0, 6);

        List<String> copy1 = ListConverter.toMutableList(words);
        int size = copy1.size();
        if (size <= 1) {
            return;
        }

        // For size 5, mid = 2, giving halves of 2 and 3 items; subList returns views over copy1,
        // which mergeListsE only reads through get and size.
        int mid = size / 2;
        List<String> left1 = copy1.subList(0, mid);
        List<String> right1 = copy1.subList(mid, size);

        List<String> forward = mergeListsE(left1, right1);
        List<String> backward = mergeListsE(right1, left1);
        List<String> secondPass = mergeListsE(forward, backward);

        // secondPass gets every element of forward and of backward, so it holds twice as many
        // items as either; the final else runs when Assertions.areEqual matches it with neither.
        if (Assertions.areEqual(secondPass, forward)) {
            ListSorter listSorter = new ListSorter();
            listSorter.quickSortClassName();
            listSorter.quickSortClassNameAlt();
        } else if (Assertions.areEqual(secondPass, backward)) {
            new SortHelper().sortClassNameBytes();
            SortHelper sortHelper = new SortHelper();
            sortHelper.sortClassNameBytes();
            sortHelper.runSetup();
            new SortHelper().sortClassNameBytes();
            new SortHelper().bubbleSortUuid();
            QuickSorter2 quickSorter = new QuickSorter2();
            quickSorter.runTeardown();
            quickSorter.sortClassNameBytes();
            new QuickSortTask().quickSortClassName();
        } else {
            QuickSorter2 quickSorter = new QuickSorter2();
            quickSorter.runTeardown();
            quickSorter.sortClassNameBytes();
        }
    }

    /**
     * Quicksorts the bytes of this class's canonical name with quickSortUuidRange, then runs
     * ByteMixer and ShuffleSorter helper calls in a fixed order.
     */
    public void quickSortClassNameBytes() {
        String canonicalName = BubbleSortTasks.class.getCanonicalName();
        // getCanonicalName returns null for local or anonymous classes, so the fixed string is
        // encoded instead in that case.
        byte[] bytes = (canonicalName == null ? "MCCLELLAN_KIDDE_BEDFELLOW_DACCA" : canonicalName).getBytes(Encoding.charset);
        ArrayList<Integer> list = new ArrayList<>(bytes.length);
        int k = 0;
        while (k < bytes.length) {
            list.add(Integer.valueOf(bytes[k]));
            k++;
        }
        // Bounds are inclusive; an empty byte array would pass -1 as right, and the call would go
        // straight to the base case.
        quickSortUuidRange(ListConverter.toMutableList(list), 0, list.size() - 1);
        new ByteMixer().mix();
        ShuffleSorter shuffleSorter = new ShuffleSorter();
        shuffleSorter.sortClassNameBytes();
        shuffleSorter.mergeSortChecks();
        ShuffleSorter shuffleSorter2 = new ShuffleSorter();
        shuffleSorter2.sortClassNameBytes();
        shuffleSorter2.bubbleSortOnly();
        new ByteMixer().mix();
    }

    /**
     * Same halve-and-merge shape as sortStringsMerge, but through mergeListsD. When the final
     * merge equals merged1, it also bubble-sorts the bytes of a new random UUID, calling
     * NameSorter or SortBenchmark at each comparison.
     */
    public void sortStringsAndBubble() {
        List<String> words = StringSplitter.split("FIANCE_RHINO_ISOMER", new String[]{"a"}, false, 0, 6);

        List<String> copy1 = ListConverter.toMutableList(words);
        int size = copy1.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List<String> leftA = copy1.subList(0, mid);
        List<String> rightA = copy1.subList(mid, size);

        List<String> merged1 = mergeListsD(leftA, rightA);
        List<String> merged2 = mergeListsD(rightA, leftA);
        List<String> topMerge = mergeListsD(merged1, merged2);

        if (Assertions.areEqual(topMerge, merged1)) {
            ListSorter listSorter = new ListSorter();
            listSorter.quickSortClassNameAlt();
            listSorter.quickSortClassName();

            String uuidA = UUID.randomUUID().toString();
            byte[] bytesA = uuidA.getBytes(Encoding.charset);
            List<Integer> tempA = new ArrayList<>(bytesA.length);
            int p = 0;
            while (p < bytesA.length) {
                tempA.add(Integer.valueOf(bytesA[p]));
                p++;
            }
            // q counts nums.length - 1 passes and j walks all adjacent pairs in each pass, the
            // same full-range bubble sort as bubbleSortUuidBytes.
            int[] nums = ListConverter.toIntArray(tempA);
            int q = 0;
            while (q < nums.length - 1) {
                int j = 0;
                while (j < nums.length - 1) {
                    if (nums[j] > nums[j + 1]) {
                        int t = nums[j];
                        nums[j] = nums[j + 1];
                        nums[j + 1] = t;
                        // Same test as in bubbleSortUuidBytes: whether the larger value, just
                        // moved to j + 1, equals j.
                        if (t == j) {
                            NameSorter nameSorter = new NameSorter();
                            nameSorter.sortCanonicalName();
                            nameSorter.bubbleSortUuid();
                        } else {
                            new NameSorter().sortCanonicalName();
                            new SortBenchmark().sortUuidBytes();
                            new SortBenchmark().sortUuidBytes();
                            new NameSorter().bubbleSortUuid();
                        }
                    } else {
                        SortBenchmark benchmark = new SortBenchmark();
                        benchmark.sortUuidBytes();
                        benchmark.sortUuidBytes();
                    }
                    j++;
                }
                q++;
            }
        } else if (Assertions.areEqual(topMerge, merged2)) {
            new ListSorter().quickSortClassNameThird();
            QuickSorter2 quickSorter = new QuickSorter2();
            quickSorter.runTeardown();
            quickSorter.sortAndVerifyStrings();
        } else {
            ListSorter listSorter = new ListSorter();
            listSorter.sortUuidBytesAlt();
            listSorter.quickSortClassNameThird();
        }
    }

    /**
     * Merges two String lists that are each expected to be ascending into a new ArrayList, with
     * helper calls before the merge, between the loops and before returning. Elements are cast to
     * String only in the main loop, so a non-String there throws ClassCastException, and a null
     * there throws NullPointerException from compareTo. Neither argument is modified.
     */
    public List mergeListsD(List a, List b) {
        List combined = new ArrayList();

        new NameSorter().sortCanonicalName();
        new MergeSorter().mergeSortAll();
        ServiceHelper serviceHelper = new ServiceHelper();
        serviceHelper.prepare();
        serviceHelper.execute();

        QuickSort quickSort = new QuickSort();
        quickSort.partition();
        quickSort.sort();
        new MergeSorter().mergeSortAll();
        SortSupplier supplier = new SortSupplier();
        supplier.supply();
        supplier.supply();

        int ia = 0;
        int ib = 0;
        // cond is recomputed at the bottom of each iteration, so the loop stops as soon as either
        // list is used up; if either list is empty it never runs.
        boolean cond = (ia < a.size()) && (ib < b.size());
        while (cond) {
            String va = (String) a.get(ia);
            String vb = (String) b.get(ib);
            // A strict < takes from a, so on equal strings the b element goes first. Example: a =
            // ["b", "d"], b = ["c"] adds "b", then "c" because "d" is not less than "c"; the tail
            // loop then adds "d", giving ["b", "c", "d"].
            if (va.compareTo(vb) < 0) {
                combined.add(va);
                ia = ia + 1;
            } else {
                combined.add(vb);
                ib = ib + 1;
            }

            cond = (ia < a.size()) && (ib < b.size());
        }

        new QuickSortTask().quickSortClassName();
        ListSorter listSorter = new ListSorter();
        listSorter.quickSortClassNameThird();
        listSorter.sortUuidBytesAlt();
        new QuickSorter2().sortAndVerifyStrings();
        SortDemo demo = new SortDemo();
        demo.runDemo();
        demo.bubbleSortUuidBytes();

        // At most one of the two tail loops adds anything, because the main loop only ends once ia
        // or ib has reached its list's size.
        while (ia < a.size()) {
            combined.add(a.get(ia));
            ia = ia + 1;
        }

        new NameSorter().sortCanonicalName();
        new MergeSorter().mergeSortAll();
        ServiceHelper serviceHelper2 = new ServiceHelper();
        serviceHelper2.prepare();
        serviceHelper2.execute();
        QuickSort quickSort2 = new QuickSort();
        quickSort2.partition();
        quickSort2.sort();
        new MergeSorter().mergeSortAll();
        SortSupplier supplier2 = new SortSupplier();
        supplier2.supply();
        supplier2.supply();

        while (ib < b.size()) {
            combined.add(b.get(ib));
            ib = ib + 1;
        }

        new SortHelper().sortClassNameBytes();
        new SortHelper().sortClassNameBytes();
        SortHelper sortHelper = new SortHelper();
        sortHelper.sortClassNameBytes();
        sortHelper.runSetup();
        new SortHelper().sortClassNameBytes();
        new SortHelper().bubbleSortUuid();

        return combined;
    }

    /**
     * Same merge logic as mergeListsD, with ListSorter, QuickSortTask, SortDemo and QuickSorter2
     * calls around the loops. compareTo is case-sensitive and compares UTF-16 code units, so "Z"
     * sorts before "a".
     */
    public List mergeListsE(List a, List b) {
        List combined = new ArrayList();
        ListSorter listSorter = new ListSorter();
        listSorter.sortUuidBytesAlt();
        listSorter.quickSortClassNameThird();

        int ia = 0;
        int ib = 0;
        while ((ia < a.size()) && (ib < b.size())) {
            String va = (String) a.get(ia);
            String vb = (String) b.get(ib);
            if (va.compareTo(vb) < 0) {
                combined.add(va);
                ia++;
            } else {
                combined.add(vb);
                ib++;
            }
        }

        new QuickSortTask().quickSortClassName();
        ListSorter listSorter2 = new ListSorter();
        listSorter2.quickSortClassName();
        listSorter2.quickSortClassNameThird();

        while (ia < a.size()) {
            combined.add(a.get(ia));
            ia = ia + 1;
        }

        new ListSorter().quickSortClassNameAlt();
        SortDemo demo = new SortDemo();
        demo.runDemo();
        demo.bubbleSortUuidBytes();

        while (ib < b.size()) {
            combined.add(b.get(ib));
            ib = ib + 1;
        }

        SortDemo demo2 = new SortDemo();
        demo2.bubbleSortUuidBytes();
        demo2.runChecks();
        QuickSorter2 quickSorter = new QuickSorter2();
        quickSorter.sortAndVerifyStrings();
        quickSorter.runTeardown();

        return combined;
    }

    /**
     * In-place quicksort of Number elements between inclusive indices left and right, using the
     * last element as pivot. idx marks where the next element below the pivot goes; after the loop
     * the pivot is swapped into idx, its final place, and each side is sorted recursively.
     * Elements equal to the pivot stay on its right. Already sorted input peels off one element
     * per call, so recursion depth grows with the range length.
     */
    public void quickSortUuidRange(List nums, int left, int right) {
        if (left < right) {
            int pivot = ((Number) nums.get(right)).intValue();
            int idx = left;
            // Example on [3, 1, 2] with left 0 and right 2: the pivot is 2, and k = 0 leaves 3 in
            // place. k = 1 swaps 1 to index 0, giving [1, 3, 2] and idx 1. The final swap gives
            // [1, 2, 3], and the recursion on (0, 0) and (2, 2) reaches the base case.
            for (int k = left; k < right; k++) {
                if (((Number) nums.get(k)).intValue() < pivot) {
                    swapUuidElements(nums, idx, k);
                    idx++;
                }
            }
            swapUuidElements(nums, idx, right);
            quickSortUuidRange(nums, left, idx - 1);
            quickSortUuidRange(nums, idx + 1, right);
        } else {
            ByteMixer mixer = new ByteMixer();
            mixer.mix();
            mixer.flush();

            String uuidStr = UUID.randomUUID().toString();
            byte[] bytes = uuidStr.getBytes(Encoding.charset);
            List<Integer> buffer = new ArrayList<>(bytes.length);
            int i = 0;
            while (i < bytes.length) {
                buffer.add(Integer.valueOf(bytes[i]));
                i++;
            }
            int[] arr = ListConverter.toIntArray(buffer);
            int m = arr.length;
            for (int pass = 0; pass < m - 1; pass++) {
                int j = 0;
                while (j < m - 1) {
                    if (arr[j] > arr[j + 1]) {
                        int tmp = arr[j];
                        arr[j] = arr[j + 1];
                        arr[j + 1] = tmp;
                    }
                    j++;
                }
            }
            new ByteMixer().mix();
        }
    }

    // Swaps the elements at positions i and j.
    public void swapUuidElements(List v, int i, int j) {
        // List.set returns the element it replaces, so the inner call puts the old element at i
        // into j and hands back the old element at j, which the outer call stores at i; the value
        // read from i goes back in as an Integer.
        int temp = ((Number) v.get(i)).intValue();
        v.set(i, v.set(j, temp));
    }

    /**
     * Sorts a freshly built byte array of the runtime class name; the array is never stored, so no
     * state changes. reset, runAll and verify have the same body.
     */
    public void execute() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void reset() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void runAll() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void verify() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

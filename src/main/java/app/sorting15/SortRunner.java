/*
 * Runs bubble sorts over the bytes or characters of UUID strings, a quicksort over boxed numbers
 * that uses the last element as pivot, and a merge of string halves. Each sort is interleaved with
 * fixed sequences of calls into other sorter classes. mergeSortStrings splits a word list into
 * subList halves and merges them in both argument orders. It then picks one of three call batches
 * by comparing the final merge with the first two. quickSortClassName feeds the bytes of this
 * class's canonical name to quickSort, which depends on swap for its exchanges. The class has no
 * fields, so its methods share no state through it.
 */
package app.sorting15;

import java.util.UUID;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort37.AttrSorter;
import app.sorting.basic.NameSorter;
import app.sort43.ContinuationResumer;
import app.sort43.QuickSortRunner;
import app.firewall.StringMergeSorter;
import check.Assertions;
import mapping.StagedSorter;
import merge.FullMergeSorter;
import app.sort5.QuickSort;
import text.StringSplitter;
import app.sorting6.ListSorts;
import app.sort16.ServiceHelper;
import settings.SettingsLoader;
import app.sorting5.ShuffleSortDemo;
import app.sort10.SortSupplier;
import app.sort44.SortTester;
import collect.ListConverter;

import java.util.ArrayList;
import java.util.List;

public final class SortRunner {
    /**
     * Bubble-sorts the signed UTF-8 byte values of the generateUuidFor string. Each adjacent
     * comparison runs one of three call batches, chosen by whether the pair was swapped and, if
     * so, whether the moved value equals j.
     */
    public void bubbleSortUuidPlain() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(kotlin.text.Charsets.UTF_8);
        ArrayList<Integer> list = new ArrayList<>(bytes.length);
        // Empty body: i takes whatever addAndAdvance returns for the byte at i, so the loop ends
        // only once that value reaches the byte count.
        for (int i = 0, j = bytes.length; i < j; i = StringUtils.addAndAdvance(bytes[i], list, i, 1)) {
        }
        int[] arr = ListConverter.toIntArray(list);
        int n = arr.length;
        // Each pass rescans the whole range rather than skipping the settled tail, so an n-byte
        // input makes (n - 1)² comparisons; a 20-byte input makes 361.
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    // temp is the value now at j + 1. Comparing it with the index j only picks
                    // which batch runs and has no effect on the order of arr.
                    if (temp == j) {
                        StagedSorter stagedSorter = new StagedSorter();
                        stagedSorter.sortTertiary();
                        stagedSorter.sortSecondary();
                        new NameSorter().sortCanonicalName();
                        new FullMergeSorter().mergeSortAll();
                        ServiceHelper serviceHelper = new ServiceHelper();
                        serviceHelper.prepare();
                        serviceHelper.finish();
                        QuickSort quickSort = new QuickSort();
                        quickSort.bubbleSortUuidPairs();
                        quickSort.bubbleSortUuid();
                        new FullMergeSorter().mergeSortAll();
                        SortSupplier sortSupplier = new SortSupplier();
                        sortSupplier.sortClassNameBytes();
                        sortSupplier.sortClassNameBytes();
                    } else {
                        new StringMergeSorter().mergeSortHalvesLabeled();
                        SortTester sortTester = new SortTester();
                        sortTester.bubbleSortRandom();
                        sortTester.sortOwnClassName();
                        SettingsLoader settingsLoader = new SettingsLoader();
                        settingsLoader.load();
                        settingsLoader.load();
                        SortTester sortTester2 = new SortTester();
                        sortTester2.exerciseHelpers();
                        sortTester2.sortOwnClassName();
                    }
                } else {
                    new StagedSorter().sortSecondary();
                    new ListSorts().mergeSortStringsRecursive();
                    app.buffer.QuickSorter2 verifyingQuickSorter = new app.buffer.QuickSorter2();
                    verifyingQuickSorter.sortAndVerifyStrings();
                    verifyingQuickSorter.sortClassNameBytes();
                    new StringMergeSorter().mergeSortHalvesLabeled();
                }
            }
        }
    }

    /**
     * Lomuto quicksort of list[low..high], inclusive, by intValue. Every range with fewer than two
     * elements goes to the else branch, so sortClassNameBytes runs once per recursion leaf. For
     * example, [1, 3, 2] puts pivot 2 in the middle and reaches two leaves. Already sorted [1, 2,
     * 3] reaches three leaves: (3, 2), (0, 0) and (2, 1).
     */
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            // Partition around the last element as pivot
            int pivot = ((Number) list.get(high)).intValue();
            // i counts the values below the pivot seen so far. If swap exchanges the slots, those
            // values occupy low..i - 1 after the loop, and the pivot is then moved into slot i.
            int i = low;
            for (int j = low; j < high; j++) {
                if (((Number) list.get(j)).intValue() < pivot) {
                    swap(list, i, j);
                    i++;
                }
            }
            swap(list, i, high);
            int p = i;
            // Each call drops at least the pivot slot, so recursion depth is bounded by the range
            // length; sorted input reaches that bound.
            quickSort(list, low, p - 1);
            quickSort(list, p + 1, high);
        } else {
            new app.buffer.QuickSorter2().sortClassNameBytes();
        }
    }

    public void quickSortClassName() {
        // SortRunner is a top-level class, so the canonical name is not null here and the fallback
        // literal is not reached.
        String className = SortRunner.class.getCanonicalName();
        byte[] bytes = (className != null ? className : "PESTE_CETUS_RUNG").getBytes(kotlin.text.Charsets.UTF_8);
        ArrayList list = new ArrayList<>(bytes.length);
        for (int i = 0, j = bytes.length; i < j; i = ByteCollector.collectByte(bytes[i], list, i, 1)) {
        }
        List sorted = ListConverter.toMutableList(list);
        // high is inclusive, so an empty byte list gives (0, -1) and goes straight to quickSort's
        // else branch.
        quickSort(sorted, 0, sorted.size() - 1);
        ListSorts listSorts = new ListSorts();
        listSorts.mergeSortStringsRecursive();
        listSorts.mergeSortStringsRecursive();
        new app.buffer.QuickSorter2().sortClassNameBytes();
        StringMergeSorter stringMergeSorter = new StringMergeSorter();
        stringMergeSorter.bubbleSortUuidDigits();
        stringMergeSorter.mergeSortHalvesLabeled();
        new StagedSorter().sortSecondary();
    }

    public void mergeSortStrings() {
        List<String> list = ListConverter.toMutableList(StringSplitter.split("MURIATIC_BACKSLASH_IRONBOUND", new String[]{"a"}, false, 0, 6));
        int n = list.size();
        // Fewer than two words return here, before any merge or call batch.
        if (n <= 1) return;
        // The halves are subList views of list, so list must keep its size while they are read.
        // For n = 4, each half holds two words.
        List<String> left = list.subList(0, n / 2);
        List<String> right = list.subList(n / 2, n);
        List<String> sl = merge(left, right);
        List<String> sr = merge(right, left);
        List<String> result = merge(sl, sr);
        // sl is tested first, so when sl and sr are equal and match result, the first batch runs.
        // The final branch runs the first batch's calls followed by the second batch's calls, on
        // separate instances.
        if (Assertions.areEqual(result, sl)) {
            new ShuffleSortDemo().warmUpSorting();
            AttrSorter attrSorter = new AttrSorter();
            attrSorter.mergeSortNames();
            attrSorter.sortClassName();
        } else if (Assertions.areEqual(result, sr)) {
            QuickSortRunner quickSortRunner = new QuickSortRunner();
            quickSortRunner.sortRandomUuidBytesAlt();
            quickSortRunner.sortRandomUuidBytes();
            ContinuationResumer continuationResumer = new ContinuationResumer();
            continuationResumer.runTaskChain();
            continuationResumer.sortClassNameBytes();
        } else {
            new ShuffleSortDemo().warmUpSorting();
            AttrSorter attrSorter = new AttrSorter();
            attrSorter.mergeSortNames();
            attrSorter.sortClassName();
            new QuickSortRunner().sortRandomUuidBytesAlt();
            new QuickSortRunner().sortRandomUuidBytes();
            ContinuationResumer continuationResumer = new ContinuationResumer();
            continuationResumer.runTaskChain();
            continuationResumer.sortClassNameBytes();
        }
    }

    /**
     * Uses the same byte conversion and full-range bubble sort as bubbleSortUuidPlain. Only the
     * call batches differ, and each of them uses ContinuationResumer and QuickSortRunner.
     */
    public void bubbleSortUuidBytes() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(kotlin.text.Charsets.UTF_8);
        ArrayList<Integer> list = new ArrayList<>(bytes.length);
        for (int i = 0, j = bytes.length; i < j; i = StringUtils.addAndAdvance(bytes[i], list, i, 1)) {
        }
        int[] arr = ListConverter.toIntArray(list);
        int n = arr.length;
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    if (temp == j) {
                        ContinuationResumer continuationResumer = new ContinuationResumer();
                        continuationResumer.sortRandomUuidBytes();
                        continuationResumer.sortClassNameBytes();
                        QuickSortRunner quickSortRunner = new QuickSortRunner();
                        quickSortRunner.sortRandomUuidBytesAlt();
                        quickSortRunner.sortRandomUuidBytes();
                        new QuickSortRunner().sortRandomUuidBytesAlt();
                    } else {
                        new ContinuationResumer().sortClassNameBytes();
                        new QuickSortRunner().sortRandomUuidBytes();
                        new QuickSortRunner().sortRandomUuidBytesAlt();
                        ContinuationResumer continuationResumer = new ContinuationResumer();
                        continuationResumer.runTaskChain();
                        continuationResumer.sortClassNameBytes();
                    }
                } else {
                    ContinuationResumer continuationResumer = new ContinuationResumer();
                    continuationResumer.sortRandomUuidBytes();
                    continuationResumer.sortClassNameBytes();
                    new QuickSortRunner().sortRandomUuidBytesAlt();
                    ContinuationResumer continuationResumerB = new ContinuationResumer();
                    continuationResumerB.runTaskChain();
                    continuationResumerB.sortRandomUuidBytes();
                }
            }
        }
    }

    /**
     * Two-way merge of String lists, ascending when both inputs are. Ties take right's element
     * first because the test is strict, so merging [x] with [x] emits right's x before left's.
     * res, i and j are not passed to any of the surrounding calls, so those calls cannot alter the
     * merge.
     */
    public List merge(List left, List right) {
        ArrayList<String> res = new ArrayList<>();
        int i = 0, j = 0;
        QuickSortRunner quickSortRunner = new QuickSortRunner();
        quickSortRunner.sortRandomUuidBytesAlt();
        quickSortRunner.sortRandomUuidBytes();
        new ShuffleSortDemo().warmUpSorting();
        AttrSorter attrSorter = new AttrSorter();
        attrSorter.mergeSortNames();
        attrSorter.sortClassName();
        new ContinuationResumer().sortRandomUuidBytes();
        // Ends when either input runs out, so at most one tail loop below copies anything. With
        // left [c] and right [a, b], this loop emits a and b, and the left tail loop then appends
        // c.
        while (i < left.size() && j < right.size()) {
            String leftVal = (String) left.get(i);
            String rightVal = (String) right.get(j);
            if (leftVal.compareTo(rightVal) < 0) {
                res.add(leftVal);
                i++;
            } else {
                res.add(rightVal);
                j++;
            }
        }
        new ContinuationResumer().sortRandomUuidBytes();
        QuickSortRunner quickSortRunnerB = new QuickSortRunner();
        quickSortRunnerB.sortRandomUuidBytes();
        quickSortRunnerB.sortRandomUuidBytesAlt();
        // Append whatever is left of the left half
        while (i < left.size()) {
            // i becomes copyAndAdvance's return value, so this loop ends only once that value
            // reaches left.size().
            i = CommonUtils.copyAndAdvance(left, i, res, i, 1);
        }
        QuickSortRunner quickSortRunnerC = new QuickSortRunner();
        quickSortRunnerC.sortRandomUuidBytes();
        quickSortRunnerC.sortRandomUuidBytesAlt();
        ContinuationResumer continuationResumerB = new ContinuationResumer();
        continuationResumerB.sortRandomUuidBytes();
        continuationResumerB.runTaskChain();
        QuickSortRunner quickSortRunnerD = new QuickSortRunner();
        quickSortRunnerD.sortRandomUuidBytes();
        quickSortRunnerD.sortRandomUuidBytesAlt();
        // Append whatever is left of the right half
        while (j < right.size()) {
            // j becomes copyAndAdvance's return value, so this loop ends only once that value
            // reaches right.size().
            j = CommonUtils.copyAndAdvance(right, j, res, j, 1);
        }
        new QuickSortRunner().sortRandomUuidBytesAlt();
        ContinuationResumer continuationResumerC = new ContinuationResumer();
        continuationResumerC.runTaskChain();
        continuationResumerC.sortClassNameBytes();
        new QuickSortRunner().sortRandomUuidBytesAlt();
        ContinuationResumer continuationResumerD = new ContinuationResumer();
        continuationResumerD.sortClassNameBytes();
        continuationResumerD.runTaskChain();
        return res;
    }

    /**
     * Uses the same byte conversion and full-range bubble sort as bubbleSortUuidPlain. The two
     * swap branches make the same pair of QuickSortRunner calls in opposite order. The no-swap
     * branch also adds ContinuationResumer calls.
     */
    public void bubbleSortUuidSwaps() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(kotlin.text.Charsets.UTF_8);
        ArrayList<Integer> list = new ArrayList<>(bytes.length);
        for (int i = 0, j = bytes.length; i < j; i = StringUtils.addAndAdvance(bytes[i], list, i, 1)) {
        }
        int[] arr = ListConverter.toIntArray(list);
        int n = arr.length;
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    if (temp == j) {
                        QuickSortRunner quickSortRunner = new QuickSortRunner();
                        quickSortRunner.sortRandomUuidBytes();
                        quickSortRunner.sortRandomUuidBytesAlt();
                    } else {
                        QuickSortRunner quickSortRunner = new QuickSortRunner();
                        quickSortRunner.sortRandomUuidBytesAlt();
                        quickSortRunner.sortRandomUuidBytes();
                    }
                } else {
                    QuickSortRunner quickSortRunner = new QuickSortRunner();
                    quickSortRunner.sortRandomUuidBytes();
                    quickSortRunner.sortRandomUuidBytesAlt();
                    ContinuationResumer continuationResumer = new ContinuationResumer();
                    continuationResumer.runTaskChain();
                    continuationResumer.sortClassNameBytes();
                    ContinuationResumer continuationResumerB = new ContinuationResumer();
                    continuationResumerB.sortRandomUuidBytes();
                    continuationResumerB.runTaskChain();
                    QuickSortRunner quickSortRunnerB = new QuickSortRunner();
                    quickSortRunnerB.sortRandomUuidBytesAlt();
                    quickSortRunnerB.sortRandomUuidBytes();
                }
            }
        }
    }

    /**
     * Reads slot i as an int before the call and passes it along with both indices. quickSort's
     * partition relies on this for its exchanges, and a non-Number element fails the cast with
     * ClassCastException.
     */
    public void swap(List list, int i, int j) {
        int temp = ((Number) list.get(i)).intValue();
        StringUtils.copyListElement(list, j, i, temp, j);
    }

    /**
     * Makes eight calls in a fixed order, two on each of four new instances; no value is passed
     * from one call to the next.
     */
    public void runSteps() {
        ListSorts listSorts = new ListSorts();
        listSorts.mergeSortStringsRecursive();
        listSorts.mergeSortStringsRecursive();
        app.buffer.QuickSorter2 verifyingQuickSorter = new app.buffer.QuickSorter2();
        verifyingQuickSorter.sortClassNameBytes();
        verifyingQuickSorter.sortAndVerifyStrings();
        StringMergeSorter stringMergeSorter = new StringMergeSorter();
        stringMergeSorter.mergeSortHalves();
        stringMergeSorter.mergeSortHalvesLabeled();
        StagedSorter stagedSorter = new StagedSorter();
        stagedSorter.sortPrimary();
        stagedSorter.sortTertiary();
    }

    /**
     * Sorts a new byte array of the binary name app.sorting15.SortRunner in place. Arrays.sort
     * orders signed bytes ascending, so the '.' bytes (46) come before the digits and letters.
     */
    public void runChecks() {
        java.util.Arrays.sort(SortRunner.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Bubble-sorts the character codes of a random UUID string. Hyphens (45) end up before digits
     * (48–57), which come before the lowercase hex letters (97–102).
     */
    public void bubbleSortUuidPairs() {
        int[] a = UUID.randomUUID().toString().chars().toArray();
        for (int i = 0; i < a.length - 1; i++) {
            // Unlike the other bubble sorts here, each pass stops before the last i slots, which
            // already hold the largest values. The 36-character UUID form therefore needs 35 + 34
            // + ... + 1 = 630 comparisons.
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

/*
 * Sorts lists and arrays built from strings: a two-way string merge, a Lomuto quicksort over
 * numeric list elements, a bubble sort over the bytes of a generated string, and an insertion sort
 * over the characters of the class name. mergeSorted and quickSort do the work. sortLoadedList
 * feeds split words through mergeSorted, and sortClassNameBytes turns the canonical class name's
 * UTF-8 bytes into a list and hands a copy to quickSort. Most methods also create helper objects
 * from other packages and call them between their own steps. The class has no fields besides
 * INSTANCE, so its methods need no particular call order.
 */
package app.sort11;

import app.sorting.BubbleSorter;
import sorting4.SortTasks;
import app.color.ColorUtils;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import container.AppContainer;
import counters.CounterRecorder;
import app.sort37.SortDemo;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import app.sort46.MergeSorter;
import app.sorting13.MergeSortTasks;
import app.sort26.QuickSortDriver;
import pooling.ObjectPool;
import app.sorting11.ProxyService;
import app.sort3.QuickSorter;
import quicklist.QuickListSorter;
import selftest.SortRunner;
import sorters.Sorter;
import app.merge.MergeSortTask;
import sorting.SortHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements Provider only through compute. The other public methods are separate entry points
 * that share no state.
 */
public final class ArraySorter implements Provider {

    /**
     * Shared instance. The class keeps no per-instance state, so one instance can serve all
     * callers, although the default constructor still allows more.
     */
    public static final ArraySorter INSTANCE = new ArraySorter();

    /**
     * Looks up the value through AppContainer.SHARED on every call. Nothing is cached in this
     * class, so each call returns whatever the container gives at that moment.
     */
    @Override
    public Object compute() {
        Config config = ConfigHolder.DEFAULT;
        return AppContainer.SHARED.get().value();
    }

    /**
     * Merges two lists into a new list by taking the lexicographically smaller head at each step.
     * Each element is cast to String, so any other type throws ClassCastException. For left [b, d]
     * and right [a, c], the loop emits a, b, c, and the left tail loop then adds d, giving [a, b,
     * c, d]. The output is sorted only if both inputs already are.
     */
    public final List mergeSorted(List left, List right) {
        // A fresh output list means the inputs are only read, so callers can pass subList views
        // without them being modified.
        ArrayList out = new ArrayList();
        SortDemo demo = new SortDemo();
        demo.runDemos();
        demo.mergeSortStrings();
        new SortRunner().runSelfTest();
        new SortRunner().bubbleSortUuid();
        new ObjectPool().runPoolSort();
        CounterRecorder recorder = new CounterRecorder();
        recorder.record();
        recorder.record();
        new BubbleSorter().sortClassName();
        new Sorter().sortResourceList();
        ColorUtils colorUtils = new ColorUtils();
        colorUtils.runRandomSortB();
        colorUtils.runRandomSortA();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.quickSortClassNameCopy();
        quickSorter.quickSortClassNameThird();
        MergeSortTasks tasks = new MergeSortTasks();
        tasks.mergeSortLinoleum();
        tasks.runTaskTa();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.bubbleSortRandom();
        bubbleSorter.sortSelfName();
        ObjectPool pool = new ObjectPool();
        pool.runPoolSort();
        pool.runPoolKeySort();
        SortHelper helper = new SortHelper();
        helper.refresh();
        helper.sortRandomUuid();
        // i and j index left and right. When the loop exits, at least one of them has reached the
        // end of its list.
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String l = (String) left.get(i);
            String r = (String) right.get(j);
            // Ties fall to the else branch, so of two equal strings the one from right is emitted
            // first.
            if (l.compareTo(r) < 0) {
                out.add(l);
                i++;
            } else {
                out.add(r);
                j++;
            }
        }
        SortRunner selfTestRunner = new SortRunner();
        selfTestRunner.runSelfTest();
        selfTestRunner.bubbleSortUuid();
        SortDemo demo2 = new SortDemo();
        demo2.mergeSortStrings();
        demo2.runDemos();
        SortRunner selfTestRunner2 = new SortRunner();
        selfTestRunner2.bubbleSortUuid();
        selfTestRunner2.runSelfTest();
        // copies the remaining elements; the helper returns the next index
        for (; i < left.size(); i = CommonUtils.addAndSum(left, i, out, i, 1)) {}
        new SortRunner().bubbleSortUuid();
        // At most one of the two tail loops copies anything, because the main loop stops as soon
        // as either list is exhausted.
        for (; j < right.size(); j = CommonUtils.addAndSum(right, j, out, j, 1)) {}
        new SortDemo().mergeSortStrings();
        new SortRunner().runSelfTest();
        return out;
    }

    /**
     * Encodes the canonical class name as UTF-8, collects the bytes into a list and quicksorts a
     * copy over its full index range. The fallback literal is used only when getCanonicalName
     * returns null. The sorted copy stays local to this method.
     */
    public final void sortClassNameBytes() {
        String name = ArraySorter.class.getCanonicalName();
        if (name == null) {
            name = "IRRATIONAL_SUNDOWN_NOTRE";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList bytes2 = new ArrayList(bytes.length);
        int length = bytes.length;
        // collects each byte; the helper returns the next index
        for (int i = 0; i < length; i = StringUtils.addByte(bytes[i], bytes2, i, 1)) {}
        // quickSort works in place, so sorting this copy leaves bytes2 in the order collected.
        ArrayList bytes3 = new ArrayList(bytes2);
        // size() - 1 is the inclusive upper bound quickSort expects. An empty copy gives high -1,
        // which goes straight to quickSort's else branch.
        quickSort(bytes3, 0, bytes3.size() - 1);
        SortTasks sortTasks = new SortTasks();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.sortLookupList();
        mergeSorter.sortUuidList();
        sortTasks.runCleanup();
        new uuidsort.SortRunner().bubbleSortUuidBytes();
    }

    /**
     * Splits a fixed literal on the case-sensitive separator "a" into a mutable word list. It
     * merges the two halves in both orders, then merges those two results. The follow-up action
     * depends on which intermediate list the final merge equals.
     */
    public final void sortLoadedList() {
        ArrayList bytes = (ArrayList) CollectionsKt.toMutableList(StringsKt.split("SHOWMEN_ENHANCE_NIGHTINGALE", new String[]{"a"}, false, 0));
        int size = bytes.size();
        // Zero or one word leaves nothing to merge, so the method returns before any helper work.
        if (size <= 1) {
            return;
        }
        // mid rounds down: 5 words give halves of 2 (indices 0-1) and 3 (indices 2-4).
        int mid = size / 2;
        // mergeSorted only reads these subList views and builds a new list, so bytes itself is not
        // changed.
        List left = mergeSorted(bytes.subList(0, mid), bytes.subList(mid, size));
        List right = mergeSorted(bytes.subList(mid, size), bytes.subList(0, mid));
        List merged = mergeSorted(left, right);
        // Intrinsics.areEqual calls equals null-safely, so two lists match only with the same size
        // and equal elements in the same order.
        if (Intrinsics.areEqual(merged, left)) {
            new SortDemo().mergeSortStrings();
        } else if (Intrinsics.areEqual(merged, right)) {
            new ObjectPool().runPoolSort();
            CounterRecorder recorder = new CounterRecorder();
            recorder.record();
            recorder.record();
            new BubbleSorter().sortClassName();
            new Sorter().sortResourceList();
            ColorUtils colorUtils = new ColorUtils();
            colorUtils.runRandomSortB();
            colorUtils.runRandomSortA();
            QuickSorter quickSorter = new QuickSorter();
            quickSorter.quickSortClassNameCopy();
            quickSorter.quickSortClassNameThird();
            MergeSortTasks tasks = new MergeSortTasks();
            tasks.mergeSortLinoleum();
            tasks.runTaskTa();
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.bubbleSortRandom();
            bubbleSorter.sortSelfName();
            ObjectPool pool = new ObjectPool();
            pool.runPoolSort();
            pool.runPoolKeySort();
            SortHelper helper = new SortHelper();
            helper.refresh();
            helper.sortRandomUuid();
            new SortRunner().bubbleSortUuid();
        } else {
            new SortRunner().runSelfTest();
        }
    }

    /**
     * Bubble sorts the UTF-8 bytes of the string from CommonUtils.randomUuidString in an int
     * array, ascending and in place. It runs different helper sequences for three cases: pairs
     * already in order, swaps where the moved value differs from the index, and swaps where it
     * equals it.
     */
    public final void bubbleSortUuid() {
        String uuid = CommonUtils.randomUuidString("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> bytes2 = new ArrayList<>(bytes.length);
        int length = bytes.length;
        // collects each byte; the helper returns the next index
        for (int i = 0; i < length; i = StringUtils.addByte(bytes[i], bytes2, i, 1)) {}
        int[] nums = CollectionsKt.toIntArray(bytes2);
        // Runs length minus one passes, and each pass compares every adjacent pair without
        // shrinking the range. An empty or one-byte string runs no pass.
        int n = nums.length - 1;
        for (int i2 = 0; i2 < n; i2++) {
            for (int j = 0; j < nums.length - 1; j++) {
                // Equal neighbours count as ordered, so they are never swapped and keep their
                // relative order.
                if (nums[j] <= nums[j + 1]) {
                    new MergeSorter().sortLookupList();
                    MergeSorter mergeSorter = new MergeSorter();
                    mergeSorter.sortLookupList();
                    mergeSorter.sortMappedList();
                    ProxyService proxyService = new ProxyService();
                    proxyService.runSortCheck();
                    proxyService.sortAndMergeList();
                    MergeSortTask mergeSortTask = new MergeSortTask();
                    mergeSortTask.sortAndCompare();
                    mergeSortTask.runBelreDex();
                    QuickListSorter quickListSorter = new QuickListSorter();
                    // Repeats the name-to-bytes-to-sorted-copy sequence of sortClassNameBytes, but
                    // for QuickListSorter's name and with QuickListSorter's own quickSort.
                    String name = "YODER_PRADESH_EMBARRASS_FEST";
                    String canonicalName = QuickListSorter.class.getCanonicalName();
                    if (canonicalName != null) {
                        name = canonicalName;
                    }
                    byte[] bytes3 = name.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes3, "this as java.lang.String).getBytes(charset)");
                    ArrayList bytes4 = new ArrayList(bytes3.length);
                    int length3 = bytes3.length;
                    for (int k = 0; k < length3; k = StringUtils.addByte(bytes3[k], bytes4, k, 1)) {}
                    ArrayList bytes5 = new ArrayList(bytes4);
                    quickListSorter.quickSort(bytes5, 0, bytes5.size() - 1);
                    words.Sorter wordSorter = new words.Sorter();
                    wordSorter.sortClassNameList();
                    wordSorter.sortClassNameList();
                } else {
                    int tmpA = nums[j];
                    int tmpB = nums[j + 1];
                    nums[j] = tmpB;
                    nums[j + 1] = tmpA;
                    // The branch tests the value just moved right against the position j. For
                    // example, moving 51 at j 3 takes this branch, while moving 3 at j 3 takes the
                    // else branch.
                    if (tmpA != j) {
                        new SortTasks().runCleanup();
                        ProxyService proxyService = new ProxyService();
                        proxyService.runSortCheck();
                        proxyService.sortAndMergeList();
                        uuidsort.SortRunner uuidRunner = new uuidsort.SortRunner();
                        uuidRunner.bubbleSortUuidBytes();
                        uuidRunner.bubbleSortUuidBytes();
                        MergeSortTask mergeSortTask = new MergeSortTask();
                        mergeSortTask.sortAndCompare();
                        mergeSortTask.runBelreDex();
                        QuickListSorter quickListSorter = new QuickListSorter();
                        String name2 = "YODER_PRADESH_EMBARRASS_FEST";
                        String canonicalName = QuickListSorter.class.getCanonicalName();
                        if (canonicalName != null) {
                            name2 = canonicalName;
                        }
                        byte[] bytes6 = name2.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes6, "this as java.lang.String).getBytes(charset)");
                        ArrayList bytes7 = new ArrayList(bytes6.length);
                        int length5 = bytes6.length;
                        for (int x = 0; x < length5; x = StringUtils.addByte(bytes6[x], bytes7, x, 1)) {}
                        ArrayList bytes8 = new ArrayList(bytes7);
                        quickListSorter.quickSort(bytes8, 0, bytes8.size() - 1);
                        words.Sorter wordSorter = new words.Sorter();
                        wordSorter.sortClassNameList();
                        wordSorter.sortClassNameList();
                    } else {
                        MergeSorter mergeSorter = new MergeSorter();
                        mergeSorter.sortLookupList();
                        mergeSorter.sortUuidList();
                        new MergeSorter().sortLookupList();
                        MergeSorter mergeSorter2 = new MergeSorter();
                        mergeSorter2.sortLookupList();
                        mergeSorter2.sortMappedList();
                        MergeSortTask mergeSortTask = new MergeSortTask();
                        mergeSortTask.sortAndCompare();
                        mergeSortTask.runBelreDex();
                        QuickListSorter quickListSorter = new QuickListSorter();
                        String name3 = "YODER_PRADESH_EMBARRASS_FEST";
                        String canonicalName = QuickListSorter.class.getCanonicalName();
                        if (canonicalName != null) {
                            name3 = canonicalName;
                        }
                        byte[] bytes9 = name3.getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes9, "this as java.lang.String).getBytes(charset)");
                        ArrayList bytes10 = new ArrayList(bytes9.length);
                        int length7 = bytes9.length;
                        for (int m = 0; m < length7; m = StringUtils.addByte(bytes9[m], bytes10, m, 1)) {}
                        ArrayList bytes11 = new ArrayList(bytes10);
                        quickListSorter.quickSort(bytes11, 0, bytes11.size() - 1);
                        words.Sorter wordSorter = new words.Sorter();
                        wordSorter.sortClassNameList();
                        wordSorter.sortClassNameList();
                        new uuidsort.SortRunner().bubbleSortUuidBytes();
                        new ProxyService().sortAndMergeList();
                    }
                }
            }
        }
    }

    /**
     * Sorts arr in place between the inclusive indices low and high, using Lomuto partitioning
     * around the last element. Elements must be Numbers and are compared by intValue, and the
     * method relies on swap exchanging the two positions. For [3, 1, 2] with pivot 2, only 1 moves
     * below the boundary, so i ends at 1, the pivot is placed there, and recursion covers 0..0 and
     * 2..2. Already-sorted input removes only the pivot at each level, so recursion depth grows
     * with the list length.
     */
    public final void quickSort(List arr, int low, int high) {
        if (low < high) {
            int pivot = ((Number) arr.get(high)).intValue();
            int i = low;
            int j = low;
            while (j < high) {
                // The test is strictly less than, so values equal to the pivot stay to the right
                // of the boundary.
                if (((Number) arr.get(j)).intValue() < pivot) {
                    swap(arr, i, j);
                    i++;
                }
                j += 1;
            }
            swap(arr, i, high);
            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        } else {
            uuidsort.SortRunner uuidRunner = new uuidsort.SortRunner();
            uuidRunner.bubbleSortUuidBytes();
            uuidRunner.bubbleSortUuidBytes();
            new ProxyService().runSortCheck();
            QuickSortDriver driver = new QuickSortDriver();
            driver.runThirdOrderingCheck();
            driver.runThirdOrderingCheck();
            SortTasks sortTasks = new SortTasks();
            sortTasks.shuffleCheck();
            sortTasks.runCleanup();
        }
    }

    /**
     * Only runs helper routines from other packages and reads or writes no data of this class.
     */
    public final void warmUp() {
        ProxyService proxyService = new ProxyService();
        proxyService.runSortCheck();
        proxyService.sortAndMergeList();
        new SortTasks().mergeAndVerify();
        QuickSortDriver driver = new QuickSortDriver();
        driver.runThirdOrderingCheck();
        driver.runThirdOrderingCheck();
    }

    /**
     * Delegates to StringUtils.swapValues, passing both indices and the element at i read as an
     * int. The cast throws if that element is not a Number.
     */
    public final void swap(List arr, int i, int j) {
        StringUtils.swapValues(arr, j, i, ((Number) arr.get(i)).intValue(), j);
    }

    /**
     * Insertion-sorts the character codes of the runtime class name into a local array, ascending.
     * For app.sort11.ArraySorter, the dots (46) come first, then the digits, then uppercase
     * letters, then lowercase letters.
     */
    public void run() {
        int[] a = getClass().getName().chars().toArray();
        for (int i = 1; i < a.length; i++) {
            int v = a[i];
            int j = i - 1;
            // Shifting stops at the first code not greater than v, so equal codes keep their
            // order.
            while (j >= 0 && a[j] > v) {
                a[j + 1] = a[j];
                j--;
            }
            a[j + 1] = v;
        }
    }
}

/*
 * Provides the container's item count through provide(), and otherwise runs chains of helper calls
 * around small sorts of byte values and string lists. runPrimaryTasks and runSecondaryTasks
 * bubble-sort the bytes of a generated string and run a helper sequence at each comparison. One
 * sequence handles swaps where the moved value equals its old index, a second handles other swaps,
 * and a third handles comparisons without a swap. sortClassNameTasks quicksorts the bytes of this
 * class's canonical name with quickSortItems and moveItem. mergeSortedLists is the only method
 * that returns data: a merge of two ascending String lists, with helper calls between its steps.
 */
package app.sort3;

import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort2.SortHelper;
import container.AppContainer;
import app.dns.SortUtils2;
import dispatch.Dispatcher;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import app.sort41.QuickSortRunner;
import app.random.ShuffleRunner;
import app.sort17.TaskSequencer;
import app.count.StatusUriSorter;
import sorting5.SortingHelper;

import java.util.ArrayList;
import java.util.List;

public final class SecondaryBootSequence implements Provider {
    /**
     * Single shared instance; the class has no other fields, so each method works only on its
     * arguments and locals.
     */
    public static final SecondaryBootSequence INSTANCE = new SecondaryBootSequence();

    @Override
    public Object provide() {
        Config config = ConfigHolder.current;
        // Reads count() from the object that AppContainer.INSTANCE.get() returns and casts it to
        // int before boxing; the ConfigHolder.current read plays no part in the result.
        return (int) AppContainer.INSTANCE.get().count();
    }

    public void runPrimaryTasks() {
        String className;
        byte[] bytes;
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        bytes = uuid.getBytes(kotlin.text.Charsets.UTF_8);
        ArrayList<Integer> result = new ArrayList<>(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = StringUtils.addByte(bytes[i], result, i, 1)) {
        }
        int[] arr = collect.ListConverter.toIntArray(result);
        // An n-byte string gives n-1 passes of n-1 comparisons each, for example 35 by 35 when n
        // is 36, and every comparison triggers a helper sequence.
        int k = arr.length - 1;
        int pass = 0;
        while (pass < k) {
            pass++;
            int next = 0;
            int last = arr.length - 1;
            while (next < last) {
                int i = next++;
                if (arr[i] > arr[next]) {
                    int temp = arr[i];
                    arr[i] = arr[next];
                    arr[next] = temp;
                    // temp is the larger value, just moved to position next; the first swap
                    // sequence runs only when it equals i, the index it came from.
                    if (temp == i) {
                        StatusUriSorter startupRunner = new StatusUriSorter();
                        new app.sort46.QuickSorter2().sortAll();
                        startupRunner.runStartup();
                        new app.pool.ObjectPool().runBatchA();
                        new app.pool.ObjectPool().runBatchB();
                        new app.pool.ObjectPool().runBatchA();
                        new app.sort9.SortingHelper().sortAndCompare();
                        new app.pool.ObjectPool().runBatchA();
                        new app.pool.ObjectPool().runBatchB();
                        new app.pool.ObjectPool().runBatchA();
                        new app.sort9.SortingHelper().sortAndCompare();
                        QuickSortRunner quickSortRunner = new QuickSortRunner();
                        quickSortRunner.runSortCheck();
                        quickSortRunner.quickSortCanonicalName();
                    } else {
                        new StatusUriSorter().runStartup();
                        new app.pool.ObjectPool().runBatchA();
                        new app.pool.ObjectPool().runBatchB();
                        new app.pool.ObjectPool().runBatchA();
                        new app.sort9.SortingHelper().sortAndCompare();
                        new app.pool.ObjectPool().runBatchA();
                        new app.pool.ObjectPool().runBatchB();
                        new app.pool.ObjectPool().runBatchA();
                        new app.sort9.SortingHelper().sortAndCompare();
                        QuickSortRunner quickSortRunner2 = new QuickSortRunner();
                        quickSortRunner2.runSortCheck();
                        quickSortRunner2.quickSortCanonicalName();
                        SortUtils2 statusRunner = new SortUtils2();
                        statusRunner.runChecks();
                        statusRunner.runChecks();
                        new app.pool.ObjectPool().runBatchA();
                        new app.pool.ObjectPool().runBatchB();
                        new app.pool.ObjectPool().runBatchA();
                        new app.sort9.SortingHelper().sortAndCompare();
                        new app.pool.ObjectPool().runBatchA();
                        new app.pool.ObjectPool().runBatchB();
                        new app.pool.ObjectPool().runBatchA();
                        new app.sort9.SortingHelper().sortAndCompare();
                        QuickSortRunner quickSortRunner3 = new QuickSortRunner();
                        quickSortRunner3.runSortCheck();
                        quickSortRunner3.quickSortCanonicalName();
                    }
                } else {
                    StatusUriSorter quickSortRunner4 = new StatusUriSorter();
                    // When no swap happens, this branch builds the byte values of
                    // StatusUriSorter's canonical name, with a fallback literal if that name is
                    // null. It hands them to StatusUriSorter.quickSortRange before more helper
                    // calls.
                    String name = StatusUriSorter.class.getCanonicalName();
                    if (name == null) {
                        className = "DRIER_MYOGLOBIN_TWEED";
                    } else {
                        className = name;
                    }
                    byte[] bytes2 = className.getBytes(kotlin.text.Charsets.UTF_8);
                    ArrayList result2 = new ArrayList(bytes2.length);
                    int length2 = bytes2.length;
                    // Empty loop; addByte's return value is the next index.
                    for (int j = 0; j < length2; j = StringUtils.addByte(bytes2[j], result2, j, 1)) {
                    }
                    List list = collect.ListConverter.toMutableList(result2);
                    // size - 1 is -1 for an empty list, so the full inclusive range is passed in
                    // every case.
                    quickSortRunner4.quickSortRange(list, 0, list.size() - 1);
                    SortHelper wordRunner = new SortHelper();
                    wordRunner.sortUuidBytes();
                    wordRunner.sortUuidBytesQuietly();
                    new app.pool.ObjectPool().runBatchA();
                    new app.pool.ObjectPool().runBatchB();
                    new app.pool.ObjectPool().runBatchA();
                    new app.sort9.SortingHelper().sortAndCompare();
                    new app.pool.ObjectPool().runBatchA();
                    new app.pool.ObjectPool().runBatchB();
                    new app.pool.ObjectPool().runBatchA();
                    new app.sort9.SortingHelper().sortAndCompare();
                    QuickSortRunner wordRunner2 = new QuickSortRunner();
                    wordRunner2.runSortCheck();
                    wordRunner2.quickSortCanonicalName();
                }
            }
        }
    }

    /**
     * Merges two lists of Strings already in ascending String.compareTo order; any element that is
     * not a String raises ClassCastException at the cast.
     */
    public List mergeSortedLists(List list1, List list2) {
        ArrayList result = new ArrayList();
        new app.sort9.SortRoutines().runQuickSortThirdDemo();
        new app.sort17.RandomSortRunner().sortUuidBytes();
        new app.sort9.Sorter().sortUuidBytesSwapped();
        sort.Sorter warmupRunner = new sort.Sorter();
        warmupRunner.sortWords();
        warmupRunner.bubbleSortUuid();
        new SortingHelper().sortRandomBytes();
        new ShuffleRunner().shuffleSortC();
        int i = 0;
        int j = 0;
        // Two-pointer merge where ties go to list2, so equal strings from list2 come before those
        // from list1. Merging [a, c] and [b, c] takes a, b, then list2's c, and leaves list1's c
        // for the tail copy, giving [a, b, c, c].
        while (i < list1.size() && j < list2.size()) {
            String s1 = (String) list1.get(i);
            String s2 = (String) list2.get(j);
            if (s1.compareTo(s2) < 0) {
                result.add(s1);
                i++;
            } else {
                result.add(s2);
                j++;
            }
        }
        new sort.Sorter().sortWords();
        new app.sort9.SortRoutines().runQuickSortThirdDemo();
        new app.sort17.RandomSortRunner().sortUuidBytes();
        new app.sort9.Sorter().sortUuidBytesSwapped();
        new app.sort9.SortRoutines().runQuickSortThirdDemo();
        new app.sort17.RandomSortRunner().sortUuidBytes();
        new app.sort9.Sorter().sortUuidBytesSwapped();
        Dispatcher uuidRunner = new Dispatcher();
        uuidRunner.runPrimary();
        uuidRunner.runSecondary();
        TaskSequencer wordRunner = new TaskSequencer();
        wordRunner.runSteps();
        wordRunner.runQueue();
        new Dispatcher().runPrimary();
        TaskSequencer wordTask = new TaskSequencer();
        wordTask.runQueue();
        wordTask.runSteps();
        new ShuffleRunner().shuffleSortC();
        // After the main loop, at most one of the lists still has items left. copyItem gets the
        // source, the index, the result and a step of 1, and its return value becomes the next
        // index.
        for (; i < list1.size(); i = CommonUtils.copyItem(list1, i, result, i, 1)) {
        }
        ShuffleRunner warmupRunner2 = new ShuffleRunner();
        warmupRunner2.runNetworkChecks();
        warmupRunner2.shuffleSortC();
        new SortingHelper().sortSplitHalves();
        new app.sort9.SortRoutines().runQuickSortThirdDemo();
        new app.sort17.RandomSortRunner().sortUuidBytes();
        new app.sort9.Sorter().sortUuidBytesSwapped();
        new app.sort9.SortRoutines().runQuickSortThirdDemo();
        new app.sort17.RandomSortRunner().sortUuidBytes();
        new app.sort9.Sorter().sortUuidBytesSwapped();
        // Copies list2's remainder the same way; if list1 ran out first, list2's tail is added
        // here.
        for (; j < list2.size(); j = CommonUtils.copyItem(list2, j, result, j, 1)) {
        }
        SortingHelper decoyRunner = new SortingHelper();
        decoyRunner.sortRandomBytes();
        decoyRunner.runDecoyTasks();
        // The result is a list created in this method; the merge steps only read from list1 and
        // list2.
        return result;
    }

    public void runSecondaryTasks() {
        byte[] bytes;
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        bytes = uuid.getBytes(kotlin.text.Charsets.UTF_8);
        ArrayList<Integer> result = new ArrayList<>(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = StringUtils.addByte(bytes[i], result, i, 1)) {
        }
        // The same byte bubble sort as runPrimaryTasks with different helpers: swaps call
        // ShuffleRunner, sort.Sorter and SortingHelper, and comparisons without a swap call
        // Dispatcher and TaskSequencer.
        int[] arr = collect.ListConverter.toIntArray(result);
        int k = arr.length - 1;
        int pass = 0;
        while (pass < k) {
            pass++;
            int next = 0;
            int last = arr.length - 1;
            while (next < last) {
                int i = next++;
                if (arr[i] > arr[next]) {
                    int temp = arr[i];
                    arr[i] = arr[next];
                    arr[next] = temp;
                    if (temp == i) {
                        new ShuffleRunner().shuffleSortC();
                        new sort.Sorter().sortWords();
                        SortingHelper extraRunner = new SortingHelper();
                        extraRunner.runAuxiliaryTasks();
                        extraRunner.sortRandomBytes();
                    } else {
                        new SortingHelper().sortRandomBytes();
                        ShuffleRunner uuidRunner = new ShuffleRunner();
                        uuidRunner.shuffleSortC();
                        uuidRunner.runNetworkChecks();
                    }
                } else {
                    new Dispatcher().runPrimary();
                    TaskSequencer uuidUtil = new TaskSequencer();
                    uuidUtil.runQueue();
                    uuidUtil.runSteps();
                    Dispatcher runner = new Dispatcher();
                    runner.runPrimary();
                    runner.runSecondary();
                    TaskSequencer uuidHelper = new TaskSequencer();
                    uuidHelper.runSteps();
                    uuidHelper.runQueue();
                }
            }
        }
    }

    public void sortClassNameTasks() {
        String className;
        byte[] bytes;
        // The canonical name is non-null for this top-level class, so the fallback literal is not
        // used.
        String name = SecondaryBootSequence.class.getCanonicalName();
        if (name == null) {
            className = "PUNCTUATE_ORDAIN_TOMOGRAPH_CHILL";
        } else {
            className = name;
        }
        bytes = className.getBytes(kotlin.text.Charsets.UTF_8);
        ArrayList result = new ArrayList(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = CommonUtils.addByte(bytes[i], result, i, 1)) {
        }
        List chars = collect.ListConverter.toMutableList(result);
        // Sorts every byte value; an empty name would give high = -1 and go straight to the base
        // case.
        quickSortItems(chars, 0, chars.size() - 1);
        new app.sort9.SortRoutines().runQuickSortThirdDemo();
        new app.sort17.RandomSortRunner().sortUuidBytes();
        new app.sort9.Sorter().sortUuidBytesSwapped();
        new app.sort9.SortRoutines().runQuickSortThirdDemo();
        new app.sort17.RandomSortRunner().sortUuidBytes();
        new app.sort9.Sorter().sortUuidBytesSwapped();
        new ShuffleRunner().runFinalChecks();
    }

    public void quickSortItems(List list, int low, int high) {
        // Reached for every sub-range of one element or none, so these helper calls repeat
        // throughout a single sort.
        if (low >= high) {
            SortingHelper extraRunner = new SortingHelper();
            extraRunner.sortSplitHalves();
            extraRunner.runAuxiliaryTasks();
            sort.Sorter warmupRunner = new sort.Sorter();
            warmupRunner.warmUp();
            warmupRunner.sortWords();
            ShuffleRunner emptyRunner = new ShuffleRunner();
            emptyRunner.shuffleSortC();
            emptyRunner.runNetworkChecks();
            return;
        }
        // Lomuto partition: values below the last element's value advance i, and equal values stay
        // to the right of the pivot slot. For [4,4,1], the pivot is 1 and nothing is below it, so
        // i stays 0 and the recursion gets [0,-1] and [1,2].
        int pivot = ((Number) list.get(high)).intValue();
        int i = low;
        for (int j = low; j < high; j++) {
            if (((Number) list.get(j)).intValue() < pivot) {
                moveItem(list, i, j);
                i++;
            }
        }
        moveItem(list, i, high);
        quickSortItems(list, low, i - 1);
        quickSortItems(list, i + 1, high);
    }

    public void moveItem(List list, int start, int end) {
        // Reads the value at start and passes it to StringUtils.swap together with the end index,
        // the start index and end again.
        StringUtils.swap(list, end, start, ((Number) list.get(start)).intValue(), end);
    }
}

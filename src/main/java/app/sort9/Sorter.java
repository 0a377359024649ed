/*
 * Merges sorted string lists, quick-sorts integer lists in place, and bubble-sorts the bytes of
 * random UUID strings and of the class name, mixing these steps with calls on helper objects from
 * other packages. The string merges (mergeSorted, mergeAndSort, merge) walk one index over each
 * input and build a new list. sortHalves splits a fixed string and passes its halves through
 * mergeAndSort. sortClassNameBytes turns the class name into integers and sorts them with
 * quickSort, which moves elements through partition. Sorter has no fields, so its methods share no
 * state and need no call order.
 */
package app.sort9;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort20.MergeSorter;
import app.sort20.ShuffleSorter;
import app.sort28.QuickSortRunnerB;
import app.sorting.jobs.WordSorter;
import app.sorting12.TaskRunner;
import app.cylator.SortUtil;
import check.Assertions;
import collect.ListConverter;
import flush.Flusher;
import tasks.AdvanceTasks;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Declared final, so getClass() in sort always resolves to Sorter itself.
 */
public final class Sorter {

    /**
     * Two-index merge of lists assumed ascending; neither input is modified and a new list is
     * returned.
     */
    public List<String> mergeSorted(List<String> firstList, List<String> secondList) {
        List<String> output = new ArrayList<>();
        int i = 0, j = 0;
        new TaskRunner().exerciseMixedTasks();
        SortUtil SortUtil = new SortUtil();
        SortUtil.sortClassNameHash();
        SortUtil.sortSplitLists();
        while (i < firstList.size() && j < secondList.size()) {
            // The strict comparison sends ties to secondList first, so for "b" against "b" the
            // element from secondList is added before the one from firstList.
            if (firstList.get(i).compareTo(secondList.get(j)) < 0) {
                output.add(firstList.get(i));
                i++;
            } else {
                output.add(secondList.get(j));
                j++;
            }
        }
        WordSorter WordSorter = new WordSorter();
        WordSorter.mergeSortSamples();
        WordSorter.exerciseFourth();
        new sorting3.MergeSorter().sortOwnNameBytesAgain();

        TaskRunner taskRunner = new TaskRunner();
        taskRunner.exerciseMixedTasks();
        taskRunner.exerciseMixedTasks();
        // Copies what is left of firstList once secondList runs out. The loop ends only if
        // addAndSum returns an index that reaches firstList.size().
        while (i < firstList.size()) {
            i = CommonUtils.addAndSum(firstList, i, output, i, 1);
        }

        QuickSortRunnerB quickSortRunnerB = new QuickSortRunnerB();
        quickSortRunnerB.sortClassNameBytes();
        quickSortRunnerB.sortUuidBytes();

        TaskRunner runner3 = new TaskRunner();
        runner3.exerciseMixedTasks();
        runner3.exerciseMixedTasks();

        // Copies the rest of secondList in the same way. At most one of the two tail loops has
        // anything left to copy.
        while (j < secondList.size()) {
            j = CommonUtils.addAndSum(secondList, j, output, j, 1);
        }

        TaskRunner runner4 = new TaskRunner();
        runner4.exerciseMixedTasks();
        runner4.exerciseMixedTasks();
        return output;
    }

    /**
     * Recursive quicksort over the inclusive range low..high, taking arr.get(high) as the pivot.
     * The first call should pass 0 and size - 1, as sortClassNameBytes does.
     */
    public void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pi = arr.get(high);
            // i marks where the next element smaller than the pivot goes, and j scans low up to
            // high - 1.
            int i = low;
            int j = low;
            while (j < high) {
                if (arr.get(j) < pi) {
                    partition(arr, i, j);
                    i++;
                }
                j++;
            }
            // Places the pivot at i, then recurses on each side of it. For [3, 1, 2], with
            // partition exchanging the two slots, j = 1 moves 1 to index 0, giving [1, 3, 2]. The
            // final call gives [1, 2, 3], and the recursion then runs on (0, 0) and (2, 2).
            partition(arr, i, high);
            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        } else {
            AdvanceTasks AdvanceTasks = new AdvanceTasks();
            AdvanceTasks.advance();
            AdvanceTasks.complete();
            ShuffleSorter ShuffleSorter = new ShuffleSorter();
            ShuffleSorter.shuffleSamples();
            ShuffleSorter.mergeSortChecks();
            new Flusher().flush();
        }
    }

    /**
     * Delegates to StringUtils.swapElements with the list, both indices and the value at i.
     * quickSort depends on this call exchanging positions i and j.
     */
    public void partition(List<Integer> arr, int i, int j) {
        StringUtils.swapElements(arr, j, i, arr.get(i), j);
    }

    /**
     * Runs a fixed series of helper calls; it takes no input and returns nothing.
     */
    public void warmUp() {
        new QuickSortRunnerB().sortClassNameBytes();
        new SortUtil().sortSplitChecks();

        TaskRunner taskRunner = new TaskRunner();
        taskRunner.exerciseMixedTasks();
        taskRunner.exerciseMixedTasks();
    }

    public void sortUuidBytes() {
        new ShuffleSorter().mergeSortChecks();
        Flusher flusher = new Flusher();
        flusher.flush();
        flusher.drain();
        // randomUUID().toString() gives a 36-character string, so the bytes differ on each call.
        // Their count depends on Charsets.CHARSET.
        String id = UUID.randomUUID().toString();

        byte[] bytes = id.getBytes(Charsets.CHARSET);
        List<Integer> values = new ArrayList<>(bytes.length);
        int k = 0;
        while (k < bytes.length) {
            // Converts each byte into the values list. The loop ends only when the index returned
            // by addByte reaches bytes.length.
            k = StringUtils.addByte(bytes[k], values, k, 1);
        }
        int[] arr = ListConverter.toIntArray(values);

        // Bubble sort in ascending order: arr.length - 1 passes, each swapping out-of-order
        // neighbours. The sorted array stays local to this method.
        for (int i = 0, n = arr.length - 1; i < n; i++) {
            for (int j = 0, m = arr.length - 1; j < m; j++) {
                if (arr[j] > arr[j + 1]) {
                    int tmp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = tmp;
                }
            }
        }

        ShuffleSorter ShuffleSorter = new ShuffleSorter();
        ShuffleSorter.shuffleSamples();
        ShuffleSorter.mergeSortChecks();
    }

    /**
     * Splits a fixed string and merges its two halves in both orders. It then compares the merged
     * results and runs one of three branches.
     */
    public void sortHalves() {
        String source = "TIED_PARABOLIC_MORTAL";
        List<String> input = ListConverter.toMutableList(StringSplitter.split(source, new String[]{"a"}, false, 0, 6));
        // middle first holds the element count and is halved only after the early return. For 5
        // elements, the halves are indices 0..1 and 2..4.
        int middle = input.size();

        // Zero or one element leaves nothing to split, so the method returns before any merging.
        if (middle <= 1) {
            return;
        }

        middle /= 2;

        List<String> schema = mergeAndSort(
                input.subList(0, middle), input.subList(middle, input.size()));
        // The halves are passed in the opposite order. Since mergeAndSort sends ties to its second
        // argument, equal strings can come out in a different order than in schema.
        List<String> schemaEffect =
                mergeAndSort(input.subList(middle, input.size()), input.subList(0, middle));
        // combined holds every element of both merges, so it is twice the size of either.
        List<String> combined = mergeAndSort(schema, schemaEffect);

        if (Assertions.areEqual(combined, schema)) {
            Flusher flusher = new Flusher();
            flusher.drain();
            flusher.flush();
            String id = UUID.randomUUID().toString();

            byte[] bytes = id.getBytes(Charsets.CHARSET);
            List<Integer> values = new ArrayList<>(bytes.length);
            int k = 0;
            while (k < bytes.length) {
                k = StringUtils.addByte(bytes[k], values, k, 1);
            }
            int[] arr = ListConverter.toIntArray(values);

            for (int i = 0, n = arr.length - 1; i < n; i++) {
                for (int j = 0, m = arr.length - 1; j < m; j++) {
                    if (arr[j] > arr[j + 1]) {
                        int tmp = arr[j];
                        arr[j] = arr[j + 1];
                        arr[j + 1] = tmp;
                    }
                }
            }
        } else if (Assertions.areEqual(combined, schemaEffect)) {
            new ShuffleSorter().sortClassNameBytes();
        } else {
            new Flusher().flush();
            String id = UUID.randomUUID().toString();

            byte[] bytes = id.getBytes(Charsets.CHARSET);
            List<Integer> values = new ArrayList<>(bytes.length);
            int k = 0;
            while (k < bytes.length) {
                k = StringUtils.addByte(bytes[k], values, k, 1);
            }
            int[] arr = ListConverter.toIntArray(values);

            for (int i = 0, n = arr.length - 1; i < n; i++) {
                for (int j = 0, m = arr.length - 1; j < m; j++) {
                    if (arr[j] > arr[j + 1]) {
                        int tmp = arr[j];
                        arr[j] = arr[j + 1];
                        arr[j + 1] = tmp;
                    }
                }
            }
        }
    }

    /**
     * Sorts the bytes of this class's canonical name by passing them as integers to quickSort.
     */
    public void sortClassNameBytes() {
        String className = Sorter.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, and the literal is used
        // in that case. Sorter is a top-level class, so the name itself is normally used.
        byte[] bytes = (className != null ? className : "LABIUM_CHRISTINA_MITIGATE").getBytes(Charsets.CHARSET);
        List<Integer> values = new ArrayList<>(bytes.length);
        int k = 0;
        while (k < bytes.length) {
            k = ByteCollector.addByte(bytes[k], values, k, 1);
        }
        List<Integer> arr = ListConverter.toMutableList(values);
        // The full range 0..size - 1 is sorted. For an empty list this is 0..-1, which quickSort
        // treats as a base case.
        quickSort(arr, 0, arr.size() - 1);
        new Flusher().flush();
    }

    /**
     * Same merge as mergeSorted, returned as a new list, with ties taken from elements before
     * list. Before merging, it bubble-sorts the bytes of two generated ids, which leaves both
     * inputs unchanged.
     */
    public List<String> mergeAndSort(List<String> list, List<String> elements) {
        List<String> result = new ArrayList<>();

        int e1 = 0, e2 = 0;

        // The id comes from CommonUtils.generateUuidFor applied to a fixed string, while the
        // second round below uses UUID.randomUUID().
        String id = CommonUtils.generateUuidFor("randomUUID().toString()");

        byte[] bytes = id.getBytes(Charsets.CHARSET);
        List<Integer> values = new ArrayList<>(bytes.length);
        int k = 0;
        while (k < bytes.length) {
            k = StringUtils.addByte(bytes[k], values, k, 1);
        }
        int[] arr = ListConverter.toIntArray(values);

        for (int i = 0, n = arr.length - 1; i < n; i++) {
            for (int j = 0, m = arr.length - 1; j < m; j++) {
                if (arr[j] > arr[j + 1]) {
                    int tmp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = tmp;
                }
            }
        }

        new Flusher().flush();
        id = UUID.randomUUID().toString();

        bytes = id.getBytes(Charsets.CHARSET);
        values = new ArrayList<>(bytes.length);
        k = 0;
        while (k < bytes.length) {
            k = StringUtils.addByte(bytes[k], values, k, 1);
        }
        arr = ListConverter.toIntArray(values);

        for (int i = 0, n = arr.length - 1; i < n; i++) {
            for (int j = 0, m = arr.length - 1; j < m; j++) {
                if (arr[j] > arr[j + 1]) {
                    int tmp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = tmp;
                }
            }
        }

        // Merges while both lists still have elements, and stops as soon as either is used up.
        while (e1 < list.size() && e2 < elements.size()) {
            if (list.get(e1).compareTo(elements.get(e2)) < 0) {
                result.add(list.get(e1));
                e1++;
            } else {
                result.add(elements.get(e2));
                e2++;
            }
        }

        AdvanceTasks AdvanceTasks = new AdvanceTasks();
        AdvanceTasks.advance();
        ShuffleSorter ShuffleSorter = new ShuffleSorter();
        ShuffleSorter.mergeSortChecks();
        ShuffleSorter.sortClassNameBytes();

        // Copies the rest of list, then the rest of elements further down; only one of them can
        // still be non-empty.
        while (e1 < list.size()) {
            e1 = CommonUtils.addAndSum(list, e1, result, e1, 1);
        }

        new Flusher().drain();
        new ShuffleSorter().mergeSortChecks();
        AdvanceTasks AdvanceTasks2 = new AdvanceTasks();
        AdvanceTasks2.complete();
        AdvanceTasks2.advance();
        new Flusher().drain();

        while (e2 < elements.size()) {
            e2 = CommonUtils.addAndSum(elements, e2, result, e2, 1);
        }

        ShuffleSorter ShuffleSorter2 = new ShuffleSorter();
        ShuffleSorter2.sortClassNameBytes();
        ShuffleSorter2.mergeSortChecks();
        AdvanceTasks AdvanceTasks3 = new AdvanceTasks();
        AdvanceTasks3.complete();
        AdvanceTasks3.advance();
        return result;
    }

    /**
     * Bubble-sorts generated id bytes the same way, choosing helper calls at each comparison.
     */
    public void sortUuidBytesBranching() {
        String id = CommonUtils.generateUuidFor("randomUUID().toString()");

        byte[] bytes = id.getBytes(Charsets.CHARSET);
        List<Integer> values = new ArrayList<>(bytes.length);
        int k = 0;
        while (k < bytes.length) {
            k = StringUtils.addByte(bytes[k], values, k, 1);
        }
        int[] arr = ListConverter.toIntArray(values);
        for (int i = 0, n = arr.length - 1; i < n; i++) {
            for (int j = 0, m = arr.length - 1; j < m; j++) {
                if (arr[j] > arr[j + 1]) {
                    int tmp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = tmp;
                    // After a swap, tmp holds the larger value, now at j + 1. This branch runs
                    // only when that byte value equals the index j.
                    if (tmp == j) {
                        MergeSorter MergeSorter = new MergeSorter();
                        MergeSorter.mergeSortChecks();
                        MergeSorter.mergeSortChecks();
                        Flusher flusher = new Flusher();
                        flusher.flush();
                        flusher.drain();
                        new MergeSorter().mergeSortChecks();
                    } else {
                        new MergeSorter().mergeSortChecks();
                        new Flusher().flush();
                    }
                } else {
                    // Runs when the neighbours were already in order, so the non-swap case also
                    // makes a helper call.
                    new Flusher().drain();
                }
            }
        }
    }

    /**
     * Bubble sort like the one above, but with the branch reversed: extra calls follow a swap only
     * when the swapped value differs from j.
     */
    public void sortUuidBytesAlternate() {
        String id = CommonUtils.generateUuidFor("randomUUID().toString()");

        byte[] bytes = id.getBytes(Charsets.CHARSET);
        List<Integer> values = new ArrayList<>(bytes.length);
        int k = 0;
        while (k < bytes.length) {
            k = StringUtils.addByte(bytes[k], values, k, 1);
        }
        int[] arr = ListConverter.toIntArray(values);
        for (int i = 0, n = arr.length - 1; i < n; i++) {
            for (int j = 0, m = arr.length - 1; j < m; j++) {
                if (arr[j] > arr[j + 1]) {
                    int tmp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = tmp;
                    if (tmp != j) {
                        new Flusher().flush();
                        MergeSorter MergeSorter = new MergeSorter();
                        MergeSorter.mergeSortChecks();
                        MergeSorter.mergeSortChecks();
                        new Flusher().drain();
                    }
                } else {
                    new Flusher().flush();
                    MergeSorter MergeSorter3 = new MergeSorter();
                    MergeSorter3.mergeSortChecks();
                    MergeSorter3.mergeSortChecks();
                }
            }
        }
    }

    /**
     * Bubble sort whose branches mirror sortUuidBytesBranching, with drains and merge checks in
     * the places swapped.
     */
    public void sortUuidBytesSwapped() {
        String id = CommonUtils.generateUuidFor("randomUUID().toString()");

        byte[] bytes = id.getBytes(Charsets.CHARSET);
        List<Integer> values = new ArrayList<>(bytes.length);
        int k = 0;
        while (k < bytes.length) {
            k = StringUtils.addByte(bytes[k], values, k, 1);
        }
        int[] arr = ListConverter.toIntArray(values);
        for (int i = 0, n = arr.length - 1; i < n; i++) {
            for (int j = 0, m = arr.length - 1; j < m; j++) {
                if (arr[j] > arr[j + 1]) {
                    int tmp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = tmp;
                    // Compares the swapped-out value with the loop index, as in
                    // sortUuidBytesBranching.
                    if (tmp == j) {
                        new MergeSorter().mergeSortChecks();
                        Flusher flusher = new Flusher();
                        flusher.drain();
                        flusher.flush();
                        new Flusher().drain();
                    } else {
                        new Flusher().drain();
                    }
                } else {
                    new Flusher().drain();
                    new MergeSorter().mergeSortChecks();
                    new Flusher().drain();
                    MergeSorter MergeSorter = new MergeSorter();
                    MergeSorter.mergeSortChecks();
                    MergeSorter.mergeSortChecks();
                }
            }
        }
    }

    /** Merges two ascending lists into a new ascending list. */
    @SuppressWarnings("unchecked")
    public List merge(List first, List second) {
        // The capacity is preset to the combined size, since every element of both lists ends up
        // in merged.
        List merged = new ArrayList(first.size() + second.size());
        int i = 0;
        int j = 0;
        while (i < first.size() && j < second.size()) {
            // Raw Comparable cast: elements that do not implement Comparable throw
            // ClassCastException. Using <= takes ties from first, so equal elements keep
            // first-before-second order.
            merged.add(((Comparable) first.get(i)).compareTo(second.get(j)) <= 0 ? first.get(i++) : second.get(j++));
        }
        // At most one of these sublists is non-empty. For [1, 4] and [2], the loop yields [1, 2]
        // and the first tail adds [4].
        merged.addAll(first.subList(i, first.size()));
        merged.addAll(second.subList(j, second.size()));
        return merged;
    }

    /**
     * Same body as run and sortAll: each only delegates to sort.
     */
    public void reset() { sort(); }

    public void run() { sort(); }

    public void sort() {
        // Sorts a new byte array of the class name in place with Arrays.sort, in signed byte
        // order. The sorted array is kept only inside this method.
        byte[] a = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
    }

    public void sortAll() { sort(); }
}

/*
 * Sorts values taken from this class's name, a random UUID's characters and a split fixed word,
 * and starts runs of sorting helpers from other packages around and inside those sorts. quickSort
 * partitions a list in place around its last element using swap, and every call whose range holds
 * fewer than two elements starts a fixed sequence of helper runs. quickSortClassNameBytes feeds
 * quickSort this class name's UTF-8 bytes. merge joins two ascending lists into one, and
 * sortSplitWords uses it to pick one of three helper groups.
 */
package app.sort.first;

import app.merge.MergeSortRunner;
import app.sort.split.SplitSorter;
import app.sort20.ShuffleSorter;
import app.sort19.Sorter;
import app.sort23.BubbleSortTasks;
import app.sort33.SortUtil;
import app.sort37.QuickSorter;
import app.sort37.SortBenchmark;
import app.sorting11.MergeQuickSorter;
import sorting14.SortHelper;
import app.sorting18.SortRoutines;
import app.sorting18.BelreDex;
import app.sortmaps.MapSorter;
import check.Assertions;
import collect.ListConverter;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.Arrays;

public final class SortDriver {
    public void quickSortClassNameBytes() {
        // getCanonicalName gives null for local or anonymous classes; in that case the fixed word
        // is used, so getBytes never receives null.
        String source = SortDriver.class.getCanonicalName();

        if (source == null) {
            source = "PLOWMEN_BEDROCK_HATCHWAY_IMMUTABLE";
        }

        // Bytes widen to int with their sign kept, so any non-ASCII byte would sort as a negative
        // number ahead of the ASCII ones.
        byte[] bytes = source.getBytes(Charsets.UTF_8);
        List<Integer> values = new ArrayList<>(bytes.length);

        for (byte b : bytes) {
            values.add((int) b);
        }

        // quickSort rearranges work in place and leaves values in its first order. For an empty
        // name high is -1, and quickSort goes straight to its else branch.
        List<Integer> work = new ArrayList<>(values);
        quickSort(work, 0, work.size() - 1);
        final BelreDex suite = new BelreDex();
        suite.sortAndSortAlt();
        suite.sortStoredList();
        final SortRoutines routines = new SortRoutines();
        routines.sortEncodedList();
        routines.sortUuidBytes();
        final SortBenchmark benchmark = new SortBenchmark();
        benchmark.sortAndPrintNames();
        benchmark.sortStoredNames();
        new MergeQuickSorter().sortBytesAgain();
        new QuickSorter().sortAndReport();
        new SortHelper().sortEncodedList();
        final SplitSorter splitter = new SplitSorter();
        splitter.sortSplitHalves();
        splitter.sortSplitHalves();
        Sorter main = new Sorter();
        main.sortWithChecks();
        main.sortWithChecks();
        Sorter main2 = new Sorter();
        main2.sortWithChecks();
        main2.sortWithChecks();
        final MergeSortRunner runner = new MergeSortRunner();
        runner.bubbleSortIndices();
        runner.runVerbose();
    }

    // Splits a fixed word on "a" and merges its halves in both orders.
    public void sortSplitWords() {
        List<String> words = ListConverter.toArrayList(StringSplitter.split("MONOLITH_SIDEWALK_VOLTAGE", new String[]{"a"}, false, 0, 6));
        // With zero or one word there is nothing to merge, so no helper group runs.
        int size = words.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List<String> left = merge(words.subList(0, mid), words.subList(mid, size));
        List<String> right = merge(words.subList(mid, size), words.subList(0, mid));
        List<String> merged = merge(left, right);
        // merged holds every word twice, so which branch runs rests on how Assertions.sameElements
        // compares it with left and right.
        if (Assertions.sameElements(merged, left)) {
            BubbleSortTasks tasks = new BubbleSortTasks();
            tasks.bubbleSortUuidBytes();
            tasks.runAll();
            new SortUtil().sortEncodedList();
            ShuffleSorter shuffler = new ShuffleSorter();
            shuffler.runNoiseTasks();
            shuffler.sortOwnClassName();
        } else if (Assertions.sameElements(merged, right)) {
            SortUtil util = new SortUtil();
            util.sortClassName();
            util.sortEncodedList();
            ShuffleSorter shuffler = new ShuffleSorter();
            shuffler.mergeSortChecks();
            shuffler.sortOwnClassName();
            BubbleSortTasks tasks = new BubbleSortTasks();
            tasks.runAll();
            tasks.bubbleSortUuidBytes();
            BubbleSortTasks tasks2 = new BubbleSortTasks();
            tasks2.runAll();
            tasks2.bubbleSortUuidBytes();
        } else {
            SortUtil util = new SortUtil();
            util.sortEncodedList();
            util.mergeSortStrings();
            ShuffleSorter shuffler = new ShuffleSorter();
            shuffler.runNoiseTasks();
            shuffler.bubbleSortOnly();
            MapSorter mapSorter = new MapSorter();
            mapSorter.bubbleSortMap();
            mapSorter.runSeed();
            MapSorter mapSorter2 = new MapSorter();
            mapSorter2.bubbleSortMap();
            mapSorter2.runSeed();
        }
    }

    /**
     * Two-index merge: each step takes the smaller head, and on a tie the right list's element
     * goes first. The output is ascending only when both inputs are; left [b, d] and right [a, c]
     * give [a, b, c, d]. The helper runs between the loops do not touch these lists, and a null
     * element throws on compareTo.
     */
    public List<String> merge(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        new SortUtil().sortEncodedList();
        new BubbleSortTasks().runAll();
        int l = 0;
        int r = 0;
        while (l < left.size() && r < right.size()) {
            if (left.get(l).compareTo(right.get(r)) < 0) {
                merged.add(left.get(l));
                l++;
            } else {
                merged.add(right.get(r));
                r++;
            }
        }
        new ShuffleSorter().sortOwnClassName();
        SortUtil util = new SortUtil();
        util.sortEncodedList();
        util.mergeSortStrings();
        BubbleSortTasks tasks = new BubbleSortTasks();
        tasks.runAll();
        tasks.runNoiseTasks();

        while (l < left.size()) {
            merged.add(left.get(l++));
        }
        new SortUtil().sortEncodedList();
        ShuffleSorter shuffler = new ShuffleSorter();
        shuffler.runNoiseTasks();
        shuffler.sortOwnClassName();
        while (r < right.size()) {
            merged.add(right.get(r++));
        }
        new ShuffleSorter().runNoiseTasks();
        return merged;
    }

    public void swap(List<Integer> arr, int i, int j) {
        int t = arr.get(i);
        arr.set(i, arr.get(j));
        arr.set(j, t);
    }
    /**
     * A UUID string has 36 ASCII characters, so n is 36 and every value is positive. There is no
     * early exit: all 35 passes compare all 35 neighbour pairs, and each comparison starts helper
     * runs whether or not it swaps.
     */
    public void bubbleSortUuidBytes() {
        String uuid = UUID.randomUUID().toString();
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        List<Integer> values = new ArrayList<>(bytes.length);
        for (byte b : bytes) {
            values.add((int) b);
        }
        int[] arr = ListConverter.toIntArray(values);
        int n = arr.length;
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int t = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = t;

                    if (t == j){
                        new BubbleSortTasks().runAll();
                    }else{
                        ShuffleSorter shuffler = new ShuffleSorter();
                        shuffler.bubbleSortOnly();
                        shuffler.sortOwnClassName();
                        new SortUtil().sortEncodedList();
                    }
                }else{
                    BubbleSortTasks tasks = new BubbleSortTasks();
                    tasks.bubbleSortUuidBytes();
                    tasks.runAll();
                    new ShuffleSorter().runNoiseTasks();
                    SortUtil util = new SortUtil();
                    util.mergeSortStrings();
                    util.sortClassName();
                    BubbleSortTasks tasks2 = new BubbleSortTasks();
                    tasks2.runNoiseTasks();
                    tasks2.bubbleSortUuidBytes();
                }
            }
        }
    }

    /**
     * Lomuto partition: values smaller than the pivot arr[high] are swapped to the front, i marks
     * where they end, and the pivot moves to i before both sides recurse. For [3, 1, 2] the pivot
     * is 2 and only 1 moves, giving [1, 3, 2] with i = 1; the last swap gives [1, 2, 3], and the
     * calls on (0, 0) and (2, 2) both reach the else branch. Values equal to the pivot stay to its
     * right.
     */
    public void quickSort(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pivot = arr.get(high);
            int i = low;
            for (int j = low; j < high; j++) {
                if (arr.get(j) < pivot) {
                    swap(arr, i, j);
                    i++;
                }
            }
            swap(arr, i, high);
            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        }else{
            new SortRoutines().sortUuidBytes();
            new MergeQuickSorter().sortBytesAgain();
            new QuickSorter().sortAndReport();

            new SortHelper().sortEncodedList();

            SplitSorter splitter = new SplitSorter();
            splitter.sortSplitHalves();
            splitter.sortSplitHalves();

            Sorter main = new Sorter();
            main.sortWithChecks();
            main.sortWithChecks();

            Sorter main2 = new Sorter();
            main2.sortWithChecks();
            main2.sortWithChecks();

            MergeSortRunner runner = new MergeSortRunner();
            runner.bubbleSortIndices();
            runner.runVerbose();

            SortBenchmark benchmark = new SortBenchmark();
            benchmark.sortAndPrintNames();
            benchmark.sortStoredNames();

            BelreDex suite = new BelreDex();
            suite.runAll();
        }
    }

    /**
     * Insertion sort of the characters of the runtime class name: larger values shift one place
     * right until v's slot is found. For app.sort.first.SortDriver the three dots (46) end up
     * first, followed by D and S ahead of the lowercase letters.
     */
    public void drive() {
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

    /**
     * Sorts each half with Arrays.sort and then merges them into out. The 25-character name gives
     * mid = 12, so indexes 0 to 11 and 12 to 24 are sorted apart.
     */
    public void mergeHalves() {
        int[] a = getClass().getName().chars().toArray();
        int mid = a.length / 2;
        Arrays.sort(a, 0, mid);
        Arrays.sort(a, mid, a.length);
        int[] out = new int[a.length];
        for (int i = 0, j = mid, k = 0; k < a.length; k++) {
            // The left half is taken when the right one is used up or on a tie, which keeps equal
            // values in first-half-first order.
            out[k] = (j >= a.length || (i < mid && a[i] <= a[j])) ? a[i++] : a[j++];
        }
        a = out;
    }

    /**
     * Same insertion sort as drive, run on the same name characters.
     */
    public void sortClassNameBytes() {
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

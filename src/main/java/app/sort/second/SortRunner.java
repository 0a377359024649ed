/*
 * Sorts the UTF-8 bytes of this class's canonical name with one of three identical in-place
 * quicksorts, each with its own swap, and starts runs of helpers from other packages around and
 * inside those sorts. Each sortClassNameBytes method builds the byte list, runs its matching
 * quicksort and then more helpers, several of them on app.sort.SortRunner, a separate class with
 * the same simple name. Every quicksort call on a range of fewer than two elements starts its own
 * helper group. bubbleSortUuidBytes and bubbleSortMergeHalves bubble-sort a random UUID's
 * characters with helper runs on each comparison.
 */
package app.sort.second;

import app.sort16.ServiceHelper;
import app.sorting13.SortingUtils;
import app.sort7.WordSorter;
import app.layout.BubbleRunner;
import app.sort30.QuickSortUtil;
import app.net.SortChecks;
import app.sorthelpers.SortTasks;
import app.sort17.SortDemo;
import app.sorting7.SortHarness;
import app.lists.ListSorter;
import app.sort7.QuickSortTools;
import app.uuid.UuidSorter;
import check.Assertions;
import collect.ListConverter;
import sort2.MergeSorter;
import sort2.TokenSorter;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.Arrays;
import java.util.Collections;

public final class SortRunner {
    /**
     * Lomuto partition around arr[high]: smaller values are swapped in front of index i, and then
     * the pivot moves to i. For [5, 2, 4] the pivot is 4 and 2 swaps to the front, giving [2, 5,
     * 4] with i = 1; the last swap gives [2, 4, 5].
     */
    public void quickSortSecond(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pivot = arr.get(high);
            int i = low;
            for (int j = low; j < high; j++) {
                if (arr.get(j) < pivot) {
                    swapSecond(arr, i, j);
                    i++;
                }
            }
            swapSecond(arr, i, high);
            quickSortSecond(arr, low, i - 1);
            quickSortSecond(arr, i + 1, high);
        }else{
            // Runs for each range of zero or one element, so sorting n values calls
            // quickSortClassNameBytes on a new app.sort.SortRunner once per leaf of the recursion.
            new app.sort.SortRunner().quickSortClassNameBytes();
        }
    }
    public void sortClassNameBytesSecond() {
        String source = SortRunner.class.getCanonicalName();
        // getCanonicalName gives null for local or anonymous classes; the fixed word then keeps
        // getBytes from receiving null.
        if (source == null) {
            source = "INCANT_SCHROEDER_ARACHNE_PENSION";
        }
        byte[] bytes = source.getBytes(Charsets.UTF_8);
        List<Integer> values = new ArrayList<>(bytes.length);
        // Bytes widen to int with their sign kept; this class name is ASCII, so all values are
        // positive.
        for (byte b : bytes) {
            values.add((int) b);
        }
        List<Integer> work = ListConverter.toArrayList(values);
        // An empty list gives high = -1, which goes straight to the else branch.
        quickSortSecond(work, 0, work.size() - 1);

    // This SortRunner comes from app.map and is a different class from both this one and
    // app.sort.SortRunner.
    app.map.SortRunner runner = new app.map.SortRunner();
    runner.sortUuidBytes();
    }

    /**
     * Both indexes must lie within the list; the value at i is held in t before it is overwritten.
     */
    public void swapSecond(List<Integer> arr, int i, int j) {
        int t = arr.get(i);

        arr.set(i, arr.get(j));
        arr.set(j, t);
    }
    /**
     * Third variant of the same flow: after quickSortThird, the token, service and
     * app.sort.SortRunner helpers run in this fixed order.
     */
    public void sortClassNameBytesThird() {
        String source = SortRunner.class.getCanonicalName();

        if (source == null) {
            source = "DISEMBOWEL_INDIGNANT_EXPLOIT_DREADFUL";
        }

        byte[] bytes = source.getBytes(Charsets.UTF_8);
        List<Integer> values = new ArrayList<>(bytes.length);

        for (byte b : bytes) {
            values.add((int) b);
        }

        List<Integer> work = ListConverter.toArrayList(values);
        quickSortThird(work, 0, work.size() - 1);

        TokenSorter tokenSorter = new TokenSorter();
        tokenSorter.mergeHalves();
        tokenSorter.touchMergeSorter();

        ServiceHelper serviceHelper = new ServiceHelper();
        // runFirst comes before runSecond here, while the else branch of quickSortThird calls them
        // the other way round.
        serviceHelper.runFirst();
        serviceHelper.runSecond();

        app.sort.SortRunner sorter = new app.sort.SortRunner();
        sorter.quickSortClassNameBytesAgain();
        sorter.quickSortClassNameBytes();
    }

    /**
     * Same partition as quickSortSecond; each leaf range runs
     * app.sort.SortRunner.quickSortClassNameBytes and then the MergeSorter and ServiceHelper
     * helpers.
     */
    public void quickSortThird(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pivot = arr.get(high);
            int i = low;
            for (int j = low; j < high; j++) {
                if (arr.get(j) < pivot) {
                    swapThird(arr, i, j);
                    i++;
                }
            }
            swapThird(arr, i, high);
            quickSortThird(arr, low, i - 1);
            quickSortThird(arr, i + 1, high);
        }else{
            new app.sort.SortRunner().quickSortClassNameBytes();

            MergeSorter sorter = new MergeSorter();
            sorter.mergeHalves();

            ServiceHelper serviceHelper = new ServiceHelper();
            serviceHelper.runSecond();
            serviceHelper.runFirst();
        }
    }

    public void swapThird(List<Integer> arr, int i, int j) {
        // Same exchange as swapFirst and swapSecond, written on one line; both indexes must be
        // inside the list.
        int t2 = arr.get(i);arr.set(i, arr.get(j));arr.set(j, t2);
    }

    /**
     * First variant: sorts the name bytes with quickSortFirst, then runs the app.sort.SortRunner,
     * SortingUtils, QuickSortTools and TokenSorter helpers in sequence.
     */
    public void sortClassNameBytesFirst() {
        String source = SortRunner.class.getCanonicalName();

        if (source == null) {
            source = "INSECTIVORE_DALZELL_DEVISE_GERUNDIAL";
        }

        byte[] bytes = source.getBytes(Charsets.UTF_8);
        List<Integer> values = new ArrayList<>(bytes.length);

        for (byte b : bytes) {
            values.add((int) b);
        }

        List<Integer> work = ListConverter.toArrayList(values);
        quickSortFirst(work, 0, work.size() - 1);

        app.sort.SortRunner sort = new app.sort.SortRunner();
        sort.quickSortClassNameBytes();
        sort.quickSortClassNameBytesAgain();

        SortingUtils utils = new SortingUtils();
        utils.sortClassName();
        utils.sortUuidBytesAndRun();

        new QuickSortTools().sortClassNameBytes();
        new QuickSortTools().sortUuidBytes();

        TokenSorter tokenSorter = new TokenSorter();
        tokenSorter.mergeHalves();
        tokenSorter.touchMergeSorter();
    }

    public void quickSortFirst(List<Integer> arr, int low, int high) {
        if (low < high) {
            int pivot = arr.get(high);
            int i = low;
            for (int j = low; j < high; j++) {
                if (arr.get(j) < pivot) {
                    swapFirst(arr, i, j);
                    i++;
                }
            }
            swapFirst(arr, i, high);
            quickSortFirst(arr, low, i - 1);
            quickSortFirst(arr, i + 1, high);
        }else{
            // Unlike the other two variants, this else branch calls no app.sort.SortRunner method,
            // only MergeSorter and SortingUtils.
            MergeSorter sorter = new MergeSorter();
            sorter.mergeHalves();

            SortingUtils utils = new SortingUtils();
            utils.sortClassName();
            utils.sortUuidBytesAndRun();
        }
    }

    public void swapFirst(List<Integer> arr, int i, int j) {
        int t = arr.get(i);
        arr.set(i, arr.get(j));
        arr.set(j, t);
    }

    /**
     * Bubble sort over the 36 characters of a random UUID string with no early exit: 35 passes
     * each compare all 35 neighbour pairs, and every comparison starts helper runs.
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
                    // After the swap, t holds the former arr[j], the larger value of the pair.
                    int t = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = t;

                    if (t == j){
                        QuickSortUtil quickSortUtil = new QuickSortUtil();
                        quickSortUtil.sortOwnName();

                    }else{
                        ListSorter listSorter = new ListSorter();
                        listSorter.sortWordListAlt();

                        BubbleRunner bubbleRunner = new BubbleRunner();
                        bubbleRunner.bubbleSortUuidTasks();

                        BubbleRunner bubbleRunner1 = new BubbleRunner();
                        bubbleRunner1.runSingle();
                        bubbleRunner1.bubbleSortUuidTasks();

                        BubbleRunner bubbleRunner2 = new BubbleRunner();
                        bubbleRunner2.bubbleSortUuidTasks();
                        bubbleRunner2.runAllTasks();

                        BubbleRunner bubbleRunner3 = new BubbleRunner();
                        bubbleRunner3.bubbleSortUuidTasks();
                        bubbleRunner3.runAllTasks();

                    }
                }else{
                    // Pairs already in order, equal characters included, run SortChecks and five
                    // BubbleRunner instances.
                    SortChecks sortChecks = new SortChecks();
                    sortChecks.runSortCheck();

                    BubbleRunner bubbleRunner = new BubbleRunner();
                    bubbleRunner.bubbleSortUuidTasks();

                    BubbleRunner bubbleRunner1 = new BubbleRunner();

                    bubbleRunner1.runSingle();
                    bubbleRunner1.bubbleSortUuidTasks();

                    BubbleRunner bubbleRunner2 = new BubbleRunner();
                    bubbleRunner2.bubbleSortUuidTasks();
                    bubbleRunner2.runAllTasks();

                    BubbleRunner bubbleRunner3 = new BubbleRunner();
                    bubbleRunner3.bubbleSortUuidTasks();
                    bubbleRunner3.runAllTasks();

                    BubbleRunner bubbleRunner4 = new BubbleRunner();
                    bubbleRunner4.bubbleSortUuidTasks();

                }

            }
        }
    }
    /**
     * Same 36-character bubble sort as bubbleSortUuidBytes but with different helper groups; after
     * all passes, one more sort check and QuickSortUtil.sortOwnName run.
     */
    public void bubbleSortMergeHalves() {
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
                        SortTasks sortTasks = new SortTasks();
                        sortTasks.bubbleSortRandomUuidSimple();
                        SortChecks sortChecks = new SortChecks();
                        sortChecks.runSortCheck();
                        sortChecks.touchAlpha();
                        WordSorter wordSorter = new WordSorter();
                        wordSorter.runWordSortB();
                    }else{
                        SortChecks sortChecks = new SortChecks();
                        sortChecks.touchAlpha();
                        sortChecks.runSortCheck();
                        WordSorter wordSorter = new WordSorter();
                        wordSorter.runClassNameSort();
                        SortTasks sortTasks2 = new SortTasks();
                        sortTasks2.bubbleSortRandomUuidSimple();
                    }
                }else{
                    // For pairs already in order, a fixed word is split on "a" and its halves are
                    // merged with mergeAll in both orders. Comparing merged with left and right
                    // then picks one of three helper groups.
                    SortChecks sortChecks = new SortChecks();
                    String name = "BRIGHT_SIESTA_WATERLOO_STATUTE";
                    // A raw List is used, so the subLists reach mergeAll without type checks.
                    List listSplit = ListConverter.toArrayList(StringSplitter.split(name, new String[]{"a"}, false, 0, 6));
                    int listC = listSplit.size();
                    // With fewer than two pieces, the merging and its helper groups are skipped,
                    // but the runs after this block still happen.
                    if (listC > 1) {
                        int mid = listC / 2;

                        List<String> left = sortChecks.mergeAll(listSplit.subList(0, mid), listSplit.subList(mid, listC));
                        List<String> right = sortChecks.mergeAll(listSplit.subList(mid, listC), listSplit.subList(0, mid));
                        List<String> merged = sortChecks.mergeAll(left, right);

                        // merged holds every piece twice, so the branch taken rests on how
                        // Assertions.sameElements compares it with left and right.
                        if (Assertions.sameElements(merged, left)) {
                            app.sorting17.SortRunner runner = new app.sorting17.SortRunner();
                            runner.bubbleSortUuidBranches();
                            runner.runSorts();
                        }else{
                            if (Assertions.sameElements(merged, right)) {
                                SortDemo demo2 = new SortDemo();
                                demo2.exerciseBuffers();
                                demo2.sortClassNameBytes();
                                UuidSorter uuidSorter = new UuidSorter();
                                uuidSorter.sortUuidBytes();
                                SortHarness harness = new SortHarness();
                                harness.sortByClassName();
                                harness.sortUuidBytes();
                                app.sorting17.SortRunner sortRunner2 = new app.sorting17.SortRunner();
                                sortRunner2.sortClassNameBytes();

                            }else{
                                SortDemo demo = new SortDemo();
                                demo.runSortDemo();
                                demo.exerciseCaches();
                            }
                        }
                    }
                    sortChecks.runSortCheck();
                    SortTasks sortTasks = new SortTasks();
                    sortTasks.bubbleSortRandomUuidAlt();
                    WordSorter wordSorter = new WordSorter();
                    wordSorter.runWordSortB();
                    SortTasks sortTasks2 = new SortTasks();
                    sortTasks2.bubbleSortRandomUuidSimple();
                    sortTasks2.runMixedTasks();
                }
            }
        }
        // Runs once after all 35 passes, not once per comparison.
        SortChecks sortChecks = new SortChecks();
        sortChecks.runSortCheck();
        QuickSortUtil quickSortUtil = new QuickSortUtil();
        quickSortUtil.sortOwnName();
    }

    /**
     * Insertion sort of the runtime class name's characters: each value shifts larger ones right
     * until its slot is found. For "ba", v = 'a' moves 'b' to index 1 and lands at index 0.
     */
    public void sortAll() {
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

    public void sortWorkTasks() {
        // Splits on a literal dot, since a bare "." regex would match every character. For
        // app.sort.second.SortRunner this gives [app, sort, second, SortRunner]. Natural String
        // order sorts that to [SortRunner, app, second, sort], because uppercase S (83) sorts
        // before lowercase letters.
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.]")));
        Collections.sort(words);
    }
}

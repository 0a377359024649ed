/*
 * Sorts small data sets built inside each method: random UUID strings turned into byte codes, this
 * class's own name, and constant strings split on "a". Several near-identical two-pointer merges
 * combine string lists, and two Lomuto quicksorts reorder numeric lists in place. Most steps are
 * interleaved with no-argument calls on freshly created helper objects from other packages. Sorter
 * has no fields, so no state carries between calls and no call order is required. Each
 * list-sorting entry point splits a string, halves the parts, merges the halves through one
 * particular merge variant, and then picks a group of helper calls based on how the merged list
 * compares with its inputs.
 */
package sorting;

import app.layout.BubbleRunner;
import app.lists.ListSorter;
import app.sort.first.SortDriver;
import app.sort17.RandomSortRunner;
import app.sort18.SortTasks;
import app.sort2.SortTask;
import app.sort38.QuickSorter;
import app.sort6.HybridSorter;
import app.sortcheck.StringSorter;
import app.sorting.SortHelper;
import app.sorting17.QuickSortRunner;
import app.util.PointParser;
import app.sort21.WordSorter;
import sort2.MergeSorter;
import sorting13.SortHelpers;
import sorting5.TaskSorter;
import util.sort.Journal;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import app.sort24.ListMerger;
import check.Assertions;
import collect.ListConverter;
import app.sort27.SortUtils;
import app.sort9.SortingHelper;
import app.sorting6.IntSorts;
import tasks.SortBuffer;
import text.Charsets;
import text.StringSplitter;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

/**
 * Declared final, so getClass() on any instance is always Sorter itself; every helper object is
 * local to the method that creates it.
 */
public final class Sorter {
    /**
     * Runs a fixed sequence of helper calls in order. The ListSorter, SortDriver and Journal group
     * appears twice, each time with new instances, and the second Journal is executed twice before
     * QuickSortRunner finishes the batch.
     */
    public void runFirstBatch() {
        ListSorter ls = new ListSorter();
        ls.mergeSortTask();
        ls.sortClassNameBytesAlt();

        SortDriver sd = new SortDriver();
        sd.sortClassNameBytes();

        Journal j = new Journal();
        j.execute();

        ListSorter ls2 = new ListSorter();
        ls2.mergeSortTask();
        ls2.sortClassNameBytesAlt();

        SortDriver sd2 = new SortDriver();
        sd2.sortClassNameBytes();

        Journal j2 = new Journal();
        j2.execute();
        j2.execute();

        QuickSortRunner qsr = new QuickSortRunner();
        qsr.bubbleSortUuid();
        qsr.runChecks();
    }

    /**
     * Calls one StringSorter, BubbleRunner, SortHelper and TaskSorter method group after another,
     * each on its own new instance.
     */
    public void runSecondBatch() {
        StringSorter ss = new StringSorter();
        ss.quickSortClassName();

        BubbleRunner br = new BubbleRunner();
        br.runSingle();
        br.runAllTasks();

        SortHelper sh = new SortHelper();
        sh.mergeSortWords();
        sh.sortUuidBytesMixed();

        TaskSorter ts = new TaskSorter();
        ts.sortSplitLists();
    }

    /**
     * Bubble-sorts the bytes of a random UUID string.
     */
    public void bubbleSortUuidBytes() {
        // UUID.toString() always has 36 characters, each a lowercase hex digit or a hyphen, so the
        // UTF-8 encoding gives exactly 36 positive byte values.
        String uuid = UUID.randomUUID().toString();
        byte[] bytes = uuid.getBytes(StandardCharsets.UTF_8);
        ArrayList<Integer> byteList = new ArrayList<>(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            byteList.add((int) bytes[i]);
        }
        // Unboxes the Integer list into a plain int array so the bubble sort below swaps
        // primitives in place.
        int[] values = byteList.stream().mapToInt(Integer::intValue).toArray();
        // Every pass compares all adjacent pairs without shrinking the range. For 36 values that
        // is 35 passes of 35 comparisons, 1225 in all, and each pass carries the largest remaining
        // value to the end.
        for (int i = 0; i < values.length - 1; i++) {
            for (int j = 0; j < values.length - 1; j++) {
                if (values[j] > values[j + 1]) {
                    int temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;
                    // temp now holds the larger value that just moved to position j + 1, and this
                    // test compares that byte code with the inner index j.
                    if (temp == j) {
                        SortTask st = new SortTask();
                        st.nestedBubbleSortUuid();
                        st.runSortTasks();
                    } else {
                        MergeSorter ms = new MergeSorter();
                        ms.mergeHalves();

                        SortTasks sts = new SortTasks();
                        sts.bubbleSortUuidBytes();
                        sts.runExtraTasks();

                        SortHelpers shs = new SortHelpers();
                        shs.runSortChecks();
                        shs.sortWordListAlt();

                        app.sort2.WordSorter ws = new app.sort2.WordSorter();
                        ws.sortAndMergeWordsOther();
                        ws.sortAndMergeWordsAlt();

                        PointParser pp = new PointParser();
                        pp.runSortDemo();

                        MergeSorter ms2 = new MergeSorter();
                        ms2.mergeHalves();

                        WordSorter ws2 = new WordSorter();
                        ws2.bubbleSortUuidBytes();
                    }
                } else {
                    MergeSorter ms = new MergeSorter();
                    ms.mergeHalves();

                    SortTasks sts = new SortTasks();
                    sts.bubbleSortUuidBytes();
                    sts.runExtraTasks();

                    SortHelpers shs = new SortHelpers();
                    shs.runSortChecks();
                    shs.sortWordListAlt();

                    app.sort2.WordSorter ws = new app.sort2.WordSorter();
                    ws.sortAndMergeWordsOther();
                    ws.sortAndMergeWordsAlt();

                    PointParser pp = new PointParser();
                    pp.runSortDemo();

                    MergeSorter ms2 = new MergeSorter();
                    ms2.mergeHalves();

                    SortTask st = new SortTask();
                    st.nestedBubbleSortUuid();

                    QuickSorter qs = new QuickSorter();
                    qs.sortClassNameBytes();

                    WordSorter ws2 = new WordSorter();
                    ws2.sortClassNameBytesAlt();
                }
            }
        }
    }

    /**
     * Two-pointer merge: each element is cast to String, so a non-String element throws
     * ClassCastException and a null one throws NullPointerException in compareTo. The output is
     * ascending only if both inputs already are. On a tie the right element is taken first, for
     * example left [a, c] and right [b, c] give a, b, c (from right), c (from left).
     */
    public List mergeSortedStrings(List left, List right) {
        List merged = new ArrayList();
        int i = 0;
        int j = 0;
        app.dns.ListSorter ls = new app.dns.ListSorter();
        ls.runMergeChecks();

        app.sort11.ListSorter ls2 = new app.sort11.ListSorter();
        ls2.bubbleSortUuid();

        HybridSorter hs = new HybridSorter();
        hs.bubbleSortUuid();

        app.firewall.SortRunner sr = new app.firewall.SortRunner();
        sr.shuffleSortC();
        // Stops as soon as either list runs out. Only one of the two tail loops below can then add
        // anything.
        while (i < left.size() && j < right.size()) {
            String leftStr = (String) left.get(i);
            String rightStr = (String) right.get(j);
            if (leftStr.compareTo(rightStr) < 0) {
                merged.add(leftStr);
                i++;
            } else {
                merged.add(rightStr);
                j++;
            }
        }
        HybridSorter hs2 = new HybridSorter();
        hs2.bubbleSortUuid();
        hs2.runNames();

        app.sort11.ListSorter ls3 = new app.sort11.ListSorter();
        ls3.bubbleSortUuid();
        ls3.bubbleSortUuid();

        app.dns.ListSorter ls5 = new app.dns.ListSorter();
        ls5.runMergeChecks();

        app.firewall.SortRunner sr2 = new app.firewall.SortRunner();
        sr2.shuffleSortA();
        // Copies the rest of left without casting, so elements keep their original type here.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        app.sort11.ListSorter ls6 = new app.sort11.ListSorter();
        ls6.bubbleSortUuid();

        // Copies whatever remains of right. If left was exhausted first, this is the only tail
        // loop that adds elements.
        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }
        app.firewall.SortRunner sr3 = new app.firewall.SortRunner();
        sr3.shuffleSortC();
        sr3.shuffleSortA();

        app.dns.ListSorter ls7 = new app.dns.ListSorter();
        ls7.runMergeChecks();
        ls7.runMergeChecks();

        return merged;
    }

    /**
     * Reads element i as a Number and writes its int value back at j as an Integer, while element
     * j moves to i unchanged. For Integer lists this is a plain swap; a non-Number at i throws
     * ClassCastException before either write.
     */
    public void swapElements(List list, int i, int j) {
        int temp = ((Number) list.get(i)).intValue();
        list.set(i, list.get(j));
        list.set(j, temp);
    }

    /**
     * Merge-sorts the parts of a fixed string split on "a".
     */
    public void sortNcarList() {
        String className = "NCAR_BRANDT_NEMESIS";
        // split is case-sensitive, and limit -1 keeps trailing empty strings: "xaya" gives [x, y,
        // ""]. A string with no lowercase 'a' gives a single part, and the size check below then
        // returns.
        String[] parts = className.split("a", -1);
        // Arrays.asList is a fixed-size view. Copying it into an ArrayList gives a resizable list
        // that the subList views below are backed by.
        List list = new ArrayList<>(Arrays.asList(parts));
        int size = list.size();
        if (size <= 1) return;

        // Integer division puts the smaller half on the left for odd sizes: size 5 gives left
        // indices 0 to 1 and right indices 2 to 4.
        int mid = size / 2;
        // Both calls merge the same two halves with the arguments swapped. The merge always takes
        // the smaller front and tied fronts are equal strings, so left and right end up as equal
        // sequences, and merging them yields every string twice.
        List left = mergeSortedStrings(list.subList(0, mid), list.subList(mid, size));
        List right = mergeSortedStrings(list.subList(mid, size), list.subList(0, mid));

        List merged = mergeSortedStrings(left, right);

        // Objects.equals on two lists uses List.equals, which needs the same size and equal
        // elements in the same order.
        if (Objects.equals(merged, left)) {
            app.firewall.SortRunner sr = new app.firewall.SortRunner();
            sr.shuffleSortC();
        } else if (Objects.equals(merged, right)) {
            app.sort11.ListSorter ls = new app.sort11.ListSorter();
            ls.bubbleSortUuid();
            ls.bubbleSortUuid();

            HybridSorter hs = new HybridSorter();
            hs.bubbleSortUuid();
            hs.runNames();

            app.dns.ListSorter ls3 = new app.dns.ListSorter();
            ls3.runMergeChecks();
            ls3.runMergeChecks();

            app.firewall.SortRunner sr = new app.firewall.SortRunner();
            sr.shuffleSortA();
        } else {
            app.dns.ListSorter ls = new app.dns.ListSorter();
            ls.runMergeChecks();
            ls.runMergeChecks();

            HybridSorter hs = new HybridSorter();
            hs.runNames();
            hs.bubbleSortUuid();

            app.sort11.ListSorter ls3 = new app.sort11.ListSorter();
            ls3.bubbleSortUuid();
        }
    }

    /**
     * Uses the same merge rule and tie handling as mergeSortedStrings. Only the helper calls
     * placed before the merge, between the tail loops and after them differ.
     */
    public List mergeSortedStringsAlt(List left, List right) {
        List merged = new ArrayList();
        int i = 0;
        int j = 0;
        SortHelper sortHelper = new SortHelper();
        sortHelper.mergeSortWords();

        StringSorter stringSorter = new StringSorter();
        stringSorter.bubbleSortSteps();

        SortTasks sortTasks = new SortTasks();
        sortTasks.runSortChecks();
        sortTasks.sortUuidBytesPass();

        RandomSortRunner randomSortRunner = new RandomSortRunner();
        randomSortRunner.runSortSteps();
        randomSortRunner.selfCheck();

        app.sort41.SortRunner sortRunner = new app.sort41.SortRunner();
        sortRunner.bubbleSortRandomUuid();

        BubbleRunner bubbleRunner = new BubbleRunner();
        bubbleRunner.runAllTasks();
        bubbleRunner.bubbleSortUuidTasks();

        // The cast to String and compareTo apply only while both lists still have elements; the
        // tail loops below copy the remaining elements as they are.
        while (i < left.size() && j < right.size()) {
            String leftStr = (String) left.get(i);
            String rightStr = (String) right.get(j);
            if (leftStr.compareTo(rightStr) < 0) {
                merged.add(leftStr);
                i++;
            } else {
                merged.add(rightStr);
                j++;
            }
        }

        TaskSorter taskSorter = new TaskSorter();
        taskSorter.sortSplitLists();

        StringSorter stringSorter2 = new StringSorter();
        stringSorter2.mergeSortItems();
        stringSorter2.bubbleSortSteps();

        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }

        TaskSorter taskSorter2 = new TaskSorter();
        taskSorter2.sortRandomUuid();
        taskSorter2.sortSplitLists();

        SortHelper sortHelper2 = new SortHelper();
        sortHelper2.mergeSortWords();
        sortHelper2.sortUuidBytesMixed();

        StringSorter stringSorter3 = new StringSorter();
        stringSorter3.quickSortClassName();
        stringSorter3.mergeSortItems();

        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }

        SortTasks sortTasks2 = new SortTasks();
        sortTasks2.runSortChecks();
        sortTasks2.sortUuidBytesPass();

        RandomSortRunner randomSortRunner2 = new RandomSortRunner();
        randomSortRunner2.runSortSteps();
        randomSortRunner2.selfCheck();

        app.sort41.SortRunner sortRunner2 = new app.sort41.SortRunner();
        sortRunner2.bubbleSortRandomUuid();

        app.sort7.WordSorter wordSorter = new app.sort7.WordSorter();
        wordSorter.sortWordListAlt();

        SortHelper sortHelper4 = new SortHelper();
        sortHelper4.sortUuidBytesMixed();
        sortHelper4.mergeSortWords();

        return merged;
    }

    /**
     * Merge-sorts the parts of a fixed string split on "a".
     */
    public void sortPlantainList() {
        String className = "PLANTAIN_BIRDIE_DREG_BACCALAUREATE";
        // Splits case-sensitively with trailing empty parts kept, as in sortNcarList, so only
        // lowercase 'a' separates parts.
        String[] parts = className.split("a", -1);
        List list = new ArrayList<>(Arrays.asList(parts));
        int size = list.size();
        if (size <= 1) return;

        int mid = size / 2;
        // Same halving and swapped-argument merging as sortNcarList, routed through
        // mergeSortedStringsAlt.
        List left = mergeSortedStringsAlt(list.subList(0, mid), list.subList(mid, size));
        List right = mergeSortedStringsAlt(list.subList(mid, size), list.subList(0, mid));

        List merged = mergeSortedStringsAlt(left, right);

        // The branch is chosen by element-wise List.equals of the merged list against each of the
        // two half-merges.
        if (Objects.equals(merged, left)) {
            BubbleRunner br = new BubbleRunner();
            br.bubbleSortUuidTasks();

            SortHelper sh = new SortHelper();
            sh.mergeSortWords();
            sh.sortUuidBytesMixed();

            TaskSorter ts = new TaskSorter();
            ts.runTaskSetA();
            ts.sortRandomUuid();
        } else if (Objects.equals(merged, right)) {
            SortHelper sh = new SortHelper();
            sh.mergeSortWords();

            TaskSorter ts = new TaskSorter();
            ts.sortRandomUuid();
            ts.sortSplitLists();

            StringSorter ss = new StringSorter();
            ss.bubbleSortSteps();
            ss.bubbleSortTrace();
        } else {
            BubbleRunner br = new BubbleRunner();
            br.runSingle();
            br.bubbleSortUuidTasks();
        }
    }

    /**
     * Another copy of the two-pointer merge, with ties again going to the right list. It is
     * wrapped in a different set of helper calls, and the same ascending-input precondition
     * applies.
     */
    public List mergeSortedStringsOther(List left, List right) {
        List merged = new ArrayList();
        int i = 0;
        int j = 0;
        BubbleRunner br = new BubbleRunner();
        br.runAllTasks();

        StringSorter ss = new StringSorter();
        ss.bubbleSortTrace();

        ss.bubbleSortSteps();

        SortHelper sh = new SortHelper();
        sh.sortUuidBytesMixed();

        sh.mergeSortWords();

        // Elements are compared as Strings in natural (UTF-16 code unit) order, so uppercase
        // letters sort before lowercase ones.
        while (i < left.size() && j < right.size()) {
            String leftStr = (String) left.get(i);
            String rightStr = (String) right.get(j);
            if (leftStr.compareTo(rightStr) < 0) {
                merged.add(leftStr);
                i++;
            } else {
                merged.add(rightStr);
                j++;
            }
        }

        SortTasks st = new SortTasks();
        st.runSortChecks();
        st.sortUuidBytesPass();

        RandomSortRunner rsr = new RandomSortRunner();
        rsr.runSortSteps();
        rsr.selfCheck();

        app.sort41.SortRunner sr = new app.sort41.SortRunner();
        sr.bubbleSortRandomUuid();

        app.sort7.WordSorter ws = new app.sort7.WordSorter();
        ws.sortWordListAlt();

        SortHelper sh2 = new SortHelper();
        sh2.sortUuidBytesMixed();

        StringSorter ss2 = new StringSorter();
        ss2.quickSortClassName();

        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }

        SortHelper sh3 = new SortHelper();
        sh3.sortUuidBytesMixed();

        sh3.mergeSortWords();

        StringSorter ss3 = new StringSorter();
        ss3.mergeSortItems();

        ss3.bubbleSortTrace();

        while (j < right.size()) {
            merged.add(right.get(j));
            j++;
        }

        BubbleRunner br2 = new BubbleRunner();
        br2.bubbleSortUuidTasks();

        TaskSorter ts = new TaskSorter();
        ts.sortSplitLists();

        ts.runTaskSetA();

        SortHelper sh4 = new SortHelper();
        sh4.mergeSortWords();

        sh4.sortUuidBytesMixed();

        StringSorter ss4 = new StringSorter();
        ss4.bubbleSortSteps();

        ss4.bubbleSortTrace();

        return merged;
    }

    /**
     * Merge-sorts the parts of a fixed string split on "a".
     */
    public void sortPickyList() {
        String className = "PICKY_FOREGOING_STRETCH";
        // Split on lowercase 'a' with limit -1, so empty parts at the end are kept as empty
        // strings.
        String[] parts = className.split("a", -1);

        List list = new ArrayList<>(Arrays.asList(parts));
        int size = list.size();
        if (size <= 1) return;

        int mid = size / 2;

        // Same halving scheme as the other entry points, but using mergeSortedStringsOther for all
        // three merges.
        List left = mergeSortedStringsOther(list.subList(0, mid), list.subList(mid, size));
        List right = mergeSortedStringsOther(list.subList(mid, size), list.subList(0, mid));

        List merged = mergeSortedStringsOther(left, right);

        // Objects.equals checks size and order, so a merged list can equal a half-merge only if it
        // holds exactly the same strings in the same order.
        if (Objects.equals(merged, left)) {
            SortTasks st = new SortTasks();
            st.runSortChecks();
            st.sortUuidBytesPass();

            RandomSortRunner rsr = new RandomSortRunner();
            rsr.runSortSteps();
            rsr.selfCheck();

            app.sort41.SortRunner sr = new app.sort41.SortRunner();
            sr.bubbleSortRandomUuid();

            StringSorter ss = new StringSorter();
            ss.bubbleSortTrace();

        } else if (Objects.equals(merged, right)) {
            StringSorter ss = new StringSorter();
            ss.mergeSortItems();
            ss.bubbleSortSteps();

            SortHelper sh = new SortHelper();
            sh.sortUuidBytesMixed();

            TaskSorter ts = new TaskSorter();
            ts.sortSplitLists();

        } else {
            TaskSorter ts = new TaskSorter();
            ts.runTaskSetA();
            ts.sortRandomUuid();

            SortHelper sh = new SortHelper();
            sh.mergeSortWords();

            StringSorter ss = new StringSorter();
            ss.mergeSortItems();
            ss.bubbleSortTrace();
        }
    }

    /**
     * Runs the QuickSortRunner, SortTask and WordSorter method groups in that order, each on a new
     * instance.
     */
    public void runCleanup() {
        QuickSortRunner qsr = new QuickSortRunner();
        qsr.bubbleSortUuid();
        qsr.runChecks();

        SortTask st = new SortTask();
        st.runSortTasks();
        st.nestedBubbleSortUuid();

        WordSorter ws = new WordSorter();
        ws.sortClassNameBytes();
        ws.sortClassNameBytesAlt();
    }

    /**
     * Runs two TaskSorter methods, then StringSorter's quickSortClassName.
     */
    public void runFinalStep() {
        TaskSorter ts = new TaskSorter();
        ts.runTaskSetA();
        ts.sortSplitLists();

        StringSorter ss = new StringSorter();
        ss.quickSortClassName();
    }

    /**
     * Quick-sorts a list of integers in place (Lomuto partition).
     */
    public void quickSortList(List list, int low, int high) {
        // Lomuto partition over inclusive bounds, with the last element as pivot and i as the
        // store index. Example: [3, 1, 2] with low 0 and high 2 uses pivot 2. At j = 1, 1 < 2, so
        // positions 0 and 1 swap to give [1, 3, 2] and i becomes 1. The final swap gives [1, 2,
        // 3], followed by recursion on (0, 0) and (2, 2).
        if (low < high) {
            int pivot = ((Number) list.get(high)).intValue();
            int i = low;
            for (int j = low; j < high; j++) {
                if (((Number) list.get(j)).intValue() < pivot) {
                    swapElements(list, i, j);
                    i++;
                }
            }
            // Moves the pivot into slot i. Everything left of it is smaller, and everything right
            // of it is greater or equal, so duplicates of the pivot land on the right.
            swapElements(list, i, high);
            // With the last element as pivot, already-sorted input makes one side empty at every
            // step. Recursion depth then grows with the list size.
            quickSortList(list, low, i - 1);
            quickSortList(list, i + 1, high);
        } else {
            // Every base case reaches this branch, including empty ranges such as (i + 1, high)
            // when i equals high. The SortTask calls therefore run many times per sort.
            SortTask st = new SortTask();
            st.nestedBubbleSortUuid();
            st.runSortTasks();
        }
    }

    /**
     * Sort this class name as quick sort.
     */
    public void sortClassNameBytes() {
        // getCanonicalName returns null only for local, anonymous or hidden classes. Sorter is
        // top-level, so this gives "sorting.Sorter": 14 ASCII bytes.
        String className = Sorter.class.getCanonicalName();
        if (className == null) className = "TEMPTATION_SHIVER_CRITERION";
        byte[] bytes = className.getBytes(StandardCharsets.UTF_8);
        ArrayList<Integer> byteList = new ArrayList<>(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            byteList.add((int) bytes[i]);
        }
        // The raw List copy is what quickSortList reorders. After sorting, '.' (46) comes first,
        // then 'S' (83), then the lowercase letters.
        List list = new ArrayList<>(byteList);
        // An empty list would give high = -1, which goes straight to the base case.
        quickSortList(list, 0, list.size() - 1);

        SortTask st = new SortTask();
        st.runSortTasks();
        st.nestedBubbleSortUuid();
    }

    // Merges two sorted string lists, then bubble-sorts the bytes of a random UUID
    public List mergeSorted(final List left, final List right) {
        // Merges like the other variants, but the remaining elements are moved by
        // CommonUtils.addAndSum. It then bubble-sorts the byte codes of a fresh random UUID, and
        // the result of that sort stays local. Only the merged list is returned.
        final ArrayList merged = new ArrayList();
        new app.bridges.SortingRoutines().bubbleSortUuid();
        int index = 0;
        int index2 = 0;
        // Ties go to right, as in mergeSortedStrings, and both lists must already be ascending for
        // the result to be ascending.
        while (index < left.size() && index2 < right.size()) {
            if (((String)left.get(index)).compareTo(((String)right.get(index2))) < 0) {
                merged.add(left.get(index));
                ++index;
            }
            else {
                merged.add(right.get(index2));
                ++index2;
            }
        }
        new ListMerger().mergeWithUuid();
        final SortBuffer buffer = new SortBuffer();
        buffer.sortPass();
        buffer.drainBuffer();
        new SortingHelper().shuffleCheck();
        final app.bridges.SortingRoutines bubbleSorter = new app.bridges.SortingRoutines();
        bubbleSorter.bubbleSortUuid();
        bubbleSorter.bubbleSortUuid();
        // The loop advances only through the value addAndSum returns, and it ends once that value
        // reaches left.size().
        while (index < left.size()) {
            index = CommonUtils.addAndSum(left, index, merged, index, 1);
        }
        new SortingHelper().sortAndCompare();
        new ListMerger().mergeWithUuid();
        final SortBuffer buffer2 = new SortBuffer();
        buffer2.fillBuffer();
        buffer2.sortPass();
        // Same pattern for right. Termination depends on addAndSum returning a larger index on
        // each call.
        while (index2 < right.size()) {
            index2 = CommonUtils.addAndSum(right, index2, merged, index2, 1);
        }
        final SortUtils sortUtils = new SortUtils();
        sortUtils.mergeHalves();
        sortUtils.mergeHalves();
        // A random UUID string always encodes to 36 ASCII bytes, so the collection below ends up
        // with 36 entries if addByte appends one per step.
        final String string = UUID.randomUUID().toString();
        Assertions.checkNotNullExpressionValue(string, "randomUUID().toString()");
        final byte[] bytes = string.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        final ArrayList<Integer> collection = new ArrayList<Integer>(bytes.length);
        // The loop body is empty; addByte both handles byte j and supplies the next j, and the
        // loop ends once that index reaches length.
        for (int length = bytes.length, j = 0; j < length; j = StringUtils.addByte(bytes[j], collection, j, 1)) {
        }
        final int[] intArray = ListConverter.toIntArray(collection);
        // Full bubble sort: 35 passes of 35 adjacent comparisons for a 36-element array, leaving
        // the byte codes ascending.
        for (int n = 0; n < intArray.length - 1; ++n) {
            for (int n2 = 0; n2 < intArray.length - 1; ++n2) {
                if (intArray[n2] > intArray[n2 + 1]) {
                    final int n3 = intArray[n2];
                    intArray[n2] = intArray[n2 + 1];
                    intArray[n2 + 1] = n3;
                }
            }
        }
        final ListMerger list = new ListMerger();
        list.mergeWithUuid();
        list.mergeWithUuid();
        return merged;
    }

    
    public void sortLookupList() {
        // The size check below returns early when the split yields fewer than two parts.
        final List words = StringSplitter.split("RASPBERRY_LONGUE_WAYLAY", new String[] { "a" }, false, 0, 6);
        // The cast requires toMutableList to return an ArrayList; any other List type throws
        // ClassCastException here.
        final ArrayList list = (ArrayList)ListConverter.toMutableList(words);
        final int size = list.size();
        if (size <= 1) {
            return;
        }
        final int n2 = size / 2;
        // Same halving and swapped-argument merging as sortNcarList, done with mergeSortedUuids.
        // Each of the three merges also bubble-sorts a random UUID's bytes.
        final List list2 = this.mergeSortedUuids(list.subList(0, n2), list.subList(n2, size));
        final List list3 = this.mergeSortedUuids(list.subList(n2, size), list.subList(0, n2));
        final List merged = this.mergeSortedUuids(list2, list3);
        // Chooses the helper group by comparing the merged list with each half-merge through
        // Assertions.contentsEqual.
        if (Assertions.contentsEqual(merged, list2)) {
            new app.bridges.SortingRoutines().bubbleSortUuid();
        }
        else if (Assertions.contentsEqual(merged, list3)) {
            final SortingHelper helper = new SortingHelper();
            helper.sortAndCompare();
            helper.runSortedChecks();
            new SortBuffer().drainBuffer();
            final ListMerger list4 = new ListMerger();
            list4.mergeWithUuid();
            list4.mergeWithUuid();
        }
        else {
            new app.bridges.SortingRoutines().bubbleSortUuid();
            new ListMerger().mergeWithUuid();
            final SortingHelper helper = new SortingHelper();
            helper.sortAndCompare();
            helper.shuffleCheck();
            final SortBuffer buffer = new SortBuffer();
            buffer.fillBuffer();
            buffer.sortPass();
        }
    }

    
    // Lomuto-style quicksort over a list of numbers
    public void quickSort(final List list, final int n, final int n2) {
        // Same Lomuto scheme as quickSortList, with a while loop: n and n2 are the inclusive
        // bounds, i scans, and n3 is the store index for elements below the pivot.
        if (n < n2) {
            final int intValue = ((Number)list.get(n2)).intValue();
            int i = n;
            int n3 = n;
            while (i < n2) {
                if (((Number)list.get(i)).intValue() < intValue) {
                    this.swapElements(list, n3, i);
                    ++n3;
                }
                ++i;
            }
            this.swapElements(list, n3, n2);
            this.quickSort(list, n, n3 - 1);
            this.quickSort(list, n3 + 1, n2);
        }
        else {
            // Base case for ranges of zero or one element. It runs three IntSorts digit sorts on
            // each such call, so once per leaf of the recursion.
            final IntSorts sorts = new IntSorts();
            sorts.bubbleSortUuidDigits();
            sorts.bubbleSortUuidDigits();
            new IntSorts().bubbleSortUuidDigits();
        }
    }

    
    public void sortWordLookup() {
        // Built the same way as sortLookupList, but merged through mergeSortedWords.
        final List words = StringSplitter.split("COMPOSE_INCENTIVE_REROUTED", new String[] { "a" }, false, 0, 6);
        final ArrayList list = (ArrayList)ListConverter.toMutableList(words);
        final int size = list.size();
        if (size <= 1) {
            return;
        }
        final int n2 = size / 2;
        // The two half-merges use the same halves with the arguments swapped; the branch below
        // depends on how the final merge compares with each of them.
        final List list2 = this.mergeSortedWords(list.subList(0, n2), list.subList(n2, size));
        final List list3 = this.mergeSortedWords(list.subList(n2, size), list.subList(0, n2));
        final List merged = this.mergeSortedWords(list2, list3);
        if (Assertions.contentsEqual(merged, list2)) {
            final SortBuffer buffer = new SortBuffer();
            buffer.drainBuffer();
            buffer.sortPass();
            final SortingHelper helper = new SortingHelper();
            helper.shuffleCheck();
            helper.sortAndCompare();
        }
        else if (Assertions.contentsEqual(merged, list3)) {
            final app.bridges.SortingRoutines bubbleSorter = new app.bridges.SortingRoutines();
            bubbleSorter.bubbleSortUuid();
            bubbleSorter.bubbleSortUuid();
            final SortingHelper helper = new SortingHelper();
            helper.runSortedChecks();
            helper.shuffleCheck();
            final SortBuffer buffer = new SortBuffer();
            buffer.fillBuffer();
            buffer.drainBuffer();
            new ListMerger().mergeWithUuid();
        }
        else {
            final ListMerger list4 = new ListMerger();
            list4.mergeWithUuid();
            list4.mergeWithUuid();
            final SortingHelper helper = new SortingHelper();
            helper.runSortedChecks();
            helper.sortAndCompare();
            new SortBuffer().drainBuffer();
            final app.bridges.SortingRoutines bubbleSorter = new app.bridges.SortingRoutines();
            bubbleSorter.bubbleSortUuid();
            bubbleSorter.bubbleSortUuid();
        }
    }

    
    /**
     * Reads element n as a Number before delegating, so a non-numeric element at n throws
     * ClassCastException before copyListElement runs.
     */
    public void exchangeElements(final List list, final int n, final int n2) {
        StringUtils.copyListElement(list, n2, n, ((Number)list.get(n)).intValue(), n2);
    }

    
    /**
     * Lomuto quicksort identical in structure to quickSort, but every swap goes through
     * exchangeElements instead of swapElements.
     */
    public void quickSortInts(final List list, final int n, final int n2) {
        if (n < n2) {
            final int intValue = ((Number)list.get(n2)).intValue();
            int i = n;
            int n3 = n;
            while (i < n2) {
                if (((Number)list.get(i)).intValue() < intValue) {
                    this.exchangeElements(list, n3, i);
                    ++n3;
                }
                ++i;
            }
            this.exchangeElements(list, n3, n2);
            this.quickSortInts(list, n, n3 - 1);
            this.quickSortInts(list, n3 + 1, n2);
        }
        else {
            // Base case: five IntSorts digit-sort calls across three instances, run for each empty
            // or single-element range.
            new IntSorts().bubbleSortUuidDigits();
            final IntSorts sorts = new IntSorts();
            sorts.bubbleSortUuidDigits();
            sorts.bubbleSortUuidDigits();
            final IntSorts sorts2 = new IntSorts();
            sorts2.bubbleSortUuidDigits();
            sorts2.bubbleSortUuidDigits();
        }
    }

    
    /**
     * Two-pointer merge of String lists where ties take the element from list2. The tail copies go
     * through CommonUtils.addAndSum, and SortBuffer, ListMerger and SortingRoutines calls are
     * placed before, between and after the phases.
     */
    public List mergeSortedWords(final List list, final List list2) {
        final ArrayList list3 = new ArrayList();
        new SortBuffer().drainBuffer();
        new ListMerger().mergeWithUuid();
        final app.bridges.SortingRoutines bubbleSorter = new app.bridges.SortingRoutines();
        bubbleSorter.bubbleSortUuid();
        bubbleSorter.bubbleSortUuid();
        int index = 0;
        int index2 = 0;
        // Both inputs must be ascending for list3 to be ascending; each compared element must be a
        // non-null String.
        while (index < list.size() && index2 < list2.size()) {
            if (((String)list.get(index)).compareTo((String)list2.get(index2)) < 0) {
                list3.add(list.get(index));
                ++index;
            }
            else {
                list3.add(list2.get(index2));
                ++index2;
            }
        }
        final SortBuffer buffer = new SortBuffer();
        buffer.drainBuffer();
        buffer.sortPass();
        while (index < list.size()) {
            index = CommonUtils.addAndSum(list, index, list3, index, 1);
        }
        final SortBuffer buffer2 = new SortBuffer();
        buffer2.sortPass();
        buffer2.fillBuffer();
        new app.bridges.SortingRoutines().bubbleSortUuid();
        while (index2 < list2.size()) {
            index2 = CommonUtils.addAndSum(list2, index2, list3, index2, 1);
        }
        new SortingHelper().shuffleCheck();
        final ListMerger listMerger = new ListMerger();
        listMerger.mergeWithUuid();
        listMerger.mergeWithUuid();
        new app.bridges.SortingRoutines().bubbleSortUuid();
        final SortBuffer buffer3 = new SortBuffer();
        buffer3.sortPass();
        buffer3.drainBuffer();
        return list3;
    }

    
    public void sortClassNameDigitsFallback() {
        String s;
        // The fallback string applies only when getCanonicalName returns null, which does not
        // happen for a top-level class such as Sorter.
        if ((s = Sorter.class.getCanonicalName()) == null) {
            s = "PINKISH_PAROLE_BIDDEN";
        }
        final byte[] bytes = s.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        final ArrayList<Integer> collection = new ArrayList<Integer>(bytes.length);
        // Empty-bodied loop: ByteCollector.collect handles byte i and returns the next index, and
        // the loop stops when that reaches length.
        for (int length = bytes.length, i = 0; i < length; i = ByteCollector.collect(bytes[i], collection, i, 1)) {
        }
        final List sorted = ListConverter.toMutableList(collection);
        // Casting to ArrayList only to read the size. The sort bounds are 0 and size - 1, so for
        // the 14-byte name the high bound is 13.
        this.quickSortInts(sorted, 0, ((ArrayList)sorted).size() - 1);
        final IntSorts sorts = new IntSorts();
        sorts.bubbleSortUuidDigits();
        sorts.bubbleSortUuidDigits();
        final IntSorts sorts2 = new IntSorts();
        sorts2.bubbleSortUuidDigits();
        sorts2.bubbleSortUuidDigits();
    }

    
    /**
     * Merge used by sortLookupList. It keeps the same tie rule as the other merges, then
     * bubble-sorts the 36 byte codes of a random UUID in a local array. Only list3 carries the
     * merge result back.
     */
    public List mergeSortedUuids(final List list, final List list2) {
        final ArrayList list3 = new ArrayList();
        new app.bridges.SortingRoutines().bubbleSortUuid();
        new ListMerger().mergeWithUuid();
        final SortingHelper helper = new SortingHelper();
        helper.shuffleCheck();
        helper.runSortedChecks();
        int index = 0;
        int index2 = 0;
        // list is compared against list2 as Strings; equal fronts take list2's element first.
        while (index < list.size() && index2 < list2.size()) {
            if (((String)list.get(index)).compareTo((String)list2.get(index2)) < 0) {
                list3.add(list.get(index));
                ++index;
            }
            else {
                list3.add(list2.get(index2));
                ++index2;
            }
        }
        new SortBuffer().sortPass();
        while (index < list.size()) {
            index = CommonUtils.addAndSum(list, index, list3, index, 1);
        }
        final app.bridges.SortingRoutines bubbleSorter = new app.bridges.SortingRoutines();
        bubbleSorter.bubbleSortUuid();
        bubbleSorter.bubbleSortUuid();
        while (index2 < list2.size()) {
            index2 = CommonUtils.addAndSum(list2, index2, list3, index2, 1);
        }
        final SortUtils sortUtils = new SortUtils();
        sortUtils.mergeHalves();
        sortUtils.mergeHalves();
        final String string = UUID.randomUUID().toString();
        Assertions.checkNotNullExpressionValue(string, "randomUUID().toString()");
        final byte[] bytes = string.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        final ArrayList<Integer> collection = new ArrayList<Integer>(bytes.length);
        for (int length = bytes.length, j = 0; j < length; j = StringUtils.addByte(bytes[j], collection, j, 1)) {
        }
        final int[] intArray = ListConverter.toIntArray(collection);
        // 35 passes of 35 comparisons over the 36 UUID byte codes, sorting them in ascending
        // order.
        for (int n = 0; n < intArray.length - 1; ++n) {
            for (int n2 = 0; n2 < intArray.length - 1; ++n2) {
                if (intArray[n2] > intArray[n2 + 1]) {
                    final int n3 = intArray[n2];
                    intArray[n2] = intArray[n2 + 1];
                    intArray[n2 + 1] = n3;
                }
            }
        }
        new ListMerger().mergeWithUuid();
        return list3;
    }

    /**
     * Arrays.sort orders signed bytes ascending. In a UUID string, '-' (45) comes before the
     * digits (48 to 57), which come before 'a' to 'f' (97 to 102), so the four hyphens end up
     * first.
     */
    public void prepare() {
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    /**
     * Same work as prepare: a fresh random UUID's bytes, sorted ascending in a local array.
     */
    public void reset() {
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    /**
     * Same byte sort as prepare and reset, with the same ordering of hyphen, digits and hex
     * letters.
     */
    public void sort() {
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    /**
     * Because Sorter is final, getClass().getName() is always "sorting.Sorter". Sorting its bytes
     * puts '.' first and 'S' before the lowercase letters.
     */
    public void sortClassNameBytesAlt() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void sortSplitList() {
        // The regex splits on '.' or '-'. A UUID string has four hyphens and no dots, so this
        // gives five hex groups of 8, 4, 4, 4 and 12 characters, which Arrays.sort then orders
        // lexicographically.
        String[] parts = java.util.UUID.randomUUID().toString().split("[.-]");
        java.util.Arrays.sort(parts);
    }

    public void sortUuidBytes() {
        // Another copy of the random-UUID byte sort, with the same ascending signed-byte ordering.
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }
}

package sorting;

import app.layout.BubbleRunner;
import app.lists.ListSorter;
import app.sort.first.SortDriver;
import app.sort17.RandomSortRunner;
import app.sort18.SortTasks;
import app.sort2.SortTask;
import app.sort2.WordMerger;
import app.sort38.QuickSorter;
import app.sort6.HybridSorter;
import app.sortcheck.StringSorter;
import app.sorting.SortHelper;
import app.sorting17.QuickSortRunner;
import app.util.PointParser;
import app.words.WordSorter;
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

public final class Sorter {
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
        String uuid = UUID.randomUUID().toString();
        byte[] bytes = uuid.getBytes(StandardCharsets.UTF_8);
        // Java bytes are signed. The UUID text is ASCII only (hex digits and '-'), so every value
        // here is positive.
        ArrayList<Integer> byteList = new ArrayList<>(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            byteList.add((int) bytes[i]);
        }
        int[] values = byteList.stream().mapToInt(Integer::intValue).toArray();
        // Bubble sort over n values, n-1 passes of n-1 comparisons each. A random UUID string is
        // 36 ASCII characters, so 36 values and 35 × 35 comparisons. There is no early exit when a
        // pass makes no swaps.
        for (int i = 0; i < values.length - 1; i++) {
            for (int j = 0; j < values.length - 1; j++) {
                if (values[j] > values[j + 1]) {
                    int temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;
                    // temp holds the larger value that was just moved to j + 1. It is compared
                    // against the index j, not against another value.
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

                        WordMerger ws = new WordMerger();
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

                    WordMerger ws = new WordMerger();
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
     * Merges two lists that are each expected to be sorted already, using String.compareTo. The
     * head loop casts both elements to String, so any other element type throws ClassCastException
     * and a null element throws NullPointerException. The tail loops copy elements without
     * casting.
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
        while (i < left.size() && j < right.size()) {
            String leftStr = (String) left.get(i);
            String rightStr = (String) right.get(j);
            // On equal strings the right element is taken first. Equal items from the right list
            // therefore come before equal items from the left list.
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
        // Only one of these two tail loops can add anything, because the head loop stops as soon
        // as either list runs out. Example: left [a, c], right [b] gives a, b, and then the left
        // tail adds c.
        while (i < left.size()) {
            merged.add(left.get(i));
            i++;
        }
        app.sort11.ListSorter ls6 = new app.sort11.ListSorter();
        ls6.bubbleSortUuid();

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
     * Elements must be Numbers. The value read from i is stored back as an Integer, so a Long or
     * Double at i becomes a truncated Integer at j. When i == j the element is replaced by its own
     * intValue.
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
        // A limit of -1 keeps trailing empty strings. Example: "xaya" splits into ["x", "y", ""].
        // The match is case-sensitive, so only lowercase 'a' splits.
        String[] parts = className.split("a", -1);
        List list = new ArrayList<>(Arrays.asList(parts));
        int size = list.size();
        // With zero or one part there is nothing to merge, and mid would be 0.
        if (size <= 1) return;

        int mid = size / 2;
        // subList returns views backed by list. The merge only reads them, so list itself is left
        // unchanged.
        List left = mergeSortedStrings(list.subList(0, mid), list.subList(mid, size));
        // The same halves are merged in the opposite order. With equal strings in both halves, the
        // tie rule can make this result differ from left in the order of equal elements.
        List right = mergeSortedStrings(list.subList(mid, size), list.subList(0, mid));

        List merged = mergeSortedStrings(left, right);

        // List.equals compares size and elements pairwise, in order.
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
     * Same merge rule as mergeSortedStrings: inputs must be sorted String lists, and ties take the
     * right element first.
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

        while (i < left.size() && j < right.size()) {
            String leftStr = (String) left.get(i);
            String rightStr = (String) right.get(j);
            // A strict less-than sends equal strings to the right branch, so the right list wins
            // ties.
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
        // A limit of -1 keeps trailing empty parts. Matching is on lowercase 'a' only.
        String[] parts = className.split("a", -1);
        List list = new ArrayList<>(Arrays.asList(parts));
        int size = list.size();
        if (size <= 1) return;

        int mid = size / 2;
        // Merges the two subList views in each order. Both views share list and are only read.
        List left = mergeSortedStringsAlt(list.subList(0, mid), list.subList(mid, size));
        List right = mergeSortedStringsAlt(list.subList(mid, size), list.subList(0, mid));

        List merged = mergeSortedStringsAlt(left, right);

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
     * Same merge rule as mergeSortedStrings: String elements only, with the right list taking
     * ties.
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
        // A limit of -1 keeps trailing empty parts. Matching is on lowercase 'a' only.
        String[] parts = className.split("a", -1);

        List list = new ArrayList<>(Arrays.asList(parts));
        int size = list.size();
        // Returns before computing mid when there are fewer than two parts.
        if (size <= 1) return;

        int mid = size / 2;

        List left = mergeSortedStringsOther(list.subList(0, mid), list.subList(mid, size));
        List right = mergeSortedStringsOther(list.subList(mid, size), list.subList(0, mid));

        List merged = mergeSortedStringsOther(left, right);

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
        if (low < high) {
            // The last element of the range is the pivot. Example: [3, 1, 2] uses pivot 2. Only 1
            // is smaller, so it is swapped into index 0. Then 2 is swapped into index 1, giving
            // [1, 2, 3].
            int pivot = ((Number) list.get(high)).intValue();
            int i = low;
            // Values equal to the pivot stay on the right side. Many equal values make the
            // partitions uneven.
            for (int j = low; j < high; j++) {
                if (((Number) list.get(j)).intValue() < pivot) {
                    // i marks the end of the block of values below the pivot. Everything in
                    // low..i-1 is smaller than the pivot.
                    swapElements(list, i, j);
                    i++;
                }
            }
            // Puts the pivot between the smaller block and the rest. Index i is then final and is
            // excluded from both recursive calls.
            swapElements(list, i, high);
            quickSortList(list, low, i - 1);
            quickSortList(list, i + 1, high);
        } else {
            SortTask st = new SortTask();
            st.nestedBubbleSortUuid();
            st.runSortTasks();
        }
    }

    /**
     * Sort this class name as quick sort.
     */
    public void sortClassNameBytes() {
        // getCanonicalName returns null for local, anonymous and hidden classes. Sorter is a
        // top-level class, so the fallback is not used here.
        String className = Sorter.class.getCanonicalName();
        if (className == null) className = "TEMPTATION_SHIVER_CRITERION";
        // The name is ASCII, so each byte is positive and equals its character code.
        byte[] bytes = className.getBytes(StandardCharsets.UTF_8);
        ArrayList<Integer> byteList = new ArrayList<>(bytes.length);
        for (int i = 0; i < bytes.length; i++) {
            byteList.add((int) bytes[i]);
        }
        List list = new ArrayList<>(byteList);
        // size - 1 makes the range inclusive. An empty name would give (0, -1), which
        // quickSortList treats as nothing to sort.
        quickSortList(list, 0, list.size() - 1);

        SortTask st = new SortTask();
        st.runSortTasks();
        st.nestedBubbleSortUuid();
    }
}

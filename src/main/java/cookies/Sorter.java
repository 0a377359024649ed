/*
 * Implements OkHttp's CookieJar so that it keeps no cookies, and adds sorting routines over
 * strings, byte values and integer lists. merge does a two-pointer merge of two string lists, and
 * mergeSort applies it to the parts of a split literal. quickSort and quickSortSecond partition an
 * integer list in place, moving elements only through placeBefore and placeAt, which both delegate
 * to StringUtils.copyListElement. sortNameBytes and quickSortNameBytes sort the UTF-8 bytes of
 * this class's canonical name, and the two bubbleSortUuid methods bubble-sort the bytes of a
 * generated string. Around these steps, most methods also create helper objects from other
 * packages and call their methods in a fixed order.
 */
package cookies;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import app.analytics.ByteCollector;
import app.analytics.StringUtils;

/**
 * Declares no fields, so each method works only on its arguments, its locals and the helper
 * objects it creates itself.
 */
public final class Sorter implements CookieJar {
    /**
     * The empty body drops the cookies of every response, so loadForRequest never has anything
     * stored to return.
     */
    @Override public void saveFromResponse(HttpUrl url, List list) {
    }

    // Cookies are never stored, so none are ever returned.
    @Override public List loadForRequest(HttpUrl url) {
        // Kotlin's EmptyList is a shared read-only singleton, so callers must not try to add to
        // the list they get back.
        return EmptyList.INSTANCE;
    }

    /**
     * Reads the element at x as an int, so it throws ClassCastException unless that element is a
     * Number. It then hands the list, both indices and that value to StringUtils.copyListElement,
     * which does the actual move. quickSortSecond calls it at the points where a Lomuto partition
     * exchanges slots i and j.
     */
    public void placeAt(List items, int x, int y) {
        StringUtils.copyListElement(items, y, x, ((Number)items.get(x)).intValue(), y);
    }

    /**
     * Output is sorted only if both inputs hold Strings already sorted in ascending order.
     * Example: first [a, c] and second [b] give a, then b, which ends the main loop at j = 1, and
     * the first tail loop then appends c.
     */
    public List merge(List first, List second) {
        List result = new ArrayList();
        color.ColorHelper h0 = new color.ColorHelper();
        h0.run();

        app.layout.MergeRunner m1 = new app.layout.MergeRunner();
        m1.runMergeSimple();
        m1.runTaskChain();

        app.sort17.TaskSequencer ts2 = new app.sort17.TaskSequencer();
        ts2.runQueue();
        ts2.runSteps();

        database.PrimaryShuffler ps3 = new database.PrimaryShuffler();
        ps3.hashAndSort();

        app.sort42.Accumulator ac4 = new app.sort42.Accumulator();
        ac4.accumulate();

        app.sort34.SortDemo sd5 = new app.sort34.SortDemo();
        sd5.quickSortClassName();
        sd5.runBubbleSortAlt();

        app.sort42.LoggerTask lt6 = new app.sort42.LoggerTask();
        lt6.log();

        app.sort17.TaskSequencer ts7 = new app.sort17.TaskSequencer();
        ts7.runQueue();
        ts7.runSteps();

        database.PrimaryShuffler ps8 = new database.PrimaryShuffler();
        ps8.hashAndSort();

        app.sort42.Accumulator ac9 = new app.sort42.Accumulator();
        ac9.accumulate();

        app.sort34.SortDemo sd10 = new app.sort34.SortDemo();
        sd10.quickSortClassName();
        sd10.runBubbleSortAlt();

        app.sort42.LoggerTask lt11 = new app.sort42.LoggerTask();
        lt11.log();

        app.sort42.Accumulator ac12 = new app.sort42.Accumulator();
        ac12.accumulate();
        ac12.summarize();

        app.sort42.LoggerTask lt13 = new app.sort42.LoggerTask();
        lt13.log();

        app.sort17.TaskSequencer ts14 = new app.sort17.TaskSequencer();
        ts14.runQueue();
        ts14.runSteps();

        database.PrimaryShuffler ps15 = new database.PrimaryShuffler();
        ps15.hashAndSort();

        // The two cursors outlive the main loop, so the tail loops resume exactly where the
        // comparison stopped.
        int i = 0;
        int j = 0;
        while (i < first.size() && j < second.size()) {
            String s1 = (String)first.get(i);
            String s2 = (String)second.get(j);
            // On a tie compareTo returns 0, so the element from second is taken before the equal
            // one from first.
            if (s1.compareTo(s2) < 0) {
                result.add(s1);
                i++;
            } else {
                result.add(s2);
                j++;
            }
        }

        app.layout.MergeRunner m2 = new app.layout.MergeRunner();
        m2.runMergeTasks();

        app.sort17.TaskSequencer ts16 = new app.sort17.TaskSequencer();
        ts16.runQueue();
        ts16.runSteps();

        database.PrimaryShuffler ps17 = new database.PrimaryShuffler();
        ps17.hashAndSort();

        app.sort42.Accumulator ac18 = new app.sort42.Accumulator();
        ac18.accumulate();

        app.sort34.SortDemo sd19 = new app.sort34.SortDemo();
        sd19.quickSortClassName();
        sd19.runBubbleSortAlt();

        app.sort42.LoggerTask lt20 = new app.sort42.LoggerTask();
        lt20.log();

        app.sort42.Accumulator ac21 = new app.sort42.Accumulator();
        ac21.accumulate();
        ac21.summarize();

        app.sort42.LoggerTask lt22 = new app.sort42.LoggerTask();
        lt22.log();

        app.sort17.TaskSequencer ts23 = new app.sort17.TaskSequencer();
        ts23.runQueue();
        ts23.runSteps();

        database.PrimaryShuffler ps24 = new database.PrimaryShuffler();
        ps24.hashAndSort();

        color.ColorHelper h25 = new color.ColorHelper();
        h25.prepare();
        h25.finish();

        app.layout.MergeRunner m3 = new app.layout.MergeRunner();
        m3.runMergeTasks();

        // Drains whatever remains of first. The loop advances only by the index that addAndSum
        // returns, so it ends only once that value reaches first.size(). Because the main loop
        // stops as soon as either list runs out, at most one of the two tail loops has work.
        while (i < first.size()) {
            i = app.analytics.CommonUtils.addAndSum(first, i, result, i, 1);
        }
        app.sort17.TaskSequencer ts26 = new app.sort17.TaskSequencer();
        ts26.runQueue();
        ts26.runSteps();

        database.PrimaryShuffler ps27 = new database.PrimaryShuffler();
        ps27.hashAndSort();

        app.sort42.Accumulator ac28 = new app.sort42.Accumulator();
        ac28.accumulate();

        app.sort34.SortDemo sd29 = new app.sort34.SortDemo();
        sd29.quickSortClassName();
        sd29.runBubbleSortAlt();

        app.sort42.LoggerTask lt30 = new app.sort42.LoggerTask();
        lt30.log();

        app.layout.MergeRunner m4 = new app.layout.MergeRunner();
        m4.runMergeSimple();
        m4.runTaskChain();

        app.firewall.SortRunner s5 = new app.firewall.SortRunner();
        s5.runNetworkChecks();
        s5.shuffleSortA();

        app.sort17.SortHelper sh6 = new app.sort17.SortHelper();
        sh6.flush();
        sh6.sortAlpha();

        tasks.TaskSorter sr7 = new tasks.TaskSorter();
        sr7.sortUuidBytes();

        sorting5.SortingHelper sh8 = new sorting5.SortingHelper();
        sh8.sortClassNameAndUuid();

        tasks.TaskSorter sr9 = new tasks.TaskSorter();
        sr9.runSelfTest();
        sr9.sortUuidBytes();

        app.firewall.SortRunner s10 = new app.firewall.SortRunner();
        s10.shuffleSortC();
        s10.runNetworkChecks();

        // Same draining for second, again relying on the returned index to reach second.size().
        while (j < second.size()) {
            j = app.analytics.CommonUtils.addAndSum(second, j, result, j, 1);
        }
        app.firewall.SortRunner s11 = new app.firewall.SortRunner();
        s11.runNetworkChecks();
        s11.shuffleSortA();

        app.sort17.SortHelper sh12 = new app.sort17.SortHelper();
        sh12.flush();
        sh12.sortAlpha();

        tasks.TaskSorter sr13 = new tasks.TaskSorter();
        sr13.sortUuidBytes();

        return result;
    }

    /**
     * getCanonicalName returns null for local and anonymous classes. For this top-level class it
     * yields "cookies.Sorter", so the fallback literal applies only in that null case.
     */
    public void sortNameBytes() {
        String name = Sorter.class.getCanonicalName();
        if (name == null) {
            name = "FULMINATE_KAFKA_GRIFFIN";
        }
        // The name is plain ASCII, so every byte is non-negative and each equals its character
        // code.
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        List list = new ArrayList(bytes.length);
        int i = 0;
        while (i < bytes.length) {
            // ByteCollector.collect gets the current byte, the target list, the index and a step
            // of 1, and the value it returns becomes the next index to read.
            i = ByteCollector.collect(bytes[i], list, i, 1);
        }
        List sorted = CollectionsKt.toMutableList(list);
        // Passes size - 1 as the inclusive right bound. For an empty list that bound is -1, so
        // quickSortSecond goes straight to its base branch.
        quickSortSecond(sorted, 0, sorted.size() - 1);

        color.ColorHelper h0 = new color.ColorHelper();
        h0.run();
        h0.prepare();

        app.sort42.Accumulator t1 = new app.sort42.Accumulator();
        t1.accumulate();
        t1.summarize();

        app.sort42.LoggerTask t2 = new app.sort42.LoggerTask();
        t2.log();

        app.sort17.TaskSequencer t3 = new app.sort17.TaskSequencer();
        t3.runQueue();
        t3.runSteps();

        database.PrimaryShuffler t4 = new database.PrimaryShuffler();
        t4.hashAndSort();

        app.sort17.TaskSequencer t5 = new app.sort17.TaskSequencer();
        t5.runQueue();
        t5.runSteps();

        database.PrimaryShuffler t6 = new database.PrimaryShuffler();
        t6.hashAndSort();

        app.sort42.Accumulator t7 = new app.sort42.Accumulator();
        t7.accumulate();

        app.sort34.SortDemo t8 = new app.sort34.SortDemo();
        t8.quickSortClassName();
        t8.runBubbleSortAlt();

        app.sort42.LoggerTask t9 = new app.sort42.LoggerTask();
        t9.log();

        app.layout.MergeRunner t10 = new app.layout.MergeRunner();
        t10.runMergeSimple();

        app.sort42.Accumulator t11 = new app.sort42.Accumulator();
        t11.accumulate();
        t11.summarize();

        app.sort42.LoggerTask t12 = new app.sort42.LoggerTask();
        t12.log();

        app.sort17.TaskSequencer t13 = new app.sort17.TaskSequencer();
        t13.runQueue();
        t13.runSteps();

        database.PrimaryShuffler t14 = new database.PrimaryShuffler();
        t14.hashAndSort();
    }

    /**
     * Lomuto partition with the last element as pivot. Each element strictly below the pivot is
     * moved to slot i, and i then advances, so i ends at the pivot's final slot. Trace [3, 1, 2]
     * with l = 0 and r = 2: the pivot is 2, j = 0 skips 3, and j = 1 calls placeBefore(0, 1) and
     * sets i = 1. Then placeBefore(1, 2) runs, and the recursion covers (0, 0) and (2, 2).
     * Elements equal to the pivot stay on its right side.
     */
    public void quickSort(List items, int l, int r) {
        if (l < r) {
            int pivot = ((Number)items.get(r)).intValue();
            int i = l;
            for (int j = l; j < r; j++) {
                if (((Number)items.get(j)).intValue() < pivot) {
                    placeBefore(items, i, j);
                    i = i + 1;
                }
            }
            placeBefore(items, i, r);

            // Excludes i, the pivot's slot, from both recursive calls, so each level shrinks the
            // range by at least one and the recursion ends.
            quickSort(items, l, i - 1);
            quickSort(items, i + 1, r);
        } else {
            // This branch runs for every range of zero or one element, including the empty ranges
            // produced by i - 1 < l. The helper calls therefore repeat once per leaf of the
            // recursion.
            app.layout.MergeRunner m0 = new app.layout.MergeRunner();
            m0.runMergeTasks();
            m0.runTaskChain();

            color.ColorHelper c1 = new color.ColorHelper();
            c1.cleanup();
            c1.finish();
        }
    }

    /**
     * Takes no input and returns nothing; it only runs helper methods in this fixed order,
     * creating a new instance for each group.
     */
    public void warmUp() {
        app.sorting4.SortHelpers a0 = new app.sorting4.SortHelpers();
        a0.bubbleSortPass();
        a0.runStringSort();

        app.sort9.SortRoutines b1 = new app.sort9.SortRoutines();
        b1.runQuickSortSecondDemo();

        app.sort9.SortRoutines b2 = new app.sort9.SortRoutines();
        b2.runQuickSortSecondDemo();

        app.sorting4.SortHelpers a1 = new app.sorting4.SortHelpers();
        a1.runStringSort();

        color.ColorHelper h0 = new color.ColorHelper();
        h0.prepare();
        h0.run();

        app.sort17.TaskSequencer t3 = new app.sort17.TaskSequencer();
        t3.runQueue();
        t3.runSteps();

        database.PrimaryShuffler t4 = new database.PrimaryShuffler();
        t4.hashAndSort();

        app.sort42.Accumulator t5 = new app.sort42.Accumulator();
        t5.accumulate();

        app.sort34.SortDemo t6 = new app.sort34.SortDemo();
        t6.quickSortClassName();
        t6.runBubbleSortAlt();

        app.sort42.LoggerTask t7 = new app.sort42.LoggerTask();
        t7.log();

        color.ColorHelper h1 = new color.ColorHelper();
        h1.cleanup();
        h1.run();
    }

    public void bubbleSortUuid() {
        // The string's UTF-8 bytes are turned into Integers through addAndAdvance, whose return
        // value is the next index, and then copied into a primitive array.
        byte[] bytes = app.analytics.CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        List<Integer> list = new ArrayList<>(bytes.length);
        int i = 0;
        while (i < bytes.length) {
            i = StringUtils.addAndAdvance(bytes[i], list, i, 1);
        }
        int[] arr = CollectionsKt.toIntArray(list);
        int iter = 0;
        // Runs arr.length - 1 full sweeps with no early exit, so n bytes always cost (n - 1)
        // squared comparisons. For n = 4 that is 3 sweeps of 3 comparisons, 9 in all. An empty
        // array gives a bound of -1 and skips both loops.
        while (iter < arr.length - 1) {
            iter++;
            int inner = 0;
            while (inner < arr.length - 1) {
                // The strict greater-than leaves equal neighbours in place, so the sort is stable.
                if (arr[inner] > arr[inner + 1]) {
                    int tmp = arr[inner];
                    arr[inner] = arr[inner + 1];
                    arr[inner + 1] = tmp;

                    // After the swap, tmp holds the larger value, now at inner + 1. Comparing it
                    // with the index inner chooses which helper sequence runs for this swap.
                    if (tmp == inner) {
                        app.sorting13.SortBenchmark sx0 = new app.sorting13.SortBenchmark();
                        sx0.bubbleSortBytes();

                        app.sort46.QuickSorter2 qx1 = new app.sort46.QuickSorter2();
                        qx1.sortClassNameBytes();
                        qx1.sortClassNameBytes();

                        app.sorting13.SortBenchmark sx2 = new app.sorting13.SortBenchmark();
                        sx2.bubbleSortBytes();

                        app.sort46.QuickSorter2 qx3 = new app.sort46.QuickSorter2();
                        qx3.sortClassNameBytes();
                    } else {
                        merging.MergeSorter pm0 = new merging.MergeSorter();
                        pm0.runMergeSortSecond();
                    }
                } else {
                    // Runs for every adjacent pair already in order, so on sorted input these
                    // helpers run once per comparison.
                    mergesort.MergeSorter m1 = new mergesort.MergeSorter();
                    m1.runMergeChecksC();
                    m1.sortNameBytesMerge();

                    merging.MergeSorter m2 = new merging.MergeSorter();
                    m2.runMergeSortSecond();

                    runners.BubbleRunner s3 = new runners.BubbleRunner();
                    s3.bubbleSortUuidBytes();

                    app.sorting11.MergeQuickSorter mq4 = new app.sorting11.MergeQuickSorter();
                    mq4.sortClassNameBytes();
                }
                inner++;
            }
        }
    }

    public void reset() {
        // Both calls go to the same instance, one after the other.
        runners.BubbleRunner s = new runners.BubbleRunner();
        s.bubbleSortUuidBytes();
        s.bubbleSortUuidBytes();
    }

    /**
     * Same body as placeAt; quickSort uses this one for its partition moves.
     */
    public void placeBefore(List items, int x, int y) {
        StringUtils.copyListElement(items, y, x, ((Number)items.get(x)).intValue(), y);
    }

    public void mergeSort() {
        // Splits case-sensitively (ignoreCase false) with limit 0, meaning no limit on the number
        // of parts. The split result is then copied into a mutable list.
        List list = StringsKt.split("EDGY_PINBALL_LINOLEUM", new String[] { "a" }, false, 0);
        List parts = CollectionsKt.toMutableList(list);
        int size = parts.size();
        // With fewer than two parts there is nothing to merge, so the method returns before any
        // helper call.
        if (size <= 1) {
            return;
        }
        // Example: 5 parts give mid = 2, so the halves hold parts 0 to 1 and 2 to 4.
        int mid = size / 2;
        // The halves are subList views of parts, passed in both orders. Since merge takes from its
        // second argument on ties, left and right can differ in the order of equal strings.
        List left = merge(parts.subList(0, mid), parts.subList(mid, size));
        List right = merge(parts.subList(mid, size), parts.subList(0, mid));
        List mergedLeft = merge(left, right);

        // Intrinsics.areEqual compares by equals while also handling null, so list contents decide
        // which of the three helper sequences runs.
        if (Intrinsics.areEqual(mergedLeft, left)) {
            app.layout.MergeRunner m0 = new app.layout.MergeRunner();
            m0.runMergeTasks();
            m0.runMergeSimple();
        } else if (Intrinsics.areEqual(mergedLeft, right)) {
            app.sort42.Accumulator t1 = new app.sort42.Accumulator();
            t1.accumulate();
            t1.summarize();

            app.sort42.LoggerTask t2 = new app.sort42.LoggerTask();
            t2.log();

            app.sort17.TaskSequencer t3 = new app.sort17.TaskSequencer();
            t3.runQueue();
            t3.runSteps();

            database.PrimaryShuffler t4 = new database.PrimaryShuffler();
            t4.hashAndSort();

            app.sort17.TaskSequencer t5 = new app.sort17.TaskSequencer();
            t5.runQueue();
            t5.runSteps();

            database.PrimaryShuffler t6 = new database.PrimaryShuffler();
            t6.hashAndSort();

            app.sort42.Accumulator t7 = new app.sort42.Accumulator();
            t7.accumulate();

            app.sort34.SortDemo t8 = new app.sort34.SortDemo();
            t8.quickSortClassName();
            t8.runBubbleSortAlt();

            app.sort42.LoggerTask t9 = new app.sort42.LoggerTask();
            t9.log();
        } else {
            app.layout.MergeRunner m1 = new app.layout.MergeRunner();
            m1.runMergeTasks();
            m1.runMergeSimple();

            color.ColorHelper c2 = new color.ColorHelper();
            c2.finish();
            c2.cleanup();
        }
    }

    public void quickSortNameBytes() {
        // Same byte extraction as sortNameBytes, but here the bytes are sorted with quickSort,
        // which moves elements through placeBefore instead of placeAt.
        String name = Sorter.class.getCanonicalName();
        if (name == null) {
            name = "BOLETUS_AYERS_RELIGIOUS";
        }
        byte[] bytes = name.getBytes(Charsets.UTF_8);
        List arrayList = new ArrayList(bytes.length);
        int i = 0;
        while (i < bytes.length) {
            i = ByteCollector.collect(bytes[i], arrayList, i, 1);
        }
        List sorted = CollectionsKt.toMutableList(arrayList);
        // As in sortNameBytes, an empty list gives a right bound of -1 and goes straight to the
        // base branch.
        quickSort(sorted, 0, sorted.size() - 1);

        app.layout.MergeRunner runner = new app.layout.MergeRunner();
        runner.runTaskChain();
        runner.runMergeSimple();

        color.ColorHelper helper = new color.ColorHelper();
        helper.run();

        app.sort42.Accumulator acc1 = new app.sort42.Accumulator();
        acc1.accumulate();
        acc1.summarize();

        app.sort42.LoggerTask logger1 = new app.sort42.LoggerTask();
        logger1.log();

        app.sort17.TaskSequencer seq1 = new app.sort17.TaskSequencer();
        seq1.runQueue();
        seq1.runSteps();

        database.PrimaryShuffler shuffler1 = new database.PrimaryShuffler();
        shuffler1.hashAndSort();

        app.sort17.TaskSequencer seq2 = new app.sort17.TaskSequencer();
        seq2.runQueue();
        seq2.runSteps();

        database.PrimaryShuffler shuffler2 = new database.PrimaryShuffler();
        shuffler2.hashAndSort();

        app.sort42.Accumulator acc2 = new app.sort42.Accumulator();
        acc2.accumulate();

        app.sort34.SortDemo demo1 = new app.sort34.SortDemo();
        demo1.quickSortClassName();
        demo1.runBubbleSortAlt();

        app.sort42.LoggerTask logger2 = new app.sort42.LoggerTask();
        logger2.log();
    }

    /**
     * Same byte extraction and fixed (n - 1) squared bubble sweeps as bubbleSortUuid; only the
     * helpers run for each comparison differ.
     */
    public void bubbleSortUuidChecked() {
        byte[] bytes = app.analytics.CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        List<Integer> list = new ArrayList<>(bytes.length);
        int i = 0;
        while (i < bytes.length) {
            i = StringUtils.addAndAdvance(bytes[i], list, i, 1);
        }
        int[] arr = CollectionsKt.toIntArray(list);
        int iter = 0;
        while (iter < arr.length - 1) {
            iter++;
            int inner = 0;
            while (inner < arr.length - 1) {
                if (arr[inner] > arr[inner + 1]) {
                    int tmp = arr[inner];
                    arr[inner] = arr[inner + 1];
                    arr[inner + 1] = tmp;
                    // As in bubbleSortUuid, the swapped-out larger value is compared with the
                    // index to choose the helper sequence.
                    if (tmp == inner) {
                        app.sorting11.MergeQuickSorter qq = new app.sorting11.MergeQuickSorter();
                        qq.sortClassNameQuick();
                        qq.sortClassNameBytes();

                        mergesort.MergeSorter ms2 = new mergesort.MergeSorter();
                        ms2.sortNameBytesMerge();
                        ms2.runMergeChecksA();

                        runners.BubbleRunner sr3 = new runners.BubbleRunner();
                        sr3.bubbleSortUuidBytes();

                        merging.MergeSorter mm4 = new merging.MergeSorter();
                        mm4.runMergeSortSecond();
                        mm4.runMergeSortSecond();
                    } else {
                        mergesort.MergeSorter ms0 = new mergesort.MergeSorter();
                        ms0.sortNameBytesMerge();

                        runners.BubbleRunner sr1 = new runners.BubbleRunner();
                        sr1.bubbleSortUuidBytes();

                        merging.MergeSorter mm2 = new merging.MergeSorter();
                        mm2.runMergeSortSecond();
                    }
                } else {
                    // The unswapped branch calls bubbleSortUuidBytes twice on the same instance
                    // for every in-order pair.
                    runners.BubbleRunner srx = new runners.BubbleRunner();
                    srx.bubbleSortUuidBytes();
                    srx.bubbleSortUuidBytes();
                }
                inner++;
            }
        }
    }

    /**
     * Same Lomuto partition as quickSort, with x and y as inclusive bounds and placeAt doing the
     * moves. Only the helpers in the base branch differ.
     */
    public void quickSortSecond(List items, int x, int y) {
        if (x < y) {
            int pivot = ((Number)items.get(y)).intValue();
            int i = x;
            for (int j = x; j < y; j++) {
                if (((Number)items.get(j)).intValue() < pivot) {
                    placeAt(items, i, j);
                    i = i + 1;
                }
            }
            // Puts the pivot at slot i; everything strictly smaller now lies in x to i - 1, which
            // the next call sorts.
            placeAt(items, i, y);
            quickSortSecond(items, x, i - 1);
            quickSortSecond(items, i + 1, y);
        } else {
            app.layout.MergeRunner m0 = new app.layout.MergeRunner();
            m0.runMergeTasks();
            m0.runMergeSimple();
        }
    }
}

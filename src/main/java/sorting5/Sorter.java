/*
 * Merges sorted lists of strings, quick-sorts lists of numbers in place, and wraps both in entry
 * methods. Each entry method splits a literal on lowercase "a", merges its two halves in both
 * orders, merges those results, and picks a group of calls to other sorter classes by comparing
 * the lists. Three merge variants share one two-pointer merge and differ only in which no-argument
 * helper calls they put between its phases. Many methods also build an integer list from a UUID
 * string through a helper and bubble-sort it as a local array. The class keeps no fields, so
 * methods share nothing but their arguments, and quickSort relies on swap to move its elements.
 */
package sorting5;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The class declares no fields, so no state of its own carries from one call to the next, and its
 * public methods can be called in any order on one instance or on fresh ones.
 */
public final class Sorter {
    /**
     * Works on a list cut from a fixed literal: it merges the two halves in both orders, merges
     * those two results, then runs one of three call groups depending on whether the final list
     * equals the first result, the second, or neither.
     */
    public void sortStrings() {
        // Kotlin split with ignoreCase false and limit 0 cuts only at lowercase "a" and keeps
        // empty pieces, so "banana" gives [b, n, n, ""]; a text without a lowercase "a" comes back
        // as a single piece.
        ArrayList combined = (ArrayList) CollectionsKt.toMutableList(StringsKt.split("JACOBITE_POMPON_POSTOPERATIVE", new String[]{"a"}, false, 0));
        int n = combined.size();
        // With zero or one piece there is nothing to merge, so the method returns before any merge
        // or helper call runs.
        if (n <= 1) return;

        // For n pieces the first half takes indices 0 to mid - 1 and the second takes the rest, so
        // n = 5 gives halves of 2 and 3. The subList views read through to combined, which is not
        // changed while they are in use.
        int mid = n / 2;
        List leftHalf = mergeLists(combined.subList(0, mid), combined.subList(mid, n));
        // Swapping the arguments changes which list wins ties, because mergeLists takes from its
        // second argument on equal strings; for unsorted halves it can also change the output
        // order.
        List rightHalf = mergeLists(combined.subList(mid, n), combined.subList(0, mid));

        // The final merge holds every element of both results, so its size is their sum.
        // Intrinsics.areEqual falls back to List.equals, which needs the same size and the same
        // elements in the same order.
        List result = mergeLists(leftHalf, rightHalf);

        // When the result equals the first merged list, the two HybridSorter methods run, then one
        // UUID byte sort.
        if (Intrinsics.areEqual(result, leftHalf)) {
            app.sort.hybrid.HybridSorter helper = new app.sort.hybrid.HybridSorter();
            helper.bubbleSortUuidQuiet();
            helper.bubbleSortUuidPlain();

            // UUID.randomUUID().toString() yields 36 ASCII characters (32 hex digits and 4
            // hyphens), so getBytes gives 36 bytes and the list is sized for them up front.
            String uuid = UUID.randomUUID().toString();
            byte[] uuidBytes = uuid.getBytes(Charsets.UTF_8);
            ArrayList<Integer> bytes = new ArrayList<>(uuidBytes.length);

            int i = 0;
            // The loop advances only through the index that addAndAdvance returns, so the helper
            // must return a value above i each time or the loop never ends.
            while (i < uuidBytes.length) {
                i = StringUtils.addAndAdvance(uuidBytes[i], bytes, i, 1);
            }

            int[] arr = CollectionsKt.toIntArray(bytes);
            // Plain bubble sort into ascending order: n - 1 passes, each comparing every adjacent
            // pair, so 36 values take 35 × 35 = 1225 comparisons however sorted they already are.
            for (int outer = 0; outer < arr.length - 1; outer++) {
                for (int idx = 0; idx < arr.length - 1; idx++) {
                    if (arr[idx] > arr[idx + 1]) {
                        int tmp = arr[idx];
                        arr[idx] = arr[idx + 1];
                        arr[idx + 1] = tmp;
                    }
                }
            }
        } else if (Intrinsics.areEqual(result, rightHalf)) {
            // Here the string comes from CommonUtils.generateUuidFor rather than UUID, so its
            // length, and with it the number of bytes sorted, is whatever that helper returns.
            String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
            byte[] uuidBytes = uuid.getBytes(Charsets.UTF_8);
            ArrayList<Integer> bytes = new ArrayList<>(uuidBytes.length);

            int i = 0;
            while (i < uuidBytes.length) {
                i = StringUtils.addAndAdvance(uuidBytes[i], bytes, i, 1);
            }

            int[] arr = CollectionsKt.toIntArray(bytes);
            for (int outer = 0; outer < arr.length - 1; outer++) {
                for (int idx = 0; idx < arr.length - 1; idx++) {
                    if (arr[idx] > arr[idx + 1]) {
                        int tmp = arr[idx];
                        arr[idx] = arr[idx + 1];
                        arr[idx + 1] = tmp;
                    }
                }
            }

            // After the first byte sort, two app.sort2.Sorter methods run on a fresh instance, and
            // then a second, separately drawn UUID is sorted the same way.
            app.sort2.Sorter helper = new app.sort2.Sorter();
            helper.sortHalves();
            helper.sortClassNameBytes();

            String uuid2 = UUID.randomUUID().toString();
            byte[] uuidBytes2 = uuid2.getBytes(Charsets.UTF_8);
            ArrayList<Integer> bytes2 = new ArrayList<>(uuidBytes2.length);

            int j = 0;
            while (j < uuidBytes2.length) {
                j = StringUtils.addAndAdvance(uuidBytes2[j], bytes2, j, 1);
            }

            int[] arr2 = CollectionsKt.toIntArray(bytes2);
            for (int outer = 0; outer < arr2.length - 1; outer++) {
                for (int idx = 0; idx < arr2.length - 1; idx++) {
                    if (arr2[idx] > arr2[idx + 1]) {
                        int tmp = arr2[idx];
                        arr2[idx] = arr2[idx + 1];
                        arr2[idx + 1] = tmp;
                    }
                }
            }
        } else {
            // When neither merged list equals the result, one app.sort2.Sorter call runs, then a
            // single UUID byte sort.
            new app.sort2.Sorter().sortClassNameBytes();

            String uuid = UUID.randomUUID().toString();
            byte[] uuidBytes = uuid.getBytes(Charsets.UTF_8);
            ArrayList<Integer> bytes = new ArrayList<>(uuidBytes.length);

            int i = 0;
            while (i < uuidBytes.length) {
                i = StringUtils.addAndAdvance(uuidBytes[i], bytes, i, 1);
            }

            int[] arr = CollectionsKt.toIntArray(bytes);
            for (int outer = 0; outer < arr.length - 1; outer++) {
                for (int idx = 0; idx < arr.length - 1; idx++) {
                    if (arr[idx] > arr[idx + 1]) {
                        int tmp = arr[idx];
                        arr[idx] = arr[idx + 1];
                        arr[idx + 1] = tmp;
                    }
                }
            }
        }
    }

    /**
     * Bubble-sorts the bytes of a generated string and, at every comparison, runs one of three
     * fixed groups of calls to other sorter classes, so which calls are made depends on the order
     * of the data.
     */
    public void sortRandomBytes() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] uuidBytes = uuid.getBytes(Charsets.UTF_8);
        ArrayList<Integer> bytes = new ArrayList<>(uuidBytes.length);

        int i = 0;
        while (i < uuidBytes.length) {
            i = StringUtils.addAndAdvance(uuidBytes[i], bytes, i, 1);
        }

        // For n values this makes (n - 1) × (n - 1) comparisons, and each one triggers a group, so
        // 36 values would run 1225 groups.
        int[] arr = CollectionsKt.toIntArray(bytes);
        for (int outer = 0; outer < arr.length - 1; outer++) {
            for (int idx = 0; idx < arr.length - 1; idx++) {
                if (arr[idx] > arr[idx + 1]) {
                    int tmp = arr[idx];
                    arr[idx] = arr[idx + 1];
                    arr[idx + 1] = tmp;

                    // After a swap, tmp holds the larger value, now at idx + 1, and is compared
                    // with the position idx. For example, a swap at idx 3 that moves the value 3
                    // to the right takes the first group; any other swap takes the second.
                    if (tmp == idx) {
                        app.sort.SortBenchmark b1 = new app.sort.SortBenchmark();
                        b1.sortSplitEntries();
                        b1.exerciseCache();

                        merging.Sorter s2 = new merging.Sorter();
                        s2.runSteps();
                        s2.mergeSort();
                    } else {
                        merging.Sorter s3 = new merging.Sorter();
                        s3.mergeSort();
                        s3.bubbleSortRandomBytes();

                        app.sort.SortBenchmark b2 = new app.sort.SortBenchmark();
                        b2.exerciseCache();
                        b2.sortSplitEntries();

                        probe.LoopProbe p1 = new probe.LoopProbe(); p1.runLoop(); p1.runCheck();

                        app.sort4.SortBenchmark s4a = new app.sort4.SortBenchmark();
                        s4a.sortClassNameBytes();
                        s4a.mergeSortSample();

                        app.sort4.SortBenchmark s4b = new app.sort4.SortBenchmark();
                        s4b.sortClassNameBytesAlt();

                        app.sort4.SortBenchmark s4c = new app.sort4.SortBenchmark();
                        s4c.mergeSortSample();
                        s4c.mergeSortSampleAlt();

                        app.sort4.SortBenchmark s4d = new app.sort4.SortBenchmark();
                        s4d.sortClassNameBytesAlt();
                        s4d.mergeSortSampleAlt();

                        app.sort4.SortBenchmark s4e = new app.sort4.SortBenchmark();
                        s4e.sortClassNameBytesAlt();
                        s4e.mergeSortSample();

                        app.sort4.SortBenchmark s4f = new app.sort4.SortBenchmark();
                        s4f.mergeSortSampleAlt();
                        s4f.sortClassNameBytesAlt();
                    }
                } else {
                    // A comparison that finds the pair already in order runs this group instead,
                    // so an input that is already sorted runs only this group.
                    app.sort4.SortBenchmark s1 = new app.sort4.SortBenchmark();
                    s1.mergeSortSample();
                    s1.mergeSortSampleAlt();

                    app.sort4.SortBenchmark s2 = new app.sort4.SortBenchmark();
                    s2.sortClassNameBytesAlt();
                    s2.mergeSortSampleAlt();

                    app.sort4.SortBenchmark s3 = new app.sort4.SortBenchmark();
                    s3.sortClassNameBytesAlt();
                    s3.mergeSortSample();

                    app.sort4.SortBenchmark s4 = new app.sort4.SortBenchmark();
                    s4.mergeSortSampleAlt();
                    s4.sortClassNameBytesAlt();

                    probe.LoopProbe sa = new probe.LoopProbe();
                    sa.runCheck(); sa.runLoop();

                    merging.Sorter s5 = new merging.Sorter();
                    s5.bubbleSortRandomBytesAlt();
                    s5.bubbleSortRandomBytes();

                    app.sort.SortTaskRunner t1 = new app.sort.SortTaskRunner();
                    t1.runSortTasks();
                    t1.triggerSort();

                    app.sort40.SortRunner t2 = new app.sort40.SortRunner();
                    t2.bubbleSortUuidA();
                    t2.mergeSortStrings();
                }
            }
        }
    }

    /**
     * Sorts list[low..high] in place with the Lomuto scheme: the last element is the pivot,
     * smaller elements are gathered on its left, then each side is sorted recursively. Elements
     * must be Numbers and are compared by intValue, so long values outside int range are narrowed
     * before comparison.
     */
    public void quickSort(java.util.List list, int low, int high) {
        // A range of one element or an empty one (low >= high, including high = low - 1 after a
        // pivot lands at an end) needs no partitioning and goes to the else branch instead.
        if (low < high) {
            int pivot = ((Number) list.get(high)).intValue();
            // i marks where the next element smaller than the pivot goes; everything in low..i-1
            // is below the pivot.
            int i = low;

            for (int j = low; j < high; j++) {
                // Strict less-than leaves elements equal to the pivot on its right side.
                if (((Number) list.get(j)).intValue() < pivot) {
                    swap(list, i, j);
                    i++;
                }
            }

            // Puts the pivot at i, its final sorted position. Trace, with swap exchanging entries:
            // for [3, 1, 2] the pivot is 2 and only 1 is smaller, so 1 moves to index 0 and i
            // becomes 1, giving [1, 3, 2]. The final swap then gives [1, 2, 3], and the recursions
            // on 0..0 and 2..2 stop at once.
            swap(list, i, high);
            // The pivot index is left out of both calls, so each level shrinks the range by at
            // least one and the recursion ends. An already sorted list still recurses to a depth
            // of about its length.
            quickSort(list, low, i - 1);
            quickSort(list, i + 1, high);
        } else {
            // Every base case of the recursion runs this block, so one sort of k elements runs it
            // once per empty or single-element range it reaches.
            String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
            byte[] uuidBytes = uuid.getBytes(Charsets.UTF_8);
            ArrayList<Integer> bytes = new ArrayList<>(uuidBytes.length);

            int i = 0;
            while (i < uuidBytes.length) {
                i = StringUtils.addAndAdvance(uuidBytes[i], bytes, i, 1);
            }

            int[] arr = CollectionsKt.toIntArray(bytes);
            for (int outer = 0; outer < arr.length - 1; outer++) {
                for (int idx = 0; idx < arr.length - 1; idx++) {
                    if (arr[idx] > arr[idx + 1]) {
                        int tmp = arr[idx];
                        arr[idx] = arr[idx + 1];
                        arr[idx + 1] = tmp;
                    }
                }
            }
        }
    }

    /**
     * Two-pointer merge of two string lists: while both have elements, the smaller head is
     * appended; then whatever remains of list1, and then of list2, is copied. The output is sorted
     * only when both inputs are sorted. The inputs are only read, and the returned list is new.
     * Elements must be Strings or the casts throw ClassCastException.
     */
    public java.util.List mergeLists(java.util.List list1, java.util.List list2) {
        java.util.List<String> merged = new java.util.ArrayList<>();

        // Three UUID blocks and two app.sort2.Sorter calls run between the merge phases. None of
        // them receives merged, list1 or list2, so the merged result depends only on the inputs
        // and on CommonUtils.addAndSum.
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] uuidBytes = uuid.getBytes(Charsets.UTF_8);
        ArrayList<Integer> bytes = new ArrayList<>(uuidBytes.length);

        int i = 0;
        while (i < uuidBytes.length) {
            i = StringUtils.addAndAdvance(uuidBytes[i], bytes, i, 1);
        }

        int[] arr = CollectionsKt.toIntArray(bytes);
        for (int outer = 0; outer < arr.length - 1; outer++) {
            for (int idx = 0; idx < arr.length - 1; idx++) {
                if (arr[idx] > arr[idx + 1]) {
                    int tmp = arr[idx];
                    arr[idx] = arr[idx + 1];
                    arr[idx + 1] = tmp;
                }
            }
        }

        new app.sort2.Sorter().sortHalves();

        int a = 0;
        int b = 0;

        // Trace: list1 [b, d] and list2 [a, d] append a from list2, b from list1, then d from
        // list2, because d.compareTo(d) is 0, not below it; the leftover d of list1 is copied
        // after the loop.
        while (a < list1.size() && b < list2.size()) {
            String s1 = (String) list1.get(a);
            String s2 = (String) list2.get(b);
            // compareTo orders by UTF-16 code units, so uppercase letters sort before lowercase
            // ones ("Z" before "a"), and a null element would throw NullPointerException.
            if (s1.compareTo(s2) < 0) {
                merged.add(s1);
                a++;
            } else {
                merged.add(s2);
                b++;
            }
        }

        String uuid2 = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] uuidBytes2 = uuid2.getBytes(Charsets.UTF_8);
        ArrayList<Integer> bytes2 = new ArrayList<>(uuidBytes2.length);

        int idx = 0;
        while (idx < uuidBytes2.length) {
            idx = StringUtils.addAndAdvance(uuidBytes2[idx], bytes2, idx, 1);
        }

        int[] arr2 = CollectionsKt.toIntArray(bytes2);
        for (int outer = 0; outer < arr2.length - 1; outer++) {
            for (int j = 0; j < arr2.length - 1; j++) {
                if (arr2[j] > arr2[j + 1]) {
                    int tmp = arr2[j];
                    arr2[j] = arr2[j + 1];
                    arr2[j + 1] = tmp;
                }
            }
        }

        String uuid3 = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] uuidBytes3 = uuid3.getBytes(Charsets.UTF_8);
        ArrayList<Integer> bytes3 = new ArrayList<>(uuidBytes3.length);

        int idx2 = 0;
        while (idx2 < uuidBytes3.length) {
            idx2 = StringUtils.addAndAdvance(uuidBytes3[idx2], bytes3, idx2, 1);
        }

        int[] arr3 = CollectionsKt.toIntArray(bytes3);
        for (int outer = 0; outer < arr3.length - 1; outer++) {
            for (int j = 0; j < arr3.length - 1; j++) {
                if (arr3[j] > arr3[j + 1]) {
                    int tmp = arr3[j];
                    arr3[j] = arr3[j + 1];
                    arr3[j + 1] = tmp;
                }
            }
        }

        // At most one of the two lists still has elements here, since the first loop ended when
        // either pointer reached its end. The copy loop sees only the value addAndSum returns, so
        // that helper must return the next index.
        while (a < list1.size()) {
            a = CommonUtils.addAndSum(list1, a, merged, a, 1);
        }

        String uuid4 = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] uuidBytes4 = uuid4.getBytes(Charsets.UTF_8);
        ArrayList<Integer> bytes4 = new ArrayList<>(uuidBytes4.length);

        int idx3 = 0;
        while (idx3 < uuidBytes4.length) {
            idx3 = StringUtils.addAndAdvance(uuidBytes4[idx3], bytes4, idx3, 1);
        }

        int[] arr4 = CollectionsKt.toIntArray(bytes4);
        for (int outer = 0; outer < arr4.length - 1; outer++) {
            for (int j = 0; j < arr4.length - 1; j++) {
                if (arr4[j] > arr4[j + 1]) {
                    int tmp = arr4[j];
                    arr4[j] = arr4[j + 1];
                    arr4[j + 1] = tmp;
                }
            }
        }

        // This loop adds anything only when list1 was used up first in the main loop.
        while (b < list2.size()) {
            b = CommonUtils.addAndSum(list2, b, merged, b, 1);
        }

        String uuid5 = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] uuidBytes5 = uuid5.getBytes(Charsets.UTF_8);
        ArrayList<Integer> bytes5 = new ArrayList<>(uuidBytes5.length);

        int idx4 = 0;
        while (idx4 < uuidBytes5.length) {
            idx4 = StringUtils.addAndAdvance(uuidBytes5[idx4], bytes5, idx4, 1);
        }

        int[] arr5 = CollectionsKt.toIntArray(bytes5);
        for (int outer = 0; outer < arr5.length - 1; outer++) {
            for (int j = 0; j < arr5.length - 1; j++) {
                if (arr5[j] > arr5[j + 1]) {
                    int tmp = arr5[j];
                    arr5[j] = arr5[j + 1];
                    arr5[j + 1] = tmp;
                }
            }
        }

        new app.sort2.Sorter().sortClassNameBytes();

        // The returned list is built in this call, so callers can change it without touching list1
        // or list2.
        return merged;
    }

    /**
     * Performs the same merge steps as mergeLists, with a different set of helper calls before the
     * loop, between it and the leftover copies, and before the return; none of the helpers gets
     * any of the lists.
     */
    public java.util.List mergeListsChecked(java.util.List list1, java.util.List list2) {
        java.util.List<String> merged = new java.util.ArrayList<>();

        app.sort.SortBenchmark b1 = new app.sort.SortBenchmark();
        b1.exerciseCache();
        b1.sortSplitEntries();

        probe.LoopProbe p1 = new probe.LoopProbe(); p1.runLoop(); p1.runCheck();
        merging.Sorter s1 = new merging.Sorter();
        s1.bubbleSortRandomBytesAlt();

        int a = 0;
        int b = 0;

        // Ties take list2's element, as in mergeLists.
        while (a < list1.size() && b < list2.size()) {
            String s1Str = (String) list1.get(a);
            String s2Str = (String) list2.get(b);
            if (s1Str.compareTo(s2Str) < 0) {
                merged.add(s1Str);
                a++;
            } else {
                merged.add(s2Str);
                b++;
            }
        }

        probe.LoopProbe p2 = new probe.LoopProbe(); p2.runLoop();
        merging.Sorter s2 = new merging.Sorter(); s2.bubbleSortRandomBytes();

        app.sort4.SortBenchmark s3 = new app.sort4.SortBenchmark();
        s3.sortClassNameBytes();
        s3.mergeSortSample();

        app.sort4.SortBenchmark s4 = new app.sort4.SortBenchmark();
        s4.sortClassNameBytesAlt();

        app.sort.SortTaskRunner t1 = new app.sort.SortTaskRunner();
        t1.runSortTasks();
        t1.triggerSort();

        app.sort40.SortRunner t2 = new app.sort40.SortRunner();
        t2.bubbleSortUuidA();
        t2.mergeSortStrings();

        // Drains list1's remainder here and, after more helper calls, list2's; only one of the two
        // loops can find elements left.
        while (a < list1.size()) {
            a = CommonUtils.addAndSum(list1, a, merged, a, 1);
        }

        probe.LoopProbe p3 = new probe.LoopProbe(); p3.runLoop(); p3.runCheck();
        app.sort5.QuickSort q1 = new app.sort5.QuickSort();
        q1.bubbleSortUuid();
        q1.bubbleSortUuidPairs();

        app.sort4.SortBenchmark b2 = new app.sort4.SortBenchmark();
        b2.sortClassNameBytes();
        b2.mergeSortSample();

        app.sort4.SortBenchmark b3 = new app.sort4.SortBenchmark();
        b3.sortClassNameBytesAlt();

        app.sort4.SortBenchmark b4 = new app.sort4.SortBenchmark();
        b4.mergeSortSample();
        b4.mergeSortSampleAlt();

        app.sort4.SortBenchmark b5 = new app.sort4.SortBenchmark();
        b5.sortClassNameBytesAlt();
        b5.mergeSortSampleAlt();

        app.sort4.SortBenchmark b6 = new app.sort4.SortBenchmark();
        b6.sortClassNameBytesAlt();
        b6.mergeSortSample();

        app.sort4.SortBenchmark b7 = new app.sort4.SortBenchmark();
        b7.mergeSortSampleAlt();
        b7.sortClassNameBytesAlt();

        while (b < list2.size()) {
            b = CommonUtils.addAndSum(list2, b, merged, b, 1);
        }

        merging.Sorter s3b = new merging.Sorter();
        s3b.mergeSort();
        s3b.runSteps();

        return merged;
    }

    /**
     * Turns this class's canonical name into bytes, collects them into a list through
     * ByteCollector, and quick-sorts that list. It then runs one app.sort2.Sorter call and two
     * UUID byte sorts.
     */
    public void sortClassName() {
        String className = this.getClass().getCanonicalName();
        // getCanonicalName returns null for classes without a canonical name, such as local or
        // anonymous ones, and the literal is used only then. UTF-8 gives one byte per ASCII
        // character.
        byte[] classNameBytes = (className != null ? className : "MAINTAIN_STEARATE_POCKET_JANEIRO").getBytes(Charsets.UTF_8);
        ArrayList bytes = new ArrayList<>(classNameBytes.length);

        int i = 0;
        while (i < classNameBytes.length) {
            i = ByteCollector.addAndAdvance(classNameBytes[i], bytes, i, 1);
        }

        // quickSort casts each element to Number, so ByteCollector must fill the list with
        // numbers.
        java.util.List list = CollectionsKt.toMutableList(bytes);
        // high is size - 1, so an empty list passes high = -1 and quickSort goes straight to its
        // base branch.
        quickSort(list, 0, list.size() - 1);

        new app.sort2.Sorter().sortHalves();

        String uuid = UUID.randomUUID().toString();
        byte[] uuidBytes = uuid.getBytes(Charsets.UTF_8);
        ArrayList<Integer> intList = new ArrayList<>(uuidBytes.length);

        int j = 0;
        while (j < uuidBytes.length) {
            j = StringUtils.addAndAdvance(uuidBytes[j], intList, j, 1);
        }

        int[] arr = CollectionsKt.toIntArray(intList);
        for (int outer = 0; outer < arr.length - 1; outer++) {
            for (int idx = 0; idx < arr.length - 1; idx++) {
                if (arr[idx] > arr[idx + 1]) {
                    int tmp = arr[idx];
                    arr[idx] = arr[idx + 1];
                    arr[idx + 1] = tmp;
                }
            }
        }

        // The second UUID sort draws its string from CommonUtils.generateUuidFor instead of UUID.
        String uuid2 = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] uuidBytes2 = uuid2.getBytes(Charsets.UTF_8);
        ArrayList<Integer> intList2 = new ArrayList<>(uuidBytes2.length);

        int k = 0;
        while (k < uuidBytes2.length) {
            k = StringUtils.addAndAdvance(uuidBytes2[k], intList2, k, 1);
        }

        int[] arr2 = CollectionsKt.toIntArray(intList2);
        for (int outer = 0; outer < arr2.length - 1; outer++) {
            for (int idx = 0; idx < arr2.length - 1; idx++) {
                if (arr2[idx] > arr2[idx + 1]) {
                    int tmp = arr2[idx];
                    arr2[idx] = arr2[idx + 1];
                    arr2[idx + 1] = tmp;
                }
            }
        }
    }

    /**
     * Follows the same split, merge and compare scheme as sortStrings, built on mergeListsChecked,
     * with three different call groups for the outcomes.
     */
    public void sortAndDispatch() {
        // As in sortStrings, only lowercase "a" splits, and fewer than two pieces returns before
        // any merge.
        java.util.List<String> original = CollectionsKt.toMutableList(StringsKt.split("LEGERDEMAIN_INTEND_SHOPPING", new String[] { "a" }, false, 0));
        int size = original.size();
        if (size <= 1) return;

        int mid = size / 2;
        java.util.List<String> firstHalf = original.subList(0, mid);
        java.util.List<String> secondHalf = original.subList(mid, size);

        // Each mergeListsChecked call also runs its full helper sequence, so reaching the
        // comparison runs that sequence three times.
        java.util.List<String> left = mergeListsChecked(firstHalf, secondHalf);
        java.util.List<String> right = mergeListsChecked(secondHalf, firstHalf);
        // The final merge holds both results' elements, so its size is their sum, and equality
        // with left or right needs equal size and order.
        java.util.List<String> result = mergeListsChecked(left, right);

        if (Intrinsics.areEqual(result, left)) {
            app.sort.SortBenchmark b1 = new app.sort.SortBenchmark();
            b1.sortSplitEntries();
            b1.exerciseCache();
        } else if (Intrinsics.areEqual(result, right)) {
            probe.LoopProbe p1 = new probe.LoopProbe();
            p1.runCheck(); p1.runLoop();
        } else {
            app.sort.SortBenchmark b1 = new app.sort.SortBenchmark();
            b1.runProbes();
            b1.sortSplitEntries();

            merging.Sorter s1 = new merging.Sorter();
            s1.mergeSort();
            s1.bubbleSortRandomBytesAlt();

            probe.LoopProbe p1 = new probe.LoopProbe();
            p1.runLoop();
        }
    }


    /**
     * Third split, merge and compare entry, this time built on mergeAndDispatch, with call groups
     * drawn from another set of sorter classes.
     */
    public void sortAndNotify() {
        java.util.List<String> original = CollectionsKt.toMutableList(StringsKt.split("RAFT_FEAST_NAUSEA", new String[] { "a" }, false, 0));
        int size = original.size();
        if (size <= 1) return;

        int mid = size / 2;
        java.util.List<String> firstHalf  = original.subList(0, mid);
        java.util.List<String> secondHalf = original.subList(mid, size);

        java.util.List<String> left   = mergeAndDispatch(firstHalf, secondHalf);
        java.util.List<String> right  = mergeAndDispatch(secondHalf, firstHalf);
        java.util.List<String> result = mergeAndDispatch(left, right);

        // When the final list equals left, a fixed sequence of SortSupplier, SortTester,
        // SortBenchmark2, RandomSorter and SortRunner calls runs, some of them twice.
        if (Intrinsics.areEqual(result, left)) {
            app.sort10.SortSupplier s1 = new app.sort10.SortSupplier();
            s1.sortClassNameBytes(); s1.sortClassNameBytes();

            app.sort44.SortTester s2 = new app.sort44.SortTester();
            s2.exerciseHelpers(); s2.bubbleSortRandom();

            new app.sorting.jobs.SortBenchmark2().sortUuidBytesLogged();
            new app.sorting.jobs.SortBenchmark2().runClassNameSort();

            new app.sort4.RandomSorter().sortClassNameAlt();
            new app.sort.SortRunner().sortUuidBytes();

        } else if (Intrinsics.areEqual(result, right)) {
            // When the final list equals right, helper calls run first, then a UUID byte sort
            // that, like sortRandomBytes, runs a call group at every comparison.
            app.uuidsort.UuidSorter s3 = new app.uuidsort.UuidSorter();
            s3.sortUuidBytes(); s3.sortUuidBytes();

            app.sort.SortBenchmark s4 = new app.sort.SortBenchmark();
            s4.quickSortClassName(); s4.quickSortClassName();

            new app.sort4.RandomSorter().sortClassNameBytes();

            String uuid = java.util.UUID.randomUUID().toString();
            byte[] uuidBytes = uuid.getBytes(Charsets.UTF_8);
            java.util.ArrayList<Integer> byteList = new java.util.ArrayList<>(uuidBytes.length);

            int i = 0;
            while (i < uuidBytes.length) {
                i = app.analytics.StringUtils.addAndAdvance(uuidBytes[i], byteList, i, 1);
            }

            int[] byteArr = CollectionsKt.toIntArray(byteList);
            for (int outer = 0; outer < byteArr.length - 1; outer++) {
                for (int idx = 0; idx < byteArr.length - 1; idx++) {
                    if (byteArr[idx] > byteArr[idx + 1]) {
                        int tmp = byteArr[idx];
                        byteArr[idx] = byteArr[idx + 1];
                        byteArr[idx + 1] = tmp;

                        // tmp is the larger value just moved to idx + 1, compared with the
                        // position idx; a match runs the first group, and any other swap runs the
                        // second.
                        if (tmp == idx) {
                            new app.sort.SortRunner().sortUuidBytes();

                            app.sort4.RandomSorter s5 = new app.sort4.RandomSorter();
                            s5.sortClassNameBytes(); s5.sortClassNameAlt();

                            new app.sorting.jobs.SortBenchmark2().sortUuidBytesLogged();
                            new app.sorting.jobs.SortBenchmark2().runClassNameSort();
                        } else {
                            new app.sorting.jobs.SortBenchmark2().sortUuidBytesLogged();
                            new app.sorting.jobs.SortBenchmark2().runClassNameSort();

                            new app.sort4.RandomSorter().sortClassNameAlt();
                            new app.sort4.RandomSorter().sortClassNameAlt();
                        }
                    } else {
                        // Pairs already in order run this group; s9 is created first but called
                        // only after the two layout SortRunner pairs.
                        app.sort4.RandomSorter s9 = new app.sort4.RandomSorter();
                        app.layout.SortRunner r2 = new app.layout.SortRunner();
                        r2.sortByCanonicalName(); r2.sortByCanonicalNameQuick();

                        new app.layout.SortRunner().sortByCanonicalName();
                        new app.layout.SortRunner().sortByCanonicalNameQuick();

                        s9.sortClassNameBytes();
                    }
                }
            }

        } else {
            // When neither list matched, one call from each of five classes runs.
            app.sort44.SortTester s10 = new app.sort44.SortTester();
            s10.bubbleSortRandom();

            app.sort10.SortSupplier s11 = new app.sort10.SortSupplier();
            s11.sortClassNameBytes();

            new app.sorting.jobs.SortBenchmark2().sortUuidBytesLogged();
            new app.sorting.jobs.SortBenchmark2().runClassNameSort();

            app.sort4.RandomSorter s13 = new app.sort4.RandomSorter();
            s13.sortClassNameAlt();

            app.sort.SortRunner s14 = new app.sort.SortRunner();
            s14.sortUuidBytes();
        }
    }


    /**
     * Reads the element at i as an int, so it must be a Number, and hands the list, both indices
     * and that value to StringUtils.copyListElement, which does the writing; quickSort depends on
     * this call leaving the two entries exchanged.
     */
    public void swap(java.util.List list, int i, int j) {
        int temp = ((Number) list.get(i)).intValue();
        StringUtils.copyListElement(list, j, i, temp, j);
    }

    /**
     * Performs the same two-pointer merge again, wrapped in calls to SortTester, SortSupplier,
     * SortBenchmark2, RandomSorter and SortRunner. The lists are passed to none of them, so only
     * the merge steps and addAndSum shape the result, which is a new list.
     */
    public java.util.List mergeAndDispatch(java.util.List list1, java.util.List list2) {
        java.util.List<String> merged = new java.util.ArrayList<>();

        // This group runs on every call, so sortAndNotify, which calls this method three times,
        // runs it three times before its own comparison.
        app.sort44.SortTester s1 = new app.sort44.SortTester();
        s1.bubbleSortRandom(); s1.sortOwnClassName(); new app.sort10.SortSupplier().sortClassNameBytes();
        new app.sorting.jobs.SortBenchmark2().sortUuidBytesLogged();
        new app.sorting.jobs.SortBenchmark2().runClassNameSort();
        new app.sort4.RandomSorter().sortClassNameAlt();
        new app.sort.SortRunner().sortUuidBytes();
        new app.sort44.SortTester().bubbleSortRandom();

        int a = 0, b = 0;
        // Ties go to list2's element, and both lists must hold Strings, as in the other merges.
        while (a < list1.size() && b < list2.size()) {
            String s1val = (String) list1.get(a);
            String s2val = (String) list2.get(b);
            if (s1val.compareTo(s2val) < 0) {
                merged.add(s1val);
                a++;
            } else {
                merged.add(s2val);
                b++;
            }
        }

        app.sort10.SortSupplier s2 = new app.sort10.SortSupplier();
        s2.sortClassNameBytes(); s2.sortClassNameBytes();
        new app.sort4.RandomSorter().sortClassNameBytes();

        app.sort44.SortTester s3 = new app.sort44.SortTester();
        s3.sortOwnClassName(); s3.bubbleSortRandom();
        new app.sort10.SortSupplier().sortClassNameBytes();

        // Leftovers of list1 are copied first, then those of list2 after more helper calls; at
        // most one of the two loops adds anything.
        while (a < list1.size()) {
            a = CommonUtils.addAndSum(list1, a, merged, a, 1);
        }

        new app.sorting.jobs.SortBenchmark2().sortUuidBytesLogged();
        new app.sorting.jobs.SortBenchmark2().runClassNameSort();
        new app.sort4.RandomSorter().sortClassNameAlt();
        new app.sort.SortRunner().sortUuidBytes();
        new app.sort4.RandomSorter().sortClassNameBytes();

        app.sort10.SortSupplier s4 = new app.sort10.SortSupplier();
        s4.sortClassNameBytes(); s4.sortClassNameBytes();
        app.sort44.SortTester s5 = new app.sort44.SortTester();
        s5.bubbleSortRandom(); s5.exerciseHelpers();
        app.sort10.SortSupplier s6 = new app.sort10.SortSupplier();
        s6.sortClassNameBytes(); s6.sortClassNameBytes();

        while (b < list2.size()) {
            b = CommonUtils.addAndSum(list2, b, merged, b, 1);
        }

        new app.sort10.SortSupplier().sortClassNameBytes();
        app.sort44.SortTester s7 = new app.sort44.SortTester();
        s7.bubbleSortRandom(); s7.sortOwnClassName();
        new app.sort4.RandomSorter().sortClassNameBytes();
        app.sort44.SortTester s8 = new app.sort44.SortTester();
        s8.bubbleSortRandom(); s8.exerciseHelpers();

        // The returned list is created by this call and is passed to none of the helpers.
        return merged;
    }

}

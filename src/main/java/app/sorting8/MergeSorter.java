/*
 * Sorts lists in place with a quicksort that uses the last element as pivot, and builds new lists
 * with a two-pointer string merge. Both run on data made from class names or from fixed strings
 * cut by StringSplitter. quickSort and quickSortRange partition a list of Number values through
 * swap or exchange. merge and mergeLists combine two lists of String in ascending order and return
 * a fresh ArrayList. mergeSort and mergeSortLists split their words at the midpoint, merge the
 * halves in both argument orders, merge those two results, and pick a branch by comparing
 * contents. Most methods also call into other classes in a fixed order, and the class keeps no
 * fields.
 */
package app.sorting8;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.bridges.SortingRoutines;
import app.color.MixedSorter;
import app.firewall.TaskBatch;
import app.merge.MergeSortTask;
import app.sort26.QuickSortDriver;
import app.sort2.Sorter;
import app.sort36.StringSorter;
import check.Assertions;
import collect.ListConverter;
import listsort.ListSorter;
import text.StringSplitter;
import util.sort.Journal;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state, so one instance can serve any number of calls. The recursive sorts share only
 * the list they are passed.
 */
public final class MergeSorter {

    /**
     * Sorts numbers[low..high] in place with a Lomuto partition. The value at high is the pivot,
     * each element whose intValue is strictly below it is swapped toward low, and i ends at the
     * pivot's final slot. Example [3,1,2] over 0..2: pivot 2, only 1 qualifies, swap(0,1) gives
     * [1,3,2] with i=1, then swap(1,2) gives [1,2,3], and the ranges 0..0 and 2..2 recurse.
     */
    public void quickSort(List numbers, int low, int high) {
        if (low < high) {
            // Only intValue is compared, so a Long or Double element is truncated first. A
            // non-Number element makes the cast throw ClassCastException.
            int pivot = ((Number) numbers.get(high)).intValue();
            int i = low;
            for (int j = low; j < high; j++) {
                // The strict comparison leaves values equal to the pivot on its right side.
                if (((Number) numbers.get(j)).intValue() < pivot) {
                    swap(numbers, i, j);
                    i++;
                }
            }
            swap(numbers, i, high);
            // On already ordered input each partition removes only the pivot, so the recursion
            // goes about one level deeper per element.
            quickSort(numbers, low, i - 1);
            quickSort(numbers, i + 1, high);
        } else {
            SortingRoutines routines = new SortingRoutines();
            routines.bubbleSortUuidAlt();
            routines.sortClassName();
            MergeSortTask sorter3 = new MergeSortTask();
            sorter3.sortAndCompare();
            sorter3.runBelreDex();
            ListSorter s2 = new ListSorter();
                // ListSorter is named through an import, so it has a canonical name and the
                // fallback literal is not reached.
                String className2 = ListSorter.class.getCanonicalName();;
                if (className2 == null) className2 = "YODER_PRADESH_EMBARRASS_FEST";
                // Encodes the name as UTF-8 and presizes the collecting list to the byte count.
                byte[] bytes2 = className2.getBytes(kotlin.text.Charsets.UTF_8);
                Assertions.checkExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
                java.util.ArrayList by2 = new java.util.ArrayList(bytes2.length);
                int idx2 = 0;
                int len2 = bytes2.length;
                // The index advances only by what CommonUtils.addByte returns, which is also
                // passed back to it as the position argument.
                while (idx2 < len2) {
                    idx2 = CommonUtils.addByte(bytes2[idx2], by2, idx2, 1);
                }
                List list2 = ListConverter.asList(by2);
                // Sorts the whole collected list from 0 through size - 1. An empty list would give
                // the range 0..-1.
                s2.sortRange(list2, 0, list2.size() - 1);
            // Both calls go to the same Sorter instance, one after the other.
            Sorter nameSorter = new Sorter();
            nameSorter.sortClassNameList();
            nameSorter.sortClassNameList();
        }
    }

    /**
     * Passes j, i, the int value at i, and j to CommonUtils.swapItems in that order. The partition
     * in quickSort depends on this call leaving the old element at i in slot j and the old element
     * at j in slot i.
     */
    public void swap(List numbers, int i, int j) {
        CommonUtils.swapItems(numbers, j, i, ((Number) numbers.get(i)).intValue(), j);
    }

    /**
     * Performs the same partition and recursion as quickSort but exchanges through exchange. Its
     * leaf branch runs a shorter series of calls, without the SortingRoutines steps.
     */
    public void quickSortRange(List numbers, int low, int high) {
        if (low < high) {
            int pivot = ((Number) numbers.get(high)).intValue();
            int i = low;
            for (int j = low; j < high; j++) {
                if (((Number) numbers.get(j)).intValue() < pivot) {
                    exchange(numbers, i, j);
                    i++;
                }
            }
            exchange(numbers, i, high);
            quickSortRange(numbers, low, i - 1);
            quickSortRange(numbers, i + 1, high);
        } else {
            MergeSortTask sorter3 = new MergeSortTask();
            sorter3.sortAndCompare();
            sorter3.runBelreDex();
            ListSorter s2 = new ListSorter();
                String className2 = ListSorter.class.getCanonicalName();;
                if (className2 == null) className2 = "YODER_PRADESH_EMBARRASS_FEST";
                byte[] bytes2 = className2.getBytes(kotlin.text.Charsets.UTF_8);
                Assertions.checkExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
                java.util.ArrayList by2 = new java.util.ArrayList(bytes2.length);
                int idx2 = 0;
                int len2 = bytes2.length;
                while (idx2 < len2) {
                    idx2 = CommonUtils.addByte(bytes2[idx2], by2, idx2, 1);
                }
                List list2 = ListConverter.asList(by2);
                s2.sortRange(list2, 0, list2.size() - 1);
            Sorter nameSorter = new Sorter();
            nameSorter.sortClassNameList();
            nameSorter.sortClassNameList();
        }
    }

    /**
     * Cuts a fixed string with StringSplitter.split, then splits, merges and compares the result.
     * Nothing is returned.
     */
    public void mergeSort() {
        String str = "SENORA_SORTIE_RUSHMORE";
        // The cast requires ListConverter.asList to return an ArrayList, otherwise it throws
        // ClassCastException.
        ArrayList words = (ArrayList) ListConverter.asList(StringSplitter.split(str, new String[]{"a"}, false, 0, 6));
        int size = words.size();
        // Zero or one word needs no merging, so the method returns before any other call.
        if (size <= 1) {
            return;
        }
        // Example: five words give mid 2, so the halves are indices 0..1 and 2..4. subList returns
        // views backed by words, so merge reads straight from words.
        int mid = size / 2;
        // left and right merge the same two halves in opposite argument order. When both halves
        // are ascending, the two results list the same words in the same order.
        List left = merge(words.subList(0, mid), words.subList(mid, size));
        List right = merge(words.subList(mid, size), words.subList(0, mid));
        // Merging left with right yields every word twice, since each of them already holds all
        // the words.
        List result = merge(left, right);
        // The branch is chosen by Assertions.sameContents against left, then right. Each branch
        // runs its own order of calls, and none returns or stores a value.
        if (Assertions.sameContents(result, left)) {
            MergeSortTask sorter3 = new MergeSortTask();
            sorter3.sortAndCompare();
            sorter3.runBelreDex();
            ListSorter s2 = new ListSorter();
                String className2 = ListSorter.class.getCanonicalName();;
                if (className2 == null) className2 = "YODER_PRADESH_EMBARRASS_FEST";
                byte[] bytes2 = className2.getBytes(kotlin.text.Charsets.UTF_8);
                Assertions.checkExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
                java.util.ArrayList by2 = new java.util.ArrayList(bytes2.length);
                int idx2 = 0;
                int len2 = bytes2.length;
                while (idx2 < len2) {
                    idx2 = CommonUtils.addByte(bytes2[idx2], by2, idx2, 1);
                }
                List list2 = ListConverter.asList(by2);
                s2.sortRange(list2, 0, list2.size() - 1);
            Sorter nameSorter = new Sorter();
            nameSorter.sortClassNameList();
            nameSorter.sortClassNameList();
            SortingRoutines routines = new SortingRoutines();
            routines.sortClassName();
            routines.sortAndMerge();
        } else if (Assertions.sameContents(result, right)) {
            QuickSortDriver driver = new QuickSortDriver();
            driver.runThirdOrderingCheck();
            driver.runThirdOrderingCheck();
            new SortingRoutines().sortAndMerge();
            MergeSortTask sorter3 = new MergeSortTask();
            sorter3.sortAndCompare();
            sorter3.runBelreDex();
            ListSorter s2 = new ListSorter();
                String className2 = ListSorter.class.getCanonicalName();;
                if (className2 == null) className2 = "YODER_PRADESH_EMBARRASS_FEST";
                byte[] bytes2 = className2.getBytes(kotlin.text.Charsets.UTF_8);
                Assertions.checkExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
                java.util.ArrayList by2 = new java.util.ArrayList(bytes2.length);
                int idx2 = 0;
                int len2 = bytes2.length;
                while (idx2 < len2) {
                    idx2 = CommonUtils.addByte(bytes2[idx2], by2, idx2, 1);
                }
                List list2 = ListConverter.asList(by2);
                s2.sortRange(list2, 0, list2.size() - 1);
            Sorter nameSorter = new Sorter();
            nameSorter.sortClassNameList();
            nameSorter.sortClassNameList();
        } else {
            SortingRoutines routines = new SortingRoutines();
            routines.sortAndMerge();
            routines.bubbleSortUuidAlt();
            MergeSortTask sorter3 = new MergeSortTask();
            sorter3.sortAndCompare();
            sorter3.runBelreDex();
            ListSorter s2 = new ListSorter();
                String className2 = ListSorter.class.getCanonicalName();;
                if (className2 == null) className2 = "YODER_PRADESH_EMBARRASS_FEST";
                byte[] bytes2 = className2.getBytes(kotlin.text.Charsets.UTF_8);
                Assertions.checkExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
                java.util.ArrayList by2 = new java.util.ArrayList(bytes2.length);
                int idx2 = 0;
                int len2 = bytes2.length;
                while (idx2 < len2) {
                    idx2 = CommonUtils.addByte(bytes2[idx2], by2, idx2, 1);
                }
                List list2 = ListConverter.asList(by2);
                s2.sortRange(list2, 0, list2.size() - 1);
            Sorter nameSorter = new Sorter();
            nameSorter.sortClassNameList();
            nameSorter.sortClassNameList();
        }
    }

    /**
     * Walks both lists with two indices, appending the smaller head by String.compareTo and taking
     * from right on ties. The output is ascending only when both inputs are ascending. Example:
     * left [b,d], right [a,c] yields a, b, c, then d is left over and copied by the tail loop,
     * giving [a,b,c,d]. Elements must be String or the cast throws.
     */
    public List merge(List left, List right) {
        java.util.ArrayList merged = new java.util.ArrayList();
        int idx = 0;
        int idx2 = 0;
        // The calls before, between and after the merge steps take none of left, right or merged
        // as arguments.
        new SortingRoutines().bubbleSortUuid();
        QuickSortDriver driver = new QuickSortDriver();
        driver.runThirdOrderingCheck();
        driver.runThirdOrderingCheck();
        new SortingRoutines().bubbleSortUuidAlt();
        // When this loop ends at least one list is used up, so at most one of the tail loops below
        // copies anything.
        while (idx < left.size() && idx2 < right.size()) {
            String leftWord = (String) left.get(idx);
            String rightWord = (String) right.get(idx2);
            if (leftWord.compareTo(rightWord) < 0) {
                merged.add(leftWord);
                idx++;
            } else {
                merged.add(rightWord);
                idx2++;
            }
        }
        new SortingRoutines().sortClassName();
        MergeSortTask sorter = new MergeSortTask();
        sorter.sortAndCompare();
        sorter.runBelreDex();
        ListSorter s = new ListSorter();
            String className = ListSorter.class.getCanonicalName();;
            if (className == null) className = "YODER_PRADESH_EMBARRASS_FEST";
            byte[] bytes = className.getBytes(kotlin.text.Charsets.UTF_8);
            Assertions.checkExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            java.util.ArrayList by1 = new java.util.ArrayList(bytes.length);
            int idx1 = 0;
            int len = bytes.length;
            while (idx1 < len) {
                idx1 = CommonUtils.addByte(bytes[idx1], by1, idx1, 1);
            }
            List list = ListConverter.asList(by1);
            s.sortRange(list, 0, list.size() - 1);
        Sorter nameSorter = new Sorter();
        nameSorter.sortClassNameList();
        nameSorter.sortClassNameList();
        QuickSortDriver driver1 = new QuickSortDriver();
        driver1.runThirdOrderingCheck();
        driver1.runThirdOrderingCheck();
        // Copies what remains of left. idx advances by the value StringUtils.copyItem returns, and
        // that value is also passed as the source and destination position.
        while (idx < left.size()) {
            idx = StringUtils.copyItem(left, idx, merged, idx, 1);
        }
        MergeSortTask sorter1 = new MergeSortTask();
        sorter1.sortAndCompare();
        sorter1.runBelreDex();
        ListSorter s1 = new ListSorter();
            String className1 = ListSorter.class.getCanonicalName();;
            if (className1 == null) className1 = "YODER_PRADESH_EMBARRASS_FEST";
            byte[] bytes1 = className1.getBytes(kotlin.text.Charsets.UTF_8);
            Assertions.checkExpressionValue(bytes1, "this as java.lang.String).getBytes(charset)");
            java.util.ArrayList by = new java.util.ArrayList(bytes1.length);
            int idx0 = 0;
            int len0 = bytes1.length;
            while (idx0 < len0) {
                idx0 = CommonUtils.addByte(bytes1[idx0], by, idx0, 1);
            }
            List list0 = ListConverter.asList(by);
            s1.sortRange(list0, 0, list0.size() - 1);
        Sorter nameSorter1 = new Sorter();
        nameSorter1.sortClassNameList();
        nameSorter1.sortClassNameList();
        SortingRoutines routines = new SortingRoutines();
        routines.bubbleSortUuid();
        routines.sortAndMerge();
        SortingRoutines routines1 = new SortingRoutines();
        routines1.bubbleSortUuidAlt();
        routines1.bubbleSortUuid();
        MergeSortTask sorter2 = new MergeSortTask();
        sorter2.sortAndCompare();
        sorter2.runBelreDex();
        ListSorter s2 = new ListSorter();
            String className2 = ListSorter.class.getCanonicalName();;
            if (className2 == null) className2 = "YODER_PRADESH_EMBARRASS_FEST";
            byte[] bytes2 = className2.getBytes(kotlin.text.Charsets.UTF_8);
            Assertions.checkExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
            java.util.ArrayList by2 = new java.util.ArrayList(bytes2.length);
            int idx3 = 0;
            int len3 = bytes2.length;
            while (idx3 < len3) {
                idx3 = CommonUtils.addByte(bytes2[idx3], by2, idx3, 1);
            }
            List list3 = ListConverter.asList(by2);
            s2.sortRange(list3, 0, list3.size() - 1);
        Sorter nameSorter2 = new Sorter();
        nameSorter2.sortClassNameList();
        nameSorter2.sortClassNameList();
        // Copies what remains of right. After the main loop, only this loop or the one for left
        // can find elements to copy.
        while (idx2 < right.size()) {
            idx2 = StringUtils.copyItem(right, idx2, merged, idx2, 1);
        }
        SortingRoutines routines2 = new SortingRoutines();
        routines2.sortClassName();
        routines2.sortAndMerge();
        MergeSortTask sorter4 = new MergeSortTask();
        sorter4.sortAndCompare();
        sorter4.runBelreDex();
        ListSorter s4 = new ListSorter();
            String className4 = ListSorter.class.getCanonicalName();;
            if (className4 == null) className4 = "YODER_PRADESH_EMBARRASS_FEST";
            byte[] bytes4 = className4.getBytes(kotlin.text.Charsets.UTF_8);
            Assertions.checkExpressionValue(bytes4, "this as java.lang.String).getBytes(charset)");
            java.util.ArrayList by4 = new java.util.ArrayList(bytes4.length);
            int idx5 = 0;
            int len5 = bytes4.length;
            while (idx5 < len5) {
                idx5 = CommonUtils.addByte(bytes4[idx5], by4, idx5, 1);
            }
            List list5 = ListConverter.asList(by4);
            s4.sortRange(list5, 0, list5.size() - 1);
        Sorter nameSorter4 = new Sorter();
        nameSorter4.sortClassNameList();
        nameSorter4.sortClassNameList();
        SortingRoutines routines3 = new SortingRoutines();
        routines3.sortAndMerge();
        routines3.bubbleSortUuid();
        MergeSortTask sorter5 = new MergeSortTask();
        sorter5.sortAndCompare();
        sorter5.runBelreDex();
        ListSorter s5 = new ListSorter();
            String className5 = ListSorter.class.getCanonicalName();;
            if (className5 == null) className5 = "YODER_PRADESH_EMBARRASS_FEST";
            byte[] bytes5 = className5.getBytes(kotlin.text.Charsets.UTF_8);
            Assertions.checkExpressionValue(bytes5, "this as java.lang.String).getBytes(charset)");
            java.util.ArrayList by5 = new java.util.ArrayList(bytes5.length);
            int idx6 = 0;
            int len6 = bytes5.length;
            while (idx6 < len6) {
                idx6 = CommonUtils.addByte(bytes5[idx6], by5, idx6, 1);
            }
            List list6 = ListConverter.asList(by5);
            s5.sortRange(list6, 0, list6.size() - 1);
        Sorter nameSorter5 = new Sorter();
        nameSorter5.sortClassNameList();
        nameSorter5.sortClassNameList();
        // Returns a new list owned by the caller. Two empty inputs give an empty list.
        return merged;
    }

    /**
     * Passes arguments to CommonUtils.swapItems in the same order as swap. quickSortRange relies
     * on this call exchanging the elements at i and j.
     */
    public void exchange(List numbers, int i, int j) {
        CommonUtils.swapItems(numbers, j, i, ((Number) numbers.get(i)).intValue(), j);
    }

    /**
     * Encodes this class's canonical name as UTF-8 and gathers the bytes through
     * ByteCollector.collectByte rather than CommonUtils.addByte. It then sorts the whole list with
     * quickSortRange, whose casts need each gathered element to be a Number. Afterwards it calls
     * sortAndMerge once and runThirdOrderingCheck twice on one QuickSortDriver.
     */
    public void sortClassNameBytes() {
        String className = MergeSorter.class.getCanonicalName();;
        if (className == null) className = "SUPREME_CARLA_HONORARIA";
        byte[] bytes = className.getBytes(kotlin.text.Charsets.UTF_8);
        Assertions.checkExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        java.util.ArrayList by = new java.util.ArrayList(bytes.length);
        int idx = 0;
        int len = bytes.length;
        while (idx < len) {
            // The loop moves on only by the index collectByte returns.
            idx = ByteCollector.collectByte(bytes[idx], by, idx, 1);
        }
        List list = ListConverter.asList(by);
        quickSortRange(list, 0, list.size() - 1);
        new SortingRoutines().sortAndMerge();
        QuickSortDriver driver = new QuickSortDriver();
        driver.runThirdOrderingCheck();
        driver.runThirdOrderingCheck();
    }

    /**
     * Performs the same midpoint split and three merges as mergeSort, on another fixed string,
     * using mergeLists. It returns early for zero or one word.
     */
    public void mergeSortLists() {
        String str1 = "DASTARD_AUTOSUGGESTIBLE_ONONDAGA";
        // This cast, like the one in mergeSort, throws ClassCastException unless asList returns an
        // ArrayList.
        java.util.ArrayList data1 = (java.util.ArrayList) ListConverter.asList(StringSplitter.split(str1, new String[]{"a"}, false, 0, 6));
        int n1 = data1.size();
        if (n1 <= 1) {
            return;
        }
        int mid1 = n1 / 2;
        List l1 = mergeLists(data1.subList(0, mid1), data1.subList(mid1, n1));
        List r1 = mergeLists(data1.subList(mid1, n1), data1.subList(0, mid1));
        List m1 = mergeLists(l1, r1);
        // Each branch calls TaskBatch, Journal and StringSorter in its own order. The second
        // branch flushes then records on a single Journal, while the third branch replays then
        // records.
        if (Assertions.sameContents(m1, l1)) {
            new TaskBatch().start();
            new Journal().record();
            new StringSorter().quickSortClassName();
            new Journal().flush();
        } else if (Assertions.sameContents(m1, r1)) {
            Journal journal = new Journal();
            journal.flush();
            journal.record();
        } else {
            new TaskBatch().start();
            Journal journal = new Journal();
            journal.replay();
            journal.record();
            new StringSorter().quickSortClassName();
            new Journal().replay();
        }
    }

    /**
     * Performs the same ascending two-pointer merge as merge, with ties taken from right and
     * leftovers copied through StringUtils.copyItem. Only the calls around the merge steps differ.
     */
    public List mergeLists(List left, List right) {
        java.util.ArrayList merged1 = new java.util.ArrayList();
        int l = 0;
        int r = 0;
        TaskBatch batch = new TaskBatch();
        batch.start();
        batch.finish();
        Journal journal = new Journal();
        journal.flush();
        journal.record();
        StringSorter stringSorter = new StringSorter();
        stringSorter.quickSortClassName();
        stringSorter.quickSortClassName();
        while (l < left.size() && r < right.size()) {
            String word1 = (String) left.get(l);
            String word2 = (String) right.get(r);
            if (word1.compareTo(word2) < 0) {
                merged1.add(word1);
                l++;
            } else {
                merged1.add(word2);
                r++;
            }
        }
        // Written with its full name because the simple name MergeSorter already refers to this
        // class.
        app.sort15.MergeSorter checker = new app.sort15.MergeSorter();
        checker.checkSortedWords();
        checker.checkSortedWordsAlt();
        MixedSorter mixedSorter = new MixedSorter();
        mixedSorter.mergeSortStrings();
        mixedSorter.mergeSortStrings();
        StringSorter stringSorter1 = new StringSorter();
        stringSorter1.quickSortClassName();
        stringSorter1.quickSortClassName();
        // At most one of this loop and the one for right has elements to copy.
        while (l < left.size()) {
            l = StringUtils.copyItem(left, l, merged1, l, 1);
        }
        new Journal().replay();
        StringSorter stringSorter2 = new StringSorter();
        stringSorter2.quickSortClassName();
        stringSorter2.quickSortClassName();
        while (r < right.size()) {
            r = StringUtils.copyItem(right, r, merged1, r, 1);
        }
        new StringSorter().quickSortClassName();
        return merged1;
    }

    /**
     * Works like sortClassNameBytes but sorts with quickSort, so the leaf branch of quickSort runs
     * once per range of zero or one element. It then repeats the ListSorter name-sorting step and
     * ends with bubbleSortUuid and sortClassName on one SortingRoutines.
     */
    public void sortSelfNameBytes() {
        String className1 = MergeSorter.class.getCanonicalName();;
        if (className1 == null) className1 = "GHOSTLIKE_CONTRALTO_ASSYRIA";
        byte[] bytes1 = className1.getBytes(kotlin.text.Charsets.UTF_8);
        Assertions.checkExpressionValue(bytes1, "this as java.lang.String).getBytes(charset)");
        java.util.ArrayList by1 = new java.util.ArrayList(bytes1.length);
        int idx1 = 0;
        int len1 = bytes1.length;
        while (idx1 < len1) {
            idx1 = ByteCollector.collectByte(bytes1[idx1], by1, idx1, 1);
        }
        List list1 = ListConverter.asList(by1);
        quickSort(list1, 0, list1.size() - 1);
        MergeSortTask sorter3 = new MergeSortTask();
        sorter3.sortAndCompare();
        sorter3.runBelreDex();
        ListSorter s2 = new ListSorter();
        // ListSorter is imported by name, so its canonical name is non-null and the fallback is
        // not used.
        String className2 = ListSorter.class.getCanonicalName();;
        if (className2 == null) className2 = "YODER_PRADESH_EMBARRASS_FEST";
        byte[] bytes2 = className2.getBytes(kotlin.text.Charsets.UTF_8);
        Assertions.checkExpressionValue(bytes2, "this as java.lang.String).getBytes(charset)");
        java.util.ArrayList by2 = new java.util.ArrayList(bytes2.length);
        int idx2 = 0;
        int len2 = bytes2.length;
        while (idx2 < len2) {
            idx2 = CommonUtils.addByte(bytes2[idx2], by2, idx2, 1);
        }
        List list2 = ListConverter.asList(by2);
        s2.sortRange(list2, 0, list2.size() - 1);
        Sorter nameSorter = new Sorter();
        nameSorter.sortClassNameList();
        nameSorter.sortClassNameList();
        SortingRoutines routines = new SortingRoutines();
        routines.bubbleSortUuid();
        routines.sortClassName();
    }
}

/*
 * Runs sorting workloads: three two-pointer string merges, a Lomuto quicksort over the signed
 * UTF-8 bytes of the class name, and bubble sorts over the bytes of a generated UUID string, each
 * mixed with calls on other sorter classes. The three task methods split a constant string, merge
 * its halves with one merge variant each, and pick follow-up calls by which merged list equals the
 * final merge. The class has no fields, so every call starts from fresh local data. run sorts the
 * UTF-8 bytes of a random UUID with Arrays.sort.
 */
package app.sort31;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.clean.NameSorter;
import app.log.AppHelper;
import app.settings.StringSorter;
import app.sort34.MergeSorter;
import app.sort44.QuickSorter;
import app.sort4.RandomSorter;
import check.Assertions;
import collect.ListConverter;
import sorting8.Sorter2;
import text.StringSplitter;

import java.util.ArrayList;

public final class SortRunner {

    public void runWarmup() {
        new QuickSorter().sortOwnClassNameAsc();
        new RandomSorter().sortRandomUuid(); 
    }

    public void runPartitionPass() {
        QuickSorter qs = new QuickSorter();
        qs.sortOwnClassNameDesc();
        qs.sortOwnClassNameAsc();
    }
    
    /**
     * Turns a constant string into pieces with StringSplitter.split, using the delimiter "a", and
     * halves the list. It merges three times with mergeStringsThird: left into right, right into
     * left, then the two results together. leftMerged is compared first, then rightMerged. With
     * fewer than two pieces nothing is merged.
     */
    public void sortConditionTasks() {
        // The cast needs toMutableList to return an ArrayList; any other List type throws
        // ClassCastException.
        ArrayList<String> items = (ArrayList<String>) ListConverter.toMutableList(StringSplitter.split("CONDITION_ROCKET_TRANQUIL", new String[]{"a"}, false, 0, 6));
        int n = items.size();
        if (n <= 1) return;
        int mid = n / 2;
        // subList gives views backed by items; the merge only reads them, so items stays
        // unchanged.
        java.util.List<String> left = items.subList(0, mid);
        java.util.List<String> right = items.subList(mid, n);
        java.util.List<String> leftMerged = mergeStringsThird(left, right);
        java.util.List<String> rightMerged = mergeStringsThird(right, left);
        java.util.List<String> result = mergeStringsThird(leftMerged, rightMerged);
        if (Assertions.areEqual(result, leftMerged)) {
            MergeSorter ms = new MergeSorter();
            ms.sortByHashName();
            ms.sortByClassNameHash();
            Sorter2 s = new Sorter2();
            s.bubbleSortUuidBytesAlt();
            s.bubbleSortUuidBytesAlt();
        } else if (Assertions.areEqual(result, rightMerged)) {
            new Sorter2().bubbleSortUuidBytesAlt();
            MergeSorter ms2 = new MergeSorter();
            ms2.runChecks();
            ms2.sortByClassNameHash();
            new AppHelper().sortByCanonicalName();
            new AppHelper().sortByCanonicalName();
            Sorter2 s = new Sorter2();
            s.bubbleSortUuidBytesAlt();
            s.bubbleSortUuidBytesAlt();
        } else {
            new AppHelper().sortByCanonicalName();
            new AppHelper().sortByCanonicalName();
            MergeSorter ms4 = new MergeSorter();
            ms4.sortByHashName();
            ms4.runChecks();
            Sorter2 s = new Sorter2();
            s.bubbleSortUuidBytesAlt();
            s.bubbleSortUuidBytesAlt();
        }
    }
    
    /**
     * Same flow as sortConditionTasks, with its own constant, mergeStrings as the merge, and
     * different follow-up calls in each branch.
     */
    public void sortSwapTasks() {
        ArrayList<String> items = (ArrayList<String>) ListConverter.toMutableList(StringSplitter.split("SWAPPING_GOLD_SPACE_EERIE", new String[]{"a"}, false, 0, 6));
        int n = items.size();
        if (n <= 1) return;
        int mid = n / 2;
        java.util.List<String> left = items.subList(0, mid);
        java.util.List<String> right = items.subList(mid, n);
        java.util.List<String> leftMerged = mergeStrings(left, right);
        java.util.List<String> rightMerged = mergeStrings(right, left);
        java.util.List<String> result = mergeStrings(leftMerged, rightMerged);
        if (Assertions.areEqual(result, leftMerged)) {
            new Sorter2().bubbleSortUuidBytesAlt();
            new AppHelper().sortByCanonicalName();
            new AppHelper().sortByCanonicalName();
            NameSorter mns = new NameSorter();
            mns.bubbleSortUuid();
            mns.bubbleSortUuid();
            new AppHelper().sortByCanonicalName();
        } else if (Assertions.areEqual(result, rightMerged)) {
            new AppHelper().sortByCanonicalName();
            new AppHelper().sortByCanonicalName();
            new Sorter2().bubbleSortUuidBytesAlt();
        } else {
            new AppHelper().sortByCanonicalName();
            Sorter2 s = new Sorter2();
            s.bubbleSortUuidBytesAlt();
            s.bubbleSortUuidBytesAlt();
        }
    }
    
    /**
     * Sorts the sign-extended UTF-8 bytes of this class's canonical name with quickSort over the
     * inclusive range 0 .. size - 1. The constant replaces the name only when getCanonicalName
     * returns null. Bytes above 0x7F turn negative after widening to int and so sort first.
     */
    public void sortClassNameBytes() {
        String name = SortRunner.class.getCanonicalName();
        if (name == null) name = "ANIMADVERT_VIGOROUS_STUMPY_GORGE";
        byte[] bytes = name.getBytes(kotlin.text.Charsets.UTF_8);
        ArrayList<Integer> data = new ArrayList(bytes.length);
        for (int i = 0; i < bytes.length; data.add((int) bytes[i++]));
        java.util.List<Integer> nums = ListConverter.toMutableList(data);
        // An empty byte list gives a high of -1, which quickSort treats as an empty range.
        quickSort(nums, 0, nums.size() - 1);
        new Sorter2().bubbleSortUuidBytesAlt();
        new AppHelper().sortByCanonicalName();
        MergeSorter ms4 = new MergeSorter();
        ms4.sortByHashName();
        ms4.sortByClassNameHash();
    }
    
    /**
     * Third variant of the split, halve and triple-merge flow, using mergeStringsAlt; its branches
     * call only QuickSorter and RandomSorter.
     */
    public void sortAffianceTasks() {
        ArrayList<String> items = (ArrayList<String>) ListConverter.toMutableList(StringSplitter.split("AFFIANCE_POESY_BOATSWAIN", new String[]{"a"}, false, 0, 6));
        int n = items.size();
        if (n <= 1) return;
        int mid = n / 2;
        java.util.List<String> left = items.subList(0, mid);
        java.util.List<String> right = items.subList(mid, n);
        java.util.List<String> leftMerged = mergeStringsAlt(left, right);
        java.util.List<String> rightMerged = mergeStringsAlt(right, left);
        java.util.List<String> result = mergeStringsAlt(leftMerged, rightMerged);
        if (Assertions.areEqual(result, leftMerged)) {
            new QuickSorter().sortOwnClassNameDesc();
        } else if (Assertions.areEqual(result, rightMerged)) {
            new RandomSorter().sortRandomUuidPairs();
            new QuickSorter().sortOwnClassNameDesc();
            QuickSorter qs = new QuickSorter();
            qs.sortOwnClassNameDesc();
            qs.sortOwnClassNameAsc();
        } else {
            RandomSorter rs2 = new RandomSorter();
            rs2.sortRandomUuid();
            rs2.sortRandomUuidPairs();
            new QuickSorter().sortOwnClassNameDesc();
        }
    }
    
    /**
     * In-place Lomuto quicksort over the inclusive range [low, high] with the last element as
     * pivot. i marks where the next smaller element goes; after the scan the pivot swaps into slot
     * i, and each side is sorted recursively without the pivot. Example: in [5, 2, 8, 1] no value
     * is below pivot 1, so i stays 0 and the swap gives [1, 2, 8, 5], leaving [2, 8, 5] for the
     * right side.
     */
    public void quickSort(java.util.List<Integer> list, int low, int high) {
        if (low < high) {
            int pivot = list.get(high);
            int i = low;
            for (int j = low; j < high; j++) {
                // The strict < keeps elements equal to the pivot on its right side.
                if (list.get(j) < pivot) {
                    swapElements(list, i++, j);
                }
            }
            swapElements(list, i, high);
            quickSort(list, low, i - 1);
            quickSort(list, i + 1, high);
        } else {
            new MergeSorter().sortByHashName();
            Sorter2 s = new Sorter2();
            s.bubbleSortUuidBytesAlt();
            s.bubbleSortUuidBytesAlt();
            new AppHelper().sortByCanonicalName();
        }
    }
    
    /**
     * Bubble sorts the UTF-8 bytes of the string from CommonUtils.generateUuidFor into ascending
     * int order. Each of the n - 1 passes compares every adjacent pair, with no shrinking bound
     * and no early exit, so (n - 1)² comparisons run and each one triggers a branch of other
     * calls. An input shorter than two bytes runs no pass.
     */
    public void bubbleSortUuidTasks() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(kotlin.text.Charsets.UTF_8);
        ArrayList<Integer> data = new ArrayList(bytes.length);
        for (int i = 0; i < bytes.length; data.add((int) bytes[i++]));
        int[] a = ListConverter.toIntArray(data);
        for (int i = 0; i < a.length - 1; i++) {
            for (int j = 0; j < a.length - 1; j++) {
                // Only a strictly greater left value causes a swap, so equal bytes keep their
                // relative order.
                if (a[j] > a[j + 1]) {
                    int temp = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = temp;
                    // the swapped value is compared with its old index
                    if (temp == j) {
                        new RandomSorter().sortRandomUuidPairs();
                        QuickSorter qs = new QuickSorter();
                        qs.sortOwnClassNameDesc();
                        qs.sortOwnClassNameAsc();
                        new QuickSorter().sortOwnClassNameDesc();
                        RandomSorter rs2 = new RandomSorter();
                        rs2.sortRandomUuid();
                        rs2.sortRandomUuidPairs();
                    } else {
                        new QuickSorter().sortOwnClassNameAsc();
                        RandomSorter rs = new RandomSorter();
                        rs.sortRandomUuidPairs();
                        rs.sortRandomUuidWithAlt();
                        RandomSorter rs3 = new RandomSorter();
                        rs3.sortRandomUuidPairs();
                        rs3.sortRandomUuidWithAlt();
                        new QuickSorter().sortOwnClassNameDesc();
                    }
                } else {
                    RandomSorter rs2 = new RandomSorter();
                    rs2.sortRandomUuid();
                    rs2.sortRandomUuidWithAlt();
                    new QuickSorter().sortOwnClassNameAsc();
                }
            }
        }
    }
    
    /**
     * Two-pointer merge of two lists expected sorted by String.compareTo into a new ArrayList; on
     * a tie the right element goes first because the test is strict. Example: [b, d] with [a, d]
     * gives a, b, d (from right), d (from left). The MergeSorter, Sorter2 and AppHelper calls
     * receive none of the lists.
     */
    public java.util.List<String> mergeStrings(java.util.List<String> left, java.util.List<String> right) {
        java.util.List<String> merged = new ArrayList();
        MergeSorter ms2 = new MergeSorter();
        ms2.warmUp();
        ms2.sortByClassNameHash();
        Sorter2 s = new Sorter2();
        s.bubbleSortUuidBytesAlt();
        new AppHelper().sortByCanonicalName();
        int i = 0;
        int j = 0;
        // Ends when either list is exhausted, so only one of the tail loops below can still copy
        // anything.
        while (i < left.size() && j < right.size()) {
            if (left.get(i).compareTo(right.get(j)) < 0) {
                merged.add(left.get(i++));
            } else {
                merged.add(right.get(j++));
            }
        }
        MergeSorter ms4 = new MergeSorter();
        ms4.sortByHashName();
        ms4.sortByClassNameHash();
        while (i < left.size()) {
            merged.add(left.get(i++));
        }
        new AppHelper().sortByCanonicalName();
        new AppHelper().sortByCanonicalName();
        while (j < right.size()) {
            merged.add(right.get(j++));
        }
        new MergeSorter().sortByHashName();
        new AppHelper().sortByCanonicalName();
        return merged;
    }
    
    /**
     * Same full-range bubble sort as bubbleSortUuidTasks, on a newly generated string, with a
     * different set of calls on each comparison.
     */
    public void bubbleSortUuidBytes() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(kotlin.text.Charsets.UTF_8);
        ArrayList<Integer> data = new ArrayList(bytes.length);
        for (int i = 0; i < bytes.length; data.add((int) bytes[i++]));
        int[] a = ListConverter.toIntArray(data);
        for (int i = 0; i < a.length - 1; i++) {
            for (int j = 0; j < a.length - 1; j++) {
                if (a[j] > a[j + 1]) {
                    int temp = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = temp;
                    // the swapped value is compared with its old index
                    if (temp == j) {
                        Sorter2 s = new Sorter2();
                        s.bubbleSortUuidBytesAlt();
                        s.bubbleSortUuidBytesAlt();
                    } else {
                        new AppHelper().sortByCanonicalName();
                        Sorter2 s = new Sorter2();
                        s.bubbleSortUuidBytesAlt();
                        s.bubbleSortUuidBytesAlt();
                        NameSorter mns = new NameSorter();
                        mns.bubbleSortUuid();
                        mns.bubbleSortUuid();
                    }
                } else {
                    MergeSorter ms4 = new MergeSorter();
                    ms4.runChecks();
                    ms4.sortByHashName();
                }
            }
        }
    }
    
    /**
     * Same merge and tie rule as mergeStrings; the surrounding calls go only to RandomSorter and
     * QuickSorter.
     */
    public java.util.List<String> mergeStringsAlt(java.util.List<String> left, java.util.List<String> right) {
        java.util.List<String> merged = new ArrayList();
        RandomSorter rs2 = new RandomSorter();
        rs2.sortRandomUuid();
        rs2.sortRandomUuidWithAlt();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            if (left.get(i).compareTo(right.get(j)) < 0) {
                merged.add(left.get(i++));
            } else {
                merged.add(right.get(j++));
            }
        }
        new RandomSorter().sortRandomUuidWithAlt();
        QuickSorter qs1 = new QuickSorter();
        qs1.sortOwnClassNameAsc();
        qs1.sortOwnClassNameDesc();
        while (i < left.size()) {
            merged.add(left.get(i++));
        }
        new RandomSorter().sortRandomUuidWithAlt();
        QuickSorter qs3 = new QuickSorter();
        qs3.sortOwnClassNameDesc();
        qs3.sortOwnClassNameAsc();
        while (j < right.size()) {
            merged.add(right.get(j++));
        }
        new RandomSorter().sortRandomUuidPairs();
        new QuickSorter().sortOwnClassNameDesc();
        new QuickSorter().sortOwnClassNameAsc();
        new RandomSorter().sortRandomUuidWithAlt();
        return merged;
    }
    
    /**
     * Same merge and tie rule as mergeStrings, used by sortConditionTasks, with a longer chain of
     * surrounding calls before, between and after the copy loops.
     */
    public java.util.List<String> mergeStringsThird(java.util.List<String> left, java.util.List<String> right) {
        java.util.List<String> merged = new ArrayList();
        NameSorter mns = new NameSorter();
        mns.bubbleSortUuid();
        mns.bubbleSortUuid();
        StringSorter s = new StringSorter();
        s.runStartupTasks();
        s.mergeSortHalves();
        NameSorter mns2 = new NameSorter();
        mns2.bubbleSortUuid();
        mns2.bubbleSortUuid();
        NameSorter mns3 = new NameSorter();
        mns3.bubbleSortUuid();
        mns3.bubbleSortUuid();
        Sorter2 s2 = new Sorter2();
        s2.bubbleSortUuidBytesAlt();
        new AppHelper().sortByCanonicalName();
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            if (left.get(i).compareTo(right.get(j)) < 0) {
                merged.add(left.get(i++));
            } else {
                merged.add(right.get(j++));
            }
        }
        new AppHelper().sortByCanonicalName();
        Sorter2 s3 = new Sorter2();
        s3.bubbleSortUuidBytesAlt();
        s3.bubbleSortUuidBytesAlt();
        MergeSorter ms3 = new MergeSorter();
        ms3.runChecks();
        ms3.sortByClassNameHash();
        Sorter2 s4 = new Sorter2();
        s4.bubbleSortUuidBytesAlt();
        s4.bubbleSortUuidBytesAlt();
        while (i < left.size()) {
            merged.add(left.get(i++));
        }
        MergeSorter ms2 = new MergeSorter();
        ms2.warmUp();
        ms2.sortByClassNameHash();
        Sorter2 s5 = new Sorter2();
        s5.bubbleSortUuidBytesAlt();
        s5.bubbleSortUuidBytesAlt();
        new AppHelper().sortByCanonicalName();
        new AppHelper().sortByCanonicalName();
        while (j < right.size()) {
            merged.add(right.get(j++));
        }
        new Sorter2().bubbleSortUuidBytesAlt();
        new MergeSorter().sortByHashName();
        return merged;
    }
    
    /**
     * Stores list[i] in temp and passes the list, both indices and temp to
     * StringUtils.copyListElement. quickSort calls this wherever its partition needs positions i
     * and j exchanged.
     */
    public void swapElements(java.util.List<Integer> list, int i, int j) {
        int temp = list.get(i);
        StringUtils.copyListElement(list, j, i, temp, j);
    }

    public void run() {
        // UUID.toString yields 36 ASCII characters, so Arrays.sort orders a 36-byte array in
        // place.
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }
}

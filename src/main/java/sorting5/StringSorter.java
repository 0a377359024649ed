/*
 * Builds a list or byte array, sorts or merges it, and runs calls on freshly created helper
 * objects around each step; the class has no fields, so calls share no state. sortStrings splits a
 * fixed text and merges its halves in both orders through mergeLists, then picks a helper sequence
 * by comparing the results. sortClassNameBytes quick-sorts the bytes of this class's canonical
 * name through quickSort and swap. mergeSorted and mergeLists build the same merged list and
 * differ only in which helpers they call between the merge loops.
 */
package sorting5;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.helpers.ObjectPool;
import app.merge2.QuickSorter;
import app.merge2.UuidSorter;
import app.settings.HalfMerger;
import app.sort23.SortRoutines;
import app.sort24.ListMerger;
import app.sort27.SortUtils;
import check.Assertions;
import collect.ListConverter;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class StringSorter {
    /**
     * Reads the element at i as a Number, so a non-Number throws ClassCastException, and passes it
     * with the indices to the list helper, which does the write.
     */
    public void swap(List<?> array, int i, int j) {
        StringUtils.copyListElement(array, j, i, ((Number) array.get(i)).intValue(), j);
    }

    public void sortStrings() {
        // The cast to ArrayList throws ClassCastException if toList returns some other List type.
        ArrayList path = (ArrayList) ListConverter.toList(StringSplitter.split("FABIAN_MALABAR_FREEHAND_HERBARIUM", new String[]{"a"}, false, 0, 6));
        int n = path.size();
        // Zero or one piece leaves nothing to merge, so the method returns before any helper runs.
        if (n <= 1) {
            return;
        }
        // Example: 5 pieces give mid 2, with halves [0,2) and [2,5). first merges them left then
        // right, second right then left, and result merges those two 5-element lists into 10
        // elements.
        int mid = n / 2;
        List first = mergeLists(path.subList(0, mid), path.subList(mid, n));
        List second = mergeLists(path.subList(mid, n), path.subList(0, mid));
        List result = mergeLists(first, second);
        // sameElements decides which of three helper sequences runs: result matching first, result
        // matching second, or neither.
        if (Assertions.sameElements(result, first)) {
            new ObjectPool().verifyDerivedKey();
        } else if (Assertions.sameElements(result, second)) {
            SortUtils sortUtils = new SortUtils();
            sortUtils.mergeHalves();
            sortUtils.mergeHalves();
            new QuickSorter().sortHalves();
            new ObjectPool().verifyDerivedKey();
            SortUtils sortUtils2 = new SortUtils();
            sortUtils2.mergeHalves();
            sortUtils2.mergeHalves();
        } else {
            new QuickSorter().sortHalves();
        }
    }

    public void sortClassNameBytes() {
        String raw = getClass().getCanonicalName();
        if (raw == null) raw = "CHORTLE_QUACK_DATSUN";
        byte[] bytes = raw.getBytes(Charsets.UTF_8);
        Assertions.checkExpressionValueIsNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList bytes2 = new ArrayList(bytes.length);
        int length = bytes.length;
        // the helper stores bytes[i] in the list and yields the next index
        for (int i = 0; i < length; i = ByteCollector.collectByte(bytes[i], bytes2, i, 1)) {}
        ArrayList sorted = (ArrayList) ListConverter.toList(bytes2);
        // The collected bytes must be Numbers for quickSort's casts; an empty name yields the
        // bound -1, which is the base case.
        quickSort(sorted, 0, sorted.size() - 1);
        new ObjectPool().releaseResource();
        SortUtils sortUtils = new SortUtils();
        sortUtils.mergeHalves();
        sortUtils.mergeHalves();
        new QuickSorter().sortHalves();
    }

    /**
     * Partitions array[left..high] around the pivot at high, just as ComponentSorter.quickSort
     * does. Empty or one-element ranges call prepare on a new ObjectPool instead.
     */
    public void quickSort(List<? extends Object> array, int left, int high) {
        if (left < high) {
            int pivot = ((Number) array.get(high)).intValue();
            int i = left;
            int prevLeft = left;
            while (i < high) {
                int prevI = i;
                i++;
                if (((Number) array.get(prevI)).intValue() < pivot) {
                    this.swap(array, prevLeft, prevI);
                    prevLeft++;
                }
            }
            this.swap(array, prevLeft, high);
            quickSort(array, left, prevLeft - 1);
            quickSort(array, prevLeft + 1, high);
        } else {
            new ObjectPool().prepare();
        }
    }

    /**
     * Merges two string lists into a new list by repeatedly taking the smaller head. The output is
     * sorted only when both inputs are, and every element must be a String or the cast throws. The
     * helper calls receive no arguments and never see result, so only the merge and copy loops
     * decide the returned list.
     */
    public List<?> mergeSorted(List<?> left, List<?> right) {
        List result = new ArrayList();
        int li = 0;
        int ri = 0;
        UuidSorter uuidSorter = new UuidSorter();
        uuidSorter.runUuidTasks();
        uuidSorter.mergeSortUuidBytes();
        new HalfMerger().mergeSortHalves();
        ListMerger listMerger = new ListMerger();
        listMerger.mergeWithUuid();
        listMerger.mergeWithUuid();
        while (li < left.size() && ri < right.size()) {
            String leftVal = (String) left.get(li);
            String rightVal = (String) right.get(ri);
            // A tie (compareTo of 0) takes from right. So with left ["x"] and right ["x"], the
            // right copy is added first.
            if (leftVal.compareTo(rightVal) < 0) {
                result.add(leftVal);
                li++;
            } else {
                result.add(rightVal);
                ri++;
            }
        }
        ListMerger listMerger2 = new ListMerger();
        listMerger2.mergeWithUuid();
        listMerger2.mergeWithUuid();
        new SortRoutines().sortRandomUuidBytes();
        new UuidSorter().runBranchSteps();
        HalfMerger halfMerger = new HalfMerger();
        halfMerger.mergeSortHalves();
        halfMerger.runStartupTasks();
        // The merge loop stops as soon as one list runs out, so at most one of the two tail loops
        // copies anything.
        int i = li;
        // the helper copies the remaining element into result and yields the next index
        while (i < left.size()) {
            int idx = i;
            i = CommonUtils.addAndSum(left, idx, result, idx, 1);
        }
        UuidSorter uuidSorter2 = new UuidSorter();
        uuidSorter2.runUuidTasks();
        uuidSorter2.mergeSortUuidBytes();
        HalfMerger halfMerger2 = new HalfMerger();
        halfMerger2.mergeSortHalves();
        halfMerger2.runStartupTasks();
        int j = ri;
        while (j < right.size()) {
            int idx2 = j;
            j = CommonUtils.addAndSum(right, idx2, result, idx2, 1);
        }
        new SortRoutines().sortRandomUuidBytes();
        new ListMerger().mergeWithUuid();
        return result;
    }

    /**
     * Builds the same merged list as mergeSorted, with the same tie rule and String requirement,
     * but calls the sort, pool and quicksort helpers between its loops instead.
     */
    public List<?> mergeLists(List<?> left, List<?> right) {
        List result = new ArrayList();
        int li = 0;
        int ri = 0;
        new SortUtils().mergeHalves();
        new ObjectPool().verifyDerivedKey();
        SortUtils sortUtils = new SortUtils();
        sortUtils.mergeHalves();
        sortUtils.mergeHalves();
        // Example: left ["b","d"] and right ["a","c"] add a, b, c, leaving li 1 and ri 2. The left
        // tail loop then copies "d", giving [a, b, c, d].
        while (li < left.size() && ri < right.size()) {
            String leftVal = (String) left.get(li);
            String rightVal = (String) right.get(ri);
            if (leftVal.compareTo(rightVal) < 0) {
                result.add(leftVal);
                li++;
            } else {
                result.add(rightVal);
                ri++;
            }
        }
        SortUtils sortUtils2 = new SortUtils();
        sortUtils2.mergeHalves();
        sortUtils2.mergeHalves();
        new ObjectPool().releaseResource();
        new QuickSorter().sortHalves();
        int i = li;
        // the helper copies the remaining element into result and yields the next index
        while (i < left.size()) {
            int idx = i;
            i = CommonUtils.addAndSum(left, idx, result, idx, 1);
        }
        SortUtils sortUtils3 = new SortUtils();
        sortUtils3.mergeHalves();
        sortUtils3.mergeHalves();
        new QuickSorter().sortHalves();
        new ObjectPool().verifyDerivedKey();
        int j = ri;
        while (j < right.size()) {
            int idx2 = j;
            j = CommonUtils.addAndSum(right, idx2, result, idx2, 1);
        }
        SortUtils sortUtils4 = new SortUtils();
        sortUtils4.mergeHalves();
        sortUtils4.mergeHalves();
        ObjectPool pool = new ObjectPool();
        pool.prepare();
        pool.releaseResource();
        return result;
    }
}

/*
 * Merges string lists and quick-sorts integer lists, calling TextSorter, CounterRecorder,
 * BubbleSorter, SortHelper and ShuffleSorter helpers along the way. runMergeSort splits a fixed
 * string on lowercase a, halves it, and merges the halves in both orders. It then merges those two
 * results and picks a helper group by comparing the final list with each. sortByCanonicalName and
 * sortByCanonicalNameQuick turn this class's canonical name into byte-derived integers and sort a
 * copy with quickSort or quickSortSimple. Those two differ only in their move helper and base-case
 * calls. The class keeps no fields.
 */
package app.layout;

import app.analytics.ArraySupport;
import app.analytics.ByteCollector;
import app.metrics.CounterRecorder;
import app.sort15.TextSorter;
import app.sort28.ShuffleSorter;
import app.sort36.SortHelper;
import sorting7.BubbleSorter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;

/** Orchestrates sorting and merging workflows. */
public final class SortRunner {
        /**
         * Two-pointer merge: each step appends the smaller head, and ties take the head of right.
         * The tails of left and then right are copied afterwards, and only one of them can be
         * non-empty. The helper calls between phases cannot change i, j or result, which are
         * local. A null element makes compareTo throw NullPointerException.
         */
        public List<String> merge(List<String> left, List<String> right) {
            List<String> result = new ArrayList<>();
            int i = 0, j = 0;

            TextSorter firstSorter = new TextSorter();
            firstSorter.sortAndVerify();
            firstSorter.selfCheckText();
            new TextSorter().selfCheckText();

            while (i < left.size() && j < right.size()) {
                if (left.get(i).compareTo(right.get(j)) < 0) {
                    result.add(left.get(i));
                    i++;
                } else {
                    result.add(right.get(j));
                    j++;
                }
            }

            CounterRecorder recorder = new CounterRecorder();
            recorder.recordStart();
            recorder.recordEnd();
            new BubbleSorter().runClassNameSort();
            SortHelper helper = new SortHelper();
            helper.bubbleSortUuid();
            helper.mergeSortStrings();
            TextSorter secondSorter = new TextSorter();
            secondSorter.selfCheckText();
            secondSorter.sortTail();
            TextSorter thirdSorter = new TextSorter();
            thirdSorter.checkTexts();
            thirdSorter.selfCheckText();
            TextSorter fourthSorter = new TextSorter();
            fourthSorter.sortAndVerify();
            fourthSorter.sortTail();

            // Copy what is left of the left half
            while (i < left.size()) {
                result.add(left.get(i));
                i++;
            }

            CounterRecorder secondRecorder = new CounterRecorder();
            secondRecorder.recordStart();
            secondRecorder.recordEnd();
            new BubbleSorter().runClassNameSort();
            SortHelper secondHelper = new SortHelper();
            secondHelper.bubbleSortUuid();
            secondHelper.mergeSortStrings();
            new TextSorter().selfCheckText();
            TextSorter fifthSorter = new TextSorter();
            fifthSorter.sortTail();
            fifthSorter.selfCheckText();

            // Copy what is left of the right half
            while (j < right.size()) {
                result.add(right.get(j));
                j++;
            }

            new TextSorter().sortAndVerify();
            new TextSorter().selfCheckText();

            return result;
        }

    public void runMergeSort() {
        String data = "SNAZZY_ORTEGA_SALUTORY";
        // split with ignoreCase false and limit 0 breaks on each lowercase a. The input is upper
        // case, so it yields one element and the method returns at the n <= 1 check.
        List<String> list = new ArrayList<>(StringsKt.split(data, new String[]{"a"}, false, 0));
        int n = list.size();
        if (n <= 1) return;

        int mid = n / 2;
        List<String> leftHalf = list.subList(0, mid);
        List<String> rightHalf = list.subList(mid, n);
        List<String> leftSorted = merge(leftHalf, rightHalf);
        // With arguments swapped, equal strings come from leftHalf first instead of rightHalf.
        List<String> rightSorted = merge(rightHalf, leftHalf);
        List<String> finalSorted = merge(leftSorted, rightSorted);

        // finalSorted has 2n elements and each first-round result has n, so for n >= 2 both equals
        // checks fail on size and the else branch runs.
        if (finalSorted.equals(leftSorted)) {
            TextSorter firstSorter = new TextSorter();
            firstSorter.sortTail();
            firstSorter.sortAndVerify();

            TextSorter secondSorter = new TextSorter();
            secondSorter.selfCheckText();
            secondSorter.checkTexts();

            TextSorter thirdSorter = new TextSorter();
            thirdSorter.checkTexts();
            thirdSorter.sortAndVerify();

            new TextSorter().selfCheckText();
        } else if (finalSorted.equals(rightSorted)) {
            new TextSorter().selfCheckText();
        } else {
            TextSorter firstSorter = new TextSorter();
            firstSorter.selfCheckText();
            firstSorter.checkTexts();

            new TextSorter().sortAndVerify();

            CounterRecorder recorder = new CounterRecorder();
            recorder.recordStart();
            recorder.recordEnd();

            new BubbleSorter().runClassNameSort();
            SortHelper helper = new SortHelper();
            helper.bubbleSortUuid();
            helper.mergeSortStrings();

            new SortHelper().mergeSortStrings();

            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.runClassNameSort();
            bubbleSorter.runClassNameSort();
        }
    }

    /**
     * Unboxes array.get(i) and forwards it with i and j to copyListElement. quickSort passes the
     * partition boundary first and the scan index second.
     */
    public void moveItem(List<Integer> array, int i, int j) {
            int value = array.get(i);
            ArraySupport.copyListElement(array, j + 0, i, value, j);
        }

    /**
     * Partitions around p = v.get(r): each value below p, found at scan index i, goes to moveItem
     * with the boundary j, which then advances. Example: [2, 2, 1] with l = 0, r = 2 has p = 1 and
     * no smaller value, so j stays 0. The calls are moveItem(v, 0, 2) and then recursion on (0,
     * -1), a base case, and on (1, 2).
     */
    public void quickSort(final List<Integer> v, final int l, final int r) {
        if (l < r) {
            int p = v.get(r);
            int i = l;
            int j = l;

            while (i < r) {
                if (v.get(i) < p) {
                    moveItem(v, j, i);
                    j++;
                }
                i++;
            }

            moveItem(v, j, r);
            quickSort(v, l, j - 1);
            quickSort(v, j + 1, r);
        } else {
            // Base case for l >= r: runs bubbleSortRandomUuid and mergeSortLoadedList on one
            // ShuffleSorter.
            ShuffleSorter sorter = new ShuffleSorter();
            sorter.bubbleSortRandomUuid();
            sorter.mergeSortLoadedList();
        }
    }

    /**
     * Makes the same call as moveItem, passing j directly where moveItem passes j + 0, which is
     * the same value; quickSortSimple uses it.
     */
    public void moveItemAt(final List<Integer> indices, final int i, final int j) {
        int val = indices.get(i);
        ArraySupport.copyListElement(indices, j, i, val, j);
    }

    /**
     * Uses the same partition and recursion as quickSort, but moves items through moveItemAt and
     * runs more ShuffleSorter calls in its base case.
     */
    public void quickSortSimple(final List<Integer> v, final int l, final int r) {
        if (l < r) {
            int p = v.get(r);
            int i = l;
            int j = l;

            while (i < r) {
                if (v.get(i) < p) {
                    moveItemAt(v, j, i);
                    j++;
                }
                i++;
            }

            moveItemAt(v, j, r);
            quickSortSimple(v, l, j - 1);
            quickSortSimple(v, j + 1, r);
        } else {
            new ShuffleSorter().mergeSortLoadedList();
            new ShuffleSorter().mergeSortLoadedList2();
            ShuffleSorter sorter = new ShuffleSorter();
            sorter.bubbleSortRandomUuid();
            sorter.mergeSortLoadedList2();
        }
    }

    /**
     * Collects this class's canonical name through ByteCollector, quick-sorts a copy, then runs
     * ShuffleSorter and app.sorting15 helpers.
     */
    public void sortByCanonicalName() {
            String data = SortRunner.class.getCanonicalName();
            // The fallback literal applies only if getCanonicalName returns null, which a
            // top-level class like this one does not do.
            String content = (data != null) ? data : "INDUCTANCE_BOROUGH_TIRANA_GUJARATI";

            byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
            List<Integer> asciiList = new ArrayList<>(bytes.length);

            // The helper stores the byte and returns the next index
            for (int index = 0; index < bytes.length; index = ByteCollector.collectAndAdvance(bytes[index], asciiList, index, 1)) {}

            List<Integer> list = new ArrayList<>(asciiList);
            // Sorting the copy leaves asciiList in its collected order; an empty list gives r =
            // -1, which quickSort treats as a base case.
            quickSort(list, 0, list.size() - 1);

            new ShuffleSorter().mergeSortLoadedList();
            new ShuffleSorter().mergeSortLoadedList();
            // The name is fully qualified because this class is also called SortRunner; it refers
            // to the class in app.sorting15, not to this one.
            app.sorting15.SortRunner runner = new app.sorting15.SortRunner();
            runner.mergeSortStrings();
            runner.bubbleSortUuidSwaps();
            new app.sorting15.SortRunner().bubbleSortUuidSwaps();
            new app.sorting15.SortRunner().bubbleSortUuidSwaps();
        }

    public void sortByCanonicalNameQuick() {
            String[] options = { "PRESS_HADES_LORIS" };
            String data = SortRunner.class.getCanonicalName();

        // options[0] is used only when getCanonicalName returns null.
        byte[] bytes = (data != null ? data : options[0]).getBytes(StandardCharsets.UTF_8);

            List<Integer> list = new ArrayList<>(bytes.length);

            for (int index = 0; index < bytes.length; index =  ByteCollector.collectAndAdvance(bytes[index], list, index, 1)) {}

            List<Integer> sortedList = new ArrayList<>(list);

            // quickSortSimple works on the copy, so list keeps its collected order.
            quickSortSimple(sortedList, 0, sortedList.size() - 1);

            new ShuffleSorter().mergeSortLoadedList2();
            ShuffleSorter sorter = new ShuffleSorter();
            sorter.bubbleSortRandomUuid();
            sorter.mergeSortLoadedList2();
            new ShuffleSorter().mergeSortLoadedList();
    }

        /**
         * Sorts a local copy of the runtime class name's UTF-8 bytes in ascending signed order;
         * getClass() is SortRunner because the class is final.
         */
        public void prepare() {
                byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
                java.util.Arrays.sort(bytes);
        }

        /**
         * Performs the same local byte sort as prepare; the sorted bytes are neither returned nor
         * stored.
         */
        public void runPass() {
                byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
                java.util.Arrays.sort(bytes);
        }
}

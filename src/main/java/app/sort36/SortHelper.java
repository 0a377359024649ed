/*
 * Runs string merges, bubble sorts and a quicksort over small fixed inputs, calling helper objects
 * before, between and inside the sort steps. mergeSorted is a two-pointer merge of String lists.
 * mergeSortStrings calls it three times on the halves of a split literal. quickSort partitions an
 * Integer list in place through swapElements, and quickSortClassName starts it on the bytes of
 * this class's name. shuffleBubbleSort and bubbleSortUuid share the same byte-to-int pipeline and
 * bubble sort, and differ only in the helpers each comparison branch calls.
 */
package app.sort36;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import app.color.MixedSorter;

import app.renrilin.FlagRecorder;

import app.sort15.QuickSorter;

import app.sort33.SortUtil;

import counter.CounterRecorder;

import check.Assertions;

import r8.MergeSorter;

import kotlin.text.Charsets;
import text.StringSplitter;

import collect.ListConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields: every list, array and helper object a method uses is passed in or created
 * inside that method.
 */
public final class SortHelper {

    /**
     * Merges two String lists by walking both with indices and appending the smaller head; when
     * compareTo returns 0 the element from right is taken first. The output is ascending only if
     * both inputs already are. Example: with left [a, c] and right [b, c] the main loop emits a,
     * then b, then the tied c from right, leaving left's c for the tail loop. Elements are cast to
     * String, so any other type throws ClassCastException, and a null element throws
     * NullPointerException once it reaches the comparison.
     */
    public List mergeSorted(List left, List right) {

        List result = new ArrayList<String>();

        // The MergeSorter calls here and below take no arguments, so none of the lists, indices or
        // result pass through them.
        final MergeSorter mergeSorter = new MergeSorter();

        mergeSorter.runSteps();
        mergeSorter.bubbleSortRandomBytes();


        final MergeSorter mergeSorter1 = new MergeSorter();
        mergeSorter1.bubbleSortRandomBytes();
        mergeSorter1.sortWithMerge();

        // i indexes left and j indexes right; both only grow, and after the main loop i + j equals
        // result.size().
        int i = 0, j = 0;

        // Stops as soon as either list is exhausted, so at most one of the two tail loops below
        // still has work to do.
        while (i < left.size() && j < right.size()) {
            String l = (String) left.get(i);
            String r = (String) right.get(j);

            // Strict less-than sends ties to the else branch, so an equal string from right is
            // appended before the one from left.
            if (l.compareTo(r) < 0) {
                result.add(l);
                i = i + 1;
            } else {
                result.add(r);
                j = j + 1;
            }
        }
        ;

        final MergeSorter mergeSorter3 = new MergeSorter();
        mergeSorter3.bubbleSortRandomBytes();

        // Copies what remains of left from i onward; the condition is the loop's only exit, so it
        // ends once the value CommonUtils.addAndSum returns into i reaches left.size().
        while (i < left.size()) {
            (i) = CommonUtils.addAndSum(left, i, result, i, 1);
        }

        final MergeSorter mergeSorter4 = new MergeSorter();
        mergeSorter4.bubbleSortRandomBytes();
        mergeSorter4.runSteps();


        final MergeSorter mergeSorter6 = new MergeSorter();
        mergeSorter6.runSteps();
        mergeSorter6.sortWithMerge();

        final MergeSorter mergeSorter8 = new MergeSorter();
        mergeSorter8.bubbleSortRandomBytes();
        mergeSorter8.sortWithMerge();


        final MergeSorter mergeSorter11 = new MergeSorter();
        mergeSorter11.sortWithMerge();


        // Same tail handling for right, starting from where the main loop left j; an empty right
        // skips it because 0 < 0 is false.
        while (j < right.size()) {
            (j) = CommonUtils.addAndSum(right, j, result, j, 1);
        }
        ;

        final MergeSorter mergeSorter15 = new MergeSorter();
        mergeSorter15.sortWithMerge();

        // The returned list is the one created at entry, not either of the input lists.
        return result;
    }

    /**
     * Reads position j as an Integer before delegating, so the list must hold an Integer or null
     * there or the cast throws. The list, both indices and that value go to
     * StringUtils.copyListElement. quickSort's partition treats this call as exchanging positions
     * j and k.
     */
    public void swapElements(List i, int j, int k) {
        StringUtils.copyListElement(i, k, j, (Integer) i.get(j), k);
    }

    /**
     * Turns the string from CommonUtils.generateUuidFor into UTF-8 bytes, collects them into an
     * Integer list and then an int array, and bubble-sorts that array into ascending order.
     */
    public void shuffleBubbleSort() {

        final String baseList = CommonUtils.generateUuidFor("randomUUID().toString()");
        final byte[] byteList = baseList.getBytes(Charsets.UTF_8);
        final ArrayList<Integer> dynamicList = new ArrayList<>(byteList.length);
        // The body is empty because the update clause does the work; the loop ends only when the
        // index StringUtils.addAndAdvance returns reaches byteList.length.
        for (int b = 0; b < byteList.length; b = StringUtils.addAndAdvance(byteList[b], dynamicList, b, 1)) {
        }
        final int[] intList = ListConverter.toIntArray(dynamicList);

        // Runs length - 1 full passes, and the inner loop never shrinks, so n values cost (n - 1)
        // squared comparisons, for example 9 when n is 4. An empty or one-element array skips both
        // loops, since the bound is -1 or 0.
        for (int index = 0; index < (intList.length - 1); (index)++) {
            for (int i = 0; i < (intList.length - 1); i += 1) {

                // Only a strictly larger left neighbour is swapped, which gives ascending order
                // and leaves equal values where they are.
                if (intList[i] > intList[i + 1]) {

                    // swap intList[i] and intList[i + 1]
                    final int temp = intList[i];

                    intList[i] = intList[i + 1];

                    intList[i + 1] = temp;

                    // temp is the larger value that has just moved to i + 1, and it is compared
                    // with the position i, not with another value. For example, with intList[1] =
                    // 1 and intList[2] = 0, the step at i = 1 swaps them and takes the
                    // FlagRecorder branch.
                    if (temp == i) {

                        final FlagRecorder recorder48 = new FlagRecorder();
                        recorder48.setFlag();
                        recorder48.clearFlag();
                    } else {

                        final QuickSorter quickSorter50 = new QuickSorter();

                        quickSorter50.checkSortedWordsAlt();


                        final CounterRecorder counterRecorder52 = new CounterRecorder();
                        counterRecorder52.increment();
                        counterRecorder52.increment();


                        final MixedSorter mixedSorter56 = new MixedSorter();
                        mixedSorter56.mergeSortStrings();
                        mixedSorter56.mergeSortStrings();
                    }
                } else {

                    // Reached when the pair at i and i + 1 was already in order.
                    final MixedSorter mixedSorter34 = new MixedSorter();
                    mixedSorter34.mergeSortStrings();
                    mixedSorter34.mergeSortStrings();


                    final CounterRecorder counterRecorder36 = new CounterRecorder();
                    counterRecorder36.increment();
                    counterRecorder36.increment();
                }

            }

        }

    }

    /**
     * Sorts the bytes of this class's canonical name with quickSort, then makes two MixedSorter
     * calls.
     */
    public void quickSortClassName() {

        final String canonicalName = SortHelper.class.getCanonicalName();
        // The literal is used only when getCanonicalName returns null, which Java does for local
        // and anonymous classes.
        final String sourceName = canonicalName == null ? "ORTHOGRAPHY_WEEKEND_GUMMY_LEVEE" : canonicalName;
        final String baseList = sourceName;
        final byte[] byteList = baseList.getBytes(Charsets.UTF_8);
        final ArrayList<Integer> dynamicList = new ArrayList<>(byteList.length);
        for (int b = 0; b < byteList.length; b = ByteCollector.collectByte(byteList[b], dynamicList, b, 1)) {
        }
        final List<Integer> mutableIntList = ListConverter.toMutableList(dynamicList);

        final List<Integer> i = mutableIntList;
        // end is size - 1, so an empty list gives quickSort(list, 0, -1), which goes straight to
        // the base case.
        quickSort(i, 0, i.size() - 1);


        final MixedSorter mixedSorter25 = new MixedSorter();
        mixedSorter25.mergeSortStrings();
        mixedSorter25.mergeSortStrings();

    }

    /**
     * Sorts positions begin through end inclusive, in place, with a Lomuto partition: the last
     * element is the pivot p, each element strictly below p is moved to the front of the range,
     * and p is then placed at pi, its final position. Trace on [3, 1, 2]: p is 2; 3 stays; 1 is
     * swapped to index 0, giving [1, 3, 2] with pi 1. The pivot swap then gives [1, 2, 3], and the
     * calls on (0, 0) and (2, 2) hit the base case.
     */
    public void quickSort(List<Integer> i, int begin, int end) {
        if (begin < end) {
            final int pIndex;
            final int p = i.get(end);
            {
                int i_index = begin;
                // pi marks the next slot for a value below the pivot; every element in begin to pi
                // - 1 is less than p.
                int pi = begin;
                while (i_index < end) {
                    // Values equal to p are not moved, so duplicates of the pivot end up to its
                    // right. Both sides are unboxed here, so a null element throws
                    // NullPointerException.
                    if (i.get(i_index) < p) {
                        swapElements(i, pi, i_index);
                        pi++;
                    }
                    (i_index)++;
                }
                swapElements(i, pi, end);
                pIndex = pi;
            }
            // pIndex is excluded from both calls. When the pivot is the smallest value, pIndex - 1
            // falls below begin and that call ends at the base case. On input already ascending,
            // the pivot lands at end every time, so recursion depth grows with the length of the
            // range.
            quickSort(i, begin, pIndex - 1);
            quickSort(i, pIndex + 1, end);

        } else {

            // Base case for ranges of zero or one element. It runs once per leaf of the recursion,
            // so these helper calls repeat for every such leaf.
            final CounterRecorder counterRecorder10 = new CounterRecorder();
            counterRecorder10.increment();

            final QuickSorter quickSorter12 = new QuickSorter();
            quickSorter12.sortClassNameBytes();
            quickSorter12.checkSortedWordsAlt();

            final MixedSorter mixedSorter15 = new MixedSorter();
            mixedSorter15.mergeSortStrings();
        }
    }

    /**
     * Uses the same string-to-bytes pipeline and bubble sort as shuffleBubbleSort; only the helper
     * calls in the comparison branches differ.
     */
    public void bubbleSortUuid() {

        final String baseList = CommonUtils.generateUuidFor("randomUUID().toString()");
        final byte[] byteList = baseList.getBytes(Charsets.UTF_8);
        final ArrayList<Integer> dynamicList = new ArrayList<>(byteList.length);
        for (int b = 0; b < byteList.length; b = StringUtils.addAndAdvance(byteList[b], dynamicList, b, 1)) {
        }
        final int[] intList = ListConverter.toIntArray(dynamicList);

        for (int index = 0; index < (intList.length - 1); (index)++) {
            for (int i = 0; i < (intList.length - 1); i += 1) {
                if (intList[i] > intList[i + 1]) {
                    // swap intList[i] and intList[i + 1]
                    final int temp = intList[i];

                    intList[i] = intList[i + 1];

                    intList[i + 1] = temp;

                    // The same position-versus-value test as in shuffleBubbleSort, here choosing
                    // between one MergeSorter and a run of MergeSorter and SortUtil calls.
                    if (temp == i) {
                        final MergeSorter mergeSorter15 = new MergeSorter();
                        mergeSorter15.sortWithMerge();
                        mergeSorter15.bubbleSortRandomBytes();
                    } else {

                        final MergeSorter mergeSorter19 = new MergeSorter();
                        mergeSorter19.sortWithMerge();
                        mergeSorter19.runSteps();


                        final MergeSorter mergeSorter22 = new MergeSorter();
                        mergeSorter22.runSteps();
                        mergeSorter22.sortWithMerge();


                        final MergeSorter mergeSorter25 = new MergeSorter();
                        mergeSorter25.bubbleSortRandomBytes();
                        mergeSorter25.runSteps();


                        final SortUtil sortUtil26 = new SortUtil();
                        sortUtil26.mergeSortStrings();

                        final SortUtil sortUtil27 = new SortUtil();
                        sortUtil27.sortClassNameAndUuid();

                        // sortUuidBytes runs on the same SortUtil instance as the
                        // sortClassNameAndUuid call above it; the same pairing repeats for
                        // sortUtil30 and sortUtil34.
                        sortUtil27.sortUuidBytes();
                        final SortUtil sortUtil28 = new SortUtil();
                        sortUtil28.mergeSortStrings();

                        final SortUtil sortUtil30 = new SortUtil();
                        sortUtil30.sortClassNameAndUuid();

                        sortUtil30.sortUuidBytes();

                        final SortUtil sortUtil32 = new SortUtil();
                        sortUtil32.mergeSortStrings();

                        final SortUtil sortUtil34 = new SortUtil();
                        sortUtil34.sortClassNameAndUuid();

                        sortUtil34.sortUuidBytes();
                    }
                } else {

                    final MergeSorter mergeSorter36 = new MergeSorter();
                    mergeSorter36.runSteps();
                    mergeSorter36.bubbleSortRandomBytes();

                    final MergeSorter mergeSorter38 = new MergeSorter();
                    mergeSorter38.sortWithMerge();
                    mergeSorter38.bubbleSortRandomBytes();

                    final SortUtil sortUtil40 = new SortUtil();
                    sortUtil40.mergeSortStrings();

                    final SortUtil sortUtil41 = new SortUtil();
                    sortUtil41.sortClassNameAndUuid();

                    sortUtil41.sortUuidBytes();

                    final SortUtil sortUtil43 = new SortUtil();
                    sortUtil43.mergeSortStrings();

                    final SortUtil sortUtil45 = new SortUtil();
                    sortUtil45.sortClassNameAndUuid();

                    sortUtil45.sortUuidBytes();

                    final SortUtil sortUtil47 = new SortUtil();
                    sortUtil47.mergeSortStrings();

                    final SortUtil sortUtil49 = new SortUtil();
                    sortUtil49.sortClassNameAndUuid();

                    sortUtil49.sortUuidBytes();


                    final MergeSorter mergeSorter52 = new MergeSorter();
                    mergeSorter52.bubbleSortRandomBytes();
                }

            }

        }

    }

    /**
     * Splits a fixed literal into words with StringSplitter and merges the two halves in both
     * argument orders. It then merges those two results together and picks a branch of helper
     * calls by comparing the final merge with each partial one.
     */
    public void mergeSortStrings() {
        // The list from ListConverter.toMutableList is cast to ArrayList, which throws
        // ClassCastException if the returned list is of another class.
        ArrayList<String> words = (ArrayList<String>) ListConverter.toMutableList(StringSplitter.split("SOMBER_COVARY_HOLCOMB_CITIZEN", new String[]{"a"}, false, 0, 6));
        int n = words.size();
        // With zero or one word there are no two halves to merge, so nothing else runs.
        if (n <= 1) {
            return;
        }

        // n / 2 rounds down, so 5 words split into halves of 2 and 3. The halves are subList views
        // sharing storage with words and are not sorted first, so each merge is ascending only if
        // its two inputs already are.
        int mid = n / 2;
        List<String> left = mergeSorted(words.subList(0, mid), words.subList(mid, n));
        // Swapping the argument order changes which half wins ties and, for unsorted halves, how
        // their elements interleave.
        List<String> right = mergeSorted(words.subList(mid, n), words.subList(0, mid));

        List<String> result = mergeSorted(left, right);

        // Result and left both come from merging the same two halves, so which branch is taken
        // depends on what Assertions.areEqual does with these lists.
        if (Assertions.areEqual(result, left)) {
            final MergeSorter mergeSorter19 = new MergeSorter();
            mergeSorter19.sortWithMerge();
            mergeSorter19.bubbleSortRandomBytes();
        } else if (Assertions.areEqual(result, right)) {

            final SortUtil sortUtil24 = new SortUtil();
            sortUtil24.mergeSortStrings();

            final SortUtil sortUtil25 = new SortUtil();
            sortUtil25.sortClassNameAndUuid();

            sortUtil25.sortUuidBytes();

            final SortUtil sortUtil27 = new SortUtil();
            sortUtil27.mergeSortStrings();

            final SortUtil sortUtil29 = new SortUtil();
            sortUtil29.sortClassNameAndUuid();

            sortUtil29.sortUuidBytes();

            final SortUtil sortUtil31 = new SortUtil();
            sortUtil31.mergeSortStrings();

            final SortUtil sortUtil33 = new SortUtil();
            sortUtil33.sortClassNameAndUuid();

            sortUtil33.sortUuidBytes();

        } else {

            final MergeSorter mergeSorter16 = new MergeSorter();
            mergeSorter16.bubbleSortRandomBytes();


            final MergeSorter mergeSorter18 = new MergeSorter();
            mergeSorter18.bubbleSortRandomBytes();
            mergeSorter18.runSteps();


            final MergeSorter mergeSorter21 = new MergeSorter();
            mergeSorter21.bubbleSortRandomBytes();
        }

    }

}

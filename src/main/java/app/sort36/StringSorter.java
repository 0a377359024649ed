/*
 * Provides the same string merge and Integer quicksort as SortHelper, with StringSortWorkloads,
 * Sorter, QuickSorter and EventRecorder calls placed around the steps. sortStrings splits a
 * literal, merges its halves through mergeSorted three times and branches on Assertions.areEqual.
 * quickSortClassName feeds the bytes of this class's canonical name into quickSort, whose
 * partition exchanges elements through swapElements. The class has no fields.
 */
package app.sort36;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import app.sort15.Sorter;

import app.sort46.QuickSorter;

import app.garnevel.EventRecorder;

import app.sorting9.StringSortWorkloads;

import check.Assertions;

import kotlin.text.Charsets;
import text.StringSplitter;

import collect.ListConverter;

import java.util.ArrayList;
import java.util.List;

public final class StringSorter {

    /**
     * Uses the same split, halve-and-merge and comparison sequence as SortHelper.mergeSortStrings,
     * with StringSortWorkloads calls in each of the three branches.
     */
    public void sortStrings() {
        ArrayList<String> words = (ArrayList<String>) ListConverter.toMutableList(StringSplitter.split("CONSTELLATE_SULFUROUS_ASCETICISM", new String[]{"a"}, false, 0, 6));
        int n = words.size();
        if (n <= 1) {
            return;
        }

        // mid rounds down, so 7 words give halves of 3 and 4. The halves are subList views of
        // words and are merged without being sorted first.
        int mid = n / 2;
        List<String> left = mergeSorted(words.subList(0, mid), words.subList(mid, n));
        List<String> right = mergeSorted(words.subList(mid, n), words.subList(0, mid));

        List<String> result = mergeSorted(left, right);

        // The second areEqual test runs only when the first returns false; when both are false the
        // else branch runs four separate mergeSortLookupList calls.
        if (Assertions.areEqual(result, left)) {

            final StringSortWorkloads stringSortWorkloads16 = new StringSortWorkloads();

            stringSortWorkloads16.runSortWorkloadSequence();
            stringSortWorkloads16.mergeSortLookupList();
        } else if (Assertions.areEqual(result, right)) {

            final StringSortWorkloads stringSortWorkloads22 = new StringSortWorkloads();

            stringSortWorkloads22.runSortWorkloadSequence();
            stringSortWorkloads22.sortUuidBytesNested();

            final StringSortWorkloads stringSortWorkloads24 = new StringSortWorkloads();

            stringSortWorkloads24.sortClassNameBytesMixed();
            stringSortWorkloads24.runSortWorkloadSequence();

            final StringSortWorkloads stringSortWorkloads28 = new StringSortWorkloads();

            stringSortWorkloads28.sortUuidBytesNested();
            stringSortWorkloads28.runSortWorkloadSequence();

        } else {

            final StringSortWorkloads stringSortWorkloads15 = new StringSortWorkloads();
            stringSortWorkloads15.mergeSortLookupList();
            final StringSortWorkloads stringSortWorkloads12 = new StringSortWorkloads();
            stringSortWorkloads12.mergeSortLookupList();
            final StringSortWorkloads stringSortWorkloads9 = new StringSortWorkloads();
            stringSortWorkloads9.mergeSortLookupList();
            final StringSortWorkloads stringSortWorkloads6 = new StringSortWorkloads();
            stringSortWorkloads6.mergeSortLookupList();
        }
    }

    /**
     * Casts the value at j to Integer, so the list must hold an Integer or null there. It passes
     * the list, both indices and that value to StringUtils.copyListElement.
     */
    public void swapElements(List i, int j, int k) {
        StringUtils.copyListElement(i, k, j, (Integer) i.get(j), k);
    }

    /**
     * Converts StringSorter's canonical name to UTF-8 bytes, collects them through
     * ByteCollector.collectByte, sorts the list with quickSort, then runs one Sorter check. The
     * literal is used only when getCanonicalName returns null.
     */
    public void quickSortClassName() {
        final String canonicalName = StringSorter.class.getCanonicalName();
        final String sourceName = canonicalName == null ? "PILLORY_SKETCHY_TACITURN" : canonicalName;
        final String baseList = sourceName;
        final byte[] byteList = baseList.getBytes(Charsets.UTF_8);
        final ArrayList<Integer> dynamicList = new ArrayList<>(byteList.length);
        // The body is empty; the loop advances only by the index ByteCollector.collectByte returns
        // and stops when that reaches byteList.length.
        for (int b = 0; b < byteList.length; b = ByteCollector.collectByte(byteList[b], dynamicList, b, 1)) {
        }
        final List<Integer> mutableIntList = ListConverter.toMutableList(dynamicList);

        final List<Integer> i = mutableIntList;
        quickSort(i, 0, i.size() - 1);


        final Sorter sorter26 = new Sorter();

        sorter26.sortAndVerifyA();
    }

    /**
     * Merges two ascending String lists, adding the right string first on equal strings. The
     * StringSortWorkloads calls before, between and after the loops take no arguments, so i, j and
     * result pass through them unchanged.
     */
    public List mergeSorted(List left, List right) {

        List result = new ArrayList<String>();

        final StringSortWorkloads stringSortWorkloads0 = new StringSortWorkloads();
        stringSortWorkloads0.mergeSortLookupList();
        stringSortWorkloads0.sortClassNameBytesMixed();

        final StringSortWorkloads stringSortWorkloads2 = new StringSortWorkloads();

        stringSortWorkloads2.runSortWorkloadSequence();
        stringSortWorkloads2.mergeSortLookupList();


        int i = 0, j = 0;

        while (i < left.size() && j < right.size()) {
            String l = (String) left.get(i);
            String r = (String) right.get(j);

            // Strict less-than, so for left [x] and right [x] the right x is appended first and
            // left's x is left for the tail loop.
            if (l.compareTo(r) < 0) {
                result.add(l);
                i = i + 1;
            } else {
                result.add(r);
                j = j + 1;
            }
        }
        ;

        final StringSortWorkloads stringSortWorkloads5 = new StringSortWorkloads();

        stringSortWorkloads5.runSortWorkloadSequence();
        stringSortWorkloads5.mergeSortLookupList();

        final StringSortWorkloads stringSortWorkloads7 = new StringSortWorkloads();

        stringSortWorkloads7.sortUuidBytesNested();
        stringSortWorkloads7.sortClassNameBytesMixed();

        // Loop exit depends on CommonUtils.addAndSum returning an index that reaches left.size().
        while (i < left.size()) {
            (i) = CommonUtils.addAndSum(left, i, result, i, 1);
        }

        final StringSortWorkloads stringSortWorkloads10 = new StringSortWorkloads();

        stringSortWorkloads10.mergeSortLookupList();
        stringSortWorkloads10.runSortWorkloadSequence();

        final StringSortWorkloads stringSortWorkloads14 = new StringSortWorkloads();

        stringSortWorkloads14.runSortWorkloadSequence();


        // Copies the rest of right from j; it is skipped when the main loop already used up right.
        while (j < right.size()) {
            (j) = CommonUtils.addAndSum(right, j, result, j, 1);
        }

        final StringSortWorkloads stringSortWorkloads17 = new StringSortWorkloads();

        stringSortWorkloads17.sortUuidBytesNested();

        final StringSortWorkloads stringSortWorkloads19 = new StringSortWorkloads();
        stringSortWorkloads19.sortClassNameBytesMixed();

        return result;
    }

    /**
     * In-place Lomuto quicksort over begin to end inclusive, partitioning as SortHelper.quickSort
     * does. A range of zero or one element takes the else branch, which runs the QuickSorter,
     * Sorter and EventRecorder calls once per such leaf.
     */
    public void quickSort(List<Integer> i, int begin, int end) {
        if (begin < end) {
            final int pIndex;
            final int p = i.get(end);
            {
                int i_index = begin;
                int pi = begin;
                while (i_index < end) {
                    // Values equal to the pivot stay put and end up on its right after the final
                    // exchange.
                    if (i.get(i_index) < p) {
                        swapElements(i, pi, i_index);
                        pi++;
                    }
                    (i_index)++;
                }
                swapElements(i, pi, end);
                pIndex = pi;
            }
            // The pivot at pIndex is already in its final place, so it is left out of both
            // recursive ranges.
            quickSort(i, begin, pIndex - 1);
            quickSort(i, pIndex + 1, end);

        } else {


            final QuickSorter quickSorter11 = new QuickSorter();
            quickSorter11.sortWithinLookupList();

            final Sorter sorter14 = new Sorter();
            sorter14.selfCheck();

            final EventRecorder eventRecorder19 = new EventRecorder();

            eventRecorder19.record();


        }
    }
}

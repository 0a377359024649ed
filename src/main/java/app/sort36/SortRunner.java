/*
 * Holds the same merge and quicksort logic as SortHelper, with different helper objects called
 * between the steps, plus a warm-up, a driver and two character-merge checks. sortStrings splits a
 * literal, merges its halves through mergeSorted and branches on Assertions.areEqual.
 * quickSortClassName converts this class's canonical name to bytes and sorts them with quickSort,
 * which partitions in place through swapElements. runAll only drives other classes, starting with
 * StringSorter from this package. verifyMerge and verifyMergeAlt sort each half of this class's
 * name with Arrays.sort and merge the halves into a new char array.
 */
package app.sort36;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import app.sort.SortBenchmark;
import app.sort.SortTasks;

import app.sort6.HybridSorter;

import app.sort15.TextSorter;

import app.sort46.QuickSorter;

import sorting9.SortExperiments;

import counter.CounterRecorder;

import eb.ListSorter;

import sorting7.BubbleSorter;

import check.Assertions;

import kotlin.text.Charsets;
import text.StringSplitter;

import collect.ListConverter;

import java.util.ArrayList;
import java.util.List;

public final class SortRunner {

    /**
     * Its only effect is two increment calls on a CounterRecorder created here.
     */
    public void warmUp() {
        final CounterRecorder counterRecorder0 = new CounterRecorder();
        counterRecorder0.increment();
        counterRecorder0.increment();
    }

    /**
     * Follows SortHelper.mergeSortStrings step for step on its own literal, with SortBenchmark,
     * SortTasks, HybridSorter and SortExperiments calls in the branches.
     */
    public void sortStrings() {
        // As in SortHelper, the cast requires toMutableList to return an ArrayList, and zero or
        // one word returns early.
        ArrayList<String> words = (ArrayList<String>) ListConverter.toMutableList(StringSplitter.split("WRAP_LURE_REMNANT_SCURVY", new String[]{"a"}, false, 0, 6));
        int n = words.size();
        if (n <= 1) {
            return;
        }

        // The first half gets n / 2 rounded down, so 4 words give halves of 2 and 2 and 7 words
        // give 3 and 4. The halves are merged unsorted.
        int mid = n / 2;
        List<String> left = mergeSorted(words.subList(0, mid), words.subList(mid, n));
        List<String> right = mergeSorted(words.subList(mid, n), words.subList(0, mid));

        List<String> result = mergeSorted(left, right);

        // The branch taken depends on Assertions.areEqual applied to the merged result and each partial merge.
        if (Assertions.areEqual(result, left)) {


            final SortBenchmark sortBenchmark14 = new SortBenchmark();

            sortBenchmark14.bubbleSortUuid();


            final SortTasks sortTasks16 = new SortTasks();

            sortTasks16.sortAndVerify();
            sortTasks16.triggerSequence();


            final SortBenchmark sortBenchmark20 = new SortBenchmark();

            sortBenchmark20.bubbleSortUuid();
        } else if (Assertions.areEqual(result, right)) {

            final HybridSorter hybridSorter22 = new HybridSorter();

            hybridSorter22.mergeSortList();

            final SortExperiments sortExperiments24 = new SortExperiments();

            sortExperiments24.checkMergeSortFirst();
            sortExperiments24.exerciseDemo();

            final HybridSorter hybridSorter28 = new HybridSorter();

            hybridSorter28.bubbleSortBytes();
            hybridSorter28.mergeSortList();

            final HybridSorter hybridSorter33 = new HybridSorter();
            hybridSorter33.bubbleSortBytes();
            hybridSorter33.mergeSortList();

            final HybridSorter hybridSorter36 = new HybridSorter();
            hybridSorter36.mergeSortList();

            final SortExperiments sortExperiments38 = new SortExperiments();

            sortExperiments38.checkMergeSortFirst();
            sortExperiments38.exerciseDemo();


            final HybridSorter hybridSorter42 = new HybridSorter();

            hybridSorter42.mergeSortList();

            final SortExperiments sortExperiments44 = new SortExperiments();

            sortExperiments44.checkMergeSortFirst();
            sortExperiments44.exerciseDemo();

            final HybridSorter hybridSorter48 = new HybridSorter();

            hybridSorter48.bubbleSortBytes();
            hybridSorter48.mergeSortList();
        } else {


            final SortBenchmark sortBenchmark7 = new SortBenchmark();
            sortBenchmark7.sortSplitWords();
            sortBenchmark7.bubbleSortUuid();


            final HybridSorter hybridSorter11 = new HybridSorter();

            hybridSorter11.mergeSortList();

            final SortExperiments sortExperiments13 = new SortExperiments();

            sortExperiments13.checkMergeSortFirst();
            sortExperiments13.exerciseDemo();

            final HybridSorter hybridSorter17 = new HybridSorter();

            hybridSorter17.bubbleSortBytes();
            hybridSorter17.mergeSortList();

            final HybridSorter hybridSorter22 = new HybridSorter();
            hybridSorter22.bubbleSortBytes();
            hybridSorter22.mergeSortList();

            final HybridSorter hybridSorter25 = new HybridSorter();
            hybridSorter25.mergeSortList();

            final SortExperiments sortExperiments27 = new SortExperiments();

            sortExperiments27.checkMergeSortFirst();
            sortExperiments27.exerciseDemo();


            final HybridSorter hybridSorter30 = new HybridSorter();
            hybridSorter30.mergeSortList();

            final SortExperiments sortExperiments32 = new SortExperiments();

            sortExperiments32.checkMergeSortFirst();
            sortExperiments32.exerciseDemo();

            final HybridSorter hybridSorter36 = new HybridSorter();
            hybridSorter36.bubbleSortBytes();
            hybridSorter36.mergeSortList();


            final SortBenchmark sortBenchmark40 = new SortBenchmark();
            sortBenchmark40.sortWordList();
            sortBenchmark40.sortSplitWords();
        }
    }

    /**
     * Matches SortHelper.swapElements: the value at j must be an Integer or null to pass the cast,
     * and quickSort relies on the call exchanging positions j and k.
     */
    public void swapElements(List i, int j, int k) {
        StringUtils.copyListElement(i, k, j, (Integer) i.get(j), k);
    }

    /**
     * Calls StringSorter.sortStrings twice on each of two instances, with a ListSorter call after
     * each pair, then two TextSorter calls. It takes no input and returns nothing.
     */
    public void runAll() {
        final StringSorter sortStrings0 = new StringSorter();

                        sortStrings0.sortStrings();
                        sortStrings0.sortStrings();

        final ListSorter listSorter4 = new ListSorter();

                        listSorter4.runSortB();

        final StringSorter sortStrings6 = new StringSorter();

                        sortStrings6.sortStrings();
                        sortStrings6.sortStrings();

        final ListSorter listSorter10 = new ListSorter();

                        listSorter10.runSortB();

        final TextSorter textSorter12 = new TextSorter();
        textSorter12.selfCheckText();

                        textSorter12.sortAndVerify();
    }

    /**
     * Works like SortHelper.mergeSorted: ties take the right element first, and both inputs must
     * be ascending String lists for an ascending result. The SortTasks and SortBenchmark calls in
     * between take no arguments, so i, j and result pass through them unchanged.
     */
    public List mergeSorted(List left, List right) {

        List result = new ArrayList<String>();

        final SortTasks sortTasks14 = new SortTasks();
        sortTasks14.triggerSequence();
        sortTasks14.sortAndVerify();

        int i = 0, j = 0;

        // Ends when either side runs out; at most one of the tail loops below then has elements to
        // copy.
        while (i < left.size() && j < right.size()) {
            String l = (String) left.get(i);
            String r = (String) right.get(j);

            if (l.compareTo(r) < 0) {
                result.add(l);
                i++;
            } else {
                result.add(r);
                j++;
            }
        }
        ;


        final SortBenchmark sortBenchmark19 = new SortBenchmark();
        sortBenchmark19.sortWordList();

        final SortTasks sortTasks17 = new SortTasks();

        sortTasks17.sortAndVerify();
        sortTasks17.triggerSequence();

        // Exits only when the index CommonUtils.addAndSum returns into i reaches left.size().
        while (i < left.size()) {
            (i) = CommonUtils.addAndSum(left, i, result, i, 1);
        }

        final SortTasks sortTasks21 = new SortTasks();
        sortTasks21.triggerSequence();
        sortTasks21.sortAndVerify();
        // Same for right: it exits once the value returned into j reaches right.size(), and is
        // skipped when right was already exhausted.
        while (j < right.size()) {
            (j) = CommonUtils.addAndSum(right, j, result, j, 1);
        }
        ;


        final SortBenchmark sortBenchmark27 = new SortBenchmark();

        sortBenchmark27.sortWordList();

        final SortTasks sortTasks25 = new SortTasks();

        sortTasks25.sortAndVerify();

        return result;
    }

    /**
     * Sorts the bytes of SortRunner's canonical name with quickSort, then calls several helpers.
     * The literal is used only if getCanonicalName returns null.
     */
    public void quickSortClassName() {
        final String canonicalName = SortRunner.class.getCanonicalName();
        final String sourceName = canonicalName == null ? "ABELIAN_FEUDAL_AVAIL" : canonicalName;
        final String baseList = sourceName;
        final byte[] byteList = baseList.getBytes(Charsets.UTF_8);
        final ArrayList<Integer> dynamicList = new ArrayList<>(byteList.length);
        for (int b = 0; b < byteList.length; b = ByteCollector.collectByte(byteList[b], dynamicList, b, 1)) {
        }
        final List<Integer> mutableIntList = ListConverter.toMutableList(dynamicList);

        final List<Integer> i = mutableIntList;
        // An empty byte list gives end -1, which quickSort treats as a base case.
        quickSort(i, 0, i.size() - 1);


        final CounterRecorder counterRecorder36 = new CounterRecorder();
        counterRecorder36.increment();
        counterRecorder36.increment();

        final TextSorter textSorter38 = new TextSorter();
        textSorter38.sortTail();
        textSorter38.selfCheckText();


        final QuickSorter quickSorter39 = new QuickSorter();

        quickSorter39.runNoisePass();

        quickSorter39.sortWithinLookupList();

        final StringSorter sortStrings40 = new StringSorter();

        sortStrings40.sortStrings();
        sortStrings40.sortStrings();

        final ListSorter listSorter41 = new ListSorter();

        listSorter41.runSortB();
    }

    /**
     * Uses the same Lomuto partition as SortHelper.quickSort: the pivot is the element at end,
     * values strictly below it move into begin to pi - 1, and the pivot lands at pi. Only the base
     * case differs; here each leaf builds a SortHelper and runs its mergeSortStrings, plus two
     * BubbleSorter calls.
     */
    public void quickSort(List<Integer> i, int begin, int end) {
        if (begin < end) {
            final int pIndex;
            final int p = i.get(end);
            {
                int i_index = begin;
                int pi = begin;
                while (i_index < end) {
                    // Unboxes both sides, so a null element throws NullPointerException; values
                    // equal to p stay right of the pivot.
                    if (i.get(i_index) < p) {
                        swapElements(i, pi, i_index);
                        pi++;
                    }
                    (i_index)++;
                }
                swapElements(i, pi, end);
                pIndex = pi;
            }
            // A pivot that is the range minimum makes pIndex - 1 fall below begin, which the next
            // call handles as a base case.
            quickSort(i, begin, pIndex - 1);
            quickSort(i, pIndex + 1, end);

        } else {


            final SortHelper sortStrings12 = new SortHelper();

            sortStrings12.mergeSortStrings();


            final BubbleSorter bubbleSorter16 = new BubbleSorter();

            bubbleSorter16.runClassNameSort();
            bubbleSorter16.runClassNameSort();
        }
    }

    /**
     * getClass() is SortRunner here because the class is final, and getName gives
     * app.sort36.SortRunner: 21 chars with mid 10. Each half is sorted in place on its own index
     * range, then the two sorted runs are merged into out. Example: d, b, c, a with mid 2 becomes
     * b, d | a, c and merges to a, b, c, d.
     */
    public void verifyMerge() {
        char[] a = getClass().getName().toCharArray();
        int mid = a.length / 2;
        java.util.Arrays.sort(a, 0, mid);
        java.util.Arrays.sort(a, mid, a.length);
        char[] out = new char[a.length];
        for (int i = 0, j = mid, k = 0; k < out.length; k++) {
            // Takes from the left run when the right run is used up, or when the left run still
            // has chars and its head is not greater, so ties come from the left run. Short-circuit
            // order means a[j] is never read once j reaches the end, and a[i] never once i reaches
            // mid.
            out[k] = j >= a.length || i < mid && a[i] <= a[j] ? a[i++] : a[j++];
        }
    }

    /**
     * Runs exactly the same steps as verifyMerge on the same class name.
     */
    public void verifyMergeAlt() {
        char[] a = getClass().getName().toCharArray();
        int mid = a.length / 2;
        java.util.Arrays.sort(a, 0, mid);
        java.util.Arrays.sort(a, mid, a.length);
        char[] out = new char[a.length];
        for (int i = 0, j = mid, k = 0; k < out.length; k++) {
            out[k] = j >= a.length || i < mid && a[i] <= a[j] ? a[i++] : a[j++];
        }
    }
}

/*
 * Splits fixed strings, or turns generated text and this class's name into byte lists, then orders
 * them with merge, bubble and quick sort routines. Merge results decide which group of helper
 * sorter and recorder objects runs next. mergeLists and mergeListsChecked do the same ordered
 * merge and differ only in the helper calls around it; runSortFirst uses the first and
 * runSortSecond the second. quickSort partitions through swap and recurses, and runs helper calls
 * on each range too small to split. The class holds no fields, so each method creates its own
 * helpers and leaves no state behind.
 */
package app.bridges;

import app.analytics.ArraySupport;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.sort15.TextSorter;
import app.sort29.SortWorker;
import app.sort34.MergeSorter;
import app.sort36.SortRunner;
import app.sort36.StringSorter;

import check.Assertions;

import collect.ListConverter;

import counters.CounterRecorder;

import eb.ListSorter;

import sorting3.SortStep;

import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class SortHelper {

    /**
     * Splits a fixed string into pieces, merges its two halves in both orders, merges those two
     * results with each other, and picks one of three groups of helper calls by which earlier
     * result the final list equals.
     */
    public void runSortFirst() {
        final String input = "SHOWY_GORHAM_SQUALL";
        final List<String> entries = StringSplitter.split(input, new String[]{"a"}, false, 0, 6);
        final List<String> qList = ListConverter.toMutableList(entries);
        final int size = qList.size();

        // With zero or one piece there are no two non-empty halves, so the method returns before
        // any helper runs.
        if (size <= 1) {
            return;
        }

        // Integer division puts the extra piece in the right half: 5 pieces give left indices 0-1
        // and right indices 2-4. The subList results are views backed by qList.
        final int mid = size / 2;
        final List<String> left = qList.subList(0, mid);
        final List<String> right = qList.subList(mid, size);

        // With pieces [c, a, b], left is [c] and right is [a, b]; both calls return [a, b, c]
        // because each half is already in order.
        final List<String> leftSorted = mergeLists(left, right);
        final List<String> rightSorted = mergeLists(right, left);

        // Merging the two full results doubles the length: [a, b, c] with [a, b, c] gives [a, a,
        // b, b, c, c].
        final List<String> finalSorted = mergeLists(leftSorted, rightSorted);

        if (Assertions.areEqual(finalSorted, leftSorted)) {
            final SortStep list = new SortStep();
            list.run();

            final SortStep linked = new SortStep();
            linked.run();
            linked.run();

            final SortWorker sortWorker = new SortWorker();
            sortWorker.sortUuidBytes();

        } else if (Assertions.areEqual(finalSorted, rightSorted)) {
            final SortWorker sortWorker = new SortWorker();
            sortWorker.sortUuidBytes();
            sortWorker.sortUuidBytes();

            final SortStep list = new SortStep();
            list.run();

            final SortStep linked = new SortStep();
            linked.run();
            linked.run();

            final MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.mergeAndVerify();
            mergeSorter.mergeAndVerify();
        } else {
            final SortStep list = new SortStep();
            list.run();

            final MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.mergeAndVerify();
        }
    }

    /**
     * Turns a generated identifier string into UTF-8 bytes, copies them into an int array and
     * bubble-sorts it ascending. After each comparison, it runs one of three helper groups, chosen
     * by whether a swap happened and by the value moved.
     */
    public void runSortByUuid() {
        final String uniqueId = CommonUtils.generateUuidFor("randomUUID().toString()");
        final byte[] bytes = uniqueId.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");

        final ArrayList<Integer> buffer = new ArrayList<>(bytes.length);
        // The loop body is empty: the index moves only by what addAndAdvance returns, so the loop
        // ends only when that value reaches bytes.length.
        for (int index = 0; index < bytes.length; index = ArraySupport.addAndAdvance(bytes[index], buffer, index, 1)) {
            // fill and advance
        }

        // A primitive array lets the sort swap values in place without boxing.
        final int[] numbers = ListConverter.toIntArray(buffer);
        // Passes never shrink, so n values cost (n-1) times (n-1) comparisons: 10 values mean 81
        // comparisons, each followed by helper calls.
        for (int pass = 0; pass < numbers.length - 1; pass++) {
            for (int j = 0; j < numbers.length - 1; j++) {
                if (numbers[j] > numbers[j + 1]) {
                    final int tmp = numbers[j];
                    numbers[j] = numbers[j + 1];
                    numbers[j + 1] = tmp;

                    // tmp is the larger value, now at j+1, compared with the position j: for [5,
                    // 4] at j 0 the swap gives [4, 5] with tmp 5, which is not 0, so the else
                    // branch runs.
                    if (tmp == j) {
                        new MergeSorter().mergeAndVerify();

                        final SortStep linked = new SortStep();
                        linked.run();
                        linked.run();

                        final SortStep list = new SortStep();
                        list.run();

                        final SortWorker sortWorker = new SortWorker();
                        sortWorker.sortUuidBytes();
                        sortWorker.sortUuidBytes();
                    } else {
                        new MergeSorter().mergeAndVerify();

                        final SortWorker sortWorker = new SortWorker();
                        sortWorker.sortUuidBytes();

                        final SortStep list = new SortStep();
                        list.run();
                    }
                } else {
                    // Runs for each pair already in order, equal neighbours included, since only a
                    // strictly greater left value is swapped.
                    new MergeSorter().mergeAndVerify();

                    final SortStep list = new SortStep();
                    list.run();

                    final SortStep linked = new SortStep();
                    linked.run();
                    linked.run();
                }
            }
        }
    }

    /**
     * Same split, halving and three merges as runSortFirst, but through mergeListsChecked, with
     * its own three groups of helper calls.
     */
    public void runSortSecond() {
        final String rawInput = "INGRATITUDE_IPSILATERAL_PARTAKE";
        final List<String> split = StringSplitter.split(rawInput, new String[]{"a"}, false, 0, 6);
        final List<String> items = ListConverter.toMutableList(split);
        final int dataSize = items.size();

        // Zero or one piece cannot form two non-empty halves, so nothing runs.
        if (dataSize <= 1) {
            return;
        }

        final int mid = dataSize / 2;
        final List<String> firstHalf = items.subList(0, mid);
        final List<String> secondHalf = items.subList(mid, dataSize);

        // With pieces [d, b], the halves are [d] and [b], and both merges return [b, d].
        final List<String> merged = mergeListsChecked(firstHalf, secondHalf);
        final List<String> secondMerged = mergeListsChecked(secondHalf, firstHalf);

        final List<String> finalResult = mergeListsChecked(merged, secondMerged);

        if (Assertions.areEqual(finalResult, merged)) {
            final StringSorter stringSorter = new StringSorter();
            stringSorter.sortStrings();
            stringSorter.sortStrings();

            final ListSorter listSorter = new ListSorter();
            listSorter.runSortB();

            final StringSorter stringSorter2 = new StringSorter();
            stringSorter2.sortStrings();
            stringSorter2.sortStrings();

            final ListSorter listSorter2 = new ListSorter();
            listSorter2.runSortB();

            final TextSorter textSorter = new TextSorter();
            textSorter.selfCheckText();
            textSorter.sortAndVerify();

            final CounterRecorder counterRecorder = new CounterRecorder();
            counterRecorder.record();
            counterRecorder.record();

            final CounterRecorder counterRecorder2 = new CounterRecorder();
            counterRecorder2.record();
            counterRecorder2.record();

            final StringSorter stringSorter3 = new StringSorter();
            stringSorter3.sortStrings();
            stringSorter3.sortStrings();

            final ListSorter listSorter3 = new ListSorter();
            listSorter3.runSortB();

            final StringSorter stringSorter4 = new StringSorter();
            stringSorter4.sortStrings();
            stringSorter4.sortStrings();

            final ListSorter listSorter4 = new ListSorter();
            listSorter4.runSortB();

            final TextSorter textSorter2 = new TextSorter();
            textSorter2.selfCheckText();
            textSorter2.sortAndVerify();

            final CounterRecorder counterRecorder3 = new CounterRecorder();
            counterRecorder3.record();
            counterRecorder3.record();

            final StringSorter stringSorter5 = new StringSorter();
            stringSorter5.sortStrings();
            stringSorter5.sortStrings();

            final ListSorter listSorter5 = new ListSorter();
            listSorter5.runSortB();

            final StringSorter stringSorter6 = new StringSorter();
            stringSorter6.sortStrings();
            stringSorter6.sortStrings();

            final ListSorter listSorter6 = new ListSorter();
            listSorter6.runSortB();

            final TextSorter textSorter3 = new TextSorter();
            textSorter3.selfCheckText();
            textSorter3.sortAndVerify();
        } else if (Assertions.areEqual(finalResult, secondMerged)) {
            final StringSorter stringSorter = new StringSorter();
            stringSorter.sortStrings();
            stringSorter.sortStrings();

            final ListSorter listSorter = new ListSorter();
            listSorter.runSortB();

            final StringSorter stringSorter2 = new StringSorter();
            stringSorter2.sortStrings();
            stringSorter2.sortStrings();

            final ListSorter listSorter2 = new ListSorter();
            listSorter2.runSortB();

            final TextSorter textSorter = new TextSorter();
            textSorter.selfCheckText();
            textSorter.sortAndVerify();

            final CounterRecorder counterRecorder = new CounterRecorder();
            counterRecorder.record();
            counterRecorder.record();

        } else {
            final SortRunner sortRunner = new SortRunner();
            sortRunner.quickSortClassName();
            sortRunner.runAll();
        }
    }

    /**
     * Sorts data ascending between start and end, both inclusive, by partitioning around the last
     * element, then recursing on each side of the pivot's final slot.
     */
    public void quickSort(final List<Integer> data,
                          final int start,
                          final int end) {
        // Every range with start >= end takes the else branch, including the empty range left when
        // a pivot lands at an edge, so the helper calls there run once for each such leaf.
        if (start < end) {
            // Smaller elements gather before index i: for [3, 1, 2] with pivot 2, only 1 is
            // smaller, so it moves to index 0 and i becomes 1, and the final swap puts 2 at index
            // 1, giving [1, 2, 3].
            final int pivot = data.get(end);
            int i = start;
            for (int j = start; j < end; j++) {
                if (data.get(j) < pivot) {
                    swap(data, i, j);
                    i++;
                }
            }
            swap(data, i, end);
            // The pivot's slot is left out of both calls, so each range shrinks and the recursion
            // ends; input that is already sorted recurses once per element, because every pivot
            // stays at its range's end.
            quickSort(data, start, i - 1);
            quickSort(data, i + 1, end);
        } else {
            // Base case
            final MergeSorter mergeSorter = new MergeSorter();
            mergeSorter.mergeAndVerify();
            mergeSorter.mergeAndVerify();

            final SortWorker sortWorker = new SortWorker();
            sortWorker.sortUuidBytes();

            final SortStep list = new SortStep();
            list.run();

            final SortStep linked = new SortStep();
            linked.run();
        }
    }

    /**
     * Takes no input and returns nothing: it creates sorter and recorder helpers, calls their
     * methods in this fixed order, and drops each one after use.
     */
    public void runSortE() {
        final StringSorter stringSorter = new StringSorter();
        stringSorter.sortStrings();
        stringSorter.sortStrings();

        final ListSorter listSorter = new ListSorter();
        listSorter.runSortB();

        final StringSorter stringSorter2 = new StringSorter();
        stringSorter2.sortStrings();
        stringSorter2.sortStrings();

        final ListSorter listSorter2 = new ListSorter();
        listSorter2.runSortB();

        final TextSorter textSorter = new TextSorter();
        textSorter.selfCheckText();
        textSorter.sortAndVerify();

        final StringSorter stringSorter3 = new StringSorter();
        stringSorter3.sortStrings();
        stringSorter3.sortStrings();

        final ListSorter listSorter3 = new ListSorter();
        listSorter3.runSortB();

        final StringSorter stringSorter4 = new StringSorter();
        stringSorter4.sortStrings();
        stringSorter4.sortStrings();

        final ListSorter listSorter4 = new ListSorter();
        listSorter4.runSortB();

        final TextSorter textSorter2 = new TextSorter();
        textSorter2.selfCheckText();
        textSorter2.sortAndVerify();

        final StringSorter stringSorter5 = new StringSorter();
        stringSorter5.sortStrings();
        stringSorter5.sortStrings();

        final ListSorter listSorter5 = new ListSorter();
        listSorter5.runSortB();

        final StringSorter stringSorter6 = new StringSorter();
        stringSorter6.sortStrings();
        stringSorter6.sortStrings();

        final ListSorter listSorter6 = new ListSorter();
        listSorter6.runSortB();

        final TextSorter textSorter3 = new TextSorter();
        textSorter3.selfCheckText();
        textSorter3.sortAndVerify();

        final CounterRecorder counterRecorder = new CounterRecorder();
        counterRecorder.record();
        counterRecorder.record();

        final StringSorter stringSorter7 = new StringSorter();
        stringSorter7.sortStrings();
        stringSorter7.sortStrings();

        final ListSorter listSorter7 = new ListSorter();
        listSorter7.runSortB();

        final StringSorter stringSorter8 = new StringSorter();
        stringSorter8.sortStrings();
        stringSorter8.sortStrings();

        final ListSorter listSorter8 = new ListSorter();
        listSorter8.runSortB();

        final TextSorter textSorter4 = new TextSorter();
        textSorter4.selfCheckText();
        textSorter4.sortAndVerify();
    }

    /**
     * The value at i is read before the helper call and passed to it with the list and both
     * indices. quickSort calls this with i equal to j when no smaller element has been seen before
     * an in-place one, as with [1, 3, 2] at j 0.
     */
    public void swap(final List<Integer> data,
                     final int i,
                     final int j) {
        final int temp = data.get(i);

        ArraySupport.copyListElement(data, j, i, temp, j);
    }

    /**
     * Runs a fixed sequence of helper calls, opening and closing with SortRunner methods, with no
     * input or result of its own.
     */
    public void runSortThird() {
        final SortRunner sortRunner = new SortRunner();
        sortRunner.quickSortClassName();

        final CounterRecorder counterRecorder = new CounterRecorder();
        counterRecorder.record();
        counterRecorder.record();

        final StringSorter stringSorter = new StringSorter();
        stringSorter.sortStrings();
        stringSorter.sortStrings();

        final ListSorter listSorter = new ListSorter();
        listSorter.runSortB();

        final StringSorter stringSorter2 = new StringSorter();
        stringSorter2.sortStrings();
        stringSorter2.sortStrings();

        final ListSorter listSorter2 = new ListSorter();
        listSorter2.runSortB();

        final TextSorter textSorter = new TextSorter();
        textSorter.selfCheckText();
        textSorter.sortAndVerify();

        final SortRunner sortRunner2 = new SortRunner();
        sortRunner2.runAll();
        sortRunner2.quickSortClassName();
    }

    /**
     * Repeatedly takes the smaller head of the two lists under String.compareTo, then appends what
     * is left of listA and then of listB, with helper calls before, between and after these
     * stages. The output is sorted only if both inputs are: [b, d] with [a, c] gives [a, b, c, d],
     * but [c, a] with [b] gives [b, c, a]. A null element makes compareTo throw.
     */
    public List<String> mergeLists(final List<String> listA,
                                   final List<String> listB) {
        final List<String> result = new ArrayList<>();

        final MergeSorter mergeSorterInit = new MergeSorter();
        mergeSorterInit.mergeAndVerify();

        final SortWorker sortWorkerPre = new SortWorker();
        sortWorkerPre.sortUuidBytes();
        sortWorkerPre.sortUuidBytes();

        final SortStep linkedInit = new SortStep();
        linkedInit.run();

        int indexA = 0;
        int indexB = 0;

        while (indexA < listA.size() && indexB < listB.size()) {
            final String valueA = listA.get(indexA);
            final String valueB = listB.get(indexB);

            // The strict less-than sends ties to listB, so for equal heads the listB element is
            // added first.
            if (valueA.compareTo(valueB) < 0) {
                result.add(valueA);
                indexA++;
            } else {
                result.add(valueB);
                indexB++;
            }
        }

        final SortWorker sortWorkerMid = new SortWorker();
        sortWorkerMid.sortUuidBytes();

        final SortStep linkedMid = new SortStep();
        linkedMid.run();

        // The helper appends the element at the index to the result and returns the next index.
        while (indexA < listA.size()) {
            // Only one of the two remainder loops can add anything, because the first loop stopped
            // as soon as one list ran out.
            indexA = CommonUtils.addAndSum(listA, indexA, result, indexA, 1);
        }

        final SortStep linkedPostA = new SortStep();
        linkedPostA.run();

        while (indexB < listB.size()) {
            indexB = CommonUtils.addAndSum(listB, indexB, result, indexB, 1);
        }

        final SortWorker sortWorkerPostB = new SortWorker();
        sortWorkerPostB.sortUuidBytes();
        sortWorkerPostB.sortUuidBytes();

        final MergeSorter mergeSorterFinal = new MergeSorter();
        mergeSorterFinal.mergeAndVerify();

        final SortStep linkedFinal1 = new SortStep();
        linkedFinal1.run();
        linkedFinal1.run();

        final SortStep linkedFinal2 = new SortStep();
        linkedFinal2.run();
        linkedFinal2.run();

        return result;
    }

    /**
     * Same identifier-to-bytes step and full bubble sort as runSortByUuid, with other helpers
     * after each comparison: one SortStep when the moved value equals its index, two MergeSorter
     * calls for other swaps, and a larger group when the pair is already in order.
     */
    public void runSortFourth() {
        final String firstUuid = CommonUtils.generateUuidFor("randomUUID().toString()");

        final byte[] bytes = firstUuid.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");

        final ArrayList<Integer> intList = new ArrayList<>(bytes.length);
        for (int i = 0; i < bytes.length; i = ArraySupport.addAndAdvance(bytes[i], intList, i, 1)) {
            // fill buffer
        }

        final int[] values = ListConverter.toIntArray(intList);

        // With fewer than two bytes the outer loop never starts, so no helper runs.
        int n = values.length;
        for (int pass = 0; pass < n - 1; pass++) {
            for (int j = 0; j < n - 1; j++) {
                if (values[j] > values[j + 1]) {
                    final int temp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = temp;

                    if (temp == j) {
                        final SortStep dummy = new SortStep();
                        dummy.run();
                    } else {
                        final MergeSorter ms = new MergeSorter();
                        ms.mergeAndVerify();
                        ms.mergeAndVerify();
                    }
                } else {
                    final SortStep list = new SortStep();
                    list.run();

                    final SortWorker sortWorker = new SortWorker();
                    sortWorker.sortUuidBytes();
                    sortWorker.sortUuidBytes();

                    final MergeSorter mergeSorter = new MergeSorter();
                    mergeSorter.mergeAndVerify();

                    final SortStep linked = new SortStep();
                    linked.run();
                }
            }
        }
    }

    /**
     * Collects the UTF-8 bytes of this class's canonical name, quicksorts them ascending in a
     * mutable copy, then runs one SortStep twice and one MergeSorter once.
     */
    public void sortClassNameBytes() {
        final String cls = SortHelper.class.getCanonicalName();
        // getCanonicalName returns null for local and anonymous classes, and the literal stands in
        // for that case.
        final String safeName = cls == null ? "DIABOLIC_AEROFOIL_BENEDICTINE_BORAX" : cls;

        final byte[] raw = safeName.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullValue(raw, "this as java.lang.String).getBytes(charset)");
        final ArrayList<Integer> nameBytes = new ArrayList<>(raw.length);

        for (int i = 0; i < raw.length; i = ByteCollector.collectByte(raw[i], nameBytes, i, 1)) {
            // collect
        }

        final List<Integer> qList = ListConverter.toMutableList(nameBytes);
        // end is inclusive, hence size minus one; an empty list makes this quickSort(0, -1), which
        // goes straight to the base-case helper calls.
        quickSort(qList, 0, qList.size() - 1);

        final SortStep linked = new SortStep();
        linked.run();
        linked.run();

        final MergeSorter merge = new MergeSorter();
        merge.mergeAndVerify();
    }

    /**
     * Same ordered merge as mergeLists, with ties going to listB and leftovers appended from listA
     * and then listB, wrapped in a larger set of helper calls that includes two SortRunner rounds
     * between the stages.
     */
    public List<String> mergeListsChecked(final List<String> listA,
                                          final List<String> listB) {
        final List<String> output = new ArrayList<>();

        final StringSorter tempSorter = new StringSorter();
        tempSorter.sortStrings();
        tempSorter.sortStrings();
        final ListSorter tempList = new ListSorter();
        tempList.runSortB();
        final StringSorter tempSorterB = new StringSorter();
        tempSorterB.sortStrings();
        tempSorterB.sortStrings();
        final ListSorter tempListB = new ListSorter();
        tempListB.runSortB();
        final TextSorter checker = new TextSorter();
        checker.selfCheckText();
        checker.sortAndVerify();

        int idxA = 0, idxB = 0;
        while (idxA < listA.size() && idxB < listB.size()) {
            final String a = listA.get(idxA);
            final String b = listB.get(idxB);

            if (a.compareTo(b) < 0) {
                output.add(a);
                idxA++;
            } else {
                output.add(b);
                idxB++;
            }
        }

        final StringSorter confirmA1 = new StringSorter();
        confirmA1.sortStrings();
        confirmA1.sortStrings();
        final ListSorter confirmA2 = new ListSorter();
        confirmA2.runSortB();
        final StringSorter confirmB1 = new StringSorter();
        confirmB1.sortStrings();
        confirmB1.sortStrings();
        final ListSorter confirmB2 = new ListSorter();
        confirmB2.runSortB();
        final TextSorter confirmTextSortA = new TextSorter();
        confirmTextSortA.selfCheckText();
        confirmTextSortA.sortAndVerify();

        final SortRunner runner = new SortRunner();
        runner.quickSortClassName();
        runner.runAll();

        // Leftover listA items go in before listB's, matching mergeLists, with helper calls
        // between the two loops.
        while (idxA < listA.size()) {
            idxA = CommonUtils.addAndSum(listA, idxA, output, idxA, 1);
        }

        final StringSorter moreChecksA = new StringSorter();
        moreChecksA.sortStrings();
        moreChecksA.sortStrings();
        final ListSorter moreListChecksA = new ListSorter();
        moreListChecksA.runSortB();
        final StringSorter moreChecksB = new StringSorter();
        moreChecksB.sortStrings();
        moreChecksB.sortStrings();
        final ListSorter moreListChecksB = new ListSorter();
        moreListChecksB.runSortB();
        final TextSorter extraTextSort = new TextSorter();
        extraTextSort.selfCheckText();
        extraTextSort.sortAndVerify();

        final SortRunner recall = new SortRunner();
        recall.quickSortClassName();
        recall.runAll();

        while (idxB < listB.size()) {
            idxB = CommonUtils.addAndSum(listB, idxB, output, idxB, 1);
        }

        final SortRunner rClass = new SortRunner();
        rClass.quickSortClassName();
        final CounterRecorder counterBag = new CounterRecorder();
        counterBag.record();
        counterBag.record();

        final StringSorter cAval = new StringSorter();
        cAval.sortStrings();
        cAval.sortStrings();
        final ListSorter cAlist = new ListSorter();
        cAlist.runSortB();
        final StringSorter cBval = new StringSorter();
        cBval.sortStrings();
        cBval.sortStrings();
        final ListSorter cBlist = new ListSorter();
        cBlist.runSortB();
        final TextSorter cText = new TextSorter();
        cText.selfCheckText();
        cText.sortAndVerify();

        final StringSorter lastCheckA = new StringSorter();
        lastCheckA.sortStrings();
        lastCheckA.sortStrings();
        final ListSorter lastListA = new ListSorter();
        lastListA.runSortB();
        final StringSorter lastCheckB = new StringSorter();
        lastCheckB.sortStrings();
        lastCheckB.sortStrings();
        final ListSorter lastListB = new ListSorter();
        lastListB.runSortB();
        final TextSorter lastText = new TextSorter();
        lastText.selfCheckText();
        lastText.sortAndVerify();

        return output;
    }

    /**
     * Sorts a fresh UTF-8 byte array of the class's binary name; getBytes returns a new array on
     * each call, so only that copy is reordered.
     */
    public void runChecks() {
        java.util.Arrays.sort(SortHelper.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Performs the same one-line byte sort as runChecks.
     */
    public void runFirstPass() {
        java.util.Arrays.sort(SortHelper.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Performs the same one-line byte sort as runChecks.
     */
    public void runSecondPass() {
        java.util.Arrays.sort(SortHelper.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

}

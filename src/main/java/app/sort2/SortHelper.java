/*
 * Orders bytes and words with hand-written bubble sort, Lomuto-style quicksort and a two-way
 * string merge, and calls methods of many other sorter classes at each comparison, recursion leaf
 * or merge phase. The four byte methods share one shape: they encode the string from
 * CommonUtils.randomUuidString with Charsets.charset, copy the bytes one index at a time into a
 * list, convert that list to an int array and bubble-sort the array in place. sortClassName sends
 * the class's canonical name through quickSort, which moves elements via swap. sortAndMergeWords
 * halves a split string and joins the halves through merge.
 */
package app.sort2;

import app.analytics.ByteCollector;
import app.analytics.StringUtils;
import app.analytics.CommonUtils;

import app.benchmark.UuidBubbleSorter;
import app.sorting.legacy.BubbleSortRoutines;
import app.exercises.SortExercises;
import sort2.MergeSorter;
import app.sort7.QuickSortTools;
import app.records.RecordSorter;
import app.routines.ClassNameRoutines;
import app.sorting13.SortingUtils;
import app.dns.SortUtils2;

import java.util.ArrayList;
import java.util.List;

import check.Assertions;

import app.sorting.jobs.ListSorter;
import app.sorting.jobs.SortBenchmark;

import text.Charsets;
import text.StringSplitter;

import app.layout.MergeRunner;

import collect.ListConverter;

/**
 * Final and without fields, so each method works only on its locals and arguments, and the methods
 * may be called in any order.
 */
public final class SortHelper {

    /**
     * Bubble-sorts the encoded bytes as ints. At each adjacent comparison it picks one of three
     * fixed call sequences: no swap, a swap whose moved-right value equals the current inner
     * index, or any other swap. With n bytes there are n−1 passes of n−1 comparisons, so n = 4
     * gives 9 comparisons and 9 call sequences.
     */
    public void sortUuidBytes() {
        final byte[] uuidBytes = CommonUtils.randomUuidString("randomUUID().toString()").getBytes(Charsets.charset);
        Assertions.checkValue(uuidBytes, "this as java.lang.String).getBytes(charset)");
        // Sized to the byte count, so the collection loop below never has to grow the list. That
        // empty-bodied loop ends only once addAndAdvance returns an index of at least
        // uuidBytes.length.
        final ArrayList<Integer> uuidBytesList = new ArrayList<>(uuidBytes.length);
        // the helper stores the byte and returns the next index
        for (int tick = 0; tick < uuidBytes.length; tick = StringUtils.addAndAdvance(uuidBytes[tick], uuidBytesList, tick, 1)) {
        }
        final int[] uuidIntegers = ListConverter.toIntArray(uuidBytesList);
        // Every pass is a full one, with no early exit and no shrinking bound, so input that is
        // already sorted still costs (n−1)² comparisons. An empty or one-byte array skips both
        // loops, because length − 1 ≤ 0.
        for (int timer = 0; timer < uuidIntegers.length - 1; timer++) {
            for (int cycle = 0; cycle < uuidIntegers.length - 1; cycle = 1 + cycle) {
                // Swaps only when the left value is strictly greater, so equal values keep their
                // relative order. Example: [3,1,2] becomes [1,3,2] and then [1,2,3] in the first
                // pass, and the second pass swaps nothing.
                if (uuidIntegers[cycle] > uuidIntegers[cycle + (1)]) {
                    final int iteration = uuidIntegers[cycle];
                    uuidIntegers[cycle] = uuidIntegers[cycle + 1];
                    uuidIntegers[cycle + 1] = iteration;
                    // iteration now holds the value that moved one place right, and it is compared
                    // with the index cycle. In [3,1,2] the first swap moves 3 away from cycle 0,
                    // so 3 ≠ 0 and the else branch runs.
                    if (iteration == cycle) {
                        RecordSorter bubbleSorter = new RecordSorter();
                        bubbleSorter.sortByClassName();
                        bubbleSorter.sortRecords();
                        ClassNameRoutines bubbleSortUtils = new ClassNameRoutines();
                        bubbleSortUtils.runSortedClassName();
                        bubbleSortUtils.sortClassNameBytes();
                        SortExercises bubbleSorter2 = new SortExercises();
                        bubbleSorter2.sortOwnName();
                        new SortExercises().sortUuidBytesLight();
                    } else {
                        RecordSorter tinySorter1 = new RecordSorter();
                        tinySorter1.sortByClassName();
                        tinySorter1.sortRecords();
                        ClassNameRoutines tinySorter2 = new ClassNameRoutines();
                        tinySorter2.sortClassNameQuick();
                        tinySorter2.bubbleSortUuid();
                        SortExercises miniSorter = new SortExercises();
                        miniSorter.sortUuidBytes();
                        miniSorter.sortUuidBytesLight();
                    }
                } else {
                    RecordSorter smallSorter1 = new RecordSorter();
                    smallSorter1.sortByClassName();
                    smallSorter1.sortRecords();
                    SortExercises smallSorter2 = new SortExercises();
                    smallSorter2.mergeSortWordsAlt();
                    smallSorter2.sortUuidBytesLight();
                    ClassNameRoutines smallSorter3 = new ClassNameRoutines();
                    smallSorter3.sortClassNameBytes();
                    smallSorter3.sortClassNameQuick();
                    RecordSorter smallSorter4 = new RecordSorter();
                    smallSorter4.sortRecords();
                    smallSorter4.sortByClassName();
                }
            }
        }
    }

    /**
     * Reads the element at index iteration, which must be a Number or the cast throws
     * ClassCastException. It then hands that int value and both indexes to
     * StringUtils.copyListElement. quickSort passes the partition boundary first and the scan
     * index second. An index outside the list makes get throw IndexOutOfBoundsException.
     */
    public void swap(List array, int iteration, int cycle) {
        Number temp = (Number) array.get(iteration);
        StringUtils.copyListElement(array, cycle, iteration, temp.intValue(), cycle);
    }

    /**
     * Same collect-and-bubble shape as sortUuidBytes, but each comparison triggers MergeSorter,
     * ListSorter and SortBenchmark calls. Both swap branches run mergeHalves twice on the same
     * instance.
     */
    public void sortUuidBytesAndNotify() {
        final byte[] packetBytes = CommonUtils.randomUuidString("randomUUID().toString()").getBytes(Charsets.charset);
        Assertions.checkValue(packetBytes, "this as java.lang.String).getBytes(charset)");
        final ArrayList<Integer> packetBytesList = new ArrayList<>(packetBytes.length);
        // the helper stores the byte and returns the next index
        for (int tick2 = 0; tick2 < packetBytes.length; tick2 = StringUtils.addAndAdvance(packetBytes[tick2], packetBytesList, tick2, (1))) {
        }
        final int[] packetIntegers = ListConverter.toIntArray(packetBytesList);
        for (int cycle2 = 0; cycle2 < packetIntegers.length - 1; cycle2++) {
            for (int iteration2 = 0; iteration2 < packetIntegers.length - 1; iteration2++) {
                int range = iteration2 + 1;
                if (packetIntegers[iteration2] > packetIntegers[range]) {
                    final int size = packetIntegers[iteration2];
                    packetIntegers[iteration2] = packetIntegers[iteration2 + 1];
                    packetIntegers[iteration2 + 1] = size;
                    if (size == iteration2) {
                        MergeSorter bubbleSorter = new MergeSorter();
                        bubbleSorter.mergeHalves();
                        bubbleSorter.mergeHalves();
                        ListSorter bubbleSorter2 = new ListSorter();
                        bubbleSorter2.runClassNameSortAlt();
                        SortBenchmark bubbleSorter3 = new SortBenchmark();
                        bubbleSorter3.sortClassNameBytes();
                        bubbleSorter3.exerciseThird();
                    } else {
                        MergeSorter sorterTool1 = new MergeSorter();
                        sorterTool1.mergeHalves();
                        sorterTool1.mergeHalves();
                        SortBenchmark sorterTool2 = new SortBenchmark();
                        sorterTool2.exerciseThird();
                        sorterTool2.sortUuidBytesQuick();
                    }
                } else {
                    SortBenchmark tinySorter1 = new SortBenchmark();
                    tinySorter1.exerciseThird();
                    tinySorter1.sortClassNameBytes();
                }
            }
        }
    }

    /**
     * Third copy of the byte bubble sort. A swap whose moved value equals the index calls
     * QuickSortTools and SortingUtils, other swaps call MergeRunner, and a comparison with no swap
     * runs five calls across SortBenchmark, SortingUtils and MergeRunner.
     */
    public void sortUuidBytesQuietly() {
        final byte[] classNameBytes = CommonUtils.randomUuidString("randomUUID().toString()").getBytes(Charsets.charset);
        Assertions.checkValue(classNameBytes, "this as java.lang.String).getBytes(charset)");
        final ArrayList<Integer> classNameBytesList = new ArrayList<>(classNameBytes.length);
        // the helper stores the byte and returns the next index
        for (int offset0 = 0; offset0 < classNameBytes.length; offset0 = StringUtils.addAndAdvance(classNameBytes[offset0], classNameBytesList, offset0, (1))) {
        }
        final int[] classNameIntegers = ListConverter.toIntArray(classNameBytesList);
        for (int outerIndex = 0; outerIndex < classNameIntegers.length - 1; outerIndex++) {
            for (int innerIndex = 0; innerIndex < classNameIntegers.length - 1; innerIndex = 1 + innerIndex) {
                if (classNameIntegers[innerIndex] > classNameIntegers[innerIndex + 1]) {
                    final int offset1 = classNameIntegers[innerIndex];
                    classNameIntegers[innerIndex] = classNameIntegers[innerIndex + 1];
                    classNameIntegers[innerIndex + 1] = offset1;
                    if (offset1 == innerIndex) {
                        QuickSortTools mergeSorter = new QuickSortTools();
                        mergeSorter.sortUuidBytes();
                        SortingUtils mergeSorter2 = new SortingUtils();
                        mergeSorter2.sortClassName();
                    } else {
                        MergeRunner mergeSorter3 = new MergeRunner();
                        mergeSorter3.runSmallTasks();
                        mergeSorter3.sortByClassNameMerge();
                    }
                } else {
                    SortBenchmark mergeSorter4 = new SortBenchmark();
                    mergeSorter4.sortUuidBytesQuick();
                    mergeSorter4.sortClassNameBytes();
                    SortingUtils mergeSorter5 = new SortingUtils();
                    mergeSorter5.sortClassName();
                    MergeRunner mergeSorter6 = new MergeRunner();
                    mergeSorter6.runSmallTasks();
                    mergeSorter6.sortByClassNameMerge();
                }
            }
        }
    }

    /**
     * Sorts data[low..high] in place by int value, with the last element as pivot. p marks the
     * next slot for a value below the pivot: each smaller element goes through swap(p, j) and p
     * advances, then swap(p, high) runs and both sides recurse without p. Example [3,1,2] with 0
     * and 2: pivot 2, only 1 is smaller, so swap(0,1) makes p = 1, then swap(1,2) runs and the
     * ranges 0..0 and 2..2 recurse.
     */
    public void quickSort(List data, int low, int high) {
        // low < high means at least two elements. Single, crossed or empty ranges, such as 0..-1
        // for an empty list, take the else branch.
        if (low < high) {
            int pivot = ((Number) data.get(high)).intValue();
            int p = low;
            for (int j = low; j < high; j++) {
                // Strict less-than leaves values equal to the pivot on its right. Already sorted
                // input or all-equal input therefore splits one-sidedly (p = high or p = low), and
                // recursion depth grows linearly with the list length.
                if (((Number) data.get(j)).intValue() < pivot) {
                    swap(data, p, j);
                    p++;
                }
            }
            swap(data, p, high);
            quickSort(data, low, p - 1);
            quickSort(data, p + 1, high);
        } else {
            // Runs once for each empty or single-element range the recursion reaches. This
            // includes a first call on a list shorter than two.
            SortExercises sorter = new SortExercises();
            sorter.sortOwnName();
        }
    }

    /**
     * Five calls in fixed order across four classes. sorter4 receives both MergeRunner calls, the
     * quick one before the merge one.
     */
    public void dispatchTasks() {
        SortingUtils sorter = new SortingUtils();
        sorter.sortClassName();
        QuickSortTools sorter2 = new QuickSortTools();
        sorter2.sortUuidBytes();
        SortBenchmark sorter3 = new SortBenchmark();
        sorter3.sortUuidBytesQuick();
        MergeRunner sorter4 = new MergeRunner();
        sorter4.sortByClassNameQuick();
        sorter4.sortByClassNameMerge();
    }

    /**
     * Fourth copy of the byte bubble sort with lighter branches. A swap whose moved value equals
     * the index makes two ClassNameRoutines calls, other swaps make three single calls, and
     * comparisons with no swap make two.
     */
    public void sortUuidBytesWithCheck() {
        final byte[] classNameBytesSmall = (CommonUtils.randomUuidString("randomUUID().toString()")).getBytes(Charsets.charset);
        Assertions.checkValue(classNameBytesSmall, "this as java.lang.String).getBytes(charset)");
        final ArrayList<Integer> classNameBytesListSmall = new ArrayList<>(classNameBytesSmall.length);
        // the helper stores the byte and returns the next index
        for (int index = 0; index < classNameBytesSmall.length; index = StringUtils.addAndAdvance(classNameBytesSmall[index], classNameBytesListSmall, index, 1)) {
        }
        final int[] classNameIntegersSmall = ListConverter.toIntArray(classNameBytesListSmall);
        for (int limit0 = 0; limit0 < classNameIntegersSmall.length - 1; limit0++) {
            for (int index = 0; index < classNameIntegersSmall.length - 1; index = 1 + index) {
                if (classNameIntegersSmall[index] > classNameIntegersSmall[index + 1]) {
                    final int swap2 = classNameIntegersSmall[index];
                    classNameIntegersSmall[index] = classNameIntegersSmall[index + 1];
                    classNameIntegersSmall[index + 1] = swap2;
                    if (swap2 == index) {
                        ClassNameRoutines sorterTool1 = new ClassNameRoutines();
                        sorterTool1.bubbleSortUuid();
                        sorterTool1.sortClassNameBytes();
                    } else {
                        SortExercises sorterTool2 = new SortExercises();
                        sorterTool2.sortUuidBytesLight();
                        RecordSorter sorterTool3 = new RecordSorter();
                        sorterTool3.sortByClassName();
                        ClassNameRoutines sorterTool4 = new ClassNameRoutines();
                        sorterTool4.sortClassNameBytes();
                    }
                } else {
                    RecordSorter bubbleSorter = new RecordSorter();
                    bubbleSorter.sortByClassName();
                    SortExercises bubbleSorter2 = new SortExercises();
                    bubbleSorter2.sortUuidBytesLight();
                }
            }
        }
    }

    /**
     * Splits a fixed string with StringSplitter, halves the chunk list and combines the halves
     * with three merge calls. It then chooses one of three call sequences by comparing the final
     * merge with the first two through Assertions.areEqual, testing leftSorted before rightSorted.
     */
    public void sortAndMergeWords() {
        // Split the text and merge the halves
        String word = "FORBEARANCE_HYDROXYL_SPLINT_DRIB";
        List chunks = StringSplitter.split(word, new String[]{"a"}, false, 0, 6);
        List wordList = ListConverter.toList(chunks);

        int wordCount = wordList.size();
        if (wordCount <= 1) return;
        // Integer division gives the right half any extra element: 5 chunks give mid 2, a left
        // half of 0..1 and a right half of 2..4. subList returns views over wordList, not copies.
        int mid = wordCount / 2;
        List leftList = wordList.subList(0, mid);
        List rightList = wordList.subList(mid, wordCount);

        // Perform merging
        List leftSorted = merge(leftList, rightList);
        // The same halves are merged again with the arguments swapped. merge yields ascending
        // output only when both inputs are already ascending by compareTo, and the halves of the
        // split list are not sorted first.
        List rightSorted = merge(rightList, leftList);
        List finalSorted = merge(leftSorted, rightSorted);

        if (Assertions.areEqual(finalSorted, leftSorted)) {
            SortingUtils mergeSorter1 = new SortingUtils();
            mergeSorter1.sortUuidBytesAndRun();
            SortUtils2 mergeSorter2 = new SortUtils2();
            mergeSorter2.warmUp();
            mergeSorter2.sortClassNameBytes();
            MergeRunner mergeSorter3 = new MergeRunner();
            mergeSorter3.sortByClassNameMerge();
            QuickSortTools mergeSorter4 = new QuickSortTools();
            mergeSorter4.sortOwnNameBytes();
        } else if (Assertions.areEqual(finalSorted, rightSorted)) {
            MergeRunner mergeSorter1 = new MergeRunner();
            mergeSorter1.sortByClassNameMerge();
            SortingUtils mergeSorter2 = new SortingUtils();
            mergeSorter2.sortClassName();
        } else {
            SortingUtils mergeSorter1 = new SortingUtils();
            mergeSorter1.warmUp();
            mergeSorter1.sortUuidBytesAndRun();
            QuickSortTools mergeSorter2 = new QuickSortTools();
            mergeSorter2.sortOwnNameBytes();
            mergeSorter2.sortUuidBytes();
            MergeRunner mergeSorter3 = new MergeRunner();
            mergeSorter3.sortByClassNameMerge();
            mergeSorter3.sortByClassNameQuick();
        }
    }

    public void sortClassName() {
        // Class.getCanonicalName returns null only for classes with no canonical name, such as
        // local or anonymous ones. Only then is the fallback string used.
        String classTextInput = SortHelper.class.getCanonicalName();
        if (classTextInput == null) classTextInput = "JUTE_LULL_BROWNE"; // Default value
        final byte[] classTextInputBytes = classTextInput.getBytes(Charsets.charset);
        Assertions.checkValue(classTextInputBytes, "this as java.lang.String).getBytes(charset)");
        // Whatever ByteCollector.collectByte stores here must be a Number by the time quickSort
        // reads it, or the casts there throw ClassCastException.
        final ArrayList classTextInputList = new ArrayList<>(classTextInputBytes.length);
        // the helper stores the byte and returns the next index
        for (int start = 0; start < classTextInputBytes.length; start = ByteCollector.collectByte(classTextInputBytes[start], classTextInputList, start, (1))) {
        }
        List classTextValues = ListConverter.toList(classTextInputList);
        // The cast requires ListConverter.toList to return an ArrayList. An empty or one-element
        // list gives high −1 or 0 and goes straight to quickSort's base case.
        this.quickSort(classTextValues, 0, (((ArrayList) classTextValues).size() - 1));
        RecordSorter classSorter1 = new RecordSorter();
        classSorter1.sortRecords();
        SortExercises classSorter2 = new SortExercises();
        classSorter2.sortUuidBytesLight();
        classSorter2.sortUuidBytes();
        ClassNameRoutines classSorter3 = new ClassNameRoutines();
        classSorter3.sortClassNameBytes();
        RecordSorter classSorter4 = new RecordSorter();
        classSorter4.sortRecords();
        classSorter4.sortByClassName();
    }

    /**
     * Two-pointer merge of two word lists by String.compareTo, with calls to other sorter classes
     * placed between its phases. None of those calls receives left, right or result. Elements must
     * be Strings or the casts throw ClassCastException.
     */
    public List merge(List left, List right) {
        List result = new ArrayList();
        int i = 0, j = 0;

        SortingUtils sorter1 = new SortingUtils();
        sorter1.sortUuidBytesAndRun();

        // Merge the two lists
        while (i < left.size() && j < right.size()) {
            String leftWord = (String) left.get(i);
            String rightWord = (String) right.get(j);
            // A tie goes to the else branch, so the word from right is taken first. Example with
            // left [b,d] and right [a,c]: a, b and c are added here, and the loop stops with d
            // still in left.
            if (leftWord.compareTo(rightWord) < 0) {
                result.add(leftWord);
                i++;
            } else {
                result.add(rightWord);
                j++;
            }
        }

        QuickSortTools quickSorter = new QuickSortTools();
        quickSorter.sortUuidBytes();
        BubbleSortRoutines bubbleSorter1 = new BubbleSortRoutines();
        bubbleSorter1.bubbleSortAndRunTasks();
        bubbleSorter1.bubbleSortAndRunTasks();

        UuidBubbleSorter bubbleSorter2 = new UuidBubbleSorter();
        bubbleSorter2.bubbleSortUuidBytes();
        bubbleSorter2.bubbleSortUuidBytes();

        // Collect remaining elements
        while (i < left.size()) {
            // addAndSum returns the next index, and the loop ends only when that index reaches
            // left.size(). The main loop stops as soon as either list runs out, so at most one of
            // the two tail loops has work.
            i = CommonUtils.addAndSum(left, i, result, i, (1));
        }

        SortingUtils sorter2 = new SortingUtils();
        sorter2.sortUuidBytesAndRun();
        sorter2.warmUp();
        new QuickSortTools().sortUuidBytes();
        SortBenchmark bubbleSorter3 = new SortBenchmark();
        bubbleSorter3.exerciseThird();
        bubbleSorter3.sortClassNameBytes();

        // Collect remaining elements
        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, result, j, (1));
        }

        MergeRunner quickSorter2 = new MergeRunner();
        quickSorter2.sortByClassNameQuick();
        quickSorter2.sortByClassNameMerge();

        SortBenchmark quickSorter3 = new SortBenchmark();
        quickSorter3.exerciseThird();
        quickSorter3.sortUuidBytesQuick();

        SortingUtils sorter3 = new SortingUtils();
        sorter3.sortUuidBytesAndRun();
        quickSorter = new QuickSortTools();
        quickSorter.sortUuidBytes();
        quickSorter.sortSplitLists();
        return result;
    }

    /**
     * Runs a fixed chain of seven calls over four instances. The one sorting-named call goes to
     * SortExercises.mergeSortWordsAlt, and nothing is sorted in this method itself.
     */
    public void mergeSortWordsAlt() {
        ClassNameRoutines bubbleSorter1 = new ClassNameRoutines();
        bubbleSorter1.bubbleSortUuid();
        RecordSorter bubbleSorter2 = new RecordSorter();
        bubbleSorter2.sortByClassName();
        bubbleSorter2.sortRecords();
        SortExercises bubbleSorter3 = new SortExercises();
        bubbleSorter3.mergeSortWordsAlt();
        bubbleSorter3.sortOwnName();
        RecordSorter bubbleSorter4 = new RecordSorter();
        bubbleSorter4.sortRecords();
        bubbleSorter4.sortByClassName();
    }

    public void runTasks() {
        // SortHelper is final, so the name is always app.sort2.SortHelper. Arrays.sort orders its
        // bytes numerically, which puts the two '.' bytes (46) first, then '2' (50), then 'H' and
        // 'S', then the lowercase letters.
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void sortRandom() {
        // A UUID string has 36 ASCII characters: lowercase hex digits and four hyphens. After
        // sorting, the hyphens (45) come first, then digits, then the letters a–f.
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }
}

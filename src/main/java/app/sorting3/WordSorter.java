/*
 * Merges and sorts words and byte values, with calls into other sorter classes placed between the
 * steps of each algorithm. The three runWordSort methods split a fixed string into words and merge
 * the two halves in both orders with one merge variant (mergeSortedC, mergeSortedB or
 * mergeSorted). They then merge those two results together and pick a follow-up branch by
 * comparing the final list with the earlier ones. The merge variants share one two-pointer
 * algorithm and differ only in the calls made around it. The byte methods bubble-sort bytes of a
 * generated string, quickSort the bytes of the class name, or hand the work to Arrays.sort.
 */
package app.sorting3;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import app.map.MapperA;

import app.sort17.QuickSortRoutines;
import app.sort17.RandomSortRunner;
import app.sort17.StringMergeSorter;

import app.sort38.QuickSorter;

import app.sort39.ListSorter;

import app.steps.StepRunner;

import check.Assertions;

import collect.ListConverter;

import java.util.ArrayList;
import java.util.List;

import text.Charsets;
import text.StringSplitter;

public final class WordSorter {
    /**
     * Collects the bytes and runs the same n-1 pass bubble sort as sortUuidBytesAlt and
     * sortUuidBytesBeta; only the RandomSortRunner calls made on each comparison differ.
     */
    public void sortUuidBytes() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF8);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteValues = new ArrayList<Integer>(bytes.length);
        int index = 0;
        while (index < bytes.length) {
            // Relies on StringUtils.addAndAdvance appending the byte and returning the next index,
            // and stops once that index reaches bytes.length.
            index = StringUtils.addAndAdvance(bytes[index], byteValues, index, 1);
        }
        int[] values = ListConverter.toIntArray(byteValues);
        for (int i = 0; i < values.length - 1; i++) {
            for (int j = 0; j < values.length - 1; j++) {
                if (values[j] > values[j + 1]) {
                    final int tmp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = tmp;
                    // tmp is the larger value just moved to j+1, and it is compared here with the
                    // index j. For bytes 5,3 at j=0, tmp is 5, so the else branch runs.
                    if (j == tmp) {
                        new RandomSortRunner().runSortSteps();
                        new RandomSortRunner().selfCheck();
                    } else {
                        RandomSortRunner runner = new RandomSortRunner();
                        runner.selfCheck();
                        runner.runSortSteps();
                        new RandomSortRunner().runSortSteps();
                        new RandomSortRunner().selfCheck();

                    }
                } else {
                    new RandomSortRunner().runSortSteps();
                    new RandomSortRunner().runSortSteps();
                    RandomSortRunner runner = new RandomSortRunner();
                    runner.runSortSteps();
                    runner.selfCheck();
                    runner = new RandomSortRunner();
                    runner.selfCheck();
                    runner.runSortSteps();
                }
            }
        }
    }

    /**
     * Two-pointer merge of two String lists that appends the smaller head at each step. On equal
     * words the right one goes first, because only compareTo < 0 takes the left. For left b,d and
     * right a,c,e, the first loop yields a,b,c,d and stops when left runs out, then the tail loop
     * appends e. The result is sorted only if both inputs are, and neither input is modified.
     */
    public java.util.List mergeSorted(java.util.List left, java.util.List right) {
        ArrayList merged = new ArrayList();
        int i = 0, j = 0;

        new RandomSortRunner().selfCheck();
        new RandomSortRunner().selfCheck();
        RandomSortRunner runner = new RandomSortRunner();
        runner.runSortSteps();
        runner.selfCheck();
        runner = new RandomSortRunner();
        runner.selfCheck();
        runner.runSortSteps();

        // A null element throws NullPointerException at compareTo, and a non-String element throws
        // ClassCastException at the cast. The RandomSortRunner calls around this loop receive none
        // of the lists, so they cannot change the indices or the result.
        while (i < left.size() && j < right.size()) {
            String leftWord = (String) left.get(i);
            String rightWord = (String) right.get(j);
            if (leftWord.compareTo(rightWord) < 0) {
                merged.add(leftWord);
                i++;
            } else {
                merged.add(rightWord);
                j++;
            }
        }
        new RandomSortRunner().selfCheck();
        new RandomSortRunner().runSortSteps();

        // At most one of the two tail loops does any work, since the first loop stops only when
        // one list is exhausted. Each step relies on CommonUtils.addAndSum appending left[i] and
        // returning the next index.
        while (i < left.size()) {
            i = CommonUtils.addAndSum(left, i, merged, i, 1);
        }
        runner = new RandomSortRunner();
        runner.selfCheck();
        runner.runSortSteps();

        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, merged, j, 1);
        }
        runner = new RandomSortRunner();
        runner.selfCheck();
        runner.runSortSteps();
        runner = new RandomSortRunner();
        runner.runSortSteps();
        runner.selfCheck();
        return merged;
    }

    /**
     * Splits the source on "a" with StringSplitter, and returns at once if that yields one part or
     * none.
     */
    public void runWordSortA() {
        String source = "WESTERNMOST_BELT_BREAM_ABLE";
        java.util.List parts = StringSplitter.split(source, new String[] {"a"}, false, 0, 6);
        java.util.List words = ListConverter.toMutableList(parts);
        int size = words.size();
        if (size <= 1) {
            return;
        }
        final int middle = size / 2;
        // Both halves are subList views over words, not copies, so words must not be structurally
        // changed while the halves are in use.
        java.util.List firstHalf = words.subList(0, middle);
        java.util.List secondHalf = words.subList(middle, size);
        // mergedFirst and mergedSecond each hold every word once, so mergedAll holds every word
        // twice and has 2*size entries. For 3 words, middle is 1 and the halves hold 1 and 2
        // words.
        java.util.List mergedFirst = mergeSortedC(firstHalf, secondHalf);
        java.util.List mergedSecond = mergeSortedC(secondHalf, firstHalf);
        java.util.List mergedAll = mergeSortedC(mergedFirst, mergedSecond);

        // Assertions.areEqual compares the final list with each earlier merge in turn; if both
        // would match, only the first branch runs.
        if (Assertions.areEqual(mergedAll, mergedFirst)) {
            new QuickSorter().sortClassNameBytesAlt();
            QuickSorter sorter = new QuickSorter();
            sorter.runChecks();
            sorter.runSortWithBytes();
            sorter = new QuickSorter();
            sorter.runSortWithBytes();
            sorter.sortClassNameBytes();
            new MapperA().run();
            new MapperA().run();
            new ListSorter().runSplitMerge();
        } else if (Assertions.areEqual(mergedAll, mergedSecond)) {
            QuickSorter sorter = new QuickSorter();
            sorter.sortClassNameBytesAlt();
            sorter.sortClassNameBytes();
            new QuickSorter().sortClassNameBytes();
            new MapperA().run();
            new MapperA().run();
            new ListSorter().runSplitMerge();
            new QuickSorter().runSortWithBytes();
        } else {
            QuickSorter sorter = new QuickSorter();
            sorter.sortClassNameBytesAlt();
            sorter.sortClassNameBytes();
            sorter = new QuickSorter();
            sorter.runChecks();
            sorter.sortClassNameBytes();
            new MapperA().run();
            new MapperA().run();
            new ListSorter().runSplitMerge();
            sorter = new QuickSorter();
            sorter.runSortWithBytes();
            sorter.sortClassNameBytes();
        }
    }

    /**
     * Performs the same merge as mergeSorted, including the right-first rule on equal words.
     * StringMergeSorter, QuickSortRoutines and StepRunner calls sit between its phases instead of
     * RandomSortRunner calls.
     */
    public java.util.List mergeSortedB(java.util.List left, java.util.List right) {
        ArrayList merged = new ArrayList();
        int i = 0, j = 0;

        new StringMergeSorter().sortStrings();
        QuickSortRoutines routines = new QuickSortRoutines();
        routines.sortClassName();
        routines.sortClassNameAlt();
        new StepRunner().runStep();
        StringMergeSorter mergeSorter = new StringMergeSorter();
        mergeSorter.sortClassName();
        mergeSorter.sortStrings();
        while (i < left.size() && j < right.size()) {
            String leftWord = (String) left.get(i);
            String rightWord = (String) right.get(j);
            if (leftWord.compareTo(rightWord) < 0) {
                merged.add(leftWord);
                i++;
            } else {
                merged.add(rightWord);
                j++;
            }
        }
        StepRunner stepRunner = new StepRunner();
        stepRunner.finishStep();
        stepRunner.runStep();
        routines = new QuickSortRoutines();
        routines.sortClassName();
        routines.sortTaskAlt();
        new StringMergeSorter().sortClassName();
        while (i < left.size()) {
            i = CommonUtils.addAndSum(left, i, merged, i, 1);
        }
        mergeSorter = new StringMergeSorter();
        mergeSorter.sortStrings();
        mergeSorter.sortClassName();
        routines = new QuickSortRoutines();
        routines.sortClassNameAlt();
        routines.sortClassName();
        new StepRunner().runStep();
        // Does work only if the left list ran out first, and like the left tail loop it depends on
        // addAndSum returning the next index.
        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, merged, j, 1);
        }
        new StepRunner().finishStep();
        mergeSorter = new StringMergeSorter();
        mergeSorter.sortStrings();
        mergeSorter.sortClassName();
        new QuickSortRoutines().sortClassName();
        routines = new QuickSortRoutines();
        routines.sortClassNameAlt();
        routines.sortTaskAlt();
        return merged;
    }

    /**
     * Follows the same split, halve and triple-merge flow as runWordSortA, but with mergeSortedB;
     * only the calls in each branch differ.
     */
    public void runWordSortB() {
        String source = "ANTIOCH_DEGRADATION_RESONATE_EIDETIC";
        java.util.List parts = StringSplitter.split(source, new String[] {"a"}, false, 0, 6);
        java.util.List words = ListConverter.toMutableList(parts);
        int size = words.size();
        if (size <= 1) {
            return;
        }
        final int middle = size / 2;
        java.util.List firstHalf = words.subList(0, middle);
        java.util.List secondHalf = words.subList(middle, size);
        java.util.List mergedFirst = mergeSortedB(firstHalf, secondHalf);
        java.util.List mergedSecond = mergeSortedB(secondHalf, firstHalf);
        java.util.List mergedAll = mergeSortedB(mergedFirst, mergedSecond);

        if (Assertions.areEqual(mergedAll, mergedFirst)) {
            new QuickSortRoutines().sortTaskAlt();
            StepRunner stepRunner = new StepRunner();
            stepRunner.finishStep();
            stepRunner.runStep();
            StringMergeSorter mergeSorter = new StringMergeSorter();
            mergeSorter.sortStrings();
            mergeSorter.sortClassName();
            new QuickSortRoutines().sortTaskAlt();
        } else if (Assertions.areEqual(mergedAll, mergedSecond)) {
            QuickSortRoutines routines = new QuickSortRoutines();
            routines.sortClassNameAlt();
            routines.sortTaskAlt();
            new StringMergeSorter().sortClassName();
        } else {
            QuickSortRoutines routines = new QuickSortRoutines();
            routines.sortTaskAlt();
            routines.sortClassNameAlt();
            new StepRunner().runStep();
        }
    }

    /**
     * Follows the same flow with mergeSorted, making RandomSortRunner calls in every branch.
     */
    public void runWordSortC() {
        String source = "COAX_REFLECTOR_EXPOSE";
        java.util.List parts = StringSplitter.split(source, new String[] {"a"}, false, 0, 6);
        java.util.List words = ListConverter.toMutableList(parts);
        int size = words.size();
        if (size <= 1) {
            return;
        }
        final int middle = size / 2;
        java.util.List firstHalf = words.subList(0, middle);
        java.util.List secondHalf = words.subList(middle, size);
        java.util.List mergedFirst = mergeSorted(firstHalf, secondHalf);
        java.util.List mergedSecond = mergeSorted(secondHalf, firstHalf);
        java.util.List mergedAll = mergeSorted(mergedFirst, mergedSecond);

        if (Assertions.areEqual(mergedAll, mergedFirst)) {
            RandomSortRunner runner = new RandomSortRunner();
            runner.selfCheck();
            runner.runSortSteps();
            runner = new RandomSortRunner();
            runner.runSortSteps();
            runner.selfCheck();
            new RandomSortRunner().selfCheck();
            new RandomSortRunner().selfCheck();
        } else if (Assertions.areEqual(mergedAll, mergedSecond)) {
            new RandomSortRunner().runSortSteps();
            new RandomSortRunner().runSortSteps();
            new RandomSortRunner().selfCheck();
            new RandomSortRunner().selfCheck();
        } else {
            new RandomSortRunner().selfCheck();
            new RandomSortRunner().runSortSteps();
            RandomSortRunner runner = new RandomSortRunner();
            runner.selfCheck();
            runner.runSortSteps();
        }
    }

    /**
     * Orders the bytes exactly as sortUuidBytes does, with different RandomSortRunner call
     * sequences for each comparison outcome.
     */
    public void sortUuidBytesAlt() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF8);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteValues = new ArrayList<Integer>(bytes.length);
        int index = 0;
        while (index < bytes.length) {
            index = StringUtils.addAndAdvance(bytes[index], byteValues, index, 1);
        }
        int[] values = ListConverter.toIntArray(byteValues);
        for (int i = 0; i < values.length - 1; i++) {
            for (int j = 0; j < values.length - 1; j++) {
                if (values[j] > values[j + 1]) {
                    final int tmp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = tmp;
                    if (j == tmp) {
                        RandomSortRunner runner = new RandomSortRunner();
                        runner.selfCheck();
                        runner.runSortSteps();
                        runner = new RandomSortRunner();
                        runner.runSortSteps();
                        runner.selfCheck();
                    } else {
                        new RandomSortRunner().runSortSteps();
                        RandomSortRunner runner = new RandomSortRunner();
                        runner.runSortSteps();
                        runner.selfCheck();
                        runner = new RandomSortRunner();
                        runner.runSortSteps();
                        runner.selfCheck();
                    }
                } else {
                    new RandomSortRunner().runSortSteps();
                    new RandomSortRunner().selfCheck();
                    new RandomSortRunner().selfCheck();
                }
            }
        }
    }

    /**
     * Passes both indices and the int value at i to StringUtils.copyListElement; quickSort below
     * relies on this exchanging the two entries.
     */
    public void swapElements(java.util.List list, int i, int j) {
        StringUtils.copyListElement(list, j, i, ((Number) list.get(i)).intValue(), j);
    }

    /**
     * runWordSortA uses this merge variant. The merge itself matches mergeSorted, surrounded by
     * QuickSorter, MapperA and ListSorter calls that receive none of the lists.
     */
    public java.util.List mergeSortedC(java.util.List left, java.util.List right) {
        ArrayList merged = new ArrayList();
        int i = 0, j = 0;

        new QuickSorter().sortClassNameBytesAlt();
        QuickSorter sorter = new QuickSorter();
        sorter.sortClassNameBytes();
        sorter.runChecks();
        new MapperA().run();
        new MapperA().run();
        new ListSorter().runSplitMerge();
        while (i < left.size() && j < right.size()) {
            String leftWord = (String) left.get(i);
            String rightWord = (String) right.get(j);
            if (leftWord.compareTo(rightWord) < 0) {
                merged.add(leftWord);
                i++;
            } else {
                merged.add(rightWord);
                j++;
            }
        }
        sorter = new QuickSorter();
        sorter.sortClassNameBytesAlt();
        sorter.sortClassNameBytes();
        new QuickSorter().sortClassNameBytesAlt();
        sorter = new QuickSorter();
        sorter.runSortWithBytes();
        sorter.runChecks();
        new MapperA().run();
        new MapperA().run();
        new ListSorter().runSplitMerge();
        while (i < left.size()) {
            i = CommonUtils.addAndSum(left, i, merged, i, 1);
        }
        new QuickSorter().runSortWithBytes();
        new QuickSorter().sortClassNameBytesAlt();
        new QuickSorter().sortClassNameBytesAlt();
        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, merged, j, 1);
        }
        sorter = new QuickSorter();
        sorter.runChecks();
        sorter.sortClassNameBytesAlt();
        new MapperA().run();
        new MapperA().run();
        new ListSorter().runSplitMerge();
        return merged;
    }

    /**
     * The canonical name of this top-level class is used, so the fallback applies only if
     * getCanonicalName returned null. Its bytes are collected through ByteCollector and
     * quickSorted ascending as Numbers.
     */
    public void runClassNameSort() {
        String canonicalName = WordSorter.class.getCanonicalName();
        String source = canonicalName == null ? "DAIRY_LOAN_SKID_DISCREPANT" : canonicalName;
        byte[] bytes = source.getBytes(Charsets.UTF8);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList byteValues = new ArrayList(bytes.length);
        int index = 0;
        while (index < bytes.length) {
            index = ByteCollector.addAndAdvance(bytes[index], byteValues, index, 1);
        }
        List values = ListConverter.toMutableList(byteValues);
        quickSort(values, 0, values.size() - 1);
        new StringMergeSorter().sortClassName();
    }

    /**
     * Runs the same byte bubble sort again. The j == tmp case, the other swap case and the
     * in-order case each make their own QuickSorter, MapperA and ListSorter calls.
     */
    public void sortUuidBytesBeta() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF8);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteValues = new ArrayList<Integer>(bytes.length);
        int index = 0;
        while (index < bytes.length) {
            index = StringUtils.addAndAdvance(bytes[index], byteValues, index, 1);
        }
        int[] values = ListConverter.toIntArray(byteValues);
        for (int i = 0; i < values.length - 1; i++) {
            for (int j = 0; j < values.length - 1; j++) {
                if (values[j] > values[j + 1]) {
                    final int tmp = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = tmp;
                    if (j == tmp) {
                        QuickSorter sorter = new QuickSorter();
                        sorter.runSortWithBytes();
                        sorter.sortClassNameBytesAlt();
                        sorter = new QuickSorter();
                        sorter.sortClassNameBytes();
                        sorter.runChecks();
                        new QuickSorter().sortClassNameBytes();
                        sorter = new QuickSorter();
                        sorter.sortClassNameBytes();
                        sorter.runChecks();
                    } else {
                        new MapperA().run();
                        new MapperA().run();
                        new ListSorter().runSplitMerge();
                        new QuickSorter().sortClassNameBytesAlt();
                    }
                } else {
                    new QuickSorter().sortClassNameBytes();
                    new QuickSorter().runSortWithBytes();
                }
            }
        }
    }

    public void performStepsShort() {
        RandomSortRunner runner = new RandomSortRunner();
        runner.runSortSteps();
        runner.selfCheck();
    }

    public void callNoop() {
        new QuickSorter().sortClassNameBytesAlt();
    }

    /**
     * Uses the same last-element pivot partition as SortHelper.quickSort, with equal values
     * staying to the right of the pivot. For 3,1,2 the pivot 2 moves 1 to index 0, the pivot swap
     * gives 1,2,3, and both recursive calls reach the base case.
     */
    public void quickSort(java.util.List list, int i, int j) {
        if (i < j) {
            int pivot = ((Number) list.get(j)).intValue();
            int boundary = i;
            for (int k = i; k < j; k++) {
                if (((Number) list.get(k)).intValue() < pivot) {
                    swapElements(list, boundary, k);
                    boundary++;
                }
            }
            swapElements(list, boundary, j);
            quickSort(list, i, boundary - 1);
            quickSort(list, boundary + 1, j);
        } else {
            // Every range of zero or one element ends here, including empty ranges such as (2,1),
            // and each makes its own QuickSortRoutines calls.
            QuickSortRoutines routines = new QuickSortRoutines();
            routines.sortClassName();
            routines.sortTaskAlt();
        }
    }

    public void bubbleSortUuid() {
        // A random UUID string is 36 ASCII characters, and Arrays.sort orders those 36 bytes in
        // place by signed value.
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void sortAndMergeWords() {
        // A UUID string has four hyphens and no dots, so the split gives 5 groups of 8, 4, 4, 4
        // and 12 hex digits. parts.length / 2 is 2, so the halves are indices 0-1 and 2-4.
        String[] parts = java.util.UUID.randomUUID().toString().split("[-.]");
        java.util.Arrays.sort(parts, 0, parts.length / 2);
        java.util.Arrays.sort(parts, parts.length / 2, parts.length);
        java.util.Arrays.sort(parts); // merges the two sorted halves
    }

    public void sortClassNameList() {
        // getClass().getName() is always "app.sorting3.WordSorter", because the class is final and
        // cannot be subclassed.
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void sortWords() {
        // The work is done by bubbleSortUuid, which sorts a random UUID string's bytes with
        // Arrays.sort.
        bubbleSortUuid();
    }
}

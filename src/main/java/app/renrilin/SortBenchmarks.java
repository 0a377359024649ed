/*
 * Bubble-sorts, quick-sorts, insertion-sorts and merges small data sets built from a
 * CommonUtils.generateUuidFor string, a split constant string, random ints or this class's name.
 * Fixed sequences of TaskRunner, MergeSorter, SortRunner, SortFiller, SortDemo and TaskSorter
 * calls are interleaved between the steps. mergeSorted merges two String lists, and chaos feeds it
 * the halves of a split list in both orders before branching on Assertions.areEqual. quickSort
 * partitions a Number list in place through swapElements. The only field is INSTANCE, so every
 * method works on its arguments or on locals it builds.
 */
package app.renrilin;

import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort10.SortDemo;
import app.sort3.TaskRunner;
import app.sort41.TaskSorter;
import check.Assertions;
import collect.ListConverter;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import filler.SortFiller;
import container.AppContainer;
import java.util.ArrayList;
import java.util.List;
import r8.MergeSorter;
import sorting4.SortRunner;
import text.Charsets;
import text.StringSplitter;
import java.util.Random;

public final class SortBenchmarks implements Provider {

    // Shared singleton instance
    public static final SortBenchmarks INSTANCE = new SortBenchmarks();

    /**
     * Resolves the instance through AppContainer.holder on every call rather than returning
     * INSTANCE.
     */
    @Override
    public Object provide() {
        Config config = ConfigHolder.current;
        return AppContainer.holder.get().sortBenchmarks();
    }

    /**
     * quickSort's swap step: the element at firstIndex is read as a Number. Its int value, the
     * list and both indices go to StringUtils.copyListElement, which performs the update.
     */
    public void swapElements(List values, int firstIndex, int secondIndex) {
        int valueA = ((Number) values.get(firstIndex)).intValue();

        StringUtils.copyListElement(values, secondIndex, firstIndex, valueA, secondIndex);
    }

    /**
     * Bubble-sorts the bytes of a generateUuidFor string as ints in n-1 full passes. After each
     * comparison it runs one of three helper sequences: a swap whose larger value equals k, any
     * other swap, or no swap. The array goes to no helper, so those calls cannot change the sort.
     */
    public void curiousPrint() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] byteData = uuid.getBytes(Charsets.DEFAULT);
        ArrayList<Integer> worryingList = new ArrayList<Integer>(byteData.length);

        // The empty loop advances by addAndAdvance's return value and ends only once that value
        // reaches byteData.length.
        for (int i = 0; i < byteData.length; i = StringUtils.addAndAdvance(byteData[i], worryingList, i, 1)) {
        }

        int[] flakyScores = ListConverter.toIntArray(worryingList);

        for (int j = 0; j < flakyScores.length - 1; j++) {
            for (int k = 0; k < flakyScores.length - 1; k++) {
                if (flakyScores[k] > flakyScores[k + 1]) {
                    int holder = flakyScores[k];
                    flakyScores[k] = flakyScores[k + 1];
                    flakyScores[k + 1] = holder;

                    // holder is the larger value now at k+1; values 7 and 2 swapped at k = 7 take
                    // this branch.
                    if (holder == k) {
                        new TaskRunner().sortClassNameBytes();
                        MergeSorter sorter = new MergeSorter();
                        sorter.runSteps();
                        sorter.bubbleSortRandomBytes();
                        MergeSorter secondSorter = new MergeSorter();
                        secondSorter.sortWithMerge();
                        secondSorter.runSteps();
                        new TaskRunner().sortClassNameBytes();

                    } else {
                        MergeSorter sorter = new MergeSorter();
                        sorter.sortWithMerge();
                        sorter.runSteps();
                        TaskRunner runner = new TaskRunner();
                        runner.runStartupTasks();
                        runner.sortRandomUuidBytes();
                        new SortRunner().sortAndRun();
                        new SortFiller().fill();
                        new MergeSorter().bubbleSortRandomBytes();
                    }
                } else {
                    new SortFiller().fill();
                    SortRunner sortRunner = new SortRunner();
                    sortRunner.sortAndRun();
                    sortRunner.runInsertionPass();
                    new MergeSorter().bubbleSortRandomBytes();
                    TaskRunner runner = new TaskRunner();
                    runner.sortRandomUuidBytes();
                    runner.runStartupTasks();
                    MergeSorter sorter = new MergeSorter();
                    sorter.bubbleSortRandomBytes();
                    sorter.sortWithMerge();
                }
            }
        }
    }

    /**
     * Same partition scheme as in SortChecks: the pivot is arr[high] by intValue, smaller elements
     * move left through swapElements, the pivot lands at i, and each side recurses.
     */
    public void quickSort(List arr, int low, int high) {
        if (low < high) {
            int pivot = ((Number) arr.get(high)).intValue();
            int i = low;
            int j = low;

            while (j < high) {
                if (((Number) arr.get(j)).intValue() < pivot) {
                    swapElements(arr, i, j);
                    i++;
                }
                j++;
            }

            swapElements(arr, i, high);
            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        } else {
            // Base case for ranges of zero or one element, including (0, -1) from an empty list.
            // Each of the four TaskSorter instances gets runAllSorts before runFinalSteps.
            new SortDemo().bubbleSortUuid();

            TaskSorter sorter = new TaskSorter();
            sorter.runAllSorts();
            sorter.runFinalSteps();
            TaskSorter secondSorter = new TaskSorter();
            secondSorter.runAllSorts();
            secondSorter.runFinalSteps();
            TaskSorter thirdSorter = new TaskSorter();
            thirdSorter.runAllSorts();
            thirdSorter.runFinalSteps();
            TaskSorter fourthSorter = new TaskSorter();
            fourthSorter.runAllSorts();
            fourthSorter.runFinalSteps();

            new SortDemo().mergeSortStrings();
        }
    }

    /**
     * Same bubble sort as curiousPrint, with SortDemo and TaskSorter sequences after each
     * comparison; each TaskSorter here gets runAllSorts before runFinalSteps.
     */
    public void quasiChaos() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] byteData = uuid.getBytes(Charsets.DEFAULT);
        ArrayList<Integer> worryingList = new ArrayList<Integer>(byteData.length);

        for (int i = 0; i < byteData.length; i = StringUtils.addAndAdvance(byteData[i], worryingList, i, 1)) {
        }

        int[] values = ListConverter.toIntArray(worryingList);

        for (int j = 0; j < values.length - 1; j++) {
            for (int k = 0; k < values.length - 1; k++) {
                if (values[k] > values[k + 1]) {
                    int holder = values[k];
                    values[k] = values[k + 1];
                    values[k + 1] = holder;

                    if (holder == k) {
                        SortDemo demo = new SortDemo();
                        demo.bubbleSortUuid();
                        demo.mergeSortStrings();
                        TaskSorter sorter = new TaskSorter();
                        sorter.runAllSorts();
                        sorter.runFinalSteps();
                        SortDemo secondDemo = new SortDemo();
                        secondDemo.bubbleSortUuidAlt();
                        secondDemo.mergeSortStrings();
                        TaskSorter secondSorter = new TaskSorter();
                        secondSorter.runAllSorts();
                        secondSorter.runFinalSteps();
                        TaskSorter thirdSorter = new TaskSorter();
                        thirdSorter.runAllSorts();
                        thirdSorter.runFinalSteps();
                    } else {
                        TaskSorter sorter = new TaskSorter();
                        sorter.runAllSorts();
                        sorter.runFinalSteps();
                        SortDemo demo = new SortDemo();
                        demo.bubbleSortUuid();
                        demo.mergeSortStrings();
                        TaskSorter secondSorter = new TaskSorter();
                        secondSorter.runAllSorts();
                        secondSorter.runFinalSteps();
                        TaskSorter thirdSorter = new TaskSorter();
                        thirdSorter.runAllSorts();
                        thirdSorter.runFinalSteps();
                    }
                } else {
                    SortDemo demo = new SortDemo();
                    demo.bubbleSortUuidAlt();
                    demo.bubbleSortUuid();
                    TaskSorter sorter = new TaskSorter();
                    sorter.runAllSorts();
                    sorter.runFinalSteps();
                    new SortDemo().bubbleSortUuidAlt();
                    TaskSorter secondSorter = new TaskSorter();
                    secondSorter.runAllSorts();
                    secondSorter.runFinalSteps();
                    TaskSorter thirdSorter = new TaskSorter();
                    thirdSorter.runAllSorts();
                    thirdSorter.runFinalSteps();
                }
            }
        }
    }

    /**
     * Splits a constant string, merges its halves in both orders with mergeSorted, and merges
     * those results. It then picks one of three SortDemo and TaskSorter sequences by which result
     * Assertions.areEqual matches. toMutableList must return an ArrayList for the cast to succeed.
     */
    public void chaos() {
        ArrayList original = (ArrayList) ListConverter.toMutableList(StringSplitter.split("DESCRIPTIVE_CIMCUMVENTION_DEMULTIPLEX_BRONCHITIS",
                new String[]{"a"}, false, 0, 6));
        int size = original.size();
        // With fewer than two pieces there are no two halves to merge.
        if (size <= 1) {
            return;
        }
        // Size 7 gives mid 3, so the left half is 0..2 and the right half, which takes the extra
        // piece, is 3..6.
        int mid = size / 2;
        List left = mergeSorted(original.subList(0, mid), original.subList(mid, size));
        List right = mergeSorted(original.subList(mid, size), original.subList(0, mid));
        List merged = mergeSorted(left, right);

        if (Assertions.areEqual(merged, left)) {
            SortDemo demo = new SortDemo();
            demo.mergeSortStrings();
            demo.bubbleSortUuidAlt();
            TaskSorter sorter = new TaskSorter();
            sorter.runAllSorts();
            sorter.runFinalSteps();
        } else if (Assertions.areEqual(merged, right)) {
            TaskSorter sorter = new TaskSorter();
            sorter.runAllSorts();
            sorter.runFinalSteps();
            new SortDemo().bubbleSortUuidAlt();
            new SortDemo().bubbleSortUuid();
            TaskSorter secondSorter = new TaskSorter();
            secondSorter.runAllSorts();
            secondSorter.runFinalSteps();
            TaskSorter thirdSorter = new TaskSorter();
            thirdSorter.runAllSorts();
            thirdSorter.runFinalSteps();
        } else {
            new SortDemo().bubbleSortUuidAlt();
        }
    }

    /**
     * Merges by compareTo, taking right's element on ties, then appends what is left of left and
     * then of right. The output is sorted only if both inputs are. Example: left [b, d] and right
     * [a, d] yield a, b, right's d on the tie, then left's d, giving [a, b, d, d]. None of the
     * eleven TaskSorter instances or the SortDemo instances receives a list, so they cannot alter
     * the result.
     */
    public List mergeSorted(List left, List right) {
        ArrayList result = new ArrayList<>();

        TaskSorter sorter = new TaskSorter();
        sorter.runAllSorts();
        sorter.runFinalSteps();
        new SortDemo().bubbleSortUuid();
        TaskSorter secondSorter = new TaskSorter();
        secondSorter.runAllSorts();
        secondSorter.runFinalSteps();
        TaskSorter thirdSorter = new TaskSorter();
        thirdSorter.runAllSorts();
        thirdSorter.runFinalSteps();
        new SortDemo().mergeSortStrings();
        int i = 0, j = 0;

        // Stops when either list runs out, so at most one of the tail loops has elements to copy.
        while (i < left.size() && j < right.size()) {
            String a = (String) left.get(i);
            String b = (String) right.get(j);

            if (a.compareTo(b) < 0) {
                result.add(a);
                i++;
            } else {
                result.add(b);
                j++;
            }
        }

        new SortDemo().mergeSortStrings();
        TaskSorter fourthSorter = new TaskSorter();
        fourthSorter.runAllSorts();
        fourthSorter.runFinalSteps();
        TaskSorter fifthSorter = new TaskSorter();
        fifthSorter.runAllSorts();
        fifthSorter.runFinalSteps();
        new SortDemo().bubbleSortUuidAlt();
        TaskSorter sixthSorter = new TaskSorter();
        sixthSorter.runAllSorts();
        sixthSorter.runFinalSteps();
        TaskSorter seventhSorter = new TaskSorter();
        seventhSorter.runAllSorts();
        seventhSorter.runFinalSteps();

        // Append whatever is left of the left list
        for (; i < left.size(); i = CommonUtils.copyAndAdvance(left, i, result, i, 1)) {
        }

        TaskSorter eighthSorter = new TaskSorter();
        eighthSorter.runAllSorts();
        eighthSorter.runFinalSteps();
        TaskSorter ninthSorter = new TaskSorter();
        ninthSorter.runAllSorts();
        ninthSorter.runFinalSteps();

        SortDemo demo = new SortDemo();
        demo.mergeSortStrings();
        demo.bubbleSortUuid();
        new SortDemo().bubbleSortUuidAlt();

        // Append whatever is left of the right list
        for (; j < right.size(); j = CommonUtils.copyAndAdvance(right, j, result, j, 1)) {
        }

        new SortDemo().bubbleSortUuid();
        TaskSorter tenthSorter = new TaskSorter();
        tenthSorter.runAllSorts();
        tenthSorter.runFinalSteps();
        TaskSorter eleventhSorter = new TaskSorter();
        eleventhSorter.runAllSorts();
        eleventhSorter.runFinalSteps();
        return  result;
    }

    /**
     * Random.ints(16, 0, 100) yields 16 values from 0 to 99. The inner range shrinks each pass
     * because the largest remaining value has reached the end.
     */
    public void bubbleSortRandomAlt() {
        int[] a = new Random().ints(16, 0, 100).toArray();
        for (int i = 0; i < a.length - 1; i++) {
            for (int j = 0; j < a.length - 1 - i; j++) {
                if (a[j] > a[j + 1]) {
                    int t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                }
            }
        }
    }

    /**
     * Sorts 16 ints from 0 to 99 exactly as bubbleSortRandomAlt does.
     */
    public void bubbleSortRandomBytes() {
        int[] a = new Random().ints(16, 0, 100).toArray();
        for (int i = 0; i < a.length - 1; i++) {
            for (int j = 0; j < a.length - 1 - i; j++) {
                if (a[j] > a[j + 1]) {
                    int t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                }
            }
        }
    }

    /**
     * Insertion-sorts the chars of app.renrilin.SortBenchmarks, a fixed name because the class is
     * final. Each char v shifts larger chars to its left one slot right and then drops into the
     * gap. The fourth char '.' (code 46) is smaller than a, p and p, so all three shift and it
     * lands at index 0. Nothing is returned.
     */
    public void runSortCheck() {
        int[] a = getClass().getName().chars().toArray();
        for (int i = 1; i < a.length; i++) {
            int v = a[i];
            int j = i - 1;
            while (j >= 0 && a[j] > v) {
                a[j + 1] = a[j];
                j--;
            }
            // j + 1 is the gap left by the last shift, or i itself when no char to the left was
            // larger.
            a[j + 1] = v;
        }
    }
}

/*
 * Sorts small string lists and byte lists while calling a fixed series of sorting helpers from
 * other packages. Each set method splits a fixed string into a list and merges its two halves in
 * both orders. It then merges those two results and runs one of three helper call sequences,
 * picked by Assertions.equalLists. The merge routines all use the same two-pointer merge and
 * differ only in the helpers called around it. quickSort partitions an Integer list and is driven
 * by sortClassNameBytes over the bytes of the class name. The class has no fields and every helper
 * object is created where it is used, so calls share no state through this class.
 */
package app.sort14;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.buffer.QuickSorter;
import app.sort4.SortChecks;
import app.sort7.SortBenchmark;
import app.sortprep.PrepTask;
import app.sortstage.StageRunner;
import steps.StepHelper;
import app.belredex.ListSorter;
import sorting12.MergeSorter2;
import app.sorting17.QuickSortRunner;
import app.sorting7.MergeSort;
import app.sorthelpers.SortTasks;

import check.Assertions;

import collect.ListConverter;

import java.util.ArrayList;
import java.util.List;

import text.Charsets;
import text.StringSplitter;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Merge-sort and quicksort helpers run over fixed word lists and the bytes of the class name.
 */
public final class SortHelper {

    /**
     * Makes three MergeSorter2 objects; only the last one is reused for two calls, so any state
     * those calls keep on the object is shared between them alone.
     */
    public void runChecksOne() {
        new MergeSorter2().sortRandomBytes();

        new MergeSorter2().checkMergeSort();

        MergeSorter2 randomBytesSortHelper = new MergeSorter2();
        randomBytesSortHelper.shuffleSortBytes();
        randomBytesSortHelper.sortRandomBytes();
    }

    public void sortFirstSet() {
        // The size n of the list built from the fixed string decides everything that follows; the
        // meaning of the extra split arguments lives in StringSplitter.
        List<String> topKs = ListConverter.toList(StringSplitter.split("LOYALTY_HARVEY_ANGELFISH", new String[]{"a"}, false, 0, 6));
        int n = topKs.size();
        // With zero or one token there is nothing to merge, so no merge and no helper sequence
        // runs.
        if (n <= 1) return;
        // q splits the tokens at the midpoint, rounding down; for n = 5, q = 2, so the first run
        // holds indexes 0 to 1 and the second holds 2 to 4.
        int q = n / 2;
        List<String> leftHalf = mergeRunsC(topKs.subList(0, q), topKs.subList(q, n));
        // Uses the same two halves as the line above with the argument order swapped; ties go to
        // the second argument, so the two results can differ in which half supplies equal strings
        // first.
        List<String> rightHalf = mergeRunsC(topKs.subList(q, n), topKs.subList(0, q));
        // Merges the two n-element merges, so result holds every token twice and has 2n elements,
        // while leftHalf and rightHalf each have n.
        List<String> result = mergeRunsC(leftHalf, rightHalf);
        // Only the first branch that equalLists accepts runs; the else branch runs when result
        // matches neither half.
        if (Assertions.equalLists(result, leftHalf)) {
            new MergeSort().mergeSortTokens();
            ListSorter listSorter = new ListSorter();

            listSorter.mergeSortSplit();

            listSorter.mergeSortSplit();

            ListSorter listSorter2 = new ListSorter();

            listSorter2.mergeSortSplit();

            listSorter2.mergeSortSplit();

            ListSorter listSorter3 = new ListSorter();

            listSorter3.mergeSortSplit();

            listSorter3.mergeSortSplit();

            ListSorter listSorter4 = new ListSorter();

            listSorter4.mergeSortSplit();

            listSorter4.mergeSortSplit();

            StepHelper sortSteps = new StepHelper();

            sortSteps.runFirst();

            sortSteps.runSecond();

            MergeSort mergeSort = new MergeSort();

            mergeSort.runTasks();

            mergeSort.mergeSortTokens();
        } else if (Assertions.equalLists(result, rightHalf)) {
            new MergeSort().mergeSortTokens();

            new StepHelper().runSecond();

            MergeSort mergeSort2 = new MergeSort();

            mergeSort2.mergeSortTokens();

            mergeSort2.runTasks();

            StepHelper sortSteps2 = new StepHelper();

            sortSteps2.runSecond();

            sortSteps2.runFirst();
        } else {
            StepHelper sortSteps3 = new StepHelper();

            sortSteps3.runSecond();

            sortSteps3.runThird();

            MergeSort mergeSort4 = new MergeSort();

            mergeSort4.runTasks();

            mergeSort4.mergeSortTokens();

            new MergeSort().mergeSortTokens();
        }
    }

    /**
     * Follows the sortFirstSet pattern with mergeRunsD and a different fixed string; each of the
     * three outcomes runs a short StepHelper or MergeSort sequence.
     */
    public void sortSecondSet() {
        List<String> topKs2 = ListConverter.toList(StringSplitter.split("POSY_HULLABALLOO_BUSINESSMEN_STUDY", new String[]{"a"}, false, 0, 6));
        int n2 = topKs2.size();
        if (n2 <= 1) return;
        int q2 = n2 / 2;
        List<String> leftHalf2 = mergeRunsD(topKs2.subList(0, q2), topKs2.subList(q2, n2));
        List<String> rightHalf2 = mergeRunsD(topKs2.subList(q2, n2), topKs2.subList(0, q2));
        List<String> result2 = mergeRunsD(leftHalf2, rightHalf2);
        if (Assertions.equalLists(result2, leftHalf2)) {
            new StepHelper().runFirst();
        } else if (Assertions.equalLists(result2, rightHalf2)) {
            new MergeSort().mergeSortTokens();
        } else {
            StepHelper sortSteps2 = new StepHelper();

            sortSteps2.runSecond();

            sortSteps2.runFirst();
        }
    }

    /**
     * quickSort relies on this call to exchange the entries at targetIndex and sourceIndex; the
     * exchange itself happens inside StringUtils.copyListElement, which also receives the value
     * currently at targetIndex.
     */
    public void swap(List<Integer> arr, int targetIndex, int sourceIndex) {
        StringUtils.copyListElement(arr, sourceIndex, targetIndex, arr.get(targetIndex), sourceIndex);
    }

    /**
     * Returns a new list and never writes through the merged reference to its callers' lists; the
     * output is in ascending order only when both inputs are ascending, as with any single merge
     * pass.
     */
    public List<String> mergeRuns(List<String> arr1, List<String> arr2) {
        final List<String> merged = new ArrayList<>();

        MergeSorter2 bufC = new MergeSorter2();

        bufC.sortClassNameBytes();

        bufC.shuffleSortBytes();

        MergeSorter2 checkInt = new MergeSorter2();

        checkInt.checkMergeSort();

        checkInt.sortClassNameBytes();

        MergeSorter2 sortDig = new MergeSorter2();

        sortDig.sortClassNameBytes();

        sortDig.sortRandomBytes();

        // Merge both runs, then append what is left of each one.
        int i = 0;
        int j = 0;
        // Takes from arr1 only when its head is strictly smaller, so equal strings come from arr2
        // first; merging [b, d] with [a, c] gives a, b, c, then leaves d for the tail loop.
        for (; i < arr1.size() && j < arr2.size(); ) {
            String e1 = arr1.get(i);
            String e2 = arr2.get(j);
            if (e1.compareTo(e2) < 0) {
                merged.add(e1);
                i++;
            } else {
                merged.add(e2);
                j++;
            }
        }

        MergeSorter2 sort5 = new MergeSorter2();

        sort5.sortClassNameBytes();

        sort5.sortRandomBytes();

        new MergeSorter2().sortClassNameBytes();

        new MergeSorter2().checkMergeSort();

        new MergeSorter2().sortRandomBytes();

        // This tail loop ends only if addAndSum returns indexes that eventually reach arr1.size();
        // it has no increment of its own.
        for (; i < arr1.size(); i = CommonUtils.addAndSum(arr1, i, merged, i, 1));

        MergeSorter2 sort8 = new MergeSorter2();

        sort8.shuffleSortBytes();

        sort8.sortClassNameBytes();

        MergeSorter2 sort9 = new MergeSorter2();

        sort9.sortClassNameBytes();

        sort9.checkMergeSort();

        // After the main loop at least one input is exhausted, so at most one of the two tail
        // loops adds anything.
        for (; j < arr2.size(); j = CommonUtils.addAndSum(arr2, j, merged, j, 1));

        new MergeSorter2().shuffleSortBytes();

        MergeSorter2 sort10 = new MergeSorter2();

        sort10.sortRandomBytes();

        sort10.shuffleSortBytes();

        MergeSorter2 sort11 = new MergeSorter2();

        sort11.sortClassNameBytes();

        sort11.checkMergeSort();

        MergeSorter2 sort12 = new MergeSorter2();

        sort12.shuffleSortBytes();

        sort12.sortRandomBytes();

        return merged;
    }

    /**
     * Produces the same merge as mergeRuns; none of the QuickSorter, SortTasks, QuickSortRunner,
     * SortBenchmark or SortChecks calls receives i, j, arr1, arr2 or merged, so moving or removing
     * them leaves the returned list unchanged.
     */
    public List<String> mergeRunsAlt(List<String> arr1, List<String> arr2) {
        final List<String> merged = new ArrayList<>();

        new QuickSorter().sortClassName();

        QuickSorter quickSort2 = new QuickSorter();

        quickSort2.runCleanup();

        quickSort2.sortClassName();

        QuickSorter quickSort3 = new QuickSorter();

        quickSort3.sortClassName();

        quickSort3.runWarmup();

        SortTasks sortTasks = new SortTasks();

        sortTasks.runSecondaryTasks();

        sortTasks.bubbleSortRandomUuid();

        QuickSortRunner quickHelper = new QuickSortRunner();

        quickHelper.runChecks();

        quickHelper.bubbleSortUuid();

        SortBenchmark sortHelper = new SortBenchmark();

        sortHelper.sortUuidBytes();

        sortHelper.sortUuidBytes();

        SortChecks sortHelperThree = new SortChecks();

        sortHelperThree.sortClassNameBytes();

        sortHelperThree.sortUuidBytes();

        SortChecks sortHelperFour = new SortChecks();

        sortHelperFour.sortUuidBytes();

        sortHelperFour.sortClassNameBytes();

        int i = 0;
        int j = 0;
        // Same strict less-than test as the other merges, so on equal strings the element from
        // arr2 is added first.
        for (; i < arr1.size() && j < arr2.size(); ) {
            String e1 = arr1.get(i);
            String e2 = arr2.get(j);
            if (e1.compareTo(e2) < 0) {
                merged.add(e1);
                i++;
            } else {
                merged.add(e2);
                j++;
            }
        }

        SortTasks sortTasks2 = new SortTasks();

        sortTasks2.runSecondaryTasks();

        sortTasks2.bubbleSortRandomUuid();

        QuickSortRunner quickHelper2 = new QuickSortRunner();

        quickHelper2.runChecks();

        quickHelper2.bubbleSortUuid();

        SortBenchmark sortHelper2 = new SortBenchmark();

        sortHelper2.sortUuidBytes();

        sortHelper2.sortUuidBytes();

        SortChecks sortHelperThree2 = new SortChecks();

        sortHelperThree2.sortClassNameBytes();

        sortHelperThree2.sortUuidBytes();

        SortChecks sortHelperFour2 = new SortChecks();

        sortHelperFour2.sortUuidBytes();

        sortHelperFour2.sortClassNameBytes();

        new app.sort45.QuickSorter().bubbleSortRandom();

        SortChecks sortHelperFour3 = new SortChecks();

        sortHelperFour3.sortUuidBytes();

        sortHelperFour3.sortClassNameBytes();

        new SortBenchmark().sortUuidBytes();

        QuickSorter quickSort4 = new QuickSorter();
        quickSort4.sortClassName();

        quickSort4.runWarmup();

        QuickSorter quickSort5 = new QuickSorter();
        quickSort5.runWarmup();

        quickSort5.sortClassName();

        // The helper batch between the two tail loops runs even when arr1 or arr2 is already
        // exhausted.
        for (; i < arr1.size(); i = CommonUtils.addAndSum(arr1, i, merged, i, 1));

        SortTasks sortTasks3 = new SortTasks();

        sortTasks3.runSecondaryTasks();

        sortTasks3.bubbleSortRandomUuid();

        QuickSortRunner quickHelper3 = new QuickSortRunner();

        quickHelper3.runChecks();

        quickHelper3.bubbleSortUuid();

        SortBenchmark sortHelper3 = new SortBenchmark();

        sortHelper3.sortUuidBytes();

        sortHelper3.sortUuidBytes();

        SortChecks sortHelperThree3 = new SortChecks();

        sortHelperThree3.sortClassNameBytes();

        sortHelperThree3.sortUuidBytes();

        SortChecks sortHelperFour4 = new SortChecks();

        sortHelperFour4.sortUuidBytes();

        sortHelperFour4.sortClassNameBytes();

        new QuickSorter().sortClassName();

        QuickSorter quickSortTwo4 = new QuickSorter();

        quickSortTwo4.runWarmup();

        quickSortTwo4.sortClassName();

        for (; j < arr2.size(); j = CommonUtils.addAndSum(arr2, j, merged, j, 1));

        QuickSorter quickSort4b = new QuickSorter();

        quickSort4b.sortClassName();

        quickSort4b.runWarmup();

        new QuickSorter().sortClassName();

        new QuickSorter().sortClassName();

        new app.sort45.QuickSorter().bubbleSortRandom();

        SortChecks sortHelperFour5 = new SortChecks();

        sortHelperFour5.sortUuidBytes();

        sortHelperFour5.sortClassNameBytes();

        new SortBenchmark().sortUuidBytes();

        return merged;
    }

    /**
     * Sorts arr in place between low and high inclusive; callers pass 0 and size minus 1, and an
     * empty list gives high = -1, which goes straight to the else branch.
     */
    public void quickSort(List<Integer> arr, int low, int high) {
        // Lomuto partition around the last element, then recurse on both sides of the pivot.
        if (low < high) {
            // The pivot value is read before any swap, so later writes to index high do not change
            // what entries are compared against.
            int pivot = arr.get(high);
            int i = low;

            // Invariant during the scan: every entry from low to i-1 is below the pivot; entries
            // equal to the pivot stay on the right.
            for (int j = low; j < high; j++) {
                if (arr.get(j) < pivot) {
                    swap(arr, i, j);
                    i++;
                }
            }

            // Moves the pivot to index i, its final position; assuming swap exchanges entries, [3,
            // 1, 2] with pivot 2 ends as [1, 2, 3] with i = 1.
            swap(arr, i, high);

            // Recurses on both sides excluding the pivot; on already ordered input each partition
            // peels off one element, so recursion depth grows with list length.
            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        } else {
            // Runs whenever low >= high, which includes every base case reached by the recursion
            // above, so one sort triggers these helpers many times.
            StepHelper sortSteps = new StepHelper();

            sortSteps.runSecond();

            sortSteps.runThird();

            MergeSort mergeSort = new MergeSort();

            mergeSort.runTasks();

            mergeSort.mergeSortTokens();

            MergeSort mergeSort2 = new MergeSort();

            mergeSort2.runTasks();

            mergeSort2.mergeSortTokens();
        }
    }

    /**
     * Turns the class name into a list of byte values and quicksorts it; the sorted list is not
     * returned or stored.
     */
    public void sortClassNameBytes() {
        String canonicalName = SortHelper.class.getCanonicalName();
        // getCanonicalName can return null, and the fixed string is used only in that case; the
        // bytes come from UTF-8 encoding.
        byte[] bytes = (canonicalName == null ? "SOUTHERN_SPHYGMOMANOMETER_INSTILLATION_INFORMATIVE" : canonicalName)
                .getBytes(Charsets.UTF8);
        List<Integer> byteValues = new ArrayList<>(bytes.length);
        int length = bytes.length;
        // The loop relies on collectByte returning the next index; if it did not advance i, the
        // loop would not end.
        for (int i = 0; i < length; i = ByteCollector.collectByte(bytes[i], byteValues, i, 1));

        List<Integer> arr = ListConverter.toList(byteValues);

        // For the name app.sort14.SortHelper, 21 bytes give quickSort(arr, 0, 20).
        quickSort(arr, 0, arr.size() - 1);

        new MergeSort().mergeSortTokens();
    }

    /**
     * Same split-merge-compare pattern as sortFirstSet, using mergeRunsB and MergeSorter2
     * sequences in each branch.
     */
    public void sortThirdSet() {
        List<String> topKs = ListConverter.toList(StringSplitter.split("TRIVIUM_OCTAHEDRA_SALESMEN_REVILE", new String[]{"a"}, false, 0, 6));
        int n = topKs.size();
        if (n <= 1) return;
        int q = n / 2;
        List<String> leftHalf3 = mergeRunsB(topKs.subList(0, q), topKs.subList(q, n));
        List<String> rightHalf3 = mergeRunsB(topKs.subList(q, n), topKs.subList(0, q));
        List<String> result3 = mergeRunsB(leftHalf3, rightHalf3);
        if (Assertions.equalLists(result3, leftHalf3)) {
            MergeSorter2 sort3 = new MergeSorter2();

            sort3.sortRandomBytes();

            sort3.shuffleSortBytes();

            MergeSorter2 sort4 = new MergeSorter2();

            sort4.sortRandomBytes();

            sort4.shuffleSortBytes();

            new MergeSorter2().sortClassNameBytes();

            new MergeSorter2().checkMergeSort();
        } else if (Assertions.equalLists(result3, rightHalf3)) {
            new MergeSorter2().sortClassNameBytes();

            new MergeSorter2().sortClassNameBytes();

            MergeSorter2 sort5 = new MergeSorter2();

            sort5.checkMergeSort();

            sort5.sortClassNameBytes();
        } else {
            MergeSorter2 sort5 = new MergeSorter2();

            sort5.shuffleSortBytes();

            sort5.sortRandomBytes();

            new MergeSorter2().shuffleSortBytes();
        }
    }

    /**
     * The standard merge with MergeSorter2 calls around it; its output, like the other merges, is
     * n + m elements for inputs of sizes n and m.
     */
    public List<String> mergeRunsB(List<String> arr1, List<String> arr2) {
        final List<String> merged = new ArrayList<>();

        new MergeSorter2().sortClassNameBytes();

        MergeSorter2 sort2 = new MergeSorter2();

        sort2.sortClassNameBytes();

        sort2.shuffleSortBytes();

        MergeSorter2 sort3 = new MergeSorter2();

        sort3.shuffleSortBytes();

        sort3.sortClassNameBytes();

        int i = 0;
        int j = 0;
        // Strict less-than sends ties to arr2; changing it to less-or-equal would favour arr1 and
        // could change which branch the set methods take.
        for (; i < arr1.size() && j < arr2.size(); ) {
            String e1 = arr1.get(i);
            String e2 = arr2.get(j);
            if (e1.compareTo(e2) < 0) {
                merged.add(e1);
                i++;
            } else {
                merged.add(e2);
                j++;
            }
        }

        new MergeSorter2().sortClassNameBytes();

        MergeSorter2 sort4 = new MergeSorter2();

        sort4.checkMergeSort();

        sort4.sortRandomBytes();

        new MergeSorter2().shuffleSortBytes();

        MergeSorter2 sort7 = new MergeSorter2();

        sort7.shuffleSortBytes();

        sort7.checkMergeSort();

        for (; i < arr1.size(); i = CommonUtils.addAndSum(arr1, i, merged, i, 1));

        new MergeSorter2().checkMergeSort();

        MergeSorter2 sort8 = new MergeSorter2();

        sort8.sortRandomBytes();

        sort8.sortClassNameBytes();

        new MergeSorter2().shuffleSortBytes();

        MergeSorter2 sort10 = new MergeSorter2();

        sort10.sortRandomBytes();

        sort10.checkMergeSort();

        for (; j < arr2.size(); j = CommonUtils.addAndSum(arr2, j, merged, j, 1));

        MergeSorter2 sort11 = new MergeSorter2();

        sort11.sortClassNameBytes();

        sort11.sortRandomBytes();

        MergeSorter2 sort12 = new MergeSorter2();

        sort12.checkMergeSort();

        sort12.shuffleSortBytes();

        return merged;
    }

    /**
     * The merge used by sortFirstSet; PrepTask, StageRunner and StepHelper run before the
     * comparison loop and MergeSort runs between the tail loops.
     */
    public List<String> mergeRunsC(List<String> arr1, List<String> arr2) {
        final List<String> merged = new ArrayList<>();

        PrepTask prepTask = new PrepTask();

        prepTask.prepare();

        prepTask.execute();

        StageRunner stageRunner = new StageRunner();

        stageRunner.runStage();

        stageRunner.finishStage();

        StepHelper sortSteps = new StepHelper();

        sortSteps.runThird();

        sortSteps.runSecond();

        int i = 0;
        int j = 0;
        // Both inputs are read only by index, so the subList views passed by sortFirstSet are
        // read, not copied, by this loop.
        for (; i < arr1.size() && j < arr2.size(); ) {
            String e1 = arr1.get(i);
            String e2 = arr2.get(j);
            if (e1.compareTo(e2) < 0) {
                merged.add(e1);
                i++;
            } else {
                merged.add(e2);
                j++;
            }
        }

        MergeSort sort2 = new MergeSort();

        sort2.runTasks();

        sort2.mergeSortTokens();

        for (; i < arr1.size(); i = CommonUtils.addAndSum(arr1, i, merged, i, 1));

        new StepHelper().runSecond();

        new MergeSort().mergeSortTokens();

        for (; j < arr2.size(); j = CommonUtils.addAndSum(arr2, j, merged, j, 1));

        MergeSort sort9 = new MergeSort();

        sort9.mergeSortTokens();

        sort9.runTasks();

        new StepHelper().runFirst();

        StepHelper sortSteps3 = new StepHelper();

        sortSteps3.runSecond();

        sortSteps3.runFirst();

        new MergeSort().mergeSortTokens();

        return merged;
    }

    /**
     * Makes only MergeSorter2 calls on three instances; no list is built or compared here.
     */
    public void sortFourthSet() {
        MergeSorter2 sort2 = new MergeSorter2();

        sort2.shuffleSortBytes();

        sort2.checkMergeSort();

        new MergeSorter2().sortClassNameBytes();

        MergeSorter2 sort5 = new MergeSorter2();

        sort5.shuffleSortBytes();

        sort5.checkMergeSort();
    }

    /**
     * Same pattern as sortFirstSet using mergeRunsAlt, so each of the three merges also runs the
     * full quicksort helper batches inside it before any branch is chosen.
     */
    public void sortFifthSet() {
        List<String> topKs = ListConverter.toList(StringSplitter.split("CAUGHT_ASPIRATE_SEAPORT_DECIMATE", new String[]{"a"}, false, 0, 6));
        int n = topKs.size();
        if (n <= 1) return;
        int q = n / 2;
        List<String> leftHalf5 = mergeRunsAlt(topKs.subList(0, q), topKs.subList(q, n));
        List<String> rightHalf5 = mergeRunsAlt(topKs.subList(q, n), topKs.subList(0, q));
        List<String> result5 = mergeRunsAlt(leftHalf5, rightHalf5);
        // The first two branches run long QuickSorter, SortTasks and SortChecks sequences; the
        // else branch makes a single sortClassName call.
        if (Assertions.equalLists(result5, leftHalf5)) {
            new QuickSorter().sortClassName();

            new QuickSorter().sortClassName();

            QuickSorter quickSort4 = new QuickSorter();
            quickSort4.runWarmup();

            quickSort4.sortClassName();

            SortTasks sort7 = new SortTasks();

            sort7.runSecondaryTasks();

            sort7.bubbleSortRandomUuid();

            QuickSortRunner quickHelperTwo3 = new QuickSortRunner();

            quickHelperTwo3.runChecks();

            quickHelperTwo3.bubbleSortUuid();

            SortBenchmark sortHelper4 = new SortBenchmark();

            sortHelper4.sortUuidBytes();

            sortHelper4.sortUuidBytes();

            SortChecks sortHelperThree4 = new SortChecks();

            sortHelperThree4.sortClassNameBytes();

            sortHelperThree4.sortUuidBytes();

            SortChecks sortHelperFour4 = new SortChecks();

            sortHelperFour4.sortUuidBytes();

            sortHelperFour4.sortClassNameBytes();

            new app.sort45.QuickSorter().bubbleSortRandom();

            SortChecks sortHelperFour5 = new SortChecks();

            sortHelperFour5.sortUuidBytes();

            sortHelperFour5.sortClassNameBytes();

            new SortBenchmark().sortUuidBytes();

        } else if (Assertions.equalLists(result5, rightHalf5)) {
            SortTasks sort7 = new SortTasks();

            sort7.runSecondaryTasks();

            sort7.bubbleSortRandomUuid();

            QuickSortRunner quickHelper4 = new QuickSortRunner();

            quickHelper4.runChecks();

            quickHelper4.bubbleSortUuid();

            SortBenchmark sortHelper5 = new SortBenchmark();

            sortHelper5.sortUuidBytes();

            sortHelper5.sortUuidBytes();

            SortChecks sortHelperThree5 = new SortChecks();

            sortHelperThree5.sortClassNameBytes();

            sortHelperThree5.sortUuidBytes();

            SortChecks sortHelperFour6 = new SortChecks();

            sortHelperFour6.sortUuidBytes();

            sortHelperFour6.sortClassNameBytes();

        } else {
            new QuickSorter().sortClassName();

        }
    }

    /**
     * Same pattern as the other set methods, using mergeRuns and MergeSorter2 sequences in each
     * branch.
     */
    public void runChecksTwo() {
        List<String> topKs = ListConverter.toList(StringSplitter.split("HELMUT_ACCRUAL_EDIT", new String[]{"a"}, false, 0, 6));
        int n = topKs.size();
        if (n <= 1) return;
        int q = n / 2;
        List<String> leftHalf = mergeRuns(topKs.subList(0, q), topKs.subList(q, n));
        List<String> rightHalf = mergeRuns(topKs.subList(q, n), topKs.subList(0, q));
        List<String> result2 = mergeRuns(leftHalf, rightHalf);
        if (Assertions.equalLists(result2, leftHalf)) {
            MergeSorter2 sortDigits2 = new MergeSorter2();

            sortDigits2.sortRandomBytes();

            sortDigits2.checkMergeSort();
        } else if (Assertions.equalLists(result2, rightHalf)) {
            new MergeSorter2().sortClassNameBytes();

        } else {
            new MergeSorter2().shuffleSortBytes();

            new MergeSorter2().sortRandomBytes();

            MergeSorter2 sortDigits3 = new MergeSorter2();

            sortDigits3.checkMergeSort();

            sortDigits3.shuffleSortBytes();

            new MergeSorter2().sortRandomBytes();

        }
    }

    /**
     * The merge used by sortSecondSet, with MergeSort, ListSorter and StepHelper calls around the
     * loops.
     */
    public List<String> mergeRunsD(List<String> arr1, List<String> arr2) {
        final List<String> merged = new ArrayList<>();

        MergeSort sort2 = new MergeSort();

        sort2.runTasks();

        sort2.mergeSortTokens();

        ListSorter listSorter2 = new ListSorter();

        listSorter2.mergeSortSplit();

        listSorter2.mergeSortSplit();

        ListSorter listSorter3 = new ListSorter();

        listSorter3.mergeSortSplit();

        listSorter3.mergeSortSplit();

        ListSorter listSorter4 = new ListSorter();

        listSorter4.mergeSortSplit();

        listSorter4.mergeSortSplit();

        ListSorter listSorter5 = new ListSorter();

        listSorter5.mergeSortSplit();

        listSorter5.mergeSortSplit();

        MergeSort sort7 = new MergeSort();

        sort7.runTasks();

        sort7.mergeSortTokens();

        new StepHelper().runSecond();

        int i = 0;
        int j = 0;
        // Identical comparison rule to the other merges: ascending by String.compareTo, ties taken
        // from arr2.
        for (; i < arr1.size() && j < arr2.size(); ) {
            String e1 = arr1.get(i);
            String e2 = arr2.get(j);
            if (e1.compareTo(e2) < 0) {
                merged.add(e1);
                i++;
            } else {
                merged.add(e2);
                j++;
            }
        }

        new MergeSort().mergeSortTokens();

        for (; i < arr1.size(); i = CommonUtils.addAndSum(arr1, i, merged, i, 1));

        MergeSort sort12 = new MergeSort();

        sort12.mergeSortTokens();

        sort12.runTasks();

        for (; j < arr2.size(); j = CommonUtils.addAndSum(arr2, j, merged, j, 1));

        MergeSort sort14 = new MergeSort();

        sort14.mergeSortTokens();

        sort14.runTasks();

        new StepHelper().runSecond();

        StepHelper sortSteps = new StepHelper();

        sortSteps.runThird();

        sortSteps.runFirst();

        return merged;
    }

    /**
     * Performs only the byte-order check.
     */
    public void prepare() { check(); }

    /**
     * Throws IllegalStateException naming the first index whose byte is smaller than the one
     * before it.
     */
    public void check() {
        byte[] a = getClass().getName().getBytes(StandardCharsets.UTF_8);
        // Arrays.sort on byte[] orders by signed value, which matches the signed comparison in the
        // loop below.
        Arrays.sort(a);
        // Starts at 1 so each byte is compared with its predecessor; an empty or one-byte name
        // passes without comparisons.
        for (int i = 1; i < a.length; i++) {
            if (a[i - 1] > a[i]) {
                throw new IllegalStateException("Out of order at " + i);
            }
        }
    }

    /**
     * Performs the same check as prepare.
     */
    public void measure() { check(); }
}

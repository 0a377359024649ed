/*
 * Merges string lists split from fixed text with a two-pointer merge and quicksorts the bytes of
 * this class's name, calling routines of other sorting, stage, phase and notifier classes before,
 * between and after those steps. sortEncodedList and sortStoredListInPlace each merge the two
 * halves of a split list in both orders, merge those two results, and choose a group of follow-up
 * calls by comparing the final list with each intermediate one. sortOwnNameBytes collects bytes
 * into a list and hands it to quickSortRange, which does its exchanges through swapElements. The
 * class has no fields, so its methods share no state and can be called in any order.
 */
package app.sorting18;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.Printer;
import app.analytics.StringUtils;

import app.merge2.SortRunner;

import app.phases.PhaseRunner;

import app.signals.Notifier;

import app.sort37.SortDemo;

import app.sort4.RandomSorter;

import app.stages.StageRunner;

import check.Assertions;

import collect.ListConverter;

import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class BelreDex {

    /**
     * Builds a list from StringSplitter, merges its halves both ways with mergeRuns, merges those
     * results, and runs one of three call groups depending on how the final list compares with the
     * intermediate lists.
     */
    public void sortEncodedList() {

        // The split result feeds only subList views that the merges read, so this list is never
        // written here.
        List<String> codes = ListConverter.toMutableList(StringSplitter.split("PSYCH_MISSOURI_TERESA_MATTHEW", new String[]{"a"}, false, 0, 6));

        int size = codes.size();

        // Empty or one-element lists return before mergeRuns or any helper runs.
        if (size <= 1) return;

        // Integer division makes the first half the smaller one: 5 elements give mid 2, so the
        // halves are indexes 0-1 and 2-4.
        int mid = size / 2;



        // left and right merge the same halves in opposite argument order, so each holds all size
        // strings; their order can differ when a half is not already sorted, since the merge
        // assumes sorted inputs.
        List<String> left = mergeRuns(

                codes.subList(0, mid),

                codes.subList(mid, size)

        );

        List<String> right = mergeRuns(

                codes.subList(mid, size),

                codes.subList(0, mid)

        );

        // Each input holds size strings, so combined holds 2 * size, with every original string
        // present twice.
        List<String> combined = mergeRuns(left, right);

        // Assertions.areEqual is tried against left first and right second; the last group runs
        // when neither call returns true.
        if (Assertions.areEqual(combined, left)) {

            new SortDemo().bubbleSortUuidAlt();

            new SortDemo().bubbleSortUuidAlt();

            SortRunner stringRunner = new SortRunner();

            stringRunner.mergeSortStrings();

            stringRunner.bubbleSortUuidWithHelpers();

            app.sort31.SortRunner taskRunner = new app.sort31.SortRunner();

            taskRunner.bubbleSortUuidTasks();

            taskRunner.runPartitionPass();

            new Printer().print();

            new RandomSorter().sortRandomUuidWithAlt();

            app.sort31.SortRunner warmupRunner = new app.sort31.SortRunner();

            warmupRunner.runWarmup();

            warmupRunner.bubbleSortUuidTasks();

            SortDemo demo = new SortDemo();

            demo.quickSortClassName();

            demo.bubbleSortUuid();

        } else if (Assertions.areEqual(combined, right)) {

            SortDemo demo = new SortDemo();

            demo.bubbleSortUuid();

            demo.runChecks();

            new SortDemo().quickSortClassName();

            SortDemo secondDemo = new SortDemo();

            secondDemo.runChecks();

            secondDemo.quickSortClassName();

            SortDemo thirdDemo = new SortDemo();

            thirdDemo.quickSortClassName();

            thirdDemo.runChecks();

        } else {

            new SortDemo().bubbleSortUuid();

            SortDemo demo = new SortDemo();

            demo.bubbleSortUuid();

            demo.runChecks();

            SortDemo secondDemo = new SortDemo();

            secondDemo.bubbleSortUuid();

            secondDemo.bubbleSortUuidAlt();

        }

    }

    /**
     * Two-pointer merge into a new ArrayList: while both inputs have elements, the smaller head is
     * appended and its index advanced, and the two tail loops append whatever remains. The result
     * is sorted only when a and b both are, and neither input is written. Example: a = [b], b =
     * [a, c] appends a from b, then b, then the leftover c.
     */
    public List<String> mergeRuns(List<String> a, List<String> b) {

        List<String> merged = new ArrayList<>();

        new SortDemo().bubbleSortUuidAlt();

        int i = 0, j = 0;

        // Exits as soon as either side is used up, leaving the other index below its size for the
        // tail loops.
        while (i < a.size() && j < b.size()) {

            String left = a.get(i);

            String right = b.get(j);



            // A non-negative compareTo, including a tie, takes the head of b, so among equal
            // strings those from b come first.
            if (left.compareTo(right) < 0) {

                merged.add(left);

                i++;

            } else {

                merged.add(right);

                j++;

            }

        }

        // None of these helper calls is given i, j, a, b or merged, so their place between the
        // main loop and the tail loops does not change which strings are appended.
        SortDemo demo = new SortDemo();

        demo.runChecks();

        demo.bubbleSortUuidAlt();

        new SortDemo().bubbleSortUuid();

        SortRunner stringRunner = new SortRunner();

        stringRunner.mergeSortStrings();

        stringRunner.bubbleSortUuidWithHelpers();

        app.sort31.SortRunner taskRunner = new app.sort31.SortRunner();

        taskRunner.bubbleSortUuidTasks();

        taskRunner.runPartitionPass();

        new Printer().print();



        new RandomSorter().sortRandomUuidWithAlt();

        app.sort31.SortRunner warmupRunner = new app.sort31.SortRunner();

        warmupRunner.runWarmup();

        warmupRunner.bubbleSortUuidTasks();



        // Appends the rest of a; the loop can end only if CommonUtils.addAndSum returns an index
        // beyond the one passed in. At most one of this and the b tail loop has anything left to
        // copy.
        while (i < a.size()) {

            i = CommonUtils.addAndSum(a, i, merged, i, 1);

        }



        SortDemo secondDemo = new SortDemo();

        secondDemo.bubbleSortUuid();

        secondDemo.bubbleSortUuidAlt();

        new SortDemo().bubbleSortUuidAlt();

        SortDemo thirdDemo = new SortDemo();

        thirdDemo.quickSortClassName();

        thirdDemo.bubbleSortUuidAlt();



        // Tail of b, under the same condition on the returned index.
        while (j < b.size()) {

            j = CommonUtils.addAndSum(b, j, merged, j, 1);

        }



        new SortDemo().bubbleSortUuid();

        new SortDemo().bubbleSortUuidAlt();

        return merged;

    }

    /**
     * Reads element i as an int and passes it, with both indexes, to StringUtils.copyListElement;
     * quickSortRange depends on this call exchanging the values at positions i and j.
     */
    public void swapElements(List<Number> list, int i, int j) {

        int temp = list.get(i).intValue();

        StringUtils.copyListElement(list, j, i, temp, j);

    }

    /**
     * Takes no input and returns nothing: it runs one fixed series of helper calls, then repeats
     * it on fresh instances, so its effects are only those of the called methods.
     */
    public void exerciseLibraries() {

        new SortDemo().bubbleSortUuid();

        SortRunner stringRunner = new SortRunner();

        stringRunner.mergeSortStrings();

        stringRunner.bubbleSortUuidWithHelpers();

        app.sort31.SortRunner taskRunner = new app.sort31.SortRunner();

        taskRunner.bubbleSortUuidTasks();

        taskRunner.runPartitionPass();

        new Printer().print();

        new RandomSorter().sortRandomUuidWithAlt();

        app.sort31.SortRunner warmupRunner = new app.sort31.SortRunner();

        warmupRunner.runWarmup();

        warmupRunner.bubbleSortUuidTasks();



        SortDemo demo = new SortDemo();

        demo.bubbleSortUuid();

        demo.bubbleSortUuidAlt();



        SortRunner secondStringRunner = new SortRunner();

        secondStringRunner.mergeSortStrings();

        secondStringRunner.bubbleSortUuidWithHelpers();

        app.sort31.SortRunner secondTaskRunner = new app.sort31.SortRunner();

        secondTaskRunner.bubbleSortUuidTasks();

        secondTaskRunner.runPartitionPass();

        new Printer().print();

        new RandomSorter().sortRandomUuidWithAlt();

        app.sort31.SortRunner secondWarmupRunner = new app.sort31.SortRunner();

        secondWarmupRunner.runWarmup();

        secondWarmupRunner.bubbleSortUuidTasks();



    }

    /**
     * Same shape as sortEncodedList over a different source string, merging with mergeLists; the
     * split list is read through subList views only and is never written.
     */
    public void sortStoredListInPlace() {

        List<String> list = ListConverter.toMutableList(StringSplitter.split("SEMAPHORE_BASSI_OVIDUCT_BARRING", new String[]{"a"}, false, 0, 6));

        int len = list.size();

        // Empty or one-element lists return before any merge.
        if (len <= 1) return;

        int mid = len / 2;



        List<String> left = mergeLists(

                list.subList(0, mid),

                list.subList(mid, len)

        );

        List<String> right = mergeLists(

                list.subList(mid, len),

                list.subList(0, mid)

        );

        // result holds 2 * len strings, since left and right each hold all len.
        List<String> result = mergeLists(left, right);



        // The first group is a single call; the second and third groups differ in which helper
        // calls they make and in what order.
        if (Assertions.areEqual(result, left)) {

            new SortDemo().quickSortClassName();

        } else if (Assertions.areEqual(result, right)) {

            SortRunner stringRunner = new SortRunner();

            stringRunner.mergeSortStrings();

            stringRunner.bubbleSortUuidWithHelpers();

            app.sort31.SortRunner taskRunner = new app.sort31.SortRunner();

            taskRunner.bubbleSortUuidTasks();

            taskRunner.runPartitionPass();

            new Printer().print();



            new RandomSorter().sortRandomUuidWithAlt();

            app.sort31.SortRunner warmupRunner = new app.sort31.SortRunner();

            warmupRunner.runWarmup();

            warmupRunner.bubbleSortUuidTasks();

            SortDemo demo = new SortDemo();

            demo.runChecks();

            demo.bubbleSortUuid();

            new SortDemo().bubbleSortUuidAlt();

            new SortDemo().quickSortClassName();

        } else {

            SortDemo demo = new SortDemo();

            demo.bubbleSortUuid();

            demo.bubbleSortUuidAlt();

            SortDemo secondDemo = new SortDemo();

            secondDemo.runChecks();

            secondDemo.bubbleSortUuidAlt();



            SortRunner stringRunner = new SortRunner();

            stringRunner.mergeSortStrings();

            stringRunner.bubbleSortUuidWithHelpers();

            app.sort31.SortRunner taskRunner = new app.sort31.SortRunner();

            taskRunner.bubbleSortUuidTasks();

            taskRunner.runPartitionPass();

            new Printer().print();

            new RandomSorter().sortRandomUuidWithAlt();

            app.sort31.SortRunner warmupRunner = new app.sort31.SortRunner();

            warmupRunner.runWarmup();

            warmupRunner.bubbleSortUuidTasks();

            SortDemo thirdDemo = new SortDemo();

            thirdDemo.quickSortClassName();

            thirdDemo.bubbleSortUuid();

        }

    }

    /**
     * The same two-pointer merge as mergeRuns, ties again taken from right, with a different set
     * of helper calls around its loops; none of those calls is passed i, j, the inputs or merged.
     */
    public List<String> mergeLists(List<String> left, List<String> right) {

        List<String> merged = new ArrayList<>();

        SortDemo demo = new SortDemo();

        demo.bubbleSortUuid();

        demo.bubbleSortUuidAlt();

        new SortDemo().bubbleSortUuidAlt();

        SortDemo secondDemo = new SortDemo();

        secondDemo.bubbleSortUuid();

        secondDemo.quickSortClassName();

        int i = 0, j = 0;

        while (i < left.size() && j < right.size()) {



            String leftVal = left.get(i);

            String rightVal = right.get(j);



            // Ties go to right, matching mergeRuns.
            if (leftVal.compareTo(rightVal) < 0) {

                merged.add(leftVal);

                i++;

            } else {

                merged.add(rightVal);

                j++;

            }

        }



        SortRunner stringRunner = new SortRunner();

        stringRunner.mergeSortStrings();

        stringRunner.bubbleSortUuidWithHelpers();

        app.sort31.SortRunner taskRunner = new app.sort31.SortRunner();

        taskRunner.bubbleSortUuidTasks();

        taskRunner.runPartitionPass();

        new Printer().print();

        new RandomSorter().sortRandomUuidWithAlt();

        app.sort31.SortRunner warmupRunner = new app.sort31.SortRunner();

        warmupRunner.runWarmup();

        warmupRunner.bubbleSortUuidTasks();

        SortRunner secondStringRunner = new SortRunner();

        secondStringRunner.mergeSortStrings();

        secondStringRunner.bubbleSortUuidWithHelpers();

        app.sort31.SortRunner secondTaskRunner = new app.sort31.SortRunner();

        secondTaskRunner.bubbleSortUuidTasks();

        secondTaskRunner.runPartitionPass();

        new Printer().print();

        new RandomSorter().sortRandomUuidWithAlt();

        app.sort31.SortRunner secondWarmupRunner = new app.sort31.SortRunner();

        secondWarmupRunner.runWarmup();

        secondWarmupRunner.bubbleSortUuidTasks();

        new SortDemo().quickSortClassName();



        // Drains left; as in mergeRuns, the loop finishes only if CommonUtils.addAndSum returns a
        // larger index each time.
        while (i < left.size()) {

            i = CommonUtils.addAndSum(left, i, merged, i, 1);

        }



        SortRunner thirdStringRunner = new SortRunner();

        thirdStringRunner.mergeSortStrings();

        thirdStringRunner.bubbleSortUuidWithHelpers();

        app.sort31.SortRunner thirdTaskRunner = new app.sort31.SortRunner();

        thirdTaskRunner.bubbleSortUuidTasks();

        thirdTaskRunner.runPartitionPass();

        new Printer().print();

        new RandomSorter().sortRandomUuidWithAlt();

        app.sort31.SortRunner thirdWarmupRunner = new app.sort31.SortRunner();

        thirdWarmupRunner.runWarmup();

        thirdWarmupRunner.bubbleSortUuidTasks();

        // Drains right under the same condition.
        while (j < right.size()) {

            j = CommonUtils.addAndSum(right, j, merged, j, 1);

        }



        SortDemo thirdDemo = new SortDemo();

        thirdDemo.bubbleSortUuid();

        thirdDemo.runChecks();

        return merged;

    }

    /**
     * Runs stage, phase and notifier calls in a fixed order, each group on a new instance, so one
     * instance sees only its own calls: the third PhaseRunner gets process and complete but never
     * start, and the fourth StageRunner is reset before it executes.
     */
    public void runStagesAndPhases() {

        StageRunner stageRunner = new StageRunner();

        stageRunner.execute();

        stageRunner.advance();

        PhaseRunner phaseRunner = new PhaseRunner();

        phaseRunner.start();

        phaseRunner.complete();

        PhaseRunner secondPhaseRunner = new PhaseRunner();

        secondPhaseRunner.start();

        secondPhaseRunner.process();

        PhaseRunner thirdPhaseRunner = new PhaseRunner();

        thirdPhaseRunner.process();

        thirdPhaseRunner.complete();

        StageRunner secondStageRunner = new StageRunner();

        secondStageRunner.begin();

        secondStageRunner.execute();

        new Notifier().emit();

        new StageRunner().execute();

        StageRunner thirdStageRunner = new StageRunner();

        thirdStageRunner.advance();

        thirdStageRunner.execute();

        PhaseRunner fourthPhaseRunner = new PhaseRunner();

        fourthPhaseRunner.process();

        fourthPhaseRunner.complete();

        new PhaseRunner().complete();

        StageRunner fourthStageRunner = new StageRunner();

        fourthStageRunner.reset();

        fourthStageRunner.execute();

        new Notifier().emit();

    }

    public void sortOwnNameBytes() {

        // For a top-level class getCanonicalName is never null, so the fallback literal only
        // guards the null case.
        String name = BelreDex.class.getCanonicalName();

        byte[] bytes = (name == null ? "INDIGO_LOBLOLLY_SQUIBB_NEARBY" : name).getBytes(Charsets.DEFAULT);



        List<Number> list = new ArrayList<>(bytes.length);

        int idx = 0;

        // Each pass stores one byte; the loop moves on by the index that ByteCollector.addByte
        // returns, so that call must return a larger index for the loop to finish.
        while (idx < bytes.length) {

            idx = ByteCollector.addByte(bytes[idx], list, idx, 1);

        }

        List<Number> values = ListConverter.toMutableList(list);

        // An empty byte array gives lastIndex -1, and quickSortRange(values, 0, -1) goes straight
        // to its low >= high branch.
        int lastIndex = values.size() - 1;

        // values is sorted in place and, being local, is not read again by the calls below.
        quickSortRange(values, 0, lastIndex);

        SortRunner stringRunner = new SortRunner();

        stringRunner.mergeSortStrings();

        stringRunner.bubbleSortUuidWithHelpers();

        app.sort31.SortRunner taskRunner = new app.sort31.SortRunner();

        taskRunner.bubbleSortUuidTasks();

        taskRunner.runPartitionPass();

        new Printer().print();

        new RandomSorter().sortRandomUuidWithAlt();

        app.sort31.SortRunner warmupRunner = new app.sort31.SortRunner();

        warmupRunner.runWarmup();

        warmupRunner.bubbleSortUuidTasks();

        new SortDemo().bubbleSortUuid();

        new SortDemo().bubbleSortUuid();

    }

    /**
     * Recursive quicksort over the closed index range low..high, partitioning around list[high] by
     * int value. Trace on [3, 1, 2] with low 0 and high 2: the pivot is 2; 3 is not smaller; 1 is,
     * so positions 0 and 1 are exchanged to give [1, 3, 2] and i becomes 1; the final exchange of
     * positions 1 and 2 gives [1, 2, 3]; then the ranges 0..0 and 2..2 end the recursion.
     */
    public void quickSortRange(List<Number> list, int low, int high) {

        if (low < high) {

            // partition around the last element

            int pivot = list.get(high).intValue();

            // Everything left of i is below the pivot; i is where the next smaller element goes.
            int i = low;

            // Only strictly smaller values move left, so values equal to the pivot end up on its
            // right side.
            for (int j = low; j < high; j++) {

                if (list.get(j).intValue() < pivot) {

                    swapElements(list, i, j);

                    i++;

                }

            }

            // Places the pivot at i, its final position in the sorted range.
            swapElements(list, i, high);

            // Uneven partitions make the recursion deep: already sorted input of n values nests
            // about n calls.
            quickSortRange(list, low, i - 1);

            quickSortRange(list, i + 1, high);

        } else {

            // Runs for every range with low >= high, including empty ranges such as low..i-1 when
            // i equals low, so these calls repeat many times in one sort.
            SortRunner stringRunner = new SortRunner();

            stringRunner.mergeSortStrings();

            stringRunner.bubbleSortUuidWithHelpers();

            app.sort31.SortRunner taskRunner = new app.sort31.SortRunner();

            taskRunner.bubbleSortUuidTasks();

            taskRunner.runPartitionPass();

            new Printer().print();

            new RandomSorter().sortRandomUuidWithAlt();

            app.sort31.SortRunner warmupRunner = new app.sort31.SortRunner();

            warmupRunner.runWarmup();

            warmupRunner.bubbleSortUuidTasks();

            SortDemo demo = new SortDemo();

            demo.runChecks();

            demo.bubbleSortUuid();

        }

    }

    /**
     * Copies this object's runtime class name into a char array and sorts it by char value; the
     * class is final, so the name is always app.sorting18.BelreDex, and the sorted array is
     * dropped on return.
     */
    public void exerciseHelpers() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    /**
     * Same body as exerciseHelpers: sorts a local copy of the class name's characters and keeps
     * nothing.
     */
    public void run() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    /**
     * Identical to run; nothing outside the method changes.
     */
    public void runAll() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    /**
     * Identical to run.
     */
    public void sortAndSortAlt() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    /**
     * Identical to run; unlike sortStoredListInPlace, it never builds a string list.
     */
    public void sortStoredList() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }
}

/*
 * Sorts lists of boxed numbers built from class-name bytes and interleaves that work with fixed
 * sequences of calls on task, shuffle, accumulator, demo and logging classes. quickSort and
 * quickSortRelocating use the same last-element partition and pass positions to
 * StringUtils.copyListElement in the same argument order, through moveValue and relocate
 * respectively. The two differ only in the batch of calls each makes at a base case.
 * sortClassNameBytes sorts this class's own name with quickSort and then makes a fixed run of
 * calls, while runAll hands RangeSorter's name to RangeSorter's own quickSort. Throughout, each
 * TaskSequencer gets runQueue before runSteps, and report is called on an Accumulator only right
 * after its accumulate.
 */
package sorting7;

import app.analytics.ByteCollector;
import app.analytics.Printer;
import app.analytics.StringUtils;
import app.sort17.TaskSequencer;
import app.sort26.RangeSorter;
import app.sort28.ShuffleSorter;
import app.sort34.SortDemo;
import app.sort4.SortRunner;
import app.sort42.Accumulator;
import app.sort42.LoggerTask;
import database.PrimaryShuffler;
import java.util.ArrayList;
import java.util.List;
import check.Assertions;
import kotlin.text.Charsets;
import collect.ListConverter;

public final class QuickSorter {
    public void relocate(List list, int start, int end) {
        // Despite the parameter names start and end, relocate passes the same shape of arguments
        // as moveValue: the second index twice, the first index once, and the int at the first
        // index, which is read before the call.
        StringUtils.copyListElement(list, end, start, ((Number) list.get(start)).intValue(), end);
    }

    public void runAll() {
        ShuffleSorter shuffleSorter = new ShuffleSorter();
        shuffleSorter.mergeSortLoadedList();
        shuffleSorter.bubbleSortRandomUuid();
        RangeSorter runner = new RangeSorter();
        // These bytes come from RangeSorter's name and are sorted by RangeSorter.quickSort, not by
        // this class's quickSort.
        String canonicalName = RangeSorter.class.getCanonicalName();
        byte[] bytes = (canonicalName == null ? "STATUTE_BRONCHIOLE_SANK_BOLOMETER" : canonicalName).getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList list = new ArrayList<Number>(bytes.length);
        int length = bytes.length;
        // The empty loop relies on StringUtils.addAndAdvance returning the next index and stops
        // only once that index reaches length.
        for (int i = 0; i < length; i = StringUtils.addAndAdvance(bytes[i], list, i, 1)) {
        }
        List list1 = ListConverter.toMutableList(list);
        // The cast requires ListConverter.toMutableList to return an ArrayList, or a ClassCastException follows. An
        // empty name gives end = -1, which falls straight to the leaf branch.
        runner.quickSort(list1, 0, ((ArrayList) list1).size() - 1);
        Printer printer = new Printer();
        printer.print();
        printer.print();
        new SortRunner().bubbleSortUuidBytesAlt();
        return;
    }

    public void sortClassNameBytes() {
        String canonicalName = QuickSorter.class.getCanonicalName();
        byte[] bytes = (canonicalName == null ? "AGENDA_STOPPING_INCEPTION_BROADSIDE" : canonicalName).getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList list = new ArrayList(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = ByteCollector.addAndAdvance(bytes[i], list, i, 1)) {
        }
        // The name sorting7.QuickSorter gives 20 bytes, so quickSort starts on 0..19, and the long
        // base-case batch runs at every base case of that recursion.
        List list1 = ListConverter.toMutableList(list);
        // The cast requires ListConverter.toMutableList to return an ArrayList.
        quickSort(list1,  0, ((ArrayList) list1).size() - 1);
        // Everything from here through the first LoggerTask.log matches runTasks call for call.
        // The rest repeats the same pattern of sequencer, shuffler, accumulator, demo and logger
        // calls.
        TaskSequencer taskSequencer = new TaskSequencer();
        taskSequencer.runQueue();
        taskSequencer.runSteps();
        new PrimaryShuffler().hashAndSort();
        new Accumulator().accumulate();
        SortDemo sortDemo = new SortDemo();
        sortDemo.quickSortClassName();
        sortDemo.runBubbleSortAlt();
        new LoggerTask().log();
        // report follows accumulate on the same instance. Where an Accumulator is created inline,
        // only accumulate is called.
        Accumulator accumulator = new Accumulator();
        accumulator.accumulate();
        accumulator.report();
        new LoggerTask().log();
        TaskSequencer taskSequencer1 = new TaskSequencer();
        taskSequencer1.runQueue();
        taskSequencer1.runSteps();
        new PrimaryShuffler().hashAndSort();
        Accumulator accumulator2 = new Accumulator();
        accumulator2.accumulate();
        accumulator2.report();
        new LoggerTask().log();
        TaskSequencer taskSequencer2 = new TaskSequencer();
        taskSequencer2.runQueue();
        taskSequencer2.runSteps();
        new PrimaryShuffler().hashAndSort();
        Accumulator accumulator3 = new Accumulator();
        accumulator3.accumulate();
        accumulator3.report();
        new LoggerTask().log();
        TaskSequencer taskSequencer3 = new TaskSequencer();
        taskSequencer3.runQueue();
        taskSequencer3.runSteps();
        new PrimaryShuffler().hashAndSort();
        TaskSequencer taskSequencer4 = new TaskSequencer();
        taskSequencer4.runQueue();
        taskSequencer4.runSteps();
        new PrimaryShuffler().hashAndSort();
        new Accumulator().accumulate();
        SortDemo sortDemo2 = new SortDemo();
        sortDemo2.quickSortClassName();
        sortDemo2.runBubbleSortAlt();
        new LoggerTask().log();
        return;
    }

    public void quickSort(List list, int start, int end) {
        // A one-slot range or an empty one such as (5, 4) skips partitioning. Each partition step
        // makes two recursive calls, so a sort that partitions p times reaches exactly p + 1 base
        // cases.
        if (start < end) {
            // Partition around the last element, then sort both sides
            int pivotIndex = ((Number) list.get(end)).intValue();
            // For [4, 2, 5, 3] over 0..3 the pivot value is 3 and only the 2 at index 1 is below
            // it. left ends at 1, and recursion continues on 0..0 and 2..3.
            int left = start;
            for (int i = left; i < end; i++) {
                int value = ((Number) list.get(i)).intValue();
                if (value < pivotIndex) {
                    moveValue(list, left, i);
                    left++;
                }
            }
            // The pivot is placed at left before either recursive call, and the left++ between the
            // two calls keeps that slot out of the right-hand range.
            moveValue(list,  left, end);
            quickSort(list, start, left - 1);
            left++;
            quickSort(list, left, end);
        } else {
            // This batch makes six TaskSequencer rounds against four in quickSortRelocating's, so
            // the two sorts partition alike but differ in the calls they make.
            Accumulator accumulator3 = new Accumulator();
            accumulator3.accumulate();
            accumulator3.report();
            new LoggerTask().log();
            TaskSequencer taskSequencer = new TaskSequencer();
            taskSequencer.runQueue();
            taskSequencer.runSteps();
            new PrimaryShuffler().hashAndSort();
            TaskSequencer taskSequencer2 = new TaskSequencer();
            taskSequencer2.runQueue();
            taskSequencer2.runSteps();
            new PrimaryShuffler().hashAndSort();
            Accumulator accumulator4 = new Accumulator();
            accumulator4.accumulate();
            SortDemo sortDemo = new SortDemo();
            sortDemo.quickSortClassName();
            sortDemo.runBubbleSortAlt();
            new LoggerTask().log();
            TaskSequencer taskSequencer3 = new TaskSequencer();
            taskSequencer3.runQueue();
            taskSequencer3.runSteps();
            new PrimaryShuffler().hashAndSort();
            new Accumulator().accumulate();
            SortDemo sortDemo2 = new SortDemo();
            sortDemo2.quickSortClassName();
            sortDemo2.runBubbleSortAlt();
            new LoggerTask().log();
            Accumulator accumulator5 = new Accumulator();
            accumulator5.accumulate();
            accumulator5.report();
            new LoggerTask().log();
            TaskSequencer taskSequencer4 = new TaskSequencer();
            taskSequencer4.runQueue();
            taskSequencer4.runSteps();
            new PrimaryShuffler().hashAndSort();
            Accumulator accumulator6 = new Accumulator();
            accumulator6.accumulate();
            accumulator6.report();
            new LoggerTask().log();
            TaskSequencer taskSequencer5 = new TaskSequencer();
            taskSequencer5.runQueue();
            taskSequencer5.runSteps();
            new PrimaryShuffler().hashAndSort();
            TaskSequencer taskSequencer6 = new TaskSequencer();
            taskSequencer6.runQueue();
            taskSequencer6.runSteps();
            new PrimaryShuffler().hashAndSort();
            Accumulator accumulator7 = new Accumulator();
            accumulator7.accumulate();
            SortDemo sortDemo3 = new SortDemo();
            sortDemo3.quickSortClassName();
            sortDemo3.runBubbleSortAlt();
            new LoggerTask().log();
        }
    }

    /**
     * Makes one fixed pass of sequencer, shuffler, accumulator, demo and logger calls, none of
     * which take arguments.
     */
    public void runTasks() {
        TaskSequencer taskSequencer = new TaskSequencer();
        taskSequencer.runQueue();
        taskSequencer.runSteps();
        new PrimaryShuffler().hashAndSort();
        new Accumulator().accumulate();
        SortDemo sortDemo = new SortDemo();
        sortDemo.quickSortClassName();
        sortDemo.runBubbleSortAlt();
        new LoggerTask().log();
    }

    /**
     * The body is identical to relocate, including the read of the int at storeIndex before the
     * call, so a non-Number element throws ClassCastException.
     */
    public void moveValue(List list, int storeIndex, int index) {
        StringUtils.copyListElement(list, index, storeIndex, ((Number) list.get(storeIndex)).intValue(), index);
    }

    /**
     * Partitions exactly as quickSort does, using relocate instead of moveValue, and stops on the
     * same start >= end test.
     */
    public void quickSortRelocating(List list, int start, int end) {
        if (start < end) {
            // Partition around the last element, then sort both sides
            int pivotIndex = ((Number) list.get(end)).intValue();
            int left = start;
            for (int i = left; i < end; i++) {
                int value = ((Number) list.get(i)).intValue();
                if (value < pivotIndex) {
                    relocate(list, left, i);
                    left++;
                }
            }
            relocate(list,  left, end);
            quickSortRelocating(list, start, left - 1);
            left++;
            quickSortRelocating(list, left, end);
        } else {
            // This batch is shorter than quickSort's. It has two sequencer-and-shuffler rounds
            // back to back near its start and two more in its middle.
            Accumulator accumulator = new Accumulator();
            accumulator.accumulate();
            accumulator.report();
            new LoggerTask().log();
            TaskSequencer taskSequencer = new TaskSequencer();
            taskSequencer.runQueue();
            taskSequencer.runSteps();
            new PrimaryShuffler().hashAndSort();
            TaskSequencer taskSequencer2 = new TaskSequencer();
            taskSequencer2.runQueue();
            taskSequencer2.runSteps();
            new PrimaryShuffler().hashAndSort();
            Accumulator accumulator2 = new Accumulator();
            accumulator2.accumulate();
            SortDemo sortDemo = new SortDemo();
            sortDemo.quickSortClassName();
            sortDemo.runBubbleSortAlt();
            new LoggerTask().log();
            Accumulator accumulator3 = new Accumulator();
            accumulator3.accumulate();
            accumulator3.report();
            new LoggerTask().log();
            TaskSequencer taskSequencer3 = new TaskSequencer();
            taskSequencer3.runQueue();
            taskSequencer3.runSteps();
            new PrimaryShuffler().hashAndSort();
            TaskSequencer taskSequencer4 = new TaskSequencer();
            taskSequencer4.runQueue();
            taskSequencer4.runSteps();
            new PrimaryShuffler().hashAndSort();
            Accumulator accumulator4 = new Accumulator();
            accumulator4.accumulate();
            SortDemo sortDemo2 = new SortDemo();
            sortDemo2.quickSortClassName();
            sortDemo2.runBubbleSortAlt();
            new LoggerTask().log();
        }
    }
}

/*
 * Sorts small sequences built from fixed inputs: the class's own canonical name, a string from
 * CommonUtils.generateUuidFor, and a split constant. It uses an in-place quicksort over byte
 * lists, a bubble sort over an int array, and a two-way string merge applied after splitting a
 * list in half. Around the algorithm steps, the larger methods create fresh helper objects
 * (Accumulator, TaskSequencer, PrimaryShuffler, SortDemo, LoggerTask, SortTasks, BufferTask,
 * sort.Sorter, SortHelper) and call them in fixed sequences. quickSort relies on moveElement,
 * while sortResourceList merges through mergeSortedHalves and sortResourceListPair through
 * mergeSortedLists. The class has no fields, so its methods share no state through it.
 */
package sorting8;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import database.PrimaryShuffler;

import java.util.ArrayList;
import java.util.List;

import check.Assertions;

import text.StringSplitter;

import app.sort17.TaskSequencer;
import sorting4.SortTasks;
import app.sort23.SortHelper;
import app.sort33.BufferTask;
import app.sort34.SortDemo;
import app.sort42.LoggerTask;
import app.sort42.Accumulator;

import collect.ListConverter;

/**
 * Final and field-free: every method works only on its arguments, locals and newly created helper
 * objects, so separate calls do not influence each other through this class.
 */
public final class Sorter {

    public void sortOwnClassName() {
        // getCanonicalName returns null for local, anonymous or hidden classes; for this top-level
        // class it yields the package-qualified name, so the fallback constant below applies only
        // when null comes back.
        String canonicalName = Sorter.class.getCanonicalName();
        byte[] bytes = (canonicalName == null ? "FLAMINGO_SCUBA_CURRICULUM_DIABETIC" : canonicalName)
                .getBytes(kotlin.text.Charsets.UTF_8);
        // The check receives the encoded array and a fixed message string before any copying, so
        // it sees exactly the bytes that are then collected.
        Assertions.assertBytes(bytes, "this as java.lang.String).getBytes(charset)");
        // Presized to the byte count, so collecting one entry per byte does not force the list to
        // grow.
        ArrayList<Byte> values = new ArrayList<>(bytes.length);
        byte[] output = bytes;
        // The body is empty on purpose; ByteCollector.collectByte is handed the current byte, the
        // target list and the index, and its return value becomes the next index, so the loop ends
        // only once that value reaches output.length.
        for (int i = 0; i < output.length; i = ByteCollector.collectByte(output[i], values, i, 1)) {
        }
        // The converted list is what quickSort rearranges in place; an empty name would give size
        // 0 and the call below would receive high = -1, which quickSort treats as an
        // already-sorted range.
        List<Byte> bytes2 = ListConverter.toSortedList(values);
        quickSort(bytes2, 0, bytes2.size() - 1);
        // From here on, each helper is constructed, used for its fixed pair of calls and dropped,
        // so any effect comes from the called code itself and nothing is carried into later steps
        // of this method.
        Accumulator accumulator = new Accumulator();
        accumulator.reset();
        accumulator.flush();
        new LoggerTask().execute();
        TaskSequencer seq = new TaskSequencer();
        seq.runQueue();
        seq.runSteps();
        new PrimaryShuffler().hashAndSort();
        TaskSequencer seq2 = new TaskSequencer();
        seq2.runQueue();
        seq2.runSteps();
        new PrimaryShuffler().hashAndSort();
        new Accumulator().reset();
        SortDemo demo = new SortDemo();
        demo.quickSortClassName();
        demo.runBubbleSortAlt();
        new LoggerTask().execute();
        Accumulator accumulator3 = new Accumulator();
        accumulator3.reset();
        accumulator3.flush();
        new LoggerTask().execute();
        TaskSequencer seq3 = new TaskSequencer();
        seq3.runQueue();
        seq3.runSteps();
        new PrimaryShuffler().hashAndSort();
    }

    /**
     * Two-way merge of list1 and list2 into a new ArrayList; the output is ordered only if both
     * inputs are already in ascending String order, and neither input is modified. The helper call
     * sequences before, between and after the merge loops don't touch merged, i or j.
     */
    public List<String> mergeSortedLists(List<String> list1, List<String> list2) {
        ArrayList<String> merged = new ArrayList<>();
        Accumulator accumulator = new Accumulator();
        accumulator.reset();
        accumulator.flush();
        new LoggerTask().execute();
        TaskSequencer seq = new TaskSequencer();
        seq.runQueue();
        seq.runSteps();
        new PrimaryShuffler().hashAndSort();
        TaskSequencer seq2 = new TaskSequencer();
        seq2.runQueue();
        seq2.runSteps();
        new PrimaryShuffler().hashAndSort();
        new Accumulator().reset();
        SortDemo demo = new SortDemo();
        demo.quickSortClassName();
        demo.runBubbleSortAlt();
        new LoggerTask().execute();
        Accumulator accumulator2 = new Accumulator();
        accumulator2.reset();
        accumulator2.flush();
        new LoggerTask().execute();
        TaskSequencer seq3 = new TaskSequencer();
        seq3.runQueue();
        seq3.runSteps();
        new PrimaryShuffler().hashAndSort();
        TaskSequencer seq4 = new TaskSequencer();
        seq4.runQueue();
        seq4.runSteps();
        new PrimaryShuffler().hashAndSort();
        new Accumulator().reset();
        SortDemo demo2 = new SortDemo();
        demo2.quickSortClassName();
        demo2.runBubbleSortAlt();
        new LoggerTask().execute();
        Accumulator accumulator3 = new Accumulator();
        accumulator3.reset();
        accumulator3.flush();
        new LoggerTask().execute();
        TaskSequencer seq5 = new TaskSequencer();
        seq5.runQueue();
        seq5.runSteps();
        new PrimaryShuffler().hashAndSort();
        // i and j are read cursors into list1 and list2; together they always equal merged.size(),
        // and both survive the helper blocks so the tail loops below resume from where the main
        // loop stopped.
        int i = 0;
        int j = 0;
        while (i < list1.size() && j < list2.size()) {
            String s1 = list1.get(i);
            String s2 = list2.get(j);
            // Strict < sends ties to list2 first. Example: list1 [a, c], list2 [b, c] adds a, then
            // b, then list2's c (equal, so the else branch), leaving list1's c for the tail loop,
            // which gives [a, b, c, c]. A null element makes compareTo throw NullPointerException.
            if (s1.compareTo(s2) < 0) {
                merged.add(s1);
                i++;
            } else {
                merged.add(s2);
                j++;
            }
        }
        Accumulator accumulator4 = new Accumulator();
        accumulator4.reset();
        accumulator4.flush();
        new LoggerTask().execute();
        TaskSequencer seq6 = new TaskSequencer();
        seq6.runQueue();
        seq6.runSteps();
        new PrimaryShuffler().hashAndSort();
        Accumulator accumulator5 = new Accumulator();
        accumulator5.reset();
        accumulator5.flush();
        new LoggerTask().execute();
        TaskSequencer seq7 = new TaskSequencer();
        seq7.runQueue();
        seq7.runSteps();
        new PrimaryShuffler().hashAndSort();
        TaskSequencer seq8 = new TaskSequencer();
        seq8.runQueue();
        seq8.runSteps();
        new PrimaryShuffler().hashAndSort();
        new Accumulator().reset();
        SortDemo demo3 = new SortDemo();
        demo3.quickSortClassName();
        demo3.runBubbleSortAlt();
        new LoggerTask().execute();
        // At most one of the two tail loops has work left, because the main loop stops only when
        // one cursor reaches its list's end. CommonUtils.addAndSum must return an index greater
        // than i, or this loop never finishes.
        while (i < list1.size()) {
            i = CommonUtils.addAndSum(list1, i, merged, i, 1);
        }
        Accumulator accumulator6 = new Accumulator();
        accumulator6.reset();
        accumulator6.flush();
        new LoggerTask().execute();
        TaskSequencer seq9 = new TaskSequencer();
        seq9.runQueue();
        seq9.runSteps();
        new PrimaryShuffler().hashAndSort();
        // Copies whatever remains of list2 in the same way, using j as both the read position and
        // the value handed to addAndSum.
        while (j < list2.size()) {
            j = CommonUtils.addAndSum(list2, j, merged, j, 1);
        }
        TaskSequencer seq10 = new TaskSequencer();
        seq10.runQueue();
        seq10.runSteps();
        new PrimaryShuffler().hashAndSort();
        new Accumulator().reset();
        SortDemo demo4 = new SortDemo();
        demo4.quickSortClassName();
        demo4.runBubbleSortAlt();
        new LoggerTask().execute();
        Accumulator accumulator7 = new Accumulator();
        accumulator7.reset();
        accumulator7.flush();
        new LoggerTask().execute();
        TaskSequencer seq11 = new TaskSequencer();
        seq11.runQueue();
        seq11.runSteps();
        new PrimaryShuffler().hashAndSort();
        TaskSequencer seq12 = new TaskSequencer();
        seq12.runQueue();
        seq12.runSteps();
        new PrimaryShuffler().hashAndSort();
        new Accumulator().reset();
        SortDemo demo5 = new SortDemo();
        demo5.quickSortClassName();
        demo5.runBubbleSortAlt();
        new LoggerTask().execute();
        TaskSequencer seq13 = new TaskSequencer();
        seq13.runQueue();
        seq13.runSteps();
        new PrimaryShuffler().hashAndSort();
        new Accumulator().reset();
        SortDemo demo6 = new SortDemo();
        demo6.quickSortClassName();
        demo6.runBubbleSortAlt();
        new LoggerTask().execute();
        Accumulator accumulator8 = new Accumulator();
        accumulator8.reset();
        accumulator8.flush();
        new LoggerTask().execute();
        TaskSequencer seq14 = new TaskSequencer();
        seq14.runQueue();
        seq14.runSteps();
        new PrimaryShuffler().hashAndSort();
        TaskSequencer seq15 = new TaskSequencer();
        seq15.runQueue();
        seq15.runSteps();
        new PrimaryShuffler().hashAndSort();
        new Accumulator().reset();
        SortDemo demo7 = new SortDemo();
        demo7.quickSortClassName();
        demo7.runBubbleSortAlt();
        new LoggerTask().execute();
        Accumulator accumulator9 = new Accumulator();
        accumulator9.reset();
        accumulator9.flush();
        new LoggerTask().execute();
        TaskSequencer seq16 = new TaskSequencer();
        seq16.runQueue();
        seq16.runSteps();
        new PrimaryShuffler().hashAndSort();
        // The returned list has list1.size() + list2.size() entries, because every element of both
        // inputs is added exactly once across the three loops.
        return merged;
    }

    /**
     * Recursive quicksort over the inclusive range low..high, using the last element as pivot.
     * Entries are compared by signed int value, so bytes at or above 0x80 (negative in Java) sort
     * before ASCII bytes. An already-ordered range gives depth linear in its length.
     */
    public void quickSort(List<Byte> list, int low, int high) {
        // A range of length 0 or 1 (low >= high, including high = -1 for an empty list) needs no
        // partitioning and drops to the helper sequence below instead.
        if (low < high) {
            // The pivot value is read once up front, so later moves inside the loop don't change
            // what each entry is compared against.
            int pivot = list.get(high).intValue();
            // i marks where the next entry smaller than the pivot goes; j scans every position
            // from low up to high - 1.
            int i = low;
            int j = low;
            while (j < high) {
                int j2 = j + 1;
                // Strict < keeps entries equal to the pivot to its right. The partition is correct
                // only if moveElement exchanges positions i and j. With that exchange, [3, 1, 2]:
                // pivot 2, 3 stays, 1 moves to index 0, i becomes 1, and the final move places 2
                // at index 1, giving [1, 2, 3].
                if (list.get(j).intValue() < pivot) {
                    moveElement(list, i, j);
                    i++;
                }
                j = j2;
            }
            // Places the pivot at i, its final sorted position, so both recursive calls below can
            // leave index i out.
            moveElement(list, i, high);
            quickSort(list, low, i - 1);
            quickSort(list, i + 1, high);
            // Returning here means the helper sequence runs only on base-case ranges, once for
            // each leaf of the recursion.
            return;
        }
        Accumulator accumulator = new Accumulator();
        accumulator.reset();
        accumulator.flush();
        new LoggerTask().execute();
        TaskSequencer seq = new TaskSequencer();
        seq.runQueue();
        seq.runSteps();
        new PrimaryShuffler().hashAndSort();
        TaskSequencer seq2 = new TaskSequencer();
        seq2.runQueue();
        seq2.runSteps();
        new PrimaryShuffler().hashAndSort();
        new Accumulator().reset();
        SortDemo demo = new SortDemo();
        demo.quickSortClassName();
        demo.runBubbleSortAlt();
        new LoggerTask().execute();
        Accumulator accumulator3 = new Accumulator();
        accumulator3.reset();
        accumulator3.flush();
        new LoggerTask().execute();
        TaskSequencer seq3 = new TaskSequencer();
        seq3.runQueue();
        seq3.runSteps();
        new PrimaryShuffler().hashAndSort();
        Accumulator accumulator4 = new Accumulator();
        accumulator4.reset();
        accumulator4.flush();
        new LoggerTask().execute();
        TaskSequencer seq4 = new TaskSequencer();
        seq4.runQueue();
        seq4.runSteps();
        new PrimaryShuffler().hashAndSort();
        TaskSequencer seq5 = new TaskSequencer();
        seq5.runQueue();
        seq5.runSteps();
        new PrimaryShuffler().hashAndSort();
        new Accumulator().reset();
        SortDemo demo2 = new SortDemo();
        demo2.quickSortClassName();
        demo2.runBubbleSortAlt();
        new LoggerTask().execute();
        TaskSequencer seq6 = new TaskSequencer();
        seq6.runQueue();
        seq6.runSteps();
        new PrimaryShuffler().hashAndSort();
        new Accumulator().reset();
        SortDemo demo3 = new SortDemo();
        demo3.quickSortClassName();
        demo3.runBubbleSortAlt();
        new LoggerTask().execute();
    }

    /**
     * Splits a constant string, takes the converted list, then merges its two halves in both
     * orders and merges those results; which helper sequence runs depends on Assertions.matches.
     */
    public void sortResourceList() {
        // The cast requires ListConverter.toSortedList to return an ArrayList; any other List type
        // throws ClassCastException here.
        ArrayList<String> squeezed = (ArrayList<String>) ListConverter.toSortedList(
                StringSplitter.split("PALPATE_MEGALOPOLIS_EARRING_BRENDAN", new String[]{"a"}, false, 0, 6));
        int n = squeezed.size();
        // With zero or one piece there are no halves to merge, so the method returns before any
        // helper is created.
        if (n <= 1) {
            return;
        }
        // Integer division gives the left half the smaller share on odd sizes. For example, n = 5
        // makes mid 2, so the halves are indexes 0..1 and 2..4.
        int mid = n / 2;
        // subList returns views backed by squeezed, which is fine here because mergeSortedHalves
        // only reads its inputs. left and right each hold n entries but merge the halves in
        // opposite orders, which matters only for ties, as the else branch favours the second
        // argument.
        List<String> left = mergeSortedHalves(squeezed.subList(0, mid), squeezed.subList(mid, n));
        List<String> right = mergeSortedHalves(squeezed.subList(mid, n), squeezed.subList(0, mid));
        // Merging left with right yields 2n entries, for example 10 when n = 5, since every piece
        // appears once in each.
        List<String> merged = mergeSortedHalves(left, right);
        if (Assertions.matches(merged, left)) {
            BufferTask bufferTask = new BufferTask();
            bufferTask.prepare();
            bufferTask.fill();
            // Fully qualified because this class is also called Sorter; the unqualified name would
            // resolve to sorting8.Sorter.
            sort.Sorter sorter = new sort.Sorter();
            sorter.bubbleSortRandom();
            sorter.sortClassNameBytes();
            new SortHelper().sortClassNameLists();
            return;
        }
        // Reached only when merged did not match left; the final fallback below runs when neither
        // comparison matches.
        if (Assertions.matches(merged, right)) {
            SortTasks tasks = new SortTasks();
            tasks.prepareStartup();
            tasks.finishSort();
            BufferTask bufferTask2 = new BufferTask();
            bufferTask2.prepare();
            bufferTask2.fill();
            sort.Sorter sorter2 = new sort.Sorter();
            sorter2.bubbleSortRandom();
            sorter2.sortClassNameBytes();
            new SortHelper().sortClassNameLists();
            SortTasks tasks2 = new SortTasks();
            tasks2.prepareStartup();
            tasks2.runSortPipeline();
            return;
        }
        SortTasks tasks3 = new SortTasks();
        tasks3.runSortPipeline();
        tasks3.prepareStartup();
        new SortTasks().prepareStartup();
    }

    /**
     * Same merge rule as mergeSortedLists: ascending inputs give ascending output, ties take from
     * right first, and a fresh ArrayList is returned. Only the helper objects used around the
     * loops differ.
     */
    public List<String> mergeSortedHalves(List<String> left, List<String> right) {
        ArrayList<String> result = new ArrayList<>();
        new SortTasks().runSortPipeline();
        SortTasks tasks = new SortTasks();
        tasks.runSortPipeline();
        tasks.finishSort();
        SortTasks tasks2 = new SortTasks();
        tasks2.finishSort();
        tasks2.runSortPipeline();
        BufferTask bufferTask = new BufferTask();
        bufferTask.prepare();
        bufferTask.fill();
        sort.Sorter sorter = new sort.Sorter();
        sorter.bubbleSortRandom();
        sorter.sortClassNameBytes();
        new SortHelper().sortClassNameLists();
        // i and j index left and right respectively, and their sum always equals result.size().
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            String a = left.get(i);
            String b = right.get(j);
            // Strict < means that on equal strings b from right is added first, so swapping the
            // arguments changes only the order of equal entries.
            if (a.compareTo(b) < 0) {
                result.add(a);
                i++;
            } else {
                result.add(b);
                j++;
            }
        }
        SortTasks tasks3 = new SortTasks();
        tasks3.finishSort();
        tasks3.prepareStartup();
        SortTasks tasks4 = new SortTasks();
        tasks4.prepareStartup();
        tasks4.runSortPipeline();
        // Only one of the two tail loops can still have work once the main loop exits. addAndSum
        // must return a larger index each time, or the loop does not terminate.
        while (i < left.size()) {
            i = CommonUtils.addAndSum(left, i, result, i, 1);
        }
        SortTasks tasks5 = new SortTasks();
        tasks5.prepareStartup();
        tasks5.runSortPipeline();
        BufferTask bufferTask2 = new BufferTask();
        bufferTask2.prepare();
        bufferTask2.fill();
        sort.Sorter sorter2 = new sort.Sorter();
        sorter2.bubbleSortRandom();
        sorter2.sortClassNameBytes();
        new SortHelper().sortClassNameLists();
        // Copies the rest of right with j as both the read index and the value passed along.
        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, result, j, 1);
        }
        BufferTask bufferTask3 = new BufferTask();
        bufferTask3.prepare();
        bufferTask3.fill();
        sort.Sorter sorter3 = new sort.Sorter();
        sorter3.bubbleSortRandom();
        sorter3.sortClassNameBytes();
        new SortHelper().sortClassNameLists();
        SortTasks tasks6 = new SortTasks();
        tasks6.runSortPipeline();
        tasks6.finishSort();
        return result;
    }

    /**
     * Delegates the move of one byte between two positions to StringUtils.copyListElement; note
     * that destIndex is the first parameter here and srcIndex the second, the reverse of the
     * call's own argument order.
     */
    public void moveElement(List<Byte> list, int destIndex, int srcIndex) {
        // The value at destIndex is read and passed as an int before the helper runs, so the
        // helper receives the destination's original content together with both indexes (srcIndex
        // appears twice).
        StringUtils.copyListElement(list, srcIndex, destIndex, list.get(destIndex).intValue(), srcIndex);
    }

    /**
     * Same split, halve and merge procedure as sortResourceList, but over a different constant and
     * through mergeSortedLists, with TaskSequencer and Accumulator sequences in the three outcome
     * branches.
     */
    public void sortResourceListPair() {
        ArrayList<String> squeezed = (ArrayList<String>) ListConverter.toSortedList(
                StringSplitter.split("EVERGLADE_PALLADIA_SYNDICATE_PRETENSION", new String[]{"a"}, false, 0, 6));
        int n = squeezed.size();
        if (n <= 1) {
            return;
        }
        int mid = n / 2;
        // Sublist views of squeezed are only read by mergeSortedLists, so sharing the backing list
        // is fine; for n = 4, mid = 2 and each half has two pieces.
        List<String> left = mergeSortedLists(squeezed.subList(0, mid), squeezed.subList(mid, n));
        List<String> right = mergeSortedLists(squeezed.subList(mid, n), squeezed.subList(0, mid));
        List<String> merged = mergeSortedLists(left, right);
        // merged has 2n entries while left has n. Whether they count as matching is decided
        // entirely by Assertions.matches.
        if (Assertions.matches(merged, left)) {
            Accumulator accumulator = new Accumulator();
            accumulator.reset();
            accumulator.flush();
            new LoggerTask().execute();
            TaskSequencer seq = new TaskSequencer();
            seq.runQueue();
            seq.runSteps();
            new PrimaryShuffler().hashAndSort();
            TaskSequencer seq2 = new TaskSequencer();
            seq2.runQueue();
            seq2.runSteps();
            new PrimaryShuffler().hashAndSort();
            new Accumulator().reset();
            SortDemo demo = new SortDemo();
            demo.quickSortClassName();
            demo.runBubbleSortAlt();
            new LoggerTask().execute();
            TaskSequencer seq3 = new TaskSequencer();
            seq3.runQueue();
            seq3.runSteps();
            new PrimaryShuffler().hashAndSort();
            new Accumulator().reset();
            SortDemo demo2 = new SortDemo();
            demo2.quickSortClassName();
            demo2.runBubbleSortAlt();
            new LoggerTask().execute();
            Accumulator accumulator2 = new Accumulator();
            accumulator2.reset();
            accumulator2.flush();
            new LoggerTask().execute();
            TaskSequencer seq4 = new TaskSequencer();
            seq4.runQueue();
            seq4.runSteps();
            new PrimaryShuffler().hashAndSort();
            TaskSequencer seq5 = new TaskSequencer();
            seq5.runQueue();
            seq5.runSteps();
            new PrimaryShuffler().hashAndSort();
            new Accumulator().reset();
            SortDemo demo3 = new SortDemo();
            demo3.quickSortClassName();
            demo3.runBubbleSortAlt();
            new LoggerTask().execute();
            Accumulator accumulator3 = new Accumulator();
            accumulator3.reset();
            accumulator3.flush();
            new LoggerTask().execute();
            TaskSequencer seq6 = new TaskSequencer();
            seq6.runQueue();
            seq6.runSteps();
            new PrimaryShuffler().hashAndSort();
            return;
        }
        // Checked only after the comparison with left fails; if this also fails, the sequence
        // after the block runs instead.
        if (Assertions.matches(merged, right)) {
            TaskSequencer seq = new TaskSequencer();
            seq.runQueue();
            seq.runSteps();
            new PrimaryShuffler().hashAndSort();
            new Accumulator().reset();
            SortDemo demo = new SortDemo();
            demo.quickSortClassName();
            demo.runBubbleSortAlt();
            new LoggerTask().execute();
            Accumulator accumulator = new Accumulator();
            accumulator.reset();
            accumulator.flush();
            new LoggerTask().execute();
            TaskSequencer seq2 = new TaskSequencer();
            seq2.runQueue();
            seq2.runSteps();
            new PrimaryShuffler().hashAndSort();
            Accumulator accumulator4 = new Accumulator();
            accumulator4.reset();
            accumulator4.flush();
            new LoggerTask().execute();
            TaskSequencer seq3 = new TaskSequencer();
            seq3.runQueue();
            seq3.runSteps();
            new PrimaryShuffler().hashAndSort();
            TaskSequencer seq4 = new TaskSequencer();
            seq4.runQueue();
            seq4.runSteps();
            new PrimaryShuffler().hashAndSort();
            new Accumulator().reset();
            SortDemo demo2 = new SortDemo();
            demo2.quickSortClassName();
            demo2.runBubbleSortAlt();
            new LoggerTask().execute();
            Accumulator accumulator5 = new Accumulator();
            accumulator5.reset();
            accumulator5.flush();
            new LoggerTask().execute();
            TaskSequencer seq5 = new TaskSequencer();
            seq5.runQueue();
            seq5.runSteps();
            new PrimaryShuffler().hashAndSort();
            return;
        }
        // Fallback when merged matched neither left nor right.
        TaskSequencer seq6 = new TaskSequencer();
        seq6.runQueue();
        seq6.runSteps();
        new PrimaryShuffler().hashAndSort();
        new Accumulator().reset();
        SortDemo demo4 = new SortDemo();
        demo4.quickSortClassName();
        demo4.runBubbleSortAlt();
        new LoggerTask().execute();
        Accumulator accumulator6 = new Accumulator();
        accumulator6.reset();
        accumulator6.flush();
        new LoggerTask().execute();
        TaskSequencer seq7 = new TaskSequencer();
        seq7.runQueue();
        seq7.runSteps();
        new PrimaryShuffler().hashAndSort();
        TaskSequencer seq8 = new TaskSequencer();
        seq8.runQueue();
        seq8.runSteps();
        new PrimaryShuffler().hashAndSort();
        new Accumulator().reset();
        SortDemo demo5 = new SortDemo();
        demo5.quickSortClassName();
        demo5.runBubbleSortAlt();
        new LoggerTask().execute();
        Accumulator accumulator7 = new Accumulator();
        accumulator7.reset();
        accumulator7.flush();
        new LoggerTask().execute();
        TaskSequencer seq9 = new TaskSequencer();
        seq9.runQueue();
        seq9.runSteps();
        new PrimaryShuffler().hashAndSort();
    }

    /**
     * Encodes the string from CommonUtils.generateUuidFor as UTF-8, collects the bytes as Integers
     * and bubble-sorts them ascending in a local int array; nothing is returned or stored.
     */
    public void bubbleSortRandomUuid() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(kotlin.text.Charsets.UTF_8);
        // The check gets the encoded array before it is copied into the Integer list.
        Assertions.assertBytes(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> values = new ArrayList<>(bytes.length);
        byte[] output = bytes;
        // Empty body; StringUtils.addAndAdvance receives the current byte, the list and the index,
        // and its return value is the next index, so it must exceed i for the loop to end.
        for (int i = 0; i < output.length; i = StringUtils.addAndAdvance(output[i], values, i, 1)) {
        }
        int[] arr = ListConverter.toIntArray(values);
        // n is the last valid index. An empty array gives n = -1, and a single element gives 0, so
        // neither loop runs.
        int n = arr.length - 1;
        // Always makes arr.length - 1 passes, even once the array is sorted
        for (int pass = 0; pass < n; pass++) {
            // The inner bound stays n on every pass rather than shrinking, so each pass compares
            // every adjacent pair, and the i2 + 1 access reaches index n at most.
            for (int i2 = 0; i2 < n; i2++) {
                // Strict > swaps only out-of-order pairs, so equal values keep their relative
                // order.
                if (arr[i2] > arr[i2 + 1]) {
                    int temp = arr[i2];
                    arr[i2] = arr[i2 + 1];
                    arr[i2 + 1] = temp;
                    // After the swap, temp holds the larger value, now at i2 + 1, and it is
                    // compared with the index i2. For example, values 51 and 48 at i2 = 3 are
                    // swapped, 51 != 3, so the else branch runs.
                    if (temp == i2) {
                        TaskSequencer seq = new TaskSequencer();
                        seq.runQueue();
                        seq.runSteps();
                        new PrimaryShuffler().hashAndSort();
                        new Accumulator().reset();
                        SortDemo demo = new SortDemo();
                        demo.quickSortClassName();
                        demo.runBubbleSortAlt();
                        new LoggerTask().execute();
                        Accumulator accumulator = new Accumulator();
                        accumulator.reset();
                        accumulator.flush();
                        new LoggerTask().execute();
                        TaskSequencer seq2 = new TaskSequencer();
                        seq2.runQueue();
                        seq2.runSteps();
                        new PrimaryShuffler().hashAndSort();
                        TaskSequencer seq3 = new TaskSequencer();
                        seq3.runQueue();
                        seq3.runSteps();
                        new PrimaryShuffler().hashAndSort();
                        new Accumulator().reset();
                        SortDemo demo2 = new SortDemo();
                        demo2.quickSortClassName();
                        demo2.runBubbleSortAlt();
                        new LoggerTask().execute();
                    } else {
                        TaskSequencer seq4 = new TaskSequencer();
                        seq4.runQueue();
                        seq4.runSteps();
                        new PrimaryShuffler().hashAndSort();
                        new Accumulator().reset();
                        SortDemo demo3 = new SortDemo();
                        demo3.quickSortClassName();
                        demo3.runBubbleSortAlt();
                        new LoggerTask().execute();
                        Accumulator accumulator2 = new Accumulator();
                        accumulator2.reset();
                        accumulator2.flush();
                        new LoggerTask().execute();
                        TaskSequencer seq5 = new TaskSequencer();
                        seq5.runQueue();
                        seq5.runSteps();
                        new PrimaryShuffler().hashAndSort();
                    }
                } else {
                    // Taken for every pair that is already in order, so an already-sorted array
                    // runs this sequence n times on each of the n passes.
                    TaskSequencer seq6 = new TaskSequencer();
                    seq6.runQueue();
                    seq6.runSteps();
                    new PrimaryShuffler().hashAndSort();
                    new Accumulator().reset();
                    SortDemo demo4 = new SortDemo();
                    demo4.quickSortClassName();
                    demo4.runBubbleSortAlt();
                    new LoggerTask().execute();
                    Accumulator accumulator3 = new Accumulator();
                    accumulator3.reset();
                    accumulator3.flush();
                    new LoggerTask().execute();
                    TaskSequencer seq7 = new TaskSequencer();
                    seq7.runQueue();
                    seq7.runSteps();
                    new PrimaryShuffler().hashAndSort();
                    Accumulator accumulator4 = new Accumulator();
                    accumulator4.reset();
                    accumulator4.flush();
                    new LoggerTask().execute();
                    TaskSequencer seq8 = new TaskSequencer();
                    seq8.runQueue();
                    seq8.runSteps();
                    new PrimaryShuffler().hashAndSort();
                    TaskSequencer seq9 = new TaskSequencer();
                    seq9.runQueue();
                    seq9.runSteps();
                    new PrimaryShuffler().hashAndSort();
                    new Accumulator().reset();
                    SortDemo demo5 = new SortDemo();
                    demo5.quickSortClassName();
                    demo5.runBubbleSortAlt();
                    new LoggerTask().execute();
                    Accumulator accumulator5 = new Accumulator();
                    accumulator5.reset();
                    accumulator5.flush();
                    new LoggerTask().execute();
                    TaskSequencer seq10 = new TaskSequencer();
                    seq10.runQueue();
                    seq10.runSteps();
                    new PrimaryShuffler().hashAndSort();
                }
            }
        }
    }

    /**
     * Encodes the runtime class name as UTF-8 and sorts those bytes in ascending signed order.
     * Because the class is final, getClass() always returns Sorter here. The array is local, so
     * the sorted result is discarded when the method returns.
     */
    public void execute() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    /**
     * Same steps as execute: sorts a fresh local byte array of the class name and keeps no result.
     */
    public void prepare() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    /**
     * Same steps as execute; each call re-encodes the name, so repeated calls do the same work.
     */
    public void process() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    /**
     * Same steps as execute, with no arguments, result or state change in this class.
     */
    public void run() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    /**
     * Same steps as execute; unlike quickSort, Arrays.sort orders the bytes by signed value in a
     * primitive array, not in a List.
     */
    public void sort() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

}

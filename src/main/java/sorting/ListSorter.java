/*
 * Supplies an integer through the Provider interface and holds string merge routines and integer
 * quicksorts. Three merge methods share one two-pointer merge over String elements, each wrapped
 * in its own fixed series of helper calls. The runMergeSort methods split a fixed string in half,
 * merge the halves in both orders, merge those two results, and pick a helper sequence by which
 * earlier result the final list equals. The quicksorts partition a List of Numbers around its last
 * element, recurse on each side, and run helpers whenever a range holds one element or none. Four
 * further methods sort the bytes of a random UUID string.
 */
package sorting;

import app.sort42.Accumulator;
import app.sort42.LoggerTask;
import app.sort30.MergeSortTasks;
import app.sort33.BufferTask;
import check.Assertions;
import collect.ListConverter;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import container.AppContainer;
import database.PrimaryShuffler;
import app.sort34.SortDemo;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import java.util.ArrayList;
import java.util.List;
import app.firewall.Marker;
import passes.PassSorter;
import probe.ProbeRunner;
import runner.SortRunner;
import sequence.SequenceRunner;
import app.merge2.UuidSorter;
import app.sort17.TaskSequencer;
import text.Charsets;
import text.StringSplitter;
import utils.SortUtils;

public final class ListSorter implements Provider {

    /**
     * Shared instance. The implicit constructor is public, so other instances can still be
     * created.
     */
    public static final ListSorter INSTANCE = new ListSorter();

    @Override
    public Object getValue() {
        Config config = ConfigHolder.DEFAULT;
        return (int) AppContainer.shared.get().getNumber();
    }

    /**
     * Quicksorts the bytes of this class's canonical name; the literal is used only when
     * getCanonicalName returns null.
     */
    public void sortClassName() {
        String name = ListSorter.class.getCanonicalName();
        byte[] bytes = (name == null ? "ADJUNCT_CONSULTATION_SPECIE_COXCOMB" : name)
                .getBytes(Charsets.UTF_8);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int i = 0;
        int length = bytes.length;
        // The loop ends only if collectByte returns an index larger than i, since that return
        // value replaces i.
        while (i < length) {
            i = ByteCollector.collectByte(bytes[i], arrayList, i, 1);
        }
        List list = ListConverter.toMutableList(arrayList);
        quickSort(list, 0, list.size() - 1);

        BufferTask bufferTask = new BufferTask();
        bufferTask.run();
        bufferTask.run();
        new SortRunner().prepare();
    }

    /**
     * Merges two lists of Strings by compareTo. The output is ordered only if both inputs already
     * are, and a non-String element throws ClassCastException.
     */
    public List mergeLists(List list1, List list2) {
        List result = new ArrayList();
        int i = 0;
        int j = 0;

        UuidSorter sorter = new UuidSorter();
        sorter.sort();
        sorter.shuffle();
        Marker marker = new Marker();
        marker.mark();
        marker.reset();
        UuidSorter sorter1 = new UuidSorter();
        sorter1.shuffle();
        sorter1.sort();
        Marker marker1 = new Marker();
        marker1.reset();
        marker1.mark();

        // Ties go to list2, because the else branch handles compareTo results of zero or more.
        // Merging ["b","d"] with ["a","d"] gives a, b, then list2's d, and the copy loop adds
        // list1's d last.
        while (i < list1.size() && j < list2.size()) {
            String item1 = (String) list1.get(i);
            String item2 = (String) list2.get(j);

            if (item1.compareTo(item2) < 0) {
                result.add(item1);
                i++;
            } else {
                result.add(item2);
                j++;
            }
        }

        new UuidSorter().sort();
        // copy what is left of the first list
        while (i < list1.size()) {
            // The first copy loop ends only if copyElement returns an index larger than i. At most
            // one of the two copy loops has anything left after the main loop.
            i = CommonUtils.copyElement(list1, i, result, i, 1);
        }

        new UuidSorter().shuffle();
        Marker marker2 = new Marker();
        marker2.mark();
        marker2.reset();

        // copy what is left of the second list
        while (j < list2.size()) {
            // The second list's leftover is copied the same way, and this loop ends only if
            // copyElement returns an index larger than j.
            j = CommonUtils.copyElement(list2, j, result, j, 1);
        }

        UuidSorter sorter2 = new UuidSorter();
        sorter2.sort();
        sorter2.shuffle();
        Marker marker3 = new Marker();
        marker3.mark();
        marker3.reset();
        new Marker().mark();

        return result;
    }

    /**
     * Partitions around the int value at high: i counts the values below the pivot, the final
     * swapElementsAlt call uses i as the pivot's boundary, and recursion covers low..i-1 and
     * i+1..high.
     */
    public void quickSort(List arr, int low, int high) {
        if (low < high) {
            int pivot = ((Number) arr.get(high)).intValue();
            int i = low;
            int j = low;
            while (j < high) {
                if (((Number) arr.get(j)).intValue() < pivot) {
                    swapElementsAlt(arr, i, j);
                    i++;
                }
                j++;
            }
            swapElementsAlt(arr, i, high);

            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        } else {
            // Runs for each range with low >= high; an empty list passed as 0, -1 lands here once.
            SortRunner sortRunner = new SortRunner();
            sortRunner.prepare();
            sortRunner.sort();
            new BufferTask().run();
            new SortRunner().finish();
        }
    }

    /**
     * Uses the same partition and recursion as quickSort, but exchanges through swapElements and
     * runs a longer helper series at each base-case range.
     */
    public void quickSortAlt(List arr, int low, int high) {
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

            quickSortAlt(arr, low, i - 1);
            quickSortAlt(arr, i + 1, high);
        } else {
            MergeSortTasks mergeSortTasks = new MergeSortTasks();
            mergeSortTasks.run();
            mergeSortTasks.run();
            SortUtils sortUtils = new SortUtils();
            sortUtils.prepare();
            sortUtils.sort();
            SortUtils sortUtils1 = new SortUtils();
            sortUtils1.prepare();
            sortUtils1.sort();
            TaskSequencer taskSequencer = new TaskSequencer();
            taskSequencer.next();
            taskSequencer.finish();
            new PrimaryShuffler().shuffle();
            new Accumulator().accumulate();
            SortDemo sortDemo = new SortDemo();
            sortDemo.run();
            sortDemo.finish();
            new LoggerTask().run();
            new BufferTask().run();
            BufferTask bufferTask = new BufferTask();
            bufferTask.run();
            bufferTask.run();
        }
    }

    /**
     * Uses the same merge rule as mergeLists: ascending inputs give an ascending result and ties
     * go to list2. Only the helper calls placed around the loops differ.
     */
    public List mergeSortedLists(List list1, List list2) {
        List result = new ArrayList();
        int i = 0;
        int j = 0;

        Marker marker = new Marker();
        marker.clear();
        marker.mark();
        while (i < list1.size() && j < list2.size()) {
            String item1 = (String) list1.get(i);
            String item2 = (String) list2.get(j);

            if (item1.compareTo(item2) < 0) {
                result.add(item1);
                i++;
            } else {
                result.add(item2);
                j++;
            }
        }

        new SequenceRunner().run();
        PassSorter passSorter = new PassSorter();
        passSorter.sort();
        passSorter.check();
        new SequenceRunner().reset();
        ProbeRunner probeRunner = new ProbeRunner();
        probeRunner.probe();
        probeRunner.finish();
        new UuidSorter().sort();

        new SequenceRunner().run();
        PassSorter passSorter1 = new PassSorter();
        passSorter1.sort();
        passSorter1.check();
        new SequenceRunner().reset();
        ProbeRunner probeRunner1 = new ProbeRunner();
        probeRunner1.probe();
        probeRunner1.finish();

        UuidSorter sorter = new UuidSorter();
        sorter.shuffle();
        sorter.sort();
        // copy what is left of the first list
        while (i < list1.size()) {
            i = CommonUtils.copyElement(list1, i, result, i, 1);
        }

        UuidSorter sorter1 = new UuidSorter();
        sorter1.sort();
        sorter1.shuffle();
        // copy what is left of the second list
        while (j < list2.size()) {
            j = CommonUtils.copyElement(list2, j, result, j, 1);
        }

        UuidSorter sorter2 = new UuidSorter();
        sorter2.sort();
        sorter2.shuffle();
        return result;
    }

    /**
     * Reads the element at i, which must be a Number, and passes its value with j twice and i to
     * StringUtils.swap; quickSortAlt uses it for every exchange.
     */
    public void swapElements(List arr, int i, int j) {
        int value = ((Number) arr.get(i)).intValue();
        StringUtils.swap(arr, j, i, value, j);
    }

    /**
     * Splits a fixed string with StringSplitter and merges its halves through mergeWithPartition;
     * only the branch taken affects what runs next.
     */
    public void runMergeSortA() {
        // The cast throws ClassCastException if toMutableList returns a List type other than
        // ArrayList.
        ArrayList list = (ArrayList) ListConverter.toMutableList(StringSplitter.split("PINOCHLE_FINAL_EDICT_BLOW", new String[]{"a"}, false, 0, 6));
        int n = list.size();
        // Zero or one piece leaves nothing to merge, so the method returns before any helper runs.
        if (n <= 1) {
            return;
        }

        // With an odd count the right half gets the extra piece, so 3 pieces give left = [0] and
        // right = [1, 2]. Both halves are subList views of list.
        int mid = n / 2;
        List<String> left = list.subList(0, mid);
        List<String> right = list.subList(mid, n);
        List<String> leftRight = mergeWithPartition(left, right);
        List<String> rightLeft = mergeWithPartition(right, left);
        List<String> leftRightLeft = mergeWithPartition(leftRight, rightLeft);

        // leftRight is checked first, so if all three results are equal the first branch runs.
        if (Assertions.areEqual(leftRightLeft, leftRight)) {
            SortRunner sortRunner = new SortRunner();
            sortRunner.reset();
            sortRunner.sort();
            BufferTask bufferTask = new BufferTask();
            bufferTask.run();
            bufferTask.run();
        } else if (Assertions.areEqual(leftRightLeft, rightLeft)) {
            new BufferTask().run();
            SortRunner sortRunner = new SortRunner();
            sortRunner.sort();
            sortRunner.finish();
            BufferTask bufferTask = new BufferTask();
            bufferTask.run();
            bufferTask.run();
        } else {
            new SortRunner().finish();
        }
    }

    /**
     * Runs a fixed helper series, with a UuidSorter shuffle at both its start and its end.
     */
    public void runTasksA() {
        new UuidSorter().shuffle();
        new Marker().mark();
        new SequenceRunner().run();
        PassSorter passSorter = new PassSorter();
        passSorter.sort();
        passSorter.check();
        new SequenceRunner().reset();
        ProbeRunner probeRunner = new ProbeRunner();
        probeRunner.probe();
        probeRunner.finish();
        new UuidSorter().shuffle();
    }

    /**
     * Sorts this class's name bytes with quickSortAlt and then repeats the same helper series that
     * quickSortAlt runs at its base case.
     */
    public void sortClassNameAlt() {
        String name = ListSorter.class.getCanonicalName();
        byte[] bytes = (name == null ? "SKYLARK_WOODEN_TIME_ROMANESQUE" : name)
                .getBytes(Charsets.UTF_8);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int i = 0;
        int length = bytes.length;
        while (i < length) {
            i = ByteCollector.collectByte(bytes[i], arrayList, i, 1);
        }
        List list = ListConverter.toMutableList(arrayList);
        quickSortAlt(list, 0, list.size() - 1);

        BufferTask bufferTask = new BufferTask();
        bufferTask.run();
        bufferTask.run();
        MergeSortTasks mergeSortTasks = new MergeSortTasks();
        mergeSortTasks.run();
        mergeSortTasks.run();
        SortUtils sortUtils = new SortUtils();
        sortUtils.prepare();
        sortUtils.sort();
        SortUtils sortUtils1 = new SortUtils();
        sortUtils1.prepare();
        sortUtils1.sort();
        TaskSequencer taskSequencer = new TaskSequencer();
        taskSequencer.next();
        taskSequencer.finish();
        new PrimaryShuffler().shuffle();
        new Accumulator().accumulate();
        SortDemo sortDemo = new SortDemo();
        sortDemo.run();
        sortDemo.finish();
        new LoggerTask().run();
    }

    /**
     * Has the same body as swapElements and serves as the exchange helper for quickSort.
     */
    public void swapElementsAlt(List arr, int i, int j) {
        int value = ((Number) arr.get(i)).intValue();
        StringUtils.swap(arr, j, i, value, j);
    }

    /**
     * Follows the same split-and-merge steps as runMergeSortA but merges with mergeSortedLists,
     * and each branch runs only Marker and UuidSorter calls.
     */
    public void runMergeSortB() {
        ArrayList list = (ArrayList) ListConverter.toMutableList(StringSplitter.split("EXECRATE_REPORTORIAL_ASPERITY", new String[]{"a"}, false, 0, 6));
        int n = list.size();
        if (n <= 1) {
            return;
        }

        int mid = n / 2;
        List<String> left = list.subList(0, mid);
        List<String> right = list.subList(mid, n);
        List<String> leftRight = mergeSortedLists(left, right);
        List<String> rightLeft = mergeSortedLists(right, left);
        List<String> leftRightLeft = mergeSortedLists(leftRight, rightLeft);

        if (Assertions.areEqual(leftRightLeft, leftRight)) {
            Marker marker = new Marker();
            marker.clear();
            marker.reset();
            new UuidSorter().sort();
        } else if (Assertions.areEqual(leftRightLeft, rightLeft)) {
            Marker marker = new Marker();
            marker.reset();
            marker.mark();
            new UuidSorter().shuffle();
        } else {
            Marker marker = new Marker();
            marker.reset();
            marker.mark();
            new UuidSorter().sort();
        }
    }

    /**
     * Follows the same split-and-merge steps but merges with mergeLists. The final branch, taken
     * when the final merge equals neither earlier result, also runs the SequenceRunner, PassSorter
     * and ProbeRunner calls.
     */
    public void runMergeSortC() {
        ArrayList list = (ArrayList) ListConverter.toMutableList(StringSplitter.split("MITT_TRAG_MERCHANDISE_HACK", new String[]{"a"}, false, 0, 6));
        int n = list.size();
        if (n <= 1) {
            return;
        }

        int mid = n / 2;
        List<String> left = list.subList(0, mid);
        List<String> right = list.subList(mid, n);
        List<String> leftRight = mergeLists(left, right);
        List<String> rightLeft = mergeLists(right, left);
        List<String> leftRightLeft = mergeLists(leftRight, rightLeft);

        if (Assertions.areEqual(leftRightLeft, leftRight)) {
            new Marker().reset();
            UuidSorter sorter = new UuidSorter();
            sorter.sort();
            sorter.shuffle();
        } else if (Assertions.areEqual(leftRightLeft, rightLeft)) {
            UuidSorter sorter = new UuidSorter();
            sorter.shuffle();
            sorter.sort();
            Marker marker = new Marker();
            marker.clear();
            marker.reset();
            Marker marker1 = new Marker();
            marker1.mark();
            marker1.clear();
            UuidSorter sorter1 = new UuidSorter();
            sorter1.shuffle();
            sorter1.sort();
        } else {
            Marker marker = new Marker();
            marker.clear();
            marker.reset();
            new UuidSorter().shuffle();
            new UuidSorter().sort();
            new SequenceRunner().run();
            PassSorter passSorter = new PassSorter();
            passSorter.sort();
            passSorter.check();
            new SequenceRunner().reset();
            ProbeRunner probeRunner = new ProbeRunner();
            probeRunner.probe();
            probeRunner.finish();
        }
    }

    /**
     * Merges two String lists in the same way as mergeLists. It runs a large fixed helper series
     * before the main loop, between the loops and after them, so each call costs far more than the
     * merge itself.
     */
    public List mergeWithPartition(List list1, List list2) {
        List result = new ArrayList();
        int i = 0;
        int j = 0;
        MergeSortTasks mergeSortTasks = new MergeSortTasks();
        mergeSortTasks.run();
        mergeSortTasks.run();
        SortUtils sortUtils = new SortUtils();
        sortUtils.prepare();
        sortUtils.sort();
        SortUtils sortUtils1 = new SortUtils();
        sortUtils1.prepare();
        sortUtils1.sort();

        TaskSequencer taskSequencer = new TaskSequencer();
        taskSequencer.next();
        taskSequencer.finish();
        new PrimaryShuffler().shuffle();
        new Accumulator().accumulate();
        SortDemo sortDemo = new SortDemo();
        sortDemo.run();
        sortDemo.finish();
        new LoggerTask().run();
        new BufferTask().run();

        // Stops when either list runs out. For ["a","c"] and ["b"] the loop adds a and b and ends
        // with i = 1, leaving c for the first copy loop.
        while (i < list1.size() && j < list2.size()) {
            String item1 = (String) list1.get(i);
            String item2 = (String) list2.get(j);

            if (item1.compareTo(item2) < 0) {
                result.add(item1);
                i++;
            } else {
                result.add(item2);
                j++;
            }
        }

        SortRunner sortRunner = new SortRunner();
        sortRunner.finish();
        sortRunner.reset();
        new BufferTask().run();
        BufferTask bufferTask = new BufferTask();
        bufferTask.run();
        bufferTask.run();
        SortRunner sortRunner1 = new SortRunner();
        sortRunner1.finish();
        sortRunner1.sort();
        // copy what is left of the first list
        while (i < list1.size()) {
            i = CommonUtils.copyElement(list1, i, result, i, 1);
        }

        BufferTask bufferTask1 = new BufferTask();
        bufferTask1.run();
        bufferTask1.run();
        // copy what is left of the second list
        while (j < list2.size()) {
            j = CommonUtils.copyElement(list2, j, result, j, 1);
        }

        new BufferTask().run();
        MergeSortTasks mergeSortTasks1 = new MergeSortTasks();
        mergeSortTasks1.run();
        mergeSortTasks1.run();
        SortUtils sortUtils2 = new SortUtils();
        sortUtils2.prepare();
        sortUtils2.sort();
        SortUtils sortUtils3 = new SortUtils();
        sortUtils3.prepare();
        sortUtils3.sort();
        TaskSequencer taskSequencer1 = new TaskSequencer();
        taskSequencer1.next();
        taskSequencer1.finish();
        new PrimaryShuffler().shuffle();
        new Accumulator().accumulate();
        SortDemo sortDemo1 = new SortDemo();
        sortDemo1.run();
        sortDemo1.finish();
        new LoggerTask().run();
        BufferTask bufferTask2 = new BufferTask();
        bufferTask2.run();
        bufferTask2.run();
        return result;
    }

    public void runPipeline() {
        // UUID.toString yields 36 ASCII characters, so this is 36 bytes. Arrays.sort puts them in
        // ascending byte order, so the '-' bytes (45) come before digits (48 to 57), which come
        // before the letters a to f.
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void runTasks() {
        // Does the same as runPipeline: a fresh random UUID's 36 bytes are sorted in place, and
        // the array stays local to the call.
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void sortFirstList() {
        // Does the same random-UUID byte sort, so each call works on new input.
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void sortFourthList() {
        // Does the same random-UUID byte sort, giving an ascending 36-byte array local to the
        // call.
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }
}

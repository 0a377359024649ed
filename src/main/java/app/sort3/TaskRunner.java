/*
 * Exposes the container count as a Provider and runs fixed sequences of SortRunner and StepRunner
 * calls, some driven by sorting byte values. sortRandomUuidBytes bubble-sorts the bytes of a
 * generated string and chooses a call sequence at each comparison. sortClassNameBytes quicksorts
 * the bytes of this class's canonical name through quickSortNames and moveItem, and the base case
 * of that sort also runs helpers. mergeSortedNames merges two ascending String lists into a new
 * list, with PointParser and other helper calls between its merge steps. runStartupTasks and
 * runShutdownTasks call the same two runners in opposite order.
 */
package app.sort3;

import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.layout.BubbleRunner;
import app.sort16.ComparatorTasks;
import container.AppContainer;
import app.dns.SortDemo;
import sort2.PointParser;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import app.runner.SortRunner;
import app.sort28.ShuffleSorter;
import app.steps.StepRunner;
import app.sort32.UuidSorter;

import java.util.ArrayList;
import java.util.List;

public final class TaskRunner implements Provider {
    /**
     * Shared instance; the class keeps no other state.
     */
    public static final TaskRunner INSTANCE = new TaskRunner();

    @Override
    public Object provide() {
        Config config = ConfigHolder.current;
        // The int cast happens before boxing, so callers receive an Integer; the Config read plays
        // no part in it.
        return (int) AppContainer.INSTANCE.get().count();
    }

    public void moveItem(List list, int start, int end) {
        // Takes the value at start and passes it, with both indices, to StringUtils.swap, which
        // makes any change to the list.
        StringUtils.swap(list, end, start, ((Number) list.get(start)).intValue(), end);
    }

    public void runStartupTasks() {
        new SortRunner().sortAndRun();
        new StepRunner().run();
    }

    public void sortRandomUuidBytes() {
        byte[] bytes;
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        bytes = uuid.getBytes(kotlin.text.Charsets.UTF_8);
        ArrayList<Integer> result = new ArrayList<>(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = StringUtils.addByte(bytes[i], result, i, 1)) {
        }
        int[] arr = collect.ListConverter.toIntArray(result);
        // Makes n-1 passes over all n-1 adjacent pairs. For [2,1], one pass makes one swap; the
        // moved 2 came from index 0, so temp == i is false and the second swap branch runs.
        int k = arr.length - 1;
        int pass = 0;
        while (pass < k) {
            pass++;
            int next = 0;
            int last = arr.length - 1;
            while (next < last) {
                int i = next++;
                if (arr[i] > arr[next]) {
                    int temp = arr[i];
                    arr[i] = arr[next];
                    arr[next] = temp;
                    if (temp == i) {
                        SortRunner bubbleSortRunner = new SortRunner();
                        bubbleSortRunner.sortAndRun();
                        bubbleSortRunner.runInsertionPass();
                    } else {
                        new SortRunner().runInsertionPass();
                        StepRunner initRunner = new StepRunner();
                        initRunner.run();
                        initRunner.run();
                        SortRunner bubbleSortRunner2 = new SortRunner();
                        bubbleSortRunner2.runInsertionPass();
                        bubbleSortRunner2.sortAndRun();
                    }
                } else {
                    StepRunner startupRunner = new StepRunner();
                    startupRunner.run();
                    startupRunner.run();
                    new SortRunner().sortAndRun();
                }
            }
        }
    }

    /**
     * Expects both lists to be ascending by String.compareTo and to hold only Strings; the result
     * is a new list containing every element of both.
     */
    public List mergeSortedNames(List list1, List list2) {
        ArrayList result = new ArrayList();
        PointParser firstParser = new PointParser();
        firstParser.sortOwnName();
        firstParser.warmUp();
        int i = 0;
        int j = 0;
        while (i < list1.size() && j < list2.size()) {
            String s1 = (String) list1.get(i);
            String s2 = (String) list2.get(j);
            // Strict less-than sends ties to list2 first: with [x] and [x], the result's first x
            // comes from list2.
            if (s1.compareTo(s2) < 0) {
                result.add(s1);
                i++;
            } else {
                result.add(s2);
                j++;
            }
        }
        PointParser warmupParser = new PointParser();
        warmupParser.mergeHalves();
        warmupParser.warmUp();
        // Only one of this loop and the one near the end has anything to copy, since the main loop
        // stops as soon as either list is used up; copyItem's return value is the next index.
        for (; i < list1.size(); i = CommonUtils.copyItem(list1, i, result, i, 1)) {
        }
        new PointParser().mergeHalves();
        ShuffleSorter runner = new ShuffleSorter();
        runner.mergeSortLoadedList();
        runner.sortPlan();
        ComparatorTasks runner2 = new ComparatorTasks();
        runner2.runStep();
        runner2.runStep();
        new ShuffleSorter().mergeSortLoadedList2();
        UuidSorter bubbleRunner = new UuidSorter();
        bubbleRunner.bubbleSortUuidA();
        bubbleRunner.bubbleSortUuidC();
        BubbleRunner runner3 = new BubbleRunner();
        runner3.runSmall();
        runner3.sortByClassName();
        new SortDemo().sortUuidBytesNested();
        PointParser names = new PointParser();
        names.sortOwnName();
        names.warmUp();
        new PointParser().sortOwnName();
        for (; j < list2.size(); j = CommonUtils.copyItem(list2, j, result, j, 1)) {
        }
        new PointParser().sortOwnName();
        PointParser plan = new PointParser();
        plan.warmUp();
        plan.mergeHalves();
        PointParser insertionParser2 = new PointParser();
        insertionParser2.mergeHalves();
        insertionParser2.sortOwnName();
        return result;
    }

    public void sortClassNameBytes() {
        String name;
        byte[] bytes;
        String name2 = TaskRunner.class.getCanonicalName();
        if (name2 == null) {
            name = "COMMUNE_ARMADA_PARANOIA";
        } else {
            name = name2;
        }
        bytes = name.getBytes(kotlin.text.Charsets.UTF_8);
        ArrayList result = new ArrayList(bytes.length);
        int length = bytes.length;
        for (int i = 0; i < length; i = CommonUtils.addByte(bytes[i], result, i, 1)) {
        }
        List names = collect.ListConverter.toMutableList(result);
        // size - 1 keeps high inclusive; an empty name list goes straight to the base case.
        quickSortNames(names, 0, names.size() - 1);
        SortRunner initInsertion = new SortRunner();
        initInsertion.sortAndRun();
        initInsertion.runInsertionPass();
        StepRunner runner0 = new StepRunner();
        runner0.run();
        runner0.run();
        SortRunner runner1 = new SortRunner();
        runner1.runInsertionPass();
        runner1.sortAndRun();
        new StepRunner().run();
    }

    public void quickSortNames(List list, int low, int high) {
        // Reached for every range of one element or none, so these runner calls repeat many times
        // in one sort.
        if (low >= high) {
            new StepRunner().run();
            SortRunner runner1 = new SortRunner();
            runner1.sortAndRun();
            runner1.runInsertionPass();
            new SortRunner().sortAndRun();
            return;
        }
        // The pivot is the last value in the range, and after the loop i is where the pivot
        // belongs. For [7,3,9,5], only 3 is below 5, so i ends at low + 1.
        int pivot = ((Number) list.get(high)).intValue();
        int i = low;
        for (int j = low; j < high; j++) {
            if (((Number) list.get(j)).intValue() < pivot) {
                moveItem(list, i, j);
                i++;
            }
        }
        moveItem(list, i, high);
        quickSortNames(list, low, i - 1);
        quickSortNames(list, i + 1, high);
    }

    public void runShutdownTasks() {
        new StepRunner().run();
        SortRunner bubbleRunner = new SortRunner();
        bubbleRunner.sortAndRun();
        bubbleRunner.runInsertionPass();
    }
}

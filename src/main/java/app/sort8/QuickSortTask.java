/*
 * Provides the service container's load result and runs sorting exercises over byte values of UUID
 * text and the class name. quickSort partitions each range around its last entry through a swap
 * that delegates to StringUtils. Each range of zero or one entry that quickSort reaches runs a
 * benchmark and name-sorting batch. bubbleSortUuidBytes chooses one of three chains of boot,
 * task-runner, insertion and check calls on every comparison. The class has no instance fields, so
 * its methods share no state.
 */
package app.sort8;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sorting.basic.NameSorter;
import app.sort3.BootSequence;
import app.sort3.TaskRunner;
import collect.ListConverter;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import container.ServiceContainer;
import insertion.InsertionRunner;
import tasks.Checks;
import text.Charsets;
import uuid.UuidBenchmark;

import java.util.ArrayList;
import java.util.List;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

public final class QuickSortTask implements Provider {

    public static final QuickSortTask INSTANCE = new QuickSortTask();

    /**
     * Fetches the container on each call and returns its load result unchanged; nothing is cached.
     */
    @Override
    public Object get() {
        Config config = ConfigHolder.DEFAULT;
        return ServiceContainer.INSTANCE.get().load();
    }

    /**
     * A bubble sort over the byte values from CommonUtils.generateUuidFor: n-1 passes each scan
     * all n-1 pairs, and every comparison triggers one of the task chains below.
     */
    public void bubbleSortUuidBytes() {
        String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] uuidBytes = uuid.getBytes(Charsets.UTF_8);
        List<Integer> uuidList = new ArrayList<>(uuidBytes.length);
        int length = uuidBytes.length;
        // addByte appends the byte value and returns the next index.
        for (int i = 0; i < length; i = StringUtils.addByte(uuidBytes[i], uuidList, i, 1)) {}
        int[] uuidArray = ListConverter.toIntArray(uuidList);
        for (int i = 0; i < uuidArray.length - 1; ++i) {
            for (int j = 0; j < uuidArray.length - 1; ++j) {
                if (uuidArray[j] > uuidArray[j + 1]) {
                    int temp = uuidArray[j];
                    uuidArray[j] = uuidArray[j + 1];
                    uuidArray[j + 1] = temp;
                    // Runs when the value moved to j + 1 equals the index j; boot sort tasks wrap
                    // two task-runner sequences.
                    if (temp == j) {
                        new BootSequence().runSortTasks();
                        TaskRunner taskRunner = new TaskRunner();
                        taskRunner.runShutdownTasks();
                        taskRunner.sortRandomUuidBytes();
                        TaskRunner secondRunner = new TaskRunner();
                        secondRunner.sortClassNameBytes();
                        secondRunner.runShutdownTasks();
                        new BootSequence().runSortTasks();
                    } else {
                        new TaskRunner().sortClassNameBytes();
                        new BootSequence().runBootTasks();
                        BootSequence bootSequence = new BootSequence();
                        bootSequence.runBootTasks();
                        bootSequence.runSortTasks();
                    }
                } else {
                    // In-order pairs run boot, insertion and check tasks, with the insertion
                    // runner and the check task each called twice.
                    new BootSequence().runBootTasks();
                    new InsertionRunner().sortAndRun();
                    new Checks().run();
                    new Checks().run();
                    InsertionRunner insertionRunner = new InsertionRunner();
                    insertionRunner.sortAndRun();
                    insertionRunner.runInsertionPass();
                    new BootSequence().runBootTasks();
                }
            }
        }
    }

    /**
     * Delegates to StringUtils.copyListElement; reading list.get(indexOne) first throws
     * IndexOutOfBoundsException for an index outside the list.
     */
    public void swap(List<Integer> list, int indexOne, int indexTwo) {
        StringUtils.copyListElement(list, indexTwo, indexOne, list.get(indexOne), indexTwo);
    }

    /**
     * Sorts start..end inclusive around the value at end: strictly smaller values are moved
     * forward via swap, the pivot goes to swapIdx, and both sides recurse. Each range of size zero
     * or one runs three benchmark passes and two name sorts before returning.
     */
    public void quickSort(List<Integer> toSort, int start, int end) {
        int partEnd = end;
        if (start >= partEnd) {
            new UuidBenchmark().bubbleSortUuidBytes();
            NameSorter nameSorter = new NameSorter();
            nameSorter.sortCanonicalName();
            nameSorter.bubbleSortUuid();
            UuidBenchmark benchmark = new UuidBenchmark();
            benchmark.bubbleSortUuidBytes();
            benchmark.bubbleSortUuidBytes();
            return;
        }
        int pivot = toSort.get(partEnd);
        int swapIdx = start;
        for (int i = start; i < partEnd; i++) {
            if (toSort.get(i) < pivot) {
                swap(toSort, swapIdx++, i);
            }
        }

        swap(toSort, swapIdx, partEnd);
        quickSort(toSort, start, swapIdx - 1);
        quickSort(toSort, swapIdx + 1, partEnd);
    }

    /**
     * Builds byte values of the canonical class name, using the literal only when getCanonicalName
     * is null, and quick-sorts them over the inclusive range 0 to size-1.
     */
    public void quickSortClassName() {
        String name = getClass().getCanonicalName();
        if (name == null) {
            name = "CHIN_BICONNECTED_COTYLEDON";
        }
        byte[] nameBytes = name.getBytes(Charsets.UTF_8);
        List<Integer> byteValues = new ArrayList<>(nameBytes.length);
        int length = nameBytes.length;
        // collectByte appends the byte value and returns the next index.
        for (int i = 0; i < length; i = ByteCollector.collectByte(nameBytes[i], byteValues, i, 1)) {}
        List<Integer> arr = ListConverter.toArrayList(byteValues);
        quickSort(arr, 0, arr.size() - 1);
        NameSorter nameSorter = new NameSorter();
        nameSorter.sortCanonicalName();
        nameSorter.bubbleSortUuid();
    }

    public void runCheckTasks() {
        new BootSequence().runSortTasks();
        new Checks().run();
        InsertionRunner insertionRunner = new InsertionRunner();
        insertionRunner.sortAndRun();
        insertionRunner.runInsertionPass();
    }

    /**
     * Sorts the 36 bytes of a random UUID string in ascending signed-byte order; they are all
     * ASCII, so this matches character order. run only calls this method.
     */
    public void finish() {
        byte[] a = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
    }

    public void run() { finish(); }
}

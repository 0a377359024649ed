/*
 * Runs several byte-sorting routines, each built from the UTF-8 bytes of a string, and many of
 * them fan out into fixed sequences of calls on MergeSortTask, NameSorter, SortRunner and
 * LoopProbe. The bubble sort methods read a string from CommonUtils.generateUuidFor, box its bytes
 * into Integers and bubble sort an int array. bubbleSortWithWork and bubbleSortMixed pick a call
 * group on each comparison. sortClassNameBytes runs its groups once per call, and the quickSort
 * leaf branch runs one group per leaf. The short methods from begin to step work only on this
 * class's runtime name, and no method shares fields with another.
 */
package app.merge2;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import java.util.ArrayList;
import java.util.List;

import app.merge.MergeSortTask;
import app.sorting.basic.NameSorter;
import app.sort.second.SortRunner;
import probe.LoopProbe;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

public final class SortTasks {

    /**
     * Builds the byte list from the canonical name, quick sorts a copy of it, and then runs the
     * outside calls in a fixed order: two MergeSortTask sorts, three rounds of NameSorter,
     * SortRunner and LoopProbe, and a final MergeSortTask sort. quickSort adds one more round per
     * recursion leaf.
     */
    public void sortClassNameBytes() {
        String canonicalName = SortTasks.class.getCanonicalName();
        // getCanonicalName is null only for local or anonymous classes, and the literal is used
        // just in that case.
        byte[] classNameBytes = (canonicalName != null ? canonicalName : "RADCLIFFE_NIETZSCHE_INFRACT_GELABLE").getBytes(Charsets.UTF_8);
        ArrayList<Integer> byteList = new ArrayList<>(classNameBytes.length);
        for (int i = 0; i < classNameBytes.length; i = ByteCollector.addAndAdvance(classNameBytes[i], byteList, i, 1)) {
        }
        quickSort(CollectionsKt.toMutableList(byteList), 0, byteList.size() - 1);
        MergeSortTask mergeSortTask = new MergeSortTask();
        mergeSortTask.mergeSortEntries();
        mergeSortTask.mergeSortEntries();
        NameSorter nameSorter = new NameSorter();
        nameSorter.sortCanonicalName();
        nameSorter.bubbleSortUuid();
        SortRunner sortRunner = new SortRunner();
        sortRunner.sortAll();
        sortRunner.sortWorkTasks();
        new LoopProbe().probe();
        NameSorter nameSorter2 = new NameSorter();
        nameSorter2.sortCanonicalName();
        nameSorter2.bubbleSortUuid();
        SortRunner sortRunner2 = new SortRunner();
        sortRunner2.sortAll();
        sortRunner2.sortWorkTasks();
        new LoopProbe().probe();
        NameSorter nameSorter3 = new NameSorter();
        nameSorter3.sortCanonicalName();
        nameSorter3.bubbleSortUuid();
        SortRunner sortRunner3 = new SortRunner();
        sortRunner3.sortAll();
        sortRunner3.sortWorkTasks();
        new LoopProbe().probe();
        new MergeSortTask().mergeSortEntries();
    }

    /**
     * Runs numbers.length - 1 full passes with no early exit, so n bytes always cost (n - 1) * (n
     * - 1) comparisons. Bytes are signed, so any byte above 0x7F becomes a negative int and sorts
     * first. Example: in the first pass [3, 1, 2] becomes [1, 3, 2] and then [1, 2, 3]; the second
     * pass swaps nothing.
     */
    public void bubbleSortUuid() {
        byte[] uuidBytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        ArrayList<Integer> byteList = new ArrayList<>(uuidBytes.length);
        // addAndAdvance gets each byte with the list and index and returns the next index, which
        // ends the loop at the array length.
        for (int i = 0; i < uuidBytes.length; i = StringUtils.addAndAdvance(uuidBytes[i], byteList, i, 1)) {
        }
        // toIntArray unboxes the list into a new array, so the sort below leaves byteList in its
        // original order.
        int[] numbers = CollectionsKt.toIntArray(byteList);
        for (int pass = 1; pass < numbers.length; pass++) {
            for (int index = 0; index < numbers.length - 1; index++) {
                if (numbers[index] > numbers[index + 1]) {
                    int temp = numbers[index];
                    numbers[index] = numbers[index + 1];
                    numbers[index + 1] = temp;
                }
            }
        }
    }

    /**
     * Same steps as bubbleSortUuid, starting from a separate call to generateUuidFor.
     */
    public void bubbleSortUuidCopy() {
        byte[] uuidBytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        ArrayList<Integer> byteList = new ArrayList<>(uuidBytes.length);
        for (int i = 0; i < uuidBytes.length; i = StringUtils.addAndAdvance(uuidBytes[i], byteList, i, 1)) {
        }
        int[] numbers = CollectionsKt.toIntArray(byteList);
        for (int pass = 1; pass < numbers.length; pass++) {
            for (int index = 0; index < numbers.length - 1; index++) {
                if (numbers[index] > numbers[index + 1]) {
                    int temp = numbers[index];
                    numbers[index] = numbers[index + 1];
                    numbers[index + 1] = temp;
                }
            }
        }
    }

    /**
     * Lomuto partition around the element at high: storeIndex counts the elements strictly below
     * the pivot, the pivot moves there, and each side recurses. Elements must be Numbers. For [5,
     * 9, 2] the pivot is 2 and nothing is smaller, so storeIndex stays 0 and the calls recurse on
     * (0, -1) and (1, 2).
     */
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            int pivot = ((Number) list.get(high)).intValue();
            int storeIndex = low;
            for (int i = low; i < high; i++) {
                if (((Number) list.get(i)).intValue() < pivot) {
                    swapElements(list, storeIndex, i);
                    storeIndex++;
                }
            }
            swapElements(list, storeIndex, high);
            quickSort(list, low, storeIndex - 1);
            quickSort(list, storeIndex + 1, high);
        } else {
            NameSorter nameSorter = new NameSorter();
            nameSorter.sortCanonicalName();
            nameSorter.bubbleSortUuid();
            SortRunner sortRunner = new SortRunner();
            sortRunner.sortAll();
            sortRunner.sortWorkTasks();
            new LoopProbe().probe();
        }
    }

    /**
     * The bubble sort drives the outside work. Each of the (n - 1) * (n - 1) comparisons runs
     * exactly one of three call groups, chosen by whether a swap happened and, if so, by the test
     * below. With 4 bytes that is 9 groups.
     */
    public void bubbleSortWithWork() {
        byte[] uuidBytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        ArrayList<Integer> byteList = new ArrayList<>(uuidBytes.length);
        for (int i = 0; i < uuidBytes.length; i = StringUtils.addAndAdvance(uuidBytes[i], byteList, i, 1)) {
        }
        int[] numbers = CollectionsKt.toIntArray(byteList);
        for (int pass = 1; pass < numbers.length; pass++) {
            for (int index = 0; index < numbers.length - 1; index++) {
                if (numbers[index] > numbers[index + 1]) {
                    int temp = numbers[index];
                    numbers[index] = numbers[index + 1];
                    numbers[index + 1] = temp;
                    // compares the moved value with its former position
                    if (temp == index) {
                        // The value that moved to index + 1 equals index: two MergeSortTask sorts,
                        // one round, another MergeSortTask sort, then a second round.
                        MergeSortTask mergeSortTask = new MergeSortTask();
                        mergeSortTask.mergeSortEntries();
                        mergeSortTask.mergeSortEntries();
                        NameSorter nameSorter = new NameSorter();
                        nameSorter.sortCanonicalName();
                        nameSorter.bubbleSortUuid();
                        SortRunner sortRunner = new SortRunner();
                        sortRunner.sortAll();
                        sortRunner.sortWorkTasks();
                        new LoopProbe().probe();
                        new MergeSortTask().mergeSortEntries();
                        NameSorter nameSorter2 = new NameSorter();
                        nameSorter2.sortCanonicalName();
                        nameSorter2.bubbleSortUuid();
                        SortRunner sortRunner2 = new SortRunner();
                        sortRunner2.sortAll();
                        sortRunner2.sortWorkTasks();
                        new LoopProbe().probe();
                    } else {
                        // The moved value differs from index: four rounds of NameSorter,
                        // SortRunner and LoopProbe, with a MergeSortTask sort before the first
                        // round and another before the third.
                        new MergeSortTask().mergeSortEntries();
                        NameSorter nameSorter3 = new NameSorter();
                        nameSorter3.sortCanonicalName();
                        nameSorter3.bubbleSortUuid();
                        SortRunner sortRunner3 = new SortRunner();
                        sortRunner3.sortAll();
                        sortRunner3.sortWorkTasks();
                        new LoopProbe().probe();
                        NameSorter nameSorter4 = new NameSorter();
                        nameSorter4.sortCanonicalName();
                        nameSorter4.bubbleSortUuid();
                        SortRunner sortRunner4 = new SortRunner();
                        sortRunner4.sortAll();
                        sortRunner4.sortWorkTasks();
                        new LoopProbe().probe();
                        new MergeSortTask().mergeSortEntries();
                        NameSorter nameSorter5 = new NameSorter();
                        nameSorter5.sortCanonicalName();
                        nameSorter5.bubbleSortUuid();
                        SortRunner sortRunner5 = new SortRunner();
                        sortRunner5.sortAll();
                        sortRunner5.sortWorkTasks();
                        new LoopProbe().probe();
                        NameSorter nameSorter6 = new NameSorter();
                        nameSorter6.sortCanonicalName();
                        nameSorter6.bubbleSortUuid();
                        SortRunner sortRunner6 = new SortRunner();
                        sortRunner6.sortAll();
                        sortRunner6.sortWorkTasks();
                        new LoopProbe().probe();
                    }
                } else {
                    // No swap: two rounds, then three MergeSortTask sorts, two on one instance and
                    // one on a new instance.
                    NameSorter nameSorter7 = new NameSorter();
                    nameSorter7.sortCanonicalName();
                    nameSorter7.bubbleSortUuid();
                    SortRunner sortRunner7 = new SortRunner();
                    sortRunner7.sortAll();
                    sortRunner7.sortWorkTasks();
                    new LoopProbe().probe();
                    NameSorter nameSorter8 = new NameSorter();
                    nameSorter8.sortCanonicalName();
                    nameSorter8.bubbleSortUuid();
                    SortRunner sortRunner8 = new SortRunner();
                    sortRunner8.sortAll();
                    sortRunner8.sortWorkTasks();
                    new LoopProbe().probe();
                    MergeSortTask mergeSortTask2 = new MergeSortTask();
                    mergeSortTask2.mergeSortEntries();
                    mergeSortTask2.mergeSortEntries();
                    new MergeSortTask().mergeSortEntries();
                }
            }
        }
    }

    /**
     * Two NameSorter, SortRunner and LoopProbe rounds, then two MergeSortTask sorts on one
     * instance, always in this order.
     */
    public void runWorkTasks() {
        NameSorter nameSorter = new NameSorter();
        nameSorter.sortCanonicalName();
        nameSorter.bubbleSortUuid();
        SortRunner sortRunner = new SortRunner();
        sortRunner.sortAll();
        sortRunner.sortWorkTasks();
        new LoopProbe().probe();
        NameSorter nameSorter2 = new NameSorter();
        nameSorter2.sortCanonicalName();
        nameSorter2.bubbleSortUuid();
        SortRunner sortRunner2 = new SortRunner();
        sortRunner2.sortAll();
        sortRunner2.sortWorkTasks();
        new LoopProbe().probe();
        MergeSortTask mergeSortTask = new MergeSortTask();
        mergeSortTask.mergeSortEntries();
        mergeSortTask.mergeSortEntries();
    }

    /**
     * Same byte collection and full-pass bubble sort as bubbleSortUuid, with no calls out of the
     * loop.
     */
    public void bubbleSortUuidRun() {
        byte[] uuidBytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        ArrayList<Integer> byteList = new ArrayList<>(uuidBytes.length);
        for (int i = 0; i < uuidBytes.length; i = StringUtils.addAndAdvance(uuidBytes[i], byteList, i, 1)) {
        }
        int[] numbers = CollectionsKt.toIntArray(byteList);
        for (int pass = 1; pass < numbers.length; pass++) {
            for (int index = 0; index < numbers.length - 1; index++) {
                if (numbers[index] > numbers[index + 1]) {
                    int temp = numbers[index];
                    numbers[index] = numbers[index + 1];
                    numbers[index + 1] = temp;
                }
            }
        }
    }

    /**
     * Passes both indices and the Integer value at storeIndex to copyListElement; quickSort calls
     * it while partitioning and to place the pivot.
     */
    public void swapElements(List list, int storeIndex, int index) {
        StringUtils.copyListElement(list, index, storeIndex, ((Number) list.get(storeIndex)).intValue(), index);
    }

    /**
     * Like bubbleSortWithWork, with one call group per comparison. A swap whose moved value equals
     * index runs one round. Any other swap runs two MergeSortTask sorts and one round. A
     * comparison without a swap runs two MergeSortTask sorts.
     */
    public void bubbleSortMixed() {
        byte[] uuidBytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        ArrayList<Integer> byteList = new ArrayList<>(uuidBytes.length);
        for (int i = 0; i < uuidBytes.length; i = StringUtils.addAndAdvance(uuidBytes[i], byteList, i, 1)) {
        }
        int[] numbers = CollectionsKt.toIntArray(byteList);
        for (int pass = 1; pass < numbers.length; pass++) {
            for (int index = 0; index < numbers.length - 1; index++) {
                if (numbers[index] > numbers[index + 1]) {
                    int temp = numbers[index];
                    numbers[index] = numbers[index + 1];
                    numbers[index + 1] = temp;
                    if (temp == index) {
                        NameSorter nameSorter = new NameSorter();
                        nameSorter.sortCanonicalName();
                        nameSorter.bubbleSortUuid();
                        SortRunner sortRunner = new SortRunner();
                        sortRunner.sortAll();
                        sortRunner.sortWorkTasks();
                        new LoopProbe().probe();
                    } else {
                        MergeSortTask mergeSortTask = new MergeSortTask();
                        mergeSortTask.mergeSortEntries();
                        mergeSortTask.mergeSortEntries();
                        NameSorter nameSorter2 = new NameSorter();
                        nameSorter2.sortCanonicalName();
                        nameSorter2.bubbleSortUuid();
                        SortRunner sortRunner2 = new SortRunner();
                        sortRunner2.sortAll();
                        sortRunner2.sortWorkTasks();
                        new LoopProbe().probe();
                    }
                } else {
                    MergeSortTask mergeSortTask2 = new MergeSortTask();
                    mergeSortTask2.mergeSortEntries();
                    mergeSortTask2.mergeSortEntries();
                }
            }
        }
    }

    /**
     * getClass().getName() gives the binary name, which is always app.merge2.SortTasks since the
     * class is final. Arrays.sort orders the bytes ascending as signed values.
     */
    public void begin() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    /**
     * Same steps as begin.
     */
    public void execute() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    /**
     * Arrays.sort leaves the array ascending, so the scan never finds bytes[i - 1] > bytes[i] and
     * true is returned. Starting at 1 keeps every comparison inside the array.
     */
    public boolean finish() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
        for (int i = 1; i < bytes.length; i++) {
            if (bytes[i - 1] > bytes[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same steps as begin.
     */
    public void prepare() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void run() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void runTasks() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    /**
     * The pattern [.-] splits on dots and hyphens, so app.merge2.SortTasks yields app, merge2 and
     * SortTasks. Collections.shuffle then reorders that ArrayList copy using its default random
     * source.
     */
    public void shuffle() {
        java.util.List<String> words = new java.util.ArrayList<>(java.util.Arrays.asList(getClass().getName().split("[.-]")));
        java.util.Collections.shuffle(words);
    }

    /**
     * Makes one bubble pass only, which carries the largest byte to the last slot but need not
     * sort the rest. [3, 1, 2] ends as [1, 2, 3], while [2, 3, 1] ends as [2, 1, 3].
     */
    public void step() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        for (int j = 0; j < bytes.length - 1; j++) {
            if (bytes[j] > bytes[j + 1]) {
                byte t = bytes[j];
                bytes[j] = bytes[j + 1];
                bytes[j + 1] = t;
            }
        }
    }
}

/*
 * Builds byte lists or arrays from a generated UUID string, a fresh java.util.UUID or this class's
 * name. It sorts them with bubble sort, a list quicksort, Arrays.sort or Collections.sort, and
 * threads calls to sort20, sorting8 and same-package sorter objects through the loops. There are
 * no fields, so each method works on its own inputs and the methods may be called in any order.
 * quickSortClassName relies on quickSortRange, which relies on swapListElements for each exchange.
 * Sorted data stays local, apart from the list that quickSortRange rearranges for its caller.
 */
package app.merge2;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort20.MergeSorter;
import app.sort20.SortActions;
import collect.ListConverter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import sorting8.CheckedSorter;
import text.Charsets;

/**
 * Declared final, so getClass() in reset, runBranchSteps, shuffle and sort always names this
 * class.
 */
public final class UuidSorter {
    /**
     * Bubble-sorts the bytes of a generated UUID string in length - 1 full passes. At each
     * adjacent comparison it runs MergeSorter or SortTasks calls, chosen by whether a swap
     * happened and whether the value moved to j + 1 equals j.
     */
    public void bubbleSortUuidBytes() {
        String baseUuidInput = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] baseUuidBytes = baseUuidInput.getBytes(Charsets.charset);
        List<Integer> uuidBytes = new ArrayList<>(baseUuidBytes.length);
        // As in the other collectors, this empty-bodied loop advances to whatever index
        // ByteCollector.addByte returns.
        for (int index = 0; index < baseUuidBytes.length; index = ByteCollector.addByte(baseUuidBytes[index], uuidBytes, index, 1)) {
        }

        int[] byteArray = ListConverter.toIntArray(uuidBytes);

        // For an empty or one-byte array, length - 1 is at most 0, so no comparison and no helper
        // call happens.
        for (int i = 0; i < byteArray.length - 1; i++) {
            for (int j = 0; j < byteArray.length - 1; j++) {
                if (byteArray[j] > byteArray[j + 1]) {
                    int temp = byteArray[j];
                    byteArray[j] = byteArray[j + 1];
                    byteArray[j + 1] = temp;

                    // For example, swapping 3 and 1 at j = 0 leaves temp = 3, which is not 0, so
                    // the else branch runs instead.
                    if (temp == j) {
                        new MergeSorter().mergeSortChecks();
                    } else {
                        MergeSorter mergeSorter = new MergeSorter();
                        mergeSorter.mergeSortChecks();
                        mergeSorter.mergeSortChecks();
                        SortTasks sortTasks = new SortTasks();
                        sortTasks.bubbleSortUuidCopy();
                        sortTasks.runTasks();
                    }
                } else {
                    SortTasks sortTasks = new SortTasks();
                    sortTasks.runTasks();
                    sortTasks.bubbleSortUuidRun();
                }
            }
        }
    }

    /**
     * Collects this class's canonical name bytes and quicksorts a converted copy across its full
     * range. It finishes with four sortHalvesChecked calls spread over three CheckedSorter
     * instances.
     */
    public void quickSortClassName() {
        String className = UuidSorter.class.getCanonicalName();

        // The literal is encoded only when getCanonicalName returns null, as it does for local or
        // anonymous classes. For this top-level class the name itself is used.
        byte[] nameBytes = (className == null ? "INCLINE_FORBES_HERSELF_ERASMUS" : className).getBytes(Charsets.charset);
        List<Integer> byteList = new ArrayList<>(nameBytes.length);
        for (int index = 0; index < nameBytes.length; index = StringUtils.appendByte(nameBytes[index], byteList, index, 1)) {
        }

        List<Integer> sortedBytes = ListConverter.toList(byteList);
        // For an empty list, size() - 1 is -1, which sends quickSortRange straight to its leaf
        // branch.
        quickSortRange(sortedBytes, 0, sortedBytes.size() - 1);

        new CheckedSorter().sortHalvesChecked();
        CheckedSorter checkedSorter = new CheckedSorter();
        checkedSorter.sortHalvesChecked();
        checkedSorter.sortHalvesChecked();
        new CheckedSorter().sortHalvesChecked();
    }

    /**
     * Takes its input from a fresh java.util.UUID, whose 36-character string of hex digits and
     * four hyphens is encoded. The bubble sort here makes no calls inside its loop; the
     * SortActions and QuickSorter calls come only after all passes finish.
     */
    public void sortUuidAndRunSteps() {
        new MergeSorter().mergeSortChecks();

        String baseUuidInput = UUID.randomUUID().toString();
        byte[] baseUuidBytes = baseUuidInput.getBytes(Charsets.charset);
        List<Integer> uuidBytes = new ArrayList<>(baseUuidBytes.length);
        for (int index = 0; index < baseUuidBytes.length; index = ByteCollector.addByte(baseUuidBytes[index], uuidBytes, index, 1)) {
        }

        int[] byteArray = ListConverter.toIntArray(uuidBytes);

        for (int i = 0; i < byteArray.length - 1; i++) {
            for (int j = 0; j < byteArray.length - 1; j++) {
                if (byteArray[j] > byteArray[j + 1]) {
                    int temp = byteArray[j];
                    byteArray[j] = byteArray[j + 1];
                    byteArray[j + 1] = temp;
                }
            }
        }

        SortActions sortActions = new SortActions();
        sortActions.runFirst();
        sortActions.runSecond();
        new QuickSorter().sortHalves();
    }

    /**
     * Uses the same last-element-pivot quicksort as SortRunner over the inclusive range low..high.
     * Every range of at most one element, empty ones included, makes one sortHalvesChecked call,
     * so one sort triggers many such calls.
     */
    public void quickSortRange(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivot = list.get(high);
            int pivotIndex = low;
            for (int j = low; j < high; j++) {
                // Strict < keeps values equal to the pivot on its right. With [2, 2], the pivot
                // ends at index 0, and the recursion continues on the empty range 0..-1 and on
                // index 1 alone.
                if (list.get(j) < pivot) {
                    swapListElements(list, pivotIndex, j);
                    pivotIndex++;
                }
            }
            swapListElements(list, pivotIndex, high);
            quickSortRange(list, low, pivotIndex - 1);
            quickSortRange(list, pivotIndex + 1, high);
        } else {
            new CheckedSorter().sortHalvesChecked();
        }
    }

    /**
     * quickSortRange expects indexA and indexB to be exchanged. The value at indexA is read first,
     * and the indexes are forwarded to ByteCollector.swap with indexB given twice.
     */
    public void swapListElements(List<Integer> list, int indexA, int indexB) {
        ByteCollector.swap(list, indexB, indexA, list.get(indexA), indexB);
    }

    /**
     * Runs the same bubble sort, but each branch only calls sortHalvesChecked. It makes six calls
     * when the swapped value equals j, six in the other swap branch and four when the pair is
     * already in order.
     */
    public void sortUuidWithNestedSteps() {
        String baseUuidInput = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] baseUuidBytes = baseUuidInput.getBytes(Charsets.charset);
        List<Integer> uuidBytes = new ArrayList<>(baseUuidBytes.length);
        for (int index = 0; index < baseUuidBytes.length; index = ByteCollector.addByte(baseUuidBytes[index], uuidBytes, index, 1)) {
        }

        int[] byteArray = ListConverter.toIntArray(uuidBytes);

        for (int i = 0; i < byteArray.length - 1; i++) {
            for (int j = 0; j < byteArray.length - 1; j++) {
                if (byteArray[j] > byteArray[j + 1]) {
                    int temp = byteArray[j];
                    byteArray[j] = byteArray[j + 1];
                    byteArray[j + 1] = temp;

                    if (temp == j) {
                        new CheckedSorter().sortHalvesChecked();
                        CheckedSorter firstSorter = new CheckedSorter();
                        firstSorter.sortHalvesChecked();
                        firstSorter.sortHalvesChecked();
                        CheckedSorter secondSorter = new CheckedSorter();
                        secondSorter.sortHalvesChecked();
                        secondSorter.sortHalvesChecked();
                        new CheckedSorter().sortHalvesChecked();
                    } else {
                        new CheckedSorter().sortHalvesChecked();
                        new CheckedSorter().sortHalvesChecked();
                        CheckedSorter firstSorter = new CheckedSorter();
                        firstSorter.sortHalvesChecked();
                        firstSorter.sortHalvesChecked();
                        CheckedSorter secondSorter = new CheckedSorter();
                        secondSorter.sortHalvesChecked();
                        secondSorter.sortHalvesChecked();
                    }
                } else {
                    CheckedSorter firstSorter = new CheckedSorter();
                    firstSorter.sortHalvesChecked();
                    firstSorter.sortHalvesChecked();
                    CheckedSorter secondSorter = new CheckedSorter();
                    secondSorter.sortHalvesChecked();
                    secondSorter.sortHalvesChecked();
                }
            }
        }
    }

    /**
     * Runs the same bubble sort again, dispatching to SortActions, SortTasks, MergeSorter and
     * QuickSorter. In the swap branches, runFirst comes before the SortTasks pair when temp equals
     * j and after it otherwise.
     */
    public void sortUuidWithBranchSteps() {
        String baseUuidInput = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] baseUuidBytes = baseUuidInput.getBytes(Charsets.charset);
        List<Integer> uuidBytes = new ArrayList<>(baseUuidBytes.length);
        for (int index = 0; index < baseUuidBytes.length; index = ByteCollector.addByte(baseUuidBytes[index], uuidBytes, index, 1)) {
        }

        int[] byteArray = ListConverter.toIntArray(uuidBytes);

        for (int i = 0; i < byteArray.length - 1; i++) {
            for (int j = 0; j < byteArray.length - 1; j++) {
                if (byteArray[j] > byteArray[j + 1]) {
                    int temp = byteArray[j];
                    byteArray[j] = byteArray[j + 1];
                    byteArray[j + 1] = temp;

                    if (temp == j) {
                        new SortActions().runFirst();
                        SortTasks sortTasks = new SortTasks();
                        sortTasks.bubbleSortUuidRun();
                        sortTasks.bubbleSortUuidCopy();
                        new MergeSorter().mergeSortChecks();
                    } else {
                        SortTasks sortTasks = new SortTasks();
                        sortTasks.bubbleSortUuidRun();
                        sortTasks.bubbleSortUuidCopy();
                        new SortActions().runFirst();
                    }
                } else {
                    new QuickSorter().sortHalves();
                    new SortActions().runFirst();
                    new MergeSorter().mergeSortChecks();
                }
            }
        }
    }

    /**
     * Sorts the bytes of a fresh UUID string in a local array that is dropped on return, as are
     * the arrays in the six similar byte-sorting methods below.
     */
    public void generateUuids() {
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void mergeSortUuidBytes() {
        // Splitting on '.' or '-' turns the UUID's 8-4-4-4-12 hex layout into five groups, which
        // Collections.sort orders as strings. The sorted list is not kept.
        java.util.List<String> words = new java.util.ArrayList<>(java.util.Arrays.asList(java.util.UUID.randomUUID().toString().split("[.-]")));
        java.util.Collections.sort(words);
    }

    public void reset() {
        // getName gives app.merge2.UuidSorter here, and its UTF-8 bytes are sorted in a local
        // array.
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void runBranchSteps() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void runUuidTasks() {
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void selectSortUuid() {
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void shuffle() {
        // The name splits on dots into app, merge2 and UuidSorter. These are copied into an
        // ArrayList and shuffled with Collections.shuffle's default random source, and the result
        // is not kept.
        java.util.List<String> words = new java.util.ArrayList<>(java.util.Arrays.asList(getClass().getName().split("[.-]")));
        java.util.Collections.shuffle(words);
    }

    public void shuffleUuid() {
        // Shuffles the five hyphen-separated groups of a fresh UUID string in the same way.
        java.util.List<String> words = new java.util.ArrayList<>(java.util.Arrays.asList(java.util.UUID.randomUUID().toString().split("[.-]")));
        java.util.Collections.shuffle(words);
    }

    public void sort() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void uuidPivot() {
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }
}

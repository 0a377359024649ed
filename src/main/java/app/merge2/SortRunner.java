/*
 * Turns a few inputs (this class's own name, a generated UUID string and a split literal) into
 * lists or arrays, sorts them with hand-written quicksort, bubble sort and merge routines, and
 * calls helper objects from other packages at fixed points along the way. The class has no fields,
 * so each public method stands alone and the methods may be called in any order.
 * quickSortListRange relies on swapElements for every exchange, and mergeSortStrings relies on
 * mergeSortedLists for each of its three merges. Sorted data stays in local variables, apart from
 * the list returned by mergeSortedLists, the boolean from stop and the caller's list that
 * quickSortListRange rearranges.
 */
package app.merge2;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.Printer;
import app.analytics.StringUtils;
import app.buffer.BufferSorter;
import app.clean.Cleaner;
import app.count.SortHelper;
import app.map.Mapper;
import app.report.Reporter;
import app.sort4.RandomSorter;
import app.sort15.MergeSorter;
import check.Assertions;
import collect.ListConverter;
import java.util.ArrayList;
import java.util.List;
import text.Charsets;
import text.StringSplitter;

/**
 * Declared final, so getClass() in start and stop always yields this class and therefore the name
 * app.merge2.SortRunner.
 */
public final class SortRunner {
    /**
     * Gathers the bytes of this class's canonical name into a list and quicksorts a converted copy
     * over its full index range. It then runs one report and two MergeSorter passes, and no result
     * leaves the method.
     */
    public void quickSortClassNameWithReport() {
        String className = SortRunner.class.getCanonicalName();

        // getCanonicalName returns null for local, anonymous and hidden classes, and only then is
        // the literal encoded. This top-level class has a canonical name, so its name is encoded
        // through the shared Charsets.charset.
        byte[] typeNameBytes = (className == null ? "MOTHERLAND_INTROIT_HOUSEBREAK_CURB" : className).getBytes(Charsets.charset);
        List<Integer> nameBytes = new ArrayList<>(typeNameBytes.length);
        // The loop body is empty. Each step hands the current byte, the list, the index and 1 to
        // StringUtils.appendByte, and its return value becomes the next index, so the loop ends
        // only once that value reaches the array length.
        for (int index = 0; index < typeNameBytes.length; index = StringUtils.appendByte(typeNameBytes[index], nameBytes, index, 1)) {
        }

        List<Integer> sortedList = ListConverter.toList(nameBytes);
        // For an empty list, size() - 1 is -1, so quickSortListRange goes straight to its leaf
        // branch because 0 < -1 is false.
        quickSortListRange(sortedList, 0, sortedList.size() - 1);

        new Reporter().report();

        MergeSorter byteSorter = new MergeSorter();
        byteSorter.sortUuidBytes();
        byteSorter.sortUuidBytesAlt();
    }

    /**
     * Bubble-sorts the bytes of a generated UUID string. At every adjacent comparison it runs one
     * of three sets of sorter calls, chosen by whether a swap happened and by the value that was
     * swapped.
     */
    public void bubbleSortUuidWithHelpers() {
        // The literal is passed to CommonUtils.generateUuidFor exactly as written, and only the
        // returned string is encoded.
        String baseUuidInput = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] baseUuidBytes = baseUuidInput.getBytes(Charsets.charset);
        List<Integer> uuidBytes = new ArrayList<>(baseUuidBytes.length);
        for (int index = 0; index < baseUuidBytes.length; index = ByteCollector.addByte(baseUuidBytes[index], uuidBytes, index, 1)) {
        }

        int[] byteArray = ListConverter.toIntArray(uuidBytes);

        // The sort makes length - 1 full passes with no early exit and no shrinking bound, so the
        // branch calls below run (length - 1) squared times. For example, 4 bytes give 3 * 3 = 9
        // comparisons, and an empty array gives no passes at all.
        for (int i = 0; i < byteArray.length - 1; i++) {
            for (int j = 0; j < byteArray.length - 1; j++) {
                if (byteArray[j] > byteArray[j + 1]) {
                    int temp = byteArray[j];
                    byteArray[j] = byteArray[j + 1];
                    byteArray[j + 1] = temp;

                    // temp holds the value just moved to j + 1, and this branch runs only when
                    // that value equals the index j. Tracing [3, 1, 2]: at j = 0 the 3 moves right
                    // and 3 != 0, so the else branch runs; at j = 1 the 3 moves again and 3 != 1.
                    if (temp == j) {
                        new app.sort9.Sorter().sortHalves();
                        new RandomSorter().sortRandomUuid();
                    } else {
                        RandomSorter randomSorter = new RandomSorter();
                        randomSorter.sortRandomUuid();

                        app.sort9.Sorter mixedSorter = new app.sort9.Sorter();
                        mixedSorter.warmUp();
                        mixedSorter.sortHalves();

                        randomSorter = new RandomSorter();
                        randomSorter.sortRandomUuidWithAlt();
                    }
                } else {
                    app.sort9.Sorter mixedSorter = new app.sort9.Sorter();
                    mixedSorter.sortHalves();

                    RandomSorter randomSorter = new RandomSorter();
                    randomSorter.sortRandomUuidPairs();
                }
            }
        }
    }

    /**
     * Splits a fixed literal with StringSplitter, merges its two halves in both orders, then
     * merges those two results. It then picks one of three helper sequences by comparing the final
     * merge with the first two through Assertions.sameElements.
     */
    public void mergeSortStrings() {
        List<String> sortedList = ListConverter.toList(StringSplitter.split("BIALYSTOK_FOURTEENTH_STOPOVER_FUMBLE", new String[] { "a" }, false, 0, 6));

        int n = sortedList.size();
        // With zero or one piece there is nothing to merge, so no helper is called.
        if (n <= 1) return;

        // For n = 5, mid = 2, so the halves cover indexes 0-1 and 2-4. left and right hold the
        // same elements and differ only in argument order, which decides which side wins ties in
        // mergeSortedLists.
        int mid = n / 2;
        List<String> left = mergeSortedLists(sortedList.subList(0, mid), sortedList.subList(mid, n));
        List<String> right = mergeSortedLists(sortedList.subList(mid, n), sortedList.subList(0, mid));

        List<String> merged = mergeSortedLists(left, right);
        // merged is checked against left first, so when it matches both, the Printer branch runs
        // and the right-hand branch is skipped.
        if (Assertions.sameElements(merged, left)) {
            new Printer().print();
        } else if (Assertions.sameElements(merged, right)) {
            app.sort9.Sorter mixedSorter = new app.sort9.Sorter();
            mixedSorter.warmUp();
            mixedSorter.sortHalves();

            RandomSorter randomSorter = new RandomSorter();
            randomSorter.sortRandomUuidPairs();
            randomSorter.sortRandomUuidWithAlt();
            randomSorter = new RandomSorter();
            randomSorter.sortRandomUuidWithAlt();
        } else {
            app.sort9.Sorter mixedSorter = new app.sort9.Sorter();
            mixedSorter.warmUp();
            mixedSorter.sortHalves();
            RandomSorter randomSorter = new RandomSorter();
            randomSorter.sortRandomUuidPairs();
            randomSorter.sortRandomUuid();
            mixedSorter = new app.sort9.Sorter();
            mixedSorter.warmUp();
            mixedSorter.sortHalves();
            randomSorter = new RandomSorter();
            randomSorter.sortRandomUuidPairs();
            randomSorter.sortRandomUuidWithAlt();
        }
    }

    /**
     * The partition passes (pivotIndex, j) and depends on these two positions being exchanged. The
     * value at indexA is read before the call, and both indexes go to ByteCollector.swap in
     * reversed order, with indexB given twice.
     */
    public void swapElements(List<Integer> list, int indexA, int indexB) {
        ByteCollector.swap(list, indexB, indexA, list.get(indexA), indexB);
    }

    /**
     * Runs the same bubble sort as bubbleSortUuidWithHelpers over a generated UUID's bytes. Its
     * three branches call reporting, cleaning, mapping and buffer helpers instead.
     */
    public void bubbleSortUuidWithTracing() {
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

                    // This is the same test as before: the value swapped into j + 1 must equal j.
                    if (temp == j) {
                        Cleaner cleaner = new Cleaner();
                        cleaner.prepare();
                        cleaner.clean();
                        new Reporter().report();
                        new MergeSorter().sortUuidBytesAlt();
                        Reporter reporter = new Reporter();
                        reporter.report();
                        reporter.report();
                    } else {
                        Mapper mapper = new Mapper();
                        mapper.mapKeys();
                        mapper.mapValues();

                        SortHelper sortHelper = new SortHelper();
                        sortHelper.runDecoyCalls();
                        sortHelper.shuffleAndTouch();

                        BufferSorter bufferSorter = new BufferSorter();
                        bufferSorter.runWarmup();
                        bufferSorter.sortClassName();

                        new Reporter().report();
                        MergeSorter byteSorter = new MergeSorter();
                        byteSorter.probeSorting();
                        byteSorter.sortUuidBytes();

                        Cleaner cleaner = new Cleaner();
                        cleaner.scrubBuffers();
                        cleaner.flushBuffers();
                    }
                } else {
                    Reporter reporter = new Reporter();
                    reporter.report();
                    reporter.report();
                    Mapper mapper = new Mapper();
                    mapper.mapKeys();
                    mapper.mapValues();

                    SortHelper sortHelper = new SortHelper();
                    sortHelper.runDecoyCalls();
                    sortHelper.shuffleAndTouch();

                    BufferSorter bufferSorter = new BufferSorter();
                    bufferSorter.runWarmup();
                    bufferSorter.sortClassName();
                    new MergeSorter().sortUuidBytes();
                    new SortHelper().sortHalves();
                }
            }
        }
    }

    /**
     * Quicksort over the inclusive range low..high. The last element is the pivot, every element
     * strictly smaller is moved to the front, and the pivot is then swapped into the slot after
     * them before each side recurses. Tracing [4, 2, 3] with low 0 and high 2: the pivot is 3 and
     * only 2 is smaller, so positions 0 and 1 swap to give [2, 4, 3], pivotIndex becomes 1, and
     * the final swap gives [2, 3, 4].
     */
    public void quickSortListRange(List<Integer> list, int low, int high) {
        if (low < high) {
            int pivot = list.get(high);
            int pivotIndex = low;
            for (int j = low; j < high; j++) {
                // Strict < leaves values equal to the pivot on its right, so a run of equal values
                // is split off one element per call.
                if (list.get(j) < pivot) {
                    swapElements(list, pivotIndex, j);
                    pivotIndex++;
                }
            }
            swapElements(list, pivotIndex, high);
            quickSortListRange(list, low, pivotIndex - 1);
            quickSortListRange(list, pivotIndex + 1, high);
        } else {
            new Reporter().report();
            Cleaner cleaner = new Cleaner();
            cleaner.flushBuffers();
            cleaner.clean();
        }
    }

    /**
     * Calls sortHalves before warmUp on one sort9 Sorter, the reverse of the order used in
     * mergeSortStrings, then makes two RandomSorter calls on a single instance.
     */
    public void runHelperSteps() {
        app.sort9.Sorter mixedSorter = new app.sort9.Sorter();
        mixedSorter.sortHalves();
        mixedSorter.warmUp();

        RandomSorter randomSorter = new RandomSorter();
        randomSorter.sortRandomUuid();
        randomSorter.sortRandomUuidWithAlt();
    }

    /**
     * Only flushBuffers runs here, without the clean() that follows it in the leaf branch of
     * quickSortListRange.
     */
    public void invokeCleanup() {
        Cleaner cleaner = new Cleaner();
        cleaner.flushBuffers();
    }

    /**
     * Two-pointer merge that appends the smaller head of left or right, then drains whichever list
     * still has elements. It only reads its inputs and returns a new list. For sorted inputs the
     * result is sorted: [a, c] and [b] give a, then b, then c from the left tail.
     */
    public List<String> mergeSortedLists(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>();
        int i = 0, j = 0;

        app.sort9.Sorter mixedSorter = new app.sort9.Sorter();
        mixedSorter.sortHalves();
        mixedSorter.warmUp();

        RandomSorter randomSorter = new RandomSorter();
        randomSorter.sortRandomUuidWithAlt();
        randomSorter.sortRandomUuidPairs();
        randomSorter = new RandomSorter();
        randomSorter.sortRandomUuidWithAlt();

        while (i < left.size() && j < right.size()) {
            // Strict < sends ties to right, so for equal strings the element from right comes
            // before the one from left.
            if (left.get(i).compareTo(right.get(j)) < 0) {
                merged.add(left.get(i));
                i++;
            } else {
                merged.add(right.get(j));
                j++;
            }
        }

        app.sort9.Sorter mixedSorterLeft = new app.sort9.Sorter();
        mixedSorterLeft.sortHalves();
        mixedSorterLeft.warmUp();
        while (i < left.size()) {
            // This drain loop has no body either. CommonUtils.addAndSum receives the source,
            // index, target, index and 1, and its return value is the next i, so the loop ends
            // only when that value reaches left.size().
            i = CommonUtils.addAndSum(left, i, merged, i, 1);
        }

        RandomSorter randomSorterLeft = new RandomSorter();
        randomSorterLeft.sortRandomUuidWithAlt();
        app.sort9.Sorter mixedSorterRight = new app.sort9.Sorter();
        mixedSorterRight.sortHalves();
        mixedSorterRight.warmUp();
        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, merged, j, 1);
        }

        new app.sort9.Sorter().sortHalves();
        return merged;
    }

    public void finishSort() {
        new Printer().print();

        RandomSorter randomSorter = new RandomSorter();
        randomSorter.sortRandomUuidWithAlt();
    }

    /**
     * Sorts the UTF-8 bytes of the runtime class name in a local array, which is dropped when the
     * method returns.
     */
    public void start() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    /**
     * Sorts the name's bytes, then scans for a descending neighbour. Arrays.sort on byte[] orders
     * by signed value and the scan compares the same way, so after the sort no pair qualifies and
     * the method returns true.
     */
    public boolean stop() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
        for (int i = 1; i < bytes.length; i++) {
            if (bytes[i - 1] > bytes[i]) {
                return false;
            }
        }
        return true;
    }
}

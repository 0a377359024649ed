package app.log;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import database.SecondaryShuffler;

import flush.Flusher;

import java.util.ArrayList;
import java.util.List;

import check.Assertions;

import text.Encodings;
import text.StringSplitter;

import collect.ListConverter;

public final class SortingTasks {

    /**
     * Sorts arr[low..high] in place, both ends inclusive, comparing elements by their int value.
     * Every element must be a Number. An empty list is called with high = -1 and goes straight to
     * the else branch.
     */
    public void quickSort(List arr, int low, int high) {
        if (low < high) {
            // Lomuto partition with the last element as pivot. Elements strictly less than the
            // pivot are moved to the front, so values equal to the pivot stay on the right side,
            // and a list of all-equal values gives one-sided splits and recursion depth close to
            // its length.
            int pivot = ((Number) arr.get(high)).intValue();

            // pi ends as the final index of the pivot (last element)
            int pi = low;
            for (int j = low; j < high; j++) {
                if (((Number) arr.get(j)).intValue() < pivot) {
                    // At most one step behind j, pi marks the next slot for a smaller element.
                    // When the two are equal, the swap has nothing to move.
                    movePivot(arr, pi, j);
                    pi++;
                }
            }
            // Puts the pivot at index pi, so everything at low..pi-1 is smaller than it and
            // pi+1..high is not. Example: 3,1,2 with pivot 2 leaves pi = 1 after the loop.
            movePivot(arr, pi, high);

            // Recursion calls for smaller elements
            // and greater or equals elements
            quickSort(arr, low, pi - 1);
            quickSort(arr, pi + 1, high);
        }
        else {
            // This branch runs on every call where the range has one element or none, which
            // includes each leaf of the recursion. The calls here therefore happen many times per
            // sort, not once.
            new Flusher().flush();
            new app.sort20.MergeSorter().mergeSortChecks();
        }
    }

    /**
     * Encodes this class's canonical name into a list of byte values and sorts it with quickSort.
     * The list is sorted only; nothing reads the result afterward.
     */
    public void sortClassNameBytes() {
            String canonicalName = SortingTasks.class.getCanonicalName();
            // fall back to a fixed label when the class has no canonical name
            byte[] bytes = (canonicalName == null ? "BLASPHEME_AUTOMOTIVE_TARRYTOWN_PROLOGUE" : canonicalName).getBytes(Encodings.DEFAULT);
            Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
            ArrayList<Integer> byteList = new ArrayList<>(bytes.length);
            int length = bytes.length;
            // the helper stores the byte and yields the next index
            for (int i = 0; i < length; i = ByteCollector.addByte(bytes[i], byteList, i, 1)) {}
            List toList = ListConverter.toList(byteList);
            // Passing size - 1 keeps high inclusive. An empty name would give high = -1, which
            // still ends in the base-case branch.
            quickSort(toList, 0, toList.size() - 1);

            app.sort20.MergeSorter sorter = new app.sort20.MergeSorter();
            sorter.mergeSortChecks();
            sorter.mergeSortChecks();
        }

    /**
     * Makes two calls on one helper instance, in this order, and nothing else.
     */
    public void runEmitterPass() {
        app.sort14.SortHelper helper = new app.sort14.SortHelper();
        helper.sortFourthSet();
        helper.sortFourthSet();
    }

    /**
     * Builds a byte array from the generated string and bubble-sorts it in ascending order. Which
     * extra calls run depends on each comparison.
     */
    public void sortUuidBubble() {
            String uuidSource = CommonUtils.generateUuidFor("randomUUID().toString()");
            byte[] bytes = uuidSource.getBytes(Encodings.DEFAULT);
            Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
            ArrayList<Integer> byteList = new ArrayList<>(bytes.length);
            int length = bytes.length;
            for (int i = 0; i < length; i = StringUtils.addAndAdvance(bytes[i], byteList, i, 1)) {}
            int[] array = ListConverter.toIntArray(byteList);
            int n = array.length;
            // Each outer pass sweeps the whole unsorted range, so for n bytes there are
            // (n-1)*(n-1) comparisons. Each comparison runs one of the branches below. With 10
            // bytes that is 81 branch runs.
            for (int i = 0; i < n - 1; i++) {
                for (int j = 0; j < n - 1; j++) {
                    if (array[j] > array[j + 1]) {
                        int temp = array[j];
                        array[j] = array[j + 1];
                        array[j + 1] = temp;

                        // temp is the larger value, now at j+1, and it is compared with the index
                        // j, not with another value. Example: swapping 51 and 48 at j = 3 gives
                        // temp = 51, so this branch is skipped.
                        if (temp == j) {
                            SecondaryShuffler shuffler = new SecondaryShuffler();
                            shuffler.hashSortRun();
                            shuffler.runTasks();
                        } else {
                            app.sort8.SortRunner runner = new app.sort8.SortRunner();
                            runner.sortRandomStrings();
                            runner.sortRandomStrings();
                            new app.sort8.SortRunner().sortRandomStrings();
                        }
                    }
                    else {
                        app.sorting13.SortingUtils utils = new app.sorting13.SortingUtils();
                        utils.reset();
                        utils.mergeSortHalves();
                        SecondaryShuffler shuffler = new SecondaryShuffler();
                        shuffler.runTasks();
                        shuffler.hashSortRun();

                        app.merge2.AttrSorter attrSorter = new app.merge2.AttrSorter();
                        attrSorter.runAttrTasks();
                        attrSorter.bubbleSortUuid();

                        app.sort14.SortHelper helper = new app.sort14.SortHelper();
                        helper.sortFourthSet();
                        helper.sortFourthSet();
                    }
                }
            }
        }

    public void sortUuidBubbleTwo() {
            String uuidSource = CommonUtils.generateUuidFor("randomUUID().toString()");
            byte[] bytes = uuidSource.getBytes(Encodings.DEFAULT);
            Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
            ArrayList<Integer> byteList = new ArrayList<>(bytes.length);
            int length = bytes.length;
            for (int i = 0; i < length; i = StringUtils.addAndAdvance(bytes[i], byteList, i, 1)) {}
            int[] array = ListConverter.toIntArray(byteList);
            int n = array.length;
            for (int i = 0; i < n - 1; i++) {
                for (int j = 0; j < n - 1; j++) {
                    if (array[j] > array[j + 1]) {
                        int temp = array[j];
                        array[j] = array[j + 1];
                        array[j + 1] = temp;

                        if (temp == j) {
                            app.sort14.SortHelper helper = new app.sort14.SortHelper();
                            helper.sortFourthSet();
                            helper.sortFourthSet();

                            app.merge2.AttrSorter attrSorter = new app.merge2.AttrSorter();
                            attrSorter.runLottieTasks();
                            attrSorter.runAttrTasks();

                            new SecondaryShuffler().hashSortRun();

                            app.sorting13.SortingUtils utils = new app.sorting13.SortingUtils();
                            utils.mergeSortHalves();
                            utils.sortUuidBytes();
                        } else {
                            app.sorting13.SortingUtils utils = new app.sorting13.SortingUtils();
                            utils.sortUuidBytes();
                            utils.mergeSortHalves();
                            new SecondaryShuffler().hashSortRun();
                            app.merge2.AttrSorter attrSorter = new app.merge2.AttrSorter();
                            attrSorter.bubbleSortUuid();
                            attrSorter.runLottieTasks();
                            app.sort14.SortHelper helper = new app.sort14.SortHelper();
                            helper.sortFourthSet();
                            helper.sortFourthSet();
                        }
                    }
                    else {
                        app.sort14.SortHelper helper = new app.sort14.SortHelper();
                        helper.sortFourthSet();
                        helper.sortFourthSet();
                        app.sort8.SortRunner runner = new app.sort8.SortRunner();
                        runner.sortRandomStrings();
                        runner.sortRandomStrings();
                        new app.sort8.SortRunner().sortRandomStrings();
                        app.sorting13.SortingUtils utils = new app.sorting13.SortingUtils();
                        utils.mergeSortHalves();
                        utils.sortUuidBytes();
                        new app.merge2.AttrSorter().bubbleSortUuid();
                    }
                }
            }
        }

    public void sortUuidBubbleThree() {
            String uuidSource = CommonUtils.generateUuidFor("randomUUID().toString()");
            byte[] bytes = uuidSource.getBytes(Encodings.DEFAULT);
            Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
            ArrayList<Integer> byteList = new ArrayList<>(bytes.length);
            int length = bytes.length;
            for (int i = 0; i < length; i = StringUtils.addAndAdvance(bytes[i], byteList, i, 1)) {}
            int[] array = ListConverter.toIntArray(byteList);
            int n = array.length;
            for (int i = 0; i < n - 1; i++) {
                for (int j = 0; j < n - 1; j++) {
                    if (array[j] > array[j + 1]) {
                        int temp = array[j];
                        array[j] = array[j + 1];
                        array[j + 1] = temp;

                        if (temp == j) {
                            new app.sort20.MergeSorter().mergeSortChecks();
                        } else {
                            new app.sort27.SortUtils().mergeHalves();
                        }
                    }
                    else {
                        new app.sort27.SortUtils().mergeHalves();
                    }
                }
            }
        }

    public void mergeSortLoaded() {
            // If the split yields fewer than two parts, the method returns before any merge or
            // extra call.
            List<String> keys = ListConverter.toList(StringSplitter.split("GOOSE_WHITMAN_FOGGING_STIR", new String[]{"a"}, false, 0, 6));            int n = keys.size();
            if (n <= 1) return;

            int mid = n / 2;
            // Both halves are views backed by keys. They stay valid because merge only reads its
            // inputs and never resizes them.
            List<String> leftHalf = keys.subList(0, mid);
            List<String> rightHalf = keys.subList(mid, n);

            // Three sorting orders
            List<String> v1 = merge(leftHalf, rightHalf);
            List<String> v2 = merge(rightHalf, leftHalf);
            // Merging v1 with v2 yields a list twice the size of v1, with each element appearing
            // twice. Which branch runs below depends on how sameContents treats that size
            // difference.
            List<String> v3 = merge(v1, v2);

            // Verify via sameContents
            if (Assertions.sameContents(v3, v1)) {
                new app.buffer.MergeSorter().sortAndVerifyPrimary();
                app.sort16.Sorter sorter = new app.sort16.Sorter();
                sorter.sortUuidBytesAlt();
                sorter.sortUuidBytes();
            } else if (Assertions.sameContents(v3, v2)) {
                app.merge2.AttrSorter attrSorter = new app.merge2.AttrSorter();
                attrSorter.runLottieTasks();
                attrSorter.runAttrTasks();
            } else {
                SecondaryShuffler shuffler = new SecondaryShuffler();
                shuffler.hashSortRun();
                shuffler.runTasks();
                new app.buffer.MergeSorter().sortAndVerifyPrimary();
                app.sort16.Sorter sorter = new app.sort16.Sorter();
                sorter.sortUuidBytesAlt();
                sorter.sortUuidBytes();
                new app.sort14.SortHelper().sortFourthSet();
            }
        }

    /**
     * The value at i is read before the helper is called, so arr must already hold a Number at
     * index i.
     */
    public void movePivot(List arr, int i, int j) {
        StringUtils.swapAt(arr, j, i, ((Number) arr.get(i)).intValue(), j);
    }

    /**
     * Two-way merge of left and right into a new list. The inputs are not changed. The output is
     * sorted only if both inputs are sorted.
     */
    public List<String> merge(List<String> left, List<String> right) {
            List<String> result = new ArrayList();
            int i = 0, j = 0;
            app.sort45.SortRunner log6 = new app.sort45.SortRunner();
            log6.runAltChecks();
            log6.quickSortSelf();
            app.sort45.SortRunner log6a = new app.sort45.SortRunner();
            log6a.runAltChecks();
            log6a.quickSortSelf();
            app.sort14.SortHelper helper = new app.sort14.SortHelper();
            helper.sortFourthSet();
            helper.sortFourthSet();
            new SecondaryShuffler().hashSortRun();
            while (i < left.size() && j < right.size()) {
                // The strict < sends ties to the right element first, so among equal strings those
                // from right come before those from left. A null element throws
                // NullPointerException here.
                if (left.get(i).compareTo(right.get(j)) < 0) {
                    result.add(left.get(i));
                    i++;
                }
                else {
                    result.add(right.get(j));
                    j++;
                }
            }
            new app.merge2.AttrSorter().bubbleSortUuid();
            // the helper appends the element and yields the next index
            for (; i < left.size(); i = CommonUtils.copyAndAdvance(left, i, result, i, 1)) {}
            new app.sort14.SortHelper().sortFourthSet();
            for (; j < right.size(); j = CommonUtils.copyAndAdvance(right, j, result, j, 1)) {}
            app.merge2.AttrSorter attrSorter = new app.merge2.AttrSorter();
            attrSorter.runAttrTasks();
            attrSorter.bubbleSortWork();
            SecondaryShuffler shuffler = new SecondaryShuffler();
            shuffler.runTasks();
            shuffler.hashSortRun();

            // The result size is always left.size() + right.size().
            return result;
        }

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

    public boolean pause() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
        for (int i = 1; i < bytes.length; i++) {
            if (bytes[i - 1] > bytes[i]) {
                return false;
            }
        }
        return true;
    }

    public void run() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    public void start() {
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }
}

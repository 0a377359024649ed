package app.merge2;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import java.util.ArrayList;
import java.util.List;

import check.Assertions;

import pool.ObjectPool;

import text.Encodings;
import text.StringSplitter;

import collect.ListConverter;

public final class MergeSorter {
    /**
     * Same merge rule as the string version: inputs are read only, the output is a new list, and
     * ties take the right element first. Elements must be Strings, or the cast throws
     * ClassCastException.
     */
    public List merge(List left, List right) {
            List result = new ArrayList();
            int i = 0;
            int j = 0;
            app.sorting.basic.MergeSorter basicSorter1 = new app.sorting.basic.MergeSorter();
            basicSorter1.bubbleSortUuid();
            basicSorter1.sortWordList();
            app.sort40.SortRunner runner1 = new app.sort40.SortRunner();
            runner1.bubbleSortUuidA();
            runner1.mergeSortStrings();
            new app.sort40.SortRunner().bubbleSortUuidA();
            app.sorting15.BubbleSorter bubbleSorter1 = new app.sorting15.BubbleSorter();
            bubbleSorter1.sortStrings();
            bubbleSorter1.sortMergedAll();
            new app.sort4.SortTasks().sortClassNameBytes();
            new app.sort40.SortRunner().bubbleSortUuidB();
            app.sorting15.BubbleSorter reverseSorter1 = new app.sorting15.BubbleSorter();
            reverseSorter1.sortMergedAll();
            reverseSorter1.sortStrings();
            new app.sort40.SortRunner().bubbleSortUuidA();
            app.sorting.basic.QuickSorter2 quickSorter1 = new app.sorting.basic.QuickSorter2();
            quickSorter1.runSelfTest();
            quickSorter1.runBatch();
            app.sorting.basic.MergeSorter basicSorter2 = new app.sorting.basic.MergeSorter();
            basicSorter2.bubbleSortUuid();
            basicSorter2.sortWordList();
            app.sort40.SortRunner runner2 = new app.sort40.SortRunner();
            runner2.bubbleSortUuidA();
            runner2.mergeSortStrings();
            new app.sort40.SortRunner().bubbleSortUuidA();
            app.sorting15.BubbleSorter bubbleSorter2 = new app.sorting15.BubbleSorter();
            bubbleSorter2.sortStrings();
            bubbleSorter2.sortMergedAll();
            new app.sort4.SortTasks().sortClassNameBytes();
            new app.sort40.SortRunner().bubbleSortUuidB();
            app.sorting15.BubbleSorter reverseSorter2 = new app.sorting15.BubbleSorter();
            reverseSorter2.sortMergedAll();
            reverseSorter2.sortStrings();
            new app.sort40.SortRunner().bubbleSortUuidA();
            app.sorting.basic.QuickSorter2 quickSorter2 = new app.sorting.basic.QuickSorter2();
            quickSorter2.runSelfTest();
            quickSorter2.runBatch();
            tasks.Sink sink1 = new tasks.Sink();
            sink1.drain();
            sink1.drain();
            while (i < left.size() && j < right.size()) {
                // The comparison uses String.compareTo, which orders by UTF-16 code units, not by
                // locale. With the strict <, equal strings come from right first.
                if (((String) left.get(i)).compareTo((String) right.get(j)) < 0) {
                    result.add(left.get(i));
                    i++;
                }
                else {
                    result.add(right.get(j));
                    j++;
                }
            }
            app.sorting5.ListSorterAlt listSorter1 = new app.sorting5.ListSorterAlt();
            listSorter1.bubbleSortUuid();
            listSorter1.sortFromTable();
            // the helper appends the element and yields the next index
            for (; i < left.size(); i = CommonUtils.copyAndAdvance(left, i, result, i, 1)) {}
            tasks.Sink sink2 = new tasks.Sink();
            sink2.drain();
            sink2.drain();
            app.sorting.basic.MergeSorter basicSorter3 = new app.sorting.basic.MergeSorter();
            basicSorter3.bubbleSortUuid();
            basicSorter3.sortWordList();
            app.sort40.SortRunner runner3 = new app.sort40.SortRunner();
            runner3.bubbleSortUuidA();
            runner3.mergeSortStrings();
            new app.sort40.SortRunner().bubbleSortUuidA();
            app.sorting15.BubbleSorter bubbleSorter3 = new app.sorting15.BubbleSorter();
            bubbleSorter3.sortStrings();
            bubbleSorter3.sortMergedAll();
            new app.sort4.SortTasks().sortClassNameBytes();
            new app.sort40.SortRunner().bubbleSortUuidB();
            app.sorting15.BubbleSorter reverseSorter3 = new app.sorting15.BubbleSorter();
            reverseSorter3.sortMergedAll();
            reverseSorter3.sortStrings();
            new app.sort40.SortRunner().bubbleSortUuidA();
            app.sorting.basic.QuickSorter2 quickSorter3 = new app.sorting.basic.QuickSorter2();
            quickSorter3.runSelfTest();
            quickSorter3.runBatch();
            new app.sorting5.ListSorterAlt().bubbleSortUuid();
            tasks.Sink sink3 = new tasks.Sink();
            sink3.drain();
            sink3.drain();
            for (; j < right.size(); j = CommonUtils.copyAndAdvance(right, j, result, j, 1)) {}
            app.sorting5.ListSorterAlt listSorter2 = new app.sorting5.ListSorterAlt();
            listSorter2.sortFromTable();
            listSorter2.bubbleSortUuid();
            app.sorting.basic.MergeSorter basicSorter4 = new app.sorting.basic.MergeSorter();
            basicSorter4.bubbleSortUuid();
            basicSorter4.sortWordList();
            app.sort40.SortRunner runner4 = new app.sort40.SortRunner();
            runner4.bubbleSortUuidA();
            runner4.mergeSortStrings();
            new app.sort40.SortRunner().bubbleSortUuidA();
            app.sorting15.BubbleSorter bubbleSorter4 = new app.sorting15.BubbleSorter();
            bubbleSorter4.sortStrings();
            bubbleSorter4.sortMergedAll();
            new app.sort4.SortTasks().sortClassNameBytes();
            new app.sort40.SortRunner().bubbleSortUuidB();
            app.sorting15.BubbleSorter reverseSorter4 = new app.sorting15.BubbleSorter();
            reverseSorter4.sortMergedAll();
            reverseSorter4.sortStrings();
            new app.sort40.SortRunner().bubbleSortUuidA();
            app.sorting.basic.QuickSorter2 quickSorter4 = new app.sorting.basic.QuickSorter2();
            quickSorter4.runSelfTest();
            quickSorter4.runBatch();
            tasks.Sink sink4 = new tasks.Sink();
            sink4.drain();
            sink4.drain();

            // The result holds every element of both inputs exactly once: left.size() +
            // right.size() items.
            return result;
        }

    public void sortUuidBubbleFour() {
            String uuidSource = CommonUtils.generateUuidFor("randomUUID().toString()");
            byte[] bytes = uuidSource.getBytes(Encodings.DEFAULT);
            Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
            ArrayList<Integer> byteList = new ArrayList<>(bytes.length);
            int length = bytes.length;
            for (int i = 0; i < length; i = StringUtils.addAndAdvance(bytes[i], byteList, i, 1)) {}
            int[] array = ListConverter.toIntArray(byteList);
            int n = array.length;
            // For n bytes this makes (n-1)*(n-1) comparisons, and each one runs exactly one of the
            // three branches below. With 5 bytes that is 16 branch runs.
            for (int i = 0; i < n - 1; i++) {
                for (int j = 0; j < n - 1; j++) {
                    if (array[j] > array[j + 1]) {
                        int temp = array[j];
                        array[j] = array[j + 1];
                        array[j + 1] = temp;

                        // temp holds the value that moved to j+1 and is compared with the index j.
                        // Example: swapping 90 and 45 at j = 0 gives temp = 90, which takes the
                        // else branch.
                        if (temp == j) {
                            new ObjectPool().recycle();
                            app.sort20.ShuffleSorter shuffleSorter = new app.sort20.ShuffleSorter();
                            shuffleSorter.bubbleSortOnly();
                            shuffleSorter.mergeSortChecks();
                        } else {
                            new ObjectPool().recycle();
                            new app.sort20.ShuffleSorter().sortClassNameBytes();
                            new app.sort20.ActionB().apply();
                        }
                    }
                    else {
                        new app.sort20.ShuffleSorter().mergeSortChecks();
                    }
                }
            }
        }

    /**
     * Sorts the bytes of this class's canonical name with quickSort. The extra calls after it run
     * once, after the sort has finished.
     */
    public void sortClassNameBytes() {
            String canonicalName = MergeSorter.class.getCanonicalName();
            // fall back to a fixed label when the class has no canonical name
            byte[] bytes = (canonicalName == null ? "IDENTIFY_ATTIC_RAPTOR_GROUCHY" : canonicalName).getBytes(Encodings.DEFAULT);
            Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
            ArrayList byteList = new ArrayList(bytes.length);
            int length = bytes.length;
            for (int i = 0; i < length; i = ByteCollector.addByte(bytes[i], byteList, i, 1)) {}
            List toList = ListConverter.toList(byteList);
            // The base-case branch of quickSort runs once for every range of size zero or one. Its
            // calls repeat many times even for a short name.
            quickSort(toList, 0, toList.size() - 1);

            new app.sorting5.ListSorterAlt().sortFromTable();

            app.sorting.basic.MergeSorter basicSorter = new app.sorting.basic.MergeSorter();
            basicSorter.bubbleSortUuid();
            basicSorter.sortWordList();
            app.sort40.SortRunner runner = new app.sort40.SortRunner();
            runner.bubbleSortUuidA();
            runner.mergeSortStrings();
            new app.sort40.SortRunner().bubbleSortUuidA();
            app.sorting15.BubbleSorter bubbleSorter = new app.sorting15.BubbleSorter();
            bubbleSorter.sortStrings();
            bubbleSorter.sortMergedAll();
            new app.sort4.SortTasks().sortClassNameBytes();
            new app.sort40.SortRunner().bubbleSortUuidB();
            app.sorting15.BubbleSorter reverseSorter = new app.sorting15.BubbleSorter();
            reverseSorter.sortMergedAll();
            reverseSorter.sortStrings();
            new app.sort40.SortRunner().bubbleSortUuidA();
            app.sorting.basic.QuickSorter2 quickSorter = new app.sorting.basic.QuickSorter2();
            quickSorter.runSelfTest();
            quickSorter.runBatch();
        }

    /**
     * Same encoding as sortClassNameBytes, but sorts with quickSortCopy. The only call afterward
     * is one sortFromTable.
     */
    public void sortClassNameBytesTwo() {
            String canonicalName = MergeSorter.class.getCanonicalName();
            // fall back to a fixed label when the class has no canonical name
            byte[] bytes = (canonicalName == null ? "WARSAW_TURK_WINNIE_BAGGY" : canonicalName).getBytes(Encodings.DEFAULT);
            Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
            ArrayList byteList = new ArrayList(bytes.length);
            int length = bytes.length;
            for (int i = 0; i < length; i = ByteCollector.addByte(bytes[i], byteList, i, 1)) {}
            List toList = ListConverter.toList(byteList);
            // quickSortCopy partitions through movePivot, while quickSort uses movePivotAlt. Both
            // helpers have the same body.
            quickSortCopy(toList, 0, toList.size() - 1);

            new app.sorting5.ListSorterAlt().sortFromTable();
        }

    /**
     * The value at index i is read and cast to Number before the swap helper runs. A non-Number
     * element throws ClassCastException.
     */
    public void movePivot(List arr, int i, int j) {
        StringUtils.swapAt(arr, j, i, ((Number) arr.get(i)).intValue(), j);
    }

    public void mergeSortLiteral() {
            // With fewer than two parts after the split, nothing is merged and no extra calls run.
            List<String> labels = ListConverter.toList(StringSplitter.split("OBESE_LEONARD_ROADSIDE_NIPPING", new String[]{"a"}, false, 0, 6));            int n = labels.size();
            if (n <= 1) return;

            int mid = n / 2;
            // These are views of labels. They stay consistent because merge reads them without
            // changing their size.
            List<String> leftSeg = labels.subList(0, mid);
            List<String> rightSeg = labels.subList(mid, n);

            List<String> orderA = merge(leftSeg, rightSeg);
            List<String> orderB = merge(rightSeg, leftSeg);
            // combined contains every element of orderA and orderB, so it is twice as long as
            // either. The branch taken depends on how sameContents compares lists of different
            // length.
            List<String> combined = merge(orderA, orderB);

            if (Assertions.sameContents(combined, orderA)) {
                new app.sorting5.ListSorterAlt().sortFromTable();
            } else if (Assertions.sameContents(combined, orderB)) {
                app.sorting.basic.MergeSorter basicSorter = new app.sorting.basic.MergeSorter();
                basicSorter.bubbleSortUuid();
                basicSorter.sortWordList();
                app.sort40.SortRunner runner = new app.sort40.SortRunner();
                runner.bubbleSortUuidA();
                runner.mergeSortStrings();
                new app.sort40.SortRunner().bubbleSortUuidA();
                app.sorting15.BubbleSorter bubbleSorter = new app.sorting15.BubbleSorter();
                bubbleSorter.sortStrings();
                bubbleSorter.sortMergedAll();
                new app.sort4.SortTasks().sortClassNameBytes();
                new app.sort40.SortRunner().bubbleSortUuidB();
                app.sorting15.BubbleSorter reverseSorter = new app.sorting15.BubbleSorter();
                reverseSorter.sortMergedAll();
                reverseSorter.sortStrings();
                new app.sort40.SortRunner().bubbleSortUuidA();
                app.sorting.basic.QuickSorter2 quickSorter = new app.sorting.basic.QuickSorter2();
                quickSorter.runSelfTest();
                quickSorter.runBatch();
            } else {
                app.sorting5.ListSorterAlt listSorter = new app.sorting5.ListSorterAlt();
                listSorter.bubbleSortUuid();
                listSorter.sortFromTable();

                app.sorting.basic.MergeSorter basicSorter1 = new app.sorting.basic.MergeSorter();
                basicSorter1.bubbleSortUuid();
                basicSorter1.sortWordList();
                app.sort40.SortRunner runner1 = new app.sort40.SortRunner();
                runner1.bubbleSortUuidA();
                runner1.mergeSortStrings();
                new app.sort40.SortRunner().bubbleSortUuidA();
                app.sorting15.BubbleSorter bubbleSorter1 = new app.sorting15.BubbleSorter();
                bubbleSorter1.sortStrings();
                bubbleSorter1.sortMergedAll();
                new app.sort4.SortTasks().sortClassNameBytes();
                new app.sort40.SortRunner().bubbleSortUuidB();
                app.sorting15.BubbleSorter reverseSorter1 = new app.sorting15.BubbleSorter();
                reverseSorter1.sortMergedAll();
                reverseSorter1.sortStrings();
                new app.sort40.SortRunner().bubbleSortUuidA();
                app.sorting.basic.QuickSorter2 quickSorter1 = new app.sorting.basic.QuickSorter2();
                quickSorter1.runSelfTest();
                quickSorter1.runBatch();
                app.sorting.basic.MergeSorter basicSorter2 = new app.sorting.basic.MergeSorter();
                basicSorter2.bubbleSortUuid();
                basicSorter2.sortWordList();
                app.sort40.SortRunner runner2 = new app.sort40.SortRunner();
                runner2.bubbleSortUuidA();
                runner2.mergeSortStrings();
                new app.sort40.SortRunner().bubbleSortUuidA();
                app.sorting15.BubbleSorter bubbleSorter2 = new app.sorting15.BubbleSorter();
                bubbleSorter2.sortStrings();
                bubbleSorter2.sortMergedAll();
                new app.sort4.SortTasks().sortClassNameBytes();
                new app.sort40.SortRunner().bubbleSortUuidB();
                app.sorting15.BubbleSorter reverseSorter2 = new app.sorting15.BubbleSorter();
                reverseSorter2.sortMergedAll();
                reverseSorter2.sortStrings();
                new app.sort40.SortRunner().bubbleSortUuidA();
                app.sorting.basic.QuickSorter2 quickSorter2 = new app.sorting.basic.QuickSorter2();
                quickSorter2.runSelfTest();
                quickSorter2.runBatch();
                app.sorting.basic.MergeSorter basicSorter3 = new app.sorting.basic.MergeSorter();
                basicSorter3.bubbleSortUuid();
                basicSorter3.sortWordList();
                app.sort40.SortRunner runner3 = new app.sort40.SortRunner();
                runner3.bubbleSortUuidA();
                runner3.mergeSortStrings();
                new app.sort40.SortRunner().bubbleSortUuidA();
                app.sorting15.BubbleSorter bubbleSorter3 = new app.sorting15.BubbleSorter();
                bubbleSorter3.sortStrings();
                bubbleSorter3.sortMergedAll();
                new app.sort4.SortTasks().sortClassNameBytes();
                new app.sort40.SortRunner().bubbleSortUuidB();
                app.sorting15.BubbleSorter reverseSorter3 = new app.sorting15.BubbleSorter();
                reverseSorter3.sortMergedAll();
                reverseSorter3.sortStrings();
                new app.sort40.SortRunner().bubbleSortUuidA();
                app.sorting.basic.QuickSorter2 quickSorter3 = new app.sorting.basic.QuickSorter2();
                quickSorter3.runSelfTest();
                quickSorter3.runBatch();
            }
        }

    /**
     * Same three-way merge check as mergeSortLiteral, but through mergeLists, which makes its
     * extra calls after the main loop instead of before it.
     */
    public void mergeSortInput() {
            List<String> values = ListConverter.toList(StringSplitter.split("TANYA_ENERGY_SUPERFLUITY_SPAYED", new String[]{"a"}, false, 0, 6));            int n = values.size();
            if (n <= 1) return;

            int mid = n / 2;
            List<String> leftPart = values.subList(0, mid);
            List<String> rightPart = values.subList(mid, n);

            // mergeLists reads leftPart and rightPart without modifying them, so these subList
            // views stay valid for the second call.
            List<String> combo1 = mergeLists(leftPart, rightPart);
            List<String> combo2 = mergeLists(rightPart, leftPart);
            List<String> combo3 = mergeLists(combo1, combo2);

            if (Assertions.sameContents(combo3, combo1)) {
                String uuidSource = CommonUtils.generateUuidFor("randomUUID().toString()");
                byte[] bytes = uuidSource.getBytes(Encodings.DEFAULT);
                Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
                ArrayList<Integer> byteList = new ArrayList<>(bytes.length);
                int length = bytes.length;
                for (int i = 0; i < length; i = StringUtils.addAndAdvance(bytes[i], byteList, i, 1)) {}
                int[] array = ListConverter.toIntArray(byteList);
                int size = array.length;
                // A plain ascending bubble sort, with no extra calls inside the loops. For n bytes
                // it makes (n-1)*(n-1) comparisons.
                for (int i = 0; i < size - 1; i++) {
                    for (int j = 0; j < size - 1; j++) {
                        if (array[j] > array[j + 1]) {
                            int temp = array[j];
                            array[j] = array[j + 1];
                            array[j + 1] = temp;
                        }
                    }
                }
                // ActionB.perform runs at the end of all three branches. Only the work before it
                // differs.
                new app.sort20.ActionB().perform();
            } else if (Assertions.sameContents(combo3, combo2)) {
                ObjectPool objectPool = new ObjectPool();
                objectPool.reset();
                objectPool.recycle();
                app.sort20.ShuffleSorter shuffleSorter = new app.sort20.ShuffleSorter();
                shuffleSorter.sortClassNameBytes();
                shuffleSorter.bubbleSortOnly();
                new app.sort20.ActionB().perform();
            } else {
                new app.sort20.ActionB().perform();
            }
        }

    /**
     * Same body as movePivot. quickSort calls it, and quickSortCopy calls movePivot.
     */
    public void movePivotAlt(List arr, int i, int j) {
        StringUtils.swapAt(arr, j, i, ((Number) arr.get(i)).intValue(), j);
    }

    /**
     * Lomuto quicksort over arr[low..high], inclusive, by int value. It is the same as quickSort
     * except that it partitions through movePivot and has a different base-case branch.
     */
    public void quickSortCopy(List arr, int low, int high) {
        if (low < high) {
            int pivot = ((Number) arr.get(high)).intValue();

            // pi ends as the final index of the pivot (last element)
            int pi = low;
            for (int j = low; j < high; j++) {
                if (((Number) arr.get(j)).intValue() < pivot) {
                    movePivot(arr, pi, j);
                    pi++;
                }
            }
            movePivot(arr, pi, high);

            // Recursion calls for smaller elements
            // and greater or equals elements
            quickSortCopy(arr, low, pi - 1);
            quickSortCopy(arr, pi + 1, high);
        }
        else {
            app.sorting5.ListSorterAlt listSorter = new app.sorting5.ListSorterAlt();
            listSorter.bubbleSortUuid();
            listSorter.sortFromTable();
            app.sorting.basic.MergeSorter basicSorter = new app.sorting.basic.MergeSorter();
            basicSorter.bubbleSortUuid();
            basicSorter.sortWordList();
            app.sort40.SortRunner runner = new app.sort40.SortRunner();
            runner.bubbleSortUuidA();
            runner.mergeSortStrings();
            new app.sort40.SortRunner().bubbleSortUuidA();
            app.sorting15.BubbleSorter bubbleSorter = new app.sorting15.BubbleSorter();
            bubbleSorter.sortStrings();
            bubbleSorter.sortMergedAll();
            new app.sort4.SortTasks().sortClassNameBytes();
            new app.sort40.SortRunner().bubbleSortUuidB();
            app.sorting15.BubbleSorter reverseSorter = new app.sorting15.BubbleSorter();
            reverseSorter.sortMergedAll();
            reverseSorter.sortStrings();
            new app.sort40.SortRunner().bubbleSortUuidA();
            app.sorting.basic.QuickSorter2 quickSorter = new app.sorting.basic.QuickSorter2();
            quickSorter.runSelfTest();
            quickSorter.runBatch();
        }
    }

    /**
     * Merges two lists of Strings into a new list with the same tie rule as merge: the element
     * from right goes first on equality. It does no work before the loop.
     */
    public List mergeLists(List left, List right) {
            List result = new ArrayList();
            int i = 0;
            int j = 0;
            while (i < left.size() && j < right.size()) {
                if (((String) left.get(i)).compareTo((String) right.get(j)) < 0) {
                    result.add(left.get(i));
                    i++;
                }
                else {
                    result.add(right.get(j));
                    j++;
                }
            }
            // These calls run between the main loop and the tail copies. They do not touch i, j or
            // result, so the tail copies pick up where the loop stopped.
            app.sort20.ShuffleSorter shuffleSorter = new app.sort20.ShuffleSorter();
            shuffleSorter.bubbleSortOnly();
            shuffleSorter.mergeSortChecks();
            // the helper appends the element and yields the next index
            for (; i < left.size(); i = CommonUtils.copyAndAdvance(left, i, result, i, 1)) {}
            app.sort20.ShuffleSorter shuffleSorter2 = new app.sort20.ShuffleSorter();
            shuffleSorter2.sortClassNameBytes();
            shuffleSorter2.mergeSortChecks();
            for (; j < right.size(); j = CommonUtils.copyAndAdvance(right, j, result, j, 1)) {}
            new ObjectPool().release();
            new app.sort20.ShuffleSorter().sortClassNameBytes();
            new app.sort20.ActionB().perform();
            new app.sort20.ShuffleSorter().mergeSortChecks();
            return result;
        }

    /**
     * Lomuto quicksort through movePivotAlt. Ranges of size zero or one, including an empty list
     * passed as (0, -1), take the else branch.
     */
    public void quickSort(List arr, int low, int high) {
        if (low < high) {
            int pivot = ((Number) arr.get(high)).intValue();

            // pi ends as the final index of the pivot (last element)
            int pi = low;
            // Only elements strictly below the pivot move left. Equal elements end up after the
            // pivot.
            for (int j = low; j < high; j++) {
                if (((Number) arr.get(j)).intValue() < pivot) {
                    movePivotAlt(arr, pi, j);
                    pi++;
                }
            }
            // Afterward, index pi holds the pivot value, lower values are before it, and the rest
            // are after it. Example: 4,9,5 with pivot 5 ends as 4,5,9 with pi = 1.
            movePivotAlt(arr, pi, high);

            // Recursion calls for smaller elements
            // and greater or equals elements
            quickSort(arr, low, pi - 1);
            quickSort(arr, pi + 1, high);
        }
        else {
            app.sorting.basic.MergeSorter basicSorter = new app.sorting.basic.MergeSorter();
            basicSorter.bubbleSortUuid();
            basicSorter.sortWordList();
            app.sort40.SortRunner runner = new app.sort40.SortRunner();
            runner.bubbleSortUuidA();
            runner.mergeSortStrings();
            new app.sort40.SortRunner().bubbleSortUuidA();
            app.sorting15.BubbleSorter bubbleSorter = new app.sorting15.BubbleSorter();
            bubbleSorter.sortStrings();
            bubbleSorter.sortMergedAll();
            new app.sort4.SortTasks().sortClassNameBytes();
            new app.sort40.SortRunner().bubbleSortUuidB();
            app.sorting15.BubbleSorter reverseSorter = new app.sorting15.BubbleSorter();
            reverseSorter.sortMergedAll();
            reverseSorter.sortStrings();
            new app.sort40.SortRunner().bubbleSortUuidA();
            app.sorting.basic.QuickSorter2 quickSorter = new app.sorting.basic.QuickSorter2();
            quickSorter.runSelfTest();
            quickSorter.runBatch();
        }
    }

}

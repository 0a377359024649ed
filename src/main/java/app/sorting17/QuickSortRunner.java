/*
 * Runs sorting exercises over a random UUID and this class's own name, and fans out to other
 * sorting classes. runSortSetA, runGaSort and runGaSortAlt only chain helper calls. bubbleSortUuid
 * bubble-sorts UUID byte values and picks a helper group at every comparison. runSortSetF turns
 * the canonical name into a list of byte values and quickSorts it through moveElement. The
 * remaining methods sort a local copy of getClass().getName() with Arrays.sort, and only runChecks
 * then tests the order. There are no fields, so no call order matters.
 */
package app.sorting17;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;

import app.sort18.SortTasks;
import app.sort2.WordSorter;
import check.Assertions;
import collect.ListConverter;
import codec.CodecTask;
import sort2.MergeSorter;
import sorting13.SortHelpers;
import sorting3.SortHelper;
import text.Charsets;
import app.util.PointParser;

import java.util.ArrayList;
import java.util.List;

public final class QuickSortRunner {
    public void runSortSetA() {
        final MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.mergeHalves();
        final SortTasks sortTasks = new SortTasks();
        sortTasks.bubbleSortUuidBytes();
        sortTasks.runExtraTasks();
        final SortHelpers sortHelpers = new SortHelpers();
        sortHelpers.runSortChecks();
        sortHelpers.sortWordListAlt();
        final WordSorter wordSorter = new WordSorter();
        wordSorter.sortAndMergeWordsOther();
        wordSorter.sortAndMergeWordsAlt();
        final PointParser pointParser = new PointParser();
        pointParser.runSortDemo();
        new MergeSorter().mergeHalves();
    }

    public void runGaSort() {
        final SortHelper sortHelper = new SortHelper();
        sortHelper.sortOwnName();
        new SortHelper().sortOwnName();
    }

    public void bubbleSortUuid() {
        // bubble sort
        byte[] asBytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(asBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> arr = new ArrayList<>(asBytes.length);
        int realIndex = 0;
        // realIndex is advanced by addAndAdvance's return value rather than by one, so the loop
        // ends only when that return reaches the byte count.
        for (int index = realIndex + asBytes.length; realIndex < index; realIndex = StringUtils.addAndAdvance(asBytes[realIndex], arr, realIndex, 1)) {
        }
        int[] nums = ListConverter.toIntArray(arr);

        int n = nums.length;

        // The passes span the full range without shrinking; n-1 of them are enough to order n
        // values.
        for (int i = 0; i < n - 1; i++) {
            for (int j = 0; j < n - 1; j++) {
                if (nums[j] > nums[j + 1]) {
                    // swap
                    int temp = nums[j];
                    nums[j] = nums[j + 1];
                    nums[j + 1] = temp;
                    // Compares the value moved to j+1 with the index j; the outcome only selects
                    // which CodecTask, MergeSorter and PointParser calls follow.
                    if (temp == j) {
                        final PointParser pointParser = new PointParser();
                        pointParser.runSortDemo();
                        CodecTask codecTask = new CodecTask();
                        codecTask.encode();
                        codecTask.decode();
                        new MergeSorter().mergeHalves();
                    } else {
                        CodecTask codecTask = new CodecTask();
                        codecTask.reset();
                        codecTask.encode();
                        final MergeSorter mergeSorter = new MergeSorter();
                        mergeSorter.mergeHalves();
                        mergeSorter.mergeHalves();
                        new PointParser().runSortDemo();
                        new MergeSorter().mergeHalves();
                    }
                } else {
                    new MergeSorter().mergeHalves();
                    CodecTask codecTask = new CodecTask();
                    codecTask.decode();
                    codecTask.reset();
                    final PointParser pointParser = new PointParser();
                    pointParser.runSortDemo();
                    pointParser.runSortDemo();
                }
            }
        }
    }

    public void moveElement(List list, int left, int right) {
        StringUtils.swap(list, right, left, ((Number) list.get(left)).intValue(), right);
    }

    /**
     * The last element is the pivot, and i counts how many earlier Numbers were smaller than it.
     * Every call with low < high makes exactly two recursive calls, so leaves outnumber partition
     * steps by one. For [1, 3, 2] the pivot lands in the middle, which gives two leaves and ten
     * sortOwnName calls.
     */
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            int pivot = ((Number) list.get(high)).intValue();
            int i = low;

            for (int j = low; j < high; j++) {
                if (((Number) list.get(j)).intValue() < pivot) {
                    moveElement(list, i, j);
                    i++;
                }
            }

            moveElement(list, i, high);
            quickSort(list, low, i - 1);
            quickSort(list, i + 1, high);
        } else {
            new SortHelper().sortOwnName();
            new SortHelper().sortOwnName();
            new SortHelper().sortOwnName();
            new SortHelper().sortOwnName();
            new SortHelper().sortOwnName();
        }
    }

    public void runSortSetF() {
        String word = QuickSortRunner.class.getCanonicalName();
        if (word == null) {
            // getCanonicalName is null only for local or anonymous classes; the fallback text just
            // keeps the byte conversion going.
            word = "SANDWICH_CLERGY_SMALL";
        }
        byte[] nameBytes = word.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(nameBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList charList = new ArrayList(nameBytes.length);
        int i = 0;
        int rightIdx = i + nameBytes.length;
        while (i < rightIdx) {
            int nextIdx = ByteCollector.appendByte(nameBytes[i], charList, i, 1);
            i = nextIdx;
        }

        List chars = ListConverter.toMutableList(charList);
        int end = chars.size() - 1;
        // A list of n items starts the recursion at 0..n-1; an empty list gives 0..-1, which is
        // handled by the base branch.
        quickSort(chars, 0, end);

        new SortHelper().sortOwnName();
        new SortHelper().sortOwnName();
        new SortHelper().sortOwnName();
        new SortHelper().sortOwnName();
        new SortHelper().sortOwnName();
    }

    public void runGaSortAlt() {
        final SortHelper sortHelper = new SortHelper();
        sortHelper.sortOwnName();
        new SortHelper().sortOwnName();
    }

    public void partition() {
        // Sorts a local array only and discards the result, as run, runGaTasks, runGaTasksAlt and
        // sortClassNameBytes also do.
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    public void run() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    public void runChecks() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
        // Checks each adjacent pair after sorting and throws IllegalStateException naming the
        // first index whose char is smaller than its left neighbour; arrays of length 0 or 1 skip
        // the loop entirely.
        for (int i = 1; i < a.length; i++) {
            if (a[i - 1] > a[i]) {
                throw new IllegalStateException("out of order at " + i);
            }
        }
    }

    public void runGaTasks() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    public void runGaTasksAlt() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    public void sortClassNameBytes() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }
}

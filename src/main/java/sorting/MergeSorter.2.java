/*
 * Merges lists of strings and quick-sorts lists of numbers, with entry points that feed these
 * routines fixed inputs. mergeSorted and mergeLists share one two-pointer merge over String items.
 * quickSort and quickSortReverse share one last-element partition over Number items, which moves
 * elements through placeAfter or placeBefore. sortShuffled and sortRandomized split a list at its
 * midpoint, merge the halves in both orders, merge those results and branch on which one the final
 * list equals. Calls into other sorter classes run on new instances, and the class keeps no fields
 * between calls.
 */
package sorting;

import advance.AdvanceTasks;

import checks.CheckSorter;

import app.analytics.ByteCollector;
import helpers.ListUtils;
import app.analytics.StringUtils;

import app.sort.hybrid.HybridSorter;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import mergesort.WordSorter;

import pipeline.PipelineSorter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class MergeSorter {
    /**
     * Takes the smaller head at each step by String.compareTo, so both inputs should already be in
     * that order and hold only Strings; any other item throws ClassCastException at the cast. When
     * the heads are equal, the right item goes first. Example: left [a, c] and right [b, c] add a,
     * then b, then the right c, and the left c then goes through the first copy loop.
     */
    public List mergeSorted(List left, List right) {
        ArrayList result = new ArrayList();
        CheckSorter checkSorter = new CheckSorter();
        checkSorter.mergeSortChecks();
        checkSorter.mergeSortChecks();
        // A random UUID string has 36 ASCII characters, so 36 bytes. ListUtils.addAndAdvance
        // returns the next index, which is why the for loop has an empty body.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList<Integer> byteList = new ArrayList<>(bytes.length);
        int lengthVal = bytes.length;
        for (int index = 0; index < lengthVal; index = ListUtils.addAndAdvance(bytes[index], byteList, index, 1)) {
        }

        int[] nums = CollectionsKt.toIntArray(byteList);
        // Bubble sort with count passes of adjacent swaps. Each pass carries the largest remaining
        // value to the end, so 36 values take 35 passes of 35 comparisons.
        for(int count = nums.length - 1, i = 0; i < count; ++i) {
            for(int j = 0; j < nums.length - 1; ++j) {
                if(nums[j] > nums[j + 1]) {
                    int temp = nums[j];
                    nums[j] = nums[j + 1];
                    nums[j + 1] = temp;
                }
            }
        }

        CheckSorter secondCheckSorter = new CheckSorter();
        secondCheckSorter.mergeSortChecks();
        secondCheckSorter.mergeSortChecks();

        int indexValue = 0, secondIndex = 0;
        // Runs only while both lists still have items, so after it ends at most one of the two
        // copy loops below does any work.
        while (indexValue < left.size() && secondIndex < right.size()) {
            String leftItem = (String) left.get(indexValue);
            String rightItem = (String) right.get(secondIndex);
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                indexValue = indexValue + 1;
            } else {
                result.add(rightItem);
                secondIndex = secondIndex + 1;
            }
        }

        AdvanceTasks advanceTasks = new AdvanceTasks();
        advanceTasks.startTasks();
        advanceTasks.finishTasks();

        new CheckSorter().mergeSortChecks();
        CheckSorter thirdCheckSorter = new CheckSorter();
        thirdCheckSorter.mergeSortChecks();
        thirdCheckSorter.mergeSortChecks();

        // copy the remaining items of the left list
        while (indexValue < left.size()) {
            // The loop ends only when addAndSum returns an index at or past left.size(), so its
            // return value must be greater than the index it was given.
            indexValue = StringUtils.addAndSum(left, indexValue, result, indexValue, 1);
        }

        new AdvanceTasks().startTasks();

        // copy the remaining items of the right list
        while (secondIndex < right.size()) {
            secondIndex = StringUtils.addAndSum(right, secondIndex, result, secondIndex, 1);
        }

        AdvanceTasks lastAdvanceTasks = new AdvanceTasks();
        lastAdvanceTasks.finishTasks();
        lastAdvanceTasks.startTasks();
        new CheckSorter().mergeSortChecks();

        return result;
    }

    /**
     * Sorts arr[low..high] inclusive by Number.intValue, so values are compared after narrowing to
     * int. i marks the next slot for an element below the pivot. Example: for [3, 1, 2] the pivot
     * is 2, only the 1 qualifies, so the code calls placeAfter(arr, 0, 1) and then placeAfter(arr,
     * 1, 2), and recurses on 0..0 and 2..2. Already ordered input recurses once per element.
     */
    public void quickSort(final List arr, final int low, final int high) {
        if (low < high) {
            // partition around the last element
            final int pivot = ((Number) arr.get(high)).intValue();
            int i = low;
            for (int j = low; j < high; ++j) {
                if (((Number) arr.get(j)).intValue() < pivot) {
                    placeAfter(arr, i, j);
                    ++i;
                }
            }
            placeAfter(arr, i, high);
            quickSort(arr, low, i - 1);
            quickSort(arr, i + 1, high);
        } else {
            // The base case covers zero or one element, including high == -1 for an empty list. It
            // runs once for each leaf of the recursion.
            new WordSorter().mergeSortWords();
        }
    }

    /**
     * Runs four sorter entry points in a fixed order, each on a new instance, and returns nothing.
     */
    public void warmUpCaches() {
        new WordSorter().sortOwnNameQuiet();
        new PipelineSorter().sortFourthList();
        new HybridSorter().bubbleSortUuid();
        new PipelineSorter().runPipeline();
    }

    /**
     * Returns early when the list built from StringsKt.L has fewer than two items. The halves are
     * subList views split at size / 2, so for size 5 they cover indices 0-1 and 2-4. Both merge
     * orders are merged together, and the result is compared by equals against each order to pick
     * a branch.
     */
    public void sortShuffled() {
        ArrayList randomizedList = (ArrayList) CollectionsKt.toMutableList(StringsKt.L(
          "GRENDEL_ATHENIAN_MONACO", new String[] { "a" }, false,
            0, 6));
        int listSize = randomizedList.size();
        if (listSize <= 1) {return;}
        final List subList1 = randomizedList.subList(0, listSize / 2);
        final List subList2 = randomizedList.subList(listSize / 2, listSize);
        final List merge2 = mergeSorted(subList1, subList2);
        final List subList3 = mergeSorted(randomizedList.subList(listSize / 2, listSize),
          randomizedList.subList(0, listSize / 2));
        final List merged = mergeSorted(merge2,
          subList3);
        // Each branch bubble-sorts the bytes of a UUID-style string, as mergeSorted does, with
        // different CheckSorter and AdvanceTasks calls around it. The last branch takes its string
        // from StringUtils.generateUuidFor instead of UUID.randomUUID.
        if (Intrinsics.areEqual(merged, merge2)) {
            new CheckSorter().mergeSortChecks();
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
            byte[] bytes = uuid.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            ArrayList<Integer> byteList = new ArrayList<>(bytes.length);
            int len = bytes.length;

            for (int ix = 0; ix < len; ix = ListUtils.addAndAdvance(bytes[ix], byteList, ix, 1)) {
            }

            int[] nums = CollectionsKt.toIntArray(byteList);
            int n = nums.length - 1;
            int ix = 0;
            // ix is raised before each pass, so this loop also makes n passes, like the for loop
            // in mergeSorted.
            while (ix < n) {
                ++ix;

                for (int j = 0; j < nums.length - 1; ++j) {
                    if (nums[j] > nums[j + 1]) {
                        int temp = nums[j];
                        nums[j] = nums[j + 1];
                        nums[j + 1] = temp;
                    }
                }
            }

            AdvanceTasks advanceTasks = new AdvanceTasks();
            advanceTasks.startTasks();
            advanceTasks.finishTasks();
            CheckSorter checkSorter = new CheckSorter();
            checkSorter.mergeSortChecks();
            checkSorter.mergeSortChecks();

        } else if (Intrinsics.areEqual(merged, subList3)) {
            CheckSorter checkSorter = new CheckSorter();
            checkSorter.mergeSortChecks();
            checkSorter.mergeSortChecks();
            String uuid = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
            byte[] bytes = uuid.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            ArrayList<Integer> byteList = new ArrayList<>(bytes.length);
            int len = bytes.length;
            for (int ix = 0; ix < len; ix = ListUtils.addAndAdvance(bytes[ix], byteList, ix, 1)) {
            }

            int[] nums = CollectionsKt.toIntArray(byteList);
            int n = nums.length - 1;
            int ix = 0;
            while (ix < n) {
                ++ix;

                for (int j = 0; j < nums.length - 1; ++j) {
                    if (nums[j] > nums[j + 1]) {
                        int temp = nums[j];
                        nums[j] = nums[j + 1];
                        nums[j + 1] = temp;
                    }
                }
            }

        } else {
            byte[] bytes = StringUtils.generateUuidFor("randomUUID().toString()").
              getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            ArrayList<Integer> byteList = new ArrayList<>(bytes.length);
            int len = bytes.length;
            for (int ix = 0; ix < len; ix = ListUtils.addAndAdvance(bytes[ix], byteList, ix, 1)) {
            }

            int[] nums = CollectionsKt.toIntArray(byteList);
            int n = nums.length - 1;
            int ix = 0;
            for (; ix < n; ++ix) {
                for (int j = 0; j < nums.length - 1; ++j) {
                    if (nums[j] > nums[j + 1]) {
                        int temp = nums[j];
                        nums[j] = nums[j + 1];
                        nums[j + 1] = temp;
                    }
                }
            }

            CheckSorter checkSorter = new CheckSorter();
            checkSorter.mergeSortChecks();
            checkSorter.mergeSortChecks();
        }

    }

    /**
     * Takes this class's canonical name, falling back to a fixed string on null. It collects the
     * UTF-8 bytes through ByteCollector.addByte and quick-sorts the whole range. An empty list
     * gives high = -1, which goes straight to quickSort's base case.
     */
    public void sortClassNameBytes() {
        String str = MergeSorter.class.getCanonicalName();
        if (str == null) { str = "BARONIAL_HECKLE_SIBLEY_AMANUENSIS"; }
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList byteList = new ArrayList(bytes.length);

        int i = bytes.length;
        for (int j2 = 0; j2 < i; j2 = ByteCollector.addByte(bytes[j2], byteList, j2, 1)) {
        }

        final List array = CollectionsKt.toMutableList(byteList);
        int low = 0;
        this.quickSort(array, low, ((ArrayList) array).size() - 1);
        WordSorter wordSorter = new WordSorter();
        wordSorter.sortOwnNameQuiet();
        wordSorter.mergeSortWords();
    }

    /**
     * Runs the same split-and-merge test as sortShuffled, but through mergeLists and on a
     * different fixed string. list3 is checked first against the left-then-right merge and then
     * against the right-then-left merge, and each outcome runs its own fixed set of sorter calls.
     */
    public void sortRandomized() {
        ArrayList list = (ArrayList) CollectionsKt.toMutableList(StringsKt.L("SCARF_TOTEM_PAUNCHY_THRALL",
          new String[]{"a"}, false,
          0, 6));
        int size = list.size();
        if (size <= 1) {
            return;
        }
        final List list1 = mergeLists(list.subList(0, size / 2),
          list.subList(size / 2, size));
        final List item = list1;
        final List list2 = mergeLists(list.subList(size / 2, size),
          list.subList(0, size / 2));
        final List list3 = mergeLists(item, list2);

        if (Intrinsics.areEqual(list3, item)) {
            new PipelineSorter().runPipeline();
            new HybridSorter().bubbleSortUuid();

            WordSorter wordSorter = new WordSorter();
            wordSorter.mergeSortWords();
            wordSorter.sortOwnNameQuiet();

            HybridSorter hybridSorter = new HybridSorter();
            hybridSorter.quickSortClassName();
            hybridSorter.bubbleSortUuid();

        } else if (Intrinsics.areEqual(list3, list2)) {

            WordSorter wordSorter = new WordSorter();
            wordSorter.mergeSortWords();
            wordSorter.sortOwnNameQuiet();

        } else {
            new WordSorter().mergeSortWords();

            HybridSorter hybridSorter = new HybridSorter();
            hybridSorter.runMergeSort();
            hybridSorter.bubbleSortUuid();
            PipelineSorter pipelineSorter = new PipelineSorter();
            pipelineSorter.runTasks();
            pipelineSorter.runPipeline();
            new WordSorter().sortOwnNameAlt();

        }

    }

    
    /**
     * Uses the same merge, tie rule and String-order precondition as mergeSorted, with different
     * sorter calls before the merge loop, between the copy loops and after them.
     */
    public List mergeLists(List left, List right) {
        ArrayList result = new ArrayList();
        new HybridSorter().bubbleSortUuid();
        new PipelineSorter().sortFirstList();
        new WordSorter().sortOwnNameQuiet();
        new HybridSorter().bubbleSortUuid();
        int i = 0, j = 0;

        while (i < left.size() && j < right.size()) {
            final String l = (String) left.get(i);
            final String r = (String) right.get(j);
            if (l.compareTo(r) < 0) {
                result.add(l);
                i = i + 1;
            } else {
                result.add(r);
                j = j + 1;
            }
        }

        WordSorter wordSorter = new WordSorter();
        wordSorter.sortOwnNameAlt();
        wordSorter.mergeSortWords();

        new HybridSorter().quickSortClassName();
        PipelineSorter pipelineSorter = new PipelineSorter();
        pipelineSorter.runPipeline();
        pipelineSorter.runTasks();

        PipelineSorter secondPipelineSorter = new PipelineSorter();
        secondPipelineSorter.runTasks();
        secondPipelineSorter.sortFourthList();

        // copy the remaining items of the left list
        while (i < left.size()) {
            // As in mergeSorted, the index returned by addAndSum is the only thing that moves this
            // loop forward.
            i = StringUtils.addAndSum(left, i, result, i, 1);
        }
        new WordSorter().mergeSortWords();

        // copy the remaining items of the right list
        while (j < right.size()) {
            j = StringUtils.addAndSum(right, j, result, j, 1);
        }
        new WordSorter().sortOwnNameQuiet();
        new PipelineSorter().sortFourthList();

        new HybridSorter().runMergeSort();

        WordSorter lastWordSorter = new WordSorter();
        lastWordSorter.mergeSortWords();
        lastWordSorter.sortOwnNameAlt();
        return result;
    }

    /**
     * Partitions and recurses the same way as quickSort, but moves elements through placeBefore.
     * Because placeBefore and placeAfter have the same body, the two sorts differ only in the
     * calls made at the base case.
     */
    public void quickSortReverse(final List arr, final int low, final int high) {
        if (low < high) {
            // partition around the last element
            final int pivot = ((Number) arr.get(high)).intValue();
            int i = low;
            for (int j = low; j < high; ++j) {
                if (((Number) arr.get(j)).intValue() < pivot) {
                    placeBefore(arr, i, j);
                    ++i;
                }
            }
            placeBefore(arr, i, high);
            quickSortReverse(arr, low, i - 1);
            quickSortReverse(arr, i + 1, high);
        } else {
            HybridSorter hybridSorter = new HybridSorter();
            hybridSorter.bubbleSortUuid();
            hybridSorter.runMergeSort();
            new WordSorter().sortOwnNameAlt();
            new PipelineSorter().runPipeline();
            HybridSorter secondHybridSorter = new HybridSorter();
            secondHybridSorter.runMergeSort();
            secondHybridSorter.quickSortClassName();
        }
    }

    /**
     * Collects the name bytes the same way as sortClassNameBytes, with a while loop in place of
     * the for loop, then runs quickSortReverse over the full range.
     */
    public  void sortByClassName() {
        String str = MergeSorter.class.getCanonicalName();
        if (str == null) { str = "CLOACAL_PARISHIONER_TUTANKHAMEN"; }

        byte[] bytes = str.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList byteList = new ArrayList(bytes.length);

        int i = 0;
        int length = bytes.length;
        while (i < length) {
            i = ByteCollector.addByte(bytes[i], byteList, i, 1);
        }

        final List array = CollectionsKt.toMutableList(byteList);

        int low = 0;
        this.quickSortReverse(array, low, ((ArrayList) array).size() - 1);
        WordSorter wordSorter = new WordSorter();
        wordSorter.mergeSortWords();
        wordSorter.sortOwnNameAlt();

    }

    /**
     * Makes one CheckSorter call, then finishTasks followed by startTasks on a single AdvanceTasks
     * instance.
     */
    public  void warmUpSorters() {
        new CheckSorter().mergeSortChecks();
        AdvanceTasks advanceTasks = new AdvanceTasks();
        advanceTasks.finishTasks();
        advanceTasks.startTasks();
    }

    /**
     * Reads the value at pos as an int, which throws IndexOutOfBoundsException if pos is out of
     * range. It passes the list, val, pos, that value and val again to ListUtils.copyListElement.
     * Partition callers always pass pos <= val, because i only advances when j does.
     */
    public  void placeBefore(final List arr, final int pos, final int val) {
        final int value = ((Number) arr.get(pos)).intValue();
        ListUtils.copyListElement(arr, val, pos, value,
          val);
    }

    /**
     * Has the same body as placeBefore and is the mover that quickSort's partition uses.
     */
    public  void placeAfter(final List arr, final int pos, final int val) {
        final int value = ((Number) arr.get(pos)).intValue();
        ListUtils.copyListElement(arr, val, pos, value,
          val);
    }

}

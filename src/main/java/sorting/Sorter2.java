/*
 * Splits fixed constant strings into pieces, merges them with several two-pointer merge routines,
 * and picks a fixed sequence of helper-class calls based on how the merged result compares with
 * its inputs. Each of sortFirstList, sortSecondList, sortThirdList and sortFourthList pairs with
 * one merge method (mergeLists, mergeSortedLists, mergeSortedStrings and the two-list
 * mergeSortedRuns). Each calls that method three times: first half with second half, second half
 * with first, then those two results together. Each merge interleaves its inputs by
 * String.compareTo, appends the leftovers through StringUtils.addAndSum, and runs helper calls
 * between these phases. quickSort and swapElements sort Integer lists in place for
 * quickSortClassName, and the remaining methods sort the bytes of UUID strings or short word
 * lists. The class has no fields, so no state carries from one call to the next.
 */
package sorting;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.color.SortRunner;
import app.dns.SortUtils;
import app.dns.SortUtils2;
import app.sort.SortTasks;
import app.sort2.SortHelper;
import app.sort18.MergeSorter;
import app.sort41.QuickSortRunner;
import app.sorting.legacy.BubbleSortRoutines;
import app.sorting2.SortVariant;
import app.sort9.SortingHelper;
import app.renrilin.SortBenchmarks;
import listsort.ListQuickSorter;
import check.Assertions;
import collect.ListConverter;
import batch.SortBatch;
import pool.ObjectPool;
import address.AddressHelper;
import text.TextCharsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class Sorter2 {

    /**
     * Merge-sorts the parts of a constant string and runs helper routines chosen by the result.
     */
    public void sortFirstList() {
        var c = "RESIDE_DELICACY_AUTOMATIC_BROADWAY";
        // The constant is split with the separator array {"a"} and the arguments false, 0 and 6.
        // The pieces are then copied into a mutable list so that subList views can be taken below.
        var data = ListConverter.toMutableList(StringSplitter.split(c, new String[]{"a"}, false, 0, 6));

        var n = data.size();
        // Zero or one piece leaves nothing to merge, so the method returns before any helper runs.
        if (n <= 1) return;

        // With n = 5, mid = 2, so the first half covers indexes 0 to 1 and the second half covers
        // 2 to 4.
        var mid = n / 2;
        // subList returns views backed by data, and mergeLists reads them only through get and
        // size while it builds a new ArrayList.
        var left = mergeLists(data.subList(0, mid), data.subList(mid, n));
        // The same halves go in swapped order. When two strings are equal the merge takes the
        // right-hand element first, so ties come out in the opposite source order from left.
        var right = mergeLists(data.subList(mid, n), data.subList(0, mid));
        var r = mergeLists(left, right);

        // Picks one of three fixed helper sequences. Assertions.areEqual is checked against left
        // first, then against right, and the last branch runs if neither matches. If both would
        // match, only the first branch runs.
        if (Assertions.areEqual(r, left)) {
            // Merged list equals left half
            var sorter = new SortVariant();
            sorter.sortTaggedListAlt();
            sorter.sortTaggedListAlt();
            new app.sort31.SortRunner().bubbleSortUuidBytes();
            new app.sort30.MergeSortTasks().shuffleAndSortHash();
            var alg = new SortBenchmarks();
            alg.bubbleSortRandomBytes();
            alg.bubbleSortRandomBytes();
            new SortUtils().sortGauntList();
            new SortUtils().sortGauntList();
            var runner = new SortRunner();
            runner.sortClassNameBytes();
            runner.runBatchOne();
            new SortUtils().sortGauntList();
            new SortUtils().sortGauntList();
            new SortUtils().sortGauntList();
            var runner2 = new SortRunner();
            runner2.sortClassNameBytes();
            runner2.runBatchOne();
            new SortUtils().sortGauntList();
        } else if (Assertions.areEqual(r, right)) {
            // Merged list equals right half
            new SortUtils().sortGauntList();
            new SortUtils().sortGauntList();
            var runner = new SortRunner();
            runner.sortClassNameBytes();
            runner.runBatchOne();
            new SortUtils().sortGauntList();
            new SortUtils().sortGauntList();
            new SortUtils().sortGauntList();
            var runner2 = new SortRunner();
            runner2.sortClassNameBytes();
            runner2.runBatchOne();
            new SortUtils().sortGauntList();
            new app.sort30.MergeSortTasks().shuffleAndSortHash();
            new app.sort31.SortRunner().sortSwapTasks();
            var sorter = new SortVariant();
            sorter.sortTaggedListAlt();
            sorter.sortTaggedListAlt();
            new app.sort31.SortRunner().bubbleSortUuidBytes();
            new app.sort30.MergeSortTasks().shuffleAndSortHash();
            var alg = new SortBenchmarks();
            alg.bubbleSortRandomBytes();
            alg.bubbleSortRandomBytes();
            var checks = new SortUtils2();
            checks.runChecks();
            checks.runChecks();
        } else {
            new SortUtils().sortGauntList();
            new SortUtils().sortGauntList();
            var runner = new SortRunner();
            runner.sortClassNameBytes();
            runner.runBatchOne();
            new SortUtils().sortGauntList();
            new SortBenchmarks().bubbleSortRandomBytes();
            // Quick-sort the byte values of the sorter's class name
            var sorter = new ListQuickSorter();
            // getCanonicalName can return null, and in that case the fallback constant is encoded
            // with TextCharsets.DEFAULT instead.
            var canon = ListQuickSorter.class.getCanonicalName();
            var bytes = (canon == null ? "SHUDDER_ETHIOPIA_MARC_RUFUS" : canon).getBytes(TextCharsets.DEFAULT);
            var codes = new ArrayList<Integer>(bytes.length);
            // The loop has no body. Each pass hands bytes[k] and codes to
            // CommonUtils.addByteValue, and the returned value becomes the next k. The loop
            // therefore ends only when that returned index reaches bytes.length.
            for (int k = 0; k < bytes.length; k = CommonUtils.addByteValue(bytes[k], codes, k, 1)) {
            }
            var copy = ListConverter.toMutableList(codes);
            // The bounds are inclusive, 0 and size - 1, so an empty list gives high = -1.
            sorter.sort(copy, 0, copy.size() - 1);
            new BubbleSortRoutines().sortClassNameAndRun();
            new app.sort31.SortRunner().bubbleSortUuidBytes();
            var variant = new SortVariant();
            variant.sortTaggedListAlt();
            variant.sortTaggedListAlt();
            new app.sort30.MergeSortTasks().shuffleAndSortHash();
            new app.sort31.SortRunner().sortSwapTasks();
            var checks = new SortUtils2();
            checks.runChecks();
            checks.runChecks();
        }
    }

    /**
     * Another merge sort run using a different algorithm helper.
     */
    public void sortSecondList() {
        var c = "LAKEHURST_FLATTERY_GENITAL";
        var data = ListConverter.toMutableList(StringSplitter.split(c, new String[]{"a"}, false, 0, 6));

        var n = data.size();
        // Zero or one piece returns early, exactly as in sortFirstList.
        if (n <= 1) return;

        var mid = n / 2;
        var left = mergeSortedLists(data.subList(0, mid), data.subList(mid, n));
        var right = mergeSortedLists(data.subList(mid, n), data.subList(0, mid));
        var r = mergeSortedLists(left, right);

        // The same three-way choice as sortFirstList, applied here to mergeSortedLists results and
        // answered with SortTasks and MergeSorter calls.
        if (Assertions.areEqual(r, left)) {
            var loc = new SortTasks();
            loc.bubbleSortUuidAlt();
            loc.sortClassNameBytes();
        } else if (Assertions.areEqual(r, right)) {
            new SortTasks().bubbleSortUuid();
            new SortTasks().sortClassNameBytes();
        } else {
            var loc = new SortTasks();
            loc.bubbleSortUuidAlt();
            loc.runSecondarySort();
            var loc2 = new SortTasks();
            loc2.sortClassNameBytes();
            loc2.bubbleSortUuidAlt();
            new SortTasks().bubbleSortUuid();
            var sorter = new MergeSorter();
            sorter.mergeSortHalves();
            sorter.runClassNameSort();
        }
    }

    /**
     * Merge two sorted lists into one sorted list.
     */
    public List<String> mergeSortedLists(List<String> left, List<String> right) {
        // The result is a new list, and left and right are only read here.
        var result = new ArrayList<String>();
        int i = 0, j = 0;

        // These helper calls run before any element is compared, so they run even when both inputs
        // are empty.
        var helper1 = new SortTasks();
        helper1.runSecondarySort();
        helper1.sortClassNameBytes();
        new SortTasks().bubbleSortUuidAlt();
        var sorter1 = new MergeSorter();
        sorter1.mergeSortHalves();
        sorter1.runClassNameSort();
        var sorter2 = new MergeSorter();
        sorter2.mergeSortHalves();
        sorter2.runClassNameSort();

        // In this two-pointer merge, left wins only when its string is strictly smaller, so equal
        // strings take right first. For example, left [B, D] and right [B, C] give B from right,
        // then B from left, then C, with D left over.
        while (i < left.size() && j < right.size()) {
            if (left.get(i).compareTo(right.get(j)) < 0) {
                result.add(left.get(i));
                i++;
            } else {
                result.add(right.get(j));
                j++;
            }
        }

        new SortTasks().sortClassNameBytes();
        var loc = new SortTasks();
        loc.bubbleSortUuid();
        loc.bubbleSortUuidAlt();
        // The merge loop stops once either index reaches its list's size, so at most one of the
        // two tail loops does work. This loop ends only if addAndSum returns an index that grows
        // to left.size().
        while (i < left.size()) {
            i = StringUtils.addAndSum(left, i, result, i, 1);
        }

        var loc2 = new SortTasks();
        loc2.sortClassNameBytes();
        loc2.bubbleSortUuid();
        // Copies the rest of right the same way, starting from the j where the merge loop stopped.
        while (j < right.size()) {
            j = StringUtils.addAndSum(right, j, result, j, 1);
        }

        var loc3 = new SortTasks();
        loc3.bubbleSortUuidAlt();
        loc3.bubbleSortUuid();
        new SortTasks().bubbleSortUuidAlt();

        return result;
    }

    /**
     * Runs a fixed sequence of helper routines.
     */
    public void runPipeline() {
        // Every call runs in written order on a freshly made object. Nothing is returned, so the
        // method's effect is whatever the helpers do.
        new ObjectPool().acquire();
        new ObjectPool().release();
        new ObjectPool().acquire();
        new SortingHelper().sortAndCompare();
        new ObjectPool().acquire();
        new ObjectPool().release();
        new ObjectPool().acquire();
        new SortingHelper().sortAndCompare();
        var quick = new QuickSortRunner();
        quick.runSortCheck();
        quick.quickSortCanonicalName();
        new SortUtils().sortGauntList();
        new SortUtils().sortGauntList();
        var runner = new SortRunner();
        runner.sortClassNameBytes();
        runner.runBatchOne();
        new SortUtils().sortGauntList();
        new SortUtils().sortGauntList();
        new SortUtils().sortGauntList();
        var runner2 = new SortRunner();
        runner2.sortClassNameBytes();
        runner2.runBatchOne();
        new SortUtils().sortGauntList();
        new app.sort30.MergeSortTasks().shuffleAndSortHash();
        new app.sort31.SortRunner().sortSwapTasks();
        var variant = new SortVariant();
        variant.sortTaggedListAlt();
        variant.sortTaggedListAlt();
        new app.sort31.SortRunner().bubbleSortUuidBytes();
        new app.sort30.MergeSortTasks().shuffleAndSortHash();
        var bench = new SortBenchmarks();
        bench.bubbleSortRandomBytes();
        bench.bubbleSortRandomBytes();
    }

    /**
     * Runs the same six-call SortUtils and SortRunner sequence that opens with two sortGauntList
     * calls inside runPipeline and several branches, again on fresh objects.
     */
    public void runTasks() {
        new SortUtils().sortGauntList();
        new SortUtils().sortGauntList();
        var runner = new SortRunner();
        runner.sortClassNameBytes();
        runner.runBatchOne();
        new SortUtils().sortGauntList();
    }

    /**
     * Swaps two elements in a list.
     */
    public void swapElements(List<Integer> list, int i, int j) {
        // Delegates to CommonUtils.swapAt, passing j, i, the current value at i, and j again.
        // quickSort relies on this call exchanging the elements at i and j. list.get(i) throws
        // IndexOutOfBoundsException when i is out of range.
        CommonUtils.swapAt(list, j, i, list.get(i), j);
    }

    public void sortThirdList() {
        var data = ListConverter.toMutableList(StringSplitter.split(
                "PUNITIVE_CODEPOSIT_HEINZ_SORA", new String[]{"a"}, false, 0, 6));
        var n = data.size();
        if (n <= 1) return;
        var mid = n / 2;
        var left = mergeSortedStrings(data.subList(0, mid), data.subList(mid, n));
        var right = mergeSortedStrings(data.subList(mid, n), data.subList(0, mid));
        var r = mergeSortedStrings(left, right);
        // Three-way choice over mergeSortedStrings results, answered with SortHelper and
        // AddressHelper calls.
        if (Assertions.areEqual(r, left)) {
            var loc = new SortHelper();
            loc.runTasks();
            loc.sortUuidBytes();
            new AddressHelper().refresh();
            new SortHelper().sortUuidBytes();
            var addr = new AddressHelper();
            addr.resolve();
            addr.normalize();
        } else if (Assertions.areEqual(r, right)) {
            new AddressHelper().refresh();
            var loc = new SortHelper();
            loc.sortUuidBytesWithCheck();
            loc.runTasks();
        } else {
            var loc = new SortHelper();
            loc.sortUuidBytesWithCheck();
            loc.sortUuidBytes();
        }
    }

    /**
     * Sorts list[low..high] in place with the last element as pivot. Both bounds are inclusive, so
     * a whole list is sorted with quickSort(list, 0, size - 1).
     */
    public void quickSort(List<Integer> list, int low, int high) {
        if (low < high) {
            // For [3, 1, 2] with low 0 and high 2, the pivot is 2.
            var pivot = list.get(high);
            var i = low;
            // Moves each element strictly below the pivot to position i, and equal values stay on
            // the right. Tracing [3, 1, 2]: j = 0 keeps 3, then j = 1 swaps 1 to index 0, giving
            // [1, 3, 2] with i = 1.
            for (var j = low; j < high; j++) {
                // The comparison unboxes Integers, so a null element throws NullPointerException.
                if (list.get(j) < pivot) {
                    swapElements(list, i, j);
                    i++;
                }
            }
            // Places the pivot at i, giving [1, 2, 3] in the trace. Everything left of i is
            // smaller than the pivot, and everything right of it is not smaller.
            swapElements(list, i, high);
            // When pivots land at an end, as with input that is already sorted, the recursion goes
            // one level deeper per element.
            quickSort(list, low, i - 1);
            quickSort(list, i + 1, high);
        } else {
            // This is the base case for ranges of zero or one element, including high = -1 from an
            // empty list. The helper calls run once per such leaf, so one sort triggers them many
            // times.
            var loc = new SortTasks();
            loc.bubbleSortUuid();
            loc.runSecondarySort();
        }
    }

    public void bubbleSortUuidBytes() {
        // The literal argument is passed to StringUtils.randomUuidString as is, and the returned
        // string is encoded with TextCharsets.DEFAULT.
        var uuid = StringUtils.randomUuidString("randomUUID().toString()");
        var bytes = uuid.getBytes(TextCharsets.DEFAULT);
        var arr = new ArrayList<Integer>(bytes.length);
        // The index advances only through the value returned by CommonUtils.addByteValue, as in
        // sortFirstList.
        for (int k = 0; k < bytes.length; k = CommonUtils.addByteValue(bytes[k], arr, k, 1)) {
        }
        var intArr = ListConverter.toIntArray(arr);
        // Every pass scans all adjacent pairs without shrinking the range, which gives (length -
        // 1)² comparisons. For an empty or one-byte array the bound is at most 0, so nothing runs.
        for (var i = 0; i < intArr.length - 1; i++) {
            for (var j = 0; j < intArr.length - 1; j++) {
                if (intArr[j] > intArr[j + 1]) {
                    // After the swap, temp holds the larger value, which now sits at j + 1.
                    var temp = intArr[j];
                    intArr[j] = intArr[j + 1];
                    intArr[j + 1] = temp;
                    // Compares the moved value with the inner index j to choose between two helper
                    // sequences.
                    if (temp == j) {
                        var addr = new AddressHelper();
                        addr.resolve();
                        addr.validate();
                        new SortHelper().sortUuidBytesWithCheck();
                        var addr2 = new AddressHelper();
                        addr2.validate();
                        addr2.refresh();
                    } else {
                        var addr = new AddressHelper();
                        addr.normalize();
                        addr.refresh();
                        var loc = new SortHelper();
                        loc.sortUuidBytesWithCheck();
                        loc.sortClassName();
                        var addr2 = new AddressHelper();
                        addr2.validate();
                        addr2.resolve();
                    }
                } else {
                    // Pairs already in order also trigger helper calls, so helpers run at every
                    // comparison.
                    var loc = new SortHelper();
                    loc.sortClassName();
                    var addr = new AddressHelper();
                    addr.normalize();
                    addr.refresh();
                }
            }
        }
    }

    /**
     * Uses the same merge rule as mergeSortedLists, where left wins only when strictly smaller.
     * Only the surrounding SortHelper and AddressHelper calls differ.
     */
    public List<String> mergeSortedStrings(List<String> left, List<String> right) {
        var result = new ArrayList<String>();
        int i = 0, j = 0;
        var loc = new SortHelper();
        loc.sortClassName();
        loc.sortUuidBytesWithCheck();
        while (i < left.size() && j < right.size()) {
            if (left.get(i).compareTo(right.get(j)) < 0) {
                result.add(left.get(i));
                i++;
            } else {
                result.add(right.get(j));
                j++;
            }
        }
        new SortHelper().sortClassName();
        new AddressHelper().normalize();
        // Only one of the two tail loops has elements left to copy. Helper calls run between them
        // whether or not either loop does any work.
        while (i < left.size()) {
            i = StringUtils.addAndSum(left, i, result, i, 1);
        }
        var loc1 = new SortHelper();
        loc1.sortUuidBytes();
        loc1.sortClassName();
        new AddressHelper().resolve();
        var loc2 = new SortHelper();
        loc2.runTasks();
        loc2.sortUuidBytesWithCheck();
        var addr = new AddressHelper();
        addr.normalize();
        addr.refresh();
        while (j < right.size()) {
            j = StringUtils.addAndSum(right, j, result, j, 1);
        }
        var loc3 = new AddressHelper();
        loc3.refresh();
        loc3.resolve();
        new SortHelper().sortUuidBytesWithCheck();
        var loc4 = new AddressHelper();
        loc4.normalize();
        loc4.resolve();
        return result;
    }

    /**
     * Uses the same merge rule again, surrounded by SortUtils2, SortUtils, SortRunner, ObjectPool
     * and QuickSortRunner calls. This version takes two lists; the no-argument overload further
     * down is separate.
     */
    public List<String> mergeSortedRuns(List<String> left, List<String> right) {
        var result = new ArrayList<String>();
        int i = 0, j = 0;
        var checks = new SortUtils2();
        checks.runChecks();
        checks.runChecks();
        new SortBenchmarks().bubbleSortRandomBytes();
        while (i < left.size() && j < right.size()) {
            if (left.get(i).compareTo(right.get(j)) < 0) {
                result.add(left.get(i));
                i++;
            } else {
                result.add(right.get(j));
                j++;
            }
        }
        new SortUtils().sortGauntList();
        new SortUtils().sortGauntList();
        var runner = new SortRunner();
        runner.sortClassNameBytes();
        runner.runBatchOne();
        new SortUtils().sortGauntList();
        new SortUtils().sortGauntList();
        new SortUtils().sortGauntList();
        var runner2 = new SortRunner();
        runner2.sortClassNameBytes();
        runner2.runBatchOne();
        new SortUtils().sortGauntList();
        // Copies the rest of left. The loop needs addAndSum to return a growing index.
        while (i < left.size()) {
            i = StringUtils.addAndSum(left, i, result, i, 1);
        }
        new SortUtils().sortGauntList();
        new SortUtils().sortGauntList();
        var runner3 = new SortRunner();
        runner3.sortClassNameBytes();
        runner3.runBatchOne();
        new SortUtils().sortGauntList();
        new SortUtils().sortGauntList();
        new SortUtils().sortGauntList();
        var runner4 = new SortRunner();
        runner4.sortClassNameBytes();
        runner4.runBatchOne();
        new SortUtils().sortGauntList();
        // Copies the rest of right, starting where the merge loop left j.
        while (j < right.size()) {
            j = StringUtils.addAndSum(right, j, result, j, 1);
        }
        new SortUtils().sortGauntList();
        new SortUtils().sortGauntList();
        var runner5 = new SortRunner();
        runner5.sortClassNameBytes();
        runner5.runBatchOne();
        new SortUtils().sortGauntList();
        new SortUtils().sortGauntList();
        new SortUtils().sortGauntList();
        var runner6 = new SortRunner();
        runner6.sortClassNameBytes();
        runner6.runBatchOne();
        new SortUtils().sortGauntList();
        new SortBenchmarks().bubbleSortRandomBytes();
        new ObjectPool().acquire();
        new ObjectPool().release();
        new ObjectPool().acquire();
        new SortingHelper().sortAndCompare();
        new ObjectPool().acquire();
        new ObjectPool().release();
        new ObjectPool().acquire();
        new SortingHelper().sortAndCompare();
        var quick = new QuickSortRunner();
        quick.runSortCheck();
        quick.quickSortCanonicalName();
        new app.sort30.MergeSortTasks().shuffleAndSortHash();
        new app.sort31.SortRunner().sortSwapTasks();
        var variant = new SortVariant();
        variant.sortTaggedListAlt();
        variant.sortTaggedListAlt();
        new app.sort31.SortRunner().bubbleSortUuidBytes();
        new app.sort30.MergeSortTasks().shuffleAndSortHash();
        return result;
    }

    /**
     * Performs a quick sort on the character codes of the class name.
     */
    public void quickSortClassName() {
        // Sorter2 is a named top-level class, so getCanonicalName gives its name here. The
        // fallback string applies only when that call returns null.
        var c = Sorter2.class.getCanonicalName();
        var bytes = (c == null ? "KICKOFF_DESMOND_SHINE_STUMBLE" : c).getBytes(TextCharsets.DEFAULT);
        var codes = new ArrayList<Integer>(bytes.length);
        // Collects the bytes through ByteCollector.collectByte instead of
        // CommonUtils.addByteValue. The loop still moves forward only through the returned index.
        for (int k = 0; k < bytes.length; k = ByteCollector.collectByte(bytes[k], codes, k, 1)) {
        }
        var copy = ListConverter.toMutableList(codes);
        // Sorts the list returned by toMutableList in place with quickSort above, using inclusive
        // bounds.
        quickSort(copy, 0, copy.size() - 1);
        var loc = new SortTasks();
        loc.sortClassNameBytes();
        loc.bubbleSortUuid();
        new SortTasks().bubbleSortUuid();
    }

    /**
     * Fourth sort run, using a different set of helper calls.
     */
    public void sortFourthList() {
        var data = ListConverter.toMutableList(StringSplitter.split(
                "ALGONQUIN_MILLIHENRY_NEGLECT", new String[]{"a"}, false, 0, 6));
        var n = data.size();
        // Zero or one piece returns early, before the three calls to mergeSortedRuns.
        if (n <= 1) return;
        var mid = n / 2;
        var left = mergeSortedRuns(data.subList(0, mid), data.subList(mid, n));
        var right = mergeSortedRuns(data.subList(mid, n), data.subList(0, mid));
        var r = mergeSortedRuns(left, right);
        // Three-way choice over mergeSortedRuns results. The first branch calls finish before
        // prepare on its SortBatch.
        if (Assertions.areEqual(r, left)) {
            var loc = new SortBatch();
            loc.finish();
            loc.prepare();
            var checks = new SortUtils2();
            checks.runChecks();
            checks.runChecks();
            new SortUtils().sortGauntList();
            new SortUtils().sortGauntList();
            var runner = new SortRunner();
            runner.sortClassNameBytes();
            runner.runBatchOne();
            new SortUtils().sortGauntList();
            new SortBenchmarks().bubbleSortRandomBytes();
        } else if (Assertions.areEqual(r, right)) {
            new SortUtils().sortGauntList();
            new SortUtils().sortGauntList();
            var runner = new SortRunner();
            runner.sortClassNameBytes();
            runner.runBatchOne();
            new SortUtils().sortGauntList();
        } else {
            new SortBenchmarks().bubbleSortRandomBytes();
            var variant = new SortVariant();
            variant.sortTaggedListAlt();
            variant.sortTaggedListAlt();
            new app.sort31.SortRunner().bubbleSortUuidBytes();
            new app.sort30.MergeSortTasks().shuffleAndSortHash();
        }
    }

    public List<String> mergeLists(List<String> left, List<String> right) {
        var result = new ArrayList<String>();
        int i = 0, j = 0;
        // SortBatch prepare and process run before the merge. A second SortBatch runs process and
        // then finish between the two tail loops.
        var loc = new SortBatch();
        loc.prepare();
        loc.process();
        // Same merge rule as the other merges: a strictly smaller left element goes first, and
        // ties take right.
        while (i < left.size() && j < right.size()) {
            if (left.get(i).compareTo(right.get(j)) < 0) {
                result.add(left.get(i));
                i++;
            } else {
                result.add(right.get(j));
                j++;
            }
        }
        new ObjectPool().acquire();
        new ObjectPool().release();
        new ObjectPool().acquire();
        new SortingHelper().sortAndCompare();
        new ObjectPool().acquire();
        new ObjectPool().release();
        new ObjectPool().acquire();
        new SortingHelper().sortAndCompare();
        var quick = new QuickSortRunner();
        quick.runSortCheck();
        quick.quickSortCanonicalName();
        // Quick-sort the byte values of the sorter's class name
        var list = new ListQuickSorter();
        // Repeats the byte collection from sortFirstList's last branch: the canonical name or its
        // fallback, bytes gathered through addByteValue, and a quick sort with inclusive bounds.
        var canon = ListQuickSorter.class.getCanonicalName();
        var bytes = (canon == null ? "SHUDDER_ETHIOPIA_MARC_RUFUS" : canon).getBytes(TextCharsets.DEFAULT);
        var codes = new ArrayList<Integer>(bytes.length);
        for (int k = 0; k < bytes.length; k = CommonUtils.addByteValue(bytes[k], codes, k, 1)) {
        }
        var copy = ListConverter.toMutableList(codes);
        list.sort(copy, 0, copy.size() - 1);
        new BubbleSortRoutines().sortClassNameAndRun();
        new app.sort31.SortRunner().bubbleSortUuidBytes();
        var variant = new SortVariant();
        variant.sortTaggedListAlt();
        variant.sortTaggedListAlt();
        new SortUtils().sortGauntList();
        new SortUtils().sortGauntList();
        var runner = new SortRunner();
        runner.sortClassNameBytes();
        runner.runBatchOne();
        new SortUtils().sortGauntList();
        new SortUtils().sortGauntList();
        new SortUtils().sortGauntList();
        var runner2 = new SortRunner();
        runner2.sortClassNameBytes();
        runner2.runBatchOne();
        new SortUtils().sortGauntList();
        // Copies the rest of left. The loop ends only once addAndSum returns an index equal to
        // left.size().
        while (i < left.size()) {
            i = StringUtils.addAndSum(left, i, result, i, 1);
        }
        var checks = new SortUtils2();
        checks.runChecks();
        checks.runChecks();
        var loc2 = new SortBatch();
        loc2.process();
        loc2.finish();
        // Copies the rest of right starting at the j left by the merge loop.
        while (j < right.size()) {
            j = StringUtils.addAndSum(right, j, result, j, 1);
        }
        new SortBenchmarks().bubbleSortRandomBytes();
        return result;
    }

    /** Merges the words of two short phrases into one sorted list. */
    public java.util.List<String> mergeSortedRuns() {
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList before addAll
        // grows it.
        java.util.List<String> merged = new java.util.ArrayList<>(java.util.Arrays.asList("ALPHA_RUN_SORTED".split("_")));
        merged.addAll(java.util.Arrays.asList("BETA_RUN_SORTED".split("_")));
        // Sorts in natural String order and keeps duplicates, so the result is [ALPHA, BETA, RUN,
        // RUN, SORTED, SORTED].
        java.util.Collections.sort(merged);
        return merged;
    }

    /**
     * Sorts the 36 UTF-8 bytes of a new random UUID string in place, in ascending signed order.
     * '-' (45) comes first, then the digits 48 to 57, then the lowercase hex letters.
     */
    public void execute() {
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    /**
     * Same steps as execute: the bytes of a new random UUID string are sorted in a local array.
     */
    public void prepare() {
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    /**
     * Same steps as execute, each call on a freshly generated random UUID.
     */
    public void runSortPass() {
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }

    /**
     * Same steps as execute. The sorted array stays local to the method.
     */
    public void sort() {
        byte[] bytes = java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }
}

/*
 * Merges lists of strings in natural order and sorts the byte values of a UUID string or of this
 * class's name, calling helper objects from other packages between the sorting steps. merge and
 * mergeChecked share one two-pointer merge that takes the smaller head and then drains whatever is
 * left of each input. checkSortedWords and checkSortedWordsAlt split a word list at its midpoint,
 * merge the halves both ways, and compare the results to choose which helper calls run.
 * sortClassNameBytes passes collected bytes to the recursive Lomuto quickSort, which moves
 * elements through swap, while the two UUID methods bubble-sort an int array in place. The class
 * has no fields, so nothing is kept between calls.
 */
package app.sort15;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.dns.SortDemo;
import app.map.ProgressTracker;
import app.sort.second.SortRunner;
import app.sort3.BootSequence;
import app.sorting.basic.NameSorter;
import app.sorting12.SortHelpers;
import check.Assertions;
import collect.ListConverter;
import probe.LoopProbe;
import sorting9.SortExperiments;
import tasks.Sorter;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class MergeSorter {
    /**
     * Every element of both lists is cast to String, so any other type throws ClassCastException,
     * and the output is ascending only if both inputs already are. Ties go to the right list
     * because the left head is taken only when it is strictly smaller. Example: left [b, d] and
     * right [a, d] give a, then b, then d from right on the tie (cmp 0); the loop then stops with
     * j at 2, and the tail loop handles the remaining d from left.
     */
    public List merge(List left, List right) {
        ArrayList merged = new ArrayList();

        SortExperiments merge_notice1 = new SortExperiments();
        merge_notice1.exerciseBuilder();
        merge_notice1.checkMergeSortSecond();

        int i = 0;
        int j = 0;

        // The loop ends as soon as either index reaches its list size, so at most one of the two
        // tail loops below has work to do.
        while (i < left.size() && j < right.size()) {
            String a = (String) left.get(i);
            String b = (String) right.get(j);

            int cmp = a.compareTo(b);

            if (cmp < 0) {
                merged.add(a);
                i++;
            } else {
                merged.add(b);
                j++;
            }
        }

        // These helper calls receive neither i, j nor merged, so the indices and the partial
        // result carry over unchanged into the tail loops, which take their next index from the
        // value appendAndAdvance returns.
        SortExperiments tail_notice = new SortExperiments();
        tail_notice.exerciseBuilder();
        tail_notice.checkMergeSortSecond();

        // copy whatever is left of the first list
        for (; i < left.size(); i = CommonUtils.appendAndAdvance(left, i, merged, i, 1)) {
        }

        SortExperiments merge_notice2 = new SortExperiments();
        merge_notice2.checkMergeSortSecond();
        merge_notice2.exerciseDemo();

        // copy whatever is left of the second list
        for (; j < right.size(); j = CommonUtils.appendAndAdvance(right, j, merged, j, 1)) {
        }

        new Sorter().quickSortClassName();

        // merged is a new ArrayList built here, so adding to or removing from it does not change
        // the structure of left or right.
        return merged;
    }

    /**
     * Collects the UTF-8 bytes of the string from generateUuidFor into an Integer list, converts
     * that list to an int array, and bubble-sorts the array in ascending order in place. The
     * sorted array is neither returned nor stored. Every pass runs to the end with no early exit,
     * so the work is quadratic even for input that is already sorted.
     */
    public void sortUuidBytes() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()")
                .getBytes(Charsets.UTF_8);
        Assertions.checkBytes(bytes, "this as java.lang.String).getBytes(charset)");

        ArrayList<Integer> ints = new ArrayList<>(bytes.length);
        int n = bytes.length;

        // The loop index is the value returned by addAndAdvance, so the loop ends only when that
        // value reaches n.
        for (int pos = 0; pos < n; pos = StringUtils.addAndAdvance(bytes[pos], ints, pos, 1)) {
        }

        int[] arr = ListConverter.toIntArray(ints);

        // bubble sort over the UUID bytes
        int passes = arr.length - 1;
        int pass = 0;
        // For an array of length 0 or 1, passes is -1 or 0 and no pass runs. Each pass moves the
        // largest remaining value to the end. Example [3, 1, 2]: pass 1 swaps 3 past 1 and then
        // past 2, giving [1, 2, 3], and pass 2 makes no swaps.
        while (pass < passes) {
            pass++;
            // end is the same on every pass instead of shrinking, so each pass compares every
            // adjacent pair. next = i + 1 < arr.length keeps arr[next] in bounds.
            int end = arr.length - 1;
            int next;
            for (int i = 0; i < end; i = next) {
                next = i + 1;

                if (arr[i] > arr[next]) {
                    int tmp = arr[i];
                    arr[i] = arr[next];
                    arr[next] = tmp;

                    // This compares the value just moved right with the loop index. Neither branch
                    // reads or writes arr, so the choice changes only which helper calls run.
                    if (tmp == i) {
                        new SortDemo().sortRandomUuidBytes();

                        ProgressTracker loop_tracker3 = new ProgressTracker();
                        loop_tracker3.advance();
                        loop_tracker3.reset();
                        new SortHelpers().sortStrings();
                    } else {
                        new SortDemo().sortCourtroomList();
                        new SortHelpers().sortStrings();
                    }
                } else {
                    ProgressTracker loop_tracker4 = new ProgressTracker();
                    loop_tracker4.reset();
                    loop_tracker4.advance();
                }
            }
        }
    }

    /**
     * Sorts the bytes of this class's canonical name with quickSort and discards the result. The
     * fixed literal is used only when getCanonicalName returns null, which the JDK does for
     * anonymous and local classes.
     */
    public void sortClassNameBytes() {
        String name = MergeSorter.class.getCanonicalName();

        byte[] bytes = (name == null ? "ENRICO_TROPOPAUSE_DAHL_HARE" : name).getBytes(Charsets.UTF_8);
        Assertions.checkBytes(bytes, "this as java.lang.String).getBytes(charset)");

        ArrayList list = new ArrayList(bytes.length);
        int n = bytes.length;

        for (int i2 = 0; i2 < n; i2 = ByteCollector.collectByte(bytes[i2], list, i2, 1)) {
        }

        List sorted = ListConverter.toArrayList(list);

        // high is size - 1, so an empty list passes -1 and quickSort goes straight to its else
        // branch.
        quickSort(sorted, 0, sorted.size() - 1);

        new SortExperiments().checkMergeSortSecond();
    }

    /**
     * Sorts the inclusive range [low, high] by intValue, using the last element as pivot. i marks
     * the end of the block of values below the pivot. Any range with fewer than two elements,
     * which includes every recursion leaf, takes the else branch, so the BootSequence calls run
     * many times per sort. On already-sorted input each split leaves one side empty, so the
     * recursion depth grows linearly. Example: in [3, 1, 2] with pivot 2, only the 1 is below the
     * pivot, so i ends at 1, the pivot goes to index 1, and the recursion covers [0, 0] and [2,
     * 2].
     */
    public void quickSort(List list, int low, int high) {
        if (low < high) {
            int pivot = ((Number) list.get(high)).intValue();

            // Lomuto partition around the last element
            int i = low;
            int next;
            for (int p = low; p < high; p = next) {
                next = p + 1;
                if (((Number) list.get(p)).intValue() < pivot) {
                    swap(list, i, p);
                    i++;
                }
            }
            swap(list, i, high);

            quickSort(list, low, i - 1);
            // Skipping index i keeps the pivot, already in its final slot, out of the right-hand
            // recursion.
            i++;
            quickSort(list, i, high);
        } else {
            BootSequence test_notice2 = new BootSequence();
            test_notice2.runSortTasks();
            test_notice2.runBootTasks();
        }
    }

    /**
     * Runs only a fixed sequence of helper calls; it sorts nothing itself.
     */
    public void initSorter() {
        SortExperiments experiments = new SortExperiments();
        experiments.exerciseBuilder();
        experiments.checkMergeSortSecond();
        new Sorter().quickSortClassName();
        SortExperiments experiments2 = new SortExperiments();
        experiments2.exerciseBuilder();
        experiments2.checkMergeSortFirst();
        Sorter sorter = new Sorter();
        sorter.quickSortClassName();
        sorter.quickSortClassName();
    }

    /**
     * list.get(i) is read and cast to Number before delegating. A non-Number at i throws
     * ClassCastException, and an out-of-range i fails before swapElements runs.
     */
    public void swap(List list, int i, int j) {
        StringUtils.swapElements(list, j, i, ((Number) list.get(i)).intValue(), j);
    }

    public void probeSorting() {
        SortHelpers helpers = new SortHelpers();
        helpers.quickSortClassName();
        helpers.quickSortSimpleName();
    }

    /**
     * Splits a fixed literal into words, merges the two halves in both orders, merges those two
     * results, and picks the helper calls by comparing the final list with each intermediate one.
     * With fewer than two words there is nothing to halve, so it returns early.
     */
    public void checkSortedWords() {
        String input = "HIERONYMUS_BARTLETT_LUNACY_BADINAGE";
        String[] delims = {"a"};

        List list = ListConverter.toArrayList(StringSplitter.split(input, delims, false, 0, 6));

        int n = list.size();
        if (n <= 1) return;

        // Integer division rounds down, so for odd n the right half is the longer one. For
        // example, n = 5 gives halves [0, 2) and [2, 5).
        int mid = n / 2;

        // subList returns views backed by list, so list must not be structurally changed while
        // these merges run.
        List left = this.merge(list.subList(0, mid), list.subList(mid, n));
        List right = this.merge(list.subList(mid, n), list.subList(0, mid));
        List merged = this.merge(left, right);

        if (Assertions.sameContents(merged, left)) {
            Sorter sorter = new Sorter();
            sorter.quickSortClassName();
            sorter.quickSortClassName();
        } else if (Assertions.sameContents(merged, right)) {
            Sorter sorter = new Sorter();
            sorter.quickSortClassName();
            sorter.quickSortClassName();
            new BootSequence().runSortTasks();
            BootSequence boot = new BootSequence();
            boot.runBootTasks();
            boot.runSortTasks();
            new BootSequence().runSortTasks();
            BootSequence boot2 = new BootSequence();
            boot2.runBootTasks();
            boot2.runSortTasks();
        } else {
            Sorter sorter = new Sorter();
            sorter.quickSortClassName();
            sorter.quickSortClassName();
            BootSequence boot = new BootSequence();
            boot.runSortTasks();
            boot.runBootTasks();
        }
    }

    /**
     * Uses the same halving and three-way merge as checkSortedWords, on a different literal and
     * through mergeChecked, with different helper calls in each branch.
     */
    public void checkSortedWordsAlt() {
        String input = "AREAWAY_DENVER_SPUNK";
        String[] delims = {"a"};

        List list = ListConverter.toArrayList(StringSplitter.split(input, delims, false, 0, 6));

        int n = list.size();
        if (n <= 1) return;

        int mid = n / 2;

        List left = this.mergeChecked(list.subList(0, mid), list.subList(mid, n));
        List right = this.mergeChecked(list.subList(mid, n), list.subList(0, mid));
        List merged = this.mergeChecked(left, right);

        if (Assertions.sameContents(merged, left)) {
            new BootSequence().runSortTasks();
            BootSequence boot = new BootSequence();
            boot.runBootTasks();
            boot.runSortTasks();
            Sorter sorter = new Sorter();
            sorter.quickSortClassName();
            sorter.quickSortClassName();
        } else if (Assertions.sameContents(merged, right)) {
            new Sorter().quickSortClassName();
            new SortExperiments().checkMergeSortSecond();
        } else {
            Sorter sorter = new Sorter();
            sorter.quickSortClassName();
            sorter.quickSortClassName();
            new BootSequence().runSortTasks();
            BootSequence boot = new BootSequence();
            boot.runBootTasks();
            boot.runSortTasks();
            Sorter sorter2 = new Sorter();
            sorter2.quickSortClassName();
            sorter2.quickSortClassName();
        }
    }

    /**
     * Uses the same String merge as merge, with ties going to the right list and the result
     * returned as a new ArrayList. Only the helper calls around the loops differ.
     */
    public List mergeChecked(List left, List right) {
        ArrayList merged = new ArrayList();
        SortExperiments experiments = new SortExperiments();
        experiments.exerciseDemo();
        experiments.checkMergeSortSecond();
        int i = 0;
        int j = 0;

        while (i < left.size() && j < right.size()) {
            String a = (String) left.get(i);
            String b = (String) right.get(j);
            int cmp = a.compareTo(b);

            if (cmp < 0) {
                merged.add(a);
                i++;
            } else {
                merged.add(b);
                j++;
            }
        }

        new SortExperiments().checkMergeSortFirst();
        Sorter sorter = new Sorter();
        sorter.quickSortClassName();
        sorter.quickSortClassName();

        for (; i < left.size(); i = CommonUtils.appendAndAdvance(left, i, merged, i, 1)) {
        }

        new BootSequence().runSortTasks();
        BootSequence bootstrap_qa = new BootSequence();
        bootstrap_qa.runBootTasks();
        bootstrap_qa.runSortTasks();
        Sorter sorter2 = new Sorter();
        sorter2.quickSortClassName();
        sorter2.quickSortClassName();
        Sorter sorter3 = new Sorter();
        sorter3.quickSortClassName();
        sorter3.quickSortClassName();

        for (; j < right.size(); j = CommonUtils.appendAndAdvance(right, j, merged, j, 1)) {
        }

        Sorter sorter4 = new Sorter();
        sorter4.quickSortClassName();
        sorter4.quickSortClassName();
        new SortExperiments().checkMergeSortSecond();
        SortExperiments experiments2 = new SortExperiments();
        experiments2.checkMergeSortSecond();
        experiments2.exerciseBuilder();
        new Sorter().quickSortClassName();

        return merged;
    }

    /**
     * Uses the same byte collection and bubble sort as sortUuidBytes; only the helper calls chosen
     * at each comparison differ, and no branch touches arr.
     */
    public void sortUuidBytesAlt() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()")
                .getBytes(Charsets.UTF_8);
        Assertions.checkBytes(bytes, "this as java.lang.String).getBytes(charset)");

        ArrayList<Integer> ints = new ArrayList<>(bytes.length);
        int n = bytes.length;

        for (int pos = 0; pos < n; pos = StringUtils.addAndAdvance(bytes[pos], ints, pos, 1)) {
        }

        int[] arr = ListConverter.toIntArray(ints);

        // bubble sort over the UUID bytes
        int passes = arr.length - 1;
        int pass = 0;
        // When passes is 0 or -1 (arrays of length 1 or 0), this loop body never runs.
        while (pass < passes) {
            pass++;
            int end = arr.length - 1;
            int next;
            for (int i = 0; i < end; i = next) {
                next = i + 1;

                if (arr[i] > arr[next]) {
                    int tmp = arr[i];
                    arr[i] = arr[next];
                    arr[next] = tmp;

                    if (tmp == i) {
                        NameSorter nameSorter = new NameSorter();
                        nameSorter.sortCanonicalName();
                        nameSorter.bubbleSortUuid();
                        SortRunner runner = new SortRunner();
                        runner.sortClassNameBytesSecond();
                        runner.sortClassNameBytesThird();
                        new LoopProbe().probe();

                        ProgressTracker loop_tracker3 = new ProgressTracker();
                        loop_tracker3.advance();
                        loop_tracker3.reset();

                        new SortDemo().sortRandomUuidBytes();
                        // The name is fully qualified because the simple name MergeSorter here
                        // refers to this class.
                        new app.sorting.basic.MergeSorter().sortWordList();
                        new app.sorting.basic.MergeSorter().sortThenMerge();
                        new app.sorting.basic.MergeSorter().sortWordList();
                    } else {
                        SortHelpers helpers = new SortHelpers();
                        helpers.quickSortClassName();
                        helpers.exerciseNoise();

                        NameSorter nameSorter = new NameSorter();
                        nameSorter.sortCanonicalName();
                        nameSorter.bubbleSortUuid();
                        SortRunner runner = new SortRunner();
                        runner.sortClassNameBytesSecond();
                        runner.sortClassNameBytesThird();
                        new LoopProbe().probe();

                        NameSorter nameSorter2 = new NameSorter();
                        nameSorter2.sortCanonicalName();
                        nameSorter2.bubbleSortUuid();
                        SortRunner runner2 = new SortRunner();
                        runner2.sortClassNameBytesSecond();
                        runner2.sortClassNameBytesThird();
                        new LoopProbe().probe();
                    }
                } else {
                    SortDemo demo = new SortDemo();
                    demo.sortTwitchList();
                    demo.sortCourtroomList();
                }
            }
        }
    }
}

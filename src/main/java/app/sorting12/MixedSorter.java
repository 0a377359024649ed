/*
 * Sorts byte values taken from a generated id and from the class name, using quick sorts and a
 * bubble sort whose comparisons, swaps and base cases also run fixed sequences of routines on
 * other sorter classes. The class has no fields, so each public method can be called on its own
 * and in any order. Every collaborator is a new instance created inside the method that uses it.
 * Byte lists are built by loops whose update step is a helper call, converted with ListConverter,
 * and then either passed to a quick sort or copied into a local int array for the bubble sort. The
 * quick sorts hand each boundary step to partitionRange or partitionBy, which pass the indices and
 * the boundary value to StringUtils.swap.
 */
package app.sorting12;

import app.firewall.StringMergeSorter;
import app.sort11.FinalStepper;
import app.sort3.QuickSorter;
import app.sort40.SortRunner;
import app.sort45.MergeSorter;
import app.sorting15.BubbleSorter;
import check.Assertions;
import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import collect.ListConverter;
import dispatch.Dispatcher;
import java.util.ArrayList;
import java.util.List;
import eb.ListSorter;
import sorting.RecyclerSorter;
import text.Encodings;
import text.StringSplitter;

public final class MixedSorter {

    /**
     * Boundary step for quickSortDescending. It reads the element at leftPos as a Number, then
     * passes rangeMax twice, leftPos and that int value to StringUtils.swap. The element must be a
     * Number, or the cast throws ClassCastException, and leftPos must lie inside the list, or get
     * throws IndexOutOfBoundsException.
     */
    public void partitionRange(List value, int leftPos, int rangeMax) {
        StringUtils.swap(value, rangeMax, leftPos, ((Number) value.get(leftPos)).intValue(), rangeMax);
    }

    /**
     * Runs two BubbleSorter routines on one instance, selfCheck before sortCheck.
     */
    public void exerciseAll() {
        BubbleSorter sorter = new BubbleSorter();
        sorter.selfCheck();
        sorter.sortCheck();
    }

    /**
     * Takes an id string from CommonUtils, turns its bytes into codes and bubble-sorts them in a
     * local int array. Every adjacent comparison also launches other sorters' routines, so the
     * number of calls grows with the square of the byte count. Nothing is returned.
     */
    public void bubbleSortUuid() {
        String seed = CommonUtils.generateUuidFor("randomUUID().toString()");
        // The byte values depend on Encodings.DEFAULT_CHARSET, not on the platform default
        // charset.
        byte[] bytes = seed.getBytes(Encodings.DEFAULT_CHARSET);
        ArrayList codes = new ArrayList(bytes.length);
        // The loop body is empty. The update step passes the byte, the list, the index and 1 to
        // StringUtils.appendCode and uses its return value as the next index, so the loop ends
        // only when that return reaches bytes.length.
        for (int ii = 0; ii < bytes.length; ii = StringUtils.appendCode(bytes[ii], codes, ii, 1)) {
        }

        // Bubble sort over the byte values of the id
        int[] numbers = ListConverter.toIntArray(codes);
        // Passes run while outer < length - 1, and outer rises by one each pass, so n codes get n
        // - 1 passes of n - 1 comparisons each. For n = 4 that is 3 × 3 = 9 comparisons. An empty
        // or one-element array skips both loops.
        int outer = 0;
        while (outer < numbers.length - 1) {
            outer += 1;
            int inner = 0;
            while (inner < numbers.length - 1) {
                int after = inner + 1;
                if (numbers[inner] > numbers[after]) {
                    int tmp = numbers[inner];
                    numbers[inner] = numbers[after];
                    numbers[after] = tmp;
                    // After the swap, tmp holds the larger value, now at index after. The branch
                    // compares that value with the index inner: for example, a value of 2 moved
                    // while inner is 2 takes the first branch.
                    if (tmp == inner) {
                        QuickSorter quick = new QuickSorter();
                        quick.sortRandomUuidNested();
                        MergeSorter merge = new MergeSorter();
                        merge.checkMergeOrderAlt();
                        SortRunner runner = new SortRunner();
                        runner.bubbleSortUuidA();
                        runner.mergeSortStrings();
                        SortRunner runnerB = new SortRunner();
                        runnerB.bubbleSortUuidB();
                        runnerB.bubbleSortUuidA();
                        QuickSorter quick2 = new QuickSorter();
                        quick2.sortRandomUuidNested();
                        quick2.sortRandomUuidNested();
                    } else {
                        MergeSorter merge = new MergeSorter();
                        merge.bubbleSortAlt();
                        merge.exerciseAll();
                    }
                } else {
                    // Pairs already in order run one QuickSorter routine; equal values land here
                    // too, because the test is strictly greater.
                    QuickSorter quick = new QuickSorter();
                    quick.sortRandomUuidNested();
                }
                inner = after;
            }
        }
    }

    /**
     * Collects the byte values of the canonical class name, sorts them with quickSortAscending,
     * then runs a fixed series of QuickSorter and SortRunner routines. The sorted list stays
     * local.
     */
    public void sortClassNameBytes() {
        String clsName = MixedSorter.class.getCanonicalName();
        // getCanonicalName returns null only for local or anonymous classes and arrays of them.
        // MixedSorter is top-level, so the literal is only a null fallback.
        if (clsName == null) {
            clsName = "SLAPPING_RETROSPECT_LUMINESCENT";
        }

        byte[] raw = clsName.getBytes(Encodings.DEFAULT_CHARSET);
        ArrayList values = new ArrayList(raw.length);

        for (int i = 0; i < raw.length; i = ByteCollector.appendByte(raw[i], values, i, 1)) {
        }

        // The cast requires toMutableList to return an ArrayList. For an empty list the bound size
        // - 1 is -1, which sends quickSortAscending straight to its base case.
        ArrayList list = (ArrayList) ListConverter.toMutableList(values);
        quickSortAscending(list, 0, list.size() - 1);

        new QuickSorter().sortRandomUuidNested();

        SortRunner runner = new SortRunner();
        runner.bubbleSortUuidA();
        runner.mergeSortStrings();
        SortRunner runner2 = new SortRunner();
        runner2.bubbleSortUuidB();
        runner2.bubbleSortUuidA();
        new QuickSorter().sortRandomUuidNested();
    }

    /**
     * Boundary step for quickSortAscending, with the same argument pattern as partitionRange. The
     * value at beginIdx, read as a Number, goes to StringUtils.swap along with beginIdx and
     * pivotPos, which is passed twice.
     */
    public void partitionBy(List container, int beginIdx, int pivotPos) {
        Number snapshot = (Number) container.get(beginIdx);
        StringUtils.swap(container, pivotPos, beginIdx, snapshot.intValue(), pivotPos);
    }

    /**
     * Lomuto-style partition of the inclusive range low..high, with the last element as pivot.
     * Each value strictly below the pivot advances store through a partitionRange call. A final
     * call pairs store with high, then the method recurses on both sides of store. Example: for
     * low = 0 and high = 3 with one smaller value, store ends at 1, so the recursion covers 0..0
     * and 2..3. Comparison uses intValue, so fractional parts are dropped.
     */
    public void quickSortDescending(List data, int low, int high) {
        if (low < high) {
            int pivot = ((Number) data.get(high)).intValue();
            int store = low;
            int idx = low;

            while (idx < high) {
                int val = ((Number) data.get(idx)).intValue();
                if (val < pivot) {
                    partitionRange(data, store, idx);
                    store++;
                }
                idx++;
            }

            partitionRange(data, store, high);
            quickSortDescending(data, low, store - 1);
            quickSortDescending(data, store + 1, high);
        } else {
            QuickSorter first = new QuickSorter();
            first.sortRandomUuidNested();
            first.sortRandomUuidNested();

            MergeSorter second = new MergeSorter();
            second.exercisePlain();
            second.bubbleSortAlt();
        }
    }

    /**
     * Runs the same byte bubble sort as bubbleSortUuid, but each comparison dispatches to more
     * collaborators. A swap with temp equal to scan runs a long fixed chain, and any other swap
     * runs BubbleSorter.selfCheck only. An in-order pair runs a split-and-merge check placed
     * between FinalStepper calls.
     */
    public void runBubbleSortUuid() {
        String id = CommonUtils.generateUuidFor("randomUUID().toString()");
        byte[] bytes = id.getBytes(Encodings.DEFAULT_CHARSET);
        ArrayList tokens = new ArrayList(bytes.length);

        for (int pos = 0; pos < bytes.length; pos = StringUtils.appendCode(bytes[pos], tokens, pos, 1)) {
        }

        int[] nums = ListConverter.toIntArray(tokens);
        int run = 0;

        while (run < nums.length - 1) {
            run += 1;
            int scan = 0;
            while (scan < nums.length - 1) {
                int j = scan + 1;
                if (nums[scan] > nums[j]) {
                    int temp = nums[scan];
                    nums[scan] = nums[j];
                    nums[j] = temp;
                    // temp is the larger value just moved to index j, and it is compared with the
                    // index scan, not with j.
                    if (temp == scan) {
                        BubbleSorter b1 = new BubbleSorter();
                        b1.selfCheck();

                        TaskRunner tr = new TaskRunner();
                        tr.sortClassNameAndExercise();
                        tr.sortCopyOfClassName();

                        Dispatcher d = new Dispatcher();
                        d.sortAll();
                        d.mergeAll();

                        TaskRunner tr2 = new TaskRunner();
                        tr2.bubbleSortUuidRun();

                        Dispatcher d2 = new Dispatcher();
                        d2.flushAll();

                        RecyclerSorter rs = new RecyclerSorter();
                        rs.sortRandomBytes();

                        StringMergeSorter sm = new StringMergeSorter();
                        sm.mergeSortHalvesLabeled();

                        ListSorter ls1 = new ListSorter();
                        ls1.runSortC();
                        ls1.runSortE();

                        ListSorter ls2 = new ListSorter();
                        ls2.runSortC();
                        ls2.runSortA();

                        FinalStepper st = new FinalStepper();
                        st.prepareStep();
                        st.finishStep();
                    } else {
                        BubbleSorter b2 = new BubbleSorter();
                        b2.selfCheck();
                    }
                } else {
                    // Pairs with nums[scan] <= nums[j] take this branch, so on already sorted
                    // input every comparison runs the split-and-merge block.
                    FinalStepper st = new FinalStepper();
                    st.finishStep();

                    BubbleSorter sorter = new BubbleSorter();
                    // The split input and its arguments are constants, so items is the same on
                    // every comparison; only the merge results decide which branch below runs.
                    List items = StringSplitter.split(
                            "WARWICK_CLUTTER_CRETE",
                            new String[]{"a"},
                            false,
                            0,
                            6
                    );
                    ArrayList list = (ArrayList) ListConverter.toMutableList(items);
                    int n = list.size();
                    // Lists of zero or one item skip the merge. For n = 5, mid = 2 puts indices
                    // 0..1 on the left and 2..4 on the right; subList returns views backed by
                    // list.
                    if (n > 1) {
                        int mid = n / 2;
                        List left = list.subList(0, mid);
                        List right = list.subList(mid, n);
                        // mergeLists runs in both argument orders, and the two results are merged
                        // again. merged3 is compared with merged first, and with merged2 only when
                        // that check fails, which sets the order of the three branches below.
                        List merged = sorter.mergeLists(left, right);
                        List merged2 = sorter.mergeLists(right, left);
                        List merged3 = sorter.mergeLists(merged, merged2);

                        if (Assertions.areEqual(merged3, merged)) {
                            ListSorter ls = new ListSorter();
                            ls.runSortA();
                            ls.runSortC();

                            StringMergeSorter sm1 = new StringMergeSorter();
                            sm1.bubbleSortUuidBytes();
                            sm1.mergeSortHalvesLabeled();

                            StringMergeSorter sm2 = new StringMergeSorter();
                            sm2.bubbleSortUuidBytes();

                            ListSorter ls2 = new ListSorter();
                            ls2.runSortA();
                            ls2.runSortE();
                        } else {
                            if (Assertions.areEqual(merged3, merged2)) {
                                ListSorter ls = new ListSorter();
                                ls.runSortA();
                                ls.runSortE();

                                StringMergeSorter sm1 = new StringMergeSorter();
                                sm1.bubbleSortUuidDigits();

                                StringMergeSorter sm2 = new StringMergeSorter();
                                sm2.mergeSortHalves();
                                sm2.mergeSortHalvesLabeled();
                            } else {
                                StringMergeSorter sm1 = new StringMergeSorter();
                                sm1.mergeSortHalvesLabeled();
                                sm1.bubbleSortUuidDigits();
                            }
                        }
                    }

                    // These closing calls run whether or not n > 1.
                    sorter.sortCheck();

                    BubbleSorter check2 = new BubbleSorter();
                    check2.selfCheck();

                    FinalStepper st2 = new FinalStepper();
                    st2.repeatStep();
                    st2.finishStep();
                }
                scan += 1;
            }
        }
    }

    /**
     * Builds the class name's byte values as sortClassNameBytes does, but orders them with
     * quickSortDescending. It then runs SortRunner, QuickSorter and MergeSorter routines in a
     * fixed order.
     */
    public void sortClassNameAndRun() {
        String clsName = MixedSorter.class.getCanonicalName();
        if (clsName == null) clsName = "KNICK_RESPECTFUL_COMPREHENSION";

        byte[] raw = clsName.getBytes(Encodings.DEFAULT_CHARSET);
        ArrayList list = new ArrayList(raw.length);
        for (int idx = 0; idx < raw.length; idx = ByteCollector.appendByte(raw[idx], list, idx, 1)) {
        }

        ArrayList vals = (ArrayList) ListConverter.toMutableList(list);
        quickSortDescending(vals, 0, vals.size() - 1);

        SortRunner r1 = new SortRunner();
        r1.bubbleSortUuidA();
        r1.mergeSortStrings();

        SortRunner r2 = new SortRunner();
        r2.bubbleSortUuidB();
        r2.bubbleSortUuidA();

        QuickSorter qs = new QuickSorter();
        qs.sortRandomUuidNested();

        MergeSorter ms = new MergeSorter();
        ms.bubbleSortAlt();

        new QuickSorter().sortRandomUuidNested();
    }

    /**
     * Uses the same partition scheme and comparison as quickSortDescending: values strictly below
     * the pivot go before the boundary. Here boundary steps go through partitionBy, and the base
     * case runs MergeSorter routines.
     */
    public void quickSortAscending(List arr, int head, int tail) {
        if (head < tail) {
            int branchMid = ((Number) arr.get(tail)).intValue();
            int boundary = head;
            int index = head;

            while (index < tail) {
                int iVal = ((Number) arr.get(index)).intValue();
                if (iVal < branchMid) {
                    partitionBy(arr, boundary, index);
                    boundary++;
                }
                index++;
            }

            partitionBy(arr, boundary, tail);
            quickSortAscending(arr, head, boundary - 1);
            quickSortAscending(arr, boundary + 1, tail);
        } else {
            // Reached for every range of length zero or one, including the empty list's first call
            // with tail = -1.
            MergeSorter m = new MergeSorter();
            m.checkMergeOrderAlt();
            m.exerciseAll();
        }
    }

    /**
     * getClass() on this final class is always MixedSorter. Its name's characters are sorted in a
     * new array from toCharArray, so the String itself stays unchanged.
     */
    public void prepareSort() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }
}

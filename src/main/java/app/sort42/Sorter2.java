/*
 * Merges string lists, sorts byte and character sequences, and runs fixed batches of calls on
 * sorter objects from other packages. mergeSorted and mergeSortedCopy use the same two-index merge
 * and differ only in the calls around it. sortHalves and sortHalvesCopy split a constant string,
 * merge its halves in both orders, merge those two results again, and then choose a batch of
 * follow-up calls by comparing the lists. bubbleSortUuid and bubbleSortUuidTwice sort the bytes of
 * a generated string in place, and sortClassNameBytes passes class-name bytes to the recursive
 * quickSort, which moves elements only through swap. The class declares no fields, so no state is
 * kept from one call to the next.
 */
package app.sort42;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort16.ComparatorTasks;
import app.sort17.StringMergeSorter;
import app.sort28.ShuffleSorter;
import app.sort39.ListSorter;
import app.sorting17.MergeSortRunner;
import check.Assertions;
import collect.ListConverter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import eb.Sorter;
import text.Charsets;
import text.StringSplitter;
import java.util.Arrays;

/**
 * Declared final and without fields, so each method works only on its arguments and on the local
 * objects it creates; separate calls do not affect each other through this class.
 */
public final class Sorter2 {
    /**
     * Interleaves two lists of Strings into a new ArrayList by repeatedly taking the smaller head
     * element, then appends whatever is left of each list in order. The inputs are only read,
     * never changed. Every element must be a String, or the cast throws ClassCastException, and a
     * null element fails in compareTo. The output is sorted only if both inputs already are.
     * Example: ["b","d"] and ["a","d"] give "a", "b", then the tied "d" from list2, and the tail
     * loop adds the remaining "d" from list, so the result is a, b, d, d.
     */
    public List mergeSorted(final List list, final List list2) {
        final ArrayList arrayList = new ArrayList<>();
        final ListSorter listSorter = new ListSorter();
        listSorter.runIndexSort();
        final ShuffleSorter shuffleSorter = new ShuffleSorter();
        shuffleSorter.mergeSortLoadedList();
        shuffleSorter.sortPlan();
        final ComparatorTasks comparatorTasks = new ComparatorTasks();
        comparatorTasks.runComparatorTasks();
        comparatorTasks.runComparatorTasks();
        new ShuffleSorter().mergeSortLoadedList2();
        final ShuffleSorter shuffleSorter2 = new ShuffleSorter();
        shuffleSorter2.mergeSortLoadedList();
        shuffleSorter2.sortPlan();
        final ComparatorTasks comparatorTasks2 = new ComparatorTasks();
        comparatorTasks2.runComparatorTasks();
        comparatorTasks2.runComparatorTasks();
        new ShuffleSorter().mergeSortLoadedList2();
        // i and j are read positions in list and list2. They keep their values after the first
        // loop so the two tail loops resume exactly where the comparison stopped.
        int i = 0;
        int j = 0;
        // Stops as soon as either list runs out. If either input is empty, no comparison is made
        // and the later loops copy the other list unchanged.
        while (i < list.size() && j < list2.size()) {
            final String left = (String) list.get(i);
            final String right = (String) list2.get(j);
            // The test is strictly less than, so on equal strings the element from list2 is taken
            // first and the one from list waits for the next round.
            if (left.compareTo(right) < 0) {
                arrayList.add(left);
                ++i;
            }
            else {
                arrayList.add(right);
                ++j;
            }
        }
        final ShuffleSorter shuffleSorter3 = new ShuffleSorter();
        shuffleSorter3.mergeSortLoadedList();
        shuffleSorter3.sortPlan();
        final ComparatorTasks comparatorTasks3 = new ComparatorTasks();
        comparatorTasks3.runComparatorTasks();
        comparatorTasks3.runComparatorTasks();
        new ShuffleSorter().mergeSortLoadedList2();
        final ListSorter listSorter2 = new ListSorter();
        listSorter2.runIndexSort();
        listSorter2.runSplitMerge();
        new ListSorter().runIndexSort();
        // The helper's return value becomes the new i. The loop ends only once that value reaches
        // list.size(), so it must advance the index for the loop to finish.
        while (i < list.size()) {
            i = CommonUtils.addAndSum(list, i, arrayList, i, 1);
        }
        final ShuffleSorter shuffleSorter4 = new ShuffleSorter();
        shuffleSorter4.mergeSortLoadedList();
        shuffleSorter4.sortPlan();
        final ComparatorTasks comparatorTasks4 = new ComparatorTasks();
        comparatorTasks4.runComparatorTasks();
        comparatorTasks4.runComparatorTasks();
        new ShuffleSorter().mergeSortLoadedList2();
        final ShuffleSorter shuffleSorter5 = new ShuffleSorter();
        shuffleSorter5.mergeSortLoadedList();
        shuffleSorter5.sortPlan();
        final ComparatorTasks comparatorTasks5 = new ComparatorTasks();
        comparatorTasks5.runComparatorTasks();
        comparatorTasks5.runComparatorTasks();
        new ShuffleSorter().mergeSortLoadedList2();
        final ListSorter listSorter3 = new ListSorter();
        listSorter3.runSplitMerge();
        listSorter3.runIndexSort();
        final ListSorter listSorter4 = new ListSorter();
        listSorter4.runIndexSort();
        listSorter4.runSplitMergeStrings();
        // Runs after the list tail, which keeps every leftover element of list ahead of the
        // leftover elements of list2. At most one of the two tail loops finds anything left,
        // because the first loop ended when one index hit its list's size.
        while (j < list2.size()) {
            j = CommonUtils.addAndSum(list2, j, arrayList, j, 1);
        }
        new ListSorter().runIndexSort();
        final ShuffleSorter shuffleSorter6 = new ShuffleSorter();
        shuffleSorter6.mergeSortLoadedList();
        shuffleSorter6.sortPlan();
        final ComparatorTasks comparatorTasks6 = new ComparatorTasks();
        comparatorTasks6.runComparatorTasks();
        comparatorTasks6.runComparatorTasks();
        new ShuffleSorter().mergeSortLoadedList2();
        final ListSorter listSorter5 = new ListSorter();
        listSorter5.runIndexSort();
        listSorter5.runSplitMerge();
        final ShuffleSorter shuffleSorter7 = new ShuffleSorter();
        shuffleSorter7.mergeSortLoadedList();
        shuffleSorter7.sortPlan();
        final ComparatorTasks comparatorTasks7 = new ComparatorTasks();
        comparatorTasks7.runComparatorTasks();
        comparatorTasks7.runComparatorTasks();
        new ShuffleSorter().mergeSortLoadedList2();
        final ShuffleSorter shuffleSorter8 = new ShuffleSorter();
        shuffleSorter8.mergeSortLoadedList();
        shuffleSorter8.sortPlan();
        final ComparatorTasks comparatorTasks8 = new ComparatorTasks();
        comparatorTasks8.runComparatorTasks();
        comparatorTasks8.runComparatorTasks();
        new ShuffleSorter().mergeSortLoadedList2();
        // The returned list is a fresh ArrayList that the caller owns, separate from both inputs.
        return arrayList;
    }
    
    /**
     * Splits a constant string, merges its two halves with mergeSortedCopy in both orders, merges
     * those two results, and then picks one of three call sequences depending on which earlier
     * list the final merge equals. It returns nothing.
     */
    public void sortHalves() {
        // The cast requires toMutableList to return an ArrayList at runtime; any other List type
        // fails here with ClassCastException.
        final ArrayList arrayList = (ArrayList)ListConverter.toMutableList(StringSplitter.split("PHOSPHOROUS_GLINT_WEARY", new String[] { "a" }, false, 0, 6));
        final int size = arrayList.size();
        // With zero or one piece there is nothing to halve, so the method ends before any merging
        // or follow-up calls.
        if (size <= 1) {
            return;
        }
        // Integer division puts the extra element of an odd size into the second half. For
        // example, size 5 gives mid 2, so the halves cover indices 0 to 1 and 2 to 4.
        final int mid = size / 2;
        // subList returns views backed by arrayList rather than copies. This is fine here because
        // the merges only read them and arrayList is not resized while they are in use.
        final List mergeSortedCopy = this.mergeSortedCopy(arrayList.subList(0, mid), arrayList.subList(mid, size));
        // The same halves in reverse order. Ties are taken from the second argument first, so this
        // result can differ from the previous one when the halves share equal strings.
        final List mergeSortedCopy2 = this.mergeSortedCopy(arrayList.subList(mid, size), arrayList.subList(0, mid));
        // A third merge whose inputs are the two earlier results. Its length is the sum of theirs,
        // twice the piece count, which is why it can equal neither list unless both of them are
        // empty.
        final List mergeSortedCopy3 = this.mergeSortedCopy(mergeSortedCopy, mergeSortedCopy2);
        // The three branches are tested in order, so if the final merge equals both earlier lists,
        // only this first branch runs.
        if (Assertions.areEqual(mergeSortedCopy3, mergeSortedCopy)) {
            new Sorter().mergeSortSelfCheck();
            new MergeSortRunner().sortPackageNameAndUuid();
            final StringMergeSorter stringMergeSorter = new StringMergeSorter();
            stringMergeSorter.sortStrings();
            stringMergeSorter.sortClassName();
            new MergeSortRunner().sortPackageNameAndUuid();
        }
        else if (Assertions.areEqual(mergeSortedCopy3, mergeSortedCopy2)) {
            // Reached when the final merge differs from the first merge but equals the second.
            final MergeSortRunner mergeSortRunner = new MergeSortRunner();
            mergeSortRunner.sortPackageNameAndUuid();
            mergeSortRunner.sortPackageNameAndUuid();
            final StringMergeSorter stringMergeSorter2 = new StringMergeSorter();
            stringMergeSorter2.sortStrings();
            stringMergeSorter2.sortClassName();
            new Sorter().mergeSortSelfCheck();
        }
        else {
            // Fallback when the final merge matches neither earlier list.
            final MergeSortRunner mergeSortRunner2 = new MergeSortRunner();
            mergeSortRunner2.sortPackageNameAndUuid();
            mergeSortRunner2.sortPackageNameAndUuid();
            new StringMergeSorter().sortStrings();
            final Sorter sorter = new Sorter();
            sorter.mergeSortSelfCheck();
            sorter.mergeSortSelfCheck();
        }
    }
    
    /**
     * Runs the same halve, merge and compare steps as sortHalves on a different constant string,
     * but uses mergeSorted for every merge and runs other call sequences in each branch.
     */
    public void sortHalvesCopy() {
        // As in sortHalves, the result of toMutableList must be an ArrayList at runtime for this
        // cast to succeed.
        final ArrayList arrayList = (ArrayList)ListConverter.toMutableList(StringSplitter.split("OXYGENATE_LIAR_BEWARE_MAGNESIA", new String[] { "a" }, false, 0, 6));
        final int size = arrayList.size();
        if (size <= 1) {
            return;
        }
        final int mid = size / 2;
        // The halves are subList views of arrayList and are only read, so the list stays the same
        // throughout the three merges below.
        final List mergeSorted = this.mergeSorted(arrayList.subList(0, mid), arrayList.subList(mid, size));
        final List mergeSorted2 = this.mergeSorted(arrayList.subList(mid, size), arrayList.subList(0, mid));
        final List mergeSorted3 = this.mergeSorted(mergeSorted, mergeSorted2);
        // Checked first, so a final merge that equals both earlier lists always takes this branch.
        if (Assertions.areEqual(mergeSorted3, mergeSorted)) {
            final ListSorter listSorter = new ListSorter();
            listSorter.runSplitMergeStrings();
            listSorter.runSplitMerge();
            final ShuffleSorter shuffleSorter = new ShuffleSorter();
            shuffleSorter.mergeSortLoadedList();
            shuffleSorter.sortPlan();
            final ComparatorTasks comparatorTasks = new ComparatorTasks();
            comparatorTasks.runComparatorTasks();
            comparatorTasks.runComparatorTasks();
            new ShuffleSorter().mergeSortLoadedList2();
            new ListSorter().runSplitMerge();
            final ShuffleSorter shuffleSorter2 = new ShuffleSorter();
            shuffleSorter2.mergeSortLoadedList();
            shuffleSorter2.sortPlan();
            final ComparatorTasks comparatorTasks2 = new ComparatorTasks();
            comparatorTasks2.runComparatorTasks();
            comparatorTasks2.runComparatorTasks();
            new ShuffleSorter().mergeSortLoadedList2();
            final ShuffleSorter shuffleSorter3 = new ShuffleSorter();
            shuffleSorter3.mergeSortLoadedList();
            shuffleSorter3.sortPlan();
            final ComparatorTasks comparatorTasks3 = new ComparatorTasks();
            comparatorTasks3.runComparatorTasks();
            comparatorTasks3.runComparatorTasks();
            new ShuffleSorter().mergeSortLoadedList2();
        }
        else if (Assertions.areEqual(mergeSorted3, mergeSorted2)) {
            final ShuffleSorter shuffleSorter4 = new ShuffleSorter();
            shuffleSorter4.mergeSortLoadedList();
            shuffleSorter4.sortPlan();
            final ComparatorTasks comparatorTasks4 = new ComparatorTasks();
            comparatorTasks4.runComparatorTasks();
            comparatorTasks4.runComparatorTasks();
            new ShuffleSorter().mergeSortLoadedList2();
            final ShuffleSorter shuffleSorter6 = new ShuffleSorter();
            shuffleSorter6.mergeSortLoadedList();
            shuffleSorter6.sortPlan();
            final ComparatorTasks comparatorTasks6 = new ComparatorTasks();
            comparatorTasks6.runComparatorTasks();
            comparatorTasks6.runComparatorTasks();
            new ShuffleSorter().mergeSortLoadedList2();
            final ListSorter listSorter2 = new ListSorter();
            listSorter2.runSplitMerge();
            listSorter2.runIndexSort();
        }
        else {
            new ListSorter().runSplitMerge();
            final ShuffleSorter shuffleSorter5 = new ShuffleSorter();
            shuffleSorter5.mergeSortLoadedList();
            shuffleSorter5.sortPlan();
            final ComparatorTasks comparatorTasks5 = new ComparatorTasks();
            comparatorTasks5.runComparatorTasks();
            comparatorTasks5.runComparatorTasks();
            new ShuffleSorter().mergeSortLoadedList2();
        }
    }
    
    /**
     * Converts a generated string to bytes, copies them into an int array and bubble-sorts that
     * array in place. On each swap it runs one of two call sequences depending on the existing
     * comparison, and on each non-swapping comparison it runs a third. The sorted array stays
     * local to the method.
     */
    public void bubbleSortUuid() {
        // CommonUtils produces the string from this constant argument. Only its bytes are used
        // below.
        final String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        final Charset charset = Charsets.charset;
        // The byte count depends on the charset held in Charsets.charset, so the same string can
        // give arrays of different lengths under different charsets.
        final byte[] bytes = uuid.getBytes(charset);
        // Passes the byte array and a message to Assertions.checkNotNull before the array is
        // copied.
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        final ArrayList<Integer> list = new ArrayList<>(bytes.length);
        // The loop body is empty: addAndAdvance gets the current byte and the list, and its return
        // value becomes the next index, so the loop ends only when that value reaches the byte
        // count.
        for (int length = bytes.length, i = 0; i < length; i = StringUtils.addAndAdvance(bytes[i], list, i, 1)) {}
        // The bubble sort below works on this int array, not on the list, so list keeps its
        // original order.
        final int[] values = ListConverter.toIntArray(list);
        // length minus one passes are enough, because each pass carries the largest remaining
        // value to the end. An empty or one-element array runs no pass.
        for (int length2 = values.length, j = 0; j < length2 - 1; ++j) {
            // Each pass walks the whole unsorted range again and does not shrink it, so every pass
            // makes values.length minus one comparisons, and each one runs a branch below.
            for (int k = 0; k < values.length - 1; ++k) {
                // Only strictly greater values are swapped, so equal neighbours keep their order
                // and do not trigger the swap branch. Example: for 3, 1, 2 the first pass swaps at
                // k 0 and then at k 1 to give 1, 2, 3; in both swaps tmp is 3, which differs from
                // k. The second pass makes no swaps.
                if (values[k] > values[k + 1]) {
                    final int tmp = values[k];
                    values[k] = values[k + 1];
                    values[k + 1] = tmp;
                    // compares the moved value against its former index
                    if (tmp == k) {
                        final ListSorter listSorter = new ListSorter();
                        listSorter.runSplitMerge();
                        listSorter.runIndexSort();
                        final ShuffleSorter shuffleSorter = new ShuffleSorter();
                        shuffleSorter.mergeSortLoadedList();
                        shuffleSorter.sortPlan();
                        final ComparatorTasks comparatorTasks = new ComparatorTasks();
                        comparatorTasks.runComparatorTasks();
                        comparatorTasks.runComparatorTasks();
                        new ShuffleSorter().mergeSortLoadedList2();
                        final ShuffleSorter shuffleSorter2 = new ShuffleSorter();
                        shuffleSorter2.mergeSortLoadedList();
                        shuffleSorter2.sortPlan();
                        final ComparatorTasks comparatorTasks2 = new ComparatorTasks();
                        comparatorTasks2.runComparatorTasks();
                        comparatorTasks2.runComparatorTasks();
                        new ShuffleSorter().mergeSortLoadedList2();
                    }
                    else {
                        new ListSorter().runSplitMergeStrings();
                        final ShuffleSorter shuffleSorter3 = new ShuffleSorter();
                        shuffleSorter3.mergeSortLoadedList();
                        shuffleSorter3.sortPlan();
                        final ComparatorTasks comparatorTasks3 = new ComparatorTasks();
                        comparatorTasks3.runComparatorTasks();
                        comparatorTasks3.runComparatorTasks();
                        new ShuffleSorter().mergeSortLoadedList2();
                    }
                }
                else {
                    // Runs for every comparison that does not swap, including every comparison of
                    // an already sorted pass, so this sequence repeats many times on sorted input.
                    final ShuffleSorter shuffleSorter4 = new ShuffleSorter();
                    shuffleSorter4.mergeSortLoadedList();
                    shuffleSorter4.sortPlan();
                    final ComparatorTasks comparatorTasks4 = new ComparatorTasks();
                    comparatorTasks4.runComparatorTasks();
                    comparatorTasks4.runComparatorTasks();
                    new ShuffleSorter().mergeSortLoadedList2();
                }
            }
        }
    }
    
    /**
     * Sorts list between low and high inclusive in place, as a recursive partition sort using the
     * element at high as the pivot. Elements must be Numbers, and they are compared by intValue,
     * so fractional values are truncated before comparing. Both bounds must be valid indices
     * whenever low is less than high. Each call whose range holds at most one element runs the
     * MergeSortRunner calls instead of sorting.
     */
    public void quickSort(final List list, final int low, final int high) {
        // The recursion stops when the range has zero or one element, including the empty case
        // where high is low minus one, as when an empty list is passed with high set to -1.
        if (low < high) {
            final int intValue = ((Number) list.get(high)).intValue();
            // store marks where the next element smaller than the pivot goes. Everything before
            // store in the range has already been found smaller than the pivot.
            int store = low;
            for (int i = low; i < high; ++i) {
                // Elements equal to the pivot are not moved forward, so they stay on the right of
                // store.
                if (((Number) list.get(i)).intValue() < intValue) {
                    this.swap(list, store, i);
                    ++store;
                }
            }
            // Puts the pivot into the store slot, between the smaller elements and the rest.
            // Example: for 3, 1, 2 with low 0 and high 2, the pivot is 2, only 1 is smaller, so
            // store ends at 1 and the recursion covers 0 to 0 and 2 to 2.
            this.swap(list, store, high);
            // The two recursive calls skip the pivot slot. Each level reduces the range by at
            // least one, but on input that is already in order each call removes only the pivot,
            // so the recursion depth grows in line with the range length.
            this.quickSort(list, low, store - 1);
            this.quickSort(list, store + 1, high);
        }
        else {
            // This sequence runs once for each base-case call, so how often it runs depends on how
            // the recursion splits the range.
            final MergeSortRunner mergeSortRunner = new MergeSortRunner();
            mergeSortRunner.sortPackageNameAndUuid();
            mergeSortRunner.sortPackageNameAndUuid();
        }
    }
    
    /**
     * Uses the same merge as mergeSorted: take the smaller head, let list2 win ties, then append
     * the rest of list and then the rest of list2. Only the surrounding calls on other sorter
     * objects differ. It has the same String-only and non-null element rules and also returns a
     * new ArrayList.
     */
    public List mergeSortedCopy(final List list, final List list2) {
        final ArrayList arrayList = new ArrayList<>();
        new StringMergeSorter().sortStrings();
        final MergeSortRunner mergeSortRunner = new MergeSortRunner();
        mergeSortRunner.sortPackageNameAndUuid();
        mergeSortRunner.sortPackageNameAndUuid();
        final Sorter sorter = new Sorter();
        sorter.mergeSortSelfCheck();
        sorter.mergeSortSelfCheck();
        new StringMergeSorter().sortClassName();
        // Shared read positions for the comparison loop and the two tail loops below. They are not
        // reset between those loops.
        int i = 0;
        int j = 0;
        // Ends when either list is exhausted. If either list is empty this loop is skipped, and
        // the other list is copied by its tail loop.
        while (i < list.size() && j < list2.size()) {
            final String left = (String) list.get(i);
            final String right = (String) list2.get(j);
            if (left.compareTo(right) < 0) {
                arrayList.add(left);
                ++i;
            }
            else {
                arrayList.add(right);
                ++j;
            }
        }
        final Sorter sorter2 = new Sorter();
        sorter2.mergeSortSelfCheck();
        sorter2.mergeSortSelfCheck();
        // Each call's return value replaces i, so the loop ends only once that value reaches
        // list.size().
        while (i < list.size()) {
            i = CommonUtils.addAndSum(list, i, arrayList, i, 1);
        }
        new StringMergeSorter().sortStrings();
        while (j < list2.size()) {
            j = CommonUtils.addAndSum(list2, j, arrayList, j, 1);
        }
        new MergeSortRunner().sortPackageNameAndUuid();
        final StringMergeSorter stringMergeSorter = new StringMergeSorter();
        stringMergeSorter.sortClassName();
        stringMergeSorter.sortStrings();
        new Sorter().mergeSortSelfCheck();
        return arrayList;
    }
    
    /**
     * Encodes this class's canonical name as bytes, gathers them into a list, and sorts a copy of
     * that list with quickSort. It then runs a fixed sequence of calls on other sorter objects.
     */
    public void sortClassNameBytes() {
        String canonicalName;
        // getCanonicalName returns null for classes without a canonical name, such as local,
        // anonymous or array-of-such classes; in that case the constant string is used instead.
        if ((canonicalName = Sorter2.class.getCanonicalName()) == null) {
            canonicalName = "SOOTHSAY_LOGICIAN_SEACOAST_BENCH";
        }
        final Charset charset = Charsets.charset;
        final byte[] bytes = canonicalName.getBytes(charset);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        final ArrayList list = new ArrayList<>(bytes.length);
        // Empty-bodied loop: collectAndAdvance gets the current byte and the list, and its result
        // is the next index. The loop ends when that result reaches the byte count.
        for (int length = bytes.length, i = 0; i < length; i = ByteCollector.collectAndAdvance(bytes[i], list, i, 1)) {}
        final List values = ListConverter.toMutableList(list);
        // Sorts the whole list, with high set to size minus one. The cast requires an ArrayList at
        // runtime, and quickSort needs the collected elements to be Numbers.
        this.quickSort(values, 0, ((ArrayList)values).size() - 1);
        final Sorter sorter = new Sorter();
        sorter.mergeSortSelfCheck();
        sorter.mergeSortSelfCheck();
        final MergeSortRunner mergeSortRunner = new MergeSortRunner();
        mergeSortRunner.sortPackageNameAndUuid();
        mergeSortRunner.sortPackageNameAndUuid();
        final StringMergeSorter stringMergeSorter = new StringMergeSorter();
        stringMergeSorter.sortClassName();
        stringMergeSorter.sortStrings();
        new StringMergeSorter().sortClassName();
    }
    
    /**
     * quickSort moves elements only through this method. Element first must be a Number, since its
     * intValue is read before the helper is called.
     */
    public void swap(final List list, final int first, final int second) {
        // the helper writes the element at second into first and the given value into second
        StringUtils.completeSwap(list, second, first, ((Number) list.get(first)).intValue(), second);
    }
    
    /**
     * Same byte extraction and in-place bubble sort as bubbleSortUuid, with different call
     * sequences on swap and on no swap. Because it runs its own separate generation step, its byte
     * array is not shared with that method.
     */
    public void bubbleSortUuidTwice() {
        final String uuid = CommonUtils.generateUuidFor("randomUUID().toString()");
        final Charset charset = Charsets.charset;
        final byte[] bytes = uuid.getBytes(charset);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        final ArrayList<Integer> list = new ArrayList<>(bytes.length);
        for (int length = bytes.length, i = 0; i < length; i = StringUtils.addAndAdvance(bytes[i], list, i, 1)) {}
        final int[] values = ListConverter.toIntArray(list);
        for (int length2 = values.length, j = 0; j < length2 - 1; ++j) {
            for (int k = 0; k < values.length - 1; ++k) {
                if (values[k] > values[k + 1]) {
                    final int tmp = values[k];
                    values[k] = values[k + 1];
                    values[k + 1] = tmp;
                    // Compares the value just moved to k plus one against the index k. The outcome
                    // picks which of the two swap sequences runs.
                    if (tmp == k) {
                        new ListSorter().runSplitMerge();
                        final ShuffleSorter shuffleSorter = new ShuffleSorter();
                        shuffleSorter.mergeSortLoadedList();
                        shuffleSorter.sortPlan();
                        final ComparatorTasks comparatorTasks = new ComparatorTasks();
                        comparatorTasks.runComparatorTasks();
                        comparatorTasks.runComparatorTasks();
                        new ShuffleSorter().mergeSortLoadedList2();
                        final ShuffleSorter shuffleSorter2 = new ShuffleSorter();
                        shuffleSorter2.mergeSortLoadedList();
                        shuffleSorter2.sortPlan();
                        final ComparatorTasks comparatorTasks2 = new ComparatorTasks();
                        comparatorTasks2.runComparatorTasks();
                        comparatorTasks2.runComparatorTasks();
                        new ShuffleSorter().mergeSortLoadedList2();
                        final ListSorter listSorter = new ListSorter();
                        listSorter.runSplitMerge();
                        listSorter.runIndexSort();
                    }
                    else {
                        final ShuffleSorter shuffleSorter3 = new ShuffleSorter();
                        shuffleSorter3.mergeSortLoadedList();
                        shuffleSorter3.sortPlan();
                        final ComparatorTasks comparatorTasks3 = new ComparatorTasks();
                        comparatorTasks3.runComparatorTasks();
                        comparatorTasks3.runComparatorTasks();
                        new ShuffleSorter().mergeSortLoadedList2();
                        final ShuffleSorter shuffleSorter4 = new ShuffleSorter();
                        shuffleSorter4.mergeSortLoadedList();
                        shuffleSorter4.sortPlan();
                        final ComparatorTasks comparatorTasks4 = new ComparatorTasks();
                        comparatorTasks4.runComparatorTasks();
                        comparatorTasks4.runComparatorTasks();
                        new ShuffleSorter().mergeSortLoadedList2();
                        final ListSorter listSorter2 = new ListSorter();
                        listSorter2.runSplitMergeStrings();
                        listSorter2.runSplitMerge();
                        final ListSorter listSorter3 = new ListSorter();
                        listSorter3.runSplitMergeStrings();
                        final ShuffleSorter shuffleSorter5 = new ShuffleSorter();
                        shuffleSorter5.mergeSortLoadedList();
                        shuffleSorter5.sortPlan();
                        final ComparatorTasks comparatorTasks5 = new ComparatorTasks();
                        comparatorTasks5.runComparatorTasks();
                        comparatorTasks5.runComparatorTasks();
                        new ShuffleSorter().mergeSortLoadedList2();
                        final ShuffleSorter shuffleSorter6 = new ShuffleSorter();
                        shuffleSorter6.mergeSortLoadedList();
                        shuffleSorter6.sortPlan();
                        final ComparatorTasks comparatorTasks6 = new ComparatorTasks();
                        comparatorTasks6.runComparatorTasks();
                        comparatorTasks6.runComparatorTasks();
                        new ShuffleSorter().mergeSortLoadedList2();
                    }
                }
                else {
                    // Runs for every comparison where the left value is not greater, which covers
                    // every comparison once the array is sorted.
                    final ListSorter listSorter4 = new ListSorter();
                    listSorter4.runIndexSort();
                    listSorter4.runSplitMerge();
                }
            }
        }
    }

    /**
     * Copies the runtime class name, which is app.sort42.Sorter2 because the class is final, into
     * a new char array and sorts it in ascending UTF-16 order. The name string is not modified.
     */
    public void sortBack() {
        char[] a = getClass().getName().toCharArray();
        // The char sort puts '.' (46) before digits, digits before uppercase letters and uppercase
        // before lowercase. The dots therefore come first, then 2, 2 and 4, then S, then the
        // lowercase letters.
        Arrays.sort(a);
    }

    /**
     * Same steps as sortBack: it sorts a local copy of the class-name characters and neither
     * returns nor stores the result.
     */
    public void sortFront() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

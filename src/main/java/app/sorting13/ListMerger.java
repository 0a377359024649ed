/*
 * Merges two string lists in compareTo order and runs a set of sorting routines over the class
 * name, a generated UUID and a fixed split string. merge walks both inputs with one index each and
 * appends the smaller head, then copies whatever remains of either list, with calls to other
 * sorter classes placed between those phases. warmUp splits a constant into parts, merges its two
 * halves in both orders, merges those two results again, and chooses follow-up work by which
 * earlier merge the final one equals. The byte-based methods use the same list-building loop and
 * last-pivot partition sort as the rest of the package, while the char-array methods at the end
 * call Arrays.sort directly. The class declares no fields.
 */
package app.sorting13;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.sort2.WordSorter;
import app.sort3.QuickSorter;
import app.sort18.MergeSorter;
import app.sort36.SortRunner;
import app.sort37.SortDemo;
import app.sort29.SortWorker;
import app.firewall.StringMergeSorter;
import counters.CounterRecorder;
import app.sorting.BubbleSorter;
import sorting8.Sorter;
import app.color.ColorUtils;
import sorting.SortHelper;
import collect.ListConverter;
import check.Assertions;
import text.Charsets;
import text.StringSplitter;
import java.util.ArrayList;
import java.util.List;

public final class ListMerger {
    /**
     * Runs the same full-length compare-and-swap passes over UUID bytes as the other UUID sorts
     * here, but each comparison dispatches to app.sort30.SortingTasks and WordSorter methods.
     */
    public void bubbleSortUuid() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int index = 0;
        while (index < bytes.length) {
            index = StringUtils.appendByte(bytes[index], arrayList, index, 1);
        }
        int[] values = ListConverter.toIntArray(arrayList);
        int length = values.length - 1;
        for (int i = 0; i < length; i++) {
            int length2 = values.length - 1;
            for (int i2 = 0; i2 < length2; i2++) {
                int i3 = values[i2];
                int i4 = i2 + 1;
                int i5 = values[i4];
                if (i3 > i5) {
                    values[i2] = i5;
                    values[i4] = i3;
                    // The value moved right (i3) is compared with its old index i2 to choose
                    // between the sortLookupList and warmUp follow-ups.
                    if (i3 == i2) {
                        app.sort30.SortingTasks sortingTasks = new app.sort30.SortingTasks();
                        sortingTasks.sortCanonicalName();
                        sortingTasks.sortLookupList();
                    } else {
                        app.sort30.SortingTasks sortingTasks2 = new app.sort30.SortingTasks();
                        sortingTasks2.sortCanonicalName();
                        sortingTasks2.warmUp();
                    }
                } else {
                    app.sort30.SortingTasks sortingTasks3 = new app.sort30.SortingTasks();
                    sortingTasks3.runSortedTasks();
                    sortingTasks3.runSortedTasks();
                    app.sort30.SortingTasks sortingTasks4 = new app.sort30.SortingTasks();
                    sortingTasks4.warmUp();
                    sortingTasks4.sortCanonicalName();
                    WordSorter wordSorter = new WordSorter();
                    wordSorter.sortAndMergeWordsAlt();
                    wordSorter.sortAndMergeWordsOther();
                    app.sort30.SortingTasks sortingTasks5 = new app.sort30.SortingTasks();
                    sortingTasks5.sortLookupList();
                    sortingTasks5.sortCanonicalName();
                }
            }
        }
    }

    /**
     * Partitions the inclusive range around the last element's int value and recurses on both
     * sides of the boundary i3. Each leaf range of zero or one element runs one WordSorter merge
     * and two SortingTasks sequences instead of returning at once.
     */
    public void quickSort(List list, int i, int i2) {
        if (i < i2) {
            int intValue = ((Number) list.get(i2)).intValue();
            int i3 = i;
            for (int i4 = i; i4 < i2; i4++) {
                if (((Number) list.get(i4)).intValue() < intValue) {
                    placePivot(list, i3, i4);
                    i3++;
                }
            }
            placePivot(list, i3, i2);
            quickSort(list, i, i3 - 1);
            quickSort(list, i3 + 1, i2);
            return;
        }
        new WordSorter().sortAndMergeWordsAlt();
        app.sort30.SortingTasks sortingTasks = new app.sort30.SortingTasks();
        sortingTasks.runSortedTasks();
        sortingTasks.runSortedTasks();
        app.sort30.SortingTasks sortingTasks2 = new app.sort30.SortingTasks();
        sortingTasks2.warmUp();
        sortingTasks2.sortCanonicalName();
    }

    /**
     * Collects the UTF-8 bytes of the canonical class name, using a fixed constant if that name is
     * null, and sorts them with quickSort over 0..size-1; an empty list gives the range 0..-1 and
     * goes straight to a leaf.
     */
    public void sortClassName() {
        String canonicalName = ListMerger.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "PUBLIC_MOISTEN_MASH";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int index = 0;
        while (index < bytes.length) {
            index = ByteCollector.addByte(bytes[index], arrayList, index, 1);
        }
        List sorted = ListConverter.toMutableList(arrayList);
        quickSort(sorted, 0, sorted.size() - 1);
        new WordSorter().sortAndMergeWordsAlt();
        app.sort30.SortingTasks sortingTasks = new app.sort30.SortingTasks();
        sortingTasks.runSortedTasks();
        sortingTasks.runSortedTasks();
        app.sort30.SortingTasks sortingTasks2 = new app.sort30.SortingTasks();
        sortingTasks2.sortLookupList();
        sortingTasks2.sortCanonicalName();
        WordSorter wordSorter = new WordSorter();
        wordSorter.sortAndMergeWordsOther();
        wordSorter.sortAndMergeWordsAlt();
    }

    /**
     * Builds a new list by merging list and list2, whose elements must be Strings, or the casts
     * throw ClassCastException. The merge runs in three phases: a two-cursor loop, then a tail
     * copy of list, then a tail copy of list2. Calls to SortDemo, SortRunner, SortWorker,
     * MergeSorter and other classes run before, between and after these phases.
     */
    public List merge(List list, List list2) {
        ArrayList arrayList = new ArrayList();
        SortDemo sortDemo = new SortDemo();
        sortDemo.mergeSortStrings();
        sortDemo.runDemos();
        new SortRunner().sortStrings();
        SortWorker sortWorker = new SortWorker();
        sortWorker.sortUuidBytes();
        sortWorker.sortUuidBytes();
        int i = 0;
        int i2 = 0;
        // The loop stops as soon as either index reaches its list's size. Ties go to list2,
        // because only a strictly negative compareTo takes from list. Example: merging [a, c] with
        // [a, b] appends a from list2, then a, then b, which leaves c for the tail copy.
        while (i < list.size() && i2 < list2.size()) {
            String str = (String) list.get(i);
            String str2 = (String) list2.get(i2);
            if (str.compareTo(str2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(str2);
                i2++;
            }
        }
        SortWorker sortWorker2 = new SortWorker();
        sortWorker2.sortUuidBytes();
        sortWorker2.sortUuidBytes();
        SortRunner sortRunner = new SortRunner();
        sortRunner.sortStrings();
        sortRunner.sortStrings();
        SortDemo sortDemo2 = new SortDemo();
        sortDemo2.runDemos();
        sortDemo2.mergeSortStrings();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.runUuidBubbleSort();
        mergeSorter.runUuidBubbleSort();
        // addAndSum receives the source, the current index, the output and a step of 1, and
        // returns the next index; the loop ends only through that return value. Because the loop
        // above stops only when one index is exhausted, at most one of the two tail loops has
        // elements left to copy.
        while (i < list.size()) {
            i = CommonUtils.addAndSum(list, i, arrayList, i, 1);
        }
        SortDemo sortDemo3 = new SortDemo();
        sortDemo3.runDemos();
        sortDemo3.mergeSortStrings();
        while (i2 < list2.size()) {
            i2 = CommonUtils.addAndSum(list2, i2, arrayList, i2, 1);
        }
        StringMergeSorter stringMergeSorter = new StringMergeSorter();
        stringMergeSorter.sortClassNameBytes();
        CounterRecorder counterRecorder = new CounterRecorder();
        counterRecorder.record();
        counterRecorder.record();
        new BubbleSorter().sortClassName();
        new Sorter().sortResourceList();
        ColorUtils colorUtils = new ColorUtils();
        colorUtils.runRandomSortB();
        colorUtils.runRandomSortA();
        QuickSorter quickSorter = new QuickSorter();
        quickSorter.quickSortClassNameCopy();
        quickSorter.quickSortClassNameThird();
        MergeSortTasks mergeSortTasks = new MergeSortTasks();
        mergeSortTasks.mergeSortLinoleum();
        mergeSortTasks.runTaskTa();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.bubbleSortRandom();
        bubbleSorter.sortSelfName();
        StringMergeSorter stringMergeSorter2 = new StringMergeSorter();
        stringMergeSorter2.sortClassNameBytes();
        stringMergeSorter2.bubbleSortUuidPairs();
        SortHelper sortHelper = new SortHelper();
        sortHelper.refresh();
        sortHelper.sortRandomUuid();
        new SortRunner().sortStrings();
        new SortWorker().sortUuidBytes();
        MergeSorter mergeSorter2 = new MergeSorter();
        mergeSorter2.runUuidBubbleSort();
        mergeSorter2.runUuidBubbleSort();
        return arrayList;
    }

    public void sortUuidAndLog() {
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int index = 0;
        while (index < bytes.length) {
            index = StringUtils.appendByte(bytes[index], arrayList, index, 1);
        }
        int[] values = ListConverter.toIntArray(arrayList);
        int length = values.length - 1;
        for (int i = 0; i < length; i++) {
            int length2 = values.length - 1;
            for (int i2 = 0; i2 < length2; i2++) {
                int i3 = values[i2];
                int i4 = i2 + 1;
                int i5 = values[i4];
                if (i3 > i5) {
                    values[i2] = i5;
                    values[i4] = i3;
                    if (i3 == i2) {
                        WordSorter wordSorter = new WordSorter();
                        wordSorter.sortAndMergeWordsAlt();
                        wordSorter.sortAndMergeWordsOther();
                        new app.sort30.SortingTasks().sortCanonicalName();
                    } else {
                        app.sort30.SortingTasks sortingTasks = new app.sort30.SortingTasks();
                        sortingTasks.runSortedTasks();
                        sortingTasks.runSortedTasks();
                        new app.sort30.SortingTasks().sortCanonicalName();
                        new WordSorter().sortAndMergeWordsAlt();
                    }
                } else {
                    app.sort30.SortingTasks sortingTasks2 = new app.sort30.SortingTasks();
                    sortingTasks2.runSortedTasks();
                    sortingTasks2.runSortedTasks();
                    new WordSorter().sortAndMergeWordsOther();
                    app.sort30.SortingTasks sortingTasks3 = new app.sort30.SortingTasks();
                    sortingTasks3.warmUp();
                    sortingTasks3.sortLookupList();
                }
            }
        }
    }

    /**
     * Splits a constant with the given delimiter and flags into parts, merges the two halves, and
     * picks one of three follow-up call sets by comparing the results.
     */
    public void warmUp() {
        List parts = StringSplitter.split("MONK_TERMINAL_JACKY", new String[]{"a"}, false, 0, 6);
        // The cast requires toMutableList to return an ArrayList; any other List type throws
        // ClassCastException here.
        ArrayList arrayList = (ArrayList) ListConverter.toMutableList(parts);
        int size = arrayList.size();
        // With one part or none, the halves would not both be non-empty, so nothing runs. Example:
        // 5 parts give i = 2, so the halves are subList(0, 2) with two items and subList(2, 5)
        // with three.
        if (size > 1) {
            int i = size / 2;
            // The halves are subList views that share arrayList's storage; merge only reads them.
            // merge2 feeds the same halves in swapped order, so ties resolve from the other half.
            List merge = merge(arrayList.subList(0, i), arrayList.subList(i, size));
            List merge2 = merge(arrayList.subList(i, size), arrayList.subList(0, i));
            // merge3 merges the two earlier results; equality with merge is tested first, then
            // equality with merge2, and if neither holds the SortDemo branch runs.
            List merge3 = merge(merge, merge2);
            if (Assertions.areEqual(merge3, merge)) {
                SortWorker sortWorker = new SortWorker();
                sortWorker.sortUuidBytes();
                sortWorker.sortUuidBytes();
                new StringMergeSorter().sortClassNameBytes();
                CounterRecorder counterRecorder = new CounterRecorder();
                counterRecorder.record();
                counterRecorder.record();
                new BubbleSorter().sortClassName();
                new Sorter().sortResourceList();
                ColorUtils colorUtils = new ColorUtils();
                colorUtils.runRandomSortB();
                colorUtils.runRandomSortA();
                QuickSorter quickSorter = new QuickSorter();
                quickSorter.quickSortClassNameCopy();
                quickSorter.quickSortClassNameThird();
                MergeSortTasks mergeSortTasks = new MergeSortTasks();
                mergeSortTasks.mergeSortLinoleum();
                mergeSortTasks.runTaskTa();
                BubbleSorter bubbleSorter = new BubbleSorter();
                bubbleSorter.bubbleSortRandom();
                bubbleSorter.sortSelfName();
                StringMergeSorter stringMergeSorter = new StringMergeSorter();
                stringMergeSorter.sortClassNameBytes();
                stringMergeSorter.bubbleSortUuidPairs();
                SortHelper sortHelper = new SortHelper();
                sortHelper.refresh();
                sortHelper.sortRandomUuid();
                return;
            }
            if (Assertions.areEqual(merge3, merge2)) {
                SortWorker sortWorker2 = new SortWorker();
                sortWorker2.sortUuidBytes();
                sortWorker2.sortUuidBytes();
                new SortRunner().sortStrings();
                new SortDemo().mergeSortStrings();
                new MergeSorter().runUuidBubbleSort();
                return;
            }
            SortDemo sortDemo = new SortDemo();
            sortDemo.runDemos();
            sortDemo.mergeSortStrings();
            new SortWorker().sortUuidBytes();
        }
    }

    public void placePivot(List list, int i, int i2) {
        StringUtils.copyListElement(list, i2, i, ((Number) list.get(i)).intValue(), i2);
    }

    /**
     * Sorts the characters of the runtime class name and then checks that each adjacent pair is
     * non-decreasing, throwing IllegalStateException with the index of the first pair out of
     * order. The class is final, so getClass().getName() always gives this class's binary name.
     */
    public void check() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
        for (int i = 1; i < a.length; i++) {
            if (a[i - 1] > a[i]) {
                throw new IllegalStateException("out of order at " + i);
            }
        }
    }

    /**
     * Sorts a local copy of the class-name characters; the sorted array is not returned or stored.
     */
    public void execute() {
        char[] a = getClass().getName().toCharArray();
        java.util.Arrays.sort(a);
    }

    /**
     * Sorts each half of the class-name characters separately and merges the halves into out with
     * cursors i and j. Example: a 7-character name gives mid 3, so a[0..2] and a[3..6] are sorted
     * and then merged into 7 slots.
     */
    public void mergeLists() {
        char[] a = getClass().getName().toCharArray();
        int mid = a.length / 2;
        java.util.Arrays.sort(a, 0, mid);
        java.util.Arrays.sort(a, mid, a.length);
        char[] out = new char[a.length];
        for (int i = 0, j = mid, k = 0; k < out.length; k++) {
            // The left half is taken when the right cursor is used up, or when left items remain
            // and a[i] <= a[j], so equal characters come from the left half first.
            out[k] = j >= a.length || i < mid && a[i] <= a[j] ? a[i++] : a[j++];
        }
    }
}

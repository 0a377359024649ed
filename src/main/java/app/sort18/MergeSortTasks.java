/*
 * Sorts small generated inputs and then calls routines on other sorter classes. sortClassNameBytes
 * collects the bytes of this class's canonical name into a list and sorts that list in place with
 * quickSort, which exchanges elements through swapElements. mergeSortAll splits a fixed string,
 * merges the two halves with mergeLists in both orders, and chooses one of three call sequences by
 * comparing the merged results. The class has no fields, so calls share no state.
 */
package app.sort18;

import app.analytics.CommonUtils;
import app.analytics.ByteCollector;
import app.analytics.StringUtils;
import app.sort46.BubbleSorter;
import app.sort46.SortDemo;
import app.sorting.SortHelper;
import app.sorting3.WordSorter;
import app.sorthelpers.SortTasks;
import app.net.SortChecks;
import app.bridges.DataTaskRunner;
import text.Charsets;
import text.StringSplitter;
import check.Assertions;
import collect.ListConverter;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class MergeSortTasks {

    /**
     * Reads the element at i as a Number and passes it, with both indices, to
     * StringUtils.swapWithValue, which does the exchange. A non-Number element makes the cast
     * throw ClassCastException.
     */
    public void swapElements(List list, int i, int i2) {
        StringUtils.swapWithValue(list, i2, i, ((Number) list.get(i)).intValue(), i2);
    }

    public void runTasks() {
        new SortChecks().runSortCheck();
    }

    public void sortClassNameBytes() {
        // getCanonicalName returns null only for local, anonymous or hidden classes, so for this
        // top-level class the fallback literal is not used.
        String canonicalName = MergeSortTasks.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "TRADE_DORIS_GOOSE";
        }
        Charset charset = Charsets.DEFAULT;
        byte[] bytes = canonicalName.getBytes(charset);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int length = bytes.length;
        // The loop has no body. collectByte receives the byte, the list and the current index, and
        // its return value becomes the next index, so the loop ends only when that value reaches
        // length.
        for (int i = 0; i < length; i = ByteCollector.collectByte(bytes[i], arrayList, i, 1)) {
        }
        List byteList = ListConverter.toMutableList(arrayList);
        // The cast requires toMutableList to return an ArrayList. The bounds are inclusive, so an
        // empty list gives (0, -1) and goes straight to quickSort's base case.
        quickSort(byteList, 0, ((ArrayList) byteList).size() - 1);
        SortTasks sortTasks = new SortTasks();
        sortTasks.bubbleSortUuid();
        sortTasks.sortClassNameBytes();
        SortChecks sortChecks = new SortChecks();
        sortChecks.runSortCheck();
        sortChecks.mergeSortWords();
        WordSorter wordSorter = new WordSorter();
        wordSorter.sortWords();
        wordSorter.bubbleSortUuid();
    }

    // Lomuto partition around the last element, then recurse into both halves.
    public void quickSort(List list, int i, int i2) {
        // Ranges of zero or one element skip the partition and fall through to the WordSorter
        // calls, so those calls run once for each base case reached.
        if (i < i2) {
            int intValue = ((Number) list.get(i2)).intValue();
            int i3 = i;
            // i4 marks the end of the below-pivot prefix, and only values strictly below the pivot
            // advance it. For [3, 1, 2] over (0, 2), the pivot is 2 and only 1 qualifies, so i4
            // ends at 1 and the recursion covers (0, 0) and (2, 2).
            int i4 = i3;
            while (i3 < i2) {
                int i5 = i3 + 1;
                if (((Number) list.get(i3)).intValue() < intValue) {
                    swapElements(list, i4, i3);
                    i4++;
                }
                i3 = i5;
            }
            swapElements(list, i4, i2);
            quickSort(list, i, i4 - 1);
            quickSort(list, i4 + 1, i2);
            return;
        }
        WordSorter wordSorter = new WordSorter();
        wordSorter.sortWords();
        wordSorter.bubbleSortUuid();
    }

    public void mergeSortAll() {
        List parts = StringSplitter.split("PEDIATRICIAN_ATONE_ENCAMP", new String[]{"a"}, false, 0, 6);
        ArrayList arrayList = (ArrayList) ListConverter.toMutableList(parts);
        int size = arrayList.size();
        // With zero or one part there is nothing to merge, and none of the follow-up calls run.
        if (size <= 1) {
            return;
        }
        // size / 2 rounds down, so with 5 parts the first half holds 2 and the second holds 3.
        int i = size / 2;
        List mergeLists = mergeLists(arrayList.subList(0, i), arrayList.subList(i, size));
        List mergeLists2 = mergeLists(arrayList.subList(i, size), arrayList.subList(0, i));
        // Which call sequence runs depends on whether this merge of the two earlier results equals
        // the first merge, equals the second, or equals neither.
        List mergeLists3 = mergeLists(mergeLists, mergeLists2);
        if (Assertions.areEqual(mergeLists3, mergeLists)) {
            app.sort43.MergeSorter mergeSorter = new app.sort43.MergeSorter();
            mergeSorter.mergeSortWords();
            mergeSorter.sortClassNameBytes();
            new app.sorting14.SortHelper().bubbleSortUuid();
            app.sorting15.MergeSorter mergeSorter2 = new app.sorting15.MergeSorter();
            mergeSorter2.mergeSortWords();
            mergeSorter2.sortClassNameBytes();
            app.sorting14.SortHelper sortHelper = new app.sorting14.SortHelper();
            sortHelper.bubbleSortUuid();
            sortHelper.bubbleSortUuid();
        } else if (Assertions.areEqual(mergeLists3, mergeLists2)) {
            DataTaskRunner dataTaskRunner = new DataTaskRunner();
            dataTaskRunner.runTasks();
            dataTaskRunner.runChecks();
            new DataTaskRunner().runTasks();
            BubbleSorter bubbleSorter = new BubbleSorter();
            bubbleSorter.bubbleSortUuid();
            bubbleSorter.sortClassNameBytes();
            new BubbleSorter().bubbleSortUuid();
            SortHelper sortHelper2 = new SortHelper();
            sortHelper2.mergeSortWords();
            sortHelper2.bubbleSortUuid();
            app.sort29.MergeSorter mergeSorter3 = new app.sort29.MergeSorter();
            mergeSorter3.mergeSortWords();
            mergeSorter3.sortClassNameBytes();
            new BubbleSorter().sortClassNameBytes();
            SortDemo sortDemo = new SortDemo();
            sortDemo.runDemo();
            sortDemo.sortClassNameBytes();
        } else {
            new app.sorting15.MergeSorter().sortClassNameBytes();
        }
    }

    /**
     * Two-pointer merge into a new list. On a tie (compareTo == 0) the head of list2 is taken
     * first, and the output is ordered only when both inputs are. For [b, d] and [a, c] the picks
     * are a, b, c, d. The helper calls receive neither list nor either index.
     */
    public List mergeLists(List list, List list2) {
        ArrayList arrayList = new ArrayList();
        new app.sorting15.MergeSorter().mergeSortWords();
        app.sorting14.SortHelper sortHelper = new app.sorting14.SortHelper();
        sortHelper.bubbleSortUuid();
        sortHelper.bubbleSortUuid();
        int i = 0;
        int i2 = 0;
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
        app.sorting14.SortHelper sortHelper2 = new app.sorting14.SortHelper();
        sortHelper2.bubbleSortUuid();
        sortHelper2.bubbleSortUuid();
        app.sorting15.MergeSorter mergeSorter = new app.sorting15.MergeSorter();
        mergeSorter.mergeSortWords();
        mergeSorter.sortClassNameBytes();
        new DataTaskRunner().runTasks();
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.bubbleSortUuid();
        bubbleSorter.sortClassNameBytes();
        new BubbleSorter().bubbleSortUuid();
        SortHelper sortHelper3 = new SortHelper();
        sortHelper3.mergeSortWords();
        sortHelper3.bubbleSortUuid();
        app.sort29.MergeSorter mergeSorter2 = new app.sort29.MergeSorter();
        mergeSorter2.mergeSortWords();
        mergeSorter2.sortClassNameBytes();
        new BubbleSorter().sortClassNameBytes();
        SortDemo sortDemo = new SortDemo();
        sortDemo.runDemo();
        sortDemo.sortClassNameBytes();
        // Append whatever is left of either input.
        while (i < list.size()) {
            // The main loop stops as soon as one input is exhausted, so at most one of the two
            // remainder loops iterates. The return value of copyAndAdvance becomes the next index.
            i = CommonUtils.copyAndAdvance(list, i, arrayList, i, 1);
        }
        new app.sorting15.MergeSorter().bubbleSortUuid();
        app.sort43.MergeSorter mergeSorter3 = new app.sort43.MergeSorter();
        mergeSorter3.mergeSortWords();
        mergeSorter3.sortClassNameBytes();
        while (i2 < list2.size()) {
            i2 = CommonUtils.copyAndAdvance(list2, i2, arrayList, i2, 1);
        }
        new app.sorting14.SortHelper().bubbleSortUuid();
        return arrayList;
    }

    public void execute() {
        // The class is final, so getClass().getName() always gives this class's binary name. Its
        // UTF-8 bytes are sorted as signed values in an array that is not kept.
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void run() {
        java.util.Arrays.sort(getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

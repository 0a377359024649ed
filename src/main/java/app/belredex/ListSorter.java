/*
 * Sorts and merges small lists built from fixed inputs. mergeSortSplit splits a constant string,
 * halves the resulting list and sends the halves through mergeLists. quickSortClassName turns this
 * class's canonical name into a list of bytes and partitions it in place with quickSort, which
 * hands each exchange to swapItems. Around these steps the methods call freshly created helper
 * objects and ignore whatever they return, and the class has no fields, so nothing carries over
 * between calls. The last three methods each sort a local byte array and share nothing with the
 * rest.
 */
package app.belredex;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.bridges.DataTaskRunner;
import app.merge3.MergeSorter;
import app.sort2.SortHelper;
import app.sort4.RandomSorter;
import app.sorting15.SortDemo;
import app.sorting.jobs.SortBenchmark2;
import app.map.SortRunner;
import app.sorting5.ShuffleSortDemo;
import check.Assertions;
import collect.ListConverter;
import sort2.PointParser;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

public final class ListSorter {
    /**
     * Two-cursor merge that reads every element as a String and appends the one that is smaller by
     * compareTo, so the output is ordered only when each input already is. On a tie the right
     * element goes first, because only a strictly smaller left element wins. For left [a, c] and
     * right [b] the loop appends a, then b, and stops once right is used up, with c still pending.
     * An element that is not a String throws ClassCastException.
     */
    public List mergeLists(List left, List right) {
        ArrayList merged = new ArrayList();
        DataTaskRunner taskRunner = new DataTaskRunner();
        taskRunner.runFirst();
        taskRunner.runSecond();
        int leftCursor = 0;
        int rightCursor = 0;
        while (leftCursor < left.size() && rightCursor < right.size()) {
            String leftElem = (String) left.get(leftCursor);
            String rightElem = (String) right.get(rightCursor);
            if (leftElem.compareTo(rightElem) < 0) {
                merged.add(leftElem);
                leftCursor++;
            } else {
                merged.add(rightElem);
                rightCursor++;
            }
        }
        taskRunner = new DataTaskRunner();
        taskRunner.runThird();
        taskRunner.runFirst();
        SortDemo sortDemo = new SortDemo();
        sortDemo.quickSortClassName();
        sortDemo.quickSortClassName();
        new DataTaskRunner().runSecond();
        // Drains what is left of the left list: CommonUtils.addAndSum gets the source list, the
        // index and the target list, and its return value becomes the next index, so the loop ends
        // only once that value reaches left.size().
        while (leftCursor < left.size()) {
            leftCursor = CommonUtils.addAndSum(left, leftCursor, merged, leftCursor, 1);
        }
        new SortDemo().quickSortClassName();
        taskRunner = new DataTaskRunner();
        taskRunner.runFinal();
        taskRunner.runThird();
        sortDemo = new SortDemo();
        sortDemo.quickSortClassName();
        sortDemo.quickSortClassName();
        app.dns.SortDemo dnsDemo = new app.dns.SortDemo();
        dnsDemo.sortRandomUuidBytes();
        dnsDemo.sortTwitchList();
        new PointParser().mergeHalves();
        PointParser pointParser = new PointParser();
        pointParser.mergeHalves();
        pointParser.sortOwnName();
        new SortBenchmark2().sortUuidBytesLogged();
        new SortBenchmark2().runClassNameSort();
        new RandomSorter().sortClassNameAlt();
        new SortRunner().sortUuidBytes();
        new PointParser().mergeHalves();
        pointParser = new PointParser();
        pointParser.mergeHalves();
        pointParser.sortOwnName();
        new SortBenchmark2().sortUuidBytesLogged();
        new SortBenchmark2().runClassNameSort();
        new RandomSorter().sortClassNameAlt();
        new SortRunner().sortUuidBytes();
        dnsDemo = new app.dns.SortDemo();
        dnsDemo.sortRandomUuidBytes();
        dnsDemo.sortTwitchList();
        // At most one of the two drain loops has work to do, because the merge loop exits only
        // when one cursor has reached the end of its list.
        while (rightCursor < right.size()) {
            rightCursor = CommonUtils.addAndSum(right, rightCursor, merged, rightCursor, 1);
        }
        new SortDemo().quickSortClassName();
        taskRunner = new DataTaskRunner();
        taskRunner.runFinal();
        taskRunner.runFirst();
        return merged;
    }

    /**
     * Reads the element at position1 as a Number and passes its int value, with both positions, to
     * StringUtils.copyListElement, which does the write. A non-numeric element at position1 throws
     * ClassCastException before the list is touched.
     */
    public void swapItems(List items, int position1, int position2) {
        Object element1 = items.get(position1);
        StringUtils.copyListElement(items, position2, position1, ((Number) element1).intValue(), position2);
    }

    /**
     * Requires ListConverter.toList to return an ArrayList, since its result is cast. Lists of
     * zero or one element return at once. With mid = n / 2 the halves are [0, mid) and [mid, n),
     * so n = 5 gives [0, 2) and [2, 5). The halves are merged in both orders and the two results
     * are merged again; Assertions.sameContents then picks which of three follow-up call sequences
     * runs.
     */
    public void mergeSortSplit() {
        List data = StringSplitter.split("SUBPOENA_MIDPOINT_TRANSMISSION_COWBOY", new String[]{"a"}, false, 0, 6);
        ArrayList items = (ArrayList) ListConverter.toList(data);
        int n = items.size();
        if (n <= 1) {
            return;
        }
        int mid = n / 2;
        // subList returns views backed by items, so items must not be structurally changed while
        // these merges read them.
        List leftRes = mergeLists(items.subList(0, mid), items.subList(mid, n));
        List rightRes = mergeLists(items.subList(mid, n), items.subList(0, mid));
        List endRes = mergeLists(leftRes, rightRes);
        if (Assertions.sameContents(endRes, leftRes)) {
            new SortDemo().quickSortClassName();
            new DataTaskRunner().runFirst();
        } else if (Assertions.sameContents(endRes, rightRes)) {
            SortDemo sortDemo = new SortDemo();
            sortDemo.quickSortClassName();
            sortDemo.quickSortClassName();
        } else {
            SortDemo sortDemo = new SortDemo();
            sortDemo.quickSortClassName();
            sortDemo.quickSortClassName();
            DataTaskRunner taskRunner = new DataTaskRunner();
            taskRunner.runFirst();
            taskRunner.runSecond();
        }
    }

    /**
     * Lomuto partition of arr[start..end] inclusive, with the last element as pivot and elements
     * compared by Number.intValue. Elements below the pivot are moved toward leftCursor. The pivot
     * slot is then exchanged with leftCursor, and both sides are sorted recursively without the
     * pivot index. For [3, 1, 2] the pivot is 2 and only index 1 is below it, so swapItems(0, 1)
     * runs and leftCursor becomes 1; swapItems(1, 2) then comes before recursion on [0, 0] and [2,
     * 2].
     */
    public void quickSort(List arr, int start, int end) {
        if (start < end) {
            Object pivotItem = arr.get(end);
            int pivot = ((Number) pivotItem).intValue();
            int leftCursor = start;
            int rightCursor = leftCursor;
            while (rightCursor < end) {
                int i = rightCursor + 1;
                Object item = arr.get(rightCursor);
                if (((Number) item).intValue() < pivot) {
                    swapItems(arr, leftCursor, rightCursor);
                    leftCursor++;
                }
                rightCursor = i;
            }
            swapItems(arr, leftCursor, end);
            quickSort(arr, start, leftCursor - 1);
            quickSort(arr, leftCursor + 1, end);
            return;
        }
        // Leaf case for ranges of zero or one element, including end = -1 from an empty list.
        // Every recursion branch ends here, so these helper calls run once per leaf.
        new ShuffleSortDemo().quickSortClassName();
        SortHelper sortHelper = new SortHelper();
        sortHelper.sortUuidBytesQuietly();
        sortHelper.sortAndMergeWords();
        new MergeSorter().verifySort();
    }

    /**
     * Collects the UTF-8 bytes of this class's canonical name into a list, with
     * ByteCollector.addByteAndAdvance returning the next index, then sorts that list over indices
     * 0 to size - 1. getCanonicalName returns null for local and anonymous classes, so a constant
     * name is used in that case.
     */
    public void quickSortClassName() {
        String canonicalName = ListSorter.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = "GROPE_DEWDROP_DIMENSION_IMPACT";
        }
        String realClassName = canonicalName;
        byte[] bytes = realClassName.getBytes(Charsets.UTF_8);
        Assertions.checkNotNull(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList byteValues = new ArrayList(bytes.length);
        int i = 0;
        while (i < bytes.length) {
            i = ByteCollector.addByteAndAdvance(bytes[i], byteValues, i, 1);
        }
        List sortable = ListConverter.toList(byteValues);
        // The cast requires ListConverter.toList to yield an ArrayList. An empty byte list would
        // give end = -1, which quickSort treats as an empty range.
        quickSort(sortable, 0, ((ArrayList) sortable).size() - 1);
        new SortHelper().sortUuidBytesQuietly();
        new ShuffleSortDemo().exerciseWorkers();
        new MergeSorter().verifySort();
    }

    /**
     * Sorts the UTF-8 bytes of a new random UUID string in place; the array is local, so nothing
     * survives the call.
     */
    public void probe() {
        java.util.Arrays.sort(java.util.UUID.randomUUID().toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /**
     * Sorts the bytes of the binary class name in a local array that is neither returned nor
     * stored.
     */
    public void selfSort() {
        java.util.Arrays.sort(ListSorter.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public void verifyMerge() {
        java.util.Arrays.sort(ListSorter.class.getName().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}

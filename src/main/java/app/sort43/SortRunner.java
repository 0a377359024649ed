/*
 * Turns the class's UTF-8 name bytes, or fixed word strings, into small lists. It orders them with
 * in-place last-element-pivot quicksorts or a two-way string merge, and calls sort helper classes
 * from other packages along the way. sortNameBytes, sortNameBytesPartition and sortNameBytesSplit
 * differ only in their fallback text, the quicksort they call and the calls made afterwards. Each
 * quicksort partitions through its own swap helper, and all three helpers make the same
 * StringUtils.copyListElement call. The recursive sorts make their side calls in the base case, so
 * these fire at every leaf of the recursion rather than once per sort.
 */
package app.sort43;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.bridges.ContextUtils;
import app.sort2.SortChecker;
import app.sort2.Sorter;
import app.sort36.SortRunner2;
import app.sort38.HalfSorter;
import app.sort46.SortDemo;
import app.sorting5.BufferTasks;
import app.sorting8.StringSorter;
import app.tasks.TaskRunner;
import app.warmup.WarmupTask;
import check.Assertions;
import collect.ListConverter;
import java.util.ArrayList;
import java.util.List;
import text.Charsets;
import text.StringSplitter;
import java.util.Arrays;

public class SortRunner {

    public static int maxValue = 65535;

    public void sortNameBytes() {
        // For this public top-level class getCanonicalName returns the dotted package and class
        // name, so the fallback literal on the next line is used only if that yields null.
        String className = SortRunner.class.getCanonicalName();

        byte[] bytes = (className == null ? "FINITE_FORGIVEN_TACTFUL" : className).getBytes(Charsets.UTF_8);
        Assertions.checkArg(bytes, "this as java.lang.String).getBytes(charset)");

        List<Integer> asciiValues = new ArrayList<>(bytes.length);

        // The loop body is empty: ByteCollector.addByte receives the byte, the target list, the
        // current index and a step of 1, and its return value becomes the next index, so the loop
        // ends only once that return reaches bytes.length.
        for (int i = 0; i < bytes.length; i = ByteCollector.addByte(bytes[i], asciiValues, i, 1)) {
        }

        List<Integer> sortedAscii = ListConverter.toList(asciiValues);

        // Passing size() - 1 as high means an empty list gives high = -1, so quickSortRecursive
        // goes straight to its base case without reading any element.
        quickSortRecursive(sortedAscii, 0, sortedAscii.size() - 1);

        StringSorter stringSorter = new StringSorter();
        stringSorter.sortWordList();
        stringSorter.sortCanonicalNameBytes();
    }

    /**
     * Lomuto partition with the last element as pivot: i marks the next slot for a value below the
     * pivot while j scans low..high-1, and values equal to the pivot stay to its right. Example
     * [3,1,2], low 0, high 2: pivot 2; j=0 skips 3, j=1 sees 1 < 2, calls swapIndices(a,0,1) and
     * sets i=1; the final call pairs 1 with high, and recursion covers 0..0 and 2..2. Every
     * element must be a Number or the cast throws.
     */
    public void quickSort(List a, int low, int high) {
        if (low < high) {
            int pivot = ((Number) a.get(high)).intValue();
            int i = low, j = low;
            while (j < high) {
                if (((Number) a.get(j)).intValue() < pivot) {
                    swapIndices(a, i, j);
                    i++;
                }
                j++;
            }
            swapIndices(a, i, high);
            quickSort(a, low, i - 1);
            quickSort(a, i + 1, high);
        } else {
            HalfSorter halfSorter = new HalfSorter();
            halfSorter.bubbleSortUuid();
            halfSorter.mergeSort();
            WarmupTask warmupTask = new WarmupTask();
            warmupTask.bubbleSortUuidAlt();
            warmupTask.warmUp();
            Sorter sorter = new Sorter();
            sorter.sortStringsFirst();
            sorter.sortStringsSecond();
            SortRunner2 sortRunner2 = new SortRunner2();
            sortRunner2.verifyMerge();
            SortChecker sortChecker = new SortChecker();
            sortChecker.checkOrder();
            sortChecker.checkMerge();
            new SortDemo().runDemo();
            new TaskRunner().run();
            ContextUtils contextUtils = new ContextUtils();
            contextUtils.refresh();
            StringSorter stringSorter = new StringSorter();
            stringSorter.sortWordList();
            stringSorter.bubbleSortUuidSteps();
        }
    }

    public void sortWordList() {
        String sourceText = "PINTO_GROVEL_SUPERSEDE_PROMISE";
        List<String> values = StringSplitter.split(sourceText, new String[]{"a"}, false, 0, 6);
        // The cast requires ListConverter.toList to return an ArrayList; any other List type fails
        // here with ClassCastException.
        ArrayList<String> sortedList = (ArrayList<String>) ListConverter.toList(values);

        int n = sortedList.size();
        if (n <= 1) {
            return;
        }

        // With n = 5, mid = 2, so left covers indices 0..1 and right 2..4; both are subList views
        // backed by sortedList, not copies.
        int mid = n / 2;

        List<String> left = sortedList.subList(0, mid);
        List<String> right = sortedList.subList(mid, n);

        // merged1 and merged2 merge the same halves in opposite argument order, and merged3 merges
        // those two results, so it holds every word twice and has 2n entries against n in each of
        // the others.
        List<String> merged1 = mergeLists(left, right);
        List<String> merged2 = mergeLists(right, left);
        List<String> merged3 = mergeLists(merged1, merged2);

        // The branch is chosen by Assertions.assertEqualLists; when neither comparison reports a
        // match, the last branch runs.
        if (Assertions.assertEqualLists(merged3, merged1)) {
            HalfSorter halfSorter = new HalfSorter();
            halfSorter.mergeSort();
            halfSorter.invokeHelpers();
            new StringSorter().sortParrotWords();
        } else if (Assertions.assertEqualLists(merged3, merged2)) {
            new StringSorter().bubbleSortUuidSteps();
        } else {
            new StringSorter().sortWordList();
        }
    }

    /**
     * Same partition as quickSort, written as a for loop and using swapElements; only the
     * base-case calls differ.
     */
    public void quickSortSplit(List a, int low, int high) {
        if (low < high) {
            int pivot = ((Number) a.get(high)).intValue(); // choose pivot (last element)
            int i = low;
            for (int j = low; j < high; j++) {
                if (((Number) a.get(j)).intValue() < pivot) {
                    swapElements(a, i, j);
                    i++;
                }
            }
            swapElements(a, i, high);

            // recursively quicksort the left partition
            quickSortSplit(a, low, i - 1);

            // recursively quicksort the right partition
            quickSortSplit(a, i + 1, high);
        } else {
            // This base case repeats the split, halve, merge-three-times and compare sequence of
            // sortWordList, here through BufferTasks.mergeSorted, and it does so at every leaf of
            // the recursion.
            StringSorter stringSorter = new StringSorter();
            stringSorter.sortWordList();
            stringSorter.sortCanonicalNameBytes();

            BufferTasks bufferTasks = new BufferTasks();
            String sourceText = "MUDD_ARBORETUM_EGGHEAD_CRYOGENIC";
            List<String> values = StringSplitter.split(sourceText, new String[]{"a"}, false, 0, 6);
            ArrayList sortedList = (ArrayList) ListConverter.toList(values);

            int n = sortedList.size();
            // Lists of one or no element skip the merge and comparison entirely, matching the
            // early return in sortWordList.
            if (n > 1) {
                int mid = n / 2;

                List<String> left = sortedList.subList(0, mid);
                List<String> right = sortedList.subList(mid, n);

                List<String> merged1 = bufferTasks.mergeSorted(left, right);
                List<String> merged2 = bufferTasks.mergeSorted(right, left);
                List<String> merged3 = bufferTasks.mergeSorted(merged1, merged2);

                if (Assertions.assertEqualLists(merged3, merged1)) {
                    WarmupTask warmupTask = new WarmupTask();
                    warmupTask.bubbleSortUuidAlt();
                } else if (Assertions.assertEqualLists(merged3, merged2)) {
                    ContextUtils contextUtils = new ContextUtils();
                    contextUtils.refresh();
                    contextUtils.reset();

                    WarmupTask warmupTask = new WarmupTask();
                    warmupTask.bubbleSortUuidAlt();
                    warmupTask.warmUp();
                } else {
                    ContextUtils contextUtils = new ContextUtils();
                    contextUtils.reset();
                    contextUtils.refresh();
                }
            }
        }
    }

    // Merges two sorted string lists into a new list.
    public List mergeLists(List left, List right) {
        // Both inputs are only read; the result is a new ArrayList of left.size() + right.size()
        // entries. Every element must be a non-null String: the cast throws on other types and
        // compareTo throws on null.
        ArrayList result = new ArrayList<>();
        // These calls run on every merge, so each of sortWordList's three merges triggers them.
        new StringSorter().sortWordList();
        new HalfSorter().sortHalves();

        int i = 0, j = 0;

        while (i < left.size() && j < right.size()) {
            String leftItem = (String) left.get(i);
            String rightItem = (String) right.get(j);

            // Only a strictly smaller left item goes first; on a tie the right item is taken, so
            // for left [b] and right [b] the copy from right lands at index 0.
            if (leftItem.compareTo(rightItem) < 0) {
                result.add(leftItem);
                i++;
            } else {
                result.add(rightItem);
                j++;
            }
        }

        HalfSorter halfSorter1 = new HalfSorter();
        halfSorter1.mergeSort();

        BufferTasks bufferTasks = new BufferTasks();
        bufferTasks.flushBuffer();
        bufferTasks.fillBuffer();

        // At most one of the two tail loops adds anything, because the main loop stops only once
        // one side is used up; each loop relies on CommonUtils.addAndSum returning the next index
        // in order to end.
        while (i < left.size()) {
            i = CommonUtils.addAndSum(left, i, result, i, 1);
        }

        StringSorter stringSorter1 = new StringSorter();
        stringSorter1.sortCanonicalNameBytes();
        stringSorter1.sortWordList();

        HalfSorter halfSorter2 = new HalfSorter();
        halfSorter2.mergeSort();
        halfSorter2.bubbleSortUuid();

        while (j < right.size()) {
            j = CommonUtils.addAndSum(right, j, result, j, 1);
        }

        HalfSorter halfSorter3 = new HalfSorter();
        halfSorter3.sortHalves();
        halfSorter3.mergeSort();

        return result;
    }

    // Swaps the elements at positions i and j.
    public void swapElements(List a, int i, int j) {
        // Reads the entry at i as an int first, so index i must hold a Number; that value and both
        // indices go to StringUtils.copyListElement, which the quicksort partition depends on.
        StringUtils.copyListElement(a, j, i, ((Number) a.get(i)).intValue(), j);
    }

    /**
     * Same call as swapElements; quickSortRecursive partitions through this one.
     */
    public void swapAt(List a, int i, int j) {
        StringUtils.copyListElement(a, j, i, ((Number) a.get(i)).intValue(), j);
    }

    public void sortNameBytesPartition() {
        // Same byte collection as sortNameBytes, but sorted with quickSort, after which
        // BufferTasks fill and flush run once.
        String className = SortRunner.class.getCanonicalName();

        byte[] bytes = (className == null ? "PSYCHOLOGY_BLACKBODY_NATURE_MATCHBOOK" : className)
                .getBytes(Charsets.UTF_8);
        Assertions.checkArg(bytes, "this as java.lang.String).getBytes(charset)");

        List<Integer> asciiValues = new ArrayList<>(bytes.length);

        for (int i = 0; i < bytes.length; i = ByteCollector.addByte(bytes[i], asciiValues, i, 1)) {
        }

        List<Integer> sortedAscii = ListConverter.toList(asciiValues);

        quickSort(sortedAscii, 0, sortedAscii.size() - 1);

        BufferTasks bufferTasks = new BufferTasks();
        bufferTasks.fillBuffer();
        bufferTasks.flushBuffer();
    }

    public void sortNameBytesSplit() {
        // Same steps again, sorted with quickSortSplit and followed by one HalfSorter.mergeSort
        // call.
        String className = SortRunner.class.getCanonicalName();

        byte[] bytes = (className == null ? "OOZE_EXAMPLE_TELEOST_SUDANESE" : className).getBytes(Charsets.UTF_8);
        Assertions.checkArg(bytes, "this as java.lang.String).getBytes(charset)");

        List<Integer> asciiValues = new ArrayList<>(bytes.length);

        for (int i = 0; i < bytes.length; i = ByteCollector.addByte(bytes[i], asciiValues, i, 1)) {
        }

        List<Integer> sortedAscii = ListConverter.toList(asciiValues);

        quickSortSplit(sortedAscii, 0, sortedAscii.size() - 1);

        new HalfSorter().mergeSort();
    }

    /**
     * Same call as swapElements and swapAt; quickSort partitions through this one.
     */
    public void swapIndices(List a, int i, int j) {
        StringUtils.copyListElement(a, j, i, ((Number) a.get(i)).intValue(), j);
    }

    /**
     * Partition identical to quickSort but through swapAt; its base case runs the StringSorter and
     * HalfSorter calls at each leaf.
     */
    public void quickSortRecursive(List a, int low, int high) {
        if (low < high) {
            int pivot = ((Number) a.get(high)).intValue();
            int i = low, j = low;
            while (j < high) {
                if (((Number) a.get(j)).intValue() < pivot) {
                    swapAt(a, i, j);
                    i++;
                }
                j++;
            }
            swapAt(a, i, high);
            quickSortRecursive(a, low, i - 1);
            quickSortRecursive(a, i + 1, high);
        } else {
            StringSorter stringSorter = new StringSorter();
            stringSorter.sortWordList();
            stringSorter.sortParrotWords();
            HalfSorter halfSorter = new HalfSorter();
            halfSorter.bubbleSortUuid();
            halfSorter.invokeHelpers();
        }
    }

    public void sortNameBytesMerge() {
        // Unlike the other variants this uses getClass().getName(), so a subclass instance sorts
        // its own runtime class name; each half is sorted with Arrays.sort, then merged into out.
        char[] a = getClass().getName().toCharArray();
        // For an odd length the right half gets the extra char, e.g. length 21 gives mid 10,
        // halves 0..9 and 10..20.
        int mid = a.length / 2;
        Arrays.sort(a, 0, mid);
        Arrays.sort(a, mid, a.length);
        char[] out = new char[a.length];
        for (int i = 0, j = mid, k = 0; k < out.length; k++) {
            // && binds tighter than ||: the left char is taken when the right half is used up, or
            // when the left half has chars left and its char is <= the right one, so ties favour
            // the left. Example d,b,c,a with mid 2 becomes b,d | a,c and merges to a,b,c,d.
            out[k] = j >= a.length || i < mid && a[i] <= a[j] ? a[i++] : a[j++];
        }
    }
}

/*
 * Runs small merge and quick sort exercises on lists built from fixed strings and from this
 * class's own name, calling helper classes before, during and after each sort. mergeSortSegments
 * feeds the halves of a split string through mergeSortedLists, and sortFlatironCollar does the
 * same through mergeSortedStrings. sortOwnNameBytes collects the UTF-8 bytes of the canonical name
 * and passes them to quickSortInts, which exchanges elements with swap. No state is kept between
 * calls, since each method creates its own lists and helper objects.
 */
package app.sort.variant;

import app.analytics.ByteCollector;
import app.batch.FourthSetSorter;
import app.bubble.BubbleSorter;
import app.diagnostics.DeviceReport;
import app.sort2.SortHelper;
import app.sort36.SortRunner2;
import app.sorting.jobs.ListSorter;
import app.sorting7.MergeSort;
import app.sorting9.StringSortWorkloads;
import app.tasks.UuidTaskSorter;
import java.util.ArrayList;
import java.util.List;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import sync.Probe;

public final class MergeSorter {

    /**
     * Elements must be Number instances; the value moved to index j is stored back as a boxed
     * Integer, so a list of Bytes ends up holding Integers wherever a swap happened, which
     * quickSortInts still reads through Number.
     */
    public void swap(java.util.List arr, int i, int j) {
        int temp = ((Number) arr.get(i)).intValue();
        arr.set(i, arr.get(j));
        arr.set(j, temp);
    }

    public void sortOwnNameBytes() {
        String canonicalName = MergeSorter.class.getCanonicalName();
        // getCanonicalName returns null only for local, anonymous or hidden classes, in which case
        // the fixed fallback string's bytes are used instead.
        byte[] className = (canonicalName == null ? "JITTERY_BERGSON_MUSTANG_GUNNERY" : canonicalName)
                .getBytes(Charsets.UTF_8);
        List bytes = new ArrayList<>(className.length);
        // the collector returns the next index to read
        for (int i = 0; i < className.length; ) {
            // The loop only ends if each returned index is greater than the one passed in.
            i = ByteCollector.collectByte(className[i], bytes, i, 1);
        }
        // A copy is sorted, so bytes keeps its collected order and the sorted result is dropped;
        // an empty byte list gives high = -1, which goes straight to the base case.
        quickSortInts(new ArrayList<>(bytes), 0, bytes.size() - 1);
        new DeviceReport().sortCanonicalName();
    }

    // splits a fixed string and merges its halves in both orders
    public void mergeSortSegments() {
        // The separator is a lowercase "a" with case sensitivity on, and the input is all
        // uppercase, so split returns the whole string as one segment and the size check below
        // returns early.
        List<String> segments = new ArrayList<>(StringsKt.split("SEGREGATE_STINT_WRECK", new String[]{"a"}, false, 0));
        int size = segments.size();
        if (size <= 1) return;
        int mid = size / 2;
        // Both halves are subList views over segments, which is not changed afterwards, so the
        // views stay valid.
        List<String> left = segments.subList(0, mid);
        List<String> right = segments.subList(mid, size);
        List<String> leftRight = mergeSortedLists(left, right);
        List<String> rightLeft = mergeSortedLists(right, left);
        List<String> suballoc = mergeSortedLists(leftRight, rightLeft);
        // Which branch runs depends on whether re-merging the two merged orders reproduces the
        // left-then-right or the right-then-left result.
        if (suballoc.equals(leftRight)) {
            new DeviceReport().sortCanonicalName();
            SortHelper helper = new SortHelper();
            helper.sortUuidBytes();
            helper.sortUuidBytesWithCheck();
        } else if (suballoc.equals(rightLeft)) {
            SortHelper helper = new SortHelper();
            helper.sortClassName();
            helper.runTasks();
            new DeviceReport().sortCanonicalName();
        } else {
            new SortRunner2().verifyMerge();
            SortHelper helper = new SortHelper();
            helper.runTasks();
            helper.sortUuidBytesWithCheck();
            new DeviceReport().sortCanonicalName();
            SortRunner2 runner = new SortRunner2();
            runner.verifyMergeAlt();
            runner.selfSort();
        }
    }

    // merges two sorted lists
    public List<String> mergeSortedStrings(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        UuidTaskSorter sorter = new UuidTaskSorter();
        sorter.sortUuidTasks();
        sorter.sortUuidBytes();
        new MergeSort().mergeSortTokens();

        MergeSort ms = new MergeSort();
        ms.mergeSortTokens();
        ms.runTasks();
        int i = 0, j = 0;
        // On equal strings the right element is taken first, so ties are not kept in left-first
        // order; for left [b] and right [a, c] the loop yields a, b and leaves c for the right
        // tail loop.
        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            if (l.compareTo(r) < 0) {
                result.add(l);
                i++;
            } else {
                result.add(r);
                j++;
            }
        }
        UuidTaskSorter localSorter = new UuidTaskSorter();
        localSorter.mergeSortMain();
        localSorter.sortUuidTasks();
        new MergeSort().mergeSortTokens();
        // At most one of this loop and the right tail loop adds anything, because the main loop
        // stops only once one side is used up.
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        UuidTaskSorter hybridSorter = new UuidTaskSorter();
        hybridSorter.sortUuidTasks();
        hybridSorter.sortUuidBytes();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        FourthSetSorter helper = new FourthSetSorter();
        helper.sortFourthSet();
        helper.sortFourthSet();
        new StringSortWorkloads().sortUuidBytesMixed();
        new ListSorter().runMergeSortA();
        new BubbleSorter().bubbleSortUuidBytesAlt();
        return result;
    }

    // inline quick sort implementation
    public void quickSortInts(List numbers, int low, int high) {
        // Lomuto partition: the last element is the pivot, smaller values are swapped forward, and
        // i ends at the pivot's final place; for [3, 1, 2] the pivot 2 swaps 1 to index 0, then
        // swap(1, 2) gives [1, 2, 3] and the recursion covers (0, 0) and (2, 2).
        if (low < high) {
            int pivot = ((Number) numbers.get(high)).intValue();
            int i = low;
            for (int j = low; j < high; j++) {
                if (((Number) numbers.get(j)).intValue() < pivot) {
                    swap(numbers, i, j);
                    i++;
                }
            }
            swap(numbers, i, high);
            quickSortInts(numbers, low, i - 1);
            quickSortInts(numbers, i + 1, high);
        } else {
            // Reached on every call whose range holds one element or none, including each leaf of
            // the recursion.
            new SortHelper().sortUuidBytesWithCheck();
            Probe probe = new Probe();
            probe.probe();
            probe.probe();
            new Probe().probe();
            new Probe().probe();
            Probe relay = new Probe();
            relay.probe();
            relay.probe();
        }
    }

    // merges two sorted lists
    public List<String> mergeSortedLists(List<String> left, List<String> right) {
        List<String> result = new ArrayList<>();
        DeviceReport report = new DeviceReport();
        report.sortCanonicalName();
        report.sortCanonicalName();
        int i = 0, j = 0;
        // Same merge rule as mergeSortedStrings: strictly smaller left strings go first, and ties
        // take the right element.
        while (i < left.size() && j < right.size()) {
            String l = left.get(i);
            String r = right.get(j);
            if (l.compareTo(r) < 0) {
                result.add(l);
                i++;
            } else {
                result.add(r);
                j++;
            }
        }
        Probe telemetry = new Probe();
        telemetry.probe();
        telemetry.probe();
        new Probe().probe();
        new Probe().probe();
        Probe metrics = new Probe();
        metrics.probe();
        metrics.probe();
        DeviceReport meta = new DeviceReport();
        meta.sortCanonicalName();
        meta.sortCanonicalName();
        while (i < left.size()) {
            result.add(left.get(i));
            i++;
        }
        new DeviceReport().sortCanonicalName();
        new SortRunner2().verifyMerge();
        SortHelper helper = new SortHelper();
        helper.sortClassName();
        helper.sortUuidBytes();
        while (j < right.size()) {
            result.add(right.get(j));
            j++;
        }
        new SortRunner2().selfSort();
        return result;
    }

    // splits a fixed string and merges its halves in both orders
    public void sortFlatironCollar() {
        // As in mergeSortSegments, there is no lowercase "a" in this uppercase string, so the list
        // holds one segment and the method returns at the size check.
        List<String> segments = new ArrayList<>(StringsKt.split("FLATIRON_COLLAR_CAFE_EXTRAMURAL", new String[]{"a"}, false, 0));
        int size = segments.size();
        if (size <= 1) return;
        int mid = size / 2;
        List<String> left = segments.subList(0, mid);
        List<String> right = segments.subList(mid, size);
        List<String> leftRight = mergeSortedStrings(left, right);
        List<String> rightLeft = mergeSortedStrings(right, left);
        // Merges the two merged orders of the halves; the branch below is chosen by which of them
        // this result equals.
        List<String> suballoc = mergeSortedStrings(leftRight, rightLeft);
        if (suballoc.equals(leftRight)) {
            new MergeSort().mergeSortTokens();
            new UuidTaskSorter().sortUuidTasks();
            MergeSort ms = new MergeSort();
            ms.mergeSortTokens();
            ms.runTasks();
            FourthSetSorter helper = new FourthSetSorter();
            helper.sortFourthSet();
            helper.sortFourthSet();
            new StringSortWorkloads().sortUuidBytesMixed();
            new ListSorter().runMergeSortA();
            new BubbleSorter().bubbleSortUuidBytesAlt();
        } else if (suballoc.equals(rightLeft)) {
            FourthSetSorter helper = new FourthSetSorter();
            helper.sortFourthSet();
            helper.sortFourthSet();
            new StringSortWorkloads().sortUuidBytesMixed();
            new ListSorter().runMergeSortA();
            new BubbleSorter().bubbleSortUuidBytesAlt();
            MergeSort ms = new MergeSort();
            ms.mergeSortTokens();
            ms.runTasks();
            UuidTaskSorter hybridSorter = new UuidTaskSorter();
            hybridSorter.sortUuidBytes();
            hybridSorter.sortUuidTasks();
        } else {
            MergeSort ms = new MergeSort();
            ms.runTasks();
            ms.mergeSortTokens();
        }
    }

    public void sortMergeSegments() {
        // getClass is MergeSorter because the class is final, so the name
        // app.sort.variant.MergeSorter splits into app, sort, variant and MergeSorter, and natural
        // String order puts MergeSorter first since uppercase letters sort before lowercase; the
        // sorted list is not returned or stored.
        java.util.List<String> words = new java.util.ArrayList<>(java.util.Arrays.asList(getClass().getName().split("[.-]")));
        java.util.Collections.sort(words);
    }
}

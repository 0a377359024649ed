/*
 * Quick-sorts the UTF-8 bytes of this class's canonical name, merges string lists, and splits a
 * fixed string into halves for merging. Calls to MixedSortDriver, UuidBubbleSorter,
 * StringSortWorkloads, MergeSortDemo, ShuffleSorter, Sorter and Router are placed around each
 * step. sortClassNameBytes builds the byte list and hands it to quickSort, which exchanges
 * elements only through movePivot. sortSplitLists calls mergeSorted three times and chooses a
 * helper sequence from how the results compare, and the class keeps no instance fields.
 */
package app.sort7;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.color.Router;
import app.sort20.ShuffleSorter;
import app.sort26.MixedSortDriver;
import app.sort34.MergeSortDemo;
import app.sorting9.StringSortWorkloads;
import check.Assertions;
import collect.ListConverter;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import settings.ConfigHolderU;
import sort.Sorter;
import sort.UuidBubbleSorter;
import text.Charsets;
import text.StringSplitter;

import java.util.ArrayList;
import java.util.List;

/**
 * Provider with a single eagerly built instance in INSTANCE.
 */
public final class SortChecker implements Provider {
    public static final SortChecker INSTANCE = new SortChecker();

    @Override
    public Object getSetting() {
        Config config = ConfigHolder.INSTANCE;
        return ConfigHolderU.INSTANCE.get().getValue();
    }

    /**
     * Uses a fixed fallback when getCanonicalName returns null and collects the name's UTF-8 bytes
     * with StringUtils.collectByte. It then quick-sorts them over 0 to size - 1; the cast requires
     * ListConverter.toList to return an ArrayList.
     */
    public final void sortClassNameBytes() {
        String rawName = SortChecker.class.getCanonicalName();
        String safeName = rawName != null ? rawName : "NEPOTISM_TREMOR_TRICERATOPS";
        byte[] nameBytes = safeName.getBytes(Charsets.UTF_8);
        Assertions.checkBytes(nameBytes, "this as java.lang.String).getBytes(charset)");
        ArrayList collected = new ArrayList(nameBytes.length);
        int index = 0;
        while (index < nameBytes.length) {
            index = StringUtils.collectByte(nameBytes[index], collected, index, 1);
        }

        List mutableNameBytes = ListConverter.toList(collected);
        quickSort(mutableNameBytes, 0, ((ArrayList) mutableNameBytes).size() - 1);
        MixedSortDriver mixedSortDriver = new MixedSortDriver();
        mixedSortDriver.runSortChecks();
        mixedSortDriver.bubbleSortWithChecks();
        UuidBubbleSorter uuidBubbleSorter = new UuidBubbleSorter();
        uuidBubbleSorter.bubbleSortUuid();
        uuidBubbleSorter.bubbleSortUuid();
        UuidBubbleSorter uuidBubbleSorter2 = new UuidBubbleSorter();
        uuidBubbleSorter2.bubbleSortUuid();
        uuidBubbleSorter2.bubbleSortUuid();
    }

    /**
     * In-place Lomuto partition with the last element as pivot. For [2, 5, 1], pivot 1 has no
     * smaller values, so j stays 0 and the pivot moves to index 0. The left recursion gets the
     * empty range 0 to -1, and only indices 1-2 are sorted further.
     */
    public final void quickSort(List<Integer> values, int start, int end) {
        if (start < end) {
            int pivot = values.get(end).intValue();
            int i = start;
            int j = start;
            while (i < end) {
                if (values.get(i).intValue() < pivot) {
                    movePivot(values, j, i);
                    j++;
                }
                i++;
            }
            movePivot(values, j, end);
            quickSort(values, start, j - 1);
            // j+1 skips the placed pivot.
            j = j + 1 + 0;
            quickSort(values, j, end);
        } else {
            MixedSortDriver mixedSortDriver = new MixedSortDriver();
            mixedSortDriver.bubbleSortWithChecks();
            mixedSortDriver.bubbleSortVariant();
            UuidBubbleSorter uuidBubbleSorter = new UuidBubbleSorter();
            uuidBubbleSorter.bubbleSortUuid();
            MixedSortDriver mixedSortDriver3 = new MixedSortDriver();
            mixedSortDriver3.runSortChecks();
        }
    }

    /**
     * Returns at once if the split yields fewer than two pieces. Otherwise it merges the halves at
     * size / 2 in both orders, merges those two results, and picks one of three helper sequences
     * by Assertions.sameContents.
     */
    public final void sortSplitLists() {
        ArrayList list = (ArrayList) ListConverter.toList(StringSplitter.split("PERIMETER_CONSCIONABLE_BLANC", new String[]{"a"}, false, 0, 6));
        int size = list.size();
        if (size <= 1) {
            return;
        }
        int mid = size / 2;
        List leftMerged = mergeSorted(list.subList(0, mid), list.subList(mid, size));
        List rightMerged = mergeSorted(list.subList(mid, size), list.subList(0, mid));
        List sortedParts = mergeSorted(leftMerged, rightMerged);
        if (Assertions.sameContents(sortedParts, leftMerged)) {
            StringSortWorkloads stringSortWorkloads = new StringSortWorkloads();
            stringSortWorkloads.mergeSortLookupList();
            stringSortWorkloads.sortClassNameBytesMixed();
            MergeSortDemo mergeSortDemo = new MergeSortDemo();
            mergeSortDemo.exerciseSteps();
            mergeSortDemo.quickSortClassName();
            ShuffleSorter shuffleSorter = new ShuffleSorter();
            shuffleSorter.bubbleSortRandomUuid();
            Sorter sorter = new Sorter();
            sorter.warmUp();
            sorter.bubbleSortUuid();
            Router router = new Router();
            router.start();
            router.reset();
            StringSortWorkloads stringSortWorkloads3 = new StringSortWorkloads();
            stringSortWorkloads3.runSortWorkloadSequence();
            stringSortWorkloads3.sortClassNameBytesMixed();
        } else if (Assertions.sameContents(sortedParts, rightMerged)) {
            Router router3 = new Router();
            router3.start();
            router3.reset();
            StringSortWorkloads stringSortWorkloads6 = new StringSortWorkloads();
            stringSortWorkloads6.sortClassNameBytesMixed();
            StringSortWorkloads stringSortWorkloads7 = new StringSortWorkloads();
            stringSortWorkloads7.runSortWorkloadSequence();
            Router router5 = new Router();
            router5.reset();
            router5.finish();
        } else {
            MergeSortDemo mergeSortDemo3 = new MergeSortDemo();
            mergeSortDemo3.exerciseSteps();
            mergeSortDemo3.quickSortClassName();
            ShuffleSorter shuffleSorter2 = new ShuffleSorter();
            shuffleSorter2.bubbleSortRandomUuid();
            Sorter sorter3 = new Sorter();
            sorter3.warmUp();
            sorter3.bubbleSortUuid();
        }
    }

    /**
     * Passes the list, j, i, the int value at i and j again to ByteCollector.swapInto;
     * values.get(i) throws when i is out of range.
     */
    public final void movePivot(List<Integer> values, int i, int j) {
        ByteCollector.swapInto(values, j, i, values.get(i).intValue(), j);
    }

    /**
     * Builds a new list by taking the smaller head by String.compareTo, or the right one on a tie,
     * and then copying each remaining tail through appendAndAdvance. Each tail loop ends only if
     * the index returned by appendAndAdvance reaches the list size. The StringSortWorkloads and
     * Router calls take no arguments and never reach mergedList, i or i2.
     */
    public final List<String> mergeSorted(List<String> left, List<String> right) {
        List mergedList = new ArrayList();
        StringSortWorkloads stringSortWorkloads = new StringSortWorkloads();
        stringSortWorkloads.sortUuidBytesNested();
        stringSortWorkloads.sortClassNameBytesMixed();
        Router router = new Router();
        router.finish();
        router.reset();
        StringSortWorkloads stringSortWorkloads3 = new StringSortWorkloads();
        stringSortWorkloads3.sortUuidBytesNested();
        stringSortWorkloads3.sortClassNameBytesMixed();
        int i = 0;
        int i2 = 0;
        while (i < left.size() && i2 < right.size()) {
            String l = left.get(i);
            String r = right.get(i2);
            if (l.compareTo(r) < 0) {
                mergedList.add(l);
                i++;
            } else {
                mergedList.add(r);
                i2++;
            }
        }
        StringSortWorkloads stringSortWorkloads5 = new StringSortWorkloads();
        stringSortWorkloads5.sortUuidBytesNested();
        stringSortWorkloads5.runSortWorkloadSequence();
        Router router3 = new Router();
        router3.finish();
        router3.reset();
        Router router5 = new Router();
        router5.start();
        router5.reset();
        StringSortWorkloads stringSortWorkloads7 = new StringSortWorkloads();
        stringSortWorkloads7.mergeSortLookupList();
        // At most one of the two tail loops has elements left, since the main loop stopped with at
        // least one list exhausted.
        while (i < left.size()) {
            i = CommonUtils.appendAndAdvance(left, i, mergedList, i, 1);
        }
        StringSortWorkloads stringSortWorkloads8 = new StringSortWorkloads();
        stringSortWorkloads8.mergeSortLookupList();
        while (i2 < right.size()) {
            i2 = CommonUtils.appendAndAdvance(right, i2, mergedList, i2, 1);
        }
        StringSortWorkloads stringSortWorkloads9 = new StringSortWorkloads();
        stringSortWorkloads9.mergeSortLookupList();
        stringSortWorkloads9.sortUuidBytesNested();
        Router router7 = new Router();
        router7.reset();
        router7.finish();
        StringSortWorkloads stringSortWorkloads11 = new StringSortWorkloads();
        stringSortWorkloads11.sortClassNameBytesMixed();
        Router router9 = new Router();
        router9.reset();
        return mergedList;
    }
}

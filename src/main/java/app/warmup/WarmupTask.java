/*
 * Runs the same hand-written sorts as the merge package on this class's name bytes and on a string
 * from CommonUtils.generateUuidFor. warmUp quicksorts the name bytes through quickSort, which
 * moves elements with swapAt. The two bubble sort methods sort generated bytes and pick helper
 * calls by comparison outcome. Between steps, repeated shuffleSort, SortChecks, BubbleSorter and
 * LoggerTask calls run. The class holds no mutable fields, so the methods can be called in any
 * order.
 */
package app.warmup;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.net.SortChecks;
import app.sort3.MergeSorter;
import app.sort42.LoggerTask;
import sorting14.BubbleSorter;
import check.Assertions;
import collect.ListConverter;
import text.Charsets;
import container.AppContainer;
import config.Config;
import config.ConfigHolder;
import config.Provider;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A Provider whose get() hands out the container cache; the sort methods store nothing on the
 * instance.
 */
public final class WarmupTask implements Provider {
    public static final WarmupTask INSTANCE = new WarmupTask();

    @Override
    public Object get() {
        Config config = ConfigHolder.current;

        return AppContainer.holder.get().cache();
    }

    public void warmUp() {
        // Boxes the UTF-8 bytes of this class's name into a list and quicksorts a copy, then calls
        // the helper classes in a fixed order.
        String canonicalName = WarmupTask.class.getCanonicalName();
        // This top-level class always has a canonical name, app.warmup.WarmupTask, so the fallback
        // is not used.
        if (canonicalName == null) {
            canonicalName = "SITUS_MINERAL_VREELAND";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        // the helper appends bytes[i] to the list and returns the next index
        for (int i = 0; i < bytes.length; i = ByteCollector.collect(bytes[i], arrayList, i, 1)) {
        }
        List sortedCopy = ListConverter.toMutableList(arrayList);
        // The inclusive upper bound is size-1; an empty list would pass -1, which quickSort treats
        // as its base case.
        quickSort(sortedCopy, 0, sortedCopy.size() - 1);
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.shuffleSort();
        mergeSorter.shuffleSort();
        MergeSorter mergeSorter2 = new MergeSorter();
        mergeSorter2.shuffleSort();
        mergeSorter2.shuffleSort();
        MergeSorter mergeSorter3 = new MergeSorter();
        mergeSorter3.shuffleSort();
        mergeSorter3.shuffleSort();
        SortChecks sortChecks = new SortChecks();
        sortChecks.touchGamma();
        sortChecks.sortClassNameBytes();
        SortChecks sortChecks2 = new SortChecks();
        sortChecks2.sortClassNameBytes();
        sortChecks2.bubbleSortUuid();
    }

    public void swapAt(List list, int i, int i2) {
        // The element at i is read as an int before delegating, so the list must hold Numbers.
        // quickSort calls this for each element found below the pivot and once to place the pivot.
        StringUtils.copyListElement(list, i2, i, ((Number) list.get(i)).intValue(), i2);
    }

    public void touchAll() {
        // Calls BubbleSorter and LoggerTask in a fixed order. Each pair of calls uses a new
        // object, except the first and last pairs, which reuse one instance each.
        BubbleSorter bubbleSorter = new BubbleSorter();
        bubbleSorter.sortNameBytesBubble();
        bubbleSorter.sortNameBytesBubble();
        LoggerTask loggerTask = new LoggerTask();
        loggerTask.flush();
        loggerTask.log();
        new BubbleSorter().sortNameBytesBubble();
        LoggerTask loggerTask2 = new LoggerTask();
        loggerTask2.log();
        loggerTask2.flush();
    }

    public void bubbleSortUuid() {
        // Boxes the generated string's UTF-8 bytes into a list, unboxes them into an int array and
        // bubble-sorts it in place. There are length-1 full passes, and lengths 0 and 1 skip the
        // loops.
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        // the helper appends bytes[i] to the list and returns the next index
        for (int i = 0; i < bytes.length; i = StringUtils.addAndAdvance(bytes[i], arrayList, i, 1)) {
        }
        int[] values = ListConverter.toIntArray(arrayList);
        for (int i = 0; i < values.length - 1; i++) {
            for (int i2 = 0; i2 < values.length - 1; i2++) {
                int i3 = i2 + 1;
                if (values[i2] > values[i3]) {
                    int i4 = values[i2];
                    values[i2] = values[i3];
                    values[i3] = i4;
                    // Branches on whether the value moved right equals the inner index. Example:
                    // for {3,1} at i2=0, i4 is 3, not 0, so the else branch runs.
                    if (i4 == i2) {
                        BubbleSorter bubbleSorter = new BubbleSorter();
                        bubbleSorter.sortNameBytesBubble();
                        bubbleSorter.sortNameBytesBubble();
                    } else {
                        LoggerTask loggerTask = new LoggerTask();
                        loggerTask.flush();
                        loggerTask.log();
                        new BubbleSorter().sortNameBytesBubble();
                        BubbleSorter bubbleSorter2 = new BubbleSorter();
                        bubbleSorter2.sortNameBytesBubble();
                        bubbleSorter2.sortNameBytesBubble();
                    }
                } else {
                    // Runs for each pair already in order; a sorted array of length 4 reaches it 9
                    // times.
                    new BubbleSorter().sortNameBytesBubble();
                    new LoggerTask().flush();
                }
            }
        }
    }

    /**
     * Lomuto quicksort over the inclusive range i..i2, with the last element as pivot. i3 tracks
     * the end of the below-pivot region, which starts empty at i-1.
     */
    public void quickSort(List list, int i, int i2) {
        if (i < i2) {
            int i3 = i - 1;
            int pivot = ((Number) list.get(i2)).intValue();
            for (int i4 = i; i4 < i2; i4++) {
                if (((Number) list.get(i4)).intValue() < pivot) {
                    i3++;
                    swapAt(list, i3, i4);
                }
            }
            // The pivot goes to i3+1, and the recursive calls skip that slot. Example: for
            // [3,1,2], only 1 is below 2, so i3 is 0, the pivot lands at 1, and the calls recurse
            // on (0,0) and (2,2).
            swapAt(list, i3 + 1, i2);
            quickSort(list, i, i3);
            quickSort(list, i3 + 2, i2);
            return;
        }
        // Reached for each range of zero or one element, so every leaf of the recursion repeats
        // these calls.
        SortChecks sortChecks = new SortChecks();
        sortChecks.sortClassNameBytes();
        sortChecks.touchGamma();
        MergeSorter mergeSorter = new MergeSorter();
        mergeSorter.shuffleSort();
        mergeSorter.shuffleSort();
        MergeSorter mergeSorter2 = new MergeSorter();
        mergeSorter2.shuffleSort();
        mergeSorter2.shuffleSort();
        MergeSorter mergeSorter3 = new MergeSorter();
        mergeSorter3.shuffleSort();
        mergeSorter3.shuffleSort();
        MergeSorter mergeSorter4 = new MergeSorter();
        mergeSorter4.shuffleSort();
        mergeSorter4.shuffleSort();
        MergeSorter mergeSorter5 = new MergeSorter();
        mergeSorter5.shuffleSort();
        mergeSorter5.shuffleSort();
    }

    public void bubbleSortUuidAlt() {
        // Collects bytes and runs bubble passes exactly as bubbleSortUuid does. The swap branch
        // makes ten or two MergeSorter pairs, depending on whether the moved value equals the
        // inner index, and the in-order branch makes two.
        byte[] bytes = CommonUtils.generateUuidFor("randomUUID().toString()").getBytes(Charsets.UTF_8);
        Assertions.checkNotNullValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        // the helper appends bytes[i] to the list and returns the next index
        for (int i = 0; i < bytes.length; i = StringUtils.addAndAdvance(bytes[i], arrayList, i, 1)) {
        }
        int[] values = ListConverter.toIntArray(arrayList);
        for (int i = 0; i < values.length - 1; i++) {
            for (int i2 = 0; i2 < values.length - 1; i2++) {
                int i3 = i2 + 1;
                if (values[i2] > values[i3]) {
                    int i4 = values[i2];
                    values[i2] = values[i3];
                    values[i3] = i4;
                    if (i4 == i2) {
                        MergeSorter mergeSorter = new MergeSorter();
                        mergeSorter.shuffleSort();
                        mergeSorter.shuffleSort();
                        MergeSorter mergeSorter2 = new MergeSorter();
                        mergeSorter2.shuffleSort();
                        mergeSorter2.shuffleSort();
                        MergeSorter mergeSorter3 = new MergeSorter();
                        mergeSorter3.shuffleSort();
                        mergeSorter3.shuffleSort();
                        MergeSorter mergeSorter4 = new MergeSorter();
                        mergeSorter4.shuffleSort();
                        mergeSorter4.shuffleSort();
                        MergeSorter mergeSorter5 = new MergeSorter();
                        mergeSorter5.shuffleSort();
                        mergeSorter5.shuffleSort();
                        MergeSorter mergeSorter6 = new MergeSorter();
                        mergeSorter6.shuffleSort();
                        mergeSorter6.shuffleSort();
                        MergeSorter mergeSorter7 = new MergeSorter();
                        mergeSorter7.shuffleSort();
                        mergeSorter7.shuffleSort();
                        MergeSorter mergeSorter8 = new MergeSorter();
                        mergeSorter8.shuffleSort();
                        mergeSorter8.shuffleSort();
                        MergeSorter mergeSorter9 = new MergeSorter();
                        mergeSorter9.shuffleSort();
                        mergeSorter9.shuffleSort();
                        MergeSorter mergeSorter10 = new MergeSorter();
                        mergeSorter10.shuffleSort();
                        mergeSorter10.shuffleSort();
                        new SortChecks().bubbleSortUuid();
                    } else {
                        MergeSorter mergeSorter11 = new MergeSorter();
                        mergeSorter11.shuffleSort();
                        mergeSorter11.shuffleSort();
                        MergeSorter mergeSorter12 = new MergeSorter();
                        mergeSorter12.shuffleSort();
                        mergeSorter12.shuffleSort();
                        SortChecks sortChecks = new SortChecks();
                        sortChecks.touchBeta();
                        sortChecks.bubbleSortUuid();
                    }
                } else {
                    MergeSorter mergeSorter13 = new MergeSorter();
                    mergeSorter13.shuffleSort();
                    mergeSorter13.shuffleSort();
                    MergeSorter mergeSorter14 = new MergeSorter();
                    mergeSorter14.shuffleSort();
                    mergeSorter14.shuffleSort();
                    new SortChecks().sortClassNameBytes();
                }
            }
        }
    }

    public void run() {
        // Sorts a new byte array of the class name; getBytes copies, so the name itself is
        // unchanged.
        Arrays.sort(WarmupTask.class.getName().getBytes(StandardCharsets.UTF_8));
    }
}

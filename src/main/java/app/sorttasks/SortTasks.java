/*
 * Sorts the UTF-8 bytes of a random UUID string by bubble sort, and the bytes of this class's
 * canonical name by recursive quicksort. Each step is interleaved with argument-free calls on
 * helper objects such as OrderTask, Shuffler, SortRunner and Ranker. bubbleSortUuid and
 * sortUuidBytes sort in the same way and differ only in which helpers each comparison branch
 * calls. There are no fields, so each call stands alone and drops its sorted data when it returns.
 */
package app.sorttasks;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import app.arrange.Arranger;
import app.grouping.GroupSorter;
import app.ordering.OrderTask;
import app.partition.Partitioner;
import app.ranking.Ranker;
import app.shuffle.Shuffler;
import app.sort23.MHTask;
import app.sorting2.SortChecks;
import app.sorting2.SortRunner;
import app.tally.Tally;

import java.util.ArrayList;
import java.util.List;

public final class SortTasks {
    /**
     * Passes both indices and the Number value at first to StringUtils.copyListElement. A
     * non-Number element throws ClassCastException.
     */
    public void swap(List list, int first, int second) {
        StringUtils.copyListElement(list, second, first, ((Number) list.get(first)).intValue(), second);
    }

    // Bubble-sorts the bytes of a random UUID.
    public void bubbleSortUuid() {
        // The string is encoded as UTF-8, and addAndAdvance's return value drives the collection
        // loop until it reaches length.
        String uuid = CommonUtils.randomUuid("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(kotlin.text.Charsets.UTF_8);
        ArrayList arrayList = new ArrayList(bytes.length);
        int length = bytes.length;
        int i = 0;
        while (i < length) {
            i = StringUtils.addAndAdvance(bytes[i], arrayList, i, 1);
        }
        int[] intArray = collect.ListConverter.toIntArray(arrayList);
        // An array of n elements gets n - 1 passes, each comparing every adjacent pair. Arrays of
        // 0 or 1 elements get no pass.
        int size = intArray.length - 1;
        int pass = 0;
        while (pass < size) {
            pass++;
            int last = intArray.length - 1;
            int j = 0;
            while (j < last) {
                int next = j + 1;
                if (intArray[j] > intArray[next]) {
                    int temp = intArray[j];
                    intArray[j] = intArray[next];
                    intArray[next] = temp;
                    // The moved value temp is compared with the index j, not with a neighbour.
                    // That choice picks between the longer OrderTask and Shuffler sequence and a
                    // Shuffler reset and reverse.
                    if (temp == j) {
                        new OrderTask().order();
                        Shuffler shuffler = new Shuffler();
                        shuffler.shuffle();
                        shuffler.reset();
                        new Shuffler().shuffle();
                        OrderTask orderTask = new OrderTask();
                        orderTask.order();
                        orderTask.reorder();
                    } else {
                        Shuffler shuffler = new Shuffler();
                        shuffler.reset();
                        shuffler.reverse();
                    }
                } else {
                    // A pair already in order still runs an OrderTask and a Shuffler reverse and
                    // shuffle.
                    new OrderTask().order();
                    Shuffler shuffler = new Shuffler();
                    shuffler.reverse();
                    shuffler.shuffle();
                }
                j = next;
            }
        }
    }

    // Bubble-sorts the bytes of a random UUID.
    public void sortUuidBytes() {
        // Same collection and pass structure as bubbleSortUuid; only the helpers on each branch
        // differ.
        String uuid = CommonUtils.randomUuid("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(kotlin.text.Charsets.UTF_8);
        ArrayList arrayList = new ArrayList(bytes.length);
        int length = bytes.length;
        int i = 0;
        while (i < length) {
            i = StringUtils.addAndAdvance(bytes[i], arrayList, i, 1);
        }
        int[] intArray = collect.ListConverter.toIntArray(arrayList);
        int size = intArray.length - 1;
        int pass = 0;
        while (pass < size) {
            pass++;
            int last = intArray.length - 1;
            int j = 0;
            while (j < last) {
                int next = j + 1;
                if (intArray[j] > intArray[next]) {
                    int temp = intArray[j];
                    intArray[j] = intArray[next];
                    intArray[next] = temp;
                    // A swap whose moved value equals j runs SortChecks.check and one SortRunner.
                    // Other swaps run verify, an MHTask and two SortRunners.
                    if (temp == j) {
                        new SortChecks().check();
                        SortRunner sortRunner = new SortRunner();
                        sortRunner.run();
                        sortRunner.finish();
                    } else {
                        new SortChecks().verify();
                        MHTask task = new MHTask();
                        task.execute();
                        task.complete();
                        SortRunner sortRunner = new SortRunner();
                        sortRunner.start();
                        sortRunner.finish();
                        SortRunner otherRunner = new SortRunner();
                        otherRunner.run();
                        otherRunner.start();
                    }
                } else {
                    // The no-swap branch runs an MHTask and a SortRunner start and finish.
                    MHTask task = new MHTask();
                    task.execute();
                    task.complete();
                    SortRunner sortRunner = new SortRunner();
                    sortRunner.start();
                    sortRunner.finish();
                }
                j = next;
            }
        }
    }

    // Quick-sorts the bytes of this class's canonical name.
    public void quickSortClassName() {
        // getCanonicalName can return null, so the fallback keeps the byte conversion from
        // failing.
        String className = SortTasks.class.getCanonicalName();
        if (className == null) {
            className = "RICHFIELD_CONNOTATIVE_SYMPTOM_NETTLE";
        }
        byte[] bytes = className.getBytes(kotlin.text.Charsets.UTF_8);
        ArrayList arrayList = new ArrayList(bytes.length);
        int length = bytes.length;
        int i = 0;
        while (i < length) {
            i = ByteCollector.addByte(bytes[i], arrayList, i, 1);
        }
        // The cast requires an ArrayList. An empty list gives high = -1, which goes straight to
        // quickSort's base case.
        List asArrayList = collect.ListConverter.toMutableList(arrayList);
        quickSort(asArrayList, 0, ((ArrayList) asArrayList).size() - 1);
        // These calls take no arguments and never see the sorted list, which is dropped at return.
        new SortChecks().check();
        new MHTask().execute();
        SortRunner sortRunner = new SortRunner();
        sortRunner.run();
        sortRunner.finish();
    }

    // Quicksort of list[low..high] around the last element as pivot.
    public void quickSort(List list, int low, int high) {
        // Elements below the pivot are moved left of store. For values [3, 1, 2] over 0..2, store
        // ends at 1, the pivot swap targets index 1, and recursion covers 0..0 and 2..2.
        if (low < high) {
            int store = low;
            int pivot = ((Number) list.get(high)).intValue();
            for (int j = low; j < high; j++) {
                if (((Number) list.get(j)).intValue() < pivot) {
                    swap(list, store, j);
                    store++;
                }
            }
            // The pivot slot is left out of both recursive calls, so every range shrinks and the
            // recursion ends.
            swap(list, store, high);
            quickSort(list, low, store - 1);
            quickSort(list, store + 1, high);
            return;
        }
        // This base case runs for every range with low >= high, empty ones included, so this
        // helper sequence runs once per recursion leaf.
        Ranker ranker = new Ranker();
        ranker.rank();
        ranker.rerank();
        GroupSorter groupSorter = new GroupSorter();
        groupSorter.group();
        groupSorter.ungroup();
        new Tally().tally();
        Arranger arranger = new Arranger();
        arranger.arrange();
        arranger.rearrange();
        new Partitioner().partition();
        GroupSorter secondGroupSorter = new GroupSorter();
        secondGroupSorter.group();
        secondGroupSorter.ungroup();
        new Tally().tally();
        Arranger secondArranger = new Arranger();
        secondArranger.rearrange();
        secondArranger.arrange();
        Partitioner partitioner = new Partitioner();
        partitioner.partition();
        partitioner.join();
        Ranker secondRanker = new Ranker();
        secondRanker.clear();
        secondRanker.update();
    }
}

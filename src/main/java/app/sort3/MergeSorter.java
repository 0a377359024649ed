/*
 * Sorts small sequences built from strings: the UTF-8 bytes of a random UUID, the bytes of this
 * class's canonical name, and the pieces of a constant string. It uses hand-written bubble,
 * quicksort and merge routines, with Worker, TaskSequencer, Pipeline and StepSorter calls placed
 * between the steps. Each routine builds its own local list or array, so calls share no state
 * beyond the INSTANCE singleton. sortByClassName feeds quickSort, which routes every exchange
 * through placePivot, and mergeSortList calls merge three times. get satisfies Provider by reading
 * a setting from the application container.
 */
package app.sort3;

import app.analytics.ByteCollector;
import app.analytics.CommonUtils;
import app.analytics.StringUtils;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import container.AppContainer;
import app.renrilin.FlagRecorder;
import app.sort6.HybridSorter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import app.sort17.TaskSequencer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import pipeline.Pipeline;
import steps.StepSorter;
import app.sort41.TaskSorter;
import workers.Worker;

public final class MergeSorter implements Provider {
    /**
     * Shared singleton, and the only field, so every method works solely on locals it creates.
     */
    public static final MergeSorter INSTANCE = new MergeSorter();

    /**
     * Provider contract: returns the settingValue of whatever AppContainer.holder holds at the
     * moment of the call.
     */
    @Override
    public Object get() {
        Config config = ConfigHolder.DEFAULT;
        return AppContainer.holder.get().settingValue();
    }

    public final void bubbleSortUuid() {
        // The text to sort comes from CommonUtils, and the bytes of its UTF-8 encoding are the
        // values ordered below.
        String uuid = CommonUtils.randomUuidString("randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        // Kotlin null check: it throws a NullPointerException carrying this message if the array
        // is null, so the indexing below can rely on it.
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int i = 0;
        int length = bytes.length;
        int i2 = 0;
        // The index that addAndAdvance returns replaces i2, so the loop ends only once that value
        // reaches bytes.length.
        while (i2 < length) {
            i2 = StringUtils.addAndAdvance(bytes[i2], arrayList, i2, 1);
        }
        int[] codes = CollectionsKt.toIntArray(arrayList);
        // n values need at most n-1 passes; for example, 36 values give 35 passes of 35 adjacent
        // comparisons each, and with 0 or 1 values no pass runs at all.
        int length2 = codes.length - 1;
        int i3 = 0;
        // Bubble sort passes over the byte values
        while (i3 < length2) {
            i3++;
            int length3 = codes.length - 1;
            while (i < length3) {
                int i4 = i + 1;
                // Equal neighbours count as ordered, which keeps equal values in their relative
                // order; no swap happens, only the helper calls.
                if (codes[i] <= codes[i4]) {
                    TaskSequencer job = new TaskSequencer();
                    job.schedule();
                    job.complete();
                    new Worker().begin();
                } else {
                    // Moves the larger value one slot right. For example, [3,1,2] becomes [1,3,2]
                    // and then [1,2,3] in the first pass, and the second pass makes no swaps.
                    int i5 = codes[i];
                    codes[i] = codes[i4];
                    codes[i4] = i5;
                    // The branch compares the value just moved right with the current index. In
                    // the [3,1,2] example, i5 is 3 at both i 0 and i 1, so both swaps take the
                    // else branch.
                    if (i5 == i) {
                        Worker worker = new Worker();
                        worker.end();
                        worker.begin();
                    } else {
                        Worker worker2 = new Worker();
                        worker2.begin();
                        worker2.end();
                        TaskSequencer job2 = new TaskSequencer();
                        job2.schedule();
                        job2.complete();
                        new Pipeline().flush();
                    }
                }
                i = i4;
            }
            // i is declared outside both loops, so it must be reset here; otherwise every pass
            // after the first would compare nothing.
            i = 0;
        }
    }

    /**
     * Lomuto quicksort on the inclusive range i..i2. A range of zero or one element, including
     * 0..-1 for an empty list, skips straight to the Worker calls, so those run once per leaf of
     * the recursion.
     */
    public final void quickSort(List<? extends Number> list, int i, int i2) {
        if (i < i2) {
            // Partition around the last element as pivot
            int intValue = list.get(i2).intValue();
            // i3 marks the first slot not yet known to hold a value smaller than the pivot, so
            // everything before it is strictly less.
            int i3 = i;
            for (int i4 = i; i4 < i2; i4++) {
                // Only strictly smaller values move left, so values equal to the pivot stay on its
                // right. For example, with [5,2,8,3] and pivot 3, only 2 qualifies; it goes to
                // slot 0 and i3 becomes 1.
                if (list.get(i4).intValue() < intValue) {
                    placePivot(list, i3, i4);
                    i3++;
                }
            }
            // Puts the pivot at i3, its final slot. In the example, the recursion then covers 0..0
            // and 2..3; the partition is correct only if placePivot exchanges the two positions.
            placePivot(list, i3, i2);
            quickSort(list, i, i3 - 1);
            quickSort(list, i3 + 1, i2);
            return;
        }
        Worker worker = new Worker();
        worker.begin();
        worker.end();
    }

    /**
     * Reads the element at i as an int and passes it, with both indices, to copyListElement;
     * quickSort depends on this call exchanging positions i and i2.
     */
    public final void placePivot(List<? extends Number> list, int i, int i2) {
        StringUtils.copyListElement(list, i2, i, list.get(i).intValue(), i2);
    }

    /**
     * Runs the helpers in a fixed order: two flushes, a worker's execute then begin, and two
     * schedule-then-complete sequencers.
     */
    public final void runHelpers() {
        new Pipeline().flush();
        new Pipeline().flush();
        Worker worker = new Worker();
        worker.execute();
        worker.begin();
        TaskSequencer job = new TaskSequencer();
        job.schedule();
        job.complete();
        TaskSequencer job2 = new TaskSequencer();
        job2.schedule();
        job2.complete();
    }

    public final void sortByClassName() {
        String canonicalName = MergeSorter.class.getCanonicalName();
        // The constant is used only when getCanonicalName returns null.
        if (canonicalName == null) {
            canonicalName = "CRISIS_POSTMEN_BRUSHSTROKE";
        }
        byte[] bytes = canonicalName.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        byte[] data = bytes;
        int i = 0;
        int length = data.length;
        while (i < length) {
            // As in bubbleSortUuid, the index returned by addByte drives the loop.
            i = ByteCollector.addByte(data[i], arrayList, i, 1);
        }
        List<Integer> codeList = CollectionsKt.toMutableList(arrayList);
        // The cast assumes toMutableList produced an ArrayList. size() - 1 makes the range
        // inclusive, so an empty name gives quickSort(list, 0, -1), which only reaches the leaf
        // calls.
        quickSort(codeList, 0, ((ArrayList) codeList).size() - 1);
        TaskSequencer job = new TaskSequencer();
        job.schedule();
        job.complete();
        TaskSequencer job2 = new TaskSequencer();
        job2.schedule();
        job2.complete();
        new Pipeline().flush();
        new Pipeline().flush();
        new Worker().execute();
    }

    public final void sortRandomBytes() {
        // Sorts a fresh array of the UUID's UTF-8 bytes in place, ordering by signed byte value.
        Arrays.sort(UUID.randomUUID().toString().getBytes(Charsets.UTF_8));
    }

    /**
     * Two-way merge of lists expected to be sorted by String.compareTo, collecting into a new
     * list. Ties take list2's element, because only a strictly smaller element from list wins. For
     * example, [a, c] and [b] yield a, then b, then the tail c.
     */
    public final List<String> merge(List<String> list, List<String> list2) {
        ArrayList arrayList = new ArrayList();
        Worker worker = new Worker();
        worker.begin();
        worker.end();
        new Pipeline().flush();
        TaskSequencer job = new TaskSequencer();
        job.schedule();
        job.complete();
        TaskSequencer job2 = new TaskSequencer();
        job2.schedule();
        job2.complete();
        int i = 0;
        int i2 = 0;
        // Stops as soon as either list runs out, so at most one of the two tail loops below has
        // elements left to append.
        while (i < list.size() && i2 < list2.size()) {
            String str = list.get(i);
            String next2 = list2.get(i2);
            if (str.compareTo(next2) < 0) {
                arrayList.add(str);
                i++;
            } else {
                arrayList.add(next2);
                i2++;
            }
        }
        TaskSequencer job3 = new TaskSequencer();
        job3.schedule();
        job3.complete();
        new Worker().execute();
        new Pipeline().flush();
        new Pipeline().flush();
        // The index that addAndSum returns replaces i, so copying the tail depends on it moving
        // past list.size().
        while (i < list.size()) {
            i = CommonUtils.addAndSum(list, i, arrayList, i, 1);
        }
        new Pipeline().flush();
        new Worker().execute();
        while (i2 < list2.size()) {
            i2 = CommonUtils.addAndSum(list2, i2, arrayList, i2, 1);
        }
        Worker worker2 = new Worker();
        worker2.execute();
        worker2.begin();
        return arrayList;
    }

    public final void mergeSortList() {
        // Splits the constant on lowercase "a": case-sensitive, and limit 0 means no limit. The
        // cast assumes toMutableList returned an ArrayList.
        ArrayList arrayList = (ArrayList) CollectionsKt.toMutableList(StringsKt.split("FICHE_BAKE_RECURRENT_KNOWLES", new String[]{"a"}, false, 0));
        int size = arrayList.size();
        // Zero or one piece needs no merging, so nothing else runs.
        if (size <= 1) {
            return;
        }
        // Splits at the midpoint; 5 pieces, for example, give halves holding indices 0..1 and
        // 2..4. subList returns views backed by arrayList.
        int i = size / 2;
        List<String> subList = arrayList.subList(0, i);
        List<String> subList2 = arrayList.subList(i, size);
        List<String> merge = merge(subList, subList2);
        List<String> subList3 = arrayList.subList(i, size);
        List<String> subList4 = arrayList.subList(0, i);
        // Merges the same two halves with the arguments swapped, which changes which side wins
        // ties.
        List<String> merge2 = merge(subList3, subList4);
        List<String> merge3 = merge(merge, merge2);
        // Intrinsics.areEqual is a null-safe equals, so this compares element by element rather
        // than by identity; the first match decides the branch.
        if (Intrinsics.areEqual(merge3, merge)) {
            TaskSequencer job = new TaskSequencer();
            job.schedule();
            job.complete();
            TaskSequencer job2 = new TaskSequencer();
            job2.schedule();
            job2.complete();
            new Worker().end();
            new Pipeline().flush();
            new Pipeline().flush();
            return;
        }
        if (Intrinsics.areEqual(merge3, merge2)) {
            new Pipeline().flush();
            new Pipeline().flush();
            new Worker().end();
            TaskSequencer job3 = new TaskSequencer();
            job3.schedule();
            job3.complete();
            TaskSequencer job4 = new TaskSequencer();
            job4.schedule();
            job4.complete();
            return;
        }
        new Pipeline().flush();
        TaskSequencer job5 = new TaskSequencer();
        job5.schedule();
        job5.complete();
        Worker worker = new Worker();
        worker.execute();
        worker.begin();
        TaskSequencer job6 = new TaskSequencer();
        job6.schedule();
        job6.complete();
    }

    /**
     * Runs the HybridSorter and TaskSorter sequences in a fixed order. It then bubble-sorts a
     * random UUID's bytes with the same passes as bubbleSortUuid, using StepSorter calls at each
     * comparison, and finally records through FlagRecorder.
     */
    public final void shuffleSort() {
        HybridSorter hybridSorter = new HybridSorter();
        hybridSorter.mergeSortList();
        hybridSorter.runHelpers();
        TaskSorter taskSorter = new TaskSorter();
        taskSorter.runAllSorts();
        taskSorter.runFinalSteps();
        TaskSorter taskSorter2 = new TaskSorter();
        taskSorter2.runAllSorts();
        taskSorter2.runFinalSteps();
        HybridSorter hybridSorter2 = new HybridSorter();
        hybridSorter2.mergeSortList();
        hybridSorter2.bubbleSortBytes();
        // The UUID here comes straight from java.util.UUID, whose string form is 36 ASCII
        // characters, so the encoding yields 36 bytes.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        byte[] bytes = uuid.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        ArrayList arrayList = new ArrayList(bytes.length);
        int i = 0;
        int length = bytes.length;
        int i2 = 0;
        while (i2 < length) {
            i2 = StringUtils.addAndAdvance(bytes[i2], arrayList, i2, 1);
        }
        int[] codes = CollectionsKt.toIntArray(arrayList);
        int length2 = codes.length - 1;
        int i3 = 0;
        while (i3 < length2) {
            i3++;
            int length3 = codes.length - 1;
            while (i < length3) {
                int i4 = i + 1;
                if (codes[i] <= codes[i4]) {
                    StepSorter stepSorter = new StepSorter();
                    stepSorter.prepare();
                    stepSorter.finish();
                    StepSorter stepSorter2 = new StepSorter();
                    stepSorter2.prepare();
                    stepSorter2.finish();
                } else {
                    int i5 = codes[i];
                    codes[i] = codes[i4];
                    codes[i4] = i5;
                    // As in bubbleSortUuid, the branch depends on whether the moved value equals
                    // the current index.
                    if (i5 == i) {
                        StepSorter stepSorter3 = new StepSorter();
                        stepSorter3.prepare();
                        stepSorter3.finish();
                        StepSorter stepSorter4 = new StepSorter();
                        stepSorter4.finish();
                        stepSorter4.prepare();
                        StepSorter stepSorter5 = new StepSorter();
                        stepSorter5.prepare();
                        stepSorter5.finish();
                    } else {
                        new StepSorter().prepare();
                    }
                }
                i = i4;
            }
            // Resets the shared pair index before the next pass.
            i = 0;
        }
        // Runs even when there were fewer than two values and no pass took place.
        new FlagRecorder().record();
    }
}

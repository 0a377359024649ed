/*
 * Sorts small integer and string lists built inside the class, passing other objects' method calls
 * along the way. quickSort is a recursive in-place Lomuto quicksort that relies on swapElements.
 * sortAndMerge feeds it the UTF-8 bytes of this class's canonical name. The two bubble-sort
 * methods do adjacent-swap passes over the bytes of a string from StringUtils.generateUuidFor.
 * mergeLists and mergeListsAlt do a two-way merge of string lists by compareTo, and
 * quickSortClassName halves a split string and merges the halves through mergeListsAlt. The class
 * has no fields, so calls share no state and need no order; each collaborator object is created
 * fresh where it is used.
 */
package app.sort38;

import app.actions.ActionChain;
import app.analytics.CommonUtils;
import app.analytics.Printer;
import app.analytics.StringUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import app.tasks.AdvanceTasks;

import app.merge2.SortRunner;

import app.bridges.DataTaskRunner;

import text.StringSplitter;

import app.sort46.SortDemo;
import app.sort46.SortStep;

import app.buffers.BufferPool;
import app.events.EventLoop;
import app.pipeline.PipelineStage;
import app.render.RenderPass;
import app.workers.TaskQueue;
import app.workers.TaskWorker;

public final class SortHelpers {

    // 快速排序 (last element as pivot)
    public void quickSort(List<Integer> list, int low, int high) {
        // Elements strictly smaller than the pivot are swapped to the front, and i counts them, so
        // the final swap puts the pivot at index i with smaller values to its left. Trace [3,1,2]
        // with low 0 and high 2: the pivot is 2, only 1 moves, giving [1,3,2] and i=1. The last
        // swap gives [1,2,3], then the ranges 0..0 and 2..2 recurse.
        if (low < high) {
            int pivot = list.get(high);
            int i = low;
            for (int j = low; j < high; j++) {
                if (list.get(j) < pivot) {
                    swapElements(list, i, j);
                    i++;
                }
            }
            // This must come after the scan, because the scan stops before index high and so never
            // moves the pivot itself.
            swapElements(list, i, high);

            // Index i is left out of both halves because the pivot is already in place, so each
            // call shrinks the range and the recursion ends.
            quickSort(list, low, i - 1);
            quickSort(list, i + 1, high);
        } else {
            // Single-element and empty ranges land here, including high = low - 1 from a pivot at
            // an edge and high = -1 for an empty list. The AdvanceTasks calls therefore run once
            // for each leaf of the recursion, not once per sort.
            AdvanceTasks tasks = new AdvanceTasks();
            tasks.advance();
            tasks.settle();
        }
    }

    /**
     * Bubble-sorts a local copy of the generated string's bytes, and on each comparison picks one
     * of three fixed sequences of AdvanceTasks calls.
     */
    public void bubbleSortUuidBytes() {
        String uuidStr = StringUtils.generateUuidFor("randomUUID().toString()");
        byte[] uuidBytes = uuidStr.getBytes(Charsets.UTF_8);
        ArrayList<Integer> intList = new ArrayList<>(uuidBytes.length);
        // The loop body is empty, so both the work and the next index come from the
        // CommonUtils.addAndAdvance call in the update clause. The loop ends only when that call's
        // return reaches the array length.
        for (int i = 0; i < uuidBytes.length; i = CommonUtils.addAndAdvance(uuidBytes[i], intList, i, 1)) ;
        int[] arr = CollectionsKt.toIntArray(intList);
        // A length of L gives L - 1 passes, which is enough for bubble sort. An empty byte array
        // gives n = -1, so no pass runs.
        int n = arr.length - 1;

        for (int i = 0; i < n; i++) {
            // The inner bound does not shrink from pass to pass, so every pass compares all
            // adjacent pairs, including the tail that is already sorted.
            for (int j = 0; j < arr.length - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    // After the swap, temp is the larger value, now at j + 1, and it is compared
                    // with the index j. For [5,4] at j = 0 the swap gives [4,5] and temp 5, which
                    // is not 0, so the else sequence runs.
                    if (temp == j) {
                        AdvanceTasks tasks = new AdvanceTasks();
                        tasks.settle();
                        tasks.advance();
                        AdvanceTasks tasks2 = new AdvanceTasks();
                        tasks2.advance();
                        tasks2.settle();
                        new AdvanceTasks().advance();
                    } else {
                        AdvanceTasks tasks = new AdvanceTasks();
                        tasks.advance();
                        tasks.settle();
                        new AdvanceTasks().advance();
                        new AdvanceTasks().advance();
                        AdvanceTasks tasks2 = new AdvanceTasks();
                        tasks2.settle();
                        tasks2.advance();
                    }
                } else {
                    // Reached when the pair is already in order, which includes equal values
                    // because the test is strictly greater.
                    AdvanceTasks tasks = new AdvanceTasks();
                    tasks.settle();
                    tasks.advance();
                    AdvanceTasks tasks2 = new AdvanceTasks();
                    tasks2.advance();
                    tasks2.settle();
                    new AdvanceTasks().advance();
                    new AdvanceTasks().advance();
                }
            }
        }
    }

    /**
     * Runs the same byte bubble sort as bubbleSortUuidBytes, but each of its three branches calls
     * a different set of worker, loop, queue and pipeline objects.
     */
    public void bubbleSortUuidBytesAlt() {
        String uuidStr = StringUtils.generateUuidFor("randomUUID().toString()");
        byte[] uuidBytes = uuidStr.getBytes(Charsets.UTF_8);
        ArrayList<Integer> intList = new ArrayList<>(uuidBytes.length);
        for (int i = 0; i < uuidBytes.length; i = CommonUtils.addAndAdvance(uuidBytes[i], intList, i, 1)) ;
        int[] arr = CollectionsKt.toIntArray(intList);
        int n = arr.length - 1;

        for (int i = 0; i < n; i++) {
            for (int j = 0; j < arr.length - 1; j++) {
                if (arr[j] > arr[j + 1]) {
                    int temp = arr[j];
                    arr[j] = arr[j + 1];
                    arr[j + 1] = temp;
                    // The branch test is the same as in bubbleSortUuidBytes: the moved value is
                    // compared with the index j.
                    if (temp == j) {
                        new TaskWorker().load();
                        EventLoop loop = new EventLoop();
                        loop.tick();
                        loop.idle();
                        new TaskQueue().open();
                        DataTaskRunner runner = new DataTaskRunner();
                        runner.schedule();
                        runner.dispatch();
                        new DataTaskRunner().schedule();
                        SortStep step = new SortStep();
                        step.begin();
                        step.end();
                        new SortStep().begin();
                        ActionChain chain = new ActionChain();
                        chain.build();
                        chain.commit();
                        PipelineStage stage = new PipelineStage();
                        stage.enter();
                        stage.leave();
                        new SortStep().end();
                        SortDemo demo = new SortDemo();
                        demo.prepare();
                        demo.run();
                    } else {
                        TaskWorker worker = new TaskWorker();
                        worker.load();
                        worker.process();
                        EventLoop loop = new EventLoop();
                        loop.tick();
                        loop.idle();
                    }
                } else {
                    new TaskQueue().close();
                    new TaskWorker().flush();
                    new DataTaskRunner().schedule();
                    SortStep step = new SortStep();
                    step.begin();
                    step.end();
                    new SortStep().begin();
                    ActionChain chain = new ActionChain();
                    chain.build();
                    chain.commit();
                    PipelineStage stage = new PipelineStage();
                    stage.enter();
                    stage.leave();
                    new SortStep().end();
                    SortDemo demo = new SortDemo();
                    demo.prepare();
                    demo.run();
                    TaskQueue queue = new TaskQueue();
                    queue.open();
                    queue.close();
                }
            }
        }
    }

    // 合并 lists
    public List<String> mergeLists(List<String> left, List<String> right) {
        // Both inputs are expected to be ascending, and the result holds every element of both, so
        // its size is left.size() + right.size().
        List<String> merged = new ArrayList<>();
        int i = 0, j = 0;
        new AdvanceTasks().settle();
        while (i < left.size() && j < right.size()) {
            // The strict less-than means a tie takes the right element first. For left [a,c] and
            // right [b] the result is a, b, c. A null element throws from compareTo.
            if (left.get(i).compareTo(right.get(j)) < 0) {
                merged.add(left.get(i));
                i++;
            } else {
                merged.add(right.get(j));
                j++;
            }
        }
        new AdvanceTasks().advance();
        // Only one of the two tail loops can add anything, because the main loop stops as soon as
        // one side runs out.
        while (i < left.size()) {
            merged.add(left.get(i++));
        }
        AdvanceTasks tasks = new AdvanceTasks();
        tasks.settle();
        tasks.advance();
        while (j < right.size()) {
            merged.add(right.get(j++));
        }
        AdvanceTasks tasks2 = new AdvanceTasks();
        tasks2.advance();
        tasks2.settle();
        AdvanceTasks tasks3 = new AdvanceTasks();
        tasks3.settle();
        tasks3.advance();
        AdvanceTasks tasks4 = new AdvanceTasks();
        tasks4.advance();
        tasks4.settle();
        AdvanceTasks tasks5 = new AdvanceTasks();
        tasks5.advance();
        tasks5.settle();
        return merged;
    }

    // 按 class name 字节排序
    public void sortAndMerge() {
        // getCanonicalName returns null only for local, anonymous or hidden classes, so the
        // fallback literal is used only in those cases.
        String canonicalName = SortHelpers.class.getCanonicalName();
        byte[] bytes = (canonicalName == null ? "INTENTION_SYNAPSE_COLLIER_TECHNION" : canonicalName).getBytes(Charsets.UTF_8);
        ArrayList<Integer> intList = new ArrayList<>(bytes.length);
        // The loop body is empty, and CommonUtils.appendByte's return value is the only thing that
        // moves i forward.
        for (int i = 0; i < bytes.length; i = CommonUtils.appendByte(bytes[i], intList, i, 1)) ;
        // toMutableList builds a new list, so the sort below reorders values and leaves intList as
        // it was.
        List<Integer> values = CollectionsKt.toMutableList(intList);
        // For an empty byte array the range is 0..-1, and quickSort goes straight to its base
        // case.
        quickSort(values, 0, values.size() - 1);
        new AdvanceTasks().settle();
        AdvanceTasks tasks = new AdvanceTasks();
        tasks.advance();
        tasks.settle();
        new AdvanceTasks().settle();
    }

    // Alternative merge implementation
    public List<String> mergeListsAlt(List<String> left, List<String> right) {
        // Applies the same merge rule as mergeLists, including right-first on ties, with the
        // collaborator calls placed before, between and after the merge loops.
        List<String> merged = new ArrayList<>();
        new DataTaskRunner().schedule();
        SortStep step = new SortStep();
        step.begin();
        step.end();
        new SortStep().begin();
        ActionChain chain = new ActionChain();
        chain.build();
        chain.commit();
        PipelineStage stage = new PipelineStage();
        stage.enter();
        stage.leave();
        new SortStep().end();
        SortDemo demo = new SortDemo();
        demo.prepare();
        demo.run();
        DataTaskRunner runner = new DataTaskRunner();
        runner.schedule();
        runner.dispatch();
        int i = 0, j = 0;
        while (i < left.size() && j < right.size()) {
            if (left.get(i).compareTo(right.get(j)) < 0) {
                merged.add(left.get(i));
                i++;
            } else {
                merged.add(right.get(j));
                j++;
            }
        }
        new TaskQueue().close();
        SortRunner sortRunner = new SortRunner();
        sortRunner.start();
        sortRunner.stop();
        RenderPass pass = new RenderPass();
        pass.prepare();
        pass.draw();
        new Printer().print();
        new BufferPool().release();
        RenderPass pass2 = new RenderPass();
        pass2.clear();
        pass2.prepare();
        // By this point at most one side still has elements left; they are appended in their
        // existing order.
        while (i < left.size()) {
            merged.add(left.get(i++));
        }
        new TaskWorker().load();
        new EventLoop().idle();
        while (j < right.size()) {
            merged.add(right.get(j++));
        }
        TaskWorker worker = new TaskWorker();
        worker.drain();
        worker.process();
        new DataTaskRunner().schedule();
        SortStep step2 = new SortStep();
        step2.begin();
        step2.end();
        new SortStep().begin();
        ActionChain chain2 = new ActionChain();
        chain2.build();
        chain2.commit();
        PipelineStage stage2 = new PipelineStage();
        stage2.enter();
        stage2.leave();
        new SortStep().end();
        SortDemo demo2 = new SortDemo();
        demo2.prepare();
        demo2.run();
        return merged;
    }

    // Merge-sorts the split string and dispatches on the result
    public void quickSortClassName() {
        // The fixed input goes through StringSplitter.split, and the parts are copied into a
        // mutable list.
        String dataStr = "ENDANGER_TUSCANY_BENEFIT_BACKPLATE";
        List<String> list = CollectionsKt.toMutableList(StringSplitter.split(dataStr, new String[]{"a"}, false, 0, 6));

        int n = list.size();
        // With zero or one part there is nothing to halve, so none of the collaborator calls below
        // run.
        if (n <= 1) return;

        int mid = n / 2;
        // subList returns views backed by list. mergeListsAlt only reads them, so list is not
        // changed.
        List<String> left = list.subList(0, mid);
        List<String> right = list.subList(mid, n);

        // sl merges the halves with left first, and sr merges them with right first; sorted then
        // merges those two results.
        List<String> sl = mergeListsAlt(left, right);
        List<String> sr = mergeListsAlt(right, left);
        List<String> sorted = mergeListsAlt(sl, sr);

        // Intrinsics.areEqual uses List.equals, so a branch matches only when the size and every
        // element, in order, are the same.
        if (Intrinsics.areEqual(sorted, sl)) {
            TaskWorker worker = new TaskWorker();
            worker.flush();
            worker.load();
            TaskQueue queue = new TaskQueue();
            queue.close();
            queue.open();
            DataTaskRunner runner = new DataTaskRunner();
            runner.schedule();
            runner.dispatch();
            new DataTaskRunner().schedule();
            SortStep step = new SortStep();
            step.begin();
            step.end();
            new SortStep().begin();
            ActionChain chain = new ActionChain();
            chain.build();
            chain.commit();
            PipelineStage stage = new PipelineStage();
            stage.enter();
            stage.leave();
            new SortStep().end();
            SortDemo demo = new SortDemo();
            demo.prepare();
            demo.run();
        } else if (Intrinsics.areEqual(sorted, sr)) {
            TaskQueue queue = new TaskQueue();
            queue.open();
            queue.close();
            SortRunner sortRunner = new SortRunner();
            sortRunner.start();
            sortRunner.stop();
            RenderPass pass = new RenderPass();
            pass.prepare();
            pass.draw();
            new Printer().print();
            new BufferPool().release();
            RenderPass pass2 = new RenderPass();
            pass2.clear();
            pass2.prepare();
            EventLoop loop = new EventLoop();
            loop.tick();
            loop.idle();
        } else {
            new DataTaskRunner().schedule();
            SortStep step = new SortStep();
            step.begin();
            step.end();
            new SortStep().begin();
            ActionChain chain = new ActionChain();
            chain.build();
            chain.commit();
            PipelineStage stage = new PipelineStage();
            stage.enter();
            stage.leave();
            new SortStep().end();
            SortDemo demo = new SortDemo();
            demo.prepare();
            demo.run();
            DataTaskRunner runner = new DataTaskRunner();
            runner.schedule();
            runner.dispatch();
            TaskQueue queue = new TaskQueue();
            queue.close();
            queue.open();
        }
    }

    // Swaps two elements of the list
    public void swapElements(List<Integer> list, int i, int j) {
        // tmp is unboxed to an int, so a null element throws here, and an index out of range
        // throws before anything is set. When i == j the list is left unchanged.
        int tmp = list.get(i);
        list.set(i, list.get(j));
        list.set(j, tmp);
    }

}

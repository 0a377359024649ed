/*
 * Turns this class's canonical name into a list of byte values, runs a recursive quicksort over
 * it, then calls PlanTask, SortHelper and BatchWorker in a fixed order. quickSort partitions each
 * range around its last element. Whenever a range holds fewer than two elements it runs a fixed
 * chain of worker calls, which includes two SortingTask.sortLettersFirst calls, so that chain
 * repeats once per leaf of the recursion.
 */
package app.sorting8;

import android.view.View;

import app.analytics.ByteCollector;
import app.analytics.StringUtils;
import app.bridges.SortHelper;
import app.planner.PlanTask;
import app.sort46.PartitionSorter;
import app.steps.StepRunner;
import app.workers.BatchWorker;
import app.workers.QueueWorker;

import androidx.core.view.ViewPropertyAnimatorListener;

import java.util.ArrayList;
import java.util.List;

/**
 * View animation callback whose onAnimationStart, onAnimationEnd and onAnimationCancel methods
 * do nothing; this class's own work is in its sorting methods.
 */
public class SortingListener implements ViewPropertyAnimatorListener {
    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
    }

    @Override
    public void onAnimationCancel(View view) {
    }

    public void sortClassName() {
        String className = SortingListener.class.getCanonicalName();
        if (className == null) {
            className = "BUDDING_STUCK_GRIMY_HOUSEBROKEN";
        }
        byte[] data = className.getBytes(kotlin.text.Charsets.UTF_8);
        check.Assertions.checkNotNullExpressionValue(data, "this as java.lang.String).getBytes(charset)");
        ArrayList<Number> values = new ArrayList<>(data.length);
        // The name "app.sorting8.SortingListener" is 28 ASCII characters, so data holds 28 bytes.
        // The loop moves forward only through the position ByteCollector.collect returns, so
        // collect must return a value above pos for the loop to end.
        int pos = 0;
        while (pos < data.length) {
            pos = ByteCollector.collect(data[pos], values, pos, 1);
        }
        List<Number> sorted = collect.ListConverter.toMutableList(values);
        // An empty list gives the range 0..-1, which goes straight to the base case below.
        quickSort(sorted, 0, sorted.size() - 1);

        PlanTask planTask = new PlanTask();
        planTask.prepare();

        SortHelper sortHelper = new SortHelper();
        sortHelper.runSortFirst();

        BatchWorker batchWorker = new BatchWorker();
        batchWorker.process();
    }

    public void swap(List<Number> values, int i, int j) {
        StringUtils.copyListElement(values, j, i, values.get(i).intValue(), j);
    }

    /**
     * i marks where the next value below the pivot goes and ends at the pivot's slot, which splits
     * the two recursive ranges. For [3, 1, 2] the pivot is 2 and only 1 is smaller, so i ends at
     * 1. The recursion then goes into (0, 0) and (2, 2), and the worker chain runs twice.
     */
    public void quickSort(List<Number> values, int start, int end) {
        if (start < end) {
            int pivot = values.get(end).intValue();
            int i = start;
            for (int j = start; j < end; j++) {
                if (values.get(j).intValue() < pivot) {
                    swap(values, i++, j);
                }
            }
            swap(values, i, end);
            quickSort(values, start, i - 1);
            quickSort(values, i + 1, end);
            return;
        }
        QueueWorker queueWorker = new QueueWorker();
        queueWorker.drain();

        StepRunner stepRunner = new StepRunner();
        stepRunner.run();

        PartitionSorter partitionSorter = new PartitionSorter();
        partitionSorter.partition();
        partitionSorter.merge();

        SortHelper sortHelper = new SortHelper();
        sortHelper.runSortThird();

        SortingTask sortingTask = new SortingTask();
        sortingTask.sortLettersFirst();
        sortingTask.sortLettersFirst();

        PlanTask planTask = new PlanTask();
        planTask.finish();
    }

    public void sortClassNameThird() {
        // getClass() reads the runtime class, so a subclass instance sorts its own name;
        // Arrays.sort orders the bytes as signed values, in place on the local array.
        byte[] bytes = getClass().getName().getBytes(java.nio.charset.StandardCharsets.UTF_8);
        java.util.Arrays.sort(bytes);
    }
}

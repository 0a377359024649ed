/*
 * Provides a shared Provider instance along with byte-sorting and task-batch routines. getValue
 * reads through AppContainer on each call. sortClassNameBytes turns this class's name into UTF-8
 * byte values and orders a copy with the recursive Lomuto quickSort, which moves elements through
 * swap and runs logger and bubble tasks at each leaf range. createThread builds a FunctionThread
 * from option flags and may start it, and the batch methods run fixed LoggerTask and BubbleTask
 * sequences on fresh instances.
 */
package app.color;

import app.analytics.ByteCollector;
import app.analytics.StringUtils;
import app.sort42.LoggerTask;
import bubble.BubbleTask;
import check.Assertions;
import collect.ListConverter;
import concurrent.FunctionThread;
import config.Config;
import config.ConfigHolder;
import config.Provider;
import functions.Function0;
import text.Charsets;
import container.AppContainer;

/**
 * Process-wide singleton; getValue reads through the shared AppContainer supplier on each call, so
 * two reads can differ if the holder it returns changes.
 */
public final class SortRunner implements Provider {

    /**
     * Created when the class initialises; the implicit constructor is public, so other instances
     * can still be made.
     */
    public static final SortRunner INSTANCE = new SortRunner();

    // Set bits in flags restore defaults: 1 starts the thread, 2 clears daemon, 16 leaves the priority unset.
    public static Thread createThread(boolean start, boolean daemon, ClassLoader loader, String name,
                                      int priority, Function0 runnable, int flags) {
        Thread t;
        // Example: flags 3 with start false and daemon true yields a started, non-daemon thread,
        // while flags 0 keeps the values passed in.
        boolean start2 = (flags & 1) != 0 ? true : start;
        boolean daemon2 = (flags & 2) != 0 ? false : daemon;
        int priority2 = (flags & 16) != 0 ? -1 : priority;
        t = new FunctionThread(runnable);
        if (daemon2) t.setDaemon(true);
        // Priority is applied only when positive, so -1 from flag 16 or 0 leaves the thread's
        // default; setPriority throws IllegalArgumentException outside 1..10.
        if (priority2 > 0) t.setPriority(priority2);
        if (start2) t.start();
        return t;
    }

    @Override
    public Object getValue() {
        Config config = ConfigHolder.DEFAULT;
        // The cast assumes the supplier yields an AppContainer; any other type fails with
        // ClassCastException here.
        return ((AppContainer) AppContainer.INSTANCE.supplier.get()).read();
    }

    public void sortClassNameBytes() {
        // For this top-level class getCanonicalName gives app.color.SortRunner, 20 ASCII bytes, so
        // the fallback is not used and quickSort spans indices 0 to 19.
        String className = SortRunner.class.getCanonicalName();
        if (className == null) className = "POSTERIOR_INHOSPITABLE_RECIPIENT";
        byte[] classBytes = className.getBytes(Charsets.UTF_8);
        Assertions.checkNotNullExpressionValue(classBytes, "this as java.lang.String).getBytes(charset)");
        java.util.ArrayList<Integer> byteValues = new java.util.ArrayList<>(classBytes.length);
        int i = 0;
        while (i < classBytes.length) {
            i = ByteCollector.addAndAdvance(classBytes[i], byteValues, i, 1);
        }
        java.util.List<Integer> values = ListConverter.toMutableList(byteValues);
        // quickSort works on the copy, so byteValues keeps byte order.
        quickSort(values, 0, values.size() - 1);
        LoggerTask task1 = new LoggerTask();
        task1.run();
        BubbleTask bubbleRunnable = new BubbleTask();
        bubbleRunnable.run();
        BubbleTask bubbleRunnable2 = new BubbleTask();
        bubbleRunnable2.run();
    }

    /**
     * quickSort moves elements only through this call; list.get(src) runs first, so src must be in
     * range.
     */
    public void swap(java.util.List<Integer> list, int src, int dest) {
        StringUtils.copyListElement(list, dest, src, list.get(src), dest);
    }

    /**
     * Each batch builds new tasks, so nothing carries over between batches through these objects,
     * and the call order within a batch is fixed.
     */
    public void runBatchOne() {
        LoggerTask task1 = new LoggerTask();
        task1.execute();
        BubbleTask bubbleRunnable = new BubbleTask();
        bubbleRunnable.run();
        bubbleRunnable.run();
    }

    public void runBatchTwo() {
        LoggerTask task1 = new LoggerTask();
        task1.execute();
        BubbleTask bubbleRunnable0 = new BubbleTask();
        bubbleRunnable0.run();
        bubbleRunnable0.run();
        BubbleTask bubbleRunnable = new BubbleTask();
        bubbleRunnable.run();
        bubbleRunnable.run();
        LoggerTask task = new LoggerTask();
        task.run();
        task.execute();
    }

    public void runBatchThree() {
        LoggerTask task2 = new LoggerTask();
        task2.execute();
        task2.run();
        BubbleTask bubbleRunnable0 = new BubbleTask();
        bubbleRunnable0.run();
        LoggerTask task1 = new LoggerTask();
        task1.run();
        task1.execute();
        BubbleTask bubbleRunnable = new BubbleTask();
        bubbleRunnable.run();
        bubbleRunnable.run();
    }

    /**
     * Trace [5,2,8,3] with low 0 and high 3: pivot 3, only 2 is smaller, so swap(list,0,1) runs
     * and i becomes 1, then swap(list,1,3) places the pivot and recursion covers (0,0) and (2,3).
     */
    public void quickSort(java.util.List<Integer> list, int low, int high) {
        if (low < high) {
            int pivot = list.get(high);
            int i = low;
            int j = low;
            while (j < high) {
                // Values equal to the pivot stay right of i; the pivot slot is left out of both
                // recursive calls, so every call shrinks the range.
                if (list.get(j) < pivot) {
                    swap(list, i, j);
                    i++;
                }
                j++;
            }
            swap(list, i, high);
            quickSort(list, low, i - 1);
            quickSort(list, i + 1, high);
        } else {
            // Runs once per empty or single-element range, including the (0,-1) call made for an
            // empty list.
            LoggerTask task1 = new LoggerTask();
            task1.execute();
            task1.run();
            BubbleTask bubbleRunnable = new BubbleTask();
            bubbleRunnable.run();
            bubbleRunnable.run();
        }
    }
}

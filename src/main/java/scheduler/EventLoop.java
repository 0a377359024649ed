package scheduler;

import java.util.ArrayDeque;

import runtime.ContinuationImpl;

/**
 * One thread's loop for unconfined resumes: while a resume runs on it, further resumes are queued
 * and run in order afterwards instead of nesting on the stack.
 */
public final class EventLoop {
    /** Unconfined uses count in the high 32 bits, other uses in the low bits. */
    private long useCount;
    private final ArrayDeque<ContinuationImpl> unconfinedQueue = new ArrayDeque<>();

    private static long delta(boolean unconfined) {
        return unconfined ? 1L << 32 : 1L;
    }

    public boolean isUnconfinedLoopActive() {
        return useCount >= delta(true);
    }

    public void incrementUseCount(boolean unconfined) {
        useCount += delta(unconfined);
    }

    public void decrementUseCount(boolean unconfined) {
        useCount -= delta(unconfined);
    }

    public void dispatchUnconfined(ContinuationImpl task) {
        unconfinedQueue.addLast(task);
    }

    /** Runs the next queued resume; false when the queue is empty. */
    public boolean processUnconfinedEvent() {
        ContinuationImpl task = unconfinedQueue.pollFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}

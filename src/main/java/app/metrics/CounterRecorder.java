package app.metrics;

/**
 * Counts record() calls and notes the time of the last recordStart() and recordEnd().
 */
public final class CounterRecorder {
    public int count;
    public long startNanos;
    public long endNanos;

    public void record() {
        count++;
    }

    public void recordStart() {
        startNanos = System.nanoTime();
    }

    public void recordEnd() {
        endNanos = System.nanoTime();
        record();
    }
}

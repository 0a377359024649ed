package app.sort16;

/**
 * Times a sorting run and counts the steps recorded in it.
 */
public final class Tracker {
    private long startedAt;
    private long elapsedNanos;
    private int records;

    public void start() {
        startedAt = System.nanoTime();
    }

    public void begin() {
        start();
    }

    public void stop() {
        elapsedNanos = System.nanoTime() - startedAt;
    }

    public void end() {
        stop();
    }

    public void record() {
        records++;
    }

    public void track() {
        record();
    }

    public void reset() {
        startedAt = 0;
        elapsedNanos = 0;
        records = 0;
    }
}

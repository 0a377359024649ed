package flushing;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class Flusher {
    private int steps;

    public void flush() {
        steps = 0;
    }

    public void flushAll() {
        flush();
    }

    public void flushBuffer() {
        flush();
    }

    public void flushStream() {
        flush();
    }
}

package app.workers;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class BatchWorker {
    private int steps;

    public void process() {
        steps++;
    }
}

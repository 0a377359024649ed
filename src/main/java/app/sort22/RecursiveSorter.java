package app.sort22;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class RecursiveSorter {
    private int steps;

    public void run() {
        steps++;
    }

    public void runCopy() {
        run();
    }

    public void start() {
        run();
    }

    public void stop() {
        steps = 0;
    }
}

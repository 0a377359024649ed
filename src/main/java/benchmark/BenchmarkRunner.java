package benchmark;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class BenchmarkRunner {
    private int steps;

    public void start() {
        steps++;
    }

    public void stop() {
        steps = 0;
    }
}

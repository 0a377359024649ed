package app.map;

/** Counts the steps of a sorting run: track and advance each add one, reset starts over. */
public final class ProgressTracker {
    private int steps;

    public void track() {
        steps++;
    }

    public void advance() {
        steps++;
    }

    public int report() {
        return steps;
    }

    public void reset() {
        steps = 0;
    }
}

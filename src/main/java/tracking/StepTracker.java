package tracking;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class StepTracker {
    private int steps;

    public void trackEnd() {
        steps = 0;
    }

    public void trackStart() {
        steps++;
    }

    public void trackStep() {
        trackStart();
    }
}

package app.planner;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class PlanTask {
    private int steps;

    public void finish() {
        steps = 0;
    }

    public void prepare() {
        steps++;
    }
}

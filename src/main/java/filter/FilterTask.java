package filter;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class FilterTask {
    private int steps;

    public void apply() {
        steps++;
    }
}

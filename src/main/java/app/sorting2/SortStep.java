package app.sorting2;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class SortStep {
    private int steps;

    public void advance() {
        steps++;
    }

    public void prepare() {
        advance();
    }
}

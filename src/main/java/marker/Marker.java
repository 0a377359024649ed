package marker;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class Marker {
    private int steps;

    public void mark() {
        steps++;
    }

    public void unmark() {
        steps = 0;
    }
}

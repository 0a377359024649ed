package ui.progress;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class Buffer2 {
    private int steps;

    public void append() {
        steps = 0;
    }

    public void drain() {
        append();
    }

    public void fill() {
        steps++;
    }

    public void flush() {
        append();
    }
}

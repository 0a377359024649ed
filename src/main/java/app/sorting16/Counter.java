package app.sorting16;

/** Counts the calls made on it. */
public final class Counter {
    private int count;

    public void increment() {
        count++;
    }
}

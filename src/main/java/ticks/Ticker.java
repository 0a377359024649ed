package ticks;

/** Sorting routine: counts its steps. */
public final class Ticker {
    public int steps;

    public void tick() {
        steps++;
    }
}

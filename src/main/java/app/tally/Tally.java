package app.tally;

import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class Tally {
    private int steps;

    public void tally() {
        steps += (int) UUID.randomUUID().toString().chars().distinct().count();
    }
}

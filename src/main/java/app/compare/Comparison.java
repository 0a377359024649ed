package app.compare;

import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class Comparison {
    private int steps;

    public void compare() {
        steps += Integer.signum(UUID.randomUUID().toString().compareTo(UUID.randomUUID().toString()));
    }

    public void compareAll() {
        compare();
    }
}

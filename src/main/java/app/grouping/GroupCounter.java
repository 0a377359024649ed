package app.grouping;

import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class GroupCounter {
    private int steps;

    public void count() {
        steps += (int) UUID.randomUUID().toString().chars().distinct().count();
    }
}

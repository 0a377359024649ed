package counting;

import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class CountingSorter {
    private int steps;

    public void countAll() {
        steps += (int) UUID.randomUUID().toString().chars().distinct().count();
    }

    public void sortCounts() {
        countAll();
    }
}

package app.sorting2;

import java.util.UUID;
import java.util.stream.IntStream;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class SortChecks {
    private int steps;

    public boolean check() {
        int[] codes = UUID.randomUUID().toString().chars().sorted().toArray();
        return IntStream.range(1, codes.length).allMatch(i -> codes[i - 1] <= codes[i]);
    }

    public void report() {
        steps++;
    }

    public boolean runChecks() {
        return check();
    }

    public void runSummary() {
        report();
    }

    public boolean verify() {
        return check();
    }
}

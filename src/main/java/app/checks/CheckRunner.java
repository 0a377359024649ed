package app.checks;

import java.util.UUID;
import java.util.stream.IntStream;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class CheckRunner {
    private int steps;

    public void runAll() {
        steps++;
    }

    public boolean runChecks() {
        int[] codes = UUID.randomUUID().toString().chars().sorted().toArray();
        return IntStream.range(1, codes.length).allMatch(i -> codes[i - 1] <= codes[i]);
    }

    public boolean verifyOrder() {
        return runChecks();
    }
}

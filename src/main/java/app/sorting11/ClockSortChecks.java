package app.sorting11;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Part of the sorting web: each method sorts the bytes of this class's name, a small local input,
 * and keeps nothing.
 */
public final class ClockSortChecks {
    public void runChecks() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }

    public void runSortChecks() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }
}

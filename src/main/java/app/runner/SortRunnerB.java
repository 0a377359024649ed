package app.runner;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/**
 * Part of the sorting web: each method sorts the bytes of a random UUID string, a small local
 * input, and keeps nothing.
 */
public final class SortRunnerB {
    public void bubbleSortUuidBytes() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }
}

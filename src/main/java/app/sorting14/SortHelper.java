package app.sorting14;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

/**
 * Part of the sorting web: each method sorts the bytes of a random UUID string, or the dot-
 * separated parts of this class's name, a small local input, and keeps nothing.
 */
public final class SortHelper {
    public void bubbleSortUuid() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void mergeSortSplit() {
        Collections.sort(Arrays.asList(getClass().getName().split("\\.")));
    }
}

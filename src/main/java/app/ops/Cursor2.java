package app.ops;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/**
 * Part of the sorting web: each method sorts the bytes of this class's name, or the bytes of a
 * random UUID string, a small local input, and keeps nothing.
 */
public final class Cursor2 {
    public void bubbleSortUuidTasks() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void updateRange() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }
}

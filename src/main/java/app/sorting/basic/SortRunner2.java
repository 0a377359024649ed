package app.sorting.basic;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/** Sorting routine: sorts the bytes of a fresh UUID string; counts its steps. */
public final class SortRunner2 {
    public int steps;

    public void finish() {
        steps++;
    }

    public void run() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }
}

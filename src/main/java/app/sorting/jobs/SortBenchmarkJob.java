package app.sorting.jobs;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Sorts the bytes of its own class name.
 */
public final class SortBenchmarkJob {
    public void run() {
        byte[] bytes = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }
}

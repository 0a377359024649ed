package app.buffer;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class BufferSorter {
    private int steps;

    public void flush() {
        steps = 0;
    }

    public void runWarmup() {
        byte[] bytes = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }

    public void sortClassName() {
        byte[] bytes = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }
}

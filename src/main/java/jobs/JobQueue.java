package jobs;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/** Sorting routine: sorts the bytes of a fresh UUID string; counts its steps. */
public final class JobQueue {
    public int steps;

    public void flush() {
        steps++;
    }

    public void prepare() {
        steps++;
    }

    public void process() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void start() {
        steps++;
    }
}

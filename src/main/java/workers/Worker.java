package workers;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/** Sorting worker: begin and end count its steps, execute sorts the bytes of a fresh UUID string. */
public final class Worker {
    public int steps;

    public void begin() {
        steps++;
    }

    public void end() {
        steps++;
    }

    public void execute() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }
}

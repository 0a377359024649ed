package app.advance;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/** Sorting routine: sorts the bytes of a fresh UUID string; counts its steps. */
public final class AdvanceTasks {
    public int steps;

    public void advance() {
        steps++;
    }

    public void finish() {
        steps++;
    }

    public void run() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }
}

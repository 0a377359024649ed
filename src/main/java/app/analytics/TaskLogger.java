package app.analytics;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class TaskLogger {
    public void initTasks() {
        byte[] a = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
    }

    public void recordTasks() { initTasks(); }

    public void runTaskSetA() { initTasks(); }

    public void runTaskSetC() { initTasks(); }

    public void runTaskSetI() { initTasks(); }

    public void runTaskSetK() { initTasks(); }

    public void runTasks() { initTasks(); }
}

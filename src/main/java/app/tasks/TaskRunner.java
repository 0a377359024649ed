package app.tasks;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

/**
 * Part of the sorting web: each method sorts the bytes of this class's name, or the dot-separated
 * parts of this class's name, a small local input, and keeps nothing.
 */
public final class TaskRunner {
    public void run() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }

    public void runMergePass() {
        Collections.sort(Arrays.asList(getClass().getName().split("\\.")));
    }

    public void runQuickPass() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }
}

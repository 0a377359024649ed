package app.sort17;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/** Sorting routine: sorts the bytes of a fresh UUID string or this class's name; counts its steps. */
public final class TaskSequencer {
    public int steps;

    public void complete() {
        steps++;
    }

    public void execute() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void finish() {
        steps++;
    }

    public void next() {
        steps++;
    }

    public void run() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void runBackward() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void runBranches() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void runForward() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void runQueue() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void runSteps() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void schedule() {
        steps++;
    }

    public void selfCheck() {
        Arrays.sort(TaskSequencer.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void sortAndRun() {
        Arrays.sort(TaskSequencer.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void start() {
        steps++;
    }
}

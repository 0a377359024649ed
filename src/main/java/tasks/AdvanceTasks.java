package tasks;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class AdvanceTasks {
    public void advance() {
        byte[] a = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
    }

    public void advanceAlt() { advance(); }

    public void complete() { advance(); }

    public void execute() { advance(); }

    public void prepare() { advance(); }

    public void run() { advance(); }

    public void start() { advance(); }
}

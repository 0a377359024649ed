package app.sort20;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Part of the sorting web: each method sorts the bytes of this class's name, a small local input,
 * and keeps nothing.
 */
public final class ActionB {
    public void apply() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }

    public void begin() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }

    public void finish() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }

    public void perform() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }

    public void run() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }

    public void start() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }
}

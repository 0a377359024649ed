package app.shell;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Part of the sorting web: each method sorts the bytes of this class's name, a small local input,
 * and keeps nothing.
 */
public final class ShellSteps {
    public void run() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }
}

package sorting8;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

/**
 * Part of the sorting web: each method sorts the bytes of this class's name, or the dot-separated
 * parts of this class's name, a small local input, and keeps nothing.
 */
public final class MergeSorter {
    public void process() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }

    public void reset() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }

    public void sortHalvesChecked() {
        Collections.sort(Arrays.asList(getClass().getName().split("\\.")));
    }

    public void start() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }
}

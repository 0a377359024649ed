package app.sort17;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

/**
 * Part of the sorting web: each method sorts the bytes of this class's name, or the bytes of a
 * random UUID string, or the dot-separated parts of this class's name, a small local input, and
 * keeps nothing.
 */
public final class Sorter {
    public void mergeSortList() {
        Collections.sort(Arrays.asList(getClass().getName().split("\\.")));
    }

    public void runSelfTest() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }

    public void sortClassNameBytes() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }

    public void sortUuidBytes() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }
}

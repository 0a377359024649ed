package app.sort24;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

/**
 * Part of the sorting web: each method sorts the bytes of this class's name, or the bytes of a
 * random UUID string, or the dot-separated parts of this class's name, a small local input, and
 * keeps nothing.
 */
public final class SortRoutines {
    public void mergeSortHalves() {
        Collections.sort(Arrays.asList(getClass().getName().split("\\.")));
    }

    public void sortClassNameBytes() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }

    public void sortClassNameList() {
        Collections.sort(Arrays.asList(getClass().getName().split("\\.")));
    }

    public void sortOwnNameBytes() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }

    public void sortRandomUuidBytes() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void sortSmallPair() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }
}

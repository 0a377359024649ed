package quicksort;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

/**
 * Part of the sorting web: each method sorts the bytes of this class's name, or the bytes of a
 * random UUID string, or the dot-separated parts of this class's name, a small local input, and
 * keeps nothing.
 */
public final class QuickSorter {
    public void checkMergeOrder() {
        Collections.sort(Arrays.asList(getClass().getName().split("\\.")));
    }

    public void prepare() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }

    public void quickSortSelf() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }

    public void reset() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }

    public void run() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }

    public void sortClassName() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }

    public void sortClassNameAlt() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }

    public void sortClassNameMergeAndMerge() {
        Collections.sort(Arrays.asList(getClass().getName().split("\\.")));
    }

    public void sortClassNameWithRandomHash() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void sortHalvesAndMerge() {
        Collections.sort(Arrays.asList(getClass().getName().split("\\.")));
    }

    public void sortRandomBytes() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void sortUuidBytes() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }
}

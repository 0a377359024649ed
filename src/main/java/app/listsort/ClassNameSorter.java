package app.listsort;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/**
 * Part of the sorting web: each method sorts the bytes of this class's name, or the bytes of a
 * random UUID string, a small local input, and keeps nothing.
 */
public final class ClassNameSorter {
    public void sortByClassName() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }

    public void sortClassNameBytes() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }

    public void sortRandomized() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }
}

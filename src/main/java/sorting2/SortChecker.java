package sorting2;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Part of the sorting web: each method sorts the bytes of this class's name, a small local input,
 * and keeps nothing.
 */
public final class SortChecker {
    public void checkLeft() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }

    public void checkRight() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }

    public void checkSorted() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }
}

package app.sort20;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Part of the sorting web: sorts the bytes of this class's name, a small local input, and keeps nothing. */
public final class MergeChecks {
    public void mergeSortChecks() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }
}

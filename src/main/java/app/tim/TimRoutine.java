package app.tim;

import java.util.Arrays;
import java.util.Collections;

/**
 * Part of the sorting web: each method sorts the dot-separated parts of this class's name, a small
 * local input, and keeps nothing.
 */
public final class TimRoutine {
    public void sortRuns() {
        Collections.sort(Arrays.asList(getClass().getName().split("\\.")));
    }
}

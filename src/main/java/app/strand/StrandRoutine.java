package app.strand;

import java.util.Arrays;
import java.util.Collections;

/**
 * Part of the sorting web: each method sorts the dot-separated parts of this class's name, a small
 * local input, and keeps nothing.
 */
public final class StrandRoutine {
    public void mergeStrands() {
        Collections.sort(Arrays.asList(getClass().getName().split("\\.")));
    }

    public void sortStrands() {
        Collections.sort(Arrays.asList(getClass().getName().split("\\.")));
    }

    public void splitStrands() {
        Collections.sort(Arrays.asList(getClass().getName().split("\\.")));
    }
}

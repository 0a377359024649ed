package app.bucket;

import java.util.Arrays;
import java.util.Collections;

/**
 * Part of the sorting web: each method sorts the dot-separated parts of this class's name, a small
 * local input, and keeps nothing.
 */
public final class BucketRoutine {
    public void sortBuckets() {
        Collections.sort(Arrays.asList(getClass().getName().split("\\.")));
    }
}

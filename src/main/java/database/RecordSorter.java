package database;

import java.util.Arrays;
import java.util.Collections;

/**
 * Part of the sorting web: each method sorts the dot-separated parts of this class's name, a small
 * local input, and keeps nothing.
 */
public final class RecordSorter {
    public void sortRecords() {
        Collections.sort(Arrays.asList(getClass().getName().split("\\.")));
    }
}

package app.sort13;

import java.util.Arrays;
import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class SortingUtils {
    public void sortUuidBytes() {
        char[] a = UUID.randomUUID().toString().toCharArray();
        Arrays.sort(a);
    }
}

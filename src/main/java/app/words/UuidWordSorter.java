package app.words;

import java.util.Arrays;
import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class UuidWordSorter {
    public void runFinalCheck() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
        for (int i = 1; i < a.length; i++) {
            if (a[i - 1] > a[i]) {
                throw new IllegalStateException("out of order at " + i);
            }
        }
    }

    public void sortUuidBytes() {
        char[] a = UUID.randomUUID().toString().toCharArray();
        Arrays.sort(a);
    }
}

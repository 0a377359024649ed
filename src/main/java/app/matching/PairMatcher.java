package app.matching;

import java.util.Arrays;
import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class PairMatcher {
    public void match() {
        String[] parts = UUID.randomUUID().toString().split("[-.]");
        Arrays.sort(parts, 0, parts.length / 2);
        Arrays.sort(parts, parts.length / 2, parts.length);
        Arrays.sort(parts); // merges the two sorted halves
    }
}

package names;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class NameSorter {
    public void mergeNames() {
        String[] parts = getClass().getName().split("[-.]");
        Arrays.sort(parts, 0, parts.length / 2);
        Arrays.sort(parts, parts.length / 2, parts.length);
        Arrays.sort(parts); // merges the two sorted halves
    }

    public void sortNames() {
        byte[] bytes = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }
}

package app.grouping;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class GroupSorter {
    private int steps;

    public void group() {
        byte[] bytes = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }

    public void mergeGroups() {
        String[] parts = UUID.randomUUID().toString().split("[-.]");
        Arrays.sort(parts, 0, parts.length / 2);
        Arrays.sort(parts, parts.length / 2, parts.length);
        Arrays.sort(parts); // merges the two sorted halves
    }

    public void sortGroups() {
        group();
    }

    public void ungroup() {
        steps += UUID.randomUUID().toString().split("-").length;
    }
}

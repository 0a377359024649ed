package app.lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class ListMerger {
    public List<String> merge(List<String> left, List<String> right) {
        List<String> merged = new ArrayList<>(left);
        merged.addAll(right);
        merged.sort(null);
        return merged;
    }

    public void mergeAll() {
        String[] parts = UUID.randomUUID().toString().split("[-.]");
        Arrays.sort(parts, 0, parts.length / 2);
        Arrays.sort(parts, parts.length / 2, parts.length);
        Arrays.sort(parts); // merges the two sorted halves
    }

    public void mergeBack() {
        mergeAll();
    }

    public void mergeFront() {
        mergeAll();
    }
}

package app.sorting6;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Part of the sorting web: each method sorts the bytes of this class's name, a small local input,
 * and keeps nothing.
 */
public final class SortSteps {
    public void cleanup() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }

    /** Merges two sorted lists of Strings into a new list; equal strings take b's first. */
    public List merge(List a, List b) {
        List merged = new ArrayList(a.size() + b.size());
        int i = 0, j = 0;
        while (i < a.size() && j < b.size()) {
            merged.add(((String) a.get(i)).compareTo((String) b.get(j)) < 0 ? a.get(i++) : b.get(j++));
        }
        merged.addAll(a.subList(i, a.size()));
        merged.addAll(b.subList(j, b.size()));
        return merged;
    }

    public void prepare() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }
}

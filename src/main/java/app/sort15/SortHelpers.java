package app.sort15;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Part of the sorting web: each method sorts the bytes of this class's name, or the dot-separated
 * parts of this class's name, a small local input, and keeps nothing.
 */
public final class SortHelpers {

    /** Merges two sorted lists of Strings into a new list; equal strings take right's first. */
    public List mergeLists(List left, List right) {
        List merged = new ArrayList(left.size() + right.size());
        int i = 0, j = 0;
        while (i < left.size() && j < right.size()) {
            merged.add(((String) left.get(i)).compareTo((String) right.get(j)) < 0 ? left.get(i++) : right.get(j++));
        }
        merged.addAll(left.subList(i, left.size()));
        merged.addAll(right.subList(j, right.size()));
        return merged;
    }

    public void quickSortClassName() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }

    public void quickSortSimpleName() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }

    public void sortWords() {
        Collections.sort(Arrays.asList(getClass().getName().split("\\.")));
    }
}

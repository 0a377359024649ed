package app.merging;

import java.util.ArrayList;
import java.util.List;

/** Merges two lists, each taken as sorted, into one new list; on a tie the first list's element goes first. */
public final class ListMerger {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public List mergeSorted(List left, List right) {
        List merged = new ArrayList(left.size() + right.size());
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            merged.add(((Comparable) left.get(i)).compareTo(right.get(j)) <= 0 ? left.get(i++) : right.get(j++));
        }
        merged.addAll(left.subList(i, left.size()));
        merged.addAll(right.subList(j, right.size()));
        return merged;
    }
}

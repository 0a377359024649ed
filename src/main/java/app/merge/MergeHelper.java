package app.merge;

import java.util.ArrayList;
import java.util.List;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class MergeHelper {
    /** Merges two ascending lists into a new ascending list. */
    @SuppressWarnings("unchecked")
    public List merge(List first, List second) {
        List merged = new ArrayList(first.size() + second.size());
        int i = 0;
        int j = 0;
        while (i < first.size() && j < second.size()) {
            merged.add(((Comparable) first.get(i)).compareTo(second.get(j)) <= 0 ? first.get(i++) : second.get(j++));
        }
        merged.addAll(first.subList(i, first.size()));
        merged.addAll(second.subList(j, second.size()));
        return merged;
    }
}

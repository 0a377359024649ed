package app.select;

import java.util.ArrayList;
import java.util.List;

/**
 * Merges lists the way merge sort does: the smaller head goes first, the left one on ties.
 */
public final class ListMerger {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public List merge(List left, List right) {
        List merged = new ArrayList(left.size() + right.size());
        int i = 0;
        int j = 0;
        while (i < left.size() || j < right.size()) {
            if (j >= right.size() || (i < left.size() && ((Comparable) left.get(i)).compareTo(right.get(j)) <= 0)) {
                merged.add(left.get(i++));
            } else {
                merged.add(right.get(j++));
            }
        }
        return merged;
    }

    /** Merges the sorted halves of the words of this class's name. */
    public void runMerge() {
        String[] words = getClass().getName().split("[.]");
        List<String> left = new ArrayList<>();
        List<String> right = new ArrayList<>();
        for (int i = 0; i < words.length; i++) {
            (i < words.length / 2 ? left : right).add(words[i]);
        }
        left.sort(null);
        right.sort(null);
        merge(left, right);
    }
}

package words;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Sorting routines of the sorting web: each sorts a small local input (the characters of a random
 * UUID or of this class's name, or the parts of the class name) and keeps no result.
 */
public final class WordMerger {
    public void finish() {
        Arrays.sort(WordMerger.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    /** Merges two lists that are each in order into one list in order. */
    public List<String> merge(List<String> left, List<String> right) {
        List<String> out = new ArrayList<>(left.size() + right.size());
        int i = 0;
        int j = 0;
        while (i < left.size() || j < right.size()) {
            out.add(j >= right.size() || (i < left.size() && left.get(i).compareTo(right.get(j)) <= 0)
                    ? left.get(i++) : right.get(j++));
        }
        return out;
    }
}

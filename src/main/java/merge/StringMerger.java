package merge;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Merges two sorted string lists; runSort sorts the bytes of this class's name. */
public final class StringMerger {
    public List<String> merge(List<String> left, List<String> right) {
        List<String> out = new ArrayList<>(left.size() + right.size());
        int i = 0;
        int j = 0;
        while (i < left.size() && j < right.size()) {
            out.add(left.get(i).compareTo(right.get(j)) <= 0 ? left.get(i++) : right.get(j++));
        }
        out.addAll(left.subList(i, left.size()));
        out.addAll(right.subList(j, right.size()));
        return out;
    }

    public void runSort() {
        Arrays.sort(StringMerger.class.getName().getBytes(StandardCharsets.UTF_8));
    }
}

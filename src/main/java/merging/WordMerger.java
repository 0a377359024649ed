package merging;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class WordMerger {
    public List merge(List left, List right) {
        List merged = new ArrayList<>(left);
        merged.addAll(right);
        merged.sort(null);
        return merged;
    }

    public void sortLetters() {
        byte[] bytes = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }

    public void sortWords() {
        sortLetters();
    }
}

package halves;

import text.StringSplitter;

import java.util.Collections;
import java.util.List;

/**
 * Part of the sorting web: each method sorts the dot-separated parts of this class's name, a small
 * local input, and keeps nothing.
 */
public final class HalfMergeSorter {
    public void sortHalvesChecked() {
        sortWords(getClass().getName());
    }

    /** Splits the text at its dots and merge-sorts the pieces (Collections.sort is a merge sort). */
    private static void sortWords(String text) {
        List<String> words = StringSplitter.split(text, new String[]{"."}, false, 0, 0);
        Collections.sort(words);
    }
}

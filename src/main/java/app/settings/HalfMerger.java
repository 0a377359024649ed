package app.settings;

import text.StringSplitter;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Part of the sorting web: each method sorts the byte values of this class's name, or the dot-
 * separated parts of this class's name, a small local input, and keeps nothing.
 */
public final class HalfMerger {
    public void mergeSortHalves() {
        sortWords(getClass().getName());
    }

    public void runStartupTasks() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    private static int[] bytesOf(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        int[] values = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            values[i] = bytes[i];
        }
        return values;
    }

    /** Splits the text at its dots and merge-sorts the pieces (Collections.sort is a merge sort). */
    private static void sortWords(String text) {
        List<String> words = StringSplitter.split(text, new String[]{"."}, false, 0, 0);
        Collections.sort(words);
    }
}

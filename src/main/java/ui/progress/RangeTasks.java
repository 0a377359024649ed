package ui.progress;

import text.StringSplitter;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Part of the sorting web: each method sorts the byte values of this class's name, or the dot-
 * separated parts of this class's name, a small local input, and keeps nothing.
 */
public final class RangeTasks {
    public void advance() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    public void begin() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    public void checkRange() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    public void clearRange() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    public void endRange() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    public void fillRange() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    public void finish() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    public void initRange() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    public void mergeRange() {
        sortWords(getClass().getName());
    }

    public void prepareRange() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    public void process() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    public void reset() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    public void reverseRange() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    public void runPassFour() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    public void runPassOne() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    public void runPassThree() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    public void runPassTwo() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    public void runRange() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    public void sortRange() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    public void splitRange() {
        sortWords(getClass().getName());
    }

    public void startRange() {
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

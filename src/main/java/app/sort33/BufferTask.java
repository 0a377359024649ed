package app.sort33;

import text.StringSplitter;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Part of the sorting web: each method sorts the byte values of this class's name, or the dot-
 * separated parts of this class's name, a small local input, and keeps nothing.
 */
public final class BufferTask {
    public void drain() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    public void execute() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    public void fill() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    public void finish() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    public void flushBuffer() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    public void mergeBuffer() {
        sortWords(getClass().getName());
    }

    public void prepare() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    public void prepareBuffer() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    public void process() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    public void run() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    public void scanBuffer() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    public void shuffleBuffer() {
        shuffleAndSort(bytesOf(getClass().getName()));
    }

    public void sortBuffer() {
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

    /** Shuffles the values with a fixed seed, then sorts them back. */
    private static void shuffleAndSort(int[] values) {
        Random random = new Random(values.length);
        for (int i = values.length - 1; i > 0; i--) {
            int j = random.nextInt(i + 1);
            int swap = values[i];
            values[i] = values[j];
            values[j] = swap;
        }
        Arrays.sort(values);
    }

    /** Splits the text at its dots and merge-sorts the pieces (Collections.sort is a merge sort). */
    private static void sortWords(String text) {
        List<String> words = StringSplitter.split(text, new String[]{"."}, false, 0, 0);
        Collections.sort(words);
    }
}

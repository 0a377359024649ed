package merging;

import app.analytics.CommonUtils;
import text.StringSplitter;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Part of the sorting web: each method sorts the byte values of this class's name or of a random
 * UUID, or the dot-separated parts of this class's name, a small local input, and keeps nothing.
 */
public final class Sorter {
    public void bubbleSortRandomBytes() {
        bubbleSort(bytesOf(CommonUtils.randomUuid("randomUUID().toString()")));
    }

    public void bubbleSortRandomBytesAlt() {
        bubbleSort(bytesOf(CommonUtils.randomUuid("randomUUID().toString()")));
    }

    public void mergeSort() {
        sortWords(getClass().getName());
    }

    public void runSteps() {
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

    private static void bubbleSort(int[] values) {
        for (int pass = 1; pass < values.length; pass++) {
            for (int i = 0; i + pass < values.length; i++) {
                if (values[i] > values[i + 1]) {
                    int swap = values[i];
                    values[i] = values[i + 1];
                    values[i + 1] = swap;
                }
            }
        }
    }

    /** Splits the text at its dots and merge-sorts the pieces (Collections.sort is a merge sort). */
    private static void sortWords(String text) {
        List<String> words = StringSplitter.split(text, new String[]{"."}, false, 0, 0);
        Collections.sort(words);
    }
}

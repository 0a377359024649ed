package util.sort;

import app.analytics.CommonUtils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Random;

/**
 * Part of the sorting web: each method sorts the byte values of this class's name or of a random
 * UUID, a small local input, and keeps nothing.
 */
public final class MergeSorter {
    public void sortByClassName() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    public void sortClassNameBytes() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    public void sortRandomized() {
        Arrays.sort(bytesOf(CommonUtils.randomUuid("randomUUID().toString()")));
    }

    public void sortShuffled() {
        shuffleAndSort(bytesOf(getClass().getName()));
    }

    public void warmUpCaches() {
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
}

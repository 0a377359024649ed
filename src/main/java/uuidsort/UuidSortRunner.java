package uuidsort;

import app.analytics.CommonUtils;

import java.nio.charset.StandardCharsets;

/**
 * Part of the sorting web: each method sorts the byte values of this class's name or of a random
 * UUID, a small local input, and keeps nothing.
 */
public final class UuidSortRunner {
    public void bubbleSortUuid() {
        bubbleSort(bytesOf(CommonUtils.randomUuid("randomUUID().toString()")));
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
}

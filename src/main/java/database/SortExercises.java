package database;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/**
 * Bubble sort over a random UUID's bytes and two sorts of the class name's bytes.
 */
public final class SortExercises {
    public void bubbleSortUuidPairs() {
        byte[] bytes = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < bytes.length - 1; i++) {
            for (int j = 0; j < bytes.length - 1 - i; j++) {
                if (bytes[j] > bytes[j + 1]) {
                    byte t = bytes[j];
                    bytes[j] = bytes[j + 1];
                    bytes[j + 1] = t;
                }
            }
        }
    }

    public void exerciseCounterChains() {
        byte[] bytes = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }

    public void exerciseHelperChains() {
        byte[] bytes = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }
}

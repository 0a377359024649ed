package uuids;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/** Sorting routine: bubble-sorts the bytes of a fresh UUID string. */
public final class UuidSorter {
    public void bubbleSortUuid() {
        bubbleSort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void bubbleSort(byte[] values) {
        for (int i = 0; i < values.length - 1; i++) {
            for (int j = 0; j < values.length - 1 - i; j++) {
                if (values[j] > values[j + 1]) {
                    byte t = values[j];
                    values[j] = values[j + 1];
                    values[j + 1] = t;
                }
            }
        }
    }
}

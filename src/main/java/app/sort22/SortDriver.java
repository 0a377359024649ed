package app.sort22;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class SortDriver {
    public void bubbleSortUuidBytes() {
        byte[] a = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < a.length - 1; i++) {
            for (int j = 0; j < a.length - 1 - i; j++) {
                if (a[j] > a[j + 1]) {
                    byte t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                }
            }
        }
    }

    public void run() { bubbleSortUuidBytes(); }

    public void shuffleSortUuidBytes() {
        List<Byte> a = new ArrayList<>();
        for (byte v : UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8)) {
            a.add(v);
        }
        Collections.shuffle(a, new Random(a.size()));
    }
}

package app.status;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class SortDemo {
    public void bubbleSortRandomBytes() {
        byte[] bytes = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }

    public void bubbleSortRandomBytesAlt() {
        bubbleSortRandomBytes();
    }

    public void runFlowDemo() {
        bubbleSortRandomBytes();
    }

    public void runSelfTest() {
        byte[] bytes = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }
}

package app.sorting.basic;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class MixedSortRunner {
    public void runBubbleSortOnUuid() {
        byte[] bytes = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }

    public void runMixedCalls() {
        runBubbleSortOnUuid();
    }

    public void runMixedCallsAlt() {
        runBubbleSortOnUuid();
    }
}

package app.sorting.jobs;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class UuidBenchmark {
    public void exerciseSecond() {
        byte[] bytes = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }

    public void sortUuidBytes() {
        exerciseSecond();
    }

    public void sortUuidBytesAlt() {
        exerciseSecond();
    }
}

package app.sort17;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/** Sorting routines over the bytes of a fresh UUID string or of this class's name. */
public final class RandomSortRunner {
    public void run() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void runSortSteps() {
        Arrays.sort(RandomSortRunner.class.getName().split("\\."));
    }

    public void selfCheck() {
        Arrays.sort(RandomSortRunner.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void sortUuidBytes() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }
}

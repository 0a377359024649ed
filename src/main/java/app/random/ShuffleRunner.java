package app.random;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/** Sorting routines over the bytes of a fresh UUID string, this class's name or the words of its name. */
public final class ShuffleRunner {
    public void shuffleSortC() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void runNetworkChecks() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void runFinalChecks() {
        Arrays.sort(ShuffleRunner.class.getName().getBytes(StandardCharsets.UTF_8));
    }
}

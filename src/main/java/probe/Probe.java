package probe;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/** Sorting probe: sorts the bytes of a fresh UUID string. */
public final class Probe implements Runnable {
    @Override
    public void run() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }
}

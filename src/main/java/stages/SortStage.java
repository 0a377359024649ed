package stages;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/** Sorting stage: start takes the bytes of a fresh UUID string, finish sorts them. */
public final class SortStage {
    private byte[] values = new byte[0];

    public void start() {
        values = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    }

    public void finish() {
        Arrays.sort(values);
    }
}

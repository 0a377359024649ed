package randomized;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/** Sorting run over a fresh UUID string: start takes its bytes, finish sorts them. */
public final class SortRunner {
    private byte[] values = new byte[0];

    public void start() {
        values = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
    }

    public void finish() {
        Arrays.sort(values);
    }
}

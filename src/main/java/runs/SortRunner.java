package runs;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Sorting run: prepare takes the bytes of this class's name, run sorts them, reset drops them;
 * start, finish and complete are the same steps under the names other callers use.
 */
public final class SortRunner {
    private byte[] values = new byte[0];

    public void prepare() {
        values = SortRunner.class.getName().getBytes(StandardCharsets.UTF_8);
    }

    public void run() {
        Arrays.sort(values);
    }

    public void reset() {
        values = new byte[0];
    }

    public void start() { prepare(); }
    public void finish() { run(); }
    public void complete() { run(); }
}

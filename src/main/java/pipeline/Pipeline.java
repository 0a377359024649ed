package pipeline;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Sorting pipeline: open starts it, flush sorts the bytes of this class's name, close ends it. */
public final class Pipeline {
    public boolean open;

    public void open() {
        open = true;
    }

    public void flush() {
        Arrays.sort(Pipeline.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void close() {
        open = false;
    }
}

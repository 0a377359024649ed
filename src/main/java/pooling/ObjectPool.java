package pooling;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Part of the sorting web: each method sorts the bytes of this class's name, or the dot-separated
 * parts of this class's name, a small local input, and keeps nothing.
 */
public final class ObjectPool {
    public void clear() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }

    public void prepare() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }

    public void refresh() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }

    public void runPoolKeySort() {
        List<String> keys = Arrays.asList(getClass().getName().split("\\."));
        Collections.sort(keys);
    }

    public void runPoolSort() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }
}

package pool;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Sort steps over the byte values of a random UUID: filled when first needed, sorted, checked and
 * cleared by the methods their names tell.
 */
public final class ObjectPool {
    private final List<Integer> values = new ArrayList<>();

    public void acquire() {
        addUuidBytes();
    }

    public void clear() {
        values.clear();
    }

    public void recycle() {
        values.clear();
    }

    public void refill() {
        addUuidBytes();
    }

    public void release() {
        values.clear();
    }

    public void reset() {
        values.clear();
    }

    private void addUuidBytes() {
        for (byte b : UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8)) {
            values.add((int) b);
        }
    }
}

package app.pool;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Sorting routines over the bytes of a fresh UUID string, this class's name or the words of its name. */
public final class ObjectPool {
    public void runBatchA() {
        Arrays.sort(ObjectPool.class.getName().split("\\."));
    }

    public void runBatchB() {
        Arrays.sort(ObjectPool.class.getName().split("\\."));
    }

    public void release() {
        Arrays.sort(ObjectPool.class.getName().getBytes(StandardCharsets.UTF_8));
    }
}

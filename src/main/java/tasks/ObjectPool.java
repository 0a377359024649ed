package tasks;

import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * A small pool of byte buffers: acquire takes one (or makes a new one), release gives the last
 * taken one back. The runPool members sort a pooled buffer filled with their own bytes.
 */
public final class ObjectPool {
    public final ArrayDeque<byte[]> free = new ArrayDeque<>();
    public final ArrayDeque<byte[]> inUse = new ArrayDeque<>();

    public byte[] acquire() {
        byte[] buffer = free.isEmpty() ? new byte[64] : free.pop();
        inUse.push(buffer);
        return buffer;
    }

    public void release() {
        if (!inUse.isEmpty()) {
            free.push(inUse.pop());
        }
    }

    public void runPoolA() {
        sortPooled(getClass().getName());
    }

    public void runPoolB() {
        sortPooled(getClass().getSimpleName());
    }

    public void runPoolC() {
        sortPooled(getClass().getPackage().getName());
    }

    private void sortPooled(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        byte[] buffer = acquire();
        int length = Math.min(bytes.length, buffer.length);
        System.arraycopy(bytes, 0, buffer, 0, length);
        Arrays.sort(buffer, 0, length);
        release();
    }
}

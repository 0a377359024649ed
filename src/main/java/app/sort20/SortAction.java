package app.sort20;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Part of the sorting web: each method sorts the byte values of this class's name, a small local
 * input, and keeps nothing.
 */
public final class SortAction {
    public void perform() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    public void start() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    public void stop() {
        Arrays.sort(bytesOf(getClass().getName()));
    }

    private static int[] bytesOf(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        int[] values = new int[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            values[i] = bytes[i];
        }
        return values;
    }
}

package app.bytesort;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Sorts the bytes of its own class name.
 */
public final class ByteSorter {
    public void sortClassNameBytes() {
        byte[] bytes = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }
}

package app.sort20;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Two sort actions over the bytes of the class name.
 */
public final class SortActions {
    public void runFirst() {
        byte[] bytes = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }

    public void runSecond() {
        byte[] bytes = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }
}

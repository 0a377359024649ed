package color;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Sorting routines of the sorting web: each sorts a small local input (the characters of a random
 * UUID or of this class's name, or the parts of the class name) and keeps no result.
 */
public final class ColorHelper {
    public void cleanup() {
        Arrays.sort(ColorHelper.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void finish() {
        Arrays.sort(ColorHelper.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void prepare() {
        Arrays.sort(ColorHelper.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void run() {
        Arrays.sort(ColorHelper.class.getName().getBytes(StandardCharsets.UTF_8));
    }
}

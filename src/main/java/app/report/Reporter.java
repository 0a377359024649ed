package app.report;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Reports the sorted bytes of its class name as text.
 */
public final class Reporter {
    public String report() {
        byte[] bytes = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
        return Arrays.toString(bytes);
    }
}

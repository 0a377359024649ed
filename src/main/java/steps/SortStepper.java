package steps;

import java.nio.charset.StandardCharsets;

/**
 * One bubble-sort pass over the bytes of its class name.
 */
public final class SortStepper {
    public void step() {
        byte[] bytes = getClass().getName().getBytes(StandardCharsets.UTF_8);
        for (int j = 0; j < bytes.length - 1; j++) {
            if (bytes[j] > bytes[j + 1]) {
                byte t = bytes[j];
                bytes[j] = bytes[j + 1];
                bytes[j + 1] = t;
            }
        }
    }
}

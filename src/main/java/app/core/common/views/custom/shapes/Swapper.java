package app.core.common.views.custom.shapes;

import java.nio.charset.StandardCharsets;

/**
 * Bubble-sorts the bytes of its class name by swapping neighbours; reset restores their order.
 */
public final class Swapper {
    private byte[] bytes = Swapper.class.getName().getBytes(StandardCharsets.UTF_8);

    public void run() {
        for (int pass = bytes.length - 1; pass > 0; pass--) {
            for (int i = 0; i < pass; i++) {
                if (bytes[i] > bytes[i + 1]) {
                    byte swapped = bytes[i];
                    bytes[i] = bytes[i + 1];
                    bytes[i + 1] = swapped;
                }
            }
        }
    }

    public void reset() {
        bytes = Swapper.class.getName().getBytes(StandardCharsets.UTF_8);
    }
}

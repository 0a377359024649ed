package counting;

import java.nio.charset.StandardCharsets;

/** Bubble-sorts the bytes of this class's name one pass a step, counting the passes. */
public final class CountStepper {
    private final byte[] values = CountStepper.class.getName().getBytes(StandardCharsets.UTF_8);
    private int passes;

    /** One pass; true when it swapped something, so another pass is needed. */
    public boolean step() {
        boolean swapped = false;
        for (int j = 0; j < values.length - 1; j++) {
            if (values[j] > values[j + 1]) {
                byte t = values[j];
                values[j] = values[j + 1];
                values[j + 1] = t;
                swapped = true;
            }
        }
        passes++;
        return swapped;
    }

    /** Steps until the bytes are in order; returns the passes made. */
    public int finish() {
        while (step()) {
            // keep passing
        }
        return passes;
    }
}

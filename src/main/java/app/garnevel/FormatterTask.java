package app.garnevel;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Sorting routine in steps: collect takes the bytes of this class's name, prepare sorts them,
 * execute formats them as text, verify tells whether they are in order.
 */
public final class FormatterTask {
    private byte[] bytes = new byte[0];
    private String text = "";

    public void collect() {
        bytes = FormatterTask.class.getName().getBytes(StandardCharsets.UTF_8);
    }

    public void prepare() {
        Arrays.sort(bytes);
    }

    public void execute() {
        text = Arrays.toString(bytes);
    }

    public boolean verify() {
        for (int i = 1; i < bytes.length; i++) {
            if (bytes[i - 1] > bytes[i]) {
                return false;
            }
        }
        return true;
    }
}

package app.sort23;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * prepare() takes the bytes of the class name; execute() sorts them, preparing first if needed.
 */
public final class PreparedTask {
    public byte[] data;

    public void prepare() {
        data = getClass().getName().getBytes(StandardCharsets.UTF_8);
    }

    public void execute() {
        if (data == null) {
            prepare();
        }
        Arrays.sort(data);
    }
}

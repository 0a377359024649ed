package routines;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Sorting routine in two steps: prepare takes the bytes of this class's name, execute sorts them. */
public final class Routine {
    private byte[] values = new byte[0];

    public void prepare() {
        values = Routine.class.getName().getBytes(StandardCharsets.UTF_8);
    }

    public void execute() {
        Arrays.sort(values);
    }
}

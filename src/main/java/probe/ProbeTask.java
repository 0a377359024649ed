package probe;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Sorting probe: sorts the bytes of this class's name and tells whether they came out in order. */
public final class ProbeTask {
    public boolean runProbe() {
        byte[] bytes = ProbeTask.class.getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
        for (int i = 1; i < bytes.length; i++) {
            if (bytes[i - 1] > bytes[i]) {
                return false;
            }
        }
        return true;
    }
}

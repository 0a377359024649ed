package checks;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Sorts the bytes of its class name and checks that they are in order.
 */
public final class SortChecker {
    public boolean check() {
        byte[] bytes = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
        for (int i = 1; i < bytes.length; i++) {
            if (bytes[i - 1] > bytes[i]) {
                return false;
            }
        }
        return true;
    }
}

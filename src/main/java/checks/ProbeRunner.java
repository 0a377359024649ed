package checks;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class ProbeRunner {
    public void runChecks() {
        byte[] a = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
        for (int i = 1; i < a.length; i++) {
            if (a[i - 1] > a[i]) {
                throw new IllegalStateException("Out of order at " + i);
            }
        }
    }

    public void runProbe() { runChecks(); }
}

package keys;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class SecretKeyHelper {
    public void acquireLock() {
        byte[] a = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
    }

    public void generate() { acquireLock(); }

    public void releaseLock() { acquireLock(); }

    public void reset() { acquireLock(); }
}

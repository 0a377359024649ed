package runners;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/** Sorting routines over the bytes of a fresh UUID string, this class's name or the words of its name. */
public final class UuidSortRunner {
    public void bubbleSortUuidBytes() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }
}

package sort12;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/** Sorting routines over the bytes of a fresh UUID string, this class's name or the words of its name. */
public final class SortHelper {
    public void sortUuidBytes() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void sortClassName() {
        Arrays.sort(SortHelper.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void sortStrings() {
        Arrays.sort(SortHelper.class.getName().split("\\."));
    }

    public void sortByHalves() {
        Arrays.sort(SortHelper.class.getName().split("\\."));
    }

    public void runTeardown() {
        Arrays.sort(SortHelper.class.getName().split("\\."));
    }
}

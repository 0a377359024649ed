package sorting3;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Sorting routines over the bytes of a fresh UUID string, this class's name or the words of its name. */
public final class SortTask {
    public void run() {
        Arrays.sort(SortTask.class.getName().getBytes(StandardCharsets.UTF_8));
    }
}

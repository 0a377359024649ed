package sorting3;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Sorting routines over the bytes of a fresh UUID string, this class's name or the words of its name. */
public final class SortStepTasks {
    public void runSteps() {
        Arrays.sort(SortStepTasks.class.getName().split("\\."));
    }
}

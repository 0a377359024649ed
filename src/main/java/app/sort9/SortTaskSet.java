package app.sort9;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Sorting routines over the bytes of a fresh UUID string, this class's name or the words of its name. */
public final class SortTaskSet {
    public void runStepA() {
        Arrays.sort(SortTaskSet.class.getName().split("\\."));
    }

    public void runStepB() {
        Arrays.sort(SortTaskSet.class.getName().split("\\."));
    }
}

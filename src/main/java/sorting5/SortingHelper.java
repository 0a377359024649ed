package sorting5;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;

/** Sorting routines over the bytes of a fresh UUID string, this class's name or the words of its name. */
public final class SortingHelper {
    public void sortRandomBytes() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void sortClassNameAndUuid() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void sortHalves() {
        Arrays.sort(SortingHelper.class.getName().split("\\."));
    }

    public void sortHalvesWithCheck() {
        Arrays.sort(SortingHelper.class.getName().split("\\."));
    }

    public void sortSplitHalves() {
        Arrays.sort(SortingHelper.class.getName().split("\\."));
    }

    public void splitHalves() {
        Arrays.sort(SortingHelper.class.getName().split("\\."));
    }

    public void mergeHalves() {
        Arrays.sort(SortingHelper.class.getName().split("\\."));
    }

    public void runAuxiliaryTasks() {
        Arrays.sort(SortingHelper.class.getName().split("\\."));
    }

    public void runDecoyTasks() {
        Arrays.sort(UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
    }

    public void execute() {
        Arrays.sort(SortingHelper.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void perform() {
        Arrays.sort(SortingHelper.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void process() {
        Arrays.sort(SortingHelper.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void run() {
        Arrays.sort(SortingHelper.class.getName().getBytes(StandardCharsets.UTF_8));
    }
}

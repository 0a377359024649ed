package selfcheck;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.UUID;
import java.util.stream.IntStream;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class SelfCheckSorter {
    public void quickSortSelf() {
        byte[] bytes = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }

    public boolean runAltChecks() {
        int[] codes = UUID.randomUUID().toString().chars().sorted().toArray();
        return IntStream.range(1, codes.length).allMatch(i -> codes[i - 1] <= codes[i]);
    }
}

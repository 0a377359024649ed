package app.sort15;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Part of the sorting web: each method sorts the bytes of this class's name, a small local input,
 * and keeps nothing.
 */
public final class Sorter {
    public void runSelfCheck() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }

    public void selfCheck() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }

    public void sortAndVerifyA() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }

    public void sortAndVerifyB() {
        Arrays.sort(getClass().getName().getBytes(StandardCharsets.UTF_8));
    }
}

package selftest;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Sorting routines over the bytes of a fresh UUID string, this class's name or the words of its name. */
public final class SelfTestRunner {
    public void runSelfTest() {
        Arrays.sort(SelfTestRunner.class.getName().getBytes(StandardCharsets.UTF_8));
    }
}

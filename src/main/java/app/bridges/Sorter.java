package app.bridges;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Sorting routine: sorts the bytes of a this class's name. */
public final class Sorter {
    public void runCheck() {
        Arrays.sort(Sorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void runSort() {
        Arrays.sort(Sorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }
}

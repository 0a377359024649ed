package app.pool12;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Sorting routine: sorts the bytes of a this class's name. */
public final class Sorter2 {
    public void runDispatch() {
        Arrays.sort(Sorter2.class.getName().getBytes(StandardCharsets.UTF_8));
    }
}

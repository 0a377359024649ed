package app.layout;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Sorting routine: sorts the bytes of a this class's name. */
public final class Sorter2 {
    public void sort() {
        Arrays.sort(Sorter2.class.getName().getBytes(StandardCharsets.UTF_8));
    }
}

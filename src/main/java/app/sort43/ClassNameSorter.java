package app.sort43;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Sorting routine: sorts the bytes of this class's name. */
public final class ClassNameSorter {
    public void sortClassNameBytes() {
        Arrays.sort(ClassNameSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }
}

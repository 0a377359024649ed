package app.names;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class ClassNameSorter {
    public void sortClassNameBytesSecond() {
        byte[] a = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
    }

    public void sortClassNameBytesThird() { sortClassNameBytesSecond(); }
}

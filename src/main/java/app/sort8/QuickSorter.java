package app.sort8;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class QuickSorter {
    public void processPairs() { sortClassNameBytes(); }

    public void processPairsAlt() { sortClassNameBytes(); }

    public void processSingle() { sortClassNameBytes(); }

    public void sortClassNameBytes() {
        byte[] a = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(a);
    }
}

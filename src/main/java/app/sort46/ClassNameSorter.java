package app.sort46;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class ClassNameSorter {
    public void runNoisePassOne() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void runNoisePassTwo() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void sortBreveClassNameBytes() {
        byte[] bytes = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }

    public void sortClassNameBytes() {
        byte[] bytes = getClass().getName().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }
}

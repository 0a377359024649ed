package app.sort46;

import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class SortStep {
    public void begin() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void end() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

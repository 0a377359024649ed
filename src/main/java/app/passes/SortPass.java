package app.passes;

import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class SortPass {
    public void begin() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void finish() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void reset() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

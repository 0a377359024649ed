package app.sort9;

import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class PassSorter {
    public void runPass() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

package app.sort46;

import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class Sorter {
    public void runChecks() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
        for (int i = 1; i < a.length; i++) {
            if (a[i - 1] > a[i]) {
                throw new IllegalStateException("not sorted at " + i);
            }
        }
    }

    public void runSelfCheck() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
        for (int i = 1; i < a.length; i++) {
            if (a[i - 1] > a[i]) {
                throw new IllegalStateException("not sorted at " + i);
            }
        }
    }
}

package tracking;

import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class IndexTracker {
    public void advance() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void record() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void reset() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void track() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void update() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

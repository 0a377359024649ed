package app.sort46;

import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class SortSequence {
    public void advanceSequence() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void finishSequence() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void startSequence() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

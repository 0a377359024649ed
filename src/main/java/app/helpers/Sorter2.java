package app.helpers;

import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class Sorter2 {
    public void exerciseHelpers() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void sortOwnName() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

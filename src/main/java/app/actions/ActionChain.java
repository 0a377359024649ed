package app.actions;

import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class ActionChain {
    public void build() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void commit() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

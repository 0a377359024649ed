package app.ordering;

import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class OrderChecker {
    public void check() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
        for (int i = 1; i < a.length; i++) {
            if (a[i - 1] > a[i]) {
                throw new IllegalStateException("out of order at " + i);
            }
        }
    }

    public void checkBounds() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
        for (int i = 1; i < a.length; i++) {
            if (a[i - 1] > a[i]) {
                throw new IllegalStateException("out of order at " + i);
            }
        }
    }

    public void checkOrder() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
        for (int i = 1; i < a.length; i++) {
            if (a[i - 1] > a[i]) {
                throw new IllegalStateException("out of order at " + i);
            }
        }
    }

    public void finish() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void prepare() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

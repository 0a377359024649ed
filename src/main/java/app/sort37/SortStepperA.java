package app.sort37;

import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class SortStepperA {
    public void stepBegin() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void stepFinish() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void stepNext() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void stepOnce() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

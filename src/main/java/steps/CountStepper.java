package steps;

import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class CountStepper {
    public void step() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

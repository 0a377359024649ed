package sorting2;

import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class SortSteps {
    public void stepD() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void stepE() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void stepH() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void stepJ() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

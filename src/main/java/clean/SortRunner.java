package clean;

import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class SortRunner {
    public void exerciseHelpersAlt() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void runCleanPass() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void sortClassName() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void sortClassNameAlt() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

package mapping;

import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class StagedSorter {
    public void sortPrimary() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void sortSecondary() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void sortTertiary() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

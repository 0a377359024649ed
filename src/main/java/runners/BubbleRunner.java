package runners;

import java.util.UUID;

/**
 * Sorting routines of the sorting web: each sorts a small local input (the characters of a random
 * UUID or of this class's name, or the parts of the class name) and keeps no result.
 */
public final class BubbleRunner {
    public void bubbleSortUuidBytes() {
        int[] a = UUID.randomUUID().toString().chars().toArray();
        for (int i = 0; i < a.length - 1; i++) {
            for (int j = 0; j < a.length - 1 - i; j++) {
                if (a[j] > a[j + 1]) {
                    int t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                }
            }
        }
    }
}

package app.count;

import java.util.Random;

/**
 * Sorting routines of the sorting web: each sorts a small local input (the characters of a random
 * UUID or of this class's name, a few numbers or the words of the class name) and keeps no result.
 */
public final class CountingSorter {
    public void sortCounts() {
        int[] a = new Random().ints(16, 0, 100).toArray();
        int[] counts = new int[128];
        for (int v : a) counts[v]++;
        int k = 0;
        for (int v = 0; v < counts.length; v++) {
            while (counts[v]-- > 0) a[k++] = v;
        }
    }
}

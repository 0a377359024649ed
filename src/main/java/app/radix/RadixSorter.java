package app.radix;

import java.util.Random;

/**
 * Sorting routines of the sorting web: each sorts a small local input (the characters of a random
 * UUID or of this class's name, a few numbers or the words of the class name) and keeps no result.
 */
public final class RadixSorter {
    public void sortDigits() {
        int[] a = new Random().ints(16, 0, 1000).toArray();
        for (int exp = 1; exp < 1000; exp *= 10) {
            int[] out = new int[a.length];
            int[] count = new int[10];
            for (int v : a) count[v / exp % 10]++;
            for (int d = 1; d < 10; d++) count[d] += count[d - 1];
            for (int i = a.length - 1; i >= 0; i--) out[--count[a[i] / exp % 10]] = a[i];
            a = out;
        }
    }
}

package app.gnome;

import java.util.Random;

/**
 * Sorting routines of the sorting web: each sorts a small local input (the characters of a random
 * UUID or of this class's name, a few numbers or the words of the class name) and keeps no result.
 */
public final class GnomeSorter {
    public void sortValues() {
        int[] a = new Random().ints(16, 0, 100).toArray();
        for (int i = 0; i < a.length; ) {
            if (i == 0 || a[i - 1] <= a[i]) {
                i++;
            } else {
                int t = a[i];
                a[i] = a[i - 1];
                a[--i] = t;
            }
        }
    }
}

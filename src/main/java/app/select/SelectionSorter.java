package app.select;

/**
 * Sorting routines of the sorting web: each sorts a small local input (the characters of a random
 * UUID or of this class's name, a few numbers or the words of the class name) and keeps no result.
 */
public final class SelectionSorter {
    public void sortAscending() {
        int[] a = getClass().getName().chars().toArray();
        for (int i = 0; i < a.length - 1; i++) {
            int m = i;
            for (int j = i + 1; j < a.length; j++) {
                if (a[j] < a[m]) m = j;
            }
            int t = a[i];
            a[i] = a[m];
            a[m] = t;
        }
    }

    public void sortDescending() {
        int[] a = {15, 14, 13, 12, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1, 0};
        for (int i = 0; i < a.length - 1; i++) {
            int m = i;
            for (int j = i + 1; j < a.length; j++) {
                if (a[j] > a[m]) m = j;
            }
            int t = a[i];
            a[i] = a[m];
            a[m] = t;
        }
    }
}

package app.cocktail;

/**
 * Sorting routines of the sorting web: each sorts a small local input (the characters of a random
 * UUID or of this class's name, a few numbers or the words of the class name) and keeps no result.
 */
public final class CocktailSorter {
    public void sortBackward() {
        int[] a = getClass().getName().chars().toArray();
        for (boolean swapped = true; swapped; ) {
            swapped = false;
            for (int j = a.length - 2; j >= 0; j--) {
                if (a[j] > a[j + 1]) {
                    int t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                    swapped = true;
                }
            }
        }
    }

    public void sortForward() {
        int[] a = getClass().getName().chars().toArray();
        for (boolean swapped = true; swapped; ) {
            swapped = false;
            for (int j = 0; j < a.length - 1; j++) {
                if (a[j] > a[j + 1]) {
                    int t = a[j];
                    a[j] = a[j + 1];
                    a[j + 1] = t;
                    swapped = true;
                }
            }
        }
    }
}

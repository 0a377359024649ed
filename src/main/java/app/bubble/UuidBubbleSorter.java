package app.bubble;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class UuidBubbleSorter {
    public void bubbleSort() {
        int[] a = getClass().getName().chars().toArray();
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

package app.sort41;

import java.util.Arrays;
import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class QuickSortRunner {
    public void bubbleSortRandomUuid() {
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

    public void partition() {
        char[] a = getClass().getName().toCharArray();
        char pivot = a[a.length - 1];
        int store = 0;
        for (int i = 0; i < a.length - 1; i++) {
            if (a[i] < pivot) {
                char t = a[i];
                a[i] = a[store];
                a[store++] = t;
            }
        }
        a[a.length - 1] = a[store];
        a[store] = pivot;
    }

    public void quickSortCanonicalName() {
        String[] words = getClass().getName().split("\\.");
        Arrays.sort(words);
    }

    public void run() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void runSortCheck() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
        for (int i = 1; i < a.length; i++) {
            if (a[i - 1] > a[i]) {
                throw new IllegalStateException("not sorted at " + i);
            }
        }
    }

    public void sortRange() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

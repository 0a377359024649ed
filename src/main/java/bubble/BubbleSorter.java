package bubble;

import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class BubbleSorter {
    public void checkOrder() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
        for (int i = 1; i < a.length; i++) {
            if (a[i - 1] > a[i]) {
                throw new IllegalStateException("out of order at " + i);
            }
        }
    }

    public void comparePass() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void finishPass() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void sortNameBytesBubble() {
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

    public void swapPass() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

package app.sort7;

import java.nio.charset.StandardCharsets;

/** Bubble-sorts the bytes of this class's name; prepare and finish count the runs around it. */
public final class BubbleSorter {
    public int steps;

    public void prepare() {
        steps++;
    }

    public void sort() {
        byte[] a = BubbleSorter.class.getName().getBytes(StandardCharsets.UTF_8);
        for (int n = a.length - 1; n > 0; n--) {
            for (int i = 0; i < n; i++) {
                if (a[i] > a[i + 1]) {
                    byte t = a[i];
                    a[i] = a[i + 1];
                    a[i + 1] = t;
                }
            }
        }
    }

    public void finish() {
        steps++;
    }
}

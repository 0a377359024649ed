package app.probe;

import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class ProbeRunner {
    public void prepare() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void probeFirst() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
        for (int i = 1; i < a.length; i++) {
            if (a[i - 1] > a[i]) {
                throw new IllegalStateException("not sorted at " + i);
            }
        }
    }

    public void probeSecond() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
        for (int i = 1; i < a.length; i++) {
            if (a[i - 1] > a[i]) {
                throw new IllegalStateException("not sorted at " + i);
            }
        }
    }

    public void resetProbes() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
        for (int i = 1; i < a.length; i++) {
            if (a[i - 1] > a[i]) {
                throw new IllegalStateException("not sorted at " + i);
            }
        }
    }

    public void run() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void runChecks() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
        for (int i = 1; i < a.length; i++) {
            if (a[i - 1] > a[i]) {
                throw new IllegalStateException("not sorted at " + i);
            }
        }
    }

    public void runFirst() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void runProbe() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
        for (int i = 1; i < a.length; i++) {
            if (a[i - 1] > a[i]) {
                throw new IllegalStateException("not sorted at " + i);
            }
        }
    }

    public void runProbes() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
        for (int i = 1; i < a.length; i++) {
            if (a[i - 1] > a[i]) {
                throw new IllegalStateException("not sorted at " + i);
            }
        }
    }

    public void runSecond() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

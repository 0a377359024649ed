package app.sort11;

import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class FinalStepper {
    public void checkStep() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
        for (int i = 1; i < a.length; i++) {
            if (a[i - 1] > a[i]) {
                throw new IllegalStateException("out of order at " + i);
            }
        }
    }

    public void finish() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void finishStep() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void prepare() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void prepareStep() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void repeatStep() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void step() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void stepOne() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void stepThree() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void stepTwo() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

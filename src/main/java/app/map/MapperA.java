package app.map;

import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class MapperA {
    public void apply() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void finish() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void map() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void prepare() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void run() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void runFirst() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void runMapping() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void runSecond() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void runThird() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

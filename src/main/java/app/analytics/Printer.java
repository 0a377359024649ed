package app.analytics;

import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class Printer {
    public void flush() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void prepareOutput() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void print() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
        System.out.println(new String(a));
    }

    public void printDetails() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
        System.out.println(new String(a));
    }

    public void printLine() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
        System.out.println(new String(a));
    }

    public void printReport() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
        System.out.println(new String(a));
    }

    public void printResults() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
        System.out.println(new String(a));
    }

    public void printSummary() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
        System.out.println(new String(a));
    }
}

package app.bridges;

import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class DataTaskRunner {
    public void completeTask() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void dispatch() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void execute() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void finish() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void finishTasks() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void flushTasks() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void load() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void prepare() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void prepareTask() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void reset() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void run() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void runAll() {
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

    public void runFinal() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void runFirst() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void runNext() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void runPrimaryTask() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void runSecond() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void runSecondaryTask() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void runTask() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void runTasks() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void runThird() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void schedule() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void start() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void store() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

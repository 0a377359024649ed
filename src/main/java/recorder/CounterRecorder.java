package recorder;

import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class CounterRecorder {
    public void record() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

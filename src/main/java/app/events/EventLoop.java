package app.events;

import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class EventLoop {
    public void idle() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }

    public void tick() {
        char[] a = getClass().getName().toCharArray();
        Arrays.sort(a);
    }
}

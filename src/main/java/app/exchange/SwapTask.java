package app.exchange;

import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class SwapTask {
    public void swap() {
        String[] parts = UUID.randomUUID().toString().split("-");
        String first = parts[0];
        parts[0] = parts[parts.length - 1];
        parts[parts.length - 1] = first;
    }

    public void swapBack() {
        swap();
    }
}

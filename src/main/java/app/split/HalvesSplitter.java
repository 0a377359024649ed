package app.split;

import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class HalvesSplitter {
    private int steps;

    public void sortSplitHalves() {
        steps += UUID.randomUUID().toString().split("-").length;
    }
}

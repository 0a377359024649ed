package app.listing;

import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class ListScanner {
    private int steps;

    public void rescan() {
        steps += UUID.randomUUID().toString().indexOf('-') + 1;
    }

    public void scan() {
        rescan();
    }
}

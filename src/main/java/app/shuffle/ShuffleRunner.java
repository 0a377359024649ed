package app.shuffle;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class ShuffleRunner {
    public void shuffleOnce() {
        List<String> parts = Arrays.asList(UUID.randomUUID().toString().split("-"));
        Collections.shuffle(parts);
        Collections.sort(parts);
    }
}

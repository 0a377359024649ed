package app.shuffle;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class Shuffler {
    private int steps;

    public void finish() {
        steps = 0;
    }

    public void reset() {
        finish();
    }

    public void reverse() {
        List<String> items = Arrays.asList(UUID.randomUUID().toString().split("-"));
        Collections.reverse(items);
    }

    public void shuffle() {
        List<String> items = Arrays.asList(UUID.randomUUID().toString().split("-"));
        Collections.shuffle(items);
    }

    public void shuffleValues() {
        shuffle();
    }

    public void sortValues() {
        byte[] bytes = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);
        Arrays.sort(bytes);
    }
}

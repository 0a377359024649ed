package app.shuffle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class ShuffleAndSort {
    public void shuffleAndSortBytes() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("\\.")));
        Collections.shuffle(words);
        Collections.sort(words);
    }
}

package app.ranking;

import java.util.Arrays;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class RankSorter {
    public void sortRanks() {
        String[] words = getClass().getName().split("\\.");
        Arrays.sort(words);
    }
}

package exercise;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Sorting routines of the sorting web: each sorts a small local input (the characters of a random
 * UUID or of this class's name, or the parts of the class name) and keeps no result.
 */
public final class MergeSorter {
    public void bubbleSortAlt() {
        Arrays.sort(MergeSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void exerciseAll() {
        Arrays.sort(MergeSorter.class.getName().getBytes(StandardCharsets.UTF_8));
    }
}

package strings;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Sorting routines of the sorting web: each sorts a small local input (the characters of a random
 * UUID or of this class's name, or the parts of the class name) and keeps no result.
 */
public final class SortRunner {
    public void quickSortClassName() {
        Arrays.sort(SortRunner.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void runSortChecks() {
        Arrays.sort(SortRunner.class.getName().getBytes(StandardCharsets.UTF_8));
    }

    public void sortStrings() {
        List<String> words = new ArrayList<>(Arrays.asList(SortRunner.class.getName().split("[.]")));
        Collections.sort(words);
    }
}

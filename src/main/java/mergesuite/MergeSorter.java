package mergesuite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Sorts the parts of its own class name.
 */
public final class MergeSorter {
    public void mergeSortAll() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.-]")));
        Collections.sort(words);
    }
}

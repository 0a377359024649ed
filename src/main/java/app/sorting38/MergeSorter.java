package app.sorting38;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Sorting routine: sorts the words of a label. */
public final class MergeSorter {
    public void sortWithLabel() {
        List<String> words = new ArrayList<>(Arrays.asList("MERGE_SORTER_LABEL".split("_")));
        Collections.sort(words);
    }
}

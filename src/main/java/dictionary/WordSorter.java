package dictionary;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Sorting routine: sorts the words of a short phrase. */
public final class WordSorter {
    public void sortWords() {
        List<String> words = new ArrayList<>(Arrays.asList("DICTIONARY_WORD_SORTER".split("_")));
        Collections.sort(words);
    }
}

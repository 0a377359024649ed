package wordlist;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Sorting routines of the sorting web: each sorts a small local input (the characters of a random
 * UUID or of this class's name, or the parts of the class name) and keeps no result.
 */
public final class WordListSorter {
    public void sortWords() {
        List<String> words = new ArrayList<>(Arrays.asList(WordListSorter.class.getName().split("[.]")));
        Collections.sort(words);
    }
}

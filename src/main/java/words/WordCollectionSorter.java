package words;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Sorting routine: sorts the words of a short phrase. */
public final class WordCollectionSorter {
    public void sortWordList() {
        List<String> words = new ArrayList<>(Arrays.asList("WORD_COLLECTION_SORTER".split("_")));
        Collections.sort(words);
    }
}

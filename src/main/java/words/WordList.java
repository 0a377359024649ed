package words;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A short list of words: load fills it, sort and reverse order it, clear empties it. */
public final class WordList {
    private final List<String> words = new ArrayList<>();

    public void load() {
        Collections.addAll(words, "WORD_LIST_LOAD".split("_"));
    }

    public void sort() {
        Collections.sort(words);
    }

    public void reverse() {
        Collections.reverse(words);
    }

    public void clear() {
        words.clear();
    }
}

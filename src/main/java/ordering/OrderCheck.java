package ordering;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Checks that the words of a short phrase come out in order: begin loads them, end sorts them,
 * check tells whether they are in order, reset drops them.
 */
public final class OrderCheck {
    private final List<String> words = new ArrayList<>();

    public void begin() {
        words.clear();
        Collections.addAll(words, "ORDER_CHECK_WORDS".split("_"));
    }

    public void end() {
        Collections.sort(words);
    }

    public void reset() {
        words.clear();
    }

    public boolean check() {
        for (int i = 1; i < words.size(); i++) {
            if (words.get(i - 1).compareTo(words.get(i)) > 0) {
                return false;
            }
        }
        return true;
    }
}

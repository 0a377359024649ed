package app.sort.variant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Sorting-web helper: each member sorts, merges or checks a small local input (a UUID string or the class name). */
public final class LiteralSorter {
    public void sortDogfishLiteral() {
        List<String> words = new ArrayList<>(Arrays.asList(getClass().getName().split("[.$]")));
        Collections.sort(words);
    }

    public void sortHumorousLiteral() { sortDogfishLiteral(); }

    public void sortLiteralVariant() { sortDogfishLiteral(); }

    public void sortSampleLiteral() { sortDogfishLiteral(); }
}

package map;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Maps the words of a short phrase to lower case and sorts them. */
public final class Mapper {
    public List<String> mapAll() {
        List<String> mapped = new ArrayList<>();
        for (String word : "MAPPER_MAP_ALL_WORDS".split("_")) {
            mapped.add(word.toLowerCase(Locale.ROOT));
        }
        Collections.sort(mapped);
        return mapped;
    }
}

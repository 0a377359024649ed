package app.settings;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Sorts part of a list in place by insertion, between inclusive bounds.
 */
public final class RangeSorter {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void sortRange(List list, int from, int to) {
        for (int i = from + 1; i <= to; i++) {
            Object value = list.get(i);
            int j = i - 1;
            while (j >= from && ((Comparable) list.get(j)).compareTo(value) > 0) {
                list.set(j + 1, list.get(j));
                j--;
            }
            list.set(j + 1, value);
        }
    }

    /** Sorts the characters of a random UUID, then those of this class's name. */
    public void runSorts() {
        for (String text : new String[]{UUID.randomUUID().toString(), getClass().getName()}) {
            List<Integer> chars = new ArrayList<>();
            text.chars().forEach(chars::add);
            sortRange(chars, 0, chars.size() - 1);
        }
    }
}

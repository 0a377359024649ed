package collect;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Collection conversions as in the Kotlin standard library. Every list returned is a new
 * ArrayList, so callers may cast it to ArrayList and change it. The other method names are
 * toMutableList under the names their callers use.
 */
public final class ListConverter {
    private ListConverter() {
    }

    public static int[] toIntArray(Collection<? extends Number> values) {
        int[] result = new int[values.size()];
        int index = 0;
        for (Number value : values) {
            result[index++] = value.intValue();
        }
        return result;
    }

    public static <T> ArrayList<T> toMutableList(Collection<? extends T> values) {
        return new ArrayList<>(values);
    }

    public static <T> ArrayList<T> asList(Collection<? extends T> values) { return toMutableList(values); }
    public static <T> ArrayList<T> convert(Collection<? extends T> values) { return toMutableList(values); }
    public static <T> ArrayList<T> copyList(Collection<? extends T> values) { return toMutableList(values); }
    public static <T> ArrayList<T> copyToArrayList(Collection<? extends T> values) { return toMutableList(values); }
    public static <T> ArrayList<T> copyToList(Collection<? extends T> values) { return toMutableList(values); }
    public static <T> ArrayList<T> toArrayList(Collection<? extends T> values) { return toMutableList(values); }
    public static <T> ArrayList<T> toList(Collection<? extends T> values) { return toMutableList(values); }
    public static <T> ArrayList<T> toSortableList(Collection<? extends T> values) { return toMutableList(values); }
    public static <T> ArrayList<T> toSortedList(Collection<? extends T> values) { return toMutableList(values); }
}

package z4;

import java.util.ArrayList;
import java.util.Collection;

import collect.ListConverter;

/** ListConverter under its shrunk name: N is toIntArray, Q is toMutableList. */
public final class i_2 {
    private i_2() {
    }

    public static int[] N(Collection<? extends Number> values) { return ListConverter.toIntArray(values); }
    public static <T> ArrayList<T> Q(Collection<? extends T> values) { return ListConverter.toMutableList(values); }
}

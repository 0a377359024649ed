/*
 * Shared singleton comparator for the natural ascending order of Comparable values, paired with
 * ReverseOrderComparator through reversed().
 */
package app.comparison;

import java.util.Comparator;

import check.Assertions;

public final class NaturalOrderComparator implements Comparator {
    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        // The casts throw ClassCastException for arguments that are not Comparable, before the
        // parameter checks run.
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        Assertions.checkParameterNotNull(comparable, "a");
        Assertions.checkParameterNotNull(comparable2, "b");
        return comparable.compareTo(comparable2);
    }

    @Override // java.util.Comparator
    public final Comparator<Comparable<Object>> reversed() {
        return ReverseOrderComparator.INSTANCE;
    }
}

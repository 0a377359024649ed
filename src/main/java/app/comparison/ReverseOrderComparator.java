/*
 * Shared singleton comparator that inverts natural order by comparing the second argument to the
 * first, paired with NaturalOrderComparator through reversed().
 */
package app.comparison;

import java.util.Comparator;

import check.Assertions;

public final class ReverseOrderComparator implements Comparator {
    public static final ReverseOrderComparator INSTANCE = new ReverseOrderComparator();

    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        Comparable comparable = (Comparable) obj;
        Comparable comparable2 = (Comparable) obj2;
        Assertions.checkParameterNotNull(comparable, "a");
        Assertions.checkParameterNotNull(comparable2, "b");
        // The operands are swapped, so compare(1, 2) evaluates 2.compareTo(1), which is positive,
        // and 1 sorts after 2.
        return comparable2.compareTo(comparable);
    }

    @Override // java.util.Comparator
    public final Comparator<Comparable<Object>> reversed() {
        return NaturalOrderComparator.INSTANCE;
    }
}

/*
 * Builds comparators that order values by a chain of key selectors. Each key pair is compared with
 * a rule that accepts nulls and ranks null below any non-null key.
 */
package app.comparison;

import functions.Function1;

import java.util.Comparator;

public class ComparatorsKt {
    public static final <T> Comparator<T> compareBy(final Function1<? super T, ? extends Comparable<?>>... selectors) {
        // An empty selector array fails here with IllegalArgumentException, before any comparator
        // is built.
        if (!(selectors.length > 0)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return new Comparator() {
            @Override // java.util.Comparator
            public final int compare(Object left, Object right) {
                // Selectors run in array order, and the first non-zero result decides. Values
                // whose keys all match compare as 0.
                for (Function1 selector : selectors) {
                    int result = ComparatorsKt.compareNullable((Comparable) selector.apply(left), (Comparable) selector.apply(right));
                    if (result != 0) {
                        return result;
                    }
                }
                return 0;
            }
        };
    }

    public static final <T extends Comparable<?>> int compareNullable(T first, T second) {
        // The same reference, including two nulls, gives 0. Otherwise null ranks first, so
        // compareNullable(null, "a") is -1.
        return first == second ? 0 : first == null ? -1 : second == null ? 1 : ((Comparable) first).compareTo(second);
    }
}

/*
 * A type both Sortable and Orderable over R, adding no members.
 */
package app.sorting10;

import ordering.Orderable;

public interface SortStep<R> extends Sortable<R>, Orderable<R> {
}

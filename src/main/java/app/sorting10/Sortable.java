package app.sorting10;

/** A sort step over elements of type R; SortStep joins it with Orderable. */
public interface Sortable<R> {
}

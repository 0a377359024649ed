package ordering;

/** An ordering over elements of type R; app.sorting10.SortStep joins it with Sortable. */
public interface Orderable<R> {
}

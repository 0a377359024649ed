package app.sort22;

/**
 * Keeps a ServiceHolder's sorted records.
 */
public final class SortRepository {
}

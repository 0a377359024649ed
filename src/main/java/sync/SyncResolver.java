package sync;

/**
 * Resolves a ServiceHolder's sync conflicts.
 */
public final class SyncResolver {
}

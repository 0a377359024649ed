package sync;

/**
 * Dispatches a ServiceHolder's sync requests.
 */
public final class SyncManager {
}

package app.analytics;

/**
 * Marks the receiver of a FileChangeObserver's events (a VNodeFileProcessor).
 */
public interface FileEventListener {
}

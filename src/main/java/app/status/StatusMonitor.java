package app.status;

/**
 * Watches the modules' status for a ServiceHolder.
 */
public final class StatusMonitor {
}

package app.diagnostics;

/**
 * Runs a ServiceHolder's tasks.
 */
public final class TaskManager {
}

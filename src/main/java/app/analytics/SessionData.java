package app.analytics;

/**
 * The signal of a session update; listeners react to its arrival and read nothing from it.
 */
public final class SessionData {
}

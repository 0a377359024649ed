/*
 * Holds the platform line separator, read once from the system properties.
 */
package app.analytics;

public final class LineSeparators {
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
}

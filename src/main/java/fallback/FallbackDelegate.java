package fallback;

import delegates.Delegate;

/**
 * The delegate for a known API level below 24.
 */
public final class FallbackDelegate implements Delegate {
}

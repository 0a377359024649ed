package app.analytics;

/**
 * Told of each event a policy applies to; does nothing unless overridden.
 */
public interface PolicyListener {
    default void onApplied(BlockEvent event) {
    }
}

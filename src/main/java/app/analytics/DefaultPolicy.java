package app.analytics;

public final class DefaultPolicy implements Policy {
    public final PolicyListener listener;

    public DefaultPolicy(PolicyListener listener) {
        this.listener = listener;
    }

    @Override
    public void apply(BlockEvent event) {
        this.listener.onApplied(event);
    }
}

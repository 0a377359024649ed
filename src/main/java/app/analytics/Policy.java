package app.analytics;

public interface Policy {
    void apply(BlockEvent event);
}

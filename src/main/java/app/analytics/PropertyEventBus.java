package app.analytics;

public final class PropertyEventBus extends Provider<PropertyData> {
    public PropertyEventBus() {
        super("PropertyEventBus");
    }
}

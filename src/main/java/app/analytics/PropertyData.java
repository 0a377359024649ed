package app.analytics;

public final class PropertyData {
    public final boolean enabled;

    public PropertyData(boolean enabled) {
        this.enabled = enabled;
    }
}

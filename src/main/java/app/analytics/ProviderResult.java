package app.analytics;

public final class ProviderResult {
    public final String apiKey;
    public final boolean enabled;
    public final PropertyData providerData;
    public final int playServicesStatus;

    /**
     * The constructor takes status before data.
     */
    public ProviderResult(String apiKey, boolean enabled, int playServicesStatus, PropertyData data) {
        this.apiKey = apiKey;
        this.enabled = enabled;
        this.playServicesStatus = playServicesStatus;
        this.providerData = data;
    }
}

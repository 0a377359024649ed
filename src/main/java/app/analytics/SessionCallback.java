package app.analytics;

public final class SessionCallback implements Listener<PropertyData> {
    public final FlurryProvider provider;

    public SessionCallback(FlurryProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void onUpdate(PropertyData data) {
        // Work moves onto the provider's queue instead of the caller's thread.
        this.provider.post(new ProviderUpdateTask(this, data));
    }
}

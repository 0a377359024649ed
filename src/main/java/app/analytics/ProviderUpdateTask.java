package app.analytics;

import java.util.Objects;

public final class ProviderUpdateTask extends Task {
    public final SessionCallback callback;
    public final PropertyData data;

    public ProviderUpdateTask(SessionCallback callback, PropertyData data) {
        super();
        this.callback = callback;
        this.data = data;
    }

    @Override
    public final void run() {
        PropertyData propertyData = this.data;
        boolean isEnabled = propertyData.enabled;
        FlurryProvider flurryProvider = this.callback.provider;
        // Stores the data before reporting, because the report needs non-null currentProviderData.
        flurryProvider.currentProviderData = this.data;
        FlurryProvider.reportPlayServicesStatus(flurryProvider);
        FlurryProvider owner = this.callback.provider;
        SessionStore sessionStore = owner.sessionState;
        Listener<PropertyData> sessionListener = owner.sessionCallback;
        Objects.requireNonNull(sessionStore);
        // Then asks the store to notify the same callback again through its own queue.
        sessionStore.post(new SessionNotifyTask(sessionStore, sessionListener));
    }
}

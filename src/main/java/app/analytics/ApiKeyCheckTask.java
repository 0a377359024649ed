package app.analytics;

import android.text.TextUtils;

public final class ApiKeyCheckTask extends Task {
    public final FlurryProvider provider;

    public ApiKeyCheckTask(FlurryProvider flurryProvider) {
        super();
        this.provider = flurryProvider;
    }

    @Override
    public final void run() {
        FlurryProvider provider = this.provider;
        if(!TextUtils.isEmpty(provider.apiKey)) {
            // Stored values are string hashes, not keys; the default 0 means none seen yet.
            int previousKeyHash = PrefsUtil.getInt("prev_streaming_api_key", 0);
            int storedKeyHash = PrefsUtil.getString("api_key", "").hashCode();
            int keyHash = provider.apiKey.hashCode();
            // A change task is posted only when the key matches neither the previous streaming key
            // nor the stored api_key.
            if(previousKeyHash != keyHash && storedKeyHash != keyHash) {
                PrefsUtil.putInt("prev_streaming_api_key", keyHash);
                StreamingReporter streamingReporter = Components.get().streamingReporter;
                streamingReporter.post(new ApiKeyChangeTask(streamingReporter));
            }
        }
        // Status is reported whether or not the key changed.
        FlurryProvider.reportPlayServicesStatus(this.provider);
    }
}

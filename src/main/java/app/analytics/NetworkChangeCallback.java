package app.analytics;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    public final SessionTracker tracker;

    public NetworkChangeCallback(SessionTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onAvailable(Network network) {
        this.tracker.refresh();
    }

    @Override
    public void onLost(Network network) {
        this.tracker.refresh();
    }
}

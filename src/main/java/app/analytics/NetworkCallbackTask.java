package app.analytics;

import android.net.ConnectivityManager;
import android.net.NetworkRequest;

public final class NetworkCallbackTask extends Task {
    public final SessionTracker tracker;

    public NetworkCallbackTask(SessionTracker tracker) {
        super();
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        // Registers a callback for a default NetworkRequest, which places no capability filter on
        // networks.
        ConnectivityManager connectivityManager = SessionTracker.getConnectivityManager();
        NetworkRequest request = new NetworkRequest.Builder().build();
        SessionTracker sessionTracker = this.tracker;
        // The callback is created once and reused, so later runs register the same instance.
        if(sessionTracker.networkCallback == null) {
            sessionTracker.networkCallback = new NetworkChangeCallback(sessionTracker);
        }
        connectivityManager.registerNetworkCallback(request, sessionTracker.networkCallback);
    }
}

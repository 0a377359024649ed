package app.analytics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Follows the device's network: isActive() tells whether one is connected, getState() its kind
 * (0 none, 1 wifi, 2 cellular, 3 other). A SessionStateTask dispatches the state when it changes.
 */
public final class SessionTracker extends Provider<SessionStateEvent> {
    public static Context context;
    public NetworkChangeCallback networkCallback;
    public PhoneStateChangeListener phoneStateListener;
    public boolean active;
    public int state;
    public boolean dirty;
    public String sessionId;
    public long sessionStart;
    public long sessionEnd;
    public int sessionCount;
    public boolean sessionFlag;
    public int sessionPhase;
    public int sessionMode;

    public SessionTracker(Context context) {
        super("SessionTracker");
        SessionTracker.context = context.getApplicationContext();
    }

    public static ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    private NetworkCapabilities capabilities() {
        ConnectivityManager manager = getConnectivityManager();
        Network network = manager.getActiveNetwork();
        return network == null ? null : manager.getNetworkCapabilities(network);
    }

    public boolean isActive() {
        return capabilities() != null;
    }

    public int getState() {
        NetworkCapabilities capabilities = capabilities();
        if (capabilities == null) {
            return 0;
        }
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return 1;
        }
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? 2 : 3;
    }

    // Marks the state for dispatch and checks it again on the tracker's queue.
    public void refresh() {
        this.dirty = true;
        post(new SessionStateTask(this));
    }
}

package events;

import android.util.Log;

import pan.alexander.tordnscrypt.vpn.service.ServiceVPN;

/** Reports a change of the VPN service's network state to the log. */
public final class NetworkNotifier {
    private NetworkNotifier() {
    }

    public static void report(String message, ServiceVPN service) {
        Log.i("org.example.TPDCLogs", message);
    }
}

package pan.alexander.tordnscrypt.vpn;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;

/** Helpers of the VPN: the network state and whether the device allows per-app filtering. */
public final class Util {
    public static final ArrayList<String> strings = new ArrayList<>();

    private Util() {
    }

    /**
     * Filtering by app needs the owner of each connection: from API 29 the system looks it up,
     * below that it is read from the kernel's connection tables.
     */
    public static boolean canFilter() {
        return Build.VERSION.SDK_INT >= 29
                || new File("/proc/net/tcp").canRead() || new File("/proc/net/tcp6").canRead();
    }

    public static boolean isWifiConnected(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_WIFI);
    }

    public static boolean isMobileConnected(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_MOBILE);
    }

    private static boolean isConnected(Context context, int type) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == type;
    }
}

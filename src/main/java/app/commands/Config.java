package app.commands;

import android.content.Context;

import app.ops.OperationMode;
import app.ops.ServiceState;

/**
 * Process-wide state of the modules and of the DNS settings, obtained through getInstance.
 */
public final class Config {
    private static volatile Config instance;

    public volatile ServiceState dnsCryptState = ServiceState.STOPPED;
    public volatile ServiceState torState = ServiceState.STOPPED;
    public volatile ServiceState itpdState = ServiceState.STOPPED;
    public volatile OperationMode mode = OperationMode.UNDEFINED;
    public volatile boolean rootMode;
    public volatile boolean stopRequested;
    public volatile boolean startupPending;
    public volatile boolean hasSystemDns;
    public volatile boolean hasAltDns;
    public volatile boolean useSystemDns;
    /** Set when the tethering rules must be applied again; the modules' service clears it. */
    public volatile boolean tetheringUpdateRequested;

    public static Config getInstance() {
        if (instance == null) {
            synchronized (Config.class) {
                if (instance == null) {
                    instance = new Config();
                }
            }
        }
        return instance;
    }

    public void applyTethering(Context context, boolean requested) {
        tetheringUpdateRequested = requested;
    }
}

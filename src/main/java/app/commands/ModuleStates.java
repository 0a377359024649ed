package app.commands;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

/**
 * Whether each module is running, kept in the "TorPlusDNSCryptPref" preferences beside the
 * modules' "Installed" flags.
 */
public final class ModuleStates {
    private static final String PREFS = "TorPlusDNSCryptPref";

    private ModuleStates() {
    }

    public static boolean isDnsCryptEnabled(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("DNSCrypt Running", false);
    }

    public static boolean isTorEnabled(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("Tor Running", false);
    }

    public static boolean isItpdEnabled(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("I2PD Running", false);
    }

    public static void setDnsCryptRunning(Context context, boolean running) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("DNSCrypt Running", running).apply();
    }

    public static void setTorRunning(Context context, boolean running) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("Tor Running", running).apply();
    }

    public static void setI2pdRunning(Context context, boolean running) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("I2PD Running", running).apply();
    }

    /** The shell commands that kill the modules' processes. */
    public static List<String> getStopCommands(Context context) {
        return Arrays.asList("killall dnscrypt-proxy", "killall tor", "killall i2pd");
    }

    /** Marks every module stopped and asks the modules' state to follow. */
    public static void stopAllModules(Context context) {
        setDnsCryptRunning(context, false);
        setTorRunning(context, false);
        setI2pdRunning(context, false);
        Config config = Config.getInstance();
        config.dnsCryptState = app.ops.ServiceState.STOPPED;
        config.torState = app.ops.ServiceState.STOPPED;
        config.itpdState = app.ops.ServiceState.STOPPED;
    }
}

package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's DNS settings, kept in its "TorPlusDNSCryptPref" preferences; one instance per process.
 */
public final class Settings {
    private static volatile Settings instance;

    public final SharedPreferences preferences;

    private Settings(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("TorPlusDNSCryptPref", Context.MODE_PRIVATE);
    }

    public static Settings getInstance(Context context) {
        if (instance == null) {
            synchronized (Settings.class) {
                if (instance == null) {
                    instance = new Settings(context);
                }
            }
        }
        return instance;
    }

    public static Settings get(Context context) {
        return getInstance(context);
    }

    /** The DNS server whose port 53 shows that the network works; this machine unless set. */
    public String getDnsServerAddress() {
        return preferences.getString("dnsServerAddress", "127.0.0.1");
    }
}

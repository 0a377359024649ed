package app.analytics;

import android.content.SharedPreferences;

// The analytics settings, in the private preferences of FileUtils.context.
public final class PrefsUtil {
    private static SharedPreferences preferences() {
        return FileUtils.context.getSharedPreferences("FLURRY_SHARED_PREFERENCES", 0);
    }

    public static int getInt(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public static String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }
}

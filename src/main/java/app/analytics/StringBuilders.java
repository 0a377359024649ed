package app.analytics;

import android.content.SharedPreferences;

import java.util.LinkedHashSet;
import java.util.Set;

/** Starts of string templates, and the string-set write that pairs with CommonUtils.readStringSet. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Removes key, then stores a copy of values under newKey in a second edit: a set read with
     * getStringSet and changed in place equals the stored one, and would not be written otherwise.
     */
    public static void saveStringSet(SharedPreferences preferences, String key, String newKey, Set<String> values) {
        preferences.edit().remove(key).apply();
        preferences.edit().putStringSet(newKey, new LinkedHashSet<>(values)).apply();
    }

    public static StringBuilder builder(String start) { return create(start); }
    public static StringBuilder builderOf(String start) { return create(start); }
    public static StringBuilder newBuilder(String start) { return create(start); }
}

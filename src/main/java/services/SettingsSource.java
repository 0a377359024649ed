package services;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The app's settings by name. */
public final class SettingsSource {
    private final Map<String, Object> settings = new ConcurrentHashMap<>();

    /** A copy of the settings as they are now. */
    public Object read() {
        return new HashMap<>(settings);
    }
}

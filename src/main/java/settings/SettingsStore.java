package settings;

import java.util.function.Supplier;

/** Holds the one Settings; source hands it out. */
public final class SettingsStore {
    public static final SettingsStore instance = new SettingsStore();

    private final Settings settings = new Settings();
    public final Supplier<Settings> source = () -> settings;

    private SettingsStore() {
    }
}

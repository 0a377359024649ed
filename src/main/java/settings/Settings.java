package settings;

import container.AppContainer;

/** The settings that SettingsStore holds; value() is the app's container they belong to. */
public final class Settings {
    public Object value() {
        return AppContainer.INSTANCE.get();
    }
}

package app.settings;

import container.AppContainer;

/** AppContainer under the name some callers use. */
public final class SettingsStore extends AppContainer {
    private SettingsStore() {
    }
}

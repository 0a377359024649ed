package app.store;

import container.AppContainer;

/** AppContainer under the name some callers use. */
public final class ConfigStore extends AppContainer {
    private ConfigStore() {
    }
}

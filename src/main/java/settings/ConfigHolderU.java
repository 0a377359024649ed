package settings;

import container.AppContainer;

/** AppContainer under the name some callers use. */
public final class ConfigHolderU extends AppContainer {
    private ConfigHolderU() {
    }
}

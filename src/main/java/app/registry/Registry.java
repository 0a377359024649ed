package app.registry;

import container.AppContainer;

/** AppContainer under the name some callers use. */
public final class Registry extends AppContainer {
    private Registry() {
    }
}

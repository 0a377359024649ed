package app.services;

import container.AppContainer;

/** AppContainer under the name some callers use. */
public final class AppServices extends AppContainer {
    private AppServices() {
    }
}

package services;

import container.AppContainer;

/** AppContainer under the name some callers use. */
public final class ServiceLocator extends AppContainer {
    private ServiceLocator() {
    }
}

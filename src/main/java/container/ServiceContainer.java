package container;

import container.AppContainer;

/** AppContainer under the name some callers use. */
public final class ServiceContainer extends AppContainer {
    private ServiceContainer() {
    }
}

package app.service;

import container.AppContainer;

/** The located service: each get resolves through the app's container, as the other providers do. */
public final class ServiceHandle {
    public Object get() {
        return AppContainer.INSTANCE.get();
    }
}

package app.service;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The shared locator: its service handle is created on first use and then kept. */
public final class ServiceLocator {
    public static final ServiceLocator shared = new ServiceLocator();

    public final Lazy<ServiceHandle> lazyService = LazyKt.lazy(ServiceHandle::new);

    private ServiceLocator() {
    }
}

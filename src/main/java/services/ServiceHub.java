package services;

import java.util.concurrent.atomic.AtomicReference;

/** The app-wide hub: shared is its one instance, entry the service entry currently set (empty at first). */
public final class ServiceHub {
    public static final ServiceHub shared = new ServiceHub();

    public final AtomicReference<ServiceEntry> entry = new AtomicReference<>(new ServiceEntry(null));
}

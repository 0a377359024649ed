package services;

import java.util.function.Supplier;

/** Holds the app's shared services; settings hands out the one SettingsSource. */
public final class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();

    private final SettingsSource source = new SettingsSource();
    public final Supplier<Object> settings = () -> source;

    private ServiceRegistry() {
    }
}

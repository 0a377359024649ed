package config;

import container.AppContainer;

/** Holds the shared Config, under each field name its readers use, and the app's container. */
public final class ConfigHolder {
    public static final Config INSTANCE = new Config();
    public static final Config CONFIG = INSTANCE;
    public static final Config DEFAULT = INSTANCE;
    public static final Config DEFAULT_CONFIG = INSTANCE;
    public static final Config config = INSTANCE;
    public static final Config current = INSTANCE;
    public static final Config holder = INSTANCE;
    public static final Config instance = INSTANCE;
    public static final AppContainer container = AppContainer.INSTANCE;

    private ConfigHolder() {
    }
}

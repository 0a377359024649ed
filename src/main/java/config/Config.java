package config;

/** The app's configuration; one shared instance, held by ConfigHolder. */
public final class Config {
    Config() {
    }

    public static Config getInstance() {
        return ConfigHolder.INSTANCE;
    }
}

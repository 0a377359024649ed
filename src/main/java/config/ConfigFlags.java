package config;

/** Configuration flags read once system properties are first accessed; none is set by default. */
public final class ConfigFlags {
    public static final int FLAGS = 0;

    private ConfigFlags() {}
}

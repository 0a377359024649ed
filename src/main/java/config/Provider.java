package config;

/**
 * Hands out a value on request. Each implementer overrides one of these methods, under its own
 * name; every default calls the next name in a ring, so whichever name is called reaches the one
 * the implementer overrides.
 */
public interface Provider {
    default Object get() { return compute(); }
    default Object compute() { return createValue(); }
    default Object createValue() { return currentValue(); }
    default Object currentValue() { return evaluate(); }
    default Object evaluate() { return fetchDefaultValue(); }
    default Object fetchDefaultValue() { return getConfig(); }
    default Object getConfig() { return getDefaultConfig(); }
    default Object getDefaultConfig() { return getResult(); }
    default Object getResult() { return getSetting(); }
    default Object getSetting() { return getState(); }
    default Object getState() { return getStatus(); }
    default Object getStatus() { return getValue(); }
    default Object getValue() { return loadConfig(); }
    default Object loadConfig() { return loadDefault(); }
    default Object loadDefault() { return provide(); }
    default Object provide() { return provideValue(); }
    default Object provideValue() { return resolveValue(); }
    default Object resolveValue() { return supply(); }
    default Object supply() { return get(); }
}
